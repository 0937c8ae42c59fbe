// Stands in for the clusterware client's resource handle.
package oracle.cluster.crs;

public interface CRSResource
{
}
