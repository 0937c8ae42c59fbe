package oracle.sysman.emcp.deconfig.rsc;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up the de-configuration tool's messages in EMCPDeconfigRscBndl for the default locale. A
 * key that is not in the bundle comes back as itself, so a finished message may be passed in
 * place of a key.
 */
public final class EMCPDeconfigResourceBundleManager
{
	private EMCPDeconfigResourceBundleManager()
	{
	}

	/**
	 * Returns the text of key as it stands in the bundle, placeholders included.
	 */
	public static String getString(String key)
	{
		ResourceBundle bundle = EMCPDeconfigRscBndl.getResBundle();
		if (bundle == null)
			return key;
		try
		{
			return bundle.getString(key);
		}
		catch (MissingResourceException ex)
		{
			return key;
		}
	}

	/**
	 * Returns the text of key with {0}, {1}, ... filled from args by MessageFormat. A text that
	 * is no valid pattern comes back unformatted.
	 */
	public static String getString(String key, Object[] args)
	{
		String msg = getString(key);
		try
		{
			return MessageFormat.format(msg, args);
		}
		catch (IllegalArgumentException ex)
		{
			return msg;
		}
	}
}
