package oracle.install.db.deinstall.core;

import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;

/**
 * Answers questions about the homes registered in the central inventory (inventory.xml and
 * each home's comps.xml), read through the installer inventory session.
 */
public class CentralInventoryParser
{
  public CentralInventoryParser()
  {
  }

  /**
   * The central inventory, or null when it cannot be read.
   */
  static OiiiInstallInventory readInventory()
  {
    // Every call opens its own session, which the finally block ends whether or not reading
    // succeeded.
    OiicStandardInventorySession session =
      new OiicStandardInventorySession("dctool", "11.2");
    try
    {
      session.initSession(0);
      return session.getInstallAreaControl().getInstallInventory();
    }
    catch (Exception e)
    {
      // Any failure reading the inventory becomes null. Callers treat null as "no inventory".
      return null;
    }
    finally
    {
      session.endSession();
    }
  }

  /**
   * The latest registered home other than oracleHome that holds the database server
   * (top-level component oracle.server), or "" when there is none.
   */
  public String getPreviousServerOH(String oracleHome)
  {
    // "" rather than null, so callers get a usable empty path when no server home is found.
    String previous = "";
    OiiiInstallInventory inv = readInventory();
    if (inv == null)
      return previous;
    int latest = -1;
    for (Iterator it = inv.getHomes().iterator(); it.hasNext();)
    {
      OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) it.next();
      // Homes with a lower index than the best match so far are skipped. The server home with the
      // highest index wins, and the current home never counts.
      if (home.isRemoved() || home.getLocation().equalsIgnoreCase(oracleHome) ||
          home.getIndex() < latest)
        continue;
      // The top-level component list can be null for a home; such a home is skipped.
      Vector comps = inv.getTopLevelComps(home.getIndex());
      if (comps != null && CleanInstall.OiiiCompInstallIDListContainsIgnoreCase(comps,
                                                                                 "oracle.server"))
      {
        latest = home.getIndex();
        previous = home.getLocation();
      }
    }
    return previous;
  }

  /**
   * The locations, in upper case, of the registered homes that hold componentName; null when
   * the inventory cannot be read.
   */
  public Vector getListOfOH(String componentName)
  {
    // null here, while an inventory with no matching homes gives an empty Vector.
    OiiiInstallInventory inv = readInventory();
    if (inv == null)
      return null;
    Vector homes = new Vector();
    for (Iterator it = inv.getHomes().iterator(); it.hasNext();)
    {
      OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) it.next();
      if (!home.isRemoved() &&
          inv.getCompInvEntries(componentName, home.getIndex()).size() > 0)
        homes.add(home.getLocation().toUpperCase());
    }
    return homes;
  }
}
