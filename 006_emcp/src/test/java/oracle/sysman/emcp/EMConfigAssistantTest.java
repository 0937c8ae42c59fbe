/*
 * Runs the configuration assistant against one copied home and checks the results. Most runs go
 * in-process through TestHome.emca, and one test also starts it as a separate JVM through program.
 * Results are checked by querying orcl as SYS, reading the files the assistant writes, and looking
 * for the console's state file. Tests run in name order because the later a-tests expect the
 * repository and console the earlier ones left: create, reuse, recreate, drop, create from a
 * response file, configure by prompts, deconfigure, then drop. After the class, the shared SQL
 * engine is ended before system properties are restored.
 */
package oracle.sysman.emcp;

import static oracle.sysman.emcp.TestHome.emca;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;
import oracle.sysman.emcp.util.GeneralUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

/**
 * The console and repository of the stand-in database orcl, configured and removed through the
 * assistant's command line on one copy of the stand-in home; each test starts from the state the
 * one before it left.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class EMConfigAssistantTest
{
  /**
   * Flag and value pairs appended to every silent command line. query connects as SYS with the
   * same welcome1, so the two must stay equal.
   */
  private static final String[] PWDS = {"-SYS_PWD", "welcome1", "-DBSNMP_PWD", "dbsnmp1", "-SYSMAN_PWD", "sysman1"};

  /**
   * Created once before and deleted once after the whole class, so the home copied into it carries
   * its state from test to test.
   */
  @ClassRule
  public static TemporaryFolder s_folder = new TemporaryFolder();
  private static File s_home;

  @BeforeClass
  public static void copyHome() throws IOException
  {
    // TestHome.copy also points the ORACLE_HOME system property at this copy until restore.
    s_home = TestHome.copy(s_folder);
  }

  @AfterClass
  public static void restoreHome()
  {
    // Ends the SQL engine GeneralUtil holds across in-process runs, then gives the saved system
    // properties back their earlier values.
    GeneralUtil.endSQLEngine();
    TestHome.restore();
  }

  /**
   * Builds a silent command line with the operation words first, then orcl's SID and port, then
   * PWDS. For example, silent("-repos", "drop") gives -repos drop -silent -SID orcl -PORT 1521
   * -SYS_PWD welcome1 -DBSNMP_PWD dbsnmp1 -SYSMAN_PWD sysman1.
   */
  private static String[] silent(String... operation)
  {
    List<String> args = new ArrayList<String>(Arrays.asList(operation));
    args.addAll(Arrays.asList("-silent", "-SID", "orcl", "-PORT", "1521"));
    args.addAll(Arrays.asList(PWDS));
    return args.toArray(new String[args.size()]);
  }

  /** The rows of a query as SYS on orcl. */
  private static List<String> query(String sql) throws Exception
  {
    // A new engine for each query, released with done() in finally even when the connect or the
    // query throws.
    SQLPlusEngine engine = new SQLPlusEngine("orcl", new OracleHome(s_home.getPath()));
    try
    {
      engine.connect("SYS", "welcome1", "SYSDBA");
      return Arrays.asList(engine.executeQuery(sql));
    }
    finally
    {
      engine.done();
    }
  }

  private static boolean repository() throws Exception
  {
    // True when the SYSMAN user exists, which is how these tests tell that a repository is
    // present.
    return !query("select username from sys.dba_users where username = 'SYSMAN'").isEmpty();
  }

  private static File stateDir()
  {
    // The folder joining host localhost and SID orcl, which configuration creates under the home
    // and deconfiguration removes.
    return new File(s_home, "localhost_orcl");
  }

  private static boolean consoleRunning()
  {
    // The console counts as running while this state file exists; no process is looked at.
    return new File(s_home, "sysman/emd/dbconsole_orcl.state").isFile();
  }

  private static String read(File file) throws IOException
  {
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }

  /** The assistant started as a program of its own: its exit code and its output. */
  private static Object[] program(String... args) throws Exception
  {
    // Uses the same java binary and class path as the tests, and passes ORACLE_HOME as -D because
    // the child JVM doesn't see properties set in this one.
    List<String> cmd = new ArrayList<String>(Arrays.asList(
      System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
      "-DORACLE_HOME=" + s_home, EMConfigAssistant.class.getName()));
    cmd.addAll(Arrays.asList(args));
    // Standard error is merged into a temporary file. Input comes from /dev/null, so any prompt
    // reads end of input at once instead of waiting.
    File out = s_folder.newFile();
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(out)
      .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start();
    // The output is read only after waitFor, so the file is complete. Element 0 is the exit code
    // and element 1 the printed text.
    return new Object[] {p.waitFor(), read(out)};
  }

  @Test
  public void a1ConfigWithNewRepository() throws Exception
  {
    // Empty input, since silent mode must ask nothing. Creating the repository should give three
    // components in SYSAUX at status 1, three jobs, the three properties and targets files, HTTP
    // port 1158, and a running console.
    assertEquals(0, emca("", silent("-config", "dbcontrol", "db", "-repos", "create")));
    assertEquals(Arrays.asList("CORE SYSAUX 1", "DB SYSAUX 1", "PP SYSAUX 1"),
                 query("select component_name, component_mode, status from sysman.mgmt_versions order by 1"));
    assertEquals(3, query("select job_name from sysman.mgmt_dbms_jobs").size());
    assertTrue(read(new File(stateDir(), "sysman/config/emoms.properties")).contains("orcl.example.com"));
    assertTrue(read(new File(stateDir(), "sysman/config/emd.properties")).contains("EMD_URL=http://localhost:3938/emd/main"));
    assertTrue(read(new File(stateDir(), "sysman/emd/targets.xml")).contains("TYPE=\"oracle_database\""));
    assertTrue(read(new File(s_home, "oc4j/j2ee/OC4J_DBConsole_localhost_orcl/config/http-web-site.xml")).contains("port=\"1158\""));
    assertTrue(read(new File(s_home, "install/portlist.ini")).contains("Console HTTP Port (orcl) = 1158"));
    assertTrue(consoleRunning());
  }

  @Test
  public void a2ConfigOnExistingRepository() throws Exception
  {
    // Without -repos the repository from a1 is reused. Two upload rows show the first run's upload
    // was kept.
    assertEquals(0, emca("", silent("-config", "dbcontrol", "db")));
    assertEquals(2, query("select uploaded from sysman.mgmt_config_uploads").size());
    assertTrue(consoleRunning());
  }

  @Test
  public void a3ConfigRecreatingRepository() throws Exception
  {
    assertEquals(0, emca("", silent("-config", "dbcontrol", "db", "-repos", "recreate")));
    // the repository made again holds only this run's upload
    assertEquals(1, query("select uploaded from sysman.mgmt_config_uploads").size());
    assertTrue(consoleRunning());
  }

  @Test
  public void a4DeconfigDroppingRepository() throws Exception
  {
    // Dropping during deconfiguration must remove the SYSMAN user, the state folder, the state
    // file and orcl's line in portlist.ini.
    assertEquals(0, emca("", silent("-deconfig", "dbcontrol", "db", "-repos", "drop")));
    assertFalse(repository());
    assertFalse(stateDir().exists());
    assertFalse(consoleRunning());
    assertFalse(read(new File(s_home, "install/portlist.ini")).contains("(orcl)"));
  }

  @Test
  public void a5ReposCreateFromResponseFile() throws Exception
  {
    File resp = s_folder.newFile();
    // key=value lines stand in for the flags. There is no DBSNMP password and the run still ends
    // with 0. No state folder appears because only the repository is made.
    Files.write(resp.toPath(), "SID=orcl\nPORT=1521\nSYS_PWD=welcome1\nSYSMAN_PWD=sysman1\n".getBytes("UTF-8"));
    assertEquals(0, emca("", "-repos", "create", "-silent", "-respFile", resp.getPath()));
    assertTrue(repository());
    assertFalse(stateDir().exists());
  }

  @Test
  public void a6ConfigAnsweringPrompts() throws Exception
  {
    // a wrong SYSMAN password is refused and leaves no console
    assertEquals(1, emca("", "-config", "dbcontrol", "db", "-silent", "-SID", "orcl", "-PORT", "1521",
                         "-SYS_PWD", "welcome1", "-DBSNMP_PWD", "dbsnmp1", "-SYSMAN_PWD", "wrong"));
    // The failed run ends with status 1, and no console is left behind.
    assertFalse(consoleRunning());
    // SID, port, listener home, the three passwords, e-mail, mail server, confirmation
    assertEquals(0, emca("orcl\n1521\n\nwelcome1\ndbsnmp1\nsysman1\n\n\nY\n", "-config", "dbcontrol", "db"));
    assertTrue(consoleRunning());
    // No -repos is given, so the prompted run configures on the repository a5 created. Blank
    // answers take the defaults.
    assertTrue(stateDir().isDirectory());
  }

  @Test
  public void a7DeconfigKeepsRepository() throws Exception
  {
    // Plain deconfiguration keeps the SYSMAN user but leaves no scheduled jobs.
    assertEquals(0, emca("", silent("-deconfig", "dbcontrol", "db")));
    assertFalse(consoleRunning());
    assertFalse(stateDir().exists());
    assertTrue(repository());
    assertTrue(query("select job_name from sysman.mgmt_dbms_jobs").isEmpty());
  }

  @Test
  public void a8ReposDrop() throws Exception
  {
    // Drops the repository a5 made and a7 kept.
    assertEquals(0, emca("", silent("-repos", "drop")));
    assertFalse(repository());
  }

  @Test
  public void b1OptionOrderIsFixed() throws Exception
  {
    // With a component word before -config, the assistant returns -1, unlike the status 1 of the
    // refused runs in b2.
    assertEquals(-1, emca("", "dbcontrol", "-config", "db", "-silent"));
  }

  @Test
  public void b2RefusalsEndTheProgram() throws Exception
  {
    // a parameter missing in silent mode is asked for, and there is no answer
    Object[] r = program("-config", "dbcontrol", "db", "-silent", "-SID", "orcl", "-PORT", "1521", "-SYS_PWD", "welcome1");
    assertEquals(1, r[0]);
    assertTrue((String) r[1], ((String) r[1]).contains("Error reading password"));
    // the password prompt's masking stops at the end of the input
    EMConfigAssistant.resetInputStream();
    // Empty input, so getPassword meets end of input at once and throws EOFException.
    EMConfigAssistant.setInputStream(new ByteArrayInputStream(new byte[0]));
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    PrintStream out = System.out;
    try
    {
      EMConfigAssistant.getPassword("SYS password");
      fail();
    }
    catch (EOFException e)
    {
      // The first pause lets the masking stop. Anything caught during the second pause would be
      // masking output written after the read ended.
      Thread.sleep(10);
      System.setOut(new PrintStream(printed));
      Thread.sleep(50);
    }
    finally
    {
      // System.out and the assistant's input are put back even if the assertions above throw.
      System.setOut(out);
      EMConfigAssistant.resetInputStream();
    }
    assertEquals("", printed.toString());
    // a required answer without a default that the input can't give
    r = program("-config", "dbcontrol", "db");
    // No arguments at all, so the first interactive prompt, Database SID, gets end of input and
    // the run exits with 1.
    assertEquals(1, r[0]);
    assertTrue((String) r[1], ((String) r[1]).contains("Database SID: Error reading input"));
  }
}
