// Stands in for the network configuration library's schema object: a parsed ADDRESS / list / DESCRIPTION entry.
package oracle.net.config;

import java.util.List;
import java.util.Vector;

public abstract class SchemaObjectConfig
{
  /** 0 = address, 1 = address list, 2 = description, 3 = description list. */
  public abstract int isA();

  /** The schema object an entry (NAME, value) of a listener.ora value stands for, or null. */
  static SchemaObjectConfig of(NVPair nv)
  {
    String name = nv.name.toUpperCase();
    if (name.equals("ADDRESS"))
      return new AddressConfig(nv);
    if (name.equals("ADDRESS_LIST"))
      return new AddressListConfig(children(nv.list));
    if (name.equals("DESCRIPTION"))
      return new DescriptionConfig(children(nv.list));
    if (name.equals("DESCRIPTION_LIST"))
      return new DescriptionListConfig(children(nv.list));
    return null;
  }

  static Vector children(List<NVPair> list)
  {
    Vector children = new Vector();
    if (list != null)
      for (NVPair nv : list)
      {
        SchemaObjectConfig obj = of(nv);
        if (obj != null)
          children.add(obj);
      }
    return children;
  }
}
