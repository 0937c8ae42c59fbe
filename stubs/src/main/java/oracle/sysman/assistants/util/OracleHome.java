// Stands in for the assistants' common library: an installation home.
package oracle.sysman.assistants.util;

public class OracleHome
{
  private final String m_path;

  public OracleHome(String path)
  {
    m_path = path;
  }

  public String getPath()
  {
    return m_path;
  }
}
