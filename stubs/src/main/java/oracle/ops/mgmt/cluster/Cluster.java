// Stands in for the cluster query layer: whether this is a cluster (the stand-in cluster's node count).
package oracle.ops.mgmt.cluster;

import standin.StandIn;

public class Cluster
{
  public static boolean isCluster()
  {
    return StandIn.isCluster();
  }
}
