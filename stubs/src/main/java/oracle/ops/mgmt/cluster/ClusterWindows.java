// Stands in for the cluster layer's Windows services and registry on nodes; every node is this machine.
package oracle.ops.mgmt.cluster;

public class ClusterWindows
{
  public ClusterWindows() throws ClusterException
  {
  }

  public ClusterWindows(int version) throws ClusterException
  {
  }

  /** Runs the command here; false when it fails. */
  private static boolean run(String... cmd) throws ClusterException
  {
    try
    {
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      while (p.getInputStream().read() >= 0)
        ;
      return p.waitFor() == 0;
    }
    catch (Exception e)
    {
      throw new ClusterException(e.toString());
    }
  }

  public boolean stopServiceOnNode(String service, String node) throws ClusterException
  {
    return run("sc", "stop", service);
  }

  public void stopServiceOnNodes(String service, String[] nodes) throws ClusterException
  {
    for (String node : nodes)
      stopServiceOnNode(service, node);
  }

  public void deleteRegKeyOnNode(String hive, String subKey, String node) throws ClusterException
  {
    run("reg", "delete", hive + "\\" + subKey, "/f");
  }

  public void deleteRegKeyOnNodes(String hive, String subKey, String[] nodes)
    throws ClusterException
  {
    for (String node : nodes)
      deleteRegKeyOnNode(hive, subKey, node);
  }
}
