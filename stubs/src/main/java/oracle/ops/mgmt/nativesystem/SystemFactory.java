// Stands in for the native system layer's factory.
package oracle.ops.mgmt.nativesystem;

public class SystemFactory
{
  public NativeSystem CreateSystem()
  {
    return new NativeSystem();
  }
}
