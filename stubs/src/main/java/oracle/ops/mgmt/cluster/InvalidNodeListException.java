// Stands in for the cluster query layer's failure on a node list that names no node of the cluster.
package oracle.ops.mgmt.cluster;

public class InvalidNodeListException extends ClusterException
{
  public InvalidNodeListException(String msg)
  {
    super(msg);
  }
}
