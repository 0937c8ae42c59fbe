/*
 * Holds the French wording for the supercluster messages, looked up by key through
 * ListResourceBundle. Each key yields a message, cause and action string. Only the message strings
 * double their apostrophes ('') while cause and action keep single ones. That matches
 * MessageFormat quoting, where a lone apostrophe would open a quoted span and keep a following {0}
 * from being replaced.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle loads this class for French locales through its _fr suffix; absent keys are
 * resolved in the parent bundle.
 */
public class SclsMsg_fr extends ListResourceBundle
{
    /**
     * The returned rows become the bundle's whole key set once ListResourceBundle has built its
     * map.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the one static array each time, without copying it.
        return contents;
    }

    /**
     * When editing a message string, keep apostrophes doubled: "l''élément {0}" comes out as
     * "l'élément" with the argument filled in. In the action strings, pieces joined with + need
     * their spaces kept, as in the leading space of " Indiquez". A duplicated key would silently
     * override the earlier row.
     */
    private static final Object[][] contents = 
    {
        {SclsMsgID.SCREP_CREATE_FAILED.ID, new String[]{
  "Echec de la création du serveur Super Cluster Representative pour le niveau {0}, {1}",
  "*Cause : échec de la création du serveur Super Cluster Representative pour le niveau spécifié.",
  "*Action : réessayez après avoir résolu la cause mentionnée dans le message."}
        },
  
        {SclsMsgID.GET_ONS_FAILED.ID, new String[]{  
  "Echec de l''obtention de l''exécution ONS de l''élément {0}",
  "*Cause : échec de l'obtention de l'exécution ONS du serveur indiqué.",
  "*Action : réessayez après avoir résolu la cause mentionnée dans le message."}
        },
  
        {SclsMsgID.GET_MBRLIST_FAILED.ID, new String[]{  
  "Echec de l''obtention de la liste de membres en cours du niveau {0}",
  "*Cause : échec de l'obtention de la liste de membres en cours du niveau spécifié.",
  "*Action : réessayez après avoir résolu la cause mentionnée dans le message."}
        },

        {SclsMsgID.EONS_RUNTIME_NOT_ACTIVE.ID, new String[]{  
  "L''exécution eONS n''était pas en cours d''exécution pour le niveau {0}",
  "*Cause : l'exécution eONS a été arrêtée de façon anormale.",
  "*Action : dans un environnement de cluster, utilisez 'srvctl stop nodeapps -n <node>' et " +
          "'srvctl start nodeapps -n <node>'. Dans un environnement Oracle Restart, utilisez " +
          "'srvctl stop eons' et 'srvctl start eons'."} 
        },

        {SclsMsgID.EONS_SETLISTENPORT_FAILED.ID, new String[]{  
  "Echec de la définition du port d''écoute sur {0} pour {1}",
  "*Cause : échec de la mise à jour du port d'écoute de l'exécution eONS pour ce niveau.",
  "*Action : assurez-vous que l'utilisateur dispose de droits d'accès pour mettre à jour " +
          "un attribut de ressource. Dans un environnement de cluster, vérifiez que la pile de " +
          "clusterware est démarrée."}
        },

        {SclsMsgID.INVALID_LOCALPORT_NUMBER.ID, new String[]{  
  "Port d''écoute {0} non valide indiqué pour eONS",
  "*Cause : le numéro de port d'écoute eONS indiqué n'est pas valide.",
  "*Action : les numéros de port valides sous Unix sont compris entre 1025 et  65535." +
          " Indiquez un numéro de port valide pour eONS sur lequel écouter."}
        },

        {SclsMsgID.DUMMY.name(), new String[]{"Dummy message", "Cause", "Action"}}
    };
}

// End of file.
