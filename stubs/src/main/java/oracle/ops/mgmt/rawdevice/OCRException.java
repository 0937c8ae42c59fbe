// Stands in for the failure of a cluster registry (OCR) operation.
package oracle.ops.mgmt.rawdevice;

public class OCRException extends Exception
{
  public OCRException(String message)
  {
    super(message);
  }
}
