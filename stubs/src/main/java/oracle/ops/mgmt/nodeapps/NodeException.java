// Stands in for the failure of a node lookup or node operation.
package oracle.ops.mgmt.nodeapps;

public class NodeException extends Exception
{
  public NodeException(String message)
  {
    super(message);
  }
}
