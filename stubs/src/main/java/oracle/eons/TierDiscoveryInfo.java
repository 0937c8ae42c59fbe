// Stands in for the notification service's tier discovery information: which tier a runtime joins.
package oracle.eons;

public class TierDiscoveryInfo
{
  private final String m_tierId;

  public TierDiscoveryInfo(String tierId)
  {
    m_tierId = tierId;
  }

  public String getTierId()
  {
    return m_tierId;
  }
}
