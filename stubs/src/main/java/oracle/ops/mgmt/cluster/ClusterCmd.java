// Stands in for the cluster command layer's file operations; every node is this machine.
package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import standin.StandIn;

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

  /** Copies dir to the same path on the nodes (oracleHome names the home doing the copy). */
  public void transferDirToNodes(String oracleHome, String[] nodes, String dir, String dest)
    throws ClusterException, RemoteFileOperationException
  {
    transferDirToNodes(nodes, dir, dest);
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

  /** Fails on a node that is not a node of the cluster. */
  private static void check(String... nodes) throws ClusterException
  {
    for (String node : nodes)
      if (!StandIn.nodes().contains(node))
        throw new ClusterException("Node " + node + " is not a node of the cluster");
  }

  public void createDirInNode(String node, String dir) throws ClusterException
  {
    check(node);
    File file = new File(dir);
    if (!file.mkdirs() && !file.isDirectory())
      throw new ClusterException("Cannot create directory " + dir + " on node " + node);
  }

  public boolean fileExists(String node, String file) throws ClusterException
  {
    check(node);
    return new File(file).isFile();
  }

  /** The names in the folder. */
  public String[] listDirectory(String node, String path) throws ClusterException
  {
    check(node);
    String[] names = new File(path).list();
    if (names == null)
      throw new ClusterException("Cannot list directory " + path + " on node " + node);
    return names;
  }

  /** Copies src to dest on the nodes; the same path is left as it is. */
  public void copyFileToNodes(String src, String[] nodes, String dest) throws ClusterException
  {
    check(nodes);
    copy(src, dest, false);
  }

  /** Copies src on the node to dest here. */
  public void copyFileFromNode(String node, String src, String dest) throws ClusterException
  {
    check(node);
    copy(src, dest, false);
  }

  public void moveFilesOnNode(String node, String src, String dest) throws ClusterException
  {
    check(node);
    copy(src, dest, true);
  }

  private static void copy(String src, String dest, boolean move) throws ClusterException
  {
    Path from = new File(src).toPath(), to = new File(dest).toPath();
    if (Files.isDirectory(to))
      to = to.resolve(from.getFileName());
    try
    {
      if (!to.toAbsolutePath().normalize().equals(from.toAbsolutePath().normalize()))
      {
        if (move)
          Files.move(from, to, StandardCopyOption.REPLACE_EXISTING);
        else
          Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    catch (IOException e)
    {
      throw new ClusterException(e.toString());
    }
  }

  public void removeFileFromNodes(String[] nodes, String file) throws ClusterException
  {
    check(nodes);
    File f = new File(file);
    if (f.exists() && !f.delete())
      throw new ClusterException("Cannot remove " + file);
  }

  /**
   * Runs the command once for each node, here; on a node other than this machine's own name it
   * sees ORACLE_HOSTNAME set to the node (its host name). True when every run exits 0.
   */
  public boolean runCmd(String exe, String[] args, String[] env, String[] nodes) throws ClusterException
  {
    check(nodes);
    String[] cmd = new String[1 + (args == null ? 0 : args.length)];
    cmd[0] = exe;
    if (args != null)
      System.arraycopy(args, 0, cmd, 1, args.length);
    boolean ok = true;
    for (String node : nodes)
    {
      try
      {
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        if (env != null)
        {
          pb.environment().clear();
          for (String var : env)
            pb.environment().put(var.substring(0, Math.max(var.indexOf('='), 0)), var.substring(var.indexOf('=') + 1));
        }
        if (!node.equals(StandIn.localNode()))
          pb.environment().put("ORACLE_HOSTNAME", node);
        Process p = pb.start();
        p.getOutputStream().close();
        while (p.getInputStream().read() >= 0)
          ;
        ok &= p.waitFor() == 0;
      }
      catch (IOException | InterruptedException e)
      {
        throw new ClusterException("Cannot run " + exe + " on node " + node + ": " + e);
      }
    }
    return ok;
  }

  /**
   * The nodes of the cluster are alive (every one is this machine), others not:
   * RemoteFileOperationException with each node's status when some is not.
   */
  public void areNodesAlive(String[] nodes, int timeoutSec, Object unused)
    throws ClusterException, RemoteFileOperationException
  {
    Map<String, Integer> status = new HashMap<String, Integer>();
    for (String node : nodes)
      status.put(node, StandIn.nodes().contains(node) ? 0 : 1);
    if (status.containsValue(1))
      throw new RemoteFileOperationException("Some nodes are not reachable: " + Arrays.toString(nodes), status);
  }
}
