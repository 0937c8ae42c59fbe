package oracle.sysman.emcp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emcp.exception.EMConfigException;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.target.ListenerTargetDiscovery;
import oracle.sysman.emcp.target.TargetManager;
import oracle.sysman.emcp.util.CentralAgentUtil;
import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.DBControlUtil;
import oracle.sysman.emcp.util.EMCALogManager;
import oracle.sysman.emcp.util.FileUtil;
import oracle.sysman.emcp.util.GeneralUtil;
import oracle.sysman.emcp.util.PortManager;

/**
 * Agent-side steps for deleting instances, deconfiguring, migrating and reconfiguring Central
 * Agent and DBConsole setups.
 */
public class EMAgentConfig
{
  private static Logger m_logger = EMCALogManager.getLogger();

  /**
   * Method to handle delete of an instance.
   * The deleted node is unregistered from the Central Agents, the
   * DBConsole agent is cleaned up or its targets are updated, the
   * targets are deleted from the repository and the state directories
   * of the deleted node are removed.
   */
  void performDeleteInstConfiguration() throws EMConfigException
  {
    boolean dbc = ParamsManager.getFlag("dbcontrol");
    boolean central = ParamsManager.getFlag("centralAgent");
    boolean isMultipleInst = ParamsManager.getFlag("MULTIPLE_RAC_INSTANCES");
    boolean delRacInstTgt = ParamsManager.getFlag("DEL_RAC_INST_TARGET_MODE");
    String dbUniqueName = ParamsManager.getParam("DB_UNIQUE_NAME");

    // Nothing is done unless at least one of dbcontrol, centralAgent or DEL_RAC_INST_TARGET_MODE
    // is set.
    if(!dbc && !central && !delRacInstTgt)
    {
      m_logger.log(Level.CONFIG, "No Configuration specified.");
      return;
    }
    else if(ParamsManager.getFlag("-deleteInstMode"))
    {
      String node = ParamsManager.getParam("DEL_ADD_INST_NODE");
      String sid = ParamsManager.getParam("DEL_ADD_INST_SID");
      m_logger.log(Level.CONFIG, "Performing del add inst operation for Node: " + node + " Sid: " + sid);
      performAddInstConfiguration();
    }

    String modifyNode = ParamsManager.getParam("MODIFY_NODE");
    String modifySid = ParamsManager.getParam("MODIFY_SID");
    String modifyHost = ClusterUtil.getHostName(modifyNode);
    String sid = ParamsManager.getLocalSID(true, modifySid);
    String localHost = ParamsManager.getLocalHost();
    String localNode = ClusterUtil.getLocalNode();
    String oracleHome = ParamsManager.getParam("EM_HOME");
    String[] unregCA = null;

    // First THINGS FIRST!
    // Unregister from Central Agent
    if(ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED"))
    {
      // Get the Central Agent Managing the host
      String caHomes[] = CentralAgentUtil.getCentralAgtHomes(ParamsManager.getParam(
            "DB_UNIQUE_NAME"), localHost, localNode, oracleHome);
      unregCA = CentralAgentUtil.unregisterFromCentralAgents(
            caHomes, new String[] {modifyNode}, new String[] {modifySid}, oracleHome,
            ParamsManager.getParam("DB_UNIQUE_NAME"));

      // A null or empty result counts as failure. It is only logged as a warning, and the deletion
      // continues.
      if(unregCA == null || unregCA.length == 0)
      {
        unregCA = caHomes;
        m_logger.log(Level.WARNING, ResourceBundleManager.getString(
              "ERROR_UNREGISTER_CENTRAL_AGENT"));
      }
      else
        m_logger.log(Level.CONFIG, ResourceBundleManager.getString(
              "SUCCESS_UNREGISTER_CENTRAL_AGENT"));
    }

    m_logger.log(Level.CONFIG, "Removing state directories");
    String[] nodeList = ParamsManager.getNodeList(); 
    String[] sidList = ParamsManager.getSIDList(); 
    String emconfigdirpath = FileUtil.getStateDir(oracleHome, modifyHost, modifyNode, dbUniqueName);
    File emconfigdir = new File(emconfigdirpath);

    // Existing configuration must be loaded before agent cleanup and target deletion. A failure
    // aborts here, after any Central Agent unregistration but before repository targets are
    // touched. In delete-inst mode this is skipped unless DEL_RAC_INST_TARGET_MODE is set.
    if( (ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED") 
          && !ParamsManager.getFlag("-deleteInstMode")) 
          || delRacInstTgt)
    {
      // Get existing configuration
      if(!getExistingConfiguration(oracleHome))
      {
        m_logger.log(Level.SEVERE, ResourceBundleManager.getString(
              "ERROR_RETRIEVE_EXISTING_VALUES"));
        String errmsg = ResourceBundleManager.getString(
              "ERROR_UPDATE_NODE",
              new String[]{ParamsManager.getParam("MODIFY_NODE")});
        throw new EMConfigException(errmsg);
      }
    }

    // The dbcontrol branch takes precedence, so DEL_RAC_INST_TARGET_MODE is handled only when
    // dbcontrol is off.
    if(dbc)
    {
      String uniqueName = ParamsManager.getParam(
          "GLOBAL_DB_UNIQUE_NAME");

      if(!isMultipleInst)
      {
        cleanupAgent(oracleHome, new String[] {modifyNode}, sid);
        
        if(ParamsManager.getFlag("-deleteNode"))
        {
          // Delete Targets from the Repository
          TargetManager.deleteTargetFromRepos(
            uniqueName + "_" + modifySid,
            "oracle_database", oracleHome, sid,
            ParamsManager.getParam("SYS_PWD"), 
            ParamsManager.getHost(), ParamsManager.getRepDbPort(),
            ParamsManager.getParam("SERVICE_NAME"), 
            true);

          ListenerTargetDiscovery.ListenerTarget[] lsnrs = null;
          lsnrs = ParamsManager.getListenerList();
          ListenerTargetDiscovery.ListenerTarget listener = null;
      
          listener = ClusterUtil.getClusterListener(
                modifyNode, nodeList, lsnrs);
      
          String lsnrName = listener.getListenerName();

          TargetManager.deleteTargetFromRepos(lsnrName + "_" + modifyHost,
            "oracle_listener", oracleHome, sid, 
            ParamsManager.getParam("SYS_PWD"),
            ParamsManager.getHost(), ParamsManager.getRepDbPort(),
            ParamsManager.getParam("SERVICE_NAME"), true);
  
          TargetManager.deleteTargetFromRepos(modifyHost,
            "host", oracleHome, sid, ParamsManager.getParam(
                "SYS_PWD"), ParamsManager.getHost(),
            ParamsManager.getRepDbPort(), ParamsManager.getParam(
               "SERVICE_NAME"), true);
        }
      }
      else
      {
        TargetManager.deleteTargetFromRepos(
          uniqueName + "_" + modifySid,
          "oracle_database", oracleHome, sid,
          ParamsManager.getParam("SYS_PWD"), 
          ParamsManager.getHost(), ParamsManager.getRepDbPort(),
          ParamsManager.getParam("SERVICE_NAME"), 
          true);

        String[] monitoredSids = getMonitoredSids(
            oracleHome, modifyNode, modifySid);
         
        // A null result means this instance's agent monitors no other instance, so no targets are
        // re-added.
        if(monitoredSids == null)
          m_logger.log(Level.CONFIG, "DBC Agent for inst: " +
              modifySid + "is not monitoring any other instance");
        else
        {
           String addDelInstSid = ParamsManager.getParam(
            "DEL_ADD_INST_SID");
           
           // Targets are re-added only when DEL_ADD_INST_SID is set. The entry matching that SID
           // is skipped, and a failed add is only logged.
           if(addDelInstSid != null)
           {
             for(int cntr=0; cntr < monitoredSids.length; cntr++)
             {
                if(GeneralUtil.sidCompare(monitoredSids[cntr], addDelInstSid))
                  m_logger.log(Level.CONFIG, "Skipping inst: " + monitoredSids[cntr]);
                else if(addRacInstTarget(oracleHome, modifyNode, 
                          monitoredSids[cntr], new String[] {addDelInstSid}) != null)
                  m_logger.log(Level.CONFIG, "Successfully added target for inst: "
                                       + monitoredSids[cntr]);
                else
                  m_logger.log(Level.CONFIG, "Failed to add target for inst: "
                                       + monitoredSids[cntr]);
             }
           }
        }
      }
    }
    else if(delRacInstTgt)
    {
      // A null result means nothing was deleted. Otherwise the agent is reloaded once for each SID
      // returned.
      String[] reloadSids = delRacInstTarget(oracleHome, modifyNode, modifySid);

      if(reloadSids != null)
      {
        for(int j=0; j < reloadSids.length; j++)
        {
          String emCfgDir = FileUtil.getStateDir(
                oracleHome, modifyHost, modifyNode, dbUniqueName);

          reloadAgent(oracleHome, emCfgDir, modifyNode);
          m_logger.log(Level.CONFIG, "Successfully deleted tgt for inst: "
                               + modifySid + " node: " + modifyNode);
        }
      }
      else
      {
        m_logger.log(Level.CONFIG, "Unable to delete tgt for inst: "
                             + modifySid + " node: " + modifyNode);
      }

      String uniqueName = ParamsManager.getParam(
          "GLOBAL_DB_UNIQUE_NAME");
      TargetManager.deleteTargetFromRepos(
          uniqueName + "_" + modifySid,
          "oracle_database", oracleHome, sid,
          ParamsManager.getParam("SYS_PWD"), 
          ParamsManager.getHost(), ParamsManager.getRepDbPort(),
          ParamsManager.getParam("SERVICE_NAME"), true);
    }

    // DBConsole reconfiguration runs only when the agent node list is non-null and non-empty.
    if(ParamsManager.getAgentNodeList() != null && 
       ParamsManager.getAgentNodeList().length > 0)
    {
      m_logger.log(Level.CONFIG, "Performing dbcReconfiguration.");
      performDbcReconfiguration();
    }

    // If the state directories cannot be removed, the method throws ERROR_UPDATE_NODE even though
    // repository targets may already be deleted.
    if(deleteEMConfigFiles())
    {
      m_logger.log(Level.CONFIG, "Deletion of state directories successful");
      
      if(!isMultipleInst)
      {
        m_logger.log(Level.CONFIG, "Removing other state " +
            "directories on the deleted node");
  
        // nodeList and sidList are read by the same index, so they must have equal length and
        // matching order. The entry whose SID matches MODIFY_SID is skipped, and missing
        // directories are only logged.
        for(int i=0; i < nodeList.length; i++)
        {
          if(GeneralUtil.sidCompare(sidList[i], ParamsManager.getParam(
              "MODIFY_SID")))
            continue;
  
          emconfigdirpath = FileUtil.getStateDir(
              oracleHome, modifyHost, nodeList[i], dbUniqueName);
          emconfigdir = new File(emconfigdirpath);
  
          if(!emconfigdir.exists())
          {
            m_logger.log(Level.CONFIG, emconfigdirpath + " does not exist.");
            continue;
          }
  
          ClusterUtil.removeDirsFromNodeIfNotCFS(
              emconfigdirpath, modifyNode, nodeList);
        }
      }
    }
    else
    {
      String errmsg = ResourceBundleManager.getString(
            "ERROR_UPDATE_NODE",
            new String[]{ParamsManager.getParam("MODIFY_NODE")});
      m_logger.log(Level.SEVERE, errmsg);
      throw new EMConfigException(errmsg);
    }
  }

  /**
   * Method to handle Central Agent as well as DBConsole Agent
   * specific deletion of the configuration.
   */
  void performDeconfiguration() throws EMConfigException
  {    
    boolean isCluster = ParamsManager.getFlag("-cluster");

    String oracleHome = ParamsManager.getParam("EM_HOME");
    String sid = ParamsManager.getLocalSID(isCluster);
    String localHost = ParamsManager.getLocalHost();
    String localNode = ClusterUtil.getLocalNode(isCluster);
    String[] unregCA = null;

    // Check if we need to unregister from the Central Agent.
    if(ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED")
        && ParamsManager.getFlag("centralAgent"))
    {
      String caHomes[] = CentralAgentUtil.getCentralAgtHomes(ParamsManager.getParam(
            "DB_UNIQUE_NAME"), localHost, localNode, oracleHome);

      // Unregister from central agent
      if(ParamsManager.getFlag("-cluster"))
      {
        String[] nodeList = ParamsManager.getNodeList();
        String[] sidList = ParamsManager.getSIDList();

        // Cluster Mode for Central Agent
        unregCA = CentralAgentUtil.unregisterFromCentralAgents(caHomes, nodeList,
            sidList, oracleHome, ParamsManager.getParam("DB_UNIQUE_NAME"));
      }
      else
      {
        // Single Instance mode for Central Agent
        unregCA = CentralAgentUtil.unregisterFromCentralAgents(caHomes,
           ParamsManager.getParam("DB_UNIQUE_NAME"), oracleHome);
      }

      // As in instance deletion, a null or empty result is logged as a warning and deconfiguration
      // continues.
      if(unregCA == null || unregCA.length == 0)
      {
        unregCA = caHomes;
        m_logger.log(Level.WARNING, ResourceBundleManager.getString(
              "ERROR_UNREGISTER_CENTRAL_AGENT"));
      }
      else
        m_logger.log(Level.CONFIG, ResourceBundleManager.getString(
              "SUCCESS_UNREGISTER_CENTRAL_AGENT"));
    }


    m_logger.log(Level.CONFIG, "Deleting state directories");

    // Agent cleanup is skipped on restore or drop, and when DBConsole is not both requested and
    // configured.
    if(!ParamsManager.getFlag("-restore") && !ParamsManager.getFlag("drop") &&
       ParamsManager.getFlag("dbcontrol") && 
       ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED"))
    {
      if(!isCluster)
        cleanupAgent(oracleHome, localNode, localHost, sid);
      else
        cleanupAgent(oracleHome, ParamsManager.getDBCNodeList(), sid);
    }

    if(deleteEMConfigFiles())
    {
      m_logger.log(Level.CONFIG, "Deletion of state directories successful");
            
      // On restore, targets are updated only after the state directories were removed
      // successfully.
      if(ParamsManager.getFlag("-restore"))
      {
        // Update the targets
        performUpdateTargets();
      }
    }
    else
    {
      String errmsg = null;

      // The error names the database unique name in a cluster and the local SID otherwise.
      if(ParamsManager.getFlag("-cluster"))
        errmsg = ResourceBundleManager.getString(
              "ERROR_DECONFIGURE_DB",
              new String[]{ParamsManager.getParam("DB_UNIQUE_NAME")});
      else
        errmsg = ResourceBundleManager.getString(
            "ERROR_DECONFIGURE_DB",
            new String[]{ParamsManager.getLocalSID(false)});

      m_logger.log(Level.SEVERE, errmsg);
      throw new EMConfigException(errmsg);
    }
  }

  /**
   * Method to handle migration.
   * Cases:
   *   1. Central Agent to Central Agent
   *   2. Central Agent to DBConsole
   *   3. DBConsole to Central Agent
   *   4. DBConsole to DBConsole
   */
  void performMigration() throws EMConfigException
  { 
     // Get em_home
     String oraHome = ParamsManager.getParam("EM_HOME");
     boolean fromDBControl = ParamsManager.getFlag("migrateFromDBControl");
     boolean toDBControl = ParamsManager.getFlag("migrateToDBControl");
     boolean fromCentral = ParamsManager.getFlag("migrateFromCentralAgent");
     boolean toCentral = ParamsManager.getFlag("migrateToCentralAgent");
     boolean dbcMode = ParamsManager.getFlag("dbcontrol");
     boolean centralMode = ParamsManager.getFlag("centralAgent");

     // Get existing configuration
     ParamsManager.setFlag("dbcontrol", toDBControl);
     ParamsManager.setFlag("centralAgent", toCentral);

     getExistingConfiguration(oraHome);
    
     // Perform configuration
     performConfiguration();

     ParamsManager.setFlag("dbcontrol", dbcMode);
     ParamsManager.setFlag("centralAgent", centralMode);

     ParamsManager.setFlag("dbcontrol", fromDBControl);
     ParamsManager.setFlag("centralAgent", fromCentral);

     ParamsManager.setFlag("dbcontrol", dbcMode);
     ParamsManager.setFlag("centralAgent", centralMode);

     boolean isCluster = ParamsManager.getFlag("-cluster");
     String host = ParamsManager.getLocalHost();
     String node = ClusterUtil.getLocalNode(isCluster);
     String dbUniqueName = ParamsManager.getParam("DB_UNIQUE_NAME");
     String stateDir = FileUtil.getStateDir(oraHome, host, node, dbUniqueName);
     String emoms = stateDir + File.separator + IEMCAConstants.EMOMS_PROPS;
     Properties decryptedProps = null;

     // The repository password is taken from the emoms properties in the local state directory and
     // is used to copy the emKey to the repository.
     decryptedProps = ConfigManager.processProperties(emoms, null);

     String sysmanPwd = decryptedProps.getProperty(
         "oracle.sysman.eml.mntr.emdRepPwd");

     // Copy emKey
     if(!DBControlUtil.copyEmkeyToRepos(dbUniqueName, oraHome, sysmanPwd))
     {

      String errmsg = null; 
      errmsg = ResourceBundleManager.getString(
            "ERROR_COPY_EMKEY_TO_REPOS",
            new String[]{oraHome});
        throw new EMConfigException(errmsg);
     }
     else
     {
       m_logger.log(Level.CONFIG, ResourceBundleManager.getString(
             "SUCC_COPY_EMKEY_TO_REPOS"));
     }
  }

  /**
   * Method to perform re-configuration.
   *
   * DBC Re-Config: the DBConsole reconfiguration is performed.
   *
   * Otherwise the REPOSITORY_URL, emdWalletSrcUrl and EMD_URL entries of the
   * emd.properties file are updated to the new ports and, in a cluster,
   * the updated files are propagated to the cluster nodes.
   */
  void performReconfiguration() throws EMConfigException
  {    
    // DBConsole Reconfig
    if(ParamsManager.getFlag("dbcontrol"))
    {
      // Only the DBConsole path is taken when dbcontrol is set; the emd.properties URL updates
      // below are skipped.
      performDbcReconfiguration();
    }
    else // Non DBConsole Case
    {
      PortManager pm = new PortManager();
      String oracleHome = ParamsManager.getParam("ORACLE_HOME");
      boolean isCluster = ParamsManager.getFlag("-cluster");
      String[] nodeList = null;
      String[] sidList = null;
      String[] fileList = null;
      HashMap dbcAgentMap = ParamsManager.getDBCAgentMapping();

      if(isCluster)
      {
        nodeList = ParamsManager.getDBCNodeList();
        sidList = ParamsManager.getDBCSIDList();
      }
      else
      {
        // Outside a cluster the lists hold exactly one entry: the local host and the local SID.
        nodeList = new String[] {ParamsManager.getLocalHost()};
        sidList = new String[] {ParamsManager.getLocalSID(false)};
      }

      for(int cntr=0; cntr < nodeList.length; cntr++)
      {
        // In case the cluster nodes are formatted in the host:node format
        // we need to fetch the local host and node separately.
        String hostName = null;
        String nodeName = null;

        if(isCluster)
        {
          // In a cluster the entry may carry both host and node, so the host is resolved from it
          // and the full entry is kept as the node name.
          hostName = ClusterUtil.getHostName(nodeList[cntr]);
          nodeName = nodeList[cntr];
        }
        else
        {
          hostName = nodeList[cntr];
          nodeName = ClusterUtil.getLocalNode(false);
        }

        String emcfgDir = FileUtil.getStateDir(oracleHome, hostName, nodeName, 
                                ParamsManager.getParam("DB_UNIQUE_NAME"));
        String emdProps = emcfgDir + File.separator + IEMCAConstants.EMD_PROPS;

        // Get properties from emd.properties
        Properties emd_props = FileUtil.getProperties(emdProps);
        List list = new ArrayList();
        Properties props = new Properties();
        String dbcInst = nodeList[cntr];
        String curPort = null;             // Current Port
        String port = null;                // Reconfiguration Port

        // We now try to update for DBConsole targets and configuration
        if(isCluster)
          dbcInst = (String)dbcAgentMap.get(nodeList[cntr]);

        // Port parameters are keyed by the DBConsole instance (e.g.
        // DBCONTROL_HTTP_PORT_orcl1_OLD=5500 and DBCONTROL_HTTP_PORT_orcl1=5501). The URLs are
        // rewritten only when both values are set, non-empty and different.
        curPort = ParamsManager.getParam("DBCONTROL_HTTP_PORT_" 
                                + dbcInst + "_OLD");
        port = ParamsManager.getParam("DBCONTROL_HTTP_PORT_" 
                                + dbcInst);

        if(port != null && port.length() != 0 
           && curPort != null && curPort.length() != 0 
           && !port.equals(curPort))
        {
          // The single-entry map sends the old port to the new one, e.g. {"5500" -> "5501"}. The
          // old port is also passed to replaceMarkers as the marker.
          HashMap map = new HashMap();
          map.put(curPort, port);

          // Reset the REPOSITORY_URL in the properties
          String temp = emd_props.getProperty("REPOSITORY_URL");
          String ret = GeneralUtil.replaceMarkers(temp, map, curPort);

          // A null or empty result leaves the property out, so the existing entry in
          // emd.properties stays as it is.
          if(ret != null && ret.length() !=0)
            props.setProperty("REPOSITORY_URL", ret);

          // Reset the emdWalletSrcUrl in the properties
          temp = emd_props.getProperty("emdWalletSrcUrl");
          ret = GeneralUtil.replaceMarkers(temp, map, curPort);

          if(ret != null && ret.length() !=0)
            props.setProperty("emdWalletSrcUrl", ret);
        }

        // Now update the agent port in the emd.properties file if required
        curPort = pm.getAgentPort(emdProps);
        // The agent port parameter is keyed by the node list entry, not by the DBConsole instance
        // as the HTTP port is.
        port = ParamsManager.getParam("AGENT_PORT_" + nodeList[cntr]);

        if(port != null && port.length() != 0 && curPort != null && 
             curPort.length() != 0 && !port.equals(curPort))
        {
          HashMap map = new HashMap();
          map.put(curPort, port);

          // Reset the EMD_URL to the new Agent Port
          String temp = emd_props.getProperty("EMD_URL");
          String ret = GeneralUtil.replaceMarkers(temp, map, curPort);
          if(ret != null && ret.length() != 0)
            props.setProperty("EMD_URL", ret);
        }

        // The file is written only when at least one URL changed. A failed write aborts the whole
        // reconfiguration, and nodes already updated earlier in the loop keep their new values.
        if(props.size() > 0)
        {
          // Call the function to update the properties entries in the file
          if(!FileUtil.setProperties(emdProps, props))
          {
            String errorMessage = ResourceBundleManager.getString(
                  "ERROR_UPDATE", new String[]{emdProps});
            m_logger.log(Level.SEVERE, errorMessage);
            throw new EMConfigException(errorMessage);
          }

          list.add(emdProps);
        }

        // Now based on the clustering mode propagate the changes 
        if(isCluster)
        {
          // Copy the updated files to the remote nodes
          if(list.size() > 0)
          {
            fileList = new String[list.size()];
            list.toArray(fileList);

            m_logger.log(Level.INFO, ResourceBundleManager.getString(
                  "PROPAGATE_FILES", 
                  new String[] {GeneralUtil.convertArrayToString(fileList)}));

            // Now copy files to the cluster
            if(!ClusterUtil.copyFilesToCluster(fileList, nodeList))
            {
              String errorMessage = ResourceBundleManager.getString(
                    "ERROR_UPDATE", 
                    new String[]{GeneralUtil.convertArrayToString(fileList)});
              m_logger.log(Level.SEVERE, errorMessage);
              throw new EMConfigException(errorMessage);
            }
          }
        }
      }
    }
  }
}
