/*
 * Provides the Spanish texts for the same supercluster message keys, served through
 * ListResourceBundle from one static table. Each key maps to a three-string array of message,
 * cause and action. Placeholders are replaced by argument index, so the creation message with
 * arguments "db1" and "east" reads "...para la capa db1, east".
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle for Spanish locales through the _es suffix; any key it lacks falls back
 * to the parent bundle chain.
 */
public class SclsMsg_es extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this to fill its lookup map, so the rows below are all the keys
     * this bundle can answer.
     */
    @Override
    public Object[][] getContents()
    {
        // The shared static array itself is returned, so every call sees the same rows.
        return contents;
    }

    /**
     * Action texts split with + are joined at compile time into one constant, and the space that
     * ends each piece keeps the words apart. Removing it would fuse the two sentences. Keys must
     * stay non-null Strings, since ListResourceBundle casts each key to String while loading.
     */
    private static final Object[][] contents = 
    {
        {SclsMsgID.SCREP_CREATE_FAILED.ID, new String[]{
  "Fallo al crear el servidor de Super Cluster Representative para la capa {0}, {1}",
  "*Causa: Fallo al crear el servidor de Super Cluster Representative para la capa proporcionada.",
  "*Acción: Vuelva a intentarlo después de resolver la causa especificada en el mensaje."}
        },
  
        {SclsMsgID.GET_ONS_FAILED.ID, new String[]{  
  "Fallo al obtener el tiempo de ejecución de ONS de {0}",
  "*Causa: Fallo al obtener el tiempo de ejecución de ONS del servidor proporcionado.",
  "*Acción: Vuelva a intentarlo después de resolver la causa especificada en el mensaje."}
        },
  
        {SclsMsgID.GET_MBRLIST_FAILED.ID, new String[]{  
  "Fallo al obtener la lista de miembros actuales de la capa {0}",
  "*Causa: Fallo al obtener la lista de miembros actuales de la capa proporcionada.",
  "*Acción: Vuelva a intentarlo después de resolver la causa especificada en el mensaje."}
        },

        {SclsMsgID.EONS_RUNTIME_NOT_ACTIVE.ID, new String[]{  
  "El tiempo de ejecución de eONS no se estaba ejecutando para la capa {0}",
  "*Causa: El tiempo de ejecución de eONS se ha parado de forma anormal.",
  "*Acción: En un entorno de cluster, intente ejecutar srvctl stop nodeapps -n <nodo> y srvctl start nodeapps -n <nodo>. " +
          "En un entorno de Oracle Restart, intente ejecutar srvctl stop eons y srvctl start eons."} 
        },

        {SclsMsgID.EONS_SETLISTENPORT_FAILED.ID, new String[]{  
  "Fallo al definir el puerto de recepción en {0} para {1}",
  "*Causa: Fallo al actualizar el puerto de recepción del tiempo de ejecución de eONS para esta capa.",
  "*Acción: Asegúrese de que el usuario tiene permiso para actualizar el atributo de recurso. " +
          "En un entorno de cluster, asegúrese de que la pila de clusterware está activa."}
        },

        {SclsMsgID.INVALID_LOCALPORT_NUMBER.ID, new String[]{  
  "Puerto de recepción no válido {0} especificado para eONS",
  "*Causa: El número de puerto de recepción de eONS especificado no es válido.",
  "*Acción: Los números de puerto válidos de Unix van de 1025 a 65535. Proporcione un número de puerto " +
          "de recepción válido para eONS."}
        },

        {SclsMsgID.DUMMY.name(), new String[]{"Dummy message", "Cause", "Action"}}
    };
}

// End of file.
