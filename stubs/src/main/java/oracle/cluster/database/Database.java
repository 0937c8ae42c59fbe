// Stands in for the cluster API's database, a software module registered in the clusterware.
package oracle.cluster.database;

import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.server.ServerGroup;

public interface Database extends SoftwareModule
{
  /** The instances configured on the nodes, in node order. */
  public List<DatabaseInstance> instances() throws DatabaseException;

  /** Whether the database is policy managed (runs in a server pool of its own). */
  public boolean isCardinal() throws DatabaseException;

  public List<ServerGroup> serverGroups() throws DatabaseException;

  public DatabaseType databaseType() throws DatabaseException;
}
