// Stands in for the network configuration library's listener: a listener entry of listener.ora.
package oracle.net.config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class Listener
{
  private final NVPair m_entry;

  /** Reads the listener of that name (in any case) from the configuration's listener.ora. */
  public Listener(Config config, String name) throws IOException
  {
    for (NVPair nv : NVPair.parseFile(config.getFilename(Config.LISTENER_ORA)))
      if (nv.name.equalsIgnoreCase(name) && isListener(nv))
      {
        m_entry = nv;
        return;
      }
    throw new IOException("Listener " + name + " not found in " + config.getFilename(Config.LISTENER_ORA));
  }

  /** The names of the entries of listener.ora whose value holds addresses or descriptions. */
  public static String[] enumListeners(Config config) throws IOException
  {
    List<String> names = new ArrayList<String>();
    for (NVPair nv : NVPair.parseFile(config.getFilename(Config.LISTENER_ORA)))
      if (isListener(nv))
        names.add(nv.name);
    return names.toArray(new String[names.size()]);
  }

  private static boolean isListener(NVPair nv)
  {
    return !SchemaObjectConfig.children(nv.list).isEmpty();
  }

  /** The listener's top-level addresses, address lists, descriptions and description lists. */
  public Enumeration enumEndpoints()
  {
    return SchemaObjectConfig.children(m_entry.list).elements();
  }
}
