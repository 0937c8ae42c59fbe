// Stands in for a node's virtual IP address in the node applications' configuration.
package oracle.ops.mgmt.nodeapps;

public class VIPAddress
{
}
