package oracle.supercluster.resources;

/**
 * SclsMsgID.java : the IDs of the representative server and notification runtime messages in
 * SclsMsg. ID is the bundle key; the DUMMY row is keyed by name().
 */
public enum SclsMsgID {

  SCREP_CREATE_FAILED("1000"),
  GET_ONS_FAILED("1001"),
  GET_MBRLIST_FAILED("1002"),
  EONS_RUNTIME_NOT_ACTIVE("1003"),
  EONS_SETLISTENPORT_FAILED("1004"),
  INVALID_LOCALPORT_NUMBER("1005"),

  /**
   * This ID is not a bundle key, because its row uses name().
   */
  DUMMY("99999");

  /** The bundle key of this message. */
  public final String ID;

  SclsMsgID(String id) {
    ID = id;
  }
}
