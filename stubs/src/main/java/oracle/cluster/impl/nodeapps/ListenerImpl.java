// Stands in for the cluster API's listener: the stand-in clusterware's resource ora.<name>.lsnr.
package oracle.cluster.impl.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.util.NotExistsException;

public class ListenerImpl extends SoftwareModuleImpl implements Listener
{
  /** The listener whose resource is registered; NotExistsException if it is not. */
  public ListenerImpl(String lsnrName) throws NotExistsException, SoftwareModuleException
  {
    m_name = getResourceName(lsnrName);
    m_displayName = lsnrName;
    try
    {
      CRSFactoryImpl crs = CRSFactoryImpl.getInstance();
      m_crsResource = (CRSResourceImpl) crs.get(crs.create(ResourceType.Listener.NAME.name(), m_name));
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  public static String getResourceName(String lsnrName)
  {
    return "ora." + lsnrName + ".lsnr";
  }

  /** ora.LISTENER.lsnr gives LISTENER. */
  public static String getUserAssignedName(String lsnrResName)
  {
    return lsnrResName.substring(lsnrResName.indexOf('.') + 1, lsnrResName.lastIndexOf('.'));
  }
}
