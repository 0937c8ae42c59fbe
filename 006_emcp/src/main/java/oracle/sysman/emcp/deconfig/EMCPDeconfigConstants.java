/*
 * Shared string constants for the deconfig code: property keys and key prefixes, configuration
 * modes, checkpoint names, log file naming, and command paths. Prefix constants are completed by
 * appending a database name, as EMCPDeconfigUtil.getNodeSidList does with NODE_LIST. and SID_LIST.
 */
package oracle.sysman.emcp.deconfig;

import java.io.File;

public interface EMCPDeconfigConstants
{
  // generic parameters

  public static final String ORACLE_HOME = "ORACLE_HOME";
  public static final String HOME_TYPE = "HOME_TYPE";
  public static final String SIDB = "SIDB";
  public static final String SIHA = "SIHA";

  public static final String LOGDIR = "LOGDIR";
  /**
   * Base names for the check and clean log files, used together with LOG_EXT and DATE_FORMAT.
   */
  public static final String CHECK_CONFIG_LOG = "emcadc_check";
  public static final String CLEAN_CONFIG_LOG = "emcadc_clean";
  public static final String LOG_EXT = ".log";
  /**
   * Date pattern running from year to seconds, with underscores between fields.
   */
  public static final String DATE_FORMAT = "yyyy_MM_dd_HH_mm_ss";

  public static final String DECONFIG_SILENT_FLAG = "silent";

  // configuration/upgrade modes

  public static final String CFG_DBC = "CONFIG_DBCONTROL";
  public static final String CFG_GC = "CONFIG_GRIDCONTROL";
  /**
   * In DBControlDeconfig.cleanConfigDB, UPG_DBC is the only mode that restarts the old dbcontrol
   * for DBC_STOP. UPG_DBC_NEW also allows the WIN_SVC_REG_DEL and UPG_TGT undo steps.
   */
  public static final String UPG_DBC = "UPGRADE_DBCONTROL";
  public static final String UPG_GC = "UPGRADE_GCCONTROL";
  public static final String UPG_DBC_NEW = "UPGRADE_DBCONTROL_NEW";
  public static final String UPG_GC_NEW = "UPGRADE_FCCONTROL_NEW";
  public static final String UPG_ASM = "UPGRADE_ASM";

  public static final String LSNR_MIGRATION = "LISTENER_MIGRATION";

  // check points

  public static final String WIN_SVC_REG_CRE = "WINDOWS_SERVICE_REGISTRY_CREATE";
  public static final String WIN_SVC_REG_DEL = "WINDOWS_SERVICE_REGISTRY_DELETE";
  public static final String DBC_STOP = "DBCONTROL_STOP";
  public static final String DBC_START = "DBCONTROL_START";
  public static final String GC_REG = "GCCONTROL_AGENT_REGISTER";
  public static final String GC_UNREG = "GCCONTROL_AGENT_UNREGISTER";
  public static final String UPG_TGT = "UPGRADE_TARGETS";

  // DBCA related

  public static final String COMMON_ORACLE_HOME = "ORACLE_HOME";
  public static final String DBCA_DB_UNIQUE_NAME_LIST = "DB_UNIQUE_NAME_LIST";
  /**
   * Append the database name to form the key, for example NODE_LIST. plus orcl gives
   * NODE_LIST.orcl.
   */
  public static final String DBCA_CRE_MODE_PREFIX = "CREATION_MODE.";
  public static final String DBCA_CRE_MODE_CRE = "creation";
  public static final String DBCA_CRE_MODE_UPG = "upgrade";
  public static final String DBCA_NODE_LIST_PREFIX = "NODE_LIST.";
  public static final String DBCA_SID_LIST_PREFIX = "SID_LIST.";
  public static final String DBCA_LOCAL_SID_PREFIX = "LOCAL_SID.";
  /**
   * Also used in INVALID_PARAM messages in DBControlDeconfig.cleanConfigDB to name the missing
   * old-home key.
   */
  public static final String DBUA_OLD_OH_PREFIX = "DBUA.OLD_OH.";
  public static final String DBUA_OLD_LSNR_PORT_PREFIX = "DBUA.OLD_LISTENER_PORT.";

  public static final String DBCA_ASM = "ASM";
  public static final String DBCA_ASM_LOCAL_SID = "ASM_LOCAL_SID";
  /**
   * Used as complete keys with no database suffix; getASMNodeSidList reads ASM_NODE_LIST and
   * ASM_SID_LIST directly.
   */
  public static final String DBCA_ASM_SID_LIST = "ASM_SID_LIST";
  public static final String DBCA_ASM_NODE_LIST = "ASM_NODE_LIST";

  public static final String DBUA_ASM_OLD_OH = "DBUA.ASM_OLD_OH";

  // NETCA related

  public static final String NETCA_PREFIX = "NETCA_";
  /**
   * Built from NETCA_PREFIX, so this value is NETCA_MIGRATE_LSNR_PREFIX_LIST.
   */
  public static final String NETCA_MIGRATE_LSNR_PREFIX_LST = NETCA_PREFIX + "MIGRATE_LSNR_PREFIX_LIST";
  public static final String NETCA_NODE_LIST_PREFIX = NETCA_PREFIX + "NODELIST_";
  public static final String NETCA_MIG_HOME_PREFIX  = NETCA_PREFIX + "MIGRATE_TO_HOME_";

  // EMCP section in props file
  
  public static final String EMCP_DB_UNIQUE_NAME_LIST = "EMCP.DB_UNIQUE_NAME_LIST";
  /**
   * Keys of the EMCP section. Like the DBCA ones, the *_PREFIX entries take a name appended after
   * the trailing dot.
   */
  public static final String EMCP_CHECK_POINT_PREFIX = "EMCP.CHECK_POINT.";
  public static final String EMCP_CONFIG_MODE_PREFIX = "EMCP.CONFIG_MODE.";
  public static final String EMCP_ORACLE_AGENT_HOME_PREFIX = "EMCP.ORACLE_AGENT_HOME.";
  public static final String EMCP_OLD_DB_PORT_PREFIX = "EMCP.OLD_DB_PORT.";
  
  public static final String EMCP_ASM_NAME = "EMCP.ASM_NAME";
  public static final String EMCP_OLD_ASM_PORT_PREFIX = "EMCP.OLD_ASM_PORT.";
  
  public static final String EMCP_LSNR_PREFIX_LIST = "EMCP.LSNR_PREFIX_LIST";

  // misc

  public static final String EMTGTCTL_UNIX = "bin" + File.separator + "emtgtctl";
  public static final String EMTGTCTL_WIN = EMTGTCTL_UNIX + ".bat";
  public static final String EMTGTCTL_ARG_DELETE = "-delete";

  public static final String UTF_8 = "UTF-8";
}
