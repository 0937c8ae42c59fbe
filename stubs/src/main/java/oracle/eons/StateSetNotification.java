// Stands in for the notification service's state answer: the state a peer returned.
package oracle.eons;

public class StateSetNotification extends BaseNotification
{
  StateSetNotification(byte[] state)
  {
    super(state);
  }
}
