// Stands in for the cluster API's node applications factory: the root check.
package oracle.cluster.impl.nodeapps;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.resources.PrCnMsgID;
import standin.StandIn;

public class NodeAppsFactoryImpl
{
  public static NodeAppsFactoryImpl getInstance() throws SoftwareModuleException
  {
    return new NodeAppsFactoryImpl();
  }

  /** Root, or the owner of the stand-in clusterware home (as root owns a real one). */
  public void assertRoot() throws SoftwareModuleException
  {
    String user = System.getProperty("user.name");
    try
    {
      if (!"root".equals(user) && !Files.getOwner(Paths.get(StandIn.crsHome())).getName().equals(user))
        throw new SoftwareModuleException(PrCnMsgID.NOT_ROOT, user);
    }
    catch (IOException e)
    {
      throw new SoftwareModuleException(PrCnMsgID.NOT_ROOT, e, user);
    }
  }
}
