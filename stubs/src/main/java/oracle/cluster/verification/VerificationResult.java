// Stands in for the cluster verification's result of a check on one node.
package oracle.cluster.verification;

public class VerificationResult
{
  private final String m_node;
  private final NodeResultStatus m_status;
  private final String m_actual;
  private final String m_expected;

  VerificationResult(String node, NodeResultStatus status, String actual, String expected)
  {
    m_node = node;
    m_status = status;
    m_actual = actual;
    m_expected = expected;
  }

  public String getNode()
  {
    return m_node;
  }

  public NodeResultStatus getNodeResultStatus()
  {
    return m_status;
  }

  public boolean hasResultValues()
  {
    return m_actual != null;
  }

  public String getActualValue()
  {
    return m_actual;
  }

  public String getExpectedValue()
  {
    return m_expected;
  }
}
