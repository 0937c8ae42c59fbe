// Stands in for the notification service's member address: the name of one runtime on the bus.
package oracle.eons;

public class LogicalAddress
{
  private final String m_name;

  LogicalAddress(String name)
  {
    m_name = name;
  }

  public boolean equals(Object other)
  {
    return other instanceof LogicalAddress && m_name.equals(((LogicalAddress) other).m_name);
  }

  public int hashCode()
  {
    return m_name.hashCode();
  }

  public String toString()
  {
    return m_name;
  }
}
