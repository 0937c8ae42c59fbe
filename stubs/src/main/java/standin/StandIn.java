// Stand-in settings shared by the host stand-ins in stubs/: the stand-in home and the stand-in cluster.
package standin;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public final class StandIn
{
  private StandIn() {}

  /** The installation home: system property ORACLE_HOME, else the environment's. */
  public static String home()
  {
    String home = System.getProperty("ORACLE_HOME");
    if (home == null || home.length() == 0)
      home = System.getenv("ORACLE_HOME");
    return home;
  }

  /** A folder under the stand-in home, made if missing. */
  public static File dir(String relative)
  {
    File dir = new File(home(), relative);
    dir.mkdirs();
    return dir;
  }

  /** This machine's short host name. */
  public static String localNode()
  {
    try
    {
      String name = InetAddress.getLocalHost().getHostName();
      int dot = name.indexOf('.');
      return dot > 0 ? name.substring(0, dot) : name;
    }
    catch (Exception e)
    {
      return "localhost";
    }
  }

  /**
   * The stand-in cluster's nodes: system property standin.nodes (comma separated), else the
   * home's file stub/cluster/nodes (one a line), else this machine alone. Every node is this
   * machine.
   */
  public static List<String> nodes()
  {
    String value = System.getProperty("standin.nodes");
    if (value == null && home() != null)
    {
      File file = new File(home(), "stub/cluster/nodes");
      try
      {
        if (file.isFile())
          value = new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8");
      }
      catch (java.io.IOException e)
      {
        value = null;
      }
    }
    List<String> nodes = new ArrayList<String>();
    if (value != null)
      for (String node : value.split("[,\\s]+"))
        if (node.length() > 0)
          nodes.add(node);
    if (nodes.isEmpty())
      nodes.add(localNode());
    return nodes;
  }

  /**
   * The clusterware home: system property standin.crsHome (a relative path is taken against the
   * installation home, e.g. crs for the home's sample cluster), else the installation home.
   */
  public static String crsHome()
  {
    String crs = System.getProperty("standin.crsHome");
    if (crs != null && !new File(crs).isAbsolute() && home() != null)
      crs = new File(home(), crs).getPath();
    return crs != null ? crs : home();
  }

  /** Whether the stand-in cluster has more than one node. */
  public static boolean isCluster()
  {
    return nodes().size() > 1;
  }

}
