// Stands in for the management SDK's platform lookup: the code of the platform this JVM runs on.
package oracle.sysman.emSDK.util.jdk;

public class Platform
{
  /** 912 on Windows, 226 on 64-bit Linux, 46 on other Linux, 0 elsewhere. */
  public static int getCurPlatform()
  {
    String os = System.getProperty("os.name", "").toLowerCase();
    if (os.startsWith("windows"))
      return 912;
    if (os.startsWith("linux"))
      return System.getProperty("os.arch", "").endsWith("64") ? 226 : 46;
    return 0;
  }
}
