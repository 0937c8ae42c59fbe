package oracle.sysman.emcp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.util.jdk.Platform;
import oracle.sysman.emcp.exception.EMConfigException;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.target.ListenerTargetDiscovery;
import oracle.sysman.emcp.target.TargetDiscovery;
import oracle.sysman.emcp.target.TargetManager;
import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.DBControlUtil;
import oracle.sysman.emcp.util.EMCALogManager;
import oracle.sysman.emcp.util.FileUtil;
import oracle.sysman.emcp.util.GeneralUtil;
import oracle.sysman.emcp.util.OUIInventoryUtil;
import oracle.sysman.emcp.util.PlatformInterface;

public class EMAgentConfig
{

  private static Logger m_logger    = EMCALogManager.getLogger();
  /**
   * This is evaluated once when the class loads and is shared by all instances.
   */
  private static boolean onWindows  = (Platform.getCurPlatform() == 912) ;
  /**
   * Once set to true this flag is never reset, so it stays true for later calls on the same
   * instance.
   */
  private boolean    use102tgt = false;
  
  /**
   *adds the scan listener target
  */
  boolean addScanLsnrTarget(String oracleHome, String node, String scanName)
  {
    String   host         = ClusterUtil.getHostName(node);
    String   vip          = ClusterUtil.getVIP(node);
    String   globalDBName = ParamsManager.getParam("GLOBAL_DB_UNIQUE_NAME");
    String   crsHome      = ClusterUtil.getCRSHome();
    String   lsnr_ora_dir = crsHome + File.separator + IEMCAConstants.LISTENER_DIR;
    String   lsnr         = scanName;
    // The target name joins the SCAN name and the cluster name, so "myscan" on cluster "crs1"
    // becomes "myscan_crs1". A second call with the same pair replaces that target instead of
    // adding a second one.
    String   tgtName      = scanName + "_" + ParamsManager.getParam("CLUSTER_NAME");
    TargetInstance      target = null;
    TargetProperties     props = null;

    m_logger.log(Level.CONFIG, "Scan target: " + tgtName);

    try
    {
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
      // This restore runs on every exit path, including the early false return, so the EM home
      // property never stays pointed at this state directory.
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
      customDB    = getCustomTargetName("oracle_database", node, host, sid);
      customRACDB = getCustomTargetName("rac_database", node, host, sid);

    }

    // The 10.2 format is only chosen on a fresh central agent configuration of a cluster, where
    // neither a central agent nor DB Control is configured yet.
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
          // A match means the central agent home being configured is one of the homes returned for
          // version "10.2.0.0.0". The first match is enough.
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

    // With no custom name, the instance target is named from the unique name and the SID, so
    // "orcl" and "orcl1" give "orcl_orcl1".
    if (customDB == null)
      customDB = uniqueName + "_" + sid;

    if (customRACDB == null)
      customRACDB = uniqueName;

    try
    {
      String  emCfgDir = FileUtil.getStateDir(oracleHome, host, node, ParamsManager.getParam("DB_UNIQUE_NAME"));
      String  tgtXml   = emCfgDir + File.separator + IEMCAConstants.TARGETS_XML;
      // The node's targets.xml is copied in first, so the deletes and adds below work on that
      // node's copy, which is then copied back to the node.
      TargetManager.setEMHomeProp(emCfgDir);

      //Read the current targets.xml from the node
      ClusterUtil.copyFileFromNode(node, tgtXml, tgtXml);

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
      // The membership is attached before addTarget so that it is stored together with the
      // oracle_database target.
      target.addMembership(compMem);

      TargetManager.addTarget(target, oracleHome, emCfgDir);

      // Create the rac_database target
      target = null;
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

      // In the 10.2 format the rac_database target links to its instance through an associated
      // target instance rather than through connection properties.
      if (use102tgt)
      {
        m_logger.log(Level.CONFIG, "102tgt format, setting assocTgtInst for rac_db target");
        target.addAssocTargetInstance(TargetManager.createAssocTargetInstance("rac_instance", "oracle_database", (uniqueName + "_" + sid)));
      }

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
    
    // Without a host name no state directory can be located, so the method returns before writing
    // install.excl.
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
    // Node names are used only when a node name is known and the CRS home is instantiated.
    // Otherwise the host name is used, for example "node1" and "orcl" give "node1_orcl".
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
    
    if (isCluster && isDBC && central)
    {
      //need instantiation even if config of cluster agent or dbcontrol
      //was done because some new instance to the cluster has been added.
      String []dbcSids = ParamsManager.getDBCSIDList();
      // On a cluster where DB Control and a central agent exist, files are instantiated only when
      // this SID is not yet in the DB Control SID list.
      instantiateFile  = !GeneralUtil.isElemInList(sid, dbcSids);
    }

    // A fresh configuration means neither a central agent nor DB Control is configured yet, and
    // one of them is requested.
    boolean freshConfig = !isCentral && !isDBC && (central || dbc);
    // A reconfiguration is DB Control requested where DB Control already exists, or an explicit
    // central agent reconfiguration.
    boolean reconfig    = (isDBC && dbc) || centralReconfig ;

    if (instantiateFile || freshConfig || reconfig ||
        (isCentral && !isDBC && dbc) || upgrade)
    {
      // Existing EM files are removed only on a reconfiguration that is not an upgrade, before the
      // agent is deployed again.
      if (!upgrade)
      {
        if ((isDBC && dbc) || centralReconfig)
        {
          deleteEMFiles(localHost, node, sid, copyDirNodeList, true);
        }
      }
      //we should create service only if we are not configuring a central agent
      boolean createService = true;
      String dbName = ParamsManager.getParam("DB_UNIQUE_NAME");

      // No service is created on a cluster, or when only a central agent is configured, unless
      // this is a central reconfiguration of an existing DB Control.
      if (ParamsManager.getFlag("-cluster") || (central && !dbc && (!centralReconfig || !isDBC)))
      {
        createService = false;
      }
      
      if (onWindows)
      {
        //if it is not instantiating db control on a new node, run the service command
        if (!ParamsManager.getFlag("-addInst"))
        {
          PlatformInterface.serviceCommand(2, localHost, sid, oracleHome, dbName);
        }
      }

      // The agent port is read per node, so node "node1" uses parameter "AGENT_PORT_node1". A
      // failed deploy ends the method before any target or file work.
      if (!PlatformInterface.executeAgentDeploy(hostname, sid, copyDirName,
                                         localHost, ParamsManager.getParam("AGENT_PORT_"+node),
                                         oracleHome,  dbName,
                                         createService,
                                         ClusterUtil.isCardinal(dbName)))
        return false;

      // This branch runs for DB Control, or for a central reconfiguration where DB Control is
      // already configured.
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
          // This counts as an upgrade only when -upgrade is given without -config.
          boolean isUpgrade        = upgrade && !config;
          boolean isUpgradeFrom102 = false;

          //Get values for source
          String srcOh          = ParamsManager.getParam("SRC_OH");
          // An upgrade is treated as coming from 10.2 only when the source home holds the emca
          // properties file.
          String emcaProps      = srcOh + File.separator + IEMCAConstants.EMCA_PROPS;
          String srcReposUrl    = null;
          boolean srcOmsRecvExists = false;

          //to identify if the upgrade is from a home that has the emca properties file
          isUpgradeFrom102      = (isUpgrade && ((new File(emcaProps)).isFile()));

          //if upgrading, read emd.properties from source home
          //and get the repository url, and also check if the omsRecvDir is present
          //in the source home
          if (isUpgradeFrom102)
          {
            boolean isPre112Home = PlatformInterface.isPre112Home(srcOh);

            String srcEmCfgDir = null;
            srcEmCfgDir = FileUtil.getStateDir(srcOh, hostname, nodeName, dbname);

            //pre 11.2 homes keep the state directory per sid
            if (isPre112Home)
              srcEmCfgDir = FileUtil.getStateDir(srcOh, hostname, nodeName, sid);

            // On an in-place upgrade the source state directory carries a ".upgrade" suffix.
            if (ParamsManager.isInPlaceUpgrade())
              srcEmCfgDir = srcEmCfgDir + ".upgrade";

            String srcEmdProps = srcEmCfgDir + File.separator + IEMCAConstants.EMD_PROPS;
            Properties emdProperties = FileUtil.getProperties(srcEmdProps);
            srcReposUrl        = emdProperties.getProperty("REPOSITORY_URL");
            srcOmsRecvExists   = emdProperties.containsKey("omsRecvDir");
          }

          //if instance addition or target deletion we should read config from the config node
          if (ParamsManager.getFlag("-addInst") || ParamsManager.getFlag("-deleteInstMode"))
          {
            dbcSid  = ParamsManager.getParam("CONFIG_SID");
            dbcNode = ParamsManager.getParam("CONFIG_NODE");

            String srcEmdProps = FileUtil.getStateDir(oracleHome, dbcHost,
                                                      dbcNode, ParamsManager.getParam("DB_UNIQUE_NAME"))
                                                      + File.separator + IEMCAConstants.EMD_PROPS;

            
            // When adding or deleting an instance, the repository URL is taken from the
            // emd.properties of the node that was already configured.
            Properties emdConfProps = FileUtil.getProperties(srcEmdProps);
            reposUrl = emdConfProps.getProperty("REPOSITORY_URL");
            // Going by the comments below, true comments the omsRecvDir entry out and false
            // uncomments it.
            updateOmsRecvDir(copyDirName, true);
          }
          else //CREATE INST
          {
            //---------------Update Upload Dir--------------------------
            ParamsManager.getLocalSID(true);
            String localNode = ClusterUtil.getLocalNode(true);

            if (!isUpgrade)
            {
              // If the DBC was configured so far
              String agtPort = ParamsManager.getParam("DBCONTROL_HTTP_PORT_"+dbcNode);

              reposUrl = DBControlUtil.createReposUrl(oracleHome, dbcHost, agtPort);
            }
              
            // After an upgrade from 10.2 the entry stays active only if the source home had
            // omsRecvDir. Otherwise it is commented out for every node except the local one.
            if (isUpgradeFrom102)
              updateOmsRecvDir(copyDirName, (!srcOmsRecvExists));
            else
              //Comment OmsRecvDir when not upgrading and creating the state dir
              //for a node other than the local one.
              updateOmsRecvDir(copyDirName, (!isUpgrade && !localNode.equals(node)));
          }

          // On a plain upgrade the existing upload URL is kept. An upgrade from 10.2 takes the URL
          // from the source home instead.
          if (isUpgradeFrom102 || !isUpgrade) //Don't overwrite the upload url from upgrade
          {
            if (isUpgradeFrom102)
            reposUrl = srcReposUrl;

            // A missing or empty URL fails the deployment instead of writing an empty
            // REPOSITORY_URL.
            if (reposUrl == null || reposUrl.length() == 0)
            {
              m_logger.log(Level.SEVERE, "Unable to update the upload URL");
              return false;
            }
            reposUrlProps.setProperty("REPOSITORY_URL", reposUrl);

            // Only REPOSITORY_URL is written here.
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

          if ((asmSidList != null && asmSidList.length > 0) &&
              (asmNodeList != null && asmNodeList.length > 0))
          {
             // The SID and node lists are parallel: the SID at index i runs on the node at index
             // i. If no node matches, asmSid stays null.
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
        asmSid = ParamsManager.getParam("ASM_SID");
        // A single-instance setup without an ASM_SID parameter falls back to "+ASM".
        if (asmSid == null)
          asmSid = "+ASM";
      }
    }

    //////////////////////////////////CUSTOM TARGET NAME CODE /////////////////////////////////////////////////////////
    // On a fresh central agent configuration, look up custom target names and
    // record any that are found.
    if (!isDBC && !isCentral && central)
    {
      if (config)
      {
        if (isCluster)
        {
          //get provisions for customizing rac_database targets
          String serviceName = ParamsManager.getParam("SERVICE_NAME");

          customRACDB =   getCustomTargetName("rac_database", node, hostname, serviceName);

          // A custom name is stored in the parameters only when it is non-empty. Otherwise the
          // local stays null and is passed on as null.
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

        // The listener is identified by its name, its listener.ora directory and its port, in that
        // order.
        String[] lsnrIDCompare = new String[lsnrIDComp.size()];
        lsnrIDComp.toArray(lsnrIDCompare);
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
      // Targets are deployed for a newly added instance, or for a fresh configuration or
      // reconfiguration, unless the run is an upgrade without -config.
      ListenerTargetDiscovery.ListenerTarget  lsnr = null;
      // Outside a cluster no listener is looked up here, and null is passed to the target deploy.
      if (ParamsManager.getFlag("-cluster"))
        lsnr = ClusterUtil.getClusterListener(node, ParamsManager.getNodeList(),
                                              ParamsManager.getListenerList());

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
      if (!onWindows)
      {
        // copy oraInst.loc over from the oracle home to the state directory.
        try
        {
          // oraInst.loc is copied only when onWindows is false. A failed copy is logged and does
          // not stop the deployment.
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

      // The state directory is propagated only on a cluster, and not on an upgrade without
      // -config. Any nonzero result from the copy fails the method.
      if (ParamsManager.getFlag("-cluster") && (!upgrade || config))
      {
        m_logger.log(Level.INFO, ResourceBundleManager.getString("PROPAGATE_FILES",
                                                                 new String[]{copyDirName}));
        if (ClusterUtil.copyDirsToCluster(oracleHome, copyDirName, copyDirNodeList) != 0)
          return false;
      }
     }

    return true;
    
  }

}
