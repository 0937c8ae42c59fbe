// Stands in for the cluster tools' fatal error.
package oracle.ops.util;

public class FatalException extends Exception
{
  public FatalException(String msg)
  {
    super(msg);
  }
}
