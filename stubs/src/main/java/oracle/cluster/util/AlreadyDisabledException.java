// Stands in for the cluster API's report that a resource is already disabled.
package oracle.cluster.util;

import oracle.cluster.resources.MsgException;

public class AlreadyDisabledException extends MsgException
{
  public AlreadyDisabledException(Throwable cause)
  {
    super(cause);
  }

  public AlreadyDisabledException(String msgId, Object... args)
  {
    super(msgId, args);
  }

  public AlreadyDisabledException(String msgId, Throwable cause, Object... args)
  {
    super(msgId, cause, args);
  }
}
