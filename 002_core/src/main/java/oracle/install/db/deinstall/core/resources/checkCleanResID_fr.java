/*
 * Supplies the French texts for the deinstall tool's checks, prompts and progress banners as a
 * ListResourceBundle. Java's ResourceBundle lookup picks this class for a French locale because
 * its name is the base name checkCleanResID plus the "_fr" suffix. It reads the key/value pairs
 * from getContents, which returns the static mesgKey table. A key that is absent here is looked up
 * in the parent bundle instead. Callers fetch each text by key and fill its numbered placeholders
 * themselves.
 */
package oracle.install.db.deinstall.core.resources;

import java.util.ListResourceBundle;

/**
 * French Resources for Deinstall.
 *
 */
public class checkCleanResID_fr extends ListResourceBundle
{
  static final Object[][] mesgKey = {
                                     {"S_PING_UNKNOWN_HOST_ERR", 
                                      "commande ping : h\u00f4te inconnu"},
                                     {"S_DIFF_REMOTE_NODES_ERR",
                                      "Les noeuds distants ''{0}'' indiqu\u00e9s sont diff\u00e9rents de l''ensemble de noeuds {1} d\u00e9tect\u00e9 par l''outil pour ce cluster. Corrigez l''erreur et r\u00e9ex\u00e9cutez l''outil." },
                                     {"S_NO_LOCAL_NODE_ERR", 
                                      "L''ensemble de noeuds {0} indiqu\u00e9 ne contient pas le noeud local {1}. Corrigez l''entr\u00e9e CLUSTER_NODES pour inclure le noeud local et r\u00e9ex\u00e9cutez l''outil."},
                                     {"S_USER_EQUIVALENCE_NOT_SET_ERR", 
                                      "L''\u00e9quivalence utilisateur n''est pas d\u00e9finie sur les noeuds ''{0}''" },
                                     {"S_HOME_NOT_EXIST_IN_INVENTORY_MSG",
                                      "L''outil a d\u00e9tect\u00e9 que le r\u00e9pertoire d''origine Oracle Home {0} indiqu\u00e9 ''{1}'' n''est pas inscrit aupr\u00e8s de l''inventaire central ''{2}'' en cours. Si vous choisissez de poursuivre l''op\u00e9ration avec l''emplacement de l''inventaire en cours, l''\u00e9tape de d\u00e9tachement de ce r\u00e9pertoire d''origine Oracle Home sera une op\u00e9ration incompl\u00e8te. Voulez-vous continuer ? [o|n] :"},
                                     {"S_HOMES_STILL_EXISTING_MSG",
                                      "Avertissement : l''outil a d\u00e9tect\u00e9 que d''autres r\u00e9pertoires d''origine Oracle Home existant sur le cluster utilisent des services \u00e0 partir du r\u00e9pertoire d''origine Oracle Grid Infrastructure ''{0}''. "
                                      + "Assurez-vous que tous les r\u00e9pertoires d''origine Oracle Home de base de donn\u00e9es Real Application Cluster (RAC) sont d\u00e9sinstall\u00e9s avant "
                                      + "de choisir de d\u00e9sinstaller le r\u00e9pertoire d''origine Oracle Home Grid Infrastructure. "
                                      + "Si vous d\u00e9cidez de continuer, d''autres r\u00e9pertoires d''origine Oracle Home de base de donn\u00e9es RAC ne "
                                      + "fonctionneront plus correctement. Voulez-vous continuer ? [o|n] :"
                                     },
                                     {"S_CLUSTER_NODES_PROMPT",
                                      "Indiquez la liste des noeuds, s\u00e9par\u00e9s par des virgules, sur lesquels ex\u00e9cuter la t\u00e2che de d\u00e9sinstallation :" },
                                     {"S_CLUSTER_NODES_DETECTED_MSG",
                                      "L''outil a d\u00e9tect\u00e9 que les noeuds ''{0}'' sont attach\u00e9s \u00e0 l''inventaire central pour le r\u00e9pertoire d''origine Oracle Home ''{1}''. Voulez-vous continuer ? [o|n] :" },
                                     {"S_MISSING_NODES_IN_INVENTORY_MSG",
                                      "Les noeuds suivants {0} ne sont pas attach\u00e9s \u00e0 l''inventaire central {1} pour le r\u00e9pertoire d''origine Oracle Home {2}. "
                                      + "Si vous d\u00e9cidez de continuer, l''outil d\u00e9sinstallera le r\u00e9pertoire d''origine Oracle Home sur les noeuds {3}."
                                     },
                                     {"S_HOME_PROMPT_MSG",
                                      "Indiquez un r\u00e9pertoire d''origine Oracle Home {0} valide \u00e0 d\u00e9sinstaller :" },
                                     {"S_CLUSTERWARE_HOME_PROMPT_MSG",
                                      "Sp\u00e9cifiez un r\u00e9pertoire d''origine Oracle Home {0} valide :" },
                                     {"S_INVENTORY_PROMPT_MSG",
                                      "Indiquez un emplacement valide d''inventaire central pour le r\u00e9pertoire d''origine Oracle Home ''{0}'' \u00e0 d\u00e9sinstaller :" },
                                     {"S_SSH_CMD_TO_RUN_MSG",
                                      "Ex\u00e9cutez ''{0} -hosts \"{1}\" -user {2}'' \u00e0 partir du noeud local ''{3}'' et r\u00e9ex\u00e9cutez l''outil. " },
                                     {"S_INACTIVE_NODES_WRN_PROMPT_MSG",
                                      "Avertissement : noeuds inactifs d\u00e9tect\u00e9s." },
                                     {"S_INACTIVE_NODES_LIST_MSG",
                                      "Noeuds inactifs : {0}." },
                                     {"S_SILENT_ORACLE_HOME",
                                      "R\u00e9pertoire d'origine Oracle Home non valide. Sortie du programme." },
                                     {"S_SILENT_CLUSTERWARE_HOME",
                                      "R\u00e9pertoire d'origine Oracle Home Grid Infrastructure non valide. Sortie du programme." },
                                     {"S_SILENT_PRIV_HOME_EXIST",
                                      "Assurez-vous que tous les r\u00e9pertoires d'origine Oracle Home de base de donn\u00e9es Real Application Cluster (RAC) sont d\u00e9sinstall\u00e9s, "
                                        + "avant de choisir de d\u00e9sinstaller le r\u00e9pertoire d'origine Oracle Home Grid Infrastructure. Sortie du programme." },
                                     {"S_SILENT_INVENTORY",
                                      "Inventaire central non valide. Sortie du programme." },
                                     {"S_SILENT_CLUSTER_NODES",
                                      "Les noeuds de cluster pour les r\u00e9pertoires d'origine Oracle Home ne sont pas indiqu\u00e9s. Sortie du programme." },
                                     {"S_SYS_PROP_OUI", 
                                      "La propri\u00e9t\u00e9 syst\u00e8me oracle.installer.oui_loc n'est pas d\u00e9finie. D\u00e9finissez-la avant de continuer " 
                                      + "l'application." },
                                     {"S_SYS_PROP_JRE", 
                                      "La propri\u00e9t\u00e9 syst\u00e8me oracle.installer.jre_loc n'est pas d\u00e9finie. D\u00e9finissez-la avant de continuer l'application." },
                                     {"S_ORACLE_HOME_MSG", 
                                      "R\u00e9pertoire d'origine Oracle Home s\u00e9lectionn\u00e9 pour la d\u00e9sinstallation : " },
                                     {"S_ORACLE_HOME_TYPE_MSG", 
                                      "Type de r\u00e9pertoire d'origine Oracle Home s\u00e9lectionn\u00e9 pour la d\u00e9sinstallation : " },
                                     {"S_ORACLE_BASE_MSG", 
                                      "R\u00e9pertoire de base Oracle Base s\u00e9lectionn\u00e9 pour la d\u00e9sinstallation : " },
                                     {"S_ORACLE_HOME_CHECK_MSG", 
                                      "V\u00e9rification de l'existence de l'emplacement de r\u00e9pertoire d'origine Oracle Home " },
                                     {"S_INVENTORY_LOC_MSG", 
                                      "Emplacement d'inventaire o\u00f9 est inscrit le r\u00e9pertoire d'origine Oracle Home : " },
                                     {"S_INVENTORY_LOC_CHECK_MSG", 
                                      "V\u00e9rification de l'existence de l'emplacement d'inventaire central " },
                                     {"S_ON_NODES_STR", 
                                      " sur les noeuds : " },
                                     {"S_DEINSTALL_OLD_CRS_HOME_MSG",
                                      "Pour nettoyer compl\u00e8tement le logiciel Oracle Clusterware du syst\u00e8me, d\u00e9sinstallez les "
                                        + "anciens r\u00e9pertoires d'origine Oracle Home Oracle Clusterware suivants. Pour effectuer la d\u00e9sinstallation, reportez-vous au manuel Oracle "
                                        + "Clusterware Install Guide de la version respective." },
                                     {"S_CLUSTERWARE_HOME_MSG",
                                      "R\u00e9pertoire d'origine Oracle Home Grid Infrastructure : " },
                                     {"S_CLUSTERWARE_HOME_CHECK_MSG",
                                      "V\u00e9rification de l'existence du r\u00e9pertoire d'origine Oracle Home Grid Infrastructure "},
                                     {"S_CLUSTER_NODES_MSG",
                                      "Noeuds de cluster sur lesquels la d\u00e9sinstallation du r\u00e9pertoire d'origine Oracle Home sera effectu\u00e9e :" },
                                     {"S_CLUSTER_NODES_CHECK_MSG",
                                      "Les noeuds suivants font partie de ce cluster. "},
                                     {"S_LOCAL_NODE_MSG",
                                      "Noeud local duquel le r\u00e9pertoire d'origine Oracle Home sera d\u00e9sinstall\u00e9 : "},
                                     {"S_REMOTE_NODE_MSG",
                                      "Noeuds distants desquels le r\u00e9pertoire d'origine Oracle Home sera d\u00e9sinstall\u00e9 : "},
                                     {"S_CLEAN_INSTALL_START_MSG", 
                                      "## [START] Nettoyage de l'installation Oracle ##" },
                                     {"S_CLEAN_INSTALL_END_MSG", 
                                      "## [END] Nettoyage de l'installation Oracle ##" },
                                     {"S_CLEAN_INSTALL_SUCC_MSG", 
                                      "L'outil de d\u00e9sinstallation Oracle a nettoy\u00e9 les r\u00e9pertoires temporaires." },
                                     { "RACDB", 
                                      "Base de donn\u00e9es Oracle Real Application Cluster" },
                                     { "SIHA", 
                                      "Oracle Grid Infrastructure pour un serveur autonome" },
                                     { "SIDB", 
                                      "Base de donn\u00e9es mono-instance Oracle" },
                                     { "CRS", 
                                     "Oracle Grid Infrastructure pour un cluster" },
                                     { "CLIENT", 
                                     "Client Oracle Database" },
                                     { "TG", 
                                     "Oracle Database Gateway" },
                                     {"S_ORACLE_HOME_NOT_EXIST_MSG",
                                      "Le r\u00e9pertoire d'origine Oracle Home que vous avez indiqu\u00e9 n'existe pas" },
                                     {"S_CHECK_INSTALL_START_MSG", 
                                      "## [START] Configuration de la v\u00e9rification de l'installation ##" },
                                     {"S_CHECK_INSTALL_END_MSG", 
                                      "## [END] Configuration de la v\u00e9rification de l'installation ##" },
                                     {"S_CLEAN_TEMPDIR", 
                                      "L''op\u00e9ration de nettoyage de l''installation enl\u00e8ve le r\u00e9pertoire temporaire ''{0}'' sur le noeud ''{1}''" },
                                     {"S_LOCAL_ONLY_MSG", 
                                      "Comme l''option -local a \u00e9t\u00e9 sp\u00e9cifi\u00e9e, le r\u00e9pertoire d''origine Oracle Home sera d\u00e9sinstall\u00e9 "
                                        + "uniquement sur le noeud local ''{0}'' et la configuration globale sera enlev\u00e9e."},
                                     {"S_USER_VERIFY_HOME_VERSION",
                                      "Impossible de d\u00e9terminer le num\u00e9ro de version du produit du r\u00e9pertoire d''origine Oracle " 
                                        + "Home sp\u00e9cifi\u00e9. La version du produit est-elle d''au moins {0} ({1} - oui, {2} - non) ? [{2}]" },
                                     {"S_YES_RESPONSE",
                                      "o"},
                                     {"S_NO_RESPONSE",
                                      "n"},
                                     {"S_HOME_VERSION_INVALID_ERR", 
                                      "L''outil de d\u00e9sinstallation ne prend en charge que les r\u00e9pertoires d''origine " 
                                        + "Oracle Home dont le num\u00e9ro de version est ''{0}'' ou sup\u00e9rieur. Le r\u00e9pertoire " 
                                        + "d''origine Oracle Home sp\u00e9cifi\u00e9 ne remplit pas cette condition." },
                                     { "S_CHECK_INSTALL_HOME_TYPE_MSG", 
                                       "L'outil de d\u00e9sinstallation ne peut pas d\u00e9terminer le type de " 
                                        + "r\u00e9pertoire d'origine Oracle Home n\u00e9cessaire pour annuler la configuration du " 
                                        + "r\u00e9pertoire d'origine Oracle Home s\u00e9lectionn\u00e9. S\u00e9lectionnez le type " 
                                        + "de r\u00e9pertoire d'origine Oracle Home que vous tentez de d\u00e9sinstaller." },
                                     { "S_CHECK_INSTALL_HOME_TYPE_SIDB", 
                                       "Base de donn\u00e9es \u00e0 instance unique - Saisir 1" },
                                     { "S_CHECK_INSTALL_HOME_TYPE_RACDB", 
                                       "Base de donn\u00e9es Real Application Cluster - Saisir 2" },
                                     { "S_CHECK_INSTALL_HOME_TYPE_CRS", 
                                       "Oracle Grid Infrastructure pour un cluster - Saisir 3" },
                                     { "S_CHECK_INSTALL_HOME_TYPE_HA", 
                                     "Oracle Grid Infrastructure pour un serveur autonome - Saisir 4" },
                                     { "S_CHECK_INSTALL_HOME_TYPE_CLIENT", 
                                     "R\u00e9pertoire d'origine Oracle Home client - Saisir 5" },
                                     { "S_CHECK_INSTALL_HOME_TYPE_TG", 
                                     "R\u00e9pertoire d'origine Oracle Home Transparent Gateways - Saisir 6" },
                                     { "S_CHECK_INSTALL_HOME_TYPE_INVALID", 
                                       "Type de r\u00e9pertoire d''origine Oracle Home non valide." },
                                     { "S_CHECK_INSTALL_INVENTORY_LOCK", 
                                       "Exception de verrou cible non disponible lors de l'acc\u00e8s \u00e0 oraInventory. Arr\u00eatez tous les processus runInstaller et r\u00e9ex\u00e9cutez l'outil." },
                                     {"S_CHECK_INSTALL_INVENTORY_ACCESS_FAILURE", 
                                      "Exception d'E/S lors de l'acc\u00e8s \u00e0 oraInventory. V\u00e9rifiez les droits d'acc\u00e8s." },
                                     {"S_CHECK_INSTALL_INVENTORY_DOES_NOT_EXIST",
                                      "L'inventaire n'existe pas, l'outil va tenter de trouver le " 
                                       + "type de r\u00e9pertoire d'origine Oracle Home \u00e0 partir du fichier de param\u00e8tres ou de l'environnement." },
                                     { "S_REMOVE_ORCLFMAP_MSG", 
                                       "Ex\u00e9cutez ''rm -rf /opt/ORCLfmap'' en tant qu''utilisateur root sur les noeuds " 
                                           + "''{0}'' \u00e0 la fin de la session." },
                                     { "S_WINPROD_COMPS_MSG", 
                                       "La configuration des produits Windows et .NET suivants va \u00eatre annul\u00e9e dans le r\u00e9pertoire d'origine Oracle Home : " },
                                     { "S_WINPROD_SKIP_CHECK_CONFIG_MSG", 
                                       "V\u00e9rification de la configuration des produits Windows et .NET non prise en compte" },
                                     { "S_WINPROD_SKIP_CLEAN_CONFIG_MSG", 
                                       "Nettoyage de la configuration des produits Windows et .NET non prise en compte" },
                                     {"S_CHECK_WINPROD_START_MSG", 
                                      "## [START] V\u00e9rification de la configuration des produits Windows et .NET ##" },
                                     {"S_CHECK_WINPROD_END_MSG", 
                                      "## [END] V\u00e9rification de la configuration des produits Windows et .NET ##" },
                                     { "S_CLEAN_WINPROD_START_MSG", 
                                       "## [START] Suppression de la configuration des produits Windows et .NET ##" },
                                     { "S_CLEAN_WINPROD_END_MSG", 
                                       "## [END] Suppression de la configuration des produits Windows et .NET ##" },
                                     { "S_REM_EXEC_SERVICE_NOT_RUNNING_MSG", 
                                       "OracleRemExecService n''est pas en cours d''ex\u00e9cution sur ''{0}''." },
                                     { "S_RUN_WINPROD_CLEANUP_MSG", 
                                       "Ex\u00e9cutez les commandes suivantes manuellement sur ''{0}'' pour enlever les composants " +
                                       "Microsoft Windows .NET du r\u00e9pertoire d''origine Oracle Home." },
                                     {"S_CHECK_CLUSTERWARE_DOWN_MSG", 
                                      "\nAVERTISSEMENT\nL'utilitaire de d\u00e9sinstallation a d\u00e9tect\u00e9 que les processus Oracle " +
                                        "Clusterware ne sont pas en cours d'ex\u00e9cution sur le noeud local ; par cons\u00e9quent, les " +
                                        "entr\u00e9es des bases de donn\u00e9es Real Application Cluster qui sont en cours de d\u00e9sinstallation ne " +
                                        "seront pas enlev\u00e9es d'Oracle Cluster Registry (OCR). Pour " +
                                        "une d\u00e9sinstallation compl\u00e8te des bases de donn\u00e9es Real Application Cluster, il est recommand\u00e9 d'ex\u00e9cuter l'utilitaire de d\u00e9sinstallation " +
                                        "en m\u00eame temps qu'Oracle Clusterware.\n" },
                                     
                                     {"S_INSUFFICIENT_SPACE_ERROR_MSG",
                                      "\nErreur : l''outil a d\u00e9tect\u00e9 un espace temporaire insuffisant ''{0}'' sur les noeuds " +
                                      "suivants :" },
                                     {"S_INSUFFICIENT_SPACE_ERROR_DTLS",
                                      "Noeud : ''{0}''-->" + " Valeur r\u00e9elle :''{1}''-->" +
                                      " Valeur attendue :''{2}''" },                                   
                                     {"S_SUFFICIENT_SPACE_CHECK_MSG",
                                      "V\u00e9rification de la disponibilit\u00e9 d''un espace temporaire suffisant sur le(s) noeud(s) : " +
                                      "''{0}''" }                                           
                                    };
  
  /**
   * Returns the static mesgKey content.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance of this bundle sees
    // the same rows. ListResourceBundle reads this array when it builds its key lookup.
    return mesgKey;
  }
}
