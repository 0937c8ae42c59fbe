/*
 * Supplies German message texts as a java.util.ListResourceBundle, where each numeric string key
 * maps to a three-string array of message text, cause and action. ResourceBundle.getBundle picks
 * this class for a German locale by its _de name suffix. On the first key lookup it reads the
 * table through getContents. The table is one static array shared by every instance, and nothing
 * in the class changes it. Callers fetch an entry with getObject or getStringArray; getString
 * would throw ClassCastException because every value is an array, not a String.
 */
package oracle.ops.mgmt.has.resource;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so key lookup, key enumeration and parent fallback all come from
 * ListResourceBundle. A key absent here is searched in the parent bundle of the same base name,
 * and MissingResourceException is thrown if no bundle in that chain has it. The class stays public
 * with the implicit public no-argument constructor, which ResourceBundle needs to create it by
 * name.
 */
public class PrkhMsg_de extends ListResourceBundle implements PrkhMsgID
{
  /**
   * ListResourceBundle reads this result to build its key-to-value lookup map the first time a key
   * is asked for on an instance, and answers later lookups from that map.
   */
  public Object[][] getContents()
  {
    // Hands back the same static array reference on every call, with no copy. Any element array
    // changed through the result would therefore be changed for every instance and every later
    // caller.
    return contents;
  }
  /**
   * Each row is {key, value}. The key is a decimal string, so a lookup must pass "1014", not the
   * integer 1014 or "01014". Each value is a String[] of length three: index 0 the message text,
   * index 1 the cause starting "*Ursache:", index 2 the action starting "*Maßnahme:". Many rows
   * carry only those bare labels, while the closing "99999" row uses "Ursache" and "Maßnahme" with
   * no asterisk or colon. Keys fall in blocks 1000–1016, 1050–1058, 3002–3050, 3101–3150,
   * 3202–3250, 3301–3350 and 3401–3450, with gaps such as 3006–3008.
   */
  private static final Object[][] contents = 
  {
    { "1000", new String[] {
      "Shared Library SRVM HAS kann nicht geladen werden",
      "*Ursache:",
      "*Maßnahme:"
    } },
    { "1001", new String[] {
      "Interner HASContext-Fehler",
      "*Ursache:",
      "*Maßnahme:"
    } },
    { "1002", new String[] {
      "Interner HASContext-Fehler: Fehler bei JNI Native Call",
      "*Ursache:",
      "*Maßnahme:"
    } },
    { "1003", new String[] {
      "Speicher in Native Layer konnte nicht zugewiesen werden:",
      "*Ursache:",
      "*Maßnahme:"
    } },
    { "1004", new String[] {
      "Knoten konnten Verknüpfung mit dem Cluster-Alias {0} nicht vornehmen: ",
      "*Ursache:",
      "*Maßnahme:"
    } },
    { "1005", new String[] {
      "Knoten konnten Cluster-Alias {0} nicht verlassen: ",
      "*Ursache:",
      "*Maßnahme:"
    } },
    { "1006", new String[] {
      "Die folgenden Knoten sind nicht aktiv oder nicht konfiguriert:",
      "*Ursache:",
      "*Maßnahme:"
    } },
    { "1007", new String[] {
      "Exception verursacht durch: ",
      "*Ursache:",
      "*Maßnahme:"
    } },
    { "1008", new String[] {
      "Interner HASContext-Fehler: Argument {0} muss festgelegt werden.",
      "*Ursache:",
      "*Maßnahme:"
    } },
    { "1009", new String[] {
      "CRS HOME muss in der Umgebung oder in Oracle Cluster-Registrierung definiert sein",
      "*Ursache:",
      "*Maßnahme:"
    } },
    { "1010", new String[] {
      "Kommunikation mit CRS-Services nicht möglich.",
      "*Ursache:",
      "*Maßnahme:"
    } },
    { "1011", new String[] {
      "Prozess verfügt nicht über ausreichende Berechtigungen zur Ausführung des angeforderten Vorgangs. {0}",
      "*Ursache:",
      "*Maßnahme:"
    } },
    { "1012", new String[] {
      "Benutzer {0} kann nicht gefunden oder entschlüsselt werden.",
      "*Ursache:",
      "*Maßnahme:"
    } },
    { "1013", new String[] {
      "Das Oracle-Standardverzeichnis {0} ist nicht vorhanden.",
      "*Ursache:",
      "*Maßnahme:"
    } },
    { "1014", new String[] {
      "Aktueller Benutzer \"{0}\" ist nicht identisch mit dem Oracle-Eigentümer (Benutzer) \"{1}\" von Oracle Home \"{2}\"",
      "*Ursache: Der Befehl wurde als ein anderer Benutzer als der Eigentümer (Benutzer) des Oracle Homes ausgeführt.",
      "*Maßnahme: Führen Sie den Befehl noch einmal aus, und zwar als der Benutzer, der Eigentümer des angegebenen Oracle Homes ist."
    } },
    { "1015", new String[] {
      "Erstellung von Daemon-Prozess mithilfe von ausführbarem Programm {0} mit Argumenten {1} und Umgebungen {2}, {3} nicht erfolgreich",
      "*Ursache:",
      "*Maßnahme:"
    } },
    { "1016", new String[] {
      "CSS-Modus konnte nicht abgerufen werden",
      "*Ursache: Bei einer Cluster Synchronization Services-Anforderung ist ein Fehler aufgetreten. Mit dieser Meldung werden möglicherweise weitere angezeigt, in denen das Problem genau beschrieben wird.",
      "*Maßnahme: Beheben Sie das Problem, auf das durch die begleitenden Fehlermeldungen hingewiesen wird, wenn dies möglich ist.\n         Wenden Sie sich andernfalls an den Oracle Support."
    } },
    { "1050", new String[] {
      "Der Puffer ist zu klein",
      "*Ursache: Ein interner Fehler ist aufgetreten.",
      "*Maßnahme: Wenden Sie sich an Oracle Support."
    } },
    { "1051", new String[] {
      "Cluster-Softwarefehler (skgxn)",
      "*Ursache: Fehler beim Versuch der Cluster Synchronization Services, Clusterware von anderen Anbietern als Oracle zu verwenden. Diese Meldung kann durch weitere ergänzt werden, die speziell auf das Problem hinweisen.",
      "*Maßnahme: Beheben Sie das Problem, auf das durch die begleitenden Fehlermeldungen hingewiesen wird, wenn dies möglich ist. Wenden Sie sich andernfalls an den Oracle Support."
    } },
    { "1052", new String[] {
      "Ungültige Argumente",
      "*Ursache: Ein interner Fehler ist aufgetreten.",
      "*Maßnahme: Wenden Sie sich an Oracle Support."
    } },
    { "1053", new String[] {
      "Cluster Synchronization Services sind nicht aktiv",
      "*Ursache: CSS-Daemon wird nicht ausgeführt, oder Authentifizierung bei CSS-Daemon ist nicht möglich",
      "*Maßnahme: Verwenden Sie 'crsctl check css', um sicherzustellen, dass der CSS-Daemon ausgeführt wird. Wenn der CSS-Daemon nicht ausgeführt wird, führen Sie den Befehl 'crsctl start crs' aus."
    } },
    { "1054", new String[] {
      "Kommunikationsfehler",
      "*Ursache: CSS-Daemon wird auf dem lokalen Knoten nicht ausgeführt, oder Authentifizierung mit CSS-Daemon ist nicht möglich",
      "*Maßnahme: Verwenden Sie 'crsctl check css', um sicherzustellen, dass der CSS-Daemon ausgeführt wird. Wenn der CSS-Daemon nicht ausgeführt wird, führen Sie den Befehl 'crsctl start crs' aus."
    } },
    { "1055", new String[] {
      "Oracle Cluster-Registrierungsfehler",
      "*Ursache: OCR gab beim Verarbeiten einer CSS-Anforderung einen Fehler aus",
      "*Maßnahme: Stellen Sie sicher, dass der CRSD-Daemon ausgeführt wird, beispielsweise mit der crsctl-Prüfungs-Clusterware"
    } },
    { "1056", new String[] {
      "Unerwarteter CSS-Fehler",
      "*Ursache: Ein interner Fehler ist aufgetreten.",
      "*Maßnahme: Wenden Sie sich an Oracle Support."
    } },
    { "1057", new String[] {
      "Prüfung auf Knoten mit Knotennummer 0 nicht erfolgreich.",
      "*Ursache: CSS-Daemon wird auf dem lokalen Knoten nicht ausgeführt, oder Authentifizierung mit CSS-Daemon ist nicht möglich.",
      "*Maßnahme: Verwenden Sie 'crsctl check css', um sicherzustellen, dass der CSS-Daemon ausgeführt wird. Wenn der CSS-Daemon nicht ausgeführt wird, führen Sie den Befehl 'crsctl start crs' aus."
    } },
    { "1058", new String[] {
      "Die Knotennummer, die für die Suche nach dem Knotenname angegeben wurde, liegt außerhalb des zulässigen Bereichs der Knotennummern",
      "*Ursache: Ein interner Fehler ist aufgetreten.",
      "*Maßnahme: Wenden Sie sich an Oracle Support."
    } },
    { "3002", new String[] {
      "Hersteller-Cluster-Softwarefehler in Cluster Synchronization Services aufgetreten",
      "*Ursache: Fehler beim Versuch der Cluster Synchronization Services, Clusterware von anderen Anbietern als Oracle zu verwenden. Diese Meldung kann durch weitere ergänzt werden, die speziell auf das Problem hinweisen.",
      "*Maßnahme: Beheben Sie das Problem, auf das durch die begleitenden Fehlermeldungen hingewiesen wird, wenn dies möglich ist. Wenden Sie sich andernfalls an den Oracle Support."
    } },
    { "3003", new String[] {
      "Ein Versuch, mit dem CSS-Daemon zu kommunizieren, war nicht erfolgreich",
      "*Ursache: CSS-Daemon ist nicht gestartet.",
      "*Maßnahme: Stellen Sie sicher, dass der CSS-Daemon gestartet ist."
    } },
    { "3004", new String[] {
      "Vorgang wegen nicht ausreichendem Speicher für Cluster Synchronization Services nicht erfolgreich",
      "*Ursache: Ein interner Fehler ist aufgetreten.",
      "*Maßnahme: Wenden Sie sich an Oracle Support."
    } },
    { "3005", new String[] {
      "Entity {0} war nicht mit CSS registriert",
      "*Ursache: Die angegebene Entity (z.B. Instanz) wurde nicht mit CSS registriert.",
      "*Maßnahme: Starten Sie die Entity, bevor Sie den Vorgang wiederholen."
    } },
    { "3009", new String[] {
      "Cluster Synchronization Services hat versucht, eine Sperre freizugeben, die nicht gehalten wurde",
      "*Ursache: Ein interner Fehler ist aufgetreten.",
      "*Maßnahme: Wenden Sie sich an Oracle Support."
    } },
    { "3011", new String[] {
      "Cluster Synchronization Services wurde gestartet, das Hochfahren wurde jedoch nicht abgeschlossen",
      "*Ursache: Ein Versuch, sich bei CSS anzumelden, war nicht erfolgreich, weil die Initialisierung noch erfolgt.",
      "*Maßnahme: Keine"
    } },
    { "3013", new String[] {
      "Ein ungültiges Pufferargument wurde für Cluster Synchronization Services angegeben",
      "*Ursache: Dies ist ein interner Fehler.",
      "*Maßnahme: Wenden Sie sich an Oracle Support."
    } },
    { "3016", new String[] {
      "Ungültige Argumente",
      "*Ursache: Ein interner Fehler ist aufgetreten.",
      "*Maßnahme: Wenden Sie sich an Oracle Support."
    } },
    { "3050", new String[] {
      "Unerwarteter Fehler ({0}) von Cluster Synchronization Services zurückgegeben",
      "*Ursache: Ein interner Fehler ist aufgetreten.",
      "*Maßnahme: Wenden Sie sich an Oracle Support."
    } },
    { "3101", new String[] {
      "GIPC-Fehler von DHCP-Modul zurückgegeben",
      "*Ursache: Bei einem DHCP-Vorgang ist ein Kommunikationsfehler aufgetreten. Mit dieser Meldung werden möglicherweise weitere angezeigt, in denen das Problem genau beschrieben wird.",
      "*Maßnahme: Beheben Sie das Problem, auf das durch die begleitenden Fehlermeldungen hingewiesen wird, wenn dies möglich ist. Wenden Sie sich andernfalls an den Oracle Support."
    } },
    { "3150", new String[] {
      "Unerwarteter Fehler ({0}) von DHCP-Modul zurückgegeben",
      "*Ursache: Ein interner Fehler ist aufgetreten.",
      "*Maßnahme: Wenden Sie sich an Oracle Support."
    } },
    { "3202", new String[] {
      "In Oracle Clusterware ist während eines Aufrufs oder einer Anforderung einer Betriebssystemfunktion ein Fehler aufgetreten",
      "*Ursache: In Oracle Clusterware ist ein Fehler aufgetreten. Mit dieser Meldung werden möglicherweise weitere angezeigt, in denen das Problem genau beschrieben wird.",
      "*Maßnahme: Beheben Sie das Problem, auf das durch die begleitenden Fehlermeldungen hingewiesen wird, wenn dies möglich ist. Wenden Sie sich andernfalls an den Oracle Support."
    } },
    { "3203", new String[] {
      "Erforderliches Kennwort wurde nicht angegeben",
      "*Ursache: Ein angeforderter Vorgang erfordert ein Kennwort. Es wurde jedoch kein Kennwort angegeben. Mit dieser Meldung werden möglicherweise weitere angezeigt, in denen das Problem genau beschrieben wird.",
      "*Maßnahme: Beheben Sie das Problem, auf das durch die begleitenden Fehlermeldungen hingewiesen wird, wenn dies möglich ist. Wenden Sie sich andernfalls an den Oracle Support."
    } },
    { "3204", new String[] {
      "Ein ungültiges Pufferargument wurde für Oracle Clusterware angegeben",
      "*Ursache: Ein interner Fehler ist aufgetreten.",
      "*Maßnahme: Wenden Sie sich an Oracle Support."
    } },
    { "3205", new String[] {
      "Interner Fehler in Oracle Clusterware",
      "*Ursache: Ein interner Fehler ist aufgetreten.",
      "*Maßnahme: Wenden Sie sich an Oracle Support."
    } },
    { "3250", new String[] {
      "Unerwarteter Fehler ({0}) von Oracle Clusterware zurückgegeben",
      "*Ursache: Ein interner Fehler ist aufgetreten.",
      "*Maßnahme: Wenden Sie sich an Oracle Support."
    } },
    { "3301", new String[] {
      "Ungültige Argumente",
      "*Ursache: Ein interner Fehler ist aufgetreten.",
      "*Maßnahme: Wenden Sie sich an Oracle Support."
    } },
    { "3302", new String[] {
      "Support-Ebene von Oracle Clusterware-Datenbank hat OCR-Fehler zurückgegeben",
      "*Ursache: Mit dieser Meldung werden möglicherweise weitere angezeigt, in denen das Problem genau beschrieben wird.",
      "*Maßnahme: Beheben Sie das Problem, auf das durch die begleitenden Fehlermeldungen hingewiesen wird, wenn dies möglich ist. Wenden Sie sich andernfalls an den Oracle Support."
    } },
    { "3303", new String[] {
      "Support-Ebene von Oracle Clusterware-Datenbank hat OSD-Fehler zurückgegeben",
      "*Ursache: Mit dieser Meldung werden möglicherweise weitere angezeigt, in denen das Problem genau beschrieben wird.",
      "*Maßnahme: Beheben Sie das Problem, auf das durch die begleitenden Fehlermeldungen hingewiesen wird, wenn dies möglich ist. Wenden Sie sich andernfalls an den Oracle Support."
    } },
    { "3304", new String[] {
      "Interner Fehler von Support-Ebene der Oracle Clusterware-Datenbank zurückgegeben",
      "*Ursache: Ein interner Fehler ist aufgetreten.",
      "*Maßnahme: Wenden Sie sich an Oracle Support."
    } },
    { "3306", new String[] {
      "Interner Fehler von Support-Ebene der Oracle Clusterware-Datenbank zurückgegeben",
      "*Ursache: Ein interner Fehler ist aufgetreten.",
      "*Maßnahme: Wenden Sie sich an Oracle Support."
    } },
    { "3307", new String[] {
      "Interner Fehler von Support-Ebene der Oracle Clusterware-Datenbank zurückgegeben",
      "*Ursache: Ein interner Fehler ist aufgetreten.",
      "*Maßnahme: Wenden Sie sich an Oracle Support."
    } },
    { "3340", new String[] {
      "Der folgende VIP-Fehler ist in der Support-Ebene der Oracle Clusterware-Datenbank aufgetreten",
      "*Ursache: Bei der Verarbeitung einer VIP-Anforderung ist ein Fehler aufgetreten. Mit dieser Meldung werden möglicherweise weitere angezeigt, in denen das Problem genau beschrieben wird.",
      "*Maßnahme: Beheben Sie das Problem, auf das durch die begleitenden Fehlermeldungen hingewiesen wird, wenn dies möglich ist. Wenden Sie sich andernfalls an den Oracle Support."
    } },
    { "3350", new String[] {
      "Unerwarteter Fehler von Support-Ebene der Oracle Clusterware-Datenbank zurückgegeben",
      "*Ursache: Ein interner Fehler ist aufgetreten.",
      "*Maßnahme: Wenden Sie sich an Oracle Support."
    } },
    { "3401", new String[] {
      "Ein ungültiges Pufferargument wurde für eine interne Schnittstelle angegeben",
      "*Ursache: Ein interner Fehler ist aufgetreten.",
      "*Maßnahme: Wenden Sie sich an Oracle Support."
    } },
    { "3402", new String[] {
      "OCR-Fehler wurde von einer internen Schnittstelle zurückgegeben",
      "*Ursache: In einer internen Schnittstelle ist ein Fehler bei der OCR-Verarbeitung aufgetreten. Mit dieser Meldung werden möglicherweise weitere angezeigt, in denen das Problem genau beschrieben wird.",
      "*Maßnahme: Beheben Sie das Problem, auf das durch die begleitenden Fehlermeldungen hingewiesen wird, wenn dies möglich ist. Wenden Sie sich andernfalls an den Oracle Support."
    } },
    { "3450", new String[] {
      "Unerwarteter Fehler ({0}) wurde von einer internen Schnittstelle zurückgegeben",
      "*Ursache: Ein interner Fehler ist aufgetreten.",
      "*Maßnahme: Wenden Sie sich an Oracle Support."
    } },
    { "99999", new String[] {
      "Dummy-Meldung",
      "Ursache",
      "Maßnahme"
    } }
  };
}
