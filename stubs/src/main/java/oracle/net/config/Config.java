// Stands in for the network configuration library's settings: which network files to read.
package oracle.net.config;

import java.util.HashMap;
import java.util.Map;

public class Config
{
  /** File kind 3: listener.ora. */
  public static final int LISTENER_ORA = 3;

  private final Map<Integer, String> m_files = new HashMap<Integer, String>();

  public Config(String oracleHome, int mode, String tnsAdmin)
  {
  }

  public void setFilename(int kind, String path)
  {
    m_files.put(kind, path);
  }

  String getFilename(int kind)
  {
    return m_files.get(kind);
  }
}
