// Stands in for the notification service's state request: a peer asks this member for its state.
package oracle.eons;

public class StateGetNotification extends BaseNotification
{
  StateGetNotification()
  {
    super(null);
  }
}
