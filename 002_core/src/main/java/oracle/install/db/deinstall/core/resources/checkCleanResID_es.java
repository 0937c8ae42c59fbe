/*
 * Supplies the Spanish text for a deinstall and cleanup checking tool through Java's
 * ResourceBundle mechanism, since the _es suffix lets ResourceBundle.getBundle choose this class
 * for Spanish locales under the base name checkCleanResID. All text sits in one static table of
 * key and message pairs. getContents passes that table to ListResourceBundle, which builds its own
 * key lookup when a key is first requested. Callers fetch a message by key and fill numbered
 * placeholders such as {0} with runtime values like paths, node lists and inventory locations.
 */
package oracle.install.db.deinstall.core.resources;

import java.util.ListResourceBundle;

/**
 * LayoutResources for CheckClean tool
 */
public class checkCleanResID_es extends ListResourceBundle
{
/**
 * Each row pairs a key with its message, and the key is what callers pass to getString.
 * Placeholders are positional: for S_USER_VERIFY_HOME_VERSION, arguments ("9.0", "s", "n") give
 * "al menos 9.0? (s - Sí, n - No) [n]", because {2} appears twice and shows the no answer as both
 * an option and the default. Under java.text.MessageFormat a doubled apostrophe prints one quote,
 * so ''{0}'' still substitutes the value and shows it inside single quotes. The keys RACDB through
 * TG hold display names for home types, and the S_CHECK_INSTALL_HOME_TYPE_* rows tie those types
 * to the menu choices 1 to 6.
 */
static final Object[][] mesgKey= {
 
    {"S_PING_UNKNOWN_HOST_ERR", "ping: Host desconocido"},
    {"S_DIFF_REMOTE_NODES_ERR", "Los nodos remotos ''{0}'' especificados son diferentes del juego de nodos {1} detectado por la herramienta para este cluster. Corrija el error y vuelva a ejecutar la herramienta."},
    {"S_NO_LOCAL_NODE_ERR", "Falta el nodo local {1} en el juego de nodos {0} especificado. Corrija la entrada CLUSTER_NODES para incluir el nodo local y vuelva a ejecutar la herramienta."},
    {"S_USER_EQUIVALENCE_NOT_SET_ERR", "La equivalencia de usuarios no se ha definido en los nodos ''{0}''"},

    {"S_HOME_NOT_EXIST_IN_INVENTORY_MSG", "La herramienta ha detectado que el directorio raíz {0} ''{1}'' especificado no está registrado en el inventario central actual ''{2}''. Si decide continuar utilizando la ubicación del inventario actual, tenga en cuenta que el paso de desconexión de este directorio raíz tendrá como resultado una operación incompleta. ¿Desea continuar? [s|n]:"},
    {"S_HOMES_STILL_EXISTING_MSG", "Advertencia: la herramienta ha detectado que existen otros directorios raíz en el cluster que utilizan servicios del directorio raíz ''{0}'' de Oracle Grid Infrastructure. Asegúrese de que todos los directorios raíz de la base de datos de Real Application Cluster (RAC) están desinstalados antes de decidir desinstalar el directorio raíz de la infraestructura de grid de Oracle.  Si decide continuar, tenga en cuenta que el resto de los directorios raíz de la base de datos de RAC dejarán de funcionar correctamente. ¿Desea continuar? [s|n]:"},
    {"S_CLUSTER_NODES_PROMPT", "Especifique una lista de nodos separados por comas en los que realizar la tarea de desinstalación:"},
    {"S_CLUSTER_NODES_DETECTED_MSG", "La herramienta ha detectado que los nodos ''{0}'' están conectados al inventario central para el directorio raíz ''{1}''. ¿Desea continuar? [s|n]:"},
    {"S_MISSING_NODES_IN_INVENTORY_MSG", "Los siguientes nodos {0} no están conectados al inventario central {1} del directorio raíz {2}. Si decide continuar, la herramienta desinstalará el directorio raíz en los nodos {3}."},
    {"S_HOME_PROMPT_MSG", "Especifique un directorio raíz {0} válido para desinstalar:"},
    {"S_CLUSTERWARE_HOME_PROMPT_MSG", "Especifique un directorio raíz de {0} válido:"},
    {"S_INVENTORY_PROMPT_MSG", "Especifique una ubicación válida del inventario central para el directorio raíz de Oracle ''{0}'' que desea desinstalar:"},
    {"S_SSH_CMD_TO_RUN_MSG", "Ejecute ''{0} -hosts \"{1}\" -user {2}'' desde el nodo local ''{3}'' y vuelva a ejecutar la herramienta. "},
    {"S_INACTIVE_NODES_WRN_PROMPT_MSG", "Advertencia: Se han detectado nodos inactivos."},
    {"S_INACTIVE_NODES_LIST_MSG", "Los nodos inactivos son {0}."},

    /* Errors */
    {"S_SILENT_ORACLE_HOME", "Directorio raíz de Oracle no válido. Se ha salido del programa."},
    {"S_SILENT_CLUSTERWARE_HOME", "Directorio raíz de infraestructura de Oracle Grid no válido. Se ha salido del programa."},
    {"S_SILENT_PRIV_HOME_EXIST", "Asegúrese de que todos los directorios raíz de las bases de datos de Real Application Cluster (RAC) están desinstalados antes de decidir desinstalar el directorio raíz de la infraestructura de grid de Oracle. Se ha salido del programa."},
    {"S_SILENT_INVENTORY", "Inventario central no válido. Se ha salido del programa."},
    {"S_SILENT_CLUSTER_NODES", "No se han especificado nodos de cluster para el directorio raíz de Oracle. Se ha salido del programa."},
    {"S_SYS_PROP_OUI", "No se ha definido la propiedad del sistema 'oracle.installer.oui_loc'. Defina esta propiedad antes de continuar con la aplicación."},
    {"S_SYS_PROP_JRE", "No se ha definido la propiedad del sistema 'oracle.installer.jre_loc'. Defina esta propiedad antes de continuar con la aplicación."},

    /* Messages */
    {"S_ORACLE_HOME_MSG", "El directorio raíz de Oracle seleccionado para la desinstalación es: "},
    {"S_ORACLE_HOME_TYPE_MSG", "El tipo de directorio raíz de Oracle seleccionado para la desinstalación es: "},
    {"S_ORACLE_BASE_MSG", "El directorio base de Oracle seleccionado para la desinstalación es: "},
    {"S_ORACLE_HOME_CHECK_MSG", "Comprobando la existencia de la ubicación del directorio raíz de Oracle "},
    {"S_INVENTORY_LOC_MSG", "La ubicación de inventario en la que se ha registrado el directorio raíz de Oracle es: "},
    {"S_INVENTORY_LOC_CHECK_MSG", "Comprobando la existencia de la ubicación del inventario central "},
    {"S_ON_NODES_STR", " en los nodos: "},
    {"S_DEINSTALL_OLD_CRS_HOME_MSG", "Para realizar una limpieza completa del software de Oracle Clusterware en el sistema, desinstale los siguientes directorios raíz antiguos de Oracle Clusterware. Consulte la guía de instalación de Oracle Clusterware de la versión correspondiente para realizar la desinstalación."},
    {"S_CLUSTERWARE_HOME_MSG", "El directorio raíz de la infraestructura de Oracle Grid es: "},
    {"S_CLUSTERWARE_HOME_CHECK_MSG", "Comprobando la existencia del directorio raíz de la infraestructura de Oracle Grid "},
    {"S_CLUSTER_NODES_MSG", "Los nodos del cluster en los que se va a realizar la desinstalación del directorio raíz de Oracle son:"},
    {"S_CLUSTER_NODES_CHECK_MSG", "Los siguientes nodos forman parte de este cluster: "},
    {"S_LOCAL_NODE_MSG", "El nodo local desde el que se va a desinstalar el directorio raíz de Oracle es: "},
    {"S_REMOTE_NODE_MSG", "Los nodos remotos desde los que se va a desinstalar el directorio raíz de Oracle son: "}, 

    {"S_CLEAN_INSTALL_START_MSG", "## [START] Oracle install clean ##"},
    {"S_CLEAN_INSTALL_END_MSG", "## [END] Oracle install clean ##"},
    {"S_CLEAN_INSTALL_SUCC_MSG", "La herramienta de desinstalación de Oracle ha limpiado correctamente los directorios temporales."},

    {"RACDB", "Base de Datos Oracle Real Application Cluster"},
    {"SIHA", "Infraestructura de Oracle Grid para un Servidor Autónomo"},
    {"SIDB", "Base de Datos de Instancia Única Oracle"},
    {"CRS", "Infraestructura de Oracle Grid para un Cluster"},
    {"CLIENT", "Cliente de Oracle Database"},
    {"TG", "Gateway de Oracle Database"},
    
    {"S_ORACLE_HOME_NOT_EXIST_MSG","El directorio raíz de Oracle especificado no existe"},
    {"S_CHECK_INSTALL_START_MSG", "## [START] Install check configuration ##"},
    {"S_CHECK_INSTALL_END_MSG", "## [END] Install check configuration ##"},
    {"S_CLEAN_TEMPDIR", "Limpie la operación de instalación eliminando el directorio temporal ''{0}'' en el nodo ''{1}''"},
    {"S_LOCAL_ONLY_MSG", "Dado que se ha especificado la opción ''-local'', el directorio raíz de Oracle se desinstalará únicamente en el nodo local, ''{0}'', y la configuración global se eliminará."},
    {"S_USER_VERIFY_HOME_VERSION", "No se puede determinar el número de versión del producto del directorio raíz especificado. ¿La versión del producto es al menos {0}? ({1} - Sí, {2} - No) [{2}]"},
    {"S_YES_RESPONSE", "y"},
    {"S_NO_RESPONSE", "n"},
    {"S_HOME_VERSION_INVALID_ERR", "La herramienta de desinstalación soporta únicamente los directorios raíz que tengan el número de versión \"{0}\" o superior. El directorio raíz especificado no cumple este requisito."},
 
    {"S_CHECK_INSTALL_HOME_TYPE_MSG", "La herramienta de desinstalación no puede determinar el tipo de directorio raíz necesario para desconfigurar el directorio raíz seleccionado. Seleccione el tipo de directorio raíz de Oracle que intenta desinstalar."},
    {"S_CHECK_INSTALL_HOME_TYPE_SIDB", "Base de datos de instancia única: Introducir 1"},
    {"S_CHECK_INSTALL_HOME_TYPE_RACDB", "Base de datos Real Application Cluster: Introducir 2"},
    {"S_CHECK_INSTALL_HOME_TYPE_CRS", "Infraestructura de Grid para un cluster: Introducir 3"},
    {"S_CHECK_INSTALL_HOME_TYPE_HA", "Infraestructura de Grid para un servidor autónomo: Introducir 4"},
    {"S_CHECK_INSTALL_HOME_TYPE_CLIENT", "Directorio raíz de Oracle de cliente: Introducir 5"},
    {"S_CHECK_INSTALL_HOME_TYPE_TG", "Directorio raíz de Oracle de gateways transparentes: Introducir 6"},
    {"S_CHECK_INSTALL_HOME_TYPE_INVALID", "Tipo de directorio raíz no válido."},
    {"S_CHECK_INSTALL_INVENTORY_LOCK", "Excepción de bloqueo de destino no disponible al acceder a oraInventory. Pare todos los procesos runInstaller y vuelva a ejecutar la herramienta."},
    {"S_CHECK_INSTALL_INVENTORY_ACCESS_FAILURE", "Excepción de E/S al acceder a oraInventory. Compruebe los permisos."},
    {"S_CHECK_INSTALL_INVENTORY_DOES_NOT_EXIST", "El inventario no existe, la herramienta intentará buscar el tipo de directorio raíz en paramfile o el entorno."},

    {"S_REMOVE_ORCLFMAP_MSG", "Ejecute ''rm -rf /opt/ORCLfmap'' como raíz en los nodos ''{0}'' al final de la sesión."},

    {"S_WINPROD_COMPS_MSG", "Los productos Windows y .NET siguientes se desconfigurarán del directorio raíz de Oracle: "},
    {"S_WINPROD_SKIP_CHECK_CONFIG_MSG", "Saltando la comprobación de configuración de productos Windows y .NET"},
    {"S_WINPROD_SKIP_CLEAN_CONFIG_MSG", "Saltando la limpieza de configuración de productos Windows y .NET"},
    {"S_CHECK_WINPROD_START_MSG", "## [START] Checking Windows and .NET products configuration ##"},
    {"S_CHECK_WINPROD_END_MSG", "## [END] Checking Windows and .NET products configuration ##"},
    {"S_CLEAN_WINPROD_START_MSG", "## [START] Removing Windows and .NET products configuration ##"},
    {"S_CLEAN_WINPROD_END_MSG", "## [END] Removing Windows and .NET products configuration ##"},
    {"S_REM_EXEC_SERVICE_NOT_RUNNING_MSG", "OracleRemExecService no se está ejecutando en ''{0}''."},
    {"S_RUN_WINPROD_CLEANUP_MSG", "Ejecute los siguientes comandos de forma manual en ''{0}'' para eliminar los componentes Microsoft Windows .NET del directorio raíz."},

    {"S_CHECK_CLUSTERWARE_DOWN_MSG", "\nADVERTENCIA:\nLa utilidad de desinstalación ha detectado que los procesos de Oracle Clusterware no se están ejecutando en el nodo local y que, por lo tanto, las entradas de las bases de datos Real Application Cluster que se están desinstalando no se eliminarán de Oracle Cluster Registry (OCR). Para desinstalar totalmente las bases de datos Real Application Cluster, se recomienda ejecutar la utilidad de desinstalación con Oracle Clusterware en ejecución.\n"},
    {"S_INSUFFICIENT_SPACE_ERROR_MSG", "\nError: la herramienta ha detectado que no hay suficiente espacio temporal ''{0}'' en los siguientes nodos:"},
    {"S_INSUFFICIENT_SPACE_ERROR_DTLS", "Nodo:''{0}''--> Valor Real:''{1}''--> Valor Esperado:''{2}''"},
    {"S_SUFFICIENT_SPACE_CHECK_MSG", "Comprobando si hay suficiente espacio temporal disponible en los nodos: ''{0}''"}

 };

  /**
   * getContents is the single abstract method of ListResourceBundle, and the inherited
   * handleGetObject and getKeys both work from what it returns. For example, getString("CLIENT")
   * on this bundle finds the CLIENT row and returns its message. A key missing from the table is
   * looked up in a parent bundle when getBundle has set one. If no bundle in the chain has the
   * key, the lookup ends in MissingResourceException, so a key that callers use but that is absent
   * here still resolves whenever the parent defines it.
   */
  @Override
  public Object[][] getContents() {
    // Hands back the same static array on every call rather than building a new table, so all
    // instances share one set of rows. ListResourceBundle reads the array when it first needs a
    // key and keeps the map it builds from it. A null key or null message in any row makes that
    // build throw NullPointerException. Because the rows are loaded into a map, a repeated key
    // would leave only one of its messages reachable.
    return mesgKey;
  }

}
