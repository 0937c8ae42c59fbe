/*
 * Runs the post-configuration stage of a Database Control setup. invoke restores staged property
 * files, then uses the global ParamsManager flags to pick one action: start, add or delete an
 * instance, deconfigure, configure, reconfigure, upgrade, restore or migrate. It then runs the
 * matching perform method. Those methods secure the console on a single instance or on cluster
 * nodes, start it, and record ports, URLs and SID mappings in files under the home. They also
 * manage Windows services and shortcuts. Problems that should not stop the run are gathered in
 * instance fields and static flags, and invoke turns them into one EMConfigException after all
 * steps finish; other failures throw EMConfigException straight away.
 */
package oracle.sysman.emcp;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.util.jdk.Platform;
import oracle.sysman.emcp.exception.EMConfigException;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.DBControlUtil;
import oracle.sysman.emcp.util.EMCALogManager;
import oracle.sysman.emcp.util.FileUtil;
import oracle.sysman.emcp.util.GeneralUtil;
import oracle.sysman.emcp.util.PlatformInterface;
import oracle.sysman.emcp.util.PortManager;

/**
 * Holds per-run state, so one instance serves one invoke call; almost every input comes from
 * ParamsManager rather than from method arguments.
 */
public class EMDBPostConfig
{
	/**
	 * Set by any step that records a non-fatal problem; invoke throws the accumulated warning
	 * exception at its end only when this is true.
	 */
	private boolean        raiseWarnExcep  = false;
	/**
	 * Raw list handed to the cluster DBControlUtil.startOMS calls to collect failing nodes; invoke
	 * names them in the OMS start failure message, and an empty list selects the single-instance
	 * message instead.
	 */
	List                   failedNodeList  = new ArrayList();

	/**
	 * Accumulates warning texts, each prefixed by two line separators, and becomes the message of
	 * the exception thrown at the end of invoke.
	 */
	private String warnExcepMsg = "";
	/**
	 * Software library folder to delete; while it is still null, deleteSoftwareLibrary fills in a
	 * default under ORACLE_HOME and keeps it for later calls.
	 */
	public static String softwareLibLocation = null;
	private static String softwareLibWarnMsg = null;
	private static String ls = System.getProperty("line.separator");
	private static Logger  m_logger = EMCALogManager.getLogger();

	/**
	 * Computed once when the class loads and gates every Windows service and shortcut branch
	 * below.
	 */
	private static boolean onWindows = (Platform.getCurPlatform() == 912) ? true : false;
	/**
	 * Set after DBControlUtil.secureEmkey succeeds; invoke then logs where the emkey file lives.
	 */
	private boolean s_secureEmkeydone = false;
	/**
	 * True only when securing succeeded on every node passed in (cluster) or on the local host;
	 * the emkey step runs only after this.
	 */
	private boolean s_secureDBCdone = false;
	/**
	 * Static, so it is shared by all instances and nothing in this class resets it; every OMS
	 * start failure sets it together with raiseWarnExcep.
	 */
	private static boolean failToStartOMS = false;

	public EMDBPostConfig()
	{
		this(null);
	}
	
	/**
	 * The argument is ignored; all state comes from field initialisers and ParamsManager.
	 */
	public EMDBPostConfig(Object obj)
	{
	}

	public int getWeight()
	{
		return 0;
	}

	public void abort()
	{
	}

	/**
	 * Records the warning for cluster nodes whose console could not be secured; nodeList is the
	 * space-separated string built in secureDbconsoleRac. The text is logged at INFO and appended
	 * to warnExcepMsg, and raiseWarnExcep makes invoke throw.
	 */
	void setRACWarnMsg(String nodeList)
	{
		raiseWarnExcep = true;

		String oh = ParamsManager.getParam("ORACLE_HOME");
		// Under -restore the console belongs to the source home, so the emctl path shown in the
		// message must point there.
		if(ParamsManager.getFlag("-restore"))
		{
			oh = ParamsManager.getParam("SRC_OH");
		}
		String emctl = oh + File.separator + IEMCAConstants.EMCTL_UNIX;
		if(onWindows)
		{
			emctl = oh + File.separator + IEMCAConstants.EMCTL_WINDOWS;
		}
		String sysmanPwdMsg  = ResourceBundleManager.getString("SYSMAN_PASSWORD");
		String dbName = ResourceBundleManager.getString("DATABASE_UNIQUE_NAME");
		String oraUnqname = "ORACLE_UNQNAME";
		// Pre-11.2 homes identify the console by SID, so the message names the SID and ORACLE_SID
		// instead of the unique name and ORACLE_UNQNAME.
		boolean isPre112Home = PlatformInterface.isPre112Home(oh);
		if(isPre112Home)
		{
			dbName = ResourceBundleManager.getString("DATABASE_SID");	
			oraUnqname = "ORACLE_SID";
		}

		m_logger.log(Level.INFO, ResourceBundleManager.getString("EM_SECURE_DBC_RAC_FAILED", 
					new String[]{nodeList, dbName, emctl, sysmanPwdMsg, oraUnqname}));
	
		warnExcepMsg = warnExcepMsg + ls + ls +ResourceBundleManager.getString
			("EM_SECURE_DBC_RAC_FAILED", new String[]{nodeList, dbName, emctl, sysmanPwdMsg, oraUnqname});
	}

	/**
	 * Single-instance counterpart of setRACWarnMsg: it makes the same home, emctl and naming
	 * choices, but the message takes no node list.
	 */
	void setWarnMsg()
	{
		raiseWarnExcep = true;
		
		String oh = ParamsManager.getParam("ORACLE_HOME");
		if(ParamsManager.getFlag("-restore"))
		{
			oh = ParamsManager.getParam("SRC_OH");
		}
		String emctl = oh + File.separator + IEMCAConstants.EMCTL_UNIX;
		if(onWindows)
		{
			emctl = oh + File.separator + IEMCAConstants.EMCTL_WINDOWS;
		}
		String dbName = ResourceBundleManager.getString("DATABASE_UNIQUE_NAME");
		String oraUnqname = "ORACLE_UNQNAME";
		boolean isPre112Home = PlatformInterface.isPre112Home(oh);
		if(isPre112Home)
		{
			dbName = ResourceBundleManager.getString("DATABASE_SID");
			oraUnqname = "ORACLE_SID";
		}
		String sysmanPwdMsg  = ResourceBundleManager.getString("SYSMAN_PASSWORD");

		m_logger.log(Level.INFO, ResourceBundleManager.getString("EM_SECURE_DBC_SI_FAILED", new String[]{dbName, emctl, sysmanPwdMsg, oraUnqname}));

		warnExcepMsg = warnExcepMsg + ls + ls + ResourceBundleManager.getString("EM_SECURE_DBC_SI_FAILED", new String[]{dbName, emctl, sysmanPwdMsg, oraUnqname});
	}


	public boolean invoke() throws Exception
	{
		return invoke(null, 0, 0, null);
	}

	/**
	 * The arguments are not read; the whole run is driven by ParamsManager flags. Steps run in a
	 * fixed order: restore staged files, dispatch one action, show the cluster table, then add the
	 * emkey, software library and OMS start warnings, and throw if any warning was recorded. The
	 * END metric and the true result are reached only when no warning was raised.
	 */
	public boolean invoke(String actionID, int stepIndex, int microIndex, String argv) throws Exception
	{
		EMCALogManager.logMetrics("EM DB Post Config START");
		// Runs before any action, so emd.properties, emoms.properties and targets.xml match their
		// staged copies before anything reads them.
		restoreSharedFiles();

		// migrateToDBControl counts only under -migrate, so a leftover flag from another mode
		// cannot open the dispatch below.
		boolean migrateToDBControl = false;
        if (ParamsManager.getFlag("-migrate"))
        {
            migrateToDBControl = ParamsManager.getFlag("migrateToDBControl");
        }

		//If anything related to DBControl i.e configuration, deconfiguration, reconfiguration, secure, restore, etc
		if(ParamsManager.getFlag("dbcontrol")|| migrateToDBControl || ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED"))
		{
			// The chain is ordered and the first flag found wins: -startDBControl takes precedence
			// over -addInst, and so on down to -migrate. At most one perform method runs per call.
			if(ParamsManager.getFlag("-startDBControl"))
        		{
				performStartDBControl();
			}
			else if (ParamsManager.getFlag("-addInst"))
        		{
               			performAddInstConfiguration();
        		}
			else if (ParamsManager.getFlag("-deleteInst"))
        		{
               			performDeleteInstConfiguration();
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
			else if (ParamsManager.getFlag("-migrate"))
        		{
               			performMigration();
        		}
		}

		// Runs whatever the dispatch did; the method itself checks that the mode and flags call
		// for the cluster table.
		showClusterDBCAgentMessage();

		//if emkeyfile secure step was done
		if(s_secureEmkeydone)
		{
			boolean isCluster = ParamsManager.getFlag("-cluster");
			String oracleHome = ParamsManager.getParam("ORACLE_HOME");
			String host = ParamsManager.getLocalHost();
			String node = ClusterUtil.getLocalNode(isCluster);
			String emkeyFile = null;

			String cfgDir = FileUtil.getStateDir(oracleHome, host, node, ParamsManager.getParam("DB_UNIQUE_NAME"));
			String emoms  = cfgDir + File.separator + IEMCAConstants.EMOMS_PROPS;
			Properties emomsProps = FileUtil.getProperties(emoms);

			// EMKEY_LOCATION, when set and non-empty, overrides the oracle.sysman.emkeyfile entry
			// read from emoms.properties in the local state directory.
			String emKey  = PlatformInterface.getEnvVar("EMKEY_LOCATION");
			if (emKey != null && emKey.length() != 0)
			{
				emkeyFile = emKey + File.separator + "emkey.ora";
			}
			else
			{
				emkeyFile  = emomsProps.getProperty("oracle.sysman.emkeyfile");
			}
			// Collapses doubled slashes left by joining paths, e.g. "/u01/key//emkey.ora" becomes
			// "/u01/key/emkey.ora".
			emkeyFile = emkeyFile.replaceAll("//" , "/");

			ResourceBundleManager.getString("SUCC_SECURE_EMKEY", new String[] {emkeyFile});
		
			m_logger.log(Level.WARNING, ls + ResourceBundleManager.getString("WARNING") + ls + ls + ResourceBundleManager.getString("SUCC_SECURE_EMKEY", new String[] {emkeyFile}) + ls + ls + ResourceBundleManager.getString("END_WARNING"));
		}

		// This text is appended without setting raiseWarnExcep, so on its own it does not cause
		// the exception.
		if(softwareLibWarnMsg != null)
		{
			warnExcepMsg = warnExcepMsg + ls + ls + softwareLibWarnMsg;
		}

		// OMS start failures from any perform method are reported here, once, after the dispatch;
		// SRC_OH replaces ORACLE_HOME under -restore, as in setWarnMsg.
		if(failToStartOMS)
		{

			String oh = ParamsManager.getParam("ORACLE_HOME");
			if(ParamsManager.getFlag("-restore"))
			{
				oh = ParamsManager.getParam("SRC_OH");
			}
			String dbName = ResourceBundleManager.getString("DATABASE_UNIQUE_NAME");
			String oraUnqname = "ORACLE_UNQNAME";
			boolean isPre112Home = PlatformInterface.isPre112Home(oh);
			if(isPre112Home)
			{
				dbName = ResourceBundleManager.getString("DATABASE_SID");
				oraUnqname = "ORACLE_SID";
			}

			String emctl = oh + File.separator + IEMCAConstants.EMCTL_UNIX;
			if(onWindows)
			{
				emctl = oh + File.separator + IEMCAConstants.EMCTL_WINDOWS;
			}

			String[] failedNodes = new String[failedNodeList.size()];
			failedNodeList.toArray(failedNodes);

			// A non-empty failedNodeList means a cluster start reported nodes: ["node2"] gives
			// ERROR_START_OMS_RAC naming node2, and an empty list gives the single-instance
			// ERROR_START_OMS text.
			if(failedNodes.length != 0)
			{
				warnExcepMsg = warnExcepMsg + ls + ls + ResourceBundleManager.getString("ERROR_START_OMS_RAC", new String[]{GeneralUtil.convertArrayToString(failedNodes),dbName,emctl,oraUnqname});
				m_logger.log(Level.WARNING, ResourceBundleManager.getString("ERROR_START_OMS_RAC", new String[]{GeneralUtil.convertArrayToString(failedNodes),dbName,emctl,oraUnqname}));
			}
			else
			{
				warnExcepMsg = warnExcepMsg + ls + ls + ResourceBundleManager.getString("ERROR_START_OMS", new String[]{dbName,emctl,oraUnqname});
				m_logger.log(Level.WARNING, ResourceBundleManager.getString("ERROR_START_OMS", new String[]{dbName,emctl,oraUnqname}));

			}
		} // end if failToStartOMS

		// The exception carries every accumulated message at once, so a caller sees all failed
		// steps and not only the first; the END metric below is then skipped.
		if (raiseWarnExcep)
		{
			throw new EMConfigException(warnExcepMsg, true);
		}

		EMCALogManager.logMetrics("EM DB Post Config END");
		return(true);
	}

	/**
	 * Returns the SYSMAN password. Outside -addInst and -deleteInstMode it is simply the
	 * SYSMAN_PWD parameter. In those modes it is read decrypted from the emdRepPwd entry of
	 * emoms.properties in a node's state directory, and it is null if that entry is absent.
	 */
	public static String getDecryptedSysmanPwd()
	{
		String sysmanPwd = ParamsManager.getParam("SYSMAN_PWD");
		boolean isCluster = ParamsManager.getFlag("-cluster");
		if (ParamsManager.getFlag("-deleteInstMode") ||
			ParamsManager.getFlag("-addInst"))
		{
    		String oracleHome = ParamsManager.getParam("ORACLE_HOME");
    		String localSid = ParamsManager.getLocalSID(isCluster);
    		String host = ParamsManager.getLocalHost();
    		String node = ClusterUtil.getLocalNode(isCluster);

			// In a cluster, the state directory of the node running the first Database Control SID
			// is used, provided ParamsManager maps that SID to a node; otherwise the local host
			// and node are kept.
			if (isCluster)
			{
				//probe for sid and node where the db control is running
				String[] sids = ParamsManager.getDBCSIDList();
				if( (sids != null) && (sids.length > 0) )
				{
					String nodeName = ParamsManager.getNode(sids[0]);
					if(nodeName != null)
					{
						localSid = sids[0];
						node = nodeName;
						host = ClusterUtil.getHostName(node);
					}
				}
			}

			// In delete-inst mode the node is replaced by DEL_ADD_INST_NODE, while host keeps the
			// value chosen above.
			if (ParamsManager.getFlag("-deleteInstMode"))
			{
				//in delete inst mode the del/add inst sid and node are used
				localSid = ParamsManager.getParam("DEL_ADD_INST_SID");
				node = ParamsManager.getParam("DEL_ADD_INST_NODE");
			}

    		String cfgDir = FileUtil.getStateDir(oracleHome, host, node, ParamsManager.getParam("DB_UNIQUE_NAME"));
    		String emoms  = cfgDir + File.separator + IEMCAConstants.EMOMS_PROPS;
    		Properties emomsProps = FileUtil.getProperties(emoms);
    		// ConfigManager.processProperties yields the decrypted view of the file, which is why
    		// the password comes from decryptedProps rather than from the raw properties.
    		Properties decryptedProps = ConfigManager.processProperties(emoms, null);
    		sysmanPwd = decryptedProps.getProperty("oracle.sysman.eml.mntr.emdRepPwd");

		} // end if add/delete inst

		return sysmanPwd;
	}

	/**
	 * Secures the console on each node of nodeList, pairing nodeList[i] with sidList[i]. Each node
	 * secured successfully is appended, with its SID, to the two caller-supplied start lists, so
	 * only those nodes are started afterwards. It throws EMConfigException only when copying the
	 * emkey to the repository fails outside delete-inst mode; per-node securing failures become a
	 * warning.
	 */
	void secureDbconsoleRac(String[] nodeList, String[] sidList, String oracleHome, List startOmsNodeList, List startOmsSidList) throws EMConfigException
	{
		String sysmanPwd = ParamsManager.getParam("SYSMAN_PWD");
		if (ParamsManager.getFlag("-deleteInstMode") ||
			ParamsManager.getFlag("-addInst"))
		{
			boolean isCluster = ParamsManager.getFlag("-cluster");
    		String localSid = ParamsManager.getLocalSID(isCluster);
    		String host = ParamsManager.getLocalHost();
    		String node = ClusterUtil.getLocalNode(isCluster);

			//probe for sid and node where the db control is running
			String[] sids = ParamsManager.getDBCSIDList();
			if( (sids != null) && (sids.length > 0) )
			{
				// Same probe as in getDecryptedSysmanPwd: the node running the first Database
				// Control SID supplies the state directory that holds the password.
				String nodeName = ParamsManager.getNode(sids[0]);
				if(nodeName != null)
				{
					localSid = sids[0];
					node = nodeName;
					host = ClusterUtil.getHostName(node);
				}
			}

			// Delete-inst mode requires nodeList and sidList to have at least one element, since
			// their first entries replace the probed node.
			if (ParamsManager.getFlag("-deleteInstMode"))
			{
				//in delete inst mode the passed sid and node are used
				localSid = sidList[0];
				node     = nodeList[0];
			}


    		String cfgDir = FileUtil.getStateDir(oracleHome, host, node, ParamsManager.getParam("DB_UNIQUE_NAME"));
    		String emoms  = cfgDir + File.separator + IEMCAConstants.EMOMS_PROPS;
    		Properties decryptedProps = ConfigManager.processProperties(emoms, null);
    		sysmanPwd = decryptedProps.getProperty("oracle.sysman.eml.mntr.emdRepPwd");

			//copy the emkey file to sysman repository
			if (!ParamsManager.getFlag("-deleteInstMode"))
			{
				// The emkey must be in the repository before the new node is secured; a failure
				// aborts with ERROR_COPY_EMKEY_TO_REPOS naming the home.
				if(!DBControlUtil.copyEmkeyToRepos
					(ParamsManager.getParam("DB_UNIQUE_NAME"), oracleHome, sysmanPwd))
				{
					String errmsg = null;
					errmsg = ResourceBundleManager.getString("ERROR_COPY_EMKEY_TO_REPOS", new String[]{oracleHome});
					throw new EMConfigException(errmsg);
				}
				m_logger.log(Level.CONFIG, ResourceBundleManager.getString("SUCC_COPY_EMKEY_TO_REPOS"));
			}
		}

		//retrieves the sid for which the db console is to be securely configured; MODIFY_SID is absent during configuration
		ParamsManager.getLocalSID(true, ParamsManager.getParam("MODIFY_SID"));
		boolean[] secureStatus;

		// secureStatus is read with the same indexes as nodeList and sidList, so the three arrays
		// must line up.
		secureStatus = DBControlUtil.secureDBConsole(nodeList, sidList, oracleHome, sysmanPwd,ParamsManager.getParam("DB_UNIQUE_NAME"));
		String nodes = "";
		boolean flag = false;

		
		// Example: nodes [n1, n2, n3] with status [true, false, false] add n1 and its SID to the
		// start lists and build "n2 n3 " for the warning.
		for(int i = 0; i < secureStatus.length; i++)
    	{
			if(! secureStatus[i])
			{
				nodes = nodes + nodeList[i] + " ";
				flag = true;
			}
			else
			{
				startOmsNodeList.add(nodeList[i]);
				startOmsSidList.add(sidList[i]);
				m_logger.log(Level.CONFIG, ResourceBundleManager.getString("SECURE_DBC_RAC_SUCC", new String[]{nodeList[i]}));
			}
		}

		// s_secureDBCdone is set only when no node failed, so one failure skips the later emkey
		// step for the whole cluster.
		if(flag)
		{
			setRACWarnMsg(nodes);
		}
		else
		{
			s_secureDBCdone = true;
		}

	} //end secureDbconsoleRac

	//secure and start dbconsole
	void performStartDBControl() throws EMConfigException
	{

		// Secures the console and then starts it. In a cluster only successfully secured nodes are
		// started, and the emkey is secured only when every node was secured. On a single instance
		// the console is started even if securing failed, but the emkey step still needs a
		// successful secure.
		if (ParamsManager.getFlag("-cluster"))
		{
			String[] nodeList = ParamsManager.getDBCNodeList();
			String[] sidList = ParamsManager.getDBCSIDList();

			List startOmsNodeList = new ArrayList();
			List startOmsSidList = new ArrayList();

			secureDbconsoleRac(nodeList, sidList, ParamsManager.getParam("ORACLE_HOME"), startOmsNodeList, startOmsSidList);

			String[] startNodeList = new String[startOmsNodeList.size()];
			String[] startSidList = new String[startOmsSidList.size()];
			startOmsNodeList.toArray(startNodeList);
			startOmsSidList.toArray(startSidList);

			// No start call is made when no node could be secured, so failedNodeList stays as it
			// was.
			if(startNodeList.length != 0)
			{
				if (!DBControlUtil.startOMS(startNodeList, startSidList, ParamsManager.getParam("ORACLE_HOME"),
					ParamsManager.getParam("DB_UNIQUE_NAME"), failedNodeList))
					{
						failToStartOMS = true;
						raiseWarnExcep = true;
					}
					else
					{
						m_logger.log(Level.INFO, ResourceBundleManager.getString("START_OMS_SUCC"));
					}
			}

			// The emkey is secured after the console start, with the password from
			// getDecryptedSysmanPwd.
			if(s_secureDBCdone)
			{
				String sysmanPwd = getDecryptedSysmanPwd();

				//securing emkey file
				if(DBControlUtil.secureEmkey(ParamsManager.getParam("ORACLE_HOME"), ParamsManager.getParam("DB_UNIQUE_NAME"), sysmanPwd))
				{
					s_secureEmkeydone = true;
				}

			}
			
		}//end if CLUSTER
		else
		{

			String sysmanPwd = ParamsManager.getParam("SYSMAN_PWD");

			//attempting to secure the db console
			if(!DBControlUtil.secureDBConsole(ParamsManager.getLocalHost(),
								 ParamsManager.getParam("DB_UNIQUE_NAME"), 
								 ParamsManager.getParam("ORACLE_HOME"),sysmanPwd))
			{
				m_logger.log(Level.WARNING, ResourceBundleManager.getString("EM_SECURE_DBC_SI_FAIL"));
				setWarnMsg();
			}
			else
			{
				s_secureDBCdone = true;
				m_logger.log(Level.CONFIG, ResourceBundleManager.getString("SECURE_DBC_SUCC"));
			}

			if (!DBControlUtil.startOMS(ParamsManager.getLocalHost(),
						ParamsManager.getParam("DB_UNIQUE_NAME"),
						ParamsManager.getParam("ORACLE_HOME")))
			{
				failToStartOMS = true;
				raiseWarnExcep = true;
			}
			else
			{
				m_logger.log(Level.INFO, ResourceBundleManager.getString("START_OMS_SUCC"));
			}

			// The && short-circuits, so secureEmkey is never called when securing the console
			// failed.
			if(s_secureDBCdone && DBControlUtil.secureEmkey(ParamsManager.getParam("ORACLE_HOME"), 
							  ParamsManager.getParam("DB_UNIQUE_NAME"),
							  sysmanPwd))
			{
				s_secureEmkeydone = true;
			}
		} //end if not CLUSTER

	}

	/**
	 * Configures the console for one added instance. The node and SID come from MODIFY_NODE and
	 * MODIFY_SID, or from DEL_ADD_INST_NODE and DEL_ADD_INST_SID in delete-inst mode. It does
	 * nothing unless the dbcontrol flag is set. Busy ports, a failed config file update or a
	 * failed Windows service creation throw EMConfigException; later failures become warnings.
	 */
	void performAddInstConfiguration() throws EMConfigException
	{

		if(ParamsManager.getFlag("dbcontrol"))
		{

			String oh = ParamsManager.getParam("ORACLE_HOME");
			String modifyNode = ParamsManager.getParam("MODIFY_NODE");
			String modifySid = ParamsManager.getParam("MODIFY_SID");

			// Without MODIFY_SID, the database unique name stands in as the SID.
			if(modifySid == null)
			{
				modifySid = ParamsManager.getParam("DB_UNIQUE_NAME");
			}

			if (ParamsManager.getFlag("-deleteInstMode"))
			{	
				//for del/add inst use the del/add inst node and sid
				modifyNode = ParamsManager.getParam("DEL_ADD_INST_NODE");
				modifySid = ParamsManager.getParam("DEL_ADD_INST_SID");
			}

			// Throws, unless in -view, when ports on the target node are in use.
			areDbcPortsFree();

			// emoms.properties on the other nodes must carry the new cluster descriptor before the
			// added node is secured and started.
			if(!updateConfigFilesForModifyNode())
			{
				m_logger.log(Level.CONFIG, "Unable to update all the necessary config files for the new RAC node");
				String errmsg = ResourceBundleManager.getString("ERROR_UPDATE_NODE", new String[]{ParamsManager.getParam("MODIFY_NODE")});
				m_logger.log(Level.SEVERE, errmsg);
				throw new EMConfigException(errmsg);
			}

			if (onWindows)
			{
				// serviceCommand is called first for the node and its result is not tested; only a
				// failure of createWindowsService stops the run.
				PlatformInterface.serviceCommand(2,new String[]{modifyNode},new String[]{modifySid},oh,ParamsManager.getParam("DB_UNIQUE_NAME"));

				if(!PlatformInterface.createWindowsService(new String[]{modifyNode},new String[]{modifySid},oh,ParamsManager.getParam("DB_UNIQUE_NAME")))
				{
					String errorMessage = ResourceBundleManager.getString("FAILED_TO_CREATE_SERVICE_ON_WINDOWS");
	                m_logger.log(Level.SEVERE, errorMessage);
					throw new EMConfigException(errorMessage);
				}
			}

			//cannot distinguish between single instance and cluster
			List startOmsNodeList = new ArrayList();
			List startOmsSidList = new ArrayList();

			// The single node goes through the cluster securing path whatever the database type,
			// so the start lists hold it only if securing succeeded.
			secureDbconsoleRac(new String[]{modifyNode}, new String[]{modifySid}, oh,
					startOmsNodeList, startOmsSidList);

			String[] startNodeList = new String[startOmsNodeList.size()];
			String[] startSidList = new String[startOmsSidList.size()];
			startOmsNodeList.toArray(startNodeList);
			startOmsSidList.toArray(startSidList);

			// start dbconsole for the new node
	       if (!DBControlUtil.startOMS(startNodeList, startSidList, oh, ParamsManager.getParam("DB_UNIQUE_NAME"), failedNodeList))
		   {
			   failToStartOMS = true;
			   raiseWarnExcep = true;
		   }
		   else
			  {
			      	m_logger.log(Level.INFO, ResourceBundleManager.getString("START_OMS_SUCC"));
           	  }

			// Every way into this method has -addInst or -deleteInstMode set, so
			// getDecryptedSysmanPwd reads the password from a configured node's emoms.properties.
			if(s_secureDBCdone)
			{
				String sysmanPwd = getDecryptedSysmanPwd();

				//the local Sid may change in case if it is delete inst operation
				String localSid = ParamsManager.getLocalSID(true);
				String host = ParamsManager.getLocalHost();
				String node = ClusterUtil.getLocalNode(true);
				String stateDir = FileUtil.getStateDir(oh, host, node, ParamsManager.getParam("DB_UNIQUE_NAME"));

				File emStateDir = new File(stateDir);
				if((! emStateDir.exists()) && //if the local state dir does not exist
					ParamsManager.getFlag("-deleteInstMode")) //and it is delete inst mode
				{
					localSid = modifySid;
				}


				//securing emkey file
				if(DBControlUtil.secureEmkey(ParamsManager.getParam("ORACLE_HOME"), 
								  ParamsManager.getParam("DB_UNIQUE_NAME"),
								  sysmanPwd))
				{
					s_secureEmkeydone = true;
				}
			}


			// Create DB Console shortcut on windows
			if (onWindows)
			{
				// On Windows this overload does nothing and returns true unless -cluster is set.
				if (!createDBConsoleShortcut(new String[]{modifyNode}, new String[]{modifySid}))
				{
					m_logger.log(Level.WARNING, ResourceBundleManager.getString("DBC_SHORTCUT_CREATION_FAILURE"));
				}
				else
				{
					m_logger.log(Level.CONFIG, ResourceBundleManager.getString("DBC_SHORTCUT_CREATION_SUCCESS"));
				}
			}
		}
	}

	/**
	 * Handles instance deletion when the dbcontrol flag is set. In delete-inst mode without
	 * -deleteNode the instance moves, so the add path configures its new node; otherwise the
	 * remaining nodes' config files are updated, and a failure throws. The console is then
	 * restarted on the agent nodes that are left, and on Windows the shortcuts are removed and
	 * recreated.
	 */
	void performDeleteInstConfiguration() throws EMConfigException
	{
		if(ParamsManager.getFlag("dbcontrol"))
		{
			String oh = ParamsManager.getParam("ORACLE_HOME");
			String modifyNode = ParamsManager.getParam("MODIFY_NODE");
			String modifySid = ParamsManager.getParam("MODIFY_SID");

			//if delete inst mode without node deletion
			if(ParamsManager.getFlag("-deleteInstMode") && ! ParamsManager.getFlag("-deleteNode"))
			{
				//configuration of the node where the instance is being added
				String node = ParamsManager.getParam("DEL_ADD_INST_NODE");
				// These values are only logged; performAddInstConfiguration reads the same
				// parameters itself.
				String sid = ParamsManager.getParam("DEL_ADD_INST_SID");
				m_logger.log(Level.CONFIG, "Performing del add inst operation for Node: " + node + " Sid: " + sid);
				performAddInstConfiguration();
			}
			else
			{

				if(! updateConfigFilesForModifyNode())
				{
					m_logger.log(Level.CONFIG, "Unable to update all the necessary config files for the new RAC node");
					String errmsg = ResourceBundleManager.getString("ERROR_UPDATE_NODE", new String[]{ParamsManager.getParam("MODIFY_NODE")});
					m_logger.log(Level.SEVERE, errmsg);
					throw new EMConfigException(errmsg);
				}
			}

			// Remove DB Console shortcut on windows
			if (onWindows)
			{
				if (!removeDBConsoleShortcut(new String[]{modifyNode}, new String[]{modifySid}))
				{
					m_logger.log(Level.WARNING, ResourceBundleManager.getString("DBC_SHORTCUT_REMOVAL_FAILURE"));
				}
				else
				{
					m_logger.log(Level.CONFIG, ResourceBundleManager.getString("DBC_SHORTCUT_REMOVAL_SUCCESS"));
				}
			}

			//Restart DB Control on the remaining agent nodes

			if ((ParamsManager.getAgentNodeList() != null) && (ParamsManager.getAgentNodeList().length > 0))
			{
				m_logger.log(Level.CONFIG, "Performing dbcReconfiguration.");
				String[] nodeList = ParamsManager.getAgentNodeList();
				String[] sidList = ParamsManager.getAgentSIDList();

				List tmpNodeList = GeneralUtil.convertArrayToList(nodeList);
				List tmpSidList = GeneralUtil.convertArrayToList(sidList);

				if (ParamsManager.getFlag("-deleteInstMode"))
				{
					String node = ParamsManager.getParam("DEL_ADD_INST_NODE");
					String sid = ParamsManager.getParam("DEL_ADD_INST_SID");
					// The pair is removed by SID position, which keeps the two lists aligned:
					// agent SIDs [db1, db2, db3] with DEL_ADD_INST_SID db2 lose index 1 in both
					// lists, leaving the nodes at positions 0 and 2.
					int idx = tmpSidList.indexOf(sid);
										
					if (idx != -1)
					{
						tmpSidList.remove(idx);
						tmpNodeList.remove(idx);
					}
				}

				// Start DBConsole if there are any nodes left to run DB Console
				if (tmpNodeList.size() > 0)
				{
					nodeList = new String[tmpNodeList.size()];
					sidList  = new String[tmpSidList.size()];

					tmpNodeList.toArray(nodeList);
					tmpSidList.toArray(sidList);

					// Nodes that fail to start are collected in failedNodeList.
					DBControlUtil.startOMS(nodeList, sidList, oh, ParamsManager.getParam("DB_UNIQUE_NAME"), failedNodeList);
				}

				// Create DB Console shortcuts on remaining nodes on windows
				if (onWindows)
				{
					if (!createDBConsoleShortcut(nodeList, sidList))
					{
						m_logger.log(Level.WARNING, ResourceBundleManager.getString("DBC_SHORTCUT_CREATION_FAILURE"));
					}
					else
					{
						m_logger.log(Level.CONFIG, ResourceBundleManager.getString("DBC_SHORTCUT_CREATION_SUCCESS"));
					}
				}
			}
		}
	}

	/**
	 * Undoes local registrations: port entries and the Windows shortcut, the SID mapping line for
	 * a single instance, and the software library folder when the repository is dropped or the
	 * database is deleted. No step here throws; failures are only logged or ignored.
	 */
	void performDeconfiguration() throws EMConfigException
	{
		// If portlist.ini cleanup fails, it is only logged
		if (ParamsManager.getFlag("dbcontrol"))
		{
			if(! removePortEntries())
			{
				m_logger.log(Level.CONFIG, "Failed to remove entries from portlist.ini");
			}

			// Remove DB Console shortcut on windows
			if (onWindows)
			{
				if (!removeDBConsoleShortcut())
				{
					m_logger.log(Level.WARNING, ResourceBundleManager.getString("DBC_SHORTCUT_REMOVAL_FAILURE"));
				}
				else
				{
					m_logger.log(Level.CONFIG, ResourceBundleManager.getString("DBC_SHORTCUT_REMOVAL_SUCCESS"));
				}
			}
		}

		// The SID mapping is written only in non-cluster branches through
		// logSidDbUniqueNameMapping, so it is removed only there.
		if(! ParamsManager.getFlag("-cluster"))
		{
			removeDbUniqueNameSidMapping();
		}


		// Delete the software library folder when the repository is dropped or the database is deleted.
		if (ParamsManager.getFlag("drop") || ParamsManager.getFlag("-deleteDB"))
		{
			deleteSoftwareLibrary();
		}
	}

	/**
	 * Reuses deconfiguration or configuration with the dbcontrol and centralAgent flags forced to
	 * true, then restores the values saved at entry. migrateFromDBControl is checked first, so
	 * when both flags are set only deconfiguration runs.
	 */
	void performMigration() throws EMConfigException
	{
		boolean fromDBControl = ParamsManager.getFlag("migrateFromDBControl");
		boolean toDBControl   = ParamsManager.getFlag("migrateToDBControl");
		boolean dbcMode       = ParamsManager.getFlag("dbcontrol");
		boolean centralMode   = ParamsManager.getFlag("centralAgent");

		// Forcing these flags opens the dbcontrol-only branches of the methods called below.
		ParamsManager.setFlag("dbcontrol", true);
		ParamsManager.setFlag("centralAgent", true);

		if(fromDBControl)
		{
			performDeconfiguration();
		}
		else if(toDBControl)
		{
			performConfiguration();
		}

		ParamsManager.setFlag("dbcontrol", dbcMode);
		ParamsManager.setFlag("centralAgent", centralMode);
	}

	/**
	 * Full Database Control setup. The main block runs with the dbcontrol flag, or when a console
	 * is already configured and the central agent is being reconfigured. It checks and records
	 * ports, secures and starts the console (per node in a cluster), logs the URL, makes the
	 * Windows shortcut and prints the repository URL. Automatic backup and the emkey step follow
	 * outside that block.
	 */
	void performConfiguration() throws EMConfigException
	{
		if(ParamsManager.getFlag("dbcontrol") || 
			 (ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED") && ParamsManager.getFlag("IS_CENTRAL_AGENT_RECONFIG")) )
		{
			// Busy ports throw here, before anything is registered or started, except under -view,
			// where they are only logged.
			areDbcPortsFree();
			addPortEntries();
	
			ParamsManager.getParam("ORACLE_HOME");
	
			if (ParamsManager.getFlag("-cluster"))
			{
				if (onWindows)
				{
	
					PlatformInterface.serviceCommand(2, ParamsManager.getDBCNodeList(), ParamsManager.getDBCSIDList(), ParamsManager.getParam("ORACLE_HOME"), ParamsManager.getParam("DB_UNIQUE_NAME"));
	
					if(! PlatformInterface.createWindowsService(ParamsManager.getDBCNodeList(), ParamsManager.getDBCSIDList(), ParamsManager.getParam("ORACLE_HOME"), ParamsManager.getParam("DB_UNIQUE_NAME")))
					{
						String errorMessage = ResourceBundleManager.getString("FAILED_TO_CREATE_SERVICE_ON_WINDOWS");
						m_logger.log(Level.SEVERE, errorMessage);
						throw new EMConfigException(errorMessage);
					}
				}
	
				String[] nodeList = ParamsManager.getDBCNodeList();
				String[] sidList = ParamsManager.getDBCSIDList();
	
				List startOmsNodeList = new ArrayList();
				List startOmsSidList = new ArrayList();
	
				secureDbconsoleRac(nodeList, sidList, ParamsManager.getParam("ORACLE_HOME"), startOmsNodeList, startOmsSidList);
	
				String[] startNodeList = new String[startOmsNodeList.size()];
				String[] startSidList = new String[startOmsSidList.size()];
				startOmsNodeList.toArray(startNodeList);
				startOmsSidList.toArray(startSidList);

				if(startNodeList.length != 0)
				{
					if(!DBControlUtil.startOMS(startNodeList, startSidList, ParamsManager.getParam("ORACLE_HOME"), ParamsManager.getParam("DB_UNIQUE_NAME"), failedNodeList))
					{
						failToStartOMS = true;
						raiseWarnExcep = true;
					}
					else
					{
						m_logger.log(Level.INFO, ResourceBundleManager.getString("START_OMS_SUCC"));
					}
				}
			} // end if RAC
			else
			{
				logSidDbUniqueNameMapping();

				//we are not performing the secure operation in context of view functionality
				if(! ParamsManager.getFlag("-view"))
				{
					// In -view mode securing and starting are skipped entirely, so s_secureDBCdone
					// stays false and the emkey step below does not run.
					String sysmanPwd = ParamsManager.getParam("SYSMAN_PWD");
					if(!DBControlUtil.secureDBConsole(ParamsManager.getLocalHost(), ParamsManager.getParam("DB_UNIQUE_NAME"), ParamsManager.getParam("ORACLE_HOME"),sysmanPwd))
					{
						m_logger.log(Level.WARNING, ResourceBundleManager.getString("EM_SECURE_DBC_SI_FAIL"));
						setWarnMsg();
					}
					else
					{
						s_secureDBCdone = true;
						m_logger.log(Level.CONFIG, ResourceBundleManager.getString("SECURE_DBC_SUCC"));
					}
					if (!DBControlUtil.startOMS(ParamsManager.getLocalHost(), ParamsManager.getParam("DB_UNIQUE_NAME"), ParamsManager.getParam("ORACLE_HOME")))
					{
						failToStartOMS = true;
						raiseWarnExcep = true;
					}
					else
					{
						m_logger.log(Level.INFO, ResourceBundleManager.getString("START_OMS_SUCC"));
					}
				}
			}
		
			if (!logDBConsoleURL())
			{
				m_logger.log(Level.CONFIG, "Failed to append DBConsole URL to readme.txt");
			}
	
			// Create DB Console shortcut on windows
			if (onWindows)
			{
				if (!createDBConsoleShortcut())
				{
					m_logger.log(Level.WARNING, ResourceBundleManager.getString("DBC_SHORTCUT_CREATION_FAILURE"));
				}
				else
				{
					m_logger.log(Level.CONFIG, ResourceBundleManager.getString("DBC_SHORTCUT_CREATION_SUCCESS"));
				}
			}
	
			m_logger.log(Level.INFO, getRepositoryURLMessage());

		}

		// A failed backup setup is logged only; it neither throws nor adds to the warnings.
		if (ParamsManager.getFlag("dbcontrol") && (ParamsManager.getFlag("-backup")))
		{
			if (!setAutomaticBackup())
			{
				String errmsg = ResourceBundleManager.getString("ERROR_SET_AUTO_BACKUP");
				m_logger.log(Level.SEVERE, errmsg);
				m_logger.log(Level.CONFIG, "Automatic backup can be set up through DB Control");
			}
			else
			{
				m_logger.log(Level.CONFIG, ResourceBundleManager.getString("SET_AUTO_BACKUP_SUCC"));
			}
		}

	
		// Runs for both cluster and single instance; only a fully successful secure step sets
		// s_secureDBCdone.
		if(s_secureDBCdone)
		{
			String sysmanPwd = getDecryptedSysmanPwd();

			//securing emkey file
			if(DBControlUtil.secureEmkey(ParamsManager.getParam("ORACLE_HOME"), 
							  ParamsManager.getParam("DB_UNIQUE_NAME"),
						     sysmanPwd))
			{
				s_secureEmkeydone = true;
			}
		}
	}

	/**
	 * Follows the configuration steps without the dbcontrol flag checks. Ports are checked and
	 * recorded, and the console is secured and started per node or locally. The emkey is secured
	 * after a successful secure, and the URL, shortcut and repository message are produced.
	 */
	void performUpgrade() throws EMConfigException
	{
		areDbcPortsFree();

		//add the port entries to portlist.ini
		addPortEntries();

		if(ParamsManager.getFlag("-cluster"))
		{
			if(onWindows)
			{
				PlatformInterface.serviceCommand(2, ParamsManager.getDBCNodeList(), ParamsManager.getDBCSIDList(), ParamsManager.getParam("ORACLE_HOME"), ParamsManager.getParam("DB_UNIQUE_NAME"));
				if(! PlatformInterface.createWindowsService(ParamsManager.getNodeList(), ParamsManager.getSIDList(), ParamsManager.getParam("ORACLE_HOME"), ParamsManager.getParam("DB_UNIQUE_NAME")))
				{
					String errorMessage = ResourceBundleManager.getString("FAILED_TO_CREATE_SERVICE_ON_WINDOWS");
                	m_logger.log(Level.SEVERE, errorMessage);
					throw new EMConfigException(errorMessage);
				}
			}

			String[] nodeList = ParamsManager.getDBCNodeList();
			String[] sidList = ParamsManager.getDBCSIDList();

			List startOmsNodeList = new ArrayList();
			List startOmsSidList = new ArrayList();

			secureDbconsoleRac(nodeList, sidList, ParamsManager.getParam("ORACLE_HOME"), startOmsNodeList, startOmsSidList);

			nodeList = new String[startOmsNodeList.size()];
			sidList = new String[startOmsSidList.size()];
			startOmsNodeList.toArray(nodeList);
			startOmsSidList.toArray(sidList);

			if(nodeList.length != 0)
			{
				if(!DBControlUtil.startOMS(nodeList, sidList, ParamsManager.getParam("ORACLE_HOME"), ParamsManager.getParam("DB_UNIQUE_NAME"), failedNodeList))
				{
					failToStartOMS = true;
					raiseWarnExcep = true;
				}
				else
				{
					m_logger.log(Level.INFO, ResourceBundleManager.getString("START_OMS_SUCC"));
				}
			}	
		}//cluster
		else
		{
			logSidDbUniqueNameMapping();

			String sysmanPwd = ParamsManager.getParam("SYSMAN_PWD");
			//MS Secure db Console 

			if(!DBControlUtil.secureDBConsole(ParamsManager.getLocalHost(), ParamsManager.getParam("DB_UNIQUE_NAME"), ParamsManager.getParam("ORACLE_HOME"),sysmanPwd))
			{
				m_logger.log(Level.WARNING, ResourceBundleManager.getString("EM_SECURE_DBC_SI_FAIL"));
				setWarnMsg();
			}
			else
			{
				s_secureDBCdone = true;
				m_logger.log(Level.CONFIG, ResourceBundleManager.getString("SECURE_DBC_SUCC"));
			}

			//MS start the db console

			if (!DBControlUtil.startOMS(ParamsManager.getLocalHost(), ParamsManager.getParam("DB_UNIQUE_NAME"), ParamsManager.getParam("ORACLE_HOME")))
			{
				failToStartOMS = true;
				raiseWarnExcep = true;
			}
			else
			{
				m_logger.log(Level.INFO, ResourceBundleManager.getString("START_OMS_SUCC"));
			}
		}//not cluster

		if(s_secureDBCdone)
		{
			String sysmanPwd = getDecryptedSysmanPwd();

			//securing emkey file
			if(DBControlUtil.secureEmkey(ParamsManager.getParam("ORACLE_HOME"), 
                                      ParamsManager.getParam("DB_UNIQUE_NAME"),
								  sysmanPwd))
			{
				s_secureEmkeydone = true;
			}
		}

		//MS log console URL
		if (!logDBConsoleURL())
		{
			m_logger.log(Level.CONFIG, "Failed to append DBConsole URL to readme.txt");
		}

		// Create DB Console shortcut on windows
		if (onWindows)
		{
			if (!createDBConsoleShortcut())
			{
				m_logger.log(Level.WARNING, ResourceBundleManager.getString("DBC_SHORTCUT_CREATION_FAILURE"));
			}
			else
			{
				m_logger.log(Level.CONFIG, ResourceBundleManager.getString("DBC_SHORTCUT_CREATION_SUCCESS"));
			}
		}

		//MS show the URL in the assistants UI
		m_logger.log(Level.INFO, getRepositoryURLMessage());

	}

	/**
	 * Deconfigures first, then starts the console from the source home SRC_OH. A Windows service
	 * failure throws; a start failure becomes a warning.
	 */
	void performRestore() throws EMConfigException
	{

		// Deconfiguration runs first, so port entries, shortcuts and, when requested, the software
		// library are cleared before the source home's console is started.
		performDeconfiguration();
		
		if (ParamsManager.getFlag("-cluster"))
		{
			if(onWindows)
			{

				if(!PlatformInterface.serviceCommand(4, ParamsManager.getNodeList(), ParamsManager.getSIDList(), ParamsManager.getParam("SRC_OH"), ParamsManager.getParam("DB_UNIQUE_NAME")))
				{
					String errorMessage = ResourceBundleManager.getString("FAILED_TO_CREATE_SERVICE_ON_WINDOWS");
					m_logger.log(Level.SEVERE, errorMessage);
					throw new EMConfigException(errorMessage);
				}

			}

			// Uses the full node and SID lists rather than the Database Control subsets used by
			// the other paths.
			if(!DBControlUtil.startOMS(ParamsManager.getNodeList(), ParamsManager.getSIDList(), ParamsManager.getParam("SRC_OH"), ParamsManager.getParam("DB_UNIQUE_NAME"), failedNodeList))
			{
				failToStartOMS = true;
				raiseWarnExcep = true;
			}
			else
			{
				m_logger.log(Level.INFO, ResourceBundleManager.getString("START_OMS_SUCC"));
			}
		}
		else
		{
			if(onWindows)
			{

				if(!PlatformInterface.serviceCommand(4, ParamsManager.getLocalHost(), ParamsManager.getLocalSID(false), ParamsManager.getParam("SRC_OH"), ParamsManager.getParam("DB_UNIQUE_NAME")))
				{
					String errorMessage = ResourceBundleManager.getString("FAILED_TO_CREATE_SERVICE_ON_WINDOWS");
					m_logger.log(Level.SEVERE, errorMessage);
					throw new EMConfigException(errorMessage);
				}

			}

			// The single instance is started by local SID, where the other single-instance paths
			// pass the unique name.
			if(!DBControlUtil.startOMS(ParamsManager.getLocalHost(), ParamsManager.getLocalSID(false), ParamsManager.getParam("SRC_OH")))
			{
				failToStartOMS = true;
				raiseWarnExcep = true;
			}
			else
			{
				m_logger.log(Level.INFO, ResourceBundleManager.getString("START_OMS_SUCC"));
			}

			removeDbUniqueNameSidMapping();
		}

		// Remove DB Console shortcut on windows
		if (onWindows)
		{
			if (!removeDBConsoleShortcut())
			{
				m_logger.log(Level.WARNING, ResourceBundleManager.getString("DBC_SHORTCUT_REMOVAL_FAILURE"));
			}
			else
			{
				m_logger.log(Level.CONFIG, ResourceBundleManager.getString("DBC_SHORTCUT_REMOVAL_SUCCESS"));
			}
		}

		// The URL is read from the source home's state directory, which matches the console just
		// started.
		m_logger.log(Level.INFO, getRepositoryURLMessage(ParamsManager.getParam("SRC_OH")));

	}		

	/**
	* -reconfig 
	* With the dbcontrol flag only DB Control is restarted on the agent nodes.
	* Otherwise the ports are registered and the db console is started.
	*/

	void performReconfiguration() throws EMConfigException
	{
		if(ParamsManager.getFlag("dbcontrol"))
		{
			performDbcReconfiguration();
			return;
		}

		areDbcPortsFree();
		addPortEntries();
		// Unlike -config, the cluster path starts the console on every Database Control node
		// without securing it again.
		if(ParamsManager.getFlag("-cluster"))
		{
			//MS: get the list of nodes on which Db control  has to be running
			String[] nodeList = ParamsManager.getDBCNodeList();
			String[] sidList = ParamsManager.getDBCSIDList();

			//MS start the db console on these nodes

			if(!DBControlUtil.startOMS(nodeList, sidList, ParamsManager.getParam("ORACLE_HOME"), ParamsManager.getParam("DB_UNIQUE_NAME"), failedNodeList))
			{
				failToStartOMS = true;
				raiseWarnExcep = true;
			}
			else
			{
				m_logger.log(Level.INFO, ResourceBundleManager.getString("START_OMS_SUCC"));
			}
		}
		else
		{
			logSidDbUniqueNameMapping();

			//MS start the db console

			if (!DBControlUtil.startOMS(ParamsManager.getLocalHost(), ParamsManager.getParam("DB_UNIQUE_NAME"), ParamsManager.getParam("ORACLE_HOME")))
			{
				failToStartOMS = true;
				raiseWarnExcep = true;
			}
			else
			{
				m_logger.log(Level.INFO, ResourceBundleManager.getString("START_OMS_SUCC"));
			}
		}

		if (!logDBConsoleURL())
		{
			m_logger.log(Level.CONFIG, "Failed to append DBConsole URL to readme.txt");
		}

		// Create DB Console shortcut on windows
		if (onWindows)
		{
			if (!createDBConsoleShortcut())
			{
				m_logger.log(Level.WARNING, ResourceBundleManager.getString("DBC_SHORTCUT_CREATION_FAILURE"));
			}
			else
			{
				m_logger.log(Level.CONFIG, ResourceBundleManager.getString("DBC_SHORTCUT_CREATION_SUCCESS"));
			}
		}
		m_logger.log(Level.INFO, getRepositoryURLMessage());
	} //end reconfig

	/**
	* dbcReconfiguration is called for -reconfig when the dbcontrol flag is present.
	* Restarts dbconsole on the agent nodes and sids.
	*/

	void performDbcReconfiguration() throws EMConfigException
	{
		//check that the DB Control ports are free
		areDbcPortsFree();

		// Agent nodes and SIDs are paired by index, which is how DBControlUtil.startOMS receives
		// them.
		String[] nodeList = ParamsManager.getAgentNodeList();
		String[] sidList = ParamsManager.getAgentSIDList();

		if(!DBControlUtil.startOMS(nodeList, sidList, ParamsManager.getParam("ORACLE_HOME"), ParamsManager.getParam("DB_UNIQUE_NAME"), failedNodeList))
		{
			failToStartOMS = true;
			raiseWarnExcep = true;
		}
		else
		{
			m_logger.log(Level.INFO, ResourceBundleManager.getString("START_OMS_SUCC"));
		}

		if(onWindows)
		{
			if (!createDBConsoleShortcut(nodeList, sidList))
			{
				m_logger.log(Level.WARNING, ResourceBundleManager.getString("DBC_SHORTCUT_CREATION_FAILURE"));
			}
			else
			{
				m_logger.log(Level.CONFIG, ResourceBundleManager.getString("DBC_SHORTCUT_CREATION_SUCCESS"));
			}
		}
	}

	/**
	* Restores emd.properties, emoms.properties and targets.xml
	* in the EM home from their .emca.tmp copies.
	*/


	void restoreSharedFiles()
	{

		// Only these modes stage .emca.tmp copies that must be put back; in other modes the files
		// are left alone.
		if(ParamsManager.getFlag("-config")
			|| ParamsManager.getFlag("-addInst")
			|| ParamsManager.getFlag("-migrate")
			|| ParamsManager.getFlag("-upgrade") )
		{
			// These paths are under EM_HOME, not ORACLE_HOME.
			String oracleHome = ParamsManager.getParam("EM_HOME");

			String emd_prop = oracleHome + File.separator + IEMCAConstants.EMD_PROPS;
			String emd_prop_tmp = emd_prop+".emca.tmp";
			File temp = new File(emd_prop_tmp);
			// With no staged copy, the live file is deleted. With one, the staged copy is copied
			// over the live file and removed only when that succeeds, so a failed copy keeps it.
			if(!temp.exists())
			{
				temp = new File(emd_prop);
				temp.delete();
			}
			else if(FileUtil.backupFile(emd_prop_tmp, emd_prop))
			{	
				File tmp = new File(emd_prop_tmp);
				tmp.delete();
			}

			String emoms_prop = oracleHome + File.separator + IEMCAConstants.EMOMS_PROPS;
			String emoms_prop_tmp = emoms_prop+".emca.tmp";
			temp = new File(emoms_prop_tmp);
			if(!temp.exists())
			{
				temp = new File(emoms_prop);
				temp.delete();
			}
			else if(FileUtil.backupFile(emoms_prop_tmp, emoms_prop))
			{	
				File tmp = new File(emoms_prop_tmp);
				tmp.delete();
			}

			String targets_xml = oracleHome + File.separator + IEMCAConstants.TARGETS_XML;
			String targets_xml_tmp = targets_xml+".emca.tmp";
			// targets.xml has no delete branch: without a staged copy the live file stays in
			// place.
			if(FileUtil.backupFile(targets_xml_tmp, targets_xml))
			{	
				File tmp = new File(targets_xml_tmp);
				tmp.delete();
			}

		}
	}



	//This appends the ports to portlist.ini
	boolean addPortEntries()
	{
		// Writes the HTTP and agent port entries for the local node into portlist.ini under
		// ORACLE_HOME. Entry names come from the EM_HTTP_PORT and EM_AGENT_PORT texts for the
		// unique name. Values come from per-node parameters, e.g. local node node1 reads
		// DBCONTROL_HTTP_PORT_node1 and AGENT_PORT_node1. Returns false only when the cluster copy
		// fails.
		String portlist = ParamsManager.getParam("ORACLE_HOME") + 
			      File.separator + IEMCAConstants.PORT_LIST_INI;
		String db = ParamsManager.getParam("DB_UNIQUE_NAME");
		String localNode = null;

		if(ParamsManager.getFlag("-cluster"))
		{
			localNode = ClusterUtil.getLocalNode();
		}
		else
		{
			localNode = ParamsManager.getLocalHost();
		}

		PortManager portManager = new PortManager();
                portManager.addPortEntries(portlist, ResourceBundleManager.getString("EM_HTTP_PORT", new String[]{db}), ParamsManager.getParam("DBCONTROL_HTTP_PORT"+"_"+localNode));
                portManager.addPortEntries (portlist, ResourceBundleManager.getString("EM_AGENT_PORT", new String[]{db}), ParamsManager.getParam("AGENT_PORT"+"_"+localNode));

		// In a cluster the updated file is pushed to every Database Control node so their copies
		// agree.
		if(ParamsManager.getFlag("-cluster"))
		{
			if(!(ClusterUtil.copyFileToCluster(portlist, ParamsManager.getDBCNodeList())))
			{
				m_logger.log(Level.CONFIG, "Error copying portlist.ini to all cluster nodes");
				return false;
			}
		}

		return true;
	}

	/**
	 * Removes the HTTP and agent port entries whose names start with the EM_HTTP_PORT and
	 * EM_AGENT_PORT texts, then pushes the file to the cluster nodes.
	 */
	boolean removePortEntries()
	{
		String portlist = ParamsManager.getParam("ORACLE_HOME") + 
			      File.separator + IEMCAConstants.PORT_LIST_INI;
		String db = null;
		// The name inside the entry text is the unique name in a cluster and the local SID
		// otherwise.
		if (ParamsManager.getFlag("-cluster"))
		{
			db = ParamsManager.getParam("DB_UNIQUE_NAME");
		}
		else
		{
			db = ParamsManager.getLocalSID(false);
		}
		PortManager portManager = new PortManager();
		String httpPortEntryPrefix = ResourceBundleManager.getString("EM_HTTP_PORT", new String[]{db});
		String agentPortEntryPrefix = ResourceBundleManager.getString("EM_AGENT_PORT", new String[]{db});
                portManager.removePortEntries(portlist, httpPortEntryPrefix);
		portManager.removePortEntries(portlist, agentPortEntryPrefix);

		// The copy goes to the full node list, not only the Database Control nodes.
		if(ParamsManager.getFlag("-cluster"))
		{
			if(!(ClusterUtil.copyFileToCluster(portlist, ParamsManager.getNodeList())))
			{
				m_logger.log(Level.CONFIG, "Error copying portlist.ini to all cluster nodes");
				return false;
			}
		}

		return true;
	}

	/**
	 * Puts the console URL into readme.txt under EM_HOME, creating an empty file first when it is
	 * missing. The entry label holds the unique name in a cluster or the local SID otherwise,
	 * wrapped like "(orcl) ". Returns false when the file cannot be created or addUrl fails.
	 */
	boolean logDBConsoleURL()
	{
		String oracleHome = ParamsManager.getParam("EM_HOME");
		String readme = oracleHome + File.separator + IEMCAConstants.README_TXT;
		String readme_tmp = readme+".emca.tmp";

		File f = new File(readme);
		if (!f.exists())
		{
			m_logger.log(Level.CONFIG, f.getAbsolutePath() + " does not exist; creating it now.");
			try
			{
				f.createNewFile();
			}
			catch (Exception e)
			{
				m_logger.log(Level.CONFIG, "Error creating "+f.getAbsolutePath(), e);
				return false;	
			}
		}

		String db = null;
		if (ParamsManager.getFlag("-cluster"))
		{
			db = ParamsManager.getParam("DB_UNIQUE_NAME");
		}
		else
		{
			db = ParamsManager.getLocalSID(false);
		}
		db  = "(" + db + ") ";

		String oh = ParamsManager.getParam("ORACLE_HOME");
		boolean isPre112Home = PlatformInterface.isPre112Home(oh);

		String localNode = ClusterUtil.getLocalNode();
		// Pre-11.2 homes keep a state directory per SID, found with getDBCSid; newer homes use the
		// unique name.
		String sid = getDBCSid(oh, localNode, null);
		if (!isPre112Home) 
		{
			sid = ParamsManager.getParam("DB_UNIQUE_NAME");
		}

		String url = getRepositoryURL(sid);
		return addUrl(readme, 
			      ResourceBundleManager.getString("DBCONTROL_URL", new String[] {db}),
			      url);
	}


	/**
	 * Appends one "SID : unique name" line, e.g. "orcl1 : orcl", to the map file under
	 * ORACLE_HOME.
	 */
	boolean logSidDbUniqueNameMapping()
	{
		String emca_map = ParamsManager.getParam("ORACLE_HOME") +
				  File.separator + IEMCAConstants.EMCA_MAP;
		String entryName = ParamsManager.getLocalSID(false) + " : " + ParamsManager.getParam("DB_UNIQUE_NAME");

		return FileUtil.addLine(emca_map, entryName);
	}


	/**
	 * Builds exactly the string logSidDbUniqueNameMapping writes, so the same line is removed; a
	 * change to the format must be made in both methods.
	 */
	boolean removeDbUniqueNameSidMapping()
	{
		String emca_map = ParamsManager.getParam("ORACLE_HOME") +
				  File.separator + IEMCAConstants.EMCA_MAP;

		String entryName = ParamsManager.getLocalSID(false) + " : " + ParamsManager.getParam("DB_UNIQUE_NAME");

		return FileUtil.removeLine(emca_map, entryName);
	}




	/**
	 * Makes the single-instance shortcut, named "Database Control - " plus the SID (the unique
	 * name for 11.2 and later homes) and pointing at the repository URL. Cluster runs go to the
	 * per-node overload with the Database Control lists.
	 */
	boolean createDBConsoleShortcut()
	{
		String[] nodeList = null;
		String[] sidList = null;

		if (ParamsManager.getFlag("-cluster"))
		{
			nodeList = ParamsManager.getDBCNodeList();
			sidList = ParamsManager.getDBCSIDList();
			return createDBConsoleShortcut(nodeList, sidList);
		}

		String oracleHome = ParamsManager.getParam("EM_HOME");
		// The cluster case has already returned, so the flag passed here is always false.
		String sid = ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"));
		boolean isPre112Home = PlatformInterface.isPre112Home(oracleHome);
		if (!isPre112Home) 
		{
			sid = ParamsManager.getParam("DB_UNIQUE_NAME");
		}
		return PlatformInterface.createStartMenuShortcut("Database Control - " + sid, getRepositoryURL(sid), 
								 oracleHome);
	}

	/**
	 * Creates a .url shortcut on each cluster node from that node's own emd.properties. Returns
	 * true with no work outside Windows, outside a cluster, or with null or empty lists. Otherwise
	 * it returns true only if every copy succeeded, because the loop keeps going past failures.
	 */
	boolean createDBConsoleShortcut(String[] nodeList, String[] sidList)
	{
		if (!onWindows || !ParamsManager.getFlag("-cluster") || (nodeList == null) || (nodeList.length == 0) || (sidList == null) || (sidList.length == 0))
		{
			return true;
		}

		boolean success = true;

		String oracleHome = ParamsManager.getParam("EM_HOME");
		boolean isPre112Home = PlatformInterface.isPre112Home(oracleHome);
		String ohShortcutLoc = PlatformInterface.getOracleHomeShortcutLocation(oracleHome);

		for (int i = 0; i < nodeList.length; i++)
		{
			// The name is built before the SID is replaced below, so it keeps the caller's SID.
			String shortcutName = "Database Control - " + sidList[i];

			String hostName = ClusterUtil.getHostName(nodeList[i]);
			// For 11.2 and later homes this writes the unique name into the caller's sidList
			// array.
			if (!isPre112Home) 
			{
				sidList[i] = ParamsManager.getParam("DB_UNIQUE_NAME");
			}
			String url = getRepositoryURL(hostName, nodeList[i], sidList[i]);

			// The temporary file is written in the node's state directory; createShortcutFile gets
			// the path without the .url suffix, and the suffixed name is used for the copy.
			String tempShortcutFileName = FileUtil.getStateDir(oracleHome, hostName, nodeList[i], ParamsManager.getParam("DB_UNIQUE_NAME")) + File.separator + shortcutName;
			String fullTempShortcutFileName = tempShortcutFileName + ".url";

			String fullShortcutFileName = ohShortcutLoc + File.separator + shortcutName + ".url";
	
			PlatformInterface.createShortcutFile(tempShortcutFileName, url, oracleHome);
	
			if (!ClusterUtil.copyFileToNode(fullTempShortcutFileName, nodeList[i], fullShortcutFileName))
			{
				m_logger.log(Level.CONFIG, "Unable to create Database Control shortcut on node: " + hostName);
				success = false;
			}
			else
			{
				m_logger.log(Level.CONFIG, "Database Control shortcut on "+hostName+" created successfully");
			}
			// The temporary file is deleted whether or not the copy worked.
			File file = new File(fullTempShortcutFileName);
			file.delete();
		}

		return success;
	}


	/**
	 * Single-instance removal uses the local SID in the shortcut name; cluster runs go to the
	 * per-node overload.
	 */
	boolean removeDBConsoleShortcut()
	{
		String[] nodeList = null;
		String[] sidList = null;

		if (ParamsManager.getFlag("-cluster"))
		{
			nodeList = ParamsManager.getDBCNodeList();
			sidList = ParamsManager.getDBCSIDList();
			return removeDBConsoleShortcut(nodeList, sidList);
		}

		String oracleHome = ParamsManager.getParam("EM_HOME");
		return PlatformInterface.removeStartMenuShortcut("Database Control - " + ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster")), oracleHome);
	}

	/**
	 * Deletes the shortcut file from each node, with the same guard and result rules as the
	 * creating overload.
	 */
	boolean removeDBConsoleShortcut(String[] nodeList, String[] sidList)
	{
		if (!onWindows || !ParamsManager.getFlag("-cluster") || (nodeList == null) || (nodeList.length == 0) || (sidList == null) || (sidList.length == 0))
		{
			return true;
		}

		boolean success = true;

		String oracleHome = ParamsManager.getParam("EM_HOME");
		boolean isPre112Home = PlatformInterface.isPre112Home(oracleHome);
		String ohShortcutLoc = PlatformInterface.getOracleHomeShortcutLocation(oracleHome);

		for (int i = 0; i < nodeList.length; i++)
		{
			// Here the SID is replaced before the name is built, so for 11.2 and later homes the
			// name uses the unique name, and the caller's array changes too.
			if (!isPre112Home) 
			{
				sidList[i] = ParamsManager.getParam("DB_UNIQUE_NAME");
			}
			String shortcutName = "Database Control - " + sidList[i];
			String hostName = ClusterUtil.getHostName(nodeList[i]);

			String fullshortcutFileName = ohShortcutLoc + File.separator + shortcutName + ".url";

			if (!ClusterUtil.removeFileFromNode(nodeList[i], fullshortcutFileName))
			{
				m_logger.log(Level.CONFIG, "Unable to remove the Database Control shortcut from node: " + hostName);
				success = false;
			}
			else
			{
				m_logger.log(Level.CONFIG, "Database Control shortcut on "+hostName+" removed successfully");
			}
		}

		return success;
	}

	/**
	 * Submits an automatic backup job through SYSMAN.MGMT_REC.submit_out_of_box_backup. The
	 * database target must already be in the repository, or be uploaded first. A SYS session
	 * supplies the log mode and a job number, and the PL/SQL block runs through
	 * PlatformInterface.executeEmcaDbUtil. Returns false on upload, engine, execution or
	 * unexpected failure.
	 */
	boolean setAutomaticBackup()
	{
		if (!isDatabaseTargetInDB())
		{
			if (!uploadTarget())
			{
				m_logger.log(Level.CONFIG, "Failed to upload database target");
				return false;
			}
		}

		String user = ParamsManager.getParam("HOST_USER");
		String user_pwd = ParamsManager.getParam("HOST_USER_PWD");
		String hourStr = ParamsManager.getParam("BACKUP_HOUR");
		String minStr = ParamsManager.getParam("BACKUP_MINUTE");
		ParamsManager.getParam("HOST");

		String sys_password = ParamsManager.getParam("SYS_PWD");
		String unique_name = ParamsManager.getParam("GLOBAL_DB_UNIQUE_NAME");
		String db_unique_name = ParamsManager.getParam("DB_UNIQUE_NAME");

		String db = unique_name;
		// The job name starts as "BACKUP_" plus GLOBAL_DB_UNIQUE_NAME and gets a numbered suffix
		// below.
		String backupJobName = "BACKUP_" + db;

		String oracleHome = ParamsManager.getParam("ORACLE_HOME");
		String localSid = ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"));

		//init sqlEngine
		SQLEngine engine = GeneralUtil.initSQLEngine(oracleHome, localSid, 
							     "SYS", sys_password, 
							     ParamsManager.getHost(), 
							     ParamsManager.getRepDbPort(), 
							     ParamsManager.getParam("SERVICE_NAME"), 
							     ParamsManager.getFlag("-cluster"), 
								"SYSDBA");

		if (engine == null)
		{
			m_logger.log(Level.WARNING, ResourceBundleManager.getString("ERROR_INIT_SQLENGINE"));
			return false;
		}

		//get the archive or no-archive
		String archiveStr = null;
		try
		{
			// The flag passed last is "YES" when the log mode is NOARCHIVELOG, when no row comes
			// back or when the query fails; any other mode gives "NO".
			String[] result = engine.executeQuery("select log_mode from v$database");

			if ( (result != null) && (result.length > 0) )
			{
				if (result[0].equalsIgnoreCase("NOARCHIVELOG"))
				{
					archiveStr = "YES";
				}
				else
				{
					archiveStr = "NO";
				}
			}
			else
			{
				m_logger.log(Level.CONFIG, "Log mode not set, will use No-Archivelog as default");
				archiveStr = "YES";				
			}
		}
		catch (Exception ex)
		{
			m_logger.log(Level.CONFIG, "Unable to get the log mode, will use No-Archivelog as default", ex);
			archiveStr = "YES";				
		}

		try
		{
			// lpad pads the next sequence value to six digits: 42 gives "000042" and the name
			// "BACKUP_ORCL_000042". If the query fails, the name stays without a suffix.
			String[] result = engine.executeQuery("select lpad ( sysman.db_job_sequence.nextval, 6, '0' ) from dual");
			backupJobName = backupJobName + "_" + result[0];
		}
		catch (Exception ex)
		{
			m_logger.log(Level.CONFIG, "Unable to get the db_sequence", ex);
		}

		String bkupSql;

		try
		{
			//submit the backup job
			m_logger.log(Level.CONFIG, "Executing automatic backup setup ...");

			String dbKey = null;
			if (ParamsManager.getFlag("-cluster"))
			{
				dbKey = "rac_database";
			}
			else
			{
				dbKey = "oracle_database";
			}

			String conn_string = "";
			if (ParamsManager.getFlag("-cluster"))
			{
				conn_string = ClusterUtil.getClusterDesc(ParamsManager.getNodeList(), ParamsManager.getParam("PORT"), ParamsManager.getParam("SERVICE_NAME"));
			}
			else
			{
				conn_string = GeneralUtil.getConnectDesc(ParamsManager.getParam("HOST"), ParamsManager.getParam("PORT"), ParamsManager.getParam("SERVICE_NAME"), ParamsManager.getLocalSID(false));
			}

			// The role is decided before a null password is turned into an empty string, so both
			// null and empty give NORMAL.
			String role = "SYSDBA";
			if (sys_password == null || sys_password.length() == 0)
			{
				role = "NORMAL";
			}

			// The two ? markers follow the host user and SYS names. Their values are supplied
			// separately, in the same order, as the HOST_USER_PWD and SYS_PWD name=value pairs
			// below.
			bkupSql = "BEGIN SYSMAN.MGMT_REC.submit_out_of_box_backup ( '"
				+ user 
				+ "', ?, '" 
				+ "SYS" 
				+ "', ?, '" 
				+ role
				+ "', '" 
				+ conn_string 
				+ "', '"
				+ db_unique_name
				+ "', '" 
				+ unique_name 
				+ "', '" 
				+ dbKey + "', '" 
				+ backupJobName 
				+ "', 'Backup Job', "
				+ hourStr 
				+ ", " 
				+ minStr 
				+ ", '" 
				+ archiveStr 
				+ "' ); END; ";
		
			m_logger.log(Level.CONFIG, "Automatic backup sql: " + bkupSql);


			// Makes the pair read "SYS_PWD=" instead of "SYS_PWD=null".
			if (sys_password == null)
			{
				sys_password = "";
			}
			String[] paramsName = {"HOST_USER_PWD", "SYS_PWD"};
			String[] nameValues = {"HOST_USER_PWD="+user_pwd, "SYS_PWD="+sys_password};
	
			//execute  
			if (!PlatformInterface.executeEmcaDbUtil(oracleHome, conn_string, "SYS", "SYSDBA", sys_password, bkupSql, localSid, paramsName, nameValues))
			{
				return false;
			}

			m_logger.log(Level.CONFIG, "Finished executing automatic backup setup");

			return true;
		}
		catch (Exception e)
		{
			m_logger.log(Level.CONFIG, e.getMessage(), e);
			return false;
		}
	}

	/**
	 * Checks as SYSMAN whether mgmt_targets has a row for the unique name with type rac_database
	 * (cluster) or oracle_database. Any failure, including no engine, returns false, so
	 * setAutomaticBackup then tries an upload.
	 */
	boolean isDatabaseTargetInDB()
	{
		String passwd = ParamsManager.getParam("SYSMAN_PWD");
		boolean isCluster = ParamsManager.getFlag("-cluster");

		SQLEngine engine = GeneralUtil.initSQLEngine(ParamsManager.getParam("ORACLE_HOME"), ParamsManager.getLocalSID(isCluster), "SYSMAN", passwd, ParamsManager.getHost(), ParamsManager.getRepDbPort(), ParamsManager.getParam("SERVICE_NAME"), isCluster);
		
		if (engine == null)
		{
			m_logger.log(Level.WARNING, ResourceBundleManager.getString("ERROR_INIT_SQLENGINE"));
			return false;
		}

		String name = ParamsManager.getParam("DB_UNIQUE_NAME");
		String type = null;

		if (ParamsManager.getFlag("-cluster"))
		{
			type = "rac_database";
		}
		else
		{
			type = "oracle_database";
		}

		try
		{
			String[] result = engine.executeQuery("select target_name from mgmt_targets where target_name='" + name + "' and target_type='" + type + "'");

			if ( result == null || result.length == 0)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		catch (Exception e)
		{
			m_logger.log(Level.CONFIG, e.getMessage(), e);
			return false;
		}
	}

	/**
	 * Tries emctl upload up to MAX_UPLOAD_RETRIES times, waiting UPLOAD_WAIT_INTERVAL before each
	 * attempt, and returns true at the first success. A failed wait is logged and the attempt is
	 * still made.
	 */
	boolean uploadTarget()
	{
		for (int i = 0 ; i < IEMCAConstants.MAX_UPLOAD_RETRIES ; i++)
		{
			try
			{
				m_logger.log(Level.CONFIG, "sleeping for: 30 seconds");
				Thread.sleep(IEMCAConstants.UPLOAD_WAIT_INTERVAL);
			}
			catch (Exception e)
			{
				m_logger.log(Level.CONFIG, "Error while waiting before attempting to upload data");
				m_logger.log(Level.CONFIG, e.getMessage(), e);
			}
			if (PlatformInterface.executeEMCTL(new String[]{"upload"}, ParamsManager.getParam("DB_UNIQUE_NAME"), ParamsManager.getParam("ORACLE_HOME")))
			{
				m_logger.log(Level.CONFIG, "emctl upload succeeded");
				return true;
			}
		}
		return false;
	}

	/* Returns the emkey file message when the query on
	 * MGMT_REPOS_TIME_COEFFICIENT returns no rows, otherwise null.
	 */
	public static String getPostConfigMessage()
	{
		

		// The message needs a configured console, because the SYSMAN password is read decrypted
		// from its emoms.properties. The emkey path comes from EMKEY_LOCATION first and from the
		// emoms entry otherwise. A failed query leaves result null, which also produces the
		// message.
		boolean isCluster = ParamsManager.getFlag("-cluster");
		String oracleHome = ParamsManager.getParam("ORACLE_HOME");
		String dbName     = ParamsManager.getParam("DB_UNIQUE_NAME");
		String localSid   = ParamsManager.getLocalSID(isCluster);

		String msg = null;
		String host = ParamsManager.getLocalHost();
		String node = ClusterUtil.getLocalNode(isCluster);

		if (DBControlUtil.isDBConsoleConfigured(dbName, host, node, oracleHome))
		{
			String[] result = null;
			String cfgDir = FileUtil.getStateDir(oracleHome, host, node, dbName);
			String emoms  = cfgDir + File.separator + IEMCAConstants.EMOMS_PROPS;
			Properties emomsProps = FileUtil.getProperties(emoms);
			Properties decryptedProps = ConfigManager.processProperties(emoms, null);
			String pwd = decryptedProps.getProperty("oracle.sysman.eml.mntr.emdRepPwd");
			String user = "SYSMAN";
			String emkeyFile = null;
			String emKey  = PlatformInterface.getEnvVar("EMKEY_LOCATION");
			if (emKey == null || emKey.length() == 0)
			{
				emkeyFile  = emomsProps.getProperty("oracle.sysman.emkeyfile");
			}
			else
			{
				emkeyFile = emKey + File.separator + "emkey.ora";
			}
			if (emkeyFile != null)
			{
				emkeyFile = emkeyFile.replaceAll("//" , "/");
			}

			SQLEngine engine = GeneralUtil.initSQLEngine(oracleHome, localSid, user, pwd, ParamsManager.getHost(), ParamsManager.getRepDbPort(), ParamsManager.getParam("SERVICE_NAME"), isCluster);
			if (engine != null)
			{

				try
				{	
					result = engine.executeQuery("select * from MGMT_REPOS_TIME_COEFFICIENT;");
				}
				catch (Exception e)
				{
					m_logger.log(Level.CONFIG, e.getMessage(), e);
				}

				if (result == null || result.length == 0)
				{
					msg = ResourceBundleManager.getString("SUCC_SECURE_EMKEY", new String[] {emkeyFile});
				}
			}
			else
			{
				m_logger.log(Level.WARNING, ResourceBundleManager.getString("ERROR_INIT_SQLENGINE"));
			}

		}

		return msg;

	}

	/**
	 * Builds the DISPLAY_REPOS_URL message from emd.properties in the given home's local state
	 * directory; performRestore passes SRC_OH.
	 */
	public static String getRepositoryURLMessage(String oracleHome)
	{
 		String localNode = ClusterUtil.getLocalNode();
		String sid = getDBCSid(oracleHome, localNode, null);

		boolean isPre112Home = PlatformInterface.isPre112Home(oracleHome);
		// 11.2 and later homes keep the state directory under the unique name, whatever getDBCSid
		// found.
		if (!isPre112Home) 
		{
			sid = ParamsManager.getParam("DB_UNIQUE_NAME");
		}

		Properties emdProps = getEMDProperties(oracleHome, sid);
		return(ResourceBundleManager
			.getString("DISPLAY_REPOS_URL", 
				   new String[] {DBControlUtil.getRepositoryURL(emdProps)}));
	}

	/**
	 * Same as the overload above, but for ORACLE_HOME, and it goes through getRepositoryURL(sid).
	 */
	public static String getRepositoryURLMessage()
	{
		String oh = ParamsManager.getParam("ORACLE_HOME");
 		String localNode = ClusterUtil.getLocalNode();
		String sid = getDBCSid(oh, localNode, null);
		boolean isPre112Home = PlatformInterface.isPre112Home(oh);
		if (!isPre112Home) 
		{
			sid = ParamsManager.getParam("DB_UNIQUE_NAME");
		}
		return(ResourceBundleManager.getString("DISPLAY_REPOS_URL", 
				new String[] {getRepositoryURL(sid)}));
	}


	/**
	 * Reads the URL from emd.properties in ORACLE_HOME's local state directory for the given SID
	 * or unique name.
	 */
	public static String getRepositoryURL(String sid)
	{
		Properties emdProps = getEMDProperties(sid);
		return(DBControlUtil.getRepositoryURL(emdProps));
	}


	/**
	* Reads the repository URL from emd.properties in the state
	* directory of the given host and node.
	*/
	String getRepositoryURL(String hostName, String nodeName, String sid)
	{
		// The state directory is the one under EM_HOME for that host and node, keyed by
		// DB_UNIQUE_NAME.
		String oracleHome = ParamsManager.getParam("EM_HOME");
		String emd_prop_file = FileUtil.getStateDir(oracleHome, hostName, nodeName, ParamsManager.getParam("DB_UNIQUE_NAME")) + 
					File.separator + IEMCAConstants.EMD_PROPS;
		Properties emdProps = FileUtil.getProperties(emd_prop_file);
		return(DBControlUtil.getRepositoryURL(emdProps));
	}

	static Properties getEMDProperties(String sid)
	{
		return(getEMDProperties(ParamsManager.getParam("ORACLE_HOME"), sid));
	}

	/**
	 * The path is the state directory of the local host and node, keyed by sid, which callers pass
	 * as either a SID or the unique name.
	 */
	static Properties getEMDProperties(String oracleHome, String sid)
	{
		String localHost = ParamsManager.getLocalHost();
		String localNode = ClusterUtil.getLocalNode(ParamsManager.getFlag("-cluster"));
		String emd_prop = FileUtil.getStateDir(oracleHome, localHost, localNode, sid) + 
			      File.separator + IEMCAConstants.EMD_PROPS;
		return(FileUtil.getProperties(emd_prop));
	}


	/**
	* On all nodes except on the modify node, update the repository
	* connect descriptor in emoms.properties and copy it to the cluster nodes.
	*/
	boolean updateConfigFilesForModifyNode()
	{
		// Returns false at the first node whose host cannot be resolved or whose file cannot be
		// written or copied; an unreadable emoms.properties is logged and skipped.
		String oracleHome = ParamsManager.getParam("EM_HOME");
		String[] nodeList = ParamsManager.getDBCNodeList();
		String[] sidList  = ParamsManager.getDBCSIDList();

		String[] copyDirNodeList = nodeList;
		String modifyNode   = ParamsManager.getParam("MODIFY_NODE");

		m_logger.log(Level.CONFIG, "Updating emdRepConnectDescriptor in all state directories");
		String rep_Desc = null;
        
		// For -deleteInst outside delete-inst mode and without MULTIPLE_RAC_INSTANCES, the modify
		// node is dropped from the copy targets and passed to getClusterDesc as an extra argument.
		// Otherwise the descriptor is built from all Database Control nodes.
		if (ParamsManager.getFlag("-deleteInst") &&
			! ParamsManager.getFlag("-deleteInstMode")
			&& ! ParamsManager.getFlag("MULTIPLE_RAC_INSTANCES"))
		{
			copyDirNodeList = GeneralUtil.removeNodeFromList(copyDirNodeList, modifyNode);
			rep_Desc = ClusterUtil.getClusterDesc(nodeList, ParamsManager.getParam("PORT"), ParamsManager.getParam("SERVICE_NAME"), modifyNode);
		}
		else
		{
			rep_Desc = ClusterUtil.getClusterDesc(nodeList, ParamsManager.getParam("PORT"), ParamsManager.getParam("SERVICE_NAME"));
		}

		for (int i = 0; i < nodeList.length; i++)
		{
			if (!nodeList[i].equalsIgnoreCase(ParamsManager.getParam("MODIFY_NODE")))
			{
				String emd_prop;
				Properties emdProps;
				String hostname = ClusterUtil.getHostName(nodeList[i]);
				if (hostname == null)
				{
					return false;
				}

				// Update emoms.properties in all the state directories except the modify node 
				emd_prop = FileUtil.getStateDir(oracleHome, hostname, nodeList[i], ParamsManager.getParam("DB_UNIQUE_NAME")) + File.separator + IEMCAConstants.EMOMS_PROPS;
				emdProps = FileUtil.getProperties(emd_prop);
				if (emdProps == null)
				{
					m_logger.log(Level.SEVERE, ResourceBundleManager.getString("ERROR_READ_FILE", new String[]{emd_prop}));
				}
				else
				{
					emdProps.setProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor", rep_Desc);
					// Each updated file is copied to every node in copyDirNodeList, so the same
					// path is pushed once for each node updated.
					if (!FileUtil.writeProperties(emdProps, emd_prop))
					{
						return false;
					}
					else if (!ClusterUtil.copyFileToCluster(emd_prop, copyDirNodeList))
					{
						return false;
					}
				}
			}
		}

		return true;
	}	


	/**
	* Checks that the DB Control ports are free for config, addInst,
	* delete inst mode and -reconfig with dbcontrol.
	* Throws unless in view mode, where only a warning is logged.
	*/
	void areDbcPortsFree() throws EMConfigException
	{
		// Collects one message of busy ports from whichever mode applies. It throws unless in
		// -view, where it only logs a warning. Modes outside the three branches check nothing.
		String errMsg = "";

		if (ParamsManager.getFlag("-config") || ParamsManager.getFlag("ports") )
		{
			boolean isCluster = ParamsManager.getFlag("-cluster");
			String oh = ParamsManager.getParam("ORACLE_HOME");
			String localNode = ClusterUtil.getLocalNode();
			String sid = getDBCSid(oh, localNode, null);
			String[] nodeList;
			nodeList = ParamsManager.getDBCNodeList();

				try
				{
					// Under -config or ports, all four ports are checked for every Database
					// Control node.
					areDbcPortsFree(new String[]{sid}, nodeList, false);
				}
				catch(EMConfigException emce)
				{
					errMsg = emce.getLocalizedMessage();
				}

		}
		else if (ParamsManager.getFlag("-addInst") || ParamsManager.getFlag("-deleteInstMode"))
		{
				String modifyNode = ParamsManager.getParam("MODIFY_NODE");	
				String modifySid = ParamsManager.getParam("MODIFY_SID");	
				String localNode = ClusterUtil.getLocalNode();

				// Delete-inst mode checks the node and SID that receive the moved instance.
				if (ParamsManager.getFlag("-deleteInstMode"))
				{
					modifyNode = ParamsManager.getParam("DEL_ADD_INST_NODE"); 
					modifySid = ParamsManager.getParam("DEL_ADD_INST_SID");
				}

			if (modifyNode.equalsIgnoreCase(localNode))
			{
				try
				{
					areDbcPortsFree(new String[]{modifySid}, new String[]{modifyNode}, false);
				}
				catch(EMConfigException emce)
				{
					errMsg = emce.getLocalizedMessage();
				}
			}
			else
			{
				try
				{
					areDbcPortsFree(new String[]{modifySid}, new String[]{modifyNode}, false);
				}
				catch(EMConfigException emce)
				{
					errMsg = emce.getLocalizedMessage();
				}
			}
		} 
		else if( ParamsManager.getFlag("-reconfig") && ParamsManager.getFlag("dbcontrol"))
		{
			String localNode = ClusterUtil.getLocalNode();
			String dbcNode   = ParamsManager.getParam("EM_NODE");
			String dbcSid    = ParamsManager.getParam("EM_SID");
			String[] agtNodeList  = ParamsManager.getAgentNodeList(); 
			String[] agtSidList = ParamsManager.getSIDList();

				errMsg = "";
	
				// When the local node runs the console (EM_NODE), its ports are checked across all
				// agent nodes. If the local node is also an agent node, its SIDs are checked as
				// well, and both messages are joined with a space.
				if (localNode.equalsIgnoreCase(dbcNode)){
					try
					{
						areDbcPortsFree(new String[]{dbcSid}, agtNodeList, false);
					}
					catch(EMConfigException emce)
					{
						errMsg = emce.getLocalizedMessage();
					}
				}
	
				if(GeneralUtil.isElemInList(localNode, agtNodeList))
				{
					//get all sids on local node for this oh which is in the agentSidList variable
					String[] sidList = ParamsManager.getSids(localNode,agtNodeList, agtSidList); 
					if (sidList != null)
					{
						try
						{
							areDbcPortsFree(sidList, agtNodeList, false);
						}
						catch (EMConfigException emce)
						{
							if(errMsg.length() != 0)
							{
								errMsg += " ";
							}
							errMsg += emce.getLocalizedMessage();
						}
					}
				}
		} 
    
		if(errMsg != null && errMsg.length() > 0)
		{
			// Example: a busy HTTP port 1158 gives errMsg "<HTTP label>:1158", which is wrapped in
			// brackets inside PORTS_STILL_IN_USE after the ERROR_CANNOT_START_OMS text.
			errMsg = ResourceBundleManager.getString("ERROR_CANNOT_START_OMS") + " " + ResourceBundleManager.getString( "PORTS_STILL_IN_USE", new String[]{"[" + errMsg + "]"});
			if(!ParamsManager.getFlag("-view"))
			{
				throw new EMConfigException(errMsg);
			}
			m_logger.log(Level.WARNING, errMsg);
		}
	}//areDbcPortsFree()


	/**
	* 
	* Checks whether the given Db Control ports are free
	* on the nodes for an Oracle Home.
	*/
	void areDbcPortsFree(String[] sids, String[] nodeList, boolean checkAgentPortsOnly) throws EMConfigException
	{
		// For each non-empty node it reads the per-node port parameters: node1 gives
		// DBCONTROL_HTTP_PORT_node1, AGENT_PORT_node1, RMI_PORT_node1 and JMS_PORT_node1. It asks
		// PortManager whether each value is free across the node list. Every busy port is joined
		// into one message before a single throw.
		boolean success = true;
		String errMsg = "";

		// A null list means nothing to check and no exception.
		if (nodeList == null)
		{
			return;
		}

		for (int i = 0; i < nodeList.length; i++)
		{
			String node = nodeList[i];
			if (node == null || node.length() == 0)
			{
				continue;
			}

			String[] ports = null;
			// With checkAgentPortsOnly, only AGENT_PORT is checked; every call in this class
			// passes false.
			if (checkAgentPortsOnly)
			{
				ports = new String[] {"AGENT_PORT"};
			}
			else
			{
				ports = new String[] {"DBCONTROL_HTTP_PORT", "AGENT_PORT", "RMI_PORT", "JMS_PORT"};
			}
    			PortManager pm = new PortManager();

			for (int j = 0; j < ports.length; j++)
			{
				String value = ParamsManager.getParam(ports[j]+"_"+node);
				if (!pm.isPortFree(value, nodeList))
				{
					success = false;
					if(errMsg.length() != 0)
					{
						errMsg += " ";
					}
					// Each entry is the port's localized label, a colon and the value, separated
					// from the previous entry by a space.
					errMsg += ResourceBundleManager.getString(ports[j]) + ":" + value;
				}
        		}
		}

		if (!success)
		{
			throw new EMConfigException(errMsg);
		}
	}


	/**
	* Shows the list of db Control agents running in the cluster.
	*/
	public void showClusterDBCAgentMessage()
	{
		// Logs a table of instance, node and upload host for every cluster node, except the node
		// being deleted under -deleteInst. It runs only in a cluster, in one of the listed modes,
		// and when Database Control is selected or already configured.
		if (ParamsManager.getFlag("-cluster") &&
			(ParamsManager.getFlag("-config") ||
			 ParamsManager.getFlag("-reconfig") ||
			 ParamsManager.getFlag("-addInst") ||
			 ParamsManager.getFlag("-deleteInst") ||
			 ParamsManager.getFlag("-upgrade") ||
			 ParamsManager.getFlag("-restore") ||
			 ParamsManager.getFlag("-displayConfig") ) &&
			 (ParamsManager.getFlag("dbcontrol") ||
			 ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED")) )
		{
			String oracleHome = ParamsManager.getParam("ORACLE_HOME");
			if (ParamsManager.getFlag("-restore"))
			{
				oracleHome = ParamsManager.getParam("SRC_OH");
			}

			String[] nodeList = ParamsManager.getNodeList();
			String[] sidList = null;

			// Pre-11.2 homes keep one state directory per SID, so the SID at each node's index
			// replaces the unique name; newer homes use the unique name on every row.
			boolean isPre112Home = PlatformInterface.isPre112Home(oracleHome);
			if (isPre112Home) 
			{
				sidList = ParamsManager.getSIDList();	
			}
			String dbName   = ParamsManager.getParam("DB_UNIQUE_NAME");
			String ignoreNode = null;

			if (ParamsManager.getFlag("-deleteInst"))
			{
				ignoreNode = ParamsManager.getParam("MODIFY_NODE");
			}

			// Local copy of the line separator; it shadows the static field of the same name and
			// holds the same value.
			String ls = System.getProperty("line.separator");
			// getSpace(null) gives 8 spaces, the gap after each header column.
			String space = getSpace(null);
			String infoMsg = ls + ResourceBundleManager.getString("CURRENT_CONFIGURATION") + ls;
			String instMsg = ResourceBundleManager.getString("INSTANCE");
			String nodeMsg = ResourceBundleManager.getString("NODE");
			String dbcMsg  = ResourceBundleManager.getString("DBCONTROL_UPLOAD_HOST");
	
			// header
			infoMsg += instMsg + space + nodeMsg + space + dbcMsg + ls;
			infoMsg += "----------" + space + "----------" + space + "---------------------" + ls + ls;

			// content
			boolean showPS = false;
			String notConfigMsg = ResourceBundleManager.getString("NOT_CONFIGURED") + ls;
			for (int i = 0; i < nodeList.length; i++)
			{
				if (ignoreNode == null || !ignoreNode.equalsIgnoreCase(nodeList[i]))
				{
					if (isPre112Home) 
					{
						dbName = sidList[i];
					}
					String hostName = ClusterUtil.getHostName(nodeList[i]);
					String emdProps = FileUtil.getStateDir(oracleHome, hostName, nodeList[i], dbName) + 
						      File.separator + IEMCAConstants.EMD_PROPS;
					String oc4jDir  = FileUtil.getOC4JDir(oracleHome, hostName, nodeList[i], dbName);

					infoMsg += dbName + getSpace(dbName) + nodeList[i] + getSpace(dbName);
	
					// A node without an OC4J directory for this database is reported as not
					// configured without contacting it.
					if (!new File(oc4jDir).isDirectory())
					{
						infoMsg += notConfigMsg;
					}
					else
					{
						//Try to copy the emd Props from the node
						boolean copySuccess = ClusterUtil.copyFileFromNode(nodeList[i], emdProps, emdProps);
						// A failed copy leaves whatever local emd.properties exists to be read.
						// The row then gets "(*)", and the footnote about a possibly down node is
						// added.
						if (!copySuccess)
						{
							showPS = true;
						}
		
						Properties props = FileUtil.getProperties(emdProps);
						if (props == null || props.size() == 0)
						{
							infoMsg += notConfigMsg;
						}
						else
						{
							String reposUrl = props.getProperty("REPOSITORY_URL");
								
							if (reposUrl == null)
							{
								infoMsg += notConfigMsg;
							}
							else
							{
								String uploadHost;
								int startIdx = reposUrl.indexOf("http://");
								boolean secure = false;
								if (startIdx == -1)
								{
									secure = true;
									startIdx = reposUrl.indexOf("https://");
								}
								int endIdx = reposUrl.lastIndexOf(":");
								// If neither the normal nor the secure prefix or no ':' is found
								if (startIdx == -1 || endIdx == -1)
								{
									infoMsg += notConfigMsg;
								}
								else
								{
									startIdx += 7;
									if (secure)
									{
										startIdx++;
									}
									uploadHost = reposUrl.substring(startIdx, endIdx);
									infoMsg += uploadHost;
									if (!copySuccess)
									{
										infoMsg += " (*)";
									}
									infoMsg += ls;
								}
							}
						}
					}
				}
			}
	
			infoMsg += ls;
	        
			if (showPS)
			{
				infoMsg += "(*) " + ResourceBundleManager.getString("NODE_MAY_BE_DOWN") + ls;
			}

			m_logger.log(Level.INFO, infoMsg);
		}
	}


	/**
	*  Returns the first sid on the node, other than ignoreSid,
	*  for which the db console is configured, or null if there is none.
	*  Outside a cluster the local sid is returned.
	*/
	static String getDBCSid(String oracleHome, String node, String ignoreSid)
	{
		String host;


		// Outside a cluster the local SID is returned without any check.
		if (!ParamsManager.getFlag("-cluster"))
		{
			return ParamsManager.getLocalSID(false);
		}
	
		host = ClusterUtil.getHostName(node);
		String[] sids = ParamsManager.getSids(node, ignoreSid);

		// A null or empty home falls back to ORACLE_HOME.
		if (oracleHome == null || oracleHome.length() == 0)
		{
			oracleHome = ParamsManager.getParam("ORACLE_HOME");
		}

		if (sids ==  null || sids.length ==0)
		{
			return null;
		}

		// Returns the first SID, in ParamsManager.getSids order, that does not match ignoreSid
		// under GeneralUtil.sidCompare and has a configured console; returns null when none
		// qualifies.
		for (int i = 0; i < sids.length; i++)
		{
			//skip the ignored sid and sids without a configured db console
			if ((ignoreSid != null && GeneralUtil.sidCompare(ignoreSid, sids[i])) ||
				(!DBControlUtil.isDBConsoleConfigured(sids[i], host, node, oracleHome)))
			{
				continue;
			}
			else
			{
				return sids[i];
			}
		} // end for
		//no sids running db console
		return null;
	}

	/**
	 * Pads a column to 18 characters including the text. "orcl" gives 8 + 10 - 4 = 14 spaces, and
	 * null or empty gives 8. Text of 18 or more characters gives none, because the loop below does
	 * not run for zero or negative lengths.
	 */
	String getSpace(String str)
	{
		final int SPACE_LEN = 8;
		final int STR_LEN   = 10;

		if (str == null || str.length() == 0)
		{
			return getSpace(SPACE_LEN);
		}
		return getSpace(SPACE_LEN + STR_LEN - str.length());
	}

	/**
	 * Builds the padding by repeated concatenation; a length of zero or less returns "".
	 */
	String getSpace(int len)
	{
		String space = "";

		for (int i = 0; i < len; i++)
		{
			space += " ";
		}

		return space;
	}

	/**
	 * Deletes the software library folder if it exists; a failure is only logged. The default path
	 * is ORACLE_HOME plus "EMStagePatches_" and the unique name, and it is kept in
	 * softwareLibLocation.
	 */
	public static void deleteSoftwareLibrary()
	{
		if (softwareLibLocation == null)
		{
			softwareLibLocation = ParamsManager.getParam("ORACLE_HOME")+ File.separator + "EMStagePatches_"+
					       ParamsManager.getParam("DB_UNIQUE_NAME");
		}

		File swlibDir = new File(softwareLibLocation);

		try
		{
			if(swlibDir.exists())
			{
				FileUtil.deleteDirectory(softwareLibLocation);
			}
		}
		catch (Exception e)
		{
			m_logger.log(Level.CONFIG, "Unable to delete " + swlibDir.getAbsolutePath());
		}
	}

	/** 
	* In case there are previous entries of the url, they are removed.
	*/
    
	public boolean addUrl(String fileName, String entryName, String url)
	{
        
		// Rewrites the file so the new entry comes first: entryName, url and a blank line, then
		// every old line except earlier blocks for the same entry. The work goes through a
		// .emca.util.tmp file, which is copied back and then deleted. Returns false if the first
		// copy, the rewrite or the copy back fails.
		String readme = fileName;
		String readme_tmp = readme+".emca.util.tmp";
        
		m_logger.log(Level.CONFIG, ResourceBundleManager.getString("UPDATE_FILE", new String[]{readme}));
        
		// The file is copied to the temporary name first; on failure the file is left untouched.
		if(!FileUtil.backupFile(readme, readme_tmp))
		{
		    return(false);
		}
        
		String portEntry = null;
		FileReader in = null;
		FileWriter out = null;
		BufferedReader bi = null;
		BufferedWriter bw = null;
        
		try
		{
			in = new FileReader(readme);
			out = new FileWriter(readme_tmp);
            
			bi = new BufferedReader(in);
			bw = new BufferedWriter(out);
            
			m_logger.log(Level.CONFIG, "Writing the selected url to readme.txt ");

			bw.write(entryName, 0, entryName.length());
			bw.newLine();
			bw.write(url, 0, url.length());
			bw.newLine();
			bw.newLine();
            
			String s = null;
			while((s = bi.readLine()) != null){	
				// An old entry counts as three lines: the matching line plus the two read here,
				// the URL and the blank line, and all three are dropped. The loop ends if the file
				// ends inside such a block.
				if(s.startsWith(entryName))
				{
        				m_logger.log(Level.CONFIG, "Removing existing entries from readme.txt " + s );
					if( ((s = bi.readLine()) == null) || ((s = bi.readLine()) == null))
					{
						break;
					}
				}
				else
				{
					bw.write(s, 0, s.length());
					bw.newLine();
				}
			}

		}
		catch(Exception e)
	        {
	        	m_logger.log(Level.CONFIG, ResourceBundleManager.getString("ERROR_UPDATE", new String[]{readme}));
			return(false);
		}
		finally
        	{
			// Each close is wrapped on its own, so one failing close does not skip the others.
			try{
				if(bi != null)
				{
					bi.close();
				}
			}catch(Exception ex){}
			try{
				if(bw != null)
				{
					bw.close();
				}
			}catch(Exception ex){}
			try{
				if(in != null)
				{
					in.close();
				}
			}catch(Exception ex){}
			try{
				if(out != null)
				{
					out.close();
				}
			}catch(Exception ex){}
                
		}
        
		// copy the temp file back to the readme.txt
        
		try
		{
		    // The file is replaced only after the temporary copy has been fully written and
		    // closed.
		    FileUtil.copyFile(readme_tmp, readme, null, false);
		    m_logger.log(Level.CONFIG, ResourceBundleManager.getString("UPDATE_COMPLETE", new String[]{readme}));
		}
		catch(Exception e)
		{
			m_logger.log(Level.CONFIG, ResourceBundleManager.getString("ERROR_WRITE_FILE", new String[]{readme}), e);
			return(false);
		}
		File tmp = new File(readme_tmp);
		    tmp.delete();
		    return(true);
	}
};
