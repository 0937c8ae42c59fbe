// Stands in for the installer's Windows native calls, done with the reg command.
package oracle.sysman.oii.oiip.osd.win32;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import oracle.sysman.oii.oiil.OiilNativeException;

public class OiipwWin32NativeCalls
{
  /**
   * Runs "reg args..." and returns its output, or null when it fails and fail is false.
   */
  public static String reg(boolean fail, String... args) throws OiilNativeException
  {
    String[] cmd = new String[args.length + 1];
    cmd[0] = "reg";
    System.arraycopy(args, 0, cmd, 1, args.length);
    try
    {
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      InputStream in = p.getInputStream();
      byte[] buf = new byte[4096];
      for (int n; (n = in.read(buf)) > 0; )
        out.write(buf, 0, n);
      if (p.waitFor() == 0)
        return out.toString();
      if (!fail)
        return null;
      throw new OiilNativeException(out.toString().trim());
    }
    catch (OiilNativeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new OiilNativeException(e.toString());
    }
  }

  public static void RegCreateKey(String hive, String subKey) throws OiilNativeException
  {
    reg(true, "add", hive + "\\" + subKey, "/f");
  }

  public static void RegSetValue(String hive, String subKey, String name, String data)
    throws OiilNativeException
  {
    reg(true, "add", hive + "\\" + subKey, "/v", name, "/d", data, "/f");
  }

  public static void RegDeleteValue(String hive, String subKey, String name)
    throws OiilNativeException
  {
    reg(true, "delete", hive + "\\" + subKey, "/v", name, "/f");
  }

  public static boolean RegKeyExists(String hive, String subKey) throws OiilNativeException
  {
    return reg(false, "query", hive + "\\" + subKey) != null;
  }

  public static void RegDeleteKey(String hive, String subKey) throws OiilNativeException
  {
    reg(true, "delete", hive + "\\" + subKey, "/f");
  }
}
