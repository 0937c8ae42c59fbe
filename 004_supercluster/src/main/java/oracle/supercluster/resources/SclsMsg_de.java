/*
 * Supplies the German wording of the supercluster error messages through the standard
 * ResourceBundle lookup. getContents hands the static table to ListResourceBundle, which builds a
 * key-to-value map from it on first use. Each entry pairs an SclsMsgID key with three strings: the
 * message, its cause and its action. The message may carry {0} and {1} placeholders that are
 * filled from the caller's arguments in index order.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle picks this class for German locales by its _de suffix; keys missing here are
 * looked up in the parent bundle, if one exists.
 */
public class SclsMsg_de extends ListResourceBundle
{
    @Override
    public Object[][] getContents()
    {
        // Hands back the same static array on every call, not a copy; ListResourceBundle reads it
        // when it builds its lookup map.
        return contents;
    }

    /**
     * Each key must be a non-null String and each value non-null, or ListResourceBundle throws
     * while building the map. A repeated key replaces the earlier entry. The last row is keyed by
     * the enum constant's name() rather than its ID field, so it is found only under that name.
     */
    private static final Object[][] contents = 
    {
        {SclsMsgID.SCREP_CREATE_FAILED.ID, new String[]{
  "Super Cluster Representative-Server für Tier {0}, {1} konnte nicht erstellt werden",
  "*Ursache: Super Cluster Representative-Server für die angegebene Tier konnte nicht erstellt werden.",
  "*Maßnahme: Wiederholen Sie den Vorgang, nachdem Sie das Problem gelöst haben."}
        },
  
        {SclsMsgID.GET_ONS_FAILED.ID, new String[]{  
  "ONS-Laufzeitumgebung von {0} konnte nicht abgerufen werden",
  "*Ursache: ONS-Laufzeitumgebung des angegebenen Servers konnte nicht abgerufen werden.",
  "*Maßnahme: Wiederholen Sie den Vorgang, nachdem Sie das Problem gelöst haben."}
        },
  
        {SclsMsgID.GET_MBRLIST_FAILED.ID, new String[]{  
  "Aktuelle Member-Liste der Tier {0} konnte nicht abgerufen werden",
  "*Ursache: Aktuelle Member-Liste der angegebenen Tier konnte nicht abgerufen werden.",
  "*Maßnahme: Wiederholen Sie den Vorgang, nachdem Sie das Problem gelöst haben."}
        },

        {SclsMsgID.EONS_RUNTIME_NOT_ACTIVE.ID, new String[]{  
  "eONS-Laufzeitumgebung war für Tier {0} nicht gestartet",
  "*Ursache: eONS-Laufzeitumgebung wurde anormal gestoppt.",
  "*Maßnahme: In einer Cluster-Umgebung führen Sie 'srvctl stop nodeapps -n <node>' und 'srvctl start nodeapps -n <node>' aus. " +
  "In einer Oracle Restart-Umgebung führen Sie 'srvctl stop eons' und 'srvctl start eons' aus."} 
        },

        {SclsMsgID.EONS_SETLISTENPORT_FAILED.ID, new String[]{  
  "Listening-Port konnte nicht auf {0} für {1} festgelegt werden",
  "*Ursache: Der Listening Port der eONS-Laufzeitumgebung für diese Tier konnte nicht upgedatet werden.",
  "*Maßnahme: Stellen Sie sicher, dass der Benutzer die Berechtigung für das Updaten des Ressourcenattributs hat. " +
  "In einer Cluster-Umgebung stellen Sie sicher, dass der Clusterware Stack hochgefahren ist."}
        },

        {SclsMsgID.INVALID_LOCALPORT_NUMBER.ID, new String[]{  
  "Ungültiger Listening Port {0} für eONS angegeben",
  "*Ursache: Die angegebene eONS Listening Port-Nummer ist ungültig.",
  "*Maßnahme: Gültige Port-Nummern bei Unix gehen von 1025 bis 65535. Geben Sie eine gültige Listening Port-Nummer für eONS an."}
        },

        {SclsMsgID.DUMMY.name(), new String[]{"Dummy message", "Cause", "Action"}}
    };
}

// End of file.
