// Stands in for the notification-service runtime: an in-process bus in one JVM, one runtime per tier member.
package oracle.eons;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ONS
{
  /** The name a runtime is created under; its members' addresses are made from it. */
  public static class TierName
  {
    private final String m_name;

    public TierName(String name)
    {
      m_name = name;
    }

    public String toString()
    {
      return m_name;
    }
  }

  /** The bus: the members of each tier, by tier id, in join order. Guarded by ONS.class. */
  private static final Map<String, List<ONS>> s_tiers = new HashMap<String, List<ONS>>();
  private static int s_count;

  private final TierDiscoveryInfo m_info;
  private final LogicalAddress m_address;
  private final List<Subscriber> m_subscribers = new ArrayList<Subscriber>();

  ONS(TierDiscoveryInfo info, TierName name)
  {
    m_info = info;
    synchronized (ONS.class)
    {
      m_address = new LogicalAddress(name + "-" + (++s_count));
      join();
    }
  }

  public TierDiscoveryInfo getHorizontalTierInfo()
  {
    return m_info;
  }

  public LogicalAddress getAddress()
  {
    return m_address;
  }

  /**
   * A subscriber to this runtime's tier; it first receives the current members. The bus hands
   * every notification of the tier to every subscriber, whatever the filters. A runtime taken out
   * of its tier rejoins here.
   */
  public Subscriber createSubscriber(String subscription, String component, String interest,
                                     Map<String, String> props)
  {
    synchronized (ONS.class)
    {
      join();
      Subscriber subscriber = new Subscriber(this);
      m_subscribers.add(subscriber);
      List<LogicalAddress> members = new ArrayList<LogicalAddress>();
      for (ONS member : members())
        members.add(member.m_address);
      subscriber.deliver(new MembershipDeltaNotification(members, Collections.<LogicalAddress>emptyList()));
      return subscriber;
    }
  }

  /** Publishes a message with the body to every subscriber of this runtime's tier. */
  public void publish(byte[] body)
  {
    synchronized (ONS.class)
    {
      for (ONS member : members())
        for (Subscriber subscriber : member.m_subscribers)
          subscriber.deliver(new MessageNotification(body));
    }
  }

  /**
   * Takes the member out of its tier, as the group does with a member it lost: the others see it
   * leave, its own subscribers get a leave-group notification.
   */
  public static void evict(LogicalAddress address)
  {
    synchronized (ONS.class)
    {
      for (List<ONS> tier : s_tiers.values())
        for (ONS member : new ArrayList<ONS>(tier))
          if (member.m_address.equals(address))
          {
            member.leave();
            for (Subscriber subscriber : member.m_subscribers)
              subscriber.deliver(new LeaveGroupNotification());
          }
    }
  }

  /** Closes the subscribers and leaves the tier. */
  public void shutdown()
  {
    synchronized (ONS.class)
    {
      for (Subscriber subscriber : new ArrayList<Subscriber>(m_subscribers))
        subscriber.close();
      leave();
    }
  }

  /** Sends a state request to the first other member with a subscriber; false if there is none. */
  boolean askState(Subscriber asker)
  {
    synchronized (ONS.class)
    {
      for (ONS member : members())
        if (member != this && !member.m_subscribers.isEmpty())
        {
          member.m_subscribers.get(0).ask(asker);
          return true;
        }
      return false;
    }
  }

  void remove(Subscriber subscriber)
  {
    synchronized (ONS.class)
    {
      m_subscribers.remove(subscriber);
    }
  }

  private List<ONS> members()
  {
    List<ONS> members = s_tiers.get(m_info.getTierId());
    if (members == null)
    {
      members = new ArrayList<ONS>();
      s_tiers.put(m_info.getTierId(), members);
    }
    return members;
  }

  private void join()
  {
    if (members().contains(this))
      return;
    tell(Collections.singletonList(m_address), Collections.<LogicalAddress>emptyList());
    members().add(this);
  }

  private void leave()
  {
    if (members().remove(this))
      tell(Collections.<LogicalAddress>emptyList(), Collections.singletonList(m_address));
  }

  /** Tells the other members' subscribers of a membership change. */
  private void tell(List<LogicalAddress> added, List<LogicalAddress> removed)
  {
    for (ONS member : members())
      if (member != this)
        for (Subscriber subscriber : member.m_subscribers)
          subscriber.deliver(new MembershipDeltaNotification(added, removed));
  }
}
