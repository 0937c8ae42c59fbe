/*
 * Builds and runs the external commands the configuration flow needs. These are perl scripts, the
 * EMCTL, EMDCTL, SRVCTL and PARDEPLOY tools named in IEMCAConstants, agent migration scripts, and
 * Windows service and registry operations. They run either locally through Runtime.exec or per
 * cluster node through ClusterUtil. Each command builder assembles an argument array, adding a CMD
 * /C prefix on Windows, and a list of NAME=value env entries. Local runs go through
 * executeCommand, which lays those entries over a cached snapshot of the process environment from
 * getEnvProps and sorts the result. Shared static state (the onWindows flag, the cached PERL5LIB
 * and LD_LIBRARY_PATH entries, the env snapshot and a per-home IN_VIEW cache) is never cleared in
 * this class, and failures are mostly logged and returned as false rather than thrown.
 */
package oracle.sysman.emcp.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsWindows;
import oracle.sysman.emSDK.util.jdk.Platform;
import oracle.sysman.emcp.IEMCAConstants;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.target.ListenerTargetDiscovery;
import oracle.sysman.emcp.target.TargetManager;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiix.OiixRegistryOps;

public class PlatformInterface
{

  static Logger m_logger = EMCALogManager.getLogger();
  /**
   * Cached full "PERL5LIB=..." entry built by getPerl5Lib on its first call; the oracleHome of
   * that first call fixes the value for every later call, whatever home is passed then.
   */
  static String PERL5LIB = null;
  /**
   * Cached full "LD_LIBRARY_PATH=..." entry built by getLDLib, fixed by the oracleHome of its
   * first call in the same way as PERL5LIB.
   */
  static String LDLIB = null;

  /**
   * Maps an oracleHome string to the Boolean answer from isInView; only answers read from an
   * existing, readable properties file are stored.
   */
  static HashMap s_inViewMap = new HashMap();

  /**
   * Snapshot of the process environment filled once by getEnvProps; getEnvArray clones it, so
   * per-command overrides never change it.
   */
  static Properties s_envProps = null;

  /**
   * Set once in the static block and read everywhere to choose CMD /C wrapping, Windows-only env
   * variables, upper-cased env names and the Windows script names.
   */
  static boolean onWindows = false;

  static {
    // 912 is the platform id of Windows
    onWindows = (Platform.getCurPlatform() == 912);
  }


  /**
   * Runs the sgastop perl script locally for one instance and returns true only when it exits with
   * 0. Any null or empty argument, or a script path that is not a regular file, returns false
   * before anything is started.
   */
  public static boolean executeSgastop(
    String oracleHome,
    String host,
    String sid,
    String port
  )
  {

    // make sure all arguments are not empty
    if (oracleHome == null || oracleHome.length() == 0 ||
        host == null || host.length() == 0 ||
        sid == null || sid.length() == 0 ||
        port == null || port.length() == 0) {
      m_logger.log(Level.CONFIG,"Invalid arguments. OH: " + oracleHome + " host: " + host +
                                " sid: " + sid + " port: " + port);
      return false;
    }

    // check existence of sgastop script
    String sgaStopPl = oracleHome + File.separator + IEMCAConstants.SGASTOP_PERL;
    if (!(new File(sgaStopPl).isFile())){
      m_logger.log(Level.CONFIG,"Script: " + sgaStopPl + " does not exists");
      return false;
    }

    // construct the command array
    ArrayList cmdList = new ArrayList();

    // Perl is element 0, so Runtime.exec starts the interpreter with the script path as its first
    // argument; the order stop, sid, host, port, EMDROOT after it is positional for the script.
    cmdList.add(getPerl(oracleHome));
    cmdList.add(sgaStopPl);
    cmdList.add("stop");
    cmdList.add(sid);
    cmdList.add(host);
    cmdList.add(port);
    // EMDROOT is the oracle home itself and is passed both as the last argument and as an env
    // entry.
    String emdRoot = oracleHome;
    cmdList.add(emdRoot);

    // construct env parameter array
    ArrayList envList = new ArrayList();
    // These entries are overlaid on the full process environment by executeCommand, so only the
    // overrides need listing here.
    envList.add("EMDROOT=" + emdRoot);
    envList.add(getPerl5Lib(oracleHome));
    envList.add(getLDLib(oracleHome));
    envList.add("PATH=" + getPath(oracleHome));

    // The Windows values come from the current environment; addEnvVarToList drops any that are
    // unset or empty.
    if (onWindows) {
      addEnvVarToList(envList, "WINDIR");
      addEnvVarToList(envList, "SystemRoot");
    }

    // execute the command
    String[] cmdArray = new String[cmdList.size()];
    cmdList.toArray(cmdArray);
    String[] envArray = new String[envList.size()];
    envList.toArray(envArray);

    return executeCommand(cmdArray, envArray);
  }

  /**
   * Runs sgastop on each node through ClusterUtil.runCmd and returns false if any node fails,
   * while still going through every node. sidList is read at the same index as nodeList, so it
   * must be at least as long.
   */
  public static boolean executeSgastop(
    String oracleHome,
    String[] nodeList,
    String[] sidList,
    String port
  )
  {
    // Refused on Windows before any argument is checked.
    if (onWindows) {
      m_logger.log(Level.CONFIG,"Cannot execute sgastop.pl on remote nodes for windows");
      return false;
    }

    // make sure all arguments are not empty
    if (oracleHome == null || oracleHome.length() == 0 ||
        nodeList == null || nodeList.length == 0 ||
        sidList == null || sidList.length == 0 ||
        port == null || port.length() == 0) {
      m_logger.log(Level.CONFIG,"Invalid arguments. OH: " + oracleHome + " nodeList, sidList" +
                                " port: " + port);
      return false;
    }

    // check existence of sgastop script
    String sgaStopPl = oracleHome + File.separator + IEMCAConstants.SGASTOP_PERL;
    if (!(new File(sgaStopPl).isFile())){
      m_logger.log(Level.CONFIG,"Script: " + sgaStopPl + " does not exists");
      return false;
    }

    // Positions within cmdList, which starts with the script path rather than perl: script 0, stop
    // 1, sid 2, host 3, port 4, EMDROOT 5. The two empty placeholders are overwritten for each
    // node.
    int SID_INDEX = 2;
    int HOST_INDEX = 3;

    // Perl is handed to runCmd separately as the executable, which is why cmdList does not contain
    // it and the indexes above start at the script.
    String perlExec = getPerl(oracleHome);

    // construct the command array
    ArrayList cmdList = new ArrayList();

    cmdList.add(sgaStopPl);
    cmdList.add("stop");
    cmdList.add(""); // sid
    cmdList.add(""); // host
    cmdList.add(port);
    String emdRoot = oracleHome;
    cmdList.add(emdRoot);

    // construct env parameter array
    ArrayList envList = new ArrayList();
    envList.add("EMDROOT=" + emdRoot);
    envList.add(getPerl5Lib(oracleHome));
    envList.add(getLDLib(oracleHome));
    envList.add("PATH=" + getPath(oracleHome));

    if (onWindows) {
      addEnvVarToList(envList, "WINDIR");
      addEnvVarToList(envList, "SystemRoot");
    }

    // execute the command
    String[] envArray = new String[envList.size()];
    envList.toArray(envArray);

    // Unlike executeCommand, this array is only sorted, not overlaid on the process environment,
    // so the remote run receives just these entries.
    envArray = getSortedEnvArray(envArray);

    boolean result = true;
    for (int i=0; i<nodeList.length; i++) {

      // get host name for this node
      String hostName = ClusterUtil.getHostName(nodeList[i]);
      // A non-empty VIP name takes priority over the node's host name.
      String vipName = ClusterUtil.getVIP(nodeList[i]);

      if (vipName != null && vipName.length() != 0) {
        hostName = vipName;
      }

      // An empty host name marks the overall result as failed, but the command is still built and
      // run for this node.
      if (hostName == null || hostName.length() == 0) {
        m_logger.log(Level.CONFIG,"Failed to retreive hostName " +
                                  " for node: " + nodeList[i]);
        result = false;
      }

      // modify host and sid in cmdList
      cmdList.set(HOST_INDEX, hostName);
      // cmdList is shared across iterations; both slots are overwritten before each copy, so no
      // node sees the previous node's sid or host.
      cmdList.set(SID_INDEX, sidList[i]);

      String[] cmdArray = new String[cmdList.size()];
      cmdList.toArray(cmdArray);

      m_logger.log(Level.CONFIG,"Executing: " + perlExec + " args: " + cmdList.toString());
      try {
        if (!ClusterUtil.runCmd(perlExec, cmdArray, envArray, new String[]{nodeList[i]})) {
          m_logger.log(Level.CONFIG,"Failed to execute the command");
          result = false;
        }
        else {
          m_logger.log(Level.CONFIG,"Command executed successfully");
        }
      }
      catch (ClusterException ce) {
        // A cluster error on one node is logged and recorded in the result, and the loop carries
        // on with the next node.
        m_logger.log(Level.CONFIG,"Failed to execute the command.",ce);
        result = false;
      }
    }
    return result;
  }

  /**
   * Builds a deploy dbconsole argument list for the EMCTL tool and runs it locally with the EMCTL
   * environment. The -b flag is added only on Windows when createService is false, and sid is
   * appended as a final argument only when isCardinal is false.
   */
  public static boolean executeAgentDeploy(
    String hostname,
    String sid,
    String copyDirName,
    String localhost,
    String agentPort,
    String oracleHome,
    String dbUniqueName,
    boolean createService,
    boolean isCardinal)
  {

    // A null port becomes empty, so the host:port argument reads, for example, myhost: rather than
    // myhost:null.
    if (agentPort == null || agentPort.length() == 0)
      agentPort = "";

    String emCmdArray[] = null;

    if (onWindows && !createService) {
      if(isCardinal) {
      emCmdArray = new String[]{"deploy","dbconsole","-b","-d", dbUniqueName , copyDirName, hostname+":"+agentPort,localhost};
      }
      else{
        emCmdArray = new String[]{"deploy","dbconsole","-b","-d", dbUniqueName , copyDirName, hostname+":"+agentPort,localhost, sid};
      }
    }
    else {
      if(isCardinal) {
      emCmdArray = new String[]{"deploy","dbconsole","-d", dbUniqueName , copyDirName, hostname+":"+agentPort,localhost};
      }
      else {
      emCmdArray = new String[]{"deploy","dbconsole","-d", dbUniqueName , copyDirName, hostname+":"+agentPort,localhost,sid};
      }
    }

    // useEnv is true and no emHome is passed, so executeEMCTL fills ORACLE_SID and ORACLE_UNQNAME
    // from dbUniqueName.
    if (!executeEMCTL(emCmdArray, true,dbUniqueName, oracleHome))
      return false;
    return true;
  }

  /**
   * Runs the target deploy perl script locally and returns true only on exit code 0. Option flags
   * come first and the positional copyDirName, hostname and sid always come last. With
   * clusterConfig set, a node without a VIP returns false before anything runs.
   */
  public static boolean executeTargetDeploy(
    String hostname,
    String node,
    String sid,
    String copyDirName,
    String oracleHome,
    ListenerTargetDiscovery.ListenerTarget listener,
    boolean clusterConfig,
    boolean usesASM,
    boolean configDB,
    String customRACDB,
    String customDB,
    String customOsm,
    String customLsnr,
    String asm_sid,
    String asm_oracle_home
  )
  {

    // Only the perl library path and loader path are given; executeCommand merges them into the
    // full process environment.
    String envp[] = {getPerl5Lib(oracleHome), getLDLib(oracleHome)};

    Vector targetCmd = new Vector();
    targetCmd.add(getPerl(oracleHome));

    targetCmd.add(oracleHome + File.separator + IEMCAConstants.TARGET_DEPLOY);

    String vipName = null;
    if (clusterConfig) {
      vipName = ClusterUtil.getVIP(node);
      if(vipName == null)
        return false;
      // The -v, -l/-t and -s/-o options are added only under clusterConfig; listener must be
      // non-null when configDB is also set.
      targetCmd.add("-v");
      targetCmd.add(vipName);
      if (configDB) {
        targetCmd.add("-l");
        targetCmd.add(listener.getListenerName());
        targetCmd.add("-t");
        targetCmd.add(listener.getTargetName());
      }
      if (usesASM) {
        targetCmd.add("-s");
        targetCmd.add(asm_sid);
        targetCmd.add("-o");
        targetCmd.add(asm_oracle_home);
      }
    }

    // Each custom name is added with its flag whenever it is non-null, so an empty string is still
    // passed as a value.
    if (customRACDB != null) {
      targetCmd.add("-r");
      targetCmd.add(customRACDB);
    }
    if (customDB != null) {
      targetCmd.add("-d");
      targetCmd.add(customDB);
    }
    if (customOsm != null) {
      targetCmd.add("-a");
      targetCmd.add(customOsm);
    }
    if (customLsnr != null) {
      targetCmd.add("-n");
      targetCmd.add(customLsnr);
    }

    targetCmd.add(copyDirName);
    targetCmd.add(hostname);
    targetCmd.add(sid);

    String targetCmdArray[] = new String[targetCmd.size()];
    targetCmd.toArray(targetCmdArray);

    return executeCommand(targetCmdArray, envp);
  }

  /**
   * Runs the agent migration script found under oracleHome locally, moving from the
   * fromHome/fromState pair to the destHome/destState pair. On Windows it is run through CMD /C
   * with the Windows script name.
   */
  public static boolean migrateAgent(
    String oracleHome,
    String fromHome,
    String fromState,
    String destHome,
    String destState
  )
  {
    Vector          cmd   = new Vector();

    Vector          env   = new Vector();

    String emagtm = oracleHome + File.separator + IEMCAConstants.EMAGTM_UNIX;

    if (onWindows) {
      emagtm = oracleHome + File.separator + IEMCAConstants.EMAGTM_WINDOWS;
      cmd.add("CMD");
      cmd.add("/C");
    }

    cmd.add(emagtm);

    cmd.add("-from_home");
    cmd.add(fromHome);
    cmd.add("-from_state");
    cmd.add(fromState);
    cmd.add("-dest_home");
    cmd.add(destHome);
    cmd.add("-dest_state");
    cmd.add(destState);

    if (onWindows) {
      addEnvVarToList(env, "WINDIR");
      addEnvVarToList(env, "SystemRoot");
    }

    // ORACLE_HOME and EMDROOT point at the destination, while PATH is built from oracleHome.
    env.add("PATH=" + getPath(oracleHome));
    env.add("ORACLE_HOME=" + destHome);
    env.add("EMDROOT=" + destState);

    String cmdArray[] = new String[cmd.size()];
    String envArray[] = new String[env.size()];

    cmd.toArray(cmdArray);
    env.toArray(envArray);

    return executeCommand(cmdArray, envArray);
  }

  /**
   * Appends the collections migration command and its env entries to the caller's lists, so both
   * should start empty; a null for either list leaves both untouched. The script is taken from
   * dbHome, or from agentHome when isUpgrade is set.
   */
  static void getMigrateAgentCollectionsCommands(String dbHome,
                                                 String dbAgentState,
                                                 String agentHome,
                                                 String agentState,
                                                 List    cmdList,
                                                 List    envList,
                                                 boolean isUpgrade)
  {
    if (cmdList == null || envList == null) {
      return;
    }

    String emagtmc = dbHome + File.separator + IEMCAConstants.EMAGTMC_UNIX;
    if (isUpgrade) {
      emagtmc = agentHome + File.separator + IEMCAConstants.EMAGTMC_UNIX;
    }
    // On Windows without isUpgrade the Windows script name is used; with isUpgrade the
    // EMAGTMC_UNIX name under agentHome is used on every platform.
    if (onWindows) {
      emagtmc = dbHome + File.separator + IEMCAConstants.EMAGTMC_WINDOWS;
      if (isUpgrade) {
        emagtmc = agentHome + File.separator + IEMCAConstants.EMAGTMC_UNIX;
      }
      cmdList.add("CMD");
      cmdList.add("/C");
    }

    // The source pair is the db state dir (-src_home) with dbHome (-src_agt_home); the target pair
    // is agentState (-tgt_home) with agentHome (-tgt_agt_home).
    cmdList.add(emagtmc);
    cmdList.add("-src_home");
    cmdList.add(dbAgentState);
    cmdList.add("-src_agt_home");
    cmdList.add(dbHome);
    cmdList.add("-tgt_home");
    cmdList.add(agentState);
    cmdList.add("-tgt_agt_home");
    cmdList.add(agentHome);

    if (onWindows) {
      addEnvVarToList(envList, "WINDIR");
      addEnvVarToList(envList, "SystemRoot");
    }

    // All three env values come from dbHome, even when the script itself comes from agentHome.
    envList.add("PATH=" + getPath(dbHome));
    envList.add("ORACLE_HOME=" + dbHome);
    envList.add("EMDROOT=" + dbHome);
  }

  /**
   * Single-node form with isUpgrade and isInPlaceUpgrade both false.
   */
  public static boolean migrateAgentCollections(
    String dbHome,
    String host,
    String node,
    String sid,
    String dbName,
    String agentHome,
    boolean isMigrateMode)
  {
    return migrateAgentCollections(dbHome,host,node,sid,dbName,agentHome,isMigrateMode,false,false);
  }

  /**
   * Single-node form with isInPlaceUpgrade false.
   */
  public static boolean migrateAgentCollections(
    String dbHome,
    String host,
    String node,
    String sid,
    String dbName,
    String agentHome,
    boolean isMigrateMode,
    boolean isUpgrade)
  {
    return migrateAgentCollections(dbHome,host,node,sid,dbName,agentHome,isMigrateMode,isUpgrade,false);
  }

  /**
   * Works out the target agent state dir and the source db state dir, builds the command through
   * getMigrateAgentCollectionsCommands and runs it locally, returning true only on exit code 0.
   */
  public static boolean migrateAgentCollections(
      String dbHome,
      String host,
      String node,
      String sid,
      String dbName,
      String agentHome,
      boolean isMigrateMode,
      boolean isUpgrade,
      boolean isInPlaceUpgrade)
  {
    // isPre112Home decides whether the source state dir is keyed by sid (pre-11.2 home) or by
    // dbName.
    boolean isPre112Home = isPre112Home(dbHome);
    String agentState = FileUtil.getStateDir(agentHome, host, node, dbName);
    // In migrate mode the target state comes from TargetManager instead of the computed state dir.
    if (isMigrateMode)
    {
      agentState = TargetManager.getAgentState(dbHome, agentHome);
    }
    String dbAgentState = null;
    if (isPre112Home){
      dbAgentState = FileUtil.getStateDir(dbHome, host, node, sid);
    }
    else{
      dbAgentState = FileUtil.getStateDir(dbHome, host, node,dbName);
    }
    // In case of in place upgrade migrate agent collections from the backup state dir (db_sid.upgrade)
    // to agent home in db home itself
    if(isInPlaceUpgrade)
    {
      dbAgentState = dbAgentState + ".upgrade";
    }
    Vector cmd = new Vector();
    Vector env = new Vector();

    getMigrateAgentCollectionsCommands(dbHome, dbAgentState,agentHome, agentState, cmd, env, isUpgrade);

    String cmdArray[] = new String[cmd.size()];
    String envArray[] = new String[env.size()];

    cmd.toArray(cmdArray);
    env.toArray(envArray);

    return executeCommand(cmdArray, envArray);
  }

  /**
   * Cluster form with isUpgrade false.
   */
  public static boolean migrateAgentCollections(
    String dbHome,
    String[] nodeList,
    String[] sidList,
    String dbUniqueName,
    String agentHome,
    boolean isMigrateMode)
  {
    return migrateAgentCollections(dbHome,nodeList,sidList,dbUniqueName,agentHome,isMigrateMode,false);
  }

  /**
   * Runs the collections migration on each node. The first element of the built command is split
   * off as the executable for runCmd. A false return from runCmd or a ClusterException marks the
   * run as failed.
   */
  public static boolean migrateAgentCollections(
    String dbHome,
    String[] nodeList,
    String[] sidList,
    String dbUniqueName,
    String agentHome,
    boolean isMigrateMode,
    boolean isUpgrade)
  {

    String dbAgentState = null;
    String errorMessage = null;
    boolean success = true;
    boolean isPre112Home = PlatformInterface.isPre112Home(dbHome);

    // Each node gets its own host name, state dirs and command; sidList is read at the node's
    // index, so it must be at least as long as nodeList.
    for (int cntr=0; cntr<nodeList.length; cntr++)
    {
      String nodeName = nodeList[cntr];
      String hostName = ClusterUtil.getHostName(nodeName);
      String agentState = FileUtil.getStateDir(agentHome, hostName, nodeName, dbUniqueName);
      if (isMigrateMode) {
        agentState = TargetManager.getAgentState(dbHome, agentHome, nodeName);
      }
      if (isPre112Home){
        dbAgentState = FileUtil.getStateDir(dbHome, hostName, nodeName, sidList[cntr]);
      }
      else {
        dbAgentState = FileUtil.getStateDir(dbHome, hostName, nodeName, dbUniqueName);
      }


      Vector cmd = new Vector();
      Vector env = new Vector();

      getMigrateAgentCollectionsCommands(dbHome,dbAgentState,agentHome,agentState,cmd, env, isUpgrade);

      try {

        Vector newCmdList = new Vector();
        // On Windows the split-off executable is CMD and the remaining arguments begin with /C and
        // the script path.
        String executable = (String)cmd.elementAt(0);
        newCmdList.addAll(cmd.subList(1, cmd.size()));

        String cmdArray[] = new String[newCmdList.size()];
        String envArray[] = new String[env.size()];
        newCmdList.toArray(cmdArray);
        env.toArray(envArray);


        m_logger.log(Level.CONFIG,"Executing command: '" + executable + " with args: '" + newCmdList +
                                  "' with env: '" + env + "' on node " + nodeName +
                                  " with dbname " + dbUniqueName);
        // env is passed as built, not merged with the process environment, so the remote run sees
        // only PATH, ORACLE_HOME, EMDROOT and, on Windows, WINDIR and SystemRoot when they are
        // set.
        if (!ClusterUtil.runCmd(executable, cmdArray, envArray, new String[]{nodeName})) {
          success = false;
          m_logger.log(Level.CONFIG,"Failed to execute the command on node " + nodeName);
        }
      }
      catch (ClusterException ce) {
        success = false;
        errorMessage = ce.getLocalizedMessage();
        m_logger.log(Level.CONFIG,errorMessage);
        m_logger.log(Level.CONFIG,"Cluster Error Message: " + ce.getMessage(),ce);
      }

    }

    return success;
  }

  /**
   * Returns the perl executable path for a home. An empty home falls back to the ORACLE_HOME JVM
   * system property, not the environment variable. When FileUtil.getProperties returns the emca
   * properties, PERLBIN from them is the directory; otherwise home/perl/bin is used. Example on
   * Unix with home /oh and no properties: /oh/perl/bin/perl.
   */
  static String getPerl(String oracleHome)
  {
    if (oracleHome == null || oracleHome.length() == 0)
      oracleHome = System.getProperty("ORACLE_HOME");

    String emcaPropsLoc = oracleHome + File.separator + IEMCAConstants.EMCA_PROPS;

    Properties emcaProps = FileUtil.getProperties(emcaPropsLoc);

    String perlExe = "perl";

    if (onWindows) {
      perlExe = "perl.exe";
    }


    if (emcaProps == null) {
      return oracleHome + File.separator + "perl" + File.separator + "bin" + File.separator +  perlExe;
    }
    else {
      String perlBin = emcaProps.getProperty("PERLBIN");
      return perlBin + File.separator + perlExe;
    }
  }

  /**
   * Builds the PERL5LIB entry once and caches it. Order: on non-Windows perl/lib and
   * perl/lib/site_perl, then sysman/admin/scripts and bin under the home, each followed by the
   * path separator, then the PERL5LIB system property if set. Example on Unix, home /oh, no
   * property: PERL5LIB=/oh/perl/lib:/oh/perl/lib/site_perl:/oh/sysman/admin/scripts:/oh/bin:
   */
  static String getPerl5Lib(String oracleHome)
  {
    if (PERL5LIB != null)
      return PERL5LIB;

    String perl5LibEnv = System.getProperty("PERL5LIB");
    StringBuffer buffer = new StringBuffer("PERL5LIB=");

    if (!onWindows) {
      buffer.append(oracleHome + File.separator + "perl" + File.separator + "lib" +
                                    File.pathSeparator);
      buffer.append(oracleHome + File.separator + "perl" + File.separator + "lib" +
                                    File.separator + "site_perl" + File.pathSeparator);
    }

    buffer.append(oracleHome + File.separator + "sysman" + File.separator + "admin" +
                                    File.separator + "scripts" + File.pathSeparator);
    buffer.append(oracleHome + File.separator + "bin" + File.pathSeparator);

    // append any PERL5LIB passed in as a system property
    if (perl5LibEnv != null)
      buffer.append(perl5LibEnv);

    PERL5LIB = buffer.toString();

    return PERL5LIB;
  }

  /**
   * Builds and caches LD_LIBRARY_PATH=home/lib32:home/lib:home/perl/lib: followed by the
   * LD_LIBRARY_PATH system property. It is built on every platform, Windows included.
   */
  static String getLDLib(String oracleHome)
  {
    if (LDLIB != null)
      return LDLIB;

    StringBuffer buffer = new StringBuffer("LD_LIBRARY_PATH=");
    buffer.append(oracleHome + File.separator + "lib32" + File.pathSeparator);
    buffer.append(oracleHome + File.separator + "lib" + File.pathSeparator);
    buffer.append(oracleHome + File.separator + "perl" + File.separator + "lib" +
                                                         File.pathSeparator);
    buffer.append(System.getProperty("LD_LIBRARY_PATH"));

    LDLIB = buffer.toString();

    return LDLIB;
  }

  /**
   * Only the presence of the isPre112 key decides the answer: a missing file or missing key gives
   * true, and any value, even an empty one, gives false. The file is read again on every call,
   * with no caching.
   */
  public static boolean isPre112Home(String oracleHome)
  {
    String emcaProp = oracleHome + File.separator + IEMCAConstants.EMCA_PROPS;
    File f = new File(emcaProp);
    String isPre112Home = null;
    if (f.exists()) {
      Properties emca_props = FileUtil.getProperties(emcaProp);
      isPre112Home = emca_props.getProperty("isPre112");
    }

    if (isPre112Home == null) {
      m_logger.log(Level.CONFIG,"oracleHome: "+oracleHome+" isPre112Home: "+true);
      return true;
    }

    else {
      m_logger.log(Level.CONFIG,"oracleHome: "+oracleHome+" isPre112Home: "+false);
      return false;
    }
  }

  /**
   * Runs one Windows service operation on the local machine chosen by cmdType: 0 start, 1 stop, 2
   * delete, 4 modify; any other code returns false after the existence check. The service name is
   * a fixed prefix plus the SID for pre-11.2 homes, or plus dbName otherwise, and a missing
   * service returns false for every code.
   */
  public static boolean serviceCommand(int cmdType, String localHost, String localSid, String oracleHome, String dbName)
  {
    m_logger.log(Level.CONFIG,"cmdType: " + cmdType, "  host: " + localHost + " sid: " + localSid +
                              " oh: " + oracleHome +"dbName: "+dbName);

    // The cast succeeds only when OsUtilsBase.getOsUtils returns an OsUtilsWindows instance, which
    // limits this method to Windows.
    OsUtilsWindows osw = (OsUtilsWindows) OsUtilsBase.getOsUtils();
    String service = null;
    boolean isPre112 = PlatformInterface.isPre112Home(oracleHome);
    if (!isPre112)
    {
      localSid = dbName;
    }
    service = "OracleDBConsole" + localSid;

    if (!osw.isServiceExists(service)) {
      m_logger.log(Level.CONFIG,"Service does not exist");
      return false;
    }

    // 0: start
    if (cmdType == 0) {
      // After startService succeeds, status is polled up to 60 times with SERVICE_WAIT_INTERVAL
      // between checks. Reaching started returns true, falling back to stopped returns false at
      // once, and running out of attempts also returns false.
      m_logger.log(Level.CONFIG, "Starting Windows service..." + service);
      
      if (!osw.startService(service))
      {
        m_logger.log(Level.CONFIG,"Failed to start service");
        return false;
      }

       // loop on service status until it's started successfully; log accordingly
      for (int cntr=0; cntr < 60; cntr++) {
          m_logger.log(Level.CONFIG,"Waiting for service '"+ service +"' to fully start");
          if (osw.isServiceStarted(service)) {
            m_logger.log(Level.CONFIG,"Service '"+service+"' has started");
            return true;
          } else if (osw.isServiceStopped(service)) {
            m_logger.log(Level.CONFIG,"Initialization failure for service during start");
            return false;
          }
          // An interrupted sleep is logged and polling simply continues with the next attempt.
          try {
            Thread.sleep(IEMCAConstants.SERVICE_WAIT_INTERVAL);
          }
          catch (Exception e) {
            m_logger.log(Level.CONFIG,"Error while waiting for service to start");
            m_logger.log(Level.CONFIG,e.getMessage(),e);
         }
      }
      return false;
    }

    // 1: stop
    else if (cmdType == 1) {
      m_logger.log(Level.CONFIG, "Stopping Windows service..." + service);
      // stopService is called only when the service is not already stopped, so stopping a stopped
      // service goes straight to the loop, which then returns true on its first check.
      if (!osw.isServiceStopped(service) && !osw.stopService(service))
      {
        // error while stopping
        m_logger.log(Level.CONFIG,"Failed to stop service");
        return false;
      }

      // Waits at most SERVICE_MAX_RETRIES intervals for the stopped state before giving up with
      // false.
      for (int cntr=0; cntr<IEMCAConstants.SERVICE_MAX_RETRIES; cntr++) {
        m_logger.log(Level.CONFIG,"Waiting for service '" + service+"' to fully stop");
        if (osw.isServiceStopped(service))
        {
          return true;
        }
        try {
          Thread.sleep(IEMCAConstants.SERVICE_WAIT_INTERVAL);
        }
        catch (Exception e) {
          m_logger.log(Level.CONFIG,"Error while waiting for service to stop");
          m_logger.log(Level.CONFIG,e.getMessage(),e);
        }
      }
      return false;
    }

    // 2: delete
    else if (cmdType == 2) {
      m_logger.log(Level.CONFIG, "Deleting Windows service..." + service);
      // Deletion and modification go to helpers that also remove or rewrite the service's registry
      // entries.
      return deleteLocalWindowsService(service, localHost, oracleHome);
    }

    // 4: modify
    else if (cmdType == 4)
    {
      m_logger.log(Level.CONFIG, "Modifying Windows service..." + service);
      return modifyLocalWindowsService(localHost, localSid, oracleHome, service);
    }

    return false;
  }

  /**
   * Cluster form without failed-node tracking.
   */
  public static boolean serviceCommand(int cmdType, String[] nodeList, String[] sidList, String oracleHome, String dbName)
  {
    return serviceCommand(cmdType, nodeList, sidList, oracleHome, dbName, null);
  }

  /**
   * Applies the same cmdType codes to each node through ClusterUtil, going through every node even
   * after a failure. errorMessage is never reset, so one failure on any node makes the result
   * false. failedNodeList, when given, only receives nodes whose start fails; stop, delete and
   * modify failures show only in the result.
   */
  public static boolean serviceCommand(int cmdType, String[] nodeList, String[] sidList, String oracleHome, String dbName, List failedNodeList) {
     m_logger.log(Level.CONFIG, "cmdType: " + cmdType + " oh: " + oracleHome
        + " nodeList: " + GeneralUtil.convertArrayToString(nodeList) + " sidList: "
        + GeneralUtil.convertArrayToString(sidList));

    // Empty or missing node or SID arrays return false before any service is touched.
    if (nodeList == null || nodeList.length == 0 || sidList == null || sidList.length == 0) {
       return false;
    }

    OsUtilsWindows osw = (OsUtilsWindows) OsUtilsBase.getOsUtils();
    String localSid = ClusterUtil.getClusterSID(ClusterUtil.getLocalNode(), nodeList, sidList);
    String service = null;
    boolean isPre112 = PlatformInterface.isPre112Home(oracleHome);
    if (!isPre112)
    {
      localSid = dbName;
    }
    service = "OracleDBConsole" + localSid;
    String stopError = "Failed to stop service on node";
    String startError = "Failed to start service on node";
    String deleteError = "Failed to remove all associated service and registry entries from node";
    String modifyError = "Failed to modify all associated service and registry entries from node";
    String errorMessage = "";
    String serviceName = null;


    for (int i = 0; i < nodeList.length; i++) {
      // For pre-11.2 homes dbName is replaced by each node's SID, so each node gets its own
      // service name; otherwise all nodes share one name.
      if (isPre112)
      {
        dbName = sidList[i];
      }
      serviceName = "OracleDBConsole" + dbName;
       try {
        if (cmdType == 0) {
          m_logger.log(Level.CONFIG, "Starting Windows service.... " + serviceName + " node: "+nodeList[i]);
          // A start returning false is tried once more; only a second false records the node and
          // the error.
          if (!ClusterUtil.startServiceOnNode(serviceName, nodeList[i])) {
            // Retry once
            m_logger.log(Level.CONFIG, "Retrying Starting Windows service.... " + serviceName + " node: "+nodeList[i]);
            if (!ClusterUtil.startServiceOnNode(serviceName, nodeList[i])) {
              if (failedNodeList != null) {
                failedNodeList.add(nodeList[i]);
              }
              errorMessage=startError + " " + nodeList[i];
            }
          }
        } else if (cmdType == 1) {
          m_logger.log(Level.CONFIG, "Stopping Windows service.... " + serviceName + " node: "+nodeList[i]);
          if (!ClusterUtil.stopServiceOnNode(serviceName, nodeList[i])) {
            errorMessage=stopError + " " + nodeList[i];
          }
        } else if (cmdType == 2) {
          m_logger.log(Level.CONFIG, "Deleting Windows service.... " + serviceName + " node: "+nodeList[i]);
          // The registry keys are removed even when deleting the service fails; their outcome is
          // not checked, but a ClusterException from them lands in the catch below.
          if (!ClusterUtil.deleteServiceOnNode(serviceName, nodeList[i])) {
            errorMessage=deleteError + " " + nodeList[i];
          }

          ClusterUtil.deleteRegKeyOnNode("HKEY_LOCAL_MACHINE","SOFTWARE\\Oracle\\SYSMAN\\"
                                                        + serviceName,nodeList[i]);

          ClusterUtil.deleteRegKeyOnNode("HKEY_LOCAL_MACHINE","SYSTEM\\CurrentControlSet\\Services\\Eventlog\\Application\\"
                                                         + serviceName,nodeList[i]);
          ClusterUtil.deleteEmptyRegKeyOnNode("HKEY_LOCAL_MACHINE","SOFTWARE\\Oracle\\SYSMAN",
                                                              nodeList[i]);
        } else if (cmdType == 4) {
          m_logger.log(Level.CONFIG, "Modifying Windows service.... " + serviceName + " node: "+nodeList[i]);
          if (!modifyWindowsService(nodeList[i], dbName, oracleHome, serviceName)) {
            errorMessage=modifyError + " " + nodeList[i];
          }

        }

        // Because errorMessage carries over between nodes, an earlier node's failure is logged
        // again for each later node.
        if (errorMessage.length() > 0) {
          m_logger.log(Level.CONFIG, errorMessage);
        }
      }
      catch (ClusterException ce) {

        // A start that threw is tried once more; the node goes into failedNodeList only if that
        // retry also throws, while a retry returning false only sets the error message.
        if (cmdType == 0) {
          // Retry
           m_logger.log(Level.CONFIG, "Retrying Starting Windows service.... " + serviceName + " node: "+nodeList[i]);
           try {
             if (!ClusterUtil.startServiceOnNode(serviceName, nodeList[i])) {
              errorMessage=startError + " " + nodeList[i];
             }
           }
           catch (Exception e) {
              if (failedNodeList != null) {
                failedNodeList.add(nodeList[i]);
              }
              errorMessage=startError + " " + nodeList[i];
           }
        } else if (cmdType == 1) {
          errorMessage=stopError + " " + nodeList[i];
        } else if (cmdType == 2) {
          errorMessage=deleteError + " " + nodeList[i];
        } else if (cmdType == 4) {
          errorMessage=modifyError + " " + nodeList[i];
        }

        m_logger.log(Level.CONFIG,ce.getLocalizedMessage());
        m_logger.log(Level.CONFIG,errorMessage);
        m_logger.log(Level.CONFIG,"Cluster Error Message: " + ce.getMessage(),ce);
      }
    }


    if (errorMessage != null && errorMessage.length() > 0) {
      return false;
    } else {
      return true;
    }

  }

  /**
   * Deletes a local service through the SERVICE_OPS script under the home, then removes its
   * registry keys through ClusterUtil. The machine is addressed by its canonical host name, or by
   * localHost when that lookup fails or is empty. A failed script run is only logged; the result
   * reflects just the registry step.
   */
  public static boolean deleteLocalWindowsService(String serviceName, String localHost, String oracleHome)
  {
    String hostName = null;
    try {
      hostName = InetAddress.getLocalHost().getCanonicalHostName();
    } catch (UnknownHostException ex) {
      m_logger.log(Level.CONFIG,"Unable to find localHost by java api");
    }
    if (hostName == null || hostName.length() == 0)
      hostName = localHost;
    String[] deleteSrvCmd = {"CMD", "/C", oracleHome + File.separator +
                            IEMCAConstants.SERVICE_OPS, "delete", serviceName};
    if (!executeCommand(deleteSrvCmd)) {
      m_logger.log(Level.CONFIG,"Failed to delete service " + serviceName);
    }

    try {
    ClusterUtil.deleteRegKeyOnNode("HKEY_LOCAL_MACHINE","SOFTWARE\\Oracle\\SYSMAN\\"
                                                             + serviceName,hostName);
    ClusterUtil.deleteRegKeyOnNode("HKEY_LOCAL_MACHINE","SYSTEM\\CurrentControlSet\\Services\\Eventlog\\Application\\"
                                                       + serviceName,hostName);
    ClusterUtil.deleteEmptyRegKeyOnNode("HKEY_LOCAL_MACHINE","SOFTWARE\\Oracle\\SYSMAN",
                                                            hostName);
    return true;
  }
  catch (ClusterException ce) {
    m_logger.log(Level.CONFIG,"Failed to remove the registry entries.");
    m_logger.log(Level.CONFIG,"Error Message: " + ce.getMessage(),ce);
    return false;
  }
  }

  /**
   * Points a node's service registry values at oracleHome: EMDROOT, ORACLE_HOME and EMSTATE under
   * the SYSMAN key, the event message file under the event log key, and ImagePath under the
   * service key. Writes stop at the first ClusterException, returning false with earlier values
   * already changed; sid is used only to compute the state dir.
   */
  public static boolean modifyWindowsService(String node, String sid, String oracleHome, String serviceName) {
    String key = "HKEY_LOCAL_MACHINE\\SOFTWARE\\Oracle\\SYSMAN\\" + serviceName;

    String host = ClusterUtil.getHostName(node);
    String stateDir = FileUtil.getStateDir(oracleHome, host, node, sid);
    String serviceKey = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\" +
                                               serviceName;
    String execPath = oracleHome + File.separator + IEMCAConstants.SERVICE_EXECUTABLE;
      try {
        ClusterUtil.setRegValueOnNode(key, "EMDROOT", oracleHome, node);
        ClusterUtil.setRegValueOnNode(key, "ORACLE_HOME", oracleHome, node);
        ClusterUtil.setRegValueOnNode(key, "EMSTATE", stateDir,node);

        key = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\Eventlog\\Application\\" + serviceName;

        ClusterUtil.setRegValueOnNode(key, "EventMessageFile", oracleHome +
                                 File.separator + IEMCAConstants.REG_DATA_EVENT_MSG_FILE, node);

        ClusterUtil.setRegValueOnNode(serviceKey, "ImagePath", execPath, node);

        return true;


      }catch (ClusterException ce) {
          m_logger.log(Level.CONFIG,"Failed to change the registry entries.");
          m_logger.log(Level.CONFIG,"Error Message: " + ce.getMessage(),ce);
          return false;
      }
  }

  /**
   * Local counterpart that writes the same five values through OsUtilsWindows, with keys given
   * without the HKEY_LOCAL_MACHINE prefix used by the node variant. Every write is attempted even
   * after one fails, and any failure makes the result false.
   */
  public static boolean modifyLocalWindowsService(String localHost, String localSid, String oracleHome, String serviceName)
  {
    OsUtilsWindows osw = (OsUtilsWindows) OsUtilsBase.getOsUtils();
    String key = "SOFTWARE\\Oracle\\SYSMAN\\" + serviceName;
    // The node name only feeds getStateDir, together with the caller's host and SID.
    String localNode = ClusterUtil.getLocalNode(false);

    String stateDir = FileUtil.getStateDir(oracleHome, localHost, localNode, localSid);
    String serviceKey = "SYSTEM\\CurrentControlSet\\Services\\" +
                                               serviceName;
    String execPath = oracleHome + File.separator + IEMCAConstants.SERVICE_EXECUTABLE;

     boolean success = true;

     // Set the service's registry values.
     if (!osw.addRegistryEntry(key, "EMDROOT", oracleHome)) success = false;
     if (!osw.addRegistryEntry(key, "ORACLE_HOME", oracleHome)) success = false;
     if (!osw.addRegistryEntry(key, "EMSTATE", stateDir)) success = false;

     // include registry('HKLM','SYSTEM','CurrentControlSet','Services','EventLog','Application','OracleDBConsole') entries
     key = "SYSTEM\\CurrentControlSet\\Services\\Eventlog\\Application\\" + serviceName;

     if (!osw.addRegistryEntry(key, "EventMessageFile", oracleHome +
                                   File.separator + IEMCAConstants.REG_DATA_EVENT_MSG_FILE)) success = false;

     if (!osw.addRegistryEntry(serviceKey, "ImagePath", execPath)) success = false;
     return success;

  }

  /**
   * Creates the console service and its registry keys on each node. Pre-11.2 homes name each
   * service and state dir after that node's SID and store it as ORACLE_SID; newer homes use dbName
   * and ORACLE_UNQNAME. Registry setup still runs after createServiceOnNode returns false, a
   * ClusterException skips only the rest of that node, and any recorded error makes the result
   * false.
   */
  public static boolean createWindowsService(String nodeList[], String[] sidList, String oracleHome, String dbName)
  {
    String errorMessage = null;

     for (int i = 0; i < nodeList.length; i++) {
      String serviceName = null;
      // isPre112Home rereads the properties file on each pass; for a fixed home the answer is the
      // same for every node.
      boolean isPre112 = PlatformInterface.isPre112Home(oracleHome);
      if (isPre112)
      {
        dbName = sidList[i];
      }

      serviceName = "OracleDBConsole" + dbName;

      //Create service (start type 2: demand start)
      try {
        if (!ClusterUtil.createServiceOnNode(serviceName, oracleHome +
            File.separator + IEMCAConstants.SERVICE_EXECUTABLE, 2, nodeList[i])) {
            errorMessage = "Error in creating service on node '" + nodeList[i] + "' with DB name '" + dbName+"'";
            m_logger.log(Level.CONFIG,errorMessage);
        }

        //Modify registry
        ClusterUtil.createRegKeyOnNode("HKEY_LOCAL_MACHINE","SOFTWARE\\Oracle\\SYSMAN\\" + serviceName,nodeList[i]);
        String key = "HKEY_LOCAL_MACHINE\\SOFTWARE\\Oracle\\SYSMAN\\" + serviceName;
        String stateDir = FileUtil.getStateDir(oracleHome,ClusterUtil.getHostName(nodeList[i]), nodeList[i],dbName);
        ClusterUtil.setRegValueOnNode(key, "EMDROOT", oracleHome,nodeList[i]);
        ClusterUtil.setRegValueOnNode(key, "ORACLE_HOME", oracleHome,nodeList[i]);
        ClusterUtil.setRegValueOnNode(key, "EMSTATE", stateDir,nodeList[i]);
        ClusterUtil.setRegValueOnNode(key, "CONSOLE_CFG", "dbconsole",nodeList[i]);
        if (isPre112)
        {
           ClusterUtil.setRegValueOnNode(key, "ORACLE_SID", dbName,nodeList[i]);
        }
        else{
           ClusterUtil.setRegValueOnNode(key, "ORACLE_UNQNAME", dbName,nodeList[i]);
        }
        ClusterUtil.setRegValueOnNode(key, "TIMEOUT", "15",nodeList[i]);
        ClusterUtil.setRegValueOnNode(key, "TRACE_LEVEL", "16",nodeList[i]);

        ClusterUtil.createRegKeyOnNode("HKEY_LOCAL_MACHINE","SYSTEM\\CurrentControlSet\\Services\\Eventlog\\Application\\"
                                                         + serviceName,nodeList[i]);
        key = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\Eventlog\\Application\\" + serviceName;
        ClusterUtil.setRegValueOnNode(key, "EventMessageFile", oracleHome +
                                                               File.separator + IEMCAConstants.REG_DATA_EVENT_MSG_FILE, nodeList[i]);
        // TypesSupported is written as an Integer, while the other values here are strings.
        ClusterUtil.setRegValueOnNode(key, "TypesSupported", new Integer(7),nodeList[i]);

      }catch (ClusterException ce) {
        errorMessage = ce.getLocalizedMessage();
        m_logger.log(Level.WARNING,errorMessage);
        m_logger.log(Level.CONFIG,"Failed to create all necessary service and registry entries");
        m_logger.log(Level.CONFIG,"Cluster Error Message: " + ce.getMessage(),ce);
      }
    }

    if (errorMessage !=null && errorMessage.length() > 0) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Cluster form with no emHome and no failed-node tracking.
   */
  public static boolean executeEMCTL(String[] command, String[] nodeList, String[] sidList, String oracleHome, String dbUniqueName)
  {
    return executeEMCTL(command, nodeList, sidList, null, oracleHome, dbUniqueName, null);
  }

  /**
   * Runs emctl on each listed node through ClusterUtil.runCmd with the same command. The env has
   * two trailing slots for ORACLE_SID and ORACLE_UNQNAME that are rewritten per node. Nodes that
   * throw or whose runCmd returns false are added to failedNodeList, and any such failure makes
   * the result false.
   */
  public static boolean executeEMCTL(String[] command, String[] nodeList, String[] sidList, String emHome, String oracleHome, String dbUniqueName, List   failedNodeList)
  {
    // A null or empty node list returns false before anything is built.
    if (nodeList == null || nodeList.length == 0) return false;

    String sid = "ORACLE_SID=";
    String dbName = "ORACLE_UNQNAME=";
    String emState = "EMSTATE=";
    String executable = null;


    String EMCTL = IEMCAConstants.EMCTL_UNIX;

    // Construct the env and command array
    List envList = getEMCTLEnvList(oracleHome);

    // toArray leaves the two extra trailing slots null; they are filled per node with
    // ORACLE_UNQNAME (second to last) and ORACLE_SID (last).
    String envp[] = new String[envList.size()+2];
    envList.toArray(envp);



    // On Windows CMD becomes the executable and the command gains /C and the tool path in front;
    // elsewhere the tool path is the executable and command is used unchanged. Example on Windows:
    // {start, dbconsole} becomes {/C, home\EMCTL_WINDOWS, start, dbconsole}.
    if (onWindows) {
      EMCTL = IEMCAConstants.EMCTL_WINDOWS;
      executable = "CMD";
      String[] cmdArray = new String[command.length + 2];
      cmdArray[0] = "/C";
      cmdArray[1] = oracleHome + File.separator + EMCTL;
      for (int i = 0; i < command.length; i++) {
        cmdArray[i + 2] = command[i];
      }
      command = cmdArray;
    } else {
      executable = oracleHome + File.separator + EMCTL;
    }

    String[] singleNode = new String[1];
    String errorMessage = null;
    for (int i=0; i<nodeList.length; i++) {
      singleNode[0] = nodeList[i];

      // This string is built only for the log line.
      StringBuffer cmd = new StringBuffer();

        for (int j=0; j<command.length; j++) {
          cmd = cmd.append(command[j]+" ");
        }
        // For pre-11.2 homes the node's SID replaces dbUniqueName before the env slots are filled.
        if (isPre112Home(oracleHome))
        {
          dbUniqueName = sidList[i];
        }
        m_logger.log(Level.CONFIG,"Executing 'emctl " + cmd.toString() + "' on node " +
                                  nodeList[i] + " with dbUniqueName " + dbUniqueName);
        try {
          // && binds tighter than ||, so the dbUniqueName branch runs when the name is non-empty
          // or when emHome is null. Otherwise the text after the last underscore of emHome is
          // used; for example emHome myhost_orcl gives ORACLE_SID=orcl and ORACLE_UNQNAME=orcl.
          if (dbUniqueName != null && dbUniqueName.length() != 0 || emHome == null){
            envp[envp.length-1] = sid + dbUniqueName;
            envp[envp.length-2] = dbName + dbUniqueName;
          }
          else {
            String[] sidName = emHome.split("_");
            if (sidName[sidName.length-1] != null) {
              envp[envp.length-1] = sid + sidName[sidName.length-1];
              envp[envp.length-2] = dbName +sidName[sidName.length-1];
            }
            else {
              envp[envp.length-1] = emState + emHome;
              envp[envp.length-2] = emState + emHome;
            }

          }

          // envp goes to runCmd as built, without merging the process environment as
          // executeCommand would.
          if (!ClusterUtil.runCmd(executable, command, envp, singleNode)) {
            errorMessage = "Failed to execute emctl on node " + singleNode[0];
            if (failedNodeList != null) {
              failedNodeList.add(singleNode[0]);
            }
            m_logger.log(Level.CONFIG,errorMessage);
          }

        }
        catch (ClusterException ce) {

          errorMessage = ce.getLocalizedMessage();
          if (failedNodeList != null) {
            failedNodeList.add(singleNode[0]);
          }
          m_logger.log(Level.CONFIG,errorMessage);
          m_logger.log(Level.CONFIG,"Cluster Error Message: " + ce.getMessage(),ce);
        }
      }

    // errorMessage keeps the last failure, so one failing node makes the result false while every
    // other node still runs.
    if (errorMessage != null && errorMessage.length() > 0) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Uses the env and no emHome, so ORACLE_SID and ORACLE_UNQNAME come from dbUniqueName.
   */
  public static boolean executeEMCTL(String command[], String dbUniqueName, String oracleHome) {
    return executeEMCTL(command, true, dbUniqueName, oracleHome);
  }

  /**
   * Uses the env; emHome only matters when dbUniqueName is null or empty.
   */
  public static boolean executeEMCTL(String command[], String dbUniqueName, String emHome, String oracleHome) {
    return executeEMCTL(command, true, dbUniqueName, emHome, oracleHome);
  }

  /**
   * No emHome, so when useEnv is set the env slots come from dbUniqueName.
   */
  public static boolean executeEMCTL(
                    String command[],
                    boolean useEnv,
                    String dbUniqueName,
                    String oracleHome
                    )
  {
    return executeEMCTL(command, useEnv, dbUniqueName, null, oracleHome);

  }

 /**
  * Runs the EMDCTL tool from oracleHome locally and returns true only on exit code 0. With useEnv
  * the EMCTL base env gets one extra slot set to EMDROOT=oracleHome; without it envp stays null
  * and the child inherits the JVM's environment.
  */
 public static boolean executeEMDCTL(
      String command[],
      boolean useEnv,
      String oracleHome
      )
  {
      String emdRoot  = "EMDROOT=";
      List   envList  = null;
      String[] envp   = null;
      String[] cmdArray = null;

      String EMDCTL = IEMCAConstants.EMDCTL_UNIX;

      // Construct the env and command array
      if(useEnv) {
          envList = getEMCTLEnvList(oracleHome);
          envp = new String[envList.size()+1];
          envList.toArray(envp);
      }

      if (onWindows) {
          EMDCTL = IEMCAConstants.EMDCTL_WINDOWS;
          cmdArray = new String[command.length + 3];
          cmdArray[0] = "CMD";
          cmdArray[1] = "/C";
          cmdArray[2] = oracleHome + File.separator + EMDCTL;
          for (int i = 0; i < command.length; i++) {
              cmdArray[i + 3] = command[i];
          }
      } else {
     cmdArray = new String[command.length + 1];
     cmdArray[0] = oracleHome + File.separator + EMDCTL;
        for (int i=0; i<command.length; i++) {
          cmdArray[i + 1] = command[i];
        }
      }

      if(useEnv)
          envp[envp.length-1] = emdRoot + oracleHome;

      // logResult false logs a failure at CONFIG instead of WARNING.
      return executeCommand(cmdArray, envp, null /* input */,
                            true /* logCmd */, false /* logResult */);
  }

  /**
   * Same as the next form with no stdin input.
   */
  public static boolean executeEMCTL(
    String command[],
    boolean useEnv,
    String dbUniqueName,
    String emHome,
    String oracleHome
  )
  {
    return executeEMCTL(command, useEnv, dbUniqueName, emHome, oracleHome, null);
  }

  /**
   * Runs the EMCTL tool locally, optionally writing input lines to its stdin, and returns true
   * only on exit code 0. Windows wraps it in CMD /C with the tool path; elsewhere the tool path is
   * element 0.
   */
  public static boolean executeEMCTL(
    String command[],
    boolean useEnv,
    String dbUniqueName,
    String emHome,
    String oracleHome,
    String input[]
  )
  {

    String sid = "ORACLE_SID=";
    String dbName = "ORACLE_UNQNAME=";
    String emState = "EMSTATE=";
    List    envList = null;
    String[] envp = null;
    String[] cmdArray = null;

    String EMCTL = IEMCAConstants.EMCTL_UNIX;

    // Construct the env and command array
    if(useEnv) {
    envList = getEMCTLEnvList(oracleHome);
    // Three slots are reserved at the end; which values fill them depends on dbUniqueName and
    // emHome below.
    envp = new String[envList.size()+3];
    envList.toArray(envp);
    }

    if (onWindows) {
      EMCTL = IEMCAConstants.EMCTL_WINDOWS;
      cmdArray = new String[command.length + 3];
      cmdArray[0] = "CMD";
      cmdArray[1] = "/C";
      cmdArray[2] = oracleHome + File.separator + EMCTL;
      for (int i = 0; i < command.length; i++) {
        cmdArray[i + 3] = command[i];
      }
    } else {
      cmdArray = new String[command.length + 1];
      cmdArray[0] = oracleHome + File.separator + EMCTL;
      for (int i=0; i<command.length; i++) {
        cmdArray[i + 1] = command[i];
      }
    }

    if(useEnv) {
      // With a non-empty dbUniqueName, or with no emHome, the slots get ORACLE_SID, ORACLE_UNQNAME
      // and ORACLE_SID again. Otherwise the text after the last underscore of emHome gives
      // ORACLE_SID and ORACLE_UNQNAME, and the third slot gets EMSTATE=emHome. Example: emHome
      // h_db1 yields ORACLE_SID=db1, ORACLE_UNQNAME=db1, EMSTATE=h_db1.
      if (dbUniqueName != null && dbUniqueName.length() != 0 || emHome == null){
        envp[envp.length-1] = sid + dbUniqueName;
        envp[envp.length-2] = dbName + dbUniqueName;
        envp[envp.length-3] = sid + dbUniqueName;
      }
      else {
        String[] sidName = emHome.split("_");
        if (sidName[sidName.length-1] != null) {
          envp[envp.length-1] = sid + sidName[sidName.length-1];
          envp[envp.length-2] = dbName +sidName[sidName.length-1];
          envp[envp.length-3] = emState +emHome;
        }
        else {
          envp[envp.length-1] = emState + emHome;
          envp[envp.length-2] = emState + emHome;
          envp[envp.length-3] = emState + emHome;

        }

      }
    }

    // With useEnv false envp is null and the child inherits the JVM's environment; a failure is
    // logged at WARNING.
    return executeCommand(cmdArray, envp, input, true);
  }


  /**
   * Runs the PARDEPLOY tool from oracleHome locally with the EMCTL base env plus three slots. A
   * non-empty dbUniqueName sets ORACLE_UNQNAME, ORACLE_HOME and ORACLE_SID; otherwise two slots
   * carry ORACLE_HOME and the last EMSTATE=emHome. Unlike executeEMCTL, emHome is never split on
   * underscores.
   */
  public static boolean executePARDeploy(
      String command[],
      boolean useEnv,
      String dbUniqueName,
      String emHome,
      String oracleHome
    ) {
      String sid = "ORACLE_SID=";
      String dbName = "ORACLE_UNQNAME=";
      String emState = "EMSTATE=";
      String oh  = "ORACLE_HOME=";
      List    envList = null;
      String[] envp = null;
      String[] cmdArray = null;

      String PARDEPLOY = IEMCAConstants.PARDEPLOY_UNIX;

      // Construct the env and command array
      if(useEnv) {
        envList = getEMCTLEnvList(oracleHome);
        envp = new String[envList.size()+3];
        envList.toArray(envp);
      }

      if (onWindows) {
        PARDEPLOY = IEMCAConstants.PARDEPLOY_WINDOWS;
        cmdArray = new String[command.length + 3];
        cmdArray[0] = "CMD";
        cmdArray[1] = "/C";
        cmdArray[2] = oracleHome + File.separator + PARDEPLOY;
        for (int i = 0; i < command.length; i++) {
          cmdArray[i + 3] = command[i];
        }
      } else {
        cmdArray = new String[command.length + 1];
        cmdArray[0] = oracleHome + File.separator + PARDEPLOY;
        for (int i=0; i<command.length; i++) {
          cmdArray[i + 1] = command[i];
        }
      }

      if(useEnv) {
        if (dbUniqueName != null && dbUniqueName.length() != 0){
         envp[envp.length-3] = dbName + dbUniqueName;
         envp[envp.length-2] = oh + oracleHome;
         envp[envp.length-1] = sid + dbUniqueName;
        }
        else {
            envp[envp.length-3] = oh + oracleHome;
            envp[envp.length-2] = oh + oracleHome;
            envp[envp.length-1] = emState + emHome;
         }
      }

      return executeCommand(cmdArray, envp);
}


  /**
   * Like executeEMCTL but returns the exit code from executeCommandExitValue, with two env slots:
   * ORACLE_UNQNAME and ORACLE_SID from a non-empty dbUniqueName, or EMSTATE=emHome in both
   * otherwise. Failures are logged at CONFIG only.
   */
  public static int executeEMCTLExitValue(
    String command[],
    boolean useEnv,
    String dbUniqueName,
    String emHome,
    String oracleHome,
    String input[]
  )
  {

    String sid = "ORACLE_SID=";
    String dbName = "ORACLE_UNQNAME=";
    String emState = "EMSTATE=";
    List    envList = null;
    String[] envp = null;
    String[] cmdArray = null;

    String EMCTL = IEMCAConstants.EMCTL_UNIX;

    // Construct the env and command array
    if(useEnv){
    envList = getEMCTLEnvList(oracleHome);
    envp = new String[envList.size()+2];
    envList.toArray(envp);
    }

    if (onWindows) {
      EMCTL = IEMCAConstants.EMCTL_WINDOWS;
      cmdArray = new String[command.length + 3];
      cmdArray[0] = "CMD";
      cmdArray[1] = "/C";
      cmdArray[2] = oracleHome + File.separator + EMCTL;
      for (int i = 0; i < command.length; i++) {
        cmdArray[i + 3] = command[i];
      }
    } else {
      cmdArray = new String[command.length + 1];
      cmdArray[0] = oracleHome + File.separator + EMCTL;
      for (int i=0; i<command.length; i++) {
        cmdArray[i + 1] = command[i];
      }
    }

    if(useEnv){
      if (dbUniqueName != null && dbUniqueName.length() != 0){
        envp[envp.length-2] = dbName + dbUniqueName;
        envp[envp.length-1] = sid + dbUniqueName;
      }
      else {
        envp[envp.length-2] = emState + emHome;
        envp[envp.length-1] = emState + emHome;
      }
    }

    int exitValue=executeCommandExitValue(
                      cmdArray,
                      envp,
                      input,
                      true /* logCmd */,
                      false /* logResult */
                      );

    return exitValue;
  }

  /**
   * Runs the DB utility wrapper, passing PERL5LIB, perl, the perl script, the home and the query
   * details as arguments, and returns true only on exit code 0. The password and the bind values
   * go to stdin one per line, starting with DB_PWD=, so they are not part of the logged command
   * line. The count argument comes from paramsToBind, while the names come from paramsToBindName.
   */
  public static boolean executeEmcaDbUtil(
    String oracleHome,
    String connectDesc,
    String dbUser,
    String dbRole,
    String dbPwd,
    String sql,
    String sid,
    String[] paramsToBindName,
    String[] paramsToBind
  )
  {

    ArrayList argsList = new ArrayList();

    // Example: two bind values give the count argument 2 and two stdin lines after the DB_PWD
    // line; null paramsToBind gives 0 and none.
    String noOfParamsToBind = "0";
    int noOfParamsToBindInt = 0;
    if (paramsToBind != null)
    {
      noOfParamsToBindInt = paramsToBind.length;
      noOfParamsToBind = ""+noOfParamsToBindInt;
    }

    /**
     * Add the following arguments to command array:
     *
     * <emca_util_script> <perl5lib> <perl> <emca_perl_script> <ORACLE_HOME>
     * <connect_desc> <db_user> <db_role> <sql> <sid> <no_of_params> [paramsName]
     *
     */
    if (onWindows) {
      argsList.add("CMD");
      argsList.add("/C");
      argsList.add(oracleHome + File.separator + IEMCAConstants.EMCA_DB_UTIL_WINDOWS);
    }
    else {
      argsList.add(oracleHome + File.separator + IEMCAConstants.EMCA_DB_UTIL_UNIX);
    }
    String perl5Lib = getPerl5Lib(oracleHome);
    // Strips the PERL5LIB= prefix from the cached entry, leaving only the path list.
    perl5Lib = perl5Lib.substring(perl5Lib.indexOf("=")+1, perl5Lib.length());
    if (onWindows) {
      // needs to be quoted for windows to handle spaces in file paths.
      perl5Lib = "\"" + perl5Lib + "\"";
      connectDesc = "\"" + connectDesc + "\"";
    }
    argsList.add(perl5Lib);
    argsList.add(getPerl(oracleHome));
    argsList.add(oracleHome + File.separator + IEMCAConstants.EMCA_DB_UTIL_PERL);
    argsList.add(oracleHome);
    argsList.add(connectDesc);
    argsList.add(dbUser);
    argsList.add(dbRole);
    argsList.add(sql);
    argsList.add(sid);
    argsList.add(noOfParamsToBind);
    if (paramsToBindName != null)
    {
      for (int i=0; i<paramsToBindName.length; i++)
      {
        argsList.add(paramsToBindName[i]);
      }
    }

    // add the password for dbuser to input list.
    ArrayList inputList = new ArrayList();
    if (dbPwd == null)
    {
      dbPwd = "";
    }
    inputList.add("DB_PWD="+dbPwd);

    // add the values to bind to input list
    for (int i=0; i<noOfParamsToBindInt; i++)
    {
      inputList.add(paramsToBind[i]);
    }

    String[] cmdArray = new String[argsList.size()];
    argsList.toArray(cmdArray);
    String[] inputArray = new String[inputList.size()];
    inputList.toArray(inputArray);

    // envp is null, so the child inherits the JVM's environment; logResult false keeps a failure
    // at CONFIG level.
    return executeCommand(cmdArray, null, inputArray, true, false);

  }

  /**
   * Builds the base env list shared by the EMCTL, EMDCTL, SRVCTL and PARDEPLOY runners. It holds
   * WINDIR, SystemRoot and COMPUTERNAME on Windows or DISPLAY elsewhere, PATH for the home,
   * NEED_EXIT_CODE=1, and TZ, NLS_LANG and LANG when set. Callers add their own slots after these
   * entries.
   */
  static List getEMCTLEnvList(String oracleHome)
  {
    ArrayList envList = new ArrayList();

    if (onWindows) {
      addEnvVarToList(envList, "WINDIR");
      addEnvVarToList(envList, "SystemRoot");
      addEnvVarToList(envList, "COMPUTERNAME");
    }
    else {
      addEnvVarToList(envList, "DISPLAY");
    }

    envList.add("PATH=" + getPath(oracleHome));
    envList.add("NEED_EXIT_CODE=1");
    addEnvVarToList(envList, "TZ");
    addEnvVarToList(envList, "NLS_LANG");
    addEnvVarToList(envList, "LANG");
    // An ORACLE_HOSTNAME JVM system property takes priority over the environment variable of that
    // name.
    String value = System.getProperty("ORACLE_HOSTNAME");
    if (value != null && value.length() > 0)
      envList.add("ORACLE_HOSTNAME=" + value);
    else
      addEnvVarToList(envList, "ORACLE_HOSTNAME");
    return envList;
  }

    /**
     * A null or empty name returns null without asking the OS layer.
     */
    public static String getEnvVar(String name)
    {
      if (name == null || name.length() == 0)
        return null;

      return OsUtilsBase.getOsUtils().getEnvironmentValue(name);

    }

  /**
   * No env overrides, so the child inherits the JVM's environment.
   */
  public static boolean executeCommand(String[] cmdArray)
  {
    return executeCommand(cmdArray, null);
  }

  /**
   * Logs the full command line and logs a failure at WARNING.
   */
  public static boolean executeCommand(String[] cmdArray, String[] envp)
  {
    return executeCommand(cmdArray, envp, true);
  }

  /**
   * No stdin input.
   */
  public static boolean executeCommand(String[] cmdArray, String[] envp,
                                      boolean logCmd)
  {
    return executeCommand(cmdArray, envp, null, logCmd);
  }

  /**
   * A failure is logged at WARNING.
   */
  public static boolean executeCommand(String[] cmdArray, String[] envp, String[] input, boolean logCmd)
  {
    return executeCommand(cmdArray, envp, input, logCmd, true);
  }


   /**
    * Core local runner: lays envp over the cached process environment, sorts it, starts the
    * process, writes stdin, drains stdout and stderr, and returns true only on exit code 0. Any
    * exception or non-zero exit logs ERROR_RUNNING and returns false. With logCmd false a
    * resource-bundle placeholder stands in for the command line in every log message.
    */
   public static boolean executeCommand(String[] cmdArray, String[] envp, String[] input, boolean logCmd, boolean logResult)
   {
     String command = cmdArray[0];

     Process proc = null;

     StreamPipeThread sptOut = null;
     StreamPipeThread sptErr = null;
     StringWriter subOutWriter = new StringWriter();
     StringWriter subErrWriter = new StringWriter();
     String[] envpArray = null;

     // envp entries override process variables of the same name; on Windows both sides' names are
     // upper-cased, so Path and PATH match.
     if (envp != null) {
       envpArray = getEnvArray(envp);
       envpArray = getSortedEnvArray(envpArray);
     }

     StringBuffer cmd = new StringBuffer();
     if (logCmd) {
       for (int j=0; j<cmdArray.length; j++) {
         cmd = cmd.append(cmdArray[j]+" ");
       }
     } else {
       cmd.append(ResourceBundleManager.getString("COMMAND"));
     }

     m_logger.log(Level.CONFIG, ResourceBundleManager.getString("START_COMMAND", new String[] {cmd.toString()}));
     Runtime rt = Runtime.getRuntime();
     try {
       if (envpArray == null)
         proc = rt.exec(cmdArray);
       else
         proc = rt.exec(cmdArray, envpArray);

       if (proc != null)
        {
          // write input to the process, if it's sent in
          BufferedWriter bw =
              new BufferedWriter(new OutputStreamWriter(proc.getOutputStream()));

          // Each non-null line is written followed by a newline; null entries are skipped.
          if (input != null)
          {
            for (int i=0; i<input.length; i++)
            {
              if (input[i] != null)
              {
                bw.write(input[i]);
                bw.newLine();
              }
            }
          }

          // close the input stream as we've written all that's required.
          bw.close();

          // stdout and stderr are drained on their own threads so a child writing a lot of output
          // cannot stall on a full pipe while waitFor blocks.
          sptOut = new StreamPipeThread(
            new InputStreamReader(proc.getInputStream()),
            subOutWriter);
          sptOut.start();

          sptErr =
              new StreamPipeThread(new InputStreamReader(proc.getErrorStream()),
                                   subErrWriter);
          sptErr.start();

          // wait for the process to complete
          int exitValue = proc.waitFor();
          // Joining ensures all output has been copied before the finally block logs it.
          try
          {
            sptOut.join();
            sptErr.join();
          } catch (InterruptedException ie)
          {
            //gobble the exception for now
          }

          try
          {
            subOutWriter.close();
            subErrWriter.close();
          } catch (Exception e)
          {
            // gobble the exception
          }

          m_logger.log(Level.CONFIG, "Exit value of " + exitValue);
          // A non-zero exit falls out of the try and reaches the ERROR_RUNNING logging below.
          if (exitValue == 0)
          {
            m_logger.log(Level.CONFIG,
                         ResourceBundleManager.getString("COMMAND_COMPLETE",
                                                         new String[] {cmd.toString()}));
            return true;
          }
        }
      }
      catch (Exception ex)
      {
        m_logger.log(Level.WARNING, ex.getMessage());
        m_logger.log(Level.CONFIG, "Stack trace: ", ex);
      }
      finally {
        // Also runs after a successful return, so captured output is logged and the process
        // destroyed on every path once it has started.
        if (proc != null) {
          // log the output from stdout and stderr

          String subOutStr = subOutWriter.toString();

          String subErrStr = subErrWriter.toString();

          if (subOutStr != null && !subOutStr.equals(""))
            m_logger.log(Level.CONFIG,subOutStr);

          if (subErrStr != null && !subErrStr.equals(""))
            m_logger.log(Level.CONFIG,subErrStr);

          proc.destroy();
        }
      }
      if (logResult)
      {
        m_logger.log(Level.WARNING,
                     ResourceBundleManager.getString("ERROR_RUNNING",
                                                     new String[] {cmd.toString()}));
      } else
      {
        m_logger.log(Level.CONFIG,
                     ResourceBundleManager.getString("ERROR_RUNNING",
                                                     new String[] {cmd.toString()}));
      }
      return false;

    }


    /**
     * Runs the SRVCTL tool from crsHome and returns the first line it prints on stdout, or null.
     * crsHome also serves as the home for the base env, and the one extra slot sets
     * ORACLE_HOME=crsHome.
     */
    public static String executeSRVCTL(String[] command, boolean useEnv, String crsHome)
    {
      String oracleHome  = "ORACLE_HOME=";
      List   envList  = null;
      String[] envp   = null;
      String[] cmdArray = null;

      String SRVCTL = IEMCAConstants.SRVCTL_UNIX;

      // Construct the env and command array
      if(useEnv)
      {
          envList = getEMCTLEnvList(crsHome);
          envp = new String[envList.size()+1];
          envList.toArray(envp);
      }

      if (onWindows) {
          SRVCTL = IEMCAConstants.SRVCTL_WINDOWS;
          cmdArray = new String[command.length + 3];
          cmdArray[0] = "CMD";
          cmdArray[1] = "/C";
          cmdArray[2] = crsHome + File.separator + SRVCTL;
          for (int i = 0; i < command.length; i++)
          {
              cmdArray[i + 3] = command[i];
          }
      } 
      else 
      {
          cmdArray = new String[command.length + 1];
          cmdArray[0] = crsHome + File.separator + SRVCTL;
          for (int i=0; i<command.length; i++) 
          {
           cmdArray[i + 1] = command[i];
          }
      }

      if(useEnv) {envp[envp.length-1] = oracleHome + crsHome;}

      // This resolves to the String-returning executeCommand overload, not the boolean one.
      String exitValue=executeCommand(cmdArray, envp, true, true);
      return exitValue;
      
    }
    
    /**
     * Returns the child's first stdout line without waiting for it to exit; the finally block then
     * destroys the process. If stdout closes with no line, stderr is read to its end and logged,
     * and null is returned with an ERROR_RUNNING log. Exceptions also give null.
     */
    public static String executeCommand(String[] cmdArray, String[] envp, boolean logCmd,
            boolean logResult)
       {
	String command = cmdArray[0];

	Process proc = null;
        String[] envpArray = null;
        
        if (envp != null) {
           envpArray = getEnvArray(envp);
           envpArray = getSortedEnvArray(envpArray);
          }

	StringBuffer cmd = new StringBuffer();
	if (logCmd) {
	    for (int j=0; j<cmdArray.length; j++) {
	      cmd = cmd.append(cmdArray[j]+" ");
	    }
	} else {
	  cmd.append(ResourceBundleManager.getString("COMMAND"));
	}

	m_logger.log(Level.CONFIG, ResourceBundleManager.getString("START_COMMAND", new String[] {cmd.toString()}));
	Runtime rt = Runtime.getRuntime();
	try {
	  if (envpArray == null)
	    proc = rt.exec(cmdArray);
          else
	    proc = rt.exec(cmdArray, envpArray);

	  if (proc != null)
	  {
              String errOutput = "";
              BufferedReader input = new BufferedReader(new InputStreamReader(proc.getInputStream()));
              String line;
              // readLine blocks until a line arrives or the child closes stdout.
              if ((line = input.readLine())!=null)
              {
                   m_logger.log(Level.CONFIG, "Output : " + line);
                   return line;
              }
              BufferedReader err = new BufferedReader(new InputStreamReader(proc.getErrorStream()));
              while ((line = err.readLine()) != null)
                 errOutput += (line + "\n");

              m_logger.log(Level.CONFIG, "Output : " + errOutput);
              input.close();
              err.close();
	  }
	} catch (Exception ex) {
	  m_logger.log(Level.WARNING, ex.getMessage());
	  m_logger.log(Level.CONFIG, "Stack trace: ", ex);
	} finally {
	  if (proc != null) {
	      proc.destroy();
	  }
	}
	if (logResult) {
	  m_logger.log(Level.WARNING, ResourceBundleManager.getString("ERROR_RUNNING",
							new String[] {cmd.toString()}));
	} else {
	  m_logger.log(Level.CONFIG, ResourceBundleManager.getString("ERROR_RUNNING",
							new String[] {cmd.toString()}));
	}
	return null;
    }
  

  /**
   * Same flow as executeCommand, but the raw exit code is returned. If exec or stdin writing
   * throws, the result is -1.
   */
  public static int executeCommandExitValue(String[] cmdArray, String[] envp, String[] input, boolean logCmd, boolean logResult)
     {
       String command = cmdArray[0];

       Process proc = null;

       StreamPipeThread sptOut = null;
       StreamPipeThread sptErr = null;
       StringWriter subOutWriter = new StringWriter();
       StringWriter subErrWriter = new StringWriter();
       String[] envpArray = null;
       // Stays 0 when exec returns no process.
       int exitValue = 0;
       if (envp != null) {
         envpArray = getEnvArray(envp);
         envpArray = getSortedEnvArray(envpArray);
       }

       StringBuffer cmd = new StringBuffer();
       if (logCmd) {
         for (int j=0; j<cmdArray.length; j++) {
           cmd = cmd.append(cmdArray[j]+" ");
         }
       } else {
         cmd.append(ResourceBundleManager.getString("COMMAND"));
       }

       m_logger.log(Level.CONFIG, ResourceBundleManager.getString("START_COMMAND", new String[] {cmd.toString()}));
       Runtime rt = Runtime.getRuntime();
       try {
         if (envpArray == null)
           proc = rt.exec(cmdArray);
         else
           proc = rt.exec(cmdArray, envpArray);

         if (proc != null)
          {
            // write input to the process, if it's sent in
            BufferedWriter bw =
                new BufferedWriter(new OutputStreamWriter(proc.getOutputStream()));

            if (input != null)
            {
              for (int i=0; i<input.length; i++)
              {
                if (input[i] != null)
                {
                  bw.write(input[i]);
                  bw.newLine();
                }
              }
            }

            // close the input stream as we've written all that's required.
            bw.close();

            sptOut = new StreamPipeThread(
              new InputStreamReader(proc.getInputStream()),
              subOutWriter);
            sptOut.start();

            sptErr =
                new StreamPipeThread(new InputStreamReader(proc.getErrorStream()),
                                     subErrWriter);
            sptErr.start();

            // wait for the process to complete
            exitValue = proc.waitFor();
            try
            {
              sptOut.join();
              sptErr.join();
            } catch (InterruptedException ie)
            {
              //gobble the exception for now
            }

            try
            {
              subOutWriter.close();
              subErrWriter.close();
            } catch (Exception e)
            {
              // gobble the exception
            }

            // Unlike executeCommand, no ERROR_RUNNING message is logged here; the caller judges
            // the returned code.
            m_logger.log(Level.CONFIG, "Exit value of " + exitValue);

          }
        }
        catch (Exception ex)
        {
          m_logger.log(Level.WARNING, ex.getMessage());
          m_logger.log(Level.CONFIG, "Stack trace: ", ex);
          return -1;
        }
        finally {
          if (proc != null) {
            // log the output from stdout and stderr

            String subOutStr = subOutWriter.toString();

            String subErrStr = subErrWriter.toString();

            if (subOutStr != null && !subOutStr.equals(""))
              m_logger.log(Level.CONFIG,subOutStr);

            if (subErrStr != null && !subErrStr.equals(""))
              m_logger.log(Level.CONFIG,subErrStr);

            proc.destroy();
          }
        }

      return exitValue;

   }





  /**
   * On Windows, writes shortcutName.url in this home's start menu group folder and returns false
   * if that folder cannot be resolved. On other platforms it does nothing and returns true.
   */
  public static boolean createStartMenuShortcut(String shortcutName,String url, String oracleHome)
  {

    if (onWindows) {
      String oracleHomeShortcutLocation = getOracleHomeShortcutLocation(oracleHome);
      if (oracleHomeShortcutLocation == null || oracleHomeShortcutLocation.length() == 0)
        return false;
      return createShortcutFile(oracleHomeShortcutLocation+File.separator+shortcutName,url, oracleHome);
    }
    else {
      return true;
    }

  }

  /**
   * Deletes shortcutName.url from the same folder, looking the folder up a second time. The delete
   * result is ignored, so a missing file still gives true; only an unresolvable folder gives
   * false.
   */
  public static boolean removeStartMenuShortcut(String shortcutName, String oracleHome)
  {
    if (onWindows) {
      String oracleHomeShortcutLocation = getOracleHomeShortcutLocation(oracleHome);
      if (oracleHomeShortcutLocation == null || oracleHomeShortcutLocation.length() == 0)
        return false;
      File shortcutFile = new File(getOracleHomeShortcutLocation(oracleHome)+
                                   File.separator+shortcutName+".url");
      shortcutFile.delete();
    }

    return true;
  }

  /**
   * Writes an Internet shortcut file at shortcutName plus .url: an [InternetShortcut] section with
   * URL=, plus IconIndex and IconFile lines when the console icon file exists under the home. Any
   * write error returns false.
   */
  public static boolean createShortcutFile(String shortcutName, String url, String oracleHome)
  {
    BufferedWriter bw = null;
    boolean success = true;

    String fileName = shortcutName+".url";
    String iconFileLoc = oracleHome+File.separator+IEMCAConstants.DBCONTROL_ICON_FILE;

    try {
      bw = new BufferedWriter(new FileWriter(fileName));

      String line = "[InternetShortcut]";
      bw.write(line, 0, line.length());
      bw.newLine();
      line = "URL="+url;
      bw.write(line, 0, line.length());
      bw.newLine();
      if (new File(iconFileLoc).isFile()) {
        line = "IconIndex=0";
        bw.write(line, 0, line.length());
        bw.newLine();
        line = "IconFile="+iconFileLoc;
        bw.write(line, 0, line.length());
        bw.newLine();
      }
    }
    catch (Exception ex) {
      m_logger.log(Level.CONFIG, "Failed to create shortcut file.");
      m_logger.log(Level.CONFIG, "Stack Trace: ", ex);
      success = false;
    }
    finally {
      // If the FileWriter could not be created, bw is null and the exception from close is
      // swallowed by the empty catch.
      try {
        bw.close();
      }
      catch (Exception ex) {
      }
    }

    return success;

  }

  /**
   * Reads one registry value through OiixRegistryOps on Windows; returns null on other platforms
   * or when the native call fails.
   */
  public static String getRegKeyValue(String key, String subKey, String value) {

    if (onWindows) {
        try {
          String regValue= OiixRegistryOps.RegGetValue(key, subKey, value);
          return regValue;
        }
        catch (OiilNativeException e) {

          m_logger.log(Level.CONFIG, "Failed to get registry value for" + subKey);
          return null;
        }
    }
    return null;
  }

  /**
   * Resolves a home's start menu folder: the shared Programs folder from the Shell Folders key
   * joined with the home's ORACLE_GROUP_NAME value. Any missing piece returns null. Example:
   * Programs folder P and group G give P\G.
   */
  public static String getOracleHomeShortcutLocation(String oracleHome) {
    if (onWindows) {
      OsUtilsWindows osw = (OsUtilsWindows)OsUtilsBase.getOsUtils();

      String oracleKey = osw.getOracleHomeKey(oracleHome);
      if (oracleKey == null || oracleKey.length() == 0)
      {
         m_logger.log(Level.CONFIG, "Unable to get the oracle key");
         return null;
      }
      m_logger.log(Level.CONFIG, "oracleKey: " + oracleKey);

      String programMenuLocation = getRegKeyValue("HKEY_LOCAL_MACHINE",
            "Software\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders", "Common Programs");
      if (programMenuLocation == null || programMenuLocation.length() == 0) {
          m_logger.log(Level.CONFIG, "Unable to get the Program Menu location.");
          return null;
      }
      m_logger.log(Level.CONFIG, "programMenuLoc: " + programMenuLocation);
      String oracleGroupName = getRegKeyValue("HKEY_LOCAL_MACHINE",oracleKey,"ORACLE_GROUP_NAME");
      if (oracleGroupName == null || oracleGroupName.length() == 0) {
        m_logger.log(Level.CONFIG, "Unable to get the oracle group name");
        return null;
      }
      m_logger.log(Level.CONFIG, "oracleGroupName: " + oracleGroupName);
      return programMenuLocation + File.separator + oracleGroupName;
    }
    return null;
  }

  /**
   * Folds env assignments and a command into one shell string run by /bin/sh -c or CMD /C. On Unix
   * each entry becomes a prefix assignment; on Windows each becomes SET "K=V" && and the whole
   * string is wrapped in quotes. Example on Unix: envp {A=1}, cmd {ls, -l} give [/bin/sh, -c, "
   * A=1 ls -l"], leading space included. A null or empty command returns null.
   */
  public static String[] getCommandArray(String[] cmdArray, String[] envp)
  {

      if (cmdArray == null || cmdArray.length == 0)
        return null;

      ArrayList cmdList = new ArrayList();

      if (onWindows) {
        cmdList.add("CMD");
        cmdList.add("/C");
      }
      else {
        cmdList.add("/bin/sh");
        cmdList.add("-c");
      }


      String args = "";
      if (onWindows)
        args = args + '\"';
      if (envp != null && envp.length > 0) {
        for (int i = 0; i < envp.length; i++) {
          args = args + " ";
          if (onWindows) {
            args = args + "SET \"" + envp[i] + "\" &&";
          }
          else{
            args = args + envp[i];
          }
        }
      }

      for (int i=0; i< cmdArray.length; i++) {
        args = args + " " + cmdArray[i];
      }
      if (onWindows)
        args = args + '\"';
      cmdList.add(args);

      m_logger.log(Level.CONFIG,"New Command line: " + cmdList.toString());
                String[] retArray = new String[cmdList.size()];
                cmdList.toArray(retArray);

      return retArray;
    }

    /**
     * Normalises NAME=value entries and sorts them by name. Null entries and entries without = are
     * logged and dropped, names are upper-cased on Windows, and the value is everything after the
     * first =. Example on Windows: {path=C:\x, A=1} becomes {A=1, PATH=C:\x}. A repeated name
     * appears twice in the output, both times with the last value seen.
     */
    static String[] getSortedEnvArray(String[] envp)
    {
      if (envp == null) {
        m_logger.log(Level.CONFIG,"Env array is null");
        return null;
      }

      ArrayList envList = new ArrayList();

      Properties envProp = new Properties();

      ArrayList keyList = new ArrayList();
      for (int i=0; i<envp.length; i++) {
        if (envp[i] == null) {
          m_logger.log(Level.CONFIG,"Invalid env variable: " + envp[i]);
        }
        else {
          int idx = envp[i].indexOf("=");
          if (idx == -1)
            m_logger.log(Level.CONFIG,"Invalid env variable: " + envp[i]);
          else {
            String key = envp[i].substring(0, idx);
            if (onWindows)
             key = key.toUpperCase();
            String value = envp[i].substring(idx+1,envp[i].length());
            value = (value==null) ?  "" : value;
            envProp.setProperty(key,value);
            keyList.add(key);
          }
        }
      }
      // Arrays.sort uses plain String order, so on non-Windows upper-case names sort before
      // lower-case ones.
      String[] keyArray = new String[keyList.size()];
      keyList.toArray(keyArray);

      // sort the key array
      Arrays.sort(keyArray);

      // construct the return array
      for (int i=0; i<keyArray.length; i++) {
        envList.add(keyArray[i]+"="+envProp.getProperty(keyArray[i]));
      }
      m_logger.log(Level.CONFIG,"New Env List: " + envList.toString());
      String[] envArray = new String[envList.size()];
      envList.toArray(envArray);
      return envArray;
    }

  /**
   * Reports whether the emca properties file under the home has a non-empty IN_VIEW value, caching
   * the answer per home string. An empty home falls back to the ORACLE_HOME JVM system property. A
   * missing or unreadable file returns false without caching, so the file is checked again on the
   * next call.
   */
  public static boolean isInView(String oracleHome)
  {
    if (oracleHome == null || oracleHome.length() == 0) {
      oracleHome = System.getProperty("ORACLE_HOME");
      if (oracleHome == null || oracleHome.length() == 0)
      {
        m_logger.log(Level.CONFIG,"OracleHome not set");
        return false;
      }
    }

    if (s_inViewMap.containsKey(oracleHome)) {
      Object obj = s_inViewMap.get(oracleHome);
      // Only Boolean values are stored, so this check passes for every cached entry.
      if (obj instanceof Boolean)
        return ((Boolean)obj).booleanValue();
    }

    String emcaProps = oracleHome + File.separator + IEMCAConstants.EMCA_PROPS;
    if (!(new File(emcaProps).isFile())) {
        m_logger.log(Level.CONFIG,emcaProps+" file not present");
        return false;
    }

    Properties props = new EmcaProperties();
    try {
      props.load(new FileInputStream(emcaProps));
    }
    catch (IOException ioe) {
      m_logger.log(Level.CONFIG,"Unable to read file: " + emcaProps);
      return false;
    }

    String inView = props.getProperty("IN_VIEW");
    boolean retVal = true;
    if (inView == null || inView.length() == 0 ) {
      m_logger.log(Level.CONFIG,
                   "IN_VIEW marker not instantiated in " + emcaProps);
      retVal = false;
    } else {
      m_logger.log(Level.CONFIG,
                   "Value of IN_VIEW in " + emcaProps + " is " + inView);
      retVal = true;
    }

    s_inViewMap.put(oracleHome, Boolean.valueOf(retVal));
    return retVal;
  }


  /**
   * Returns the PATH environment value; on Windows with a non-empty home, home\bin and
   * home\JRE_SERVER_PATH are put in front. Example: home C:\h gives
   * C:\h\bin;C:\h\JRE_SERVER_PATH;PATH.
   */
  public static String getPath(String oracleHome)
  {
    String path = getEnvVar("PATH");

    if (onWindows)
    {
      if (oracleHome != null && oracleHome.length() != 0) {
        path = oracleHome + File.separator + IEMCAConstants.JRE_SERVER_PATH +
               File.pathSeparator + path;
        path = oracleHome + File.separator + "bin" + File.pathSeparator + path;
      }
    }

    return path;

  }

  /**
   * Returns the process environment with the given NAME=value overrides applied, working on a
   * clone so the cached snapshot stays unchanged. Null entries and entries without = are skipped,
   * and names are upper-cased on Windows. The order follows the Properties enumeration, which is
   * why callers sort the result afterwards.
   */
  public static String[] getEnvArray(String[] newEnvVars)
  {
    String[] envArray = null;
    Properties envProps = (Properties) getEnvProps().clone();

    if (newEnvVars != null) {

      for (int cntr=0; cntr < newEnvVars.length; cntr++) {
        if (newEnvVars[cntr] == null)
        {
          continue;
        }

        int idx = newEnvVars[cntr].indexOf("=");
        if (idx == -1) continue;

        String key = newEnvVars[cntr].substring(0, idx);
        String value = newEnvVars[cntr].substring(idx+1, newEnvVars[cntr].length());
        if (onWindows)
          key = key.toUpperCase();
        envProps.setProperty(key, value);
      }
    }

    // Convert the property list into a string array
    envArray = new String[envProps.size()];
    Enumeration theEnum = envProps.propertyNames();
    int cntr = 0;
    while (theEnum.hasMoreElements()) {
      String key = (String) theEnum.nextElement();
      String value = envProps.getProperty(key);
      String env = key + "=" + value;
      envArray[cntr++] = env;
    }
    return envArray;
  }


  /**
   * Captures the process environment once by running env, or CMD /C SET on Windows, and parsing
   * each stdout line at its first =; later calls return the cached object. The cache is set before
   * the command runs, so if exec or the wait fails, the empty object is returned and stays cached.
   * Lines without = are skipped.
   */
  public static Properties getEnvProps(
)
  {
    if (s_envProps != null) {
      m_logger.log(Level.CONFIG,"Returning env array from cache");
      return s_envProps;
    }

    s_envProps = new Properties();

    String[] cmdArray = null;

    if (onWindows)
      cmdArray = new String[] {"CMD", "/C", "SET"};
    else
      cmdArray = new String[] {"env"};

    Runtime rt = Runtime.getRuntime();
    StreamPipeThread sptOut = null;
    StreamPipeThread sptErr = null;
    StringWriter subOutWriter = new StringWriter();
    StringWriter subErrWriter = new StringWriter();
    Process proc = null;
    try {

      proc = rt.exec(cmdArray);
      if (proc != null) {

        // close the output stream
        proc.getOutputStream().close();

        sptOut = new StreamPipeThread(new InputStreamReader(proc.getInputStream()),
                                      subOutWriter);
        sptOut.start();

        sptErr =
            new StreamPipeThread(new InputStreamReader(proc.getErrorStream()),
                                 subErrWriter);
        sptErr.start();

        proc.waitFor();

        try {
          sptOut.join();
          sptErr.join();
        }
        catch (InterruptedException ie) {
          //gobble the exception for now
        }

        try {
          subOutWriter.close();
          subErrWriter.close();
        }
        catch (Exception e) {
          // gobble the exception
        }
      }
    }
    catch (IOException ioe) {
      return s_envProps;
    }
    catch (InterruptedException ie) {
      return s_envProps;
    }
    finally {
      if (proc != null) {
        proc.destroy();
      }
    }
    try {
      if(subOutWriter != null) {
        BufferedReader br = new BufferedReader(new StringReader(subOutWriter.toString()));
        String line = null;

        while ((line = br.readLine()) != null) {
          int idx = line.indexOf("=");
          if (idx == -1)
            continue;
          String key = line.substring(0, idx);
          String value = line.substring(idx + 1, line.length());
          // Windows names are upper-cased so they match the upper-cased overrides applied in
          // getEnvArray.
          if (onWindows)
          key = key.toUpperCase();

        s_envProps.setProperty(key, value);
        }
      }
    } catch(IOException ioe) {
      m_logger.log(Level.CONFIG,"Error parsing o/p for env retreival.",ioe);
    }
    return s_envProps;
  }


  /**
   * Appends KEY=value from the environment when the variable is set and non-empty, and otherwise
   * only logs it. A null list is replaced by a new one, which the caller sees only through the
   * return value.
   */
  static List addEnvVarToList(List envList, String key)
  {
    if (envList == null)
      envList = new ArrayList();

    String value = getEnvVar(key);
    if (value == null || value.equals("")) {
      m_logger.log(Level.CONFIG,"Value for env var '" + key + "' is '" + value + "', discarding the same");
    }
    else
      envList.add(key + "=" + value);

    return envList;
  }

}
