/*
 * Holds the French texts for the deconfiguration messages as key/value rows, which
 * ListResourceBundle reads through getContents. getResBundle loads the bundle family for the
 * default locale once and then reuses it. A value containing {0} or {1} is a MessageFormat
 * pattern: UPDATE_ASM_SUCC formatted with "+ASM" yields "Cibles Enterprise Manager mises à jour
 * pour l'instance ASM +ASM", the doubled apostrophe in "l''instance" collapsing to one.
 */
package oracle.sysman.emcp.deconfig.rsc;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class EMCPDeconfigRscBndl_fr extends ListResourceBundle
{
  /**
   * Lazily filled by getResBundle. It is null before the first successful load and after any
   * failed one, and it is separate from the caches in the other language classes.
   */
  static ResourceBundle ms_rbBundle = null;
  
  /**
   * Keys here follow the same identifiers as the other language classes, since callers look texts
   * up by key alone. A key this array lacks falls back to the parent bundle in the chain. The
   * texts also carry "\n" at the start or end of some entries, which stays in the output as line
   * breaks.
   */
  static final Object[][] resources = 
  {
    {"DB_MANAGED_BY_CA",
     "La base de donn\u00E9es {0} est g\u00E9r\u00E9e par l''agent Enterprise Manager Grid Control situ\u00E9 dans {1}"},

    {"SKIPPING_CHECKPOINT",
     "Op\u00E9ration ''{0}'' ignor\u00E9e pour la base de donn\u00E9es {1}"},

    {"SPECIFY_CA_PATH",
     "Indiquez le chemin d''acc\u00E8s du r\u00E9pertoire d''origine Oracle Home de l''agent Enterprise Manager Grid Control g\u00E9rant la base de donn\u00E9es {0}"},

    {"CA_CLEAN_PHASE",
     "Mise \u00E0 jour des cibles d''agent Enterprise Manager Grid Control pour la base de donn\u00E9es {0}"},

    {"INVALID_PARAM",
     "Valeur de param\u00E8tre non valide : {0}={1}"},

    {"INVALID_CHECKPOINT",
     "Op\u00E9ration non valide : {0}"},

    {"DBC_CLEAN_PHASE",
     "Mise \u00E0 jour de la configuration d''Enterprise Manager Database Control pour la base de donn\u00E9es {0}"},

    {"DBC_CLEAN_SUCCESS",
     "Enterprise Manager a \u00E9t\u00E9 d\u00E9configur\u00E9 pour la base de donn\u00E9es : {0}"},

    {"EMCTL_MISSING",
     "Le script {0} n''existe pas. Enterprise Manager Database Control ne sera pas arr\u00EAt\u00E9"},

    {"EMCA_DECONFIG_START",
     "\nAssistant Configuration d'Enterprise Manager : DEMARRAGE"},

    {"EMCA_DECONFIG_LOG_LOCATION",
     "\nEmplacement du fichier trace d''annulation de la configuration EMCA : {0} \n"},

    {"EMCA_DECONFIG_FINISH",
     "Assistant Configuration d'Enterprise Manager : ARRET"},

    {"EMCA_CHECK_DB",
     "V\u00E9rification de la configuration de la base de donn\u00E9es {0}"},

    {"EMCA_CHECK_ASM",
     "V\u00E9rification de la configuration de l''instance ASM {0}"},

    {"EMCA_CHECK_LSNR",
     "V\u00E9rification de la configuration du processus d''\u00E9coute {0}"},

    {"PROVIDE_PROPERTY",
     "Indiquer la propri\u00E9t\u00E9 {0}"},

    {"ORIGINAL_LSNR_PORT",
     "Port du processus d''\u00E9coute d''origine de la base de donn\u00E9es {0}"},

    {"ORIGINAL_ASM_LSNR_PORT",
     "Port du processus d''\u00E9coute d''origine de l'instance ASM"},

    {"CLEAN_ASM",
     "Mise \u00E0 jour des cibles de l'instance ASM Enterprise Manager (le cas \u00E9ch\u00E9ant)"},

    {"CLEAN_LSNR",
     "Mise \u00E0 jour des cibles de processus d'\u00E9coute Enterprise Manager (le cas \u00E9ch\u00E9ant)"},

    {"UPDATED_LSNR_TARGET",
     "Cibles Enterprise Manager mises \u00E0 jour pour les processus d''\u00E9coute dot\u00E9s du pr\u00E9fixe {0}"},

    {"UPDATED_LSNR_TARGET_FAILED",
     "Impossible de mettre \u00E0 jour les cibles Enterprise Manager pour les processus d''\u00E9coute dot\u00E9s du pr\u00E9fixe {0}"},

    {"UPDATE_ASM_FAILED",
     "Impossible de mettre \u00E0 jour les cibles Enterprise Manager pour l''instance ASM {0}"},

    {"UPDATE_ASM_SUCC",
     "Cibles Enterprise Manager mises \u00E0 jour pour l''instance ASM {0}"},

    {"UPDATE_DB_FAILED",
     "Impossible de mettre \u00E0 jour la configuration d''Enterprise Manager pour la base de donn\u00E9es {0}"},

    {"UPDATE_DB_SUCC",
     "Configuration d''Enterprise Manager mise \u00E0 jour pour la base de donn\u00E9es {0}"},

    {"NO_LSNR_TO_MIGRATE",
     "Aucune cible de processus d'\u00E9coute Enterprise Manager \u00E0 migrer"},

    {"LSNR_TO_MIGRATE",
     "Mettra \u00E0 jour les cibles Enterprise Manager pour les processus d''\u00E9coute dot\u00E9s du pr\u00E9fixe {0}"},

    {"NO_ASM_TO_UPDATE",
     "Aucune cible de l'instance ASM Enterprise Manager \u00E0 mettre \u00E0 jour"},

    {"ASM_TO_UPDATE",
     "Mettra \u00E0 jour les cibles Enterprise Manager pour l''instance ASM {0}"},

    {"NO_ASM_PORT",
     "Aucun port sp\u00E9cifi\u00E9 pour l'ancien processus d'\u00E9coute (ou celui d'origine) g\u00E9rant l'instance ASM"},

    {"NO_DB_PORT",
     "Aucun port sp\u00E9cifi\u00E9 pour l''ancien processus d''\u00E9coute (ou celui d''origine) g\u00E9rant la base de donn\u00E9es {0}"},

    {"NO_CA_PATH",
     "Aucun chemin d''acc\u00E8s sp\u00E9cifi\u00E9 pour l''agent Enterprise Manager Grid Control g\u00E9rant la base de donn\u00E9es {0}"},

    {"NO_DB_TO_UPDATE",
     "Aucune configuration d'Enterprise Manager \u00E0 mettre \u00E0 jour pour les bases de donn\u00E9es"},

    {"DB_TO_UPDATE",
     "Mettra \u00E0 jour la configuration d''Enterprise Manager pour les bases de donn\u00E9es suivantes : {0}"},

    {"SKIPPING_GC_REG",
     "inscription de la cible aupr\u00E8s de l'agent Grid Control"},

    {"SKIPPING_GC_UNREG",
     "d\u00E9sinscription de la cible aupr\u00E8s de l'agent Grid Control"}
  };
  /**
   * Returns the shared static array directly. The superclass builds its lookup map from it on
   * first use, and a null key or value there would raise NullPointerException.
   */
  protected Object[][] getContents() { return resources; }

  /**
   * Returns the bundle for the default locale, which may be a different language class than this
   * one. The result is null when loading fails.
   */
  public static ResourceBundle getResBundle()
  {
    // A non-null cache short-circuits the lookup, so the locale seen on the first successful call
    // governs every later result.
    if (ms_rbBundle != null)
    {
      return ms_rbBundle;
    }
    try
    {
      // The base name selects the family, and ResourceBundle.getBundle picks the class matching
      // Locale.getDefault(). A French default resolves here, and other locales resolve elsewhere.
      ms_rbBundle = ResourceBundle.getBundle("oracle.sysman.emcp.deconfig.rsc.EMCPDeconfigRscBndl", Locale.getDefault());
    }
    catch(Exception ex)
    {
      // Any exception from the lookup, such as MissingResourceException, is absorbed. The field
      // stays null, so the caller must handle a null return and a later call repeats the lookup.
      ms_rbBundle = null;
    }
    return ms_rbBundle;
  }    
}
