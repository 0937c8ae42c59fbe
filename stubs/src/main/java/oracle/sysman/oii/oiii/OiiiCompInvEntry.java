// Stands in for the installer's record of a component installed in a home (a comps.xml entry).
package oracle.sysman.oii.oiii;

public class OiiiCompInvEntry
{
  private final OiiiCompInstallID m_id;

  OiiiCompInvEntry(String name, String ver)
  {
    m_id = new OiiiCompInstallID(name, ver);
  }

  public OiiiCompInstallID getCompInstallID()
  {
    return m_id;
  }

  public OiiiVersion getVersion()
  {
    return m_id.getVersion();
  }
}
