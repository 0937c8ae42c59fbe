// Stands in for the cluster command layer's running of a script on a node; every node is this machine.
package oracle.ops.mgmt.command.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;

public class RunCtlCommand extends Command
{
  private final List<String> m_cmd = new ArrayList<String>();
  private final String[] m_env;

  /** script with args, run with env (NAME=value entries, or null for this environment). */
  public RunCtlCommand(String script, String[] args, String[] env, String node)
  {
    m_cmd.add(script);
    for (String arg : args)
      m_cmd.add(arg);
    m_env = env;
  }

  public boolean execute()
  {
    try
    {
      ProcessBuilder pb = new ProcessBuilder(m_cmd).redirectErrorStream(true);
      if (m_env != null)
        for (String entry : m_env)
          pb.environment().put(entry.substring(0, entry.indexOf('=')),
                               entry.substring(entry.indexOf('=') + 1));
      Process p = pb.start();
      List<String> lines = new ArrayList<String>();
      BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
      for (String line; (line = in.readLine()) != null; )
        lines.add(line);
      int rc = p.waitFor();
      m_result = new CommandResult(lines.toArray(new String[0]),
                                   rc == 0 ? null : String.join("\n", lines));
      return rc == 0;
    }
    catch (Exception e)
    {
      m_result = new CommandResult(new String[0], e.toString());
      return false;
    }
  }
}
