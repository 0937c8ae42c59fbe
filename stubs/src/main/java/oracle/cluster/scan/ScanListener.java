// Stands in for the cluster API's SCAN listener, registered as resource ora.LISTENER_SCAN<n>.lsnr.
package oracle.cluster.scan;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.util.NotExistsException;

public interface ScanListener extends SoftwareModule
{
  public CRSResource crsResource() throws NotExistsException, SoftwareModuleException;

  /** The port of its ENDPOINTS, e.g. TCP:1521; -1 when it has none. */
  public int getPort() throws SoftwareModuleException;
}
