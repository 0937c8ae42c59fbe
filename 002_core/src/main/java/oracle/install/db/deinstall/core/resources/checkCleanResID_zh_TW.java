/*
 * Supplies a fixed table of localized message texts, keyed by identifier strings, for the
 * deinstall checks to fetch at run time. The class works through the standard ResourceBundle
 * machinery. ResourceBundle.getBundle picks this class for a zh_TW locale by the suffix of its
 * name. ListResourceBundle then calls getContents to fill its lookup table from the one static
 * array. After that, lookups match keys exactly, including case. A key missing here is sought in
 * the parent bundle, if one is set, and getString throws MissingResourceException when no bundle
 * in the chain holds it.
 */
package oracle.install.db.deinstall.core.resources;

import java.util.ListResourceBundle;

/**
 * The class keeps no state apart from the static table and has no constructor code, so its
 * implicit public no-argument constructor is the one getBundle uses to create it. It must stay
 * public and keep the "_zh_TW" suffix after the base name. Otherwise getBundle cannot find or
 * create it for that locale and moves on to a less specific candidate.
 */
public class checkCleanResID_zh_TW extends ListResourceBundle 
{
    static final Object[][] mesgKey = {{"S_PING_UNKNOWN_HOST_ERR", "\u5075\u6E2C: \u4E0D\u660E\u7684\u4E3B\u6A5F"},
                new Object[]{"S_DIFF_REMOTE_NODES_ERR", "\u6307\u5B9A\u7684\u9060\u7AEF\u7BC0\u9EDE ''{0}'' \u548C\u6B64\u53E2\u96C6\u7684\u5DE5\u5177\u5075\u6E2C\u5230\u7684\u4E00\u7D44\u7BC0\u9EDE {1} \u4E0D\u540C.  \u8ACB\u66F4\u6B63\u932F\u8AA4, \u7136\u5F8C\u91CD\u65B0\u57F7\u884C\u8A72\u5DE5\u5177."},
                new Object[]{"S_NO_LOCAL_NODE_ERR", "\u6307\u5B9A\u7684\u4E00\u7D44\u7BC0\u9EDE {0} \u907A\u6F0F\u672C\u6A5F\u7BC0\u9EDE {1}.  \u8ACB\u66F4\u6B63 CLUSTER_NODES \u9805\u76EE, \u4F7F\u5176\u5305\u62EC\u672C\u6A5F\u7BC0\u9EDE, \u7136\u5F8C\u91CD\u65B0\u57F7\u884C\u5DE5\u5177."},
                new Object[]{"S_USER_EQUIVALENCE_NOT_SET_ERR", "\u7BC0\u9EDE ''{0}'' \u4E0A\u672A\u8A2D\u5B9A\u4F7F\u7528\u8005\u7B49\u5316"},
                new Object[]{"S_HOME_NOT_EXIST_IN_INVENTORY_MSG", "\u5DE5\u5177\u5075\u6E2C\u5230\u6307\u5B9A\u7684 {0} \u672C\u4F4D\u76EE\u9304 ''{1}'' \u672A\u5728\u76EE\u524D\u7684\u4E3B\u8981\u7522\u54C1\u76EE\u9304 ''{2}'' \u8A3B\u518A. \u5982\u679C\u60A8\u6C7A\u5B9A\u7E7C\u7E8C\u4F7F\u7528\u76EE\u524D\u7684\u7522\u54C1\u76EE\u9304\u4F4D\u7F6E, \u90A3\u9EBC, \u8ACB\u6CE8\u610F, \u6B64\u672C\u4F4D\u76EE\u9304\u7684\u5207\u96E2\u672C\u4F4D\u76EE\u9304\u6B65\u9A5F\u5C07\u6703\u662F\u4E0D\u5B8C\u5168\u7684\u4F5C\u696D. \u8981\u7E7C\u7E8C\u55CE? [y|n]:"},
                new Object[]{"S_HOMES_STILL_EXISTING_MSG", "\u8B66\u544A: \u5DE5\u5177\u5075\u6E2C\u5230\u53E2\u96C6\u4E2D\u6709\u5176\u4ED6\u672C\u4F4D\u76EE\u9304\u6B63\u5728\u4F7F\u7528 Oracle Grid Infrastructure \u672C\u4F4D\u76EE\u9304 ''{0}'' \u4E2D\u7684\u670D\u52D9.  \u9078\u64C7\u89E3\u9664\u5B89\u88DD Oracle Grid Infrastructure \u672C\u4F4D\u76EE\u9304\u4E4B\u524D, \u8ACB\u78BA\u5B9A\u5148\u5C07\u6240\u6709 Real Application Cluster (RAC) \u8CC7\u6599\u5EAB\u672C\u4F4D\u76EE\u9304\u89E3\u9664\u5B89\u88DD.  \u5982\u679C\u60A8\u9078\u64C7\u7E7C\u7E8C, \u90A3\u9EBC, \u8ACB\u6CE8\u610F, \u5176\u4ED6 RAC \u8CC7\u6599\u5EAB\u672C\u4F4D\u76EE\u9304\u5C07\u7121\u6CD5\u6B63\u5E38\u904B\u4F5C. \u8981\u7E7C\u7E8C\u55CE? [y|n]:"},
                new Object[]{"S_CLUSTER_NODES_PROMPT", "\u6307\u5B9A\u8981\u57F7\u884C\u89E3\u9664\u5B89\u88DD\u5DE5\u4F5C\u7684\u7BC0\u9EDE\u6E05\u55AE (\u4F7F\u7528\u9017\u865F\u5340\u9694):"},
                new Object[]{"S_CLUSTER_NODES_DETECTED_MSG", "\u5DE5\u5177\u5075\u6E2C\u5230\u7BC0\u9EDE ''{0}'' \u9023\u9644\u81F3\u672C\u4F4D\u76EE\u9304 ''{1}'' \u7684\u4E3B\u8981\u7522\u54C1\u76EE\u9304. \u8981\u7E7C\u7E8C\u55CE? [y|n]:"},
                new Object[]{"S_MISSING_NODES_IN_INVENTORY_MSG", "\u4E0B\u5217\u7BC0\u9EDE {0} \u672A\u9023\u9644\u5230\u672C\u4F4D\u76EE\u9304 {2} \u7684\u4E3B\u8981\u7522\u54C1\u76EE\u9304 {1}. \u5982\u679C\u60A8\u9078\u64C7\u7E7C\u7E8C, \u5DE5\u5177\u5C07\u6703\u89E3\u9664\u5B89\u88DD\u7BC0\u9EDE {3} \u4E0A\u7684\u672C\u4F4D\u76EE\u9304."},
                new Object[]{"S_HOME_PROMPT_MSG", "\u6307\u5B9A\u4E00\u500B\u8981\u89E3\u9664\u5B89\u88DD\u7684\u6709\u6548 {0} \u672C\u4F4D\u76EE\u9304:"},
                new Object[]{"S_CLUSTERWARE_HOME_PROMPT_MSG", "\u6307\u5B9A\u6709\u6548\u7684 {0} \u672C\u4F4D\u76EE\u9304:"},
                new Object[]{"S_INVENTORY_PROMPT_MSG", "\u6307\u5B9A\u4E00\u500B\u60A8\u60F3\u8981\u89E3\u9664\u5B89\u88DD\u4E4B Oracle \u672C\u4F4D\u76EE\u9304 ''{0}'' \u7684\u6709\u6548\u4E3B\u8981\u7522\u54C1\u76EE\u9304\u4F4D\u7F6E:"},
                new Object[]{"S_SSH_CMD_TO_RUN_MSG", "\u5F9E\u672C\u6A5F\u7BC0\u9EDE ''{3}'' \u57F7\u884C ''{0} -hosts \"{1}\" -user {2}'', \u7136\u5F8C\u91CD\u65B0\u57F7\u884C\u5DE5\u5177. "},
                new Object[]{"S_INACTIVE_NODES_WRN_PROMPT_MSG", "\u8B66\u544A: \u5075\u6E2C\u5230\u975E\u4F5C\u7528\u4E2D\u7684\u7BC0\u9EDE."},
                new Object[]{"S_INACTIVE_NODES_LIST_MSG", "\u975E\u4F5C\u7528\u4E2D\u7684\u7BC0\u9EDE\u70BA {0}."},
                new Object[]{"S_SILENT_ORACLE_HOME", "\u7121\u6548\u7684 Oracle \u672C\u4F4D\u76EE\u9304. \u5DF2\u7D50\u675F\u7A0B\u5F0F."},
                new Object[]{"S_SILENT_CLUSTERWARE_HOME", "\u7121\u6548\u7684 Oracle Grid Infrastructure \u672C\u4F4D\u76EE\u9304. \u5DF2\u7D50\u675F\u7A0B\u5F0F."},
                new Object[]{"S_SILENT_PRIV_HOME_EXIST", "\u9078\u64C7\u89E3\u9664\u5B89\u88DD Oracle Grid Infrastructure \u672C\u4F4D\u76EE\u9304\u4E4B\u524D, \u8ACB\u78BA\u5B9A\u5148\u5C07\u6240\u6709 Real Application Cluster (RAC) \u8CC7\u6599\u5EAB\u672C\u4F4D\u76EE\u9304\u89E3\u9664\u5B89\u88DD. \u5DF2\u7D50\u675F\u7A0B\u5F0F."},
                new Object[]{"S_SILENT_INVENTORY", "\u7121\u6548\u7684\u4E3B\u8981\u7522\u54C1\u76EE\u9304. \u5DF2\u7D50\u675F\u7A0B\u5F0F."},
                new Object[]{"S_SILENT_CLUSTER_NODES", "\u672A\u6307\u5B9A Oracle \u672C\u4F4D\u76EE\u9304\u7684\u53E2\u96C6\u7BC0\u9EDE. \u5DF2\u7D50\u675F\u7A0B\u5F0F."},
                new Object[]{"S_SYS_PROP_OUI", "\u672A\u8A2D\u5B9A 'oracle.installer.oui_loc' \u7CFB\u7D71\u7279\u6027. \u7E7C\u7E8C\u57F7\u884C\u61C9\u7528\u7A0B\u5F0F\u4E4B\u524D, \u8ACB\u5148\u8A2D\u5B9A\u6B64\u7279\u6027."},
                new Object[]{"S_SYS_PROP_JRE", "\u672A\u8A2D\u5B9A 'oracle.installer.jre_loc' \u7CFB\u7D71\u7279\u6027. \u7E7C\u7E8C\u57F7\u884C\u61C9\u7528\u7A0B\u5F0F\u4E4B\u524D, \u8ACB\u5148\u8A2D\u5B9A\u6B64\u7279\u6027."},
                new Object[]{"S_ORACLE_HOME_MSG", "\u9078\u53D6\u4EE5\u4F9B\u89E3\u9664\u5B89\u88DD\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u70BA: "},
                new Object[]{"S_ORACLE_HOME_TYPE_MSG", "\u9078\u53D6\u4EE5\u4F9B\u89E3\u9664\u5B89\u88DD\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u985E\u578B\u70BA: "},
                new Object[]{"S_ORACLE_BASE_MSG", "\u9078\u53D6\u4EE5\u4F9B\u89E3\u9664\u5B89\u88DD\u7684 Oracle \u57FA\u672C\u76EE\u9304\u70BA: "},
                new Object[]{"S_ORACLE_HOME_CHECK_MSG", "\u6AA2\u67E5 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u662F\u5426\u5B58\u5728"},
                new Object[]{"S_INVENTORY_LOC_MSG", "\u8A3B\u518A Oracle \u672C\u4F4D\u76EE\u9304\u7684\u7522\u54C1\u76EE\u9304\u4F4D\u7F6E\u70BA: "},
                new Object[]{"S_INVENTORY_LOC_CHECK_MSG", "\u6AA2\u67E5\u4E3B\u8981\u7522\u54C1\u76EE\u9304\u4F4D\u7F6E\u662F\u5426\u5B58\u5728"},
                new Object[]{"S_ON_NODES_STR", " \u65BC\u7BC0\u9EDE: "},
                new Object[]{"S_DEINSTALL_OLD_CRS_HOME_MSG", "\u82E5\u8981\u5F9E\u7CFB\u7D71\u5B8C\u6574\u6E05\u9664 Oracle Clusterware \u8EDF\u9AD4, \u8ACB\u5C07\u4E0B\u5217\u820A\u7684 Oracle Clusterware \u672C\u4F4D\u76EE\u9304\u89E3\u9664\u5B89\u88DD. \u8ACB\u53C3\u95B1\u500B\u5225\u7248\u672C\u7684 Oracle Clusterware \u5B89\u88DD\u624B\u518A\u4F86\u57F7\u884C\u89E3\u9664\u5B89\u88DD."},
                new Object[]{"S_CLUSTERWARE_HOME_MSG", "Oracle Grid Infrastructure \u672C\u4F4D\u76EE\u9304\u70BA: "},
                new Object[]{"S_CLUSTERWARE_HOME_CHECK_MSG", "\u6AA2\u67E5 Oracle Grid Infrastructure \u672C\u4F4D\u76EE\u9304\u662F\u5426\u5B58\u5728"},
                new Object[]{"S_CLUSTER_NODES_MSG", "\u5C07\u57F7\u884C Oracle \u672C\u4F4D\u76EE\u9304\u89E3\u9664\u5B89\u88DD\u7684\u53E2\u96C6\u7BC0\u9EDE\u70BA:"},
                new Object[]{"S_CLUSTER_NODES_CHECK_MSG", "\u4E0B\u5217\u7BC0\u9EDE\u70BA\u6B64\u53E2\u96C6\u7684\u4E00\u90E8\u4EFD: "},
                new Object[]{"S_LOCAL_NODE_MSG", "\u8981\u89E3\u9664\u5B89\u88DD Oracle \u672C\u4F4D\u76EE\u9304\u7684\u672C\u6A5F\u7BC0\u9EDE\u70BA: "},
                new Object[]{"S_REMOTE_NODE_MSG", "\u8981\u89E3\u9664\u5B89\u88DD Oracle \u672C\u4F4D\u76EE\u9304\u7684\u9060\u7AEF\u7BC0\u9EDE\u70BA: "},
                new Object[]{"S_CLEAN_INSTALL_START_MSG", "## [\u958B\u59CB] Oracle \u5B89\u88DD\u6E05\u9664 ##"},
                new Object[]{"S_CLEAN_INSTALL_END_MSG", "## [\u7D50\u675F] Oracle \u5B89\u88DD\u6E05\u9664 ##"},
                new Object[]{"S_CLEAN_INSTALL_SUCC_MSG", "Oracle \u89E3\u9664\u5B89\u88DD\u5DE5\u5177\u5DF2\u9806\u5229\u6E05\u9664\u66AB\u5B58\u76EE\u9304."},
                new Object[]{"RACDB", "Oracle Real Application Cluster \u8CC7\u6599\u5EAB"},
                new Object[]{"SIHA", "\u7368\u7ACB\u4F3A\u670D\u5668\u9069\u7528\u7684 Oracle Grid Infrastructure"},
                new Object[]{"SIDB", "Oracle \u55AE\u4E00\u57F7\u884C\u8655\u7406\u8CC7\u6599\u5EAB"},
                new Object[]{"CRS", "\u53E2\u96C6\u9069\u7528\u7684 Oracle Grid Infrastructure"},
                new Object[]{"CLIENT", "Oracle Database Client"},
                new Object[]{"TG", "Oracle Database Gateway"},
                new Object[]{"S_ORACLE_HOME_NOT_EXIST_MSG", "\u60A8\u6307\u5B9A\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u4E0D\u5B58\u5728"},
                new Object[]{"S_CHECK_INSTALL_START_MSG", "## [\u958B\u59CB] \u5B89\u88DD\u6AA2\u67E5\u7D44\u614B ##"},
                new Object[]{"S_CHECK_INSTALL_END_MSG", "## [\u7D50\u675F] \u5B89\u88DD\u6AA2\u67E5\u7D44\u614B ##"},
                new Object[]{"S_CLEAN_TEMPDIR", "\u6E05\u9664\u5B89\u88DD\u4F5C\u696D\u6B63\u5728\u79FB\u9664\u7BC0\u9EDE ''{1}'' \u4E0A\u7684\u66AB\u5B58\u76EE\u9304 ''{0}''"},
                new Object[]{"S_LOCAL_ONLY_MSG", "\u5DF2\u6307\u5B9A ''-local'' \u9078\u9805, \u56E0\u6B64\u5C07\u53EA\u6703\u89E3\u9664\u5B89\u88DD\u672C\u6A5F\u7BC0\u9EDE ''{0}'' \u4E0A\u7684 Oracle \u672C\u4F4D\u76EE\u9304, \u4E26\u4E14\u6703\u79FB\u9664\u5168\u57DF\u7D44\u614B."},
                new Object[]{"S_USER_VERIFY_HOME_VERSION", "\u7121\u6CD5\u5224\u65B7\u6307\u5B9A\u4E4B\u672C\u4F4D\u76EE\u9304\u7684\u7522\u54C1\u7248\u672C\u7DE8\u865F. \u7522\u54C1\u7248\u672C\u81F3\u5C11\u70BA {0} ({1} - \u662F, {2} - \u5426)? [{2}]"},
                new Object[]{"S_YES_RESPONSE", "y"},
                new Object[]{"S_NO_RESPONSE", "n"},
                new Object[]{"S_HOME_VERSION_INVALID_ERR", "\u89E3\u9664\u5B89\u88DD\u5DE5\u5177\u50C5\u652F\u63F4\u7248\u672C\u7DE8\u865F\u70BA ''{0}'' \u6216\u66F4\u65B0\u7684\u672C\u4F4D\u76EE\u9304.  \u6307\u5B9A\u7684\u672C\u4F4D\u76EE\u9304\u4E0D\u7B26\u5408\u9019\u9805\u9700\u6C42."},
                new Object[]{"S_CHECK_INSTALL_HOME_TYPE_MSG", "\u89E3\u9664\u5B89\u88DD\u5DE5\u5177\u7121\u6CD5\u5224\u65B7\u53D6\u6D88\u8A2D\u5B9A\u6240\u9078\u672C\u4F4D\u76EE\u9304\u6240\u9700\u7684\u672C\u4F4D\u76EE\u9304\u985E\u578B. \u8ACB\u9078\u53D6\u60A8\u5617\u8A66\u89E3\u9664\u5B89\u88DD\u4E4B Oracle \u672C\u4F4D\u76EE\u9304\u7684\u985E\u578B."},
                new Object[]{"S_CHECK_INSTALL_HOME_TYPE_SIDB", "\u55AE\u4E00\u57F7\u884C\u8655\u7406\u8CC7\u6599\u5EAB - \u8F38\u51651"},
                new Object[]{"S_CHECK_INSTALL_HOME_TYPE_RACDB", "Real Application Cluster \u8CC7\u6599\u5EAB - \u8F38\u5165 2"},
                new Object[]{"S_CHECK_INSTALL_HOME_TYPE_CRS", "\u53E2\u96C6\u7684\u300C\u7DB2\u683C\u57FA\u790E\u67B6\u69CB\u300D- \u8F38\u5165 3"},
                new Object[]{"S_CHECK_INSTALL_HOME_TYPE_HA", "\u7368\u7ACB\u4F3A\u670D\u5668\u7684\u300C\u7DB2\u683C\u57FA\u790E\u67B6\u69CB\u300D- \u8F38\u5165 4"},
                new Object[]{"S_CHECK_INSTALL_HOME_TYPE_CLIENT", "\u5F9E\u5C6C\u7AEF Oracle \u672C\u4F4D\u76EE\u9304 - \u8F38\u5165 5"},
                new Object[]{"S_CHECK_INSTALL_HOME_TYPE_TG", "\u901A\u900F\u9598\u9053 Oracle \u672C\u4F4D\u76EE\u9304 - \u8F38\u5165 6"},
                new Object[]{"S_CHECK_INSTALL_HOME_TYPE_INVALID", "\u7121\u6548\u7684\u672C\u4F4D\u76EE\u9304\u985E\u578B."},
                new Object[]{"S_CHECK_INSTALL_INVENTORY_LOCK", "\u5B58\u53D6 oraInventory \u6642\u767C\u751F\u7121\u6CD5\u9396\u5B9A\u76EE\u6A19\u7684\u7570\u5E38\u72C0\u6CC1.  \u8ACB\u505C\u6B62\u6240\u6709 runInstaller \u8655\u7406\u4F5C\u696D, \u7136\u5F8C\u91CD\u65B0\u57F7\u884C\u5DE5\u5177."},
                new Object[]{"S_CHECK_INSTALL_INVENTORY_ACCESS_FAILURE", "\u5B58\u53D6 oraInventory \u6642\u767C\u751F IO \u7570\u5E38\u72C0\u6CC1.  \u8ACB\u6AA2\u67E5\u6B0A\u9650."},
                new Object[]{"S_CHECK_INSTALL_INVENTORY_DOES_NOT_EXIST", "\u7522\u54C1\u76EE\u9304\u4E0D\u5B58\u5728, \u5DE5\u5177\u5C07\u6703\u5617\u8A66\u5F9E\u53C3\u6578\u6A94\u6216\u74B0\u5883\u5C0B\u627E\u300C\u672C\u4F4D\u76EE\u9304\u985E\u578B\u300D."},
                new Object[]{"S_REMOVE_ORCLFMAP_MSG", "\u8ACB\u5728\u968E\u6BB5\u4F5C\u696D\u7D50\u675F\u6642, \u4EE5 root \u8EAB\u5206\u5728\u7BC0\u9EDE ''{0}'' \u4E0A\u57F7\u884C ''rm -rf /opt/ORCLfmap''."},
                new Object[]{"S_WINPROD_COMPS_MSG", "\u4E0B\u5217 Windows \u548C .NET \u7522\u54C1\u5C07\u5F9E Oracle \u672C\u4F4D\u76EE\u9304\u53D6\u6D88\u8A2D\u5B9A : "},
                new Object[]{"S_WINPROD_SKIP_CHECK_CONFIG_MSG", "\u7565\u904E Windows \u548C .NET \u7522\u54C1\u7D44\u614B\u6AA2\u67E5"},
                new Object[]{"S_WINPROD_SKIP_CLEAN_CONFIG_MSG", "\u7565\u904E Windows \u548C .NET \u7522\u54C1\u7D44\u614B\u6E05\u9664"},
                new Object[]{"S_CHECK_WINPROD_START_MSG", "## [\u958B\u59CB] \u6AA2\u67E5 Windows \u548C .NET \u7522\u54C1\u7D44\u614B ##"},
                new Object[]{"S_CHECK_WINPROD_END_MSG", "## [\u7D50\u675F] \u6AA2\u67E5 Windows \u548C .NET \u7522\u54C1\u7D44\u614B ##"},
                new Object[]{"S_CLEAN_WINPROD_START_MSG", "## [\u958B\u59CB] \u79FB\u9664 Windows \u548C .NET \u7522\u54C1\u7D44\u614B ##"},
                new Object[]{"S_CLEAN_WINPROD_END_MSG", "## [\u7D50\u675F] \u79FB\u9664 Windows \u548C .NET \u7522\u54C1\u7D44\u614B ##"},
                new Object[]{"S_REM_EXEC_SERVICE_NOT_RUNNING_MSG", "OracleRemExecService \u672A\u5728 ''{0}'' \u57F7\u884C."},
                new Object[]{"S_RUN_WINPROD_CLEANUP_MSG", "\u5728 ''{0}'' \u624B\u52D5\u57F7\u884C\u4E0B\u5217\u547D\u4EE4, \u4EE5\u5F9E\u672C\u4F4D\u76EE\u9304\u79FB\u9664 Microsoft Windows .NET \u5143\u4EF6."},
                new Object[]{"S_CHECK_CLUSTERWARE_DOWN_MSG", "\n\u8B66\u544A!\n\u89E3\u9664\u5B89\u88DD\u516C\u7528\u7A0B\u5F0F\u5075\u6E2C\u5230 Oracle Clusterware \u8655\u7406\u4F5C\u696D\u4E26\u672A\u5728\u672C\u6A5F\u7BC0\u9EDE\u4E0A\u57F7\u884C, \u56E0\u6B64\u6B63\u5728\u89E3\u9664\u5B89\u88DD\u7684 Real Application Cluster \u8CC7\u6599\u5EAB\u9805\u76EE\u5C07\u4E0D\u6703\u5F9E Oracle Cluster Registry (OCR) \u4E2D\u79FB\u9664. \u70BA\u4E86\u5C07 Real Application Cluster \u8CC7\u6599\u5EAB\u5B8C\u6574\u89E3\u9664\u5B89\u88DD, \u5EFA\u8B70\u5728 Oracle Clusterware \u8655\u65BC\u57F7\u884C\u4E2D\u7684\u60C5\u6CC1\u4E0B\u57F7\u884C\u89E3\u9664\u5B89\u88DD\u516C\u7528\u7A0B\u5F0F.\n"},
                new Object[]{"S_INSUFFICIENT_SPACE_ERROR_MSG", "\n\u932F\u8AA4: \u5DE5\u5177\u5075\u6E2C\u5230\u4E0B\u5217\u7BC0\u9EDE\u4E0A\u7684\u66AB\u5B58\u7A7A\u9593 ''{0}'' \u4E0D\u8DB3:"},
                new Object[]{"S_INSUFFICIENT_SPACE_ERROR_DTLS", "\u7BC0\u9EDE:''{0}''--> \u5BE6\u969B\u503C:''{1}''--> \u9810\u671F\u503C:''{2}''"},
                new Object[]{"S_SUFFICIENT_SPACE_CHECK_MSG", "\u6AA2\u67E5\u7BC0\u9EDE\u4E0A\u662F\u5426\u6709\u8DB3\u5920\u7684\u66AB\u5B58\u7A7A\u9593: ''{0}''"}
            };

    /**
     * Implements the abstract ListResourceBundle method. The framework calls it when the first key
     * is looked up on an instance and keeps what it reads. It should therefore have no side
     * effects and return the same contents every time.
     */
    @Override
    public Object [][] getContents ()
    {
        // Returns the shared static array itself, not a copy. ListResourceBundle copies the rows
        // into its own map when it loads, so changes to mesgKey made before the first lookup on an
        // instance are seen by that instance, and later changes are not. The field has package
        // access, so any code in the same package can reach the array directly without going
        // through this method.
        return mesgKey;
    }
}
