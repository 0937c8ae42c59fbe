/*
 * Provides the Italian texts for the deconfiguration messages as key/value rows, which
 * ListResourceBundle obtains from getContents. getResBundle keeps a single bundle for the default
 * locale once it has loaded. As a worked case, SKIPPING_CHECKPOINT formatted by MessageFormat with
 * "X" and "db1" gives "L'operazione 'X' verrà saltata per il database db1". In that result each
 * doubled apostrophe becomes one, and the two arguments fill {0} and {1}.
 */
package oracle.sysman.emcp.deconfig.rsc;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class EMCPDeconfigRscBndl_it extends ListResourceBundle
{
  /**
   * Per-class cache for getResBundle. It remains null until a lookup succeeds.
   */
  static ResourceBundle ms_rbBundle = null;
  
  /**
   * Rows pair a key with its Italian text, using the same keys as the other language classes.
   * Placeholders are numbered by argument position, so callers must pass arguments in that order;
   * INVALID_PARAM, for instance, expects the name first and the value second.
   */
  static final Object[][] resources = 
  {
    {"DB_MANAGED_BY_CA",
     "Il database {0} \u00E8 gestito dall''agente di Enterprise Manager Grid Control che si trova in {1}"},

    {"SKIPPING_CHECKPOINT",
     "L''operazione ''{0}'' verr\u00E0 saltata per il database {1}"},

    {"SPECIFY_CA_PATH",
     "Specificare il percorso per la Oracle home dell''agente di Enterprise Manager Grid Control che gestisce il database {0}"},

    {"CA_CLEAN_PHASE",
     "Aggiornamento delle destinazioni dell''agente di Enterprise Manager Grid Control per il database {0}"},

    {"INVALID_PARAM",
     "Valore del parametro non valido: {0}={1}"},

    {"INVALID_CHECKPOINT",
     "Operazione non valida: {0}"},

    {"DBC_CLEAN_PHASE",
     "Aggiornamento della configurazione di Enterprise Manager Database Control per il database {0}"},

    {"DBC_CLEAN_SUCCESS",
     "Annullamento della configurazione di Enterprise Manager riuscito per il database: {0}"},

    {"EMCTL_MISSING",
     "Lo script {0} non esiste. Enterprise Manager Database Control non verr\u00E0 arrestato."},

    {"EMCA_DECONFIG_START",
     "\nAssistente alla configurazione di Enterprise Manager - AVVIO"},

    {"EMCA_DECONFIG_LOG_LOCATION",
     "\nPosizione file di trace di annullamento configurazione EMCA: {0} \n"},

    {"EMCA_DECONFIG_FINISH",
     "Assistente alla configurazione di Enterprise Manager - FINE"},

    {"EMCA_CHECK_DB",
     "Controllo della configurazione per il database {0}"},

    {"EMCA_CHECK_ASM",
     "Controllo della configurazione per ASM {0}"},

    {"EMCA_CHECK_LSNR",
     "Controllo della configurazione per il listener {0}"},

    {"PROVIDE_PROPERTY",
     "Specificare la propriet\u00E0 {0}"},

    {"ORIGINAL_LSNR_PORT",
     "Porta del listener originale per il database {0}"},

    {"ORIGINAL_ASM_LSNR_PORT",
     "Porta del listener originale per ASM"},

    {"CLEAN_ASM",
     "Aggiornamento delle destinazioni ASM di Enterprise Manager (se presenti)"},

    {"CLEAN_LSNR",
     "Aggiornamento delle destinazioni del listener di Enterprise Manager (se presenti)"},

    {"UPDATED_LSNR_TARGET",
     "Destinazioni di Enterprise Manager aggiornate per i listener con prefisso {0}"},

    {"UPDATED_LSNR_TARGET_FAILED",
     "Destinazioni di Enterprise Manager non aggiornate per i listener con prefisso {0}"},

    {"UPDATE_ASM_FAILED",
     "Destinazioni di Enterprise Manager non aggiornate per ASM {0}"},

    {"UPDATE_ASM_SUCC",
     "Destinazioni di Enterprise Manager aggiornate per ASM {0}"},

    {"UPDATE_DB_FAILED",
     "Configurazione di Enterprise Manager non aggiornata per il database {0}"},

    {"UPDATE_DB_SUCC",
     "Configurazione di Enterprise Manager aggiornata per il database {0}"},

    {"NO_LSNR_TO_MIGRATE",
     "Non esistono destinazioni listener di Enterprise Manager di cui eseguire la migrazione"},

    {"LSNR_TO_MIGRATE",
     "Verranno aggiornate le destinazioni di Enterprise Manager per i listener con prefisso {0}"},

    {"NO_ASM_TO_UPDATE",
     "Non esistono destinazioni ASM di Enterprise Manager da aggiornare"},

    {"ASM_TO_UPDATE",
     "Verranno aggiornate le destinazioni di Enterprise Manager per ASM {0}"},

    {"NO_ASM_PORT",
     "Nessuna porta specificata per il listener originale o precedente che serve ASM"},

    {"NO_DB_PORT",
     "Nessuna porta specificata per il listener originale o precedente che serve il database {0}"},

    {"NO_CA_PATH",
     "Nessun percorso specificato per l''agente di Enterprise Manager Grid Control che gestisce il database {0}"},

    {"NO_DB_TO_UPDATE",
     "Nessuna configurazione di Enterprise Manager da aggiornare per i database"},

    {"DB_TO_UPDATE",
     "Verr\u00E0 aggiornata la configurazione di Enterprise Manager per i seguenti database: {0}"},

    {"SKIPPING_GC_REG",
     "registrazione della destinazione con l'agente di Grid Control"},

    {"SKIPPING_GC_UNREG",
     "annullamento della registrazione della destinazione con l'agente di Grid Control"}
   };
  /**
   * Gives the superclass the static array itself. Its rows become the lookup table on first
   * access.
   */
  protected Object[][] getContents() { return resources; }

  /**
   * Lazily loads and then reuses the bundle for the default locale. The bundle returned may be
   * another language class, and the result is null on failure.
   */
  public static ResourceBundle getResBundle()
  {
    // Skips the lookup once a bundle is cached, so later default-locale changes are not reflected.
    if (ms_rbBundle != null)
    {
      return ms_rbBundle;
    }
    try
    {
      // Loads by the base family name. Only an Italian default locale resolves to this class.
      ms_rbBundle = ResourceBundle.getBundle ("oracle.sysman.emcp.deconfig.rsc.EMCPDeconfigRscBndl", Locale.getDefault());
    }
    catch(Exception ex)
    {
      // On failure the cache is left null, so this call returns null and the next call retries the
      // lookup.
      ms_rbBundle = null;
    }
    return ms_rbBundle;
  }    
}
