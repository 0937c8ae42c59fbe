/*
 * Runs CheckInstall.checkConfig on a fresh HomeCopy for each test and checks what it writes back
 * into the properties, or the FatalException it throws. setUp builds the copy and points the
 * installer system properties at it. tearDown restores those properties, so each test starts from
 * the unchanged home tree. The cases are a cluster home that lists the local node, a home absent
 * from the inventory, a home whose comps.xml version is "unknown" with no input to answer, and a
 * node list that leaves out the local node.
 */
package oracle.install.db.deinstall.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import oracle.ops.util.FatalException;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CheckInstallTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  private HomeCopy copy;

  @Before
  public void setUp() throws Exception
  {
    // A new copy for each test, since tests edit inventory.xml and comps.xml in place.
    copy = new HomeCopy(folder);
  }

  @After
  public void tearDown()
  {
    // Without this, later tests would still see ORACLE_HOME and java.io.tmpdir pointing into this
    // test's temporary folder, which the rule deletes after the test.
    copy.restore();
  }

  /**
   * Minimal silent-mode properties. MinimumSupportedVersion 11.2.0.0.0 is the value the
   * unknown-version test expects to see quoted in the error.
   */
  private Properties silent(String oracleHome)
  {
    Properties props = new Properties();
    props.setProperty("ORACLE_HOME", oracleHome);
    props.setProperty("silent", "true");
    props.setProperty("local", "false");
    props.setProperty("MinimumSupportedVersion", "11.2.0.0.0");
    return props;
  }

  /**
   * Skipped rather than failed when the temp folder has no more than 400L << 20 = 400 × 1,048,576
   * = 419,430,400 bytes free.
   */
  @Test
  public void checkConfigFindsHomeTypeAndNodes() throws Exception
  {
    // the space check exits the JVM when the temp folder has less than 400 MB free
    Assume.assumeTrue(copy.tmp.getUsableSpace() > 400L << 20);
    String local = NodeLivlinessCheck.localNode();
    // Listing only the local node makes the copy a one-node cluster home, so CLUSTER_NODES should
    // equal LOCAL_NODE and REMOTE_NODES should be empty.
    copy.setNodes(local);
    Properties props = silent(copy.home.getPath());
    props.setProperty("ORA_CRS_HOME", copy.home.getPath());

    // checkConfig returns its messages and records its findings in props itself; the asserts below
    // read both.
    List messages = CheckInstall.checkConfig(props);

    assertEquals("RACDB", props.getProperty("HOME_TYPE"));
    assertEquals(new File(copy.home, "oraInventory").getPath(),
                 props.getProperty("INVENTORY_LOCATION"));
    assertEquals(local, props.getProperty("CLUSTER_NODES"));
    assertEquals(local, props.getProperty("LOCAL_NODE"));
    assertEquals("", props.getProperty("REMOTE_NODES"));
    assertEquals("true", props.getProperty("ORACLE_HOME_VERSION_VALID"));
    assertTrue(messages.contains(CheckCleanResourceBundle.getString("S_ORACLE_HOME_MSG") +
                                 copy.home.getPath()));
  }

  @Test
  public void checkConfigRefusesHomeNotInInventory() throws Exception
  {
    try
    {
      // A new empty folder under the temporary root is not registered in the copy's inventory.
      CheckInstall.checkConfig(silent(folder.newFolder("other").getPath()));
      fail("a home missing from the inventory was accepted");
    }
    catch (FatalException fe)
    {
      assertEquals(CheckCleanResourceBundle.getString("S_SILENT_INVENTORY"), fe.getMessage());
    }
  }

  @Test
  public void unknownVersionWithoutAnswerIsRefused() throws Exception
  {
    Path comps = new File(copy.home, "inventory/ContentsXML/comps.xml").toPath();
    // Rewrites the component version in comps.xml. If the text VER="11.2.0.3.0" is absent, the
    // file stays unchanged and the test fails at fail().
    Files.write(comps, new String(Files.readAllBytes(comps), "UTF-8")
                .replace("VER=\"11.2.0.3.0\"", "VER=\"unknown\"").getBytes("UTF-8"));
    InputStream in = System.in;
    // An empty System.in makes any prompt read end of input at once, so the run cannot wait on the
    // console and the test expects a refusal.
    System.setIn(new ByteArrayInputStream(new byte[0]));
    try
    {
      CheckInstall.checkConfig(silent(copy.home.getPath()));
      fail("a home of unknown version was accepted without an answer");
    }
    catch (FatalException fe)
    {
      assertTrue(fe.getMessage(), fe.getMessage().contains("'11.2.0.0.0'"));
    }
    finally
    {
      // Restored in finally so later tests keep the real standard input.
      System.setIn(in);
    }
  }

  @Test
  public void checkConfigRefusesNodesWithoutLocalNode() throws Exception
  {
    copy.setNodes(NodeLivlinessCheck.localNode());
    Properties props = silent(copy.home.getPath());
    props.setProperty("ORA_CRS_HOME", copy.home.getPath());
    // The inventory lists only the local node, while CLUSTER_NODES names only othernode. The error
    // must name the local node that the list leaves out.
    props.setProperty("CLUSTER_NODES", "othernode");
    try
    {
      CheckInstall.checkConfig(props);
      fail("a node list without the local node was accepted");
    }
    catch (FatalException fe)
    {
      assertTrue(fe.getMessage(), fe.getMessage().contains(NodeLivlinessCheck.localNode()));
    }
  }
}
