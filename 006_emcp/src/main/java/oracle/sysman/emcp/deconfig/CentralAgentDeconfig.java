/*
 * Works out which central-agent checkpoints apply to one database and undoes them during cleanup.
 * Each checkpoint planner calls getRegisteredAgentHomes, which reads the centralagents list file
 * from the database's state directory, and returns a checkpoint list built through
 * EMCPDeconfigUtil. The agent home found is also written into the caller's Properties under
 * EMCP.ORACLE_AGENT_HOME.<dbName>. cleanConfigDB later receives that home and the checkpoint array
 * and undoes the checkpoints from last to first. Unregistering goes through emctl when the Oracle
 * home has it, and otherwise through emtgtctl, run once for each target found in each node's
 * targets.xml.
 */
package oracle.sysman.emcp.deconfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.jdk.Platform;
import oracle.sysman.emcp.IEMCAConstants;
import oracle.sysman.emcp.ParamsManager;
import oracle.sysman.emcp.deconfig.rsc.EMCPDeconfigResourceBundleManager;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.target.TargetManager;
import oracle.sysman.emcp.util.CentralAgentUtil;
import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.FileUtil;
import oracle.sysman.emcp.util.PlatformInterface;

public class CentralAgentDeconfig
{
  /**
   * Evaluated once, when the class loads; when true, the Windows names of emctl and emtgtctl are
   * used instead of the Unix ones.
   */
  static boolean s_isWin = (Platform.getCurPlatform() == 912);
  /**
   * Read once, when the class loads; cleanConfigDB uses it to choose the single-instance form of
   * registerWithCentralAgents over the form taking node and SID lists.
   */
  static boolean m_isSIDB = ParamsManager.getFlag("SIDB");


  /**
   * Plans the checkpoints for a fresh setup: GCCONTROL_AGENT_REGISTER alone when a registered
   * agent home exists, or an empty list otherwise.
   */
  public static String getFreshGCChkPts(String dbName, String oraHome, String localNode,
      String localHost, String[] localSids, Properties oraProps)
  {
    List chkPts = new ArrayList();
    String agtHome = null;
    Map agtMap = getRegisteredAgentHomes(dbName, oraHome, localNode, localHost,localSids);

    if (agtMap != null && agtMap.size() > 0)
    {
        // HashMap iteration order is unspecified, so with several registered homes the one stored
        // is arbitrary; the loop only takes the first key.
        for (Iterator nodeIt = agtMap.keySet().iterator(); nodeIt.hasNext();)
        {
          agtHome = (String)nodeIt.next();
          oraProps.setProperty("EMCP.ORACLE_AGENT_HOME." + dbName, agtHome);
          EMCPDeconfigUtil.log(Level.INFO,
              EMCPDeconfigResourceBundleManager.getString("DB_MANAGED_BY_CA", new String[] { dbName, agtHome }));
          break;
        }

        chkPts.add("GCCONTROL_AGENT_REGISTER");
    }
    else
    {
      EMCPDeconfigUtil.logErr(Level.INFO, " db: " + dbName + " no central agent found");
    }

    return EMCPDeconfigUtil.convertListToString(chkPts);
  }


  /**
   * Plans upgrade checkpoints in the order register, UPGRADE_TARGETS, unregister, so that
   * cleanConfigDB, walking backwards, undoes the unregister first. The register and unregister
   * steps appear only when a home is found; UPGRADE_TARGETS is always added.
   */
  public static String getUpgGCChkPts(String dbName, String oraHome, String newHome,
      String localNode, String localHost, String[] localSids, Properties oraProps)
  {
    boolean isSilent = (Boolean.valueOf(oraProps.getProperty("silent"))).booleanValue();

    List chkPts = new ArrayList();
    String agtHome = null;
    Map agtMap = getRegisteredAgentHomes(dbName, oraHome, localNode, localHost,localSids);

    // The database may already be registered against the new home, so the new home's state
    // directory is searched when the old home gives nothing.
    if ((agtMap == null) || (agtMap.size() == 0))
    {
      agtMap = getRegisteredAgentHomes(dbName, newHome, localNode, localHost,localSids);
    }

    if (agtMap != null && agtMap.size() > 0)
    {

      for (Iterator nodeIt = agtMap.keySet().iterator(); nodeIt.hasNext();)
      {
        agtHome = (String)nodeIt.next();
        break;
      }

      chkPts.add("GCCONTROL_AGENT_REGISTER");
    }
    else
    {
      String chkStr = EMCPDeconfigResourceBundleManager.getString("SKIPPING_GC_REG");
      EMCPDeconfigUtil.log(Level.CONFIG,
          EMCPDeconfigResourceBundleManager.getString("SKIPPING_CHECKPOINT", new String[] { chkStr, dbName }));
    }

    EMCPDeconfigUtil.log(Level.INFO,
        EMCPDeconfigResourceBundleManager.getString("DB_MANAGED_BY_CA", new String[] { dbName, agtHome }));
    chkPts.add("UPGRADE_TARGETS");

    if (agtMap != null && agtMap.size() > 0)
    {
      chkPts.add("GCCONTROL_AGENT_UNREGISTER");
    }
    else
    {
      String chkStr = EMCPDeconfigResourceBundleManager.getString("SKIPPING_GC_UNREG");
      EMCPDeconfigUtil.log(Level.CONFIG,
          EMCPDeconfigResourceBundleManager.getString("SKIPPING_CHECKPOINT", new String[] { chkStr, dbName }));
    }

    // Without a registered home, interactive runs prompt for the agent path; silent runs only log
    // which property must carry it.
    if (agtHome == null || agtHome.length() == 0)
    {
      if (!isSilent)
      {
        agtHome = EMCPDeconfigUtil.getInput(
            EMCPDeconfigResourceBundleManager.getString("SPECIFY_CA_PATH", new String[] { dbName }), null, true);
      }
      else
      {
        String msg = EMCPDeconfigResourceBundleManager.getString("PROVIDE_PROPERTY",
            new String[] { "EMCP.ORACLE_AGENT_HOME." + dbName });
        EMCPDeconfigUtil.log(Level.INFO, msg);
      }
    }

    // Only a non-empty home is stored in oraProps; otherwise a summary message records that no
    // central agent path is known.
    if (agtHome != null && agtHome.length() > 0)
    {
      EMCPDeconfigUtil.log(Level.INFO,
          EMCPDeconfigResourceBundleManager.getString("DB_MANAGED_BY_CA", new String[] { dbName, agtHome }));
      oraProps.setProperty("EMCP.ORACLE_AGENT_HOME." + dbName, agtHome);
    }
    else
      EMCPDeconfig.addCheckSummaryMessage(
          EMCPDeconfigResourceBundleManager.getString("NO_CA_PATH", new String[] { dbName }));

    return EMCPDeconfigUtil.convertListToString(chkPts);
  }


  /**
   * Like getUpgGCChkPts, but only the old home is searched and no unregister checkpoint is
   * planned. The result is [GCCONTROL_AGENT_REGISTER, UPGRADE_TARGETS] when a home is found, else
   * [UPGRADE_TARGETS].
   */
  public static String getUpgGCNewChkPts(String dbName, String oraHome, String newHome,
      String localNode, String localHost, String[] localSids, Properties oraProps)
  {
    List chkPts = new ArrayList();
    String agtHome = null;
    Map agtMap = getRegisteredAgentHomes(dbName, oraHome, localNode, localHost,localSids);

    if (agtMap != null && agtMap.size() > 0)
    {
        for (Iterator nodeIt = agtMap.keySet().iterator(); nodeIt.hasNext();)
        {
          agtHome = (String)nodeIt.next();
          oraProps.setProperty("EMCP.ORACLE_AGENT_HOME." + dbName, agtHome);
          break;
        }
      chkPts.add("GCCONTROL_AGENT_REGISTER");
    }
    else
    {
      String chkStr = EMCPDeconfigResourceBundleManager.getString("SKIPPING_GC_REG");
      EMCPDeconfigUtil.log(Level.INFO,
          EMCPDeconfigResourceBundleManager.getString("SKIPPING_CHECKPOINT", new String[] { chkStr, dbName }));
    }

    chkPts.add("UPGRADE_TARGETS");

    return EMCPDeconfigUtil.convertListToString(chkPts);
  }


  /**
   * When chkStateDirOnly is set and no list entry is found, a state directory that exists without
   * an OC4J directory beside it also counts as central-agent managed.
   */
  public static boolean isCentralAgentConfigured(String dbName, String oraHome, String localNode,
      String localHost, String[] localSids, boolean chkStateDirOnly)
  {
    boolean isCentral = isCentralAgentConfigured(dbName, oraHome, localNode, localHost,
        localSids);

    if (!isCentral && chkStateDirOnly)
    {
      for (int cntr = 0; cntr < localSids.length; cntr++)
      {
        // For pre-11.2 homes the state directory is keyed by SID, so dbName is replaced by each
        // SID in turn; the first SID that matches ends the search.
        if(PlatformInterface.isPre112Home(oraHome))
          dbName = localSids[cntr];

        String stateDir = FileUtil.getStateDir(oraHome, localHost, localNode, dbName);
        String oc4jDir = FileUtil.getOC4JDir(oraHome, localHost, localNode, dbName);

        if (!new File(oc4jDir).isDirectory() && new File(stateDir).isDirectory())
        {
          isCentral = true;
          break;
        }
      }
    }

    return isCentral;
  }


  /**
   * True when the list file yields at least one agent home; getRegisteredAgentHomes never returns
   * null, so the null test is only a guard.
   */
  public static boolean isCentralAgentConfigured(String dbName, String oraHome, String localNode,
      String localHost, String[] localSids)
  {
    Map agtMap = getRegisteredAgentHomes(dbName, oraHome, localNode, localHost,localSids);

    return (agtMap != null && (!agtMap.keySet().isEmpty())) ? true :false;
  }


  /**
   * Maps each agent home to the text after the second '|' of its line. Duplicate homes keep the
   * last line's value. With no SIDs or no list file the map is empty.
   */
  public static Map getRegisteredAgentHomes(String dbName, String oraHome, String localNode,
      String localHost, String[] localSids)
  {
    Map agentMap = new HashMap();

    for (int cntr = 0; cntr < localSids.length; cntr++)
    {
      // The state dir is built from dbName, or from each SID for pre-11.2 homes, where the state
      // dir is keyed by SID.
      String stateName = dbName;
      if (PlatformInterface.isPre112Home(oraHome))
        stateName = localSids[cntr];
      String stateDir = FileUtil.getStateDir(oraHome, localHost, localNode, stateName);
      String centAgtLst = stateDir + File.separator + IEMCAConstants.CENTRALAGENTS_LST;

      // A missing list file is logged and the next SID is tried, which matters only for pre-11.2
      // homes where each SID gives a different path.
      if (!new File(centAgtLst).isFile())
      {
        EMCPDeconfigUtil.logErr(Level.CONFIG,
            ResourceBundleManager.getString("FILE_NOT_EXIST", new String[] { centAgtLst }));
        continue;
      }

      BufferedReader br = null;
      try
      {
        br = new BufferedReader(new FileReader(centAgtLst));

        String line = null;

        while ((line = br.readLine()) != null)
        {
          String agentHome = null;
          String uid = null;

          // The comment test runs before trimming, so a '#' after leading spaces is not treated as
          // a comment.
          if (line.startsWith("#"))
          {
            continue;
          }
          line = line.trim();

          // Example: "h|X|u" gives home "h" and value "u"; a line with fewer than two '|'
          // characters is skipped without a log.
          int idx = line.indexOf("|");
          if (idx != -1)
          {
            agentHome = line.substring(0, idx);
            idx = line.indexOf("|", idx + 1);

            if (idx != -1)
            {
              uid = line.substring(idx + 1);

              agentMap.put(agentHome, uid);
              EMCPDeconfigUtil.logErr(Level.CONFIG, " agentHome entry: " + agentHome + ":" + uid);
            }
          }
        }
      }
      catch (FileNotFoundException fnfe)
      {
        EMCPDeconfigUtil.logErr(Level.CONFIG, "Error searching for agent homes.", fnfe);
      }
      catch (IOException ioe)
      {
        EMCPDeconfigUtil.logErr(Level.CONFIG, "Error searching for agent homes.", ioe);
      }
      finally
      {
        // Close errors are ignored so that a read failure, already logged, does not hide the
        // entries collected.
        if (br != null)
          try
          {
            br.close();
          }
          catch(IOException ienored)
          {}
      }
      // Only the first existing list file is read
      return agentMap;
    }
    return agentMap;
  }


  /**
   * Returns true when emctl-based unregistration reports no error (a null result), or whatever the
   * target-deletion fallback returns when the home has no emctl.
   */
  public static boolean unregisterCentralAgent(String agentHome, String dbName, String oraHome,
      String[] nodeList, String[] sidList)
  {
    String emctl = (oraHome + File.separator + IEMCAConstants.EMCTL_UNIX);
    if (s_isWin)
    {
      emctl = (oraHome + File.separator + IEMCAConstants.EMCTL_WINDOWS);
    }

    if (new File(emctl).isFile())
    {
      EMCPDeconfigUtil.logErr(Level.CONFIG, "Calling emctl config agent removecentralagent");
      return ((oracle.sysman.emcp.util.CentralAgentUtil.unregisterFromCentralAgents(new String[] { agentHome }, nodeList,sidList,oraHome,dbName) == null)? true : false);
    }
    else
    {
      EMCPDeconfigUtil.logErr(Level.CONFIG, "Calling emtgtctl from agent to remove targets");
      return deleteTargetsFromCentralAgent(agentHome, dbName, oraHome, nodeList, sidList);
    }
  }

  /**
   * nodeList and sidList are read in parallel, so sidList must be at least as long as nodeList.
   * Once the loop completes it returns true whatever the individual deletions returned.
   */
  private static boolean deleteTargetsFromCentralAgent(String agentHome, String dbName,
      String oraHome, String[] nodeList, String[] sidList)
  {
    for (int i = 0; i < nodeList.length; i++)
    {
      String node = nodeList[i];
      String sid = sidList[i];
      String host = ClusterUtil.getHostName(nodeList[i]);

      String emCfgDir = FileUtil.getStateDir(oraHome, host, node, dbName);

      String tgtXml = emCfgDir + File.separator + IEMCAConstants.TARGETS_XML;

      // targets.xml is copied from the node to the same local path, so the existence check and
      // listTargets below read the local copy.
      ClusterUtil.copyFileFromNode(node, tgtXml, tgtXml);

      if (!new File(tgtXml).isFile())
      {
        continue;
      }


      TargetInstance[] tgts = null;
      try
      {
        // An exception while listing or deleting targets is printed and only that node is
        // abandoned; the loop continues with the next node.
        tgts = TargetManager.listTargets(null, oraHome, emCfgDir);

        if (tgts != null)
        {
          for (int tgtCntr = 0; tgtCntr < tgts.length; tgtCntr++)
          {
            String name = tgts[tgtCntr].getName();
            String type = tgts[tgtCntr].getType();

            // Host and agent targets are left in place; every other target type listed is deleted.
            if(type.equals("host") || type.equals("oracle_emd"))
            {
              EMCPDeconfigUtil.logErr(Level.CONFIG,"Skip target " + name + ":" + type);
            }
            else
            {
              EMCPDeconfigUtil.logErr(Level.CONFIG,"delete target " + name + ":" + type);
              deleteTargetFromHome(agentHome, name, type, emCfgDir);
            }

          }
        }
      }
      catch(Exception ex)
      {
        ex.printStackTrace();
      }
    }

    return true;
  }

  /**
   * Runs emtgtctl from the agent home with -delete, the target name, type and config directory,
   * returning the command's result.
   */
  public static boolean deleteTargetFromHome(String agentHome, String tgtName, String tgtType, String emCfgDir)
  {
    String emtgtCtl = agentHome + File.separator + EMCPDeconfigConstants.EMTGTCTL_UNIX;
    if (s_isWin)
    {
      emtgtCtl = agentHome + File.separator + EMCPDeconfigConstants.EMTGTCTL_WIN;
    }
    List cmdList = new ArrayList();
    List finalCmdList = null;
    cmdList.add("-delete");
    cmdList.add(tgtName);
    cmdList.add(tgtType);
    cmdList.add(emCfgDir);

    finalCmdList = new ArrayList();
    finalCmdList.add(emtgtCtl);

    // Arguments are passed URL-encoded to emtgtctl
    for (int i = 0; i < cmdList.size(); i++)
    {
      try
      {
        // Each argument is URL-encoded, for example "db 1" becomes "db+1" and "/" becomes "%2F";
        // the emtgtctl path itself is not encoded.
        finalCmdList.add(URLEncoder.encode((String)cmdList.get(i),"UTF-8"));
      }
      catch (UnsupportedEncodingException uee)
      {
        // Any encoding failure abandons the command before it runs.
        return false;
      }
    }

    EMCPDeconfigUtil.logErr(Level.CONFIG,"delete target command line: " + finalCmdList);
    String[] cmdArray = new String[finalCmdList.size()];
    finalCmdList.toArray(cmdArray);

    return PlatformInterface.executeCommand(cmdArray);
  }

  /**
   * Runs the list-line parsing on a sample line and prints home and value separated by ':'.
   */
  public static void main(String[] args)
  {
    String line = "/private/oracle/product/10.2.0/EMHomes1/agent10g|FALSE|12903821093";
    String agentHome = null;
    String uid = null;

    int idx = line.indexOf("|");
    if (idx != -1)
    {
      agentHome = line.substring(0, idx);
      idx = line.indexOf("|", idx + 1);

      if (idx != -1)
      {
        uid = line.substring(idx + 1);
        System.out.println(agentHome + ":" + uid);
      }
    }
  }


  /**
   * Undoes checkpoints in reverse order of planning, each with the opposite action: a planned
   * unregister is undone by registering again against the old home, UPGRADE_TARGETS by pointing
   * targets back at the old home and port, and a planned register by unregistering.
   */
  public static void cleanConfigDB(String dbName, String oraHome, String oldHome, String agtHome,
      String oldPort, String cfgMode, String[] nodeList, String[] sidList, String[] chkPts)
  {
    EMCPDeconfigUtil.log(Level.INFO,
        EMCPDeconfigResourceBundleManager.getString("CA_CLEAN_PHASE", new String[] { dbName }));
    boolean result = false;

    // result is reset for each checkpoint, so the success message after the loop reflects only
    // chkPts[0], the last one undone. With an empty array nothing is logged as success.
    for (int i = chkPts.length - 1; i >= 0; i--)
    {
      result = false;
      String chkPt = chkPts[i];
      EMCPDeconfigUtil.logErr(Level.CONFIG,"db: " + dbName + " cleaning checkpoint: " + chkPt);

      if("GCCONTROL_AGENT_UNREGISTER".equals(chkPt))
      {
        // Re-registration applies only in the two upgrade modes; any other mode logs the
        // checkpoint as invalid and leaves result false.
        if("UPGRADE_GCCONTROL".equals(cfgMode)
          || "UPGRADE_FCCONTROL_NEW".equals(cfgMode))
        {
          // Without an old home there is nothing to register against, so only the
          // invalid-parameter message is logged.
          if(oldHome != null && oldHome.length() != 0)
          {
            EMCPDeconfigUtil.logErr(Level.CONFIG,"Register db: " + dbName + " home: " + agtHome);
            if(m_isSIDB)
            {
              result = CentralAgentUtil.registerWithCentralAgents(new String[] { agtHome }, dbName, oldHome);
            }
            else
            {
              result = CentralAgentUtil.registerWithCentralAgents(new String[] { agtHome },nodeList,sidList,oldHome,dbName);
            }
          }
          else
          {
            EMCPDeconfigUtil.log(Level.CONFIG,
                EMCPDeconfigResourceBundleManager.getString("INVALID_PARAM",
                    new String[] { "DBUA.OLD_OH." + dbName, oldHome }));
          }
        }
        else
        {
          EMCPDeconfigUtil.logErr(Level.CONFIG,
              EMCPDeconfigResourceBundleManager.getString("INVALID_CHECKPOINT", new String[] { chkPt }));
        }


      }
      else if("UPGRADE_TARGETS".equals(chkPt) )
      {
        if("UPGRADE_GCCONTROL".equals(cfgMode)
         || "UPGRADE_FCCONTROL_NEW".equals(cfgMode))
        {
          if(oldHome != null && oldHome.length() != 0)
          {
            EMCPDeconfigUtil.logErr(Level.CONFIG,
                                    "update target: home: " + oraHome
                                      +" dbName:" + dbName+" port: "+oldPort+" oldHome: "+oldHome);


            // Only the RAC target update is called here, with node and SID lists, to move the
            // targets back to oldHome and oldPort.
            result = UpdateTarget.updateRACDBTarget(oraHome,
                                                    dbName,
                                                    null,
                                                    oldPort,
                                                    oldHome,
                                                    nodeList,
                                                    sidList);
          }
          else
          {
            EMCPDeconfigUtil.log(Level.CONFIG,
                EMCPDeconfigResourceBundleManager.getString("INVALID_PARAM",
                    new String[] { "DBUA.OLD_OH." + dbName, oldHome }));
          }
        }
        else
        {
          EMCPDeconfigUtil.logErr(Level.CONFIG,
              EMCPDeconfigResourceBundleManager.getString("INVALID_CHECKPOINT", new String[] { chkPt }));
        }
      }
      else if("GCCONTROL_AGENT_REGISTER".equals(chkPt))
      {
        EMCPDeconfigUtil.logErr(Level.CONFIG,"Unregister db: " + dbName + " home: " + agtHome);
        // Undoing the register checkpoint unregisters from the agent passed in, using the current
        // Oracle home to locate emctl and state directories.
        result = unregisterCentralAgent(agtHome, dbName, oraHome, nodeList,sidList);
      }
      else
      {
        EMCPDeconfigUtil.logErr(Level.CONFIG,
            EMCPDeconfigResourceBundleManager.getString("INVALID_CHECKPOINT", new String[] { chkPt }));
      }

      EMCPDeconfigUtil.logErr(Level.CONFIG,"db: " + dbName + " checkpoint: " + chkPt + " result: " + result);
    }

    if (result)
    {
      EMCPDeconfigUtil.logErr(Level.CONFIG,
          EMCPDeconfigResourceBundleManager.getString("DBC_CLEAN_SUCCESS", new String[] { dbName }));
    }
  }
}
