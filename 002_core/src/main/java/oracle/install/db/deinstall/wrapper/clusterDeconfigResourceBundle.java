package oracle.install.db.deinstall.wrapper;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Static access to the deinstall tool's own messages (resources/clusterDeconfigResID).
 */
public class clusterDeconfigResourceBundle
{
  private static final String s_bundleName =
    "oracle.install.db.deinstall.wrapper.resources.clusterDeconfigResID";

  /**
   * The message for key, or the key itself when the bundle lacks it.
   */
  public static String getString(String key)
  {
    try
    {
      // A missing bundle also throws MissingResourceException, so it gives the key as well.
      return ResourceBundle.getBundle(s_bundleName).getString(key);
    }
    catch (MissingResourceException mre)
    {
      // The key is returned so a caller still has a printable message.
      return key;
    }
  }
}
