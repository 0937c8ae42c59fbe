// Stands in for the assistants' common library: the oratab on the cluster's nodes (every node is this machine).
package oracle.sysman.assistants.util;

import java.util.regex.Pattern;

public class InstanceEntryManagerOPS implements InstanceEntryManipulatorOPS
{
  public static InstanceEntryManipulatorOPS getInstanceEntryManipulator(String oracleHome, boolean shared)
  {
    return new InstanceEntryManagerOPS();
  }

  /** Removes the entry of the SID from the node's oratab: this machine's. */
  public void removeEntry(String dbName, String sid, String node) throws InstanceAccessException
  {
    InstanceEntryManager.removeEntries(Pattern.compile(Pattern.quote(sid)));
  }

  /** Removes the node's ASM entry: the ASM SID, alone or with its instance number. */
  public void removeOSMEntry(String node, String asmSid) throws InstanceAccessException
  {
    InstanceEntryManager.removeEntries(Pattern.compile(Pattern.quote(asmSid) + "\\d*"));
  }
}
