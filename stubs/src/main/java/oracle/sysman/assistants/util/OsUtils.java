// Stands in for the assistants' common library: the operating-system utilities' interface.
package oracle.sysman.assistants.util;

public interface OsUtils
{
  /** Deletes a local file; true when it is gone. */
  boolean deleteFile(String path);
}
