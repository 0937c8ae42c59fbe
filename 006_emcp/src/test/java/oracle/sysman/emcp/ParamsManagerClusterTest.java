package oracle.sysman.emcp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.stream.Stream;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The cluster database's nodes, SIDs, running host and listener, from the resources of a two-node stand-in cluster. */
public class ParamsManagerClusterTest
{
  @ClassRule
  public static TemporaryFolder s_folder = new TemporaryFolder();
  private static String s_savedHome;
  private static String s_home;

  @BeforeClass
  public static void copyHome() throws IOException
  {
    s_savedHome = System.getProperty("ORACLE_HOME");
    Path src = new File("../stubs/home").toPath();
    Path home = s_folder.newFolder("home").toPath();
    try (Stream<Path> paths = Files.walk(src))
    {
      for (Path from : (Iterable<Path>) paths::iterator)
        if (!Files.isDirectory(from))
        {
          Path to = home.resolve(src.relativize(from).toString());
          Files.createDirectories(to.getParent());
          Files.copy(from, to);
        }
    }
    s_home = home.toString();
    System.setProperty("ORACLE_HOME", s_home);
    System.setProperty("standin.nodes", "node1,node2");
    register("ora.racdb.db", "VERSION", "11.2.0.3.0", "GEN_USR_ORA_INST_NAME@SERVERNAME(node1)", "racdb1",
             "GEN_USR_ORA_INST_NAME@SERVERNAME(node2)", "racdb2", "STATE@node2", "ONLINE");
    register("ora.olddb.db", "VERSION", "10.2.0.4.0", "GEN_USR_ORA_INST_NAME@SERVERNAME(node2)", "olddb2");
    register("ora.LISTENER.lsnr", "TYPE", "ora.listener.type", "ENDPOINTS", "TCP:1521");
    register("ora.LSNR_EM.lsnr", "TYPE", "ora.listener.type", "ENDPOINTS", "TCP:1526");
  }

  static void register(String name, String... attrs) throws IOException
  {
    Properties p = new Properties();
    p.setProperty("NAME", name);
    for (int i = 0; i < attrs.length; i += 2)
      p.setProperty(attrs[i], attrs[i + 1]);
    try (OutputStream out = new FileOutputStream(new File(s_home, "stub/crs/" + name + ".properties")))
    {
      p.store(out, null);
    }
  }

  @AfterClass
  public static void restoreHome()
  {
    System.clearProperty("standin.nodes");
    if (s_savedHome == null)
      System.clearProperty("ORACLE_HOME");
    else
      System.setProperty("ORACLE_HOME", s_savedHome);
  }

  @Before
  public void freshParameters()
  {
    ParamsManager.clearParams();
    ParamsManager.resetFlags();
  }

  @Test
  public void databaseInstancesGiveTheNodeAndSidLists()
  {
    ParamsManager.setParam("DB_UNIQUE_NAME", "racdb");
    assertArrayEquals(new String[] { "node1", "node2" }, ParamsManager.getConfiguredNodeList());
    assertArrayEquals(new String[] { "racdb1", "racdb2" }, ParamsManager.getConfiguredSidList());
  }

  @Test
  public void databaseBefore112GivesItsListsFromTheParallelServerConfiguration()
  {
    ParamsManager.setParam("DB_UNIQUE_NAME", "olddb");
    assertArrayEquals(new String[] { "node2" }, ParamsManager.getConfiguredNodeList());
    assertArrayEquals(new String[] { "olddb2" }, ParamsManager.getConfiguredSidList());
  }

  @Test
  public void clusterHostIsTheNodeOfTheRunningInstance()
  {
    ParamsManager.setParam("DB_UNIQUE_NAME", "racdb");
    ParamsManager.setFlag("-cluster", true);
    assertEquals("node2", ParamsManager.getHost());
  }

  @Test
  public void asmNodesAndSidsComeFromTheRegisteredAsmResource() throws Exception
  {
    oracle.cluster.asm.ASMFactory.getInstance().createASM(new oracle.ops.mgmt.cluster.Version());
    assertArrayEquals(new String[] { "node1", "node2" }, ParamsManager.getASMNodeList());
    assertArrayEquals(new String[] { "+ASM1", "+ASM2" }, ParamsManager.getASMSIDList());
  }

  @Test
  public void listenerIsFoundByItsPort()
  {
    ParamsManager.setParam("PORT", "1526");
    assertEquals("LSNR_EM", ParamsManager.getListenerName());
  }
}
