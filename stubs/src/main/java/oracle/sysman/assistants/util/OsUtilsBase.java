// Stands in for the assistants' common library: environment, base folder and file work of this machine.
package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class OsUtilsBase implements OsUtils
{
  private static OsUtilsBase s_osUtils;

  protected OsUtilsBase() {}

  /** The utilities of this platform (an OsUtilsWindows on Windows). */
  public static synchronized OsUtilsBase getOsUtils()
  {
    if (s_osUtils == null)
      s_osUtils = isWindows() ? new OsUtilsWindows() : new OsUtilsBase();
    return s_osUtils;
  }

  public static boolean isWindows()
  {
    return File.separatorChar == '\\';
  }

  /** Deletes the local services of an instance; services exist on Windows only. */
  public static void deleteWindowsServices(String sid)
  {
    if (isWindows())
      ((OsUtilsWindows) getOsUtils()).deleteServices(sid);
  }

  public boolean deleteFile(String path)
  {
    File file = new File(path);
    return file.delete() || !file.exists();
  }

  public String getEnvironmentValue(String name)
  {
    return System.getenv(name);
  }

  /**
   * The base folder of a home: ORACLE_BASE (system property, then environment), else the home's
   * entry in install/orabasetab (home:base:name:...), else the home itself.
   */
  public String getOracleBase(String oracleHome)
  {
    String base = System.getProperty("ORACLE_BASE");
    if (base == null || base.length() == 0)
      base = getEnvironmentValue("ORACLE_BASE");
    if ((base == null || base.length() == 0) && oracleHome != null)
    {
      base = oracleHome;
      File tab = new File(oracleHome, "install" + File.separator + "orabasetab");
      if (tab.isFile())
      {
        BufferedReader in = null;
        try
        {
          in = new BufferedReader(new FileReader(tab));
          for (String line = in.readLine(); line != null; line = in.readLine())
          {
            // The home may hold a drive letter's ':' on Windows, so split after it
            if (line.startsWith(oracleHome + ":"))
            {
              String rest = line.substring(oracleHome.length() + 1);
              int end = rest.indexOf(':', isWindows() ? 2 : 0);
              base = end < 0 ? rest : rest.substring(0, end);
              break;
            }
          }
        }
        catch (IOException e)
        {
          base = oracleHome;
        }
        finally
        {
          try { if (in != null) in.close(); } catch (IOException e) {}
        }
      }
    }
    return base;
  }
}
