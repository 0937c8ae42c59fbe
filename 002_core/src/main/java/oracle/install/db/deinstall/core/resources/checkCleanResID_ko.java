package oracle.install.db.deinstall.core.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the base name plus the "_ko" suffix, so the class
 * name, the package and the public no-argument constructor (here the implicit one) must stay as
 * they are. Keys not defined here fall back to the parent bundle in the lookup chain.
 */
public class checkCleanResID_ko extends ListResourceBundle
{
  static final Object [][] mesgKey =
  {
    // S_PING_UNKNOWN_HOST_ERR: Ping: Unknown host
    {"S_PING_UNKNOWN_HOST_ERR", "\uD551: \uC54C \uC218 \uC5C6\uB294 \uD638\uC2A4\uD2B8"},
    
    // S_DIFF_REMOTE_NODES_ERR: The specified remote node '{0}' is different from the detected {1} node set for this cluster. Please correct the error and re-run the tool.
    {"S_DIFF_REMOTE_NODES_ERR", "\uC9C0\uC815\uB41C \uC6D0\uACA9 \uB178\uB4DC ''{0}''\uC740(\uB294) \uC774 \uD074\uB7EC\uC2A4\uD130\uC5D0 \uB300\uD55C \uD234\uC5D0\uC11C \uAC10\uC9C0\uB41C {1} \uB178\uB4DC \uC9D1\uD569\uACFC \uB2E4\uB985\uB2C8\uB2E4. \uC624\uB958\uB97C \uC218\uC815\uD558\uACE0 \uD234\uC744 \uC7AC\uC2E4\uD589\uD558\uC2ED\uC2DC\uC624."},

    // S_NO_LOCAL_NODE_ERR: The local node {1} is missing from the specified {0} node set. Please correct CLUSTER_NODES entry to include the local node and re-run the tool.
    {"S_NO_LOCAL_NODE_ERR", "\uC9C0\uC815\uB41C {0} \uB178\uB4DC \uC9D1\uD569\uC5D0 \uB85C\uCEEC \uB178\uB4DC {1}\uC774(\uAC00) \uB204\uB77D\uB418\uC5C8\uC2B5\uB2C8\uB2E4. CLUSTER_NODES \uD56D\uBAA9\uC744 \uC218\uC815\uD558\uC5EC \uB85C\uCEEC \uB178\uB4DC\uB97C \uD3EC\uD568\uD558\uACE0 \uD234\uC744 \uC7AC\uC2E4\uD589\uD558\uC2ED\uC2DC\uC624."},

    {"S_USER_EQUIVALENCE_NOT_SET_ERR", "''{0}'' \uB178\uB4DC\uC5D0 \uC0AC\uC6A9\uC790 equivalence\uAC00 \uC124\uC815\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."},

    // S_HOME_NOT_EXIST_IN_INVENTORY_MSG: The specified {0} home ''{1}'' does not exist in the inventory located in ''{2}''. If you continue with the current inventory location, the home teardown phase for this home is left as a manual operation. Do you wish to continue? [y|n]:
    {"S_HOME_NOT_EXIST_IN_INVENTORY_MSG", "\uC9C0\uC815\uB41C {0} \uD648 ''{1}''\uC774(\uAC00) \uD604\uC7AC \uC911\uC559 \uC778\uBCA4\uD1A0\uB9AC ''{2}''\uC5D0 \uB4F1\uB85D\uB418\uC5B4 \uC788\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uD604\uC7AC \uC778\uBCA4\uD1A0\uB9AC \uC704\uCE58\uB97C \uACC4\uC18D \uC0AC\uC6A9\uD560 \uACBD\uC6B0 \uC774 \uD648\uC5D0 \uB300\uD55C \uD648 \uBD84\uB9AC \uB2E8\uACC4\uAC00 \uBBF8\uC644\uB8CC \uC791\uC5C5\uC73C\uB85C \uB0A8\uC2B5\uB2C8\uB2E4. \uACC4\uC18D\uD558\uACA0\uC2B5\uB2C8\uAE4C? [y|n]:"},

    // S_HOMES_STILL_EXISTING_MSG: WARNING: Oracle Grid Infrastructure home ''{0}'' still has other homes in the cluster using its services. Please ensure that all Real Application Cluster database homes have been de-installed successfully before choosing to de-install this Oracle Grid Infrastructure home. If you choose to continue, other Real Application Cluster database homes will no longer function as expected. Do you wish to continue? [y|n]:
    {"S_HOMES_STILL_EXISTING_MSG", "\uACBD\uACE0: Oracle Grid Infrastructure \uD648 ''{0}''\uC758 \uC11C\uBE44\uC2A4\uB97C \uC0AC\uC6A9 \uC911\uC778 \uB2E4\uB978 \uD648\uC774 \uD074\uB7EC\uC2A4\uD130\uC5D0 \uC874\uC7AC\uD569\uB2C8\uB2E4. Oracle Grid Infrastructure \uD648 \uC124\uCE58\uB97C \uD574\uC81C\uD558\uB3C4\uB85D \uC120\uD0DD\uD558\uAE30 \uC804\uC5D0 \uBAA8\uB4E0 RAC(Real Application Cluster) \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uD648 \uC124\uCE58\uAC00 \uD574\uC81C\uB418\uC5C8\uB294\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624. \uACC4\uC18D\uD558\uB3C4\uB85D \uC120\uD0DD\uD558\uBA74 \uB2E4\uB978 RAC \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uD648\uC774 \uB354 \uC774\uC0C1 \uC81C\uB300\uB85C \uC791\uB3D9\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uACC4\uC18D\uD558\uACA0\uC2B5\uB2C8\uAE4C? [y|n]:"},

    // S_CLUSTER_NODES_PROMPT: Please enter a comma-separated list of nodes on which to perform the de-install operation.
    {"S_CLUSTER_NODES_PROMPT", "\uC124\uCE58 \uD574\uC81C \uC791\uC5C5\uC744 \uC218\uD589\uD560 \uB178\uB4DC\uB97C \uCF64\uB9C8\uB85C \uAD6C\uBD84\uB41C \uBAA9\uB85D\uC73C\uB85C \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624."},

    // S_CLUSTER_NODES_DETECTED_MSG: The detected nodes from this cluster to de-install the ''{1}'' home are ''{0}''. Do you wish to continue? [y|n]:
    {"S_CLUSTER_NODES_DETECTED_MSG", "\uD234\uC5D0\uC11C ''{0}'' \uB178\uB4DC\uAC00 ''{1}'' \uD648\uC5D0 \uB300\uD55C \uC911\uC559 \uC778\uBCA4\uD1A0\uB9AC\uC5D0 \uC5F0\uACB0\uB418\uC5B4 \uC788\uB294 \uAC83\uC73C\uB85C \uAC10\uC9C0\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uACC4\uC18D\uD558\uACA0\uC2B5\uB2C8\uAE4C? [y|n]:"},

    // S_MISSING_NODES_IN_INVENTORY_MSG: The following nodes {0} are not attached to the central inventory {1} for the {2} home. If you continue only the {3} nodes will be de-installed.
    {"S_MISSING_NODES_IN_INVENTORY_MSG", "\uB2E4\uC74C \uB178\uB4DC {0}\uC774(\uAC00) {2} \uD648\uC758 \uC911\uC559 \uC778\uBCA4\uD1A0\uB9AC {1}\uC5D0 \uC5F0\uACB0\uB418\uC5B4 \uC788\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uACC4\uC18D\uD558\uB3C4\uB85D \uC120\uD0DD\uD558\uBA74 {3} \uB178\uB4DC\uC5D0\uC11C \uD648 \uC124\uCE58\uAC00 \uD574\uC81C\uB429\uB2C8\uB2E4."},

    // S_HOME_PROMPT_MSG: Please specify an appropriate {0} home from the following to de-install
    {"S_HOME_PROMPT_MSG", "\uC124\uCE58 \uD574\uC81C\uD560 \uC801\uD569\uD55C {0} \uD648\uC744 \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624."},

    {"S_CLUSTERWARE_HOME_PROMPT_MSG", "\uC801\uD569\uD55C {0} \uD648 \uC9C0\uC815:"},

    // S_INVENTORY_PROMPT_MSG: Please enter a valid location for the central inventory associated with the Oracle home ''{0}'' to be de-installed.
    {"S_INVENTORY_PROMPT_MSG", "\uC124\uCE58 \uD574\uC81C\uD560 Oracle \uD648 ''{0}''\uC5D0 \uB300\uD55C \uC911\uC559 \uC778\uBCA4\uD1A0\uB9AC\uC758 \uC801\uD569\uD55C \uC704\uCE58\uB97C \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624."},

    // S_SSH_CMD_TO_RUN_MSG: Run ''{0} -hosts \"{1}\" -user {2}'' on the local node ''{3}'' and re-run the tool.
    {"S_SSH_CMD_TO_RUN_MSG", "\uB85C\uCEEC \uB178\uB4DC ''{3}''\uC5D0\uC11C ''{0} -hosts \"{1}\" -user {2}''\uC744(\uB97C) \uC2E4\uD589\uD558\uACE0 \uD234\uC744 \uC7AC\uC2E4\uD589\uD558\uC2ED\uC2DC\uC624."},

    // S_INACTIVE_NODES_WRN_PROMPT_MSG: WARNING: Inactive nodes detected.
    {"S_INACTIVE_NODES_WRN_PROMPT_MSG", "\uACBD\uACE0: \uBE44\uD65C\uC131 \uB178\uB4DC\uAC00 \uAC10\uC9C0\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},

    // S_INACTIVE_NODES_LIST_MSG: The inactive nodes are {0}.
    {"S_INACTIVE_NODES_LIST_MSG", "\uBE44\uD65C\uC131 \uB178\uB4DC\uB294 {0}\uC785\uB2C8\uB2E4."},

    // S_SILENT_ORACLE_HOME: Invalid Oracle home. Exiting the program.
    {"S_SILENT_ORACLE_HOME", "\uBD80\uC801\uD569\uD55C Oracle \uD648\uC785\uB2C8\uB2E4. \uD504\uB85C\uADF8\uB7A8\uC744 \uC885\uB8CC\uD569\uB2C8\uB2E4."},

    // S_SILENT_CLUSTERWARE_HOME: Invalid Oracle Grid Infrastructure home. Exiting the program.
    {"S_SILENT_CLUSTERWARE_HOME", "\uBD80\uC801\uD569\uD55C Oracle Grid Infrastructure \uD648\uC785\uB2C8\uB2E4. \uD504\uB85C\uADF8\uB7A8\uC744 \uC885\uB8CC\uD569\uB2C8\uB2E4."},

    // S_SILENT_PRIV_HOME_EXIST: Please ensure that all Real Application Cluster database homes have been de-installed successfully before choosing to de-install Oracle Grid Infrastructure home. Exiting the process.
    {"S_SILENT_PRIV_HOME_EXIST", "Oracle Grid Infrastructure \uD648 \uC124\uCE58\uB97C \uD574\uC81C\uD558\uB3C4\uB85D \uC120\uD0DD\uD558\uAE30 \uC804\uC5D0 \uBAA8\uB4E0 RAC(Real Application Cluster) \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uD648 \uC124\uCE58\uAC00 \uD574\uC81C\uB418\uC5C8\uB294\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624. \uD504\uB85C\uADF8\uB7A8\uC744 \uC885\uB8CC\uD588\uC2B5\uB2C8\uB2E4."},

    // S_SILENT_INVENTORY: Invalid central inventory. Exiting the program.
    {"S_SILENT_INVENTORY", "\uBD80\uC801\uD569\uD55C \uC911\uC559 \uC778\uBCA4\uD1A0\uB9AC\uC785\uB2C8\uB2E4. \uD504\uB85C\uADF8\uB7A8\uC744 \uC885\uB8CC\uD569\uB2C8\uB2E4."},

    // S_SILENT_CLUSTER_NODES: Cluster nodes have not been specified for the Oracle home. Exiting the process.
    {"S_SILENT_CLUSTER_NODES", "Oracle \uD648\uC5D0 \uB300\uD55C \uD074\uB7EC\uC2A4\uD130 \uB178\uB4DC\uAC00 \uC9C0\uC815\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. \uD504\uB85C\uADF8\uB7A8\uC744 \uC885\uB8CC\uD569\uB2C8\uB2E4."},

    // S_SYS_PROP_OUI: System property 'oracle.installer.oui_loc' is not set. Please set this property before continuing with the application program.
    {"S_SYS_PROP_OUI", "\uC2DC\uC2A4\uD15C \uC18D\uC131 'oracle.installer.oui_loc'\uAC00 \uC124\uC815\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. \uC751\uC6A9 \uD504\uB85C\uADF8\uB7A8\uC744 \uACC4\uC18D\uD558\uAE30 \uC804\uC5D0 \uC774 \uC18D\uC131\uC744 \uC124\uC815\uD558\uC2ED\uC2DC\uC624."},

    // S_SYS_PROP_JRE: System property 'oracle.installer.jre_loc' is not set. Please set this property before continuing with the application program.
    {"S_SYS_PROP_JRE", "\uC2DC\uC2A4\uD15C \uC18D\uC131 'oracle.installer.jre_loc'\uAC00 \uC124\uC815\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. \uC751\uC6A9 \uD504\uB85C\uADF8\uB7A8\uC744 \uACC4\uC18D\uD558\uAE30 \uC804\uC5D0 \uC774 \uC18D\uC131\uC744 \uC124\uC815\uD558\uC2ED\uC2DC\uC624."},

    // S_ORACLE_HOME_MSG: Oracle Home selected for de-install: 
    {"S_ORACLE_HOME_MSG", "\uC124\uCE58 \uD574\uC81C\uB97C \uC704\uD574 \uC120\uD0DD\uB41C Oracle \uD648: "},
    
    // S_ORACLE_HOME_TYPE_MSG: Oracle Home type selected for de-install: 
    {"S_ORACLE_HOME_TYPE_MSG", "\uC124\uCE58 \uD574\uC81C\uB97C \uC704\uD574 \uC120\uD0DD\uB41C Oracle \uD648 \uC720\uD615: "},

    // S_ORACLE_BASE_MSG: Oracle Base selected for de-install: 
    {"S_ORACLE_BASE_MSG", "\uC124\uCE58 \uD574\uC81C\uB97C \uC704\uD574 \uC120\uD0DD\uB41C Oracle \uAE30\uBCF8 \uC704\uCE58: "},

    // S_ORACLE_HOME_CHECK_MSG: Checking existence of the Oracle home location
    {"S_ORACLE_HOME_CHECK_MSG", "Oracle \uD648 \uC704\uCE58\uC758 \uC874\uC7AC \uC5EC\uBD80\uB97C \uD655\uC778\uD558\uB294 \uC911"},

    // S_INVENTORY_LOC_MSG: Inventory Location where the Oracle home registered:
    {"S_INVENTORY_LOC_MSG", "\uB4F1\uB85D\uB41C Oracle \uD648\uC774 \uC788\uB294 \uC778\uBCA4\uD1A0\uB9AC \uC704\uCE58: "},

    // S_INVENTORY_LOC_CHECK_MSG: Checking existence of the inventory location
    {"S_INVENTORY_LOC_CHECK_MSG", "\uC911\uC559 \uC778\uBCA4\uD1A0\uB9AC \uC704\uCE58\uC758 \uC874\uC7AC \uC5EC\uBD80\uB97C \uD655\uC778\uD558\uB294 \uC911"},

    // S_ON_NODES_STR: " on Nodes: "
    {"S_ON_NODES_STR", " \uB178\uB4DC: "},

    {"S_DEINSTALL_OLD_CRS_HOME_MSG", "Oracle Clusterware \uC18C\uD504\uD2B8\uC6E8\uC5B4\uB97C \uC2DC\uC2A4\uD15C\uC5D0\uC11C \uC644\uC804\uD788 \uC9C0\uC6B0\uB824\uBA74 \uB2E4\uC74C\uACFC \uAC19\uC740 \uC774\uC804 Oracle Clusterware \uD648\uC744 \uC124\uCE58 \uD574\uC81C\uD558\uC2ED\uC2DC\uC624. \uC124\uCE58 \uD574\uC81C\uB97C \uC218\uD589\uD558\uB824\uBA74 \uAC01 \uB9B4\uB9AC\uC2A4\uC758 Oracle Clusterware \uC124\uCE58 \uC124\uBA85\uC11C\uB97C \uCC38\uC870\uD558\uC2ED\uC2DC\uC624."},

    // S_CLUSTERWARE_HOME_MSG: Oracle Grid Infrastructure Home:
    {"S_CLUSTERWARE_HOME_MSG", "Oracle Grid Infrastructure \uD648: "},

    // S_CLUSTERWARE_HOME_CHECK_MSG: Checking existence of the Oracle Grid Infrastructure home
    {"S_CLUSTERWARE_HOME_CHECK_MSG", "Oracle Grid Infrastructure \uD648\uC758 \uC874\uC7AC \uC5EC\uBD80\uB97C \uD655\uC778\uD558\uB294 \uC911"},

    // S_CLUSTER_NODES_MSG: Cluster Nodes where the Oracle home will be de-installed:
    {"S_CLUSTER_NODES_MSG", "Oracle \uD648 \uC124\uCE58 \uD574\uC81C\uAC00 \uC218\uD589\uB420 \uD074\uB7EC\uC2A4\uD130 \uB178\uB4DC:"},

    // S_CLUSTER_NODES_CHECK_MSG: Nodes that belong to this cluster: 
    {"S_CLUSTER_NODES_CHECK_MSG", "\uC774 \uD074\uB7EC\uC2A4\uD130\uC5D0 \uC18D\uD55C \uB178\uB4DC: "},

    // S_LOCAL_NODE_MSG: Local node where the Oracle home will be de-installed: 
    {"S_LOCAL_NODE_MSG", "Oracle \uD648 \uC124\uCE58\uAC00 \uD574\uC81C\uB420 \uB85C\uCEEC \uB178\uB4DC: "},

    // S_REMOTE_NODE_MSG: Remote nodes where the Oracle home will be de-installed: 
    {"S_REMOTE_NODE_MSG", "Oracle \uD648 \uC124\uCE58\uAC00 \uD574\uC81C\uB420 \uC6D0\uACA9 \uB178\uB4DC: "},

    // S_CLEAN_INSTALL_START_MSG: ## [START] De-install configuration ##
    {"S_CLEAN_INSTALL_START_MSG", "## [\uC2DC\uC791] Oracle \uC124\uCE58 \uC9C0\uC6B0\uAE30 ##"},

    // S_CLEAN_INSTALL_END_MSG: ## [END] De-install configuration ##
    {"S_CLEAN_INSTALL_END_MSG", "## [\uC885\uB8CC] Oracle \uC124\uCE58 \uC9C0\uC6B0\uAE30 ##"},

    // S_CLEAN_INSTALL_SUCC_MSG: De-install tool successfully cleaned up temporary directories.
    {"S_CLEAN_INSTALL_SUCC_MSG", "Oracle \uC124\uCE58 \uD574\uC81C \uD234\uC774 \uC784\uC2DC \uB514\uB809\uD1A0\uB9AC\uB97C \uC131\uACF5\uC801\uC73C\uB85C \uC815\uB9AC\uD588\uC2B5\uB2C8\uB2E4."},

    // RACDB: Oracle Real Application Cluster Database
    {"RACDB", "Oracle Real Application Cluster \uB370\uC774\uD130\uBCA0\uC774\uC2A4"},

    // SIHA: Oracle Grid Infrastructure for a Standalone Server
    {"SIHA", "\uB3C5\uB9BD\uD615 \uC11C\uBC84\uC6A9 Oracle Grid Infrastructure"},

    // SIDB: Oracle Single Instance Database
    {"SIDB", "Oracle \uB2E8\uC77C \uC778\uC2A4\uD134\uC2A4 \uB370\uC774\uD130\uBCA0\uC774\uC2A4"},

    // CRS: Oracle Grid Infrastructure for a Cluster
    {"CRS", "\uD074\uB7EC\uC2A4\uD130\uC6A9 Oracle Grid Infrastructure"},

    // CLIENT: Oracle Database Client
    {"CLIENT", "Oracle Database \uD074\uB77C\uC774\uC5B8\uD2B8"},

    // TG: Oracle Database Gateway
    {"TG", "Oracle Database \uAC8C\uC774\uD2B8\uC6E8\uC774"},

    // S_ORACLE_HOME_NOT_EXIST_MSG: The Oracle home specified does not exist.
    {"S_ORACLE_HOME_NOT_EXIST_MSG", "\uC9C0\uC815\uD55C Oracle \uD648\uC774 \uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
    
    // S_CHECK_INSTALL_START_MSG: ## [START] Checking installation configuration ##
    {"S_CHECK_INSTALL_START_MSG", "## [\uC2DC\uC791] \uC124\uCE58 \uD655\uC778 \uAD6C\uC131 ##"},

    // S_CHECK_INSTALL_END_MSG: ## [END] Checking installation configuration ##
    {"S_CHECK_INSTALL_END_MSG", "## [\uC885\uB8CC] \uC124\uCE58 \uD655\uC778 \uAD6C\uC131 ##"},

    {"S_CLEAN_TEMPDIR", "''{1}'' \uB178\uB4DC\uC5D0\uC11C \uC784\uC2DC \uB514\uB809\uD1A0\uB9AC ''{0}''\uC744(\uB97C) \uC81C\uAC70\uD558\uB294 \uC124\uCE58 \uC791\uC5C5 \uC815\uB9AC"},

    {"S_LOCAL_ONLY_MSG", "''-local'' \uC635\uC158\uC774 \uC9C0\uC815\uB418\uC5C8\uC73C\uBBC0\uB85C Oracle \uD648\uC774 \uB85C\uCEEC \uB178\uB4DC ''{0}''\uC5D0\uC11C\uB9CC \uC124\uCE58 \uD574\uC81C\uB418\uACE0 \uC804\uC5ED \uAD6C\uC131\uC774 \uC81C\uAC70\uB429\uB2C8\uB2E4."},

    // S_USER_VERIFY_HOME_VERSION: The product version information for the specified home can't be verified. Do you want to continue and assume that the product version is atleast {0} ({1} - yes, {2} - no)? [{2}]
    {"S_USER_VERIFY_HOME_VERSION", "\uC9C0\uC815\uB41C \uD648\uC758 \uC81C\uD488 \uBC84\uC804 \uBC88\uD638\uB97C \uD655\uC778\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uC81C\uD488 \uBC84\uC804\uC774 \uCD5C\uC18C\uD55C {0}\uC785\uB2C8\uAE4C({1} - \uC608, {2} - \uC544\uB2C8\uC624)? [{2}]"},
    
    {"S_YES_RESPONSE", "y"},

    {"S_NO_RESPONSE", "n"},

    {"S_HOME_VERSION_INVALID_ERR", "\uC124\uCE58 \uD574\uC81C \uD234\uC740 \uBC84\uC804 \uBC88\uD638\uAC00 ''{0}'' \uC774\uC0C1\uC778 \uD648\uB9CC \uC9C0\uC6D0\uD569\uB2C8\uB2E4. \uC9C0\uC815\uB41C \uD648\uC740 \uC774 \uC694\uAD6C \uC0AC\uD56D\uC744 \uCDA9\uC871\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},

    // S_CHECK_INSTALL_HOME_TYPE_MSG: Could not identify the home type required to determine the list of component(s) to de-install using the de-install tool for the home chosen. Select the Oracle home type for which to attempt de-install
    {"S_CHECK_INSTALL_HOME_TYPE_MSG", "\uC124\uCE58 \uD574\uC81C \uD234\uC774 \uC120\uD0DD\uD55C \uD648\uC758 \uAD6C\uC131\uC744 \uD574\uC81C\uD558\uB294 \uB370 \uD544\uC694\uD55C \uD648 \uC720\uD615\uC744 \uD655\uC778\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uC124\uCE58 \uD574\uC81C\uB97C \uC2DC\uB3C4\uD560 Oracle \uD648 \uC720\uD615\uC744 \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624."},

    // S_CHECK_INSTALL_HOME_TYPE_SIDB: Single Instance Database - 1 Input
    {"S_CHECK_INSTALL_HOME_TYPE_SIDB", "\uB2E8\uC77C \uC778\uC2A4\uD134\uC2A4 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 - 1 \uC785\uB825"},

    // S_CHECK_INSTALL_HOME_TYPE_RACDB: Real Application Cluster Database - 2 Input
    {"S_CHECK_INSTALL_HOME_TYPE_RACDB", "Real Application Cluster \uB370\uC774\uD130\uBCA0\uC774\uC2A4 - 2 \uC785\uB825"},

    // S_CHECK_INSTALL_HOME_TYPE_CRS: Grid Infrastructure for Cluster - 3 Input
    {"S_CHECK_INSTALL_HOME_TYPE_CRS", "\uD074\uB7EC\uC2A4\uD130\uC6A9 Grid Infrastructure - 3 \uC785\uB825"},

    // S_CHECK_INSTALL_HOME_TYPE_HA: Grid Infrastructure for a Standalone Server - 4 Input
    {"S_CHECK_INSTALL_HOME_TYPE_HA", "\uB3C5\uB9BD\uD615 \uC11C\uBC84\uC6A9 Grid Infrastructure - 4 \uC785\uB825"},

    // S_CHECK_INSTALL_HOME_TYPE_CLIENT: Client Oracle Home - 5 Input
    {"S_CHECK_INSTALL_HOME_TYPE_CLIENT", "Client Oracle \uD648 - 5 \uC785\uB825"},

    // S_CHECK_INSTALL_HOME_TYPE_TG: Transparent Gateways Oracle Home - 6 Input
    {"S_CHECK_INSTALL_HOME_TYPE_TG", "Transparent Gateways Oracle \uD648 - 6 \uC785\uB825"},

    // S_CHECK_INSTALL_HOME_TYPE_INVALID: Invalid home type.
    {"S_CHECK_INSTALL_HOME_TYPE_INVALID", "\uBD80\uC801\uD569\uD55C \uD648 \uC720\uD615\uC785\uB2C8\uB2E4."},

    // S_CHECK_INSTALL_INVENTORY_LOCK: An exception occurred while accessing the oraInventory which may be locked for use by the target. Please stop all runInstaller processes and re-run the tool.
    {"S_CHECK_INSTALL_INVENTORY_LOCK", "oraInventory\uC5D0 \uC561\uC138\uC2A4\uD558\uB294 \uC911 \uB300\uC0C1\uC774 \uC7A0\uACA8 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uB294 \uC608\uC678 \uC0AC\uD56D\uC774 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uBAA8\uB4E0 runInstaller \uD504\uB85C\uC138\uC2A4\uB97C \uC911\uC9C0\uD558\uACE0 \uD234\uC744 \uC7AC\uC2E4\uD589\uD558\uC2ED\uC2DC\uC624."},

    // S_CHECK_INSTALL_INVENTORY_ACCESS_FAILURE: An IO exception occurred while accessing the oraInventory. Check the permissions.
    {"S_CHECK_INSTALL_INVENTORY_ACCESS_FAILURE", "oraInventory\uC5D0 \uC561\uC138\uC2A4\uD558\uB294 \uC911 IO \uC608\uC678 \uC0AC\uD56D\uC774 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uAD8C\uD55C\uC744 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."},

    // S_CHECK_INSTALL_INVENTORY_DOES_NOT_EXIST: Inventory did not exist, so tool is trying to find the home type from the paramfile or environment.
    {"S_CHECK_INSTALL_INVENTORY_DOES_NOT_EXIST", "\uC778\uBCA4\uD1A0\uB9AC\uAC00 \uC874\uC7AC\uD558\uC9C0 \uC54A\uC73C\uBBC0\uB85C \uD234\uC774 paramfile \uB610\uB294 \uD658\uACBD\uC5D0\uC11C \uD648 \uC720\uD615 \uCC3E\uAE30\uB97C \uC2DC\uB3C4\uD569\uB2C8\uB2E4."},

    {"S_REMOVE_ORCLFMAP_MSG", "\uC138\uC158 \uC885\uB8CC \uC2DC ''{0}'' \uB178\uB4DC\uC5D0\uC11C \uB8E8\uD2B8\uB85C ''rm -rf /opt/ORCLfmap''\uB97C \uC2E4\uD589\uD558\uC2ED\uC2DC\uC624."},

    // S_WINPROD_COMPS_MSG : Following Windows and .NET products are configured and will be deconfigured from Oracle home.
    {"S_WINPROD_COMPS_MSG", "\uB2E4\uC74C Windows \uBC0F .NET \uC81C\uD488\uC774 Oracle \uD648\uC5D0\uC11C \uAD6C\uC131 \uD574\uC81C\uB429\uB2C8\uB2E4."},

    // S_WINPROD_SKIP_CHECK_CONFIG_MSG : Skipping Windows and .NET Configuration check 
    {"S_WINPROD_SKIP_CHECK_CONFIG_MSG", "Windows \uBC0F .NET \uC81C\uD488 \uAD6C\uC131 \uAC80\uC0AC\uB97C \uAC74\uB108 \uB6F0\uB294 \uC911"},
    
    // S_WINPROD_SKIP_CLEAN_CONFIG_MSG : Skipping Windows and .NET Products Configuration Cleanup
    {"S_WINPROD_SKIP_CLEAN_CONFIG_MSG", "Windows \uBC0F .NET \uC81C\uD488 \uAD6C\uC131 \uC815\uB9AC\uB97C \uAC74\uB108 \uB6F0\uB294 \uC911"},

    // S_CHECK_WINPROD_START_MSG : ## [START] Checking Windows and .NET products configuration ##
    {"S_CHECK_WINPROD_START_MSG", "## [\uC2DC\uC791] Windows \uBC0F .NET \uC81C\uD488 \uAD6C\uC131 \uD655\uC778 \uC911 ##"},
    
    // S_CHECK_WINPROD_END_MSG : ## [END] Checking Windows and .NET products configuration ##
    {"S_CHECK_WINPROD_END_MSG", "## [\uC885\uB8CC] Windows \uBC0F .NET \uC81C\uD488 \uAD6C\uC131 \uD655\uC778 \uC911 ##"},

    // S_CLEAN_WINPROD_START_MSG : ## [START] Cleaning Windows and .NET products configuration ##
    {"S_CLEAN_WINPROD_START_MSG", "## [\uC2DC\uC791] Windows \uBC0F .NET \uC81C\uD488 \uAD6C\uC131 \uC81C\uAC70 \uC911 ##"},

    // S_CLEAN_WINPROD_END_MSG : ## [END] Cleaning Windows and .NET products configuration ##
    {"S_CLEAN_WINPROD_END_MSG","## [\uC885\uB8CC] Windows \uBC0F .NET \uC81C\uD488 \uAD6C\uC131 \uC81C\uAC70 \uC911 ##"},

    // S_REM_EXEC_SERVICE_NOT_RUNNING_MSG : OracleRemExecService is not running on ''{0}''.
    {"S_REM_EXEC_SERVICE_NOT_RUNNING_MSG", "OracleRemExecService\uAC00 ''{0}''\uC5D0\uC11C \uC2E4\uD589 \uC911\uC774 \uC544\uB2D9\uB2C8\uB2E4."},

    // S_RUN_WINPROD_CLEANUP_MSG : To remove Microsoft Windows .NET Configuration elements from the Home please manually execute the following command from ''{0}''.
    {"S_RUN_WINPROD_CLEANUP_MSG", "Microsoft Windows .NET \uAD6C\uC131 \uC694\uC18C\uB97C \uD648\uC5D0\uC11C \uC81C\uAC70\uD558\uB824\uBA74 \uB2E4\uC74C \uBA85\uB839\uC744 ''{0}''\uC5D0\uC11C \uC218\uB3D9\uC73C\uB85C \uC2E4\uD589\uD558\uC2ED\uC2DC\uC624."},
    
    {"S_CHECK_CLUSTERWARE_DOWN_MSG", "\n\uACBD\uACE0!\nOracle Clusterware \uD504\uB85C\uC138\uC2A4\uAC00 \uB85C\uCEEC \uB178\uB4DC\uC5D0\uC11C \uC2E4\uD589 \uC911\uC774 \uC544\uB2C8\uBBC0\uB85C \uC124\uCE58 \uD574\uC81C\uD558\uB294 Real Application Cluster \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC758 \uD56D\uBAA9\uC774 OCR(Oracle Cluster Registry)\uC5D0\uC11C \uC81C\uAC70\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. Real Application Cluster \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC758 \uC644\uC804\uD55C \uC124\uCE58 \uD574\uC81C\uB97C \uC704\uD574\uC11C\uB294 Oracle Clusterware\uAC00 \uC2E4\uD589 \uC911\uC77C \uB54C \uC124\uCE58 \uD574\uC81C \uC720\uD2F8\uB9AC\uD2F0\uB97C \uC2E4\uD589\uD560 \uAC83\uC744 \uAD8C\uC7A5\uD569\uB2C8\uB2E4.\n"},
    
    // S_INSUFFICIENT_SPACE_ERROR_MSG: Error: Insufficient temporary space ''{0}'' on the following nodes:
    {"S_INSUFFICIENT_SPACE_ERROR_MSG", "\n\uC624\uB958: \uB2E4\uC74C \uB178\uB4DC\uC5D0 \uBD80\uC871\uD55C \uC784\uC2DC \uACF5\uAC04 ''{0}'':"},

    // S_INSUFFICIENT_SPACE_ERROR_DTLS: Node:''{0}''--> Actual value:''{1}''--> Required value:''{2}''
    {"S_INSUFFICIENT_SPACE_ERROR_DTLS", "\uB178\uB4DC:''{0}''--> \uC2E4\uC81C \uAC12:''{1}''--> \uD544\uC694\uD55C \uAC12:''{2}''"},

    // S_SUFFICIENT_SPACE_CHECK_MSG: Checking if sufficient temporary space is available on nodes: ''{0}'' 
    {"S_SUFFICIENT_SPACE_CHECK_MSG", "\uB178\uB4DC\uC5D0 \uCDA9\uBD84\uD55C \uC784\uC2DC \uACF5\uAC04\uC744 \uC0AC\uC6A9\uD560 \uC218 \uC788\uB294\uC9C0 \uD655\uC778\uD558\uB294 \uC911: ''{0}''"}
  };

  /**
   * ListResourceBundle calls this, not the code that reads messages; that code goes through
   * getString or getObject with a key.
   */
  @Override
  public Object[][] getContents()
  {
    // This returns the shared static array itself, not a copy. ListResourceBundle reads it only
    // once, on the first key lookup, into its own table, so later changes to the array are not
    // seen by this instance.
    return mesgKey;
  }
}
