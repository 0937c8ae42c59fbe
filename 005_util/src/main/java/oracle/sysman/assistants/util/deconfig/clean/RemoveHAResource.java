/*
 * Stops a database and removes its high-availability registration as one clean action, and returns
 * whether that cleanup completed. The path depends on DeconfigUtil.isTBDB. When it is true, the
 * services listed by HADatabaseUtils are stopped, DeconfigUtil.stopTBDB stops the database, and
 * then the services and configuration are deleted. A fresh HADatabaseUtils then confirms that the
 * database no longer exists. When it is false, ClusterDatabaseUtils stops the database with
 * escalating options, and success requires isRunning to report false. Most exceptions are traced
 * and swallowed, so only a few explicit checks return false.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.ServiceException;
import oracle.cluster.install.InstallException;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.deconfig.DeconfigClusterDatabaseUtils;
import oracle.sysman.assistants.util.deconfig.DeconfigUtil;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;

public class RemoveHAResource implements CleanAction
{

  /**
   * Stops the database and removes its HA resources.
   * 
   * @param p
   *          deconfiguration properties
   * @param dbName
   *          name of the database
   * @return false if the database could not be stopped or its configuration
   *         still exists afterwards, true otherwise
   */

  public boolean clean(Properties p, String dbName)
  {

    DeconfigClusterDatabaseUtils oDcfgUtil = DeconfigUtil.getDeconfigClusterDatabaseUtils(null, dbName);
    String oh = p.getProperty("ORACLE_HOME");
    // With no deconfiguration utilities for this database there is nothing to stop or remove, and
    // the method reports success.
    if (oDcfgUtil == null)
    {
      return true;
    }
    Trace.out("enter remove ha resource");
    ClusterDatabaseUtils cdbUtils = oDcfgUtil.getClusterDatabaseUtils();

    HAService[] haServices = null;
    VIPAddress dbCluVIPAddr = null;

    Trace.out("after getClusterDatabaseUtils");
    HADatabaseUtils hadbUtil = null;
    try
    {
      // A construction failure fails the clean for databases that need hadbUtil, and is ignored
      // otherwise.
      hadbUtil = new HADatabaseUtils(dbName);
    }
    catch (SoftwareModuleException e)
    {
      Trace.out("Error getting database utilities");
      Trace.out(e.getMessage());
      if (DeconfigUtil.isTBDB(dbName))
      {
        return false;
      }
    }

    // serviceNames carries over from the stop phase to the delete phase. Services are deleted
    // later only if this lookup returned at least one name, so a lookup that throws leaves it null
    // and skips service deletion.
    String serviceNames[] = null;

    if (DeconfigUtil.isTBDB(dbName))
    {
      try
      {

        serviceNames = hadbUtil.getServicesNames();
        if (serviceNames != null && serviceNames.length > 0)
        {
          Trace.out("Number of services to be removed " + serviceNames.length);
          hadbUtil.stopService(serviceNames);
          Trace.out("Services stopped");
        }
        else
        {
          Trace.out("No Services defined");
        }

      }
      catch (NotExistsException nee)
      {
        Trace.out("Error stopping database services");
        Trace.out(nee.getMessage());
      }
      catch (ServiceException se)
      {
        Trace.out("Error stopping database services");
        Trace.out(se.getMessage());
      }
      catch (DatabaseException nee)
      {
        Trace.out("Error stopping database services");
        Trace.out(nee.getMessage());
      }
      // Failures to stop services are only traced. Failure of stopTBDB itself aborts with false
      // before any configuration is deleted.
      if (!DeconfigUtil.stopTBDB(dbName))
      {
        return false;
      }
    }
    else if (cdbUtils != null)
    {

      // Tries three stop modes in turn: the default, then "abort", then "none". Each is attempted
      // only if the one before threw. If all three fail the error is only traced, and the
      // isRunning check below decides the result.
      try
      {
        Trace.out("Trying nice stop of database");
        cdbUtils.stop();
        // try regular stop
      }
      catch (oracle.ops.mgmt.database.DatabaseException oe)
      {
        Trace.out("Exception while stopping DB nicely");
        Trace.out(oe);
        try
        {
          cdbUtils.stop("abort");
        }
        catch (oracle.ops.mgmt.database.DatabaseException oe1)
        {
          Trace.out("Exception while stopping DB using Shutdown abort");
          Trace.out(oe1);
          try
          {
            cdbUtils.stop("none"); // stop resource.
          }
          catch (oracle.ops.mgmt.database.DatabaseException oe2)
          {

            Trace.out("None Option Stop failed for DB " + dbName);
            Trace.out(oe2);
          }
        }
      }
      Trace.out("after stop db");
      try
      {
        // The running state is what decides the result. If the check itself throws, the database
        // is treated as stopped and the clean goes on.
        if (cdbUtils.isRunning())
        {
          Trace.out("CRS database resource did not stop isRunning returns true");
          return false;
        }
      }
      catch (oracle.ops.mgmt.database.DatabaseException oe)
      {
        Trace.out("Check is Database running");
        Trace.out(oe);
        // do nothing
      }
      Trace.out("after stop db checking");

    } // if cdbUtils != null
    // This branch is reached only after stopTBDB succeeded, because a failed stop already returned
    // false.
    if (DeconfigUtil.isTBDB(dbName))
    {
      try
      {
        try
        {

          if (serviceNames != null && serviceNames.length > 0)
          {
            Trace.out("Number of services to be removed " + serviceNames.length);
            hadbUtil.deleteServices();
            Trace.out("Services deleted");
          }
        }
        catch (NotExistsException nee)
        {
          Trace.out("Error deleting database services");
          Trace.out(nee.getMessage());
        }
        catch (DatabaseException de)
        {
          Trace.out("Error deleting database services");
          Trace.out(de.getMessage());
        }
        // Runs even if deleting services failed. An exception here skips the server group removal
        // and is caught by the handlers below.
        hadbUtil.delete(true);
        // The server group is removed only when CRS is installed, configured and running.
        // Otherwise that step is skipped without error.
        HAUtils haUtils = HAUtils.getInstance(oh);
        if (haUtils.isCRSInstalled())
        {
          if (haUtils.isCRSConfigured())
          {
            if (haUtils.isCRSRunning())
            {
              haUtils.deleteServerGroup(dbName);
            }
          }
        }
      }
      catch (NotExistsException ce)
      {
        Trace.out("Error deleting database configuration");
        Trace.out(ce.getMessage());
      }
      catch (SoftwareModuleException ce)
      {
        Trace.out("Error deleting database configuration");
        Trace.out(ce.getMessage());
      }
      catch (AlreadyRunningException ce)
      {
        Trace.out("Error deleting database configuration");
        Trace.out(ce.getMessage());
      }
      catch (InstallException ce)
      {
        Trace.out("Error deleting database configuration");
        Trace.out(ce.getMessage());
      }
      catch (ServerException ce)
      {
        Trace.out("Error deleting database configuration");
        Trace.out(ce.getMessage());
      }
      catch (CompositeOperationException ce)
      {
        Trace.out("Error deleting database configuration");
        Trace.out(ce.getMessage());
      }
      Trace.out("after resource deletion");
      try
      {
        // A new instance is built so the existence check reflects the state after deletion. If
        // construction fails, the earlier instance is used.
        hadbUtil = new HADatabaseUtils(dbName);
      }
      catch (SoftwareModuleException e)
      {
        // ignored
      }
      try
      {
        // This is the only post-deletion case that returns false. A DatabaseException from the
        // check is ignored and the method returns true.
        if (hadbUtil.isDataBaseExist())
        {
          Trace.out("Error deleting database configuration, db exists after deletion");
          return false;
        }
      }
      catch (DatabaseException de)
      {
        // do nothing.
      }
      Trace.out("after check old resource deleting");

    }

    // A database that is not a TBDB and has no cluster utilities reaches here without any stop
    // being attempted.
    return true;

  }

}
