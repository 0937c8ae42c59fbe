// Stands in for the installer's remote-operation failure.
package oracle.sysman.oii.oiip.oiipg;

public class OiipgRemoteOpsException extends Exception
{
  public OiipgRemoteOpsException(String msg)
  {
    super(msg);
  }
}
