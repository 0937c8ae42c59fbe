/*
 * Checks that asking for an emctl exit value with an empty temporary folder as home returns -1.
 */
package oracle.sysman.emcp.util;

import static org.junit.Assert.assertEquals;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The exit value of an emctl run. */
public class PlatformInterfaceTest
{
  /**
   * JUnit creates this folder once before the class's tests run and deletes it afterwards.
   */
  @ClassRule
  public static TemporaryFolder s_folder = new TemporaryFolder();

  @Test
  public void emctlThatCannotBeStartedGivesAFailure() throws Exception
  {
    String home = s_folder.newFolder("nohome").getPath();
    assertEquals(-1, PlatformInterface.executeEMCTLExitValue(new String[] { "status", "emkey" }, false,
                                                             "orcl", null, home, new String[] { "pwd" }));
  }
}
