/*
 * Configures, reconfigures, upgrades, restores, migrates and removes agent setups for a database,
 * choosing the operation from flags in ParamsManager. invoke checks those flags in a fixed order
 * and runs the first perform* method whose flag is set. Each perform* method reads and writes
 * shared ParamsManager parameters, rewrites emd.properties, emoms.properties and targets.xml in
 * per-node state directories, registers or unregisters central agents, and copies files between
 * cluster nodes. The instance fields use102tgt and use110tgt select the targets.xml layout across
 * several helpers, and addWarnMsg collects per-host reload warnings in warnProps that invoke turns
 * into an exception at the end. getExistingConfiguration has to run before the file-rebuilding
 * helpers, because it puts PORT, DBSNMP_PWD, CLUSTER_NAME and similar values into ParamsManager,
 * and every TargetManager.setEMHomeProp call is paired with restoreEMHomeProp in a finally block.
 */
package oracle.sysman.emcp;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;
import oracle.cluster.scan.ScanListener;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.util.jdk.Platform;
import oracle.sysman.emcp.exception.EMConfigException;
import oracle.sysman.emcp.exception.FileUtilException;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.target.ListenerTargetDiscovery;
import oracle.sysman.emcp.target.TargetDiscovery;
import oracle.sysman.emcp.target.TargetManager;
import oracle.sysman.emcp.util.CentralAgentUtil;
import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.DBControlUtil;
import oracle.sysman.emcp.util.EMCALogManager;
import oracle.sysman.emcp.util.FileUtil;
import oracle.sysman.emcp.util.GeneralUtil;
import oracle.sysman.emcp.util.MergeUtil;
import oracle.sysman.emcp.util.OUIInventoryUtil;
import oracle.sysman.emcp.util.PlatformInterface;
import oracle.sysman.emcp.util.PortManager;

public class EMAgentConfig
{
  /**
   * One logger shared by every instance; most failures in this class are reported here at CONFIG
   * level and do not stop the operation.
   */
  private static Logger m_logger = EMCALogManager.getLogger();
  // 912 is the platform id reported for Windows
  private        static             boolean   onWindows    = Platform.getCurPlatform() == 912;
  /**
   * Platform line separator, used only to lay out the multi-line warning text built in
   * reloadAgentWarnMsg.
   */
  private        static             String    ls           = System.getProperty("line.separator");
  /**
   * Set to true by addWarnMsg. invoke checks it after the selected operation has finished and
   * throws an EMConfigException carrying the collected warning text, so the caller sees the
   * warning even though the work completed.
   */
  private        boolean           raiseWarnExcep= false;
  /**
   * Maps a host name to a comma-separated list of quoted homes whose agent could not be reloaded.
   * Example: addWarnMsg("hostA", "/u1") followed by addWarnMsg("hostA", "/u2") stores the value `
   * "/u1", "/u2"` under key hostA.
   */
  private        Properties        warnProps     = new Properties();
  /**
   * When true, targets.xml uses the layout where host and rac_database targets carry associated
   * target instances and rac_database gets no connection properties. Three places set it:
   * updateTargets and addRacInstAndDBTarget when CENTRAL_AGT_HOME matches a home found with
   * version 10.2.0.0.0, and getExistingConfiguration during -addInst. Only
   * getExistingConfiguration ever sets it back to false.
   */
  private boolean use102tgt = false;
  /**
   * When true, updateTargets adds scan and eons properties to the cluster target, and adds a has
   * target in single-instance mode. Only updateTargets sets this field.
   */
  private boolean use110tgt = false;
  /**
   * SQL engine opened by updateTimeZoneInRepos. Each call to that method replaces it.
   */
  private SQLEngine engine;

  /**
   * Delegates to the one-argument constructor, which ignores its argument, so both constructors
   * leave the fields at their declared defaults.
   */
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

  /**
   * Provides no cancellation: calling it has no effect, and an operation already running inside
   * invoke continues to the end.
   */
  public void abort()
  {
  }

  /**
   * Runs the same dispatch as the four-argument form. That form never reads its arguments, so
   * passing nulls and zeros changes nothing.
   */
  public boolean invoke()  throws Exception
  {
    return invoke(null, 0, 0, null);
  }

  /**
   * Only the first flag found in this order is handled. For example, if both -deleteInst and
   * -config are set, only the delete-instance flow runs. If no flag is set, only the START and END
   * metrics are logged and the method still returns true. Any failure inside a perform* method
   * propagates as an exception and skips the END metric.
   */
  public boolean invoke(String actionID,
                        int stepIndex, int microIndex, String argv)
                                       throws Exception
  {    
    // Marks the start of the timed section that the END metric below closes.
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
    // Thrown only after the operation succeeded. The boolean tells EMConfigException that this is
    // the warning form, and the text lists each host that still needs a manual agent reload.
    if(raiseWarnExcep)
      throw new EMConfigException(reloadAgentWarnMsg(),raiseWarnExcep);
    return true;
  }
  
  /**
   * Adds a cluster node or instance to an existing configuration. The steps are: load the existing
   * target values, copy existing state directories to the new node, unregister the node from its
   * central agents, rebuild the agent files, register the node again, and optionally add an
   * oracle_database target and reload the node's agent. It returns quietly when none of dbcontrol,
   * centralAgent or ADD_RAC_INST_TARGET_MODE is set.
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

    // In -deleteInstMode this method is called first by performDeleteInstConfiguration, and the
    // DEL_ADD_INST_* parameters then replace MODIFY_NODE and MODIFY_SID for every step below.
    if (ParamsManager.getFlag("-deleteInstMode"))
    {
      modifyNode = ParamsManager.getParam("DEL_ADD_INST_NODE");
      modifySid = ParamsManager.getParam("DEL_ADD_INST_SID");
    }
    
    ParamsManager.getLocalSID(true,modifySid);
    String modifyHost = ClusterUtil.getHostName(modifyNode);
    // Must succeed before updateAgentConfigFiles runs, because it fills PORT, DBSNMP_PWD,
    // CLUSTER_NAME, SERVICE_NAME and the ASM values that the rebuilt targets.xml needs. A failure
    // is reported as an update error for the node being added.
    if (!getExistingConfiguration(oracleHome))
    {
      m_logger.log(Level.SEVERE,ResourceBundleManager.getString("ERROR_RETRIEVE_EXISTING_VALUES"));
      String errmsg = ResourceBundleManager.getString("ERROR_UPDATE_NODE", new String[] {modifyNode});
      throw new EMConfigException(errmsg);
    }

    String[] nodeList = ParamsManager.getNodeList();
    ParamsManager.getSIDList();

    // With MULTIPLE_RAC_INSTANCES set, no directory is copied. Otherwise the state directory of
    // every listed node is examined, and each one that exists is copied to modifyNode through
    // ClusterUtil.copyDirs.
    if (!ParamsManager.getFlag("MULTIPLE_RAC_INSTANCES"))
    {
      m_logger.log(Level.CONFIG,"Copying existing state dirs to new node");
      for (int i = 0; i < nodeList.length; i++)
      {
        String hostname = ClusterUtil.getHostName(nodeList[i]);
        String emconfigdirpath = FileUtil.getStateDir(oracleHome, hostname,
                                                      nodeList[i], dbUniqueName);
        File emconfigdir = new File(emconfigdirpath);
  
        // In central-agent mode every node is skipped, and the same log line is written as for a
        // missing directory.
        if (!emconfigdir.exists() || central)
        {
          m_logger.log(Level.CONFIG,emconfigdirpath+" does not exist.");
          continue;
        }
        else
        {
          // Runs once for each node whose state directory exists, so the copy happens as many
          // times as there are such nodes.
          ClusterUtil.copyDirs(oracleHome, emconfigdirpath, modifyNode, nodeList);
          String emoms = emconfigdirpath + File.separator + IEMCAConstants.EMOMS_PROPS;
          m_logger.log(Level.CONFIG,"emoms.property location: " + emoms);
          // Copy the emkey to the repository when the emkey file exists
          Properties emomsProps=FileUtil.getProperties(emoms);     
          String emkeyFilePath=emomsProps.getProperty("oracle.sysman.emkeyfile");
          // This catch takes every exception from the block, including the EMConfigException
          // raised when copyEmkeyToRepos fails. None of these stops the add-instance flow; each is
          // logged with the same emkey message.
          try
          {
           File emkey=new File(emkeyFilePath);
           if(emkey.exists())
           {
              // Decrypts emoms.properties to read the repository password that copyEmkeyToRepos
              // needs.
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
    // Without MODIFY_SID, the database unique name is passed as the instance name to both the
    // unregistration call and the registration call below.
    if (modifySid == null)
      modifySid = dbUniqueName;

    if (central)
    {
      //unregister this instance
      String[] regCAs = CentralAgentUtil.getCentralAgtHomes(ParamsManager.getParam("DB_UNIQUE_NAME"), localHost, ClusterUtil.getLocalNode(), oracleHome);
      unregCAs =CentralAgentUtil.unregisterFromCentralAgents(regCAs, new String[] {modifyNode}, new String[] {modifySid}, oracleHome, ParamsManager.getParam("DB_UNIQUE_NAME"));
      // If unregistration reports nothing, the full list of registered homes is used, so
      // re-registration still reaches every central agent.
      if (unregCAs == null || unregCAs.length == 0)
      {
        m_logger.log(Level.WARNING,  ResourceBundleManager.getString("ERROR_UNREGISTER_CENTRAL_AGENT"));
        unregCAs = regCAs;
      }
      else
        m_logger.log(Level.CONFIG,  ResourceBundleManager.getString("SUCCESS_UNREGISTER_CENTRAL_AGENT"));
    }

    try
    {
      // Only dbcontrol or centralAgent mode rebuilds the agent files. ADD_RAC_INST_TARGET_MODE
      // alone goes straight to adding the instance target.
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

    // addRacInstTarget returns null when no DB Control instance exists on the node or when editing
    // targets.xml failed; both cases end the flow with ERROR_UPDATE_NODE.
    if (addRacInstTgt)
    {
      String reloadSid = addRacInstTarget(oracleHome, modifyNode,modifySid);
      if (reloadSid == null)
      {
        String errmsg = ResourceBundleManager.getString("ERROR_UPDATE_NODE", new String[] {ParamsManager.getParam("MODIFY_NODE")});
        throw new EMConfigException(errmsg);
      }
      // Reloads the node's agent so it picks up the new target. The result is ignored; on a
      // Windows cluster with a remote node, a reload warning is recorded instead.
      String emCfgDir = FileUtil.getStateDir(oracleHome, modifyHost, modifyNode, dbUniqueName);
      reloadAgent(oracleHome, emCfgDir, modifyNode);

      m_logger.log(Level.CONFIG,"Successfully added tgt for inst: " + modifySid + " node: " + modifyNode);
    }
  }

  /**
   * Re-runs target updating in every agent home listed in the inventory for the current
   * ORACLE_HOME, using version string 10.1.0.2.0 for the lookup. In cluster mode the nodes come
   * from the db, asm or lsnr lists (or the home's node list), and each home must be a directory on
   * that node. Outside a cluster each home must pass checkValidOracleHome. Failures are only
   * logged.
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
        // removeDuplicates returning null keeps the original list.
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
        // When no listener node list is set, the node list of the Oracle home is used instead.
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
        // The keys are agent home paths; the map values are not used here.
        HashMap agentHomes = OUIInventoryUtil.getAllAgentHomeLocCluster(curOh,nodeList[i],"10.1.0.2.0");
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
          // A home listed in the inventory but missing on that node is skipped with a log line.
          if (ClusterUtil.isDir(nodeList[i], home))
          {
             ClusterUtil.isShared(home, nodeList, true);
             // The node variant copies targets.xml and emd.properties between the node and the
             // local home around each update.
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
      // Non-cluster path: the homes come back as a plain list and each is updated in place.
      List agentHomes = OUIInventoryUtil.getAllAgentHomeLoc(curOh,"10.1.0.2.0");
      if (agentHomes == null || agentHomes.size() == 0)
        return;
      Iterator it = agentHomes.iterator();
      while (it.hasNext())
      {
        String agentHome = (String)it.next();
        // Homes failing the validity check are skipped; a failed update is logged but does not
        // stop the remaining homes.
        if (ParamsManager.checkValidOracleHome(agentHome))
        {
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
   * Restores a database to its source home. It updates agent targets first, then, for a configured
   * central agent, registers SRC_OH with the central agents and unregisters EM_HOME, and finally
   * deletes the EM_HOME state directories for the db flow.
   */
  void performRestore() throws EMConfigException
  {
    String errmsg = null;
    String oracleHome;
    String[] caHomes = null;

    // Runs before any registration change, so targets point at the restored home before the
    // central agents are switched.
    performUpdateTargets();

    ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"));
    String localHost = ParamsManager.getLocalHost();
    oracleHome = ParamsManager.getParam("ORACLE_HOME");

    //Unregister with the Central Agent
    boolean centralAgentConfigured = ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED");

    // Central agent homes are looked up only when a central agent is configured and requested for
    // a database; otherwise caHomes stays null.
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
      // The home switches to EM_HOME, so the new home's registration is removed after the source
      // home's registration has been restored.
      oracleHome = ParamsManager.getParam("EM_HOME");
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

    //Database DbControl Flow.
    if (ParamsManager.getFlag("db"))
    {
      // A failed deletion of the state directories is fatal and reported as
      // ERROR_RESTORE_EM_CONFIG.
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
   * Upgrades the agent setup from SRC_OH to EM_HOME. It looks up central agents against the source
   * home and loads the existing values. For in-place upgrades it backs up each state directory as
   * "<dir>.upgrade", then rebuilds and merges the agent files, resets time zones, moves the
   * central agent registration to the new home, and finally updates targets.
   */
  void performUpgrade() throws EMConfigException
  {
    String sid = ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"));
    String localHost = ParamsManager.getLocalHost();
    String oracleHome = ParamsManager.getParam("SRC_OH");
    String dbName = ParamsManager.getParam("DB_UNIQUE_NAME");
    boolean success=true, ret=true;
    String errmsg;
    // Decrypted once and reused for every emkey copy in the node loop below.
    String sysmanPwd = EMDBPostConfig.getDecryptedSysmanPwd();
    boolean isPre112Home = PlatformInterface.isPre112Home(oracleHome);
    String[] caHomes = null;
    boolean centralAgentConfigured = ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED");

    if (centralAgentConfigured && ParamsManager.getFlag("centralAgent"))
    {
      if (ParamsManager.getFlag("db"))
      {
        // Pre-11.2 source homes are keyed by SID for the central agent lookup, so dbName becomes
        // the SID here. In that case the state-directory loop below also keeps the SID list
        // unchanged.
        if (isPre112Home)
          dbName = sid;

        caHomes = CentralAgentUtil.getCentralAgtHomes(dbName, localHost, ClusterUtil.getLocalNode(ParamsManager.getFlag("-cluster")), oracleHome);
      }
    }
    // Existing target values are read from the source home only when DB Control is both requested
    // and already configured; a failure here is fatal.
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
      // In an in-place upgrade the old and new homes are the same, so each old state directory is
      // renamed first. copyOldHomeStateDir, migrateAgent, mergePropsFiles and deployStateDirs
      // later read it through the ".upgrade" suffix.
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
          // Outside a cluster a one-entry list pairs the local host with the local SID, and the
          // node name comes from getLocalNode(false).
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
          // Homes of 11.2 or later name the state directory after the database unique name, so
          // each SID entry is overwritten with dbName before the path is built.
          if(!isPre112Home)
          {
            sidList[i] = dbName;
          }
          // The backup path is the state directory path with ".upgrade" appended.
          String stateDir = FileUtil.getStateDir(oracleHome, hostName, nodeName, sidList[i]);

          String destDir = stateDir + ".upgrade";
     
          // The emkey is pushed to the repository before the directory is moved. A failed copy
          // does not stop the upgrade; only success is logged.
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
            // On shared storage one rename moves the directory for every node. Otherwise any
            // existing backup is first removed from all nodes, then the directory is moved on each
            // node.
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
              // Failure to remove an existing backup is only logged; the move below still runs.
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

          // success never returns to true, so the first failed rename or move ends the upgrade
          // with BACKUP_ERROR naming that node's directory.
          if (!success)
          {
            throw new EMConfigException(ResourceBundleManager.getString("BACKUP_ERROR", new String[] { stateDir }));
          }
        }
      }

      // The order matters: the new state directories are built and the agent is migrated first,
      // mergePropsFiles then folds the old properties into them, and updatePropsFile resets time
      // zones and pushes the result to the cluster.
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

    // The new home (EM_HOME) is registered before the source home (SRC_OH) is unregistered, using
    // the central agent homes that were looked up against the source.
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
      // Unregistration now targets the source home.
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

    // Agent targets are refreshed last, after the new home's files are in place.
    performUpdateTargets();
  }

  /**
   * Cluster variant: updates targets in oracleHome on a remote node by working on local copies. It
   * collects the home plus every entry whose name starts with the node's host or node name, and
   * backs up the local targets.xml and emd.properties. For each candidate it copies the node's
   * files over the local ones, runs updateTargetInHome against the local home, copies targets.xml
   * back, and reloads the agent if needed. At the end it restores the local backups and returns
   * true whatever happened per home.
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
      // Rewrites the CRS_HOME line in the node's emctl script so it names the current CRS_HOME. On
      // Windows the line is found by "set CRS_HOME=", so with CRS_HOME /crs the line becomes "set
      // CRS_HOME=/crs"; elsewhere it becomes "CRS_HOME=/crs".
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
      // The script is fetched to a temporary local file, edited, sent back and deleted. Any
      // failure in this sequence is logged and target updating continues.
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
    
    // If the node listing is null or empty, only the home itself is processed.
    String[] fileList = ClusterUtil.listDir(node, oracleHome);
    if(fileList == null || fileList.length == 0)
    {
    }
    else
    {
      for(int i = 0; i < fileList.length; i++)
      {
        // Prefix match on entry names: with host hostA and node nodeA, "hostA_sales" and
        // "nodeA_sales" are both added, and so is "hostA2_x", while "other_sales" is not.
        if(fileList[i].startsWith(hostName) ||
           fileList[i].startsWith(node))
        {
          String fileSep = File.separator ;
          String emHome = null;
          // Prevents a doubled separator when the home path already ends with one.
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
    // Remote files are copied onto these local paths, so the current local files are saved to
    // ".upgrade.emca.tmp" copies first and restored after the loop.
    String curTgtXml = curOh + File.separator + IEMCAConstants.TARGETS_XML;
    String curTgtXmlTmp = curOh + File.separator + IEMCAConstants.TARGETS_XML +
      ".upgrade" +
      ".emca.tmp";
    // backupFile is used here in both directions: it saves now and it restores after the loop.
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
        // The node's emd.properties is copied in first, so the local home holds that node's
        // emd.properties together with its targets.xml while the update runs.
        if(ClusterUtil.isFile(node, emdProps))
          ClusterUtil.copyFileFromNode(node, emdProps, curEmdProps);
        else
          m_logger.log(Level.CONFIG, "File: " + emdProps + " on node: + " +
                       node + " does not exists.");

        if(ClusterUtil.copyFileFromNode(node, tgtXml, curTgtXml))
        {
          // The local home is passed as both emHome and updateHome, and the node name decides
          // which SIDs are used.
          if(updateTargetInHome(curOh, curOh, node))
          {
            // Only a successful copy back to the node leads to a reload check, which uses the
            // remote emHome path and the node name.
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
    // Each temporary backup is deleted right after it is copied back over the working file.
    new File(curTgtXmlTmp).delete();
    FileUtil.backupFile(curEmdPropsTmp, curEmdProps);
    new File(curEmdPropsTmp).delete();
    
    // Always true; per-home failures are only logged.
    return true;
  }
  
  /**
   * Local variant: updates targets in place for the home and for every entry under it that starts
   * with the local host name or the non-empty local node name. Each update that succeeds may lead
   * to an agent reload. A failed update makes the result false, but the remaining homes are still
   * processed.
   */
  boolean upgradeTargetInOracleHome(String oracleHome)
  {
    File temp = new File(oracleHome);
    String localHost = ParamsManager.getLocalHost();

    String localNode =  ClusterUtil.getLocalNode(false);
    
    // Create upgradeHomeList (the first entry is the actual ORACLE_HOME itself)
    ArrayList emHomeList = new ArrayList();
    emHomeList.add(oracleHome);
    
    // File.list returns null when the path is not a directory or cannot be read; in that case only
    // the home itself is updated.
    String[] fileList = temp.list();
    if(fileList == null || fileList.length == 0)
    {
    }
    else
    {
      for(int i = 0; i < fileList.length; i++)
      {
        // The non-empty test on localNode matters because every string starts with "", so an empty
        // node name would add every entry of the home.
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
      
      // No node is passed here, so ASM and database SIDs come from the ASM_SID and SID parameters.
      // The two-argument reloadAgent only reloads outside a cluster.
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
    // In cluster mode the node's SIDs are looked up from the ASM and DB node/SID lists; otherwise
    // they come from the ASM_SID and SID parameters. The result is the exit status of a separate
    // TargetManager -updateTargets process.
    String asmSid = null;
    String[] dbSids = null;
    ParamsManager.getParam("PORT");
    
    boolean updateDB = ParamsManager.getFlag("db");
    boolean updateASM = ParamsManager.getFlag("asm");
    boolean updateLSNR = ParamsManager.getFlag("lsnr");
    boolean updateCRS = ParamsManager.getFlag("crs");

    if(ParamsManager.getFlag("-cluster"))
    {
      // A missing node name is only logged; the SID lookups below still run with it.
      if(node == null || node.length() == 0)
      {
        m_logger.log(Level.CONFIG, 
                     "For updation of tgts in a cluster, nodeName should be passed");
      }
      // Call ParamsManager.getSids to get the asmSid
      if(updateASM)
      {
        // Only the first ASM SID found for the node is passed on.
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
      if (dbSid != null && dbSid.length() != 0)
        dbSids = new String[] { dbSid };
    }
    
    
    // The child JVM uses this process's java.home and classpath, so it runs TargetManager with the
    // same classes.
    String javaExec = System.getProperty("java.home") + File.separator + 
      IEMCAConstants.JAVA_EXEC;
    String classpath = System.getProperty("java.class.path");
    
    
            ArrayList argsList = new ArrayList();
            argsList.add(javaExec);

            String jreMemOptions = OUIInventoryUtil.getJRE_MEMORY_OPTIONS(ParamsManager.getParam("ORACLE_HOME"));
            // -d64 is forwarded only when the home's JRE memory options contain it.
            if ((jreMemOptions != null) && (jreMemOptions.indexOf("-d64") != -1)) {
                argsList.add("-d64");
            }
            // The command takes the form: java [-d64] -DORACLE_HOME=<oh> -classpath <cp>
            // oracle.sysman.emcp.target.TargetManager -updateTargets [asm] [db] [crs ...] [lsnr
            // ...] followed by -NAME value pairs. Empty values are left out through addToList.
            argsList.add("-DORACLE_HOME=" + ParamsManager.getParam("ORACLE_HOME"));
            argsList.add("-classpath");
            argsList.add(classpath);
            argsList.add("oracle.sysman.emcp.target.TargetManager");
            argsList.add("-updateTargets");
            if (updateASM) {
                argsList.add("asm");
            }
            if (updateDB) {
                argsList.add("db");
            }
            // For crs, an 11.0.0.0.0 central agent installed at the same path as emHome adds the
            // scan name and port (cluster only) and the eons port to the command.
            if (updateCRS) {
                String crsHome = ParamsManager.getParam("ORACLE_HOME");
                argsList.add("crs");
        
                HashMap centralAgentHomeMap = OUIInventoryUtil.getAllCentralAgentHomeLoc(crsHome, "11.0.0.0.0");
        
                // This local flag affects only this command; the use110tgt field is left
                // unchanged.
                boolean use110tgt = false;
                if (centralAgentHomeMap != null)
                        for (Iterator it = centralAgentHomeMap.keySet().iterator(); it.hasNext();) {
                    String loc = (String) it.next();

                    if (FileUtil.arePathSame(loc, emHome)) {
                        m_logger.log(Level.CONFIG, "Found 11.0 agent: " + loc);
                        m_logger.log(Level.CONFIG, "setting use110tgt to true");
                        use110tgt = true;
                        break;
                    }
             }

        if (use110tgt) { // pass in scanName, scanPort and eonsPort
                    // Any failure reading the scan or eons values is ignored, so those options may
                    // be missing or only partly added.
                    try {
                        if (ParamsManager.getFlag("-cluster")) {
                            addToList(argsList, "scanName", ClusterUtil.getScanName());
                            addToList(argsList, "scanPort", Integer.toString(ClusterUtil.getScanPort()));
                        }
                         addToList(argsList, "eonsPort", DBControlUtil.getEonsPort(crsHome));
                    } catch (Exception e) { /*do nothing if exception in retrieving parameters*/ }
               
                }
            }
      
            if (updateLSNR) {
                argsList.add("lsnr");
                addToList(argsList, "SRC_OH", ParamsManager.getParam("SRC_OH"));

                // In a cluster the listener name gets the node name appended, so LISTENER on node
                // n1 is passed as "LISTENER_n1".
                String lsnrName = ParamsManager.getParam("LISTENER");
                if (ParamsManager.getFlag("-cluster")) {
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
            // During -restore the database home passed to the child process is the source home
            // rather than ORACLE_HOME.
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
      
          // Returns the outcome reported by PlatformInterface.executeCommand for the built
          // command.
          return PlatformInterface.executeCommand(cmd, null, null, true, false);    
   
  }
  
  /**
   * Adds an option pair only when the value is non-empty. For example, ("PORT", "5000") adds
   * "-PORT" and "5000", while ("PORT", "") or a null value adds nothing.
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
   * Configures DB Control or a central agent. It unregisters existing central agents when
   * reconfiguring, adds CENTRAL_AGT_HOME to the list of homes, rebuilds and deploys the agent
   * files, and registers with the central agents. It can then move collections to them and reload
   * them, and in RAC DB Control it adds each node's other instances as targets.
   */
  void performConfiguration()
    throws EMConfigException
  {
    // Local SID and host are computed once and reused for single-instance registration and
    // collection migration.
    String sid = ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"));
    String localHost = ParamsManager.getLocalHost();
    String oracleHome = ParamsManager.getParam("EM_HOME");
    String[] caHomes = null;
    // If IS_CENTRAL_AGENT_RECONFIG flag is set, then get existing central agent setup
    // so that we can unregister after doing the reconfiguration
    if(ParamsManager.getFlag("IS_CENTRAL_AGENT_RECONFIG") ||
       (ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED") && ParamsManager.getFlag("dbcontrol") && ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED")))
    {
      // Homes are read before anything changes, so the same central agents can be unregistered now
      // and registered again after the files are rebuilt.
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
      // On failure the lookup result is kept in unregCA, and a warning is logged.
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
    // In central-agent mode the requested home is appended to the known homes unless the same
    // string is already present. For example, known ["/a"] with CENTRAL_AGT_HOME "/b" gives ["/a",
    // "/b"], while "/a" leaves the list as it is.
    if(ParamsManager.getFlag("centralAgent"))
    {
      // Get the new central agt to configure
      String agtToCfg = ParamsManager.getParam("CENTRAL_AGT_HOME");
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
    // updateAgentConfigFiles either returns true or throws EMConfigException.
    if(updateAgentConfigFiles())
    {
      m_logger.log(Level.CONFIG, "Successfully updated agent config files");
      // Registration runs for central-agent mode, or when an already configured central agent
      // coexists with a DB Control that is being reconfigured.
      if(ParamsManager.getFlag("centralAgent") ||
         (ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED") && ParamsManager.getFlag("dbcontrol") && ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED")))
      {
        // Configure agent to work with central agent
        if(ParamsManager.getFlag("-cluster"))
        {
          // Registration, migration and reload below all use the full cluster node and SID lists.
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
          // Collections move to the central agents only for -migrate with migrateToCentralAgent; a
          // failed migration is only a warning.
          if(ParamsManager.getFlag("-migrate") && 
             ParamsManager.getFlag("migrateToCentralAgent"))
          {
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
                // Tracked per central agent home, so at most one warning is logged per home,
                // however many nodes failed.
                boolean reloadSuccess = true;
                for(int j=0; j<nodeList.length; j++)
                {
                  // Resolves the central agent's state directory on that node; that path is what
                  // reloadAgent acts on.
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
          // A failed single-instance registration is always fatal, including on Windows.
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
            // Non-cluster migration passes the local host, node and SID explicitly.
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
      
      // For RAC DB Control, the agent of each configured instance also gets oracle_database
      // targets for the other SIDs that getSids returns for that node.
      if(ParamsManager.getFlag("-cluster") && ParamsManager.getFlag("dbcontrol"))
      {
        String[] nodeList = ParamsManager.getDBCNodeList();
        String[] sidList = ParamsManager.getDBSIDList();
        for(int i=0; i<nodeList.length; i++)
        {
          // nodeList and sidList are read as parallel arrays, so index i pairs a node with its DB
          // Control SID.
          String[] nodeSids = ParamsManager.getSids(nodeList[i], sidList[i]);
          if(nodeSids != null && nodeSids.length > 0)
          {
            // add db instances in all other sids in same node
            for(int j=0; j<nodeSids.length; j++)
            {
              // The owning SID is passed as the only nodeSids entry, so on success
              // addRacInstTarget returns that SID.
              String nodeSid = addRacInstTarget(oracleHome, nodeList[i], nodeSids[j],
                                                new String[]{sidList[i]});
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

  /**
   * Method to handle delete of an instance.
   * The deleted node is unregistered from the Central Agents, the
   * DBConsole agent is cleaned up or its targets are updated, the
   * targets are deleted from the repository and the state directories
   * of the deleted node are removed.
   */
  void performDeleteInstConfiguration() throws EMConfigException
  {
    // Flags are read once on entry; performAddInstConfiguration, which may run below, reads the
    // same flags again.
    boolean dbc = ParamsManager.getFlag("dbcontrol");
    boolean central = ParamsManager.getFlag("centralAgent");
    boolean isMultipleInst = ParamsManager.getFlag("MULTIPLE_RAC_INSTANCES");
    boolean delRacInstTgt = ParamsManager.getFlag("DEL_RAC_INST_TARGET_MODE");
    String dbUniqueName = ParamsManager.getParam("DB_UNIQUE_NAME");

    if(!dbc && !central && !delRacInstTgt)
    {
      m_logger.log(Level.CONFIG, "No Configuration specified.");
      return;
    }
    else if(ParamsManager.getFlag("-deleteInstMode"))
    {
      // In -deleteInstMode the instance named by DEL_ADD_INST_* is first re-added through
      // performAddInstConfiguration, and then deletion of MODIFY_NODE and MODIFY_SID continues
      // below.
      String node = ParamsManager.getParam("DEL_ADD_INST_NODE");
      String sid = ParamsManager.getParam("DEL_ADD_INST_SID");
      m_logger.log(Level.CONFIG, "Performing del add inst operation for Node: " + node + " Sid: " + sid);
      performAddInstConfiguration();
    }

    String modifyNode = ParamsManager.getParam("MODIFY_NODE");
    String modifySid = ParamsManager.getParam("MODIFY_SID");
    String modifyHost = ClusterUtil.getHostName(modifyNode);
    // Local SID, with MODIFY_SID passed to getLocalSID; it is used as the connection SID for every
    // repository deletion below.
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
      // Only the node and SID being removed are unregistered from the central agents.
      unregCA = CentralAgentUtil.unregisterFromCentralAgents(
            caHomes, new String[] {modifyNode}, new String[] {modifySid}, oracleHome,
            ParamsManager.getParam("DB_UNIQUE_NAME"));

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
    // Full cluster lists, used later to remove the other state directories of the deleted host.
    String[] nodeList = ParamsManager.getNodeList(); 
    String[] sidList = ParamsManager.getSIDList(); 
    String emconfigdirpath = FileUtil.getStateDir(oracleHome, modifyHost, modifyNode, dbUniqueName);
    File emconfigdir = new File(emconfigdirpath);

    // Existing values are loaded when DB Control is configured, except in -deleteInstMode where
    // the add-instance call above already loaded them. They are also loaded whenever a target
    // deletion was requested.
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

    if(dbc)
    {
      String uniqueName = ParamsManager.getParam(
          "GLOBAL_DB_UNIQUE_NAME");

      if(!isMultipleInst)
      {
        // With one instance per node, the node's DB Control agent is removed from the repository.
        // With -deleteNode, its database, listener and host targets are also deleted there.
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

          // Repository target names follow "<GLOBAL_DB_UNIQUE_NAME>_<MODIFY_SID>" for the
          // database, "<listener>_<host>" for the listener and the bare host name for the host.
          // For example, unique name sales and SID sales2 give "sales_sales2".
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
        // With several instances per node, only the removed instance's database target is deleted,
        // and the other instances it was monitoring are then re-homed.
        TargetManager.deleteTargetFromRepos(
          uniqueName + "_" + modifySid,
          "oracle_database", oracleHome, sid,
          ParamsManager.getParam("SYS_PWD"), 
          ParamsManager.getHost(), ParamsManager.getRepDbPort(),
          ParamsManager.getParam("SERVICE_NAME"), 
          true);

        // Lists the oracle_database SIDs in the node's targets.xml, leaving out modifySid; null
        // when there are none.
        String[] monitoredSids = getMonitoredSids(
            oracleHome, modifyNode, modifySid);
         
        if(monitoredSids == null)
          m_logger.log(Level.CONFIG, "DBC Agent for inst: " +
              modifySid + "is not monitoring any other instance");
        else
        {
           String addDelInstSid = ParamsManager.getParam(
            "DEL_ADD_INST_SID");
           
           // Re-homing happens only when DEL_ADD_INST_SID names the surviving instance.
           if(addDelInstSid != null)
           {
             for(int cntr=0; cntr < monitoredSids.length; cntr++)
             {
                // The surviving instance itself is skipped. Each other monitored SID gets an
                // oracle_database target on modifyNode, with DEL_ADD_INST_SID as the owning
                // instance.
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
      // Removes the target from the node's targets.xml and from the node's agent; the result holds
      // one SID for each pass that found and deleted it.
      String[] reloadSids = delRacInstTarget(oracleHome, modifyNode, modifySid);

      if(reloadSids != null)
      {
        // Every pass reloads the same state directory, because the directory depends only on
        // modifyNode and the database unique name.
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
      // The target is also removed from the repository, even when the local deletion found
      // nothing.
      TargetManager.deleteTargetFromRepos(
          uniqueName + "_" + modifySid,
          "oracle_database", oracleHome, sid,
          ParamsManager.getParam("SYS_PWD"), 
          ParamsManager.getHost(), ParamsManager.getRepDbPort(),
          ParamsManager.getParam("SERVICE_NAME"), true);
    }

    // When agent node lists exist, the remaining nodes get REPOSITORY_URL updated through
    // performDbcReconfiguration before any state directory is deleted.
    if(ParamsManager.getAgentNodeList() != null && 
       ParamsManager.getAgentNodeList().length > 0)
    {
      m_logger.log(Level.CONFIG, "Performing dbcReconfiguration.");
      performDbcReconfiguration();
    }

    // In -deleteInst mode deleteEMConfigFiles handles only MODIFY_NODE and MODIFY_SID; a failure
    // is fatal.
    if(deleteEMConfigFiles())
    {
      m_logger.log(Level.CONFIG, "Deletion of state directories successful");
      
      if(!isMultipleInst)
      {
        m_logger.log(Level.CONFIG, "Removing other state " +
            "directories on the deleted node");
  
        // Removes the deleted host's state directories for the other instances too. Each path
        // combines modifyHost with nodeList[i]; the removed SID and missing directories are
        // skipped.
        for(int i=0; i < nodeList.length; i++)
        {
          // sidList[i] is assumed to belong to nodeList[i].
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
  
          // Removal acts on modifyNode, with the full node list passed along.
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
    // Removes agent configuration for a database: it unregisters from central agents, cleans the
    // DB Control agent out of the repository, deletes the state directories, and for -restore
    // refreshes the targets afterwards.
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
      // In a cluster the homes are unregistered for every node and SID; otherwise they are
      // unregistered for the database unique name.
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

    // Repository cleanup of the DB Control agent runs only for a real deconfiguration of a
    // configured DB Control, not for -restore or drop.
    if(!ParamsManager.getFlag("-restore") && !ParamsManager.getFlag("drop") &&
       ParamsManager.getFlag("dbcontrol") && 
       ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED"))
    {
      // Each cleanupAgent overload returns at once when the cluster mode does not match, so
      // exactly one of them does any work.
      if(!isCluster)
        cleanupAgent(oracleHome, localNode, localHost, sid);
      else
        cleanupAgent(oracleHome, ParamsManager.getDBCNodeList(), sid);
    }

    // Target refresh after deletion runs only during -restore, so targets point back at the
    // restored home.
    if(deleteEMConfigFiles())
    {
      m_logger.log(Level.CONFIG, "Deletion of state directories successful");
            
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
     // Source and destination mode flags; only the destination flags influence the configuration
     // below.
     boolean fromDBControl = ParamsManager.getFlag("migrateFromDBControl");
     boolean toDBControl = ParamsManager.getFlag("migrateToDBControl");
     boolean fromCentral = ParamsManager.getFlag("migrateFromCentralAgent");
     boolean toCentral = ParamsManager.getFlag("migrateToCentralAgent");
     boolean dbcMode = ParamsManager.getFlag("dbcontrol");
     boolean centralMode = ParamsManager.getFlag("centralAgent");

     // Get existing configuration
     ParamsManager.setFlag("dbcontrol", toDBControl);
     ParamsManager.setFlag("centralAgent", toCentral);

     // The dbcontrol and centralAgent flags are switched to the destination mode first, so both
     // getExistingConfiguration and performConfiguration work as for the new agent kind. A failed
     // retrieval does not stop the migration.
     getExistingConfiguration(oraHome);
    
     // Perform configuration
     performConfiguration();

     // The mode flags end with the values read on entry.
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
     // The repository password is taken from emoms.properties in the local EM_HOME state
     // directory; the emkey is then pushed to the repository, and a failure is fatal.
     String stateDir = FileUtil.getStateDir(oraHome, host, node, dbUniqueName);
     String emoms = stateDir + File.separator + IEMCAConstants.EMOMS_PROPS;
     Properties decryptedProps = null;

     // Decrypts the file's protected values so the password can be read in clear.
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
      performDbcReconfiguration();
    }
    else // Non DBConsole Case
    {
      // Outside DB Control reconfiguration, each node's emd.properties is patched where ports
      // changed and, in a cluster, pushed to the nodes.
      PortManager pm = new PortManager();
      String oracleHome = ParamsManager.getParam("ORACLE_HOME");
      boolean isCluster = ParamsManager.getFlag("-cluster");
      String[] nodeList = null;
      String[] sidList = null;
      String[] fileList = null;
      // Maps a cluster node to its DB Control instance, which decides the
      // DBCONTROL_HTTP_PORT_<instance> keys read below.
      HashMap dbcAgentMap = ParamsManager.getDBCAgentMapping();

      if(isCluster)
      {
        nodeList = ParamsManager.getDBCNodeList();
        sidList = ParamsManager.getDBCSIDList();
      }
      else
      {
        nodeList = new String[] {ParamsManager.getLocalHost()};
        sidList = new String[] {ParamsManager.getLocalSID(false)};
      }

      // One pass per node; the node list and the SID list come from the same mode branch above.
      for(int cntr=0; cntr < nodeList.length; cntr++)
      {
        // In case the cluster nodes are formatted in the host:node format
        // we need to fetch the local host and node separately.
        String hostName = null;
        String nodeName = null;

        if(isCluster)
        {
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
        // Per-node list, so each pass propagates only the file it changed.
        List list = new ArrayList();
        Properties props = new Properties();
        String dbcInst = nodeList[cntr];
        String curPort = null;             // Current Port
        String port = null;                // Reconfiguration Port

        // We now try to update for DBConsole targets and configuration
        if(isCluster)
          dbcInst = (String)dbcAgentMap.get(nodeList[cntr]);

        // The repository URLs are rewritten only when both old and new HTTP ports are set and they
        // differ. For example, old 5500 and new 5501 build the map {"5500": "5501"}, and
        // replaceMarkers applies it to REPOSITORY_URL and emdWalletSrcUrl.
        curPort = ParamsManager.getParam("DBCONTROL_HTTP_PORT_" 
                                + dbcInst + "_OLD");
        port = ParamsManager.getParam("DBCONTROL_HTTP_PORT_" 
                                + dbcInst);

        if(port != null && port.length() != 0 
           && curPort != null && curPort.length() != 0 
           && !port.equals(curPort))
        {
          HashMap map = new HashMap();
          map.put(curPort, port);

          // Reset the REPOSITORY_URL in the properties
          String temp = emd_props.getProperty("REPOSITORY_URL");
          // An empty or null result leaves the property unchanged.
          String ret = GeneralUtil.replaceMarkers(temp, map, curPort);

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

        // The file is written only when at least one property changed; a failed write is fatal.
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
            // The changed file is copied to every node in the list; a failed copy is fatal.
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

  /**
   * Performs reconfiguration required for a dbconsole being reconfigured to point
   * to a new node. This entails updating the REPOSITORY_URL in emd.properties on
   * all nodes that belong to the scope of the dbconsole so that they all point to
   * the same OMS port.
   *
   * @throws EMConfigException thrown if there is any error during the update process.
   */
  void performDbcReconfiguration() throws EMConfigException
  {
    // Get the dbconsole node.
    String localNode = ParamsManager.getParam("EM_NODE");

    // We need to make sure that we update the emd.properties on all the nodes covered by the dbconsole
    String[] nodeList = ParamsManager.getAgentNodeList();
    // nodeList and sidList are expected to be parallel; the loop below runs over nodeList.
    String[] sidList = ParamsManager.getAgentSIDList();

    // Retrieve the hostname of the dbconsole node.
    String hostName = ClusterUtil.getHostName(localNode);

    // Get the nodelist for the dbconsole and see if we have to adjust it based on our flags/params.
    String[] dbcNodeList = ParamsManager.getDBCNodeList();

    // When deleting an instance and not handling multiple RAC instances, the modify node
    // is stripped from the dbcNodeList if it is contained in it.
    if(  ParamsManager.getFlag("-deleteInst")
         && !ParamsManager.getFlag("MULTIPLE_RAC_INSTANCES"))
    {
      //Get the node being removed
      String deletingNodeName = ParamsManager.getParam("MODIFY_NODE");
      // Prepare the dbconsole node list
      String[] nodeAfterReconfig       = GeneralUtil.removeNodeFromList(dbcNodeList, deletingNodeName);
      // removeNodeFromList returning null keeps the original list.
      if( nodeAfterReconfig != null )
      {
        dbcNodeList = nodeAfterReconfig;
      }
    }

    // Get the OH value.
    String oh = ParamsManager.getParam("ORACLE_HOME");

    // Determine the current port value.
    String httpSiteXml = FileUtil.getOC4JDir(oh, hostName, localNode,
                                             ParamsManager.getParam("DB_UNIQUE_NAME"))
             + File.separator +  IEMCAConstants.HTTP_WEB_SITE_XML_RELATIVE_PATH;

    // The current DB Control port is the port attribute of the web-site element in the EM node's
    // http-web-site.xml, and the REPOSITORY_URL is built from it.
    String port          = new PortManager().findUsedPortsFromXML(httpSiteXml, "web-site", "port");
    String oldReposUrl   = DBControlUtil.createReposUrl(oh, hostName, port);

    // Set up the properties we want to update.
    Properties setProps = new Properties();

    // Generate the name of the state dir.
    String emStateDir = FileUtil.getStateDir(oh, hostName, localNode,
                                             ParamsManager.getParam("DB_UNIQUE_NAME"));

    // Path of the emd.properties file in the state dir.
    String emdProperties = emStateDir + File.separator + IEMCAConstants.EMD_PROPS;

    // We got to read the emd.properties file, check if the OMS Urls in emd.props are http or https, set oldreposurl appropriately.
    Properties props = FileUtil.getProperties(emdProperties);

    // A null result skips the https check, so the URL stays as built.
    if(props!=null)
    {
      String omsUrl = props.getProperty("EMD_URL");
      boolean dbcIsSecure = ParamsManager.getFlag("IS_DBCONSOLE_SECURED");

      // Switches to https when EMD_URL already starts with https or the console is marked secured;
      // replaceAll changes every "http:" in the URL.
      if(omsUrl != null && (omsUrl.startsWith("https") || dbcIsSecure))
      {
        oldReposUrl = oldReposUrl.replaceAll("http:", "https:");
      }
    }

    // The same REPOSITORY_URL value is written to every node's emd.properties.
    setProps.setProperty( "REPOSITORY_URL", oldReposUrl );

    // Set the fileList info.
    String[] agentPropFilePaths = new String[sidList.length];

    // Loop over all the nodes, retrieve the hostname and update the propsFile on each node.
    for(int cntr=0; cntr<nodeList.length; cntr++)
    {
      // agentPropFilePaths is sized from the SID list and filled per node, so the agent node and
      // SID lists must have equal length.
      hostName       = ClusterUtil.getHostName(nodeList[cntr]);
      emStateDir     = FileUtil.getStateDir(oh, hostName, nodeList[cntr],
                                            ParamsManager.getParam("DB_UNIQUE_NAME"));
      emdProperties = emStateDir + File.separator + IEMCAConstants.EMD_PROPS;

      if(!FileUtil.setProperties(emdProperties, setProps))
      {
        String errorMessage = ResourceBundleManager.getString("ERROR_UPDATE", new String[]{emdProperties});
        throw new EMConfigException(errorMessage);
      }
      else
      {
        // omsRecvDir stays active on EM_NODE and is commented out everywhere else. For example,
        // with EM_NODE n1 and nodes n1 and n2, n1 keeps the entry and n2 gets it commented.
        if( !updateOmsRecvDir( emStateDir, !localNode.equalsIgnoreCase(nodeList[cntr]) ) )
        {
          String errorMessage = ResourceBundleManager.getString("ERROR_UPDATE", new String[]{emdProperties});
          throw new EMConfigException(errorMessage);
        }
      }

      // The file paths are collected so that they can all be pushed in one copy after the loop.
      agentPropFilePaths[cntr] = emdProperties;
    }

    // The files go to the DB Control node list, which no longer contains a node removed by
    // single-instance -deleteInst.
    m_logger.log(Level.INFO,
                 ResourceBundleManager.getString("PROPAGATE_FILES",
                                                 new String[]{GeneralUtil.convertArrayToString(agentPropFilePaths)}));

    // Now distribute the files to all the nodes in the RAC nodelist for the dbconsole.
    if(!ClusterUtil.copyFilesToCluster(agentPropFilePaths, dbcNodeList))
    {
      String errorMessage = ResourceBundleManager.getString("ERROR_UPDATE",
                                                            new String[]{GeneralUtil.convertArrayToString(agentPropFilePaths)});
      throw new EMConfigException(errorMessage);
    }
  }

  /**
   * This method is used to upgrade agent config files.
   * @return always true.
   * @throws EMConfigException thrown if there is any error during the upgrade process.
   */
  boolean upgradeAgentConfigFiles() throws EMConfigException
  {
    // Steps in order: rebuild emd.properties from its template, instantiate the state directories,
    // pull the old state directories from the nodes, copy the sysman server, wallet and b64 files,
    // migrate the agent, and adjust the targets. Every failure except the old-directory copy
    // throws.
    String oracleHome = ParamsManager.getParam("EM_HOME");
    String emdPropsFileName = oracleHome + File.separator + IEMCAConstants.EMD_PROPS;

    // Run the update routine on the emd.props.
    if(!updateEmdProps())
    {
      String errorMessage = ResourceBundleManager.getString("ERROR_UPDATE", new String[]{emdPropsFileName});

      throw new EMConfigException(errorMessage);
    }
    else
    {
      m_logger.log(Level.CONFIG, ResourceBundleManager.getString("UPDATE_FILE", new String[]{emdPropsFileName}));
    }

    // Run the instantiate on the config files.
    if(!instantiateEMConfigFiles())
    {
      String errorMessage = ResourceBundleManager.getString("ERROR_INSTANTIATING_EM_CONFIG");

      throw new EMConfigException(errorMessage);
    }

    // The outcome of the copy is only logged; it never stops the upgrade.
    if(copyOldHomeStateDir() == true){
    	m_logger.log(Level.CONFIG, "Successfully copied old home state dir");
    }else{
    	m_logger.log(Level.CONFIG, "Failed to copy old home state dir");
    }

    // Copy the sysman directories and certificates from the old home.
    if(!updatePropsFileSec())
    {
      String errorMessage = ResourceBundleManager.getString("ERROR_UPDATE_AGENT_CONFIG_FILES");

      throw new EMConfigException(errorMessage);
    }

    // migrateAgent stops at the first node whose migration fails.
    if( !migrateAgent() )
    {
      throw new EMConfigException(ResourceBundleManager.getString("ERROR_UPGRADE_EM_CONFIG"));
    }
    // The variable is reused for the targets.xml path so the messages below name the right file.
    emdPropsFileName = ParamsManager.getParam("EM_HOME") + File.separator + IEMCAConstants.TARGETS_XML;
    // Run the update routine on the targets.xml.
    if(!upgradeTargets())
    {
      String errorMessage = ResourceBundleManager.getString("ERROR_UPDATE", new String[]{emdPropsFileName});

      throw new EMConfigException(errorMessage);
    }
    else
    {
      m_logger.log(Level.CONFIG, ResourceBundleManager.getString("UPDATE_FILE", new String[]{emdPropsFileName}));
    }

    return true;
  }

  /**
   * Resets the agent time zone on each node when the current agent time zone region
   * does not validate, and in the case of a cluster copies the state directory to the other nodes.
   * @return false if copying to the cluster fails, true otherwise.
   */
  boolean updatePropsFile()
  {
    // Resets the agent time zone when it fails validation, and in a cluster pushes each node's
    // state directory to the cluster.
    String srcOH             = ParamsManager.getParam("SRC_OH");
    String oh                = ParamsManager.getParam("ORACLE_HOME");
    boolean cluster          = ParamsManager.getFlag("-cluster");
    String []nodeList        = null;
    String []sidList         = null;
    String localSID          = ParamsManager.getLocalSID(cluster);
    String hostName          = null;
    String localNode         = ClusterUtil.getLocalNode();
    String emStateDir        = null;
    String emdPropertiesFile = null;
    Properties emdProps      = new Properties();


    // The local node's emd.properties supplies the current agent time zone for the validation
    // below.
    if(cluster)
    {
      nodeList = ParamsManager.getNodeList();
      sidList  = ParamsManager.getSIDList();

      hostName = ClusterUtil.getHostName(localNode);

      emStateDir        = FileUtil.getStateDir(oh, hostName, localNode,
                                               ParamsManager.getParam("DB_UNIQUE_NAME"));
      emdPropertiesFile = emStateDir + File.separator + IEMCAConstants.EMD_PROPS;
    }
    else
    {
      nodeList = new String[1];
      nodeList[0] = ClusterUtil.getLocalNode(false);

      sidList    = new String[1];
      sidList[0] = ParamsManager.getLocalSID(false);
      hostName   = ParamsManager.getLocalHost();

      emStateDir        = FileUtil.getStateDir(oh, hostName, localNode,
                                               ParamsManager.getParam("DB_UNIQUE_NAME"));
      emdPropertiesFile = emStateDir + File.separator + IEMCAConstants.EMD_PROPS;
    }
    
    // The stored agentTZRegion is compared against the JVM's default time zone ID.
    String curAgtTzRgn = FileUtil.getProperties(emdPropertiesFile).getProperty("agentTZRegion"); 
    String actualTzRgn = java.util.TimeZone.getDefault().getID();
    boolean updateTZ = false;
    
    // Validation runs only for a configured DB Control, and validateTimeZone returns true when the
    // region has to be reset.
    if((ParamsManager.getFlag("dbcontrol")) && ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED") ){
    	//Validate the TimeZone only for a configured dbcontrol
    	updateTZ = validateTimeZone(oh, actualTzRgn, curAgtTzRgn, localSID);	
    }
    // Each node's state directory is reset with the same actual region and then copied to the
    // cluster.
    for( int cntr=0; cntr <  nodeList.length; cntr++)
    {
      if(cluster)
      {
        hostName = ClusterUtil.getHostName(nodeList[cntr]);
      }
      else
      {
        hostName = ParamsManager.getLocalHost();
      }

      emStateDir        = FileUtil.getStateDir(oh, hostName, nodeList[cntr],
                                               ParamsManager.getParam("DB_UNIQUE_NAME"));
      emdPropertiesFile = emStateDir + File.separator + IEMCAConstants.EMD_PROPS;

      // updateTimeZone's result is ignored; a failed reset does not stop the copy below.
      if( updateTZ )
      {
		updateTimeZone(oh, emStateDir, actualTzRgn, localSID);
      }

      // A non-zero result from copyDirsToCluster returns false at once, and later nodes are not
      // processed.
      if(cluster && (ClusterUtil.copyDirsToCluster(oh, emStateDir, nodeList) != 0))
      {
        return false;
      }
    }

    return true;
  }
  
  /**
   * This method copies sysman directory to new home from old home.
   */
  boolean updatePropsFileSec()
  {
    // Copies, for each node, the source home's sysman server directory, wallets directory and b64
    // config files into the new home's state directory. Copy failures are logged and it always
    // returns true.
    String srcOH             = ParamsManager.getParam("SRC_OH");
    String oh                = ParamsManager.getParam("ORACLE_HOME");
    boolean cluster          = ParamsManager.getFlag("-cluster");
    String dbName            = ParamsManager.getParam("DB_UNIQUE_NAME");
    String []nodeList        = null;
    String []sidList         = null;
    ParamsManager.getLocalSID(cluster);
    String hostName          = null;
    String localNode         = ClusterUtil.getLocalNode();
    String emStateDir        = null;
    String emdPropertiesFile = null;
    Properties emdProps      = new Properties();


    if(cluster)
    {
      nodeList = ParamsManager.getNodeList();
      sidList  = ParamsManager.getSIDList();

      hostName = ClusterUtil.getHostName(localNode);

      emStateDir        = FileUtil.getStateDir(oh, hostName, localNode,
                                               ParamsManager.getParam("DB_UNIQUE_NAME"));
      emdPropertiesFile = emStateDir + File.separator + IEMCAConstants.EMD_PROPS;
    }
    else
    {
      nodeList = new String[1];
      nodeList[0] = ClusterUtil.getLocalNode(false);

      sidList    = new String[1];
      sidList[0] = ParamsManager.getLocalSID(false);
      hostName   = ParamsManager.getLocalHost();

      emStateDir        = FileUtil.getStateDir(oh, hostName, nodeList[0],
                                               ParamsManager.getParam("DB_UNIQUE_NAME"));
      emdPropertiesFile = emStateDir + File.separator + IEMCAConstants.EMD_PROPS;
    }

    // The target directory uses the new home and the database unique name; the source directory
    // depends on the source home's version.
    for( int cntr=0; cntr <  nodeList.length; cntr++)
    {
      if(cluster)
      {
        hostName = ClusterUtil.getHostName(nodeList[cntr]);
      }
      else
      {
        hostName = ParamsManager.getLocalHost();
      }

      emStateDir        = FileUtil.getStateDir(oh, hostName, nodeList[cntr], dbName );
      emdPropertiesFile = emStateDir + File.separator + IEMCAConstants.EMD_PROPS;
      
      
      //      check if source home is pre112 home.
      boolean isPre112Home = PlatformInterface.isPre112Home(srcOH);
      // Computed on each pass, with the same result every time.
      if(!isPre112Home)
      {
        // For source homes that are not pre-11.2, the state dir is named after
        // the db unique name instead of the SID.
        sidList[cntr] = dbName;
      }
      
      // Example: for a pre-11.2 source with SID sales1 the source path is built from sales1; for a
      // newer source it is built from the database unique name.
      String emStateDirSrc        = FileUtil.getStateDir(srcOH, hostName, nodeList[cntr], sidList[cntr]);
      String emSysmanServerDir          = emStateDir    + File.separator + IEMCAConstants.SYSMAN_SERVER_DIR;
      String emSysmanServerDirSrc       = emStateDirSrc + File.separator + IEMCAConstants.SYSMAN_SERVER_DIR;
      String emSysmanWalletsDir         = emStateDir    + File.separator + IEMCAConstants.SYSMAN_WALLETS_DIR;
      String emSysmanWalletsDirSrc      = emStateDirSrc + File.separator + IEMCAConstants.SYSMAN_WALLETS_DIR;
      String emSysmanCfgDir             = emStateDir    + File.separator + IEMCAConstants.CONFIG_DIR;
      String emSysmanCfgDirSrc          = emStateDirSrc + File.separator + IEMCAConstants.CONFIG_DIR;
      
      m_logger.log(Level.CONFIG, "EMCFG DIR: " + emStateDir);
      m_logger.log(Level.CONFIG, "EMCFG DIR SRC: " + emStateDirSrc);
      m_logger.log(Level.CONFIG, "SYMAN CFG DIR: " + emSysmanCfgDir);
      m_logger.log(Level.CONFIG, "SYSMAN CFG DIR SRC: " + emSysmanCfgDirSrc);
      m_logger.log(Level.CONFIG, "SYSMAN SERVER DIR: " + emSysmanServerDir);
      m_logger.log(Level.CONFIG, "SYSMAN SERVER DIR SRC: " + emSysmanServerDirSrc);
      m_logger.log(Level.CONFIG, "SYSMAN WALLETS DIR: " + emSysmanWalletsDir);
      m_logger.log(Level.CONFIG, "SYSMAN WALLETS DIR SRC: " + emSysmanWalletsDirSrc);
      
      // Everything else below runs only when the source server directory exists; otherwise one log
      // line is written for the node.
      File emSysmanServerDirFile = new File(emSysmanServerDirSrc);
      // The server and wallets directories are copied with the last flag of copyFile set to true,
      // and single files with it set to false.
      if(emSysmanServerDirFile.isDirectory()){
          try{
	          FileUtil.copyFile(emSysmanServerDirSrc, emSysmanServerDir, null, true);
	      }catch(FileUtilException fue){
	          m_logger.log(Level.CONFIG, "Failed to copy dir: "+emSysmanServerDirSrc+" to : "+emSysmanServerDir, fue);
	      }
	      
	      File emSysmanWalletsDirFile = new File(emSysmanWalletsDirSrc);
	      if(emSysmanWalletsDirFile.isDirectory()){
          try{
	          FileUtil.copyFile(emSysmanWalletsDirSrc, emSysmanWalletsDir, null, true);
	      }catch(FileUtilException fue){
	          m_logger.log(Level.CONFIG, "Failed to copy dir: "+emSysmanWalletsDirSrc+" to : "+emSysmanWalletsDir, fue);
	      }
	      }else{
	      m_logger.log(Level.CONFIG, "file : "+emSysmanWalletsDirSrc+ " does not exists");
	      }
	      
	      // File.list returns null for a missing or unreadable config directory, and then nothing
	      // is copied.
	      String[] files = (new File(emSysmanCfgDirSrc)).list();
	      if(files != null){
		      for(int cntr1=0; cntr1<files.length; cntr1++){
			      // Name-prefix test: an entry named b64xyz is copied, one named abc is not.
			      if(files[cntr1].startsWith("b64")){
			          String src = emSysmanCfgDirSrc + File.separator + files[cntr1];
			          String dst = emSysmanCfgDir + File.separator + files[cntr1];
		            try{
			          FileUtil.copyFile(src, dst, null, false);
			        }catch(FileUtilException fue){
			          m_logger.log(Level.CONFIG, "Failed to copy file: "+src+" to: "+dst, fue);
			        }
			      }
		      }
	      }
	    
      
      }else{
      m_logger.log(Level.CONFIG, "file : "+emSysmanServerDirSrc+  " does not exists");
      }
    }

    // Always true, whatever the individual copies did.
    return true;
  }

  /**
   * Runs emdctl validateTZ agent <region> and returns the inverse of its success, so true means
   * the stored region did not validate and must be reset.
   */
  boolean validateTimeZone(String oh, String actualTzRgn, String curAgtTzRgn, String localSID){
  
    boolean updateTZ = false;
    m_logger.log(Level.CONFIG, "Executing emdctl validateTZ agent " + curAgtTzRgn + " to check if we have to reset tz or not.");
    updateTZ = !PlatformInterface.executeEMDCTL(new String[]{"validateTZ", "agent", curAgtTzRgn}, true, oh);
    m_logger.log(Level.CONFIG, "Result of agent timeZone validataion: "+updateTZ);
    return updateTZ;      
  }

  /**
   * Returns true only when both the reset and the repository update succeed.
   */
  boolean updateTimeZone(String oh, String emStateDir, String curTzRgn, String localSID){
  // Run emctl resettz agent, then store the resulting agent time zone region in the repository
      if(PlatformInterface.executeEMCTL(new String[]{"resettz", "agent"} , null, emStateDir, oh)){
        m_logger.log(Level.CONFIG, "emctl resettz agent for home: "+oh+" emState: "+emStateDir+" succeeded");
        // agentTZRegion would now have the correctValue 
        String emdPropertiesFile = emStateDir + File.separator + IEMCAConstants.EMD_PROPS;
        // resettz writes the new region into the state directory's emd.properties. If none is
        // found there, the region passed in is used.
        String tzRgn = FileUtil.getProperties(emdPropertiesFile).getProperty("agentTZRegion");
        if(tzRgn == null || tzRgn.length() == 0){
          tzRgn = curTzRgn;
        }
        // The repository update needs SYSMAN_PWD and a reachable repository; its failure makes
        // this method return false.
        if(updateTimeZoneInRepos(oh, emStateDir, localSID, tzRgn))
          return true;
        else
          return false;
      }else{
        m_logger.log(Level.CONFIG, "emctl resetTZ for home: "+oh+" emState: "+emStateDir+" failed");
        return false;
      }  
  }
  
  /**
   * This method updates the repository with the new timeZone.
   * @return true if the repository was updated, false otherwise.
   */
  boolean updateTimeZoneInRepos(String oh, String emStateDir, String localSID, String tzRgn)
  {
    String sysmanPass = ParamsManager.getParam("SYSMAN_PWD");

    // The agent's target name is resolved from the state directory and becomes the first argument
    // of the SQL call.
    String agtTgtName    = TargetManager.getAgentTargetName(oh, emStateDir);
    // The engine connects as SYSMAN through the local SID, repository host, port and service name;
    // null means no connection and ends the update with a warning.
    engine = GeneralUtil.initSQLEngine(oh, localSID, "SYSMAN", sysmanPass,
                                        ParamsManager.getHost(),
                                        ParamsManager.getRepDbPort(),
                                        ParamsManager.getParam("SERVICE_NAME"),
                                        ParamsManager.getFlag("-cluster"));

    if (engine == null)
    {
      m_logger.log(Level.WARNING, ResourceBundleManager.getString("ERROR_INIT_SQLENGINE"));
      return false;
    }

    // Quotes are doubled so the values stay inside their SQL string literals
    String sql = "execute mgmt_target.set_agent_tzrgn ( '"
                 + (agtTgtName == null ? null : agtTgtName.replace("'", "''")) + "', '"
                 + (tzRgn == null ? null : tzRgn.replace("'", "''")) + "' )";
    // Example of the quoting: a region written as a'b reaches the SQL text as 'a''b'.
    m_logger.log(Level.CONFIG, "Executing sql: "+sql+ " to update timeZone");
    // Any SQL failure is logged and reported as false.
    try{
      engine.executeSql(sql);
    }catch(Exception e){
      m_logger.log(Level.CONFIG, e.getMessage(), e);
      return false;
    }
    m_logger.log(Level.CONFIG, "Successfully updated the agentTZRgn "+tzRgn+" in the repository");
    return true;
  }

  /**
   * In a cluster, copies each node's source state directory (with ".upgrade" for in-place
   * upgrades) from that node through ClusterUtil.copyDirFromNode. Outside a cluster nothing is
   * copied, and the result is always true.
   */
  boolean copyOldHomeStateDir()
  {

    String sid = ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"));
    String localHost = ParamsManager.getLocalHost();
    String fromHome = ParamsManager.getParam("SRC_OH");
    String localHome = ParamsManager.getParam("EM_HOME");
    String dbUniqueName = ParamsManager.getParam("DB_UNIQUE_NAME");
    boolean isPre112Home = PlatformInterface.isPre112Home(fromHome);
    String[] nodeList = null;
    String[] sidList = null;

    // Outside a cluster, the local host stands as the node entry and the local SID as the SID
    // entry.
    if(ParamsManager.getFlag("-cluster")){
      nodeList = ParamsManager.getNodeList();
      sidList  = ParamsManager.getSIDList();
    }
    else
    {
      nodeList   = new String[1];
      nodeList[0] = localHost;

      sidList = new String[1];
      sidList[0]   = sid;

    }

    boolean success = true;
    for(int cntr = 0; cntr < nodeList.length; cntr++)
    {
      String hostName = null;
      String localNode = null;

      if(ParamsManager.getFlag("-cluster"))
      {
        hostName = ClusterUtil.getHostName(nodeList[cntr]);
        localNode = nodeList[cntr];
      }
      else
      {
        hostName = nodeList[cntr];
        localNode = ClusterUtil.getLocalNode(false);
      }

      // Pre-11.2 source homes name the state dir after the SID.
      if(isPre112Home)
      {
        // For pre-11.2 sources dbUniqueName is overwritten with each node's SID, so the state
        // directory name follows the SID.
        dbUniqueName = sidList[cntr];
      }

      //Copy the old home state dir from each node
      String fromState = FileUtil.getStateDir(fromHome, hostName, localNode,
                                              dbUniqueName);
      // In-place upgrades renamed the old directory in performUpgrade, so the backup name is read.
      if(ParamsManager.isInPlaceUpgrade())
      {
        fromState = fromState + ".upgrade";
      }
      // Copy failures are logged only.
      if(ParamsManager.getFlag("-cluster"))
      {
        if(ClusterUtil.copyDirFromNode(fromState, nodeList[cntr]))
        {
          m_logger.log(Level.CONFIG, "Successfully copied all files under dir: "+fromState+" from node: "+nodeList[cntr]); 
        }
        else
        {
          m_logger.log(Level.CONFIG, "Error copying all the files under dir: "+fromState+" from node: "+nodeList[cntr]);
        }
      }
    }
    // Never changes from true.
    return success;
  }

  /**
   * Migrates each node's agent from the source state directory into the new one and then moves its
   * collections. The first failed agent migration stops the loop and returns false; collection
   * failures only warn.
   */
  boolean migrateAgent()
  {

    String sid = ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"));
    String localHost = ParamsManager.getLocalHost();
    String fromHome = ParamsManager.getParam("SRC_OH");
    String localHome = ParamsManager.getParam("EM_HOME");
    String dbUniqueName = ParamsManager.getParam("DB_UNIQUE_NAME");
    //check if source home is pre112 home.
    boolean isPre112Home = PlatformInterface.isPre112Home(fromHome);
    String[] nodeList = null;
    String[] sidList = null;

    if(ParamsManager.getFlag("-cluster")){
      nodeList = ParamsManager.getNodeList();
      sidList  = ParamsManager.getSIDList();
    }
    else
    {
      nodeList   = new String[1];
      nodeList[0] = localHost;

      sidList = new String[1];
      sidList[0]   = sid;

    }

    boolean success = true;
    // Source and target directories are resolved per node. Node and host come from the list in a
    // cluster, and from the local host and local node otherwise.
    for(int cntr = 0; cntr < nodeList.length; cntr++)
    {
      String hostName = null;
      String localNode = null;

      if(ParamsManager.getFlag("-cluster"))
      {
        hostName = ClusterUtil.getHostName(nodeList[cntr]);
        localNode = nodeList[cntr];
      }
      else
      {
        hostName = nodeList[cntr];
        localNode = ClusterUtil.getLocalNode(false);
      }

      String fromState = null;
      // Pre-11.2 source state directories are named by SID, newer ones by the database unique
      // name.
      if(isPre112Home)
      {
        fromState = FileUtil.getStateDir(fromHome, hostName, localNode,
                            sidList[cntr]);
      }
      else
      {
        fromState = FileUtil.getStateDir(fromHome, hostName, localNode,
                                              dbUniqueName);
      }
      
      // In-place upgrades read the ".upgrade" backup made in performUpgrade.
      if(ParamsManager.isInPlaceUpgrade())
      {
        fromState = fromState + ".upgrade";
      }

      // In a cluster the source directory is pulled from the node first; a failed copy is logged
      // and migration still runs.
      if(ParamsManager.getFlag("-cluster"))
      {
        if(ClusterUtil.copyDirFromNode(fromState, nodeList[cntr]))
        {
          m_logger.log(Level.CONFIG, "Successfully copied all files under dir: "+fromState+" from node: "+nodeList[cntr]); 
        }
        else
        {
          m_logger.log(Level.CONFIG, "Error copying all the files under dir: "+fromState+" from node: "+nodeList[cntr]);

        }
      }
      //Create the sysman server directory under the new state dir before migrating
      String toState = FileUtil.getStateDir(localHome, hostName, localNode, dbUniqueName);
      // The sysman server directory is created under the new state directory when it is missing,
      // before migration runs.
      String agentStateDir = toState + File.separator + IEMCAConstants.SYSMAN_SERVER_DIR;
      File f = new File(agentStateDir);
      if (!f.exists()) {
        m_logger.log(Level.CONFIG, "Directory "+agentStateDir+" does not exists. Creating it");
        f.mkdirs();
      }
      
      // A failed migration stops the loop, so later nodes are not migrated and collections for
      // this node are not moved.
      if(!PlatformInterface.migrateAgent(localHome, fromHome, fromState, localHome, toState))
      {
        success = false;
        break;
      }


      // Collections are moved with the in-place flag passed through; failure only warns.
      if (!PlatformInterface.migrateAgentCollections(fromHome, hostName, localNode, sidList[cntr], 
            ParamsManager.getParam("DB_UNIQUE_NAME"), localHome, 
            false,
            true,
            ParamsManager.isInPlaceUpgrade()))
      {
        String errmsg = ResourceBundleManager.getString("ERROR_MIGRATING_COLLECTIONS");
        m_logger.log(Level.WARNING, errmsg);
      }
      else
      {
        m_logger.log(Level.CONFIG, ResourceBundleManager.getString("SUCCESS_MIGRATING_COLLECTIONS"));
      }

    }
    
    return success;
  }

  /**
   * For each node, lists the targets in the new home's state directory and adjusts them: cluster,
   * database, RAC, ASM and listener targets get new homes and ports. A listener is added when none
   * matched, and an ASM target is added for single-instance asm_db. Afterwards scan listener
   * targets are added for cluster database upgrades. It returns false on any exception or when no
   * targets are found.
   */
  boolean upgradeTargets()
  {
    //get OracleHome from params manager
    String oracleHome = ParamsManager.getParam("EM_HOME");
    // get port number of database
    String port = ParamsManager.getParam("PORT");
    //used to get hold of listener list
    ListenerTargetDiscovery.ListenerTarget[] lsnrs = null;
    //Get the DB_UNIQUE_NAME
    String dbName = ParamsManager.getParam("DB_UNIQUE_NAME");
    // Outside a cluster a one-entry list pairs the local host with the local SID, and lsnrs stays
    // null.
    String[] nodeList  = null;
    String[] sidList = null;

    if(ParamsManager.getFlag("-cluster"))
    {
      nodeList = ParamsManager.getNodeList();
      sidList = ParamsManager.getSIDList();
      lsnrs = ParamsManager.getListenerList();
    }
    else
    {
      nodeList = new String[] {ParamsManager.getLocalHost()};
      sidList = new String[] {ParamsManager.getLocalSID(false)};
    }

    // Only out-of-place upgrades rewrite OracleHome on database targets.
    boolean isOutOfPlace = !ParamsManager.isInPlaceUpgrade();

    for(int lstCntr = 0; lstCntr < nodeList.length; lstCntr++)
    {
      String hostName = null;
      String nodeName = null;
      if(ParamsManager.getFlag("-cluster"))
      {
        hostName = ClusterUtil.getHostName(nodeList[lstCntr]);
        nodeName = nodeList[lstCntr];
      }
      else
      {
        hostName = nodeList[lstCntr];
        nodeName = ClusterUtil.getLocalNode(false);
      }
      String emCfgDir = FileUtil.getStateDir(oracleHome,hostName,nodeName,dbName);
      // ORACLE_SID is set as a JVM system property for the listing and editing below, and it is
      // not restored afterwards.
      TargetManager.setEMHomeProp(emCfgDir);
      // Set the ORACLE_SID
      System.setProperty("ORACLE_SID",sidList[lstCntr]);
      // List Target
      TargetInstance targets[] = null;
      try
      {
        targets = TargetManager.listTargets(null, false,oracleHome,emCfgDir);
      }
      catch(Exception e)
      {
        m_logger.log(Level.SEVERE, e.getLocalizedMessage());
        m_logger.log(Level.CONFIG, "Stack Trace: ", e);
        return false;
      }
      finally
      {
        // The EM home property is restored even when listing throws.
        TargetManager.restoreEMHomeProp();
      }

      // A node with no targets ends the whole upgrade of targets with false.
      if(targets == null || targets.length == 0)
      {
        m_logger.log(Level.CONFIG, ResourceBundleManager
          .getString("ERROR_RETRIEVE_EXISTING_VALUES"));
        return false;
      }

      // Call set prop and call modify target
      TargetManager.setEMHomeProp(emCfgDir);
      // The properties are set again because the finally block above restored them; the finally at
      // the end of this block restores them once more.
      System.setProperty("ORACLE_SID",sidList[lstCntr]);
      try
      {
        boolean modifyLsnrTgt = false, modifyAsmTgt = false;
        ListenerTargetDiscovery.ListenerTarget listener = null;
        // The listener is chosen once per node and used for both matching and any new listener
        // target.
        if(ParamsManager.getFlag("-cluster"))
          listener = ClusterUtil.getClusterListener(nodeList[lstCntr], nodeList, lsnrs);
        else
          listener = ParamsManager.getLocalListener();
        String lsnrName = listener.getListenerName();
        for(int tgtCntr = 0; tgtCntr < targets.length; tgtCntr++)
        {
          TargetProperties props = targets[tgtCntr].getProperties();
          String type = targets[tgtCntr].getType();
          String name = targets[tgtCntr].getName();
          //call modify target
          if(type.equalsIgnoreCase("cluster"))
          {
            // The CRS home, scan and eons values are applied only when a CRS home is found; the
            // target is modified either way.
            String crsHome = ClusterUtil.getCRSHome();
            if (crsHome != null && (crsHome.length() != 0)) 
            {
              props.setValue("OracleHome", crsHome);
              props.setValue("scanName", ClusterUtil.getScanName());
              props.setValue("scanPort", Integer.toString(ClusterUtil.getScanPort()));
              props.setValue("eonsPort", DBControlUtil.getEonsPort(crsHome));
            }
            TargetManager.modifyTarget(targets[tgtCntr], oracleHome, emCfgDir);
          }
          else if(type.equalsIgnoreCase("oracle_database"))
          {
            // Database target updates: OracleHome for out-of-place upgrades, Port when PORT is
            // set, and outside a cluster MachineName from HOST.
            if(isOutOfPlace)
              props.setValue("OracleHome", oracleHome);
            // reset the port field value
            if(port != null && (port.length() != 0))
              props.setValue("Port", port);

            // change the Machine Name when not running in cluster mode
            if(!ParamsManager.getFlag("-cluster") && ParamsManager.getParam("HOST") != null)
              props.setValue("MachineName", ParamsManager.getParam("HOST"));
            TargetManager.modifyTarget(targets[tgtCntr], oracleHome, emCfgDir);
          }
          else if(type.equalsIgnoreCase("rac_database"))
          {
            if(isOutOfPlace)
              props.setValue("OracleHome", oracleHome);
            // reset the port field value
            if(port != null && (port.length() != 0))
              props.setValue("Port", port);
            // Set the service name as well
            String serviceName = ParamsManager.getParam("SERVICE_NAME");
            // ServiceName is always written, even when SERVICE_NAME is null.
            props.setValue("ServiceName", serviceName);
            TargetManager.modifyTarget(targets[tgtCntr], oracleHome, emCfgDir);
          }
          else if(type.equalsIgnoreCase("osm_instance"))
          {
            //if asm instance is present, do: modify and reset the port field value.
            m_logger.log(Level.CONFIG, "Modifying ASM target");
            // Remembers that an ASM target exists, so none is added later for asm_db.
            modifyAsmTgt = true;

            String asm_oh = ParamsManager.getParam("ASM_OH");
            String asm_oh_set = props.getValue("OracleHome");
            if (asm_oh != null && (asm_oh.length() != 0))
            {
              // Port and OracleHome are replaced only when ASM_OH is set and names a different
              // path from the target's current home.
              boolean isAsmOhSame = FileUtil.arePathSame(asm_oh, asm_oh_set);
              if (!isAsmOhSame)
              {
                String asmPort = ParamsManager.getParam("ASM_PORT");
                if(asmPort != null && (asmPort.length() != 0))
                  props.setValue("Port", asmPort);
                props.setValue("OracleHome", asm_oh);
              }
            }

            TargetManager.modifyTarget(targets[tgtCntr], oracleHome, emCfgDir);
          }
          else if(type.equalsIgnoreCase(TargetDiscovery.ORACLE_LSNR))
          {
            /*
              In cluster mode a listener target that is not on the scan machine is
              matched by port; in any mode a listener target is matched by name.
            */
            String lsnrPortSet = props.getValue("Port");
            // Captures the target's own port and name before anything overwrites them.
            String lsnrNameSet = props.getValue(TargetDiscovery.LSNR_NAME);
            // When PORT is unset, the first listener target's port is stored back into the PORT
            // parameter, so later listeners and nodes compare against it.
            if(port == null || (port.length () == 0))
            {
              port = props.getValue("Port");
              ParamsManager.setParam("PORT", port);
            }
            // In a cluster, a listener that is not on the scan machine and has the same port is
            // rewritten to the node's listener.
            if(ParamsManager.getFlag("-cluster"))
            {
              String machineName = props.getValue("Machine");
              String scanMachineName = ClusterUtil.getScanName();
              // Null-aware equality: a target with no Machine is treated as on the scan machine
              // only when the scan name is null too.
              if (!(machineName == null ? scanMachineName == null : machineName.equals(scanMachineName)))
              {
                if(port.equals(lsnrPortSet))
                {
                  m_logger.log(Level.CONFIG, "Modifying listener target with port " + port);
                  //call modify target only for port specified
                  modifyLsnrTgt = true;
                  String lsnr_ora_dir = ParamsManager.getListenerOraDir(ParamsManager.getListenerHome());
                  props.setValue("Machine", listener.getMachineName());
                  props.setValue(TargetDiscovery.LSNR_NAME, listener.getListenerName());
                  props.setValue(TargetDiscovery.PORT, listener.getListenerPort());
                  props.setValue(TargetDiscovery.ORACLE_HOME, listener.getOracleHome());
                  props.setValue(TargetDiscovery.LSNR_ORA_DIR, lsnr_ora_dir);
                  TargetManager.modifyTarget(targets[tgtCntr], oracleHome, emCfgDir);
                }
              }
            }
            // A name match rewrites the target too, so one target can be modified twice in the
            // same pass.
            if(lsnrName.equals(lsnrNameSet))
            {
              m_logger.log(Level.CONFIG, "Modifying listener target with name " + lsnrName);
              modifyLsnrTgt = true;
              String lsnr_ora_dir = ParamsManager.getListenerOraDir(ParamsManager.getListenerHome());
              props.setValue("Machine", listener.getMachineName());
              props.setValue(TargetDiscovery.LSNR_NAME, listener.getListenerName());
              props.setValue(TargetDiscovery.PORT, listener.getListenerPort());
              props.setValue(TargetDiscovery.ORACLE_HOME, listener.getOracleHome());
              props.setValue(TargetDiscovery.LSNR_ORA_DIR, lsnr_ora_dir);

              TargetManager.modifyTarget(targets[tgtCntr], oracleHome, emCfgDir);
            }
          }
        }

        // No listener target matched, so one named "<listener>_<host>" is added; for example
        // LISTENER on hostA gives "LISTENER_hostA".
        if(!modifyLsnrTgt)
        {
          //Adding a listener target if one does not exist
          String lsnrTgtName = lsnrName + "_" + hostName;
          TargetInstance tgtInst = null;
          tgtInst = TargetManager.createTarget (TargetDiscovery.ORACLE_LSNR, lsnrTgtName);
          String lsnr_ora_dir = ParamsManager.getListenerOraDir(ParamsManager.getListenerHome());
          TargetProperties props = new TargetProperties ();
          props.setValue ("Machine", listener.getMachineName());
          props.setValue (TargetDiscovery.LSNR_NAME, listener.getListenerName());
          props.setValue (TargetDiscovery.PORT, listener.getListenerPort());
          props.setValue (TargetDiscovery.ORACLE_HOME, listener.getOracleHome());
          props.setValue (TargetDiscovery.LSNR_ORA_DIR, lsnr_ora_dir);
          tgtInst.setProperties (props);

          TargetManager.addTarget(tgtInst,oracleHome, emCfgDir);
        }

        // Defaults for a new ASM target: SID +ASM, home ORACLE_HOME, user ASMSNMP, password
        // SYS_PWD, role SYSDBA, port PORT. The target name is "<sid>_<local host>".
        if(ParamsManager.getFlag("asm_db") && !modifyAsmTgt &&
           !ParamsManager.getFlag("-cluster"))
        {
          m_logger.log(Level.CONFIG, "Adding asm target ");
          //Add asm target specified in params manager
          String  asm_sid = ParamsManager.getParam("ASM_SID");
          if(asm_sid == null || (asm_sid.length () == 0))
            asm_sid = "+ASM";

          String asm_oh = ParamsManager.getParam("ASM_OH");
          if(asm_oh == null || (asm_oh.length () == 0))
            asm_oh = ParamsManager.getParam("ORACLE_HOME");

          String asm_user_name = ParamsManager.getParam("ASM_USER_NAME");
          if(asm_user_name == null || (asm_user_name.length () == 0))
            asm_user_name = "ASMSNMP";

          String asm_user_pwd = ParamsManager.getParam("ASM_USER_PWD");
          if(asm_user_pwd == null || (asm_user_pwd.length () == 0))
            asm_user_pwd = ParamsManager.getParam("SYS_PWD");

          String  asm_role = ParamsManager.getParam("ASM_USER_ROLE");
          if(asm_role == null || (asm_role.length () == 0))
            asm_role = "SYSDBA";

          String asm_port = ParamsManager.getParam("ASM_PORT");
          if(asm_port == null || (asm_port.length () == 0))
            asm_port = ParamsManager.getParam("PORT");

          hostName = ParamsManager.getLocalHost();
          TargetInstance tgtInst = null;
          TargetProperties props = new TargetProperties ();
          tgtInst = TargetManager.createTarget ("osm_instance", asm_sid + "_" + hostName);
          props.setValue ("SID", asm_sid);
          props.setValue ("MachineName", ParamsManager.getParam("HOST"));
          props.setValue ("OracleHome", asm_oh);
          props.setValue ("UserName", asm_user_name);
          props.setValue ("password", asm_user_pwd, true);
          props.setValue ("Role", asm_role);
          props.setValue ("Port", asm_port);
          tgtInst.setProperties (props);

          //Now add the asm instance target
          TargetManager.addTarget(tgtInst, oracleHome, emCfgDir);
        }
      }
      catch(Exception e)
      {
        m_logger.log (Level.SEVERE, e.getLocalizedMessage());
        m_logger.log (Level.CONFIG, "Stack Trace: ", e);
        return false;
      }
      finally
      {
        TargetManager.restoreEMHomeProp();
      }
    }

    //add scan listener targets on a cluster upgrade of the database
    try
    {
      // Scan listener targets are added only when upgrading a database in a cluster; their
      // failures never change the result.
      if(ParamsManager.getFlag("-cluster") && ParamsManager.getFlag("-upgrade") && ParamsManager.getFlag("db"))
      {
        // addScanLsnrTarget names targets with CLUSTER_NAME, so the name is fetched from the
        // cluster when missing.
        if(ParamsManager.getParam("CLUSTER_NAME") == null)
        {
          String crsName = ClusterUtils.getInstance().getClusterName();
          ParamsManager.setParam("CLUSTER_NAME",crsName);
        }
        //iterate over the list of scan listeners and add targets
        List<ScanListener> scanListenerList = ClusterUtil.getScanListenerList();
        Iterator it = scanListenerList.iterator();
        while(it.hasNext())
        {
          ScanListener sc = (ScanListener)it.next();
          String scanName = sc.getName();
          // Drops the first 4 and last 5 characters, so "ora.LISTENER_SCAN1.lsnr" becomes
          // "LISTENER_SCAN1". A name shorter than 9 characters throws, and the catch below handles
          // it.
          scanName = scanName.substring(4,(scanName.length()-5));
          String node = ClusterUtil.getScanNodeList(sc);
          m_logger.log(Level.CONFIG,"Adding scan listener target for node: "+node);
          if(!addScanLsnrTarget(oracleHome,node,scanName))
            m_logger.log(Level.CONFIG,"Failed to add scan listener targets on node " + node);
          else
            m_logger.log(Level.CONFIG,"Successfully added scan listener on node  " + node);
        }//end while
      }
    }
    catch(Exception e)
    {
      // Logged at CONFIG level only; the method still returns true.
      m_logger.log(Level.CONFIG,"Failed to add scan listener targets"+e.getLocalizedMessage());
      m_logger.log (Level.CONFIG, "Stack trace: ", e);
    }

    return true;
  }

  /**
   * For each node, merges the source emd.properties and emoms.properties into the new state
   * directory and sets the emoms https port. For out-of-place upgrades it also copies the emkey
   * file and pushes the emkey to the repository. All nodes are processed; the result is false if
   * any merge or port write failed.
   */
  boolean mergePropsFiles()
  {
    String srcOH = ParamsManager.getParam("SRC_OH");
    String oracleHome = ParamsManager.getParam("EM_HOME");
    String emcaProps = oracleHome + File.separator + IEMCAConstants.EMCA_PROPS;
    String dbName = ParamsManager.getParam("DB_UNIQUE_NAME");
    boolean isInPlaceUpgrade = ParamsManager.isInPlaceUpgrade();
    boolean success = true;

    String[] nodeList  = null;
    String[] sidList = null;

    if(ParamsManager.getFlag("-cluster"))
    {
      nodeList = ParamsManager.getNodeList();
      sidList = ParamsManager.getSIDList();
    }
    else
    {
      nodeList = new String[] {ParamsManager.getLocalHost()};
      sidList = new String[] {ParamsManager.getLocalSID(false)};
    }

    // Node, host and SID are resolved as in the other upgrade helpers; the destination always uses
    // the database unique name.
    for(int i = 0; i < nodeList.length; i++)
    {
      String hostName = null;
      String nodeName = null;
      if(ParamsManager.getFlag("-cluster"))
      {
        hostName = ClusterUtil.getHostName(nodeList[i]);
        nodeName = nodeList[i];
      }
      else
      {
        hostName = nodeList[i];
        nodeName = ClusterUtil.getLocalNode(false);
      }
      //get the statedir for destination home
      String dstEmcfgDir = FileUtil.getStateDir(oracleHome, hostName, nodeName, dbName);
      String srcEmcfgDir = null;
      // Pre-11.2 source directories are named by SID.
      boolean isPre112Home = PlatformInterface.isPre112Home(srcOH);
      //get the statedir for the source home
      if(isPre112Home)
        srcEmcfgDir = FileUtil.getStateDir(srcOH, hostName, nodeName, sidList[i]);
      else
        srcEmcfgDir = FileUtil.getStateDir(srcOH, hostName, nodeName, dbName);

      // For in place upgrade, need to access BACKUP state directory,
      // which is sourceConfigHome.upgrade
      if (isInPlaceUpgrade)
        srcEmcfgDir = srcEmcfgDir + ".upgrade";

      //create src and dest emd.properties
      String srcEmdProps = srcEmcfgDir + File.separator + IEMCAConstants.EMD_PROPS;
      // Each merge passes MergeUtil the source file, the destination file, a file label and the
      // EM_HOME emca properties file, and writes the result back to the destination.
      String dstEmdProps = dstEmcfgDir + File.separator + IEMCAConstants.EMD_PROPS;

      //create src and dest emoms.properties
      String srcEmomsProps = srcEmcfgDir + File.separator + IEMCAConstants.EMOMS_PROPS;
      String dstEmomsProps = dstEmcfgDir + File.separator + IEMCAConstants.EMOMS_PROPS;

      // Merge emd.properties
      if(!MergeUtil.mergeFiles(srcEmdProps, dstEmdProps, "emd.properties", emcaProps, dstEmdProps))
      {
        m_logger.log(Level.CONFIG, "Failed to merge the files: " + srcEmdProps + " and " + dstEmdProps);
        success = false;
      }
      else
        m_logger.log(Level.CONFIG, "Successfully merged the files: " + srcEmdProps + " and " + dstEmdProps);

      // Merge emoms.properties
      if(!MergeUtil.mergeFiles(srcEmomsProps, dstEmomsProps, "emoms.properties", emcaProps, dstEmomsProps))
      {
        m_logger.log(Level.CONFIG, "Failed to merge the files: " + srcEmomsProps + " and " + dstEmomsProps);
        success = false;
      }
      else
      {
        //set the https port property of emoms.properties from the dbcontrol port of this node
        String dbcPort = ParamsManager.getParam("DBCONTROL_HTTP_PORT_" + nodeList[i]);
        Properties props = new Properties();
        if (dbcPort != null && (dbcPort.length() != 0))
        {
          //set the https port to be dbcontrol port only if secure is selected else -1
          boolean isSecure = ParamsManager.getFlag("IS_DBCONSOLE_SECURED");
          dbcPort = isSecure ? dbcPort : "-1";
          m_logger.log(Level.CONFIG, "Setting https port as: " + dbcPort);
          props.setProperty("oracle.sysman.emSDK.svlt.ConsoleServerHTTPSPort", dbcPort);
          if(!FileUtil.setPropsReplaceMarkers(dstEmomsProps, props, null))
          {
            m_logger.log(Level.SEVERE, ResourceBundleManager.getString(
              "ERROR_UPDATE", new String[] {dstEmomsProps}));
            success = false;
          }
        }
        m_logger.log(Level.CONFIG, "Successfully merged the files: " + srcEmomsProps + " and " + dstEmomsProps);
      }

      //copy emkeyfile
      if (!isInPlaceUpgrade)
      {
        //decrypt sysman password to copy emkey
        String sysmanPwd = EMDBPostConfig.getDecryptedSysmanPwd();
        //read emkeyfile property from source and copy emkeyfile
        Properties emomsProps = FileUtil.getProperties(srcEmomsProps);
        // Only out-of-place upgrades get here, because performUpgrade already pushed the emkey to
        // the repository before renaming in-place directories.
        String srcEmkeyFilePath = emomsProps.getProperty("oracle.sysman.emkeyfile");
        String dstEmkeyFilePath = dstEmcfgDir + File.separator + IEMCAConstants.EMKEY_ORA;
        //dest emkey.ora is written only when source has one
        if(srcEmkeyFilePath == null || (srcEmkeyFilePath.length() == 0));
        else
        {
          // The file is copied only when it exists, but the repository push is tried whenever the
          // property names a path. A failed push is not fatal.
          File emkey = new File(srcEmkeyFilePath);
          if (emkey.exists())
          {
            try
            {
              FileUtil.copyFile(srcEmkeyFilePath, dstEmkeyFilePath, null, false);
            }
            catch (FileUtilException fue)
            {
              // A failed emkey copy is only logged.
              m_logger.log(Level.CONFIG, "Couldn't copy file " +
                srcEmkeyFilePath + " to " + dstEmkeyFilePath);
            }
          }
          //copy emkey to repository
          if (!DBControlUtil.copyEmkeyToRepos(dbName, oracleHome, sysmanPwd))
          {
            String errmsg = null;
            errmsg = ResourceBundleManager.getString("ERROR_COPY_EMKEY_TO_REPOS",
                      new String[] {oracleHome});
          }
          else
            m_logger.log(Level.CONFIG,
              ResourceBundleManager.getString("SUCC_COPY_EMKEY_TO_REPOS"));
        }
      }
    }
    // Stays false once any merge or port write failed.
    return success;
  }

  /**
   * Decides from the configured and requested modes which agent files to rebuild, then
   * instantiates the state directories. It returns true or throws EMConfigException.
   */
  boolean updateAgentConfigFiles() throws EMConfigException
  {
    boolean isCluster = ParamsManager.getFlag("-cluster");
    boolean isCentral = ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED");
    boolean isDBC = ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED");
    boolean central = ParamsManager.getFlag("centralAgent");
    boolean dbc = ParamsManager.getFlag("dbcontrol");
    boolean centralReconfig = ParamsManager.getFlag("IS_CENTRAL_AGENT_RECONFIG");
    boolean instantiateFile = false;

    /* Central agent on a cluster that already has dbcontrol:
     * instantiate the files
    */

    if (isCluster && isDBC && central)
      instantiateFile = true;

    // emd.properties is rebuilt for: a cluster DB Control gaining a central agent, a fresh
    // configuration, DB Control reconfiguration, central agent reconfiguration, or DB Control
    // being added beside an existing central agent. For example, isCentral true, isDBC false, dbc
    // true rewrites it.
    if(instantiateFile ||
      (!isCentral && !isDBC && (central || dbc)) || (isDBC && dbc) || centralReconfig || (isCentral && !isDBC && dbc))
    {
      String fileName = ParamsManager.getParam("EM_HOME") + File.separator +
                        IEMCAConstants.EMD_PROPS;
      if(!updateEmdProps())
      {
        String errorMessage =
        ResourceBundleManager.getString("ERROR_UPDATE", new String[] {fileName});
        throw new EMConfigException(errorMessage);
      }
      m_logger.log(Level.CONFIG, ResourceBundleManager
                                 .getString("UPDATE_FILE", new String[] {fileName}));
    }

    // targets.xml is rebuilt in the same cases except adding DB Control beside an existing central
    // agent, so that example keeps its targets.xml.
    if(instantiateFile ||
      (!isCentral && !isDBC && (central || dbc)) || (isDBC && dbc) || centralReconfig)
    {
      String fileName = ParamsManager.getParam("EM_HOME") + File.separator +
                        IEMCAConstants.TARGETS_XML;

      // Try to get the custom DB Cluster Target name if we are configuring the agent in RAC mode
      if (!isDBC && !isCentral && central && ParamsManager.getFlag("-config") && isCluster)
      {
        // On a fresh central agent RAC configuration, a cluster target name already present in the
        // central agent's targets.xml is reused through REP_DB_CLUSTER_TGT_NAME, which
        // updateTargets reads.
        String localHost = ParamsManager.getLocalHost();
        String localNode = ClusterUtil.getLocalNode();
        String customCRS = getCustomTargetName("cluster", localNode, localHost);

        if (customCRS != null && customCRS.length() > 0)
        {
          ParamsManager.setParam("REP_DB_CLUSTER_TGT_NAME" , customCRS);
        }
      }

      // A failed rebuild of targets.xml is fatal.
      if(!updateTargets())
      {
        String errorMessage =
        ResourceBundleManager.getString("ERROR_UPDATE", new String[] {fileName});
        throw new EMConfigException(errorMessage);
      }
      m_logger.log(Level.CONFIG, ResourceBundleManager
                                 .getString("UPDATE_FILE", new String[] {fileName}));
    }

    // Runs in every case, including when neither file above was rebuilt.
    if (!instantiateEMConfigFiles())
    {
      String errorMessage =
      ResourceBundleManager.getString("ERROR_INSTANTIATING_EM_CONFIG");
      throw new EMConfigException(errorMessage);
    }
    return true;

  }

  /** ---- updateEmdProps() -------------------------------
   * This method sets all the properties in the emd.properties file.
   */
  boolean
  updateEmdProps()
  {
    // emd.properties is always regenerated from its ".emca" template in EM_HOME; a missing
    // template makes this return false.
    String         emd_prop          = ParamsManager.getParam("EM_HOME") + File.separator + IEMCAConstants.EMD_PROPS;
    String         emd_prop_template = emd_prop + ".emca";
    File           emd               = new File(emd_prop_template);
    Properties     props             = new Properties();
    HashMap        map               = null;
    String         from_email;
    String         email;
    String         email_gateway;

    if (!emd.exists())
    {
      m_logger.log(Level.SEVERE, ResourceBundleManager.getString("FILE_NOT_EXIST", new String[]{emd_prop_template}));
      return false;
    }

    // =======================================================================
    // Get the properties
    // =======================================================================
    if (ParamsManager.getFlag("UPDATE_EMAIL"))
    {
      // Email settings are written only with UPDATE_EMAIL, which getExistingConfiguration sets
      // when DB Control is configured. Empty values are left out.
      from_email = ParamsManager.getParam("MAIL_SERVER_SENDER_NAME");
      email = ParamsManager.getParam("EMAIL_ADDRESS");
      email_gateway = ParamsManager.getParam("MAIL_SERVER_NAME");

      if (from_email != null && from_email.length() !=0)
      {
        props.setProperty("emd_from_email_address", from_email);
      }
      if (email != null && email.length() != 0)
      {
        props.setProperty("emd_email_address", email);
      }
      if (email_gateway != null && email_gateway.length() != 0)
      {
        props.setProperty("emd_email_gateway", email_gateway);
      }
    }

    // Only set the host properties
    String localhost = ParamsManager.getLocalHost();
    // Both %EM_REPOS_HOST% and %HOSTNAME% are replaced with the local host name.
    map = new HashMap();

    map.put("%EM_REPOS_HOST%", localhost);

    map.put("%HOSTNAME%", localhost);

    
    m_logger.log(Level.CONFIG, ResourceBundleManager.getString("UPDATE_FILE", new String[]{emd_prop}));

    // Overwrite emd.properties with the template
    try
    {
      // Copying the template first brings back the markers, so each run starts from the same text
      // before properties and markers are applied.
      FileUtil.copyFile(emd_prop_template, emd_prop, null, false);
    }
    catch (FileUtilException fue)
    {
      m_logger.log(Level.SEVERE, ResourceBundleManager.getString("ERROR_UPDATE", new String[]{emd_prop}));
      return false;
    }

    // Applies the email properties and replaces the host markers in one pass.
    if (!FileUtil.setPropsReplaceMarkers(emd_prop, props, map))
    {
      m_logger.log(Level.SEVERE, ResourceBundleManager.getString("ERROR_UPDATE", new String[]{emd_prop}));
      return false;
    }

    return true;
  }

  /** ---- updateTargets() -------------------------------
   * This method is used to write the targets to the targets.xml file.
   */
  boolean
  updateTargets()
  {
    // Rebuilds EM_HOME's targets.xml from nothing. It removes every target and adds host, cluster,
    // database, listener and ASM targets for the current mode. In cluster mode it writes markers
    // such as %HOSTNAME%, %VIP% and %EM_REPOS_SID% instead of node values.
    String oracleHome = ParamsManager.getParam("EM_HOME"); 
        
    //check if we are trying to config a 10.2GC or 11.1Grid agent
    boolean isCluster = ParamsManager.getFlag("-cluster");
    boolean isCentral = ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED");
    boolean isDBC = ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED");
    boolean central = ParamsManager.getFlag("centralAgent");
    boolean dbc = ParamsManager.getFlag("dbcontrol");
    boolean config = ParamsManager.getFlag("-config");

    // The 10.2 and 11.0 central agent checks run only for a fresh central agent RAC configuration;
    // otherwise the flags keep their earlier values.
    if (!isCentral && !isDBC && config && central && !dbc && isCluster)
    {
      String agtToCfg = ParamsManager.getParam("CENTRAL_AGT_HOME");
      //try finding 10.2GC
      HashMap centralAgentHomeMap = OUIInventoryUtil.getAllCentralAgentHomeLoc(oracleHome, "10.2.0.0.0");
      if (centralAgentHomeMap != null)
      {
        for (Iterator it = centralAgentHomeMap.keySet().iterator(); it.hasNext();)
        {
          String loc = (String) it.next();
          if (FileUtil.arePathSame(loc,agtToCfg))
          {
            m_logger.log(Level.CONFIG, "Found 10.2 agent: "+loc);
            m_logger.log(Level.CONFIG, "setting use102tgt to true");
            use102tgt = true;
            break;
          }
        
        }
        
      }
      //try finding 11.0
      centralAgentHomeMap = OUIInventoryUtil.getAllCentralAgentHomeLoc(oracleHome, "11.0.0.0.0");
      if (centralAgentHomeMap != null)
      {
        for (Iterator it = centralAgentHomeMap.keySet().iterator(); it.hasNext();)
        {
          String loc = (String) it.next();
          if (FileUtil.arePathSame(loc,agtToCfg))
          {
            m_logger.log(Level.CONFIG, "Found 11.0 agent: "+loc);
            m_logger.log(Level.CONFIG, "setting use110tgt to true");
            use110tgt = true;
            break;
          }
        
        }
        
      }
    }
    // Records the layout flags that decide the target shapes below.
    m_logger.log(Level.CONFIG, "value for use102tgt: "+use102tgt);
    m_logger.log(Level.CONFIG, "value for use110tgt: "+use110tgt);

    // Paired with restoreEMHomeProp in the finally block at the end.
    TargetManager.setEMHomeProp(oracleHome);

    try
    {
      // Clearing all targets first means rerunning the rebuild never duplicates a target.
      TargetManager.removeAllTargets(oracleHome, oracleHome);

      TargetInstance       target         = null;
      TargetProperties     props          = null;

      CompositeTarget      compMem;
      String               unique_name;
      String               lsnr_ora_dir;
      
      // If database node agent.
      if (ParamsManager.getFlag("db"))
      {
      // GLOBAL_DB_UNIQUE_NAME names the database targets, and the listener ora directory tells
      // apart listeners of different homes.
      unique_name = ParamsManager.getParam("GLOBAL_DB_UNIQUE_NAME");
      // We need this to distinguish multiple Oracle homes
      lsnr_ora_dir = ParamsManager.getListenerOraDir(ParamsManager.getListenerHome());

      if (ParamsManager.getFlag("-cluster")) // Clustered target 
      {
        // This is the cluster target name
        String clusterTgtName = ParamsManager.getParam("REP_DB_CLUSTER_TGT_NAME");
        // An empty custom name falls back to CLUSTER_NAME.
        if (clusterTgtName == null || clusterTgtName.length() == 0)
        {
          clusterTgtName = ParamsManager.getParam("CLUSTER_NAME");
        }

        // =========================================================================
        // Add the host target as a member of the cluster.
        // =========================================================================
        target = TargetManager.createTarget("host", "%HOSTNAME%");

        // In the 10.2 layout the host target also carries a cluster_instance association to the
        // cluster target.
        if (use102tgt)
        {
          m_logger.log(Level.CONFIG, "102tgt format, setting assocTgtInst for host target");
          target.addAssocTargetInstance(TargetManager.createAssocTargetInstance("cluster_instance", "cluster", clusterTgtName));
        }

        // Add the cluster membership to the target.
        compMem = TargetManager.createCompositeTarget("cluster", clusterTgtName, "cluster_member");
        // Every layout makes the host a cluster_member of the cluster target.
        target.addMembership(compMem);

        TargetManager.addTarget(target, oracleHome, oracleHome);

        // Add the cluster target
        target = TargetManager.createTarget("cluster", clusterTgtName);
        // add the cluster home name and scan name
        String crsHome = ClusterUtil.getCRSHome();

        // =========================================================================
        // Add the CRS home to the cluster target
        // =========================================================================
        if (crsHome != null && crsHome.length() != 0)
        {
          props = new TargetProperties();
          props.setValue("OracleHome", crsHome);

          // The 11.0 target format and database control both need the scan
          // information and the eons port.
          if (use110tgt || dbc)
          {
            // return fully qualified scanName
            props.setValue("scanName",ClusterUtil.getScanName());
            // Scan port
            props.setValue("scanPort", Integer.toString(ClusterUtil.getScanPort()));
            // Discover eons port
            props.setValue("eonsPort", DBControlUtil.getEonsPort(crsHome));
          }

          target.setProperties(props);

        }

        TargetManager.addTarget(target, oracleHome, oracleHome);

        // Database targets for a database that ClusterUtil.isCardinal accepts are left out here;
        // instantiateEMConfigFiles adds them per node through addRacInstAndDBTarget.
        if (!ClusterUtil.isCardinal(ParamsManager.getParam("DB_UNIQUE_NAME")))
        {
        // =========================================================================
        // Add the oracle_database instance target
        // =========================================================================
        target = TargetManager.createTarget("oracle_database", unique_name + "_" + "%EM_REPOS_SID%");
        props  = new TargetProperties();

        props.setValue("MachineName", "%VIP%");
        props.setValue("Port", ParamsManager.getParam("PORT"));
        props.setValue("SID", "%EM_REPOS_SID%");
        props.setValue("OracleHome", ParamsManager.getParam("ORACLE_HOME"));
        props.setValue("UserName", "dbsnmp", true);
        props.setValue("password", ParamsManager.getParam("DBSNMP_PWD"), true);

        target.setProperties(props);

        // Add the rac_database membership.
        compMem = TargetManager.createCompositeTarget("rac_database", unique_name, "cluster_member");
        // The instance target is named with a SID marker, for example "sales_%EM_REPOS_SID%", and
        // is a cluster_member of the rac_database target.
        target.addMembership(compMem);
        TargetManager.addTarget(target, oracleHome, oracleHome);

        // Add the rac_database target
        target = TargetManager.createTarget("rac_database", unique_name);
        props = new TargetProperties();

        // Only the 10.1 target format keeps these properties on the rac_database target
        if (!use102tgt)
        {
          m_logger.log(Level.CONFIG, "101tgt format, setting props for rac_db target");
          props.setValue("MachineName", "%VIP%");
          props.setValue("Port", ParamsManager.getParam("PORT"));
          props.setValue("SID", "%EM_REPOS_SID%");
          props.setValue("OracleHome", ParamsManager.getParam("ORACLE_HOME"));
          props.setValue("UserName", "dbsnmp", true);
          props.setValue("password", ParamsManager.getParam("DBSNMP_PWD"), true);
        }

        // ClusterName and ServiceName are written in every layout.
        props.setValue("ClusterName", ParamsManager.getParam("CLUSTER_NAME"));
        props.setValue("ServiceName", ParamsManager.getParam("SERVICE_NAME"));
        target.setProperties(props);

        // In the 10.2 layout the rac_database target names its instance through an association
        // instead of connection properties.
        if (use102tgt)
        {
          m_logger.log(Level.CONFIG, "102tgt format, setting assocTgtInst for rac_db target");
          target.addAssocTargetInstance(TargetManager.createAssocTargetInstance("rac_instance", "oracle_database", unique_name + "_" + "%EM_REPOS_SID%"));
        }

        TargetManager.addTarget(target, oracleHome, oracleHome);
        }

        // =========================================================================
        // Add the oracle_lsnr information. The lsnr_ora_dir parameter is added since
        // you could have two diferrent listeners being discovered. Having this folder and
        // and Oracle home is needed
        // =========================================================================
        props     = new TargetProperties();
        // The listener target name and listener name stay as markers; Port comes from PORT.
        target    = TargetManager.createTarget(TargetDiscovery.ORACLE_LSNR, "%LISTENER_TARGET%");

        props.setValue("Machine", "%VIP%");
        props.setValue(TargetDiscovery.LSNR_NAME, "%LISTENER%");
        props.setValue(TargetDiscovery.PORT, ParamsManager.getParam("PORT"));
        props.setValue(TargetDiscovery.LSNR_ORA_DIR, lsnr_ora_dir);
        props.setValue(TargetDiscovery.ORACLE_HOME, ParamsManager.getListenerHome());

        target.setProperties(props);

        TargetManager.addTarget(target, oracleHome, oracleHome);
      }
      else // Single instance target
      {
        // =========================================================================
        // Add the host target
        // =========================================================================
        target = TargetManager.createTarget("host", ParamsManager.getLocalHost());
        // Single instance: host target named after the local host.
        TargetManager.addTarget(target, oracleHome, oracleHome);

        // With the 11.0 target format, add the HAS target with its EONS port
         if(ClusterUtil.isHASInstalled(oracleHome))
         {
            if(use110tgt)
            {
                target = TargetManager.createTarget("has",ClusterUtil.getHAHomeName(oracleHome));
                props = new TargetProperties();
                props.setValue("OracleHome",ClusterUtil.getHAHome(oracleHome));
                props.setValue("eonsPort", DBControlUtil.getEonsPort(ClusterUtil.getHAHome(oracleHome)));
                target.setProperties(props);
                TargetManager.addTarget(target,oracleHome,oracleHome);
            }
         }   

         // =========================================================================
         // Add the oracle_database target
         // =========================================================================
        target = TargetManager.createTarget("oracle_database", unique_name);
        // Single-instance database target named by GLOBAL_DB_UNIQUE_NAME and connected through
        // HOST, PORT and the local SID.
        props  = new TargetProperties();

        props.setValue("MachineName", ParamsManager.getParam("HOST"));
        props.setValue("Port", ParamsManager.getParam("PORT"));
        props.setValue("SID", ParamsManager.getLocalSID(false));
        props.setValue("OracleHome", ParamsManager.getParam("ORACLE_HOME"));
        props.setValue("UserName", "dbsnmp", true);
        props.setValue("password", ParamsManager.getParam("DBSNMP_PWD"), true);
        target.setProperties(props);
        TargetManager.addTarget(target, oracleHome, oracleHome);

        // Add the local listener target
        props     = new TargetProperties();

        // The local listener supplies every listener property except the ora directory.
        ListenerTargetDiscovery.ListenerTarget listener = ParamsManager.getLocalListener();

        target    = TargetManager.createTarget(TargetDiscovery.ORACLE_LSNR, listener.getTargetName());
        props.setValue("Machine", listener.getMachineName());
        props.setValue(TargetDiscovery.LSNR_NAME, listener.getListenerName());
        props.setValue(TargetDiscovery.PORT, listener.getListenerPort());
        props.setValue(TargetDiscovery.ORACLE_HOME, listener.getOracleHome());
        props.setValue(TargetDiscovery.LSNR_ORA_DIR, lsnr_ora_dir);
        target.setProperties(props);
        TargetManager.addTarget(target, oracleHome, oracleHome);
        }
      }

      // Add the ASM instance target
      // =========================================================================
      if (ParamsManager.getFlag("asm") || ParamsManager.getFlag("asm_db"))
      {
        // The default user name of the ASM user
        String asm_user_name = ParamsManager.getParam("ASM_USER_NAME");
        // ASM defaults: user ASMSNMP, password SYS_PWD, role SYSDBA, and PORT when ASM_PORT is
        // unset.
        if (asm_user_name == null || asm_user_name.length() == 0)
        {
          asm_user_name = "ASMSNMP";
        }
        // The default password of the ASM user
        String asm_user_pwd  = ParamsManager.getParam("ASM_USER_PWD");
        if (asm_user_pwd == null || asm_user_pwd.length() == 0)
        {
          asm_user_pwd = ParamsManager.getParam("SYS_PWD");
        }
        // The ASM role which you will need
        String asm_role = ParamsManager.getParam("ASM_USER_ROLE");
        if (asm_role == null || asm_role.length() == 0)
        {
          asm_role = "SYSDBA";
        }
        // The ASM port needed for targets.xml
        String asm_port = ParamsManager.getParam("ASM_PORT");
        if (asm_port == null || asm_port.length() == 0)
        {
          // Set the port to the listener port
          asm_port = ParamsManager.getParam("PORT");
        }
        // The ASM instance target name
        String ASMInstTgtName;
        props = new TargetProperties();

        // Outside a cluster the ASM target is named "<ASM SID>_<local host>", with +ASM and
        // ORACLE_HOME as defaults.
        if (!ParamsManager.getFlag("-cluster"))
        {
          // +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
          // For the non cluster instance or non cluster configuration
          // +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
          String asm_sid = ParamsManager.getParam("ASM_SID");
          if (asm_sid == null || asm_sid.length() == 0)
          {
            asm_sid = "+ASM";
          }
          String asm_oh = ParamsManager.getParam("ASM_OH");
          if (asm_oh == null || asm_oh.length() == 0)
          {
            asm_oh = ParamsManager.getParam("ORACLE_HOME");
          }

          String hostName = ParamsManager.getLocalHost();
          // =====================================================================
          // Add the ASM target information
          // =====================================================================
          ASMInstTgtName = asm_sid + "_" + hostName;
          target = TargetManager.createTarget("osm_instance", ASMInstTgtName);

          props.setValue("SID", asm_sid);
          props.setValue("MachineName", ParamsManager.getParam("HOST"));
          props.setValue("OracleHome", asm_oh);
        }
        else
        {
          // +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
          // For the cluster instances or cluster configuration 
          // +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
          ASMInstTgtName = "%ASM_SID%" + "_" + "%HOSTNAME%";
          // In a cluster the name, SID, machine and home stay as markers.
          target = TargetManager.createTarget("osm_instance", ASMInstTgtName);

          props.setValue("SID", "%ASM_SID%");
          props.setValue("MachineName", "%VIP%");
          props.setValue("OracleHome", "%ORACLEHOME%");
        }

        props.setValue("UserName", asm_user_name);
        props.setValue("password", asm_user_pwd, true);
        props.setValue("Role", asm_role);
        props.setValue("Port", asm_port);
        // Set the properties
        target.setProperties(props);
        TargetManager.addTarget(target, oracleHome, oracleHome);
      }
      // Reached only when every addition succeeded.
      return true;
    }
    catch(Exception e)
    {
      // Any exception ends the rebuild with false after the EM home property is restored.
      m_logger.log(Level.SEVERE, e.getLocalizedMessage());
      m_logger.log(Level.CONFIG, "Stack Trace: ", e);
      return false;
    }
    finally 
    {
      TargetManager.restoreEMHomeProp();
    }
  }
  
  /**
   * Chooses which nodes and SIDs to deploy and calls deployStateDirs for each. It then copies
   * install.excl across the cluster, adds scan listener targets, and for a database accepted by
   * ClusterUtil.isCardinal adds database targets per configured node. The first deployment or
   * database-target failure returns false.
   */
  boolean
  instantiateEMConfigFiles()
    throws EMConfigException
  {
    String localhost;
    String[] nodeList = null;
    String[] copyDirNodeList = null;
    String[] sidList = null;
    String oracleHome;
        
    oracleHome = ParamsManager.getParam("EM_HOME");

    // Get the local host name
    localhost = ParamsManager.getLocalHost();

    m_logger.log(Level.CONFIG, "Local host name: " + localhost);

    // Outside a cluster one local host and SID are deployed, and copyDirNodeList stays null.
    if (ParamsManager.getFlag("-cluster"))
    {
      
      ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED");
      ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED");
      boolean centralAgent = ParamsManager.getFlag("centralAgent");
      boolean dbcontrol = ParamsManager.getFlag("dbcontrol");
      
      boolean isDbControlReconfig = ParamsManager.getFlag("IS_CENTRAL_AGENT_RECONFIG");

      //Cluster configuration
      nodeList = ParamsManager.getNodeList();
      sidList = ParamsManager.getSIDList();
      // By default the directories are propagated to the full cluster node list.
      copyDirNodeList = nodeList;
    
      // For a dbcontrol only configuration, take the node and SID lists from
      // the dbcontrol lists when they are present
      if(dbcontrol && !isDbControlReconfig && !centralAgent)
      {
    	  copyDirNodeList = ParamsManager.getDBCNodeList();
    	  sidList = ParamsManager.getDBCSIDList();
        
    	  // Empty DB Control lists fall back to the full cluster lists.
    	  if(copyDirNodeList == null || copyDirNodeList.length == 0)
    	  {
    		  copyDirNodeList = ParamsManager.getNodeList();
    		  sidList= ParamsManager.getSIDList();
    	  }
    	  nodeList = copyDirNodeList;
      }
      
      
     // -addInst deploys only the new node. The SID is MODIFY_SID, or the database unique name when
     // MODIFY_SID is null, while propagation keeps the full list.
     if(ParamsManager.getFlag("-addInst")) {
     	 nodeList = new String[1];
       sidList = new String[1];
    	 nodeList[0] = ParamsManager.getParam("MODIFY_NODE");
       if(ParamsManager.getParam("MODIFY_SID")!=null)
          sidList[0] = ParamsManager.getParam("MODIFY_SID");
       else
          sidList[0] = ParamsManager.getParam("DB_UNIQUE_NAME");
     }

     // -deleteInstMode deploys only the instance being re-added.
     if(ParamsManager.getFlag("-deleteInstMode")) {
     	 nodeList = new String[1];
       sidList = new String[1];
    	 nodeList[0] = ParamsManager.getParam("DEL_ADD_INST_NODE"); 
       sidList[0] = ParamsManager.getParam("DEL_ADD_INST_SID"); 
     }
    }
    else
    {
      nodeList = new String[1];
      sidList = new String[1];
      nodeList[0] = localhost;
      sidList[0] = ParamsManager.getLocalSID(false);
    }

    // Copy the state directories and files created for the current node
    for (int i = 0; i < nodeList.length; i++)
    {
      // The first failed deployment stops the loop and returns false.
      if (!deployStateDirs(localhost, nodeList[i], sidList[i], copyDirNodeList))
      {
        m_logger.log(Level.CONFIG, "Failed to deploy state dirs");
        return false;
      }

      m_logger.log(Level.CONFIG, "Successfully deployed state dirs for " + nodeList[i]);      
    }
    
    // include install.excl file to the node's folder
    String install_excl = oracleHome + File.separator + IEMCAConstants.INSTALL_EXCL;
    File f = new File(install_excl);
    // install.excl is copied only in a cluster and only when the file exists.
    if (f.exists() && ParamsManager.getFlag("-cluster"))
    {
      ClusterUtil.copyFileToCluster(install_excl, nodeList); 
    }

    // Add the scan listener targets
    if (ParamsManager.getFlag("-cluster") && !ParamsManager.getFlag("-upgrade") || ParamsManager.getFlag("-upgrade") && ParamsManager.getFlag("-config"))
    {
      // The condition groups as (cluster and not upgrade) or (upgrade and config). So a plain
      // upgrade skips this step, while an upgrade with -config runs it even outside a cluster.
      try
      {
        List scanListenerList = ClusterUtil.getScanListenerList();
        
        for (Iterator it=scanListenerList.iterator(); it.hasNext(); )
        {
          ScanListener sc = (ScanListener) it.next();
          String scanName = sc.getName();
        
          // strip of ora. and .lsnr from scanName
          scanName = scanName.substring(4,(scanName.length()-5));
          // The node that hosts this scan listener decides which state directory receives the
          // target.
          String node = ClusterUtil.getScanNodeList(sc);
        
          // With -addInst only the new node's scan listener is added.
          if (ParamsManager.getFlag("-addInst") && !(node.equalsIgnoreCase(ParamsManager.getParam("MODIFY_NODE")))) 
             continue;
        
          m_logger.log(Level.CONFIG, "Adding scan listener target for node: " + node);
          if (!addScanLsnrTarget(oracleHome, node, scanName))
          {          
            m_logger.log(Level.CONFIG, "Failed to add scan listener targets on node "+node);
          }
          else
            m_logger.log(Level.CONFIG, "Successfully added scan listener on node  " + node);    
        }
      }
      catch(Exception e)
      {
        m_logger.log(Level.CONFIG, "Failed to add scan listener targets" + e.getLocalizedMessage());
        // Get the stack trace to the log
        m_logger.log(Level.CONFIG, "Stack trace: ", e);
      }
    }

    String [] configuredNodeList;
    String [] configuredSidList;
    if (ParamsManager.getFlag("-cluster") && !ParamsManager.getFlag("-upgrade") || ParamsManager.getFlag("-upgrade") && ParamsManager.getFlag("-config"))
    {
      
      // For a database accepted by ClusterUtil.isCardinal, database targets were left out of the
      // template and are added per configured node here.
      if( ClusterUtil.isCardinal(ParamsManager.getParam("DB_UNIQUE_NAME")) )
      {
        configuredNodeList = ParamsManager.getConfiguredNodeList();
        configuredSidList = ParamsManager.getConfiguredSidList();

        // With -addInst only MODIFY_NODE and MODIFY_SID are handled, and nothing is added when
        // MODIFY_SID is null.
        if (ParamsManager.getFlag("-addInst")) {
           if(ParamsManager.getParam("MODIFY_SID")!=null)  {
           configuredNodeList = new String[1];
           configuredSidList = new String[1];
    	   configuredNodeList[0] = ParamsManager.getParam("MODIFY_NODE");
           configuredSidList[0] = ParamsManager.getParam("MODIFY_SID");
           }
           else {
            configuredNodeList = null;
            configuredSidList = null;  
           }
        }

          if (configuredNodeList!=null  && configuredNodeList.length != 0)
          {
            for (int i=0;i<configuredNodeList.length;i++)
            {
              m_logger.log(Level.CONFIG, "Adding rac_database and oracle_database target for node: " + configuredNodeList[i] + " sid: " +configuredSidList[i]);
              // The first failing node returns false.
              if (!addRacInstAndDBTarget(oracleHome, configuredNodeList[i], configuredSidList[i]))
              {
                m_logger.log(Level.CONFIG, "Failed to add targets on node " + configuredNodeList[i]);
                return false;
              }
              else
                m_logger.log(Level.CONFIG, "Successfully added targets on node  " + configuredNodeList[i]);
            }
          }
        }
    }

    return true;
  }

  /**
   *adds the scan listener target
  */
  boolean addScanLsnrTarget(String oracleHome, String node, String scanName)
  {
    // The target is named "<scanName>_<CLUSTER_NAME>" and points at the scan name and port, with
    // the CRS home and its listener directory.
    String   host         = ClusterUtil.getHostName(node);
    String   vip          = ClusterUtil.getVIP(node);
    String   globalDBName = ParamsManager.getParam("GLOBAL_DB_UNIQUE_NAME");
    String   crsHome      = ClusterUtil.getCRSHome();
    String   lsnr_ora_dir = crsHome + File.separator + IEMCAConstants.LISTENER_DIR;
    String   lsnr         = scanName;
    String   tgtName      = scanName + "_" + ParamsManager.getParam("CLUSTER_NAME");
    TargetInstance      target = null;
    TargetProperties     props = null;

    m_logger.log(Level.CONFIG, "Scan target: " + tgtName);

    try
    {
      // Works on the local file at the node's state directory path and then pushes it to the node;
      // it does not pull the node's copy first.
      String  emCfgDir   = FileUtil.getStateDir(oracleHome, host, node, ParamsManager.getParam("DB_UNIQUE_NAME"));
      String  tgtXml     = emCfgDir + File.separator + IEMCAConstants.TARGETS_XML;
      TargetManager.setEMHomeProp(emCfgDir);
      TargetInstance[] tgts = TargetManager.listTargets("oracle_listener", oracleHome, emCfgDir);

      //See if a target with the scan target name already exists.
      //if found, replace that target.
      if (tgts != null)
      {
        for (int j=0; j<tgts.length; j++)
        {
          String name = tgts[j].getName();
          // An existing target with the same name is deleted so the new one replaces it.
          if (name.equals(tgtName))
          {
            m_logger.log(Level.CONFIG, "Target: " + name + " found in home: " + emCfgDir);
            //Delete the old target first and re-add with the new changes.
            TargetManager.deleteTarget("oracle_listener", name, oracleHome, emCfgDir);
          }
        }
      }

      target = TargetManager.createTarget(TargetDiscovery.ORACLE_LSNR, tgtName);
      props = new TargetProperties();

      props.setValue("Machine",  ClusterUtil.getScanName());
      props.setValue(TargetDiscovery.LSNR_NAME, lsnr);
      props.setValue(TargetDiscovery.PORT,      Integer.toString(ClusterUtil.getScanPort()));
      props.setValue(TargetDiscovery.ORACLE_HOME, crsHome);
      props.setValue(TargetDiscovery.LSNR_ORA_DIR, lsnr_ora_dir);

      target.setProperties(props);

      // The target is added to the local file and then copied to the same path on the node.
      TargetManager.addTarget(target, oracleHome, emCfgDir);
      ClusterUtil.copyFileToNode(tgtXml, node, tgtXml);
    }
    catch(Exception ex)
    {
      m_logger.log(Level.SEVERE, ex.getLocalizedMessage());
      m_logger.log(Level.CONFIG, "Stack Trace: ", ex);
      return false;
    }
    finally
    {
      TargetManager.restoreEMHomeProp();
    }

    return true;
  }
  
  /**
   * Adds the rac_instance and rac_database target
   * @param oracleHome   The oracle home into which the targets are added
   * @param node  The node on which the rac instances exists
   * @param sid   the name of the database instance
   */
  boolean addRacInstAndDBTarget(String oracleHome, String node, String sid)
  {

    // Adds or replaces the node's oracle_database target and the rac_database target in the node's
    // targets.xml, then pushes the file back.
    String   host         = ClusterUtil.getHostName(node);
    String   vipName      = ClusterUtil.getVIP(node);
    String   uniqueName   = ParamsManager.getParam("GLOBAL_DB_UNIQUE_NAME");

    //Custom target hooks.
    String   customDB     = null;
    String   customRACDB  = null;

    TargetInstance      target = null;
    TargetProperties     props = null;

    CompositeTarget    compMem = null;

    boolean isCluster   = ParamsManager.getFlag("-cluster");
    boolean isCentral   = ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED");
    boolean isDBC       = ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED");
    boolean central     = ParamsManager.getFlag("centralAgent");
    boolean dbc         = ParamsManager.getFlag("dbcontrol");
    boolean config      = ParamsManager.getFlag("-config");

    //When configuring a central agent on a cluster without DB Control, look up
    //custom names for the database targets and use them if found.
    if (!isDBC && config && central && !dbc && isCluster)
    {
      // On a fresh central agent RAC configuration without DB Control, custom names are looked up
      // in the central agent's targets.xml.
      customDB    = getCustomTargetName("oracle_database", node, host, sid);
      customRACDB = getCustomTargetName("rac_database", node, host, sid);

    }

    // The 10.2 layout check sets the use102tgt field, which persists beyond this call.
    if (!isCentral && !isDBC && config && central && !dbc && isCluster)
    {
      String agtToCfg = ParamsManager.getParam("CENTRAL_AGT_HOME");
      HashMap centralAgentHomeMap = OUIInventoryUtil.getAllCentralAgentHomeLoc(oracleHome, "10.2.0.0.0");
      if (centralAgentHomeMap == null)
      {
        // skip
      }
      else
      {
        Iterator it = centralAgentHomeMap.keySet().iterator();
        while (it.hasNext())
        {
          //check if the agent home target being configured is 10.2
          String loc = (String) it.next();
          if (FileUtil.arePathSame(loc, agtToCfg))
          {
            m_logger.log(Level.CONFIG, "Found 10.2 agent: " + loc);
            m_logger.log(Level.CONFIG, "setting use102tgt to true");
            use102tgt = true;
            break;
          }
        }
      }
    }

    m_logger.log(Level.CONFIG, "value for use102tgt: " + use102tgt);

    // Default names: with unique name sales and SID sales1, the database target is "sales_sales1"
    // and the RAC target is "sales".
    if (customDB == null)
      customDB = uniqueName + "_" + sid;

    if (customRACDB == null)
      customRACDB = uniqueName;

    try
    {
      String  emCfgDir = FileUtil.getStateDir(oracleHome, host, node, ParamsManager.getParam("DB_UNIQUE_NAME"));
      String  tgtXml   = emCfgDir + File.separator + IEMCAConstants.TARGETS_XML;
      // The node's targets.xml is pulled to the same local path before listing, so existing
      // targets are detected.
      TargetManager.setEMHomeProp(emCfgDir);

      //Read the current targets.xml from the node
      ClusterUtil.copyFileFromNode(node, tgtXml, tgtXml);

      // Existing targets with the chosen names are deleted first, so re-adding them never
      // duplicates a target.
      TargetInstance[] tgts = TargetManager.listTargets("oracle_database", oracleHome, emCfgDir);
      if (tgts != null)
      {
        for (int j=0; j<tgts.length; j++)
        {
          String name = tgts[j].getName();
          if (name.equals(customDB))
          {
            m_logger.log(Level.CONFIG, "Target: " + name + " found in home: " + emCfgDir);
            //Delete the old target first and re-add with the new changes.
            TargetManager.deleteTarget("oracle_database", name, oracleHome, emCfgDir);
          }
        }
      }
      tgts = null;
      tgts = TargetManager.listTargets("rac_database", oracleHome, emCfgDir);
      if (tgts != null)
      {
        for (int j=0; j<tgts.length; j++)
        {
          String name = tgts[j].getName();
          if (name.equals(customRACDB))
          {
            m_logger.log(Level.CONFIG, "Target: " + name + " found in home: " + emCfgDir);
            //Delete the old target first and re-add with the new changes.
            TargetManager.deleteTarget("rac_database", name, oracleHome, emCfgDir);
          }
        }
      }

      // Create the oracle_database target
      target = TargetManager.createTarget("oracle_database", customDB);
      // The database target connects through the node's VIP and belongs to the RAC target as a
      // cluster_member.
      props  = new TargetProperties();

      props.setValue("MachineName",vipName);
      props.setValue("Port",       ParamsManager.getParam("PORT"));
      props.setValue("SID",        sid);
      props.setValue("OracleHome", oracleHome);
      props.setValue("UserName", "dbsnmp", true);
      props.setValue("password", ParamsManager.getParam("DBSNMP_PWD"),  true);

      target.setProperties(props);

      // Add it as member of rac_database target.
      compMem = TargetManager.createCompositeTarget("rac_database", customRACDB, "cluster_member");
      target.addMembership(compMem);

      TargetManager.addTarget(target, oracleHome, emCfgDir);

      // Create the rac_database target
      target = null;
      // The rac_database target itself is named by the unique name.
      target = TargetManager.createTarget("rac_database", uniqueName);
      props  = new TargetProperties();

      //with a 10.2 agent home, the rac_database target gets no connection
      //properties, only an associated target instance
      if (!use102tgt)
      {
        m_logger.log(Level.CONFIG, "101tgt format, setting props for rac_db target");
        props.setValue("MachineName",vipName);
        props.setValue("Port",       ParamsManager.getParam("PORT"));
        props.setValue("SID",        sid);
        props.setValue("OracleHome", ParamsManager.getParam("ORACLE_HOME"));
        props.setValue("UserName", "dbsnmp", true);
        props.setValue("password", ParamsManager.getParam("DBSNMP_PWD"),  true);
      }

      props.setValue("ClusterName",ParamsManager.getParam("CLUSTER_NAME"));
      props.setValue("ServiceName",ParamsManager.getParam("SERVICE_NAME"));
      target.setProperties(props);

      // In the 10.2 layout the association names "<unique>_<sid>" as the instance.
      if (use102tgt)
      {
        m_logger.log(Level.CONFIG, "102tgt format, setting assocTgtInst for rac_db target");
        target.addAssocTargetInstance(TargetManager.createAssocTargetInstance("rac_instance", "oracle_database", (uniqueName + "_" + sid)));
      }

      TargetManager.addTarget(target, oracleHome, emCfgDir);

      // Pushes the edited file back to the node.
      ClusterUtil.copyFileToNode(tgtXml, node, tgtXml);
    }
    catch(Exception ex)
    {
      m_logger.log(Level.SEVERE, ex.getLocalizedMessage());
      m_logger.log(Level.CONFIG, "Stack Trace: ", ex);
      return false;
    }
    finally
    {
      TargetManager.restoreEMHomeProp();
    }

    return true;
  }

    /**
   * This method deploys the EM's state directories on all the nodes in a cluster configuration
   * @param  localHost        The local host name
   * @param  node             The node whose state directory is deployed
   * @param  sid              The database instance on the node
   * @param  copyDirNodeList  The nodes to which the state directory is copied
   * @return boolean    true on success and false otherwise
   */
  boolean deployStateDirs(String localHost, String node, String sid,
                       String []copyDirNodeList) throws EMConfigException
  {
    // Deployment works in the state directory named by host, node and database unique name in
    // EM_HOME.
    String oracleHome = ParamsManager.getParam("EM_HOME");

    /*
     * Get the EM state directory that will be deployed to all the nodes. All the necessary changes
     * will be to the em state files before they are propagated.
     */
    String hostname = null;
    String nodeName = null;

    if (ParamsManager.getFlag("-cluster"))
    {
      hostname = ClusterUtil.getHostName(node);
      nodeName = node;
    }
    else
    {
      hostname = localHost;
      nodeName = ClusterUtil.getLocalNode(false);
    }
    
    // An unresolved host makes deployment fail for this node.
    if (hostname == null)
      return false;
    
    String copyDirName = FileUtil.getStateDir(oracleHome, hostname, nodeName, ParamsManager.getParam("DB_UNIQUE_NAME"));

    /*
     * Add an entry to the install.excl file in the database home. The format of
     * the line inserted in this file is ::
     *                nodename_dbname (or hostname_dbname)
     */
    String install_excl = ParamsManager.getParam("ORACLE_HOME") + File.separator + IEMCAConstants.INSTALL_EXCL;
    String entryName = null;
    // The install.excl entry uses the node name when EM_HOME has an instantiated CRS home, and the
    // host name otherwise. For example, node n1 and database sales give "n1_sales".
    if (nodeName != null && nodeName.length() != 0 && ClusterUtil.isCRSHomeInstantaited(oracleHome))
      entryName = nodeName + "_" + ParamsManager.getParam("DB_UNIQUE_NAME");
    else
      entryName = hostname + "_" + ParamsManager.getParam("DB_UNIQUE_NAME");
    
    FileUtil.addLine(install_excl, entryName);
    
    boolean isCentral = ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED");
    boolean isDBC     = ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED");
    boolean central   = ParamsManager.getFlag("centralAgent");
    boolean dbc       = ParamsManager.getFlag("dbcontrol");
    boolean centralReconfig = ParamsManager.getFlag("IS_CENTRAL_AGENT_RECONFIG");
    boolean upgrade   = ParamsManager.getFlag("-upgrade");
    boolean config    = ParamsManager.getFlag("-config");
    boolean isCluster = ParamsManager.getFlag("-cluster");
    
    boolean instantiateFile = false;
    
    // A cluster DB Control gaining a central agent still instantiates this node when its SID is
    // not in the DB Control SID list.
    if (isCluster && isDBC && central)
    {
      //need instantiation even if config of cluster agent or dbcontrol
      //was done because some new instance to the cluster has been added.
      String []dbcSids = ParamsManager.getDBCSIDList();
      instantiateFile  = !GeneralUtil.isElemInList(sid, dbcSids);
    }

    // Fresh means nothing configured yet and at least one agent kind requested.
    boolean freshConfig = !isCentral && !isDBC && (central || dbc);
    // Reconfiguration means DB Control re-requested while configured, or a central agent
    // reconfiguration.
    boolean reconfig    = (isDBC && dbc) || centralReconfig ;

    if (instantiateFile || freshConfig || reconfig ||
        (isCentral && !isDBC && dbc) || upgrade)
    {
      if (!upgrade)
      {
        // Outside an upgrade, a reconfiguration removes the node's whole state directory first so
        // deployment starts clean.
        if ((isDBC && dbc) || centralReconfig)
        {
          deleteEMFiles(localHost, node, sid, copyDirNodeList, true);
        }
      }
      //we should create service only if we are not configuring a central agent
      boolean createService = true;
      String dbName = ParamsManager.getParam("DB_UNIQUE_NAME");

      // No service is created in a cluster or for a central-agent-only setup. For example, central
      // true, dbc false, no central reconfig gives createService false.
      if (ParamsManager.getFlag("-cluster") || (central && !dbc && (!centralReconfig || !isDBC)))
      {
        createService = false;
      }
      
      // On Windows, serviceCommand runs before agent deployment, except when adding an instance.
      if (onWindows)
      {
        //if it is not instantiating db control on a new node, run the service command
        if (!ParamsManager.getFlag("-addInst"))
        {
          PlatformInterface.serviceCommand(2, localHost, sid, oracleHome, dbName);
        }
      }

      // The agent is deployed with the node's AGENT_PORT_<node> value; a failure returns false.
      if (!PlatformInterface.executeAgentDeploy(hostname, sid, copyDirName,
                                         localHost, ParamsManager.getParam("AGENT_PORT_"+node),
                                         oracleHome,  dbName,
                                         createService,
                                         ClusterUtil.isCardinal(dbName)))
        return false;

      // DB Control ports are filled into emoms.properties and emd.properties whenever DB Control
      // is requested or a configured DB Control is reconfigured.
      if ((dbc) || (centralReconfig && isDBC))
      {
        if (updateDBControlPort(copyDirName, ParamsManager.getParam("DBCONTROL_HTTP_PORT_"+node)) == false)
          return false;

        //Re-write the emd.properties if we are in cluster
        if (ParamsManager.getFlag("-cluster"))
        {
          //---------------Update Upload Dir--------------------------
          String reposUrl        = null;
          Properties    reposUrlProps   = new Properties();

          //Get values for DBC target
          String dbcSid         = ParamsManager.getParam("EM_SID");
          String dbcNode        = ParamsManager.getParam("EM_NODE");
          String dbname         = ParamsManager.getParam("DB_UNIQUE_NAME");
          String dbcHost        = ClusterUtil.getHostName(dbcNode);
          // A plain upgrade is -upgrade without -config.
          boolean isUpgrade        = upgrade && !config;
          boolean isUpgradeFrom102 = false;

          //Get values for source
          String srcOh          = ParamsManager.getParam("SRC_OH");
          String emcaProps      = srcOh + File.separator + IEMCAConstants.EMCA_PROPS;
          String srcReposUrl    = null;
          // isUpgradeFrom102 is true for a plain upgrade whose source home has the emca properties
          // file; then the upload URL and omsRecvDir state come from the source.
          boolean srcOmsRecvExists = false;

          //to identify if the upgrade is from a home that has the emca properties file
          isUpgradeFrom102      = (isUpgrade && ((new File(emcaProps)).isFile()));

          //if upgrading, read emd.properties from source home
          //and get the repository url, and also check if the omsRecvDir is present
          //in the source home
          if (isUpgradeFrom102)
          {
            // The source state directory is named by SID for pre-11.2 homes and by the database
            // unique name otherwise, with ".upgrade" for in-place upgrades.
            boolean isPre112Home = PlatformInterface.isPre112Home(srcOh);

            String srcEmCfgDir = null;
            srcEmCfgDir = FileUtil.getStateDir(srcOh, hostname, nodeName, dbname);

            //pre 11.2 homes keep the state directory per sid
            if (isPre112Home)
              srcEmCfgDir = FileUtil.getStateDir(srcOh, hostname, nodeName, sid);

            if (ParamsManager.isInPlaceUpgrade())
              srcEmCfgDir = srcEmCfgDir + ".upgrade";

            String srcEmdProps = srcEmCfgDir + File.separator + IEMCAConstants.EMD_PROPS;
            Properties emdProperties = FileUtil.getProperties(srcEmdProps);
            // The source's REPOSITORY_URL is reused, and whether it defined omsRecvDir decides
            // whether the entry is commented below.
            srcReposUrl        = emdProperties.getProperty("REPOSITORY_URL");
            srcOmsRecvExists   = emdProperties.containsKey("omsRecvDir");
          }

          //if instance addition or target deletion we should read config from the config node
          if (ParamsManager.getFlag("-addInst") || ParamsManager.getFlag("-deleteInstMode"))
          {
            // Adding or re-adding an instance copies the upload URL from the CONFIG_NODE state
            // directory and comments omsRecvDir on this node.
            dbcSid  = ParamsManager.getParam("CONFIG_SID");
            dbcNode = ParamsManager.getParam("CONFIG_NODE");

            String srcEmdProps = FileUtil.getStateDir(oracleHome, dbcHost,
                                                      dbcNode, ParamsManager.getParam("DB_UNIQUE_NAME"))
                                                      + File.separator + IEMCAConstants.EMD_PROPS;

            
            Properties emdConfProps = FileUtil.getProperties(srcEmdProps);
            reposUrl = emdConfProps.getProperty("REPOSITORY_URL");
            updateOmsRecvDir(copyDirName, true);
          }
          else //CREATE INST
          {
            //---------------Update Upload Dir--------------------------
            ParamsManager.getLocalSID(true);
            String localNode = ClusterUtil.getLocalNode(true);

            // A fresh deployment builds the upload URL from the EM node's DB Control HTTP port.
            if (!isUpgrade)
            {
              // If the DBC was configured so far
              String agtPort = ParamsManager.getParam("DBCONTROL_HTTP_PORT_"+dbcNode);

              reposUrl = DBControlUtil.createReposUrl(oracleHome, dbcHost, agtPort);
            }
              
            // From a source home with the file, omsRecvDir is commented when the source had none.
            // Otherwise it is commented on every node except the local one, outside plain
            // upgrades.
            if (isUpgradeFrom102)
              updateOmsRecvDir(copyDirName, (!srcOmsRecvExists));
            else
              //Comment OmsRecvDir when not upgrading and creating the state dir
              //for a node other than the local one.
              updateOmsRecvDir(copyDirName, (!isUpgrade && !localNode.equals(node)));
          }

          // A plain upgrade without the source file keeps the URL already in the file. Every other
          // case writes it, and an empty URL returns false.
          if (isUpgradeFrom102 || !isUpgrade) //Don't overwrite the upload url from upgrade
          {
            if (isUpgradeFrom102)
            reposUrl = srcReposUrl;

            if (reposUrl == null || reposUrl.length() == 0)
            {
              m_logger.log(Level.SEVERE, "Unable to update the upload URL");
              return false;
            }
            reposUrlProps.setProperty("REPOSITORY_URL", reposUrl);

            // Only REPOSITORY_URL is written here; the result of the write is not checked.
            FileUtil.setProperties(copyDirName + File.separator + IEMCAConstants.EMD_PROPS, reposUrlProps );
          }

        } //isCluster
        else //local node
        {
          //Uncomment the omsRecvDir entry for a local standalone DBC configuration
          updateOmsRecvDir(copyDirName, false);
        }
      }
    }

    /*
     * If the database is using ASM, find the ASM instance for this node.
     */
    String customRACDB = null;
    String customDB    = null;
    String customOsm   = null;
    String customLsnr  = null;
    String asmSid      = null;
    // ASM home used by the target deployment below.
    String asmOracleHome = ParamsManager.getASMHome();

    if (ParamsManager.getFlag("asm") || ParamsManager.getFlag("asm_db"))
    {
      if (isCluster)
      {
        String []asmSidList = null;
        String []asmNodeList = null;

        try
        {
          asmSidList = ParamsManager.getASMSIDList();
          asmNodeList = ParamsManager.getASMNodeList();

          // ASM SID and node lists are parallel; the first case-insensitive node match wins. When
          // nothing matches, asmSid stays null and the log shows "null".
          if ((asmSidList != null && asmSidList.length > 0) &&
              (asmNodeList != null && asmNodeList.length > 0))
          {
             for(int i=0; i<asmSidList.length; i++)
             {
               if (asmNodeList[i].equalsIgnoreCase(node))
               {
                 asmSid = asmSidList[i];
                 break;
               }
             }
             m_logger.log(Level.CONFIG, "ASM instance " + asmSid + " is running on "+ node);
          }//end if
        }
        catch(Exception e)
        {
          m_logger.log(Level.CONFIG, "Stack Trace: ", e);
          m_logger.log(Level.SEVERE,
                              ResourceBundleManager.getString("ERROR_GETTING_ON_NODE",
                                                                          new String[]{ResourceBundleManager.getString("ASM_SID"), node}));
          ResourceBundleManager.getString("ERROR_GETTING_ON_NODE",
                                                      new String[]{ResourceBundleManager.getString("ASM_SID"), node});                
        }
      }
      else
      {
        // Outside a cluster ASM_SID is used, with +ASM only when the parameter is null.
        asmSid = ParamsManager.getParam("ASM_SID");
        if (asmSid == null)
          asmSid = "+ASM";
      }
    }

    //////////////////////////////////CUSTOM TARGET NAME CODE /////////////////////////////////////////////////////////
    // On a fresh central agent configuration, look up custom target names and
    // record any that are found.
    if (!isDBC && !isCentral && central)
    {
      // On a fresh central agent configuration with -config, custom names found in the central
      // agent's targets.xml are stored as CUSTOM_* parameters and passed to target deployment.
      if (config)
      {
        if (isCluster)
        {
          //get provisions for customizing rac_database targets
          String serviceName = ParamsManager.getParam("SERVICE_NAME");

          // RAC database targets are matched by service name.
          customRACDB =   getCustomTargetName("rac_database", node, hostname, serviceName);

          if ( (customRACDB != null) && (customRACDB.length() > 0) )
          {
            ParamsManager.setParam("CUSTOM_RAC_DB_TARGET", customRACDB);

          }
        }
        //get provisions for customizing oracle_database targets
        customDB    = getCustomTargetName("oracle_database", node, hostname, sid) ;

        if ( (customDB != null) && (customDB.length() > 0) )
        {
          ParamsManager.setParam("CUSTOM_ORACLE_DB_TARGET", customDB);

        }

        //get provisions for customizing osm targets
        if(ParamsManager.getFlag("asm") ||
            ParamsManager.getFlag("asm_db"))
        {
          if (asmSid!=null)
          {
            customOsm = getCustomTargetName("osm_instance", node, hostname,asmSid);

            if ( (customOsm != null) && (customOsm.length() > 0) )
            {
              ParamsManager.setParam("CUSTOM_OSM_TARGET", customOsm);

            }
          }
        }

        //get provisions for customizing listener targets

        ListenerTargetDiscovery.ListenerTarget  lsnr = null;
        // The listener is identified by name, ora directory and port together.
        ArrayList       lsnrIDComp = new ArrayList();

        if (ParamsManager.getFlag("-cluster"))
          lsnr = ClusterUtil.getClusterListener(node, ParamsManager.getNodeList(),
                                                ParamsManager.getListenerList());
        else
          lsnr = ParamsManager.getLocalListener();

        String lsnrName       = lsnr.getListenerName();
        String lsnr_ora_dir   = ParamsManager.getListenerOraDir(ParamsManager.getListenerHome());
        String port           = lsnr.getListenerPort();
 
        lsnrIDComp.add(lsnrName);
        lsnrIDComp.add(lsnr_ora_dir);
        lsnrIDComp.add(port);

        String[] lsnrIDCompare = new String[lsnrIDComp.size()];
        lsnrIDComp.toArray(lsnrIDCompare);
        // No SID is used for listeners; the identifier array takes its place in the lookup.
        customLsnr   = getCustomTargetName("oracle_listener", node, hostname, null, lsnrIDCompare) ;

        if ( (customLsnr != null) && (customLsnr.length() > 0) )
        {
          ParamsManager.setParam("CUSTOM_LSNR_TARGET", customLsnr);
        }
     
      } //if -isConfig
    }  //if IS_CENTRAL_AGENT_CONFIGURED

    /*
     * Deploy the targets for a new instance, or for a fresh configuration or
     * reconfiguration unless this is an upgrade only.
     */
    if (instantiateFile || ((freshConfig || reconfig) && (config || !upgrade)))
    {
      // Outside a cluster lsnr stays null for target deployment.
      ListenerTargetDiscovery.ListenerTarget  lsnr = null;
      if (ParamsManager.getFlag("-cluster"))
        lsnr = ClusterUtil.getClusterListener(node, ParamsManager.getNodeList(),
                                              ParamsManager.getListenerList());

      // Targets are deployed when instantiating a new node, or for fresh or reconfiguration runs
      // that have -config or are not upgrades. So an upgrade without -config skips this step; a
      // failure returns false.
      if (! PlatformInterface.executeTargetDeploy(hostname, node, sid, copyDirName,
                                           oracleHome, lsnr,
                                           ParamsManager.getFlag("-cluster"),
                                           (ParamsManager.getFlag("asm") || ParamsManager.getFlag("asm_db")),
                                           ParamsManager.getFlag("db"),
                                           customRACDB, customDB, customOsm, customLsnr,
                                           asmSid, asmOracleHome))
        return false;
    }

    /*
     * Now copy over the state directory to all the nodes
     */
    if (instantiateFile || freshConfig || reconfig ||
        (isCentral && !isDBC && dbc) || upgrade)
    {
      // Same condition as the agent deployment above. oraInst.loc is copied into the state
      // directory except on Windows, and a failed copy is only logged.
      if (!onWindows)
      {
        // copy oraInst.loc over from the oracle home to the state directory.
        try
        {
          FileUtil.copyFile(oracleHome + File.separator + "oraInst.loc",
                            copyDirName + File.separator + "oraInst.loc",
                            null, false);
        }
        catch (Exception te)
        {
          m_logger.log(Level.CONFIG, "Error copying oraInst.loc", te);
        }
      }

      // Create the agent time stamp file when DB Control is configured or reconfigured
      if (dbc || (isDBC && reconfig))
        createAgentTimeStampFile(oracleHome, copyDirName, hostname);

      // In a cluster the directory is propagated unless this is a plain upgrade; the agent time
      // stamp file is created first for DB Control cases.
      if (ParamsManager.getFlag("-cluster") && (!upgrade || config))
      {
        m_logger.log(Level.INFO, ResourceBundleManager.getString("PROPAGATE_FILES",
                                                                 new String[]{copyDirName}));
        // A non-zero result from copyDirsToCluster fails deployment.
        if (ClusterUtil.copyDirsToCluster(oracleHome, copyDirName, copyDirNodeList) != 0)
          return false;
      }
     }

    return true;
    
  }

  /**
   * Reads the current targets.xml of the home's state directory and copies the values into
   * ParamsManager, then requires the key parameters to be present. The whole targets.xml step is
   * skipped during -upgrade. When DB Control is configured it also loads the email settings from
   * emd.properties.
   */
  boolean getExistingConfiguration(String oracleHome)
  {
    boolean isPre112Home = PlatformInterface.isPre112Home(oracleHome);
    String dbName = ParamsManager.getParam("DB_UNIQUE_NAME");
    boolean clusterConfig = ParamsManager.getFlag("-cluster");
    
    // CONFIG_SID and CONFIG_NODE, when set, pick the instance whose state directory is read;
    // otherwise the local SID and local node are used.
    String sid = ParamsManager.getParam("CONFIG_SID");
    if ((sid == null) || (sid.length() == 0)) {
      sid = ParamsManager.getLocalSID(clusterConfig, ParamsManager.getParam("MODIFY_SID"));
    }
    String node = ParamsManager.getParam("CONFIG_NODE");
    String host = null;
    if ((node != null) && (node.length() != 0)) {
      host = ClusterUtil.getHostName(node);
    } else {
      host = ParamsManager.getLocalHost();
      node = ClusterUtil.getLocalNode(clusterConfig);
    }

    if (!ParamsManager.getFlag("-upgrade")) {
      m_logger.log(Level.CONFIG, "Examining existing configuration");
      
      // Pre-11.2 homes name the state directory after the SID.
      if (isPre112Home) {
        dbName = sid;
      }
      String emCfgDir = FileUtil.getStateDir(oracleHome, host, node, dbName);
      // Paired with restoreEMHomeProp in the finally block; ORACLE_SID is left set after the call.
      TargetManager.setEMHomeProp(oracleHome, host, node, dbName);
      System.setProperty("ORACLE_SID", sid);
      TargetInstance[] targets = null;
      try {
        targets = TargetManager.listTargets(null, false, oracleHome, emCfgDir);
      } catch (Exception e) {
        m_logger.log(Level.SEVERE, e.getLocalizedMessage());
        m_logger.log(Level.CONFIG, "Stack Trace: ", e);
        return false;
      } finally {
        TargetManager.restoreEMHomeProp();
      }
      // Missing or empty targets are reported as false, which callers treat as a fatal retrieval
      // error.
      if ((targets == null) || (targets.length == 0)) {
        m_logger.log(Level.CONFIG, ResourceBundleManager.getString("ERROR_RETRIEVE_EXISTING_VALUES"));
        return false;
      }
      m_logger.log(Level.CONFIG, "Retrieving values from targets.xml");
      for (int i = 0; i < targets.length; i++) {
        String type = targets[i].getType();
        String name = targets[i].getName();
        // Each target type fills its own parameters. Later targets of the same type overwrite
        // earlier values; existing GLOBAL_DB_UNIQUE_NAME and SERVICE_NAME values are kept.
        if (type.equalsIgnoreCase("cluster")) {
          ParamsManager.setParam("CLUSTER_NAME", targets[i].getName());
        } else if (type.equalsIgnoreCase("oracle_database")) {
          ParamsManager.setParam("PORT", targets[i].getProperty("Port"));
          ParamsManager.setParam("DBSNMP_PWD", targets[i].getProperty("password"));
        } else if (type.equalsIgnoreCase("rac_database")) {
          String dbUniqueName = ParamsManager.getParam("GLOBAL_DB_UNIQUE_NAME");
          if ((dbUniqueName == null) || (dbUniqueName.length() == 0)) {
            ParamsManager.setParam("GLOBAL_DB_UNIQUE_NAME", targets[i].getName());
          }
          // During -addInst the existing layout decides use102tgt: associations present means the
          // 10.2 layout.
          if (ParamsManager.getFlag("-addInst")) {
            List lst = targets[i].getAssocTargetInstances();
            if ((lst != null) && (lst.size() > 0)) {
              use102tgt = true;
              m_logger.log(Level.CONFIG, "assoc tgt found for tgt: " + name);
              m_logger.log(Level.CONFIG, "setting use102tgt to true");
            } else {
              use102tgt = false;
              m_logger.log(Level.CONFIG, "no assoc tgt found for tgt: " + name);
              m_logger.log(Level.CONFIG, "setting use102tgt to false");
            }
          }
          String serviceName = ParamsManager.getParam("SERVICE_NAME");
          if ((serviceName == null) || (serviceName.length() == 0)) {
            ParamsManager.setParam("SERVICE_NAME", targets[i].getProperty("ServiceName"));
          }
        } else if (type.equalsIgnoreCase("osm_instance")) {
          // An ASM target found for a database sets asm_db, so later rebuilds add the ASM target
          // again.
          if (ParamsManager.getFlag("db")) {
            ParamsManager.setFlag("asm_db", true);
          }
          ParamsManager.setParam("ASM_OH", targets[i].getProperty("OracleHome"));
          ParamsManager.setParam("ASM_USER_NAME", targets[i].getProperty("UserName"));
          ParamsManager.setParam("ASM_USER_PWD", targets[i].getProperty("password"));
          ParamsManager.setParam("ASM_USER_ROLE", targets[i].getProperty("Role"));
          ParamsManager.setParam("ASM_PORT", targets[i].getProperty("Port"));
        }
        else if (type.equalsIgnoreCase(ListenerTargetDiscovery.ORACLE_LSNR)) {
          String port = targets[i].getProperty("Port");
          // The listener's home is recorded only when its port equals PORT. If the listener
          // appears before the database target, it is compared against the PORT value held before
          // the database target was read.
          if (port.equalsIgnoreCase(ParamsManager.getParam("PORT"))) {
            ParamsManager.setParam("LISTENER_OH", targets[i].getProperty(ListenerTargetDiscovery.ORACLE_HOME));
          }
        }
      }
      m_logger.log(Level.CONFIG, "Retrieved values from targets.xml");

      // Required parameters for a database; an ASM-only setup requires ASM_USER_PWD and ASM_PORT
      // instead.
      String[] params = {
        "CLUSTER_NAME", 
        "SERVICE_NAME", 
        "GLOBAL_DB_UNIQUE_NAME", 
        "DBSNMP_PWD" };
      if ((ParamsManager.getFlag("asm")) && (!ParamsManager.getFlag("db"))) {
        params = new String[] { "ASM_USER_PWD", "ASM_PORT" };
      }
      try {
        // Any missing parameter makes the retrieval fail; PORT is checked as well when db is set.
        ParamsManager.checkParams(params);
        if (ParamsManager.getFlag("db"))
          ParamsManager.checkParam("PORT", 7, true);
      }
      catch (Exception e) {
        m_logger.log(Level.CONFIG, "Failed to retrieve all the required parameters");
        return false;
      }
    }

    
    // Email settings are loaded for a configured DB Control except during -deleteInst, and
    // UPDATE_EMAIL makes updateEmdProps write them back.
    if ((ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED")) && (!ParamsManager.getFlag("-deleteInst")))
    {
      if (isPre112Home) {
        dbName = sid;
      }
      String stateDir = FileUtil.getStateDir(oracleHome, host, node, dbName);
      Properties emdProps = FileUtil.getProperties(stateDir + File.separator + IEMCAConstants.EMD_PROPS);
      ParamsManager.setParam("EMAIL_ADDRESS", emdProps.getProperty("emd_email_address"));
      ParamsManager.setParam("MAIL_SERVER_NAME", emdProps.getProperty("emd_email_gateway"));
      ParamsManager.setParam("MAIL_SERVER_SENDER_NAME", emdProps.getProperty("emd_from_email_address"));

      ParamsManager.setFlag("UPDATE_EMAIL", true);
    }
    m_logger.log(Level.CONFIG, "Completed retrieval of existing configuration values");
    return true;
  }

  
  /**
   * Deletes state directories for every cluster node, only for MODIFY_NODE during -deleteInst, or
   * only locally outside a cluster. It stops at the first failure.
   */
  boolean deleteEMConfigFiles() throws EMConfigException
  {
    String[] nodeList = null;

    String[] removeDirNodeList = null;

    String[] sidList = null;
    ParamsManager.getParam("EM_HOME");
    
    String localhost = ParamsManager.getLocalHost();

    m_logger.log(Level.CONFIG, "Local host name: " + localhost);
    
    // removeDirNodeList keeps the full cluster list even when only one node is processed, so
    // cluster-wide removal reaches every node.
    if (ParamsManager.getFlag("-cluster")) {
      nodeList = ParamsManager.getNodeList();
      sidList = ParamsManager.getSIDList();
      
      removeDirNodeList = nodeList;
      if (ParamsManager.getFlag("-deleteInst")) {
        nodeList = new String[1];
        sidList = new String[1];
        
        nodeList[0] = ParamsManager.getParam("MODIFY_NODE");
        sidList[0] = ParamsManager.getParam("MODIFY_SID");
      }
      
    } else
    {
      nodeList = new String[1];
      sidList = new String[1];
      nodeList[0] = localhost;
      sidList[0] = ParamsManager.getLocalSID(false);
    }
    
    // Outside a cluster removeDirNodeList is null.
    for (int i = 0; i < nodeList.length; i++) {
      if (!deleteEMFiles(localhost, nodeList[i], sidList[i], removeDirNodeList))
      {
        m_logger.log(Level.CONFIG, "Failed to remove state dirs");
        return false;
      }
    }
    return true;
  }


  
  /**
   * Deletes only what the mode flags call for.
   */
  boolean deleteEMFiles(String localhost, String node, String sid, String[] removeDirNodeList)
    throws EMConfigException
  {
    return deleteEMFiles(localhost, node, sid, removeDirNodeList, false);
  }

  
  /**
   * Decides what to delete from the node's state directory, pushes the emkey to the repository
   * first when required, then deletes locally or across the cluster. A missing directory deletes
   * nothing and returns true.
   */
  boolean deleteEMFiles(String localhost, String node, String sid, String[] removeDirNodeList, boolean deleteAllEMFiles)
    throws EMConfigException
  {
    String oracleHome = ParamsManager.getParam("EM_HOME");
    String hostname = null;
    String nodeName = null;
    if (ParamsManager.getFlag("-cluster")) {
      hostname = ClusterUtil.getHostName(node);
      nodeName = node;
    } else {
      hostname = localhost;
      nodeName = ClusterUtil.getLocalNode(false);
    }
    if (hostname == null)
    {
      return false;
    }
    
    // Same state directory naming as deployment: EM_HOME, host, node and database unique name.
    String removeDirName = FileUtil.getStateDir(oracleHome, hostname, nodeName, ParamsManager.getParam("DB_UNIQUE_NAME"));


    
    File removeDirFile = new File(removeDirName);
    List delFileList = new ArrayList();
    
    if (removeDirFile.exists()) {
      boolean isCluster = ParamsManager.getFlag("-cluster");
      boolean isCentral = ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED");
      boolean isDBC = ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED");
      
      boolean central = ParamsManager.getFlag("centralAgent");
      boolean dbc = ParamsManager.getFlag("dbcontrol");

      
      boolean deleteAllFile = false;
      


      
      // A cluster central agent without DB Control removes the whole directory for SIDs that DB
      // Control does not use.
      if ((isCluster) && (central) && (!dbc)) {
        String[] dbcSids = ParamsManager.getDBCSIDList();
        deleteAllFile = !GeneralUtil.isElemInList(sid, dbcSids);
      }

      // The whole directory goes for a forced delete, for that central case, and when the
      // configured and requested agent kinds match. For example, isDBC and dbc true with isCentral
      // false remove it all.
      if ((deleteAllEMFiles) || (deleteAllFile) || (((isCentral) && (central) && (!isDBC)) || ((isDBC) && (dbc) && (!isCentral)) || (
        
        (dbc) && (central)) || ((isCentral && 
        (central) && (isDBC) && (dbc))))) {
        

        delFileList.add(removeDirName);
      }
      else if ((isDBC) && (dbc) && (isCentral) && (!central)) {
        // Removing DB Control while a central agent stays deletes only the receive directory and
        // the targets directory files picked by the filter, keeping targets.xml and the central
        // agents list.
        delFileList.add(removeDirName + File.separator + IEMCAConstants.RECV_DIR);
        
        File targetsDir = new File(removeDirName + File.separator + IEMCAConstants.TARGETS_DIR);
        String[] excludeFiles = { removeDirName + File.separator + IEMCAConstants.TARGETS_XML, 
          removeDirName + File.separator + IEMCAConstants.CENTRALAGENTS_LST };
        if (targetsDir.isDirectory()) {
          File[] delFiles = targetsDir.listFiles(FileUtil.filterByFilename(excludeFiles));
          if (delFiles != null) {
            for (int i = 0; i < delFiles.length; i++) {
              delFileList.add(delFiles[i].getAbsolutePath());
            }
          }
        }
      }
      // SYSMAN_PWD is the default. For deconfiguration, instance changes and plain upgrades the
      // password is decrypted from the directory's emoms.properties before anything is removed.
      String sysmanPwd = ParamsManager.getParam("SYSMAN_PWD");
      if ((ParamsManager.getFlag("-deconfig")) || (ParamsManager.getFlag("-deleteInstMode")) || (ParamsManager.getFlag("-addInst")) || ((ParamsManager.getFlag("-upgrade")) && (!ParamsManager.getFlag("-config"))))
      {



        String emoms = removeDirName + File.separator + IEMCAConstants.EMOMS_PROPS;
        
        Properties decryptedProps = ConfigManager.processProperties(emoms, null);
        sysmanPwd = decryptedProps.getProperty("oracle.sysman.eml.mntr.emdRepPwd");
      }

      String localHost = ParamsManager.getLocalHost();
      String localNode = ClusterUtil.getLocalNode(true);
      boolean copyEmkey = true;
      // In a cluster only the local node pushes the emkey.
      if ((isCluster) && (!node.equalsIgnoreCase(localNode))) {
        copyEmkey = false;
      }
      m_logger.log(Level.CONFIG, "host: " + localHost + " node: " + node + " Local Node: " + localNode);
      
      // The emkey is not pushed for -deleteInst or -restore; a failed push is fatal.
      if ((copyEmkey) && (!ParamsManager.getFlag("-deleteInst")) && 
        (!ParamsManager.getFlag("-restore")))
        if (!DBControlUtil.copyEmkeyToRepos(ParamsManager.getParam("DB_UNIQUE_NAME"), oracleHome, sysmanPwd)) {
          String errmsg = null;
          errmsg = ResourceBundleManager.getString("ERROR_COPY_EMKEY_TO_REPOS", new String[] { oracleHome });

          throw new EMConfigException(errmsg);
        } else {
          m_logger.log(Level.CONFIG, ResourceBundleManager.getString("SUCC_COPY_EMKEY_TO_REPOS"));
        }
    }
    // In a cluster, files and directories are removed across removeDirNodeList; the first failure
    // returns false.
    for (int i = 0; i < delFileList.size(); i++) {
      String path = (String)delFileList.get(i);
      File tmp = new File(path);
      if (ParamsManager.getFlag("-cluster")) {
        if (tmp.isFile()) {
          if (!ClusterUtil.removeFileFromCluster(removeDirNodeList, path)) {
            m_logger.log(Level.CONFIG, "Unable to delete " + removeDirFile.getAbsolutePath() + " from the cluster");
            return false;
          }
        } else if ((tmp.isDirectory()) && 
          (!ClusterUtil.removeDirsFromCluster(path, removeDirNodeList))) {
          m_logger.log(Level.CONFIG, "Unable to delete " + path + " from the cluster");
          return false;
        }

      }
      else
      {
        // Outside a cluster, files and directories are deleted locally; any exception returns
        // false.
        try {
          if (tmp.isFile()) {
            FileUtil.deleteFile(path);
          } else if (tmp.isDirectory()) {
            FileUtil.deleteDirectory(path);
          }
        } catch (Exception e) {
          m_logger.log(Level.CONFIG, "Unable to delete " + path, e);
          return false;
        }
      }
    }
    return true;
  }
  
  /**
   * Fills the upload, https and HTTP port markers in the state directory's emoms.properties and
   * emd.properties. For example, port 5500 secured sets all three to 5500, and unsecured sets the
   * https marker to -1.
   */
  boolean updateDBControlPort(String emConfigDir, String port) {
    HashMap map = new HashMap();
    // With an empty port the map stays empty, but both files are still passed to replaceMarkers.
    if ((port != null) && (port.length() != 0)) {
      map.put("%EM_UPLOAD_PORT%", port);

      boolean isSecure = ParamsManager.getFlag("IS_DBCONSOLE_SECURED");
      String httpsPort = isSecure ? port : "-1";
      m_logger.log(Level.CONFIG, "Setting https port as: " + httpsPort);
      map.put("%EM_UPLOAD_HTTPS_PORT%", httpsPort);
      map.put("%EM_HTTP_PORT%", port);
    }
    String fileName = emConfigDir + File.separator + IEMCAConstants.EMOMS_PROPS;
    if (!FileUtil.replaceMarkers(fileName, map)) {
      m_logger.log(Level.SEVERE, ResourceBundleManager.getString("ERROR_UPDATE", new String[] { fileName }));
      
      return false;
    }

    fileName = emConfigDir + File.separator + IEMCAConstants.EMD_PROPS;
    if (!FileUtil.replaceMarkers(fileName, map)) {
      m_logger.log(Level.SEVERE, ResourceBundleManager.getString("ERROR_UPDATE", new String[] { fileName }));
      
      return false;
    }
    return true;
  }

  
  /**
   * Points omsRecvDir at the state directory's receive directory and, when asked, comments the
   * entry out. It returns the result of the last file operation.
   */
  boolean updateOmsRecvDir(String emCfgDir, boolean comment) {
    String fileName = emCfgDir + File.separator + IEMCAConstants.EMD_PROPS;
    Properties props = new Properties();

    String omsRecvDir = emCfgDir + File.separator + IEMCAConstants.RECV_DIR;

    // Backslashes become forward slashes, so C:\em\recv is written as C:/em/recv.
    omsRecvDir = omsRecvDir.replaceAll("\\\\", "/");
    props.setProperty("omsRecvDir", omsRecvDir);
    
    // The entry is written first so that commentProperties has a line to comment.
    if (comment) {
      FileUtil.setProperties(fileName, props, true, "#");
      return FileUtil.commentProperties(fileName, props);
    }
    return FileUtil.setProperties(fileName, props, true, "#");
  }

  
  /**
   * Reloads only outside a cluster; in cluster mode it returns false without running emctl.
   */
  boolean reloadAgent(String oracleHome, String emHome) {
    if ((!ParamsManager.getFlag("-cluster")) && (PlatformInterface.executeEMCTL(new String[] { "reload" }, "", emHome, oracleHome))) {

      m_logger.log(Level.CONFIG, "emctl reload for home: " + oracleHome + " emState: " + emHome + " succeeded");
      


      return true;
    }
    return false;
  }

  
  /**
   * Cluster reload for one node. On Windows only the local node can be reloaded; other nodes get a
   * warning through addWarnMsg. Elsewhere emctl reload runs remotely on the node. Outside a
   * cluster it returns false.
   */
  boolean reloadAgent(String oracleHome, String emHome, String node) {
    
    String host = ClusterUtil.getHostName(node);
    String localNode = ClusterUtil.getLocalNode();
    String dbName = ParamsManager.getParam("DB_UNIQUE_NAME");
    if (ParamsManager.getFlag("-cluster"))
    {
      // On Windows, a remote node or a failed local reload both end in a warning and false.
      if (onWindows) {
        if ((node != null) && (localNode != null) && (node.equalsIgnoreCase(localNode))) {
          m_logger.log(Level.CONFIG, "reloading agent as the node: " + node + " and localNode: " + localNode + " are same. " + "home: " + oracleHome + " emHome: " + emHome);



          if (PlatformInterface.executeEMCTL(new String[] { "reload" }, "", emHome, oracleHome))
          {



            m_logger.log(Level.CONFIG, "emctl reload for home: " + oracleHome + " emState: " + emHome + " succeeded");

            return true;
          }
        }

        m_logger.log(Level.CONFIG, "Cannot execute emctl reload for home: " + oracleHome + " emState: " + emHome + " on node: " + node + " for Windows");



        addWarnMsg(host, oracleHome);
        return false;

      }
      // The remote reload runs emctl on that node for the given state directory and database
      // unique name.
      if (PlatformInterface.executeEMCTL(new String[] { "reload" }, new String[] { node }, new String[] { "" }, emHome, oracleHome, dbName, null))
      {




        m_logger.log(Level.CONFIG, "emctl reload for home: " + oracleHome + " emState: " + emHome + " on node: " + node + " succeeded");

        return true;
      }
    }

    return false;
  }

  
  /**
   * Single-instance agent cleanup; it does nothing in cluster mode and fills empty arguments from
   * the local home, node and host.
   */
  void cleanupAgent(String oracleHome, String localNode, String localHost, String localSid) {
    if (ParamsManager.getFlag("-cluster")) {
      return;
    }
    if ((oracleHome == null) || (oracleHome.length() == 0)) {
      oracleHome = ParamsManager.getParam("ORACLE_HOME");
    }
    if ((localNode == null) || (localNode.length() == 0)) {
      localNode = ClusterUtil.getLocalNode(false);
    }
    if ((localHost == null) || (localHost.length() == 0)) {
      localHost = ParamsManager.getLocalHost();
    }
    String emCfgDir = FileUtil.getStateDir(oracleHome, localHost, localNode, ParamsManager.getParam("DB_UNIQUE_NAME"));


    cleanupAgentImpl(oracleHome, emCfgDir, localSid);
  }

  
  /**
   * Cluster agent cleanup per node; it does nothing outside a cluster or for an empty list.
   */
  void cleanupAgent(String oracleHome, String[] nodeList, String localSid) {
    if ((!ParamsManager.getFlag("-cluster")) || (nodeList == null) || (nodeList.length == 0))
    {
      return;
    }

    if ((oracleHome == null) || (oracleHome.length() == 0)) {
      oracleHome = ParamsManager.getParam("ORACLE_HOME");
    }
    
    String emCfgDir = null;
    for (int i = 0; i < nodeList.length; i++) {
      String host = ClusterUtil.getHostName(nodeList[i]);
      emCfgDir = FileUtil.getStateDir(oracleHome, host, nodeList[i], ParamsManager.getParam("DB_UNIQUE_NAME"));

      // Nodes without a local state directory are skipped.
      if (!new File(emCfgDir).isDirectory())
      {
        m_logger.log(Level.CONFIG, emCfgDir + " not present.");
        continue;
      }
      String tgtXml = emCfgDir + File.separator + IEMCAConstants.TARGETS_XML;
      // The node's targets.xml is pulled so the agent target name is read from that node's file.
      ClusterUtil.copyFileFromNode(nodeList[i], tgtXml, tgtXml);
      cleanupAgentImpl(oracleHome, emCfgDir, localSid);
    }
    return;
  }

  
  /**
   * Removes the agent target resolved from the state directory from the repository, connecting
   * with SYS_PWD; the outcome is only logged.
   */
  void cleanupAgentImpl(String oracleHome, String emCfgDir, String sid) {
    String agentTargetName = TargetManager.getAgentTargetName(oracleHome, emCfgDir);
    
    if (TargetManager.cleanupAgent(agentTargetName, oracleHome, sid, ParamsManager.getParam("SYS_PWD"), ParamsManager.getHost(), ParamsManager.getRepDbPort(), ParamsManager.getParam("SERVICE_NAME"), ParamsManager.getFlag("-cluster"))) {


      m_logger.log(Level.CONFIG, "Successfully cleaned up agent: " + agentTargetName + " from the repository. ");


    }
    else
    {


      m_logger.log(Level.CONFIG, "Unable to cleanup agent: " + agentTargetName + " from the repository.");
    }
  }


  
  /**
   * Finds the DB Control SIDs for the node from the DB Control lists and adds the instance target
   * for them.
   */
  String addRacInstTarget(String oracleHome, String node, String sid) {
    String[] nodeList = ParamsManager.getDBCNodeList();
    String[] sidList = ParamsManager.getDBCSIDList();
    String[] nodeSids = ParamsManager.getSids(node, sid, nodeList, sidList);
    
    return addRacInstTarget(oracleHome, node, sid, nodeSids);
  }

    /**
     * This method is used to add RAC instance target.
     */
    String addRacInstTarget(String oracleHome, String node, String sid, String[] nodeSids)
    {
        // Builds the instance target "<unique>_<sid>" and writes it into the node's targets.xml,
        // replacing a target of the same name, then pushes the file back. It returns null when no
        // DB Control SID exists or on any exception.
        String host = ClusterUtil.getHostName(node);
        String vipName = ClusterUtil.getVIP(node);
        String uniqueName = ParamsManager.getParam("GLOBAL_DB_UNIQUE_NAME");
        if (nodeSids == null || nodeSids.length == 0)
        {
            m_logger.log(Level.CONFIG, "DBC not configured for any instance on node: " + node);
            return null;
        }
        String tgtName =  uniqueName  + "_" + sid;

        TargetInstance target  = null;
        TargetProperties props = null;
        CompositeTarget compMem= null;

        try
        {
            // The same target object is used in both the replace and the add paths below.
            target = TargetManager.createTarget("oracle_database", tgtName);
            props = new TargetProperties();
            props.setValue("MachineName", vipName);
            props.setValue("Port", ParamsManager.getParam("PORT"));
            props.setValue("SID",  sid);
            props.setValue("OracleHome", oracleHome);
            props.setValue("UserName", "dbsnmp", true);
            props.setValue("password", ParamsManager.getParam("DBSNMP_PWD"),
                           true);
            target.setProperties(props);

            // add cluster membership
            compMem = TargetManager.createCompositeTarget("rac_database",
                                                          uniqueName,
                                                          "cluster_member");
            target.addMembership(compMem);

            int tgtIdx = 0;
            // The state directory depends only on the node, so the first pass decides. On success
            // the value returned is nodeSids[0] in both branches.
            for (int i=0; i < nodeSids.length; i++)
            {
                String emCfgDir =
                        FileUtil.getStateDir(oracleHome, host, node,
                                             ParamsManager.getParam("DB_UNIQUE_NAME"));
                String tgtXml =  emCfgDir + File.separator +
                            IEMCAConstants.TARGETS_XML;

                // Get targets.xml remote file
                ClusterUtil.copyFileFromNode(node, tgtXml, tgtXml);

                // The pulled file is listed for an existing target with the same name.
                TargetInstance[] tgts = TargetManager.listTargets("oracle_database",
                                                                  oracleHome,
                                                                  emCfgDir);
                if (tgts != null)
                {
                    for (int j=0; j< tgts.length; j++)
                    {
                        String name = tgts[j].getName();
                        // Replace the existing target with the new target
                        if (name.equals(tgtName))
                        {
                            m_logger.log(Level.CONFIG, "Target: " + name +
                                         " found in home: " + emCfgDir);
                            // Should delete and then add
                            TargetManager.setEMHomeProp(emCfgDir);
                            TargetManager.deleteTarget("oracle_database",  name,
                                                       oracleHome, emCfgDir);
                            TargetManager.addTarget(target, oracleHome, emCfgDir);

                            // Update the targets.xml file on the remote node
                            ClusterUtil.copyFileToNode(tgtXml, node, tgtXml);
                            // Replacement: the old target is deleted, the new one added and the
                            // file pushed.
                            return nodeSids[i];
                        }
                    }
                }
            }

            // No existing target: the new one is added to the node's state directory.
            String emCfgDir =
                FileUtil.getStateDir(oracleHome, host, node,
                                    ParamsManager.getParam("DB_UNIQUE_NAME"));
            TargetManager.setEMHomeProp(emCfgDir);
            String tgtXml =  emCfgDir + File.separator +
                            IEMCAConstants.TARGETS_XML;
            TargetManager.addTarget(target, oracleHome, emCfgDir);
            // Update the targets.xml file on the remote node
            ClusterUtil.copyFileToNode(tgtXml, node, tgtXml);
            return nodeSids[0];
        }
        catch (Exception ex)
        {
            m_logger.log(Level.SEVERE, ex.getLocalizedMessage());
            m_logger.log(Level.CONFIG, "Stack Trace: ", ex);
        }
        finally
        {
            TargetManager.restoreEMHomeProp();
        }
        // Reached only after an exception.
        return null;
    }

    /**
     * This method is used to delete RAC instance target.
     */
    String[] delRacInstTarget(String oracleHome, String node, String sid)
    {
        // Deletes the instance target "<unique>_<sid>" from the node's targets.xml and from its
        // agent, pushing the file back. It returns the SIDs of the passes that deleted it, or
        // null.
        String host = ClusterUtil.getHostName(node);
        String uniqueName = ParamsManager.getParam("GLOBAL_DB_UNIQUE_NAME");

        // get all dbc instances
        String[] nodeList = ParamsManager.getDBCNodeList();
        String[] sidList  = ParamsManager.getDBCSIDList();
        String[] nodeSids = ParamsManager.getSids(node, sid,
                                                  nodeList,
                                                  sidList);
        ArrayList reloadSid = new ArrayList();

        // No DB Control SID on the node means nothing to delete.
        if (nodeSids == null || nodeSids.length == 0)
        {
            m_logger.log(Level.CONFIG, "DBC not configured for any instance on node: " + node);
            return null;
        }
        String tgtName =  uniqueName  + "_" + sid;

        try
        {
            int tgtIdx = 0;
            // Every pass pulls the same node file again, so a target deleted in an earlier pass is
            // normally absent later.
            for (int i=0; i < nodeSids.length; i++)
            {
                String emCfgDir =
                                FileUtil.getStateDir(oracleHome, host, node,
                                                    ParamsManager.getParam("DB_UNIQUE_NAME"));
                String tgtXml =  emCfgDir + File.separator +
                                IEMCAConstants.TARGETS_XML;
                // Get targets.xml remote file
                ClusterUtil.copyFileFromNode(node, tgtXml, tgtXml);

                TargetInstance[] tgts = TargetManager.listTargets("oracle_database",
                                                                  oracleHome,
                                                                  emCfgDir);

                // Delete it only on home where target exists.
                if (tgts != null)
                {
                    for (int j=0; j< tgts.length; j++)
                    {
                        String name = tgts[j].getName();
                        // Delete the existing target
                        if (name.equals(tgtName))
                        {
                            m_logger.log(Level.CONFIG, "Target: " + name +
                                         " found in home: " + emCfgDir);
                            // The local edit is followed by emctl on the node, so the running
                            // agent drops the target too.
                            TargetManager.setEMHomeProp(emCfgDir);
                            TargetManager.deleteTarget("oracle_database",  name,
                                                       oracleHome, emCfgDir);
                            deleteTargetOnNode(oracleHome, emCfgDir, node,
                                               "oracle_database", name);

                           // Update the targets.xml file on the remote node
                            ClusterUtil.copyFileToNode(tgtXml, node, tgtXml);
                            // Collected so that the caller reloads once per recorded SID.
                            reloadSid.add(nodeSids[i]);
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Any exception discards partial results and returns null.
            m_logger.log(Level.SEVERE, ex.getLocalizedMessage());
            m_logger.log(Level.CONFIG, "Stack Trace: ", ex);
            return null;
        }
        finally
        {
            TargetManager.restoreEMHomeProp();
        }

        if (reloadSid == null || reloadSid.size() == 0)
        {
            return null;
        }
        String[] reloadSidArray = new String[reloadSid.size()];
        reloadSid.toArray(reloadSidArray);
        return reloadSidArray;
    }

    /**
     * This method is used to get monitored SIDs.
     */
    String[] getMonitoredSids(String oracleHome, String node, String ignoreSid)
    {
        // Collects the SID property of every oracle_database target in the node's targets.xml
        // except ignoreSid; duplicates are kept and null means none.
        ArrayList sidList = new ArrayList();
        String host = ClusterUtil.getHostName(node);
        String emCfgDir =
                        FileUtil.getStateDir(oracleHome, host, node,
                                             ParamsManager.getParam("DB_UNIQUE_NAME"));
        String tgtXml =  emCfgDir + File.separator +
                        IEMCAConstants.TARGETS_XML;
        // Get targets.xml remote file
        ClusterUtil.copyFileFromNode(node, tgtXml, tgtXml);
        // The node's file is pulled first, so the list reflects that node.
        TargetInstance[] tgts = TargetManager.listTargets("oracle_database",
                                                          oracleHome,
                                                          emCfgDir);
        // get SID of monitored instances
        if (tgts != null)
        {
            for (int i=0; i< tgts.length; i++)
            {
                String sid = tgts[i].getProperty("SID");
                // Targets without a SID and the ignored SID are skipped.
                if ((sid != null) && (!GeneralUtil.sidCompare(sid, ignoreSid)))
                {
                    sidList.add(sid);
                }
            }
        }

        if (sidList.size() == 0)
        {
            return null;
        }
        
        String[] sidArray = new String[sidList.size()];
        sidList.toArray(sidArray);
        return sidArray;
    }

    /**
     * This method is used to delete target on a node.
     */
    boolean deleteTargetOnNode(String oracleHome, String emHome, String node,
                            String tgtType, String tgtName)
    {
        // Runs emctl config agent deletetarget on the node; only in a cluster and not on Windows,
        // returning true only when emctl succeeds.
        boolean isCluster    = ParamsManager.getFlag("-cluster");
        // emctl config agent delete target $targetType $targetName
        if (isCluster)
        {
            // Not supported on MS Windows.
            if (onWindows)
            {
                m_logger.log(Level.CONFIG, "Cannot execute emctl config agent delete target " +
                                            tgtType + " " + tgtName + " for home: " + oracleHome +
                                            " emState: " + emHome + " on node: " + node +
                                            " for Windows");
                return false;
            }

            String[] command = { "config",
                                 "agent",
                                 "deletetarget",
                                 tgtType,
                                 tgtName
                               };

            if (PlatformInterface.executeEMCTL(command,
                                               new String[] {node},
                                               new String[] {""},
                                               emHome, oracleHome,
                                               ParamsManager.getParam("DB_UNIQUE_NAME"),null))
            {
                m_logger.log(Level.CONFIG, "Command emctl config agent delete target " +
                             tgtType + " " + tgtName + " for home: " + oracleHome +
                             " emState: " + emHome + " on node: " + node + " succeeded.");
                return true;
            }
        }
        return false;
    }

    /**
     * This method is used to add a warning message for a host.
     */
    void addWarnMsg(String host, String msg)
    {
        // Empty host or message is only logged, and no warning is raised.
        if (host == null || host.length() == 0 ||
            msg == null  || msg.length() == 0)
        {
            m_logger.log(Level.CONFIG, "Invalid arguments. host: " + host + " msg: " +
                         msg);
            return;
        }

        // Any accepted warning makes invoke throw at the end.
        raiseWarnExcep = true;

        // The first message for a host starts with a space; later ones are joined with ", ".
        String curMsg = warnProps.getProperty(host);
        if (curMsg == null)
        {
            curMsg = " ";
        }
        else
        {
            curMsg += ", ";
        }
        curMsg += "\"" + msg + "\"";

        warnProps.setProperty(host, curMsg);
    }

    /**
     * This method returns the warning message.
     */
    String reloadAgentWarnMsg()
    {
        // Warnings come only from the Windows branch of reloadAgent, so the suggested command is
        // the Windows emctl reload line.
        String reloadCmd = "<ORACLE_HOME>" + File.separator +
                           IEMCAConstants.EMCTL_WINDOWS + " " + "reload" +
                           " " + "agent";

        String warnMsg = "";
        // No warnings gives an empty string.
        if (warnProps == null || warnProps.size() == 0)
        {
            return warnMsg;
        }

        warnMsg = ls;
        // Hosts are listed in the order of Properties.propertyNames, which does not follow
        // insertion order.
        Enumeration theEnum = warnProps.propertyNames();
        while (theEnum.hasMoreElements())
        {
            String key = (String)theEnum.nextElement();
            String msg = warnProps.getProperty(key);

            warnMsg += ls + key + ": " +
            msg + ls;
        }

        // The host lines and the reload command are wrapped in the RELOAD_AGENT_ON_NODES message.
        warnMsg += ls + reloadCmd + ls + ls;
        warnMsg = ResourceBundleManager.getString("RELOAD_AGENT_ON_NODES", new String[]{warnMsg});
        m_logger.log(Level.CONFIG, "Warning msg: " + warnMsg);

        return warnMsg;
    }

    /**
     * This method is used to check if a agent requires reload.
     */
    boolean isReloadRequired(String oracleHome, String emHome, String node)
    {
        // A reload is required when not configuring a database, when neither agent kind is
        // configured, or when SRC_OH is unset.
        boolean configDB      = ParamsManager.getFlag("db");
        boolean isDBC         = ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED");
        boolean isCentral     = ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED");
        String srcHome        = ParamsManager.getParam("SRC_OH");
        String oh             = ParamsManager.getParam("ORACLE_HOME");

        if ((!configDB) ||
            ((!isDBC) && (!isCentral)) ||
            srcHome == null || srcHome.length() == 0)
        {
            m_logger.log(Level.CONFIG, "configDB: " + configDB + " isDBC: " +
                         isDBC + " isCentral: " + isCentral + " srcHome: " +
                         srcHome);
            m_logger.log(Level.CONFIG, "Reload required for emHome: " + emHome);
            return true;
        }

        boolean isCluster = ParamsManager.getFlag("-cluster");

        // In a cluster no reload is needed when emHome is the source state directory of one of the
        // node's SIDs or the new home's state directory for the database; otherwise reload.
        if (isCluster)
        {
            // A node without SIDs always needs a reload.
            String[] sids = ParamsManager.getSids(node);
            String host   = ClusterUtil.getHostName(node);
            if (sids == null || sids.length == 0)
            {
                m_logger.log(Level.CONFIG, "No sid for node: " + node);
                m_logger.log(Level.CONFIG, "Reload required for emHome: " + emHome);
                return true;
            }

            boolean isDirInStateDir     = false;
            boolean reloadReqd          = true;

            for (int i=0; i < sids.length; i++)
            {
                String emCfgDir = FileUtil.getStateDir(srcHome, host, node, sids[i]);
                String emCfgDir1 = FileUtil.getStateDir(oh, host, node,
                                                       ParamsManager.getParam("DB_UNIQUE_NAME"));
                // Example: emHome equal to the new home's state directory for the node and
                // database unique name means the database's own agent, so reloadReqd becomes
                // false.
                isDirInStateDir = FileUtil.arePathSame(emCfgDir, emHome);

                //check to see if this CA is owned by source oh or oh.
                isDirInStateDir = isDirInStateDir || FileUtil.arePathSame(emCfgDir1, emHome);
                m_logger.log(Level.CONFIG, "emCfgDirSrc: " + emCfgDir +  " emHome: " +
                                           "emCfgDirOH: " + emCfgDir1 +
                                           " isDirInStateDir: " + isDirInStateDir);
                if (isDirInStateDir)
                {
                    reloadReqd = false;
                    break;
                }
            }

            m_logger.log(Level.CONFIG, "Reload required: " + reloadReqd + " for emHome: " + emHome);
            return reloadReqd;
        }

        // Non_RAC
        String localNode   = ClusterUtil.getLocalNode();
        // Outside a cluster the same comparison is done with the local host, node and SID.
        String localHost   = ParamsManager.getLocalHost();
        String localSid    = ParamsManager.getLocalSID(false);
        String emCfgDir = FileUtil.getStateDir(srcHome, localHost, localNode, localSid);
        String emCfgDir1 = FileUtil.getStateDir(oh, localHost, localNode,
                                               ParamsManager.getParam("DB_UNIQUE_NAME"));
        // Reload is needed only when emHome matches neither directory.
        boolean reloadReqd    = (!FileUtil.arePathSame(emCfgDir, emHome));
        reloadReqd = reloadReqd && (!FileUtil.arePathSame(emCfgDir1, emHome));

        m_logger.log(Level.CONFIG, "emCfgDirSrc: " + emCfgDir +
                     " emCfgDirOH: " + emCfgDir1 + " emHome: " +
                     emHome + " reloadReqd: " + reloadReqd);
        return reloadReqd;
    }

    /**
     * This method is used to create agent timestamp file.
     */
    boolean createAgentTimeStampFile(String oracleHome, String stateDir, String hostName)
    {

        m_logger.log(Level.CONFIG, "Creating agntstmp.txt file. oh: " + oracleHome +
                     " stateDir: " + stateDir + " host: " + hostName); 

        // Any empty argument stops creation and returns false.
        if (oracleHome == null || oracleHome.length() == 0 ||
            stateDir == null   || stateDir.length() == 0   ||
            hostName == null   || hostName.length() == 0)
        {
            m_logger.log(Level.CONFIG, "Invalid params passed. will not create the agntstmp.txt");

            return false;
        }

        String agntStmpTxt = stateDir + File.separator +
                             IEMCAConstants.AGNTSTMP_TXT;
        boolean isCluster = ParamsManager.getFlag("-cluster");
        String modifySid = ParamsManager.getParam("MODIFY_SID");
        String sid = ParamsManager.getLocalSID(isCluster, modifySid);

        // Source file "<oracleHome>/<AGNTSTMP_TXT>.<sid>", for example with SID sales1 the name
        // ends in ".sales1". It is copied into the state directory and then deleted.
        String agntStmpTxtTmp =
            oracleHome + File.separator +
            IEMCAConstants.AGNTSTMP_TXT + "." + sid;

       try
       {
            // A missing source file is only logged.
            if (new File(agntStmpTxtTmp).isFile())
            {
                FileUtil.copyFile(agntStmpTxtTmp, agntStmpTxt, null, false);
                m_logger.log(Level.CONFIG, "File copied successully: " +
                             agntStmpTxtTmp + " to " + agntStmpTxt);
                new File(agntStmpTxtTmp).delete();
            }
           else
            {
                 m_logger.log(Level.CONFIG, "File: " + agntStmpTxtTmp +
                              " does not exists");
            }
       }
        catch (Exception ex)
        {
            m_logger.log(Level.CONFIG, "Unable to copy file", ex);
        }
        // True whenever the arguments were valid, even when the copy failed.
        return true;
    }

    /**
     *This method is used to getCustomTargetName.
     **/
    private String getCustomTargetName(String targetType, String node,
                                                String host)
    {
        // No SID or listener identifier is passed.
        return getCustomTargetName(targetType, node, host, null, null);
    }

    /**
     *This method is used to getCustomTargetName.
     **/

    private String getCustomTargetName(String targetType, String node,
                                                String host, String sid)
    {
        // No listener identifier is passed.
        return getCustomTargetName(targetType, node, host, sid, null);
    }

    /**
     *This method is used to getCustomTargetName.
     **/
    private String getCustomTargetName(String targetType, String node,
                                              String host, String sid, String[] lsnrID)
    {

        // Finds the central agent's targets.xml and returns the value that getXMLAttributeValue
        // reads from the matching Target element, or null when no file is found.
        boolean isCluster      = ParamsManager.getFlag("-cluster");
        String caHome          = ParamsManager.getParam("CENTRAL_AGT_HOME");
        String targetsXML      = caHome + File.separator +
                                        IEMCAConstants.TARGETS_XML;
        // In a cluster the search order is <caHome>/<node>, then <caHome>/<host>, then <caHome>
        // itself, each checked on the node. The found file is then pulled to the same local path.
        if (isCluster)
        {
            targetsXML = caHome + File.separator + node + File.separator +
                            IEMCAConstants.TARGETS_XML;

            if (!ClusterUtil.isFile(node, targetsXML))
            {
                m_logger.log(Level.CONFIG, "File: " + targetsXML +
                             " does not exists on node: " + node);

                targetsXML = caHome + File.separator + host + File.separator +
                                            IEMCAConstants.TARGETS_XML;

                if (!ClusterUtil.isFile(node, targetsXML))
                {
                    m_logger.log(Level.CONFIG, "File: " + targetsXML +
                                 " does not exists on node: " + node);

                    m_logger.log(Level.CONFIG, "RAC central agent state dir does not exist: " +
                                                targetsXML);

                    targetsXML = caHome + File.separator +
                                             IEMCAConstants.TARGETS_XML;

                    if (!ClusterUtil.isFile(node, targetsXML))
                    {
                        m_logger.log(Level.CONFIG, "File: " + targetsXML +
                            " does not exists on node: " + node);

                         m_logger.log(Level.CONFIG, "Non-RAC central agent state dir does not exist: " +
                                    targetsXML);
                        return null;
                    }
                }
            }
            // The remote file is copied locally so the XML lookup below reads it.
            ClusterUtil.copyFileFromNode(node, targetsXML, targetsXML);
        }
        else
        {
            // Outside a cluster the search checks local files in the order host, node, then the
            // home itself.
            targetsXML = caHome + File.separator + host + File.separator +
                            IEMCAConstants.TARGETS_XML;
            File targets = new File(targetsXML);
            if (!targets.isFile())
            {
                m_logger.log(Level.CONFIG, "File: " + targetsXML +
                     " does not exists");
                targetsXML = caHome + File.separator + node + File.separator +
                                IEMCAConstants.TARGETS_XML;

                targets = new File(targetsXML);
                if (!targets.isFile())
                {
                    m_logger.log(Level.CONFIG, "File: " + targetsXML +
                     " does not exists ");

                    targetsXML = caHome + File.separator +
                                IEMCAConstants.TARGETS_XML;
                    targets = new File(targetsXML);
                    if (!targets.isFile())
                    {
                     m_logger.log(Level.CONFIG, "File: " + targetsXML +
                     " does not exists ");
                     return null;
                    }
                }
            }
        }

        m_logger.log(Level.CONFIG, "targetsXML exists: " + targetsXML);
        // Searches Target elements with TYPE equal to targetType, passing the SID and listener
        // identifier for the NAME lookup.
        String customTarget = FileUtil.getXMLAttributeValue(targetsXML,
                                                            "Target",
                                                            "TYPE", targetType,
                                                            "NAME", sid, lsnrID);

        m_logger.log(Level.CONFIG, "customTarget for " + targetType +
                     " on node " + node + " sid " + sid + " : " +
                     customTarget);

        // Null or empty means no custom name was found, and callers then keep their default names.
        return customTarget;
     }
}
