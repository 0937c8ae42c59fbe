/*
 * Supplies Spanish text for PRKH error messages as a ListResourceBundle: a static table maps each
 * numeric string key to a three-string array holding the message, its cause and its action.
 * getContents hands that table to the ListResourceBundle machinery, which reads it once to build
 * its key lookup and then answers getObject calls from that lookup. When ResourceBundle lookup
 * resolves a Spanish locale it can select this class by its _es suffix, and keys absent here fall
 * through to any parent bundle in the chain. Callers must fetch values with getObject and cast
 * them to String[], because getString casts to String and would throw ClassCastException on these
 * arrays.
 */
package oracle.ops.mgmt.has.resource;

import java.util.ListResourceBundle;

/**
 * Spanish PRKH messages.
 * Contains the id and the associated translated message, cause and action.
 * The class <b>PrkhMsgID</b> contains all the values of each message id.
 */

public class PrkhMsg_es extends ListResourceBundle implements
		PrkhMsgID
{

	/**
	 * ListResourceBundle requires this method and calls it the first time the bundle needs its
	 * lookup. Each returned row must be a two-element array of key then value, and a null key or
	 * value in any row makes that first load throw NullPointerException.
	 */
	public Object[][] getContents() 
    {
        // Returns the static table itself rather than a copy, so every call and every instance of
        // this class sees the same array object, and any element a caller overwrites would be seen
        // by all later readers.
        return contents;
    }

    /**
     * Keys are decimal strings grouped by range: 1000 to 1016 cover HAS context, native library,
     * node, user, Oracle home and daemon failures, 1050 to 1058 and 3002 to 3050 mostly Cluster
     * Synchronization Services, 3101 and 3150 the DHCP module, 3202 to 3250 Oracle Clusterware,
     * 3301 to 3350 the database support layer, and 3401 to 3450 an internal interface. In each
     * value the first string may hold {0} to {3} placeholders, and the second and third start with
     * *Causa: and *Acción:, often with nothing after them; only the 99999 row drops the asterisk
     * and colon. No key repeats, so no row overwrites another when the lookup is built.
     */
    private static final Object[][] contents = 
    {
		{ "1000", 
        new String[] {"No se ha podido cargar la biblioteca compartida de SRVM HAS","*Causa:","*Acción:"} },
		{ "1001", 
        new String[] {"Error interno de HASContext","*Causa:","*Acción:"} },
		{ "1002", 
        new String[] {"Error interno de HASContext: Fallo al llamar a JNI nativo","*Causa:","*Acción:"} },
		{ "1003", 
        new String[] {"Fallo al asignar memoria en el nivel nativo: ","*Causa:","*Acción:"} },
		{ "1004", 
        new String[] {"Fallo al ejecutar el alias de cluster de unión remota {0} para los nodos: ","*Causa:","*Acción:"} },
		{ "1005", 
        new String[] {"Fallo al ejecutar el alias de cluster de abandono remoto {0} para los nodos: ","*Causa:","*Acción:"} },
		{ "1006", 
        new String[] {"Los siguientes nodos no están activos ni configurados: ","*Causa:","*Acción:"} },
		{ "1007", 
        new String[] {"Excepción Causada por: ","*Causa:","*Acción:"} },
		{ "1008", 
        new String[] {"Error interno de HASContext: Se debe definir el argumento {0}.","*Causa:","*Acción:"} },
		{ "1009", 
        new String[] {"Se debe definir CRS HOME en el entorno o en Oracle Cluster Registry","*Causa:","*Acción:"} },
		{ "1010", 
        new String[] {"No se ha podido comunicar con los servicios de CRS.","*Causa:","*Acción:"} },
		{ "1011", 
        new String[] {"El proceso no tiene suficientes privilegios para realizar la operación solicitada. {0}","*Causa:","*Acción:"} },
		{ "1012", 
        new String[] {"No se ha encontrado ni resuelto el usuario {0}.","*Causa:","*Acción:"} },
		{ "1013", 
        new String[] {"El directorio raíz de Oracle {0} no existe.","*Causa:","*Acción:"} },
		{ "1014", 
        new String[] {
"El usuario actual \"{0}\" no es el usuario propietario de Oracle \"{1}\" " +
"del directorio raíz de Oracle \"{2}\"",
"*Causa: el comando se ha ejecutado como un usuario distinto del " +
"usuario propietario de la ruta de acceso del directorio raíz de " +
"Oracle.",
"*Acción: recupere el comando como el usuario que posee el directorio " +
"raíz de Oracle especificado."} },
		{ "1015", 
        new String[] {
"Fallo al crear el proceso de daemon desde el ejecutable {0} " +
"con los argumentos {1} y el entorno {2}, {3}",
"*Causa:",
"*Acción:"} },
		{ "1016", 
        new String[] {
"Fallo al obtener el modo CSS",
"*Causa: Se ha producido un error en una solicitud de Cluster Synchronization Services. Adem\u00E1s de este mensaje, podr\u00EDan mostrarse otros que identifiquen el problema concreto.",
"*Acci\u00F3n: Si es posible, corrija el problema indicado en los mensajes adjuntos. De lo contrario,\n         p\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "1050", 
        new String[] {
"El buffer es demasiado peque\u00F1o",
"*Causa: Se ha producido un error interno.",
"*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "1051", 
        new String[] {
"Error de software de cluster (skgxn)",
"*Causa: Se ha producido un error cuando Cluster Synchronization Services ha intentado utilizar un clusterware de un proveedor que no es Oracle. Este mensaje puede tener otros mensajes adjuntos que identifiquen el problema espec\u00EDfico.",
"*Acci\u00F3n: Si es posible, corrija el problema indicado en los mensajes adjuntos. De lo contrario, p\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "1052", 
        new String[] {
"Argumentos no v\u00E1lidos",
"*Causa: Se ha producido un error interno.",
"*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "1053", 
        new String[] {
"Cluster Synchronization Services no est\u00E1 activo",
"*Causa: El daemon de CSS no se est\u00E1 ejecutando o no se puede autenticar con el daemon de CSS",
"*Acci\u00F3n: Utilice 'crsctl check css' para asegurarse de que el daemon de CSS se est\u00E1 ejecutando. Si el daemon de CSS no se est\u00E1 ejecutando, ejecute el comando 'crsctl start crs'."} },
		{ "1054", 
        new String[] {
"Error de comunicaciones",
"*Causa: El daemon de CSS no se est\u00E1 ejecutando en el nodo local o no se puede autenticar con el daemon de CSS",
"*Acci\u00F3n: Utilice 'crsctl check css' para asegurarse de que el daemon de CSS se est\u00E1 ejecutando. Si el daemon de CSS no se est\u00E1 ejecutando, ejecute el comando 'crsctl start crs'."} },
		{ "1055", 
        new String[] {
"Error de Oracle Cluster Registry",
"*Causa: OCR ha devuelto un error al procesar una solicitud de CSS",
"*Acci\u00F3n: Aseg\u00FArese de que el daemon de CRSD se est\u00E1 ejecutando, por ejemplo con crsctl check clusterware"} },
		{ "1056", 
        new String[] {
"Error de CSS inesperado",
"*Causa: Se ha producido un error interno.",
"*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "1057", 
        new String[] {
"Fallo al comprobar el nodo con el n\u00FAmero 0",
"*Causa: El daemon de CSS no se est\u00E1 ejecutando en el nodo local o no se puede autenticar con el daemon de CSS.",
"*Acci\u00F3n: Utilice 'crsctl check css' para asegurarse de que el daemon de CSS se est\u00E1 ejecutando. Si el daemon de CSS no se est\u00E1 ejecutando, ejecute el comando 'crsctl start crs'."} },
		{ "1058", 
        new String[] {
"El n\u00FAmero de nodo especificado para la b\u00FAsqueda de nombres de nodo est\u00E1 fuera del rango de n\u00FAmeros de nodo permitido",
"*Causa: Se ha producido un error interno.",
"*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "3002", 
        new String[] {
"Se ha producido un error de software de cluster de proveedor en Cluster Synchronization Services",
"*Causa: Se ha producido un error cuando Cluster Synchronization Services ha intentado utilizar un clusterware de un proveedor que no es Oracle. Este mensaje puede tener otros mensajes adjuntos que identifiquen el problema espec\u00EDfico.",
"*Acci\u00F3n: Si es posible, corrija el problema indicado en los mensajes adjuntos. De lo contrario, p\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "3003", 
        new String[] {
"Fallo al intentar establecer comunicaci\u00F3n con el daemon de CSS",
"*Causa: El daemon de CSS no se est\u00E1 ejecutando.",
"*Acci\u00F3n: Aseg\u00FArese de que el daemon de CSS se est\u00E1 ejecutando."} },
		{ "3004", 
        new String[] {
"Fallo debido a que no hay memoria suficiente para Cluster Synchronization Services",
"*Causa: Se ha producido un error interno.",
"*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "3005", 
        new String[] {
"La entidad {0} no estaba registrada en CSS",
"*Causa: La entidad especificada (por ejemplo, instancia) no estaba registrada en CSS.",
"*Acci\u00F3n: Inicie la entidad antes de volver a intentar la operaci\u00F3n."} },
		{ "3009", 
        new String[] {
"Cluster Synchronization Services ha intentado liberar un bloqueo que no se hab\u00EDa mantenido",
"*Causa: Se ha producido un error interno.",
"*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "3011", 
        new String[] {
"Se ha iniciado Cluster Synchronization Services pero no se ha completado el inicio",
"*Causa: Fallo al intentar conectarse a CSS porque la inicializaci\u00F3n sigue en curso.",
"*Acci\u00F3n: Ninguna"} },
		{ "3013", 
        new String[] {
"Se ha proporcionado un argumento de buffer incorrecto a Cluster Synchronization Services",
"*Causa: \u00C9ste es un error interno.",
"*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "3016", 
        new String[] {
"Argumentos no v\u00E1lidos",
"*Causa: Se ha producido un error interno.",
"*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "3050", 
        new String[] {
"Cluster Synchronization Services ha devuelto un error inesperado ({0})",
"*Causa: Se ha producido un error interno.",
"*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "3101", 
        new String[] {
"El m\u00F3dulo DHCP ha devuelto un error GIPC",
"*Causa: Se ha producido un error de comunicaci\u00F3n en una operaci\u00F3n de DHCP. Adem\u00E1s de este mensaje, podr\u00EDan mostrarse otros que identifiquen el problema concreto.",
"*Acci\u00F3n: Si es posible, corrija el problema indicado en los mensajes adjuntos. De lo contrario, p\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "3150", 
        new String[] {
"El m\u00F3dulo DHCP ha devuelto un error inesperado ({0})",
"*Causa: Se ha producido un error interno.",
"*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "3202", 
        new String[] {
"Se ha producido un error en Oracle Clusterware durante una solicitud o llamada a una funci\u00F3n del sistema operativo",
"*Causa: Se ha producido un error en Oracle Clusterware. Adem\u00E1s de este mensaje, podr\u00EDan mostrarse otros que identifiquen el problema concreto.",
"*Acci\u00F3n: Si es posible, corrija el problema indicado en los mensajes adjuntos. De lo contrario, p\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "3203", 
        new String[] {
"No se ha proporcionado la contrase\u00F1a necesaria","*Causa: Se necesita una contrase\u00F1a para una de las operaciones solicitadas, pero no se ha proporcionado ninguna. Adem\u00E1s de este mensaje, podr\u00EDan mostrarse otros que identifiquen el problema concreto.","*Acci\u00F3n: Si es posible, corrija el problema indicado en los mensaje" +
"s adjuntos. De lo contrario, p\u00F3ngase en contacto con los Servicios d" +
"e Soporte Oracle."} },
		{ "3204", 
        new String[] {
"Se ha proporcionado un argumento de buffer incorrecto a Oracle Clusterware",
"*Causa: Se ha producido un error interno.",
"*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "3205", 
        new String[] {
"Error interno en Oracle Clusterware",
"*Causa: Se ha producido un error interno.",
"*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "3250", 
        new String[] {
"Oracle Clusterware ha devuelto un error inesperado ({0})",
"*Causa: Se ha producido un error interno.",
"*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "3301", 
        new String[] {
"Argumentos no v\u00E1lidos",
"*Causa: Se ha producido un error interno.",
"*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "3302", 
        new String[] {
"El nivel de soporte de la base de datos Oracle Clusterware ha devuelto un error de OCR","*Causa: Adem\u00E1s de este mensaje, podr\u00EDan mostrarse otros que identifiquen el problema concreto.","*Acci\u00F3n: Si es posible, corrija el problema indicado en los mensaje" +
"s adjuntos. De lo contrario, p\u00F3ngase en contacto con los Servicios d" +
"e Soporte Oracle."} },
		{ "3303", 
        new String[] {
"El nivel de soporte de la base de datos Oracle Clusterware ha devuelto un error de OSD","*Causa: Adem\u00E1s de este mensaje, podr\u00EDan mostrarse otros que identifiquen el problema concreto.","*Acci\u00F3n: Si es posible, corrija el problema indicado en los mensaje" +
"s adjuntos. De lo contrario, p\u00F3ngase en contacto con los Servicios d" +
"e Soporte Oracle."} },
		{ "3304", 
        new String[] {
"El nivel de soporte de la base de datos Oracle Clusterware ha devuelto un error interno",
"*Causa: Se ha producido un error interno.",
"*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "3306", 
        new String[] {
"El nivel de soporte de la base de datos Oracle Clusterware ha devuelto un error interno",
"*Causa: Se ha producido un error interno.",
"*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "3307", 
        new String[] {
"El nivel de soporte de la base de datos Oracle Clusterware ha devuelto un error interno",
"*Causa: Se ha producido un error interno.",
"*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "3340", 
        new String[] {
"El nivel de soporte de la base de datos Oracle Clusterware ha devuelto el siguiente error de VIP","*Causa: Se ha producido un error al procesar una solicitud de VIP. Adem\u00E1s de este mensaje, podr\u00EDan mostrarse otros que identifiquen el problema concreto.","*Acci\u00F3n: Si es posible, corrija el problema indicado en los mensaje" +
"s adjuntos. De lo contrario, p\u00F3ngase en contacto con los Servicios d" +
"e Soporte Oracle."} },
		{ "3350", 
        new String[] {
"El nivel de soporte de la base de datos Oracle Clusterware ha devuelto un error inesperado",
"*Causa: Se ha producido un error interno.",
"*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "3401", 
        new String[] {
"Se ha proporcionado un argumento de buffer incorrecto a una interfaz interna",
"*Causa: Se ha producido un error interno.",
"*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "3402", 
        new String[] {
"Una interfaz interna ha devuelto un error de OCR",
"*Causa: Una interfaz interna ha encontrado un error durante el procesamiento de OCR. Adem\u00E1s de este mensaje, podr\u00EDan mostrarse otros que identifiquen el problema concreto.",
"*Acci\u00F3n: Si es posible, corrija el problema indicado en los mensaje" +
"s adjuntos. De lo contrario, p\u00F3ngase en contacto con los Servicios d" +
"e Soporte Oracle."} },
		{ "3450", 
        new String[] {
"Una interfaz interna ha devuelto un error inesperado ({0})",
"*Causa: Se ha producido un error interno.",
"*Acci\u00F3n: P\u00F3ngase en contacto con los Servicios de Soporte Oracle."} },
		{ "99999", 
        new String[] {
"Mensaje ficticio","Causa","Acci\u00F3n"} }
    };
}
