package oracle.install.db.deinstall.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;

import oracle.install.db.deinstall.wrapper.Deinstall;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The deinstall start with the stand-in home's response file, on a copy of the home. */
public class DeinstallTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  private HomeCopy copy;
  private File oratab;
  private File spfile;

  @Before
  public void setUp() throws Exception
  {
    copy = new HomeCopy(folder);
    // the database creation left an oratab entry and an spfile
    oratab = new File(copy.home, "stub/oratab");
    // Two entries; only orcl's should be removed, and sales's line must survive.
    Files.write(oratab.toPath(), Arrays.asList("orcl:" + copy.home + ":N", "sales:" + copy.home + ":N"));
    spfile = new File(copy.home, "dbs/spfileorcl.ora");
    Files.write(spfile.toPath(), "*.db_name=orcl\n".getBytes("UTF-8"));
  }

  @After
  public void tearDown()
  {
    // statusMain sets LOGDIR as a system property, and HomeCopy does not track it, so it is
    // cleared here.
    System.clearProperty("LOGDIR");
    copy.restore();
  }

  /** The response file of the home copy with the lines added. */
  private String responseFile(String... lines) throws IOException
  {
    // Lines are appended to the copied response file; Properties.load keeps the last value of a
    // repeated key, so these override earlier ones.
    File rsp = new File(copy.home, "deinstall.rsp");
    Files.write(rsp.toPath(), Arrays.asList(lines), StandardOpenOption.APPEND);
    return rsp.getPath();
  }

  /** Configures the console of orcl as the configuration assistant does; returns its state file. */
  private File configureConsole() throws Exception
  {
    // the space check exits the JVM when the temp folder has less than 400 MB free
    Assume.assumeTrue(copy.tmp.getUsableSpace() > 400L << 20);
    // Called by reflection with setAccessible, so the call goes through even if statusMain is not
    // public.
    Method emca = Class.forName("oracle.sysman.emcp.EMConfigAssistant").getDeclaredMethod("statusMain", String[].class);
    emca.setAccessible(true);
    assertEquals(0, emca.invoke(null, (Object) new String[] {"-config", "dbcontrol", "db", "-repos", "create",
      "-silent", "-SID", "orcl", "-PORT", "1521", "-SYS_PWD", "welcome1", "-SYSMAN_PWD", "welcome1",
      "-DBSNMP_PWD", "welcome1"}));
    File console = new File(copy.home, "sysman/emd/dbconsole_orcl.state");
    assertTrue(console.isFile());
    return console;
  }

  @Test
  public void undoesTheConsoleConfigurationAndCleansTheDatabase() throws Exception
  {
    File console = configureConsole();
    File base = folder.newFolder("base");
    new File(base, "admin").mkdir();
    new File(base, "oradata").mkdir();

    // Status 0 means every check and clean step passed.
    assertEquals(0, Deinstall.statusMain(new String[] {responseFile("ORACLE_BASE=" + base)}));

    assertFalse(console.exists());
    assertFalse(new File(copy.home, "cfgtoollogs/emca/orcl").exists());
    assertEquals(Arrays.asList("sales:" + copy.home + ":N"), Files.readAllLines(oratab.toPath()));
    assertFalse(spfile.exists());
    assertFalse(base.exists());
    // The output copy lands in the LOGDIR that the response file names.
    assertTrue(new File(copy.home, "oraInventory/logs/deinstall.out").isFile());
  }

  @Test
  public void refusesAHomeMissingFromTheInventory() throws Exception
  {
    String other = folder.newFolder("other").getPath();

    // The check fails before any clean runs, so oratab keeps both entries and the spfile stays.
    assertEquals(1, Deinstall.statusMain(new String[] {responseFile("ORACLE_HOME=" + other)}));

    assertEquals(2, Files.readAllLines(oratab.toPath()).size());
    assertTrue(spfile.exists());
  }
}
