// Stands in for the installer's record of a home: a HOME element of inventory.xml.
package oracle.sysman.oii.oiii;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class OiiiOracleHomeInfo
{
  private final String m_location;
  private final int m_index;
  private final boolean m_removed;
  private final boolean m_crs;
  private final Vector<String> m_nodes = new Vector<String>();
  private final Map<String, String> m_props = new HashMap<String, String>();

  OiiiOracleHomeInfo(String location, int index, boolean removed, boolean crs)
  {
    m_location = location;
    m_index = index;
    m_removed = removed;
    m_crs = crs;
  }

  void addNode(String node)
  {
    m_nodes.add(node);
  }

  void setProperty(String name, String value)
  {
    m_props.put(name, value);
  }

  public String getLocation()
  {
    return m_location;
  }

  public int getIndex()
  {
    return m_index;
  }

  /** The nodes of a cluster home (NODE_LIST); empty for a single-node home. */
  public Vector getNodeList()
  {
    return m_nodes;
  }

  public boolean isRemoved()
  {
    return m_removed;
  }

  public boolean isCRSHome()
  {
    return m_crs;
  }

  /** A PROPERTY of the home, or null. */
  public String getAdditionalOracleHomeProperty(String name)
  {
    return m_props.get(name);
  }

  /** The home's comps.xml. */
  File compsFile()
  {
    return new File(m_location, "inventory" + File.separator + "ContentsXML" + File.separator
                    + "comps.xml");
  }

  /** Whether this home is at loc (same path once normalized; case-blind on Windows). */
  boolean isAt(String loc)
  {
    if (loc == null)
      return false;
    String mine = OiiiInstallXMLStreamReader.normalize(null, m_location);
    String other = OiiiInstallXMLStreamReader.normalize(null, loc);
    return File.separatorChar == '\\' ? mine.equalsIgnoreCase(other) : mine.equals(other);
  }
}
