package oracle.sysman.emcp;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.util.jdk.Platform;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.target.TargetManager;
import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.EMCALogManager;
import oracle.sysman.emcp.util.FileUtil;
import oracle.sysman.emcp.util.GeneralUtil;
import oracle.sysman.emcp.util.PlatformInterface;

/**
 * This class is used to configure the Enterprise Manager Agent.
 **/

public class EMAgentConfig

{
    private static Logger     m_logger         = EMCALogManager.getLogger();

    // To check the platform
    private static boolean      onWindows        = (Platform.getCurPlatform() == 912);

    /**
     * Used to lay out the reload warning text.
     */
    private static String     ls               = System.getProperty("line.separator");

    // Flag to raise exception needs call for reload agent
    private boolean           raiseWarnExcep   = false;

    // Warning msg per host
    private Properties        warnProps        = new Properties();

    /**
     * This method is used to add RAC instance target.
     */
    String addRacInstTarget(String oracleHome, String node, String sid, String[] nodeSids)
    {
        String host = ClusterUtil.getHostName(node);
        String vipName = ClusterUtil.getVIP(node);
        String uniqueName = ParamsManager.getParam("GLOBAL_DB_UNIQUE_NAME");
        // Returns null before any file is touched. A null result also signals an exception caught
        // below.
        if (nodeSids == null || nodeSids.length == 0)
        {
            m_logger.log(Level.CONFIG, "DBC not configured for any instance on node: " + node);
            return null;
        }
        // Example: GLOBAL_DB_UNIQUE_NAME "orcl" and sid "orcl1" give "orcl_orcl1".
        // delRacInstTarget builds the same name, so both methods look for the same entry.
        String tgtName =  uniqueName  + "_" + sid;

        TargetInstance target  = null;
        TargetProperties props = null;
        CompositeTarget compMem= null;

        try
        {
            target = TargetManager.createTarget("oracle_database", tgtName);
            props = new TargetProperties();
            // The instance is addressed through the node's VIP rather than its host name.
            props.setValue("MachineName", vipName);
            props.setValue("Port", ParamsManager.getParam("PORT"));
            props.setValue("SID",  sid);
            props.setValue("OracleHome", oracleHome);
            props.setValue("UserName", "dbsnmp", true);
            props.setValue("password", ParamsManager.getParam("DBSNMP_PWD"),
                           true);
            target.setProperties(props);

            // add cluster membership
            compMem = TargetManager.createCompositeTarget("rac_database",
                                                          uniqueName,
                                                          "cluster_member");
            target.addMembership(compMem);

            int tgtIdx = 0;
            for (int i=0; i < nodeSids.length; i++)
            {
                // The state directory is keyed by DB_UNIQUE_NAME, while the target name uses
                // GLOBAL_DB_UNIQUE_NAME.
                String emCfgDir =
                        FileUtil.getStateDir(oracleHome, host, node,
                                             ParamsManager.getParam("DB_UNIQUE_NAME"));
                String tgtXml =  emCfgDir + File.separator +
                            IEMCAConstants.TARGETS_XML;

                // Get targets.xml remote file
                ClusterUtil.copyFileFromNode(node, tgtXml, tgtXml);

                TargetInstance[] tgts = TargetManager.listTargets("oracle_database",
                                                                  oracleHome,
                                                                  emCfgDir);
                if (tgts != null)
                {
                    for (int j=0; j< tgts.length; j++)
                    {
                        String name = tgts[j].getName();
                        // Replace the existing target with the new target
                        if (name.equals(tgtName))
                        {
                            m_logger.log(Level.CONFIG, "Target: " + name +
                                         " found in home: " + emCfgDir);
                            // Should delete and then add
                            TargetManager.setEMHomeProp(emCfgDir);
                            // Deleting before adding leaves the entry under this name holding the
                            // properties built above: VIP, port, SID, home and dbsnmp credentials.
                            TargetManager.deleteTarget("oracle_database",  name,
                                                       oracleHome, emCfgDir);
                            TargetManager.addTarget(target, oracleHome, emCfgDir);

                            // Update the targets.xml file on the remote node
                            ClusterUtil.copyFileToNode(tgtXml, node, tgtXml);
                            // The first matching entry wins and the method returns at once,
                            // reporting the SID at that loop position.
                            return nodeSids[i];
                        }
                    }
                }
            }

            String emCfgDir =
                FileUtil.getStateDir(oracleHome, host, node,
                                    ParamsManager.getParam("DB_UNIQUE_NAME"));
            TargetManager.setEMHomeProp(emCfgDir);
            String tgtXml =  emCfgDir + File.separator +
                            IEMCAConstants.TARGETS_XML;
            TargetManager.addTarget(target, oracleHome, emCfgDir);
            // Update the targets.xml file on the remote node
            ClusterUtil.copyFileToNode(tgtXml, node, tgtXml);
            // With no matching entry, the target is added fresh and the node's first SID is
            // reported.
            return nodeSids[0];
        }
        catch (Exception ex)
        {
            m_logger.log(Level.SEVERE, ex.getLocalizedMessage());
            m_logger.log(Level.CONFIG, "Stack Trace: ", ex);
        }
        finally
        {
            // Runs on every exit from the try, including the return after a replacement and the
            // catch path. The EM home property set for deleteTarget or addTarget therefore never
            // carries over to later calls.
            TargetManager.restoreEMHomeProp();
        }
        return null;
    }

    /**
     * This method is used to delete RAC instance target.
     */
    String[] delRacInstTarget(String oracleHome, String node, String sid)
    {
        String host = ClusterUtil.getHostName(node);
        String uniqueName = ParamsManager.getParam("GLOBAL_DB_UNIQUE_NAME");

        // get all dbc instances
        String[] nodeList = ParamsManager.getDBCNodeList();
        String[] sidList  = ParamsManager.getDBCSIDList();
        String[] nodeSids = ParamsManager.getSids(node, sid,
                                                  nodeList,
                                                  sidList);
        ArrayList reloadSid = new ArrayList();

        if (nodeSids == null || nodeSids.length == 0)
        {
            m_logger.log(Level.CONFIG, "DBC not configured for any instance on node: " + node);
            return null;
        }
        String tgtName =  uniqueName  + "_" + sid;

        try
        {
            int tgtIdx = 0;
            for (int i=0; i < nodeSids.length; i++)
            {
                String emCfgDir =
                                FileUtil.getStateDir(oracleHome, host, node,
                                                    ParamsManager.getParam("DB_UNIQUE_NAME"));
                String tgtXml =  emCfgDir + File.separator +
                                IEMCAConstants.TARGETS_XML;
                // Get targets.xml remote file
                ClusterUtil.copyFileFromNode(node, tgtXml, tgtXml);

                TargetInstance[] tgts = TargetManager.listTargets("oracle_database",
                                                                  oracleHome,
                                                                  emCfgDir);

                // Delete it only on home where target exists.
                if (tgts != null)
                {
                    for (int j=0; j< tgts.length; j++)
                    {
                        String name = tgts[j].getName();
                        // Delete the existing target
                        if (name.equals(tgtName))
                        {
                            m_logger.log(Level.CONFIG, "Target: " + name +
                                         " found in home: " + emCfgDir);
                            TargetManager.setEMHomeProp(emCfgDir);
                            TargetManager.deleteTarget("oracle_database",  name,
                                                       oracleHome, emCfgDir);
                            // The target is removed from the local file first, then through emctl
                            // on the node itself. The edited file is pushed back only after both
                            // steps.
                            deleteTargetOnNode(oracleHome, emCfgDir, node,
                                               "oracle_database", name);

                           // Update the targets.xml file on the remote node
                            ClusterUtil.copyFileToNode(tgtXml, node, tgtXml);
                            // Every SID whose home held the target is collected, unlike
                            // addRacInstTarget, which stops at the first match.
                            reloadSid.add(nodeSids[i]);
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            m_logger.log(Level.SEVERE, ex.getLocalizedMessage());
            m_logger.log(Level.CONFIG, "Stack Trace: ", ex);
            // Any failure discards SIDs already collected. Callers see the same null as when
            // nothing was deleted.
            return null;
        }
        finally
        {
            TargetManager.restoreEMHomeProp();
        }

        // Null, never an empty array, means no agent needs a reload.
        if (reloadSid == null || reloadSid.size() == 0)
        {
            return null;
        }
        String[] reloadSidArray = new String[reloadSid.size()];
        reloadSid.toArray(reloadSidArray);
        return reloadSidArray;
    }

    /**
     * This method is used to get monitored SIDs.
     */
    String[] getMonitoredSids(String oracleHome, String node, String ignoreSid)
    {
        ArrayList sidList = new ArrayList();
        String host = ClusterUtil.getHostName(node);
        String emCfgDir =
                        FileUtil.getStateDir(oracleHome, host, node,
                                             ParamsManager.getParam("DB_UNIQUE_NAME"));
        String tgtXml =  emCfgDir + File.separator +
                        IEMCAConstants.TARGETS_XML;
        // Get targets.xml remote file
        ClusterUtil.copyFileFromNode(node, tgtXml, tgtXml);
        TargetInstance[] tgts = TargetManager.listTargets("oracle_database",
                                                          oracleHome,
                                                          emCfgDir);
        // get SID of monitored instances
        if (tgts != null)
        {
            for (int i=0; i< tgts.length; i++)
            {
                String sid = tgts[i].getProperty("SID");
                // Entries without a SID property are skipped, as is the one GeneralUtil.sidCompare
                // matches to ignoreSid.
                if ((sid != null) && (!GeneralUtil.sidCompare(sid, ignoreSid)))
                {
                    sidList.add(sid);
                }
            }
        }

        // Returns null rather than an empty array when no instance is left.
        if (sidList.size() == 0)
        {
            return null;
        }
        
        String[] sidArray = new String[sidList.size()];
        sidList.toArray(sidArray);
        return sidArray;
    }

    /**
     * This method is used to delete target on a node.
     */
    boolean deleteTargetOnNode(String oracleHome, String emHome, String node,
                            String tgtType, String tgtName)
    {
        // Only clusters run emctl here. Every other case returns false.
        boolean isCluster    = ParamsManager.getFlag("-cluster");
        // emctl config agent delete target $targetType $targetName
        if (isCluster)
        {
            // Not supported on MS Windows.
            if (onWindows)
            {
                m_logger.log(Level.CONFIG, "Cannot execute emctl config agent delete target " +
                                            tgtType + " " + tgtName + " for home: " + oracleHome +
                                            " emState: " + emHome + " on node: " + node +
                                            " for Windows");
                return false;
            }

            String[] command = { "config",
                                 "agent",
                                 "deletetarget",
                                 tgtType,
                                 tgtName
                               };

            // One node with one empty-string entry. The two arrays are paired by position.
            if (PlatformInterface.executeEMCTL(command,
                                               new String[] {node},
                                               new String[] {""},
                                               emHome, oracleHome,
                                               ParamsManager.getParam("DB_UNIQUE_NAME"),null))
            {
                m_logger.log(Level.CONFIG, "Command emctl config agent delete target " +
                             tgtType + " " + tgtName + " for home: " + oracleHome +
                             " emState: " + emHome + " on node: " + node + " succeeded.");
                return true;
            }
        }
        return false;
    }

    /**
     * This method is used to add a warning message for a host.
     */
    void addWarnMsg(String host, String msg)
    {
        if (host == null || host.length() == 0 ||
            msg == null  || msg.length() == 0)
        {
            m_logger.log(Level.CONFIG, "Invalid arguments. host: " + host + " msg: " +
                         msg);
            return;
        }

        // Once set, this flag is never cleared in this class.
        raiseWarnExcep = true;

        // Messages accumulate per host under one Properties key.
        String curMsg = warnProps.getProperty(host);
        if (curMsg == null)
        {
            curMsg = " ";
        }
        else
        {
            curMsg += ", ";
        }
        // Example: messages a then b for one host give ` "a", "b"`. The leading space comes from
        // the first message.
        curMsg += "\"" + msg + "\"";

        warnProps.setProperty(host, curMsg);
    }

    /**
     * This method returns the warning message.
     */
    String reloadAgentWarnMsg()
    {
        String reloadCmd = "<ORACLE_HOME>" + File.separator +
                           IEMCAConstants.EMCTL_WINDOWS + " " + "reload" +
                           " " + "agent";

        String warnMsg = "";
        // Returns an empty string, not null, when no warning was recorded.
        if (warnProps == null || warnProps.size() == 0)
        {
            return warnMsg;
        }

        warnMsg = ls;
        // Properties is a Hashtable, so hosts come out in no fixed order.
        Enumeration theEnum = warnProps.propertyNames();
        while (theEnum.hasMoreElements())
        {
            String key = (String)theEnum.nextElement();
            String msg = warnProps.getProperty(key);

            warnMsg += ls + key + ": " +
            msg + ls;
        }

        warnMsg += ls + reloadCmd + ls + ls;
        // The host list and reload command are inserted into the localized RELOAD_AGENT_ON_NODES
        // text. The logged and returned value is that localized result.
        warnMsg = ResourceBundleManager.getString("RELOAD_AGENT_ON_NODES", new String[]{warnMsg});
        m_logger.log(Level.CONFIG, "Warning msg: " + warnMsg);

        return warnMsg;
    }

    /**
     * This method is used to check if a agent requires reload.
     */
    boolean isReloadRequired(String oracleHome, String emHome, String node)
    {
        boolean configDB      = ParamsManager.getFlag("db");
        boolean isDBC         = ParamsManager.getFlag("IS_DBCONTROL_CONFIGURED");
        boolean isCentral     = ParamsManager.getFlag("IS_CENTRAL_AGENT_CONFIGURED");
        String srcHome        = ParamsManager.getParam("SRC_OH");
        String oh             = ParamsManager.getParam("ORACLE_HOME");

        // A reload is required whenever a precondition for the ownership checks below is missing:
        // no db configuration, neither DB Control nor a central agent configured, or no SRC_OH.
        if ((!configDB) ||
            ((!isDBC) && (!isCentral)) ||
            srcHome == null || srcHome.length() == 0)
        {
            m_logger.log(Level.CONFIG, "configDB: " + configDB + " isDBC: " +
                         isDBC + " isCentral: " + isCentral + " srcHome: " +
                         srcHome);
            m_logger.log(Level.CONFIG, "Reload required for emHome: " + emHome);
            return true;
        }

        boolean isCluster = ParamsManager.getFlag("-cluster");

        if (isCluster)
        {
            // A cluster node with no SIDs cannot be matched to a state directory, so it falls back
            // to requiring a reload.
            String[] sids = ParamsManager.getSids(node);
            String host   = ClusterUtil.getHostName(node);
            if (sids == null || sids.length == 0)
            {
                m_logger.log(Level.CONFIG, "No sid for node: " + node);
                m_logger.log(Level.CONFIG, "Reload required for emHome: " + emHome);
                return true;
            }

            boolean isDirInStateDir     = false;
            boolean reloadReqd          = true;

            // The reload is skipped as soon as emHome matches either of two state directories. One
            // is the source home's directory for any of the node's SIDs; the other is
            // ORACLE_HOME's directory for DB_UNIQUE_NAME.
            for (int i=0; i < sids.length; i++)
            {
                String emCfgDir = FileUtil.getStateDir(srcHome, host, node, sids[i]);
                String emCfgDir1 = FileUtil.getStateDir(oh, host, node,
                                                       ParamsManager.getParam("DB_UNIQUE_NAME"));
                isDirInStateDir = FileUtil.arePathSame(emCfgDir, emHome);

                //check to see if this CA is owned by source oh or oh.
                isDirInStateDir = isDirInStateDir || FileUtil.arePathSame(emCfgDir1, emHome);
                m_logger.log(Level.CONFIG, "emCfgDirSrc: " + emCfgDir +  " emHome: " +
                                           "emCfgDirOH: " + emCfgDir1 +
                                           " isDirInStateDir: " + isDirInStateDir);
                if (isDirInStateDir)
                {
                    reloadReqd = false;
                    break;
                }
            }

            m_logger.log(Level.CONFIG, "Reload required: " + reloadReqd + " for emHome: " + emHome);
            return reloadReqd;
        }

        // Non_RAC
        String localNode   = ClusterUtil.getLocalNode();
        String localHost   = ParamsManager.getLocalHost();
        String localSid    = ParamsManager.getLocalSID(false);
        String emCfgDir = FileUtil.getStateDir(srcHome, localHost, localNode, localSid);
        String emCfgDir1 = FileUtil.getStateDir(oh, localHost, localNode,
                                               ParamsManager.getParam("DB_UNIQUE_NAME"));
        // Outside a cluster, a reload is required only when emHome matches neither state
        // directory.
        boolean reloadReqd    = (!FileUtil.arePathSame(emCfgDir, emHome));
        reloadReqd = reloadReqd && (!FileUtil.arePathSame(emCfgDir1, emHome));

        m_logger.log(Level.CONFIG, "emCfgDirSrc: " + emCfgDir +
                     " emCfgDirOH: " + emCfgDir1 + " emHome: " +
                     emHome + " reloadReqd: " + reloadReqd);
        return reloadReqd;
    }

    /**
     * This method is used to create agent timestamp file.
     */
    boolean createAgentTimeStampFile(String oracleHome, String stateDir, String hostName)
    {

        m_logger.log(Level.CONFIG, "Creating agntstmp.txt file. oh: " + oracleHome +
                     " stateDir: " + stateDir + " host: " + hostName); 

        // This check is the only path that returns false. Copy failures and a missing staging file
        // below still return true.
        if (oracleHome == null || oracleHome.length() == 0 ||
            stateDir == null   || stateDir.length() == 0   ||
            hostName == null   || hostName.length() == 0)
        {
            m_logger.log(Level.CONFIG, "Invalid params passed. will not create the agntstmp.txt");

            return false;
        }

        String agntStmpTxt = stateDir + File.separator +
                             IEMCAConstants.AGNTSTMP_TXT;
        boolean isCluster = ParamsManager.getFlag("-cluster");
        String modifySid = ParamsManager.getParam("MODIFY_SID");
        String sid = ParamsManager.getLocalSID(isCluster, modifySid);

        // Example: sid "orcl1" gives <oracleHome>/<AGNTSTMP_TXT>.orcl1, a per-instance staging
        // file.
        String agntStmpTxtTmp =
            oracleHome + File.separator +
            IEMCAConstants.AGNTSTMP_TXT + "." + sid;

       try
       {
            if (new File(agntStmpTxtTmp).isFile())
            {
                FileUtil.copyFile(agntStmpTxtTmp, agntStmpTxt, null, false);
                m_logger.log(Level.CONFIG, "File copied successully: " +
                             agntStmpTxtTmp + " to " + agntStmpTxt);
                // The staging file is removed after copying, so a later run for the same SID finds
                // nothing to copy until it is recreated.
                new File(agntStmpTxtTmp).delete();
            }
           else
            {
                 m_logger.log(Level.CONFIG, "File: " + agntStmpTxtTmp +
                              " does not exists");
            }
       }
        catch (Exception ex)
        {
            // Logged at CONFIG only; the method still reports success.
            m_logger.log(Level.CONFIG, "Unable to copy file", ex);
        }
        return true;
    }

    /**
     *This method is used to getCustomTargetName.
     **/
    private String getCustomTargetName(String targetType, String node,
                                                String host)
    {
        // Passes null for both sid and lsnrID.
        return getCustomTargetName(targetType, node, host, null, null);
    }

    /**
     *This method is used to getCustomTargetName.
     **/

    private String getCustomTargetName(String targetType, String node,
                                                String host, String sid)
    {
        // Passes null for lsnrID.
        return getCustomTargetName(targetType, node, host, sid, null);
    }

    /**
     *This method is used to getCustomTargetName.
     **/
    private String getCustomTargetName(String targetType, String node,
                                              String host, String sid, String[] lsnrID)
    {

        boolean isCluster      = ParamsManager.getFlag("-cluster");
        String caHome          = ParamsManager.getParam("CENTRAL_AGT_HOME");
        String targetsXML      = caHome + File.separator +
                                        IEMCAConstants.TARGETS_XML;
        // Cluster search order is the per-node directory, then the per-host directory, then caHome
        // itself, each checked on the node. The non-cluster branch checks host before node and
        // uses the local file system.
        if (isCluster)
        {
            targetsXML = caHome + File.separator + node + File.separator +
                            IEMCAConstants.TARGETS_XML;

            if (!ClusterUtil.isFile(node, targetsXML))
            {
                m_logger.log(Level.CONFIG, "File: " + targetsXML +
                             " does not exists on node: " + node);

                targetsXML = caHome + File.separator + host + File.separator +
                                            IEMCAConstants.TARGETS_XML;

                if (!ClusterUtil.isFile(node, targetsXML))
                {
                    m_logger.log(Level.CONFIG, "File: " + targetsXML +
                                 " does not exists on node: " + node);

                    m_logger.log(Level.CONFIG, "RAC central agent state dir does not exist: " +
                                                targetsXML);

                    targetsXML = caHome + File.separator +
                                             IEMCAConstants.TARGETS_XML;

                    if (!ClusterUtil.isFile(node, targetsXML))
                    {
                        m_logger.log(Level.CONFIG, "File: " + targetsXML +
                            " does not exists on node: " + node);

                         m_logger.log(Level.CONFIG, "Non-RAC central agent state dir does not exist: " +
                                    targetsXML);
                        // Returns null when no candidate targets.xml exists on the node.
                        return null;
                    }
                }
            }
            // Brings the chosen file to the same local path so the XML read below works on a local
            // file.
            ClusterUtil.copyFileFromNode(node, targetsXML, targetsXML);
        }
        else
        {
            targetsXML = caHome + File.separator + host + File.separator +
                            IEMCAConstants.TARGETS_XML;
            File targets = new File(targetsXML);
            if (!targets.isFile())
            {
                m_logger.log(Level.CONFIG, "File: " + targetsXML +
                     " does not exists");
                targetsXML = caHome + File.separator + node + File.separator +
                                IEMCAConstants.TARGETS_XML;

                targets = new File(targetsXML);
                if (!targets.isFile())
                {
                    m_logger.log(Level.CONFIG, "File: " + targetsXML +
                     " does not exists ");

                    targetsXML = caHome + File.separator +
                                IEMCAConstants.TARGETS_XML;
                    targets = new File(targetsXML);
                    if (!targets.isFile())
                    {
                     m_logger.log(Level.CONFIG, "File: " + targetsXML +
                     " does not exists ");
                     // Returns null when no candidate targets.xml exists locally.
                     return null;
                    }
                }
            }
        }

        m_logger.log(Level.CONFIG, "targetsXML exists: " + targetsXML);
        // The type, sid and lsnrID are passed through unchanged. The result may be null; it is
        // logged and returned as is.
        String customTarget = FileUtil.getXMLAttributeValue(targetsXML,
                                                            "Target",
                                                            "TYPE", targetType,
                                                            "NAME", sid, lsnrID);

        m_logger.log(Level.CONFIG, "customTarget for " + targetType +
                     " on node " + node + " sid " + sid + " : " +
                     customTarget);

        return customTarget;
     }
}
