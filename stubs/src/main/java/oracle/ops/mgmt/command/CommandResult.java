// Stands in for the cluster command layer's outcome of a command: its output and error lines.
package oracle.ops.mgmt.command;

public class CommandResult
{
  private final String[] m_result;
  private final String m_error;

  public CommandResult(String[] result, String error)
  {
    m_result = result;
    m_error = error;
  }

  public String[] getResultString()
  {
    return m_result;
  }

  public String getErrorString()
  {
    return m_error;
  }
}
