/*
 * Collects the string and integer constants that the code of this package shares: file extensions,
 * home-relative paths to files, scripts and executables, command-line option words, parameter and
 * property key names, registry locations, template markers and default port ranges. It holds no
 * logic, and every field of an interface is implicitly public, static and final, so classes read
 * these values either by implementing the interface or by qualifying them with its name. Paths are
 * joined with File.separator, so their text depends on the platform the JVM runs on and is fixed
 * when the interface is initialised. Values built only from literals are compile-time constants
 * and are copied into callers when those compile, while values that use File.separator are read
 * from this interface at run time and cannot appear in switch case labels.
 */
package oracle.sysman.emcp;

import java.io.File;

/**
 * This interface defines the contents of the standard EM constants.
 */
public interface IEMCAConstants
{
  // STANDARD EXTENSION CONSTANTS
  /**
   * an emca extension
   */
  public static final String EMCA_EXT                    = ".emca";
  /**
   * tmp file extension
   */
  public static final String TMP_EXT                     = ".tmp";
  /**
   * util file extension
   */
  public static final String UTIL_EXT                    = ".util";
  /**
   * backup file extension for emca files
   */
  public static final String BACKUP_EXT                  = EMCA_EXT + TMP_EXT;
  /**
   * backup file extension for util files
   */
  public static final String UTIL_BACKUP_EXT             = EMCA_EXT + UTIL_EXT + TMP_EXT;
  /**
   * upgrade file extension
   */
  public static final String UPGRADE_EXT                 = ".upgrade";
  /**
   * merge backup file extension
   */
  public static final String MERGE_BACKUP_EXT            = ".merge" + TMP_EXT;

  /**
   * sysman directory
   */
  public static final String SYSMAN_DIR                  = "sysman";
  /**
   * emd dir
   */
  public static final String TARGETS_DIR                 = SYSMAN_DIR + File.separator + "emd";
  /**
   * config dir
   */
  public static final String CONFIG_DIR                  = SYSMAN_DIR + File.separator + "config";
  /**
   * recv dir
   */
  public static final String RECV_DIR                    = SYSMAN_DIR + File.separator + "recv";
  /**
   * sysman wallets dir
   */
  public static final String SYSMAN_WALLETS_DIR          = SYSMAN_DIR + File.separator + "wallets";
    /**
     * Built on CONFIG_DIR, so it reads "sysman/config/server" on Unix and "sysman\config\server"
     * on Windows; EWALLET and REPO_CONN are both built from it, so changing this value moves both
     * files.
     */
    public static final String SYSMAN_SERVER_DIR           = CONFIG_DIR + File.separator + "server";
  /**
   * path to emagentSDK.jar
   */
  public static final String EMAGENTSDKJAR_PATH          = SYSMAN_DIR + File.separator + "jlib" + File.separator + "emagentSDK.jar";
  /**
   * path to emConfigInstall jar
   */
    public static final String EMCONFIGINSTALLERJAR_PATH   = "jlib" + File.separator + "emConfigInstall.jar";

  /** parameter transmission area */
  public static final String PARDIR                      = SYSMAN_DIR + File.separator + "prov" + File.separator + "paf";

  /** emoms properties file name */
  public static final String EMOMS_PROPS                 = CONFIG_DIR + File.separator + "emoms.properties";

  /** emkey.ora */
  public static final String EMKEY_ORA                   = CONFIG_DIR + File.separator + "emkey.ora";
  /** emoms properties file name */
  public static final String EMOMS_PROPS_NAME            = "emoms.properties";

  /** emd properties file name */
  public static final String EMD_PROPS                   = CONFIG_DIR + File.separator + "emd.properties";
  /** emd properties file name */
  public static final String EMD_PROPS_NAME              = "emd.properties";

  /** path to the base64 local certificate file */
  public static final String B64_LOCAL_CERTIFICATE       = CONFIG_DIR + File.separator + "b64LocalCertificate.txt";

  /** path to the base64 Internet certificate file */
  public static final String B64_INTERNET_CERTIFICATE    = CONFIG_DIR + File.separator + "b64InternetCertificate.txt";

  /**
   * name of the ewallet.p12 file
   */
  public static final String EWALLET                     = SYSMAN_SERVER_DIR  + File.separator + "ewallet.p12";

  /**
   * name of the repoconn.ora file
   */
  public static final String REPO_CONN                   = SYSMAN_SERVER_DIR + File.separator + "repoconn.ora";

  /** port list file */
  public final static String PORT_LIST_INI = "install" +File.separator+ "portlist.ini";

  /** use this to hold the static ports that should be configured in the new database */
  public final static String STATIC_PORT_FILE = "install" +File.separator+ "staticports.ini";

  /** install readme file */
  public final static String README_TXT = "install" +File.separator+ "readme.txt";

  /** install exclusion file */
  public final static String INSTALL_EXCL = "rdbms" +File.separator+ "install" +File.separator+ "install.excl";

  /**
   * emCA map file
   */
  final static String EMCA_MAP = SYSMAN_DIR         + File.separator +
                                "config"            + File.separator +
                                "emca.map";

  /**
   * repository variables file
   */
  final static String REPOS_VARS = SYSMAN_DIR          + File.separator +
                                   "emdrep"            + File.separator +
                                   "config"            + File.separator +
                                   "repository.variables";
  /**
   * targets.xml file
   */
  final static String TARGETS_XML = TARGETS_DIR         + File.separator +
                                    "targets.xml";

  /**
   * agntstmp.txt file
   */
  final static String AGNTSTMP_TXT = TARGETS_DIR         + File.separator +
                                     "agntstmp.txt";

  /**
   * centralagents.lst file
   */
  final static String CENTRALAGENTS_LST = TARGETS_DIR         + File.separator +
                                                   "centralagents.lst";

  /**
   * base64 certificate prefix
   */
  public static final String B64_CERTIFICATES_PREFIX = "b64";

  /** parameter file name */
  public final static String PARFILE_PATH = PARDIR + File.separator + "pa.par";

  /** targetdeploy script */
  public final static String TARGET_DEPLOY = "bin" + File.separator + "targetdeploy.pl";

  /** emctl name on unix */
  public final static String EMCTL_UNIX          = "bin" + File.separator + "emctl";
  /** emctl name on windows */
  public final static String EMCTL_WINDOWS       = EMCTL_UNIX + ".bat";

  /** srvctl name on unix */
  public final static String SRVCTL_UNIX          = "bin" + File.separator + "srvctl";
  /** srvctl name on windows */
  public final static String SRVCTL_WINDOWS       = SRVCTL_UNIX + ".bat";
  

  /** PARDeploy name on unix */
  public final static String PARDEPLOY_UNIX      = "bin" + File.separator + "PARDeploy";
  /** PARDeploy name on windows */
  public final static String PARDEPLOY_WINDOWS   = PARDEPLOY_UNIX + ".bat";
  /** emdctl name on unix */
  public final static String EMDCTL_UNIX         = "bin" + File.separator + "emdctl";
  /** emdctl name on windows */
  public final static String EMDCTL_WINDOWS      = EMDCTL_UNIX + ".exe";
  /** emca name on unix */
  public final static String EMCA_UNIX           = "bin" + File.separator + "emca";
  /** emca name on windows */
  public final static String EMCA_WINDOWS        = EMCA_UNIX + ".bat";
  /** emagtm name on unix */
  public final static String EMAGTM_UNIX         = "bin" + File.separator + "emagtm";
  /** emagtm name on windows */
  public final static String EMAGTM_WINDOWS      = EMAGTM_UNIX + ".exe";
  /** emagtmc name on unix */
  public final static String EMAGTMC_UNIX        = "bin" + File.separator + "emagtmc";
  /** emagtmc name on windows */
  public final static String EMAGTMC_WINDOWS     = EMAGTMC_UNIX + ".exe";
  /** java name on unix */
  public final static String JAVA_EXEC           = "bin" + File.separator + "java";

  /** oracle name on unix */
  public final static String ORACLE_UNIX         = "bin" + File.separator + "oracle";
  /** oracle name on windows */
  public final static String ORACLE_WINDOWS      = ORACLE_UNIX + ".exe";

  /** emca db util script dir */
  public final static String EMCA_DB_UTIL_DIR    = "sysman" + File.separator +
                                                   "admin" + File.separator +
                                                   "scripts" + File.separator +
                                                   "emca";
  /** emca db util wrapper for unix */
  public final static String EMCA_DB_UTIL_UNIX   = EMCA_DB_UTIL_DIR + File.separator +
                                                   "emcaDbUtil";
  /** emca db util wrapper for windows */
  public final static String EMCA_DB_UTIL_WINDOWS= EMCA_DB_UTIL_UNIX + ".bat";
  /** emca db util script for unix and windows */
  public final static String EMCA_DB_UTIL_PERL   = EMCA_DB_UTIL_UNIX + ".pl";
  /** sgastop perl script for checking the status of oracle instance (which is meant for starting/stopping em) */
  public final static String SGASTOP_PERL        = "sysman" + File.separator +
                                                   "admin" + File.separator +
                                                   "scripts" + File.separator +
                                                   "db"  + File.separator +
                                                   "sgastop.pl";
  /** jre server folder */
  public final static String JRE_SERVER_PATH     = "jdk"  + File.separator +
                                                   "jre"  + File.separator +
                                                   "bin"  + File.separator +
                                                   "server";
  /** sql script to run em repository out of box */
  public final static String EMREPOS_OUTOFBOX_SQL    =  "sysman" + File.separator +
                                                       "admin" + File.separator +
                                                       "emdrep" + File.separator +
                                                       "sql" + File.separator +
                                                       "emreposoutofbox.sql";
  /** sql script to stop the dbms scheduler execution */
  public final static String STOP_DBMS_JOBS_SQL      = "sysman" + File.separator +
                                                       "admin" + File.separator +
                                                       "emdrep" + File.separator +
                                                       "sql"  + File.separator +
                                                       "core" + File.separator +
                                                       "latest" + File.separator +
                                                       "admin" + File.separator +
                                                       "admin_remove_dbms_jobs.sql";
  /** sql script to restart the dbms scheduler execution */
  public final static String SUBMIT_DBMS_JOBS_SQL    = "sysman" + File.separator +
                                                       "admin" + File.separator +
                                                       "emdrep" + File.separator +
                                                       "sql"  + File.separator +
                                                       "core" + File.separator +
                                                       "latest" + File.separator +
                                                       "admin" + File.separator +
                                                       "admin_submit_dbms_jobs.sql";
  /** OC4J DbConsole directory prefix */
  public final static String OC4J_DBCONSOLE_PREFIX = "OC4J_DBConsole_";

  /** OC4J DbConsole directory */
  public final static String OC4J_DBCONSOLE_DIR    = "OC4J_DBConsole";

  /** applib subdir */
  public final static String APPLIB_SUBDIR         = "applib";

  /** tldcache subdir */
  public final static String TLDCACHE_SUBDIR       = "tldcache";

  /** config subdir */
  public final static String CONFIG_SUBDIR         = "config";

  /** emkey string */
  public static final String EMKEY                  = "emkey";

  /** emkey file location option */
  public static final String EMKEY_FILE_LOCATION    = "-emkeyfile";

  /**
   * FORCE_OPTION further down is assigned from this field, so the two always hold the same text
   * and changing this string changes both.
   */
  public static final String FORCE                  = "-force";

  /**
   * Unlike FORCE and EMKEY_FILE_LOCATION just above, this value has no leading hyphen, so it has
   * the same form as the bare command words such as START and STOP further down.
   */
  public static final String STATUS                  = "status";

  /** oc4j dbconsole config/server subdir */
  public final static String OC4J_DBCONSOLE_SERVER_DIR   = CONFIG_SUBDIR + File.separator +
                                                          "server";
  /** oc4j connectors subdir */
  public final static String CONNECTORS_SUBDIR           = "connectors";

  /** oc4j META-INF subdir */
  public final static String META_INF_SUBDIR             = "META-INF";

  /** oc4j application-deployments subdir */
  public final static String APP_DEPLOY_SUBDIR           = "application-deployments";

  /** oc4j log subdir */
  public final static String LOG_SUBDIR                  = "log";

  /** oc4j persistence subdir */
  public final static String PERSISTENCE_SUBDIR          = "persistence";

  /**
   * Two segments joined by File.separator, "oc4j/j2ee" on Unix; like the other home-relative paths
   * here it has no leading separator, so it only names a location once a base directory is put in
   * front of it.
   */
  public final static String OC4J_RELATIVE_PATH          = "oc4j" + File.separator +
                                                           "j2ee";

  /**
   * A single directory name with no separator in it, so it can be joined to any base directory as
   * it stands.
   */
  public final static String ISQLPLUS_DIR                 = "isqlplus";

  /**
   * Also a single directory name; it shares the upper-case, underscore form of OC4J_DBCONSOLE_DIR
   * above.
   */
  public final static String OC4J_SEARCH_DIR              = "OC4J_SEARCH";

  /** jms.xml file path */
  public final static String JMS_XML_RELATIVE_PATH       = CONFIG_SUBDIR + File.separator +
                                                          "jms.xml";

  /** rmi.xml file path */
  public final static String RMI_XML_RELATIVE_PATH       = CONFIG_SUBDIR + File.separator + 
                                                          "rmi.xml";

  /** http-web-site.xml file path */
  public final static String HTTP_WEB_SITE_XML_RELATIVE_PATH = CONFIG_SUBDIR + File.separator + 
                                                          "http-web-site.xml";


  /** server directory as meant in the OC4J installed Home ($DBHOME/oc4j/config/server) */
  public final static String OC4J_SERVER_DIR_RELATIVE_PATH = CONFIG_SUBDIR + File.separator + 
                                                            "server";


  /** home-relative path to keystore used by the HTTPs web server */
  public final static String KEYSTORE_RELATIVE_PATH      = OC4J_SERVER_DIR_RELATIVE_PATH + File.separator +
                                                           "keystore.test";

  /** home-relative path to ewallet used by the HTTPs web server */
  public final static String EWALLET_RELATIVE_PATH       = OC4J_SERVER_DIR_RELATIVE_PATH + File.separator +
                                                             "ewallet.p12";

  /** home-relative path to server.xml configuration file */
  public final static String SERVER_XML_RELATIVE_PATH    = CONFIG_SUBDIR + File.separator +
                                                          "server.xml";

  /** name of the sentinel file for a successfully created directory */
  public static final String DIR_CREATED_SUCC_FILE      = "succ.emca";

  /** tag name "application-server" */
  public static final String APP_SERVER_TAG              = "application-server";

  /** local host admin attribute name */
  public static final String LOCAL_HOST_ADMIN_ATTRIBUTE = "localhostIsAdmin";

  /**
   * Holds only the directory part, "network/admin" on Unix; joining it to LISTENER_ORA with one
   * more File.separator gives "network/admin/listener.ora".
   */
  public static final String LISTENER_DIR                = "network" + File.separator +
                                                          "admin";
  /**
   * A bare file name with no directory, so a caller has to supply the directory, for example
   * LISTENER_DIR or LISTENER_TMP_DIR.
   */
  public static final String LISTENER_ORA                = "listener.ora";

  /**
   * Built the same way as CONFIG_DIR, so both hold the same text, "sysman/config" on Unix, but
   * they are separate fields and changing one does not change the other.
   */
  public static final String LISTENER_TMP_DIR            = SYSMAN_DIR + File.separator +
                                                          "config";

  /**
   * A one-character String rather than a char, so it can be passed directly to String methods such
   * as startsWith.
   */
  public static final String DEFAULT_COMMENT_STRING      = "#";

    /** line separator system property */
  public static final String LINE_SEPARATOR              = "line.separator";

  /** note indicator */
  public static final String NOTE_INDICATOR              = "(*)";

  /**
   * Lives in the same CONFIG_DIR as EMOMS_PROPS and EMD_PROPS; unlike those two, it has no
   * companion constant that holds the bare file name alone.
   */
  public static final String EMCA_PROPS                  = CONFIG_DIR + File.separator + 
                                                          "emca.properties";

  /**
   * These strings hold their own names as text, not port numbers; the numeric ranges are the int
   * fields that end in _MIN_DEFAULT and _MAX_DEFAULT further down.
   */
  public static final String JMS_PORT_MIN                = "JMS_PORT_MIN";
  /**
   * The String counterpart of the int JMS_PORT_MAX_DEFAULT; the similar names make it easy to pick
   * the wrong type, and the compiler catches that only where a String and an int cannot be
   * swapped.
   */
  public static final String JMS_PORT_MAX                = "JMS_PORT_MAX";
  /**
   * Despite the _DEFAULT ending this is a String key, not the numeric default; no int named
   * JMS_PORT_DEFAULT exists, only the MIN and MAX defaults.
   */
  public static final String JMS_PORT_DEFAULT            = "JMS_PORT_DEFAULT";
  /**
   * Same pattern as the JMS keys: the value is the field's own name as text.
   */
  public static final String RMI_PORT_MIN                = "RMI_PORT_MIN";
  public static final String RMI_PORT_MAX                = "RMI_PORT_MAX";
  public static final String RMI_PORT_DEFAULT            = "RMI_PORT_DEFAULT";
  /**
   * The agent keys follow the same MIN, MAX and DEFAULT pattern as the JMS and RMI keys above.
   */
  public static final String AGENT_PORT_MIN              = "AGENT_PORT_MIN";
  public static final String AGENT_PORT_MAX              = "AGENT_PORT_MAX";
  public static final String AGENT_PORT_DEFAULT          = "AGENT_PORT_DEFAULT";

  /**
   * The HTTP keys repeat the three-part pattern, with the DBCONTROL_HTTP prefix kept in the text
   * as well as in the field name.
   */
  public static final String DBCONTROL_HTTP_PORT_MIN     = "DBCONTROL_HTTP_PORT_MIN";
  public static final String DBCONTROL_HTTP_PORT_MAX     = "DBCONTROL_HTTP_PORT_MAX";
  public static final String DBCONTROL_HTTP_PORT_DEFAULT = "DBCONTROL_HTTP_PORT_DEFAULT";
  
  /**
   * 65536 is one more than 65535, the largest number a 16-bit port field can hold, so a port
   * number p fits that field only when 0 <= p < MAX_PORT, not when p equals it.
   */
  public static final int    MAX_PORT                   = 65536;

  /**
   * A key name whose text equals the field name, like the port keys above.
   */
  public static final String PERLBIN                     = "PERLBIN";

  public static final String CRS_HOME                    = "CRS_HOME";
  /**
   * The first + sees a char and a String, so Java concatenates instead of adding char codes: '%' +
   * "CRS_HOME" gives "%CRS_HOME", and + '%' then gives "%CRS_HOME%", the same delimiter form as
   * the other markers that use MARKER_DELIMITER.
   */
  public static final String CRS_HOME_MARKER             = '%' + CRS_HOME + '%';

  /**
   * Has no % delimiters, unlike CRS_HOME_MARKER, and differs from the option word IN_VIEW, which
   * is "-view".
   */
  public static final String IN_VIEW_MARKER              = "IN_VIEW";

  // constants used for getting port values
  public static final int JMS_PORT_MIN_DEFAULT             = 5540;
  /**
   * Together with JMS_PORT_MIN_DEFAULT the JMS range runs 5540 to 5559, which is 5559 - 5540 + 1 =
   * 20 ports when both ends are counted.
   */
  public static final int JMS_PORT_MAX_DEFAULT             = 5559;
  /**
   * The RMI range 5520 to 5539 is also 20 ports, and its top, 5539, sits directly below the JMS
   * minimum of 5540.
   */
  public static final int RMI_PORT_MIN_DEFAULT             = 5520;
  public static final int RMI_PORT_MAX_DEFAULT             = 5539;
  /**
   * The HTTP range 5500 to 5519 ends directly below the RMI minimum of 5520, so the HTTP, RMI and
   * JMS defaults cover 5500 to 5559 back to back with no gap and no overlap; widening any one
   * range makes it overlap its neighbour.
   */
  public static final int DBCONTROL_HTTP_PORT_MIN_DEFAULT  = 5500;  
  public static final int DBCONTROL_HTTP_PORT_MAX_DEFAULT  = 5519;  
  /**
   * The agent range 1830 to 1849 is another block of 20 ports, well apart from the 5500 to 5559
   * blocks above.
   */
  public static final int AGENT_PORT_MIN_DEFAULT           = 1830;
  public static final int AGENT_PORT_MAX_DEFAULT           = 1849;
  
  // iana-assigned port numbers (if any or -1 otherwise)
  public static final int DBCONTROL_AGENT_PORT_IANA        = 3938;
  /**
   * 1158 lies outside the default HTTP range of 5500 to 5519, and the agent value of 3938 lies
   * outside 1830 to 1849, so these fixed numbers are not members of the search ranges above.
   */
  public static final int DBCONTROL_HTTP_PORT_IANA         = 1158;
  /**
   * Per the comment above, -1 stands for no assigned number; since -1 is not a usable port, a
   * caller must test for it before treating the value as a port.
   */
  public static final int DBCONTROL_JMS_PORT_IANA          = -1;
  public static final int DBCONTROL_RMI_PORT_IANA          = -1; 

  /**
   * Key names for single chosen ports, as opposed to the MIN, MAX and DEFAULT range keys above.
   */
  public static final String RMI_PORT                    = "RMI_PORT";
  public static final String JMS_PORT                    = "JMS_PORT";
  public static final String AGENT_PORT                  = "AGENT_PORT";
  public static final String DBCONTROL_HTTP_PORT         = "DBCONTROL_HTTP_PORT";
  /**
   * Like the other keys in this group, its text equals its field name.
   */
  public static final String PORTS_FILE                  = "PORTS_FILE";

  /**
   * Option words start with a single hyphen and are lower case, so a case-sensitive comparison
   * will not match "-HOST" or "-SID".
   */
  public static final String OPTION_HOST                 = "-host";
  public static final String OPTION_SID                  = "-sid"; 

  /**
   * Each marker begins and ends with MARKER_DELIMITER, so a scan for a pair of % characters finds
   * its whole extent; the names inside the delimiters differ from the field names, for example
   * HTTPS_PORT_MARKER holds "%EM_UPLOAD_HTTPS_PORT%".
   */
  public static final String SERVLET_PORT_MARKER         = "%EM_SERVLET_PORT%";
  public static final String UPLOAD_PORT_MARKER          = "%EM_UPLOAD_PORT%";
  public static final String HTTPS_PORT_MARKER           = "%EM_UPLOAD_HTTPS_PORT%";
  public static final String HTTP_PORT_MARKER            = "%EM_HTTP_PORT%";

  /**
   * Tag names carry no angle brackets; they name elements, while PORT_ATTRIBUTE and
   * SSL_PORT_ATTRIBUTE below name attributes.
   */
  public static final String JMS_PORT_TAG                = "jms-server";
  public static final String RMI_PORT_TAG                = "rmi-server";
  public static final String HTTP_WEB_SITE_PORT_TAG      = "web-site";

  /**
   * Attribute names, kept separate from the tag names above; "ssl-port" and "secure" differ from
   * the "ssl-config" tag name that follows.
   */
  public static final String PORT_ATTRIBUTE              = "port";
  public static final String SSL_PORT_ATTRIBUTE          = "ssl-port";
  public static final String SECURE_ATTRIBUTE            = "secure";
  public static final String SSL_CONFIG_TAG              = "ssl-config";

  /**
   * Holds "config", the same text as CONFIG and CONFIG_SUBDIR; String.equals treats them alike,
   * but they are separate fields that can be changed independently.
   */
  public static final String EMCTL_CONFIG                = "config";

  /**
   * Bare command words with no leading hyphen, so they sit apart from the option words such as
   * CONFIG_MODE, which start with "-".
   */
  public static final String START                       = "start";
  public static final String STOP                        = "stop";
  public static final String DBCONSOLE                   = "dbconsole";
  public static final String CONFIG                      = "config";
  public static final String NODEAPPS                    = "nodeapps";
  public static final String AGENT                       = "agent";
  /**
   * Written as one lower-case word with no separator, like DELETE_TARGET and RESET_TZ.
   */
  public static final String ADD_CENTRAL_AGENT           = "addcentralagent";
  public static final String REMOVE_CENTRAL_AGENT        = "removecentralagent"; 
  public static final String DELETE_TARGET               = "deletetarget";
  public static final String UPLOAD                      = "upload";
  public static final String RELOAD                      = "reload";
  public static final String RESET_TZ                    = "resettz";
  /**
   * The only mixed-case word in this group, "validateTZ"; a case-sensitive comparison will not
   * match "validatetz".
   */
  public static final String VALIDATE_TZ                 = "validateTZ";
  public static final String DEPLOY                      = "deploy";

  /**
   * Holds a complete name=value pair rather than a bare name, which is the form Runtime.exec
   * expects for each entry of an environment array.
   */
  public static final String NEED_EXIT_CODE              = "NEED_EXIT_CODE=1";

  /**
   * Environment variable names; TIMEZONE holds "TZ", not its own field name.
   */
  public static final String PATH                        = "PATH";
  public static final String DISPLAY                     = "DISPLAY";
  public static final String COMPUTERNAME                = "COMPUTERNAME";
  public static final String TIMEZONE                    = "TZ";


  /**
   * If each retry waits UPLOAD_WAIT_INTERVAL once, five retries add up to 5 x 30000 = 150000 in
   * the interval's units.
   */
  public static final int    MAX_UPLOAD_RETRIES          = 5;
  public static final String ORACLE_SID                  = "ORACLE_SID";
  /**
   * This is the environment name "ORACLE_HOME"; the field ORACLE_HOME further down holds
   * "OracleHome" instead, so the two are not interchangeable.
   */
  public static final String ORACLE_HOME_ENV             = "ORACLE_HOME";
  /**
   * EMHOME and EMSTATE hold their own names as text; REG_VALUE_EMSTATE later holds the same
   * "EMSTATE" as a separate literal.
   */
  public static final String EMHOME                      = "EMHOME";
  public static final String EMSTATE                     = "EMSTATE";
  /**
   * REG_VALUE_EMDROOT is assigned from this field, so the registry value name always matches this
   * text.
   */
  public static final String EMDROOT                     = "EMDROOT";

  /**
   * From options pair with the destination options below; all four start with a hyphen and use an
   * underscore inside.
   */
  public static final String FROM_HOME                   = "-from_home";
  public static final String FROM_STATE                  = "-from_state";

  public static final String DEST_HOME                   = "-dest_home";
  public static final String DEST_STATE                  = "-dest_state";
  
  /**
   * Source and target options also use underscores, while PARFILE_OPTION and PARDIR_OPTION below
   * use mixed case instead.
   */
  public static final String SRC_HOME                   = "-src_home";
  public static final String SRC_AGT_HOME               = "-src_agt_home";
  public static final String TGT_HOME                   = "-tgt_home";
  public static final String TGT_AGT_HOME               = "-tgt_agt_home";

  /**
   * Assigned from FORCE rather than from its own literal, so both fields always hold "-force".
   */
  public static final String FORCE_OPTION                = FORCE; // reuse

  /**
   * Mixed case, "-parFile" and "-parDir", so they do not follow the all-lower-case form of most
   * other options.
   */
  public static final String PARFILE_OPTION              = "-parFile";
  public static final String PARDIR_OPTION               = "-parDir";

  /**
   * An absolute path with forward slashes, not File.separator, so it names a Unix shell only;
   * passed with SHELL_ARG and a command string, as in {SHELL, SHELL_ARG, command}, sh runs that
   * string through the shell, which then handles pipes and redirections.
   */
  public static final String SHELL                       = "/bin/sh";
  public static final String SHELL_ARG                   = "-c";

  /**
   * Holds "env", the name of the program that lists environment variables on Unix systems.
   */
  public static final String ENV                         = "env"; 

  /**
   * On Windows, "CMD /C command" runs the command string and then ends the interpreter, which is
   * the Windows counterpart of SHELL and SHELL_ARG.
   */
  public static final String CMD                         = "CMD";
  public static final String CMD_ARG                     = "/C";

  /**
   * "SET" is the Windows interpreter's built-in command that lists or sets environment variables,
   * the counterpart of ENV.
   */
  public static final String SET                         = "SET";

  public static final String SILENT_MODE                 = "/s";

  /**
   * "SystemRoot" and WINDIR below are Windows environment variable names, in mixed and upper case
   * respectively.
   */
  public static final String SYSTEM_ROOT                 = "SystemRoot";

  /**
   * An int, not a long, so any arithmetic with it is done in int unless a caller widens it; 30000
   * times MAX_UPLOAD_RETRIES is 150000, far below the int limit.
   */
  public static final int    UPLOAD_WAIT_INTERVAL        = 30000;

  public static final String WINDIR                      = "WINDIR";

  /**
   * Service name prefixes; a suffix must be appended to form a full service name, for example
   * DB_CONSOLE_SERVICE_PREFIX + name.
   */
  public static final String DB_CONSOLE_SERVICE_PREFIX   = "OracleDBConsole";
  /**
   * Home-relative executables ending in ".exe", so they name Windows binaries and must be joined
   * to a home directory before use.
   */
  public static final String SERVICE_EXECUTABLE          = "bin" + File.separator + "nmesrvc.exe";
  public static final String ORACLE_SERVICE              = "OracleService";
  public static final String SERVICE_OPS                 = "bin" + File.separator + "nmesrvops.exe";

  /**
   * A lower-case verb, like START and STOP, not a hyphenated option.
   */
  public static final String SERVICE_OPS_DELETE          = "delete";

  /**
   * Five distinct codes, 0 through 4 with no gaps; they are plain ints, not an enum, so the
   * compiler does not reject a value outside this set, and a new code needs the next free number,
   * 5, to avoid a clash.
   */
  public static final int    START_SERVICE               = 0;
  public static final int    STOP_SERVICE                = 1;
  public static final int    DELETE_SERVICE              = 2;
  public static final int    CREATE_SERVICE              = 3;
  public static final int    MODIFY_SERVICE              = 4;

  /**
   * If each of the SERVICE_MAX_RETRIES attempts waits this interval once, the waits total 30 x
   * 10000 = 300000 in the interval's units.
   */
  public static final int    SERVICE_WAIT_INTERVAL       = 10000;
  public static final int    SERVICE_MAX_RETRIES         = 30;

  /**
   * Registry paths always use backslashes, so they are written as escaped literals ("\\" in source
   * is one backslash) and never with File.separator.
   */
  public static final String REG_KEY_LOCAL_MACHINE       = "HKEY_LOCAL_MACHINE";
  public static final String REG_SUBKEY_ORACLE           = "SOFTWARE\\Oracle";
  /**
   * Spells out REG_SUBKEY_ORACLE followed by "\\SYSMAN" in full instead of building on it, so
   * editing one of the two does not change the other.
   */
  public static final String REG_SUBKEY_SYSMAN           = "SOFTWARE\\Oracle\\SYSMAN";
  public static final String REG_SUBKEY_SERVICES         = "SYSTEM\\CurrentControlSet\\Services";
  /**
   * Likewise extends REG_SUBKEY_SERVICES with "\\Eventlog\\Application" written out in full.
   */
  public static final String REG_SUBKEY_APPLICATION      = "SYSTEM\\CurrentControlSet\\Services\\Eventlog\\Application";

  // registry value names for the SYSMAN key
  public static final String REG_VALUE_EMDROOT           = EMDROOT;
  /**
   * Value names for the SYSMAN key; the texts match the environment names ORACLE_HOME_ENV,
   * ORACLE_SID and EMSTATE, but each is a separate literal.
   */
  public static final String REG_VALUE_ORACLE_HOME       = "ORACLE_HOME";
  public static final String REG_VALUE_EMSTATE           = "EMSTATE";
  public static final String REG_VALUE_CONSOLE_CFG       = "CONSOLE_CFG";
  public static final String REG_VALUE_ORACLE_SID        = "ORACLE_SID";
  public static final String REG_VALUE_ORACLE_UNQNAME    = "ORACLE_UNQNAME";

  // registry value names for the services keys
  public static final String REG_VALUE_TIMEOUT           = "TIMEOUT";
  /**
   * Value names for service keys; note the mixed case of EventMessageFile, TypesSupported and
   * ImagePath, unlike the upper-case names above.
   */
  public static final String REG_VALUE_TRACE_LEVEL       = "TRACE_LEVEL";  
  public static final String REG_VALUE_EVENT_MSG_FILE    = "EventMessageFile";
  public static final String REG_VALUE_TYPES_SUPPORTED   = "TypesSupported";
  public static final String REG_VALUE_IMAGE_PATH        = "ImagePath";

  // these are the values that get assigned to the registry values
  public static final String REG_DATA_CONSOLE_CFG        = DBCONSOLE;

  /**
   * Timeout and trace level are kept as Strings, while REG_DATA_TYPES_SUPPORT below is an int, so
   * the two kinds of data cannot be handled by the same code without conversion.
   */
  public static final String REG_DATA_TIMEOUT            = "15";
  public static final String REG_DATA_TRACE_LEVEL        = "16";    
  /**
   * Joined with File.separator, so on Windows it reads "bin\orasnmemsg.dll" and still has to be
   * joined to a home directory to form a full path.
   */
  public static final String REG_DATA_EVENT_MSG_FILE     = "bin" + File.separator + "orasnmemsg.dll";
  public static final int    REG_DATA_TYPES_SUPPORT      = 7; 

  /**
   * REGEDIT_HEADER is the first line that the older registry script format starts with, and
   * REGEDIT_CMD_FILE names a file with the ".reg" extension that such scripts use.
   */
  public static final String REGEDIT_EXE                 = "regedit.exe";
  public static final String REGEDIT_HEADER              = "REGEDIT4";
  public static final String REGEDIT_CMD_FILE            = "emcp.reg";

  /**
   * A registry key path and the name of a value under it; the key is relative, so a root such as
   * REG_KEY_LOCAL_MACHINE has to be supplied separately.
   */
  public static final String PROGRAM_START_MENU_KEY      = "Software\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders";
  public static final String PROGRAM_START_MENU_KEY_VALUE= "Common Programs";

  // this is for creating the short cut
  public static final String URL_EXT                     = ".url";
  /**
   * Lines of an Internet shortcut file: INTERNET_SHORTCUT is the section header and URL_EQUALS and
   * ICON_FILE_EQUALS need a value appended after "=", while ICON_INDEX already holds its complete
   * line.
   */
  public static final String URL_EQUALS                  = "URL=";
  public static final String ICON_INDEX                  = "IconIndex=0";
  public static final String ICON_FILE_EQUALS            = "IconFile=";
  public static final String INTERNET_SHORTCUT           = "[InternetShortcut]";

  /**
   * Ends with a space after the hyphen, so a name can be appended directly without adding a
   * separator.
   */
  public static final String DATABASE_CONTROL_PREFIX     = "Database Control - ";

  public static final String ORACLE_GROUP_NAME           = "ORACLE_GROUP_NAME";

  /**
   * Built from literals and File.separator, "sysman/install/db_control.ico" on Unix, and not from
   * SYSMAN_DIR, so changing SYSMAN_DIR does not move it.
   */
  public static final String DBCONTROL_ICON_FILE         = "sysman" + File.separator +
                                                           "install" + File.separator +
                                                           "db_control.ico";
  
  /**
   * Reads "sysman/config/emcalog.properties" on Unix; its directory text equals CONFIG_DIR, but it
   * is built from separate literals.
   */
  public static final String EMCA_LOG                       = "sysman" + File.separator +
                                                              "config" + File.separator +
                                                              "emcalog.properties";
  /**
   * A home-relative log directory, "cfgtoollogs/emca" on Unix.
   */
  public static final String LOG_DIR                        = "cfgtoollogs" + File.separator +
                                                              "emca";
  /**
   * Log base names without an extension; EMCA_LOG_FILE + LOG_EXT gives "emca.log", and LCK_EXT
   * gives the ".lck" companion name in the same way.
   */
  public static final String EM_REPOS_CREATION_LOG          = "emca_repos_create";
  public static final String EM_REPOS_DROPPING_LOG          = "emca_repos_drop";
  public static final String EM_REPOS_TRANSX_LOG            = "emca_repos_transx";
  public static final String EM_REPOS_CONFIG_LOG            = "emca_repos_config";
  public static final String EMCA_LOG_FILE                  = "emca";
  public static final String LOG_EXT                        = ".log";
  public static final String LCK_EXT                        = ".lck";
  /**
   * Unlike the base names above, this one already ends in ".log", so adding LOG_EXT to it would
   * produce a doubled extension.
   */
  public final static String SRVM_EMCA_LOG_FILE             = "srvm_emca.log";

  // general date format
  public static final String DATE_FORMAT                 = "yyyy_MM_dd_HH_mm_ss";

  // date format used in agntstmp.txt.
  public static final String AGNTSTMP_DATE_FORMAT        = "yyyy-MM-dd HH:mm:ss";

  // date format used in the EMCA choices tmp directory.
  public static final String TMPDIR_DATE_FORMAT          = "yyyy_MM_dd_HH_mm_ss";

  // some general constants
  public static final String EMCA                        = "oracle.sysman.emcp";
  /**
   * A key name, not a file name; the log file names are the EMCA_LOG_FILE family above.
   */
  public static final String LOG_FILE                    = "LOG_FILE";
  /**
   * A compile-time constant, so classes that read it get the value copied in when they compile and
   * only see a change after they are recompiled; CURRENT_VERSION near the end holds only a major
   * number as a separate literal.
   */
  public static final String EMCA_VERSION                = "11.2.0.3.0";
  public static final String EMCA_COPYRIGHT_START        = "2003";
  public static final String EMCA_COPYRIGHT_CURRENT      = "2011";

  // parameter types
  public static final int DEFAULT_PARAM                  = 0;
  /**
   * Parameter type codes run 0 through 8 with no gaps; as plain ints they are not checked by the
   * compiler, so a new type needs the next free number, 9.
   */
  public static final int PASSWORD_PARAM                 = 1;
  public static final int NUMBER_PARAM                   = 2;
  public static final int EMAIL_PARAM                    = 3;
  public static final int MAIL_GATEWAY_PARAM             = 4;
  public static final int YES_NO_PARAM                   = 5;
  public static final int ORACLE_HOME_PARAM              = 6;
  public static final int PORT_PARAM                     = 7;
  public static final int TIME_PARAM                     = 8;

  // parameter transmission --------------------------------------------------
  public static final String REP_DB_OH                   = "ORACLE_HOME";
  /**
   * Parameter names; REP_DB_OH above holds "ORACLE_HOME", so it and ORACLE_HOME_ENV share text,
   * while DB_OH holds its own name.
   */
  public static final String DB_OH                       = "DB_OH";
  public static final String UPDATE_HOME                 = "UPDATE_HOME";
  public static final String EM_HOME                     = "EM_HOME"; 
  public static final String DB_DOMAIN                   = "DB_DOMAIN";
  public static final String ORACLE_UNQNAME              = "ORACLE_UNQNAME";
  public static final String GLOBAL_DB_NAME              = "GLOBAL_DB_NAME";
  public static final String GLOBAL_DB_UNIQUE_NAME       = "GLOBAL_DB_UNIQUE_NAME"; 
  /**
   * MODIFY_DB further down is assigned from this field, and REP_DB_NAME holds the same
   * "DB_UNIQUE_NAME" as its own literal, so three fields compare equal here.
   */
  public static final String DB_UNIQUE_NAME              = "DB_UNIQUE_NAME";
  /**
   * Holds "HOST", the same text as HOST_UPPER, while the field HOST holds lower-case "host";
   * choose by the exact text a lookup needs.
   */
  public static final String REP_DB_HOST                 = "HOST";
  public static final String REP_DB_RUNNING_HOST         = "REP_DB_RUNNING_HOST";
  public static final String ORACLE_HOSTNAME             = "ORACLE_HOSTNAME";
  public static final String NLS_LANG                    = "NLS_LANG";
  public static final String EMKEY_LOCATION              = "EMKEY_LOCATION";

  /**
   * "PORT" here matches PORT_UPPER, whereas the field PORT holds "Port"; REP_DB_SID likewise holds
   * "SID", the same text as SID.
   */
  public static final String REP_DB_PORT                 = "PORT";
  public static final String REP_DB_SID                  = "SID";
  /**
   * Same text as DB_UNIQUE_NAME but a separate literal, so changing one of them does not change
   * the other.
   */
  public static final String REP_DB_NAME                 = "DB_UNIQUE_NAME";
  public static final String REP_DB_CLUSTER              = "CLUSTER_NAME";
  public static final String REP_DB_CLUSTER_TGT_NAME     = "REP_DB_CLUSTER_TGT_NAME";
  public static final String REP_DB_OTHER_HOST           = "OTHER_HOST";
  public static final String REP_DB_SERVICE              = "SERVICE_NAME";
  public static final String REP_DB_DBID                 = "DBID";
  /**
   * LISTENER_NAME and DEFAULT_LISTENER both hold "LISTENER"; they compare equal but are separate
   * fields.
   */
  public static final String LISTENER_NAME               = "LISTENER";
  public static final String DEFAULT_LISTENER            = "LISTENER";
  /**
   * These name password parameters only; no password value is stored in this interface.
   */
  public static final String REP_DB_DBSNMP_PWD           = "DBSNMP_PWD";
  public static final String REP_DB_SYS_PWD              = "SYS_PWD";
  public static final String SYSMAN_PWD                  = "SYSMAN_PWD";
  public static final String SYSMAN_PWD_CLEAR            = "SYSMAN_PWD_CLEAR";
  public static final String DB_PWD                      = "DB_PWD";
  /**
   * Parameter names for mail settings; the emd.properties keys for the same settings are the
   * different lower-case EMD_PROPERTIES_ names further down.
   */
  public static final String EMD_EMAIL                   = "EMAIL_ADDRESS";
  public static final String EMD_EMAIL_GATEWAY           = "MAIL_SERVER_NAME";
  public static final String EMD_FROM_EMAIL              = "MAIL_SERVER_SENDER_NAME";
  public static final String EMD_FROM_ADDR               = "MAIL_SERVER_SENDER_ADDR";

  // RAC stuff
  public static final String NODE_LIST                   = "NODE_LIST";
  /**
   * List parameter names; NODE_LIST and SID_LIST pair with ASM_NODE_LIST and ASM_SID_LIST, and
   * each value equals its field name.
   */
  public static final String SID_LIST                    = "SID_LIST";
  public static final String ASM_NODE_LIST               = "ASM_NODE_LIST";
  public static final String ASM_SID_LIST                = "ASM_SID_LIST";
  public static final String CENTRAL_AGT_HOME            = "CENTRAL_AGT_HOME";
  public static final String TNS_ADMIN                   = "TNS_ADMIN";
  public static final String LISTENER_OH                 = "LISTENER_OH";

  /**
   * Instance-level names; EM_SID_LIST and EM_NODE_LIST are the list forms of EM_SID and EM_NODE.
   */
  public static final String SRC_OH                      = "SRC_OH";
  public static final String EM_NODE                     = "EM_NODE";
  public static final String EM_SID                      = "EM_SID";
  public static final String EM_SID_LIST                 = "EM_SID_LIST";
  public static final String EM_NODE_LIST                = "EM_NODE_LIST";
  public static final String DEL_ADD_INST_NODE           = "DEL_ADD_INST_NODE";
  public static final String DEL_ADD_INST_SID            = "DEL_ADD_INST_SID";
  public static final String ADD_RAC_INST_TARGET_MODE    = "ADD_RAC_INST_TARGET_MODE";
  public static final String DEL_RAC_INST_TARGET_MODE    = "DEL_RAC_INST_TARGET_MODE";
  /**
   * ASM parameter names; defaults for some of them are the ASM_SID_DEFAULT, ASM_USER_NAME_DEFAULT
   * and ASM_ROLE_DEFAULT fields further down.
   */
  public static final String ASM_OH                      = "ASM_OH";
  public static final String ASM_USER_NAME               = "ASM_USER_NAME";
  public static final String ASM_USER_PWD                = "ASM_USER_PWD";
  public static final String ASM_USER_ROLE               = "ASM_USER_ROLE";
  public static final String ASM_PORT                    = "ASM_PORT";
  public static final String ASM_SID                     = "ASM_SID";
  public static final String HOST_USER                   = "HOST_USER";
  public static final String HOST_USER_PWD               = "HOST_USER_PWD";


  // backup and modification parameters
  public static final String BACKUP_SCHEDULE             = "BACKUP_SCHEDULE";
  /**
   * Hour and minute are kept as two separate parameter names rather than one time value.
   */
  public static final String BACKUP_HOUR                 = "BACKUP_HOUR";
  public static final String BACKUP_MINUTE               = "BACKUP_MINUTE";
  public static final String NOARCHIVELOG                = "NOARCHIVELOG";
  public static final String NO_ARCHIVE                  = "NO_ARCHIVE";
  public static final String MODIFY_SID                  = "MODIFY_SID";
  /**
   * Assigned from DB_UNIQUE_NAME, so it always holds the same text as that field.
   */
  public static final String MODIFY_DB                   = DB_UNIQUE_NAME;
  public static final String MODIFY_NODE                 = "MODIFY_NODE";
  public static final String CONFIG_SID                  = "CONFIG_SID";
  public static final String CONFIG_NODE                 = "CONFIG_NODE";
  public static final String DECONFIGURE_DB              = "DECONFIGURE_DB";
  public static final String UPDATE_FILE                 = "UPDATE_FILE";
  /**
   * Its value equals its field name, like the other parameter names in this group.
   */
  public static final String EM_SWLIB_STAGE_LOC                  = "EM_SWLIB_STAGE_LOC";

  /**
   * Camel case "isPre112", unlike the upper-case parameter names around it.
   */
  public static final String IS_PRE_112_HOME             = "isPre112";

  public static final String STANDALONE_MODE             = "STANDALONE_MODE";

  // general stuff
  public static final String CONFIG_MODE                 = "-config";
  /**
   * Mode options all start with a single hyphen and use mixed case, for example "-addNode" and
   * "-deleteInstMode", so a case-sensitive match must use the exact text.
   */
  public static final String DECONFIG_MODE               = "-deconfig";
  public static final String UPGRADE_MODE                = "-upgrade";
  public static final String RESTORE_MODE                = "-restore";
  public static final String ADD_NODE_MODE               = "-addNode";
  public static final String DEL_NODE_MODE               = "-deleteNode"; 
  public static final String ADD_INST_MODE               = "-addInst";
  public static final String DEL_INST_MODE               = "-deleteInst";
  public static final String DEL_DB_MODE                 = "-deleteDB";
  public static final String DEL_ADD_INST_MODE           = "-deleteInstMode";
  public static final String REPOS_MODE                  = "-repos";
  public static final String REMOVE_FROM_REPOS_MODE      = "-remove_from_repos";
  public static final String COPY_TO_REPOS_MODE          = "-copy_to_repos";
  public static final String RECONFIG_MODE               = "-reconfig";
  public static final String UPDATE_PROPS_MODE           = "-updateProps";
  public static final String UPDATE_TARGETS_MODE         = "-updateTargets";
  public static final String DISPLAY_CONFIG_MODE         = "-displayConfig";

  /**
   * Mixed-case mode options for stopping and starting, separate from the bare START and STOP words
   * above.
   */
  public static final String STOP_DBCONTROL_MODE         = "-stopDBControl";
  public static final String START_DBCONTROL_MODE        = "-startDBControl";

  public static final String MIGRATE_MODE                = "-migrate";
  /**
   * No leading hyphen, unlike MIGRATE_MODE above, so it is a value word, not an option.
   */
  public static final String CENTRAL_AGENT_MODE          = "centralAgent";
    
  /**
   * Value words without hyphens; ALL and RECONFIG_PORTS are lower case as well.
   */
  public static final String DBCONTROL_MODE              = "dbcontrol";
  public static final String ALL                         = "all";
  public static final String RECONFIG_PORTS              = "ports";
 
  /**
   * MIGRATE_FROM and MIGRATE_TO are options, while the four names after them are camel-case
   * values.
   */
  public static final String MIGRATE_FROM                = "-from";
  public static final String MIGRATE_TO                  = "-to";
  public static final String MIGRATE_FROM_DBC            = "migrateFromDBControl";
  public static final String MIGRATE_FROM_CA             = "migrateFromCentralAgent";
  public static final String MIGRATE_TO_DBC              = "migrateToDBControl";
  public static final String MIGRATE_TO_CA               = "migrateToCentralAgent";

  /**
   * Lower-case target words; DB_ASM and ASM_DB below combine two of them.
   */
  public static final String DB                          = "db";
  public static final String ASM                         = "asm";
  /**
   * String + char concatenates: "db" + '_' gives "db_", then + "asm" gives "db_asm"; ASM_DB gives
   * "asm_db" the same way.
   */
  public static final String DB_ASM                      = DB + '_' + ASM;
  public static final String ASM_DB                      = ASM + '_' + DB;
  public static final String LSNR                        = "lsnr";
  public static final String CRS                          = "crs";

  /**
   * DROP_REPOS holds "drop", the same text as DROP_OPTION further down, but the two are separate
   * literals.
   */
  public static final String CREATE_REPOS                = "create";
  public static final String RECREATE_REPOS              = "recreate";
  public static final String DROP_REPOS                  = "drop";

  /**
   * Flag names whose values equal their field names.
   */
  public static final String IS_CENTRAL_AGENT_CONFIGURED = "IS_CENTRAL_AGENT_CONFIGURED";
  public static final String IS_CENTRAL_AGENT_RECONFIG   = "IS_CENTRAL_AGENT_RECONFIG";

  public static final String IS_DBCONTROL_CONFIGURED     = "IS_DBCONTROL_CONFIGURED";
  /**
   * The value is "IS_DBCONSOLE_SECURED", which differs from the field name, so a text search for
   * the field name will not find the value.
   */
  public static final String IS_DBCONTROL_SECURED        = "IS_DBCONSOLE_SECURED";

  /**
   * Hyphenated options, while CHECK_CONFIG, UPDATE_EMAIL and MULTIPLE_RAC_INSTANCES are upper-case
   * names without a hyphen.
   */
  public static final String CLUSTER_CONFIG              = "-cluster";
  public static final String AUTOMATIC_BACKUP            = "-backup";
  public static final String IN_VIEW                     = "-view";
  public static final String SILENT                      = "-silent";
  public static final String CHECK_CONFIG                = "CHECK_CONFIG";
  public static final String UPDATE_EMAIL                = "UPDATE_EMAIL";
  public static final String MULTIPLE_RAC_INSTANCES      = "MULTIPLE_RAC_INSTANCES";

  // help options mapping 
  public static final String HELP_OPTION_PATTERN         = "-(-)?h(elp)?";
  /**
   * Text listing the four help spellings; HELP_OPTION_PATTERN matches each of them as a whole
   * string: "-h" with both groups absent, "--h" with the first, "-help" with the second and
   * "--help" with both.
   */
  public static final String HELP_OPTION                 = "-h | --h | -help | --help";
  /**
   * An option word with no pattern counterpart, unlike the help option.
   */
  public static final String VERSION_OPTION              = "-version";

  // response file option
  public static final String RESPONSE_FILE               = "-respFile";

  // repository creation script
  public static final String EMREPOS_SQL                 = SYSMAN_DIR             + File.separator +
                                                           "admin"                + File.separator +
                                                           "emdrep"               + File.separator +
                                                           "sql"                  + File.separator +
                                                           "emreposcre.sql";

  // repository manager
  public static final String REP_MANAGER_UNIX            = SYSMAN_DIR             + File.separator +
                                                           "admin"                + File.separator +
                                                           "emdrep"               + File.separator +
                                                           "bin"                  + File.separator +
                                                           "RepManager";
  /**
   * The Unix path with ".bat" appended, so on Windows it reads
   * "sysman\admin\emdrep\bin\RepManager.bat".
   */
  public static final String REP_MANAGER_WINDOWS         = REP_MANAGER_UNIX       + ".bat";
  public static final String CONNECT_OPTION              = "-connect";
  /**
   * Environment variable names under which passwords are passed; the interface holds only the
   * names, not the values.
   */
  public static final String ENV_EM_REPOS_DBSYSPWD       = "EM_REPOS_DBSYSPWD";
  public static final String REPOS_USER_OPTION           = "-repos_user";
  public static final String ENV_EM_REPOS_PWD            = "EM_REPOS_PWD";
  /**
   * ACTION_OPTION takes a value; TRANSX_OPTION and DROP_OPTION are bare words of that kind.
   */
  public static final String ACTION_OPTION               = "-action";
  public static final String TRANSX_OPTION               = "transx";
  public static final String DROP_OPTION                 = "drop";
  public static final String VERBOSE_OPTION              = "-verbose";
  public static final String OUTPUT_FILE_OPTION          = "-output_file";
  public static final String SYSMAN_SCHEMA               = "SYSMAN";
  public static final String COMMIT                      = "commit";
  /**
   * Each EMD_REP_ key below begins with this text followed by ".", but each is written out in full
   * rather than built from it.
   */
  public static final String MNTR                        = "oracle.sysman.eml.mntr";

  // properties Configuration Parameters ---------------------------------------------
  public static final String EMD_REP_SID                 = "oracle.sysman.eml.mntr.emdRepSID";
  public static final String EMD_REP_PORT                = "oracle.sysman.eml.mntr.emdRepPort";
  public static final String EMD_REP_CONNECT_DESCRIPTOR  = "oracle.sysman.eml.mntr.emdRepConnectDescriptor";
  public static final String EMD_REP_DBNAME              = "oracle.sysman.eml.mntr.emdRepDBName";
  public static final String EMD_REP_USER                = "oracle.sysman.eml.mntr.emdRepUser";
  public static final String EMD_REP_PWD                 = "oracle.sysman.eml.mntr.emdRepPwd";
  /**
   * Companion keys to EMD_REP_PWD in the same property prefix; the interface defines only the key
   * names.
   */
  public static final String EMD_REP_PWD_ENCRYPTED       = "oracle.sysman.eml.mntr.emdRepPwdEncrypted";
  public static final String EMD_REP_PWD_KEY             = "oracle.sysman.eml.mntr.emdRepPwdSeed";
  public static final String EMD_REP_RAC                 = "oracle.sysman.eml.mntr.emdRepRAC";
  public static final String EMD_REP_AGENT_URL           = "oracle.sysman.eml.mntr.repAgentUrl";
  public static final String EMD_REP_DBID                = "oracle.sysman.eml.mntr.emdRepDBID";
  /**
   * The prefix of the two console port keys that follow, which are also spelled out in full.
   */
  public static final String SVLT                        = "oracle.sysman.emSDK.svlt";
  public static final String EMD_CONSOLE_SERVER_PORT     = "oracle.sysman.emSDK.svlt.ConsoleServerPort";
  public static final String EMD_CONSOLE_SERVER_HTTPS_PORT = "oracle.sysman.emSDK.svlt.ConsoleServerHTTPSPort";
  /**
   * A property key, unlike EMKEY_FILE_LOCATION, which is the command-line option "-emkeyfile".
   */
  public static final String EMKEY_FILE                  = "oracle.sysman.emkeyfile";

  /**
   * Lower-case keys with underscores, unlike the dotted keys above.
   */
  public static final String EMD_PROPERTIES_FROM_EMAIL   = "emd_from_email_address";
  public static final String EMD_PROPERTIES_EMAIL_GATEWAY= "emd_email_gateway";
  public static final String EMD_PROPERTIES_EMAIL        = "emd_email_address";

  //targets.xml Configuration Parameters -----------------------------------------------
  public static final String REPOS_URL                   = "REPOSITORY_URL";
  /**
   * Upper case except EMD_WALLET_URL, which is camel case "emdWalletSrcUrl".
   */
  public static final String EMD_WALLET_URL              = "emdWalletSrcUrl";
  public static final String EMD_URL                     = "EMD_URL";

  // EMCA parameters/constants ----------------------------------------------------------
  public static final String DEFINE                      = "DEFINE ";

  // Agent parameters -------------------------------------------------------------------
  public static final String OMS_RECV_DIR                = "omsRecvDir";
  /**
   * Camel case agent names, unlike the upper-case parameter names above.
   */
  public static final String AGENT_TZ_REGION             = "agentTZRegion";

  // Recovery File XML parameters -------------------------------------------------------
  public static final String TARGET                      = "Target";
  /**
   * Element names in mixed case, while VALUE, TYPE, VERSION and ENCRYPTED below are upper case.
   */
  public static final String COMP_MEM                    = "CompositeMembership";
  public static final String MEM_OF                      = "MemberOf";
  public static final String PROPERTY                    = "Property";
  public static final String VALUE                       = "VALUE";
  public static final String TYPE                        = "TYPE";
  public static final String VERSION                     = "VERSION";
  public static final String ENCRYPTED                   = "ENCRYPTED";

  // discovery.xml Configuration parameter names -----------------------------------------
  public static final String HOST                        = "host";
  /**
   * Lower-case type words with underscores, while NAME, MACHINE_NAME and the rest below use upper
   * or camel case, so matching must use the exact text.
   */
  public static final String HAS                         = "has";
  public static final String RAC_INST                    = "rac_instance";
  public static final String CLUSTER_INST                = "cluster_instance";
  public static final String RAC_DB                      = "rac_database";
  public static final String CLUSTER                     = "cluster";
  public static final String CLUSTER_MEMBER              = "cluster_member";
  public static final String ORACLE_DB                   = "oracle_database";
  public static final String ORACLE_EMD                  = "oracle_emd";
  public static final String OSM_INSTANCE                = "osm_instance";
  /**
   * "NAME" is upper case while "MachineName", "scanName" and "ClusterName" are each cased
   * differently.
   */
  public static final String NAME                        = "NAME";
  public static final String MACHINE_NAME                = "MachineName";
  public static final String MACHINE                     = "Machine";
  public static final String SCAN_NAME                   = "scanName";
  public static final String SCAN_PORT                   = "scanPort";
  public static final String EONS_PORT                   = "eonsPort";
  public static final String ONS                         = "ons";
  public static final String PORT                        = "Port";
  public static final String SID                         = "SID";
  /**
   * Holds "OracleHome", not the environment name "ORACLE_HOME" that ORACLE_HOME_ENV and REP_DB_OH
   * hold.
   */
  public static final String ORACLE_HOME                 = "OracleHome";
  public static final String USER_NAME                   = "UserName";
  /**
   * Lower-case "password", unlike "UserName" just above.
   */
  public static final String PASSWORD                    = "password";
  public static final String CLUSTER_NAME                = "ClusterName";
  public static final String SERVICE_NAME                = "ServiceName";
  public static final String ROLE                        = "Role";

  // default and custom target names
  public static final String ASM_SID_DEFAULT             = "+ASM";
  /**
   * Default values used next to the ASM parameter names above; ASM_SID_DEFAULT holds "+ASM".
   */
  public static final String ASM_USER_NAME_DEFAULT       = "ASMSNMP";
  public static final String ASM_ROLE_DEFAULT            = "SYSDBA";
  /**
   * Names of custom target parameters; each value equals its field name.
   */
  public static final String CUSTOM_RAC_DB_TARGET        = "CUSTOM_RAC_DB_TARGET";
  public static final String CUSTOM_ORACLE_DB_TARGET     = "CUSTOM_ORACLE_DB_TARGET";
  public static final String CUSTOM_OSM_TARGET           = "CUSTOM_OSM_TARGET";
  public static final String CUSTOM_LSNR_TARGET          = "CUSTOM_LSNR_TARGET";
  /**
   * A lower-case type word in the same form as ORACLE_DB and ORACLE_EMD above.
   */
  public static final String ORACLE_LSNR                 = "oracle_listener";




  // noteworthy port constants
  public static final int STD_SMTP_PORT                  = 25;

  // socket timeout period
  public static final int SOCKET_TIMEOUT_PERIOD          = 5000;

  /* Type of Configuration values */
  public static final int NO_CONFIGURATION               = 0;
  /**
   * Configuration type codes 0, 1 and 2, with NO_CONFIGURATION as 0; as plain ints the compiler
   * does not limit them to this set.
   */
  public static final int DB_CONTROL                     = 1;
  public static final int CENTRAL_AGENT                  = 2;


  /*account status constants*/
  public final static String LOCKED_STATUS               = "LOCKED";
  /**
   * Account status texts are upper case; RESTRICTED_MODE sits in the same group.
   */
  public final static String EXPIRED_STATUS              = "EXPIRED";
  public final static String OPEN_STATUS                 = "OPEN";
  public final static String RESTRICTED_MODE             = "RESTRICTED";
  /**
   * DBSNMP is lower case and DBSNMP_USER upper case, so a case-sensitive comparison needs the one
   * that matches its source.
   */
  public final static String DBSNMP                      = "dbsnmp";
  public final static String DBSNMP_USER                 = "DBSNMP";

  // standard schemas etc
  public final static String SYSMAN_USER                 = "SYSMAN";
  /**
   * SYS_USER, SYSDBA_ROLE and NORMAL are upper case like SYSMAN_USER; SYSDBA_ROLE and
   * ASM_ROLE_DEFAULT hold the same text as separate literals.
   */
  public final static String SYS_USER                    = "SYS";
  public final static String SYSDBA_ROLE                 = "SYSDBA";
  public final static String NORMAL                      = "NORMAL";
  /**
   * Versions are stored as five-part dotted Strings; String.compareTo compares them character by
   * character, which matches numeric order only while corresponding parts have the same number of
   * digits.
   */
  public static final String CENTRAL_AGENT_START_VERSION = "10.1.0.2.0";
  public static final String CENTRAL_AGENT_END_VERSION   = "10.9.0.0.0";

  /**
   * Dotted component names; AGENT_COMPONENT_NAME_POST_102 is AGENT_COMPONENT_NAME with ".core"
   * appended, written out in full.
   */
  public static final String CENTRAL_AGENT_COMPONENT_NAME= "oracle.sysman.top.agent";
  public static final String AGENT_COMPONENT_NAME        = "oracle.sysman.agent";
  public static final String AGENT_COMPONENT_NAME_POST_102  = "oracle.sysman.agent.core";
  public static final String AGENT_START_VERSION         = "10.1.0.2.0";
  public static final String CENTRAL_AGENT_102_VERSION   = "10.2.0.0.0";
  public static final String CENTRAL_AGENT_11G_START_VERSION  = "11.0.0.0.0";

  // Names of backup folders
  public static final String BACKUP                      = "BACKUP";

  // other constants ....
  public static final int JOB_SEQUENCE_ID_LENGTH         = 6;

  /**
   * CONFIRMATION_ANSWER contains a space, unlike the underscore names after it.
   */
  public static final String CONFIRMATION_ANSWER         = "CONFIRMATION ANSWER";
  public static final String RECONFIGURATION_CONFIRMATION_ANSWER = "RECONFIGURATION_CONFIRMATION_ANSWER";
  public static final String RECONFIGURATION_START       = "RECONFIGURATION_START";

  // constants for inventory helper
  public static final String ORA_INST                    = "oraInst.loc";
  /**
   * Dotted names that look like Java system property keys, while ORA_INST, OUI_DIR, INV_LOC and
   * the others below are file, directory or entry names.
   */
  public static final String OUI_LOC_ENV_VAR             = "oracle.installer.oui_loc";
  public static final String INV_PTR_LOC_ENV_VAR         = "oracle.installer.invPtrLoc";
  public static final String OUI_DIR                     = "oui";
  public static final String OUI_INV_REG_KEY             = "inst_loc";
  public static final String INV_LOC                     = "inventory_loc";
  public static final String CONTENTS_XML                = "ContentsXML";
  public static final String INV_XML_NAME                = "inventory.xml";
  /**
   * Joined with File.separator, so it reads "ContentsXML/inventory.xml" on Unix; COMPS_XML adds an
   * "inventory" segment in front.
   */
  public static final String INV_XML                     = CONTENTS_XML + File.separator +
                                                           INV_XML_NAME;
  public static final String COMPS_XML_NAME              = "comps.xml";
  public static final String COMPS_XML                   = "inventory" + File.separator +
                                                           CONTENTS_XML + File.separator +
                                                           COMPS_XML_NAME;
  public static final String ORAPARAM                    = "oracle.installer.paramFile";
  /**
   * Reads "oui/oraparam.ini" on Unix, built on OUI_DIR so it follows any change to it.
   */
  public static final String ORAPARAM_INI                = OUI_DIR + File.separator +
                                                           "oraparam.ini";
  public static final String JRE_MEMORY_OPTIONS          = "JRE_MEMORY_OPTIONS";
  /**
   * "-d64" is a JVM launcher option that requests the 64-bit data model.
   */
  public static final String JVM_64BIT_DATA_MODEL_OPTION = "-d64";

  /**
   * Names of standard Java system properties, readable with System.getProperty; CLASSPATH is a
   * separate lower-case word, not a property name.
   */
  public static final String JAVA_IO_TMPDIR              = "java.io.tmpdir";
  public static final String JAVA_HOME                   = "java.home";
  public static final String JAVA_CLASS_PATH             = "java.class.path";
  public static final String CLASSPATH                   = "classpath";

  /**
   * A fully qualified class name kept as text, so renaming or moving that class does not update
   * this String, and anything that loads a class by this name fails afterwards.
   */
  public static final String TARGET_MANAGER              = "oracle.sysman.emcp.target.TargetManager";
  
  /**
   * HOSTNAME and HOSTNAME_MARKER below both hold "%HOSTNAME%"; they compare equal but are separate
   * fields.
   */
  public static final String HOSTNAME                    = "%HOSTNAME%";
  public static final String EM_REPOS_SID                = "%EM_REPOS_SID%";
  public static final String ASM_SID_MARKER              = "%ASM_SID%";
  public static final String ORACLE_HOME_MARKER          = "%ORACLEHOME%";
  public static final String LISTENER_MARKER             = "%LISTENER%";
  public static final String LISTENER_TARGET_MARKER      = "%LISTENER_TARGET%";
  public static final String VIP_MARKER                  = "%VIP%";
  public static final String EM_REPOS_HOST_MARKER        = "%EM_REPOS_HOST%";
  /**
   * The delimiter that begins and ends every % marker in this interface, written separately from
   * each marker's literal.
   */
  public static final String MARKER_DELIMITER            = "%";
  public static final String HOSTNAME_MARKER             = "%HOSTNAME%";

  /**
   * Parameter names only; no key material is stored here.
   */
  public static final String SYSMAN_PWD_ENCRYPTED        = "SYSMAN_PWD_ENCRYPTED";
  public static final String SYSMAN_PWD_KEY              = "SYSMAN_PWD_KEY";

  /**
   * 80000000 fits in an int, whose maximum is 2147483647; the unit is not stated here.
   */
  public static final int MIN_SHARED_POOL_SIZE           = 80000000; // this is the minimum size for sharedPoolSize
  
  /**
   * 8192 is 2 to the 13th power, 8 x 1024.
   */
  public static final int MIN_DB_BLOCK_SIZE              = 8192; // this is the minimum db_block_size
  
  /**
   * Upper-case text forms, while TRUE_LOWER holds "true"; String.equals tells them apart, whereas
   * equalsIgnoreCase does not.
   */
  public static final String TRUE                        = "TRUE";
  public static final String FALSE                       = "FALSE";
  
  /**
   * HOST_UPPER and PORT_UPPER hold the same text as REP_DB_HOST and REP_DB_PORT, each as its own
   * literal.
   */
  public static final String TCP                         = "TCP";  
  public static final String HOST_UPPER                  = "HOST";
  public static final String PORT_UPPER                  = "PORT";

  /**
   * A bare path segment with no slash.
   */
  public static final String REPOS_URL_TAIL              = "em";
  
  public static final String TRUE_LOWER                  = "true";

  /**
   * Single-letter and full-word answers in upper case; a case-sensitive comparison will not match
   * "y" or "yes".
   */
  public static final String Y_UPPER                     = "Y";
  public static final String N_UPPER                     = "N";
  public static final String YES_UPPER                   = "YES";
  public static final String NO_UPPER                    = "NO";
  
  /**
   * An int count, unlike the String version fields around it.
   */
  public static final int    NUM_REPOS_COMPONENTS        = 3;
  /**
   * A major number alone, not a five-part dotted version like EMCA_VERSION, so the two cannot be
   * compared directly as text.
   */
  public static final String CURRENT_VERSION             = "11";
  
  /**
   * A bare int with no unit given in the name or value.
   */
  public static final int    SRVM_TIMEOUT                = 20;
    
} // IEMCAConstants
