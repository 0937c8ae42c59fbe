// Stands in for the ACFS tool (acfsutil): mount points from the stand-in volume list, the ACFS registry from <clusterware home>/stub/acfs/registry.
package oracle.cluster.cmdtools;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import standin.StandIn;

public class OFSUtil
{
  private final String m_crsHome;

  /** The tool at its default place, which the stand-in keeps in its clusterware home. */
  public OFSUtil()
  {
    m_crsHome = StandIn.crsHome();
  }

  public OFSUtil(String binDir)
  {
    m_crsHome = new File(binDir).getParent();
  }

  /** The mount point the volume list gives the device. */
  public String getMtPtFromVolDev(String volDevice, String crsHome) throws CmdToolUtilException
  {
    String[] volume = new ADVMUtil(crsHome).volume(volDevice);
    if (volume.length < 4)
      throw new CmdToolUtilException("acfsutil: no file system is mounted on " + volDevice);
    return volume[3];
  }

  /** The mount point of the device in the ACFS registry (lines "device mountpoint"), or null. */
  public String getMountPointFromVolDevice(String volDevice) throws CmdToolUtilException
  {
    File registry = new File(m_crsHome, "stub/acfs/registry");
    try
    {
      if (registry.isFile())
        for (String line : Files.readAllLines(registry.toPath()))
          if (line.trim().split("\\s+")[0].equalsIgnoreCase(volDevice.trim()) && line.trim().split("\\s+").length > 1)
            return line.trim().split("\\s+")[1];
      return null;
    }
    catch (IOException e)
    {
      throw new CmdToolUtilException("acfsutil: cannot read the ACFS registry " + registry);
    }
  }
}
