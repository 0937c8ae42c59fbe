/*
 * Supplies the German texts for the deconfiguration tool's prompts, progress lines, warnings and
 * results, as one fixed table of key and text pairs. The JDK's ResourceBundle machinery reads the
 * table through getContents the first time a key is looked up in this bundle and answers later
 * lookups from its own cached map. Callers fetch a text by its key string, and many texts carry
 * {0} or {1} slots to be filled by a formatter. No state changes after class loading, and no call
 * order is needed beyond the bundle being obtained before a lookup.
 */
package oracle.sysman.assistants.util.deconfig;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle reaches this class by adding the "_de" suffix to the base name when the
 * requested locale's language is German, such as de or de_DE. It creates the class by reflection,
 * so it must stay public and keep a public no-argument constructor. Here that constructor is the
 * implicit default one, so adding any constructor with parameters would stop the bundle from
 * loading. A key missing from this table is looked up in the parent bundle, if getBundle linked
 * one, instead of failing right away.
 */
public class DeconfigMessage_de extends ListResourceBundle {


    /**
     * ListResourceBundle calls this once, when the first lookup needs it, and copies every pair
     * into a map keyed by the first element. That step casts each first element to String and
     * throws NullPointerException if a key or a text is null. If a key repeats, the later pair
     * replaces the earlier one without any error. The method returns the static array itself, not
     * a copy, so all callers share one table.
     */
    public Object[][] getContents()
    {
        // The returned array's order has no effect on lookups, because entries are found by key
        // and not by position. Only the key strings must match exactly what callers pass to
        // getString, including case and underscores.
        return contents;
    }


    static final Object[][] contents =
            {
                    {"MSG_PARAM_FILE_DATABASE_NAMES", "In der Parameterdatei wurden zusätzliche Datenbanknamen angegeben"},

                    {"MSG_DISCOVERED_DATABASE_NAMES", "Die folgenden Datenbanken wurden im angegebenen Oracle Home erkannt: {0}"},

                    {"MSG_DB_NAMES", "Liste der Datenbanknamen angeben, die in diesem Oracle Home konfiguriert sind"},

                    {"MSG_NO_DB_NAMES_DISCOVERED", "Warnung! Im Oracle Home wurden keine Datenbanken erkannt, und es wurden keine Datenbanken angegeben"},

                    {"MSG_NO_DB_NAMES", "Warnung! Im vom Benutzer angegebenen Oracle Home wurden keine Datenbanken erkannt"},

                    {"MSG_DB_PROMPT", "###### Für Datenbank ''{0}'' ######"},

                    {"MSG_ASM_PROMPT", "###### Für ASM-Instanz ######"},

                    {"MSG_COMMA_USAGE", "Verwenden Sie ein Komma als Trennzeichen, wenn Sie eine Liste von Werten eingeben."},

                    {"MSG_DB_MODE", "Geben Sie an, ob für diese Datenbank ein Upgrade ausgeführt wurde. Das Dekonfigurationstool versucht, für die Datenbank ein Downgrade auf die niedrigere Version durchzuführen, wenn es sich um eine Datenbank {0} handelt, für die ein Upgrade durchgeführt wurde."},

                    {"MSG_DB_ADR", "Geben Sie den Speicherort des Diagnostic-Ziels der Datenbank an"},

                    {"MSG_DB_ADR_DISPLAY", "Der Speicherort des Diagnostic-Ziels der Datenbank: {0}"},

                    {"MSG_DB_MODE_DISPLAY", "Wurde für die Datenbank ein Upgrade ausgeführt? (Das Dekonfigurationstool versucht, für die Datenbank ein Downgrade auf die niedrigere Version auszuführen, wenn für die Datenbank ein Upgrade ausgeführt wurde): {0}"},

                    {"MSG_DB_CONFIRM", "Die Details der Datenbanken {0} wurden automatisch erkannt. Bei Datenbanken {1} werden Sie aufgefordert, die Details zu bestätigen. Möchten Sie die Details von Datenbanken {0} ändern?"},

                    {"MSG_DB_CONFIRM2", "Die Details der Datenbanken {0} wurden automatisch erkannt. Möchten Sie die Details von Datenbanken {0} ändern?"},
                    {"MSG_DBS_CONFIRM", "Mindestens eine Datenbank aus der Liste der erkannten Datenbanken ''{1}'' fehlt in der angegebenen Liste der Datenbanken ''{0}''. Das Oracle Home wird bereinigt, sodass keine Datenbank nach der Deinstallation verfügbar ist. Wenn Sie eine spezifische Datenbank entfernen möchten, verwenden Sie stattdessen dbca. Möchten Sie den Vorgang fortsetzen?"},

                    {"MSG_DB_HOSTS", "Geben Sie die Liste der Knoten an, auf denen Instanzen der Datenbank verfügbar sind"},

                    {"MSG_DB_HOSTS_DISPLAY", "Die Knoten, auf denen Datenbankinstanzen vorhanden sind: {0}"},

                    {"MSG_DB_TYPE", "Geben Sie den Typ dieser Datenbank ({0}) an"},
                    {"MSG_DB_TYPE_OPT1", "1. Einzelinstanzdatenbank"},
                    {"MSG_DB_TYPE_OPT2", "2. Datenbank mit aktiviertem Oracle Restart"},
                    {"MSG_DB_TYPE_OPT3", "3. RAC-Datenbank"},
                    {"MSG_DB_TYPE_OPT4", "4. RAC One Node-Datenbank"},
                    {"MSG_DB_TYPE_SI", "Einzelinstanzdatenbank"},
                    {"MSG_DB_TYPE_SIHA", "Datenbank mit aktiviertem Oracle Restart"},
                    {"MSG_DB_TYPE_RAC", "RAC-Datenbank"},
                    {"MSG_DB_TYPE_RACONE", "RAC One Node-Datenbank"},
                    {"MSG_DB_INSTS", "Geben Sie die Liste der Instanznamen an"},

                    {"MSG_DB_INSTS_DISPLAY", "Die Instanznamen: {0}"},

                    {"MSG_DB_REMOTE_HOST", "Geben Sie den Namen des Hosts an, auf dem eine Instanz ausgeführt wird"},

                    {"MSG_DB_REMOTE_INST", "Geben Sie den Namen der Instanz an, die auf Knoten {0} ausgeführt wird"},

                    {"MSG_DB_LOCALINST", "Geben Sie den Namen der lokalen Instanz auf Knoten {0} an"},

                    {"MSG_DB_LOCALINST_DISPLAY", "Der Name der lokalen Instanz auf Knoten: {0} "},

                    {"MSG_DB_OLDOH", "Geben Sie vor dem Upgrade das Oracle Home an"},

                    {"MSG_DB_OLDVER", "Geben Sie vor dem Upgrade die Datenbankversion an ({0})"},

                    {"MSG_DB_BACKUPLOC", "Geben Sie das Verzeichnis des Restore-Skripts für den Assistenten für das Datenbankupgrade an. Wenn zum Zeitpunkt des Upgrades die Backupoption nicht mit DBUA ausgewählt wurde, versucht das Dekonfigurationstool die Konfigurationen wiederherzustellen. Möglicherweise müssen Sie die Datenbank aus Ihren Backups wiederherstellen."},

                    {"MSG_DB_SYSAUXLOC", "Geben Sie den Speicherort der SYSAUX-Datendatei an"},

                    {"MSG_DB_OLDOH_DISPLAY", "Der Pfad zum Oracle Home vor dem Upgrade: {0}"},

                    {"MSG_DB_OLDVER_DISPLAY", "Die Datenbankversion vor dem Upgrade: {0}"},

                    {"MSG_DB_BACKUPLOC_DISPLAY", "Der Speicherort für das Restore-Skript des Assistenten für das Datenbankupgrade (Wenn die Backupoption zum Zeitpunkt des Upgrades nicht mit DBUA ausgewählt wurde, versucht das Dekonfigurationstool, die Konfigurationen wiederherzustellen. Möglicherweise müssen Sie die Datenbank von Ihren Backups wiederherstellen): {0}"},

                    {"MSG_DB_SYSAUXLOC_DISPLAY", "Speicherort der SYSAUX-Datendatei: {0}"},

                    {"MSG_ASM_MODE", "Geben Sie an, ob für ASM ein Upgrade von einer früheren Version {0} durchgeführt wurde"},

                    {"MSG_ASM_HOSTS", "Geben Sie die Liste der Knoten an, auf denen ASM konfiguriert ist"},

                    {"MSG_ASM_INSTS", "Geben Sie die Namen der ASM-Instanzen an"},

                    {"MSG_ASM_HOSTS_NO_ASM", "In diesem Oracle Home wurde ASM nicht erkannt. Geben Sie die Liste der Knoten an, auf denen ASM konfiguriert ist. Drücken Sie die Eingabetaste, wenn ASM nicht im Oracle Home konfiguriert ist"},

                    {"MSG_ASM_SPFILE", "Wenn ASM mit einer spfile konfiguriert wurde, geben Sie das Verzeichnis der spfile an"},

                    {"MSG_ASM_LOCALINST", "Geben Sie die lokale ASM-Instanz auf dem Knoten an"},

                    {"MSG_ASM_DISKSTRING", "Geben Sie die Datenträgerzeichenfolge an"},

                    {"MSG_ASM_DISKGROUPS", "Geben Sie die Datenträgergruppen an, die von dieser ASM-Instanz verwaltet werden"},

                    {"MSG_ASM_DISKGROUPS_WARN", "Durch die Dekonfiguration von ASM werden die Datenträgergruppen zum Zeitpunkt der Bereinigung gelöscht. Möchten Sie, dass die Datenträgergruppen {0} durch das Dekonfigurationstool gelöscht werden"},

                    {"MSG_ASM_OLDOH", "Geben Sie das alte Oracle Home an, von dem das Upgrade der ASM-Instanz ausgeführt wurde"},

                    {"MSG_ASM_LOCALLSNR", "Geben Sie die Werte tns_alias für den Parameter local_listener der ASM-Instanzen an, bevor Sie das Upgrade ausführen"},

                    {"MSG_ASM_REMOTELSNR", "Geben Sie die Werte tns_alias für den Parameter remote_listener der ASM-Instanzen an, bevor Sie das Upgrade ausführen"},

                    {"MSG_FILE_NOTEXIST", "Die Datei {0} ist nicht vorhanden."},

                    {"MSG_DIR_NOTEXIST", "Das Verzeichnis {0} ist nicht vorhanden."},

                    {"MSG_CLEAN_DB", "Datenbank ''{0}'' aufräumen"},

                    {"MSG_CLEAN_ASM", "ASM bereinigen"},

                    {"MSG_DONE", "fertig."},

                    {"MSG_STORAGE_TYPE", "Geben Sie den Speichertyp an, der von der Datenbank {0} verwendet wird"},

                    {"MSG_DBF_FILE_LOCATION", "Geben Sie die Liste der Verzeichnisse an, wenn Datenbankdateien in einem gemeinsam genutzten Dateisystem vorhanden sind. Wird das Unterverzeichnis ''{0}'' gefunden, wird es gelöscht. Andernfalls wird das angegebene Verzeichnis gelöscht. Alternativ können Sie die Liste der Datenbankdateien mit vollständigem Pfad angeben"},

                    {"MSG_DBF_FILE_LOCATION_DISPLAY", "Speicherort der Datenbankdatei: {0}"},

                    {"MSG_STORAGE_TYPE_DISPLAY", "Von der Datenbank verwendeter Speicherbereich: {0}"},

                    {"MSG_FLASH_RECOVERY_LOCATION", "Geben Sie den Speicherort für den Fast Recovery-Bereich an, falls er im Dateisystem konfiguriert ist. Wenn Unterverzeichnis ''{0}'' gefunden wird, wird es gelöscht."},

                    {"MSG_FLASH_RECOVERY_DISPLAY", "Speicherort des Fast Recovery-Bereichs: {0}"},


                    {"MSG_DB_DISK_GROUPS", "Geben Sie die Liste der Datenträgergruppen an, die für die Datenbankdateien verwendet werden, darunter auch Fast Recovery, falls konfiguriert."},

                    {"MSG_ASM_HOME", "Geben Sie das Oracle Home an, in dem die ASM-Instanz konfiguriert werden soll"},

                    {"MSG_DBF_LOCATION_HELP", "Wenn die Datenbank mehrere Speicherorte verwendet, trennen Sie sie durch Kommas."},
                    {"MSG_RAW_DEVICE_MAP_FILE", "Geben Sie die Mapping-Datei des Raw Device an"},

                    {"MSG_DUMP_LOCATION", "Geben Sie die Dump-Zielverzeichnisse der Datenbank an. Wenn mehrere Verzeichnisse konfiguriert werden, geben Sie eine durch Kommas getrennte Liste an"},

                    {"MSG_DUMP_LOCATION_SAME", "Ist das Dump-Zielverzeichnis auf allen Knoten {0} gleich?"},

                    {"MSG_DUMP_LOCATION_NODE", "Geben Sie das Dump-Zielverzeichnis der Datenbank für diesen Knoten an"},

                    {"MSG_ARCHIVE_LOG_LOCATION", "Geben Sie die Verzeichnisse für das Archive Log-Ziel an"},

                    {"MSG_ARCHIVE_LOG_DISPLAY", "Archive Log-Zielverzeichnisse der Datenbank: {0}"},

                    {"MSG_DB_SPFILE", "Geben Sie den Speicherort für das spfile der Datenbank an"},

                    {"MSG_DB_SPFILE_DISPLAY", "Speicherort des spfile der Datenbank: {0}"},

                    {"MSG_BINARY_NOT_OK_SILENT", "Das eingegebene Oracle Home verfügt nicht über die erforderlichen Binärdateien. Das Dekonfigurationstool kann den Status der Datenbank nicht ermitteln. Die Konfigurationsinformationen müssen vom Benutzer bereitgestellt werden."},

                    {"MSG_NO_DATABASE_NAMES_SILENT", "Für das von Ihnen eingegebene Oracle Home ist keine Datenbank konfiguriert. Die zu entfernenden Datenbanknamen wurden vom Benutzer nicht angegeben. Führen Sie das Dekonfigurationstool erneut aus. Verwenden Sie nicht die Option \"-silent\"."},

                    {"MSG_BINARY_NOT_OK", "Das eingegebene Oracle Home verfügt nicht über die erforderlichen Binärdateien. Das Dekonfigurationstool kann den Status der Datenbank nicht ermitteln. Daher muss der Benutzer die Informationen eingeben. Weiter? ({0})"},

                    {"MSG_CLEAN_BINARY_NOT_OK", "Das eingegebene Oracle Home verfügt nicht über die erforderlichen Binärdateien für eine korrekte Bereinigung. Das Dekonfigurationstool kann nicht fortgesetzt werden. Laden Sie die vollständige Version des Dekonfigurationstools herunter, und versuchen Sie es erneut."},


                    {"MSG_CHECK_SILENT_OPTION", "Die Option \"silent\" wurde angegeben"},

                    {"MSG_CLEAN_SILENT_OPTION", "Die Option \"silent\" wurde für den Löschvorgang angegeben"},

                    {"MSG_CHECK_LOCAL_OPTION", "Die Option \"-local\" wurde angegeben. Der Prüfvorgang wird für alle Knoten fortgesetzt"},

                    {"MSG_CLEAN_LOCAL_OPTION", "Die Option \"-local\" wurde angegeben. Der Löschvorgang wird für alle Knoten fortgesetzt"},

                    {"MSG_PARAM_DISCREPANCY", "Die angegebenen Konfigurationsinformationen unterscheiden sich von den Informationen, die vom Dekonfigurationstool erkannt wurden. Der Parameter ''{0}'' wurde mit dem Wert ''{1}'' bereitgestellt. Der tatsächliche für den Parameter erkannte Wert war ''{2}''."},

                    {"MSG_DBS_USING_ASM", "Das Dekonfigurationstool hat festgestellt, dass die ASM-Clients (Datenbanken und/oder ASM-Cluster-Dateisystem) \"{0}\" die ASM-Instanz verwenden. Löschen Sie die Datenbank mit dem Datenbank-Konfigurationsassistenten, oder verwenden Sie das Dekonfigurationstool, um Oracle Home-Verzeichnisse zu entfernen. Bei ACFS: Dismounten Sie das ACFS."},

                    {"MSG_QUIT", "Der Vorgang wurde vom Benutzer abgebrochen. Programm wird beendet"},

                    {"MSG_DB_CHECK_START", "Konfiguration für Datenbank prüfen START"},

                    {"MSG_DB_CHECK_END", "Konfiguration für Datenbank prüfen END"},

                    {"MSG_ASM_CHECK_START", "Konfiguration für ASM prüfen START"},

                    {"MSG_ASM_CHECK_END", "Konfiguration für ASM prüfen END"},

                    {"MSG_DBUA_CLEANUP_START", "Upgrade Bereinigungskonfiguration Datenbank START"},

                    {"MSG_DBUA_CLEANUP_END", "Upgrade Bereinigungskonfiguration Datenbank END"},

                    {"MSG_DBCA_CLEANUP_START", "Bereinigungskonfiguration Datenbank START"},

                    {"MSG_DBCA_CLEANUP_END", "Bereinigungskonfiguration Datenbank END"},

                    {"MSG_ASM_CLEANUP_START", "Bereinigungskonfiguration ASM START"},

                    {"MSG_ASM_CLEANUP_END", "Bereinigungskonfiguration ASM END"},

                    {"MSG_LOG_LOCATION", "Speicherort Trace-Datei Datenbankdekonfiguration: {0}"},

                    {"MSG_ASM_LOG_LOCATION", "Speicherort Trace-Datei ASM-Dekonfiguration: {0}"},

                    {"MSG_ASM_UPGRADE_CLEAN_SUCCESS", "ASM-Downgrade in Oracle Home {0} erfolgreich"},

                    {"MSG_ASM_UPGRADE_CLEAN_FAILED", "ASM-Downgrade in Oracle Home {0} nicht erfolgreich"},

                    {"MSG_ASM_CREATE_CLEAN_SUCCESS", "ASM-Instanz wurde erfolgreich im Oracle Home dekonfiguriert"},

                    {"MSG_ASM_CREATE_CLEAN_FAILED", "ASM-Instanz konnte im Oracle Home nicht erfolgreich dekonfiguriert werden"},

                    {"MSG_DB_UPGRADE_CLEAN_SUCCESS", "Für die folgenden Datenbankinstanzen wurde ein erfolgreiches Downgrade ausgeführt: {0}"},

                    {"MSG_DB_UPGRADE_CLEAN_FAILED", "Für die folgenden Datenbankinstanzen konnte kein Downgrade ausgeführt werden: {0}"},

                    {"MSG_DB_CREATE_CLEAN_SUCCESS", "Die folgenden Datenbankinstanzen wurden erfolgreich dekonfiguriert: {0}"},

                    {"MSG_DB_CREATE_CLEAN_FAILED", "Die folgenden Datenbankinstanzen konnten nicht erfolgreich dekonfiguriert werden: {0}"},

                    {"MSG_ASM_UPGRADE", "Für ASM-Instanz aus diesem Oracle Home wird ein Downgrade zu Oracle Home {0} ausgeführt"},

                    {"MSG_ASM_CREATE", "ASM-Instanz wird von diesem Oracle Home dekonfiguriert"},

                    {"MSG_DB_CHOSEN", "Die folgenden Datenbanken wurden für die Dekonfiguration gewählt: {0}"},

                    {"MSG_DB_UPGRADE", "Die folgenden Datenbanken wurden für das Downgrade gewählt: {0}"},

                    {"MSG_DB_UPGRADE_DETAILS1", "Eindeutiger Datenbankname: {0}"},

                    {"MSG_DB_UPGRADE_DETAILS2", "Ziel-Oracle Home: {0}"},

                    {"MSG_DB_UPGRADE_DETAILS3", "Zielversion: {0}"},

                    {"MSG_DB_CREATE", "Die folgenden Datenbanken wurden zur Dekonfiguration gewählt: {0}"},

                    {"MSG_DB_CREATE_DETAILS1", "Eindeutiger Datenbankname: {0}"},

                    {"MSG_DB_CREATE_DETAILS2", "Verwendeter Speicher: {0}"},

                    {"MSG_PROGRESS", "Dieser Vorgang nimmt einige Minuten in Anspruch."},

                    {"MSG_UNABLE_TO_STOP_DB", "Datenbankinstanz konnte nicht gestoppt werden"},


                    {"MSG_SILENT_ASM_MODE_NOT_SPECIFIED", "Das Dekonfigurationstool kann nicht im vollautomatischen Modus fortgeführt werden, da die benötigten Eigenschaften aus der Eigenschaftsdatei {0} nicht gefunden wurden, um die ASM-Instanz zu ermitteln, von der zuvor ein Upgrade ausgeführt wurde oder die neu erstellt wurde. Führen Sie das Tool mit der Option ''-checkonly'' erneut aus, um die ASM-Konfigurationseigenschaften interaktiv zu generieren, bevor Sie es mit der Option \"-silent\" ausführen. Sie können das Tool auch mit der Option ''-paramfile'' ausführen und die ASM-Konfigurationseigenschaften angeben, die auf Ausführung im vollautomatischen Modus eingestellt sind"},

                    {"MSG_SILENT_DB_MODE_NOT_SPECIFIED", "Das Dekonfigurationstool kann nicht im vollautomatischen Modus fortgeführt werden, da die benötigten Eigenschaften aus der Eigenschaftsdatei {0} nicht gefunden wurden, um die Datenbank zu ermitteln, von der zuvor ein Upgrade ausgeführt wurde oder die neu erstellt wurde. Führen Sie das Tool mit der Option ''-checkonly'' erneut aus, um die Datenbankkonfigurationseigenschaften interaktiv zu generieren, bevor Sie es mit der Option \"-silent\" ausführen. Sie können das Tool auch mit der Option ''-paramfile'' ausführen und die Datenbankkonfigurationseigenschaften angeben, die für die Ausführung im vollautomatischen Modus festgelegt wurden"},

                    {"MSG_SILENT_NO_PROPERTIES", "Das Dekonfigurationstool kann nicht im vollautomatischen Modus fortgeführt werden, da die Eigenschaftsdatei nicht gefunden wurden. Führen Sie das Tool mit der Option  \"-checkonly\" erneut aus, um die Datenbankkonfigurationseigenschaften interaktiv zu generieren, bevor Sie es mit der Option \"-silent\" ausführen. Sie können das Tool auch mit der Option \"-paramfile\" ausführen und die Datenbankkonfigurationseigenschaften angeben, die für die Ausführung im vollautomatischen Modus festgelegt wurden"},

                    {"MSG_SILENT_DBNAME_DELTA", "Das Dekonfigurationstool kann nicht im vollautomatischen Modus fortgeführt werden, da die benötigten Eigenschaften aus der Eigenschaftsdatei {0} nicht gefunden wurden, um die Datenbank zu ermitteln, von der zuvor ein Upgrade ausgeführt oder die neu erstellt wurde. Führen Sie das Tool mit der Option ''-checkonly'' erneut aus, um die Datenbankkonfigurationseigenschaften interaktiv zu generieren, bevor Sie es mit der Option \"-silent\" ausführen. Sie können das Tool auch mit der Option ''-paramfile'' ausführen und die Datenbankkonfigurationseigenschaften angeben, die für die Ausführung im vollautomatischen Modus festgelegt wurden"},

                    {"MSG_ASM_YES_NO", "Geben Sie an, ob die Automatic Storage Management-(ASM-)Instanz von diesem Oracle Home {0} ausgeführt wird"},

                    {"MSG_UNABLE_TO_STOP_ASM", "Die Remote-Instanzen konnten nicht gestoppt werden"},

                    {"MSG_UNABLE_TO_REMOVE_ASM", "Die ASM-Instanzen konnten nicht entfernt werden"},

                    {"MSG_UNABLE_TO_CREATE_CRS_RESOURCE", "Die CRS-Ressource für die Datenbank konnte nicht neu erstellt werden"},

                    {"MSG_UNABLE_TO_REMOVE_CRS_RESOURCE", "Die CRS-Ressource für die Datenbank konnte nicht entfernt werden"},

                    {"MSG_UNABLE_TO_REMOVE_HA_RESOURCE", "Die HA-Ressource für die Datenbank konnte nicht entfernt werden"},

                    {"MSG_UNABLE_TO_REMOVE_DB", "Die CRS DB-Instanzen können nicht entfernt werden"},

                    {"MSG_UNABLE_TO_CHANGE_OH_ASM", "Das Oracle Home der ASM-CRS-Instanzressource kann nicht geändert werden"},

                    {"MSG_WRONG_HOME_TYPE", "Falscher Standardverzeichnistyp"},
                    {"NOT_FOUND", "Nicht vorhanden"},

                    {"MSG_ASM_DETAILS_1", "Automatic Storage Management-(ASM-)Instanz in diesem Oracle Home erkannt {0}."},

                    {"MSG_ASM_DETAILS_2", "Ziel ASM Diagnostic: {0}"},

                    {"MSG_ASM_DETAILS_3", "ASM-Datenträgergruppen: {0}"},

                    {"MSG_ASM_DETAILS_4", "ASM-Datenträger: {0}"},

                    {"MSG_ASM_DETAILS_5", "ASM-Cluster-Dateisysteme: {0}"},

                    {"MSG_ASM_DETAILS_6", "Durch die Dekonfiguration von ASM werden alle Datenträgergruppen und ihr Inhalt bei der Bereinigung gelöscht. Dieser Vorgang wirkt sich auf alle Datenbanken und ACFS aus, die diese ASM-Instanzen verwenden."},

                    {"MSG_ASM_DETAILS_7", "ASM-Datenträgerzeichenfolge: {0}"},

                    {"MSG_ASM_DISKSTRING_DEFAULT", "Standard"},

                    {"MSG_ASM_DETAILS_YES_NO", " Wenn Sie die vorhandenen Datenträgergruppen beibehalten möchten oder erkannte Informationen nicht korrekt sind, können Sie Änderungen vornehmen (\"y\" eingeben). Möchten Sie die oben genannten Informationen {0} ändern?"},

                    {"MSG_ASM_DETAILS_DG_NOT_DROPPED_YES_NO", "Wenn Sie die vorhandenen Datenträgergruppen löschen möchten oder erkannte Informationen nicht korrekt sind, können Sie Änderungen vornehmen (\"y\" eingeben). Möchten Sie die oben genannten Informationen {0} ändern?"},

                    {"MSG_ASM_NOT_DETECTED", "ASM wurde im Oracle Home nicht erkannt"},

                    {"MSG_ASM_DIAGNOSTIC_DEST", "Geben Sie das Ziel von ASM Diagnostic an"},

                    {"MSG_ASM_DISKGROUP_DROPPED", "Datenträgergruppen werden gelöscht"},

                    {"MSG_ASM_DISKGROUP_NOT_DROPPED", "Datenträgergruppen werden nicht gelöscht"},

                    {"ASM_DELETE_MSG_PROGRESS", "ASM-Löschvorgang wird verarbeitet. Dieser Vorgang kann einige Minuten in Anspruch nehmen."},
                    {"MSG_ASM_CONFIGURED_YES_NO", "ASM-Konfiguration wurde in diesem Oracle Home nicht erkannt. Wurde ASM in diesem Oracle Home {0} konfiguriert?"},
                    {"MSG_OCR_VD_IN_ASM", "Wird OCR/Voting Disk in ASM {0} platziert?"},
                    {"MSG_OCR_DISKGROUPS", "Geben Sie den Datenträgergruppennamen für OCR/Voting Disk ein."},
                    {"MSG_LOCAL_OPTION_MESG", "Die Option -local ändert keine Datenbankkonfiguration für dieses Oracle Home."},
                    {"MSG_LOCAL_OPTION_LOCAL_INSTANCE", "Für die folgenden Datenbanken sind Instanzen auf dem lokalen Knoten konfiguriert: ''{0}''. Entfernen Sie diese Datenbankinstanzen mit dbca, bevor Sie das lokale Oracle Home deinstallieren."}

            };
}
