/*
 * Runs the operations in this JVM through TestHome.emca and checks the files they leave: the
 * central agent's targets.xml, the centralagents.lst list, the port list, the console's config
 * files and the console state marker. NAME_ASCENDING runs a1 to a9 and then b1 in that order:
 * central agent setup and removal, full configuration, port changes, upgrade and restore through
 * two more copies, full removal, and migration. ORACLE_HOME and the inventory pointer are JVM-wide
 * properties; emca and the upgrade test switch them between homes.
 */
package oracle.sysman.emcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.emcp.util.GeneralUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

/**
 * The central agent, migrate, ports, upgrade and restore operations of the assistant's command
 * line on copies of the stand-in home: the first copy (whose inventory, with its central agent
 * home agent/, is the machine's) holds the configurations that later copies are upgraded from;
 * each test starts from the state the one before it left.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class EMConfigAssistantAgentTest
{
  /**
   * Each account has its own password: SYS welcome1, DBSNMP dbsnmp1, SYSMAN sysman1.
   */
  private static final String[] DB = {"-silent", "-SID", "orcl", "-PORT", "1521",
    "-SYS_PWD", "welcome1", "-DBSNMP_PWD", "dbsnmp1", "-SYSMAN_PWD", "sysman1"};
  private static final String[] ASM = {"-silent", "-ASM_SID", "+ASM", "-ASM_PORT", "1521",
    "-ASM_USER_NAME", "ASMSNMP", "-ASM_USER_PWD", "welcome1", "-SYS_PWD", "welcome1"};

  @ClassRule
  public static TemporaryFolder s_folder = new TemporaryFolder();
  private static File s_home;
  private static File s_agent;

  @BeforeClass
  public static void copyHome() throws IOException
  {
    s_home = TestHome.copy(s_folder);
    s_agent = new File(s_home, "agent");
    // The inventory that lists agent/ as the central agent home is the first copy's.
    TestHome.set("oracle.installer.invPtrLoc", new File(s_home, "oraInst.loc").getPath());
  }

  @AfterClass
  public static void restoreHome()
  {
    GeneralUtil.endSQLEngine();
    TestHome.restore();
  }

  /**
   * Runs the assistant in this JVM as main would, on the home given, with no input: the operation
   * (words split at spaces), then the options and parameters, then more parameters; its status.
   */
  private static int emca(File home, String operation, String[] params, String... more)
  {
    // Set for the whole JVM and not reset, so each call replaces the home left by the one before.
    System.setProperty("ORACLE_HOME", home.getPath());
    // E.g. "-config centralAgent db" becomes three arguments, followed by the params array and
    // then more.
    List<String> args = new ArrayList<String>(Arrays.asList(operation.split(" ")));
    args.addAll(Arrays.asList(params));
    args.addAll(Arrays.asList(more));
    // An empty input means any prompt reads end of input.
    return TestHome.emca("", args.toArray(new String[args.size()]));
  }

  private static String read(File file) throws IOException
  {
    // A missing file reads as "", so absence checks can compare against an empty list.
    return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
  }

  /** The OracleHome of the target of that type in the targets.xml of a state, or null. */
  private static String targetHome(File state, String type) throws IOException
  {
    // (?s) lets .*? cross line breaks. The lazy parts take the first OracleHome after the opening
    // tag of the first Target of that type, e.g. TYPE="osm_instance" ... NAME="OracleHome"
    // VALUE="/h" gives /h. Pattern.quote keeps the type literal.
    Matcher m = Pattern.compile("(?s)<Target [^>]*TYPE=\"" + Pattern.quote(type)
      + "\"[^>]*>.*?NAME=\"OracleHome\" VALUE=\"([^\"]*)\".*?</Target>")
      .matcher(read(new File(state, "sysman/emd/targets.xml")));
    // null means no target of that type has an OracleHome, which the tests use to show a target
    // was removed.
    return m.find() ? m.group(1) : null;
  }

  private static File state(File home)
  {
    return new File(home, "localhost_orcl");
  }

  private static String agentList(File home) throws IOException
  {
    return read(new File(state(home), "sysman/emd/centralagents.lst"));
  }

  private static boolean consoleRunning(File home)
  {
    // The console counts as running while this marker file exists.
    return new File(home, "sysman/emd/dbconsole_orcl.state").isFile();
  }

  @Test
  public void a1ConfigCentralAgentDb() throws Exception
  {
    assertEquals(0, emca(s_home, "-config centralAgent db", DB, "-CENTRAL_AGT_HOME", s_agent.getPath()));
    assertEquals(s_home.getPath(), targetHome(s_agent, "oracle_database"));
    // The list must hold exactly one line: the agent path, then |1| and a newline.
    assertEquals(s_agent.getPath() + "|1|\n", agentList(s_home));
    assertFalse(consoleRunning(s_home));
  }

  @Test
  public void a2DeconfigCentralAgentDb() throws Exception
  {
    assertEquals(0, emca(s_home, "-deconfig centralAgent db", DB, "-CENTRAL_AGT_HOME", s_agent.getPath()));
    assertEquals(null, targetHome(s_agent, "oracle_database"));
    // Removing the central agent setup deletes the whole state folder.
    assertFalse(state(s_home).exists());
  }

  @Test
  public void a3ConfigCentralAgentAsm() throws Exception
  {
    assertEquals(0, emca(s_home, "-config centralAgent asm", ASM, "-CENTRAL_AGT_HOME", s_agent.getPath()));
    assertEquals(s_home.getPath(), targetHome(s_agent, "osm_instance"));
  }

  @Test
  public void a4MigrateRefusedWithoutConsole() throws Exception
  {
    // Migration exits with 1 while no console is configured, and adds no database target to the
    // agent.
    assertEquals(1, emca(s_home, "-migrate -from dbcontrol -to centralAgent", DB,
                         "-CENTRAL_AGT_HOME", s_agent.getPath()));
    assertEquals(null, targetHome(s_agent, "oracle_database"));
  }

  @Test
  public void a5ConfigAll() throws Exception
  {
    assertEquals(0, emca(s_home, "-config all db -repos create", DB, "-CENTRAL_AGT_HOME", s_agent.getPath()));
    assertTrue(consoleRunning(s_home));
    assertEquals(s_home.getPath(), targetHome(s_agent, "oracle_database"));
    assertEquals(s_agent.getPath() + "|1|\n", agentList(s_home));
  }

  @Test
  public void a6ReconfigPorts() throws Exception
  {
    // The console, agent, RMI and JMS ports are moved together; the checks below find each of them
    // in its own file.
    assertEquals(0, emca(s_home, "-reconfig ports", DB, "-DBCONTROL_HTTP_PORT", "5501", "-AGENT_PORT", "1831",
                         "-RMI_PORT", "5521", "-JMS_PORT", "5541"));
    String ports = read(new File(s_home, "install/portlist.ini"));
    assertTrue(ports, ports.contains("Console HTTP Port (orcl) = 5501"));
    assertTrue(ports.contains("Agent Port (orcl) = 1831"));
    assertTrue(read(new File(state(s_home), "sysman/config/emd.properties"))
               .contains("EMD_URL=http://localhost:1831/emd/main"));
    File console = new File(s_home, "oc4j/j2ee/OC4J_DBConsole_localhost_orcl/config");
    assertTrue(read(new File(console, "http-web-site.xml")).contains("port=\"5501\""));
    assertTrue(read(new File(console, "rmi.xml")).contains("port=\"5521\""));
    assertTrue(read(new File(console, "jms.xml")).contains("port=\"5541\""));
    assertTrue(consoleRunning(s_home));
  }

  @Test
  public void a7UpgradeDbAndRestore() throws Exception
  {
    File home = TestHome.copy(s_folder, "upgraded");
    // the database, upgraded before, now runs from the new home
    GeneralUtil.endSQLEngine();
    Files.copy(new File(s_home, "dbs/orcl.mv.db").toPath(), new File(home, "dbs/orcl.mv.db").toPath());
    // run from the new home with its own inventory, as the README's run is
    TestHome.set("oracle.installer.invPtrLoc", new File(home, "oraInst.loc").getPath());
    // The upgrade moves both the state folder's and the agent's database target to the new home,
    // moves the agent list, empties the old one and keeps the 5501 console port.
    assertEquals(0, emca(home, "-upgrade db", DB, "-SRC_OH", s_home.getPath()));
    assertEquals(home.getPath(), targetHome(state(home), "oracle_database"));
    assertEquals(home.getPath(), targetHome(s_agent, "oracle_database"));
    assertEquals(s_agent.getPath() + "|1|\n", agentList(home));
    assertEquals("", agentList(s_home));
    assertTrue(read(new File(home, "install/portlist.ini")).contains("Console HTTP Port (orcl) = 5501"));
    // settings that name the state folder are the new home's
    assertTrue(read(new File(state(home), "sysman/config/emd.properties"))
               .contains("omsRecvDir=" + state(home)));
    assertTrue(consoleRunning(home));
    assertFalse(consoleRunning(s_home));

    // Restore removes the new home's state folder and points the agent target and the console back
    // at the first copy.
    assertEquals(0, emca(home, "-restore db", DB, "-SRC_OH", s_home.getPath()));
    // The first copy's inventory is set again, so a8 onward run against the same inventory as a1
    // to a6.
    TestHome.set("oracle.installer.invPtrLoc", new File(s_home, "oraInst.loc").getPath());
    assertFalse(state(home).exists());
    assertEquals(s_home.getPath(), targetHome(s_agent, "oracle_database"));
    assertEquals(s_agent.getPath() + "|1|\n", agentList(s_home));
    assertTrue(consoleRunning(s_home));
  }

  @Test
  public void a8UpgradeAsmAndRestore() throws Exception
  {
    File home = TestHome.copy(s_folder, "asm");
    // The same upgrade and restore for ASM, from a third copy; only the agent's osm_instance
    // target moves and then moves back.
    assertEquals(0, emca(home, "-upgrade asm", ASM, "-SRC_OH", s_home.getPath()));
    assertEquals(home.getPath(), targetHome(s_agent, "osm_instance"));
    assertEquals(0, emca(home, "-restore asm", ASM, "-SRC_OH", s_home.getPath()));
    assertEquals(s_home.getPath(), targetHome(s_agent, "osm_instance"));
  }

  @Test
  public void a9DeconfigAll() throws Exception
  {
    // Removing everything stops the console, deletes the state folder and takes the database
    // target out of the agent.
    assertEquals(0, emca(s_home, "-deconfig all db", DB, "-CENTRAL_AGT_HOME", s_agent.getPath()));
    assertFalse(consoleRunning(s_home));
    assertFalse(state(s_home).exists());
    assertEquals(null, targetHome(s_agent, "oracle_database"));
  }

  @Test
  public void b1MigrateToCentralAgent() throws Exception
  {
    // A console-only configuration leaves the agent without a database target, which gives the
    // migration below something to move.
    assertEquals(0, emca(s_home, "-config dbcontrol db", DB));
    assertEquals(null, targetHome(s_agent, "oracle_database"));
    // Migration with -repos drop adds the agent target and the agent list entry, and removes the
    // console deployment, its marker and the orcl entries from the port list.
    assertEquals(0, emca(s_home, "-migrate -from dbcontrol -to centralAgent -repos drop", DB,
                         "-CENTRAL_AGT_HOME", s_agent.getPath()));
    assertEquals(s_home.getPath(), targetHome(s_agent, "oracle_database"));
    assertEquals(s_agent.getPath() + "|1|\n", agentList(s_home));
    assertFalse(new File(s_home, "oc4j/j2ee/OC4J_DBConsole_localhost_orcl").exists());
    assertFalse(consoleRunning(s_home));
    assertFalse(read(new File(s_home, "install/portlist.ini")).contains("(orcl)"));
  }
}
