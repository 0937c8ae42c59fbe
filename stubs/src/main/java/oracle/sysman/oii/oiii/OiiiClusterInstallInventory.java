// Stands in for the installer's reading of the nodes' inventories; every node is this machine.
package oracle.sysman.oii.oiii;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;

public class OiiiClusterInstallInventory
{
  public OiiiClusterInstallInventory()
  {
  }

  /** The inventory of node: the one the loaded oraInst.loc names, or null. */
  private OiiiInstallInventory inventory(String node)
  {
    try
    {
      return OiiiInstallAreaControl.open(OiipgPropertyLoader.getUnixPtrFileLoc())
        .getInstallInventory();
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /** The locations of the homes, not removed, in node's inventory; null without an inventory. */
  public List<String> getHomes(String node)
  {
    OiiiInstallInventory inv = inventory(node);
    if (inv == null)
      return null;
    List<String> homes = new ArrayList<String>();
    for (Object home : inv.getHomes())
      if (!((OiiiOracleHomeInfo) home).isRemoved())
        homes.add(((OiiiOracleHomeInfo) home).getLocation());
    return homes;
  }

  public OiiiRemoteHome getRemoteHome(String node, String homeLoc)
  {
    OiiiInstallInventory inv = inventory(node);
    OiiiOracleHomeInfo home = inv == null ? null : inv.getHomeWithLocation(homeLoc);
    return home == null ? null : new OiiiRemoteHome(inv, home);
  }
}
