// Stands in for the installer's bootstrap settings: where the default oraInst.loc lives.
package oracle.sysman.oii.oiip.oiipg;

import oracle.sysman.oii.oiix.OiixPlatform;

public class OiipgBootstrap
{
  public OiipgBootstrap()
  {
  }

  /** The folder of the default oraInst.loc: a folder under /var/opt on two platforms, else /etc. */
  public String getDefaultLocationFileLoc()
  {
    int plat = OiixPlatform.getCurrentPlatform();
    if (plat == OiixPlatform.SOLARIS || plat == OiixPlatform.HPUX)
      return "/var/opt/oracle";
    return "/etc";
  }
}
