// Stands in for the clusterware client's filter factory.
package oracle.cluster.impl.crs;

import java.util.List;

import oracle.cluster.crs.CRSResource;
import oracle.cluster.server.Node;

public class FilterFactoryImpl
{
  /** Instances that are ONLINE, of res when given, on one of nodes when given. */
  public static Filter getFilter4RunningResource(final CRSResource res, final List<Node> nodes)
  {
    return attrs -> "ONLINE".equals(attrs.get("STATE"))
        && (res == null || ((CRSResourceImpl) res).getName().equals(attrs.get("NAME")))
        && (nodes == null || CRSResourceImpl.names(nodes).contains(attrs.get("LAST_SERVER")));
  }
}
