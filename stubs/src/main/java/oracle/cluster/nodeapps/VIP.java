// Stands in for the cluster API's node VIP, registered as resource ora.<node>.vip; its name is USR_ORA_VIP.
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModule;

public interface VIP extends SoftwareModule
{
}
