/*
 * Runs CleanInstall.cleanConfig on a single-instance (SIDB) HomeCopy whose ORACLE_BASE holds admin
 * and oradata folders, and checks which folders it removes and which it keeps.
 */
package oracle.install.db.deinstall.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CleanInstallTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  private HomeCopy copy;
  private Properties props = new Properties();
  private File base;

  @Before
  public void setUp() throws Exception
  {
    copy = new HomeCopy(folder);
    // Set after HomeCopy is built, so the value HomeCopy saved is the one from before the test,
    // and restore() in tearDown puts that value back.
    System.setProperty("HOME_OPT", "1");
    base = folder.newFolder("base");
    new File(base, "admin").mkdir();
    new File(base, "oradata").mkdir();
    props.setProperty("HOME_TYPE", "SIDB");
    props.setProperty("ORACLE_HOME", copy.home.getPath());
    props.setProperty("ORACLE_BASE", base.getPath());
    props.setProperty("LOCAL_NODE", NodeLivlinessCheck.localNode());
  }

  @After
  public void tearDown()
  {
    copy.restore();
  }

  @Test
  public void cleanConfigRemovesEmptyBaseAndTempFolders() throws Exception
  {
    // Both base subfolders are empty, so the whole base and the steps' temp folder are removed
    // while the home stays. The last message is the success text.
    List messages = CleanInstall.cleanConfig(props);

    assertFalse(base.exists());
    assertFalse(copy.tmp.exists());
    assertTrue(copy.home.isDirectory());
    assertEquals(CheckCleanResourceBundle.getString("S_CLEAN_INSTALL_SUCC_MSG"),
                 messages.get(messages.size() - 1));
  }

  @Test
  public void cleanConfigKeepsBaseThatHoldsData() throws Exception
  {
    // A non-empty oradata keeps oradata/orcl in place, while the empty admin folder is still
    // removed.
    new File(base, "oradata/orcl").mkdir();

    CleanInstall.cleanConfig(props);

    assertFalse(new File(base, "admin").exists());
    assertTrue(new File(base, "oradata/orcl").isDirectory());
  }
}
