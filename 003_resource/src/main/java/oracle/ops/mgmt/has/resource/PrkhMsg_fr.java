/*
 * Supplies French texts for PRKH messages as a java.util.ListResourceBundle, which calls
 * getContents to build its key-to-value table when a message is first looked up. Each key is a
 * message number written as a decimal string, such as "1016". Each value is a three-element String
 * array: the message text, then its cause line, then its action line. Because the values are
 * arrays rather than strings, callers need getObject and a cast; getString would fail with a
 * ClassCastException. Texts with {0}-style arguments write apostrophes as two quotes, which
 * java.text.MessageFormat prints as one quote when formatting.
 */
package oracle.ops.mgmt.has.resource;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle of messages.
 */
 public class PrkhMsg_fr extends ListResourceBundle implements PrkhMsgID
 {
	 /**
	  * Returns the contents of this ListResourceBundle.
	  * 
	  * @return The contents of this ListResourceBundle.
	  */
	 public Object[][] getContents()
	 {
		 // Returns the same static array on every call rather than a copy. ListResourceBundle
		 // loads these pairs into its own lookup table, where each key must be non-null, so the
		 // array is read once per bundle instance.
		 return contents;
	 }

	 // ----------------------------------------------------------------------
	 // MESSAGE TEXT
	 // ----------------------------------------------------------------------
	 private static final Object[][] contents = 
	 {
		 { 
			// 1000 PRKH-1000 <text> 
			 "1000", 
			 new String[] 
			 {
			 "Impossible de charger la biblioth\u00E8que partag\u00E9e SRVM HAS", 
			 "*Cause :", 
			 "*Action :" 
			 } 
		 },
		 { 
			// 1001 PRKH-1001 <text>
			 "1001", 
			 new String[] 
			 {
			 "Erreur interne de contexte HAS", 
			 "*Cause :", 
			 "*Action :" 
			 } 
		 },
		 { 
			// 1002 PRKH-1002 <text>
			 "1002", 
			 new String[] 
			 {
			 "Erreur interne de contexte HAS : \u00E9chec de l'appel natif JNI", 
			 "*Cause :", 
			 "*Action :" 
			 } 
		 },
		 { 
			// 1003 PRKH-1003 <text>
			 "1003", 
			 new String[] 
			 {
			 "Echec de l'allocation de m\u00E9moire dans la couche native : ",
			 "*Cause :", 
			 "*Action :" 
			 } 
		 },
		 { 
			// 1004 PRKH-1004 <text>... nodes 
			 "1004", 
			 new String[] 
			 {
			 "Les noeuds suivants n''ont pas pu devenir membres de l''alias de cluster {0} : ", 
			 "*Cause :", 
			 "*Action :" 
			 } 
		 },
		 { 
			// 1005 PRKH-1005 <text>... nodes 
			 "1005", 
			 new String[] 
			 {
			 "Les noeuds suivants n''ont pas pu quitter l''alias de cluster {0} : ", 
			 "*Cause :", 
			 "*Action :" 
			 } 
		 },
		 { 
			 // 1006 PRKH-1006 <text>... nodes 
			 "1006", 
			 new String[] 
			 {
			 "Les noeuds suivants sont inactifs ou non configur\u00E9s : ", 
			 "*Cause :", 
			 "*Action :" 
			 } 
		 },
		 { 
			// 1007 PRKH-1007 <text>... exception 
			 "1007", 
			 new String[] 
			 {
			 "Exception provoqu\u00E9e par : ", 
			 "*Cause :", 
			 "*Action :" 
			 } 
		 },
		 { 
			// 1008 PRKH-1008 <text>... param 
			 "1008", 
			 new String[] 
			 {
			 "Erreur interne de contexte HAS : l''argument {0} doit \u00EAtre d\u00E9fini.", 
			 "*Cause :", 
			 "*Action :" 
			 } 
		 },
		 { 
			// 1009 PRKH-1009 <text>
			 "1009", 
			 new String[] 
			 {
			 "CRS HOME doit \u00EAtre d\u00E9fini dans l'environnement ou dans Oracle Cluster Registry (OCR)", 
			 "*Cause :", 
			 "*Action :" 
			 } 
		 },
		 { 
			// 1010 PRKH-1010 <text>
			 "1010", 
			 new String[] 
			 {
			 "Communication avec les services CRS impossible.", 
			 "*Cause :", 
			 "*Action :" 
			 }
		 },
		 { 
			// 1011 PRKH-1011 <text>... os exception 
			 "1011", 
			 new String[] 
			 {
			 "Les privil\u00E8ges du processus sont insuffisants pour effectuer l''op\u00E9ration demand\u00E9e. {0}", 
			 "*Cause :", 
			 "*Action :" 
			 } 
		 },
		 { 
			// 1012 PRKH-1012 <text>... user 
			 "1012", 
			 new String[] 
			 {
			 "Impossible de trouver ou de r\u00E9soudre l''utilisateur {0}.", 
			 "*Cause :", 
			 "*Action :" 
			 } 
		 },
		 { 
			// 1013 PRKH-1013 <text>... user-home-dir 
			 "1013", 
			 new String[] 
			 {
			 "Le r\u00E9pertoire d''origine Oracle Home {0} n''existe pas.", 
			 "*Cause :",
			 "*Action :" 
			 } 
		 },
		 { 
			// 1014 PRKH-1014 <text>... user, user-home-owner, user-home 
			 "1014", 
			 new String[] 
			 {
			 "L''utilisateur en cours \"{0}\" n''est pas l''utilisateur propri\u00E9taire Oracle \"{1}\" du r\u00E9pertoire d''origine Oracle Home \"{2}\"", 
			 "*Cause : la commande a \u00E9t\u00E9 ex\u00E9cut\u00E9e sous un autre nom utilisateur que celui de l'utilisateur propri\u00E9taire du chemin du r\u00E9pertoire d'origine Oracle Home.", 
			 "*Action : relancez la commande sous le nom utilisateur qui est propri\u00E9taire du r\u00E9pertoire d'origine Oracle Home sp\u00E9cifi\u00E9." 
			 } 
		 },
		 { 
			// 1015 PRKH-1015 <text>... executable, args, current-dir, environment 
			 "1015", 
			 new String[] 
			 {
			 "Echec de la cr\u00E9ation du processus de d\u00E9mon \u00E0 partir de l''ex\u00E9cutable {0} avec les arguments {1} et les environnements {2}, {3}", 
			 "*Cause :", 
			 "*Action :" 
			 } 
		 },
		 { 
			// 1016 PRKH-1016 <text>
			 "1016", 
			 new String[] 
			 {
	 		"Echec de l'obtention du mode CSS", 
	 		"*Cause : une erreur s'est produite au niveau d'une demande CSS. Ce message peut s'accompagner d'autres messages identifiant le probl\u00E8me en question.", 
	 		"*Action : r\u00E9solvez le probl\u00E8me indiqu\u00E9 dans les messages d'erreur associ\u00E9s, si possible.\n" +
 			"         Sinon, contactez Oracle Support Services."
			 } 
		 },
	 
		 { 
			// 1050 PRKH-1050 <text>
			 "1050", 
			 new String[] 
			 {
			 "La m\u00E9moire tampon est trop petite", 
			 "*Cause : une erreur interne s'est produite.",
			 "*Action : contactez Oracle Support Services." 
			 } 
		 },
		 { 
			// 1051 PRKH-1051 <text>
			 "1051", 
			 new String[] 
			 {
			 "Erreur de logiciel de cluster (skgxn)", 
			 "*Cause : une erreur s'est produite lorsque CSS a tent\u00E9 d'utiliser un clusterware non-Oracle. Ce message peut s'accompagner d'autres messages identifiant le probl\u00E8me concern\u00E9.", 
			 "*Action : r\u00E9solvez le probl\u00E8me indiqu\u00E9 dans les messages d'erreur associ\u00E9s, si possible. Sinon, contactez Oracle Support Services." 
			 } 
		 },
		 { 
			 // 1052 PRKH-1052 <text>
			 "1052", 
			 new String[] 
			 {
			 "Arguments non valides", 
			 "*Cause : une erreur interne s'est produite.", 
			 "*Action : contactez Oracle Support Services." 
			 } 
		 },
		 { 
			 // 1053 PRKH-1053 <text>
			 "1053", 
			 new String[] 
			 {
			 "Cluster Synchronization Services n'est pas actif", 
			 "*Cause : le d\u00E9mon CSS n'est pas en cours d'ex\u00E9cution ou il est impossible d'effectuer l'authentification aupr\u00E8s de celui-ci", 
			 "*Action : utilisez la commande 'crsctl check css' pour vous assurer que le d\u00E9mon CSS est en cours d'ex\u00E9cution. Dans le cas contraire, ex\u00E9cutez la commande 'crsctl start crs'." 
			 } 
		 },
		 { 
			 // 1054 PRKH-1054 <text>
			 "1054", 
			 new String[] 
			 {
			 "Erreur de communication", 
			 "*Cause : le d\u00E9mon CSS n'est pas en cours d'ex\u00E9cution sur le noeud local ou l'authentification avec le d\u00E9mon CSS est impossible", 
			 "*Action : utilisez la commande 'crsctl check css' pour vous assurer que le d\u00E9mon CSS est en cours d'ex\u00E9cution. Dans le cas contraire, ex\u00E9cutez la commande 'crsctl start crs'." 
			 } 
		 },
		 { 
			// 1055 PRKH-1055 <text>
			 "1055", 
			 new String[] 
			 {
			 "Erreur Oracle Cluster Registry", 
			 "*Cause : OCR a renvoy\u00E9 une erreur lors du traitement d'une demande CSS",
			 "*Action : assurez-vous que le d\u00E9mon CRSD est en cours d'ex\u00E9cution, par exemple avec 'crsctl check clusterware'" 
			 } 
		 }, 
		 { 
			// 1056 PRKH-1056 <text>
			 "1056", 
			 new String[] 
			 {
			 "Erreur CSS inattendue", 
			 "*Cause : une erreur interne s'est produite.", 
			 "*Action : contactez Oracle Support Services." 
			 } 
		 },
		 { 
			 // 1057 PRKH-1057 <text>
			 "1057", 
			 new String[] 
			 {
			 "Echec de la v\u00E9rification du noeud portant le num\u00E9ro 0.", 
			 "*Cause : le d\u00E9mon CSS n'est pas en cours d'ex\u00E9cution sur le noeud local ou l'authentification avec le d\u00E9mon CSS est impossible.", 
			 "*Action : utilisez la commande 'crsctl check css' pour vous assurer que le d\u00E9mon CSS est en cours d'ex\u00E9cution. Dans le cas contraire, ex\u00E9cutez la commande 'crsctl start crs'." 
			 } 
		 },
		 { 
			 // 1058 PRKH-1058 <text>
			 "1058", 
			 new String[] 
			 { 
			 "Le num\u00E9ro de noeud indiqu\u00E9 pour la recherche de nom de noeud se situe en dehors de la plage de num\u00E9ros de noeud autoris\u00E9e", 
			 "*Cause : une erreur interne s'est produite.", 
			 "*Action : contactez Oracle Support Services." 
			 } 
	 	 },
		 { 
			 // 3002 PRKH-3002 <text>
			 "3002",
			 new String[] 
		     { 
		     "Une erreur de logiciel de cluster fournisseur est survenue dans Cluster Synchronization Services",
		     "*Cause : une erreur s'est produite lorsque CSS a tent\u00E9 d'utiliser un clusterware non-Oracle. Ce message peut s'accompagner d'autres messages identifiant le probl\u00E8me concern\u00E9.", 
		     "*Action : r\u00E9solvez le probl\u00E8me indiqu\u00E9 dans les messages d'erreur associ\u00E9s, si possible. Sinon, contactez Oracle Support Services."
		     } 
		 },
		 { 
			 // 3003 PRKH-3003 <text>
			 "3003", 
			 new String[] 
		     { 
		     "Echec de la tentative de communication avec le d\u00E9mon CSS", 
		     "*Cause : le d\u00E9mon CSS n'est pas en cours d'ex\u00E9cution.", 
		     "*Action : assurez-vous que le d\u00E9mon CSS est en cours d'ex\u00E9cution." 
		     } 
		 },
		 { 
			 // 3004 PRKH-3004 <text> 
			 "3004", 
			 new String[] 
		     { 
		     "Echec en raison d'une m\u00E9moire insuffisante pour Cluster Synchronization Services",
		     "*Cause : une erreur interne s'est produite.", 
		     "*Action : contactez Oracle Support Services."
		     } 
		 },
		 { 
		// 3005 PRKH-3005 <text> ... entity
		 "3005", 
			 new String[] 
		     { 
		     "L''entit\u00E9 {0} n''a pas \u00E9t\u00E9 inscrite aupr\u00E8s de CSS", 
		     "*Cause : l'entit\u00E9 indiqu\u00E9e (par exemple, une instance) n'a pas \u00E9t\u00E9 inscrite aupr\u00E8s " +
		     "de CSS.", 
		     "*Action : d\u00E9marrez l'entit\u00E9 avant de retenter l'op\u00E9ration." 
		     } 
		 },
		 { 
		// 3009 PRKH-3009 <text>
		 "3009", 
			 new String[] 
		     { 
		     "Cluster Synchronization Services a tent\u00E9 de lib\u00E9rer un verrou qui n'\u00E9tait pas d\u00E9tenu", 
		     "*Cause : une erreur interne s'est produite.", 
		     "*Action : contactez Oracle Support Services." 
		     } 
		 },
		 { 
			// 3011 PRKH-3011 <text> 
			 "3011", 
			 new String[] 
		     { 
		     "Cluster Synchronization Services a \u00E9t\u00E9 lanc\u00E9 mais le d\u00E9marrage n'est pas termin\u00E9", 
		     "*Cause : \u00E9chec de la tentative de connexion \u00E0 CSS car l'initialisation est toujours en cours.", 
		     "*Action : aucune" 
		     } 
	 	 },
		 { 
			 // 3013 PRKH-3013 <text>
			 "3013", 
			 new String[] 
		     { 
		     "Un argument de tampon incorrect a \u00E9t\u00E9 fourni \u00E0 Cluster Synchronization Services", 
		     "*Cause : une erreur interne s'est produite.", 
		     "*Action : contactez Oracle Support Services." 
		     } 
	 	 },
		 { 
			// 3016 PRKH-3016 <text>
			 "3016", 
			 new String[] 
			 {
			 "Arguments non valides", 
			 "*Cause : une erreur interne s'est produite.", 
			 "*Action : contactez Oracle Support Services." 
			 } 
		 },
		 { 
			// 3050 PRKH-3050 <text> .... errno
			 "3050", 
			 new String[] 
			 { 
			 "Erreur inattendue ({0}) renvoy\u00E9e \u00E0 partir de Cluster Synchronization Services", 
			 "*Cause : une erreur interne s'est produite.", 
			 "*Action : contactez Oracle Support Services." 
			 } 
	 	 },
		 { 
			 // 3101 PRKH-3101 <text>
			 "3101", 
			 new String[] 
			 { 
			 "Erreur GIPC renvoy\u00E9e par le module DHCP", 
			 "*Cause : une erreur de communication s'est produite dans une op\u00E9ration DHCP. Ce message peut s'accompagner d'autres messages identifiant le probl\u00E8me en question.", 
			 "*Action : r\u00E9solvez le probl\u00E8me indiqu\u00E9 dans les messages d'erreur associ\u00E9s, si possible. Sinon, contactez Oracle Support Services." 
			 } 
		 },
		 { 
			 // 3150 PRKH-3150 <text> errno
			 "3150",
			 new String[] 
			 {
			 "Erreur inattendue ({0}) renvoy\u00E9e par le module DHCP", 
			 "*Cause : une erreur interne s'est produite.", 
			 "*Action : contactez Oracle Support Services." 
			 } 
		 },
		 { 
			 // 3202 PRKH-3202 <text>
			 "3202", 
			 new String[] 
			 { 
			 "Une erreur s'est produite dans Oracle Clusterware lors de l'appel ou de la demande de la fonction du syst\u00E8me d'exploitation", 
			 "*Cause : une erreur s'est produite dans Oracle Clusterware. Ce message peut s'accompagner d'autres messages identifiant le probl\u00E8me en question.", 
			 "*Action : r\u00E9solvez le probl\u00E8me indiqu\u00E9 dans les messages d'erreur associ\u00E9s, si possible. Sinon, contactez Oracle Support Services." 
			 } 
		 },
		 { 
			// 3203 PRKH-3203 <text>
			 "3203", 
			 new String[] 
			 {
			 "Mot de passe obligatoire non fourni", 
			 "*Cause : une op\u00E9ration demand\u00E9e exige un mot de passe mais aucun n'a \u00E9t\u00E9 fourni. Ce " +
			 "message peut s'accompagner d'autres messages identifiant le probl\u00E8me en question.", 
			 "*Action : r\u00E9solvez le probl\u00E8me indiqu\u00E9 dans les messages d'erreur associ\u00E9s, si possible." +
			 " Sinon, contactez Oracle Support Services." 
			 } 
	 	 },
		 { 
			 // 3204 PRKH-3204 <text>
			 "3204", 
			 new String[] 
			 {
			 "Un argument de tampon incorrect a \u00E9t\u00E9 fourni \u00E0 Oracle Clusterware", 
			 "*Cause : une erreur interne s'est produite.", 
			 "*Action : contactez Oracle Support Services." 
			 } 
	 	 },
		 { 
			 // 3205 PRKH-3205 <text>
			 "3205", 
			 new String[] 
			 {
			 "Erreur interne dans Oracle Clusterware", 
			 "*Cause : une erreur interne s'est produite.", 
			 "*Action : contactez Oracle Support Services." 
			 } 
	 	 },
		 { 
			 // 3250 PRKH-3250 <text> errno
			 "3250", 
			 new String[] 
			 {
			 "Erreur inattendue ({0}) renvoy\u00E9e par Oracle Clusterware", 
			 "*Cause : une erreur interne s'est produite.", 
			 "*Action : contactez Oracle Support Services." 
			 } 
		 },
		 { 
			// 3301 PRKH-3301 <text>
			 "3301", 
			 new String[] 
			 {
		 	"Arguments non valides", 
		 	"*Cause : une erreur interne s'est produite.", 
		 	"*Action : contactez Oracle Support Services." 
			 } 
		 },
		 { 
			// 3302 PRKH-3302 <text>
			 "3302", 
			 new String[] 
			 {
			 "La couche de prise en charge de base de donn\u00E9es Oracle Clusterware a renvoy\u00E9 une erreur OCR", 
			 "*Cause : Ce message peut s'accompagner d'autres messages identifiant le probl\u00E8me en question.", 
			 "*Action : r\u00E9solvez le probl\u00E8me indiqu\u00E9 dans les messages d'erreur associ\u00E9s, si possible." +
			 " Sinon, contactez Oracle Support Services." 
			 } 
		 },
		 { 
			// 3303 PRKH-3303 <text>
			 "3303", 
			 new String[] 
			 {
			 "La couche de prise en charge de base de donn\u00E9es Oracle Clusterware a renvoy\u00E9 une erreur SD", 
			 "*Cause : Ce message peut s'accompagner d'autres messages identifiant le probl\u00E8me en question.", 
			 "*Action : r\u00E9solvez le probl\u00E8me indiqu\u00E9 dans les messages d'erreur associ\u00E9s, si possible." + 
			 " Sinon, contactez Oracle Support Services." 
			 } 
		 },
		 { 
			// 3304 PRKH-3304 <text>
			 "3304", 
			 new String[] 
			 {
			 "Erreur interne renvoy\u00E9e par la couche de prise en charge de base de donn\u00E9es Oracle Clusterware",
			 "*Cause : une erreur interne s'est produite.", 
			 "*Action : contactez Oracle Support Services." 
			 } 
		 },
		 { 
			// 3306 PRKH-3306 <text>
			 "3306", 
			 new String[] 
			 {
			 "Erreur interne renvoy\u00E9e par la couche de prise en charge de base de donn\u00E9es Oracle Clusterware",
			 "*Cause : une erreur interne s'est produite.", 
			 "*Action : contactez Oracle Support Services." 
			 } 
		 },
		 { 
			// 3307 PRKH-3307 <text>
			 "3307", 
			 new String[] 
			 {
			 "Erreur interne renvoy\u00E9e par la couche de prise en charge de base de donn\u00E9es Oracle Clusterware",
			 "*Cause : une erreur interne s'est produite.", 
			 "*Action : contactez Oracle Support Services." 
			 } 
	 	 },
		 { 
			// 3340 PRKH-3340 <text>
			 "3340", 
			 new String[] 
			 { 
			 "L'erreur d'adresse IP virtuelle suivante s'est produite dans la couche de prise en charge de base de " +
			 "donn\u00E9es Oracle Clusterware", 
			 "*Cause : une erreur s'est produite lors du traitement d'une demande d'adresse IP virtuelle. Ce " +
			 "message peut s'accompagner d'autres messages identifiant le probl\u00E8me en question.", 
			 "*Action : r\u00E9solvez le probl\u00E8me indiqu\u00E9 dans les messages d\'erreur associ\u00E9s, si possible. Sinon, " +
			 "contactez Oracle Support Services." 
			 } 
		 },
		 { 
			 // 3350 PRKH-3350 <text>
			 "3350",
			 new String[] 
			 {
		 	"Erreur inattendue renvoy\u00E9e par la couche de prise en charge de base de donn\u00E9es Oracle " +
		 	"Clusterware",
		 	"*Cause : une erreur interne s'est produite.", 
		 	"*Action : contactez Oracle Support Services." 
			 } 
		 },
		 { 
			 // 3401 PRKH-3401 <text>
			 "3401", 
			 new String[] 
			 { 
			 "Un argument de tampon incorrect a \u00E9t\u00E9 fourni \u00E0 une interface interne",
			 "*Cause : une erreur interne s'est produite.",
			 "*Action : contactez Oracle Support Services."
			 } 
		 },
		 { 
			 // 3402 PRKH-3402 <text>
			 "3402",
			 new String[] 
			 {
			 "Erreur OCR renvoy\u00E9e par une interface interne",
			 "*Cause : une interface interne a d\u00E9tect\u00E9 une erreur dans le traitement d'OCR. Ce " +
			 "message peut s'accompagner d'autres messages identifiant le probl\u00E8me en question.", 
			 "*Action : r\u00E9solvez le probl\u00E8me indiqu\u00E9 dans les messages d'erreur associ\u00E9s, si possible. Sinon, " +
			 "contactez Oracle Support Services." 
			 } 
		 },
		 { 
			 // 3450 PRKH-3450 <text>: <error>
			 "3450", 
			 new String[] 
			 {
			 "Erreur inattendue ({0}) renvoy\u00E9e par une interface interne", 
			 "*Cause : une erreur interne s'est produite.",
			 "*Action : contactez Oracle Support Services." 
			 } 
		 },
		 { 
			 // 99999 PRKH-99999 <text>
			 "99999", 
			 new String[] 
			 { 
			 "Message dummy", 
			 "Cause", 
			 "Action" 
			 } 
		 }
	};
 }
