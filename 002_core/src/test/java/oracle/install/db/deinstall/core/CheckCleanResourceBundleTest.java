package oracle.install.db.deinstall.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CheckCleanResourceBundleTest
{
  /**
   * Holds only while the bundle has no NO_HOME_TYPE entry; with one, its text comes back instead.
   */
  @Test
  public void missingKeyGivesTheKey()
  {
    // the home type stays NO_HOME_TYPE when the inventory is locked or unreadable
    assertEquals("NO_HOME_TYPE", CheckCleanResourceBundle.getString("NO_HOME_TYPE"));
  }
}
