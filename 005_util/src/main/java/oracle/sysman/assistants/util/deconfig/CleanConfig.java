package oracle.sysman.assistants.util.deconfig;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.deconfig.clean.RemoveHAResource;
import oracle.sysman.assistants.util.deconfig.clean.RemoveOratabEntry;
import oracle.sysman.assistants.util.deconfig.clean.RemoveSPFile;

/**
 * Clean step of the database deconfiguration. For each database of DB_UNIQUE_NAME_LIST it runs
 * the clean actions: stop the database and remove its HA resources, remove its oratab entries,
 * delete its spfiles outside ASM. The actions read the other properties (ORACLE_HOME, LOCAL_NODE,
 * DB_TYPE.&lt;db&gt;, NODE_LIST.&lt;db&gt;, SID_LIST.&lt;db&gt;, LOCAL_SID.&lt;db&gt;,
 * SPFILE_LOC.&lt;db&gt;, and for a name starting with "+" ASM_NODE_LIST, ASM_SID_LIST,
 * ASM_SPFILE_LOC). All lists are comma separated.
 */
public class CleanConfig
{

  private static final String BUNDLE = "oracle.sysman.assistants.util.deconfig.DeconfigMessage";

  /**
   * Splits a comma-separated list. Entries are trimmed and empty ones dropped; null or "" gives an
   * empty array, never null.
   */
  public static String[] toStringArray(String commaSeparated)
  {
    List<String> items = new ArrayList<String>();
    if (commaSeparated != null)
    {
      // StringTokenizer skips empty tokens, and the trim drops blank ones, so " a, ,b" gives ["a",
      // "b"].
      StringTokenizer st = new StringTokenizer(commaSeparated, ",");
      while (st.hasMoreTokens())
      {
        String item = st.nextToken().trim();
        if (item.length() > 0)
        {
          items.add(item);
        }
      }
    }
    return items.toArray(new String[items.size()]);
  }

  /**
   * Cleans the configuration of each database named in DB_UNIQUE_NAME_LIST.
   * 
   * @param p
   *          deconfiguration properties
   * @return the summary: one line per database, the failures, and which databases were cleaned
   */
  public static List cleanConfig(Properties p)
  {
    // The default locale picks the bundle; the tests set English.
    ResourceBundle msgs = ResourceBundle.getBundle(BUNDLE);
    List summary = new ArrayList();
    List<String> cleaned = new ArrayList<String>();
    List<String> failed = new ArrayList<String>();
    // Summary layout: the start line, then for each database a "cleaning" line plus a failure line
    // if it failed, then the cleaned list, the failed list, and the end line. With one failing
    // database "sales", the lines are start, "Cleaning up database 'sales'", the HA failure line,
    // "could not be deconfigured: sales", and end.
    summary.add(msgs.getString("MSG_DBCA_CLEANUP_START"));
    String[] dbNames = toStringArray(p.getProperty("DB_UNIQUE_NAME_LIST"));
    for (int i = 0; i < dbNames.length; i++)
    {
      String dbName = dbNames[i];
      summary.add(MessageFormat.format(msgs.getString("MSG_CLEAN_DB"), dbName));
      // A database that could not be stopped, or whose configuration survived, keeps its oratab
      // entry and spfile.
      if (!new RemoveHAResource().clean(p, dbName))
      {
        Trace.out("Unable to remove HA resource of " + dbName);
        summary.add(msgs.getString("MSG_UNABLE_TO_REMOVE_HA_RESOURCE"));
        failed.add(dbName);
        // The remaining steps are skipped for this database only, and the next database is still
        // processed.
        continue;
      }
      // The result is ignored, so the database counts as cleaned even if its oratab entry stays.
      new RemoveOratabEntry().clean(p, dbName);
      // False also when no file needed deleting (none, or all in ASM), so it is only traced.
      Trace.out("spfile deleted for " + dbName + ": " + new RemoveSPFile().clean(p, dbName));
      cleaned.add(dbName);
    }
    if (!cleaned.isEmpty())
    {
      // Names are joined by "," with no space, e.g. "orcl,sales".
      summary.add(MessageFormat.format(msgs.getString("MSG_DB_CREATE_CLEAN_SUCCESS"),
                                        String.join(",", cleaned)));
    }
    if (!failed.isEmpty())
    {
      summary.add(MessageFormat.format(msgs.getString("MSG_DB_CREATE_CLEAN_FAILED"),
                                        String.join(",", failed)));
    }
    summary.add(msgs.getString("MSG_DBCA_CLEANUP_END"));
    return summary;
  }

}
