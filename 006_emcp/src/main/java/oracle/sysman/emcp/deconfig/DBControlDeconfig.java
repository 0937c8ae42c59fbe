/*
 * Builds ordered checkpoint strings for the DB Control steps a configuration run goes through,
 * checks whether DB Control is set up for any local SID, and undoes recorded checkpoints. Each
 * get*ChkPts method collects constants from EMCPDeconfigConstants and joins them through
 * EMCPDeconfigUtil.convertListToString. cleanConfigDB receives those checkpoints as an array and
 * walks it from last to first, so the latest step is undone first. Two static flags, read once
 * when the class loads, decide which checkpoints are added and how each one is undone.
 */
package oracle.sysman.emcp.deconfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import oracle.sysman.emSDK.util.jdk.Platform;
import oracle.sysman.emcp.IEMCAConstants;
import oracle.sysman.emcp.ParamsManager;
import oracle.sysman.emcp.deconfig.rsc.EMCPDeconfigResourceBundleManager;
import oracle.sysman.emcp.util.DBControlUtil;
import oracle.sysman.emcp.util.FileUtil;
import oracle.sysman.emcp.util.PlatformInterface;

public class DBControlDeconfig
{
  /**
   * Computed once at class load from the platform id; it gates every service-registry checkpoint,
   * both when lists are built and when they are cleaned.
   */
  static boolean s_isWin = Platform.getCurPlatform() == 912;
  /**
   * Read once from ParamsManager; when set, start and stop during cleaning use the single-node
   * DBControlUtil forms with nodeList[0] only.
   */
  static boolean m_isSIDB = ParamsManager.getFlag("SIDB");

  /**
   * None of the parameters are used. The result is WIN_SVC_REG_CRE then DBC_START when s_isWin is
   * set, otherwise DBC_START alone. Because cleaning reverses the order, DBC_START is undone
   * before the service step.
   */
  public static String getFreshDBCChkPts(String dbName, String oraHome, String localNode, String localHost, String[] localSids)
  {
      List chkPts = new ArrayList();

      if(s_isWin)
      {
        chkPts.add(EMCPDeconfigConstants.WIN_SVC_REG_CRE);
      }

      //<ADD NEXT LINE FOR DBCONTROL START CLEANING>
      chkPts.add(EMCPDeconfigConstants.DBC_START);

      return EMCPDeconfigUtil.convertListToString(chkPts);
  }

  /**
   * The order is DBC_STOP, optional WIN_SVC_REG_DEL, UPG_TGT, optional WIN_SVC_REG_CRE, DBC_START.
   * Cleaned in reverse, this stops the current home's dbcontrol, handles the new service, points
   * targets back at the old home, recreates the old service and starts dbcontrol in the old home.
   */
  public static String getUpgDBCChkPts(String dbName, String oraHome, String newHome, String localNode, String localHost, String[] localSids)
  {
      List chkPts = new ArrayList();

      //<ADD NEXT LINE FOR DBCONTROL STOP CLEANING>
      chkPts.add(EMCPDeconfigConstants.DBC_STOP);

      if(s_isWin)
      {
        chkPts.add(EMCPDeconfigConstants.WIN_SVC_REG_DEL);
      }

      chkPts.add(EMCPDeconfigConstants.UPG_TGT);

      if(s_isWin)
      {
        chkPts.add(EMCPDeconfigConstants.WIN_SVC_REG_CRE);
      }

      //<ADD NEXT LINE FOR DBCONTROL START CLEANING>
      chkPts.add(EMCPDeconfigConstants.DBC_START);

      return EMCPDeconfigUtil.convertListToString(chkPts);
  }

  /**
   * Same as getUpgDBCChkPts but without the leading DBC_STOP and WIN_SVC_REG_DEL, so cleaning this
   * list never restarts dbcontrol in the old home.
   */
  public static String getUpgDBCNewChkPts(String dbName, String oraHome, String newHome, String localNode, String localHost, String[] localSids)
  {
      List chkPts = new ArrayList();
  
      chkPts.add(EMCPDeconfigConstants.UPG_TGT);

      if(s_isWin)
      {
        chkPts.add(EMCPDeconfigConstants.WIN_SVC_REG_CRE);
      }

      //<ADD NEXT LINE FOR DBCONTROL START CLEANING>
      chkPts.add(EMCPDeconfigConstants.DBC_START);

      return EMCPDeconfigUtil.convertListToString(chkPts);
  }

  /**
   * Returns true for the first SID whose OC4J directory exists, and false when localSids is empty
   * or no directory is found.
   */
  public static boolean isDBControlConfigured(String dbName, String oraHome, String localNode, String localHost, String[] localSids)
  {
    String oc4jDir = null;

    for(int i = 0; i < localSids.length; i++)
    {
      String sid = localSids[i];

      // pre-11.2 homes name the OC4J directory after the SID
      if(PlatformInterface.isPre112Home(oraHome))
      {
        // The reassignment only lasts until the next iteration, which overwrites it, so each SID
        // is checked under its own name.
        dbName = localSids[i];
      }

      oc4jDir = FileUtil.getOC4JDir(oraHome, localHost, localNode, dbName);
      EMCPDeconfigUtil.logErr(Level.CONFIG, "oc4jDir: " + oc4jDir);

      // isDirectory is false for a missing path as well as for a plain file, so either case moves
      // on to the next SID.
      if((new File(oc4jDir)).isDirectory())
      {
        return true;
      }
    }

    return false;
  }

  /**
   * cfgMode decides which upgrade checkpoints are honoured, and nodeList and sidList are passed as
   * parallel arrays to the start, stop and service helpers. oldHome and oldPort matter only in the
   * upgrade modes.
   */
  public static void cleanConfigDB(String dbName, String oraHome, String oldHome, String oldPort, String cfgMode, String[] nodeList, String[] sidList, String[] chkPts)
  {
    EMCPDeconfigUtil.log(Level.INFO, EMCPDeconfigResourceBundleManager.getString("DBC_CLEAN_PHASE", new String[] { dbName } ));

    boolean result = false;

    // Reverse walk: for a fresh Windows list {WIN_SVC_REG_CRE, DBC_START}, index 1 stops dbcontrol
    // first and index 0 then runs the service command.
    for(int i = chkPts.length - 1; i >= 0; i--)
    {
      // Reset so that the per-checkpoint log line reports only this step's outcome.
      result = false;
      String chkPt = chkPts[i];

      EMCPDeconfigUtil.logErr(Level.CONFIG, "db: " + dbName + " cleaning checkpoint: " + chkPt);

      if(EMCPDeconfigConstants.DBC_STOP.equals(chkPt))
      {
        // Only UPG_DBC restarts the old home's dbcontrol. In any other mode this branch does
        // nothing and result stays false.
        if(EMCPDeconfigConstants.UPG_DBC.equals(cfgMode))
        {
          if(oldHome != null && oldHome.length() != 0)
          {
            EMCPDeconfigUtil.logErr(Level.CONFIG, "Starting dbcontrol db: " + dbName);

            if(m_isSIDB)
            {
              // SIDB mode passes only the first node, so nodeList must have at least one entry.
              result = DBControlUtil.startOMS(nodeList[0], dbName, oldHome);
            }
            else
            {
              result = DBControlUtil.startOMS(nodeList, sidList, oldHome, dbName, null);
            }
          }
          else
          {
            EMCPDeconfigUtil.log(Level.CONFIG, EMCPDeconfigResourceBundleManager.getString("INVALID_PARAM", new String[] { EMCPDeconfigConstants.DBUA_OLD_OH_PREFIX + dbName, oldHome } ));
          }
        }
      }
      else if(EMCPDeconfigConstants.WIN_SVC_REG_DEL.equals(chkPt))
      {
        // Undoing the deletion of the old service means creating the service again for oldHome.
        // This needs an upgrade mode, a non-empty oldHome and s_isWin.
        if(EMCPDeconfigConstants.UPG_DBC.equals(cfgMode) || EMCPDeconfigConstants.UPG_DBC_NEW.equals(cfgMode))
        {
          if(oldHome != null && oldHome.length() != 0)
          {
            if(s_isWin)
            {
              EMCPDeconfigUtil.logErr(Level.CONFIG, "Service creation db: " + dbName);
              result = PlatformInterface.createWindowsService(nodeList, sidList, oldHome, dbName);
            }
            else
            {
              EMCPDeconfigUtil.logErr(Level.CONFIG, EMCPDeconfigResourceBundleManager.getString("INVALID_CHECKPOINT", new String[] { chkPt }));
            }
          }
          else
          {
            EMCPDeconfigUtil.log(Level.CONFIG, EMCPDeconfigResourceBundleManager.getString("INVALID_PARAM", new String[] { EMCPDeconfigConstants.DBUA_OLD_OH_PREFIX + dbName, oldHome } ));
          }
        }
        else
        {
          EMCPDeconfigUtil.logErr(Level.CONFIG, EMCPDeconfigResourceBundleManager.getString("INVALID_CHECKPOINT", new String[] { chkPt }));
        }
      }
      else if(EMCPDeconfigConstants.UPG_TGT.equals(chkPt))
      {
        if(EMCPDeconfigConstants.UPG_DBC.equals(cfgMode) || EMCPDeconfigConstants.UPG_DBC_NEW.equals(cfgMode))
        {
          if(oldHome != null && oldHome.length() != 0)
          {
            EMCPDeconfigUtil.logErr(Level.CONFIG, "update target: home: " + oraHome + " dbName:" + dbName + " port: " + oldPort + " oldHome: " + oldHome);
            // Points the database targets back at oldHome with oldPort. The third argument is
            // passed as null.
            result = UpdateTarget.updateRACDBTarget(oraHome, dbName, null, oldPort, oldHome, nodeList, sidList);
          }
          else
          {
            EMCPDeconfigUtil.log(Level.CONFIG, EMCPDeconfigResourceBundleManager.getString("INVALID_PARAM", new String[] { EMCPDeconfigConstants.DBUA_OLD_OH_PREFIX + dbName, oldHome } ));
          }
        }
        else
        {
          EMCPDeconfigUtil.logErr(Level.CONFIG, EMCPDeconfigResourceBundleManager.getString("INVALID_CHECKPOINT", new String[] { chkPt }));
        }
      }
      else if(EMCPDeconfigConstants.WIN_SVC_REG_CRE.equals(chkPt))
      {
        if(s_isWin)
        {
          // Handled through serviceCommand with operation code 2 against the current home. The
          // DBC_START branch uses code 1 on this platform.
          result = PlatformInterface.serviceCommand(2, nodeList, sidList, oraHome, dbName);
        }
        else
        {
          EMCPDeconfigUtil.logErr(Level.CONFIG, EMCPDeconfigResourceBundleManager.getString("INVALID_CHECKPOINT", new String[] { chkPt }));
        }
      }
      else if(EMCPDeconfigConstants.DBC_START.equals(chkPt))
      {
        EMCPDeconfigUtil.logErr(Level.CONFIG, "Stopping dbcontrol db: " + dbName);

        // Picks the Unix emctl path and replaces it with the Windows one when s_isWin is set. If
        // the file is missing, nothing is stopped, result stays false and the message is added to
        // the clean summary.
        String emctl = oraHome + File.separator + IEMCAConstants.EMCTL_UNIX;
        
        if(s_isWin)
        {
          emctl = oraHome + File.separator + IEMCAConstants.EMCTL_WINDOWS;
        }
        
        if(new File(emctl).isFile())
        {
          if(m_isSIDB)
          {
            // On the Windows path that is not SIDB, dbcontrol is stopped through the service
            // command rather than DBControlUtil.
            result = DBControlUtil.stopOMS(nodeList[0], dbName, oraHome);
          }
          else if(s_isWin)
          {
            result = PlatformInterface.serviceCommand(1, nodeList, sidList, oraHome, dbName);
          }
          else
          {
            result = DBControlUtil.stopOMS(nodeList, sidList, oraHome, dbName);
          }
        }
        else
        {
          String msg = EMCPDeconfigResourceBundleManager.getString("EMCTL_MISSING", new String[] { emctl });
          EMCPDeconfigUtil.log(Level.INFO, msg);
          EMCPDeconfig.addCleanSummaryMessage(msg);
        }
      }
      else
      {
        EMCPDeconfigUtil.logErr(Level.CONFIG, EMCPDeconfigResourceBundleManager.getString("INVALID_CHECKPOINT", new String[] { chkPt }));
      }

      EMCPDeconfigUtil.logErr(Level.CONFIG, "db: " + dbName + " checkpoint: " + chkPt + " result: " + result);
    }

    // result holds only the outcome of the last checkpoint handled, chkPts[0]. An empty array
    // leaves it false, so no success message is logged.
    if(result == true)
    {
      EMCPDeconfigUtil.logErr(Level.CONFIG, EMCPDeconfigResourceBundleManager.getString("DBC_CLEAN_SUCCESS", new String[] { dbName }));
    }
  }
}
