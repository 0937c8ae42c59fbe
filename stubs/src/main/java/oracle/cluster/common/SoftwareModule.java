// Stands in for the cluster API's software module: anything the clusterware manages as a resource.
package oracle.cluster.common;

public interface SoftwareModule
{
  /** The clusterware resource name, e.g. ora.asm. */
  public String getName();

  /** The name the user gave, e.g. DATA for ora.DATA.dg. */
  public String getUserAssignedName();
}
