/*
 * Checks the PRKH message bundles: an English and a French message formatted from element 0 of
 * their string arrays, the English cause line at element 1, and that each translation class holds
 * exactly the base bundle's keys.
 */
package oracle.ops.mgmt.has.resource;

import static org.junit.Assert.assertEquals;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import org.junit.Test;

public class PrkhMsgTest
{
  private static final String BASE = "oracle.ops.mgmt.has.resource.PrkhMsg";

  private static ResourceBundle bundle(Locale locale)
  {
    // Loads class bundles only and never falls back to the default locale, so a lookup goes
    // through the requested locale's own chain and does not depend on the JVM's locale.
    return ResourceBundle.getBundle(BASE, locale,
        ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_CLASS));
  }

  private static String format(Locale locale, String key, Object... args)
  {
    return MessageFormat.format(bundle(locale).getStringArray(key)[0], args);
  }

  @Test
  public void messageIsFormattedInEnglishAndInATranslation()
  {
    assertEquals("Current user \"joe\" is not the owner user \"dba\" of the installation home \"/u01\"",
        format(Locale.ENGLISH, "1014", "joe", "dba", "/u01"));
    assertEquals("L'entit\u00E9 db1 n'a pas \u00E9t\u00E9 inscrite aupr\u00E8s de CSS",
        format(Locale.FRENCH, "3005", "db1"));
    assertEquals("*Cause:", bundle(Locale.ENGLISH).getStringArray("1000")[1]);
  }

  @Test
  public void baseHoldsTheKeysOfEveryTranslation()
  {
    ResourceBundle base = bundle(Locale.ROOT);
    ListResourceBundle[] translations = {new PrkhMsg_de(), new PrkhMsg_es(), new PrkhMsg_fr(),
        new PrkhMsg_it(), new PrkhMsg_ja(), new PrkhMsg_pt_BR(), new PrkhMsg_zh_CN(), new PrkhMsg_zh_TW()};
    for (ListResourceBundle t : translations)
    {
      // A translation constructed directly has no parent, so keySet holds only its own keys; a
      // missing or extra key fails with the class name.
      assertEquals(t.getClass().getName(), base.keySet(), t.keySet());
    }
  }
}
