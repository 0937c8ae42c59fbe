// Stands in for the cluster API's node VIP: the stand-in clusterware's resource ora.<node>.vip, named by its USR_ORA_VIP.
package oracle.cluster.impl.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.util.NotExistsException;

public class VIPImpl extends SoftwareModuleImpl implements VIP
{
  /** The VIP of the node; NotExistsException if none is registered. */
  public VIPImpl(String node) throws NotExistsException, SoftwareModuleException
  {
    m_name = "ora." + node + ".vip";
    try
    {
      CRSFactoryImpl crs = CRSFactoryImpl.getInstance();
      m_crsResource = (CRSResourceImpl) crs.get(crs.create("NAME", m_name));
      m_displayName = m_crsResource.getAttribute("USR_ORA_VIP").getValue();
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }
}
