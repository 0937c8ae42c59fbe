package oracle.sysman.emcp;

import java.io.File;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emcp.exception.EMConfigException;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.target.TargetManager;
import oracle.sysman.emcp.util.CentralAgentUtil;
import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.DBControlUtil;
import oracle.sysman.emcp.util.EMCALogManager;
import oracle.sysman.emcp.util.GeneralUtil;
import oracle.sysman.emcp.util.PlatformInterface;

public class EMConfig implements IEMCAConstants {
   
    private static String ouiLocRestore = null;
    
    private static Logger m_logger =  EMCALogManager.getLogger();
    private static String ls     = System.getProperty("line.separator");
    
    // Number of perform calls currently running in this process.
    private static final AtomicInteger s_activePerforms = new AtomicInteger(0);
    
    static {
    	// Captures the property value as it was at class load. restoreOuiLoc puts back this value,
    	// not whatever it was just before a call.
    	if(ouiLocRestore==null)
    		ouiLocRestore = System.getProperty("oracle.installer.oui_loc");
    	
    	 try {
             // The result is discarded. The call is made only for its side effect, and a failure
             // is logged at CONFIG level so that it never stops class loading.
             ClusterUtil.isHASInstalled(System.getProperty("ORACLE_HOME"));
         }  catch (Throwable ex) {
         	 String errorMessage = ex.getLocalizedMessage();
             m_logger.log(Level.CONFIG, "Could not determine if HAS is installed:", ex);
             m_logger.log(Level.CONFIG, "Cluster Error Message: " + ex.getMessage());
         }
    }
    
    
    /**
     * This method puts back oracle.installer.oui_loc to its original
     * state and is supposed to be called after each public method
     * of EMConfig.
     */
    public static void restoreOuiLoc()
    {
    	if(ouiLocRestore!=null)
    	{
    		System.setProperty("oracle.installer.oui_loc", ouiLocRestore);
    		m_logger.log(Level.CONFIG, "Restoring oracle.installer.oui_loc to "+ouiLocRestore);
    	}
    	else //this means that the property wasn't set before and it shouldn't be set now
    	{
    		// System has no direct method to unset one key, so the key is removed from the live
    		// Properties and the set is reinstalled.
    		Properties props = System.getProperties();
            props.remove("oracle.installer.oui_loc");
            System.setProperties(props);
    	}
    }
    
    /**
     * Runs the whole configuration operation chosen by ParamsManager flags. It does nothing and
     * raises nothing when the EM software is absent from ORACLE_HOME.
     */
    public void perform() throws EMConfigException {
        if (!isEMSoftwareInstalled()) {
            return;
        }
       
        try
        { 
       
	        /*
	         * This temporary variable is for holding the thrown EMConfigException
	         */
	        EMConfigException warnExcep = null;
	        
	        // The log file is set up first so that every later step logs to it.
	        addLogFile();
	        
	        String logFileMsg = ResourceBundleManager.getString("OPERATION_LOGGED_AT",new String[] {EMCALogManager.getLogFile()});
	        m_logger.log(Level.INFO, logFileMsg);
	        String errorMessage = null;
	        
	        try{
	            // The result is ignored. The call is made for its side effect, and any failure is
	            // only logged so that configuration goes on.
	            ClusterUtil.isCRSInstalled(); 
	        }
	        	catch (Throwable ex)
	        	{
	        		errorMessage = ex.getLocalizedMessage();
	            	m_logger.log(Level.CONFIG, "Could not determine if CRS is installed:", ex);
	            	m_logger.log(Level.CONFIG, "Cluster Error Message: " + ex.getMessage());
	        	}
	        
	        addOracleHomeToCache();
	        
	        // Must run before the steps below, which read the mode flags it may set.
	        setDefaultMode();
	        
	        EMCALogManager.logMetrics("perform START");
	        s_activePerforms.incrementAndGet();
	        
	        try {
	            // With -updateTargets the repository pre-checks, repository information and
	            // creation are all skipped. Only the agent and post-configuration steps run.
	            if (!ParamsManager.getFlag("-updateTargets")) {
	                //Pre-requisites for repository creation, if needed.
	                (new EMDBPreConfig()).invoke();
	                
	                //collect all the repository information that we need
	                if(!ParamsManager.getFlag("asm") || ParamsManager.getFlag("db")){
	                	(new EMReposConfig()).invoke();
	                }
	                //create or configure the repository if needed
	                (new EMDBCConfig()).invoke();
	           		
	            }
	            
	            //set up the agent, then run the post-configuration step
	            try {
	            	
	            	(new EMAgentConfig()).invoke();
	            } 
	            catch(EMConfigException emce) {
	            	// A warning from the agent step is kept so that the post-configuration step
	            	// still runs. A hard error leaves this block at once and goes to the outer
	            	// catch.
	            	warnExcep = processEMConfigException(warnExcep, emce);
	            }
	            
	            try {
	            	
	            	(new EMDBPostConfig()).invoke();
	            }
	            catch(EMConfigException emce) {
	            	// Kept separate from the agent step so that a warning there does not skip this
	            	// step. Any warnings are merged with earlier ones.
	            	warnExcep = processEMConfigException(warnExcep, emce);
	            }
	            
	            //if we have an exception with warning so far we should return it
	            if(warnExcep!=null)
	            {
	            	m_logger.log(Level.CONFIG, warnExcep.getWarningMessage());
	            	m_logger.log(Level.CONFIG, "Passing warning to the caller: ");
	            	// Both steps have run, so the collected warnings are now thrown. The catch
	            	// below rethrows this same object unchanged instead of wrapping it as a hard
	            	// error.
	            	throw warnExcep;
	            }
	            
	            EMCALogManager.logMetrics("perform END");
	    } 
	            catch (Exception ex) {        
	            	//This is to handle the case of a warning with the first step
	            	if(ex.equals(warnExcep)) throw warnExcep;
	            	// Any other exception is turned into a plain EMConfigException. Its message
	            	// carries the original text plus a pointer to the log file. Only the message
	            	// is kept, and the stack trace goes to the log.
	            	String errMsg = ex.getLocalizedMessage();
                    errMsg += System.getProperty("line.separator") + ResourceBundleManager.getString("REFER_LOG_FILE", new String[] {EMCALogManager.getLogFile()});
	                m_logger.log(Level.SEVERE, errMsg);
	                m_logger.log(Level.CONFIG, "Stack Trace: ", ex);
	                throw new EMConfigException(errMsg);
	            }
	            finally 
	            {
	            	// Runs on success, warning and error alike. Lock files and the SQL engine are
	            	// released before the outer catch re-wraps anything.
	            	s_activePerforms.decrementAndGet();
	            	restoreOuiLoc();
	            	EMCALogManager.removeLockFiles();
	            	GeneralUtil.endSQLEngine();
	            }
        }catch(Throwable t)
        {
            String errorMessage = t.getLocalizedMessage();
            m_logger.log(Level.CONFIG, "EM Configuration Exception:", t);
            m_logger.log(Level.CONFIG, "Stack Trace:" + t.getMessage());
            // Errors keep their type and EMConfigExceptions pass through as they are. Anything
            // else is wrapped with its cause attached, so perform only ever surfaces Error or
            // EMConfigException.
            if(t instanceof Error)
            	throw (Error)t;
            if(t instanceof EMConfigException)
            	throw (EMConfigException)t;
            else
            {
            	EMConfigException emce = new EMConfigException(errorMessage);
                 emce.initCause(t);
                 throw emce;
             }
        }
    }
    
    /**
     * Folds a step's failure into the running warning. A non-warning is rethrown at once and
     * aborts the caller. A warning is returned, and when one is already held the two texts are
     * merged into a new warning. Example: "A" then "B" yields "A", two line separators, then "B".
     */
    static EMConfigException processEMConfigException(EMConfigException emceCur, EMConfigException emceNew) throws EMConfigException
    {
    	/**
         * On actual error condition we should propagate the thrown error
         * immediately
         */
        if(!emceNew.isWarning()) throw emceNew;
        /**
         * If there is a warning message but no previous one we return new one
         * Otherwise we merge them together into a single one and pass it along
         */
        if(emceCur!=null)
        {
        	String msg = emceCur.getWarningMessage() + ls + ls + emceNew.getWarningMessage();
        	emceNew = new EMConfigException(msg, true);
        }
        // The property is restored here too, because a warning leaves perform through a path that
        // still has work to do.
        restoreOuiLoc();
        return emceNew;
    }
    // *********** Set mode Interface with MMO ************ // 
    
    /**
     * Sets cluster mode (-cluster flag) for this operation.
     * 
     * @param isClusterConfig boolean indicating if in cluster mode of operation
     */
    public void setIsClusterConfig(boolean isClusterConfig) {
        ParamsManager.setFlag("-cluster", isClusterConfig);
    }
    
    /**
     * Sets EM Db and EM Agent properties to be updated with the new email for
     * notifications that EM should be sending.
     * 
     * @param updateEMDEmail boolean indicating whether the email notifications address 
     * should be updated.
     */
    public void setUpdateEMDEmail(boolean updateEMDEmail) {
        ParamsManager.setFlag("UPDATE_EMAIL", updateEMDEmail);
    }
    
    /**
     * Set this flag if you don't want us to create the repository (i.e. if you are
     * planning to use an existing repository).
     * 
     * @param skipRepos true if the tool shoudl skip repository creation step
     */
    public void setSkipRepos(boolean skipRepos) {
        // The flag stores the opposite of the argument: true here means the repository is not
        // created.
        ParamsManager.setFlag("create", !skipRepos);
    }
    
    /**
     * Currently has no effect.
     * 
     * @param usesASM ignored
     */
    public void setUsesASM(boolean usesASM) {
    }
    
    /**
     * Tell EM if you want a central EM agent or you would like to use 
     * DB Control deployed out of the database home.
     * 
     * @param isCentralMode true if you want a central agent and false otherwise.
     */
    public void setIsCentralMode(boolean isCentralMode) {
        ParamsManager.setFlag("centralAgent", isCentralMode);
    }
    
    /**
     * Tell EM if you want to create a backup of the configuration in a properties file
     * 
     * @param automaticBackup boolean indicating if EMConfig should back up EM configuration properties
     */
    public void setAutomaticBackup(boolean automaticBackup) {
        ParamsManager.setFlag("-backup", automaticBackup);
    }
    
    
    /**
     * This method deletes the database configurations
     * 
     * @param db database unique name ( i.e. DB_UNIQUE_NAME) or SID to be removed
     */
    public void setDeleteDB(String db) {
        // The first argument is passed as null, so only the given name or SID identifies the
        // database.
        ParamsManager.setDeconfigureDB(null, db);
        restoreOuiLoc();
    }

    /**
     * This method adds a database instance configuration
     * 
     * @param dbName database unique name ( i.e. DB_UNIQUE_NAME)
     * @param sid database sid ( i.e. ORACLE_SID)
     * @param nodeName node name on which database instance is running
     */
    public void setAddNode(String dbName, String sid, String nodeName) {
        ParamsManager.setAddDBInst(dbName, sid, nodeName);
        restoreOuiLoc();
    }

    /**
     * This method deletes a database instance configurations
     * 
     * @param dbName database unique name ( i.e. DB_UNIQUE_NAME)
     * @param sid database sid ( i.e. ORACLE_SID)
     * @param nodeName node name on which database instance is running
     */
    public void setDeleteNode(String dbName, String sid, String nodeName) {
        ParamsManager.setDeleteDBInst(dbName, sid, nodeName);
        restoreOuiLoc();
    }

    /**
     * Currently has no effect.
     * 
     * @param checkConfig ignored
     */
    public void setPerformConfigCheck(boolean checkConfig) {
    }
    
    /**
     * Allows you display messages inline while EMConfig is being executes
     * 
     * @param consoleLogging boolean indicating if you want EMConfig to produce messages to the console
     */
    public void setConsoleLogging(boolean consoleLogging) {
        ParamsManager.setConsoleLogging(consoleLogging);
        restoreOuiLoc();
    }
    
    void setIsInView(boolean isInView) {
        ParamsManager.setFlag("-view", isInView);
        restoreOuiLoc();
    }
    
    /**
     * Clears the state of the parameters before populating the parameters.
     */
    public void clearState() {
        m_logger.log(Level.CONFIG, "clearState() invoked");
        ParamsManager.clearParams();
        restoreOuiLoc();
    }
    
    /**
     * Checks if Enterprise Manager  software is installed or not 
     * 
     * @return true if EM software is installed.
     */
    private static boolean isEMSoftwareInstalled() {
        // This reads the JVM system property ORACLE_HOME, not the ParamsManager parameter used by
        // most other methods.
        String oracleHome = System.getProperty("ORACLE_HOME");
        String emagentSDKJarLoc = oracleHome + File.separator + EMAGENTSDKJAR_PATH;
        String emConfigInstallerJarLoc = oracleHome + File.separator + EMCONFIGINSTALLERJAR_PATH;
        String ouiDirLoc = oracleHome + File.separator + "oui";
        File emagentSDKJar = new File(emagentSDKJarLoc);
        File emConfigInstallerJar = new File(emConfigInstallerJarLoc);
        File ouiDir = new File(ouiDirLoc);

        
        // Software counts as installed when either jar is present. Both must be missing for this
        // check to fail.
        if (!emagentSDKJar.exists() && !emConfigInstallerJar.exists()) {
            m_logger.log(Level.CONFIG, "Enterprise Manager software is not installed in " + oracleHome + 
	    				".So Dbcontrol will not be configured for " + oracleHome);
            restoreOuiLoc();
            return false;
        }
        
        // Even with the jars present, a home without an oui directory is treated as not installed.
        if (!ouiDir.exists()) {
            m_logger.log(Level.WARNING, "OUI is not installed in " + oracleHome + ". " + "No EM-specific actions can be performed. ");
            restoreOuiLoc();
            return false;
        }
        restoreOuiLoc();
        return true;
    }
    
    // *********** Query State Interface with MMO ************ // 
    /**
     * Checks if EM is configured for use with this particular database (by DB Unique Name) from
     * this oracle home, either through DB Control or through a Central Agent.
     * 
     * @param db database unique name or SID
     * 
     * @return true if EM is configured to manage this instance from this oracle home
     */
    public boolean isEMConfigured(String db) {
       
    	try
    	{
    		return isEMConfigured(ParamsManager.getParam("ORACLE_HOME"), db);
    	}
    	finally
    	{
    		restoreOuiLoc();
    	}
    }
    /**
     * Checks if EM is configured for use with this particular database (by DB Unique Name) from
     * this oracle home, either through DB Control or through a Central Agent.
     * 
     * @param oracleHome The oracle home in which agent regisrtation file may be located
     * @param db database unique name or SID
     * 
     * @return true if EM is configured to manage this instance from this oracle home
     */
    public boolean isEMConfigured(String oracleHome, String db) {
    	try
    	{
    		/**
    	     * if the EM software is not installed we can return false early.
    	     */
    	    if (!isEMSoftwareInstalled())
    	        return false;
    	    
    	    m_logger.log(Level.CONFIG, "isEMConfigured for DB: "+db);
    	    if (db == null || db.length() == 0)
    	    {
    	        return false;
    	    }
    	    // DB Control is checked first, and the central agent is checked only when DB Control
    	    // is not configured.
    	    return isDBConsoleConfigured(oracleHome, db) || isCentralAgentConfigured(oracleHome, db);
    	}
    	finally
    	{
    		restoreOuiLoc();
    	}
    }

    /**
     * Checks the type of EM configuration has been created for 
     * this database (by DB Unique Name).
     * 
     * @param db database unique name.  This argument must be present.
     * 
     * @return 0 if EM is not configured, 1 for DB Control, 2 for a central agent
     */
    public int getEMConfigurationType(String db) {
    	try
    	{
    	    if (!isEMSoftwareInstalled())
    	        return 0;
    	
    	    /**
    	     * In the cluster case the local instance SID is resolved from MODIFY_SID.
    	     */
    	    boolean clusterConfig = ParamsManager.getFlag("-cluster");
    	    m_logger.log(Level.CONFIG, "getEMConfigurationType for DB: "+db);
    	    if (db == null || db.length() == 0)
    	    {
    	        return 0;
    	    }
    	    // In cluster mode the name is stored as DB_UNIQUE_NAME and replaced by the local SID
    	    // resolved from MODIFY_SID. The checks below then receive that SID, not the unique
    	    // name.
    	    if (clusterConfig) {
    	    	ParamsManager.setParam("DB_UNIQUE_NAME",db);
    	        db = ParamsManager.getLocalSID(clusterConfig, ParamsManager.getParam("MODIFY_SID"));
    	        if (db == null || db.length() == 0) {
    	            return 0;
    	        }
    	    }
    	    // The order sets the result. When both DB Control and a central agent exist, 1 is
    	    // returned.
    	    if (isDBConsoleConfigured(db)) {
    	        return 1;
    	    }
    	    if (!isCentralAgentConfigured(db)) {
    	        return 0;
    	    }
    	    	return 2;
    	
    	}
    	finally
    	{
    		restoreOuiLoc();
    	}    
    }
    
    /**
     * Checks if dbconsole is configured on the local node for the database.
     * 
     * @param db name of database
     * @return true if there is a DB Control configured for this DB on this node
     * false if there is no such DB Control
     */
    public boolean isDBConsoleConfigured(String db) {
    	try
    	{
    		return isDBConsoleConfigured(ParamsManager.getParam("ORACLE_HOME"), db);
	    }
	    finally
	    {
	    	restoreOuiLoc();
	    }
    }
    
    /**
     * Checks if dbconsole is configured on the local node for the database.
     * 
     * @param db name of database
     * @return true if there is a DB Control configured for this DB on this node
     * false if there is no such DB Control
     */
    public boolean isDBConsoleConfigured(String oracleHome, String db) {
    	
    	try
    	{
    		if (!isEMSoftwareInstalled()) return false;
    		
    		boolean clusterConfig = false;
    		clusterConfig = ParamsManager.getFlag("-cluster");
    		boolean isPre112Home = PlatformInterface.isPre112Home(oracleHome);
    		// Stored before the null check, so a null or empty name is still written to
    		// DB_UNIQUE_NAME.
    		ParamsManager.setParam("DB_UNIQUE_NAME",db);
    		String[] sids = null;
    		String localHost = ParamsManager.getLocalHost();
    		String localNode = ClusterUtil.getLocalNode(ParamsManager.getFlag("-cluster"));
    		
    		//For pre-11.2 clustered DB, check each local SID.
    		if(clusterConfig && isPre112Home){
    			
    			if (db == null || db.length() == 0)
    			{
    				return false;
    			}
    			
    			sids =  ParamsManager.getLocalSids();
    		}
    		/**
    		 * Otherwise we pass just the database unique name.
    		 */
    		else{
    			sids = new String[] {db};
    		}
    		return DBControlUtil.isAnyDBConsoleConfigured(sids, localHost,localNode,oracleHome);
    	}
    	finally
    	{
    		restoreOuiLoc();
    	}
    }
    
    /**
     * Checks if there is a central agent configured for this particular database on this
     * local node.
     * 
     * @param db database SID to be checked for agent on this node
     * 
     * @return true if a central agent is configured for this database on this node
     */
    public boolean isCentralAgentConfigured(String db) {
    	try
    	{
    		return isCentralAgentConfigured(ParamsManager.getParam("ORACLE_HOME"), db);
    	}
    	finally
    	{
    		restoreOuiLoc();
    	}
    }
    
    /**
     * Checks if there is a central agent configured for this particular database on this
     * local node.
     * 
     * @param db database SID to be checked for agent on this node
     * 
     * @return true if a central agent is configured for this database on this node
     */
    public boolean isCentralAgentConfigured(String oracleHome, String db) {
    	
    	try
    	{
    		if (!isEMSoftwareInstalled()) return false;
    		
    		boolean clusterConfig = false;
    		clusterConfig = ParamsManager.getFlag("-cluster");
    		// This has the same order and rules as the DB Control check. The parameter is written
    		// before any validation.
    		ParamsManager.setParam("DB_UNIQUE_NAME",db);
    		boolean isPre112Home = PlatformInterface.isPre112Home(oracleHome);
    		String[] sids = null;
    		String localHost = ParamsManager.getLocalHost();
    		String localNode = ClusterUtil.getLocalNode(ParamsManager.getFlag("-cluster"));
    		
    		//For pre-11.2 clustered DB, check each local SID.
    		if(clusterConfig && isPre112Home){	
    			if (db == null || db.length() == 0)
    			{
    				return false;
    			}
    			sids =  ParamsManager.getLocalSids();    			
    		}
    		/**
    		 * Otherwise we pass just the database unique name.
    		 */
    		else{
    			sids = new String[] {db};
    		}
    		return CentralAgentUtil.isAnyCentralAgentConfigured(sids, localHost,localNode,oracleHome);
        }
    	finally
    	{
    		restoreOuiLoc();
    	}
    }

    /**
     * Unlike the two-argument form, every cluster configuration checks all local SIDs, whatever
     * the home version. The isPre112Home result is not used.
     */
    public boolean isCentralAgentConfigured(String oracleHome, String db, String agentHome) {
    	
    	try
    	{
    		if (!isEMSoftwareInstalled()) return false;
    		
    		boolean clusterConfig = false;
    		clusterConfig = ParamsManager.getFlag("-cluster");
    		
    		// The return value is discarded.
    		PlatformInterface.isPre112Home(oracleHome);
    		String[] sids = null;
    		String localHost = ParamsManager.getLocalHost();
    		String localNode = ClusterUtil.getLocalNode(ParamsManager.getFlag("-cluster"));
    		ParamsManager.setParam("DB_UNIQUE_NAME",db);
			//For clustered DB, check each local SID.
    		if(clusterConfig ){	
    			if (db == null || db.length() == 0)
    			{
    				return false;
    			}
    			
    			sids =  ParamsManager.getLocalSids();
    		}
			/**
			 * Otherwise we pass just the database unique name.
			 */
			else{
				sids = new String[] {db};
			}
    		return CentralAgentUtil.isAnyCentralAgentConfigured(sids, localHost,localNode,oracleHome, agentHome);
        }
    	finally
    	{
    		restoreOuiLoc();
    	}
    }
    
    
    /**
     * Retrieves the user-readable message to be displayed with URL for
     * the EM repository.
     * 
     * @return user-readable URL message
     */
    public String getRepositoryURLMessage() {
        try
    	{
        	if (!isEMSoftwareInstalled()) return null;
        	
	    return EMDBPostConfig.getRepositoryURLMessage();
       }
        finally  
        {
        	restoreOuiLoc();
        }
    	
    }
    
    /**
     * This is an internal method that emca commands use to get the 
     * message that should be displayed after the repository has been successfully configured
     * 
     * @return message that should be displayed after repository creation
     */
    public String getPostConfigMessage() {
    	
    	try
    	{
	        if (!isEMSoftwareInstalled()) return null;
       
        	return EMDBPostConfig.getPostConfigMessage();
    	}
    	finally
    	{
    		restoreOuiLoc();
    	}
    }
    
    /**
    * Retrieves all targets already configured in this environment.
    * 
    * @return String array of targets or null if there are none
    */
    public String [] getOracleDatabaseTargets() throws Exception {
    	try
    	{
    		if (!isEMSoftwareInstalled()) return null;
    		
	        String oracleHome = ParamsManager.getParam("EM_HOME");
	        TargetInstance[] targets = TargetManager.listTargets("oracle_database", false, oracleHome, oracleHome);
	        
	        // Returns null rather than an empty array when nothing is found. Callers must check
	        // for null.
	        if (targets == null || targets.length == 0) 
	        {
	            m_logger.log(Level.CONFIG, "No 'oracle_database' type targets found.  No other database instance is configured to be managed by EM");
	            return null;
	        }
	        
	        // Only target names are kept, in the order listTargets returned them.
	        String [] targetStrings = new String[targets.length];
	        
	        for (int i = 0; i < targets.length; i++) 
	        { 
	            targetStrings[i] = targets[i].getName();
	        }
	        
	        return targetStrings;
    	}
    	finally
    	{
    		restoreOuiLoc();
    	}
    }
    
    /**
     * Retrieves the agent home and agent URL of a Central Agent on 
     * this local node.
     * 
     * @return Properties object with home and URL; empty if EM software is not installed
     */
    public static Properties getCentralAgentHomeAndURL() {
    	try
    	{
    		// Returns an empty Properties rather than null when the software is absent, unlike the
    		// String getters.
    		if (!isEMSoftwareInstalled()) return new Properties();
    		
    		return CentralAgentUtil.getCentralAgentHomeAndURL();
    	}
    	finally
    	{
    		restoreOuiLoc();
    	}
    }
    
    /**
     * Retrieves the agent URL and agent home of a Central Agent 
     * on this local node.
     * 
     * @return Properties object with URL and home; empty if EM software is not installed
     */
    public static Properties getURLAndCentralAgentHome() {
    	try
    	{
        	if(!isEMSoftwareInstalled()) return new Properties();
        	
        	return CentralAgentUtil.getURLAndCentralAgentHome();
    	}
    	finally
    	{
    		restoreOuiLoc();
    	}
    }
    
    /** 
     * Registers the oracle home and the source oracle home with the cluster
     * utility's shared-home check for the current node list.
     */
    void addOracleHomeToCache() {
    	try
    	{
	        if (!ParamsManager.getFlag("-cluster") &&
	               !ParamsManager.getFlag("-addInst") &&
	               !ParamsManager.getFlag("-deleteInst"))
	            return;
	        String oh = ParamsManager.getParam("ORACLE_HOME");
	        String[] nodeList = ParamsManager.getNodeList();
	        
	        // nothing to do without a node list
	        if (nodeList == null || nodeList.length == 0)
	            return;
	        if (oh != null && oh.length() != 0)
	            ClusterUtil.isShared(oh, nodeList, true);
	
	        oh = ParamsManager.getParam("SRC_OH");
	        if (oh != null && oh.length() != 0)
	            ClusterUtil.isShared(oh, nodeList, true);
	    }
    	finally
    	{
    		restoreOuiLoc();
    	}
    }
     
    /**
     * The LOG_FILE parameter is registered first when it is set. The EMCA log directory is always
     * added afterwards.
     */
    void addLogFile() 
    {
    	try
    	{
	        String logFile = ParamsManager.getParam("LOG_FILE");
	        if (logFile != null && logFile.length() != 0)
	            oracle.sysman.emcp.util.EMCALogManager.addLogFile(logFile);
	        addEMCALogFile();
    	}
    	finally
    	{
    		restoreOuiLoc();
    	}
    }
    /**
     * Picks the directory under ORACLE_BASE where EMCA logs go. The path depends on the operation,
     * the database unique name, the SID and the node being added or deleted. Every branch that
     * cannot find a name falls back to a shorter path.
     */
    void addEMCALogFile() {
    	try
    	{
	        String dbUniqueName = null;
	        String oracleHome = ParamsManager.getParam("ORACLE_HOME");
	        String oracleBase = OsUtilsBase.getOsUtils().getOracleBase(oracleHome);
	        m_logger.log(Level.CONFIG, "ORACLE_BASE :"+oracleBase);
	        // For -restore the source home replaces ORACLE_HOME when querying the database.
	        // ORACLE_BASE has already been taken from ORACLE_HOME.
	        if (ParamsManager.getFlag("-restore")) {
	            String srcHome = ParamsManager.getParam("SRC_OH");
	            if (srcHome != null && srcHome.length() > 0) {
	                oracleHome = srcHome;
	            }
	            
	        }
	        if (ParamsManager.getFlag("-addInst") || ParamsManager.getFlag("-deleteInst"))  {
	            String dirName = ParamsManager.getParam("MODIFY_SID");
	            // MODIFY_NODE is used only when MODIFY_SID is null. An empty MODIFY_SID is kept as
	            // it is.
	            if (dirName == null)
	                dirName = ParamsManager.getParam("MODIFY_NODE");
	            if (ParamsManager.getFlag("db"))  {
	                // With the db flag the unique name comes from parameters, not from the
	                // database. The result is LOG_DIR/uniqueName, plus /dirName when dirName is
	                // set.
	                String logDir = oracleBase + File.separator + LOG_DIR + File.separator +ParamsManager.getParam("DB_UNIQUE_NAME");
	                if(dirName!=null)
	                	logDir = oracleBase + File.separator + LOG_DIR + File.separator +ParamsManager.getParam("DB_UNIQUE_NAME") + File.separator + dirName;
	                
	                oracle.sysman.emcp.util.EMCALogManager.addEMCALogFile(logDir);
	                return;
	            }
	            try {
	                String sid = ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"), ParamsManager.getParam("MODIFY_SID"));
	                DatabaseChecks dbc = new DatabaseChecks(oracleHome, sid, ParamsManager.getParam("ASM_USER_PWD"));   
	                dbUniqueName = dbc.getDbUniqueName();
	                if (dbUniqueName != null && dbUniqueName.length() > 0) {
	                    // dirName is appended without a null check here, so a null value becomes
	                    // the text "null" in the path.
	                    String logDir = oracleBase + File.separator + LOG_DIR + File.separator +  dbUniqueName  + File.separator + dirName;
	                    oracle.sysman.emcp.util.EMCALogManager.addEMCALogFile(logDir);
	                    return;
	                }else{
	                    String logDir = oracleBase + File.separator + LOG_DIR + File.separator  + dirName;
	                    oracle.sysman.emcp.util.EMCALogManager.addEMCALogFile(logDir);
	                    return;
	                }
	                
	            } catch (Exception ex) {
	                // A failed database lookup is only logged, and no log directory is added on
	                // this path.
	                m_logger.log(Level.CONFIG, ex.getLocalizedMessage(), ex);
	                return;
	            }
	        }
	        
	        //-config or -deconfig without the db flag (ASM)
	        else if ((ParamsManager.getFlag("-config") || ParamsManager.getFlag("-deconfig")) && !ParamsManager.getFlag("db"))
	        			{
	            try {
	                // This is the ASM case. The log directory is named after the unique name when
	                // available, or else after the SID. When both are empty, nothing is added.
	                String sid = ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster"));
	                DatabaseChecks dbc = new DatabaseChecks(oracleHome, sid, ParamsManager.getParam("ASM_USER_PWD"));   
	                dbUniqueName = dbc.getDbUniqueName();
	                if (dbUniqueName != null && dbUniqueName.length() > 0) {
	                    String logDir = oracleBase + File.separator + LOG_DIR + File.separator +  dbUniqueName;
	                    oracle.sysman.emcp.util.EMCALogManager.addEMCALogFile(logDir);
	                    return;
	                }else{
	                	if(sid!=null && sid.length()>0){
	                	String logDir = oracleBase + File.separator + LOG_DIR + File.separator  + sid;
	                    oracle.sysman.emcp.util.EMCALogManager.addEMCALogFile(logDir);
	                	}
	                    return;
	                }
	                
	            } catch (Exception ex) {
	                m_logger.log(Level.CONFIG, ex.getLocalizedMessage(), ex);
	                return;
	            }
	        }
	        //for repos and reconfig we always do for db.
	        else if (ParamsManager.getFlag("-repos") ||ParamsManager.getFlag("-reconfig")) {
	             // Forces the db flag. This changes the state that later steps of perform read,
	             // not just the log path.
	             ParamsManager.setFlag("db",true);
	        }
	        dbUniqueName = ParamsManager.getParam("DB_UNIQUE_NAME");
	        // The database is queried only when no DB_UNIQUE_NAME parameter is present. A failure
	        // just leaves the name empty.
	        if ((ParamsManager.getFlag("db") || ParamsManager.getFlag("asm"))&&
	        ((dbUniqueName  == null || dbUniqueName.length() == 0)))
	        {
	            try {
	                DatabaseChecks dbc = new DatabaseChecks(oracleHome, ParamsManager.getLocalSID(ParamsManager.getFlag("-cluster")),
	                        ParamsManager.getParam("SYS_PWD")); 
	                 dbUniqueName = dbc.getDbUniqueName();
	            } catch (Exception ex) {
	                m_logger.log(Level.CONFIG, ex.getLocalizedMessage(), ex);
	            }
	        }
	        if (dbUniqueName != null && dbUniqueName.length() != 0) {
	            String logDir = oracleBase + File.separator + LOG_DIR + File.separator + dbUniqueName;
	            oracle.sysman.emcp.util.EMCALogManager.addEMCALogFile(logDir);
	        } else {
	            String curLogDir = oracle.sysman.emcp.util.EMCALogManager.getLogDir();
	            // The bare LOG_DIR is used only when no valid log directory is already set.
	            if (curLogDir == null || curLogDir.length() == 0 || !new File(curLogDir).isDirectory()) {
	                String logDir = oracleBase + File.separator + LOG_DIR;
	                oracle.sysman.emcp.util.EMCALogManager.addEMCALogFile(logDir);
	            }
	        }
    	}
    	finally
    	{
    		restoreOuiLoc();
    	}
     
    }
    
    /**
     * With none of the listed operation flags set, the mode defaults to -config for a db. It also
     * sets dbcontrol unless central agent mode was requested. Setting any listed flag disables all
     * defaulting.
     */
    private void setDefaultMode() 
    {
    	try
    	{
	        if (!ParamsManager.getFlag("-config")
	                && !ParamsManager.getFlag("-deconfig")
	                && !ParamsManager.getFlag("-repos")
	                && !ParamsManager.getFlag("-addInst")
	                && !ParamsManager.getFlag("-deleteInst")
	                && !ParamsManager.getFlag("-addNode")
	                && !ParamsManager.getFlag("-deleteNode")
	                && !ParamsManager.getFlag("-reconfig")
	                && !ParamsManager.getFlag("-upgrade")
	                && !ParamsManager.getFlag("-restore")
	                && !ParamsManager.getFlag("-updateProps")
	                && !ParamsManager.getFlag("-updateTargets")
	                && !ParamsManager.getFlag("-startDBControl")
	                && !ParamsManager.getFlag("-stopDBControl")
	                && !ParamsManager.getFlag("-displayConfig")
	                && !ParamsManager.getFlag("-migrate"))
	        {
	            ParamsManager.setFlag("-config", true);
	            if (!ParamsManager.getFlag("centralAgent"))
	                ParamsManager.setFlag("dbcontrol", true);
	            ParamsManager.setFlag("db", true);
	        }
    	}
    	finally
    	{
    		restoreOuiLoc();
    	}
    }
    
    /**
     * Gets the EMCA script that can be used to repeat the operation represented
     * by this EMConfig instance, with passwords appended.
     * 
     * @return EMCA script that can be used to perform the EMConfig operation on the command line
     */
    public String getEMCAScript() {
        return getEMCAScript(true);
    }
    
    /**
     * Gets the EMCA script that can be used to repeat the operation represented
     * by this EMConfig instance.
     * 
     * @param appendPwd  boolean indicating whether passwords should be appended to the script
     * @return EMCA script that can be used to perform the EMConfig operation on the command line
     */
    public String getEMCAScript(boolean appendPwd) {
    	try
    	{
    		if (!isEMSoftwareInstalled()) return null;
    	
	        // Defaults are applied first so that the script reflects the mode perform would use.
	        // This changes ParamsManager state as a side effect.
	        setDefaultMode();
	        return ParamsManager.getEMCAScript(appendPwd);
    	}
    	finally
    	{
    		restoreOuiLoc();
    	}
    }
    
    /**
     * Updates the EM property with the values in the passed-in Properties object.
     * @param oracleHome
     * @param fileName name of the properties file to update
     * @param props Properties object with values to apply to database
     * @param isCluster boolean indicating whether the EMProperties in the cluster environment have to be updated
     * @throws EMConfigException
     */
    public void updateEMProps(String oracleHome, String fileName, Properties props, boolean isCluster) throws EMConfigException {
        if (!isEMSoftwareInstalled()) return;
        
        ParamsManager.setUpdatePropsMode(oracleHome, fileName, null, props, isCluster);
        // This reuses the shared ParamsManager state set just above. Any earlier flags not cleared
        // by clearState may still apply.
        this.perform();
    }
    
    /**
     * Updates the EM property in the state directory with the values in the passed-in Properties object.
     * @param oracleHome - oracle home to be used
     * @param fileName name of the properties file to update
     * @param sid name of database
     * @param props Properties object with values to apply to database
     * @throws EMConfigException
     */
    public void updateStateDirEMProps(String oracleHome, String fileName, String sid, Properties props) throws EMConfigException {
        if (!isEMSoftwareInstalled()) return;
        
        ParamsManager.setUpdatePropsMode(oracleHome, fileName, sid, props, false);
        this.perform();
    }
    
    /**
     * Updates the EM property in the cluster state directory with the values in the passed-in Properties object.
     * @param oracleHome - oracle home to be used
     * @param fileName name of the properties file to update
     * @param dbUniqueName database unique name
     * @param props Properties object with values to apply to database
     * @throws EMConfigException
     */
    public void updateStateDirEMPropsCluster(String oracleHome, String fileName, String dbUniqueName, Properties props) throws EMConfigException {
        if (!isEMSoftwareInstalled()) return;
        
        ParamsManager.setUpdatePropsMode(oracleHome, fileName, dbUniqueName, props, true);
        this.perform();
    }

    /**
     * This method migrates all of the EMTargets from a listener per the passed 
     * in list of arguments
     * 
     * @param lsnrNamePrefix listener name prefix
     * @param origHome the source ORACLE_HOME that the targets exists on
     * @param tnsHome the target ORACLE_HOME to which the targets will be migrated to
     * @param tnsAdmin the TNS_ADMIN directory
     * @param isCluster true if it's a cluster environment false otherwise 
     * @param nodeList the node list where the listeners are running
     * @throws EMConfigException
     */
    public static void migrateListener(String lsnrNamePrefix, String origHome, String tnsHome, String tnsAdmin, boolean isCluster, String[] nodeList) throws EMConfigException {
        
        if (!isEMSoftwareInstalled()) return;
        
        EMConfig config = new EMConfig();
        ParamsManager.setUpdateListenerTargetMode(lsnrNamePrefix, origHome, tnsHome, tnsAdmin, isCluster, nodeList);
        config.perform();
        
    }
    
    /**
     * This method will migrate the DBControl (dbconsole) infrastructure to a Central Agent.
     * 
     * @param oracleHome dbhome of the database
     * @param sid SID of the instance to be managed on this node
     * @param dropRepos true if repository should be dropped
     * @param agentHome the the Agent home in which to migrate the dbconsole infrastructure to
     * @throws EMConfigException
     */
    public void migrateDBControlToCentralAgent(String oracleHome, String sid, boolean dropRepos, String agentHome) throws EMConfigException {
        
        if (!isEMSoftwareInstalled()) return;
        
        ParamsManager.setMigrateModeDBCToCA(oracleHome, sid, null, agentHome, dropRepos, false);  
        this.perform();
    }
    
    /**
     * This method will migrate the DBControl (dbconsole) infrastructure of a cluster database to a Central Agent.
     * @param oracleHome dbhome of the database
     * @param dbUniqueName Database unique name of the instance(s) to be migrated
     * @param dropRepos true if repository should be dropped
     * @param agentHome the the Agent home in which to migrate the dbconsole infrastructure to
     * @throws EMConfigException
     */
    public void migrateDBControlToCentralAgentRAC(String oracleHome, String dbUniqueName, boolean dropRepos, String agentHome) throws EMConfigException {
        
        if (!isEMSoftwareInstalled()) return;
        
        ParamsManager.setMigrateModeDBCToCA(oracleHome, null, dbUniqueName, agentHome, dropRepos, true); //isCluster = true
        this.perform();
    }
    
    /**
     * This is an internal method that emca commands use to stop the default
     * dbconsole on this node.
     * @param oracleHome - oracle home of the database
     * @param sid - SID of the database
     * @throws EMConfigException
     */
    public static void stopDBControl(String oracleHome, String sid) throws EMConfigException {
        if (!isEMSoftwareInstalled()) return;
        ParamsManager.setStopDBControlMode(oracleHome, sid, null, false);
        EMConfig config = new EMConfig();
        config.perform();
    }
    
    /**
     * This is an internal method that emca commands use to stop the default
     * dbconsole on this node for a cluster database.
     * @param oracleHome - oracle home of the database
     * @param dbUniqueName name of the DB (DB Unique name) to stop dbconsole for
     * @throws EMConfigException
     */
    public static void stopRACDBControl(String oracleHome, String dbUniqueName) throws EMConfigException {
        if (!isEMSoftwareInstalled()) return;
        ParamsManager.setStopDBControlMode(oracleHome, null, dbUniqueName, true);
        EMConfig config = new EMConfig();
        config.perform();
    }

    /**
     * This is an internal method that emca commands use to start the default
     * dbconsole on this node.
     * @param oracleHome - oracle home of the database
     * @param sid - SID of the database
     * @throws EMConfigException
     */
    public static void startDBControl(String oracleHome, String sid) throws EMConfigException {
        if (!isEMSoftwareInstalled()) return;
        ParamsManager.setStartDBControlMode(oracleHome, sid, null, false);
        EMConfig config = new EMConfig();
        config.perform();
    }

    /**
     * This is an internal method that emca commands use to start the default
     * dbconsole on this node for a cluster database.
     * @param oracleHome - oracle home of the database
     * @param dbUniqueName name of the DB (DB Unique name) to start dbconsole for
     * @throws EMConfigException
     */
    public static void startRACDBControl(String oracleHome, String dbUniqueName) throws EMConfigException {
        if (!isEMSoftwareInstalled()) return;
        ParamsManager.setStartDBControlMode(oracleHome, null, dbUniqueName, true);
        EMConfig config = new EMConfig();
        config.perform();
    }
    
    /**
     * Repeats the cleanup from perform when no perform is running, and so it runs again after
     * perform has already done it.
     */
    @Override
    protected void finalize() throws Throwable 
    {
        m_logger.log(Level.CONFIG, "finalize() called for EMConfig");
        
        // Cleans up the memory used by query engine
        if (s_activePerforms.get() == 0) {
            GeneralUtil.endSQLEngine();
            EMCALogManager.removeLockFiles();
        }
        
    }
    
    /**
     * Skips all arguments except "-h". A trailing "-h" or an empty host prints the local host. A
     * given host prints the name ClusterUtil resolves for it.
     */
    public static void main(String[] args) {
    	// prints the host name resolved for "-h <host>", or the local host name
    	for (int i=0; i<args.length; i++) {
    		if ("-h".equals(args[i])) {
    			i++;
    			if (i>=args.length) 
    				System.out.println(ParamsManager.getLocalHost());
    			else {
    				String host = args[i];
    				if (host ==null || host.length()==0)
    					System.out.println(ParamsManager.getLocalHost());
    				else
    					System.out.println(ClusterUtil.getHostName(host));
    			}
    		}
    	}

    }
}
