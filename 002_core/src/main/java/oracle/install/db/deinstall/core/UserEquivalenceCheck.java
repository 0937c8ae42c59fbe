package oracle.install.db.deinstall.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks that this user can run commands on the remote nodes through ssh without a password.
 */
public class UserEquivalenceCheck
{
  public UserEquivalenceCheck()
  {
  }

  /**
   * True when ssh in batch mode works to every node but the local one; otherwise the nodes that
   * failed and the command that sets up the equivalence are printed.
   */
  public boolean ensureUserEquivalence(String[] nodes)
  {
    String localNode = NodeLivlinessCheck.localNode();
    List<String> failedNodes = new ArrayList<String>();
    List<String> allNodes = new ArrayList<String>();
    for (int i = 0; i < nodes.length; i++)
    {
      String node = nodes[i].trim();
      // Blank entries are skipped. The local node is kept for the setup command but is not tested.
      if (node.length() == 0)
        continue;
      allNodes.add(node);
      if (!node.equalsIgnoreCase(localNode) && !sshWorks(node))
        failedNodes.add(node);
    }
    if (failedNodes.isEmpty())
      return true;

    String[] errArgs = {NodeLivlinessCheck.join(failedNodes, ",")};
    System.out.println(CheckCleanResourceBundle.getString("S_USER_EQUIVALENCE_NOT_SET_ERR",
                                                           errArgs));
    // The command lists all nodes, local included, separated by spaces.
    String[] cmdArgs = {System.getProperty("BOOTSTRAP_DIR") + "/sshUserSetup.sh",
                        NodeLivlinessCheck.join(allNodes, " "),
                        System.getProperty("user.name"), localNode};
    System.out.println(CheckCleanResourceBundle.getString("S_SSH_CMD_TO_RUN_MSG", cmdArgs));
    return false;
  }

  private static boolean sshWorks(String node)
  {
    try
    {
      // BatchMode makes ssh fail instead of asking for a password, and ConnectTimeout bounds an
      // unreachable node to 10 seconds. The remote command "true" only checks login.
      Process ssh = new ProcessBuilder("ssh", "-o", "BatchMode=yes", "-o", "ConnectTimeout=10",
                                       node, "true").redirectErrorStream(true).start();
      // The output is drained so ssh cannot block on a full pipe before exiting.
      while (ssh.getInputStream().read() >= 0)
        ;
      return ssh.waitFor() == 0;
    }
    catch (Exception e)
    {
      return false;
    }
  }
}
