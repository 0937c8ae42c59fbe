package oracle.install.db.deinstall.wrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Copies what the deinstall steps print into the deinstall log folder (system property LOGDIR):
 * standard output to deinstall.out, standard error to deinstall.err. Without LOGDIR nothing is
 * copied.
 */
public class Logger
{
  /**
   * Set once per stream, so a second call does not wrap the tee in another tee and write every
   * byte twice to the log.
   */
  private static boolean s_outTee = false;
  private static boolean s_errTee = false;

  public static synchronized void setOutputTee()
  {
    if (!s_outTee)
    {
      PrintStream tee = tee(System.out, "deinstall.out");
      // With no stream the flag stays false, so a later call can try again once LOGDIR exists.
      if (tee != null)
      {
        System.setOut(tee);
        s_outTee = true;
      }
    }
  }

  public static synchronized void setErrorTee()
  {
    if (!s_errTee)
    {
      PrintStream tee = tee(System.err, "deinstall.err");
      if (tee != null)
      {
        System.setErr(tee);
        s_errTee = true;
      }
    }
  }

  /**
   * A stream writing to both console and the log file name in LOGDIR (appended), or null.
   */
  private static PrintStream tee(final PrintStream console, String name)
  {
    String logDir = System.getProperty("LOGDIR");
    if (logDir == null || !new File(logDir).isDirectory())
      return null;
    try
    {
      // Opened in append mode, so runs sharing a LOGDIR add to the same files instead of replacing
      // them.
      final OutputStream log = new FileOutputStream(new File(logDir, name), true);
      return new PrintStream(new OutputStream()
      {
        public void write(int b) throws IOException
        {
          // The console is written first; if that write throws, the log misses those bytes too.
          console.write(b);
          log.write(b);
        }

        public void write(byte[] b, int off, int len) throws IOException
        {
          console.write(b, off, len);
          log.write(b, off, len);
        }

        public void flush() throws IOException
        {
          console.flush();
          log.flush();
        }
      }, true);
    }
    catch (IOException ioe)
    {
      return null;
    }
  }
}
