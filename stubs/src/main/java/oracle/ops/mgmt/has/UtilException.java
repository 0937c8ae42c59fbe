// Stands in for the clusterware utility failure, with its PRKH message (bundle oracle.ops.mgmt.has.resource.PrkhMsg when present).
package oracle.ops.mgmt.has;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilException extends Exception
{
  public UtilException(String key, Object... args)
  {
    super(text(key, args));
  }

  private static String text(String key, Object[] args)
  {
    String text = "";
    try
    {
      text = MessageFormat.format(((String[]) ResourceBundle.getBundle("oracle.ops.mgmt.has.resource.PrkhMsg").getObject(key))[0], args);
    }
    catch (MissingResourceException e)
    {
      // no message bundle: the ID alone
    }
    return "PRKH-" + key + " : " + text;
  }
}
