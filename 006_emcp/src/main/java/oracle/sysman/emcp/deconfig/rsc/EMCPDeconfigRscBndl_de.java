package oracle.sysman.emcp.deconfig.rsc;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * German message table, chosen by ResourceBundle for German locales; keys not listed here are
 * taken from the default EMCPDeconfigRscBndl.
 */
public class EMCPDeconfigRscBndl_de extends ListResourceBundle
{

	 static ResourceBundle ms_rbBundle = null;
	 /**
	  * Keys must match the default table exactly.
	  */
	 static final Object resources[][] = {
		 {
			  (new StringBuilder()).append("DB_MANAGED_BY_CA").append((String)"").toString(), "Datenbank {0} wird von dem Enterprise Manager Grid Control Agent verwaltet, der in {1} gespeichert ist"
		 }, {
			  (new StringBuilder()).append("SKIPPING_CHECKPOINT").append((String)"").toString(), "Vorgang ''{0}'' wird f\u00FCr Datenbank {1} \u00FCbersprungen"
		 }, {
			  (new StringBuilder()).append("SPECIFY_CA_PATH").append((String)"").toString(), "Geben Sie den Pfad f\u00FCr das Oracle-Standardverzeichnis des Enterprise Manager Grid Control Agents ein, der die Datenbank {0} verwaltet"
		 }, {
			  (new StringBuilder()).append("CA_CLEAN_PHASE").append((String)"").toString(), "Enterprise Manager Grid Control Agent-Ziele f\u00FCr Datenbank {0} werden aktualisiert"
		 }, {
			  (new StringBuilder()).append("INVALID_PARAM").append((String)"").toString(), "Ung\u00FCltiger Parameterwert: {0}={1}"
		 }, {
			  (new StringBuilder()).append("INVALID_CHECKPOINT").append((String)"").toString(), "Ung\u00FCltiger Vorgang: {0}"
		 }, {
			  (new StringBuilder()).append("DBC_CLEAN_PHASE").append((String)"").toString(), "Enterprise Manager Database Control-Konfiguration f\u00FCr Datenbank {0} wird aktualisiert"
		 }, {
			  (new StringBuilder()).append("DBC_CLEAN_SUCCESS").append((String)"").toString(), "Enterprise Manager wurde erfolgreich f\u00FCr folgende Datenbank dekonfiguriert: {0}"
		 }, {
			  (new StringBuilder()).append("EMCTL_MISSING").append((String)"").toString(), "{0} Skript ist nicht vorhanden. Enterprise Manager Database Control wird nicht gestoppt"
		 }, {
			  (new StringBuilder()).append("EMCA_DECONFIG_START").append((String)"").toString(), "\nSTART von Enterprise Manager-Konfigurationsassistent"
		 }, {
			  (new StringBuilder()).append("EMCA_DECONFIG_LOG_LOCATION").append((String)"").toString(), "\nSpeicherort der EMCA-Dekonfigurations-Trace-Datei: {0} \n"
		 }, {
			  (new StringBuilder()).append("EMCA_DECONFIG_FINISH").append((String)"").toString(), "ENDE von Enterprise Manager-Konfigurationsassistent"
		 }, {
			  (new StringBuilder()).append("EMCA_CHECK_DB").append((String)"").toString(), "Konfiguration f\u00FCr Datenbank {0} wird gepr\u00FCft"
		 }, {
			  (new StringBuilder()).append("EMCA_CHECK_ASM").append((String)"").toString(), "Konfiguration f\u00FCr ASM {0} wird gepr\u00FCft"
		 }, {
			  (new StringBuilder()).append("EMCA_CHECK_LSNR").append((String)"").toString(), "Konfiguration f\u00FCr Listener {0} wird gepr\u00FCft"
		 }, {
			  (new StringBuilder()).append("PROVIDE_PROPERTY").append((String)"").toString(), "Geben Sie die Eigenschaft {0} an"
		 }, {
			  (new StringBuilder()).append("ORIGINAL_LSNR_PORT").append((String)"").toString(), "Original-Listener-Port f\u00FCr Datenbank {0}"
		 }, {
			  (new StringBuilder()).append("ORIGINAL_ASM_LSNR_PORT").append((String)"").toString(), "Original-Listener-Port f\u00FCr ASM"
		 }, {
			  (new StringBuilder()).append("CLEAN_ASM").append((String)"").toString(), "Enterprise Manager-ASM-Ziele werden (gegebenenfalls) aktualisiert"
		 }, {
			  (new StringBuilder()).append("CLEAN_LSNR").append((String)"").toString(), "Enterprise Manager-Listener-Ziele werden (gegebenenfalls) aktualisiert"
		 }, {
			  (new StringBuilder()).append("UPDATED_LSNR_TARGET").append((String)"").toString(), "Enterprise Manager-Ziele f\u00FCr Listener mit Pr\u00E4fix {0} wurden aktualisiert"
		 }, {
			  (new StringBuilder()).append("UPDATED_LSNR_TARGET_FAILED").append((String)"").toString(), "Enterprise Manager-Ziele f\u00FCr Listener mit Pr\u00E4fix {0} konnten nicht aktualisiert werden"
		 }, {
			  (new StringBuilder()).append("UPDATE_ASM_FAILED").append((String)"").toString(), "Enterprise Manager-Ziele f\u00FCr ASM {0} konnten nicht aktualisiert werden"
		 }, {
			  (new StringBuilder()).append("UPDATE_ASM_SUCC").append((String)"").toString(), "Enterprise Manager-Ziele f\u00FCr ASM {0} wurden aktualisiert"
		 }, {
			  (new StringBuilder()).append("UPDATE_DB_FAILED").append((String)"").toString(), "Enterprise Manager-Konfiguration f\u00FCr Datenbank {0} konnte nicht aktualisiert werden"
		 }, {
			  (new StringBuilder()).append("UPDATE_DB_SUCC").append((String)"").toString(), "Enterprise Manager-Konfiguration f\u00FCr Datenbank {0} wurde aktualisiert"
		 }, {
			  (new StringBuilder()).append("NO_LSNR_TO_MIGRATE").append((String)"").toString(), "Keine Enterprise Manager Listener-Ziele zur Migration"
		 }, {
			  (new StringBuilder()).append("LSNR_TO_MIGRATE").append((String)"").toString(), "Enterprise Manager-Ziele f\u00FCr Listener mit Pr\u00E4fix {0} sollen aktualisiert werden"
		 }, {
			  (new StringBuilder()).append("NO_ASM_TO_UPDATE").append((String)"").toString(), "Keine Enterprise Manager Listener-Ziele zur Aktualisierung"
		 }, {
			  (new StringBuilder()).append("ASM_TO_UPDATE").append((String)"").toString(), "Enterprise Manager-Ziele f\u00FCr ASM {0} sollen aktualisiert werden"
		 }, {
			  (new StringBuilder()).append("NO_ASM_PORT").append((String)"").toString(), "Kein Port f\u00FCr Original- oder vorherigen Listener angegeben, der ASM bearbeitet"
		 }, {
			  (new StringBuilder()).append("NO_DB_PORT").append((String)"").toString(), "Kein Port f\u00FCr Original- oder vorherigen Listener angegeben, der Datenbank {0} bearbeitet"
		 }, {
			  (new StringBuilder()).append("NO_CA_PATH").append((String)"").toString(), "Kein Pfad f\u00FCr den Enterprise Manager Grid Control Agent angegeben, der die Datenbank {0} verwaltet"
		 }, {
			  (new StringBuilder()).append("NO_DB_TO_UPDATE").append((String)"").toString(), "Keine Enterprise Manager-Konfiguration vorhanden, die f\u00FCr eine der Datenbanken aktualisiert werden muss"
		 }, {
			  (new StringBuilder()).append("DB_TO_UPDATE").append((String)"").toString(), "Die Enterprise Manager-Konfiguration f\u00FCr die folgenden Datenbanken soll aktualisiert werden: {0}"
		 }, {
			  (new StringBuilder()).append("SKIPPING_GC_REG").append((String)"").toString(), "Zielregistrierung mit Grid Control Agent"
		 }, {
			  (new StringBuilder()).append("SKIPPING_GC_UNREG").append((String)"").toString(), "Aufhebung der Zielregistrierung mit Grid Control Agent"
		 }
	};

	/**
	 * ResourceBundle builds the bundle through this public no-argument constructor.
	 */
	public EMCPDeconfigRscBndl_de()
	{
	}

	/**
	 * Returns this class's German rows to ResourceBundle.
	 */
	protected Object[][] getContents()
	{
		return resources;
	}

	/**
	 * Loads the base bundle name, not this class directly, so the language is chosen from the
	 * default locale; on a non-German default locale, other text comes back. This cache is
	 * separate from the one in the default class.
	 */
	public static ResourceBundle getResBundle()
	{
		if(ms_rbBundle != null)
			return ms_rbBundle;
		try
		{
			// Any exception during loading is swallowed, and null is returned.
			ms_rbBundle = ResourceBundle.getBundle("oracle.sysman.emcp.deconfig.rsc.EMCPDeconfigRscBndl", Locale.getDefault());
		}
		catch(Exception ex1)
		{
			ms_rbBundle = null;
		}
		return ms_rbBundle;
	}
}
