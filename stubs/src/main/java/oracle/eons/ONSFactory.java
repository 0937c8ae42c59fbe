// Stands in for the notification-service factory: runtimes of the in-process bus, body blocks, the loopback discovery server.
package oracle.eons;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

public class ONSFactory
{
  /** A runtime that joins the tier named by the discovery information. */
  public static ONS createONSRuntime(TierDiscoveryInfo htierInfo, ONS.TierName tierName)
  {
    return new ONS(htierInfo, tierName);
  }

  /** The body of a state or message: "key=value" lines (properties text). */
  public static Properties generateBodyBlock(byte[] bytes)
  {
    Properties body = new Properties();
    try
    {
      if (bytes != null)
        body.load(new ByteArrayInputStream(bytes));
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
    return body;
  }

  /** A discovery server for the address and port; it binds when launched. */
  public static DiscoveryServer createDiscoveryServer(String host, int port)
  {
    return new DiscoveryServer(host, port);
  }
}
