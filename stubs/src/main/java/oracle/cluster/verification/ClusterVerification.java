// Stands in for the cluster verification library's free-space check; every node is this machine.
package oracle.cluster.verification;

import java.io.File;
import java.net.InetAddress;

public class ClusterVerification
{
  private String m_preReqXmlFile = null;

  public static ClusterVerification getInstance(String workDir, String bootstrapDir)
  {
    return new ClusterVerification();
  }

  /** The prerequisite file names the checks; this stand-in only has the space check. */
  public void setPreReqXmlFile(String file)
  {
    m_preReqXmlFile = file;
  }

  /** Whether each node has size units free in dir. */
  public VerificationResultSet checkSpaceAvailability(String[] nodes, String dir, long size,
                                                      StorageUnit unit)
    throws InvalidPathException, VerificationException
  {
    if (nodes == null || nodes.length == 0)
      throw new VerificationException("no nodes to check");
    VerificationResultSet set = new VerificationResultSet();
    for (String node : nodes)
      set.add(check(node, dir, size, unit));
    return set;
  }

  /** Whether this node has size units free in dir. */
  public VerificationResult checkSpaceAvailability(String dir, long size, StorageUnit unit)
    throws InvalidPathException, VerificationException
  {
    String node;
    try
    {
      node = InetAddress.getLocalHost().getHostName();
    }
    catch (Exception e)
    {
      node = "localhost";
    }
    return check(node, dir, size, unit);
  }

  private VerificationResult check(String node, String dir, long size, StorageUnit unit)
    throws InvalidPathException
  {
    File file = new File(dir);
    if (!file.isDirectory())
      throw new InvalidPathException("The path \"" + dir + "\" does not exist on node " + node);
    String suffix = unit.name().substring(0, unit.name().length() - 4) + "B";
    long free = file.getUsableSpace() / unit.bytes();
    if (free == 0 && file.getTotalSpace() == 0)
      return new VerificationResult(node, NodeResultStatus.OPERATION_FAILED, null, size + suffix);
    return new VerificationResult(node, free >= size ? NodeResultStatus.SUCCESSFUL
                                  : NodeResultStatus.VERIFICATION_FAILED,
                                  free + suffix, size + suffix);
  }
}
