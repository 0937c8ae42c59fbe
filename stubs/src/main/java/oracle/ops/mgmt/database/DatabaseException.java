// Stands in for the failure of an operation on a cluster database's instances.
package oracle.ops.mgmt.database;

public class DatabaseException extends Exception
{
  public DatabaseException(String message)
  {
    super(message);
  }
}
