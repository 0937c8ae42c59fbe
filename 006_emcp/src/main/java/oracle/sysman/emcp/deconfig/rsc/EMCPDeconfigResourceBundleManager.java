package oracle.sysman.emcp.deconfig.rsc;

import oracle.sysman.emcp.resource.ResourceBundleManager;

/**
 * Looks up the de-configuration tool's messages in EMCPDeconfigRscBndl for the default locale. A
 * key that is not in the bundle comes back as itself, so a finished message may be passed in
 * place of a key.
 */
public final class EMCPDeconfigResourceBundleManager
{
	/**
	 * Static lookups only; no instances.
	 */
	private EMCPDeconfigResourceBundleManager()
	{
	}

	/**
	 * Returns the text of key as it stands in the bundle, placeholders included.
	 */
	public static String getString(String key)
	{
		return ResourceBundleManager.lookup(EMCPDeconfigRscBndl.getResBundle(), key);
	}

	/**
	 * Returns the text of key with {0}, {1}, ... filled from args by MessageFormat.
	 */
	public static String getString(String key, Object[] args)
	{
		// The key is looked up first, so a key absent from the bundle is itself used as the
		// pattern.
		return ResourceBundleManager.format(getString(key), args);
	}
}
