// Stands in for the installer's native-call failure.
package oracle.sysman.oii.oiil;

public class OiilNativeException extends Exception
{
  public OiilNativeException(String msg)
  {
    super(msg);
  }
}
