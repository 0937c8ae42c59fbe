// Stands in for the installer's detached session: inventory files read from streams the caller gives.
package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;

public class OiicDetachedInventorySession
{
  private OiiiInstallInventory m_inventory = null;

  public OiicDetachedInventorySession(String app, String version)
  {
  }

  /** Opens the inventory oraInst.loc names, if there is one, for the locations of loaded homes. */
  public void initSession()
  {
    try
    {
      m_inventory = OiiiInstallAreaControl.open(OiipgPropertyLoader.currentPtrFileLoc())
        .getInstallInventory();
    }
    catch (Exception e)
    {
      m_inventory = null;
    }
  }

  public OiiiInstallInventory createInstallInventory()
  {
    return m_inventory != null ? m_inventory : new OiiiInstallInventory();
  }

  public void endSession()
  {
    m_inventory = null;
  }
}
