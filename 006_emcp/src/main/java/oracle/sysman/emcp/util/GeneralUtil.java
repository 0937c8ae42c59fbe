package oracle.sysman.emcp.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;
import oracle.sysman.emSDK.util.jdk.Platform;
import oracle.sysman.emcp.exception.EMConfigException;
import oracle.sysman.emcp.resource.ResourceBundleManager;

/**
 * Static helpers plus one cached SQLEngine, keyed by home and SID or service name, that is shared
 * process-wide.
 */
public class GeneralUtil
{
  private static SQLEngine m_engine = null;
  private static SQLEngine engine =null;
  private static String m_engineHome = null;
  private static String m_engineSid = null;
  private static Logger  m_logger = EMCALogManager.getLogger();
  /**
   * Cached result of isLocalConnectionRequired; the flag below makes it compute only once per
   * process.
   */
  static boolean         isLocalConnectionRequired = false;
  static boolean         s_bIsLocalConnectionRequiredDone = false;
  // 912 is the platform id for Windows
  private static boolean onWindows = Platform.getCurPlatform() == 912;

  /**
   * Converts a comma separated string into an array of Strings
   * @param nodeList Comma separated list of Strings
   * @return an array of strings
   */
  public static String[] convertStringToArray(String nodeList)
  {
    if ((nodeList == null) || (nodeList.length() == 0))
      return null;

    // Empty tokens between commas are skipped by StringTokenizer, so "a,,b" gives {"a","b"}; input
    // made only of commas returns null.
    StringTokenizer st = new StringTokenizer(nodeList, ",");
    int count = st.countTokens();
    if (count > 0)
      {
        String sArray[] = new String[count];
        for (int i=0; i<count; i++)
          sArray[i] = st.nextToken().trim();
        return sArray;
      }
    else
      return null;
  }

  /**
   * Converts a String Array into a Comma-separated String
   * @param sArray String array to convert
   * @return A Comma-separated String in the form of "node1,node2,..,nodeX).
   */
  public static String convertArrayToString(String sArray[])
  {
    if (sArray == null)
      return null;

    StringBuffer buf = new StringBuffer();
    for (int i=0; i<sArray.length; i++)
      {
        // Null entries become empty fields, e.g. {"a",null,"b"} gives "a,,b".
        if (sArray[i] == null)
          buf.append("");
        else
          buf.append(sArray[i]);
        if (i < sArray.length-1)
          buf.append(",");
      }
    return buf.toString();
  }

  /**
   * Converts Array to List
   * @param array Array to convert
   * @return a java list
   */
  public static List convertArrayToList(Object[] array)
  {
    if (array == null)
      return null;
    else
      return new ArrayList(Arrays.asList(array));
  }

  /**
   * Converts List to Array
   * @param list List to convert
   * @return an array
   */
  public static Object[] convertListToArray(List list)
  {
    if (list == null)
      return null;
    else
      return list.toArray();
  }

  /**
   * Removes duplicate entries from a String array
   * @param list  list to process
   * @return String array without duplicate entries
   */
  public static String[] removeDuplicates(String[] list)
  {
    if ((list == null) || (list.length == 0))
      return list;
    if (list.length == 1)
      return list;
    
    ArrayList aList = new ArrayList();
    for (int i=0; i<list.length; i++)
      {
        // Keeps the first occurrence and the original order. The search is linear per element, so
        // the whole pass is quadratic.
        if (aList.indexOf(list[i]) == -1)
          aList.add(list[i]);
      }
    String[] filteredList = new String[aList.size()];
    aList.toArray(filteredList);
    return filteredList;
  }

  /**
   * Find index positon of an element in a string list.
   * By default, the find is case sensitive
   * @param elem The element to find
   * @param list The element array to search
   * @see GeneralUtil#indexOfList(Object, Object[], boolean)
   * @return index position of element in list. If not found, return -1
   */
  public static int indexOfList(Object elem, Object[] list)
  {
    return indexOfList(elem, list, false);
  }

  /**
   * Find index positon of a String in a string list.
   * Ignore case is set if platform is Windows
   * @param elem The element to find
   * @param list The string array to search
   * @param ignoreCase Whether the search case sensitive or not
   * @return index position of string in string list. If not found, return -1
   */
  public static int indexOfList(Object elem, Object[] list,
                                boolean ignoreCase)
  {
    if ((elem == null) || (list == null) || (list.length == 0))
      return -1;

    // On Windows, String lookups are always case-insensitive, whatever the caller passes.
    if (onWindows && (elem instanceof String))
      ignoreCase = true;

    for (int i=0; i<list.length; i++)
      {
        if (list[i] == null)
          continue;
        if (ignoreCase && (list[i] instanceof String))
          {
            if (((String)elem).equalsIgnoreCase((String)list[i]))
              return i;
          }
        else
          {
            if (elem.equals(list[i]))
              return i;
          }
      }
    return -1;
  }

  /**
   * Check whether an element belongs to a list.
   * By default, the check is case-sensitive
   * @param elem The element to find
   * @param list The element array to search
   * @see GeneralUtil#isElemInList(Object, Object[], boolean)
   * @return True if element is found, otherwise false
   */
  public static boolean isElemInList(Object elem, Object[] list)
  {
    return isElemInList(elem, list, false);
  }

  /**
   * Check whether a element belongs to a list.
   * Ignore case is set if running on Windows.
   * @param elem The element to find
   * @param list The element array to search
   * @param ignoreCase Whether the search case sensitive or not
   * @return true if element is found, otherwise false
   */
  public static boolean isElemInList(Object elem, Object[] list,
                                     boolean ignoreCase)
  {
    if ((elem == null) || (list == null) || (list.length == 0))
      return false;

    if (onWindows && (elem instanceof String))
      ignoreCase = true;

    for (int i=0; i<list.length; i++)
      {
        if (list[i] == null)
          continue;
        if (ignoreCase && (list[i] instanceof String))
          {
            if (((String)elem).equalsIgnoreCase((String)list[i]))
              return true;
          }
        else
          {
            if (elem.equals(list[i]))
              return true;
          }
      }
    return false;
  }

  /**
   * Remove a node from a node list
   * @param nodeList  NodeList to search
   * @param node  Node to remove
   * @exception  None
   * @return Array of Strings with specified node removed
   */
  public static String[] removeNodeFromList(String[] nodeList, String node)
  {
    if ((nodeList == null) || (nodeList.length == 0) || (node==null) || node.length()==0)
      return nodeList;

    // A lone element that does not match falls through to the general path, which returns a copy.
    if (nodeList.length == 1)
      {
        if (nodeList[0].equalsIgnoreCase(node))
          return new String[0];
      }

    ArrayList aList = new ArrayList(Arrays.asList(nodeList));
    // Iterates backwards so that removing by index does not shift positions still to be visited.
    // Matching ignores case on every platform.
    for (int i=nodeList.length-1; i>=0; i--)
      {
        if (node.equalsIgnoreCase(nodeList[i]))
          aList.remove(i);
      }
    nodeList = new String[aList.size()];
    aList.toArray(nodeList);
    return nodeList;
  }

  /**
   * Checks if a string is a number.
   * @param  s - the string to be checked.
   * @return - true if is integer or false if not
   */
  public static boolean isANumber(String s)
  {
    try
    {
      // Accepts only values that fit an int; null, blanks and out-of-range digits return false.
      Integer.parseInt(s);
      return true;
    }
    catch (NumberFormatException e)
    {
      return false;
    }
  }

  /**
   * Replaces the markers in the string s with the values in vals.
   * Returns null if no markers can be replaced.
   * Markers found in s but missing from the map will be ignored.
   * @param s       the string to be replaced.
   * @param vals    a map containing the values to be replaced.
   * @param marker  the marker at the begining and end of each key in vals
   * @return the modified string.
   */
  public static String replaceMarkers(String s, Map vals, String marker)
  {
    if ((s == null) || (marker == null))
      return null;

    //first check that a replacement can be made
    if (s.indexOf(marker)==-1)
      return null; //nothing to do
    if (vals==null)
      return null;

    //find each key and replace it with the corrisponding value
    Iterator it = vals.keySet().iterator();
    String key;
    while(it.hasNext())
      {
        key = (String)it.next();
        // Each key is used as a regular expression and each value as a replacement pattern, so "$"
        // or "\\" in a value is interpreted. A null value throws.
        s=s.replaceAll(key, (String)vals.get(key));
      }
    return s;
  }

  /**
   * Method that determines if SQLEngine should connect to DB instance
   * locally or remotely.
   * @param localSid
   * @param sysPwd
   * @param isCluster
   * @return boolean value
   * @throws EMConfigException
   */
  public static boolean isLocalConnectionRequired(String localSid, String sysPwd, boolean isCluster)
    throws EMConfigException
  {
    // Only the first call's arguments are ever evaluated; later calls return the cached answer
    // even if the arguments differ.
    if (!s_bIsLocalConnectionRequiredDone)
      {
        s_bIsLocalConnectionRequiredDone = true;
        // Non-cluster always connects locally. A cluster goes local only when there is no SYS
        // password and a SID exists, and fails when both are missing.
        if (!isCluster)
          isLocalConnectionRequired = true;
        else
          if ((sysPwd == null) || (sysPwd.length() == 0))
            {
              if ((localSid == null) || (localSid.length() == 0))
                {
                  String errmsg = ResourceBundleManager.getString("LOCAL_CONNECTION_ERROR");
                  throw new EMConfigException(errmsg);
                }
              else
                isLocalConnectionRequired = true;
            }
      }

    m_logger.log(Level.CONFIG, "isLocalConnectionRequired: " + isLocalConnectionRequired);

    return isLocalConnectionRequired;
  }

  /**
   * Creates and returns a SQL engine object. If an exception happens while trying
   * to create SQLEngine or connect to DB with the SQLEngine, it returns null
   * @param oracleHome - Oracle home
   * @param sid
   * @param user
   * @param passwd
   * @return a SQL-engine object or null if find error.
   */
  public static SQLEngine initSQLEngineLoacly(String oracleHome, String sid,
                                              String user, String passwd, String role)
  {
    //check that sid is valid
    if ((sid == null) || (sid.length() == 0) || (oracleHome == null) || (oracleHome.length() == 0)
        || (user == null))
      {
        m_logger.log(Level.SEVERE,
                     ResourceBundleManager.getString("NO_SID_FOUND"));
        return null;
      }
    if(role == null)
    	role = "";
    
    // SYS as SYSDBA with no password becomes an empty user and password, so the connection is made
    // as SYSDBA without a password.
    if (user.equals("SYS") && role.equals("SYSDBA") && ((passwd == null) || (passwd.length() == 0)))
      {
        user = "";
        passwd = "";
      }
    
    try
    {
       boolean isHomeSame, isSidSame;
       
       m_logger.log(Level.CONFIG, "SQLEngine connecting with SID: " + sid +
                    ", oracleHome: " + oracleHome + ", and user: " + user);

       // The cached engine is reused only if it matches the same home (path comparison) and the
       // same SID; otherwise it is closed and rebuilt.
       if (m_engine != null)
       {
         if ((m_engineHome != null) && (m_engineSid != null))
         {
           isHomeSame = FileUtil.arePathSame(m_engineHome, oracleHome);
           isSidSame = sidCompare(m_engineSid, sid);
           if (!isHomeSame || !isSidSame)
           {

             m_logger.log(Level.CONFIG,
                          "Re-initializing sql-engine. oldHome: " +
                          m_engineHome + " new home: " + oracleHome +
                          " oldSid: " + m_engineSid + " new sid: " + sid);
             endSQLEngine();
           }
         }
         else // engineHome, engineSid are null.
         { /* this should not happen! */
           m_logger.log(Level.CONFIG, "Invalid state detected.");
           m_logger.log(Level.CONFIG,
                        "Re-initializing sql-engine. oldHome: " +
                        m_engineHome + " new home: " + oracleHome +
                        " oldSid: " + m_engineSid + " new sid: " + sid);
           endSQLEngine();
         }
       }// end if


         if (m_engine == null)
           {
             m_engine = new SQLPlusEngine(sid, new OracleHome(oracleHome));
             m_engineHome = oracleHome;
             m_engineSid = sid;
           }
         // connect runs on every call, including when the cached engine is reused.
         if(role != null && role.length() != 0)
        	  m_engine.connect(user, passwd, role);
         else
        	 m_engine.connect(user, passwd);
         m_engine.executeSql("set timing off");
         m_logger.log(Level.CONFIG, "SQLEngine created successfully and connected");
       }
     catch (Exception e)
       {
         m_logger.log(Level.WARNING, e.getMessage());
         // Any failure discards the shared engine, so the next call starts fresh.
         endSQLEngine();
         return null;
       }
    return m_engine;
  }

  /**
   * Creates and returns a SQL engine object. If an exception happens while trying
   * to create SQLEngine or connect to DB with the SQLEngine, it returns null
   * @param oracleHome - Oracle home
   * @param host
   * @param port
   * @param serviceName
   * @param user
   * @param passwd
   * @return a SQL-engine object or null if find error.
   */
  public static SQLEngine initSQLEngineRemotely(String oracleHome,
                                                String host, String port, String serviceName,
                                                String user, String passwd, String role)
  {
    boolean isHomeSame, isSidSame;

    //check that serviceName is valid
    if ((serviceName == null) || (serviceName.length() == 0) || 
        (oracleHome == null) || (oracleHome.length() == 0))
      {
        m_logger.log(Level.SEVERE,
                     ResourceBundleManager.getString("NO_SERVICE_NAME_FOUND"));
        return null;
      }

    if (user == null)
      {
        m_logger.log(Level.SEVERE,
                     ResourceBundleManager.getString("NO_USER_FOUND"));
        return null;
      }
    if (host == null)
      {
        m_logger.log(Level.SEVERE,
                     ResourceBundleManager.getString("NO_HOST_FOUND"));
        return null;
      }

    if (port == null)
      {
        m_logger.log(Level.SEVERE,
                     ResourceBundleManager.getString("NO_PORT_FOUND"));
        return null;
      }
    
    if(role == null || role.length() == 0)
    {
    	role = "";
    }

    try
    {
      if (m_engine != null)
        {
          if ((m_engineHome != null) && (m_engineSid != null))
            {
              isHomeSame = FileUtil.arePathSame(m_engineHome, oracleHome);
              // The service name is stored in m_engineSid and compared with the same Windows-aware
              // rule used for SIDs.
              isSidSame = sidCompare(m_engineSid, serviceName);
              if (!isHomeSame || !isSidSame)
                {

                  m_logger.log(Level.CONFIG,
                               "Re-initializing sql-engine. oldHome: " +
                               m_engineHome + " new home: " + oracleHome +
                               " old ServiceName: " + m_engineSid +
                               " new serviceName: " + serviceName +
                               " host: " + host + " port: " + port);
                  endSQLEngine();
                }
            }
          else // engineHome, engineSid are null.
            { /* this should not happen! */
              m_logger.log(Level.CONFIG, "Invalid state detected.");
              m_logger.log(Level.CONFIG,
                           "Re-initializing sql-engine. oldHome: " +
                           m_engineHome + " new home: " + oracleHome +
                           " old ServiceName: " + m_engineSid +
                           " new ServiceName: " + serviceName +
                           " host: " + host + " port: " + port);
              endSQLEngine();
            }
        } // end if

         if (m_engine == null)
           {
             // The engine is built against the cluster SCAN address first; the explicit host and
             // port are used only if that construction throws.
             String scanName = ClusterUtil.getScanName();
             String scanPort = Integer.toString(ClusterUtil.getScanPort());
             
             m_logger.log(Level.CONFIG, "SQLEngine connecting with Service Name: " +
                          serviceName + ", oracleHome: " + oracleHome +
                          ", and user: " + user + " scan name: " + scanName +
                          " scan port: " + scanPort);
                          
             try
             {
               m_engine = new SQLPlusEngine(new OracleHome(oracleHome), 
                                            scanName, scanPort, serviceName);
             }
             catch (Exception e)
             {
               m_logger.log(Level.CONFIG, "SQLEngine connecting with Service Name: " +
                            serviceName + ", oracleHome: " + oracleHome +
                            ", and user: " + user + " host: " + host + " port: " + port);
               m_engine = new SQLPlusEngine(new OracleHome(oracleHome), 
                                          host, port, serviceName);
             
               if (m_engine == null)
               {
                 m_logger.log(Level.CONFIG, "m_engine is null.");
               }
               
             }
             

             m_engineHome = oracleHome;
             m_engineSid = serviceName;
           }

         try
         {
           if (m_engine != null)
           {
             if(role != null && role.length() != 0)
               m_engine.connect(user, passwd, role);
            else
              m_engine.connect(user, passwd);
          }
         }
         catch (Exception e)
         {
           m_logger.log(Level.WARNING, "Error during db connection : " + e.getMessage());

           // A failed connect is retried once after 5 seconds. If that also fails, a new engine on
           // the explicit host and port gets one last attempt, and its failure reaches the outer
           // catch.
           m_logger.log(Level.CONFIG, "Waiting for 5 second before reconnection");

           Thread.sleep(5000);
               
           try
           {
             if(role != null && role.length() != 0)
               m_engine.connect(user, passwd, role);
             else
              m_engine.connect(user, passwd);
           }
           catch (Exception ce)
           {

             m_logger.log(Level.CONFIG, "SQLEngine connecting with Service Name: " +
                          serviceName + ", oracleHome: " + oracleHome +
                          ", and user: " + user + " host: " + host + " port: " + port);
             m_engine = new SQLPlusEngine(new OracleHome(oracleHome), 
                                        host, port, serviceName);
      
             if (m_engine == null)
             {
               m_logger.log(Level.CONFIG, "m_engine is null.");
             }
             
             if(role != null && role.length() != 0)
               m_engine.connect(user, passwd, role);
             else
               m_engine.connect(user, passwd);
           }
         }
         
         m_engine.executeSql("set timing off");
         m_logger.log(Level.CONFIG, "SQLEngine created successfully and connected");
       }
     catch (Exception e)
       {
         m_logger.log(Level.WARNING, e.getMessage());
         endSQLEngine();
         return null;
       }

    return m_engine;
  }

  /**
   * Creates and returns a SQL engine object. If an exception happens while trying
   * to create SQLEngine or connect to DB with the SQLEngine, it returns null
   * @param oracleHome - Oracle home
   * @param sid
   * @param user
   * @param passwd
   * @param host
   * @param port
   * @param serviceName
   * @param isCluster is used to decide either to connect to the database
   *        locally or remotely
   * @return a SQL-engine object or null if find error.
   */
  public static SQLEngine initSQLEngine(String oracleHome, String sid, 
                                        String user, String passwd, 
                                        String host, String port, 
                                        String serviceName, boolean isCluster)
  {
    return initSQLEngine(oracleHome, sid, user, 
                         passwd, host, port, 
                         serviceName, isCluster, null);
  }

  /**
   * Creates and returns a SQL engine object. If an exception happens while trying
   * to create SQLEngine or connect to DB with the SQLEngine, it returns null
   * @param oracleHome - Oracle home
   * @param sid
   * @param user
   * @param passwd
   * @param host
   * @param port
   * @param serviceName
   * @param isCluster is used to decide either to connect to the database
   *        locally or remotely
   * @param role - sysdba or not
   * @return a SQL-engine object or null if find error.
   */
  public static SQLEngine initSQLEngine(String oracleHome, String sid, 
                                        String user, String passwd, 
                                        String host, String port, 
                                        String serviceName, boolean isCluster,
                                        String role)
  {
    try
    {
      // A null serviceName forces the local path even on a cluster.
      if (isLocalConnectionRequired(sid, passwd, isCluster) || (serviceName == null))
        {
            m_logger.log(Level.CONFIG, "isLocalConnectionRequired: true. Connecting to database instance locally.");
            engine =initSQLEngineLoacly(oracleHome, sid, user, passwd, role);
        }
      else
        {
          m_logger.log(Level.CONFIG, "isLocalConnectionRequired: false. Connecting to database instance remotely.");
          engine =initSQLEngineRemotely(oracleHome, host, port, serviceName, user, passwd, role);
        }
    }
    catch (EMConfigException e)
    {
      // Only the error raised by the local-connection check is caught here; the init methods
      // report their own failures by returning null.
      m_logger.log(Level.CONFIG, e.getMessage(), e);
      endSQLEngine();
      return null;
    }
    return engine;
  }
  
  /**
   * This method will close the SQlEngine object connection.
   * It is safe to call this method in case of singleton or non-singleton
   * @param engine - The SQLEngine to be closed
   * @return void
   * @exception None.
   */
  public static void endSQLEngine(SQLEngine engine)
  {
	  try
	    {
	      if (engine != null)
	        engine.done();
	    }
	 catch (Exception ex)
	 {
	  m_logger.log(Level.CONFIG, "Error closing SQLEngine", ex); 
	 }
		  
	  
	// Clears the cached fields only when the closed engine is the shared one, so closing a private
	// engine leaves the cache intact.
	if (engine == m_engine)
	 {
	  m_engine = null;
	  m_engineHome = null;
	  m_engineSid = null;
	 }
	  
  }

  /**
   * This method will close the SQlEngine object connection.
   * @return void
   * @exception None.
   */
  public static void endSQLEngine()
  {
    endSQLEngine(m_engine);
    
  }

  /**
   * Returns connect descriptor string in format required by JDBC Thin.
   * @param hostName name of database host.
   * @param dbPort port of database listener.
   * @param dbService name of database service. This is optional, and
         sid is used in case it is not set.
   * @param sid name of database system identifier.
   * @return connection descriptor string for cluster or standalone DB types.
   * @throws None
   */
  public static String getConnectDesc(String hostName, String dbPort, 
                                      String dbService, String sid)
  {
    StringBuffer buffer = new StringBuffer("(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST="
        );
    buffer.append(hostName);
    buffer.append(")(PORT=").append(dbPort).append(")))");
    String connect = dbService;
    // SERVICE_NAME is preferred; an empty or null service falls back to SID, e.g. host h, port
    // 1521, sid orcl gives
    // (DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521)))(CONNECT_DATA=(SID=orcl))).
    if (connect != null && connect.length() != 0)
    {
      connect = "SERVICE_NAME=" + connect;
    }
    else
    {
      m_logger.log(Level.CONFIG, "Service name not set; using database SID for connection descriptor instead");
      connect = "SID=" + sid;
    }
    buffer.append("(CONNECT_DATA=(").append(connect).append(")))");
    return buffer.toString();
  }
  
  /**
   * compare the two sids
   * if on windows, sid1.equalsIgnoreCase(sid2), else sid1.equals(sid2)
   * @param sid1
   * @param sid2
   */
  public static boolean sidCompare(String sid1, String sid2)
  {
    // sid1 must be non-null; sid2 may be null and simply compares unequal.
    if (onWindows)
      return sid1.equalsIgnoreCase(sid2);
    return sid1.equals(sid2);
  }
}
