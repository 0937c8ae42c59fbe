/*
 * Validates and stores the home, the central inventory, the clusterware home and the home's node
 * list, with later steps reading fields set by earlier ones. The inventory and node steps use
 * m_oracleHome, the clusterware step compares against it, and the node step's message also uses
 * m_inventoryLocation, so validateOracleHomeLocation must come first. Each step loops until its
 * value exists on disk, prompting on stdin unless silent, and ends in a FatalException after
 * printing its message. The fields stay empty until their step succeeds.
 */
package oracle.install.db.deinstall.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.install.db.deinstall.wrapper.clusterDeconfigResourceBundle;
import oracle.ops.util.FatalException;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;

/**
 * Checks the locations the deinstall works on: the installer and JRE locations, the
 * home, the central inventory, the clusterware home and the nodes of the home. A value missing
 * from the properties (or NO_VAL) is found from the inventory or asked for on stdin; with the
 * property "silent" set to true nothing is asked and a missing or wrong value is fatal.
 */
public class LocationValidations implements InstallConstants
{
  /**
   * Normalized absolute path set by validateOracleHomeLocation; every later step reads it, so that
   * step must run before them.
   */
  private String m_oracleHome = "";
  private String m_inventoryLocation = "";
  private String m_crsHome = "";
  /**
   * Joined with S_NODESDELIMETER, after validateOHClusterNodes has dropped any given node the
   * inventory doesn't list for the home.
   */
  private String m_ohClusterNodes = "";

  public LocationValidations()
  {
  }

  private static boolean isSilent(Properties properties)
  {
    // No property, or any value other than true in any case, means interactive.
    return "true".equalsIgnoreCase(properties.getProperty("silent"));
  }

  private static boolean isUnset(String value)
  {
    // Whitespace-only values and the S_NOVAL placeholder count as unset just like null, so a
    // properties file may carry a key without a usable value.
    return value == null || value.trim().length() == 0 || value.equals(S_NOVAL);
  }

  /**
   * Prints msg and reads one answer from stdin; null at the end of input.
   */
  private static String prompt(String msg)
  {
    System.out.println(msg);
    try
    {
      String answer = new BufferedReader(new InputStreamReader(System.in)).readLine();
      // A null from readLine at the end of input is passed on, and each caller turns it into a
      // fatal error rather than prompting again.
      return answer == null ? null : answer.trim();
    }
    catch (IOException ioe)
    {
      return null;
    }
  }

  /**
   * Asks the [y|n] question msg; true only for yes.
   */
  private static boolean confirm(String msg)
  {
    String answer = prompt(msg);
    // Compares with the bundle's yes response, ignoring case; any other answer, including an empty
    // line or the end of input, counts as no.
    return answer != null &&
      answer.equalsIgnoreCase(CheckCleanResourceBundle.getString("S_YES_RESPONSE"));
  }

  private static FatalException fatal(String msg)
  {
    // The message is printed as well as carried by the exception. The exception is returned, not
    // thrown, so callers write throw fatal(...) and the compiler sees the branch end.
    System.out.println(msg);
    return new FatalException(msg);
  }

  private static FatalException exitProgram()
  {
    return fatal(clusterDeconfigResourceBundle.getString("S_EXITSTRING_MSG"));
  }

  private static String normalize(String path)
  {
    // Relative paths resolve against the working directory, and normalize drops . and .. segments;
    // symbolic links are not resolved.
    return new File(path).getAbsoluteFile().toPath().normalize().toString();
  }

  private static List<String> split(String nodes)
  {
    List<String> list = new ArrayList<String>();
    // Blank pieces, as from doubled or trailing delimiters, are dropped and the rest trimmed.
    for (String node : nodes.split(S_NODESDELIMETER))
      if (node.trim().length() > 0)
        list.add(node.trim());
    return list;
  }

  private static boolean containsIgnoreCase(List<String> list, String value)
  {
    for (String item : list)
      if (item.equalsIgnoreCase(value))
        return true;
    return false;
  }

  public void validateOuiLocation() throws FatalException
  {
    if (System.getProperty(S_OUILOCKEY) == null)
      throw fatal(CheckCleanResourceBundle.getString("S_SYS_PROP_OUI"));
  }

  public void validateJreLocation() throws FatalException
  {
    if (System.getProperty(S_JRELOCKEY) == null)
      throw fatal(CheckCleanResourceBundle.getString("S_SYS_PROP_JRE"));
  }

  public void validateOracleHomeLocation(Properties properties) throws FatalException
  {
    String oracleHome = properties.getProperty(S_OHKEY);
    // Loops until the value names an existing directory; a value that is set but missing first
    // prints the not-exist message before the next question.
    while (isUnset(oracleHome) || !new File(oracleHome).isDirectory())
    {
      if (!isUnset(oracleHome))
        System.out.println(CheckCleanResourceBundle.getString("S_ORACLE_HOME_NOT_EXIST_MSG"));
      String[] msgArgs = {"database"};
      // In silent mode the first failed check is fatal; interactively an empty answer just asks
      // again, and only the end of input ends the loop with an error.
      if (isSilent(properties) ||
          (oracleHome = prompt(CheckCleanResourceBundle.getString("S_HOME_PROMPT_MSG",
                                                                  msgArgs))) == null)
        throw fatal(CheckCleanResourceBundle.getString("S_SILENT_ORACLE_HOME"));
    }
    m_oracleHome = normalize(oracleHome);
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  /**
   * The inventory of the installer's oraInst.loc (system property oracle.installer.invPtrLoc,
   * else the home's oraInst.loc, else the default one), or null.
   */
  private String inventoryFromPointer()
  {
    // The candidates are tried in this order and the first readable file with an inventory_loc
    // entry wins; a missing system property leaves a null entry that is skipped.
    String[] pointers = {System.getProperty(S_INVPTRLOC),
                         m_oracleHome + File.separator + "oraInst.loc",
                         new OiipgBootstrap().getDefaultLocationFileLoc() + File.separator +
                         "oraInst.loc"};
    for (String pointer : pointers)
    {
      if (pointer == null || !new File(pointer).isFile())
        continue;
      Properties loc = new Properties();
      try
      {
        InputStream in = new FileInputStream(pointer);
        try
        {
          loc.load(in);
        }
        finally
        {
          in.close();
        }
      }
      catch (IOException ioe)
      {
        // A pointer file that can't be read is skipped like a missing one.
        continue;
      }
      String inventory = loc.getProperty("inventory_loc");
      if (inventory != null)
      {
        File dir = new File(inventory.trim());
        // A relative inventory_loc is resolved against the pointer file's directory, e.g.
        // inventory_loc=oraInventory in /u01/oraInst.loc gives /u01/oraInventory.
        return dir.isAbsolute() ? dir.getPath()
          : new File(new File(pointer).getAbsoluteFile().getParentFile(), inventory.trim())
            .getPath();
      }
    }
    return null;
  }

  /**
   * Finds the central inventory, points the installer at it through
   * ${java.io.tmpdir}/oraInst.loc and makes sure the home is registered in it.
   */
  public void validateInventoryLocation(Properties properties) throws FatalException,
    IOException
  {
    String inventory = properties.getProperty(S_INVKEY);
    if (isUnset(inventory))
      inventory = inventoryFromPointer();
    // A directory counts as an inventory only if it holds ContentsXML/inventory.xml; a
    // pointer-derived value that fails this is treated as no value.
    while (inventory == null || !new File(inventory, "ContentsXML" + File.separator +
                                          "inventory.xml").isFile())
    {
      String[] msgArgs = {m_oracleHome};
      if (isSilent(properties) ||
          (inventory = prompt(CheckCleanResourceBundle.getString("S_INVENTORY_PROMPT_MSG",
                                                                 msgArgs))) == null)
        throw fatal(CheckCleanResourceBundle.getString("S_SILENT_INVENTORY"));
    }
    m_inventoryLocation = normalize(inventory);

    File tempOraInstLoc = new File(System.getProperty("java.io.tmpdir"), "oraInst.loc");
    tempOraInstLoc.getParentFile().mkdirs();
    FileWriter writer = new FileWriter(tempOraInstLoc);
    try
    {
      // Backslashes are doubled because Properties.load treats a backslash as an escape, so C:\inv
      // is written as C:\\inv.
      writer.write("inventory_loc=" + m_inventoryLocation.replace("\\", "\\\\") + "\n");
    }
    finally
    {
      writer.close();
    }
    // The pointer property is set before readInventory below and stays set for the rest of the
    // run.
    System.setProperty(S_INVPTRLOC, tempOraInstLoc.getPath());

    OiiiInstallInventory inv = CentralInventoryParser.readInventory();
    // An inventory that can't be read and a home it doesn't list both lead here; silent mode
    // prints the message and fails, otherwise the user may confirm to go on anyway.
    if (inv == null || inv.getHomeWithLocation(m_oracleHome) == null)
    {
      String[] msgArgs = {"database", m_oracleHome, m_inventoryLocation};
      String msg = CheckCleanResourceBundle.getString("S_HOME_NOT_EXIST_IN_INVENTORY_MSG",
                                                      msgArgs);
      if (isSilent(properties))
      {
        System.out.println(msg);
        throw fatal(CheckCleanResourceBundle.getString("S_SILENT_INVENTORY"));
      }
      if (!confirm(msg))
        throw exitProgram();
    }
  }

  public String getInventoryLocation()
  {
    return m_inventoryLocation;
  }

  /**
   * Finds the clusterware home (ORA_CRS_HOME, else the inventory's CRS home). When it is the
   * home being deinstalled, other cluster homes still registered must be confirmed.
   */
  public void validateCrsHomeLocation(Properties properties) throws FatalException
  {
    OiiiInstallInventory inv = CentralInventoryParser.readInventory();
    String crsHome = properties.getProperty(S_CRSHOMEKEY);
    // If several homes that are not removed are marked as clusterware homes, the last one in the
    // inventory's order wins.
    if (isUnset(crsHome) && inv != null)
      for (Object home : inv.getHomes())
        if (((OiiiOracleHomeInfo) home).isCRSHome() && !((OiiiOracleHomeInfo) home).isRemoved())
          crsHome = ((OiiiOracleHomeInfo) home).getLocation();
    while (isUnset(crsHome) || !new File(crsHome).isDirectory())
    {
      String[] msgArgs = {"clusterware"};
      if (isSilent(properties) ||
          (crsHome = prompt(CheckCleanResourceBundle.getString("S_CLUSTERWARE_HOME_PROMPT_MSG",
                                                               msgArgs))) == null)
        throw fatal(CheckCleanResourceBundle.getString("S_SILENT_CLUSTERWARE_HOME"));
    }
    m_crsHome = normalize(crsHome);

    // The check for other homes runs only when the clusterware home is the home being deinstalled.
    if (m_crsHome.equalsIgnoreCase(m_oracleHome) && inv != null)
    {
      for (Object obj : inv.getHomes())
      {
        OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) obj;
        // Removed homes, homes with no nodes and the clusterware home itself are skipped; the
        // first other home prompts one question, and the loop then stops.
        if (home.isRemoved() || home.getNodeList().size() == 0 ||
            home.getLocation().equalsIgnoreCase(m_crsHome))
          continue;
        String[] msgArgs = {m_crsHome};
        String msg = CheckCleanResourceBundle.getString("S_HOMES_STILL_EXISTING_MSG", msgArgs);
        if (isSilent(properties))
        {
          System.out.println(msg);
          throw fatal(CheckCleanResourceBundle.getString("S_SILENT_PRIV_HOME_EXIST"));
        }
        if (!confirm(msg))
          throw exitProgram();
        break;
      }
    }
  }

  public String getCrsHome()
  {
    return m_crsHome;
  }

  /**
   * Settles the nodes to deinstall on: CLUSTER_NODES, else the nodes the inventory lists for the
   * home. They must include the local node; given nodes the inventory doesn't list for the home
   * are reported and left out, and REMOTE_NODES may only name nodes of the list.
   */
  public void validateOHClusterNodes(Properties properties) throws FatalException
  {
    OiiiInstallInventory inv = CentralInventoryParser.readInventory();
    // An inventory that can't be read, or a home it doesn't list, leaves detected empty, which
    // turns off both the offer of detected nodes and the inventory filtering below.
    OiiiOracleHomeInfo homeInfo = inv == null ? null : inv.getHomeWithLocation(m_oracleHome);
    List<String> detected = new ArrayList<String>();
    if (homeInfo != null)
      for (Object node : homeInfo.getNodeList())
        detected.add((String) node);
    String detectedStr = NodeLivlinessCheck.join(detected, S_NODESDELIMETER);

    String nodes = properties.getProperty(S_CLUSTERNODES);
    if (isUnset(nodes))
    {
      String[] msgArgs = {detectedStr, m_oracleHome};
      // Silent mode takes the detected list without asking; interactively, a no to the offer falls
      // through to a prompt for the list. With nothing detected, silent mode is fatal.
      if (detected.size() > 0 && (isSilent(properties) || confirm(
            CheckCleanResourceBundle.getString("S_CLUSTER_NODES_DETECTED_MSG", msgArgs))))
        nodes = detectedStr;
      else if (isSilent(properties) ||
               isUnset(nodes = prompt(CheckCleanResourceBundle.getString(
                 "S_CLUSTER_NODES_PROMPT"))))
        throw fatal(CheckCleanResourceBundle.getString("S_SILENT_CLUSTER_NODES"));
    }

    List<String> nodeList = split(nodes);
    String localNode = NodeLivlinessCheck.localNode();
    // The match ignores case but not domains: the local name has its domain stripped, so the given
    // names must be short names too.
    if (!containsIgnoreCase(nodeList, localNode))
    {
      String[] msgArgs = {nodes, localNode};
      throw fatal(CheckCleanResourceBundle.getString("S_NO_LOCAL_NODE_ERR", msgArgs));
    }

    // E.g. with detected [n1, n2] and given n1,n3: n3 is printed as missing and the list becomes
    // [n1].
    if (detected.size() > 0)
    {
      List<String> missing = new ArrayList<String>();
      for (String node : nodeList)
        if (!containsIgnoreCase(detected, node))
          missing.add(node);
      if (missing.size() > 0)
      {
        nodeList.removeAll(missing);
        String[] msgArgs = {NodeLivlinessCheck.join(missing, S_NODESDELIMETER),
                            m_inventoryLocation, m_oracleHome,
                            NodeLivlinessCheck.join(nodeList, S_NODESDELIMETER)};
        System.out.println(CheckCleanResourceBundle.getString(
          "S_MISSING_NODES_IN_INVENTORY_MSG", msgArgs));
      }
    }

    String remoteNodes = properties.getProperty(S_REMOTENODES);
    // Every remote node must appear in the final list, compared ignoring case; the first one that
    // doesn't is fatal.
    if (!isUnset(remoteNodes))
      for (String node : split(remoteNodes))
        if (!containsIgnoreCase(nodeList, node))
        {
          String[] msgArgs = {remoteNodes, nodeList.toString()};
          throw fatal(CheckCleanResourceBundle.getString("S_DIFF_REMOTE_NODES_ERR", msgArgs));
        }
    // Set only after every check has passed, so a FatalException leaves the earlier value.
    m_ohClusterNodes = NodeLivlinessCheck.join(nodeList, S_NODESDELIMETER);
  }

  public String getOHClusterNodes()
  {
    return m_ohClusterNodes;
  }

  /**
   * Whether path is on a file system shared by the nodes: a file made in it here is seen on
   * every other node.
   */
  public static boolean isLocationOnCFS(String path, List<String> nodes) throws Exception
  {
    String localNode = NodeLivlinessCheck.localNode();
    // The marker is created in path itself, so path must be an existing writable directory; the
    // finally deletes it however the check ends.
    File marker = File.createTempFile(".cfscheck", null, new File(path));
    try
    {
      boolean shared = false;
      for (String node : nodes)
      {
        if (node.trim().equalsIgnoreCase(localNode))
          continue;
        if (!OiipgClusterOps.fileExistsOnNode(node.trim(), marker.getPath()))
          return false;
        shared = true;
      }
      // True only when at least one other node saw the marker and none failed; a list with only
      // the local node gives false.
      return shared;
    }
    finally
    {
      marker.delete();
    }
  }
}
