/*
 * Finds which listener defined in a listener.ora file serves a given TCP port and wraps it as a
 * ListenerTarget. getListenerTarget loads the file through the net config API, asks
 * getMatchingAddress for each listener's TCP addresses on that port, and ranks them with
 * hostMatches. getTarget then builds the ListenerTarget from the chosen address, and
 * getHostNameFromParam replaces loopback or empty HOST values with the caller's host name. All
 * methods are static and keep no state between calls.
 */
package oracle.sysman.emcp.target;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Stack;

import oracle.net.config.AddressConfig;
import oracle.net.config.AddressListConfig;
import oracle.net.config.Config;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DescriptionListConfig;
import oracle.net.config.Listener;
import oracle.net.config.SchemaObjectConfig;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emcp.exception.EMConfigException;

public class ListenerTargetDiscovery extends TargetDiscovery
{

	public static TargetInstance getTarget() throws Exception
	{
		return null;
	}

	/**
	 * Delegates with no virtual host, so only the host-name tier and the any-address tier can pick
	 * a listener.
	 */
	public static ListenerTarget getListenerTarget(String port,String tnsAdmin,
												   String oracleHome,String hostName)
	throws EMConfigException
	{
		return getListenerTarget(port,tnsAdmin,oracleHome,hostName,null);
	}

	/**
	 * Picks one address in three tiers. The first address whose HOST resolves to the vip address
	 * is returned at once. Failing that, the first address in file order whose HOST resolves to
	 * hostName is used, and failing that, the first address on the port at all. For example, with
	 * LISTENER2 on otherhost:1521 listed before LISTENER on myhost:1521 and hostName myhost,
	 * LISTENER wins. Read errors are rethrown as EMConfigException carrying an Error element whose
	 * CONTEXT is the exception class.
	 */
	public static ListenerTarget getListenerTarget(String port, String tnsAdmin,
												   String oracleHome, String hostName, String vip)
	throws EMConfigException
	{
		Properties props =  System.getProperties();
		String lineSeparator = props.getProperty("line.separator");
		String listener_ora = tnsAdmin+File.separator+"listener.ora";
		AddressConfig lastMatchingAddress = null;
		String lastListenerMatch = null;
		AddressConfig hostMatchAddress = null;
		String hostListenerMatch = null;
		AddressConfig matchingAddress = null;
		try
		{
			Config config = new Config(null,1,null);
			config.setFilename(3, listener_ora);
			String listenerNames[] = Listener.enumListeners(config);
			InetAddress vipIP = null;
			//Get the actual IP address for the host
			InetAddress ipAddress =null;
			// If hostName cannot be resolved, ipAddress stays null and vip resolution is skipped.
			// hostMatches then fails for every address, so only the last tier can pick a listener.
			try
			{
				ipAddress = InetAddress.getByName(hostName);
				if (vip != null)
				{
					vipIP = InetAddress.getByName(vip);
				}
			}
			catch (UnknownHostException ue)
			{
				//We could not resolve this. continue without this resolution..
			}

			//Travese each listener and look if there exists one listening on this port
			for(int i=0 ;i<listenerNames.length;i++)
			{
				Listener listener = new Listener(config,listenerNames[i]);
				matchingAddress = null;
				ArrayList matchingAddressList = getMatchingAddress(listener.enumEndpoints(),port);
				for(int j = 0;j<matchingAddressList.size();j++)
				{
					matchingAddress = (AddressConfig)matchingAddressList.get(j);
					if(matchingAddress != null)
					{
						//First check for vip
						if(vipIP != null && hostMatches(vipIP,matchingAddress))
						{
							return getTarget(listenerNames[i],oracleHome,matchingAddress,hostName,port);
						}
						//If user entered "xyz" as hostname,consider this listener if
						// we could find one listening on "xyz" else keep the first
						//match and return one
						else if (hostMatches(ipAddress,matchingAddress))
						{
							// Only the first host match is kept; later addresses on the same host
							// do not replace it.
							if(hostMatchAddress == null)
							{
								hostMatchAddress = matchingAddress;
								hostListenerMatch = listenerNames[i];
							}
						}
						else if(lastMatchingAddress == null)
						{
							lastMatchingAddress = matchingAddress;
							lastListenerMatch = listenerNames[i];
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			StringBuffer exceptionMessage = new StringBuffer();
			exceptionMessage.append("<Error "+"CONTEXT=\""+e.getClass()+"\" >"+
									lineSeparator);
			exceptionMessage.append(e.getMessage()+lineSeparator);
			exceptionMessage.append("</Error>"+lineSeparator);
			throw new EMConfigException(exceptionMessage.toString());
		}
		if (hostMatchAddress != null)
		{
			return getTarget(hostListenerMatch,oracleHome,hostMatchAddress,hostName,port);
		}
		if (lastMatchingAddress != null)
		{
			return getTarget(lastListenerMatch,oracleHome,lastMatchingAddress,hostName,port);
		}
		else
		{
			// No listener in the file has a TCP address on the port, so the error names both the
			// file and the port.
			StringBuffer noTargetMessage = new StringBuffer();
			noTargetMessage.append("<Error "+"CONTEXT=\""+"NoListener"+"\" >"+
									lineSeparator);
			noTargetMessage.append("No listener found in \""+ listener_ora +
								   "\" which is listening on port \""+port+"\""+
								   lineSeparator);
			noTargetMessage.append("</Error>"+lineSeparator);
			throw new EMConfigException(noTargetMessage.toString());
		}
	}

	/**
	 * Walks the nested endpoint tree depth first with an explicit stack of enumerations. A
	 * list-type element pushes an enumeration over its children, and an exhausted enumeration is
	 * popped; the walk ends when the stack is empty. Only TCP addresses (any case) whose PORT
	 * string equals port exactly are collected, so "01521" does not match "1521". Results keep
	 * document order.
	 */
	public static ArrayList getMatchingAddress(Enumeration endpoints,String port)
	{
		Enumeration endpointsEnum = endpoints;
		SchemaObjectConfig obj = null;
		Stack endPointsStack = new Stack();
		ArrayList list = new ArrayList();
		endPointsStack.push(endpointsEnum);

		// Depth-first walk of the nested description/address lists
		while(true)
		{
			endpointsEnum = (Enumeration) endPointsStack.peek();
			if(endpointsEnum.hasMoreElements() )
			{
				obj = (SchemaObjectConfig)endpointsEnum.nextElement();
				// address
				if(obj.isA() == 0)
				{
					AddressConfig address = (AddressConfig)obj;
					if(address.prot.equalsIgnoreCase("TCP"))
					{
						if(address.getProtocolParam("PORT").equals(port))
						{
							list.add(address);
						}
					}
				}
				// description list
				else if(obj.isA() == 3)
				{
					endpointsEnum = ((DescriptionListConfig)obj).children.elements();
					endPointsStack.push(endpointsEnum);
				}
				// description
				else if(obj.isA() == 2)
				{
					endpointsEnum = ((DescriptionConfig)obj).children.elements();
					endPointsStack.push(endpointsEnum);
				}
				// address list
				else if(obj.isA() == 1)
				{
					endpointsEnum = ((AddressListConfig)obj).children.elements();
					endPointsStack.push(endpointsEnum);
				}
			}
			else
			{
				endPointsStack.pop();
				if(endPointsStack.empty())
				{
					break;
				}
			}
		}
		return list;
	}

	public static String getHostNameFromParam(String hostParam,String hostName)
	{
		if(hostParam.length() != 0 && !hostParam.equalsIgnoreCase("localhost")
		   && !hostParam.equalsIgnoreCase("127.0.0.1") )
		{
			return hostParam;
		}
		return hostName;
	}

	/**
	 * True only when the address has a non-empty HOST that resolves to the same InetAddress as
	 * hostIp. A loopback HOST is first replaced by hostIp's host name, so a listener on localhost
	 * matches when that name resolves back to hostIp. A null hostIp, a missing HOST or any
	 * resolution error gives false.
	 */
	public static boolean hostMatches(InetAddress hostIp, AddressConfig address)
	{
		try
		{
			String addrHost = address.getProtocolParam("HOST");
			if (hostIp != null && ((addrHost != null) && addrHost.length() != 0))
			{
				String hostParam = getHostNameFromParam(addrHost,hostIp.getHostName());
				InetAddress hostParamIPAddress = InetAddress.getByName(hostParam);
				if (!hostParamIPAddress.equals(hostIp))
				{
					return false;
				}
			}
			else
			{
				return false;
			}
		}
		catch(Exception e)
		{
			return false;
		}
		return true;
	}

	/**
	 * The machine name comes from the address's HOST, falling back to hostName. The port comes
	 * from the address's PORT, falling back to the requested port when PORT is absent or empty.
	 */
	public static ListenerTarget getTarget(String listenerName, String oracleHome,
										   AddressConfig matchingAddress,
										   String hostName,
										   String port)
	{
		String hostParam =getHostNameFromParam(matchingAddress.getProtocolParam("HOST").trim(),hostName);
		String discovered_port = matchingAddress.getProtocolParam("PORT");
		hostParam =(hostParam==null || hostParam.length() ==0)?hostName:hostParam;
		discovered_port = (discovered_port ==null || discovered_port.length()==0)?port:discovered_port;
		return(new ListenerTarget(listenerName,hostName,hostParam,oracleHome,discovered_port));
	}

	/**
	 * m_hostName holds the host name the caller supplied, while m_machineName holds the host taken
	 * from the listener address.
	 */
	public static class ListenerTarget
	{
		String m_name = null;
		String m_port = null;
		String m_machineName = null;
		String m_hostName =null;
		String m_oracleHome = null;

		public ListenerTarget(String name,String hostName,String machineName,String oracleHome,String port)
		{
			m_name = name;
			m_port = port;
			m_hostName = hostName;
			m_machineName = machineName;
			m_oracleHome = oracleHome;
		}

		public String getOracleHome()
		{
			return m_oracleHome;
		}

		public String getListenerName()
		{
			return m_name;
		}

		public String getListenerPort()
		{
			return m_port;
		}

		public String getHostName()
		{
			return m_hostName;
		}

		public String getMachineName()
		{
			return m_machineName;
		}
		/**
		 * Joins the listener name and the caller's host name; for example, LISTENER and myhost
		 * give "LISTENER_myhost".
		 */
		public String getTargetName()
		{
			return m_name + "_" + m_hostName;
		}

	}

}
