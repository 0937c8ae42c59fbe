/*
 * Works out which Enterprise Manager configurations in an Oracle home need updating, and then
 * applies those updates, in two phases that share one Properties object. checkConfig looks at
 * every database in DB_UNIQUE_NAME_LIST, the ASM instance and each migrated listener. For each one
 * it needs to act on, it writes EMCP.* keys (config mode, checkpoints, old ports, agent home) back
 * into the caller's Properties. cleanConfig reads those keys and passes each target to
 * DBControlDeconfig, CentralAgentDeconfig or UpdateTarget. The phases also share static state:
 * m_isSIDB is set only while checking databases, so cleanConfig depends on checkConfig having run
 * earlier in the same JVM. Each phase backs up inventory files beforehand and restores them and
 * the oracle.installer.oui_loc system property in a finally block.
 */
package oracle.sysman.emcp.deconfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.FatalException;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.emSDK.util.jdk.Platform;
import oracle.sysman.emcp.ParamsManager;
import oracle.sysman.emcp.deconfig.rsc.EMCPDeconfigResourceBundleManager;
import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.FileUtil;
import oracle.sysman.emcp.util.GeneralUtil;

/**
 * Every field and method is static, so all calls in one JVM share the host, home, mode and summary
 * state below.
 */
public class EMCPDeconfig implements EMCPDeconfigConstants
{
  /**
   * Overwritten by each check and clean routine; for single-instance homes it is replaced with the
   * host name, so it does not always hold a cluster node name.
   */
  static String                          m_localNode;
  static String                          m_localHost;
  static String                          m_oraHome;
  /**
   * Set from LOGDIR before the log path is built; both log file names start with this directory.
   */
  static String                          m_logDir;
  /**
   * When true, a missing old listener port is not prompted for; a message naming the property to
   * supply is logged instead.
   */
  static boolean                         m_isSilent;
  /**
   * True when HOME_TYPE is SIDB or SIHA. It is assigned only in checkConfigForDB, and the ASM and
   * clean routines read it afterwards.
   */
  static boolean                         m_isSIDB;
  static boolean                         m_isWin;
  /**
   * These lists are never cleared, so calling either phase twice in one JVM appends to the earlier
   * messages; the public methods return the lists themselves.
   */
  static List                            cleanSummary;
  static List                            checkSummary;

  static
  {
    // The platform check is done once, when the class loads.
    m_isWin = Platform.getCurPlatform() == 912;
    cleanSummary   = new ArrayList();
    checkSummary = new ArrayList();
    // Console logging is switched off before any public method can run.
    ParamsManager.setConsoleLogging(false);
  }
  
  /**
   * This instant is captured once, at class load, so every log path built from it is the same for
   * the life of the JVM. The enable and disable helpers therefore compute identical file names,
   * and a check and a clean run share one timestamp.
   */
  static Date date = new Date();
  /**
   * Uses 12-hour hours plus an AM/PM marker with an English locale, so file names do not change
   * with the default locale.
   */
  static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ss-a", Locale.ENGLISH);
  

  /**
   * Package-private and empty; all work goes through the static methods.
   */
  EMCPDeconfig()
  {
  }

  public static List checkConfig(Properties oraProps) throws FatalException
  {
    EMCPDeconfigUtil.log(Level.INFO,
                         EMCPDeconfigResourceBundleManager.getString("EMCA_DECONFIG_START"));
    // This must be read before logging is enabled, because the log path is built from m_logDir. If
    // LOGDIR is missing, string concatenation makes the path start with "null".
    m_logDir = oraProps.getProperty("LOGDIR");
    enableCheckConfigLogging();
    EMCPDeconfigUtil.logErr(Level.CONFIG, "Dump oraProps: " + oraProps);
    EMCPDeconfigUtil.logErr(Level.CONFIG,
                            "Property value oracle.installer.oui_loc " +
                            System.getProperty("oracle.installer.oui_loc"));
    // Boolean.valueOf returns true only for "true" in any letter case; a missing or other value
    // means interactive mode.
    m_isSilent = Boolean.valueOf(oraProps.getProperty("silent")).
      booleanValue();
    String origTempDir = System.getProperty("java.io.tmpdir");
    // This timestamp uses 24-hour hours and names a sub-directory of java.io.tmpdir that holds the
    // inventory backup for this run.
    String timeStamp=new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
    String newTempDir = origTempDir + File.separator + timeStamp;
    // The value seen on entry is kept so the finally block can restore it exactly, removing the
    // property if it was unset on entry.
    String curOuiLoc = System.getProperty("oracle.installer.oui_loc");
    try   
    {
      // The restore sits in finally, so the inventory files are put back even when a check throws
      // FatalException.
      EMCPDeconfigUtil.backupInventoryFiles(origTempDir,
                                            newTempDir);
      // The database check must come first: it sets m_isSIDB, which checkConfigForASM reads to
      // choose the ASM SID.
      checkConfigForDB(oraProps);
      checkConfigForASM(oraProps);
      checkConfigForLsnr(oraProps);
    }   
    finally
    {
      EMCPDeconfigUtil.restoreInventoryFiles(newTempDir,
                                             origTempDir);
      if (curOuiLoc == null)
        System.getProperties().remove("oracle.installer.oui_loc");
      else
        System.setProperty("oracle.installer.oui_loc",
                           curOuiLoc);
    }   

    // The second dump shows the EMCP.* keys that the checks have added.
    EMCPDeconfigUtil.logErr(Level.CONFIG, "Dump oraProps: " + oraProps);
    EMCPDeconfigUtil.logErr(Level.CONFIG,
                            "Property value oracle.installer.oui_loc " +
                            System.getProperty("oracle.installer.oui_loc"));
    disableCheckConfigLogging();
    EMCPDeconfigUtil.log(Level.INFO,
                         EMCPDeconfigResourceBundleManager.getString("EMCA_DECONFIG_FINISH"));
    return checkSummary;
  }

  /**
   * Check the database configuration. If there is any download DB control config,
   * construct associated properties in oraProps.
   * @param oraProps
   * @throws FatalException
   */
  static void checkConfigForDB(Properties oraProps) throws FatalException
  {
    EMCPDeconfigUtil.logErr(Level.INFO, "Checking database configuration");
    // Each name is handled independently. A database joins the update list only if DB Control or a
    // central agent is found for it.
    String[] dbNames = EMCPDeconfigUtil.convertStringToArray(oraProps.
      getProperty("DB_UNIQUE_NAME_LIST"));
    m_localNode = ClusterUtil.getLocalNode();
    m_oraHome = oraProps.getProperty("ORACLE_HOME");
    // HOME_TYPE must be present, or the equals call fails on null. SIDB and SIHA are both handled
    // as single-instance.
    m_isSIDB = ((oraProps.getProperty("HOME_TYPE")).equals("SIDB")) ||
      ((oraProps.getProperty("HOME_TYPE")).equals("SIHA"));
    // The home and the single-instance flag are published to ParamsManager before the node and SID
    // lookups below.
    ParamsManager.setParam("ORACLE_HOME", m_oraHome);
    ParamsManager.setFlag("SIDB", m_isSIDB);
    // Read once before the loop, so a switch to "localhost" for one database carries over to the
    // later databases in this loop.
    m_localHost = ParamsManager.getLocalHost();
    String[] nodeList = null;
    String[] sidList = null;
    String[] localSids = null;
    List emcpDbNames = new ArrayList();
    Properties emcpProps = new Properties();
    for (int dbCntr = 0; dbCntr < dbNames.length; dbCntr++)
    {
      String dbName = dbNames[dbCntr];
      EMCPDeconfigUtil.log(Level.INFO,
                           EMCPDeconfigResourceBundleManager.getString("EMCA_CHECK_DB",
        new String[] { dbName }));
      // For single-instance, the node and SID lists collapse to one entry each. For example,
      // database db1 on host h gives nodeList {h}, sidList {db1} and localSids {db1}.
      if (m_isSIDB)
      {
        m_localNode = m_localHost;
        nodeList = new String[] { m_localHost };
        sidList = new String[] { dbName };
        localSids = new String[] { dbName };
      }
      else
      {
        // DB_UNIQUE_NAME is set before the node and SID lookups for this database.
        ParamsManager.setParam("DB_UNIQUE_NAME", dbName);
        nodeList = ParamsManager.getDBNodeList();
        sidList = ParamsManager.getDBSIDList();
        // Only the SIDs tied to the local node go to the detection calls; the full lists are only
        // logged here.
        localSids = EMCPDeconfigUtil.getSids(m_localNode, nodeList,
                                             sidList);
      }
      // Both kinds of configuration are probed. The branches below test DB Control first, so if
      // both are found the database is handled as DB Control.
      boolean isDBC = DBControlDeconfig.isDBControlConfigured(dbName, m_oraHome,
                                                              m_localNode,
                                                              m_localHost,
                                                              localSids);
      boolean isGC = CentralAgentDeconfig.isCentralAgentConfigured(dbName,
        m_oraHome, m_localNode, m_localHost, localSids);

      if (m_isSIDB && !isDBC && !isGC)
      {
        /* adding this fallback scenario because, sometimes the ORACLE_HOSTNAME
           is not set correctly*/
        EMCPDeconfigUtil.logErr(Level.CONFIG,
                                "Trying with local host");
        isDBC = DBControlDeconfig.isDBControlConfigured(dbName, m_oraHome,
                                                        "localhost",
                                                        "localhost",
                                                        localSids);
        isGC = CentralAgentDeconfig.isCentralAgentConfigured(dbName,
          m_oraHome, "localhost", "localhost", localSids);
        if (isDBC || isGC)
        {
          m_localHost = "localhost";
          System.setProperty("ORACLE_HOSTNAME","localhost");
        }
      }  
      boolean isOldDBC = false;
      boolean isOldGC = false;
      // A non-empty DBUA.OLD_OH.<db> value marks the database as upgraded from that home. That
      // switches the mode below from a fresh configuration to an upgrade.
      String oldOraHome = oraProps.getProperty("DBUA.OLD_OH." +
                                               dbName);
      if ((oldOraHome != null) && (oldOraHome.length() > 0))
      {
        isOldDBC = DBControlDeconfig.isDBControlConfigured(dbName, oldOraHome,
          m_localNode, m_localHost, localSids);
        // The extra true argument is passed only when probing the old home, not the current one.
        isOldGC = CentralAgentDeconfig.isCentralAgentConfigured(dbName,
          oldOraHome, m_localNode, m_localHost, localSids,
          true);
        if (m_isSIDB && !isOldDBC && !isOldGC)
        // adding this fallback scenario because, sometimes the ORACLE_HOSTNAME
        // is not set correctly
        {
          EMCPDeconfigUtil.logErr(Level.CONFIG,
                                  "Trying with local host");
          isOldDBC = DBControlDeconfig.isDBControlConfigured(dbName, oldOraHome,
            "localhost", "localhost", localSids);
          isOldGC = CentralAgentDeconfig.isCentralAgentConfigured(dbName,
            oldOraHome, "localhost", "localhost", localSids,
            true);
          if (isOldDBC || isOldGC)
          {
            m_localHost = "localhost";
            System.setProperty("ORACLE_HOSTNAME","localhost");
          }
        }  
      }
      EMCPDeconfigUtil.logErr(Level.CONFIG,
                              "EMCP database: " + dbName + " oraHome: " +
                              m_oraHome + " oldHome: " + oldOraHome +
                              " is db control: " + isDBC + " isGC:" + isGC +
                              " isOldDBC: " + isOldDBC + " isOldGC: " +
                              isOldGC);
      EMCPDeconfigUtil.logErr(Level.CONFIG,
                              "EMCP database: " + dbName + " m_localNode: " +
                              m_localNode + " m_localHost: " + m_localHost+ "m_isSIDB: "+m_isSIDB);
      EMCPDeconfigUtil.logErr(Level.CONFIG,
                              " nodes: " +
                              GeneralUtil.convertArrayToString(nodeList) +
                              " sids: " +
                              GeneralUtil.convertArrayToString(sidList));
      String cfgMode = null;
      String chkPts = null;
      // Mode selection for DB Control: with no old home the mode is CONFIG_DBCONTROL; with an old
      // home that also had DB Control it is UPGRADE_DBCONTROL; otherwise it is
      // UPGRADE_DBCONTROL_NEW. When neither probe finds anything, both values stay null.
      if (isDBC)
      {
        emcpDbNames.add(dbName);
        if ((oldOraHome == null) || (oldOraHome.length() == 0))
        {
          cfgMode = "CONFIG_DBCONTROL";
          chkPts = DBControlDeconfig.getFreshDBCChkPts(dbName, m_oraHome, m_localNode, m_localHost, localSids);
          oraProps.setProperty("EMCP.CONFIG_MODE." +
                                 dbName, cfgMode);
          oraProps.setProperty("EMCP.CHECK_POINT." +
                                 dbName, chkPts);
        }
        else
        {
          // make sure local port is provided if running in silent mode.
          String dbPort = null;
          // The port is looked up in this order: EMCP.OLD_DB_PORT.<db>, then
          // DBUA.OLD_LISTENER_PORT.<db>, then a prompt when not silent. Whatever is found is
          // stored under the EMCP key that cleanConfigForDB reads.
          dbPort = oraProps.getProperty("EMCP.OLD_DB_PORT."+dbName);
          if (dbPort == null)
            dbPort = oraProps.getProperty("DBUA.OLD_LISTENER_PORT."+dbName);
          
          if (dbPort == null)
          {
            if (!m_isSilent)
              dbPort = EMCPDeconfigUtil.getInput(EMCPDeconfigResourceBundleManager.getString("ORIGINAL_LSNR_PORT",new String[]{dbName}), null, true);
            else
              EMCPDeconfigUtil.log(Level.INFO, EMCPDeconfigResourceBundleManager.getString("PROVIDE_PROPERTY",
                new String[] { "EMCP.OLD_DB_PORT."+dbName }));
          }
          // A missing port only adds a NO_DB_PORT summary line; the database still gets a mode and
          // checkpoints.
          if (dbPort != null)
            oraProps.setProperty("EMCP.OLD_DB_PORT." + dbName, dbPort);
          else
            checkSummary.add(EMCPDeconfigResourceBundleManager.getString("NO_DB_PORT",new String[]{dbName}));
                  
          // The checkpoint string is stored as one property, and cleanConfigForDB splits it back
          // into an array.
          if (isOldDBC)
          {
            cfgMode = "UPGRADE_DBCONTROL";
            chkPts = DBControlDeconfig.getUpgDBCChkPts(dbName, m_oraHome, oldOraHome, m_localNode, m_localHost, localSids);
            oraProps.setProperty("EMCP.CONFIG_MODE." +
                                 dbName, cfgMode);
            oraProps.setProperty("EMCP.CHECK_POINT." +
                                 dbName, chkPts);
          }
          else
          {
            cfgMode = "UPGRADE_DBCONTROL_NEW";
            chkPts = DBControlDeconfig.getUpgDBCNewChkPts(dbName, m_oraHome, oldOraHome, m_localNode, m_localHost, localSids);
            oraProps.setProperty("EMCP.CONFIG_MODE." +
                                 dbName, cfgMode);
            oraProps.setProperty("EMCP.CHECK_POINT." +
                                 dbName, chkPts);
          }
        }
      }
      else if (isGC)
      {
        emcpDbNames.add(dbName);
        if ((oldOraHome == null) || (oldOraHome.length() == 0))
        {
          cfgMode = "CONFIG_GRIDCONTROL";
          // Unlike the DB Control getters, the grid control checkpoint getters also receive
          // oraProps.
          chkPts = CentralAgentDeconfig.getFreshGCChkPts(dbName, m_oraHome, m_localNode, m_localHost, localSids, oraProps);
          oraProps.setProperty("EMCP.CONFIG_MODE." +
                               dbName, cfgMode);
          oraProps.setProperty("EMCP.CHECK_POINT." +
                               dbName, chkPts);
        }
        else
        {
          // make sure local port is provided if running in silent mode.
          String dbPort = null;
          dbPort = oraProps.getProperty("EMCP.OLD_DB_PORT."+dbName);
          if (dbPort == null)
            dbPort = oraProps.getProperty("DBUA.OLD_LISTENER_PORT."+dbName);
          
          if (dbPort == null)
          {
            if (!m_isSilent)
              dbPort = EMCPDeconfigUtil.getInput(EMCPDeconfigResourceBundleManager.getString("ORIGINAL_LSNR_PORT",new String[]{dbName}), null, true);
            else
              EMCPDeconfigUtil.log(Level.INFO, EMCPDeconfigResourceBundleManager.getString("PROVIDE_PROPERTY",
                new String[] { "EMCP.OLD_DB_PORT."+dbName }));
          }
          if (dbPort != null)
            oraProps.setProperty("EMCP.OLD_DB_PORT." + dbName, dbPort);
          else
            checkSummary.add(EMCPDeconfigResourceBundleManager.getString("NO_DB_PORT",new String[]{dbName}));
                  
          if (isOldGC)
          {
            cfgMode = "UPGRADE_GCCONTROL";
            chkPts = CentralAgentDeconfig.getUpgGCChkPts(dbName, m_oraHome, oldOraHome, m_localNode, m_localHost, localSids, oraProps);
            oraProps.setProperty("EMCP.CONFIG_MODE." +
                                 dbName, cfgMode);
            oraProps.setProperty("EMCP.CHECK_POINT." +
                                 dbName, chkPts);
          }
          else
          {
            // This mode string must match the literal that cleanConfigForDB compares against.
            cfgMode = "UPGRADE_FCCONTROL_NEW";
            chkPts = CentralAgentDeconfig.getUpgGCNewChkPts(dbName, m_oraHome, oldOraHome, m_localNode, m_localHost, localSids, oraProps);
            oraProps.setProperty("EMCP.CONFIG_MODE." +
                                 dbName, cfgMode);
            oraProps.setProperty("EMCP.CHECK_POINT." +
                                 dbName, chkPts);
          }
        }
      }
      EMCPDeconfigUtil.logErr(Level.INFO,
                              "EMCP database: " + dbName + " config mode: " +
                              cfgMode + " check points: " + chkPts);
    }
    // The EMCP list is written only when at least one database qualifies. This list, not
    // DB_UNIQUE_NAME_LIST, drives cleanConfigForDB.
    if (emcpDbNames.size()>0)
    {
      oraProps.setProperty("EMCP.DB_UNIQUE_NAME_LIST",
                           EMCPDeconfigUtil.convertListToString(emcpDbNames));
      checkSummary.add(EMCPDeconfigResourceBundleManager.getString("DB_TO_UPDATE",new String[]{EMCPDeconfigUtil.convertListToString(emcpDbNames)}));
    }  
    else
      checkSummary.add(EMCPDeconfigResourceBundleManager.getString("NO_DB_TO_UPDATE"));
  }

  /**
   * Check asm configuration. If thre is any dowanload ASM config, oraProps is set with associated
   * configuration inforation
   * @param oraProps
   * @throws FatalException
   */
  static void checkConfigForASM(Properties oraProps) throws FatalException
  {
    EMCPDeconfigUtil.logErr(Level.INFO, "Checking ASM configuration");
    // Node, host and home are re-read here, so a "localhost" fallback left in m_localHost by the
    // database check is replaced.
    m_localNode = ClusterUtil.getLocalNode();
    m_localHost = ParamsManager.getLocalHost();
    m_oraHome = oraProps.getProperty("ORACLE_HOME");
    String asmName = oraProps.getProperty("ASM");
    String localAsmSid = oraProps.getProperty("ASM_LOCAL_SID");
    // Single-instance always uses the default SID "+ASM", even if ASM_LOCAL_SID was passed.
    if (m_isSIDB)
    {
      localAsmSid = "+ASM";//Adding default 'SID' (+ASM), to be used when down loading from scratch.
    }
    // Both the ASM name and a local SID are needed; without them the summary says no ASM needs
    // updating and no EMCP keys are written.
    if ((asmName == null) || (asmName.length() == 0) ||
        (localAsmSid == null) || localAsmSid.length() == 0)
    {
      EMCPDeconfigUtil.logErr(Level.INFO, "No ASM info passed");
      checkSummary.add(EMCPDeconfigResourceBundleManager.getString("NO_ASM_TO_UPDATE"));
      return;
    }
    EMCPDeconfigUtil.log(Level.INFO, EMCPDeconfigResourceBundleManager.getString("EMCA_CHECK_ASM",
      new String[] { asmName }));
    // check whether this is an upgrade ASM
    String oldAsmHome = oraProps.getProperty("DBUA.ASM_OLD_OH");
    String cfgMode = null;
    String chkPts = null;
    EMCPDeconfigUtil.logErr(Level.CONFIG, "old ASM home: " + oldAsmHome);
    // A non-empty DBUA.ASM_OLD_OH means an upgrade. cleanConfigForASM checks the same property
    // again before updating the target.
    if ((oldAsmHome != null) && (oldAsmHome.length() != 0))
    {
     // make sure local port is provided if running in silent mode.
      String asmPort = null;
      // The ASM port is looked up the same way as a database port, but keyed by the ASM name.
      asmPort = oraProps.getProperty("EMCP.OLD_ASM_PORT."+asmName);
      if (asmPort == null)
          asmPort = oraProps.getProperty("DBUA.OLD_LISTENER_PORT."+asmName);

      if (asmPort == null)
      {
        if (!m_isSilent)
          asmPort = EMCPDeconfigUtil.getInput(EMCPDeconfigResourceBundleManager.getString("ORIGINAL_ASM_LSNR_PORT"),
                                              null, true);
        else
          EMCPDeconfigUtil.log(Level.INFO, EMCPDeconfigResourceBundleManager.getString("PROVIDE_PROPERTY",
            new String[] { "EMCP.OLD_ASM_PORT."+asmName }));
      }
      if (asmPort != null)
        oraProps.setProperty("EMCP.OLD_ASM_PORT." + asmName, asmPort);
      else
        checkSummary.add(EMCPDeconfigResourceBundleManager.getString("NO_ASM_PORT"));
      // EMCP.ASM_NAME is how cleanConfigForASM finds this instance; without it the clean step
      // finds no mode and returns early.
      oraProps.setProperty("EMCP.ASM_NAME", asmName);
      cfgMode = "UPGRADE_ASM";
      chkPts = "UPGRADE_TARGETS";
      
      oraProps.setProperty("EMCP.CONFIG_MODE." +
                           asmName, cfgMode);
      oraProps.setProperty("EMCP.CHECK_POINT." +
                           asmName, chkPts);
      checkSummary.add(EMCPDeconfigResourceBundleManager.getString("ASM_TO_UPDATE",new String[]{asmName}));
    }
    else
    {
      // For a fresh configuration, ASM is handled only if some agent home has it registered.
      Map agtHomes = CentralAgentDeconfig.getRegisteredAgentHomes(asmName,
        m_oraHome, m_localNode, m_localHost,
        new String[] { localAsmSid });
      if ((agtHomes != null) && (!agtHomes.keySet().isEmpty()))
      {
        // Only the first key is used. Which key comes first depends on the Map implementation
        // returned.
        String agtHome = (String)agtHomes.keySet().
          iterator().next();
        oraProps.setProperty("EMCP.ASM_NAME", asmName);
        cfgMode = "CONFIG_GRIDCONTROL";
        chkPts = "GCCONTROL_AGENT_REGISTER";
        oraProps.setProperty("EMCP.CONFIG_MODE." +
                             asmName, cfgMode);
        oraProps.setProperty("EMCP.CHECK_POINT." +
                             asmName, chkPts);
        // The agent home is stored so that cleanConfigForASM can unregister ASM from that agent.
        oraProps.setProperty("EMCP.ORACLE_AGENT_HOME." +
                             asmName, agtHome);
        checkSummary.add(EMCPDeconfigResourceBundleManager.getString("ASM_TO_UPDATE",new String[]{asmName}));
      }
      else
      {
        EMCPDeconfigUtil.logErr(Level.INFO, "No EM Configuration detected for ASM: " + asmName);
        checkSummary.add(EMCPDeconfigResourceBundleManager.getString("NO_ASM_TO_UPDATE"));
      }
    }
    EMCPDeconfigUtil.logErr(Level.INFO,
                            "ASM: " + asmName + " config mode: " + cfgMode +
                            " checkpoints: " + chkPts);
  }

  /**
   * Check configuration for any migrated listener
   * @param oraProps
   * @throws FatalException
   */
  static void checkConfigForLsnr(Properties oraProps) throws FatalException
  {
    EMCPDeconfigUtil.logErr(Level.INFO, "Checking listener configuration");
    String lsnrLists = oraProps.getProperty("NETCA_MIGRATE_LSNR_PREFIX_LIST");
    String[] lsnrList = EMCPDeconfigUtil.convertStringToArray(lsnrLists);
    // An absent or empty list adds NO_LSNR_TO_MIGRATE, and no EMCP listener keys are written.
    if ((lsnrList == null) || (lsnrList.length == 0))
    {
      EMCPDeconfigUtil.logErr(Level.INFO, "No listener migrated");
      checkSummary.add(EMCPDeconfigResourceBundleManager.getString("NO_LSNR_TO_MIGRATE"));
      return;
    }
    EMCPDeconfigUtil.log(Level.INFO,EMCPDeconfigResourceBundleManager.getString("EMCA_CHECK_LSNR",
      new String[] { lsnrLists }));
    // The raw string is copied unchanged, so cleanConfigForLsnr splits it into the same prefixes.
    oraProps.setProperty("EMCP.LSNR_PREFIX_LIST", lsnrLists);
    for (int i = 0; i < lsnrList.length; i++)
    {
      String lsnr = lsnrList[i];
      // Every migrated listener gets the same fixed mode and checkpoint.
      String cfgMode = "LISTENER_MIGRATION";
      String chkPts = "UPGRADE_TARGETS";
      oraProps.setProperty("EMCP.CONFIG_MODE." +
                           lsnr, cfgMode);
      oraProps.setProperty("EMCP.CHECK_POINT." +
                           lsnr, chkPts);
      EMCPDeconfigUtil.logErr(Level.INFO,
                              "Listener: " + lsnr + " config mode: " +
                              cfgMode + " checkpoints: " + chkPts);
      checkSummary.add(EMCPDeconfigResourceBundleManager.getString("LSNR_TO_MIGRATE",new String[]{lsnr}));
    }

  }

  /**
   * Reads the EMCP.* keys left by checkConfigForDB and cleans each database. m_isSIDB must already
   * have been set by the check phase.
   */
  static void cleanConfigForDB(Properties oraProps) throws FatalException
  {
    EMCPDeconfigUtil.logErr(Level.INFO, "Cleaning config for database");
    m_localNode = ClusterUtil.getLocalNode();
    m_localHost = ParamsManager.getLocalHost();
    m_oraHome = oraProps.getProperty("ORACLE_HOME");
    // Only databases that checkConfigForDB marked for update are processed.
    String[] dbNames =
      EMCPDeconfigUtil.convertStringToArray(oraProps.getProperty("EMCP.DB_UNIQUE_NAME_LIST"));
    if (dbNames != null)
    {
      for (int i = 0; i < dbNames.length; i++)
      {
        // Processing for each database
        String dbName = dbNames[i];
        String cfgMode = oraProps.getProperty("EMCP.CONFIG_MODE." + dbName);
        String oldDbPort = oraProps.getProperty("EMCP.OLD_DB_PORT." + dbName);

        // The old home is read again from the DBUA property rather than from an EMCP key.
        String oldHome = oraProps.getProperty("DBUA.OLD_OH." +
                                              dbName);
        String agtHome = oraProps.getProperty("EMCP.ORACLE_AGENT_HOME." +
                                              dbName);
        String[] nodeList = null;
        String[] sidList = null;
        // Node and SID lists are built as in the check phase, but without reducing them to local
        // SIDs; the full lists are passed to the cleanup calls.
        if (m_isSIDB)
        {
          m_localNode = m_localHost;
          nodeList = new String[] { m_localHost };
          sidList = new String[] { dbName };
        }
        else
        {
          ParamsManager.setParam("DB_UNIQUE_NAME", dbName);
          nodeList = ParamsManager.getDBNodeList();
          sidList = ParamsManager.getDBSIDList();
        }
        // This splits the checkpoint string stored during the check phase.
        String[] chkPts = EMCPDeconfigUtil.convertStringToArray(oraProps.
          getProperty("EMCP.CHECK_POINT." +
                      dbName));
        // If any required value is missing, the database gets UPDATE_DB_FAILED and is skipped
        // entirely, including removal of its log directory.
        if ((dbName == null) || (dbName.length() == 0) || (cfgMode == null) ||
            (cfgMode.length() == 0) || (nodeList == null) ||
            (nodeList.length == 0) || (sidList == null) || (sidList.length == 0) ||
            (chkPts == null) || (chkPts.length == 0))
        {
          EMCPDeconfigUtil.logErr(Level.INFO,
                                  "For db: " +
                                  dbName + " invalid params " + " oraHome: " +
                                  m_oraHome + " old home: " + oldHome +
                                  " checkpoints " + chkPts + " nodes: " +
                                  GeneralUtil.convertArrayToString(nodeList) +
                                  " sids: " +
                                  GeneralUtil.convertArrayToString(sidList));
          cleanSummary.add(EMCPDeconfigResourceBundleManager.getString("UPDATE_DB_FAILED",new String[]{dbName}));
          continue;
        }
        EMCPDeconfigUtil.logErr(Level.CONFIG,
                                "For db: " +
                                dbName + " params " + " oraHome: " + m_oraHome +
                                " old home: " + oldHome + " old db port: " +
                                oldDbPort + " configMode: " + cfgMode +
                                " checkpoints " + chkPts + " nodes: " +
                                GeneralUtil.convertArrayToString(nodeList) +
                                " sids: " +
                                GeneralUtil.convertArrayToString(sidList));
        // Dispatch uses the exact mode literals written by checkConfigForDB. An unknown mode is
        // reported as failed, but the log directory below is still removed.
        if ((cfgMode.equals("CONFIG_DBCONTROL")) ||
            (cfgMode.equals("UPGRADE_DBCONTROL")) || (cfgMode.equals("UPGRADE_DBCONTROL_NEW")))
        {
          // Success is recorded only after the call returns; a FatalException propagates and stops
          // the remaining databases.
          DBControlDeconfig.cleanConfigDB(dbName, m_oraHome, oldHome, oldDbPort,
                                          cfgMode, nodeList, sidList, chkPts);
          cleanSummary.add(EMCPDeconfigResourceBundleManager.getString("UPDATE_DB_SUCC",new String[]{dbName}));
        }
        else if ((cfgMode.equals("CONFIG_GRIDCONTROL")) ||
                 (cfgMode.equals("UPGRADE_GCCONTROL")) ||
                 (cfgMode.equals("UPGRADE_FCCONTROL_NEW")))
        {
          CentralAgentDeconfig.cleanConfigDB(dbName, m_oraHome, oldHome,
                                             agtHome, oldDbPort, cfgMode,
                                             nodeList, sidList, chkPts);
          cleanSummary.add(EMCPDeconfigResourceBundleManager.getString("UPDATE_DB_SUCC",new String[]{dbName}));
        }
        else
        {
          EMCPDeconfigUtil.logErr(Level.INFO,
                                  "For db: " + dbName + " invalid config mode: " +
                                  cfgMode);
          cleanSummary.add(EMCPDeconfigResourceBundleManager.getString("UPDATE_DB_FAILED",new String[]{dbName}));
        }
        // remove the log directory for database
        try
        {
          // The per-database log directory is <ORACLE_BASE>/cfgtoollogs/emca/<db>. Any exception
          // is caught, so a failed delete does not stop the remaining databases.
          String oracleBase = OsUtilsBase.getOsUtils().getOracleBase(m_oraHome);
          String logDir = oracleBase + File.separator + "cfgtoollogs" + File.separator + "emca" + File.separator + dbName;
          EMCPDeconfigUtil.logErr(Level.INFO,
              "Deleting Directory: "+logDir);
          // Single-instance deletes locally, and only if the directory exists; otherwise the
          // directory is removed on every node in nodeList.
          if (m_isSIDB)
          {
            File f = new File(logDir);
            if (f.exists())
              FileUtil.deleteDirectory(logDir);
          }
          else
            ClusterUtil.removeDirsFromCluster(logDir, nodeList);
        }
        catch (Exception e)
        {
          // if exception, ignore.
          EMCPDeconfigUtil.logErr(Level.INFO, "Could not delete log files for database: "+dbName);
        }
      }
    }
    else
    {
      // This branch runs only when dbNames is null, so the message prints "null".
      EMCPDeconfigUtil.logErr(Level.INFO,
                              "No cleanup required for database: " + dbNames);
    }
  }

  /**
   * If the check phase wrote no EMCP.ASM_NAME, asmName is null. The mode lookup then uses the key
   * EMCP.CONFIG_MODE.null, finds nothing, and the method returns early.
   */
  static void cleanConfigForASM(Properties oraProps) throws FatalException
  {
    EMCPDeconfigUtil.log(Level.INFO, EMCPDeconfigResourceBundleManager.getString("CLEAN_ASM"));
    m_oraHome = oraProps.getProperty("ORACLE_HOME");
    String oldHome = oraProps.getProperty("DBUA.ASM_OLD_OH");
    String asmName = oraProps.getProperty("EMCP.ASM_NAME");
  
    String asmPort = oraProps.getProperty("EMCP.OLD_ASM_PORT." + asmName);
    String cfgMode = oraProps.getProperty("EMCP.CONFIG_MODE." + asmName);
    String[] nodeList = null;
    String[] sidList = null;
    // Single-instance uses m_localHost as last set and the fixed SID "+ASM", matching the check
    // phase.
    if (m_isSIDB) {
      nodeList = new String[] { m_localHost };
      sidList = new String[] { "+ASM" };
    }
    else {
      // Element 0 of the returned list is taken as the node array and element 1 as the SID array.
      List nodeSidList = EMCPDeconfigUtil.getASMNodeSidList(asmName,
        oraProps);
      nodeList = (String[])nodeSidList.get(0);
      sidList = (String[])nodeSidList.get(1);
    }

    // On this early return nothing is added to cleanSummary, unlike the other failure paths.
    if ((nodeList == null) || (sidList == null) || (m_oraHome == null) ||
        (cfgMode == null))
    {
      EMCPDeconfigUtil.logErr(Level.INFO,
                              "For ASM: " + asmName + " invalid params " + " oraHome: " +
                              m_oraHome + " newhome: " + oldHome +
                              " cfgMode: " + cfgMode +
                              " nodes: " +
                              GeneralUtil.convertArrayToString(nodeList) +
                              " sids: " +
                              GeneralUtil.convertArrayToString(sidList));
      return;
    }
    EMCPDeconfigUtil.logErr(Level.CONFIG,
                            "For ASM: " + asmName + " params " + " oraHome: " +
                            m_oraHome + " old home: " + oldHome +
                            " old ASM port: " + asmPort + " configMode: " +
                            cfgMode + " nodes: " +
                            GeneralUtil.convertArrayToString(nodeList) +
                            " sids: " +
                            GeneralUtil.convertArrayToString(sidList));
    // UPGRADE_ASM needs the old home; without it the summary records a failure and the target is
    // not updated.
    if (cfgMode.equals("UPGRADE_ASM"))
    {
      if (oldHome == null)
      {
        EMCPDeconfigUtil.logErr(Level.CONFIG,
                                "For ASM: " + asmName + " invalid params " + " oldHome:" +
                                oldHome);
        cleanSummary.add(EMCPDeconfigResourceBundleManager.getString("UPDATE_ASM_FAILED",new String[]{asmName}));
      }
      else {
        EMCPDeconfigUtil.logErr(Level.INFO,"Updating ASM Target");
        UpdateTarget.updateASMTarget(m_oraHome, oldHome,
           asmPort,
           nodeList, sidList);
        cleanSummary.add(EMCPDeconfigResourceBundleManager.getString("UPDATE_ASM_SUCC",new String[]{asmName}));
      }
    }  
    else
    {
      // CONFIG_GRIDCONTROL needs the agent home that checkConfigForASM stored under
      // EMCP.ORACLE_AGENT_HOME.<asm>.
      if (cfgMode.equals("CONFIG_GRIDCONTROL"))
      {
        String agtHome = oraProps.getProperty("EMCP.ORACLE_AGENT_HOME." +
                                              asmName);
        if ((agtHome != null) && (agtHome.length() > 0))
        {
          EMCPDeconfigUtil.logErr(Level.INFO, "Cleanup Grid Control config for ASM");
          CentralAgentDeconfig.unregisterCentralAgent(agtHome, asmName,
                                                      m_oraHome, nodeList,
                                                      sidList);
          cleanSummary.add(EMCPDeconfigResourceBundleManager.getString("UPDATE_ASM_SUCC",new String[]{asmName}));
         }
         else
         {
           EMCPDeconfigUtil.logErr(Level.INFO,
                                   "ASM: " + asmName + " no Agent Home: " +
                                   agtHome + ", skipping cleanup");
           cleanSummary.add(EMCPDeconfigResourceBundleManager.getString("UPDATE_ASM_FAILED",new String[]{asmName}));
          }
        }
        else
        {
          EMCPDeconfigUtil.logErr(Level.INFO,
                                  "For ASM: " + asmName + " invalid configMode " +
                                  cfgMode);
          cleanSummary.add(EMCPDeconfigResourceBundleManager.getString("UPDATE_ASM_FAILED",new String[]{asmName}));
        }
      }
    }

    /**
     * Updates the listener targets named in EMCP.LSNR_PREFIX_LIST. The node list and destination
     * home come from NETCA properties keyed by each prefix.
     */
    static void cleanConfigForLsnr(Properties oraProps) throws
        FatalException 
    {
      EMCPDeconfigUtil.log(Level.INFO, EMCPDeconfigResourceBundleManager.getString("CLEAN_LSNR"));
      m_oraHome = oraProps.getProperty("ORACLE_HOME");
      String[] lsnrList =
          EMCPDeconfigUtil.convertStringToArray(oraProps.getProperty("EMCP.LSNR_PREFIX_LIST"));
      if (lsnrList != null)
      {
        for (int i = 0; i < lsnrList.length; i++)
        {
          String lsnrPrefix = lsnrList[i];
          String[] nodes =
              EMCPDeconfigUtil.convertStringToArray(oraProps.getProperty("NETCA_NODELIST_" + lsnrPrefix));
          String newHome = oraProps.getProperty("NETCA_MIGRATE_TO_HOME_" + lsnrPrefix);
          // A prefix without a node list or destination home gets a failed summary line, and
          // processing continues with the next prefix.
          if ((nodes == null) || (newHome == null))
          {
            EMCPDeconfigUtil.logErr(Level.INFO,
                                    "For listener: " + lsnrPrefix + " invalid params " +
                                    " home: " + newHome + " nodes: " +
                                    GeneralUtil.convertArrayToString(nodes));
            cleanSummary.add(EMCPDeconfigResourceBundleManager.getString("UPDATED_LSNR_TARGET_FAILED",new String[]{lsnrPrefix}));
            continue;
          }
          EMCPDeconfigUtil.logErr(Level.CONFIG,
                                  "Updating target listener: " + lsnrPrefix +
                                  " home: " + newHome + " nodes: " +
                                  GeneralUtil.convertArrayToString(nodes));
          // Both the current home and the destination home are passed, with the listener prefix
          // and its nodes.
          UpdateTarget.updateLsnrTarget(m_oraHome, newHome, lsnrPrefix, nodes);
          cleanSummary.add(EMCPDeconfigResourceBundleManager.getString("UPDATED_LSNR_TARGET",new String[]{lsnrPrefix}));
        }
      }
      else
      {
        EMCPDeconfigUtil.logErr(Level.INFO, "No listener migration to be performed");
      }
    }


    /**
     * Mirrors checkConfig: set the log directory, back up inventory, clean in the order database,
     * ASM, listener, then restore. Its Properties must carry the EMCP.* keys written by
     * checkConfig.
     */
    public static List cleanConfig(Properties oraProps) throws FatalException
    {
      EMCPDeconfigUtil.log(Level.INFO,
                           EMCPDeconfigResourceBundleManager.getString("EMCA_DECONFIG_START"));
      m_logDir = oraProps.getProperty("LOGDIR");
      enableCleanConfigLogging();
      EMCPDeconfigUtil.logErr(Level.CONFIG, "Dump oraProps: " + oraProps);
      String origTempDir = System.getProperty("java.io.tmpdir");
      String timeStamp=new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
      String newTempDir = origTempDir + File.separator + timeStamp;
      String curOuiLoc = System.getProperty("oracle.installer.oui_loc");

      try
      {
        EMCPDeconfigUtil.backupInventoryFiles(origTempDir,
                                              newTempDir);

        // Each step reads only its own EMCP keys. A FatalException from an earlier step skips the
        // later ones, but the finally block still restores the inventory.
        cleanConfigForDB(oraProps);
        cleanConfigForASM(oraProps);
        cleanConfigForLsnr(oraProps);
      }
      finally
      {
        EMCPDeconfigUtil.restoreInventoryFiles(newTempDir,
                                               origTempDir);
        if (curOuiLoc == null)
          System.getProperties().remove("oracle.installer.oui_loc");
        else
          System.setProperty("oracle.installer.oui_loc",
                             curOuiLoc);
      }   

      EMCPDeconfigUtil.logErr(Level.CONFIG, "Dump oraProps: " + oraProps);
      EMCPDeconfigUtil.logErr(Level.CONFIG,
                              "Property value oracle.installer.oui_loc " +
                              System.getProperty("oracle.installer.oui_loc"));
      EMCPDeconfigUtil.log(Level.INFO,
                           EMCPDeconfigResourceBundleManager.getString("EMCA_DECONFIG_FINISH"));
      // Unlike checkConfig, tracing is disabled here after the finish message is logged.
      disableCleanConfigLogging();
      return cleanSummary;
    }
  /**
   * Lets other code add to the clean summary; null or empty messages are ignored.
   */
  public static void addCleanSummaryMessage(String msg)
  {
    if ((msg != null) && (msg.length() > 0))
      cleanSummary.add(msg);
  }
  /**
   * The check-summary counterpart; the same null and empty filtering applies.
   */
  public static void addCheckSummaryMessage(String msg)
  {
    boolean hasText = (msg!=null) && (msg.length()>0);
    if (hasText)
      checkSummary.add(msg);
  }


  private static String getCheckConfigLogLoc()
  {
    // The timestamp follows the prefix with no separator, giving <logDir>/emcadc_check<stamp>.log.
    return m_logDir+File.separator+"emcadc_check"+dateFormat.format(date)+".log";  
  }


  private static void enableCheckConfigLogging()
  {
    // The log location is announced through the normal log before tracing is sent to the file.
    EMCPDeconfigUtil.log(Level.INFO,EMCPDeconfigResourceBundleManager.getString("EMCA_DECONFIG_LOG_LOCATION",new String[]{getCheckConfigLogLoc()}));
    enableLogging(getCheckConfigLogLoc());
  }

  private static void disableCheckConfigLogging()
  {
    disableLogging(getCheckConfigLogLoc());
  } 

  private static String getCleanConfigLogLoc()
  {
    // Same scheme as the check log with the prefix emcadc_clean. Both share the class-load
    // timestamp, so only the prefix differs.
    return m_logDir+File.separator+"emcadc_clean"+dateFormat.format(date)+".log";
  }

  private static void enableCleanConfigLogging()
  {
    EMCPDeconfigUtil.log(Level.INFO,EMCPDeconfigResourceBundleManager.getString("EMCA_DECONFIG_LOG_LOCATION",new String[]{getCleanConfigLogLoc()}));
    enableLogging(getCleanConfigLogLoc());
  }

  private static void disableCleanConfigLogging()
  {
    disableLogging(getCleanConfigLogLoc());
  }

  /**
   * Points Trace at the given file, then turns on tracing and debug tracing, in that order.
   */
  private static void enableLogging(String logFile)
  {
   
    Trace.enableLogging(logFile);
    Trace.traceEnabled(true);
    Trace.enableDebugTracing();
  }

  private static void disableLogging(String logFile)
  {
   //  This method has to be implemented
  }

}
