/*
 * Runs database-side checks for a configuration tool over a SYS connection opened as SYSDBA
 * through GeneralUtil.initSQLEngine. checkDbAvailability must succeed before any instance method
 * uses m_engine; it runs at most one real connection attempt per instance and remembers the
 * outcome in two flags. ParamsManager serves as a shared cache: each name or id getter first reads
 * its parameter, queries the database only when the value is missing, and writes a non-empty
 * result back for later calls. Repository and configuration problems either throw or, in
 * STANDALONE_MODE, log and exit the process. Static methods validate a user's login and can unlock
 * or re-password that account through a separate SYS connection.
 */
package oracle.sysman.emcp;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.emcp.exception.DatabaseUnavailableException;
import oracle.sysman.emcp.exception.EMConfigException;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.util.EMCALogManager;
import oracle.sysman.emcp.util.GeneralUtil;

/**
 * Each instance holds one database's home, SID and SYS password plus lazily filled cache flags, so
 * it should be reused to avoid repeating queries.
 */
public class DatabaseChecks
{
  /**
   * One logger shared by the static and instance methods; query failures are logged here rather
   * than thrown in most paths.
   */
  private static Logger s_logger = EMCALogManager.getLogger();
  
  /**
   * Stays null until checkDbAvailabilityImpl runs; it is non-null whenever checkDbAvailability
   * returns normally, which is why query methods call that first.
   */
  private SQLEngine m_engine;

  /**
   * Read once at class load from the "-cluster" flag; isClusterDb later updates the flag but not
   * this field, so connections opened by this class keep using the load-time value.
   */
  private static boolean isCluster = false;
  static
  {
    isCluster = ParamsManager.getFlag("-cluster");
  } 

  /**
   * Constructor
   * @param oracleHome - [IN] database oracle home
   * @param sid - [IN] database system identifer
   */
  public DatabaseChecks(String oracleHome, String sid)
  {
    // The SYS password is left null and is passed unchanged to initSQLEngine when the availability
    // check runs.
    this(oracleHome, sid, null);
  }
  /**
   * Constructor
   * @param oracleHome - [IN] database oracle home
   * @param sid - [IN] database system identifer
   * @param sysPwd - [IN] database <CODE>SYS</CODE> password
   */
  public DatabaseChecks(String oracleHome, String sid, String sysPwd)
  {
    // Only stores the values; no connection is attempted until the first availability check.
    m_oracleHome = oracleHome;
    m_sid        = sid;
    m_sysPwd     = sysPwd;
  }

  /**
   * Checks if the database is up and running
   * @throws DatabaseUnavailableException
   */
  void checkDbAvailabilityImpl() throws DatabaseUnavailableException
  {
    String[] result = null;

    // An empty or null home fails before the done flag is set, so a later checkDbAvailability call
    // will try again instead of reusing a cached result.
    if (m_oracleHome == null || m_oracleHome.length()==0)
    {
        throwDBUnavailableException();
    }
    // Set before the connection attempt so a failed attempt is not repeated: later
    // checkDbAvailability calls see done=true with m_isDbAvail=false and go straight to the
    // unavailable error.
    m_isDbAvailChkDone = true;

    // Connects as SYS with the SYSDBA role, using the host, repository port and SERVICE_NAME
    // currently held by ParamsManager.
    m_engine = GeneralUtil.initSQLEngine( m_oracleHome, m_sid
                                        , "SYS", m_sysPwd
                                        , ParamsManager.getHost()
                                        , ParamsManager.getRepDbPort()
                                        , ParamsManager.getParam("SERVICE_NAME")
                                        , isCluster, "SYSDBA" );

    if (m_engine != null)
    {
        try
        {
            // A trivial query proves the session can run SQL; any non-empty answer counts as
            // available.
            result = m_engine.executeQuery("select 1 from dual");
            if (result != null && result.length != 0)
            {
                m_isDbAvail = true;
            }
            else
            {
                throwDBUnavailableException();
            }
        }
        catch (Exception e)
        {
            // Any query failure, not only connection loss, is reported as the database being
            // unavailable.
            s_logger.log(Level.WARNING, e.getMessage());
            throwDBUnavailableException();
        }
    }
    else
    {
        throwDBUnavailableException();
    }
  }

  void throwDBUnavailableException() throws DatabaseUnavailableException
  {
      String errMsg = ResourceBundleManager.getString("DATABASE_UNAVAILABLE");
      // Exits with status 1 only when not in "-view" mode and STANDALONE_MODE is set; in view
      // mode, or outside standalone mode, the caller gets the exception instead.
      if (!ParamsManager.getFlag("-view") && ParamsManager.getFlag("STANDALONE_MODE"))
      {
        s_logger.log(Level.SEVERE, errMsg );
        System.exit(1);
        return;
      }
      throw new DatabaseUnavailableException( errMsg );
  }

  /**
   * Checks if the database is up and running
   * @throws DatabaseUnavailableException
   */
  public void checkDbAvailability() throws DatabaseUnavailableException
  {
    // Lazy: the connection and test query run only on the first call per instance.
    if (!m_isDbAvailChkDone)
      checkDbAvailabilityImpl();
    // Also covers a previous failed attempt, so every call after a failure raises the error again.
    if (!m_isDbAvail)
    {
      throwDBUnavailableException();
    }
  }

  /**
   * Checks the repository state and the database configuration
   * @throws EMConfigException
   * @throws DatabaseUnavailableException
   */
  public void performReposChecks() throws EMConfigException, DatabaseUnavailableException
  {
    // Must run first; it guarantees m_engine is usable for the queries below or leaves this method
    // by exception or exit.
    checkDbAvailability();
    
    String[] result = null;
    // Accumulates messages from the configuration and backup checks; a non-empty value at the end
    // raises one combined EMConfigException.
    String errMsg = "";
    String value = null;
    String msg = "";
    
    // A failed lookup leaves result null, which the branches below treat the same as "no SYSMAN
    // user".
    try
    {
      //get the user id for the sysman schema
      result = m_engine.executeQuery("select user_id from sys.dba_users where username='SYSMAN'");
    }
    catch (Exception e)
    {
      s_logger.log(Level.WARNING, e.getMessage());
    }
    
    // Without the "create" flag the repository must already exist and be valid.
    if (!ParamsManager.getFlag("create"))   //make sure repos exists
    {
      if (result == null || result.length == 0) //Does'nt exists
      {
        errMsg = ResourceBundleManager.getString("ERROR_REPOS_DOESNOT_EXIST") + " "+ResourceBundleManager.getString("ERROR_RUN_EMCA");
        s_logger.log(Level.SEVERE, errMsg );
        // Outside standalone mode the caller receives the exception; in standalone mode the
        // process exits.
        if ( !ParamsManager.getFlag("STANDALONE_MODE") )
        {
          throw new EMConfigException(errMsg);
        }
        System.exit(1);
      }
      
      //check that the DB and CORE components are valid and in SYSAUX mode
      msg = ResourceBundleManager.getString("ERROR_CENTRAL_REPOS_EXISTS" )+"  ";
      try
      {
        // Counts valid DB and CORE components in SYSAUX mode; a fully valid repository yields
        // exactly 2.
        result = m_engine.executeQuery("select count(*) from sysman.mgmt_versions where status > 0 and component_mode like 'SYSAUX' and component_name in ('DB','CORE')");
      }
      catch (Exception e)
      {
      	s_logger.log( Level.WARNING, e.getMessage()); 
      }
      // An empty or failed count does not stop here; the message is kept in errMsg and thrown at
      // the end.
      if (result == null || result.length == 0)
      {
      	errMsg = msg;
      }
      else
      {
      	//Check if we got correct value
          value = result[0];
          try
          {
            // For example a count of "1" (only one of DB or CORE valid) is fatal, while "2"
            // passes.
            if (Integer.parseInt(value) != 2)
            {
              s_logger.log(Level.SEVERE, msg );
              if ( !ParamsManager.getFlag("STANDALONE_MODE") )
              {
                throw new EMConfigException(msg);
              }
              System.exit(1);
            }
          }
          catch(NumberFormatException nfe)
          {
            // A non-numeric count is only logged; the check is treated as passed.
            s_logger.log(Level.SEVERE, msg );
          }
      }
    }
    else
    {
      // When creating, an existing SYSMAN user is fatal unless "drop" is also requested.
      if (!ParamsManager.getFlag("drop") && result != null && result.length > 0)
      {
        errMsg = ResourceBundleManager.getString("ERROR_REPOS_EXISTS") + 
                    "  " + ResourceBundleManager.getString("ERROR_RUN_EMCA");
        s_logger.log(Level.SEVERE, errMsg );
        if ( !ParamsManager.getFlag("STANDALONE_MODE") )
        {
          throw new EMConfigException(errMsg);
        }
        System.exit(1);
      }
    }

    // Configuration checks run only with CHECK_CONFIG; shared pool problems only log a warning,
    // while the job queue problem is added to errMsg.
    if (ParamsManager.getFlag("CHECK_CONFIG"))
    {
      result = null;
      value = null;
      //2. Insufficient 'shared_pool_size'
      msg = ResourceBundleManager.getString("ERROR_SHARED_POOL_SIZE")+"  ";
      try
      {
        result = m_engine.executeQuery("select current_size from V$SGA_DYNAMIC_COMPONENTS where component like 'shared pool'");
      }
      catch (Exception e)
      {
    	  s_logger.log( Level.WARNING, e.getMessage()); 
      }
      if (result == null || result.length == 0)
      {
    	  s_logger.log( Level.WARNING, msg); 
      }
      else
      {
        value = result[0];
        try
        {
          // Threshold is 8E07 (80,000,000); for example a current size of 67108864 logs the
          // warning, 100663296 does not.
          if (Double.parseDouble(value) < 8E07)
          {
        	  s_logger.log( Level.WARNING, msg); 
          }
        }
        catch (NumberFormatException nfe)
        {
        	s_logger.log( Level.WARNING, msg ); 
        }
      }

      //3. Missing 'job_queue_processes' field
      msg = ResourceBundleManager.getString("ERROR_JOB_QUEUE")+"  ";
      result = null;
      value = null;
      try
      {
        result = m_engine.executeQuery("select value from v$parameter where name='job_queue_processes'");
      }
      catch (Exception e)
      {
    	  s_logger.log( Level.WARNING, e.getMessage() );
      }
      // A missing job_queue_processes row is not reported; only a value below 1 or a non-numeric
      // value adds the message.
      if (result != null && result.length != 0)
      {
        value = result[0];
        try
        {
          if (Integer.parseInt(value) < 1)
          {
            errMsg = errMsg+msg;
          }
        }
        catch (NumberFormatException nfe)
        {
          errMsg = errMsg+msg;
        }
      }
    }
    
    //Check for backup
    if ( ParamsManager.getFlag("-backup") )
    {
      result = null;
      value = null;
      // Backup checks need both a usable recovery destination and a positive size limit.
      msg = ResourceBundleManager.getString("ERROR_DB_RECOVERY_FILE_DEST")+"  ";
      try
      {
        result = m_engine.executeQuery("select value from v$parameter where name='db_recovery_file_dest'");
      }
      catch (Exception e)
      {
    	  s_logger.log( Level.WARNING, e.getMessage()); 
      }
      if (result == null || result.length == 0)
      {
        errMsg = errMsg+msg; 
      }
      else
      {
        value = result[0];
        // Values starting with "+" name an ASM disk group, which cannot be checked as a local
        // path, so they pass without the file test.
        if(!value.startsWith("+"))
        {
          // Existence is checked on the filesystem of the machine running this code, not on the
          // database server.
          File dest = new File(value);
          if ( !dest.exists() )
          {
            errMsg = errMsg+msg; 
          }
        }
      }
      msg = ResourceBundleManager.getString("ERROR_DB_RECOVERY_FILE_SIZE")+"  ";
      result = null;
      value = null;
      try
      {
        result = m_engine.executeQuery("select value from v$parameter where name='db_recovery_file_dest_size'");
      }
      catch (Exception e)
      {
    	 s_logger.log( Level.WARNING, e.getMessage()); 
      }
      if (result == null || result.length == 0)
      {
        errMsg = errMsg+msg; 
      }
      else
      {
        value = result[0];
        try
        {
          // A size of 0 or any negative or non-numeric value adds the size message.
          if (Double.parseDouble(value) <= 0)
          {
            errMsg = errMsg+msg;
          }
        }
        catch (NumberFormatException nfe)
        {
          errMsg = errMsg+msg; 
        }
      }
    }
    // The run-EMCA hint is appended once after all accumulated messages; this path throws even in
    // standalone mode rather than exiting.
    if (errMsg != null && errMsg.length() != 0)
    {
        errMsg = errMsg + ResourceBundleManager.getString("ERROR_RUN_EMCA");
        s_logger.log( Level. SEVERE, errMsg);
        throw new EMConfigException(errMsg);
    }
  }

  /**
   * Returns the database unique name
   * @return database unique name
   * @throws DatabaseUnavailableException
   */
  public String getDbUniqueName() throws DatabaseUnavailableException
  {
      String errMsg = null;
      String uniqueName = null;
  
      // A cached DB_UNIQUE_NAME short-circuits the database lookup entirely.
      uniqueName = ParamsManager.getParam("DB_UNIQUE_NAME");
  
      if(uniqueName == null || uniqueName.length() == 0)
      {
        checkDbAvailability();
        /* try to retrieve db_unique_name stuff from database */
        s_logger.log(Level.CONFIG, "No Database unique name available. Will try to retrieve it from DB itself");
    
        try
        {
            // Falls back to db_name when no db_unique_name row is returned; if neither has a row
            // the result is null.
            String[] result = m_engine.executeQuery("select value from v$parameter where name='db_unique_name'");
    
            if (result == null || result.length == 0)
            {
                result = m_engine.executeQuery("select value from v$parameter where name='db_name'");
                if (result == null || result.length == 0)
                  return null;
            }
            uniqueName = result[0];
        }
        catch (Exception e)
        {
        	s_logger.log( Level.WARNING, e.getMessage()); 
          // Query failures return null instead of throwing; only the availability check can
          // propagate DatabaseUnavailableException.
          return null;
        }
        // Only non-empty values are cached, so an empty answer causes a new query on the next
        // call.
        if(uniqueName != null && uniqueName.length() != 0)
          ParamsManager.setParam("DB_UNIQUE_NAME", uniqueName);
      }
      return uniqueName;
  }

  /**
   * Returns the global database unique name
   * @return global database unique name
   */
  public String getGlobalDbUniqueName()
  {
      String errMsg = null;
      String globalDbUniqueName = null;
      
      // Only a null parameter triggers the lookup; a stored empty string is returned as-is without
      // querying.
      globalDbUniqueName = ParamsManager.getParam("GLOBAL_DB_UNIQUE_NAME");
  
      if(globalDbUniqueName == null)
      {
        try
        {
            if((globalDbUniqueName == null) || (globalDbUniqueName.length() == 0))
            {
              s_logger.log(Level.CONFIG, "No Global database unique name available. Will try to retrieve it from DB itself");
              // getDbUniqueName may itself query the database and cache DB_UNIQUE_NAME.
              globalDbUniqueName = getDbUniqueName();
            }
      
            if((globalDbUniqueName == null) || (globalDbUniqueName.length() == 0))
            {
              return null;
            }
      
            checkDbAvailability();
            String dbDomain = getDbDomain();
            if ((dbDomain != null) && (dbDomain.length() != 0))
            {
              // For example unique name "orcl" with domain "world" becomes "orcl.world".
              globalDbUniqueName += ("." + dbDomain);
            }
        }
        catch( DatabaseUnavailableException due )
        {
            /*
             * ignored in view mode
             */
            if (!ParamsManager.getFlag("-view"))
            {
                // In view mode the error is swallowed and whatever name was built so far is cached
                // and returned.
                throw due;
            }
        }
        catch (Exception e)
        {
        	s_logger.log( Level.WARNING, e.getMessage() ); 
            // Any other failure, including one from getDbDomain, yields null and nothing is
            // cached.
            return null;
        }
      }
      if(globalDbUniqueName != null && globalDbUniqueName.length()!=0)
      {
        ParamsManager.setParam("GLOBAL_DB_UNIQUE_NAME", globalDbUniqueName);
      }
      return globalDbUniqueName;
  }

  /**
   * Returns the database DB_DOMAIN
   * @return database db domain
   * @throws DatabaseUnavailableException
   */
  public String getDbDomain() throws DatabaseUnavailableException
  {
    String errMsg = null;
    String dbDomain = ParamsManager.getParam("DB_DOMAIN");

    /*
     * in view mode, the database is not queried
     */
    if (ParamsManager.getFlag("-view"))
    {
        return dbDomain;
    }
    if(dbDomain == null || dbDomain.length() == 0)
    {
      s_logger.log(Level.CONFIG, "No db domain available. Will query db for db_domain parameter");

      checkDbAvailability();
      try
      {
        String[] result = m_engine.executeQuery("select value from v$parameter where name='db_domain'");
          
        // A missing row leaves the domain null; the method then returns null without caching.
        if (result != null && result.length != 0)
        {
          dbDomain = result[0];
        }
      }
      catch (Exception e)
      {
    	  s_logger.log( Level.WARNING, e.getMessage() ); 
        // Query failures return null instead of propagating.
        return null;
      }
    }
    if(dbDomain != null && dbDomain.length() != 0)
        ParamsManager.setParam("DB_DOMAIN", dbDomain);
    return dbDomain;
  }

  /**
   * Returns the database DBID
   * @return database dbid
   * @throws DatabaseUnavailableException
   */
  public String getDbid() throws DatabaseUnavailableException
  {
      String dbid = ParamsManager.getParam("DBID");

      try
      {
        if(dbid == null || dbid.length()==0)
        {
            s_logger.log(Level.CONFIG, "No dbid available. Will query db to extract it.");
            // Only reached when no DBID is cached; the availability failure is handled by the
            // outer catch below.
            checkDbAvailability();
            try
            {
              String[] result = m_engine.executeQuery("select dbid from v$database");
              if (result != null && result.length != 0)
                dbid = result[0];
            }
            catch (SQLFatalErrorException sfee)
            {
              s_logger.log(Level.WARNING, sfee.getMessage());
              return null;
            }
            catch(InterruptedException ie)
            {
              s_logger.log(Level.CONFIG, ie.getMessage(), ie);
              return null;
            }
        }
      }
      catch( DatabaseUnavailableException due )
      {
          /*
           * ignored in view mode
           */
          if (!ParamsManager.getFlag("-view"))
          {
              // In view mode the availability failure is swallowed and the cached value, possibly
              // null, is returned.
              throw due;
          }
      }
      if(dbid != null && dbid.length()!=0)
          ParamsManager.setParam("DBID", dbid);
      return dbid;
  }


  /**
   * Returns the database service name
   * @return database service name
   * @throws DatabaseUnavailableException
   */
  public String getDbServiceName() throws DatabaseUnavailableException
  {
    String errMsg = null;
    // Per-instance cache: once non-empty, the service name is returned without consulting
    // ParamsManager or the database.
    if(m_serviceName != null && m_serviceName.length()!=0)
        return m_serviceName;
    
    try
    {
      s_logger.log(Level.CONFIG, "No service name available. Will try to set db_unique_name.db_domain");
      checkDbAvailability();
  
      // Clear the cached unique name so that it is read from the database;
      // the original value is restored afterwards
    
      String tempDBUniqueName = null;
      try
      {
            // Temporarily blanks the cached unique name so getDbUniqueName reads it from the
            // database; the finally block restores a non-empty original, overwriting the database
            // value cached meanwhile.
            tempDBUniqueName = ParamsManager.getParam("DB_UNIQUE_NAME");
            if(tempDBUniqueName != null && tempDBUniqueName.length()!=0)
              ParamsManager.setParam("DB_UNIQUE_NAME","");
    
            String dbUniqueName = getDbUniqueName();
    
            if((dbUniqueName != null) && (dbUniqueName.length() != 0))
            {
              // First choice is unique name, optionally followed by "." and the domain.
              m_serviceName = dbUniqueName;
              String dbDomain = getDbDomain();
              if ((dbDomain != null) && (dbDomain.length() != 0))
              {
                m_serviceName += ("." + dbDomain);
              }
            }
      }
      catch (Exception e)
      {
          // Any exception here, including a DatabaseUnavailableException from the nested getters,
          // ends the method with null rather than reaching the view-mode handling below.
          s_logger.log( Level.SEVERE, e.getMessage() ); 
          s_logger.log(Level.CONFIG, "Stack Trace: ", e);
          return null;
      }
      finally
      {
            if(tempDBUniqueName != null && tempDBUniqueName.length()!=0)
                ParamsManager.setParam("DB_UNIQUE_NAME",tempDBUniqueName);
      }
    
      if(m_serviceName == null || m_serviceName.length() == 0)
      {
        s_logger.log(Level.CONFIG, "No service name available. Will query db for service_names parameter");
        try
        {
          // Second choice is the first entry of service_names; for example "sales,hr" gives
          // "sales".
          String[] result = m_engine.executeQuery("select value from v$parameter where name = 'service_names'");
          if (result != null && result.length > 0 && result[0] != null  && result[0].length() > 0)
          {
              int idx = result[0].indexOf(",");
              if (idx != -1)
                m_serviceName = result[0].substring(0, idx);
              else
                m_serviceName = result[0];
          }
        }
        catch (Exception e)
        {
            s_logger.log( Level.SEVERE, e.getMessage() ); 
            s_logger.log(Level.CONFIG, "Stack Trace: ", e);
            return null;
        }
      }
      if(m_serviceName == null || m_serviceName.length() == 0)
      {
        // Last choice is the global database name, which may query global_name or db_name.
        s_logger.log(Level.CONFIG, "No service name available. Will assign globalDbName if possible");
        String globalDbName = this.getGlobalDbName();
        if (globalDbName != null && globalDbName.length() != 0) 
           m_serviceName = globalDbName;
      }
      if(m_serviceName != null && m_serviceName.length() != 0)
        ParamsManager.setParam("SERVICE_NAME", m_serviceName);
    }
    catch( DatabaseUnavailableException due )
    {
        /*
         * ignored in view mode
         */
        if (!ParamsManager.getFlag("-view"))
        {
            // In view mode an availability failure is ignored and the cached field, possibly null,
            // is returned.
            throw due;
        }
    }
    return m_serviceName;
  }

  /**
   * Returns true if the database is a cluster or rac database
   * @return true, if database is a rac/cluster database, else false
   * @throws DatabaseUnavailableException
   */
  public boolean isClusterDb() throws DatabaseUnavailableException
  {
      // This local shadows the static field; the answer is stored only in the "-cluster" flag.
      boolean isCluster = false;
      
      // In view mode, or after one successful query, the answer comes from the "-cluster" flag.
      if ((!m_isClusterDbDone) && (!ParamsManager.getFlag("-view")))
      {
          try
          {
            checkDbAvailability();
            String[] result = m_engine.executeQuery("select count (*) from dba_registry where comp_id='RAC'");
            // Set only after the query returns, so a failed query leaves it false and the next
            // call retries.
            m_isClusterDbDone = true;
            if (result != null && result.length > 0)
            {
                // Exactly one RAC registry row means a cluster database; for example a count of
                // "0" gives false, and the flag is updated either way.
                isCluster = ((Integer.parseInt(result[0]) == 1) ? true : false);
                ParamsManager.setFlag("-cluster", isCluster);
            }
        return isCluster;
          }
          catch (Exception e)
          {
          s_logger.log( Level.WARNING, e.getMessage());
        // Any failure, including an availability failure caught here, reports false without
        // setting the flag.
        return false;
          }
      }
      return ParamsManager.getFlag("-cluster");
  }

  public boolean isASMDb() throws DatabaseUnavailableException
  {
      boolean isASM = false;
      
      if ((!m_isASMDbDone) && (!ParamsManager.getFlag("-view")))
          {
          try
          {
            checkDbAvailability();
            // Any row in v$asm_client means this database is a client of an ASM instance.
            String[] result = m_engine.executeQuery("select instance_name from v$asm_client");
            m_isASMDbDone = true;
            if (result != null && result.length > 0)
            {
              isASM = true;
            }
            // The flag is written even when false, so later calls return the stored answer.
            ParamsManager.setFlag("asm_db", isASM);
            return isASM;
            }
            catch (Exception e)
            {
            s_logger.log( Level.WARNING, e.getMessage());
          // Failures report false, leave the done flag unset, and do not update "asm_db".
          return false;
      }
    }
    return ParamsManager.getFlag("asm_db");
  }
  
  /**
   * Returns the global db name
   * @return global db name
   * @throws DatabaseUnavailableException
   */
  public String getGlobalDbName() throws DatabaseUnavailableException
  {
      String errMsg = null;
      // Lookup order: cached GLOBAL_DB_NAME, then the global_name view, then db_name with the
      // domain appended.
      String globalDbName = ParamsManager.getParam("GLOBAL_DB_NAME");
  
      if(globalDbName == null || globalDbName.length() == 0)
      {
        checkDbAvailability();
        try
        {
            String[] result = m_engine.executeQuery("select * from global_name");
            if (result != null && result.length != 0)
            {
                globalDbName = result[0];
            }
            else
            {
                // Fallback when global_name returns no rows; domain lookup failures below are
                // logged and the bare db_name kept.
                result = m_engine.executeQuery("select value from v$parameter where name = 'db_name'");
                String db_name = result[0];
    
                if (result != null && result.length != 0)
                {
                    globalDbName = result[0];
                    try
                    {
                        String dbDomain = getDbDomain();
                        if((dbDomain != null) && (dbDomain.length() != 0))
                        {
                          globalDbName += ("." + dbDomain);
                        }
                    }
                    catch(Exception e)
                    {
                        // the domain is optional; keep the db_name alone
                        s_logger.log(Level.CONFIG, "Unable to get the db_domain", e);
                    }
                    
                }
            }
        }
        catch (Exception e)
        {
            s_logger.log( Level.SEVERE, e.getMessage() ); 
            s_logger.log(Level.CONFIG, "Stack Trace: ", e);
            // Any query failure yields null and nothing is cached.
            return null;
        }
        if(globalDbName != null && globalDbName.length()!=0)
                 ParamsManager.setParam("GLOBAL_DB_NAME", globalDbName);
      }
      return globalDbName;
  }
  
  /**
   * Returns wether the repository components are valid or not
   * @return true, if repository components are in valid state, else false
   */
  private boolean isDBCRepositoryReady()
  {
      // Requires at least three rows and the first three STATUS values to be 1 or more, in the
      // order the query returns them; for example statuses 1, 1, 0 give false.
      String[] result = null;
    try
    {
        result = m_engine.executeQuery("select STATUS from SYSMAN.MGMT_VERSIONS");
        if (result != null && result.length >= 3 )
        {
            for(int i = 0; i < 3; i++)
            {
                String value = result[i];
                try
                {
                    if (Integer.parseInt(value) < 1)
                    {
                        return false;
                    }
                }
                catch(NumberFormatException nfe)
                {
                    s_logger.log(Level.CONFIG, "Invalid repository STATUS value: "+value, nfe);
                    return false;   
                }
                
            }
            return true;
              
        }
        
        // Reached when fewer than three rows come back; the method then returns false.
        s_logger.log(Level.CONFIG,
          ResourceBundleManager.getString("ERROR_REPOS_INCORRECT_COMPS"));
       
    }
    catch (Exception e)
    {
      s_logger.log( Level.SEVERE, e.getMessage() ); 
      s_logger.log(Level.CONFIG, "Stack Trace: ", e);
    }
    return false;
  }
  
  /**
   * Returns whether the components in the repository are DBConsole components or not
   * @return true, if components are dbconsole, else false
   */
  private boolean isRepositoryDBC()
  {
      String[] result = null;
      boolean isDbPresent, isCorePresent, isPpPresent;
      try
      {
        // CORE, DB and PP must all appear among the rows, in any case and order; extra components
        // are allowed.
        result = m_engine.executeQuery("select COMPONENT_NAME from SYSMAN.MGMT_VERSIONS");
        if (result != null && result.length >= 3)
        {
          isCorePresent = false;
          isDbPresent   = false;
          isPpPresent   = false;
            
          for(int i = 0; i < result.length; i++)
          {
            if(result[i].equalsIgnoreCase("CORE"))
            { isCorePresent = true; }
            if(result[i].equalsIgnoreCase("DB"))
            { isDbPresent = true; }
            if(result[i].equalsIgnoreCase("PP"))
            { isPpPresent = true; }
          }
          if(isCorePresent && isDbPresent && isPpPresent)
          {
              s_logger.log(Level.CONFIG, "Components names in the repository: " + 
                  GeneralUtil.convertArrayToString(result));
            
              result = null;
              // The first three COMPONENT_MODE rows must not be CENTRAL, which marks a repository
              // owned by Grid Control.
              result = m_engine.executeQuery("select COMPONENT_MODE from SYSMAN.MGMT_VERSIONS");
              if (result != null && result.length >= 3)
            {
                for(int i = 0; i < 3; i++)
                {
                    String value = result[i];
                    if(value.equalsIgnoreCase("CENTRAL"))
                    {
                        s_logger.log(Level.CONFIG, "Existing repository is for Grid Control");
                        return false;
                    }
                }
                return true;
            }
              else
            {
                s_logger.log(Level.CONFIG,
                  ResourceBundleManager.getString("ERROR_REPOS_INCORRECT_COMPS"));
                return false;
            }
          }
          else
          {
              s_logger.log(Level.CONFIG, "Invalid component names: " + 
                  GeneralUtil.convertArrayToString(result));
              return false;
          }
        }
        else
        {
            s_logger.log(Level.CONFIG, 
              ResourceBundleManager.getString("ERROR_REPOS_INCORRECT_COMPS"));
            return false;
        }
      }
      catch (Exception e)
      {
        s_logger.log( Level.SEVERE, e.getMessage() ); 
        s_logger.log(Level.CONFIG, "Stack Trace: ", e);
        return false;
      }
  }
  
  /**
   * Returns whether the repository is 10gR1 repository or not
   * @return true, if repository is 10gR1, else false
   */
  private boolean isDBCRepository10gR1()
  {
      // Prefix match, so any DB component version beginning "10.1" qualifies.
      return isDBCRepositoryOfVersion("10.1");
  }
  
  /**
   * Returns whether the repository is 10gR2 repository or not
   * @return true, if repository is 10gR2, else false
   */
  private boolean isDBCRepository10gR2()
  {
      return isDBCRepositoryOfVersion("10.2");
  }
  
  private boolean isDBCRepositoryCurrentVersion()
  {
      // Prefix "11" matches any DB component version starting with 11, such as "11.1.0.6.0".
      return isDBCRepositoryOfVersion("11");
  }
  
  /**
   * Returns whether the repository is of the major version or not
   * @return true, if repository is of the major version, else false
   */
  private boolean isDBCRepositoryOfVersion(String version)
  {
    String sqlVer, sqlNum;
    String[] resultVer, resultNum;

    try
    {
      // Reads the DB component's version for the prefix test and all versions only to confirm at
      // least three components exist.
      sqlVer = "select version from sysman.mgmt_versions where upper ( component_name ) = 'DB'";
      resultVer = m_engine.executeQuery(sqlVer);
      sqlNum = "select version from sysman.mgmt_versions ";
      resultNum = m_engine.executeQuery(sqlNum);

      if (resultNum == null || resultNum.length < 3)
      {
          s_logger.log(Level.CONFIG, ResourceBundleManager.getString("ERROR_REPOS_INCORRECT_COMPS"));
          return false;
      }
      // Matching is by string prefix; for example "10.2.0.1.0" matches "10.2" but not "10.1".
      if (resultVer[0].startsWith(version))
      {
          return true;
      }            
      s_logger.log(Level.CONFIG, "Non-" + version +" repository version detected: "+ resultVer[0]);
      return false;
    }
    catch (Exception e)
    {
      s_logger.log( Level.SEVERE, e.getMessage() ); 
      s_logger.log(Level.CONFIG, "Stack Trace: ", e);
    }
    // Any failure, including an empty DB-version result, reports false.
    return false;
  }

  /**
   * @param oracleHome
   * @param userName
   * @param password
   * @return true if the credentials are valid, else false
   * @throws SQLFatalErrorException
   */
  public static boolean validateUserCredentials(String oracleHome, String sid, String userName, String password, String sysPwd)
                                            throws SQLFatalErrorException, EMConfigException
  {
      // A missing home or user name fails before any connection is attempted; the password may be
      // null.
      if (oracleHome == null || oracleHome.length() == 0 ||
            userName == null || userName.length() == 0 ) 
      {
          s_logger.log( Level.CONFIG, "Invalid arguments.");
          return false;
      }
      /*
       * ignored in view mode
       */
      if ((ParamsManager.getFlag("-view")))
      {
          // View mode accepts any non-empty user without connecting.
          return true;
      }
      /* logon using the user and pwd provided */
      String serviceName = ParamsManager.getParam("SERVICE_NAME");
      // Ordinary users connect with no role; SYS and ASMSNMP connect as SYSDBA.
      String role = "";
      SQLEngine engine = null;
      
      if (userName.equalsIgnoreCase("SYS") || userName.equalsIgnoreCase("ASMSNMP"))
      {
           role = "SYSDBA";
      }
      
      // When the home equals the configured ASM home, the connection targets the "+ASM" service.
      if(oracleHome.equalsIgnoreCase(ParamsManager.getParam("ASM_OH")))
      {
           serviceName = "+ASM";
      }
      
      engine = GeneralUtil.initSQLEngine (oracleHome, sid, userName, password,
                                           ParamsManager.getHost(), ParamsManager.getRepDbPort(),
                                           serviceName, isCluster, role);

      // For the SYS user, report if the database is in restricted mode
      if (userName.equalsIgnoreCase("SYS"))
      {
          // Restricted and Data Guard states are only logged; they do not change the result.
          if (checkRestrictedMode(engine))
          {
              String errmsg = ResourceBundleManager.getString("DATABASE_RESTRICTED_MODE_NOT_SUPPORTED");
              s_logger.log( Level.SEVERE, errmsg);
          }
      }
      
      // For the SYS user, report if the database is in DataGuard Enabled mode
      if (userName.equalsIgnoreCase("SYS"))
      {
          if (checkDataGuardEnabled(engine))
          {
              String errmsg = ResourceBundleManager.getString("DATABASE_GUARD_ENABLED_MODE_NOT_SUPPORTED") ;
              s_logger.log( Level.SEVERE, errmsg);
          }
      }
      
      /* the user could log on */
      if (engine != null)
      {
          // A non-null engine means the supplied credentials logged on.
          return true;
      }
    
      /* SYS could not log on; there is nothing else to try */
      if (userName.equalsIgnoreCase("SYS")) 
      { 
          // SYS has no account-repair fallback, so a failed SYS logon is final.
          return false; 
      }
      
      // For other users, connect as SYS to inspect and repair the account, then retry the user's
      // logon.
      engine = GeneralUtil.initSQLEngine (  oracleHome, sid, "SYS", sysPwd, 
                                           ParamsManager.getHost(), ParamsManager.getRepDbPort(),
                                           serviceName, isCluster, "SYSDBA");
      if( engine == null)
      {
          return false; 
      }
      
      /* update the account status */
      try
      {
        // A fatal SQL error propagates to the caller; any other repair failure reports false.
        updateAccountStatus(engine, userName, password);
      }
      catch(SQLFatalErrorException ex)
      {
    	  s_logger.log( Level.CONFIG, "Failed to update account status.", ex );
          throw ex;
      }
      catch(Exception ex)
      {
    	  s_logger.log( Level.CONFIG, "Failed to update account status.", ex );
          return false;
      }
    
      // Retry uses the initSQLEngine form without a role argument.
      engine = GeneralUtil.initSQLEngine (  oracleHome, sid, userName, password,
                                           ParamsManager.getHost(), ParamsManager.getRepDbPort(),
                                           serviceName, isCluster);
      if( engine == null )
      {
        return false; 
      }
      return true;
  }
  /**
   * <CODE>
   * checkRestrictedMode ( )
   *  
   * This checks if the database is opened in RESTRICTED mode or not.
   *  
   * 1) If the database is OPEN but RESTRICTED, returns true, else returns false.
   * </CODE>
   * @return - true if database is OPEN and RESTRICTED, else false.
   */
  static boolean checkRestrictedMode(SQLEngine engine)
  {
      // True only when the logins column contains RESTRICTED; a null engine, failed query or empty
      // result gives false.
      String query = "select logins from v$instance;";
      String[] dbStatus = null;
      
      try
      {
          if (engine != null)
              dbStatus = engine.executeQuery(query);
      }
      catch(Exception e)
      {
          s_logger.log(Level.WARNING, e.getMessage());
      }
    
      if(dbStatus == null || dbStatus.length == 0 || dbStatus[0].indexOf("RESTRICTED") == -1)
          return false;
      else
          return true ;
  }
  /**
   * <CODE>
   * checkDataGuardEnabled ( )
   * This checks if the database is in a DataGuard Enabled Mode (ALL or STANDBY).
   * 
   * 1) if the database is open and data_guard is enabled returns true, else returns false
   * </CODE>
   * @return - true if database is OPEN and GUARD_ENABLED , else false.
   */
  static boolean checkDataGuardEnabled(SQLEngine engine)
  {
      // True when guard_status contains ALL or STANDBY; for example NONE, a null engine or a
      // failed query gives false.
      String query = "select guard_status from v$database;";
      String[] dbGuradStatus = null;
      
      try
      {
          if (engine != null)
              dbGuradStatus = engine.executeQuery(query);
      }
      catch(Exception e)
      {
          s_logger.log(Level.WARNING, e.getMessage());
      }
      if(dbGuradStatus == null || dbGuradStatus.length == 0 || 
              dbGuradStatus[0].indexOf("ALL") == -1 && dbGuradStatus[0].indexOf("STANDBY") == -1)
          return false;
      else
          return true ;
  }
  
  /**
   * Builds one ALTER USER statement from the account status; for example "EXPIRED & LOCKED" with
   * password "pw" yields: alter user "APP" identified by "pw" account unlock.
   */
  static void updateAccountStatus(SQLEngine engine, String username, String passwd) throws Exception
  {
    String query = null;
    String[] accountStatus = null;
    // escape quotes so the user name stays inside the string literal
    String quotedUsername = (username == null) ? null : username.replace("'", "''");
    
    // The user name is compared case-insensitively, so "app" finds APP.
    query = "select account_status from sys.dba_users where upper(username) = upper('"+quotedUsername+"')";
    accountStatus = engine.executeQuery(query);
    query = null;
    if((accountStatus != null) && (accountStatus.length != 0))
    {
      // Accounts whose status contains OPEN are left unchanged.
      if(accountStatus[0].indexOf("OPEN") == -1)
      {
        String[] accountNames = engine.executeQuery(
          "select username from sys.dba_users where upper(username) = upper('"+quotedUsername+"')");
        // Prefers the upper-case spelling when it matches a stored name exactly; otherwise uses
        // the first stored spelling, so mixed-case names keep their stored case.
        String accountName = username.toUpperCase();
        if ((accountNames != null) && (accountNames.length != 0))
        {
          boolean exactMatch = false;
          for (int i = 0; i < accountNames.length; i++)
          {
            if (accountName.equals(accountNames[i]))
            {
              exactMatch = true;
            }
          }
          if (!exactMatch)
          {
            accountName = accountNames[0];
          }
        }
        query = "alter user "+quoteIdentifier(accountName)+" ";
        String pwdMsg = null;
        String unlockMsg = null;
        
        if(((accountStatus[0].indexOf("EXPIRED")) != -1) && 
            (passwd != null) && (passwd.length() != 0))
        {
          // The password is embedded inside double quotes, so a double quote in it is rejected
          // before any SQL runs.
          if (passwd.indexOf('"') != -1)
          {
            throw new IllegalArgumentException("Password must not contain double quotation marks");
          }
          query += 
            "identified by \""+passwd+"\""+" ";
          // A new password is set only when the status contains EXPIRED and a non-empty password
          // was supplied.
          pwdMsg = username + " password modified";
        }
        if(accountStatus[0].indexOf("LOCKED") != -1)
        {
          query += 
            "account unlock ";
          unlockMsg = "Unlocked "+username+" account";
        }
        // Runs as the SYS connection passed in; SQL errors propagate to validateUserCredentials.
        engine.executeSql(query);
        if(pwdMsg != null)
          s_logger.log( Level.CONFIG, pwdMsg);
    
        if(unlockMsg != null)
            s_logger.log( Level.CONFIG, unlockMsg);
      }
    }
  }

  /**
   * Wraps the name in double quotes and doubles embedded ones; for example a"b becomes "a""b".
   */
  private static String quoteIdentifier(String name)
  {
    return "\"" + name.replace("\"", "\"\"") + "\"";
  }
  
  /**
   * Return true if the repository was upgraded correctly.
   * This method checks if repository is DBC, its components are ready and
   * the repository is of the given version.
   * @return true if all the tests passed, else false
   */
  public boolean checkIfRepositoryUpgraded(String version)
  {
      // Availability is checked first, then the three repository checks short-circuit in order;
      // any exception reports false.
      try
      {
          checkDbAvailability();
          if(isRepositoryDBC() && isDBCRepositoryReady() && 
                  isDBCRepositoryOfVersion(version))
          {
              s_logger.log(Level.CONFIG, "Passed check: " +
                "DBC repository successfully upgraded to version " + version);
              return true;
          }
      }
      catch (Exception e)
      {
        s_logger.log( Level.SEVERE, e.getMessage() ); 
        s_logger.log(Level.CONFIG, "Stack Trace: ", e);
      }
      return false;
  }
  /**
   * The next three fields are the connection values given to the constructor and used for the SYS
   * session.
   */
  private String m_sid;
  private String m_oracleHome;
  private String m_sysPwd;
  /**
   * Set after the first successful cluster or ASM query; later calls answer from ParamsManager
   * flags.
   */
  private boolean m_isClusterDbDone;
  private boolean m_isASMDbDone;
  /**
   * True once a connection attempt with a non-empty home has started, whatever its outcome.
   */
  private boolean m_isDbAvailChkDone;
  /**
   * True only when the test query returned a row; read with the flag above to decide between
   * reusing and failing.
   */
  private boolean m_isDbAvail;
  /**
   * Filled by getDbServiceName and never cleared, so the first derived name lasts for the
   * instance's lifetime.
   */
  private String  m_serviceName = null;
}
