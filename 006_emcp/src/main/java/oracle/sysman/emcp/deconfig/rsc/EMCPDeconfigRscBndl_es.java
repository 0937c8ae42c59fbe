/*
 * Supplies the Spanish texts, keyed by fixed identifiers, for the deconfiguration messages. The
 * inherited ListResourceBundle lookup reads the key/value rows that getContents hands back, and
 * getResBundle keeps one loaded bundle for callers. A value holding {0} or {1} is a pattern:
 * formatted with java.text.MessageFormat, each placeholder takes the argument of that index, so
 * DB_MANAGED_BY_CA with "db1" and "/agt" reads "...base de datos db1 ... ubicado en /agt".
 */
package oracle.sysman.emcp.deconfig.rsc;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class EMCPDeconfigRscBndl_es extends ListResourceBundle
{
  /**
   * Cache for getResBundle. It stays null until a load succeeds and belongs to this class alone,
   * so each sibling language class holds its own.
   */
  static ResourceBundle ms_rbBundle = null;
  
  /**
   * Each row is a key and then its text. A key missing here is looked up in the parent bundle, and
   * a key missing everywhere makes getString throw MissingResourceException. A literal apostrophe
   * inside a pattern, as in SKIPPING_CHECKPOINT, is written twice, and MessageFormat turns it back
   * into one.
   */
  static final Object[][] resources = 
  {
    {"DB_MANAGED_BY_CA",
     "La base de datos {0} se gestiona con el agente de Enterprise Manager Grid Control ubicado en {1}"},

    {"SKIPPING_CHECKPOINT",
     "Saltando la operaci\u00F3n ''{0}'' para la base de datos {1}"},

    {"SPECIFY_CA_PATH",
     "Especifique la ruta de acceso del directorio ra\u00EDz de Oracle del agente de Enterprise Manager Grid Control que gestiona la base de datos {0}"},

    {"CA_CLEAN_PHASE",
     "Actualizando destinos de agente de Enterprise Manager Grid Control para la base de datos {0}"},

    {"INVALID_PARAM",
     "Valor de par\u00E1metro no v\u00E1lido: {0}={1}"},

    {"INVALID_CHECKPOINT",
     "Operaci\u00F3n no v\u00E1lida: {0}"},

    {"DBC_CLEAN_PHASE",
     "Actualizaci\u00F3n de la configuraci\u00F3n de Enterprise Manager Database Control para la base de datos {0}"},

    {"DBC_CLEAN_SUCCESS",
     "La configuraci\u00F3n de Enterprise Manager se ha anulado correctamente para la base de datos: {0}"},

    {"EMCTL_MISSING",
     "El script {0} no existe. Enterprise Manager Database Control se parar\u00E1"},

    {"EMCA_DECONFIG_START",
     "\nINICIO del Asistente de Configuraci\u00F3n de Enterprise Manager"},

    {"EMCA_DECONFIG_LOG_LOCATION",
     "\nUbicaci\u00F3n del archivo de rastreo de anulaci\u00F3n de la configuraci\u00F3n de EMCA: {0} \n"},

    {"EMCA_DECONFIG_FINISH",
     "FIN del Asistente de Configuraci\u00F3n de Enterprise Manager"},

    {"EMCA_CHECK_DB",
     "Comprobando configuraci\u00F3n para la base de datos {0}"},

    {"EMCA_CHECK_ASM",
     "Comprobando configuraci\u00F3n para la ASM {0}"},

    {"EMCA_CHECK_LSNR",
     "Comprobando configuraci\u00F3n para el listener {0}"},

    {"PROVIDE_PROPERTY",
     "Especificar la propiedad {0}"},

    {"ORIGINAL_LSNR_PORT",
     "Puerto del listener original para la base de datos {0}"},

    {"ORIGINAL_ASM_LSNR_PORT",
     "Puerto del listener original para ASM"},

    {"CLEAN_ASM",
     "Actualizando destinos de ASM de Enterprise Manager (si los hay)"},

    {"CLEAN_LSNR",
     "Actualizando destinos de listener de Enterprise Manager (si los hay)"},

    {"UPDATED_LSNR_TARGET",
     "Destinos de Enterprise Manager actualizados para los listeners con el prefijo {0}"},

    {"UPDATED_LSNR_TARGET_FAILED",
     "Fallo al actualizar los destinos de Enterprise Manager para los listeners con el prefijo {0}"},

    {"UPDATE_ASM_FAILED",
     "Fallo al actualizar los destinos de Enterprise Manager para la ASM {0}"},

    {"UPDATE_ASM_SUCC",
     "Destinos de Enterprise Manager actualizados para la ASM {0}"},

    {"UPDATE_DB_FAILED",
     "Fallo al actualizar la configuraci\u00F3n de Enterprise Manager para la base de datos {0}"},

    {"UPDATE_DB_SUCC",
     "Configuraci\u00F3n de Enterprise Manager actualizada para la base de datos {0}"},

    {"NO_LSNR_TO_MIGRATE",
     "No hay ning\u00FAn destino de listener de Enterprise Manager para migrar"},

    {"LSNR_TO_MIGRATE",
     "Se actualizar\u00E1n los destinos de Enterprise Manager para los listeners con el prefijo {0}"},

    {"NO_ASM_TO_UPDATE",
     "No hay ning\u00FAn destino de ASM de Enterprise Manager para actualizar"},

    {"ASM_TO_UPDATE",
     "Se actualizar\u00E1n los destinos de Enterprise Manager para la ASM {0}"},

    {"NO_ASM_PORT",
     "No se ha especificado ning\u00FAn puerto para el listener original o anterior de servicio de ASM"},

    {"NO_DB_PORT",
     "No se ha especificado ning\u00FAn puerto para el listener original o anterior de servicio de la base de datos {0}"},

    {"NO_CA_PATH",
     "No se ha especificado ninguna ruta de acceso para el agente de Enterprise Manager Grid Control que gestione la base de datos {0}"},

    {"NO_DB_TO_UPDATE",
     "No hay ninguna configuraci\u00F3n de Enterprise Manager que actualizar para ninguna base de datos"},

    {"DB_TO_UPDATE",
     "Se actualizar\u00E1 la configuraci\u00F3n de Enterprise Manager para las siguientes bases de datos: {0}"},

    {"SKIPPING_GC_REG",
     "registro de destino con el agente de Grid Control"},

    {"SKIPPING_GC_UNREG",
     "anulaci\u00F3n de registro de destino con el agente de Grid Control"}

      };
  /**
   * Hands back the static array itself, not a copy. ListResourceBundle reads it once to build its
   * lookup table.
   */
  protected Object[][] getContents() { return resources; }

  public static ResourceBundle getResBundle()
  {
    // After the first successful load every call returns the same object, so a later change to the
    // default locale does not change the texts returned.
    if (ms_rbBundle != null)
    {
      return ms_rbBundle;
    }
    try
    {
      // Asks for the base family name rather than this class. Only a Spanish default locale
      // resolves to this class; other locales get their own class or the base one.
      ms_rbBundle = ResourceBundle.getBundle("oracle.sysman.emcp.deconfig.rsc.EMCPDeconfigRscBndl", Locale.getDefault());
    }
    catch(Exception ex)
    {
      // A failed load leaves the cache null, so this call returns null and the next call tries
      // again.
      ms_rbBundle = null;
    }
    return ms_rbBundle;
  }    
}
