// Stands in for the cluster API's server factory: the nodes of the stand-in cluster.
package oracle.cluster.impl.server;

import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.ops.mgmt.nodeapps.NodeException;
import standin.StandIn;

public class ServerFactoryImpl
{
  private static final ServerFactoryImpl s_instance = new ServerFactoryImpl();

  public static ServerFactoryImpl getInstance()
  {
    return s_instance;
  }

  /** The node of this name; NodeException when the cluster has none. */
  public Node getNode(final String nodeName, boolean flag) throws NodeException, ServerException
  {
    if (!StandIn.nodes().contains(nodeName))
      throw new NodeException("Node " + nodeName + " is not a node of the cluster");
    return () -> nodeName;
  }
}
