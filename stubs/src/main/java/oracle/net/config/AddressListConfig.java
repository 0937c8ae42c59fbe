// Stands in for the network configuration library's address list: (ADDRESS_LIST = (ADDRESS = ..)..).
package oracle.net.config;

import java.util.Vector;

public class AddressListConfig extends SchemaObjectConfig
{
  public Vector children;

  AddressListConfig(Vector children)
  {
    this.children = children;
  }

  public int isA()
  {
    return 1;
  }
}
