// Stands in for the cluster API's SCAN VIP, registered as resource ora.scan<n>.vip.
package oracle.cluster.scan;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;

public interface ScanVIP extends SoftwareModule
{
  /** The SCAN's name (its SCAN_NAME). */
  public String getScanName() throws SoftwareModuleException;
}
