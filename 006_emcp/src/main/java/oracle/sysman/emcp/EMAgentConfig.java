package oracle.sysman.emcp;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.util.jdk.Platform;
import oracle.sysman.emcp.exception.EMConfigException;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.util.CentralAgentUtil;
import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.DBControlUtil;
import oracle.sysman.emcp.util.EMCALogManager;
import oracle.sysman.emcp.util.FileUtil;
import oracle.sysman.emcp.util.GeneralUtil;
import oracle.sysman.emcp.util.OUIInventoryUtil;
import oracle.sysman.emcp.util.PlatformInterface;

/**
 * Carries out one Enterprise Manager agent configuration action per call, chosen by flags read
 * from ParamsManager. A warning recorded during the action surfaces as an exception at the end of
 * invoke.
 */
public class EMAgentConfig
{
  private static Logger m_logger = EMCALogManager.getLogger();
  // 912 is the platform id reported for Windows
  private        static             boolean   onWindows    = Platform.getCurPlatform() == 912;
  private        static             String    ls           = System.getProperty("line.separator");
  private        boolean           raiseWarnExcep= false;
  private        Properties        warnProps     = new Properties();
  private boolean use102tgt = false;
  private boolean use110tgt = false;
  private SQLEngine engine;

  public EMAgentConfig()
  {
    this(null);
  }

  // Can take any argument for initialization
  public EMAgentConfig(Object obj)
  {
  }

  /**************************************************************************/
  /* This function should return an indication of the relative amount of time
   * it takes to complete the processing of this action item. Do not enter a 
   * value less than zero.
   */
  public int getWeight()
  {
   return 0;
  }

  public void abort()
  {
  }

  public boolean invoke()  throws Exception
  {
    return invoke(null, 0, 0, null);
  }

  /**
   * Only the first flag found in the fixed order below is acted on, so -deleteInst wins over
   * -addInst. When no flag is set nothing runs and true is still returned. The arguments are not
   * read.
   */
  public boolean invoke(String actionID,
                        int stepIndex, int microIndex, String argv)
                                       throws Exception
  {    
    EMCALogManager.logMetrics("EM Agent Configuration START");

    if (ParamsManager.getFlag("-deleteInst"))
    {
      performDeleteInstConfiguration();
    }
    else if (ParamsManager.getFlag("-addInst"))
    {
      performAddInstConfiguration();
    }
    else if (ParamsManager.getFlag("-deconfig"))
    {
      performDeconfiguration();
    }
    else if (ParamsManager.getFlag("-config"))
    {
      performConfiguration();
    }
    else if (ParamsManager.getFlag("-reconfig"))
    {
      performReconfiguration();
    }
    else if (ParamsManager.getFlag("-upgrade"))
    {
      performUpgrade();
    }
    else if (ParamsManager.getFlag("-restore"))
    {
      performRestore();
    }
    else if (ParamsManager.getFlag("-updateTargets"))
    {
      performUpdateTargets();     
    }
    else if(ParamsManager.getFlag("-migrate"))
    {
      performMigration();
    }    

    EMCALogManager.logMetrics("EM Agent Configuration END");
    // A pending warning replaces the normal return: the action has already completed, and the
    // caller gets an EMConfigException built from reloadAgentWarnMsg().
    if(raiseWarnExcep)
      throw new EMConfigException(reloadAgentWarnMsg(),raiseWarnExcep);
    return true;
  }
  
  /**
   * Returns without changing anything unless at least one of dbcontrol, centralAgent or
   * ADD_RAC_INST_TARGET_MODE is set. Central agents are unregistered before the config files are
   * updated and registered again afterwards.
   */
  void performAddInstConfiguration() throws EMConfigException
  {
    boolean dbc = ParamsManager.getFlag("dbcontrol");
    boolean central = ParamsManager.getFlag("centralAgent");
    boolean addRacInstTgt = ParamsManager.getFlag("ADD_RAC_INST_TARGET_MODE");
    String dbUniqueName = ParamsManager.getParam("DB_UNIQUE_NAME");

    if (!dbc && !central && !addRacInstTgt)
    {
      m_logger.log(Level.CONFIG,"No Configuration specified.");
      return;
    }

    String localHost = ParamsManager.getLocalHost();
    String oracleHome = ParamsManager.getParam("EM_HOME");
    String modifyNode = ParamsManager.getParam("MODIFY_NODE");
    String modifySid = ParamsManager.getParam("MODIFY_SID");

    // In -deleteInstMode the node and SID come from the DEL_ADD_INST_* parameters instead of
    // MODIFY_*.
    if (ParamsManager.getFlag("-deleteInstMode"))
    {
      modifyNode = ParamsManager.getParam("DEL_ADD_INST_NODE");
      modifySid = ParamsManager.getParam("DEL_ADD_INST_SID");
    }
    
    ParamsManager.getLocalSID(true,modifySid);
    String modifyHost = ClusterUtil.getHostName(modifyNode);
    // The node update cannot proceed without the current settings, so a failed read aborts with
    // ERROR_UPDATE_NODE naming the node.
    if (!getExistingConfiguration(oracleHome))
    {
      m_logger.log(Level.SEVERE,ResourceBundleManager.getString("ERROR_RETRIEVE_EXISTING_VALUES"));
      String errmsg = ResourceBundleManager.getString("ERROR_UPDATE_NODE", new String[] {modifyNode});
      throw new EMConfigException(errmsg);
    }

    String[] nodeList = ParamsManager.getNodeList();
    ParamsManager.getSIDList();

    // State directories are copied only when MULTIPLE_RAC_INSTANCES is not set.
    if (!ParamsManager.getFlag("MULTIPLE_RAC_INSTANCES"))
    {
      m_logger.log(Level.CONFIG,"Copying existing state dirs to new node");
      for (int i = 0; i < nodeList.length; i++)
      {
        String hostname = ClusterUtil.getHostName(nodeList[i]);
        String emconfigdirpath = FileUtil.getStateDir(oracleHome, hostname,
                                                      nodeList[i], dbUniqueName);
        File emconfigdir = new File(emconfigdirpath);
  
        // In central agent mode every node is skipped, even when its state directory exists.
        if (!emconfigdir.exists() || central)
        {
          m_logger.log(Level.CONFIG,emconfigdirpath+" does not exist.");
          continue;
        }
        else
        {
          ClusterUtil.copyDirs(oracleHome, emconfigdirpath, modifyNode, nodeList);
          String emoms = emconfigdirpath + File.separator + IEMCAConstants.EMOMS_PROPS;
          m_logger.log(Level.CONFIG,"emoms.property location: " + emoms);
          // Copy the emkey to the repository when the emkey file exists
          Properties emomsProps=FileUtil.getProperties(emoms);     
          String emkeyFilePath=emomsProps.getProperty("oracle.sysman.emkeyfile");
          // A missing oracle.sysman.emkeyfile property makes new File throw. The catch below turns
          // that into a log line, and the loop moves on to the next node.
          try
          {
           File emkey=new File(emkeyFilePath);
           if(emkey.exists())
           {
              Properties decryptedProps  = ConfigManager.processProperties(emoms, null);     
              String sysmanPwd = decryptedProps.getProperty("oracle.sysman.eml.mntr.emdRepPwd");
              if(!DBControlUtil.copyEmkeyToRepos(ParamsManager.getParam("DB_UNIQUE_NAME"), oracleHome, sysmanPwd) )
              {
                String errmsg = null;
                errmsg =  ResourceBundleManager.getString("ERROR_COPY_EMKEY_TO_REPOS", new String[] {oracleHome});
                throw new EMConfigException(errmsg);
              }
              m_logger.log(Level.CONFIG,  ResourceBundleManager.getString("SUCC_COPY_EMKEY_TO_REPOS"));
           }
          }
          catch(Exception e)
          {
            m_logger.log(Level.CONFIG,"emkey.ora doesnot exists");
          }
        }
      }
    }
    String[] unregCAs = null;
    // Without a SID, the DB unique name identifies the instance for central agent registration and
    // for addRacInstTarget.
    if (modifySid == null)
      modifySid = dbUniqueName;

    if (central)
    {
      //unregister this instance
      String[] regCAs = CentralAgentUtil.getCentralAgtHomes(ParamsManager.getParam("DB_UNIQUE_NAME"), localHost, ClusterUtil.getLocalNode(), oracleHome);
      unregCAs =CentralAgentUtil.unregisterFromCentralAgents(regCAs, new String[] {modifyNode}, new String[] {modifySid}, oracleHome, ParamsManager.getParam("DB_UNIQUE_NAME"));
      if (unregCAs == null || unregCAs.length == 0)
      {
        m_logger.log(Level.WARNING,  ResourceBundleManager.getString("ERROR_UNREGISTER_CENTRAL_AGENT"));
        // If nothing was reported as unregistered, every agent found is kept as the list to
        // register with later, so the step after the file update still has homes to try.
        unregCAs = regCAs;
      }
      else
        m_logger.log(Level.CONFIG,  ResourceBundleManager.getString("SUCCESS_UNREGISTER_CENTRAL_AGENT"));
    }

    // Any failure while updating the files is logged and rethrown as ERROR_UPDATE_NODE for the
    // MODIFY_NODE parameter.
    try
    {
      if (dbc || central)
      updateAgentConfigFiles();      
    }
    catch(EMConfigException emce)
    {
      m_logger.log(Level.SEVERE, emce.getLocalizedMessage() );
      String errmsg = ResourceBundleManager.getString("ERROR_UPDATE_NODE", new String[] {ParamsManager.getParam("MODIFY_NODE")});
      throw new EMConfigException(errmsg);
    }
    if (central)
    {
      // Registration problems here only log a warning and do not stop the node addition.
      if (unregCAs == null || unregCAs.length == 0)
      {
        m_logger.log(Level.WARNING,  ResourceBundleManager.getString("ERROR_REGISTER_CENTRAL_AGENT"));
      }
      else if (!CentralAgentUtil.registerWithCentralAgents(unregCAs, new String[] {modifyNode}, new String[] {modifySid}, oracleHome, ParamsManager.getParam("DB_UNIQUE_NAME")))
      {
        m_logger.log(Level.WARNING,  ResourceBundleManager.getString("ERROR_REGISTER_CENTRAL_AGENT"));
      }
      else
      {
        m_logger.log(Level.CONFIG,   ResourceBundleManager.getString("SUCCESS_REGISTER_CENTRAL_AGENT"));
      }
    }

    if (addRacInstTgt)
    {
      String reloadSid = addRacInstTarget(oracleHome, modifyNode,modifySid);
      // A null SID from addRacInstTarget means the target was not added. The agent is then not
      // reloaded.
      if (reloadSid == null)
      {
        String errmsg = ResourceBundleManager.getString("ERROR_UPDATE_NODE", new String[] {ParamsManager.getParam("MODIFY_NODE")});
        throw new EMConfigException(errmsg);
      }
      String emCfgDir = FileUtil.getStateDir(oracleHome, modifyHost, modifyNode, dbUniqueName);
      reloadAgent(oracleHome, emCfgDir, modifyNode);

      m_logger.log(Level.CONFIG,"Successfully added tgt for inst: " + modifySid + " node: " + modifyNode);
    }
  }

  /**
   * Never throws. In cluster mode the node list depends on the target type. The db list is
   * deduplicated, but the original list is kept when removeDuplicates returns null. The listener
   * list falls back to the Oracle home's node list when it is unset or empty.
   */
  void performUpdateTargets()
  {
    String curOh = ParamsManager.getParam("ORACLE_HOME");
    if (ParamsManager.getFlag("-cluster"))
    {
      String[] nodeList = null;
      if (ParamsManager.getFlag("db"))
      {
        nodeList = ParamsManager.getDBNodeList();
        String[] tmpNodeList = GeneralUtil.removeDuplicates(nodeList);
        if (tmpNodeList != null) 
          nodeList = tmpNodeList;
      }
      else if (ParamsManager.getFlag("asm"))
      {
        nodeList = ParamsManager.getASMNodeList();
      }
      else if (ParamsManager.getFlag("lsnr"))
      {
        nodeList = ParamsManager.getLsnrNodeList();
        if (nodeList == null || nodeList.length == 0)
        {
          m_logger.log(Level.CONFIG,"Listener nodelist not set. Using the nodeList associated with the oracleHome");
          nodeList = ParamsManager.getOHNodeList();
        }
      }
      else
      {
        nodeList = ParamsManager.getOHNodeList();
      }

      for (int i = 0; i < nodeList.length; i++)
      {
        m_logger.log(Level.CONFIG,"Updating Targets for node: " + nodeList[i]);
        HashMap agentHomes = OUIInventoryUtil.getAllAgentHomeLocCluster(curOh,nodeList[i],"10.1.0.2.0");
        // A node with no registered agent homes is skipped, not treated as an error.
        if (agentHomes == null || agentHomes.size() == 0)
        {
          m_logger.log(Level.CONFIG,"Unable to get agentHomes on node: "+nodeList[i]);
          continue;
        }
        Iterator it = agentHomes.keySet().iterator();
        while(it.hasNext())
        {
          String home = (String)it.next();
          m_logger.log(Level.CONFIG,"Updating Targets for node: " + nodeList[i] + " home :" + home);
          // A home is upgraded only where it exists as a directory on that node. Other homes are
          // logged and skipped.
          if (ClusterUtil.isDir(nodeList[i], home))
          {
             ClusterUtil.isShared(home, nodeList, true);
             upgradeTargetInOracleHome(home, nodeList[i]);             
          }
          else
          {
            m_logger.log(Level.CONFIG,"Agent Home: " + home +
                                       " is not a valid oracleHome.");
          }
        }
      }
    }
    else
    {
      List agentHomes = OUIInventoryUtil.getAllAgentHomeLoc(curOh,"10.1.0.2.0");
      if (agentHomes == null || agentHomes.size() == 0)
        return;
      Iterator it = agentHomes.iterator();
      while (it.hasNext())
      {
        String agentHome = (String)it.next();
        if (ParamsManager.checkValidOracleHome(agentHome))
        {
          // Outside a cluster a failed upgrade of one home is only logged, and the remaining homes
          // are still processed.
          if (!upgradeTargetInOracleHome(agentHome))
          {
            m_logger.log(Level.CONFIG, ResourceBundleManager.getString("ERROR_UPGRADE_EM_CONFIG"));
          }
        }
        else
        {
          m_logger.log(Level.CONFIG,"Agent Home: " + agentHome +
                                       " is not a valid oracleHome.");
        }
      }
    }
  }

  /**
   * Targets are updated before anything else. With a central agent, instances are registered under
   * SRC_OH first and only then unregistered from EM_HOME. This is the reverse of the homes used by
   * performUpgrade.
   */
  void performRestore() throws EMConfigException
  {
    String errmsg = null;
    String oracleHome;
    String[] caHomes = null;

    performUpdateTargets();

    ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"));
    String localHost = ParamsManager.getLocalHost();
    oracleHome = ParamsManager.getParam("ORACLE_HOME");

    //Unregister with the Central Agent
    boolean centralAgentConfigured = ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED");

    if (centralAgentConfigured && ParamsManager.getFlag("centralAgent"))
    {
      if (ParamsManager.getFlag("db"))
        caHomes = CentralAgentUtil.getCentralAgtHomes( ParamsManager.getParam("DB_UNIQUE_NAME"), localHost, ClusterUtil.getLocalNode(ParamsManager.getFlag("-cluster")), oracleHome);
    }

    if (centralAgentConfigured && ParamsManager.getFlag("centralAgent") && ParamsManager.getFlag("db"))
    {
      if (ParamsManager.getFlag("-cluster"))
      {
        if (!CentralAgentUtil.registerWithCentralAgents(caHomes, ParamsManager.getNodeList(), ParamsManager.getSIDList(), ParamsManager.getParam("SRC_OH"), ParamsManager.getParam("DB_UNIQUE_NAME")))
        {
          errmsg = ResourceBundleManager.getString("ERROR_CENTRAL_SETUP");
          m_logger.log(Level.WARNING,  ResourceBundleManager.getString("ERROR_REGISTER_CENTRAL_AGENT"));
          // In cluster mode a failed registration is fatal except on Windows, where it only leaves
          // a warning. Single-instance failures are always fatal.
          if(!onWindows)
            throw new EMConfigException(errmsg);
        }
        else
          m_logger.log(Level.CONFIG,   ResourceBundleManager.getString("SUCCESS_REGISTER_CENTRAL_AGENT"));
      }
      else
      {
        if (!CentralAgentUtil.registerWithCentralAgents(caHomes, ParamsManager.getParam("DB_UNIQUE_NAME"), ParamsManager.getParam("SRC_OH")))
        {
           m_logger.log(Level.WARNING,  ResourceBundleManager.getString("ERROR_REGISTER_CENTRAL_AGENT"));
           errmsg = ResourceBundleManager.getString("ERROR_CENTRAL_SETUP");
           throw new EMConfigException(errmsg);
        }
      }
      String[] unregCA = null;
      oracleHome = ParamsManager.getParam("EM_HOME");
      if (ParamsManager.getFlag("-cluster"))
        unregCA = CentralAgentUtil.unregisterFromCentralAgents(caHomes, ParamsManager.getNodeList(), ParamsManager.getSIDList(), oracleHome, ParamsManager.getParam("DB_UNIQUE_NAME"));
      else
        unregCA = CentralAgentUtil.unregisterFromCentralAgents(caHomes, ParamsManager.getParam("DB_UNIQUE_NAME"), oracleHome);

      // A failed unregistration is not fatal; it only logs a warning.
      if (unregCA == null || unregCA.length == 0)
      {
        m_logger.log(Level.WARNING,  ResourceBundleManager.getString("ERROR_UNREGISTER_CENTRAL_AGENT"));
      }
      else
        m_logger.log(Level.CONFIG,   ResourceBundleManager.getString("SUCCESS_UNREGISTER_CENTRAL_AGENT"));
    }

    //Database DbControl Flow.
    if (ParamsManager.getFlag("db"))
    {
      // For databases, restore ends by deleting the state directories, and a failed deletion
      // aborts with ERROR_RESTORE_EM_CONFIG.
      if (!deleteEMConfigFiles())
      {
        errmsg = ResourceBundleManager.getString("ERROR_RESTORE_EM_CONFIG");
        m_logger.log(Level.SEVERE,errmsg);
        throw new EMConfigException(errmsg);
      }
      else
        m_logger.log(Level.CONFIG,"Deletion of state directories successful");
    }
  }

  /**
   * Central agent homes are looked up under the source home before any state directory is moved.
   * The upgrade then backs up the state directories, upgrades and merges the property files, and
   * moves the central agent registration to EM_HOME. Targets are updated last.
   */
  void performUpgrade() throws EMConfigException
  {
    String sid = ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"));
    String localHost = ParamsManager.getLocalHost();
    String oracleHome = ParamsManager.getParam("SRC_OH");
    String dbName = ParamsManager.getParam("DB_UNIQUE_NAME");
    boolean success=true, ret=true;
    String errmsg;
    String sysmanPwd = EMDBPostConfig.getDecryptedSysmanPwd();
    boolean isPre112Home = PlatformInterface.isPre112Home(oracleHome);
    String[] caHomes = null;
    boolean centralAgentConfigured = ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED");

    if (centralAgentConfigured && ParamsManager.getFlag("centralAgent"))
    {
      if (ParamsManager.getFlag("db"))
      {
        // A source home older than 11.2 keys the central agent lookup by SID rather than by DB
        // unique name.
        if (isPre112Home)
          dbName = sid;

        caHomes = CentralAgentUtil.getCentralAgtHomes(dbName, localHost, ClusterUtil.getLocalNode(ParamsManager.getFlag("-cluster")), oracleHome);
      }
    }
    // Existing values are read only when DB Control is both requested and already configured.
    if (ParamsManager.getFlag("dbcontrol") && ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED"))
    {
      if (!getExistingConfiguration(oracleHome))
      {
        m_logger.log(Level.SEVERE,ResourceBundleManager.getString("ERROR_RETRIEVE_EXISTING_VALUES"));
        throw new EMConfigException(ResourceBundleManager.getString("ERROR_UPGRADE_EM_CONFIG"));
      }
    }
    
    //Database DbControl Flow.
    if (ParamsManager.getFlag("db"))
    {
      // In-place upgrades back up each state directory by moving it to the same path with
      // ".upgrade" appended. For example, a directory X becomes X.upgrade.
      if (ParamsManager.isInPlaceUpgrade())
      {
        String nodeList[] = null;
        String sidList[] = null;
        if (ParamsManager.getFlag("-cluster"))
        {
          nodeList=ParamsManager.getNodeList();
          sidList=ParamsManager.getSIDList();
       }
        else
        {
          nodeList = new String[] { localHost };
          sidList = new String[] { sid };
        }
        for (int i = 0; i < nodeList.length; i++)
        {
          String hostName=null;
          String nodeName=null;
          if (ParamsManager.getFlag("-cluster"))
          {
            hostName = ClusterUtil.getHostName(nodeList[i]);
            nodeName = nodeList[i];
          }
          else
          {
            hostName = nodeList[i];
            nodeName = ClusterUtil.getLocalNode(false);
          }
          if(!isPre112Home)
          {
            // From 11.2 on, state directories are keyed by the DB unique name, so each SID entry
            // is replaced with dbName before the path is built.
            sidList[i] = dbName;
          }
          String stateDir = FileUtil.getStateDir(oracleHome, hostName, nodeName, sidList[i]);

          String destDir = stateDir + ".upgrade";
     
          // A failed emkey copy does not stop the upgrade.
          if(!DBControlUtil.copyEmkeyToRepos(sidList[i],oracleHome, sysmanPwd))
          {
            String errmsg1 = null;
            errmsg1 =  ResourceBundleManager.getString("ERROR_COPY_EMKEY_TO_REPOS", new String[] {oracleHome});
          }
          else
          {
            m_logger.log(Level.CONFIG,  ResourceBundleManager.getString("SUCC_COPY_EMKEY_TO_REPOS"));
          }

          if (ParamsManager.getFlag("-cluster"))
          {
            // A shared state directory is renamed once. Otherwise any leftover .upgrade directory
            // is first removed from all nodes, and a failed removal is only logged. The directory
            // is then moved on every node.
            boolean isShared = ClusterUtil.isShared(stateDir, nodeList, true);
            if (isShared)
            {
              if (!FileUtil.rename(stateDir, destDir))
              {
                success=false;
              }
            }
            else
            {
              if (!ClusterUtil.removeDirsFromCluster(destDir, nodeList))
               m_logger.log(Level.CONFIG,"Unable to remove directory " + destDir + " from the cluster");

              if (!ClusterUtil.moveFileOnNodes(nodeList, stateDir, destDir))
              {
                success=false;
              }
            }
          }
          else
          {
            if (!FileUtil.rename(stateDir, destDir))
              success=false;
          }

          // The first failed backup aborts the upgrade with BACKUP_ERROR naming that state
          // directory.
          if (!success)
          {
            throw new EMConfigException(ResourceBundleManager.getString("BACKUP_ERROR", new String[] { stateDir }));
          }
        }
      }

      // These three steps run in order, and each failure aborts the upgrade before the next step
      // runs.
      if (!upgradeAgentConfigFiles())
      {
        throw new EMConfigException(ResourceBundleManager.getString("ERROR_UPGRADE_EM_CONFIG"));
      }
      else
      {
        m_logger.log(Level.CONFIG,"Successfully upgraded agent config files");
      }

      if (!mergePropsFiles())
      {
        throw new EMConfigException(ResourceBundleManager.getString("ERROR_MERGING_FILES"));
      }
      else
      {
        m_logger.log(Level.CONFIG,"Successfully merged the config files.");
      }
      
      ret = updatePropsFile();
      if (!ret)
      {
        String errorMessage = ResourceBundleManager.getString("ERROR_UPDATE_AGENT_CONFIG_FILES");
        throw new EMConfigException(errorMessage);
      }
    }   

    // The instance is registered under the new EM_HOME before it is unregistered from the old
    // SRC_OH. A failed unregistration only logs a warning.
    if(centralAgentConfigured && ParamsManager.getFlag("centralAgent") && ParamsManager.getFlag("db"))
    {
      //Reregister with the central agent
      oracleHome = ParamsManager.getParam("EM_HOME");
      if (ParamsManager.getFlag("-cluster"))
      {
        if (!CentralAgentUtil.registerWithCentralAgents(caHomes, ParamsManager.getNodeList(), ParamsManager.getSIDList(), oracleHome, ParamsManager.getParam("DB_UNIQUE_NAME")))
        {
          errmsg = ResourceBundleManager.getString("ERROR_CENTRAL_SETUP");
          m_logger.log(Level.WARNING,  ResourceBundleManager.getString("ERROR_REGISTER_CENTRAL_AGENT"));
          if(!onWindows)
            throw new EMConfigException(errmsg);
        }
        else
          m_logger.log(Level.CONFIG,   ResourceBundleManager.getString("SUCCESS_REGISTER_CENTRAL_AGENT"));
      }
      else
      {
        if (!CentralAgentUtil.registerWithCentralAgents(caHomes, ParamsManager.getParam("DB_UNIQUE_NAME"), oracleHome))
        {
           m_logger.log(Level.WARNING,  ResourceBundleManager.getString("ERROR_REGISTER_CENTRAL_AGENT"));
           errmsg = ResourceBundleManager.getString("ERROR_CENTRAL_SETUP");
           throw new EMConfigException(errmsg);
        }
      }
      String[] unregCA = null;
      oracleHome = ParamsManager.getParam("SRC_OH");
      if (ParamsManager.getFlag("-cluster"))
        unregCA = CentralAgentUtil.unregisterFromCentralAgents(caHomes, ParamsManager.getNodeList(), ParamsManager.getSIDList(), oracleHome, ParamsManager.getParam("DB_UNIQUE_NAME"));
      else
        unregCA = CentralAgentUtil.unregisterFromCentralAgents(caHomes, ParamsManager.getParam("DB_UNIQUE_NAME"), oracleHome);
  
      if (unregCA == null || unregCA.length == 0)
      {
        m_logger.log(Level.WARNING,  ResourceBundleManager.getString("ERROR_UNREGISTER_CENTRAL_AGENT"));
      }
      else
        m_logger.log(Level.CONFIG,   ResourceBundleManager.getString("SUCCESS_UNREGISTER_CENTRAL_AGENT"));
    }

    // Targets are updated only after the configuration files have been upgraded.
    performUpdateTargets();
  }
}
