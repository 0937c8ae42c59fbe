package oracle.sysman.emcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import oracle.sysman.emcp.util.FileUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The console's emoms.properties: written with the repository password hidden, read back in clear. */
public class EMDBCConfigTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void storesTheRepositoryPasswordHiddenAndReadsItBack() throws Exception
  {
    File oh = tmp.newFolder("oh");
    ParamsManager.setParam("ORACLE_HOME", oh.getPath());
    File config = new File(oh, ParamsManager.getLocalHost() + "_orcl/sysman/config");
    config.mkdirs();
    Files.write(new File(config, "emoms.properties.emca").toPath(),
                ("oracle.sysman.eml.mntr.emdRepServer=%EM_REPOS_HOST%\n"
                 + "oracle.sysman.eml.mntr.emdRepPort=\n").getBytes("UTF-8"));
    // the console's files are written in the home the parameters name: here its state folder
    ParamsManager.setParam("ORACLE_HOME", config.getParentFile().getParent());
    ParamsManager.setParam("SID", "orcl");
    ParamsManager.setParam("PORT", "1521");
    ParamsManager.setParam("SERVICE_NAME", "orcl");
    ParamsManager.setParam("GLOBAL_DB_UNIQUE_NAME", "orcl");
    ParamsManager.setParam("SYSMAN_PWD", "s3cret");

    assertTrue(new EMDBCConfig().updateEmomsProps());
    Properties written = FileUtil.getProperties(new File(config, "emoms.properties").getPath());
    assertEquals(ParamsManager.getLocalHost(), written.getProperty("oracle.sysman.eml.mntr.emdRepServer"));
    assertEquals("1521", written.getProperty("oracle.sysman.eml.mntr.emdRepPort"));
    assertEquals("TRUE", written.getProperty("oracle.sysman.eml.mntr.emdRepPwdEncrypted"));
    assertFalse(written.getProperty("oracle.sysman.eml.mntr.emdRepPwd").contains("s3cret"));

    ParamsManager.setParam("SYSMAN_PWD", "");
    ParamsManager.setParam("ORACLE_HOME", oh.getPath());
    assertTrue(new EMDBCConfig().getExistingConfiguration(oh.getPath()));
    assertEquals("s3cret", ParamsManager.getParam("SYSMAN_PWD_CLEAR"));
    assertEquals("TRUE", ParamsManager.getParam("SYSMAN_PWD_ENCRYPTED"));
  }
}
