package oracle.install.db.deinstall.wrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;

import oracle.install.db.deinstall.core.CheckInstall;
import oracle.install.db.deinstall.core.CheckWinprod;
import oracle.install.db.deinstall.core.CleanInstall;
import oracle.install.db.deinstall.core.CleanWinprod;
import oracle.sysman.assistants.util.deconfig.CleanConfig;
import oracle.sysman.emcp.deconfig.EMCPDeconfig;

/**
 * The deinstall tool's start: reads the response file named by its argument and runs on its
 * properties the check steps (home, console configuration, Windows products), then the clean
 * steps (console configuration, databases, Windows products, installation: the installation clean
 * may remove BOOTSTRAP_DIR, which holds the Windows products' clean-up script), printing the
 * messages of each. A step that fails stops the run with its message and exit status 1.
 *
 * ORACLE_HOME left out of the file is taken from the system property or the environment, and
 * "${ORACLE_HOME}" in a value stands for it. LOGDIR, HOME_OPT (default 1), BOOTSTRAP_DIR and
 * ORACLE_HOME_NAME of the file become system properties; the installer and JRE locations default to the home's oui
 * and this JVM's; the steps' temporary folder (java.io.tmpdir), which the clean removes, is a
 * new one.
 */
public class Deinstall
{
  public static void main(String[] args)
  {
    // Exits with the code of statusMain; tests call statusMain directly to get the code without
    // ending the JVM.
    System.exit(statusMain(args));
  }

  /** Runs the deinstall; 0 on success, 1 when a step fails, 2 on a wrong argument. */
  public static int statusMain(String[] args)
  {
    // Exactly one argument, the response file; no argument or several gives status 2 before
    // anything is read.
    if (args.length != 1)
    {
      System.err.println("usage: Deinstall <response file>");
      return 2;
    }
    Properties props = new Properties();
    try
    {
      InputStream in = new FileInputStream(args[0]);
      try
      {
        props.load(in);
      }
      finally
      {
        // Closed even when load fails; the IOException still reaches the catch below and gives
        // status 2.
        in.close();
      }
      // The system property wins over the environment, and a value in the file wins over both.
      String home = System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));
      if (props.getProperty("ORACLE_HOME") == null && home != null)
        props.setProperty("ORACLE_HOME", home);
      // With no home from any source this is "", so "${ORACLE_HOME}" is removed from values and
      // the oui location becomes just the separator and "oui".
      home = props.getProperty("ORACLE_HOME", "");
      // Done after the home is settled, so every value refers to the final home; only the literal
      // "${ORACLE_HOME}" is replaced, in one pass.
      for (String key : props.stringPropertyNames())
        props.setProperty(key, props.getProperty(key).replace("${ORACLE_HOME}", home));
      // Only these four are copied; a key absent from the file leaves an existing system property
      // of that name as it is.
      for (String key : new String[] {"LOGDIR", "HOME_OPT", "BOOTSTRAP_DIR", "ORACLE_HOME_NAME"})
        if (props.getProperty(key) != null)
          System.setProperty(key, props.getProperty(key));
      // Made before any step runs, because Logger copies output only into a LOGDIR that already
      // exists as a folder.
      if (System.getProperty("LOGDIR") != null)
        new File(System.getProperty("LOGDIR")).mkdirs();
      // A HOME_OPT from the file or the JVM is kept; 1 is only the fallback.
      if (System.getProperty("HOME_OPT") == null)
        System.setProperty("HOME_OPT", "1");
      if (System.getProperty("oracle.installer.oui_loc") == null)
        System.setProperty("oracle.installer.oui_loc", home + File.separator + "oui");
      if (System.getProperty("oracle.installer.jre_loc") == null)
        System.setProperty("oracle.installer.jre_loc", System.getProperty("java.home"));
      // The clean removes java.io.tmpdir, so a fresh subfolder such as /tmp/deinstall123 means
      // only this run's folder goes, not the shared temp folder.
      System.setProperty("java.io.tmpdir",
                         Files.createTempDirectory(new File(System.getProperty("java.io.tmpdir")).toPath(),
                                                   "deinstall").toString());
    }
    catch (IOException ioe)
    {
      System.err.println(ioe.getMessage());
      return 2;
    }

    try
    {
      // Checks run before cleans and fill in properties the cleans read, such as HOME_TYPE;
      // CleanInstall stays after CleanWinprod because it may remove BOOTSTRAP_DIR.
      print(CheckInstall.checkConfig(props));
      print(EMCPDeconfig.checkConfig(props));
      print(CheckWinprod.checkConfig(props));
      print(EMCPDeconfig.cleanConfig(props));
      print(CleanConfig.cleanConfig(props));
      print(CleanWinprod.cleanConfig(props));
      print(CleanInstall.cleanConfig(props));
    }
    catch (Exception e)
    {
      // Some exceptions carry no message; toString then still gives at least the class name.
      System.err.println(e.getMessage() != null ? e.getMessage() : e.toString());
      return 1;
    }
    return 0;
  }

  /**
   * Each element is printed on its own line through its toString.
   */
  private static void print(List messages)
  {
    for (Object message : messages)
      System.out.println(message);
  }
}
