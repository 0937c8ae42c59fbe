// Stands in for the cluster API's node applications factory: listeners and VIPs registered in the stand-in clusterware.
package oracle.cluster.nodeapps;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.nodeapps.ListenerImpl;
import oracle.cluster.impl.nodeapps.VIPImpl;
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

  /** The registered listeners (resources of type ora.listener.type). */
  public List<Listener> getListeners() throws SoftwareModuleException
  {
    return new ArrayList<Listener>(ListenerImpl.getListeners());
  }

  public VIP getVIP(String node) throws NotExistsException, SoftwareModuleException
  {
    return new VIPImpl(node);
  }
}
