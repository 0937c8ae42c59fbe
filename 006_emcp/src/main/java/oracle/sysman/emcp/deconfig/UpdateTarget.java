/*
 * Updates agent target files for database, ASM or listener targets on each cluster node. The three
 * public update methods each build a target-kind word ("db", "asm" or "lsnr") followed by "-NAME
 * value" pairs, then call updateTarget once per node. updateTarget backs up the targets XML and
 * properties files under curHome. For each agent home on the node, it pulls the remote copies onto
 * those local paths, runs a child JVM to edit the local targets XML, and pushes the result back.
 * The local files are restored in a finally block. Agent homes found for a node are cached in
 * agentHomeMap, so later lookups for that node skip the inventory and directory scan.
 */
package oracle.sysman.emcp.deconfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.sysman.emcp.IEMCAConstants;
import oracle.sysman.emcp.ParamsManager;
import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.FileUtil;
import oracle.sysman.emcp.util.GeneralUtil;
import oracle.sysman.emcp.util.OUIInventoryUtil;
import oracle.sysman.emcp.util.PlatformInterface;

public class UpdateTarget
{

  /**
   * Node name to list of agent home and state directory paths, filled on the first lookup for a
   * node and never cleared here, so a later call for the same node reuses it even with a different
   * Oracle home.
   */
  private static Map agentHomeMap = new HashMap();

  /**
   * Visits the nodes in order and returns false at the first node whose updateTarget call fails,
   * leaving the remaining nodes untouched; UPDATE_HOME is the current home here, while the ASM
   * variant passes the new home.
   */
  public static boolean updateRACDBTarget(String curHome, String dbName, String serviceName, String port, String newHome, String[] nodeList, String[] sidList)
  {
    for(int i = 0; i < nodeList.length; i++)
    {
      String node = nodeList[i];
      String[] sids = ParamsManager.getSids(node, nodeList, sidList);
      List argsList = new ArrayList();
      argsList.add("db");
      addToList(argsList, "EM_HOME", curHome);
      addToList(argsList, "UPDATE_HOME", curHome);
      addToList(argsList, "DB_OH", newHome);
      addToList(argsList, "SID_LIST", GeneralUtil.convertArrayToString(sids));
      addToList(argsList, "PORT", port);
      addToList(argsList, "SERVICE_NAME", serviceName);
      if(!updateTarget(node, curHome, argsList))
        return false;
    }

    return true;
  }

  /**
   * sidList is indexed in step with nodeList, so it must have at least as many entries, or an
   * ArrayIndexOutOfBoundsException is thrown.
   */
  public static boolean updateASMTarget(String curHome, String newHome, String port, String[] nodeList, String[] sidList)
  {
    for(int i = 0; i < nodeList.length; i++)
    {
      String node = nodeList[i];
      String sid = sidList[i];
      List argsList = new ArrayList();
      argsList.add("asm");
      addToList(argsList, "EM_HOME", curHome);
      addToList(argsList, "UPDATE_HOME", newHome);
      addToList(argsList, "ASM_SID", sid);
      addToList(argsList, "ASM_PORT", port);
      addToList(argsList, "ASM_OH", newHome);
      if(!updateTarget(node, curHome, argsList))
        return false;
    }

    return true;
  }

  public static boolean updateLsnrTarget(String curHome, String newHome, String lsnrPrefix, String[] nodeList)
  {
    for(int i = 0; i < nodeList.length; i++)
    {
      String node = nodeList[i];
      // The path depends only on newHome, so every node gets the same TNS_ADMIN value.
      String tnsAdmin = newHome + File.separator + IEMCAConstants.LISTENER_DIR;
      List argsList = new ArrayList();
      argsList.add("lsnr");
      addToList(argsList, "EM_HOME", curHome);
      addToList(argsList, "UPDATE_HOME", curHome);
      // The listener name is the prefix joined to the node name, so prefix "LISTENER" on node
      // "rac1" gives "LISTENER_rac1".
      addToList(argsList, "LISTENER", lsnrPrefix + "_" + node);
      addToList(argsList, "TNS_ADMIN", tnsAdmin);
      addToList(argsList, "ORACLE_HOME", newHome);
      if(!updateTarget(node, curHome, argsList))
        return false;
    }

    return true;
  }

  /**
   * Failures for a single agent home are only logged and that home is skipped, so this returns
   * true unless an exception escapes the loop.
   */
  static boolean updateTarget(String node, String curHome, List argsList)
  {
    try
    {
      // The loop below overwrites curHome's own targets XML and properties file with remote
      // copies, so the originals are saved first for the finally block to put back.
      backupAgentFiles(curHome);
      String curTgtXml = curHome + File.separator + IEMCAConstants.TARGETS_XML;
      String curEmdProps = curHome + File.separator + IEMCAConstants.EMD_PROPS;
      List agtHomes = getAllAgentHomes(curHome, node);
      for(int i = 0; i < agtHomes.size(); i++)
      {
        String agtHome = (String)agtHomes.get(i);
        String tgtXml = agtHome + File.separator + IEMCAConstants.TARGETS_XML;
        String emdProps = agtHome + File.separator + IEMCAConstants.EMD_PROPS;
        if(!ClusterUtil.isFile(node, tgtXml))
        {
          EMCPDeconfigUtil.logErr(Level.CONFIG, "File: " + tgtXml + " does not exists on node: " + node);
          EMCPDeconfigUtil.logErr(Level.CONFIG, "Skipping EM home: " + curHome + " on node: " + node);
        } else
        {
          if(ClusterUtil.isFile(node, emdProps))
          {
            // A missing properties file is only logged, and the update still runs against whatever
            // properties file is then at the local path.
            ClusterUtil.copyFileFromNode(node, emdProps, curEmdProps);
          } else
          {
            EMCPDeconfigUtil.logErr(Level.CONFIG, "File: " + emdProps + " on node: + " + node + " does not exist");
          }
          if(!ClusterUtil.copyFileFromNode(node, tgtXml, curTgtXml))
          {
            EMCPDeconfigUtil.logErr(Level.CONFIG, "Unable to copy file: " + tgtXml + " from node: " + node);
            EMCPDeconfigUtil.logErr(Level.CONFIG, "Skipping EM home: " + curHome + " on node: " + node);
          } else
          {
            // The child process edits the local copy, and the file is pushed back to the node only
            // when that process reports success.
            if(updateTargetImpl(curHome, argsList))
              if(!ClusterUtil.copyFileToNode(curTgtXml, node, tgtXml))
                EMCPDeconfigUtil.logErr(Level.CONFIG, "Unable to copy file: " + tgtXml + " to node: " + node);
              else
                EMCPDeconfigUtil.logErr(Level.CONFIG, "File: " + tgtXml + " to node: " + node + " updated");
          }
        }
      }

    }
    finally
    {
      // Runs even when an exception escapes, so curHome's files end up as they were before the
      // call.
      restoreAgentFiles(curHome);
    }
    return true;
  }

  /**
   * Launches a new JVM using the running JVM's java.home and class path, for example: java
   * -classpath <cp> oracle.sysman.emcp.target.TargetManager -updateTargets db -EM_HOME /h ... The
   * result is whatever PlatformInterface.executeCommand reports.
   */
  private static boolean updateTargetImpl(String curHome, List argsList)
  {
    List finalArgsList = new ArrayList();
    String javaExec = System.getProperty("java.home") + File.separator + IEMCAConstants.JAVA_EXEC;
    String classpath = System.getProperty("java.class.path");
    finalArgsList.add(javaExec);
    finalArgsList.add("-classpath");
    finalArgsList.add(classpath);
    finalArgsList.add("oracle.sysman.emcp.target.TargetManager");
    finalArgsList.add("-updateTargets");
    finalArgsList.addAll(argsList);
    EMCPDeconfigUtil.logErr(Level.CONFIG, "Command Line: " + finalArgsList);
    String cmd[] = new String[finalArgsList.size()];
    finalArgsList.toArray(cmd);
    EMCPDeconfigUtil.logErr(Level.CONFIG, "Command Line: " + finalArgsList);
    boolean result = PlatformInterface.executeCommand(cmd);
    EMCPDeconfigUtil.logErr(Level.CONFIG, "result: " + result);
    return result;
  }

  public static List getAllAgentHomes(String curOH, String node)
  {
    if(agentHomeMap.containsKey(node))
    {
      return (List)agentHomeMap.get(node);
    } else
    {
      HashMap agtHomesMap = OUIInventoryUtil.getAllAgentHomeLocCluster(curOH, node);
      List agtHomes = new ArrayList();
      String home;
      // Collects the homes from the map's keys, so their order follows HashMap iteration rather
      // than any inventory order.
      for(Iterator it = agtHomesMap.keySet().iterator(); it.hasNext(); agtHomes.add(home))
        home = (String)it.next();

      agtHomes = getAllAgentStateDirs(agtHomes, node);
      agentHomeMap.put(node, agtHomes);
      return agtHomes;
    }
  }

  /**
   * Keeps each agent home and adds every entry of its listing whose name starts with the node's
   * host name or the node name. For example, home "/ag" with entry "rac1_db" on node "rac1" yields
   * "/ag" and "/ag/rac1_db".
   */
  static List getAllAgentStateDirs(List agtHomes, String node)
  {
    String host = ClusterUtil.getHostName(node);
    List agtHomeList = new ArrayList();
    String agtHome;
    for(Iterator it = agtHomes.iterator(); it.hasNext();)
    {
      agtHome = (String)it.next();
      agtHomeList.add(agtHome);
      String fileList[] = ClusterUtil.listDir(node, agtHome);
      // A null or empty listing leaves just the home itself in the result.
      if(fileList == null || fileList.length == 0)
        continue;
      for(int i = 0; i < fileList.length; i++)
      {
        if(!fileList[i].startsWith(host) && !fileList[i].startsWith(node))
          continue;
        String fileSep = File.separator;
        String emHome = null;
        // Avoids a doubled separator when the home path already ends with one.
        if(agtHome.endsWith(fileSep))
          emHome = agtHome + fileList[i];
        else
          emHome = agtHome + File.separator + fileList[i];
        agtHomeList.add(emHome);
      }

    }

    return agtHomeList;
  }

  /**
   * Copies each file to a sibling path with the suffix ".upgrade.emca.tmp".
   */
  static void backupAgentFiles(String oraHome)
  {
    String curTgtXml = oraHome + File.separator + IEMCAConstants.TARGETS_XML;
    String curTgtXmlTmp = oraHome + File.separator + IEMCAConstants.TARGETS_XML + ".upgrade" + ".emca.tmp";
    FileUtil.backupFile(curTgtXml, curTgtXmlTmp);
    String curEmdProps = oraHome + File.separator + IEMCAConstants.EMD_PROPS;
    String curEmdPropsTmp = oraHome + File.separator + IEMCAConstants.EMD_PROPS + ".upgrade" + ".emca.tmp";
    FileUtil.backupFile(curEmdProps, curEmdPropsTmp);
  }

  static void restoreAgentFiles(String oraHome)
  {
    String curTgtXml = oraHome + File.separator + IEMCAConstants.TARGETS_XML;
    String curTgtXmlTmp = oraHome + File.separator + IEMCAConstants.TARGETS_XML + ".upgrade" + ".emca.tmp";
    // Reuses backupFile with the arguments swapped to copy the saved file back, then deletes the
    // temporary copy.
    FileUtil.backupFile(curTgtXmlTmp, curTgtXml);
    (new File(curTgtXmlTmp)).delete();
    String curEmdProps = oraHome + File.separator + IEMCAConstants.EMD_PROPS;
    String curEmdPropsTmp = oraHome + File.separator + IEMCAConstants.EMD_PROPS + ".upgrade" + ".emca.tmp";
    FileUtil.backupFile(curEmdPropsTmp, curEmdProps);
    (new File(curEmdPropsTmp)).delete();
  }

  /**
   * Null or empty values add nothing, so the flag is left off entirely: port "1521" adds "-PORT",
   * "1521", while port "" adds neither.
   */
  static void addToList(List args, String name, String value)
  {
    if(value == null || value.length() == 0)
    {
      return;
    } else
    {
      args.add("-" + name);
      args.add(value);
      return;
    }
  }
}
