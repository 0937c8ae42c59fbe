// Stands in for the cluster API's report that a resource is already enabled.
package oracle.cluster.util;

import oracle.cluster.resources.MsgException;

public class AlreadyEnabledException extends MsgException
{
  public AlreadyEnabledException(Throwable cause)
  {
    super(cause);
  }

  public AlreadyEnabledException(String msgId, Object... args)
  {
    super(msgId, args);
  }

  public AlreadyEnabledException(String msgId, Throwable cause, Object... args)
  {
    super(msgId, cause, args);
  }
}
