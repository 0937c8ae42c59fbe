/*
 * Sets up, removes and maintains the DB console's per-node state directories and its
 * emoms.properties file, picking one operation from flags held in ParamsManager. invoke first
 * checks that console work applies, then runs at most one perform method, chosen by a fixed flag
 * order. Configuration, add-instance, upgrade and migration toward the console all end in
 * performConfiguration. It rewrites emoms.properties from its .emca template, can remove old state
 * directories, then builds new ones from the OC4J_DBConsole template and writes ports into their
 * XML files. ParamsManager is the shared state: getExistingConfiguration loads values from an
 * existing emoms.properties that later steps read, so it runs first on the add-instance and
 * upgrade paths. The perform methods report failure by EMConfigException and the helpers by
 * returning false.
 */
package oracle.sysman.emcp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.util.jdk.Platform;
import oracle.sysman.emcp.exception.EMConfigException;
import oracle.sysman.emcp.exception.FileUtilException;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.EMCALogManager;
import oracle.sysman.emcp.util.FileUtil;
import oracle.sysman.emcp.util.GeneralUtil;
import oracle.sysman.emcp.util.PlatformInterface;
import oracle.sysman.emcp.util.PortManager;

/**
 *  CLASS: EMDBCConfig
 *      Contains the body of the work involved in setting up the
 *  EM DBConsole components.
 */

public class EMDBCConfig 
{
  
  // member variable   
  
  private static Logger m_logger = EMCALogManager.getLogger();
  
  /**
   * Passes null to the other constructor; neither constructor reads its argument or sets any
   * state, because the only field is the static logger.
   */
  public EMDBCConfig()
  {
    this( null );
  }
  
  public EMDBCConfig( Object obj )
  {
  }
  
  /**
   * Returns the constant 0 whatever the configuration or flags.
   */
  public int getWeight()
  {
    return 0;
  }
  
  /**
   * Has no effect; this class keeps no instance state that could be stopped or rolled back.
   */
  public void abort()
  {
  }
  
  /**
   * Calls the full overload with empty arguments; that overload reads none of its four parameters,
   * so both behave the same.
   */
  public boolean invoke() throws Exception
  {
    return invoke( null, 0, 0, null );
  }
  
  /**
   * Returns true on every normal exit; failures of the chosen operation reach the caller only as
   * exceptions thrown by the perform methods.
   */
  public boolean invoke( String actionID, int stepIndex, int microIndex, String argv ) throws Exception
  {
    
    EMCALogManager.logMetrics( "EM Database Control Config START" );
    // Migration toward the console counts as console work even when dbcontrol is unset, so toDBC
    // joins the gate below. Migration in the other direction still needs dbcontrol or
    // IS_DBCONTROL_CONFIGURED.
    boolean toDBC = ParamsManager.getFlag( "-migrate" ) && ParamsManager.getFlag( "migrateToDBControl" );
    
    if (ParamsManager.getFlag( "dbcontrol" ) || toDBC || ParamsManager.getFlag( "IS_DBCONTROL_CONFIGURED" ) )
    {
      // Mode flags are tested in a fixed order and only the first one set runs. For example, with
      // both -addInst and -config set, only performAddInstConfiguration runs, and it calls
      // performConfiguration itself. With no mode flag set, nothing runs and the method still
      // returns true.
      if (ParamsManager.getFlag("-deleteInst"))
      {
        performDeleteInstConfiguration();
      }
      else
      if (ParamsManager.getFlag("-addInst"))
      {
        performAddInstConfiguration();
      }
      else
      if (ParamsManager.getFlag("-deconfig"))
      {
        performDeconfiguration();
      }
      else
      if (ParamsManager.getFlag("-config"))
      {
        performConfiguration();
      } 
      else
      if (ParamsManager.getFlag("-reconfig"))
      {
        performReconfiguration();
      } 
      else
      if (ParamsManager.getFlag("-upgrade"))
      {
        performUpgrade();
      } 
      else
      if (ParamsManager.getFlag("-restore"))
      {
        performRestore();
      }
      else if (ParamsManager.getFlag("-migrate"))
      {
        performMigration();
      }
    }
    
    EMCALogManager.logMetrics( "EM Database Control Config END" );
    
    return true;
    
  }
  
  /**
   * Adds an instance in three steps: it reloads existing settings, copies state directories from
   * the modified node to the others, then reruns the full configuration in add-instance mode.
   * Nothing happens unless dbcontrol is set.
   */
  void performAddInstConfiguration() throws EMConfigException 
  {
    if (ParamsManager.getFlag( "dbcontrol" ))
    {
      String oracleHome = ParamsManager.getParam( "EM_HOME" );
      String[] nodeList =  ParamsManager.getDBCNodeList();
      ParamsManager.getDBCSIDList();

      String modifyNode = ParamsManager.getParam( "MODIFY_NODE" );
      String modifySid = ParamsManager.getParam( "MODIFY_SID" );
      String hostname = null;

      // In -deleteInstMode the node and SID come from the DEL_ADD_INST parameters instead, which
      // lets performDeleteInstConfiguration reuse this method for the surviving instance.
      if (ParamsManager.getFlag( "-deleteInstMode" ))
      {
        modifyNode = ParamsManager.getParam( "DEL_ADD_INST_NODE" );
        modifySid = ParamsManager.getParam( "DEL_ADD_INST_SID" );
      }

      // getExistingConfiguration loads SYSMAN_PWD, its encryption fields, DBID, PORT and
      // SERVICE_NAME into ParamsManager. updateEmomsProps reads those values later in this run, so
      // this call must come before performConfiguration.
      if (!getExistingConfiguration( oracleHome ))
      {
        // log error and return
        m_logger.log( Level.SEVERE, ResourceBundleManager.getString("ERROR_RETRIEVE_EXISTING_VALUES"));
        String errmsg = ResourceBundleManager.getString("ERROR_UPDATE_NODE", new String[] { ParamsManager.getParam( "MODIFY_NODE" )});
        throw new EMConfigException(errmsg);
      }
    
      // The copy is skipped when MULTIPLE_RAC_INSTANCES is set. Otherwise, for each node whose
      // state directory exists on the local filesystem, copyDirs gets that path with modifyNode as
      // source and the whole node list as targets. Directories that are absent are only logged.
      if (!ParamsManager.getFlag( "MULTIPLE_RAC_INSTANCES" ))
      {
        // copy the existing state dirs from the modified node to all nodes
        m_logger.log(Level.CONFIG, "Copying existing state dirs to new node");
        for (int i=0; i < nodeList.length; i++)
        {
          hostname = ClusterUtil.getHostName( nodeList[i] );
          String oc4jconfigdirpath  = FileUtil.getOC4JDir(oracleHome, hostname, nodeList[i], ParamsManager.getParam( "DB_UNIQUE_NAME") );
          File oc4jconfigdir = new File(oc4jconfigdirpath);
          if (!oc4jconfigdir.exists()) 
          {
            // skip it
            m_logger.log(Level.CONFIG, ResourceBundleManager.getString("FILE_NOT_EXIST", new String[] {oc4jconfigdirpath }));
          } 
          else 
          {
            ClusterUtil.copyDirs( oracleHome, 
                                  oc4jconfigdirpath, 
                                  modifyNode, // source node
                                  nodeList // target node
                                );
          }
        }
      }

      // A configuration failure is logged and replaced by an ERROR_UPDATE_NODE message naming
      // modifyNode, so the caller sees the node that failed rather than the inner cause.
      try
      {
        performConfiguration();
      }
      catch (EMConfigException emce)
      {
        // log error and return
        m_logger.log(Level.SEVERE, emce.getLocalizedMessage());
        String errmsg = ResourceBundleManager.getString("ERROR_UPDATE_NODE", new String[] { modifyNode });
        throw new EMConfigException(errmsg);
      }
    }
  }

  /**
   * Upgrades an existing console setup whose settings are read from the source home SRC_OH. For an
   * in-place upgrade, each state directory is first moved aside with an .upgrade suffix, and then
   * configuration is rerun. Nothing happens unless both dbcontrol and IS_DBCONTROL_CONFIGURED are
   * set.
   */
  void performUpgrade() throws EMConfigException 
  {
    String oracleHome = ParamsManager.getParam( "SRC_OH" );

    if (ParamsManager.getFlag( "dbcontrol" ) && ParamsManager.getFlag( "IS_DBCONTROL_CONFIGURED" ))
    {
      if (!getExistingConfiguration( oracleHome ))
      {
        m_logger.log( Level.SEVERE, ResourceBundleManager.getString("ERROR_RETRIEVE_EXISTING_VALUES"));
        throw new EMConfigException(ResourceBundleManager.getString("ERROR_UPGRADE_EM_CONFIG"));
      }
      else
      {
        // Without an in-place upgrade, the old state directories are left where they are and
        // configuration runs directly.
        if (ParamsManager.isInPlaceUpgrade())
        {
          String[] nodeList = null;
          String[] sidList = null;
          boolean success = true;

          if (ParamsManager.getFlag( "-cluster" ))
          {
            nodeList = ParamsManager.getDBCNodeList();
            sidList = ParamsManager.getDBCSIDList();
          }
          else
          {
            // Outside a cluster the loop runs once, for the local host and the local SID.
            nodeList = new String[]{ParamsManager.getLocalHost()};
            sidList = new String[]{ParamsManager.getLocalSID( false )};  
          }

          for (int i=0; i < nodeList.length; i++)
          {
            String hostName = null;
            String nodeName = null;

            // In a cluster each list entry is a node name and its host name is looked up. Outside
            // a cluster the entry is already the host, and the node is the local node.
            if (ParamsManager.getFlag( "-cluster" ))
            {
              hostName = ClusterUtil.getHostName( nodeList[i] );
              nodeName = nodeList[i];  
            }
            else
            {
              hostName = nodeList[i];
              nodeName = ClusterUtil.getLocalNode( false );  
            }


            boolean isPre112Home = PlatformInterface.isPre112Home( oracleHome );
            String dbName = ParamsManager.getParam( "DB_UNIQUE_NAME" );

            // When isPre112Home is true for the home, the directory is named by the SID at the
            // same index rather than DB_UNIQUE_NAME. So sidList must have at least as many entries
            // as nodeList.
            if(isPre112Home)
            {
                dbName = sidList[i]; 
            }

            String stateDir = FileUtil.getOC4JDir(
                                            oracleHome,
                                            hostName,
                                            nodeName, // local node
                                            dbName
                                                 );
            // For example, a state directory ending in _db1 is moved to the same path ending in
            // _db1.upgrade. During an in-place upgrade, instantiateOC4JConfigFiles later reads the
            // secure console files from that .upgrade copy.
            String destDir = stateDir + ".upgrade";

            if (ParamsManager.getFlag( "-cluster" ))
            {
              // A directory on shared storage is renamed once, locally. Otherwise any old .upgrade
              // directory is first removed from every node (a failure there is only logged), and
              // then the move is done on each node.
              boolean isShared = ClusterUtil.isShared( stateDir, nodeList, true );
              if (isShared)
              {
                if (!FileUtil.rename( stateDir, destDir )) success = false;
              }
              else
              {
                if (!ClusterUtil.removeDirsFromCluster( destDir, nodeList ))
                {
                  m_logger.log( Level.CONFIG, "Unable to remove directory " + destDir + " from the cluster" );
                }
    
                if (!ClusterUtil.moveFileOnNodes(
                                                nodeList,
                                                stateDir,
                                                destDir
                                           ))
                {
                  success = false;
                }
              }
            }
            else
            {
              if (!FileUtil.rename( stateDir, destDir )) success = false;
            }

            // The first failed move throws BACKUP_ERROR at once. Directories of later nodes stay
            // unmoved, and those of earlier nodes remain renamed.
            if (!success)
            {
              throw new EMConfigException(ResourceBundleManager.getString("BACKUP_ERROR", new String[] { stateDir }));
            }
          }
        } // end of is inplace upgrade
      }

      // Configuration runs whether or not the upgrade is in place. Its failure is logged and
      // rethrown as the general ERROR_UPGRADE_EM_CONFIG message.
      try
      {
        performConfiguration();
      }
      catch (EMConfigException emce)
      {
        // log error and return
        m_logger.log(Level.SEVERE, emce.getLocalizedMessage());
        throw new EMConfigException(ResourceBundleManager.getString("ERROR_UPGRADE_EM_CONFIG"));
      }
    }
  }

  /**
   * Restore only removes this home's state directories through performDeconfiguration, and reports
   * any failure as ERROR_RESTORE_EM_CONFIG. It runs only when dbcontrol and
   * IS_DBCONTROL_CONFIGURED are both set.
   */
  void performRestore() throws EMConfigException 
  {
    if (ParamsManager.getFlag( "dbcontrol" ) && ParamsManager.getFlag( "IS_DBCONTROL_CONFIGURED" ))
    {
      try
      {
        performDeconfiguration();
      }
      catch (EMConfigException emce)
      {
        // log error and return
        m_logger.log(Level.SEVERE, emce.getLocalizedMessage());
        throw new EMConfigException(ResourceBundleManager.getString("ERROR_RESTORE_EM_CONFIG"));
      }
    }
  }

  /**
   * Writes emoms.properties, then rebuilds the state directories, then deploys the extra
   * applications. Each step throws EMConfigException on failure, so later steps do not run after
   * an earlier one fails.
   */
  void performConfiguration() throws EMConfigException 
  {
      boolean dbControl = ParamsManager.getFlag("dbcontrol");
      boolean isDbc = ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED");
      boolean  isCentralReconfig = ParamsManager.getFlag("IS_CENTRAL_AGENT_RECONFIG");
      // reconfig is true when a central-agent reconfiguration is flagged, or when dbcontrol is
      // requested for a home already configured for it. For example, dbcontrol=true with
      // IS_DBCONTROL_CONFIGURED=true gives reconfig=true even without IS_CENTRAL_AGENT_RECONFIG.
      boolean reconfig = (isCentralReconfig) || (dbControl && isDbc);
      
      // Add-instance and delete-with-add runs must keep the directories of nodes that already
      // work, so they never take the deletion branch below.
      boolean addInst  = (ParamsManager.getFlag( "-addInst" ) || ParamsManager.getFlag( "-deleteInstMode" ));

      // The file steps run for dbcontrol, or for an existing configuration during a central-agent
      // reconfiguration. The application deployment further down needs dbcontrol alone.
      if (dbControl || (isDbc && isCentralReconfig))
      {
        String fileName = ParamsManager.getParam( "EM_HOME" ) + File.separator + IEMCAConstants.EMOMS_PROPS;

        if (!updateEmomsProps())
        {
          String errorMessage = ResourceBundleManager.getString("ERROR_UPDATE", new String[] { fileName });
          throw new EMConfigException(errorMessage);
        }
        
        /* On reconfiguration, remove the existing oc4j config directories
         * before they are created again.
         * For non-cluster environment, remove the local oc4j config directory.
         * For cluster environment, remove the oc4j config directories on all
         * nodes. 
         */
        if(!addInst && reconfig)
        {
          deleteOC4JDir();
        }

        // Next, create and copy the necessary DBConsole config files to the specified DB
        if (!instantiateOC4JConfigFiles())
        {
          String errorMessage = ResourceBundleManager.getString("ERROR_INSTANTIATING_OC4J_CONFIG");
          throw new EMConfigException(errorMessage);
        }

      }

      // deploy iSQLPlus and OC4J_Search
      if (ParamsManager.getFlag("dbcontrol"))
      {
        // deployNonEMApps returns true outside cluster mode, and inside it returns false only when
        // a host name cannot be resolved. Those are the only cases that can raise
        // ERROR_DEPLOY_CLASSES.
        if (!deployNonEMApps())
        {
          String errorMessage = ResourceBundleManager.getString("ERROR_DEPLOY_CLASSES");
          throw new EMConfigException(errorMessage);
        }
      }

  }

  /**
   * Removes the instance's state directory on MODIFY_NODE from the cluster. Unless
   * MULTIPLE_RAC_INSTANCES is set, it also passes the directories of the other SIDs to
   * removeDirsFromNodeIfNotCFS for that node. Nothing happens unless dbcontrol is set.
   */
  void performDeleteInstConfiguration() throws EMConfigException
  {
    if (ParamsManager.getFlag( "dbcontrol" ))
    {
      if (ParamsManager.getFlag( "-deleteInstMode" ))
      {
        String node = ParamsManager.getParam( "DEL_ADD_INST_NODE" );
        String sid = ParamsManager.getParam( "DEL_ADD_INST_SID" );
        m_logger.log(Level.CONFIG, "Performing del add inst operation for Node: "+node+" Sid: "+sid );
        // In delete-with-add mode, the instance named by DEL_ADD_INST_NODE and DEL_ADD_INST_SID is
        // configured before anything is removed. If that step fails, it throws and the old
        // directories stay in place.
        performAddInstConfiguration();
      }

      String hostname = null;
      // delete the old state directory in this case...
      m_logger.log(Level.CONFIG, "Removing state directories");
      hostname = ClusterUtil.getHostName(ParamsManager.getParam("MODIFY_NODE"));
      String[] nodeList = ParamsManager.getDBCNodeList();
      String[] sidList  = ParamsManager.getDBCSIDList();
    
      String oracleHome = ParamsManager.getParam( "EM_HOME" );
      // The path is built from MODIFY_NODE and DB_UNIQUE_NAME. An absent directory is only logged,
      // but a failed removal across the cluster throws ERROR_UPDATE_NODE.
      String oc4jconfigdirpath  = FileUtil.getOC4JDir(oracleHome, hostname, ParamsManager.getParam( "MODIFY_NODE" ), ParamsManager.getParam("DB_UNIQUE_NAME"));
      File oc4jconfigdir = new File(oc4jconfigdirpath);
      if (!oc4jconfigdir.exists()) 
      {
        // skip it
        m_logger.log(Level.CONFIG, ResourceBundleManager.getString("FILE_NOT_EXIST", new String[] {oc4jconfigdirpath }));
      } 
      else 
      {
        if (!ClusterUtil.removeDirsFromCluster( oc4jconfigdirpath, nodeList ))
        {
          String errmsg = ResourceBundleManager.getString("ERROR_UPDATE_NODE", new String[] { ParamsManager.getParam( "MODIFY_NODE" ) });
          throw new EMConfigException(errmsg);
        }
      }

      if (!ParamsManager.getFlag( "MULTIPLE_RAC_INSTANCES" ))
      {
        m_logger.log(Level.CONFIG, "Removing other state directories on the deleted node");
        for (int i=0; i < nodeList.length; i++)
        {
          // The entry whose SID matches MODIFY_SID under GeneralUtil.sidCompare is skipped. For
          // every other index, the directory path built from that node is removed from MODIFY_NODE
          // only. sidList is indexed by nodeList's index, so it needs at least as many entries.
          if (!GeneralUtil.sidCompare(sidList[i],ParamsManager.getParam( "MODIFY_SID" )))
          {
            hostname = ClusterUtil.getHostName( nodeList[i] );
            oc4jconfigdirpath  = FileUtil.getOC4JDir(oracleHome, hostname,nodeList[i], ParamsManager.getParam( "DB_UNIQUE_NAME" ) );
            oc4jconfigdir = new File(oc4jconfigdirpath);
            if (!oc4jconfigdir.exists()) {
              // skip it
              m_logger.log(Level.CONFIG, ResourceBundleManager.getString("FILE_NOT_EXIST", new String[] {oc4jconfigdirpath }));
            } else {
              ClusterUtil.removeDirsFromNodeIfNotCFS( oc4jconfigdirpath, ParamsManager.getParam( "MODIFY_NODE") , nodeList );
            }
          }
        }
      }
    }
  }

  /**
   * Deletes state directories through deleteOC4JDir when dbcontrol is set. db only chooses the
   * name shown in the error message: DB_UNIQUE_NAME in a cluster, SID otherwise.
   */
  void performDeconfiguration() throws EMConfigException
  {
    if (ParamsManager.getFlag( "dbcontrol" ))
    {
        String db = null;
        if( ParamsManager.getFlag( "-cluster") ) 
        {
           db = ParamsManager.getParam( "DB_UNIQUE_NAME" );
        }
        else
        {
           db = ParamsManager.getParam("SID" );
        }
        if (!deleteOC4JDir())
        {
            String errmsg = ResourceBundleManager.getString("ERROR_DECONFIGURE_DB", new String[] { db });
          throw new EMConfigException(errmsg);
        }
    }
  }

    
  /**
   *  The method migrates the DBConsole configuration to Central Agent
   *  and vice versa.
   */
  void performMigration() throws EMConfigException
  {
    boolean fromDBControl = ParamsManager.getFlag( "migrateFromDBControl" ); 
    boolean toDBControl   = ParamsManager.getFlag( "migrateToDBControl" );

    boolean dbcMode = ParamsManager.getFlag( "dbcontrol" ); 
    boolean centralMode = ParamsManager.getFlag( "centralAgent" );

    // Both mode flags are forced on so that performConfiguration and performDeconfiguration, which
    // test dbcontrol, take their console branches. The original values are saved beforehand.
    ParamsManager.setFlag( "dbcontrol", true );
    ParamsManager.setFlag( "centralAgent", true );

    // migrateFromDBControl is tested first, so it wins when both migration flags are set. With
    // neither set, only the flag changes happen.
    if (fromDBControl)
    {
      performDeconfiguration();
    }
    else
    if (toDBControl)
    {
      performConfiguration();
    } 

    // The saved values are restored only on a normal return. If the called method throws,
    // dbcontrol and centralAgent stay true in ParamsManager.
    ParamsManager.setFlag( "dbcontrol", dbcMode );
    ParamsManager.setFlag( "centralAgent", centralMode );
  }


  /**
   * Deletes the OC4J state directories named after DB_UNIQUE_NAME, on all
   * nodes for a clustered DB and on the local node for a single instance DB.
   */
  boolean deleteOC4JDir()
  {
      String oracleHome = ParamsManager.getParam( "EM_HOME" );
      boolean success = true;
      // delete the old state directory in this case...
    m_logger.log(Level.CONFIG, "Deleting state directories");
      // In a cluster the node list comes from getNodeList, not getDBCNodeList. Each existing
      // directory is removed from all listed nodes, and a failure marks the result false while the
      // loop goes on with the remaining nodes.
      if (ParamsManager.getFlag( "-cluster" ))
      {
        String[] nodeList = ParamsManager.getNodeList();
        ParamsManager.getSIDList();
      for (int i=0; i < nodeList.length; i++)
      {
          String hostname = ClusterUtil.getHostName( nodeList[i] );
          String oc4jconfigdirpath  = FileUtil.getOC4JDir(oracleHome, hostname, nodeList[i], ParamsManager.getParam( "DB_UNIQUE_NAME" ) );
          File oc4jconfigdir = new File(oc4jconfigdirpath);
          if (!oc4jconfigdir.exists()) {
              // skip it
            m_logger.log(Level.CONFIG, ResourceBundleManager.getString("FILE_NOT_EXIST", new String[] {oc4jconfigdirpath }));
        } 
        else 
        {
              if (!ClusterUtil.removeDirsFromCluster( oc4jconfigdirpath, nodeList ))
                {
          m_logger.log(Level.CONFIG, "Unable to delete: " + oc4jconfigdir.getAbsolutePath());
          success = false;
        }
          } 
      }
      }
      else
      {    
          // Outside a cluster only the local node's directory is removed. An exception during
          // deletion is logged and turned into a false result rather than thrown.
          String oc4jconfigdir  = FileUtil.getOC4JDir(oracleHome, ParamsManager.getLocalHost(), ClusterUtil.getLocalNode(false), ParamsManager.getParam( "DB_UNIQUE_NAME") );
          File oc4jconfigdirFile = new File( oc4jconfigdir );
          
        try {
            if( oc4jconfigdirFile.exists())
            {
            FileUtil.deleteDirectory(oc4jconfigdir);
            }
            else {
            m_logger.log(Level.CONFIG, ResourceBundleManager.getString("FILE_NOT_EXIST", new String[] {oc4jconfigdir }));
            }
        }
        catch (Exception e)
        {
        m_logger.log(Level.CONFIG, "Unable to delete "+oc4jconfigdirFile.getAbsolutePath());
          success = false;
        }    
      }
      
      // A missing directory counts as success, so the result is true when there was nothing to
      // delete.
      return success ;
  }

  /**
   * Changes ports of an existing setup. For each node and each of the HTTP, RMI and JMS files, it
   * compares the port stored in the XML with the requested parameter. It rewrites the file only
   * when both values are non-empty and differ. It returns at once when dbcontrol is set.
   */
  void performReconfiguration() throws EMConfigException
  {
    PortManager pm = new PortManager();
    
    //exit immediately in DB Control mode
    if(ParamsManager.getFlag( "dbcontrol" ))
    {
      return;
    }

      // Paths here are built from ORACLE_HOME, whereas the configuration path builds them from
      // EM_HOME.
      String oracleHome = ParamsManager.getParam("ORACLE_HOME");
      String[] nodeList = null;
      String[] sidList  = null;

    if (ParamsManager.getFlag( "-cluster" ))
      {
        nodeList = ParamsManager.getDBCNodeList();
        sidList = ParamsManager.getDBCSIDList();
      }
        else
      {
        nodeList = new String[]{ParamsManager.getLocalHost()};
        sidList = new String[]{ParamsManager.getLocalSID( false )};
      }
      
      for( int cntr = 0; cntr < nodeList.length; cntr ++ )
      {
    	  String hostName = null;
    	  String nodeName = null;
          if (ParamsManager.getFlag( "-cluster" ))
          {
            hostName = ClusterUtil.getHostName( nodeList[cntr] );
            nodeName = nodeList[cntr];  
          }
          else
          {
              hostName = nodeList[cntr];
              nodeName = ClusterUtil.getLocalNode( false ); 
          }
          
          // emoms.properties is read from the state directory given by getStateDir, while the
          // three XML files sit under the separate directory given by getOC4JDir, both for the
          // same node and DB_UNIQUE_NAME.
          String emcfgDir = FileUtil.getStateDir(
                                                oracleHome,
                                                   hostName, 
                                                   nodeName, 
                                                   ParamsManager.getParam( "DB_UNIQUE_NAME" )
                                                 );
          String oc4jDir  = FileUtil.getOC4JDir(
                                                 oracleHome,
                                                    hostName, 
                                                    nodeName, 
                                                    ParamsManager.getParam( "DB_UNIQUE_NAME" )
                                               );
          
          
          // Check DBC ports and update the corr. config files
          String emomsProps = emcfgDir + File.separator + IEMCAConstants.EMOMS_PROPS;
          String  httpSiteXml  = oc4jDir + File.separator + IEMCAConstants.HTTP_WEB_SITE_XML_RELATIVE_PATH;
          String jmsXml  = oc4jDir + File.separator + IEMCAConstants.JMS_XML_RELATIVE_PATH;
          String rmiXml  = oc4jDir + File.separator + IEMCAConstants.RMI_XML_RELATIVE_PATH;
          String fileList[] = null;
          // list collects only the files changed for this node, so propagation below copies
          // nothing when every port already matches.
          List  list = new ArrayList();
          
          //check for httpsite xml port
          Properties props = new Properties();
          // The current HTTP port is saved under the parameter ending in _OLD before any change,
          // even when no change follows. For example, DBCONTROL_HTTP_PORT_n1=5501 against a file
          // value of 1158 updates both emoms.properties and the XML. With the parameter unset or
          // equal to 1158, nothing is written.
          String curPort =  pm.findUsedPortsFromXML( httpSiteXml, "web-site", "port");
          String port =  ParamsManager.getParam( "DBCONTROL_HTTP_PORT_" + nodeList[cntr]);
          ParamsManager.setParam( "DBCONTROL_HTTP_PORT_" + nodeList[cntr]+"_OLD",  curPort);

          if ((port != null) && (port.length() != 0) 
                   &&  ((curPort != null) &&  (curPort.length() != 0)) && !port.equals(curPort)) 
          {          
              props.setProperty( "oracle.sysman.emSDK.svlt.ConsoleServerPort",port);
              boolean isSecure = ParamsManager.getFlag("IS_DBCONSOLE_SECURED");
              String httpsPort = (isSecure)? port: "-1";
        
              m_logger.log(Level.CONFIG, "Setting https port as: " + httpsPort);
              props.setProperty("oracle.sysman.emSDK.svlt.ConsoleServerHTTPSPort",  httpsPort);
              props.setProperty("oracle.sysman.emSDK.svlt.ConsoleServerHTTPSPort",  port);
              // emoms.properties is written before the XML. If the XML update then fails, the
              // properties file already holds the new port when the exception is thrown.
              if (!FileUtil.setProperties(emomsProps,props))
              {
              String errorMessage = ResourceBundleManager.getString("ERROR_UPDATE", new String[] { emomsProps });
                throw new EMConfigException(errorMessage);
              }
              list.add(emomsProps);  
              if (!FileUtil.modifyPortValuesInXML(httpSiteXml,"web-site", "port", port))
              {
              String errorMessage = ResourceBundleManager.getString("ERROR_UPDATE", new String[] { httpSiteXml });
                throw new EMConfigException(errorMessage);
              }
              list.add(httpSiteXml);  
          }
          
          //check for rmi ports
          curPort =  pm.findUsedPortsFromXML( rmiXml, "rmi-server", "port");
          // The requested RMI port is written to both the port and ssl-port attributes of
          // rmi-server, so the two always end up equal after a change.
          port =  ParamsManager.getParam( "RMI_PORT_" + nodeList[cntr]);
          if ((port != null) && (port.length() != 0) 
                   &&  ((curPort != null) &&  (curPort.length() != 0)) && !port.equals(curPort)) 
          {
            if (!FileUtil.modifyPortValuesInXML(rmiXml,"rmi-server", "port", port))
            {
              String errorMessage = ResourceBundleManager.getString("ERROR_UPDATE", new String[] { rmiXml });
                throw new EMConfigException(errorMessage);
              }
            if (!FileUtil.modifyPortValuesInXML(rmiXml,"rmi-server", "ssl-port", port))
            {
              String errorMessage = ResourceBundleManager.getString("ERROR_UPDATE", new String[] { rmiXml });
                throw new EMConfigException(errorMessage);
            }
              list.add(rmiXml);
          }
          
          //check for jms ports
          curPort =  pm.findUsedPortsFromXML( jmsXml, "jms-server", "port");
          // JMS follows the same rule, keyed by JMS_PORT_ plus the node list entry, and only the
          // port attribute of jms-server is changed.
          port =  ParamsManager.getParam( "JMS_PORT_" + nodeList[cntr]);
          if ((port != null) && (port.length() != 0) 
                   &&  ((curPort != null) &&  (curPort.length() != 0)) && !port.equals(curPort)) 
          {
            if (!FileUtil.modifyPortValuesInXML(jmsXml,"jms-server", "port", port))
            {
              String errorMessage = ResourceBundleManager.getString("ERROR_UPDATE", new String[] { jmsXml });
                throw new EMConfigException(errorMessage);
              }
              list.add(jmsXml);
          }
          
          //propagate files, if in cluster
          if (ParamsManager.getFlag( "-cluster") && (list.size() > 0))
          {
            // Only in a cluster are the changed files copied to every node in nodeList. One failed
            // copy throws, with all file names joined in the message.
            fileList = new String[list.size()];
            list.toArray(fileList);
            m_logger.log(Level.INFO, ResourceBundleManager.getString("PROPAGATE_FILES", new String[] { GeneralUtil.convertArrayToString(fileList) }));
            if(!ClusterUtil.copyFilesToCluster(fileList, nodeList))
            {
              String errorMessage = ResourceBundleManager.getString("ERROR_UPDATE", new String[] { GeneralUtil.convertArrayToString(fileList) });
              throw new EMConfigException(errorMessage);
            }
          }
      }
  }

  
  /**
   * Composes the emoms.properties file to be consumed by the OC4J and other EM components
   */
  boolean updateEmomsProps()
  {
    // Reads the .emca template next to emoms.properties and fills in repository connection
    // properties from ParamsManager. It then copies the template over emoms.properties and writes
    // the properties and host markers into that copy. It returns false if the template is missing
    // or unreadable, or if the copy or write fails.
    boolean addInstMode = ParamsManager.getFlag( "-addInst" ) || ParamsManager.getFlag( "-deleteInstMode" );
    String emoms_prop = ParamsManager.getParam( "EM_HOME") + File.separator + IEMCAConstants.EMOMS_PROPS;
    String emoms_prop_template =  emoms_prop + ".emca";
    File emoms = new File( emoms_prop_template );

    if (!emoms.exists())
    {
      m_logger.log(Level.SEVERE, ResourceBundleManager.getString("FILE_NOT_EXIST", new String[] { emoms_prop_template }));
      return false;
    }

    String rep_Desc = null;

    // A cluster gets a descriptor built from every node in getNodeList. A single instance gets one
    // from HOST, PORT, SERVICE_NAME and the local SID.
    if (ParamsManager.getFlag("-cluster"))
    {
      rep_Desc = ClusterUtil.getClusterDesc( ParamsManager.getNodeList(), ParamsManager.getParam("PORT"), ParamsManager.getParam("SERVICE_NAME") );
        }
        else
        {
      rep_Desc = GeneralUtil.getConnectDesc( ParamsManager.getParam( "HOST" ),ParamsManager.getParam("PORT"),ParamsManager.getParam("SERVICE_NAME"),ParamsManager.getLocalSID( false ) );
    }

    m_logger.log(Level.CONFIG, ResourceBundleManager.getString("UPDATE_FILE", new String[] {emoms_prop}));
    Properties emomsProps = FileUtil.getProperties(emoms_prop_template);
    if (emomsProps == null) 
        {
      m_logger.log(Level.SEVERE, ResourceBundleManager.getString("ERROR_READ_FILE", new String[] { emoms_prop_template }));
      return false;
        }

    emomsProps.setProperty("oracle.sysman.eml.mntr.emdRepPort",ParamsManager.getParam("PORT"));
    emomsProps.setProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor",rep_Desc );
    emomsProps.setProperty("oracle.sysman.eml.mntr.emdRepDBName",ParamsManager.getParam("GLOBAL_DB_UNIQUE_NAME"));
    if (ParamsManager.getFlag("-cluster"))
    {
      // In a cluster the SID is written as the %EM_REPOS_SID% marker. That marker is not one of
      // the keys put in the map below.
      emomsProps.setProperty("oracle.sysman.eml.mntr.emdRepSID","%EM_REPOS_SID%");
      emomsProps.setProperty("oracle.sysman.eml.mntr.emdRepRAC","TRUE");
    }
    else
    {
      emomsProps.setProperty("oracle.sysman.eml.mntr.emdRepSID",ParamsManager.getLocalSID( false ));
      emomsProps.setProperty("oracle.sysman.eml.mntr.emdRepRAC","FALSE");
    }
    emomsProps.setProperty("oracle.sysman.eml.mntr.emdRepUser","SYSMAN");

    String sysman_pwd = ParamsManager.getParam( "SYSMAN_PWD" );

    // A null or empty SYSMAN_PWD becomes the empty string, so setProperty never receives null,
    // which Properties rejects with an exception.
    if ((sysman_pwd == null) || (sysman_pwd.length() == 0))
    {
       sysman_pwd = "";
    }

    // Add-instance modes copy the password, its encryption flag and its seed as read back by
    // getExistingConfiguration, so the new file keeps the stored form. The seed line is written
    // only when a non-empty seed was found.
    if (addInstMode)
    {
      String encrypted = ParamsManager.getParam( "SYSMAN_PWD_ENCRYPTED" );
      if ((encrypted == null) || (encrypted.length() <= 0))
      {
        encrypted = "";
      }
  
      String seed = ParamsManager.getParam( "SYSMAN_PWD_KEY" );
      if ((seed == null) || (seed.length() <= 0))
      {
        seed = "";
      }
      emomsProps.setProperty( "oracle.sysman.eml.mntr.emdRepPwd", sysman_pwd );
      emomsProps.setProperty( "oracle.sysman.eml.mntr.emdRepPwdEncrypted", encrypted );
      
      if ((seed != null) && (seed.length() != 0) && !seed.equals(""))
      {
         emomsProps.setProperty("oracle.sysman.eml.mntr.emdRepPwdSeed", seed );
      }
    }

    // An upgrade overwrites both values: the password comes from SYSMAN_PWD and is marked not
    // encrypted. In upgrade runs, getExistingConfiguration puts the value returned by
    // processProperties into SYSMAN_PWD.
    if ( ParamsManager.getFlag( "-upgrade") )
    {
        emomsProps.setProperty("oracle.sysman.eml.mntr.emdRepPwdEncrypted", "FALSE");
        emomsProps.setProperty( "oracle.sysman.eml.mntr.emdRepPwd", sysman_pwd );
    }

    String localhost = ParamsManager.getLocalHost();
    // Both %EM_REPOS_HOST% and %HOSTNAME% map to the local host name, whatever HOST was used to
    // build the descriptor.
    HashMap map = new HashMap();
    map.put("%EM_REPOS_HOST%", localhost);
    map.put("%HOSTNAME%", localhost);

    // The DBID property is set only when a non-empty DBID parameter exists; otherwise the
    // template's own value, if any, stays.
    String dbid = ParamsManager.getParam( "DBID" );
    if ((dbid != null) && (dbid.length() > 0))
    {
        emomsProps.setProperty("oracle.sysman.eml.mntr.emdRepDBID", dbid);
    }
    
    try
    {
      // The template is copied first so the target file exists before setPropsReplaceMarkers edits
      // it. This method never writes to the template itself.
      FileUtil.copyFile(emoms_prop_template, emoms_prop, null, false);
        }
    catch (FileUtilException fue)
        {
      m_logger.log(Level.CONFIG, fue.getLocalizedMessage());
      return false;
        }

    if (!FileUtil.setPropsReplaceMarkers(emoms_prop, emomsProps, map))
        {
        return false;
        }
    
    // Outside add-instance modes, the password is also handed to ConfigManager.setEmConsolePwd for
    // EM_HOME, after the file has been written successfully.
    if( !addInstMode ) 
       ConfigManager.setEmConsolePwd( ParamsManager.getParam( "EM_HOME" ), sysman_pwd );

    return true;
  }

  
  /**
   * Creates the OC4J_DBConsole state directories for each node from the
   * OC4J_DBConsole template directory and sets the configured ports in them.
   */
  boolean instantiateOC4JConfigFiles()
  {

      String[] nodeList = null;
      String[] copyDirNodeList = null;
      String[] sidList  = null;
      
      String hostname = null;
      String oracleHome = ParamsManager.getParam( "EM_HOME" );  
      String localhost = ParamsManager.getLocalHost();
      
      // copyDirNodeList keeps the full node list for propagation, while nodeList may shrink to the
      // single added or re-added node. -addInst is tested before -deleteInstMode. Outside a
      // cluster copyDirNodeList stays null, but it is only read in cluster mode.
      if (ParamsManager.getFlag("-cluster"))
      {
        nodeList = ParamsManager.getDBCNodeList();
        sidList  =    ParamsManager.getDBCSIDList();
          copyDirNodeList = nodeList; // this remains UNCHANGED!
      if (ParamsManager.getFlag("-addInst"))
      {
            nodeList = new String[1];
          sidList = new String[1];
          nodeList[0] = ParamsManager.getParam( "MODIFY_NODE" );
          sidList[0] = ParamsManager.getParam( "MODIFY_SID" );
    
          }
        else if (ParamsManager.getFlag("-deleteInstMode"))
        {
          nodeList = new String[1];
          sidList = new String[1];
          nodeList[0] = ParamsManager.getParam( "DEL_ADD_INST_NODE" );
          sidList[0] = ParamsManager.getParam( "DEL_ADD_INST_SID" );
        }
          }
        else
          {
            nodeList = new String[1];
          sidList = new String[1];
          nodeList[0] = localhost;
          sidList[0] = ParamsManager.getLocalSID( false );
          }
      
      // localhostIsAdmin is set in the template's server.xml before the loop, so every copy made
      // below inherits it. If that fails, false is returned before any directory is created.
      String srcdir = oracleHome + File.separator + IEMCAConstants.OC4J_RELATIVE_PATH + File.separator + "OC4J_DBConsole";
      
      // Set localhostIsAdmin="true" in the template server.xml
      if(!FileUtil.setAttributeInXML( srcdir + File.separator + IEMCAConstants.SERVER_XML_RELATIVE_PATH ,  "application-server", "localhostIsAdmin", "true" )) 
      {
         m_logger.log(Level.CONFIG, "Failed to set value in server.xml for application-server tag");
         return false;
      }
      for (int i=0; i < nodeList.length; i++)
      {
    	String nodeName; 
    	if (ParamsManager.getFlag("-cluster"))
      	{
          hostname = ClusterUtil.getHostName( nodeList[i] );
          nodeName = nodeList[i];
      	}
        else
        {
          hostname = localhost;
          nodeName = ClusterUtil.getLocalNode(false); 
        }
        // A host name that cannot be resolved ends the method with false. Directories already
        // built for earlier nodes are left in place.
        if (hostname == null) return false;
      
      String destdir = FileUtil.getOC4JDir(oracleHome, hostname, nodeName, ParamsManager.getParam("DB_UNIQUE_NAME"));
      
        // Copy folders
        if (!copyOC4JDir(srcdir,destdir))
        {
         return false;
      }
      
      String install_excl = oracleHome + File.separator + IEMCAConstants.INSTALL_EXCL;
      String entryName = null; 
                  
      // install_excl gets one line per node naming the new directory. The name uses the node when
      // it is non-empty and isCRSHomeInstantaited is true, and the host otherwise. For example,
      // node n1 with DB_UNIQUE_NAME db1 gives OC4J_RELATIVE_PATH followed by
      // OC4J_DBConsole_n1_db1.
      if (nodeName != null && nodeName.length() != 0 && ClusterUtil.isCRSHomeInstantaited(oracleHome))
      {
              entryName = IEMCAConstants.OC4J_RELATIVE_PATH + File.separator + "OC4J_DBConsole" + "_" + nodeName + "_" +  ParamsManager.getParam( "DB_UNIQUE_NAME" );
      }
      else 
      {
      entryName = IEMCAConstants.OC4J_RELATIVE_PATH + File.separator + "OC4J_DBConsole" + "_" + hostname + "_" +  ParamsManager.getParam( "DB_UNIQUE_NAME" );
      }

      FileUtil.addLine(install_excl, entryName);
      // Replace ports in jms.xml, rmi.xml and http-web-site.xml
      if (!FileUtil.modifyPortValuesInXML(destdir + File.separator + IEMCAConstants.JMS_XML_RELATIVE_PATH, "jms-server", "port", ParamsManager.getParam( "JMS_PORT_" + nodeList[i] )))
      {
           return false;
      }
      // Each port comes from a parameter named after the node list entry, for example RMI_PORT_n1,
      // so one must exist for every node handled. Any failed write returns false at once.
      if (!FileUtil.modifyPortValuesInXML(destdir + File.separator + IEMCAConstants.RMI_XML_RELATIVE_PATH, "rmi-server", "port", ParamsManager.getParam( "RMI_PORT_" + nodeList[i] )))
      {
           return false;
      }
      if (!FileUtil.modifyPortValuesInXML(destdir + File.separator + IEMCAConstants.RMI_XML_RELATIVE_PATH, "rmi-server", "ssl-port", ParamsManager.getParam( "RMI_PORT_" + nodeList[i] )))
      {
           return false;
      }
      if (!FileUtil.modifyPortValuesInXML(destdir + File.separator + IEMCAConstants.HTTP_WEB_SITE_XML_RELATIVE_PATH, "web-site", "port", ParamsManager.getParam("DBCONTROL_HTTP_PORT_" + nodeList[i]))) 
      {
         return false;
      }
      
      /*
         * For upgrade case, copy the secure console files from the source
         * state directory.
         */
        boolean isUpgrade =  (ParamsManager.getFlag("-upgrade") && !ParamsManager.getFlag("-config"));
        // An upgrade is recognized only when -upgrade is set without -config, so a combined run
        // skips copying the secure files.
        if (isUpgrade)
      {
              String srcHome  = ParamsManager.getParam("SRC_OH");
            String oc4jDir =  destdir;
            // The source directory is first looked for by the SID at the same index. If that path
            // is absent on the local filesystem, DB_UNIQUE_NAME is used instead. In-place upgrades
            // then read from the .upgrade copy made by performUpgrade.
            String oc4jDirSrc = FileUtil.getOC4JDir(srcHome, hostname, nodeName, sidList[i]);
            File f = new File(oc4jDirSrc);
            if(!f.exists())
            {
                oc4jDirSrc = FileUtil.getOC4JDir(srcHome, hostname, nodeName, ParamsManager.getParam("DB_UNIQUE_NAME"));
            }            

            if (ParamsManager.isInPlaceUpgrade())
            {
                oc4jDirSrc = oc4jDirSrc + ".upgrade";
            }
            
            copySecureDBCFiles(oc4jDir, oc4jDirSrc, nodeName);
      }

        // Each finished directory is propagated to every node in copyDirNodeList. A non-zero
        // return code ends the method with false.
        if (ParamsManager.getFlag("-cluster") == true)
        {
          m_logger.log(Level.INFO, ResourceBundleManager.getString("PROPAGATE_FILES", new String[] {destdir}));
          int ret = ClusterUtil.copyDirsToCluster( oracleHome, destdir, copyDirNodeList );
          if(ret != 0)
         {
            return false;
         }
        }
    
      }
      return true;
  }

  /**
   * Copies the iSQLplus and OC4J_SEARCH application directories for each
   * node and propagates them to the cluster.
   */
  boolean deployNonEMApps()
  {
    if (!ParamsManager.getFlag( "-cluster" ))
    {
      // nothing to deploy outside cluster mode
      return true;
    }

    // Only cluster mode gets here. Each directory is named per host and propagated to the full
    // node list; with -addInst, directories are made only for the added node.
    String[] nodeList = ParamsManager.getNodeList();

    String[] copyDirNodeList = nodeList;

    String hostname = null;
    String oracleHome = ParamsManager.getParam( "EM_HOME" );

    if (ParamsManager.getFlag("-addInst"))
    {
        nodeList = new String[1];
      nodeList[0] = ParamsManager.getParam( "MODIFY_NODE" );
    }

    String isqlplusBaseDir = oracleHome + File.separator + IEMCAConstants.OC4J_RELATIVE_PATH + File.separator + "isqlplus";
    String searchBaseDir = oracleHome + File.separator + IEMCAConstants.OC4J_RELATIVE_PATH + File.separator + "OC4J_SEARCH";
    // Copy folders
    
    for (int i=0; i < nodeList.length; i++)
    {
      
      hostname = ClusterUtil.getHostName( nodeList[i] );
      
      if ( hostname == null ) return false;
      
      // Copy failures are logged, not returned, so only an unresolved host name makes this method
      // return false.
      if (!copyAndPropagateOC4JDir(isqlplusBaseDir, hostname, copyDirNodeList))
      {
        m_logger.log(Level.CONFIG, "Failed to copy isqlplus directory");
        // going to ignore this error
      }
      if (!copyAndPropagateOC4JDir(searchBaseDir, hostname, copyDirNodeList))
      {
        m_logger.log(Level.CONFIG, "Failed to copy OC4J_SEARCH directory");
        // going to ignore this error
      }
    }
    return true;
  }

  /**
   * Builds srcdir_hostname from the template, marks it with a succ.emca file and copies it to the
   * listed nodes. When both the directory and the marker already exist, it returns true without
   * copying or propagating.
   */
  boolean copyAndPropagateOC4JDir(
                                    String srcdir,
                                    String hostname, // the host name to which srcDir will be appended
                                    String[] copyDirNodeList
                                 )
    {
    // For example, a srcdir ending in isqlplus with host h1 gives a directory ending in
    // isqlplus_h1, and a marker file succ.emca inside it.
    String destdir = srcdir+"_"+hostname;
    File dirCreated = new File(destdir+File.separator+"succ.emca");

    File dest = new File(destdir);
    
    if (dest.exists() && dirCreated.exists())
      return true; // no need to copy in this case!
    
    m_logger.log(Level.CONFIG, "Directory '"+destdir+"' not previously created; it will be copied now.");
    if (!copyOC4JDir(srcdir, destdir))
      {
          return false;
        }
    
    m_logger.log(Level.INFO, ResourceBundleManager.getString("PROPAGATE_FILES", new String[] {destdir}));

    // A null node list returns false after the local copy is made, but before the marker is
    // created and before propagation.
    if (copyDirNodeList == null) 
      {
          return false;
        }
      // mark this location as successfully created so that the next time it can be skipped
      try
      {
        // The marker is created before propagation, and a failure to create it is only logged. In
        // that case the next run finds no marker and copies the directory again.
        dirCreated.createNewFile();
    }
      catch (Exception e)
      {
        m_logger.log(Level.CONFIG, "Could not create '"+dirCreated+"'");
      }
      // Propagation passes ORACLE_HOME, while the source paths given by callers in this class are
      // built from EM_HOME.
      int ret = ClusterUtil.copyDirsToCluster( ParamsManager.getParam("ORACLE_HOME"), destdir, copyDirNodeList );
        
      if(ret != 0)
      {
        return false;
      }
    
    return true;
    
  }
  
  /**
   * Copies the config, connectors, META-INF and application-deployments subdirectories and creates
   * applib, persistence, tldcache and log. It returns false only when srcdir is not a directory;
   * every copy or creation failure is just logged.
   */
  boolean copyOC4JDir(String srcdir, String destdir)
  {
    String subdir;
    if (!new File(srcdir).isDirectory())
    {
      m_logger.log(Level.CONFIG, "Source directory: " + srcdir + " does not exists. ");
      return false;
    }
    
    m_logger.log(Level.CONFIG,ResourceBundleManager.getString("COPY_OC4J_FILES_START", new String[] {srcdir, destdir}));
    
    // copy the OC4J files
    try
    {
        // Each subdirectory has its own try block, so a failed copy of one does not stop the
        // others.
        subdir = "config";
        FileUtil.copyFile(srcdir+File.separator+subdir,
                          destdir+File.separator+subdir,
                          null, true);
       // Restrict permissions of system-jazn-data.xml on non-Windows platforms
       if(Platform.getCurPlatform() != 912 )
       {
             // When the platform check passes, system-jazn-data.xml is set to mode 600, read and
             // write for its owner only, but only when both the file and /bin/chmod exist. Errors
             // are logged and ignored.
             String file = destdir+File.separator+subdir+File.separator+"system-jazn-data.xml";
             try
             {
                 File f = new File(file);
                 File f1 = new File("/bin/chmod");
                 if ((f.exists()) && (f1.exists()))                   
                 {
                   String cmd[] = {"/bin/chmod", "600", file};
                   PlatformInterface.executeCommand(cmd, null, null, true, false);
                }
             }
             catch (Exception e)
             {
                m_logger.log(Level.CONFIG, "Couldn't change permission of file: " + file);
             }
       } 
     }
    catch (Exception e)
    {
      m_logger.log(Level.WARNING,ResourceBundleManager.getString("ERROR_COPY_OC4J_FILES", new String[] {srcdir, destdir}));
    }
      try
      {
        subdir = "connectors";
        FileUtil.copyFile(srcdir+File.separator+subdir,
                          destdir+File.separator+subdir,
                          null, true);
      }
      catch (Exception e) {
        m_logger.log(Level.WARNING,ResourceBundleManager.getString("ERROR_COPY_OC4J_FILES", new String[] {srcdir, destdir}));
      }
    try {
      subdir = "META-INF";
      FileUtil.copyFile(srcdir+File.separator+subdir,
                        destdir+File.separator+subdir,
                        null, true);
    }
    catch (Exception e) {
      m_logger.log(Level.WARNING,ResourceBundleManager.getString("ERROR_COPY_OC4J_FILES", new String[] {srcdir, destdir}));
    }
    try {
      subdir = "application-deployments";
      FileUtil.copyFile(srcdir+File.separator+subdir,
                        destdir+File.separator+subdir,
                        null, true);
    }
    catch (Exception e) {
      m_logger.log(Level.WARNING,ResourceBundleManager.getString("ERROR_COPY_OC4J_FILES", new String[] {srcdir, destdir}));
    }
    m_logger.log(Level.CONFIG,ResourceBundleManager.getString("COPY_OC4J_FILES_FINISH"));
    
    // Create sub-dirs for: applib, persistence, tldcache, log, persistence
    try {
      // Missing directories are created with mkdirs, which also creates absent parents such as
      // destdir itself.
      subdir = "applib";
      File f = new File(destdir+File.separator+subdir);
      if (!f.exists())
      {
        f.mkdirs();
      }
      subdir = "persistence";
      f = new File(destdir+File.separator+subdir);
      if (!f.exists())
      {
        f.mkdirs();
      }
    }
    catch (Exception e) {
      m_logger.log(Level.SEVERE, ResourceBundleManager.getString("ERROR_CREATE_OC4J_SUBIDRS", new String[] {destdir}));
    }
    
    try {
      subdir = "tldcache";
      File f = new File(destdir+File.separator+subdir);
      if (!f.exists())
      {
        f.mkdirs();
      }
      subdir = "persistence";
      f = new File(destdir+File.separator+subdir);
      if (!f.exists())
      {
        f.mkdirs();
      }
    }
    catch (Exception e) {
      m_logger.log(Level.SEVERE, ResourceBundleManager.getString("ERROR_CREATE_OC4J_SUBIDRS", new String[] {destdir}));
    }
    
    try {
      subdir = "log";
      File f = new File(destdir+File.separator+subdir);
      if (!f.exists())
      {
        f.mkdirs();
      }
      subdir = "persistence";
      f = new File(destdir+File.separator+subdir);
      if (!f.exists())
      {
        f.mkdirs();
      }
    }
    catch (Exception e) {
      m_logger.log(Level.SEVERE, ResourceBundleManager.getString("ERROR_CREATE_OC4J_SUBIDRS", new String[] {destdir}));
    }
    
    return true;
  }

  /**
   * Reads the existing emoms.properties into ParamsManager: DBID, the password fields, PORT and
   * SERVICE_NAME. It returns false when the file cannot be read or a required parameter is still
   * missing afterwards.
   */
  boolean getExistingConfiguration( String oracleHome )
  {  
      boolean isPre112Home = PlatformInterface.isPre112Home( oracleHome );
      String dbName = ParamsManager.getParam( "DB_UNIQUE_NAME" );
      boolean clusterConfig = ParamsManager.getFlag( "-cluster" );

    //
    // get the correct SID and node, depending on whether we are
    // doing config or reconfig/add instances
    //
    String sid = ParamsManager.getParam( "CONFIG_SID" );
    // CONFIG_SID takes precedence when non-empty. Otherwise the local SID is used, chosen by
    // getLocalSID from the cluster flag and MODIFY_SID.
    String localSid = ParamsManager.getLocalSID( clusterConfig, ParamsManager.getParam( "MODIFY_SID" ) );

    if ((sid == null) || (sid.length() == 0))
          sid = localSid;

    String node = ParamsManager.getParam( "CONFIG_NODE" );
    String host = null;
    // Likewise, a non-empty CONFIG_NODE selects the node and its host. Without it, the local host
    // and local node are used.
    if ((node != null) && (node.length() != 0))
    {
      host = ClusterUtil.getHostName( node );
    }
    else
    {
      host = ParamsManager.getLocalHost();
      node = ClusterUtil.getLocalNode(clusterConfig);
    }
    
    m_logger.log(Level.CONFIG, "Examining existing configuration");

    if(isPre112Home)
    { //for pre11.2 home, db unique name is same as sid
        dbName = sid; 
    }
  
    String emCfgDir = FileUtil.getStateDir(oracleHome, host, node, dbName);

      String emoms = emCfgDir + File.separator + IEMCAConstants.EMOMS_PROPS;
      Properties emomsProps = FileUtil.getProperties(emoms);
      if (emomsProps == null)
      {
        m_logger.log(Level.SEVERE, ResourceBundleManager.getString("ERROR_READ_FILE", new String[] { emoms }));
        return false;
      }
      String dbid = emomsProps.getProperty("oracle.sysman.eml.mntr.emdRepDBID");
      if ((dbid != null) && (dbid.length() > 0))
      {
        ParamsManager.setParam("DBID", dbid);
      }

      // get the repository schema password and save it
      String sysman_pwd = emomsProps.getProperty("oracle.sysman.eml.mntr.emdRepPwd");
      String sysman_pwd_clear = null;
      
      // The value returned by ConfigManager.processProperties is stored as SYSMAN_PWD_CLEAR.
      // SYSMAN_PWD keeps the stored form, except in upgrades, where the processed value replaces
      // it so updateEmomsProps can write it with emdRepPwdEncrypted FALSE.
      Properties decryptedProps = ConfigManager.processProperties(emoms, null); // decrypt the password
      sysman_pwd_clear = decryptedProps.getProperty("oracle.sysman.eml.mntr.emdRepPwd");
      ParamsManager.setParam("SYSMAN_PWD_CLEAR", sysman_pwd_clear);

      if ( ParamsManager.getFlag( "-upgrade" ))
      {
          sysman_pwd = sysman_pwd_clear;
      }
            
      ParamsManager.setParam("SYSMAN_PWD", sysman_pwd);
      String encrypted = emomsProps.getProperty("oracle.sysman.eml.mntr.emdRepPwdEncrypted");
      String sysman_key = null;
      // Any value other than TRUE, case ignored, records FALSE, including when the property is
      // absent.
      if ("TRUE".equalsIgnoreCase(encrypted))
      {
        ParamsManager.setParam("SYSMAN_PWD_ENCRYPTED", "TRUE");
      }
      else
      {
        ParamsManager.setParam("SYSMAN_PWD_ENCRYPTED", "FALSE");
      }
      
      sysman_key = emomsProps.getProperty("oracle.sysman.eml.mntr.emdRepPwdSeed");
      if ((sysman_key != null) && (sysman_key.length() > 0))
      {
        ParamsManager.setParam("SYSMAN_PWD_KEY",  sysman_key);
      }

      // Setup the existing PORT info in case its different
      String db_port = emomsProps.getProperty("oracle.sysman.eml.mntr.emdRepPort");
      // A numeric stored port replaces PORT, except in an upgrade, where a numeric PORT already
      // given is kept. For example, a stored 1521 with PORT=1522 keeps 1522 under -upgrade, and
      // becomes 1521 otherwise.
      if ((db_port != null) && GeneralUtil.isANumber(db_port))
      {
          if ( ParamsManager.getFlag( "-upgrade" ))
          {
              String setDBPort = ParamsManager.getParam( "PORT" );
              if (!GeneralUtil.isANumber( setDBPort ))
              {
                  ParamsManager.setParam("PORT", db_port);
              }
          }
          else
          {
            ParamsManager.setParam("PORT", db_port);
          }
      }
      
      String serviceName = ParamsManager.getParam( "SERVICE_NAME" );

      try
      {
          // The database is queried for the service name only when SERVICE_NAME is null. It uses
          // ORACLE_HOME in upgrades and the given home otherwise. Any error is logged and
          // SERVICE_NAME stays unset.
          if (serviceName == null)
          {
        	String oh = oracleHome;
        	if ( ParamsManager.getFlag( "-upgrade" ) ) 
        	{
        		oh = ParamsManager.getParam("ORACLE_HOME");
        	}
            serviceName = (new DatabaseChecks( oh, localSid, ParamsManager.getParam( "SYS_PWD" )  )).getDbServiceName();
          }
          if (serviceName != null)
          ParamsManager.setParam("SERVICE_NAME", serviceName);
      }
      catch(Exception ex)
      {
          m_logger.log(Level.CONFIG, "Unable to get the serviceName", ex);
      }

      String[] params = null;
      
      // Required parameters depend on the mode. Add-instance modes need SYSMAN_PWD, DBID and
      // SERVICE_NAME, and upgrade needs SYSMAN_PWD and SERVICE_NAME. Other modes leave params
      // null, while PORT is checked separately in every mode.
      if ( !ParamsManager.getFlag( "-addInst" ) &&
           !ParamsManager.getFlag( "-deleteInstMode" ) )
      {
        
        if ( ParamsManager.getFlag( "-upgrade" ) )
        {
          params = new String[]{
                "SYSMAN_PWD",
                "SERVICE_NAME"
          };
        }
      }
      else
      {
        params = new String[]{
                "SYSMAN_PWD",
                "DBID",
                "SERVICE_NAME"
        };
      }
      
      // An exception from either check makes the method return false, which callers turn into an
      // EMConfigException.
      try
      {
        ParamsManager.checkParams( params );
        ParamsManager.checkParam( "PORT", 7, true );
      }
      catch (Exception e)
      {
        m_logger.log(Level.CONFIG, "Failed to retrieve all the required parameters");
        return false;
      }
      
    m_logger.log(Level.CONFIG, "Completed retrieval of existing configuration values");
    return true;
  }

  /**
   * Copies the server directory, the secure attribute and the ssl-config element of web-site from
   * the source state directory into the new one. In a cluster it first fetches the sources from
   * nodeName. Failures are only logged, and the result is true in every case, including an absent
   * source.
   */
  boolean copySecureDBCFiles(String oc4jDir, String oc4jDirSrc, String nodeName)
  {
      String oc4jServerDir = oc4jDir + File.separator + IEMCAConstants.OC4J_DBCONSOLE_SERVER_DIR;
      String oc4jServerDirSrc = oc4jDirSrc + File.separator + IEMCAConstants.OC4J_DBCONSOLE_SERVER_DIR;

      String httpFile = oc4jDir + File.separator + IEMCAConstants.HTTP_WEB_SITE_XML_RELATIVE_PATH;
      String httpFileSrc = oc4jDirSrc + File.separator + IEMCAConstants.HTTP_WEB_SITE_XML_RELATIVE_PATH;
      
      boolean isCluster = ParamsManager.getFlag( "-cluster" );
      boolean exists = false;
      
      if (isCluster)
      {
          // In a cluster the source directory is checked on nodeName; otherwise it is checked on
          // the local filesystem.
          exists = ClusterUtil.isDir(nodeName, oc4jServerDirSrc);
      }
      else
      {
        exists = new File(oc4jServerDirSrc).isDirectory();
      }
      
      if (exists)
      {
          // Source state files exist on node nodeName, hence copy it from there
          // Copy shadow directory if cluster
          if( isCluster )
          {
              if( ClusterUtil.copyDirFromNode( oc4jServerDirSrc, nodeName ) )
                  m_logger.log(Level.CONFIG, "Successfully copied all files under dir: " + oc4jServerDirSrc + " from node: " + nodeName );
              else
                  m_logger.log(Level.CONFIG, "Error copying all the files under dir: " + oc4jDirSrc + " from node: " + nodeName );
          }        

          try
          {
            FileUtil.copyFile( oc4jServerDirSrc, oc4jServerDir, null, true );
          }
          catch (FileUtilException fue)
          {
              m_logger.log(Level.CONFIG, "Failed to copy dir: " + oc4jServerDirSrc + " to: " + oc4jServerDir, fue);
          }

          if( isCluster )
          {
              // http-web-site.xml is fetched from nodeName to the same path locally, so the two
              // XML copies below can read a local source file.
              if( ClusterUtil.copyFileFromNode( nodeName, httpFileSrc, httpFileSrc ) )
                  m_logger.log(Level.CONFIG, "Successfully copied file: " + httpFileSrc + " from node: " + nodeName );
              else
                  m_logger.log(Level.CONFIG, "Error copying file: " + httpFileSrc + " from node: " + nodeName );
          }
          FileUtil.copyAttributeFromXml(httpFileSrc, httpFile, "web-site", "secure");
          FileUtil.copyNodeFromXml(httpFileSrc, httpFile, "web-site", "ssl-config");
      }
      return true;
  }
}
