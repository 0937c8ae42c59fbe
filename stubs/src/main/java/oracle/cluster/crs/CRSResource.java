// Stands in for the clusterware client's resource handle.
package oracle.cluster.crs;

import java.util.List;

import oracle.cluster.server.Node;

public interface CRSResource
{
  /** The nodes where the resource is online. */
  public List<Node> fetchRunningNodes() throws CRSException;
}
