// Stands in for the installer's dotted version numbers ("11.2.0.3.0").
package oracle.sysman.oii.oiii;

public class OiiiVersion
{
  private final String m_ver;
  private final int[] m_parts;

  /** A null or empty version has no parts and is earlier than any other. */
  public OiiiVersion(String ver)
  {
    m_ver = ver;
    if (ver == null || ver.trim().length() == 0)
    {
      m_parts = new int[0];
      return;
    }
    String[] parts = ver.trim().split("\\.");
    m_parts = new int[parts.length];
    for (int i = 0; i < parts.length; i++)
    {
      try
      {
        m_parts[i] = Integer.parseInt(parts[i]);
      }
      catch (NumberFormatException e)
      {
        throw new IllegalArgumentException("not a version: " + ver);
      }
    }
  }

  public String getVerString()
  {
    return m_ver;
  }

  /** Compares part by part, missing parts counting as 0; null counts as no version. */
  private int compareTo(OiiiVersion other)
  {
    int[] o = other == null ? new int[0] : other.m_parts;
    for (int i = 0; i < Math.max(m_parts.length, o.length); i++)
    {
      int a = i < m_parts.length ? m_parts[i] : 0;
      int b = i < o.length ? o[i] : 0;
      if (a != b)
        return a < b ? -1 : 1;
    }
    return 0;
  }

  public boolean laterThan(OiiiVersion other)
  {
    return compareTo(other) > 0;
  }

  public boolean equals(Object other)
  {
    return other instanceof OiiiVersion && compareTo((OiiiVersion) other) == 0;
  }

  public int hashCode()
  {
    int h = 0;
    int last = m_parts.length;
    while (last > 0 && m_parts[last - 1] == 0)
      last--;
    for (int i = 0; i < last; i++)
      h = h * 31 + m_parts[i];
    return h;
  }

  public String toString()
  {
    return m_ver;
  }
}
