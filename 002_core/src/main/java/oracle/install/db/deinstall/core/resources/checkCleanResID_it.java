/*
 * Supplies the Italian text for the messages and prompts of the deinstall check-and-clean step as
 * a Java ListResourceBundle. A ResourceBundle lookup for this bundle with an Italian locale
 * resolves to this class, and a key absent here is looked up in less specific bundles along the
 * usual fallback chain. Text is found by key, and the placeholders {0}, {1}, and so on are filled
 * by the caller. Several entries are interactive prompts, status banners marking the start and end
 * of a phase, or labels for home types.
 */
package oracle.install.db.deinstall.core.resources;

import java.util.ListResourceBundle;

/**
 * <p>DeInstall check clean resource bundle.</p>
 *
 */
public class checkCleanResID_it  extends ListResourceBundle
{
   static final Object[][] mesgKey =
   {
     {"S_PING_UNKNOWN_HOST_ERR", "ping: host sconosciuto"},
     {"S_DIFF_REMOTE_NODES_ERR",
      "I nodi remoti ''{0}'' specificati differiscono dal set di nodi {1} rilevati dallo strumento per questo cluster. Correggere l''errore e rieseguire lo strumento."},
     {"S_NO_LOCAL_NODE_ERR",
      "Il set di nodi {0} specificato non contiene il nodo locale {1}. Correggere la voce CLUSTER_NODES per includere il nodo locale e rieseguire lo strumento."},
     {"S_USER_EQUIVALENCE_NOT_SET_ERR", "Equivalenza utente non impostata sul nodo o sui nodi ''{0}''"},
     {"S_HOME_NOT_EXIST_IN_INVENTORY_MSG", "Lo strumento ha rilevato che la home {0} ''{1}'' specificata non è registrata con l''inventario centrale ''{2}'' corrente. Se si decide di continuare usando la posizione di inventario corrente, tenere presente che il passo Scollega home per questa home sarà un''operazione incompleta. Continuare? [y|n]:"},
     {"S_HOMES_STILL_EXISTING_MSG", "Avvertenza: lo strumento ha rilevato l''esistenza nel cluster di altre home che usano i servizi della home di Oracle Grid Infrastructure ''{0}''. Prima di scegliere di disinstallare la home di Oracle Grid Infrastructure, assicurarsi che tutte le home di database RAC (Real Application Cluster) siano disinstallate. Se si sceglie di continuare, tenere presente che le altre home di database RAC non funzioneranno più in modo corretto. Continuare? [y|n]:"},
     {"S_CLUSTER_NODES_PROMPT", "Specificare la lista separata da virgole dei nodi in cui eseguire il task di disinstallazione:"},
     {"S_CLUSTER_NODES_DETECTED_MSG", "Lo strumento ha rilevato che il nodo o i nodi ''{0}'' sono collegati all''inventario centrale della home ''{1}''. Continuare? [y|n]:"},
     {"S_MISSING_NODES_IN_INVENTORY_MSG", "I seguenti nodi {0} non sono collegati all''inventario centrale {1} per la home {2}. Se si sceglie di continuare, lo strumento disinstallerà la home sui nodi {3}."},
     {"S_HOME_PROMPT_MSG", "Specificare una home {0} valida da disinstallare:"},
     {"S_CLUSTERWARE_HOME_PROMPT_MSG", "Specificare una home {0} valida:"},
     {"S_INVENTORY_PROMPT_MSG", "Specificare una posizione di inventario centrale valida per la Oracle home ''{0}'' da disinstallare:"},
     {"S_SSH_CMD_TO_RUN_MSG", "Eseguire ''{0} -hosts \"{1}\" -user {2}'' dal nodo locale ''{3}'' e rieseguire lo strumento. "},
     {"S_INACTIVE_NODES_WRN_PROMPT_MSG", "Avvertenza: rilevati nodi inattivi."},
     {"S_INACTIVE_NODES_LIST_MSG", "I nodi inattivi sono {0}."},
     {"S_SILENT_ORACLE_HOME", "Oracle home non valida. Uscita dal programma."},
     {"S_SILENT_CLUSTERWARE_HOME", "Home di Oracle Grid Infrastructure non valida. Uscita dal programma."},
     {"S_SILENT_PRIV_HOME_EXIST", "Prima di scegliere di disinstallare la home di Oracle Grid Infrastructure, assicurarsi che tutte le home di database RAC (Real Application Cluster) siano disinstallate. Programma chiuso."},
     {"S_SILENT_INVENTORY", "Inventario centrale non valido. Uscita dal programma."},
     {"S_SILENT_CLUSTER_NODES", "Nodo/i del cluster per la Oracle home non specificato/i. Uscita dal programma."},
     {"S_SYS_PROP_OUI", "Proprietà di sistema 'oracle.installer.oui_loc' non impostata. Impostare questa proprietà prima di continuare con l'applicazione."},
     {"S_SYS_PROP_JRE", "Proprietà di sistema 'oracle.installer.jre_loc' non impostata. Impostare questa proprietà prima di continuare con l'applicazione."},
     {"S_ORACLE_HOME_MSG", "Oracle Home selezionata per la disinstallazione: "},
     {"S_ORACLE_HOME_TYPE_MSG", "Tipo di Oracle Home selezionato per la disinstallazione: "},
     {"S_ORACLE_BASE_MSG", "Oracle Base selezionata per la disinstallazione: "},
     {"S_ORACLE_HOME_CHECK_MSG", "Verifica dell'esistenza della posizione della Oracle home "},
     {"S_INVENTORY_LOC_MSG", "La posizione dell'inventario in cui è registrata la Oracle home è: "},
     {"S_INVENTORY_LOC_CHECK_MSG", "Verifica dell'esistenza della posizione dell'inventario centrale "},
     {"S_ON_NODES_STR", " sui nodi: "},
     {"S_DEINSTALL_OLD_CRS_HOME_MSG", "Per eseguire il cleanup completo del software Oracle Clusterware presente nel sistema, disinstallare le vecchie home di Oracle Clusterware riportate di seguito. Per informazioni sull'esecuzione della disinstallazione, vedere la Guida all'installazione di Clusterware della release corrispondente."},
     {"S_CLUSTERWARE_HOME_MSG", "La home di Oracle Grid Infrastructure è: "},
     {"S_CLUSTERWARE_HOME_CHECK_MSG", "Verifica dell'esistenza della home di Oracle Grid Infrastructure "},
     {"S_CLUSTER_NODES_MSG", "Nodi del cluster in cui verrà eseguita la disinstallazione della Oracle home:"},
     {"S_CLUSTER_NODES_CHECK_MSG", "I seguenti nodi fanno parte di questo cluster: "},
     {"S_LOCAL_NODE_MSG", "Nodo locale dal quale verrà disinstallata la Oracle home: "},
     {"S_REMOTE_NODE_MSG", "Nodi remoti dai quali verrà disinstallata la Oracle home: "},
     {"S_CLEAN_INSTALL_START_MSG", "## [INIZIO] Cleanup dell'installazione Oracle ##"},
     {"S_CLEAN_INSTALL_END_MSG", "## [FINE] Cleanup dell'installazione Oracle ##"},
     {"S_CLEAN_INSTALL_SUCC_MSG", "Lo strumento di disintallazione Oracle ha eseguito il cleanup delle directory temporanee."},
     {"RACDB", "Database Oracle Real Application Clusters"},
     {"SIHA", "Oracle Grid Infrastructure per un server standalone"},
     {"SIDB", "Database a istanza singola Oracle"},
     {"CRS", "Oracle Grid Infrastructure per un cluster"},
     {"CLIENT", "Client di Oracle Database"},
     {"TG", "Oracle Database Gateway"},
     {"S_ORACLE_HOME_NOT_EXIST_MSG", "La Oracle home specificata non esiste"},
     {"S_CHECK_INSTALL_START_MSG", "## [INIZIO] Configurazione del controllo dell'installazione ##"},
     {"S_CHECK_INSTALL_END_MSG", "## [FINE] Configurazione del controllo dell'installazione ##"},
     {"S_CLEAN_TEMPDIR", "Operazione di cleanup installazione durante la rimozione della directory temporanea ''{0}'' sul nodo ''{1}''"},
     {"S_LOCAL_ONLY_MSG", "Poiché è stata specificata l''opzione ''-local'', la Oracle home verrà disinstallata solo sul nodo locale, ''{0}'', e la configurazione globale verrà rimossa."},
     {"S_USER_VERIFY_HOME_VERSION", "Impossibile determinare il numero di versione del prodotto della home specificata. La versione del prodotto è almeno {0} ({1} - sì, {2} - no)? [{2}]"},
     {"S_YES_RESPONSE", "s"},
     {"S_NO_RESPONSE", "n"},
     {"S_HOME_VERSION_INVALID_ERR", "Lo strumento di disinstallazione supporta solo home con versione ''{0}'' o successiva. La home specificata non soddisfa questo requisito."},
     {"S_CHECK_INSTALL_HOME_TYPE_MSG", "Lo strumento di disinstallazione non è in grado di determinare il tipo di home necessario per annullare la configurazione della home selezionata. Selezionare il tipo di Oracle home che si sta tentando di disinstallare."},
     {"S_CHECK_INSTALL_HOME_TYPE_SIDB", "Database a istanza singola - Immettere 1"},
     {"S_CHECK_INSTALL_HOME_TYPE_RACDB", "Database Real Application Cluster - Immettere 2"},
     {"S_CHECK_INSTALL_HOME_TYPE_CRS", "Grid Infrastructure per un cluster - Immettere 3"},
     {"S_CHECK_INSTALL_HOME_TYPE_HA", "Grid Infrastructure per un server standalone - Immettere 4"},
     {"S_CHECK_INSTALL_HOME_TYPE_CLIENT", "Oracle home client - Immettere 5"},
     {"S_CHECK_INSTALL_HOME_TYPE_TG", "Oracle home di Transparent Gateway - Immettere 6"},
     {"S_CHECK_INSTALL_HOME_TYPE_INVALID", "Tipo di home non valido."},
     {"S_CHECK_INSTALL_INVENTORY_LOCK", "Lock di destinazione non disponibile. Eccezione durante l'accesso a oraInventory. Interrompere tutti i processi runInstaller e rieseguire lo strumento."},
     {"S_CHECK_INSTALL_INVENTORY_ACCESS_FAILURE", "Eccezione I/O durante l'accesso a oraInventory. Controllare le autorizzazioni."},
     {"S_CHECK_INSTALL_INVENTORY_DOES_NOT_EXIST", "Inventario inesistente. Lo strumento tenterà di trovare il tipo di home dal file dei parametri o dall'ambiente."},
     {"S_REMOVE_ORCLFMAP_MSG", "Eseguire ''rm -rf /opt/ORCLfmap'' come root sul nodo o sui nodi ''{0}'' al termine della sessione."},
     {"S_WINPROD_COMPS_MSG", "Verrà annullata la configurazione dei seguiti prodotti Windows e .NET dalla Oracle home: "},
     {"S_WINPROD_SKIP_CHECK_CONFIG_MSG", "Viene saltata la verifica della configurazione dei prodotti Windows e .NET"},
     {"S_WINPROD_SKIP_CLEAN_CONFIG_MSG", "Viene saltato il cleanup della configurazione dei prodotti Windows e .NET"},
     {"S_CHECK_WINPROD_START_MSG", "## [INIZIO] Controllo della configurazione dei prodotti Windows e .NET ##"},
     {"S_CHECK_WINPROD_END_MSG", "## [FINE] Controllo della configurazione dei prodotti Windows e .NET ##"},
     {"S_CLEAN_WINPROD_START_MSG", "## [INIZIO] Rimozione della configurazione dei prodotti Windows e .NET ##"},
     {"S_CLEAN_WINPROD_END_MSG", "## [FINE] Rimozione della configurazione dei prodotti Windows e .NET ##"},
     {"S_REM_EXEC_SERVICE_NOT_RUNNING_MSG", "OracleRemExecService non è in esecuzione su ''{0}''."},
     {"S_RUN_WINPROD_CLEANUP_MSG", "Eseguire manualmente i seguenti comandi su ''{0}'' per rimuovere i componenti Microsoft Windows .NET dalla home."},
     {"S_CHECK_CLUSTERWARE_DOWN_MSG", "\nAVVERTENZA\nLa utility di disinstallazione ha rilevato che i processi di Oracle Clusterware non sono in esecuzione sul nodo locale. Pertanto le voci dei database RAC (Real Application Cluster) in fase di disinstallazione non verranno rimosse da OCR (Oracle Cluster Registry). Per la disinstallazione completa dei database RAC (Real Application Cluster, è consigliabile eseguire la utility di disinstallazione con Oracle Clusterware in esecuzione.\n"},
     {"S_INSUFFICIENT_SPACE_ERROR_MSG", "\nErrore: lo strumento ha rilevato uno spazio temporaneo ''{0}'' insufficiente sul seguente o sui seguenti nodi:"},
     {"S_INSUFFICIENT_SPACE_ERROR_DTLS", "Nodo:''{0}''--> Valore corrente:''{1}''--> Valore previsto:''{2}''"},
     {"S_SUFFICIENT_SPACE_CHECK_MSG", "Controllo della disponibilità di spazio temporaneo sufficiente sul nodo o sui nodi: ''{0}''"},
   };

   /**
    * ListResourceBundle calls this method to build its key lookup table, so the result must stay a
    * non-null array of non-null key/value pairs, or the bundle fails when it loads. The keys here
    * have to match those the calling code passes to getString. S_YES_RESPONSE and S_NO_RESPONSE
    * hold the single letters s and n. If a caller fills S_USER_VERIFY_HOME_VERSION with a version,
    * "s" and "n", the prompt ends "(s - sì, n - no)? [n]", so n is the shown default.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself rather than a copy, so every instance of this
      // bundle exposes the same rows. Any change a caller makes to the returned array would
      // therefore affect every later bundle built from it in this class loader.
      return mesgKey;
   }
}
