package oracle.sysman.assistants.util.deconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Locale;
import java.util.Properties;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The database clean step on a copy of the stand-in home. */
public class CleanConfigTest
{
  @Rule
  public TemporaryFolder m_folder = new TemporaryFolder();
  private String m_savedHome;
  private Locale m_savedLocale;
  private File m_home;

  @Before
  public void copyHome() throws IOException
  {
    m_savedHome = System.getProperty("ORACLE_HOME");
    m_savedLocale = Locale.getDefault();
    Locale.setDefault(Locale.ENGLISH);
    Path src = new File("../stubs/home").toPath();
    m_home = m_folder.newFolder("home");
    try (Stream<Path> paths = Files.walk(src))
    {
      for (Path from : (Iterable<Path>) paths::iterator)
        if (!Files.isDirectory(from))
        {
          Path to = m_home.toPath().resolve(src.relativize(from).toString());
          Files.createDirectories(to.getParent());
          Files.copy(from, to);
        }
    }
    System.setProperty("ORACLE_HOME", m_home.getPath());
  }

  @After
  public void restore()
  {
    Locale.setDefault(m_savedLocale);
    if (m_savedHome == null)
      System.clearProperty("ORACLE_HOME");
    else
      System.setProperty("ORACLE_HOME", m_savedHome);
  }

  @Test
  public void singleInstanceDatabaseLosesOratabEntryAndSpfile() throws IOException
  {
    File oratab = new File(m_home, "stub/oratab");
    oratab.getParentFile().mkdirs();
    Files.write(oratab.toPath(), Arrays.asList("orcl:" + m_home + ":N", "sales:" + m_home + ":N"));
    File spfile = new File(m_home, "dbs/spfileorcl.ora");
    Files.write(spfile.toPath(), "*.db_name=orcl\n".getBytes("UTF-8"));

    Properties p = new Properties();
    p.setProperty("ORACLE_HOME", m_home.getPath());
    p.setProperty("DB_UNIQUE_NAME_LIST", "orcl");
    p.setProperty("DB_TYPE.orcl", "SI_DB");
    p.setProperty("LOCAL_SID.orcl", "orcl");
    p.setProperty("SPFILE_LOC.orcl", spfile + ",+DATA/orcl/spfileorcl.ora");

    assertEquals(Arrays.asList("Clean up configuration of database START",
                               "Cleaning up database 'orcl'",
                               "The following database instances were deconfigured successfully: orcl",
                               "Clean up configuration of database END"),
                 CleanConfig.cleanConfig(p));
    assertFalse(spfile.exists());
    assertEquals(Arrays.asList("sales:" + m_home + ":N"), Files.readAllLines(oratab.toPath()));
  }
}
