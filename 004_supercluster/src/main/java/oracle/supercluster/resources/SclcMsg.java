/*
 * Supplies the English text for the cluster-tier tools' error and status messages as a
 * ListResourceBundle, which ResourceBundle.getBundle returns for the base name
 * oracle.supercluster.resources.SclcMsg and which locale bundles such as SclcMsg_de can stand in
 * front of by key. getContents hands back one static table. Each row pairs a key taken from
 * SclcMsgID with a three-element String array: the message text with numbered {n} argument slots,
 * a "*Cause:" line and a "*Action:" line. ListResourceBundle builds its lookup map from that table
 * on the first lookup, and lookup then goes by key alone.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * SclcMsg.java : This class contains the list of all the messages related
 * to cluster-tier resources
 */
public class SclcMsg extends ListResourceBundle {

  /** @see java.util.ListResourceBundle#getContents() */
  public Object[][] getContents() {
    // Returns the static table itself rather than a copy, so every instance of this bundle shares
    // one array. Because every value is a String array, callers must read entries with
    // getStringArray or getObject; getString casts the value to String and throws
    // ClassCastException for these rows. For example, getStringArray(SclcMsgID.GET_ADDR_FAILED.ID)
    // gives an array whose index 0 is the pattern "Failed to retrieve address of {0}, {1}", index
    // 1 its cause line and index 2 its action line, so the caller needs two arguments to fill it.
    return contents;
  }

  /**
   * Each row has the shape {key, String[]{text, cause, action}}. ListResourceBundle casts every
   * key to String and throws NullPointerException while building its map if a key or value is
   * null. The number of {n} slots differs per message and sets how many arguments a caller must
   * pass. SET_FILTERS_FAILED uses {0} to {3}: the filters, then the location, then the tier, then
   * a fourth value after a comma. NOT_MCAST_ADDRESS uses only {0}. Rows whose text is "Dummy
   * message line" have no slots and empty cause and action lines. The final DUMMY row is keyed by
   * name() instead of an ID field, carries no '*' prefixes, and is matched like any other row
   * because row order plays no part in lookup.
   */
  private static final Object[][] contents =
  {
    /* -------------------------------------
     * -------- Resource address related messages --------
     * -------------------------------------
     */
    { SclcMsgID.GET_ADDR_FAILED.ID,
      new String[] {
        "Failed to retrieve address of {0}, {1}",
        "*Cause: Failed to retrieve current address of the resource.",
        "*Action: Make sure that resource is running and that user has " +
        "read permission on resource profile and try again."}},

    { SclcMsgID.GET_REFRESH_RATE_FAILED.ID,
      new String[] {
        "Dummy message line",
        "*Cause:",
        "*Action:"}},

    { SclcMsgID.SET_REFRESH_RATE_FAILED.ID,
      new String[] {
        "Dummy message line",
        "*Cause:",
        "*Action:"}},

    /* -------------------------------------
     * ---------- Tier related messages --------
     * -------------------------------------
     */
    { SclcMsgID.GET_TIER_NAMES_FAILED.ID,
      new String[] {
        "Failed to retrieve tier names registered with {0}, {1}",
        "*Cause: Failed to retrieve tier names.",
        "*Action: Make sure that resource is running and try again."}},

    { SclcMsgID.GET_TIER_MBRS_FAILED.ID,
      new String[] {
        "Failed to retrieve members of tier {0} registered with {1}, {2}",
        "*Cause: Failed to retrieve tier members.",
        "*Action: Make sure that resource is running and try again."}},

    { SclcMsgID.GET_TIERS_FAILED.ID,
      new String[] {
        "Failed to get member tiers, {0}",
        "*Cause: Failed to get member tiers.",
        "*Action: Make sure that tier specific representatives are running " +
        "and try again."}},

    { SclcMsgID.GET_CLUSTER_TIER_FAILED.ID,
      new String[] {
        "Failed to get cluster tier instance, {0}",
        "*Cause: Failed to get cluster tier instance.",
        "*Action: Make sure that cluster tier is configured and try again."}},

    { SclcMsgID.GET_TDI_FAILED.ID,
      new String[] {
        "Failed to get discovery information for tier {0}, {1}",
        "*Cause: Failed to get tier discovery information",
        "*Action: Retry after resolving cause stated in message"}},

    { SclcMsgID.GET_FILTERS_FAILED.ID,
      new String[] {
        "Failed to get filters at location {0} for tier {1}",
        "*Cause: Failed to get filters registered at the given location of " +
        "the tier.",
        "*Action: Retry after resolving cause stated in message"}},

    { SclcMsgID.SET_FILTERS_FAILED.ID,
      new String[] {
        "Failed to set filters {0} at location {1} of the tier {2}, {3}",
        "*Cause: Failed to set filters at the given location of the tier.",
        "*Action: Retry after resolving cause stated in message"}},

    /* --------------------------------
     * ---- GossipServer related messages ----
     * --------------------------------
     */
    { SclcMsgID.CREATE_GOSSIPSERVER_FAILED.ID,
      new String[] {
        "Failed to create Discovery Server, {0}",
        "*Cause: Failed to initialize Discovery Server",
        "*Action: Retry after resolving cause stated in message."}},

    { SclcMsgID.GET_GOSSIPSERVER_FAILED.ID,
      new String[] {
        "Failed to get Discovery Server reference, {0}",
        "*Cause: Failed to get Discovery Server reference",
        "*Action: Discovery server is not configured properly, contact " +
        "Oracle support."}},

    { SclcMsgID.GET_EONSSERVER_FAILED.ID,
      new String[] {
      "Dummy message line",
      "*Cause:",
      "*Action:"}},

    /* ---------------------------------------------
     * ---- SCRep (Super Cluster Representative) related messages --------
     * ---------------------------------------------
     */
    { SclcMsgID.GET_SCREP_FAILED.ID,
      new String[] {
        "Failed to get Super Cluster Representative reference, {0}",
        "*Cause: Failed to get Super Cluster Representative reference",
        "*Action: Super Cluster Representative is not running, start it and " +
        "retry."}},

    /* ---------------------------------------------
     * ---- Multicast Discovery related messages --------
     * ---------------------------------------------
     */
    { SclcMsgID.NOT_MCAST_ADDRESS.ID,
      new String[] {
        "Address {0} is not a multicast address",
        "*Cause: Given IP Address is not a multicast address and therefore " +
        "cannot be used for multicast discovery.",
        "*Action: Supply a multicast IP address and try again."}},

    { SclcMsgID.GET_MCAST_ADDR_FAILED.ID,
      new String[] {
        "Failed to retrieve configured multicast address for tier {0}",
        "*Cause: Failed to retrieve multicast address.",
        "*Action: Retry after resolving cause stated in message"}},

    { SclcMsgID.GET_DISC_METHOD_FAILED.ID,
      new String[] {
        "Failed to retrieve discovery method for tier {0}",
        "*Cause: Failed to retrieve discovery method for the given tier.",
        "*Action: Retry after resolving cause stated in message"}},

    { SclcMsgID.NOT_MCAST_DISC_METHOD.ID,
      new String[] {
        "Multicast discovery method is not configured for tier {0}, {1}",
        "*Cause: Multicast discovery method is not configured.",
        "*Action: This operation is applicable only for Multicast discovery " +
        "method. Try it after configuring multicast discovery method for " +
        "this tier."}},

    { SclcMsgID.NOT_GOSSIPSERVER_DISC_METHOD.ID,
      new String[] {
        "Discovery Server discovery method is not configured for tier {0}, " +
        "{1}",
        "*Cause: Discovery Server discovery method is not configured.",
        "*Action: This operation is applicable only for Discovery Server " +
        "discovery method."}},

    /* ---------------------------------------------
     * ---- Tier Member related messages --------
     * ---------------------------------------------
     */
    { SclcMsgID.GET_MBRS_FAILED.ID,
      new String[] {
        "Failed to retrieve member list for tier {0}, {1}",
        "*Cause: Failed to current retrieve member list for the tier.",
        "*Action: Retry after resolving cause stated in message"}},

    { SclcMsgID.SET_MBRS_FAILED.ID,
      new String[] {
        "Dummy message line",
        "*Cause:",
        "*Action:"}},

    /* ---------------------------------------------
     * ---- Tier name related messages --------
     * ---------------------------------------------
     */
    { SclcMsgID.GET_TIER_NAME_FAILED.ID,
      new String[] {
        "Failed to retrieve name of tier {0}",
        "*Cause: Failed to retrieve name of the tier.",
        "*Action: Retry after resolving cause stated in message."}},

    { SclcMsgID.SET_TIER_NAME_FAILED.ID,
      new String[] {
        "Failed to update name of the tier {0}, {1}",
        "*Cause: Failed to update name of the tier.",
        "*Action: Retry after resolving cause stated in message."}},

    /* ---------------------------------------------
     * ---- Representative count related messages --------
     * ---------------------------------------------
     */
    { SclcMsgID.GET_SCREP_COUNT_FAILED.ID,
      new String[] {
        "Failed to retrieve count of representatives for tier {0}",
        "*Cause: Failed to retrieve number of representatives configured " +
        "for the given tier.",
        "*Action: Retry after resolving cause stated in message."}},

    { SclcMsgID.SET_SCREP_COUNT_FAILED.ID,
      new String[] {
        "Failed to update count of representatives for tier {0}, {1}",
        "*Cause: Failed to update number of representatives for the given " +
        "tier.",
        "*Action: Retry after resolving cause stated in message."}},

    /* ---------------------------------------------
     * ---- Start/Stop/Status related messages --------
     * ---------------------------------------------
     */
    { SclcMsgID.SERVER_START_FAILED.ID,
      new String[] {
        "Failed to start {0}, {1}",
        "*Cause: Failed to start given server.",
        "*Action: Retry after resolving cause stated in message."}},

    { SclcMsgID.SERVER_STOP_FAILED.ID,
      new String[] {
        "Failed to stop {0}, {1}",
        "*Cause: Failed to stop given server.",
        "*Action: Retry after resolving cause stated in message."}},

    { SclcMsgID.SERVER_STAT_FAILED.ID,
      new String[] {
        "Failed to check status of {0}, {1}",
        "*Cause: Failed to check status of given server.",
        "*Action: Retry after resolving cause stated in message."}},

    { SclcMsgID.SERVER_NOT_RUNNING.ID,
      new String[] {
        "{0} server is not running",
        "*Cause: Server is not running.",
        "*Action: Retry after starting the server."}},

    /* ---------------------------------------------
     * ----------- Miscellaneous messages ----------
     * ---------------------------------------------
     */
    { SclcMsgID.ILLEGAL_ARG.ID,
      new String[] {
        "Illegal argument : {0}",
        "*Cause: Given argument is illegal.",
        "*Action: See command usage."}},

    { SclcMsgID.SCRIPT_USAGE.ID,
      new String[] {
        "Usage: {0} {1} {2}",
        "*Cause: Prints given action script usage.",
        "*Action: None"}},

    { SclcMsgID.SCCL_CREATE_FAILED.ID,
      new String[] {
        "Failed to create super cluster client for tier {0}, {1}",
        "*Cause: Failed to create super cluster client for tier.",
        "*Action: Retry after resolving cause stated in message."}},

    { SclcMsgID.NO_ARGS.ID,
      new String[] {
        "No argument was supplied to {0}",
        "*Cause: The tool was invoked without any arguments, see its usage.",
        "*Action: Invoke the tool with arguments as documented in its " +
        "usage."}},

    { SclcMsgID.LOGGER_CONFIG_FAILED.ID,
      new String[] {
        "Failed to configure logger for {0}",
        "*Cause: An error was encountered while configuring logger for " +
        "given program. The message is followed by an exception message " +
        "that contains more information. Most likely source of error is " +
        "lack of privileges to create/update files in " +
        "<crs_home>/log/<hostname>/srvm directory.",
        "*Action: Fix the error reported in the exception message by " +
        "granting privileges to the current user to create/update files in " +
        "<crs_home>/log/<hostname>/srvm directory."}},

    /* ---------------------------------------------
     * ---------- EONS server related --------------
     * ---------------------------------------------
     */
    { SclcMsgID.STATUS_LISTENER_FAILED.ID,
      new String[] {
          "Failed to start the status listener for the EONS server {0}, {1}",
          "*Cause: The specified EONS server failed to either obtain an " +
          "available port or create the status listener thread.",
          "*Action: Check if there are available ports on this system."}},

    { SclcMsgID.PORT_FILE_FAILED.ID,
      new String[] {
          "Failed to create the port file for the EONS server {0}, {1}",
          "*Cause: An error occured while creating a file in the " +
          "<crs_home>/eons/init directory.",
          "*Action: Ensure that filesystem permissions are correct and that " +
          "disk space is available."}},

    /* ---------------------------------------------
     * ----------- Last in the list ----------
     * ---------------------------------------------
     */
    { SclcMsgID.DUMMY.name(),
      new String[] {
        "Dummy message",
        "Cause",
        "Action"}}
  };

}
