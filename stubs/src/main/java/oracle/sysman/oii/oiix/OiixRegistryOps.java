// Stands in for the installer's Windows registry reads, done with the reg command.
package oracle.sysman.oii.oiix;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;

public class OiixRegistryOps
{
  public static boolean RegValueExists(String hive, String subKey, String valueName)
    throws OiilNativeException
  {
    return OiipwWin32NativeCalls.reg(false, "query", hive + "\\" + subKey, "/v", valueName) != null;
  }

  /** The data of a value; throws when the key or value is missing. */
  public static String RegGetValue(String hive, String subKey, String valueName)
    throws OiilNativeException
  {
    String out = OiipwWin32NativeCalls.reg(true, "query", hive + "\\" + subKey, "/v", valueName);
    for (String line : out.split("\r?\n"))
    {
      String[] parts = line.trim().split("\\s{2,}|\t", 3);
      if (parts.length == 3 && parts[0].equalsIgnoreCase(valueName))
        return parts[2];
    }
    throw new OiilNativeException("no value " + valueName + " in " + hive + "\\" + subKey);
  }
}
