// Stands in for the cluster query layer over the stand-in cluster (standin.StandIn): nodes, shared paths, ports, database configurations.
package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.ParallelServer;
import standin.StandIn;

public class Cluster
{
  public static boolean isCluster()
  {
    return StandIn.isCluster();
  }

  /** This machine's node: the node named as this machine, else the first node. */
  public static String getLocalNode() throws ClusterException
  {
    List<String> nodes = StandIn.nodes();
    return nodes.contains(StandIn.localNode()) ? StandIn.localNode() : nodes.get(0);
  }

  /** A node's host name is its name (every node is this machine, under its own name). */
  public static String getHostName(String node) throws ClusterException
  {
    if (!StandIn.nodes().contains(node))
      throw new ClusterException("Node " + node + " is not a node of the cluster");
    return node;
  }

  /** Every node is this machine, so a path that exists is the same folder on all of them. */
  public static boolean isSharedPath(String path, String[] nodes) throws InvalidNodeListException, ClusterException
  {
    if (nodes == null || nodes.length == 0)
      throw new InvalidNodeListException("No nodes given");
    for (String node : nodes)
      if (!StandIn.nodes().contains(node))
        throw new InvalidNodeListException("Node " + node + " is not a node of the cluster");
    return new File(path).exists();
  }

  /** Whether the port can be bound on every address; ClusterOperationException with each one's status when not. */
  public static boolean isPortAvailable(String[] ipAddrs, int port) throws ClusterOperationException, ClusterException
  {
    Map<String, Integer> status = new HashMap<String, Integer>();
    boolean available = true;
    for (String ip : ipAddrs)
    {
      try (ServerSocket socket = new ServerSocket())
      {
        socket.bind(new InetSocketAddress(InetAddress.getByName(ip), port));
        status.put(ip, 0);
      }
      catch (IOException e)
      {
        status.put(ip, 1);
        available = false;
      }
    }
    if (!available)
      throw new ClusterOperationException("Port " + port + " is not available on every address", status);
    return true;
  }

  /**
   * The release of a database configured the way before 11.2 (a database resource whose VERSION
   * is older); a newer database has no such configuration.
   */
  public static Version getParallelServerVersion(String dbName) throws ConfigurationException
  {
    Version version;
    try
    {
      version = DatabaseFactory.getInstance().getDatabaseVersion(dbName);
    }
    catch (Exception e)
    {
      throw new ConfigurationException(e.getMessage());
    }
    if (Version.compare(version.toString(), Version.VersionEnum.V11201.toString()) >= 0)
      throw new ConfigurationException("Database " + dbName + " has no configuration before 11.2");
    return version;
  }

  /** The configuration of the database: its instances, each with its node. */
  public static ParallelServer getParallelServer(String dbName, String oracleHome, Version version)
    throws ConfigurationException
  {
    Map<String, String> sidNodes = new LinkedHashMap<String, String>();
    try
    {
      for (DatabaseInstance instance : DatabaseFactory.getInstance().getDatabase(dbName, version).instances())
        sidNodes.put(instance.getUserAssignedName(), instance.node().getName());
    }
    catch (Exception e)
    {
      throw new ConfigurationException(e.getMessage());
    }
    return new ParallelServer(sidNodes);
  }
}
