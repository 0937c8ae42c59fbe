// Stands in for the cluster API's small helpers.
package oracle.cluster.impl.util;

public class Utils
{
  /** The values' words joined with sep. */
  public static String getEnumString(Enum<?>[] values, String sep)
  {
    StringBuilder sb = new StringBuilder();
    for (Enum<?> value : values)
      sb.append(sb.length() > 0 ? sep : "").append(value);
    return sb.toString();
  }
}
