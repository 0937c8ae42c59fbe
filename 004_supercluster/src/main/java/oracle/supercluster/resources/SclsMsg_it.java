/*
 * Gives the Italian texts for the supercluster messages in a ListResourceBundle keyed by
 * SclsMsgID. Every key maps to a message, a cause and an action. The creation and listen-port
 * messages take two arguments, {0} and {1}, and the other messages take only {0}.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * Picked for Italian locales by the _it suffix; ResourceBundle falls back to parent bundles for
 * any key not listed here.
 */
public class SclsMsg_it extends ListResourceBundle
{
    /**
     * Called by ListResourceBundle to build its lookup table, so the contents array is the only
     * source of keys.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands out the shared static array itself rather than a copy.
        return contents;
    }

    /**
     * Keys and values must be non-null and each key a String, or loading the bundle throws. With
     * arguments "7000" and "tier1", the listen-port message reads "Impostazione della porta di
     * ascolto su 7000 per tier1 non riuscita". The last row uses the enum name() as its key, not
     * the ID field.
     */
    private static final Object[][] contents = 
    {
        {SclsMsgID.SCREP_CREATE_FAILED.ID, new String[]{
  "Creazione del server Super Cluster Representative per il livello {0}, {1} non riuscito",
  "*Causa: creazione del server Super Cluster Representative per il livello specificato non riuscito.",
  "*Azione: riprovare dopo avere risolto la causa specificata nel messaggio."}
        },
  
        {SclsMsgID.GET_ONS_FAILED.ID, new String[]{  
  "Recupero del runtime ONS di {0} non riuscito",
  "*Causa: recupero del runtime ONS del server specificato non riuscito.",
  "*Azione: riprovare dopo avere risolto la causa specificata nel messaggio."}
        },
  
        {SclsMsgID.GET_MBRLIST_FAILED.ID, new String[]{  
  "Recupero della lista di membri correnti del livello {0} non riuscito",
  "*Causa: recupero della lista di membri correnti del livello specificato non riuscito.",
  "*Azione: riprovare dopo avere risolto la causa specificata nel messaggio."}
        },

        {SclsMsgID.EONS_RUNTIME_NOT_ACTIVE.ID, new String[]{  
  "Il runtime eONS non è in esecuzione per il livello {0}",
  "*Causa: il runtime eONS è stato interrotto in modo anomalo.",
  "*Azione: in ambiente cluster, provare srvctl stop nodeapps -n <nodo> e srvctl start nodeapps -n <nodo>. " +
          "In ambiente Oracle Restart, provare srvctl stop eons e srvctl start eons."} 
        },

        {SclsMsgID.EONS_SETLISTENPORT_FAILED.ID, new String[]{  
  "Impostazione della porta di ascolto su {0} per {1} non riuscita",
  "*Causa: aggiornamento della porta di ascolto del runtime eONS per questo livello non riuscita.",
  "*Azione: assicurarsi che l'utente disponga dell'autorizzazione per aggiornare l'attributo della " +
          "risorsa. In ambiente cluster, assicurarsi che lo stack clusterware sia attivo."}
        },

        {SclsMsgID.INVALID_LOCALPORT_NUMBER.ID, new String[]{  
  "Porta di ascolto {0} non valida specificata per eONS",
  "*Causa: il numero della porta di ascolto eONS specificato non è valido.",
  "*Azione: su Unix i numeri di porta validi sono compresi tra 1025 e 65535. Fornire un numero di porta di " +
          "ascolto valido per eONS."}
        },

        {SclsMsgID.DUMMY.name(), new String[]{"Dummy message", "Cause", "Action"}}
    };
}

// End of file.
