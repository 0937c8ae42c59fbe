package oracle.sysman.emcp.deconfig.rsc;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Default message table for the de-configuration tool; each key must match a constant in
 * EMCPDeconfigRscBndlID. Messages use MessageFormat placeholders such as {0} and {1}.
 */
public class EMCPDeconfigRscBndl extends ListResourceBundle
{

	/**
	 * Cached bundle shared by getResBundle; it stays null if loading fails, so a later call
	 * retries.
	 */
	static ResourceBundle ms_rbBundle = null;
	/**
	 * Each row is key then text. The StringBuilder expressions only yield the plain key, because
	 * appending an empty string changes nothing.
	 */
	static final Object resources[][] = {
		{
			(new StringBuilder()).append("DB_MANAGED_BY_CA").append((String)"").toString(), "Database {0} is being managed by the Enterprise Manager Grid Control Agent located at {1}"
		}, {
			(new StringBuilder()).append("SKIPPING_CHECKPOINT").append((String)"").toString(), "Skipping operation ''{0}'' for database {1}"
		}, {
			(new StringBuilder()).append("SPECIFY_CA_PATH").append((String)"").toString(), "Specify the path for the Oracle home of the Enterprise Manager Grid Control Agent managing the database {0}"
		}, {
			(new StringBuilder()).append("CA_CLEAN_PHASE").append((String)"").toString(), "Updating Enterprise Manager Grid Control Agent targets for database {0}"
		}, {
			(new StringBuilder()).append("INVALID_PARAM").append((String)"").toString(), "Invalid parameter value: {0}={1}"
		}, {
			(new StringBuilder()).append("INVALID_CHECKPOINT").append((String)"").toString(), "Invalid operation: {0}"
		}, {
			(new StringBuilder()).append("DBC_CLEAN_PHASE").append((String)"").toString(), "Updating Enterprise Manager Database Control configuration for database {0}"
		}, {
			(new StringBuilder()).append("DBC_CLEAN_SUCCESS").append((String)"").toString(), "Successfully de-configured Enterprise Manager for database : {0}"
		}, {
			(new StringBuilder()).append("EMCTL_MISSING").append((String)"").toString(), "{0} script does not exist. Enterprise Manager Database Control will not be stopped"
		}, {
			(new StringBuilder()).append("EMCA_DECONFIG_START").append((String)"").toString(), "\nEnterprise Manager Configuration Assistant START"
		}, {
			(new StringBuilder()).append("EMCA_DECONFIG_LOG_LOCATION").append((String)"").toString(), "\nEMCA de-configuration trace file location: {0} \n"
		}, {
			(new StringBuilder()).append("EMCA_DECONFIG_FINISH").append((String)"").toString(), "Enterprise Manager Configuration Assistant END"
		}, {
			(new StringBuilder()).append("EMCA_CHECK_DB").append((String)"").toString(), "Checking configuration for database {0}"
		}, {
			(new StringBuilder()).append("EMCA_CHECK_ASM").append((String)"").toString(), "Checking configuration for ASM {0}"
		}, {
			(new StringBuilder()).append("EMCA_CHECK_LSNR").append((String)"").toString(), "Checking configuration for listener {0}"
		}, {
			(new StringBuilder()).append("PROVIDE_PROPERTY").append((String)"").toString(), "Specify the property {0}"
		}, {
			(new StringBuilder()).append("ORIGINAL_LSNR_PORT").append((String)"").toString(), "Original listener port for database {0}"
		}, {
			(new StringBuilder()).append("ORIGINAL_ASM_LSNR_PORT").append((String)"").toString(), "Original listener port for ASM"
		}, {
			(new StringBuilder()).append("CLEAN_ASM").append((String)"").toString(), "Updating Enterprise Manager ASM targets (if any)"
		}, {
			(new StringBuilder()).append("CLEAN_LSNR").append((String)"").toString(), "Updating Enterprise Manager listener targets (if any)"
		}, {
			(new StringBuilder()).append("UPDATED_LSNR_TARGET").append((String)"").toString(), "Updated Enterprise Manager targets for listeners with prefix {0}"
		}, {
			(new StringBuilder()).append("UPDATED_LSNR_TARGET_FAILED").append((String)"").toString(), "Failed to update Enterprise Manager targets for listeners with prefix {0}"
		}, {
			(new StringBuilder()).append("UPDATE_ASM_FAILED").append((String)"").toString(), "Failed to update Enterprise Manager targets for ASM {0}"
		}, {
			(new StringBuilder()).append("UPDATE_ASM_SUCC").append((String)"").toString(), "Updated Enterprise Manager targets for ASM {0}"
		}, {
			(new StringBuilder()).append("UPDATE_DB_FAILED").append((String)"").toString(), "Failed to update Enterprise Manager configuration for database {0}"
		}, {
			(new StringBuilder()).append("UPDATE_DB_SUCC").append((String)"").toString(), "Updated Enterprise Manager configuration for database {0}"
		}, {
			(new StringBuilder()).append("NO_LSNR_TO_MIGRATE").append((String)"").toString(), "No Enterprise Manager listener targets to migrate"
		}, {
			(new StringBuilder()).append("LSNR_TO_MIGRATE").append((String)"").toString(), "Will update Enterprise Manager targets for listeners with prefix {0}"
		}, {
			(new StringBuilder()).append("NO_ASM_TO_UPDATE").append((String)"").toString(), "No Enterprise Manager ASM targets to update"
		}, {
			(new StringBuilder()).append("ASM_TO_UPDATE").append((String)"").toString(), "Will update Enterprise Manager targets for ASM {0}"
		}, {
			(new StringBuilder()).append("NO_ASM_PORT").append((String)"").toString(), "No port specified for the original or previous listener servicing ASM"
		}, {
			(new StringBuilder()).append("NO_DB_PORT").append((String)"").toString(), "No port specified for the original or previous listener servicing database {0}"
		}, {
			(new StringBuilder()).append("NO_CA_PATH").append((String)"").toString(), "No path specified for the Enterprise Manager Grid Control Agent managing the database {0}"
		}, {
			(new StringBuilder()).append("NO_DB_TO_UPDATE").append((String)"").toString(), "No Enterprise Manager configuration to be updated for any database(s)"
		}, {
			(new StringBuilder()).append("DB_TO_UPDATE").append((String)"").toString(), "Will update the Enterprise Manager configuration for the following database(s): {0}"
		}, {
			(new StringBuilder()).append("SKIPPING_GC_REG").append((String)"").toString(), "target registration with Grid Control Agent"
		}, {
			(new StringBuilder()).append("SKIPPING_GC_UNREG").append((String)"").toString(), "target de-registration with Grid Control Agent"
		}
	};

	public EMCPDeconfigRscBndl()
	{
	}

	/**
	 * ResourceBundle reads key and value pairs from this table when looking up messages.
	 */
	protected Object[][] getContents()
	{
		return resources;
	}

	/**
	 * Loads the bundle for the default locale once and caches it. Returns null when loading
	 * throws, so callers must handle a missing bundle.
	 */
	public static ResourceBundle getResBundle()
	{
		// The check and the assignment are not synchronized; two threads may both load, and the
		// later assignment wins.
		if(ms_rbBundle != null)
			return ms_rbBundle;
		try
		{
			ms_rbBundle = ResourceBundle.getBundle("oracle.sysman.emcp.deconfig.rsc.EMCPDeconfigRscBndl", Locale.getDefault());
		}
		catch(Exception ex1)
		{
			ms_rbBundle = null;
		}
		return ms_rbBundle;
	}
}
