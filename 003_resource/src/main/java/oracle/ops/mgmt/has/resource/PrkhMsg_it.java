/*
 * Supplies Italian text for a set of numbered messages through the standard
 * java.util.ResourceBundle lookup. The class is a ListResourceBundle, so the base class calls
 * getContents once, on first lookup, and builds its key map from the static table. Each key is a
 * numeric string, and each value is a three-element String array holding the message text, a cause
 * line and an action line. Callers reach the entries through getObject or getStringArray with a
 * key such as "1013". Keys not found here fall through to the parent bundle that
 * ResourceBundle.getBundle links in.
 */
package oracle.ops.mgmt.has.resource;

import java.util.ListResourceBundle;

/**
 * The _it suffix on the class name is what lets ResourceBundle.getBundle pick this class for an
 * Italian locale when the base name is PrkhMsg in this package. Renaming the class or moving its
 * package would break that lookup without any compile error. The class also declares PrkhMsgID as
 * an interface it implements, and nothing in its body depends on that interface.
 */
public class PrkhMsg_it extends ListResourceBundle implements PrkhMsgID 
{
    /**
     * ListResourceBundle calls this from its lazy loading step and copies each pair into its
     * internal map. A null key or null value makes that load throw NullPointerException. If a key
     * appears twice, the later pair wins because each pair is put into the map in turn. The method
     * hands back the shared static table itself and does not build a new one on each call.
     */
    public Object[][] getContents() 
    {
        // Because every value is a String array rather than a String, getString on any of these
        // keys fails with a ClassCastException. Code that reads them must use getStringArray or
        // getObject and then take element 0 for the message, element 1 for the cause and element 2
        // for the action.
        return contents;
    }
    
    /**
     * Keys are strings, so they are looked up as "1013" and not as the number 1013, and the
     * numeric gaps between groups (1000–1016, 1050–1058, 3002 onward) carry no meaning in the
     * lookup. Message texts follow java.text.MessageFormat pattern syntax: {0}, {1} and so on are
     * argument slots, and a doubled apostrophe stands for one literal apostrophe. For example,
     * formatting the message for key "1013" with the argument /u01/app yields "La Oracle home
     * /u01/app non esiste." Key "1014" takes three arguments: the current user, the owning user
     * and the home path. Some cause and action elements contain only their label ("*Causa:" or
     * "*Azione:"), so callers get the label with empty text after it. The action for "1016" embeds
     * a newline followed by indent spaces, which keep its second line aligned when printed. The
     * last entry, "99999", uses labels without the asterisk and colon, unlike the rest.
     */
    private static final Object[][] contents = { {"1000",new String[]{"Impossibile caricare la libreria condivisa SRVM HAS","*Causa:","*Azione:"} },
                                                 {"1001",new String[]{"Errore HASContext interno","*Causa:","*Azione:"} },
                                                 {"1002",new String[]{"Errore HASContext interno: chiamata nativa JNI non riuscita.","*Causa:","*Azione:"} },
                                                 {"1003",new String[]{"Allocazione della memoria nel layer nativo non riuscita: ","*Causa:","*Azione:"} },
                                                 {"1004",new String[]{"Connessione remota all''alias cluster {0} non riuscita per i nodi: ","*Causa:","*Azione:"} },
                                                 {"1005",new String[]{"Disconnessione remota dall''alias cluster {0} non riuscita per i nodi: ","*Causa:","*Azione:"} },
                                                 {"1006",new String[]{"I seguenti nodi non sono attivi o non sono configurati: ","*Causa:","*Azione:"} },
                                                 {"1007",new String[]{"Eccezione causata da: ","*Causa:","*Azione:"} },
                                                 {"1008",new String[]{"Errore HASContext interno: l''argomento {0} deve essere impostato.","*Causa:","*Azione:"} },
                                                 {"1009",new String[]{"CRS HOME deve essere definita nell'ambiente o nell'Oracle Cluster Registry","*Causa:","*Azione:"} },
                                                 {"1010",new String[]{"Impossibile comunicare con i servizi CRS.","*Causa:","*Azione:"} },
                                                 {"1011",new String[]{"Il processo non dispone dei privilegi sufficienti per eseguire l''operazione richiesta. {0}","*Causa:","*Azione:"} },
                                                 {"1012",new String[]{"Impossibile trovare o risolvere l''utente {0}.","*Causa:","*Azione:"} },
                                                 {"1013",new String[]{"La Oracle home {0} non esiste.","*Causa:","*Azione:"} },
                                                 {"1014",new String[]{"L''utente corrente \"{0}\" non è l''utente proprietario Oracle \"{1}\" della Oracle home \"{2}\"","*Causa: il comando è stato eseguito come utente diverso rispetto a quello proprietario del percorso della Oracle home.","*Azione: riprovare il comando come utente proprietario della Oracle home specificata."} },
                                                 {"1015",new String[]{"Creazione del processo daemon dall''eseguibile {0} con argomenti {1} e ambienti {2}, {3} non riuscita","*Causa:","*Azione:"} },
                                                 {"1016",new String[]{"Recupero della modalità CSS non riuscito","*Causa: si è verificato un errore su una richiesta di Cluster Synchronization Services. Questo messaggio può essere associato ad altri che identificano il problema specifico.","*Azione: correggere il problema indicato dai messaggi visualizzati, se possibile. In caso contrario,\n         contattare il Supporto Oracle."} },
                                                 {"1050",new String[]{"Il buffer è troppo piccolo","*Causa: si è verificato un errore interno.","*Azione: contattare il Supporto Oracle."} },
                                                 {"1051",new String[]{"Errore software cluster (skgxn)","*Causa: si è verificato un errore durante il tentativo di Cluster Synchronization Services di utilizzare un clusterware di un fornitore non Oracle. Questo messaggio può essere associato ad altri che identificano il problema specifico.","*Azione: correggere il problema indicato dai messaggi visualizzati, se possibile. Altrimenti, contattare il Supporto Oracle."} },
                                                 {"1052",new String[]{"Argomenti non validi","*Causa: si è verificato un errore interno.","*Azione: contattare il Supporto Oracle."} },
                                                 {"1053",new String[]{"Cluster Synchronization Services non attivo","*Causa: il daemon CSS non è in esecuzione o non è in grado di eseguire l'autenticazione con il daemon CSS","*Azione: usare 'crsctl check css' per assicurarsi che il daemon CSS sia in esecuzione. Se il daemon CSS non è in esecuzione, eseguire il comando 'crsctl start crs'."} },
                                                 {"1054",new String[]{"Errore delle comunicazioni","*Causa: il daemon CSS non è in esecuzione sul nodo locale o non è in grado di eseguire l'autenticazione con il daemon CSS.","*Azione: usare 'crsctl check css' per assicurarsi che il daemon CSS sia in esecuzione. Se il daemon CSS non è in esecuzione, eseguire il comando 'crsctl start crs'."} },
                                                 {"1055",new String[]{"Errore di Oracle Cluster Registry","*Causa: OCR ha restituito un errore durante l'elaborazione di una richiesta CSS","*Azione: verificare che il daemon CRSD sia in esecuzione, ad esempio con crsctl check clusterware"} },
                                                 {"1056",new String[]{"Errore CSS imprevisto","*Causa: si è verificato un errore interno.","*Azione: contattare il Supporto Oracle."} },
                                                 {"1057",new String[]{"Verifica dell''esistenza del nodo numero 0 non riuscita.","*Causa: il daemon CSS non è in esecuzione sul nodo locale o non è in grado di eseguire l'autenticazione con il daemon CSS.","*Azione: usare 'crsctl check css' per assicurarsi che il daemon CSS sia in esecuzione. Se il daemon CSS non è in esecuzione, eseguire il comando 'crsctl start crs'."} },
                                                 {"1058",new String[]{"Il numero di nodo specificato nella ricerca dei nomi nodo non rientra nell'intervallo consentito di numeri di nodo.","*Causa: si è verificato un errore interno.","*Azione: contattare il Supporto Oracle."} },
                                                 {"3002",new String[]{"Si è verificato un errore del software cluster del fornitore in Cluster Synchronization Services","*Causa: si è verificato un errore durante il tentativo di Cluster Synchronization Services di utilizzare un clusterware di un fornitore non Oracle. Questo messaggio può essere associato ad altri che identificano il problema specifico.","*Azione: correggere il problema indicato dai messaggi visualizzati, se possibile. Altrimenti, contattare il Supporto Oracle."} },
                                                 {"3003",new String[]{"Tentativo di comunicare con il daemon CSS non riuscito","*Causa: il daemon CSS non è in esecuzione.","*Azione: verificare che il daemon CSS sia in esecuzione."} },
                                                 {"3004",new String[]{"Operazione non riuscita a causa di memoria insufficiente per Cluster Synchronization Services","*Causa: si è verificato un errore interno.","*Azione: contattare il Supporto Oracle."} },
                                                 {"3005",new String[]{"L''entità {0} non è registrata con CSS","*Causa: l'entità specificata, ad esempio l'istanza, non è registrata con CSS.","*Azione: avviare l'entità prima di provare a rieseguire l'operazione."} },
                                                 {"3009",new String[]{"Cluster Synchronization Services ha tentato di rilasciare un blocco non mantenuto","*Causa: si è verificato un errore interno.","*Azione: contattare il Supporto Oracle."} },
                                                 {"3011",new String[]{"Cluster Synchronization Services è stato avviato, ma l'avvio non è stato completato.","*Causa: tentativo di connettersi a CSS non riuscito perché è ancora in corso l'inizializzazione.","*Azione: nessuna"} },
                                                 {"3013",new String[]{"È stato fornito un argomento del buffer errato a Cluster Synchronization Services","*Causa: errore interno.","*Azione: contattare il Supporto Oracle."} },
                                                 {"3016",new String[]{"Argomenti non validi","*Causa: si è verificato un errore interno.","*Azione: contattare il Supporto Oracle."} },
                                                 {"3050",new String[]{"È stato restituito un errore imprevisto ({0}) da Cluster Synchronization Services","*Causa: si è verificato un errore interno.","*Azione: contattare il Supporto Oracle."} },
                                                 {"3101",new String[]{"Errore GIPC restituito dal modulo DHCP","*Causa: si è verificato un errore di comunicazione su un'operazione DHCP. Questo messaggio può essere associato ad altri che identificano il problema specifico.","*Azione: correggere il problema indicato dai messaggi visualizzati, se possibile. Altrimenti, contattare il Supporto Oracle."} },
                                                 {"3150",new String[]{"È stato restituito un errore imprevisto ({0}) dal modulo DHCP","*Causa: si è verificato un errore interno.","*Azione: contattare il Supporto Oracle."} },
                                                 {"3202",new String[]{"Si è verificato un errore in Oracle Clusterware durante la chiamata o la richiesta di una funzione di sistema operativo","*Causa: si è verificato un errore in Oracle Clusterware. Questo messaggio può essere associato ad altri che identificano il problema specifico.","*Azione: correggere il problema indicato dai messaggi visualizzati, se possibile. Altrimenti, contattare il Supporto Oracle."} },
                                                 {"3203",new String[]{"Non è stata fornita la password richiesta","*Causa: se si richiede un'operazione, questa deve avere una password, che non è stata fornita. Questo messaggio può essere associato ad altri che identificano il problema specifico.","*Azione: correggere il problema indicato dai messaggi visualizzati, se possibile. Altrimenti, contattare il Supporto Oracle."} },
                                                 {"3204",new String[]{"È stato fornito un argomento del buffer errato a Oracle Clusterware","*Causa: si è verificato un errore interno.","*Azione: contattare il Supporto Oracle."} },
                                                 {"3205",new String[]{"Errore interno a Oracle Clusterware","*Causa: si è verificato un errore interno.","*Azione: contattare il Supporto Oracle."} },
                                                 {"3250",new String[]{"È stato restituito un errore imprevisto ({0}) dal Oracle Clusterware","*Causa: si è verificato un errore interno.","*Azione: contattare il Supporto Oracle."} },
                                                 {"3301",new String[]{"Argomenti non validi","*Causa: si è verificato un errore interno.","*Azione: contattare il Supporto Oracle."} },
                                                 {"3302",new String[]{"Il livello di supporto del database Oracle Clusterware ha restituito un errore OCR","*Causa: questo messaggio può essere associato ad altri che identificano il problema specifico.","*Azione: correggere il problema indicato dai messaggi visualizzati, se possibile. Altrimenti, contattare il Supporto Oracle."} },
                                                 {"3303",new String[]{"Il livello di supporto del database Oracle Clusterware ha restituito un errore OSD","*Causa: questo messaggio può essere associato ad altri che identificano il problema specifico.","*Azione: correggere il problema indicato dai messaggi visualizzati, se possibile. Altrimenti, contattare il Supporto Oracle."} },
                                                 {"3304",new String[]{"Errore interno restituito dal livello di supporto del database Oracle Clusterware","*Causa: si è verificato un errore interno.","*Azione: contattare il Supporto Oracle."} },
                                                 {"3306",new String[]{"Errore interno restituito dal livello di supporto del database Oracle Clusterware","*Causa: si è verificato un errore interno.","*Azione: contattare il Supporto Oracle."} },
                                                 {"3307",new String[]{"Errore interno restituito dal livello di supporto del database Oracle Clusterware","*Causa: si è verificato un errore interno.","*Azione: contattare il Supporto Oracle."} },
                                                 {"3340",new String[]{"Si è verificato il seguente errore VIP nel livello di supporto del database Oracle Clusterware","*Causa: si è verificato un errore durante l'elaborazione di una richiesta VIP. Questo messaggio può essere associato ad altri che identificano il problema specifico.","*Azione: correggere il problema indicato dai messaggi visualizzati, se possibile. Altrimenti, contattare il Supporto Oracle."} },
                                                 {"3350",new String[]{"Errore imprevisto restituito dal livello di supporto del database Oracle Clusterware","*Causa: si è verificato un errore interno.","*Azione: contattare il Supporto Oracle."} },
                                                 {"3401",new String[]{"È stato fornito un argomento del buffer errato a un'interfaccia interna","*Causa: si è verificato un errore interno.","*Azione: contattare il Supporto Oracle."} },
                                                 {"3402",new String[]{"Errore OCR restituito da un'interfaccia interna","*Causa: un'interfaccia interna ha rilevato un errore durante l'elaborazione OCR. Questo messaggio può essere associato ad altri che identificano il problema specifico.","*Azione: correggere il problema indicato dai messaggi visualizzati, se possibile. Altrimenti, contattare il Supporto Oracle."} },
                                                 {"3450",new String[]{"È stato restituito un errore imprevisto ({0}) da un''interfaccia interna","*Causa: si è verificato un errore interno.","*Azione: contattare il Supporto Oracle."} },
                                                 { "99999", new String[]{ "Messaggio fittizio", "Causa", "Azione" }}
                                               };
}
