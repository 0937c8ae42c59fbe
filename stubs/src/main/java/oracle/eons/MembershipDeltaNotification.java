// Stands in for the notification service's membership change: members that joined or left the tier.
package oracle.eons;

import java.util.List;

public class MembershipDeltaNotification extends BaseNotification
{
  private final List<LogicalAddress> m_added;
  private final List<LogicalAddress> m_removed;

  MembershipDeltaNotification(List<LogicalAddress> added, List<LogicalAddress> removed)
  {
    super(null);
    m_added = added;
    m_removed = removed;
  }

  public List<LogicalAddress> getMembersAdded()
  {
    return m_added;
  }

  public List<LogicalAddress> getMembersRemoved()
  {
    return m_removed;
  }
}
