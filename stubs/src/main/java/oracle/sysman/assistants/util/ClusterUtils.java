// Stands in for the assistants' common library: the cluster's names (the stand-in cluster: every node is this machine).
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import standin.StandIn;

public class ClusterUtils
{
  private static final ClusterUtils s_instance = new ClusterUtils();

  public static ClusterUtils getInstance()
  {
    return s_instance;
  }

  /** The host name of a node: every node is this machine, known by its node name. */
  public String getHostName(String node)
  {
    return node;
  }

  /** The cluster's name: the clusterware home's stub/cluster/name, else the first node's. */
  public String getClusterName()
  {
    File file = new File(StandIn.crsHome(), "stub/cluster/name");
    try
    {
      if (file.isFile())
        return new String(Files.readAllBytes(file.toPath()), "UTF-8").trim();
    }
    catch (IOException e)
    {
      // fall through to the node's name
    }
    return StandIn.nodes().get(0) + "-cluster";
  }

  /** Whether a path is one folder seen by all the nodes: every node is this machine. */
  public static boolean isShared(String path, String[] nodes)
  {
    return nodes != null && nodes.length > 1 && new File(path).exists();
  }
}
