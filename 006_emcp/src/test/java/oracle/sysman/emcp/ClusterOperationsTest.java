/*
 * Each operation is started through emca, which builds the java command, adds the database
 * parameters, closes the child's input and checks its exit code before returning its output. Class
 * setup writes an inventory pointer and a hosts file that sends node1 and node2 to loopback
 * addresses, configures the cluster console once and snapshots the home into configured/. Each
 * test deletes the home and copies the snapshot back before it runs. The helpers read and write
 * take paths relative to the home.
 */
package oracle.sysman.emcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The assistant's cluster operations, each started as its command line starts it (a JVM of its
 * own), on a copy of the stand-in home with the sample two-node cluster (crs/): the cluster
 * database orcl with instance orcl1 on node1 and orcl2 on node2. The console is configured once;
 * every test starts again from that configured home.
 */
public class ClusterOperationsTest
{
  /**
   * Created once for the class and removed after its last test, so both the home and the snapshot
   * last for the whole run.
   */
  @ClassRule
  public static TemporaryFolder s_folder = new TemporaryFolder();
  private static File s_home;
  private static File s_configured;
  private static String s_configOutput;

  /**
   * Added to every command except -updateTargets; all three accounts share one password.
   */
  private static final String[] DB = { "-DB_UNIQUE_NAME", "orcl", "-SERVICE_NAME", "orcl", "-PORT", "1521",
    "-SYS_PWD", "welcome1", "-DBSNMP_PWD", "welcome1", "-SYSMAN_PWD", "welcome1" };

  @BeforeClass
  public static void configureTheClusterConsole() throws Exception
  {
    s_home = TestHome.copy(s_folder, "home");
    s_configured = new File(s_folder.getRoot(), "configured");
    // The inventory path is absolute and known only after the copy, so the pointer file is written
    // at run time.
    write("crs/oraInst.loc", "inventory_loc=" + new File(s_home, "crs/oraInventory") + "\n");
    write("crs/hosts", "127.0.0.1 localhost " + InetAddress.getLocalHost().getHostName()
          + "\n127.0.0.2 node1 node1-vip\n127.0.0.3 node2 node2-vip\n");
    // Exit code 0 is required here; the output is kept for the first test, which looks for the
    // success message.
    s_configOutput = emca(0, "-config", "dbcontrol", "db", "-repos", "create", "-cluster", "-silent",
                          "-CLUSTER_NAME", "crs");
    // The snapshot is taken after configuration, so every restore brings back a configured
    // cluster.
    TestHome.copy(s_home.toPath(), s_configured.toPath());
  }

  @Before
  public void restoreTheConfiguredHome() throws IOException
  {
    // Deleting first means that files a previous test added do not survive next to the copied
    // ones.
    delete(s_home.toPath());
    TestHome.copy(s_configured.toPath(), s_home.toPath());
  }

  @Test
  public void configGivesEachNodeItsStateFolderAndTheClusterTargets() throws IOException
  {
    assertTrue(s_configOutput, s_configOutput.contains("Enterprise Manager configuration completed successfully"));
    // Each node n gets its own state folder node<n>_orcl and console deployment, and a targets.xml
    // naming its host, the cluster crs, the cluster database and its own instance, e.g.
    // orcl.example.com_orcl2 for node 2, as well as its VIP name.
    for (int n = 1; n <= 2; n++)
    {
      String node = "node" + n;
      assertTrue(new File(s_home, "oc4j/j2ee/OC4J_DBConsole_" + node + "_orcl").isDirectory());
      assertTrue(read(node + "_orcl/sysman/config/emd.properties").contains("EMD_URL=http://" + node + ":"));
      String targets = read(node + "_orcl/sysman/emd/targets.xml");
      assertTrue(targets, targets.contains("NAME=\"" + node + "\" TYPE=\"host\""));
      assertTrue(targets, targets.contains("NAME=\"crs\" TYPE=\"cluster\""));
      assertTrue(targets, targets.contains("NAME=\"orcl.example.com\" TYPE=\"rac_database\""));
      assertTrue(targets, targets.contains("NAME=\"orcl.example.com_orcl" + n + "\" TYPE=\"oracle_database\""));
      assertTrue(targets, targets.contains("VALUE=\"" + node + "-vip\""));
    }
  }

  @Test
  public void deleteInstRemovesTheNodesConsoleAndAddInstBringsItBack() throws Exception
  {
    // Only node2's state folder and deployment must go; node1's console stays.
    emca(0, "-deleteInst", "db", "-silent", "-MODIFY_NODE", "node2", "-MODIFY_SID", "orcl2");
    assertFalse(new File(s_home, "node2_orcl").exists());
    assertFalse(new File(s_home, "oc4j/j2ee/OC4J_DBConsole_node2_orcl").exists());
    assertTrue(new File(s_home, "node1_orcl").isDirectory());

    // Adding the instance back recreates node2's targets and agent settings from the remaining
    // cluster configuration.
    emca(0, "-addInst", "db", "-silent", "-MODIFY_NODE", "node2", "-MODIFY_SID", "orcl2");
    assertTrue(read("node2_orcl/sysman/emd/targets.xml").contains("NAME=\"orcl.example.com\" TYPE=\"rac_database\""));
    assertTrue(read("node2_orcl/sysman/config/emd.properties").contains("EMD_URL=http://node2:"));
  }

  @Test
  public void policyManagedDatabaseDeletesAndAddsANode() throws Exception
  {
    // Replacing SERVER_POOLS=ora.orcl with orclpool in the cluster resource file makes the
    // database policy-managed, where nodes are deleted and added without naming a SID.
    write("crs/stub/crs/ora.orcl.db.properties", read("crs/stub/crs/ora.orcl.db.properties")
          .replace("SERVER_POOLS=ora.orcl", "SERVER_POOLS=orclpool"));
    emca(0, "-deleteNode", "db", "-silent", "-MODIFY_NODE", "node2");
    assertFalse(new File(s_home, "node2_orcl").exists());
    emca(0, "-addNode", "db", "-silent", "-MODIFY_NODE", "node2");
    assertTrue(new File(s_home, "node2_orcl/sysman/emd/targets.xml").isFile());
  }

  @Test
  public void addNodeIsRefusedForAnAdministratorManagedDatabase() throws Exception
  {
    // With the unchanged resource file the database is administrator-managed, so the command exits
    // with 1 and its output names the operation it refused.
    String out = emca(1, "-addNode", "db", "-silent", "-MODIFY_NODE", "node2", "-MODIFY_SID", "orcl2");
    assertTrue(out, out.contains("addNode"));
  }

  @Test
  public void reconfigMovesTheConsoleAndDisplayConfigShowsEveryAgentUploadingThere() throws Exception
  {
    // After the move, both nodes' agent settings point their REPOSITORY_URL at node2.
    emca(0, "-reconfig", "dbcontrol", "-cluster", "-silent", "-EM_NODE", "node2", "-EM_NODE_LIST", "node1,node2");
    for (String node : new String[] { "node1", "node2" })
      assertTrue(read(node + "_orcl/sysman/config/emd.properties").contains("REPOSITORY_URL=http://node2:"));

    String out = emca(0, "-displayConfig", "dbcontrol", "-cluster", "-silent");
    // The pattern fixes only the order of the words in the listing, with any whitespace between
    // them: orcl, node1, node2, then orcl, node2, node2.
    assertTrue(out, out.matches("(?s).*orcl\\s+node1\\s+node2\\s+orcl\\s+node2\\s+node2\\s.*"));
  }

  @Test
  public void updateTargetsWritesTheClusterwareHomeIntoEmctlAndRewritesTheClusterTarget() throws Exception
  {
    // The targets first point at a different path, so the check below can only pass if the
    // operation rewrote them.
    String crs = new File(s_home, "crs").getPath();
    for (String node : new String[] { "node1", "node2" })
      write(node + "_orcl/sysman/emd/targets.xml", read(node + "_orcl/sysman/emd/targets.xml").replace(crs, "/u01/oldcrs"));
    // run from the clusterware home, as the operation is
    emca(0, "-updateTargets", "crs", "-silent", "-CRS_HOME", crs, "-ORACLE_HOME", crs);
    // The newlines on both sides require CRS_HOME=<path> to stand on a line of its own.
    assertTrue(read("bin/emctl").contains("\nCRS_HOME=" + crs + "\n"));
    for (String node : new String[] { "node1", "node2" })
    {
      String targets = read(node + "_orcl/sysman/emd/targets.xml");
      // The OracleHome property must be the first thing after the opening tag of the cluster
      // target and must hold the new clusterware path.
      assertTrue(targets, targets.matches("(?s).*TYPE=\"cluster\">\\s*<Property NAME=\"OracleHome\" VALUE=\"" + crs + "\".*"));
    }
  }

  @Test
  public void asmCentralAgentDeletesAndAddsTheNodesInstance() throws Exception
  {
    // The central agent home lies inside the copied home, so it is restored along with everything
    // else before each test.
    String agent = new File(s_home, "agent").getPath(), agentTargets = "agent/sysman/emd/targets.xml";
    emca(0, "-config", "centralAgent", "asm", "-cluster", "-silent", "-ASM_SID", "+ASM1", "-ASM_PORT", "1521",
         "-ASM_USER_NAME", "ASMSNMP", "-ASM_USER_PWD", "welcome1", "-CENTRAL_AGT_HOME", agent, "-CLUSTER_NAME", "crs");
    // Deleting +ASM2 takes its target out of the agent's targets.xml, while node1's central agent
    // list still begins with the agent path followed by '|'.
    emca(0, "-deleteInst", "asm", "-silent", "-MODIFY_NODE", "node2", "-MODIFY_SID", "+ASM2", "-CENTRAL_AGT_HOME", agent);
    assertFalse(read(agentTargets).contains("+ASM2_node2"));
    assertTrue(read("node1_+ASM/sysman/emd/centralagents.lst").startsWith(agent + "|"));

    emca(0, "-addInst", "asm", "-silent", "-MODIFY_NODE", "node2", "-MODIFY_SID", "+ASM2", "-CENTRAL_AGT_HOME", agent);
    assertTrue(read(agentTargets).contains("NAME=\"+ASM1_node1\""));
    // The '+' in the instance name is escaped for the regex; node2's re-added instance must carry
    // the clusterware home as a value after its name.
    assertTrue(read("node2_+ASM/sysman/emd/targets.xml").matches("(?s).*NAME=\"\\+ASM2_node2\".*VALUE=\""
               + new File(s_home, "crs") + "\".*"));
  }

  @Test
  public void deconfigRemovesTheConsoleOfEveryNode() throws Exception
  {
    // One deconfiguration removes the state folders and console deployments of both nodes.
    emca(0, "-deconfig", "dbcontrol", "db", "-cluster", "-silent");
    for (String node : new String[] { "node1", "node2" })
    {
      assertFalse(new File(s_home, node + "_orcl").exists());
      assertFalse(new File(s_home, "oc4j/j2ee/OC4J_DBConsole_" + node + "_orcl").exists());
    }
  }

  /** Runs the assistant with the database parameters on the two-node cluster; checks its exit code, gives its output. */
  private static String emca(int exitCode, String... args) throws Exception
  {
    // The child gets ORACLE_HOME as a system property here and in its environment below, the node
    // list and clusterware folder as properties, the hosts file and the inventory pointer, and
    // this JVM's class path, so it runs the same classes.
    List<String> cmd = new ArrayList<String>(Arrays.asList(
      System.getProperty("java.home") + "/bin/java", "-DORACLE_HOME=" + s_home,
      "-Dstandin.nodes=node1,node2", "-Dstandin.crsHome=crs",
      "-Djdk.net.hosts.file=" + new File(s_home, "crs/hosts"),
      "-Doracle.installer.invPtrLoc=" + new File(s_home, "crs/oraInst.loc"),
      "-cp", System.getProperty("java.class.path"), EMConfigAssistant.class.getName()));
    cmd.addAll(Arrays.asList(args));
    // Updating targets works on the clusterware home and takes no database parameters.
    if (!"-updateTargets".equals(args[0]))
      cmd.addAll(Arrays.asList(DB));
    // With stderr merged into stdout there is a single stream to drain, so the child cannot block
    // on a full error pipe that nobody reads.
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    pb.environment().put("ORACLE_HOME", s_home.getPath());
    Process p = pb.start();
    // Closing the child's input gives it end of input at once, so a prompt gets no answer instead
    // of waiting forever.
    p.getOutputStream().close();
    String out = new String(readAll(p), StandardCharsets.UTF_8);
    // The output is read to its end before waitFor, and it becomes the assertion message when the
    // exit code differs.
    assertEquals(out, exitCode, p.waitFor());
    return out;
  }

  private static byte[] readAll(Process p) throws IOException
  {
    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    // read blocks until there is data or the stream ends, and returns -1 at the end, which stops
    // the loop.
    for (int n; (n = p.getInputStream().read(buf)) > 0;)
      out.write(buf, 0, n);
    return out.toByteArray();
  }

  private static String read(String relative) throws IOException
  {
    return new String(Files.readAllBytes(new File(s_home, relative).toPath()), StandardCharsets.UTF_8);
  }

  private static void write(String relative, String text) throws IOException
  {
    Files.write(new File(s_home, relative).toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  private static void delete(Path dir) throws IOException
  {
    try (Stream<Path> paths = Files.walk(dir))
    {
      // In reverse path order a child such as a/b comes before its parent a, so each folder is
      // already empty when it is deleted; the try closes the walk's stream.
      for (Path path : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator)
        Files.delete(path);
    }
  }
}
