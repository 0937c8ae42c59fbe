// Stands in for the cluster API's report that an entity is already registered.
package oracle.cluster.util;

import oracle.cluster.resources.MsgException;

public class AlreadyExistsException extends MsgException
{
  public AlreadyExistsException(Throwable cause)
  {
    super(cause);
  }

  public AlreadyExistsException(String msgId, Object... args)
  {
    super(msgId, args);
  }

  public AlreadyExistsException(String msgId, Throwable cause, Object... args)
  {
    super(msgId, cause, args);
  }
}
