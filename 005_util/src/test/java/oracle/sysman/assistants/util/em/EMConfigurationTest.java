package oracle.sysman.assistants.util.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Arrays;

import oracle.sysman.assistants.util.StandInHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.emcp.ParamsManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * The assistant step configuring the console of the sample database on a copy of the stand-in home,
 * and adding an instance of the sample two-node cluster database (crs/: orcl with orcl1 on node1
 * and orcl2 on node2).
 */
public class EMConfigurationTest
{
  @Rule
  public StandInHome m_standIn = new StandInHome();
  private File m_home;

  @Before
  public void home()
  {
    m_home = m_standIn.home();
  }

  @Test
  public void configuresTheConsoleOfTheDatabase() throws IOException
  {
    CommonAttributes attrs = new CommonAttributes();
    attrs.setAttribute("OracleHome", m_home.getPath());
    attrs.setAttribute("SID", "orcl");
    attrs.setAttribute("DBUniqueName", "orcl");
    attrs.setAttribute("DBServiceName", "orcl");
    for (String user : new String[] { "SYS", "SYSMAN", "DBSNMP" })
      attrs.setAttribute("Password." + user, "welcome1");
    EMConfiguration step = new EMConfiguration(new StepContext(attrs, 1));
    step.setCreateRepos(true, false);

    step.run();

    assertNull(step.getEMConfigError());
    assertTrue(attrs.getEMCompletionMessage().startsWith("The Database Control URL is http://"));
    File state = new File(m_home, ParamsManager.getLocalHost() + "_orcl/sysman");
    String targets = new String(Files.readAllBytes(new File(state, "emd/targets.xml").toPath()), "UTF-8");
    assertTrue(targets.contains("TYPE=\"oracle_database\""));
    assertTrue(targets.contains("<Property NAME=\"SID\" VALUE=\"orcl\"/>"));
    assertTrue(new File(state, "config/emoms.properties").isFile());
    assertTrue(new File(m_home, "cfgtoollogs/dbca/emConfig.log").isFile());
    String ports = new String(Files.readAllBytes(new File(m_home, "install/portlist.ini").toPath()), "UTF-8");
    assertTrue(ports.contains("Enterprise Manager Console HTTP Port (orcl) = 1158"));
    assertEquals(1, new File(m_home, "oc4j/j2ee").list((d, n) -> n.endsWith("_orcl")).length);
  }

  @Test
  public void addInstanceGivesTheInstancesNodeItsConsoleAgain() throws Exception
  {
    Files.write(new File(m_home, "crs/oraInst.loc").toPath(),
                ("inventory_loc=" + new File(m_home, "crs/oraInventory") + "\n").getBytes("UTF-8"));
    Files.write(new File(m_home, "crs/hosts").toPath(), ("127.0.0.1 localhost " + InetAddress.getLocalHost().getHostName()
                + "\n127.0.0.2 node1 node1-vip\n127.0.0.3 node2 node2-vip\n").getBytes("UTF-8"));
    onTheCluster("1", "5");
    assertTrue(new File(m_home, "node1_orcl").isDirectory());
    assertFalse(new File(m_home, "node2_orcl").exists());

    onTheCluster("4");
    File state = new File(m_home, "node2_orcl/sysman");
    String targets = new String(Files.readAllBytes(new File(state, "emd/targets.xml").toPath()), "UTF-8");
    assertTrue(targets, targets.contains("TYPE=\"rac_database\""));
    assertTrue(targets, targets.contains("<Property NAME=\"SID\" VALUE=\"orcl2\"/>"));
    String emd = new String(Files.readAllBytes(new File(state, "config/emd.properties").toPath()), "UTF-8");
    assertTrue(emd.contains("EMD_URL=http://node2:"));
  }

  /**
   * Runs the step's operations on the cluster database in a JVM of its own, as the host runs on
   * the two-node cluster (the nodes' addresses come from the hosts file read at startup).
   */
  private void onTheCluster(String... operations) throws Exception
  {
    java.util.List<String> cmd = new java.util.ArrayList<String>(Arrays.asList(
      System.getProperty("java.home") + "/bin/java", "-DORACLE_HOME=" + m_home, "-Duser.language=en",
      "-Dstandin.nodes=node1,node2", "-Dstandin.crsHome=crs",
      "-Djdk.net.hosts.file=" + new File(m_home, "crs/hosts"),
      "-Doracle.installer.invPtrLoc=" + new File(m_home, "crs/oraInst.loc"),
      "-cp", System.getProperty("java.class.path"), getClass().getName(), m_home.getPath()));
    cmd.addAll(Arrays.asList(operations));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = p.getInputStream().read(buf)) > 0;)
      out.write(buf, 0, n);
    assertEquals(out.toString("UTF-8"), 0, p.waitFor());
  }

  /** The host's side: runs the step's operations (after the home) for orcl2 on node2; exit 1 on an error. */
  public static void main(String[] args)
  {
    CommonAttributes attrs = new CommonAttributes();
    attrs.setAttribute("OracleHome", args[0]);
    attrs.setAttribute("SID", "orcl1");
    attrs.setAttribute("OPS", "true");
    attrs.setAttribute("DBUniqueName", "orcl");
    attrs.setAttribute("DBServiceName", "orcl");
    attrs.setAttribute("ModifiedInstanceName", "orcl2");
    attrs.setAttribute("ModifiedNodeName", "node2");
    for (String user : new String[] { "SYS", "SYSMAN", "DBSNMP" })
      attrs.setAttribute("Password." + user, "welcome1");
    for (int i = 1; i < args.length; i++)
    {
      EMConfiguration step = new EMConfiguration(new StepContext(attrs, Integer.parseInt(args[i])));
      step.setCreateRepos(true, false);
      step.run();
      if (step.getEMConfigError() != null)
      {
        System.out.println(step.getEMConfigError());
        System.exit(1);
      }
    }
  }
}
