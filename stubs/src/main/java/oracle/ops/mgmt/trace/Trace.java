// Stands in for the cluster tools' tracing: messages go to java.util.logging.
package oracle.ops.mgmt.trace;

import java.util.logging.Logger;

public final class Trace
{
  private static final Logger LOG = Logger.getLogger("oracle.ops.mgmt.trace");

  public static void out(String message)
  {
    LOG.fine(message);
  }
}
