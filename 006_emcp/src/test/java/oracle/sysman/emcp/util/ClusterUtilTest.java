/*
 * Builds one temporary Oracle home for the whole class, points ORACLE_HOME at it through TestHome,
 * and registers three resources there before any test runs. Each test then asks ClusterUtil about
 * those registrations, and the home setting is put back after the last test.
 */
package oracle.sysman.emcp.util;

import static oracle.sysman.emcp.TestHome.register;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import oracle.sysman.emcp.TestHome;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The SCAN connect descriptor, dead nodes and RAC One Node databases on a two-node stand-in cluster. */
public class ClusterUtilTest
{
  @ClassRule
  public static TemporaryFolder s_folder = new TemporaryFolder();

  @BeforeClass
  public static void registerCluster() throws IOException
  {
    File home = s_folder.newFolder("home");
    Files.createDirectories(new File(home, "stub/crs").toPath());
    TestHome.set("ORACLE_HOME", home.getPath());
    TestHome.twoNodes();
    // The SCAN name here and the port in the listener's ENDPOINTS below are what make up the
    // descriptor checked in scanGivesTheConnectDescriptor.
    register(home, "ora.scan1.vip", "TYPE", "ora.scan_vip.type", "SCAN_NAME", "myscan");
    register(home, "ora.LISTENER_SCAN1.lsnr", "TYPE", "ora.scan_listener.type", "ENDPOINTS", "TCP:1521");
    // DATABASE_TYPE RACOneNode is the only attribute that racOneNodeDatabaseIsCardinal relies on.
    register(home, "ora.onedb.db", "SERVER_POOLS", "ora.onedb", "DATABASE_TYPE", "RACOneNode");
  }

  @AfterClass
  public static void restoreHome()
  {
    TestHome.restore();
  }

  @Test
  public void scanGivesTheConnectDescriptor()
  {
    // SCAN_NAME myscan, port 1521 taken from TCP:1521 and the service orcl give
    // "myscan:1521/orcl". The first two arguments are left null.
    assertEquals("myscan:1521/orcl", ClusterUtil.getClusterDesc(null, null, "orcl"));
  }

  @Test
  public void onlyNodesOfTheClusterAreAlive()
  {
    // node1 is one of the two registered nodes, so only the unknown name ghost comes back as not
    // alive.
    assertArrayEquals(new String[] { "ghost" }, ClusterUtil.areNodesAlive(new String[] { "node1", "ghost" }));
    // When every given node is alive, the result is null rather than an empty array.
    assertNull(ClusterUtil.areNodesAlive(new String[] { "node2" }));
  }

  @Test
  public void racOneNodeDatabaseIsCardinal()
  {
    assertTrue(ClusterUtil.isCardinal("onedb"));
  }
}
