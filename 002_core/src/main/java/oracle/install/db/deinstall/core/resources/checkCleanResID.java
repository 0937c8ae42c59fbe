/*
 * Supplies the deinstall check and clean messages as a ListResourceBundle, keyed by constant names
 * and built from one static two-column table. The JDK's ResourceBundle machinery calls getContents
 * when it first needs a lookup and copies the rows into its own key map, so later getString calls
 * read from that map rather than from the array. Several values are java.text.MessageFormat
 * patterns with numbered {n} placeholders, while others are plain labels, prompts or banner lines
 * with no placeholders. The keys RACDB, SIHA, SIDB, CRS, CLIENT and TG map short home-type codes
 * to display names.
 */
package oracle.install.db.deinstall.core.resources;

import java.util.ListResourceBundle;

/*
 * Resource Bundle for checkCleanResID, which contains the static
 * strings used by the deinstall check and clean operations.
 */
public class checkCleanResID extends ListResourceBundle
{
	
   /**
    * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
    * constructor, so this constructor has to stay public and take no parameters. The bundle's base
    * name is the fully qualified class name. A localized variant would be a sibling class whose
    * name adds a locale suffix such as _fr.
    */
   public checkCleanResID(){}
   
   static final Object[][] mesgKey = 
   { {"S_PING_UNKNOWN_HOST_ERR", "ping: unknown host"},
{"S_DIFF_REMOTE_NODES_ERR", "The remote nodes ''{0}'' specified differ from the set of nodes {1} detected by the tool for this cluster.  Correct the error and rerun the tool again."},
{"S_NO_LOCAL_NODE_ERR", "The set of nodes {0} specified is missing the local node {1}.  Correct the CLUSTER_NODES entry to include the local node and rerun the tool again."},
{"S_USER_EQUIVALENCE_NOT_SET_ERR", "User equivalence is not set on the node(s) ''{0}''"},
{"S_HOME_NOT_EXIST_IN_INVENTORY_MSG", "The tool has detected that the specified {0} home ''{1}'' is not registered with the current central inventory ''{2}''. If you decide to continue using the current inventory location, then note that the detach home step for this home will be an incomplete operation. Do you want to continue? [y|n]:"},
{"S_HOMES_STILL_EXISTING_MSG", "Warning : Tool has detected that there are other homes existing on the cluster that are using services from Oracle Grid Infrastructure home ''{0}''.  Make sure that all Real Application Cluster (RAC) database homes are deinstalled, before you choose to deinstall the Oracle Grid Infrastructure home.  If you choose to continue, then note that other RAC database homes will no longer function properly. Do you want to continue? [y|n]:"},
{"S_CLUSTER_NODES_PROMPT", "Specify a comma-separated list of nodes on which to perform the deinstallation task:"},
{"S_CLUSTER_NODES_DETECTED_MSG", "The tool has detected that node(s) ''{0}'' is(are) attached to the central inventory for the home ''{1}''. Do you want to continue? [y|n]:"},
{"S_MISSING_NODES_IN_INVENTORY_MSG", "The following node(s) {0}, are not attached to the central inventory {1} for the home {2}. If you choose to continue, tool will deinstall the home on nodes {3}."},
{"S_HOME_PROMPT_MSG", "Specify a valid {0} home to deinstall:"},
{"S_CLUSTERWARE_HOME_PROMPT_MSG", "Specify a valid {0} home:"},
{"S_INVENTORY_PROMPT_MSG", "Specify a valid location of central inventory for the Oracle home ''{0}'' that you want to deinstall:"},
{"S_SSH_CMD_TO_RUN_MSG", "Run ''{0} -hosts \"{1}\" -user {2}'' from the local node ''{3}'' and rerun the tool again. "},
{"S_INACTIVE_NODES_WRN_PROMPT_MSG", "Warning : Inactive nodes detected."},
{"S_INACTIVE_NODES_LIST_MSG", "Inactive nodes are {0}."},
{"S_SILENT_ORACLE_HOME", "Invalid Oracle Home. Exited from Program."},
{"S_SILENT_CLUSTERWARE_HOME", "Invalid Oracle Grid Infrastructure Home. Exited from Program."},
{"S_SILENT_PRIV_HOME_EXIST", "Make sure that all Real Application Cluster (RAC) database homes are deinstalled, before you choose to deinstall the Oracle Grid Infrastructure home. Exited from Program."},
{"S_SILENT_INVENTORY", "Invalid Central Inventory. Exited from Program."},
{"S_SILENT_CLUSTER_NODES", "Cluster Node(s) for Oracle Home is(are) not specified. Exited from Program."},
{"S_SYS_PROP_OUI", "System property 'oracle.installer.oui_loc' is not set. Please set this property before continuing the application."},
{"S_SYS_PROP_JRE", "System property 'oracle.installer.jre_loc' is not set. Please set this property before continuing the application."},
{"S_ORACLE_HOME_MSG", "Oracle Home selected for deinstall is: "},
{"S_ORACLE_HOME_TYPE_MSG", "Oracle Home type selected for deinstall is: "},
{"S_ORACLE_BASE_MSG", "Oracle Base selected for deinstall is: "},
{"S_ORACLE_HOME_CHECK_MSG", "Checking for existence of the Oracle home location "},
{"S_INVENTORY_LOC_MSG", "Inventory Location where the Oracle home registered is: "},
{"S_INVENTORY_LOC_CHECK_MSG", "Checking for existence of central inventory location "},
{"S_ON_NODES_STR", " on nodes : "},
{"S_DEINSTALL_OLD_CRS_HOME_MSG", "For complete clean up of Oracle Clusterware software from the system, deinstall the following old Oracle Clusterware home(s). Refer to Oracle Clusterware Install guide of respective release to perform the deinstallation."},
{"S_CLUSTERWARE_HOME_MSG", "Oracle Grid Infrastructure Home is: "},
{"S_CLUSTERWARE_HOME_CHECK_MSG", "Checking for existence of the Oracle Grid Infrastructure home "},
{"S_CLUSTER_NODES_MSG", "The cluster node(s) on which the Oracle home deinstallation will be performed are:"},
{"S_CLUSTER_NODES_CHECK_MSG", "The following nodes are part of this cluster: "},
{"S_LOCAL_NODE_MSG", "Local Node from where the Oracle home will be deinstalled is: "},
{"S_REMOTE_NODE_MSG", "Remote Nodes from where the Oracle home will be deinstalled are: "},
{"S_CLEAN_INSTALL_START_MSG", "## [START] Oracle install clean ##"},
{"S_CLEAN_INSTALL_END_MSG", "## [END] Oracle install clean ##"},
{"S_CLEAN_INSTALL_SUCC_MSG", "Oracle deinstall tool successfully cleaned up temporary directories."},
{"RACDB", "Oracle Real Application Cluster Database" },
{"SIHA", "Oracle Grid Infrastructure for a Standalone Server" },
{"SIDB", "Oracle Single Instance Database" },
{"CRS", "Oracle Grid Infrastructure for a Cluster" },
{"CLIENT", "Oracle Database Client" },
{"TG", "Oracle Database Gateway" },
{"S_ORACLE_HOME_NOT_EXIST_MSG", "The Oracle home specified by you doesn't exist"},
{"S_CHECK_INSTALL_START_MSG", "## [START] Install check configuration ##"},
{"S_CHECK_INSTALL_END_MSG", "## [END] Install check configuration ##"},
{"S_CLEAN_TEMPDIR", "Clean install operation removing temporary directory ''{0}'' on node ''{1}''"},
{"S_LOCAL_ONLY_MSG","Since '-local' option has been specified, the Oracle home will be deinstalled only on the local node, ''{0}'', and the global configuration will be removed."},
{"S_USER_VERIFY_HOME_VERSION","The product version number of the specified home cannot be determined. Is the product version at least {0} ({1} - yes, {2} - no)? [{2}]"},
{"S_YES_RESPONSE","y"},
{"S_NO_RESPONSE","n"},
{"S_HOME_VERSION_INVALID_ERR","The deinstall tool supports only homes with version number of ''{0}'' or greater.  The specified home does not meet this requirement."},
{"S_CHECK_INSTALL_HOME_TYPE_MSG","The deinstall tool cannot determine the home type needed to deconfigure the selected home.  Please select the type of Oracle home you are trying to deinstall."},
{"S_CHECK_INSTALL_HOME_TYPE_SIDB","Single Instance database - Enter 1"},
{"S_CHECK_INSTALL_HOME_TYPE_RACDB","Real Application Cluster database - Enter 2"},
{"S_CHECK_INSTALL_HOME_TYPE_CRS","Grid Infrastructure for a cluster - Enter 3"},
{"S_CHECK_INSTALL_HOME_TYPE_HA","Grid Infrastructure for a stand-alone server - Enter 4"},
{"S_CHECK_INSTALL_HOME_TYPE_CLIENT","Client Oracle Home - Enter 5"},
{"S_CHECK_INSTALL_HOME_TYPE_TG","Transparent Gateways Oracle Home - Enter 6"},
{"S_CHECK_INSTALL_HOME_TYPE_INVALID","Invalid home type."},
{"S_CHECK_INSTALL_INVENTORY_LOCK","Target lock not available exception while accessing oraInventory.  Stop all runInstaller processes and rerun the tool."},
{"S_CHECK_INSTALL_INVENTORY_ACCESS_FAILURE","IO Exception while accessing oraInventory.  Check permissions."},
{"S_CHECK_INSTALL_INVENTORY_DOES_NOT_EXIST","Inventory does not exist, the tool will try to find the Home Type from the paramfile or environment."},
{"S_REMOVE_ORCLFMAP_MSG","Run ''rm -rf /opt/ORCLfmap'' as root on node(s) ''{0}'' at the end of the session."},
{"S_WINPROD_COMPS_MSG", "The following Windows and .NET products will be deconfigured from the Oracle home : "},
{"S_WINPROD_SKIP_CHECK_CONFIG_MSG", "Skipping Windows and .NET products configuration check"},
{"S_WINPROD_SKIP_CLEAN_CONFIG_MSG", "Skipping Windows and .NET products configuration clean"},
{"S_CHECK_WINPROD_START_MSG", "## [START] Checking Windows and .NET products configuration ##"},
{"S_CHECK_WINPROD_END_MSG", "## [END] Checking Windows and .NET products configuration ##"},
{"S_CLEAN_WINPROD_START_MSG", "## [START] Removing Windows and .NET products configuration ##"},
{"S_CLEAN_WINPROD_END_MSG", "## [END] Removing Windows and .NET products configuration ##"},
{"S_REM_EXEC_SERVICE_NOT_RUNNING_MSG", "OracleRemExecService is not running on ''{0}''."},
{"S_RUN_WINPROD_CLEANUP_MSG", "Run the following commands manually on ''{0}'' to remove Microsoft Windows .NET components from the home."},
{"S_CHECK_CLUSTERWARE_DOWN_MSG", "\nWARNING !\nDeinstall utility has detected that Oracle Clusterware processes are not running on the local node, hence entries of Real Application Cluster Databases that are being deinstalled will not be removed from Oracle Cluster Registry (OCR). For complete deinstallation of Real Application Cluster Databases, it is recommended to run the deinstall utility with Oracle Clusterware running.\n"},
{"S_INSUFFICIENT_SPACE_ERROR_MSG", "\nError: Tool has detected insufficient temp space ''{0}'' on following node(s) :"},
{"S_INSUFFICIENT_SPACE_ERROR_DTLS","Node:''{0}''--> Actual Value:''{1}''--> Expected Value:''{2}''"},
{"S_SUFFICIENT_SPACE_CHECK_MSG", "Checking for sufficient temp space availability on node(s) : ''{0}''"}
};

/**
 * Return the mapping for the keys and their Strings of messages
 *
 */
@Override
public Object[][] getContents(){
    // This returns the shared static array itself, not a copy. ListResourceBundle calls
    // getContents once, when it first loads its lookup table, and keeps the result, so changing
    // the array's rows after that first lookup has no effect on the messages this bundle returns.
    return mesgKey;
}

}
