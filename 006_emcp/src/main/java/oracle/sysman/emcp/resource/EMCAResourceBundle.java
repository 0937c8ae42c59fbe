/*
 * Supplies the program's user-facing English text as a list-based resource bundle, backed by one
 * static two-column table that maps message keys to strings, some of which have numbered
 * placeholders. The bundle machinery pulls the table through getContents the first time it needs a
 * key. getResBundle loads the bundle once for the default locale and keeps it in a static field
 * for later callers. When loading throws, getResBundle returns null and leaves the field unset, so
 * the next call tries the whole lookup again.
 */
package oracle.sysman.emcp.resource;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Holds the message table and is also the class that getResBundle loads by name.
 * ListResourceBundle turns the rows from getContents into a key-to-value map on first lookup, then
 * answers getString and getObject from that map. A key absent from the table makes getString throw
 * MissingResourceException, after any parent bundle has also been searched. Keys are
 * case-sensitive, so YES and yes are separate entries. Two keys may share identical text, as
 * ERROR_DROP_DBCONTROL_REPOS and ERROR_CENTRAL_REPOS_EXISTS do, and editing one leaves the other
 * unchanged.
 */
public class EMCAResourceBundle extends ListResourceBundle
{
    /**
     * Cache shared by every caller of getResBundle; null means no bundle has been loaded yet or
     * the last attempt threw. The field is static, package-private and not final, so code in this
     * package can read it directly or set it back to null, and a null field makes the next
     * getResBundle call repeat the lookup. The bundle held here is the one resolved for the
     * default locale that was in force at the first successful load.
     */
    static ResourceBundle ms_rbBundle = null;

    /**
     * ResourceBundle.getBundle creates class-based bundles by reflection through an accessible
     * no-argument constructor, so removing this one or narrowing its access would make the lookup
     * in getResBundle fail. It sets up no state, because all the text lives in the static table.
     */
    public EMCAResourceBundle()
    {
    }

    /**
     * ListResourceBundle calls this once per bundle instance, while it builds its lookup map. Each
     * row must be a two-element array whose first element is a String key and whose second is a
     * non-null value; a null key or value makes that build throw NullPointerException. The rows
     * are put into a map, so if the same key appeared twice, the later row's value would replace
     * the earlier one.
     */
    @Override
    protected Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance that
        // getBundle creates reads the very same rows.
        return resources;
    }

    /**
     * Returns the cached bundle, loading it on the first call. The result is null only when the
     * load threw, so a caller must check for null before calling getString on it. Nothing guards
     * the check and the assignment with a lock, so two threads making the first call at once may
     * each run getBundle, and the field then keeps whichever result is written last.
     */
    public static ResourceBundle getResBundle()
    {
        // Once a load has succeeded, every later call returns this same object without consulting
        // the locale again, so a later change to Locale.getDefault() does not change the text that
        // callers receive.
        if (ms_rbBundle != null)
            return ms_rbBundle;
        // The broad catch below covers MissingResourceException, which getBundle throws as an
        // unchecked exception when it finds no bundle for the base name. It also covers any other
        // runtime failure raised while the bundle class is loaded or instantiated.
        try
        {
            // The base name is this class's own fully qualified name, so a rename or a move to
            // another package must update this string too. getBundle forms candidate names from
            // the default locale, for a language and country locale first the base name with both
            // suffixes and then with only the language suffix. It tries the most specific
            // candidate first and falls back to this class when none exists. The more general
            // bundles found along the way become parents for keys the chosen one lacks.
            ms_rbBundle = ResourceBundle.getBundle("oracle.sysman.emcp.resource.EMCAResourceBundle", Locale.getDefault());
        }
        catch (Exception ex1)
        {
            // Reaching this line means the assignment in the try block never completed, so the
            // field is left unset and no failure is remembered; the next call runs the lookup
            // again rather than returning a cached error state.
            ms_rbBundle = null;
            // The exception is neither rethrown nor kept, so callers see only a null result and
            // get no detail about why the lookup failed.
            return null;
        }
        // Reached only after getBundle returned normally; from this point on, the early return at
        // the top serves every call with the bundle just cached.
        return ms_rbBundle;
    }

    /**
     * Each row is {key, value}. Values are raw patterns, and the bundle does no substitution, so a
     * placeholder such as {0} stays in the text until a caller supplies arguments. Indices name
     * argument positions, not the order in which they appear: ERROR_START_OMS shows {2}, then {0},
     * then {1}, ERROR_START_OMS_RAC repeats {0} and reaches {3}, and ERROR_LISTENER_NOT_UP uses
     * only {1} and {2}. Strings joined with + fold into one constant at compile time. Embedded \n
     * breaks and padding are part of the value: INSTANCE and NODE are ten characters each, and
     * SERVICE_CENTRIC_OPERATION_NOT_SUPPORTED starts with a space.
     */
    static final Object resources[][] = {
            {
                "CREATE_DIR", "Create directory {0}"
            }, {
                "DELETING_FILE", "Deleting file {0}"
            }, {
                "COPYING_FILE", "Copying file {0} to {1}"
            }, {
                "ERROR_WRITE_FILE", "Error writing file {0}"
            }, {
                "COMPLETE_COPYING_FILE", "Completed copying file {0} to {1}"
            }, {
                "FILE_NOT_EXIST", "File/directory {0} does not exist"
            }, {
                "CANNOT_READ_FILE", "Cannot read file {0}"
            }, {
                "DELETING_DIRECTORY", "Deleting directory {0}"
            }, {
                "FILE_EXISTS_NOT_COPIED", "File {0} already exists. File was not copied."
            }, {
                "EXPAND_WILDCARD", "Error expanding wildcard specification: {0} "
            }, {
                "BACKUP_ERROR", "Could not backup file {0}"
            }, {
                "BACKUP_FILE", "The original file {0} has been copied to {1}"
            }, {
                "UPDATE_FILE", "Updating file {0} ..."
            }, {
                "ERROR_READ_FILE", "Error reading file {0}"
            }, {
                "COMMAND", "command"
            }, {
                "UPDATE_COMPLETE", "File {0} is successfully updated"
            }, {
                "COMMAND_COMPLETE", "Execution of {0} completed successfully"
            }, {
                "START_COMMAND", "Starting execution: {0}"
            }, {
                "CREATE_REPOS", "Creating the EM repository (this may take a while) ..."
            }, {
                "DROP_REPOS", "Dropping the EM repository (this may take a while) ..."
            }, {
                "CONFIG_DATA_UPLOAD_REPOS", "Uploading configuration data to EM repository (this may take a while) ..."
            }, {
                "ERROR_GET_VERSION", "Error getting version from the XML. The default version will be used"
            }, {
                "ERROR_GET_HOSTNAME", "Error getting hostname"
            }, {
                "START_OMS", "Starting Database Control (this may take a while) ..."
            }, {
                "SECURE_DBC_START", "Securing Database Control (this may take a while) ..."
            }, {
                "SECURE_DBC_SUCC", "Securing Database Control completed successfully ."
            }, {
                "SECURE_DBC_RAC_SUCC", "Securing Database Control completed successfully for node {0}."
            }, {
                "ENABLE_EONS", "Enabling EONS nodeapp on all nodes ...."
            }, {
                "ERROR_ENABLE_EONS", "Error enabling EONS nodeapp"
            }, {
                "ENABLE_EONS_SUCC", "EONS nodeapp enabled successfully"
            }, {
                "START_EONS", "Starting EONS nodeapp on all nodes ...."
            }, {
                "ERROR_START_EONS", "Error starting EONS nodeapp"
            }, {
                "START_EONS_SUCC", "EONS nodeapp started successfully"
            }, {
                "DISPLAY_REPOS_URL", ">>>>>>>>>>> The Database Control URL is {0} <<<<<<<<<<<"
            }, {
                "DBCONTROL_URL", "Enterprise Manager Database Control URL - {0}:"
            }, {
                "ERROR_CREATE_REPOS", "Error creating the repository"
            }, {
                "CREATE_REPOS_SUCC", "Repository successfully created"
            }, {
                "ERROR_DROP_DBCONTROL_REPOS",
                "The existing database you have specified has Grid Control repository. This operation is not supported.\n"
            }, {
                "ERROR_CENTRAL_REPOS_EXISTS",
                "The existing database you have specified has Grid Control repository. This operation is not supported.\n"
            }, {
                "ERROR_DROP_REPOS", "Error dropping the repository"
            }, {
                "DROP_REPOS_SUCC", "Repository successfully dropped"
            }, {
                "ERROR_CONFIG_DATA_UPLOAD_REPOS", "Error uploading configuration data to the repository"
            }, {
                "CONFIG_DATA_UPLOAD_SUCC", "Uploaded configuration data successfully"
            }, {
                "DATABASE_QUIESCE_MODE", "WARNING : While repository is dropped the database will be put in quiesce mode."
            }, {
                "ERROR_SET_AUTO_BACKUP", "Error setting up automatic backup"
            }, {
                "SET_AUTO_BACKUP_SUCC", "Automatic backup job submitted successfully"
            }, {
                "ERROR_START_OMS",
                "Error starting Database Control.Execute the following command(s).\n \n 1) Set the environment variable {2} to {0} \n 2) {1} start dbconsole"
            }, {
                "ERROR_START_OMS_RAC",
                "Error starting Database Control on nodes {0}. Execute the following command(s) on nodes: {0}. \n \n 1) Set the environment variable {3} to {1} \n 2) {2} start dbconsole"
            }, {
                "ERROR_STOP_OMS", "Error stopping Database Control"
            }, {
                "ERROR_CANNOT_START_OMS", "Cannot start Database Control."
            }, {
                "START_OMS_SUCC", "Database Control started successfully"
            }, {
                "ERROR_DEPLOY_CLASSES",
                "Error deploying EM classes. EM deployment could not be completed successfully"
            }, {
                "DEPLOY_CLASSES_SUCC", "EM deployment completed successfully"
            }, {
                "START_DEPLOY", "Deploying EM classes..."
            }, {
                "ERROR_GETTING_HOSTNAME", "Error getting hostname for the cluster node {0}. This node may not be configured correctly"
            },
            {
                "NO_NODE_LIST_FOUND", "No cluster nodes found when configuring the RAC database for EM"
            }, {
                "NO_SID_FOUND", "No SID specified"
            }, {
                "NO_SERVICE_NAME_FOUND", "No Service Name specified"
            }, {
                "NO_USER_FOUND", "No User specified"
            }, {
                "NO_HOST_FOUND", "No host specified with instances running"
            }, {
                "NO_PORT_FOUND", "No Listener Port specified"
            }, {
                "PROPAGATE_FILES", "Propagating {0} to remote nodes ..."
            }, {
                "ERROR_GETTING_LOCALNODE", "Error retrieving the local node for the cluster"
            }, {
                "NO_PARAM_VALUE", "No value was set for the parameter {0}."
            }, {
                "UPDATE_PROPS_NOT_SET", "Properties to update not specified"
            }, {
                "ERROR_INIT_SQLENGINE", "Error initializing SQL connection. SQL operations cannot be performed"
            },
            {
                "ERROR_CENTRAL_SETUP", "Error configuring central management. This target will not be centrally managed"
            }, {
                "CENTRAL_SETUP_SUCC", "Central management configuration completed successully"
            }, {
                "NO_UNIQUE_DB_NAME", "Could not set database unique name correctly"
            }, {
                "INVALID_HOSTNAME", " Invalid Hostname {0}. Hostname should not contain underscore '_' in it. "
            }, {
                "ERROR_UPDATE_CONFIG_FILES", "Error updating the necessary EM configuration files."
            }, {
                "INCORRECT_USAGE", "Incorrect usage.  Run 'emca -help' for more details."
            }, {
                "ERROR_GETTING_ON_NODE", "Error retrieving {0} for node {1}"
            }, {
                "REMOVE_DBMS_JOBS_SUC", "DBMS jobs removed successfully."
            }, {
                "ERROR_REMOVE_DBMS_JOBS", "Unable to remove DBMS jobs."
            }, {
                "ERROR_INCOMPLETE_EM_CONFIG", "Incomplete EM configuration detected in file {0}."
            }, {
                "EM_DB_CONTROL_ALREADY_CONFIGURED", "Database Control is already configured for the database {0}"
            }, {
                "EM_CENTRAL_ALREADY_CONFIGURED", "The database {0} is already being monitored by central agent(s)"
            }, {
                "EM_DB_CONTROL_CONFIG_CHOSEN", "You have chosen to configure Database Control for managing the database {0}"
            }, {
                "EM_CENTRAL_CONFIG_CHOSEN", "You have chosen the central agent {0} for monitoring the database {1}"
            }, {
                "REMOVE_EXISTING_CONFIG", "This will remove the existing configuration and the default settings and perform a fresh configuration"
            }, {
                "DB_CONTROL_MONITOR_EXISTING_TARGETS", "Database Control will monitor the exisiting targets"
            }, {
                "CENTRAL_MONITOR_EXISTING_TARGETS", "Central agent {0} will monitor the existing targets"
            }, {
                "INVALID_OH", "Invalid ORACLE_HOME."
            }, {
                "EMCA_STARTED", "STARTED EMCA at"
            }, {
                "EMCA_FINISHED", "FINISHED EMCA at"
            }, {
                "ERROR_LOADING_PARAM_FILE", "Error loading parameter file"
            }, {
                "INTERVIEW_INTRO", "Enter the following information:"
            }, {
                "PARAMS_OPTIONS", "Parameters and Options"
            }, {
                "PARAMETERS", "parameters"
            }, {
                "FILENAME", "fileName"
            }, {
                "PARAM_NAME_VALUE", "-paramName paramValue"
            }, {
                "DATABASE_INSTANCE_HOSTNAME", "Database instance hostname"
            }, {
                "ORACLE_HOSTNAME", "Local hostname"
            }, {
                "LISTENER_PORT", "Listener port number"
            }, {
                "LISTENER_NAME", "Listener name"
            }, {
                "LISTENER_OH", "Listener ORACLE_HOME"
            }, {
                "REP_DB_HOST", "Listener Host"
            }, {
                "DATABASE_SID", "Database SID"
            }, {
                "CLUSTER_NAME", "Cluster name"
            }, {
                "CRS_HOME", "Cluster ORACLE_HOME"
            }, {
                "DATABASE_NAME", "Database name"
            }, {
                "DATABASE_UNIQUE_NAME", "Database unique name"
            }, {
                "DATABASE_SERVICE_NAME", "Database service name"
            }, {
                "NODE_NAME", "Node name"
            }, {
                "ASM_NODE_LIST", "ASM node list [comma separated]"
            }, {
                "ASM_SID_LIST", "ASM SID list [comma separated]"
            }, {
                "NODE_LIST", "Database node list [comma separated]"
            }, {
                "SID_LIST", "Database SID list [comma separated]"
            }, {
                "SERVICE_NAME", "Service name"
            }, {
                "DBC_NODE", "Database Control node name"
            }, {
                "AGENT_NODE_LIST", "Agent Node list [comma separated]"
            }, {
                "AGENT_SID_LIST", "Agent SID list [comma separated]"
            }, {
                "EMAIL_ADD", "Email address for notifications"
            }, {
                "EMAIL_GATEWAY", "Outgoing Mail (SMTP) server for notifications"
            }, {
                "SPECIFY_BACKUP_SCHEDULE", "Specify automatic backup schedule (HH:MM)"
            }, {
                "BACKUP_SCHEDULE", "Automatic backup schedule (HH:MM)"
            }, {
                "YES", "YES"
            }, {
                "NO", "NO"
            }, {
                "yes", "yes"
            }, {
                "no", "no"
            }, {
                "BACKUP_HOST_USER", "Host username for automatic backup"
            }, {
                "BACKUP_USER_PASSWORD", "Host user password for automatic backup"
            }, {
                "ASM_ORACLE_HOME", "ASM ORACLE_HOME"
            }, {
                "ASM_SID", "ASM SID"
            }, {
                "ASM_PORT", "ASM port"
            }, {
                "ASM_USER_ROLE", "ASM user role"
            }, {
                "ASM_USER_NAME", "ASM username"
            }, {
                "ASM_USER_PASSWORD", "ASM user password"
            }, {
                "DBSNMP_PASSWORD", "Password for DBSNMP user"
            }, {
                "SYSMAN_PASSWORD", "Password for SYSMAN user"
            }, {
                "SYS_PASSWORD", "Password for SYS user"
            }, {
                "AGENT_REGISTRATION_PWD", "Agent registration password"
            }, {
                "DATABASE_ORACLE_HOME", "Database ORACLE_HOME"
            }, {
                "EM_SRC_OH", "ORACLE_HOME for the database to be upgraded"
            }, {
                "EM_RESTORE_OH", "ORACLE_HOME for the database to be restored"
            }, {
                "DBCONTROL_HTTP_PORT", "Database Control HTTP port"
            }, {
                "AGENT_PORT", "EM agent port"
            }, {
                "RMI_PORT", "RMI port for Database Control"
            }, {
                "JMS_PORT", "JMS port for Database Control"
            }, {
                "EM_SWLIB_STAGE_LOC", " Software library location"
            }, {
                "PORTS_FILE", "Path to a static file specifying the ports to use (Default value : ${ORACLE_HOME}/install/staticports.ini)."
            }, {
                "CONFIRMATION_INTRO", "You have specified the following settings"
            }, {
                "CONFIRMATION_QUESTION", "Do you wish to continue?"
            }, {
                "RECONFIGURATION_QUESTION", "Would you like to re-configure Database Control for the specified database?"
            }, {
                "CENTRAL_RECONFIGURATION_QUESTION", "Would you like to re-configure the central agent's management of this database?"
            }, {
                "RECONFIGURATION_READY", "When you are ready to continue, press <Enter>"
            }, {
                "LOCAL_CONNECTION_ERROR", "Enterprise Manager Configuration could not be performed as local instance is not available. Re-run emca script from the node where atlease one instance is running. "
            }, {
                "HELP_GENERAL_FORMAT", "[operation] [mode] [dbType] [flags] [parameters]"
            }, {
                "HELP_MSG", "prints this help message "
            }, {
                "HELP_VERSION_MSG", "prints the version"
            }, {
                "HELP_DBCONTROL_CONFIG", "configure Database Control for a database"
            }, {
                "HELP_CENTRAL_AGENT_CONFIG", "configure central agent management"
            }, {
                "HELP_DBC_CA_CONFIG", "configure both Database Control and central agent management"
            }, {
                "HELP_DBCONTROL_DECONFIG", "de-configure Database Control"
            }, {
                "HELP_CENTRAL_AGENT_DECONFIG", "de-configure central agent management"
            }, {
                "HELP_DBC_CA_DECONFIG", "de-configure both Database Control and central agent management"
            }, {
                "HELP_ADD_NODE", "configure EM for a newly added node for a database"
            }, {
                "HELP_DEL_NODE", "de-configure EM for for a database on node getting deleted"
            }, {
                "HELP_ADD_INST", "configure EM for a new RAC instance"
            }, {
                "HELP_DEL_INST", "de-configure EM for a specified RAC instance"
            }, {
                "HELP_REASSIGN_DBC_PORTS", "explicitly reassign Database Control ports"
            }, {
                "HELP_DBC_DEPLOY_RAC_DB", "reconfigures RAC Database Control deployment"
            }, {
                "HELP_UPGRADE_EM", "upgrades an earlier version of the EM configuration to the current version"
            }, {
                "HELP_UPDATE_TARGETS_MODE_EM", "updates new crs home for all dbcontrol and central agents on crs upgrade"
            }, {
                "HELP_RESTORE_EM", "restores the current version of the EM configuration to an earlier version"
            }, {
                "HELP_DISPLAY_CONFIG_MODE", "displays information about the RAC Database Control configuration"
            }, {
                "HELP_MIGRATE_MODE_DBC_TO_CA", "migrates EM configuration from Database Control to central agent"
            }, {
                "HELP_MIGRATE_MODE_CA_TO_DBC", "migrates EM configuration from central agent to Database Control"
            }, {
                "HELP_DB_OPTION", "perform configuration operation for a database (including databases that use ASM)"
            }, {
                "HELP_ASM_OPTION", "perform configuration operation for an ASM-only instance"
            }, {
                "HELP_DB_ASM_OPTION", "perform upgrade/restore operation for a database and an ASM instance"
            }, {
                "HELP_REPOS_CREATE", "create a new Database Control repository"
            }, {
                "HELP_REPOS_DROP", "drop the current Database Control repository"
            }, {
                "HELP_REPOS_RECREATE", "drop the current Database Control repository and recreate a new one"
            }, {
                "HELP_CLUSTER_OPTION", "perform configuration operation for a RAC database"
            }, {
                "HELP_SILENT_OPTION", "perform configuration operation without prompting for parameters"
            }, {
                "HELP_BACKUP_OPTION", "configure automatic backup for a database"
            }, {
                "SINGLE_INST_PARAMS", "Parameters for single instance databases"
            }, {
                "CLUSTER_PARAMS", "Additional Parameters for cluster databases"
            }, {
                "EM_CONFIG_SUCCESS", "Enterprise Manager configuration completed successfully"
            }, {
                "EM_CONFIG_FAILURE", "Could not complete the configuration."
            }, {
                "REFER_LOG_FILE", "Refer to the log file at {0} for more details."
            }, {
                "OPERATION_LOGGED_AT", "This operation is being logged at {0}."
            }, {
                "ERROR_READING_INPUT", "Error reading input"
            }, {
                "ERROR_READING_PASSWORD", "Error reading password"
            }, {
                "OPTIONAL", "optional"
            }, {
                "ERROR_INSTANTIATING_EM_CONFIG", "Error instantiating EM configuration files"
            }, {
                "ERROR_INSTANTIATING_OC4J_CONFIG", "Error instantiating OC4J configuration files"
            }, {
                "ERROR_GETTING_FREE_PORTS", "Failed to allocate port(s) in the specified range(s) for the following process(es): {0}. Fix the error(s) and re-run EM Configuration Assistant.\n\nSome of the possible reasons may be:\n\n"
                    + "1) Firewall may be on. Turn it off. \n" + "2) Port is already in use by some other process. Either free the port or re-run emca script by providing free ports as command line options.\n "
            }, {
                "PORT_IN_USE", "Specified port {0} is already in use."
            }, {
                "PORTS_STILL_IN_USE", "The following ports are already in use: {0}."
            }, {
                "ERROR_UPDATE", "Error updating {0}"
            }, {
                "COPY_OC4J_FILES_START", "Copying OC4J config files from {0} to {1}"
            }, {
                "COPY_OC4J_FILES_FINISH", "Finished copying OC4J config files"
            }, {
                "ERROR_COPY_OC4J_FILES", "Error copying OC4J config files from {0} to {1}"
            }, {
                "ERROR_CREATE_OC4J_SUBIDRS", "Error creating OC4J subdirectories under {0}"
            }, {
                "ERROR_PARSE_XML", "Error parsing XML file {0}"
            }, {
                "ERROR_RUNNING", "Error executing {0}"
            }, {
                "ERROR_INVALID_NODE_SID_SPECIFIED", "Invalid node ({0}) or SID ({1}) specified."
            }, {
                "ERROR_DBC_CONFIGURED_ON_NODE", "Database Control is already running on node {0}"
            }, {
                "ERROR_CENTRAL_AGENT_ALREADY_CONFIGURED", "Datababse is already being managed by a central agent"
            }, {
                "ERROR_CENTRAL_AGENT_NOT_CONFIGURED", "Database is not being managed by any central agent"
            }, {
                "ERROR_DBCONTROL_ALREADY_CONFIGURED", "Database Control is already configured for the database"
            }, {
                "MIGRATE_AGENT_COLLECTIONS", "Migrating agent collections"
            }, {
                "SUCCESS_MIGRATING_COLLECTIONS", "Successfully migrated collections"
            }, {
                "ERROR_MIGRATING_COLLECTIONS", "Failed to migrate collections"
            }, {
                "STOP_OMS", "Stopping Database Control (this may take a while) ..."
            }, {
                "REGISTER_CENTRAL_AGENT", "Registering target(s) with central agent(s) (this may take a while)..."
            }, {
                "UNREGISTER_CENTRAL_AGENT", "Unregistering target(s) with central agent(s) (this may take a while)..."
            }, {
                "ERROR_RETRIEVING_LISTENER", "Error retrieving listener for {0}"
            }, {
                "ERROR_CLUSTER_LISTENER_NOT_UP",
                "Scan Listener is not up or database service is not registered with it. Start the Scan Listener and register database service and run EM Configuration Assistant again ."
            }, {
                "ERROR_LISTENER_NOT_UP", "\n"
                    + "\n"
                    + "Database connection through listener failed. Fix the error and run EM Configuration Assistant again.\n"
                    + "\n"
                    + "Some of the possible reasons may be: \n"
                    + "\n"
                    + "1) Listener port {1} provided is incorrect. Provide the correct port.\n"
                    + "2) Listener is not up. Start the Listener.\n"
                    + "3) Database service {2} is not registered with listener. Register the database service. \n"
                    + "4) Listener is up on physical host and ORACLE_HOSTNAME environment variable is set to virtual host. Unset ORACLE_HOSTNAME environment variable. \n"
                    + "5) Listener is up on virtual host. Set environment variable ORACLE_HOSTNAME=<virtual host>.\n" + "6) /etc/hosts does not have correct entry for hostname. \n"
            }, {
                "ERROR_PWD_FILE_NOT_EXISTS", "Password file may be missing or configured incorrectly."
            }, {
                "ERROR_RETRIEVING_VIP", "Error retrieving VIP for {0}"
            }, {
                "CENTRAL_AGENT_HOME", "Central agent home"
            }, {
                "ERROR_REPOS_EXISTS", "Dbcontrol Repository already exists."
            }, {
                "ERROR_REPOS_DOESNOT_EXIST", "Repository does not exist."
            }, {
                "ERROR_REPOS_INCORRECT_COMPS", "Incorrect number of EM components in repository."
            }, {
                "ERROR_SHARED_POOL_SIZE", "'shared_pool_size' must be greater than or equal to 80 MB."
            }, {
                "ERROR_DB_BLOCK_SIZE", "'db_block_size' must be greater than or equal to 8192."
            }, {
                "ERROR_JOB_QUEUE", "'job_queue_processes' must be greater than or equal to 1."
            }, {
                "ERROR_DB_RECOVERY_FILE_DEST", "'db_recovery_file_dest' does not exist."
            }, {
                "ERROR_DB_RECOVERY_FILE_SIZE", "'db_recovery_file_dest_size' must be greater than 0."
            }, {
                "ERROR_RUN_EMCA", "Fix the error(s) and run EM Configuration Assistant again in standalone mode."
            }, {
                "ERROR_DECONFIGURE_DB", "Error de-configuring EM for database {0}."
            }, {
                "ERROR_UPDATE_NODE", "Error updating EM configuration for node {0}"
            }, {
                "ERROR_EM_NOT_CONFIGURED_RAC", "EM is not configured for this cluster. No EM-specific actions can be performed."
            }, {
                "ERROR_EM_NOT_CONFIGURED",
                "EM is not configured for this database. No EM-specific actions can be performed. Some of the possible reasons may be: \n 1) EM is configured with different hostname then physical host. Set environment variable ORACLE_HOSTNAME=<hostname> and re-run EMCA script \n 2) ORACLE_HOSTNAME is set. Unset it and re-run EMCA script"
            }, {
                "ERROR_DB_CONTROL_NOT_CONFIGURED", "Database Control is not configured for this database."
            }, {
                "EM_HTTP_PORT", "Enterprise Manager Console HTTP Port ({0})"
            }, {
                "EM_AGENT_PORT", "Enterprise Manager Agent Port ({0})"
            }, {
                "VERSION", "EM Configuration Assistant, Version {0} Production"
            }, {
                "COPYRIGHT", "Copyright (c) {0}, {1}, Oracle.  All rights reserved.\n"
            }, {
                "INVALID_INPUT", "Invalid input."
            }, {
                "INVALID_PASSWORD", "Invalid username/password."
            }, {
                "INVALID_PASSWORD_RAC", "Password validation failed. Some of the possible reasons may be:\n "
                    + "\n1) Invalid username/password. " + "\n2) Database is not up. \n3) Scan listener not up. " + "\n4) Database service is not registered with scan listener. "
                    + "\n5) Password file may be missing or configured incorrectly. \n"
            }, {
                "INVALID_NUMBER", "Invalid number."
            }, {
                "INVALID_EMAIL", "Invalid email."
            }, {
                "INVALID_MAIL_GATEWAY", "Invalid SMTP server."
            }, {
                "INVALID_PORT", "Invalid port."
            }, {
                "INVALID_PARAM_VALUE", "Invalid value {0} for parameter {1}"
            }, {
                "DATABASE_UNAVAILABLE", "\nDatabase instance is unavailable. Fix the ORA error thrown and run EM Configuration Assistant again.\n\n"
                    + "Some of the possible reasons may be : \n" + "\n" + "1) Database may not be up. \n"
                    + "2) Database is started setting environment variable ORACLE_HOME with trailing '/'. Reset ORACLE_HOME and bounce the database. \n"
                    + "\nFor eg. Database is started setting environment variable ORACLE_HOME=/scratch/db/ . Reset ORACLE_HOME=/scratch/db  and bounce the database.\n"
            }, {
                "DATE", "date"
            }, {
                "SELECTED_DB_CONSOLE", "You have chosen to configure Database Control for managing the specified database. This will undo the existing Enterprise Manager configuration."
            }, {
                "SELECTED_CENTRAL_AGENT", "You have chosen to configure the specified central agent to monitor this database. This will remove the existing Enterprise Manager configuration."
            }, {
                "EM_DECONFIG_SUCCESS", "Enterprise Manager de-configuration completed successfully."
            }, {
                "CENTRAL_RAC_WINDOWS_NOT_SUPPORTED", "Central agent configuration through this utility for RAC databases in Windows is not supported in this release"
            }, {
                "DATABASE_RESTRICTED_MODE_NOT_SUPPORTED", "Enterprise Manager Configuration is not supported in database restricted mode."
            }, {
                "DATABASE_GUARD_ENABLED_MODE_NOT_SUPPORTED",
                "Enterprise Manager Configuration could not be performed because database guard is enabled. Disable the database guard and Run EM Configuration Assistant. "
            }, {
                "SERVICE_CENTRIC_OPERATION_NOT_SUPPORTED", " operation is not supported in policy managed database configuration"
            }, {
                "DATABASE_CENTRIC_OPERATION_NOT_SUPPORTED", " operation is not supported in admin managed configuration"
            }, {
                "RELOAD_AGENT_ON_NODES", "For the changes to be reflected in Enterprise Manager, reload the agents in the following Oracle Homes on the hosts in the cluster: {0}"
            }, {
                "HOST", "Host"
            }, {
                "UNLOCK_ACCOUNTS_FAILURE", "Failed to unlock all EM-related accounts"
            }, {
                "ERROR_DETERMINING_NODELIST", "Error determining the nodes associated with cluster database {0}"
            }, {
                "ERROR_INIT_EMCA_LOG_SETTING", "Error initializing EMCA logger settings. Default settings will be used"
            }, {
                "EMCA_LOG_PROPERTY_FILE_NOT_FOUND", "The properties file {0} needed to initialize the EMCA logger was not found.  Default settings will be used"
            }, {
                "ERROR_INVALID_LOG_DIR", "Invalid log directory {0} specified. Messages will not be logged in this directory"
            }, {
                "ERROR_ADDING_LOG_FILE", "Adding log file {0} failed. Messages will not be logged in this file."
            }, {
                "CANNOT_DELETE_NODE_FROM_SAME_NODE", "Cannot de-configure EM for a RAC instance from the same node that the instance is on."
            }, {
                "CANNOT_ADD_NODE_FROM_SAME_NODE", "Cannot configure EM for a RAC instance from the same node that the instance is on."
            }, {
                "DBC_SHORTCUT_CREATION_SUCCESS", "Database Control shortcut created successfully"
            }, {
                "DBC_SHORTCUT_CREATION_FAILURE", "Unable to create Database Control shortcut"
            }, {
                "DBC_SHORTCUT_REMOVAL_SUCCESS", "Database Control shortcut removed successfully"
            }, {
                "DBC_SHORTCUT_REMOVAL_FAILURE", "Unable to remove Database Control shortcut"
            }, {
                "EMCA_PROP_FILE_NOT_FOUND", "The EMCA properties file {0} was not found. Default values will be used."
            }, {
                "FAILED_TO_CREATE_SERVICE_ON_WINDOWS", "Failed to create services and registry entries on Windows"
            }, {
                "SET_NULL_VALUE", "Trying to set {0} to a value of null"
            }, {
                "INVALID_DECONFIGURE_DB", "Invalid database specified to be de-configured: {0}"
            }, {
                "INVALID_NODE", "Invalid node specified: {0}"
            }, {
                "INVALID_SID", "Invalid SID specified: {0}"
            }, {
                "INVALID_DB", "Invalid database specified: {0}"
            }, {
                "FLAG_NOT_SET", "Flag {0} not set"
            }, {
                "ERROR_RETRIEVE_EXISTING_PORTS", "Error retrieving existing Database Control ports."
            }, {
                "ERROR_UNREGISTER_CENTRAL_AGENT", "Error unregistering database targets from the central agent(s)."
            }, {
                "SUCCESS_UNREGISTER_CENTRAL_AGENT", "Successfully unregistered database targets from the central agent(s)."
            }, {
                "ERROR_REGISTER_CENTRAL_AGENT", "Error registering database targets with the central agent(s)."
            }, {
                "SUCCESS_REGISTER_CENTRAL_AGENT", "Successfully registered database targets with the central agent(s)."
            }, {
                "ERROR_UPDATE_AGENT_CONFIG_FILES", "Error updating agent configuration files."
            }, {
                "ERROR_REPOSITORY_NOT_UPGRADED", "Database Control repository not upgraded to current version: {0}."
            }, {
                "ERROR_RETRIEVE_EXISTING_VALUES", "Error retrieving existing EM configuration values."
            }, {
                "ERROR_UPGRADE_EM_CONFIG", "Error upgrading EM configuration to the latest version."
            }, {
                "ERROR_UPDATE_TARGETS", "Error updating EM targets."
            }, {
                "ERROR_MERGING_FILES", "Error merging configuration files."
            }, {
                "ERROR_INPLACE_RAC_UPGRADE_NOT_SUPPORTED", "In-place upgrade of Enterprise Manager for RAC databases is not supported in this release."
            }, {
                "ERROR_INPLACE_RESTORE_NOT_SUPPORTED", "In-place restore of Enterprise Manager is not supported in this release."
            }, {
                "ERROR_RESTORE_EM_CONFIG", "Error restoring EM configuration to the previous version."
            }, {
                "CURRENT_CONFIGURATION", "****************  Current Configuration  ****************"
            }, {
                "WARNING", "************************  WARNING  ************************"
            }, {
                "END_WARNING", "***********************************************************"
            }, {
                "INSTANCE", " INSTANCE "
            }, {
                "NODE", "   NODE   "
            }, {
                "DBCONTROL_UPLOAD_HOST", "DBCONTROL_UPLOAD_HOST"
            }, {
                "NOT_CONFIGURED", "<not configured>"
            }, {
                "NODE_MAY_BE_DOWN", "Node may be down. Information is based on local copies of the file."
            }, {
                "SUCC_SECURE_EMKEY",
                "Management Repository has been placed in secure mode wherein Enterprise Manager data will be encrypted.  The encryption key has been placed in the file: {0}. Ensure this file is backed up as the encrypted data will become unusable if this file is lost. "
            }, {
                "SUCC_REMOVE_EMKEY", "Succesfully removed Em Key from Management Repository. "
            }, {
                "EMKEY_NOT_IN_REPOS", "Em Key is not found in Management Repository. Copying Em Key to the Management Repository. "
            }, {
                "ERROR_SECURE_EMKEY", "Failed to remove Em Key from Management Repository."
            }, {
                "ERROR_COPY_EMKEY_TO_REPOS",
                "Error copying Em Key to Management Repository. The Em Key is not configured properly or is corrupted in the file system and does not exist in the Management Repository. To correct the problem:\n  \n"
                    + " 1) Copy the emkey.ora file from another OMS or backup machine to the {0}/sysman/config and run following commands:\n" + " \n"
                    + " i) {0}/bin/emctl config emkey -emkeyfile {0}/sysman/config/emkey.ora  -force \n" + " \n"
                    + " ii) {0}/bin/emctl  config emkey -copy_to_repos \n" + " \n" + " iii) Run EM Configuration Assistant again \n" + " \n"
                    + " 2) If emkey.ora is not available from backup, run {0}/bin/emca with -repos create option. \n "
            }, {
                "SUCC_COPY_EMKEY_TO_REPOS", "Succesfully copied Em Key to Management Repository. "
            }, {
                "ERROR_SECURE_DBCONTROL", "Error securing Database Control."
            }, {
                "SUCC_SECURE_DBC", "Database Control secured successfully."
            }, {
                "SOFTWARE_LIB_ALREADY_CONFIGURED", "Software library is already configured."
            }, {
                "SOFTWARE_LIB_CONFIGURED_LOC", "Software library is configured at location {0}."
            }, {
                "IGNORE_EM_SWLIB_STAGE_LOC", " EM_SWLIB_STAGE_LOC (value) will be ignored."
            }, {
                "ERROR_CONFIGURING_SOFTWARE_LIBRARY", "Software library configuration failed. Provisioning archives are deployed. Configure it manually. "
            }, {
                "ERROR_CONFIGURING_SOFTWARE_LIBRARY_RAC",
                " Location {0} is not shared. Software library could not be configured. Provisioning archives will not be deployed. Configure it manually. "
            }, {
                "CONFIGURING_SOFTWARE_LIBRARY_SUCC", "Software library configured successfully."
            }, {
                "PAR_DEPLOY", "Deploying Provisioning archives ..."
            }, {
                "PAR_DEPLOY_SUCC", "Provisioning archives deployed successfully."
            }, {
                "ERROR_PAR_DEPLOY", "Provisioning archives deployment failed. Deploy it manually."
            }, {
                "NODES_UNAVAILABLE", "The following cluster nodes are unavailable: {0}."
            }, {
                "NO_PERFORM_OP_ON_INSTS", "The requested operation will not be performed for the following instances: {0}."
            }, {
                "EM_CONFIG_COMPLETE", "Enterprise Manager Database Control configuration has been completed, execute the following command(s) on host: {0}. {1}"
            }, {
                "SET_ENV_VARIABLE", "{0} Set the environment variable {1} to {2}"
            }, {
                "EM_SECURE_DBC_RAC_FAILED",
                "Error securing Database Control. Database Control has not been brought-up on nodes {0}. Execute the following command(s) on nodes: {0}. \n "
                    + "\n" + " 1) Set the environment variable {4} to {1} \n"
                    + " 2) {2} config emkey -repos -sysman_pwd < {3} > -host <node> -sid < {1} > \n"
                    + " 3) {2} secure dbconsole -sysman_pwd < {3} > -host <node> -sid < {1} > \n" + " 4) {2} start dbconsole \n" + " \n"
                    + "To secure Em Key, run {2} config emkey -remove_from_repos -sysman_pwd < {3} >"
            }, {
                "EM_SECURE_DBC_RAC_FAIL", "Error securing Database Control for node {0}."
            }, {
                "EXECUTE", "{0} Execute {1}"
            }, {
                "EM_SECURE_DBC_SI_FAIL", "Error securing Database control."
            }, {
                "EM_SECURE_DBC_SI_FAILED",
                "Error securing Database Control. Database Control has been brought-up in non-secure mode. To secure the Database Control execute the following command(s): \n "
                    + "\n" + " 1) Set the environment variable {3} to {0} \n" + " 2) {1} stop dbconsole \n"
                    + " 3) {1} config emkey -repos -sysman_pwd < {2} >  \n" + " 4) {1} secure dbconsole -sysman_pwd < {2} >  \n" + " 5) {1} start dbconsole \n" + " \n"
                    + " To secure Em Key, run {1} config emkey -remove_from_repos -sysman_pwd < {2} >"
            }, {
                "CONFIG_EMKEY_SI_FAIL", "Configuring EM-Key failed."
            }, {
                "CONFIG_EMKEY_RAC_FAIL", "Configuring EM-Key failed for node {0}."
            }
    };

}
