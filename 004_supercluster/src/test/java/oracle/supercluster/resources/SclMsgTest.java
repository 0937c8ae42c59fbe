/*
 * Formats SclcMsg and SclsMsg messages by family and locale, and checks that the ID enums and the
 * bundles' key sets match.
 */
package oracle.supercluster.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import org.junit.Test;

public class SclMsgTest {

  private static ResourceBundle bundle(String family, Locale locale) {
    // Class bundles only, with no fallback to the default locale, so results do not depend on the
    // JVM's locale.
    return ResourceBundle.getBundle("oracle.supercluster.resources." + family, locale,
        ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_CLASS));
  }

  private static String format(String family, Locale locale, String key, Object... args) {
    // Each row is a string array of pattern, cause and action.
    String[] row = (String[]) bundle(family, locale).getObject(key);
    return MessageFormat.format(row[0], args);
  }

  @Test
  public void sclcMessagesAreFormattedInEnglishAndInATranslation() {
    assertEquals("Failed to retrieve members of tier t1 registered with host1, timeout",
        format("SclcMsg", Locale.ENGLISH, SclcMsgID.GET_TIER_MBRS_FAILED.ID, "t1", "host1", "timeout"));
    // The Japanese lookup must give the same text as the English one for this message.
    assertEquals(format("SclcMsg", Locale.ENGLISH, SclcMsgID.NOT_MCAST_ADDRESS.ID, "host1"),
        format("SclcMsg", Locale.JAPANESE, SclcMsgID.NOT_MCAST_ADDRESS.ID, "host1"));
    String de = format("SclcMsg", Locale.GERMAN, SclcMsgID.SET_FILTERS_FAILED.ID, "f", "l", "t", "e");
    // The German text must differ from the English one, so a German row must actually be found.
    assertNotEquals(format("SclcMsg", Locale.ENGLISH, SclcMsgID.SET_FILTERS_FAILED.ID, "f", "l", "t", "e"), de);
    assertEquals("Dummy message", format("SclcMsg", Locale.ENGLISH, SclcMsgID.DUMMY.name()));
  }

  @Test
  public void sclsMessagesAreFormattedInEnglishAndInATranslation() {
    assertEquals("Failed to set listening port to 6200 for tier1",
        format("SclsMsg", Locale.ENGLISH, SclsMsgID.EONS_SETLISTENPORT_FAILED.ID, "6200", "tier1"));
    assertEquals("Aktuelle Member-Liste der Tier t1 konnte nicht abgerufen werden",
        format("SclsMsg", Locale.GERMAN, SclsMsgID.GET_MBRLIST_FAILED.ID, "t1"));
    // Under the no-fallback control, "pt" must resolve to a bundle whose cause line for this
    // message is the English text.
    assertEquals("*Cause: The given listening port number is invalid.",
        bundle("SclsMsg", new Locale("pt")).getStringArray(SclsMsgID.INVALID_LOCALPORT_NUMBER.ID)[1]);
  }

  @Test
  public void idsAreDistinctBundleKeys() {
    Set<String> ids = new HashSet<String>();
    for (SclcMsgID id : SclcMsgID.values()) {
      // DUMMY rows are keyed by name() and not by ID, so the expected set is built the same way.
      ids.add(id == SclcMsgID.DUMMY ? id.name() : id.ID);
    }
    // A set smaller than the enum would mean two IDs share a key.
    assertEquals(SclcMsgID.values().length, ids.size());
    assertEquals(ids, bundle("SclcMsg", Locale.ROOT).keySet());
    ids.clear();
    for (SclsMsgID id : SclsMsgID.values()) {
      ids.add(id == SclsMsgID.DUMMY ? id.name() : id.ID);
    }
    assertEquals(ids, bundle("SclsMsg", Locale.ROOT).keySet());
    // keySet includes the keys of the parent chain, so the Korean lookup may hold no key beyond
    // the IDs.
    assertEquals(ids, bundle("SclsMsg", Locale.KOREAN).keySet());
  }
}
