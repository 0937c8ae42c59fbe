// Stands in for the cluster command layer's failure of a file operation on nodes, with each node's status.
package oracle.ops.mgmt.cluster;

import java.util.HashMap;
import java.util.Map;

public class RemoteFileOperationException extends Exception
{
  private final Map<String, Integer> m_status;

  public RemoteFileOperationException(String msg)
  {
    this(msg, new HashMap<String, Integer>());
  }

  /** status: for each node, 0 when the operation succeeded there. */
  public RemoteFileOperationException(String msg, Map<String, Integer> status)
  {
    super(msg);
    m_status = status;
  }

  public int getStatus(String node) throws NoSuchNodeException
  {
    Integer status = m_status.get(node);
    if (status == null)
      throw new NoSuchNodeException(node);
    return status;
  }
}
