package oracle.install.db.deinstall.wrapper;

import java.io.File;

import oracle.install.db.deinstall.core.InstallHelper;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;

/**
 * Cluster-wide steps of the deinstall tool that the check and clean steps call.
 */
public class clusterDeconfig
{
  public clusterDeconfig()
  {
  }

  /**
   * Deletes the registry key where the tool records its location. A missing key
   * is not an error.
   */
  public void deleteOracleKey()
  {
    try
    {
      // Checked first so a missing key is not an error; any exception from the native calls is
      // printed and swallowed, and the deinstall goes on.
      if (OiipwWin32NativeCalls.RegKeyExists("HKEY_LOCAL_MACHINE", "Software\\Oracle\\DEINSTALL"))
        OiipwWin32NativeCalls.RegDeleteKey("HKEY_LOCAL_MACHINE", "Software\\Oracle\\DEINSTALL");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Removes the copy of the tool in the bootstrap location (system property BOOTSTRAP_DIR).
   */
  public void cleanUpBootStrapLoc()
  {
    String bootstrapDir = System.getProperty("BOOTSTRAP_DIR");
    // An unset or empty BOOTSTRAP_DIR deletes nothing and is never passed to deleteDir.
    if (bootstrapDir != null && bootstrapDir.length() > 0)
      new InstallHelper().deleteDir(new File(bootstrapDir));
  }
}
