/*
 * Builds a set of parameters in the shared static ParamsManager and then hands it to EMConfig,
 * which configures, upgrades, scripts or removes EM for a database or an ASM instance. run()
 * handles the main path. It clears the parameters, works out the listener name, listener home,
 * port and host, and then fills in parameters for adding or deleting an instance, upgrading, or a
 * new configuration. After that it either generates scripts (operation 3) or performs the work,
 * may remove DB Control, and stores a completion message. Failures inside run() are captured as
 * text in m_configError instead of being thrown, so callers call setCreateRepos before run() and
 * read the getters afterwards. The ASM helpers and migrateListener let EMConfigException reach
 * their callers.
 */
package oracle.sysman.assistants.util.em;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;

import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.asm.ASMInstance;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.hasi.HAListenerUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.emcp.EMConfig;
import oracle.sysman.emcp.ParamsManager;
import oracle.sysman.emcp.exception.EMConfigException;

/**
 * Implements Runnable so configuration can run on its own thread; since run() cannot throw checked
 * exceptions, its outcome is passed back only through the fields read by the getters.
 */
public class EMConfiguration implements Runnable
{
  // The Step Context
  private StepContext m_context = null;
  // Error message if EM configuration fails.
  private String      m_configError = null;

  // EM Configuration script
  private String      m_script = null;  
  // EM Configuration script, secure version
  private String      m_secureScript = null;

  /**
   * Passed as the "create" flag, but only in the new-configuration branch of run(); stays false
   * unless setCreateRepos is called first.
   */
  private boolean     m_bCreateRepos = false;
  /**
   * When true, the "drop" flag is added next to "create"; when false, no "drop" flag is set at
   * all.
   */
  private boolean     m_bRecreateRepos = false;

  // EMCA script name
  private static final String EMCA_SCRIPT = "emca";
  /**
   * Used both as the system property name and as the parameter key, so the property value is
   * forwarded under the same name.
   */
  public static final String PORTS_FILE = "PORTS_FILE";

  /**
   * Only stores the context; nothing is computed until run() or one of the ASM methods is called.
   */
  public EMConfiguration(StepContext context) 
  {
    m_configError = null;
    m_context = context;
  }

  /**
   * Any exception thrown in the try block ends configuration at that point; the message is stored
   * and run() returns normally.
   */
  public void run() 
  {
    // Create EM configuration object
    EMConfig emConfig = new EMConfig();
    // Fetched outside the try so both catch blocks can still store a completion message or use the
    // attributes.
    CommonAttributes comnAttr = m_context.getCommonAttributes();
    
    try
    {
      String   sid        = comnAttr.getSID();
      String   home       = comnAttr.getOracleHome();
      NetworkUtils netUtil = m_context.getNetworkUtil();
      // The array is read for its length below without a null check, so the context must supply at
      // least an empty array.
      String []listeners = m_context.getListenersToUpdate();
      // These defaults survive whenever no listener lookup overrides them; listener_home starts as
      // the database home.
      String listener     = "LISTENER";
      String port         = "1521";
      String hostName     = netUtil.getHostName();
      String listener_home = home;
      
      // Clear all the old values
      ParamsManager.clearParams();

      // Set right after clearing so the log file parameter is in place for every kind of run.
      ParamsManager.setParam("LOG_FILE", m_context.getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + "emConfig.log");
      
      // Operation 4 adds an instance, operation 5 deletes one
      if ((m_context.getContextOperation() != 4) && (m_context.getContextOperation() != 5))
      {
        
        // Single-instance path: a listener is found from the database home listeners or from the
        // GI home, falling back to defaults.
        if (!comnAttr.isOPS())
        {
          HAUtils haUtils = HAUtils.getInstance();
          
          // Get the first up listener
          listener = null;
         
          // Applies only when the database home has no listeners and HA registration is required.
          // GI listeners are tried in order, and the first with non-null properties supplies port,
          // name and home; if none does, listener stays null and the default below applies.
          if (listeners.length == 0 && m_context.isHARegistrationRequired())
          {
            Trace.out("No db Home Listener found, checking GI Home Listener");
            List<String> gilisteners = haUtils.getLsnrConfiguredInGIHome();
            for (String lsnr : gilisteners)
            {
              HashMap prop = haUtils.getListenerProperties(lsnr);
              if (prop != null)
              {
                port = (String) prop.get("PORT");
                listener = (String) prop.get("LISTENER");
                listener_home = (String) prop.get("LISTENER_HOME");
                Trace.out("using Listener "+listener);
                break;
              }
            }
          }
          else if (listeners.length > 0 )
          {
            
            // Returns the listener it finds running among those given, or null, in which case the
            // port and host lookups below are skipped.
            listener = netUtil.checkListenerStatus(listeners, null, m_context);
            if (listener != null)
            {
              // The HA registry is consulted for the listener home only on a cluster or when HAS
              // is both configured and running; otherwise the database home is kept.
              if(haUtils.isCluster() || (haUtils.isHASConfigured() && haUtils.isHASRunning()))
              {
                // A failed HA lookup is traced and ignored, so listener_home stays the database
                // home and configuration goes on.
                try
                {
                 Trace.out("get Listener from SIHA/crs home if present");
                 HAListenerUtils haLsnr = new HAListenerUtils(listener);
                 if (haLsnr.exists())
                 {
                   HashMap prop = haUtils.getListenerProperties(listener);
                   Trace.out("Listener Properties size : "+prop.size());
                   if (!prop.isEmpty())
                   {
                     listener_home = (String) prop.get("LISTENER_HOME");                     
                   }
                 }
                }catch(Exception e)
                {
                  Trace.out("cannot get listener home "+listener);
                  Trace.out(e.getMessage());
                  Trace.out(e);
                }
              }
              
              // Wrapping the chosen listener alone makes the port and host lookups refer to that
              // listener, not to every listener to update.
              String[] listenersToPass = {listener};
              port = netUtil.getPortNum(listenersToPass);
              if (port == null)
              {
                Trace.out("port is null, defaulting it to 1521");
                port = "1521";
              }
              hostName = netUtil.getHostName(listenersToPass);
              // A null or blank listener host falls back to this machine's host name.
              if (hostName == null || hostName.trim().length() == 0 )
              {
                hostName = netUtil.getHostName();
              }
            }
          }
          // Reached when neither lookup yielded a listener. For example, with no listeners and HA
          // registration not required, neither branch runs, so the name becomes "LISTENER", and
          // the home changes only if a default listener home is known.
          if (listener == null)
          {
            listener = "LISTENER";
            String lsnrHome = NetworkUtils.getDefaultListenerHome();
            Trace.out("lsnrHome : "+lsnrHome);
            if (lsnrHome != null)
              listener_home = lsnrHome;
          }
        }
        else
        {
          // Cluster path: on upgrade, the listeners are tried in order and the first with non-null
          // properties is used; otherwise, or if none matched, the default listener properties are
          // taken.
          HAUtils haUtils = HAUtils.getInstance();
          HashMap prop = null;
          if (m_context.isUpgrade())
          {
            Trace.out("set listener for rac em upgrade");
            for (int i = 0; i < listeners.length; i++)
            {
              prop = haUtils.getListenerProperties(listeners[i]);
              if (prop != null)
              {
                break;
              }
            }
            if (prop == null)
              prop = haUtils.getDefaultListenerProperties();
          }
          else
          {
            prop = haUtils.getDefaultListenerProperties();
          }
          if (prop != null)
            Trace.out("Listener Properties size : "+prop.size());
          
          // Null or empty properties leave the default name, port and database home in place.
          if (prop != null && !prop.isEmpty())
          {
              port = (String) prop.get("PORT");
              listener = (String) prop.get("LISTENER");                     
              listener_home = (String) prop.get("LISTENER_HOME");
          }
        }
        
        // On a cluster the host is always replaced by the local node's host name, whatever the
        // network utility returned.
        if (comnAttr.isOPS())
        {
          CommonOPSAttributes opsAttr = comnAttr.getOPSAttributes();
          hostName = m_context.getClusterUtils().getHostName(opsAttr.getClustdbUtils().getLocalNodeName());
          
        }
        
        Trace.out("Setting LISTENER_NAME="+listener+", "+
                  "LISTENER_HOME="+listener_home +", "+
                  "REP_DB_PORT="+port+", "+
                  "REP_DB_HOST="+hostName+", "+
                  "REP_DB_SID="+sid);
        // These connection parameters are set for both the upgrade and the new-configuration
        // branch.
        ParamsManager.setParam("HOST", hostName);
        ParamsManager.setParam("PORT", port);
        Trace.out("SID :"+sid);
        // With a null SID the parameter is left out here; the upgrade branch below sets it
        // regardless.
        if (sid != null)
          ParamsManager.setParam("SID", sid);
        ParamsManager.setParam("LISTENER"    , listener);
        ParamsManager.setParam("LISTENER_OH" , listener_home);
        
        // Upgrade only when an old EM configuration exists and the switch is off; enabling the
        // switch sends even an existing configuration down the new-configuration path.
        if (comnAttr.isOldEMConfigured() && !comnAttr.isEMSwitchEnabled())
        {
          //Upgrade section
          Trace.out("Upgrading existing EM configuration");

          // The SYSDBA password is set here without the non-blank check that the new-configuration
          // branch applies.
          ParamsManager.setParam("SYS_PWD", comnAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME));
          ParamsManager.setFlag("db", true);
          Trace.out("Setting DB_UNIQUE_NAME=" +comnAttr.getDBUniqueName());
          Trace.out("Setting REP_DB_SERVICE=" + comnAttr.getDBServiceName());
          ParamsManager.setParam("DB_UNIQUE_NAME", comnAttr.getDBUniqueName());
          ParamsManager.setParam("SERVICE_NAME", comnAttr.getDBServiceName());
          ParamsManager.setParam("SID", sid);
          ParamsManager.setFlag("-cluster", comnAttr.isOPS());
          
          // Storage type 1 is ASM
          if(m_context.getStorageType() == 1)
          {
            // ASM parameters are set only when both the ASM SID and home are known; if either is
            // null, no ASM_* parameter is set.
            ASMUtils asmInstance = ASMUtils.getASMUtils();
  
            Trace.out("Setting ASM_SID="+asmInstance.getSID());
            Trace.out("Setting ASM_OH="+asmInstance.getASMOracleHome());
            if (asmInstance.getSID() != null  && asmInstance.getASMOracleHome() != null)
            {
                   ParamsManager.setParam("ASM_USER_NAME", CommonAttributes.ASMSNMP_USER_NAME);
                   String asmPassword = m_context.getCommonAttributes().getASMSNMPPassword();
                   Trace.out("got asm password ");
                   if(asmPassword == null)
                     asmPassword = CommonAttributes.ASMSNMP_USER_NAME;
               
                   ParamsManager.setParam("ASM_USER_PWD", asmPassword);
                   ParamsManager.setParam("ASM_USER_ROLE", "SYSDBA"); 
                   ParamsManager.setParam("ASM_SID", asmInstance.getSID());
                   ParamsManager.setParam("ASM_OH",  asmInstance.getASMOracleHome());
                   // A port held in the common attributes takes precedence over the port reported
                   // by ASMUtils.
                   if (comnAttr.getASMPort() != null )
                   {
                	   Trace.out("Setting ASM_PORT="+comnAttr.getASMPort());
                      ParamsManager.setParam("ASM_PORT", comnAttr.getASMPort());
                   }
                   else
                   {
                	   Trace.out("Setting ASM_PORT="+asmInstance.getASMPort());
                      ParamsManager.setParam("ASM_PORT",asmInstance.getASMPort());
                   }
            }
          }
        } else {
          // New EM configuration!
          Trace.out("Setting up new EM configuration");
          
          // Marks a fresh database configuration, in contrast to the upgrade branch, which sets no
          // "-config" flag.
          ParamsManager.setFlag("-config", true);
          ParamsManager.setFlag("db", true);

          // The ports file is forwarded only when the system property is present.
          if (System.getProperty(PORTS_FILE) != null)
          {
            Trace.out("Setting " + PORTS_FILE + "=" + System.getProperty(PORTS_FILE));
            ParamsManager.setParam(PORTS_FILE, System.getProperty(PORTS_FILE));
          }

          Trace.out("Setting EM_HOME=" + home);
          Trace.out("Setting DB_UNIQUE_NAME=" +comnAttr.getDBUniqueName());
          Trace.out("Setting REP_DB_SERVICE=" + comnAttr.getDBServiceName());
          Trace.out("Setting REP_DB_OH=" + home);
          // Both the EM home and the Oracle home parameters take the database home.
          ParamsManager.setParam("EM_HOME", home);
          ParamsManager.setParam("DB_UNIQUE_NAME", comnAttr.getDBUniqueName());
          ParamsManager.setParam("SERVICE_NAME", comnAttr.getDBServiceName());
          ParamsManager.setParam("ORACLE_HOME", home);

          // SYS_PWD needs a non-blank password; SYSMAN and DBSNMP passwords below need only be
          // non-null, so an empty string is still passed on.
          if (comnAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME) != null && comnAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME).trim().length() != 0)
          {
            ParamsManager.setParam("SYS_PWD", comnAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME));
          }

          if (comnAttr.getPassword(CommonAttributes.SYSMAN_USER_NAME) != null)
          {
            ParamsManager.setParam("SYSMAN_PWD", comnAttr.getPassword(CommonAttributes.SYSMAN_USER_NAME));
          }

          if (comnAttr.getPassword(CommonAttributes.DBSNMP_USER_NAME) != null)
          {
            ParamsManager.setParam("DBSNMP_PWD", comnAttr.getPassword(CommonAttributes.DBSNMP_USER_NAME));
          }

          // Set up cluster options
          if (comnAttr.isOPS())
          {
            comnAttr.getOPSAttributes();
            // The cluster flag and cluster name go together so the configuration is built for the
            // whole cluster.
            ParamsManager.setFlag("-cluster", true);
            Trace.out("Setting REP_DB_CLUSTER=" +m_context.getClusterUtils().getClusterName());
            ParamsManager.setParam("CLUSTER_NAME", m_context.getClusterUtils().getClusterName());
          }

          // DB Control mode requires both central mode and the switch to be off; if either is on,
          // the central agent branch is taken instead.
          if (!comnAttr.isEMCentralMode() && !comnAttr.isEMSwitchEnabled())
          {
            //
            // DB Control Mode ONLY
            Trace.out("DB Control mode only");
            ParamsManager.setFlag("dbcontrol", true);

            Trace.out("Setting UPDATE_EMAIL="+comnAttr.isEmailNotificationSelected());
            Trace.out("Setting AUTOMATIC_BACKUP="+comnAttr.isAutomaticBackupSelected());

            //
            // Set up dbcontrol flags.
            ParamsManager.setFlag("UPDATE_EMAIL", comnAttr.isEmailNotificationSelected());
            // Both flags are always set, either true or false, so EMConfig sees an explicit
            // choice.
            ParamsManager.setFlag("-backup",  comnAttr.isAutomaticBackupSelected());

            //
            // Set up dbcontrol parameters
            if (comnAttr.isEmailNotificationSelected() && comnAttr.getEmailAddress()!=null && comnAttr.getSMTPServer()!=null)
            {
              Trace.out("Setting EMD_EMAIL="+comnAttr.getEmailAddress());
              Trace.out("Setting EMD_EMAIL_GATEWAY="+comnAttr.getSMTPServer());
              // Email parameters are set only when notification is selected and both address and
              // server are non-null; otherwise only the UPDATE_EMAIL flag is passed.
              ParamsManager.setParam("EMAIL_ADDRESS", comnAttr.getEmailAddress());
              ParamsManager.setParam("MAIL_SERVER_NAME",comnAttr.getSMTPServer());
            }

            if (comnAttr.isAutomaticBackupSelected())
            {
              Trace.out("Setting HOST_USER="+comnAttr.getBackupUserName());
              Trace.out("Setting BACKUP_HOUR="+comnAttr.getBackupHour());
              Trace.out("Setting BACKUP_MINUTE="+comnAttr.getBackupMinute());
              ParamsManager.setParam("HOST_USER",     comnAttr.getBackupUserName());
              ParamsManager.setParam("HOST_USER_PWD", comnAttr.getBackupPassword());
              // Hour and minute are converted without padding, so hour 2 and minute 5 become "2"
              // and "5".
              ParamsManager.setParam("BACKUP_HOUR",   String.valueOf(comnAttr.getBackupHour()));
              ParamsManager.setParam("BACKUP_MINUTE", String.valueOf(comnAttr.getBackupMinute()));
            }
          } else
          {
            //
            // Central Agent Mode
            Trace.out("Setting CENTRAL_AGT_HOME="+comnAttr.getEMAgentHome());
            // Central agent mode points EM at an existing agent home rather than setting up DB
            // Control.
            ParamsManager.setParam("CENTRAL_AGT_HOME", comnAttr.getEMAgentHome());
            ParamsManager.setFlag("centralAgent", true);
          }

          // "create" is always set explicitly from m_bCreateRepos, while "drop" is added only when
          // recreation was asked for.
          ParamsManager.setFlag("create", m_bCreateRepos);
          if (m_bRecreateRepos)
            ParamsManager.setFlag("drop", true);
          
          Trace.out("*** StorageType: " + m_context.getStorageType());          
          // Storage type 1 is ASM
          if (m_context.getStorageType() == 1)
          {
            Trace.out("*****Setting up ASM for EMCP*******");
            // Same ASM parameter block as the upgrade branch: it needs both SID and home, and the
            // port from the common attributes wins.
            ASMUtils asmInstance = ASMUtils.getASMUtils();
  
            Trace.out("Setting ASM_SID="+asmInstance.getSID());
            Trace.out("Setting ASM_OH="+asmInstance.getASMOracleHome());
  
            if (asmInstance.getSID() != null  && asmInstance.getASMOracleHome() != null)
            {
                   ParamsManager.setParam("ASM_USER_NAME", CommonAttributes.ASMSNMP_USER_NAME);
                   String asmPassword = comnAttr.getASMSNMPPassword();
                   Trace.out("got asm password");
                   if(asmPassword == null)
                     asmPassword = CommonAttributes.ASMSNMP_USER_NAME;
               
                   ParamsManager.setParam("ASM_USER_PWD", asmPassword);
                   ParamsManager.setParam("ASM_USER_ROLE", "SYSDBA"); 
                   ParamsManager.setParam("ASM_SID", asmInstance.getSID());
                   ParamsManager.setParam("ASM_OH",  asmInstance.getASMOracleHome());
                   if (comnAttr.getASMPort() != null )
                   {
                	   Trace.out("Setting ASM_PORT="+comnAttr.getASMPort());
                      ParamsManager.setParam("ASM_PORT", comnAttr.getASMPort());
                   }
                   else
                   {
                	   Trace.out("Setting ASM_PORT="+asmInstance.getASMPort());
                      ParamsManager.setParam("ASM_PORT",asmInstance.getASMPort());
                   }
            }
          }
        }
        // Called after all parameters above, so the context's additions join the same
        // ParamsManager set before scripts are generated or configuration is performed.
        m_context.setAdditionaEMParameters();
      } else
      {
        // Operations 4 and 5 act on one cluster instance, so this path uses the cluster attributes
        // without any listener lookup.
        CommonOPSAttributes opsAttr = comnAttr.getOPSAttributes();
        ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
        // If the cluster home lookup fails, the exception is swallowed and home keeps the value
        // from the common attributes.
        try
        {
          home = cdbUtils.getOracleHome();
        }
        catch(ConfigurationException cexp)
        {
        	//just ignore the exception and proceed ahead with comnAttr.getOracleHome()
        }
    	  String serviceName = comnAttr.getDBServiceName();
        Trace.out("Setting EM_HOME="+home);
        ParamsManager.setParam("EM_HOME", home);
        // Set without a null or blank check, unlike the new-configuration branch.
        ParamsManager.setParam("SYS_PWD", comnAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME));
        Trace.out("Setting REP_DB_SERVICE : " +serviceName);
        ParamsManager.setParam("SERVICE_NAME", serviceName);

        String dbUniqueName = comnAttr.getDBUniqueName();
        String instanceName = opsAttr.getModifiedInstanceName();
        String nodeName     = opsAttr.getModifiedNodeName();
        
        Trace.out("DBUniqueName "+dbUniqueName);
        Trace.out("InstanceName "+instanceName);
        Trace.out("NodeName "+nodeName);

        // Operation 4 adds an instance; the only other code reaching here is 5, which deletes one.
        if(m_context.getContextOperation() == 4)
        {
          Trace.out("Calling EMCP add instance for instance="+instanceName+", node="+nodeName);
          ParamsManager.setAddDBInst(dbUniqueName, instanceName, nodeName);
        }
        else
        {
          Trace.out("Calling EMCP delete instance for instance="+instanceName+", node="+nodeName);
          ParamsManager.setDeleteDBInst(dbUniqueName, instanceName, nodeName);
        }
      }
      
      // Operation 3 only generates the EMCA scripts instead of configuring
      if (m_context.getContextOperation() == 3)
      {
        // Nothing is configured for operation 3. The no-argument script goes to m_script and the
        // false variant to m_secureScript, and getEMConfigScript(boolean) returns whichever is
        // asked for.
        m_script = emConfig.getEMCAScript();
        Trace.out("EMCA script = " + m_script);
        m_secureScript = emConfig.getEMCAScript(false);
        Trace.out("EMCA secure script = " + m_secureScript);
      }
      else
      {
        // Perform EM Configuration
        emConfig.perform();
      }
      
      // Runs after the main step, even after script generation. Clearing first gives the separate
      // EMConfig a fresh parameter set containing only the deconfigure request and mode flags.
      if(comnAttr.isRemoveDBControl())
      {
        Trace.out("remove DB Control");
        ParamsManager.clearParams();
        EMConfig config = new EMConfig();
        ParamsManager.setDeconfigureDB(comnAttr.getDBUniqueName(), sid);
        ParamsManager.setFlag("dbcontrol", true);
        ParamsManager.setFlag("centralAgent", false);
        
        config.perform();
      }
      
      // No completion message is stored in central mode, so any earlier message is left as it was.
      if (!comnAttr.isEMCentralMode())
      {
        // Store the completion message
        String completionMessgage = emConfig.getRepositoryURLMessage();
        String postConfigMessage  = emConfig.getPostConfigMessage();
        Trace.out("postConfigMessage: "+postConfigMessage);
        // An empty string stands in for a missing post-configuration message, so the literal
        // "null" never reaches the stored text.
        if (postConfigMessage == null)
          postConfigMessage = "";
        // Angle brackets become spaces and the ends are trimmed; for example, "<URL>" becomes
        // "URL", followed by a blank line and the post-configuration message.
        comnAttr.setEMCompletionMessage(completionMessgage.replace('<',' ').replace('>',' ').trim() + "\n\n" +postConfigMessage);
      }
    }
    catch(EMConfigException emce)
    {
      // A warning keeps the completion message when EMConfig produced one; any other
      // EMConfigException is recorded as a failure with a suggestion to run the script by hand.
      Trace.stackTrace(emce);
      Trace.out(emce);
      ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
      if (emce.isWarning())
      {
        m_configError = rbundle.getString("EM_CONFIG_WARNING") + "\n" + emce.getWarningMessage();
        if (emConfig != null)
        {
          String completionMessgage = emConfig.getRepositoryURLMessage();
          // Only when a repository URL message exists is the completion message stored, so a
          // warning raised early leaves it unset.
          if (completionMessgage != null)
          {
            String postConfigMessage  = emConfig.getPostConfigMessage();
            Trace.out("postConfigMessage: "+postConfigMessage);
            if (postConfigMessage == null)
              postConfigMessage = "";
            comnAttr.setEMCompletionMessage(completionMessgage.replace('<',' ').replace('>',' ').trim() + "\n\n" + postConfigMessage);
          }
        }
      }
      else
      {
        // The suggestion's argument is the home, then "bin", then the script name; with home
        // "/u01/db" and separator "/", it is "/u01/db/bin/emca".
        Object [] values = {m_context.getOracleHome() + CommonAttributes.FILE_SEPARATOR + "bin" + CommonAttributes.FILE_SEPARATOR + EMCA_SCRIPT};
        m_configError = rbundle.getString("EM_CONFIG_FAILURE") + "\n" + emce.getMessage() + "\n" + MessageFormat.format(rbundle.getString("EMCA_SCRIPT_SUGGESTION"), values);
      }
    }
    catch(Exception e)
    {
      // Any other exception is reported in the same failure format as a non-warning
      // EMConfigException and is not rethrown.
      Trace.stackTrace(e);
      Trace.out(e);
      ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
      Object [] values = {m_context.getOracleHome() + CommonAttributes.FILE_SEPARATOR + "bin" + CommonAttributes.FILE_SEPARATOR + EMCA_SCRIPT};
      m_configError = rbundle.getString("EM_CONFIG_FAILURE") + "\n" + e.getMessage() + "\n" + MessageFormat.format(rbundle.getString("EMCA_SCRIPT_SUGGESTION"), values);
    }
  }
  
  
  /**
   * Sets up a central agent to monitor ASM. The port comes from the listeners or the cluster
   * listener properties, any lookup failure is only traced, and EMConfigException from perform()
   * reaches the caller.
   */
  public void doASMCentralOnly(String centralHome) throws EMConfigException
  {
    String port = "1521";
    CommonAttributes comnAttr = m_context.getCommonAttributes();
    CommonOPSAttributes opsAttr = comnAttr.getOPSAttributes();
    Trace.out("ASM central only EM config...");
  
    try
    {
      if (!m_context.getCommonAttributes().isOPS())
      {
        // Without listeners to update, the default port is kept; a null result from the lookup
        // also falls back to it.
        if (m_context.getListenersToUpdate().length > 0)
        {
          port = m_context.getNetworkUtil().getPortNum(m_context.getListenersToUpdate());
          if (port == null)
          {
            Trace.out("port is null, defaulting it to 1521");
            port = "1521";
          }
        }
      } else
      {
        // On a cluster the first element of the listener properties is the port; this path uses
        // the common attributes' home directly.
        String listenerProps[] = CommonUtils.getListenerProperties(comnAttr.getOracleHome(), opsAttr.getNodeNames(),
                                                                   opsAttr.getClustdbUtils());
        port=listenerProps[0];
      }
    }
    catch(Exception e)
    {
      Trace.out(e);
    }
    
    // Clear all the old values
    ParamsManager.clearParams();
    // Log file name differs from the one run() uses, so the two logs stay apart.
    ParamsManager.setParam("LOG_FILE", m_context.getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + "asmEmConfig.log");
      
    ParamsManager.setFlag("-config", true);
    ParamsManager.setFlag("asm", true);
    ParamsManager.setFlag("centralAgent", true);
    
    Trace.out("Setting CENTRAL_AGENT_HOME="+centralHome);
    ParamsManager.setParam("CENTRAL_AGT_HOME", centralHome);
    ParamsManager.setFlag("-cluster", m_context.getCommonAttributes().isOPS());
    
    ASMInstance asmInstance = ASMInstance.getInstance(m_context);

    Trace.out("Setting ASM_SID="+asmInstance.getSID());
    Trace.out("Setting ASM_OH="+asmInstance.getASMOracleHome());
    Trace.out("Setting ASM_PORT="+port);
    // Connects as SYS with the ASM instance's password, unlike run(), which uses the ASMSNMP user.
    ParamsManager.setParam("ASM_USER_NAME", "SYS");

    ParamsManager.setParam("ASM_USER_PWD", asmInstance.getPassword());
    ParamsManager.setParam("ASM_USER_ROLE", "SYSDBA"); 
    ParamsManager.setParam("ASM_SID", asmInstance.getSID());
    ParamsManager.setParam("ASM_OH",  asmInstance.getASMOracleHome());
    // ASM is registered under the fixed unique name "+ASM" rather than a database name.
    ParamsManager.setParam("DB_UNIQUE_NAME" , "+ASM");
    ParamsManager.setParam("ASM_PORT",port);
    // A new EMConfig is created only after every parameter is set, so perform() acts on this
    // ASM-only set.
    EMConfig emConfig = new EMConfig();
 
    // Perform EM Configuration
    emConfig.perform();
  }
  
  /**
   * Upgrades the EM configuration of ASM from the source home. The port is resolved as in
   * doASMCentralOnly, and EMConfigException from perform() reaches the caller.
   */
  public void doASMOnlyUpgrade() throws EMConfigException
  {
    ParamsManager.setParam("LOG_FILE", m_context.getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + "asmEmConfig.log");

    // Clear all the old values
    ParamsManager.clearParams();
    String port = "1521";
    CommonAttributes comnAttr = m_context.getCommonAttributes();
    String   home       = comnAttr.getOracleHome();
    String []listeners = m_context.getListenersToUpdate();
    NetworkUtils netUtil = m_context.getNetworkUtil();
    Trace.out("ASM only upgrade...");
  
    try
    {
      // Same port rules as the central ASM path, except that on a cluster the cluster database
      // home is preferred when it can be read.
      if (!m_context.getCommonAttributes().isOPS())
      {
        if (listeners.length > 0)
        {
          port = netUtil.getPortNum(listeners);
          if (port == null)
          {
            Trace.out("port is null, defaulting it to 1521");
            port = "1521";
          }
        }
      } else
      {
        CommonOPSAttributes opsAttr = comnAttr.getOPSAttributes();
        ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
		    try
		    {
		      home = cdbUtils.getOracleHome();
		    }
		    catch(ConfigurationException cexp)
		    {
		    	//just ignore the exception and proceed ahead with comnAttr.getOracleHome()
		    }
        Trace.out("home=" + home);
          
        String listenerProps[] = CommonUtils.getListenerProperties(home, opsAttr.getNodeNames(),
                                                                   opsAttr.getClustdbUtils());
        // Element 0 of the listener properties is taken as the port.
        port=listenerProps[0];
      }
      Trace.out("port=" + port);
    }
    catch(Exception e)
    {
      Trace.out("Failed in getting the ASM port");
      Trace.out(e);
    }
    // The source home tells the upgrade where the existing configuration lives.
    Trace.out("Setting SRC_OH=" + m_context.getCommonAttributes().getSourceOracleHome());
    ParamsManager.setFlag("-cluster", m_context.getCommonAttributes().isOPS());
    ParamsManager.setFlag("-upgrade", true);
    ParamsManager.setParam("SRC_OH", m_context.getCommonAttributes().getSourceOracleHome());

    ASMInstance asmInstance = ASMInstance.getInstance(m_context);

    Trace.out("Setting ASM_SID="+asmInstance.getSID());
    Trace.out("Setting ASM_OH="+asmInstance.getASMOracleHome());
    Trace.out("Setting ASM_PORT="+port);

    // Only SID, home and port are passed for ASM here, with no user name, password or role.
    ParamsManager.setFlag("asm", true);
    ParamsManager.setParam("ASM_SID", asmInstance.getSID());
    ParamsManager.setParam("ASM_OH",  asmInstance.getASMOracleHome());
    ParamsManager.setParam("ASM_PORT",port);
    EMConfig emConfig = new EMConfig();
 
    // Perform EM Configuration
    emConfig.perform();
  }
  
  /**
   * Static, so it needs no context; it forwards to EMConfig.migrateListener with null as the
   * fourth argument and lets EMConfigException propagate.
   */
  public static void migrateListener(String lsnrPrefix, String origHome, String destHome, boolean isCluster, String [] nodeList) throws EMConfigException
  {
    new EMConfig();
    Trace.out("migrating listener EM config: lsnrPrefix="+lsnrPrefix+ ", origHome="+ origHome+ ", destHome="+destHome+ ", isCluster="+isCluster);
    EMConfig.migrateListener(lsnrPrefix, origHome, destHome, null, isCluster, nodeList);
    Trace.out("Done: em listener migration.");
  }
  
  /**
   * Null means either run() has not run or it finished without an exception.
   */
  public String getEMConfigError()
  {
    return m_configError;
  }

  /**
   * Non-null only after run() with operation 3.
   */
  public String getEMConfigScript()
  {
    return m_script;
  }
  
  /**
   * true returns the variant built with getEMCAScript(false), and false returns the same value as
   * getEMConfigScript().
   */
  public String getEMConfigScript(boolean secure)
  {
    if (secure)
      return m_secureScript;
    else
      return m_script;
  }

  /**
   * Must be called before run() to take effect; the values are read only in the new-configuration
   * branch.
   */
  public void setCreateRepos(boolean create, boolean recreate)
  {
    m_bCreateRepos = create;
    m_bRecreateRepos = recreate;
  }

}
