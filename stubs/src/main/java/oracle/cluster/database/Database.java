// Stands in for the cluster API's database, a software module registered in the clusterware.
package oracle.cluster.database;

import oracle.cluster.common.SoftwareModule;

public interface Database extends SoftwareModule
{
}
