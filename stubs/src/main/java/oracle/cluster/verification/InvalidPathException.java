// Stands in for the cluster verification's "no such path" failure.
package oracle.cluster.verification;

public class InvalidPathException extends VerificationException
{
  public InvalidPathException(String msg)
  {
    super(msg);
  }
}
