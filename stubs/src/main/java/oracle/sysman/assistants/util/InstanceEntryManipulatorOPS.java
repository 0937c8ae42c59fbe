// Stands in for the assistants' common library: the instance entries on the cluster's nodes (oratab).
package oracle.sysman.assistants.util;

public interface InstanceEntryManipulatorOPS
{
  void removeEntry(String dbName, String sid, String node) throws InstanceAccessException;

  void removeOSMEntry(String node, String asmSid) throws InstanceAccessException;
}
