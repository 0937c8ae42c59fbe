/*
 * Supplies the French texts for the supercluster client's messages as a Java resource bundle. Each
 * entry pairs a message key, taken from an SclcMsgID constant, with an array of three strings: the
 * message pattern, a line starting "*Cause :" and a line starting "*Action :".
 * ResourceBundle.getBundle chooses this class for French locales because of its _fr suffix.
 * ListResourceBundle then builds its key lookup from the table that getContents returns. The first
 * string of each array uses java.text.MessageFormat syntax, with numbered placeholders such as {0}
 * that are filled from the arguments of the failing call.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * This class handles all the translatable strings for SCCL.
 */

public class SclcMsg_fr extends ListResourceBundle
{
    private static final Object[][] contents =
    {
       { SclcMsgID.GET_ADDR_FAILED.ID, new String[]{
       "Echec de l''extraction de l''adresse de l''\u00E9l\u00E9ment {0}, {1}",
           "*Cause : \u00E9chec de l'extraction de l'adresse en cours de la " +
           "ressource.",
       "*Action : assurez-vous que la ressource est en cours d'ex\u00E9cution et " +
           "que l'utilisateur dispose de droits d'acc\u00E8s en lecture sur " +
           "le profil de ressource, puis r\u00E9essayez."
       } },

       { SclcMsgID.GET_REFRESH_RATE_FAILED.ID,
              new String[] {"Ligne de message dummy", "*Cause :","*Action :"}
       },

       { SclcMsgID.SET_REFRESH_RATE_FAILED.ID, new String[] {
                 "Ligne de message dummy", "*Cause :", "*Action :"}
       },

      {  SclcMsgID.GET_TIER_NAMES_FAILED.ID, new String[] {
                "Echec de l''extraction des noms de niveau inscrits aupr\u00E8s de " +
                "l''\u00E9l\u00E9ment {0}, {1}",
                  "*Cause : \u00E9chec de l'extraction des noms de niveau.",
                  "*Action : assurez-vous que la ressource est en cours d'ex\u00E9cution " +
                  "et r\u00E9essayez."}
      },

      {  SclcMsgID.GET_TIER_MBRS_FAILED.ID, new String[] {
                "Echec de l''extraction des membres du niveau {0} inscrits " +
                "aupr\u00E8s de l''\u00E9l\u00E9ment {1}, {2}",
                  "*Cause : \u00E9chec de l'extraction des membres de niveau.",
                  "*Action : assurez-vous que la ressource est en cours d'ex\u00E9cution et" +
                  " r\u00E9essayez."}
      },

      {  SclcMsgID.GET_TIERS_FAILED.ID,
         new String[]{ "Echec de l''obtention des niveaux de membre, {0}",
                  "*Cause : \u00E9chec de l'obtention des niveaux de membre.",
                  "*Action : assurez-vous que les repr\u00E9sentants propres aux niveaux " +
                  "sont en cours d'ex\u00E9cution et r\u00E9essayez."}
      },

      {  SclcMsgID.GET_CLUSTER_TIER_FAILED.ID,
         new String[] {"Echec de l''obtention de l''instance de niveau de cluster, {0}",
                "*Cause : \u00E9chec de l'obtention de l'instance de niveau de " +
                "cluster.",
                "*Action : assurez-vous que le niveau de cluster est configur\u00E9 et " +
                "r\u00E9essayez."
            }
      },

      {  SclcMsgID.GET_TDI_FAILED.ID,
         new String[] {"Echec de l''obtention des informations de rep\u00E9rage pour " +
                  "le niveau {0}, {1}",
                  "*Cause : \u00E9chec de l'obtention des informations de " +
                  "rep\u00E9rage de niveau",
                  "*Action : r\u00E9essayez apr\u00E8s avoir r\u00E9solu la cause " +
                  "mentionn\u00E9e dans le message"
           }
      },

      {  SclcMsgID.GET_FILTERS_FAILED.ID,
         new String[]{ "Echec de l''obtention des filtres \u00E0 l''emplacement {0} " +
                  "pour le niveau {1}",
                  "*Cause : \u00E9chec de l'obtention des filtres inscrits " +
                  "\u00E0 l'emplacement indiqu\u00E9 pour le niveau.",
                  "*Action : r\u00E9essayez apr\u00E8s avoir r\u00E9solu la cause " +
                  "mentionn\u00E9e dans le message"
             }
      },

      {  SclcMsgID.SET_FILTERS_FAILED.ID,
         new String[] {"Echec de la d\u00E9finition des filtres {0} \u00E0 " +
                  "l''emplacement {1} du niveau {2}, {3}",
                  "*Cause : \u00E9chec de la d\u00E9finition des filtres \u00E0 " +
                  "l'emplacement indiqu\u00E9 du niveau.",
                  "*Action : r\u00E9essayez apr\u00E8s avoir r\u00E9solu la cause " +
                  "mentionn\u00E9e dans le message"
            }
      },
      {  SclcMsgID.CREATE_GOSSIPSERVER_FAILED.ID,
         new String[]{"Echec de la cr\u00E9ation de Discovery Server, {0}",
               "*Cause : \u00E9chec de l'initialisation de Discovery Server",
               "*Action : r\u00E9essayez apr\u00E8s avoir r\u00E9solu la cause " +
         "mentionn\u00E9e dans le message."}
      },
      {  SclcMsgID.GET_GOSSIPSERVER_FAILED.ID,
         new String[]{"Echec de l''obtention de la r\u00E9f\u00E9rence Discovery Server, {0}",
         "*Cause : \u00E9chec de l'obtention de la r\u00E9f\u00E9rence Discovery Server",
         "*Action : Discovery Server n'est pas configur\u00E9 correctement. " +
         "Contactez le support technique Oracle."}
      },
      {  SclcMsgID.GET_EONSSERVER_FAILED.ID,
             new String[] {"Ligne de message dummy", "*Cause :","*Action :"}
      },
      {  SclcMsgID.GET_SCREP_FAILED.ID,
         new String[]{"Echec de l''obtention de la r\u00E9f\u00E9rence Super Cluster Representative, {0}",
               "*Cause : \u00E9chec de l'obtention de la r\u00E9f\u00E9rence Super Cluster Representative",
               "*Action : Super Cluster Representative n'est pas en cours " +
         "d'ex\u00E9cution. D\u00E9marrez-le et r\u00E9essayez."}
      },

      {  SclcMsgID.NOT_MCAST_ADDRESS.ID,
          new String[] { "L''adresse {0} n''est pas une adresse de multidiffusion",
          "*Cause : l'adresse IP indiqu\u00E9e n'est pas une adresse de multidiffusion. " +
          "Par cons\u00E9quent, elle ne peut pas servir au rep\u00E9rage de multidiffusion.",
          "*Action : indiquez une adresse IP de multidiffusion et r\u00E9essayez."}},

          {  SclcMsgID.GET_MCAST_ADDR_FAILED.ID,
              new String[] { "Echec de l''obtention de l''adresse de multidiffusion " +
              "configur\u00E9e pour le niveau {0}",
              "*Cause : \u00E9chec de l'extraction de l'adresse de multidiffusion.",
              "*Action : r\u00E9essayez apr\u00E8s avoir r\u00E9solu la cause " +
              "mentionn\u00E9e dans le message"}},

          {  SclcMsgID.GET_DISC_METHOD_FAILED.ID,
             new String[]{"Echec de l''extraction de la m\u00E9thode de rep\u00E9rage pour le niveau {0}",
                  "*Cause : \u00E9chec de l'extraction de la m\u00E9thode de " +
                  "rep\u00E9rage pour le niveau sp\u00E9cifi\u00E9.",
                  "*Action : r\u00E9essayez apr\u00E8s avoir r\u00E9solu la cause " +
                  "mentionn\u00E9e dans le message"}},

          {  SclcMsgID.NOT_MCAST_DISC_METHOD.ID,
             new String[] {"La m\u00E9thode de rep\u00E9rage de multidiffusion n''est pas " +
                   "configur\u00E9e pour le niveau {0}, {1}",
                   "*Cause : la m\u00E9thode de rep\u00E9rage de multidiffusion " +
                   "n'est pas configur\u00E9e.",
                   "*Action : cette op\u00E9ration est applicable \u00E0 la " +
                   "m\u00E9thode de rep\u00E9rage de multidiffusion uniquement. " +
                   "Ex\u00E9cutez-la apr\u00E8s avoir configur\u00E9 la " +
                   "m\u00E9thode pour ce niveau."}},

          {  SclcMsgID.NOT_GOSSIPSERVER_DISC_METHOD.ID,
             new String[]{"La m\u00E9thode de rep\u00E9rage Discovery Server " +
                   "n''est pas configur\u00E9e pour le niveau {0}, {1}",
                   "*Cause : la m\u00E9thode de rep\u00E9rage Discovery Server " +
                   "n'est pas configur\u00E9e.",
                   "*Action : cette op\u00E9ration est applicable uniquement \u00E0 " +
                   "la m\u00E9thode de rep\u00E9rage Discovery Server."}},

             {  SclcMsgID.GET_MBRS_FAILED.ID, new String[]{
                  "Echec de l''extraction de la liste des membres pour le niveau {0}, {1}",
                          "*Cause : \u00E9chec de l'extraction de la liste des membres pour le niveau.",
                          "*Action : r\u00E9essayez apr\u00E8s avoir r\u00E9solu la cause " +
                          "mentionn\u00E9e dans le message"}},

             {  SclcMsgID.SET_MBRS_FAILED.ID, new String[]{
                  "Ligne de message dummy", "*Cause :","*Action :"
                    }},

             {  SclcMsgID.GET_TIER_NAME_FAILED.ID, new String[]{
                        "Echec de l''extraction du nom du niveau {0}",
                        "*Cause : \u00E9chec de l'extraction du nom du niveau.",
                        "*Action : r\u00E9essayez apr\u00E8s avoir r\u00E9solu la cause " +
                        "mentionn\u00E9e dans le message."}},
             {  SclcMsgID.SET_TIER_NAME_FAILED.ID, new String[]{
                         "Echec de la mise \u00E0 jour du nom du niveau {0}, {1}",
                         "*Cause : \u00E9chec de la mise \u00E0 jour du nom du niveau.",
                         "*Action : r\u00E9essayez apr\u00E8s avoir r\u00E9solu la cause " +
                         "mentionn\u00E9e dans le message."
                       }
             },
             {  SclcMsgID.GET_SCREP_COUNT_FAILED.ID, new String[]{
                         "Echec de l''extraction du nombre de repr\u00E9sentants pour le niveau {0}",
                         "*Cause : \u00E9chec de l'extraction du nombre de repr\u00E9sentants configur\u00E9s " +
                         "pour le niveau sp\u00E9cifi\u00E9.",
                   "*Action : r\u00E9essayez apr\u00E8s avoir r\u00E9solu la cause mentionn\u00E9e dans le message."}},

             {  SclcMsgID.SET_SCREP_COUNT_FAILED.ID,
                    new String[]{"Echec de la mise \u00E0 jour du nombre de repr\u00E9sentants pour le niveau {0}, {1}",
                          "*Cause : \u00E9chec de la mise \u00E0 jour du nombre de repr\u00E9sentants pour le niveau sp\u00E9cifi\u00E9.",
                          "*Action : r\u00E9essayez apr\u00E8s avoir r\u00E9solu la cause mentionn\u00E9e dans le message."}
             },
             {  SclcMsgID.SERVER_START_FAILED.ID,
                       new String[]{"Echec du d\u00E9marrage de l''\u00E9l\u00E9ment {0}, {1}",
                             "*Cause : \u00E9chec du d\u00E9marrage du serveur indiqu\u00E9.",
                             "*Action : r\u00E9essayez apr\u00E8s avoir r\u00E9solu la cause mentionn\u00E9e dans le message."}
                },
                {  SclcMsgID.SERVER_STOP_FAILED.ID,
                   new String[]{"Echec de l''arr\u00EAt de l''\u00E9l\u00E9ment {0}, {1}",
                         "*Cause : \u00E9chec de l'arr\u00EAt du serveur indiqu\u00E9.",
                         "*Action : r\u00E9essayez apr\u00E8s avoir r\u00E9solu la cause " +
                 "mentionn\u00E9e dans le message."}
                },
                {  SclcMsgID.SERVER_STAT_FAILED.ID,
                      new String[]{"Echec de la v\u00E9rification du statut de l''\u00E9l\u00E9ment {0}, {1}",
                            "*Cause : \u00E9chec de la v\u00E9rification du statut du serveur indiqu\u00E9.",
                            "*Action : r\u00E9essayez apr\u00E8s avoir r\u00E9solu la cause " +
                    "mentionn\u00E9e dans le message."}
                },
                {  SclcMsgID.SERVER_NOT_RUNNING.ID,
                          new String[]{"Le serveur {0} n''est pas en cours d''ex\u00E9cution",
                                "*Cause : le serveur n'est pas en cours d'ex\u00E9cution.",
                                "*Action : r\u00E9essayez une fois le serveur red\u00E9marr\u00E9."}
                   },
                   {  SclcMsgID.ILLEGAL_ARG.ID,
                          new String[]{"Argument interdit : {0}", "*Cause : " +
                                                  "l'argument indiqu\u00E9 est interdit.",
                                                  "*Action : reportez-vous \u00E0 la syntaxe de la commande."}
                   },
                   {  SclcMsgID.SCRIPT_USAGE.ID,
                          new String[]{"Syntaxe : {0} {1} {2}", "*Cause : " +
                                                  "imprime la syntaxe de script d'action indiqu\u00E9e.",
                                                  "*Action : aucune"}
                   },
                   {  SclcMsgID.SCCL_CREATE_FAILED.ID,
                          new String[]{"Echec de la cr\u00E9ation de Super Cluster Client pour le niveau {0}, {1}",
                                "*Cause : \u00E9chec de la cr\u00E9ation de Super Cluster Client pour le niveau.",
                                "*Action : r\u00E9essayez apr\u00E8s avoir r\u00E9solu la cause mentionn\u00E9e dans le message."}
                   },
                   {  SclcMsgID.NO_ARGS.ID,
                          new String[]{"Aucun argument n''a \u00E9t\u00E9 fourni \u00E0 l''\u00E9l\u00E9ment {0}",
                                "*Cause : l'outil a \u00E9t\u00E9 appel\u00E9 sans arguments. Reportez-vous \u00E0 la syntaxe correspondante.",
                                "*Action : appelez l'outil avec des arguments, comme indiqu\u00E9 dans la syntaxe correspondante."}
                   },
                   {  SclcMsgID.LOGGER_CONFIG_FAILED.ID,
                          new String[]{"Echec de la configuration du journaliseur pour {0}",
                                "*Cause : une erreur s'est produite lors de la configuration du journaliseur pour le programme indiqu\u00E9. " +
                                "Ce message est suivi d'un message d'exception contenant plus d'informations. " +
                                "Cette erreur est probablement due \u00E0 des privil\u00E8ges insuffisants pour cr\u00E9er/mettre \u00E0 jour des fichiers dans le r\u00E9pertoire <crs_home>/log/<hostname>/srvm.",
                                "*Action : corrigez l'erreur mentionn\u00E9e dans le message d'exception en accordant des privil\u00E8ges \u00E0 " +
                                "l'utilisateur en cours pour cr\u00E9er/mettre \u00E0 jour des fichiers dans le r\u00E9pertoire <crs_home>/log/<hostname>/srvm."}
                   },
                   {  SclcMsgID.STATUS_LISTENER_FAILED.ID,
                          new String[]{"Echec du d\u00E9marrage du processus d''\u00E9coute de statut pour le serveur eONS {0}, {1}",
                                "*Cause : le serveur eONS indiqu\u00E9 n'a pas pu obtenir un port disponible ou cr\u00E9er le thread de processus d'\u00E9coute de statut.",
                                "*Action : v\u00E9rifiez si des ports disponibles existent sur ce syst\u00E8me."}
                   },
                   {  SclcMsgID.PORT_FILE_FAILED.ID,
                          new String[]{"Echec de la cr\u00E9ation du fichier de ports pour le serveur eONS {0}, {1}",
                                "*Cause : une erreur s'est produite lors de la cr\u00E9ation d'un fichier dans le r\u00E9pertoire <crs_home>/eons/init.",
                                "*Action : assurez-vous que les droits d'acc\u00E8s au syst\u00E8me de fichiers sont corrects et que l'espace disque est disponible."}
                   },

           {    // Dummy message added at the end
                SclcMsgID.DUMMY.name(), new String[]
                {"Dummy message", "Cause", "Action"}
           },
    };

    /**
     * ListResourceBundle calls this method the first time a lookup is made on a bundle instance.
     * It copies every row into its own map, once per instance, and answers all later lookups from
     * that map. Each value is a String[], so callers must use getObject or getStringArray to read
     * it. getString casts the value to String and would throw ClassCastException for these
     * entries. When a key is missing from this table, the lookup continues in the bundle's parent,
     * if getBundle set one. Otherwise it throws MissingResourceException.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so every instance of this bundle hands out
        // the same table. The array and its rows are built once, when the class is initialized, so
        // repeated calls allocate nothing new. ListResourceBundle only reads the rows and does not
        // change them. The order of the rows does not matter for lookup, because each row is found
        // by its key in the map that is built from this array.
        return contents;
    }

}
