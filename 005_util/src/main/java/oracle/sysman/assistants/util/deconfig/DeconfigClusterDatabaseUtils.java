package oracle.sysman.assistants.util.deconfig;

import oracle.sysman.assistants.util.ClusterDatabaseUtils;

/**
 * The clusterware side of a database being deconfigured, as found by DeconfigUtil.
 */
public class DeconfigClusterDatabaseUtils
{

  private final ClusterDatabaseUtils m_cdbUtils;

  /**
   * The constructor is package-private; DeconfigUtil.getDeconfigClusterDatabaseUtils creates the
   * instances after checking the home.
   */
  DeconfigClusterDatabaseUtils(ClusterDatabaseUtils cdbUtils)
  {
    m_cdbUtils = cdbUtils;
  }

  /**
   * @return the database's clusterware handle
   */
  public ClusterDatabaseUtils getClusterDatabaseUtils()
  {
    return m_cdbUtils;
  }

}
