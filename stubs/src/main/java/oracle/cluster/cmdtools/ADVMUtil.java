// Stands in for the ADVM volume tool (advmutil): answers from the stand-in volume list <clusterware home>/stub/acfs/volumes.
package oracle.cluster.cmdtools;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class ADVMUtil
{
  /** Lines "device diskgroup volume [mountpoint]". */
  private final List<String[]> m_volumes = new ArrayList<String[]>();

  public ADVMUtil(String crsHome) throws CmdToolUtilException
  {
    File list = new File(crsHome, "stub/acfs/volumes");
    try
    {
      for (String line : Files.readAllLines(list.toPath()))
        if (line.trim().length() > 0 && !line.trim().startsWith("#"))
          m_volumes.add(line.trim().split("\\s+"));
    }
    catch (IOException e)
    {
      throw new CmdToolUtilException("advmutil: cannot read the volume list " + list);
    }
  }

  /** The device as the volume list spells it. */
  public String getCanonicalVolume(String volDevice) throws CmdToolUtilException
  {
    return volume(volDevice)[0];
  }

  public String getDiskGroup(String volDevice) throws CmdToolUtilException
  {
    return volume(volDevice)[1];
  }

  public String getVolume(String volDevice) throws CmdToolUtilException
  {
    return volume(volDevice)[2];
  }

  String[] volume(String volDevice) throws CmdToolUtilException
  {
    for (String[] volume : m_volumes)
      if (volume[0].equalsIgnoreCase(volDevice.trim()))
        return volume;
    throw new CmdToolUtilException("advmutil: " + volDevice + " is not an ADVM volume device");
  }
}
