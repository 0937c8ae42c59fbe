// Stands in for the cluster API's database instance: the instance of a database resource on one node.
package oracle.cluster.database;

import oracle.cluster.server.Node;

public interface DatabaseInstance
{
  /** The instance's name (SID). */
  public String getUserAssignedName();

  public Node node();

  public boolean isRunning() throws DatabaseException;
}
