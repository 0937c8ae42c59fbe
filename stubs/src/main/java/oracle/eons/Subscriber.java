// Stands in for the notification-service subscriber: the queue of what the in-process bus delivers to one subscriber.
package oracle.eons;

import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;

public class Subscriber
{
  /** Put in the queue on close, to wake a blocked receive. */
  private static final BaseNotification CLOSED = new BaseNotification(null);

  private final ONS m_ons;
  private final LinkedBlockingQueue<BaseNotification> m_queue = new LinkedBlockingQueue<BaseNotification>();
  /** Subscribers waiting for this one's state, oldest first. Guarded by ONS.class. */
  private final LinkedList<Subscriber> m_askers = new LinkedList<Subscriber>();
  private volatile boolean m_closed;
  private boolean m_stateSet;

  Subscriber(ONS ons)
  {
    m_ons = ons;
  }

  /** The next notification; null once closed, or if none is queued and block is false. */
  public BaseNotification receive(boolean block)
  {
    try
    {
      BaseNotification notification = m_closed ? null : block ? m_queue.take() : m_queue.poll();
      return notification == CLOSED ? null : notification;
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      return null;
    }
  }

  /**
   * Asks another member of the tier for its state and waits for the answer, which then arrives as
   * a state-set notification. False if no member can be asked or none answered in time.
   */
  public boolean getState(long timeoutMillis)
  {
    if (!m_ons.askState(this))
      return false;
    long end = System.currentTimeMillis() + timeoutMillis;
    synchronized (this)
    {
      try
      {
        for (long left = timeoutMillis; !m_stateSet && left > 0; left = end - System.currentTimeMillis())
          wait(left);
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
      }
      return m_stateSet;
    }
  }

  /** Answers the oldest state request made of this subscriber with the state. */
  public void returnState(byte[] state)
  {
    Subscriber asker;
    synchronized (ONS.class)
    {
      asker = m_askers.poll();
    }
    if (asker != null)
      asker.stateSet(state);
  }

  /** Hands a received notification back; in one JVM there is nothing to free. */
  public void relinquish(BaseNotification notification)
  {
  }

  /** Stops the subscription; later calls do nothing. */
  public void close()
  {
    synchronized (ONS.class)
    {
      if (m_closed)
        return;
      m_closed = true;
      m_ons.remove(this);
    }
    m_queue.add(CLOSED);
  }

  void deliver(BaseNotification notification)
  {
    if (!m_closed)
      m_queue.add(notification);
  }

  void ask(Subscriber asker)
  {
    m_askers.add(asker);
    deliver(new StateGetNotification());
  }

  private synchronized void stateSet(byte[] state)
  {
    deliver(new StateSetNotification(state));
    m_stateSet = true;
    notifyAll();
  }
}
