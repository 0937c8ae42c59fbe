package oracle.sysman.emcp.resource;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.After;
import org.junit.Test;

/** The lookup both bundle managers share, on the assistant's bundle of the default locale. */
public class ResourceBundleManagerTest
{
    /**
     * Taken when each test's instance is made, before the test changes it.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restore()
    {
        Locale.setDefault(saved);
        // The cached bundle is dropped so the next lookup loads the bundle of the locale in force.
        EMCAResourceBundle.ms_rbBundle = null;
    }

    @Test
    public void formatsTheDefaultLocalesTextAndGivesAMissingKeyAsItself()
    {
        Locale.setDefault(Locale.GERMAN);
        // Without this, a bundle cached earlier would be used instead of the German one.
        EMCAResourceBundle.ms_rbBundle = null;
        assertEquals("Datei a.txt wird in b.txt kopiert",
                     ResourceBundleManager.getString("COPYING_FILE", new Object[] { "a.txt", "b.txt" }));
        // text without arguments stays raw, so its quotes survive
        assertEquals("Falsche Verwendung. Führen Sie 'emca -help' für weitere Einzelheiten aus.",
                     ResourceBundleManager.getString("INCORRECT_USAGE"));
        String finished = "Error creating the repository [ORA-01017: invalid username/password]";
        // Text that isn't a key is returned unchanged, so finished messages can go through the
        // same lookup.
        assertEquals(finished, ResourceBundleManager.getString(finished));
    }
}
