// Stands in for the installer's registry operations on cluster nodes; every node is this machine.
package oracle.sysman.oii.oiip.osd.win32;

import oracle.sysman.oii.oiil.OiilNativeException;

public class OiipwClusterWindowsOps
{
  public static void registryCreateKey(String hive, String subKey, String[] nodes)
    throws OiilNativeException
  {
    OiipwWin32NativeCalls.RegCreateKey(hive, subKey);
  }

  public static void registrySetValue(String hive, String subKey, String name, String data,
                                      String[] nodes) throws OiilNativeException
  {
    OiipwWin32NativeCalls.RegSetValue(hive, subKey, name, data);
  }

  public static void registryDeleteValue(String hive, String subKey, String name, String[] nodes)
    throws OiilNativeException
  {
    OiipwWin32NativeCalls.RegDeleteValue(hive, subKey, name);
  }

  public static void registryDeleteKey(String hive, String subKey, String[] nodes)
    throws OiilNativeException
  {
    OiipwWin32NativeCalls.RegDeleteKey(hive, subKey);
  }
}
