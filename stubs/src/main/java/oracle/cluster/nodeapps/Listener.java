// Stands in for the cluster API's listener, registered as resource ora.<name>.lsnr.
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;

public interface Listener extends SoftwareModule
{
  /** The TCP ports of its ENDPOINTS, e.g. TCP:1521. */
  public int[] getPorts() throws SoftwareModuleException;
}
