// Stands in for the installer's component identity: a NAME and VER from comps.xml.
package oracle.sysman.oii.oiii;

public class OiiiCompInstallID
{
  private final String m_name;
  private final String m_ver;

  OiiiCompInstallID(String name, String ver)
  {
    m_name = name;
    m_ver = ver;
  }

  public String getName()
  {
    return m_name;
  }

  /** Throws IllegalArgumentException when VER is not a dotted version. */
  public OiiiVersion getVersion()
  {
    return new OiiiVersion(m_ver);
  }

  /** Equal to another ID with the same name and version. */
  public boolean equals(Object other)
  {
    if (!(other instanceof OiiiCompInstallID))
      return false;
    OiiiCompInstallID id = (OiiiCompInstallID) other;
    return String.valueOf(m_name).equals(id.m_name) && getVersion().equals(id.getVersion());
  }

  public int hashCode()
  {
    return String.valueOf(m_name).hashCode();
  }

  public String toString()
  {
    return m_name + " " + m_ver;
  }
}
