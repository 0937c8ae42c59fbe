// Stands in for the installer's "inventory lock held by another process" failure.
package oracle.sysman.oii.oiit;

public class OiitTargetLockNotAvailableException extends Exception
{
  public OiitTargetLockNotAvailableException(String msg)
  {
    super(msg);
  }
}
