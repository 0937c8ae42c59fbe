// Stands in for the failure of a clusterware (CSS) lock.
package oracle.ops.mgmt.has;

public class ClusterLockException extends Exception
{
  public ClusterLockException(String message)
  {
    super(message);
  }
}
