// Stands in for the cluster command layer's file operations; every node is this machine.
package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

public class ClusterCmd
{
  public ClusterCmd()
  {
  }

  public boolean dirExists(String node, String dir) throws ClusterException
  {
    return new File(dir).isDirectory();
  }

  /** Removes dir (with its content when recursive) on the nodes; null slots are skipped. */
  public boolean removeDirectory(String[] nodes, String dir, boolean recursive)
    throws ClusterException
  {
    boolean removed = true;
    for (String node : nodes)
      if (node != null && new File(dir).exists())
        removed &= remove(new File(dir), recursive);
    return removed;
  }

  private static boolean remove(File file, boolean recursive)
  {
    File[] children = recursive ? file.listFiles() : null;
    if (children != null)
      for (File child : children)
        remove(child, true);
    return file.delete();
  }

  /** Copies srcDir to dest (same path when null) on the nodes. */
  public void transferDirToNodes(String[] nodes, String srcDir, String dest)
    throws ClusterException, RemoteFileOperationException
  {
    Path src = new File(srcDir).toPath();
    Path to = dest == null ? src : new File(dest).toPath();
    if (!Files.isDirectory(src))
      throw new ClusterException("no directory " + srcDir);
    if (to.toAbsolutePath().normalize().equals(src.toAbsolutePath().normalize()))
      return;
    try (Stream<Path> paths = Files.walk(src))
    {
      for (Path from : (Iterable<Path>) paths::iterator)
      {
        Path target = to.resolve(src.relativize(from).toString());
        if (Files.isDirectory(from))
          Files.createDirectories(target);
        else
          Files.copy(from, target, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    catch (IOException e)
    {
      throw new RemoteFileOperationException(e.toString());
    }
  }
}
