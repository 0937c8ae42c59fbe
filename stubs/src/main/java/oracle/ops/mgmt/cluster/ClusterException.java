// Stands in for the cluster command layer's failure.
package oracle.ops.mgmt.cluster;

public class ClusterException extends Exception
{
  public ClusterException(String msg)
  {
    super(msg);
  }
}
