package oracle.sysman.emcp;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.scan.ScanListener;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emcp.exception.EMConfigException;
import oracle.sysman.emcp.exception.FileUtilException;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.target.ListenerTargetDiscovery;
import oracle.sysman.emcp.target.TargetDiscovery;
import oracle.sysman.emcp.target.TargetManager;
import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.DBControlUtil;
import oracle.sysman.emcp.util.EMCALogManager;
import oracle.sysman.emcp.util.FileUtil;
import oracle.sysman.emcp.util.MergeUtil;
import oracle.sysman.emcp.util.PlatformInterface;

/**
 * Agent-side configuration steps for upgrade and setup. All input comes from ParamsManager flags
 * and parameters.
 */
public class EMAgentConfig
{
  private static Logger   m_logger                                   = EMCALogManager.getLogger();

  /**
   * Rewrites the existing agent targets of every node for an upgrade, and adds missing listener
   * and ASM targets. Returns false at the first failure to list or modify targets; nodes already
   * handled keep their changes.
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

    boolean isOutOfPlace = !ParamsManager.isInPlaceUpgrade();

    // nodeList and sidList are read by the same index, so sidList must hold at least as many
    // entries as nodeList.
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
      TargetManager.setEMHomeProp(emCfgDir);
      // Set the ORACLE_SID
      System.setProperty("ORACLE_SID",sidList[lstCntr]);
      // List Target
      TargetInstance targets[] = null;
      // The finally restores the EM home property before any return, so it has to be set again
      // before targets are modified.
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
        TargetManager.restoreEMHomeProp();
      }

      // An empty listing stops the whole method. Targets already changed on earlier nodes stay
      // changed, and the SCAN listener step is skipped.
      if(targets == null || targets.length == 0)
      {
        m_logger.log(Level.CONFIG, ResourceBundleManager
          .getString("ERROR_RETRIEVE_EXISTING_VALUES"));
        return false;
      }

      // Call set prop and call modify target
      TargetManager.setEMHomeProp(emCfgDir);
      System.setProperty("ORACLE_SID",sidList[lstCntr]);
      try
      {
        boolean modifyLsnrTgt = false, modifyAsmTgt = false;
        ListenerTargetDiscovery.ListenerTarget listener = null;
        if(ParamsManager.getFlag("-cluster"))
          listener = ClusterUtil.getClusterListener(nodeList[lstCntr], nodeList, lsnrs);
        else
          listener = ParamsManager.getLocalListener();
        // The listener is resolved once per node. It is used both to match listener targets by
        // name and to add one when none matched.
        String lsnrName = listener.getListenerName();
        for(int tgtCntr = 0; tgtCntr < targets.length; tgtCntr++)
        {
          TargetProperties props = targets[tgtCntr].getProperties();
          String type = targets[tgtCntr].getType();
          String name = targets[tgtCntr].getName();
          //call modify target
          if(type.equalsIgnoreCase("cluster"))
          {
            String crsHome = ClusterUtil.getCRSHome();
            // With no CRS home, the cluster target is still modified, with its properties
            // unchanged.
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
            // Only an out-of-place upgrade moves the database target to the new home.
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
            props.setValue("ServiceName", serviceName);
            TargetManager.modifyTarget(targets[tgtCntr], oracleHome, emCfgDir);
          }
          else if(type.equalsIgnoreCase("osm_instance"))
          {
            //if asm instance is present, do: modify and reset the port field value.
            m_logger.log(Level.CONFIG, "Modifying ASM target");
            // Set for any existing ASM target, changed or not, so that the ASM target is not added
            // a second time below.
            modifyAsmTgt = true;

            String asm_oh = ParamsManager.getParam("ASM_OH");
            String asm_oh_set = props.getValue("OracleHome");
            if (asm_oh != null && (asm_oh.length() != 0))
            {
              // Port and home are only rewritten when the configured ASM home differs from the one
              // on the target. The port also needs a non-empty ASM_PORT.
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
            String lsnrNameSet = props.getValue(TargetDiscovery.LSNR_NAME);
            // With no PORT parameter, the first listener target seen supplies it, both for this
            // local and for ParamsManager. Targets processed after that point, on this node and on
            // later nodes, and the ASM port default further down then use that value.
            if(port == null || (port.length () == 0))
            {
              port = props.getValue("Port");
              ParamsManager.setParam("PORT", port);
            }
            if(ParamsManager.getFlag("-cluster"))
            {
              String machineName = props.getValue("Machine");
              String scanMachineName = ClusterUtil.getScanName();
              // Null-safe comparison. A listener target whose Machine equals the SCAN name is
              // never matched by port, only by name below.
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
            // Runs even when the port match above already rewrote this target, so one target may
            // be modified twice with the same listener values.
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

        // No existing listener target matched by port or name, so one is added for this node's
        // listener, named after the listener and host; "LISTENER" on "node1" gives
        // "LISTENER_node1".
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

        // A new ASM target is added only outside cluster mode, when the asm_db flag is set and
        // this node had no osm_instance target. Each missing parameter takes the default shown.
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

          // Outside cluster mode the node list holds only the local host. The target is named
          // after SID and host, e.g. "+ASM_host1".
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
      // Runs only for a cluster upgrade of a database. Failures here are logged and do not change
      // the result, which stays true.
      if(ParamsManager.getFlag("-cluster") && ParamsManager.getFlag("-upgrade") && ParamsManager.getFlag("db"))
      {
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
          // Keeps the name without its first four and last five characters; for a 20-character
          // name that is characters 4 through 14. A name shorter than nine characters throws,
          // which ends the loop through the outer catch while the method still returns true.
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
      m_logger.log(Level.CONFIG,"Failed to add scan listener targets"+e.getLocalizedMessage());
      m_logger.log (Level.CONFIG, "Stack trace: ", e);
    }

    return true;
  }

  /**
   * Merges emd.properties and emoms.properties from the source home's state directory into the EM
   * home's, node by node. Every node is processed; false is returned if any merge or port update
   * failed.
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
      // When isPre112Home holds, the source state directory is keyed by the node's SID instead of
      // the DB unique name.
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
        // The HTTPS port is only written after a successful merge, and only when this node has a
        // DBCONTROL_HTTP_PORT_ value. An unsecured console gets -1.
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
        String srcEmkeyFilePath = emomsProps.getProperty("oracle.sysman.emkeyfile");
        String dstEmkeyFilePath = dstEmcfgDir + File.separator + IEMCAConstants.EMKEY_ORA;
        //dest emkey.ora is written only when source has one
        if(srcEmkeyFilePath == null || (srcEmkeyFilePath.length() == 0));
        else
        {
          File emkey = new File(srcEmkeyFilePath);
          // A missing key file skips only the file copy; the repository copy below still runs.
          if (emkey.exists())
          {
            try
            {
              FileUtil.copyFile(srcEmkeyFilePath, dstEmkeyFilePath, null, false);
            }
            catch (FileUtilException fue)
            {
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
    return success;
  }

  /**
   * Updates emd.properties and targets.xml when the flag combination calls for it, then always
   * instantiates the EM config files. Throws EMConfigException at the first failing step, so later
   * steps do not run; otherwise returns true.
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

    // Unlike the targets.xml check below, this also covers adding dbcontrol to a home that has
    // only a central agent. In that case emd.properties is updated but targets.xml is not.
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

    if(instantiateFile ||
      (!isCentral && !isDBC && (central || dbc)) || (isDBC && dbc) || centralReconfig)
    {
      String fileName = ParamsManager.getParam("EM_HOME") + File.separator +
                        IEMCAConstants.TARGETS_XML;

      // Try to get the custom DB Cluster Target name if we are configuring the agent in RAC mode
      if (!isDBC && !isCentral && central && ParamsManager.getFlag("-config") && isCluster)
      {
        String localHost = ParamsManager.getLocalHost();
        String localNode = ClusterUtil.getLocalNode();
        String customCRS = getCustomTargetName("cluster", localNode, localHost);

        if (customCRS != null && customCRS.length() > 0)
        {
          ParamsManager.setParam("REP_DB_CLUSTER_TGT_NAME" , customCRS);
        }
      }

      if(!updateTargets())
      {
        String errorMessage =
        ResourceBundleManager.getString("ERROR_UPDATE", new String[] {fileName});
        throw new EMConfigException(errorMessage);
      }
      m_logger.log(Level.CONFIG, ResourceBundleManager
                                 .getString("UPDATE_FILE", new String[] {fileName}));
    }

    // Runs whatever the flags.
    if (!instantiateEMConfigFiles())
    {
      String errorMessage =
      ResourceBundleManager.getString("ERROR_INSTANTIATING_EM_CONFIG");
      throw new EMConfigException(errorMessage);
    }
    return true;

  }

}
