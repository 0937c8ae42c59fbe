// Stands in for the cluster verification's results of a check over several nodes.
package oracle.cluster.verification;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VerificationResultSet
{
  private final Map<String, VerificationResult> m_results =
    new LinkedHashMap<String, VerificationResult>();

  void add(VerificationResult result)
  {
    m_results.put(result.getNode(), result);
  }

  /** Failed when a node failed the check, operation failed when a node could not run it. */
  public OverallStatus getOverallStatus()
  {
    OverallStatus status = OverallStatus.SUCCESSFUL;
    for (VerificationResult result : m_results.values())
      if (result.getNodeResultStatus() == NodeResultStatus.OPERATION_FAILED)
        return OverallStatus.OPERATION_FAILED;
      else if (result.getNodeResultStatus() == NodeResultStatus.VERIFICATION_FAILED)
        status = OverallStatus.VERIFICATION_FAILED;
    return status;
  }

  public List<String> getFailedNodes()
  {
    List<String> failed = new ArrayList<String>();
    for (VerificationResult result : m_results.values())
      if (result.getNodeResultStatus() != NodeResultStatus.SUCCESSFUL)
        failed.add(result.getNode());
    return failed;
  }

  public VerificationResult getNodeResult(String node)
  {
    return m_results.get(node);
  }
}
