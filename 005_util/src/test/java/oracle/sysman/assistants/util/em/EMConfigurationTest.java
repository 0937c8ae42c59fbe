/*
 * Runs the console configuration step end to end on a copied home and checks what it leaves
 * behind: no error, a completion message carrying the console URL, the state folder for the host
 * with its targets and settings, the log, the port list entry and exactly one deployed console
 * folder. The StandInHome rule gives each test its own home, and home() reads it before the test
 * body runs.
 */
package oracle.sysman.assistants.util.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import oracle.sysman.assistants.util.StandInHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.emcp.ParamsManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/** The assistant step configuring the console of the sample database on a copy of the stand-in home. */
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
    // The step takes its database and home only through these attributes; all three accounts share
    // one password.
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
    // The state folder is named from the local host name and the SID, e.g. on host db01 it is
    // <home>/db01_orcl/sysman.
    File state = new File(m_home, ParamsManager.getLocalHost() + "_orcl/sysman");
    String targets = new String(Files.readAllBytes(new File(state, "emd/targets.xml").toPath()), "UTF-8");
    assertTrue(targets.contains("TYPE=\"oracle_database\""));
    assertTrue(targets.contains("<Property NAME=\"SID\" VALUE=\"orcl\"/>"));
    assertTrue(new File(state, "config/emoms.properties").isFile());
    assertTrue(new File(m_home, "cfgtoollogs/dbca/emConfig.log").isFile());
    String ports = new String(Files.readAllBytes(new File(m_home, "install/portlist.ini").toPath()), "UTF-8");
    assertTrue(ports.contains("Enterprise Manager Console HTTP Port (orcl) = 1158"));
    // Exactly one deployment folder under oc4j/j2ee may end in _orcl, so a missing or a doubled
    // console deployment fails the test.
    assertEquals(1, new File(m_home, "oc4j/j2ee").list((d, n) -> n.endsWith("_orcl")).length);
  }
}
