// Stands in for the assistants' common library: the oratab of this machine (stand-in location <home>/stub/oratab).
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import standin.StandIn;

public class InstanceEntryManager implements InstanceEntryManipulator
{
  public static InstanceEntryManipulator getInstanceEntryManipulator(String oracleHome)
  {
    return new InstanceEntryManager();
  }

  /** The oratab: stub/oratab in the stand-in home (entries sid:home:Y|N). */
  public static File getOratab()
  {
    return new File(StandIn.home(), "stub" + File.separator + "oratab");
  }

  /** Drops the oratab lines whose SID matches; a missing oratab holds nothing to drop. */
  static void removeEntries(Pattern sid) throws InstanceAccessException
  {
    File oratab = getOratab();
    if (!oratab.isFile())
      return;
    try
    {
      List<String> kept = new ArrayList<String>();
      for (String line : Files.readAllLines(oratab.toPath()))
      {
        int colon = line.indexOf(':');
        if (line.startsWith("#") || colon < 0 || !sid.matcher(line.substring(0, colon)).matches())
          kept.add(line);
      }
      Files.write(oratab.toPath(), kept);
    }
    catch (IOException e)
    {
      throw new InstanceAccessException("Cannot update " + oratab + ": " + e.getMessage(), e);
    }
  }

  public void removeEntry(String sid) throws InstanceAccessException
  {
    removeEntries(Pattern.compile(Pattern.quote(sid)));
  }

  /** The SID's registry key (Windows only; nothing to remove elsewhere). */
  public void deleteSidFromRegistry(String sid) throws InstanceAccessException
  {
  }
}
