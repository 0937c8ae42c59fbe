// Stands in for the failure of an ACFS/ADVM command tool.
package oracle.cluster.cmdtools;

public class CmdToolUtilException extends Exception
{
  public CmdToolUtilException(String message)
  {
    super(message);
  }
}
