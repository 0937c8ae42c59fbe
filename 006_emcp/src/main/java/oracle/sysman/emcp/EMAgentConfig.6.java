package oracle.sysman.emcp;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.scan.ScanListener;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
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
import oracle.sysman.emcp.util.OUIInventoryUtil;

public class EMAgentConfig
{
  private static Logger m_logger = EMCALogManager.getLogger();

  private boolean use102tgt = false;
  private boolean use110tgt = false;

  /** ---- updateEmdProps() -------------------------------
   * This method sets all the properties in the emd.properties file.
   */
  boolean
  updateEmdProps()
  {
    String         emd_prop          = ParamsManager.getParam("EM_HOME") + File.separator + IEMCAConstants.EMD_PROPS;
    String         emd_prop_template = emd_prop + ".emca";
    File           emd               = new File(emd_prop_template);
    Properties     props             = new Properties();
    HashMap        map               = null;
    String         from_email;
    String         email;
    String         email_gateway;

    // A missing template returns false before emd.properties is touched.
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
      from_email = ParamsManager.getParam("MAIL_SERVER_SENDER_NAME");
      email = ParamsManager.getParam("EMAIL_ADDRESS");
      email_gateway = ParamsManager.getParam("MAIL_SERVER_NAME");

      // Null or empty values are skipped, so the template's own values remain in place.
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
    map = new HashMap();

    // Both markers resolve to the local host.
    map.put("%EM_REPOS_HOST%", localhost);

    map.put("%HOSTNAME%", localhost);

    
    m_logger.log(Level.CONFIG, ResourceBundleManager.getString("UPDATE_FILE", new String[]{emd_prop}));

    // Overwrite emd.properties with the template
    try
    {
      // The template is copied over emd.properties first, so every run starts from the template
      // and not from an earlier edited copy. If the step below fails, the file is left as the raw
      // template.
      FileUtil.copyFile(emd_prop_template, emd_prop, null, false);
    }
    catch (FileUtilException fue)
    {
      m_logger.log(Level.SEVERE, ResourceBundleManager.getString("ERROR_UPDATE", new String[]{emd_prop}));
      return false;
    }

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
    String oracleHome = ParamsManager.getParam("EM_HOME"); 
        
    //check if we are trying to config a 10.2GC or 11.1Grid agent
    boolean isCluster = ParamsManager.getFlag("-cluster");
    boolean isCentral = ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED");
    boolean isDBC = ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED");
    boolean central = ParamsManager.getFlag("centralAgent");
    boolean dbc = ParamsManager.getFlag("dbcontrol");
    boolean config = ParamsManager.getFlag("-config");

    // Agent version detection runs only when configuring a new central agent on a cluster. Both
    // searches run, so both flags can end up true. The flags are only ever set to true, so a true
    // value from an earlier call on this instance carries over.
    if (!isCentral && !isDBC && config && central && !dbc && isCluster)
    {
      String agtToCfg = ParamsManager.getParam("CENTRAL_AGT_HOME");
      //try finding 10.2GC
      HashMap centralAgentHomeMap = OUIInventoryUtil.getAllCentralAgentHomeLoc(oracleHome, "10.2.0.0.0");
      // A null map means no home of that version was found, and the flag stays as it was.
      if (centralAgentHomeMap != null)
      {
        for (Iterator it = centralAgentHomeMap.keySet().iterator(); it.hasNext();)
        {
          String loc = (String) it.next();
          // Paths are compared with arePathSame instead of string equality, so two spellings of
          // the same home match.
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
    m_logger.log(Level.CONFIG, "value for use102tgt: "+use102tgt);
    m_logger.log(Level.CONFIG, "value for use110tgt: "+use110tgt);

    TargetManager.setEMHomeProp(oracleHome);

    try
    {
      // All targets are removed first so targets.xml is rebuilt from scratch. If a later step
      // throws, the file keeps only the targets added before the failure.
      TargetManager.removeAllTargets(oracleHome, oracleHome);

      TargetInstance       target         = null;
      TargetProperties     props          = null;

      CompositeTarget      compMem;
      String               unique_name;
      String               lsnr_ora_dir;
      
      // If database node agent.
      if (ParamsManager.getFlag("db"))
      {
      unique_name = ParamsManager.getParam("GLOBAL_DB_UNIQUE_NAME");
      // We need this to distinguish multiple Oracle homes
      lsnr_ora_dir = ParamsManager.getListenerOraDir(ParamsManager.getListenerHome());

      if (ParamsManager.getFlag("-cluster")) // Clustered target 
      {
        // This is the cluster target name
        String clusterTgtName = ParamsManager.getParam("REP_DB_CLUSTER_TGT_NAME");
        // An unset or empty cluster target name falls back to CLUSTER_NAME.
        if (clusterTgtName == null || clusterTgtName.length() == 0)
        {
          clusterTgtName = ParamsManager.getParam("CLUSTER_NAME");
        }

        // =========================================================================
        // Add the host target as a member of the cluster.
        // =========================================================================
        target = TargetManager.createTarget("host", "%HOSTNAME%");

        // In the 10.2 format the host target also carries an associated cluster_instance entry
        // pointing at the cluster target.
        if (use102tgt)
        {
          m_logger.log(Level.CONFIG, "102tgt format, setting assocTgtInst for host target");
          target.addAssocTargetInstance(TargetManager.createAssocTargetInstance("cluster_instance", "cluster", clusterTgtName));
        }

        // Add the cluster membership to the target.
        compMem = TargetManager.createCompositeTarget("cluster", clusterTgtName, "cluster_member");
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

        // The database instance and rac_database targets are written here only when isCardinal is
        // false. Otherwise instantiateEMConfigFiles adds them node by node through
        // addRacInstAndDBTarget.
        if (!ClusterUtil.isCardinal(ParamsManager.getParam("DB_UNIQUE_NAME")))
        {
        // =========================================================================
        // Add the oracle_database instance target
        // =========================================================================
        target = TargetManager.createTarget("oracle_database", unique_name + "_" + "%EM_REPOS_SID%");
        props  = new TargetProperties();

        // The cluster branch writes markers such as %VIP% and %EM_REPOS_SID% instead of concrete
        // values. The single-instance branch below writes real host and SID values.
        props.setValue("MachineName", "%VIP%");
        props.setValue("Port", ParamsManager.getParam("PORT"));
        props.setValue("SID", "%EM_REPOS_SID%");
        props.setValue("OracleHome", ParamsManager.getParam("ORACLE_HOME"));
        props.setValue("UserName", "dbsnmp", true);
        props.setValue("password", ParamsManager.getParam("DBSNMP_PWD"), true);

        target.setProperties(props);

        // Add the rac_database membership.
        compMem = TargetManager.createCompositeTarget("rac_database", unique_name, "cluster_member");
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

        props.setValue("ClusterName", ParamsManager.getParam("CLUSTER_NAME"));
        props.setValue("ServiceName", ParamsManager.getParam("SERVICE_NAME"));
        target.setProperties(props);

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
        TargetManager.addTarget(target, oracleHome, oracleHome);

        // With the 11.0 target format, add the HAS target with its EONS port
         if(ClusterUtil.isHASInstalled(oracleHome))
         {
            // The HAS target is added only in the 11.0 format, even when HAS is installed.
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

        // The listener is dereferenced directly. A null result throws, and the catch below turns
        // that into a false return.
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
      return true;
    }
    catch(Exception e)
    {
      m_logger.log(Level.SEVERE, e.getLocalizedMessage());
      m_logger.log(Level.CONFIG, "Stack Trace: ", e);
      return false;
    }
    finally 
    {
      // Runs on every exit, including exceptions, so the EM home property set before the try is
      // always restored.
      TargetManager.restoreEMHomeProp();
    }
  }
  
  /**
   * Deploys the state directories for each node and SID, copies the install exclusion file across
   * the cluster, and adds the scan listener and per-node database targets. Returns false on the
   * first deploy or database target failure.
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
      copyDirNodeList = nodeList;
    
      // For a dbcontrol only configuration, take the node and SID lists from
      // the dbcontrol lists when they are present
      if(dbcontrol && !isDbControlReconfig && !centralAgent)
      {
    	  copyDirNodeList = ParamsManager.getDBCNodeList();
    	  sidList = ParamsManager.getDBCSIDList();
        
    	  if(copyDirNodeList == null || copyDirNodeList.length == 0)
    	  {
    		  copyDirNodeList = ParamsManager.getNodeList();
    		  sidList= ParamsManager.getSIDList();
    	  }
    	  nodeList = copyDirNodeList;
      }
      
      
     // Adding an instance narrows the work to the single node being modified. A null MODIFY_SID
     // falls back to DB_UNIQUE_NAME, but an empty one is used as it is.
     if(ParamsManager.getFlag("-addInst")) {
     	 nodeList = new String[1];
       sidList = new String[1];
    	 nodeList[0] = ParamsManager.getParam("MODIFY_NODE");
       if(ParamsManager.getParam("MODIFY_SID")!=null)
          sidList[0] = ParamsManager.getParam("MODIFY_SID");
       else
          sidList[0] = ParamsManager.getParam("DB_UNIQUE_NAME");
     }

     // This check comes after the add-instance branch, so when both flags are set the delete-mode
     // node and SID win.
     if(ParamsManager.getFlag("-deleteInstMode")) {
     	 nodeList = new String[1];
       sidList = new String[1];
    	 nodeList[0] = ParamsManager.getParam("DEL_ADD_INST_NODE"); 
       sidList[0] = ParamsManager.getParam("DEL_ADD_INST_SID"); 
     }
    }
    else
    {
      // Outside a cluster, copyDirNodeList stays null.
      nodeList = new String[1];
      sidList = new String[1];
      nodeList[0] = localhost;
      sidList[0] = ParamsManager.getLocalSID(false);
    }

    // Copy the state directories and files created for the current node
    for (int i = 0; i < nodeList.length; i++)
    {
      // nodeList and sidList are read in step, so sidList must be at least as long as nodeList. A
      // shorter list throws out of this method instead of returning false.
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
    // The exclusion file is copied only in cluster mode, and only to the nodes in nodeList.
    if (f.exists() && ParamsManager.getFlag("-cluster"))
    {
      ClusterUtil.copyFileToCluster(install_excl, nodeList); 
    }

    // Add the scan listener targets
    if (ParamsManager.getFlag("-cluster") && !ParamsManager.getFlag("-upgrade") || ParamsManager.getFlag("-upgrade") && ParamsManager.getFlag("-config"))
    {
      try
      {
        List scanListenerList = ClusterUtil.getScanListenerList();
        
        for (Iterator it=scanListenerList.iterator(); it.hasNext(); )
        {
          ScanListener sc = (ScanListener) it.next();
          String scanName = sc.getName();
        
          // strip of ora. and .lsnr from scanName
          scanName = scanName.substring(4,(scanName.length()-5));
          String node = ClusterUtil.getScanNodeList(sc);
        
          // When adding an instance, scan listeners on other nodes are skipped.
          if (ParamsManager.getFlag("-addInst") && !(node.equalsIgnoreCase(ParamsManager.getParam("MODIFY_NODE")))) 
             continue;
        
          m_logger.log(Level.CONFIG, "Adding scan listener target for node: " + node);
          // A failed scan listener is only logged and does not fail the method, unlike the
          // database targets below.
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
      
      if( ClusterUtil.isCardinal(ParamsManager.getParam("DB_UNIQUE_NAME")) )
      {
        configuredNodeList = ParamsManager.getConfiguredNodeList();
        configuredSidList = ParamsManager.getConfiguredSidList();

        // When adding an instance without MODIFY_SID, both lists become null and no database
        // targets are added.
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
            // configuredSidList is indexed alongside configuredNodeList and must be at least as
            // long.
            for (int i=0;i<configuredNodeList.length;i++)
            {
              m_logger.log(Level.CONFIG, "Adding rac_database and oracle_database target for node: " + configuredNodeList[i] + " sid: " +configuredSidList[i]);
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

}
