/*
 * Chooses and records TCP ports for a Database Control setup: JMS, RMI, HTTP and agent. Three
 * process-wide lists of port strings hold ports taken, ports claimed by other configurations, and
 * ports belonging to the configuration being set up. markAllUsedPorts fills these lists by reading
 * each Oracle home's OC4J XML files and emd properties. getFreePorts runs that scan first, then
 * resolves each service from the caller's map or a ports file, else a default port if not in use,
 * else the first free port in a configured range. Each chosen port is marked so later choices
 * avoid it, freeness is probed by binding server sockets or through ClusterUtil, and
 * getConfiguredPorts reads an existing configuration's ports back without marking anything.
 */
package oracle.sysman.emcp.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.emcp.IEMCAConstants;
import oracle.sysman.emcp.exception.PortManagerException;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * All state is static, so marks made through one instance are seen by every other instance for the
 * life of the JVM; nothing in this class ever removes an entry from the three lists.
 */
public class PortManager {
    private static Logger m_logger = EMCALogManager.getLogger();
    /**
     * Every port string recorded by markPortUsed, including ports that getFreePortInRange probed
     * and found busy; range scans never probe these again. Entries are compared with
     * String.equals, so "0080" and "80" count as different ports.
     */
    private static Vector  usedPorts = new Vector();
    /**
     * Ports marked with isCurDbcPort false, from other configurations, caller maps or range scans;
     * isPortInUse reports these as in use even when a bind on them would succeed.
     */
    private static Vector  configuredPorts = new Vector();
    /**
     * Ports read from the configuration being set up; isPortInUse lets them be reused even when a
     * bind fails, unless the same port is also in configuredPorts.
     */
    private static Vector  currentdbcPorts = new Vector();
    /**
     * Loaded once by the static block and replaced by a filled-in Properties when loading fails,
     * so it is non-null whenever instance methods run.
     */
    private static Properties m_emcaProps;

    static {
        // Built from the ORACLE_HOME system property; if that property is unset, string
        // concatenation makes the path begin with "null".
        String emcaPropsLoc = System.getProperty("ORACLE_HOME") + File.separator +IEMCAConstants.EMCA_PROPS;
        m_emcaProps = FileUtil.getProperties(emcaPropsLoc);

        // On a failed load the fallback below supplies every key that the getFree*Port methods
        // read, so those methods still have a default port and a min/max range to use.
        if ( m_emcaProps == null)
        {
            m_logger.log(Level.WARNING, ResourceBundleManager.getString("EMCA_PROP_FILE_NOT_FOUND"), new String[]{emcaPropsLoc});
            
            // emcaProps file wasn't found, fall back to hardcoded values.
            m_emcaProps = new Properties();
            m_emcaProps.setProperty("JMS_PORT_MAX", Integer.toString(IEMCAConstants.JMS_PORT_MAX_DEFAULT));
            m_emcaProps.setProperty("JMS_PORT_MIN", Integer.toString(IEMCAConstants.JMS_PORT_MIN_DEFAULT));
            m_emcaProps.setProperty("JMS_PORT_DEFAULT", Integer.toString(IEMCAConstants.DBCONTROL_JMS_PORT_IANA));
            m_emcaProps.setProperty("RMI_PORT_MAX", Integer.toString(IEMCAConstants.RMI_PORT_MAX_DEFAULT));
            m_emcaProps.setProperty("RMI_PORT_MIN", Integer.toString(IEMCAConstants.RMI_PORT_MIN_DEFAULT));
            m_emcaProps.setProperty("RMI_PORT_DEFAULT", Integer.toString(IEMCAConstants.DBCONTROL_RMI_PORT_IANA));
            m_emcaProps.setProperty("AGENT_PORT_MAX", Integer.toString(IEMCAConstants.AGENT_PORT_MAX_DEFAULT));
            m_emcaProps.setProperty("AGENT_PORT_MIN", Integer.toString(IEMCAConstants.AGENT_PORT_MIN_DEFAULT));
            m_emcaProps.setProperty("AGENT_PORT_DEFAULT", Integer.toString(IEMCAConstants.DBCONTROL_AGENT_PORT_IANA));
            m_emcaProps.setProperty("DBCONTROL_HTTP_PORT_MAX", Integer.toString(IEMCAConstants.DBCONTROL_HTTP_PORT_MAX_DEFAULT));
            m_emcaProps.setProperty("DBCONTROL_HTTP_PORT_MIN", Integer.toString(IEMCAConstants.DBCONTROL_HTTP_PORT_MIN_DEFAULT));
            m_emcaProps.setProperty("DBCONTROL_HTTP_PORT_DEFAULT", Integer.toString(IEMCAConstants.DBCONTROL_HTTP_PORT_IANA));
        }
    }

/**
 *  Check a range of port numbers. Returns the first port number within the range
 *  specified that are free.
 *
 *@param  beginrange  The beginning of the range of port numbers to check
 *@param  endrange    The end of the range of port numbers to check.
 *@return             The first available port, or an empty string if none is available
 */

    public String getFreePortInRange(int beginrange, int endrange)
    {
        // A null node list makes the probe bind sockets on this machine only.
        return getFreePortInRange(beginrange, endrange, null);
    }
    
    /**
     * Walks the inclusive range, skipping ports already in usedPorts and marking each probed port,
     * free or busy, so later scans move past it. Example: for range 100-102 with 100 already used
     * and 101 failing to bind, 101 is marked, 102 binds, is marked and is returned. The returned
     * port also lands in configuredPorts through markPortUsed, so a later isPortInUse on it
     * answers true.
     */
    public String getFreePortInRange(int beginrange, int endrange, String[] nodeList)
    {
        // An invalid range yields the empty string rather than null, the same result as an
        // exhausted range.
        if (beginrange < 0 || endrange > IEMCAConstants.MAX_PORT || beginrange > endrange)
            return "";

        for (int i = beginrange; i <= endrange; i++) 
        {
            if ( !usedPorts.contains(Integer.toString(i))) 
            {
                if (isPortFree(i, nodeList)) {
                    markPortUsed(Integer.toString(i));
                    return Integer.toString(i);
                }
                // Recording the busy port keeps the next scan over an overlapping range from
                // probing it again.
                markPortUsed(Integer.toString(i));
            }
        }
        return "";
    }

/**
 *  Uses the 'separator' string to determine the port. The <separator> string
 *  usually ends with an "=" sign.
 *
 *@param  file       A text file we wish to search and parse
 *@param  separator  The separator which represents a delimiter between an entry
 *                   and a value.
 *@return            True it is successful, false otherwise!
 */
    public boolean findUsedPortsFromFile(String file, String separator) 
    {
        // Reads the file line by line; for each line holding the separator, the text one character
        // past its last occurrence is trimmed and marked used. Example: "HTTP=1158" with separator
        // "=" marks "1158". The method returns false at the first such line whose value is not
        // numeric, and ports marked before it stay marked.
        String line = null;
        String port = null;
        BufferedReader br = null;
        FileReader fr = null;

        try {
            fr = new java.io.FileReader(file);
            br = new BufferedReader(fr);
            
            while ((line = br.readLine()) != null) 
            {
                int index = line.lastIndexOf(separator);
                if (index != -1) 
                {
                    port = line.substring(index+1);
                    port = port.trim();
                    if(!markPortUsed(port))
                    {
                       return false;
                    }

                }
            }

            return true;
        } 
        catch(Exception e)
        {
            // A missing or unreadable file lands here and the method reports false; nothing is
            // thrown to the caller.
            m_logger.log(Level.CONFIG,
                         "Could not find or correctly parse file " + file +" with separator "+separator);
            return false;
        }
        finally 
        {
            // Each close is guarded on its own so a failure closing the buffered reader does not
            // skip closing the file reader.
            try {if(br!=null) br.close();}catch (Exception expected) {}
            try {if(fr!=null) fr.close();}catch (Exception expected) {}
        }
    }

    public boolean markPortUsed(String port) {
        // The default treats the port as belonging to another configuration, so isPortInUse will
        // later see it as taken.
        return markPortUsed(port, false);
    }

    /**
     * Returns false for null, empty or non-numeric input and records nothing; no range check is
     * made here. A valid port goes into usedPorts and into exactly one of currentdbcPorts or
     * configuredPorts, chosen by the flag.
     */
    public boolean markPortUsed(String port, boolean isCurDbcPort) {
        
        // Mark the port as used, if necessary.
        if (port == null || port.length() == 0) 
        {
            return false;        
        }

        if (!GeneralUtil.isANumber(port)) {
            return false;        
        }
        
        // The contains checks keep each port once per list, so marking the same port twice has no
        // further effect.
        if (!usedPorts.contains(port))
            usedPorts.addElement(port);

        if (isCurDbcPort)
        {
            if (!currentdbcPorts.contains(port))
                currentdbcPorts.addElement(port);
        }
        else
        {
            if (!configuredPorts.contains(port))
                configuredPorts.addElement(port);
        }
            
        return true;
    }

    /**
     *  Finds the TCP ports specified in the input XML file
     *
     *@param  file       The input XML file
     *@param  tag        The tag representing the parent of an attribute that
     *                   we are looking for the value of, ie web-site
     *@param  attribute  The attribute whose value we are looking to extract,
     *                   ie port
     *@return            Returns the value of the port as a string.
     */
    public String findUsedPortsFromXML(String file, String tag, String attribute) {

        FileReader fr = null;
        String port = null;

        try 
        {
            DOMParser parser = new DOMParser();
            parser.setValidationMode(0);
            parser.setAttribute("oracle.xml.parser.XMLParser.Standalone", Boolean.TRUE);

            fr = new java.io.FileReader(file);

            parser.parse(fr);
            XMLDocument doc = parser.getDocument();

            // The "//" prefix selects elements with this name at any depth, in document order.
            NodeList nodes = doc.selectNodes("//"+tag);
            for (int i=0; i < nodes.getLength(); i++) {
                Node n = nodes.item(i);
                NamedNodeMap attrMap = n.getAttributes();
                if (attrMap != null) {
                    if (attrMap.getNamedItem(attribute) != null)
                    {
                        port = attrMap.getNamedItem(attribute).getNodeValue().trim();
                        if (GeneralUtil.isANumber(port))
                            return port;
                    }
                }
            }

            return null;

        } 
        catch(Exception e)
        {
            m_logger.log(Level.CONFIG,
                         "Could not find or correctly parse file " + file +" in searching for tag "+
                         tag+" with attribute "+attribute,e);
            return null;
        }
        finally 
        {
            try {if(fr!=null) fr.close();}catch (Exception expected) {}
        }
    }

    public void printUsedPorts() {
        // Prints in the order ports were first marked.
        for (int i = 0; i < usedPorts.size(); i++) {
            System.out.println(usedPorts.elementAt(i));
        }
    }

    /**
     *  Determines if a port is available or not for a given hostname.
     *
     *@param  portNumStr  A string representation of the port number
     *@return             A Boolean false if an IOException occurred, or true.
     */
    public boolean isPortFree(String portNumStr) {
        // A null node list means the check is done by binding on this machine.
        return isPortFree(portNumStr, null);
    }

    /**
     * Check to see if the specified port is free.
     * 
     * @param portNumStr
     * @param nodeList
     * @return
     */
    public boolean isPortFree(String portNumStr, String[] nodeList) {
        // Validating first keeps parseInt from ever seeing a non-numeric or out-of-range string;
        // such input simply reports not free.
        if (!isPortValid(portNumStr))
            return false;
        return isPortFree(Integer.parseInt(portNumStr), nodeList);
    }

    protected boolean isPortFree(int portNum) {
        return isPortFree(portNum, null);
    }
    
    /**
     * With a non-empty node list the answer comes from ClusterUtil alone. Otherwise the port
     * counts as free only if binds succeed in turn on every address of the local host name, then
     * on loopback, then on the wildcard address. Every socket is closed at once, so a true result
     * is a snapshot: nothing keeps the port reserved after return.
     */
    protected boolean isPortFree(int portNum, String[] nodeList) {
        ServerSocket s = null;
        // Check both ipv4 and ipv6 addresses
    InetAddress[] allHostInetAddresses = null;
    InetAddress localInetAddress = null;
    InetAddress wildcardInetAddress = null;
    boolean linkLocaldone = false;
    
        // if node list is supplied then use ClusterUtil to check the ports
    if( nodeList != null && nodeList.length > 0 ) {
        return ClusterUtil.isPortAvailable(nodeList, String.valueOf(portNum));
        }
        
    try
    {
        // If getLocalHost fails, both addresses stay null and only the final wildcard bind is
        // tried. If only getAllByName fails, localInetAddress still holds the host's own address,
        // so the loopback step binds that address instead.
        localInetAddress = InetAddress.getLocalHost();
        String hostName = localInetAddress.getHostName();
        allHostInetAddresses = InetAddress.getAllByName(hostName);
        localInetAddress = InetAddress.getByName("127.0.0.1"); 
    }
    catch (UnknownHostException uhe)
    {
        {
            m_logger.log(Level.CONFIG, "Cannot determine IP address");
        }
    }
    try {

        
        //Check port status on localhost interface explicitly
        if (allHostInetAddresses != null)
        {
            for (int i = 0; i < allHostInetAddresses.length; i++)
            {
                //assume that the ip address is ipv6 one if it is colon-delimited, otherwise use ipv4
                boolean isIPV6 =  allHostInetAddresses[i].toString().contains(":");  

                {
                    m_logger.log(Level.CONFIG,"IP Address: " + allHostInetAddresses[i].toString() + " isIPV6: "+ isIPV6); 
                }
                // For link local address(ipv6) don't check using specific address
                // check port status using any address
                if(isIPV6 && allHostInetAddresses[i].isLinkLocalAddress())
                {
                    if(!linkLocaldone)
                    {
                        linkLocaldone = true;
                        wildcardInetAddress = InetAddress.getByName("::");
                        {
                            m_logger.log(Level.CONFIG,"wild card InetAddress is:" + wildcardInetAddress); 
                        }
                        // A backlog of 0 lets ServerSocket use its default; only whether the bind
                        // succeeds matters here.
                        s = new ServerSocket(portNum, 0, wildcardInetAddress);
                        s.close();
                        s = null;                    
                    }
                    
                }
                else
                {
                    s = new ServerSocket(portNum, 0, allHostInetAddresses[i]);
                    s.close();
                    s = null;
                }
                
            }
        }
        
        // Reached with the loopback address in the normal case, which catches services listening
        // only on 127.0.0.1.
        if (localInetAddress != null)
        {
            s = new ServerSocket(portNum, 0, localInetAddress);
            s.close();
            s = null;
        }
        
        // The no-address constructor binds the wildcard address, catching listeners that the
        // per-address binds could miss.
        s = new ServerSocket(portNum);
        s.close();
        s = null;
        return true;
    }
        catch (IOException ioe) {
            // if an IOException occurs, it means the port is already in use
            return false;
        }
    }

/**
 *  Determines if the <portNumStr> is a valid port number
 *
 *@param  portNumStr  The port number to check
 *@return             True if it is a valid port num, false otherwise
 */
    public boolean isPortValid(String portNumStr) {

        // Null and empty strings are rejected before isANumber and parseInt are reached.
        if (portNumStr == null || portNumStr.length() == 0) {
            return false;
        }

        // Accepted ports run from 1 to MAX_PORT minus one; MAX_PORT itself is rejected here.
        return (GeneralUtil.isANumber(portNumStr) && Integer.parseInt(portNumStr) > 0 &&
                Integer.parseInt(portNumStr) < IEMCAConstants.MAX_PORT);
    }

    /**
     * Reads the four ports of an existing configuration, taking each from the map or ports file
     * and else from the OC4J XML files or emd properties. Throws when the state or OC4J directory
     * is missing, or at the first port that stays unresolved, checked in the order JMS, RMI, HTTP,
     * agent. The result is a new map holding exactly those four keys, and no port is marked used.
     */
    public Map getConfiguredPorts(String oracleHome, String localHost, String node, String sid,
                                  Map map, String portsFile) throws PortManagerException  {
        boolean errorOccurred = false;
        File emconfigdir = new File(FileUtil.getStateDir(oracleHome, localHost, node, sid));
        File oc4jconfigdir = new File(FileUtil.getOC4JDir(oracleHome, localHost, node, sid));
        if (!emconfigdir.isDirectory() || !oc4jconfigdir.isDirectory())
            throw new PortManagerException("EM not Configured"); 

        if (map == null) {
            map = new HashMap();
        }
        
        // When the caller passed a map, entries from the ports file are merged into that same map,
        // so the caller sees them too.
        map = loadPortsFileInMapIfReqd(portsFile, map);
        
        String jms_port = (String)map.get("JMS_PORT");
        String rmi_port = (String)map.get("RMI_PORT");
        String http_port = (String)map.get("DBCONTROL_HTTP_PORT");
        String agent_port = (String)map.get("AGENT_PORT");

        // The XML lookup is reached only when neither the map nor the ports file gave a non-empty
        // value.
        if (jms_port == null || jms_port.length() == 0) 
            jms_port = findUsedPortsFromXML(oc4jconfigdir + File.separator + IEMCAConstants.JMS_XML_RELATIVE_PATH,
                                            "jms-server",
                                            "port");

        if (rmi_port == null || rmi_port.length() == 0) 
            rmi_port = findUsedPortsFromXML(oc4jconfigdir + File.separator + IEMCAConstants.RMI_XML_RELATIVE_PATH,
                                            "rmi-server",
                                            "port");

        if (http_port == null || http_port.length() == 0) 
            http_port = findUsedPortsFromXML(oc4jconfigdir + File.separator + IEMCAConstants.HTTP_WEB_SITE_XML_RELATIVE_PATH,
                                             "web-site",
                                             "port");

        // The agent port lives in emd properties under the state directory, not in the OC4J tree.
        if (agent_port == null || agent_port.length() == 0)                                            
            agent_port = getAgentPort(emconfigdir + File.separator + IEMCAConstants.EMD_PROPS);

        //ok if all of them return ports we return a map of them back
        HashMap resultMap = new HashMap();
        if (jms_port == null || jms_port.length() == 0) 
        {
            String errmsg = ResourceBundleManager.getString("ERROR_INCOMPLETE_EM_CONFIG", 
                              new String[]{oc4jconfigdir + File.separator + IEMCAConstants.JMS_XML_RELATIVE_PATH});
            m_logger.log(Level.CONFIG,errmsg);
            throw new PortManagerException(errmsg);
        }

        resultMap.put("JMS_PORT", jms_port);

        if (rmi_port == null || rmi_port.length() == 0) 
        {
            String errmsg = ResourceBundleManager.getString("ERROR_INCOMPLETE_EM_CONFIG", 
                              new String[]{oc4jconfigdir + File.separator + IEMCAConstants.RMI_XML_RELATIVE_PATH});
            m_logger.log(Level.CONFIG,errmsg);
            throw new PortManagerException(errmsg);
        }

        resultMap.put("RMI_PORT", rmi_port);

        if (http_port == null || http_port.length() == 0) 
        {
            String errmsg = ResourceBundleManager.getString("ERROR_INCOMPLETE_EM_CONFIG", 
                              new String[]{oc4jconfigdir + File.separator + IEMCAConstants.HTTP_WEB_SITE_XML_RELATIVE_PATH});
            m_logger.log(Level.CONFIG,errmsg);
            throw new PortManagerException(errmsg);
        }

        resultMap.put("DBCONTROL_HTTP_PORT", http_port);

        if (agent_port == null || agent_port.length() == 0) 
        {
            String errmsg = ResourceBundleManager.getString("ERROR_INCOMPLETE_EM_CONFIG",
                              new String[]{emconfigdir + File.separator + IEMCAConstants.EMD_PROPS});
            m_logger.log(Level.CONFIG,errmsg);
            throw new PortManagerException(errmsg);
        }

        resultMap.put("AGENT_PORT", agent_port);

        {
            m_logger.log(Level.CONFIG,oracleHome +":" + localHost+":" + node+":" + map.toString() 
                +":" + portsFile +":" + resultMap);
        }

        return resultMap;
    }

    public String getAgentPort(String path)
    {
        String port = null;
        Properties emdprops = FileUtil.getProperties(path,false);
        if (emdprops != null)
        {
            String emd_url = emdprops.getProperty("EMD_URL");
            if ( emd_url != null && emd_url.length() != 0) 
            {
                // emd_url would be of the form http://host.example:1830/emd/main \
                // or http://203.0.113.10:100/emd/main, so find the port
                String [] results = emd_url.split(":");
                if (results.length >= 3)
                {
                    // We found 3 fields in the url
                    // The port is the leading part of the third field, so reparse to find out
                    int index = results[2].indexOf('/');
                    // A third field with no '/' leaves port null, so the method ends up in the
                    // null branch below.
                    if (index != -1) 
                    {
                        port = results[2].substring(0, index);
                    }
                }
            }
        }

        if (port !=null && GeneralUtil.isANumber(port))
        {
            return port;
        }
        else
        {
            m_logger.log(Level.CONFIG,"Cannot parse EMD_URL correctly. No port identified");
            return null;
        }
    }
            
/**
 *  This method will attempt to get a free port not used by the current DB control
 *  configuration and not used in any of the Oracle homes found in the inventory.
 *
 * @param oraHome
 * @param localHost
 * @param sid
 * @param localNode
 * @param map   A map containing already existing ports
 *@return    A map containing the old ports read in that do not need to be
 *           generated and the newly generated ports
 */
    public Map getFreePorts(String oraHome, String localHost, String localNode, String sid, Map map, String portsFile)
        throws PortManagerException {
        // Without a node list every probe binds sockets on this machine.
        return getFreePorts(oraHome, localHost, localNode, sid, map, portsFile, null);
    }
    /**
     * Marks used ports across all Oracle homes first, so every later choice avoids them. Each
     * service is then resolved in turn; because each chosen port is marked, JMS is settled before
     * RMI, RMI before HTTP and HTTP before agent, and later searches skip earlier picks. Failures
     * are collected so one exception reports every service that could not get a port.
     */
    public Map getFreePorts(String oraHome, String localHost, String localNode, String sid, Map map, 
            String portsFile, String[] nodeList) throws PortManagerException {
        
        // First mark all used ports.
        markAllUsedPorts(oraHome, localHost, localNode, sid);

        // Use the ports given in the map, otherwise look for free ones.
        if (map == null)
            map = new HashMap();
        
        // As in getConfiguredPorts, a caller's map receives the ports file entries in place.
        map = loadPortsFileInMapIfReqd(portsFile, map);

        HashMap resultMap = new HashMap();
        // Now first set the ones that worked
        ArrayList errorList = new ArrayList();
        
        try
        {
            resultMap.put("JMS_PORT", getFreeJMSPort(map, nodeList));
        }
        catch (PortManagerException pme)
        {
            errorList.add(pme.getLocalizedMessage());
        }

        try
        {
            resultMap.put("RMI_PORT", getFreeRMIPort(map, nodeList));
        }
        catch (PortManagerException pme)
        {
            errorList.add(pme.getLocalizedMessage());
        }

        try
        {
            resultMap.put("DBCONTROL_HTTP_PORT", 
                getFreeDBControlPort(map, nodeList));
        }
        catch (PortManagerException pme)
        {
            errorList.add(pme.getLocalizedMessage());
        }

        try
        {
            resultMap.put("AGENT_PORT", getFreeAgentPort(map, nodeList));
        }
        catch (PortManagerException pme)
        {
            errorList.add(pme.getLocalizedMessage());
        }

        // Any failure discards the ports that were found; the message joins texts such as "JMS
        // [min-max]" from each failed lookup.
        if (errorList.size() > 0)
        {
            String[] err = new String[errorList.size()];
            errorList.toArray(err);
            String errmsg = GeneralUtil.convertArrayToString(err);
            throw new PortManagerException(
                ResourceBundleManager.getString("ERROR_GETTING_FREE_PORTS", 
                new String[] {errmsg}));
        }
        m_logger.log(Level.CONFIG,oraHome +":" + localHost+":" + localNode
        +":" + sid +":" + map.toString() +":" + portsFile +":" + resultMap);
        return resultMap;
    }

    /**
     * Returns the JMS port from the map, the default JMS port or a free one in the JMS range.
     */
    public String getFreeJMSPort(Map map, String[] nodeList) throws PortManagerException
    {
        String port;
        
        if (map != null) {
            port = (String)map.get("JMS_PORT");
            if (port != null && port.length() != 0) {
                // The boolean result is ignored; the call runs only so the warning is logged when
                // the port is taken.
                isPortInUse(port, nodeList); // just to give a warning
                markPortUsed(port);
                return port;
            }
        }
        
        int ianaJMSPort = IEMCAConstants.DBCONTROL_JMS_PORT_IANA;
        if (m_emcaProps != null)
        {
            String value = (String)m_emcaProps.get("JMS_PORT_DEFAULT");
            // A missing or non-numeric property keeps the compile-time default instead of failing.
            if (GeneralUtil.isANumber(value))
                ianaJMSPort = Integer.parseInt(value);
        }
        
        port = Integer.toString(ianaJMSPort);

        // The warning is suppressed here because a busy default is not an error; the search simply
        // moves on to the range.
        if(isPortValid(port) && !isPortInUse(port, nodeList, false))
        {
            markPortUsed(port);
            return port;
        }

        int min = IEMCAConstants.JMS_PORT_MIN_DEFAULT;
        int max = IEMCAConstants.JMS_PORT_MAX_DEFAULT;

        if (m_emcaProps != null)
        {
            String value = (String)m_emcaProps.get("JMS_PORT_MIN");
            if (GeneralUtil.isANumber(value))
                min = Integer.parseInt(value);

            value = (String)m_emcaProps.get("JMS_PORT_MAX");
            if (GeneralUtil.isANumber(value))
                max = Integer.parseInt(value);
        }

        // getFreePortInRange marks the port it returns, so no extra markPortUsed is needed on this
        // path.
        port = getFreePortInRange(min, max, nodeList);

        if (port != null && port.length() != 0)
        {
            return port;
        }

        String errorMsg = "JMS [" +  min + "-" + max + "]";
        throw new PortManagerException(errorMsg);
    }

    /**
     * Returns the RMI port from the map, the default RMI port or a free one in the RMI range.
     */
    public String getFreeRMIPort(Map map, String[] nodeList) throws PortManagerException
    {
        String port;
        
        if (map != null) {
            port = (String)map.get("RMI_PORT");
            if (port != null && port.length() != 0) {
                isPortInUse(port, nodeList); // just to give a warning
                markPortUsed(port);
                return port;
            }
        }
        
        int ianaRMIPort = IEMCAConstants.DBCONTROL_RMI_PORT_IANA;
        if (m_emcaProps != null)
        {
            String value = (String)m_emcaProps.get("RMI_PORT_DEFAULT");
            if (GeneralUtil.isANumber(value))
                ianaRMIPort = Integer.parseInt(value);
        }

        port = Integer.toString(ianaRMIPort);
        // A default that is in configuredPorts, such as the JMS port just picked, counts as in
        // use, so RMI falls through to its range.
        if(isPortValid(port) && !isPortInUse(port, nodeList, false))
        {
            markPortUsed(port);
            return port;
        }
        
        int min = IEMCAConstants.RMI_PORT_MIN_DEFAULT;
        int max = IEMCAConstants.RMI_PORT_MAX_DEFAULT;
        
        if (m_emcaProps != null)
        {
            String value = (String)m_emcaProps.get("RMI_PORT_MIN");
            if (GeneralUtil.isANumber(value))
                min = Integer.parseInt(value);

            value = (String)m_emcaProps.get("RMI_PORT_MAX");
            if (GeneralUtil.isANumber(value))
                max = Integer.parseInt(value);
        }

        port = getFreePortInRange(min, max, nodeList);
        if (port != null && port.length() != 0)
        {
            return port;
        }

        String errorMsg = "RMI [" +  min + "-" + max + "]";
        throw new PortManagerException(errorMsg);
    }

    /**
     * Returns the agent port from the map, the default agent port or a free one in the agent range.
     */
    public String getFreeAgentPort(Map map, String[] nodeList) throws PortManagerException
    {
        String port;
        
        if (map != null) {
            port = (String)map.get("AGENT_PORT");
            if (port != null && port.length() != 0) {
                isPortInUse(port, nodeList); // just to give a warning
                markPortUsed(port);
                return port;
            }
        }
        
        int ianaAgentPort = IEMCAConstants.DBCONTROL_AGENT_PORT_IANA;
        if (m_emcaProps != null)
        {
            String value = (String)m_emcaProps.get("AGENT_PORT_DEFAULT");
            if (GeneralUtil.isANumber(value))
                ianaAgentPort = Integer.parseInt(value);
        }
        
        port = Integer.toString(ianaAgentPort);

        if(isPortValid(port) && !isPortInUse(port, nodeList, false))
        {
            markPortUsed(port);
            return port;
        }

        int min = IEMCAConstants.AGENT_PORT_MIN_DEFAULT;
        int max = IEMCAConstants.AGENT_PORT_MAX_DEFAULT;
            
        if (m_emcaProps != null)
        {
            String value = (String)m_emcaProps.get("AGENT_PORT_MIN");
            if (GeneralUtil.isANumber(value))
                min = Integer.parseInt(value);

            value = (String)m_emcaProps.get("AGENT_PORT_MAX");
            if (GeneralUtil.isANumber(value))
                max = Integer.parseInt(value);
        }

        port = getFreePortInRange(min, max, nodeList);
        if (port != null && port.length() != 0)
        {
            return port;
        }

        String errorMsg = "EM Agent [" + ianaAgentPort + "] | [" +  min + "-" + max + "]";
        throw new PortManagerException(errorMsg);
    }

    /**
     * Returns the DB Control HTTP port from the map, the default one or a free one in its range.
     */
    public String getFreeDBControlPort(Map map, String[] nodeList) throws PortManagerException
    {
        String port;
        
        if (map != null) {
            port = (String)map.get("DBCONTROL_HTTP_PORT");
            if (port != null && port.length() != 0) {
                isPortInUse(port, nodeList); // just to give a warning
                markPortUsed(port);
                return port;
            }
        }
        
        int ianaDBCPort = IEMCAConstants.DBCONTROL_HTTP_PORT_IANA;
        if (m_emcaProps != null)
        {
            String value = (String)m_emcaProps.get("DBCONTROL_HTTP_PORT_DEFAULT");
            if (GeneralUtil.isANumber(value))
                ianaDBCPort = Integer.parseInt(value);
        }

        port = Integer.toString(ianaDBCPort);

        if(isPortValid(port) && !isPortInUse(port, nodeList, false))
        {
            markPortUsed(port);
            return port;
        }

        int min = IEMCAConstants.DBCONTROL_HTTP_PORT_MIN_DEFAULT;
        int max = IEMCAConstants.DBCONTROL_HTTP_PORT_MAX_DEFAULT;
            
        if (m_emcaProps != null)
        {
            String value = (String)m_emcaProps.get("DBCONTROL_HTTP_PORT_MIN");
            if (GeneralUtil.isANumber(value))
                min = Integer.parseInt(value);

            value = (String)m_emcaProps.get("DBCONTROL_HTTP_PORT_MAX");
            if (GeneralUtil.isANumber(value))
                max = Integer.parseInt(value);
        }

        port = getFreePortInRange(min, max, nodeList);
        if (port != null && port.length() != 0)
        {
            return port;
        }

        String errorMsg = "Database Control [" + min + "-" + max + "]";
        throw new PortManagerException(errorMsg);
    }

    /**
     * Rewrites the file so it ends with a single "name = value" line for the entry, creating the
     * file when missing. Lines are copied to a temp file next to the original, dropping every line
     * that starts with the entry name, then the new line is appended and the temp file is copied
     * back. Because the match is a plain prefix, an entry name "A" also drops lines starting with
     * "AB". Returns false on any failure, and the temp file is left behind in that case.
     */
    public boolean addPortEntries(String fileName, String portEntryName, String portValue)
    {
        String portlist = fileName;
        String portlist_tmp = portlist + ".emca.util.tmp";

        File f = new File(portlist);
        if (!f.exists())
        {
            m_logger.log(Level.CONFIG, f.getAbsolutePath() + " does not exist; creating it now.");
            try
            {
                f.createNewFile();
            }
            catch (Exception e)
            {
                m_logger.log(Level.CONFIG,"Error creating " + f.getAbsolutePath(), e);
                return false;
            }
        }

        m_logger.log(Level.CONFIG,ResourceBundleManager.getString("UPDATE_FILE", new String[]{portlist}));

        //Backup the file to the temp file
        if(!FileUtil.backupFile(portlist, portlist_tmp)) 
            return false;

        //Copy the file without existing entries for this port,
        //then append the new entry
        String portEntry = null;
        FileReader in = null;
        FileWriter out = null;
        BufferedReader bi = null;
        BufferedWriter bw = null;

        try 
        {
            in = new java.io.FileReader(portlist);
            // The FileWriter truncates the temp path, so the copy written just above by backupFile
            // is replaced by the filtered content.
            out = new java.io.FileWriter(portlist_tmp);

            bi = new BufferedReader(in);
            bw = new BufferedWriter(out);
            String s = null;
            
            while((s = bi.readLine()) != null)
            {
                if (s.startsWith(portEntryName))
                {
                    m_logger.log(Level.CONFIG,"Removing existing entries from portlist.ini "+s);
                    continue;
                }

                bw.write(s, 0, s.length());
                bw.newLine();
            }                
            
            // Now write the selected ports to the file
            m_logger.log(Level.CONFIG,"Writing the selected ports to portlist.ini");
            portEntry = portEntryName + " = " + portValue;
                    
            bw.write(portEntry, 0, portEntry.length());
            bw.newLine();
        }
        catch(Exception e)
        {
            m_logger.log(Level.CONFIG,ResourceBundleManager.getString("ERROR_UPDATE", new String[]{portlist}));
            return false;
        }
        finally
        {
            // The writers must be closed before the copy-back below, because closing flushes
            // buffered lines that would otherwise be missing from the copied file.
            try{if(bi != null) bi.close();} catch(Exception ex){}
            try{if(bw != null) bw.close();} catch(Exception ex){}
            try{if(in != null) in.close();} catch (Exception expected) {}
            try{if(out !=null) out.close();} catch (Exception expected) {}
        }
        
        try 
        {
            FileUtil.copyFile(portlist_tmp, portlist, null, false);
            m_logger.log(Level.CONFIG,ResourceBundleManager.getString("UPDATE_COMPLETE", new String[]{portlist}));
        } 
        catch(Exception e)
        {
            m_logger.log(Level.CONFIG,ResourceBundleManager.getString("ERROR_WRITE_FILE", new String[] {portlist}), e);
            return false;
        }

        File tmp = new File(portlist_tmp);
        // The result of delete is ignored; a temp file that cannot be removed does not change the
        // true return.
        tmp.delete();
        return true;        
    }

    /**
     * Drops every line that starts with the entry name followed by " = ", the exact form
     * addPortEntries writes, so a name "A" leaves lines starting "AB = " in place. There is no
     * existence check, so a missing file fails on open and returns false. Rewriting goes through
     * the same temp-file copy-back as addPortEntries.
     */
    public boolean removePortEntries(String fileName, String portEntryName)
    {
        String portlist = fileName;
        String portlist_tmp = portlist + ".emca.util.tmp";
        FileReader in = null;
        FileWriter out = null;
        BufferedReader bi = null;
        BufferedWriter bw = null;

        try 
        {
            in = new java.io.FileReader(portlist);
            out = new java.io.FileWriter(portlist_tmp);

            bi = new BufferedReader(in);
            bw = new BufferedWriter(out);
            String s = null;
            
            while((s = bi.readLine()) != null)
            {
                if (s.startsWith(portEntryName+" = "))
                {
                    m_logger.log(Level.CONFIG,"Removing entry from portlist.ini for "+portEntryName);
                    continue;
                }

                bw.write(s, 0, s.length());
                bw.newLine();
            }                
        }
        catch(Exception e)
        {
            m_logger.log(Level.CONFIG,ResourceBundleManager.getString("ERROR_UPDATE", new String[]{portlist}));
            return false;
        }
        finally
        {
            try{if(bi != null) bi.close();} catch(Exception ex){}
            try{if(bw != null) bw.close();} catch(Exception ex){}
            try{if(in != null) in.close();} catch (Exception expected) {}
            try{if(out !=null) out.close();} catch (Exception expected) {}
        }
        
        try 
        {
            FileUtil.copyFile(portlist_tmp, portlist, null, false);
            m_logger.log(Level.CONFIG,ResourceBundleManager.getString("UPDATE_COMPLETE", new String[]{portlist}));
        } 
        catch(Exception e)
        {
            m_logger.log(Level.CONFIG,ResourceBundleManager.getString("ERROR_WRITE_FILE", new String[] {portlist}), e);
            return false;
        }

        File tmp = new File(portlist_tmp);
        tmp.delete();
        return true;        
    }

    /**
     * Reads the ports file only when the map is null or lacks a non-empty value for any of the
     * four port keys; a complete map is returned untouched. Values already in the map are written
     * over the file's values first, so they win the merge, and putAll then copies every file
     * entry, other keys included, into the map. If the file cannot be read, the map comes back
     * without changes.
     */
    public Map loadPortsFileInMapIfReqd(String portsFile, Map map)
    {
        boolean loadPortsFile = false;
        String jms_port = null , rmi_port = null, agent_port = null, http_port = null;
        if (map == null)
        {
            map = new HashMap();
            loadPortsFile = true;
        }
        else
        {
            jms_port = (String)map.get("JMS_PORT");
            rmi_port = (String)map.get("RMI_PORT");
            http_port = (String)map.get("DBCONTROL_HTTP_PORT");
            agent_port = (String)map.get("AGENT_PORT");

            if (jms_port == null || jms_port.length() == 0 ||
                rmi_port == null || rmi_port.length() == 0 ||
                agent_port == null || agent_port.length() == 0 ||
                http_port == null || http_port.length() == 0)
            {
                loadPortsFile = true;
            }
        }

        if (!loadPortsFile)
            return map;

        if (portsFile == null || portsFile.length() == 0) {
            // The default ports file sits under the ORACLE_HOME system property rather than the
            // oraHome argument passed elsewhere.
            portsFile = System.getProperty("ORACLE_HOME") +File.separator + IEMCAConstants.STATIC_PORT_FILE;
        }

        // Now read the file; ports already in the map take precedence
        Properties props = FileUtil.getProperties(portsFile, false);
        if (props != null)
        {
            if (rmi_port != null)
                props.setProperty("RMI_PORT", rmi_port);

            if (jms_port != null)
                props.setProperty("JMS_PORT", jms_port);

            if (agent_port != null)
                props.setProperty("AGENT_PORT", agent_port);

            if (http_port != null)
                props.setProperty("DBCONTROL_HTTP_PORT", http_port);

            map.putAll(props);
            m_logger.log(Level.CONFIG,"Ports loaded from portsFile: " + portsFile + " : "+map.toString());
        }
        return map;
    }

    /**
     * Builds the list of Oracle homes from the inventory, falling back to the given home and
     * always making sure that home is included. For each home that still exists, it marks the JMS,
     * RMI and HTTP ports of every OC4J_DBConsole instance, then the agent port of each state
     * directory named after the host or node, then an agent port at the home root. Ports belonging
     * to the configuration being set up are flagged so isPortInUse lets them be reused.
     */
    void markAllUsedPorts(String oraHome, String localHost, String localNode, String sid)
    {
        // Scan the Oracle homes for all configuration data.
        Vector oracleHomes = null; 
        
        try {
          oracleHomes = OUIInventoryUtil.getAllOracleHomeLoc(oraHome); 
        }
        catch(Exception e){
          m_logger.log(Level.CONFIG,"Failed to retrieve ORACLE_HOME's from inventory");
          oracleHomes = new Vector();
          // On an inventory error only the given home is scanned, so ports of other homes are not
          // marked.
          oracleHomes.add(oraHome); // just add the present oraHome
        }
        
        // Vector oracleHomes will be null if we failed to search the inventory
        
        if(oracleHomes == null)
        {
          m_logger.log(Level.CONFIG,"Failed to retrieve ORACLE_HOME's from inventory");
          oracleHomes = new Vector();
          oracleHomes.add(oraHome); // just add the present oraHome
        }
        
        //the current ORACLE_HOME may be new or unregistered
        //and so not be in the inventory 
        Iterator it = oracleHomes.iterator();
        boolean addCurOh = true;
        
        while(it.hasNext())
        {
          String ohLoc = (String)it.next();
          // Paths are compared with arePathSame instead of String.equals, so the same home written
          // two ways is not added twice.
          if (FileUtil.arePathSame(ohLoc, oraHome)) 
          {
            addCurOh = false;
            break;
          }
        }
        
        if(addCurOh)
        {
          m_logger.log(Level.CONFIG,"Current ORACLE_HOME:" + oraHome +
                       " not included in ORACLE_HOMEs' from inventory.");
          oracleHomes.add(oraHome);
        }
        
        {
          m_logger.log(Level.CONFIG,"Homes to scan for used ports: "+oracleHomes);
        }
        
        /*
         * Determine if the agent, dbcontrol we are bringing up
         * is in the list we scanned.
         * If so, then we will allow for the port to be reused.
         */
        String localStateDir = FileUtil.getStateDir(oraHome, localHost, localNode, sid);
        String localOC4JDir = FileUtil.getOC4JDir(oraHome, localHost, localNode, sid);
        
        Enumeration e = oracleHomes.elements();
        while (e.hasMoreElements()) 
        {
            //get the current ORACLE_HOME we're scanning
            String oracleHome = (String)e.nextElement();
        
            {
                m_logger.log(Level.CONFIG,"Searching all DBConsole instances for used ports under ORACLE_HOME " + 
                             oracleHome);
            }

            String path = oracleHome+ File.separator + IEMCAConstants.OC4J_RELATIVE_PATH;
            File oc4jdir = new File(path);            
            if(!oc4jdir.exists())
            {
                //do nothing
            }
            
            if (!(new File(oracleHome)).isDirectory())
            {
                // Homes listed in the inventory but no longer on disk are skipped before any
                // listing is attempted.
                continue; //the ORACLE_HOME may have been removed or renamed
            }
            
            if (oc4jdir.isDirectory()) 
            {
                String [] oc4jdirfiles = oc4jdir.list();
                if (oc4jdirfiles != null)
                {
                    for (int i = 0; i < oc4jdirfiles.length; i++) 
                    {                        
                        // Look for all OC4J_DBConsole folders. 
                        if (oc4jdirfiles[i].startsWith("OC4J_DBConsole"))
                        {
                            // Check to see if it is our name, if so, then 
                            // we will allow the port to be reused
                            
                            boolean isCurDbcPort = false;
                            String temp = path + File.separator + oc4jdirfiles[i];
                            
                            // Only the OC4J instance whose path matches the local one has its
                            // ports flagged as current; every other instance's ports become
                            // configured ports.
                            if(FileUtil.arePathSame(temp, localOC4JDir) )
                               isCurDbcPort = true;
                            
                            String dir = oc4jdir.getAbsolutePath() + File.separator + oc4jdirfiles[i];
                            File oc4jinstance = new File(dir);
                            if (oc4jinstance.isDirectory()) 
                            {                    
                                String port = findUsedPortsFromXML(dir + File.separator +
                                              IEMCAConstants.JMS_XML_RELATIVE_PATH,
                                              "jms-server",
                                              "port");
                                // A null from the XML lookup makes markPortUsed return false and
                                // record nothing, so an incomplete instance just contributes fewer
                                // ports.
                                markPortUsed(port, isCurDbcPort);
                                {
                                    m_logger.log(Level.CONFIG,"Marking JMS port: " + port+" from "+dir);
                                }
                                port = findUsedPortsFromXML(dir + File.separator +
                                                            IEMCAConstants.RMI_XML_RELATIVE_PATH,
                                                            "rmi-server",
                                                            "port");
                                markPortUsed(port, isCurDbcPort);
                                {
                                    m_logger.log(Level.CONFIG,"Marking RMI port: " + port+" from "+dir);
                                }
                                port = findUsedPortsFromXML(dir + File.separator +
                                                            IEMCAConstants.HTTP_WEB_SITE_XML_RELATIVE_PATH,
                                                            "web-site",
                                                            "port");
                                markPortUsed(port, isCurDbcPort);
                                {
                                    m_logger.log(Level.CONFIG,"Marking HTTP port: " + port+" from "+dir);
                                }
                            }
                        }
                    }
                }
            }

            // Check for the Agent or a full blown DB Control
            File oh = new File(oracleHome);
            String [] ohdirfiles = oh.list();
            String port="", configpath="";
            if (ohdirfiles != null)
            {
                for (int j=0; j < ohdirfiles.length; j++)
                {
                    //Get the agent port number 
                    if (ohdirfiles[j].startsWith(localHost) || 
                        ((localNode != null && localNode.length() != 0) && 
                            ohdirfiles[j].startsWith(localNode)))
                    {
                        boolean isCurDbcPort = false;
                        String temp = oracleHome + File.separator + ohdirfiles[j];
                        
                        if(FileUtil.arePathSame(temp, localStateDir))
                            isCurDbcPort = true;
                        
                        configpath = oh.getAbsolutePath() + File.separator + ohdirfiles[j] +
                                     File.separator + IEMCAConstants.EMD_PROPS;

                        port = getAgentPort(configpath);
                        {
                            m_logger.log(Level.CONFIG,"Marking Agent port: " + port+" from "+configpath);
                        }

                        // A state directory with no readable emd properties yields a null port and
                        // only a log entry.
                        if(!markPortUsed(port, isCurDbcPort))
                            m_logger.log(Level.CONFIG, "Cannnot parse EMD_URL correctly. No port identified");
                    }
                }
            }

            // Scan from the old location just to make sure
            //that we can handle the migration path.
  
            String emconfigdir = oracleHome+File.separator+IEMCAConstants.EMD_PROPS;                    
            // The home-root emd file is always marked as another configuration's port, so even the
            // current setup treats it as taken.
            port = getAgentPort(emconfigdir);
            {
                m_logger.log(Level.CONFIG,"Marking Agent port: " + port+" from "+emconfigdir);
            }

            if(!markPortUsed(port))
                m_logger.log(Level.CONFIG, "Cannnot parse EMD_URL correctly. No port identified");
        }
    }

    boolean isPortInUse(String port)
    {
        // With no node list and warnings on, this is a local check that logs when the port is
        // taken.
        return isPortInUse(port, null);
    }
    
    boolean isPortInUse(String port, String[] nodeList) 
    {
        return isPortInUse(port, nodeList, true);
    }

    boolean isPortInUse(String port, boolean showWarn)
    {
        return isPortInUse(port, null, showWarn);
    }
    
    /**
     * A non-numeric port is reported as not in use. A port is in use if it is in configuredPorts,
     * or if it fails to bind and is not in currentdbcPorts. Example: the current configuration's
     * running HTTP port fails to bind but is in currentdbcPorts, so it reads as free; if the same
     * port is also in configuredPorts, it reads as in use. The bind probe runs even when the list
     * checks alone decide the answer.
     */
    boolean isPortInUse(String port, String[] nodeList, boolean showWarn) 
    {
        if (!GeneralUtil.isANumber(port)) 
        {
            return false;        
        }
 
        boolean isPortInConfiguredPorts = configuredPorts.contains(port);
        boolean isPortInCurrentDbcPorts = currentdbcPorts.contains(port);
        boolean isPortFree = isPortFree(Integer.parseInt(port), nodeList);

        if (!isPortInConfiguredPorts && (isPortFree || isPortInCurrentDbcPorts)) 
        {
            return false;
        }
        
        if (showWarn)
            m_logger.log(Level.WARNING, ResourceBundleManager.getString("PORT_IN_USE", new String[]{port}));

        return true;
    }
}
