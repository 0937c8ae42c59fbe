// Stands in for the management SDK's configuration manager: reads emoms.properties and keeps its password.
package oracle.sysman.emSDK.conf;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;
import java.util.Properties;

public class ConfigManager
{
  static final String PWD = "oracle.sysman.eml.mntr.emdRepPwd";
  static final String ENCRYPTED = "Encrypted";

  /**
   * The properties of the file (over the defaults given), with each value whose
   * "<name>Encrypted" property is TRUE decoded. A file that can't be read gives the defaults.
   */
  public static Properties processProperties(String propsFile, Properties defaults)
  {
    Properties props = new Properties();
    if (defaults != null)
      props.putAll(defaults);
    try
    {
      InputStream in = new FileInputStream(propsFile);
      try
      {
        props.load(in);
      }
      finally
      {
        in.close();
      }
    }
    catch (IOException e)
    {
      return props;
    }
    for (String name : props.stringPropertyNames())
      if (!name.endsWith(ENCRYPTED) && "TRUE".equalsIgnoreCase(props.getProperty(name + ENCRYPTED)))
        props.setProperty(name, new String(Base64.getDecoder().decode(props.getProperty(name).trim())));
    return props;
  }

  /** Stores the console (repository) password, encoded, in <emHome>/sysman/config/emoms.properties. */
  public static void setEmConsolePwd(String emHome, String pwd)
  {
    File file = new File(emHome, "sysman" + File.separator + "config" + File.separator + "emoms.properties");
    Properties props = new Properties();
    try
    {
      if (file.isFile())
      {
        InputStream in = new FileInputStream(file);
        try
        {
          props.load(in);
        }
        finally
        {
          in.close();
        }
      }
      props.setProperty(PWD, Base64.getEncoder().encodeToString((pwd == null ? "" : pwd).getBytes()));
      props.setProperty(PWD + ENCRYPTED, "TRUE");
      file.getParentFile().mkdirs();
      OutputStream out = new FileOutputStream(file);
      try
      {
        props.store(out, null);
      }
      finally
      {
        out.close();
      }
    }
    catch (IOException e)
    {
      throw new IllegalStateException("Cannot store the console password in " + file, e);
    }
  }
}
