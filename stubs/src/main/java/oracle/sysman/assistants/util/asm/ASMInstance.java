// Stands in for the assistants' common library: the ASM instance a step works with.
package oracle.sysman.assistants.util.asm;

import oracle.sysman.assistants.util.step.StepContext;

public class ASMInstance
{
  private final ASMUtils m_asm;
  private final String m_password;

  private ASMInstance(ASMUtils asm, String password)
  {
    m_asm = asm;
    m_password = password;
  }

  /** This machine's ASM instance; its SYS password is the step's attribute ASMPassword. */
  public static ASMInstance getInstance(StepContext context)
  {
    return new ASMInstance(ASMUtils.getASMUtils(), context.getCommonAttributes().getAttribute("ASMPassword"));
  }

  public String getSID() { return m_asm.getSID(); }
  public String getASMOracleHome() { return m_asm.getASMOracleHome(); }
  public String getPassword() { return m_password; }
}
