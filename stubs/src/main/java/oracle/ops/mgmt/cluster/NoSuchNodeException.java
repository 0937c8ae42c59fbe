// Stands in for the cluster command layer's failure to find a node in an operation's results.
package oracle.ops.mgmt.cluster;

public class NoSuchNodeException extends Exception
{
  public NoSuchNodeException(String msg)
  {
    super(msg);
  }
}
