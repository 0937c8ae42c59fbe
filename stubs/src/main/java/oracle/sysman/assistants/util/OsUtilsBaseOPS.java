// Stands in for the assistants' common library: file and service work on the cluster's nodes (every node is this machine).
package oracle.sysman.assistants.util;

import java.io.File;

public class OsUtilsBaseOPS
{
  private static final OsUtilsBaseOPS s_osUtilsOPS = new OsUtilsBaseOPS();

  public static OsUtilsBaseOPS getOsUtilsOPS()
  {
    return s_osUtilsOPS;
  }

  /** Deletes a file on each node: every node is this machine, so a local delete. */
  public boolean deleteFile(String[] hosts, String path)
  {
    File file = new File(path);
    for (int i = 0; hosts != null && i < hosts.length; i++)
      file.delete();
    return !file.exists();
  }

  /** Deletes the services whose SIDs start with the prefix on the nodes (Windows only). */
  public static void deleteWindowsServices(String sidPrefix, String[] nodes)
  {
    OsUtilsBase.deleteWindowsServices(sidPrefix);
  }

  public static void deleteWindowsServices(String[] sids, String[] nodes)
  {
    for (int i = 0; sids != null && i < sids.length; i++)
      OsUtilsBase.deleteWindowsServices(sids[i]);
  }
}
