// Stands in for the installer's platform query: the platform of this JVM and its group.
package oracle.sysman.oii.oiix;

public class OiixPlatform
{
  public static final int WINDOWS = 912;
  public static final int LINUX = 46;
  public static final int SOLARIS = 453;
  public static final int HPUX = 197;
  public static final int AIX = 212;
  public static final int OTHER_UNIX = 1;

  /** Platform group of Windows; every other platform is in the UNIX group. */
  public static final int WINDOWS_GROUP = -3;
  public static final int UNIX_GROUP = -1;

  public OiixPlatform()
  {
  }

  /** The platform of this JVM, from os.name. */
  public static int getCurrentPlatform()
  {
    String os = System.getProperty("os.name", "").toLowerCase();
    if (os.startsWith("windows"))
      return WINDOWS;
    if (os.startsWith("linux"))
      return LINUX;
    if (os.startsWith("sunos") || os.startsWith("solaris"))
      return SOLARIS;
    if (os.startsWith("hp-ux"))
      return HPUX;
    if (os.startsWith("aix"))
      return AIX;
    return OTHER_UNIX;
  }

  public static int getPlatGroup(int platform)
  {
    return platform == WINDOWS ? WINDOWS_GROUP : UNIX_GROUP;
  }
}
