// Stands in for the cluster API's server lookup failure.
package oracle.cluster.server;

import oracle.cluster.resources.MsgException;

public class ServerException extends MsgException
{
  public ServerException(Throwable cause)
  {
    super(cause);
  }

  public ServerException(String msgId, Object... args)
  {
    super(msgId, args);
  }

  public ServerException(String msgId, Throwable cause, Object... args)
  {
    super(msgId, cause, args);
  }
}
