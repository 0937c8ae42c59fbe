// Stands in for the clusterware node queries: the stand-in numbers its nodes from 1.
package oracle.ops.mgmt.has;

import standin.StandIn;

public class ClusterUtil
{
  /** Whether some node has number 0; the stand-in's nodes are numbered 1, 2, ... */
  public boolean isNodeNum0Exists() throws ClusterUtilException
  {
    if (StandIn.crsHome() == null)
      throw new ClusterUtilException("The clusterware home is not set");
    return false;
  }
}
