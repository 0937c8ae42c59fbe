// Stands in for the clusterware's node information read from a clusterware home: the stand-in cluster's.
package oracle.ops.mgmt.cluster;

public class ClusterInfo
{
  public ClusterInfo(String crsHome)
  {
  }

  public String getHostName(String node) throws ClusterException
  {
    return Cluster.getHostName(node);
  }
}
