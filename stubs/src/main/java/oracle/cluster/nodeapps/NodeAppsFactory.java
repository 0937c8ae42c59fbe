// Stands in for the cluster API's node applications factory: listeners registered in the stand-in clusterware.
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.nodeapps.ListenerImpl;
import oracle.cluster.util.NotExistsException;

public class NodeAppsFactory
{
  public static NodeAppsFactory getInstance()
  {
    return new NodeAppsFactory();
  }

  public Listener getListener(String lsnrName) throws NotExistsException, SoftwareModuleException
  {
    return new ListenerImpl(lsnrName);
  }
}
