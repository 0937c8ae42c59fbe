/*
 * Gives deinstall tests a private copy of the home tree under ../stubs/home and points the
 * installer's system properties at it. The constructor saves the current value of every key in
 * s_keys before overwriting some of them. restore() must be called afterwards; the tests do it in
 * @After. It returns each key to its saved value or clears it.
 */
package oracle.install.db.deinstall.core;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.stream.Stream;

import org.junit.rules.TemporaryFolder;

/**
 * A copy of the stand-in home in a temp folder, with the system properties the deinstall steps
 * read pointed at it (and at a temp folder of their own); restore() puts them back.
 */
class HomeCopy
{
  /**
   * Keys that are saved and later restored. The list also holds keys the constructor never sets,
   * so a value set under them during a test is undone as well.
   */
  private static final String[] s_keys = {"ORACLE_HOME", "oracle.installer.invPtrLoc",
    "oracle.installer.oui_loc", "oracle.installer.jre_loc", "java.io.tmpdir", "BOOTSTRAP_DIR",
    "HOME_OPT", "LOCAL_NODE", "REMOTE_NODES", "CRS_HOME", "oracle.installer.local"};
  private final Properties m_saved = new Properties();
  final File home;
  final File tmp;

  HomeCopy(TemporaryFolder folder) throws IOException
  {
    // Saving must come before the setProperty calls below, or restore() would put back the copy's
    // paths.
    for (String key : s_keys)
      if (System.getProperty(key) != null)
        m_saved.setProperty(key, System.getProperty(key));
    home = folder.newFolder("home");
    tmp = folder.newFolder("tmp");
    // Resolved against the working directory, so tests must run from a folder whose parent holds
    // stubs/home.
    Path src = new File("../stubs/home").toPath();
    try (Stream<Path> paths = Files.walk(src))
    {
      // Only files are copied, and their parent folders are created as needed, so an empty folder
      // in the source tree is not reproduced.
      for (Path from : (Iterable<Path>) paths::iterator)
        if (!Files.isDirectory(from))
        {
          Path to = home.toPath().resolve(src.relativize(from).toString());
          Files.createDirectories(to.getParent());
          // Files.copy fails if the target already exists; the home folder is new, so nothing is
          // there yet.
          Files.copy(from, to);
        }
    }
    System.setProperty("ORACLE_HOME", home.getPath());
    System.setProperty("oracle.installer.invPtrLoc", new File(home, "oraInst.loc").getPath());
    System.setProperty("oracle.installer.oui_loc", new File(home, "oui").getPath());
    System.setProperty("oracle.installer.jre_loc", System.getProperty("java.home"));
    System.setProperty("java.io.tmpdir", tmp.getPath());
    System.setProperty("BOOTSTRAP_DIR", home.getPath());
  }

  /** Lists the home's nodes in the inventory, which makes it a cluster home. */
  void setNodes(String... nodes) throws IOException
  {
    Path inv = new File(home, "oraInventory/ContentsXML/inventory.xml").toPath();
    StringBuilder list = new StringBuilder();
    for (String node : nodes)
      list.append("<NODE NAME=\"").append(node).append("\"/>");
    String xml = new String(Files.readAllBytes(inv), "UTF-8");
    // Turns the self-closing HOME element ending in IDX="1"/> into one that holds a NODE_LIST. For
    // nodes "a" and "b" the end becomes IDX="1"><NODE_LIST><NODE NAME="a"/><NODE
    // NAME="b"/></NODE_LIST></HOME>. A second call finds no self-closing match and changes
    // nothing.
    xml = xml.replace("IDX=\"1\"/>", "IDX=\"1\"><NODE_LIST>" + list + "</NODE_LIST></HOME>");
    Files.write(inv, xml.getBytes("UTF-8"));
  }

  void restore()
  {
    // Keys that had no value before the copy are cleared, not left holding a test's path.
    for (String key : s_keys)
      if (m_saved.getProperty(key) != null)
        System.setProperty(key, m_saved.getProperty(key));
      else
        System.clearProperty(key);
  }
}
