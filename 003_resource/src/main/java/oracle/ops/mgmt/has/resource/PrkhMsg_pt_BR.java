/*
 * Supplies Brazilian Portuguese text for a table of numeric message keys through the standard
 * ListResourceBundle lookup, so ResourceBundle.getBundle can pick it for the pt_BR locale. Each
 * row pairs a key string with a String array of three parts: the message at index 0, then the
 * "*Causa:" explanation and the "*Ação:" action. Many rows keep only those bare prefixes, with no
 * cause or action text after them. Because each value is a String array and not a String, callers
 * must use getObject or getStringArray; getString on these keys would throw ClassCastException.
 * Placeholders such as {0} and {1} are left for the caller to fill.
 */
package oracle.ops.mgmt.has.resource;

import java.util.ListResourceBundle;

// Mensagem
public class PrkhMsg_pt_BR extends ListResourceBundle implements PrkhMsgID {

  // chave da mensagem
  // 0 - mensagem
  // 1- explicação
  // 2- ação
  static private final Object[][] contents =
  {
    {"1000", new String[]  // 1000
    {
     "Não foi possível carregar a biblioteca compartilhada SRVM HAS",// mensagem
     "*Causa:",   // CAUSA
     "*Ação:", // Ação
    }
   }, // mesg 1000
    {"1001", new String[] // 1001
    {
     "Erro Interno de HASContext", // mensagem
     "*Causa:",
     "*Ação:"
    }    
   }, // mesg 1001
   {"1002", new String[] // 1002
    {
     "Erro Interno de HASContext: Falha de Chamada Nativa JNI", //msg
     "*Causa:",
     "*Ação:"
    }    
   }, // mesg 1002
   {"1003", new String[] // 1003
    {
     "Falha ao alocar memória na camada nativa: ", //msg
     "*Causa:",
     "*Ação:"
    }    
   }, // mesg 1003
   {"1004", new String[] // 1004
    {
     "Falha ao executar apelido{0} de cluster de junção remota para os nós: ", // mensagem
     "*Causa:",
     "*Ação:"
    }
   }, // 1004
   {"1005", new String[] // 1005
    {
     "Falha ao executar saída remota do apelido de cluster {0} para os nós: ", // mensagem
     "*Causa:",
     "*Ação:"
    }
   }, // 1005
   {"1006", new String[] // 1006
    {
     "Os seguintes nós não estão ativos ou configurados: ", // mensagem
     "*Causa:",
     "*Ação:"
    }
   }, // 1006
   {"1007", new String[] // 1007
       {
         "Exceção Causada por: ",
           "*Causa:",
           "*Ação:"
       }
    }, // 1007
   {"1008", new String[] // 1008
    {
	"Erro Interno de HASContext: O argumento {0} deve ser definido.",
        "*Causa:",
        "*Ação:"
    }
   }, // 1008
   {"1009", new String[] // 1009
       {
	   "CRS HOME deve ser definido no ambiente ou no Oracle Cluster Registry",
           "*Causa:",
           "*Ação:"
       }
    }, // 1009
   {"1010", new String[] // 1010
       {
	   "Não foi possível comunicar-se com os serviços CRS.",
           "*Causa:",
           "*Ação:"
       }
    }, // 1010
   {"1011", new String[] // 1011
     {
     "O processo não tem privilégios suficientes para realizar a operação solicitada. {0}",
      "*Causa:",
      "*Ação:"
     }
    }, // 1011
   {"1012", new String[] // 1012
     {
     "Não foi possível localizar ou resolver o usuário {0}.",
      "*Causa:",
      "*Ação:"
     }
    }, // 1012
   {"1013", new String[] // 1013
     {
     "O oracle home {0} não existe.",
      "*Causa:",
      "*Ação:"
     }
    }, // 1013
   {"1014", new String[] // 1014
     {
     "O usuário atual \"{0}\" não é o usuário proprietário oracle \"{1}\" do oracle home \"{2}\"",
      "*Causa: O comando foi executado como um usuário diferente do proprietário do caminho do oracle home.",
      "*Ação: Tente novamente usar o comando como o usuário proprietário do oracle home especificado."
     }
    }, // 1014
   {"1015", new String[] // 1015
       {
       "Falha ao criar o processo daemon do executável {0} com argumentos {1} e ambientes {2}, {3}",
        "*Causa:",
        "*Ação:"
       }
    }, // 1015
   {"1016", new String[] // 1016
       {
       "Falha ao obter o modo CSS",
        "*Causa: Ocorreu um erro em uma solicitação de Serviços de Sincronização de Cluster. Esta mensagem pode ser acompanhada por outras que identificam o problema específico.",
        "*Ação: Se possível, corrija o problema indicado pelas mensagens que o acompanham. Caso contrário,\n         entre em contato com os Serviços de Suporte da Oracle."
       }
    }, // 1016
   // erros de código da camada nativa
   {"1050", new String[] // 1050
      {
       "O buffer é muito pequeno",
       "*Causa: Ocorreu um erro interno.",
       "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
      }
    }, // 1050
 {"1051", new String[] // 1051
   {
    "Erro no software do cluster (skgxn)",
    "*Causa: Ocorreu um erro quando os Serviços de Sincronização de Cluster tentaram usar um clusterware de um fornecedor que não é a Oracle. Esta mensagem pode vir acompanhada por outras que identificam o problema específico.",
    "*Ação: Se possível, corrija o problema indicado pelas mensagens que o acompanham. Caso contrário, entre em contato com os Serviços de Suporte da Oracle."
   }
  }, // 1051
   {"1052", new String[] // 1052
    {
     "Argumentos inválidos",
     "*Causa: Ocorreu um erro interno.",
     "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
    }
   }, // 1052
   {"1053", new String[] // 1053
    {
     "Os serviços de sincronização de cluster não estão ativos",
     "*Causa: O daemon CSS não está em execução ou não é possível fazer sua autenticação",
     "*Ação: Use 'crsctl check css' para verificar se o daemon CSS está em execução. Se o daemon CSS não estiver em execução, execute o comando 'crsctl start crs'."
    }
   }, // 1053
   {"1054", new String[] // 1054
    {
     "Erro de comunicação",
     "*Causa: O daemon CSS não está em execução no nó local ou não é possível fazer sua autenticação",
     "*Ação: Use 'crsctl check css' para verificar se o daemon CSS está em execução. Se o daemon CSS não estiver em execução, execute o comando 'crsctl start crs'."
    }
   }, // 1054
   {"1055", new String[] // 1055
    {
     "Erro do Oracle Cluster Registry",
     "*Causa: O OCR retornou um erro ao processar uma solicitação CSS",
     "*Ação: Certifique-se de que o daemon CRSD está em execução, por exemplo, com a verificação de cluster crsctl"
    }
   }, // 1055
   {"1056", new String[] // 1056
    {
     "Erro de CSS inesperado",
     "*Causa: Ocorreu um erro interno.",
     "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
    }
   }, // 1056
   {"1057", new String[] // 1057
       {
       "Falha na verificação do nó com o número 0.",
       "*Causa: o daemon CSS não está em execução no nó local ou não é possível fazer a autenticação com ele.",
       "*Ação: Use 'crsctl check css' para verificar se o daemon CSS está em execução. Se o daemon CSS não estiver em execução, execute o comando 'crsctl start crs'."
       }
   }, // mesg 1057
    {"1058", new String[] // 1058
     {
      "O número do nó especificado para a pesquisa de nomes de nós está além do intervalo permitido",
      "*Causa: Ocorreu um erro interno.",
      "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
     }
    }, // mesg 1058
   {"3002", new String[] // 3002
    {
     "Ocorreu um erro de software do cluster do fornecedor nos Serviços de Sincronização do Cluster",
     "*Causa: Ocorreu um erro quando os Serviços de Sincronização de Cluster tentaram usar um clusterware de um fornecedor que não é a Oracle. Esta mensagem pode vir acompanhada por outras que identificam o problema específico.",
     "*Ação: Se possível, corrija o problema indicado pelas mensagens que o acompanham. Caso contrário, entre em contato com os Serviços de Suporte da Oracle."
    }
   }, //mesg 3002
   {"3003", new String[] // 3003
    {
     "Falha em uma tentativa de estabelecer comunicação com daemon de CSS",
     "*Causa: O daemon CSS não está em execução.",
     "*Ação: Certifique-se de que o daemon CSS está em execução."
    }
   },// 3003 
   {"3004", new String[] // 3004
    {
     "Falha devido a memória insuficiente dos Serviços de Sincronização de Cluster",
     "*Causa: Ocorreu um erro interno.",
     "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
    }
   }, // mesg 3004
    {"3005", new String[] // 3005
     {
      "A entidade {0} não foi registrada com CSS",
      "*Causa: A entidade fornecida (exemplo: instância) não foi registrada com CSS.",
      "*Ação: Inicie a entidade antes de repetir a operação."
     }
    }, // 3005
   {"3009", new String[] // 3009
       {
       "Foi feita uma tentativa pelos Serviços de Sincronização de Cluster de liberar um bloqueio que não estava retido",
       "*Causa: Ocorreu um erro interno.",
       "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
       }
    }, //mesg 3009
   {"3011", new String[] // 3011
    {
     "Os Serviços de Sincronização de Cluster foram iniciados, mas a inicialização não foi concluída",
     "*Causa: Falha em uma tentativa de estabelecer conexão ao CSS porque a inicialização ainda está em andamento.",
     "*Ação: Nenhuma"
    }
   }, // 3011
   {"3013", new String[] // 3013
    {
     "Foi fornecido um argumento de buffer impróprio para os Serviços de Sincronização de Cluster",
     "*Causa: Este é um erro interno.",
     "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
    }
   }, // 3013 
   {"3016", new String[] // 3016
    {
     "Argumentos inválidos",
     "*Causa: Ocorreu um erro interno.",
     "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
    }
   }, // 3016
   {"3050", new String[] // 3050
     {
      "Erro inesperado ({0}) retornado dos Serviços de Sincronização de Cluster",
      "*Causa: Ocorreu um erro interno.",
      "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
     }
    }, // 3050
   {"3101", new String[] // 3101
     {
      "Erro GIPC retornou do módulo DHCP",
      "*Causa: Ocorreu um erro de comunicação em uma operação DHCP. Esta mensagem pode ser acompanhada por outras que identificam o problema específico.",
      "*Ação: Se possível, corrija o problema indicado pelas mensagens que o acompanham. Caso contrário, entre em contato com os Serviços de Suporte da Oracle."
     }
    }, // 3101
   {"3150", new String[] // 3150
    {
     "Erro inesperado ({0}) retornado do módulo DHCP",
     "*Causa: Ocorreu um erro interno.",
     "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
    }
   }, // 3150
   {"3202", new String[] // 3202
    {
     "Ocorreu um erro no Oracle Clusterware durante uma chamada de função ou solicitação do Sistema Operacional",
     "*Causa: Ocorreu um erro no Oracle Clusterware. Esta mensagem pode ser acompanhada por outras que identificam o problema específico.",
     "*Ação: Se possível, corrija o problema indicado pelas mensagens que o acompanham. Caso contrário, entre em contato com os Serviços de Suporte da Oracle."
    }
   }, // 3202
   {"3203", new String[] // 3203
    {
     "A senha necessária não foi fornecida",
     "*Causa: Uma operação solicitada precisa de uma senha, mas nenhuma foi informada. Esta mensagem pode ser acompanhada por outras que identificam o problema específico.",
     "*Ação: Se possível, corrija o problema indicado pelas mensagens que o acompanham. Caso contrário, entre em contato com os Serviços de Suporte da Oracle."
    }
   }, // 3203
   {"3204", new String[] // 3204
    {
     "Foi fornecido um argumento de buffer impróprio para o Oracle Clusterware",
     "*Causa: Ocorreu um erro interno.",
     "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
    }
   }, // 3204
   {"3205", new String[] // 3205
    {
     "Erro interno no Oracle Clusterware",
     "*Causa: Ocorreu um erro interno.",
     "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
    }
   }, //  3205
   {"3250", new String[] // 3250
    {
     "Erro inesperado ({0}) retornado do Oracle Clusterware",
     "*Causa: Ocorreu um erro interno.",
     "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
    }
   },// 3250
   {"3301", new String[] // 3301
    {
     "Argumentos inválidos",
     "*Causa: Ocorreu um erro interno.",
     "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
    }
   }, // 3301
   {"3302", new String[] // 3302
     {
      "A camada de suporte do banco de dados do Oracle Clusterware retornou erro de OCR",
       "*Causa: Esta mensagem pode ser acompanhada por outras que identificam o problema específico.",
       "*Ação: Se possível, corrija o problema indicado pelas mensagens que o acompanham. Caso contrário, entre em contato com os Serviços de Suporte da Oracle."
     }
    }, // 3302
   {"3303", new String[] // 3303
    {
     "A camada de suporte do banco de dados do Oracle Clusterware retornou erro de OSD",
     "*Causa: Esta mensagem pode ser acompanhada por outras que identificam o problema específico.",
     "*Ação: Se possível, corrija o problema indicado pelas mensagens que o acompanham. Caso contrário, entre em contato com os Serviços de Suporte da Oracle."
    }
   }, // 3303
   {"3304", new String[] // 3304
    {
     "Erro interno retornado da camada de suporte do banco de dados do Oracle Clusterware",
     "*Causa: Ocorreu um erro interno.",
     "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
    }
   }, // 3304
   {"3306", new String[] // 3306
    {
     "Erro interno retornado da camada de suporte do banco de dados do Oracle Clusterware",
     "*Causa: Ocorreu um erro interno.",
     "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
    }
   }, //3306
   {"3307", new String[] // 3307
    {
     "Erro interno retornado da camada de suporte do banco de dados do Oracle Clusterware",
     "*Causa: Ocorreu um erro interno.",
     "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
    }
   }, // mesg 3307
   {"3340", new String[] // 3340
    {
     "Após o erro de VIP da camada de suporte do banco de dados do Oracle Clusterware",
     "*Causa: Ocorreu um erro durante o processamento de uma solicitação VIP. Esta mensagem pode ser acompanhada por outras que identificam o problema específico.",
     "*Ação: Se possível, corrija o problema indicado pelas mensagens que o acompanham. Caso contrário, entre em contato com os Serviços de Suporte da Oracle."
    } 
   }, // 3340
   {"3350", new String[] // 3350
    {
     "Erro inesperado retornado da camada de suporte do banco de dados do Oracle Clusterware",
     "*Causa: Ocorreu um erro interno.",
     "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
    }
   }, // 3350
   {"3401", new String[] // 3401
     {
      "Foi fornecido um argumento de buffer impróprio para uma interface interna",
      "*Causa: Ocorreu um erro interno.",
      "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
     }
    }, // 3401
   {"3402", new String[] // 3402
    {
     "Erro de OCR retornado de uma interface interna",
     "*Causa: Uma interface interna detectou um erro no processamento do OCR. Esta mensagem pode ser acompanhada por outras que identificam o problema específico.",
     "*Ação: Se possível, corrija o problema indicado pelas mensagens que o acompanham. Caso contrário, entre em contato com os Serviços de Suporte da Oracle."
    }
   }, //3402
   {"3450", new String[] // 3450
    {
     "Erro inesperado ({0}) retornado de uma interface interna",
     "*Causa: Ocorreu um erro interno.",
     "*Ação: Entre em contato com os Serviços de Suporte da Oracle."
    }
   }, // mesg 3450
   {"99999", new String[]   // 99999
    {
     "Mensagem fictícia", 
     "Causa",//explanation
     "Ação"  // action
    }
   }
 }; // content


  // retornar a matriz de chaves e mensagens
  @Override
  public Object[][] getContents() {
    // Hands back the shared static table itself, not a copy. ListResourceBundle calls this once,
    // on the first lookup, and copies each row into its own key map. A null key or value in any
    // row would make that load fail with NullPointerException. If two rows had the same key, the
    // later row would replace the earlier one, so each code string must appear only once; for
    // example, "3016" and "3301" have the same text but different keys, so both stay. The "99999"
    // row is looked up like any other key.
    return contents;
  } 

} // class PrkhMsg_pt_BR
