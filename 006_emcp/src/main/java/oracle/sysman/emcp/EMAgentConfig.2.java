package oracle.sysman.emcp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import oracle.sysman.emSDK.util.jdk.Platform;
import oracle.sysman.emcp.exception.EMConfigException;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.target.TargetManager;
import oracle.sysman.emcp.util.CentralAgentUtil;
import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.DBControlUtil;
import oracle.sysman.emcp.util.EMCALogManager;
import oracle.sysman.emcp.util.FileUtil;
import oracle.sysman.emcp.util.GeneralUtil;
import oracle.sysman.emcp.util.OUIInventoryUtil;
import oracle.sysman.emcp.util.PlatformInterface;

public class EMAgentConfig
{
  private static Logger m_logger = EMCALogManager.getLogger();

  private static boolean onWindows = (Platform.getCurPlatform() == 912);

  private boolean use110tgt = false;

  /**
   * Remote variant: files are pulled from the node, updated locally, then pushed back. Failures
   * for a single home are only logged, and the method returns true regardless.
   */
  boolean upgradeTargetInOracleHome(String oracleHome, String node)
  {
    String hostName = ClusterUtil.getHostName(node);
    
    // Create upgradeHomeList (the first entry is the actual ORACLE_HOME itself)
    ArrayList emHomeList = new ArrayList();
    emHomeList.add(oracleHome);
    
    // Update CRS_HOME var to point to current CRS_HOME
    if (ParamsManager.getFlag("crs"))
    {
      // Windows sets the variable with "set", so both the entry being matched and its replacement
      // carry that prefix.
      String EMCTL = IEMCAConstants.EMCTL_UNIX;
      String crsHome = ParamsManager.getParam("CRS_HOME");
      String entryName = "CRS_HOME=";
      String replaceEntry = entryName + crsHome;
      if(onWindows)
      {
        EMCTL = IEMCAConstants.EMCTL_WINDOWS;
        entryName = "set CRS_HOME=";
        replaceEntry = entryName + crsHome;
      }
      
      String emctl = oracleHome + File.separator + EMCTL;
      String curEmctl = oracleHome + File.separator + EMCTL + 
        ".emca.tmp";
      // A failure while rewriting CRS_HOME in emctl is only logged, and the target upgrade still
      // goes ahead.
      try{
        if (ClusterUtil.isFile(node, emctl))
        {
          m_logger.log(Level.CONFIG, "File: " + emctl + " on node: " + node +
                       " exists.");
          
          // Copy the emctl locally
          ClusterUtil.copyFileFromNode(node, emctl, curEmctl);
          
          // Modify the CRS_HOME var to current CRS_HOME
          FileUtil.replaceLine(curEmctl, entryName, replaceEntry);

          // Copy back emctl from local to node
          ClusterUtil.copyFileToNode(curEmctl, node, emctl);
          
          // Delete curEmctl
          FileUtil.deleteFile(curEmctl);
        }
        else
          m_logger.log(Level.CONFIG, "File: " + emctl + " on node: " + node + 
                       " does not exists.");
      }catch(Exception e)
      {
        m_logger.log(Level.CONFIG, "Could not update CRS_HOME in: " + emctl + 
                     " on node: " + node);
      }
    }
    
    String[] fileList = ClusterUtil.listDir(node, oracleHome);
    // With no listing, only oracleHome itself is processed.
    if(fileList == null || fileList.length == 0)
    {
    }
    else
    {
      for(int i = 0; i < fileList.length; i++)
      {
        // Prefix match on the host or node name picks up per-host state directories. For example,
        // host "db1" matches the entry "db1_orcl".
        if(fileList[i].startsWith(hostName) ||
           fileList[i].startsWith(node))
        {
          String fileSep = File.separator ;
          String emHome = null;
          // Avoids a doubled separator: "/u01/oh/" + "db1_orcl" and "/u01/oh" + "/" + "db1_orcl"
          // both give "/u01/oh/db1_orcl".
          if(oracleHome.endsWith(fileSep))
            emHome = oracleHome + fileList[i];
          else
            emHome = oracleHome + File.separator + fileList[i];
          emHomeList.add(emHome);
        }
      }
    }

    // Backup the targets.xml, and emd.properties, as we will try modifying and 
    // copying back these files to node
    String curOh = oracleHome;
    String curTgtXml = curOh + File.separator + IEMCAConstants.TARGETS_XML;
    String curTgtXmlTmp = curOh + File.separator + IEMCAConstants.TARGETS_XML +
      ".upgrade" +
      ".emca.tmp";
    // Both local files are overwritten by each node's copies in the loop below, so they are saved
    // here and put back after the loop.
    FileUtil.backupFile(curTgtXml, curTgtXmlTmp);
    String curEmdProps = curOh + File.separator + IEMCAConstants.EMD_PROPS;
    String curEmdPropsTmp = curOh + File.separator + IEMCAConstants.EMD_PROPS +
      ".upgrade" +
      ".emca.tmp";
    FileUtil.backupFile(curEmdProps, curEmdPropsTmp);

    // Iterate through the emHomeList and update targets
    Iterator it = emHomeList.iterator();
    while(it.hasNext())
    {
      String emHome = (String)it.next();
      String tgtXml = emHome + File.separator + IEMCAConstants.TARGETS_XML;
      String emdProps = emHome + File.separator + IEMCAConstants.EMD_PROPS;

      // Try copying targets.xml from node to local
      if(!ClusterUtil.isFile(node, tgtXml))
      {
        m_logger.log(Level.CONFIG, "File: " + tgtXml + " does not exists on " +
                     "node: " + node);
        m_logger.log(Level.CONFIG, "Skipping emHome: " + emHome + " on node: " +
                     node);
      }
      else
      {
        if(ClusterUtil.isFile(node, emdProps))
          ClusterUtil.copyFileFromNode(node, emdProps, curEmdProps);
        else
          m_logger.log(Level.CONFIG, "File: " + emdProps + " on node: + " +
                       node + " does not exists.");

        // A targets.xml that cannot be fetched skips this home and leaves the other homes
        // unaffected.
        if(ClusterUtil.copyFileFromNode(node, tgtXml, curTgtXml))
        {
          // The node's targets.xml and emd.properties now sit in the local ORACLE_HOME, so that
          // home is both EM_HOME and UPDATE_HOME here; the edited local targets.xml is then copied
          // back to emHome on the node.
          if(updateTargetInHome(curOh, curOh, node))
          {
            // The agent is reloaded only after the updated targets.xml has reached the node. A
            // false result from updateTargetInHome skips both the copy back and the reload.
            if(ClusterUtil.copyFileToNode(curTgtXml, node, tgtXml))
            {
              // Reload agent if needed
              if(isReloadRequired(oracleHome, emHome, node))
                reloadAgent(oracleHome, emHome, node);
            }
            else
            {
              m_logger.log(Level.CONFIG, "Unable to copy file: " + tgtXml +
                           " to node: " + node);
            }
          }
        }
        else
        {
          m_logger.log(Level.CONFIG, "Unable to copy file: " + tgtXml + 
                       " from node: " + node);
          m_logger.log(Level.CONFIG, "Skipping emHome: " + emHome + " on node: " +
                       node);
        }
      }
    } // end while loop

    // Restore modified files
    FileUtil.backupFile(curTgtXmlTmp, curTgtXml);
    new File(curTgtXmlTmp).delete();
    FileUtil.backupFile(curEmdPropsTmp, curEmdProps);
    new File(curEmdPropsTmp).delete();
    
    // Always true; per-home copy or update failures show only in the log.
    return true;
  }
  
  /**
   * Local variant: each home is updated in place. Every home is tried even after a failure, and
   * the result is false if any update failed.
   */
  boolean upgradeTargetInOracleHome(String oracleHome)
  {
    File temp = new File(oracleHome);
    String localHost = ParamsManager.getLocalHost();

    // May be null or empty, which is why the node-name match below checks both before use.
    String localNode =  ClusterUtil.getLocalNode(false);
    
    // Create upgradeHomeList (the first entry is the actual ORACLE_HOME itself)
    ArrayList emHomeList = new ArrayList();
    emHomeList.add(oracleHome);
    
    String[] fileList = temp.list();
    if(fileList == null || fileList.length == 0)
    {
    }
    else
    {
      for(int i = 0; i < fileList.length; i++)
      {
        if(fileList[i].startsWith(localHost) ||
           (localNode != null && localNode.length() != 0 && 
            fileList[i].startsWith(localNode)))
        {
          String fileSep = File.separator ;
          String emHome = null;
          if(oracleHome.endsWith(fileSep))
            emHome = oracleHome + fileList[i];
          else
            emHome = oracleHome + File.separator + fileList[i];
          emHomeList.add(emHome);
        }
      }
    }

    // Iterate through the emHomeList and update targets
    Iterator it = emHomeList.iterator();
    boolean success = true;
    while(it.hasNext())
    {
      String emHome = (String)it.next();
      
      // Here the target file comes from emHome, while oracleHome is passed as the home being
      // updated.
      if(updateTargetInHome(emHome, oracleHome, null))
      {
        // Reload agent if needed
        if(isReloadRequired(oracleHome, emHome, null))
          reloadAgent(oracleHome, emHome);
      }
      else
      {
        success = false;
      }
    }
      
    return success;
  }

  // Builds the TargetManager -updateTargets command for the given home and
  // runs it in a separate JVM
  boolean updateTargetInHome(String emHome,
                             String updateHome,
                             String node)
  {
    String asmSid = null;
    String[] dbSids = null;
    ParamsManager.getParam("PORT");
    
    boolean updateDB = ParamsManager.getFlag("db");
    boolean updateASM = ParamsManager.getFlag("asm");
    boolean updateLSNR = ParamsManager.getFlag("lsnr");
    boolean updateCRS = ParamsManager.getFlag("crs");

    // In cluster mode, SIDs are chosen per node from the parallel node/SID lists rather than from
    // the single SID parameters.
    if(ParamsManager.getFlag("-cluster"))
    {
      // A missing node is only logged; the lookups below still run with it.
      if(node == null || node.length() == 0)
      {
        m_logger.log(Level.CONFIG, 
                     "For updation of tgts in a cluster, nodeName should be passed");
      }
      // Call ParamsManager.getSids to get the asmSid
      if(updateASM)
      {
        // Only the first ASM SID matched for the node is used.
        asmSid = ParamsManager.getSids(node,
                                       ParamsManager.getASMNodeList(),
                                       ParamsManager.getASMSIDList())[0];
      }      
      
      if(updateDB)
        dbSids = ParamsManager.getSids(node,
                                       ParamsManager.getDBNodeList(),
                                       ParamsManager.getDBSIDList());      
    }                                      
    else
    {
      asmSid = ParamsManager.getParam("ASM_SID");
      String dbSid = ParamsManager.getParam("SID");
      // A null or empty SID leaves dbSids null, so no single-instance list is built.
      if (dbSid != null && dbSid.length() != 0)
        dbSids = new String[] { dbSid };
    }
    
    
    // The child JVM uses this process's java.home and classpath, so TargetManager runs with the
    // same classes.
    String javaExec = System.getProperty("java.home") + File.separator + 
      IEMCAConstants.JAVA_EXEC;
    String classpath = System.getProperty("java.class.path");
    
    
            ArrayList argsList = new ArrayList();
            argsList.add(javaExec);

            String jreMemOptions = OUIInventoryUtil.getJRE_MEMORY_OPTIONS(ParamsManager.getParam("ORACLE_HOME"));
            // -d64 is passed only when the JRE memory options for ORACLE_HOME request it.
            if ((jreMemOptions != null) && (jreMemOptions.indexOf("-d64") != -1)) {
                argsList.add("-d64");
            }
            argsList.add("-DORACLE_HOME=" + ParamsManager.getParam("ORACLE_HOME"));
            argsList.add("-classpath");
            argsList.add(classpath);
            argsList.add("oracle.sysman.emcp.target.TargetManager");
            argsList.add("-updateTargets");
            // The component keywords (asm, db, crs, lsnr) follow -updateTargets directly, ahead of
            // the "-NAME value" pairs.
            if (updateASM) {
                argsList.add("asm");
            }
            if (updateDB) {
                argsList.add("db");
            }
            if (updateCRS) {
                // The CRS home is read from the ORACLE_HOME parameter, not from CRS_HOME.
                String crsHome = ParamsManager.getParam("ORACLE_HOME");
                argsList.add("crs");
        
                HashMap centralAgentHomeMap = OUIInventoryUtil.getAllCentralAgentHomeLoc(crsHome, "11.0.0.0.0");
        
                boolean use110tgt = false;
                if (centralAgentHomeMap != null)
                        for (Iterator it = centralAgentHomeMap.keySet().iterator(); it.hasNext();) {
                    String loc = (String) it.next();

                    // scan and eons values are passed only when emHome is one of the 11.0.0.0.0
                    // agent homes found in that home.
                    if (FileUtil.arePathSame(loc, emHome)) {
                        m_logger.log(Level.CONFIG, "Found 11.0 agent: " + loc);
                        m_logger.log(Level.CONFIG, "setting use110tgt to true");
                        use110tgt = true;
                        break;
                    }
             }

        if (use110tgt) { // pass in scanName, scanPort and eonsPort
                    // A failure while reading scan or eons values is ignored, and the command runs
                    // without those options.
                    try {
                        if (ParamsManager.getFlag("-cluster")) {
                            addToList(argsList, "scanName", ClusterUtil.getScanName());
                            addToList(argsList, "scanPort", Integer.toString(ClusterUtil.getScanPort()));
                        }
                         // eonsPort is added in both cluster and single-instance mode.
                         addToList(argsList, "eonsPort", DBControlUtil.getEonsPort(crsHome));
                    } catch (Exception e) { /*do nothing if exception in retrieving parameters*/ }
               
                }
            }
      
            if (updateLSNR) {
                argsList.add("lsnr");
                addToList(argsList, "SRC_OH", ParamsManager.getParam("SRC_OH"));

                String lsnrName = ParamsManager.getParam("LISTENER");
                if (ParamsManager.getFlag("-cluster")) {
                    // In a cluster the listener name gets the node as a suffix, for example
                    // "LISTENER" on node "rac1" becomes "LISTENER_rac1".
                    lsnrName = lsnrName + "_" + node;
                }
                addToList(argsList, "LISTENER", lsnrName);
            }
      
      
            addToList(argsList, "EM_HOME", emHome);
            addToList(argsList, "ORACLE_HOME", ParamsManager.getParam("ORACLE_HOME"));
            addToList(argsList, "UPDATE_HOME", updateHome);
      
            addToList(argsList, "ASM_SID", asmSid);
            addToList(argsList, "ASM_PORT", ParamsManager.getParam("ASM_PORT"));
            addToList(argsList, "ASM_OH", ParamsManager.getParam("ASM_OH"));
            // On restore, the database home is taken from the source home.
            if (ParamsManager.getFlag("-restore")) {
                addToList(argsList, "DB_OH", ParamsManager.getParam("SRC_OH"));
            } else {
                addToList(argsList, "DB_OH", ParamsManager.getParam("ORACLE_HOME"));
            }
           
            addToList(argsList, "SID_LIST", GeneralUtil.convertArrayToString(dbSids));
            addToList(argsList, "PORT", ParamsManager.getParam("PORT"));
            addToList(argsList, "SERVICE_NAME", ParamsManager.getParam("SERVICE_NAME"));
      
            addToList(argsList, "TNS_ADMIN", ParamsManager.getParam("TNS_ADMIN"));
      
      
            String[] cmd = new String[argsList.size()];
            argsList.toArray(cmd);
      
          return PlatformInterface.executeCommand(cmd, null, null, true, false);    
   
  }
  
  /**
   * Adds "-name value" as two arguments, e.g. ("PORT", "1521") becomes "-PORT", "1521". A null or
   * empty value omits the option entirely.
   */
  void addToList(ArrayList args, String name, String value)
  {
    if(value != null && value.length() != 0)
    {
      args.add("-" + name);
      args.add(value);
    }
  }
  
  
  /**
   * Rebuilds agent configuration, then handles central agent registration, RAC instance targets
   * and, on upgrade, target updates.
   */
  void performConfiguration()
    throws EMConfigException
  {
    String sid = ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"));
    String localHost = ParamsManager.getLocalHost();
    String oracleHome = ParamsManager.getParam("EM_HOME");
    String[] caHomes = null;
    // If IS_CENTRAL_AGENT_RECONFIG flag is set, then get existing central agent setup
    // so that we can unregister after doing the reconfiguration
    if(ParamsManager.getFlag("IS_CENTRAL_AGENT_RECONFIG") ||
       (ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED") && ParamsManager.getFlag("dbcontrol") && ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED")))
    {
      caHomes = CentralAgentUtil.getCentralAgtHomes(ParamsManager.getParam("DB_UNIQUE_NAME"),
          localHost,
          ClusterUtil.getLocalNode(ParamsManager.getFlag("-cluster")),
          oracleHome);
      String[] unregCA = null;
      if(ParamsManager.getFlag("-cluster"))
      {
        unregCA = CentralAgentUtil.unregisterFromCentralAgents(caHomes,
          ParamsManager.getNodeList(),
          ParamsManager.getSIDList(),
          oracleHome,
          ParamsManager.getParam("DB_UNIQUE_NAME"));
      }
      else
      {
        unregCA = CentralAgentUtil.unregisterFromCentralAgents(caHomes, 
                                                  ParamsManager.getParam("DB_UNIQUE_NAME"),
                                                  oracleHome);
      }
      // An empty unregistration result is only a warning; configuration continues.
      if(unregCA == null || unregCA.length == 0)
      {
        m_logger.log(Level.WARNING, 
                     ResourceBundleManager.getString("ERROR_UNREGISTER_CENTRAL_AGENT"));
        unregCA = caHomes;
      }
      else
      {
        m_logger.log(Level.CONFIG, 
                     ResourceBundleManager.getString("SUCCESS_UNREGISTER_CENTRAL_AGENT"));
      }
    }
    if(ParamsManager.getFlag("centralAgent"))
    {
      // Get the new central agt to configure
      String agtToCfg = ParamsManager.getParam("CENTRAL_AGT_HOME");
      // The new central agent home is appended only when it is not already in the list, so no home
      // is registered twice.
      if(caHomes != null && caHomes.length != 0)
      {
        List unregCAList = GeneralUtil.convertArrayToList(caHomes);
        // make sure it hasn't already been added
        if(!unregCAList.contains(agtToCfg))
        {
          unregCAList.add(agtToCfg);
          caHomes = new String[unregCAList.size()];
          unregCAList.toArray(caHomes);
        }
      }
      else
      {
        caHomes = new String[]{agtToCfg};
      }
    }
    // Any failure here is fatal; see the exception at the end.
    if(updateAgentConfigFiles())
    {
      m_logger.log(Level.CONFIG, "Successfully updated agent config files");
      if(ParamsManager.getFlag("centralAgent") ||
         (ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED") && ParamsManager.getFlag("dbcontrol") && ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED")))
      {
        // Configure agent to work with central agent
        if(ParamsManager.getFlag("-cluster"))
        {
          String[] nodeList = ParamsManager.getNodeList();
          String[] sidList = ParamsManager.getSIDList();
          
          if(!CentralAgentUtil.registerWithCentralAgents(caHomes,
              nodeList,
              sidList,
              oracleHome,
              ParamsManager.getParam("DB_UNIQUE_NAME")))
          {
            String errmsg = ResourceBundleManager.getString("ERROR_CENTRAL_SETUP");
            m_logger.log(Level.WARNING, 
                         ResourceBundleManager.getString("ERROR_REGISTER_CENTRAL_AGENT"));
            // If Central Agent setup is being done on windows, then do not treat this as a hard failure
            if (!onWindows)
              throw new EMConfigException(errmsg);
          }
          else
          {
            m_logger.log(Level.CONFIG, 
                         ResourceBundleManager.getString("SUCCESS_REGISTER_CENTRAL_AGENT"));
          }
          if(ParamsManager.getFlag("-migrate") && 
             ParamsManager.getFlag("migrateToCentralAgent"))
          {
            // A failure to migrate collections is only logged; configuration continues.
            if(!CentralAgentUtil.migrateAgentCollections(caHomes,
                nodeList,
                sidList,
                ParamsManager.getParam("DB_UNIQUE_NAME"),
                oracleHome,
                true))
            {
              String errmsg = ResourceBundleManager.getString("ERROR_MIGRATING_COLLECTIONS");
              m_logger.log(Level.WARNING, errmsg);
            }
            else
            {
              m_logger.log(Level.CONFIG, 
                           ResourceBundleManager.getString("SUCCESS_MIGRATING_COLLECTIONS"));
              // Collections were migrated to the central agents, so reload
              // each central agent on every node
              for(int i=0; i<caHomes.length; i++)
              {
                boolean reloadSuccess = true;
                // Every node is tried even after a failed reload; the warning is logged once per
                // agent home.
                for(int j=0; j<nodeList.length; j++)
                {
                  String agentState = 
                    TargetManager.getAgentState(oracleHome, caHomes[i],
                                                nodeList[j]);
                  if(!reloadAgent(caHomes[i], agentState, nodeList[j]))
                    reloadSuccess = false;
                }
                if(!reloadSuccess)
                {
                  m_logger.log(Level.WARNING, "Error reloading agent from " 
                                               + caHomes[i] + " on all relevant nodes");
                }
              } // end of caHomes (reload local agent)
            }  
          }
        }
        else
        {
          // In single-instance mode a registration failure always aborts, even on Windows.
          if(!CentralAgentUtil.registerWithCentralAgents(caHomes,
                                     ParamsManager.getParam("DB_UNIQUE_NAME"),
                                     oracleHome))
          {
            m_logger.log(Level.WARNING, 
                         ResourceBundleManager.getString("ERROR_REGISTER_CENTRAL_AGENT"));
            String errmsg = ResourceBundleManager.getString("ERROR_CENTRAL_SETUP");
            throw new EMConfigException(errmsg);
          }
          if(ParamsManager.getFlag("-migrate") && 
             ParamsManager.getFlag("migrateToCentralAgent"))
          {
            String localNode = ClusterUtil.getLocalNode(false);
            if(!CentralAgentUtil.migrateAgentCollections(caHomes,
                                                         localHost,
                                                         localNode,
                                                         sid,
                                                         ParamsManager.getParam("DB_UNIQUE_NAME"),
                                                         oracleHome,
                                                         true))
            {
              String errmsg = ResourceBundleManager.getString("ERROR_MIGRATING_COLLECTIONS");
              m_logger.log(Level.WARNING, errmsg);
            }
            else
            {
              m_logger.log(Level.CONFIG, 
                           ResourceBundleManager.getString("SUCCESS_MIGRATING_COLLECTIONS"));
              // Collections were migrated to the central agents, so reload
              // each central agent on the local node
              for(int i=0; i<caHomes.length; i++)
              {
                String agentState = TargetManager.getAgentState(oracleHome, caHomes[i]);
                if(!reloadAgent(caHomes[i], agentState))
                  m_logger.log(Level.WARNING, "Error reloading agent from " 
                                                + caHomes[i] + " on local node");
              } // end of caHomes (reload local agent)
            }  
          }
        }
      } // end of central agent setup
      
      if(ParamsManager.getFlag("-cluster") && ParamsManager.getFlag("dbcontrol"))
      {
        String[] nodeList = ParamsManager.getDBCNodeList();
        String[] sidList = ParamsManager.getDBSIDList();
        // sidList[i] is the instance on nodeList[i], so both lists must be the same length.
        for(int i=0; i<nodeList.length; i++)
        {
          String[] nodeSids = ParamsManager.getSids(nodeList[i], sidList[i]);
          // A null or empty result means the node runs only the instance from sidList.
          if(nodeSids != null && nodeSids.length > 0)
          {
            // add db instances in all other sids in same node
            for(int j=0; j<nodeSids.length; j++)
            {
              String nodeSid = addRacInstTarget(oracleHome, nodeList[i], nodeSids[j],
                                                new String[]{sidList[i]});
              // A null result means the target could not be added; this is logged and the loop
              // continues.
              if(nodeSid != null)
              {
                m_logger.log(Level.CONFIG, "Successfully added target for inst: " +
                             nodeSids[j] + " in inst: " + sidList[i] + " on node: " +
                             nodeList[i]);
              }
              else
              {
                m_logger.log(Level.CONFIG, "Failed to add target for inst: " +
                             nodeSids[j] + " in inst: " + sidList[i] + " on node: " +
                             nodeList[i]);
              }
            }
          }
          else
          {
            m_logger.log(Level.CONFIG, "Node: " + nodeList[i] + " has only one " +
                         "inst: " + sidList[i]);
          }
        }
      }

      // Targets are updated only when an upgrade is requested
      if (ParamsManager.getFlag("-upgrade") )
      {
        performUpdateTargets();
      }
      
    }  
    else
    {
      // Failure to update the agent config files is fatal
      throw new EMConfigException(ResourceBundleManager.getString("ERROR_UPDATE_AGENT_CONFIG_FILES"));
    }
    
    
    
    
  }   
  
}
