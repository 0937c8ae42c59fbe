package oracle.sysman.emcp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.jdk.Platform;
import oracle.sysman.emcp.exception.EMConfigException;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.target.ListenerTargetDiscovery;
import oracle.sysman.emcp.target.TargetManager;
import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.DBControlUtil;
import oracle.sysman.emcp.util.EMCALogManager;
import oracle.sysman.emcp.util.FileUtil;
import oracle.sysman.emcp.util.GeneralUtil;
import oracle.sysman.emcp.util.PlatformInterface;

public class EMAgentConfig
{
  private static Logger m_logger = EMCALogManager.getLogger();
  private static boolean onWindows = Platform.getCurPlatform() == 912;
  
  private boolean use102tgt = false;
  
  /**
   * Fills ParamsManager from the existing state dir: targets.xml, then email settings. Returns
   * false when targets cannot be listed, none are found, or required values are still missing. The
   * targets part is skipped under -upgrade.
   */
  boolean getExistingConfiguration(String oracleHome)
  {
    boolean isPre112Home = PlatformInterface.isPre112Home(oracleHome);
    String dbName = ParamsManager.getParam("DB_UNIQUE_NAME");
    boolean clusterConfig = ParamsManager.getFlag("-cluster");
    
    String sid = ParamsManager.getParam("CONFIG_SID");
    // An empty CONFIG_SID counts as unset.
    if ((sid == null) || (sid.length() == 0)) {
      sid = ParamsManager.getLocalSID(clusterConfig, ParamsManager.getParam("MODIFY_SID"));
    }
    String node = ParamsManager.getParam("CONFIG_NODE");
    String host = null;
    // An explicit CONFIG_NODE sets the host from that node. Otherwise both host and node are the
    // local ones.
    if ((node != null) && (node.length() != 0)) {
      host = ClusterUtil.getHostName(node);
    } else {
      host = ParamsManager.getLocalHost();
      node = ClusterUtil.getLocalNode(clusterConfig);
    }

    if (!ParamsManager.getFlag("-upgrade")) {
      m_logger.log(Level.CONFIG, "Examining existing configuration");
      
      // Before 11.2 the state dir is keyed by SID instead of DB_UNIQUE_NAME.
      if (isPre112Home) {
        dbName = sid;
      }
      String emCfgDir = FileUtil.getStateDir(oracleHome, host, node, dbName);
      // The EM home property is set only for the listing and is restored in finally, even when
      // listing throws. ORACLE_SID below is not restored.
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
      if ((targets == null) || (targets.length == 0)) {
        m_logger.log(Level.CONFIG, ResourceBundleManager.getString("ERROR_RETRIEVE_EXISTING_VALUES"));
        return false;
      }
      m_logger.log(Level.CONFIG, "Retrieving values from targets.xml");
      // For cluster, oracle_database and osm_instance targets, a later target of the same type
      // overwrites earlier values. For rac_database, SERVICE_NAME and GLOBAL_DB_UNIQUE_NAME are
      // filled only when still empty, so values already given win.
      for (int i = 0; i < targets.length; i++) {
        String type = targets[i].getType();
        String name = targets[i].getName();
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
          // use102tgt follows the last rac_database target seen under -addInst: true only when
          // that target has associated targets.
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
          if (ParamsManager.getFlag("db")) {
            ParamsManager.setFlag("asm_db", true);
          }
          ParamsManager.setParam("OracleHome", targets[i].getProperty("OracleHome"));
          ParamsManager.setParam("ASM_USER_NAME", targets[i].getProperty("UserName"));
          ParamsManager.setParam("ASM_USER_PWD", targets[i].getProperty("password"));
          ParamsManager.setParam("ASM_USER_ROLE", targets[i].getProperty("Role"));
          ParamsManager.setParam("ASM_PORT", targets[i].getProperty("Port"));
        }
        else if (type.equalsIgnoreCase(ListenerTargetDiscovery.ORACLE_LSNR)) {
          // Compares with PORT as it stands at this point in the loop, so a database target listed
          // after the listener does not count.
          String port = targets[i].getProperty("Port");
          if (port.equalsIgnoreCase(ParamsManager.getParam("PORT"))) {
            ParamsManager.setParam("LISTENER_OH", targets[i].getProperty(ListenerTargetDiscovery.ORACLE_HOME));
          }
        }
      }
      m_logger.log(Level.CONFIG, "Retrieved values from targets.xml");

      // Required after reading. Runs with asm but without db check only the ASM password and port.
      String[] params = {
        "CLUSTER_NAME", 
        "SERVICE_NAME", 
        "GLOBAL_DB_UNIQUE_NAME", 
        "DBSNMP_PWD" };
      if ((ParamsManager.getFlag("asm")) && (!ParamsManager.getFlag("db"))) {
        params = new String[] { "ASM_USER_PWD", "ASM_PORT" };
      }
      // A missing parameter makes retrieval return false instead of throwing.
      try {
        ParamsManager.checkParams(params);
        if (ParamsManager.getFlag("db"))
          ParamsManager.checkParam("PORT", 7, true);
      }
      catch (Exception e) {
        m_logger.log(Level.CONFIG, "Failed to retrieve all the required parameters");
        return false;
      }
    }

    
    // Runs even under -upgrade. Email values come from emd properties, and UPDATE_EMAIL is set
    // whatever those values are.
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
   * Non-cluster runs handle only the local host and SID. Cluster runs handle every node, or only
   * MODIFY_NODE and MODIFY_SID under -deleteInst. Stops at the first node that fails.
   */
  boolean deleteEMConfigFiles() throws EMConfigException
  {
    String[] nodeList = null;

    String[] removeDirNodeList = null;

    String[] sidList = null;
    ParamsManager.getParam("EM_HOME");
    
    String localhost = ParamsManager.getLocalHost();

    m_logger.log(Level.CONFIG, "Local host name: " + localhost);
    
    if (ParamsManager.getFlag("-cluster")) {
      // nodeList and sidList are read by the same index, so the SID list must be at least as long
      // as the node list.
      nodeList = ParamsManager.getNodeList();
      sidList = ParamsManager.getSIDList();
      
      // Taken before -deleteInst narrows nodeList, so removal of the single instance's files still
      // spans every cluster node.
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
    
    for (int i = 0; i < nodeList.length; i++) {
      if (!deleteEMFiles(localhost, nodeList[i], sidList[i], removeDirNodeList))
      {
        m_logger.log(Level.CONFIG, "Failed to remove state dirs");
        return false;
      }
    }
    return true;
  }


  
  boolean deleteEMFiles(String localhost, String node, String sid, String[] removeDirNodeList)
    throws EMConfigException
  {
    return deleteEMFiles(localhost, node, sid, removeDirNodeList, false);
  }

  
  /**
   * Returns false when the host cannot be resolved or a delete fails. Throws when the emkey copy
   * fails.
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
      


      
      // In a cluster run for the central agent alone, a SID missing from the DB Control SID list
      // has no DB Control state to keep, so its whole dir is deleted.
      if ((isCluster) && (central) && (!dbc)) {
        String[] dbcSids = ParamsManager.getDBCSIDList();
        deleteAllFile = !GeneralUtil.isElemInList(sid, dbcSids);
      }

      // The whole state dir goes when asked to, or when the requested modes cover everything
      // configured: central agent only and removing it, DB Control only and removing it, or both
      // modes requested.
      if ((deleteAllEMFiles) || (deleteAllFile) || (((isCentral) && (central) && (!isDBC)) || ((isDBC) && (dbc) && (!isCentral)) || (
        
        (dbc) && (central)) || ((isCentral && 
        (central) && (isDBC) && (dbc))))) {
        

        delFileList.add(removeDirName);
      }
      else if ((isDBC) && (dbc) && (isCentral) && (!central)) {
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
      String sysmanPwd = ParamsManager.getParam("SYSMAN_PWD");
      // In these modes the SYSMAN password comes from the emoms properties in the state dir, read
      // through ConfigManager, rather than from SYSMAN_PWD. This read happens before anything
      // below is deleted.
      if ((ParamsManager.getFlag("-deconfig")) || (ParamsManager.getFlag("-deleteInstMode")) || (ParamsManager.getFlag("-addInst")) || ((ParamsManager.getFlag("-upgrade")) && (!ParamsManager.getFlag("-config"))))
      {



        String emoms = removeDirName + File.separator + IEMCAConstants.EMOMS_PROPS;
        
        Properties decryptedProps = ConfigManager.processProperties(emoms, null);
        sysmanPwd = decryptedProps.getProperty("oracle.sysman.eml.mntr.emdRepPwd");
      }

      String localHost = ParamsManager.getLocalHost();
      String localNode = ClusterUtil.getLocalNode(true);
      boolean copyEmkey = true;
      // In a cluster the emkey is copied only when this node is the local node.
      if ((isCluster) && (!node.equalsIgnoreCase(localNode))) {
        copyEmkey = false;
      }
      m_logger.log(Level.CONFIG, "host: " + localHost + " node: " + node + " Local Node: " + localNode);
      
      // The emkey copy runs before any deletion; if it fails the method throws and nothing is
      // removed.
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
    // Cluster deletes go through ClusterUtil to every node in removeDirNodeList. Paths that are
    // neither a file nor a dir here are skipped. The first failure stops the loop.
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
  
  boolean updateDBControlPort(String emConfigDir, String port) {
    HashMap map = new HashMap();
    if ((port != null) && (port.length() != 0)) {
      map.put("%EM_UPLOAD_PORT%", port);

      boolean isSecure = ParamsManager.getFlag("IS_DBCONSOLE_SECURED");
      // The HTTPS upload port equals port only on a secured console. For example, port 1158
      // unsecured gives 1158 for HTTP and -1 for HTTPS.
      String httpsPort = isSecure ? port : "-1";
      m_logger.log(Level.CONFIG, "Setting https port as: " + httpsPort);
      map.put("%EM_UPLOAD_HTTPS_PORT%", httpsPort);
      map.put("%EM_HTTP_PORT%", port);
    }
    String fileName = emConfigDir + File.separator + IEMCAConstants.EMOMS_PROPS;
    // emoms is updated before emd. If emd fails, emoms keeps its new values. A null or empty port
    // gives an empty marker map.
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

  
  boolean updateOmsRecvDir(String emCfgDir, boolean comment) {
    String fileName = emCfgDir + File.separator + IEMCAConstants.EMD_PROPS;
    Properties props = new Properties();

    String omsRecvDir = emCfgDir + File.separator + IEMCAConstants.RECV_DIR;

    // The regex "\\\\" matches one backslash, so C:\em\recv becomes C:/em/recv.
    omsRecvDir = omsRecvDir.replaceAll("\\\\", "/");
    props.setProperty("omsRecvDir", omsRecvDir);
    
    // The property is written first and then commented out. Only the result of commenting is
    // returned.
    if (comment) {
      FileUtil.setProperties(fileName, props, true, "#");
      return FileUtil.commentProperties(fileName, props);
    }
    return FileUtil.setProperties(fileName, props, true, "#");
  }

  
  boolean reloadAgent(String oracleHome, String emHome) {
    // Non-cluster only. In a cluster this returns false without running emctl.
    if ((!ParamsManager.getFlag("-cluster")) && (PlatformInterface.executeEMCTL(new String[] { "reload" }, "", emHome, oracleHome))) {

      m_logger.log(Level.CONFIG, "emctl reload for home: " + oracleHome + " emState: " + emHome + " succeeded");
      


      return true;
    }
    return false;
  }

  
  /**
   * Cluster only. Outside a cluster this always returns false without running emctl.
   */
  boolean reloadAgent(String oracleHome, String emHome, String node) {
    
    String host = ClusterUtil.getHostName(node);
    String localNode = ClusterUtil.getLocalNode();
    String dbName = ParamsManager.getParam("DB_UNIQUE_NAME");
    if (ParamsManager.getFlag("-cluster"))
    {
      // On onWindows only the local node can be reloaded. Any other node, or a failed reload,
      // records a warning for its host and returns false.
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
      if (PlatformInterface.executeEMCTL(new String[] { "reload" }, new String[] { node }, new String[] { "" }, emHome, oracleHome, dbName, null))
      {




        m_logger.log(Level.CONFIG, "emctl reload for home: " + oracleHome + " emState: " + emHome + " on node: " + node + " succeeded");

        return true;
      }
    }

    return false;
  }

  
  /**
   * Does nothing in a cluster. Empty arguments fall back to parameters and local values.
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
   * Nodes without a state dir are skipped. A node's targets.xml is copied onto the same path here
   * before cleanup.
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

      if (!new File(emCfgDir).isDirectory())
      {
        m_logger.log(Level.CONFIG, emCfgDir + " not present.");
        continue;
      }
      String tgtXml = emCfgDir + File.separator + IEMCAConstants.TARGETS_XML;
      ClusterUtil.copyFileFromNode(nodeList[i], tgtXml, tgtXml);
      cleanupAgentImpl(oracleHome, emCfgDir, localSid);
    }
    return;
  }

  
  /**
   * A failed repository cleanup is only logged.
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
   * The node's SIDs are taken from the DB Control node and SID lists.
   */
  String addRacInstTarget(String oracleHome, String node, String sid) {
    String[] nodeList = ParamsManager.getDBCNodeList();
    String[] sidList = ParamsManager.getDBCSIDList();
    String[] nodeSids = ParamsManager.getSids(node, sid, nodeList, sidList);
    
    return addRacInstTarget(oracleHome, node, sid, nodeSids);
  }
}
