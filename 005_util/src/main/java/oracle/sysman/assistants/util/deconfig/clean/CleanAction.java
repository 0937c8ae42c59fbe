package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

/**
 * One step of cleaning up a database's configuration, run by CleanConfig for each database.
 */
public interface CleanAction
{

  /**
   * Cleans this step's part of the configuration of a database (or of ASM, for a name starting
   * with "+").
   * 
   * @param p
   *          deconfiguration properties
   * @param dbName
   *          name of the database
   * @return whether the step succeeded
   */
  boolean clean(Properties p, String dbName);

}
