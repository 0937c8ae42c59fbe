/*
 * Runs the pre-deinstall check of a home and returns the summary lines the caller shows.
 * checkConfig drives the whole check. It validates the home and inventory locations, reads the
 * home type and version through queryInventory, and for cluster homes gathers nodes, runs the
 * liveness and user-equivalence steps and recreates the temp directory on remote nodes. It then
 * prints a report, checks free space and, on Windows, rewrites the DEINSTALL registry key.
 * queryInventory must run before anything reads the static s_homeType and s_oracleBase. Results
 * are shared both through the caller's Properties and through JVM system properties.
 */
package oracle.install.db.deinstall.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationResultSet;
import oracle.install.db.deinstall.wrapper.Logger;
import oracle.install.db.deinstall.wrapper.clusterDeconfig;
import oracle.install.db.deinstall.wrapper.clusterDeconfigResourceBundle;
import oracle.ops.util.FatalException;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixPlatform;

public class CheckInstall
{
	private final static String osname = System.getProperty ("os.name");
	private final static String s_ohKey = "ORACLE_HOME";
	private final static String s_invKey = "INVENTORY_LOCATION";
	private final static String s_crsHomeKey = "ORA_CRS_HOME";
	private final static String s_clusNodes = "CLUSTER_NODES";
	private final static String s_propKeyInvPtrLoc = "oracle.installer.invPtrLoc";
	private final static String s_propKeyLocal = "oracle.installer.local";
	private final static String s_noVal = "NO_VAL";
	private final static String s_exitCode = "x";
	private final static String s_nodesDelimiter = ",";
	private final static String s_exitPrompt = " ; Type x to Exit";
	private final static String s_exitString = "Exited from Program.";
	private final static String localFlag = "local";

	private final static String s_propKeyOh = "ORACLE_HOME";
	private final static String s_propKeyInvLoc = "INVENTORY_LOCATION";
	private final static String s_propKeyCrsHome = "ORA_CRS_HOME";
	private final static String s_propKeyNodes = "CLUSTER_NODES";

	/**
	 * Gates the Windows-only branches (previous server home, registry key) and also skips the
	 * remote temp-directory rebuild and the free-space check on Windows.
	 */
	private static boolean s_bIsWindows = (-3) == OiixPlatform.
		getPlatGroup(OiixPlatform.getCurrentPlatform());

	/**
	 * These codes are what queryInventory and askHomeType produce; checkConfig also uses the
	 * stored HOME_TYPE value as a resource bundle key when it prints the home type.
	 */
	public static final String RAC_HOME = "RACDB";
	public static final String HA_HOME = "SIHA";
	public static final String SI_HOME = "SIDB";
	public static final String CRS_HOME = "CRS";
	public static final String CLIENT = "CLIENT";
	public static final String TG_HOME = "TG";

	/**
	 * Shared static state written by queryInventory and read by checkConfig, checkDBInstall,
	 * getHomeType and getOracleBase; each run overwrites the values of the one before.
	 */
	private static String s_homeType = "";
	private static String s_oracleBase = "";

	/**
	 * Localized answers that isValidHomeVersion compares against, ignoring case, and shows in its
	 * prompt.
	 */
	private static String yes =
		CheckCleanResourceBundle.getString("S_YES_RESPONSE");
	private static String no =
		CheckCleanResourceBundle.getString("S_NO_RESPONSE");

	/**
	 * Every resolved value is written back into the passed Properties, so the caller sees the
	 * validated ORACLE_HOME, inventory, CRS home, nodes and HOME_TYPE afterwards. Messages are
	 * added in this order: clusterware home, cluster nodes, the optional grid-down line, the
	 * optional local-only line, then oracle home and inventory location. SIDB, CLIENT and TG homes
	 * get only the last two. Throws FatalException when user equivalence fails or the home version
	 * is below the minimum.
	 */
	public static List checkConfig(Properties properties) throws
		FatalException, IOException
	{
		Logger.setOutputTee();
		Logger.setErrorTee();

		List listOfMessages = new ArrayList();

		OiixPlatform oixPlat = new OiixPlatform();
		int nPlatform = oixPlat.getCurrentPlatform();

		// For example, a tmpdir of "/tmp" gives "/tmp/oraInst.loc"; it becomes the installer's
		// inventory pointer only on non-Windows platforms, and only when the validated inventory
		// directory exists.
		String tempOraInstLoc = System.getProperty("java.io.tmpdir") + File.
			separator + "oraInst.loc";

		String tempInstDir = System.getProperty("java.io.tmpdir");

		String inventoryLocation = "";
		String oracleHome = "";
		String isLocal = "";
		String crsHome = "";
		String ohClusterNodes = "";
		String previousServerHome = "";

		String s_oracleHomeChkMsg = "";
		String s_oracleHomeTypeMsg = "";
		String s_oracleBaseMsg = "";
		String s_inventoryLocChkMsg = "";
		String s_clusterwareHomeChkMsg = "";
		String s_clusterNodesChkMsg = "";

		String s_clusterwareHomeMsg = "";
		String s_clusterNodesMsg = "";
		String s_oracleHomeMsg = "";
		String s_gridHomeDownMsg = "";
		String s_inventoryLocMsg = "";

		String[] nodes_for_user_equivalence = null;
		// Output the startup messge
		System.out.println(CheckCleanResourceBundle.getString(
		"S_CHECK_INSTALL_START_MSG"));
		InstallHelper installHelper = new InstallHelper();
		LocationValidations locationValidations = new LocationValidations();
		CentralInventoryParser centralInventoryParser = new
			CentralInventoryParser();

		// Get the JRE and OUI Location
		locationValidations.validateOuiLocation();
		locationValidations.validateJreLocation();

		// Get the oracle Home Location
		locationValidations.validateOracleHomeLocation(properties);
		// The validator's result replaces whatever ORACLE_HOME the caller passed, so every later
		// step and message uses the validated location.
		oracleHome = locationValidations.getOracleHome();
		properties.remove (s_propKeyOh);
		properties.setProperty(s_propKeyOh , oracleHome);

		String local_node = installHelper.getLocalHostName();
		if (local_node != null)
		{
		  // Keeps only the short host name, so "node1.lab" is stored as "node1".
		  if (local_node.indexOf (".") != - 1)
			  local_node = local_node.substring (0 , local_node.indexOf ("."));
		  properties.setProperty("LOCAL_NODE" , local_node);
		}

		// Get the inventory location
		locationValidations.validateInventoryLocation(properties);
		inventoryLocation = locationValidations.getInventoryLocation();
		properties.remove (s_propKeyInvLoc);
		properties.setProperty(s_propKeyInvLoc , inventoryLocation);

		// Set the inventory location property      
		if ( (!s_bIsWindows) &&
			(installHelper.directoryExists(inventoryLocation)))
		{
			System.setProperty(s_propKeyInvPtrLoc , tempOraInstLoc);
		}

		//Get the version of the oracle home
		queryInventory (properties , oracleHome);
		properties.remove ("HOME_TYPE");
		properties.setProperty ("HOME_TYPE" , s_homeType);
		//If oracle base exists properly, set the property
		if (s_oracleBase != null)
		{
			properties.remove ("ORACLE_BASE");
			properties.setProperty ("ORACLE_BASE" , s_oracleBase);
		}

		// Get the previous server oracle home on windows
		if (s_bIsWindows)
		{
			previousServerHome =
				centralInventoryParser.getPreviousServerOH(oracleHome);
			properties.setProperty ("OLD_ACTIVE_ORACLE_HOME" ,
									previousServerHome);
		}

		// Get the CRS Home only for grid or RAC home
		// Assume it is not a CRS HOME

		System.setProperty ("CRS_HOME" , "false");
		// Defaults to "not the clusterware home" in both the system property and the Properties,
		// and switches to "true" only when the home equals the clusterware home, ignoring case.
		properties.remove ("CRS_HOME");
		properties.setProperty ("CRS_HOME" , "false");
		// Only RACDB, CRS and SIHA homes reach this block; SIDB, CLIENT and TG skip the
		// clusterware lookup, the node checks and the cluster messages.
		if (! (s_homeType.equals(SI_HOME)) && (! (s_homeType.equals(CLIENT))) &&
			(! (s_homeType.equals(TG_HOME))))
		{
			locationValidations.validateCrsHomeLocation(properties);
			crsHome = locationValidations.getCrsHome();
			properties.remove (s_propKeyCrsHome);
			properties.setProperty(s_propKeyCrsHome , crsHome);

			//Set the CRS_HOME
			if (oracleHome.equalsIgnoreCase(crsHome))
			{
				System.setProperty ("CRS_HOME" , "true");
				properties.remove ("CRS_HOME");
				properties.setProperty ("CRS_HOME" , "true");
			}

			//If Grid or RAC home get the cluter nodes
			if ( (s_homeType.equals(RAC_HOME)) || (s_homeType.equals(CRS_HOME)))
			{

				// Get the cluster nodes of the oracle home
				locationValidations.validateOHClusterNodes(properties);
				ohClusterNodes = locationValidations.getOHClusterNodes();
				properties.remove (s_propKeyNodes);
				properties.setProperty(s_propKeyNodes , ohClusterNodes);

				// Perform Liveness check
				NodeLivlinessCheck nodeLivlinessCheck = new NodeLivlinessCheck();
				// Node list precedence: CLUSTER_NODES from validation, replaced by a non-empty
				// REMOTE_NODES, and both are replaced by the short local host name when the
				// "local" property is "true".
				String clusterNodes = properties.getProperty(s_propKeyNodes);

				isLocal = properties.getProperty(localFlag);
				String remoteNodesCommandLine = properties.getProperty (
					"REMOTE_NODES");
				if ( (remoteNodesCommandLine != null) &&
					(!remoteNodesCommandLine.equalsIgnoreCase("")))
				{
					clusterNodes = remoteNodesCommandLine;
				}

				// Precondition: the "local" property must be present for RACDB and CRS homes,
				// because its value is tested directly.
				if (isLocal.equalsIgnoreCase("true"))
				{
					String localNode = installHelper.getLocalHostName();
					if ( (localNode != null) && (localNode.indexOf(".") != -1))
					{
						localNode = localNode.substring(0 , localNode.indexOf(
							"."));

					}
					clusterNodes = localNode;
					System.setProperty(s_propKeyLocal , "true");

				}

				// For example, "n1,n2" becomes {"n1","n2"}; in local mode the array holds only the
				// short local host name.
				String[]clusterNodes_for_checkInstall = clusterNodes.split(s_nodesDelimiter);
				nodeLivlinessCheck.setRemoteNodes(
					clusterNodes_for_checkInstall ,	properties);
				UserEquivalenceCheck userEquivalenceCheck = new UserEquivalenceCheck();
				// These two values are read back from system properties, not from the Properties,
				// right after the liveness step. Both must be non-null because Properties refuses
				// null values.
				String remoteNodes = System.getProperty ("REMOTE_NODES");
				String localNode = System.getProperty ("LOCAL_NODE");
				properties.setProperty ("REMOTE_NODES" , remoteNodes);
				properties.setProperty ("LOCAL_NODE" , localNode);

				// Call User Equivalence routine
				String allNodes = localNode + s_nodesDelimiter + remoteNodes;
				// For example, local "n1" with remote "n2,n3" gives "n1,n2,n3", while an empty
				// remote list gives "n1," and the trailing comma is cut to "n1".
				if (allNodes.endsWith(s_nodesDelimiter))
				{
					allNodes = allNodes.
						substring(0 , (allNodes.length() - 1));
				}

				// This same array later decides which nodes the 400 MB free-space check runs on.
				nodes_for_user_equivalence = allNodes.split(s_nodesDelimiter);

				boolean isUserEquiv = userEquivalenceCheck.
					ensureUserEquivalence(nodes_for_user_equivalence);
				if (! (isUserEquiv))
				{
					// Any node without user equivalence aborts the whole check, before the temp
					// directories are touched.
					throw new FatalException(s_exitString);
				}

				if ( ( (! (s_bIsWindows)) && (remoteNodes != null)))
				{

					// Recreate the temp directory on each remote node if the platform is not windows and remote nodes are defined.

					String[] remoteNodesForCopy = remoteNodes.split(
						s_nodesDelimiter);
					for (int i = 0 ; i < remoteNodesForCopy.length ; i++)
					{

						// "".split(",") yields one empty element, so a blank REMOTE_NODES results
						// in no remote operations at all.
						if ( (remoteNodesForCopy.length == 1) &&
							(remoteNodesForCopy[0].trim().
							 equalsIgnoreCase("")))
						{
							continue;
						}

						// A failure on one node is only printed, and the loop goes on with the
						// next node.
						try
						{

							// Empty and recreate the temp directory if it exists, else create it
							if (OiipgClusterOps.fileExistsOnNode(
								remoteNodesForCopy[i] , tempInstDir))
							{
								// Each top-level entry is removed before the directory itself. The
								// directory is then created again, so every remote node ends with
								// an empty tmpdir at the same path as the local one. The "/"
								// separator is fine here because this branch never runs on
								// Windows.
								String[] children = OiipgClusterOps.
									listDirectory(remoteNodesForCopy[i] ,
													 tempInstDir);
								for (int j = 0 ; j < children.length ; j++)
								{
									OiipgClusterOps.removeFileFromNode(
										remoteNodesForCopy[i] ,
										tempInstDir + "/" + children[j]);
								}
								OiipgClusterOps.removeDirFromNode(
									remoteNodesForCopy[i] , tempInstDir);
								OiipgClusterOps.createDirOnNode(
									remoteNodesForCopy[i] , tempInstDir);
							}
							else
							{
								OiipgClusterOps.createDirOnNode(
									remoteNodesForCopy[i] , tempInstDir);
							}
						}
						catch (OiipgRemoteOpsException oe)
						{
							oe.printStackTrace();
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}

					}

				}

			}

			// Check install for crs/rac
			if ( (properties.getProperty("CRS_HOME")).equals("true"))
			{
				// The CRS_HOME property read in the condition above is the flag set earlier, not
				// the clusterware path.
				checkCRSInstall();
			}
			else
			{ // Check install for si/rac home

				checkDBInstall(previousServerHome);
			}

			// Plain string concatenation is used, so a missing property appears as the text
			// "null". For a SIHA home CLUSTER_NODES is never set in this method, so the nodes line
			// shows whatever the caller supplied.
			s_clusterwareHomeChkMsg = CheckCleanResourceBundle.getString(
				"S_CLUSTERWARE_HOME_CHECK_MSG") +
				(properties.getProperty(s_propKeyCrsHome));
			s_clusterwareHomeMsg = CheckCleanResourceBundle.getString(
				"S_CLUSTERWARE_HOME_MSG") +
				(properties.getProperty(s_propKeyCrsHome));

			listOfMessages.add(s_clusterwareHomeMsg);

			s_clusterNodesChkMsg = CheckCleanResourceBundle.getString(
				"S_CLUSTER_NODES_CHECK_MSG") +
				(properties.getProperty(s_propKeyNodes));
			s_clusterNodesMsg = CheckCleanResourceBundle.getString(
				"S_CLUSTER_NODES_MSG") + (properties.getProperty(s_propKeyNodes));

			listOfMessages.add(s_clusterNodesMsg);

			// The grid-down warning applies only to RACDB homes. The clusterware state is probed
			// on this host's canonical name.
			if ( (s_homeType.equals(RAC_HOME)) &&
				(! (isCRSRunningOnLocalNode((properties.getProperty(
				s_crsHomeKey))))))
			{
				s_gridHomeDownMsg = CheckCleanResourceBundle.getString(
					"S_CHECK_CLUSTERWARE_DOWN_MSG");
				listOfMessages.add(s_gridHomeDownMsg);
			}
                         // If the ORACLE_HOME is on a shared location, mark it so it is not deleted
                         String nodeNames = properties.getProperty(s_propKeyNodes);
                         boolean isSharedLoc = false;
                          // A RACDB home with more than one node, deinstalled in local mode, is
                          // tested for a cluster file system. If it is shared, OhomeNoDelete is
                          // set to "true". Errors from the test are printed and leave isSharedLoc
                          // false.
                          if(nodeNames != null)
                           {
                              List<String> nodeList = Arrays.asList(nodeNames.split(","));
                              if((s_homeType.equals(RAC_HOME)) && nodeList.size() > 1 && isLocal.equalsIgnoreCase("true") )
                              {
                                  try
                                  {   
                                    isSharedLoc =  LocationValidations.isLocationOnCFS(oracleHome, nodeList);
                                  }
                                  catch(Exception e)
                                  {
                                     e.printStackTrace(System.err);                                 
                                  }
                                 if(isSharedLoc)
                                 {
                                    properties.setProperty ("OhomeNoDelete" , "true");
                                 }
                                
                              }

                            }

			// This system property may have been set just above in local mode, or earlier by other
			// code; the local-only message is added either way.
			String localProp = System.getProperty (s_propKeyLocal);
			if (localProp != null && localProp.equalsIgnoreCase("true"))
			{
				String[] msgArgs =
					{
					properties.getProperty("LOCAL_NODE")};

				String s_localOnlyMsg = CheckCleanResourceBundle.getString(
					"S_LOCAL_ONLY_MSG" , msgArgs);
				listOfMessages.add(s_localOnlyMsg);

			}
		} // Get the CRS Home only for grid or RAC home completed

		System.out.println();

		//Print the Oracle Home Info
		s_oracleHomeChkMsg = CheckCleanResourceBundle.getString(
			"S_ORACLE_HOME_CHECK_MSG") + (properties.getProperty(s_propKeyOh));

		System.out.println(s_oracleHomeChkMsg);

		//print the home type
		s_oracleHomeTypeMsg = CheckCleanResourceBundle.getString(
			"S_ORACLE_HOME_TYPE_MSG") +
			CheckCleanResourceBundle.getString(properties.
											   getProperty("HOME_TYPE"));
		System.out.println(s_oracleHomeTypeMsg);

		//print the oracle base info
		s_oracleBaseMsg = CheckCleanResourceBundle.getString(
			"S_ORACLE_BASE_MSG") + (properties.getProperty("ORACLE_BASE"));
		System.out.println(s_oracleBaseMsg);

		s_oracleHomeMsg = CheckCleanResourceBundle.getString(
			"S_ORACLE_HOME_MSG") + (properties.getProperty(s_propKeyOh));
		listOfMessages.add(s_oracleHomeMsg);

		//Print the inventory location info
		s_inventoryLocChkMsg = CheckCleanResourceBundle.getString(
			"S_INVENTORY_LOC_CHECK_MSG") +
			(properties.getProperty(s_propKeyInvLoc));
		System.out.println(s_inventoryLocChkMsg);

		s_inventoryLocMsg = CheckCleanResourceBundle.getString(
			"S_INVENTORY_LOC_MSG") + (properties.getProperty(s_propKeyInvLoc));

		listOfMessages.add(s_inventoryLocMsg);

		// The clusterware lines are printed only for homes that built them in the block above; the
		// nodes line is printed only for CRS and RACDB.
		if (! (s_homeType.equals(SI_HOME) || (s_homeType.equals(CLIENT)) ||
			(s_homeType.equals(TG_HOME))))
		{

			//print the clusterware Home info
			System.out.println(s_clusterwareHomeChkMsg);

			//Print the cluster nodes info
			if ( (s_homeType.equals(CRS_HOME)) ||
				(s_homeType.equals(RAC_HOME)))
			{
				System.out.println(s_clusterNodesChkMsg);
			}
		}

		// The free space check is done only on non-Windows platforms
		ClusterVerification fsSpaceCheck = null;
		VerificationResultSet l_prvgfsSpaceCheck = null;
		String msg = null;
		if (!s_bIsWindows)
		{

			try
			{
				// Sufficient disk check
				String workDir = System.getProperty ("java.io.tmpdir");
                String bootstrapDir = System.getProperty ("BOOTSTRAP_DIR");
                // For example, a BOOTSTRAP_DIR of "/boot" gives "/boot/cv/cvdata/cvu_prereq.xml".
                String prereqXmlFile = bootstrapDir + File.separator + "cv" +
				 File.separator + "cvdata" + File.separator + "cvu_prereq.xml";
				fsSpaceCheck = ClusterVerification.getInstance (workDir , bootstrapDir);
				fsSpaceCheck.setPreReqXmlFile(prereqXmlFile);
				if (fsSpaceCheck != null)
				{
					if ( (s_homeType.equals(RAC_HOME)) ||
						(s_homeType.equals(CRS_HOME)))
					{
						//send remote nodes info
						String[] errMsg =
							{
							properties.getProperty(s_propKeyNodes)};
						msg = CheckCleanResourceBundle.getString(
							"S_SUFFICIENT_SPACE_CHECK_MSG" , errMsg);
						System.out.println(msg);
						// Checks for 400 MB in tmpdir on the local node plus every remote node
						// from the user-equivalence list. On VERIFICATION_FAILED or
						// OPERATION_FAILED it prints actual against expected space for each failed
						// node and exits the JVM with status 255.
						l_prvgfsSpaceCheck =
							fsSpaceCheck.checkSpaceAvailability(
							nodes_for_user_equivalence , workDir ,
							(Long.valueOf("400")).longValue() , StorageUnit.MBYTE);
						if (l_prvgfsSpaceCheck != null)
						{
							OverallStatus l_overallStatus = l_prvgfsSpaceCheck.
								getOverallStatus();
							switch (l_overallStatus)
							{

							case VERIFICATION_FAILED:
							case OPERATION_FAILED:
								List<String> failedNodes = l_prvgfsSpaceCheck.
									getFailedNodes();
								String[] errMsg1 =
								{
								workDir};
								msg = CheckCleanResourceBundle.getString(
									"S_INSUFFICIENT_SPACE_ERROR_MSG" , errMsg1);
								System.out.println(msg);
								for (String node : failedNodes)
								{
									VerificationResult fsSpaceCheckStatus =
										l_prvgfsSpaceCheck.getNodeResult(node);
									String[] errMsgArgs =
									{
									node , fsSpaceCheckStatus.getActualValue() ,
									fsSpaceCheckStatus.getExpectedValue()};
									msg = CheckCleanResourceBundle.getString(
										"S_INSUFFICIENT_SPACE_ERROR_DTLS" ,
										errMsgArgs);
									System.out.println(msg);

								}
								System.out.println();
								System.out.println(clusterDeconfigResourceBundle.
												   getString(
										"S_EXITSTRING_MSG"));
								System.exit(255);
								break;
							default:
								break;

							}
						}
					}
					else
					{
						// Single-node homes check only this host and label it with getLocalHost;
						// the per-node details are printed only when the result carries values.
						VerificationResult fsSpaceCheckStatus = fsSpaceCheck.
							checkSpaceAvailability(workDir ,
												   (Long.valueOf("400")).longValue() ,
												   StorageUnit.MBYTE);
						String[] errMsg =
							{
							getLocalHost()};
						msg = CheckCleanResourceBundle.getString(
							"S_SUFFICIENT_SPACE_CHECK_MSG" , errMsg);
						System.out.println(msg);
						NodeResultStatus nodeResultStatus = fsSpaceCheckStatus.getNodeResultStatus();
						switch (nodeResultStatus)
						{

						case VERIFICATION_FAILED:
						case OPERATION_FAILED:
							if (fsSpaceCheckStatus.hasResultValues())
							{
								String[] errMsg1 =
								{
								workDir};
								msg = CheckCleanResourceBundle.getString(
									"S_INSUFFICIENT_SPACE_ERROR_MSG" , errMsg1);
								System.out.println(msg);
								String[] errMsgArgs =
								{
								fsSpaceCheckStatus.getNode() ,
								fsSpaceCheckStatus.getActualValue() ,
								fsSpaceCheckStatus.getExpectedValue()};
								msg = CheckCleanResourceBundle.getString(
									"S_INSUFFICIENT_SPACE_ERROR_DTLS" , errMsgArgs);
								System.out.println(msg);

							}

							System.out.println();
							System.out.println(clusterDeconfigResourceBundle.
											   getString(
									"S_EXITSTRING_MSG"));
							System.exit(255);
							break;
						default:
							break;
						}
					}
				}
				fsSpaceCheck = null;
			}
			catch (InvalidPathException ipe)
			{
				System.out.println(ipe.getLocalizedMessage());
				ipe.printStackTrace();
				System.exit(255);
				fsSpaceCheck = null;
			}
			catch (VerificationException ve)
			{
				System.out.println(ve.getLocalizedMessage());
				String[] errMsg1 = {System.getProperty ("java.io.tmpdir")};
				System.out.println(CheckCleanResourceBundle.getString(
					"S_INSUFFICIENT_SPACE_ERROR_MSG", errMsg1));
				ve.printStackTrace();
				System.exit(255);
				fsSpaceCheck = null;
			}

			catch (Exception e)
			{
				System.out.println(e.getLocalizedMessage());
				fsSpaceCheck = null;
			}
			finally
			{
				fsSpaceCheck = null;
			}

		}
		//Print End Message
		System.out.println();
		System.out.println(CheckCleanResourceBundle.getString(
		"S_CHECK_INSTALL_END_MSG"));
		System.out.println();

		//delete the oracle key and re-create the DEINSTALL key in the registry
		if (s_bIsWindows)
		{
			// On Windows the existing key is deleted first and then recreated through
			// createOracleKey, which reads HOME_TYPE and REMOTE_NODES from the same Properties.
			CheckInstall ci = new CheckInstall();
			clusterDeconfig clsd = new clusterDeconfig();

			clsd.deleteOracleKey();
			ci.createOracleKey(properties);

		}

		return (listOfMessages);
	}


	/*
	* This function will write the ORACLE_HOME value (the bootstrap directory) into registry
	* HKEY_LOCAL_MACHINE
	*  Software\\Oracle\\DEINSTALL
	*    ORACLE_HOME
	* on the local node and, for cluster homes, on the remote nodes
	*/
	private void createOracleKey(Properties properties)
	{

		// Writes the ORACLE_HOME value under the DEINSTALL subkey on the local registry. For CRS
		// and RACDB homes with a non-blank REMOTE_NODES it writes the same value on those nodes
		// too. A local failure is printed, and the remote writes are still attempted.
		String HKLM = "HKEY_LOCAL_MACHINE";
		String subKey = "Software\\Oracle\\DEINSTALL";
		String value = s_ohKey;
		String homeType = properties.getProperty("HOME_TYPE");

		// The value written is the BOOTSTRAP_DIR system property, not the home being checked.
		String Ohome = System.getProperty ("BOOTSTRAP_DIR");
		try
		{
			OiipwWin32NativeCalls.RegCreateKey(HKLM , subKey);
			OiipwWin32NativeCalls.RegSetValue(HKLM , subKey , value , Ohome);

		}
		catch (Exception e)
		{
			e.printStackTrace(System.err);
		}

		// Precondition: HOME_TYPE must be set, which checkConfig does before calling this method.
		if ( (homeType.equals(CRS_HOME)) || (homeType.equals(RAC_HOME)))
		{
			String remoteNodes = properties.getProperty ("REMOTE_NODES");
			if ( (remoteNodes != null) && (remoteNodes.trim().length() != 0))
			{
				String[] remoteNodeslist = remoteNodes.split(",");
				try
				{
					OiipwClusterWindowsOps.registryCreateKey(HKLM , subKey ,
						remoteNodeslist);
					OiipwClusterWindowsOps.registrySetValue(HKLM , subKey ,
						value , Ohome , remoteNodeslist);

				}
				catch (Exception e)
				{
					System.out.println("Exception during Cluster reg cleanup" +
									   e.getMessage());
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Returns the static value left by the most recent queryInventory, whichever instance it is
	 * called on.
	 */
	public String getHomeType()
	{
		return (s_homeType);
	}

	/**
	 * Prompts until the answer matches the localized yes or no, ignoring case. A blank line or end
	 * of input counts as no. Any other answer, or an IOException, prompts again. Returns true only
	 * for yes.
	 */
	private static boolean isValidHomeVersion(String minVersion)
	{
		String userInput = null;
		OiiiVersion version = null;
		BufferedReader in = new BufferedReader(new InputStreamReader(
											   System.in));

		while (userInput == null)
		{
			String[] msgArgs =
				{
				minVersion , yes , no};
			System.out.println(CheckCleanResourceBundle.getString(
				"S_USER_VERIFY_HOME_VERSION" , msgArgs));
			try
			{
				userInput = in.readLine();
				userInput = (userInput == null) ? null : userInput.trim();

				// treat empty line or enter as a NO
				if (userInput == null || userInput.equals(""))
				{
					userInput = no;
				}
				else
				{
					if (userInput.equalsIgnoreCase(yes) ||
						userInput.equalsIgnoreCase(no))
					{
						// The answer is valid, so this jumps to the loop test, which now fails and
						// ends the loop.
						continue;
					}
					else
					{
						userInput = null;
					}
				}
			}
			catch (IOException ioe)
			{
				ioe.printStackTrace();
			}
		} // From while (userInput == null)

		if (userInput.equalsIgnoreCase(yes))
			return true;

		return false;
	}

	/**
	 * Shows a numbered menu and loops until a valid choice: 1 SIDB, 2 RACDB, 3 CRS, 4 SIHA, 5
	 * CLIENT, 6 TG. Every rejected answer puts back the same "NO_HOME_TYPE" literal, which keeps
	 * the loop going.
	 */
	private static String askHomeType()
	{
		int input = 0;
		String homeType = "NO_HOME_TYPE";
		BufferedReader in = new BufferedReader(new InputStreamReader(
											   System.in));

		System.out
			.println
			(CheckCleanResourceBundle.getString("S_CHECK_INSTALL_HOME_TYPE_MSG"));
		while (homeType == "NO_HOME_TYPE")
		{
			System.out.println(CheckCleanResourceBundle.getString(
				"S_CHECK_INSTALL_HOME_TYPE_SIDB"));
			System.out.println(CheckCleanResourceBundle.getString(
				"S_CHECK_INSTALL_HOME_TYPE_RACDB"));
			System.out.println(CheckCleanResourceBundle.getString(
				"S_CHECK_INSTALL_HOME_TYPE_CRS"));
			System.out.println(CheckCleanResourceBundle.getString(
				"S_CHECK_INSTALL_HOME_TYPE_HA"));
			System.out.println(CheckCleanResourceBundle.getString(
				"S_CHECK_INSTALL_HOME_TYPE_CLIENT"));
			System.out.println(CheckCleanResourceBundle.getString(
				"S_CHECK_INSTALL_HOME_TYPE_TG"));

			try
			{
				homeType = in.readLine();
				homeType = homeType.trim();
				// an empty line is an invalid choice
				if (homeType != null && !"".equals(homeType))
				{
					try
					{
						// For example, " 3 " is trimmed to "3" and gives "CRS"; "7" falls to
						// default; "abc" throws NumberFormatException; each of these last two
						// prints the invalid-choice message.
						input = Integer.parseInt(homeType);
						switch (input)
						{
						case 1:
							homeType = "SIDB";
							break;
						case 2:
							homeType = "RACDB";
							break;
						case 3:
							homeType = "CRS";
							break;
						case 4:
							homeType = "SIHA";
							break;
						case 5:
							homeType = "CLIENT";
							break;
						case 6:
							homeType = "TG";
							break;
						default:
							System.out.println
								(CheckCleanResourceBundle.getString("S_CHECK_INSTALL_HOME_TYPE_INVALID"));
							homeType = "NO_HOME_TYPE";
							break;
						}
					}
					catch (NumberFormatException nfe)
					{
						nfe.printStackTrace();
						System.out.println
							(CheckCleanResourceBundle.getString("S_CHECK_INSTALL_HOME_TYPE_INVALID"));
						homeType = "NO_HOME_TYPE";
					}
				}
				else
				{
					System.out.println
						(CheckCleanResourceBundle.getString("S_CHECK_INSTALL_HOME_TYPE_INVALID"));
					homeType = "NO_HOME_TYPE";
				}
			}
			catch (IOException ioe)
			{
				ioe.printStackTrace();
			}
		}
		return homeType;
	}

	/**
	 * query the central Inventory to find the
	 * 1.Type of the ORACLE_HOME
	 * 2. home version
	 */
	private static void queryInventory(Properties properties, String homeLoc) throws
		FatalException
	{
		String componentName = "";
		String homeType = "NO_HOME_TYPE";
		String rsp_homeType = "NO_HOME_TYPE";
		OiiiVersion minVersion = null;
		OiiiVersion homeVersion = null;

		// MinimumSupportedVersion is both the floor for the comparison and the version assumed
		// when the inventory gives none and the check is accepted.
		String minVersionStr = properties.getProperty ("MinimumSupportedVersion");
		OiicStandardInventorySession session =
			new OiicStandardInventorySession("dctool" , "11.2");
		try
		{
			// The session is always ended in the finally block, so the inventory is released on
			// success and on every exception path.
			session.initSession(0);
			OiiiInstallAreaControl instArea = session.getInstallAreaControl();
			if (instArea != null)
			{
				OiiiInstallInventory inv = session.getInstallAreaControl().
					getInstallInventory();
				if (inv != null)
				{
					OiiiOracleHomeInfo homeInfo = inv.getHomeWithLocation(
						homeLoc);

					if (homeInfo != null)
					{
						// Only the first top-level component of the home is used for the name and
						// version.
						Vector compVector = inv.getTopLevelComps(homeInfo.
							getIndex());
						if (compVector != null && compVector.size() > 0)
						{

							if (compVector.get(0) instanceof OiiiCompInstallID)
							{
								if (compVector.get(0) instanceof OiiiCompInstallID)
								{
									OiiiCompInstallID component = (
										OiiiCompInstallID) compVector.get(0); //get the top level comp
									if (component != null)
									{
										try
										{
											componentName = component.getName();
											homeVersion = component.getVersion();
										}
										catch (IllegalArgumentException iae)
										{
											iae.printStackTrace();
											System.out.println(
												"IllegalArgumentException");
										}
									}
								}
								// Get the oracle base from the central inventory
								s_oracleBase = homeInfo.
									getAdditionalOracleHomeProperty("ORACLE_BASE");

								//get the home type from inventory
								if (componentName.equals("oracle.crs"))
								{
									if (homeInfo.getNodeList().size() > 0)
									{
										homeType = "CRS";
									}
									else
									{
										homeType = "SIHA";
									}
								}
								else
								{
									if (homeInfo.getNodeList().size() > 0)
									{
										homeType = "RACDB";
									}
									else if (componentName.equals("oracle.client"))
									{
										homeType = "CLIENT";
									}
									else if (componentName.equals("oracle.tg"))
									{
										homeType = "TG";
									}
									else
									{
										homeType = "SIDB";
									}
								}

							}

						}
						else
						{
							homeType = "NO_HOME_TYPE";
						}
					} // homeInfo null check closed

					// Ask the user for the home type if the inventory does not give it
					if (homeType == "NO_HOME_TYPE")
					{
						homeType = askHomeType();
					}
					// Without an inventory version, ORACLE_HOME_VERSION_VALID decides the result.
					// "true", in any case, stands in the minimum version so the check passes. Any
					// other value uses 0.0.0.0.0 so it fails. When the property is absent, the
					// user is asked.
					if (homeVersion == null)
					{
						String validVersionVal =
							properties.getProperty
							("ORACLE_HOME_VERSION_VALID");

						if (validVersionVal != null)
						{
							Boolean validVersion = new Boolean(validVersionVal);

							if (validVersion.booleanValue())
							{
								homeVersion = new OiiiVersion(minVersionStr); // pass minimum support version
							}
							else
							{
								homeVersion = new OiiiVersion(
									"0.0.0.0.0"); // pass dummy version
							}
						}
						else
						{
							// Ask User if want to continue
							if (!isValidHomeVersion(minVersionStr))
							{
								// No - Set this version to fail
								homeVersion = new OiiiVersion("0.0.0.0.0"); // pass dummy version
							}
							else
							{
								homeVersion = new OiiiVersion(minVersionStr); // pass minimum support version
							}
						}

					}

				} // from If (inv != null)
			}

			// Compare the version here
			minVersion = new OiiiVersion(minVersionStr);
			//version check for HOME
			boolean homeLessThanMin = minVersion.laterThan(homeVersion);

			if (homeLessThanMin)
			{
				String[] msgArgs =
					{
					minVersionStr};
				throw
					new
					FatalException
					(CheckCleanResourceBundle.getString("S_HOME_VERSION_INVALID_ERR" ,msgArgs));
			}

			// Recording success lets a later call take the "true" branch above instead of
			// prompting again.
			properties.setProperty("ORACLE_HOME_VERSION_VALID" , "true");

			System.out.println("");
		}
		catch (OiitTargetLockNotAvailableException
			   tlnae)
		{
			tlnae.printStackTrace();
			System.out.println(CheckCleanResourceBundle.getString(
				"S_CHECK_INSTALL_INVENTORY_LOCK"));
			// Lock and I/O failures both print a specific message and stop the check with the
			// common exit string.
			throw new FatalException(s_exitString);
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
			System.out.println(CheckCleanResourceBundle.getString(
				"S_CHECK_INSTALL_INVENTORY_ACCESS_FAILURE"));
			throw new FatalException(s_exitString);
		}
		catch (OiiiInventoryDoesNotExistException idnee)
		{

			idnee.printStackTrace();
			System.out.println(CheckCleanResourceBundle.getString(
				"S_CHECK_INSTALL_INVENTORY_DOES_NOT_EXIST"));

			//for stand alone case
			rsp_homeType = properties.getProperty("HOME_TYPE");
			if (rsp_homeType != null && (rsp_homeType.equals("SIDB") ||
										 rsp_homeType.equals("RACDB") ||
										 rsp_homeType.equals("CRS") ||
										 rsp_homeType.equals("SIHA") ||
										 rsp_homeType.equals("CLIENT") ||
										 rsp_homeType.equals("TG")))
			{
				homeType = rsp_homeType;
			}
			else
			{
				homeType = askHomeType();
			}
		}
		finally
		{
			session.endSession();
		}

		// Only here does the static home type change, and only once the version check passed or
		// the inventory was missing.
		s_homeType = homeType;
	}

	public String getOracleBase()
	{
		return s_oracleBase;
	}

	public static void checkCRSInstall()
	{
	}

	/**
	 * Probes the clusterware state of crshome on this host's canonical name. A failed host lookup
	 * leaves an empty name, and any Throwable from the probe yields false.
	 */
	public static boolean isCRSRunningOnLocalNode(String crshome)
	{

		String strLocalHostName = "";
		try
		{
			InetAddress addr = InetAddress.getLocalHost();
			strLocalHostName = addr.getCanonicalHostName();
		}
		catch (java.lang.Exception ex)
		{
			System.out.println("Exception during local host detection" +
							   ex.getMessage());
			ex.printStackTrace();
		}

		boolean crsRunning = false;
		try
		{
			ClusterwareInfo clusterWareInfo = new ClusterwareInfo();
			crsRunning = clusterWareInfo.isCRSRunning(crshome ,
				strLocalHostName);
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			crsRunning = false;
		}
		return crsRunning;
	}

	/**
	 * Does work only on Windows for a RACDB home, where it publishes the previous server home as a
	 * system property.
	 */
	public static void checkDBInstall(String previousServerHome)
	{
		OiixPlatform oixPlat = new OiixPlatform();
		int nPlatform = oixPlat.getCurrentPlatform();
		if (s_bIsWindows)
		{
			if (s_homeType.equals(RAC_HOME))
				checkRACInstallWin(previousServerHome);
		}
	}

	public static void checkRACInstallWin(String previousServerHome)
	{
		System.setProperty ("OLD_ACTIVE_ORACLE_HOME" , previousServerHome);
	}

	/**
	 * Returns the plain host name, not the canonical one, or an empty string when the lookup
	 * fails; checkConfig uses it to label the single-node space check.
	 */
	public static String getLocalHost()
	{
		String localHostName = "";
		try
		{
			InetAddress addr = InetAddress.getLocalHost();
			localHostName = addr.getHostName();
		}
		catch (java.lang.Exception ex)
		{
			System.out.println("Exception during local host detection" +
							   ex.getMessage());
			ex.printStackTrace();
		}
		return localHostName;
	}

	/**
	 * Prints section headers and splits the REMOVE_CLUSTER_NODES system property on commas; it
	 * does not run checkConfig.
	 */
	public static void main(String[] args)
	{
		CheckInstall checkInstall = new CheckInstall();

		System.out.println("****INVENTORY LOCATION****");

		System.out.println("****NODE LIVLINESS CHECK****");
		System.out.println();
		System.out.println();

		System.out.println("****USER EQUIVALENCE CHECK****");
		String cluster_nodes = System.getProperty ("REMOVE_CLUSTER_NODES");
		String[] nodes = cluster_nodes.split(s_nodesDelimiter);

	}

}
