/*
 * Supplies the English text of the PRKH clusterware messages as a ListResourceBundle keyed by
 * message-number strings. Lookup through ResourceBundle calls getContents the first time the
 * bundle is searched and builds its key table from the static array, so that array is where the
 * texts live. Each value is a three-element String[]: the message, then a "*Cause:" line, then an
 * "*Action:" line, always in that order. The keys fall into a 1000 range and a 3000 range, with
 * 99999 last.
 */
package oracle.ops.mgmt.has.resource;

import java.util.ListResourceBundle;

/**
 * English base bundle for the PRKH message IDs (errors of the native clusterware layer: CSS,
 * OCR). ResourceBundle falls back to it for locales without a translation of their own. Each
 * value is a String[] {message, cause, action}; use getObject or getStringArray, not getString.
 */
public class PrkhMsg extends ListResourceBundle implements PrkhMsgID
{
  /**
   * Returns the contents of this ListResourceBundle.
   */
  public Object[][] getContents()
  {
    // ListResourceBundle reads this array once, when it first builds its lookup table, so later
    // changes to the array do not reach a bundle already loaded. A null key or value in the array
    // makes that load throw NullPointerException.
    return contents;
  }
  /**
   * Keys are Strings, so a lookup needs "1053", not the number 1053, and getString on any key
   * throws ClassCastException because each value is a String[]. Placeholders such as {0} come back
   * from the bundle unfilled; for example, getStringArray("3005")[0] is "Entity {0} was not
   * registered with CSS", and whoever formats it must fill in the name. Texts ending in ": "
   * (1003, 1006, 1007) are built to have detail appended after them. If a {n} argument is added to
   * a text that goes through MessageFormat, any single quote in it, as in 1053, must be doubled to
   * stay visible.
   */
  private static final Object[][] contents =
  {
    { "1000", new String[] {
      "Unable to load the shared library of the native clusterware layer",
      "*Cause:",
      "*Action:"
    } },
    { "1001", new String[] {
      "Internal HASContext error",
      "*Cause:",
      "*Action:"
    } },
    { "1002", new String[] {
      "Internal HASContext error: JNI native call failed",
      "*Cause:",
      "*Action:"
    } },
    { "1003", new String[] {
      "Failed to allocate memory in the native layer: ",
      "*Cause:",
      "*Action:"
    } },
    { "1004", new String[] {
      "The following nodes failed to join the cluster alias {0}: ",
      "*Cause:",
      "*Action:"
    } },
    { "1005", new String[] {
      "The following nodes failed to leave the cluster alias {0}: ",
      "*Cause:",
      "*Action:"
    } },
    { "1006", new String[] {
      "The following nodes are either not active or not configured: ",
      "*Cause:",
      "*Action:"
    } },
    { "1007", new String[] {
      "Exception caused by: ",
      "*Cause:",
      "*Action:"
    } },
    { "1008", new String[] {
      "Internal HASContext error: argument {0} must be set.",
      "*Cause:",
      "*Action:"
    } },
    { "1009", new String[] {
      "The clusterware home must be defined in the environment or in the cluster registry (OCR)",
      "*Cause:",
      "*Action:"
    } },
    { "1010", new String[] {
      "Unable to communicate with the clusterware services.",
      "*Cause:",
      "*Action:"
    } },
    { "1011", new String[] {
      "Process does not have sufficient privileges to perform the requested operation. {0}",
      "*Cause:",
      "*Action:"
    } },
    { "1012", new String[] {
      "Unable to find or resolve user {0}.",
      "*Cause:",
      "*Action:"
    } },
    { "1013", new String[] {
      "The installation home {0} does not exist.",
      "*Cause:",
      "*Action:"
    } },
    { "1014", new String[] {
      "Current user \"{0}\" is not the owner user \"{1}\" of the installation home \"{2}\"",
      "*Cause: The command was run as a user other than the owner of the installation home path.",
      "*Action: Rerun the command as the user who owns the given installation home."
    } },
    { "1015", new String[] {
      "Failed to create a daemon process from executable {0} with arguments {1} and environments {2}, {3}",
      "*Cause:",
      "*Action:"
    } },
    { "1016", new String[] {
      "Failed to retrieve the CSS mode",
      "*Cause: An error occurred in a CSS request. This message may be accompanied by other messages identifying the problem.",
      "*Action: Resolve the problem reported in the accompanying error messages if possible; otherwise contact your support representative."
    } },
    { "1050", new String[] {
      "The buffer is too small",
      "*Cause: An internal error occurred.",
      "*Action: Contact your support representative."
    } },
    { "1051", new String[] {
      "Cluster software error (skgxn)",
      "*Cause: An error occurred when CSS tried to use vendor clusterware. This message may be accompanied by other messages identifying the problem.",
      "*Action: Resolve the problem reported in the accompanying error messages if possible; otherwise contact your support representative."
    } },
    { "1052", new String[] {
      "Invalid arguments",
      "*Cause: An internal error occurred.",
      "*Action: Contact your support representative."
    } },
    { "1053", new String[] {
      "Cluster Synchronization Services is not active",
      "*Cause: The CSS daemon is not running or could not be authenticated with.",
      "*Action: Use 'crsctl check css' to make sure the CSS daemon is running; if it is not, run 'crsctl start crs'."
    } },
    { "1054", new String[] {
      "Communications error",
      "*Cause: The CSS daemon is not running on the local node or could not be authenticated with.",
      "*Action: Use 'crsctl check css' to make sure the CSS daemon is running; if it is not, run 'crsctl start crs'."
    } },
    { "1055", new String[] {
      "Cluster registry (OCR) error",
      "*Cause: OCR returned an error while processing a CSS request.",
      "*Action: Make sure the clusterware daemon is running, for example with 'crsctl check clusterware'."
    } },
    { "1056", new String[] {
      "Unexpected CSS error",
      "*Cause: An internal error occurred.",
      "*Action: Contact your support representative."
    } },
    { "1057", new String[] {
      "Failed to check the existence of node number 0.",
      "*Cause: The CSS daemon is not running on the local node or could not be authenticated with.",
      "*Action: Use 'crsctl check css' to make sure the CSS daemon is running; if it is not, run 'crsctl start crs'."
    } },
    { "1058", new String[] {
      "The node number given for the node name lookup is outside the allowed range of node numbers",
      "*Cause: An internal error occurred.",
      "*Action: Contact your support representative."
    } },
    { "3002", new String[] {
      "A vendor cluster software error occurred in Cluster Synchronization Services",
      "*Cause: An error occurred when CSS tried to use vendor clusterware. This message may be accompanied by other messages identifying the problem.",
      "*Action: Resolve the problem reported in the accompanying error messages if possible; otherwise contact your support representative."
    } },
    { "3003", new String[] {
      "An attempt to communicate with the CSS daemon failed",
      "*Cause: The CSS daemon is not running.",
      "*Action: Make sure the CSS daemon is running."
    } },
    { "3004", new String[] {
      "Failed due to insufficient memory for Cluster Synchronization Services",
      "*Cause: An internal error occurred.",
      "*Action: Contact your support representative."
    } },
    { "3005", new String[] {
      "Entity {0} was not registered with CSS",
      "*Cause: The given entity (for example, an instance) was not registered with CSS.",
      "*Action: Start the entity before retrying the operation."
    } },
    { "3009", new String[] {
      "Cluster Synchronization Services tried to release a lock that was not held",
      "*Cause: An internal error occurred.",
      "*Action: Contact your support representative."
    } },
    { "3011", new String[] {
      "Cluster Synchronization Services was started but startup is not complete",
      "*Cause: The attempt to connect to CSS failed because initialization is still in progress.",
      "*Action: None"
    } },
    { "3013", new String[] {
      "A bad buffer argument was supplied to Cluster Synchronization Services",
      "*Cause: An internal error occurred.",
      "*Action: Contact your support representative."
    } },
    { "3016", new String[] {
      "Invalid arguments",
      "*Cause: An internal error occurred.",
      "*Action: Contact your support representative."
    } },
    { "3050", new String[] {
      "Unexpected error ({0}) returned from Cluster Synchronization Services",
      "*Cause: An internal error occurred.",
      "*Action: Contact your support representative."
    } },
    { "3101", new String[] {
      "GIPC error returned by the DHCP module",
      "*Cause: A communication error occurred in a DHCP operation. This message may be accompanied by other messages identifying the problem.",
      "*Action: Resolve the problem reported in the accompanying error messages if possible; otherwise contact your support representative."
    } },
    { "3150", new String[] {
      "Unexpected error ({0}) returned by the DHCP module",
      "*Cause: An internal error occurred.",
      "*Action: Contact your support representative."
    } },
    { "3202", new String[] {
      "An error occurred in the clusterware while calling or requesting an operating system function",
      "*Cause: An error occurred in the clusterware. This message may be accompanied by other messages identifying the problem.",
      "*Action: Resolve the problem reported in the accompanying error messages if possible; otherwise contact your support representative."
    } },
    { "3203", new String[] {
      "Required password was not supplied",
      "*Cause: A requested operation needs a password but none was supplied. This message may be accompanied by other messages identifying the problem.",
      "*Action: Resolve the problem reported in the accompanying error messages if possible; otherwise contact your support representative."
    } },
    { "3204", new String[] {
      "A bad buffer argument was supplied to the clusterware",
      "*Cause: An internal error occurred.",
      "*Action: Contact your support representative."
    } },
    { "3205", new String[] {
      "Internal error in the clusterware",
      "*Cause: An internal error occurred.",
      "*Action: Contact your support representative."
    } },
    { "3250", new String[] {
      "Unexpected error ({0}) returned by the clusterware",
      "*Cause: An internal error occurred.",
      "*Action: Contact your support representative."
    } },
    { "3301", new String[] {
      "Invalid arguments",
      "*Cause: An internal error occurred.",
      "*Action: Contact your support representative."
    } },
    { "3302", new String[] {
      "The clusterware database support layer returned an OCR error",
      "*Cause: This message may be accompanied by other messages identifying the problem.",
      "*Action: Resolve the problem reported in the accompanying error messages if possible; otherwise contact your support representative."
    } },
    { "3303", new String[] {
      "The clusterware database support layer returned an OSD error",
      "*Cause: This message may be accompanied by other messages identifying the problem.",
      "*Action: Resolve the problem reported in the accompanying error messages if possible; otherwise contact your support representative."
    } },
    { "3304", new String[] {
      "Internal error returned by the clusterware database support layer",
      "*Cause: An internal error occurred.",
      "*Action: Contact your support representative."
    } },
    { "3306", new String[] {
      "Internal error returned by the clusterware database support layer",
      "*Cause: An internal error occurred.",
      "*Action: Contact your support representative."
    } },
    { "3307", new String[] {
      "Internal error returned by the clusterware database support layer",
      "*Cause: An internal error occurred.",
      "*Action: Contact your support representative."
    } },
    { "3340", new String[] {
      "The following VIP error occurred in the clusterware database support layer",
      "*Cause: An error occurred while processing a VIP request. This message may be accompanied by other messages identifying the problem.",
      "*Action: Resolve the problem reported in the accompanying error messages if possible; otherwise contact your support representative."
    } },
    { "3350", new String[] {
      "Unexpected error returned from the clusterware database support layer",
      "*Cause: An internal error occurred.",
      "*Action: Contact your support representative."
    } },
    { "3401", new String[] {
      "A bad buffer argument was supplied to an internal interface",
      "*Cause: An internal error occurred.",
      "*Action: Contact your support representative."
    } },
    { "3402", new String[] {
      "OCR error returned by an internal interface",
      "*Cause: An internal interface detected an error in OCR processing. This message may be accompanied by other messages identifying the problem.",
      "*Action: Resolve the problem reported in the accompanying error messages if possible; otherwise contact your support representative."
    } },
    { "3450", new String[] {
      "Unexpected error ({0}) returned by an internal interface",
      "*Cause: An internal error occurred.",
      "*Action: Contact your support representative."
    } },
    { "99999", new String[] {
      "Dummy message",
      "Cause",
      "Action"
    } }
  };
}
