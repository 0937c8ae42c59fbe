package oracle.install.db.deinstall.core;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Static access to the deinstall check and clean messages (resources.checkCleanResID) in the
 * default locale.
 */
public class CheckCleanResourceBundle
{
  private static final String s_bundleName =
    "oracle.install.db.deinstall.core.resources.checkCleanResID";

  /**
   * The message for key; a key the bundle lacks (such as the home type NO_HOME_TYPE) is
   * returned as it is.
   */
  public static String getString(String key)
  {
    try
    {
      // The bundle is looked up on every call. The default locale decides which messages are used.
      return ResourceBundle.getBundle(s_bundleName).getString(key);
    }
    catch (MissingResourceException mre)
    {
      return key;
    }
  }

  /**
   * The message for key with its {0}-style placeholders filled from args.
   */
  public static String getString(String key, String[] args)
  {
    // MessageFormat reads single quotes as quoting, so a literal apostrophe in a message must be
    // doubled. A key missing from the bundle is formatted as its own text.
    return MessageFormat.format(getString(key), (Object[]) args);
  }
}
