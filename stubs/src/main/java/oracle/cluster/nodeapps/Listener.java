// Stands in for the cluster API's listener, registered as resource ora.<name>.lsnr.
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModule;

public interface Listener extends SoftwareModule
{
}
