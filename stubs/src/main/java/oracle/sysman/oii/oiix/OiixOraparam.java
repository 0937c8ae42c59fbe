// Stands in for the installer's oraparam.ini settings: key=value lines of <oui_loc>/bin/oraparam.ini.
package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

public class OiixOraparam
{
  private static Properties s_params = null;

  /** Drops the settings read so far; the next lookup reads the file again. */
  public static void reset()
  {
    s_params = null;
  }

  public static String getOraparamProfileString(String key, String dflt)
  {
    if (s_params == null)
    {
      s_params = new Properties();
      File ini = new File(System.getProperty("oracle.installer.oui_loc", "."),
                          "bin" + File.separator + "oraparam.ini");
      if (ini.isFile())
      {
        try (InputStream in = new FileInputStream(ini))
        {
          s_params.load(in);
        }
        catch (java.io.IOException e)
        {
          s_params.clear();
        }
      }
    }
    String value = s_params.getProperty(key);
    return value != null ? value : dflt;
  }
}
