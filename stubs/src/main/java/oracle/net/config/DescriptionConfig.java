// Stands in for the network configuration library's description: (DESCRIPTION = (ADDRESS = ..)..).
package oracle.net.config;

import java.util.Vector;

public class DescriptionConfig extends SchemaObjectConfig
{
  public Vector children;

  DescriptionConfig(Vector children)
  {
    this.children = children;
  }

  public int isA()
  {
    return 2;
  }
}
