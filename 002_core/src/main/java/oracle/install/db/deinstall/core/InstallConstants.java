/*
 * Holds shared string constants: property keys such as ORACLE_HOME, HOME_TYPE and REMOTE_NODES,
 * which CleanWinprod reads from the deinstall Properties, along with prompt and exit texts and a
 * node delimiter.
 */
package oracle.install.db.deinstall.core;

public interface InstallConstants
{
  public static final String S_OHKEY = "ORACLE_HOME";
  public static final String S_INVKEY = "INVENTORY_LOCATION";
  public static final String S_CRSHOMEKEY = "ORA_CRS_HOME";
  public static final String S_CLUSTERNODES = "CLUSTER_NODES";
  public static final String S_REMOTENODES = "REMOTE_NODES";
  public static final String S_LOCALNODE = "LOCAL_NODE";
  public static final String S_CRSDEINSTALLKEY = "CRS_HOME";
  public static final String S_PRIVHOMEKEY = "PREVIOUS_ORACLE_HOME";
  public static final String S_OLDACTIVEHOME = "OLD_ACTIVE_ORACLE_HOME";
  public static final String S_PARAMFILENAME = "PARAM_FILE_NAME";
  public static final String S_HOMETYPE = "HOME_TYPE";
  public static final String S_OBKEY = "ORACLE_BASE";
  public static final String S_OUILIBRARYLOCKEY ="oracle.installer.library_loc";
  public static final String S_OUILOCKEY ="oracle.installer.oui_loc";
  public static final String S_JRELOCKEY ="oracle.installer.jre_loc";
  public static final String S_NOVAL ="NO_VAL";
  public static final String S_EXITCODE="n";
  /**
   * Equal to the literal comma that CleanWinprod passes to split for node and component lists;
   * that code does not reference this constant.
   */
  public static final String S_NODESDELIMETER =",";
  public static final String S_EXITPROMPT=" ; Do you want to continue[y|n]";
  public static final String S_EXITSTRING="Exited from Program." ;
  public static final String S_INVPTRLOC = "oracle.installer.invPtrLoc";
  /**
   * Stored as a String, so it must be parsed before any numeric comparison.
   */
  public static final String S_REQD_SPACE_IN_MB = "400";
}
