// Stands in for the assistants' common library: the attributes of a cluster database.
package oracle.sysman.assistants.util.attributes;

import oracle.sysman.assistants.util.ClusterDatabaseUtils;

public class CommonOPSAttributes
{
  private final ClusterDatabaseUtils m_clustdbUtils;
  private final String[] m_nodeNames;
  private final String m_modifiedInstanceName;
  private final String m_modifiedNodeName;

  CommonOPSAttributes(ClusterDatabaseUtils clustdbUtils, String[] nodeNames, String modifiedInstanceName,
                      String modifiedNodeName)
  {
    m_clustdbUtils = clustdbUtils;
    m_nodeNames = nodeNames;
    m_modifiedInstanceName = modifiedInstanceName;
    m_modifiedNodeName = modifiedNodeName;
  }

  public ClusterDatabaseUtils getClustdbUtils() { return m_clustdbUtils; }
  public String[] getNodeNames() { return m_nodeNames; }
  public String getModifiedInstanceName() { return m_modifiedInstanceName; }
  public String getModifiedNodeName() { return m_modifiedNodeName; }
}
