// Stands in for the cluster tools' tracing: messages go to java.util.logging.
package oracle.ops.mgmt.trace;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public final class Trace
{
  private static final Logger LOG = Logger.getLogger("oracle.ops.mgmt.trace");

  public static void out(String message)
  {
    LOG.fine(message);
  }

  public static void out(Throwable t)
  {
    LOG.log(Level.FINE, String.valueOf(t.getMessage()), t);
  }

  public static void stackTrace(Throwable t)
  {
    StringWriter trace = new StringWriter();
    t.printStackTrace(new PrintWriter(trace));
    LOG.fine(trace.toString());
  }

  /** Traces at the finest level. */
  public static void enableDebugTracing()
  {
    LOG.setLevel(Level.ALL);
  }

  /** Writes the trace to the file too. */
  public static void enableLogging(String file)
  {
    try
    {
      FileHandler handler = new FileHandler(file, true);
      handler.setFormatter(new SimpleFormatter());
      handler.setLevel(Level.ALL);
      LOG.addHandler(handler);
    }
    catch (IOException e)
    {
      LOG.warning("Cannot trace to " + file + ": " + e);
    }
  }

  /** Turns tracing on (at FINE unless debug tracing is on) or off. */
  public static void traceEnabled(boolean enabled)
  {
    if (!enabled)
      LOG.setLevel(Level.OFF);
    else if (LOG.getLevel() == null || LOG.getLevel() == Level.OFF)
      LOG.setLevel(Level.FINE);
  }
}
