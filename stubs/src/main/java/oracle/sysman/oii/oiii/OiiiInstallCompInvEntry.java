// Stands in for the installer's comps.xml entry as read from a stream.
package oracle.sysman.oii.oiii;

public class OiiiInstallCompInvEntry extends OiiiCompInvEntry
{
  OiiiInstallCompInvEntry(String name, String ver)
  {
    super(name, ver);
  }
}
