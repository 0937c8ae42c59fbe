// Stands in for the cluster API's SCAN factory: SCAN listeners (type ora.scan_listener.type) and SCAN VIPs (type ora.scan_vip.type) of the stand-in clusterware.
package oracle.cluster.scan;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.nodeapps.ListenerImpl;

public class ScanFactory
{
  public static ScanFactory getInstance() throws SoftwareModuleException
  {
    return new ScanFactory();
  }

  public List<ScanListener> getScanListeners() throws SoftwareModuleException
  {
    List<ScanListener> listeners = new ArrayList<ScanListener>();
    for (CRSResourceImpl res : Scan.of("ora.scan_listener.type"))
      listeners.add(new Scan(res));
    return listeners;
  }

  public List<ScanVIP> getScanVIPs() throws SoftwareModuleException
  {
    List<ScanVIP> vips = new ArrayList<ScanVIP>();
    for (CRSResourceImpl res : Scan.of("ora.scan_vip.type"))
      vips.add(new Scan(res));
    return vips;
  }

  /** A SCAN listener or VIP resource. */
  private static class Scan extends SoftwareModuleImpl implements ScanListener, ScanVIP
  {
    Scan(CRSResourceImpl res)
    {
      m_crsResource = res;
      m_name = res.getName();
      m_displayName = m_name.split("\\.")[1];
    }

    static List<CRSResourceImpl> of(String type) throws SoftwareModuleException
    {
      return SoftwareModuleImpl.resources(type);
    }

    public int getPort() throws SoftwareModuleException
    {
      int[] ports = ListenerImpl.getPorts(attribute("ENDPOINTS"));
      return ports.length > 0 ? ports[0] : -1;
    }

    public String getScanName() throws SoftwareModuleException
    {
      return attribute("SCAN_NAME");
    }
  }
}
