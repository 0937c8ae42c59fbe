package oracle.sysman.emcp;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.emSDK.util.jdk.Platform;
import oracle.sysman.emcp.exception.EMConfigException;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.util.CentralAgentUtil;
import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.DBControlUtil;
import oracle.sysman.emcp.util.EMCALogManager;
import oracle.sysman.emcp.util.GeneralUtil;

/**
 * Description: This is the main class of the EM Configuration Assistant. It
 * prompts user for information and passes it to the EMConfig class for further
 * processing.
 */
// Checkstyle: stop
public class EMConfigAssistant
{
  /** Index of the parameters list within the parameters/warnings list. */
  private static final int      PARAMS_LIST_INDEX                = 0;

  /** Index of the warnings list within the parameters/warnings list. */
  private static final int      WARNS_LIST_INDEX                 = 1;

  /**
   * Constant used within this class each parameter information is maintained in
   * a list that describes the parameter.There are name, name of the parameter,
   * label that will be shown on display, default value, requiredness and type
   * of the parameter. This constant is used for locating the prompt value
   * relative to the beginning of the list.
   */
  private static final int      PARAMS_QUES                      = 0;

  /**
   * Constant used within this class each parameter information is maintained in
   * a list that describes the parameter.There are name, name of the parameter,
   * label that will be shown on display, default value, requiredness and type
   * of the parameter. This constant is used for locating the name value
   * relative to the beginning of the list.
   */
  private static final int      PARAMS_NAME                      = 1;

  /**
   * Constant used within this class each parameter information is maintained in
   * a list that describes the parameter.There are name, name of the parameter,
   * label that will be shown on display, default value, requiredness and type
   * of the parameter. This constant is used for locating the default value
   * relative to the beginning of the list.
   */
  private static final int      PARAMS_DEFAULT                   = 2;

  /**
   * Constant used within this class each parameter information is maintained in
   * a list that describes the parameter.There are name, name of the parameter,
   * label that will be shown on display, default value, requiredness and type
   * of the parameter. This constant is used for locating the requiredness value
   * relative to the beginning of the list.
   */
  private static final int      PARAMS_REQUIRED                  = 3;

  /**
   * Constant used within this class each parameter information is maintained in
   * a list that describes the parameter.There are name, name of the parameter,
   * label that will be shown on display, default value, requiredness and type
   * of the parameter. This constant is used for locating the parameter type
   * value relative to the beginning of the list.
   */
  private static final int      PARAMS_PARAM_TYPE                = 4;

  /** Boolean variable to hold the user specified config mode */
  private static boolean        configMode                       = false;

  /** Boolean variable to hold the user specified deconfig mode */
  private static boolean        deconfigMode                     = false;

  /** Boolean variable to hold whether user specified add node method */
  private static boolean        addNodeMode                      = false;

  /** Boolean variable to hold the user specified add instance method */
  private static boolean        addInstMode                      = false;

  /** Boolean variable to hold the user specified delete instance method */
  private static boolean        delInstMode                      = false;

  /** Boolean variable to hold whether user specified delete node method */
  private static boolean        delNodeMode                      = false;

  /** Boolean variable to hold the user specified repository mode */
  private static boolean        reposMode                        = false;

  /** Boolean variable to hold the user specified upgrade mode */
  private static boolean        upgradeMode                      = false;

  /** Boolean variable to hold the user specified restore mode */
  private static boolean        restoreMode                      = false;

  /** Boolean variable to hold whether user specified reconfigure mode */
  private static boolean        reconfigMode                     = false;

  /** Boolean variable to hold whether user specified display config mode */
  private static boolean        displayConfigMode                = false;

  /** Boolean variable to hold whether user specified migrate mode */
  private static boolean        migrateMode                      = false;

  private static boolean		updateTargetMode                  = false;

  /**
   * Boolean variable to hold the user specified DBControl configuration
   */
  private static boolean        dbcontrolConfig                  = false;

  /**
   * Boolean variable to hold the user specified Central Agent configuration
   */
  private static boolean        centralAgentConfig               = false;

  /**
   * Boolean variable to hold whether user specified reconfigure ports method
   */
  private static boolean        reconfigPorts                    = false;

  /** Boolean variable to hold whether user specified fromDBControl mode */
  private static boolean        fromDBControl                    = false;

  /** Boolean variable to hold whether user specified fromCentralAgent mode */
  private static boolean        fromCentralAgent                 = false;

  /** Boolean variable to hold whether user specified toDBControl mode */
  private static boolean        toDBControl                      = false;

  /** Boolean variable to hold whether user specified toCentralAgent mode */
  private static boolean        toCentralAgent                   = false;

  /**
   * Boolean variable to hold whether user specified configuration of a database
   * with DBControl or Central Agent
   */
  private static boolean        configDB                         = false;

  /** Boolean variable to hold whether user specified configuration of ASM. */
  private static boolean        configASM                        = false;

  private static boolean        configCRS                        = false;

  /** Boolean variable to hold whether user specified cluster mode */
  private static boolean        clusterConfig                    = false;

  /** Boolean variable to hold whether user specified silent mode */
  private static boolean        silentMode                       = false;

  /** Boolean variable to hold view mode */
  private static boolean        viewMode                         = false;

  /** Boolean variable to hold whether user wants to configure backup options */
  private static boolean        backup                           = false;

  /**
   * Boolean variable to hold whether user wants to update EMD properties for
   * email address and mail gateway
   */
  private static boolean        updateEMDEmail                   = false;

  /** Boolean variable to hold whether user wants to create a repository */
  private static boolean        createRepos                      = false;

  /** Boolean variable to hold whether user wants to drop a repository */
  private static boolean        dropRepos                        = false;

  /**
   * Reference variable to hold a reference of the EMConfig class, which is the
   * main class responsible for all processing.
   */
  private static EMConfig       config                           = new EMConfig();

  private static Logger         logger                           = EMCALogManager
                                                                     .getLogger();
  /**
   * Variable used for holding file name if user specified parameter file to be
   * used.
   */
  private static String         paramsFile                       = null;

  /** BufferedReader used for reading input (user, password etc) */
  private static BufferedReader m_br                             = null;

  /**
   * SQLEngine used to check whether a SYS connection can be made without a
   * password.
   */
  private static SQLEngine      engine;

  /**
   * This method prints usage information of the EMConfigAssistant when user
   * does not specify arguments properly.
   */
  static void printUsage()
  {
    String emcaExec = null;
    // Platform code 912 is treated as Windows, and the Windows launcher name is used for it.
    if (Platform.getCurPlatform() == 912) // windows
      emcaExec = ParamsManager.getParam("ORACLE_HOME") + File.separator
          + IEMCAConstants.EMCA_WINDOWS;
    else
      emcaExec = ParamsManager.getParam("ORACLE_HOME") + File.separator
          + IEMCAConstants.EMCA_UNIX;

    // General Format
    System.out.println(emcaExec + " " + getString("HELP_GENERAL_FORMAT"));

    System.out.println();

    // Help and version options
    System.out.println("-h | --h | -help | --help: "
        + getString("HELP_MSG"));
    System.out.println("-version: " + getString("HELP_VERSION_MSG"));

    System.out.println();

    System.out.println("-config dbcontrol db [-repos (create | recreate)]"
        + " [-cluster] [-silent] [-backup] ["
        + getString("PARAMETERS")
        + "]"
        + ": "
        + getString("HELP_DBCONTROL_CONFIG"));
    System.out.println("-config centralAgent (db | asm) [-cluster]"
        + " [-silent] [" + getString("PARAMETERS") + "]" + ": "
        + getString("HELP_CENTRAL_AGENT_CONFIG"));
    System.out.println("-config all db [-repos (create | recreate)]"
        + " [-cluster] [-silent] [-backup] [" + getString("PARAMETERS")
        + "]" + ": " + getString("HELP_DBC_CA_CONFIG"));

    System.out.println();

    System.out.println("-deconfig dbcontrol db [-repos drop]"
        + " [-cluster] [-silent] [" + getString("PARAMETERS") + "]"
        + ": " + getString("HELP_DBCONTROL_DECONFIG"));
    System.out.println("-deconfig centralAgent (db | asm) [-cluster]"
        + " [ -silent] [" + getString("PARAMETERS") + "]" + ": "
        + getString("HELP_CENTRAL_AGENT_DECONFIG"));
    System.out.println("-deconfig all db [-repos drop]"
        + " [-cluster] [-silent] [" + getString("PARAMETERS") + "]"
        + ": " + getString("HELP_DBC_CA_DECONFIG"));

    System.out.println();

    // Add Node method
    System.out.println("-addNode (db | asm) [-silent] ["
        + getString("PARAMETERS") + "]" + ": " + getString("HELP_ADD_NODE"));

    System.out.println();

    // Delete Node method
    System.out.println("-deleteNode (db | asm) [-silent] ["
        + getString("PARAMETERS") + "]" + ": "
        + getString("HELP_DEL_NODE"));

    System.out.println();

    // Add RAC instance
    System.out.println("-addInst (db | asm) [-silent] ["
        + getString("PARAMETERS") + "]" + ": " + getString("HELP_ADD_INST"));
    // Delete RAC instance
    System.out.println("-deleteInst (db | asm) [-silent] ["
        + getString("PARAMETERS") + "]" + ": "
        + getString("HELP_DEL_INST"));

    System.out.println();

    // Reconfigure DBConsole
    System.out.println("-reconfig ports [-cluster] ["
        + getString("PARAMETERS") + "]" + ": "
        + getString("HELP_REASSIGN_DBC_PORTS"));
    System.out.println("-reconfig dbcontrol -cluster [-silent] ["
        + getString("PARAMETERS") + "]" + ": "
        + getString("HELP_DBC_DEPLOY_RAC_DB"));

    System.out.println();

    // Display Config
    System.out.println("-displayConfig dbcontrol -cluster [-silent] ["
        + getString("PARAMETERS") + "]" + ": "
        + getString("HELP_DISPLAY_CONFIG_MODE"));

    System.out.println();

    // Migrate from DBControl to Central Agent
    System.out
        .println("-migrate -from dbcontrol -to centralAgent  [-repos drop]"
            + " [-cluster] [-silent] [" + getString("PARAMETERS") + "]"
            + ": " + getString("HELP_MIGRATE_MODE_DBC_TO_CA"));

    System.out.println();

    // Upgrade EM
    System.out.println("-upgrade (db | asm | db_asm)"
        + " [-cluster] [-silent] [" + getString("PARAMETERS") + "]"
        + ": " + getString("HELP_UPGRADE_EM"));
            
            System.out.println();
            
    // Update EM Targets
    System.out.println("-updateTargets crs [-silent] ["
        + getString("PARAMETERS") + "]" + ": "
        + getString("HELP_UPDATE_TARGETS_MODE_EM"));

    System.out.println();

    // Restore EM
    System.out.println("-restore (db | asm | db_asm)"
        + " [-cluster] [-silent] [" + getString("PARAMETERS") + "]"
        + ": " + getString("HELP_RESTORE_EM"));

    System.out.println();

    System.out.println(getString("PARAMS_OPTIONS") + ":");

    System.out.println("[" + getString("PARAMETERS") + "]: [ "
        + "-respFile" + " " + getString("FILENAME") + " ] [ "
        + getString("PARAM_NAME_VALUE") + " ]* ");
    System.out.println("db: " + getString("HELP_DB_OPTION"));
    System.out.println("asm: " + getString("HELP_ASM_OPTION"));
    System.out.println("db_asm: " + getString("HELP_DB_ASM_OPTION"));
    System.out.println("-repos create: " + getString("HELP_REPOS_CREATE"));
    System.out.println("-repos drop: " + getString("HELP_REPOS_DROP"));
    System.out.println("-repos recreate: " + getString("HELP_REPOS_RECREATE"));
    System.out.println("-cluster: " + getString("HELP_CLUSTER_OPTION"));
    System.out.println("-silent: " + getString("HELP_SILENT_OPTION"));

    System.out.println("-backup: " + getString("HELP_BACKUP_OPTION"));

    System.out.println();
    System.out.println(getString("SINGLE_INST_PARAMS"));
    System.out
        .println("\tORACLE_HOSTNAME: " + getString("ORACLE_HOSTNAME"));
    System.out.println("\tSID: " + getString("DATABASE_SID"));
    System.out.println("\tPORT: " + getString("LISTENER_PORT"));
    System.out
        .println("\tORACLE_HOME: " + getString("DATABASE_ORACLE_HOME"));
    System.out.println("\tLISTENER_OH: " + getString("LISTENER_OH"));

    // Parameters used for backup
    System.out.println("\tHOST: " + getString("REP_DB_HOST"));
    System.out.println("\tHOST_USER: " + getString("BACKUP_HOST_USER"));
    System.out.println("\tHOST_USER_PWD: "
        + getString("BACKUP_USER_PASSWORD"));
    System.out.println("\tBACKUP_SCHEDULE: "
        + getString("BACKUP_SCHEDULE"));

    System.out.println("\tEMAIL_ADDRESS: " + getString("EMAIL_ADD"));
    System.out.println("\tMAIL_SERVER_NAME: "
        + getString("EMAIL_GATEWAY"));
    System.out.println("\tASM_OH: " + getString("ASM_ORACLE_HOME"));
    System.out.println("\tASM_SID: " + getString("ASM_SID"));
    System.out.println("\tASM_PORT: " + getString("ASM_PORT"));
    System.out.println("\tASM_USER_ROLE: "
        + getString("ASM_USER_ROLE"));
    System.out.println("\tASM_USER_NAME: "
        + getString("ASM_USER_NAME"));
    System.out.println("\tASM_USER_PWD: "
        + getString("ASM_USER_PASSWORD"));
    System.out.println("\tSRC_OH: " + getString("EM_SRC_OH"));
    System.out.println("\tDBSNMP_PWD: " + getString("DBSNMP_PASSWORD"));
    System.out.println("\tSYSMAN_PWD: " + getString("SYSMAN_PASSWORD"));
    System.out.println("\tSYS_PWD: " + getString("SYS_PASSWORD"));
    System.out.println("\tDBCONTROL_HTTP_PORT: "
        + getString("DBCONTROL_HTTP_PORT"));
    System.out.println("\tAGENT_PORT: " + getString("AGENT_PORT"));
    System.out.println("\tRMI_PORT: " + getString("RMI_PORT"));
    System.out.println("\tJMS_PORT: " + getString("JMS_PORT"));
    System.out.println("\tEM_SWLIB_STAGE_LOC: "
        + getString("EM_SWLIB_STAGE_LOC"));
    System.out.println("\tPORTS_FILE: " + getString("PORTS_FILE"));

    System.out.println();
    System.out.println(getString("CLUSTER_PARAMS"));
    System.out.println("\tCLUSTER_NAME: " + getString("CLUSTER_NAME"));
    System.out.println("\tDB_UNIQUE_NAME: "
        + getString("DATABASE_UNIQUE_NAME"));
    System.out.println("\tSERVICE_NAME: " + getString("SERVICE_NAME"));
    System.out.println("\tEM_NODE: " + getString("DBC_NODE"));
    System.out
        .println("\tEM_NODE_LIST: " + getString("AGENT_NODE_LIST"));
    System.out.println();
    System.out
        .println("Note: For Desktop Class Install always pass parameter ORACLE_HOSTNAME ");
    System.out
        .println("      as \"localhost\" to any emca command");
    System.out.println();
  }// printUsage

  /**
   * The main method called first, obtains arguments, parses them and performs
   * actions. It simply triggers the statusmain method
   * 
   * @param args
   *          Arguments
   */
  public static void main(String[] args)
  {
    // The process exit status is the result of statusMain: 0 for success, 1 for a failure or after
    // -help or -version, and -1 for a usage error.
    System.exit(statusMain(args));
  }

  /**
   * This method reads in required parameters by calling the
   * parseCmdLineArgs(args[]) method and triggers the further call to
   * performConfiguration in case if the parseCmdLineArgs operation was
   * successful. The return value of the performConfiguration method is returned
   * as the return value of this method.
   * 
   * @param args
   *          Arguments
   * @return 0 on success or 1 on error.
   */
  static int statusMain(String[] args)
  {
    int retVal;

    // Standalone mode and the input stream are set before parsing, because parsing and the prompts
    // below depend on them.
    ParamsManager.setFlag("STANDALONE_MODE", true);
    setInputStream(System.in);

    if ((retVal = parseCmdLineArgs(args)) == 0)
    {
      Date date = new Date();
      DateFormat df = DateFormat.getDateTimeInstance();
      System.out.println();
      System.out.println(getString("EMCA_STARTED") + " "
          + df.format(date));
      // print the version info
      printVersion();
      // if ParamsManager does not have a valid ORACLE_HOME, prompt for it
      String oh = ParamsManager.getParam("ORACLE_HOME");
      if (!ParamsManager.checkValidOracleHome(oh))
      {
        // In silent or view mode there is no one to ask for a new ORACLE_HOME, so an invalid home
        // makes the run fail with status 1.
        if (silentMode || viewMode)
        {
          // there must be an error as ORACLE_HOME is invalid in silent mode
          retVal = 1;
        }
        else
        {
          // print error message
          System.out.println(getString("INVALID_OH"));
          // null out the current values of ORACLE_HOME
          System.setProperty("ORACLE_HOME", "");
          ParamsManager.setParam("ORACLE_HOME", "");
          promptForData(getString("DATABASE_ORACLE_HOME"),
              "ORACLE_HOME", null, true,
              6);
          // set the new value of ORACLE_HOME
          System.setProperty("ORACLE_HOME",
              ParamsManager.getParam("ORACLE_HOME"));
        }// interview mode
      }// invalid oracle home
      if (retVal == 0)
      {
        // On platform 912 (Windows, per the check in printUsage), cluster mode combined with the
        // central agent prints an error message and no configuration is performed.
        if (Platform.getCurPlatform() == 912
            && ((clusterConfig && centralAgentConfig) || (clusterConfig && toCentralAgent)))
        {
          String errmsg = getString("CENTRAL_RAC_WINDOWS_NOT_SUPPORTED");
          logger.log(Level.SEVERE, errmsg);
          System.out.println(errmsg);
          retVal = 1;
        }
        // Switch on Logging to Display
        ParamsManager.setConsoleLogging(true);
        if (retVal == 0)
          retVal = performConfiguration();
      }
    }
    // whatever the result, clean up the lock files
    EMCALogManager.removeLockFiles();
    return retVal;
  }// statusMain

  /**
   * This method calls method perform on the config object and returns 0 if
   * there were no exceptions, 1 on error.
   * 
   * @return 0 on success or 1 on error.
   */
  static int invokeEMCA()
  {
    String logFile = null;
    try
    {
      config.perform();
      System.out.println(getString("EM_CONFIG_SUCCESS"));
      Date date = new Date();
      DateFormat df = DateFormat.getDateTimeInstance();
      System.out.println(getString("EMCA_FINISHED") + " "
          + df.format(date));
      return 0;
    }
    catch (EMConfigException eme)
    {
      if (eme.isWarning())
      {
        System.err.println(eme.getWarningMessage());
        // A warning counts as success only for -updateTargets crs; for every other operation a
        // warning returns 1.
        if (ParamsManager.getFlag("-updateTargets") && ParamsManager.getFlag("crs"))
        {
        	return 0;
        }
        else
        {
        	return 1;
        }
      }
      else
      {
        logFile = EMCALogManager.getLogFile();
        System.err.println(getString("EM_CONFIG_FAILURE")
            + " "
            + ResourceBundleManager.getString("REFER_LOG_FILE",
                new String[]
                { logFile }));
        return 1;
      }

    }
    catch (Exception e)
    {
      logFile = EMCALogManager.getLogFile();
      System.err.println(getString("EM_CONFIG_FAILURE")
          + " "
          + ResourceBundleManager.getString("REFER_LOG_FILE",
              new String[]
              { logFile }));
      System.err.println(e.getLocalizedMessage());
      e.printStackTrace();
      return 1;
    }
  }// invokeEMCA

  /**
   * This method sets up the input stream to be used for all the user input
   * whether it is a response to prompting or confirmation.
   * 
   * @param is
   *          InputStream to be set.
   */
  static void setInputStream(InputStream is)
  {
    // The reader is created only once. A later call has no effect until resetInputStream clears
    // it.
    if (m_br == null)
    {
      m_br = new BufferedReader(new InputStreamReader(is));
    }
  }// setInputStream

  /**
   * This method sets the allocated input stream to null.
   * 
   */
  static void resetInputStream()
  {
    m_br = null;
  }// resetInputStream

  /**
   * This method prints the version and copy rights info of the
   * EMConfigAssistant program.
   */
  static void printVersion()
  {
    System.out.println(ResourceBundleManager.getString("VERSION",
        new String []
        { "11.2.0.3.0" }));
    System.out.println(ResourceBundleManager.getString("COPYRIGHT",
        new String []
        { "2003", "2011" }));
  }// printVersion

  /**
   * This method returns the localized string associated with the key.
   * 
   * @param key
   *          Key value associated with the localized string to be returned.
   * @return The localized string associated with the supplied key.
   */
  static String getString(final String key)
  {
    return ResourceBundleManager.getString(key);
  }// getString

  /**
   * This method prompts user for input with the supplied message.
   * 
   * @param prompt
   *          Message to be displayed as the prompt.
   * @param key
   *          Key against which the answer must be stored.
   */
  static void promptForData(String prompt, String key)
  {
    promptForData(prompt, key, null);
  }// promptForData

  /**
   * This method prompts user for input with the supplied message and default
   * value.
   * 
   * @param prompt
   *          Message to be displayed as the prompt.
   * @param key
   *          Key against which the answer must be stored.
   * @param deflt
   *          Default value.
   */
  static void promptForData(String prompt, String key, String deflt)
  {
    promptForData(prompt, key, deflt, true);
  }// promptForData

  /**
   * This method prompts user for input with the supplied message, default value
   * and requiredness.
   * 
   * @param prompt
   *          Message to be displayed as the prompt.
   * @param key
   *          Key against which the answer must be stored.
   * @param deflt
   *          Default value.
   * @param required
   *          Boolean value set to true for required, false for optional field.
   */
  static void promptForData(String prompt, String key, String deflt,
      boolean required)
  {
    promptForData(prompt, key, deflt, required,
        0);
  }// promptForData

  /**
   * This method prompts user for input with the supplied message, default
   * value, requiredness and param type. The answer is stored against the
   * supplied key.
   * 
   * @param prompt
   *          Message to be displayed as the prompt.
   * @param key
   *          Key against which the answer must be stored.
   * @param deflt
   *          Default value.
   * @param required
   *          Boolean value set to true for required, false for optional field.
   * @param paramType
   *          The type of parameter.
   */
  static void promptForData(String prompt, String key, String deflt,
      boolean required, int paramType)
  {
    String input = null;
    // call get param
    input = ParamsManager.getParam(key, false);
    // A value that already exists, whether from the command line, the response file or an earlier
    // prompt, is never asked for again. An empty string counts as missing.
    if (input != null && input.length() > 0)
      return;
    // there is no pre-existing value for parameter, so prompt
    if (viewMode == true)
      return;

    // A password loops until a non-empty value passes validatePassword. This happens even in
    // silent mode, because the silent-mode return comes only in the else branch below.
    if (paramType == 1) // password
    {
      // loop till a valid value is obtained
      do
      {
        try
        {
          // read password without echoing back to user's console
          input = getPassword(prompt);
          // check whether the password is valid or not by firing appropriate
          // sql
          String errMsg = null;
          try
          {
            if (!ParamsManager.validatePassword(key, input,
                ParamsManager.getFlag("-cluster")))
            {
              input = null;
              if (ParamsManager.getFlag("-cluster")) // Password Entered is
                                                     // Invalid
                errMsg = getString("INVALID_PASSWORD_RAC");
              else
              {
                errMsg = getString("INVALID_PASSWORD");
              }
              System.out.println(errMsg);
            }// if

          }// try
          catch (SQLFatalErrorException sqe)
          {
            input = null;
            String ls = System.getProperty("line.separator");
            String msg = sqe.getMessage().replaceAll(ls, "");
            // If validation throws before a message is set, errMsg is still null here, so the
            // printed text starts with "null [" followed by the SQL message. Line separators are
            // removed so the message prints on one line.
            errMsg = errMsg + " [" + msg + "]";
            System.out.println(errMsg);
          }
        }// try
        catch (Exception e)
        {
          System.err.println(getString("ERROR_READING_PASSWORD"));
          e.printStackTrace();
          // A failure to read the password ends the whole process with status 1 rather than
          // returning to the caller.
          System.exit(1);
        }
      }
      while (input == null || input.length() == 0);
    }// if
    else
    {
      // In silent mode a missing value that is not a password is left unset, and nothing is stored
      // under the key.
      if (silentMode)
      {
        // Nothing to be done in silentMode. We just do not prompt user for
        // input
        // as he is not looking
        return;
      }
      // a confirmation question
      if (paramType == 5)
      {
        // For a type 5 confirmation, the prompt shows the localised yes/no words along with the
        // Y/N shortcuts.
        prompt = prompt + " [" + getString("yes") + "(" + "Y" + ")"
            + "/" + getString("no") + "(" + "N" + ")" + "]";
      }// if

      boolean done = false;
      // keep prompting
      do
      {
        input = getInput(prompt, deflt, required);
        // An empty answer ends the loop only for an optional field; a required field is asked
        // again. Because getInput already substitutes the default, this case is reached only when
        // there is no default.
        if (input == null || input.length() == 0)
        {
          // if optional then return
          if (!required)
            done = true;
          continue;
        }
        // An answer equal to the default is accepted without the type check below.
        if (input.equals(deflt))
        {
          done = true;
          continue;
        }
        switch (paramType)
        {
        case 2: // number
          if (ParamsManager.checkNumber(input))
          {
            done = true;
            continue;
          }
          System.out.println(getString("INVALID_NUMBER"));
          break;
        case 3: // email address
          if (ParamsManager.checkValidEmail(input))
          {
            done = true;
            continue;
          }
          System.out.println(getString("INVALID_EMAIL"));
          break;
        case 4: // mail gateway
          if (ParamsManager.checkValidMailGateway(input))
          {
            done = true;
            continue;
          }
          System.out.println(getString("INVALID_MAIL_GATEWAY"));
          break;
        // The answer is normalised to the localised yes or no word, so callers compare only
        // against getString("no"). Y, YES, N and NO are accepted in English in any case.
        case 5: // confirmation
          if (input.equalsIgnoreCase(getString("yes"))
              || input.equalsIgnoreCase(getString("no")))
          {
            done = true;
          }
          else if (input.equalsIgnoreCase("Y") || input.equalsIgnoreCase("YES"))
          {
            done = true;
            input = getString("yes");
          }
          else if (input.equalsIgnoreCase("N") || input.equalsIgnoreCase("NO"))
          {
            done = true;
            input = getString("no");
          }
          else
            System.out.println(getString("INVALID_INPUT"));
          break;
        case 6: // oracle home
          if (ParamsManager.checkValidOracleHome(input))
          {
            done = true;
            continue;
          }
          System.out.println(getString("INVALID_OH"));
          break;
        case 7: // port
          if (ParamsManager.checkPort(input))
          {
            done = true;
            continue;
          }
          System.out.println(getString("INVALID_PORT"));
          break;
        case 8: // time
          if (ParamsManager.checkTimeFormat(input))
          {
            done = true;
            continue;
          }
          System.out.println(getString("INVALID_INPUT"));
          break;
        default:
          done = true;
          break;
        }// switch
      }
      while (!done);
    }// else
    // store the input under the supplied key.
    ParamsManager.setParam(key, input);
    // Setting CRS_HOME also replaces ORACLE_HOME, so the rest of the run works on the CRS home.
    if (key.equals("CRS_HOME"))
    	ParamsManager.setParam("ORACLE_HOME", input);
  }// promptForData

  /**
   * This method gets the input after appropriately prompting user.
   * 
   * @param prompt
   *          Message to be displayed as the prompt.
   * @param deflt
   *          Default value.
   * @param required
   *          Boolean value set to true for required, false for optional field.
   * @return User input returned.
   */
  static String getInput(String prompt, String deflt, boolean required)
  {
    String line = null;
    while (line == null || line.length() == 0)
    {
      // The prompt string is rebuilt on every pass, so each retry appends another "[ default ]"
      // and "(optional)" suffix to the prompt.
      if (deflt != null)
        prompt = prompt + " [ " + deflt + " ]";
      if (!required)
        prompt = prompt + " (" + getString("OPTIONAL") + ")";
      System.out.print(prompt + ": ");
      try
      {
        // readLine returns null at end of input: an optional field returns null, a required field
        // with no default can't be answered.
        line = m_br.readLine();
        if (line == null && required && deflt == null)
          throw new java.io.EOFException();
      }
      catch (Exception e)
      {
        System.err.println(getString("ERROR_READING_INPUT"));
        e.printStackTrace();
        System.exit(1);
      }
      // An empty answer is replaced by the default when there is one.
      if (deflt != null && (line == null || line.length() == 0))
      {
        line = deflt;
      }
      // if the information is optional, do not ask again.
      if (!required)
        break;
    }// while
    if (line != null)
      line = line.trim();
    return line;
  }// getInput

  /**
   * This method gets the input for password after appropriately prompting user
   * and reading input without echo back to console.
   * 
   * @param question
   *          Message to be displayed as the prompt.
   * @return The read in password.
   * @throws Exception
   *           To signify problem with reading input.
   */
  static String getPassword(String question) throws Exception
  {
    String password = "";
    // MaskingThread is itself a Thread, but it is wrapped in a separate Thread here, so run()
    // executes on that wrapper thread.
    MaskingThread maskingthread = new MaskingThread(question + ": ");
    Thread thread = new Thread(maskingthread);
    // The masking thread reprints the prompt every millisecond, overwriting any character the
    // console echoes while the password is typed.
    thread.setPriority(Thread.MAX_PRIORITY);
    thread.start();
    char c;
    while ((true))
    {
      int read = m_br.read();
      // at the end of the input there is no password to read
      if (read < 0)
      {
        maskingthread.stopMasking();
        throw new java.io.EOFException();
      }
      c = (char) read;

      // A '\r' followed by anything other than '\n' is dropped together with the character after
      // it, and neither goes into the password.
      if ((c == '\r'))
      {
        c = (char) m_br.read();
        if ((c == '\n'))
        {
          maskingthread.stopMasking();
          break;
        }
      }
      else if ((c == '\n'))
      {
        maskingthread.stopMasking();
        break;
      }
      else
      {
        password += c;
      }
    }
    return password;
  }// getPassword

  /** This inner-class class is a helper class for the method getPassword() */
  static class MaskingThread extends Thread
  {
    /**
     * The flag is volatile so the reading thread's stopMasking call becomes visible to the loop in
     * run().
     */
    private volatile boolean stop = false;
    private int              index;
    private String           prompt;

    public MaskingThread(String prompt)
    {
      this.prompt = prompt;
    }// MaskingThread

    @Override
    public void run()
    {

      while (!stop)
      {
        try
        {
          Thread.sleep(1);
        }// try
        catch (InterruptedException iex)
        {
          iex.printStackTrace();
        }// catch
        // The flag is checked again after the sleep so that no further prompt is printed once
        // masking has stopped.
        if (!stop)
        {
          System.out.print("\r" + prompt + " \r" + prompt);
        }// if
        System.out.flush();
      }

    }// run

    public void stopMasking()
    {
      this.stop = true;
    }// stopMasking
  }

  /**
   * This method prints the usage information of this utility and returns -1.
   * 
   * @return -1
   */
  static int incorrectUsage()
  {
    printUsage();
    return -1;
  }// incorrectUsage

  /**
   * This method prompts user for parameters and information missed in the
   * command line and performs the necessary processing using an EMConfig
   * object.
   * 
   * @return 0 on success or 1 on error.
   */
  static int performConfiguration()
  {
    String introMsg = null;
    String confirmMsg = null;
    int retVal = 0;
    String errorMessage = null;

    // Validate if CRS is installed or not.
    try
    {
      // The results of these checks are discarded; any exception is only logged, and configuration
      // continues.
      ClusterUtil.isCRSInstalled();
    }
    catch (Throwable t)
    {
      errorMessage = t.getLocalizedMessage();
      logger.log(Level.CONFIG, "Could not determine if CRS is installed:", t);
      logger.log(Level.CONFIG, "Cluster Error Message: " + t.getMessage());
    }

    try
    {
      ClusterUtil.isHASInstalled(ParamsManager.getParam("ORACLE_HOME"));
    }
    catch (Throwable t)
    {
      errorMessage = t.getLocalizedMessage();
      logger.log(Level.CONFIG, "Could not determine if HAS is installed:", t);
      logger.log(Level.CONFIG, "Cluster Error Message: " + t.getMessage());
    }

    if (clusterConfig)
    {

      // In cluster mode, -addInst, -deleteInst and -updateTargets match none of these modes, so
      // they skip all prompting and go straight to invokeEMCA.
      if (configMode || deconfigMode || reposMode || reconfigMode
          || upgradeMode || restoreMode || migrateMode || displayConfigMode)
      {
        if (viewMode == false)
        {

          // The return value is ignored; the call is made for its effect inside ParamsManager.
          ParamsManager.getLocalHost();

          ParamsManager.setParam("EM_HOME", ParamsManager
              .getParam("ORACLE_HOME"));

          // display the 'start' message
          if (!silentMode)
            System.out.println(getString("INTERVIEW_INTRO"));

          if (configDB || reposMode || reconfigMode || migrateMode
              || displayConfigMode)
          {
            promptForData(getString("DATABASE_UNIQUE_NAME"),
                "DB_UNIQUE_NAME");
            promptForData(getString("SERVICE_NAME"), "SERVICE_NAME");
          }

          // if the EM is to be configured for a database, then listener
          // port,sys user
          // password must be gathered
          if (configDB)
          {
            // The listener port is asked for only when ParamsManager cannot supply the repository
            // database port.
            String port = ParamsManager.getRepDbPort();
            if (port == null)
              promptForData(getString("LISTENER_PORT"), "PORT", null,
                  true, 7);
            promptForData(getString("LISTENER_OH"), "LISTENER_OH",
                ClusterUtil.getCRSHome(), true,
                0);

            if (!restoreMode) // no SYS password is asked for in restore mode
            {
              promptForData(getString("SYS_PASSWORD"), "SYS_PWD", null,
                  true, 1);
            }
          }
        }// view mode
        if (centralAgentConfig)
        {
          promptForData(getString("CENTRAL_AGENT_HOME"),
              "CENTRAL_AGT_HOME",
              null, true,
              6);
        }

        // gather the remaining parameters and warnings, and prompt for them
        if ((retVal = getDisplayAndPromptWarnsParms(introMsg,
            confirmMsg, false)) != 0)
        {
          return retVal;
        }
        // prompt the data for confirmation!

        // we will ask for confirmation only if we prompted user for
        // information!
        if (configMode && paramsFile == null)
        {
          System.out.println("-----------------------------------------------------------------");
          System.out.println();
          System.out.println(getString("CONFIRMATION_INTRO"));
          System.out.println();
          System.out.print(getString("DATABASE_ORACLE_HOME")
              + " ................ ");
          System.out.println(ParamsManager
              .getParam("ORACLE_HOME", false));
          System.out.println();
          // No value is printed after this label, so the next label runs on the same line.
          System.out.print(getString("DATABASE_INSTANCE_HOSTNAME")
              + " ................ ");
          if (configDB)
          {

            System.out.print(getString("LISTENER_OH")
                + " ................ ");
            System.out.println(ParamsManager.getParam("LISTENER_OH",
                false));

            System.out.print(getString("LISTENER_PORT")
                + " ................ ");
            System.out.println(ParamsManager.getParam("PORT", false));
            System.out.print(getString("CLUSTER_NAME")
                + " ................ ");
            System.out.println(ParamsManager.getParam("CLUSTER_NAME",
                false));
            System.out.print(getString("DATABASE_UNIQUE_NAME")
                + " ................ ");
            System.out.println(ParamsManager.getParam(
                "DB_UNIQUE_NAME", false));
          }
          if (centralAgentConfig)
          {
            System.out.print(getString("CENTRAL_AGENT_HOME")
                + " ................ ");
            System.out.println(ParamsManager.getParam(
                "CENTRAL_AGT_HOME", false));
          }
          if (dbcontrolConfig)
          {
            System.out.print(getString("EMAIL_ADD") + " ............... ");
            System.out.println(ParamsManager.getParam(
                "EMAIL_ADDRESS", false));

            System.out.print(getString("EMAIL_GATEWAY")
                + " ............... ");
            System.out.println(ParamsManager.getParam(
                "MAIL_SERVER_NAME", false));
          }
          if (backup)
          {
            System.out.print(getString("BACKUP_SCHEDULE")
                + " ................ ");
            System.out.println(ParamsManager.getParam(
                "BACKUP_SCHEDULE", false));

            System.out.print(getString("BACKUP_HOST_USER")
                + " ................ ");
            System.out.println(ParamsManager.getParam("HOST_USER",
                false));
          }
          if (configASM && ParamsManager.getParam("ASM_OH") != null)
          {
            System.out.print(getString("ASM_ORACLE_HOME")
                + " ................ ");
            System.out.println(ParamsManager.getParam("ASM_OH", false));

            if (!clusterConfig)
            {
              System.out.print(getString("ASM_SID")
                  + " ................ ");
              System.out.println(ParamsManager.getParam("ASM_SID",
                  false));
            }
            System.out.print(getString("ASM_PORT")
                + " ................ ");
            System.out.println(ParamsManager.getParam("ASM_PORT",
                false));
            System.out.print(getString("ASM_USER_ROLE")
                + " ................ ");
            System.out.println(ParamsManager.getParam("ASM_USER_ROLE",
                false));
            System.out.print(getString("ASM_USER_NAME")
                + " ................ ");
            System.out.println(ParamsManager.getParam("ASM_USER_NAME",
                false));
          }
          System.out.println();
          System.out.println("-----------------------------------------------------------------");
        }

        if (dropRepos)
        {
          String errmsg = getString("DATABASE_QUIESCE_MODE");
          System.out.println("----------------------------------------------------------------------");
          System.out.println(errmsg);
          System.out.println("----------------------------------------------------------------------");
        }

        // empty out the last answer before prompting for confirmation as the
        // operation is triggered only if the answer is yes, so empty string
        // is also fine.
        ParamsManager.setParam("CONFIRMATION ANSWER", "");

        // cancel the operation unless the user confirms it
        if (!silentMode)
        {
          promptForData(getString("CONFIRMATION_QUESTION"),
              "CONFIRMATION ANSWER", null, true,
              5);
          String line = ParamsManager.getParam("CONFIRMATION ANSWER",
              false);
          // Only an explicit no cancels the run. promptForData turns Y and N into the localised
          // words, so this comparison covers both forms.
          if (line.equalsIgnoreCase(getString("no")))
          {
            return 1;
          }
        }
      }// configMode||deconfigMode||reposMode||upgrade
    }// clusterConfig
    // clusterConfig is false
    else
    {
      // we are in non-cluster mode or we are in cluster mode and
      // processing need to be done on the local node.

      // if the mode is add instance, then we simply need to gather all the
      // required parameters, including SID. Other parameters are assumed
      // to be already available in the ParamsManager

      if (addInstMode)
      {
        if (!silentMode)
          System.out.println(getString("INTERVIEW_INTRO"));
        // for interview confirmation is irrelevant.
        confirmMsg = null;

        // Set the repository database unique name and service name

        if (configDB)
        {
          promptForData(getString("DATABASE_UNIQUE_NAME"),
              "DB_UNIQUE_NAME");
          promptForData(getString("SERVICE_NAME"), "SERVICE_NAME");
        }
        if ((retVal = getDisplayAndPromptWarnsParms(introMsg, confirmMsg,
            true)) != 0)
        {
          return retVal;
        }
      }// add instance mode
      else if (delInstMode)
      {
        if (!silentMode)
          System.out.println(getString("INTERVIEW_INTRO"));
        // for interview confirmation is irrelevant.
        confirmMsg = null;

        // Set the repository database unique name and service name

        if (configDB)
        {
          promptForData(getString("DATABASE_UNIQUE_NAME"),
              "DB_UNIQUE_NAME");
          promptForData(getString("SERVICE_NAME"), "SERVICE_NAME");
        }
        if ((retVal = getDisplayAndPromptWarnsParms(introMsg, confirmMsg,
            true)) != 0)
        {
          return retVal;
        }
      }// delete instance mode
      else if (updateTargetMode)
      {
          introMsg = getString("INTERVIEW_INTRO");
          confirmMsg = null;
          if ((retVal = getDisplayAndPromptWarnsParms(introMsg, confirmMsg,
                  true)) != 0)
          {
            return retVal;
          }          
      }
      else if (configMode) // reached here only if clusterConfig is false!
      {                    // hence configMode and clusterConfig can never be ture
                           // in this invocation
        if (viewMode == false)
        {
          if (!silentMode)
            System.out.println(getString("INTERVIEW_INTRO"));

          if (configDB)
          {
            promptForData(getString("DATABASE_SID"), "SID");
            DatabaseChecks dbc = new DatabaseChecks(ParamsManager
                .getParam("ORACLE_HOME"), ParamsManager.getParam("SID"));

            // prompt for the service name if it cannot be determined
            String serviceName = dbc.getDbServiceName();
            // The service name is asked for only when DatabaseChecks cannot find it from the SID.
            if (serviceName == null)
              promptForData(getString("SERVICE_NAME"), "SERVICE_NAME");
          }
          else
          {
            // An ASM configuration asks for the ASM SID instead, with +ASM as the default.
            promptForData(getString("ASM_SID"), "ASM_SID", "+ASM");
          }// else - ASM Configuration

          if (centralAgentConfig)
          {
            promptForData(getString("CENTRAL_AGENT_HOME"),
                "CENTRAL_AGT_HOME",
                null, true,
                6);
          }

          if ((retVal = getDisplayAndPromptWarnsParms(introMsg, confirmMsg,
              false)) != 0)
          {
            return retVal;
          }
          // prompt the data for confirmation!

          // we will ask for confirmation only if we prompted user for
          // information!
          if (paramsFile == null)
          {
            System.out.println("-----------------------------------------------------------------");
            System.out.println();
            System.out.println(getString("CONFIRMATION_INTRO"));
            System.out.println();

            System.out.print(getString("DATABASE_ORACLE_HOME")
                + " ................ ");
            System.out.println(ParamsManager
                .getParam("ORACLE_HOME", false));
            System.out.println();

            System.out.print(getString("ORACLE_HOSTNAME")
                + " ................ ");
            System.out.println(ParamsManager.getLocalHost());
            if (configDB)
            {
              System.out.print(getString("LISTENER_OH")
                  + " ................ ");
              System.out.println(ParamsManager.getParam("LISTENER_OH",
                  false));

              System.out.print(getString("LISTENER_PORT")
                  + " ................ ");
              System.out.println(ParamsManager.getParam("PORT", false));
              System.out.print(getString("DATABASE_SID")
                  + " ................ ");
              System.out.println(ParamsManager.getParam("SID", false));
            }
            if (centralAgentConfig)
            {
              System.out.print(getString("CENTRAL_AGENT_HOME")
                  + " ................ ");
              System.out.println(ParamsManager.getParam(
                  "CENTRAL_AGT_HOME", false));
            }
            if (dbcontrolConfig)
            {
              System.out.print(getString("EMAIL_ADD") + " ............... ");
              System.out.println(ParamsManager.getParam(
                  "EMAIL_ADDRESS", false));

              System.out.print(getString("EMAIL_GATEWAY")
                  + " ............... ");
              System.out.println(ParamsManager.getParam(
                  "MAIL_SERVER_NAME", false));
            }
            if (backup)
            {
              System.out.print(getString("BACKUP_SCHEDULE")
                  + " ................ ");
              System.out.println(ParamsManager.getParam(
                  "BACKUP_SCHEDULE", false));

              System.out.print(getString("BACKUP_HOST_USER")
                  + " ................ ");
              System.out.println(ParamsManager.getParam("HOST_USER",
                  false));
            }
            if (configASM && ParamsManager.getParam("ASM_OH") != null)
            {
              System.out.print(getString("ASM_ORACLE_HOME")
                  + " ................ ");
              System.out.println(ParamsManager.getParam("ASM_OH", false));
              if (!clusterConfig)
              {
                System.out.print(getString("ASM_SID")
                    + " ................ ");
                System.out.println(ParamsManager
                    .getParam("ASM_SID", false));
              }
              System.out.print(getString("ASM_PORT")
                  + " ................ ");
              System.out.println(ParamsManager.getParam("ASM_PORT",
                  false));
              System.out.print(getString("ASM_USER_ROLE")
                  + " ................ ");
              System.out.println(ParamsManager.getParam("ASM_USER_ROLE",
                  false));
              System.out.print(getString("ASM_USER_NAME")
                  + " ................ ");
              System.out.println(ParamsManager.getParam("ASM_USER_NAME",
                  false));
            }
            System.out.println();
            System.out.println("-----------------------------------------------------------------");

            if (dropRepos)
            {
              String errmsg = getString("DATABASE_QUIESCE_MODE");
              System.out.println("----------------------------------------------------------------------");
              System.out.println(errmsg);
              System.out.println("----------------------------------------------------------------------");
            }

            // empty out the last answer before prompting for confirmation
            // as the operation is triggered only if the answer is yes, so
            // empty string is also fine.
            ParamsManager.setParam("CONFIRMATION ANSWER", "");
            // cancel the operation unless the user confirms it
            if (!silentMode)
            {
              promptForData(getString("CONFIRMATION_QUESTION"),
                  "CONFIRMATION ANSWER", null, true,
                  5);
              String line = ParamsManager.getParam("CONFIRMATION ANSWER",
                  false);

              if (line.equalsIgnoreCase(getString("no")))
              {
                return 1;
              }
            }

          }
        }// view mode
      }// configMode, localhost, non-cluster
      else if (deconfigMode) // clusterConfig can not be true in this flow as
                             // we are in else of if then of if of them all
      {

        // display the 'start' message
        introMsg = getString("INTERVIEW_INTRO");
        confirmMsg = null;

        if ((retVal = getDisplayAndPromptWarnsParms(introMsg, confirmMsg,
            true)) != 0)
        {
          return retVal;
        }
      }// deconfigMode, localhost, non-cluster
      else if (upgradeMode)
      {
        // display the 'start' message
        introMsg = getString("INTERVIEW_INTRO");
        confirmMsg = null;

        if ((retVal = getDisplayAndPromptWarnsParms(introMsg, confirmMsg,
            true)) != 0)
        {
          return retVal;
        }
      }// upgradeMode, localhost, non-cluster
      else if (restoreMode)
      {
        // display the 'start' message
        introMsg = getString("INTERVIEW_INTRO");
        confirmMsg = null;

        if ((retVal = getDisplayAndPromptWarnsParms(introMsg, confirmMsg,
            true)) != 0)
        {
          return retVal;
        }
      }// restoreMode, local host, non-cluster
      else if (reposMode)
      {
        // display the 'start' message
        introMsg = getString("INTERVIEW_INTRO");
        confirmMsg = null;

        if ((retVal = getDisplayAndPromptWarnsParms(introMsg, confirmMsg,
            true)) != 0)
        {
          return retVal;
        }
      }// reposMode,local host, non-cluster
      else if (reconfigMode)
      {
        // display the 'start' message
        introMsg = getString("INTERVIEW_INTRO");
        confirmMsg = null;
        if ((retVal = getDisplayAndPromptWarnsParms(introMsg, confirmMsg,
            true)) != 0)
        {
          return retVal;
        }
      }// reconfigMode,local host, non-cluster
      else if (migrateMode)
      {
        // display the 'start' message
        introMsg = getString("INTERVIEW_INTRO");
        confirmMsg = null;
        if ((retVal = getDisplayAndPromptWarnsParms(introMsg, confirmMsg,
            true)) != 0)
        {
          return retVal;
        }
      }// migrateMode,local host, non-cluster
    }// clusterConfig=false

    // Every path that has not already returned ends here, including combinations of modes that
    // matched none of the branches above.
    int toReturn = invokeEMCA();
    return toReturn;
  }// performConfiguration

  /**
   * This method sets the operation specified by the argument. If the operation
   * is invalid, then an error is displayed and usage information is displayed.
   * 
   * @param oper
   *          operation
   * @return 0 on success or -1 on error.
   */
  static int setOperation(final String oper)
  {
    // Each of these setters returns -1 through incorrectUsage, which also prints the usage text. A
    // null or empty token is rejected in the same way as an unknown one.
    if (oper == null || oper.length() == 0)
    {
      return incorrectUsage();
    }

    if (oper.equalsIgnoreCase("-config"))
    {
      configMode = true;
      ParamsManager.setFlag("-config", configMode);

    }
    else if (oper.equalsIgnoreCase("-deconfig"))
    {
      deconfigMode = true;
      ParamsManager.setFlag("-deconfig", deconfigMode);

    }
    else if (oper.equalsIgnoreCase("-upgrade"))
    {
      upgradeMode = true;
      ParamsManager.setFlag("-upgrade", upgradeMode);

    }
    else if (oper.equalsIgnoreCase("-restore"))
    {
      restoreMode = true;
      ParamsManager.setFlag("-restore", restoreMode);

    }
    else if (oper.equalsIgnoreCase("-repos"))
    {
      reposMode = true;
      ParamsManager.setFlag("-repos", reposMode);

    }
    else if (oper.equalsIgnoreCase("-addNode"))
    {
      // -addNode also turns on add-instance mode, so every path that tests addInstMode covers node
      // addition as well. The -addNode flag is set from addInstMode, which was just set to true.
      addInstMode = true;
      addNodeMode = true;
      ParamsManager.setFlag("-addInst", addInstMode);
      ParamsManager.setFlag("-addNode", addInstMode);
    }
    else if (oper.equalsIgnoreCase("-addInst"))
    {
      addInstMode = true;
      ParamsManager.setFlag("-addInst", addInstMode);
    }
    else if (oper.equalsIgnoreCase("-deleteInst"))
    {
      delInstMode = true;
      ParamsManager.setFlag("-deleteInst", delInstMode);
    }
    else if (oper.equalsIgnoreCase("-deleteNode"))
    {
      // -deleteNode also turns on delete-instance mode, the same way -addNode turns on
      // add-instance mode.
      delInstMode = true;
      delNodeMode = true;
      ParamsManager.setFlag("-deleteInst", delInstMode);
      ParamsManager.setFlag("-deleteNode", delInstMode);
    }

    else if (oper.equalsIgnoreCase("-reconfig"))
    {
      reconfigMode = true;
      ParamsManager.setFlag("-reconfig", reconfigMode);
    }
    else if (oper.equalsIgnoreCase("-displayConfig"))
    {
      displayConfigMode = true;
      ParamsManager.setFlag("-displayConfig", displayConfigMode);
    }
    else if (oper.equalsIgnoreCase("-updateTargets"))
    {
        updateTargetMode = true;
        ParamsManager.setFlag("-updateTargets", updateTargetMode);
    }


    else if (oper.equalsIgnoreCase("-migrate"))
    {
      migrateMode = true;
      ParamsManager.setFlag("-migrate", migrateMode);
      // Migration always applies to a database, so the db flag is forced here; no db type argument
      // is parsed for -migrate.
      ParamsManager.setFlag("db", migrateMode);
    }
    else
      return incorrectUsage();
    return 0;
  }// setOperation

  /**
   * This method maps the mode word after -config, -deconfig, -reconfig or -displayConfig onto its
   * flags. The word "all" turns on both dbcontrol and the central agent.
   */
  static int setMode(final String mode)
  {
    if (mode == null || mode.length() == 0)
    {
      return incorrectUsage();
    }

    if (mode.equalsIgnoreCase("dbcontrol"))
    {
      // The email parameters are only asked for when the operation is -config. setOperation must
      // therefore run before setMode, or this flag would not yet be set.
      if (ParamsManager.getFlag("-config"))
      {
        updateEMDEmail = true;
        ParamsManager.setFlag("UPDATE_EMAIL", updateEMDEmail);
      }
      dbcontrolConfig = true;
      ParamsManager.setFlag("dbcontrol", dbcontrolConfig);
    }
    else if (mode.equalsIgnoreCase("centralAgent"))
    {
      centralAgentConfig = true;
      ParamsManager.setFlag("centralAgent", centralAgentConfig);
    }
    else if (mode.equalsIgnoreCase("all"))
    {
      if (ParamsManager.getFlag("-config"))
      {
        updateEMDEmail = true;
        ParamsManager.setFlag("UPDATE_EMAIL", updateEMDEmail);
      }
      dbcontrolConfig = true;
      centralAgentConfig = true;
      ParamsManager.setFlag("dbcontrol", dbcontrolConfig);
      ParamsManager.setFlag("centralAgent", centralAgentConfig);
    }
    else if (mode.equalsIgnoreCase("ports"))
    {
      reconfigPorts = true;
      ParamsManager.setFlag("ports", reconfigPorts);
    }
    else
      return incorrectUsage();
    return 0;
  }// setMode

  /**
   * This method sets the dbtype specified by the argument. If the dbtype is
   * invalid, then an error is displayed and usage information is displayed.
   * 
   * @param dbType
   *          dbtype
   * @return 0 on success or -1 on error.
   */
  static int setDbType(final String dbType)
  {
    if (dbType == null || dbType.length() == 0)
    {
      return incorrectUsage();
    }

    if (dbType.equalsIgnoreCase("db"))
    {
      configDB = true;
      ParamsManager.setFlag("db", configDB);
    }
    else if (dbType.equalsIgnoreCase("asm"))
    {
      configASM = true;
      ParamsManager.setFlag("asm", configASM);
    }
    else if ((upgradeMode || restoreMode) && dbType.equalsIgnoreCase("db_asm"))
    {
      configDB = true;
      configASM = true;
      ParamsManager.setFlag("db", configDB);
      ParamsManager.setFlag("asm", configASM);
    }
    else if (updateTargetMode && dbType.equalsIgnoreCase("crs"))
    {
        configCRS = true;
        // When CRS is installed, -updateTargets crs runs in cluster mode even if -cluster was not
        // given. This sets only the ParamsManager flag and leaves the clusterConfig field
        // unchanged; getParamsWarnsList later reloads clusterConfig from the flags.
        if (ClusterUtil.isCRSInstalled())
        {
        	ParamsManager.setFlag("-cluster", true);
        }
        ParamsManager.setFlag("crs", configCRS);
    }
    else
      return incorrectUsage();
    return 0;
  }// setDbType

  /**
   * This method sets the repository mode specified by the argument. If the
   * repository mode is invalid, then an error is displayed and usage
   * information is displayed.
   * 
   * @param mode
   *          mode
   * @return 0 on success or -1 on error.
   */
  static int setReposMode(final String mode)
  {
    if (mode == null || mode.length() == 0)
    {
      return incorrectUsage();
    }

    // recreate sets both the drop and create flags.
    if (mode.equalsIgnoreCase("create"))
    {
      createRepos = true;
      ParamsManager.setFlag("create", createRepos);
    }
    else if (mode.equalsIgnoreCase("recreate"))
    {
      dropRepos = true;
      createRepos = true;
      ParamsManager.setFlag("create", createRepos);
      ParamsManager.setFlag("drop", dropRepos);
    }
    else if (mode.equalsIgnoreCase("drop"))
    {
      dropRepos = true;
      ParamsManager.setFlag("drop", dropRepos);
    }
    else
    {
      return incorrectUsage();
    }
    return 0;
  }// setReposMode

  /**
   * This method sets the parameters specified by the rest of the arguments into
   * ParamsManager after first loading the parameters from a parameter file if
   * so specified.
   * 
   * @param args
   *          array of parameters
   * @return 0 on success or -1 on error.
   */
  static int setParameters(String args[])
  {
    // If some parameters not specified, then it is
    // perfectly acceptable. So just return
    if (args == null || args.length == 0)
      return 0;

    // if the no.of.args are not even, then this is an incorrect usage.
    if (args.length %2 != 0)
      return incorrectUsage();

    int pos = 0;
    // the next option must be a parameter

    if (args[pos].equalsIgnoreCase("-respFile"))
    {
      // The parameter must also be specified
      pos++;

      // load the parameters from the file
      paramsFile = args[pos];
      try
      {
        if (paramsFile != null && paramsFile.length() != 0)
          ParamsManager.load(paramsFile);
      }
      catch (Exception ex)
      {
        System.err.println(getString("ERROR_LOADING_PARAM_FILE"));
        ex.printStackTrace();
        return -1;
      }
      pos++;
    }// if

    // retrieve the command line parameter pairs
    for (; pos < args.length; pos += 2)
    {
      // checkstyle: stop
      if (args[pos].startsWith("-") == false)
        return incorrectUsage();
      // checkstyle: resume
      String paramName = args[pos].substring(1);
      // This cannot go past the array, because the length was checked to be even and pos moves two
      // at a time from an even start.
      String paramValue = args[pos + 1];
      // add it to ParamsManager.
      ParamsManager.setParam(paramName, paramValue);
    }// for
    return 0;
  }// setParameters

  /**
   * This method sets the options specified by the arguments.
   * 
   * @param args
   *          array of options
   * @return new array of parameters.
   */
  static String [] setOptions(String args[])
  {
    // if no parameters specified, we shall return
    if (args == null || args.length == 0)
      return args;
    int cntr;
    for (cntr = 0; cntr < args.length; cntr++)
    {
      String option = args[cntr];
      if (option.equalsIgnoreCase("-cluster"))
      {
        clusterConfig = true;
        ParamsManager.setFlag("-cluster", clusterConfig);
      }
      else if (option.equalsIgnoreCase("-silent"))
      {
        silentMode = true;
        ParamsManager.setFlag("-silent", silentMode);
      }
      else if (option.equalsIgnoreCase("-view"))
      {
        viewMode = true;
        ParamsManager.setFlag("-view", viewMode);
      }
      else if (option.equalsIgnoreCase("-backup"))
      {
        backup = true;
        ParamsManager.setFlag("-backup", backup);
      }
      else
      {
        break;
      }
    }// for
    // cntr is the index of the first argument that is not an option, so the copy holds only the
    // remaining parameters. When every argument is an option, cntr equals args.length and the
    // result is an empty array.
    String newArgs [] = new String [args.length - cntr];
    System.arraycopy(args, cntr, newArgs, 0, args.length - cntr);
    return newArgs;
  }// setOptions

  /**
   * This is a utility method to selectively add the parameter to a parameters
   * list. The parameter will be added only if its value is not already set in
   * ParamsManager.
   * 
   * @param list
   *          Parameter list to be potentially added to.
   * @param ques
   *          Question to be displayed for the parameter.
   * @param name
   *          Name of the parameter to be used as key in ParamsManager.
   * @param deflt
   *          Default value of the parameter.
   * @param reqd
   *          Boolean value specifying whether the parameter is required or not.
   * @param paramType
   *          Type of the parameter.
   */
  static void selectivelyAddToList(List list, String ques, String name,
      String deflt, boolean reqd, int paramType)
  {
    String value = ParamsManager.getParam(name, false);

    // if the value is null, then add the data to list
    if (value == null || value.length() == 0)
    {
      // The positions must match the PARAMS_* constants, because promptForParams reads each
      // element back by those indexes.
      List param = new ArrayList();
      param.add(PARAMS_QUES, ques);
      param.add(PARAMS_NAME, name);
      param.add(PARAMS_DEFAULT, deflt);
      param.add(PARAMS_REQUIRED, new Boolean(reqd));
      param.add(PARAMS_PARAM_TYPE, new Integer(paramType));
      list.add(param);
    }
  }// selectivelyAddToList

  /**
   * This method parses the command line and calls the setOperation setMode
   * setDBType setMigrateModeType setReposMode setOptions and setParameters
   * [gets parameters file from cmd line] methods
   * 
   * @param args
   *          array of parameters
   * @return 0 on success, 1 after printing help or version, -1 on error.
   */
  static int parseCmdLineArgs(String args[])
  {
    // The field is cleared because parseCmdLineArgs is the entry point for parsing. The other mode
    // fields are cleared by reset() instead.
    reposMode = false;
    if (args == null || args.length == 0)
    {
      return incorrectUsage();
    }

    int pos = 0;
    String oper;

    // Help is recognised only as the first argument; the pattern accepts -h, --h, -help and --help
    // in any letter case. Help and -version both return 1, so statusMain skips configuration and
    // the process exits with status 1.
    if (args[pos].toLowerCase().matches("-(-)?h(elp)?"))
    {
      printUsage();
      return 1;
    }

    if (args[pos].equalsIgnoreCase("-version"))
    {
      printVersion();
      return 1;
    }

    // first option must be operation
    oper = args[pos++];
    if (setOperation(oper) == -1)
      return -1;

    // next come modes
    if (configMode || deconfigMode || reconfigMode || displayConfigMode)
    {

      // traverse over the modes and ensure they
      // are valid
      if (pos == args.length)
        return incorrectUsage();

      String mode = args[pos++];

      if (setMode(mode) == -1)
        return -1;
    }// if config or deconfig or reconfigure or display config mode

    // next db is specified
    if (configMode || deconfigMode || upgradeMode || restoreMode || addInstMode
        || delInstMode || updateTargetMode)
    {
      // traverse over the db type and ensure it is valid
      if (pos == args.length)
        return incorrectUsage();
      String dbType = args[pos++];
      if (setDbType(dbType) == -1)
        return -1;
    }// if conf or deconf

    // next come migrate source and target modes
    if (migrateMode)
    {
      // On success setMigrateModeType returns the index just past the four -from/-to tokens, and
      // that index becomes the new read position. On failure it returns -1, which is checked
      // before pos could be used as an index.
      if ((pos = setMigrateModeType(args, pos)) == -1)
      {
        return incorrectUsage();
      }
    }// if migrate mode

    // next come repository mode
    if (configMode || deconfigMode || migrateMode)
    {
      // if we have reached the end, then it is perfectly a valid case.
      if (pos == args.length)
      {
        // nop
      }
      else if (args[pos].equalsIgnoreCase("-repos"))
      {
        pos++;
        if (pos == args.length)
          return incorrectUsage();
        // read in repository mode
        String reposMode = args[pos++];
        if (setReposMode(reposMode) == -1)
          return -1;
      }// -repos
    }// if conf or deconf

    // This tests the field set by setOperation, not the local String of the same name declared
    // inside the block above. That local shadows the field only within its own block, so this
    // check still sees whether the operation was -repos.
    if (reposMode)
    {
      // implies db mode
      ParamsManager.setFlag("db", true);

      if (pos == args.length)
        return incorrectUsage();
      // read in repository mode
      String reposMode = args[pos++];
      if (setReposMode(reposMode) == -1)
        return -1;
    }// reposMode

    String newArgs [] = null;
    //This checks that we havent' parsed all the
    //arguments
    if (pos != args.length)
    {
      newArgs = new String [args.length - pos];
      System.arraycopy(args, pos, newArgs, 0, args.length - pos);
      // we must set options first because only after
      // that can we load parameters from supplied file if
      // at all it is supplied.
      if (newArgs == null || newArgs.length == 0)
      {
        // nop;
      }
      else if ((newArgs = setOptions(newArgs)) == null
          || newArgs.length == 0)
      {
        // nop
      }
      else if (setParameters(newArgs) == -1)
        return -1;
    }

    return 0;
  }// parseCmdLineArgs

  /**
   * This method reads "-from <dbcontrol|centralAgent> -to <dbcontrol|centralAgent>" starting at
   * curPos. It returns the position after the four tokens, or -1 if they are malformed.
   */
  static int setMigrateModeType(String args [], int curPos)
  {
    // -from <oldmode> -to <newmode>
    final int MIGRATE_MODE_PARAMS_COUNT = 4;

    // Exactly four tokens must remain, -from, the source, -to and the target; fewer returns -1
    // before any array index is touched. For example, with curPos 1 and an args length of 4, 1 + 4
    // > 4 rejects the input.
    if (args == null || (curPos + MIGRATE_MODE_PARAMS_COUNT) > args.length)
    {
      return -1;
    }

    if (!"-from".equalsIgnoreCase(args[curPos++]))
    {
      return -1;
    }

    String fromMode = args[curPos++];

    if (!"-to".equalsIgnoreCase(args[curPos++]))
    {
      return -1;
    }

    String toMode = args[curPos++];

    if ("dbcontrol".equalsIgnoreCase(fromMode))
    {
      fromDBControl = true;
      ParamsManager.setFlag("migrateFromDBControl", fromDBControl);

    }
    else if ("centralAgent".equalsIgnoreCase(fromMode))
    {
      fromCentralAgent = true;
      ParamsManager.setFlag("migrateFromCentralAgent", fromCentralAgent);
    }
    else
    {
      return -1;
    }

    if ("dbcontrol".equalsIgnoreCase(toMode))
    {
      toDBControl = true;
      ParamsManager.setFlag("migrateToDBControl", toDBControl);

    }
    else if ("centralAgent".equalsIgnoreCase(toMode))
    {
      toCentralAgent = true;
      ParamsManager.setFlag("migrateToCentralAgent", toCentralAgent);
    }
    else
    {
      return -1;
    }

    return curPos;
  }

  /**
   * This method gets a list of parameters to be prompted for and warnings to be
   * displayed to the user.
   * 
   * @return a list holding the complete parameters list and warnings list.
   * @throws EMConfigException
   *           If an exception occurs while gathering the information.
   */
  static List getParamsWarnsList() throws EMConfigException
  {
    // The fields are reloaded from the ParamsManager flags, so the lists below follow the flags
    // even when they were changed outside this class, for example -cluster set by setDbType or
    // -addInst.
    configMode = ParamsManager.getFlag("-config");
    deconfigMode = ParamsManager.getFlag("-deconfig");
    upgradeMode = ParamsManager.getFlag("-upgrade");
    updateTargetMode = ParamsManager.getFlag("-updateTargets");
    restoreMode = ParamsManager.getFlag("-restore");
    reconfigMode = ParamsManager.getFlag("-reconfig");
    reconfigPorts = ParamsManager.getFlag("ports");
    addNodeMode = ParamsManager.getFlag("-addNode");
    delNodeMode = ParamsManager.getFlag("-deleteNode");
    addInstMode = ParamsManager.getFlag("-addInst");
    delInstMode = ParamsManager.getFlag("-deleteInst");
    reposMode = ParamsManager.getFlag("-repos");
    displayConfigMode = ParamsManager.getFlag("-displayConfig");
    migrateMode = ParamsManager.getFlag("-migrate");
    dbcontrolConfig = ParamsManager.getFlag("dbcontrol");
    centralAgentConfig = ParamsManager.getFlag("centralAgent");
    fromDBControl = ParamsManager.getFlag("migrateFromDBControl");
    toDBControl = ParamsManager.getFlag("migrateToDBControl");
    fromCentralAgent = ParamsManager.getFlag("migrateFromCentralAgent");
    toCentralAgent = ParamsManager.getFlag("migrateToCentralAgent");
    configDB = ParamsManager.getFlag("db");
    configASM = ParamsManager.getFlag("asm");
    configCRS = ParamsManager.getFlag("crs");

    createRepos = ParamsManager.getFlag("create");
    dropRepos = ParamsManager.getFlag("drop");
    clusterConfig = ParamsManager.getFlag("-cluster");
    backup = ParamsManager.getFlag("-backup");
    silentMode = ParamsManager.getFlag("-silent");
    viewMode = ParamsManager.getFlag("-view");
    updateEMDEmail = ParamsManager.getFlag("UPDATE_EMAIL");

    String sid = null;
    String sids[] = null;
    String agentHome = null;

    String ques = null;
    String name = null;
    String warning = null;

    List paramsList = new ArrayList();
    List warnsList = new ArrayList();

    // The list at index PARAMS_LIST_INDEX holds the parameters still needed, as five-element
    // lists. The list at WARNS_LIST_INDEX holds message strings.
    List paramsWarnsList = new ArrayList();

    paramsWarnsList.add(PARAMS_LIST_INDEX, paramsList);
    paramsWarnsList.add(WARNS_LIST_INDEX, warnsList);

    if (configMode)
    {
      String localHost = ParamsManager.getLocalHost();
      String localNode = ClusterUtil.getLocalNode(clusterConfig);
      String oracleHome = ParamsManager.getParam("ORACLE_HOME");
      if (clusterConfig)
      {
        String nodeList[] = ParamsManager.getNodeList();
        if (nodeList == null || nodeList.length == 0)
        {
          String errmsg = ResourceBundleManager
              .getString("NO_NODE_LIST_FOUND");
          throw new EMConfigException(errmsg);
        }
        sid = ParamsManager.getLocalSID(true);
      }
      else
      {
        sid = ParamsManager.getParam("SID");
      }
      sids = ParamsManager.getLocalSids();

      if (centralAgentConfig)
      {
        agentHome = ParamsManager.getParam("CENTRAL_AGT_HOME");
      }

      // decide the parameters list and warnings list
      if (clusterConfig)
      {
        // ques is still null when not in cluster mode, so HOST is added with a null question in
        // that case.
        ques = getString("DATABASE_INSTANCE_HOSTNAME");
      }
      name = "HOST";
      selectivelyAddToList(paramsList, ques, name, null, true,
          0);

      boolean isDBC = DBControlUtil.isAnyDBConsoleConfigured(
          ParamsManager.getParam("DB_UNIQUE_NAME"), localHost, localNode,
          oracleHome);
      boolean isCentral = CentralAgentUtil.isAnyCentralAgentConfigured(
          ParamsManager.getParam("DB_UNIQUE_NAME"), localHost, localNode,
          oracleHome);
      // This is the same check as isCentral, but with the agent home added, so it is true only for
      // a central agent configured at that home.
      boolean isCentralReconfig = CentralAgentUtil
          .isAnyCentralAgentConfigured(ParamsManager
              .getParam("DB_UNIQUE_NAME"), localHost, localNode, oracleHome,
              agentHome);


      // For an ASM-only configuration, the ASM parameters and warnings are added and the method
      // returns here, skipping the database section below.
      if (configDB != true)
      {
        if (clusterConfig != true)
        {
          ques = getString("ASM_SID");
          name = "ASM_SID";
          selectivelyAddToList(paramsList, ques, name, "+ASM", true,
              0);
        }
        ques = getString("ASM_PORT");
        name = "ASM_PORT";
        selectivelyAddToList(paramsList, ques, name, null, true,
            7);
        // The ASM role is always fixed to SYSDBA and is never asked for.
        ParamsManager.setParam("ASM_USER_ROLE", "SYSDBA");
        ques = getString("ASM_USER_NAME");
        name = "ASM_USER_NAME";
        selectivelyAddToList(paramsList, ques, name, "ASMSNMP", true,
            0);
        ques = getString("ASM_USER_PASSWORD");
        name = "ASM_USER_PWD";
        selectivelyAddToList(paramsList, ques, name, null, true,
            1);

        if (clusterConfig != true)
        {
          // for non-cluster environments the ASM home is the HAS home if
          // installed, otherwise the Oracle home
          if (ClusterUtil.isHASInstalled(ParamsManager
              .getParam("ORACLE_HOME")))
            ParamsManager.setParam("ASM_OH", ClusterUtil
                .getHAHome(ParamsManager.getParam("ORACLE_HOME")));
          else
            ParamsManager.setParam("ASM_OH", ParamsManager
                .getParam("ORACLE_HOME"));
        }// local host
        else
        {
          ParamsManager.setParam("ASM_OH", ClusterUtil.getCRSHome());
        }

        if (isCentralReconfig)
        {
          warning = ResourceBundleManager
          .getString(
              "EM_CENTRAL_ALREADY_CONFIGURED",
              new String []
              { "ASM" });
          warnsList.add(warning);
          warning = ResourceBundleManager
              .getString(
                  "EM_CENTRAL_CONFIG_CHOSEN",
                  new String []
                  { agentHome, "ASM" });
          warnsList.add(warning);

        }

        return paramsWarnsList;
      }// ! configDB

      if (clusterConfig != true)
      {
        ques = getString("LISTENER_PORT");
        name = "PORT";
        selectivelyAddToList(paramsList, ques, name, null, true,
            7);

        if (ClusterUtil.isHASInstalled(ParamsManager
                .getParam("ORACLE_HOME")) == true)
        {
          ques = getString("LISTENER_OH");
          name = "LISTENER_OH";
          selectivelyAddToList(paramsList, ques, name, ClusterUtil
              .getHAHome(ParamsManager.getParam("ORACLE_HOME")), true,
              0);
        }
        else
        {

          ques = getString("LISTENER_OH");
          name = "LISTENER_OH";
          selectivelyAddToList(paramsList, ques, name, ParamsManager
              .getParam("ORACLE_HOME"), true,
              0);
        }

        ques = getString("SYS_PASSWORD");
        name = "SYS_PWD";
        selectivelyAddToList(paramsList, ques, name, null, true,
            1);

        ques = getString("DBSNMP_PASSWORD");
        name = "DBSNMP_PWD";
        selectivelyAddToList(paramsList, ques, name, null, true,
            1);

        if (dbcontrolConfig)
        {
          ques = getString("SYSMAN_PASSWORD");
          name = "SYSMAN_PWD";
          selectivelyAddToList(paramsList, ques, name, null, true,
              1);
        }
      }// ! clusterConfig
      else
      {

        ques = getString("DBSNMP_PASSWORD");
        name = "DBSNMP_PWD";
        selectivelyAddToList(paramsList, ques, name, null, true,
            1);
        if (dbcontrolConfig)
        {
          ques = getString("SYSMAN_PASSWORD");
          name = "SYSMAN_PWD";
          selectivelyAddToList(paramsList, ques, name, null, true,
              1);
        }
        ques = getString("CLUSTER_NAME");
        name = "CLUSTER_NAME";
        selectivelyAddToList(paramsList, ques, name, null, true,
            0);
      }

      if (updateEMDEmail)
      {
        ques = getString("EMAIL_ADD");
        name = "EMAIL_ADDRESS";
        selectivelyAddToList(paramsList, ques, name, null, false,
            3);

        ques = getString("EMAIL_GATEWAY");
        name = "MAIL_SERVER_NAME";
        selectivelyAddToList(paramsList, ques, name, null, false,
            4);
      }

      if (backup)
      {
        ques = getString("BACKUP_SCHEDULE");
        name = "BACKUP_SCHEDULE";
        selectivelyAddToList(paramsList, ques, name, null, true,
            8);

        ques = getString("BACKUP_HOST_USER");
        name = "HOST_USER";
        selectivelyAddToList(paramsList, ques, name, null, true,
            0);

        ques = getString("BACKUP_USER_PASSWORD");
        name = "HOST_USER_PWD";
        selectivelyAddToList(paramsList, ques, name, null, true,
            1);

      }
      String oh = oracleHome;
      // In restore mode the database is checked from the source home when one was given.
      if (ParamsManager.getFlag("-restore"))
      {
        String srcHome = ParamsManager.getParam("SRC_OH");
        if (srcHome != null && srcHome.length() > 0)
          oh = srcHome;
      }
      DatabaseChecks dbc = new DatabaseChecks(oh, sid, ParamsManager
          .getParam("SYS_PWD"));

      // Whether the database uses ASM decides whether the ASM parameters are added at the end of
      // this method. That replaces the asm flag the user gave on the command line.
      configASM = dbc.isASMDb();
      ParamsManager.setFlag("asm_db", configASM);
      String db = null;
      if (clusterConfig)
        db = ParamsManager.getParam("DB_UNIQUE_NAME");
      else
        db = sid;
      if (isCentral)
      {
        warning = ResourceBundleManager
            .getString(
                "EM_CENTRAL_ALREADY_CONFIGURED",
                new String []
                { db });
        warnsList.add(warning);

      }
      if (isDBC)
      {
        warning = ResourceBundleManager
            .getString(
                "EM_DB_CONTROL_ALREADY_CONFIGURED",
                new String []
                { db });

        warnsList.add(warning);

      }

      String dbcWarning = ResourceBundleManager.getString(
          "EM_DB_CONTROL_CONFIG_CHOSEN", new String []
          { db });
      String centralWarning = ResourceBundleManager.getString(
          "EM_CENTRAL_CONFIG_CHOSEN", new String []
          { agentHome, db });
      String removeConfig = ResourceBundleManager
          .getString("REMOVE_EXISTING_CONFIG");

      String dbcMonitorExistingTargets = ResourceBundleManager
          .getString("DB_CONTROL_MONITOR_EXISTING_TARGETS");

      String caMonitorExistingTargets = ResourceBundleManager
          .getString(
              "CENTRAL_MONITOR_EXISTING_TARGETS",
              new String []
              { agentHome });

      // The warning combinations below depend on which kind of agent is already configured. Some
      // combinations return early, and those skip the ASM parameters at the end.
      if (isCentral == false && isDBC == true)
      {

        if (dbcontrolConfig)
        {
          warnsList.add(dbcWarning);
          if (centralAgentConfig)
            warnsList.add(centralWarning);
          warnsList.add(removeConfig);
        }
        else
        {
          // it implies only central agent
          if (centralAgentConfig)
          {
            warnsList.add(caMonitorExistingTargets);
            return paramsWarnsList;
          }
        }
      } // isCentral false isDBC true

      if (isDBC == false && isCentral == true)
      {

        if (centralAgentConfig)
        {
          if (isCentralReconfig)
          {
            if (dbcontrolConfig)
            {
              warnsList.add(centralWarning);
              warnsList.add(dbcWarning);
              warnsList.add(removeConfig);
            }
            else
            {
              warnsList.add(centralWarning);
              warnsList.add(removeConfig);
            }

          }// CA Reconf true
          else
          // isCentral True and isCentral Reconf False and CA True
          {
            if (dbcontrolConfig)
            {
              warnsList.add(caMonitorExistingTargets);
              warnsList.add(dbcMonitorExistingTargets);
            }
            else
            {
              warnsList.add(caMonitorExistingTargets);

            }

            return paramsWarnsList;
          }// CA Reconf true else
        }// CA True

        else
        {
          warnsList.add(dbcMonitorExistingTargets);
          return paramsWarnsList;
        }
      }// isDBC False isCentral true

      if (isDBC == true && isCentral == true)
      {

        if (centralAgentConfig)
        {
          if (dbcontrolConfig)
          {
            warnsList.add(centralWarning);
            warnsList.add(dbcWarning);
            // This assignment changes only the local variable, so removeConfig is never added to
            // the list on this path.
            warning = removeConfig;
          }
          else
          // dbcontrol false, hence
          // paramsList: SYSMAN
          // warnslist: Central Config Chosen,
          // remove existing configuration
          {
            if (isCentralReconfig == false)
            {
              warnsList.add(caMonitorExistingTargets);
              return paramsWarnsList;
            }

            ques = getString("SYSMAN_PASSWORD");
            name = "SYSMAN_PWD";
            selectivelyAddToList(paramsList, ques, name, null, true,
                1);
            warnsList.add(centralWarning);
            warnsList.add(removeConfig);
          }// for sysman pwd collection
        }// centralAgentConfig is true
        else
        // implies dbcontrolconfig
        {
          warnsList.add(dbcWarning);
          warnsList.add(removeConfig);
        }
      }// isDBC True isCentral true

      if (configASM)
      {
        // when db is configured, ask for the ASM home
        if (clusterConfig != true)
        {
          if (ClusterUtil.isHASInstalled(ParamsManager
              .getParam("ORACLE_HOME")))
          {
            ques = getString("ASM_ORACLE_HOME");
            name = "ASM_OH";
            selectivelyAddToList(paramsList, ques, name, ClusterUtil
                .getHAHome(ParamsManager.getParam("ORACLE_HOME")), true,
                6);
          }
          else
          {
            ques = getString("ASM_ORACLE_HOME");
            name = "ASM_OH";
            selectivelyAddToList(paramsList, ques, name, ParamsManager
                .getParam("ORACLE_HOME"), true,
                6);
          }
          ques = getString("ASM_SID");
          name = "ASM_SID";
          selectivelyAddToList(paramsList, ques, name, "+ASM", true,
              0);
        }// ! cluster env
        else
        {
          ques = getString("ASM_ORACLE_HOME");
          name = "ASM_OH";
          selectivelyAddToList(paramsList, ques, name, ClusterUtil
              .getCRSHome(), true, 6);
        }
        ques = getString("ASM_PORT");
        name = "ASM_PORT";
        selectivelyAddToList(paramsList, ques, name, ParamsManager
            .getParam("PORT"), true, 7);
        ParamsManager.setParam("ASM_USER_ROLE", "SYSDBA");
        ques = getString("ASM_USER_NAME");
        name = "ASM_USER_NAME";
        selectivelyAddToList(paramsList, ques, name, "ASMSNMP", true,
            0);

        ques = getString("ASM_USER_PASSWORD");
        name = "ASM_USER_PWD";
        selectivelyAddToList(paramsList, ques, name, null, true,
            1);
      }// configASM

    }
    else if (deconfigMode)
    {
      if (clusterConfig != true)
      {
        // only asm or db is deconfigured, so add the params for the
        // choice made.
        if (configDB)
        {
          ques = getString("DATABASE_SID");
          name = "SID";
          selectivelyAddToList(paramsList, ques, name, null, true,
              0);
        }
        else
        {
          ques = getString("ASM_SID");
          name = "ASM_SID";
          selectivelyAddToList(paramsList, ques, name, "+ASM", true,
              0);
        }

        if (dropRepos)
        {
          ques = getString("LISTENER_PORT");
          name = "PORT";
          selectivelyAddToList(paramsList, ques, name, null, true,
              7);

          // ask for the SYS password only if a SYS connection without it fails
          if (ParamsManager.getParam("DB_UNIQUE_NAME") == null
              && ParamsManager.getParam("SID") == null)
          {
            ques = getString("SYS_PASSWORD");
            name = "SYS_PWD";
            selectivelyAddToList(paramsList, ques, name, null, true,
                1);
          }
          else
          {
            String oracleHome = ParamsManager.getParam("ORACLE_HOME");
            boolean isCluster = ParamsManager.getFlag("-cluster");
            String localSid = ParamsManager.getLocalSID(isCluster);
            String passwd = "";
            String user = "SYS";

            engine = GeneralUtil.initSQLEngine(oracleHome, localSid,
                user, passwd, ParamsManager.getHost(), ParamsManager
                .getRepDbPort(), ParamsManager
                .getParam("SERVICE_NAME"), false, "SYSDBA");
            if (engine == null)
            {
              ques = getString("SYS_PASSWORD");
              name = "SYS_PWD";
              selectivelyAddToList(paramsList, ques, name, null, true,
                  1);
            }// if
          }
          ques = getString("SYSMAN_PASSWORD");
          name = "SYSMAN_PWD";
          selectivelyAddToList(paramsList, ques, name, null, true,
              1);
        }// if drop repos

      }// ! clusterConfig
      else
      {
        if (dropRepos)
        {
          ques = getString("SYSMAN_PASSWORD");
          name = "SYSMAN_PWD";
          selectivelyAddToList(paramsList, ques, name, null, true,
              1);
        }
      }// clusterConfig
    } // deconfigMode
    else if (updateTargetMode)
    {
        String crsHome = ClusterUtil.getCRSHome();
        if (crsHome == null)
        {
        	crsHome = ParamsManager.getParam("ORACLE_HOME");
        }
        ques = getString("CRS_HOME");
        name = "CRS_HOME";
        selectivelyAddToList(paramsList, ques, name, crsHome, true,
                    6);
      }
    else if (addInstMode || delInstMode)
    {
      // Adding or deleting an instance always runs in cluster mode.
      ParamsManager.setFlag("-cluster", true);
      ques = getString("NODE_NAME");
      name = "MODIFY_NODE";
      selectivelyAddToList(paramsList, ques, name, null, true,
          0);
      String dbName = ParamsManager.getParam("DB_UNIQUE_NAME");
      if (!ClusterUtil.isCardinal(dbName))
      {
        ques = getString("DATABASE_SID");
        name = "MODIFY_SID";
        selectivelyAddToList(paramsList, ques, name, null, true,
            0);
      }
      if (configASM)
      {
        ques = getString("ASM_SID");
        // The ASM SID question is stored under its own ASM_SID key.
        name = "ASM_SID";
        selectivelyAddToList(paramsList, ques, name, null, true,
            0);
      }
      if (delInstMode)
      {
        if (ParamsManager.getParam("DB_UNIQUE_NAME") != null)
        {
          String oracleHome = ParamsManager.getParam("ORACLE_HOME");
          boolean isCluster = ParamsManager.getFlag("-cluster");
          String localSid = ParamsManager.getLocalSID(isCluster);
          String passwd = "";
          String user = "SYS";

          engine = GeneralUtil.initSQLEngine(oracleHome, localSid, user,
              passwd, ParamsManager.getHost(), ParamsManager
                  .getRepDbPort(), ParamsManager
                  .getParam("SERVICE_NAME"), false, "SYSDBA");
          if (engine == null)
          {
            // passssword prompting logic
            ques = getString("SYS_PASSWORD");
            name = "SYS_PWD";
            selectivelyAddToList(paramsList, ques, name, null, true,
                1);
          }// if

        }// Ifs
        else
        {
          ques = getString("SYS_PASSWORD");
          name = "SYS_PWD";
          selectivelyAddToList(paramsList, ques, name, null, true,
              1);

        }
      }// if delInstMode
    } // addInstMode
    else if (reposMode)
    {
      // in a clustered environment the local SYS password is not asked for
      if (clusterConfig != true)
      {
        ques = getString("DATABASE_SID");
        name = "SID";
        selectivelyAddToList(paramsList, ques, name, null, true,
            0);

        ques = getString("LISTENER_PORT");
        name = "PORT";
        selectivelyAddToList(paramsList, ques, name, null, true,
            7);

        // ask for the SYS password only if a SYS connection without it fails
        if (ParamsManager.getParam("DB_UNIQUE_NAME") == null
            && ParamsManager.getParam("SID") == null)
        {
          ques = getString("SYS_PASSWORD");
          name = "SYS_PWD";
          selectivelyAddToList(paramsList, ques, name, null, true,
              1);
        }
        else
        {
          String oracleHome = ParamsManager.getParam("ORACLE_HOME");
          boolean isCluster = ParamsManager.getFlag("-cluster");
          String localSid = ParamsManager.getLocalSID(isCluster);
          String passwd = "";
          String user = "SYS";

          engine = GeneralUtil.initSQLEngine(oracleHome, localSid, user,
              passwd, ParamsManager.getHost(), ParamsManager
                  .getRepDbPort(), ParamsManager
                  .getParam("SERVICE_NAME"), false, "SYSDBA");
          if (engine == null)
          {
            // passssword prompting logic
            ques = getString("SYS_PASSWORD");
            name = "SYS_PWD";
            selectivelyAddToList(paramsList, ques, name, null, true,
                1);
          }// if
        }
      }// ! cluster
      ques = getString("SYSMAN_PASSWORD");
      name = "SYSMAN_PWD";
      selectivelyAddToList(paramsList, ques, name, null, true,
          1);
    }// repos mode
    else if (reconfigMode)
    {
      // The SID and SYS password are asked for only when reconfiguring ports outside a cluster. A
      // dbcontrol reconfiguration instead asks for the optional node settings.
      if (reconfigPorts && clusterConfig != true)
      {
        ques = getString("DATABASE_SID");
        name = "SID";
        selectivelyAddToList(paramsList, ques, name, null, true,
            0);

        // ask for the SYS password only if a SYS connection without it fails
        if (ParamsManager.getParam("DB_UNIQUE_NAME") == null
            && ParamsManager.getParam("SID") == null)
        {
          ques = getString("SYS_PASSWORD");
          name = "SYS_PWD";
          selectivelyAddToList(paramsList, ques, name, null, true,
              1);
        }
        else
        {
          String oracleHome = ParamsManager.getParam("ORACLE_HOME");
          boolean isCluster = ParamsManager.getFlag("-cluster");
          String localSid = ParamsManager.getLocalSID(isCluster);
          String passwd = "";
          String user = "SYS";

          engine = GeneralUtil.initSQLEngine(oracleHome, localSid, user,
              passwd, ParamsManager.getHost(), ParamsManager
                  .getRepDbPort(), ParamsManager
                  .getParam("SERVICE_NAME"), false, "SYSDBA");
          if (engine == null)
          {
            // passssword prompting logic
            ques = getString("SYS_PASSWORD");
            name = "SYS_PWD";
            selectivelyAddToList(paramsList, ques, name, null, true,
                1);
          }// if
        }
          }// if !cluster
      else if (dbcontrolConfig)
      {
        ques = getString("DBC_NODE");
        name = "EM_NODE";
        selectivelyAddToList(paramsList, ques, name, null, false,
            0);

        ques = getString("AGENT_NODE_LIST");
        name = "EM_NODE_LIST";
        selectivelyAddToList(paramsList, ques, name, null, false,
            0);
      }

    }// reconfigMode
    else if (upgradeMode)
    {
      ques = getString("EM_SRC_OH");
      name = "SRC_OH";
      selectivelyAddToList(paramsList, ques, name, null, true,
          6);
      if (configDB && !clusterConfig)
      {
        ques = getString("DATABASE_SID");
        name = "SID";
        selectivelyAddToList(paramsList, ques, name, null, true,
            0);

        ques = getString("LISTENER_PORT");
        name = "PORT";
        selectivelyAddToList(paramsList, ques, name, null, true,
            7);
      }
      if (configASM)
      {
        ques = getString("ASM_PORT");
        name = "ASM_PORT";
        selectivelyAddToList(paramsList, ques, name, null, true,
            7);
        if (!clusterConfig)
        {
          ques = getString("ASM_ORACLE_HOME");
          name = "ASM_OH";
          selectivelyAddToList(paramsList, ques, name,
              ClusterUtil.getCRSHome(), true,
              6);
          ques = getString("ASM_SID");
          name = "ASM_SID";
          selectivelyAddToList(paramsList, ques, name, "+ASM", true,
              0);

          ParamsManager.setParam("ASM_USER_ROLE", "SYSDBA");
          ques = getString("ASM_USER_NAME");
          name = "ASM_USER_NAME";
          selectivelyAddToList(paramsList, ques, name, "ASMSNMP", true,
              0);

          ques = getString("ASM_USER_PASSWORD");
          name = "ASM_USER_PWD";
          selectivelyAddToList(paramsList, ques, name, null, true,
              1);
        }
      }

      if (!clusterConfig)
      {
        // ask for the SYS password only if a SYS connection without it fails
        if (ParamsManager.getParam("DB_UNIQUE_NAME") == null
            && ParamsManager.getParam("SID") == null)
        {
          ques = getString("SYS_PASSWORD");
          name = "SYS_PWD";
          selectivelyAddToList(paramsList, ques, name, null, true,
              1);
        }
        else
        {
          String oracleHome = ParamsManager.getParam("ORACLE_HOME");
          boolean isCluster = ParamsManager.getFlag("-cluster");
          String localSid = ParamsManager.getLocalSID(isCluster);
          String passwd = "";
          String user = "SYS";

          engine = GeneralUtil.initSQLEngine(oracleHome, localSid, user,
              passwd, ParamsManager.getHost(), ParamsManager
                  .getRepDbPort(), ParamsManager
                  .getParam("SERVICE_NAME"), false, "SYSDBA");
          if (engine == null)
          {
            // passssword prompting logic
            ques = getString("SYS_PASSWORD");
            name = "SYS_PWD";
            selectivelyAddToList(paramsList, ques, name, null, true,
                1);
          }// if
        }
          }// if !cluster
      else
      {
        // Prompt for cluster name for the ClusterVerification.
        ques = getString("CLUSTER_NAME");
        name = "CLUSTER_NAME";
        selectivelyAddToList(paramsList, ques, name, null, true,
            0);
      }
    }// upgrade mode
    else if (restoreMode)
    {
      ques = getString("EM_RESTORE_OH");
      name = "SRC_OH";
      selectivelyAddToList(paramsList, ques, name, null, true,
          6);
      if (configDB && !clusterConfig)
      {
        ques = getString("DATABASE_SID");
        name = "SID";
        selectivelyAddToList(paramsList, ques, name, null, true,
            0);

        ques = getString("LISTENER_PORT");
        name = "PORT";
        selectivelyAddToList(paramsList, ques, name, null, true,
            7);
      }
      if (configASM)
      {
        ques = getString("ASM_PORT");
        name = "ASM_PORT";
        selectivelyAddToList(paramsList, ques, name, null, true,
            7);
        if (configDB)
        {
          ques = getString("ASM_ORACLE_HOME");
          name = "ASM_OH";
          selectivelyAddToList(paramsList, ques, name, null, true,
              6);
        }
        if (!clusterConfig)
        {
          ques = getString("ASM_SID");
          name = "ASM_SID";
          selectivelyAddToList(paramsList, ques, name, "+ASM", true,
              0);
        }
      }

      if (!clusterConfig)
      {
        // ask for the SYS password only if a SYS connection without it fails
        if (ParamsManager.getParam("DB_UNIQUE_NAME") == null
            && ParamsManager.getParam("SID") == null)
        {
          ques = getString("SYS_PASSWORD");
          name = "SYS_PWD";
          selectivelyAddToList(paramsList, ques, name, null, true,
              1);
        }
        else
        {

          String oracleHome = ParamsManager.getParam("ORACLE_HOME");
          boolean isCluster = ParamsManager.getFlag("-cluster");
          String localSid = ParamsManager.getLocalSID(isCluster);
          String passwd = "";
          String user = "SYS";

          engine = GeneralUtil.initSQLEngine(oracleHome, localSid, user,
              passwd, ParamsManager.getHost(), ParamsManager
                  .getRepDbPort(), ParamsManager
                  .getParam("SERVICE_NAME"), false, "SYSDBA");
          if (engine == null)
          {
            // passssword prompting logic
            ques = getString("SYS_PASSWORD");
            name = "SYS_PWD";
            selectivelyAddToList(paramsList, ques, name, null, true,
                1);
          }// if
        }// else
      }// !cluster
    }// restore else
    else if (migrateMode)
    {

      if (!clusterConfig)
      {
        ques = getString("DATABASE_SID");
        name = "SID";
        selectivelyAddToList(paramsList, ques, name, null, true,
            0);
      }
      if (fromDBControl && toCentralAgent)
      {
        ques = getString("CENTRAL_AGENT_HOME");
        name = "CENTRAL_AGT_HOME";
        selectivelyAddToList(paramsList, ques, name, null, true,
            0);
      }
      else if (fromCentralAgent && toDBControl)
      {
        ques = getString("SYSMAN_PASSWORD");
        name = "SYSMAN_PWD";
        selectivelyAddToList(paramsList, ques, name, null, true,
            1);
      }
      if (dropRepos && !clusterConfig)
      {
        ques = getString("LISTENER_PORT");
        name = "PORT";
        selectivelyAddToList(paramsList, ques, name, null, true,
            7);

        // ask for the SYS password only if a SYS connection without it fails
        if (ParamsManager.getParam("DB_UNIQUE_NAME") == null
            && ParamsManager.getParam("SID") == null)
        {
          ques = getString("SYS_PASSWORD");
          name = "SYS_PWD";
          selectivelyAddToList(paramsList, ques, name, null, true,
              1);
        }
        else
        {
          String oracleHome = ParamsManager.getParam("ORACLE_HOME");
          boolean isCluster = ParamsManager.getFlag("-cluster");
          String localSid = ParamsManager.getLocalSID(isCluster);
          String passwd = "";
          String user = "SYS";

          engine = GeneralUtil.initSQLEngine(oracleHome, localSid, user,
              passwd, ParamsManager.getHost(), ParamsManager
                  .getRepDbPort(), ParamsManager
                  .getParam("SERVICE_NAME"), false, "SYSDBA");
          if (engine == null)
          {
            // passssword prompting logic
            ques = getString("SYS_PASSWORD");
            name = "SYS_PWD";
            selectivelyAddToList(paramsList, ques, name, null, true,
                1);
          }// if
        }
        ques = getString("SYSMAN_PASSWORD");
        name = "SYSMAN_PWD";
        selectivelyAddToList(paramsList, ques, name, null, true,
            1);
      }// if drop repos

    }// migrate mode

    return paramsWarnsList;
  }// getParamsWarnsList

  /**
   * This methods display warnings.
   * 
   * @param warnsList
   *          list of warnings to be displayed.
   */
  static void displayWarnings(List warnsList)
  {
    String warning;
    Iterator it = warnsList.iterator();
    while (it.hasNext())
    {
      warning = (String) it.next();
      System.out.println(warning);
    }// while
  }// displayWarnings

  /**
   * This method is used to obtain input for the list of parameters.
   * 
   * @param paramsList
   *          list of parameters to be prompted for.
   */
  static void promptForParams(List paramsList)
  {
    List params;
    Iterator it = paramsList.iterator();
    while (it.hasNext())
    {
      params = (List) it.next();
      String ques = (String) params.get(PARAMS_QUES);
      String name = (String) params.get(PARAMS_NAME);
      String deflt = (String) params.get(PARAMS_DEFAULT);
      Boolean reqdObj = (Boolean) params.get(PARAMS_REQUIRED);
      boolean reqd = reqdObj.booleanValue();
      Integer typeObj = (Integer) params.get(PARAMS_PARAM_TYPE);
      int paramType = typeObj.intValue();

      // The ASM port default is taken from PORT at prompt time, because PORT may only have been
      // answered earlier in this same loop.
      if (name.equals("ASM_PORT"))
      {
        deflt = ParamsManager.getParam("PORT");
      }
      // Use the source oracle home as default when restoring both ASM
      // and DB.
      if (name.equals("ASM_OH") && ParamsManager.getFlag("db")
          && ParamsManager.getFlag("asm")
          && ParamsManager.getFlag("-restore"))
      {
        deflt = ParamsManager.getParam("SRC_OH");
      }
      promptForData(ques, name, deflt, reqd, paramType);
    }// while

  }// promptForParams

  /**
   * This method display warnings and prompt for parameters in the list.
   * 
   * @param paramsWarnsList
   *          list consisting of warnings and parameters.
   * @return 0 on success or 1 on error.
   */
  static int displayWarnsAndPromptParams(List paramsWarnsList)
  {
    String line;
    List paramsList = (List) paramsWarnsList.get(PARAMS_LIST_INDEX);
    List warnsList = (List) paramsWarnsList.get(WARNS_LIST_INDEX);

    if (warnsList == null || warnsList.size() == 0)
    {
      // nop
    }
    else
    {
      // print out warnings
      displayWarnings(warnsList);

      // prompt for confirmation if silentMode is false
      if (silentMode)
      {
        // NO nothing to do
      }
      else
      {
        if (dropRepos)
        {
          String errmsg = getString("DATABASE_QUIESCE_MODE");
          System.out.println("----------------------------------------------------------------------");
          System.out.println(errmsg);
          System.out.println("----------------------------------------------------------------------");
        }
        // cancel the operation unless the user confirms it
        promptForData(getString("CONFIRMATION_QUESTION"),
            "CONFIRMATION ANSWER", null, true,
            5);
        line = ParamsManager.getParam("CONFIRMATION ANSWER", false);
        if (line.equalsIgnoreCase(getString("no")))
        {
          return 1;
        }
      }// else
    }// else

    // prompt for the required values
    if (paramsList == null || paramsList.size() == 0)
    {
      // nop
    }
    else
    {
      promptForParams(paramsList);
    }
    return 0;
  }// displayWarnsAndPromptParams

  /**
   * This methods interprets the parameters and warnings list and makes it
   * explicit to the user via a confirmation question.
   * 
   * @param introMsg
   *          Introductory message to be displayed.
   * @param confirmMsg
   *          Confirm message to be displayed.
   * @param promptConfirm
   *          boolean value set to true for prompting user for confirmation, set
   *          to false otherwise.
   * @return 0 on success or 1 on error.
   */
  static int getDisplayAndPromptWarnsParms(final String introMsg,
      final String confirmMsg, boolean promptConfirm)
  {
    List paramsWarnsList = null;
    try
    {
      // Flags are validated before the intro is printed, so a flag conflict is reported as an
      // error and -1 is returned without any prompts.
      ParamsManager.validateFlags();
      if (introMsg != null && introMsg.length() != 0 && !silentMode)
        System.out.println(introMsg);
      paramsWarnsList = getParamsWarnsList();
    }
    catch (EMConfigException ex)
    {
      System.err.println(ex.getLocalizedMessage());
      return -1;
    }

    // The return codes are -1 for a failure to gather or validate, 1 when the user declines, and 0
    // when the run should proceed.
    if (displayWarnsAndPromptParams(paramsWarnsList) == 1)
    {
      return 1;
    }

    // prompt for confirmation if requested
    if (promptConfirm)
    {
      System.out.println();
      // The answer from the warnings confirmation is cleared so the user is asked again here.
      ParamsManager.setParam("CONFIRMATION ANSWER", "");
      if (confirmMsg != null && confirmMsg.length() != 0)
      {
        System.out.println(confirmMsg);
      }
      if (dropRepos)
      {
        String errmsg = getString("DATABASE_QUIESCE_MODE");
        System.out.println("----------------------------------------------------------------------");
        System.out.println(errmsg);
        System.out.println("----------------------------------------------------------------------");
      }
      // cancel the operation unless the user confirms it
      if (!silentMode)
      {
        promptForData(getString("CONFIRMATION_QUESTION"),
            "CONFIRMATION ANSWER", null, true,
            5);
        String line = ParamsManager.getParam("CONFIRMATION ANSWER",
            false);
        if (line.equalsIgnoreCase(getString("no")))
        {
          return 1;
        }
      }// if
    }// prompt for confirmation
    return 0;
  }// getDisplayAndPromptWarnsParms

  /**
   * This method sets the operation related boolean variables to false.
   */
  static void reset()
  {
    configMode = false;
    deconfigMode = false;
    addNodeMode = false;
    addInstMode = false;
    delInstMode = false;
    delNodeMode = false;
    reposMode = false;
    upgradeMode = false;
    updateTargetMode = false;
    restoreMode = false;
    reconfigMode = false;
    displayConfigMode = false;
    migrateMode = false;
    dbcontrolConfig = false;
    centralAgentConfig = false;
    reconfigPorts = false;
    configDB = false;
    configASM = false;
    configCRS = false;
    fromDBControl = false;
    fromCentralAgent = false;
    toDBControl = false;
    toCentralAgent = false;
    clusterConfig = false;
    silentMode = false;
    viewMode = false;
    backup = false;
    updateEMDEmail = false;
  }
  // checkstyle: resume
}// EMConfigAssistant
