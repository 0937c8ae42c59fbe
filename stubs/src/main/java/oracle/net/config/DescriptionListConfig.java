// Stands in for the network configuration library's description list: (DESCRIPTION_LIST = (DESCRIPTION = ..)..).
package oracle.net.config;

import java.util.Vector;

public class DescriptionListConfig extends SchemaObjectConfig
{
  public Vector children;

  DescriptionListConfig(Vector children)
  {
    this.children = children;
  }

  public int isA()
  {
    return 3;
  }
}
