// Stands in for the repository configuration: uploads the configuration metadata through the SQL engine.
package oracle.sysman.emdrep.config;

import java.io.File;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;

public class EMSchemaConfiguration
{
  /** The upload script of the home, run with the tablespace as &1. */
  static final String UPLOAD_SQL = "sysman" + File.separator + "admin" + File.separator + "emdrep"
                                   + File.separator + "sql" + File.separator + "emreposcfg.sql";

  private String m_logFile = null;

  public EMSchemaConfiguration()
  {
  }

  /** The file the upload's SQL output is spooled to. */
  public void setLoggingInfo(Level level, String logFile)
  {
    m_logFile = logFile;
  }

  /**
   * Checks as the SYSDBA user that the tablespace exists, then runs the home's upload script as
   * the repository owner, on the database the connect descriptor names.
   */
  public void perform(String oracleHome, String sysUser, String sysPwd, String reposUser,
                      String reposPwd, String connectDesc, String tablespace)
    throws ConfigurationException
  {
    SQLEngine engine = new SQLPlusEngine(new OracleHome(oracleHome), param(connectDesc, "HOST"),
                                         param(connectDesc, "PORT"), service(connectDesc));
    try
    {
      engine.connect(sysUser, sysPwd, "SYSDBA");
      if (!Arrays.asList(engine.executeQuery("select tablespace_name from dba_tablespaces"))
          .contains(tablespace.toUpperCase()))
        throw new SQLFatalErrorException("ORA-00959: tablespace '" + tablespace + "' does not exist");
      engine.connect(reposUser, reposPwd);
      String script = oracleHome + File.separator + UPLOAD_SQL + " " + tablespace.toUpperCase();
      if (m_logFile != null)
        engine.executeScript(script, m_logFile);
      else
        engine.executeScript(script);
    }
    catch (Exception e)
    {
      throw new ConfigurationException("Configuration upload to " + connectDesc + " failed: " + e.getMessage(), e);
    }
    finally
    {
      engine.done();
    }
  }

  private static String service(String desc)
  {
    String service = param(desc, "SERVICE_NAME");
    if (service == null && desc != null && desc.matches("[^(]*/[^/]+"))
      service = desc.substring(desc.lastIndexOf('/') + 1); // host:port/service
    return service != null ? service : param(desc, "SID");
  }

  private static String param(String desc, String name)
  {
    Matcher m = Pattern.compile("(?i)\\(\\s*" + name + "\\s*=\\s*([^)\\s]+)").matcher(desc == null ? "" : desc);
    return m.find() ? m.group(1) : null;
  }
}
