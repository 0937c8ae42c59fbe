// Stands in for the assistants' common library: listener names, hosts and ports from a home's listener.ora.
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandIn;

public class NetworkUtils
{
  private static final Pattern ENTRY = Pattern.compile("(?m)^([A-Za-z][\\w.\\-]*)\\s*=");
  private static final Pattern HOST = Pattern.compile("\\(\\s*HOST\\s*=\\s*([^)\\s]+)", Pattern.CASE_INSENSITIVE);
  private static final Pattern PORT = Pattern.compile("\\(\\s*PORT\\s*=\\s*(\\d+)", Pattern.CASE_INSENSITIVE);

  private final String m_oracleHome;

  public NetworkUtils(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }

  /**
   * The listeners of a home's network/admin/listener.ora, in file order: name to {host, port}
   * of its first address. Empty when the file is missing.
   */
  public static Map<String, String[]> getListeners(String oracleHome)
  {
    Map<String, String[]> listeners = new LinkedHashMap<String, String[]>();
    File ora = new File(oracleHome, "network" + File.separator + "admin" + File.separator + "listener.ora");
    if (oracleHome == null || !ora.isFile())
      return listeners;
    String text;
    try
    {
      text = new String(Files.readAllBytes(ora.toPath()), "UTF-8").replaceAll("(?m)#.*$", "");
    }
    catch (IOException e)
    {
      return listeners;
    }
    Matcher entry = ENTRY.matcher(text);
    boolean found = entry.find();
    while (found)
    {
      String name = entry.group(1);
      int start = entry.end();
      found = entry.find();
      String body = text.substring(start, found ? entry.start() : text.length());
      Matcher port = PORT.matcher(body);
      if (body.toUpperCase().contains("(ADDRESS") && port.find())
      {
        Matcher host = HOST.matcher(body);
        listeners.put(name, new String[] {host.find() ? host.group(1) : null, port.group(1)});
      }
    }
    return listeners;
  }

  /** This machine's host name. */
  public String getHostName()
  {
    try
    {
      return InetAddress.getLocalHost().getCanonicalHostName();
    }
    catch (IOException e)
    {
      return StandIn.localNode();
    }
  }

  /** The host of the first of the listeners that this home configures. */
  public String getHostName(String[] listeners)
  {
    String[] address = find(listeners);
    return address == null ? null : address[0];
  }

  /** The port of the first of the listeners that this home configures. */
  public String getPortNum(String[] listeners)
  {
    String[] address = find(listeners);
    return address == null ? null : address[1];
  }

  /**
   * The first of the listeners that is running (its port on this machine, where every host is,
   * takes a connection), or null. The home is the given one, else this one.
   */
  public String checkListenerStatus(String[] listeners, String oracleHome, Object context)
  {
    Map<String, String[]> configured = getListeners(oracleHome != null ? oracleHome : m_oracleHome);
    for (int i = 0; listeners != null && i < listeners.length; i++)
    {
      String[] address = configured.get(listeners[i]);
      if (address == null)
        continue;
      Socket socket = new Socket();
      try
      {
        socket.connect(new InetSocketAddress("localhost", Integer.parseInt(address[1])), 2000);
        return listeners[i];
      }
      catch (IOException e)
      {
        // not running
      }
      finally
      {
        try { socket.close(); } catch (IOException e) {}
      }
    }
    return null;
  }

  /** The home of the default listener LISTENER: the clusterware home when it configures one. */
  public static String getDefaultListenerHome()
  {
    String crsHome = StandIn.crsHome();
    return getListeners(crsHome).containsKey("LISTENER") ? crsHome : null;
  }

  private String[] find(String[] listeners)
  {
    Map<String, String[]> configured = getListeners(m_oracleHome);
    for (int i = 0; listeners != null && i < listeners.length; i++)
      if (configured.containsKey(listeners[i]))
        return configured.get(listeners[i]);
    return null;
  }
}
