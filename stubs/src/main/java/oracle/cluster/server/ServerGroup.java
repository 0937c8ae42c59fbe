// Stands in for the cluster API's server group: a server pool a database runs in.
package oracle.cluster.server;

public interface ServerGroup
{
  /** Whether the group is a server pool of its own (policy management). */
  public boolean isServerPool();
}
