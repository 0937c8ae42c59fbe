// Stands in for the cluster API's failure of an operation on a database.
package oracle.cluster.database;

import oracle.cluster.resources.MsgException;

public class DatabaseException extends MsgException
{
  public DatabaseException(Throwable cause)
  {
    super(cause);
  }

  public DatabaseException(String msgId, Object... args)
  {
    super(msgId, args);
  }
}
