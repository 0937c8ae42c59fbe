// Stands in for the installer's property loader: the oraInst.loc it uses, kept until reloaded.
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;

public class OiipgPropertyLoader
{
  public static final String INV_PTR_LOC = "oracle.installer.invPtrLoc";

  private static String s_ptrFileLoc = null;

  /** The oraInst.loc in use: the value last loaded from the system properties. */
  public static String getUnixPtrFileLoc()
  {
    if (s_ptrFileLoc == null)
      setUnixPtrFileLocFromSysProps();
    return s_ptrFileLoc;
  }

  /** Reloads the oraInst.loc from oracle.installer.invPtrLoc, else the default one. */
  public static void setUnixPtrFileLocFromSysProps()
  {
    s_ptrFileLoc = currentPtrFileLoc();
  }

  /** oracle.installer.invPtrLoc as it is now, else the default oraInst.loc. */
  public static String currentPtrFileLoc()
  {
    String loc = System.getProperty(INV_PTR_LOC);
    if (loc == null || loc.length() == 0)
      loc = new OiipgBootstrap().getDefaultLocationFileLoc() + File.separator + "oraInst.loc";
    return loc;
  }
}
