// Stands in for the clusterware utilities: the clusterware home (the stand-in's) and OS user lookup.
package oracle.ops.mgmt.has;

import java.io.File;
import java.io.IOException;

import standin.StandIn;

public class Util
{
  public String getCRSHome() throws UtilException
  {
    String crsHome = StandIn.crsHome();
    if (crsHome == null || !new File(crsHome).isDirectory())
      throw new UtilException("1009");
    return crsHome;
  }

  /** Whether the OS knows the user (id user). */
  public boolean isUserValid(String user) throws UtilException
  {
    try
    {
      Process id = new ProcessBuilder("id", user).redirectErrorStream(true).start();
      while (id.getInputStream().read() >= 0)
        ;
      return id.waitFor() == 0;
    }
    catch (IOException | InterruptedException e)
    {
      throw new UtilException("1012", user);
    }
  }
}
