// Stands in for the assistants' common library: this machine's ASM instance, from the oratab and its home's listener.
package oracle.sysman.assistants.util.asm;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.NetworkUtils;

public class ASMUtils
{
  private String m_sid;
  private String m_home;

  /** The ASM instance of the oratab's first +ASM entry (none: SID and home are null). */
  public static ASMUtils getASMUtils()
  {
    ASMUtils asm = new ASMUtils();
    try
    {
      if (InstanceEntryManager.getOratab().isFile())
        for (String line : Files.readAllLines(InstanceEntryManager.getOratab().toPath()))
        {
          String[] entry = line.split(":");
          if (entry.length > 1 && entry[0].startsWith("+ASM"))
          {
            asm.m_sid = entry[0];
            asm.m_home = entry[1];
            break;
          }
        }
    }
    catch (IOException e)
    {
      // no oratab to read: no ASM instance
    }
    return asm;
  }

  public String getSID() { return m_sid; }

  public String getASMOracleHome() { return m_home; }

  /** The port of the ASM home's listener (LISTENER, else the first). */
  public String getASMPort()
  {
    Map<String, String[]> listeners = NetworkUtils.getListeners(m_home);
    if (listeners.containsKey("LISTENER"))
      return listeners.get("LISTENER")[1];
    return listeners.isEmpty() ? null : listeners.values().iterator().next()[1];
  }
}
