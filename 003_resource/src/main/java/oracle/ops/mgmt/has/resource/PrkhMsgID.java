package oracle.ops.mgmt.has.resource;

/**
 * Marks the PRKH message bundles. The message IDs are the string keys "1000" to "99999" of
 * PrkhMsg and its translations.
 */
public interface PrkhMsgID
{
}
