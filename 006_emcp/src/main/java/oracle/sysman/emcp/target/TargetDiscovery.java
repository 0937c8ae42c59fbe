package oracle.sysman.emcp.target;

/**
 * Base of the target discovery classes. It holds the names used in targets.xml for the targets
 * they discover.
 */
public abstract class TargetDiscovery
{
	/**
	 * Target type of a listener.
	 */
	public static final String ORACLE_LSNR = "oracle_listener";

	/**
	 * Target property names.
	 */
	public static final String LSNR_NAME = "LsnrName";
	/**
	 * These are NAME values of properties in targets.xml and must match them exactly, case
	 * included.
	 */
	public static final String PORT = "Port";
	public static final String ORACLE_HOME = "OracleHome";
	public static final String LSNR_ORA_DIR = "ListenerOraDir";
}
