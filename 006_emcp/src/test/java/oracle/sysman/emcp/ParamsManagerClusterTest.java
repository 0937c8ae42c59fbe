/*
 * Checks how ParamsManager finds a cluster database's nodes, SIDs and running host, the ASM node
 * and SID lists, and a listener. The cluster is two nodes, with resources written as properties
 * files into one copied home. Two databases of different versions and two listeners on different
 * ports are registered once for the class. ParamsManager keeps its parameters and flags in
 * statics, so they are cleared before each test.
 */
package oracle.sysman.emcp;

import static oracle.sysman.emcp.TestHome.register;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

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
  private static File s_home;

  @BeforeClass
  public static void copyHome() throws IOException
  {
    s_home = TestHome.copy(s_folder);
    TestHome.twoNodes();
    // Instance names are keyed by each node's SERVERNAME. Only node2 is marked ONLINE, which is
    // what makes it the host when -cluster is set.
    register(s_home, "ora.racdb.db", "VERSION", "11.2.0.3.0", "GEN_USR_ORA_INST_NAME@SERVERNAME(node1)", "racdb1",
             "GEN_USR_ORA_INST_NAME@SERVERNAME(node2)", "racdb2", "STATE@node2", "ONLINE");
    // A 10.2 database with an instance only on node2, so each of its lists has one entry.
    register(s_home, "ora.olddb.db", "VERSION", "10.2.0.4.0", "GEN_USR_ORA_INST_NAME@SERVERNAME(node2)", "olddb2");
    // The two listeners differ only in their TCP endpoint port, 1521 and 1526.
    register(s_home, "ora.LISTENER.lsnr", "TYPE", "ora.listener.type", "ENDPOINTS", "TCP:1521");
    register(s_home, "ora.LSNR_EM.lsnr", "TYPE", "ora.listener.type", "ENDPOINTS", "TCP:1526");
  }

  @AfterClass
  public static void restoreHome()
  {
    // Gives standin.nodes and ORACLE_HOME back their values from before the class.
    TestHome.restore();
  }

  @Before
  public void freshParameters()
  {
    // Without this, a parameter or flag set by one test would still be set in the next.
    ParamsManager.clearParams();
    ParamsManager.resetFlags();
  }

  @Test
  public void databaseInstancesGiveTheNodeAndSidLists()
  {
    // DB_UNIQUE_NAME racdb selects ora.racdb.db. Nodes and SIDs come back in the same order, node1
    // with racdb1 and node2 with racdb2.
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
    // With -cluster set, the host is the node whose state is ONLINE: node2, not the first node.
    ParamsManager.setFlag("-cluster", true);
    assertEquals("node2", ParamsManager.getHost());
  }

  @Test
  public void asmNodesAndSidsComeFromTheRegisteredAsmResource() throws Exception
  {
    // The ASM object is created before the lists are asked for. +ASM1 and +ASM2 pair with node1
    // and node2.
    oracle.cluster.asm.ASMFactory.getInstance().createASM(new oracle.ops.mgmt.cluster.Version());
    assertArrayEquals(new String[] { "node1", "node2" }, ParamsManager.getASMNodeList());
    assertArrayEquals(new String[] { "+ASM1", "+ASM2" }, ParamsManager.getASMSIDList());
  }

  @Test
  public void listenerIsFoundByItsPort()
  {
    // Port 1526 matches only LSNR_EM's endpoint. The name comes back without the ora. prefix and
    // the .lsnr suffix.
    ParamsManager.setParam("PORT", "1526");
    assertEquals("LSNR_EM", ParamsManager.getListenerName());
  }
}
