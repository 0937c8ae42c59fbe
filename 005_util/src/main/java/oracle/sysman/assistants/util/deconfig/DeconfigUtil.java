package oracle.sysman.assistants.util.deconfig;

import java.io.File;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;

/**
 * Clusterware lookups of the database deconfiguration.
 */
public class DeconfigUtil
{

  /**
   * The clusterware side of a database.
   * 
   * @param oracleHome
   *          the home the database must be configured in, or null for any home
   * @param dbName
   *          name of the database
   * @return null when the clusterware holds no configuration of the database in that home, so
   *         there is nothing to stop or remove
   */
  public static DeconfigClusterDatabaseUtils getDeconfigClusterDatabaseUtils(String oracleHome,
      String dbName)
  {
    ClusterDatabaseUtils cdbUtils = new ClusterDatabaseUtils(dbName);
    try
    {
      String home = cdbUtils.getOracleHome();
      // java.io.File drops a trailing separator, so "/u01/" equals "/u01", but links and ".." are
      // not resolved. If either home is null, the check is skipped and the database is accepted.
      if (oracleHome != null && home != null && !new File(oracleHome).equals(new File(home)))
      {
        Trace.out("Database " + dbName + " is configured in " + home + ", not " + oracleHome);
        return null;
      }
    }
    catch (ConfigurationException e)
    {
      // A missing configuration is not an error here: null means there is nothing to stop or
      // remove.
      Trace.out("No clusterware configuration of database " + dbName + ": " + e.getMessage());
      return null;
    }
    return new DeconfigClusterDatabaseUtils(cdbUtils);
  }

  /**
   * Whether the database is registered as a database resource of the clusterware, so that its
   * services and resource are stopped and removed through HADatabaseUtils.
   */
  public static boolean isTBDB(String dbName)
  {
    try
    {
      // Module and database errors are traced and then read as "not registered".
      return new HADatabaseUtils(dbName).isDataBaseExist();
    }
    catch (SoftwareModuleException e)
    {
      Trace.out(e);
    }
    catch (oracle.cluster.database.DatabaseException e)
    {
      Trace.out(e);
    }
    return false;
  }

  /**
   * Stops the instances of a database registered in the clusterware.
   * 
   * @return whether no instance runs afterwards
   */
  public static boolean stopTBDB(String dbName)
  {
    ClusterDatabaseUtils cdbUtils = new ClusterDatabaseUtils(dbName);
    try
    {
      cdbUtils.stop();
      // Success is judged by isRunning after the stop, since stop can return while an instance
      // still runs, for example on a node outside the cluster.
      return !cdbUtils.isRunning();
    }
    catch (oracle.ops.mgmt.database.DatabaseException e)
    {
      Trace.out("Unable to stop database " + dbName);
      Trace.out(e);
      return false;
    }
  }

}
