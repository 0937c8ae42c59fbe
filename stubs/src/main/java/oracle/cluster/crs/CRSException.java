// Stands in for the clusterware client's failure.
package oracle.cluster.crs;

import oracle.cluster.resources.MsgException;

public class CRSException extends MsgException
{
  public CRSException(Throwable cause)
  {
    super(cause);
  }

  public CRSException(String msgId, Object... args)
  {
    super(msgId, args);
  }

  public CRSException(String msgId, Throwable cause, Object... args)
  {
    super(msgId, cause, args);
  }
}
