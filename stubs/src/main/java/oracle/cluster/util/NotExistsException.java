// Stands in for the cluster API's report that an entity is not registered.
package oracle.cluster.util;

import oracle.cluster.resources.MsgException;

public class NotExistsException extends MsgException
{
  public NotExistsException(Throwable cause)
  {
    super(cause);
  }

  public NotExistsException(String msgId, Object... args)
  {
    super(msgId, args);
  }

  public NotExistsException(String msgId, Throwable cause, Object... args)
  {
    super(msgId, cause, args);
  }
}
