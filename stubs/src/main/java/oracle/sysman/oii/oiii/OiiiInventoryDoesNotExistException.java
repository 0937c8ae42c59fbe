// Stands in for the installer's "no central inventory" failure.
package oracle.sysman.oii.oiii;

public class OiiiInventoryDoesNotExistException extends Exception
{
  public OiiiInventoryDoesNotExistException(String msg)
  {
    super(msg);
  }
}
