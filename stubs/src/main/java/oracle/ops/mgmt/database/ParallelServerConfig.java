// Stands in for a cluster database's instance configuration: its instances (SIDs) and their nodes.
package oracle.ops.mgmt.database;

import java.util.Map;

public class ParallelServerConfig
{
  private final Map<String, String> m_sidNodes;

  ParallelServerConfig(Map<String, String> sidNodes)
  {
    m_sidNodes = sidNodes;
  }

  public String[] enumerateInstances()
  {
    return m_sidNodes.keySet().toArray(new String[m_sidNodes.size()]);
  }

  /** The node of the instance, or null. */
  public String getNode(String sid)
  {
    return m_sidNodes.get(sid);
  }
}
