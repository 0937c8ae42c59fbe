/*
 * Removes a database's instance registration: oratab entries on non-Windows systems, Windows
 * services on Windows. It reads properties keyed by the database name. The cluster path is taken
 * for RAC_DB and RACONE_DB, and for an SIHA_DB whose first listed node is not LOCAL_NODE; every
 * other case uses the local single-instance path. Each return yields true, and removal errors are
 * only traced.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.deconfig.CleanConfig;

public class RemoveOratabEntry implements CleanAction
{

  public boolean clean(Properties p, String dbName)
  {
    Trace.out("Removing oratab entry....");

    String newOH = p.getProperty("ORACLE_HOME");
    String dbType = p.getProperty("DB_TYPE." + dbName);
    String hsts = null;

    // Get comma separated
    hsts = p.getProperty("NODE_LIST." + dbName);
    String[] hosts = null;
    if (hsts != null)
    {
      hosts = CleanConfig.toStringArray(hsts);
    }

    boolean remoteSI = false;
    String localHost = p.getProperty("LOCAL_NODE");
    // while removing SI..
    if ("SIHA_DB".equals(dbType))
    {
      if (hosts != null && hosts.length > 0)
      {
        // The database counts as remote when the first listed node differs, ignoring case, from
        // LOCAL_NODE. For example, NODE_LIST "n2,n1" with LOCAL_NODE "N1" is remote. A missing
        // LOCAL_NODE or an empty list keeps it local.
        if ((localHost != null) && !localHost.equalsIgnoreCase(hosts[0]))
        {
          remoteSI = true;
        }
      }
    }
    if (remoteSI || "RAC_DB".equalsIgnoreCase(dbType)
        || "RACONE_DB".equalsIgnoreCase(dbType))
    {

      Trace.out("RAC: Removing oratab entry(" + dbName + ") ....");

      // Names starting with "+" are ASM, so the shared ASM_NODE_LIST and ASM_SID_LIST keys are
      // read instead of the per-database ones.
      boolean isASM = dbName.startsWith("+");
      hsts = isASM ? p.getProperty("ASM_NODE_LIST") : p.getProperty("NODE_LIST."
          + dbName);
      String insts = isASM ? p.getProperty("ASM_SID_LIST") : p
          .getProperty("SID_LIST."
              + dbName); // comma separated
      // Without a home or node list the removal is skipped, but success is still reported.
      if (newOH == null || hsts == null)
      {
        // Requred information not available.
        return true;
      }
      String[] nodeList = CleanConfig.toStringArray(hsts);

      String[] sidList = null;

      if (insts != null && insts.length() > 0)
      {
        sidList = CleanConfig.toStringArray(insts);
      }

      InstanceEntryManipulatorOPS instanceEntryObjOPS = InstanceEntryManagerOPS
          .getInstanceEntryManipulator(newOH, ClusterUtils.isShared(newOH, nodeList));

      Trace.out("New Oh " + newOH);
      if (OsUtilsBase.isWindows())
      {
        Trace.out("Remove windows services ");

        boolean policyManaged = false;
        // Because && binds tighter than ||, this is true in three cases: the first SID contains
        // "_", the SID list is missing, or it is empty. For example, "orcl_1" is policy managed,
        // while "orcl1,orcl2" is not.
        if (sidList != null && (sidList != null && sidList.length > 0) && sidList[0] != null
            && (sidList[0].contains("_"))
            || (sidList == null)
            || (sidList != null && sidList.length == 0))
        {
          policyManaged = true;
        }

        Trace.out("policyManaged " + policyManaged);
        if (policyManaged)
        {
          String sidPrefix = dbName;
          // The service prefix is cut to its first 8 characters, so "salesdbprod" becomes
          // "salesdbp".
          if (dbName.length() > 8)
          {
            sidPrefix = dbName.substring(0, 8);
          }
          OsUtilsBaseOPS.deleteWindowsServices(sidPrefix, nodeList);
        }
        else
        {
          OsUtilsBaseOPS.deleteWindowsServices(sidList, nodeList);
        }
      }
      else
      {
        // Each node is handled on its own, and a failure on one node is traced before the loop
        // continues.
        for (int node = 0; node < nodeList.length; node++)
        {
          try
          {
            if (!isASM)
            {
              instanceEntryObjOPS.removeEntry(dbName, dbName, nodeList[node]);
            }
            else
            {
              // ASM entries are always removed under the fixed name "+ASM", whatever the rest of
              // dbName holds.
              instanceEntryObjOPS
                  .removeOSMEntry(nodeList[node], "+ASM");
            }
          }
          catch (InstanceAccessException InsExcept)
          {
            Trace.out("Error removing oratab entry Node " + nodeList[node]);
            Trace.out(InsExcept);
          }
        }

      }
    }
    else
    {
      Trace.out("SI/SIHA: Removing oratab entry(" + dbName + ") ....");
      // The local path uses LOCAL_SID.<dbName>. On Windows only the service is deleted, and the
      // oratab entry and registry are left untouched.
      String localSid = p.getProperty("LOCAL_SID." + dbName);
      if (OsUtilsBase.isWindows())
      {
        Trace.out("calling oui remove service");
        OsUtilsBase.deleteWindowsServices(localSid);
        return true;
      }

      InstanceEntryManipulator insanceEntryObj = InstanceEntryManager
          .getInstanceEntryManipulator(newOH);

      try
      {
        // Both calls share one try block, so a failure in removeEntry also skips
        // deleteSidFromRegistry.
        insanceEntryObj.removeEntry(localSid);
        insanceEntryObj.deleteSidFromRegistry(localSid);
      }
      catch (InstanceAccessException InsExcept)
      {
        Trace.out(InsExcept.getMessage());
        Trace.out(InsExcept);
      }
    }
    return true;
  }

}
