// Stands in for the installer's access to the cluster command layer.
package oracle.sysman.oii.oiip.oiipg;

import oracle.ops.mgmt.cluster.ClusterCmd;

public class OiipgClusterRunCmd
{
  public static ClusterCmd getClusterCmdObj()
  {
    return new ClusterCmd();
  }
}
