// Stands in for the cluster API's report of per-node failures of one operation.
package oracle.cluster.util;

import oracle.cluster.resources.MsgException;

public class CompositeOperationException extends MsgException
{
  public CompositeOperationException(Throwable cause)
  {
    super(cause);
  }

  public CompositeOperationException(String msgId, Object... args)
  {
    super(msgId, args);
  }

  public CompositeOperationException(String msgId, Throwable cause, Object... args)
  {
    super(msgId, cause, args);
  }
}
