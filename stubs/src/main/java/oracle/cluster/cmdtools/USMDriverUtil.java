// Stands in for the ACFS driver tool (acfsdriverstate): the states listed in <home>/stub/acfs/driverstate.
package oracle.cluster.cmdtools;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

public class USMDriverUtil
{
  public enum ACFSDriverState { SUPPORTED, INSTALLED, LOADED }

  private final String m_crsHome;

  public USMDriverUtil(String crsHome)
  {
    m_crsHome = crsHome;
  }

  /** acfsdriverstate -orahome oracleHome <state>. */
  public boolean checkACFSState(ACFSDriverState state, String oracleHome) throws CmdToolUtilException
  {
    File states = new File(oracleHome, "stub/acfs/driverstate");
    if (m_crsHome == null || !states.isFile())
      throw new CmdToolUtilException("acfsdriverstate: cannot read the driver state of " + oracleHome);
    try
    {
      return Arrays.asList(new String(Files.readAllBytes(states.toPath()), "UTF-8").trim().split("\\s+"))
          .contains(state.name());
    }
    catch (IOException e)
    {
      throw new CmdToolUtilException("acfsdriverstate: " + e.getMessage());
    }
  }
}
