/*
 * Calls ParamsManager's static methods directly: the flag check after migration mode from the
 * central agent to the console is set, and the backend command built without passwords. Parameters
 * and flags are cleared before each test.
 */
package oracle.sysman.emcp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The flag check and the command built for the backend. */
public class ParamsManagerTest
{
  @Before
  public void freshParameters()
  {
    ParamsManager.clearParams();
    ParamsManager.resetFlags();
  }

  @Test
  public void migrationFromTheCentralAgentToTheConsolePassesTheFlagCheck() throws Exception
  {
    ParamsManager.setMigrateModeCAToDBC("/oh", "orcl", null, false, false);
    // The test passes as long as validateFlags throws nothing.
    ParamsManager.validateFlags();
  }

  @Test
  public void scriptWithoutPasswordsLeavesOutTheClearRepositoryPassword()
  {
    ParamsManager.setFlag("-config", true);
    ParamsManager.setFlag("dbcontrol", true);
    ParamsManager.setFlag("db", true);
    ParamsManager.setParam("ORACLE_HOME", "/oh");
    ParamsManager.setParam("SID", "orcl");
    ParamsManager.setParam("SYSMAN_PWD_CLEAR", "sysman1");

    // Passing false builds the script without passwords: the SID stays in it, but the clear SYSMAN
    // password does not.
    String script = ParamsManager.getEMCAScript(false);
    assertTrue(script, script.contains("-SID orcl"));
    assertFalse(script, script.contains("sysman1"));
  }
}
