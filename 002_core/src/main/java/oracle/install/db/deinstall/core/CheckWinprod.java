/*
 * Reports which of a fixed set of component names from the central inventory are installed in the
 * Oracle home being removed. checkConfig maps each component name to a short display name. When
 * s_bIsWindows is set, it passes that map and the properties to queryComps, which writes the
 * matching display names, comma-joined, into COMPS_TO_REMOVE. checkConfig then reads that property
 * back into the message it prints and returns; otherwise the returned list is empty.
 */
package oracle.install.db.deinstall.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import oracle.ops.util.FatalException;
import oracle.sysman.oii.oiix.OiixPlatform;

public class CheckWinprod
{
  /**
   * True when the current platform's group equals -3, evaluated once at class load.
   */
  private static boolean s_bIsWindows  = -3 == OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());

  /**
   *  Checks which Windows-specific components are installed in
   *  ORACLE_HOME before removing it.
   */

  public static List checkConfig(Properties properties) throws FatalException
  {

    List listOfMessages = new ArrayList();

    String s_WinprodMsg = "";

    HashMap winprodCompMap = new HashMap();

    winprodCompMap.put("oracle.aspnet_2", "asp.net");
    winprodCompMap.put("oracle.clrintg.ode_net_2", "ode.net");
    winprodCompMap.put("oracle.ntoramts", "oramts");
    winprodCompMap.put("oracle.ntoledb", "ntoledb");
    winprodCompMap.put("oracle.ntoledb.odp_net_2", "odp.net");
    winprodCompMap.put("oracle.oo4o", "oo4o");

    if (CheckWinprod.s_bIsWindows)
    {
      System.out.println(CheckCleanResourceBundle.getString("S_CHECK_WINPROD_START_MSG"));

      System.out.println();

      CheckWinprod.queryComps(winprodCompMap, properties);

      // If nothing matched, queryComps leaves COMPS_TO_REMOVE unchanged, so the message shows
      // whatever the property already held.
      s_WinprodMsg = CheckCleanResourceBundle.getString("S_WINPROD_COMPS_MSG") + properties.getProperty("COMPS_TO_REMOVE");

      System.out.println();
      System.out.println(s_WinprodMsg);
      System.out.println();

      System.out.println(CheckCleanResourceBundle.getString("S_CHECK_WINPROD_END_MSG"));
      System.out.println();

      listOfMessages.add(s_WinprodMsg);
    }

    return listOfMessages;
  }

  private static void queryComps(HashMap CompMap, Properties properties)
  {
    Vector listOfHomes = new Vector();
    String listOfComps = "";

    CentralInventoryParser cip = new CentralInventoryParser();
    String oraHome = properties.getProperty("ORACLE_HOME");

    Iterator iter = CompMap.keySet().iterator();

    while (iter.hasNext())
    {
      String Component = (String) iter.next();
      
      listOfHomes = cip.getListOfOH(Component);
      
      // The home is upper-cased before the lookup, so only an upper-case entry in the returned
      // list matches.
      if ((listOfHomes != null) && (listOfHomes.contains(oraHome.toUpperCase())))
      {
        // The first match takes the bare display name through the next check; later matches append
        // after a comma, e.g. "oramts,oo4o", in the map's iteration order.
        if ((listOfComps != null) && (listOfComps.length() > 0))
        {
          listOfComps = listOfComps + "," + (String) CompMap.get(Component);
        }
        if (listOfComps == "")
        {
          listOfComps = (String) CompMap.get(Component);
        }
      }
    }

    if ((listOfComps != null) && (listOfComps.length() > 0))
    {
      properties.setProperty("COMPS_TO_REMOVE", listOfComps);
    }
  }
}
