// Stands in for the failure of a clusterware node query.
package oracle.ops.mgmt.has;

public class ClusterUtilException extends Exception
{
  public ClusterUtilException(String message)
  {
    super(message);
  }
}
