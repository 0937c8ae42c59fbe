/*
 * Manages agent targets: reads, adds, modifies and deletes entries in an agent's targets.xml
 * through AgentTargetInstaller, and removes targets from the repository with SQL run as SYS. Each
 * installer operation builds a fresh AgentTargetInstaller for the given Oracle home. Listing and
 * lookups point the EMHOME system property at a directory for the length of the call and then put
 * the earlier value back. The command-line path runs main, statusMain, parseCmdLineArgs and then
 * updateTargetInHome, which lists targets and calls modifyTarget on those whose home, port,
 * service name or listener directory differ. getDBASMValues scans several agent homes to collect
 * database and ASM connection values.
 */
package oracle.sysman.emcp.target;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.directory.BasicAttribute;

import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emcp.IEMCAConstants;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.EMCALogManager;
import oracle.sysman.emcp.util.FileUtil;
import oracle.sysman.emcp.util.GeneralUtil;
import oracle.sysman.emcp.util.OUIInventoryUtil;
import oracle.sysman.emd.targetIntg.agent.AgentTargetInstaller;
import oracle.sysman.emd.targetIntg.agent.TargetAdditionException;
import oracle.sysman.emd.targetIntg.agent.TargetDeletionException;
import oracle.sysman.emd.targetIntg.agent.TargetModificationException;

/**
 This class wll maintain target specific function
 */

public class TargetManager
{

    // Previous value of the EMHOME property, put back by restoreEMHomeProp
    private static String                      m_emHome  = null;
    /**
     * Shared logger; most failures in this class are logged at CONFIG and swallowed rather than
     * thrown to the caller.
     */
    private static Logger                      m_logger  = EMCALogManager.getLogger();
    /**
     * The sqlEngine used for the repository queries.
     */
    private static SQLEngine                   engine;

    /**
     * All members are static, so the constructor has no state to set up.
     */
    public TargetManager()
    {
        super();
    }

    /**
     * Returns a new TargetInstance of the given type and name that is not yet stored in any home;
     * pass it to addTarget to store it.
     */
    public static TargetInstance createTarget(String type,String name) throws Exception 
    {
       TargetInstance tInst = new TargetInstance(type,name);
       return tInst;
    }
    
    /**
     * Same as createTarget but for a composite target, with the association handed straight to the
     * CompositeTarget constructor.
     */
    public static CompositeTarget createCompositeTarget(String type,String name,String association) throws Exception
    {
        return new CompositeTarget(type,name,association);
    }

    /**
     * Deletes every target listed under the state directory, one at a time, and never throws. A
     * failed deletion is logged and the loop moves on. A failed listing yields null and deletes
     * nothing. EMHOME points at stateDir for the run and is reset in the finally block.
     */
    public static void removeAllTargets(String oracleHome, String stateDir)
    {
        TargetInstance[] targets ;
        setEMHomeProp(stateDir);
        try
        {
            // A null type is passed here and in the other scans, and the results are then filtered
            // by type where needed; listTargets switches EMHOME to oracleHome while it reads and
            // then back to stateDir, so the deletions below run with EMHOME set to stateDir.
            targets = listTargets(null,oracleHome,stateDir);
            if (targets != null)
            {
                for (int i=0; i< targets.length; i++)
                {
                	// The per-target try keeps one failed deletion from stopping the rest; the
                	// failure is logged with type and name only.
                	try {
                		deleteTarget(targets[i],oracleHome,stateDir);
                	} catch (Exception ex) {
                		m_logger.log(Level.CONFIG, "Failed to delete target: " +
                		  targets[i].getType() + ":" + targets[i].getName());
                	}
                }
            }
        } catch (Exception e)
        {
            m_logger.log(Level.CONFIG,
                         "Failed to remove all the necessary targets from targets.xml",e);
        } 
        finally
        {
            restoreEMHomeProp();
        }
    }

    /**
     * Delegates by type and name, so the instance's other properties play no part in the deletion.
     */
    public static void deleteTarget(TargetInstance target, String oracleHome, String stateDir) throws TargetDeletionException, IOException
    {
        deleteTarget(target.getType(), target.getName(), oracleHome, stateDir);
    }

    /**
     * Builds an installer for oracleHome and has it remove the target from the store under
     * stateDir; failures reach the caller as TargetDeletionException or IOException, with no
     * EMHOME change here.
     */
    public static void deleteTarget(String targetType, String targetName, String oracleHome, String stateDir) throws TargetDeletionException, IOException
    {
    	AgentTargetInstaller ati = getAgentTargetInstaller(oracleHome);
        ati.deleteTarget(targetType, targetName, oracleHome, stateDir);
    }

    /**
     * Derives the state directory from home, host, node and SID through FileUtil.getStateDir and
     * sets EMHOME to it.
     */
    public static void setEMHomeProp(String oracleHome, String host, String node, String sid)
    {
        setEMHomeProp(FileUtil.getStateDir(oracleHome, host, node, sid));
    }

    /**
     * m_emHome holds a single saved value that each call replaces, so restoreEMHomeProp puts back
     * the value from before the most recent call, not the first. Null becomes the empty string
     * because System.setProperty throws on a null value.
     */
    public static void setEMHomeProp(String stateDir)
    {
        if (stateDir == null)     // no state dir given, so set the property to empty
            stateDir = "";
        m_emHome = System.setProperty("EMHOME", stateDir);
    }

    /**
     * If no earlier value was saved, EMHOME is set to the empty string rather than removed, since
     * setProperty cannot take null.
     */
    public static void restoreEMHomeProp()
    {
        if (m_emHome == null)
            System.setProperty("EMHOME","");
        else
            System.setProperty("EMHOME", m_emHome);
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String escapeSqlLiteral(String value)
    {
        // Example: a'b becomes a''b, so the quote cannot end the literal early; null passes
        // through unchanged.
        return (value == null) ? null : value.replace("'", "''");
    }

	/**
	 * Removes an agent target from the repository by calling sysman.mgmt_admin.cleanup_agent,
	 * after a case-insensitive count on the target name in sysman.mgmt_targets. It returns true
	 * when the target is absent or the cleanup ran, and false when the engine cannot be opened or
	 * a statement throws. The engine is kept in the static field and replaces any earlier one.
	 */
	public static boolean cleanupAgent(String agentTargetName, String oracleHome,
			String localSid, String sysPwd, String host, String port, String serviceName, boolean isCluster) 
	{ 
		String targetType = "oracle_emd";
		// Connects as SYS with the SYSDBA role, passing host, port, service name and the cluster
		// flag on to GeneralUtil.initSQLEngine, which gives null on failure.
		engine = GeneralUtil.initSQLEngine(oracleHome, localSid, "SYS", sysPwd, 
				host, port, serviceName, isCluster, "SYSDBA");
		if (engine == null)
		{
			m_logger
					.log(Level.WARNING, ResourceBundleManager.getString("ERROR_INIT_SQLENGINE"));
			return false;
		}
        // Both statements embed the escaped name in quoted literals; lower on both sides makes the
        // count ignore case, so Agt and AGT match the same row.
        String chkSql =  "select count(*) from sysman.mgmt_targets where lower(target_name)  = lower('"
         + escapeSqlLiteral(agentTargetName) + "')";
		String delSql = "execute sysman.mgmt_admin.cleanup_agent ( '"
				+ escapeSqlLiteral(agentTargetName) + "')";
        
        try { 
            m_logger.log(Level.CONFIG, "Check agt tgt sql: " + chkSql);
            // The count arrives as the first string of the result; a null or empty result is read
            // as no match and skips the cleanup.
            String[] result = engine.executeQuery(chkSql);
            if ((result == null) || (result.length == 0)) {
                m_logger.log(Level.CONFIG, "Target Name: " + agentTargetName + " Type: " 
                        + targetType + " not found.");
                // return true as target not existing in SYSMAN.MGMT_TARGETS
                return true;
            }
            try {
                // A count that does not parse is only logged, and the code then goes on to the
                // cleanup, so an unreadable count is treated as present.
                int numTgt = Integer.parseInt(result[0]);
                
                if (numTgt == 0) {
                    m_logger.log(Level.CONFIG, "Target Name: " + agentTargetName + " Type: " 
                            + targetType + " not found.");
                    // return true as target not existing in SYSMAN.MGMT_TARGETS
                    return true;
                }
                
            } catch (Exception ex) {
                m_logger.log(Level.CONFIG, ex.getLocalizedMessage(), ex);
            }
            
            m_logger.log(Level.CONFIG, "Cleanup agt sql: " + delSql);
            // Reached only when the count was positive or unreadable; an exception here gives
            // false.
            engine.executeSql(delSql);
        } catch (Exception e) {
            m_logger.log(Level.CONFIG, e.getMessage(), e);
            return false;
        }

        return true;
	
	}
    /**
     * Same flow as cleanupAgent, but it checks name and type and deletes through
     * sysman.mgmt_admin.delete_target_sync with the two trailing arguments fixed at 0. True means
     * the target was absent or the delete call returned without throwing. False means the engine
     * failed to open or a statement threw.
     */
    public static boolean deleteTargetFromRepos(String targetName, String targetType, 
    String oracleHome, String sid, String sysPwd,  String host, String port, String serviceName,
    boolean isCluster)
    {
        engine = GeneralUtil.initSQLEngine(oracleHome, sid, "SYS", sysPwd, host, port, serviceName, isCluster, "SYSDBA");
        if (engine == null)
        {
            m_logger.log(Level.WARNING, ResourceBundleManager.getString("ERROR_INIT_SQLENGINE"));
            return false;
        }

        String chkSql =  "select count(*) from sysman.mgmt_targets where lower(target_name)  = lower('"
            + escapeSqlLiteral(targetName) + "') and lower(target_type) = ('" + escapeSqlLiteral(targetType) + "')"; 
        String delSql = "execute sysman.mgmt_admin.delete_target_sync ( '"
            + escapeSqlLiteral(targetName) + "', '" + escapeSqlLiteral(targetType) + "', 0, 0 )";

        m_logger.log(Level.CONFIG, "Check tgt sql: " + chkSql);

        try {
            String[] result = engine.executeQuery(chkSql);
            // An empty result counts as not found and returns true with no delete attempted.
            if ((result == null) || (result.length == 0)) {
                m_logger.log(Level.CONFIG, "Target Name: " + targetName + " Type: " 
                        + targetType + " not found.");
                return true;
            }
            try {
                // As in cleanupAgent, an unparseable count falls through to the delete.
                int numTgt = Integer.parseInt(result[0]);
                
                if (numTgt == 0) {
                    m_logger.log(Level.CONFIG, "Target Name: " + targetName + " Type: " 
                            + targetType + " not found.");
                    // return true as target not existing in SYSMAN.MGMT_TARGETS
                    return true;
                }
                
            } catch (Exception ex) {
                m_logger.log(Level.CONFIG, ex.getLocalizedMessage(), ex);
            }
            
            m_logger.log(Level.CONFIG, "Delete tgt sql: " + delSql);
            engine.executeSql(delSql);
        } catch (Exception e) {
            m_logger.log(Level.CONFIG, e.getMessage(), e);
            return false;
        }

        return true;
    }
    
    /**
     * Returns the name of an agent target under emCfgDir, or null when emCfgDir is not a
     * directory, none is listed, or listing fails.
     */
    public static String getAgentTargetName(String oracleHome, String emCfgDir) {
        // If directory does not exist then return null.
        if (!new File(emCfgDir).isDirectory()) 
            return null;
        
        setEMHomeProp(emCfgDir);

        TargetInstance[] ti = null;
        try {
            ti = listTargets("oracle_emd", oracleHome, emCfgDir);
            
            if ( (ti == null) || (ti.length == 0) )
                return null;
            
            // When several oracle_emd targets are listed, only the first one's name is used.
            return ti[0].getName();
            
        } catch (Exception ex) {
            m_logger.log(Level.CONFIG, ex.getLocalizedMessage(), ex);
        } finally {
            restoreEMHomeProp();
        }
        return null;
    }
    
	/**
	 * This method will scan the targets registered in the given agent homes and
     * return the port and service name of the database and the port and
     * oracle home of ASM.
	 * 
	 * @param agtHomeVec -
	 *            Agent homes to scan
	 * @param localNode -
	 *            Name of the node on which local cloned installation is done
	 * @param localHost -
	 *            Name of the host corresponding to localNode, if any
	 * @param isDB -
	 *            Whether database values are wanted
	 * @param dbSids -
	 *            Array of db SIDs we are interested in
	 * @param isASM -
	 *            Whether ASM values are wanted
	 * @param asmSid -
	 *            The ASM sid we are interested in
     * @param isCluster -
     *            Whether the database is clustered; the service name is
     *            only looked up then
	 * @return 
     *     A HashMap with the keys PORT, SERVICE_NAME, ASM_PORT and ASM_OH
     *     populated as found, or null if no agent homes are given
	 */
	public static HashMap getDBASMValues(Vector agtHomeVec, String localNode, String localHost,
        boolean isDB, String [] dbSids, boolean isASM, String asmSid, 
		boolean isCluster) {

		// No agent homes means nothing to scan, so the result is null rather than an empty map.
		if ((agtHomeVec == null) || (agtHomeVec.size() == 0)) 
			return null;
		
		// Each done flag starts true when its value is not wanted, so the loops wait only on
		// wanted values. The service name is wanted only for a clustered database, and a missing
		// ASM SID or SID list marks the matching values done. Example: isDB true, isCluster false,
		// isASM false leaves only dbPortDone false, and the scan stops at the first database
		// target whose SID is in dbSids and whose Port is non-empty.
		boolean dbPortDone = (isDB ? false : true);
        boolean asmPortDone = (isASM ? false : true);
        
        boolean dbServiceDone = ( (!isDB) || (!isCluster) ? true : false);
		boolean asmHomeDone = (isASM ? false : true);

        if ((asmSid == null) || (asmSid.length() == 0)) {
            asmPortDone = true;
            asmHomeDone = true;
        }

		if ((dbSids == null) || (dbSids.length == 0)) {
			dbPortDone = true;
            dbServiceDone = true;
        }

		HashMap map = new HashMap();
		Iterator it = agtHomeVec.iterator();

		// The outer loop moves on to another agent home only while a port is still missing; a
		// missing service name or ASM home alone keeps the inner loop going but does not start
		// another home. First match wins, because each key is put only while its flag is still
		// false.
		while (it.hasNext() && (!dbPortDone || !asmPortDone)) {
			// Yields the host- or node-prefixed state directories under the agent home followed by
			// the home itself, scanned in that order.
			Vector vec = getAgentHomeLocs((String) it.next(), localHost, localNode);
			Iterator agtIter = vec.iterator();
			while (agtIter.hasNext() && (!dbPortDone || !asmPortDone || !dbServiceDone || !asmHomeDone) ) {
				
				String home = (String) agtIter.next();
				// EMHOME points at the directory being scanned, and the finally block resets it
				// even when listing throws, so one bad directory does not stop the scan of the
				// rest.
				setEMHomeProp(home);
				try {
                    m_logger.log(Level.CONFIG, "Scanning targets in home: " + home);
	            // The directory is passed as both Oracle home and state directory, with encrypted
	            // values not hidden.
	            TargetInstance[] targets = listTargets(null, false, home, home);
	            if (targets != null) {
	
	                for (int i = 0; i < targets.length; i++) {
	                    String tgtName = targets[i].getName();
	                    String tgtType = targets[i].getType();
						TargetProperties props = targets[i].getProperties();
						
	                    // Single-instance and RAC database targets are matched by their SID
	                    // property against dbSids through GeneralUtil.isElemInList.
	                    if ((tgtType.equals("oracle_database")) ||
                            (tgtType.equals("rac_database"))) { 

							if (!dbPortDone || !dbServiceDone) {
								String sid = props.getValue("SID");
								if (GeneralUtil.isElemInList(sid, dbSids)) {
									if (!dbPortDone) {
										String port = props.getValue("Port");
										// An empty or absent Port leaves the flag unset, so a
										// later target or home can still supply it.
										if ((port != null) && (port.length() > 0)) {	
										    dbPortDone = true;
											map.put("PORT", port);
											m_logger.log(Level.CONFIG, "Returning dbPort " + port +
											  " from tgt: " + tgtName + " in home: " + home +  
														" with sid: " + sid);
										}
											
									}
									if (!dbServiceDone) {
										String serviceName = props.getValue("ServiceName");
										// Same rule as the port: only a non-empty ServiceName
										// marks the service done.
										if ((serviceName != null) && (serviceName.length() > 0)) {	
                                            dbServiceDone = true;
                                            map.put("SERVICE_NAME", serviceName);
                                            m_logger.log(Level.CONFIG, "Returning dbService " + serviceName +
                                              " from tgt: " + tgtName + " in home: " + home +  
                                                        " with sid: " + sid);
                                        }
                                            
                                    }
								}
							}

						} else if (tgtType.equals("osm_instance")) {
							
							// ASM instance targets match on SID through GeneralUtil.sidCompare
							// rather than list membership; Port fills ASM_PORT and OracleHome
							// fills ASM_OH, each only when non-empty.
							if (!asmPortDone || !asmHomeDone) {
								
								String sid = props.getValue("SID");
								if (GeneralUtil.sidCompare(sid, asmSid)) {
	
									if (!asmPortDone) {
										String port = props.getValue("Port");
										if ((port != null) && (port.length() > 0)) {
											asmPortDone = true;
											map.put("ASM_PORT", port);
											m_logger.log(Level.CONFIG, "Returning asmPort " + port +
											  " from tgt: " + tgtName + " in home: " + home +  
														" with sid: " + sid);
										}
									}

									if (!asmHomeDone) {
										String asmHome = props.getValue("OracleHome");
										if ((asmHome != null) && (asmHome.length() > 0)) {
											asmHomeDone = true;
											map.put("ASM_OH", asmHome);
											m_logger.log(Level.CONFIG, "Returning asmHome " + asmHome +
											  " from tgt: " + tgtName + " in home: " + home +  
														" with sid: " + sid);
										}
									}
								}
							}
						}
					}
				}
				} catch (Exception e) {
                    // A failure in one directory is logged, and the scan goes on with the next
                    // directory.
                    m_logger.log(Level.CONFIG, "Failed to get targets in home: " + home, e);
					// continue the scanning for other homes
				} finally {
					restoreEMHomeProp();
				}
			}
		}
		// Only keys that were found are present, so a caller must expect any of PORT,
		// SERVICE_NAME, ASM_PORT and ASM_OH to be missing, and the map may be empty.
		return map;
	}
	
	/**
	 * Returns the state directories under the given home whose names start
	 * with the local host or node name, followed by the home itself.
	 */
	static Vector getAgentHomeLocs(String home, String localNode, String localHost) {

		Vector vec = new Vector();
		
		// File.list returns null when home is not a readable directory; that case and an empty
		// directory both give a one-element vector holding home.
		File temp = new File(home);
		String fileList[] = temp.list();
		if ( (fileList == null) || (fileList.length == 0) ) {
			vec.add(home);
			return vec;
		}

        // The match is a prefix test, so a local name node1 also picks up node10 and node1_db; a
        // null or empty name matches nothing.
        for (int i=0; i<fileList.length; i++) {
            if (((localHost != null) && (localHost.length() != 0) && 
                    (fileList[i].startsWith(localHost))) ||
                ((localNode != null) && (localNode.length() != 0) && 
                            (fileList[i].startsWith(localNode)))) {

                String fileSep = File.separator;
                String emHome = null;
                // Avoids a doubled separator: home /ah/ or /ah with entry node1 both give
                // /ah/node1.
                if (home.endsWith(fileSep)) 
                    emHome = home + fileList[i];
                else
                    emHome = home + File.separator + fileList[i];
                
                vec.add(emHome);
            }
        }
		// The home itself comes last, after any prefixed subdirectories.
		vec.add(home);
		return vec;
	}

    /**
     * Exits with status 0 when at least one target was updated, and 1 when parsing failed, nothing
     * changed or an error occurred.
     */
    public static void main(String[] args) {
        int returnVal = 0;

        boolean status = statusMain(args);
        if (status == false)
            returnVal = 1;

        System.exit(returnVal);
    }
    
    /**
     * Returns updateTargetInHome's result; a parse failure returns false, and an exception
     * escaping the update returns false after its stack trace is printed.
     */
    public static boolean statusMain(String[] args) {
        Properties params = new Properties();
        HashMap flags = new HashMap();

        if (parseCmdLineArgs(args, params, flags) == false)
            return false;

        boolean updatedTrgt = false;
        try {
            updatedTrgt = updateTargetInHome(params, flags);
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

        return updatedTrgt;
    }


    /**
     * Expects an operation word, then option words, then -name value pairs. Example:
     * -updateTargets db lsnr -EM_HOME /s -LISTENER L1 sets the flags -updateTargets, db and lsnr
     * and the params EM_HOME=/s and LISTENER=L1. Fewer than two arguments fails.
     */
    static boolean parseCmdLineArgs(String [] args, Properties params, HashMap flags) {
        int pos=0;

        if ((args == null) || (args.length < 2))
            return false;

        String oper = args[pos++];

        // Any other first word is accepted as well; it just sets no flag, and the remaining words
        // are parsed the same way.
        if (oper.equalsIgnoreCase("-updateTargets")) 
            setFlag(flags, "-updateTargets", true);

        if (pos == args.length) 
            return false;

        String [] newArgs = new String [args.length - pos];
        System.arraycopy(args, pos, newArgs, 0, args.length - pos);

        // setOptions consumes the leading option words, and what remains must be name and value
        // pairs.
        if ((newArgs != null) && (newArgs.length != 0)) 
            newArgs = setOptions(newArgs, flags);

        // Options with no parameters still parse as success; updateTargetInHome then returns false
        // for lack of EM_HOME.
        if ((newArgs == null) || (newArgs.length == 0)) 
            return true;

        return setParameters(newArgs, params);
    }

    /**
     * Rewrites properties of the targets in EM_HOME's targets.xml that the flags select, and
     * returns true if any modifyTarget call completed. UPDATE_HOME defaults to EM_HOME and serves
     * as the Oracle home for listing and modifying. Parameter names are matched case-sensitively,
     * so DB_OH and db_oh are different keys.
     */
    static boolean updateTargetInHome(Properties params, HashMap flags) {
        String emHome = params.getProperty("EM_HOME");
        String updateHome = params.getProperty("UPDATE_HOME");
        boolean updatedTarget = false;

        if ((updateHome == null) || (updateHome.length() == 0)) 
            updateHome = emHome;

        boolean updateDB = getFlag(flags, "db");
        boolean updateASM = getFlag(flags, "asm");
        boolean updateLSNR = getFlag(flags, "lsnr");
        boolean updateCRS = getFlag(flags, "crs");
        
        // Nothing to do without EM_HOME or without at least one of the db, asm, lsnr and crs
        // flags.
        if ( (emHome == null) || (emHome.length() == 0) || 
            ((!updateDB) && (!updateASM) && (!updateLSNR) && (!updateCRS)) )
            return false;

        // A missing targets.xml under EM_HOME also returns false before any property is changed.
        String tgtXml = emHome + File.separator + IEMCAConstants.TARGETS_XML;
        if (!new File(tgtXml).isFile()) 
            return false;
        
        String asmSid = params.getProperty("ASM_SID");
        String sidList = params.getProperty("SID_LIST");
        String lsnrName = params.getProperty("LISTENER");
        String srcHome = params.getProperty("SRC_OH");
        // SID_LIST is turned into an array by GeneralUtil.convertStringToArray, which decides how
        // the list is split.
        String [] dbSids = GeneralUtil.convertStringToArray(sidList);

        System.out.println("Scanning targets in emHome: " + emHome);
        setEMHomeProp(emHome);

        // ORACLE_HOME is switched to UPDATE_HOME for the run. The finally block puts the old value
        // back only when it was non-empty, so an unset or empty old value leaves UPDATE_HOME in
        // place.
        String oldOh = System.setProperty("ORACLE_HOME", updateHome);

        TargetInstance [] targets = null;
        TargetProperties props = null;
        try {
            // Any exception from here on, including one from modifyTarget, ends the run with
            // false, even if earlier targets were already modified.
            targets = listTargets(null, false, updateHome, emHome);
			if ( (targets == null) || (targets.length == 0) ) {
				System.out.println("No targets found in emHome: " + emHome);
				return updatedTarget;
			}

			for (int i=0; i<targets.length; i++) {
				String tgtType = targets[i].getType();
				String tgtName = targets[i].getName();
				props = targets[i].getProperties();

				if (tgtType.equals("osm_instance") && updateASM) {

					String sid = props.getValue("SID");

					// An ASM target is considered only when ASM_SID is given and matches its SID,
					// and only when ASM_OH is given.
					if ( (asmSid == null) || (asmSid.length() == 0) || 
						 (!GeneralUtil.sidCompare(sid, asmSid)) )
                        continue;

                    String asm_oh = params.getProperty("ASM_OH");
                    String asm_oh_set = props.getValue("OracleHome");
                    String asm_port = params.getProperty("ASM_PORT");
                    String asm_port_set = props.getValue("Port");

					if ( (asm_oh == null) || (asm_oh.length() == 0) )
                        continue;

                    // Only a different home triggers the update; the new port is written with it
                    // when ASM_PORT is numeric and differs. A port change alone leaves the target
                    // untouched: ASM_OH equal to the set home with ASM_PORT 1522 against a set
                    // port of 1521 gives no update.
                    boolean isAsmOhSame = FileUtil.arePathSame(asm_oh, asm_oh_set);
                    boolean updateASMPort = false;
                    if (GeneralUtil.isANumber(asm_port) && 
                        (!asm_port.equals(asm_port_set)))
                        updateASMPort = true;

                    if (!isAsmOhSame) {
    					System.out.println("Updating asm target: " + tgtName + " in home: " + emHome);
						props.setValue("OracleHome", asm_oh);
                        if (updateASMPort)
                            props.setValue("Port", asm_port);
						targets[i].setProperties(props);
						modifyTarget(targets[i], updateHome, emHome);
						updatedTarget = true;
                    } else {
					    System.out.println("Not updating asm target: " + tgtName + " in home: " + emHome + 
                            " as home: " + asm_oh +
							" and set home: " + asm_oh_set + 
                            ", port: " + asm_port + " and set port: " + asm_port_set +
                            " are same.");
                    }

				} else if ((tgtType.equals("oracle_database") ||
                           tgtType.equals("rac_database")) && updateDB) {

					String sid = props.getValue("SID");
                    boolean isRacTgt = tgtType.equals("rac_database");

					// Database targets are considered only when their SID is in SID_LIST.
					if ( (dbSids == null) || (dbSids.length == 0) || 
						 (!GeneralUtil.isElemInList(sid, dbSids)) )
                        continue;

                    String oh = params.getProperty("DB_OH");
                    String ohSet = props.getValue("OracleHome");
                    // PORT falls back to the target's own Port, so leaving it out keeps the
                    // current port and leaves DB_OH to decide.
                    String port = params.getProperty("PORT", props.getValue("Port"));
                    String portSet = props.getValue("Port");
                    String serviceName = null;
                    String serviceNameSet = null;
                    // A PORT not supplied keeps the target's own, and so does SERVICE_NAME for RAC
                    // targets.
                    boolean updateTgt = !FileUtil.arePathSame(oh, ohSet) 
                                        || !port.equals(portSet);

                    // For RAC targets the service name is compared too, falling back to the
                    // current value when SERVICE_NAME is absent.
                    if (isRacTgt) {
                        serviceName = params.getProperty(
                            "SERVICE_NAME", props.getValue("ServiceName"));
                        serviceNameSet = props.getValue(
                            "ServiceName");
                        updateTgt = updateTgt ||
                          !serviceName.equals(serviceNameSet);
                    }

                    if (updateTgt) {
					    System.out.println("Updating db target: " + tgtName + " in home: " + emHome);
						// OracleHome and Port, plus ServiceName for RAC, are written together,
						// including values that did not change.
						props.setValue("OracleHome", oh);
                        props.setValue("Port", port);
                        if (isRacTgt)
                            props.setValue("ServiceName",
                                           serviceName);
						targets[i].setProperties(props);
						modifyTarget(targets[i], updateHome, emHome);
						updatedTarget = true;
                    } else {
					    String msg = "Not updating db target: " + tgtName + " in home: " + emHome + 
                            " as home: " + oh +
							" and set home: " + ohSet + ", port: " + port + " and set port: " + portSet;
                        if (isRacTgt)
                            msg +=  ", serviceName: " + serviceName +
                                    " and set serviceName: " + serviceNameSet;
                        msg += " are same";
					    System.out.println(msg);
                    }

				} else if (tgtType.equals("cluster") && updateCRS) {

                    // For cluster targets only DB_OH decides; when it differs, scanName, scanPort
                    // and eonsPort are written from the parameters as they stand.
                    String oh = params.getProperty("DB_OH");
                    String ohSet = props.getValue("OracleHome");
                    String scanName = params.getProperty("scanName");
                    String scanPort = params.getProperty("scanPort");
                    String eonsPort = params.getProperty("eonsPort");
                    boolean updateTgt = !FileUtil.arePathSame(oh, ohSet);

                    if (updateTgt) {
					    System.out.println("Updating crs target: " + tgtName + " in home: " + emHome);
						props.setValue("OracleHome", oh);
						props.setValue("scanName", scanName);
						props.setValue("scanPort", scanPort);
						props.setValue("eonsPort", eonsPort);
						targets[i].setProperties(props);
						modifyTarget(targets[i], updateHome, emHome);
						updatedTarget = true;
                    } else {
					    String msg = "Not updating crs target: " + tgtName + " in home: " + emHome + 
                            " as home: " + oh +
							" and set home: " + ohSet;
						msg += " are same";
					    System.out.println(msg);
                    }
				} else if (tgtType.equals("has") && updateCRS) {

                    // For has targets DB_OH alone decides, as for cluster, but eonsPort is written
                    // only when it is given and non-empty.
                    String oh = params.getProperty("DB_OH");
                    String ohSet = props.getValue("OracleHome");
                    String eonsPort = params.getProperty("eonsPort");
                    boolean updateTgt = !FileUtil.arePathSame(oh, ohSet);

                    if (updateTgt) {
					    System.out.println("Updating has target: " + tgtName + " in home: " + emHome);
						props.setValue("OracleHome", oh);
						if ((eonsPort != null) && (eonsPort.length() != 0))
						{
							props.setValue("eonsPort", eonsPort);
						}
						targets[i].setProperties(props);
						modifyTarget(targets[i], updateHome, emHome);
						updatedTarget = true;
                    } else {
					    String msg = "Not updating has target: " + tgtName + " in home: " + emHome + 
                            " as home: " + oh +
							" and set home: " + ohSet;
						msg += " are same";
					    System.out.println(msg);
                    }
				} else if ((tgtType.equals(ListenerTargetDiscovery.ORACLE_LSNR)) && 
                            updateLSNR) {

                    String lsnrNameSet = props.getValue(
                        ListenerTargetDiscovery.LSNR_NAME);
                    String lsnrHomeSet = props.getValue(
                        ListenerTargetDiscovery.ORACLE_HOME);

                    // With both LISTENER and SRC_OH given, a listener whose name (ignoring case)
                    // or home differs is skipped; if either is missing, every listener target is a
                    // candidate.
                    if ( (lsnrName != null) && (lsnrName.length() > 0) &&
                         (srcHome != null) && (srcHome.length() > 0) &&
                         ((!lsnrName.equalsIgnoreCase(lsnrNameSet)) ||
                          (!FileUtil.arePathSame(srcHome, lsnrHomeSet)))) {
                        System.out.println("Skipping target: " + tgtName + 
                          " as Lsnr Name: " + lsnrNameSet + " and home: " + lsnrHomeSet +
                          " are not the " +
                          " same as values passed: lsnrName: " + lsnrName + 
                          " and home: " + srcHome);
                        continue;
                    }

                    String tnsOH = params.getProperty("ORACLE_HOME");
                    String tnsOHSet = props.getValue("OracleHome");
                    String tnsAdmin = params.getProperty("TNS_ADMIN");
                    String tnsAdminSet = props.getValue(ListenerTargetDiscovery.LSNR_ORA_DIR);

                    // The ORACLE_HOME and TNS_ADMIN parameters are compared as paths with the
                    // target's home and listener.ora directory, and either difference writes both.
                    boolean updateTgt = !FileUtil.arePathSame(tnsOH, tnsOHSet) ||
                                        !FileUtil.arePathSame(tnsAdmin, tnsAdminSet);
                    
                    if (updateTgt) {
    		            System.out.println("Updating lsnr target: " + tgtName + " in home: " + emHome);
						props.setValue("OracleHome", tnsOH);
						props.setValue(ListenerTargetDiscovery.LSNR_ORA_DIR, tnsAdmin);
						targets[i].setProperties(props);
						modifyTarget(targets[i], updateHome, emHome);
						updatedTarget = true;
                    } else {
                        System.out.println("Not updating lsnr target: " + tgtName + " in home: " + emHome + 
                            " as home: " + tnsOH +
                            " and set home: " + tnsOHSet + ", lsnrOraDir: " + tnsAdmin +
                            " and set lsnrOraDir: " + tnsAdminSet + " are same.");
                    }
                }
			}
        } catch(Exception e) {
            System.out.println(e.getLocalizedMessage());
            e.printStackTrace();
            return false;
        } finally {
            restoreEMHomeProp();

            if ((oldOh != null) && (oldOh.length() != 0)) 
                System.setProperty("ORACLE_HOME", oldOh);
        }

        return updatedTarget;
    }

    /**
     * An absent name reads as false; a stored value must be a Boolean, or the cast throws.
     */
    static boolean getFlag(HashMap flags, String name) {
        Object value = flags.get(name);

        if (value == null)
            return false;

        return ((Boolean) value).booleanValue();
    }

    static void setFlag(HashMap flags, String name, boolean value) {
        // Stores a boxed Boolean, the form getFlag casts back.
        flags.put(name, new Boolean(value));
    }

    /**
     * Consumes leading words db, asm, lsnr and crs in any case and order, setting a flag for each,
     * and stops at the first other word. It returns the unconsumed tail. Example: DB asm -EM_HOME
     * /s sets db and asm and returns -EM_HOME /s.
     */
    static String [] setOptions(String [] args, HashMap flags) {
        if ((args == null) || (args.length == 0)) 
            return args;

        int cntr;
        for (cntr = 0; cntr< args.length; ++cntr) {
            String option = args[cntr];

            if (option.equalsIgnoreCase("db")) 
                setFlag(flags, "db", true);
            else if (option.equalsIgnoreCase("asm")) 
                setFlag(flags, "asm", true);
            else if (option.equalsIgnoreCase("lsnr")) 
                setFlag(flags, "lsnr", true);
            else if (option.equalsIgnoreCase("crs")) 
                setFlag(flags, "crs", true);
            else 
                break;
        }

        String [] newArgs = new String [args.length - cntr];
        System.arraycopy(args, cntr, newArgs, 0, args.length - cntr);

        return newArgs;
    }

    /**
     * Pairs must alternate -name value. An odd count fails, and so does a name without a leading
     * dash, though earlier pairs may already be stored by then. The dash is stripped, and a
     * repeated name keeps its last value. Example: -PORT 1521 stores PORT=1521.
     */
    static boolean setParameters(String [] args, Properties params) {
        if ((args == null) || (args.length == 0)) 
            return true;

        if ((args.length % 2) != 0)
            return false;

        int pos = 0;
        while (pos < args.length) {
            if (!(args[pos]).startsWith("-"))
                return false;

            String paramName = args[pos].substring(1);
            String paramValue = args[pos+1];
            params.setProperty(paramName, paramValue);

            pos += 2;
        }

        return true;
    }


	/**
     * List the agent targets available in the target.xml file
     * @param tgtType
     * @param oracleHome
     * @param stateDir
     * @return {@link TargetInstance}[] List of targets of the given type,
     *         or null if the listing failed
     */
    public static TargetInstance [] listTargets(String tgtType, String oracleHome, String stateDir) {
        // Encrypted values are not hidden in this overload.
        return listTargets(tgtType, false, oracleHome, stateDir);
    }

	/**
     * List the agent targets available in the target.xml file
     * @param tgtType
     * @param hideEncrypted
     * @param oracleHome
     * @param stateDir
     * @return List of targets of the given type, or null if the listing failed
	 */
    public static TargetInstance [] listTargets(String tgtType, boolean hideEncrypted, 
		String oracleHome, String stateDir) {
        // EMHOME is set to oracleHome, not stateDir, while the installer reads; a failure is
        // logged and gives null rather than an exception.
        setEMHomeProp(oracleHome);

        try {
			AgentTargetInstaller ati = getAgentTargetInstaller(oracleHome);
			return ati.listTargets(tgtType, hideEncrypted, oracleHome, stateDir);
        } catch (Exception e) {
            m_logger.log(Level.CONFIG, "Failed to get targets from home: " + oracleHome
			  + " of type: " + tgtType, e);
        } finally  {
            restoreEMHomeProp();
        }
        return null;
    }

    /**
     * Get Repository URL of specified Oracle Home
     * @param oracleHome
     * @param emState
     * @return the repository URL, or null if it could not be read
     */
    public static String getRepositoryUrl(String oracleHome, String emState) {
        // Follows the same set-then-restore EMHOME pattern as listTargets; null means the URL
        // could not be read.
        setEMHomeProp(oracleHome);

        try {
			AgentTargetInstaller ati = getAgentTargetInstaller(oracleHome);
			String url = ati.getRepositoryURL(oracleHome, emState);
			m_logger.log(Level.CONFIG, "Reposirtory url from home: " 
              + oracleHome + " is : " + url);
            return url;
        } catch (Exception e) {
            m_logger.log(Level.CONFIG, "Failed to get reposirtory url from home: " 
              + oracleHome, e);
        } finally  {
            restoreEMHomeProp();
        }
        return null;
    }

	/**
	 * The constructor receives the associated target name before its type, the reverse of this
	 * method's parameter order.
	 */
	public static AssocTargetInstance createAssocTargetInstance(String assocName, String assocTgtType,
                                              String assocTgtName) {
        return new AssocTargetInstance(assocName, 
                                       assocTgtName,
                                       assocTgtType);
    }

    /**
     * Creates a new installer on every call, loaded with the integration methods found under
     * oracleHome; nothing is cached between operations.
     */
    protected static AgentTargetInstaller getAgentTargetInstaller(String oracleHome) {
    	AgentTargetInstaller ati = new AgentTargetInstaller();
    	ati.getIntegrationMethods(new File(oracleHome));
    	return ati;
    }
    
    /**
     * Modify a target instance through the agent target installer of the home.
     * 
     * @param target {@link TargetInstance} contains new values for the target.
     * @throws TargetModificationException Thrown if the modification fails.
     */
    public static void modifyTarget(TargetInstance target, String oracleHome, String emState) throws TargetModificationException {
    	// Errors reach the caller as TargetModificationException; EMHOME is not changed here,
    	// unlike in listTargets.
    	AgentTargetInstaller ati = getAgentTargetInstaller(oracleHome);
        ati.modifyTarget(target, oracleHome, emState);
    }

	/**
     * Adds the supplied target to this targetIntegrator's store.
     *
     * @param target The {@link TargetInstance} to be added.
     * @throws TargetAdditionException thrown if the error is non-recoverable.
     */
	public static void addTarget(TargetInstance target, String oracleHome, String emState) throws TargetAdditionException {
        // Adds without forcing.
        addTarget(target, oracleHome, emState, false);
    }

    /**
     * Adds the supplied target to this targetIntegrator's store, optionally forcing the addition.
     *
     * @param target The {@link TargetInstance} to be added.
     * @throws TargetAdditionException thrown if the error is non-recoverable.
     */
    
	public static void addTarget(TargetInstance target, String oracleHome, String emState, boolean force) throws TargetAdditionException {
    	// force is passed through unchanged to the installer.
    	AgentTargetInstaller ati = getAgentTargetInstaller(oracleHome);
        ati.addTarget(target, oracleHome, emState, force);
    }

	/**
	 * Returns the host name as reported by an installer loaded for oracleHome.
	 */
	public static String getLocalHost(String oracleHome) {
    	AgentTargetInstaller ati = getAgentTargetInstaller(oracleHome);
		return ati.getLocalHost();
	}

	public static String [] getCentralAgentHomes(String oracleHome, String emState)  throws IOException {
    	AgentTargetInstaller ati = getAgentTargetInstaller(oracleHome);
        // Each agent state directory returned is replaced in place by the Oracle home derived from
        // it; a null or empty result is returned unchanged.
        String[] caHomes = ati.getCentralAgentHomes(oracleHome, emState);  
		// For each agent state determine its Oracle home
		if ((caHomes != null) && (caHomes.length != 0)) {
			for (int i=0; i<caHomes.length; i++)
				caHomes[i] = AgentTargetInstaller.getOHFromAgentState(caHomes[i]);
		}
        return caHomes;
	} 

    /**
     * Get Central Agent State Dir of specified Agent Home
     * @param oracleHome
     * @param agentHome
     * @return the state directory, or null if it could not be determined
     */
    public static String getAgentState(String oracleHome, String agentHome) {
        // EMHOME is set to the empty string for the lookup, and the installer is loaded for
        // oracleHome before the static AgentTargetInstaller.getAgentState is asked; a failure is
        // logged and gives null.
        setEMHomeProp(null);

        try {
			getAgentTargetInstaller(oracleHome);
			String dir = AgentTargetInstaller.getAgentState(agentHome);
            return dir;
        } catch (Exception ex) {
            m_logger.log(Level.CONFIG, ex.getLocalizedMessage(), ex);
        } finally  {
            restoreEMHomeProp();
        }
        return null;
    }

    public static String getAgentState(String oracleHome, String agentHome, String node) {
        String agentStateSuffix = "";

        // Asks the inventory for the node's agent homes: keys are agent locations and values are
        // BasicAttribute entries read below. An empty or null result returns null.
        HashMap agentHomesMap = OUIInventoryUtil.getAllAgentHomeLocCluster(oracleHome, node, "10.1.0.2.0");
        if ((agentHomesMap == null) || (agentHomesMap.size() == 0)) {
            m_logger.log(Level.CONFIG, "Unable to get Agent Homes on node: " + node);
            return null;
        }

        boolean isCluster = false;
        boolean is11gOrLater = false;
        Iterator it = agentHomesMap.keySet().iterator();
        while (it.hasNext()) {
            String agtLoc = (String) it.next();
            isCluster = false;
            is11gOrLater = false;

            // Only the entry whose path matches agentHome is examined; if none matches, agentHome
            // is returned without a suffix.
            if (!FileUtil.arePathSame(agentHome, agtLoc))
                continue;

            BasicAttribute ohAttr = (BasicAttribute)agentHomesMap.get(agtLoc);
            try {
                // Index 1 holds the version string and index 0 a Boolean cluster flag; if reading
                // them fails, both flags stay false and no suffix is added.
                String agVersion = (String) ohAttr.get(1);
                isCluster = ((Boolean)ohAttr.get(0)).booleanValue();
                is11gOrLater = OUIInventoryUtil.isVersionGEQ(agVersion, "11.0.0.0.0");
                m_logger.log(Level.CONFIG, "Agent Home: " + agentHome + 
                  " on Node: " + node + " is Version: " +
                  agVersion +
                  ((isCluster)?" (Clustered Install)":" (non-Clustered Install)"));
            } catch (Exception ex) {
                m_logger.log(Level.CONFIG, ex.getLocalizedMessage(), ex);
            }
            
            // Clustered agents and agents at 11.0.0.0.0 or later get a per-host subdirectory:
            // agentHome /u01/agt with node n1 gives /u01/agt, then the separator, then
            // ClusterUtil.getHostName(n1).
            if (isCluster || is11gOrLater)
                agentStateSuffix = File.separator + ClusterUtil.getHostName(node);
            break;
        }

        return(agentHome + agentStateSuffix);
    }
}
