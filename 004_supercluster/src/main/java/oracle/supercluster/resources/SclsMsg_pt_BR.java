/*
 * Holds the Brazilian Portuguese texts for the supercluster messages in a ListResourceBundle,
 * which ResourceBundle picks from the base name SclsMsg and the _pt_BR suffix. Its only method
 * returns a static key/value table that the bundle indexes on first lookup. Each key maps to a
 * message, a cause line and an action line, in that order, and the keys are the same set as in the
 * other locale tables shown.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

public class SclsMsg_pt_BR extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Placeholders are substituted by index: for the listen-port row, {0} is the port and {1} its
     * owner, so arguments 6200 and tier1 give "Falha ao definir a porta de listening para 6200 de
     * tier1". The 1.025 and 65.535 in the port action use the Portuguese thousands separator and
     * are plain text, never parsed. The last row takes its key from name() rather than the ID
     * field used by the others, and its strings stay in English. If two rows shared a key, the
     * later one would replace the earlier in the lookup map.
     */
    private static final Object[][] contents = {
        {
            SclsMsgID.SCREP_CREATE_FAILED.ID,
            new String[] {
                "Falha ao criar o servidor do Super Cluster Representative para a camada {0}, {1}",
                "*Causa: Falha ao criar o servidor do Super Cluster Representative para a camada especificada.",
                "*Ação: Repita a operação após resolver a causa especificada na mensagem."
            }
        },
        {
            SclsMsgID.GET_ONS_FAILED.ID,
            new String[] {
                "Falha ao obter o runtime de ONS de {0}",
                "*Causa: Falha ao obter o runtime de ONS do servidor especificado.",
                "*Ação: Repita a operação após resolver a causa especificada na mensagem."
            }
        },
        {
            SclsMsgID.GET_MBRLIST_FAILED.ID,
            new String[] {
                "Falha ao obter a lista atual de membros da camada {0}",
                "*Causa: Falha ao obter a lista atual de membros da camada especificada.",
                "*Ação: Repita a operação após resolver a causa especificada na mensagem."
            }
        },
        {
            SclsMsgID.EONS_RUNTIME_NOT_ACTIVE.ID,
            new String[] {
                "O runtime de eONS não estava sendo executado para a camada {0}",
                "*Causa: O runtime de eONS foi interrompido de forma anormal.",
                "*Ação: No ambiente de cluster, tente os comandos srvctl stop nodeapps -n <node> e srvctl start nodeapps -n <node>. No ambiente do Oracle Restart, tente os comandos srvctl stop eons e srvctl start eons."
            }
        },
        {
            SclsMsgID.EONS_SETLISTENPORT_FAILED.ID,
            new String[] {
                "Falha ao definir a porta de listening para {0} de {1}",
                "*Causa: Falha ao atualizar a porta de listening do runtime de eONS para esta camada.",
                "*Ação: Certifique-se de que o usuário tem permissão para atualizar o atributo do recurso. No ambiente de cluster, verifique se a pilha do clusterware está ativa."
            }
        },
        {
            SclsMsgID.INVALID_LOCALPORT_NUMBER.ID,
            new String[] {
                "Porta de listening {0} inválida especificada para eONS",
                "*Causa: O número da porta de listening do eONS especificado é inválido.",
                "*Ação: Os números de porta válidos no Unix vão de 1.025 a 65.535. Forneça um número de porta para o eONS para atendimento."
            }
        },
        {
            SclsMsgID.DUMMY.name(),
                new String [] {
                    "Dummy message",
                    "Cause",
                    "Action"
                }
        }
    };
}
