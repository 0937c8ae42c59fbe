// Stands in for the notification service's notification: what the in-process bus hands a subscriber.
package oracle.eons;

public class BaseNotification
{
  private final byte[] m_argBytes;

  BaseNotification(byte[] argBytes)
  {
    m_argBytes = argBytes;
  }

  /** The body the notification carries (a state or a message), null if none. */
  public byte[] getArgBytes()
  {
    return m_argBytes;
  }
}
