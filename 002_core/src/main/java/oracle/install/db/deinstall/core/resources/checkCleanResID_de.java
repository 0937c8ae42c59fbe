/*
 * Supplies the German texts for a deinstallation and cleanup tool. Each text sits under a message
 * ID and is a prompt, confirmation, warning, error, progress banner or home-type display name. As
 * a ListResourceBundle, the class hands its key/text table to ResourceBundle through getContents.
 * ResourceBundle builds its lookup map from that table the first time a key is requested. The _de
 * suffix lets ResourceBundle.getBundle pick this class for German locales, and keys missing here
 * are looked up in any parent bundle. Texts use MessageFormat pattern syntax, with numbered
 * placeholders and doubled single quotes, so values are filled in after lookup.
 */
package oracle.install.db.deinstall.core.resources;

import java.util.ListResourceBundle;

/**
 * Message file
 **/
public class checkCleanResID_de extends ListResourceBundle
{
   /**
    * constructor
    **/

   public checkCleanResID_de()
   {
   }

   /**
    * Contents
    **/
   public Object[][] getContents()
   {
     // Returns the static table itself rather than a copy, so every call hands out the same array.
     // ResourceBundle reads it once when it builds its map. A null key or null text in any row
     // makes that load throw NullPointerException, and if a key appeared twice the later row would
     // replace the earlier one. Lookups made through getString or getObject also fall back to
     // parent bundles, which a direct read of this array does not.
     return mesgKey;
   }

   /**
    * Each row is a {key, text} pair, and a message resolves per locale only if its key is spelled
    * the same in every language variant of the bundle. For example, the S_INACTIVE_NODES_LIST_MSG
    * row formatted with the argument "n1,n2" yields "Inaktive Knoten: n1,n2.". In ''{0}'' the
    * doubled quotes print as a single quote, so node n1 appears as 'n1'. S_YES_RESPONSE and
    * S_NO_RESPONSE hold j and n, the letters shown in the [J|N] prompts. The six home-type choice
    * rows ask for the digits 1 to 6.
    */
   static final Object[][] mesgKey = {
    
   // Pre-reqs
   {"S_PING_UNKNOWN_HOST_ERR", 
    "Ping: Unbekannter Host"},

   // Verify cluster nodes        
   {"S_DIFF_REMOTE_NODES_ERR",
    "Die angegebenen Remote-Knoten ''{0}'' unterscheiden sich von der Knotengruppe {1}, die von dem Tool für dieses Cluster erkannt wurde. Korrigieren Sie den Fehler, und führen Sie das Tool erneut aus."
    },
              
   {"S_NO_LOCAL_NODE_ERR",
    "In der angegebenen Knotengruppe {0} fehlt der lokale Knoten {1}. Korrigieren Sie den Eintrag CLUSTER_NODES, um den lokalen Knoten aufzunehmen, und führen Sie das Tool erneut aus."
    },
              
   {"S_USER_EQUIVALENCE_NOT_SET_ERR",
    "User Equivalence ist auf den Knoten ''{0}'' nicht gesetzt"
    },

   // Inventory
   {"S_HOME_NOT_EXIST_IN_INVENTORY_MSG",
    "Das Tool hat erkannt, dass das angegebene {0}-Home ''{1}'' nicht im aktuellen zentralen Bestandsverzeichnis ''{2}'' registriert ist. Wenn Sie das aktuelle Bestandsverzeichnis weiterhin verwenden, beachten Sie, dass der Schritt zur Aufhebung der Zuordnung des Homes für dieses Home unvollständig ist. Möchten Sie fortfahren? [J|N]:"
    },
              
   {"S_HOMES_STILL_EXISTING_MSG",
    "Warnung: Das Tool hat erkannt, dass weitere Homes im Cluster vorhanden sind, die Dienste des Oracle Grid Infrastructure-Homes ''{0}'' in Anspruch nehmen. Stellen Sie sicher, dass alle Real Application Cluster (RAC)-Datenbank-Homes deinstalliert sind, bevor Sie das Oracle Grid Infrastructure-Home deinstallieren. Wenn Sie fortfahren, beachten Sie, dass die anderen RAC-Datenbank-Homes nicht mehr ordnungsgemäß funktionieren. Möchten Sie fortfahren? [J|N]:"
    },

   {"S_CLUSTER_NODES_PROMPT",
    "Geben Sie eine durch Komma getrennte Liste von Knoten an, auf denen die Deinstallationsaufgabe ausgeführt werden soll:"
    },
              
   {"S_CLUSTER_NODES_DETECTED_MSG", 
    "Das Tool hat ermittelt, dass die Knoten ''{0}'' dem zentralen Bestandsverzeichnis für das Standardverzeichnis ''{1}'' zugeordnet sind. Möchten Sie fortfahren? [j|n]:"
    },        
   
    {"S_MISSING_NODES_IN_INVENTORY_MSG",
     "Die folgenden Knoten {0} sind nicht dem zentralen Bestandsverzeichnis {1} für das Home {2} zugeordnet. Wenn Sie fortfahren, deinstalliert das Tool das Home auf den Knoten {3}."},
              
   {"S_HOME_PROMPT_MSG", 
    "Geben Sie ein gültiges {0}-Home zur Deinstallation an:"
    },
                
   {"S_CLUSTERWARE_HOME_PROMPT_MSG", 
    "Geben Sie ein gültiges {0}-Standardverzeichnis an:"
    },
           
   {"S_INVENTORY_PROMPT_MSG",
    "Geben Sie ein gültiges Verzeichnis des zentralen Bestandsverzeichnisses für das Oracle Home \"{0}\" an, das Sie deinstallieren möchten."
    },
           
   {"S_SSH_CMD_TO_RUN_MSG",
    "Führen Sie ''{0} -hosts \"{1}\" -user {2}'' auf dem lokalen Knoten ''{3}'' aus, und führen Sie das Tool dann erneut aus. "
    },
            
   {"S_INACTIVE_NODES_WRN_PROMPT_MSG",
    "Warnung: Inaktive Knoten ermittelt."
   },
            
   {"S_INACTIVE_NODES_LIST_MSG", 
    "Inaktive Knoten: {0}."
   },
              
    {"S_SILENT_ORACLE_HOME", 
     "Ungültiges Oracle-Standardverzeichnis. Programm beendet."},
    {"S_SILENT_CLUSTERWARE_HOME",
     "Ungültiges Oracle Grid Infrastructure-Standardverzeichnis. Programm beendet."},
    {"S_SILENT_PRIV_HOME_EXIST",
     "Stellen Sie sicher, dass alle Real Application Cluster (RAC-)Datenbank-Homes deinstalliert sind, bevor Sie das Oracle Grid Infrastructure-Home deinstallieren. Programm geschlossen."},
    {"S_SILENT_INVENTORY",
     "Ungültiges zentrales Bestandsverzeichnis. Programm beendet."},
    {"S_SILENT_CLUSTER_NODES",
     "Cluster-Knoten für Oracle-Standardverzeichnis sind nicht angegeben. Programm beendet."},
    {"S_SYS_PROP_OUI",
     "Systemeigenschaft 'oracle.installer.oui_loc' ist nicht gesetzt. Legen Sie diese Eigenschaft fest, bevor Sie mit der Anwendung fortfahren."},
    {"S_SYS_PROP_JRE",
     "Systemeigenschaft 'oracle.installer.jre_loc' ist nicht gesetzt. Legen Sie diese Eigenschaft fest, bevor Sie mit der Anwendung fortfahren."},
    
   // Confirm the values
   {"S_ORACLE_HOME_MSG", 
    "Das für die Deinstallation ausgewählte Oracle Home lautet: "
    },              
              
   {"S_ORACLE_HOME_TYPE_MSG",
    "Der für die Deinstallation ausgewählte Oracle Home-Typ lautet: "
    },          
         
   {"S_ORACLE_BASE_MSG", 
    "Das für die Deinstallation ausgewählte Oracle Base lautet: "
    },
              
   {"S_ORACLE_HOME_CHECK_MSG",
    "Prüfung auf Vorhandensein des Speicherortes des Oracle-Standardverzeichnisses"
    },                
           
   {"S_INVENTORY_LOC_MSG",
    "Speicherort des Bestandsverzeichnisses, in dem das Oracle-Standardverzeichnis registriert ist:"
    },
   
   {"S_INVENTORY_LOC_CHECK_MSG", 
    "Prüfung auf Vorhandensein des zentralen Bestandsverzeichnisses "
    },             
              
   {"S_ON_NODES_STR",
    " auf Knoten: "
    },
              
   {"S_DEINSTALL_OLD_CRS_HOME_MSG",
    "Um die Oracle Clusterware-Software vollständig aus dem System zu entfernen, deinstallieren Sie die folgenden alten Oracle Clusterware-Homes. Hinweise zur Deinstallation finden Sie im Oracle Clusterware Install Guide des jeweiligen Release."
    },              

   {"S_CLUSTERWARE_HOME_MSG",
    "Oracle Grid Infrastructure-Standardverzeichnis: "
    },           
   
   {"S_CLUSTERWARE_HOME_CHECK_MSG", 
    "Prüfung auf Vorhandensein des Oracle Grid Infrastructure-Standardverzeichnisses "
    },
              
   {"S_CLUSTER_NODES_MSG", 
    "Die Clusterknoten, auf denen die Deinstallation des Oracle Homes durchgeführt werden, lauten:"
    },
            
   {"S_CLUSTER_NODES_CHECK_MSG",
    "Die folgenden Knoten sind Bestandteil dieses Clusters:"
    },
              
   {"S_LOCAL_NODE_MSG",
    "Der lokale Knoten, von dem aus das Oracle Home deinstalliert wird, lautet: "
    },
              
   {"S_REMOTE_NODE_MSG",
    "Die Remote-Knoten, von denen aus das Oracle Home deinstalliert wird, lauten: "
    },

   {"S_CLEAN_INSTALL_START_MSG",
    "## [START] Bereinigen Oracle-Installation ##"
    },

   {"S_CLEAN_INSTALL_END_MSG",
    "## [END] Bereinigen Oracle-Installation ##"
    },
    
   {"S_CLEAN_INSTALL_SUCC_MSG",
    "Das Oracle-Deinstallationstool hat die temporären Verzeichnisse erfolgreich bereinigt."
    }, 

   // HOME TYPES
   {"RACDB",
    "Oracle RAC-Datenbank"                   
   },
              
   {"SIHA",
    "Oracle Grid Infrastructure für einen Standalone-Server"                
   },
              
   {"SIDB",
    "Oracle-Einzelinstanzdatenbank"                  
   },
              
   {"CRS",
    "Oracle Grid Infrastructure für ein Cluster"           
   },
              
   {"CLIENT",
    "Oracle Database-Client"                  
   },

   {"TG",
    "Oracle Database Gateway"                    
   }, 
    
    // ORACLE_BASE/ORACLE HOME status
    {"S_ORACLE_HOME_NOT_EXIST_MSG",
     "Das angegebene Oracle-Standardverzeichnis ist nicht vorhanden"},

    {"S_CHECK_INSTALL_START_MSG",
     "## [START] Konfiguration der Installationsprüfung ##"},

    {"S_CHECK_INSTALL_END_MSG",
     "## [END] Konfiguration der Installationsprüfung ##"},
           
    {"S_CLEAN_TEMPDIR",
     "Bei Bereinigung der Installation wird das temporäre Verzeichnis ''{0}'' auf Knoten ''{1}'' entfernt"
    },

    {"S_LOCAL_ONLY_MSG",
     "Da die Option \"-local\" angegeben wurde, wird das Oracle Home nur auf dem lokalen Knoten ''{0}'' deinstalliert, und die globale Konfiguration wird entfernt."
    },
           
    {"S_USER_VERIFY_HOME_VERSION",
     "Die Produktversionsnummer des angegebenen Standardverzeichnisses kann nicht ermittelt werden. Ist die Produktversion mindestens {0} ({1} - ja, {2} - nein)? [{2}]"
    },
           
    {"S_YES_RESPONSE",
     "j"
    },
           
    {"S_NO_RESPONSE",
     "n"
    },
    
    {"S_HOME_VERSION_INVALID_ERR",
     "Das Deinstallationstool unterstützt nur Standardverzeichnisse mit einer Versionsnummer von \"{0}\" oder höher. Das angegebene Standardverzeichnis erfüllt diese Anforderung nicht."
    },

    // Verify inventory
    {"S_CHECK_INSTALL_HOME_TYPE_MSG",
     "Das Deinstallations-Tool kann den Standardverzeichnistyp nicht bestimmen, der zur Dekonfiguration des gewählten Standardverzeichnisses erforderlich ist. Wählen Sie den Typ des Oracle-Standardverzeichnisses, das deinstalliert werden soll."
    },

    {"S_CHECK_INSTALL_HOME_TYPE_SIDB",
     "Einzelinstanzdatenbank - Geben Sie 1 ein"
    },

    {"S_CHECK_INSTALL_HOME_TYPE_RACDB",
     "Real Application Cluster-Datenbank - Geben Sie 2 ein"
    },

    {"S_CHECK_INSTALL_HOME_TYPE_CRS",
     "Grid Infrastructure für ein Cluster - Geben Sie 3 ein"
    },

    {"S_CHECK_INSTALL_HOME_TYPE_HA",
     "Grid Infrastructure für einen Standalone-Server - Geben Sie 4 ein"
    },

    {"S_CHECK_INSTALL_HOME_TYPE_CLIENT",
     "Client-Oracle-Standardverzeichnis - Geben Sie 5 ein"
    },

    {"S_CHECK_INSTALL_HOME_TYPE_TG",
     "Oracle Standardverzeichnis für Transparent Gateways - Geben Sie 6 ein"
    },

    {"S_CHECK_INSTALL_HOME_TYPE_INVALID",
     "Ungültiger Standardverzeichnistyp."
    },

    {"S_CHECK_INSTALL_INVENTORY_LOCK",
     "Zielsperre nicht verfügbar. Ausnahme beim Zugriff auf oraInventory. Stoppen Sie alle runInstaller-Prozesse, und starten Sie das Tool neu."
    },

    {"S_CHECK_INSTALL_INVENTORY_ACCESS_FAILURE",
     "IO-Ausnahme beim Zugriff auf oraInventory. Prüfen Sie die Berechtigungen."
    },

    {"S_CHECK_INSTALL_INVENTORY_DOES_NOT_EXIST",
     "Bestandsverzeichnis ist nicht vorhanden. Das Tool versucht, den Standardverzeichnistyp aus der Parameterdatei oder der Umgebung zu ermitteln."
    },

    {"S_REMOVE_ORCLFMAP_MSG",
     "Führen Sie ''rm -rf /opt/ORCLfmap'' als Root auf Knoten ''{0}'' am Sessionende aus."
    },

    {"S_WINPROD_COMPS_MSG",
     "Die folgenden Windows- und Windows .NET-Produkte werden vom Oracle Home-Verzeichnis aus dekonfiguriert: "
    },
    
    {"S_WINPROD_SKIP_CHECK_CONFIG_MSG",
     "Konfigurationsprüfung für Windows- und Windows .NET-Produkte überspringen"
    },

    {"S_WINPROD_SKIP_CLEAN_CONFIG_MSG",
     "Konfigurationsbereinigung für Windows- und Windows .NET-Produkte überspringen"
    },

    {"S_CHECK_WINPROD_START_MSG",
     "## [START] Konfiguration von Windows- und .NET-Produkten prüfen ##"
    },

    {"S_CHECK_WINPROD_END_MSG",
     "## [END] Konfiguration von Windows- und .NET-Produkten prüfen ##"
    },

    {"S_CLEAN_WINPROD_START_MSG",
     "## [START] Konfiguration von Windows- und .NET-Produkten entfernen ##"
    },

    {"S_CLEAN_WINPROD_END_MSG",
     "## [END] Konfiguration von Windows- und .NET-Produkten entfernen ##"
    },

    {"S_REM_EXEC_SERVICE_NOT_RUNNING_MSG",
     "OracleRemExecService wird auf ''{0}'' nicht ausgeführt."
    },

    {"S_RUN_WINPROD_CLEANUP_MSG",
     "Führen Sie die folgenden Befehle manuell auf ''{0}'' aus, um Microsoft Windows .NET-Komponenten aus dem Standardverzeichnis zu entfernen."
    },

    {"S_CHECK_CLUSTERWARE_DOWN_MSG",
     "\nWARNUNG\nDas Deinstallationsutility hat ermittelt, dass keine Oracle Clusterware-Prozesse auf dem lokalen Knoten ausgeführt werden. Deshalb werden Einträge von RAC-Clusterdatenbanken, die deinstalliert werden, nicht aus Oracle Cluster Registry (OCR) entfernt. Für eine vollständige Deinstallation von RAC-Clusterdatenbanken wird empfohlen, das Deinstallationsutility auszuführen, während Oracle Clusterware gestartet ist.\n"
    },

    {"S_INSUFFICIENT_SPACE_ERROR_MSG",
     "\nFehler: Tool hat nicht ausreichenden temporären Speicherplatz ''{0}'' auf den folgenden Knoten ermittelt:"
    },

    {"S_INSUFFICIENT_SPACE_ERROR_DTLS",
     "Knoten:''{0}''--> Tatsächlicher Wert:''{1}''--> Erwarteter Wert:''{2}''"
    },

    {"S_SUFFICIENT_SPACE_CHECK_MSG",
     "Auf Verfügbarkeit von ausreichendem temporären Speicherplatz auf Knoten wird geprüft: ''{0}''"
    }
    };
    
}
