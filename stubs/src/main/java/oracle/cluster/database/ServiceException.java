// Stands in for the cluster API's failure of an operation on a database service.
package oracle.cluster.database;

import oracle.cluster.resources.MsgException;

public class ServiceException extends MsgException
{
  public ServiceException(Throwable cause)
  {
    super(cause);
  }

  public ServiceException(String msgId, Object... args)
  {
    super(msgId, args);
  }
}
