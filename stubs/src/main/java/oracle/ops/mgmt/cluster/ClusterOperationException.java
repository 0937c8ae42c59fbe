// Stands in for the cluster query layer's failure of an operation on some addresses, with each one's status.
package oracle.ops.mgmt.cluster;

import java.util.Map;

public class ClusterOperationException extends ClusterException
{
  private final Map<String, Integer> m_status;

  /** status: for each address, 0 when the operation succeeded there. */
  public ClusterOperationException(String msg, Map<String, Integer> status)
  {
    super(msg);
    m_status = status;
  }

  public int getStatus(String ip) throws NoSuchNodeException
  {
    Integer status = m_status.get(ip);
    if (status == null)
      throw new NoSuchNodeException(ip);
    return status;
  }
}
