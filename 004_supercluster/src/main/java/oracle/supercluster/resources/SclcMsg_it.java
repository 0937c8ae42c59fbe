/*
 * Supplies Italian texts for the supercluster diagnostic messages as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle can select for an Italian locale.
 * Each row pairs a key taken from SclcMsgID with a three-string array: the message line, then a
 * "*Causa:" line, then an "*Azione:" line. The ResourceBundle machinery calls getContents, which
 * hands back the single static table, and builds its key lookup from that table on first use. Keys
 * missing here are resolved through the parent bundle chain that ResourceBundle sets up. Callers
 * must read values with getStringArray or getObject, because getString would fail with
 * ClassCastException on a String array.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * Italian resource bundle containing diagnostic messages.
 */
public class SclcMsg_it extends ListResourceBundle {

    /**
     * ListResourceBundle calls this the first time a key is needed and copies every key/value pair
     * into its own map. Adding or replacing rows in the table after that first lookup therefore
     * has no effect on an already loaded bundle. A null key or a null value in any row makes that
     * copy throw NullPointerException. If two rows share a key, the map keeps the later row.
     */
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy. Every instance of this bundle, and
        // any caller holding the result, therefore shares the same rows and the same String
        // arrays.
        return contents;
    }

    /**
     * Each row must be {key, String[3]} in the order message, cause, action. Message patterns use
     * placeholders numbered from {0} up. For example, SET_FILTERS_FAILED takes four arguments:
     * filters {0}, position {1}, tier {2} and a trailing {3}. Apostrophes in the message strings
     * are written doubled, as in dell''indirizzo. Under java.text.MessageFormat, '' prints as one
     * apostrophe, while a lone apostrophe opens a quoted run that leaves later placeholders
     * unformatted. The final row is keyed by DUMMY.name() rather than an ID field, and it carries
     * English text.
     */
    static final private Object[][] contents = {
            {SclcMsgID.GET_ADDR_FAILED.ID,
                    new String[]{ "Recupero dell''indirizzo IP di {0}, {1} non riuscito",
                            "*Causa: recupero dell''indirizzo corrente della risorsa non riuscito.",
                            "*Azione: assicurarsi che la risorsa sia in esecuzione e che l'utente disponga dell'autorizzazione di lettura per il profilo della risorsa, quindi riprovare."}},
            {SclcMsgID.GET_REFRESH_RATE_FAILED.ID,
                    new String[] {
                            "Riga messaggio fittizio",
                            "*Causa:",
                            "*Azione:"}},
            {SclcMsgID.SET_REFRESH_RATE_FAILED.ID,
                    new String[] {
                            "Riga messaggio fittizio",
                            "*Causa:",
                            "*Azione:"}},
            {SclcMsgID.GET_TIER_NAMES_FAILED.ID,
                    new String[]{ "Recupero dei nomi di livello registrati con {0}, {1} non riuscito",
                            "*Causa: recupero dei nomi di livello non riuscito.",
                            "*Azione: assicurarsi che la risorsa sia in esecuzione e riprovare."}},
            {SclcMsgID.GET_TIER_MBRS_FAILED.ID,
                    new String[]{ "Recupero dei membri del livello {0} registrati con {1}, {2} non riuscito",
                            "*Causa: recupero dei membri del livello non riuscito.",
                            "*Azione: assicurarsi che la risorsa sia in esecuzione e riprovare."}},
            {SclcMsgID.GET_TIERS_FAILED.ID,
                    new String[]{ "Recupero dei livelli di membro {0} non riuscito",
                            "*Causa: recupero dei livelli di membro non riuscito.",
                            "*Azione: assicurarsi che i rappresentanti specifici dei livelli siano in esecuzione e riprovare."}},
            {SclcMsgID.GET_CLUSTER_TIER_FAILED.ID,
                    new String[]{ "Recupero dell''istanza del livello del cluster {0} non riuscito.",
                            "*Causa: recupero dell'istanza del livello del cluster non riuscito.",
                            "*Azione: assicurarsi che il livello del cluster sia configurato e riprovare."}},
            {SclcMsgID.GET_TDI_FAILED.ID,
                    new String[]{ "Recupero delle informazioni di ricerca per il livello {0}, {1} non riuscito",
                            "*Causa: recupero delle informazioni di ricerca del livello non riuscito",
                            "*Azione: riprovare dopo avere risolto la causa specificata nel messaggio." }},
            {SclcMsgID.GET_FILTERS_FAILED.ID,
                    new String[]{ "Recupero dei filtri alla posizione {0} per il livello {1} non riuscito",
                            "*Causa: recupero dei filtri registrati alla posizione specificata del livello non riuscito.",
                            "*Azione: riprovare dopo avere risolto la causa specificata nel messaggio."}},
            {SclcMsgID.SET_FILTERS_FAILED.ID,
                    new String[]{ "Impostazione dei filtri {0} alla posizione {1} del livello {2}, {3} non riuscita",
                            "*Causa: impostazione dei filtri alla posizione specificata del livello non riuscita.",
                            "*Azione: riprovare dopo avere risolto la causa specificata nel messaggio."}},
            {SclcMsgID.CREATE_GOSSIPSERVER_FAILED.ID,
                    new String[]{ "Creazione di Discovery Server {0} non riuscita",
                            "*Causa: inizializzazione di Discovery Server non riuscita",
                            "*Azione: riprovare dopo avere risolto la causa specificata nel messaggio." }},
            {SclcMsgID.GET_GOSSIPSERVER_FAILED.ID,
                    new String[]{ "Recupero dei riferimenti a Discovery Server {0} non riuscito",
                            "*Causa: recupero dei riferimenti a Discovery Server non riuscito",
                            "*Azione: Discovery Server non è configurato correttamente. Contattare il Supporto Oracle." }},
            {SclcMsgID.GET_EONSSERVER_FAILED.ID,
                    new String[] {
                            "Riga messaggio fittizio",
                            "*Causa:",
                            "*Azione:"}},
            {SclcMsgID.GET_SCREP_FAILED.ID,
                    new String[]{ "Recupero dei riferimenti a Super Cluster Representative {0} non riuscito",
                            "*Causa: recupero dei riferimenti a Super Cluster Representative non riuscito",
                            "*Azione: Super Cluster Representative non è in esecuzione. Avviarlo e riprovare." }},
            {SclcMsgID.NOT_MCAST_ADDRESS.ID,
                    new String[]{ "L''indirizzo {0} non è un indirizzo multicast",
                            "*Causa: l'indirizzo IP specificato non è un indirizzo multicast e pertanto non può essere usato per la ricerca multicast.",
                            "*Azione: fornire un indirizzo multicast e riprovare." }},
            {SclcMsgID.GET_MCAST_ADDR_FAILED.ID,
                    new String[]{ "Recupero dell''indirizzo multicast configurato per il livello {0} non riuscito",
                            "*Causa: recupero dell'indirizzo multicast non riuscito.",
                            "*Azione: riprovare dopo avere risolto la causa specificata nel messaggio."}},
            {SclcMsgID.GET_DISC_METHOD_FAILED.ID,
                    new String[]{ "Recupero del metodo di ricerca automatica per il livello {0} non riuscito",
                            "*Causa: recupero del metodo di ricerca automatica per il livello specificato non riuscito.",
                            "*Azione: riprovare dopo avere risolto la causa specificata nel messaggio."}},
            {SclcMsgID.NOT_MCAST_DISC_METHOD.ID,
                    new String[]{ "Il metodo di ricerca automatica multicast non è configurato per il livello {0}, {1}",
                            "*Causa: il metodo di ricerca automatica multicast non è configurato.",
                            "*Azione: questa operazione è applicabile solo per il metodo di ricerca automatica multicast. Provare a effettuarla dopo aver configurato il metodo di ricerca automatica multicast per questo livello." }},
            {SclcMsgID.NOT_GOSSIPSERVER_DISC_METHOD.ID,
                    new String[]{ "Il metodo di ricerca automatica di Discovery Server non è configurato per il livello {0}, {1}",
                            "*Causa: il metodo di ricerca automatica di Discovery Server non è configurato.",
                            "*Azione: questa operazione è applicabile solo per il metodo di ricerca automatica di Discovery Server." }},
            {SclcMsgID.GET_MBRS_FAILED.ID,
                    new String[]{ "Recupero della lista di membri per il livello {0}, {1} non riuscito",
                            "*Causa: recupero della lista dei membri correnti per il livello non riuscito.",
                            "*Azione: riprovare dopo avere risolto la causa specificata nel messaggio." }},
            {SclcMsgID.SET_MBRS_FAILED.ID,
                    new String[] {
                            "Riga messaggio fittizio",
                            "*Causa:",
                            "*Azione:"}},
            {SclcMsgID.GET_TIER_NAME_FAILED.ID,
                    new String[]{ "Recupero del nome del livello {0} non riuscito",
                            "*Causa: recupero del nome del livello non riuscito.",
                            "*Azione: riprovare dopo avere risolto la causa specificata nel messaggio." }},
            {SclcMsgID.SET_TIER_NAME_FAILED.ID,
                    new String[]{ "Aggiornamento del nome del livello {0}, {1} non riuscito",
                            "*Causa: aggiornamento del nome del livello non riuscito.",
                            "*Azione: riprovare dopo avere risolto la causa specificata nel messaggio." }},
            {SclcMsgID.GET_SCREP_COUNT_FAILED.ID,
                    new String[]{ "Recupero del numero di rappresentanti per il livello {0} non riuscito",
                            "*Causa: recupero del numero di rappresentanti configurati per il livello specificato non riuscito.",
                            "*Azione: riprovare dopo avere risolto la causa specificata nel messaggio." }},
            {SclcMsgID.SET_SCREP_COUNT_FAILED.ID,
                    new String[]{ "Aggiornamento del numero di rappresentanti per il livello {0}, {1} non riuscito",
                            "*Causa: aggiornamento del numero di rappresentanti per il livello specificato non riuscito.",
                            "*Azione: riprovare dopo avere risolto la causa specificata nel messaggio." }},
            {SclcMsgID.SERVER_START_FAILED.ID,
                    new String[] {"Avvio di {0}, {1} non riuscito",
                            "*Causa: avvio del server specificato non riuscito.",
                            "*Azione: riprovare dopo avere risolto la causa specificata nel messaggio." }},
            {SclcMsgID.SERVER_STOP_FAILED.ID,
                    new String[] {"Arresto di {0}, {1} non riuscito",
                            "*Causa: arresto del server specificato non riuscito.",
                            "*Azione: riprovare dopo avere risolto la causa specificata nel messaggio." }},
            {SclcMsgID.SERVER_STAT_FAILED.ID,
                    new String[] {"Verifica dello stato di {0}, {1} non riuscita",
                            "*Causa: controllo dello stato del server specificato non riuscito.",
                            "*Azione: riprovare dopo avere risolto la causa specificata nel messaggio." }},
            {SclcMsgID.SERVER_NOT_RUNNING.ID,
                    new String[] {"Server {0} non in esecuzione",
                            "*Causa: il server non è in esecuzione.",
                            "*Azione: riprovare dopo aver avviato il server." }},
            {SclcMsgID.ILLEGAL_ARG.ID,
                    new String[] {"Argomento non valido: {0}",
                            "*Causa: l'argomento specificato non è valido.",
                            "*Azione: vedere l'uso del comando."}},
            {SclcMsgID.SCRIPT_USAGE.ID,
                    new String[] {"Uso: {0} {1} {2}",
                            "*Causa: visualizza l'uso dello script delle azioni specificato.",
                            "*Azione: nessuna" }},
            {SclcMsgID.SCCL_CREATE_FAILED.ID,
                    new String[] {"Creazione del Super Cluster Client per il livello {0}, {1} non riuscito",
                            "*Causa: creazione del Super Cluster Client per il livello non riuscito.",
                            "*Azione: riprovare dopo avere risolto la causa specificata nel messaggio." }},
            {SclcMsgID.NO_ARGS.ID,
                    new String[] {"Nessun argomento fornito a {0}",
                            "*Causa: lo strumento è stato richiamato senza argomenti. Vedere il relativo uso.",
                            "*Azione: richiamare lo strumento con argomenti come documentato nel relativo uso."}},
            {SclcMsgID.LOGGER_CONFIG_FAILED.ID,
                    new String[] { "Configurazione del logger per {0} non riuscita",
                            "*Causa: è stato rilevato un errore durante la configurazione del logger per il programma specificato. Il messaggio è seguito da un messaggio di eccezione contenente ulteriori informazioni. È possibile che questo errore sia dovuto al fatto che non sono disponibili i privilegi per creare/aggiornare i file nella directory in <home_crs>/log/<nomehost>/srvm.",
                            "*Azione: correggere l'errore riportato nel messaggio di eccezione concedendo all'utente corrente i privilegi per creare/aggiornare i file nella directory <home_crs>/log/<nomehost>/srvm."}
            },
            {SclcMsgID.STATUS_LISTENER_FAILED.ID,
                    new String[] { "Avvio del listener di stato per il server EONS {0}, {1} non riuscito",
                            "*Causa: il server EONS specificato non è riuscito a ottenere una porta disponibile o a creare il thread del listener di stato.",
                            "*Azione: controllare se vi sono porte disponibili su questo sistema."}
            },
            {SclcMsgID.PORT_FILE_FAILED.ID,
                    new String[] { "Creazione del file porta per il server EONS {0}, {1} non riuscita",
                            "*Causa: si è verificato un errore durante la creazione di un file nella directory <home_crs>/eons/init.",
                            "*Azione: assicurarsi che le autorizzazioni del file system siano corrette e che sia disponibile lo spazio su disco."}
            },
            // END OF MESSAGE FILE
            {SclcMsgID.DUMMY.name(),
                    new String[]{ "Dummy message",
                            "Cause",
                            "Action" }
            }
    };


}
