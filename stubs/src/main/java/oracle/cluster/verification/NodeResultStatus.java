// Stands in for the cluster verification's status of a check on one node.
package oracle.cluster.verification;

public enum NodeResultStatus
{
  SUCCESSFUL, VERIFICATION_FAILED, OPERATION_FAILED
}
