package oracle.sysman.emcp;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMInstance;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.ParallelServer;
import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.util.jdk.Platform;
import oracle.sysman.emcp.exception.EMConfigException;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.target.ListenerTargetDiscovery;
import oracle.sysman.emcp.target.TargetManager;
import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.EMCALogManager;
import oracle.sysman.emcp.util.EmcaProperties;
import oracle.sysman.emcp.util.FileUtil;
import oracle.sysman.emcp.util.GeneralUtil;
import oracle.sysman.emcp.util.OUIInventoryUtil;
import oracle.sysman.emcp.util.PlatformInterface;
import oracle.sysman.emcp.util.PortManager;

/**
 * DESCRIPTION: Class to hold all the parameters relevant for busiess logic.
 * 
 */
public class ParamsManager
{
    /**
     * List of parameters
     */
    static private Properties m_params = new Properties();

    static private Properties s_propsToUpdate = new Properties();

    /**
     * Map to hold any misc flags.
     */
    static private HashMap m_flags = new HashMap();

    private static Logger m_logger = EMCALogManager.getLogger();

    // Holder to keep the list of nodes in the cluster
    private static String[] m_RACNodes = null;

    // Holder to keep the list of sids in the cluster
    private static String[] m_RACSIDs = null;

    // Holder to keep the list of nodes in the cluster having configured
    // instances
    private static String[] m_RACConfiguredNodes = null;

    // Holder to keep the list of sids of the configured instances in the
    // cluster
    private static String[] m_RACConfiguredSIDs = null;

    /**
     * Holder to keep the list of nodes in the ASM cluster
     */
    private static String[] m_RACASMNodes = null;

    /**
     * Holder to keep the list of sids in the ASM cluster
     */
    private static String[] m_RACASMSIDs = null;

    // Holder to keep the list of nodes in the cluster
    private static String[] m_RACOHNodes = null;

    // Holder to keep the list of listener nodes.
    private static String[] m_lsnrNodes = null;

    // Holders to keep specific dbconsole/agent elements
    private static String[] m_agentNodes = null;

    private static String[] m_agentSIDs = null;

    // Holders to keep specific dbcontrol/agent elements
    private static String[] m_dbcNodes = null;

    private static String[] m_dbcSIDs = null;

    private static HashMap m_dbcAgentMap = null;

    private static NodeAppsFactory nodeAppFactory;

    // List of the listeners in the the cluster where the backup happened.
    // This is used for restore in a cluster environment.
    private static ListenerTargetDiscovery.ListenerTarget[] m_lsnrNames = null;

    // Static block to intialize the Flags as false.
    static
    {
        // Every known flag exists from class load on, so getFlag finds them and does not warn
        // about an unset flag.
        resetFlags();
    }

    /**
     * Loads the parameters from the parameter file into the list of parameters.
     * 
     * @throws Exception
     */
    public synchronized static void load(String paramFile) throws Exception
    {
        m_logger.log(Level.CONFIG, "initialize ParamManager");
        if (paramFile != null && paramFile.length() != 0)
        {
            m_logger.log(Level.CONFIG, "Loading parameter file " + paramFile);
            FileInputStream iStream = null;
            try
            {
                iStream = new FileInputStream(paramFile);
                Properties params = new EmcaProperties();
                params.load(iStream);
                // Loaded entries are merged over what is already set, so a later load wins on
                // duplicate keys. Nothing is cleared first.
                m_params.putAll(params);
            } catch (Exception ex)
            {
                m_logger.log(Level.WARNING, ex.getMessage());
                m_logger.log(Level.CONFIG, "Stack trace: ", ex);
                // The exception is rethrown after logging, so a missing or unreadable file stops
                // the caller. The stream is still closed in the finally block.
                throw ex;
            } finally
            {
                try
                {
                    if (iStream != null)
                    {
                        iStream.close();
                    }
                } catch (Exception e)
                {
                }
            }
        } else
        {
            m_logger
                    .log(Level.CONFIG,
                            "No parameter file. Default parameters will not be available");
        }

    }

    /**
     * Returns a parameter value from the list. Writes a message in the log, if
     * the value is not found.
     * 
     * @param key
     * @return relevant parameter for the key.
     */
    public static String getParam(String key)
    {
        return getParam(key, true);
    }

    /**
     * Returns a parameter value from the list. Writes a message in the log, if
     * the value is not found.
     * 
     * @param key
     * @param log
     *            : Flag indicating whether the message should be logged
     * @return relevant parameter for the key.
     */
    public static String getParam(String key, boolean log)
    {
        String value = null;
        value = m_params.getProperty(key);
        if (value == null || value.length() == 0)
        {
            // The HOST branch is not part of the else-if chain below. A missing HOST therefore
            // still reaches the final branch and is logged as missing, even when it was resolved
            // here.
            if ("HOST".equals(key))
            {
                // If the value is not set, then set it to the local host name
                value = getLocalHost();
                if (value != null && value.length() > 0)
                {
                    setParam(key, value);
                }
            }
            // A value resolved from the system property is written back with setParam. Later calls
            // find it in m_params and skip this fallback.
            if ("ORACLE_HOME".equals(key))
            {
                // If the oracle home is not set, then get it from the system
                // property.
                value = System.getProperty("ORACLE_HOME");
                if (value != null && value.length() > 0)
                {
                    setParam(key, value);
                }
            } else if ("EM_HOME".equals(key))
            {
                // If the EM_HOME is not set, then use ORACLE_HOME
                value = m_params.getProperty("ORACLE_HOME");
                if (value == null || value.length() == 0)
                {
                    value = System.getProperty("ORACLE_HOME");
                }
                if (value != null && value.length() > 0)
                {
                    setParam(key, value);
                }
            } else if (log)
            {
                m_logger.log(Level.CONFIG, ResourceBundleManager.getString(
                        "NO_PARAM_VALUE", new String[] { key }));
            }
        } else if ("EM_HOME".equals(key))
        {
            value = getParam("ORACLE_HOME");
        }
        return value;

    }

    /**
     * Sets the value of a parameter. This method overrides the old value, if it
     * exists.
     * 
     * @param key
     * @param value
     */
    public static void setParam(String key, String value)
    {
        // Values for the password keys listed here are never written to the log. Only the other
        // keys log their value.
        if (key != null
                && (!key.equalsIgnoreCase("SYS_PWD")
                        && !key.equalsIgnoreCase("SYSMAN_PWD")
                        && !key.equalsIgnoreCase("SYSMAN_PWD_CLEAR") && !key
                        .equalsIgnoreCase("DBSNMP_PWD"))
                && !key.equalsIgnoreCase("ASM_USER_PWD")
                && !key.equalsIgnoreCase("HOST_USER_PWD"))
        {
            m_logger.log(Level.CONFIG, "Setting param: " + key + " value: "
                    + value);
        }
        // A null value is only warned about here. Properties extends Hashtable, which rejects null
        // values, so the setProperty call below then throws NullPointerException.
        if (value == null)
        {
            m_logger.log(Level.WARNING, ResourceBundleManager.getString(
                    "SET_NULL_VALUE", new String[] { key }));
        }
        // This overwrites any earlier value for the key. Keys are case-sensitive here, although
        // the logging check above ignores case.
        m_params.setProperty(key, value);
    }

    /**
     * Method to add all the entries of the given map to the parameters
     * 
     * @param params
     */
    public static void addParams(Map params)
    {
        // Entries from the map overwrite existing keys. Flags and the cached node and SID arrays
        // are not touched, so those arrays can disagree with NODE_LIST or SID_LIST afterwards.
        m_params.putAll(params);
    }

    /**
     * Resets the list of all the parameters, that are set.
     */
    public static void clearParams()
    {
        // Clear all the data that is set.
        m_params.clear();
        // Defensive approach. Reset all the following data, since they are
        // static
        m_RACNodes = null;
        m_RACSIDs = null;
        m_RACConfiguredNodes = null;
        m_RACConfiguredSIDs = null;
        m_lsnrNames = null;
        m_lsnrNodes = null;
        m_RACASMNodes = null;
        m_RACASMSIDs = null;
        m_RACOHNodes = null;
        m_agentNodes = null;
        m_agentSIDs = null;
        m_dbcNodes = null;
        m_dbcSIDs = null;
        m_dbcAgentMap = null;
        // Need to clear and set to false all the flags set.
        m_flags.clear();
        // The map is cleared first so that flags added by callers disappear. resetFlags then
        // restores only the known flags, all set to false.
        resetFlags();

        // This clears the object last passed to setPropsToUpdate. Because that method keeps the
        // caller's reference, the caller's own Properties is emptied too.
        if (s_propsToUpdate != null)
        {
            s_propsToUpdate.clear();
        }

    }

    /**
     * Method to add/overwrite a flag
     * 
     * @param name
     * @param flag
     */
    static void setFlag(String name, boolean flag, boolean log)
    {
        if (log)
        {
            m_logger.log(Level.CONFIG, "Flag '" + name + "' set to " + flag);
        }
        m_flags.put(name, new Boolean(flag));
    }

    /**
     * Method to add/overwrite a flag and log the flag set
     * 
     * @param name
     * @param flag
     */
    public static void setFlag(String name, boolean flag)
    {
        setFlag(name, flag, true);
    }

    /**
     * Method to fetch the flag.
     * 
     * @param name
     * @return flag
     */
    public static boolean getFlag(String name)
    {
        // A flag that was never set reads as false and logs FLAG_NOT_SET. Names missing from
        // resetFlags, such as "recreate" and "all", take this path until a caller sets them.
        Object value = m_flags.get(name);
        if (value == null)
        {
            String errmsg = ResourceBundleManager.getString("FLAG_NOT_SET",
                    new String[] { name });
            m_logger.log(Level.WARNING, errmsg);
            return false;
        }
        return ((Boolean) value).booleanValue();
    }

    // Helper functions to set all the relevant parameters and flags, when
    // different modes in the backend are invoked.
    /**
     * Method to set the parameters and flags to be passed to the backend for the
     * add database instance mode
     * 
     * @param dbName
     * @param sid
     * @param nodeName
     */
    public static void setAddDBInst(String dbName, String sid, String nodeName)
    {
        m_logger.log(Level.CONFIG,
                "set add database instance on node '" + nodeName
                        + "' to RAC DB '" + dbName + "' with SID '" + sid + "'");
        setFlag("-addInst", true);
        setFlag("db", true);
        setParam("MODIFY_NODE", nodeName);
        setParam("DB_UNIQUE_NAME", dbName);
        setParam("MODIFY_SID", sid);
    }

    /**
     * Method to set the parameters and flags to be passed to the backend for the
     * add node mode
     * 
     * @param dbName
     * @param nodeName
     */
    public static void setAddDBNode(String dbName, String nodeName)
    {
        m_logger.log(Level.CONFIG,
                "set add database instance on newly added nodenode '"
                        + nodeName + "' to RAC DB '" + dbName);
        // Adding a node also turns on "-addInst", so the add-instance script is built for it.
        setFlag("-addInst", true);
        setFlag("-addNode", true);
        setFlag("db", true);
        setParam("MODIFY_NODE", nodeName);
        setParam("DB_UNIQUE_NAME", dbName);
    }

    /**
     * Method to set the parameters and flags to be passed to the backend for ASM
     * add instance mode
     * 
     * @param sid
     * @param nodeName
     */
    public static void setAddASMInst(String sid, String nodeName)
    {
        m_logger.log(Level.CONFIG, "set add asm instatnce on node '" + nodeName
                + "' with SID '" + sid + "'");
        setFlag("-addInst", true);
        setFlag("asm", true);
        setParam("MODIFY_NODE", nodeName);
        setParam("MODIFY_SID", sid);
    }

    /**
     * Method to set the parameters and flags to be passed to the backend for the
     * delete database instance mode
     * 
     * @param dbName
     * @param sid
     * @param nodeName
     */
    public static void setDeleteDBInst(String dbName, String sid,
            String nodeName)
    {
        m_logger.log(Level.CONFIG,
                "set delete database instance on node '" + nodeName
                        + "' from RAC DB '" + dbName + "' with SID '" + sid
                        + "'");
        setFlag("-deleteInst", true);
        setFlag("db", true);
        setParam("MODIFY_NODE", nodeName);
        setParam("DB_UNIQUE_NAME", dbName);
        setParam("MODIFY_SID", sid);
    }

    /**
     * Method to set the parameters and flags to be passed to the backend for the
     * delete node mode
     * 
     * @param dbName
     * @param nodeName
     */
    public static void setDeleteDBNode(String dbName, String nodeName)
    {
        m_logger.log(Level.CONFIG, "set delete node mode for " + nodeName
                + " from RAC DB " + dbName);

        // Deleting a node also turns on "-deleteInst", so getEMCAScript builds the delete-instance
        // script for it.
        setFlag("-deleteInst", true);

        setFlag("-deleteNode", true);
        setFlag("db", true);
        setParam("MODIFY_NODE", nodeName);
        setParam("DB_UNIQUE_NAME", dbName);

    }

    /**
     * Method to set the parameters and flags to be passed to the backend for ASM
     * delete instance mode
     * 
     * @param sid
     * @param nodeName
     */
    public static void setDeleteASMInst(String sid, String nodeName)
    {
        m_logger.log(Level.CONFIG, "set delete asm instance on node '"
                + nodeName + "' with SID '" + sid + "'");

        setFlag("-deleteInst", true);
        setFlag("asm", true);
        setParam("MODIFY_NODE", nodeName);
        setParam("MODIFY_SID", sid);

    }

    /**
     * Method to set the parameters and flags to be passed to the backend for the
     * deconfig mode
     * 
     * @param db
     * @param sid
     */
    public static void setDeconfigureDB(String db, String sid)
    {
        m_logger.log(Level.CONFIG, "set to deconfigure sid: " + sid);
        // An empty db keeps any DB_UNIQUE_NAME already set. SID is always overwritten, even with
        // null.
        if (db != null && db.length() != 0)
        {
            setParam("DB_UNIQUE_NAME", db);
        }
        setParam("SID", sid);
        setFlag("db", true);
        setFlag("dbcontrol", true);
        setFlag("centralAgent", true);
        setFlag("-deconfig", true);
    }

    /**
     * Method to set the parameters and flags to be passed to the backend for the
     * deconfig mode for cluster database.
     * 
     * @param db
     */
    public static void setDeconfigureRACDB(String db)
    {
        setParam("DB_UNIQUE_NAME", db);
        setFlag("db", true);
        setFlag("dbcontrol", true);
        setFlag("centralAgent", true);
        setFlag("-deconfig", true);
        setFlag("-cluster", true);
    }

    /**
     * Method to set the parameters and flags to be passed to the backend for the
     * deconfig mode for ASM.
     * 
     * @param sid
     */
    public static void setDeconfigureASM(String sid)
    {
        m_logger.log(Level.CONFIG, "set to deconfigure asm sid: " + sid);
        setParam("ASM_SID", sid);
        setFlag("asm", true);
        setFlag("centralAgent", true);
        setFlag("-deconfig", true);
    }

    /**
     * Method to set the parameters and flags to be passed to the backend for the
     * deconfig mode for cluster ASM.
     */
    public static void setDeconfigureRACASM()
    {
        m_logger.log(Level.CONFIG, "set to deconfigure cluster asm");
        setFlag("asm", true);
        setFlag("centralAgent", true);
        setFlag("-cluster", true);
    }

    /**
     * Method to set the parameters and flags to be passed to the backend for the
     * stop dbcontrol mode
     * 
     * @param oracleHome
     *            - oracle home where dbcontrol is being stopped.
     * @param sid
     *            - sid of the local instance
     * @param dbUniqueName
     *            - Database unique name
     * @param isCluster
     *            - true in the case of cluster database, false otherwise.
     */
    public static void setStopDBControlMode(String oracleHome, String sid,
            String dbUniqueName, boolean isCluster)
    {

        m_logger.log(Level.CONFIG, "Set stop dbcontrol mode: oracleHome: "
                + oracleHome + " sid: " + sid + " dbUniqueName: "
                + dbUniqueName + " isCluster: " + isCluster);

        setFlag("-stopDBControl", true);
        setFlag("db", true);
        // "-cluster" is set either way, so a false here clears a value left from an earlier mode.
        setFlag("-cluster", isCluster);
        setParam("ORACLE_HOME", oracleHome);
        if (isCluster)
        {
            // Only one of DB_UNIQUE_NAME and SID is set, chosen by isCluster. An empty value
            // leaves any earlier value in place.
            if (dbUniqueName != null && dbUniqueName.length() != 0)
            {
                setParam("DB_UNIQUE_NAME", dbUniqueName);
            }
        } else
        {
            // Using else to account for sid's != null || "".
            if (sid != null && sid.length() != 0)
            {
                setParam("SID", sid);
            }
        }
    }

    /**
     * Method to set the parameters and flags to be passed to the backend for the
     * start dbcontrol mode
     * 
     * @param oracleHome
     *            - oracle home where dbcontrol is being started.
     * @param sid
     *            - sid of the local instance
     * @param dbUniqueName
     *            - Database unique name
     * @param isCluster
     *            - true in the case of cluster database, false otherwise.
     */
    public static void setStartDBControlMode(String oracleHome, String sid,
            String dbUniqueName, boolean isCluster)
    {

        m_logger.log(Level.CONFIG, "Set start dbcontrol mode: oracleHome: "
                + oracleHome + " sid: " + sid + " dbUniqueName: "
                + dbUniqueName + " isCluster: " + isCluster);

        setFlag("-startDBControl", true);
        setFlag("db", true);
        setFlag("-cluster", isCluster);
        setParam("ORACLE_HOME", oracleHome);
        if (isCluster)
        {
            if (dbUniqueName != null && dbUniqueName.length() != 0)
            {
                setParam("DB_UNIQUE_NAME", dbUniqueName);
            }
        } else
        {
            // Using else to account for sid's != null || "".
            if (sid != null && sid.length() != 0)
            {
                setParam("SID", sid);
            }
        }
    }

    /**
     * Method to set the parameters and flags to be passed to the backend for the
     * update properties mode
     * 
     * @param oracleHome
     *            - oracle home of the configuration.
     * @param fileName
     *            - Name of the property file.
     * @param db
     *            - database name, sid or ASM sid
     * @param props
     *            - properties to be updated
     * @param isCluster
     *            true if called for a cluster environment
     */
    public static void setUpdatePropsMode(String oracleHome, String fileName,
            String db, Properties props, boolean isCluster)
    {

        setFlag("-updateProps", true);
        setFlag("-cluster", isCluster);
        setParam("ORACLE_HOME", oracleHome);
        setParam("UPDATE_FILE", fileName);

        // The db name passed comes with a "+" in case of
        // ASM.
        if (db != null && db.length() > 0)
        {
            // A leading "+" marks an ASM instance name, and the "asm" flag is set. Any other value
            // sets "db".
            boolean isAsm = db.startsWith("+");
            if (isAsm)
            {
                // The value passed is the ASM sid
                setFlag("asm", true);
                // In a cluster the name goes to DB_UNIQUE_NAME. A single instance uses ASM_SID or
                // SID instead.
                if (isCluster)
                {
                    setParam("DB_UNIQUE_NAME", db);
                } else
                {
                    setParam("ASM_SID", db);
                }
            } else
            {
                // The value is dbName or local instance name(non cluster
                // case)
                setFlag("db", true);
                if (isCluster)
                {
                    setParam("DB_UNIQUE_NAME", db);
                } else
                {
                    setParam("SID", db);
                }
            }

        }

        // Set the props.
        setPropsToUpdate(props);
    }

    public static void setUpdateListenerTargetMode(String lsnrName,
            String origHome, String tnsHome, String tnsAdmin,
            boolean isCluster, String[] nodeList)
    {

        setFlag("-updateTargets", true);
        setFlag("lsnr", true);
        setFlag("-cluster", isCluster);

        setParam("LISTENER", lsnrName);
        setParam("SRC_OH", origHome);
        setParam("ORACLE_HOME", tnsHome);

        // TNS_ADMIN is set according to the following priorities:
        // 1. system property TNS_ADMIN
        // 2. env variable TNS_ADMIN
        // 3. passed TNS_ADMIN
        // 4. tns_home appended with the listener directory.
        //
        String tnsAdminEnv = System.getProperty("TNS_ADMIN");
        if (tnsAdminEnv != null && tnsAdminEnv.length() != 0)
        {
            tnsAdmin = tnsAdminEnv;
            m_logger.log(Level.CONFIG, "Using system property TNS_ADMIN: "
                    + tnsAdmin);
        } else
        {
            tnsAdminEnv = PlatformInterface.getEnvVar("TNS_ADMIN");
            if (tnsAdminEnv != null && tnsAdminEnv.length() != 0)
            {
                tnsAdmin = tnsAdminEnv;
                m_logger.log(Level.CONFIG, "Using env variable TNS_ADMIN: "
                        + tnsAdmin);
            }
        }
        if (tnsAdmin != null && tnsAdmin.length() != 0)
        {
            m_logger.log(Level.CONFIG, "Using passed param TNS_ADMIN: "
                    + tnsAdmin);
        } else
        {
            // This is used only when nothing above gave a value. An example is the given tnsHome
            // followed by the listener directory.
            tnsAdmin = tnsHome + File.separator
                    + IEMCAConstants.LISTENER_DIR;
            m_logger.log(Level.CONFIG, "Using TNS_ADMIN: " + tnsAdmin);
        }
        setParam("TNS_ADMIN", tnsAdmin);

        // If the nodeList is not null and not empty, then set the m_lsnrNodes
        // to be the same.

        if (isCluster && nodeList != null && nodeList.length > 0)
        {
            setLsnrNodeList(nodeList);
        }
    }

    public static void setLsnrNodeList(String[] lsnrNodes)
    {
        m_lsnrNodes = lsnrNodes;
    }

    public static String[] getLsnrNodeList()
    {
        return m_lsnrNodes;
    }

    /**
     * Utility method to set the properties that are to be updated.
     * 
     * @param props
     */
    public static void setPropsToUpdate(Properties props)
    {
        // A null argument keeps the previous set and only logs a warning.
        if (props == null)
        {
            m_logger.log(Level.WARNING, ResourceBundleManager
                    .getString("UPDATE_PROPS_NOT_SET"));
        } else
        {
            // This stores the reference, not a copy. Later changes to props by the caller are seen
            // here, and clearParams empties it.
            s_propsToUpdate = props;
        }
    }

    /**
     * Utility method to get the properties that are to be updated.
     * 
     * @return Properties
     */
    public static Properties getPropsToUpdate()
    {
        // This is never null after this call, so callers can add to the returned object directly.
        if (s_propsToUpdate == null)
        {
            m_logger.log(Level.WARNING, ResourceBundleManager
                    .getString("UPDATE_PROPS_NOT_SET"));
            s_propsToUpdate = new Properties();
        }
        return s_propsToUpdate;
    }

    public static void setConsoleLogging(boolean consoleLogging)
    {
        Handler[] handlers = m_logger.getParent().getHandlers();

        for (int i = 0; i < handlers.length; i++)
        {
            if (handlers[i] instanceof ConsoleHandler)
            {
                if (consoleLogging)
                {
                    handlers[i].setLevel(Level.INFO);
                } else
                {
                    handlers[i].setLevel(Level.OFF);
                }
            }
        }
    }

    /*
     * Utility methods to fetch relevant parameters
     */

    /**
     * Returns the list of listeners in the node list.
     * 
     * @return array of listener targets, one per node
     */
    public static ListenerTargetDiscovery.ListenerTarget[] getListenerList()
    {
        // If the m_lsnrNames is null or , the length of m_lsnrNames does not
        // equal m_RACNodes, re-populate m_lsnrNames
        if (m_lsnrNames != null && m_RACNodes != null
                && m_lsnrNames.length == m_RACNodes.length)
        {
            return m_lsnrNames;
        }
        // Reset the m_lsnrNames
        String nodeList[] = getNodeList();
        if (nodeList == null)
        {
            return null;
        }
        m_lsnrNames = new ListenerTargetDiscovery.ListenerTarget[nodeList.length];

        String lsnrHome = getListenerHome();
        String tns_admin = getListenerOraDir(lsnrHome);
        String port = getParam("PORT");
        // An ASM-only setup has no PORT, so it takes ASM_PORT. All nodes share the same port.
        if (port == null || port.length() == 0)
        {
            port = getParam("ASM_PORT");
        }

        // The result is not kept. The call is made only for whatever it does inside ClusterUtil.
        ClusterUtil.isShared(tns_admin, nodeList);
        ListenerTargetDiscovery.ListenerTarget listener = null;

        for (int i = 0; i < nodeList.length; i++)
        {
            // Plug in the host of each node; the port remains the same.
            String hostName = ClusterUtil.getHostName(nodeList[i]);
            // One target is built per node, with the host name used as both host fields.
            // getListenerName may store LISTENER as a side effect.
            m_lsnrNames[i] = new ListenerTargetDiscovery.ListenerTarget(
                    getListenerName(), hostName, hostName, lsnrHome, port);
        }
        return m_lsnrNames;
    }

    /**
     * Returns the listener name.
     * 
     * @return
     */
    public static String getListenerName()
    {
        String lsnr_name = getParam("LISTENER");
        String lsnr_port = getParam("PORT");

        // Discovery only runs when LISTENER is empty. A name found here is stored in LISTENER, so
        // later calls return it without querying the node apps again.
        if (lsnr_name == null || lsnr_name.length() == 0)
        {
            try
            {
                nodeAppFactory = NodeAppsFactory.getInstance();

                List<Listener> listenerList = nodeAppFactory.getListeners();

                if (listenerList != null)
                {
                    String port = null;
                    // Obtain port
                    Iterator it = listenerList.iterator();
                    while (it.hasNext())
                    {
                        Listener lsnr = (Listener) it.next();
                        int ports[] = lsnr.getPorts();

                        if (ports != null && ports.length > 0)
                        {
                            port = String.valueOf(ports[0]);
                        }

                        // Only the first port of each listener is compared with PORT,
                        // case-insensitively. The loop stops at the first listener that matches.
                        if (port.equalsIgnoreCase(lsnr_port))
                        {
                            lsnr_name = lsnr.getName();
                            // Drops the first four and the last five characters of the registered
                            // name. A 20-character name keeps characters 4 to 14, which is 11
                            // characters. A name shorter than nine characters throws here, and the
                            // catch below then falls back to the default name.
                            lsnr_name = lsnr_name.substring(4, lsnr_name
                                    .length() - 5);
                            m_logger.log(Level.CONFIG,
                                    "Found listener named: " + lsnr_name);
                            break;
                        }
                    }

                    if (lsnr_name != null)
                    {
                        setParam("LISTENER", lsnr_name);
                    }
                }
            } catch (Exception e)
            {
                m_logger
                        .log(Level.CONFIG,
                                "Error getting listener name. Using default listener name.");
                m_logger.log(Level.CONFIG, "Stack trace: ", e);
            }
        }

        // Both a failed lookup and a lookup with no match end here. LISTENER is then fixed to the
        // default name.
        if ((lsnr_name == null) || (lsnr_name.length() == 0))
        {
            // Default listener name
            lsnr_name = "LISTENER";
            setParam("LISTENER", lsnr_name);
        }

        return lsnr_name;

    }

    // Method to return a local listener target.
    public static ListenerTargetDiscovery.ListenerTarget getLocalListener()
    {
        ListenerTargetDiscovery.ListenerTarget listener = null;
        String lsnrName = ParamsManager.getParam("LISTENER");
        String lsnrHome = getListenerHome();
        String tns_admin = getListenerOraDir(getListenerHome());
        String lsnrHost = ParamsManager.getParam("HOST");

        String lsnrPort = getParam("PORT");
        if (lsnrPort == null || lsnrPort.length() == 0)
        {
            lsnrPort = getParam("ASM_PORT");
        }
        // With no LISTENER parameter the name is discovered from port, TNS_ADMIN, home and host.
        // The discovered name is not written back to LISTENER.
        if (lsnrName == null || lsnrName.length() == 0)
        {
            // In case if the listener name is unavailable, get the name
            // based on node/endpoint
            try
            {
                listener = ListenerTargetDiscovery.getListenerTarget(lsnrPort,
                        tns_admin, lsnrHome, lsnrHost);
                m_logger.log(Level.CONFIG, "Found listener named: "
                        + listener.getListenerName());
            } catch (Exception e)
            {
                m_logger.log(Level.WARNING, ResourceBundleManager.getString(
                        "ERROR_RETRIEVING_LISTENER",
                        new String[] { ParamsManager.getParam("HOST") }));
                m_logger.log(Level.CONFIG, "Stack trace: ", e);
            }
        } else
        {
            m_logger.log(Level.CONFIG, "Using specified listener name: "
                    + lsnrName);
            listener = new ListenerTargetDiscovery.ListenerTarget(lsnrName,
                    lsnrHost, lsnrHost, lsnrHome, lsnrPort);
        }
        // A failed discovery still yields a target, built with the default name and the same host
        // and port.
        if (listener == null)
        {
            // Use the default listener name
            m_logger.log(Level.CONFIG, "Using default listener name");
            listener = new ListenerTargetDiscovery.ListenerTarget("LISTENER",
                    lsnrHost, lsnrHost, lsnrHome, lsnrPort);
        }
        return listener;
    }

    static String getListenerHome()
    {

        // Use the LISTENER_OH variable, if set
        String lsnrHome = getParam("LISTENER_OH");

        if (lsnrHome == null || lsnrHome.length() == 0)
        {
            // In a cluster the listener runs from CRS_HOME, otherwise from ORACLE_HOME.
            // LISTENER_OH overrides both.
            if (getFlag("-cluster"))
            {
                // Retrived from the CRS_HOME
                m_logger
                        .log(Level.CONFIG,
                                "LISTENER_OH not set. Using CRS_HOME as listener's home.");
                lsnrHome = getParam("CRS_HOME");
            } else
            {
                // Retrieved from the OH var.
                m_logger
                        .log(Level.CONFIG,
                                "LISTENER_OH not set. Using ORACLE_HOME as listener's home.");
                lsnrHome = getParam("ORACLE_HOME");
            }
        }
        return lsnrHome;
    }

    /**
     * The priority is the TNS_ADMIN system property, then the TNS_ADMIN environment variable, then
     * the listener directory under the given home. The passed home is only used in the last case.
     */
    public static String getListenerOraDir(String oracleHome)
    {
        String tns_admin = System.getProperty("TNS_ADMIN");

        if ((tns_admin == null) || (tns_admin.length() == 0))
        {
            /** tns_admin not set. check env var */
            tns_admin = PlatformInterface.getEnvVar("TNS_ADMIN");
        }

        if ((tns_admin == null) || (tns_admin.length() == 0))
        {
            tns_admin = oracleHome + File.separator
                    + IEMCAConstants.LISTENER_DIR;

        }

        return tns_admin;

    }

    public static boolean isInPlaceRestore()
    {

        return FileUtil.arePathSame(ParamsManager.getParam("SRC_OH"),
                ParamsManager.getParam("ORACLE_HOME"));

    }

    public static boolean isInPlaceUpgrade()
    {

        return FileUtil.arePathSame(ParamsManager.getParam("SRC_OH"),
                ParamsManager.getParam("ORACLE_HOME"));

    }

    /**
     * Method to obtain the local host name.
     * 
     * @return hostname
     */
    public static String getLocalHost()
    {
        String hostName = null;

        // The strategy to find out the local host name is as follows:
        // In the cluster case, get the host name of the local node from crs.
        if (getFlag("-cluster"))
        {
            String localNode = ClusterUtil.getLocalNode();
            if ((localNode != null) && (localNode.length() != 0))
            {
                hostName = ClusterUtil.getHostName(localNode);

                if (hostName != null && hostName.length() != 0)
                {
                    return hostName;
                }
            }

        }

        // If the callers did not find the hostname in the cluster case or
        // if it is not a cluster install.
        // 1. Get the hostname from the param value - ORACLE_HOSTNAME.
        // 2. Get the name from the getLocalHost for the current oracle_home.
        hostName = getParam("ORACLE_HOSTNAME");
        // A failed home lookup leaves hostName null. The SEVERE message then reads "Unknown host
        // null".
        if (hostName == null || hostName.length() == 0)
        {
            String oh = getParam("ORACLE_HOME");
            try
            {
                hostName = TargetManager.getLocalHost(oh);
            } catch (Exception e)
            {
                m_logger.log(Level.SEVERE, "Unknown host " + hostName);
            }
        } else
        {
            // Set the value in the system property.
            // Get the old value and compare.
            String value = System.getProperty("ORACLE_HOSTNAME");
            // A non-empty ORACLE_HOSTNAME parameter is copied into the system property. This keeps
            // later System.getProperty readers in line with the parameter, and it only happens
            // when the two differ.
            if (!hostName.equals(value))
            {
                m_logger.log(Level.CONFIG,
                        "Value for parameter ORACLE_HOSTNAME: " + hostName);
                m_logger
                        .log(Level.CONFIG,
                                "Current value for env variable ORACLE_HOSTNAME: "
                                        + value);
                m_logger
                        .log(Level.CONFIG,
                                "Setting the env variable ORACLE_HOSTNAME to "
                                        + hostName);
                System.setProperty("ORACLE_HOSTNAME", hostName);
            }
        }

        return hostName;
    }

    /**
     * Method returns the local SID, depending on whether cluster is true. In the
     * cluster case, local nodes SID is returned.
     * 
     * @param isCluster
     *            - Flag indicating whether cluster mode
     * @param ignoreSID
     *            - SID that is skipped when looking up the local node's SID
     *            in the cluster case
     * @return
     */
    public static String getLocalSID(boolean isCluster, String ignoreSID)
    {

        // In a cluster the SID is whatever the configured lists map to the local node. A missing
        // local node returns null.
        if (isCluster)
        {
            String localNode = ClusterUtil.getLocalNode();
            if (localNode == null || localNode.length() == 0)
            {
                m_logger.log(Level.SEVERE, ResourceBundleManager
                        .getString("ERROR_GETTING_LOCALNODE"));
                return null;
            } else
            {
                // Find a mapping between the local_node and the sid from the
                // current list.
                return getClusterSID(localNode,ignoreSID);
            }
        } else
        {
            // Local instance is the SID of the db or the ASM.
            if (getFlag("db") && getFlag("asm"))
            {
                // In the non-cluster dbcontrol configuration cases with the ASM
                // target discovery, the SID is the local instance name.
                return getParam("SID");
            } else if (getFlag("asm"))
            {
                // In the non-cluster ASM configuration cases,
                // the SID is the ASM local instance name.
                // If not set, we get a +ASM.
                String asm_sid = getParam("ASM_SID");
                if (asm_sid == null || (asm_sid.length() == 0))
                {
                    // A missing ASM_SID defaults to +ASM and is stored, so later reads see the
                    // same value.
                    asm_sid = "+ASM";
                    setParam("ASM_SID", asm_sid);
                }
                return asm_sid;
            } else
            {
                // In all other cases, the local instance name is SID.
                return getParam("SID");
            }
        }
    }

  public static String getLocalSID(boolean isCluster)
  {
    return getLocalSID(isCluster, null);
  }

    /**
     * Utility method to return the sid of the instance on the node passed.
     * 
     * @param node
     * @return String representing the sid of the instance
     */
    static String getClusterSID(String node,String ignoreSID)
    {
        // These lists follow the db/asm flags. In ASM-only mode the ASM lists are used, not the
        // configured DB lists.
        String nodeList[] = getConfiguredNodeList();
        String sidList[] = getConfiguredSidList();

        if (nodeList == null || nodeList.length == 0)
        {
            return null;
        }

        if (sidList == null || sidList.length == 0)
        {
            return null;
        }

        // Node names match case-insensitively, and the first entry for the node that is not
        // ignoredSID wins. This relies on both lists being index-aligned.
        for (int i = 0; i < nodeList.length; i++)
        {
            if (nodeList[i].equalsIgnoreCase(node))
            {
              if(ignoreSID!=null && ignoreSID.length()>0)
              {
                if(GeneralUtil.sidCompare(ignoreSID,sidList[i]))
                {
                  //Ignore this sid, since it needs to be ignored.
                  continue;
                }
              }
              return sidList[i];
           }
        }
        return null;
    }

    /**
     * Returns the list of sids configured on 'this' system.
     * 
     * @return SID
     */
    public static String[] getLocalSids()
    {
        return getLocalSids(null);
    }

    public static String[] getLocalSids(String ignoreSid)
    {
        // Outside a cluster this is always a one-element array. That element may be null when no
        // SID is set.
        if (!getFlag("-cluster"))
        {
            return new String[] { getLocalSID(false) };
        }else
        {
          return getSids(ClusterUtil.getLocalNode(), ignoreSid);
        }
    }

    /**
     * Returns the node on which the passed SID is configured
     * 
     * @param sid
     * @return
     */
    public static String getNode(String sid)
    {
        return getNode(sid, getNodeList(), getSIDList());
    }

    /**
     * Returns the node on which the passed SID is configured
     * 
     * @param sid
     * @param nodeList
     *            array of node list
     * @param sidList
     *            array of sid list
     * @return name of the node on which the sid is configured, null otherwise or
     *         on invalid arguments.
     */
    public static String getNode(String sid, String[] nodeList, String[] sidList)
    {

        if (sid == null || sid.length() == 0)
        {
            return null;
        }

        // Lists of different lengths are treated as invalid, and null is returned rather than
        // matching by index.
        if (nodeList == null || sidList == null || nodeList.length == 0
                || nodeList.length != sidList.length)
        {
            return null;
        }

        for (int i = 0; i < sidList.length; i++)
        {
            // SIDs are compared with GeneralUtil.sidCompare. The first match returns its node.
            if (GeneralUtil.sidCompare(sidList[i], sid))
                return nodeList[i];
        }

        return null;

    }

    /**
     * Returns the SID's configured on the passed node.
     * 
     * @param node
     *            expressed either as node_name or host_name
     * @return
     */
    public static String[] getSids(String node)
    {
        return getSids(node, null);
    }

    /**
     * Returns the SID's configured on the passed node.
     * 
     * @param node
     *            expressed either as node_name or host_name
     * @return
     */
    public static String[] getSids(String node,String ignoreSid)
    {
        return getSids(node, ignoreSid,getNodeList(), getSIDList());
    }

    /**
     * Method to return the list of sids on the node passed.
     * 
     * @param node
     *            name
     * @param nodeList
     *            Array of the node list
     * @param sidList
     *            Array of the sid list
     * @return
     */
    public static String[] getSids(String node, String[] nodeList,
            String[] sidList)
    {
      return getSids(node, null, nodeList,sidList);
    }

    /**
     * Method to return the list of sids on the node passed.
     * 
     * @param node
     *            name
     * @param nodeList
     *            Array of the node list
     * @param sidList
     *            Array of the sid list
     * @return
     */
    public static String[] getSids(String node, String ignoreSid,String[] nodeList,
            String[] sidList)
    {

        // This returns null for invalid input. It returns an empty array when the node has no
        // SIDs, or when all of its SIDs are ignored.
        if (node == null || nodeList == null || nodeList.length == 0
                || sidList == null || sidList.length != nodeList.length)
        {
            return null;
        }

        ArrayList list = new ArrayList();
        for (int i = 0; i < nodeList.length; i++)
        {
            if (node.equalsIgnoreCase(nodeList[i]))
            {
              if(ignoreSid==null || !GeneralUtil.sidCompare(ignoreSid, sidList[i]))
                  list.add(sidList[i]);
            }
        }

        String[] sidArr = new String[list.size()];
        list.toArray(sidArr);
        return sidArr;
    }

    /**
     * Sets the list of node configured, that is set by the supplied parameter.
     * Overwrites the old list if it exists
     */
    public static void setNodeList(String[] nodeList)
    {
        // Check the availability of the node.
        ArrayList ndList = new ArrayList();
        // Unreachable nodes are dropped before the list is stored. If every node is down the list
        // becomes empty, and nothing is stored.
        String[] downNodeList = getInaccessibleNodeList(nodeList, ndList);
        if (downNodeList != null && downNodeList.length != 0)
        {
            // Reset the node list
            nodeList = new String[ndList.size()];
            ndList.toArray(nodeList);
        }

        // An empty or null list leaves m_RACNodes and NODE_LIST unchanged.
        if (nodeList != null && nodeList.length != 0)
        {
            m_RACNodes = nodeList;
            String nlString = GeneralUtil.convertArrayToString(m_RACNodes);
            setParam("NODE_LIST", nlString);
            m_logger.log(Level.CONFIG, "Node list set to " + nlString);
        }
        // Reset the m_RACSIDs list
        m_RACSIDs = null;
    }

    /**
     * Sets both the Node and SID list of all the configured sids, that is set by
     * the supplied parameter. Overwrites the old lists if it exists
     */
    public static void setNodeList(String[] nodeList, String[] sidList)
    {
        // Check the availability of the node and sids.
        ArrayList ndList = new ArrayList();
        ArrayList sdList = new ArrayList();

        String[] downSidList = getInaccessibleSidList(nodeList, sidList,
                ndList, sdList);

        // A node that is down takes its SID with it. Both lists keep their index pairing.
        if (downSidList != null && downSidList.length != 0)
        {
            // Reset the node list
            nodeList = new String[ndList.size()];
            sidList = new String[sdList.size()];
            ndList.toArray(nodeList);
            sdList.toArray(sidList);
        }
        // Set the valid node and SID lists
        if (nodeList != null && nodeList.length != 0)
        {
            m_RACNodes = nodeList;
            String nlString = GeneralUtil.convertArrayToString(m_RACNodes);
            setParam("NODE_LIST", nlString);
            m_logger.log(Level.CONFIG, "Node list set to " + nlString);
        }
        // A null or empty list leaves the earlier SIDs in place. Node and SID lists can therefore
        // end up with different lengths.
        if (sidList != null && sidList.length != 0)
        {
            m_RACSIDs = sidList;
            String slString = GeneralUtil.convertArrayToString(m_RACSIDs);
            setParam("SID_LIST", slString);
            m_logger.log(Level.CONFIG, "SID list set to " + slString);
        }
    }

    /**
     * Method to set the asm Node and SID list of all the configured sids, that
     * is set by the supplied parameter. Overwrites the old lists if it exists
     */
    public static void setASMNodeList(String[] asmNodeList, String[] asmSidList)
    {
        // Check the availability of the node and sids.
        ArrayList ndList = new ArrayList();
        ArrayList sdList = new ArrayList();

        String[] downSidList = getInaccessibleSidList(asmNodeList, asmSidList,
                ndList, sdList);

        if (downSidList != null && downSidList.length != 0)
        {
            // Reset the node and sid lists
            asmNodeList = new String[ndList.size()];
            asmSidList = new String[sdList.size()];
            ndList.toArray(asmNodeList);
            sdList.toArray(asmSidList);
        }

        // Set all the valid asm node and asm sids
        if (asmNodeList != null && asmNodeList.length != 0)
        {
            m_RACASMNodes = asmNodeList;
            String nlString = GeneralUtil.convertArrayToString(m_RACASMNodes);
            setParam("ASM_NODE_LIST", nlString);
            m_logger.log(Level.CONFIG, "ASM Node list set to " + nlString);
        }
        if (asmSidList != null && asmSidList.length != 0)
        {
            m_RACASMSIDs = asmSidList;
            String slString = GeneralUtil.convertArrayToString(m_RACASMSIDs);
            setParam("ASM_SID_LIST", slString);
            m_logger.log(Level.CONFIG, "ASM SID list set to " + slString);
        }
    }

    /**
     * Sets the list of SID's configured, that is set by the supplied parameter.
     * Overwrites the old list if it exists
     */
    static void setSIDList(String[] sidList)
    {
        // This sets the cache only. SID_LIST is not updated and no availability check is made.
        m_RACSIDs = sidList;
    }

    /**
     * Returns the list of node configured.
     */
    public static String[] getNodeList()
    {
        // The database lists win whenever "db" is set. The ASM lists are used only for ASM-only
        // runs.
        if (getFlag("db") && getFlag("asm"))
        {
            // In the db && asm case, get the db node list.
            return getDBNodeList();
        } else if (getFlag("asm"))
        {
            return getASMNodeList();
        }
        return getDBNodeList();
    }

    /**
     * Returns the list of SID's configured.
     */
    public static String[] getSIDList()
    {
        if (getFlag("db") && getFlag("asm"))
        {
            // In the db && asm case, get the db sid list.
            return getDBSIDList();
        } else if (getFlag("asm"))
        {
            return getASMSIDList();
        }
        return getDBSIDList();
    }

    /**
     * Returns the list of databse node configured. This api also validates the
     * user input for accessibility
     */
    public static String[] getDBNodeList()
    {
        // Once set, the cached list is returned without re-checking whether nodes are reachable.
        if (m_RACNodes != null)
        {
            return m_RACNodes;
        } else
        // Read from the parameter list.
        {
            m_RACNodes = GeneralUtil.convertStringToArray(getParam("NODE_LIST"));
            // Check the availability of the node.
            ArrayList ndList = new ArrayList();
            // This is the quiet variant: down nodes are logged at CONFIG, not WARNING.
            String[] downNodeList = getInaccessibleNodeList(m_RACNodes, ndList,
                    false);
            if (downNodeList != null && downNodeList.length != 0)
            {
                // Reset the node list
                m_RACNodes = new String[ndList.size()];
                ndList.toArray(m_RACNodes);
            }

            // NODE_LIST was empty, so the list is built from the cluster or inventory through
            // queryDBForNodeList.
            if (m_RACNodes == null)
            {
                // Query the db; if that also does not work, may be the node does
                // not have an instance running - get it from inventory
                queryDBForNodeList();
            }
        }
        return m_RACNodes;
    }

    /**
     * Returns the list of SID's configured. This api is having more logic to get
     * the sidList based on the node name. This api also validates the user input
     * for accessibility
     */
    public static String[] getDBSIDList()
    {
        String dbName = getParam("DB_UNIQUE_NAME");
        // On the isCardinal path the SID list is rebuilt on every call, even when m_RACSIDs is
        // already set.
        if (ClusterUtil.isCardinal(dbName)) 

        {
          // Defensive and purpose -get node list if not existing
          if(m_RACNodes==null)
          {
            queryDBForNodeList();
            if (m_RACNodes == null)
            {
              return null;
            }
          }
          
            // This is a cardinal grid tool, so set the SID list to
            // DB_UNIQUE_NAME, if available, else get it from the SID_LIST
            // parameter.
    
            m_RACSIDs = new String[m_RACNodes.length];
            String dbUniqueName = getParam("DB_UNIQUE_NAME");
            // Only null counts here. An empty DB_UNIQUE_NAME takes the other branch and gives
            // empty SIDs.
            if (dbUniqueName == null)
            {
                m_logger.log(Level.CONFIG, "Db name is null. ");
                 m_RACSIDs = GeneralUtil.convertStringToArray(getParam("SID_LIST"));
                 
              // Check the availability of the node and sids.
              String[] nodeList = GeneralUtil.convertStringToArray(getParam("NODE_LIST"));
              ArrayList ndList = new ArrayList();
              ArrayList sdList = new ArrayList();
              
              String[] downSidList = getInaccessibleSidList(nodeList, m_RACSIDs,
                  ndList, sdList);
              
              if (downSidList != null && downSidList.length != 0)
              {
                // Reset the node list
                m_RACNodes = new String[ndList.size()];
                m_RACSIDs = new String[sdList.size()];
                ndList.toArray(m_RACNodes);
                sdList.toArray(m_RACSIDs);
              }
                 
            } else
            {
                m_logger.log(Level.CONFIG,
                        "isCardinal: true and dbUnique name not equal to null ");
                // Every node gets the unique name as its SID. With three nodes and name "x",
                // SID_LIST becomes x,x,x.
                for (int i = 0; i < m_RACNodes.length; i++)
                {
                    m_RACSIDs[i] = dbUniqueName;
                }
                String value = GeneralUtil.convertArrayToString(m_RACSIDs);
                setParam("SID_LIST", value);
                m_logger.log(Level.CONFIG, "SID_LIST: " + value);
            }
        } else
        // May have a single instance database, an instance of new set of
        // instances for an array of nodes.
        {
            // The SID list is read from SID_LIST once and cached. Down nodes are removed in pairs
            // with their SIDs.
            if (m_RACSIDs == null)
            {
                m_RACSIDs = GeneralUtil
                        .convertStringToArray(getParam("SID_LIST"));
              // Check the availability of the node and sids.
              String[] nodeList = GeneralUtil.convertStringToArray(getParam("NODE_LIST"));
              ArrayList ndList = new ArrayList();
              ArrayList sdList = new ArrayList();
              
              String[] downSidList = getInaccessibleSidList(nodeList, m_RACSIDs,
                  ndList, sdList);
              
              if (downSidList != null && downSidList.length != 0)
              {
                // Reset the node list
                m_RACNodes = new String[ndList.size()];
                m_RACSIDs = new String[sdList.size()];
                ndList.toArray(m_RACNodes);
                sdList.toArray(m_RACSIDs);
              }
            }
            // If nothing was found, the cluster is queried first. SIDs are generated only if that
            // also fails.
            if (m_RACSIDs == null)
            {
                queryDBForNodeList();
                // Create default sids on each of the node.
                if (m_RACSIDs == null && m_RACNodes != null
                        && m_RACNodes.length != 0)
                {

                    String baseSID = ParamsManager.getParam("SID");
                    if (baseSID != null && baseSID.length() != 0)
                    {
                        m_RACSIDs = new String[m_RACNodes.length];
                        for (int i = 0; i < m_RACNodes.length; i++)
                        {
                            // Default SIDs are the SID parameter plus a 1-based node index. With
                            // SID "db" and three nodes the list is db1, db2, db3, in node-list
                            // order.
                            m_RACSIDs[i] = baseSID + (i + 1);
                        }
                    }
                }
            }
        }
        return m_RACSIDs;
    }

    /**
     * Sets the list of node configured, that is set by the supplied parameter.
     * Overwrites the old list if it exists
     */
    public static void setAgentNodeList(String[] nodeList, String[] sidList)
    {
        m_logger.log(Level.CONFIG, "Setting agent node list to to "
                + GeneralUtil.convertArrayToString(nodeList));
        m_logger.log(Level.CONFIG, "Setting agent sid list to to "
                + GeneralUtil.convertArrayToString(sidList));
        m_agentNodes = nodeList;
        m_agentSIDs = sidList;
    }

    public static String[] getAgentNodeList()
    {
        return m_agentNodes;
    }

    public static String[] getAgentSIDList()
    {
        return m_agentSIDs;
    }

    /**
     * Sets the list of node configured for dbcontrol, that is set by the
     * supplied parameter. Overwrites the old list if it exists
     */
    public static void setDBCNodeList(String[] nodeList, String[] sidList)
    {
        m_logger.log(Level.CONFIG, "Setting dbc node list to to "
                + GeneralUtil.convertArrayToString(nodeList));
        m_logger.log(Level.CONFIG, "Setting dbc sid list to to "
                + GeneralUtil.convertArrayToString(sidList));
        m_dbcNodes = nodeList;
        m_dbcSIDs = sidList;
    }

    public static String[] getDBCNodeList()
    {
        return m_dbcNodes;
    }

    public static String[] getDBCSIDList()
    {
        return m_dbcSIDs;
    }

    /**
     * Getter that returns the mapping from the dbcSID to the agent node to where
     * it is to be configured.
     * 
     * @return
     */
    public static HashMap getDBCAgentMapping()
    {
        return m_dbcAgentMap;
    }

    /**
     * Method that sets the dbcSID to the agent node.
     * 
     * @param dbcAgentMap
     */
    public static void setDBCAgentMapping(HashMap dbcAgentMap)
    {
        m_dbcAgentMap = dbcAgentMap;
    }

    /**
     * Returns the list of ASM node configured.
     */
    public static String[] getASMNodeList()
    {
        if (m_RACASMNodes != null)
        {
            return m_RACASMNodes;
        }
        // Read from the parameter list.
        m_RACASMNodes = GeneralUtil
                .convertStringToArray(getParam("ASM_NODE_LIST"));
      // Check the availability of the node.
      ArrayList ndList = new ArrayList();
      String[] downNodeList = getInaccessibleNodeList(m_RACASMNodes, ndList,
          false);
      if (downNodeList != null && downNodeList.length != 0)
      {
        // Reset the node list
        m_RACASMNodes = new String[ndList.size()];
        ndList.toArray(m_RACASMNodes);
      }

        if (m_RACASMNodes == null)
        {
            queryDBForASMNodeList();
        }

        return m_RACASMNodes;
    }

    /**
     * Returns the list of nodes depending on the Oracle Home. The node's listed
     * here are the ones where the Oracle Home is installed.
     * 
     * @return List of nodes
     */
    public static String[] getOHNodeList()
    {
        if (m_RACOHNodes == null)
        {
            queryInventoryForNodeList();
        }
        return m_RACOHNodes;
    }

    /**
     * Returns the list of ASM sids configured. This api is having more logic to
     * get the sidList based on the node name
     */
    public static String[] getASMSIDList()
    {

        // If there is no ASM node cache, the cluster is queried. The result is whatever that query
        // sets, with no defaults.
        if (m_RACASMNodes == null)
        {
            queryDBForASMNodeList();
        } else
        {
            // If m_RACASMSIDs is null, then set to default.
            // Read from the parameter list.
            if (m_RACASMSIDs == null)
            {
                // ASM_SID_LIST is paired with ASM_NODE_LIST, not with the cached nodes. Down nodes
                // rewrite both caches.
                m_RACASMSIDs = GeneralUtil.convertStringToArray(getParam("ASM_SID_LIST"));              
              // Check the availability of the node and sids.
              String[] nodeList = GeneralUtil.convertStringToArray(getParam("ASM_NODE_LIST"));
              ArrayList ndList = new ArrayList();
              ArrayList sdList = new ArrayList();
              
              String[] downSidList = getInaccessibleSidList(nodeList, m_RACASMSIDs,
                  ndList, sdList);
              
              if (downSidList != null && downSidList.length != 0)
              {
                // Reset the node list
                m_RACASMNodes = new String[ndList.size()];
                m_RACASMSIDs = new String[sdList.size()];
                ndList.toArray(m_RACASMNodes);
                sdList.toArray(m_RACASMSIDs);
              }
            }
            if (m_RACASMSIDs == null)
            {
                queryDBForASMNodeList();
                if (m_RACASMSIDs == null && m_RACASMNodes != null
                        && m_RACASMNodes.length != 0)
                {
                    String baseSID = ParamsManager.getParam("ASM_SID");
                    if (baseSID == null || baseSID.length() == 0)
                    {
                        baseSID = "+ASM";
                    }
                    m_RACASMSIDs = new String[m_RACASMNodes.length];
                    for (int i = 0; i < m_RACASMNodes.length; i++)
                    {
                        // Defaults to _1, _2, ...
                        m_RACASMSIDs[i] = baseSID + "_" + (i + 1);
                    }
                }
            }
        }
        return m_RACASMSIDs;
    }

    /**
     * Utility method to get the parallel server version of the database.
     */
    static Version getVersion(String dbName)
    {

        // A single-instance database has no unique name. Null tells the caller to skip the
        // parallel-server path.
        if (dbName == null || dbName.length() == 0)
        {
            // This happens for a single instance database, where SIDs will
            // already
            // be set. No need of querying the cluster for the node list
            return null;
        }

        Version psVersion = null;
        try
        {
            psVersion = Cluster.getParallelServerVersion(dbName);
            return psVersion;
        } catch (Exception e)
        {
            m_logger.log(Level.CONFIG,
                    "Failed to obtain paraller server version");
        }
        return null;
    }

    /**
     * Utility method to get the node list for cluster database.
     */
    static void queryDBForNodeList()
    {

        String dbName = getParam("DB_UNIQUE_NAME");
        if (dbName == null || dbName.length() == 0)
        {
            m_logger.log(Level.CONFIG, "Databse Unique Name is null");
            return;

        }
        // Set the Configured node and sid List.
        setConfiguredNodeSidList();

        // A cardinal database takes its nodes from the inventory, and m_RACSIDs is left for
        // getDBSIDList to derive. Otherwise both lists come from the configured cluster lists.
        if (m_RACNodes == null && ClusterUtil.isCardinal(dbName))
        {
            String[] clusterNodes = null;
            String[] inventoryNodes = null;

            // Get Java - inventory API invocation
            try
            {
                m_logger.log(Level.CONFIG, "Getting node list from Inventory");
                m_RACNodes = OUIInventoryUtil.getNodeNames(getParam("ORACLE_HOME"));
                m_logger
                        .log(Level.CONFIG, "NODE_LIST from Inventory"
                                + GeneralUtil.convertArrayToList(m_RACNodes));
            } catch (Exception e)
            {
                m_logger.log(Level.CONFIG, "Inventory Error Message: "
                        + e.getLocalizedMessage());
                m_logger.log(Level.WARNING, ResourceBundleManager.getString(
                        "ERROR_DETERMINING_NODELIST", new String[] { dbName }));
                m_logger.log(Level.CONFIG, "Stack trace: ", e);
            }
        } else
        {
            // Use the configured node and sid lists.
            m_RACSIDs = m_RACConfiguredSIDs;
            m_RACNodes = m_RACConfiguredNodes;
        }

      // Check the availability of the node and sids.
      ArrayList nodeList = new ArrayList();
      ArrayList sidList = new ArrayList();

      // Down nodes and their SIDs are removed here. Invalid or mismatched lists pass through
      // unchanged.
      String[] downSidList = getInaccessibleSidList(m_RACNodes, m_RACSIDs,
          nodeList, sidList);

      if (downSidList != null && downSidList.length != 0)
      {
        // Reset the node list
        m_RACNodes = new String[nodeList.size()];
        m_RACSIDs = new String[sidList.size()];
        nodeList.toArray(m_RACNodes);
        sidList.toArray(m_RACSIDs);
      }

      // Only non-empty results are written back, so NODE_LIST and SID_LIST keep their old values
      // otherwise.
      if (m_RACNodes != null && m_RACNodes.length != 0)
      {
        String value = GeneralUtil.convertArrayToString(m_RACNodes);
        setParam("NODE_LIST", value);
      }
      if (m_RACSIDs != null && m_RACSIDs.length != 0)
      {
        String value = GeneralUtil.convertArrayToString(m_RACSIDs);
        setParam("SID_LIST", value);
      }
    }

    /**
     * Method to return the CRS nodes in the installation. Uses the inventory api
     * to get the node list.
     * 
     * @return
     */
    static String[] getCRSNodeList()
    {
        String[] crsNodeList = null;
        // Get Java - inventory API invocation
        try
        {
            m_logger.log(Level.CONFIG, "Getting crs node list from Inventory");
            crsNodeList = OUIInventoryUtil.getNodeNames(getParam("ORACLE_HOME"));
            m_logger.log(Level.CONFIG, "CRS NODE_LIST from Inventory"
                    + GeneralUtil.convertArrayToList(crsNodeList));
        } catch (Exception e)
        {
            m_logger.log(Level.CONFIG, "Inventory Error Message: "
                    + e.getLocalizedMessage());
            m_logger.log(Level.WARNING, ResourceBundleManager
                    .getString("ERROR_DETERMINING_NODELIST"));
            m_logger.log(Level.CONFIG, "Stack trace: ", e);

        }

        return crsNodeList;
    }

    /**
     * Method to get the Node List for an ASM Cluster.
     */
    static void queryDBForASMNodeList()
    {
        // Try to use CRS API to get list of ASM Instances and nodes in the ASM
        // Cluster
        try
        {
            ASMFactory asmFact = ASMFactory.getInstance();
            ASM asm = asmFact.getASM();
            List<ASMInstance> insList = asm.allInstances();
            Vector mInstNames = new Vector();
            Vector mNodeNames = new Vector();
            // With no instances the method returns before the availability check. The earlier ASM
            // caches and parameters stay as they are.
            if (insList.isEmpty()) // None of the instances are configured
            {
                m_logger.log(Level.WARNING,
                        "None of the asm instances are configured ");
                return;
            }
            for (ASMInstance instance : insList)
            {
                String insNodeName = instance.node().getName();
                m_logger.log(Level.CONFIG, instance.getUserAssignedName()
                        + " running from node : " + insNodeName);
                mInstNames.addElement(instance.getUserAssignedName());
                mNodeNames.addElement(insNodeName);
            }
            // Set ASM Instance Or SID and Node Lists
            m_RACASMSIDs = new String[mInstNames.size()];
            mInstNames.copyInto(m_RACASMSIDs);
            m_RACASMNodes = new String[mNodeNames.size()];
            mNodeNames.copyInto(m_RACASMNodes);
        } catch (Exception e)
        {

            // On an error the current caches are still filtered and written back below.
            m_logger.log(Level.WARNING, e.getLocalizedMessage());
            m_logger.log(Level.WARNING, ResourceBundleManager.getString(
                    "ERROR_DETERMINING_NODELIST",
                    new String[] { "for ASM" }));
            m_logger.log(Level.CONFIG, "Stack trace: ", e);
        }

      // Check the availability of the node and sids.
      ArrayList nodeList = new ArrayList();
      ArrayList sidList = new ArrayList();

      String[] downSidList = getInaccessibleSidList(m_RACASMNodes, m_RACASMSIDs,
          nodeList, sidList);

      if (downSidList != null && downSidList.length != 0)
      {
        // Reset the node list
        m_RACASMNodes = new String[nodeList.size()];
        m_RACASMSIDs = new String[sidList.size()];
        nodeList.toArray(m_RACASMNodes);
        sidList.toArray(m_RACASMSIDs);
      }

      if (m_RACASMNodes != null && m_RACASMNodes.length != 0)
      {
        String value = GeneralUtil.convertArrayToString(m_RACASMNodes);
        setParam("ASM_NODE_LIST", value);
      }
      if (m_RACASMSIDs != null && m_RACASMSIDs.length != 0)
      {
        String value = GeneralUtil.convertArrayToString(m_RACASMSIDs);
        setParam("ASM_SID_LIST", value);
      }
    }

    /**
     * Method to query the inventory and fill the node list. The Oracle Home is
     * obtained from the m_params.
     */
    static void queryInventoryForNodeList()
    {
        String oh = getParam("ORACLE_HOME");
        // The home is passed as both arguments to the inventory lookup.
        m_RACOHNodes = OUIInventoryUtil.getNodeList(oh, oh);
    }

    /**
     * Resets all the flags.
     */
    public static void resetFlags()
    {
        // Reset all the flags to false without logging.

        setFlag("STANDALONE_MODE", false, false);
        setFlag("-config", false, false);
        setFlag("-deconfig", false, false);
        setFlag("-upgrade", false, false);
        setFlag("-restore", false, false);
        setFlag("-reconfig", false, false);
        setFlag("-addNode", false, false);
        setFlag("-addInst", false, false);
        setFlag("-deleteInst", false, false);
        setFlag("-deleteNode", false, false);
        setFlag("-deleteInstMode", false, false);
        setFlag("ADD_RAC_INST_TARGET_MODE", false, false);
        setFlag("DEL_RAC_INST_TARGET_MODE", false, false);
        setFlag("-repos", false, false);
        setFlag("-updateProps", false, false);
        setFlag("-updateTargets", false, false);
        setFlag("-stopDBControl", false, false);
        setFlag("-startDBControl", false, false);
        setFlag("-displayConfig", false, false);
        // The migrate flags are set to true when ParamsManager.setMigrateModeDBCToCA
        // and the other helper methods are called
        setFlag("-migrate", false); 
        setFlag("migrateFromDBControl", false);
        setFlag("migrateToCentralAgent", false);
        setFlag("migrateFromCentralAgent", false);
        setFlag("migrateToDBControl", false);
        
        setFlag("dbcontrol", false, false);
        setFlag("centralAgent", false, false);
        setFlag("ports", false, false);
        setFlag("db", false, false);
        setFlag("asm", false, false);
        setFlag("asm_db", false, false);
        setFlag("db_asm", false, false);
        setFlag("lsnr", false, false);
        setFlag("crs", false, false);
        setFlag("create", false, false);
        setFlag("drop", false, false);
        setFlag("-deleteDB", false, false);
        setFlag("-cluster", false, false);
        setFlag("-backup", false, false);
        setFlag("-silent", false, false);
        setFlag("-view", false, false);
        setFlag("UPDATE_EMAIL", false, false);
        setFlag("CHECK_CONFIG", false, false);
        setFlag("IS_CENTRAL_AGENT_CONFIGURED", false, false);
        setFlag("IS_CENTRAL_AGENT_RECONFIG", false, false);
        setFlag("IS_DBCONTROL_CONFIGURED", false, false);
        setFlag("IS_DBCONSOLE_SECURED", false, false);
    }

    /**
     * Method that consolidates all the flags and validated them.
     */
    public static void validateFlags() throws EMConfigException
    {

        // Obtain all the flags.
        boolean configMode = getFlag("-config");
        boolean deconfigMode = getFlag("-deconfig");
        boolean upgradeMode = getFlag("-upgrade");
        getFlag("-updateTargets");
        boolean restoreMode = getFlag("-restore");
        boolean reconfigMode = getFlag("-reconfig");
        boolean addInstMode = getFlag("-addInst");
        boolean deleteInstMode = getFlag("-deleteInst");
        getFlag("-addNode");
        getFlag("-deleteNode");
        getFlag("-deleteInstMode");
        getFlag("ADD_RAC_INST_TARGET_MODE");
        getFlag("DEL_RAC_INST_TARGET_MODE");
        boolean reposMode = getFlag("-repos");
        boolean updatePropsMode = getFlag("-updateProps");
        boolean updateTargetsMode = getFlag("-updateTargets");
        boolean stopDBControlMode = getFlag("-stopDBControl");
        boolean startDBControlMode = getFlag("-startDBControl");
        boolean displayConfigMode = getFlag("-displayConfig");
        boolean upgradeTargetMode = getFlag("-updateTargets");
        boolean migrateMode = getFlag("-migrate");
        boolean fromDbc = getFlag("migrateFromDBControl");
        boolean fromCA  = getFlag("migrateFromCentralAgent");
        boolean toDbc   = getFlag("migrateToDBControl");
        boolean toCA    = getFlag("migrateToCentralAgent");
        

        boolean dbcontrolConfig = getFlag("dbcontrol");
        boolean centralAgentConfig = getFlag("centralAgent");
        boolean reconfigPorts = getFlag("ports");
        boolean configDB = getFlag("db");
        boolean configASM = getFlag("asm");
        boolean configCRS = getFlag("crs");
        boolean createRepos = getFlag("create");
        boolean dropRepos = getFlag("drop");
        getFlag("-deleteDB");
        boolean clusterConfig = getFlag("-cluster");
        boolean backup = getFlag("-backup");
        getFlag("-silent");
        boolean viewMode = getFlag("-view");
        boolean updateEMDEmail = getFlag("UPDATE_EMAIL");

        // Initialize some of the local methods

        String errMsg = ResourceBundleManager.getString("INCORRECT_USAGE");

        // validate
        if (configMode)
        {
            // Check for the valid config value.
            // Minimum is config and db or asm
            if (!dbcontrolConfig && !centralAgentConfig)
            {
                // A config run must name dbcontrol, centralAgent or both.
                throw new EMConfigException(errMsg);
            } else if (!configDB && !configASM)
            {
                throw new EMConfigException(errMsg);
            } else if (configASM && !configDB && dbcontrolConfig)
            {
                // Cannot configure ASM dbcontrol alone.
                throw new EMConfigException(errMsg);
            } else if (dropRepos && !createRepos)
            {
                throw new EMConfigException(errMsg);
            } else if (createRepos && !dbcontrolConfig)
            {
                throw new EMConfigException(errMsg);
            } else if (updateEMDEmail || backup)
            {
                // These flags can be set with only the dbCOntrol configuration.
                // Throw an exception.
                if (!dbcontrolConfig)
                {
                    throw new EMConfigException(errMsg);
                }
            }
        } else if (deconfigMode)
        {
            if (viewMode || backup || updateEMDEmail)
            {
                // Invalid combination
                throw new EMConfigException(errMsg);
            } else if (!dbcontrolConfig && !centralAgentConfig)
            {
                throw new EMConfigException(errMsg);
            } else if (!configDB && !configASM)
            {
                throw new EMConfigException(errMsg);
            } else if (configASM && !configDB && dbcontrolConfig)
            {
                // Cannot configure ASM dbcontrol alone.
                throw new EMConfigException(errMsg);
            } else if (createRepos)
            {
                throw new EMConfigException(errMsg);
            } else if (dropRepos && !dbcontrolConfig)
            {
                throw new EMConfigException(errMsg);
            }
        } else if (addInstMode || deleteInstMode || upgradeMode || restoreMode)
        {
            // Cannot combine any flags - view, backup, updateEMDEmail
            if (viewMode || backup || updateEMDEmail)
            {
                throw new EMConfigException(errMsg);
            } else if (!configDB && !configASM)
            {
                throw new EMConfigException(errMsg);
            } else if (createRepos || dropRepos)
            {
                throw new EMConfigException(errMsg);
            }
        } else if (upgradeTargetMode){
        	if(!configCRS){
        		throw new EMConfigException(errMsg);
        	} 
        		
        }
        else if (reconfigMode)
        {
            // Check whether dbconrol config or port config
            if (!dbcontrolConfig && !reconfigPorts)
            {
                throw new EMConfigException(errMsg);
            }
            // Cannot combine any flags - view, backup, updateEMDEmail
            if (viewMode || backup || updateEMDEmail)
            {
                throw new EMConfigException(errMsg);
            } else if (createRepos || dropRepos)
            {
                throw new EMConfigException(errMsg);
            }

        } else if (reposMode)
        {
            // Cannot combine any flags - view, backup, updateEMDEmail
            if (viewMode || backup || updateEMDEmail)
            {
                throw new EMConfigException(errMsg);
            } else if (!createRepos && !dropRepos)
            {
                throw new EMConfigException(errMsg);
            }
        } else if (updatePropsMode || updateTargetsMode || stopDBControlMode
                || startDBControlMode)
        {
            // No validations required
        } else if (displayConfigMode)
        {
            // displayConfig needs both dbcontrol and a cluster.
            if (!dbcontrolConfig || !clusterConfig)
            {
                throw new EMConfigException(errMsg);
            }
        } else if (migrateMode)
        {
            if(!configDB) {
                throw new EMConfigException(errMsg);
            }
            // Migration needs one of the two matched direction pairs.
            if (! ( (fromDbc && toCA) || (fromCA && toDbc) )  ){
                throw new EMConfigException(errMsg);
            } else if (fromDbc && createRepos) {
                // if we are migrating from dbcontrol to central agent
                // we shouldn't create repository
                throw new EMConfigException(errMsg);
            } else if (fromCA && dropRepos && !createRepos) {
                // if we are migrating from central agent to dbcontrol
                // dropping the repository requires creating it
                throw new EMConfigException(errMsg);
            }
        }
        else
        {
            // No valid mode has been specified.
            throw new EMConfigException(errMsg);
        }
    }

    /**
     * Method to obtain the String that needs to be passed to the backend.
     * 
     * @return String that needs to passed to the emca script in the backend.
     */
    public static String getEMCAScript()
    {
        return getEMCAScript(true);
    }

    public static String getEMCAScript(boolean appendPwd)
    {

        String script = "";
        if (getFlag("-config"))
        {
            script = getConfigModeScript();
        } else if (getFlag("-deconfig"))
        {
            script = getDeconfigModeScript();
        } else if (getFlag("-addInst"))
        {
            script = getAddInstModeScript();
        } else if (getFlag("-deleteInst"))
        {
            script = getDelInstModeScript();
        } else if (getFlag("-repos"))
        {
            script = getReposModeScript();
        } else if (getFlag("-reconfig"))
        {
            script = getReconfigModeScript();
        } else if (getFlag("-upgrade"))
        {
            script = getUpgradeModeScript();
        } else if (getFlag("-restore"))
        {
            script = getRestoreModeScript();
            // This runs before the parameters are appended, so the PORT, SERVICE_NAME and ASM
            // values it sets are included in the command.
            setSrcDBASMValues();
        } else if (getFlag("-displayConfig"))
        {
            script = getDisplayConfigModeScript();
        }

        // Get all the flags and params.
        if (script != null && script.length() > 0)
        {
            script = script + " " + getFlagsAsString() + " "
                    + getParamsAsString(appendPwd);

            // Need to add the path of the emca script into the command
            String emcaExec = ParamsManager.getParam("ORACLE_HOME")
                    + File.separator;
            // Windows platform id
            if (Platform.getCurPlatform() == 912)
            {
                emcaExec = emcaExec + IEMCAConstants.EMCA_WINDOWS;
            } else
            {
                emcaExec = emcaExec + IEMCAConstants.EMCA_UNIX;
            }
            // The result looks like "<ORACLE_HOME>/<launcher> -config ... -silent ... -KEY value
            // ...".
            script = emcaExec + " " + script;
        }
        return script;
    }

    /**
     * This method is called only in a restore case. Sets the values like DB
     * port and ASM port fetched from the agent homes on that host, starting
     * with the src home.
     */
    public static void setSrcDBASMValues()
    {
        boolean isCluster = getFlag("-cluster");
        boolean isDB = getFlag("db");
        boolean isASM = getFlag("asm");
        String srcHome = getParam("SRC_OH");
        String localHost = getLocalHost();
        String localNode = ClusterUtil.getLocalNode(isCluster);
        String curOh = getParam("ORACLE_HOME");

        // In a cluster the host name comes from the local node, not from getLocalHost.
        if (isCluster)
            localHost = ClusterUtil.getHostName(localNode);

        HashMap dbAsmValues = null;

        // get the vector of all agent home which should be checked, start with
        // src_oh
        Vector agtHomeVec = OUIInventoryUtil.getAllAgentHomeLoc(curOh);
        Iterator it = agtHomeVec.iterator();
        // Only the first inventory home is removed, whether or not it matches SRC_OH. SRC_OH is
        // then inserted at the front, so it is searched first.
        if (it.hasNext())
        {
            String ohLoc = (String) it.next();
            if (FileUtil.arePathSame(ohLoc, srcHome))
            {
            }
            agtHomeVec.remove(ohLoc);
        }
        // move the src_oh as first in list
        agtHomeVec.add(0, srcHome);

        String dbSids[] = null;
        String asmSid = null;
        String[] dbNodeList = null;
        String[] dbSidList = null;
        String[] asmNodeList = null;
        String[] asmSidList = null;
        // In a cluster the SIDs are those mapped to the local node. Only the first ASM SID there
        // is used.
        if (isCluster)
        {
            dbNodeList = getDBNodeList();
            dbSidList = getDBSIDList();
            asmNodeList = getASMNodeList();
            asmSidList = getASMSIDList();
            dbSids = getSids(localNode, dbNodeList, dbSidList);
            String[] asmSids = getSids(localNode, asmNodeList, asmSidList);
            if (asmSids != null && asmSids.length > 0)
            {
                asmSid = asmSids[0];
            }
        } else
        {
            dbSids = new String[] { getParam("SID") };
            asmSid = getParam("ASM_SID");
            // Outside a cluster a missing ASM_SID defaults to +ASM, as in getLocalSID. Here it is
            // not stored.
            if (asmSid == null || asmSid.length() == 0)
            {
                asmSid = "+ASM";
            }
        }

        if (isDB || isASM)
        {
            dbAsmValues = TargetManager
                    .getDBASMValues(agtHomeVec, localNode, localHost, isDB,
                            dbSids, isASM, asmSid, isCluster);
        }

        if (dbAsmValues != null)
        {
            if (isDB)
            {
                String dbPort = (String) dbAsmValues.get("PORT");
                if (dbPort != null && dbPort.length() > 0)
                {
                    setParam("PORT", dbPort);
                } else
                {
                    m_logger.log(Level.CONFIG, "Unable to get dbPort");
                    // A value that was not found is stored as an empty string. getParamsAsString
                    // skips empty values, so the key is left out of the command.
                    setParam("PORT", "");
                }

                String dbService = (String) dbAsmValues.get("SERVICE_NAME");
                if (dbService != null && dbService.length() > 0)
                {
                    setParam("SERVICE_NAME", dbService);
                } else
                {
                    m_logger.log(Level.CONFIG, "Unable to get dbService");
                    setParam("SERVICE_NAME", "");
                }

            }
            if (isASM)
            {
                String asmPort = (String) dbAsmValues.get("ASM_PORT");
                if (asmPort != null && asmPort.length() > 0)
                {
                    setParam("ASM_PORT", asmPort);
                } else
                {
                    m_logger.log(Level.CONFIG, "Unable to get asmPort");
                    setParam("ASM_PORT", "");
                }

                String asmHome = (String) dbAsmValues.get("ASM_OH");
                if (asmHome != null && asmHome.length() > 0)
                {
                    setParam("ASM_OH", asmHome);
                } else
                {
                    m_logger.log(Level.CONFIG, "Unable to get asmHome");
                    setParam("ASM_OH", "");
                }
            }

        }
    }

    // The following methods return the emca sript based on the mode.
    static String getConfigModeScript()
    {
        String script = "-config";
        // Based on the flags set get all the relevant options
        script = script + " " + getOperType() + " " + getDBType();

        // If the flag is create repos, then get the values.
        String reposScript = getReposModeScript();
        if (reposScript != null && reposScript.length() > 0)
        {
            script = script + " " + reposScript;
        }
        return script;
    }

    static String getDeconfigModeScript()
    {
        String script = "-deconfig";

        script = script + " " + getOperType() + " " + getDBType();

        String reposScript = getReposModeScript();
        if (reposScript != null && reposScript.length() > 0)
        {
            script = script + " " + reposScript;
        }
        return script;
    }

    static String getAddInstModeScript()
    {
        String script = "-addInst";
        script = script + " " + getDBType();
        return script;
    }

    static String getDelInstModeScript()
    {
        String script = "-deleteInst";
        script = script + " " + getDBType();
        return script;
    }

    static String getReconfigModeScript()
    {
        String script = "-reconfig";
        script = script + " " + getOperType();
        return script;
    }

    static String getUpgradeModeScript()
    {
        String script = "-upgrade";
        script = script + " " + getDBType();
        return script;
    }

    static String getRestoreModeScript()
    {
        String script = "-restore";
        script = script + " " + getDBType();
        return script;
    }

    static String getDisplayConfigModeScript()
    {
        String script = "-displayConfig";
        script = script + " " + getOperType();
        return script;
    }

    static String getReposModeScript()
    {
        String script = "";
        if (getFlag("create"))
        {
            // Only one repository action is used, with create before recreate and recreate before
            // drop.
            script = "create";
        } else if (getFlag("recreate"))
        {
            script = "recreate";
        } else if (getFlag("drop"))
        {
            script = "drop";
        }
        if (script != null && script.length() > 0)
        {
            script = "-repos " + script;
        }
        return script;
    }

    // Return the type of operation
    static String getOperType()
    {
        String type = null;
        // dbcontrol together with centralAgent is reported as "all".
        if (getFlag("all") || (getFlag("dbcontrol") && getFlag("centralAgent")))
        {
            type = "all";
        } else if (getFlag("dbcontrol"))
        {
            type = "dbcontrol";
        } else if (getFlag("centralAgent"))
        {
            type = "centralAgent";
        } else if (getFlag("ports"))
        {
            type = "ports";
        }
        return type;
    }

    // Return the type of DB
    static String getDBType()
    {
        String dbType = null;
        if (getFlag("db"))
        {
            if (getFlag("asm"))
            {
                // With both "db" and "asm" set, the type is "db_asm", and "crs" is ignored.
                dbType = "db_asm";
            } else
            {
                dbType = "db";
            }
        } else if (getFlag("asm"))
        {
            dbType = "asm";
        } else if (getFlag("crs"))
        {
            dbType = "crs";
        }
        return dbType;
    }

    // Return the flags
    static String getFlagsAsString()
    {
        String flags = "-silent";
        if (getFlag("-cluster"))
        {
            flags = flags + " -cluster";
        }
        // -backup is never passed together with -restore.
        if (getFlag("-backup") && !getFlag("-restore"))
        {
            flags = flags + " -backup";
        }
        return flags;
    }

    // Return all the parameters.
    static String getParamsAsString(boolean appendPwd)
    {
        String params = "";
        if (m_params != null)
        {
            Enumeration theEnum = m_params.propertyNames();
            String key = null;
            String value = null;
            while (theEnum.hasMoreElements())
            {
                key = (String) theEnum.nextElement();
                value = m_params.getProperty(key);
              // Password values are left out in restore mode, or when appendPwd is false.
              // SYSMAN_PWD_CLEAR is treated the same way.
              if ((getFlag("-restore") && (key.equals("SYS_PWD")
                  || key.equals("DBSNMP_PWD") || key.equals("SYSMAN_PWD")
                  || key.equals("SYSMAN_PWD_CLEAR")
                  || key.equals("ASM_USER_PWD") || key
                  .equals("HOST_USER_PWD")))
                  || (!appendPwd && (key.equals("SYS_PWD")
                      || key.equals("DBSNMP_PWD") || key.equals("SYSMAN_PWD")
                      || key.equals("SYSMAN_PWD_CLEAR")
                      || key.equals("ASM_USER_PWD") || key
                      .equals("HOST_USER_PWD"))))
                {
                    continue;
                }
                // An empty value is skipped, but the separator below is still added, so the output
                // can hold a double space.
                if (value != null && value.length() > 0)
                {
                    // Each entry becomes "-KEY value". The order follows the Properties
                    // enumeration, which is not insertion order.
                    params = params + "-" + key + " " + value;
                }
                if (theEnum.hasMoreElements())
                {
                    params = params + " ";
                }
            }
        }
        return params;
    }

    /**
     * Various static methods to validate the params
     */
    static boolean checkPort(String port)
    {
        return (new PortManager().isPortValid(port));
    }

    static boolean checkTimeFormat(String time)
    {
        if (time == null || time.length() == 0)
        {
            return false;
        }
        int idx = time.indexOf(":");
        if (idx == -1)
        {
            return false;
        }
        // Check whether the first part is a number.
        String hour = time.substring(0, idx);
        if (GeneralUtil.isANumber(hour))
        {
            int hr = Integer.parseInt(hour);
            if (hr < 0 || hr > 23)
                return false;
        } else
            return false;

        // Check whether the second part is a number.
        String minute = time.substring(idx + 1, time.length());
        if (GeneralUtil.isANumber(minute))
        {
            int min = Integer.parseInt(minute);
            if (min < 0 || min > 59)
                return false;
        } else
        {
            return false;
        }
        return true;
    }

    static boolean checkNumber(String number)
    {
        return !(!GeneralUtil.isANumber(number));
    }

    static boolean checkValidEmail(String email)
    {
        if (email == null || email.length() == 0)
            return false;

        // Cannot have any spaces
        if (email.matches(".*\\s.*"))
        {
            return false;
        }
        // StringTokenizer collapses repeated delimiters. "a@@b.c" therefore counts as two tokens
        // and passes, while "a@b" fails for lack of a dot.
        StringTokenizer token = new StringTokenizer(email, "@");
        if (token.countTokens() != 2)
        {
            return false;
        }
        token.nextToken();
        String secondToken = token.nextToken();
        token = new StringTokenizer(secondToken, ".");

        if (token.countTokens() < 2)
        {
            return false;
        }
        return true;
    }

    static boolean checkValidMailGateway(String gateway)
    {
        return true;
    }

    static boolean checkValidOracleHome(String oh)
    {
        if (oh == null || oh.length() == 0)
        {
            return false;
        }
        // A home counts as valid only if it has a bin directory.
        File oh_dir = new File(oh + File.separator + "bin");
        if (!oh_dir.isDirectory())
        {
            return false;
        }
        return true;
    }

    static void checkValidHostname() throws EMConfigException
    {
        String nodeName = null;
        if (getFlag("-cluster"))
        {
            // Get the host name and confirm whether it is valid or not
            String nodeList[] = getNodeList();
            if (nodeList != null && nodeList.length > 0)
            {
                for (int i = 0; i < nodeList.length; i++)
                {
                    // The host name of the node must not contain an underscore.
                    nodeName = ClusterUtil.getHostName(nodeList[i]);
                    // Any node host name with an underscore fails the whole check at the first
                    // such name.
                    if ((nodeName != null) && (nodeName.indexOf('_') != -1))
                    {
                        String errMsg = ResourceBundleManager.getString(
                                "INVALID_HOSTNAME", new String[] { nodeName });
                        throw new EMConfigException(errMsg);
                    }
                }
            }
        } else
        {
            // Get the name of the local host.
            nodeName = getLocalHost();
            // If it includes an underscore, validation should fail.
            if ((nodeName != null) && (nodeName.indexOf('_') != -1))
            {
                String errMsg = ResourceBundleManager.getString(
                        "INVALID_HOSTNAME", new String[] { nodeName });
                throw new EMConfigException(errMsg);
            }
        }
    }

    /**
     * Method to return the configured list of SID's. This method fetches the
     * configured list from the cluster.
     * 
     * @return
     */
    public static String[] getConfiguredSidList()
    {
        if (getFlag("db") && getFlag("asm"))
        {
            // In the db && asm case, get the db sid list from cluster
            return getConfiguredDBSidList();
        } else if (getFlag("asm"))
        {
            return getASMSIDList();
        }
        return getConfiguredDBSidList();
    }

    /**
     * Method that returns the list of DB sids configured.
     * 
     * @return
     */
    public static String[] getConfiguredDBSidList()
    {
        // The cluster is queried again only while the cache is null or empty.
        if (m_RACConfiguredSIDs == null || m_RACConfiguredSIDs.length == 0)
            setConfiguredNodeSidList();
        m_logger.log(Level.CONFIG, "Sid List of the running Instances: "
                + GeneralUtil.convertArrayToList(m_RACConfiguredSIDs));
        return m_RACConfiguredSIDs;
    }

    /**
     * Method to return the configured list of Node's. This method fetches the
     * configured nodelist from the cluster.
     * 
     * @return
     */
    public static String[] getConfiguredNodeList()
    {
        if (getFlag("db") && getFlag("asm"))
        {
            // In the db && asm case, get the db list from cluster
            return getConfiguredDBNodeList();
        } else if (getFlag("asm"))
        {
            // In cluster case, get the node list
            return getASMNodeList();
        }
        return getConfiguredDBNodeList();
    }

    public static String[] getConfiguredDBNodeList()
    {
        if (m_RACConfiguredNodes == null || m_RACConfiguredNodes.length == 0)
            setConfiguredNodeSidList();
        m_logger.log(Level.CONFIG, "Node list having Instances configured: "
                + GeneralUtil.convertArrayToList(m_RACConfiguredNodes));
        return m_RACConfiguredNodes;
    }

    /**
     * Sets both the Node and SID list of all the configured sids, that is set by
     * the supplied parameter. Overwrites the old lists if it exists
     */
    public static void setConfiguredNodeSidList(String[] nodeList,
            String[] sidList)
    {
        // Check the availability of the node and sids.
        ArrayList ndList = new ArrayList();
        ArrayList sdList = new ArrayList();

        String[] downSidList = getInaccessibleSidList(nodeList, sidList,
                ndList, sdList);

        if (downSidList != null && downSidList.length != 0)
        {
            // Reset the node list
            nodeList = new String[ndList.size()];
            sidList = new String[sdList.size()];
            ndList.toArray(nodeList);
            sdList.toArray(sidList);
        }
        // Set all the configured nodes and sids
        if (nodeList != null && nodeList.length != 0)
        {
            m_RACConfiguredNodes = nodeList;
        }
        if (sidList != null && sidList.length != 0)
        {
            m_RACConfiguredSIDs = sidList;
        }
    }

    /**
     * Method to obtain the configured Node and SID List.
     * 
     * Steps: 1. Query the cluster and get the list of nodes having all the
     * configured instances. 2. Based on the above node list, get the SID list
     * 
     */
    public static void setConfiguredNodeSidList()
    {

        // Use the parallel server configuration when its version is
        // available, otherwise the database instances from the cluster.
        String dbName = getParam("DB_UNIQUE_NAME");
        Version psVersion = getVersion(dbName);
        // The version is fetched here and again inside. Either fetch failing ends the call without
        // touching the caches.
        if (psVersion != null)
        {
            try
            {
                ParallelServer pServer = null;
                ParallelServerConfig pConfig = null;
                try
                {
                    psVersion = Cluster.getParallelServerVersion(dbName);
                } catch (ConfigurationException ce1)
                {
                    m_logger.log(Level.CONFIG,
                            "Failed to obtain paraller server version");
                    return;

                }
                try
                {
                    pServer = Cluster.getParallelServer(dbName, null,
                            psVersion);
                    if (pServer == null)
                    {
                        m_logger.log(Level.CONFIG,
                                "Failed to create parallel server object");
                        return;
                    }
                    pConfig = pServer.getConfiguration();
                } catch (ConfigurationException ce2)
                {
                    m_logger.log(Level.CONFIG,
                            "Failed to get parallel server configuration");
                    m_logger.log(Level.WARNING, ce2.getLocalizedMessage());
                    m_logger
                            .log(Level.WARNING, ResourceBundleManager
                                    .getString("ERROR_DETERMINING_NODELIST",
                                            new String[] { dbName }));
                    m_logger.log(Level.CONFIG, "Stack trace: ", ce2);
                    return;
                }
                // Set SID List
                m_RACConfiguredSIDs = pConfig.enumerateInstances();
                // Nodes are looked up per SID, so both arrays stay index-aligned.
                m_RACConfiguredNodes = new String[m_RACConfiguredSIDs.length];
                // Set Node List based on the sid list
                for (int i = 0; i < m_RACConfiguredSIDs.length; i++)
                {
                    m_RACConfiguredNodes[i] = pConfig
                            .getNode(m_RACConfiguredSIDs[i]);
                }
                return;
            } catch (Exception e)
            {
                m_logger.log(Level.WARNING, e.getLocalizedMessage());
                m_logger.log(Level.WARNING, ResourceBundleManager.getString(
                        "ERROR_DETERMINING_NODELIST",
                        new String[] { dbName }));
                m_logger.log(Level.CONFIG, "Stack trace: ", e);
                return;
            }

        } else
        {
            try
            {
                DatabaseFactory df = DatabaseFactory.getInstance();
                Version version = df.getDatabaseVersion(dbName);

                Database d = df.getDatabase(dbName, version);
                List<DatabaseInstance> insList = d.instances();
                Vector mInstNames = new Vector();
                Vector mNodeNames = new Vector();
                // With no instances the caches keep their previous values.
                if (insList.isEmpty())
                {
                    // None of the instances are configured
                    m_logger.log(Level.WARNING,
                            "None of the instances are configured for "
                                    + dbName);
                    return;
                }
                for (DatabaseInstance instance : insList)
                {
                    String insNodeName = instance.node().getName();
                    m_logger.log(Level.CONFIG, instance.getUserAssignedName()
                            + " running from node : " + insNodeName);
                    mInstNames.addElement(instance.getUserAssignedName());
                    mNodeNames.addElement(insNodeName);

                }
                // Set Instance Or SID and Node Lists
                m_RACConfiguredSIDs = new String[mInstNames.size()];
                mInstNames.copyInto(m_RACConfiguredSIDs);
                m_RACConfiguredNodes = new String[mNodeNames.size()];
                mNodeNames.copyInto(m_RACConfiguredNodes);
            } catch (Exception e)
            {
                m_logger.log(Level.CONFIG, "Cluster Error Message: "
                        + e.getLocalizedMessage());
                m_logger.log(Level.WARNING, ResourceBundleManager.getString(
                        "ERROR_DETERMINING_NODELIST",
                        new String[] { dbName }));
                m_logger.log(Level.CONFIG, "Stack trace: ", e);

            }
        }
    }

    /**
     * Method to return the host that has running instances
     * 
     * @return
     */
    public static String getHost()
    {
        String host = getParam("REP_DB_RUNNING_HOST");
        String dbName = getParam("DB_UNIQUE_NAME");

        // For ASM only configuration, REP_DB_RUNNING_HOST will always
        // be set as local host
        if (getFlag("asm"))
        {
            host = getLocalHost();
            setParam("REP_DB_RUNNING_HOST", host);
            return host;
        }
        // The cluster is queried only when no host was given.
        if (host == null)
        {
            host = getLocalHost();
            boolean isCluster = getFlag("-cluster");
            if (isCluster)
            {
                try
                {
                    DatabaseFactory df = DatabaseFactory.getInstance();
                    Database d = df.getDatabase(dbName);

                    List<DatabaseInstance> insList = d.instances();

                    if (insList.isEmpty())
                    {
                        // None of the instances are configured
                        m_logger.log(Level.WARNING,
                                "None of the instances are configured for "
                                        + dbName);
                        host = null;
                    }

                    // The last running instance in list order wins. With none running, the local
                    // host from above stays.
                    for (DatabaseInstance instance : insList)
                    {
                        if (instance.isRunning())
                        {
                            String insNodeName = instance.node().getName();
                            host = insNodeName;
                        }
                    }
                } catch (Exception e)
                {
                    m_logger
                            .log(Level.CONFIG,
                                    "Couldn't get node having running instances, trying with local node ");
                    // Any lookup failure falls back to the local node name, not to a host name.
                    host = ClusterUtil.getLocalNode(true);
                }
            }

        }
        if (host != null)
        {
            m_logger.log(Level.CONFIG,
                    "Host having instnces running for database " + dbName
                            + " : " + host);
            setParam("REP_DB_RUNNING_HOST", host);
        }
        return host;
    }

    /**
     * Method to return the asmHome parameter for the given ORACLE_HOME.
     * 
     * @return
     */
    public static String getASMHome()
    {
        String oracleHome = getParam("ORACLE_HOME");
        String asmHome = getParam("ASM_OH");

        // Only null triggers the defaults; an empty ASM_OH is returned as is. In a cluster
        // CRS_HOME wins over ORACLE_HOME.
        if (asmHome == null)
        {
            asmHome = oracleHome;

            if (getFlag("-cluster"))
            {
                // in RAC case crs home is the file directory
                // where asm's listener.ora is maintained
                // for DBD:ASM case
                asmHome = ClusterUtil.getCRSHome();
            } else if (ClusterUtil.isHASInstalled(oracleHome))
            {
                // in Restart case crs home is the file directory
                // where asm's listener.ora is maintained
                // for DBD:ASM case
                asmHome = ClusterUtil.getHAHome(oracleHome);
            }
        }
        return asmHome;
    }

    /**
     * Method to return the repository port or asm port depending on whether it is
     * a asm only dc config or db only dc config
     * 
     * @return
     */
    public static String getRepDbPort()
    {
        // for asm only case, we return asm port
        if (getFlag("asm"))
        {
            return getParam("ASM_PORT");
        } else
        {
            // need to parse the emoms properties for
            // oracle.sysman.eml.mntr.emdRepPort
            getParam("SYSMAN_PWD");
            boolean isCluster = getFlag("-cluster");
            String dbPort = getParam("PORT");
            if (dbPort == null)
            {
                String srcHome = getParam("ORACLE_HOME");
                String host = getLocalHost();
                String node = ClusterUtil.getLocalNode(isCluster);

                // During upgrade the port is read from the source home's state directory.
                if (getFlag("-upgrade"))
                {
                    srcHome = getParam("SRC_OH");
                }

                String emoms = FileUtil.getStateDir(srcHome, host, node,
                        getParam("DB_UNIQUE_NAME"))
                        + File.separator + IEMCAConstants.EMOMS_PROPS;
                File emomsPropFile = new File(emoms);

                if (!emomsPropFile.exists())
                {
                    m_logger.log(Level.CONFIG,
                            "Couldn't get listener port. File " + emoms
                                    + " does not exists");

                    return null;
                }

                // get the em properties file
                Properties emomsProps = FileUtil.getProperties(emoms);
                ConfigManager.processProperties(emoms, null);

                // get the properties from emoms.properties
                dbPort = emomsProps.getProperty("oracle.sysman.eml.mntr.emdRepPort");

                // An unresolved EM_REPOS_PORT placeholder means no port is known
                if (dbPort != null && dbPort.contains("EM_REPOS_PORT"))
              {
                dbPort = null;
              }

                // A port read from the file is cached in PORT, so later calls skip the file.
                if (dbPort != null)
                {
                    setParam("PORT", dbPort);
                }
            }
            m_logger.log(Level.CONFIG, "Listener Port: " + dbPort);
            return dbPort;
        }

    }

    /**
     * Method to test whether the password file exists. It does this by trying to
     * execute a SQL query as SYS(sysdba) on the database
     * 
     * @throws EMConfigException
     */
    public static void checkPwdFile() throws EMConfigException
    {

        String pwd = getParam("SYS_PWD");
        boolean isCluster = getFlag("-cluster");

        String localSid = ParamsManager.getLocalSID(isCluster);

        // Cluster runs return before any SQL is run. localSid is still resolved first.
        if (isCluster)
            // no need to check for the password file in case of cluster case
            return;

        // The user name is SYS and the role has to be sysdba
        String user = "SYS";
        String cmd = "grant SYSDBA to SYS";

        // Using the role, select will not work for SYS, since connect is being
        // made as SYS
        String role = "SYSDBA";
        SQLEngine engine = GeneralUtil.initSQLEngine(ParamsManager
                .getParam("ORACLE_HOME"), localSid, user, pwd,
                ParamsManager.getHost(), ParamsManager.getRepDbPort(),
                ParamsManager.getParam("SERVICE_NAME"), isCluster, role);
        if (engine != null)
        {
            try
            {
                // Any failure of the grant is reported as a missing password file, whatever the
                // cause.
                engine.executeSql(cmd);
                m_logger.log(Level.CONFIG,
                        "Passed password file validation check.");

            } catch (Exception e)
            {
                String errmsg = null;

                errmsg = ResourceBundleManager
                        .getString("ERROR_PWD_FILE_NOT_EXISTS");

                throw new EMConfigException(errmsg);
            }
        } else
        {
            m_logger.log(Level.WARNING, ResourceBundleManager
                    .getString("ERROR_INIT_SQLENGINE"));
        }

    }

    /**
     * Method to test whether the listener is running. It does this by trying to
     * execute a SQL query on the database
     * 
     * @throws EMConfigException
     */
    public static void checkListenerStatusForDBControl()
            throws EMConfigException
    {
        String pwd = getParam("SYSMAN_PWD");
        boolean isCluster = getFlag("-cluster");

        String localSid = ParamsManager.getLocalSID(isCluster);
        String dbPort = getParam("PORT");

        // in PRE-UPGARDE, incase of trying config agent before dbconsole
        // we need to take the info from emoms.properties, because
        // the database is down at this point and unable to get dbport,
        // host, servicename and sysman passwd.
        if (getFlag("-upgrade") && !getFlag("-config"))
        {

            String host = getLocalHost();
            String node = ClusterUtil.getLocalNode(isCluster);
            if (isCluster)
            {
                // In a cluster the first dbcontrol SID and its node replace the local ones, but
                // only if a node is found for that SID.
                String[] sids = getDBCSIDList();
                if (sids != null && sids.length > 0)
                {
                    String nodeName = ParamsManager.getNode(sids[0]);
                    // we expect nodeName not to be null
                    if (nodeName != null)
                    {
                        localSid = sids[0];
                        node = nodeName;
                        host = ClusterUtil.getHostName(node);
                    }
                }
            }

            String srcHome = getParam("SRC_OH");
            // determine whether the pre-installed home is a pre-11.2 home
            boolean isPre112Home = PlatformInterface.isPre112Home(srcHome);

            String dbName = getParam("DB_UNIQUE_NAME");
            // A pre-11.2 home keys its state directory by SID rather than by unique name.
            if (isPre112Home)
            {
                dbName = localSid;
            }
            String emoms = FileUtil.getStateDir(srcHome, host, node, dbName)
                    + File.separator + IEMCAConstants.EMOMS_PROPS;

            // get the properties from emoms.properties
            Properties emomsProps = FileUtil.getProperties(emoms);
            Properties decryptedProps = ConfigManager.processProperties(emoms, null);

            // get the properties from emoms.properties
            pwd = decryptedProps.getProperty("oracle.sysman.eml.mntr.emdRepPwd");

            // take dbport from emoms.properties only when it is not set
            if (dbPort == null)
            {
                dbPort = emomsProps.getProperty("oracle.sysman.eml.mntr.emdRepPort");
            }

        }

        String connectDesc = null;
        if (getFlag("-cluster"))
        {
            connectDesc = ClusterUtil.getClusterDesc(getNodeList(), dbPort,
                    getParam("SERVICE_NAME"));
        } else
        {
            m_logger.log(Level.CONFIG, "HOST: " + getParam("HOST"));
            connectDesc = GeneralUtil.getConnectDesc(getParam("HOST"), dbPort,
                    getParam("SERVICE_NAME"), localSid);

        }
        m_logger.log(Level.CONFIG, " connectDesc : " + connectDesc);

        // SYSMAN is used for the checks
        String user = "SYSMAN";
        String cmd = "connect " + "\"" + user + "\"" + "/" + "\"" + pwd + "\""
                + "@" + connectDesc;

        // Option for use during create case, when SYS_PWD or DBSNMP_PWD
        // may have to be used
        String role = null;
        // In create mode SYSMAN may not exist yet, so SYS as sysdba is used first, then DBSNMP.
        // Otherwise the SYSMAN check stands.
        if (getFlag("create"))
        {
            if (getParam("SYS_PWD") != null)
            {
                user = "SYS";
                pwd = getParam("SYS_PWD");
                cmd = "connect " + "\"" + user + "\"" + "/" + "\"" + pwd
                        + "\"" + "@" + connectDesc + " as sysdba";
                role = "SYSDBA";
            } else if (getParam("DBSNMP_PWD") != null)
            {
                user = "DBSNMP";
                pwd = getParam("DBSNMP_PWD");
                cmd = "connect " + "\"" + user + "\"" + "/" + "\"" + pwd
                        + "\"" + "@" + connectDesc;
            }
        }
        SQLEngine engine = GeneralUtil.initSQLEngine(ParamsManager
                .getParam("ORACLE_HOME"), localSid, user, pwd, ParamsManager
                .getHost(), ParamsManager.getRepDbPort(), ParamsManager
                .getParam("SERVICE_NAME"), isCluster, role);
        if (engine != null)
        {
            try
            {
                engine.executeSql(cmd);
                m_logger.log(Level.CONFIG,
                        "Passed listener validation check."
                                + "Listener is up and running.");

            } catch (Exception e)
            {
                String errmsg = null;
                m_logger.log(Level.WARNING, e.getMessage());

                // Cluster runs get a generic message. Single-instance runs include host, port and
                // service.
                if (isCluster)
                    errmsg = ResourceBundleManager
                            .getString("ERROR_CLUSTER_LISTENER_NOT_UP");
                else
                    errmsg = ResourceBundleManager.getString(
                            "ERROR_LISTENER_NOT_UP", new String[] {
                                    getParam("HOST"), dbPort,
                                    getParam("SERVICE_NAME") });

                throw new EMConfigException(errmsg);
            }
        } else
        {
            m_logger.log(Level.WARNING, ResourceBundleManager
                    .getString("ERROR_INIT_SQLENGINE"));
        }
    }

    /**
     * Method to validate the paramters
     * 
     * @param params
     *            list of parameters to be validated.
     */
    static void checkParams(String[] params) throws EMConfigException
    {
        if (params == null || params.length == 0)
        {
            return;
        }

        for (int i = 0; i < params.length; i++)
        {
            checkParam(params[i], 0, true);
        }
    }

    /**
     * Method to validate the parameter
     * 
     * @param paramName
     * @param paramType
     * @param severe
     */
    static void checkParam(String paramName, int paramType, boolean severe)
            throws EMConfigException
    {
        if (paramName == null || paramName.length() == 0)
        {
            return;
        }

        String paramValue = getParam(paramName);
        String errMsg = null;

        boolean valid = true;
        String value = getParam(paramName);

        // Type codes: 2 number, 3 email, 4 gateway (always valid), 6 oracle home, 7 port, 8 time.
        // Any other code only requires a non-empty value. checkParams always passes 0.
        switch (paramType)
        {
        case 2:
            if (!checkNumber(paramValue))
            {
                valid = false;
            }
            break;

        case 3:
            if (!checkValidEmail(paramValue))
            {
                valid = false;
            }
            break;

        case 4:
            if (!checkValidMailGateway(paramValue))
            {
                valid = false;
            }
            break;

        case 6:
            if (!checkValidOracleHome(paramValue))
            {
                valid = false;
            }
            break;

        case 7:
            if (!checkPort(paramValue))
            {
                valid = false;
            }
            break;

        case 8:
            if (!checkTimeFormat(paramValue))
            {
                valid = false;
            }
            break;

        default:
            if (paramValue == null || paramValue.length() == 0)
            {
                valid = false;
            }
            break;
        }

        if (!valid)
        {
            // A value that is set but fails gets INVALID_PARAM_VALUE. An empty value gets
            // NO_PARAM_VALUE.
            if (value != null && value.length() != 0)
            {
                errMsg = ResourceBundleManager.getString("INVALID_PARAM_VALUE",
                        new String[] { paramValue, paramName });
            } else
            {
                errMsg = ResourceBundleManager.getString("NO_PARAM_VALUE",
                        new String[] { paramName });
            }
            if (severe)
            {
                throw new EMConfigException(errMsg);
            } else
            {
                m_logger.log(Level.WARNING, errMsg);
            }
        }
    }

    /**
     * Validates for the user credentials on the db/ASM
     * 
     * @param key
     * @param pwd
     * @param isCluster
     * @return
     * @throws SQLFatalErrorException
     * @throws EMConfigException
     */
    static boolean validatePassword(String key, String pwd, boolean isCluster)
            throws SQLFatalErrorException, EMConfigException
    {
        String sid = ParamsManager.getLocalSID(isCluster);
        String oracleHome = ParamsManager.getParam("ORACLE_HOME");

        // In the restore mode, we need to validate the user credntials against
        // the backed up home.
        if (getFlag("-restore"))
        {
            // A restore checks credentials against the backed-up home. An ASM password still
            // switches to ASM_OH below.
            oracleHome = ParamsManager.getParam("SRC_OH");
        }
        String user = null;

        // Host passwords are never checked here.
        if (key.equals("HOST_USER_PWD"))
        {
            return true;
        } else if (key.equals("ASM_USER_PWD"))
        {
            oracleHome = ParamsManager.getParam("ASM_OH");
            user = ParamsManager.getParam("ASM_USER_NAME");
            if (user == null || user.length() == 0)
            {
                user = "ASMSNMP";
            }
            if (isCluster)
            {
                // In a cluster the first ASM SID on the local node is used. If none is found, the
                // local database SID stays.
                String sids[] = ParamsManager.getSids(ClusterUtil
                        .getLocalNode(), ParamsManager.getASMNodeList(),
                        ParamsManager.getASMSIDList());
                if (sids != null && sids.length != 0)
                {
                    // use the first element of the list
                    sid = sids[0];
                }

            } else
            {
                sid = ParamsManager.getParam("ASM_SID");
                if (sid == null || sid.length() == 0)
                {
                    sid = "+ASM";
                }
            }

        } else if (key.equals("SYS_PWD"))
        {
            user = "SYS";
        } else if (key.equals("SYSMAN_PWD"))
          {
            // For the create case, there may not have been an sysman user.
            if (ParamsManager.getFlag("create")
                || ParamsManager.getFlag("drop"))
            {
                // No validation takes place.
                return true;

            }
            user = "SYSMAN";

        } else if (key.equals("DBSNMP_PWD"))
        {
            user = "DBSNMP";
        }
        return (DatabaseChecks.validateUserCredentials(oracleHome, sid, user,
                pwd, ParamsManager.getParam("SYS_PWD")));
    }

    /**
     * Method to test whether the nodes specified in the node list are accessible
     * or not.
     * 
     * @return list of inaccessible nodes, null if all nodes are up
     */
    static String[] getInaccessibleNodeList(String[] nodeList,
            ArrayList accessibleNodeList)
    {
        return getInaccessibleNodeList(nodeList, accessibleNodeList, true);
    }

    /**
     * Method to test whether the nodes specified in the node list are accessible
     * or not.
     * 
     * @return list of inaccessible nodes, null if all nodes are up
     */
    static String[] getInaccessibleNodeList(String[] nodeList,
            ArrayList accessibleNodeList, boolean logWarn)
    {
        // Null means "nothing to filter". Callers then keep their own lists unchanged.
        if (nodeList == null || nodeList.length == 0)
        {
            m_logger.log(Level.CONFIG, "Invalid Node/Sid List specified.");
            return null;
        }

        // Check to make sure that nodes are available
        String[] downNodeList = ClusterUtil.areNodesAlive(nodeList);
        boolean areAllNodesUp = (downNodeList == null || downNodeList.length == 0);

        if (areAllNodesUp)
        {
            m_logger.log(Level.CONFIG, "All nodes are up. Nodes: "
                    + GeneralUtil.convertArrayToList(nodeList));
            return null;
        }

        // There are nodes that are down.. Copy the good nodes first
        for (int i = 0; i < nodeList.length; i++)
        {
            // accessibleNodeList is only filled when some node is down. Callers must read it only
            // after a non-null result.
            if (!GeneralUtil.isElemInList(nodeList[i], downNodeList, true))
            {
                accessibleNodeList.add(nodeList[i]);
            }
        }
        m_logger.log(Level.CONFIG, "Accessible Nodes: "
                + accessibleNodeList.toString());

        String msg = ResourceBundleManager.getString("NODES_UNAVAILABLE",
                new String[] { GeneralUtil.convertArrayToList(downNodeList)
                        .toString() });
        m_logger.log(logWarn ? Level.WARNING : Level.CONFIG, msg);

        return downNodeList;
    }

    /**
     * Method to test whether the nodes specified in the node list are accessible
     * or not.
     * 
     * @return list of sids on inaccessible nodes, null if none
     */
    static String[] getInaccessibleSidList(String[] nodeList, String[] sidList,
            ArrayList accessibleNodeList, ArrayList accessibleSidList)
    {
        return getInaccessibleSidList(nodeList, sidList, accessibleNodeList,
                accessibleSidList, true);
    }

    /**
     * Method to test whether the nodes specified in the node list are accessible
     * or not.
     * 
     * @return list of sids on inaccessible nodes, null if none
     */
    static String[] getInaccessibleSidList(String[] nodeList, String[] sidList,
            ArrayList accessibleNodeList, ArrayList accessibleSidList,
            boolean logWarn)
    {
        // Lists must be non-empty and of equal length. Otherwise null is returned, and the caller
        // keeps its lists unchanged.
        if (nodeList == null || nodeList.length == 0 || (sidList == null)
                || (sidList.length == 0) || (nodeList.length != sidList.length))

        {
            m_logger.log(Level.CONFIG, "Invalid Node/Sid List specified.");
            return null;
        }

        // Check to make sure that nodes are available
        String[] downNodeList = getInaccessibleNodeList(nodeList,
                new ArrayList(), logWarn);
        boolean areAllNodesUp = (downNodeList == null || downNodeList.length == 0);

        ArrayList downSidList = new ArrayList();

        if (areAllNodesUp)
        {
            m_logger.log(Level.CONFIG, "All nodes are up. Nodes: "
                    + GeneralUtil.convertArrayToList(nodeList) + " Sids: "
                    + GeneralUtil.convertArrayToList(sidList));
            return null;
        }

        // There are nodes that are down.. Copy the good nodes first
        for (int i = 0; i < nodeList.length; i++)
        {
            // Nodes and SIDs are added in pairs, so both accessible lists stay index-aligned.
            if (!GeneralUtil.isElemInList(nodeList[i], downNodeList, true))
            {
                accessibleNodeList.add(nodeList[i]);
                accessibleSidList.add(sidList[i]);

            } else
            {
                downSidList.add(sidList[i]);
            }
        }
        m_logger
                .log(Level.CONFIG, "Accessible Nodes: "
                        + accessibleNodeList.toString() + " Sids: "
                        + accessibleSidList.toString());
        String[] sidArray = null;
        String msg = ResourceBundleManager.getString(
                "NO_PERFORM_OP_ON_INSTS",
                new String[] { downSidList.toString() });
        // The result is null unless at least one SID sat on a down node.
        if (downSidList.size() != 0)
        {
            m_logger.log(logWarn ? Level.WARNING : Level.CONFIG, msg);
            sidArray = new String[downSidList.size()];
            downSidList.toArray(sidArray);

        }
        return sidArray;
    }

    /**
     * Method in the migrate mode for dbc to central agent
     * 
     * @param oracleHome
     * @param sid
     * @param dbUniqueName
     * @param agentHome
     * @param dropRepos
     *          sets the repos and drop flags.
     * @param isCluster
     */
    public static void setMigrateModeDBCToCA(String oracleHome, String sid
                                            ,String dbUniqueName
                                            ,String agentHome
                                            ,boolean dropRepos
                                            ,boolean isCluster)
    {
        setCommonMigrateFlagAndParams(oracleHome, sid, dbUniqueName, isCluster, dropRepos);
        setFlag("migrateFromDBControl", true);
        setFlag("migrateToCentralAgent", true);
        // the parameter central agent home is for central agent installation 
        setParam("CENTRAL_AGT_HOME", agentHome);
    }
    
    /**
     * Method in the migrate mode for central agent to dbc
     * 
     * @param oracleHome
     * @param sid
     * @param dbUniqueName
     * @param createRepos
     *          corresponds to -create parameter
     * @param isCluster
     */
    public static void setMigrateModeCAToDBC(String oracleHome, String sid
                                            ,String dbUniqueName
                                            ,boolean createRepos
                                            ,boolean isCluster) 
    {
        setCommonMigrateFlagAndParams(oracleHome, sid, dbUniqueName, isCluster, createRepos);
        setFlag("migrateFromCentralAgent", true);
        setFlag("migrateToDBControl", true);
        setFlag("create", createRepos);
    }
    
    protected static void setCommonMigrateFlagAndParams(String oracleHome, String sid
                                                       ,String dbUniqueName
                                                       ,boolean isCluster
                                                       ,boolean reposMode)
    {
        setFlag("-migrate", true);
        setFlag("db", true);
        setFlag("-cluster", isCluster);
        // Both the "-repos" and the "drop" flags follow reposMode
        setFlag("-repos", reposMode);
        setFlag("drop", reposMode);
        setParam("ORACLE_HOME", oracleHome);
        // A single instance is addressed by SID, a cluster by DB_UNIQUE_NAME. The other parameter
        // is left as it was.
        if (!isCluster)
        {
            setParam("SID", sid);
        } else 
        {
            setParam("DB_UNIQUE_NAME", dbUniqueName);
        }
    }
}
