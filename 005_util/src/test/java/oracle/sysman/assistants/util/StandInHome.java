/*
 * JUnit rule that, before each test, copies the files under ../stubs/home (relative to the working
 * directory) into a new temporary folder, points the ORACLE_HOME system property at the copy and
 * sets English as the default locale. After the test it restores both and deletes the folder.
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.stream.Stream;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

/**
 * A test's copy of the stand-in home, with ORACLE_HOME pointing at it and English as the default
 * locale; both are given back their values afterwards.
 */
public class StandInHome extends ExternalResource
{
  private final TemporaryFolder m_folder = new TemporaryFolder();
  private String m_savedHome;
  private Locale m_savedLocale;
  private File m_home;

  /** The copy. */
  public File home()
  {
    return m_home;
  }

  @Override
  protected void before() throws Throwable
  {
    m_folder.create();
    // Null means the property was unset; after then clears it, since System.setProperty rejects a
    // null value.
    m_savedHome = System.getProperty("ORACLE_HOME");
    m_savedLocale = Locale.getDefault();
    Locale.setDefault(Locale.ENGLISH);
    Path src = new File("../stubs/home").toPath();
    m_home = m_folder.newFolder("home");
    try (Stream<Path> paths = Files.walk(src))
    {
      // A plain loop rather than forEach lets the checked IOException from copying propagate. Only
      // files are copied and their parent folders are created as needed, so empty folders are not
      // reproduced.
      for (Path from : (Iterable<Path>) paths::iterator)
        if (!Files.isDirectory(from))
        {
          Path to = m_home.toPath().resolve(src.relativize(from).toString());
          Files.createDirectories(to.getParent());
          Files.copy(from, to);
        }
    }
    // Set only once the copy has finished.
    System.setProperty("ORACLE_HOME", m_home.getPath());
  }

  @Override
  protected void after()
  {
    Locale.setDefault(m_savedLocale);
    if (m_savedHome == null)
      System.clearProperty("ORACLE_HOME");
    else
      System.setProperty("ORACLE_HOME", m_savedHome);
    m_folder.delete();
  }
}
