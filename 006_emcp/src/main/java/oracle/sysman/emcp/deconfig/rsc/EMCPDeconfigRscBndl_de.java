/*
 * Gives the German texts for the same message keys as the English base bundle, for use when the
 * default locale is German. It has its own static cache and getResBundle method. That method loads
 * by the base bundle name, so what it returns depends on the default locale rather than on this
 * class.
 */
package oracle.sysman.emcp.deconfig.rsc;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class EMCPDeconfigRscBndl_de extends ListResourceBundle
{

	 /**
	  * A separate cache from the base class's field of the same name; the static method below uses
	  * only this one.
	  */
	 static ResourceBundle ms_rbBundle = null;
	 /**
	  * The keys mirror the base bundle. Any key missing here would be looked up in the parent
	  * bundle that getBundle chains behind this one. Non-ASCII letters are written as Unicode
	  * escapes, so the source file stays plain ASCII.
	  */
	 static final Object resources[][] = {
		 {
			  "DB_MANAGED_BY_CA", "Datenbank {0} wird von dem Enterprise Manager Grid Control Agent verwaltet, der in {1} gespeichert ist"
		 }, {
			  "SKIPPING_CHECKPOINT", "Vorgang ''{0}'' wird f\u00FCr Datenbank {1} \u00FCbersprungen"
		 }, {
			  "SPECIFY_CA_PATH", "Geben Sie den Pfad f\u00FCr das Oracle-Standardverzeichnis des Enterprise Manager Grid Control Agents ein, der die Datenbank {0} verwaltet"
		 }, {
			  "CA_CLEAN_PHASE", "Enterprise Manager Grid Control Agent-Ziele f\u00FCr Datenbank {0} werden aktualisiert"
		 }, {
			  "INVALID_PARAM", "Ung\u00FCltiger Parameterwert: {0}={1}"
		 }, {
			  "INVALID_CHECKPOINT", "Ung\u00FCltiger Vorgang: {0}"
		 }, {
			  "DBC_CLEAN_PHASE", "Enterprise Manager Database Control-Konfiguration f\u00FCr Datenbank {0} wird aktualisiert"
		 }, {
			  "DBC_CLEAN_SUCCESS", "Enterprise Manager wurde erfolgreich f\u00FCr folgende Datenbank dekonfiguriert: {0}"
		 }, {
			  "EMCTL_MISSING", "{0} Skript ist nicht vorhanden. Enterprise Manager Database Control wird nicht gestoppt"
		 }, {
			  "EMCA_DECONFIG_START", "\nSTART von Enterprise Manager-Konfigurationsassistent"
		 }, {
			  "EMCA_DECONFIG_LOG_LOCATION", "\nSpeicherort der EMCA-Dekonfigurations-Trace-Datei: {0} \n"
		 }, {
			  "EMCA_DECONFIG_FINISH", "ENDE von Enterprise Manager-Konfigurationsassistent"
		 }, {
			  "EMCA_CHECK_DB", "Konfiguration f\u00FCr Datenbank {0} wird gepr\u00FCft"
		 }, {
			  "EMCA_CHECK_ASM", "Konfiguration f\u00FCr ASM {0} wird gepr\u00FCft"
		 }, {
			  "EMCA_CHECK_LSNR", "Konfiguration f\u00FCr Listener {0} wird gepr\u00FCft"
		 }, {
			  "PROVIDE_PROPERTY", "Geben Sie die Eigenschaft {0} an"
		 }, {
			  "ORIGINAL_LSNR_PORT", "Original-Listener-Port f\u00FCr Datenbank {0}"
		 }, {
			  "ORIGINAL_ASM_LSNR_PORT", "Original-Listener-Port f\u00FCr ASM"
		 }, {
			  "CLEAN_ASM", "Enterprise Manager-ASM-Ziele werden (gegebenenfalls) aktualisiert"
		 }, {
			  "CLEAN_LSNR", "Enterprise Manager-Listener-Ziele werden (gegebenenfalls) aktualisiert"
		 }, {
			  "UPDATED_LSNR_TARGET", "Enterprise Manager-Ziele f\u00FCr Listener mit Pr\u00E4fix {0} wurden aktualisiert"
		 }, {
			  "UPDATED_LSNR_TARGET_FAILED", "Enterprise Manager-Ziele f\u00FCr Listener mit Pr\u00E4fix {0} konnten nicht aktualisiert werden"
		 }, {
			  "UPDATE_ASM_FAILED", "Enterprise Manager-Ziele f\u00FCr ASM {0} konnten nicht aktualisiert werden"
		 }, {
			  "UPDATE_ASM_SUCC", "Enterprise Manager-Ziele f\u00FCr ASM {0} wurden aktualisiert"
		 }, {
			  "UPDATE_DB_FAILED", "Enterprise Manager-Konfiguration f\u00FCr Datenbank {0} konnte nicht aktualisiert werden"
		 }, {
			  "UPDATE_DB_SUCC", "Enterprise Manager-Konfiguration f\u00FCr Datenbank {0} wurde aktualisiert"
		 }, {
			  "NO_LSNR_TO_MIGRATE", "Keine Enterprise Manager Listener-Ziele zur Migration"
		 }, {
			  "LSNR_TO_MIGRATE", "Enterprise Manager-Ziele f\u00FCr Listener mit Pr\u00E4fix {0} sollen aktualisiert werden"
		 }, {
			  "NO_ASM_TO_UPDATE", "Keine Enterprise Manager Listener-Ziele zur Aktualisierung"
		 }, {
			  "ASM_TO_UPDATE", "Enterprise Manager-Ziele f\u00FCr ASM {0} sollen aktualisiert werden"
		 }, {
			  "NO_ASM_PORT", "Kein Port f\u00FCr Original- oder vorherigen Listener angegeben, der ASM bearbeitet"
		 }, {
			  "NO_DB_PORT", "Kein Port f\u00FCr Original- oder vorherigen Listener angegeben, der Datenbank {0} bearbeitet"
		 }, {
			  "NO_CA_PATH", "Kein Pfad f\u00FCr den Enterprise Manager Grid Control Agent angegeben, der die Datenbank {0} verwaltet"
		 }, {
			  "NO_DB_TO_UPDATE", "Keine Enterprise Manager-Konfiguration vorhanden, die f\u00FCr eine der Datenbanken aktualisiert werden muss"
		 }, {
			  "DB_TO_UPDATE", "Die Enterprise Manager-Konfiguration f\u00FCr die folgenden Datenbanken soll aktualisiert werden: {0}"
		 }, {
			  "SKIPPING_GC_REG", "Zielregistrierung mit Grid Control Agent"
		 }, {
			  "SKIPPING_GC_UNREG", "Aufhebung der Zielregistrierung mit Grid Control Agent"
		 }
	};

	/**
	 * Needed so ResourceBundle.getBundle can create this class reflectively when it resolves the
	 * German locale.
	 */
	public EMCPDeconfigRscBndl_de()
	{
	}

	/**
	 * Returns the shared table itself; ListResourceBundle builds its key lookup from it.
	 */
	protected Object[][] getContents()
	{
		return resources;
	}

	/**
	 * This static method hides the base class's method of the same signature instead of overriding
	 * it, so the class named in the call decides which cache is used.
	 */
	public static ResourceBundle getResBundle()
	{
		if(ms_rbBundle != null)
			return ms_rbBundle;
		try
		{
			// Loads by the base name, not this class's name. Under a non-German default locale,
			// this returns the English base bundle even though it is called through this class.
			ms_rbBundle = ResourceBundle.getBundle("oracle.sysman.emcp.deconfig.rsc.EMCPDeconfigRscBndl", Locale.getDefault());
		}
		catch(Exception ex1)
		{
			// A lookup failure leaves the cache null, so the next call tries to load again.
			ms_rbBundle = null;
		}
		return ms_rbBundle;
	}
}
