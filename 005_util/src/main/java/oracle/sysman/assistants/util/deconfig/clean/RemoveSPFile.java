/*
 * Deletes the server parameter files named in the properties for a database or an ASM instance.
 * RAC and RACONE databases delete the file on every listed node through the OPS utilities; other
 * types delete it locally. The result is that of the last deletion attempted, or false if none was
 * made.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.util.Properties;

import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.deconfig.CleanConfig;

public class RemoveSPFile implements CleanAction
{

  public boolean clean(Properties p, String dbName)
  {
    // Holds only the result of the last file deleted, so it stays false when every entry is
    // skipped.
    boolean b = false; // success

    String dbType = p.getProperty("DB_TYPE." + dbName);

    OsUtils util = null;
    OsUtilsBaseOPS osUtlOps = null;

    boolean racDB = true;
    if (!"RAC_DB".equalsIgnoreCase(dbType)
        && !"RACONE_DB".equalsIgnoreCase(dbType))
    {
      // Non-RAC database (or no database type available)
      util = OsUtilsBase.getOsUtils();
      racDB = false;
    }
    else
    {
      osUtlOps = (OsUtilsBaseOPS) OsUtilsBaseOPS.getOsUtilsOPS();
      if (osUtlOps == null)
      {
        return false;
      }
    }

    String hsts = null;
    String f = null;
    if (dbName.startsWith("+")) // ASM
    {
      hsts = p.getProperty("ASM_NODE_LIST");
      f = p.getProperty("ASM_SPFILE_LOC");

    }
    else
    {
      // Get comma separated
      hsts = p.getProperty("NODE_LIST." + dbName);

      // Get comma separated
      String spFileVal = p.getProperty("SPFILE_LOC." + dbName);
      // A missing SPFILE_LOC becomes "", so f is never null for a non-ASM database. No file is
      // then deleted, because empty entries are skipped below.
      f = (spFileVal != null) ? spFileVal : ""; // can be null in non-clustered

    }

    String[] hosts = null;
    // Only RAC databases need a node list; the local delete used for other types ignores hosts.
    if (hsts != null)
    {
      hosts = CleanConfig.toStringArray(hsts);
    }
    else if (racDB)
    {
      return false; // error
    }

    // This can be null only for ASM, when ASM_SPFILE_LOC is missing.
    if (f == null)
    {
      return false; // error
    }

    // Get comma-separated list
    String[] files = null;

    files = CleanConfig.toStringArray(f);

    if (files != null && files.length > 0)
    {
      for (int i = 0; i < files.length; i++)
      {
        // Entries starting with "+" are stored in ASM and are skipped here, as are empty entries.
        if (!files[i].startsWith("+") && files[i].length() > 0)
        { // not in ASM
          b = racDB ? osUtlOps.deleteFile(hosts, files[i]) : util.deleteFile(files[i]);
        }
      }
    }
    return b;
  }
}
