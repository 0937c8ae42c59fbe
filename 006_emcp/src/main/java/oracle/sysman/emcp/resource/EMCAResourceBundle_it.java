/*
 * Provides Italian message text for a command-line configuration assistant as a
 * java.util.ListResourceBundle. A static two-column table maps upper-case string keys for errors,
 * progress notices, prompts and help lines to translated messages. getContents hands that table to
 * the inherited ListResourceBundle lookup. A static accessor, getResBundle, asks
 * ResourceBundle.getBundle for the bundle under this class's base name and the JVM default locale,
 * caches the result in a static field, and returns the cached object on later calls. Messages with
 * {n} markers are written in java.text.MessageFormat pattern syntax.
 */
package oracle.sysman.emcp.resource;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * ListResourceBundle subclass whose only data source is the static resources table. Because the
 * class name is the base name plus the suffix _it, ResourceBundle.getBundle picks it for any
 * requested locale whose language is Italian. Keys absent from this table fall through to whatever
 * parent bundle getBundle links, such as the bare base-name bundle if one exists. Key lookups are
 * exact and case-sensitive, so YES and yes are separate rows that resolve to different texts, "SÌ"
 * and "sì". A duplicated key would leave only one of its texts reachable.
 */
public class EMCAResourceBundle_it extends ListResourceBundle
{
  /**
   * Cache read and written only by getResBundle, starting as null. It holds whatever bundle
   * getBundle returned for the default locale at the first successful call, which need not be an
   * instance of this class. It is static and has package access, so one value is shared by all
   * callers using this loaded class, and other classes in this package can read or overwrite it.
   * Setting it back to null makes the next getResBundle call load again, and this is the only way
   * a different default locale can take effect.
   */
  static ResourceBundle ms_rbBundle = null;

  /**
   * Public no-argument constructor. ResourceBundle.getBundle creates class-based bundles
   * reflectively through such a constructor, so removing it or narrowing its access would keep
   * getBundle from using this class for Italian locales. It does no work of its own: all message
   * text comes from the static table through getContents, and ListResourceBundle builds its lookup
   * table lazily on first use. Constructing the class directly, outside getBundle, gives a bundle
   * with no parent, so only keys present in this table resolve.
   */
  public EMCAResourceBundle_it()
  {
  }
  
  /**
   * Supplies the key/value rows that ListResourceBundle turns into its internal lookup table the
   * first time a key is requested from this bundle, rather than at construction. Each row is read
   * as a pair: element 0 is taken as the String key and element 1 as the value returned by
   * getObject or getString. Every row here holds two Strings, so getString works for every key in
   * the table. getStringArray would fail on any of them, since none of the values is an array.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. In the MessageFormat syntax these texts
    // use, two apostrophes produce one, so formatting "L''URL di Database Control è {0}" with
    // argument X gives "L'URL di Database Control è X". Placeholder numbers do not always appear
    // in order. Formatting ERROR_START_OMS with arguments A, B, C yields "...Impostare la
    // variabile di ambiente C su A" and then "2) B start dbconsole". Argument order must therefore
    // follow the indices, not their position in the text.
    return resources;
  }

  /**
   ** Accessor for the Resource Bundle
   **/
  public static ResourceBundle getResBundle()
  {
     // Fast path for every call after a successful load. The stored bundle is returned at once,
     // and neither the current default locale nor getBundle is consulted again. If an earlier load
     // failed, the field is still null, so this check does not short-circuit. The load below is
     // then retried on each call until one succeeds, and each retry pays the full cost of a
     // getBundle search.
     if (ms_rbBundle != null)
     {
       // Returns the object cached by the first successful load. A JVM whose default locale
       // changes after that load keeps receiving the messages chosen for the original locale.
       // Every caller gets the same instance, not a fresh bundle.
       return ms_rbBundle;
     }

     // Turns any load failure into a null result instead of a thrown exception, so callers must be
     // ready for null. When no bundle exists for the base name, ResourceBundle.getBundle throws
     // MissingResourceException. That is a RuntimeException subclass, so the catch of Exception
     // below covers it, along with any other runtime exception raised during the lookup.
     try
     {
     // Looks up the bundle for the fully qualified base name without the _it suffix and for
     // Locale.getDefault(). For a default locale of it_IT, getBundle searches from most to least
     // specific: a bundle named with _it_IT, then _it, which is this class, then the bare base
     // name. It links the more general bundles found as parents, so a key missing from a specific
     // bundle is searched in the more general ones. With a non-Italian default locale, this
     // accessor returns some other bundle, or the base one, rather than this class.
     ms_rbBundle = ResourceBundle.getBundle(
                      "oracle.sysman.emcp.resource.EMCAResourceBundle",
                      Locale.getDefault());
     }
     catch (Exception ex1)
     {
       // When getBundle throws, the assignment in the try never completes. The field was already
       // null on entry, since the fast path returns whenever it is set, so it stays null here. The
       // next call then retries the load instead of reusing a failed result. The caught exception
       // is discarded, so the cause of the failure is not passed on to the caller and this method
       // reports failure only through its null return value.
       ms_rbBundle = null;
     }
     
    // Returns either the freshly loaded bundle, now also cached for later calls, or null when
    // loading failed. Calling getString on a null result raises NullPointerException, so a caller
    // has to test the return value first. With a bundle in hand, getString on a key found neither
    // here nor in any parent bundle throws MissingResourceException, after the whole parent chain
    // has been searched.
    return ms_rbBundle;
  }


  /*
   ** Translatable Strings
   */
  static final Object[][] resources =
  { 
    { "CREATE_DIR", "Crea directory {0}" },  
    { "DELETING_FILE", "Eliminazione del file {0} in corso" },   
    { "COPYING_FILE", "Copia del file {0} in {1} in corso" },    
    { "ERROR_WRITE_FILE", "Errore durante la scrittura del file {0}" }, 
    { "COMPLETE_COPYING_FILE", "Copia del file {0} in {1} completata" }, 
    { "FILE_NOT_EXIST", "Il file o la directory {0} non esiste" },   
    { "CANNOT_READ_FILE", "Impossibile leggere il file {0}" },   
    { "DELETING_DIRECTORY", "Eliminazione della directory {0}" }, 
    { "FILE_EXISTS_NOT_COPIED", "Il file {0} esiste già. La copia non è stata eseguita." },  
    { "EXPAND_WILDCARD", "Errore durante l''espansione delle specifiche dei caratteri jolly: {0} " },  
    { "BACKUP_ERROR", "Impossibile eseguire il backup del file {0}" },
    { "BACKUP_FILE", "Il file originale {0} è stato copiato in {1}" },
    { "UPDATE_FILE", "Aggiornamento del file {0} in corso..." },
    { "ERROR_READ_FILE", "Errore durante la lettura del file {0}" }, 
    { "COMMAND", "comando" }, 
    { "UPDATE_COMPLETE", "Aggiornamento del file {0} riuscito" }, 
    { "COMMAND_COMPLETE", "Esecuzione di {0} riuscita" }, 
    { "START_COMMAND", "Avvio dell''esecuzione: {0}" }, 
    { "CREATE_REPOS", "Creazione del repository EM in corso. Questa operazione potrebbe richiedere del tempo..." }, 
    { "DROP_REPOS", "Eliminazione del repository EM in corso. Questa operazione potrebbe richiedere del tempo..." }, 
    { "CONFIG_DATA_UPLOAD_REPOS", "Caricamento dei dati di configurazione del repository EM in corso. Questa operazione potrebbe richiedere del tempo..." }, 
    { "ERROR_GET_VERSION", "Errore durante il recupero della versione da XML. Verrà utilizzata la versione predefinita." }, 
    { "ERROR_GET_HOSTNAME", "Errore durante il recupero del nome host" }, 
    { "START_OMS", "Avvio di Database Control in corso. Questa operazione potrebbe richiedere del tempo..." }, 
    { "SECURE_DBC_START", "Protezione di Database Control in corso. Questa operazione potrebbe richiedere del tempo..." }, 
    { "SECURE_DBC_SUCC", "Protezione di Database Control riuscita." },
    { "SECURE_DBC_RAC_SUCC", "Protezione di Database Control riuscita per il nodo {0}." },
    { "ENABLE_EONS", "Abilitazione di nodeapp EONS su tutti i nodi in corso..." }, 
    { "ERROR_ENABLE_EONS", "Errore durante l'abilitazione di nodeapp EONS" }, 
    { "ENABLE_EONS_SUCC", "Abilitazione di nodeapp EONS riuscita" }, 
    { "START_EONS", "Avvio di nodeapp EONS su tutti i nodi in corso..." }, 
    { "ERROR_START_EONS", "Errore durante l'avvio di nodeapp EONS" }, 
    { "START_EONS_SUCC", "Avvio di nodeapp EONS riuscito" }, 
    { "DISPLAY_REPOS_URL", ">>>>>>>>>>> L''URL di Database Control è {0} <<<<<<<<<<<" }, 
    { "DBCONTROL_URL", "URL di Enterprise Manager Database Control - {0}:" }, 
    { "ERROR_CREATE_REPOS", "Errore durante la creazione del repository" }, 
    { "CREATE_REPOS_SUCC", "Creazione del repository riuscita" }, 
    { "ERROR_DROP_DBCONTROL_REPOS", "Il database esistente specificato contiene il repository Grid Control. Questa operazione non è supportata.\n" }, 
    { "ERROR_CENTRAL_REPOS_EXISTS", "Il database esistente specificato contiene il repository Grid Control. Questa operazione non è supportata.\n" }, 
    { "ERROR_DROP_REPOS", "Errore durante l'eliminazione del repository" }, 
    { "DROP_REPOS_SUCC", "Eliminazione del repository riuscita" }, 
    { "ERROR_CONFIG_DATA_UPLOAD_REPOS", "Errore durante il caricamento dei dati di configurazione nel repository" }, 
    { "CONFIG_DATA_UPLOAD_SUCC", "Caricamento dei dati di configurazione riuscito" }, 
    { "DATABASE_QUIESCE_MODE", "AVVERTENZA: il database verrà messo in modalità sospesa mentre viene eliminato il repository." }, 
    { "ERROR_SET_AUTO_BACKUP", "Errore durante l'impostazione del backup automatico" }, 
    { "SET_AUTO_BACKUP_SUCC", "Sottomissione del job di backup automatico riuscita" }, 
    { "ERROR_START_OMS", "Errore durante l''avvio di Database Control. Eseguire i comandi riportati di seguito. \n \n 1) Impostare la variabile di ambiente {2} su {0} \n 2) {1} start dbconsole" }, 
    { "ERROR_START_OMS_RAC", "Errore durante l''avvio di Database Control sui nodi {0}. Eseguire i comandi riportati di seguito sui nodi: {0}. \n \n 1) Impostare la variabile di ambiente {3} su {1} \n 2) {2} start dbconsole" }, 
    { "ERROR_STOP_OMS", "Errore durante l'arresto di Database Control" }, 
    { "ERROR_CANNOT_START_OMS", "Impossibile avviare Database Control." }, 
    { "START_OMS_SUCC", "Avvio di Database Control riuscito" }, 
    { "ERROR_DEPLOY_CLASSES", "Errore durante la distribuzione delle classi EM. Impossibile completare la distribuzione." }, 
    { "DEPLOY_CLASSES_SUCC", "Distribuzione delle classi EM riuscita" }, 
    { "START_DEPLOY", "Distribuzione delle classi EM in corso..." }, 
    { "ERROR_GETTING_HOSTNAME", "Errore durante il recupero del nome host per il nodo cluster {0}. È possibile che questo nodo non sia configurato correttamente." }, 
    { "NO_NODE_LIST_FOUND", "Nessun nodo cluster trovato durante la configurazione del database RAC per EM" }, 
    { "NO_SID_FOUND", "Nessun SID specificato." }, 
    { "NO_SERVICE_NAME_FOUND", "Nessun nome servizio specificato" }, 
    { "NO_USER_FOUND", "Nessun utente specificato" }, 
    { "NO_HOST_FOUND", "Nessun host con istanze in esecuzione specificato" }, 
    { "NO_PORT_FOUND", "Nessuna porta del listener specificata" }, 
    { "PROPAGATE_FILES", "Propagazione di {0} sui nodi remoti in corso..." }, 
    { "ERROR_GETTING_LOCALNODE", "Errore durante il recupero del nodo locale per il cluster" }, 
    { "NO_PARAM_VALUE", "Nessun valore impostato per il parametro {0}." }, 
    { "UPDATE_PROPS_NOT_SET", "Proprietà da aggiornare non specificate." }, 
    { "ERROR_INIT_SQLENGINE", "Errore durante l'inizializzazione della connessione SQL. Impossibile eseguire le operazioni SQL." }, 
    { "ERROR_CENTRAL_SETUP", "Errore durante la configurazione della gestione centrale. Questa destinazione non verrà gestita centralmente." }, 
    { "CENTRAL_SETUP_SUCC", "Configurazione della gestione centrale riuscita" }, 
    { "NO_UNIQUE_DB_NAME", "Impossibile impostare correttamente un nome univoco del database" }, 
    { "INVALID_HOSTNAME", " Nome host {0} non valido. Il nome host non deve contenere il carattere di sottolineatura ''_''. " }, 
    { "ERROR_UPDATE_CONFIG_FILES", "Errore durante l'aggiornamento dei file di configurazione EM necessari." }, 
    { "INCORRECT_USAGE", "Uso non corretto. Eseguire il comando 'emca -help' per ulteriori dettagli." }, 
    { "ERROR_GETTING_ON_NODE", "Errore durante il recupero di {0} per il nodo {1}" }, 
    { "REMOVE_DBMS_JOBS_SUC", "Rimozione dei job DBMS riuscita." }, 
    { "ERROR_REMOVE_DBMS_JOBS", "Impossibile rimuovere i job DBMS." }, 
    { "ERROR_INCOMPLETE_EM_CONFIG", "Configurazione EM incompleta rilevata nel file {0}." }, 
    { "EM_DB_CONTROL_ALREADY_CONFIGURED", "Database Control è già configurato per il database {0}" }, 
    { "EM_CENTRAL_ALREADY_CONFIGURED", "Il database {0} è già controllato dall''agente o dagli agenti centrali" }, 
    { "EM_DB_CONTROL_CONFIG_CHOSEN", "Si è scelto di configurare Database Control per la gestione del database {0}" }, 
    { "EM_CENTRAL_CONFIG_CHOSEN", "Si è scelto l''agente centrale {0} per il controllo del database {1}" }, 
    { "REMOVE_EXISTING_CONFIG", "Questa operazione rimuoverà la configurazione esistente e le impostazioni predefinite. Verrà eseguita una nuova configurazione." }, 
    { "DB_CONTROL_MONITOR_EXISTING_TARGETS", "Database Control controllerà le destinazioni esistenti" }, 
    { "CENTRAL_MONITOR_EXISTING_TARGETS", "L''agente centrale {0} controllerà le destinazioni esistenti" }, 
    { "INVALID_OH", "ORACLE_HOME non valida." }, 
    { "EMCA_STARTED", "EMCA AVVIATO alle" }, 
    { "EMCA_FINISHED", "EMCA TERMINATO alle" }, 
    { "ERROR_LOADING_PARAM_FILE", "Errore durante il caricamento del file dei parametri" }, 
    { "INTERVIEW_INTRO", "Immettere le seguenti informazioni:" }, 
    { "PARAMS_OPTIONS", "Parametri e opzioni" }, 
    { "PARAMETERS", "parametri" }, 
    { "FILENAME", "fileName" }, 
    { "PARAM_NAME_VALUE", "-paramName paramValue" }, 
    { "DATABASE_INSTANCE_HOSTNAME", "Nome host dell'istanza di database" }, 
    { "ORACLE_HOSTNAME", "Nome host locale" }, 
    { "LISTENER_PORT", "Numero di porta del listener" }, 
    { "LISTENER_NAME", "Nome listener" }, 
    { "LISTENER_OH", "ORACLE_HOME del listener" }, 
    { "REP_DB_HOST", "Host del listener" }, 
    { "DATABASE_SID", "SID database" }, 
    { "CLUSTER_NAME", "Nome cluster" }, 
    { "CRS_HOME", "ORACLE_HOME cluster" }, 
    { "DATABASE_NAME", "Nome database" }, 
    { "DATABASE_UNIQUE_NAME", "Nome univoco del database" }, 
    { "DATABASE_SERVICE_NAME", "Nome servizio del database" }, 
    { "NODE_NAME", "Nome nodo" }, 
    { "ASM_NODE_LIST", "Lista di nodi ASM [valori separati da virgole]" }, 
    { "ASM_SID_LIST", "Lista SID ASM [valori separati da virgole]" }, 
    { "NODE_LIST", "Lista di nodi del database [valori separati da virgole]" }, 
    { "SID_LIST", "Lista SID del database [valori separati da virgole]" }, 
    { "SERVICE_NAME", "Nome servizio" }, 
    { "DBC_NODE", "Nome nodo di Database Control" }, 
    { "AGENT_NODE_LIST", "Lista di nodi agente [valori separati da virgole]" }, 
    { "AGENT_SID_LIST", "Lista di SID agente [valori separati da virgole]" }, 
    { "EMAIL_ADD", "Indirizzo di posta elettronica per le notifiche" }, 
    { "EMAIL_GATEWAY", "Server di posta in uscita (SMTP) per le notifiche" }, 
    { "SPECIFY_BACKUP_SCHEDULE", "Specificare la pianificazione del backup automatico (HH:MM)" }, 
    { "BACKUP_SCHEDULE", "Pianificazione del backup automatico (HH:MM)" }, 
    { "YES", "SÌ" }, 
    { "NO", "NO" }, 
    { "yes", "sì" }, 
    { "no", "no" }, 
    { "BACKUP_HOST_USER", "Nome utente host per il backup automatico" }, 
    { "BACKUP_USER_PASSWORD", "Password utente host per il backup automatico" }, 
    { "ASM_ORACLE_HOME", "ASM ORACLE_HOME" }, 
    { "ASM_SID", "ASM SID" }, 
    { "ASM_PORT", "Porta ASM" }, 
    { "ASM_USER_ROLE", "Ruolo utente ASM" }, 
    { "ASM_USER_NAME", "Nome utente ASM" }, 
    { "ASM_USER_PASSWORD", "Password utente ASM" }, 
    { "DBSNMP_PASSWORD", "Password per l'utente DBSNMP" }, 
    { "SYSMAN_PASSWORD", "Password per l'utente SYSMAN" }, 
    { "SYS_PASSWORD", "Password per l'utente SYS" }, 
    { "AGENT_REGISTRATION_PWD", "Password di registrazione agente" }, 
    { "DATABASE_ORACLE_HOME", "ORACLE_HOME del database" }, 
    { "EM_SRC_OH", "ORACLE_HOME per il database da aggiornare" }, 
    { "EM_RESTORE_OH", "ORACLE_HOME per il database da ripristinare" },
    { "DBCONTROL_HTTP_PORT", "Porta HTTP per Database Control" }, 
    { "AGENT_PORT", "Porta agente EM" }, 
    { "RMI_PORT", "Porta RMI per Database Control" }, 
    { "JMS_PORT", "Porta JMS per Database Control" },
    { "EM_SWLIB_STAGE_LOC", " Posizione libreria software" },
    { "PORTS_FILE", "Percorso di un file statico in cui sono specificate le porte da utilizzare (valore predefinito: ${ORACLE_HOME}/install/staticports.ini)." }, 
    { "CONFIRMATION_INTRO", "Sono state specificate le seguenti impostazioni" },
    { "CONFIRMATION_QUESTION", "Continuare?" },
    { "RECONFIGURATION_QUESTION", "Si desidera riconfigurare Database Control per il database specificato?" }, 
    { "CENTRAL_RECONFIGURATION_QUESTION", "Si desidera riconfigurare la gestione dell'agente centrale di questo database?" }, 
    { "RECONFIGURATION_READY", "Quando si è pronti per continuare, premere <Invio>" }, 
    { "LOCAL_CONNECTION_ERROR", "Impossibile configurare Enterprise Manager poiché l'istanza locale non è disponibile. Eseguire di nuovo lo script emca dal nodo in cui è in esecuzione almeno un'istanza. " }, 
    { "HELP_GENERAL_FORMAT", "[operazione] [modalità] [tipoDB] [flag] [parametri]" }, 
    { "HELP_MSG", "visualizza questo messaggio di Guida "}, 
    { "HELP_VERSION_MSG", "visualizza la versione" },
    { "HELP_DBCONTROL_CONFIG", "configura Database Control per un database" }, 
    { "HELP_CENTRAL_AGENT_CONFIG", "configura la gestione dell'agente centrale" }, 
    { "HELP_DBC_CA_CONFIG", "configura sia Database Control che la gestione dell'agente centrale" }, 
    { "HELP_DBCONTROL_DECONFIG", "annulla la configurazione di Database Control" }, 
    { "HELP_CENTRAL_AGENT_DECONFIG", "annulla la configurazione della gestione dell'agente centrale" }, 
    { "HELP_DBC_CA_DECONFIG", "annulla la configurazione sia di Database Control che della gestione dell'agente centrale" }, 
    { "HELP_ADD_NODE", "configura EM per un nuovo nodo aggiunto per un database" }, 
    { "HELP_DEL_NODE", "annulla la configurazione di EM per un database su un nodo in fase di eliminazione" }, 
    { "HELP_ADD_INST", "configura EM per una nuova istanza RAC" }, 
    { "HELP_DEL_INST", "annulla la configurazione di EM per un'istanza RAC specificata" }, 
    { "HELP_REASSIGN_DBC_PORTS", "riassegna esplicitamente le porte di Database Control" }, 
    { "HELP_DBC_DEPLOY_RAC_DB", "riconfigura la distribuzione RAC di Database Control" }, 
    { "HELP_UPGRADE_EM", "aggiorna una versione precedente della configurazione di EM alla versione corrente" }, 
    { "HELP_UPDATE_TARGETS_MODE_EM", "aggiorna la nuova home CRS per tutti gli agenti dbcontrol e centrali nell'aggiornamento CRS" },
    { "HELP_RESTORE_EM", "ripristina una versione precedente della configurazione di EM corrente" }, 
    { "HELP_DISPLAY_CONFIG_MODE", "visualizza le informazioni sulla configurazione RAC di Database Control" },  
    { "HELP_MIGRATE_MODE_DBC_TO_CA", "esegue la migrazione della configurazione di EM da Database Control all'agente centrale" },     
    { "HELP_MIGRATE_MODE_CA_TO_DBC", "esegue la migrazione della configurazione di EM dall'agente centrale a Database Control" },     
    { "HELP_DB_OPTION", "esegue l'operazione di configurazione per un database (inclusi quelli che utilizzano ASM)" },     
    { "HELP_ASM_OPTION", "esegue l'operazione di configurazione per un'istanza solo ASM" },     
    { "HELP_DB_ASM_OPTION", "esegue un'operazione di aggiornamento/ripristino per un database e un'istanza ASM" },     
    { "HELP_REPOS_CREATE", "crea un nuovo repository di Database Control" }, 
    { "HELP_REPOS_DROP", "elimina il repository corrente di Database Control" }, 
    { "HELP_REPOS_RECREATE", "elimina il repository corrente di Database Control e ne crea uno nuovo" }, 
    { "HELP_CLUSTER_OPTION", "esegue l'operazione di configurazione per un database RAC" }, 
    { "HELP_SILENT_OPTION", "esegue l'operazione di configurazione senza la richiesta di parametri" }, 
    { "HELP_BACKUP_OPTION", "configura il backup automatico per un database" }, 
    { "SINGLE_INST_PARAMS", "Parametri per database a istanza singola" }, 
    { "CLUSTER_PARAMS", "Parametri aggiuntivi per database cluster" }, 
    { "EM_CONFIG_SUCCESS", "Configurazione di Enterprise Manager riuscita" }, 
    { "EM_CONFIG_FAILURE", "Impossibile completare la configurazione." }, 
    { "REFER_LOG_FILE", "Fare riferimento al file di log in {0} per ulteriori dettagli." }, 
    { "OPERATION_LOGGED_AT", "Questa operazione è stata registrata in {0}." }, 
    { "ERROR_READING_INPUT", "Errore durante la lettura dell'input" }, 
    { "ERROR_READING_PASSWORD", "Errore durante la lettura della password" }, 
    { "OPTIONAL", "facoltativo" }, 
    { "ERROR_INSTANTIATING_EM_CONFIG", "Errore durante la creazione dell'istanza dei file di configurazione EM" },
    { "ERROR_INSTANTIATING_OC4J_CONFIG", "Errore durante la creazione dell'istanza dei file di configurazione OC4J" },
    { "ERROR_GETTING_FREE_PORTS", "Allocazione della porta o delle porte non riuscita nell''intervallo o negli intervalli specificati per il seguente o i seguenti processi: {0}. Correggere gli errori ed eseguire di nuovo EM Configuration Assistant.\n\nPossibili motivi:\n\n1) Il firewall potrebbe essere attivo. Disattivarlo. \n2) La porta è già utilizzata da un altro processo. Liberare la porta o eseguire di nuovo lo script emca fornendo delle porte libere nella riga di comando.\n " },
    { "PORT_IN_USE", "La porta {0} specificata è già in uso." },  
    { "PORTS_STILL_IN_USE", "Le seguenti porte sono già in uso: {0}." },  
    { "ERROR_UPDATE", "Errore durante l''aggiornamento di {0}" }, 
    { "COPY_OC4J_FILES_START", "Copia dei file di configurazione OC4J da {0} in {1}" }, 
    { "COPY_OC4J_FILES_FINISH", "Copia dei file di configurazione OC4J completata" }, 
    { "ERROR_COPY_OC4J_FILES", "Errore durante la copia dei file di configurazione OC4J da {0} in {1}" }, 
    { "ERROR_CREATE_OC4J_SUBIDRS", "Errore durante la creazione delle sottodirectory OC4J in {0}" }, 
    { "ERROR_PARSE_XML", "Errore durante l''analisi del file XML {0}" }, 
    { "ERROR_RUNNING", "Errore durante l''esecuzione di {0}" }, 
    { "ERROR_INVALID_NODE_SID_SPECIFIED", "È stato specificato un nodo ({0}) o un SID ({1}) non valido." },             
    { "ERROR_DBC_CONFIGURED_ON_NODE", "Database Control è già in esecuzione sul nodo {0}" },
    { "ERROR_CENTRAL_AGENT_ALREADY_CONFIGURED", "Il database è già gestito da un agente centrale" },
    { "ERROR_CENTRAL_AGENT_NOT_CONFIGURED", "Il database non è gestito da nessun agente centrale" },   
    { "ERROR_DBCONTROL_ALREADY_CONFIGURED", "Database Control è già configurato per il database" }, 
    { "MIGRATE_AGENT_COLLECTIONS", "Migrazione delle raccolte di agenti" }, 
    { "SUCCESS_MIGRATING_COLLECTIONS", "Migrazione delle raccolte riuscita"}, 
    { "ERROR_MIGRATING_COLLECTIONS", "Migrazione delle raccolte non riuscita"}, 
    { "STOP_OMS", "Arresto di Database Control in corso. Questa operazione potrebbe richiedere del tempo..."}, 
    { "REGISTER_CENTRAL_AGENT", "Registrazione in corso della destinazione o destinazioni con l'agente o gli agenti centrali. Questa operazione potrebbe richiedere del tempo..."}, 
    { "UNREGISTER_CENTRAL_AGENT", "Annullamento della registrazione della destinazione o destinazioni con l'agente o gli agenti centrali in corso. Questa operazione potrebbe richiedere del tempo..."}, 
    { "ERROR_RETRIEVING_LISTENER", "Errore durante il recupero del listener per {0}"},             
    { "ERROR_CLUSTER_LISTENER_NOT_UP", "Il listener scansione è inattivo oppure il servizio di database non è registrato con il listener. Avviare il listener scansione, registrare il servizio di database ed eseguire di nuovo l'Assistente alla configurazione di EM."}, 
    { "ERROR_LISTENER_NOT_UP", "\n\nConnessione al database mediante il listener non riuscita. Correggere l''errore ed eseguire di nuovo EM Configuration Assistant.\n\nPossibili motivi: \n\n1) La porta del listener {1} fornita è errata. Fornire la porta corretta.\n2) Il listener non è attivo. Avviare il listener.\n3) Il servizio del database {2} non è registrato nel listener. Registrare il servizio del database. \n4) Il listener non è attivo sull''host fisico e la variabile di ambiente ORACLE_HOSTNAME è impostata sull''host virtuale. Annullare l''impostazione della variabile di ambiente ORACLE_HOSTNAME. \n5) Il listener è attivo su un host virtuale. Impostare la variabile di ambiente ORACLE_HOSTNAME=<host virtuale>.\n6) /etc/hosts non contiene la voce corretta per il nome host. \n" }, 
    { "ERROR_PWD_FILE_NOT_EXISTS", "File delle password mancante o non configurato correttamente." }, 
    { "ERROR_RETRIEVING_VIP", "Errore durante il recupero del VIP per {0}"},             
    { "CENTRAL_AGENT_HOME", "Home agente centrale" }, 
    { "ERROR_REPOS_EXISTS", "Il repository di DBControl esiste già." }, 
    { "ERROR_REPOS_DOESNOT_EXIST", "Il repository non esiste." }, 
    { "ERROR_REPOS_INCORRECT_COMPS", "Numero errato di componenti EM nel repository." }, 
    { "ERROR_SHARED_POOL_SIZE", "'shared_pool_size' deve essere maggiore o uguale a 80 MB." }, 
    { "ERROR_DB_BLOCK_SIZE", "'db_block_size' deve essere maggiore o uguale a 8192." }, 
    { "ERROR_JOB_QUEUE", "'job_queue_processes' deve essere maggiore o uguale a 1." }, 
    { "ERROR_DB_RECOVERY_FILE_DEST", "'db_recovery_file_dest' non esiste." }, 
    { "ERROR_DB_RECOVERY_FILE_SIZE", "'db_recovery_file_dest_size' deve essere maggiore di 0." },  
    { "ERROR_RUN_EMCA", "Correggere l'errore o gli errori ed eseguire di nuovo l'assistente alla configurazione di EM in modalità standalone." }, 
    { "ERROR_DECONFIGURE_DB", "Errore durante l''annullamento della configurazione di EM per il database {0}." }, 
    { "ERROR_UPDATE_NODE", "Errore durante l''aggiornamento della configurazione EM per il nodo {0}" },
    { "ERROR_EM_NOT_CONFIGURED_RAC", "EM non è configurato per questo cluster. Impossibile eseguire azioni specifiche di EM." }, 
    { "ERROR_EM_NOT_CONFIGURED", "EM non è configurato per questo database. Non è possibile eseguire alcuna azione specifica di EM. Possibili motivi: \n 1) EM è configurato con un nome host diverso da quello dell'host fisico. Impostare la variabile di ambiente ORACLE_HOSTNAME=<nome host> ed eseguire di nuovo lo script EMCA. \n 2) È impostata la variabile di ambiente ORACLE_HOSTNAME. Annullarne l'impostazione ed eseguire di nuovo lo script EMCA." }, 
    { "ERROR_DB_CONTROL_NOT_CONFIGURED", "Database Control non è configurato per questo database." }, 
    { "EM_HTTP_PORT", "Porta HTTP di Enterprise Manager Console ({0})" }, 
    { "EM_AGENT_PORT", "Porta di Enterprise Manager Agent ({0})" }, 
    { "VERSION", "Assistente alla configurazione di EM, versione {0} Production" },
    { "COPYRIGHT", "Copyright (c) {0} - {1}, Oracle e/o relative consociate. Tutti i diritti riservati.\n" }, 
    { "INVALID_INPUT", "Input non valido." }, 
    { "INVALID_PASSWORD", "Nome utente/password non validi." }, 
    { "INVALID_PASSWORD_RAC", "Convalida della password non riuscita. Possibili motivi:\n \n1) Nome utente o password non valida. \n2) Database non attivo. \n3) Listener scansione non attivo. \n4) Servizio di database non registrato con il listener scansione. \n5) File delle password mancante o non configurato correttamente. \n" }, 
    { "INVALID_NUMBER", "Numero non valido." }, 
    { "INVALID_EMAIL", "Indirizzo di posta elettronica non valido." }, 
    { "INVALID_MAIL_GATEWAY", "Server SMTP non valido." }, 
    { "INVALID_PORT", "Porta non valida." }, 
    { "INVALID_PARAM_VALUE", "Valore {0} non valido per il parametro {1}" }, 
    { "DATABASE_UNAVAILABLE", "\nIstanza di database non disponibile. Correggere l'errore ORA restituito ed eseguire di nuovo EM Configuration Assistant.\n\nPossibili motivi: \n\n1) Il database non è attivo. \n2) Il database è stato avviato impostando la variabile di ambiente ORACLE_HOME con un carattere '/' finale. Reimpostare la variabile di ambiente ORACLE_HOME e riavviare il database. \n\nAd esempio, il database è stato avviato impostando la variabile di ambiente ORACLE_HOME=/scratch/db/. Reimpostare ORACLE_HOME=/scratch/db e riavviare il database.\n" }, 
    { "DATE", "data" }, 
    { "SELECTED_DB_CONSOLE", "Si è scelto di configurare Database Control per la gestione del database specificato. Questa operazione annullerà la configurazione esistente di Enterprise Manager." }, 
    { "SELECTED_CENTRAL_AGENT", "Si è scelto di configurare l'agente centrale specificato per il controllo di questo database. Questa operazione rimuoverà la configurazione esistente di Enterprise Manager." }, 
    { "EM_DECONFIG_SUCCESS", "Annullamento della configurazione di Enterprise Manager riuscito." }, 
    { "CENTRAL_RAC_WINDOWS_NOT_SUPPORTED", "Questa release non supporta la configurazione dell'agente centrale mediante questa utility per i database RAC in Windows"}, 
    { "DATABASE_RESTRICTED_MODE_NOT_SUPPORTED", "Configurazione di Enterprise Manager non supportata nella modalità limitata del database."}, 
    { "DATABASE_GUARD_ENABLED_MODE_NOT_SUPPORTED", "Impossibile seguire la configurazione di Enterprise Manager poiché il controllo del database è abilitato. Disabilitare il controllo del database ed eseguire l'Assistente alla configurazione di EM. " }, 
    { "SERVICE_CENTRIC_OPERATION_NOT_SUPPORTED", " operazione non supportata in una configurazione del database gestita tramite criteri" }, 
    { "DATABASE_CENTRIC_OPERATION_NOT_SUPPORTED", " operazione non supportata in una configurazione gestita tramite amministratore" }, 
    { "RELOAD_AGENT_ON_NODES", "Per riflettere le modifiche in Enterprise Manager, ricaricare gli agenti nelle seguenti Oracle home sugli host del cluster: {0}" }, 
    { "HOST", "Host" }, 
    { "UNLOCK_ACCOUNTS_FAILURE", "Sblocco di tutti gli account EM correlati non riuscito" }, 
    { "ERROR_DETERMINING_NODELIST", "Errore durante il tentativo di stabilire i nodi associati al database cluster {0}" }, 
    { "ERROR_INIT_EMCA_LOG_SETTING", "Errore durante l'inizializzazione delle impostazioni del logger EMCA. Verranno utilizzate le impostazioni predefinite." },
    { "EMCA_LOG_PROPERTY_FILE_NOT_FOUND", "Non è stato trovato il file delle proprietà {0} necessario per inizializzare il logger EMCA. Verranno utilizzate le impostazioni predefinite." },
    { "ERROR_INVALID_LOG_DIR", "È stata specificata una directory di log {0} non valida. I messaggi non verranno registrati in questa directory." },
    { "ERROR_ADDING_LOG_FILE", "Aggiunta del file di log {0} non riuscita. I messaggi non verranno registrati in questo file." },
    { "CANNOT_DELETE_NODE_FROM_SAME_NODE", "Impossibile annullare la configurazione di EM per un'istanza RAC dallo stesso nodo su cui si trova l'istanza." },
    { "CANNOT_ADD_NODE_FROM_SAME_NODE", "Impossibile configurare EM per un'istanza RAC dallo stesso nodo su cui si trova l'istanza." },
    { "DBC_SHORTCUT_CREATION_SUCCESS", "Creazione del collegamento a Database Control riuscita" },
    { "DBC_SHORTCUT_CREATION_FAILURE", "Impossibile creare il collegamento a Database Control" },
    { "DBC_SHORTCUT_REMOVAL_SUCCESS", "Rimozione del collegamento a Database Control riuscita" },
    { "DBC_SHORTCUT_REMOVAL_FAILURE", "Impossibile rimuovere il collegamento a Database Control" },
    { "EMCA_PROP_FILE_NOT_FOUND", "File delle proprietà EMCA {0} non trovato. Verranno utilizzati i valori predefiniti." },
    { "FAILED_TO_CREATE_SERVICE_ON_WINDOWS", "Creazione dei servizi e delle voci di registro su Windows non riuscita" },  
    { "SET_NULL_VALUE", "Tentativo di impostare {0} su un valore NULL" },
    { "INVALID_DECONFIGURE_DB", "È stato specificato un database non valido per il quale annullare la configurazione: {0}" },
    { "INVALID_NODE", "È stato specificato un nodo non valido: {0}" }, 
    { "INVALID_SID", "È stato specificato un SID non valido: {0}" }, 
    { "INVALID_DB", "È stato specificato un database non valido: {0}" },
    { "FLAG_NOT_SET", "Flag {0} non impostato" },
    { "ERROR_RETRIEVE_EXISTING_PORTS", "Errore durante il recupero delle porte di Database Control esistenti." },
    { "ERROR_UNREGISTER_CENTRAL_AGENT", "Errore durante l'annullamento della registrazione delle destinazioni del database dall'agente o dagli agenti centrali." },    
    { "SUCCESS_UNREGISTER_CENTRAL_AGENT", "Annullamento della registrazione delle destinazioni del database dall'agente o dagli agenti centrali riuscito." },
    { "ERROR_REGISTER_CENTRAL_AGENT", "Errore durante la registrazione delle destinazioni del database con l'agente o gli agenti centrali." },
    { "SUCCESS_REGISTER_CENTRAL_AGENT", "Registrazione delle destinazioni del database con l'agente o gli agenti centrali riuscita." },
    { "ERROR_UPDATE_AGENT_CONFIG_FILES", "Errore durante l'aggiornamento dei file di configurazione dell'agente." },
    { "ERROR_REPOSITORY_NOT_UPGRADED", "Repository di Database Control non aggiornato alla versione corrente: {0}." },
    { "ERROR_RETRIEVE_EXISTING_VALUES", "Errore durante il recupero dei valori della configurazione di EM esistenti." },
    { "ERROR_UPGRADE_EM_CONFIG", "Errore durante l'aggiornamento della configurazione di EM alla versione più recente." },
    { "ERROR_UPDATE_TARGETS", "Errore durante l'aggiornamento delle destinazioni EM." },
    { "ERROR_MERGING_FILES", "Errore durante l'unione dei file di configurazione." },  
    { "ERROR_INPLACE_RAC_UPGRADE_NOT_SUPPORTED", "L'aggiornamento in loco di Enterprise Manager per i database RAC non è supportato in questa release." },  
    { "ERROR_INPLACE_RESTORE_NOT_SUPPORTED", "Il ripristino in loco di Enterprise Manager non è supportato in questa release." },
    { "ERROR_RESTORE_EM_CONFIG", "Errore durante il ripristino della versione precedente della configurazione di EM." },
    { "CURRENT_CONFIGURATION", "****************  Configurazione corrente  ****************" },
    { "WARNING", "************************  WARNING  ************************" },
    { "END_WARNING", "***********************************************************" },
    { "INSTANCE", " INSTANCE " },
    { "NODE", "   NODE   " }, 
    { "DBCONTROL_UPLOAD_HOST", "DBCONTROL_UPLOAD_HOST" }, 
    { "NOT_CONFIGURED", "<non configurato>" }, 
    { "NODE_MAY_BE_DOWN", "Il nodo potrebbe non essere disponibile. Le informazioni si basano su copie locali del file." }, 
    { "SUCC_SECURE_EMKEY", "Il repository di gestione è stato impostato in modalità sicura, che comporta la cifratura dei dati di Enterprise Manager. La chiave di cifratura è stata inserita nel file: {0}. Si consiglia di eseguire il backup di questo file in quanto i dati cifrati diventeranno inutilizzabili se il file viene perduto. " }, 
    { "SUCC_REMOVE_EMKEY", "Rimozione della chiave EM dal repository di gestione riuscita. " }, 
    { "EMKEY_NOT_IN_REPOS", "Chiave EM non trovata nel repository di gestione. La chiave EM viene copiata nel repository di gestione. "} , 
    { "ERROR_SECURE_EMKEY", "Rimozione della chiave EM dal repository di gestione non riuscita." }, 
    { "ERROR_COPY_EMKEY_TO_REPOS", "Errore durante la copia della chiave EM nel repository di gestione. La chiave EM non è configurata in modo appropriato oppure è danneggiata nel file system e non esiste nel repository di gestione. Per risolvere il problema:\n  \n 1) Copiare il file emkey.ora da un altro repository di gestione Oracle o da un computer di backup in {0}/sysman/config ed eseguire i seguenti comandi:\n \n i) {0}/bin/emctl config emkey -emkeyfile {0}/sysman/config/emkey.ora  -force \n \n ii) {0}/bin/emctl  config emkey -copy_to_repos \n \n iii) Eseguire di nuovo l''Assistente alla configurazione di EM \n \n 2) Se il file emkey.ora non è disponibile in un backup, eseguire {0}/bin/emca con l''opzione -repos create. \n " }, 
    { "SUCC_COPY_EMKEY_TO_REPOS", "Copia della chiave EM nel repository di gestione riuscita. "}, 
    { "ERROR_SECURE_DBCONTROL", "Errore durante la protezione di Database Control."}, 
    { "SUCC_SECURE_DBC", "Protezione di Database Control riuscita."}, 
    { "SOFTWARE_LIB_ALREADY_CONFIGURED", "Libreria software già configurata."}, 
    { "SOFTWARE_LIB_CONFIGURED_LOC", "La libreria software è configurata nella posizione {0}."}, 
    { "IGNORE_EM_SWLIB_STAGE_LOC", " EM_SWLIB_STAGE_LOC (valore) verrà ignorato."}, 
    { "ERROR_CONFIGURING_SOFTWARE_LIBRARY", "Configurazione della libreria software non riuscita. I Provisioning Archive sono stati distribuiti. Procedere a una configurazione manuale. "}, 
    { "ERROR_CONFIGURING_SOFTWARE_LIBRARY_RAC", " Posizione {0} non condivisa. Impossibile configurare la libreria software. I Provisioning Archive non verranno distribuiti. Procedere a una configurazione manuale. "}, 
    { "CONFIGURING_SOFTWARE_LIBRARY_SUCC", "Configurazione libreria software riuscita."}, 
    { "PAR_DEPLOY", "Distribuzione dei Provisioning Archive in corso..." }, 
    { "PAR_DEPLOY_SUCC", "Distribuzione dei Provisioning Archive riuscita."}, 
    { "ERROR_PAR_DEPLOY", "Distribuzione dei Provisioning Archive non riuscita. Procedere a una distribuzione manuale."}, 
    { "NODES_UNAVAILABLE", "I seguenti nodi cluster non sono disponibili: {0}."},
    { "NO_PERFORM_OP_ON_INSTS", "L''operazione richiesta non verrà eseguita per le seguenti istanze: {0}."}, 
    { "EM_CONFIG_COMPLETE", "La configurazione di Enterprise Manager Database Control è stata completata. Eseguire il seguente o i seguenti comandi sull''host {0}. {1}" },
    { "SET_ENV_VARIABLE", "{0} Impostare la variabile di ambiente {1} su {2}" },
    { "EM_SECURE_DBC_RAC_FAILED", "Errore durante la protezione di Database Control poiché non è stato attivato sui nodi {0}. Eseguire i comandi riportati di seguito sui nodi: {0}. \n \n 1) Impostare la variabile di ambiente {4} su {1} \n 2) {2} config emkey -repos -sysman_pwd < {3} > -host <nodo> -sid < {1} > \n 3) {2} secure dbconsole -sysman_pwd < {3} > -host <nodo> -sid < {1} > \n 4) {2} start dbconsole \n \nPer proteggere la chiave EM, eseguire il comando {2} config emkey -remove_from_repos -sysman_pwd < {3} >" },
    { "EM_SECURE_DBC_RAC_FAIL", "Errore durante la protezione di Database Control per il nodo {0}." },  
    { "EXECUTE", "{0} Eseguire {1}" }, 
    { "EM_SECURE_DBC_SI_FAIL", "Errore durante la protezione di Database Control." },  
    { "EM_SECURE_DBC_SI_FAILED", "Errore durante la protezione di Database Control poiché è stato attivato in modalità non sicura. Per proteggere Database Control, eseguire i comandi riportati di seguito: \n \n 1) Impostare la variabile di ambiente {3} su {0} \n 2) {1} stop dbconsole \n 3) {1} config emkey -repos -sysman_pwd < {2} > \n 4) {1} secure dbconsole -sysman_pwd < {2} > \n 5) {1} start dbconsole \n \n Per proteggere la chiave EM, eseguire il comando {1} config emkey -remove_from_repos -sysman_pwd < {2} >" },
    { "CONFIG_EMKEY_SI_FAIL", "Configurazione della chiave EM non riuscita." },  
    { "CONFIG_EMKEY_RAC_FAIL", "Configurazione della chiave EM non riuscita per il nodo {0}." },  
    


  };
}
