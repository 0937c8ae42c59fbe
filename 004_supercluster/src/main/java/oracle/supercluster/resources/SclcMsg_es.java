/*
 * Supplies Spanish text for the program's error and usage messages as a Java resource bundle that
 * is looked up by message identifier. Each entry pairs a key taken from SclcMsgID with a
 * three-string array: the message line, a cause line starting "*Causa:" and an action line
 * starting "*Acción:". The inherited ListResourceBundle machinery calls getContents, which hands
 * back the static contents table, and builds its key-to-value lookup from it on first use. Code
 * that fetches an entry gets the whole array and must choose which of the three lines to show.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * The "_es" suffix follows the standard ResourceBundle naming rule, so ResourceBundle.getBundle
 * picks this class for Spanish locales under the base name oracle.supercluster.resources.SclcMsg.
 * Because every value is a String array rather than a String, an entry must be read with getObject
 * or getStringArray; getString on these keys fails with a ClassCastException. A key missing here
 * is looked up in the parent bundle the lookup chain provides, and a MissingResourceException is
 * thrown only if no bundle in that chain has it.
 */
public class SclcMsg_es extends ListResourceBundle
{

/**
	Returns the contents of this <code>ListResourceBundle</code>.
*/

@Override
public Object[][] getContents()
{
	// Returns the same static array on every call instead of building a new one.
	// ListResourceBundle reads it when it builds its lookup table, and it throws a
	// NullPointerException if any key or value in it is null. If two rows share a key, the later
	// row replaces the earlier one in that table.
	return contents;
}

/**
 * Each row is {key, new String[]{message, cause, action}}, and every row in the table has exactly
 * three strings. The numbers in braces mark argument positions, so callers must pass arguments in
 * the same order. For example, the GET_TIER_MBRS_FAILED text takes the tier as {0} and the two
 * remaining values as {1} and {2}, matching the English comment above that row. Every row uses the
 * ID field of its SclcMsgID constant as its key except the final DUMMY row, which uses the enum
 * constant's name() string. When adding a message, use the same key form as the matching entries
 * in the other language bundles, or lookups will miss it.
 */
private static final Object[][] contents =
{


  /* General Error Messages */

  /**
   * Failed to retrieve address from {0} {1} 
   */

  {SclcMsgID.GET_ADDR_FAILED                            .ID, new String[]{
              "Fallo al recuperar la dirección de {0}, {1}",
              "*Causa: Fallo al recuperar la dirección actual del recurso.",
              "*Acción: Asegúrese de que el recurso está en ejecución y que el usuario tiene permisos de lectura en el perfil del recurso y, a continuación, vuelva a intentarlo."
              }},

  {SclcMsgID.GET_REFRESH_RATE_FAILED                    .ID, new String[]{
              "Línea de mensaje ficticio",
              "*Causa:",
              "*Acción:"
              }},
  {SclcMsgID.SET_REFRESH_RATE_FAILED                    .ID, new String[]{
              "Línea de mensaje ficticio",
              "*Causa:",
              "*Acción:"
              }},


  /**
   * Failed to retrieve registered tier names on {0}, {1} 
   */

  {SclcMsgID.GET_TIER_NAMES_FAILED                      .ID, new String[]{
              "Fallo al recuperar los nombres de capa registrados en {0}, {1}",
              "*Causa: Fallo al recuperar los nombres de capa.",
              "*Acción: Asegúrese de que el recurso está en ejecución y vuelva a intentarlo."
              }},

  /**
   * Failed to retrieve members of registered tier {0} on {1}, {2} 
   */

  {SclcMsgID.GET_TIER_MBRS_FAILED                       .ID, new String[]{
              "Fallo al recuperar los miembros de la capa {0} registrados en {1}, {2}",
              "*Causa: Fallo al recuperar los miembros de capa.",
              "*Acción: Asegúrese de que el recurso está en ejecución y vuelva a intentarlo."
              }},

  /**
   * Failed to obtain tiers of member {0} 
   */

  {SclcMsgID.GET_TIERS_FAILED                           .ID, new String[]{
              "Fallo al obtener las capas de miembro {0}",
              "*Causa: Fallo al obtener las capas de miembro.",
              "*Acción: Asegúrese de que los representantes específicos de capa se están ejecutando y vuelva a intentarlo."
              }},

  /**
   * Failed to obtain cluster tier instance {0} 
   */

  {SclcMsgID.GET_CLUSTER_TIER_FAILED                    .ID, new String[]{
              "Fallo al obtener la instancia de capa de cluster {0}",
              "*Causa: Fallo al obtener la instancia de capa de cluster.",
              "*Acción: Asegúrese de que la capa de cluster está configurada y vuelva a intentarlo."
              }},

  /* Tier */

  /**
   * Failed to obtain discovery information for tier {0}, {1} 
   */

  {SclcMsgID.GET_TDI_FAILED                             .ID, new String[]{
              "Fallo al obtener la información de detección para la capa {0}, {1}",
              "*Causa: Fallo al obtener la información de detección de capa",
              "*Acción: Vuelva a intentarlo después de resolver la causa especificada en el mensaje"
              }},

  /**
   * Failed to obtain filters at location {0} for tier {1} 
   */

  {SclcMsgID.GET_FILTERS_FAILED                         .ID, new String[]{
              "Fallo al obtener los filtros en la ubicación {0} para la capa {1}",
              "*Causa: Fallo al obtener los filtros registrados en la ubicación proporcionada de la capa.",
              "*Acción: Vuelva a intentarlo después de resolver la causa especificada en el mensaje"
              }},

  /**
   * Failed to set filters {0} at location {1} for tier {2}, {3} 
   */

  {SclcMsgID.SET_FILTERS_FAILED       .ID, new String[]{
              "Fallo al definir los filtros {0} en la ubicación {1} de la capa {2}, {3}",
              "*Causa: Fallo al obtener los filtros en la ubicación proporcionada de la capa.",
              "*Acción: Vuelva a intentarlo después de resolver la causa especificada en el mensaje"
              }},

  /**
   * Failed to create gossip server {0} 
   */

  {SclcMsgID.CREATE_GOSSIPSERVER_FAILED        .ID, new String[]{
              "Fallo al crear el servidor de detección {0}",
              "*Causa: Fallo al inicializar el servidor de detección",
              "*Acción: Vuelva a intentarlo después de resolver la causa especificada en el mensaje."
              }},

  /**
   * Failed to obtain reference for gossip server {0} 
   */

  {SclcMsgID.GET_GOSSIPSERVER_FAILED        .ID, new String[]{
              "Fallo al obtener la referencia del servidor de detección {0}",
              "*Causa: Fallo al obtener la referencia del servidor de detección",
              "*Acción: El servidor de detección no está configurado correctamente. Póngase en contacto con los Servicios de Soporte Oracle."
              }},
  {SclcMsgID.GET_EONSSERVER_FAILED                      .ID, new String[]{
              "Línea de mensaje ficticio",
              "*Causa:",
              "*Acción:"
              }},


  /**
   * Failed to obtain reference for Super Cluster Representative {0} 
   */

  {SclcMsgID.GET_SCREP_FAILED                           .ID, new String[]{
              "Fallo al obtener la referencia de Super Cluster Representative {0}",
              "*Causa: Fallo al obtener la referencia de Super Cluster Representative",
              "*Acción: Super Cluster Representative no se está ejecutando, inícielo y vuelva a intentarlo."
              }},


  /**
   * The address {0} is not a multicast address 
   */

  {SclcMsgID.NOT_MCAST_ADDRESS                          .ID, new String[]{
              "La dirección {0} no es una dirección de multidifusión",
              "*Causa: La dirección IP proporcionada no es una dirección multidifusión y por lo tanto no se puede utilizar para una detección de multidifusión.",
              "*Acción: Proporcione una dirección IP de multidifusión y vuelva a intentarlo."
              }},

  /**
   * Failed to retrieve multicast address configured for tier {0} 
   */

  {SclcMsgID.GET_MCAST_ADDR_FAILED                      .ID, new String[]{
              "Fallo al recuperar la dirección de multidifusión configurada para la capa {0}",
              "*Causa: Fallo al recuperar la dirección de multidifusión.",
              "*Acción: Vuelva a intentarlo después de resolver la causa especificada en el mensaje"
              }},

  /**
   * Failed to retrieve discovery method for tier {0} 
   */

  {SclcMsgID.GET_DISC_METHOD_FAILED                     .ID, new String[]{
              "Fallo al recuperar el método de detección para la capa {0}",
              "*Causa: Fallo al recuperar el método de detección para la capa proporcionada.",
              "*Acción: Vuelva a intentarlo después de resolver la causa especificada en el mensaje"
              }},


  /**
   * Multicast discovery method is not configured for tier {0}, {1} 
   */

  {SclcMsgID.NOT_MCAST_DISC_METHOD                      .ID, new String[]{
              "El método de detección de multidifusión no está configurado para la capa {0}, {1}",
              "*Causa: El método de detección de multidifusión no está configurado.",
              "*Acción: Esta operación sólo se aplica al método de detección de multidifusión. Inténtelo después de configurar el método de detección de multidifusión para esta capa."
              }},

  /**
   * GossipServer discovery method is not configured for tier {0}, {1} 
   */

  {SclcMsgID.NOT_GOSSIPSERVER_DISC_METHOD               .ID, new String[]{
              "El método de detección del servidor de detección no está configurado para la capa {0}, {1}",
              "*Causa: El método de detección del servidor de detección no está configurado.",
              "*Acción: Esta operación sólo se aplica al método de detección del servidor de detección."
              }},

  /**
   * Failed to retrieve member list for tier {0}, {1} 
   */

  {SclcMsgID.GET_MBRS_FAILED                            .ID, new String[]{
              "Fallo al recuperar la lista de miembros para la capa {0}, {1}",
              "*Causa: Fallo al recuperar la lista de miembros para la capa.",
              "*Acción: Vuelva a intentarlo después de resolver la causa especificada en el mensaje"
              }},

  {SclcMsgID.SET_MBRS_FAILED                            .ID, new String[]{
              "Línea de mensaje ficticio",
              "*Causa:",
              "*Acción:"
              }},

  /**
   * Failed to retrieve name for tier {0} 
   */

  {SclcMsgID.GET_TIER_NAME_FAILED                       .ID, new String[]{
              "Fallo al recuperar el nombre de la capa {0}",
              "*Causa: Fallo al recuperar el nombre de la capa.",
              "*Acción: Vuelva a intentarlo después de resolver la causa especificada en el mensaje."
              }},

  /**
   * Failed to update name for tier {0}, {1} 
   */

  {SclcMsgID.SET_TIER_NAME_FAILED                       .ID, new String[]{
              "Fallo al actualizar el nombre de la capa {0}, {1}",
              "*Causa: Fallo al actualizar el nombre de la capa.",
              "*Acción: Vuelva a intentarlo después de resolver la causa especificada en el mensaje."
              }},

  /**
   * Failed to retrieve Super Cluster Representative count for tier {0} 
   */

  {SclcMsgID.GET_SCREP_COUNT_FAILED                     .ID, new String[]{
              "Fallo al recuperar el recuento de representantes de la capa {0}",
              "*Causa: Fallo al recuperar el número de representantes configurados para la capa proporcionada.",
              "*Acción: Vuelva a intentarlo después de resolver la causa especificada en el mensaje."
              }},

  /**
   * Failed to update Super Cluster Representative count for tier {0}, {1} 
   */

  {SclcMsgID.SET_SCREP_COUNT_FAILED                     .ID, new String[]{
              "Fallo al actualizar el recuento de representantes para la capa {0}, {1}",
              "*Causa: Fallo al actualizar el número de representantes para la capa proporcionada.",
              "*Acción: Vuelva a intentarlo después de resolver la causa especificada en el mensaje."
              }},

  /**
   * Failed to start {0}, {1} 
   */

  {SclcMsgID.SERVER_START_FAILED                        .ID, new String[]{
              "Fallo al iniciar {0}, {1}",
              "*Causa: Fallo al iniciar el servidor proporcionado.",
              "*Acción: Vuelva a intentarlo después de resolver la causa especificada en el mensaje."
              }},

  /**
   * Failed to stop {0}, {1} 
   */

  {SclcMsgID.SERVER_STOP_FAILED                         .ID, new String[]{
              "Fallo al parar {0}, {1}",
              "*Causa: Fallo al parar el servidor proporcionado.",
              "*Acción: Vuelva a intentarlo después de resolver la causa especificada en el mensaje."
              }},

  /**
   * Failed to check status of {0}, {1} 
   */

  {SclcMsgID.SERVER_STAT_FAILED                         .ID, new String[]{
              "Fallo al comprobar el estado de {0}, {1}",
              "*Causa: Fallo al comprobar el estado del servidor proporcionado.",
              "*Acción: Vuelva a intentarlo después de resolver la causa especificada en el mensaje."
              }},

  /**
   * The server {0} is not running 
   */

  {SclcMsgID.SERVER_NOT_RUNNING                         .ID, new String[]{
              "No se está ejecutando el servidor {0}",
              "*Causa: No se está ejecutando el servidor.",
              "*Acción: Vuelva a intentarlo después de iniciar el servidor."
              }},

  /**
   * Illegal argument: {0} 
   */

  {SclcMsgID.ILLEGAL_ARG                                .ID, new String[]{
              "Argumento no válido: {0}",
              "*Causa: El argumento proporcionado no es válido.",
              "*Acción: Consulte la sintaxis del comando."
              }},

  /**
   * Usage: {0} {1} {2} 
   */

  {SclcMsgID.SCRIPT_USAGE                               .ID, new String[]{
              "Sintaxis: {0} {1} {2}",
              "*Causa: Imprime la sintaxis del script de la acción proporcionada.",
              "*Acción: Ninguna"
              }},

  /**
   * Failed to create Super Cluster Client for tier {0}, {1} 
   */

  {SclcMsgID.SCCL_CREATE_FAILED                         .ID, new String[]{
              "Fallo al crear Super Cluster Client para la capa {0}, {1}",
              "*Causa: Fallo al crear Super Cluster Client para la capa.",
              "*Acción: Vuelva a intentarlo después de resolver la causa especificada en el mensaje."
              }},

  /**
   * No arguments provided for {0} 
   */

  {SclcMsgID.NO_ARGS                                    .ID, new String[]{
              "No se ha proporcionado ningún argumento para {0}",
              "*Causa: Se ha llamado a la herramienta sin ningún argumento; consulte la sintaxis.",
              "*Acción: Llame a la herramienta con argumentos como se especifica en esta sintaxis."
              }},

  /**
   * Failed to configure logger for {0} 
   */

  {SclcMsgID.LOGGER_CONFIG_FAILED                       .ID, new String[]{
              "Fallo al configurar el registrador para {0}",
              "*Causa: Se ha encontrado un error al configurar el registrador para el programa proporcionado. A continuación del mensaje aparece un mensaje de excepción que contiene más información. El origen más probable es la falta de privilegios para crear/actualizar archivos en el directorio <directorio_raíz_crs>/log/<nombre_host>/srvm.",
              "*Acción: Corrija el error indicado en el mensaje de excepción otorgando privilegios al usuario actual para crear/actualizar los archivos en el directorio <directorio_raíz_crs>/log/<nombre_host>/srvm."
              }},

  {SclcMsgID.STATUS_LISTENER_FAILED                     .ID, new String[]{
              "Fallo al iniciar el listener de estado para el servidor de EONS {0}, {1}",
              "*Causa: El servidor de EONS no ha podido obtener un puerto disponible o crear el thread del listener de estado.",
              "*Acción: Compruebe si hay puertos disponibles en este sistema."
              }},

  {SclcMsgID.PORT_FILE_FAILED                           .ID, new String[]{
              "Fallo al crear el archivo de puerto para el servidor de EONS {0}, {1}",
              "*Causa: Se ha producido un error al crear un archivo en el directorio <directorio_raíz_crs>/eons/init.",
              "*Acción: Asegúrese de que los permisos del sistema de archivos son correctos y que hay espacio en disco disponible."
              }},

  {SclcMsgID.DUMMY.name()     , new String[]{
              "Dummy message",
              "Cause",
              "Action"
        }},

};

}
