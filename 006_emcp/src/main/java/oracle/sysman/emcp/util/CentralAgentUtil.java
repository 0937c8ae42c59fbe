/*
 * Registers and unregisters an Oracle home with central agents by running EMCTL's config agent
 * addcentralagent or removecentralagent once per central agent home through PlatformInterface, and
 * migrates agent collections to those homes. Each operation has one overload that takes node and
 * SID lists, run on the listed nodes, and one that takes a single dbUniqueName. Query methods read
 * the central agent homes recorded for a database through TargetManager, with the EM home property
 * set before the read and restored after it. Other methods map installed central agent homes to
 * the repository URL read from each home's agent properties file. All members are static; the only
 * shared state is the logger and the Windows flag, both set at class load.
 */
package oracle.sysman.emcp.util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.emSDK.util.jdk.Platform;
import oracle.sysman.emcp.IEMCAConstants;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.target.TargetManager;

public class CentralAgentUtil
{
    static private Logger m_logger = EMCALogManager.getLogger();
    // 912 is the platform id of Windows
    static private boolean onWindows = Platform.getCurPlatform() == 912;

    // These are the methods offered by this utility class
    // - registerWithCentralAgents
    // - unregisterFromCentralAgents
    // - getCentralAgtHomes
    // - isCentralAgentConfigured


    public static boolean registerWithCentralAgents(String [] caHomes, 
                                                    String [] nodeList,
                                                    String [] sidList,
                                                    String oracleHome,
                                                    String dbUniqueName)
    {
        // Keeps going after a failed home so that every home is attempted. The result is false if
        // any EMCTL run failed, and true for an empty caHomes array.
        m_logger.log(Level.INFO,ResourceBundleManager.getString ("REGISTER_CENTRAL_AGENT"));
        boolean success = true;

        for (int i=0; i < caHomes.length; i++)
        {
            // We'll use EMCTL to accomplish this.
            //     config agent addcentralagent 
            //          <Oracle home of the Central Agent> <Oracle home>
            String [] command = { "config", 
                                  "agent", 
                                  "addcentralagent", 
                                  caHomes[i], 
                                  oracleHome
                                  };

            // Execute EMCTL on the given nodes
            if (!PlatformInterface.executeEMCTL (command, nodeList, sidList, 
                                                   oracleHome, dbUniqueName))
            {
                m_logger.log (Level.CONFIG, 
                                 "Error registering with "+caHomes[i] +
                                 " on all nodes");
                success = false;
            }
        }
        m_logger.log(Level.CONFIG,"Finished registering with central agent");

        return success;
    }
    
    /**
     * Single-database variant. Unlike the node-list overload, it stops at the first failing home,
     * so the homes after it are not attempted. success stays true whenever the loop completes.
     */
    public static boolean registerWithCentralAgents(String [] caHomes,
                                                    String dbUniqueName, 
                                                    String oracleHome)
    {
        m_logger.log (Level.INFO, 
                         ResourceBundleManager.getString ("REGISTER_CENTRAL_AGENT"));
        boolean success = true;

        for (int i=0; i < caHomes.length; i++)
        {
            // We'll use EMCTL to accomplish this.
            //     config agent addcentralagent 
            //          <Oracle home of the Central Agent> <Oracle home>
            String [] command = { "config", 
                                  "agent", 
                                  "addcentralagent", 
                                  caHomes[i], 
                                  oracleHome
                                  };

            // Stop at the first central agent that fails
            if (!PlatformInterface.executeEMCTL (command, dbUniqueName, oracleHome))
            {
                m_logger.log (Level.CONFIG, 
                                 "Error registering with "+caHomes[i]);
                // Homes registered before this one stay registered; this method does not undo
                // them.
                return false;
            }

        }
        m_logger.log (Level.CONFIG, 
                         "Finished registering with central agent");

        return success;
    }
    
    /**
     * Runs the collection migration for each central agent home on one host, node and SID, passing
     * isMigrateMode through unchanged. Every home is tried even after a failure, and the
     * completion message is logged only when all of them succeeded.
     */
    public static boolean migrateAgentCollections (String [] caHomes, 
                                                   String host, 
                                                   String node,
                                                   String sid,
                                                   String dbName,
                                                   String oracleHome, 
                                                   boolean isMigrateMode)
    {
        m_logger.log(Level.INFO,ResourceBundleManager.getString ("MIGRATE_AGENT_COLLECTIONS"));
        boolean success = true;
        
        for (int i=0; i < caHomes.length; i++)
        {
            if (!PlatformInterface.migrateAgentCollections (oracleHome, host, node,
                                                            sid, dbName, caHomes[i], isMigrateMode))
            {
                m_logger.log (Level.CONFIG, ResourceBundleManager.getString ("ERROR_MIGRATING_COLLECTIONS"));
                success = false;
            }
        }

        if (success)
        {
            m_logger.log (Level.CONFIG, "Finished migrating agent collections");
        }

        return success;
    }

    /**
     * Cluster variant of the migration. For each home it hands the whole node and SID lists and
     * dbUniqueName to PlatformInterface, with the same continue-on-failure rule.
     */
    public static boolean migrateAgentCollections (String [] caHomes, 
                                                   String [] nodeList, 
                                                   String [] sidList,
                                                   String dbUniqueName,
                                                   String oracleHome, 
                                                   boolean isMigrateMode)
    {
        m_logger.log(Level.INFO,ResourceBundleManager.getString ("MIGRATE_AGENT_COLLECTIONS"));
        boolean success = true;
        
        for (int i=0; i < caHomes.length; i++)
        {
            if (!PlatformInterface.migrateAgentCollections (oracleHome, nodeList, sidList, 
                                                            dbUniqueName, caHomes[i], isMigrateMode))
            {
                m_logger.log (Level.CONFIG, ResourceBundleManager.getString ("ERROR_MIGRATING_COLLECTIONS"));
                success = false;
            }
        }

        if (success)
        {
            m_logger.log (Level.CONFIG, "Finished migrating agent collections");
        }

        return success;
    }

    /**
     * Returns only the homes whose removecentralagent run succeeded, so the caller knows which
     * registrations are gone. Null means nothing was unregistered: caHomes was null or empty, or
     * every run failed. For example, with three homes where the second fails, the result holds the
     * first and third.
     */
    public static String[] unregisterFromCentralAgents (String [] caHomes, 
                                                        String [] nodeList, 
                                                        String [] sidList,
                                                        String oracleHome, 
                                                        String dbUniqueName)
    {
        m_logger.log (Level.INFO, 
                         ResourceBundleManager.getString ("UNREGISTER_CENTRAL_AGENT"));

        // If no central agent homes are given, there is nothing to 
        // unregister from
        if (caHomes == null)
        {
            return null;
        }

        ArrayList succList = new ArrayList();

        // Check each central agent home and unregister from it
        for (int i=0; i < caHomes.length; i++)
        {
            // We'll use EMCTL to accomplish this.
            //     config agent removecentralagent 
            //          <CA location> <Oracle home>
            String [] command = { "config", 
                                  "agent", 
                                  "removecentralagent", 
                                  caHomes[i], 
                                  oracleHome
                                  };

            // Execute EMCTL on the given nodes
            if (PlatformInterface.executeEMCTL (command, nodeList, sidList, 
                                                  oracleHome, dbUniqueName))
            {
                succList.add (caHomes[i]);
            }
            else
            {
                m_logger.log (Level.CONFIG, 
                                 "Error unregistering from "+caHomes[i] +
                                 " on all relevant nodes");
            }
        }

        m_logger.log(Level.CONFIG,
                        "Succeeded in unregistering from " + succList.size() +
                        " out of " + caHomes.length + " central agents");
        if (succList.size() == 0)
        {
            return null;
        }
        // Reassigning the parameter only changes the local reference; the caller's array is not
        // modified.
        caHomes = new String [succList.size()];
        succList.toArray(caHomes);
        return caHomes;
    }

    /**
     * Same contract as the node-list overload, except that EMCTL runs for the single database
     * named by dbUniqueName.
     */
    public static String[] unregisterFromCentralAgents (String [] caHomes, 
                                                        String dbUniqueName,
                                                        String oracleHome)
    {
        m_logger.log(Level.INFO,ResourceBundleManager.getString ("UNREGISTER_CENTRAL_AGENT"));

        // If no central agent homes are given, there is nothing to 
        // unregister from
        if (caHomes == null)
        {
            return null;
        }

        ArrayList succList = new ArrayList();

        // Check each central agent home and unregister from it
        for (int i=0; i < caHomes.length; i++)
        {
            // We'll use EMCTL to accomplish this.
            //     config agent removecentralagent 
            //          <CA location> <Oracle home>
            String [] command = { "config", 
                                  "agent", 
                                  "removecentralagent", 
                                  caHomes[i], 
                                  oracleHome
                                  };

            if (PlatformInterface.executeEMCTL (command, dbUniqueName, oracleHome))
            {
                succList.add (caHomes[i]);
            }
            else
            {
                m_logger.log (Level.CONFIG, 
                                 "Error unregistering from "+caHomes[i]);
            }
        }

        m_logger.log (Level.CONFIG,
                         "Succeeded in unregistering from " + succList.size() +
                         " out of " + caHomes.length + " central agents");
        if (succList.size() == 0)
        {
            return null;
        }

        caHomes = new String [succList.size()];
        succList.toArray(caHomes);
        return caHomes;
    }

    /**
     * Finds the state directory for the database, then sets the EM home property before reading
     * the central agent homes recorded there. Any failure in these steps is logged and returns
     * null, so null covers both no configuration and a configuration that could not be read.
     */
    public static String [] getCentralAgtHomes (String dbUniqueName,
                                                String localHost, 
                                                String localNode, 
                                                String oracleHome)
    {
        String [] centralAgtHomes = null;
        try
        {
            String emCfgDir = FileUtil.getStateDir (oracleHome, 
                                                          localHost, 
                                                          localNode, 
                                                          dbUniqueName);
            // getCentralAgentHomes runs with this property set. The finally block calls
            // restoreEMHomeProp on every path, including the early return from the catch block.
            TargetManager.setEMHomeProp (oracleHome, localHost, localNode, 
                                          dbUniqueName);

            // Get the Central Agent homes that are running for this 
            // DB instance currently.
            centralAgtHomes = TargetManager.getCentralAgentHomes (oracleHome, 
                                                                  emCfgDir);
        }
        catch (Exception e)
        {
            // If we get an error while trying to get the central 
            // agent homes, then the DBControl components are not 
            // properly configured.
            m_logger.log (Level.CONFIG, "Failed to retrieve central agent homes");
            return null;
        }
        finally
        {
            TargetManager.restoreEMHomeProp ();
        }

        return centralAgtHomes;
    }

    /**
     * Returns true as soon as one SID has a central agent configured, and stops checking at that
     * SID. A null array or an empty one gives false.
     */
    public static boolean isAnyCentralAgentConfigured (String [] SIDNames, 
                                                       String localHost,
                                                       String localNode,
                                                       String oracleHome)
    {
        if(SIDNames == null)
            return false;

        boolean isCentral = false;

        for (int i=0; i < SIDNames.length && !isCentral; i++)
        {
            if (isCentralAgentConfigured (SIDNames[i], localHost, localNode, 
                                            oracleHome))
            {
                isCentral = true;
                break;
            }
        }
        return isCentral;
    }

    public static boolean isCentralAgentConfigured (String SIDName, 
                                                    String localHost,
                                                    String localNode,
                                                    String oracleHome)
    {
        return isCentralAgentConfigured (SIDName, localHost, localNode, 
                                           oracleHome, null);
    }

    /**
     * Same as the overload above, except that a SID counts only if agentHome is among its central
     * agent homes. A null or empty agentHome accepts any home.
     */
    public static boolean isAnyCentralAgentConfigured (String [] SIDNames, 
                                                       String localHost,
                                                       String localNode,
                                                       String oracleHome, String agentHome)
    {
        if(SIDNames == null)
            return false;

        boolean isCentral = false;

        for (int i=0; i < SIDNames.length && !isCentral; i++)
        {
            if (isCentralAgentConfigured (SIDNames[i], localHost, localNode, 
                                            oracleHome, agentHome))
            {
                isCentral = true;
                break;
            }
        }
        return isCentral;
    }

    /**
     * The single-SID forms add only a null check before delegating to isCentralAgentConfigured,
     * and return its result.
     */
    public static boolean isAnyCentralAgentConfigured (String SIDNames, 
                                                       String localHost,
                                                       String localNode,
                                                       String oracleHome)
    {
        if(SIDNames == null)
            return false;

        boolean isCentral = false;

        if(isCentralAgentConfigured (SIDNames,localHost, localNode, 
                                       oracleHome))
        {
            isCentral = true;
        }
        return isCentral;
    }

    public static boolean isAnyCentralAgentConfigured (String SIDNames, 
                                                       String localHost,
                                                       String localNode,
                                                       String oracleHome, String agentHome)
    {
        if(SIDNames == null)
            return false;

        boolean isCentral = false;

        if(isCentralAgentConfigured (SIDNames,localHost, localNode, 
                                       oracleHome, agentHome))
        {
            isCentral = true;
        }
        return isCentral;
    }

    /**
     * The SID is passed as the dbUniqueName argument of getCentralAgtHomes. A null or empty SID
     * gives false without any lookup, and so does a failed lookup or an empty list of homes.
     */
    public static boolean isCentralAgentConfigured (String SIDName, 
                                                    String localHost,
                                                    String localNode,
                                                    String oracleHome, String agentHome)
    {
        if ((SIDName == null) || (SIDName.length()==0))
            return false;

        String [] centralAgtHomes = getCentralAgtHomes (SIDName, localHost, localNode, oracleHome);

        boolean success = false;

        if(centralAgtHomes != null && centralAgtHomes.length != 0)
        {
            if(agentHome == null || agentHome.length() == 0)
            {
                success = true;
            }
            else
            {
                // Homes are compared without case on Windows and exactly elsewhere; for example,
                // C:\Agent and c:\agent match only on Windows.
                for (int i=0; i < centralAgtHomes.length; i++)
                {
                    if(onWindows)
                    {
                        if(centralAgtHomes[i].equalsIgnoreCase(agentHome))
                        {
                            success = true;
                            break;
                        }
                    }
                    else
                    {
                        if(centralAgtHomes[i].equals(agentHome))
                        {
                            success = true;
                            break;
                        }
                    }
                }
            }
        }

        m_logger.log (Level.CONFIG, "Sid: " + SIDName + " Host: " + 
                         localHost + " Node: " + localNode + " OH: " + 
                         oracleHome + " agentHome: " + agentHome + 
                         " isCentral: " + success);
        return success;
    }


    /**
     * Builds a map keyed by repository URL, with the central agent home as the value, from the
     * inventory of central agent homes under the ORACLE_HOME system property. Homes whose URL
     * cannot be found are logged and left out. If two homes share a URL, only one survives,
     * because setProperty replaces the earlier entry.
     */
    public static java.util.Properties getCentralAgentHomeAndURL ()
    {
        String curOh = System.getProperty ("ORACLE_HOME");

        HashMap centralAgentHomeMap = 
            OUIInventoryUtil.getAllCentralAgentHomeLoc(
                    curOh, "10.1.0.2.0");

        // Map each central agent's repository url to its home
        Properties homeURLProps = new Properties();
        Iterator it;
        if (centralAgentHomeMap != null)
        {
            it = centralAgentHomeMap.keySet().iterator();
            while (it.hasNext())
            {
                String loc = (String)it.next();
                // Each inventory value is a Boolean cluster flag; it decides whether per-node
                // state directories are searched for the properties file.
                boolean isCluster = ((Boolean)centralAgentHomeMap.get(loc)).booleanValue();
                String url = getCentralAgentRepositoryURL(loc, isCluster);
                if (url != null && url.length() > 0)
                {
                    homeURLProps.setProperty (url, loc);
                }
                else
                {
                    m_logger.log(Level.CONFIG,
                                    "Unable to determine the UPLOAD URL for CENTRAL_AGENT: "+loc);
                }
            }
        }

        m_logger.log (Level.CONFIG,
                         "Central Agent home and URL: " + 
                         homeURLProps.toString());
        return homeURLProps;
    }

    /**
     * Reverse of getCentralAgentHomeAndURL: keyed by central agent home with the URL as the value,
     * so each home with a known URL appears exactly once.
     */
    public static Properties getURLAndCentralAgentHome() 
    {
        String curOh = System.getProperty ("ORACLE_HOME");

        HashMap centralAgentHomeMap = 
            OUIInventoryUtil.getAllCentralAgentHomeLoc(
                    curOh, "10.1.0.2.0");

        // Map each central agent home to its repository url
        Properties urlHomeProps = new Properties();
        Iterator it;
        if (centralAgentHomeMap != null)
        {
            it = centralAgentHomeMap.keySet().iterator();
            while (it.hasNext())
            {
                String loc = (String)it.next();
                boolean isCluster = ((Boolean)centralAgentHomeMap.get(loc)).booleanValue();
                String url = getCentralAgentRepositoryURL(loc, isCluster);
                if (url != null && url.length() > 0)
                {
                    urlHomeProps.setProperty (loc, url);
                }
                else
                {
                    m_logger.log (Level.CONFIG,
                                     "Unable to determine the UPLOAD URL for CENTRAL_AGENT: " + loc);
                }
            }
        }

        m_logger.log (Level.CONFIG,
                         "URL and Central Agent home : " + 
                         urlHomeProps.toString());
        return urlHomeProps;
    }

    // Repository url of the central agent installed in oracleHome
    static String getCentralAgentRepositoryURL (String oracleHome, boolean isCluster)
    {
        // Tries the agent properties file first, and falls back to TargetManager.getRepositoryUrl
        // when the file gives no URL or reading it throws. For a cluster home, a per-node state
        // directory is preferred. For example, with home /u01/agent and node node1, it checks
        // /u01/agent/node1 first, then the directory named after node1's host, and otherwise keeps
        // the top-level file.
        String reposUrl = null;

        try
        {
            String emd_prop_file = oracleHome + File.separator + IEMCAConstants.EMD_PROPS;
            if (isCluster)
            {
                String localNode = ClusterUtil.getLocalNode();
                String localHost = null;
                // A null or empty local node leaves the top-level properties file in place.
                if (localNode != null && localNode.length() > 0)
                {
                    String emdPropsFile = oracleHome + File.separator + localNode + File.separator + IEMCAConstants.EMD_PROPS;;
                    if (new File (emdPropsFile).isFile())
                    {
                        emd_prop_file = emdPropsFile;
                    }
                    else
                    {
                        // The agent state directory may be named after the host instead of the node.  Try this one too.
                        localHost = ClusterUtil.getHostName(localNode);
                        if (localHost != null && localHost.length() > 0)
                        {
                            emdPropsFile = oracleHome + File.separator + localHost + File.separator + IEMCAConstants.EMD_PROPS;;
                            if (new File (emdPropsFile).isFile())
                            {
                                emd_prop_file = emdPropsFile;
                            }
                        }
                    }
                }
            }

            // A null or empty URL from the file falls through to the fallback lookup below instead
            // of being returned.
            Properties emdProps = FileUtil.getProperties(emd_prop_file);
            reposUrl = DBControlUtil.getRepositoryURL(emdProps);

            if (reposUrl != null && reposUrl.length() != 0)
            {
                return reposUrl;
            }
        }
        catch(Exception e)
        {
            m_logger.log (Level.CONFIG, 
                             "Unable to determine the repository url from emd.properties");

        }

        // If the repository URL cannot be determined from the emd.properties,
        // use the old method.

        String emstate = oracleHome;
        // Repeats the node-then-host directory choice to find the state directory passed to the
        // fallback lookup; if neither directory holds the file, the home itself is used.
        if (isCluster)
        {
            String localNode = ClusterUtil.getLocalNode();
            String localHost = null;
            if (localNode != null && localNode.length() > 0)
            {
                String emdPropsFile = oracleHome + File.separator + localNode + File.separator + IEMCAConstants.EMD_PROPS;;
                if (new File (emdPropsFile).isFile())
                {
                    emstate = oracleHome + File.separator + localNode;
                }
                else
                {
                    // The agent state directory may be named after the host instead of the node.  Try this one too.
                    localHost = ClusterUtil.getHostName(localNode);
                    if (localHost != null && localHost.length() > 0)
                    {
                        emdPropsFile = oracleHome + File.separator + localHost + File.separator + IEMCAConstants.EMD_PROPS;;
                        if (new File (emdPropsFile).isFile())
                        {
                            emstate = oracleHome + File.separator + localHost;
                        }
                    }
                }
            }
        }

        return TargetManager.getRepositoryUrl(oracleHome, emstate);
    }

}
