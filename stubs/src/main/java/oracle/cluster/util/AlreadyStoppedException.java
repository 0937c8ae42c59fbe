// Stands in for the cluster API's report that a resource is already stopped.
package oracle.cluster.util;

import oracle.cluster.resources.MsgException;

public class AlreadyStoppedException extends MsgException
{
  public AlreadyStoppedException(Throwable cause)
  {
    super(cause);
  }

  public AlreadyStoppedException(String msgId, Object... args)
  {
    super(msgId, args);
  }

  public AlreadyStoppedException(String msgId, Throwable cause, Object... args)
  {
    super(msgId, cause, args);
  }
}
