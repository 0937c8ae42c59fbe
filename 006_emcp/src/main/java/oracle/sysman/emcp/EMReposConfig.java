package oracle.sysman.emcp;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.util.jdk.Platform;
import oracle.sysman.emcp.exception.EMConfigException;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.EMCALogManager;
import oracle.sysman.emcp.util.FileUtil;
import oracle.sysman.emcp.util.GeneralUtil;
import oracle.sysman.emcp.util.PlatformInterface;
import oracle.sysman.emdrep.config.ConfigurationException;
import oracle.sysman.emdrep.config.EMSchemaConfiguration;

/**
 * Class <code>EMReposConfig</code>
 * 
 * This class is used for EM Repository Configuration.
 * The return of the method <code>getWeight()</code> is 0 
 */
public class EMReposConfig  
{
  //singleton logger used for this application
  private static Logger m_logger = EMCALogManager.getLogger(); 

  //true if the local node is on Windows platform
  private static boolean onWindows = 
     (Platform.getCurPlatform() == 912);

  //oltp based sql engine
  private static SQLEngine engine = null;

  public EMReposConfig()
  {
    this(null);
  }

  /**
   * ctor called by emca
   * 
   * @param params The EMCA parameters, it is ignored now
   *               EMCA will get these params through ParamsManager 
   * @see ParamsManager
   */
  public EMReposConfig(Object params)
  {
  }
  
  /**
   * Get the weight of current configuration
   * 
   * @return the weight of current configuration
   */
  public int getWeight()
  {
    return 0;
  }

  /** 
   * Do nothing
   */
  public void abort()
  {
  }

  /** 
   * Executes the EM Repository configuration functionality.
   * Redirects to <code>invoke(String actionID, int stepIndex, int microIndex, String argv)</code>
   * 
   * @return true if configuration was successful, false otherwise
   * @throws Exception
   */
  public boolean invoke() throws Exception
  {
     return this.invoke(null,0,0,null);
  }


  /** 
   * Executes the EM Repository configuration functionality.
   *
   * Does the following.
   *   1. removes the dbms jobs when DB Control is deconfigured or migrated away
   *   2. drops the repository if user opted to drop the repository
   *   3. creates the repository if user chose to create the repository
   *   4. unlocks dbsnmp and sysman accounts
   *   5. executes <code>emreposoutofbox.sql</code> to insert out-of-box jobs and submits the dbms jobs
   *   6. unlocks the mgmt_view account
   *   7. uploads configuration metadata into the management repository 
   * 
   * @param argv not used here
   * @return true if configuration was successful, false otherwise
   * @throws Exception
   */
  public boolean invoke(String actionID, int stepIndex, int microIndex,String argv) throws Exception
  {
    EMCALogManager.logMetrics("EM Repository Configuration START");

    // if dbcontrol is being deconfigured without restore, or migrated away from dbcontrol,
    // remove the dbms jobs created by the previous configuration
    if ((ParamsManager.getFlag("-deconfig") && 
        ParamsManager.getFlag("db") &&
        ParamsManager.getFlag("dbcontrol") && 
        ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED") &&
        !ParamsManager.getFlag("-restore")) ||
        (ParamsManager.getFlag("-migrate") && ParamsManager.getFlag("migrateFromDBControl"))
       )
    {
	// A failure to remove the dbms jobs is only a warning; deconfiguration or migration continues
	// so the remaining steps still run.
	if (!stopDBMSJobs())
	{
	  m_logger.log(Level.WARNING, 
	      ResourceBundleManager.getString("ERROR_REMOVE_DBMS_JOBS")
	      );
	}
	else
	{
	  m_logger.log(Level.CONFIG, 
	      ResourceBundleManager.getString("REMOVE_DBMS_JOBS_SUC")
	      );
	}
    }
    

    // Listener and password file checks run only for a standalone repository drop or create; with
    // dbcontrol set they are not performed in this method.
    if(!ParamsManager.getFlag("dbcontrol") && 
         (ParamsManager.getFlag("drop") ||
           ParamsManager.getFlag("create"))
       )
    {
      ParamsManager.checkListenerStatusForDBControl();
      ParamsManager.checkPwdFile();
    }

    //drop the EM schema if user chooses to drop the management repository
    if ((ParamsManager.getFlag("drop")))
    {
      // Drop runs before create so that both flags together recreate the repository from scratch;
      // a failed drop throws and create is never attempted.
      String errmsg = null;
      m_logger.log(Level.INFO, ResourceBundleManager.getString("DROP_REPOS"));
      if (!this.dropRepository())
      {
        errmsg =ResourceBundleManager.getString("ERROR_DROP_REPOS"); 
        m_logger.log(Level.SEVERE,errmsg);   
        // The file name shows a date placeholder in angle brackets rather than the real timestamp,
        // since the actual name is built later inside dropRepository with the yyyy_MM_dd_HH_mm_ss
        // format.
        String logFile = EMCALogManager.getLogDir() + File.separator + 
                 "emca_repos_drop" + "_<" +ResourceBundleManager.getString("DATE")+">"+".log";
        m_logger.log(Level.INFO,ResourceBundleManager.getString("REFER_LOG_FILE", new String[] { logFile}));
        throw new EMConfigException(errmsg);
      }
      m_logger.log(Level.INFO, ResourceBundleManager.getString("DROP_REPOS_SUCC"));
    }

    //create the EM schema if user wants to create the EM schema
    if (ParamsManager.getFlag("create"))
    {
      if (!this.createRepository())
      {
        String errmsg = ResourceBundleManager.getString("ERROR_CREATE_REPOS");
        m_logger.log(Level.SEVERE,errmsg);

        String logFile = EMCALogManager.getLogDir() + File.separator + 
                         "emca_repos_create" + "_<" +ResourceBundleManager.getString("DATE")+">"+".log";
        m_logger.log(Level.INFO,
            ResourceBundleManager.getString("REFER_LOG_FILE", new String[] { logFile}));
        throw new EMConfigException(errmsg);
      }
      m_logger.log(Level.INFO, ResourceBundleManager.getString("CREATE_REPOS_SUCC"));
    }

    // Migration to DB Control is treated like a dbcontrol configuration for the e-mail update,
    // SYSMAN unlock, out-of-box jobs and mgmt_view unlock.
    boolean migrateToDBControl = ParamsManager.getFlag("-migrate") && 
                                 ParamsManager.getFlag("migrateToDBControl"); 

    //Unlock the DBSNMP and SYSMAN account if user wants to configure the repository
    if ((ParamsManager.getFlag("-config")
        && (ParamsManager.getFlag("db"))))
    {
      //update the email settings in the repository variables file
      if ((ParamsManager.getFlag("UPDATE_EMAIL")) &&
          ( ParamsManager.getFlag("dbcontrol") || migrateToDBControl))
        updateReposVars();

      if (!ParamsManager.getFlag("-view"))
      {
        String errmsg = ResourceBundleManager.getString("UNLOCK_ACCOUNTS_FAILURE");
    
        try
        {
          // unlockAccounts returns false for ordinary failures but rethrows
          // SQLFatalErrorException, so both paths end in an EMConfigException.
          if (!this.unlockAccounts())
          {
            // log error message
            m_logger.log(Level.SEVERE, errmsg);
            throw new EMConfigException(errmsg);
          }
          else
            m_logger.log(Level.CONFIG, "Successfully unlocked relevant accounts");
        }
        catch (SQLFatalErrorException sqe)
        {        
          String ls = System.getProperty ("line.separator");
          // Line separators are removed so the SQL error fits on one line inside the brackets of
          // the message.
          String msg = sqe.getMessage().replaceAll(ls,"");
          errmsg = errmsg + " [" + msg + "]";
          EMConfigException emce = new EMConfigException(ResourceBundleManager.getString(errmsg));
          emce.initCause(sqe);
          throw emce;            
        }    
      }

      //execute plsql procedure to submit jobs and blackouts if user wants
      //to configure DBControl
      if (!ParamsManager.getFlag("-view") 
           && 
           ( ParamsManager.getFlag("dbcontrol")  || migrateToDBControl) && 
           !this.createOutOfBoxJobs())
      {
          m_logger.log(Level.CONFIG, "emreposoutofbox.sql failed. This may be caused by the re-running of this script if the database has already been configured for EM with out-of-box jobs.");
      }
      
      if (!ParamsManager.getFlag("-view"))
      {
        String errmsg = ResourceBundleManager.getString("UNLOCK_ACCOUNTS_FAILURE");
        try
        {
          // The mgmt_view unlock runs after the out-of-box jobs, and for non-dbcontrol runs it
          // returns true without doing anything.
          if (!this.unlockMGMTAccount())
          {
            // log error message
            m_logger.log(Level.SEVERE, errmsg);
            throw new EMConfigException(errmsg);
          }
          else
          {
            m_logger.log(Level.CONFIG, "Successfully unlocked mgmt_view account");
          }
        }
        catch (SQLFatalErrorException sqefe)
        {        
          String ls = System.getProperty ("line.separator");
          String msg = sqefe.getMessage().replaceAll(ls,"");
          errmsg = errmsg + " [" + msg + "]";
          EMConfigException emce = new EMConfigException(ResourceBundleManager.getString(errmsg));
          emce.initCause(sqefe);
          throw emce;            
        }    
      }
    }
    
    //upload configuration metadata to the management repository
    if (((ParamsManager.getFlag("-config") || 
           ParamsManager.getFlag("-upgrade"))            
          ) 
          && ParamsManager.getFlag("db")
          && !ParamsManager.getFlag("-view")          
          && ( ParamsManager.getFlag("dbcontrol"))
        )          
    {
      String errmsg = null;
      if (! this.uploadConfigDataToRepository())
      {
        errmsg = ResourceBundleManager.getString("ERROR_CONFIG_DATA_UPLOAD_REPOS");
        String logFile = EMCALogManager.getLogDir() + File.separator + 
        "emca_repos_config" +"_<"+ResourceBundleManager.getString("DATE")+">"+".log";
        m_logger.log(Level.INFO,ResourceBundleManager.getString("REFER_LOG_FILE", new String[]{logFile}));
        m_logger.log(Level.SEVERE,errmsg);
        throw new EMConfigException(errmsg);
      }

      //log the message about configuration metadata upload success
      m_logger.log(Level.INFO,ResourceBundleManager.getString("CONFIG_DATA_UPLOAD_SUCC"));
    }

    EMCALogManager.logMetrics("EM Repository Configuration END");
    return true;
  }

  /**
   * Updates the repository variables file with the following values provided by the user.
   *    1. EMAIL_ADDRESS
   *    2. MAIL_SERVER_NAME
   *    3. MAIL_SERVER_SENDER_NAME
   *    4. MAIL_SERVER_SENDER_ADDR
   * 
   * @return true if updation was successful, false otherwise
   */
  boolean updateReposVars()
  {   
    String repos_vars = ParamsManager.getParam("EM_HOME")+File.separator+IEMCAConstants.REPOS_VARS;
    File tmp = new File(repos_vars);
    if (!tmp.exists())
    {
      m_logger.log(Level.SEVERE, ResourceBundleManager.getString("FILE_NOT_EXIST", new String[] {repos_vars}));    
      return false;
    }
    
    Properties props = new Properties();
    //save email address
    String emd_email = ParamsManager.getParam("EMAIL_ADDRESS");
    // Empty or missing values are skipped so an existing setting in the file is not overwritten
    // with a blank.
    if (emd_email != null && emd_email.length() != 0)   
      props.setProperty("DEFINE EMAIL_ADDRESS", emd_email);

    //save email gate server name
    String email_gate = ParamsManager.getParam("MAIL_SERVER_NAME");
    if (email_gate != null && email_gate.length() != 0)   
      props.setProperty("DEFINE MAIL_SERVER_NAME", email_gate);
    
    //save email from 
    String from_email = ParamsManager.getParam("MAIL_SERVER_SENDER_NAME");
    if (from_email != null && from_email.length() != 0)   
      props.setProperty("DEFINE MAIL_SERVER_SENDER_NAME", from_email);

    //save the email address from which email notification is sent
    String from_email_addr = ParamsManager.getParam("MAIL_SERVER_SENDER_ADDR");
    if (from_email_addr != null && from_email_addr.length() != 0)   
      props.setProperty("DEFINE MAIL_SERVER_SENDER_ADDR", from_email_addr);
        
    // When no e-mail values were supplied the file is left untouched and the update still counts
    // as successful.
    if (props.size() > 0)
    {
      m_logger.log(Level.CONFIG, ResourceBundleManager.getString("UPDATE_FILE", new String[] {repos_vars}));
      if (FileUtil.setProperties(repos_vars, props)) 
      {
	m_logger.log(Level.CONFIG, ResourceBundleManager.getString("UPDATE_COMPLETE", new String[] {repos_vars}));
	return true;
      }   
      m_logger.log(Level.SEVERE, ResourceBundleManager.getString("ERROR_UPDATE",new String[] {repos_vars}));
      return false;
    } 
    return true;
  }
  

  /**
   * Executes the repository creation script as SYS to create the EM schema
   *
   * @return  true if succeeded, or false otherwise
   */
  boolean createRepository()
  {
    String oracleHome  = ParamsManager.getParam("EM_HOME");
    String sysmanPwd   = ParamsManager.getParam("SYSMAN_PWD");
    boolean isCluster = ParamsManager.getFlag("-cluster");
    // The repository is created over a SYSDBA connection as SYS, and the engine is stored in the
    // shared static field.
    engine = GeneralUtil.initSQLEngine(oracleHome,
                                       ParamsManager.getLocalSID(isCluster),
                                       "SYS", 
                                       ParamsManager.getParam("SYS_PWD"),
                                       ParamsManager.getHost(),
                                       ParamsManager.getRepDbPort(),
                                       ParamsManager.getParam("SERVICE_NAME"),
                                       isCluster,
                                       "SYSDBA"
                                      );

    if (engine == null)
    {
         m_logger.log(Level.WARNING,ResourceBundleManager.getString("ERROR_INIT_SQLENGINE"));
      return false;
    }
    //spool the sql output to this log file
    Date date = new Date();
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
    String logfile = EMCALogManager.getLogDir() + File.separator + 
                     "emca_repos_create" + "_" + dateFormat.format(date)+".log";

    try
    {
      String temp = "TEMP";
      // The first temporary tablespace returned is passed to the creation script; "TEMP" is used
      // when none is found.
      String [] result = engine.executeQuery(
          "select tablespace_name from dba_tablespaces where contents='TEMPORARY'");
      if (result != null && result.length != 0)
        temp = result[0];

      m_logger.log(Level.CONFIG, "Spooling to " + logfile);

      engine.executeSql("set feedback off");

      m_logger.log(Level.INFO, ResourceBundleManager.getString("CREATE_REPOS"));
      // The script receives its arguments on the same line separated by spaces, so a home path or
      // password containing spaces would split into extra arguments.
      engine.executeScript(oracleHome+File.separator+ IEMCAConstants.EMREPOS_SQL 
                           +" "+ oracleHome + " " + "SYSMAN" + " " + sysmanPwd+" "+temp+" OFF",logfile);
 
      // Spooling is switched off only on success; an exception skips this call.
      engine.spoolOff();
    }
    catch (Exception e)
    {
      // Any failure during creation is reduced to false here, and the caller turns that into an
      // EMConfigException.
      m_logger.log(Level.WARNING,e.getMessage());
      return false;
    } 
    return true;  
  }

  /**
   * Executes the platform specific Repository Manager executable to drop the repository
   *
   * @return  true if succeeded, false otherwise
   */
  boolean dropRepository()
  {
    String oracleHome = ParamsManager.getParam("EM_HOME");
    String sid        = ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"));

    /* Setup environment */
    ArrayList envList = new ArrayList();
    envList.add("ORACLE_HOME" + "=" + oracleHome);
    envList.add("ORACLE_SID" + "=" + sid);	  
    envList.add("PATH"+"="+ OsUtilsBase.getOsUtils().getEnvironmentValue("PATH"));
    //unset EM_REPOS_PWD and EM_REPOS_DBSYSPWD in a view tree.
    if(PlatformInterface.isInView(oracleHome))
    {
      envList.add("EM_REPOS_PWD=");
      envList.add("EM_REPOS_DBSYSPWD=");	
    } 

    //provide the input needed by drop_repos command 
    String[] input = new String[] {ParamsManager.getParam("SYS_PWD"), ParamsManager.getParam("SYSMAN_PWD")};

    ArrayList cmdList = new ArrayList();
    if (onWindows)
    {
      // WINDIR and SystemRoot are carried over because the child process gets only the variables
      // listed here, and Windows programs need them to start.
      envList.add("WINDIR" + "=" + OsUtilsBase.getOsUtils().getEnvironmentValue("WINDIR"));
      envList.add("SystemRoot" + "=" + OsUtilsBase.getOsUtils().getEnvironmentValue("SystemRoot"));

      //Windows starts the program through cmd with /C.
      cmdList.add("CMD");
      cmdList.add("/C");
      cmdList.add(oracleHome+File.separator+IEMCAConstants.REP_MANAGER_WINDOWS);
    }
    else
      cmdList.add(oracleHome+File.separator+IEMCAConstants.REP_MANAGER_UNIX);

    cmdList.add("-connect");

    String connectDesc = null;
    // A cluster uses a descriptor covering all nodes; a single instance uses host, port, service
    // name and SID.
    if(ParamsManager.getFlag("-cluster"))
    {
      //connect descriptor for RAC
      connectDesc = ClusterUtil.getClusterDesc(ParamsManager.getNodeList(),ParamsManager.getParam("PORT"), ParamsManager.getParam("SERVICE_NAME"));
    }
    else
    {
      connectDesc = GeneralUtil.getConnectDesc(ParamsManager.getParam("HOST"), 
	                                  ParamsManager.getParam("PORT"),
	                                  ParamsManager.getParam("SERVICE_NAME"),
	                                  sid);
    }
    cmdList.add(connectDesc);
    
    cmdList.add("-repos_user");
    cmdList.add("SYSMAN");
    cmdList.add("-action");
    cmdList.add("drop");
    cmdList.add("-verbose");
    cmdList.add("-output_file");
    
    Date date = new Date();
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
    String logfile = EMCALogManager.getLogDir() + File.separator + "emca_repos_drop" + "_" + dateFormat.format(date)+".log";
    cmdList.add(logfile); 

    String[] envArray = new String[envList.size()];
    envList.toArray(envArray);

    String[] cmdArray = new String[cmdList.size()];
    cmdList.toArray(cmdArray);

    //the SQL engine is closed before the repository is dropped
    GeneralUtil.endSQLEngine();

    return PlatformInterface.executeCommand(cmdArray, envArray, input,true);
  }

  /**
   * Uploads the configuration metadata into the management repository
   * using <code>EMSchemaConfiguration</code>
   *
   * @return  true if configuration metadata is uploaded successfully, false otherwise
   */
  boolean uploadConfigDataToRepository()
  {
    String oracleHome  = ParamsManager.getParam("EM_HOME");
    String sid          = ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"));
    String sysmanPwd    = ParamsManager.getParam("SYSMAN_PWD");

    //in upgrade-only mode the SYSMAN password is taken from the emoms properties
    //file of the source home
    if (ParamsManager.getFlag("-upgrade") && 
        ! ParamsManager.getFlag("-config"))
    {
      boolean isCluster = ParamsManager.getFlag("-cluster");
      String localSid = ParamsManager.getLocalSID(isCluster);
      String host = ParamsManager.getLocalHost();
      String node = ClusterUtil.getLocalNode(isCluster);

      String srcHome = ParamsManager.getParam("SRC_OH");
      boolean isPre112Home = PlatformInterface.isPre112Home(srcHome);
      String dbName = ParamsManager.getParam("DB_UNIQUE_NAME");
      // Homes older than 11.2 keep their state directory under the SID rather than the unique
      // database name.
      if(isPre112Home)
        dbName = localSid;
      
      String emoms = FileUtil.getStateDir(srcHome, host, node, dbName) + File.separator + IEMCAConstants.EMOMS_PROPS;
      Properties decryptedProps = ConfigManager.processProperties(emoms, null);
      sysmanPwd = decryptedProps.getProperty("oracle.sysman.eml.mntr.emdRepPwd");       
    }


    String  connectDesc = null;
    if(ParamsManager.getFlag("-cluster"))
    {
      //connect descriptor for RAC
      connectDesc = ClusterUtil.getClusterDesc(ParamsManager.getNodeList(),ParamsManager.getParam("PORT"), ParamsManager.getParam("SERVICE_NAME"));
    }
    else
    {
      connectDesc = GeneralUtil.getConnectDesc(ParamsManager.getParam("HOST"), 
	                                       ParamsManager.getParam("PORT"),
	                                       ParamsManager.getParam("SERVICE_NAME"),
	                                       sid);
    }
    //spool the sql output to this log file
    Date date = new Date();
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
    String logfile = EMCALogManager.getLogDir() + File.separator + "emca_repos_config" + "_" + dateFormat.format(date)+".log";

    try
    {
      EMSchemaConfiguration emsc = new EMSchemaConfiguration ();
      emsc.setLoggingInfo (Level.CONFIG, logfile);

      //upload configuration metadata
      m_logger.log(Level.INFO, ResourceBundleManager.getString("CONFIG_DATA_UPLOAD_REPOS"));
      // The configuration metadata is uploaded into the SYSAUX tablespace, connecting as SYS for
      // the schema and as SYSMAN for the data.
      emsc.perform (oracleHome, "SYS",  ParamsManager.getParam("SYS_PWD"), "SYSMAN", sysmanPwd, connectDesc, "SYSAUX");
      return true;
    }
    catch (ConfigurationException exception)
    {
         String msg = ResourceBundleManager.getString("ERROR_CONFIG_DATA_UPLOAD_REPOS");
         m_logger.log(Level.CONFIG, msg, exception);
      return false;
    } 
  }

  /**
   * Unlocks the dbsnmp account, and the sysman account when DB Control is configured
   * or migrated to.
   *
   * @return  true if successful, false otherwise
   *
   * @throws SQLFatalErrorException  error when running SQL.
   */
  boolean unlockAccounts() throws SQLFatalErrorException
  {
    String sysPwd      = ParamsManager.getParam("SYS_PWD");
    String sysmanPwd   = ParamsManager.getParam("SYSMAN_PWD");
    String dbsnmpPwd   = ParamsManager.getParam("DBSNMP_PWD");
    String oraHome     = ParamsManager.getParam("ORACLE_HOME");
    ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"));
    boolean migrateToDBControl = ParamsManager.getFlag("-migrate") && 
                                 ParamsManager.getFlag("migrateToDBControl"); 

    boolean isCluster = ParamsManager.getFlag("-cluster");
    engine = GeneralUtil.initSQLEngine(oraHome,
				       ParamsManager.getLocalSID(isCluster),
				       "SYS", 
				       sysPwd,
				       ParamsManager.getHost(),
				       ParamsManager.getRepDbPort(),
				       ParamsManager.getParam("SERVICE_NAME"),
                       isCluster,
				       "SYSDBA");    

    if (engine == null)
    {
      m_logger.log(Level.WARNING, ResourceBundleManager.getString("ERROR_INIT_SQLENGINE"));
      return false;
    }

    boolean success = true;
    m_logger.log(Level.CONFIG, "Unlocking dbsnmp and sysman");
    try
    {
      DatabaseChecks.updateAccountStatus(engine, "DBSNMP", dbsnmpPwd);
      // DBSNMP is always unlocked; SYSMAN only when DB Control is being configured or migrated to.
      if (ParamsManager.getFlag("dbcontrol") || migrateToDBControl)
           DatabaseChecks.updateAccountStatus(engine, "SYSMAN", sysmanPwd);
    }
    catch (SQLFatalErrorException e)
    {
      m_logger.log(Level.CONFIG, e.getMessage(), e);
      success = false;
      // The fatal SQL error is rethrown so the caller can include the database message, while
      // other exceptions only turn the result into false.
      throw e;
    }
    catch (Exception e)
    {
        m_logger.log(Level.CONFIG, e.getMessage(), e);
        success = false;
    }

    return success;
  } 

  /**
   * Unlocks the mgmt_view account through emca_db_util, and resets its password
   * when the account has expired
   *
   * @return  true if successful, false otherwise
   *
   * @throws SQLFatalErrorException  error when running SQL.
   * @throws EMConfigException
   */
  boolean unlockMGMTAccount() throws SQLFatalErrorException, EMConfigException
  {
    String sysPwd      = ParamsManager.getParam("SYS_PWD");
    String sysmanPwd   = ParamsManager.getParam("SYSMAN_PWD");
    ParamsManager.getParam("DBSNMP_PWD");
    String oraHome     = ParamsManager.getParam("ORACLE_HOME");

    String localSid          = ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"));
    String connectDesc = null;
    boolean success = true;
    boolean migrateToDBControl = ParamsManager.getFlag("-migrate") && 
                                 ParamsManager.getFlag("migrateToDBControl"); 
    
    if (ParamsManager.getFlag("dbcontrol") 
        || migrateToDBControl)
    {

      m_logger.log(Level.CONFIG, "Unlocking mgmt view user account");

      //unlock the view user if it is locked, and reset its password if it has expired
      String view_user_sql ="declare repos_pwd varchar2(30);" +
                            " view_user varchar2(30);" +
                            " view_user_pwd varchar2(30);" +
                            " view_user_acc_status varchar2(30);" +
                           " begin" +

                           " repos_pwd := ?;" +
                           " sysman.mgmt_view_priv.get_view_user(view_user);" +
                            " select account_status into view_user_acc_status from sys.dba_users where upper(username) = upper ( view_user );" + 
                            " IF view_user_acc_status like '%LOCKED%' THEN" +
                            " execute immediate 'alter user ' || view_user || ' account unlock';" +
                            " END IF;" +
                            " IF view_user_acc_status like '%EXPIRED%' THEN"  +
                            " sysman.mgmt_view_priv.set_view_user_creds ( repos_pwd );" +
                            " sysman.mgmt_view_priv.GET_VIEW_USER_CREDS ( view_user, view_user_pwd );" + 
                            " execute immediate 'alter user ' || view_user || ' identified by ' || view_user_pwd || '';" +

                            " END IF;" +
                            " end;" ; 
      
      m_logger.log(Level.CONFIG, "view user sql: " + view_user_sql);
       
        // A null SYS password is passed as an empty string to emca_db_util.
        if(sysPwd == null) sysPwd = "";

        // When no local SID is available the unique database name is used in its place.
        if(localSid == null) localSid = ParamsManager.getParam(("DB_UNIQUE_NAME"));
        String paramsName[] =  new String[] {"SYSMAN_PWD" };
        // The SYSMAN password reaches the PL/SQL block as a bind value given by name, not as text
        // inside the SQL, so it does not appear in the logged statement above.
        String nameValues[] =  new String[] {"SYSMAN_PWD" +"=" + sysmanPwd
                                       };
       if(ParamsManager.getFlag("-cluster"))
        {
          //connect descriptor for RAC
          connectDesc = ClusterUtil.getClusterDesc(ParamsManager.getNodeList(),ParamsManager.getParam("PORT"), 
                                ParamsManager.getParam("SERVICE_NAME"));
        }
        else
       {
          connectDesc = GeneralUtil.getConnectDesc(ParamsManager.getParam("HOST"), ParamsManager.getParam("PORT"),
                                                   ParamsManager.getParam("SERVICE_NAME"), localSid);
       }

 
        // The block runs through emca_db_util as SYS with SYSDBA; it unlocks the view user only
        // when locked and resets its password only when expired, so running it again changes
        // nothing for an open account.
        if ( PlatformInterface.executeEmcaDbUtil(oraHome,
								connectDesc,
								"SYS", 
								"SYSDBA",
								sysPwd,
								view_user_sql,
								localSid,
                                                                    paramsName,
                                                                    nameValues
			)) 
     {
      m_logger.log(Level.CONFIG, "Unlocked mgmt_view account");
     }
   else
   {
      m_logger.log(Level.CONFIG, "Failed to unlock mgmt_view account");
      success = false;
   }
    }
    return success;
  } 

  /**
   * Runs the out-of-box script as SYS in the SYSMAN schema, then submits the dbms jobs as SYSMAN;
   * returns false only when the SQL engine cannot start or the script fails with an error other
   * than the already-performed one.
   */
  boolean createOutOfBoxJobs()
  {
    String oracleHome  = ParamsManager.getParam("EM_HOME");
    String passwd      = ParamsManager.getParam("SYS_PWD");
    boolean retVal = true;
    boolean isCluster = ParamsManager.getFlag("-cluster");
    engine = GeneralUtil.initSQLEngine(oracleHome,
				       ParamsManager.getLocalSID(isCluster),
				       "SYS", 
				       passwd,
				       ParamsManager.getHost(),
                                       ParamsManager.getRepDbPort(),
				       ParamsManager.getParam("SERVICE_NAME"),
				       isCluster,
				       "SYSDBA");    

    if (engine == null)
    {
      m_logger.log(Level.WARNING, ResourceBundleManager.getString("ERROR_INIT_SQLENGINE"));
      return false;
    }
    
    try
    {
      // run emreposoutofbox.sql to create out-of-the-box jobs
      engine.executeSql("ALTER SESSION SET CURRENT_SCHEMA=SYSMAN");
      engine.executeSql("exec setemusercontext(MGMT_USER.GET_REPOSITORY_OWNER, MGMT_USER.OP_SET_IDENTIFIER)");
      engine.executeScript(oracleHome + File.separator + IEMCAConstants.EMREPOS_OUTOFBOX_SQL +" " + oracleHome+" "+"SYSMAN");
    }
    catch(Exception e)
    {
      String exMsg       = e.getMessage();
      String ignorableMSg = "ORA-20000: EM configuration (out-of-box) setup has already been performed";
      // The match is case-insensitive and by substring, so only this one error text makes a failed
      // script count as success; any other error returns false, and the dbms job submission below
      // still runs either way.
      if(exMsg.toLowerCase().indexOf(ignorableMSg.toLowerCase()) != -1)
      {
        m_logger.log(Level.CONFIG, "EM configuration (out-of-box) has already been performed. ");
        retVal = true;
      }
      else
      {
        m_logger.log(Level.WARNING, e.getMessage());
        retVal = false;
      }
    }
    m_logger.log(Level.CONFIG, "Finished executing emreposoutofbox.sql");

    //We need to switch connection from sys to sysman 
    GeneralUtil.endSQLEngine(engine);
    // The out-of-box script runs as SYS with the current schema set to SYSMAN, but the job
    // submission must run as SYSMAN itself, so the SYS engine is closed first and a new SYSMAN
    // session is opened; this engine is not null-checked, so a failed login surfaces as an
    // exception that is caught and logged below.
    engine = GeneralUtil.initSQLEngine(oracleHome,
				       ParamsManager.getLocalSID(isCluster),
				       "SYSMAN", 
				       ParamsManager.getParam("SYSMAN_PWD"),
				       ParamsManager.getHost(),
				       ParamsManager.getRepDbPort(),
				       ParamsManager.getParam("SERVICE_NAME"),
                               isCluster);

    //submit the dbms jobs created above under the sysman connection
    String submitDbmsJob = oracleHome + File.separator + IEMCAConstants.SUBMIT_DBMS_JOBS_SQL;
    // Submission failures are only logged at CONFIG level and never change the return value, so a
    // repository can end up configured without its dbms jobs running.
    try
    {
      m_logger.log(Level.CONFIG, "Submitting dbms job: " + submitDbmsJob);
      engine.executeScript(submitDbmsJob);
      engine.executeSql("commit");
      m_logger.log(Level.CONFIG, "Successfully submitted dbms job");
    }
    catch(Exception ex)
    {
      m_logger.log(Level.CONFIG, "Error submitting dbms job", ex);
    }
    
    return retVal;
  }
  
  /**
   * Removes the dbms jobs of an existing configuration by logging in as SYSMAN with the password
   * stored in the emoms properties; returns false when the engine cannot start or the script
   * fails.
   */
  boolean stopDBMSJobs()
 {
   String oracleHome  = ParamsManager.getParam("EM_HOME");
   String srcHome     = oracleHome;

   String passwd      = null;
   String user        = "SYSMAN";
   boolean isCluster = ParamsManager.getFlag("-cluster");
   ParamsManager.getLocalSID(isCluster);
   String sid       = ParamsManager.getLocalSID(isCluster);
   String host        = ParamsManager.getLocalHost();
   String node        = ClusterUtil.getLocalNode(isCluster);

   String sids[];
   if (isCluster )
   {
      // On a cluster the SYSMAN password is read from the emoms properties of the first DB Control
      // SID's node, and that SID, node and host replace the local ones only when the node can be
      // resolved; otherwise the local node's values are kept.
      sids = ParamsManager.getDBCSIDList();
      if (sids != null && sids.length > 0)
      {
	      String nodeName = ParamsManager.getNode(sids[0]);
	      if(nodeName != null )
	      {
	        sid = sids[0];
	        node = nodeName;
	        host = ClusterUtil.getHostName(node);
	      }
      }
    }


   String emoms = FileUtil.getStateDir(oracleHome, host, node
					,ParamsManager.getParam("DB_UNIQUE_NAME")
                                                       ) + File.separator + IEMCAConstants.EMOMS_PROPS;
   Properties decryptedProps = ConfigManager.processProperties(emoms, null);
   // The repository password comes from the decrypted emoms properties of the existing
   // configuration rather than from user input, because on deconfig or migration the SYSMAN
   // password may not have been supplied.
   passwd = decryptedProps.getProperty("oracle.sysman.eml.mntr.emdRepPwd"); 

  // make sure there are no dbms jobs running while the agent is being deconfigured
   SQLEngine engine = GeneralUtil.initSQLEngine(srcHome,sid, user,
                                        passwd, ParamsManager.getHost(),
					ParamsManager.getRepDbPort(), 
					ParamsManager.getParam("SERVICE_NAME"),
	                                isCluster);

   if (engine == null)
   {
      m_logger.log(Level.WARNING, ResourceBundleManager.getString("ERROR_INIT_SQLENGINE"));
      return false;
   }

   try
   {
       // The removal script runs in the SYSMAN schema and is committed so the job removal
       // persists.
       engine.executeSql("ALTER SESSION SET CURRENT_SCHEMA=SYSMAN");
       engine.executeScript(srcHome+ File.separator + IEMCAConstants.STOP_DBMS_JOBS_SQL);
       engine.executeSql("commit");
   }
   catch(Exception e)
   {
    m_logger.log(Level.WARNING, e.getMessage());
    return false;
   }
   m_logger.log(Level.CONFIG, "Finished executing admin_remove_dbms_jobs.sql");
   return true;
}
}
