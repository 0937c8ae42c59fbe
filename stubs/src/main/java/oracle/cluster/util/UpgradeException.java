// Stands in for the cluster API's upgrade failure.
package oracle.cluster.util;

import oracle.cluster.resources.MsgException;

public class UpgradeException extends MsgException
{
  public UpgradeException(Throwable cause)
  {
    super(cause);
  }

  public UpgradeException(String msgId, Object... args)
  {
    super(msgId, args);
  }

  public UpgradeException(String msgId, Throwable cause, Object... args)
  {
    super(msgId, cause, args);
  }
}
