package oracle.sysman.emcp.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.NoSuchNodeException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;
import oracle.ops.mgmt.has.Util;
import oracle.sysman.emSDK.util.jdk.Platform;
import oracle.sysman.emcp.IEMCAConstants;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.target.ListenerTargetDiscovery;

/**
 * Static helpers for file, directory, registry, port and status work across cluster nodes. Answers
 * from isShared, getHostName, getLocalNode, isCRSInstalled, isCRSHomeInstantaited and
 * areNodesAlive are kept in static fields. Nothing here clears those fields, so the answers hold
 * for the life of the class.
 */
public class ClusterUtil
{
  private static Logger m_logger        = EMCALogManager.getLogger();
  /**
   * Evaluated once, when the class loads.
   */
  private static boolean onWindows = Platform.getCurPlatform() == 912;
  private static ClusterWindows m_clusterWindows = null;
  private static HashMap s_crsHomeMap = new HashMap();
  private static HashMap s_sharedPathMap = new HashMap();
  private static HashMap s_sharedHomeMap = new HashMap();
  private static Properties s_nodeHostMapping = new Properties();
  private static List s_aliveNodes = new ArrayList();
  private static String s_localNode; //cache it
  private static ClusterwareInfo s_clusterWareInfo = new ClusterwareInfo();
  private static boolean s_localNodeDone = false;  //know if local node call was previously done
  /**
   * Each value field has meaning only after its matching done flag is set.
   */
  static boolean isCRSInstalled          = false; 
  static boolean isHAInstalled           = false;
  static boolean isCardinal              = false; 
  static boolean s_bIsCRSInstalledDone   = false; 
  static boolean s_bIsHAInstalledDone    = false;
  static boolean s_bIsCardinalDone    = false; 
  static boolean isPre11gTB              = false;
  static boolean s_bisPre11gTBDone = false;


    /** Copies dirs
     * @param  oracleHome         ORACLE_HOME to use
     * @param copyDirName   dir to copy
     * @param  node                 node to copy to; null or empty to copy to all nodes in nodeList
     * @param nodeList              nodes in cluster
     * @return    0 if the copy succeeded, 1 otherwise
     */

  public static int copyDirs( String oracleHome, 
                              String copyDirName, 
                              String node, 
                              String nodeList[] )
  {
    // A shared path, or a list that holds only the local node, returns 0 without copying. With no
    // target node given, the local node and then duplicates are removed from the list. A null
    // result from either helper means the list is used as given. An empty result means nothing is
    // left to copy, and 0 is returned. Example: nodes {a, b, b} with local node a copies to b
    // once.
    int	exitStatus = 0;
    String errorMessage = null;
    String copyDirNodeList[] = null;

    // check if cfs is being used
    if( isShared (copyDirName, nodeList ) )
      return 0;

    // node will be null when files being copied is from node to cluster
    if( node == null || node.length() == 0 )
    {
      // remove the local node if present
      copyDirNodeList = removeLocalNodeFromList
                                    ( nodeList );

      // check if local node is only in list
      if( copyDirNodeList == null )
          copyDirNodeList = nodeList;
      else
        // only local node is in list, no further action required
        if( copyDirNodeList.length == 0 )
            return 0;

      // check if there are duplicates in the list
      nodeList = copyDirNodeList;
      copyDirNodeList = GeneralUtil.removeDuplicates
	                            ( nodeList );
      if( copyDirNodeList == null )
          copyDirNodeList = nodeList;
      else
        // all nodes are same, no further action required
        if( copyDirNodeList.length == 0 )
            return 0;
    }
    else
    {
      //When copying files from cluster to node, if localnode = node, do nothing.
      String localnode = getLocalNode();
      // When the single target is the local node, nothing is copied. An unknown local node never
      // matches.
      if( localnode != null && localnode.equalsIgnoreCase( node ) )
          return 0;

      copyDirNodeList = new String[1];
      copyDirNodeList[0] = node;
    }

    ClusterCmd clusterCmd   = new ClusterCmd();
    File nodeDir = new File(copyDirName); 		
 
    // If copyDirName is not a directory on this node, nothing is sent and 0 is returned.
    if( nodeDir.isDirectory() )
    {
      try
      {
        //parallel send 
        clusterCmd.transferDirToNodes( oracleHome, 
                                       copyDirNodeList, 
                                       copyDirName,
                                       null );
      }
      catch( RemoteFileOperationException rfoe )
      {
         // A failure on only some nodes is logged and leaves the exit status at 0.
         m_logger.log ( Level.CONFIG,
                         "Unable to copy some files under dir: " + 
                         copyDirName + " on cluster: ",
                         rfoe );
         m_logger.log ( Level.CONFIG, 
                         "ClusterErrorMessage: " + rfoe.getMessage () );
         m_logger.log ( Level.CONFIG, rfoe.getLocalizedMessage() );

         // copy un-successful to some nodes
         // there is still a chance of the config working on some nodes
         // do not flag error
      }
      catch( ClusterException ce )
      {
    	  // Any other cluster error keeps its localized message, which becomes exit status 1
    	  // below.
    	  m_logger.log ( Level.CONFIG,
    			          "Error copying directory " + copyDirName + " to cluster",
    			          ce );
        m_logger.log ( Level.CONFIG, 
                        "Cluster Error Message: " + ce.getMessage () );

        // copy un-successful to cluster
        // config cannot proceed
        errorMessage = ce.getLocalizedMessage();
      }
    }

    if( errorMessage != null )
    {
        m_logger.log ( Level.WARNING, errorMessage );
        // A null or empty localized message leaves the status at 0 even after a cluster error.
        if( errorMessage.length() > 0 )
            exitStatus = 1;
    }

    return exitStatus;
  }
  
  /** check if Highly Available Services is Installed
   * @param oracleHome
   * return: boolean
   */
  public static boolean isHASInstalled( String oracleHome )
  {
	  
	  String ouiLoc = null;
	  if (!s_bIsHAInstalledDone)
	  { 
		//get OUI_LOC
		ouiLoc = OUIInventoryUtil.getOUILoc(oracleHome);
		if ( ouiLoc != null )
		{
			try 
			{
			  isHAInstalled = s_clusterWareInfo.isHAInstalled(ouiLoc);
			  // The done flag is set only on success, so a missing inventory or an
			  // InstallException is retried on the next call.
			  s_bIsHAInstalledDone = true;
			} 
			catch (InstallException e) 
			{
			  String errorMessage = e.getLocalizedMessage();
			  m_logger.log ( Level.CONFIG, errorMessage );
			}
		}
		else
		{
			m_logger.log ( Level.CONFIG, "Inventory not found");
		}
	  }	
	 m_logger.log ( Level.CONFIG, "isHAInstalled: "   + isHAInstalled ); 
	 return isHAInstalled;
  }
  
  /** this method returns HA_Home directory
   * @param oracleHome
   * return: format: String
   */
  public static String getHAHome(String oracleHome)
  { 
     // Not cached: every call reads the inventory again. Returns null when the inventory is
     // missing or the lookup fails.
     String ouiLoc   = OUIInventoryUtil.getOUILoc(oracleHome);
	 String haHome = null;
	 if (ouiLoc != null)
	 {
		 try 
		 {
			 haHome = s_clusterWareInfo.getHAHome(ouiLoc);
		 } 
		 catch (InstallException e) 
		 {
			  String errorMessage = e.getLocalizedMessage();
			  m_logger.log ( Level.CONFIG, errorMessage );
		 }
	 }
	 else
	 {
		 m_logger.log ( Level.CONFIG, "Inventory not found");
	 }
	 
	 m_logger.log ( Level.CONFIG, "haHome: "   + haHome );
	 return haHome;
  }
  
  /** this method returns HA Home Name 
   * @param oracleHome
   * return: format: String
   */
  public static String getHAHomeName(String oracleHome)
  {
     String haHomeName = null;
	 
	 try 
	 {
		 // getHAHome may return null, and that null is passed unchanged to getClusterName.
		 haHomeName =  s_clusterWareInfo.getClusterName(getHAHome(oracleHome));
	 }
	 catch ( InstallException e ) 
	 {
		 String errorMessage = e.getLocalizedMessage();
		 m_logger.log ( Level.CONFIG, errorMessage );
	 }
	 
	
	 m_logger.log ( Level.CONFIG, "haHomeName: "   + haHomeName );  
	 return haHomeName; 
  }
  
  
  
  /** Copies dirs
   * @param  oracleHome         ORACLE_HOME to use
   * @param copyDirName   dir to copy
   * @param nodeList      nodes to copy to
   * @return    0 if the copy succeeded, 1 otherwise
   **/

public static int copyDirsToCluster(String oracleHome,
                                      String copyDirName,
                                      String nodeList[] )
  {
     return copyDirs( oracleHome, copyDirName, null, nodeList );
  }


  /** Creates dir on node
   * @param  dirName         dir to create
   * @param  node             node on which dir is to be created
   * @return    true if target dir is created
   */

  public static boolean createDirOnNode( String dirName, String node )
  {
    if( ( dirName == null ) || ( dirName.length() == 0 ) ||
        ( node == null ) || ( node.length() == 0 ) )
      return false;

    // small optimization if dir already exists
    if( isDir( node, dirName ) )
        return true;

    // isDir also reports false when the check itself fails, so a failed check leads to a create
    // attempt.
    ClusterCmd clusterCmd = null;

    try
    {
      clusterCmd = new ClusterCmd();
      m_logger.log ( Level.CONFIG, "Creating dir: " + dirName + " on node: " + node );
      clusterCmd.createDirInNode( node, dirName );
      return true;
    }
    catch( ClusterException ce ){
      String errorMessage = ce.getLocalizedMessage();
      m_logger.log (Level.WARNING, errorMessage);

      m_logger.log ( Level.CONFIG, "Error creating dir: " + dirName + " on node: " + node );
      m_logger.log ( Level.CONFIG, "Cluster Error Message: " + ce.getMessage() );
    }
    return false;
  }

  /** Creates dirs on node
   * @param  dirList         dirs to create
   * @param  node             node on which dir is to be created
   * @return    true if dirs are created
   */

  public static boolean createDirsOnNode( String dirList[], String node )
  {
      boolean success = true;
      ArrayList failList = new ArrayList();

      // Every directory is tried even after a failure. The failures are logged together, and the
      // result is false if any failed. dirList must not be null.
      for( int cntr = 0; cntr < dirList.length; cntr++ )
      {
          if( !createDirOnNode( dirList[cntr], node ) )
          {
              success = false;
              failList.add( dirList[cntr] );
          }
      }

      if( !success )
      {
          String errorMessage = ResourceBundleManager.getString
                                ( "ERROR_UPDATE", new String[] { failList.toString() } );
          m_logger.log ( Level.CONFIG, errorMessage );
      }
      return success;
  }

  /** Recursively copies directory and sub dirs and files from node
   * @param  copyDirName             dir to copy
   * @param  srcNode                 node from where files are to be copied
   * @return    true if dir is copied
   */

  public static boolean copyDirFromNode( String copyDirName, String srcNode )
  {
     String localNode = getLocalNode ();

     // A source that is the local node needs no copy. getLocalNode must resolve here, because its
     // result is dereferenced.
     if( localNode.equalsIgnoreCase( srcNode ) )
     {
        return true;
     }

     String nodeList[] = new String[2];
     nodeList[0]       = srcNode;
     nodeList[1]       = localNode;

    if( isShared( copyDirName, nodeList ) )
        return true;
     ArrayList fileList = new ArrayList();
     ArrayList dirList = new ArrayList();

     listDirRecursive( srcNode, copyDirName, fileList, dirList );
     String fileListArray[] = new String[fileList.size()];
     fileList.toArray(fileListArray);

     // listDirRecursive adds each directory before its contents, and the root is put in front.
     // This way createDirsOnNode makes parents before their children.
     dirList.add( 0, copyDirName );
     String dirListArray[] = new String[dirList.size()];
     dirList.toArray(dirListArray);

     // toArray never yields null. An empty tree copies nothing and creates no directories.
     if ( ( fileListArray == null ) || ( fileListArray.length == 0 ) )
         return true;

     // The directory result is not checked. A missing directory shows up as a failed file copy
     // below.
     createDirsOnNode( dirListArray, localNode );
     return copyFilesFromNode( fileListArray, srcNode );
  }

  /** Deletes dir on node if not cfs
   * @param  removeDirName      dir to remove
   * @param  node                 node on which given dir is to be removed
   * @param nodeList             nodes in cluster
   * @return    true if target dir is removed
   */

public static boolean removeDirsFromNodeIfNotCFS (String removeDirName ,
                                                    String node,
                                                    String nodeList[])
  {
    // On a shared path nothing is deleted, and true is returned.
    String errorMessage = null;

    // check if cfs is being used
    if ( isShared (removeDirName, nodeList) )
       return true;

    try
    {
      ClusterCmd clusterCmd = new ClusterCmd();
      m_logger.log ( Level.CONFIG, "Removing " + removeDirName + " from " + node );
      clusterCmd.removeDirectory ( new String[]
                                              {node}, removeDirName, true );
      return true;
    }
    catch ( ClusterException ce )
    {
      errorMessage = ce.getLocalizedMessage ();
      m_logger.log(Level.WARNING, errorMessage);

      m_logger.log ( Level.CONFIG,
    		         "Error deleting "  + removeDirName + " from node " + node,
    		         ce );
      m_logger.log ( Level.CONFIG, 
  		             "Cluster Error Message: " + ce.getMessage () );
    }
    return false;
  }

  /** Deletes dirs from cluster
   * @param  removeDirName       dir to remove
   * @param nodeList             nodes from where dir is to be removed
   * @return    true if dirs are removed
   */

  public static boolean removeDirsFromCluster (String removeDirName,
                                               String nodeList[])
  {
     String errorMessage = null;

     // check if CFS is in use
     // if so delete the directory locally
     if (isShared (removeDirName, nodeList))
     {
        // On shared storage, one local delete serves every node. Any exception here gives false.
        try
      {
         m_logger.log (Level.CONFIG, "CFS detected; removing directory locally");
         FileUtil.deleteDirectory (removeDirName);
        return true;
      }
      catch (Exception e)
      {
         m_logger.log (Level.CONFIG, "Unable to delete " + removeDirName + " in CFS");
        return false;
      }
    }

    // remove the duplicate nodes if present
    String removeDirNodeList[] = GeneralUtil.removeDuplicates (nodeList);

    // check if there are duplicates
    if (removeDirNodeList == null)
        removeDirNodeList = nodeList;
    else
      // all nodes are same, no further action required
      if (removeDirNodeList.length == 0)
          return true;

    // A null result from removeDuplicates means the list is used as given. An empty result has
    // already returned true.
    try
    {
      ClusterCmd clusterCmd = new ClusterCmd();
      m_logger.log ( Level.CONFIG,
    		         "Removing " + removeDirName + " from cluster " + 
    		         GeneralUtil.convertArrayToString (removeDirNodeList));
      clusterCmd.removeDirectory ( removeDirNodeList, removeDirName, true );

      return true;
    }
    catch(ClusterException ce)
    {
      errorMessage = ce.getLocalizedMessage ();
      m_logger.log(Level.WARNING, errorMessage);

      m_logger.log ( Level.CONFIG,
    		         "Error deleting "  + removeDirName + " from cluster",
    		         ce );
      m_logger.log ( Level.CONFIG, 
  		             "Cluster Error Message: " + ce.getMessage () );
    }
    return false;
  }


  /** Copies files from node
   * @param  fileList             files to copy
   * @param  node                   node from where files are to be copied
   * @return    true if files are copied
   */

  public static boolean copyFilesFromNode( String fileList[], String node )
  {
      boolean success = true;
      ArrayList failList = new ArrayList();

      // Each file is copied to the same path on the local node. The loop goes on after a failure,
      // and the result is false if any file failed.
      for( int cntr = 0; cntr < fileList.length; cntr++ )
      {
          if( !copyFileFromNode( node, fileList[cntr], fileList[cntr] ) )
          {
              success = false;
              failList.add( fileList[cntr] );
          }
      }

      if( !success )
      {
           String errorMessage = ResourceBundleManager.getString
                                 ( "ERROR_UPDATE", new String[] { failList.toString() } );
           m_logger.log ( Level.CONFIG, errorMessage );
      }

      return success;
  }

  /** Copies files to cluster
   * @param  fileList          files to copy
   * @param  nodeList             node to copy to
   * @return    true if files are copied
   */

  public static boolean copyFilesToCluster( String fileList[], String nodeList[] )
  {
      boolean success = true;
      ArrayList failList = new ArrayList();

      // The loop goes on after a failure. The failed names are logged together, and the result is
      // false if any failed.
      for( int cntr = 0; cntr < fileList.length; cntr++ )
      {
          if( !copyFileToCluster( fileList[cntr], nodeList ) )
          {
              success = false;
              failList.add( fileList[cntr] );
          }
      }

      if( !success )
      {
          String errorMessage = ResourceBundleManager.getString
                                ( "ERROR_UPDATE", new String[] { failList.toString() } );
          m_logger.log ( Level.CONFIG, errorMessage );
      }

      return success;
  }


  /** Copies file to cluster
   * @param  copyFileName         file to copy
   * @param  nodeList             node to copy to
   * @return    true if file is copied
   */

  public static boolean copyFileToCluster( String copyFileName,
                                           String nodeList[] )
  {
      return copyFileToCluster( copyFileName, nodeList, copyFileName );
  }

  /** Copies file to cluster
   * @param  srcFileName          file to copy from
   * @param  nodeList             node to copy to
   * @param  destFileName         file to copy to
   * @return    true if file is copied
   */

  public static boolean copyFileToCluster( String srcFileName,
                                           String nodeList[],
                                           String destFileName )
  {
    // If the destination is shared and the paths are the same, there is nothing to do. If it is
    // shared and the paths differ, one copy on the local node serves every node. If the paths are
    // the same and the destination is not shared, the local node is dropped because the file is
    // already there. Example: nodes {a, b, c}, local node a, same path, not shared: the file goes
    // to b and c.
    String errorMessage = null;
    String copyNodeList[] = null;
    boolean isSrcDestSame = false;

    isSrcDestSame = FileUtil.arePathSame( destFileName,
                                          srcFileName );

    // check if local node is to be removed
    // check if cfs is being used
    if( isShared( destFileName, nodeList ) )
    {
        if ( isSrcDestSame )
            return true;
        else
            nodeList = new String[]{ getLocalNode() };
    }

    // remove this node from cluster
    if ( isSrcDestSame )
    {
        // remove the local node if present
        copyNodeList = removeLocalNodeFromList
                ( nodeList );

        // check if local node is only in list
        if( copyNodeList == null )
            copyNodeList = nodeList;
        else
            // only local node is in list, no further action required
            if( copyNodeList.length == 0 )
                return true;

        nodeList = copyNodeList;

    }
    // remove the duplicate nodes if present
    copyNodeList = GeneralUtil.removeDuplicates (nodeList);

    // check if there are duplicates
    if( copyNodeList == null )
        copyNodeList = nodeList;
    else
    	// all nodes are same, no further action required
        if( copyNodeList.length == 0 )
            return true;

    try
    {
      ClusterCmd clusterCmd = new ClusterCmd();
      m_logger.log ( Level.CONFIG,
    		         "Copying file " + srcFileName + " to cluster(" + 
    		         GeneralUtil.convertArrayToString(copyNodeList) + "):" + 
    		         destFileName );
      clusterCmd.copyFileToNodes( srcFileName, copyNodeList, destFileName );

      return true;

    }
    catch ( ClusterException ce )
    { 
      errorMessage = ce.getLocalizedMessage ();

      m_logger.log ( Level.CONFIG,
    		         "Error copying file " + srcFileName + " to cluster:" + destFileName,
    		         ce );
      m_logger.log ( Level.CONFIG, 
    		         "Cluster Error Message: " + ce.getMessage () );
    }
    return false;
  }


  /** Copies file from node
   * @param  node                node from where file is to be copied
   * @param  src                 file to copy
   * @param  dest               file to copy to
   * @return    true if file is copied
   */

public static boolean copyFileFromNode( String node,
                                          String src,
                                          String dest )
  {
    // The shortcuts apply only when src and dest are the same path and the local node is known.
    // With different paths, the copy runs even when node is the local node. In that branch, node
    // must not be null.
    String localNode = getLocalNode();
    boolean isSrcDesSame = FileUtil.arePathSame( src, dest );

    // check if cfs is being used
    if ( localNode != null && localNode.length() != 0 && isSrcDesSame )
    {
        // check if both  the nodes are same
        if ( node.equalsIgnoreCase( localNode ) )
          return true;

        if( isShared( src, new String[] {localNode, node} ) )
          return true;
    }

    String errorMessage = null;

    try
    {
      ClusterCmd clusterCmd = new ClusterCmd();
      m_logger.log ( Level.CONFIG,
    		         "Copying file from " + src + " on node " + node + " to " + dest + " on localnode" );
      clusterCmd.copyFileFromNode( node, src, dest );

      return true;
    }
    catch( ClusterException ce )
     { errorMessage = ce.getLocalizedMessage ();

       m_logger.log(Level.WARNING, errorMessage);

       m_logger.log ( Level.CONFIG,
    		          "Error copying file " + src + " from " + node,
    		          ce );
       m_logger.log ( Level.CONFIG, 
    		          "Cluster Error Message: " + ce.getMessage () );

    }
     return false;
  }


  /** Copies file to node
   * @param  srcFileName          file to copy
   * @param  node                 node to copy to
   * @param  destFileName         file to copy to
   * @return    true if file is copied
   */

  public static boolean copyFileToNode( String srcFileName,
                                        String node,
                                        String destFileName )
  {
    return copyFileToCluster( srcFileName, new String[]{ node }, destFileName );
  }

  public static boolean removeFileFromNode(String node,
                                           String fileName)
  {
      return removeFileFromCluster(new String[]{node}, fileName);
  }

  public static boolean removeFileFromCluster(String []nodeList,
                                           String fileName)
  {
    // On a shared path the file is removed once, from the local node only.
    String copyNodeList[]  = null;
    
    // check if cfs is being used
    if (isShared (fileName, nodeList))
        nodeList = new String[]{getLocalNode()};

    // remove the duplicate nodes if present
    copyNodeList = GeneralUtil.removeDuplicates (nodeList);

    // check if there are duplicates
    if (copyNodeList == null)
        copyNodeList = nodeList;
    else
      // all nodes are same, no further action required
      if (copyNodeList.length == 0)
          return true;

    try
    {
      ClusterCmd clusterCmd = new ClusterCmd();
      m_logger.log(Level.CONFIG,
    		       "Removing file " + fileName + " from cluster " +
    		        GeneralUtil.convertArrayToString(copyNodeList));
      clusterCmd.removeFileFromNodes ( copyNodeList, fileName );

      return true;

    }
    catch ( ClusterException ce )
    {
      String errorMessage = ce.getLocalizedMessage();
      m_logger.log(Level.WARNING, errorMessage);

      m_logger.log ( Level.CONFIG,
		             "Error removing file " + fileName + " from cluster",
		             ce );
      m_logger.log ( Level.CONFIG, 
		             "Cluster Error Message: " + ce.getMessage () );
    }
    return false;
  }

  /**
   * Null or empty arguments give false. Identical paths give true with no move.
   */
  public static boolean moveFileOnNodes( String nodeList[], String srcFile, String destFile )
  {
    if ( nodeList == null || nodeList.length == 0 ||
         srcFile == null || srcFile.length() == 0 ||
         destFile == null || destFile.length() == 0 )
        return false;

    // nothing to move if source and destination are the same
    if ( FileUtil.arePathSame( srcFile, destFile ) )
        return true;

    // check if cfs is being used
    if( isShared( destFile, nodeList ) )
        nodeList = new String[]{ getLocalNode() };

    String tempNodeList[] = GeneralUtil.removeDuplicates( nodeList );

    // check if there are duplicates
    if( tempNodeList == null )
        tempNodeList = nodeList;
    else
    	// all nodes are same, no further action required
        if( tempNodeList.length == 0 )
            return true;

    ClusterCmd clusterCmd = new ClusterCmd();
    boolean success = true;

    // Each node is tried even after a failure, and moves already made are not undone. The result
    // is false if any node failed.
    for( int i = 0; i < tempNodeList.length; i++ )
    {
        try
        {
          m_logger.log ( Level.CONFIG,
        		         "Moving file: " + srcFile + " to " + destFile + " on node " + tempNodeList[i] );
          clusterCmd.moveFilesOnNode( tempNodeList[i],
                                      srcFile, 
                                      destFile );
        }
        catch( ClusterException ce )
        { 
          success = false;
          m_logger.log ( Level.CONFIG,
		                 "Error moving file: " + srcFile + " to " + destFile + " on node " + tempNodeList[i],
		                 ce );
          m_logger.log ( Level.CONFIG, 
                         "Cluster Error Message: " + ce.getMessage () );


        }
    }

    return success;
  }

    /** check if path present in the ORACLE_HOME cache
       @param path: path to be checked
       @return key for the path found in the cache
    */
  static File isPathInOracleHomeCache( File path )
  {
      return isPathInMap( path, s_sharedHomeMap );
  }

    /** check if path present in the path cache
       @param path: path to be checked
       @return key for the path found in the cache
    */

   static File isPathInCache( File path )
   {
      return isPathInMap( path, s_sharedPathMap );
   }


   /** check if path present in given map
    *  the path may also be present as the parent path of the key in the map
       @param path: path to be checked
       @param map: map to check in
       @return key for the path found in the map
    */

    static File isPathInMap( File path, Map map )
    {
        // This walks from the path up through its parents, so one cached ancestor answers for
        // everything below it. Example: a cached /u01/app is found for /u01/app/oracle/dbs. Keys
        // are compared with File.equals and paths are not made canonical, so /u01/app and
        // /u01/./app are different keys.
        while( path != null )
        {
          if( map.containsKey( path ) )
              return path;

          path = path.getParentFile();
        }

        return null;
    }


     /** check if path to be use is shared; if node list only contains local node
      * @param  path path to be used
      * @param  nodeList   nodes in cluster
      * @return    true path is shared
    **/

   public static boolean isShared( String path, String[] nodeList )
   {
       return isShared( path, nodeList, false );
   }

   /** check if path to be use is shared; if node list only contains local node
    * @param  path                path to be used
    * @param  nodeList                  nodes in cluster
    * @param isOracleHome       path is ORACLE_HOME
    * @return    true path is shared
   **/
   public static boolean isShared( String path,
                                   String nodeList[],
                                   boolean isOracleHome )
   {
      boolean isShared = false;

      if (
           ( path == null ) ||
           ( path.length() == 0 )
         )
         return false;

      File pathFile = new File( path );
      // The ORACLE_HOME cache is checked first, and any cached ancestor answers for the path
      // whether it was found shared or not. The value is then read from s_sharedPathMap. That
      // works only because every key put into s_sharedHomeMap is put into s_sharedPathMap in the
      // same call. Keep the two puts together, or the unboxing below throws NullPointerException.
      File cachedKey = isPathInOracleHomeCache( pathFile );

      if( cachedKey != null )
      {
          isShared = ((Boolean) s_sharedPathMap.get( cachedKey )).booleanValue();
          m_logger.log ( Level.CONFIG, "Path: " + path + 
                                 " found in oracleHomeCache." +
                                 " Shared: " + isShared );
          return isShared;
      }

      cachedKey = isPathInCache( pathFile );

      if( cachedKey != null )
      {
           isShared = ((Boolean) s_sharedPathMap.get( cachedKey )).booleanValue();

           // In the general cache, a shared ancestor answers for every path below it. A "not
           // shared" answer is reused only for the exact same path. Example: with /u01 cached as
           // not shared, a query for /u01/app goes back to the cluster.
           if( ( isShared ) || 
               (! isShared && cachedKey.equals( pathFile ) ) )
           {
               m_logger.log ( Level.CONFIG, "Path: " + path + 
                                 " found in Cache." +
                                 " Shared: " + isShared );
               return isShared;
           }
      }

      String[] filteredNodeList  = GeneralUtil.removeDuplicates (nodeList);
      if (filteredNodeList == null)
          filteredNodeList = nodeList;

      // A list holding only the local node is reported as shared without asking the cluster and
      // without caching the answer. The copy and remove helpers therefore treat it as nothing to
      // do on other nodes.
      if (filteredNodeList.length == 1)
      {
          String localNode = getLocalNode();

          if (localNode != null)
          {
              if (localNode.equalsIgnoreCase (filteredNodeList[0]))
              {
                  m_logger.log(Level.CONFIG, "nodeList contains only one node i.e. the localNode: " + filteredNodeList[0] + " returning true");
                  return true;
          }
          else
            {
              m_logger.log ( Level.CONFIG, "nodeList contains only one node but not the localNode adding the localNode" );
              // A single remote node is paired with the local node so the check compares two
              // nodes. If the local node is unknown, the single node is passed on alone.
              filteredNodeList = new String[] {filteredNodeList[0], localNode};
            }
          }
      }

      // Failures return false and are not cached, so the next call asks the cluster again.
      try
      {
         isShared    = Cluster.isSharedPath (path, filteredNodeList);
      }
      catch ( InvalidNodeListException inle )
      {
             m_logger.log ( Level.CONFIG,
                         "Invalid node list: " +  GeneralUtil.convertArrayToString(nodeList),
                         inle );
        return false;
      }
      catch ( Exception e )
      { 
    	  m_logger.log ( Level.CONFIG,
                         "Unable to determine if CFS is being used",
                         e ); 
        return false;
      }

      m_logger.log ( Level.CONFIG, "path: " + path + " isOracleHome: " + isOracleHome + " isShared: " + isShared );
      s_sharedPathMap.put( pathFile, new Boolean( isShared ) );
      m_logger.log ( Level.CONFIG, "Path Cache contents: " + s_sharedPathMap.toString() );

      // An ORACLE_HOME answer also goes into the home cache, where any ancestor hit counts, shared
      // or not.
      if( isOracleHome )
      {
          s_sharedHomeMap.put( pathFile, new Boolean( isShared ) );
          m_logger.log ( Level.CONFIG, "OH Cache contents: " + s_sharedHomeMap.toString() );
      }

      return isShared;
   }

   /** this method returns local node if CRS is present
     @return: could be null of null local node for RAC
    */
    public static String getLocalNode()
    {
      return getLocalNode( true );
    }
   
    /** this method checks if CRS is present
        @return: boolean whether Clusterware is present or not 
   */
   public static boolean isCRSInstalled()
   {
      // Cached for the life of the class after the first call.
      if( !s_bIsCRSInstalledDone )
      {
         isCRSInstalled        = Cluster.isCluster();
         s_bIsCRSInstalledDone = true;
      }
      m_logger.log ( Level.CONFIG, "isCRSInstalled: "   + isCRSInstalled );
      return isCRSInstalled; 
   }
   
   /** this method checks if pre 11gTB database
    * return: boolean whether database is a pre 11gTB database
    */
   public static boolean isPre11gTB (String dbName)
   {
         // The value comes from Database.isCardinal() for the named database. On failure, whatever
         // value is currently stored is returned, which is false at first.
         if (! s_bisPre11gTBDone)
         {
             try
             {   
               DatabaseFactory df = DatabaseFactory.getInstance();
               Database d = df.getDatabase(dbName);
               isPre11gTB = d.isCardinal();
       		} 

             catch (Exception e)
         	{
               m_logger.log ( Level.CONFIG, "Cluster Error Message: " + e.getMessage () );
     		}
          }
         
         m_logger.log ( Level.CONFIG, "isPre11gTB: "   + isPre11gTB ); 
         return isPre11gTB;
   }
   
   /** this method checks if 11gTB database
    * return: boolean whether database uses a server pool or is RAC One Node
    */
   public static boolean isCardinal (String dbName)
   {
         // The result and its done flag are class-wide, not keyed by dbName. Once the flag is set,
         // the first database's answer is returned for every later name. If an exception occurs
         // before the flag is set, the next call tries again.
         if (! s_bIsCardinalDone)
         {
             try
             {   
               DatabaseFactory df = DatabaseFactory.getInstance();
               Database d = df.getDatabase(dbName);
               
               List<ServerGroup> swg = d.serverGroups();
               
               // The loop stops at the first server-pool group. Otherwise the last group's answer
               // stands, and the database type check below decides.
               for (Iterator it = swg.iterator(); it.hasNext();)
		       {
		       ServerGroup sg = (ServerGroup)it.next();  
		       isCardinal = sg.isServerPool();
		       s_bIsCardinalDone = true;
		       m_logger.log ( Level.CONFIG, "isServiceCentric: "   + isCardinal );
		       if (isCardinal)
		    	   break;
		       }
               
               if (! isCardinal)
               { 
            	   DatabaseType dType = d.databaseType();
            	   m_logger.log ( Level.CONFIG, "Database Type : " + dType.toString() );
            	   // The type name is compared to RACOneNode without regard to case.
            	   isCardinal = dType.toString().equalsIgnoreCase("RACOneNode");
            	   s_bIsCardinalDone = true;
                  m_logger.log ( Level.CONFIG, "isRacOne: "   + isCardinal );
               }

       		} 

             catch (Exception e)
         	{
               m_logger.log ( Level.CONFIG, "Cluster Error Message: " + e.getMessage () );
     		}
          }
         
         m_logger.log ( Level.CONFIG, "isCardinal: "   + isCardinal ); 
         return isCardinal;
   }
   
   /** this method returns local node if CRS is present
     @param log option: true - log a failure as severe, false - log it only as config
     @return: could be null of null local node for RAC
    */
   public static String getLocalNode( boolean log )
   {
      // Once the done flag is set, the cached value is returned even when it is null. A failed
      // lookup, or a host that is not a cluster, is never retried, and the log flag matters only
      // on the first call.
      if( s_localNodeDone )
      {
          m_logger.log ( Level.CONFIG, "isLocalNodeDone: " + s_localNodeDone + " localNode: " + s_localNode );
          return s_localNode;
      }
      
      boolean isCluster = isCRSInstalled();

      if( isCluster )
      {
         m_logger.log ( Level.CONFIG, "Cluster.isCluster: true. Calling getLocalNode" ); 

         try
         {
            s_localNode = Cluster.getLocalNode ();
            s_localNodeDone = true;
         }
         catch (ClusterException e)
         {
        	 if ( log )
             {
                 m_logger.log ( Level.SEVERE,
                		        ResourceBundleManager.getString ( "ERROR_GETTING_LOCALNODE" ) );
                 m_logger.log ( Level.CONFIG, "Stack Trace: " , e );
             }
             else
             {
            	 m_logger.log ( Level.CONFIG, "This is expected, as we might be calling it from a non-rac home" );
            	 m_logger.log ( Level.CONFIG, 
                                ResourceBundleManager.getString ( "ERROR_GETTING_LOCALNODE" ) );
             }
             m_logger.log ( Level.CONFIG, e.getLocalizedMessage () );
             m_logger.log ( Level.CONFIG, "Cluster Error Message: " + e.getMessage () );
             s_localNodeDone = true;
             s_localNode = null;
         }
      }
      else
      {
          m_logger.log ( Level.CONFIG, "Cluster.isCluster: false. Skip call to getLocalNode" ); 
          s_localNodeDone = true;
          s_localNode = null;
      }
      m_logger.log ( Level.CONFIG, "isLocalNodeDone: " + s_localNodeDone + " localNode: " + s_localNode );
      
      return s_localNode;
   }
   
   /**
    * returns CRS_HOME directory
    * @return CRS_HOME
    */
   public static String getCRSHome()
   {
	      String crsHome = null;

	      try
	      {
	         Util hasUtil = new Util();
	         crsHome = hasUtil.getCRSHome();
	      }
	      catch (Exception e)
	      {
	          m_logger.log ( Level.CONFIG, "Unable to determine CRS Home", e );
	      }

	      return crsHome;
	}
   
   /**
    * getting VIP name for a node
    * @param node
    */
   public static String getVIP(String node)
   {
	      String vipName = null;

	      try
	      {
	    	 NodeAppsFactory n  = NodeAppsFactory.getInstance();
	         // Any exception gives null and logs a SEVERE message.
	         vipName =  n.getVIP(node).getUserAssignedName();
	      }
	      catch (Exception e)
	      {
	          m_logger.log ( Level.CONFIG, "Stack Trace: " , e );
	          m_logger.log ( Level.SEVERE,  
	        		         ResourceBundleManager.getString("ERROR_RETRIEVING_VIP", 
	        		         new String[] { node } ) );

	      }

	      return vipName;
   }

  /** checks if the node has multiple RAC instances on given node
   * @param nodeList  nodes in cluster
   * @param sidList   SID for each node in cluster
   * @param node      to check for
   * @param sid       to check for
   * @return    true node has multiple RAC instances
   */

public static boolean checkIfMultipleRACInstances( String nodeList[],
                                                      String sidList[],
                                                      String node,
                                                      String sid )
  {
      // nodeList and sidList are parallel: sidList[i] is the SID on nodeList[i], so sidList must
      // be at least as long. Returns true when the node also appears with a SID that sidCompare
      // does not match. Example: nodes {n1, n2, n1}, sids {s1, s2, s3}, node n1 with sid s1 gives
      // true because of the third entry.
      for( int i = 0; i < nodeList.length; i++ )
      {
      // multiple RAC homes can contains same instance
      // so sid and node pair is to be checked
          if( nodeList[i].equalsIgnoreCase( node ) )
          {
              if( !GeneralUtil.sidCompare( sid, sidList[i] ) )
              {
            	  m_logger.log (Level.CONFIG, "Node \'" + node + "\' has multiple RAC instances");
                  return true;
              }
          }
      }
      return false;
  }

  /** retrives host name for a cluster node
   * @param node              node in cluster for which to retrieve host name
   * @return    host name for given node
   */

  public static String getHostName( String node )
  {
      m_logger.log (Level.CONFIG, "Specified node: " + node);

      return getHostName( null, node );
  }

   /** retrives host name for a cluster node
   * @param crsHome           Crs home
   * @param node              node in cluster for which to retrieve host name
   * @return    host name for given node
   */

  public static String getHostName( String crsHome, String node )
  {
     String hostName    = null;

     // do not attempt call to cluster if node is null or empty
     if( ( node == null ) || ( node.length() == 0 ) )
     {
         m_logger.log (Level.CONFIG, "Null/empty node: " + node);
         return null;
     }

     // check cache for this node
     hostName = s_nodeHostMapping.getProperty( node );

     // Lookup order: the node cache, then the crsHome argument, then getCRSHome(), then Cluster
     // without any home.
     if( ( hostName != null ) && ( hostName.length() != 0 ) )
         return hostName;

     // fall back to the CRS home known to the HAS utility
     if( ( crsHome == null ) || ( crsHome.length() == 0 ) )
         crsHome = getCRSHome();

     try
     {
        if( ( crsHome == null ) || ( crsHome.length() == 0 ) )
        {
            hostName = Cluster.getHostName( node );
        }
        else
        {
           ClusterInfo info = new ClusterInfo( crsHome );
           hostName         = info.getHostName( node );
        }
        // resolve through the address to obtain the canonical host name
        InetAddress host = InetAddress.getByName( hostName );

        // ensure FQN
        if ( host != null )
        {
           // An InetAddress built from the numeric address makes getHostName do a reverse lookup.
           // If that lookup fails, Java returns the address text, so the name cached below can be
           // an IP address.
           host = InetAddress.getByName( host.getHostAddress() );
           hostName = host.getHostName();
        }
        m_logger.log(Level.CONFIG, "Node: " + node + " Host: " + hostName );
     }
     catch( ClusterException ce )
     { 
        m_logger.log(Level.CONFIG, ce.getLocalizedMessage(), ce);
        m_logger.log(Level.CONFIG, "Cluster Error Message: " + ce.getMessage());
     }
     catch ( Exception e )
     {  
    	 m_logger.log ( Level.SEVERE, 
    			        ResourceBundleManager.getString ( "ERROR_GETTING_HOSTNAME", new String[] { node } ) );
    	 m_logger.log ( Level.CONFIG, "Stack Trace: " , e );
     }

     // Only non-empty names are cached, so a failed lookup is retried on the next call. If
     // resolution throws after the cluster returned a name, that unresolved name is kept and
     // cached.
     if( ( hostName != null ) && ( hostName.length() != 0 ) )
         s_nodeHostMapping.setProperty( node, hostName );

     return hostName;
  }




/** retrives SID for a cluster node
 * @param node              node in cluster for which to retrieve SID
 * @param nodeList          nodes in cluster
 * @param sidList           SIDs in cluster
 * @return SID for a node
 */

public static String getClusterSID( String node, String nodeList[], String sidList[] )
{
    if( ( nodeList == null ) || ( nodeList.length == 0 ) ||
        ( sidList == null ) || ( sidList.length == 0 ) )
        return null;

    // Parallel arrays. The first match, ignoring case, wins. A null node matches nothing.
    for( int i = 0; i < nodeList.length; i++ )
    {
        if( nodeList[i].equalsIgnoreCase( node ) )
            return sidList[i];
    }

    return null;
}




 /** this method returns the SCAN based connect descriptor.
  * @param nodeList    node in current cluster (unused)
  * @param port        port on which node listens (unused)
  * @param serviceName the database service
  * @return  cluster connect string
  */

public static String getClusterDesc( String nodeList[], String port, String serviceName )
{
    return getClusterDesc( nodeList, port, serviceName, null );
}

 /** this method returns the SCAN based connect descriptor.
  * @param nodeList    node in current cluster (unused)
  * @param port        port on which node listens (unused)
  * @param serviceName the database service
  * @param ignoreNode  node to be ignored in cluster desc (unused)
  * @return  cluster connect string
  */

public static String getClusterDesc( String nodeList[], String port, String serviceName, String ignoreNode )
{
   String connectDesc = null;
   String scanName = null;
   String scanPort = null;

   // Only serviceName is used from the arguments. Example: SCAN name myscan, port 1521 and service
   // orcl give "myscan:1521/orcl". If the SCAN lookups fail, the string is still built, as
   // "null:-1/orcl".
   scanName = getScanName();
   scanPort = Integer.toString(getScanPort());
   connectDesc = scanName + ":" + scanPort + "/" + serviceName;
   m_logger.log(Level.CONFIG, "connectDesc:"+ connectDesc);
   return connectDesc;
}

public static List<ScanListener> getScanListenerList()
{
	// On failure, the empty list created here is returned.
	List<ScanListener>  scanListeners = new ArrayList<ScanListener>();
	 try{
		    CRSResource res   = null;
		    ScanFactory s     = ScanFactory.getInstance();
		    scanListeners     = s.getScanListeners();
		 
	    }
		catch(Exception ce)
        {
			 m_logger.log(Level.CONFIG, 
					      "Unable to get node list where scan is configured: " + 
					      ce.getLocalizedMessage());
		     m_logger.log(Level.CONFIG, "Stack trace: ", ce);
        }
	
	return scanListeners;
	
	
} 

public static String getScanNodeList( ScanListener scanListener)
{
	// Returns the name of the first node on which the listener's resource runs, not a list.
	// Returns null when it runs nowhere or the lookup fails.
	String  node    = null; 
	 try{
		    CRSResource res   = null;
		    res = scanListener.crsResource();
		    
		    if (res != null)
		    {
		         List scanNodeList = res.fetchRunningNodes();
		         for (Iterator it= scanNodeList.iterator(); it.hasNext();)
		         {
		          Node n = (Node)it.next();
		          node = n.getName();
		          break;
		       }
		    }
	    }
		catch(Exception ce)
        {
			 m_logger.log(Level.CONFIG, 
					      "Unable to get node list where scan is configured: " + 
					      ce.getLocalizedMessage());
		     m_logger.log(Level.CONFIG, "Stack trace: ", ce);
        }
	
	return node;
	
	
}

public static String getScanName()
{
	String scanName = null;
	try
	{
	    ScanFactory s = ScanFactory.getInstance();
	    List scanVip  = s.getScanVIPs();
	
	// The first non-null SCAN name among the VIPs wins.
	for (Iterator it= scanVip.iterator(); it.hasNext();)
	{
	    ScanVIP sv = (ScanVIP)it.next();
	    scanName   = sv.getScanName();

	    if (scanName != null)
	     break;
	}
	}
	catch(Exception e)
    {
		m_logger.log(Level.CONFIG, "Unable to get scan name: " + e.getLocalizedMessage());
        m_logger.log(Level.CONFIG, "Stack trace: ", e);
    }
	
	m_logger.log(Level.CONFIG, "Sacn Name: " +  scanName );
	
	return scanName;
}

public static int getScanPort()
{
	int scanPort = -1;
	try
	{
	    ScanFactory s = ScanFactory.getInstance();
	    List scanListeners = s.getScanListeners();
		
	// There is no break, so the last listener's port wins. -1 means no listener, or a failed
	// lookup.
	for (Iterator it= scanListeners.iterator(); it.hasNext();)
	{
	    ScanListener sl = (ScanListener)it.next();
	    scanPort   = sl.getPort();

	}
	}
	catch(Exception e)
    {
		m_logger.log(Level.CONFIG, "Unable to get scan name: " + e.getLocalizedMessage());
        m_logger.log(Level.CONFIG, "Stack trace: ", e);
    }
	
	m_logger.log(Level.CONFIG, "Sacn Port: " +  scanPort );
	
	return scanPort;
}

  /**
   * This method creates the handle for clusterWindows if not yet created.
   * @throws oracle.ops.mgmt.cluster.ClusterException
   */
   static void initClusterWindows() throws ClusterException
   {
     // create handle
     if (m_clusterWindows == null)
         m_clusterWindows = new ClusterWindows( 4 );
   }

  /**
   * Creates a Service on the given node if not already present on that node
   * @param String serviceName - Service Name
   * @param String executable -  Executable for the service
   * @param int mode - service mode
   * @param String node
   * @return true if service is successfully created, false if service could not be created
   * @throws ClusterException
   */
  public static boolean createServiceOnNode ( String serviceName,
                             String executable, 
                             int mode,
                             String node )
                             throws ClusterException
  {
    // initialize
    initClusterWindows ();

    // call API
    return m_clusterWindows.createServiceOnNode ( serviceName,
                                                  executable,
                                                  mode,
                                                  node );
  }

  /**
   * Starts a Service on the node
   * @param String serviceName - Service Name
   * @param String node
   * @return true if service is started, false if service could not be started
   * @throws ClusterException
   */
  public static boolean startServiceOnNode ( String serviceName,
                            String node )
                            throws ClusterException
  {
    // initialize
    initClusterWindows ();

    // call API
    return m_clusterWindows.startServiceOnNode ( serviceName, node );
  }

  /**
   * Stops a Service on the node
   * @param String serviceName - Service Name
   * @param String node
   * @return true if service is stopped, false if service could not be stopped
   * @throws ClusterException
   */
  public static boolean stopServiceOnNode ( String serviceName,
                                            String node )
                                            throws ClusterException
  {
    // initialize
    initClusterWindows ();

    // call API
    return m_clusterWindows.stopServiceOnNode ( serviceName, node );
  }

  /**
   * Deletes a Service on the node
   * @param String serviceName - Service Name
   * @param String node
   * @return true if service is deleted, false if it could not be deleted.
   * @throws ClusterException
   */
  public static boolean deleteServiceOnNode ( String serviceName,
                                              String node )
                                              throws ClusterException
  {
    // initialize
    initClusterWindows ();

    // call API
    return m_clusterWindows.deleteServiceOnNode ( serviceName, node );
  }

  /**
   * Creates the dependency of a dependent service serviceName on the given
   * node on dependedService.
   * @param String dependantService - Service Name
   * @param String[] dependedServices
   * @param String node
   * @throws ClusterException
   */
  public static void createServiceDepOnNode ( String dependantService,
                              String[] dependedServices, String node )
                              throws ClusterException
  {
    // initialize
    initClusterWindows ();

    // call API
    m_clusterWindows.
      createServiceDepOnNode ( dependantService, dependedServices, node );
  }


  /**
   * Removes the dependency of a dependent service serviceName on the given
   * node on dependedService.
   * @param String dependantService - Service Name
   * @param String[] dependedServices
   * @param String node
   * @throws ClusterException
   */
  public static void removeServiceDepOnNode ( String dependantService,
                              String[] dependedServices, String node )
                              throws ClusterException
  {
    // initialize
    initClusterWindows ();

    // call API
    m_clusterWindows.
      removeServiceDepOnNode ( dependantService, dependedServices, node );
  }

  /**
   * Creates a subkey under the key on the given node.
   * @param String key
   * @param String subKey which needs to be added to key
   * @param String node
   * @throws ClusterException
   */
  public static void createRegKeyOnNode( String key,
                            String subKey,
                            String node )
                            throws ClusterException
  {
    // initialize
    initClusterWindows ();

    // call API
    m_clusterWindows.createRegKeyOnNode ( key, subKey, node );
  }

  /**
   * Sets the value of a given property under a key on a given node
   * @param String key under which the value needs to be set
   * @param String value name
   * @param String data
   * @param String node
   * @throws ClusterException
   */
  public static void setRegValueOnNode( String key,
                              String value,
                              String data,
                              String node )
                              throws ClusterException
  {
    // initialize
    initClusterWindows ();

    // call API
    m_clusterWindows.setRegValueOnNode ( key, value, data, node );
  }

  /**
   * Gets the String valyue of a given property under a key on a given node
   * @param String key under which the value is stored
   * @param String value name
   * @param String node
   * @return String property value
   * @throws ClusterException
   */
  public static String getRegValueFromNode( String key,
                              String value,                            
                              String node )
                              throws ClusterException
  {
   // initialize
   initClusterWindows ();

   // call API
   return m_clusterWindows.getRegStringDataOnNode( key, value, node );
  }
  
  /**
   * Sets the value of a given property under a key on a given node
   * @param String key under which the value needs to be set
   * @param String valueName
   * @param Integer data
   * @param String node
   * @throws ClusterException
   */
  public static void setRegValueOnNode( String key,
                              String value,
                              Integer data,
                              String node )
                              throws ClusterException
  {
    // initialize
    initClusterWindows ();

    // call API
    m_clusterWindows.setRegValueOnNode ( key, value, data, node );
  }

  /**
   * Deletes a subkey under the key on the given node.
   * @param String key
   * @param String subKey which needs to be deleted
   * @param String node
   * @throws ClusterException
   */
  public static void deleteRegKeyOnNode( String primaryKey,
                                         String subKey,
                                         String node )
                                         throws ClusterException
  {
    // initialize
    initClusterWindows ();

    // call API
    m_clusterWindows.deleteRegKeyOnNode ( primaryKey, subKey, node );
  }

  /**
   * Deletes the empty subkey under the key on the given node.
   * This is a helper method, which checks if the registry location
   * has empty subkey locations and deletes them
   * @param String key
   * @param String subKey which needs to be deleted
   * @param String node
   * @throws ClusterException
   */
  public static void deleteEmptyRegKeyOnNode ( String primaryKey,
                                               String subKey,
                                               String node )
                                               throws ClusterException
  {
    // key path to check
    String[] subKeys = getRegSubKey ( primaryKey + "\\" + subKey, node );

    // check if we have any subkeys
    if ( (subKeys != null) && (subKeys.length == 0) )
    {
      // Deletion happens only when the listing succeeded and came back empty. A null listing
      // leaves the key in place.
      m_logger.log(Level.CONFIG, "No Subkeys present under " + primaryKey + "\\" + subKey);

      // initialize
      initClusterWindows ();

      // call API
      m_clusterWindows.deleteRegKeyOnNode ( primaryKey, subKey, node );
    }
    else if ( subKeys != null )
    {
      m_logger.log(Level.CONFIG, subKeys.length + " subkeys present under " + primaryKey + "\\" + subKey);
    }
    else
    {
      m_logger.log(Level.CONFIG, "Unable to list subkeys under " + primaryKey + "\\" + subKey);
    }
  }

  /**
   * Returns the list of subkeys under the given key on the given node.
   * @param String key
   * @param String nodeName
   * @return String[] list of subkeys under the key
   * @throws ClusterException
   */
  public static String[] getRegSubKey( String key,
                              String nodeName )
                              throws ClusterException
  {
    // initialize
    initClusterWindows ();

    // call API
    return m_clusterWindows.getRegSubKey ( key, nodeName );
  }

    /** run cmd on nodes; not done on Windows
       @executable: cmd to run
       @args: args
       @env: environment
       @nodeList: nodes to run cmd on
       @return: true if successful
    */

    public static boolean runCmd( String executable, String args[], String env[], String nodeList[] )
                                throws ClusterException
    {
        // On Windows nothing is run, and false is returned.
        if( onWindows )
            return false;

       ClusterCmd clusterCmd = new ClusterCmd();
       return clusterCmd.runCmd( executable, args, env, nodeList );
    }


  /** checks if a file exists on the given node
   * @param node              node in cluster
   * @param file              file which existence needs to be checked
   * @return    true if file exists
   */

  public static boolean isFile( String node, String file )
  {
    ClusterCmd clusterCmd;

    // A cluster error is reported as false, the same as a missing file.
    try
    {
      clusterCmd = new ClusterCmd();
      return clusterCmd.fileExists( node, file );
    }
    catch( ClusterException ce )
    {
      m_logger.log ( Level.CONFIG,
    		         "Unable to determine if " + file + " is a file or not.",
    		         ce );

      return false;
    }
  }

  /** checks if a dir exists on the given node
   * @param node              node in cluster
   * @param dir               dir which existence needs to be checked
   * @return    true if dir exists
   */

  public static boolean isDir( String node, String dir )
  {
    ClusterCmd clusterCmd;

    // A cluster error is reported as false, the same as a missing directory.
    try
    {
      clusterCmd = new ClusterCmd();
      return clusterCmd.dirExists( node, dir );
    }
    catch( ClusterException ce )
    {
      m_logger.log ( Level.CONFIG,
    		         "Unable to determine if " + dir + " is a dir or not.",
    		         ce );

      return false;
    }
  }

  /** checks if a file or dir exists on the given node
   * @param node              node in cluster
   * @param filePath          file/dir which existence needs to be checked
   * @return    true if file exists
   */

  public static boolean fileOrDirExists( String node, String filePath )
  {
    // Both checks report false on errors, so a missing path cannot be told apart from a failed
    // check. This can cost two remote calls.
    return isFile( node, filePath ) || isDir( node, filePath );
  }

/** recursively lists files and dirs on a given node
   * @param node              node in cluster
   * @param path               dir to list
   * @param  fileList file found in search
   * @param dirList dir found in search
   */

  public static void listDirRecursive( String node, String path, ArrayList fileList, ArrayList dirList )
  {
      // Null lists return without doing any work.
      if( ( fileList == null ) || ( dirList == null ) )
        return;

    String list[] = listDir( node, path );

    if( ( list == null ) || ( list.length == 0 ) )
    {
        return;
    }

    for( int i = 0; i < list.length; i++ )
    {
        // Child paths are built with this host's File.separator.
        String tempPath = path + File.separator + list[i];

        // Entries that are neither a file nor a directory, or whose checks fail, are skipped. Each
        // entry costs one or two remote checks.
        if( isFile( node, tempPath ) )
        {
            fileList.add( tempPath );
        }
        else
            if( isDir( node, tempPath ) )
            {
                dirList.add( tempPath );
                listDirRecursive( node, tempPath, fileList, dirList );
            }
    }
  }


   /** lists files and dirs on a given node
   * @param node              node in cluster
   * @param path               dir to list
   * @return dir listing
   */

  public static String[] listDir( String node, String path )
  {
    ClusterCmd clusterCmd = null;

    try
    {
      clusterCmd = new ClusterCmd();
      return clusterCmd.listDirectory( node, path );
    }

    catch( ClusterException ce )
    {
      m_logger.log ( Level.CONFIG,
					  "Unable to determine dir listing for dir: " + path + " on node: " + node,
					  ce );
      // On failure null is returned, which listDirRecursive treats as an empty directory.
      return null;
    }
  }

  /**
   * Returns the listener for the given node from the listener list.
   * @param node       node for which listener needs to be returned
   * @param nodeList   nodes in cluster
   * @param listenerList listeners in cluster for each node
   * @return listener on node
   */

  public static ListenerTargetDiscovery.ListenerTarget getClusterListener
                                           ( String node,
                                             String nodeList[],
                                             ListenerTargetDiscovery.ListenerTarget listenerList[] )
  {
      if( ( nodeList == null ) || ( listenerList == null ))
          return null;

      // nodeList and listenerList are parallel arrays. The first match, ignoring case, wins.
      for( int i = 0; i < nodeList.length; i++ )
      {
          if( nodeList[i].equalsIgnoreCase( node ) )
              return listenerList[i];
      }

      return null;
  }

  /** checks if crs home has been instantiated in
   *    emca.properties
   * @param oracleHome          oracle home to use
   * @return    true if crs home has been instantiated
   */

  public static boolean isCRSHomeInstantaited( String oracleHome )
  {
    // Answers are cached by oracleHome. A missing or unreadable file is not cached and is checked
    // again on the next call. A null or empty argument is resolved first and stored under the
    // resolved home.
    String crsHome = "%CRS_HOME%";
    String emcaProps;
    Properties props;
    boolean retVal = true;

    // check if we have already done this
    if( s_crsHomeMap.containsKey( oracleHome ) )
    {
       Object obj = s_crsHomeMap.get( oracleHome );

       if( obj instanceof Boolean )
           return ((Boolean)obj).booleanValue();
    }

    if( ( oracleHome == null ) ||
        ( oracleHome.length() == 0 ) )
    {
        // This reads the ORACLE_HOME Java system property, not the environment variable.
        oracleHome = System.getProperty( "ORACLE_HOME" );

        if( ( oracleHome == null ) ||
            ( oracleHome.length() == 0 ) )
        {
            m_logger.log ( Level.CONFIG, "OracleHome not set" );
            return false;
        }
    }

    emcaProps = oracleHome +  File.separator + IEMCAConstants.EMCA_PROPS;

    if( !( new File( emcaProps ) ).isFile() )
    {
        m_logger.log ( Level.CONFIG, emcaProps + " file not present" );
        return false;
    }

    props = new EmcaProperties();

    try
    {
        props.load( new FileInputStream( emcaProps ) );
    }
    catch( IOException ioe )
    {
        m_logger.log ( Level.CONFIG, "Unable to read file: " + emcaProps );
        return false;
    }

    crsHome = props.getProperty( "CRS_HOME" );

    // The literal %CRS_HOME% placeholder counts as not instantiated.
    if( ( crsHome == null ) || ( crsHome.length() == 0 ) ||
        ( crsHome.equals( "%CRS_HOME%" ) ) )
    {
        m_logger.log ( Level.CONFIG, "CRS_HOME marker not instantiated in " + emcaProps );
        retVal = false;
    }
    else
    {
        m_logger.log ( Level.CONFIG, "Value of CRS_HOME in " + emcaProps + " is " + crsHome );
        retVal = true;
    }
    s_crsHomeMap.put( oracleHome, retVal );

    return retVal;
  }

  /** checks if given nodes are alive
   * @param nodeList -  nodes to check
   * @return node that are not alive, null if all nodes are alive
   */

  public static String[] areNodesAlive( String nodeList[] )
  {
      return areNodesAlive( nodeList, 20 );
  }

    /** checks if given nodes are alive
    * @param nodeList -  nodes to check
    * @param timeout  - timeout for the check
    * @return node that are not alive, null if all nodes are alive
    */

    public static String[] areNodesAlive( String nodeList[], int timeout )
    {
        // Returns the nodes that are not alive, or null when all are alive. A null or empty list
        // also returns null.
        if( (nodeList == null) || (nodeList.length == 0 ) )
            return null;

        if( s_aliveNodes == null )
            s_aliveNodes = new ArrayList();

        // check if nodes are in cache
        List inputNodeList  = new ArrayList();
        m_logger.log ( Level.CONFIG, "Alive node cache contents: " + s_aliveNodes );

        // A node once found alive stays in the cache for the life of the class and is never
        // checked again. Only uncached nodes are sent to the cluster.
        for (int i=0;i<nodeList.length;i++ )
        {
            if( GeneralUtil.isElemInList( nodeList[i], s_aliveNodes.toArray() ) )
                m_logger.log ( Level.CONFIG, nodeList[i] + " found in alive node cache" );
            else
            {
                m_logger.log ( Level.CONFIG, nodeList[i] + " not found in alive node cache" );
                inputNodeList.add( nodeList[i] );
            }
        }

        // check if all of the nodes has been checked before
        if( inputNodeList.size() == 0 )
        {
            return null;
        }

        nodeList = new String[ inputNodeList.size() ];
        inputNodeList.toArray( nodeList );

        ArrayList deadNodeList = new ArrayList();
        ClusterCmd cc;

        try
        {
          cc = new ClusterCmd();
          // If no exception is thrown, every node passed. A RemoteFileOperationException carries a
          // status for each node, and a nonzero status means the node is dead. A node with no
          // status lands in neither list.
          cc.areNodesAlive( nodeList, timeout, null );
        }
        catch( RemoteFileOperationException rfoe )
        {
          // get the nodes for which command was not successful
          for( int i = 0; i < inputNodeList.size(); i++ )
          {
            String node = (String) inputNodeList.get( i );

            try
            {
               if( rfoe.getStatus( node ) != 0 )
               {
                 deadNodeList.add( node );
                 m_logger.log ( Level.CONFIG, "Node: " + node + " is not accessible." );
               }
               else{
                 s_aliveNodes.add( node );
                 m_logger.log ( Level.CONFIG, "Node: " + node + " is accessible." );
               }
            }
            catch( NoSuchNodeException ncne )
            {
              m_logger.log ( Level.CONFIG, "Node: " + node + " status not available", ncne );
            }
          }
          m_logger.log ( Level.CONFIG, "StackTrace: ", rfoe );
        }
        catch( ClusterException ce )
        {
           m_logger.log(Level.CONFIG, 
        		        "Unable to determine status for nodes: " + inputNodeList.toString(), ce);
           // On any other cluster error, every node that was not already cached is returned as not
           // alive, and none of them is cached.
           return nodeList;
        }

        // this means all of the nodes are accessible.
        if( deadNodeList.size() == 0 )
        {
            for( int i = 0; i < nodeList.length; i++ )
            {
                m_logger.log ( Level.CONFIG, "Node: " + nodeList[i] + " is accessible." );
                s_aliveNodes.add( nodeList[i] );
            }
            return null;
        }

        String retArray[] = new String[deadNodeList.size()];
        deadNodeList.toArray( retArray );

        return retArray;
  }

  /** checks if given port number is available on
      cluster
    * @param nodeList -  nodes to check
    * @param portNum  - port/protocl adapter
    * @return          true if port number is available
   **/
  public static boolean isPortAvailable( String  nodeList[],
                                          String portNum )
  {
      // Every node must be alive and resolve to an IP address, or the result is false. The port is
      // then checked by IP address rather than by name.
      if( (nodeList == null) || (nodeList.length == 0 ) )
      {
          m_logger.log ( Level.CONFIG, "Invalid nodeList" );
          return false;
      }

      PortManager pu = new PortManager();

      // check if port number is valid
      if( !pu.isPortValid( portNum ) )
      {
          m_logger.log ( Level.CONFIG, "Invalid port: " + portNum );
          return false;
      }

      // isPortValid runs first. parseInt throws NumberFormatException for any string that is not a
      // number.
      int port = Integer.parseInt( portNum );
      String inputNodes[] = GeneralUtil.removeDuplicates( nodeList );

      if( inputNodes == null )
          inputNodes = nodeList;

      // first check if nodes are alive
      if( ClusterUtil.areNodesAlive( inputNodes, 20 ) != null )
      {
          m_logger.log ( Level.CONFIG, "Nodes: " + GeneralUtil.convertArrayToString (inputNodes) + " are not alive");
          return false;
      }

      // use IP addresses rather than host names for the port check
      ArrayList ipAddressList = new ArrayList();
      HashMap nodeIpAddrMap = new HashMap();

      String ipAddressArray[] = null;

      for( int i = 0; i < inputNodes.length; i++ )
      {
          if( (inputNodes[i] == null) || (inputNodes[i].length() == 0 ) )
          {
              m_logger.log ( Level.CONFIG, "Invalid node. " + inputNodes[i] );
              return false;
          }

          String host = ClusterUtil.getHostName( inputNodes[i] );

          String ipAddr = null;
          try
          {
            ipAddr = InetAddress.getByName(  host ).getHostAddress();
          }
          catch( UnknownHostException uhe )
          {
            m_logger.log ( Level.CONFIG, "Exception caught: ", uhe );
            return false;
          }
          m_logger.log ( Level.CONFIG, "node: " +  inputNodes[i] + " host: " + host + " ipAddr: " + ipAddr);

          // The map is keyed by IP address. If two nodes resolve to the same address, the map
          // keeps only the last node name while the list holds the address twice.
          nodeIpAddrMap.put( ipAddr, inputNodes[i] );
          ipAddressList.add( ipAddr );
      }
      ipAddressArray = new String[ipAddressList.size()];
      ipAddressList.toArray( ipAddressArray );

      try
      {
          Cluster.isPortAvailable( ipAddressArray, port );
      }
      catch(ClusterOperationException coe)
      {
          // go over the nodes and log on which the port is not available
          for( int i = 0; i < ipAddressList.size(); i++ )
          {
              String ipAddr = (String) ipAddressList.get( i );
              String node = (String) nodeIpAddrMap.get( ipAddr );
            try
            {
               // A nonzero status for an address means the port is not available there. Any
               // failure of the check returns false.
               if( coe.getStatus( ipAddr ) != 0 )
               {
                   m_logger.log ( Level.CONFIG, "Port: " + port + " not available on node: " + node );
               }
               else {
                   m_logger.log ( Level.CONFIG, "Port: " + port + "  available on node: " + node );
               }
            }
            catch( NoSuchNodeException ncne )
            {
              m_logger.log ( Level.CONFIG, "Node: " + node + " status not available", ncne );
            }
          }
          m_logger.log ( Level.CONFIG, "StackTrace: ", coe );
          return false;
      }
      catch( ClusterException ce )
      {
        m_logger.log(Level.CONFIG, 
        		     "Unable to determine availability for port: " + port + " for nodes: " + 
        		                   nodeIpAddrMap.values().toString(), ce);
        return false;
      }

      m_logger.log ( Level.CONFIG,
                    "Port : " + port + " available on nodes: " + nodeIpAddrMap.values().toString() );
      return true;
  }

  /** removes localnode from given list
    * @param nodeList -  nodes to filter
    * @return          node list without the local node
    */
   static String[] removeLocalNodeFromList( String nodeList[] )
   {
      // Callers read a null result as "use the list as given" and an empty one as "only the local
      // node". When the local node is unknown, null is passed as the node to remove.
      return GeneralUtil.removeNodeFromList( nodeList, getLocalNode() );
   }
}
