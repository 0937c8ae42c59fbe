/*
 * Helpers for the deconfig code: copying and restoring inventory files, converting between lists,
 * arrays and joined strings, reading node and SID lists from properties, prompting on the console,
 * and writing log lines. The restore methods build on backupFiles, and getInput keeps one reader
 * over System.in across calls. Both log methods ignore the Level argument and print straight to
 * stdout or stderr.
 */
package oracle.sysman.emcp.deconfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;

import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.util.FileUtil;
import oracle.sysman.emcp.util.GeneralUtil;

public class EMCPDeconfigUtil
{
  public static boolean backupInventoryFiles(String fromDir, String toDir)
  {
    return backupFiles(fromDir, toDir, getInventoryFileList());
  }

  public static boolean restoreInventoryFiles(String fromDir, String toDir)
  {
    return restoreFiles(fromDir, toDir, getInventoryFileList());
  }

  /**
   * Builds a new list on every call, so callers can change it without affecting later calls.
   */
  static List getInventoryFileList()
  {
    List m_invFileList;

    m_invFileList = new ArrayList();

    m_invFileList.add("oraInst.loc");
    m_invFileList.add("comps.xml");
    m_invFileList.add("inventory.xml");
    return m_invFileList;
  }

  /**
   * Copies through backupFiles. Only if every copy succeeds are the source files and then fromDir
   * deleted. Deleting the directory succeeds only when it is already empty, and the results of the
   * deletes are not checked.
   */
  public static boolean restoreFiles(String fromDir, String toDir, List m_fileList)
  {
    boolean result = backupFiles(fromDir, toDir, m_fileList);

    if(result == true)
    {
      if(m_fileList != null)
      {
         Iterator it = m_fileList.iterator();
  
         while(it.hasNext())
         {
           String file = fromDir + File.separator + it.next();
           logErr(Level.CONFIG, "Deleting file: " + file);
           (new File(file)).delete();
         }
  
         logErr(Level.CONFIG, "Deleting directory: " + fromDir);
         (new File(fromDir)).delete();
      }
    }

    return result;
  }

  /**
   * Keeps copying after a failure and returns false if any single copy fails. A null list copies
   * nothing and returns true.
   */
  public static boolean backupFiles(String fromDir, String toDir, List m_fileList)
  {
    boolean result = true;

    if(m_fileList == null)
    {
      return result;
    }

    Iterator it = m_fileList.iterator();

    while(it.hasNext())
    {
      String file = (String)it.next();

      String srcFile = fromDir + File.separator + file;
      String destFile = toDir + File.separator + file;

      logErr(Level.CONFIG, "Copying file from: " + srcFile + " to: " + destFile);

      if(FileUtil.backupFile(srcFile, destFile) == false)
      {
        logErr(Level.CONFIG, "Failed to copy file");
        result = false;
      }
    }

    return result;
  }

  /**
   * Null or empty input returns an empty array without calling GeneralUtil.
   */
  public static String[] convertStringToArray(String elements)
  {
    String[] sArray = new String[0];

    if((elements != null) && (elements.length() != 0))
    {
      sArray = GeneralUtil.convertStringToArray(elements);
    }

    return sArray;
  }

  /**
   * Null or empty input returns the empty string.
   */
  public static String convertListToString(List lst)
  {
    String retVal = "";

    if((lst != null) && (lst.size() != 0))
    {
      String[] sArray = new String[lst.size()];
      lst.toArray(sArray);

      retVal = GeneralUtil.convertArrayToString(sArray);
    }

    return retVal;
  } 

  /**
   * Returns a two-element list with the node array at index 0 and the SID array at index 1. For
   * dbName orcl, it reads NODE_LIST.orcl and SID_LIST.orcl, and a missing key gives an empty
   * array.
   */
  public static List getNodeSidList(String dbName, Properties oraProps)
  {
    List nodeSidList = new ArrayList();

    nodeSidList.add(convertStringToArray(oraProps.getProperty(EMCPDeconfigConstants.DBCA_NODE_LIST_PREFIX + dbName)));
    nodeSidList.add(convertStringToArray(oraProps.getProperty(EMCPDeconfigConstants.DBCA_SID_LIST_PREFIX + dbName)));

    return nodeSidList;
  } 

  /**
   * Treats the arrays as parallel and returns the SIDs whose node matches localNode. For example,
   * nodes {n1,n2,n1}, SIDs {a,b,c} and localNode n1 give {a,c}. Any null input, an empty node list
   * or unequal lengths give an empty array.
   */
  public static String[] getSids(String localNode, String[] nodeList, String[] sidList)
  {
    if((localNode == null) || (nodeList == null) || (nodeList.length == 0) || (sidList == null) || (sidList.length != nodeList.length))
    {
      return new String[0];
    }

    ArrayList list = new ArrayList();

    for(int i = 0; i < nodeList.length; i++)
    {
      if(localNode.equals(nodeList[i]))
      {
        list.add(sidList[i]);
      }
    }

    String[] sidArr = new String[list.size()];
    list.toArray(sidArr);

    return sidArr;
  }

  /**
   * asmName is not used; the lists come from the fixed ASM keys, with index 0 for nodes and index
   * 1 for SIDs, as in getNodeSidList.
   */
  public static List getASMNodeSidList(String asmName, Properties oraProps)
  {
    List nodeSidList = new ArrayList();

    nodeSidList.add(convertStringToArray(oraProps.getProperty(EMCPDeconfigConstants.DBCA_ASM_NODE_LIST)));
    nodeSidList.add(convertStringToArray(oraProps.getProperty(EMCPDeconfigConstants.DBCA_ASM_SID_LIST)));

    return nodeSidList;
  } 

  /**
   * Created lazily and kept across calls, so input buffered by one read is not lost before the
   * next prompt.
   */
  static private BufferedReader m_br = null;

  /**
   * A required prompt without a default repeats until a non-empty line is entered. An empty entry
   * takes deflt when one is given. An optional prompt returns after one read, and a read error
   * ends the process with status 1.
   */
  public static String getInput(String prompt, String deflt, boolean required)
  {
    if(m_br == null)
    {
      m_br = new BufferedReader(new InputStreamReader(System.in));
    }

    String line = null;

    while(line == null || line.length() == 0)
    {
      if(deflt != null)
      {
        prompt += " [ " + deflt + " ]";
      }

      if(!required)
      {
        prompt += " (" + getString("OPTIONAL") + ")";
      }

      System.out.print(prompt + ": ");

      try
      {
        line = m_br.readLine();
      }
      catch(Exception e)
      {
        System.err.println(getString("ERROR_READING_INPUT"));
        e.printStackTrace();
        System.exit(1);
      }

      if(deflt != null && (line == null || line.length() == 0))
      {
        line = deflt;
      }

      if(!required)
      {
        break;
      }
    }

    // Trimming happens after the loop, so a line of only spaces passes the emptiness check and is
    // returned as an empty string.
    if(line != null) 
    {
      line = line.trim();
    }

    return line;
  }

  /**
   * Looks up the text in the general ResourceBundleManager, not in the deconfig resource bundle.
   */
  public static String getString(String str)
  {
    return ResourceBundleManager.getString(str);
  }

  /**
   * The level is ignored and every message goes to stderr.
   */
  public static void logErr(Level lvl, String msg)
  {
    System.err.println(msg);
  }

  public static void logErr(Level lvl, String msg, Throwable t)
  {
    logErr(lvl, msg);
    t.printStackTrace(System.err);
  }

  /**
   * The level is ignored and every message goes to stdout.
   */
  public static void log(Level lvl, String msg)
  {
    System.out.println(msg);
  }

  public static void log(Level lvl, String msg, Throwable t)
  {
    log(lvl, msg);
    t.printStackTrace(System.out);
  }
}
