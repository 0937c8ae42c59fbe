// Stands in for the cluster API's listener: the stand-in clusterware's resource ora.<name>.lsnr.
package oracle.cluster.impl.nodeapps;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

  public static List<ListenerImpl> getListeners() throws SoftwareModuleException
  {
    List<ListenerImpl> listeners = new ArrayList<ListenerImpl>();
    try
    {
      for (CRSResourceImpl res : resources(ResourceType.Listener.NAME.toString()))
        listeners.add(new ListenerImpl(getUserAssignedName(res.getName())));
    }
    catch (NotExistsException e)
    {
      throw new SoftwareModuleException(e);
    }
    return listeners;
  }

  public int[] getPorts() throws SoftwareModuleException
  {
    return getPorts(attribute("ENDPOINTS"));
  }

  /** The TCP ports of an ENDPOINTS value such as TCP:1521 or TCP:1521,1522; none when null. */
  public static int[] getPorts(String endpoints)
  {
    List<Integer> ports = new ArrayList<Integer>();
    Matcher m = Pattern.compile("\\d+").matcher(endpoints == null ? "" : endpoints);
    while (m.find())
      ports.add(Integer.parseInt(m.group()));
    int[] result = new int[ports.size()];
    for (int i = 0; i < result.length; i++)
      result[i] = ports.get(i);
    return result;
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
