// Stands in for the layout of the ASM keys in the cluster registry (OCR).
package oracle.ops.mgmt.asm.operation;

public class ASMTreeDefinition
{
  public String getASMRootKey()
  {
    return "SYSTEM.ASM";
  }
}
