// Stands in for the installer's file operations on cluster nodes; every node is this machine.
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;

public class OiipgClusterOps
{
  public static boolean fileExistsOnNode(String node, String path) throws OiipgRemoteOpsException
  {
    return new File(path).exists();
  }

  /** The names of the entries of dir. */
  public static String[] listDirectory(String node, String dir) throws OiipgRemoteOpsException
  {
    String[] names = new File(dir).list();
    if (names == null)
      throw new OiipgRemoteOpsException("cannot list " + dir + " on " + node);
    return names;
  }

  public static void removeFileFromNode(String node, String path) throws OiipgRemoteOpsException
  {
    File file = new File(path);
    if (file.exists() && !file.delete())
      throw new OiipgRemoteOpsException("cannot remove " + path + " on " + node);
  }

  public static void removeDirFromNode(String node, String dir) throws OiipgRemoteOpsException
  {
    removeFileFromNode(node, dir);
  }

  public static void createDirOnNode(String node, String dir) throws OiipgRemoteOpsException
  {
    File file = new File(dir);
    if (!file.isDirectory() && !file.mkdirs())
      throw new OiipgRemoteOpsException("cannot create " + dir + " on " + node);
  }
}
