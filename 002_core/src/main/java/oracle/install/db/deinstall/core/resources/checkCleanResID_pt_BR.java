/*
 * Supplies the Brazilian Portuguese message text for the deinstall checks as a Java
 * ListResourceBundle, found through the pt_BR locale suffix on the bundle's base name. A single
 * static table pairs each lookup key with a translated string, and getContents hands that table to
 * the ResourceBundle machinery. The machinery builds its key lookup from the table and falls back
 * to a parent bundle for keys this table lacks. Many values are MessageFormat patterns with
 * numbered {n} placeholders that callers fill in. Others are fixed labels, banners, or the
 * one-letter yes/no answers for the prompts.
 */
package oracle.install.db.deinstall.core.resources;

import java.util.ListResourceBundle;

/**
 * This class holds the resource keys and actual message strings.
 */

public class checkCleanResID_pt_BR extends ListResourceBundle
{
    /**
     * Each row is a key followed by its localized string, and keys must be unique because
     * ListResourceBundle loads the rows into a map, where a repeated key is overwritten by the
     * later row. A null key or value makes that load throw NullPointerException. When a value is
     * run through MessageFormat, a doubled single quote prints one quote, so "''{0}''" with
     * {0}=dbhome prints 'dbhome'. In S_USER_VERIFY_HOME_VERSION the {2} placeholder appears twice,
     * so formatting with {1}="s" and {2}="n" ends in "(s - sim, n - não)? [n]". This echoes the no
     * answer as the bracketed default.
     */
    final static Object[][] mesgKey =
        {

                 { "S_PING_UNKNOWN_HOST_ERR", "ping: host desconhecido" },
                 { "S_DIFF_REMOTE_NODES_ERR", "Os n\u00f3s remotos ''{0}'' especificados diferem do conjunto de n\u00f3s {1} detectados pela ferramenta para este cluster. Corrija o erro e execute novamente a ferramenta. " },
                 { "S_NO_LOCAL_NODE_ERR", "O conjunto de n\u00f3s {0} especificado n\u00e3o foi encontrado no n\u00f3 local {1}.  Corrija a entrada CLUSTER_NODES para incluir o n\u00f3 local e execute a ferramenta novamente."},
                 { "S_USER_EQUIVALENCE_NOT_SET_ERR", "A equival\u00eancia de usu\u00e1rio n\u00e3o foi definida para o(s) n\u00f3(s) ''{0}''"},
                 { "S_HOME_NOT_EXIST_IN_INVENTORY_MSG", "A ferramenta detectou que o home {0} ''{1}'' especificado n\u00e3o est\u00e1 registrado com o invent\u00e1rio central atual ''{2}''. Se voc\u00ea decidir continuar usando a localiza\u00e7\u00e3o do invent\u00e1rio atual, observe que a etapa desconectar home para esse home ser\u00e1 uma opera\u00e7\u00e3o incompleta. Deseja continuar? [s|n]:"},
                 { "S_HOMES_STILL_EXISTING_MSG", "Advert\u00eancia : A ferramenta detectou que existem outros homes no cluster usando servi\u00e7os do home ''{0}'' do Oracle Grid Infrastructure. Certifique-se de que todos os homes de banco de dados do RAC (Real Application Cluster) sejam desinstalados antes de voc\u00ea optar por desinstalar o home do Oracle Grid Infrastructure. Se optar por continuar, note que outros homes de bancos de dados do RAC n\u00e3o funcionar\u00e3o corretamente. Deseja continuar? [s|n]:"},
                 { "S_CLUSTER_NODES_PROMPT", "Especifique uma lista de n\u00f3s separada por v\u00edrgulas em que ser\u00e1 executada a tarefa de desinstala\u00e7\u00e3o:"},
                 { "S_CLUSTER_NODES_DETECTED_MSG", "A ferramenta detectou que o(s) ''{0}'' n\u00f3(s) est\u00e1(\u00e3o) anexado(s) ao invent\u00e1rio central para o ''{1}'' home. Deseja continuar? [s|n]:" },
                 { "S_MISSING_NODES_IN_INVENTORY_MSG", "Os n\u00f3s {0} a seguir n\u00e3o est\u00e3o conectados ao invent\u00e1rio central {1} do home {2}. Se voc\u00ea optar por continuar, a ferramenta desinstalar\u00e1 o home nos n\u00f3s {3}." },
                 { "S_HOME_PROMPT_MSG", "Especifique um home {0} v\u00e1lido para ser desinstalado:" },               
                 { "S_CLUSTERWARE_HOME_PROMPT_MSG", "Especifique um home {0} v\u00e1lido:" },
                 { "S_INVENTORY_PROMPT_MSG", "Especifique uma localiza\u00e7\u00e3o v\u00e1lida de invent\u00e1rio central do Oracle home ''{0}'' que voc\u00ea deseja desinstalar:" },
                 { "S_SSH_CMD_TO_RUN_MSG", "Execute ''{0} -hosts \"{1}\" -usu\u00e1rio {2}'' do n\u00f3 local ''{3}'' e execute a ferramenta novamente. "},
                 { "S_INACTIVE_NODES_WRN_PROMPT_MSG", "Advert\u00eancia : N\u00f3s inativos detectados."},
                 { "S_INACTIVE_NODES_LIST_MSG", "Os n\u00f3s inativos s\u00e3o {0}."},                 
                 { "S_SILENT_ORACLE_HOME", "Oracle Home inv\u00e1lido. Encerrou o Programa." },
                 { "S_SILENT_CLUSTERWARE_HOME", "Home do Oracle Grid Infrastructure Inv\u00e1lido. Encerrou o Programa." },
                 { "S_SILENT_PRIV_HOME_EXIST", "Certifique-se de que todos os homes de bancos de dados do RAC (Real Application Cluster) sejam desinstalados antes de optar por desinstalar o home do Oracle Grid Infrastructure. Saiu do Programa." },
                 { "S_SILENT_INVENTORY", "Invent\u00e1rio Central Inv\u00e1lido. Encerrou o Programa." },
                 { "S_SILENT_CLUSTER_NODES", "O(s) N\u00f3(s) para o Oracle Home n\u00e3o est\u00e1(\u00e3o) especificado(s). Encerrou o Programa." },
                 { "S_SYS_PROP_OUI", "A propriedade do sistema 'oracle.installer.oui_loc' n\u00e3o foi definida. Defina esta propriedade antes de continuar a aplica\u00e7\u00e3o." },
                 { "S_SYS_PROP_JRE", "A propriedade do sistema 'oracle.installer.jre_loc' n\u00e3o foi definida. Defina esta propriedade antes de continuar a aplica\u00e7\u00e3o." },
                 { "S_ORACLE_HOME_MSG", "O Oracle Home selecionado para desinstala\u00e7\u00e3o \u00e9: " },
                 { "S_ORACLE_HOME_TYPE_MSG", "O tipo de Oracle Home selecionado para desinstala\u00e7\u00e3o \u00e9: " },
                 { "S_ORACLE_BASE_MSG", "O Oracle Base selecionado para desinstala\u00e7\u00e3o \u00e9: " },
                 { "S_ORACLE_HOME_CHECK_MSG", "Verificando a exist\u00eancia de localiza\u00e7\u00f5es do Oracle home " },                 
                 { "S_INVENTORY_LOC_MSG", "Localiza\u00e7\u00e3o do Invent\u00e1rio onde o Oracle home registrado \u00e9:" },
                 { "S_INVENTORY_LOC_CHECK_MSG", "Verificando a exist\u00eancia da localiza\u00e7\u00e3o do invent\u00e1rio central" },
                 { "S_ON_NODES_STR", " nos n\u00f3s : " }, 
                 { "S_DEINSTALL_OLD_CRS_HOME_MSG", "Para uma limpeza completa do software Oracle Clusterware do sistema, desinstale o(s) seguinte(s) home(s) do Oracle Clusterware antigo(s). Consulte o guia Oracle Clusterware Install da respectiva release para realizar a desinstala\u00e7\u00e3o."},
                 { "S_CLUSTERWARE_HOME_MSG", "O Home do Oracle Grid Infrastructure \u00e9: " },
                 { "S_CLUSTERWARE_HOME_CHECK_MSG", "Verificando a exist\u00eancia do home do Oracle Grid Infrastructure " },
                 { "S_CLUSTER_NODES_MSG", "O(s) n\u00f3(s) do cluster em que a desinstala\u00e7\u00e3o do home do Oracle ser\u00e1 realizada \u00e9(s\u00e3o):" },
                 { "S_CLUSTER_NODES_CHECK_MSG", "Os n\u00f3s a seguir fazem parte deste cluster." },
                 { "S_LOCAL_NODE_MSG", "O N\u00f3 Local do qual o Oracle home ser\u00e1 desinstalado \u00e9: " },
                 { "S_REMOTE_NODE_MSG", "Os N\u00f3s Remotos dos quais o Oracle home ser\u00e1 desinstalado s\u00e3o: " },
                 { "S_CLEAN_INSTALL_START_MSG", "## [START] Instala\u00e7\u00e3o de limpeza do Oracle ##" },
                 { "S_CLEAN_INSTALL_END_MSG", "## [END] Instala\u00e7\u00e3o de limpeza do Oracle ##" },
                 { "S_CLEAN_INSTALL_SUCC_MSG", "Ferramenta de desinstala\u00e7\u00e3o do Oracle limpou com sucesso os diret\u00f3rio tempor\u00e1rios." },
                 { "RACDB", "Banco de dados Oracle Real Application Cluster" },
                 { "SIHA", "Oracle Grid Infrastructure para um Servidor Standalone" },
                 { "SIDB", "Banco de dados Oracle de uma \u00danica Inst\u00e2ncia" },
                 { "CRS", "Oracle Grid Infrastructure para um Cluster" },
                 { "CLIENT", "Cliente do Oracle Database" },                 
                 { "TG", "Gateway do Oracle Database" },
                 { "S_ORACLE_HOME_NOT_EXIST_MSG", "O Oracle home que voc\u00ea especificou n\u00e3o existe" },  
                 /* Installed Config Values Check Messages */
                 {"S_CHECK_INSTALL_START_MSG", "## [START] Instalar verifica\u00e7\u00e3o da configura\u00e7\u00e3o ##"},
                 {"S_CHECK_INSTALL_END_MSG", "## [END] Instalar verifica\u00e7\u00e3o da configura\u00e7\u00e3o ##"},                               
                 {"S_CLEAN_TEMPDIR", "Limpe a opera\u00e7\u00e3o de instala\u00e7\u00e3o removendo o diret\u00f3rio tempor\u00e1rio ''{0}'' no n\u00f3 ''{1}''"},
                 {"S_LOCAL_ONLY_MSG", "Como a op\u00e7\u00e3o ''-local'' foi especificada, o Oracle home s\u00f3 ser\u00e1 desinstalado no n\u00f3 local, ''{0}'', e a configura\u00e7\u00e3o global ser\u00e1 removida."},
                 {"S_USER_VERIFY_HOME_VERSION", "O n\u00famero da vers\u00e3o do produto do home especificado n\u00e3o pode ser determinado. A vers\u00e3o do produto \u00e9 pelo menos {0} ({1} - sim, {2} - n\u00e3o)? [{2}]"},
                 {"S_YES_RESPONSE", "s"},
                 {"S_NO_RESPONSE", "n"},
                 {"S_HOME_VERSION_INVALID_ERR", "A ferramenta de desinstala\u00e7\u00e3o suporta apenas homes com a vers\u00e3o ''{0}'' ou mais recente. O home especificado n\u00e3o atende a esse requisito."},               
                 {"S_CHECK_INSTALL_HOME_TYPE_MSG", "A ferramenta de desinstala\u00e7\u00e3o n\u00e3o determina o tipo do home necess\u00e1rio para desconfigurar o home selecionado. Selecione o tipo do Oracle home que voc\u00ea est\u00e1 tentando desinstalar."},
                 {"S_CHECK_INSTALL_HOME_TYPE_SIDB", "Banco de dados de Uma \u00danica Inst\u00e2ncia - Inserir 1"},
                 {"S_CHECK_INSTALL_HOME_TYPE_RACDB", "Banco de dados do Real Application Cluster - Inserir 2"},
                 {"S_CHECK_INSTALL_HOME_TYPE_CRS", "Grid Infrastructure para um cluster - Inserir 3"},                 
                 {"S_CHECK_INSTALL_HOME_TYPE_HA", "Grid Infrastructure para um servidor stand-alone - Inserir 4"},
                 {"S_CHECK_INSTALL_HOME_TYPE_CLIENT", "Oracle Home do Cliente - Inserir 5"},
                 {"S_CHECK_INSTALL_HOME_TYPE_TG", "Gateways Transparentes do Oracle Home - Inserir 6"},
                 {"S_CHECK_INSTALL_HOME_TYPE_INVALID", "Tipo de home inv\u00e1lido."},                
                 {"S_CHECK_INSTALL_INVENTORY_LOCK", "Exce\u00e7\u00e3o de bloqueio de destino n\u00e3o dispon\u00edvel durante o acesso ao oraInventory.  Interrompa todos os processos do runInstaller e execute a ferramenta novamente."},
                 {"S_CHECK_INSTALL_INVENTORY_ACCESS_FAILURE", "Exce\u00e7\u00e3o de E/S durante o acesso ao oraInventory. Verificar permiss\u00f5es."},
                 {"S_CHECK_INSTALL_INVENTORY_DOES_NOT_EXIST", "O invent\u00e1rio n\u00e3o existe, a ferramenta tentar\u00e1 encontrar o Tipo do Home do paramfile ou do ambiente."},
                 {"S_REMOVE_ORCLFMAP_MSG", "Executar ''rm -rf /opt/ORCLfmap'' como raiz no(s) n\u00f3(s) ''{0}'' no final da sess\u00e3o."},
                 {"S_WINPROD_COMPS_MSG", "Os produtos Windows e .NET a seguir ser\u00e3o desconfigurados do Oracle home : "},
                 {"S_WINPROD_SKIP_CHECK_CONFIG_MSG", "Ignorando a verifica\u00e7\u00e3o da configura\u00e7\u00e3o dos produtos Windows e .NET"},
                 {"S_WINPROD_SKIP_CLEAN_CONFIG_MSG", "Ignorando a limpeza da configura\u00e7\u00e3o dos produtos Windows e .NET"},
                 {"S_CHECK_WINPROD_START_MSG", "## [START] Verificando a configura\u00e7\u00e3o de produtos Windows e .NET ##"},
                 {"S_CHECK_WINPROD_END_MSG", "## [END] Verificando a configura\u00e7\u00e3o de produtos Windows e .NET ##"},
                 {"S_CLEAN_WINPROD_START_MSG", "## [START] Removendo a configura\u00e7\u00e3o de produtos Windows e .NET ##"},
                 {"S_CLEAN_WINPROD_END_MSG", "## [END] Removendo a configura\u00e7\u00e3o de produtos Windows e .NET ##"},
                 {"S_REM_EXEC_SERVICE_NOT_RUNNING_MSG", "O OracleRemExecService n\u00e3o est\u00e1 sendo executado em ''{0}''."},
                 {"S_RUN_WINPROD_CLEANUP_MSG", "Execute os comandos a seguir manualmente em ''{0}'' para remover do home os componentes do Microsoft Windows .NET."},
                 {"S_CHECK_CLUSTERWARE_DOWN_MSG", "\nADVERT\u00caNCIA !\nO utilit\u00e1rio de desinstala\u00e7\u00e3o detectou que os processos do Oracle Clusterware n\u00e3o est\u00e3o sendo executados no n\u00f3 local. Disso decorre que as entradas dos Bancos de Dados do Real Application Cluster que est\u00e3o sendo desinstalados n\u00e3o ser\u00e3o removidos do Oracle Cluster Registry (OCR). Para concluir a desinstala\u00e7\u00e3o dos Bancos de Dados do Real Application Cluster, \u00e9 recomendado executar o utilit\u00e1rio de desinstala\u00e7\u00e3o com o Oracle Clusterware em execu\u00e7\u00e3o.\n"},
                 {"S_INSUFFICIENT_SPACE_ERROR_MSG", "\nErro: a ferramenta detectou espa\u00e7o tempor\u00e1rio insuficiente ''{0}'' no(s) n\u00f3(s) a seguir :"},
                 {"S_INSUFFICIENT_SPACE_ERROR_DTLS", "N\u00f3:''{0}''--> Valor Real:''{1}''--> Valor Esperado: ''{2}''"},
                 {"S_SUFFICIENT_SPACE_CHECK_MSG", "Verificando a disponibilidade de espa\u00e7o tempor\u00e1rio suficiente no(s) n\u00f3(s) : ''{0}''"},                 
        };

    /**
     * ListResourceBundle calls this when a lookup first needs the key map, and reads the rows only
     * once for each bundle instance. Rows are taken in order, column 0 as the key and column 1 as
     * the value.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so every instance of this bundle shares the
        // same rows.
        return mesgKey;
    }
}
