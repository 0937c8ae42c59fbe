/*
 * English base bundle of the representative server and notification runtime messages. Each row
 * maps a key to three strings: a MessageFormat pattern with {n} placeholders, then the cause line
 * and the action line. Keys are the SclsMsgID IDs, except the DUMMY row, which is keyed by its
 * name "DUMMY" rather than by its ID. SclMsgTest requires the root key set to equal the enum's
 * keys exactly, so adding a constant needs a row here.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * SclsMsg.java : English base bundle of the messages of the super cluster representative server
 * and of the notification runtime.
 */
public class SclsMsg extends ListResourceBundle {

  /** @see java.util.ListResourceBundle#getContents() */
  public Object[][] getContents() {
    // Hands back the shared static array rather than a copy; ListResourceBundle reads it to build
    // its key lookup.
    return contents;
  }

  /**
   * Row order does not affect lookup; callers format element 0 and read the cause and action at
   * elements 1 and 2.
   */
  private static final Object[][] contents =
  {
    { SclsMsgID.SCREP_CREATE_FAILED.ID,
      new String[] {
        "Failed to create Super Cluster Representative server for tier {0}, {1}",
        "*Cause: Failed to create the Super Cluster Representative server for the given tier.",
        "*Action: Retry after resolving the problem given in the message."}},

    { SclsMsgID.GET_ONS_FAILED.ID,
      new String[] {
        "Failed to get the notification runtime of {0}",
        "*Cause: Failed to get the notification runtime of the given server.",
        "*Action: Retry after resolving the problem given in the message."}},

    { SclsMsgID.GET_MBRLIST_FAILED.ID,
      new String[] {
        "Failed to get current member list of tier {0}",
        "*Cause: Failed to get the current member list of the given tier.",
        "*Action: Retry after resolving the problem given in the message."}},

    { SclsMsgID.EONS_RUNTIME_NOT_ACTIVE.ID,
      new String[] {
        "The notification runtime was not running for tier {0}",
        "*Cause: The notification runtime stopped abnormally.",
        "*Action: In a cluster, run 'srvctl stop nodeapps -n <node>' and " +
        "'srvctl start nodeapps -n <node>'. On a single node, run " +
        "'srvctl stop eons' and 'srvctl start eons'."}},

    { SclsMsgID.EONS_SETLISTENPORT_FAILED.ID,
      new String[] {
        "Failed to set listening port to {0} for {1}",
        "*Cause: The listening port of the notification runtime for this tier " +
        "could not be updated.",
        "*Action: Make sure that the user may update the resource attribute. " +
        "In a cluster, make sure that the clusterware stack is up."}},

    { SclsMsgID.INVALID_LOCALPORT_NUMBER.ID,
      new String[] {
        "Invalid listening port {0} specified for the notification runtime",
        "*Cause: The given listening port number is invalid.",
        "*Action: Valid Unix port numbers are 1025 to 65535. Give a valid " +
        "listening port number."}},

    { SclsMsgID.DUMMY.name(),
      new String[] {
        "Dummy message",
        "Cause",
        "Action"}}
  };

}
