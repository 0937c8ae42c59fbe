package oracle.sysman.emcp.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.directory.BasicAttribute;

import oracle.sysman.emcp.IEMCAConstants;
import oracle.sysman.oii.oiic.OiicDetachedInventorySession;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallXMLStreamReader;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixOraparam;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * This class provides utility functions to access installer classes.
 * 
 */
public class OUIInventoryUtil {

  static String             curOh        = null;
  static Logger             s_logger     = EMCALogManager.getLogger();
  private static OiicStandardInventorySession s_osis = null;
  private static OiicDetachedInventorySession s_odis = null;

  static {
    // The class points the installer at ORACLE_HOME/oui as soon as it is loaded, before any
    // inventory session is opened.
    curOh = System.getProperty("ORACLE_HOME");
    setOUILoc(curOh);
  }
  
  /**
   * set the oracle.installer.oui_loc property.
   * @param oracleHome
   */
  static void setOUILoc(String oracleHome) {
    // A null or empty argument keeps the previous curOh, so callers passing null reuse the home
    // set earlier.
    if (oracleHome != null && oracleHome.length() > 0){
      curOh = oracleHome;
    }
    if (curOh != null && curOh.length() > 0) {
      String ouiLoc = curOh + File.separator + "oui";
      s_logger.log(Level.CONFIG, "Setting oracle.installer.oui_loc to " + ouiLoc);
      // Inventory sessions opened after this call use the oui directory of curOh.
      System.setProperty("oracle.installer.oui_loc", ouiLoc);
    }
  }

  /**
   * Create a detached session object
   */
  static OiiiInstallInventory createInstallInventory() {
    // The detached session is kept in s_odis so closeDettachedSession can end it; callers must
    // call that in a finally block.
    s_odis = new OiicDetachedInventorySession("oracle.sysman.emcp", "11.2.0.3.0");
    s_odis.initSession();
    return s_odis.createInstallInventory();
  }

  /**
   * Get the directory containing the inventory file
   * @param oracleHome
   * @return the inventory directory, null in case of error.
   */
  public static String getOUILoc(String oracleHome) {
    String inventoryfileLoc = null;
    String errMsg = "Error accessing inventory.";

    s_osis = new OiicStandardInventorySession("oracle.sysman.emcp", "11.2.0.3.0");
    try {
      s_osis.initSession(0);
      OiiiInstallAreaControl oiac = s_osis.getInstallAreaControl();
      if (oiac != null) {
        inventoryfileLoc = oiac.getInventoryFileLoc();
        File file = new File(inventoryfileLoc);
        // The inventory file sits inside the inventory directory, so its parent folder is
        // returned.
        inventoryfileLoc = file.getParent();
      } else {
        s_logger.log(Level.CONFIG, "Error accessing Install Area Control.");
      }
    } catch (OiiiInventoryDoesNotExistException oidee) {
      s_logger.log(Level.CONFIG, errMsg, oidee);
      return inventoryfileLoc;
    } catch (OiitTargetLockNotAvailableException otlnae) {
      s_logger.log(Level.CONFIG, errMsg, otlnae);
      return inventoryfileLoc;
    } catch (IOException ioe) {
      s_logger.log(Level.CONFIG, errMsg, ioe);
      return inventoryfileLoc;
    } finally {
      if (s_osis != null) {
        // The session is ended and cleared on every path, including the early returns after an
        // error.
        s_osis.endSession();
        s_osis = null;
      }
    }
    return inventoryfileLoc;
  }
  
  /**
   * Get InstallInventory Object
   */
  static OiiiInstallInventory getInstallInventory() {
    String errMsg = "Error accessing inventory.";
    
    //call init session
    s_osis = new OiicStandardInventorySession("oracle.sysman.emcp", "11.2.0.3.0");
    try {
      // Errors are only logged; the session is still queried, and a null install area control
      // gives a null inventory.
      s_osis.initSession(0);
    } catch (OiiiInventoryDoesNotExistException oidee) {
      s_logger.log(Level.CONFIG, errMsg, oidee);
    } catch (OiitTargetLockNotAvailableException otlnae) {
      s_logger.log(Level.CONFIG, errMsg, otlnae);
    } catch (IOException ioe) {
      s_logger.log(Level.CONFIG, errMsg, ioe);
    }
    
    // get InstallAreaControl
    OiiiInstallAreaControl oiac = s_osis.getInstallAreaControl();
    OiiiInstallInventory oii = null;
    if (oiac != null) {
      // get installInventory
      oii = s_osis.getInstallAreaControl().getInstallInventory();
    } else {
      s_logger.log(Level.CONFIG, "Error accessing Install Area Control.");
    }
    return oii;
  }

  /**
   * get all oracleHomes
   * @param oii
   * @return a vector of OiiiOracleHomeInfo objects
   */
  static Vector getAllOracleHomes(OiiiInstallInventory oii) {
    Vector ohVec = new Vector();
    if (oii != null) {
      // get all oracleHomes
      ohVec = oii.getHomes();
    } else {
      s_logger.log(Level.CONFIG, "Error accessing Install Inventory.");
    }

    return ohVec;
  }
  
  /**
   * get all oracleHomeLoc
   * @return a vector of string objects
   */
  public static Vector getAllOracleHomeLoc(String curOh) {

    setOUILoc(curOh);
    Vector ohLocVec = new Vector();

    try {
      // get installInventory
      OiiiInstallInventory oii = getInstallInventory();

      // get all oracleHomes
      Vector ohVec = getAllOracleHomes(oii);
      if (ohVec == null) {
        s_logger.log(Level.CONFIG, "Error getting all oracleHomnes from inventory");
      } else {
        // Add all the oracleHome Loc to the string vector
        for (Iterator it = ohVec.iterator(); it.hasNext();) {
          OiiiOracleHomeInfo oohi = (OiiiOracleHomeInfo) it.next();
          if (isValidOH(oohi)) {
            ohLocVec.add(oohi.getLocation());
          }
        }
      }
    } finally {
      // The session is closed before the second pass, which opens its own session with a different
      // inventory pointer.
      closeSession();
    }
    
    // if default's oraInst.loc and curOh oraInst.loc do not point to the same 
    // location, then parse thru curOh oraInst.loc.
    if (!compareCurDefaultOraInstLoc(curOh)) {
      String defltOraInstLoc = OiipgPropertyLoader.getUnixPtrFileLoc();
      String curOraInstLoc = curOh + File.separator + "oraInst.loc";
      s_logger.log(Level.CONFIG, defltOraInstLoc + " and " + curOraInstLoc + 
          " are not the same. Getting list of homes from " + curOraInstLoc);
      //the invPtrLoc gets cached, incase it has been set, get the current one
      //and reset it at the end of getting list of homes from custom oraInst.loc
      Properties props = System.getProperties();
      
      // setProperty hands back the previous value, so it is kept here and put back below; a null
      // result means the property was unset and must be removed again rather than set to null.
      String curInvPtrLoc = System.setProperty("oracle.installer.invPtrLoc", curOraInstLoc);
      
      // The recursive call passes null so setOUILoc keeps the current home and
      // compareCurDefaultOraInstLoc(null) returns true, which stops the recursion after this one
      // extra pass over the inventory named by curOh/oraInst.loc.
      Vector newOhLocVec = getAllOracleHomeLoc(null);
      if (newOhLocVec != null) {
        if (ohLocVec == null) {
          ohLocVec = new Vector();
        }
        // Homes from the second inventory are appended after those from the default one; a home
        // listed in both appears twice.
        ohLocVec.addAll(newOhLocVec);
      }
      // Restoring the pointer only after the recursive call keeps every later session reading the
      // same inventory it read before this method ran.
      if(curInvPtrLoc == null) {
        props.remove("oracle.installer.invPtrLoc");
        System.setProperties(props);
      } else {
        System.setProperty("oracle.installer.invPtrLoc", curInvPtrLoc);
      }
    }
    return ohLocVec;
  }
  
  /**
   * get all oracleHomeLoc in the cluster
   * @return a HashMap containing all ohLoc passed the filter as keys with respective values 
   * indicating whether the oracle home is a cluster home or not.
   */
  public static HashMap getAllOracleHomeLocCluster(String curOh, String node) {
    setOUILoc(curOh);
    
    try {
      // get installInventory
      OiiiInstallInventory oii = createInstallInventory();
      return getAllOracleHomeLocCluster(curOh, oii, node);
    } finally {
      closeDettachedSession();
    }
  }

  /**
   * get all agentHomeLoc in the cluster
   * @return a HashMap containing all ohLoc passed the filter as keys with respective values 
   * holding whether the agent home is a cluster home and its version.
   */
  public static HashMap getAllAgentHomeLocCluster(String curOh, String node) {
    setOUILoc(curOh);
    return getAllAgentHomeLocCluster(curOh, node, "10.1.0.2.0"); 
  }
  
  /**
   * Initialize the oui session
   */
  public static void initOUISession() {
    // Opening and closing a session once loads the installer classes and settings before real work
    // starts.
    getInstallInventory();
    closeSession();
  }
  
  public static String[] getNodeNames(String oracleHome) throws Exception {
    return getNodeNames(oracleHome, null);
  }

  public static String[] getNodeNames(String oracleHome, String invLoc) throws Exception {
    // Point the installer at the oui directory of the given home.
    System.setProperty("oracle.installer.oui_loc", oracleHome + File.separator + "oui");
    
    // Without invLoc the standard inventory is read; with it, the homes are loaded from that file
    // through a detached session.
    if(invLoc == null) {
      OiicStandardInventorySession session = null;
      String[] nodes;
      try {
        session = new OiicStandardInventorySession("oracle.sysman.emcp",
                                                    "11.2.0.3.0");
        session.initSession(0);

        OiiiInstallInventory inv = session.getInstallAreaControl().getInstallInventory();
        // A home not present in the inventory gives an empty array, not null.
        OiiiOracleHomeInfo homeInfo = inv.getHomeWithLocation(oracleHome);
        if (null != homeInfo) {
          nodes = new String[homeInfo.getNodeList().size()];
          for (int i = 0; i < homeInfo.getNodeList().size(); i++) {
            nodes[i] = (String) homeInfo.getNodeList().elementAt(i);
          }
        } else {
          nodes = new String[0];
        }

        session.endSession();
      } catch (Exception e) {
        s_logger.log(Level.WARNING, e.getMessage());
        throw e;
      } finally {
        if (session != null) {
          session.endSession();
        }
      }
      return nodes;
    } else {
      // If an inventory file is passed, we obviously need to create a detached session
      OiicDetachedInventorySession detSession = new OiicDetachedInventorySession("oracle.sysman.emcp", "11.2.0.3.0");
      detSession.initSession();
        
      OiiiInstallInventory inv = detSession.createInstallInventory();
      s_logger.log(Level.CONFIG, "Custom inventory loc = " + invLoc);
      OiiiOracleHomeInfo currentHome;
      String[] nodes = new String[0];
      try {
        FileInputStream invStream = new FileInputStream(invLoc);
        Vector homes = inv.loadHomesFromStream(invStream, OiiiInstallXMLStreamReader.getReader());
        for(int i = 0; i < homes.size(); i++) {
          currentHome = (OiiiOracleHomeInfo)homes.elementAt(i);
          if(currentHome != null) {
            s_logger.log(Level.CONFIG, "home location = " + currentHome.getLocation());
            // Location is matched exactly as text, so a trailing separator or different case gives
            // no match and an empty array.
            if(currentHome.getLocation().equals(oracleHome)) {
              nodes = new String[currentHome.getNodeList().size()];
              for (int nodeNum = 0; nodeNum < currentHome.getNodeList().size(); nodeNum++) {
                nodes[nodeNum] = (String) currentHome.getNodeList().elementAt(nodeNum);
                s_logger.log(Level.CONFIG, "nodes["+nodeNum+"] = " + nodes[nodeNum]);
              }
            }
          } else {
            s_logger.log(Level.CONFIG, "Got null inventory home info.");
          }
        }
        
      } catch(FileNotFoundException e) {
        s_logger.log(Level.WARNING, "Inventory file not found at: " + invLoc);
        s_logger.log(Level.WARNING, e.getMessage());
        throw e;
      } catch(IOException e) {
        s_logger.log(Level.CONFIG, "IO Exception when reading from custom inventory loc:");
        s_logger.log(Level.CONFIG, e.getMessage());
        throw e;
      } finally {
        if (detSession != null) {
          detSession.endSession();
        }
        
      }
    return nodes;
      
    }

  }

  /**
   * get all agentHomeLoc in the cluster
   * @return a HashMap containing all ohLoc passed the filter as keys with respective values 
   * holding whether the agent home is a cluster home and its version.
   */
  public static HashMap getAllAgentHomeLocCluster(String curOh, String node, String ver) {
    setOUILoc(curOh);
    HashMap agtHomeLocMap = new HashMap();

    try {
      // get installInventory
      OiiiInstallInventory oii = createInstallInventory();
      
      // get all ohLocs in the cluster.
      HashMap ohLocMap = getAllOracleHomeLocCluster(curOh, oii, node);
      
      if(ohLocMap == null || ohLocMap.size() == 0) {
        return agtHomeLocMap;
      }
      
      // filter out all the non-agent homes.
      for(Iterator itOH = ohLocMap.keySet().iterator(); itOH.hasNext();) {
        String ohLoc = (String) itOH.next();
        String compXml = ohLoc + File.separator + IEMCAConstants.COMPS_XML;
        
        // get comps.xml
        String tempDir = getTempDirLoc();
        (new File(tempDir)).mkdirs();
        String tempCompLoc = tempDir + File.separator + "comps.xml";
        // comps.xml lives on the node, so it is copied to a local temp file first; homes whose
        // file cannot be copied are left out of the result.
        if(!ClusterUtil.copyFileFromNode(node, compXml, tempCompLoc)) {
          continue;
        }
        
        FileInputStream fis = null;

        // parse comps.xml
        try {
          fis = new FileInputStream(tempCompLoc);
          // Only components at or above ver that are one of the three agent IDs count. The first
          // match decides the home, so later components are not checked.
          Vector comps = oii.loadCompsFromStream(1, fis, OiiiInstallXMLStreamReader.getReader());
          if(comps != null && comps.size() != 0) {
            for(Iterator itComps = comps.iterator(); itComps.hasNext();) {
              OiiiInstallCompInvEntry oicie = (OiiiInstallCompInvEntry) itComps.next();

              // Check for agent version
              OiiiVersion ov = new OiiiVersion(ver);
              if(oicie.getVersion().equals(ov) || oicie.getVersion().laterThan(ov)) {
                OiiiCompInstallID compID = oicie.getCompInstallID();
                if(compID.getName().equals("oracle.sysman.agent.core")||
                   compID.getName().equals("oracle.sysman.agent")||
                   compID.getName().equals("oracle.sysman.top.agent")) {
                  
                  boolean isCluster = ((Boolean) ohLocMap.get(ohLoc)).booleanValue();
                  // The attribute is ordered: value 0 is the cluster flag from ohLocMap, value 1
                  // is the version string of the matching agent component.
                  BasicAttribute ohAttr = new BasicAttribute("OracleHomeAttribute", true);
                  ohAttr.add(0, new Boolean(isCluster));
                  ohAttr.add(1, new String(oicie.getVersion().getVerString()));
                  agtHomeLocMap.put(ohLoc, ohAttr);
                  break;
                }
              }
            }// component iterator
          }// comps != null
        } catch(IOException ioe) {
           continue;
        } finally {
          try {
          fis.close();
          } catch (Exception ex) {
          }
          // The temp copy and its folder are removed after every home, so the next home gets a
          // clean folder with a fresh timestamp.
          new File(tempCompLoc).delete();
          new File(tempDir).delete();
        }
      }// ohLoc iterator
    } finally {
      closeDettachedSession();
    }
    return agtHomeLocMap;
  }

  /**
   * @param curOh
   * @param oii
   * @param node
   * @return a HashMap containing all ohLoc passed the filter as keys with respective values indicating
   * whether the oracle home is a cluster home or not.
   */
  static HashMap getAllOracleHomeLocCluster(String curOh, 
        OiiiInstallInventory oii, String node) {
    
    HashMap ohLocMap = new HashMap();
    
    if (oii == null || node == null || node.length() == 0) {
      return ohLocMap;
    }
    
    // get all oracleHomes
    Vector ohVec = getAllOracleHomeCluster(curOh, oii, node);
    
    //Add all the oracleHome Loc to the string vector
    if (ohVec == null) {
      s_logger.log(Level.CONFIG, "Error getting all oracleHomnes from inventory");
      // Null, not an empty map, tells the caller the inventory could not be read; an empty map
      // means nothing passed the filter.
      return null;
    } else {
      for (Iterator it = ohVec.iterator(); it.hasNext();) {
        OiiiOracleHomeInfo oohi = (OiiiOracleHomeInfo) it.next();
        if (isValidOH(oohi, node)) {
          // Each key is a home location and each value tells whether the home has a node list,
          // that is, whether it is a cluster home.
          ohLocMap.put(oohi.getLocation(), new Boolean(isClusterHome(oohi)));
        }
      }
    }
    
    return ohLocMap;
  }
  
  
  /**
   * @param curOh
   * @param oii
   * @param node
   * @return a Vector containing the home objects existing in the inventory.xmls across the cluster.
   */
  static Vector getAllOracleHomeCluster(String curOh, 
      OiiiInstallInventory oii, String node) {
    Vector ohVec = new Vector();
    
    if (oii == null || node == null || node.length() == 0) {
      return ohVec;
    }
    
    // get the inventory.xml in cluster
    String[] inventoryXmls = getInventoryXml(curOh, node);
    if(inventoryXmls != null) {
      for(int i=0;i<inventoryXmls.length;i++) {
        // Empty entries are skipped. Each inventory.xml is copied from the node into a fresh temp
        // folder, parsed, then both the copy and the folder are removed.
        if(inventoryXmls[i].length() != 0) {
          String tempDir = getTempDirLoc();
          (new File(tempDir)).mkdirs();
          String tempInvLoc = tempDir + File.separator + "inventory.xml";
          if(!ClusterUtil.copyFileFromNode(node, inventoryXmls[i], tempInvLoc)) {continue;}
            
          FileInputStream fis = null;
          try {
            fis = new FileInputStream(tempInvLoc);
            Vector ohVecTmp = oii.loadHomesFromStream(fis, OiiiInstallXMLStreamReader.getReader());
            if (ohVecTmp != null) {
              // Homes from all inventories are merged into one vector, so a home listed in more
              // than one inventory shows up more than once.
              ohVec.addAll(ohVecTmp);
            }
          } catch (IOException ioe) {
            s_logger.log(Level.CONFIG, "Unable to get the list of oracleHomes.", ioe);
          } finally {
            try {
            fis.close();
            } catch (Exception ex) {
            }
            if (tempInvLoc != null) {
              new File(tempInvLoc).delete();
            }
            new File(tempDir).delete();
          }
        }
      }
    }
    return ohVec;
  }

  /**
   * @param curOh
   * @param node
   * @return a String array containing the xml path for all the inventory.xml existing in the cluster.
   */
  static String[] getInventoryXml(String curOh, String node) {
    String invDir = null;
    Vector invDirVec = new Vector();    
    Vector invLocVec = new Vector();    

    // Platform group -3 is Windows. Every other group is handled as UNIX, where the inventory is
    // found through oraInst.loc files.
    if (-3 != OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform())) {
      //UNIX
      //search for the oraInst.loc who has pointer loaded to it
      String oraInstLoc = OiipgPropertyLoader.getUnixPtrFileLoc();
      String tempDir = getTempDirLoc();
      (new File(tempDir)).mkdirs();
      String tempLoc = tempDir + File.separator + "oraInst.loc";
      try {
        // The central oraInst.loc is copied from the node into a local temp file before it is
        // read, so the node's own inventory pointer is used, not the local one.
        if(ClusterUtil.copyFileFromNode(node, oraInstLoc, tempLoc)) {
          invDir = getInventoryDirLoc(tempLoc);
          invDirVec.add(invDir);
          new File(tempLoc).delete();
          new File(tempDir).delete();
        }
      } catch(Exception ex) {
        s_logger.log(Level.CONFIG, "Unable to get inventory location for unix.", ex);
      }
      
      //search for the oraInst.loc of the current home, lets get the inventory of the current
      //home too.
      try {
        (new File(tempDir)).mkdirs();
        String curOhOraInst = curOh + File.separator + "oraInst.loc";
        String curInvDir = null;
        // The current home's oraInst.loc may point to a second inventory. Its directory is added
        // only when it differs from the central one, so the same inventory.xml is never listed
        // twice.
        if(ClusterUtil.copyFileFromNode(node, curOhOraInst, tempLoc)) {
          curInvDir = getInventoryDirLoc(tempLoc);
          new File(tempLoc).delete();
          new File(tempDir).delete();
        }
        if(curInvDir != null && curInvDir.length() != 0) {
          if(invDir == null || invDir.length() == 0) {
            invDirVec.add(curInvDir);
          } else if(!invDir.equals(curInvDir)) {
            invDirVec.add(curInvDir);
          }
        }
      } catch(Exception ex) {
        s_logger.log(Level.CONFIG, "Unable to get cur home inventory location.", ex);
      }
    } else {
      //WINDOWS
      try {
        // On Windows the inventory directory comes from the inst_loc registry value on the node.
        // Any failure returns null, while the UNIX branch carries on with whatever directories it
        // found.
        invDir = ClusterUtil.getRegValueFromNode(
            "HKEY_LOCAL_MACHINE\\SOFTWARE\\Oracle", 
            "inst_loc", node);
        invDirVec.add(invDir);
      } catch(Exception ex) {
        s_logger.log(Level.CONFIG, "Unable to get inventory location for windows.", ex);
        return null;
      }
    }
    if(invDirVec == null) {return null;}
    for (Iterator it = invDirVec.iterator(); it.hasNext();) {
      invDir = (String) it.next();
      // Each inventory directory becomes a path to its inventory.xml, for example
      // /u01/oraInventory becomes /u01/oraInventory/ContentsXML-style INV_XML appended under that
      // directory.
      invLocVec.add(invDir + File.separator + IEMCAConstants.INV_XML);
    }
	String[] invLocArray = new String[invLocVec.size()];
	invLocVec.toArray(invLocArray);
    return invLocArray;
  }

  /**
   * check if oracleHomeInfo obj is valid
   * @param oohi
   * @return true if valid OracleHomeInfo obj
   */
  static boolean isValidOH(OiiiOracleHomeInfo oohi, String node) {
    String loc = oohi.getLocation();
    String ohBinLoc = loc + File.separator + "bin";
    // A home counts only when it is not marked removed and both the home and its bin folder exist
    // as directories on the node.
    if (oohi.isRemoved() || !ClusterUtil.isDir(node, loc) || !ClusterUtil.isDir(node, ohBinLoc)) {
      s_logger.log(Level.CONFIG, "Invalid oracleHome: " + loc);
      return false;
    }
    return true;
  }

  /**
   * check if oracleHomeInfo obj is valid
   * @param oohi
   * @return true if valid OracleHomeInfo obj
   */
  static boolean isValidOH(OiiiOracleHomeInfo oohi) {
    String loc = oohi.getLocation();
    String ohBinLoc = loc + File.separator + "bin";
    // Same rule as the node version, checked on the local file system.
    if (oohi.isRemoved() || !new File(loc).isDirectory() || !new File(ohBinLoc).isDirectory()) {
      s_logger.log(Level.CONFIG, "Invalid oracleHome: " + loc);
      return false;
    }
    return true;
  }

  /**
   * get all Central Agent homes
   * @return a HashMap containing all ohLoc passed the filter as keys with respective values indicating
   * whether they are cluster homes or non-cluster homes.
   */
  public static HashMap getAllCentralAgentHomeLoc(String curOh) {
    setOUILoc(curOh);
    return getAllCentralAgentHomeLoc(curOh, "10.1.0.2.0");
  }
  
  /**
   * get all Central Agent home Locs with respective versions atleast equal to the ver passed.
   * @return a HashMap containing all ohLoc passed the filter as keys with respective values indicating
   * whether they are cluster homes or non-cluster homes.
   */
  public static HashMap getAllCentralAgentHomeLoc(String curOh, String startVersion) {
    setOUILoc(curOh);
    HashMap centralHomeLocMap = new HashMap();
    OiiiOracleHomeInfo oohi;
    
    try{
    // get installInventory
    OiiiInstallInventory oii = getInstallInventory();

    // get all oracleHomes
    Vector vec = getAllOracleHomes(oii);

    // filter out all the non-agent homes.
    for (Iterator it = vec.iterator(); it.hasNext();) {
      oohi = (OiiiOracleHomeInfo)it.next();

      if( isValidOH(oohi) && isCentralAgentHome(oii, oohi, startVersion)) {
        centralHomeLocMap.put(oohi.getLocation(), new Boolean(isClusterHome(oohi)));
      }
    }
    } finally {
      closeSession();
    }
    
    // if default's oraInst.loc and curOh oraInst.loc do not point to the same 
    // location, then parse thru curOh oraInst.loc.
    if (!compareCurDefaultOraInstLoc(curOh)) {
      String defltOraInstLoc = OiipgPropertyLoader.getUnixPtrFileLoc();
      String curOraInstLoc = curOh + File.separator + "oraInst.loc";
      s_logger.log(Level.CONFIG, defltOraInstLoc + " and " + curOraInstLoc + 
          " are not the same. Getting list of homes from " + curOraInstLoc);
      
      //the invPtrLoc gets cached, incase it has been set, get the current one
      //and reset it at the end of getting list of homes from custom oraInst.loc
	  Properties props = System.getProperties(); 
      // Same save and restore of invPtrLoc as in getAllOracleHomeLoc: the old value, or its
      // absence, is put back once the custom inventory has been read.
      String curInvPtrLoc = System.setProperty("oracle.installer.invPtrLoc", curOraInstLoc);

      // Passing null ends the recursion after one level, because compareCurDefaultOraInstLoc(null)
      // returns true.
      HashMap newOhLocMap = getAllCentralAgentHomeLoc(null, startVersion);
      if (newOhLocMap != null) {
        if(centralHomeLocMap == null) { 
          centralHomeLocMap = new HashMap(); 
        }
        // putAll lets a home found in the custom inventory replace the cluster flag of the same
        // location found in the default one.
        centralHomeLocMap.putAll(newOhLocMap);
      }
      if(curInvPtrLoc == null) {
        props.remove("oracle.installer.invPtrLoc");
        System.setProperties(props);
      } else {
        System.setProperty("oracle.installer.invPtrLoc", curInvPtrLoc);
      }
    }
    return centralHomeLocMap;
  }
  
  /**
   * check if the oracleHome is a cluster home or not
   * @param oohi
   * @return true if cluster oracle home else false
   */
  static boolean isClusterHome(OiiiOracleHomeInfo oohi) {
    if(oohi == null) {
      return false;
    }
    Vector nodeList = oohi.getNodeList();
    // A home with a non-empty node list is a cluster home; null input or no nodes means it is not.
    if(nodeList == null || nodeList.size() == 0) {
      return false;
    }
    return true;
  }

  /**
   * check if agent home is >= ver
   * @param oii
   * @param oohi
   * @param ver
   * @return true if valid central agent home
   */
  static boolean isCentralAgentHome(OiiiInstallInventory oii, OiiiOracleHomeInfo oohi, String ver) {
    return isCentralAgentHome(oii, oohi, ver, null);
  }

  /**
   * check if central agent home is >= ver
   * @param oii
   * @param oohi
   * @param ver
   * @return true if valid central agent home
   */
  static boolean isCentralAgentHome(OiiiInstallInventory oii, OiiiOracleHomeInfo oohi, String ver, String node) {
    
    // Checking for the existence of the oracle binary. Presence of the binary indicates
    // that it is not a central agent home.
    String oracleExecLoc = null;
    // A home that contains the oracle executable holds a database, so it is not a central agent
    // home; only homes without it go on to the version check.
    boolean oracleExecExists = false;
    
    // -3 is the Windows platform group
    if(-3 == OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform())) {
      oracleExecLoc = oohi.getLocation() + File.separator + IEMCAConstants.ORACLE_WINDOWS;
    } else {
      oracleExecLoc = oohi.getLocation() + File.separator + IEMCAConstants.ORACLE_UNIX;
    }
    // With a node given, the check runs on that node through ClusterUtil; without one it uses the
    // local file system.
    if(node != null && node.length() > 0) {
      oracleExecExists = ClusterUtil.isFile(node, oracleExecLoc);
    } else {
      oracleExecExists = (new File(oracleExecLoc)).isFile();
    }
    
    if(oracleExecExists) {
      return false;
    }

    //else its a central agent home
    OiiiVersion ov = new OiiiVersion(ver);
    // Only the oracle.sysman.top.agent component counts here; at least one entry at version ver or
    // later makes the home a central agent home.
    Vector vec = oii.getCompInvEntries("oracle.sysman.top.agent", oohi.getIndex());
    if(vec != null && vec.size() != 0) {
      for(Iterator it = vec.iterator(); it.hasNext();) {
        OiiiCompInvEntry ocie = (OiiiCompInvEntry) it.next();
        // equals or laterThan together give "at least ver": with ver 10.1.0.2.0, both 10.1.0.2.0
        // and 10.2.0.1.0 pass, 10.1.0.1.0 does not.
        if(ocie.getVersion().equals(ov) || ocie.getVersion().laterThan(ov)) {
          return true;
        }
      }
      return false;
    } else {
      return false;
    }
  }

  /**
   * get all agent homes.
   * @return a vector of agent home locations.
   */
  public static Vector getAllAgentHomeLoc(String curOh) {
    setOUILoc(curOh);
    return getAllAgentHomeLoc(curOh, "10.1.0.2.0");
  }

  /**
   * getAllAgentHomeLoc with version 
   * @return a vector of agent home locations.
   */
  public static Vector getAllAgentHomeLoc(String curOh, String startVersion) {
    
    setOUILoc(curOh);
    Vector agentHomeLocVec = new Vector();
    OiiiOracleHomeInfo oohi;
    
    try {
    // get installInventory
    OiiiInstallInventory oii = getInstallInventory();

    // get all oracleHomes
    Vector vec = getAllOracleHomes(oii);

    // filter out all the non-agent homes.
    for (Iterator it = vec.iterator(); it.hasNext();) {
      oohi = (OiiiOracleHomeInfo)it.next();

      if( isValidOH(oohi) && isAgentHome(oii, oohi, startVersion)) {
        agentHomeLocVec.add(oohi.getLocation());
      }
    }
    } finally {
      closeSession();
    }
    
    // if default's oraInst.loc and curOh oraInst.loc do not point to the same 
    // location, then parse thru curOh oraInst.loc.
    if (!compareCurDefaultOraInstLoc(curOh)) {
      String defltOraInstLoc = OiipgPropertyLoader.getUnixPtrFileLoc();
      String curOraInstLoc = curOh + File.separator + "oraInst.loc";
      s_logger.log(Level.CONFIG, defltOraInstLoc + " and " + curOraInstLoc + 
          " are not the same. Getting list of homes from " + curOraInstLoc);
      
      //the invPtrLoc gets cached, incase it has been set, get the current one
      //and reset it at the end of getting list of homes from custom oraInst.loc
	  Properties props = System.getProperties(); 
      // Same save and restore of invPtrLoc as in getAllOracleHomeLoc; the recursive call with null
      // reads only the custom inventory.
      String curInvPtrLoc = System.setProperty("oracle.installer.invPtrLoc", curOraInstLoc);
      
      Vector newOhLocVec = getAllAgentHomeLoc(null, startVersion);
      if (newOhLocVec != null) {
        if(agentHomeLocVec == null) { 
          agentHomeLocVec = new Vector(); 
        }
        agentHomeLocVec.addAll(newOhLocVec);
      }
      if(curInvPtrLoc == null) {
        props.remove("oracle.installer.invPtrLoc");
        System.setProperties(props);
      } else {
        System.setProperty("oracle.installer.invPtrLoc", curInvPtrLoc);
      }
    }
    return agentHomeLocVec;
  }

  /**
   * check if varVersion is equal to or later than constVersion
   * @return true if varVersion >= constVersion
   */
  public static boolean isVersionGEQ(String varVersion, String constVersion) {
    OiiiVersion ov1 = new OiiiVersion(varVersion);
    OiiiVersion ov2 = new OiiiVersion(constVersion);
    // Same "at least" rule: isVersionGEQ("10.2.0.1.0", "10.1.0.2.0") is true, and so is comparing
    // a version with itself.
    return (ov1.equals(ov2) || ov1.laterThan(ov2));
  }

  /**
   * check if agent home is >= ver
   * @param oii
   * @param oohi
   * @param ver
   * @return true if valid agent home
   */
  static boolean isAgentHome(OiiiInstallInventory oii, OiiiOracleHomeInfo oohi, String ver) {
    
    // Look for the agent in this home
    OiiiVersion ov = new OiiiVersion(ver);
    // Unlike isCentralAgentHome, every component of the home is checked and the oracle binary is
    // not looked for, so database homes with an agent also count.
    Vector vec = oii.getAllCompsVect(oohi.getIndex());

    if(vec != null && vec.size() != 0) {
      for(Iterator it = vec.iterator(); it.hasNext();) {
        OiiiCompInvEntry ocie = (OiiiCompInvEntry) it.next();
        if(ocie.getVersion().equals(ov) || ocie.getVersion().laterThan(ov)) {
          OiiiCompInstallID compID = ocie.getCompInstallID();
          if(compID.getName().equals("oracle.sysman.agent.core")||
             compID.getName().equals("oracle.sysman.agent")||
             compID.getName().equals("oracle.sysman.top.agent")) {
            return true;
          }
        }
      }// component iterator
      return false;
    } else {
      return false;
    }
  }

  /**
   * get all oraclehome info from inventory
   * @param ohLoc
   * @return all oraclehome info
   */
  static OiiiOracleHomeInfo getHomeInfo(String ohLoc, OiiiInstallInventory oii) {
    // Null or empty ohLoc is rejected before the inventory is asked.
    if(ohLoc == null || ohLoc.length() == 0) {
      s_logger.log(Level.CONFIG, "Illegal ohLoc: " + ohLoc + " passed.");
      return null;
    }
    
    if (oii != null) {
      return oii.getHomeWithLocation(ohLoc);
    } else {
      s_logger.log(Level.CONFIG, "Error accessing Install Inventory.");
    }
    return null;
  }
  
  /**
   * get the node list on which the home is remotely installed
   * @param curOh
   * @param ohLoc
   * @return a String Array containing the nodes, null in case of error.
   */
  public static String[] getNodeList(String curOh, String ohLoc) {

    setOUILoc(curOh);
    String[] nodeList = null;
    
    try {
      if(ohLoc == null || ohLoc.length() == 0) {
        s_logger.log(Level.CONFIG, "Illegal ohLoc: " + ohLoc + " passed.");
        return null;
      }
      
      // get installInventory
      OiiiInstallInventory oii = getInstallInventory();
      OiiiOracleHomeInfo oohi = getHomeInfo(ohLoc, oii);
      
      if(oohi != null){
        Vector nodeListVec = oohi.getNodeList();
        // A home with no nodes gives null, the same as a failure.
        if(nodeListVec == null || nodeListVec.size() == 0) {
          return null;
        }
        nodeList = new String[nodeListVec.size()];
        nodeListVec.toArray(nodeList);
        return nodeList;
      } else {
        s_logger.log(Level.CONFIG, "oracleHome: " + ohLoc + " not present in the inventory.");
      }
    } finally {
      closeSession();
    }

    // if default's oraInst.loc and curOh oraInst.loc do not point to the same 
    // location, then parse thru curOh oraInst.loc.
    if (!compareCurDefaultOraInstLoc(curOh)) {
      String defltOraInstLoc = OiipgPropertyLoader.getUnixPtrFileLoc();
      String curOraInstLoc = curOh + File.separator + "oraInst.loc";
      s_logger.log(Level.CONFIG, defltOraInstLoc + " and " + curOraInstLoc + 
          " are not the same. Getting list of homes from " + curOraInstLoc);
      //the invPtrLoc gets cached, incase it has been set, get the current one
      //and reset it at the end of getting list of homes from custom oraInst.loc
	  Properties props = System.getProperties(); 
      // Same save and restore as above; here the node list from the custom inventory replaces the
      // result from the default one.
      String curInvPtrLoc = System.setProperty("oracle.installer.invPtrLoc", curOraInstLoc);
      
      String[] newNodeList = getNodeList(null, ohLoc);
      if(curInvPtrLoc == null) {
        props.remove("oracle.installer.invPtrLoc");
        System.setProperties(props);
      } else {
        System.setProperty("oracle.installer.invPtrLoc", curInvPtrLoc);
      }
      // Reached only when the default inventory had no node list for ohLoc, since every earlier
      // successful lookup returns inside the try.
      return newNodeList;
    }
    return nodeList;
  }

  /**
   * Check whether the default oraInst.loc and curOh/oraInst.loc 
   * point to the same inventory.
   * @param curOh
   * @return false only if both point to different inventories
   */
  static boolean compareCurDefaultOraInstLoc(String curOh) {
    
    String defltOraInstLoc = null;
    String curOraInstLoc = null;
    
    // -3 is the Windows platform group
    if(-3 == OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform())) {
      return true;
    }
    
    if (curOh == null || curOh.length() == 0) {
      return true;
    }

    //UNIX
    String defltInvDirLoc = null;
    String curInvDirLoc = null;

    defltOraInstLoc = OiipgPropertyLoader.getUnixPtrFileLoc();
    curOraInstLoc = curOh + File.separator + "oraInst.loc";

    defltInvDirLoc = getInventoryDirLoc(defltOraInstLoc);
    curInvDirLoc = getInventoryDirLoc(curOraInstLoc);

    // Only when both pointer files can be read and name different inventory directories does this
    // return false; an unreadable or empty one counts as the same.
    if (defltInvDirLoc != null && defltInvDirLoc.length() != 0 &&
        curInvDirLoc != null && curInvDirLoc.length() != 0) {
      if(curInvDirLoc.equals(defltInvDirLoc)) {
        return true;
      }
    } else {
      return true;
    }
    return false;
  }
  
  /**
   * Get the inventory directory from the oraInst.loc
   * @param oraInstLoc
   * @return The inventory_loc from the oraInstLoc
   */
  static String getInventoryDirLoc(String oraInstLoc) {
    try {
      // oraInst.loc is read as a properties file and inventory_loc is its key; any failure,
      // including a missing file, gives null.
      Properties props = new EmcaProperties();
      props.load(new FileInputStream(oraInstLoc));
      return props.getProperty("inventory_loc");
    } catch (Exception ex) {
      s_logger.log(Level.CONFIG, "Unable to get inventory location.");
      return null;
    }
  }

  static void closeSession() {
    // Safe to call more than once; after the first call s_osis is null and nothing happens.
    if (s_osis != null) {
      s_osis.endSession();
      s_osis = null;
    }
  }
  
  static void closeDettachedSession() {
    if (s_odis != null) {
      s_odis.endSession();
      s_odis = null;
    }
  }

  static String getTempDirLoc() {
    
    String tempDir = System.getProperty("java.io.tmpdir");
    // The folder name has one-second resolution, for example 2024_01_31_13_05_09, so two calls
    // within the same second share one folder. Callers delete the copied file and the folder after
    // each use.
    String dateFmt = (new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")).format(
                     new Date());
    return tempDir + File.separator + dateFmt;
  }
  
  /**
   * Get the value of the JRE_MEMORY_OPTION in the ora param file of given oracle home.
   * 
   * @param oracleHome oracle home
   * @return JRE_MEMORY_OPTIONS value, null in case of error.
   */
  public static String getJRE_MEMORY_OPTIONS(String oracleHome)   {
    
    String jreMemOption = null;
    String oldVal = null;
    
    try {
      /* make sure paramFile property points to the correct <oracle home>/oraparam.ini file.
       */ 
      String oraParamLoc = oracleHome + File.separator + IEMCAConstants.ORAPARAM_INI;
      // Previously loaded oraparam settings are dropped first, or the value would still come from
      // the last paramFile that was read.
      OiixOraparam.reset();  // discard previously loaded oraparam settings
      // The old paramFile value is kept so the finally block can put it back, or remove the
      // property when there was none.
      oldVal = System.setProperty("oracle.installer.paramFile", oraParamLoc);
    
      // An empty string is the default when JRE_MEMORY_OPTIONS is not in the file; null is
      // returned only when reading fails.
      jreMemOption = OiixOraparam.getOraparamProfileString("JRE_MEMORY_OPTIONS", "");
      s_logger.log(Level.CONFIG, "JRE_MEMORY_OPTIONS: " + jreMemOption);

    } catch (Exception e) { 
      s_logger.log(Level.CONFIG, "Error getting JRE_MEMORY_OPTIONS: " + e.getMessage(), e);
    } finally {
      if (oldVal != null) {
        System.setProperty("oracle.installer.paramFile", oldVal);
      } else {
        Properties sysProps =System.getProperties(); 
        sysProps.remove("oracle.installer.paramFile");
        System.setProperties(sysProps);
      }
    }
    
    return jreMemOption;
  }
}
