package oracle.sysman.emcp.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Node, SCAN, VIP and database lookups on a two-node stand-in cluster whose nodes are not this machine's name. */
public class ClusterUtilTest
{
  @ClassRule
  public static TemporaryFolder s_folder = new TemporaryFolder();
  private static String s_savedHome;

  @BeforeClass
  public static void registerCluster() throws IOException
  {
    s_savedHome = System.getProperty("ORACLE_HOME");
    File home = s_folder.newFolder("home");
    Files.createDirectories(new File(home, "stub/crs").toPath());
    System.setProperty("ORACLE_HOME", home.getPath());
    System.setProperty("standin.nodes", "node1,node2");
    register(home, "ora.scan1.vip", "TYPE", "ora.scan_vip.type", "SCAN_NAME", "myscan");
    register(home, "ora.LISTENER_SCAN1.lsnr", "TYPE", "ora.scan_listener.type", "ENDPOINTS", "TCP:1521",
             "STATE@node2", "ONLINE");
    register(home, "ora.node1.vip", "USR_ORA_VIP", "node1-vip");
    register(home, "ora.onedb.db", "SERVER_POOLS", "ora.onedb", "DATABASE_TYPE", "RACOneNode");
  }

  private static void register(File home, String name, String... attrs) throws IOException
  {
    Properties p = new Properties();
    p.setProperty("NAME", name);
    for (int i = 0; i < attrs.length; i += 2)
      p.setProperty(attrs[i], attrs[i + 1]);
    try (OutputStream out = new FileOutputStream(new File(home, "stub/crs/" + name + ".properties")))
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

  @Test
  public void localNodeIsTheFirstWhenNoneIsNamedAsThisMachine()
  {
    assertTrue(ClusterUtil.isCRSInstalled());
    assertEquals("node1", ClusterUtil.getLocalNode());
  }

  @Test
  public void scanGivesTheConnectDescriptorAndItsNode()
  {
    assertEquals("myscan:1521/orcl", ClusterUtil.getClusterDesc(null, null, "orcl"));
    assertEquals("node2", ClusterUtil.getScanNodeList(ClusterUtil.getScanListenerList().get(0)));
  }

  @Test
  public void vipOfANodeAndNoneOfAnother()
  {
    assertEquals("node1-vip", ClusterUtil.getVIP("node1"));
    assertNull(ClusterUtil.getVIP("node2"));
  }

  @Test
  public void onlyNodesOfTheClusterAreAlive()
  {
    assertArrayEquals(new String[] { "ghost" }, ClusterUtil.areNodesAlive(new String[] { "node1", "ghost" }));
    assertNull(ClusterUtil.areNodesAlive(new String[] { "node2" }));
  }

  @Test
  public void racOneNodeDatabaseIsCardinal()
  {
    assertTrue(ClusterUtil.isCardinal("onedb"));
  }
}
