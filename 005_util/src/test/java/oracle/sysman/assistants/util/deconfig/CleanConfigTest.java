/*
 * Runs CleanConfig.cleanConfig against a fresh copy of the test home. It checks the exact summary
 * lines and what is left on disk: oratab lines in stub/oratab, spfiles under dbs, and the property
 * files under stub/crs that the tests treat as a database's clusterware resources. One test cleans
 * a single-instance database, one a registered cluster database, and one a cluster database whose
 * instance cannot be stopped.
 */
package oracle.sysman.assistants.util.deconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import oracle.sysman.assistants.util.StandInHome;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import standin.StandIn;

/** The database clean step on a copy of the stand-in home. */
public class CleanConfigTest
{
  /**
   * Must be public for JUnit; each test gets its own copy and has ORACLE_HOME and the locale
   * restored.
   */
  @Rule
  public StandInHome m_standIn = new StandInHome();
  private File m_home;

  @Before
  public void home()
  {
    m_home = m_standIn.home();
  }

  @Test
  public void singleInstanceDatabaseLosesOratabEntryAndSpfile() throws IOException
  {
    File oratab = new File(m_home, "stub/oratab");
    oratab.getParentFile().mkdirs();
    // Entries take the form name:home:N; only the orcl line should go.
    Files.write(oratab.toPath(), Arrays.asList("orcl:" + m_home + ":N", "sales:" + m_home + ":N"));
    File spfile = new File(m_home, "dbs/spfileorcl.ora");
    Files.write(spfile.toPath(), "*.db_name=orcl\n".getBytes("UTF-8"));

    Properties p = new Properties();
    p.setProperty("ORACLE_HOME", m_home.getPath());
    p.setProperty("DB_UNIQUE_NAME_LIST", "orcl");
    // No DB_TYPE.orcl: a database without a type is a single-instance one.
    p.setProperty("LOCAL_SID.orcl", "orcl");
    // One file path and one path starting with "+"; only the file can be deleted, so the clean
    // step must skip the other.
    p.setProperty("SPFILE_LOC.orcl", spfile + ",+DATA/orcl/spfileorcl.ora");

    // failed stays empty, so there is no failure line; the summary is start, per-database line,
    // success list, end.
    assertEquals(Arrays.asList("Clean up configuration of database START",
                               "Cleaning up database 'orcl'",
                               "The following database instances were deconfigured successfully: orcl",
                               "Clean up configuration of database END"),
                 CleanConfig.cleanConfig(p));
    assertFalse(spfile.exists());
    // The file is rewritten without orcl, and the sales line survives.
    assertEquals(Arrays.asList("sales:" + m_home + ":N"), Files.readAllLines(oratab.toPath()));
  }

  /**
   * Registers the cluster database sales (resource, service oltp, server pool) with an instance
   * running on the given node, and gives it an oratab entry and an spfile.
   */
  private Properties registerSales(String instanceNode) throws IOException
  {
    File crs = new File(m_home, "stub/crs");
    crs.mkdirs();
    // The database resource names its home and an ONLINE instance on the given node.
    Files.write(new File(crs, "ora.sales.db.properties").toPath(),
                Arrays.asList("ORACLE_HOME=" + m_home, "STATE@" + instanceNode + "=ONLINE"));
    Files.write(new File(crs, "ora.sales.oltp.svc.properties").toPath(),
                Arrays.asList("STATE@" + instanceNode + "=ONLINE"));
    Files.write(new File(crs, "ora.sales.properties").toPath(), Arrays.asList("NAME=ora.sales"));
    // Replaces any oratab with sales first and orcl second.
    Files.write(new File(m_home, "stub/oratab").toPath(),
                Arrays.asList("sales:" + m_home + ":N", "orcl:" + m_home + ":N"));
    File spfile = new File(m_home, "dbs/spfilesales.ora");
    Files.write(spfile.toPath(), "*.db_name=sales\n".getBytes("UTF-8"));

    Properties p = new Properties();
    p.setProperty("ORACLE_HOME", m_home.getPath());
    p.setProperty("DB_UNIQUE_NAME_LIST", "sales");
    p.setProperty("DB_TYPE.sales", "RAC_DB");
    // NODE_LIST.sales and SID_LIST.sales pair the first node StandIn.nodes() lists with instance
    // sales1.
    p.setProperty("NODE_LIST.sales", StandIn.nodes().get(0));
    p.setProperty("SID_LIST.sales", "sales1");
    p.setProperty("SPFILE_LOC.sales", spfile.getPath());
    return p;
  }

  /** Which of the resources and the spfile of sales are left. */
  private List<String> left()
  {
    List<String> left = new ArrayList<String>();
    for (String name : new String[] { "stub/crs/ora.sales.db.properties",
        "stub/crs/ora.sales.oltp.svc.properties", "stub/crs/ora.sales.properties",
        "dbs/spfilesales.ora" })
      if (new File(m_home, name).exists())
        left.add(name);
    return left;
  }

  @Test
  public void clusterDatabaseLosesItsResourcesOratabEntryAndSpfile() throws IOException
  {
    Properties p = registerSales(StandIn.nodes().get(0));
    // Index 2 follows the start and per-database lines.
    assertEquals("The following database instances were deconfigured successfully: sales",
                 CleanConfig.cleanConfig(p).get(2));
    // All three resource files and the spfile are gone.
    assertEquals(Arrays.asList(), left());
    assertEquals(Arrays.asList("orcl:" + m_home + ":N"),
                 Files.readAllLines(new File(m_home, "stub/oratab").toPath()));
  }

  @Test
  public void databaseThatDoesNotStopKeepsItsConfiguration() throws IOException
  {
    // The instance runs on a node outside the stand-in cluster, so the stop leaves it running.
    List summary = CleanConfig.cleanConfig(registerSales("elsewhere"));
    // With a node outside the listed ones the instance keeps running, so the HA step fails and its
    // message follows the per-database line.
    assertEquals("Unable to remove the HA resource for the database", summary.get(2));
    assertEquals("The following database instances could not be deconfigured: sales",
                 summary.get(3));
    // After the failed HA step, cleanConfig skips the oratab and spfile steps, so all four files
    // remain.
    assertEquals(4, left().size());
    // Both oratab lines remain.
    assertEquals(2, Files.readAllLines(new File(m_home, "stub/oratab").toPath()).size());
  }
}
