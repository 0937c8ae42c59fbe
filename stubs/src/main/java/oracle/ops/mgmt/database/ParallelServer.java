// Stands in for a cluster database's configuration before 11.2, read from its resource in the stand-in clusterware.
package oracle.ops.mgmt.database;

import java.util.Map;

public class ParallelServer
{
  private final Map<String, String> m_sidNodes;

  /** sidNodes: each instance (SID) with its node, in order. */
  public ParallelServer(Map<String, String> sidNodes)
  {
    m_sidNodes = sidNodes;
  }

  public ParallelServerConfig getConfiguration() throws ConfigurationException
  {
    return new ParallelServerConfig(m_sidNodes);
  }
}
