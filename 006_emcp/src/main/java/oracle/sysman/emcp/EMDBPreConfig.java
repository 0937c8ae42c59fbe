/*
 * Checks the inputs for an EM configuration run and prepares the environment for it. invoke
 * validates flags and parameters, confirms the host and home, and may check the repository and the
 * database unique names. It then backs up shared property files and hands control to the first
 * perform* method whose mode flag is set. The check* methods run from checkParameters: they
 * require parameters, fill in defaults and record what is found as ParamsManager flags such as
 * IS_DBCONTROL_CONFIGURED, which later perform* steps read back. Those steps work out cluster
 * node/SID lists, stop running consoles through DBControlUtil.stopOMS, and collect ports into
 * per-node parameters such as AGENT_PORT_<node>, which are never overwritten once set.
 */
package oracle.sysman.emcp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.util.jdk.Platform;
import oracle.sysman.emcp.exception.DatabaseUnavailableException;
import oracle.sysman.emcp.exception.EMConfigException;
import oracle.sysman.emcp.exception.PortManagerException;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.util.CentralAgentUtil;
import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.DBControlUtil;
import oracle.sysman.emcp.util.EMCALogManager;
import oracle.sysman.emcp.util.FileUtil;
import oracle.sysman.emcp.util.GeneralUtil;
import oracle.sysman.emcp.util.OUIInventoryUtil;
import oracle.sysman.emcp.util.PlatformInterface;
import oracle.sysman.emcp.util.PortManager;

/**
 * Has no instance fields, so every instance behaves the same. Each method reads and writes its
 * state through ParamsManager statics and the two static fields below, which means call order
 * matters: a check that sets a flag must run before the step that reads it.
 */
public class EMDBPreConfig {
    /**
     * Shared logger. Most progress is logged at CONFIG level, including each node/SID list and
     * port map found, and refused operations are logged at SEVERE before the exception is thrown.
     */
    private static Logger m_logger = EMCALogManager.getLogger();

    /**
     * Computed once at class load, and true only when Platform.getCurPlatform() returns 912. When
     * true, unsetCRSHOMEInEMCTL uses the EMCTL_WINDOWS name and the "set CRS_HOME=" entry, and
     * each stop path follows stopOMS with a PlatformInterface.serviceCommand call.
     */
    private static boolean onWindows = (Platform.getCurPlatform() == 912);

    /**
     * Delegates to the one-argument constructor with a null handler; that constructor keeps
     * nothing.
     */
    public EMDBPreConfig() {
        this(null);
    }

    /**
     * The handler argument is ignored, so any value, including null, gives the same object.
     */
    public EMDBPreConfig(Object handler) {
    }

    /**
     * Fixed at 0; no state changes it.
     */
    public int getWeight() {
        return 0;
    }

    /**
     * Has an empty body, so a call has no effect on a running invoke.
     */
    public void abort() {
    }

    /**
     * Passes null and zero arguments; the four-argument form does not read its parameters, so both
     * overloads behave the same.
     */
    public boolean invoke() throws Exception {
        return invoke(null, 0, 0, null);
    }

    /**
     * The action ID, indexes and argv are never read, and the whole run is steered by
     * ParamsManager flags. It returns true on every path that finishes, and any failure leaves as
     * an exception, mostly EMConfigException from a check.
     */
    public boolean invoke(String actionID, int stepIndex, int microIndex,
                          String argv) throws Exception {

        // The START and END metric lines mark the run; the END line is written only when no step
        // throws.
        EMCALogManager.logMetrics("EM DB Pre Config START");
        // Points oracle.installer.oui_loc at EM_HOME/oui first, so the property is set before any
        // later step, such as the OUIInventoryUtil.initOUISession calls in deconfiguration,
        // reconfiguration or migration, can run.
        System.setProperty("oracle.installer.oui_loc",ParamsManager.getParam("EM_HOME")+ File.separator+"oui");

        // Flag validation runs before parameter checks. checkParameters can itself change flags
        // (it forces -cluster for add/delete instance and db for reconfig, repos and
        // displayConfig), and every later step in this method sees those changed flags.
        validateFlags();

        // Dispatches to the mode-specific check* method; for -restore it may also turn the run
        // into a deconfiguration by setting -deconfig.
        checkParameters();

        //check for localhost
        ParamsManager.checkValidHostname();

        //check for oracle_home
        ParamsManager.checkValidOracleHome(ParamsManager.getParam("ORACLE_HOME"));

        // check for DB console and repository configuration.
        if (ParamsManager.getFlag("dbcontrol") && ParamsManager.getFlag("CHECK_CONFIG") || ParamsManager.getFlag("-repos")) {
            // Because && binds tighter than ||, the test reads (dbcontrol and CHECK_CONFIG) or
            // -repos. CHECK_CONFIG is set by checkConfigParams (unless -view) and by
            // checkUpgradeParams for db, so a plain -config -dbcontrol run reaches this repository
            // check.
            checkRepositoryConfiguration();
            m_logger.log(Level.CONFIG, "Passed repository configuration check");
        }

        // Both unique-name checks need a database reachable through the local SID, and the restore
        // source home is used when SRC_OH is set.
        if (ParamsManager.getFlag("db")) {
            try {
                // checkDBUniqueName runs first, so an empty unique name is reported before the
                // global-name lookup is tried.
                checkDBUniqueName();
                checkGlobalDbUniqueName();
            } catch (Exception e) {
               // Failures are only logged as a WARNING for -deconfig, -updateProps and
               // -stopDBControl, so those modes go on when the database cannot be checked. A
               // restore that checkRestoreParams turned into -deconfig also falls here. Any other
               // mode rethrows the original exception.
               if(ParamsManager.getFlag("-deconfig") || ParamsManager.getFlag("-updateProps") || ParamsManager.getFlag("-stopDBControl")) {
                   m_logger.log(Level.WARNING, e.getLocalizedMessage());
               }else {
                   throw e;
               }
            }
        }


        // An ASM-only run has no database name of its own, so DB_UNIQUE_NAME becomes "+ASM". Every
        // later state-directory lookup built from DB_UNIQUE_NAME then uses that value.
        if (ParamsManager.getFlag("asm") && !ParamsManager.getFlag("db")) {
            m_logger.log(Level.CONFIG, "Setting DB_UNIQUE_NAMEto +ASM");
            ParamsManager.setParam("DB_UNIQUE_NAME", "+ASM");
        }

        // Runs before dispatch so that the .emca.tmp copies exist before any perform step touches
        // the files. It acts only for -config, -addInst, -migrate and -upgrade.
        backupSharedFiles();

        // unset CRS_HOME in emctl if HAS is installed in the Oracle home
        if (ClusterUtil.isHASInstalled(ParamsManager.getParam("ORACLE_HOME"))) {
            // Runs only when ClusterUtil reports HAS installed in ORACLE_HOME, and it goes before
            // any stop or start so emctl no longer carries the CRS_HOME entry.
            unsetCRSHOMEInEMCTL();
        }

        // Handled outside the else-if chain below, so a stop can run together with one of the
        // dispatched modes.
        if (ParamsManager.getFlag("-stopDBControl")) {
            performStopDBControl();
        }

        // Only the first matching flag runs, in this order. If both -deconfig and -config are set,
        // only performDeconfiguration runs. With -startDBControl and -stopDBControl both set, the
        // stop logic runs twice, because performStartDBControl calls performStopDBControl. A run
        // with only -repos matches no branch.
        if (ParamsManager.getFlag("-startDBControl")) {
            performStartDBControl();
        } else if (ParamsManager.getFlag("-addInst")) {
            performAddInstConfiguration();
        } else if (ParamsManager.getFlag("-deleteInst")) {
            performDeleteInstConfiguration();
        } else if (ParamsManager.getFlag("-deconfig")) {
            performDeconfiguration();
        } else if (ParamsManager.getFlag("-config")) {
            performConfiguration();
        } else if (ParamsManager.getFlag("-reconfig")) {
            performReconfiguration();
        } else if (ParamsManager.getFlag("-updateProps")) {
            performUpdateProps();
        } else if (ParamsManager.getFlag("-updateTargets")) {
            performUpdateTargets();
        } else if (ParamsManager.getFlag("-upgrade")) {
            performUpgrade();
        } else if (ParamsManager.getFlag("-restore")) {
            performRestore();
        } else if (ParamsManager.getFlag("-displayConfig")) {
            performDisplayConfig();
        } else if (ParamsManager.getFlag("-migrate")) {
            performMigration();
        }

        EMCALogManager.logMetrics("EM DB Pre Config END");
        return true;
    }

    /**
     * Removes the CRS_HOME entry from ORACLE_HOME/<emctl>. The entry prefix follows the script
     * format for each platform: "CRS_HOME=" for the Unix emctl and "set CRS_HOME=" for the Windows
     * one.
     */
    void unsetCRSHOMEInEMCTL() {
        String oh = ParamsManager.getParam("ORACLE_HOME");
        String EMCTL = IEMCAConstants.EMCTL_UNIX;
        String entryName = "CRS_HOME=";
        if (onWindows) {
            EMCTL = IEMCAConstants.EMCTL_WINDOWS;
            entryName = "set CRS_HOME=";
        }

        // Built from ORACLE_HOME rather than EM_HOME, so the emctl of the database home is the one
        // edited.
        String emctl = oh + File.separator + EMCTL;

        // FileUtil.replaceLine receives only the file and the entry prefix; the matching of lines
        // is left to it.
        FileUtil.replaceLine(emctl, entryName);
    }


    /**
     * Decides whether any console is configured for this home, records that in
     * IS_DBCONTROL_CONFIGURED, and stops the consoles that are found. When the stop fails it
     * throws, unless -startDBControl is set.
     */
    void performStopDBControl() throws EMConfigException {
        String oh = ParamsManager.getParam("ORACLE_HOME");
        boolean isCluster = ParamsManager.getFlag("-cluster");
        String localSids[] = null;
        String localHost = ParamsManager.getLocalHost();
        // getLocalNode(isCluster) resolves the node name used in the console lookup; the host is
        // passed separately.
        String localNode = ClusterUtil.getLocalNode(isCluster);
        String dbName = ParamsManager.getParam("DB_UNIQUE_NAME");

        boolean isPre112Home = PlatformInterface.isPre112Home(oh);

        // We need to find if the agent and DB Console have
        // been configured for a 10g DB or 11g DB. if it's
        // 10g DB, then sids need to be taken in to
        // consideration.UNIQUE database names
        // can be same across 10g nodes for ASM.
        //  For eg: Suppose 11g rac db has nodes rac1, rac2 with instances
        // inst1, inst2 and UNIQUE DB name as rac11g there is
        // also a 10g CRS with nodes crs1, crs2 with instances asma,
        // asmb and DB UNIQUE DB name as rac11g, then we check if
        // any of the nodes (11g or 10g) are configured
        // EM.
        if (isCluster && isPre112Home) {
            // In a clustered pre-11.2 home the check walks every local SID. Otherwise the check
            // uses a single-element array holding DB_UNIQUE_NAME.
            localSids = ParamsManager.getLocalSids();
        } else {
            localSids = new String[] {dbName};
        }
        // true when at least one of the given names has a console configured on this host/node.
        boolean dbControlMode =
            DBControlUtil.isAnyDBConsoleConfigured(localSids, localHost,
                                                   localNode, oh);

        boolean result = false;
        // Written even when false, so later steps that read IS_DBCONTROL_CONFIGURED see the state
        // found here and not an older value.
        ParamsManager.setFlag("IS_DBCONTROL_CONFIGURED", dbControlMode);
        if (dbControlMode) {
            // For a cluster, the DBC node/SID lists are refreshed first because stopOMS is given
            // those lists. The single-instance path stops only on the local host under
            // DB_UNIQUE_NAME.
            if (isCluster) {
                assignCurrentDBCNodeSidList(oh);
                result =
                        DBControlUtil.stopOMS(ParamsManager.getDBCNodeList(),
                                              ParamsManager.getDBCSIDList(),
                                              oh,
                                              ParamsManager.getParam("DB_UNIQUE_NAME"));
            } else {
                result =
                        DBControlUtil.stopOMS(ParamsManager.getLocalHost(), ParamsManager.getParam("DB_UNIQUE_NAME"),
                                              oh);
            }

            // A stop failure is fatal on its own. Under -startDBControl it is only logged, so
            // startup is not stopped by it.
            if (!result) {
                String errmsg = ResourceBundleManager.getString("ERROR_STOP_OMS");

                if (!ParamsManager.getFlag("-startDBControl")) {
                    throw new EMConfigException(errmsg);
                } else {
                    // Do not exit DB startup if OMS failed to stop.
                  m_logger.log(Level.CONFIG, errmsg);
                }
            }
        }
    }

    /**
     * Only stops the consoles (reusing performStopDBControl with -startDBControl set, so a stop
     * failure is logged, not thrown); no start command is issued here.
     */
    void performStartDBControl() throws EMConfigException {
        performStopDBControl();
    } 

    /**
     * Prepares adding an instance or node to a cluster configuration. It checks the
     * cardinal/addNode combination, resolves MODIFY_SID, refreshes the configuration flags, and
     * then fills in CONFIG_*, EM_* and DBC lists before stopping the console on the target node.
     */
    void performAddInstConfiguration() throws EMConfigException {

        // The listener must be configured and running before any add-instance work starts.
        ParamsManager.checkListenerStatusForDBControl();

        String dbName = ParamsManager.getParam("DB_UNIQUE_NAME");
        // isCardinal picks the rule set: -addInst works only on a non-cardinal database and
        // -addNode only on a cardinal one.
        boolean isCardinal = ClusterUtil.isCardinal(dbName);
        boolean addNodeMode = ParamsManager.getFlag("-addNode");

        // The message is the operation name directly followed by the localized text, e.g.
        // "addInst" plus the SERVICE_CENTRIC text.
        if(isCardinal && !addNodeMode) {
          String errMsg = "addInst"+ResourceBundleManager.getString("SERVICE_CENTRIC_OPERATION_NOT_SUPPORTED"); //#NLS#
          throw new EMConfigException(errMsg);
        }else if(!isCardinal && addNodeMode) {
          String errMsg = "addNode"+ResourceBundleManager.getString("DATABASE_CENTRIC_OPERATION_NOT_SUPPORTED"); //#NLS#
          throw new EMConfigException(errMsg);
        }

        String oracleHome = ParamsManager.getParam("ORACLE_HOME");
        String modifyNode = ParamsManager.getParam("MODIFY_NODE");
        String modifySid = ParamsManager.getParam("MODIFY_SID");

        // For a cardinal database, MODIFY_SID comes from the configured lists by a
        // case-insensitive node match, and the last match wins. Example: nodes [n1, n2] with SIDs
        // [db_1, db_2] and MODIFY_NODE "N2" give MODIFY_SID db_2. With no match, the given value
        // (possibly null) is kept.
        if(isCardinal) {
            String[] configuredNodeList = ParamsManager.getConfiguredNodeList();
            String[] configuredSidList = ParamsManager.getConfiguredSidList();
            // Indexes both configured arrays with the same i, so they must be the same length and
            // aligned by position.
            for(int i=0; i<configuredNodeList.length;i++) {
                if(configuredNodeList[i].equalsIgnoreCase(modifyNode)) {
                    modifySid = configuredSidList[i];
                    ParamsManager.setParam("MODIFY_SID", configuredSidList[i]);
                }
            }
        }

        String localNode = ClusterUtil.getLocalNode();
        // Passing modifySid lets getLocalSID take into account the instance being added when it
        // picks the local SID.
        String localSid = ParamsManager.getLocalSID(true, modifySid);

        // Perform checks specific to addInst
        performAddDeleteInstanceChecks();

        // These flags are read after performAddDeleteInstanceChecks has recomputed
        // IS_CENTRAL_AGENT_CONFIGURED, IS_DBCONTROL_CONFIGURED, centralAgent and dbcontrol, so
        // they describe what is actually configured.
        boolean isCentral = ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED");
        boolean isDBC = ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED");

        // Set by checkAddDelInstParams; false whenever MODIFY_SID was not given.
        boolean isMultipleInst = ParamsManager.getFlag("MULTIPLE_RAC_INSTANCES");


        // Central-agent configuration is driven from the local node and SID, and both must be
        // present.
        if (isCentral) {
            ParamsManager.setParam("CONFIG_NODE", localNode);
            ParamsManager.setParam("CONFIG_SID", localSid);
            ParamsManager.checkParams(new String[] {"CONFIG_NODE", "CONFIG_SID"});

        }
        // The console branch. When it runs, the DBC lists are refreshed so that later port and
        // stop calls see the current console nodes.
        if (isDBC) {

            // Assign DBC Node Sid list.
            assignCurrentDBCNodeSidList(oracleHome);

            // Assumes the modifyNode will have the same DBConsole as the localSid(as other rac instances).
            String dbcSid = getDBCSid(oracleHome, localNode, modifySid);
            ParamsManager.setParam("CONFIG_NODE", localNode);
            ParamsManager.setParam("CONFIG_SID", dbcSid);

            // Several instances on the target node means no new console: dbcontrol and
            // IS_DBCONTROL_CONFIGURED are cleared and ADD_RAC_INST_TARGET_MODE is set. Clearing
            // isDBC also skips the final stop block of this method.
            if(isMultipleInst) {
                // unconfigure db control on add node
                ParamsManager.setFlag("dbcontrol", false);
                ParamsManager.setFlag("IS_DBCONTROL_CONFIGURED", false);
                isDBC = false;

                ParamsManager.setFlag("ADD_RAC_INST_TARGET_MODE", true);
            }else {
                // A single instance gets its own console, so the local node and console SID become
                // the EM node/SID.
                ParamsManager.setParam("EM_NODE", localNode);
                ParamsManager.setParam("EM_SID", dbcSid);
                ParamsManager.checkParams(new String[] {"CONFIG_NODE", "CONFIG_SID"});
                String[] nodeList, sidList;
                nodeList = ParamsManager.getDBCNodeList();
                sidList = ParamsManager.getDBCSIDList();
                
                // The arrays become lists so that the new node/SID pair can be appended. The node
                // list is cast to ArrayList, so GeneralUtil.convertArrayToList must return a
                // growable ArrayList here.
                List tmpNodeList = (ArrayList) GeneralUtil.convertArrayToList(nodeList);
                List tmpSidList = GeneralUtil.convertArrayToList(sidList);

                if(modifySid != null) {
                    // The pair is added only when modifySid is not already in the DBC SID list.
                    // Example: SIDs [db_1] with modifySid db_2 on n2 give nodes [n1, n2] and SIDs
                    // [db_1, db_2]; a modifySid of db_1 leaves the lists as they are.
                    if(GeneralUtil.indexOfList(modifySid, sidList) == -1) {
                        tmpNodeList.add(modifyNode);
                        tmpSidList.add(modifySid);

                        nodeList = new String[tmpNodeList.size()];
                        sidList = new String[tmpSidList.size()];

                        tmpNodeList.toArray(nodeList);
                        tmpSidList.toArray(sidList);
                        ParamsManager.setDBCNodeList(nodeList, sidList);
                    }
                }else { //service centric // so add modifyNode
                    // With no MODIFY_SID (service-centric), the new node is paired with
                    // DB_UNIQUE_NAME instead of an instance SID.
                    tmpNodeList.add(modifyNode);
                    tmpSidList.add(dbName);

                    nodeList = new String[tmpNodeList.size()];
                    sidList = new String[tmpSidList.size()];

                    tmpNodeList.toArray(nodeList);
                    tmpSidList.toArray(sidList);
                    ParamsManager.setDBCNodeList(nodeList, sidList);
                }


                // The existing ports must be readable, because the new node copies them below. Any
                // read failure aborts the add with ERROR_RETRIEVE_EXISTING_PORTS.
                if(!getConfiguredPorts()) {
                    String errMsg = ResourceBundleManager.getString("ERROR_RETRIEVE_EXISTING_PORTS"); //#NLS#

                    throw new EMConfigException(errMsg);
                }
                // Copies the local node's per-node port parameters to the new node, filling only
                // entries the new node does not have yet.
                assignPorts(localNode, modifyNode);
            }
        } else { // only central agent at that node
            ParamsManager.setParam("EM_NODE", localNode);
            ParamsManager.setParam("EM_SID", localSid);
        }

        // For the stop calls, a missing SID falls back to the database name, matching the
        // service-centric pairing above.
        if(modifySid == null) {
            modifySid = dbName;
        }
        // The console on the new node is stopped so that it can be reconfigured afterwards.
        if (isDBC) {
            // stop dbconsole on the new node
            DBControlUtil.stopOMS(new String[] {modifyNode},
                                  new String[] {modifySid},
                                  oracleHome,ParamsManager.getParam("DB_UNIQUE_NAME"));

            // Stop the service
             if (onWindows) {
                 // Repeats the stop as a platform service command for the same node/SID pair.
                 PlatformInterface.serviceCommand(2,
                                                 new String[] {modifyNode},
                                                 new String[] {modifySid},
                                                 oracleHome, dbName);
             }
        }
    }

    /**
     * Prepares removing an instance or node. It resolves MODIFY_SID, refreshes the configuration
     * flags, then either hands the console on the removed node to another instance or turns off
     * console work when that node has none.
     */
    void performDeleteInstConfiguration() throws EMConfigException {

        String dbName = ParamsManager.getParam("DB_UNIQUE_NAME"); 
        // Same rule as for adding: -deleteInst needs a non-cardinal database and -deleteNode a
        // cardinal one.
        boolean isCardinal = ClusterUtil.isCardinal(dbName);
        boolean delNodeMode = ParamsManager.getFlag("-deleteNode");

        if(isCardinal && !delNodeMode) {
          String errMsg = "delInst"+ResourceBundleManager.getString("SERVICE_CENTRIC_OPERATION_NOT_SUPPORTED"); //#NLS#
          throw new EMConfigException(errMsg);
        }else if(!isCardinal && delNodeMode) {
          String errMsg = "delNode"+ResourceBundleManager.getString("DATABASE_CENTRIC_OPERATION_NOT_SUPPORTED"); //#NLS#
          throw new EMConfigException(errMsg);
        }

        String oracleHome = ParamsManager.getParam("ORACLE_HOME");
        String modifyNode = ParamsManager.getParam("MODIFY_NODE");
        String modifyHost = ClusterUtil.getHostName(modifyNode);
        String modifySid = ParamsManager.getParam("MODIFY_SID");

        // Same case-insensitive, last-match-wins lookup as in performAddInstConfiguration.
        if(isCardinal) {
            String[] configuredNodeList = ParamsManager.getConfiguredNodeList();
            String[] configuredSidList = ParamsManager.getConfiguredSidList();
            for(int i=0; i<configuredNodeList.length;i++) {
                if(configuredNodeList[i].equalsIgnoreCase(modifyNode)) {
                    modifySid = configuredSidList[i];
                    ParamsManager.setParam("MODIFY_SID", configuredSidList[i]);
                }
            }
            // When no configured node matched, the MODIFY_SID parameter falls back to
            // DB_UNIQUE_NAME, so later steps reading it get a value.
            if(ParamsManager.getParam("MODIFY_SID") == null) {
                ParamsManager.setParam("MODIFY_SID", dbName);
            }
        }

        // Recomputes the configured-mode flags and may throw if nothing is configured or the node
        // is the local one with a single instance.
        performAddDeleteInstanceChecks();

        boolean isCentral = ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED");
        boolean isDBC = ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED");
        boolean isMultipleInst = ParamsManager.getFlag("MULTIPLE_RAC_INSTANCES");
        String localNode = ClusterUtil.getLocalNode();
        String localSid = ParamsManager.getLocalSID(true, modifySid);

        // Checks whether the node being removed has its own console configured for this database;
        // the host comes from ClusterUtil.getHostName(modifyNode).
        boolean isNodeDBC = DBControlUtil.isDBConsoleConfigured(ParamsManager.getParam("DB_UNIQUE_NAME"),modifyHost, modifyNode, oracleHome);

        // A central agent is reconfigured from the local node and SID, and both must be present.
        if (isCentral) {
            ParamsManager.setParam("CONFIG_NODE", localNode);
            ParamsManager.setParam("CONFIG_SID", localSid);
            ParamsManager.checkParams(new String[] {"CONFIG_NODE", "CONFIG_SID"});
        }

        // The console-on-removed-node branch: it stops the console there, then decides which
        // instance takes over and which agents stay.
        if (isNodeDBC) {

            // stop dbconsole on the node deleted
            DBControlUtil.stopOMS(new String[] {modifyNode},
                                  new String[] {modifySid},
                                  oracleHome, ParamsManager.getParam("DB_UNIQUE_NAME"));

            // Stop the service
            if (onWindows) {
                PlatformInterface.serviceCommand(2,
                                                 new String[] {modifyNode},
                                                 new String[] {modifySid},
                                                 oracleHome, dbName);
            }

            // Parallel lists of agent nodes and SIDs. They are always added to and removed from
            // together, so index i in one matches index i in the other.
            ArrayList agtNodeList = new ArrayList();
            ArrayList agtSidList = new ArrayList();
            // Evaluated before any list is changed, so it tells whether the console on the removed
            // node was serving other agents.
            boolean isDbcUpOnNode = isDBCUpOnNode(oracleHome, modifyNode, modifySid);
            String dbcSid = null;
            String dbcNode = null;

            // Asks for another console-configured SID on the same node, ignoring the instance
            // being removed.
            String sid = getDBCSid(oracleHome, modifyNode, modifySid);
            // true when no other SID on the node has a console, i.e. the removed instance holds
            // the node's only console.
            boolean isOnlyDBCInst = (sid == null || sid.length() == 0);

            assignCurrentDBCNodeSidList(oracleHome);
            // With several instances on the node and the console held only by the removed one, the
            // console moves to another instance on the same node. This requires getSids(dbcNode,
            // modifySid) to return at least one SID.
            if (isMultipleInst && isOnlyDBCInst) {
                dbcNode = modifyNode;
                // Use the first other instance on the same node for dbconsole
                dbcSid = ParamsManager.getSids(dbcNode, modifySid)[0];

                // -deleteInstMode makes getConfiguredPorts read ports only from
                // CONFIG_NODE/CONFIG_SID (the node and instance being removed) instead of the full
                // console list.
                ParamsManager.setFlag("-deleteInstMode", true);
                ParamsManager.setParam("DEL_ADD_INST_NODE", modifyNode);
                ParamsManager.setParam("DEL_ADD_INST_SID", dbcSid);

                ParamsManager.setParam("EM_NODE", modifyNode);
                ParamsManager.setParam("EM_SID", modifySid);
                ParamsManager.setParam("CONFIG_NODE", modifyNode);
                ParamsManager.setParam("CONFIG_SID", modifySid);
                ParamsManager.checkParams(new String[] {"CONFIG_NODE", "CONFIG_SID", "DEL_ADD_INST_NODE", "DEL_ADD_INST_SID"});

                // Port retrieval must succeed here; a failure stops the delete with
                // ERROR_RETRIEVE_EXISTING_PORTS.
                if(!getConfiguredPorts()) {
                    String errMsg = ResourceBundleManager.getString("ERROR_RETRIEVE_EXISTING_PORTS"); //#NLS#

                    throw new EMConfigException(errMsg);
                }
                // Source and target are the same node here, and assignPortIfReqd never overwrites,
                // so only entries that are still empty for that node can be filled.
                assignPorts(modifyNode, dbcNode);

                // Copy emkey to the repository so that dbconsole can be
                // configured further for other cluster nodes

                String sidLocal = ParamsManager.getLocalSID(true);
                // The emoms properties are read from the local node's state directory under
                // DB_UNIQUE_NAME.
                String host = ParamsManager.getLocalHost();
                String node = ClusterUtil.getLocalNode(true);
                String cfgDir = FileUtil.getStateDir(oracleHome, host, node, ParamsManager.getParam("DB_UNIQUE_NAME"));
                String emoms = cfgDir + File.separator + IEMCAConstants.EMOMS_PROPS;
                // ConfigManager.processProperties returns the properties from which the repository
                // password for copyEmkeyToRepos is taken.
                Properties decryptedProps = ConfigManager.processProperties(emoms, null);
                String sysmanPwd = decryptedProps.getProperty("oracle.sysman.eml.mntr.emdRepPwd");

                // Copying the emkey must succeed; otherwise the delete fails with
                // ERROR_COPY_EMKEY_TO_REPOS naming ORACLE_HOME.
                if(!DBControlUtil.copyEmkeyToRepos(sidLocal, oracleHome, sysmanPwd)) {

                    String errmsg = null;
                    {
                        errmsg = ResourceBundleManager.getString("ERROR_COPY_EMKEY_TO_REPOS", new String[] {oracleHome});
                    }
                    throw new EMConfigException(errmsg);
                }

                m_logger.log(Level.CONFIG, ResourceBundleManager.getString("SUCC_COPY_EMKEY_TO_REPOS"));
            }


            // Only when the removed node's console was up do the agents that share its repository
            // URL need a new console assignment.
            if(isDbcUpOnNode) {

              // Appends every node/SID whose emd properties carry the same repository URL as
              // modifyNode's.
              getAgentSidsForNode(modifyNode, modifySid, agtSidList, agtNodeList);

                // Remove the instance being deleted from the agent lists
                Object[] agtSidListStr = GeneralUtil.convertListToArray(agtSidList);
                // Finds the removed instance and drops it from both lists at the same index,
                // keeping them aligned.
                int idx = GeneralUtil.indexOfList(modifySid, agtSidListStr);
                if(idx != -1) {
                    agtSidList.remove(idx);
                    agtNodeList.remove(idx);
                }

              // When the console moves to another instance on the same node, that instance is
              // added as an agent unless it is already listed, and it becomes EM_NODE/EM_SID.
              if(isMultipleInst && isOnlyDBCInst) {
                agtSidListStr = GeneralUtil.convertListToArray(agtSidList);
                if(GeneralUtil.indexOfList(dbcSid, agtSidListStr) == -1) { // if not found
                    agtNodeList.add(modifyNode);
                    agtSidList.add(dbcSid);
                }

                ParamsManager.setParam("EM_NODE", dbcNode);
                ParamsManager.setParam("EM_SID", dbcSid);
              }else {
                 // Its boolean result is not checked here, so a port read failure does not stop
                 // this path.
                 getConfiguredPorts();
                // get an appropriate DBControl config node/sid
                dbcSid = getConfiguredDBCSid(modifySid);
                // Otherwise a console is looked for elsewhere: getConfiguredDBCSid returns the
                // first SID, other than modifySid, whose console is up. When none is found, the
                // local node and its console SID are used.
                dbcNode = null;
                if(dbcSid == null || dbcSid.length() == 0) {
                    dbcNode = localNode;
                    dbcSid = getDBCSid(oracleHome, localNode, modifySid);
                }else {
                    dbcNode = ParamsManager.getNode(dbcSid);
                }
                // EM and CONFIG node/SID point at the chosen console and must all be present, as
                // the checkParams call below enforces.
                ParamsManager.setParam("EM_NODE", dbcNode);
                ParamsManager.setParam("EM_SID", dbcSid);

                 ParamsManager.setParam("CONFIG_NODE", dbcNode);
                 ParamsManager.setParam("CONFIG_SID", dbcSid);
                 ParamsManager.checkParams(new String[] {"EM_NODE", "EM_SID", "CONFIG_NODE", "CONFIG_SID"});
              }

                // Set Agent node and SID lists
                String[] nodeList = new String[agtSidList.size()];
                // Both arrays are sized from agtSidList; that is valid because every add or remove
                // above touches both lists.
                String[] sidList  = new String[agtSidList.size()];
                agtNodeList.toArray(nodeList);
                agtSidList.toArray(sidList);
                // The remaining agents are recorded as the agent lists, and their consoles are
                // stopped.
                ParamsManager.setAgentNodeList(nodeList, sidList);
                // Stop dbconsole on all the nodes
                DBControlUtil.stopOMS(nodeList,
                                      sidList,
                                      oracleHome, ParamsManager.getParam("DB_UNIQUE_NAME"));
            }
        } else {
            // The removed node has no console, so console configuration is switched off for this
            // run.
            ParamsManager.setFlag("dbcontrol", false);
            ParamsManager.setFlag("IS_DBCONTROL_CONFIGURED", false);

            // If a console exists elsewhere and the node runs several instances,
            // DEL_RAC_INST_TARGET_MODE is set and CONFIG_NODE/CONFIG_SID point at the node's other
            // console-configured SID.
            if(isDBC && isMultipleInst) {
               assignCurrentDBCNodeSidList(oracleHome);
               String sid = getDBCSid(oracleHome, modifyNode, modifySid);

               ParamsManager.setParam("CONFIG_NODE", modifyNode);
               ParamsManager.setParam("CONFIG_SID", sid);
               ParamsManager.setFlag("DEL_RAC_INST_TARGET_MODE", true);

            }
        }
    }

    /**
     * Prepares removing EM configuration: it records which modes are configured, refreshes the
     * console lists and stops running consoles. When nothing is configured it only warns and
     * returns.
     */
    void performDeconfiguration() throws EMConfigException {
        // The listener is checked only when the repository is also being dropped.
        if(ParamsManager.getFlag("drop")) {
            ParamsManager.checkListenerStatusForDBControl();
        }

        // -cluster is read once here, and the same flag is read again further down.
        boolean clusterConfig = ParamsManager.getFlag("-cluster");
        String localSid = ParamsManager.getLocalSID(clusterConfig);
        ParamsManager.getLocalSids();
        String localHost = ParamsManager.getLocalHost();
        String localNode = ClusterUtil.getLocalNode(ParamsManager.getFlag("-cluster"));
        String oracleHome = ParamsManager.getParam("ORACLE_HOME");

        // Both detections use DB_UNIQUE_NAME with the local host/node, and the results are stored
        // so later steps can read them from ParamsManager.
        boolean centralMode =
            CentralAgentUtil.isAnyCentralAgentConfigured(ParamsManager.getParam("DB_UNIQUE_NAME"),
                                                         localHost,
                                                         localNode,
                                                         oracleHome);
        boolean dbControlMode =
            DBControlUtil.isAnyDBConsoleConfigured(ParamsManager.getParam("DB_UNIQUE_NAME"), localHost, localNode,
                                                   oracleHome);

        ParamsManager.setFlag("IS_CENTRAL_AGENT_CONFIGURED", centralMode);
        ParamsManager.setFlag("IS_DBCONTROL_CONFIGURED", dbControlMode);
        // The OUI session is started after detection and before any stop.
        OUIInventoryUtil.initOUISession();


        // The console node/SID lists are refreshed when console work was requested or a console is
        // found, since the stop below reads them.
        if (ParamsManager.getFlag("dbcontrol") || dbControlMode) {
            assignCurrentDBCNodeSidList(ParamsManager.getParam("ORACLE_HOME"));
        }

        // Nothing to remove: a warning is logged and the method returns without error, unlike
        // performMigration, which throws in the same case.
        if (!centralMode && !dbControlMode) {
            m_logger.log(Level.WARNING,
                         ResourceBundleManager.getString("ERROR_EM_NOT_CONFIGURED")); //#NLS#
            return;
        }

        // A central agent on a Windows cluster is only logged as SEVERE; deconfiguration still
        // goes on.
        if (centralMode && onWindows && ParamsManager.getFlag("-cluster")) {
             String errmsg = ResourceBundleManager.getString("CENTRAL_RAC_WINDOWS_NOT_SUPPORTED");
             m_logger.log(Level.SEVERE, errmsg);
        }

        // Stop dbconsole when run in dbcontrol mode
        if ((ParamsManager.getFlag("dbcontrol") &&
             ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED"))) {

            // Stops only when console work was requested and a console is configured. A cluster
            // stops on every DBC node/SID pair.
            if (ParamsManager.getFlag("-cluster")) {
                DBControlUtil.stopOMS(ParamsManager.getDBCNodeList(), // node list
                                      ParamsManager.getDBCSIDList(), // sid list
                                      oracleHome, ParamsManager.getParam("DB_UNIQUE_NAME"));
        // The service command on Windows uses the same DBC node and SID lists.
        if (onWindows) {
            PlatformInterface.serviceCommand(2, 
                                             ParamsManager.getDBCNodeList(),
                                             ParamsManager.getDBCSIDList(),
                                             oracleHome,
                                             ParamsManager.getParam("DB_UNIQUE_NAME"));
        }


            } else {
                // A single instance stops under DB_UNIQUE_NAME on the local host, while the
                // service command below uses the local SID.
                DBControlUtil.stopOMS(localHost, // node name
                                      ParamsManager.getParam("DB_UNIQUE_NAME"), // sid
                                      oracleHome);
                if (onWindows) {
                    PlatformInterface.serviceCommand(2,
                                                     localHost, localSid,
                                                     oracleHome, ParamsManager.getParam("DB_UNIQUE_NAME"));
                }
            }
        }
    }


    /**
     * Prepares a -config run: it checks the listener and password file, records the configured
     * modes, works out console lists and ports for a database, and stops an existing console
     * before it is reconfigured.
     */
    void performConfiguration() throws EMConfigException {
        // Check if listener is configured and running
        ParamsManager.checkListenerStatusForDBControl();

        // A -view run skips the password file check.
        if(!ParamsManager.getFlag("-view")) {
          ParamsManager.checkPwdFile();
        }

        // Sets IS_CENTRAL_AGENT_RECONFIG, which the console-stop test below and checkPorts both
        // read.
        checkIsCentralModeReconfig();

        // getLocalSids is called first so the local SID lookup on the next line runs after it.
        boolean clusterConfig = ParamsManager.getFlag("-cluster");
        ParamsManager.getLocalSids();
        String localSid = ParamsManager.getLocalSID(clusterConfig);
        String localHost = ParamsManager.getLocalHost();
        String localNode = ClusterUtil.getLocalNode(clusterConfig);
        String oracleHome = ParamsManager.getParam("ORACLE_HOME");

        // Detection uses DB_UNIQUE_NAME, local host and node, and the result is stored in
        // ParamsManager flags.
        boolean centralMode =
            CentralAgentUtil.isAnyCentralAgentConfigured(ParamsManager.getParam("DB_UNIQUE_NAME"),
                                                         localHost,
                                                         localNode,
                                                         oracleHome);
        boolean dbControlMode =
            DBControlUtil.isAnyDBConsoleConfigured(ParamsManager.getParam("DB_UNIQUE_NAME"), localHost, localNode,
                                                   oracleHome);


        ParamsManager.setFlag("IS_CENTRAL_AGENT_CONFIGURED", centralMode);
        ParamsManager.setFlag("IS_DBCONTROL_CONFIGURED", dbControlMode);

        // For a database, the DBC lists are built first because checkPorts reads them when it
        // collects configured and free ports.
        if (ParamsManager.getFlag("db")) {
            assignDBCNodeSidList();
            checkPorts();
        }

        // A central agent on a Windows cluster only logs a SEVERE message; the run goes on.
        if (ParamsManager.getFlag("-cluster") && ParamsManager.getFlag("centralAgent") && onWindows) {
             String errmsg = ResourceBundleManager.getString("CENTRAL_RAC_WINDOWS_NOT_SUPPORTED");
             m_logger.log(Level.SEVERE, errmsg);
        }

        // An existing console is stopped before reconfiguration when console work was requested or
        // a central agent is being reconfigured.
        if (ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED") &&
            (ParamsManager.getFlag("dbcontrol") || ParamsManager.getFlag("IS_CENTRAL_AGENT_RECONFIG"))) {
          // The secure state is read from the current emd properties before the console is
          // stopped. It is skipped when "create" is set.
          if(!ParamsManager.getFlag("create")) {
           boolean isDbcSecure = isDBControlSecure(oracleHome);
           ParamsManager.setFlag("IS_DBCONSOLE_SECURED",isDbcSecure);
          }

            // This cluster stop uses the full node/SID lists rather than the DBC lists.
            if (ParamsManager.getFlag("-cluster")) {
                DBControlUtil.stopOMS(ParamsManager.getNodeList(),
                                      ParamsManager.getSIDList(), oracleHome, ParamsManager.getParam("DB_UNIQUE_NAME"));
        if (onWindows) {
            PlatformInterface.serviceCommand(2, 
                                             ParamsManager.getNodeList(),
                                             ParamsManager.getSIDList(),
                                             oracleHome,
                                             ParamsManager.getParam("DB_UNIQUE_NAME"));
        }

            } else {
                // The single-instance stop uses DB_UNIQUE_NAME, while the Windows service command
                // uses the local SID.
                DBControlUtil.stopOMS(localHost, ParamsManager.getParam("DB_UNIQUE_NAME"), oracleHome);
                if (onWindows) {
                    PlatformInterface.serviceCommand(2,
                                                     localHost, localSid,
                                                     oracleHome, ParamsManager.getParam("DB_UNIQUE_NAME"));
                }
            }
        }

      // Copy the agent timestamp files
      copyAgentTimeStampFile();
    }

    /**
     * Copies the agent timestamp file from the DB Control state directory
     * of each node to $ORACLE_HOME, suffixed with the SID.
     */
  void copyAgentTimeStampFile() {
    ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED");
    boolean isDBConsoleConfigured =
      ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED");
    ParamsManager.getFlag("centralAgent");
    boolean dbcControlPassed = ParamsManager.getFlag("dbcontrol");
    boolean centralReconfig = ParamsManager.getFlag("IS_CENTRAL_AGENT_RECONFIG");
    ParamsManager.getFlag("-config");
    boolean isCluster = ParamsManager.getFlag("-cluster");
    
    // -dbc or -dbc & -centralAgent
    boolean reconfig = (isDBConsoleConfigured && dbcControlPassed) || centralReconfig;

      boolean instantiateFile = false;
      String oraHome = ParamsManager.getParam("ORACLE_HOME");
      String lHost = ParamsManager.getLocalHost();
      String lNode = ClusterUtil.getLocalNode();
      String lSid =  ParamsManager.getLocalSID(isCluster);

      String[] nodeList = null, sidList = null;

      
      // Copies when console work was requested, or when a console exists and a central agent is
      // being reconfigured. Example: dbcontrol false, console configured and
      // IS_CENTRAL_AGENT_RECONFIG true leads to a copy.
      if ((dbcControlPassed) || (isDBConsoleConfigured && reconfig)) {
        
        
        // For a cluster the node list comes from the DBC list while the SIDs come from the full
        // SID list; the loop pairs them by index.
        if(isCluster) {
          nodeList = ParamsManager.getDBCNodeList();
          sidList = ParamsManager.getSIDList();
        }else {
          // Without a cluster there is one pair: the local host and the local SID.
          nodeList = new String[] {lHost};
          sidList = new String[] {lSid};
        }
        
        for (int i = 0; i < nodeList.length; i++) {
          String node = nodeList[i];
          String sid = sidList[i];
          String emCfgDir = null;
          // Each cluster node's state directory is built from that node's host name, so the file
          // is looked up where that node keeps it.
          if(isCluster) {
            String host = ClusterUtil.getHostName(node);
            emCfgDir = FileUtil.getStateDir(oraHome, host, node, ParamsManager.getParam("DB_UNIQUE_NAME"));
          }else {
            emCfgDir = FileUtil.getStateDir(oraHome, lHost, lNode, ParamsManager.getParam("DB_UNIQUE_NAME"));
          }
          // The source is AGNTSTMP_TXT in the node's state directory.
          String agntStmpTxt = emCfgDir + File.separator +
            IEMCAConstants.AGNTSTMP_TXT;

          // to $ORACLE_HOME instead of emCfgDir
          String agntStmpTxtTmp =
            oraHome + File.separator +
            IEMCAConstants.AGNTSTMP_TXT + "." + sid;

          // Cluster copies are pulled from the remote node into ORACLE_HOME on the local node. A
          // missing file or failed copy is only logged, so one bad node does not stop the others.
          if(isCluster) {
            if(ClusterUtil.isFile(node, agntStmpTxt)) {
              if(ClusterUtil.copyFileFromNode(node, agntStmpTxt, agntStmpTxtTmp)) {
                m_logger.log(Level.CONFIG, "Succesfully copied file "+agntStmpTxt+":"+node+" to "+
                             agntStmpTxtTmp+":"+lNode);
              }else {
                m_logger.log(Level.CONFIG, "Failed to copy file "+agntStmpTxt+":"+node+" to "+
                             agntStmpTxtTmp+":"+lNode);
              }
            }else {
              m_logger.log(Level.CONFIG, "File: "+agntStmpTxt+":"+node+" does not exists.");
            }
          }else {
            // The local case copies with FileUtil.copyFile, and any exception is logged at CONFIG,
            // so this method never throws.
            if((new File(agntStmpTxt)).isFile()) {
              m_logger.log(Level.CONFIG, "Copying file: " + agntStmpTxt + " to " + agntStmpTxtTmp);
              try {
                FileUtil.copyFile(agntStmpTxt, agntStmpTxtTmp, null, false);
                m_logger.log(Level.CONFIG, "File copied successfully.");
              } catch (Exception ex) {
                m_logger.log(Level.CONFIG, "Unable to copy file", ex);
              }
            }else {
              m_logger.log(Level.CONFIG, "File: "+agntStmpTxt+":"+node+" does not exists.");
            }
          }
        }
      }
  }

    // Add/Delete instance validations for nodes
    void performAddDeleteInstanceChecks()  throws EMConfigException {

        // Refuses to add or delete the local node itself when it holds a single instance. The node
        // match ignores case; if neither -addInst nor -deleteInst is set, the message is empty.
        String localNode = ClusterUtil.getLocalNode();
        if(localNode != null && localNode.equalsIgnoreCase(ParamsManager.getParam("MODIFY_NODE")) && !ParamsManager.getFlag("MULTIPLE_RAC_INSTANCES")) {
            String errmsg = "";

            if(ParamsManager.getFlag("-addInst")) {
                errmsg = ResourceBundleManager.getString("CANNOT_ADD_NODE_FROM_SAME_NODE"); //#NLS#
            }
            if(ParamsManager.getFlag("-deleteInst")) {
                errmsg = ResourceBundleManager.getString("CANNOT_DELETE_NODE_FROM_SAME_NODE"); //#NLS#
            }
            m_logger.log(Level.SEVERE, errmsg);
            throw  new EMConfigException(errmsg);
        }

        // getLocalSids is called before detection; its result is not used here.
        ParamsManager.getLocalSids();
        String localHost = ParamsManager.getLocalHost();
        String oracleHome = ParamsManager.getParam("ORACLE_HOME");

        // Detection runs on the local node, so the configured state of the cluster is judged from
        // where this process runs.
        boolean centralMode = CentralAgentUtil.isAnyCentralAgentConfigured(ParamsManager.getParam("DB_UNIQUE_NAME"), localHost, localNode, oracleHome);
        boolean dbControlMode = DBControlUtil.isAnyDBConsoleConfigured(ParamsManager.getParam("DB_UNIQUE_NAME"), localHost, localNode, oracleHome);

        ParamsManager.setFlag("IS_CENTRAL_AGENT_CONFIGURED", centralMode);
        ParamsManager.setFlag("IS_DBCONTROL_CONFIGURED", dbControlMode);

        // The requested centralAgent and dbcontrol flags are replaced by what is actually found,
        // so later add/delete steps act only on configured modes.
        ParamsManager.setFlag("centralAgent", centralMode);
        ParamsManager.setFlag("dbcontrol", dbControlMode);

        // The secure state is read only when a console was found.
        if(dbControlMode) {
           boolean isDbcSecure = isDBControlSecure(oracleHome);
           ParamsManager.setFlag("IS_DBCONSOLE_SECURED", isDbcSecure);
        }

        // Only an add marks a found central agent for reconfiguration.
        if (ParamsManager.getFlag("-addInst")) {
            ParamsManager.setFlag("IS_CENTRAL_AGENT_RECONFIG", centralMode);
        }

        // With neither a central agent nor a console configured there is nothing to add or remove,
        // so the run stops with ERROR_EM_NOT_CONFIGURED_RAC.
        if (!centralMode && !dbControlMode) {
            String errMsg = ResourceBundleManager.getString("ERROR_EM_NOT_CONFIGURED_RAC"); //#NLS#
            m_logger.log(Level.SEVERE, errMsg);
            throw new EMConfigException(errMsg);
        }

        // A central agent on Windows is only logged as SEVERE; the method still returns normally.
        if(centralMode && onWindows) {
             String errMsg = ResourceBundleManager.getString("CENTRAL_RAC_WINDOWS_NOT_SUPPORTED");
             m_logger.log(Level.SEVERE, errMsg);
        }

    }

  /**
   * No preparation happens for -updateTargets at this stage; its parameter checks are in
   * checkUpdateTargetsParams.
   */
  void performUpdateTargets() throws EMConfigException {
    }

    /**
     * Applies the requested properties to UPDATE_FILE. Without the db and asm flags the file lives
     * under ORACLE_HOME; otherwise a copy lives in each node's state directory. Any failed write
     * or copy throws ERROR_UPDATE naming the file.
     */
    void performUpdateProps() throws EMConfigException {
        String oracleHome = ParamsManager.getParam("ORACLE_HOME");

        assignCurrentDBCNodeSidList(oracleHome);

        String updateFile = ParamsManager.getParam("UPDATE_FILE");
        File temp = null;
        String[] nodeList = null;

        // Neither db nor asm means the file is ORACLE_HOME/UPDATE_FILE.
        if(!ParamsManager.getFlag("db") && !ParamsManager.getFlag("asm"))  {

             String propsFile = oracleHome + File.separator + updateFile; 

             Properties props =
             ParamsManager.getPropsToUpdate();

             // The true and "#" arguments are passed to FileUtil.setProperties; a false return
             // aborts the update.
             if(!FileUtil.setProperties(propsFile, props, true, "#")) {
                 throw new EMConfigException(ResourceBundleManager.getString("ERROR_UPDATE", new String[] {propsFile}));
             }
             // On a cluster the updated file is pushed to every node in the ORACLE_HOME node list,
             // at the same path.
             if(ParamsManager.getFlag("-cluster")) {
                 nodeList = ParamsManager.getOHNodeList();

                 if(!ClusterUtil.copyFileToCluster(propsFile, nodeList, propsFile)) {
                     throw new EMConfigException(ResourceBundleManager.getString("ERROR_UPDATE", new String[] {propsFile}));
                 }
             }
        }else {


            boolean clusterConfig = ParamsManager.getFlag("-cluster");
            ParamsManager.getLocalSID(clusterConfig);
            String localHost = ParamsManager.getLocalHost();

            String[] sidList = null;
            // A cluster walks the DBC node/SID lists; a single instance uses the local host and
            // its SID.
            if(clusterConfig) {
                nodeList = ParamsManager.getDBCNodeList();
                sidList = ParamsManager.getDBCSIDList();
            }else {
                nodeList = new String[] {localHost};
                sidList = new String[] {ParamsManager.getLocalSID(false)};
            }

            for(int i=0 ;i < nodeList.length; i++) {
                String hostName = null;
                String nodeName = null;
                // A cluster resolves the host from each node name; a single instance uses the host
                // directly and the local node name.
                if(ParamsManager.getFlag("-cluster")) {
                    hostName = ClusterUtil.getHostName(nodeList[i]);
                    nodeName = nodeList[i];
                }else {
                    hostName = nodeList[i];
                    nodeName = ClusterUtil.getLocalNode(false);
                }

             // Each node has its own state directory, so propsFile changes on every loop pass.
             String propsFile =
             FileUtil.getStateDir(oracleHome, hostName, nodeName, ParamsManager.getParam("DB_UNIQUE_NAME")) + File.separator +
             updateFile;

             // On a cluster, the node's copy is fetched first so the update is applied to its
             // current contents.
             if(ParamsManager.getFlag("-cluster")) {
                 if(!ClusterUtil.copyFileFromNode(nodeList[i], propsFile, propsFile)) {
                     throw new EMConfigException(ResourceBundleManager.getString("ERROR_UPDATE", new String[] {propsFile}));
                 }
             }

             Properties props =
             ParamsManager.getPropsToUpdate();

             if(!FileUtil.setProperties(propsFile, props, true, "#")) {
                 throw new EMConfigException(ResourceBundleManager.getString("ERROR_UPDATE", new String[] {propsFile}));
             }

             // Each node's file is pushed to all nodes in the list, at that node's own path.
             if(ParamsManager.getFlag("-cluster")) {
                 if(!ClusterUtil.copyFileToCluster(propsFile, nodeList, propsFile)) {
                     throw new EMConfigException(ResourceBundleManager.getString("ERROR_UPDATE", new String[] {propsFile}));
                 }
             }
            }
        } 
    }

  /**
   * Runs only for -config, -addInst, -migrate and -upgrade, and acts on files under EM_HOME (held
   * in the oracleHome variable).
   */
  void backupSharedFiles() {

    if(ParamsManager.getFlag("-config") || ParamsManager.getFlag("-addInst") ||
        ParamsManager.getFlag("-migrate") || ParamsManager.getFlag("-upgrade")) {

        String oracleHome = ParamsManager.getParam("EM_HOME");
        File temp = null;

        String emd_prop = oracleHome + File.separator + IEMCAConstants.EMD_PROPS;
        temp = new File(emd_prop);
        // A missing emd properties file is produced from its ".emca" copy; an existing one is
        // saved as ".emca.tmp".
        if(!temp.exists()) {
            String emd_prop_emca = emd_prop + ".emca";
            FileUtil.backupFile(emd_prop_emca, emd_prop);
        }else {
            String emd_prop_tmp = emd_prop + ".emca.tmp";
            FileUtil.backupFile(emd_prop, emd_prop_tmp);
        }

        // The same rule applies to the emoms properties: produced from ".emca" when missing, saved
        // to ".emca.tmp" when present.
        String emoms_prop = oracleHome + File.separator + IEMCAConstants.EMOMS_PROPS;
        temp = new File(emoms_prop);
        if(!temp.exists()) {
            String emoms_prop_emca = emoms_prop + ".emca";
            FileUtil.backupFile(emoms_prop_emca, emoms_prop);
        }else {
            String emoms_prop_tmp = emoms_prop + ".emca.tmp";
            FileUtil.backupFile(emoms_prop, emoms_prop_tmp);
        }

        String targets_xml = oracleHome + File.separator + IEMCAConstants.TARGETS_XML;
        String targets_xml_tmp = targets_xml + ".emca.tmp";

        // targets.xml has no branch for a missing file: it is always passed to backupFile toward
        // ".emca.tmp".
        FileUtil.backupFile(targets_xml, targets_xml_tmp);
    }

  }

  /**
   * Runs the checks for the selected mode. ORACLE_HOME and EM_HOME are checked for every mode;
   * each branch returns, so at most one mode's checks run after the add/delete-instance checks.
   */
  void checkParameters()  throws EMConfigException {
        String[] params = null;

        params = null;

        // check if oracle home is valid.
        ParamsManager.checkParam("ORACLE_HOME", 6, true);
        ParamsManager.checkParam("EM_HOME", 6, true);


        // Deconfiguration has its own checks and returns before any other mode is considered.
        if (ParamsManager.getFlag("-deconfig")) {
            checkDeconfigurationParams();
            return;
        }

        if (ParamsManager.getFlag("-stopDBControl") || ParamsManager.getFlag("-stopDBControl")) {
            checkStartStopDBControlParams();
        }

        // -addInst/-deleteInst is tested before the other modes here, whereas invoke tests
        // -addInst after -startDBControl; the chosen check and the dispatched step can therefore
        // differ when several modes are set.
        if(ParamsManager.getFlag("-addInst") || ParamsManager.getFlag("-deleteInst")) {
          checkAddDelInstParams();
        }else if (ParamsManager.getFlag("-reconfig")) {
            checkReconfigParams();
            return;
        } else if (ParamsManager.getFlag("-repos")) {
            checkReposParams();
            return;
        } else if (ParamsManager.getFlag("-updateProps")) {
            checkUpdatePropsParams();
            return;
        } else if (ParamsManager.getFlag("-updateTargets")) {
            checkUpdateTargetsParams();
            return;
        } else if (ParamsManager.getFlag("-upgrade")) {
            checkUpgradeParams();
            return;
        } else if (ParamsManager.getFlag("-restore")) {
            checkRestoreParams();
            return;
        } else if (ParamsManager.getFlag("-displayConfig")) {
            checkDisplayConfigParams();
            return;
        } else if (ParamsManager.getFlag("-migrate")) {
            checkMigrateParams();
            return;
        } else if (ParamsManager.getFlag("-config")) {
            // -config checks depend on the target: db gets the full configuration checks, asm the
            // ASM checks, and neither gets no further checks.
            if (ParamsManager.getFlag("db")) {
                checkConfigParams();
                return;
            } else if(ParamsManager.getFlag("asm")) {
                checkASMConfigParams();
                return;
            }
            return;
        }
    }

  /**
   * Runs the database-side ASM check for the SID chosen from MODIFY_SID. An unavailable database
   * becomes EMConfigException with DATABASE_UNAVAILABLE.
   */
  void checkIsASM() throws EMConfigException {
    String oracleHome = ParamsManager.getParam("ORACLE_HOME");
    // For a restore, a non-empty SRC_OH replaces ORACLE_HOME as the home used to reach the
    // database.
    if ( ParamsManager.getFlag("-restore") ) {
      String srcHome = ParamsManager.getParam("SRC_OH");
      if(srcHome != null && srcHome.length() > 0) {
        oracleHome = srcHome;
      }
    }
    String modifySid = ParamsManager.getParam("MODIFY_SID");
    String sid = ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"), modifySid);

    try {
      DatabaseChecks dbc = new DatabaseChecks(oracleHome, sid, ParamsManager.getParam("SYS_PWD"));

      // The return value is not used; only the exception handling matters to this method.
      dbc.isASMDb();
    } catch (DatabaseUnavailableException due) {
      String errMsg = ResourceBundleManager.getString("DATABASE_UNAVAILABLE"); //#NLS#
      throw new EMConfigException(errMsg);
    }
  }

  /**
   * Requires the database to report a non-empty unique name. Example: null or "" throws
   * NO_UNIQUE_DB_NAME, while any other value returns at once.
   */
  void checkDBUniqueName() throws EMConfigException {
    String uniqueName = null;

    String oracleHome = ParamsManager.getParam("ORACLE_HOME");
    if(ParamsManager.getFlag("-restore")) {
      String srcHome = ParamsManager.getParam("SRC_OH");
      if(srcHome != null && srcHome.length() > 0) {
        oracleHome = srcHome;
      }
    }

    String modifySid = ParamsManager.getParam("MODIFY_SID");

    String sid = ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"), modifySid);

    // Unlike the sibling checks, there is no catch for DatabaseUnavailableException here, so
    // checkDBUniqueName relies on the caller to handle a database it cannot reach.
    DatabaseChecks dbc = new DatabaseChecks(oracleHome, sid, ParamsManager.getParam("SYS_PWD"));

    uniqueName = dbc.getDbUniqueName();

    if(uniqueName != null && uniqueName.length() != 0) {
      return;
    }

    String errMsg = ResourceBundleManager.getString("NO_UNIQUE_DB_NAME"); //#NLS#
    throw new EMConfigException(errMsg);
  }

  /**
   * Asks the database for its global unique name. Only the unavailable case is mapped to
   * DATABASE_UNAVAILABLE; the value itself is not kept here.
   */
  void checkGlobalDbUniqueName() throws EMConfigException {

    String oracleHome = ParamsManager.getParam("ORACLE_HOME");
    String modifySid = ParamsManager.getParam("MODIFY_SID");

    if(ParamsManager.getFlag("-restore")) {
      String srcHome = ParamsManager.getParam("SRC_OH");
      if(srcHome != null && srcHome.length() > 0) {
        oracleHome = srcHome;
      }
    }

    String sid = ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"), modifySid);

    try {
        DatabaseChecks dbc = new DatabaseChecks(oracleHome, sid, ParamsManager.getParam("SYS_PWD"));

        dbc.getGlobalDbUniqueName();
    } catch (DatabaseUnavailableException due) {
      String errMsg = ResourceBundleManager.getString("DATABASE_UNAVAILABLE"); //#NLS#
      throw new EMConfigException(errMsg);
    }
  }

  /**
   * Runs the cluster-database check against the chosen SID and home, and maps an unavailable
   * database to DATABASE_UNAVAILABLE.
   */
  void checkIsCluster() throws EMConfigException {
    String oracleHome = ParamsManager.getParam("ORACLE_HOME");
    String modifySid = ParamsManager.getParam("MODIFY_SID");
    if(ParamsManager.getFlag("-restore")) {
      String srcHome = ParamsManager.getParam("SRC_OH");
      if(srcHome != null && srcHome.length() > 0) {
        oracleHome = srcHome;
      }
    }

    String sid = ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"), modifySid);

    try {
        DatabaseChecks dbc = new DatabaseChecks(oracleHome, sid, ParamsManager.getParam("SYS_PWD"));

        dbc.isClusterDb();
    } catch (DatabaseUnavailableException due) {
      String errMsg = ResourceBundleManager.getString("DATABASE_UNAVAILABLE"); //#NLS#
      throw new EMConfigException(errMsg);
    }
  }

  /**
   * Reads the service name only for a non-cluster run; with -cluster set, nothing is queried.
   */
  void checkServiceName() throws EMConfigException {
    String oracleHome = ParamsManager.getParam("ORACLE_HOME");
    if(ParamsManager.getFlag("-restore")) {
      String srcHome = ParamsManager.getParam("SRC_OH");
      if(srcHome != null && srcHome.length() > 0) {
        oracleHome = srcHome;
      }
    }

    String modifySid = ParamsManager.getParam("MODIFY_SID");
    String sid = ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"), modifySid);

    try {
        if(!ParamsManager.getFlag("-cluster")) {
            DatabaseChecks dbc = new DatabaseChecks(oracleHome, sid, ParamsManager.getParam("SYS_PWD"));

            dbc.getDbServiceName();
        }
    } catch (DatabaseUnavailableException due) {
      String errMsg = ResourceBundleManager.getString("DATABASE_UNAVAILABLE"); //#NLS#
      throw new EMConfigException(errMsg);
    }
  }

  /**
   * Reads the DBID through DatabaseChecks, then requires the DBID parameter to be set, unless
   * -view is set.
   */
  void checkDbid() throws EMConfigException {
    String oracleHome = ParamsManager.getParam("ORACLE_HOME");
    if(ParamsManager.getFlag("-restore")) {
      String srcHome = ParamsManager.getParam("SRC_OH");
      if(srcHome != null && srcHome.length() > 0) {
        oracleHome = srcHome;
      }
    }

    String modifySid = ParamsManager.getParam("MODIFY_SID");
    String sid = ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"), modifySid);

    try {
        DatabaseChecks dbc = new DatabaseChecks(oracleHome, sid, ParamsManager.getParam("SYS_PWD"));

        dbc.getDbid();

        if(!ParamsManager.getFlag("-view")) {
          String[] params = {"DBID"};

          ParamsManager.checkParams(params);
        }
    } catch (DatabaseUnavailableException due) {
      String errMsg = ResourceBundleManager.getString("DATABASE_UNAVAILABLE"); //#NLS#
      throw new EMConfigException(errMsg);
    }
  }

    /**
     * Validates a database -config run. It goes through passwords, the port, the SID or cluster
     * lists, then database facts (ASM, service name, DBID), then the options for console, backup,
     * central agent, repository and email.
     */
    void checkConfigParams() throws EMConfigException {
        String[] params = null;

        // CHECK_CONFIG makes invoke run checkRepositoryConfiguration when dbcontrol is set; -view
        // leaves it unset.
        if (!ParamsManager.getFlag("-view")) {
            ParamsManager.setFlag("CHECK_CONFIG", true);
        }

        boolean isCluster = ParamsManager.getFlag("-cluster");
        // SYS_PWD is validated directly, with no prior presence check, so validatePassword sees
        // whatever value is set, including null.
        validatePassword("SYS_PWD", ParamsManager.getParam("SYS_PWD"), isCluster);

        // DBSNMP_PWD must be present before it is validated.
        params = new String[] {"DBSNMP_PWD"};
        ParamsManager.checkParams(params);
        validatePassword("DBSNMP_PWD", ParamsManager.getParam("DBSNMP_PWD"), isCluster);

        //check if port number is valid
        ParamsManager.checkParam("PORT", 7, true);

        // A cluster needs CLUSTER_NAME, DB_UNIQUE_NAME and non-empty node/SID lists; a single
        // instance needs SID.
        if (ParamsManager.getFlag("-cluster")) {
            params = new String[] {"CLUSTER_NAME", "DB_UNIQUE_NAME"};
            ParamsManager.checkParams(params);
            checkNodeSidLists();
        } else {
            params = new String[] {"SID"};
            ParamsManager.checkParams(params);
        }

        //check if this is not an ASM database
        // note we check if the db is listed but not available
        checkIsASM();

        // The database queries follow the SID checks, since they connect through the local SID.
        checkServiceName();

        // get dbid off the UNIQUE database name
        checkDbid();

        // Service name is mandatory for RAC
        if (ParamsManager.getFlag("-cluster")) {
            params =
                    new String[] {"SERVICE_NAME"};
            ParamsManager.checkParams(params);
        }
        // For asm_db, ASM_USER_PWD is required only when SYS_PWD is null or empty.
        if (ParamsManager.getFlag("asm_db")) {
            String sys_pwd = ParamsManager.getParam("SYS_PWD");
            if(sys_pwd == null || sys_pwd.length() == 0) {
                params =
                        new String[] {"ASM_USER_PWD"};
                              ParamsManager.checkParams(params);
                validatePassword("ASM_USER_PWD", ParamsManager.getParam("ASM_USER_PWD"), isCluster);
            }
        }

        // Console configuration requires and validates SYSMAN_PWD.
        if (ParamsManager.getFlag("dbcontrol")) {
            params = new String[] {"SYSMAN_PWD"};
            ParamsManager.checkParams(params);
            validatePassword("SYSMAN_PWD", ParamsManager.getParam("SYSMAN_PWD"), isCluster);

            // HOST is required for a single instance and also whenever -backup is set.
            if (ParamsManager.getFlag("-backup") ||
                !ParamsManager.getFlag("-cluster")) {
                params =
                        new String[] {"HOST"};
                ParamsManager.checkParams(params);
            }
            if (ParamsManager.getFlag("-backup")) {
                params =
                        new String[] {"HOST_USER", "HOST_USER_PWD"};
                ParamsManager.checkParams(params);

                // If BACKUP_SCHEDULE is given as HH:MM, split it into
                // BACKUP_HOUR and BACKUP_MINUTE
                String bkupSched = ParamsManager.getParam("BACKUP_SCHEDULE");
                // When BACKUP_SCHEDULE has a colon, it is split into BACKUP_HOUR and
                // BACKUP_MINUTE. Example: "02:30" sets BACKUP_HOUR "02" and BACKUP_MINUTE "30". A
                // value without a colon leaves both as they were, and they are still checked
                // below.
                if (bkupSched != null) {
                    ParamsManager.checkParam("BACKUP_SCHEDULE", 8, true);
                    int idx = bkupSched.indexOf(":");
                    if (idx != -1) {
                        String hour = bkupSched.substring(0, idx);
                        String min = bkupSched.substring(idx+1, bkupSched.length());
                        if (hour != null)
                          ParamsManager.setParam("BACKUP_HOUR", hour);

                        if (min != null)
                          ParamsManager.setParam("BACKUP_MINUTE", min);
                    }
                }

                // Both parts are checked whether they came from the schedule split or were given
                // directly.
                ParamsManager.checkParam("BACKUP_HOUR", 2, true);
                ParamsManager.checkParam("BACKUP_MINUTE", 2, true);
            }
        }

        // A central agent needs a valid CENTRAL_AGT_HOME, and HOST on a single instance.
        if (ParamsManager.getFlag("centralAgent")) {
            // check if agent home is correct.
            ParamsManager.checkParam("CENTRAL_AGT_HOME", 6, true);

            if (!ParamsManager.getFlag("-cluster")) {
                params = new String[] {"HOST"};
                ParamsManager.checkParams(params);
            }
        }

        // Repository creation adds checkReposParams, which also forces the db flag and checks PORT
        // again.
        if (ParamsManager.getFlag("create")) {
            checkReposParams();
        }

        // The email settings are optional: each is checked only when it is non-empty.
        if (ParamsManager.getFlag("UPDATE_EMAIL")) {
            String value = ParamsManager.getParam("EMAIL_ADDRESS");
            if (value == null || value.length() == 0) {
                // It's OK to not specify here
            } else {
                ParamsManager.checkParam("EMAIL_ADDRESS", 3, false);
            }
            value = ParamsManager.getParam("MAIL_SERVER_NAME");
            if (value == null || value.length() == 0) {
                // It's OK to not specify here
            } else {
                ParamsManager.checkParam("MAIL_SERVER_NAME", 4, false);
            }
        }

    }

    /**
     * Validates an ASM -config run, filling in defaults before the required checks. ASM_OH
     * defaults to ORACLE_HOME, ASM_USER_ROLE to SYSDBA, ASM_USER_NAME to ASMSNMP, and on a single
     * instance ASM_SID to "+ASM".
     */
    void checkASMConfigParams() throws EMConfigException {
        String[] params = null;

        boolean isCluster = ParamsManager.getFlag("-cluster");

        String asm_oh = ParamsManager.getParam("ASM_OH");

        // Default ASM_OH to ORACLE_HOME
        if(asm_oh == null || asm_oh.length() == 0) {
            String oh = ParamsManager.getParam("ORACLE_HOME");
            m_logger.log(Level.CONFIG, "No ASM_OH passed. Using ORACLE_HOME: " + oh);
            ParamsManager.setParam("ASM_OH", oh);
        }

        String asm_role = ParamsManager.getParam("ASM_USER_ROLE");
        if(asm_role == null || asm_role.length() == 0) {
            ParamsManager.setParam("ASM_USER_ROLE", "SYSDBA");
        }

        String asm_user = ParamsManager.getParam("ASM_USER_NAME");
        if(asm_user == null || asm_user.length() == 0) {
            ParamsManager.setParam("ASM_USER_NAME", "ASMSNMP");
        }

        // A cluster gets no ASM_SID default here.
        String asm_sid = ParamsManager.getParam("ASM_SID");
        if(!ParamsManager.getFlag("-cluster") && (asm_sid == null || asm_sid.length() == 0)) {
            ParamsManager.setParam("ASM_SID", "+ASM");
        }

        // ASM_USER_PWD is required and validated after the defaults are set.
        params = new String[] {"ASM_USER_PWD"};
        ParamsManager.checkParams(params);
        validatePassword("ASM_USER_PWD", ParamsManager.getParam("ASM_USER_PWD"), isCluster);

        //check if port number is valid
        ParamsManager.checkParam("ASM_PORT", 7, true);

        // A central agent also needs CENTRAL_AGT_HOME, and the reconfiguration flag is recomputed
        // for it.
        if (ParamsManager.getFlag("centralAgent")) {
             // check if agent home is correct.
             ParamsManager.checkParam("CENTRAL_AGT_HOME", 6, true);
             checkIsCentralModeReconfig();
        }
    }

    /**
     * For a db run, records whether a console and a central agent are configured for the given
     * home. Flags are left as they are when db is not set.
     */
    void setCurrentEMConfiguration(String oracleHome) {
      if (ParamsManager.getFlag("db")) {

        boolean clusterConfig = false;
        String[] localSids = null;
        boolean isDBCConfigured = false;
        boolean isCAConfigured = false;

        clusterConfig = ParamsManager.getFlag("-cluster");

        localSids = ParamsManager.getLocalSids();
        String localHost = ParamsManager.getLocalHost();
        String localNode = ClusterUtil.getLocalNode(clusterConfig);
        String dbName = ParamsManager.getParam("DB_UNIQUE_NAME");

        // The home decides the lookup key: pre-11.2 homes are checked per local SID, newer ones by
        // DB_UNIQUE_NAME.
        boolean isPre112Home = PlatformInterface.isPre112Home(oracleHome);

        // We need to find if the agent and DB Console have
        // been configured for a 10g DB or 11g DB. if it's
        // 10g DB, then sids need to be taken in to
        // consideration.UNIQUE database names
        // can be same across 10g nodes for ASM.
        //  For eg: Suppose 11g rac db has nodes rac1, rac2 with instances
        // inst1, inst2 and UNIQUE DB name as rac11g there is
        // also a 10g CRS with nodes crs1, crs2 with instances asma,
        // asmb and DB UNIQUE DB name as rac11g, then we check if
        // any of the nodes (11g or 10g) are configured
        // EM.
        if(isPre112Home) {
          isDBCConfigured = DBControlUtil.isAnyDBConsoleConfigured(localSids, localHost, localNode, oracleHome);
          isCAConfigured = CentralAgentUtil.isAnyCentralAgentConfigured(localSids, localHost, localNode, oracleHome);
          
        }else {
          isDBCConfigured = DBControlUtil.isAnyDBConsoleConfigured(dbName,
              localHost, localNode, oracleHome);
          
          isCAConfigured = CentralAgentUtil.isAnyCentralAgentConfigured(dbName, localHost,
              localNode, oracleHome);
        }

        // Both flags are written with the detection results, overwriting any earlier value.
        ParamsManager.setFlag("IS_DBCONTROL_CONFIGURED", isDBCConfigured);
        ParamsManager.setFlag("IS_CENTRAL_AGENT_CONFIGURED", isCAConfigured);
      }
    }

    /**
     * Validates a -restore run. It requires SRC_OH, rejects in-place restores and checks the
     * database or ASM inputs. Then it decides from the source state directory whether the restore
     * becomes a deconfiguration.
     */
    void checkRestoreParams() throws EMConfigException {
        boolean clusterConfig = ParamsManager.getFlag("-cluster");

        if (ParamsManager.getFlag("db")) {
        }

        // SRC_OH is checked before the in-place test, which depends on it.
        ParamsManager.checkParam("SRC_OH", 6, true);

        if(ParamsManager.isInPlaceRestore()) {
            throw new EMConfigException(ResourceBundleManager.getString("ERROR_INPLACE_RESTORE_NOT_SUPPORTED")); //#NLS#
        }

        String[] params = null;

        // A clustered database needs DB_UNIQUE_NAME and node/SID lists, a single one needs SID,
        // and both then get the ASM check.
        if (ParamsManager.getFlag("db")) {
            if (clusterConfig) {
                params =
                        new String[] {"DB_UNIQUE_NAME"};
                ParamsManager.checkParams(params);
                checkNodeSidLists();
            } else {
                params =
                        new String[] {"SID"};
                ParamsManager.checkParams(params);
            }
            checkIsASM();
        }

        // For ASM, a single instance defaults ASM_SID to "+ASM" and a cluster needs ASM node/SID
        // lists. ASM_OH defaults to SRC_OH, unlike the upgrade checks, which use ORACLE_HOME.
        if(ParamsManager.getFlag("asm")){
            if (!clusterConfig) {
                String asm_sid = ParamsManager.getParam("ASM_SID");
                if(asm_sid == null || asm_sid.length() == 0) {
                    ParamsManager.setParam("ASM_SID", "+ASM");
                }
            }else {
                checkASMNodeSidLists();
            }

            String asm_oh = ParamsManager.getParam("ASM_OH");
            String oh = ParamsManager.getParam("SRC_OH");
            if(asm_oh == null || asm_oh.length() == 0) {
                ParamsManager.setParam("ASM_OH", oh);
            }
        }



        if (ParamsManager.getFlag("db")) {
            ParamsManager.getParam("DB_UNIQUE_NAME");

            String dbName = ParamsManager.getParam("DB_UNIQUE_NAME");
            String srcHome = ParamsManager.getParam("SRC_OH");
            // A pre-11.2 source home keeps its state directory under the local SID instead of the
            // unique name.
            if(PlatformInterface.isPre112Home(srcHome)) {
              dbName = ParamsManager.getLocalSID(clusterConfig);
            }

            String emCfgDir =
                FileUtil.getStateDir(srcHome,
                                     ParamsManager.getLocalHost(),
                                     ClusterUtil.getLocalNode(clusterConfig),
                                     dbName);

            // With no source state directory there is nothing to restore, so -deconfig is set and
            // checked. Because invoke dispatches -deconfig before -restore, performDeconfiguration
            // then runs instead, with dbcontrol and centralAgent both set.
            if (!(new File(emCfgDir)).isDirectory()) {
                ParamsManager.setFlag("-deconfig", true);
                checkDeconfigurationParams();
                ParamsManager.setFlag("dbcontrol", true);
                ParamsManager.setFlag("centralAgent", true);
                return;
            }


            // Detection here uses ORACLE_HOME (the target), and the requested modes are then set
            // to what was found.
            setCurrentEMConfiguration(ParamsManager.getParam("ORACLE_HOME"));


            ParamsManager.setFlag("dbcontrol", ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED"));
            ParamsManager.setFlag("centralAgent", ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED"));

            // Finding nothing configured is only a warning for restore, whereas checkUpgradeParams
            // throws in the same case.
            if (!ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED") &&
                    !ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED")) {
                String errMsg = ResourceBundleManager.getString("ERROR_EM_NOT_CONFIGURED"); //#NLS#
                m_logger.log(Level.WARNING, errMsg);
            }


            if(ParamsManager.getFlag("dbcontrol")) {
            }

        }
    }
    /**
     * Validates a -upgrade run. With -config it first runs the full configuration checks; without
     * -config it takes the modes from the source home and requires at least one of them.
     */
    void checkUpgradeParams() throws EMConfigException {
        boolean clusterConfig = ParamsManager.getFlag("-cluster");

        if((ParamsManager.getFlag("-config"))) {
          checkConfigParams();
        }

        // CHECK_CONFIG makes invoke check the repository, including the upgraded-version test,
        // when dbcontrol is set.
        if(ParamsManager.getFlag("db")) {
            ParamsManager.setFlag("CHECK_CONFIG", true);
        }

        ParamsManager.checkParam("SRC_OH", 6, true);

        String[] params = null;

        if (ParamsManager.getFlag("db")) {
            if (clusterConfig) {
                params =
                        new String[] {"DB_UNIQUE_NAME"};
                ParamsManager.checkParams(params);
                checkNodeSidLists();
            } else {
                params =
                        new String[] {"SID"};
                ParamsManager.checkParams(params);
            }
            checkIsASM();
        }

        // ASM defaults match restore except that ASM_OH falls back to ORACLE_HOME.
        if(ParamsManager.getFlag("asm")){
            if (!ParamsManager.getFlag("-cluster")) {
                String asm_sid = ParamsManager.getParam("ASM_SID");
                if(asm_sid == null || asm_sid.length() == 0) {
                    ParamsManager.setParam("ASM_SID", "+ASM");
                }
            }else {
                checkASMNodeSidLists();
            }

            String asm_oh = ParamsManager.getParam("ASM_OH");
            String oh = ParamsManager.getParam("ORACLE_HOME");
            if(asm_oh == null || asm_oh.length() == 0) {
                ParamsManager.setParam("ASM_OH", oh);
            }
        }


        if(!ParamsManager.getFlag("-config") && ParamsManager.getFlag("db")) {

            // Without -config, the configured modes are read from the source home and copied into
            // dbcontrol and centralAgent.
            setCurrentEMConfiguration(ParamsManager.getParam("SRC_OH"));

        ParamsManager.setFlag("dbcontrol", ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED"));
        ParamsManager.setFlag("centralAgent", ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED"));

        // Having neither mode in the source home stops the upgrade.
        if (!ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED") &&
            !ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED")) {
                String errMsg = ResourceBundleManager.getString("ERROR_EM_NOT_CONFIGURED"); //#NLS#
                throw new EMConfigException(errMsg);
        }

      
      if(ParamsManager.getFlag("dbcontrol")) {
      }

        // get dbid off the UNIQUE database name
        checkDbid();

        // The DBID and service name are read only in this non-config branch.
        checkServiceName();
      }
    }

    /**
     * -displayConfig is always treated as a database operation with a cluster-style node/SID list,
     * even without -cluster.
     */
    void checkDisplayConfigParams() throws EMConfigException {

        ParamsManager.setFlag("db", true);
        String[] params = new String[] {"DB_UNIQUE_NAME"};

        ParamsManager.checkParams(params);

        checkNodeSidLists();
    }

    void checkMigrateParams() throws EMConfigException {

        boolean isCluster = ParamsManager.getFlag("-cluster");
        boolean fromDBControl = ParamsManager.getFlag("migrateFromDBControl");
        boolean toDBControl = ParamsManager.getFlag("migrateFromCentralAgent");
        boolean fromCentralAgent = ParamsManager.getFlag("migrateToDBControl");
        boolean toCentralAgent = ParamsManager.getFlag("migrateToCentralAgent");

        String[] params = null;


        // SYS_PWD is validated for every migration direction.
        validatePassword("SYS_PWD", ParamsManager.getParam("SYS_PWD"), isCluster);
        // CENTRAL_AGT_HOME is required only when both of these flag values are true.
        if(fromDBControl && toCentralAgent) {
            params =
                    new String[] {"CENTRAL_AGT_HOME"};
            ParamsManager.checkParams(params);
        }

        // SYSMAN_PWD is validated only when both of these flag values are true.
        if(fromCentralAgent && toDBControl) {
            validatePassword("SYSMAN_PWD", ParamsManager.getParam("SYSMAN_PWD"), isCluster);
        }

        // A cluster needs DB_UNIQUE_NAME, node/SID lists and a service name; a single instance
        // needs SID.
        if (ParamsManager.getFlag("-cluster")) {
            params = new String[] {"DB_UNIQUE_NAME"};
            ParamsManager.checkParams(params);
            checkNodeSidLists();
            checkServiceName();
            params =
                    new String[] {"SERVICE_NAME"};
            ParamsManager.checkParams(params);
        } else {
            params = new String[] {"SID"};
            ParamsManager.checkParams(params);
        }

        // A repository option adds the repository parameter checks.
        if (ParamsManager.getFlag("-repos")) {
            checkReposParams();
        }
    }

    /**
     * Start/stop needs DB_UNIQUE_NAME and node/SID lists on a cluster, or SID on a single
     * instance.
     */
    void checkStartStopDBControlParams() throws EMConfigException {
        ParamsManager.getFlag("-cluster");

        String[] params = null;
                if(ParamsManager.getFlag("-cluster")) {
                    params =
                            new String[] {"DB_UNIQUE_NAME"};
                    ParamsManager.checkParams(params);

                    checkNodeSidLists();
                } else {
                    params =
                            new String[] {"SID"};
                    ParamsManager.checkParams(params);
                }
    }

    /**
     * Validates a deconfiguration. A cluster needs node/SID lists (plus DB_UNIQUE_NAME for db). A
     * single database needs SID and the service-name query, while a single non-db run defaults
     * ASM_SID to "+ASM".
     */
    void checkDeconfigurationParams() throws EMConfigException {

                String[] params = null;

                if (ParamsManager.getFlag("-cluster")) {
                    if (ParamsManager.getFlag("db")) {
                        params =
                                new String[] {"DB_UNIQUE_NAME"};
                        ParamsManager.checkParams(params);
                    }

                    checkNodeSidLists();
                } else {
                    if (ParamsManager.getFlag("db")) {
                        params = new String[] {"SID"};
                        ParamsManager.checkParams(params);
                        checkServiceName();
                    }else {
                        String asm_sid = ParamsManager.getParam("ASM_SID");
                        if(asm_sid == null || asm_sid.length() == 0) {
                            ParamsManager.setParam("ASM_SID", "+ASM");
                        }
                    }
                }

        // Dropping the repository also requires the repository parameters, including SYS_PWD.
        if (ParamsManager.getFlag("drop")) {
          checkReposParams();
        }
    }

  /**
   * Validates -addInst/-deleteInst input against the cluster lists and sets -cluster and
   * MULTIPLE_RAC_INSTANCES for the later steps.
   */
  void checkAddDelInstParams() throws EMConfigException {

      String modifyNode = ParamsManager.getParam("MODIFY_NODE");
        // MODIFY_NODE must be non-empty; the error message is built with the empty value.
        if(modifyNode == null || modifyNode.length() == 0) {
            String errmsg = ResourceBundleManager.getString("INVALID_NODE", new String[] {modifyNode}); //#NLS#
            m_logger.log(Level.SEVERE, errmsg);
            throw new EMConfigException(errmsg);
        }

        String modifySID = ParamsManager.getParam("MODIFY_SID");

        // MODIFY_SID may be empty only for a cardinal database.
        if(!ClusterUtil.isCardinal(ParamsManager.getParam("DB_UNIQUE_NAME")) && (modifySID == null || modifySID.length() == 0)) {
            String errmsg = ResourceBundleManager.getString("INVALID_SID", new String[] {modifySID}); //#NLS#
            m_logger.log(Level.SEVERE, errmsg);
            throw new EMConfigException(errmsg);
        }

        // For db, DB_UNIQUE_NAME must be non-empty.
        if(ParamsManager.getFlag("db")) {
          String modifyDB = ParamsManager.getParam("DB_UNIQUE_NAME");
          if(modifyDB == null || modifyDB.length() == 0) {
              String errmsg = ResourceBundleManager.getString("INVALID_DB", new String[] {modifyDB}); //#NLS#
              m_logger.log(Level.SEVERE, errmsg);
              throw new EMConfigException(errmsg);
          }

          ParamsManager.setParam("DB_UNIQUE_NAME",modifyDB);
        }

      // Add/delete instance is always a cluster operation, so -cluster is forced before the lists
      // are checked.
      ParamsManager.setFlag("-cluster", true);

      // The node and SID lists must be non-empty before they are searched below.
      checkNodeSidLists();


      String[] nodeList = ParamsManager.getNodeList();
      String sidList[] = ParamsManager.getConfiguredSidList();
      // Collects the SIDs that the configured lists place on MODIFY_NODE, to check that MODIFY_SID
      // belongs to that node.
      String[] modifyNodeSids = ParamsManager.getSids(modifyNode, null, nodeList, sidList);

      // The node must be one of the cluster nodes; the match ignores case.
      if(!GeneralUtil.isElemInList(modifyNode, nodeList, true)) {
          String errmsg = ResourceBundleManager.getString("INVALID_NODE", new String[] {modifyNode}); //#NLS#
          m_logger.log(Level.SEVERE, errmsg);
          throw new EMConfigException(errmsg);
      }

      nodeList = ParamsManager.getConfiguredNodeList();

      // A given SID must be configured and must run on the given node. Example: SID db_2
      // configured on n2 but MODIFY_NODE n1 fails with both the node and the SID message.
      if(modifySID != null) {
        if(!GeneralUtil.isElemInList(modifySID, sidList)) {
            String errmsg = ResourceBundleManager.getString("INVALID_SID", new String[] {modifySID}); //#NLS#
            m_logger.log(Level.SEVERE, errmsg);
            throw new EMConfigException(errmsg);
        }

        if(!GeneralUtil.isElemInList(modifySID, modifyNodeSids)) {
            String errmsg = ResourceBundleManager.getString("INVALID_NODE", new String[] {modifyNode});
            errmsg += " " + ResourceBundleManager.getString("INVALID_SID", new String[] {modifySID});
            m_logger.log(Level.SEVERE, errmsg);
            throw new EMConfigException(errmsg);
        }


        // Records whether MODIFY_NODE runs more than one instance; the add/delete steps use this
        // flag to choose console handling.
        boolean isMultipleInst = ClusterUtil.checkIfMultipleRACInstances(ParamsManager.getNodeList(), ParamsManager.getSIDList(), modifyNode, modifySID);

        ParamsManager.setFlag("MULTIPLE_RAC_INSTANCES", isMultipleInst);
      }else { // could not decide earlier
        // Without a SID it cannot be worked out, so the flag is set false.
        ParamsManager.setFlag("MULTIPLE_RAC_INSTANCES", false);
      }
  }

    /**
     * Requires non-empty ASM node and SID lists; the node list is checked first, and each failure
     * is logged as SEVERE before it is thrown.
     */
    void checkASMNodeSidLists() throws EMConfigException {
        String[] nodeList = ParamsManager.getASMNodeList();
        String[] sidList = ParamsManager.getASMSIDList();

        if (nodeList == null || nodeList.length == 0) {
            String errmsg = ResourceBundleManager.getString("NO_NODE_LIST_FOUND"); //#NLS#
            m_logger.log(Level.SEVERE, errmsg);
            throw new EMConfigException(errmsg);
        }

        if (sidList == null || sidList.length == 0) {
            String errmsg = ResourceBundleManager.getString("NO_SID_FOUND"); //#NLS#
            m_logger.log(Level.SEVERE, errmsg);
            throw new EMConfigException(errmsg);
        }

    }

  /**
   * Requires non-empty node and SID lists in that order. Their lengths are not compared.
   */
  void checkNodeSidLists() throws EMConfigException {
    String[] nodeList = ParamsManager.getNodeList();
    String[] sidList = ParamsManager.getSIDList();

    if(nodeList == null || nodeList.length == 0) {
      String errmsg = ResourceBundleManager.getString("NO_NODE_LIST_FOUND"); //#NLS#
      m_logger.log(Level.SEVERE, errmsg);
      throw new EMConfigException(errmsg);
    }

    if(sidList == null || sidList.length == 0) {
      String errmsg = ResourceBundleManager.getString("NO_SID_FOUND"); //#NLS#
      m_logger.log(Level.SEVERE, errmsg);
      throw new EMConfigException(errmsg);
    }

  }
  /**
   * Requires a non-empty ORACLE_HOME node list, used for files kept directly under ORACLE_HOME.
   */
  void checkOHNodeLists() throws EMConfigException {
    String[] nodeList = ParamsManager.getOHNodeList();

    if(nodeList == null || nodeList.length == 0) {
      String errmsg = ResourceBundleManager.getString("NO_NODE_LIST_FOUND"); //#NLS#
      m_logger.log(Level.SEVERE, errmsg);
      throw new EMConfigException(errmsg);
    }

  }

    /**
     * Validates -reconfig. It forces db, requires the SID or cluster lists and rejects console
     * reconfiguration without -cluster. Then it validates any ports that were given.
     */
    void checkReconfigParams() throws EMConfigException {
        String[] params = null;
        ParamsManager.setFlag("db", true);
        if (ParamsManager.getFlag("-cluster")) {
            params =
                    new String[] {"DB_UNIQUE_NAME"};
            ParamsManager.checkParams(params);
            checkNodeSidLists();
        } else {
            params =
                    new String[] {"SID"};
            ParamsManager.checkParams(params);
        }

        // Console reconfiguration is only supported on a cluster; otherwise the run fails with
        // INCORRECT_USAGE.
        if(ParamsManager.getFlag("dbcontrol") && !ParamsManager.getFlag("-cluster")) {
            String errMsg = ResourceBundleManager.getString("INCORRECT_USAGE"); //#NLS#
            throw new EMConfigException(errMsg);
        }

        performPortValidation();
    }

    /**
     * Checks the parameters required for -updateTargets.
     *
     * @throws EMConfigException
     */
    void checkUpdateTargetsParams() throws EMConfigException {

        String[] params = null;

        // Listener targets need SRC_OH and LISTENER; every other target kind passes with no
        // checks.
        if (ParamsManager.getFlag("lsnr")) {

            params = new String[] {"SRC_OH", "LISTENER"};
            ParamsManager.checkParams(params);

            // TNS_ADMIN defaults to ORACLE_HOME/LISTENER_DIR when it is not given.
            String tnsAdmin = ParamsManager.getParam("TNS_ADMIN");
            if (tnsAdmin == null || tnsAdmin.length() == 0) {
              tnsAdmin = ParamsManager.getParam("ORACLE_HOME") + File.separator+
                            IEMCAConstants.LISTENER_DIR;
              ParamsManager.setParam("TNS_ADMIN", tnsAdmin);
            }

            // For Cluster:
            // Check if node list is specified
            if (ParamsManager.getFlag("-cluster")) {
              // A cluster without an explicit listener node list falls back to requiring the
              // ORACLE_HOME node list.
              String[] nodeList = ParamsManager.getLsnrNodeList();
              if (nodeList == null || nodeList.length == 0) {
                checkOHNodeLists();
              }
            }

        }

    }

    /**
     * Validates -updateProps. It requires UPDATE_FILE, the node or SID inputs and a non-null
     * property set, and then requires that the target file exists.
     */
    void checkUpdatePropsParams() throws EMConfigException {
        String[] params = null;
        params = new String[] {"UPDATE_FILE"};
        ParamsManager.checkParams(params);

        // A cluster needs the ORACLE_HOME node list for a home-level file, or DB_UNIQUE_NAME and
        // node/SID lists for db/asm; a single instance needs SID or ASM_SID.
        if(ParamsManager.getFlag("-cluster")) {
            if(!ParamsManager.getFlag("db") && !ParamsManager.getFlag("asm")) {
                checkOHNodeLists();
            }else {
                params = new String[] {"DB_UNIQUE_NAME"};
                ParamsManager.checkParams(params);

                checkNodeSidLists();
            }
        }else {
            if(ParamsManager.getFlag("db"))
            {
                params = new String[] {"SID"};
                ParamsManager.checkParams(params);
            }else if(ParamsManager.getFlag("asm")) {
                params = new String[] {"ASM_SID"};
                ParamsManager.checkParams(params);
            }
        }

        if(ParamsManager.getPropsToUpdate() == null) {
            ResourceBundleManager.getString("UPDATE_PROPS_NOT_SET"); //#NLS#
            throw new EMConfigException(ResourceBundleManager.getString("UPDATE_PROPS_NOT_SET")); //#NLS#
        }

        String oracleHome = ParamsManager.getParam("ORACLE_HOME");

        String updateFile = ParamsManager.getParam("UPDATE_FILE");

        // The file location matches performUpdateProps: ORACLE_HOME for home-level files, the
        // local state directory for db/asm.
        if(!ParamsManager.getFlag("db") && !ParamsManager.getFlag("asm")) {
            updateFile = oracleHome + File.separator + updateFile;
        } else {
            String localHost = ParamsManager.getLocalHost();
            String localNode = ClusterUtil.getLocalNode(ParamsManager.getFlag("-cluster"));
            String[] localSids = ParamsManager.getLocalSids();

            String updateDir = null;

            if(localSids != null) {
                for(int i=0; i<localSids.length; i++) {
                    updateDir = FileUtil.getStateDir(oracleHome, localHost, localNode, ParamsManager.getParam("DB_UNIQUE_NAME"));

                    if(((new File(updateDir)).isDirectory())) {
                        break;
                    }
                }
            }

            updateFile = updateDir + File.separator + updateFile;
        }
        // The resolved path must be an existing regular file; a directory or missing path fails
        // with FILE_NOT_EXIST.
        if(!(new File(updateFile)).isFile()) {
            throw new EMConfigException(ResourceBundleManager.getString("FILE_NOT_EXIST", new String[] {updateFile}));
        } 
    }

    /**
     * Checks that every port given among the four named ones is valid.
     */
    void performPortValidation() throws EMConfigException {
        // Check if ports are valid
        PortManager pm = new PortManager();
        // These are the global port names; the per-node names built elsewhere add "_<node>" to
        // them.
        String[] ports =
        { "DBCONTROL_HTTP_PORT", "AGENT_PORT", "RMI_PORT", "JMS_PORT" };

        for (int i = 0; i < ports.length; i++) {
            String value = ParamsManager.getParam(ports[i]);
            // An empty or missing value is skipped, and the first invalid one throws
            // INVALID_PARAM_VALUE with the value and the name.
            if (value != null && value.length() > 0) {
                if (!pm.isPortValid(value)) {
                    String errMsg = ResourceBundleManager.getString("INVALID_PARAM_VALUE", new String[] {value, ports[i]}); //#NLS#

                    throw new EMConfigException(errMsg);
                }
            }
        }
    }

    /**
     * Validates the repository parameters: PORT, then the SID or cluster lists, the service name
     * and SYSMAN_PWD, and SYS_PWD when dropping.
     */
    void checkReposParams() throws EMConfigException {
        String[] params = null;

        ParamsManager.checkParam("PORT", 7, true);

        // Repository work always involves a database, so db is forced.
        ParamsManager.setFlag("db", true);

        boolean isCluster = ParamsManager.getFlag("-cluster");

        // Both branches query the service name and require SERVICE_NAME afterwards.
        if (isCluster) {
            params =
                    new String[] {"DB_UNIQUE_NAME"};
            ParamsManager.checkParams(params);
            checkNodeSidLists();
            checkServiceName();
            params =
                    new String[] {"SERVICE_NAME"};
            ParamsManager.checkParams(params);

        } else {
            params = new String[] {"SID"};
            ParamsManager.checkParams(params);
            checkServiceName();
            params =
                    new String[] {"SERVICE_NAME"};
            ParamsManager.checkParams(params);

        }

        params = new String[] {"SYSMAN_PWD"};
        ParamsManager.checkParams(params);

        // A drop additionally needs SYS_PWD, which is validated.
        if(ParamsManager.getFlag("drop")) {
          params = new String[] {"SYS_PWD"};
          ParamsManager.checkParams(params);
          validatePassword("SYS_PWD", ParamsManager.getParam("SYS_PWD"), isCluster);
        }

    }

    /**
     * Works out whether a central agent is being reconfigured. This is true only when centralAgent
     * is requested and an agent is already configured for this database with the given
     * CENTRAL_AGT_HOME; otherwise it is false.
     */
    void checkIsCentralModeReconfig() {
        boolean centralModeReconfig = false;
        boolean clusterConfig = ParamsManager.getFlag("-cluster");
        ParamsManager.getLocalSids();
        String localHost = ParamsManager.getLocalHost();
        String localNode = ClusterUtil.getLocalNode(clusterConfig);
        String oracleHome = ParamsManager.getParam("ORACLE_HOME");

        // If a central agent is already configured for the given agent home,
        // this is a reconfiguration
        if(ParamsManager.getFlag("centralAgent"))
        {
            centralModeReconfig = CentralAgentUtil.isAnyCentralAgentConfigured(ParamsManager.getParam("DB_UNIQUE_NAME"), localHost, localNode, oracleHome, ParamsManager.getParam("CENTRAL_AGT_HOME"));
        }

        // Always written, so a false result clears an earlier true.
        ParamsManager.setFlag("IS_CENTRAL_AGENT_RECONFIG", centralModeReconfig);
    }

    /**
     * Validates the given ports, reads configured ports for an existing console, then fills in
     * free ports for console work. Because existing per-node values are never overwritten,
     * configured ports win over free ones.
     */
    void checkPorts() throws EMConfigException {
        // Check if ports are valid
        performPortValidation();

        boolean clusterConfig = ParamsManager.getFlag("-cluster");
        ParamsManager.getLocalSids();
        String localHost = ParamsManager.getLocalHost();
        String localNode = ClusterUtil.getLocalNode(clusterConfig);
        String oracleHome = ParamsManager.getParam("ORACLE_HOME");
        boolean centralModeReconfig = ParamsManager.getFlag("IS_CENTRAL_AGENT_RECONFIG");

        // Get configured ports
        if (DBControlUtil.isAnyDBConsoleConfigured(ParamsManager.getParam("DB_UNIQUE_NAME"), localHost, localNode,
                                                   oracleHome) &&
            (ParamsManager.getFlag("dbcontrol") || centralModeReconfig)) {
            // Failing to read configured ports is only logged; free ports fill the gaps later.
            if (!getConfiguredPorts()) {
                m_logger.log(Level.CONFIG,
                             ResourceBundleManager.getString("ERROR_RETRIEVE_EXISTING_PORTS"));
            }
        }

        // Free ports are searched only when console work was requested, and a PortManagerException
        // becomes EMConfigException with the same message.
        if (ParamsManager.getFlag("dbcontrol")) {
            try {
                getFreePorts();
            } catch (PortManagerException ex) {
                String errmsg = ex.getLocalizedMessage();
                throw new EMConfigException(errmsg);
            }
        }
    }

    /**
     * Finds free ports for the console nodes and stores them as per-node parameters. The first
     * node gets a full search that uses defaults and PORTS_FILE; the other nodes reuse the first
     * node's ports.
     */
    void getFreePorts() throws PortManagerException {
        PortManager pm = new PortManager();
        String[] nodeList = null;
        String[] pNodeList = null;
        String oracleHome = ParamsManager.getParam("ORACLE_HOME");

        // -addInst only needs ports for MODIFY_NODE; other cluster runs use the DBC list, or the
        // full node list when it is empty.
        if (ParamsManager.getFlag("-cluster")) {
            if(ParamsManager.getFlag("-addInst")) {
                nodeList = new String[] {ParamsManager.getParam("MODIFY_NODE")};
            }else {
                nodeList = ParamsManager.getDBCNodeList();
                if (nodeList == null || nodeList.length == 0) {
                    nodeList = ParamsManager.getNodeList();
                }
            }
        } else {
            nodeList = new String[] {ParamsManager.getLocalHost()};
        }

        String portsFile = ParamsManager.getParam("PORTS_FILE");
        Map resMap = null;

        // get free ports for first node
        String hostName = null;
        String nodeName = null;
        // A cluster takes the host from the node name; a single instance uses the local host and
        // the local node name.
        if (ParamsManager.getFlag("-cluster")) {
            hostName = ClusterUtil.getHostName(nodeList[0]);
            nodeName = nodeList[0];
        } else {
            hostName = nodeList[0];
            nodeName = ClusterUtil.getLocalNode(false);
        }

        // The first node's defaults fall back to the global port parameters when no per-node value
        // is valid.
        Map defMap = createDefaultPortMap(nodeList[0], true);
        // The node list is passed to PortManager only for a cluster; otherwise pNodeList stays
        // null.
        if (ParamsManager.getFlag("-cluster")) {
            pNodeList = nodeList;
        }

        resMap = pm.getFreePorts(oracleHome, hostName, nodeName,
                                 ParamsManager.getParam("DB_UNIQUE_NAME"),
                                 defMap, portsFile, pNodeList);
        // The found ports become AGENT_PORT_<node> and the other per-node parameters, unless
        // already set.
        assignPortsFromMap(nodeList[0], resMap);
        m_logger.log(Level.CONFIG, "Ports assigned for Node: " + nodeList[0] +
                     " : " + resMap);

        // get free ports for the other nodes
        List list = null;
        List subList = null;
        Object[] array = null;
        String node = nodeList[0];
        int cntr1, cntr2;

        // Each group pairs the list of nodes that share ports with the node whose ports they copy.
        // Example: [a, b, c] gives one group, and b and c copy a's ports. A repeated node, as in
        // [a, b, a], is already in every group, so the second a starts a new group with a fresh
        // search.
        if (nodeList.length > 1) {
            list = new ArrayList();
            subList = new ArrayList();
            subList.add(nodeList[0]);
            array = new Object[2];
            array[0] = subList;
            array[1] = nodeList[0];
            list.add(array);

            // Reuse the ports of the first group the node is not yet part of;
            // otherwise start a new group with freshly assigned ports.

            for (cntr1 = 1; cntr1 < nodeList.length; cntr1++) {
                for (cntr2 = 0; cntr2 < list.size(); cntr2++) {
                    array = (Object[])list.get(cntr2);
                    subList = (List)array[0];
                    node = (String)array[1];
                    Object[] subListStr = GeneralUtil.convertListToArray(subList);
                    // The node joins the first group that does not contain it yet and copies that
                    // group's ports; the match ignores case.
                    if (!GeneralUtil.isElemInList(nodeList[cntr1], subListStr, true)) {
                        subList.add(nodeList[cntr1]);
                        assignPorts(node, nodeList[cntr1]);
                        break;
                    }
                }
                // When the inner loop ran through every group, the node was in all of them, so a
                // new group is started.
                if (cntr2 == list.size()) {
                    // not found
                    subList = new ArrayList();
                    node = nodeList[cntr1];
                    subList.add(node);
                    array = new Object[2];
                    array[0] = subList;
                    array[1] = nodeList[cntr1];
                    if (ParamsManager.getFlag("-cluster")) {
                        hostName = ClusterUtil.getHostName(node);
                        nodeName = node;
                    } else {
                        hostName = nodeList[0];
                        nodeName = ClusterUtil.getLocalNode(false);
                    }

                    // New groups search without global defaults and without PORTS_FILE, using only
                    // per-node values.
                    defMap = createDefaultPortMap(nodeName, false);
                    resMap = pm.getFreePorts(oracleHome, hostName, nodeName,
                                             ParamsManager.getParam("DB_UNIQUE_NAME"),
                                             defMap, null, pNodeList);
                    assignPortsFromMap(nodeName, resMap);
                    m_logger.log(Level.CONFIG,
                                 "Ports assigned for Node: " + nodeName +
                                 " : " + resMap);
                    list.add(array);
                }
            }
        }
    }

    /**
     * Copies the four ports from a map into "<NAME>_<node>" parameters. Example: node rac1 and
     * AGENT_PORT "3938" set AGENT_PORT_rac1 only if it is still empty.
     */
    void assignPortsFromMap(String node, Map portsMap) {
        String port = (String)portsMap.get("AGENT_PORT");
        assignPortIfReqd("AGENT_PORT_" + node, port);

        port = (String)portsMap.get("DBCONTROL_HTTP_PORT");
        assignPortIfReqd("DBCONTROL_HTTP_PORT_" + node, port);

        port = (String)portsMap.get("JMS_PORT");
        assignPortIfReqd("JMS_PORT_" + node, port);

        port = (String)portsMap.get("RMI_PORT");
        assignPortIfReqd("RMI_PORT_" + node, port);
    }

    /**
     * Copies the four per-node ports from fromNode to toNode, filling only toNode entries that are
     * still empty, and logs the values read.
     */
    void assignPorts(String fromNode, String toNode) {
        String port;
        String msg = "Ports assigned for Node: " + toNode;

        port = ParamsManager.getParam("AGENT_PORT_" + fromNode);
        msg += " " + "agent: " + port;
        assignPortIfReqd("AGENT_PORT_" + toNode, port);

        port = ParamsManager.getParam("DBCONTROL_HTTP_PORT_" + fromNode);
        msg += " " + "http: " + port;
        assignPortIfReqd("DBCONTROL_HTTP_PORT_" + toNode, port);

        port = ParamsManager.getParam("JMS_PORT_" + fromNode);
        msg += " " + "jms: " + port;
        assignPortIfReqd("JMS_PORT_" + toNode, port);

        port = ParamsManager.getParam("RMI_PORT_" + fromNode);
        msg += " " + "rmi: " + port;
        assignPortIfReqd("RMI_PORT_" + toNode, port);
        m_logger.log(Level.CONFIG, msg);
    }


    /**
     * The first non-empty value written for a port name wins: an empty new value is ignored and an
     * existing non-empty one is kept.
     */
    void assignPortIfReqd(String portName, String portValue) {

        if(portValue == null || portValue.length() == 0) {
            return;
        }

        String curPort = ParamsManager.getParam(portName);

        if(curPort == null || curPort.length() == 0) {
            ParamsManager.setParam(portName, portValue);
        }
    }

    /**
     * Builds the starting map for a PortManager search from the four per-node values, or from the
     * global ones when useDefault is set; invalid values are left out.
     */
    Map createDefaultPortMap(String node, boolean useDefault) {

        Map defMap = new HashMap();

        putPortInMapIfReqd("JMS_PORT", node, useDefault, defMap);
        putPortInMapIfReqd("RMI_PORT", node, useDefault, defMap);
        putPortInMapIfReqd("DBCONTROL_HTTP_PORT", node, useDefault, defMap);
        putPortInMapIfReqd("AGENT_PORT", node, useDefault, defMap);

        return defMap;
    }

    /**
     * The lookup order is "<NAME>_<node>" first, then, only with useDefault, the global "<NAME>".
     * A value enters the map only when PortManager.isPortValid accepts it.
     */
    void putPortInMapIfReqd(String portName, String node, boolean useDefault, Map map) {
        PortManager pm = new PortManager();

        if(map == null) return;

        String port = ParamsManager.getParam(portName + "_" + node);

        if(pm.isPortValid(port)) {
            map.put(portName, port);
        }else if(useDefault) {
            port = ParamsManager.getParam(portName);
            if(pm.isPortValid(port)) {
                map.put(portName, port);
            }
        }
    }

    /**
     * Uses ORACLE_HOME as the home.
     */
    boolean getConfiguredPorts() { 
      return getConfiguredPorts(null);
    }

    /**
     * Reads the ports already configured for the console nodes and stores them as per-node
     * parameters. It returns false on the first PortManagerException and true when every node has
     * been read.
     */
    boolean getConfiguredPorts(String oracleHome) {
        PortManager pm = new PortManager();
        String[] nodeList = null;
        String[] sidList = null;

        if (oracleHome == null || oracleHome.length() <= 0) {
          oracleHome = ParamsManager.getParam("ORACLE_HOME");
        }

        if (ParamsManager.getFlag("-cluster")) {
            // Adding an instance, or deleting one in -deleteInstMode, reads ports from a single
            // node/SID: CONFIG_NODE and CONFIG_SID, falling back to the local node and its SID.
            if (ParamsManager.getFlag("-addInst") || ParamsManager.getFlag("-deleteInstMode")) {
                String dbcNode = ParamsManager.getParam("CONFIG_NODE");
                if(dbcNode == null || dbcNode.length() == 0) {
                    dbcNode = ClusterUtil.getLocalNode();
                }
                String dbcSid = ParamsManager.getParam("CONFIG_SID");
                if(dbcSid == null || dbcSid.length() == 0) {
                    String modifySid = ParamsManager.getParam("MODIFY_SID");
                    dbcSid = ParamsManager.getLocalSID(true, modifySid);
                }
                nodeList = new String[] {dbcNode};
                sidList = new String[] {dbcSid};
            } else {
                // Other cluster runs use the DBC lists, or the full lists when the DBC node list
                // is empty.
                nodeList = ParamsManager.getDBCNodeList();
                sidList = ParamsManager.getDBCSIDList();
                if (nodeList == null || nodeList.length == 0) {
                    nodeList = ParamsManager.getNodeList();
                    sidList = ParamsManager.getSIDList();
                }
            }
        } else {
            nodeList = new String[] {ParamsManager.getLocalHost()};
            sidList = new String[] {ParamsManager.getLocalSID(false)};
        }

        String portsFile = ParamsManager.getParam("PORTS_FILE");
        Map resMap = null;

        // get configured ports for first node
        String hostName = null;
        String nodeName = null;
        if (ParamsManager.getFlag("-cluster")) {
            hostName = ClusterUtil.getHostName(nodeList[0]);
            nodeName = nodeList[0];
        } else {
            hostName = nodeList[0];
            nodeName = ClusterUtil.getLocalNode(false);
        }

        // A null node makes the per-node lookup use the "_null" suffix, so in practice the map
        // holds the valid global port values.
        Map defMap = createDefaultPortMap(null, true);
        String dbName = ParamsManager.getParam("DB_UNIQUE_NAME");

        // For a db upgrade, if no state directory exists under DB_UNIQUE_NAME, the first SID is
        // used as the directory key.
        if (ParamsManager.getFlag("-upgrade") && ParamsManager.getFlag("db")) {
          String emCfgDir =
            FileUtil.getStateDir(oracleHome, hostName, nodeName, dbName);
          File f = new File(emCfgDir);
          if(!f.exists()) {
            dbName = sidList[0];
          }
        }

        // A failure on the first node returns false at once, so no port parameters are set for the
        // other nodes.
        try {
          resMap = pm.getConfiguredPorts(oracleHome, hostName, nodeName,
                                  dbName, defMap, portsFile);
          assignPortsFromMap(nodeList[0], resMap);
          m_logger.log(Level.CONFIG, "Configured ports for SID: " + dbName +
                     " : " + resMap);
        } catch (PortManagerException pme) {
          m_logger.log(Level.CONFIG, pme.getLocalizedMessage());
          return false;
        }
        // get configured ports for the other nodes if separate agents are
        //  running on them
        List list = null;
        List subList = null;
        Object[] array = null;
        String sid = sidList[0];
        int cntr1, cntr2;

        // Groups are paired with a SID rather than a node. Each further node joins the first group
        // that does not contain it and gets the ports configured for that group's SID's node,
        // stored under its own name.
        if (nodeList.length > 1) {
            list = new ArrayList();
            subList = new ArrayList();
            subList.add(nodeList[0]);
            array = new Object[2];
            array[0] = subList;
            array[1] = sidList[0];
            list.add(array);

            // The host for a cluster node comes from its name; without a cluster the first node's
            // host is used.
            for (cntr1 = 1; cntr1 < nodeList.length; cntr1++) {
                String node = nodeList[cntr1];
                if (ParamsManager.getFlag("-cluster")) {
                    hostName = ClusterUtil.getHostName(node);
                } else {
                    hostName = nodeList[0];
                }

                for (cntr2 = 0; cntr2 < list.size(); cntr2++) {
                    array = (Object[])list.get(cntr2);
                    subList = (List)array[0];
                    sid = (String)array[1];
                    Object[] subListStr = GeneralUtil.convertListToArray(subList);
                    // Skipping groups that already contain the node is what lets a repeated node
                    // fall through to a new group.
                    if (GeneralUtil.isElemInList(node, subListStr, true)) {
                        continue;
                    }
                    // The host and node of the group's SID, not the current node, give the
                    // location the ports are read from.
                    String host = ClusterUtil.getHostName(ParamsManager.getNode(sid));
                    subList.add(node);
                    try {

                      // The upgrade fallback to the first SID is repeated per node, based on that
                      // node's state directory.
                      dbName = ParamsManager.getParam("DB_UNIQUE_NAME");
                      if (ParamsManager.getFlag("-upgrade") &&
                          ParamsManager.getFlag("db")) {
                        String emCfgDir =
                          FileUtil.getStateDir(oracleHome, host, node, dbName);
                        File f = new File(emCfgDir);
                        if(!f.exists()) {
                          dbName = sidList[0];
                        }
                      }

                        resMap = pm.getConfiguredPorts(oracleHome, host,
                                                       ParamsManager.getNode(sid),
                                                       dbName, defMap, portsFile);
                        assignPortsFromMap(nodeList[cntr1], resMap);
                        m_logger.log(Level.CONFIG,
                                     "Configured ports for node: " +
                                     nodeList[cntr1] + " : " + resMap);
                    } catch (PortManagerException pme) {
                        m_logger.log(Level.CONFIG,
                                     pme.getLocalizedMessage());
                        return false;
                    }

                    break;
                }
                // A node found in every group is a further instance on the same node. Its own SID
                // starts a new group, and its ports are read without defaults or ports file.
                if (cntr2 == list.size()) {
                    subList = new ArrayList();
                    sid = sidList[cntr1];
                    subList.add(node);
                    array = new Object[2];
                    array[0] = subList;
                    array[1] = sid;
                    try {
                        m_logger.log(Level.CONFIG,
                                     "Multiple RAC Instance for sid: " + sid +
                                     " node: " + node);

                        dbName = ParamsManager.getParam("DB_UNIQUE_NAME");
                        if (ParamsManager.getFlag("-upgrade") &&
                            ParamsManager.getFlag("db")) {
                            String emCfgDir =
                              FileUtil.getStateDir(oracleHome, hostName, node,
                                                   dbName);
                            File f = new File(emCfgDir);
                            if (!f.exists()) {
                              dbName = sid;
                            }
                        }

                        resMap = pm.getConfiguredPorts(oracleHome, hostName, node,
                                                       dbName, null, null);
                        assignPortsFromMap(node, resMap);
                        m_logger.log(Level.CONFIG,
                                     "Configured ports for node: " + node +
                                     " : " + resMap);
                    } catch (PortManagerException pme) {
                        m_logger.log(Level.CONFIG,
                                     pme.getLocalizedMessage());
                        return false;
                    }

                    // not found
                    list.add(array);
                }
            }
        }
        // Reached only when every read succeeded.
        return true;
    }

    /**
     * Delegates to ParamsManager.validateFlags, which can throw EMConfigException.
     */
    private void validateFlags() throws EMConfigException {
        ParamsManager.validateFlags();
    }

    /**
     * Checks that the database is available, then, for console or repository work, checks the
     * repository. For an upgrade with dbcontrol it also requires the repository to be upgraded to
     * "11".
     */
    void checkRepositoryConfiguration() throws EMConfigException {
        try {
            // Repository schema is accessible
            DatabaseChecks dbc =
                new DatabaseChecks(ParamsManager.getParam("ORACLE_HOME"), ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster")),
                                   ParamsManager.getParam("SYS_PWD"));
            // Availability is checked for every caller, before the mode test below.
            dbc.checkDbAvailability();


            // Check if EM Repository upgraded to 11 for
            // "dbcontrol" and "-upgrade" cases.
            if (!ParamsManager.getFlag("dbcontrol") &&
                !ParamsManager.getFlag("-repos"))
                return;

            // Only an upgrade of a console requires the upgraded repository; other modes go
            // straight to the general repository checks.
            if (ParamsManager.getFlag("-upgrade") &&
                ParamsManager.getFlag("dbcontrol")) {
                if (!dbc.checkIfRepositoryUpgraded("11")) {
                    String errMsg = ResourceBundleManager.getString("ERROR_REPOSITORY_NOT_UPGRADED", new String[] {"11"}); //#NLS#

                    throw new EMConfigException(errMsg);
                }
            }
            dbc.performReposChecks();
        } catch (DatabaseUnavailableException due) {
            // An unavailable database is logged as SEVERE and rethrown as EMConfigException with
            // the same message.
            m_logger.log(Level.SEVERE, due.getLocalizedMessage());
            throw new EMConfigException(due.getLocalizedMessage());
        }
    }

    /**
     * Prepares -reconfig. It requires a configured console, then either hands full console
     * reconfiguration to performDbcReconfiguration or stops the consoles, optionally works out
     * ports and maps agents to consoles.
     */
    void performReconfiguration() throws EMConfigException {
        boolean clusterConfig = ParamsManager.getFlag("-cluster");
        ParamsManager.getLocalSids();
        ParamsManager.getLocalSID(clusterConfig);
        String oracleHome = ParamsManager.getParam("ORACLE_HOME");
        String localHost = ParamsManager.getLocalHost();

        // The OUI session starts before detection and before any stop.
        OUIInventoryUtil.initOUISession();

        String localNode = ClusterUtil.getLocalNode(clusterConfig);
        // A missing console stops reconfiguration with ERROR_DB_CONTROL_NOT_CONFIGURED; otherwise
        // the flag is recorded as true.
        boolean dbControlMode = DBControlUtil.isAnyDBConsoleConfigured(ParamsManager.getParam("DB_UNIQUE_NAME"),
                                                                       localHost, localNode, oracleHome);
        if (!dbControlMode) {
            String errMsg = ResourceBundleManager.getString("ERROR_DB_CONTROL_NOT_CONFIGURED"); //#NLS#
            throw new EMConfigException(errMsg);
        } else {
            ParamsManager.setFlag("IS_DBCONTROL_CONFIGURED", true);
        }

        // A console reconfiguration sets -cluster first, so every cluster-dependent step in
        // performDbcReconfiguration takes its cluster path; nothing after this block runs.
        if (ParamsManager.getFlag("dbcontrol")) {
            // Always force dbconsole reconfiguration on the cluster
            ParamsManager.setFlag("-cluster", true);
            performDbcReconfiguration();
            return;
        }

        // The DBC lists are refreshed before the stop that uses them.
        assignCurrentDBCNodeSidList(oracleHome);

        if(ParamsManager.getFlag("-cluster")) {
            DBControlUtil.stopOMS(ParamsManager.getDBCNodeList(),
                                  ParamsManager.getDBCSIDList(), oracleHome, ParamsManager.getParam("DB_UNIQUE_NAME"));
        } else {
            DBControlUtil.stopOMS(localHost,
                                  ParamsManager.getParam("DB_UNIQUE_NAME"), oracleHome);
        }

        // With "ports", the ports file decides the order. An empty file means a free-port search
        // only. Otherwise configured ports are read first and free ports then fill only what is
        // left empty.
        if (ParamsManager.getFlag("ports")) {

            // If the ports file yields ports, read the configured ports
            // first; then assign free ports.
            Map portMap = createDefaultPortMap(null, true);
            PortManager pm = new PortManager();
            String portsFile = ParamsManager.getParam("PORTS_FILE");
            // Returns the map loaded from PORTS_FILE, possibly null or empty; the log line below
            // shows it.
            portMap = pm.loadPortsFileInMapIfReqd(portsFile, portMap);
            m_logger.log(Level.CONFIG, "Ports: " + portMap);

            if(portMap == null || portMap.size() == 0) {
              try {
                getFreePorts();
              } catch (PortManagerException pme) {
                throw new EMConfigException(pme.getLocalizedMessage());
              }
            } else {
              // The boolean result is not checked; a read failure simply leaves more ports for the
              // free-port search.
              getConfiguredPorts();
              try {
                getFreePorts();
              } catch (PortManagerException pme) {
                throw new EMConfigException(pme.getLocalizedMessage());
              }
            }
        }

        // Set dbcontrol agent mapping
        if (ParamsManager.getFlag("-cluster")) {
            // On a cluster, each agent node is mapped to the console node that serves it.
            setDBCAgentMapping();
       }
    }

    /**
     * Chooses the console node and the agents that will use it. It validates EM_NODE and
     * EM_NODE_LIST against the cluster, records the agent lists and stops their consoles.
     */
    void performDbcReconfiguration() throws EMConfigException {
        String oh = ParamsManager.getParam("ORACLE_HOME");
        // The DBC lists and configured ports are refreshed first, so later steps see the current
        // console nodes and their ports.
        assignCurrentDBCNodeSidList(oh);
        getConfiguredPorts();

        ArrayList agtNodeList = new ArrayList();
        ArrayList agtSidList = new ArrayList();

        // Check if EM_NODE and EM_NODE_LIST nodes entered in response file are
        // valid.
        String dbcNode = ParamsManager.getParam("EM_NODE");
        // A given EM_NODE must be a cluster node (the match ignores case); without one the local
        // node becomes EM_NODE.
        if(dbcNode != null && dbcNode.length() != 0) {
            if(!GeneralUtil.isElemInList(dbcNode, ParamsManager.getNodeList(), true)) {
                String errMsg = ResourceBundleManager.getString("INVALID_PARAM_VALUE", new String[] {dbcNode, "EM_NODE"});
                m_logger.log(Level.SEVERE, errMsg);
                throw new EMConfigException(errMsg);
            }
        }else {
            // default EM Node is the current node
            dbcNode = ClusterUtil.getLocalNode();
            ParamsManager.setParam("EM_NODE", dbcNode);
        }

        // EM_NODE_LIST, when given, replaces discovery.
        String emNodeList = ParamsManager.getParam("EM_NODE_LIST");
        String[] emNodeArray = GeneralUtil.convertStringToArray(emNodeList);
        // If nodes are passed in the emNodeList, use them instead of performing
        // node discovery.

        if (emNodeList == null || emNodeList.length() == 0) {
            // Without a list, every node with a configured console is discovered and added to the
            // agent lists.
            DBControlUtil.getConfiguredDBCNodeSidList(ParamsManager.getNodeList(),
                                                      ParamsManager.getSIDList(),
                                                      oh,
                                                      agtNodeList, agtSidList,
                                                      ParamsManager.getParam("DB_UNIQUE_NAME"));
        } else { // check if these nodes have dbconsole configured
            // Each listed node must be a cluster node with a console configured; the first one
            // failing either test throws INVALID_PARAM_VALUE with the whole list.
            for(int i=0; i<emNodeArray.length; i++) {

                if(!GeneralUtil.isElemInList(emNodeArray[i], ParamsManager.getNodeList())) {
                  String errMsg = ResourceBundleManager.getString("INVALID_PARAM_VALUE", new String[] {emNodeList, "EM_NODE_LIST"});
                  m_logger.log(Level.SEVERE, errMsg);
                  throw new EMConfigException(errMsg);
                }

                String host = ClusterUtil.getHostName(emNodeArray[i]);
                if(!DBControlUtil.isDBConsoleConfigured(ParamsManager.getParam("DB_UNIQUE_NAME"), host, emNodeArray[i], oh)) {
                  String errMsg = ResourceBundleManager.getString("INVALID_PARAM_VALUE", new String[] {emNodeList, "EM_NODE_LIST"});
                  m_logger.log(Level.SEVERE, errMsg);
                  throw new EMConfigException(errMsg);
                }

                // A listed node is paired with DB_UNIQUE_NAME rather than an instance SID.
                agtNodeList.add(emNodeArray[i]);
                agtSidList.add(ParamsManager.getParam("DB_UNIQUE_NAME"));
            }
        }

        // Both arrays are sized from their own lists, which grow in pairs, so they line up.
        String[] agtNodes = new String[agtNodeList.size()];
        agtNodeList.toArray(agtNodes);

        String agtSids[] = new String[agtSidList.size()];
        agtSidList.toArray(agtSids);
        // The agent lists are saved, then the consoles on those nodes are stopped.
        ParamsManager.setAgentNodeList(agtNodes, agtSids);
        DBControlUtil.stopOMS(agtNodes, agtSids, oh, ParamsManager.getParam("DB_UNIQUE_NAME"));
    }

    /**
     * Prepares -upgrade from SRC_OH. It stops the source console and reads its ports, then records
     * CONFIG_NODE (cluster) and CONFIG_SID for the later steps.
     */
    void performUpgrade() throws EMConfigException {

        // Database upgrades require a running listener and a valid password file.
        if ( ParamsManager.getFlag("db") ) {
          ParamsManager.checkListenerStatusForDBControl();
          ParamsManager.checkPwdFile();
        }

        // Default OH is source Oracle Home
        String oracleHome = ParamsManager.getParam("SRC_OH");
        boolean clusterConfig = ParamsManager.getFlag("-cluster");
        String sid = ParamsManager.getLocalSID(clusterConfig);
        String localHost = ParamsManager.getLocalHost();


        // Pre-11.2 source homes key consoles by SID; newer ones by DB_UNIQUE_NAME, as the
        // single-instance branch below reflects.
        boolean isPre112Home = PlatformInterface.isPre112Home(oracleHome);
        // On a cluster the DBC lists are filled from the source home before anything reads them.
        if ( clusterConfig ) {
            assignCurrentDBCNodeSidList(oracleHome);
        }

        // A central agent on a Windows cluster is only logged as SEVERE.
        if ( ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED") &&
             ParamsManager.getFlag("centralAgent") && onWindows && clusterConfig) {
            String errmsg = ResourceBundleManager.getString("CENTRAL_RAC_WINDOWS_NOT_SUPPORTED");
            m_logger.log(Level.SEVERE, errmsg);
        }


        // Only a configured and requested console is stopped and has its ports read.
        if ( ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED") &&
             ParamsManager.getFlag("dbcontrol") )  {
             
            // A cluster stops on the full node/SID lists, with a service command added on Windows.
            if ( clusterConfig ) {
                   DBControlUtil.stopOMS(ParamsManager.getNodeList(), ParamsManager.getSIDList(), oracleHome, ParamsManager.getParam("DB_UNIQUE_NAME"));
        if (onWindows) {
          PlatformInterface.serviceCommand(2, 
                                           ParamsManager.getNodeList(),
                                           ParamsManager.getSIDList(),
                                           oracleHome,
                                           ParamsManager.getParam("DB_UNIQUE_NAME"));
        }

            } else {
                // For a newer single-instance home, sid becomes DB_UNIQUE_NAME; that value is also
                // what CONFIG_SID receives below.
                if(!isPre112Home) {
                    sid = ParamsManager.getParam("DB_UNIQUE_NAME");
                }
                DBControlUtil.stopOMS(localHost, sid, oracleHome);
          if (onWindows) {
            PlatformInterface.serviceCommand(2,
                                             localHost, sid,
                             oracleHome, ParamsManager.getParam("DB_UNIQUE_NAME"));
        }
            }

            // Ports are read from the source home; failure stops the upgrade with
            // ERROR_RETRIEVE_EXISTING_PORTS.
            if (!getConfiguredPorts(oracleHome)) {
                throw new EMConfigException(ResourceBundleManager.getString("ERROR_RETRIEVE_EXISTING_PORTS"));
            }
        }

        // A cluster upgrade is driven from the local node, which must resolve to a value.
        if(clusterConfig) {
          String localNode = ClusterUtil.getLocalNode();
          ParamsManager.setParam("CONFIG_NODE", localNode);
          ParamsManager.checkParams(new String[] {"CONFIG_NODE"});
        }

        // CONFIG_SID is the local SID, or DB_UNIQUE_NAME after the replacement above, and must be
        // non-empty.
        ParamsManager.setParam("CONFIG_SID", sid);
        ParamsManager.checkParams(new String[] {"CONFIG_SID"});

    }

    /**
     * Prepares -restore by stopping a configured and requested console in ORACLE_HOME.
     */
    void performRestore() throws EMConfigException {
        String oracleHome = ParamsManager.getParam("ORACLE_HOME");

        boolean clusterConfig = ParamsManager.getFlag("-cluster");
        ParamsManager.getLocalSID(clusterConfig);
        String localHost = ParamsManager.getLocalHost();

        // A central agent on a Windows cluster is only logged as SEVERE.
        if ( ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED") &&
             ParamsManager.getFlag("centralAgent") && onWindows && clusterConfig) {
             String errmsg = ResourceBundleManager.getString("CENTRAL_RAC_WINDOWS_NOT_SUPPORTED");
             m_logger.log(Level.SEVERE, errmsg);
        }

        // Stop dbconsole
        if ( ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED") &&
             ParamsManager.getFlag("dbcontrol") )  {
            // A cluster stops on the full lists and then makes them the DBC lists, so later steps
            // treat every node as a console node.
            if ( clusterConfig ) {
                   DBControlUtil.stopOMS(ParamsManager.getNodeList(), ParamsManager.getSIDList(), oracleHome, ParamsManager.getParam("DB_UNIQUE_NAME"));
                   ParamsManager.setDBCNodeList(ParamsManager.getNodeList(), ParamsManager.getSIDList());
            } else {
                // A single instance stops under DB_UNIQUE_NAME on the local host.
                DBControlUtil.stopOMS(localHost, ParamsManager.getParam("DB_UNIQUE_NAME"), oracleHome);
            }
        }
    }

    /**
     * Only confirms that a console is configured for this database; nothing else is prepared.
     */
    void performDisplayConfig() throws EMConfigException {
        String oracleHome = ParamsManager.getParam("ORACLE_HOME");
        boolean clusterConfig = ParamsManager.getFlag("-cluster");
        ParamsManager.getLocalSids();
        String localHost = ParamsManager.getLocalHost();
        String localNode = ClusterUtil.getLocalNode(clusterConfig);

        // A missing console stops the run with ERROR_DB_CONTROL_NOT_CONFIGURED.
        boolean dbControlMode = DBControlUtil.isAnyDBConsoleConfigured(ParamsManager.getParam("DB_UNIQUE_NAME"),
                                                                       localHost, localNode, oracleHome);

        if (!dbControlMode) {
        String errMsg = ResourceBundleManager.getString("ERROR_DB_CONTROL_NOT_CONFIGURED"); //#NLS#
        throw new EMConfigException(errMsg);
    }
    }

    /**
     * Prepares -migrate. It records the configured modes and checks each requested direction
     * against them. When migrating from a configured console it stops that console.
     */
    void performMigration() throws EMConfigException {

        boolean clusterConfig = ParamsManager.getFlag("-cluster");
        String localSid = ParamsManager.getLocalSID(clusterConfig);
        ParamsManager.getLocalSids();
        String localHost = ParamsManager.getLocalHost();
        String localNode = ClusterUtil.getLocalNode(ParamsManager.getFlag("-cluster"));
        String oracleHome = ParamsManager.getParam("ORACLE_HOME");

        // Both modes are detected for DB_UNIQUE_NAME on the local host/node and stored as flags.
        boolean centralMode = CentralAgentUtil.isAnyCentralAgentConfigured(ParamsManager.getParam("DB_UNIQUE_NAME"),
                                                                           localHost,
                                                                           localNode,
                                                                           oracleHome);
        boolean dbControlMode = DBControlUtil.isAnyDBConsoleConfigured(ParamsManager.getParam("DB_UNIQUE_NAME"), localHost,
                                                                       localNode, oracleHome);

        ParamsManager.setFlag("IS_CENTRAL_AGENT_CONFIGURED", centralMode);
        ParamsManager.setFlag("IS_DBCONTROL_CONFIGURED", dbControlMode);

        boolean fromDBControl = ParamsManager.getFlag("migrateFromDBControl");
        boolean toDBControl = ParamsManager.getFlag("migrateFromCentralAgent");
        boolean fromCentral = ParamsManager.getFlag("migrateToDBControl");
        boolean toCentral = ParamsManager.getFlag("migrateToCentralAgent");

        // A central target on a Windows cluster is logged as SEVERE, and again below, but does not
        // stop the migration.
        if(clusterConfig && toCentral && onWindows) {
            String errmsg = ResourceBundleManager.getString("CENTRAL_RAC_WINDOWS_NOT_SUPPORTED");
            m_logger.log(Level.SEVERE, errmsg);
        }

        // Unlike deconfiguration, migrating with nothing configured is an error.
        if (!centralMode && !dbControlMode) {
            String errMsg = ResourceBundleManager.getString("ERROR_EM_NOT_CONFIGURED"); //#NLS#
            throw new EMConfigException(errMsg);
        }

        // Each direction is checked against what was found: a source that is not configured, or a
        // target that already is, throws its own error.
        if (fromDBControl && !dbControlMode) {
            String errMsg = ResourceBundleManager.getString("ERROR_DB_CONTROL_NOT_CONFIGURED"); //#NLS#
            throw new EMConfigException(errMsg);
        }

        if (toDBControl && dbControlMode) {
            String errMsg = ResourceBundleManager.getString("ERROR_DBCONTROL_ALREADY_CONFIGURED"); //#NLS#
            throw new EMConfigException(errMsg);
        }

        if (fromCentral && !centralMode) {
            String errMsg = ResourceBundleManager.getString("ERROR_CENTRAL_AGENT_NOT_CONFIGURED"); //#NLS#
            throw new EMConfigException(errMsg);
        }

        if (toCentral && centralMode) {
            String errMsg = ResourceBundleManager.getString("ERROR_CENTRAL_AGENT_ALREADY_CONFIGURED"); //#NLS#
            throw new EMConfigException(errMsg);
        }


        // The DBC lists are refreshed when either console direction is involved, before the stop
        // below reads them.
        if (fromDBControl || toDBControl) {
            assignCurrentDBCNodeSidList(ParamsManager.getParam("ORACLE_HOME"));
        }

        if(toCentral) {
            if(onWindows && ParamsManager.getFlag("-cluster")) {
                 String errmsg = ResourceBundleManager.getString("CENTRAL_RAC_WINDOWS_NOT_SUPPORTED");
                 m_logger.log(Level.SEVERE, errmsg);
            }

        }
        // Migrating away from a configured console stops it on all DBC nodes (cluster) or on the
        // local host.
        if (fromDBControl && dbControlMode) {

            if (ParamsManager.getFlag("-cluster")) {
                    DBControlUtil.stopOMS(ParamsManager.getDBCNodeList(),
                                          ParamsManager.getDBCSIDList(), oracleHome, ParamsManager.getParam("DB_UNIQUE_NAME"));
               if (onWindows) {
                   PlatformInterface.serviceCommand(2,
                                                 ParamsManager.getDBCNodeList(),
                                                  ParamsManager.getDBCSIDList(),
                                                  oracleHome,
                                                  ParamsManager.getParam("DB_UNIQUE_NAME"));
              }

            } else {
                DBControlUtil.stopOMS(localHost, ParamsManager.getParam("DB_UNIQUE_NAME"), oracleHome);
                if (onWindows) {
                    PlatformInterface.serviceCommand(2,
                                                     localHost,
                                                     localSid,
                                                     oracleHome,
                                                     ParamsManager.getParam("DB_UNIQUE_NAME"));
                }
            }
            // The OUI session is started only on this branch, after the stop.
            OUIInventoryUtil.initOUISession();

        }
    }


  /**
   * Decides whether the console on a node is the one its repository URL points to. It returns
   * false when the HTTP site XML is not a local file; otherwise it checks whether the repository
   * URL contains "<host>:<console port>".
   */
  boolean isDBCUpOnNode(String oracleHome, String node, String sid) {

    String hostName = ClusterUtil.getHostName(node);
    ParamsManager.getParam("DB_UNIQUE_NAME");

    // Both paths come from the node's state and OC4J directories under DB_UNIQUE_NAME.
    String emdProps = FileUtil.getStateDir(oracleHome, hostName, node, ParamsManager.getParam("DB_UNIQUE_NAME")) +
      File.separator + IEMCAConstants.EMD_PROPS;

    String httpSiteXml = FileUtil.getOC4JDir(oracleHome, hostName, node, ParamsManager.getParam("DB_UNIQUE_NAME"))+
      File.separator+IEMCAConstants.HTTP_WEB_SITE_XML_RELATIVE_PATH;

    // The existence test runs before the copy from the node, so it looks at the local path only.
    if(!(new File(httpSiteXml)).isFile()) {
      return false;
    }

    // Copies the node's emd properties and site XML into place, so the reads below use that node's
    // values.
    ClusterUtil.copyFilesFromNode(new String[] {emdProps, httpSiteXml}, node);
    String reposUrl =
        DBControlUtil.getRepositoryURL(FileUtil.getProperties(emdProps));
    // The console port is the "port" attribute of the "web-site" element in the site XML.
    String dbcPort =
        new PortManager().findUsedPortsFromXML(httpSiteXml, "web-site", "port");
    String hostPort = hostName + ":" + dbcPort;
    // Example: host h1 and port "1158" give "h1:1158"; a repository URL containing it returns
    // true.
    if (reposUrl.indexOf(hostPort) != -1) {
      return true; // dbconsole up on this node
    }else {
      return false;
    }

  }

  /**
   * Adds every SID on dbcNode that passes the console check to the given lists, and returns the
   * first of them whose console is up. When none is up it falls back to getDBCSid.
   */
  String getDbcSid(String dbcNode, List agtSidListFinal, List agtNodeListFinal) throws EMConfigException {
    String oracleHome = ParamsManager.getParam("ORACLE_HOME");
    String[] dbcSids = ParamsManager.getSids(dbcNode);
        
    String dbcHost = ClusterUtil.getHostName(dbcNode);

    // A node with no SIDs is rejected as an invalid EM_NODE.
    if(dbcSids == null || dbcSids.length == 0) {
      String errMsg = ResourceBundleManager.getString("INVALID_PARAM_VALUE", new String[] {dbcNode, "EM_NODE"});
      m_logger.log(Level.SEVERE, errMsg);
      throw new EMConfigException(errMsg);
    }

    String dbcSid = null;
    // The lists are appended in pairs, so the caller's node and SID lists stay aligned.
    for(int i=0; i<dbcSids.length; i++) {
      if(DBControlUtil.isDBConsoleConfigured(ParamsManager.getParam("DB_UNIQUE_NAME"), dbcHost, dbcNode, oracleHome)) {
        agtSidListFinal.add(dbcSids[i]);
        agtNodeListFinal.add(dbcNode);

        if(isDBCUpOnNode(oracleHome, dbcNode, dbcSids[i])) {
          if(dbcSid == null || dbcSid.length() == 0) {
            dbcSid = dbcSids[i];
          }
        }
      }
    }

    // getDBCSid may return null too, so the caller can receive null.
    if(dbcSid == null || dbcSid.length() == 0) {
         dbcSid = getDBCSid(oracleHome, dbcNode, null);
    }

    return dbcSid;
  }

  
  /**
   * Merges agent SIDs into the final lists. Each SID not yet present is paired with its node, and
   * when that node's console is up, every agent sharing its repository URL is added as well.
   */
  void getAgentSidListFinal(List agtSidList, List agtSidListFinal, List agtNodeListFinal) throws EMConfigException {
    String oracleHome = ParamsManager.getParam("ORACLE_HOME");
    // Get Final list of nodes and sids
    for(int i=0; i<agtSidList.size(); i++) {
      String sid = (String)agtSidList.get(i);
      Object[] agtSidListFinalStr = GeneralUtil.convertListToArray(agtSidListFinal);
      // The membership test keeps each SID in the final lists only once.
      if(!GeneralUtil.isElemInList(sid, agtSidListFinalStr)) {
        String node = ParamsManager.getNode(sid);

        // A SID that ParamsManager cannot place on a node is rejected as an invalid EM_SID_LIST.
        if(node == null || node.length() == 0) {
          String errMsg = ResourceBundleManager.getString("INVALID_PARAM_VALUE", new String[] {agtSidList.toString(), "EM_SID_LIST"});
          m_logger.log(Level.SEVERE, errMsg);
          throw new EMConfigException(errMsg);
        }

        agtSidListFinal.add(sid);
        agtNodeListFinal.add(node);

        // Agents added through getAgentSidsForNode are skipped when the loop reaches them, because
        // they are then already present.
        if(isDBCUpOnNode(oracleHome, node, sid)) {
          getAgentSidsForNode(node, sid, agtSidListFinal, agtNodeListFinal);
        }

      }
    }
  }

  // Finds the agents whose repository url is the same as that of the passed node.
  // Assumes ORACLE_HOME and DB_UNIQUE_NAME are common.
  void getAgentSidsForNode(String node, String sid, List agtSidListFinal, List agtNodeListFinal) { 
    // The reference node's REPOSITORY_URL is read from its emd properties at the local path,
    // without copying from the node first.
    String oh = ParamsManager.getParam("ORACLE_HOME");
    String hostName = ClusterUtil.getHostName(node);
    String oc4jDir = null;

    String emdProps = FileUtil.getStateDir(oh, hostName, node, ParamsManager.getParam("DB_UNIQUE_NAME")) +
      File.separator + IEMCAConstants.EMD_PROPS;

    // Get repository URL
    String reposUrl = FileUtil.getProperties(emdProps).getProperty(
      "REPOSITORY_URL");
    // Each cluster node/SID not yet in the lists is compared with the reference URL.
    String reposUrlNode = null;
    String[] nodeList = ParamsManager.getNodeList();
    String[] sidList = ParamsManager.getSIDList();
    for (int i = 0; i < nodeList.length; i++) {
        Object[] agtSidListFinalStr = GeneralUtil.convertListToArray(agtSidListFinal);
        // The SID test ignores case, and a node/SID already listed is never added again.
        if (!GeneralUtil.isElemInList(sidList[i], agtSidListFinalStr, true)) {

          hostName = ClusterUtil.getHostName(nodeList[i]);

          emdProps = FileUtil.getStateDir(oh, hostName, nodeList[i], ParamsManager.getParam("DB_UNIQUE_NAME")) +
            File.separator + IEMCAConstants.EMD_PROPS;

          oc4jDir = FileUtil.getOC4JDir(oh, hostName, nodeList[i], ParamsManager.getParam("DB_UNIQUE_NAME"));
          // Nodes without a local OC4J directory are skipped before any copy is tried.
          if(!(new File(oc4jDir)).isDirectory()) {
            continue;
          }

          // The node's emd properties are copied into place, then their URL is compared. An exact,
          // case-sensitive match adds the pair to both lists.
          ClusterUtil.copyFileFromNode(nodeList[i], emdProps, emdProps);
          reposUrlNode = FileUtil.getProperties(emdProps).
              getProperty("REPOSITORY_URL");
          if (reposUrlNode.equals(reposUrl)) {
            agtSidListFinal.add(sidList[i]);
            agtNodeListFinal.add(nodeList[i]);
          }
        }

      }
  }

  /**
   * Returns the first SID on the node, other than ignoreSid, for which a console is configured for
   * DB_UNIQUE_NAME; it returns null when the node has no SIDs or none qualifies.
   */
  String getDBCSid(String oracleHome, String node, String ignoreSid) {

    String host = ClusterUtil.getHostName(node);
    // ignoreSid is passed to getSids as well as tested in the loop below.
    String sids[] = ParamsManager.getSids(node, ignoreSid);

    if(oracleHome == null || oracleHome.length() == 0) {
      oracleHome =  ParamsManager.getParam("ORACLE_HOME");
    }

    // A node with no SIDs has no console SID.
    if(sids == null || sids.length == 0) {
      return null;
    }

    // sidCompare decides when a SID equals ignoreSid; a null ignoreSid excludes nothing.
    for(int i=0; i<sids.length; i++) {
      if(ignoreSid == null || !GeneralUtil.sidCompare(ignoreSid, sids[i])) {
          if(DBControlUtil.isDBConsoleConfigured(ParamsManager.getParam("DB_UNIQUE_NAME"), host, node, oracleHome)) {
                return sids[i];
          }
      }
    }


    return null;
  }

    /**
     * On a cluster, replaces the DBC node/SID lists with the nodes and SIDs whose console is
     * configured for DB_UNIQUE_NAME. Without -cluster it returns without changing anything.
     */
    void assignCurrentDBCNodeSidList(String oh) {
        // Every caller that reads the DBC lists afterwards depends on -cluster being set when it
        // calls this; otherwise the lists stay as they were.
        if (!ParamsManager.getFlag("-cluster")) {
            return;
        }

        if (oh == null || oh.length() == 0) {
            oh = ParamsManager.getParam("ORACLE_HOME");
        }

        String nodeList[] = ParamsManager.getNodeList();
        String sidList[] = ParamsManager.getSIDList();

        ArrayList tmpNodeList = new ArrayList();
        ArrayList tmpSidList = new ArrayList();

        // Discovery fills the two temporary lists in pairs from the full node/SID lists.
        DBControlUtil.getConfiguredDBCNodeSidList(nodeList,sidList,oh,tmpNodeList, tmpSidList, ParamsManager.getParam("DB_UNIQUE_NAME"));

        nodeList = new String[tmpNodeList.size()];
        sidList = new String[tmpSidList.size()];

        tmpNodeList.toArray(nodeList);
        tmpSidList.toArray(sidList);

        // The discovered lists replace the old ones completely, even when empty.
        ParamsManager.setDBCNodeList(nodeList, sidList);
    }

    /**
     * On a cluster, builds the DBC lists for a new configuration and may set EM_NODE/EM_SID to the
     * local node. Nodes are added only when dbcontrol is set, or a console exists and a central
     * agent is requested; otherwise the lists become empty.
     */
    void assignDBCNodeSidList() {
        if (!ParamsManager.getFlag("-cluster")) {
            return;
        }

        String  oh = ParamsManager.getParam("ORACLE_HOME");
        String nodeList[] = ParamsManager.getNodeList();
        String sidList[] = ParamsManager.getSIDList();

        boolean dbc = ParamsManager.getFlag("dbcontrol");
        boolean central = ParamsManager.getFlag("centralAgent");
        boolean isDbc = ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED");
        ParamsManager.getFlag("IS_CENTRAL_AGENT_RECONFIG");
        String localNode = ClusterUtil.getLocalNode(true); // current process is running on this node (not config node)

        ArrayList tmpNodeList = new ArrayList();
        ArrayList tmpSidList = new ArrayList();

        // Each node is added once, however many times it appears in the node list.
        if(dbc || (isDbc && central)) {
          for(int i=0; i<nodeList.length; i++) {

                    ClusterUtil.getHostName(nodeList[i]);
                    boolean useNode = true;
                    // A node's SID is its console-configured SID when there is one; otherwise the
                    // SID at the same index in the full list is used.
                    String sid = getDBCSid(oh, nodeList[i], null);

                    if(sid == null || sid.length() == 0) {
                      sid = sidList[i];
                    }
                    Object[] tmpStrNodeList = GeneralUtil.convertListToArray(tmpNodeList);
                    // Example: nodes [n1, n1, n2] with no console give the lists [n1, n2] and
                    // [sid0, sid2], taking each node's first position.
                    if(useNode && !GeneralUtil.isElemInList(nodeList[i], tmpStrNodeList, true)) {
                      tmpNodeList.add(nodeList[i]);
                      tmpSidList.add(sid);
                    }

          }
        }

        // use the local node as EM node if it is in the list
        Object[] tmpStrNodeList = GeneralUtil.convertListToArray(tmpNodeList);
        // When the node running this process is in the list, it becomes EM_NODE with its SID as
        // EM_SID; the match ignores case.
        int idx = GeneralUtil.indexOfList(localNode, tmpStrNodeList, true);
        if(idx != -1) {
          ParamsManager.setParam("EM_NODE", localNode);
          ParamsManager.setParam("EM_SID", (String)tmpSidList.get(idx));
        }

        nodeList = new String[tmpNodeList.size()];
        sidList = new String[tmpSidList.size()];

        m_logger.log(Level.CONFIG,
                     "DBControl NodeList: " + tmpNodeList.toString() +
                     " SidList: " + tmpSidList.toString());

        tmpNodeList.toArray(nodeList);
        tmpSidList.toArray(sidList);
        // The built lists are always stored, replacing any earlier DBC lists.
        ParamsManager.setDBCNodeList(nodeList, sidList);
    }

    /**
     * Uses ORACLE_HOME and the full node/SID lists.
     */
    String getConfiguredDBCSid(String ignoreSid) {
        String  oh = ParamsManager.getParam("ORACLE_HOME");
        String nodeList[] = ParamsManager.getNodeList();
        String sidList[] = ParamsManager.getSIDList();

        return getConfiguredDBCSid(oh, nodeList, sidList, ignoreSid);
    }

    /**
     * Returns the first SID, skipping ignoreSid, whose node's console is the one its repository
     * URL points to. It returns null for a missing home, empty lists, or when no console
     * qualifies.
     */
    String getConfiguredDBCSid(String oracleHome, String[] nodeList, String[] sidList, String ignoreSid) {
      if(oracleHome == null || oracleHome.length() == 0 || nodeList == null || nodeList.length == 0 ||
         sidList == null || sidList.length == 0) {
        return null;
      }

          for (int i = 0; i < nodeList.length; i++) {

            // Nodes and SIDs are paired by index, so the two lists must line up.
            if(ignoreSid == null || !GeneralUtil.sidCompare(ignoreSid, sidList[i])) {
              if (isDBCUpOnNode(oracleHome, nodeList[i], sidList[i])) {
                return sidList[i];
              }
            }
          }

          return null;
    }

    /**
     * On a cluster, maps each agent node to the node whose running console it shares a repository
     * URL with, and stores the map through ParamsManager.setDBCAgentMapping.
     */
    void setDBCAgentMapping() {
        if (!ParamsManager.getFlag("-cluster")) {
            return;
        }

        HashMap dbcAgentMap = new HashMap();

        // The DBC lists must already be set, since the loop reads them by index.
        String nodeList[] = ParamsManager.getDBCNodeList();
        String sidList[] = ParamsManager.getDBCSIDList();
        String oh = ParamsManager.getParam("ORACLE_HOME");
        // A console node already mapped as an agent of an earlier console is skipped.
        for (int i = 0; i < nodeList.length; i++) {
            if (dbcAgentMap.containsKey(nodeList[i])) {
                continue;
            }
            // Only consoles that are up collect agents.
            if (isDBCUpOnNode(oh, nodeList[i], sidList[i])) {
                ArrayList agtNodes = new ArrayList();
                ArrayList agtSids = new ArrayList();
                // The agents are those whose repository URL equals this console node's.
                getAgentSidsForNode(nodeList[i], sidList[i], agtSids, agtNodes);
                Iterator it = agtNodes.iterator();
                while (it.hasNext()) {
                    String key = (String)it.next();
                    // The first console to claim an agent keeps it. Example: consoles n1 and n3
                    // both matching n2 map n2 to n1.
                    if (dbcAgentMap.containsKey(key)) {
                        continue;
                    }

                    dbcAgentMap.put(key, nodeList[i]);
                }
            }
        }

        m_logger.log(Level.CONFIG, "DBControl-Agent Mapping: " + dbcAgentMap.toString());
        // The stored map may be empty when no console is up.
        ParamsManager.setDBCAgentMapping(dbcAgentMap);
    }

    /**
     * Reports whether the local console's repository URL uses https. It returns false when no
     * console is configured, when the emd properties file is missing, or when the URL is null.
     */
    boolean isDBControlSecure(String oracleHome) {
       // Check protocol scheme of repository URL
       boolean isCluster = ParamsManager.getFlag("-cluster");
       boolean isDbcSecure = false;

       // Without a configured console the answer is false and no file is read.
       if(!ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED")) {
            m_logger.log(Level.CONFIG, "DBControl not configured, hence isDbcSecure: " + isDbcSecure);
            return isDbcSecure;
       }

        String localNode = ClusterUtil.getLocalNode();
        String localHost = null;
        String localDbcSid = null;

       // A cluster takes the local node's host from ClusterUtil; a single instance uses the local
       // host directly.
       if(isCluster) {
               localHost = ClusterUtil.getHostName(localNode);
               localDbcSid = getDBCSid(oracleHome, localNode, null);
       }else {
        localHost = ParamsManager.getLocalHost();
        localDbcSid = ParamsManager.getLocalSID(false);
       }

       // The emd properties path is built from the local host and node under DB_UNIQUE_NAME.
       String emdProps = FileUtil.getStateDir(oracleHome, localHost, localNode, ParamsManager.getParam("DB_UNIQUE_NAME")) +
                            File.separator +
                              IEMCAConstants.EMD_PROPS;

       if(!(new File(emdProps)).isFile()) {
               m_logger.log(Level.CONFIG, "File: " + emdProps + " doesn't exists. isDbcSecure: " + isDbcSecure);
               return isDbcSecure;
       }

       Properties emd_props = FileUtil.getProperties(emdProps);
       String reposUrl =
           DBControlUtil.getRepositoryURL(emd_props);

       m_logger.log(Level.CONFIG, "emdProps: " + emdProps + " url: " +
                    reposUrl);

       if(reposUrl != null && reposUrl.startsWith("https")) {
         isDbcSecure = true;
       }

       m_logger.log(Level.CONFIG, " isDbcSecure: " + isDbcSecure);
       return isDbcSecure;
    }

    /**
     * Throws EMConfigException when ParamsManager rejects the password. The message is chosen from
     * the -cluster flag, not from the isCluster argument, which is only passed on.
     */
    private void validatePassword(String key, String pwd, boolean isCluster) throws EMConfigException {

        String errMsg = null;

        if(ParamsManager.getFlag("-cluster")) {
          errMsg = ResourceBundleManager.getString("INVALID_PASSWORD_RAC");
        }else {
          errMsg = ResourceBundleManager.getString("INVALID_PASSWORD");
        }

        try {
            // A false result throws the chosen message without further detail.
            if(!ParamsManager.validatePassword(key, pwd, isCluster)) {
                throw new EMConfigException(errMsg);
            }
        } catch (SQLFatalErrorException sqe) {
            // A SQLFatalErrorException keeps its message with every line separator removed, in
            // brackets after the password message, and the original exception is attached as the
            // cause. Example: "a" + separator + "b" becomes "... [ab]".
            String ls = System.getProperty("line.separator");
            String msg = sqe.getMessage().replaceAll(ls, "");
            EMConfigException emce = new EMConfigException(errMsg + " [" + msg + "]");
            emce.initCause(sqe);
            throw emce;
        }
    }

}
