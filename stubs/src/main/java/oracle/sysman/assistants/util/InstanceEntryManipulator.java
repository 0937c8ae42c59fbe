// Stands in for the assistants' common library: the instance entries of this machine (oratab).
package oracle.sysman.assistants.util;

public interface InstanceEntryManipulator
{
  void removeEntry(String sid) throws InstanceAccessException;

  void deleteSidFromRegistry(String sid) throws InstanceAccessException;
}
