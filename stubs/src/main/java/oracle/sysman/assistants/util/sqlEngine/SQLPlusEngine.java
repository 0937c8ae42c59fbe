// Stands in for the assistants' SQL engine: the command-line client's engine, on a local instance or a service.
package oracle.sysman.assistants.util.sqlEngine;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import oracle.sysman.assistants.util.OracleHome;
import standin.StandIn;

public class SQLPlusEngine extends SQLEngine
{
  /** An engine on the local instance of the SID. */
  public SQLPlusEngine(String sid, OracleHome oracleHome)
  {
    super(oracleHome, sid, null);
  }

  /** An engine on a service through a listener: every host is this machine. */
  public SQLPlusEngine(OracleHome oracleHome, String host, String port, String serviceName)
  {
    super(oracleHome, null, serviceName);
  }

  /**
   * The command-line client (bin/sqlplus): [-S] [logon [as role] | /nolog], then the commands on
   * standard input, on the home's local instance ORACLE_SID. An error is printed and ends it
   * with exit code 1.
   */
  public static void main(String[] args) throws Exception
  {
    SQLPlusEngine engine = new SQLPlusEngine(System.getenv("ORACLE_SID"), new OracleHome(StandIn.home()));
    StringBuilder logon = new StringBuilder();
    for (String arg : args)
      if (!arg.startsWith("-") && !arg.equalsIgnoreCase("/nolog"))
        logon.append(' ').append(arg);
    ByteArrayOutputStream input = new ByteArrayOutputStream();
    InputStream in = System.in;
    for (int b; (b = in.read()) >= 0; )
      input.write(b);
    try
    {
      if (logon.length() > 0)
        engine.executeSql("connect" + logon);
      engine.runText(input.toString("UTF-8"), new String[0]);
    }
    catch (SQLFatalErrorException e)
    {
      System.out.println(e.getMessage());
      System.exit(1);
    }
    finally
    {
      engine.done();
    }
  }
}
