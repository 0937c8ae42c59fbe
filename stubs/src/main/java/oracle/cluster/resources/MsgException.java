// Stands in for the cluster API's exception base: a message ID and its arguments, text from messages.properties.
package oracle.cluster.resources;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MsgException extends Exception
{
  public MsgException(Throwable cause)
  {
    super(cause == null ? null : cause.getMessage(), cause);
  }

  /** A Throwable given as the last argument is kept as the cause. */
  public MsgException(String msgId, Object... args)
  {
    this(msgId, args.length > 0 && args[args.length - 1] instanceof Throwable ?
                (Throwable) args[args.length - 1] : null, args);
  }

  public MsgException(String msgId, Throwable cause, Object... args)
  {
    super(format(msgId, args), cause);
  }

  private static String format(String msgId, Object[] args)
  {
    try
    {
      String text = ResourceBundle.getBundle("oracle.cluster.resources.messages").getString(msgId);
      return msgId + " : " + MessageFormat.format(text, args);
    }
    catch (MissingResourceException e)
    {
      return msgId + " : " + Arrays.toString(args);
    }
  }
}
