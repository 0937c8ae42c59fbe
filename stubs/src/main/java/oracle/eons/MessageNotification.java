// Stands in for the notification service's message: a body published to every subscriber of the tier.
package oracle.eons;

public class MessageNotification extends BaseNotification
{
  MessageNotification(byte[] body)
  {
    super(body);
  }
}
