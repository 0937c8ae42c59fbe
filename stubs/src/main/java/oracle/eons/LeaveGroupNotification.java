// Stands in for the notification service's leave-group: the member was taken out of its tier.
package oracle.eons;

public class LeaveGroupNotification extends BaseNotification
{
  LeaveGroupNotification()
  {
    super(null);
  }
}
