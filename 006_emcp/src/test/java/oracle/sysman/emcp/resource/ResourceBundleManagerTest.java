package oracle.sysman.emcp.resource;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.After;
import org.junit.Test;

public class ResourceBundleManagerTest
{
    private final Locale saved = Locale.getDefault();

    @After
    public void restore()
    {
        Locale.setDefault(saved);
        EMCAResourceBundle.ms_rbBundle = null;
    }

    private static void use(Locale locale)
    {
        Locale.setDefault(locale);
        EMCAResourceBundle.ms_rbBundle = null;
    }

    @Test
    public void formatsMessagesOfTheDefaultLocale()
    {
        use(Locale.ENGLISH);
        assertEquals("Copying file a.txt to b.txt",
                     ResourceBundleManager.getString("COPYING_FILE", new String[] { "a.txt", "b.txt" }));
        // text without arguments stays raw, so its quotes survive
        assertEquals("'shared_pool_size' must be greater than or equal to 80 MB.",
                     ResourceBundleManager.getString("ERROR_SHARED_POOL_SIZE"));

        use(Locale.GERMAN);
        assertEquals("Datei a.txt wird in b.txt kopiert",
                     ResourceBundleManager.getString("COPYING_FILE", new Object[] { "a.txt", "b.txt" }));
    }

    @Test
    public void returnsAMissingKeyAsItself()
    {
        use(Locale.ENGLISH);
        String finished = "Error creating the repository [ORA-01017: invalid username/password]";
        assertEquals(finished, ResourceBundleManager.getString(finished));
    }
}
