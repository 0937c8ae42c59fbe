// Stands in for the assistants' SQL engine: the command-line client's engine, on a local instance or a service.
package oracle.sysman.assistants.util.sqlEngine;

import oracle.sysman.assistants.util.OracleHome;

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
}
