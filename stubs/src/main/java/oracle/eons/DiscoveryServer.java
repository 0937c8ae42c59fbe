// Stands in for the notification-service discovery server: a loopback socket that answers its status.
package oracle.eons;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class DiscoveryServer
{
  private static final String RUNNING = "running";

  private final String m_host;
  private final int m_port;
  private ServerSocket m_socket;

  DiscoveryServer(String host, int port)
  {
    m_host = host;
    m_port = port;
  }

  /** Binds the port (on loopback only) and answers each connection with its status line. */
  public synchronized void launch()
  {
    try
    {
      InetAddress addr = InetAddress.getByName(m_host);
      m_socket = new ServerSocket(m_port, 50, addr.isLoopbackAddress() ? addr : InetAddress.getLoopbackAddress());
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
    final ServerSocket socket = m_socket;
    Thread thread = new Thread("DiscoveryServer")
    {
      public void run()
      {
        while (!socket.isClosed())
          try (Socket client = socket.accept())
          {
            client.getOutputStream().write((RUNNING + "\n").getBytes("US-ASCII"));
          }
          catch (IOException e)
          {
            // closed by shutdown, or the caller hung up
          }
      }
    };
    thread.setDaemon(true);
    thread.start();
  }

  /** Asks the bound port for its status. */
  public synchronized boolean isRunning()
  {
    if (m_socket == null)
      return false;
    try (Socket socket = new Socket(m_socket.getInetAddress(), m_socket.getLocalPort()))
    {
      return RUNNING.equals(new BufferedReader(new InputStreamReader(socket.getInputStream(), "US-ASCII")).readLine());
    }
    catch (IOException e)
    {
      return false;
    }
  }

  public synchronized void shutdown()
  {
    try
    {
      if (m_socket != null)
        m_socket.close();
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
    m_socket = null;
  }
}
