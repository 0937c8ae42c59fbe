/*
 * Holds the Brazilian Portuguese texts of the deconfiguration messages as a list-based resource
 * bundle whose keys match those of its sibling locale classes, so one message id resolves to the
 * text of whichever locale is active. The bundle framework reads the pairs through getContents,
 * while the static getResBundle looks up the whole family by base name for the JVM default locale
 * and caches the first successful result.
 */
package oracle.sysman.emcp.deconfig.rsc;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

// This file has been Saved with Encoding UTF-8
public class EMCPDeconfigRscBndl_pt_BR extends ListResourceBundle
{
  /**
   * Cache for getResBundle: null until a lookup succeeds, and once set it is returned even if the
   * default locale later changes. Each locale class has its own copy of this field.
   */
  static ResourceBundle ms_rbBundle = null;

  /**
   * Localized deconfiguration messages, keyed by message id.
   */
  static final Object[][] resources =
    {
      { "DB_MANAGED_BY_CA", "O banco de dados {0} está sendo gerenciado pelo Agente do Enterprise Manager Grid Control localizado em {1}"},
      { "SKIPPING_CHECKPOINT", "Ignorando operação ''{0}'' do banco de dados {1}" },
      { "SPECIFY_CA_PATH", "Especifique o caminho do Oracle home do Agente do Enterprise Manager Grid Control que gerencia o banco de dados {0}" },
      {"CA_CLEAN_PHASE", "Atualizando os alvos do Agente do Enterprise Manager Grid Control para o banco de dados {0}"},
      { "INVALID_PARAM", "Valor do parâmetro inválido: {0}={1}" },
      { "INVALID_CHECKPOINT", "Operação inválida: {0}" },
      { "DBC_CLEAN_PHASE", "Atualizando a configuração do Enterprise Manager Database Control do banco de dados {0}" },
      { "DBC_CLEAN_SUCCESS", "O Enterprise Manager foi desconfigurado com sucesso para o banco de dados: {0}" },
      { "EMCTL_MISSING", "O script {0} não existe. O Enterprise Manager Database Control não será interrompido" },
      { "EMCA_DECONFIG_START", "\nAssistente de Configuração do Enterprise Manager - INICIAR" },
      { "EMCA_DECONFIG_LOG_LOCATION", "\nLocalização do arquivo de rastreamento de desconfiguração EMCA: {0} \n" },
      {"EMCA_DECONFIG_FINISH", "Assistente de Configuração do Enterprise Manager - FINALIZAR"},
      {"EMCA_CHECK_DB", "Verificando a configuração do banco de dados {0}"},
      {"EMCA_CHECK_ASM", "Verificando a configuração do ASM {0}"},
      {"EMCA_CHECK_LSNR", "Verificando a configuração do listener {0}"},
      { "PROVIDE_PROPERTY", "Especifique a propriedade {0}"},
      {"ORIGINAL_LSNR_PORT",  "Porta de listener original do banco de dados {0}"},
      {"ORIGINAL_ASM_LSNR_PORT", "Porta de listener original do ASM"},
      {"CLEAN_ASM", "Atualizando alvos de ASM do Enterprise Manager (se houver)"},
      {"CLEAN_LSNR", "Atualizando alvos do listener do Enterprise Manager (se houver)"},
      {"UPDATED_LSNR_TARGET", "Alvos do Enterprise Manager atualizados para o listeners com prefixo {0}"},
      {"UPDATED_LSNR_TARGET_FAILED", "Falha ao atualizar os alvos do Enterprise Manager para os listeners com prefixo {0}"},
      {"UPDATE_ASM_FAILED", "Falha ao atualizar os alvos do Enterprise Manager para ASM {0}"},
      {"UPDATE_ASM_SUCC", "Alvos do Enterprise Manager atualizados para ASM {0}"},
      {"UPDATE_DB_FAILED", "Falha ao atualizar a configuração do Enterprise Manager para o banco de dados {0}"},
      {"UPDATE_DB_SUCC", "Configuração do Enterprise Manager atualizada para o banco de dados {0}"},
      { "NO_LSNR_TO_MIGRATE", "Não há alvos de listener do Enterprise Manager para migrar"},
      {"LSNR_TO_MIGRATE", "Serão atualizados os alvos do Enterprise Manager para os listeners com prefixo {0}"},
      {"NO_ASM_TO_UPDATE", "Não há alvos de ASM do Enterprise Manager para atualização"},
      {"ASM_TO_UPDATE", "Serão atualizados os alvos do Enterprise Manager para o ASM {0}"},
      {"NO_ASM_PORT", "Não há porta especificada para o listener que atende o ASM original ou anterior"},
      {"NO_DB_PORT", "Não há porta especificada para o listener que atende o banco de dados original ou anterior {0}"},
      {"NO_CA_PATH", "Não há caminho especificado para o Agente de Controle do Enterprise Manager Grid Control que gerencia o banco de dados {0}"},
      {"NO_DB_TO_UPDATE", "Não há configuração do Enterprise Manager a ser atualizada para nenhum banco de dados"},
      {"DB_TO_UPDATE", "Será atualizada a configuração do Enterprise Manager para o(s) seguinte(s) banco de dados(s): {0}"},
      {"SKIPPING_GC_REG", "registro do alvo com o Agente do Grid Control"},
      {"SKIPPING_GC_UNREG", "cancelamento de registro do alvo do Agente do Grid Control"}
    };

  /**
   * @see java.util.ListResourceBundle.getContents()
   */
  @Override
  protected Object[][] getContents()
  {
    // Hands back the static array itself, not a copy; the framework builds its key lookup from it,
    // and a null key or message there makes that lookup throw NullPointerException.
    return resources;
  }

  public static ResourceBundle getResBundle()
  {
    // Null means either no call yet or a failed earlier lookup, so a failure is retried on each
    // call.
    if (ms_rbBundle != null)
    {
      return ms_rbBundle;
    }
    try
    {
      // The base name has no locale suffix, so the result follows the default locale: with pt_BR
      // as default the framework tries EMCPDeconfigRscBndl_pt_BR first and returns this class,
      // while another default yields a different class of the family or a base bundle if one
      // exists.
      ms_rbBundle =
        ResourceBundle.getBundle("oracle.sysman.emcp.deconfig.rsc.EMCPDeconfigRscBndl", Locale.getDefault());
    }
    catch (Exception ex)
    {
      // MissingResourceException is caught here, so a failed lookup shows up as a null return that
      // callers must check.
      ms_rbBundle = null;
    }
    return ms_rbBundle;
  }
}
