/*
 * Supplies the Brazilian Portuguese texts for the sclc messages as a ListResourceBundle, so the
 * standard ResourceBundle lookup can choose it for the pt_BR locale. The single static table pairs
 * each message key taken from SclcMsgID with a three-string array: the message line, a cause line
 * starting with "*Causa:" and an action line starting with "*Ação:". Message lines carry numbered
 * placeholders such as {0} and {1} for the caller to fill in, and entries differ in how many they
 * use. No state changes after class loading, and lookups need no set-up call beyond loading the
 * bundle.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * This is the resource bundle containing the localized strings for 
 * the sclc component. Please refer to SclcMsgID for information on the
 * components, and messages being represented here.
**/
    
public class SclcMsg_pt_BR extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to get its key/value pairs and builds its own lookup from
     * them, so each row must keep the key in column 0 and the String[] value in column 1. A caller
     * looking up a key gets back the whole three-string array, not one line, and must pick the
     * message, cause or action by index 0, 1 or 2.
     */
    public Object[][] getContents() {
	// Hands back the static table itself rather than a copy, so every call returns the same array
	// instance and any change made through it would be seen by later callers.
	return contents;
    }

	/***
	 *  Each entry maps a message ID to its text, cause and action lines.
	 */
    private static final Object[][] contents = {
        {
        	SclcMsgID.GET_ADDR_FAILED.ID, new String[] {
        	"Falha ao recuperar endere\u00e7o de {0}, {1}", 
        	"*Causa: Falha ao recuperar o endere\u00e7o atual do recurso.", 
        	"*A\u00e7\u00e3o: Verifique se o recurso est\u00e1 em execu\u00e7\u00e3o e se o usu\u00e1rio tem permiss\u00e3o de leitura no perfil do recurso; depois, tente novamente."
        }
	}
	,
	{
	    	SclcMsgID.GET_REFRESH_RATE_FAILED.ID, new String[] {
		   "Linha da mensagem fict\u00edcia",
		   "*Causa:",
		   "*A\u00e7\u00e3o:"
		}
	}
        ,
	{
            	SclcMsgID.SET_REFRESH_RATE_FAILED.ID, new String[] {
        	   "Linha da mensagem fict\u00edcia",
        	   "*Causa:",
        	   "*A\u00e7\u00e3o:"
                }
	}
	,
	{
            SclcMsgID.GET_TIER_NAMES_FAILED.ID,new String[] {
    		   "Falha ao recuperar os nomes de camada registrados em {0}, {1}",
    		   "*Causa: Falha ao recuperar os nomes de camada.",
    		   "*A\u00e7\u00e3o: Certifique-se de que o recurso est\u00e1 sendo executado e tente novamente."
            }
	}
	,
	{
	    SclcMsgID.GET_TIER_MBRS_FAILED.ID,new String[] {
    		   "Falha ao recuperar membros da camada {0} registrados em {1}, {2}",
    		   "*Causa: Falha ao recuperar membros da camada.",
    		   "*A\u00e7\u00e3o: Certifique-se de que o recurso est\u00e1 sendo executado e tente novamente."
            }
	}
	,
	{
            SclcMsgID.GET_TIERS_FAILED.ID,new String[] {
    		   "Falha ao obter camadas de membro, {0}",
    		   "*Causa: Falha ao obter camadas de membro.",
    		   "*A\u00e7\u00e3o: Verifique se os representantes espec\u00edficos da camada est\u00e3o em execu\u00e7\u00e3o e tente novamente."
            }
	}
	,
	{
            SclcMsgID.GET_CLUSTER_TIER_FAILED.ID,new String[] {
    		   "Falha ao obter a inst\u00e2ncia da camada de cluster, {0}",
    		   "*Causa: Falha ao obter a inst\u00e2ncia da camada de cluster.",
    		   "*A\u00e7\u00e3o: Verifique se a camada do cluster est\u00e1 configurada e tente novamente."
            }
	}
	,
	{
		SclcMsgID.GET_TDI_FAILED.ID,new String[] {
    		   "Falha ao obter informa\u00e7\u00f5es de descoberta para a camada {0}, {1}", 
    		   "*Causa: Falha ao obter informa\u00e7\u00f5es de descoberta da camada",
    		   "*A\u00e7\u00e3o: Repita a opera\u00e7\u00e3o ap\u00f3s resolver a causa especificada na mensagem"
            }
	}
	,
	{
		SclcMsgID.GET_FILTERS_FAILED.ID,new String[] {
    		"Falha ao obter os filtros na localiza\u00e7\u00e3o {0} da camada {1}",
    		"*Causa: Falha ao obter filtros registrados no local determinado da camada.",
    		"*A\u00e7\u00e3o: Repita a opera\u00e7\u00e3o ap\u00f3s resolver a causa especificada na mensagem"
            }
	}
	,
	{
		SclcMsgID.SET_FILTERS_FAILED.ID,new String[] {
    		"Falha ao definir filtros {0} no local {1} da camada {2}, {3}",
    		"*Causa: Falha ao definir filtros no local determinado da camada.",
    		"*A\u00e7\u00e3o: Repita a opera\u00e7\u00e3o ap\u00f3s resolver a causa especificada na mensagem"
            }
	}
	,
	{
				SclcMsgID.CREATE_GOSSIPSERVER_FAILED.ID,new String[] {
		"Falha ao criar o Discovery Server, {0}",
		"*Causa: Falha ao inicializar o Discovery Server",
		"*A\u00e7\u00e3o: Repita a opera\u00e7\u00e3o ap\u00f3s resolver a causa especificada na mensagem."
            }
	}
	,
	{
				SclcMsgID.GET_GOSSIPSERVER_FAILED.ID,new String[] {
		"Falha ao obter refer\u00eancia do Discovery Server, {0}",
		"*Causa: Falha ao obter refer\u00eancia do Discovery Server",
		"*a\u00e7\u00e3o: O Discovery Server n\u00e3o est\u00e1 configurado corretamente; entre em contato com o suporte t\u00e9cnico Oracle."
            }
	}
	,
	{
		SclcMsgID.GET_EONSSERVER_FAILED.ID,new String[] {
			   "Linha da mensagem fict\u00edcia",
			   "*Causa:",
			   "*A\u00e7\u00e3o:"
			}
		}
		,
	{
				SclcMsgID.GET_SCREP_FAILED.ID,new String[] {
		    		"Falha ao obter a refer\u00eancia do Super Cluster Representative, {0}",
		    		"*Causa: Falha ao obter a refer\u00eancia do Super Cluster Representative",
		    		"*A\u00e7\u00e3o: O Super Cluster Representative n\u00e3o est\u00e1 em execu\u00e7\u00e3o; inicie-o e repita a opera\u00e7\u00e3o."
		            }
	}
	,
	{
		SclcMsgID.NOT_MCAST_ADDRESS.ID,new String[] {
    		"{0} n\u00e3o \u00e9 um endere\u00e7o multicast",
    		"*Causa: O Endere\u00e7o IP especificado n\u00e3o \u00e9 um endere\u00e7o multicast e portanto n\u00e3o pode ser usado para a descoberta multicast.",
    		"*A\u00e7\u00e3o: Especifique um endere\u00e7o IP multicast e tente novamente."
            }
	}
	,
	{
		SclcMsgID.GET_MCAST_ADDR_FAILED.ID,new String[] {
    		"Falha ao recuperar o endere\u00e7o multicast configurado para a camada {0}",
    		"*Causa: Falha ao recuperar o endere\u00e7o multicast.",
    		"*A\u00e7\u00e3o: Repita a opera\u00e7\u00e3o ap\u00f3s resolver a causa especificada na mensagem"
            }
	}
	,
	{
		SclcMsgID.GET_DISC_METHOD_FAILED.ID,new String[] {
    		"Falha ao recuperar o m\u00e9todo de descoberta para a camada {0}",
    		"*Causa: Falha ao recuperar o m\u00e9todo de descoberta para a camada especificada.",
    		"*A\u00e7\u00e3o: Repita a opera\u00e7\u00e3o ap\u00f3s resolver a causa especificada na mensagem"
            }
	}
	,
	{
		SclcMsgID.NOT_MCAST_DISC_METHOD.ID,new String[] {
	    		"O m\u00e9todo de descoberta multicast n\u00e3o est\u00e1 configurado para a camada {0}, {1}",
	    		"*Causa: O m\u00e9todo de descoberta multicast n\u00e3o est\u00e1 configurado.",
	    		"*A\u00e7\u00e3o: Esta opera\u00e7\u00e3o se aplica somente ao m\u00e9todo de descoberta Multicast. Experimente-a ap\u00f3s configurar o m\u00e9todo de descoberta multicast para esta camada."
	            }
	}        
	,
	{ 
		SclcMsgID.NOT_GOSSIPSERVER_DISC_METHOD.ID,new String[] {
	    		"O m\u00e9todo de descoberta do Discovery Server n\u00e3o est\u00e1 configurado para a camada {0}, {1}",
	    		"*Causa: O m\u00e9todo do Discovery Server n\u00e3o est\u00e1 configurado.",
	    		"*A\u00e7\u00e3o: Esta opera\u00e7\u00e3o se aplica somente ao m\u00e9todo de descoberta do Discovery Server."
	            }
	}
	,
	{
		SclcMsgID.GET_MBRS_FAILED.ID,new String[] {
    	   "Falha ao recuperar a lista de membros da camada {0}, {1}",
    	   "*Causa: Falha ao recuperar a lista atual de membros relativa \u00e0 camada.",
    	   "*A\u00e7\u00e3o: Repita a opera\u00e7\u00e3o ap\u00f3s resolver a causa especificada na mensagem"
            }
	}
	,
	{
		SclcMsgID.SET_MBRS_FAILED.ID,new String[] {
	    		"Linha da mensagem fict\u00edcia",
	    		"*Causa:",
	    		"*A\u00e7\u00e3o:"
	    	}
	}
	,
	{
		SclcMsgID.GET_TIER_NAME_FAILED.ID,new String[] {
    		"Falha ao recuperar o nome da camada {0}",
    		"*Causa: Falha ao recuperar o nome da camada.",
    		"*A\u00e7\u00e3o: Repita a opera\u00e7\u00e3o ap\u00f3s resolver a causa especificada na mensagem."
            }
	}
	,                     
	{
		SclcMsgID.SET_TIER_NAME_FAILED.ID,new String[] {
    		"Falha ao atualizar o nome da camada {0}, {1}",
    		"*Causa: Falha ao atualizar o nome da camada.",
    		"*A\u00e7\u00e3o: Repita a opera\u00e7\u00e3o ap\u00f3s resolver a causa especificada na mensagem."
            }
	}
	,
	{
		SclcMsgID.GET_SCREP_COUNT_FAILED.ID,new String[] {
    		"Falha ao recuperar a contagem de representantes da camada {0}",
    		"*Causa: Falha ao recuperar o n\u00famero de representantes configurados para a camada especificada.",
    		"*A\u00e7\u00e3o: Repita a opera\u00e7\u00e3o ap\u00f3s resolver a causa especificada na mensagem."
            }
	}
	,
	{
		SclcMsgID.SET_SCREP_COUNT_FAILED.ID,new String[] {
	    		"Falha ao atualizar a contagem de representantes da camada {0}, {1}",
	    		"*Causa: Falha ao atualizar o n\u00famero de representantes da camada especificada.",
	    		"*A\u00e7\u00e3o: Repita a opera\u00e7\u00e3o ap\u00f3s resolver a causa especificada na mensagem."
        }
	}
	,
	{
		SclcMsgID.SERVER_START_FAILED.ID,new String[] {
	    		"Falha ao iniciar {0}, {1}",
	    		"*Causa: Falha ao iniciar o servidor especificado.",
	    		"*A\u00e7\u00e3o: Repita a opera\u00e7\u00e3o ap\u00f3s resolver a causa especificada na mensagem."
	            }
	}
	,
	{
		SclcMsgID.SERVER_STOP_FAILED.ID,new String[] {
			   "Falha ao interromper {0}, {1}",
			   "*Causa: Falha ao interromper o servidor especificado.",
			   "*A\u00e7\u00e3o: Repita a opera\u00e7\u00e3o ap\u00f3s resolver a causa especificada na mensagem."
	            }
	}
	,
	{
                 SclcMsgID.SERVER_STAT_FAILED.ID,new String[] {
	    		"Falha ao verificar o status de {0}, {1}",
	    		"*Causa: Falha ao verificar o status do servidor determinado.",
	    		"*A\u00e7\u00e3o: Repita a opera\u00e7\u00e3o ap\u00f3s resolver a causa especificada na mensagem."
	            }
	}
	,
	{
	    	SclcMsgID.SERVER_NOT_RUNNING.ID,new String[] {
		     "O servidor {0} n\u00e3o est\u00e1 em execu\u00e7\u00e3o",
		    "*Causa: O servidor n\u00e3o est\u00e1 em execu\u00e7\u00e3o.",
		    "*A\u00e7\u00e3o: Repita a opera\u00e7\u00e3o ap\u00f3s iniciar o servidor."
	            }
	}
	,
	{
		SclcMsgID.ILLEGAL_ARG.ID,new String[] {
	    		"Argumento inv\u00e1lido : {0}",
	    		"*Causa: O argumento especificado \u00e9 inv\u00e1lido.",
	    		"*A\u00e7\u00e3o: Veja o uso do comando."
	            }
	}
	,
        {
		SclcMsgID.SCRIPT_USAGE.ID,new String[] {
	    		"Uso: {0} {1} {2}",
	    		"*Causa: Imprime o uso do script de a\u00e7\u00e3o determinado.",
	    		"*A\u00e7\u00e3o: Nenhuma"
	   }
	}
	,
	{
		SclcMsgID.SCCL_CREATE_FAILED.ID,new String[] {
	    		"Falha ao criar um Super Cluster Client para a camada {0}, {1}",
	    		"*Causa: Falha ao criar um Super Cluster Client para a camada.",
	    		"*A\u00e7\u00e3o: Repita a opera\u00e7\u00e3o ap\u00f3s resolver a causa especificada na mensagem."
	            }
	}
	,
	{
	    	SclcMsgID.NO_ARGS.ID,new String[] {
		    		"Nenhum argumento foi especificado para {0}",
		    		"*Causa: A ferramenta foi chamada sem nenhum argumento; veja seu uso.",
		    		"*A\u00e7\u00e3o: Chame a ferramenta com argumentos conforme documentado quanto ao seu uso."
		   }
	}
	,
	{
		SclcMsgID.LOGGER_CONFIG_FAILED.ID,new String[] {
	    		"Falha ao configurar o logger para {0}",
	    		"*Causa: Um erro foi encontrado ao configurar o logger para um determinado programa. A mensagem \u00e9 seguida de uma mensagem de exce\u00e7\u00e3o que cont\u00e9m mais informa\u00e7\u00f5es. O mais prov\u00e1vel \u00e9 que a origem do erro seja a falta de privil\u00e9gios para criar/atualizar arquivos no diret\u00f3rio  <crs_home>/log/<hostname>/srvm.",
	    		"*A\u00e7\u00e3o: Corrija o erro reportado na mensagem de exce\u00e7\u00e3o, concedendo privil\u00e9gios ao usu\u00e1rio atual para criar/atualizar arquivos no diret\u00f3rio <crs_home>/log/<hostname>/srvm."
	            }
	}
	,		
	{
		SclcMsgID.STATUS_LISTENER_FAILED.ID,new String[] {
			   "Falha ao iniciar o listener de status do servidor EONS em {0},{1}",
			   "*Causa: Falha do servidor EONS especificado em obter uma porta dispon\u00edvel ou criar o thread do listener de status.",
			   "*A\u00e7\u00e3o: Verifique se h\u00e1 portas dispon\u00edveis neste sistema."
	            }
	}
	,
	{
		SclcMsgID.PORT_FILE_FAILED.ID,new String[] {
	    		"Falha ao criar o arquivo de porta para o servidor EONS em {0},{1}",
		    	"*Causa: Um erro ocorreu ao criar um arquivo no diret\u00f3rio <crs_home>/eons/init.",
			    "*A\u00e7\u00e3o: Verifique se as permiss\u00f5es do sistema de arquivos est\u00e3o corretas e se h\u00e1 espa\u00e7o dispon\u00edvel no disco."
		   }
	}
	,
	{
        SclcMsgID.DUMMY.name(),new String[] {
	    		"Dummy message",
	    		"Cause",
	    		"Action"
	            }
	 }
    };
}
