// Stands in for the clusterware client's search filter over entity attributes.
package oracle.cluster.impl.crs;

import java.util.Map;

public interface Filter
{
  public enum Comparator { EQ }

  public enum Operator { AND }

  /** Whether an entity with these attributes matches. */
  public boolean matches(Map<String, String> attrs);
}
