// Stands in for the network configuration library's address: (ADDRESS = (PROTOCOL = ..)(HOST = ..)(PORT = ..)).
package oracle.net.config;

import java.util.HashMap;
import java.util.Map;

public class AddressConfig extends SchemaObjectConfig
{
  public String prot;
  private final Map<String, String> m_params = new HashMap<String, String>();

  AddressConfig(NVPair nv)
  {
    if (nv.list != null)
      for (NVPair p : nv.list)
        m_params.put(p.name.toUpperCase(), p.value);
    prot = m_params.get("PROTOCOL");
  }

  public int isA()
  {
    return 0;
  }

  /** The value of the address parameter (PORT, HOST, KEY, ...), or null. */
  public String getProtocolParam(String name)
  {
    return m_params.get(name.toUpperCase());
  }
}
