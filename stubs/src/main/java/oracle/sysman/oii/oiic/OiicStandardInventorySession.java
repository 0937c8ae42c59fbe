// Stands in for the installer's inventory session: the inventory that oraInst.loc names.
package oracle.sysman.oii.oiic;

import java.io.IOException;

import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

public class OiicStandardInventorySession
{
  private OiiiInstallAreaControl m_area = null;

  public OiicStandardInventorySession(String app, String version)
  {
  }

  /**
   * Reads the inventory of the oraInst.loc that oracle.installer.invPtrLoc names, else of the
   * default one. The inventory is only read, so no lock is taken.
   */
  public void initSession(int mode)
    throws OiitTargetLockNotAvailableException, IOException, OiiiInventoryDoesNotExistException
  {
    m_area = OiiiInstallAreaControl.open(OiipgPropertyLoader.currentPtrFileLoc());
  }

  /** The inventory of the session; null before initSession or after endSession. */
  public OiiiInstallAreaControl getInstallAreaControl()
  {
    return m_area;
  }

  public void endSession()
  {
    m_area = null;
  }
}
