// Stands in for the cluster command layer's failure of a file operation on nodes.
package oracle.ops.mgmt.cluster;

public class RemoteFileOperationException extends Exception
{
  public RemoteFileOperationException(String msg)
  {
    super(msg);
  }
}
