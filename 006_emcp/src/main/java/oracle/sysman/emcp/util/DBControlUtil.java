package oracle.sysman.emcp.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.jdk.Platform;
import oracle.sysman.emcp.IEMCAConstants;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.target.TargetManager;

/**
 * DBControlUtil class
 * This class contains all the routines to carry out dbcontrol common operations
 */
public class DBControlUtil
{
  private static Logger m_logger = EMCALogManager.getLogger();

  // 912 is the platform id of Windows
  private static boolean onWindows = (Platform.getCurPlatform() == 912);

  /**
   * This method  handles OMS/Agent stop operation during dbctrl setup - unconfig/scratch/upgrade logic.
   * @param localHost
   * @param dbUniqueName
   * @param oracleHome
   * @return boolean true - on success
   *         false - on failure
   */
  public static boolean stopOMS(String localHost, String dbUniqueName, String oracleHome)
  {
    boolean result = false;
    // Stop OMS
    m_logger.log(Level.INFO, ResourceBundleManager.getString("STOP_OMS"));
    if (onWindows)
      result = PlatformInterface.serviceCommand(1, localHost, dbUniqueName, oracleHome,
                                                dbUniqueName);
    else
      result = PlatformInterface.executeEMCTL(new String[] {"stop", "dbconsole"},
                                              dbUniqueName, oracleHome);
    
    //stop nmc-collector
    stopNmccollector(oracleHome, dbUniqueName, localHost);
    return result;
  }

  public static boolean stopOMS(String[] nodeList, String[] sidList, String oracleHome, String dbName)
  {
    boolean result = false;
    
    ArrayList cfgNodeList = new ArrayList(); 
    ArrayList cfgSidList = new ArrayList(); 
    // Only nodes whose state and OC4J directories exist are stopped; cfgNodeList and cfgSidList
    // are filled in matching order.
    getConfiguredDBCNodeSidList(nodeList, sidList, oracleHome, cfgNodeList, cfgSidList, dbName);

    String[]  cfgNodeArray = new String[cfgNodeList.size()];
    String[]  cfgSidArray = new String[cfgSidList.size()];
    cfgNodeList.toArray(cfgNodeArray);
    cfgSidList.toArray(cfgSidArray);

    // Stop OMS
    m_logger.log(Level.INFO, ResourceBundleManager.getString("STOP_OMS"));
    if (onWindows)
     result = PlatformInterface.serviceCommand(1, cfgNodeArray, cfgSidArray, oracleHome,
                                               dbName);
    else
      result = PlatformInterface.executeEMCTL(new String[] {"stop", "dbconsole"},
                                              cfgNodeArray, cfgSidArray, oracleHome, dbName);

    //stop nmc-collector
    stopNmccollector(oracleHome, cfgNodeArray, cfgSidArray, dbName);
    return result;
  }

  /**
   * This method  handles OMS/Agent start operation during dbctrl setup - unconfig/scratch/upgrade logic.
   * @param localHost      This parameter is unused variable for Windows environment as Windows service will come
   * up on
   * the same Host.
   * @param dbName
   * @param oracleHome
   * @return boolean true - on success
   *         false - on failure
   */
  public static boolean startOMS(String localHost, String dbName, String oracleHome)
  {
    m_logger.log(Level.INFO, ResourceBundleManager.getString("START_OMS"));
    if (onWindows)
      return PlatformInterface.serviceCommand(0, localHost,
                                              dbName, oracleHome, dbName);
    else
      return (PlatformInterface.executeEMCTL(new String[] {"start", "dbconsole"},
                                             dbName, oracleHome));
  }


  /**
   * This method  handles OMS/Agent start operation during dbctrl setup - unconfig/scratch/upgrade logic.
   * @param nodeList - HostName:Node List
   * @param oracleHome
   * @param sidList for RAC DB
   * @param dbName
   * @return boolean true - on Success
   *         false - on failure
   */
  public static boolean startOMS(String[] nodeList, String[] sidList, String oracleHome, String dbName, List failedNodeList)
  {
    ArrayList cfgNodeList = new ArrayList(); 
    ArrayList cfgSidList = new ArrayList(); 
    // Nodes without a dbconsole configuration are skipped; nodes that fail to start are reported
    // through failedNodeList.
    getConfiguredDBCNodeSidList(nodeList, sidList, oracleHome, cfgNodeList, cfgSidList, dbName);
     
    String[]  cfgNodeArray = new String[cfgNodeList.size()];
    String[]  cfgSidArray = new String[cfgSidList.size()];
    cfgNodeList.toArray(cfgNodeArray);
    cfgSidList.toArray(cfgSidArray);

    // Start OMS
    m_logger.log(Level.INFO, ResourceBundleManager.getString("START_OMS"));
    if (onWindows)
      return (PlatformInterface.serviceCommand(0, cfgNodeArray, cfgSidArray, oracleHome, dbName, failedNodeList));
    else
      return PlatformInterface.executeEMCTL(new String[] {"start", "dbconsole"}, 
                                            cfgNodeArray, cfgSidArray, null, oracleHome, dbName, failedNodeList);
  }

  /**
   * This method configures the emkey.
   * @param dbUniqueName
   * @param oracleHome
   * @param input
   * @return boolean true - on Success
   *         false - on failure
   */
  public static boolean configEmkey(String dbUniqueName, String oracleHome, String[] input)
  {

    String emKey = PlatformInterface.getEnvVar("EMKEY_LOCATION");
    String emkeyFileLoc = emKey+File.separator+"emkey.ora";

    m_logger.log(Level.CONFIG, "Value of EMKEY_LOCATION : "+emkeyFileLoc);

    //By Default the mode of emkey.ora is -repos

    boolean setReposMode  = true;

    // A key file that already exists at EMKEY_LOCATION switches off "-repos", so the key stays in
    // the file rather than being stored in the repository.
    if(emKey != null && emKey.length() != 0)
    {
      File f = new File(emkeyFileLoc);
      if(f.exists())
      {
        m_logger.log(Level.CONFIG, "emkey.ora exists in location: "+emkeyFileLoc);
        setReposMode = false;
      }
    }
    ArrayList cmdList = new ArrayList();
    cmdList.add("config");
    cmdList.add("emkey");
   
    if(setReposMode)
      cmdList.add("-repos");
    
    // The key file and "-force" are passed whenever EMKEY_LOCATION is set, even when the file was
    // not found and "-repos" is used.
    if(emKey != null && emKey.length() != 0)
    {
      cmdList.add("-emkeyfile");
      cmdList.add(emkeyFileLoc);
      cmdList.add("-force");
    }
    
    String[] command = new String[cmdList.size()];
    cmdList.toArray(command);

    m_logger.log(Level.CONFIG, "Configuring emkey");

    if (!PlatformInterface.executeEMCTL(command, true, dbUniqueName, null, oracleHome, input))
    {
      m_logger.log(Level.CONFIG, "Failed to configure emKey for dbUniqueName: " + dbUniqueName);
      return false;
    }
    m_logger.log(Level.CONFIG, "Successfully configured emKey for dbUniqueName: " + dbUniqueName);
    return true;
  }

  /**
   * This method  handles the securing of emkey.
   * @param oracleHome
   * @param  dbUniqueName
   * @param  sysman password
   * @return boolean true - on Success
   *         false - on failure
   */

  public static boolean secureEmkey(String oracleHome, String dbUniqueName, String sysmanPwd)
  {
   String mode = "-remove_from_repos";
   ArrayList cmdList = prepareEmkeyCmdList(dbUniqueName, mode);
   String[] command = new String[cmdList.size()];
   cmdList.toArray(command);

   if (!PlatformInterface.executeEMCTL(command, true, dbUniqueName, null, oracleHome, new String[] {sysmanPwd}))
   {
     m_logger.log(Level.INFO, ResourceBundleManager.getString("ERROR_SECURE_EMKEY"));
     return false;
   }
   m_logger.log(Level.CONFIG, ResourceBundleManager.getString("SUCC_REMOVE_EMKEY"));
   return true;
  }

  /**
   * copy emkey to the repository if it is not there yet.
   * @param oracleHome
   * @param dbUniqueName
   * @param sysman password 
   * @return boolean true - on Success
   *         false - on failure
   */
  public static boolean copyEmkeyToRepos(String dbUniqueName, String oracleHome, String sysmanPwd)
  {
   int exitValue;
   String[] input = new String[] {sysmanPwd};
   String[] command;
   ArrayList cmdList = new ArrayList();
   cmdList.add("status");
   cmdList.add("emkey");
   
   command = new String[cmdList.size()];
   cmdList.toArray(command);
   boolean status = true;
   
   // An exit value of 0 is taken to mean the key is not yet in the repository and triggers a copy;
   // 3 or 4, or -1 when emctl could not be run, count as failure, and any other value leaves status
   // true without copying.
   exitValue = PlatformInterface.executeEMCTLExitValue(command, true, dbUniqueName, null, oracleHome, input);
   if(exitValue == 0)
   {
     m_logger.log(Level.CONFIG, ResourceBundleManager.getString("EMKEY_NOT_IN_REPOS"));
     String mode = "-copy_to_repos";
     ArrayList cmdList1 = prepareEmkeyCmdList(dbUniqueName, mode);
     command = new String[cmdList1.size()];
     cmdList1.toArray(command);
     if (!PlatformInterface.executeEMCTL(command, true, dbUniqueName, null, oracleHome, input))
     {
       status = false;
       m_logger.log(Level.SEVERE, ResourceBundleManager.getString("ERROR_COPY_EMKEY_TO_REPOS",
                                                                  new String[] {oracleHome}));
     }
   }
   else if(exitValue == 3 || exitValue == 4 || exitValue == -1)
   {
     status = false;
     m_logger.log(Level.SEVERE, ResourceBundleManager.getString("ERROR_COPY_EMKEY_TO_REPOS",
                                                                new String[] {oracleHome}));
   }

   return status;
  }
  /**
   * This method prepares the emctl config emkey command
   * @param dbUniqueName
   * @param mode
   * @return arraylist for command line.
   */
  public static ArrayList prepareEmkeyCmdList(String dbUniqueName, String mode)
  {
    return prepareEmkeyCmdList(null, dbUniqueName,mode);
  }
  /**
   * This method prepares the emctl config emkey command
   * @param  host
   * @param dbUniqueName
   * @param mode
   * @return arraylist for command line.
   */
  public static ArrayList prepareEmkeyCmdList(String host,String dbUniqueName, String mode)
  {
    // A null or empty EMKEY_LOCATION still yields a path ending in the separator and "emkey.ora";
    // that path is only added to the command when the variable is non-empty, so the bare name
    // never reaches emctl.
    String emKey = PlatformInterface.getEnvVar("EMKEY_LOCATION");
    String emkeyFileLoc = emKey+File.separator+"emkey.ora";

    m_logger.log(Level.CONFIG, "Value of EMKEY_LOCATION : "+emkeyFileLoc);
    
    // By Default the mode of emkey.ora is -repos
    boolean setReposMode  = true;

    if(emKey != null && emKey.length() != 0)
    {
      File f = new File(emkeyFileLoc);
      if(f.exists())
      {
       m_logger.log(Level.CONFIG, "emkey.ora exists in location: "+emkeyFileLoc);
       setReposMode = false;
      }
    }

    ArrayList cmdList = new ArrayList();
    cmdList.add("config");
    cmdList.add("emkey");

    // With mode "-repos" the flag is dropped when emkey.ora already exists at EMKEY_LOCATION, so
    // the key is taken from the file; any other mode, such as "-remove_from_repos" or
    // "-copy_to_repos", is always passed through.
    if (mode.equals("-repos"))
    {
      if(setReposMode)
        cmdList.add(mode);
    }
    else
    {
      cmdList.add(mode);
    }
    
    // The key file options are added only for "-repos"; the remove and copy modes never carry
    // "-emkeyfile" or "-force".
    if(emKey != null && emKey.length() != 0 && mode.equals("-repos"))
    {
      cmdList.add("-emkeyfile");
      cmdList.add(emkeyFileLoc);
      cmdList.add("-force");
    }
    
    // Both host and dbUniqueName must be non-null for "-host" and "-sid" to be added; the
    // two-argument overload passes a null host, so its command targets no specific node.
    if(host != null && dbUniqueName != null)
    {
      cmdList.add("-host");
      cmdList.add(host);
      cmdList.add("-sid");
      cmdList.add(dbUniqueName);
    }
    
    return cmdList;
  }
  
  public static ArrayList preparePARDeployCmdList(String parDir)
  {
    //emctl deploy agent -action deploy -force -parDir parDir
   
    ArrayList cmdList = new ArrayList();
    cmdList.add("-action" );
    cmdList.add("deploy");
    cmdList.add("-parDir");
    cmdList.add(parDir);
    cmdList.add("-force");

    return cmdList;
  }

  
  /**
   * This method configures the emkey and secures the dbconsole.
   * @param localHost
   * @param dbUniqueName
   * @param oracleHome
   * @param sysmanPwd
   * @return boolean true - on success
   *         false - on failure
   */
  public static boolean secureDBConsole(String localHost, String dbUniqueName, String oracleHome,
                                        String sysmanPwd)
  {
    String localNode = ClusterUtil.getLocalNode();
    String     nodeHost = localHost;

    // In a CRS home, the cluster node name replaces the given host in the secure command when that
    // node name is known.
    if(ClusterUtil.isCRSHomeInstantaited(oracleHome))
    {
      if(localNode != null && localNode.length()!=0)
        nodeHost = localNode;
    }
    m_logger.log(Level.INFO, ResourceBundleManager.getString("SECURE_DBC_START"));
    String[] input = new String[] {sysmanPwd};

    ArrayList cmdList = prepareCmdList(nodeHost, dbUniqueName);
    String[] command = new String[cmdList.size()];
    cmdList.toArray(command);
    // The emkey has to be configured before "secure dbconsole" runs; if configuring it fails,
    // securing is skipped.
    if (!configEmkey(dbUniqueName, oracleHome,  input) )
    {
      m_logger.log(Level.WARNING, ResourceBundleManager.getString("CONFIG_EMKEY_SI_FAIL"));
      return false;
    }

    if (!PlatformInterface.executeEMCTL(command, true, dbUniqueName, null, oracleHome, input))
    {
      m_logger.log(Level.CONFIG, "Failed to secure dbconsole for host: " 
                   + localHost + " dbUniqueName: " + dbUniqueName);
      return false;
    }
    m_logger.log(Level.INFO, ResourceBundleManager.getString("SUCC_SECURE_DBC"));
    return true;
  }

  public static boolean[] secureDBConsole(String[] nodeList,String[] sidList, String oracleHome,
                                          String sysmanPwd, String dbUniqueName)
  {
    int cntr=0;
    // One status entry is kept per node, in the same order as nodeList. sidList must be at least
    // as long as nodeList, and an empty nodeList throws at sidList[0].
    boolean[] status = new boolean[nodeList.length];
    boolean   flag   = false; 
    m_logger.log(Level.INFO, ResourceBundleManager.getString("SECURE_DBC_START"));
    String[]  input = new String[] {sysmanPwd};
    String    host,node,sid;
    sid =  sidList[0];
    host =  ClusterUtil.getHostName(nodeList[0]);
    ClusterUtil.getLocalNode();

    for (cntr = 0; cntr < nodeList.length; cntr++)
    {
      node = nodeList[cntr];
      sid = sidList[cntr];
      m_logger.log(Level.CONFIG, "node: " + node + " sid: " + sid );
      
      host = ClusterUtil.getHostName(node);
      String stateDir = FileUtil.getStateDir(oracleHome,host,nodeList[cntr],dbUniqueName);
      String oc4jDir = FileUtil.getOC4JDir(oracleHome,host,node,dbUniqueName);

      String emoms = stateDir + File.separator + IEMCAConstants.EMOMS_PROPS;
      String emd = stateDir + File.separator + IEMCAConstants.EMD_PROPS;
      String http_web_site = oc4jDir + File.separator + IEMCAConstants.HTTP_WEB_SITE_XML_RELATIVE_PATH;

      ArrayList f1List = new ArrayList();

      f1List.add(emd);
      f1List.add(emoms);
      f1List.add(http_web_site);
      
      String[] getFileList = new String[f1List.size()];

      f1List.toArray(getFileList);
      
      // The node's emd, emoms and http-web-site files are copied here first so that emctl can
      // secure them locally; they are copied back to the node afterwards.
      if (!ClusterUtil.copyFilesFromNode(getFileList, node))
      {
        m_logger.log(Level.CONFIG, "Failed to copy files " + f1List + " from node " + node);
        status[cntr] = false;
        continue;
      }
      
      String mode =  "-repos";
      ArrayList cmdList = prepareEmkeyCmdList(node, dbUniqueName, mode);
      String [] command = new String[cmdList.size()];
      cmdList.toArray(command);

      if (!PlatformInterface.executeEMCTL(command, true, dbUniqueName, null, oracleHome, input))
      {
        m_logger.log(Level.WARNING, ResourceBundleManager.getString("CONFIG_EMKEY_RAC_FAIL",new String[]{node}));
        status[cntr] = false;
        continue;
      }
      
      cmdList = prepareCmdList(node, dbUniqueName);

      command = new String[cmdList.size()];
      cmdList.toArray(command);

      if (!PlatformInterface.executeEMCTL(command, true, dbUniqueName, null, oracleHome,input))
      {
        m_logger.log(Level.WARNING, ResourceBundleManager.getString("EM_SECURE_DBC_RAC_FAIL", 
                                                                   new String[]{node}));
        status[cntr] = false;
        continue;
      }
      
      //Copy the secured files back to the node
      String stateServerDir  = stateDir  + File.separator + IEMCAConstants.SYSMAN_SERVER_DIR;
      String oc4jServerDir   = oc4jDir  + File.separator + IEMCAConstants.OC4J_SERVER_DIR_RELATIVE_PATH;

      String b64LocalCertificate   = stateDir + File.separator + IEMCAConstants.B64_LOCAL_CERTIFICATE;
      String b64InternetCertificate = stateDir + File.separator + IEMCAConstants.B64_INTERNET_CERTIFICATE;
      String ewallet = stateDir + File.separator + IEMCAConstants.EWALLET;
      String repoconn = stateDir + File.separator + IEMCAConstants.REPO_CONN;
      String ewalletp12 = oc4jDir + File.separator + IEMCAConstants.EWALLET_RELATIVE_PATH;

      Properties emomsProps = FileUtil.getProperties(emoms);
      // The key file path is read from emoms.properties after securing; if the property is absent,
      // a null entry is added to the list of files copied back.
      String emkey = emomsProps.getProperty("oracle.sysman.emkeyfile");

      ArrayList f2List = new ArrayList();
  
      f2List.add(emd);
      f2List.add(emoms);
      f2List.add(http_web_site);
      f2List.add(b64LocalCertificate);
      f2List.add(b64InternetCertificate);
      f2List.add(ewallet);
      f2List.add(repoconn);
      f2List.add(ewalletp12); 
      f2List.add(emkey);

      String[] transFileList = new String[f2List.size()];

      f2List.toArray(transFileList);
      
      // A failure to create either directory is only logged; the copy below decides the node's
      // status.
      if (!ClusterUtil.createDirOnNode(oc4jServerDir, node))
      {
        m_logger.log(Level.CONFIG, "Failed to create directory " + oc4jServerDir + " on node " + node);
      }

      if (!ClusterUtil.createDirOnNode(stateServerDir, node))
      {
        m_logger.log(Level.CONFIG, "Failed to create directory " + stateServerDir + " on node " + node);
      }

      m_logger.log(Level.CONFIG, "Copying files: " + f2List + " to node: " + node);
      
      if(ClusterUtil.copyFilesToCluster(transFileList, new String[] {node}))
      {
        m_logger.log(Level.CONFIG, "Successfully secured dbconsole for node: " + 
                     node + " sid: " + sid);
        status[cntr] = true;
      }
      else
      {
        m_logger.log(Level.CONFIG, "Failed to copy files " + f2List + " to node " + node);
          status[cntr] = false;
      }
    }

    // This loop has no effect on the result, because the same array is returned whether or not an
    // entry is false.
    for(int i=0; i < status.length;i++)
    {
      if(!status[i])
      {
        return status;
      }
    }

    return status;
  }
  
  public static ArrayList prepareCmdList( String host, String dbUniqueName)
  {
  
    ArrayList cmdList = new ArrayList();
    cmdList.add("secure");
    cmdList.add("dbconsole");
  
    if(host != null && dbUniqueName != null )
    {
      cmdList.add("-host");
      cmdList.add(host);
      cmdList.add("-sid");
      cmdList.add(dbUniqueName);
    }
    return cmdList;
  }

  /**
   * Given the crs home, determines the eons port using "srvctl config ons"
   * or "srvctl config nodeapps" command.
   * @param crsHome CRS_HOME
   * @return  the eons port or null if indeterminate
   */
  public static String getEonsPort(String crsHome)
  {
    String eonsPort = null;
    String[] cmdArray = null;
    
    try
    {
      // HAS installs are queried with "srvctl config ons"; other cluster homes use "srvctl config
      // nodeapps -e", and their output uses a different key for the port.
      boolean isHAS = ClusterUtil.isHASInstalled(crsHome);
      
      if(isHAS)
      {
        cmdArray = new String[4];
        cmdArray[0] = "config";
        cmdArray[1] = "ons";
        cmdArray[2] = "-S";
        cmdArray[3] = "1";
      }
      else
      {
        cmdArray = new String[5];
        cmdArray[0] = "config";
        cmdArray[1] = "nodeapps";
        cmdArray[2] = "-e";
        cmdArray[3] = "-S";
        cmdArray[4] = "1";
      }
      
      String output = null;

      output = PlatformInterface.executeSRVCTL(cmdArray, true, crsHome);
      if(output != null)
      {
        if(isHAS)
        {
          // The port is the text between "emport={" and the next "}"; 8 is the length of
          // "emport={". If the marker is missing, indexOf returns -1 and the substring starts at
          // offset 7, so the result is wrong or an exception is caught below and null is returned.
          final int indexStart = output.indexOf("emport={");
          final int indexEnd   = output.indexOf("}", indexStart);
          eonsPort = output.substring(indexStart + 8, indexEnd);
        }
        else
        {
          // 6 is the length of "port={". For example, "port={6200}" yields "6200". A missing
          // marker gives an offset of 5 in the same way.
          final int indexStart = output.indexOf("port={");
          final int indexEnd   = output.indexOf("}", indexStart);
          eonsPort = output.substring(indexStart + 6, indexEnd);
        }
      }
    }
    catch(Exception e)
    {
      m_logger.log(Level.CONFIG,"Unable to get Eons Port: " + e.getLocalizedMessage());
      m_logger.log(Level.CONFIG, "Stack trace: " , e);
    }
    m_logger.log(Level.CONFIG, "Eons Port: " + eonsPort);
    return eonsPort;
  }

 
  /**
   * Checks whether any software library data directory is registered in the repository.
   * @return true if mgmt_swlib_data_directories has entries, false otherwise or on error
   */
  public static boolean isSwLibAlreadyConfigured(String oracleHome,String localSid,String host,String port,
                                 String serviceName,String sysmanPwd,boolean isCluster)
  { 
   SQLEngine engine =  GeneralUtil.initSQLEngine(oracleHome,localSid,"SYSMAN",sysmanPwd,host,port, serviceName,isCluster);

   if (engine == null)
   {
     m_logger.log(Level.WARNING, ResourceBundleManager.getString("ERROR_INIT_SQLENGINE"));
     return false;
   }
   
   try
    {  
     String querry = "select count(*) from mgmt_swlib_data_directories;";     
     String[] result = engine.executeQuery(querry);

     // The first result row reports false only when it holds a standalone 0, so a count such as
     // 10 is not taken as zero.
     if(result[0].matches("(?s).*\\b0\\b.*"))
     {
       return false;
     }
   }
   catch (Exception e)
    {
      m_logger.log(Level.CONFIG, e.getMessage(), e);
      return false;
    }              

   return true;
  }

  /**
   * This method checks if DBConsole is configured for any of the databases on the system
   * for the given $ORACLE_HOME.
   * @param SIDNames - SIDs for all the databases on the system
   * @param localHost  local host name
   * @param localNode  local node name for RAC
   * @param oracleHome   - ORACLE_HOME
   * @return boolean     - true if DBConsole has been configured
   * false if none of the databases are configured for dbConsole for the given ORACLE_HOME
   */
  public static boolean isAnyDBConsoleConfigured (String[]  SIDNames, String localHost,String localNode, String oracleHome)
  {
    if (SIDNames == null)
      return false;
    
    boolean isDBCConfigured = false;
    for (int i = 0; i < SIDNames.length; ++i)
    {
      if (isDBConsoleConfigured(SIDNames[i], localHost, localNode, oracleHome))
      {
        isDBCConfigured = true;
        break;
      }
    }
    return isDBCConfigured;
  }

  public static boolean isAnyDBConsoleConfigured (String SIDNames, String localHost,String localNode, String oracleHome)
  {
    if (SIDNames == null)
      return false;
    
    boolean isDBCConfigured = false;

    if (isDBConsoleConfigured(SIDNames, localHost, localNode, oracleHome))
    {
      isDBCConfigured = true;
    }
    return isDBCConfigured;
  }

  /**
   * Checks based on the presence of the state and OC4J directories for a given SID with given local host
   * @param SIDName     - 
   * @param localHost   - name
   * @param localNode   - name of the node
   * @param oracleHome  - ORACLE_HOME
   * @return boolean    - true if DBConsole has been configured
   *                      false if not for the given SID on localhost
   */
  public static boolean isDBConsoleConfigured (String SIDName, String localHost, String localNode, String oracleHome)
  {
    File    emconfigdir = new File(FileUtil.getStateDir(oracleHome, localHost,localNode, SIDName)); 
    File    oc4jconfigdir = new File(FileUtil.getOC4JDir(oracleHome,localHost,localNode,SIDName));
    boolean isDBCConfigured = emconfigdir.exists() && oc4jconfigdir.exists();

    m_logger.log(Level.CONFIG, "Sid: " + SIDName + " Host: " + localHost + " Node: " + localNode +
                 " OH: " + oracleHome + " isDBC: " + isDBCConfigured);
    return isDBCConfigured;
  }

  /**
   *  Returns REPOSITORY_URL cut off after its last "em".
  */ 
  public static String getRepositoryURL(Properties emdProps)
  {
   
   if (emdProps == null)
   {
      return "";
   }

   String repos_url = emdProps.getProperty("REPOSITORY_URL"); 
   // Everything after the last "em" is dropped, so the returned URL ends in "em"; a URL with no
   // "em" is returned unchanged. A missing REPOSITORY_URL property makes lastIndexOf throw on
   // null.
   int index  = repos_url.lastIndexOf("em");
   if (index == -1)
   {
     return repos_url;
   }
   return repos_url.substring(0,index + "em".length());
  }

  public static String createReposUrl(String oracleHome, String hostName, String port)
  {
   // The template is the EMD properties file with the ".emca" suffix under oracleHome. A null is
   // returned when the file cannot be read or it holds no REPOSITORY_URL.
   Properties  props = FileUtil.getProperties(oracleHome + File.separator + IEMCAConstants.EMD_PROPS + ".emca"); 
    
   if (props == null)
    return null;
   String repos_url = props.getProperty("REPOSITORY_URL");
   if (repos_url == null || repos_url.length() == 0)
    return null;
   // replaceAll treats its replacement as a regex replacement string, so a host name or port
   // containing "$" or "\" changes the result or throws an exception.
   repos_url = repos_url.replaceAll("%EM_REPOS_HOST%",hostName);
   repos_url = repos_url.replaceAll("%EM_UPLOAD_PORT%",port);
   return repos_url;
  }
  /**
  * This method is used to get the list of the configured nodes.
  * @param nodeList
  * @param sidList
  * @param oracleHome
  * @param retNodeList
  * @param retSidList
  * @param dbName
  */
 public static void getConfiguredDBCNodeSidList(String[] nodeList, String[] sidList, String oracleHome, 
                                                 ArrayList retNodeList, ArrayList retSidList, String dbName)
 {

   // When any input is empty or null, the method returns early and the output lists stay empty;
   // callers then act on zero nodes rather than on the full list.
   if ((nodeList == null) || (nodeList.length == 0)) return;

   if ((sidList == null) || (sidList.length == 0)) return;

   if (retNodeList == null || retSidList == null) return;

   if (oracleHome == null || oracleHome.length() == 0) return;

   for (int i = 0; i < nodeList.length; i++)
   {
     String hostName = ClusterUtil.getHostName(nodeList[i]);

     // Homes before 11.2 keep their state directory per SID; newer homes keep it per database
     // name, so dbName is used to check every node.
     boolean isPre112Home = PlatformInterface.isPre112Home(oracleHome);

     if (isPre112Home)
     {
       if (isDBConsoleConfigured(sidList[i], hostName, nodeList[i], oracleHome))
       {
         // DB control for this node has been configured
         // Add this node in node list
         retNodeList.add(nodeList[i]);
         // The node list and SID list are appended together, so index i in one always matches
         // index i in the other.
         retSidList.add(sidList[i]);
       } 
     }
     else
     {
       if (isDBConsoleConfigured(dbName, hostName, nodeList[i], oracleHome))
       {
         // DB control for this node has been configured
         // Add this node in node list

         retNodeList.add(nodeList[i]);

         retSidList.add(sidList[i]);
       }
     }
   }
 }
	/**
	 * This method is used to stop nmc-collector process running on the local host.
	 */
	static boolean stopNmccollector(String oracleHome, String sid, String host) {

		String node = ClusterUtil.getLocalNode();
		String emCfgDir = FileUtil.getStateDir(oracleHome, host, node, sid);

		// Only the first database target's Port is used; with no targets, the port passed on is
		// null.
		TargetInstance[] ti = TargetManager.listTargets("oracle_database",
				oracleHome, emCfgDir);
		String port = null;
		if(ti!=null && ti.length>0) {
			port = ti[0].getProperty("Port");
    }
		if(PlatformInterface.executeSgastop(oracleHome, host,
				sid, port)) {
      m_logger.log(Level.CONFIG,
				"Successfully stopped nmc-collector process");
      return true;
    }
    m_logger.log(Level.CONFIG, "Failed to stop nmc-collector process");
		return false;
	}

	/**
	 * This method is used to stop nmc-collector process running in each node of RAC.
	 */
	static boolean stopNmccollector(String oracleHome, String[] nodeList,
			String[] sidList, String dbName) {

		if ((nodeList == null) || (nodeList.length == 0)
				|| (sidList == null) || (sidList.length == 0)) {
			m_logger.log(Level.CONFIG, "Illegal arguments: ");
			return false;
		}
		TargetInstance[] ti = null;
		ArrayList ndList = new ArrayList();
		ArrayList sdList = new ArrayList();
		String port = null;
		boolean isPre112Home = PlatformInterface.isPre112Home(oracleHome);
		for (int i = 0; i < nodeList.length; i++) {
			// Pre-11.2 homes are keyed by the SID of each node, which overwrites dbName for the
			// rest of the loop.
			if (isPre112Home)
				dbName = sidList[i];
			String host = ClusterUtil.getHostName(nodeList[i]);
			String emCfgDir = FileUtil.getStateDir(oracleHome, host,
					nodeList[i], dbName);
			String tgtXml = emCfgDir + File.separator
					+ IEMCAConstants.TARGETS_XML;

			if (!ClusterUtil.isFile(nodeList[i], tgtXml)) {
        m_logger.log(Level.CONFIG, "File: " + tgtXml
						+ " not found on node: " + nodeList[i]);
        continue;
      }
			// targets.xml is copied from the node onto the same path locally so that TargetManager
			// can read it from emCfgDir.
			ClusterUtil.copyFileFromNode(nodeList[i], tgtXml, tgtXml);

			ti = TargetManager.listTargets("oracle_database", oracleHome, emCfgDir);
			if ((ti == null) || (ti.length <= 0))
				continue;
			for (int cntr = 0; cntr < ti.length; cntr++) {
				String sid = ti[cntr].getProperty("SID");
				// The first non-empty Port found is used for every node.
				if (port == null || port.length() == 0)
					port = ti[cntr].getProperty("Port");

				if ((sid != null) && (sid.length() > 0)) {
					ndList.add(nodeList[i]);
					sdList.add(sid);
				} else {
          m_logger.log(Level.CONFIG, "Invalid tgt: " + ti[cntr].getName());
        }
      }
    }
		// If no targets with a SID are found, the original node and SID lists are passed to
		// sgastop unchanged.
		if (ndList.size() > 0) {
      m_logger.log(Level.CONFIG, "New nodeList: "
					+ ndList.toString() + " sidList: " + sdList.toString());
      nodeList = new String[ndList.size()];
			sidList = new String[sdList.size()];
			ndList.toArray(nodeList);
			sdList.toArray(sidList);
		}

    if(PlatformInterface
				.executeSgastop(oracleHome, nodeList, sidList, port)) {
      m_logger.log(Level.CONFIG,
					"Successfully stopped nmc-collector process");
      return true;
    }
    m_logger
					.log(Level.CONFIG, "Failed to stop nmc-collector process");
		return false;
	}
}
