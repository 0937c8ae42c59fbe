package oracle.sysman.emcp;

import java.io.File;
import java.util.Properties;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.emcp.exception.EMConfigException;
import oracle.sysman.emcp.exception.FileUtilException;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.target.TargetManager;
import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.DBControlUtil;
import oracle.sysman.emcp.util.EMCALogManager;
import oracle.sysman.emcp.util.FileUtil;
import oracle.sysman.emcp.util.GeneralUtil;
import oracle.sysman.emcp.util.PlatformInterface;
import oracle.sysman.emcp.util.PortManager;

/**
 * Agent-side configuration steps for dbconsole reconfiguration and home upgrade. These cover
 * emd.properties, the agent time zone, and copying or migrating state directories between Oracle
 * homes and cluster nodes.
 */
public class EMAgentConfig
{
  // Logger
  private static Logger m_logger = EMCALogManager.getLogger();

  // SQLEngine
  private SQLEngine engine;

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
      // A null result from removeNodeFromList keeps the original list unchanged.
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

    // The port comes from the port attribute of the web-site element in the dbconsole node's
    // http-web-site.xml. Reading it from any other node could point the agents at the wrong OMS
    // port.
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

    // If emd.properties on the dbconsole node cannot be read, the scheme check is skipped and the
    // URL stays as createReposUrl built it.
    if(props!=null)
    {
      String omsUrl = props.getProperty("EMD_URL");
      boolean dbcIsSecure = ParamsManager.getFlag("IS_DBCONSOLE_SECURED");

      if(omsUrl != null && (omsUrl.startsWith("https") || dbcIsSecure))
      {
        // replaceAll takes a regex, but "http:" has no special characters, so every literal
        // "http:" becomes "https:". This happens only when EMD_URL is present and either starts
        // with https or the dbconsole is flagged as secured. A missing EMD_URL leaves the URL as
        // http even when the secured flag is set.
        oldReposUrl = oldReposUrl.replaceAll("http:", "https:");
      }
    }

    // Every node gets this same REPOSITORY_URL, so all agents in the dbconsole's scope report to
    // the one port found on the dbconsole node.
    setProps.setProperty( "REPOSITORY_URL", oldReposUrl );

    // Set the fileList info.
    String[] agentPropFilePaths = new String[sidList.length];

    // Loop over all the nodes, retrieve the hostname and update the propsFile on each node.
    for(int cntr=0; cntr<nodeList.length; cntr++)
    {
      hostName       = ClusterUtil.getHostName(nodeList[cntr]);
      emStateDir     = FileUtil.getStateDir(oh, hostName, nodeList[cntr],
                                            ParamsManager.getParam("DB_UNIQUE_NAME"));
      emdProperties = emStateDir + File.separator + IEMCAConstants.EMD_PROPS;

      // The loop stops at the first node that fails. Files already rewritten on earlier nodes are
      // left changed.
      if(!FileUtil.setProperties(emdProperties, setProps))
      {
        String errorMessage = ResourceBundleManager.getString("ERROR_UPDATE", new String[]{emdProperties});
        throw new EMConfigException(errorMessage);
      }
      else
      {
        // The second argument is true for every node except the dbconsole node. Node names are
        // compared ignoring case.
        if( !updateOmsRecvDir( emStateDir, !localNode.equalsIgnoreCase(nodeList[cntr]) ) )
        {
          String errorMessage = ResourceBundleManager.getString("ERROR_UPDATE", new String[]{emdProperties});
          throw new EMConfigException(errorMessage);
        }
      }

      agentPropFilePaths[cntr] = emdProperties;
    }

    // The files collected per node are copied to dbcNodeList, which may have had the deleted node
    // removed. They are not copied to the agent node list itself.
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

    // The outcome of the state dir copy is only logged. It never stops the upgrade, and
    // copyOldHomeStateDir returns true in every case anyway.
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

    if( !migrateAgent() )
    {
      throw new EMConfigException(ResourceBundleManager.getString("ERROR_UPGRADE_EM_CONFIG"));
    }
    // emdPropsFileName is reused to hold the targets.xml path so the messages below name the right
    // file.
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

    // Every failure leaves through EMConfigException, so reaching here means all steps succeeded.
    return true;
  }

  /**
   * Resets the agent time zone on each node when the current agent time zone region
   * does not validate, and in the case of a cluster copies the state directory to the other nodes.
   * @return false if copying to the cluster fails, true otherwise.
   */
  boolean updatePropsFile()
  {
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
      // Without a cluster there is exactly one node and one SID, so the loop body runs once.
      nodeList[0] = ClusterUtil.getLocalNode(false);

      sidList    = new String[1];
      sidList[0] = ParamsManager.getLocalSID(false);
      hostName   = ParamsManager.getLocalHost();

      emStateDir        = FileUtil.getStateDir(oh, hostName, localNode,
                                               ParamsManager.getParam("DB_UNIQUE_NAME"));
      emdPropertiesFile = emStateDir + File.separator + IEMCAConstants.EMD_PROPS;
    }
    
    // The time zone region is read from the local node's emd.properties. The same value is used to
    // decide the reset for every node below.
    String curAgtTzRgn = FileUtil.getProperties(emdPropertiesFile).getProperty("agentTZRegion"); 
    // This is the JVM's default zone ID, for example "America/New_York". It is used only as a
    // fallback if resettz leaves agentTZRegion empty.
    String actualTzRgn = java.util.TimeZone.getDefault().getID();
    boolean updateTZ = false;
    
    // The time zone is validated only when both flags are set. Otherwise updateTZ stays false and
    // no node is reset.
    if((ParamsManager.getFlag("dbcontrol")) && ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED") ){
    	//Validate the TimeZone only for a configured dbcontrol
    	updateTZ = validateTimeZone(oh, actualTzRgn, curAgtTzRgn, localSID);	
    }
    // The state dir and emd.properties paths computed above are overwritten here for each node.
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

      if( updateTZ )
      {
		updateTimeZone(oh, emStateDir, actualTzRgn, localSID);
      }

      // A nonzero result from copyDirsToCluster aborts with false. Nodes after the failing one are
      // neither reset nor copied.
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
      // For source homes that are not pre-11.2, this entry is overwritten with the db unique name.
      // The getStateDir call below then receives the name rather than the SID.
      if(!isPre112Home)
      {
        // For source homes that are not pre-11.2, the state dir is named after
        // the db unique name instead of the SID.
        sidList[cntr] = dbName;
      }
      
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
      
      File emSysmanServerDirFile = new File(emSysmanServerDirSrc);
      // The wallets and the b64 files are looked for only when the source sysman server dir
      // exists. Otherwise this node is skipped with a log entry.
      if(emSysmanServerDirFile.isDirectory()){
          try{
	          // Copy failures are logged and the loop continues, so this method always returns
	          // true.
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
	      
	      // File.list() returns null when the path is not a directory or cannot be read. In that
	      // case no config files are copied.
	      String[] files = (new File(emSysmanCfgDirSrc)).list();
	      if(files != null){
		      for(int cntr1=0; cntr1<files.length; cntr1++){
			      // Only files in the config dir whose names start with "b64" are copied. Other
			      // files are left in the new home as they are.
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

    return true;
  }

  boolean validateTimeZone(String oh, String actualTzRgn, String curAgtTzRgn, String localSID){
  
    boolean updateTZ = false;
    m_logger.log(Level.CONFIG, "Executing emdctl validateTZ agent " + curAgtTzRgn + " to check if we have to reset tz or not.");
    // emdctl succeeding means the stored region is valid. Negating it makes true mean "reset
    // needed".
    updateTZ = !PlatformInterface.executeEMDCTL(new String[]{"validateTZ", "agent", curAgtTzRgn}, true, oh);
    m_logger.log(Level.CONFIG, "Result of agent timeZone validataion: "+updateTZ);
    return updateTZ;      
  }

  boolean updateTimeZone(String oh, String emStateDir, String curTzRgn, String localSID){
  // Run emctl resettz agent, then store the resulting agent time zone region in the repository
      if(PlatformInterface.executeEMCTL(new String[]{"resettz", "agent"} , null, emStateDir, oh)){
        m_logger.log(Level.CONFIG, "emctl resettz agent for home: "+oh+" emState: "+emStateDir+" succeeded");
        // agentTZRegion would now have the correctValue 
        String emdPropertiesFile = emStateDir + File.separator + IEMCAConstants.EMD_PROPS;
        String tzRgn = FileUtil.getProperties(emdPropertiesFile).getProperty("agentTZRegion");
        // If resettz left agentTZRegion empty or absent, the JVM default zone is written to the
        // repository instead.
        if(tzRgn == null || tzRgn.length() == 0){
          tzRgn = curTzRgn;
        }
        // The result reports both steps: true only if resettz and the repository update both
        // succeeded.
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

    String agtTgtName    = TargetManager.getAgentTargetName(oh, emStateDir);
    // The engine is kept in the field, replacing any engine from an earlier call.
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
    m_logger.log(Level.CONFIG, "Executing sql: "+sql+ " to update timeZone");
    try{
      // Any exception from the SQL engine is logged at CONFIG and reported as false rather than
      // thrown.
      engine.executeSql(sql);
    }catch(Exception e){
      m_logger.log(Level.CONFIG, e.getMessage(), e);
      return false;
    }
    m_logger.log(Level.CONFIG, "Successfully updated the agentTZRgn "+tzRgn+" in the repository");
    return true;
  }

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
        // For pre-11.2 source homes the state dir is named after each node's SID. Once this is
        // set, later iterations set it again from their own SID.
        dbUniqueName = sidList[cntr];
      }

      //Copy the old home state dir from each node
      String fromState = FileUtil.getStateDir(fromHome, hostName, localNode,
                                              dbUniqueName);
      if(ParamsManager.isInPlaceUpgrade())
      {
        // For an in-place upgrade the old state is read from the ".upgrade" copy of the state dir.
        fromState = fromState + ".upgrade";
      }
      // Only a cluster pulls the state dir from the remote node. On a single node nothing is
      // copied.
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
    // success is never cleared, so the result is always true. Copy errors appear only in the log.
    return success;
  }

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
      // Pre-11.2 source homes name the old state dir after the node's SID. Later homes name it
      // after the db unique name.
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
      
      if(ParamsManager.isInPlaceUpgrade())
      {
        fromState = fromState + ".upgrade";
      }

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
      String agentStateDir = toState + File.separator + IEMCAConstants.SYSMAN_SERVER_DIR;
      File f = new File(agentStateDir);
      if (!f.exists()) {
        m_logger.log(Level.CONFIG, "Directory "+agentStateDir+" does not exists. Creating it");
        f.mkdirs();
      }
      
      // The first failed agent migration stops the loop with false. Later nodes are not migrated.
      if(!PlatformInterface.migrateAgent(localHome, fromHome, fromState, localHome, toState))
      {
        success = false;
        break;
      }


      // A failure to migrate collections only logs a warning and does not change the result.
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


}
