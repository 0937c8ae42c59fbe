// Stands in for the clusterware query library, over the stand-in cluster of standin.StandIn.
package oracle.cluster.deployment;

import java.io.File;
import java.net.InetAddress;

import standin.StandIn;

public class ClusterwareInfo
{
  public ClusterwareInfo()
  {
  }

  /**
   * The stand-in clusterware runs from StandIn.crsHome() on StandIn.nodes(): true when crsHome
   * is that folder and nodeName (short or qualified) is one of the nodes or names this machine.
   */
  public boolean isCRSRunning(String crsHome, String nodeName)
  {
    String standIn = StandIn.crsHome();
    if (crsHome == null || standIn == null || nodeName == null)
      return false;
    if (!new File(crsHome).getAbsoluteFile().toPath().normalize()
        .equals(new File(standIn).getAbsoluteFile().toPath().normalize()))
      return false;
    String shortName = nodeName.indexOf('.') > 0 ? nodeName.substring(0, nodeName.indexOf('.'))
                                                 : nodeName;
    for (String node : StandIn.nodes())
      if (node.equalsIgnoreCase(shortName))
        return true;
    try
    {
      InetAddress local = InetAddress.getLocalHost();
      return nodeName.equalsIgnoreCase(local.getCanonicalHostName()) ||
        shortName.equalsIgnoreCase(local.getHostName());
    }
    catch (Exception e)
    {
      return false;
    }
  }
}
