/*
 * Runs DatabaseChecks against the sample database orcl in a copied home: repository checks under
 * different flag sets, refusal of a wrong SYS password, and credential checks on a locked, expired
 * account. ParamsManager holds static parameters and flags that the checks read, so before each
 * test they are cleared and the database host and port are set again. After the class the SQL
 * engine is stopped and the home restored.
 */
package oracle.sysman.emcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;

import oracle.sysman.emcp.exception.DatabaseUnavailableException;
import oracle.sysman.emcp.exception.EMConfigException;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.sysman.emcp.util.GeneralUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The database checks against the stand-in database orcl of a copy of the stand-in home. */
public class DatabaseChecksTest
{
  @ClassRule
  public static TemporaryFolder s_folder = new TemporaryFolder();
  private static String s_home;

  @BeforeClass
  public static void copyHome() throws IOException
  {
    s_home = TestHome.copy(s_folder).toString();
  }

  @AfterClass
  public static void restoreHome()
  {
    GeneralUtil.endSQLEngine();
    TestHome.restore();
  }

  @Before
  public void freshParameters()
  {
    ParamsManager.clearParams();
    ParamsManager.resetFlags();
    ParamsManager.setParam("REP_DB_RUNNING_HOST", "localhost");
    ParamsManager.setParam("PORT", "1521");
  }

  @Test
  public void repositoryChecksNeedTheRepositoryAndARecoveryArea() throws Exception
  {
    try
    {
      // No repository exists yet, so the check fails and its message must begin with the bundle's
      // text for that error.
      new DatabaseChecks(s_home, "orcl", "welcome1").performReposChecks();
      fail("a database without the repository passed");
    }
    catch (EMConfigException e)
    {
      assertTrue(e.getMessage(), e.getMessage().startsWith(ResourceBundleManager.getString("ERROR_REPOS_DOESNOT_EXIST")));
    }
    // With create and CHECK_CONFIG set, the same database passes the repository checks.
    ParamsManager.setFlag("create", true);
    ParamsManager.setFlag("CHECK_CONFIG", true);
    new DatabaseChecks(s_home, "orcl", "welcome1").performReposChecks();
    // Adding -backup requires a recovery area. The message must hold only the recovery destination
    // error, not the size or job queue ones, so the check reports just the condition that failed.
    ParamsManager.setFlag("-backup", true);
    try
    {
      new DatabaseChecks(s_home, "orcl", "welcome1").performReposChecks();
      fail("a backup without a recovery area passed");
    }
    catch (EMConfigException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains(ResourceBundleManager.getString("ERROR_DB_RECOVERY_FILE_DEST")));
      assertFalse(e.getMessage(), e.getMessage().contains(ResourceBundleManager.getString("ERROR_DB_RECOVERY_FILE_SIZE")));
      assertFalse(e.getMessage(), e.getMessage().contains(ResourceBundleManager.getString("ERROR_JOB_QUEUE")));
    }
  }

  @Test
  public void wrongPasswordIsRefused() throws Exception
  {
    // A wrong password gives false rather than an exception.
    assertFalse(DatabaseChecks.validateUserCredentials(s_home, "orcl", "SYS", "wrong", null));
    try
    {
      // The availability check throws the unchecked exception, and its message is exactly the
      // bundle text, with nothing added.
      new DatabaseChecks(s_home, "orcl", "wrong").checkDbAvailability();
      fail("a wrong SYS password reached the database");
    }
    catch (DatabaseUnavailableException e)
    {
      assertEquals(ResourceBundleManager.getString("DATABASE_UNAVAILABLE"), e.getMessage());
    }
  }

  @Test
  public void lockedExpiredAccountIsOpenedWithTheGivenPassword() throws Exception
  {
    // The calls run in this order: first with welcome1 as the fifth argument, then with null, and
    // the same account and password must validate both times.
    assertTrue(DatabaseChecks.validateUserCredentials(s_home, "orcl", "DBSNMP", "dbsnmp2", "welcome1"));
    assertTrue(DatabaseChecks.validateUserCredentials(s_home, "orcl", "DBSNMP", "dbsnmp2", null));
  }
}
