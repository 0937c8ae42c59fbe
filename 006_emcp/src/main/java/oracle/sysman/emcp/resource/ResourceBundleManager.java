package oracle.sysman.emcp.resource;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up the assistant's messages in EMCAResourceBundle for the default locale. A key that is
 * not in the bundle comes back as itself, so a finished message may be passed in place of a key.
 * It must not log: the log manager itself reads its messages from here.
 */
public final class ResourceBundleManager
{
    /**
     * Static lookups only; no instances.
     */
    private ResourceBundleManager()
    {
    }

    /**
     * Returns the text of key as it stands in the bundle, placeholders included.
     */
    public static String getString(String key)
    {
        return lookup(EMCAResourceBundle.getResBundle(), key);
    }

    /**
     * Returns the text of key with {0}, {1}, ... filled from args by MessageFormat.
     */
    public static String getString(String key, Object[] args)
    {
        return format(getString(key), args);
    }

    /**
     * Returns the text of key in bundle, or key itself when the bundle or the key is missing.
     */
    public static String lookup(ResourceBundle bundle, String key)
    {
        // A bundle that could not be loaded gives back the key rather than failing, so every
        // message degrades to its key.
        if (bundle == null)
            return key;
        try
        {
            return bundle.getString(key);
        }
        catch (MissingResourceException ex)
        {
            // Returning the key lets a finished message pass through unchanged.
            return key;
        }
    }

    /**
     * Returns msg with {0}, {1}, ... filled from args; a text that is no valid pattern comes back
     * unformatted.
     */
    public static String format(String msg, Object[] args)
    {
        // A finished message passed in place of a key is still parsed as a pattern: an apostrophe
        // starts quoted text and braces mark placeholders. With null args, placeholders are left
        // as they stand.
        try
        {
            return MessageFormat.format(msg, args);
        }
        catch (IllegalArgumentException ex)
        {
            // An unbalanced brace or a bad format type throws IllegalArgumentException; the raw
            // text is returned instead.
            return msg;
        }
    }
}
