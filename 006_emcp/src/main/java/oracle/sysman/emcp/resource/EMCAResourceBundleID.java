/*
 * Defines a fixed set of public string constants and no logic; by their names they fall into
 * groups of progress and status entries, error entries, input labels, confirmation prompts and
 * help entries. Each is a static final String set from a literal, so Java treats it as a
 * compile-time constant and copies the value into every class that reads it; a changed value
 * reaches those classes only after they are recompiled too. Nearly every value spells its own
 * field name, but a few differ, and any code matching on these strings sees only the value.
 * Nothing here holds state or needs calls in any order.
 */
package oracle.sysman.emcp.resource;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, so every member is reached statically as EMCAResourceBundleID.NAME and no
 * per-object data can exist.
 */
public final class EMCAResourceBundleID {

  /**
   * File-handling identifiers start here. Each value is the same text as its field name, for
   * example CREATE_DIR holds "CREATE_DIR", so searching for either spelling finds both the Java
   * reference and any entry keyed by that string; a new constant that keeps this pattern stays
   * easy to trace.
   */
  public final static String CREATE_DIR                                        = "CREATE_DIR";
  public final static String DELETING_FILE                                     = "DELETING_FILE";
  public final static String COPYING_FILE                                      = "COPYING_FILE";
  public final static String COMPLETE_COPYING_FILE                             = "COMPLETE_COPYING_FILE";
  /**
   * Missing, unreadable and failed-to-read files have three separate identifiers with different
   * values, so a caller picks one explicitly, and changing the text keyed by one leaves the other
   * two untouched.
   */
  public final static String FILE_NOT_EXIST                                    = "FILE_NOT_EXIST";
  public final static String CANNOT_READ_FILE                                  = "CANNOT_READ_FILE";
  public final static String DELETING_DIRECTORY                                = "DELETING_DIRECTORY";
  public final static String FILE_EXISTS_NOT_COPIED                            = "FILE_EXISTS_NOT_COPIED";
  public final static String EXPAND_WILDCARD                                   = "EXPAND_WILDCARD";
  /**
   * No single prefix or suffix marks every error identifier: BACKUP_ERROR puts the word last while
   * ERROR_READ_FILE puts it first, so any search or filter on a name pattern such as a leading
   * ERROR_ will not find all of them.
   */
  public final static String BACKUP_ERROR                                      = "BACKUP_ERROR";
  public final static String BACKUP_FILE                                       = "BACKUP_FILE";
  public final static String UPDATE_FILE                                       = "UPDATE_FILE";
  public final static String ERROR_READ_FILE                                   = "ERROR_READ_FILE";
  /**
   * START_COMMAND, COMMAND and COMMAND_COMPLETE hold three distinct values, so each stage of a
   * command keeps its own entry instead of sharing one.
   */
  public final static String COMMAND                                           = "COMMAND";
  public final static String UPDATE_COMPLETE                                   = "UPDATE_COMPLETE";
  public final static String COMMAND_COMPLETE                                  = "COMMAND_COMPLETE";
  public final static String START_COMMAND                                     = "START_COMMAND";
  /**
   * Repository actions follow a start, error and success triple whose members sit apart in the
   * class: CREATE_REPOS here, ERROR_CREATE_REPOS and CREATE_REPOS_SUCC below. The pattern is not
   * uniform, as the success entry for CONFIG_DATA_UPLOAD_REPOS is CONFIG_DATA_UPLOAD_SUCC, without
   * the REPOS part, so look members up by exact name.
   */
  public final static String CREATE_REPOS                                      = "CREATE_REPOS";
  public final static String DROP_REPOS                                        = "DROP_REPOS";
  public final static String TRANSX_REPOS                                      = "TRANSX_REPOS";
  public final static String CONFIG_DATA_UPLOAD_REPOS                          = "CONFIG_DATA_UPLOAD_REPOS";
  /**
   * ERROR_GET_HOSTNAME and ERROR_GETTING_HOSTNAME further down hold different strings,
   * "ERROR_GET_HOSTNAME" and "ERROR_GETTING_HOSTNAME", so they are two separate entries rather
   * than aliases; swapping one for the other changes which entry is matched.
   */
  public final static String ERROR_GET_VERSION                                 = "ERROR_GET_VERSION";
  public final static String ERROR_GET_HOSTNAME                                = "ERROR_GET_HOSTNAME";
  /**
   * Starting OMS has a plain start entry, a success entry and three distinct error entries for the
   * general case, the RAC case and the cannot-start case, each with its own value.
   */
  public final static String START_OMS                                         = "START_OMS";
  /**
   * The secure-DBC sequence is spread across the class: these start and success entries,
   * SECURE_DBC_END and SECURE_DBC_RAC_END at the end, and the failure entries
   * EM_SECURE_DBC_SI_FAILED and EM_SECURE_DBC_RAC_FAILED with their _FAIL counterparts;
   * single-instance and RAC variants are separate identifiers throughout.
   */
  public final static String SECURE_DBC_START                                  = "SECURE_DBC_START";
  public final static String SECURE_DBC_SUCC                                   = "SECURE_DBC_SUCC";
  public final static String SECURE_DBC_RAC_SUCC                               = "SECURE_DBC_RAC_SUCC";
  /**
   * Enabling and starting EONS each get a message, error and success identifier, six distinct
   * values in all, so the enable step and the start step can report separately.
   */
  public final static String ENABLE_EONS                                       = "ENABLE_EONS";
  public final static String ERROR_ENABLE_EONS                                 = "ERROR_ENABLE_EONS";
  public final static String ENABLE_EONS_SUCC                                  = "ENABLE_EONS_SUCC";
  public final static String START_EONS                                        = "START_EONS";
  public final static String ERROR_START_EONS                                  = "ERROR_START_EONS";
  public final static String START_EONS_SUCC                                   = "START_EONS_SUCC";
  public final static String ERROR_WRITE_FILE                                  = "ERROR_WRITE_FILE";
  /**
   * DBCONTROL_URL and DISPLAY_REPOS_URL are distinct strings, so the two URL entries can differ
   * independently.
   */
  public final static String DBCONTROL_URL                                     = "DBCONTROL_URL";
  public final static String DISPLAY_REPOS_URL                                 = "DISPLAY_REPOS_URL";
  public final static String ERROR_CREATE_REPOS                                = "ERROR_CREATE_REPOS";
  public final static String ERROR_DROP_REPOS                                  = "ERROR_DROP_REPOS";
  /**
   * ERROR_DROP_DBCONTROL_REPOS is separate from ERROR_DROP_REPOS above, and
   * ERROR_CENTRAL_REPOS_EXISTS separate again, so each drop failure case is matched on its own
   * string.
   */
  public final static String ERROR_DROP_DBCONTROL_REPOS                        = "ERROR_DROP_DBCONTROL_REPOS";
  public final static String ERROR_CENTRAL_REPOS_EXISTS                        = "ERROR_CENTRAL_REPOS_EXISTS";
  public final static String ERROR_TRANSX_REPOS                                = "ERROR_TRANSX_REPOS";
  public final static String ERROR_CONFIG_DATA_UPLOAD_REPOS                    = "ERROR_CONFIG_DATA_UPLOAD_REPOS";
  public final static String DATABASE_QUIESCE_MODE                             = "DATABASE_QUIESCE_MODE";
  public final static String CREATE_REPOS_SUCC                                 = "CREATE_REPOS_SUCC";
  public final static String DROP_REPOS_SUCC                                   = "DROP_REPOS_SUCC";
  public final static String TRANSX_REPOS_SUCC                                 = "TRANSX_REPOS_SUCC";
  public final static String CONFIG_DATA_UPLOAD_SUCC                           = "CONFIG_DATA_UPLOAD_SUCC";
  /**
   * Setting the automatic backup has only an error and a success identifier here, with no matching
   * start entry of its own in this class.
   */
  public final static String ERROR_SET_AUTO_BACKUP                             = "ERROR_SET_AUTO_BACKUP";
  public final static String SET_AUTO_BACKUP_SUCC                              = "SET_AUTO_BACKUP_SUCC";
  public final static String ERROR_START_OMS                                   = "ERROR_START_OMS";
  public final static String ERROR_START_OMS_RAC                               = "ERROR_START_OMS_RAC";
  public final static String ERROR_STOP_OMS                                    = "ERROR_STOP_OMS";
  public final static String ERROR_CANNOT_START_OMS                            = "ERROR_CANNOT_START_OMS";
  public final static String START_OMS_SUCC                                    = "START_OMS_SUCC";
  public final static String ERROR_DEPLOY_CLASSES                              = "ERROR_DEPLOY_CLASSES";
  public final static String DEPLOY_CLASSES_SUCC                               = "DEPLOY_CLASSES_SUCC";
  public final static String START_DEPLOY                                      = "START_DEPLOY";
  public final static String ERROR_GETTING_HOSTNAME                            = "ERROR_GETTING_HOSTNAME";
  /**
   * Each lookup that can come up empty has its own NO_..._FOUND identifier, six distinct values
   * covering node list, SID, service name, user, host and port.
   */
  public final static String NO_NODE_LIST_FOUND                                = "NO_NODE_LIST_FOUND";
  public final static String NO_SID_FOUND                                      = "NO_SID_FOUND";
  public final static String NO_SERVICE_NAME_FOUND                             = "NO_SERVICE_NAME_FOUND";
  public final static String NO_USER_FOUND                                     = "NO_USER_FOUND";
  public final static String NO_HOST_FOUND                                     = "NO_HOST_FOUND";
  public final static String NO_PORT_FOUND                                     = "NO_PORT_FOUND";
  public final static String PROPAGATE_FILES                                   = "PROPAGATE_FILES";
  public final static String ERROR_GETTING_LOCALNODE                           = "ERROR_GETTING_LOCALNODE";
  public final static String NO_PARAM_VALUE                                    = "NO_PARAM_VALUE";
  /**
   * UPDATE_PROPS_NOT_SET and FLAG_NOT_SET further down use a _NOT_SET suffix while NO_PARAM_VALUE
   * uses a NO_ prefix; all three are distinct strings.
   */
  public final static String UPDATE_PROPS_NOT_SET                              = "UPDATE_PROPS_NOT_SET";
  public final static String ERROR_INIT_SQLENGINE                              = "ERROR_INIT_SQLENGINE";
  public final static String ERROR_CENTRAL_SETUP                               = "ERROR_CENTRAL_SETUP";
  public final static String CENTRAL_SETUP_SUCC                                = "CENTRAL_SETUP_SUCC";
  public final static String NO_UNIQUE_DB_NAME                                 = "NO_UNIQUE_DB_NAME";
  public final static String INVALID_HOSTNAME                                  = "INVALID_HOSTNAME";
  public final static String ERROR_UPDATE_CONFIG_FILES                         = "ERROR_UPDATE_CONFIG_FILES";
  public final static String ERROR_GETTING_ON_NODE                             = "ERROR_GETTING_ON_NODE";
  public final static String REMOVE_DBMS_JOBS_SUC                              = "REMOVE_DBMS_JOBS_SUC";
  public final static String ERROR_REMOVE_DBMS_JOBS                            = "ERROR_REMOVE_DBMS_JOBS";
  /**
   * DB Control and central configuration come in parallel pairs here, already-configured, chosen
   * and monitor-existing-targets, so each mode has its own entry for the same situation.
   */
  public final static String EM_DB_CONTROL_ALREADY_CONFIGURED                  = "EM_DB_CONTROL_ALREADY_CONFIGURED";
  public final static String EM_CENTRAL_ALREADY_CONFIGURED                     = "EM_CENTRAL_ALREADY_CONFIGURED";
  public final static String EM_DB_CONTROL_CONFIG_CHOSEN                       = "EM_DB_CONTROL_CONFIG_CHOSEN";
  public final static String EM_CENTRAL_CONFIG_CHOSEN                          = "EM_CENTRAL_CONFIG_CHOSEN";
  public final static String DB_CONTROL_MONITOR_EXISTING_TARGETS               = "DB_CONTROL_MONITOR_EXISTING_TARGETS";
  public final static String CENTRAL_MONITOR_EXISTING_TARGETS                  = "CENTRAL_MONITOR_EXISTING_TARGETS";
  public final static String REMOVE_EXISTING_CONFIG                            = "REMOVE_EXISTING_CONFIG";
  public final static String INCORRECT_USAGE                                   = "INCORRECT_USAGE";
  public final static String ERROR_INCOMPLETE_EM_CONFIG                        = "ERROR_INCOMPLETE_EM_CONFIG";
  public final static String INVALID_OH                                        = "INVALID_OH";
  /**
   * EMCA_STARTED and EMCA_FINISHED are distinct values, one per end of a run.
   */
  public final static String EMCA_STARTED                                      = "EMCA_STARTED";
  public final static String EMCA_FINISHED                                     = "EMCA_FINISHED";
  public final static String ERROR_LOADING_PARAM_FILE                          = "ERROR_LOADING_PARAM_FILE";
  /**
   * INTERVIEW_INTRO is the unqualified form; the mode-specific forms such as
   * INTERVIEW_INTRO_CLUSTER and INTERVIEW_INTRO_UPGRADE are declared further down as separate
   * strings, so none of them falls back to this one by value.
   */
  public final static String INTERVIEW_INTRO                                   = "INTERVIEW_INTRO";
  public final static String PARAMS_OPTIONS                                    = "PARAMS_OPTIONS";
  public final static String PARAMETERS                                        = "PARAMETERS";
  public final static String FILENAME                                          = "FILENAME";
  public final static String PARAM_NAME_VALUE                                  = "PARAM_NAME_VALUE";
  /**
   * Input-label identifiers start here; like the rest, they are names only and carry no default or
   * example input.
   */
  public final static String DATABASE_INSTANCE_HOSTNAME                        = "DATABASE_INSTANCE_HOSTNAME";
  public final static String ORACLE_HOSTNAME                                   = "ORACLE_HOSTNAME";
  public final static String LISTENER_PORT                                     = "LISTENER_PORT";
  public final static String LISTENER_NAME                                     = "LISTENER_NAME";
  public final static String LISTENER_OH                                       = "LISTENER_OH";
  public final static String REP_DB_HOST                                       = "REP_DB_HOST";
  public final static String DATABASE_SID                                      = "DATABASE_SID";
  public final static String CLUSTER_NAME                                      = "CLUSTER_NAME";
  public final static String CRS_HOME                                          = "CRS_HOME";
  public final static String DATABASE_NAME                                     = "DATABASE_NAME";
  public final static String DATABASE_UNIQUE_NAME                              = "DATABASE_UNIQUE_NAME";
  public final static String DATABASE_SERVICE_NAME                             = "DATABASE_SERVICE_NAME";
  public final static String NODE_NAME                                         = "NODE_NAME";
  public final static String NODE_LIST                                         = "NODE_LIST";
  public final static String ASM_NODE_LIST                                     = "ASM_NODE_LIST";
  public final static String SERVICE_NAME                                      = "SERVICE_NAME";
  public final static String SID_LIST                                          = "SID_LIST";
  public final static String ASM_SID_LIST                                      = "ASM_SID_LIST";
  /**
   * These three are the first fields whose values do not match their names: EM_NODE holds
   * "DBC_NODE", EM_NODE_LIST holds "AGENT_NODE_LIST" and EM_SID_LIST holds "AGENT_SID_LIST". Any
   * entry keyed by string must use the value, for example "DBC_NODE" and not "EM_NODE", and
   * renaming the field in Java leaves the stored string unchanged.
   */
  public final static String EM_NODE                                           = "DBC_NODE";
  public final static String EM_NODE_LIST                                      = "AGENT_NODE_LIST";
  public final static String EM_SID_LIST                                       = "AGENT_SID_LIST";
  public final static String EMAIL_ADD                                         = "EMAIL_ADD";
  public final static String EMAIL_GATEWAY                                     = "EMAIL_GATEWAY";
  /**
   * AUTOMATIC_BACKUP_SCHEDULE holds "BACKUP_SCHEDULE", dropping the AUTOMATIC part, while
   * AUTOMATIC_BACKUP_HOUR and AUTOMATIC_BACKUP_MINUTE further down keep the full name in their
   * values; match on "BACKUP_SCHEDULE" for this one.
   */
  public final static String AUTOMATIC_BACKUP_SCHEDULE                         = "BACKUP_SCHEDULE";
  public final static String SPECIFY_BACKUP_SCHEDULE                           = "SPECIFY_BACKUP_SCHEDULE";
  /**
   * The upper-case YES and NO and the lower-case yes and no are four different strings, since Java
   * string equality is case-sensitive; "YES".equals("yes") is false, so code that compares against
   * one pair does not accept the other unless it ignores case.
   */
  public final static String YES                                               = "YES";
  public final static String NO                                                = "NO";
  /**
   * Writing static final instead of final static, as these two lines do, makes no difference in
   * Java; they are constants exactly like the rest.
   */
  public static final String yes                                               = "yes";
  public static final String no                                                = "no";
  public final static String BACKUP_HOST_USER                                  = "BACKUP_HOST_USER";
  /**
   * The password-related identifiers here hold only their own names as values, such as
   * "SYS_PASSWORD", and no secret; they label an input and never carry the input itself.
   */
  public final static String BACKUP_USER_PASSWORD                              = "BACKUP_USER_PASSWORD";
  public final static String ASM_ORACLE_HOME                                   = "ASM_ORACLE_HOME";
  public final static String ASM_SID                                           = "ASM_SID";
  public final static String ASM_PORT                                          = "ASM_PORT";
  public final static String ASM_USER_ROLE                                     = "ASM_USER_ROLE";
  public final static String ASM_USER_NAME                                     = "ASM_USER_NAME";
  public final static String ASM_USER_PASSWORD                                 = "ASM_USER_PASSWORD";
  public final static String DBSNMP_PASSWORD                                   = "DBSNMP_PASSWORD";
  public final static String SYSMAN_PASSWORD                                   = "SYSMAN_PASSWORD";
  public final static String SYS_PASSWORD                                      = "SYS_PASSWORD";
  public final static String AGENT_REGISTRATION_PWD                            = "AGENT_REGISTRATION_PWD";
  public final static String DATABASE_ORACLE_HOME                              = "DATABASE_ORACLE_HOME";
  public final static String EM_SRC_OH                                         = "EM_SRC_OH";
  public final static String EM_RESTORE_OH                                     = "EM_RESTORE_OH";
  /**
   * DBCONTROL_HTTP_PORT and AGENT_PORT are distinct from EM_HTTP_PORT and EM_AGENT_PORT declared
   * later, four separate strings, so changing the entry for one port label does not alter the
   * other.
   */
  public final static String DBCONTROL_HTTP_PORT                               = "DBCONTROL_HTTP_PORT";
  public final static String AGENT_PORT                                        = "AGENT_PORT";
  public final static String RMI_PORT                                          = "RMI_PORT";
  public final static String JMS_PORT                                          = "JMS_PORT";
  public final static String EM_SWLIB_STAGE_LOC                                = "EM_SWLIB_STAGE_LOC";
  public final static String PORTS_FILE                                        = "PORTS_FILE";
  /**
   * Confirmation and reconfiguration prompts are split between a general form and a CENTRAL_ form,
   * each a separate value; the per-mode confirmations such as DECONFIGDB_CONFIRMATION sit near the
   * end.
   */
  public final static String CONFIRMATION_INTRO                                = "CONFIRMATION_INTRO";
  public final static String CONFIRMATION_QUESTION                             = "CONFIRMATION_QUESTION";
  public final static String RECONFIGURATION_QUESTION                          = "RECONFIGURATION_QUESTION";
  public final static String CENTRAL_RECONFIGURATION_QUESTION                  = "CENTRAL_RECONFIGURATION_QUESTION";
  public final static String RECONFIGURATION_READY                             = "RECONFIGURATION_READY";
  public final static String LOCAL_CONNECTION_ERROR                            = "LOCAL_CONNECTION_ERROR";
  /**
   * Help identifiers start here, one per mode or option, each value equal to its name with a HELP_
   * prefix, so a new help entry that follows the prefix stays grouped with these in any sorted
   * listing of the values.
   */
  public final static String HELP_GENERAL_FORMAT                               = "HELP_GENERAL_FORMAT";
  public final static String HELP_MSG                                          = "HELP_MSG";
  public final static String HELP_VERSION_MSG                                  = "HELP_VERSION_MSG";
  public final static String HELP_DBCONTROL_CONFIG                             = "HELP_DBCONTROL_CONFIG";
  public final static String HELP_CENTRAL_AGENT_CONFIG                         = "HELP_CENTRAL_AGENT_CONFIG";
  public final static String HELP_DBC_CA_CONFIG                                = "HELP_DBC_CA_CONFIG";
  public final static String HELP_DBCONTROL_DECONFIG                           = "HELP_DBCONTROL_DECONFIG";
  public final static String HELP_CENTRAL_AGENT_DECONFIG                       = "HELP_CENTRAL_AGENT_DECONFIG";
  public final static String HELP_DBC_CA_DECONFIG                              = "HELP_DBC_CA_DECONFIG";
  public final static String HELP_ADD_NODE                                     = "HELP_ADD_NODE";
  public final static String HELP_DEL_NODE                                     = "HELP_DEL_NODE";
  public final static String HELP_ADD_INST                                     = "HELP_ADD_INST";
  public final static String HELP_DEL_INST                                     = "HELP_DEL_INST";
  public final static String HELP_REASSIGN_DBC_PORTS                           = "HELP_REASSIGN_DBC_PORTS";
  public final static String HELP_DBC_DEPLOY_RAC_DB                            = "HELP_DBC_DEPLOY_RAC_DB";
  public final static String HELP_UPGRADE_EM                                   = "HELP_UPGRADE_EM";
  public final static String HELP_UPDATE_TARGETS_MODE_EM                       = "HELP_UPDATE_TARGETS_MODE_EM";
  public final static String HELP_RESTORE_EM                                   = "HELP_RESTORE_EM";
  public final static String HELP_DISPLAY_CONFIG_MODE                          = "HELP_DISPLAY_CONFIG_MODE";
  public final static String HELP_MIGRATE_MODE_DBC_TO_CA                       = "HELP_MIGRATE_MODE_DBC_TO_CA";
  public final static String HELP_MIGRATE_MODE_CA_TO_DBC                       = "HELP_MIGRATE_MODE_CA_TO_DBC";
  public final static String HELP_DB_OPTION                                    = "HELP_DB_OPTION";
  public final static String HELP_ASM_OPTION                                   = "HELP_ASM_OPTION";
  public final static String HELP_DB_ASM_OPTION                                = "HELP_DB_ASM_OPTION";
  public final static String HELP_REPOS_CREATE                                 = "HELP_REPOS_CREATE";
  public final static String HELP_REPOS_DROP                                   = "HELP_REPOS_DROP";
  public final static String HELP_REPOS_RECREATE                               = "HELP_REPOS_RECREATE";
  public final static String HELP_CLUSTER_OPTION                               = "HELP_CLUSTER_OPTION";
  public final static String HELP_SILENT_OPTION                                = "HELP_SILENT_OPTION";
  public final static String HELP_BACKUP_OPTION                                = "HELP_BACKUP_OPTION";
  /**
   * Single-instance and cluster parameter lists have separate identifiers, matching the separate
   * single and RAC forms found throughout the class.
   */
  public final static String SINGLE_INST_PARAMS                                = "SINGLE_INST_PARAMS";
  public final static String CLUSTER_PARAMS                                    = "CLUSTER_PARAMS";
  /**
   * Configuration success and failure are separate from the deconfiguration pair
   * EM_DECONFIG_SUCCESS and EM_DECONFIG_FAILURE declared later; all four values differ.
   */
  public final static String EM_CONFIG_SUCCESS                                 = "EM_CONFIG_SUCCESS";
  public final static String EM_CONFIG_FAILURE                                 = "EM_CONFIG_FAILURE";
  public final static String REFER_LOG_FILE                                    = "REFER_LOG_FILE";
  public final static String OPERATION_LOGGED_AT                               = "OPERATION_LOGGED_AT";
  /**
   * Reading ordinary input and reading a password have separate error identifiers, so a password
   * failure can be reported on its own.
   */
  public final static String ERROR_READING_INPUT                              = "ERROR_READING_INPUT";
  public final static String ERROR_READING_PASSWORD                            = "ERROR_READING_PASSWORD";
  public final static String OPTIONAL                                          = "OPTIONAL";
  public final static String ERROR_INSTANTIATING_EM_CONFIG                     = "ERROR_INSTANTIATING_EM_CONFIG";
  public final static String ERROR_INSTANTIATING_OC4J_CONFIG                   = "ERROR_INSTANTIATING_OC4J_CONFIG";
  /**
   * Port problems have three separate identifiers: getting free ports, a single port in use, and
   * ports still in use.
   */
  public final static String ERROR_GETTING_FREE_PORTS                          = "ERROR_GETTING_FREE_PORTS";
  public final static String PORT_IN_USE                                       = "PORT_IN_USE";
  public final static String PORTS_STILL_IN_USE                                = "PORTS_STILL_IN_USE";
  public final static String ERROR_UPDATE                                      = "ERROR_UPDATE";
  /**
   * The OC4J copy step has start, finish and error identifiers, plus a separate one for failing to
   * create its subdirectories; the field name and value of that last one are spelled identically,
   * so the literal must be matched exactly as written.
   */
  public final static String COPY_OC4J_FILES_START                             = "COPY_OC4J_FILES_START";
  public final static String COPY_OC4J_FILES_FINISH                            = "COPY_OC4J_FILES_FINISH";
  public final static String ERROR_COPY_OC4J_FILES                             = "ERROR_COPY_OC4J_FILES";
  public final static String ERROR_CREATE_OC4J_SUBIDRS                         = "ERROR_CREATE_OC4J_SUBIDRS";
  public final static String ERROR_PARSE_XML                                   = "ERROR_PARSE_XML";
  public final static String ERROR_RUNNING                                     = "ERROR_RUNNING";
  /**
   * Node and SID validation errors here are distinct from INVALID_NODE, INVALID_SID and INVALID_DB
   * declared later; each is its own string.
   */
  public final static String ERROR_INVALID_NODE_SID_SPECIFIED                  = "ERROR_INVALID_NODE_SID_SPECIFIED";
  public final static String ERROR_DBC_CONFIGURED_ON_NODE                      = "ERROR_DBC_CONFIGURED_ON_NODE";
  public final static String ERROR_CENTRAL_AGENT_ALREADY_CONFIGURED            = "ERROR_CENTRAL_AGENT_ALREADY_CONFIGURED";
  public final static String ERROR_CENTRAL_AGENT_NOT_CONFIGURED                = "ERROR_CENTRAL_AGENT_NOT_CONFIGURED";
  public final static String ERROR_DBCONTROL_ALREADY_CONFIGURED                = "ERROR_DBCONTROL_ALREADY_CONFIGURED";
  public final static String ERROR_MIGRATING_COLLECTIONS                       = "ERROR_MIGRATING_COLLECTIONS";
  public final static String SUCCESS_MIGRATING_COLLECTIONS                     = "SUCCESS_MIGRATING_COLLECTIONS";
  public final static String MIGRATE_AGENT_COLLECTIONS                         = "MIGRATE_AGENT_COLLECTIONS";
  /**
   * STOP_OMS pairs with START_OMS above; registering and unregistering the central agent each have
   * a plain entry here and ERROR_ and SUCCESS_ forms later, using SUCCESS_ where many other groups
   * use a _SUCC suffix.
   */
  public final static String STOP_OMS                                          = "STOP_OMS";
  public final static String REGISTER_CENTRAL_AGENT                            = "REGISTER_CENTRAL_AGENT";
  public final static String UNREGISTER_CENTRAL_AGENT                          = "UNREGISTER_CENTRAL_AGENT";
  public final static String ERROR_RETRIEVING_LISTENER                         = "ERROR_RETRIEVING_LISTENER";
  /**
   * The listener-not-up case has a cluster form and a plain form with different values, so each
   * case matches its own entry.
   */
  public final static String ERROR_CLUSTER_LISTENER_NOT_UP                     = "ERROR_CLUSTER_LISTENER_NOT_UP";
  public final static String ERROR_LISTENER_NOT_UP                             = "ERROR_LISTENER_NOT_UP";
  public final static String ERROR_PWD_FILE_NOT_EXISTS                         = "ERROR_PWD_FILE_NOT_EXISTS";
  public final static String ERROR_RETRIEVING_VIP                              = "ERROR_RETRIEVING_VIP";
  public final static String CENTRAL_AGENT_HOME                                = "CENTRAL_AGENT_HOME";
  /**
   * Repository existence checks cover both directions, already existing and not existing, plus the
   * wrong-components case, as three distinct values.
   */
  public final static String ERROR_REPOS_EXISTS                                = "ERROR_REPOS_EXISTS";
  public final static String ERROR_REPOS_DOESNOT_EXIST                         = "ERROR_REPOS_DOESNOT_EXIST";
  public final static String ERROR_REPOS_INCORRECT_COMPS                       = "ERROR_REPOS_INCORRECT_COMPS";
  /**
   * Database setting checks each get their own error identifier, so five separate values cover
   * shared pool size, block size, job queue, recovery file destination and recovery file size.
   */
  public final static String ERROR_SHARED_POOL_SIZE                            = "ERROR_SHARED_POOL_SIZE";
  public final static String ERROR_DB_BLOCK_SIZE                               = "ERROR_DB_BLOCK_SIZE";
  public final static String ERROR_JOB_QUEUE                                   = "ERROR_JOB_QUEUE";
  public final static String ERROR_DB_RECOVERY_FILE_DEST                       = "ERROR_DB_RECOVERY_FILE_DEST";
  public final static String ERROR_DB_RECOVERY_FILE_SIZE                       = "ERROR_DB_RECOVERY_FILE_SIZE";
  public final static String ERROR_RUN_EMCA                                    = "ERROR_RUN_EMCA";
  public final static String ERROR_DECONFIGURE_DB                              = "ERROR_DECONFIGURE_DB";
  public final static String ERROR_UPDATE_NODE                                  = "ERROR_UPDATE_NODE";
  /**
   * Not-configured errors come in a RAC form, a general form and a DB Control form, three distinct
   * strings.
   */
  public final static String ERROR_EM_NOT_CONFIGURED_RAC                       = "ERROR_EM_NOT_CONFIGURED_RAC";
  public final static String ERROR_EM_NOT_CONFIGURED                           = "ERROR_EM_NOT_CONFIGURED";
  public final static String ERROR_DB_CONTROL_NOT_CONFIGURED                   = "ERROR_DB_CONTROL_NOT_CONFIGURED";
  public final static String EM_HTTP_PORT                                      = "EM_HTTP_PORT";
  public final static String EM_AGENT_PORT                                     = "EM_AGENT_PORT";
  public final static String COPYRIGHT                                         = "COPYRIGHT";
  public final static String VERSION                                           = "VERSION";
  /**
   * Input validation errors use an INVALID_ prefix per kind of input; the password check has a
   * separate RAC form, INVALID_PASSWORD_RAC.
   */
  public final static String INVALID_INPUT                                     = "INVALID_INPUT";
  public final static String INVALID_PASSWORD                                  = "INVALID_PASSWORD";
  public final static String INVALID_PASSWORD_RAC                              = "INVALID_PASSWORD_RAC";
  public final static String INVALID_NUMBER                                    = "INVALID_NUMBER";
  public final static String INVALID_EMAIL                                     = "INVALID_EMAIL";
  public final static String INVALID_MAIL_GATEWAY                              = "INVALID_MAIL_GATEWAY";
  public final static String INVALID_PORT                                      = "INVALID_PORT";
  public final static String INVALID_PARAM_VALUE                               = "INVALID_PARAM_VALUE";
  public final static String DATABASE_UNAVAILABLE                              = "DATABASE_UNAVAILABLE";
  public final static String DATE                                              = "DATE";
  public final static String SELECTED_DB_CONSOLE                               = "SELECTED_DB_CONSOLE";
  public final static String SELECTED_CENTRAL_AGENT                            = "SELECTED_CENTRAL_AGENT";
  public final static String EM_DECONFIG_SUCCESS                               = "EM_DECONFIG_SUCCESS";
  public final static String EM_DECONFIG_FAILURE                               = "EM_DECONFIG_FAILURE";
  /**
   * Unsupported-mode identifiers use a _NOT_SUPPORTED suffix here, while later ones such as
   * ERROR_CENTRAL_BACKUP_NOT_SUPPORTED also add an ERROR_ prefix; the two styles are different
   * strings.
   */
  public final static String CENTRAL_RAC_WINDOWS_NOT_SUPPORTED                 = "CENTRAL_RAC_WINDOWS_NOT_SUPPORTED";
  public final static String DATABASE_RESTRICTED_MODE_NOT_SUPPORTED            = "DATABASE_RESTRICTED_MODE_NOT_SUPPORTED";
  public final static String DATABASE_GUARD_ENABLED_MODE_NOT_SUPPORTED         = "DATABASE_GUARD_ENABLED_MODE_NOT_SUPPORTED";
  public final static String SERVICE_CENTRIC_OPERATION_NOT_SUPPORTED           = "SERVICE_CENTRIC_OPERATION_NOT_SUPPORTED";
  public final static String DATABASE_CENTRIC_OPERATION_NOT_SUPPORTED          = "DATABASE_CENTRIC_OPERATION_NOT_SUPPORTED";
  public final static String RELOAD_AGENT_ON_NODES                             = "RELOAD_AGENT_ON_NODES";
  public final static String HOST                                              = "HOST";
  public final static String UNLOCK_ACCOUNTS_FAILURE                           = "UNLOCK_ACCOUNTS_FAILURE";
  /**
   * Determining the node list and the local node have their own error identifiers, separate from
   * ERROR_GETTING_LOCALNODE above; each value differs.
   */
  public final static String ERROR_DETERMINING_NODELIST                        = "ERROR_DETERMINING_NODELIST";
  public final static String ERROR_DETERMINING_LOCALNODE                       = "ERROR_DETERMINING_LOCALNODE";
  /**
   * Logging setup failures are split four ways: initializing the log settings, a missing log
   * property file, an invalid log directory, and failing to add a log file.
   */
  public final static String ERROR_INIT_EMCA_LOG_SETTING                       = "ERROR_INIT_EMCA_LOG_SETTING";
  public final static String EMCA_LOG_PROPERTY_FILE_NOT_FOUND                  = "EMCA_LOG_PROPERTY_FILE_NOT_FOUND";
  public final static String ERROR_INVALID_LOG_DIR                             = "ERROR_INVALID_LOG_DIR";
  public final static String ERROR_ADDING_LOG_FILE                             = "ERROR_ADDING_LOG_FILE";
  /**
   * Deleting and adding a node from the same node have separate identifiers with different values.
   */
  public final static String CANNOT_DELETE_NODE_FROM_SAME_NODE                 = "CANNOT_DELETE_NODE_FROM_SAME_NODE";
  public final static String CANNOT_ADD_NODE_FROM_SAME_NODE                    = "CANNOT_ADD_NODE_FROM_SAME_NODE";
  /**
   * Shortcut creation and removal each have success and failure identifiers, four distinct values.
   */
  public final static String DBC_SHORTCUT_CREATION_SUCCESS                     = "DBC_SHORTCUT_CREATION_SUCCESS";
  public final static String DBC_SHORTCUT_CREATION_FAILURE                     = "DBC_SHORTCUT_CREATION_FAILURE";
  public final static String DBC_SHORTCUT_REMOVAL_SUCCESS                      = "DBC_SHORTCUT_REMOVAL_SUCCESS";
  public final static String DBC_SHORTCUT_REMOVAL_FAILURE                      = "DBC_SHORTCUT_REMOVAL_FAILURE";
  public final static String EMCA_PROP_FILE_NOT_FOUND                          = "EMCA_PROP_FILE_NOT_FOUND";
  public final static String FAILED_TO_CREATE_SERVICE_ON_WINDOWS               = "FAILED_TO_CREATE_SERVICE_ON_WINDOWS";
  public final static String SET_NULL_VALUE                                    = "SET_NULL_VALUE";
  public final static String INVALID_DECONFIGURE_DB                            = "INVALID_DECONFIGURE_DB";
  public final static String INVALID_NODE                                      = "INVALID_NODE";
  public final static String INVALID_SID                                       = "INVALID_SID";
  public final static String INVALID_DB                                        = "INVALID_DB";
  public final static String FLAG_NOT_SET                                      = "FLAG_NOT_SET";
  public final static String ERROR_RETRIEVE_EXISTING_PORTS                     = "ERROR_RETRIEVE_EXISTING_PORTS";
  /**
   * Registration results use ERROR_ and SUCCESS_ prefixes, so the success entry for
   * UNREGISTER_CENTRAL_AGENT is SUCCESS_UNREGISTER_CENTRAL_AGENT and not a _SUCC form.
   */
  public final static String ERROR_UNREGISTER_CENTRAL_AGENT                    = "ERROR_UNREGISTER_CENTRAL_AGENT";
  public final static String SUCCESS_UNREGISTER_CENTRAL_AGENT                  = "SUCCESS_UNREGISTER_CENTRAL_AGENT";
  public final static String ERROR_REGISTER_CENTRAL_AGENT                      = "ERROR_REGISTER_CENTRAL_AGENT";
  public final static String SUCCESS_REGISTER_CENTRAL_AGENT                    = "SUCCESS_REGISTER_CENTRAL_AGENT";
  public final static String ERROR_UPDATE_AGENT_CONFIG_FILES                   = "ERROR_UPDATE_AGENT_CONFIG_FILES";
  /**
   * Upgrade, target update, merge and restore errors are separate identifiers, with the in-place
   * RAC upgrade and in-place restore cases each given their own string.
   */
  public final static String ERROR_REPOSITORY_NOT_UPGRADED                     = "ERROR_REPOSITORY_NOT_UPGRADED";
  public final static String ERROR_RETRIEVE_EXISTING_VALUES                    = "ERROR_RETRIEVE_EXISTING_VALUES";
  public final static String ERROR_UPGRADE_EM_CONFIG                           = "ERROR_UPGRADE_EM_CONFIG";
  public final static String ERROR_UPDATE_TARGETS                              = "ERROR_UPDATE_TARGETS";
  public final static String ERROR_MERGING_FILES                               = "ERROR_MERGING_FILES";
  public final static String ERROR_INPLACE_RAC_UPGRADE_NOT_SUPPORTED           = "ERROR_INPLACE_RAC_UPGRADE_NOT_SUPPORTED";
  public final static String ERROR_INPLACE_RESTORE_NOT_SUPPORTED               = "ERROR_INPLACE_RESTORE_NOT_SUPPORTED";
  public final static String ERROR_RESTORE_EM_CONFIG                           = "ERROR_RESTORE_EM_CONFIG";
  /**
   * Display labels follow: CURRENT_CONFIGURATION, WARNING and END_WARNING, INSTANCE and NODE, and
   * NOT_CONFIGURED, each a plain value equal to its name.
   */
  public final static String CURRENT_CONFIGURATION                             = "CURRENT_CONFIGURATION";
  public final static String WARNING                                           = "WARNING";
  public final static String END_WARNING                                       = "END_WARNING";
  public final static String INSTANCE                                          = "INSTANCE";
  public final static String NODE                                              = "NODE";
  public final static String DBCONTROL_UPLOAD_HOST                             = "DBCONTROL_UPLOAD_HOST";
  public final static String NOT_CONFIGURED                                    = "NOT_CONFIGURED";
  /**
   * NODE_MAY_BE_DOWN is separate from NODES_UNAVAILABLE further down, so the two cases match
   * different entries.
   */
  public final static String NODE_MAY_BE_DOWN                                  = "NODE_MAY_BE_DOWN";
  /**
   * EMKEY results follow a SUCC_ prefix here, SUCC_SECURE_EMKEY rather than a _SUCC suffix, with a
   * separate entry for the key not being in the repository.
   */
  public final static String SUCC_SECURE_EMKEY                                 = "SUCC_SECURE_EMKEY";
  public final static String SUCC_REMOVE_EMKEY                                 = "SUCC_REMOVE_EMKEY";
  public final static String EMKEY_NOT_IN_REPOS                                = "EMKEY_NOT_IN_REPOS";
  public final static String ERROR_SECURE_EMKEY                                = "ERROR_SECURE_EMKEY";
  public final static String ERROR_COPY_EMKEY_TO_REPOS                         = "ERROR_COPY_EMKEY_TO_REPOS";
  public final static String SUCC_COPY_EMKEY_TO_REPOS                          = "SUCC_COPY_EMKEY_TO_REPOS";
  public final static String ERROR_SECURE_DBCONTROL                            = "ERROR_SECURE_DBCONTROL";
  /**
   * This field's value does not match its name: SUCC_SECURE_DBCONTROL holds "SUCC_SECURE_DBC". It
   * is also distinct from SECURE_DBC_SUCC above, whose value is "SECURE_DBC_SUCC", so the two
   * reorderings of the same words are two separate entries.
   */
  public final static String SUCC_SECURE_DBCONTROL                             = "SUCC_SECURE_DBC";
  /**
   * Software library identifiers cover already configured, configured location, ignoring the stage
   * location, an error with a RAC form, and success.
   */
  public final static String SOFTWARE_LIB_ALREADY_CONFIGURED                   = "SOFTWARE_LIB_ALREADY_CONFIGURED";
  public final static String SOFTWARE_LIB_CONFIGURED_LOC                       = "SOFTWARE_LIB_CONFIGURED_LOC";
  public final static String IGNORE_EM_SWLIB_STAGE_LOC                         = "IGNORE_EM_SWLIB_STAGE_LOC";
  public final static String ERROR_CONFIGURING_SOFTWARE_LIBRARY                = "ERROR_CONFIGURING_SOFTWARE_LIBRARY";
  public final static String ERROR_CONFIGURING_SOFTWARE_LIBRARY_RAC            = "ERROR_CONFIGURING_SOFTWARE_LIBRARY_RAC";
  public final static String CONFIGURING_SOFTWARE_LIBRARY_SUCC                 = "CONFIGURING_SOFTWARE_LIBRARY_SUCC";
  /**
   * PAR deployment has start, success and error identifiers, the success one using a _SUCC suffix.
   */
  public final static String PAR_DEPLOY                                        = "PAR_DEPLOY";
  public final static String PAR_DEPLOY_SUCC                                   = "PAR_DEPLOY_SUCC";
  public final static String ERROR_PAR_DEPLOY                                  = "ERROR_PAR_DEPLOY";
  public final static String NODES_UNAVAILABLE                                 = "NODES_UNAVAILABLE";
  public final static String NO_PERFORM_OP_ON_INSTS                            = "NO_PERFORM_OP_ON_INSTS";
  public final static String EM_CONFIG_COMPLETE                                = "EM_CONFIG_COMPLETE";
  public final static String SET_ENV_VARIABLE                                  = "SET_ENV_VARIABLE";
  /**
   * Each of these _FAILED and _FAIL pairs holds two different values, such as
   * "EM_SECURE_DBC_RAC_FAILED" and "EM_SECURE_DBC_RAC_FAIL", so they are separate entries and not
   * spellings of one.
   */
  public final static String EM_SECURE_DBC_RAC_FAILED                          = "EM_SECURE_DBC_RAC_FAILED";
  public final static String EM_SECURE_DBC_RAC_FAIL                            = "EM_SECURE_DBC_RAC_FAIL";
  public final static String EM_SECURE_DBC_SI_FAILED                           = "EM_SECURE_DBC_SI_FAILED";
  public final static String EM_SECURE_DBC_SI_FAIL                             = "EM_SECURE_DBC_SI_FAIL";
  public final static String CONFIG_EMKEY_SI_FAIL                              = "CONFIG_EMKEY_SI_FAIL";
  public final static String CONFIG_EMKEY_RAC_FAIL                             = "CONFIG_EMKEY_RAC_FAIL";
  public final static String EXECUTE                                           = "EXECUTE";
  /**
   * Mode-specific interview introductions follow, each with an INTERVIEW_INTRO_ prefix and a
   * distinct value from the plain INTERVIEW_INTRO above.
   */
  public final static String INTERVIEW_INTRO_CLUSTER                           = "INTERVIEW_INTRO_CLUSTER";
  public final static String INTERVIEW_INTRO_SINGLE                            = "INTERVIEW_INTRO_SINGLE";
  public final static String INTERVIEW_INTRO_ADD_INST                          = "INTERVIEW_INTRO_ADD_INST";
  public final static String INTERVIEW_INTRO_DELETE_INST                       = "INTERVIEW_INTRO_DELETE_INST";
  public final static String INTERVIEW_INTRO_DECONFIG_DB                       = "INTERVIEW_INTRO_DECONFIG_DB";
  public final static String INTERVIEW_INTRO_UPGRADE                           = "INTERVIEW_INTRO_UPGRADE";
  public final static String INTERVIEW_INTRO_RESTORE                           = "INTERVIEW_INTRO_RESTORE";
  public final static String INTERVIEW_INTRO_REPOS_MODE                        = "INTERVIEW_INTRO_REPOS_MODE";
  public final static String INTERVIEW_INTRO_RECONFIG_MODE                     = "INTERVIEW_INTRO_RECONFIG_MODE";
  public final static String INTERVIEW_INTRO_DISPLAY_CONFIG_MODE               = "INTERVIEW_INTRO_DISPLAY_CONFIG_MODE";
  /**
   * Unlike AUTOMATIC_BACKUP_SCHEDULE, these two keep the AUTOMATIC part in their values.
   */
  public final static String AUTOMATIC_BACKUP_HOUR                             = "AUTOMATIC_BACKUP_HOUR";
  public final static String AUTOMATIC_BACKUP_MINUTE                           = "AUTOMATIC_BACKUP_MINUTE";
  /**
   * Per-mode confirmations use a _CONFIRMATION suffix, eight distinct values, one each for
   * deconfiguration, repository mode, reconfiguration, upgrade, restore, adding and deleting an
   * instance, and display of the configuration.
   */
  public final static String DECONFIGDB_CONFIRMATION                           = "DECONFIGDB_CONFIRMATION";
  public final static String REPOSMODE_CONFIRMATION                            = "REPOSMODE_CONFIRMATION";
  public final static String RECONFIGDB_CONFIRMATION                           = "RECONFIGDB_CONFIRMATION";
  public final static String UPGRADEDB_CONFIRMATION                            = "UPGRADEDB_CONFIRMATION";
  public final static String RESTOREDB_CONFIRMATION                            = "RESTOREDB_CONFIRMATION";
  public final static String ADD_INST_CONFIRMATION                             = "ADD_INST_CONFIRMATION";
  public final static String DEL_INST_CONFIRMATION                             = "DEL_INST_CONFIRMATION";
  public final static String DISPLAY_CONFIG_CONFIRMATION                       = "DISPLAY_CONFIG_CONFIRMATION";
  /**
   * Combinations that a mode does not support each get their own ERROR_..._NOT_SUPPORTED value, so
   * two central cases, five add or delete cases, and one reconfiguration case all match different
   * entries.
   */
  public final static String ERROR_CENTRAL_BACKUP_NOT_SUPPORTED                = "ERROR_CENTRAL_BACKUP_NOT_SUPPORTED";
  public final static String ERROR_CENTRAL_EMAIL_NOT_SUPPORTED                 = "ERROR_CENTRAL_EMAIL_NOT_SUPPORTED";
  public final static String ERROR_ADD_DELETE_ASM_NOT_SUPPORTED                = "ERROR_ADD_DELETE_ASM_NOT_SUPPORTED";
  public final static String ERROR_ADD_DELETE_BACKUP_NOT_SUPPORTED             = "ERROR_ADD_DELETE_BACKUP_NOT_SUPPORTED";
  public final static String ERROR_ADD_DELETE_EMAIL_NOT_SUPPORTED              = "ERROR_ADD_DELETE_EMAIL_NOT_SUPPORTED";
  public final static String ERROR_ADD_DELETE_CHECK_CONFIG_NOT_SUPPORTED       = "ERROR_ADD_DELETE_CHECK_CONFIG_NOT_SUPPORTED";
  public final static String ERROR_ADD_DELETE_REPOS_CREATION_NOT_SUPPORTED     = "ERROR_ADD_DELETE_REPOS_CREATION_NOT_SUPPORTED";
  public final static String ERROR_RECONFIG_DBCONTROL_NO_CLUSTER_NOT_SUPPORTED = "ERROR_RECONFIG_DBCONTROL_NO_CLUSTER_NOT_SUPPORTED";
  public final static String EM_ORACLE_HOME                                    = "EM_ORACLE_HOME";
  /**
   * DATABASE_HOSTNAME is distinct from DATABASE_INSTANCE_HOSTNAME and ORACLE_HOSTNAME declared
   * earlier, so each host label matches its own entry.
   */
  public final static String DATABASE_HOSTNAME                                 = "DATABASE_HOSTNAME";
  /**
   * These end markers close the secure-DBC sequence begun by SECURE_DBC_START, one for single
   * instance and one for RAC.
   */
  public final static String SECURE_DBC_END                                    = "SECURE_DBC_END";
  public final static String SECURE_DBC_RAC_END                                = "SECURE_DBC_RAC_END";

  /**
   * The private constructor is the only constructor, so outside code cannot create an instance;
   * combined with the final class, the constants are reached only through static references.
   */
  private EMCAResourceBundleID() {
  }

}
