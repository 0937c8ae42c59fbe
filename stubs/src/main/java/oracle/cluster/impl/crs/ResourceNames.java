// Stands in for the clusterware's resource naming rules.
package oracle.cluster.impl.crs;

import oracle.cluster.crs.CRSException;

public class ResourceNames
{
  /** ora.<dg>.<vol>.acfs, in lower case. */
  public static String getACFSResourceName(String dg, String vol) throws CRSException
  {
    if (dg == null || vol == null || dg.trim().isEmpty() || vol.trim().isEmpty())
      throw new CRSException("CRS-0212", dg + "." + vol);
    return ("ora." + dg.trim() + "." + vol.trim() + ".acfs").toLowerCase();
  }
}
