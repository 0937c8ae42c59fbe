/*
 * Gives German text for the same SclcMsgID keys as SclcMsg, in the same order.
 * ResourceBundle.getBundle returns this bundle for a German locale with SclcMsg as its parent, so
 * a key absent here would resolve to the English row. Every value keeps the base table's
 * three-element shape, with "*Ursache:" and "*Maßnahme:" in place of "*Cause:" and "*Action:".
 * Each translated text uses the same {n} slot numbers as its English row, so one argument list
 * formats correctly in either language.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * SclcMsg_de.java : This class contains the German list of all the messages
 * related to cluster-tier resources
 */
public class SclcMsg_de extends ListResourceBundle {

  /** @see java.util.ListResourceBundle#getContents() */
  public Object[][] getContents() {
    // Returns the static German table itself, not a copy, so all instances of this bundle share
    // it. As in the base bundle, the values are String arrays and must be read with getStringArray
    // or getObject, since getString would throw ClassCastException. For example,
    // getStringArray(SclcMsgID.SERVER_START_FAILED.ID) here yields "{0}, {1} konnte nicht
    // gestartet werden". Formatted with the arguments A and B, it becomes "A, B konnte nicht
    // gestartet werden", while the English row gives "Failed to start A, B". The caller passes the
    // same two arguments in the same order for both.
    return contents;
  }

  /**
   * Rows mirror the base table key for key, and each slot is matched by its number, not by where
   * it sits in the sentence, so a translation may move slots. For GET_TIER_NAMES, English ends
   * with "registered with {0}, {1}", while German puts "{0}, {1}" before "registriert sind". Any
   * new key added to SclcMsg needs a matching row here with the same slot numbers, or German users
   * get the English text through the parent bundle. The dummy rows keep empty "*Ursache:" and
   * "*Maßnahme:" lines, and the last DUMMY row keeps its English strings. Characters such as ß, ä
   * and ü are written directly in string literals, so the compiler's source encoding must match
   * the file's encoding, or these messages come out garbled.
   */
  private static final Object[][] contents =
  {
    /* -------------------------------------
     * -------- Resource address related messages --------
     * -------------------------------------
     */
    { SclcMsgID.GET_ADDR_FAILED.ID,
      new String[] {
        "Adresse von {0} konnte nicht abgerufen werden, {1}",
        "*Ursache: Die aktuelle Adresse der Ressource konnte nicht " +
        "abgerufen werden.",
        "*Maßnahme: Stellen Sie sicher, dass die Ressource gestartet ist, " +
        "und dass der Benutzer Leseberechtigungen auf dem Ressourcenprofil " +
        "hat. Danach wiederholen Sie den Vorgang."}},

    { SclcMsgID.GET_REFRESH_RATE_FAILED.ID,
      new String[] {
        "Dummy-Meldungszeile",
        "*Ursache:",
        "*Maßnahme:"}},

    { SclcMsgID.SET_REFRESH_RATE_FAILED.ID,
      new String[] {
        "Dummy-Meldungszeile",
        "*Ursache:",
        "*Maßnahme:"}},

    /* -------------------------------------
     * ---------- Tier related messages --------
     * -------------------------------------
     */
    { SclcMsgID.GET_TIER_NAMES_FAILED.ID,
      new String[] {
        "Tier-Namen, die mit {0}, {1} registriert sind, konnten nicht " +
        "abgerufen werden",
        "*Ursache: Tier-Namen konnten nicht abgerufen werden.",
        "*Maßnahme: Stellen Sie sicher, dass die Ressource gestartet ist, " +
        "und wiederholen Sie den Vorgang."}},

    { SclcMsgID.GET_TIER_MBRS_FAILED.ID,
      new String[] {
        "Member der Tier {0}, die mit  {1}, {2} registriert ist, konnten " +
        "nicht abgerufen werden",
        "*Ursache: Tier-Member konnten nicht abgerufen werden.",
        "*Maßnahme: Stellen Sie sicher, dass die Ressource gestartet ist, " +
        "und wiederholen Sie den Vorgang."}},

    { SclcMsgID.GET_TIERS_FAILED.ID,
      new String[] {
        "Member Tiers {0} konnten nicht abgerufen werden",
        "*Ursache: Member Tier konnten nicht abgerufen werden.",
        "*Maßnahme: Stellen Sie sicher, dass die Tier-spezifischen " +
        "Representatives gestartet sind, und wiederholen Sie den Vorgang."}},

    { SclcMsgID.GET_CLUSTER_TIER_FAILED.ID,
      new String[] {
        "Cluster Tier-Instanz {0} konnte nicht abgerufen werden",
        "*Ursache: Cluster Tier-Instanz konnte nicht abgerufen werden.",
        "*Maßnahme: Stellen Sie sicher, dass die Cluster Tier konfiguriert " +
        "ist, und wiederholen Sie den Vorgang."}},

    { SclcMsgID.GET_TDI_FAILED.ID,
      new String[] {
        "Discovery-Informationen für Tier {0}, {1} konnten nicht abgerufen " +
        "werden",
        "*Ursache: Tier Discovery-Informationen konnten nicht abgerufen " +
        "werden",
        "*Maßnahme: Wiederholen Sie den Vorgang, nachdem Sie das Problem " +
        "gelöst haben"}},

    { SclcMsgID.GET_FILTERS_FAILED.ID,
      new String[] {
        "Filter in Speicherort {0} für Tier {1} konnten nicht abgerufen " +
        "werden",
        "*Ursache: Die Filter, die in dem angegebenen Speicherort der Tier " +
        "registriert sind, konnten nicht abgerufen werden.",
        "*Maßnahme: Wiederholen Sie den Vorgang, nachdem Sie das Problem " +
        "gelöst haben"}},

    { SclcMsgID.SET_FILTERS_FAILED.ID,
      new String[] {
        "Filter {0} in Speicherort {1} der Tier {2}, {3} konnten nicht " +
        "festgelegt werden",
        "*Ursache: Die Filter konnten in dem angegebenen Speicherort der " +
        "Tier nicht festgelegt werden.",
        "*Maßnahme: Wiederholen Sie den Vorgang, nachdem Sie das Problem " +
        "gelöst haben"}},

    /* --------------------------------
     * ---- GossipServer related messages ----
     * --------------------------------
     */
    { SclcMsgID.CREATE_GOSSIPSERVER_FAILED.ID,
      new String[] {
        "Discovery-Server {0} konnte nicht erstellt werden",
        "*Ursache: Discovery-Server konnte nicht initialisiert werden",
        "*Maßnahme: Wiederholen Sie den Vorgang, nachdem Sie das Problem " +
        "gelöst haben."}},

    { SclcMsgID.GET_GOSSIPSERVER_FAILED.ID,
      new String[] {
        "Discovery-Serverreferenz {0} konnte nicht abgerufen werden",
        "*Ursache: Discovery-Serverreferenz konnte nicht abgerufen werden",
        "*Maßnahme: Discovery-Server ist nicht richtig konfiguriert. " +
        "Wenden Sie sich an Oracle Support."}},

    { SclcMsgID.GET_EONSSERVER_FAILED.ID,
      new String[] {
      "Dummy-Meldungszeile",
      "*Ursache:",
      "*Maßnahme:"}},

    /* ---------------------------------------------
     * ---- SCRep (Super Cluster Representative) related messages --------
     * ---------------------------------------------
     */
    { SclcMsgID.GET_SCREP_FAILED.ID,
      new String[] {
        "Super Cluster Representative-Referenz {0} konnte nicht abgerufen " +
        "werden",
        "*Ursache: Super Cluster Representative-Referenz konnte nicht " +
        "abgerufen werden",
        "*Maßnahme: Super Cluster Representative ist nicht gestartet. " +
        "Starten Sie SCR, und wiederholen Sie den Vorgang."}},

    /* ---------------------------------------------
     * ---- Multicast Discovery related messages --------
     * ---------------------------------------------
     */
    { SclcMsgID.NOT_MCAST_ADDRESS.ID,
      new String[] {
        "Adresse {0} ist keine Multicast-Adresse",
        "*Ursache: Die angegebene IP-Adresse ist keine Multicast-Adresse " +
        "und kann deshalb nicht für Multicast Discovery verwendet werden.",
        "*Maßnahme: Geben Sie eine Multicast-IP-Adresse an, und wiederholen " +
        "Sie den Vorgang."}},

    { SclcMsgID.GET_MCAST_ADDR_FAILED.ID,
      new String[] {
        "Konfigurierte Multicast-Adresse für Tier {0} konnte nicht abgerufen " +
        "werden",
        "*Ursache: Multicast-Adresse konnte nicht abgerufen werden.",
        "*Maßnahme: Wiederholen Sie den Vorgang, nachdem Sie das Problem " +
        "gelöst haben"}},

    { SclcMsgID.GET_DISC_METHOD_FAILED.ID,
      new String[] {
        "Discovery-Methode für Tier {0} konnte nicht abgerufen werden",
        "*Ursache: Discovery-Methode für die angegebene Tier konnte nicht " +
        "abgerufen werden.",
        "*Maßnahme: Wiederholen Sie den Vorgang, nachdem Sie das Problem " +
        "gelöst haben"}},

    { SclcMsgID.NOT_MCAST_DISC_METHOD.ID,
      new String[] {
        "Multicast Discovery-Methode ist für Tier {0}, {1} nicht konfiguriert",
        "*Ursache: Multicast Discovery-Methode ist nicht konfiguriert.",
        "*Maßnahme: Dieser Vorgang ist nur für Multicast Discovery-Methode " +
        "anwendbar. Wiederholen Sie den Vorgang, nachdem Sie die Multicast " +
        "Discovery-Methode für diese Tier konfiguriert haben."}},

    { SclcMsgID.NOT_GOSSIPSERVER_DISC_METHOD.ID,
      new String[] {
        "Discovery Server-Discovery-Methode ist für Tier {0}, {1} nicht " +
        "konfiguriert",
        "*Ursache: Discovery Server-Discovery-Methode ist nicht " +
        "konfiguriert",
        "*Maßnahme: Dieser Vorgang ist nur für Discovery Server-Discovery-" +
        "Methode anwendbar."}},

    /* ---------------------------------------------
     * ---- Tier Member related messages --------
     * ---------------------------------------------
     */
    { SclcMsgID.GET_MBRS_FAILED.ID,
      new String[] {
        "Member-Liste für Tier {0}, {1} konnte nicht abgerufen werden",
        "*Ursache: Member-Liste für die Tier konnte nicht abgerufen werden.",
        "*Maßnahme: Wiederholen Sie den Vorgang, nachdem Sie das Problem " +
        "gelöst haben"}},

    { SclcMsgID.SET_MBRS_FAILED.ID,
      new String[] {
        "Dummy-Meldungszeile",
        "*Ursache:",
        "*Maßnahme:"}},

    /* ---------------------------------------------
     * ---- Tier name related messages --------
     * ---------------------------------------------
     */
    { SclcMsgID.GET_TIER_NAME_FAILED.ID,
      new String[] {
        "Name der Tier {0} konnte nicht abgerufen werden",
        "*Ursache: Name der Tier konnte nicht abgerufen werden.",
        "*Maßnahme: Wiederholen Sie den Vorgang, nachdem Sie das Problem " +
        "gelöst haben."}},

    { SclcMsgID.SET_TIER_NAME_FAILED.ID,
      new String[] {
        "Name der Tier {0}, {1} konnte nicht upgedatet werden",
        "*Ursache: Name der Tier konnte nicht upgedatet werden.",
        "*Maßnahme: Wiederholen Sie den Vorgang, nachdem Sie das Problem " +
        "gelöst haben."}},

    /* ---------------------------------------------
     * ---- Representative count related messages --------
     * ---------------------------------------------
     */
    { SclcMsgID.GET_SCREP_COUNT_FAILED.ID,
      new String[] {
        "Anzahl von Representatives für Tier {0} konnte nicht abgerufen " +
        "werden",
        "*Ursache: Die Anzahl von Representatives, die für die angegebene " +
        "Tier konfiguriert wurden, konnte nicht abgerufen werden.",
        "*Maßnahme: Wiederholen Sie den Vorgang, nachdem Sie das Problem " +
        "gelöst haben."}},

    { SclcMsgID.SET_SCREP_COUNT_FAILED.ID,
      new String[] {
        "Anzahl von Representatives für Tier {0}, {1} konnte nicht upgedatet " +
        "werden",
        "*Ursache: Anzahl von Representatives für Tier konnte nicht " +
        "upgedatet werden.",
        "*Maßnahme: Wiederholen Sie den Vorgang, nachdem Sie das Problem " +
        "gelöst haben."}},

    /* ---------------------------------------------
     * ---- Start/Stop/Status related messages --------
     * ---------------------------------------------
     */
    { SclcMsgID.SERVER_START_FAILED.ID,
      new String[] {
        "{0}, {1} konnte nicht gestartet werden",
        "*Ursache: Der angegebene Server konnte nicht gestartet werden.",
        "*Maßnahme: Wiederholen Sie den Vorgang, nachdem Sie das Problem " +
        "gelöst haben."}},

    { SclcMsgID.SERVER_STOP_FAILED.ID,
      new String[] {
        "{0}, {1} konnte nicht gestoppt werden",
        "*Ursache: Der angegebene Server konnte nicht gestoppt werden.",
        "*Maßnahme: Wiederholen Sie den Vorgang, nachdem Sie das Problem " +
        "gelöst haben."}},

    { SclcMsgID.SERVER_STAT_FAILED.ID,
      new String[] {
        "Status von {0}, {1} konnte nicht geprüft werden",
        "*Ursache: Der Status des angegebenen Servers konnte nicht geprüft " +
        "werden.",
        "*Maßnahme: Wiederholen Sie den Vorgang, nachdem Sie das Problem " +
        "gelöst haben."}},

    { SclcMsgID.SERVER_NOT_RUNNING.ID,
      new String[] {
        "{0}-Server ist nicht gestartet",
        "*Ursache: Server ist nicht gestartet.",
        "*Maßnahme: Wiederholen Sie den Vorgang, nachdem Sie den Server " +
        "gestartet haben."}},

    /* ---------------------------------------------
     * ----------- Miscellaneous messages ----------
     * ---------------------------------------------
     */
    { SclcMsgID.ILLEGAL_ARG.ID,
      new String[] {
        "Unzulässiges Argument: {0}",
        "*Ursache: Das angegebene Argument ist unzulässig.",
        "*Maßnahme: Siehe Verwendung des Befehls."}},

    { SclcMsgID.SCRIPT_USAGE.ID,
      new String[] {
        "Verwendung: {0} {1} {2}",
        "*Ursache: Druckt die Verwendung des angegebenen Action-Skripts.",
        "*Maßnahme: Keine"}},

    { SclcMsgID.SCCL_CREATE_FAILED.ID,
      new String[] {
        "Super Cluster Client für Tier {0}, {1} konnte nicht erstellt werden",
        "*Ursache: Super Cluster Client für Tier konnte nicht erstellt werden.",
        "*Maßnahme: Wiederholen Sie den Vorgang, nachdem Sie das Problem " +
        "gelöst haben."}},

    { SclcMsgID.NO_ARGS.ID,
      new String[] {
        "Für {0} wurde kein Argument angegeben",
        "*Ursache: Das Tool wurde ohne Argumente aufgerufen. Siehe Verwendung.",
        "*Maßnahme: Rufen Sie das Tool mit den Argumenten auf, die in der " +
        "Verwendung angegeben werden."}},

    { SclcMsgID.LOGGER_CONFIG_FAILED.ID,
      new String[] {
        "Logger für {0} konnte nicht konfiguriert werden",
        "*Ursache: Bei der Konfiguration des Loggers für das angegebene " +
        "Programm ist ein Fehler aufgetreten. Auf die Meldung folgt eine " +
        "Exception-Meldung, die weitere Informationen enthält. Die " +
        "wahrscheinlichste Fehlerursache sind fehlende Berechtigungen für " +
        "das Erstellen/Updaten von Dateien im Verzeichnis " +
        "<crs_home>/log/<hostname>/srvm.",
        "*Maßnahme: Beheben Sie den Fehler, der in der Exception-Meldung " +
        "angegeben wird, indem Sie dem aktuellen Benutzer Berechtigungen " +
        "für das Erstellen/Updaten von Dateien im Verzeichnis " +
        "<crs_home>/log/<hostname>/srvm erteilen."}},

    /* ---------------------------------------------
     * ---------- EONS server related --------------
     * ---------------------------------------------
     */
    { SclcMsgID.STATUS_LISTENER_FAILED.ID,
      new String[] {
          "Der Status-Listener für EONS-Server {0}, {1} konnte nicht " +
          "gestartet werden",
          "*Ursache: Der angegebene EONS-Server konnte entweder keinen " +
          "verfügbaren Port abrufen oder konnte den Status-Listener Thread " +
          "nicht erstellen.",
          "*Maßnahme: Prüfen Sie, ob Ports auf diesem System verfügbar sind."}},

    { SclcMsgID.PORT_FILE_FAILED.ID,
      new String[] {
          "Port-Datei für EONS-Server {0}, {1} konnte nicht erstellt " +
          "werden",
          "*Ursache: Beim Erstellen einer Datei im Verzeichnis " +
          "<crs_home>/eons/init ist ein Fehler aufgetreten.",
          "*Maßnahme: Stellen Sie sicher, dass die Dateisystemberechtigungen " +
          "korrekt sind und Datenträgerspeicherplatz verfügbar ist."}},

    /* ---------------------------------------------
     * ----------- Last in the list ----------
     * ---------------------------------------------
     */
    { SclcMsgID.DUMMY.name(),
      new String[] {
        "Dummy message",
        "Cause",
        "Action"}}
  };

}
