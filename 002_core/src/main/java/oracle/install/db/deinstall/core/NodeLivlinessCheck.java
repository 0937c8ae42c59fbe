package oracle.install.db.deinstall.core;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Sorts the cluster nodes into the local node and the remote nodes that answer a ping, and
 * publishes them as the system properties LOCAL_NODE and REMOTE_NODES (comma separated,
 * possibly empty). Nodes that don't answer are reported and left out.
 */
public class NodeLivlinessCheck
{
  public NodeLivlinessCheck()
  {
  }

  /**
   * The local host name without its domain.
   */
  static String localNode()
  {
    // Only the part before the first dot is kept: node1.dom becomes node1. All node comparisons
    // assume short names.
    String localNode = new InstallHelper().getLocalHostName();
    if (localNode.indexOf(".") != -1)
      localNode = localNode.substring(0, localNode.indexOf("."));
    return localNode;
  }

  static String join(List<String> nodes, String delimiter)
  {
    StringBuilder sb = new StringBuilder();
    for (String node : nodes)
      sb.append(sb.length() > 0 ? delimiter : "").append(node);
    return sb.toString();
  }

  public void setRemoteNodes(String[] nodes, Properties properties)
  {
    String localNode = localNode();
    List<String> remoteNodes = new ArrayList<String>();
    List<String> inactiveNodes = new ArrayList<String>();
    for (int i = 0; i < nodes.length; i++)
    {
      String node = nodes[i].trim();
      // Blank names, the local node and names already accepted (exact match) are neither pinged
      // nor listed.
      if (node.length() == 0 || node.equalsIgnoreCase(localNode) || remoteNodes.contains(node))
        continue;
      if (isAlive(node))
        remoteNodes.add(node);
      else
        inactiveNodes.add(node);
    }

    // Inactive nodes are only reported. They are left out of REMOTE_NODES, and the run goes on.
    if (inactiveNodes.size() > 0)
    {
      System.out.println(CheckCleanResourceBundle.getString("S_INACTIVE_NODES_WRN_PROMPT_MSG"));
      String[] msgArgs = {join(inactiveNodes, ",")};
      System.out.println(CheckCleanResourceBundle.getString("S_INACTIVE_NODES_LIST_MSG",
                                                             msgArgs));
    }

    System.setProperty("LOCAL_NODE", localNode);
    // Set even when empty, so readers always find the property.
    System.setProperty("REMOTE_NODES", join(remoteNodes, ","));
    System.out.println(CheckCleanResourceBundle.getString("S_LOCAL_NODE_MSG") + localNode);
    System.out.println(CheckCleanResourceBundle.getString("S_REMOTE_NODE_MSG") +
                       join(remoteNodes, ","));
  }

  /**
   * Whether node answers one ping. An unknown host is reported as such.
   */
  private static boolean isAlive(String node)
  {
    try
    {
      // Resolved first so an unknown name is reported as such and never reaches ping.
      InetAddress.getByName(node);
    }
    catch (UnknownHostException uhe)
    {
      System.out.println(CheckCleanResourceBundle.getString("S_PING_UNKNOWN_HOST_ERR") + " " +
                         node);
      return false;
    }
    boolean windows = System.getProperty("os.name").startsWith("Windows");
    try
    {
      // Windows ping takes -n for the count, others -c. One packet bounds the wait.
      Process ping = new ProcessBuilder("ping", windows ? "-n" : "-c", "1", node)
        .redirectErrorStream(true).start();
      // The output is drained so ping cannot block on a full pipe before exiting.
      while (ping.getInputStream().read() >= 0)
        ;
      // Exit status 0 means the node answered. An interrupt or launch failure counts as not alive.
      return ping.waitFor() == 0;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return false;
    }
  }
}
