// Stands in for the installer's central inventory: ContentsXML/inventory.xml and each home's comps.xml.
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class OiiiInstallInventory
{
  private final File m_invDir;
  private final Vector<OiiiOracleHomeInfo> m_homes;

  /** An empty inventory, for homes and components loaded from streams. */
  public OiiiInstallInventory()
  {
    m_invDir = null;
    m_homes = new Vector<OiiiOracleHomeInfo>();
  }

  /** The inventory in invDir. */
  OiiiInstallInventory(File invDir) throws IOException
  {
    m_invDir = invDir;
    InputStream in = new FileInputStream(inventoryFile(invDir));
    try
    {
      m_homes = OiiiInstallXMLStreamReader.getReader().readHomes(in, invDir);
    }
    finally
    {
      in.close();
    }
  }

  static File inventoryFile(File invDir)
  {
    return new File(invDir, "ContentsXML" + File.separator + "inventory.xml");
  }

  /** Every home of the inventory, removed ones included. */
  public Vector getHomes()
  {
    return new Vector<OiiiOracleHomeInfo>(m_homes);
  }

  /** The homes; flags 0 asks for all of them. */
  public Vector getHomes(int flags)
  {
    return getHomes();
  }

  /** The home at loc that is not removed, or null. */
  public OiiiOracleHomeInfo getHomeWithLocation(String loc)
  {
    for (OiiiOracleHomeInfo home : m_homes)
      if (!home.isRemoved() && home.isAt(loc))
        return home;
    return null;
  }

  private OiiiOracleHomeInfo homeAt(int index)
  {
    for (OiiiOracleHomeInfo home : m_homes)
      if (home.getIndex() == index)
        return home;
    return null;
  }

  /** The components of the home with that index, or null when it or its comps.xml is missing. */
  Vector<OiiiInstallCompInvEntry> comps(int homeIndex, boolean topLevel)
  {
    OiiiOracleHomeInfo home = homeAt(homeIndex);
    if (home == null || !home.compsFile().isFile())
      return null;
    try
    {
      return loadComps(new FileInputStream(home.compsFile()), topLevel);
    }
    catch (IOException e)
    {
      return null;
    }
  }

  private static Vector<OiiiInstallCompInvEntry> loadComps(InputStream in, boolean topLevel)
    throws IOException
  {
    try
    {
      return OiiiInstallXMLStreamReader.getReader().readComps(in, topLevel);
    }
    finally
    {
      in.close();
    }
  }

  /** The install IDs of the home's top-level components (TL_LIST of its comps.xml). */
  public Vector getTopLevelComps(int homeIndex)
  {
    Vector<OiiiInstallCompInvEntry> comps = comps(homeIndex, true);
    if (comps == null)
      return null;
    Vector<OiiiCompInstallID> ids = new Vector<OiiiCompInstallID>();
    for (OiiiCompInvEntry comp : comps)
      ids.add(comp.getCompInstallID());
    return ids;
  }

  /** Every component installed in the home. */
  public Vector getAllCompsVect(int homeIndex)
  {
    return comps(homeIndex, false);
  }

  /** The entries of the component named comp in the home. */
  public Vector getCompInvEntries(String comp, int homeIndex)
  {
    Vector<OiiiInstallCompInvEntry> comps = comps(homeIndex, false);
    Vector<OiiiCompInvEntry> found = new Vector<OiiiCompInvEntry>();
    if (comps != null)
      for (OiiiCompInvEntry entry : comps)
        if (entry.getCompInstallID().getName().equals(comp))
          found.add(entry);
    return found;
  }

  /** The homes of an inventory.xml read from in; relative locations are taken against this inventory. */
  public Vector loadHomesFromStream(InputStream in, OiiiInstallXMLStreamReader reader)
    throws IOException
  {
    return reader.readHomes(in, m_invDir);
  }

  /** The components (all of COMP_LIST) of a comps.xml read from in. */
  public Vector loadCompsFromStream(int kind, InputStream in, OiiiInstallXMLStreamReader reader)
    throws IOException
  {
    return reader.readComps(in, false);
  }
}
