// Stands in for the assistants' common library: the stand-in clusterware's state, listeners and server pools.
package oracle.sysman.assistants.util.hasi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.install.InstallException;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.NotExistsException;
import oracle.sysman.assistants.util.NetworkUtils;

import standin.StandIn;

/**
 * The clusterware is installed when its home exists, configured (and then running: the stand-in
 * stack is always up) when its resource folder stub/crs does.
 */
public class HAUtils
{
  private final String m_oracleHome;

  private HAUtils(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }

  public static HAUtils getInstance()
  {
    return new HAUtils(StandIn.home());
  }

  public static HAUtils getInstance(String oracleHome)
  {
    return new HAUtils(oracleHome);
  }

  /** The listeners of the clusterware home's listener.ora. */
  public List<String> getLsnrConfiguredInGIHome()
  {
    return new ArrayList<String>(NetworkUtils.getListeners(StandIn.crsHome()).keySet());
  }

  /** PORT, LISTENER and LISTENER_HOME of a listener of the clusterware home or this home; null if neither has it. */
  public HashMap getListenerProperties(String listener)
  {
    for (String home : new String[] {StandIn.crsHome(), m_oracleHome})
    {
      Map<String, String[]> listeners = NetworkUtils.getListeners(home);
      if (listeners.containsKey(listener))
      {
        HashMap<String, String> prop = new HashMap<String, String>();
        prop.put("PORT", listeners.get(listener)[1]);
        prop.put("LISTENER", listener);
        prop.put("LISTENER_HOME", home);
        return prop;
      }
    }
    return null;
  }

  public HashMap getDefaultListenerProperties()
  {
    return getListenerProperties("LISTENER");
  }

  public boolean isCluster()
  {
    return StandIn.isCluster();
  }

  /** The single-node clusterware: configured on a one-node stand-in cluster. */
  public boolean isHASConfigured()
  {
    return !isCluster() && resources().isDirectory();
  }

  public boolean isHASRunning()
  {
    return isHASConfigured();
  }

  public boolean isCRSInstalled() throws InstallException
  {
    return StandIn.crsHome() != null && new File(StandIn.crsHome()).isDirectory();
  }

  public boolean isCRSConfigured()
  {
    return resources().isDirectory();
  }

  public boolean isCRSRunning()
  {
    return isCRSConfigured();
  }

  /** Removes the database's server pool ora.<db>. */
  public void deleteServerGroup(String dbName) throws ServerException, NotExistsException, SoftwareModuleException
  {
    File pool = new File(resources(), "ora." + dbName + ".properties");
    if (!pool.isFile())
      throw new NotExistsException("PRCS-1011", "ora." + dbName);
    if (!pool.delete())
      throw new ServerException("PRCS-1013", "ora." + dbName);
  }

  private static File resources()
  {
    return new File(StandIn.crsHome(), "stub/crs");
  }
}
