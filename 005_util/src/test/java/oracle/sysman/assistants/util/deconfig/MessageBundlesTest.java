/*
 * Checks that message keys resolve through ResourceBundle to the expected text, both in the base
 * bundle and in translations, with MessageFormat filling each {0} placeholder. Each test loads its
 * bundle by name and locale through format, so a wrong key, a missing translation file or a broken
 * pattern all show up as a mismatch in the text.
 */
package oracle.sysman.assistants.util.deconfig;

import static org.junit.Assert.assertEquals;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

/**
 * Lookups in the deconfiguration and assistants message bundles, in English (the base bundles)
 * and in a translation, formatted with their arguments.
 */
public class MessageBundlesTest
{
  /**
   * Locale.ROOT asks for the base bundle directly, so the English text is checked whatever the
   * JVM's default locale is. A key found neither in the chosen bundle nor in its parents makes
   * getString throw MissingResourceException, so the key never comes back as the result.
   */
  private static String format(String bundle, Locale locale, String key, Object... args)
  {
    return MessageFormat.format(ResourceBundle.getBundle(bundle, locale).getString(key), args);
  }

  @Test
  public void deconfigMessageInEnglishAndTranslations()
  {
    String bundle = "oracle.sysman.assistants.util.deconfig.DeconfigMessage";
    // The base text and two translations must all place the argument where their own {0} stands,
    // e.g. 'orcl' inside quotes in all three.
    assertEquals("Cleaning up database 'orcl'", format(bundle, Locale.ROOT, "MSG_CLEAN_DB", "orcl"));
    assertEquals("Datenbank 'orcl' aufräumen", format(bundle, Locale.GERMAN, "MSG_CLEAN_DB", "orcl"));
    assertEquals("Limpar banco de dados 'orcl'",
                 format(bundle, new Locale("pt", "BR"), "MSG_CLEAN_DB", "orcl"));
  }

  @Test
  public void messageListInEnglishAndGerman()
  {
    String bundle = "oracle.sysman.assistants.util.MessageList";
    assertEquals("You can retry configuring this database for the management console later by "
                 + "running the script /oh/bin/emca manually.",
                 format(bundle, Locale.ROOT, "EMCA_SCRIPT_SUGGESTION", "/oh/bin/emca"));
    assertEquals("Sie können die Konfiguration dieser Datenbank mit Enterprise Manager später "
                 + "wiederholen, indem Sie das Skript /oh/bin/emca manuell ausführen.",
                 format(bundle, Locale.GERMAN, "EMCA_SCRIPT_SUGGESTION", "/oh/bin/emca"));
  }

  /** The German text once held a stray apostrophe that swallowed the rest of the list. */
  @Test
  public void germanServiceDomainCharsKeepTheWholeList()
  {
    // The text passes through MessageFormat even with no arguments, so quote marks in the pattern
    // are handled here as they are at run time; the whole sentence, up to its last character, must
    // come out.
    assertEquals("Ungültiger Servicedomainname. Der Servicedomainname darf nur Buchstaben, "
                 + "Zahlen oder die Zeichen \".\", \"_\", \"#\" bzw. \"$\" umfassen.",
                 format("oracle.sysman.assistants.util.MessageList", Locale.GERMAN,
                        "SERV_DOMAIN_NAME_VALID_CHARS"));
  }
}
