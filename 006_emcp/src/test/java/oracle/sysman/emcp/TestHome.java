package oracle.sysman.emcp;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Stream;

import org.junit.rules.TemporaryFolder;

/**
 * Copies of the stand-in home for the tests, the system properties they set until restore(), and
 * the assistant run in this JVM.
 */
public final class TestHome
{
  /**
   * Each property's value from before its first set, null when it had none; kept until restore().
   */
  private static final Map<String, String> s_saved = new HashMap<String, String>();

  /** Copies the stand-in home to the folder's new folder home and sets ORACLE_HOME to it; the copy. */
  public static File copy(TemporaryFolder folder) throws IOException
  {
    // newFolder fails on a name that exists, so this works once per folder.
    File home = copy(folder, "home");
    set("ORACLE_HOME", home.getPath());
    return home;
  }

  /** Copies the stand-in home to a new folder of that name in the folder; the copy. */
  public static File copy(TemporaryFolder folder, String name) throws IOException
  {
    File home = folder.newFolder(name);
    // A relative path, so the tests must run from the module's folder.
    copy(new File("../stubs/home").toPath(), home.toPath());
    return home;
  }

  /** Copies the tree of src, folders and files with their attributes, to dest. */
  public static void copy(Path src, Path dest) throws IOException
  {
    try (Stream<Path> paths = Files.walk(src))
    {
      // Files.walk lists a folder before its contents, so each folder exists before its files are
      // copied into it.
      for (Path from : (Iterable<Path>) paths::iterator)
      {
        // Resolving the relative path as a string also works when the two paths belong to
        // different file systems.
        Path to = dest.resolve(src.relativize(from).toString());
        // Files keep their attributes, such as execute bits; a file that already exists at dest
        // makes the copy fail.
        if (Files.isDirectory(from))
          Files.createDirectories(to);
        else
          Files.copy(from, to, StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
  }

  /** Sets the system property; restore() gives it back the value it had before. */
  public static void set(String name, String value)
  {
    // Only the first value is saved, so setting a property twice still restores the original.
    if (!s_saved.containsKey(name))
      s_saved.put(name, System.getProperty(name));
    System.setProperty(name, value);
  }

  /** Gives the system properties set since the last restore their values from before. */
  public static void restore()
  {
    // A property that had no value is cleared rather than set to null.
    for (Map.Entry<String, String> e : s_saved.entrySet())
      if (e.getValue() == null)
        System.clearProperty(e.getKey());
      else
        System.setProperty(e.getKey(), e.getValue());
    s_saved.clear();
  }

  /** The stand-in cluster of the nodes node1 and node2 until restore(). */
  public static void twoNodes()
  {
    set("standin.nodes", "node1,node2");
  }

  /** Runs the assistant in this JVM as main would, with the input given; its status. */
  public static int emca(String input, String... args)
  {
    // Parameters, flags and the assistant's state are static, so each run starts as a fresh main
    // would.
    ParamsManager.clearParams();
    ParamsManager.resetFlags();
    EMConfigAssistant.reset();
    EMConfigAssistant.resetInputStream();
    // System.in is given back in finally, even when the assistant throws.
    InputStream in = System.in;
    System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
    try
    {
      return EMConfigAssistant.statusMain(args);
    }
    finally
    {
      System.setIn(in);
    }
  }

  /** Registers a resource with the stand-in clusterware of the home: its name, then attribute, value, ... */
  public static void register(File home, String name, String... attrs) throws IOException
  {
    Properties p = new Properties();
    p.setProperty("NAME", name);
    // Attributes come in name and value pairs; an odd count throws. For example, "TYPE", "t"
    // writes NAME=ora.x and TYPE=t for the resource ora.x.
    for (int i = 0; i < attrs.length; i += 2)
      p.setProperty(attrs[i], attrs[i + 1]);
    // A resource registered again replaces the file of the earlier one.
    try (OutputStream out = new FileOutputStream(new File(home, "stub/crs/" + name + ".properties")))
    {
      p.store(out, null);
    }
  }
}
