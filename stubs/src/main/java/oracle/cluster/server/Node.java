// Stands in for the cluster API's node: one server of the stand-in cluster.
package oracle.cluster.server;

public interface Node
{
  public String getName();
}
