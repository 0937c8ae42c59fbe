// Stands in for the cluster tools' string helpers.
package oracle.ops.util;

public class Utils
{
  /** The parts joined with sep. */
  public static String getString(String[] parts, String sep)
  {
    StringBuilder sb = new StringBuilder();
    for (String part : parts)
      sb.append(sb.length() > 0 ? sep : "").append(part);
    return sb.toString();
  }
}
