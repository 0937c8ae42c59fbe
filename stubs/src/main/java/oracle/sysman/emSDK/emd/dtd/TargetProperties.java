// Stands in for the management SDK's target properties: the Property entries of a target in targets.xml.
package oracle.sysman.emSDK.emd.dtd;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class TargetProperties
{
  final Map<String, String> m_values = new LinkedHashMap<String, String>();
  final Set<String> m_encrypted = new HashSet<String>();

  public TargetProperties()
  {
  }

  public String getValue(String name)
  {
    return m_values.get(name);
  }

  public void setValue(String name, String value)
  {
    setValue(name, value, false);
  }

  /** An encrypted value is given and read in clear; it is stored encoded. */
  public void setValue(String name, String value, boolean encrypted)
  {
    m_values.put(name, value);
    if (encrypted)
      m_encrypted.add(name);
    else
      m_encrypted.remove(name);
  }
}
