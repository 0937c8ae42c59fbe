package oracle.sysman.emcp.deconfig.rsc;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.After;
import org.junit.Test;

public class EMCPDeconfigResourceBundleManagerTest
{
	private final Locale saved = Locale.getDefault();

	@After
	public void restore()
	{
		Locale.setDefault(saved);
		EMCPDeconfigRscBndl.ms_rbBundle = null;
	}

	private static void use(Locale locale)
	{
		Locale.setDefault(locale);
		EMCPDeconfigRscBndl.ms_rbBundle = null;
	}

	@Test
	public void formatsMessagesOfTheDefaultLocale()
	{
		use(Locale.ENGLISH);
		// the operation name is quoted, not lost
		assertEquals("Skipping operation 'DBC_CONFIG' for database orcl",
				EMCPDeconfigResourceBundleManager.getString("SKIPPING_CHECKPOINT", new String[] { "DBC_CONFIG", "orcl" }));

		use(Locale.GERMAN);
		assertEquals("Vorgang 'DBC_CONFIG' wird f\u00FCr Datenbank orcl \u00FCbersprungen",
				EMCPDeconfigResourceBundleManager.getString("SKIPPING_CHECKPOINT", new String[] { "DBC_CONFIG", "orcl" }));
	}

	@Test
	public void returnsAMissingKeyAsItself()
	{
		use(Locale.ENGLISH);
		assertEquals("NO_SUCH_KEY", EMCPDeconfigResourceBundleManager.getString("NO_SUCH_KEY"));
	}
}
