// Stands in for the installer's view of a home in a node's inventory.
package oracle.sysman.oii.oiii;

import java.util.List;

public class OiiiRemoteHome
{
  private final OiiiInstallInventory m_inv;
  private final OiiiOracleHomeInfo m_home;

  OiiiRemoteHome(OiiiInstallInventory inv, OiiiOracleHomeInfo home)
  {
    m_inv = inv;
    m_home = home;
  }

  /** The home's top-level components, as inventory entries. */
  public List getTopLevelComps()
  {
    return m_inv.comps(m_home.getIndex(), true);
  }

  public boolean isCRSHome()
  {
    return m_home.isCRSHome();
  }
}
