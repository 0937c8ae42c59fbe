/*
 * Supplies the English text for the deconfiguration messages as a list resource bundle, and caches
 * a bundle for the default locale in a static field. Texts use MessageFormat-style placeholders
 * such as {0} and {1}, where a doubled quote stands for one literal quote.
 */
package oracle.sysman.emcp.deconfig.rsc;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class EMCPDeconfigRscBndl extends ListResourceBundle
{

	/**
	 * Cached result of getResBundle; it stays null until a lookup succeeds.
	 */
	static ResourceBundle ms_rbBundle = null;
	/**
	 * Each row is key then text.
	 */
	static final Object resources[][] = {
		{
			"DB_MANAGED_BY_CA", "Database {0} is being managed by the Enterprise Manager Grid Control Agent located at {1}"
		}, {
			"SKIPPING_CHECKPOINT", "Skipping operation ''{0}'' for database {1}"
		}, {
			"SPECIFY_CA_PATH", "Specify the path for the Oracle home of the Enterprise Manager Grid Control Agent managing the database {0}"
		}, {
			"CA_CLEAN_PHASE", "Updating Enterprise Manager Grid Control Agent targets for database {0}"
		}, {
			"INVALID_PARAM", "Invalid parameter value: {0}={1}"
		}, {
			"INVALID_CHECKPOINT", "Invalid operation: {0}"
		}, {
			"DBC_CLEAN_PHASE", "Updating Enterprise Manager Database Control configuration for database {0}"
		}, {
			"DBC_CLEAN_SUCCESS", "Successfully de-configured Enterprise Manager for database : {0}"
		}, {
			"EMCTL_MISSING", "{0} script does not exist. Enterprise Manager Database Control will not be stopped"
		}, {
			"EMCA_DECONFIG_START", "\nEnterprise Manager Configuration Assistant START"
		}, {
			"EMCA_DECONFIG_LOG_LOCATION", "\nEMCA de-configuration trace file location: {0} \n"
		}, {
			"EMCA_DECONFIG_FINISH", "Enterprise Manager Configuration Assistant END"
		}, {
			"EMCA_CHECK_DB", "Checking configuration for database {0}"
		}, {
			"EMCA_CHECK_ASM", "Checking configuration for ASM {0}"
		}, {
			"EMCA_CHECK_LSNR", "Checking configuration for listener {0}"
		}, {
			"PROVIDE_PROPERTY", "Specify the property {0}"
		}, {
			"ORIGINAL_LSNR_PORT", "Original listener port for database {0}"
		}, {
			"ORIGINAL_ASM_LSNR_PORT", "Original listener port for ASM"
		}, {
			"CLEAN_ASM", "Updating Enterprise Manager ASM targets (if any)"
		}, {
			"CLEAN_LSNR", "Updating Enterprise Manager listener targets (if any)"
		}, {
			"UPDATED_LSNR_TARGET", "Updated Enterprise Manager targets for listeners with prefix {0}"
		}, {
			"UPDATED_LSNR_TARGET_FAILED", "Failed to update Enterprise Manager targets for listeners with prefix {0}"
		}, {
			"UPDATE_ASM_FAILED", "Failed to update Enterprise Manager targets for ASM {0}"
		}, {
			"UPDATE_ASM_SUCC", "Updated Enterprise Manager targets for ASM {0}"
		}, {
			"UPDATE_DB_FAILED", "Failed to update Enterprise Manager configuration for database {0}"
		}, {
			"UPDATE_DB_SUCC", "Updated Enterprise Manager configuration for database {0}"
		}, {
			"NO_LSNR_TO_MIGRATE", "No Enterprise Manager listener targets to migrate"
		}, {
			"LSNR_TO_MIGRATE", "Will update Enterprise Manager targets for listeners with prefix {0}"
		}, {
			"NO_ASM_TO_UPDATE", "No Enterprise Manager ASM targets to update"
		}, {
			"ASM_TO_UPDATE", "Will update Enterprise Manager targets for ASM {0}"
		}, {
			"NO_ASM_PORT", "No port specified for the original or previous listener servicing ASM"
		}, {
			"NO_DB_PORT", "No port specified for the original or previous listener servicing database {0}"
		}, {
			"NO_CA_PATH", "No path specified for the Enterprise Manager Grid Control Agent managing the database {0}"
		}, {
			"NO_DB_TO_UPDATE", "No Enterprise Manager configuration to be updated for any database(s)"
		}, {
			"DB_TO_UPDATE", "Will update the Enterprise Manager configuration for the following database(s): {0}"
		}, {
			"SKIPPING_GC_REG", "target registration with Grid Control Agent"
		}, {
			"SKIPPING_GC_UNREG", "target de-registration with Grid Control Agent"
		}
	};

	/**
	 * ResourceBundle.getBundle creates list bundles reflectively, which needs this public
	 * no-argument constructor.
	 */
	public EMCPDeconfigRscBndl()
	{
	}

	/**
	 * Returns the shared table itself, which ListResourceBundle reads to build its key lookup.
	 */
	protected Object[][] getContents()
	{
		return resources;
	}

	/**
	 * Lazily loads and caches the bundle without synchronization. If loading fails, it returns
	 * null and tries again on the next call. The locale is the one that is the default at the
	 * first successful call; later changes to the default locale are not seen.
	 */
	public static ResourceBundle getResBundle()
	{
		if(ms_rbBundle != null)
			return ms_rbBundle;
		try
		{
			// getBundle with this base name picks a locale-specific subclass, such as the _de
			// class for a German default locale, and falls back to this class.
			ms_rbBundle = ResourceBundle.getBundle("oracle.sysman.emcp.deconfig.rsc.EMCPDeconfigRscBndl", Locale.getDefault());
		}
		catch(Exception ex1)
		{
			// A failed lookup is swallowed, so callers must handle a null bundle.
			ms_rbBundle = null;
		}
		return ms_rbBundle;
	}
}
