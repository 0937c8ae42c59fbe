/*
 * Removes what a deinstall leaves behind and returns the messages to show the user. cleanConfig
 * drives the work. For homes other than CLIENT and TG it first scans the local and remote
 * inventories, filling three static fields: the old CRS home map, its flag, and the nodes to check
 * for /opt/ORCLfmap. It then removes empty Oracle base directories and temporary install
 * directories, and on Windows also cleans registry values and the remote execution service.
 * Finally it turns the static scan results into report messages, so the scan must run before that
 * step. Failures are mostly printed or swallowed rather than thrown.
 */
package oracle.install.db.deinstall.core;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import oracle.install.db.deinstall.wrapper.Logger;
import oracle.install.db.deinstall.wrapper.clusterDeconfig;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiClusterInstallInventory;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiRemoteHome;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixRegistryOps;

/***********************************************************
 * Cleans up what is left of an installation after deinstall:
 * empty Oracle base directories, temporary install directories
 * and, on Windows, registry keys and services.
 *****************************************************************
 */
public class CleanInstall
{
  /**
   * The temporary install directory is the JVM's java.io.tmpdir; cleanDir deletes it locally and
   * on remote nodes.
   */
  private String tempInstDir = System.getProperty("java.io.tmpdir");
  /**
   * Read from the HOME_OPT system property at construction; Integer.parseInt throws
   * NumberFormatException if it is missing or not an integer. Zero selects bootstrap-location
   * cleanup instead of deleting the local temp directory.
   */
  int home_opt = Integer.parseInt(System.getProperty("HOME_OPT"));
  
  /**
   * True when the current platform's group equals -3; chooses between the registry and service
   * path and the temp-directory and ORCLfmap path.
   */
  private static boolean s_bIsWindows = -3 == OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());
  /**
   * Set by queryInventoryForOtherHomes when another home holds oracle.crs without being flagged as
   * a CRS home; read only for CRS home types in cleanConfig.
   */
  private static boolean b_oldCrsHomeExists = false;
  /**
   * Maps each old CRS home location to the nodes where it was found, so one location seen on
   * several nodes collects all of them in one list.
   */
  private static HashMap<String, List<String>> m_oldCrsHomes = null;
  /**
   * Nodes to check for /opt/ORCLfmap: starts with the local and remote nodes and loses each node
   * that hosts another server or CRS home. Stays null if the inventory scan never ran.
   */
  private static List<String> nodesForOrclfmapMsg = null;
  public static final String HKLM = "HKEY_LOCAL_MACHINE";

  public static List cleanConfig(Properties properties) throws IOException
  {    
    Logger.setOutputTee();
    Logger.setErrorTee();

    String fmapDir = "/opt/ORCLfmap";
    String result = "";
    
    List listOfMessages = new ArrayList();
    
    String homeType = properties.getProperty("HOME_TYPE");
    
    // HOME_TYPE must be set, since equals is called on it directly. CLIENT and TG homes skip the
    // inventory scan, leaving the static fields as they were.
    if((!homeType.equals("CLIENT")) && (!homeType.equals("TG")))
    {
      queryInventoryForOtherHomes(properties);
    }
    
    CleanInstall cleanInstall = new CleanInstall();
    
    System.out.println();
    String s_cleanStartMsg = CheckCleanResourceBundle.getString("S_CLEAN_INSTALL_START_MSG");
    System.out.println(s_cleanStartMsg);
    System.out.println();
    
    //  Remove empty Oracle base directories and temporary install directories
    cleanInstall.cleanEmptyOBDirs(properties);
    // Base directories are cleaned before temp directories; neither call throws, so the later
    // steps run either way.
    cleanInstall.cleanDir(properties);
    
    //Removes reg keys related to oracle home
    if ((s_bIsWindows))
    {
      // Registry cleanup needs the home name from the ORACLE_HOME_NAME system property; a missing
      // value or noHomeName skips it.
      String ohname = System.getProperty("ORACLE_HOME_NAME");
      if (ohname != null && !ohname.equals("noHomeName"))
         cleanInstall.cleanupRegkeys(ohname,properties);
    }

    if (s_bIsWindows)
      cleanInstall.removeOracleRemExecService(properties);

    String s_cleanEndMsg = CheckCleanResourceBundle.getString("S_CLEAN_INSTALL_END_MSG");
    String s_cleanSuccMsg = CheckCleanResourceBundle.getString("S_CLEAN_INSTALL_SUCC_MSG");
    
    //Report the nodes on which ORCLfmap still exists
    if (!s_bIsWindows)
    {
      // Null when the inventory scan was skipped, so the ORCLfmap report is skipped too. The local
      // node, if still listed, comes first, then remote nodes in the given order.
      if(nodesForOrclfmapMsg != null && nodesForOrclfmapMsg.size() > 0)
      {
        for (String node : nodesForOrclfmapMsg)
        {
             try
             {
                // A node whose check throws is printed and left out of the report, and the loop
                // goes on.
                if (OiipgClusterOps.fileExistsOnNode(node, fmapDir))
                {
                   result = result + node + ",";
                 }
              }
              catch (OiipgRemoteOpsException e)
                {
                  e.printStackTrace();
                }
              catch (Exception e)
                {
                  e.printStackTrace();
                }
        }
        
        if(result != null && result.length() > 0)
        {
          // Drops the trailing comma: nodes n1 and n2 give "n1,n2," then "n1,n2", which split on #
          // passes as a single message argument.
          result = result.substring(0, result.length() - 1);
          String s_cleanOrclFmapMsg = CheckCleanResourceBundle.getString("S_REMOVE_ORCLFMAP_MSG", result.split("#"));
          listOfMessages.add(s_cleanOrclFmapMsg);
        }
      }
                                          
    }
    
    // m_oldCrsHomes is filled here, because the flag is only set while the scan adds to the map
    // and CRS homes are not excluded from the scan.
    if(homeType.equals("CRS") && b_oldCrsHomeExists)
    {
      String s_deinstallOldCrsMsg = CheckCleanResourceBundle.getString("S_DEINSTALL_OLD_CRS_HOME_MSG");
      
      String s_onNodesStr = CheckCleanResourceBundle.getString("S_ON_NODES_STR");
      
      for (Iterator homesItr = m_oldCrsHomes.keySet().iterator(); homesItr.hasNext();)
      {
        String oldCrsHome = (String)(homesItr.next());
        List<String> nodes = m_oldCrsHomes.get(oldCrsHome);
        Iterator nodesItr = nodes.iterator();
        String nodeListStr = "";
        while (nodesItr.hasNext())
        {
          nodeListStr = nodeListStr + nodesItr.next() + ",";
        }
        
        // Each old home adds one indented line. With nodes n1 and n2 the node text "n1,n2,"
        // becomes "n1,n2". Every list gets a node when it is created, so the string is never empty
        // before the cut.
        s_deinstallOldCrsMsg = s_deinstallOldCrsMsg + "\n" + "    "  + oldCrsHome + s_onNodesStr + nodeListStr.substring(0, nodeListStr.length() - 1);
        
      }
      
      listOfMessages.add(s_deinstallOldCrsMsg);
  
    }
    
    // The success message always comes last, after any ORCLfmap or old-CRS messages.
    listOfMessages.add(s_cleanSuccMsg);
    
    System.out.println();
    System.out.println(s_cleanEndMsg);
    System.out.println();
    
    return listOfMessages;
  }

  /**
   *  If Oracle Base empty dir /u01/app/oracle, /u01/app/oracle/admin,
   *  /u01/app/oracle/oradata
   *  It will remove the empty dir
   */

  public void cleanEmptyOBDirs(Properties properties)
  {

    String oracleBaseLoc = properties.getProperty("ORACLE_BASE");
    InstallHelper installHelper = new InstallHelper();
    // A missing or empty ORACLE_BASE property means nothing is removed.
    if (oracleBaseLoc != null && oracleBaseLoc.length() > 0)
    {

      File oracleBaseDir = new File(oracleBaseLoc);

      if (oracleBaseDir.exists())
      {
        String adminLoc = oracleBaseLoc + File.separator + "admin";
        File adminDir = new File(adminLoc);

        String oradataLoc = oracleBaseLoc + File.separator + "oradata";
        File oradataDir = new File(oradataLoc);

        // admin and oradata are handled first so the base directory can then test as empty. For
        // example, a base that holds only an empty admin directory loses admin and then the base
        // itself.
        if (adminDir.exists() && installHelper.isEmptyDir(adminDir))
        {
          installHelper.deleteDir(adminDir);
        }

        if (oradataDir.exists() && installHelper.isEmptyDir(oradataDir))
        {
          installHelper.deleteDir(oradataDir);
        }

        if (installHelper.isEmptyDir(oracleBaseDir))
        {
          installHelper.deleteDir(oracleBaseDir);
        }
      }
    }
  }
  
  /**
   * Removing the temporary installation directories.
   **/
  public void cleanDir(Properties properties)
  {
    InstallHelper installHelper = new InstallHelper();

    // On Windows no temp directory is removed here; only the bootstrap step below can run.
    if (!s_bIsWindows) 
    {
       File installDir = new File(tempInstDir);

       if (installDir.exists())
       {
          String localNode = properties.getProperty("LOCAL_NODE");

          String[] msgArgs = {tempInstDir, localNode};
          String s_cleanTempInstDir = CheckCleanResourceBundle.getString("S_CLEAN_TEMPDIR", msgArgs);
          System.out.println(s_cleanTempInstDir);

          // The local temp directory is deleted only when home_opt is non-zero, but the message
          // above prints either way.
          if (home_opt != 0)
              installHelper.deleteDir(installDir);

      }

      try {

        String remoteNodes = properties.getProperty("REMOTE_NODES");

        // Remote copies are removed whatever home_opt is; a ClusterException is printed and the
        // method continues.
        if ((remoteNodes != null) && (remoteNodes.trim().length() != 0))
        {
           removeDirRecursiveOnNodes(tempInstDir,remoteNodes.split(","));
        }

      }catch (ClusterException e) {
        e.printStackTrace();
      }
     }

    // Runs on every platform when home_opt is zero.
    if ( home_opt == 0) {
      // invoke clusterDeconfig to clean up the bootstrap location
      clusterDeconfig clsDeconfig = new clusterDeconfig();
      clsDeconfig.cleanUpBootStrapLoc();
    }

  }
  
  public boolean removeDirRecursiveOnNodes(String dirName, String[] nodeNames) throws ClusterException
   {
     ClusterCmd cco= OiipgClusterRunCmd.getClusterCmdObj();

     // With a null or empty node array nothing is run and true is returned.
     if (nodeNames!=null && nodeNames.length>0) 
     {
        String[] dirDelNodes = new String[nodeNames.length]; 
        int  i=0;
        String nodesListStr = "";
        for (String node : nodeNames)
        {
     	  nodesListStr = nodesListStr + node + ",";
          // Only nodes where the directory exists go into dirDelNodes, packed from index 0, while
          // the printed message names every node given.
          if (cco.dirExists(node,dirName))
          {
             dirDelNodes[i++]=node;            
          }
        }
        nodesListStr = nodesListStr.substring(0, nodesListStr.length() - 1);
        String[] msgArgs = {tempInstDir, nodesListStr};
        String s_cleanTempInstDir = CheckCleanResourceBundle.getString("S_CLEAN_TEMPDIR", msgArgs);
        System.out.println(s_cleanTempInstDir);

        // The result is whatever the cluster remove call reports for the collected nodes.
        return cco.removeDirectory(dirDelNodes,dirName,true);
     } else {
       return true;
     }
	
   }

  /**
   *  stops OracleRemExecService and removes its registry keys
   *
   */
  public void removeOracleRemExecService(Properties properties)
  {
    String remoteNodes = properties.getProperty("REMOTE_NODES"); // has all Remote Nodes
    // LOCAL_NODE must be set: it is trimmed before the try block, so a missing value throws
    // NullPointerException out of the method.
    String localNode = properties.getProperty("LOCAL_NODE").trim(); 
    String HKEY_LOCAL_MACHINE_KEY = "HKEY_LOCAL_MACHINE";
    String REMEXECSERVICE_CTR_SUBKEY = "SOFTWARE\\oracle\\remexecservicectr";
    String[] arRemoteNodes = null;
     
     if ((remoteNodes != null) && (remoteNodes.trim().length() != 0))
     {
       arRemoteNodes = remoteNodes.split(",");
     }
   
    try 
    {
      ClusterWindows clusterWindows = new ClusterWindows(4);
      
      clusterDeconfig clsd = new clusterDeconfig();
      
      // The Oracle key is deleted before any service is stopped. Every exception in this block is
      // swallowed, so a failure on the remote nodes also skips the local stop and key removal.
      clsd.deleteOracleKey();
      
      if (arRemoteNodes != null)
      {
        clusterWindows.stopServiceOnNodes("OracleRemExecService", arRemoteNodes);
        clusterWindows.deleteRegKeyOnNodes(HKEY_LOCAL_MACHINE_KEY, REMEXECSERVICE_CTR_SUBKEY, arRemoteNodes);
      }
      
      // The local node is handled after the remote nodes.
      clusterWindows.stopServiceOnNode("OracleRemExecService", localNode);
      clusterWindows.deleteRegKeyOnNode(HKEY_LOCAL_MACHINE_KEY, REMEXECSERVICE_CTR_SUBKEY, localNode);
    }
    catch (Exception e)
    {
    }
  }
  
  /**
   *  clean up Oracle ODBC reg entries for the home, and NLS_LANG if the inst_loc value does not exist
   */

  public void cleanupRegkeys(String oracleHomeName, Properties properties)
  {
    String key = "HKEY_LOCAL_MACHINE";
    String subKey1 = "SOFTWARE\\ODBC\\ODBCINST.INI\\ODBC Drivers";
    String subKey2 = "SOFTWARE\\ODBC\\ODBCINST.INI\\Oracle in " + oracleHomeName;
    String value = "Oracle in " + oracleHomeName;
    String subKey3 = "SOFTWARE\\Oracle";
    String value2 = "NLS_LANG";
    String value3 = "inst_loc";
            
    String homeType = properties.getProperty("HOME_TYPE");
    
    try
    {
      // NLS_LANG under SOFTWARE\Oracle is deleted only when that key has no inst_loc value; an
      // OiilNativeException here is ignored.
      if(!OiixRegistryOps.RegValueExists(key, subKey3, value3))
      {
        if(OiixRegistryOps.RegValueExists(key, subKey3, value2))
        {
          OiipwWin32NativeCalls.RegDeleteValue(key, subKey3, value2);
        }
      }
    }
    catch (OiilNativeException one)
    {
      //silently
    }
    catch (Exception e)
    {
      System.out.println("Exception during local registry cleanup for NLS_LANG " + e.getMessage());
      e.printStackTrace();
    }
  
    // Local ODBC entries are removed only for these four home types. For home name H, that means
    // the value "Oracle in H" under ODBC Drivers and the key with the same name.
    if(homeType.equals("SIDB") || homeType.equals("CLIENT") || homeType.equals("TG") || homeType.equals("RACDB"))
    {
      try
      {
        if (OiixRegistryOps.RegValueExists(key, subKey1, value))
        {
          OiipwWin32NativeCalls.RegDeleteValue(key, subKey1, value);
        }
        if (OiipwWin32NativeCalls.RegKeyExists(key, subKey2))
        {
          OiipwWin32NativeCalls.RegDeleteKey(key, subKey2);
        }
      }

      catch (OiilNativeException one)
      {
        //silently
      }

      catch (Exception e)
      {
        System.out.println("Exception during local reg cleanup " + e.getMessage());
        e.printStackTrace();
      }
    }
    String remoteNodes = properties.getProperty("REMOTE_NODES"); // has all Remote Nodes
    // Remote ODBC cleanup runs only for RACDB homes that have remote nodes, and its failures print
    // a fixed message with no details.
    if ((remoteNodes != null) && (remoteNodes.trim().length() != 0) && (homeType.equals("RACDB")))
    {
      String[] remoteNodeslist = remoteNodes.split(",");
      
      try
      {
        OiipwClusterWindowsOps.registryDeleteValue(key, subKey1, value, remoteNodeslist);
        OiipwClusterWindowsOps.registryDeleteKey(key, subKey2, remoteNodeslist);
      }
      catch (Exception e)
      {
        System.out.println("\n Exception during Cluster reg cleanup \n");
      }
      
    }
  }
  
  /*
   * Looks through the local and remote inventories for old CRS homes
   * and for nodes whose ORCLfmap should be reported.
   */
  private static void queryInventoryForOtherHomes(Properties properties)
  {

    // The session is ended in the finally block even when initialisation fails.
    OiicStandardInventorySession session = new OiicStandardInventorySession("dctool", "11.2");
    
    // Both collections are recreated on each call. The local node is added at once and removed
    // later if another home on it qualifies.
    nodesForOrclfmapMsg = new ArrayList<String>();
    
    m_oldCrsHomes = new HashMap<String, List<String>>();
    
    String localnode = properties.getProperty("LOCAL_NODE");
    
    nodesForOrclfmapMsg.add(localnode);
    
    String thisHome = properties.getProperty("ORACLE_HOME");
          
    try
    {
      session.initSession(0);
      OiiiInstallAreaControl instArea = session.getInstallAreaControl();
      if (instArea != null)
      {
        OiiiInstallInventory inv = instArea.getInstallInventory();
        Vector v = inv.getHomes(0);
        if (v != null)
        {
          Iterator homeInfoIterator = v.iterator();
          while (homeInfoIterator.hasNext())
          {
            OiiiOracleHomeInfo homeInfo = (OiiiOracleHomeInfo) homeInfoIterator.next();
            if (homeInfo != null)
            {
              String home = homeInfo.getLocation();
              
              //for all homes not being deinstalled
              List tcomps = inv.getTopLevelComps(homeInfo.getIndex());
              
              // Homes with no top-level components are skipped, and so is the home being removed
              // (matched ignoring case).
              if (tcomps != null && tcomps.size() > 0 && (!home.equalsIgnoreCase(thisHome)))
              {
                // A home with oracle.crs that is not marked as a CRS home counts as an old CRS
                // home; a location already in the map just gains the node.
                if (OiiiCompInstallIDListContainsIgnoreCase(tcomps, "oracle.crs") && (!homeInfo.isCRSHome()))
                {
                  //this is crs home at a different location - go thru list to see if this home already added  
                  if (m_oldCrsHomes.containsKey(home))
                  {
                    (m_oldCrsHomes.get(home)).add(localnode);
                  }
                  else
                  {
                    b_oldCrsHomeExists = true;
                    ArrayList<String> nodes = new ArrayList<String>();
                    nodes.add(localnode);
                    m_oldCrsHomes.put(home, nodes);
                  }
                  
                }
                else
                {
                  //homes to collect nodes from - all except the ones found under if condition above
                  if(OiiiCompInstallIDListContainsIgnoreCase(tcomps, "oracle.server") || (homeInfo.isCRSHome() && !home.equalsIgnoreCase(thisHome)))
                  {
                    //going to be removing this node. only collect remaining one here.
                    if(nodesForOrclfmapMsg.contains(localnode))
                    {
                      // The local node drops out of the ORCLfmap report when another home on it
                      // has oracle.server or is a CRS home.
                      nodesForOrclfmapMsg.remove(localnode);
                    }  
                    
                  }
                                          
                }                
              }
              
            }
          }
        }
      }
    }
    catch (OiitTargetLockNotAvailableException tlnae)
    {
      // A held inventory lock or an I/O failure prints a message, and the scan then goes on to the
      // remote nodes; a missing inventory just means nothing is found.
      tlnae.printStackTrace();
      System.out.println(CheckCleanResourceBundle.getString("S_CHECK_INSTALL_INVENTORY_LOCK"));
    }
    
    catch (IOException ioe)
    {
      ioe.printStackTrace();
      System.out.println(CheckCleanResourceBundle.getString("S_CHECK_INSTALL_INVENTORY_ACCESS_FAILURE"));
    }  

    catch (OiiiInventoryDoesNotExistException idnee)
    {
    //no inventory, nothing to check
    }

    finally
    {
      session.endSession();
    }
    
    String remoteNodes = properties.getProperty("REMOTE_NODES");
    if ((remoteNodes != null) && (remoteNodes.trim().length() != 0))
    {

      String[] remoteNodeslist = remoteNodes.split(",");
      // The current pointer-file location is saved so it can be restored after the remote scan.
      String tempInvLoc = OiipgPropertyLoader.getUnixPtrFileLoc();
      
      OiipgBootstrap bs = new OiipgBootstrap();
      
      String defInvPtrLoc = bs.getDefaultLocationFileLoc() + File.separator + "oraInst.loc";

      // The cluster inventory is read through the default oraInst.loc, so the system property and
      // the loader are switched before it is created.
      System.setProperty("oracle.installer.invPtrLoc", defInvPtrLoc);
      
      OiipgPropertyLoader.setUnixPtrFileLocFromSysProps();
      
      OiiiClusterInstallInventory oClusterInstInv   = new OiiiClusterInstallInventory();
      
      if (oClusterInstInv != null)
      {
        // Every remote node starts in the report list and is taken out below if one of its other
        // homes qualifies. Node names are split on commas without trimming.
        nodesForOrclfmapMsg.addAll(Arrays.asList(remoteNodeslist));
        for (int i=0; i < remoteNodeslist.length; i++)
        {
          // Each remote home goes through the same rules as the local homes, using the remote
          // component entries.
          List<String> homesList = oClusterInstInv.getHomes(remoteNodeslist[i]);
          String node = remoteNodeslist[i];
          
          if (homesList != null)
          {
            Iterator homesItr = homesList.iterator();
            while ((homesItr != null) && (homesItr.hasNext()))
            {
              String rhome = (String)homesItr.next(); 
              OiiiRemoteHome remoteHome = oClusterInstInv.getRemoteHome(node, rhome);
              
              if (remoteHome != null && (!rhome.equalsIgnoreCase(thisHome)))
              {
                List tcomps = remoteHome.getTopLevelComps();
                if (tcomps != null && tcomps.size() > 0 )
                {
                  if(OiiiCompInvEntryListContainsIgnoreCase(tcomps, "oracle.crs") && (!remoteHome.isCRSHome()))
                  {
                    if (m_oldCrsHomes.containsKey(rhome))
                    {
                      (m_oldCrsHomes.get(rhome)).add(node);
                    }
                    else
                    {
                      b_oldCrsHomeExists = true;
                      ArrayList<String> nodes = new ArrayList<String>();
                      nodes.add(node);
                      m_oldCrsHomes.put(rhome, nodes);
                    }
                  }
                  else
                  {
                    //homes to collect nodes from - all except the ones found under if condition above
                    if(OiiiCompInvEntryListContainsIgnoreCase(tcomps, "oracle.server") || (remoteHome.isCRSHome() && !rhome.equalsIgnoreCase(thisHome)))
                    {
                      //going to be removing this node. only collect remaining one here.
                      if(nodesForOrclfmapMsg.contains(node))
                      {
                        nodesForOrclfmapMsg.remove(node);
                      }  
                    }                                    
                  }
                }
              }            
            }
         }
         
         }
      }
      // Restores the saved pointer-file location; this runs only when remote nodes were given and
      // nothing was thrown inside the loop.
      System.setProperty("oracle.installer.invPtrLoc", tempInvLoc);  
      OiipgPropertyLoader.setUnixPtrFileLocFromSysProps();
      
     }
  }

  /**
   * Case-insensitive linear search of local-inventory install IDs. Null lists, null entries and
   * null names never match, and the search stops at the first hit.
   */
  static boolean OiiiCompInstallIDListContainsIgnoreCase(List<OiiiCompInstallID> tcomps, String compname)
  {
    boolean foundComp = false;

    if (tcomps != null)
    {
      for (OiiiCompInstallID tcomp : tcomps)
      {
        if ((tcomp != null) && (tcomp.getName() != null) && (tcomp.getName().equalsIgnoreCase(compname)))
        {
          foundComp = true;
          break;
        }
      }
    }
    return foundComp;
  }
  
  /**
   * Same search for remote-home entries, where each name is read through the entry's install ID.
   */
  static boolean OiiiCompInvEntryListContainsIgnoreCase(List<OiiiCompInvEntry> tcomps, String compname)
  {
    boolean foundComp = false;

    if (tcomps != null)
    {
      for (OiiiCompInvEntry tcomp : tcomps)
      {
        if ((tcomp != null) && (tcomp.getCompInstallID() != null) && (tcomp.getCompInstallID().getName() != null) && (tcomp.getCompInstallID().getName().equalsIgnoreCase(compname)))
        {
          foundComp = true;
          break;
        }
      }
    }
    return foundComp;
  }

  public static void main(String[] args)
  {
    // Only constructs an instance, which needs the HOME_OPT system property to hold an integer.
    CleanInstall ci = new CleanInstall();
  }
}
