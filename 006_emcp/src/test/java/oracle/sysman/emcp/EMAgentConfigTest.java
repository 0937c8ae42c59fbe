/*
 * Checks that reading an existing configuration takes the ASM home from the osm_instance target in
 * targets.xml. The test sets the unique name and SID, writes a targets.xml with one target into
 * the folder that FileUtil.getStateDir gives for the local host, the local node and orcl, calls
 * getExistingConfiguration, and reads ASM_OH back from ParamsManager.
 */
package oracle.sysman.emcp;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.sysman.emcp.util.ClusterUtil;
import oracle.sysman.emcp.util.FileUtil;

import org.junit.AfterClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Values the agent configuration reads back from an existing configuration's targets. */
public class EMAgentConfigTest
{
  @ClassRule
  public static TemporaryFolder s_folder = new TemporaryFolder();

  @AfterClass
  public static void restore()
  {
    ParamsManager.clearParams();
    TestHome.restore();
  }

  @Test
  public void asmInstanceTargetGivesTheAsmHome() throws Exception
  {
    File home = TestHome.copy(s_folder);
    // ParamsManager is static and shared with other tests, so it is cleared before the two
    // parameters are set.
    ParamsManager.clearParams();
    ParamsManager.setParam("DB_UNIQUE_NAME", "orcl");
    ParamsManager.setParam("CONFIG_SID", "orcl");
    File emd = new File(FileUtil.getStateDir(home.getPath(), ParamsManager.getLocalHost(),
                                             ClusterUtil.getLocalNode(false), "orcl"), "sysman/emd");
    // Creates the sysman/emd folder and any missing parents, so the file can be written into it.
    emd.mkdirs();
    Files.write(new File(emd, "targets.xml").toPath(),
                ("<Targets>\n  <Target TYPE=\"osm_instance\" NAME=\"+ASM_orcl\">\n"
                 + "    <Property NAME=\"OracleHome\" VALUE=\"/u01/asm_home\"/>\n"
                 + "    <Property NAME=\"UserName\" VALUE=\"ASMSNMP\"/>\n"
                 + "    <Property NAME=\"password\" VALUE=\"welcome1\"/>\n"
                 + "    <Property NAME=\"Role\" VALUE=\"SYSDBA\"/>\n"
                 + "    <Property NAME=\"Port\" VALUE=\"1521\"/>\n  </Target>\n</Targets>\n")
                  .getBytes(StandardCharsets.UTF_8));
    new EMAgentConfig().getExistingConfiguration(home.getPath());
    // The expected value is the target's OracleHome property, /u01/asm_home, not the home passed
    // to the call.
    assertEquals("/u01/asm_home", ParamsManager.getParam("ASM_OH"));
  }
}
