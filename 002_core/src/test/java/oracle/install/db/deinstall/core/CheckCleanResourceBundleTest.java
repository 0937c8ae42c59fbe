package oracle.install.db.deinstall.core;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class CheckCleanResourceBundleTest
{
  @Test
  public void messagesInEnglishAndGerman()
  {
    Locale saved = Locale.getDefault();
    String[] args = {"/tmp/x", "node1"};
    try
    {
      Locale.setDefault(Locale.ENGLISH);
      assertEquals("Clean install operation removing temporary directory '/tmp/x' on node 'node1'",
                   CheckCleanResourceBundle.getString("S_CLEAN_TEMPDIR", args));
      assertEquals("Oracle Real Application Cluster Database",
                   CheckCleanResourceBundle.getString("RACDB"));
      Locale.setDefault(Locale.GERMAN);
      assertEquals("Bei Bereinigung der Installation wird das tempor\u00e4re Verzeichnis '/tmp/x'"
                   + " auf Knoten 'node1' entfernt",
                   CheckCleanResourceBundle.getString("S_CLEAN_TEMPDIR", args));
    }
    finally
    {
      Locale.setDefault(saved);
    }
  }

  @Test
  public void missingKeyGivesTheKey()
  {
    // the home type stays NO_HOME_TYPE when the inventory is locked or unreadable
    assertEquals("NO_HOME_TYPE", CheckCleanResourceBundle.getString("NO_HOME_TYPE"));
  }
}
