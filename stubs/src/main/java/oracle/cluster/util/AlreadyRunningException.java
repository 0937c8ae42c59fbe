// Stands in for the cluster API's report that a resource already runs.
package oracle.cluster.util;

import oracle.cluster.resources.MsgException;

public class AlreadyRunningException extends MsgException
{
  public AlreadyRunningException(Throwable cause)
  {
    super(cause);
  }

  public AlreadyRunningException(String msgId, Object... args)
  {
    super(msgId, args);
  }

  public AlreadyRunningException(String msgId, Throwable cause, Object... args)
  {
    super(msgId, cause, args);
  }
}
