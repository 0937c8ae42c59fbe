/*
 * Supplies the Japanese texts for the deconfiguration messages as a ListResourceBundle.
 * getContents hands the static key/text array to the ResourceBundle machinery, which then looks
 * texts up by key, such as "INVALID_PARAM". The static getResBundle loads the bundle for the
 * family base name under the default locale and caches it in a static field, so callers fetch
 * texts through that one cached instance. The texts carry numbered placeholders like {0} and {1}
 * that a formatter fills from arguments.
 */
package oracle.sysman.emcp.deconfig.rsc;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Each row of resources is a two-element pair: the key first, then the text. The "_ja" suffix on
 * the family base name is what lets ResourceBundle.getBundle pick this class when the locale is
 * Japanese.
 */
public class EMCPDeconfigRscBndl_ja extends ListResourceBundle
{

   /**
   * This method returns messages texts and its assigned IDs present in this class.
   *
   *
   * @return     Object[][]    Array containing all the msg IDs and msg texts
   */

  protected Object[][] getContents() {
     // Returns the shared static array itself, and ListResourceBundle reads it when it first
     // builds its key table. In SKIPPING_CHECKPOINT the Japanese text puts {1} before {0}. With
     // arguments ("stop", "orcl"), a MessageFormat places orcl first and 'stop' after it, because
     // placeholders bind by index and not by position, and each doubled apostrophe prints as one.
     return resources;
   }

   /**
    * Cache for getResBundle. It stays null until a load succeeds, and it belongs to this class
    * alone, so the Korean class keeps a separate copy of its own.
    */
   static ResourceBundle ms_rbBundle;

   // This method returns instance to the resource bundle class.
   //
   // @return     ResourceBundle    instance attached to the resource bundle class
   //
   public static ResourceBundle getResBundle()
   {
      // A non-null cache is returned at once, so the first successful call fixes the locale. Later
      // changes to Locale.getDefault() do not change the bundle returned.
      if (ms_rbBundle != null)
         return ms_rbBundle;
      else
      {
         try {
             // Loads by the family base name rather than this class's own name, so the runtime
             // chooses the variant for the default locale. With a default of ja_JP it looks for
             // the _ja_JP class, then the _ja class (this one), and then the base class.
             ms_rbBundle = ResourceBundle.getBundle("oracle.sysman.emcp.deconfig.rsc.EMCPDeconfigRscBndl",
                     Locale.getDefault());
         } catch (Exception _ex) {
             // Any exception, including MissingResourceException when no class of the family is
             // found, leaves the cache null. The method then returns null instead of throwing, and
             // the next call tries the load again.
             ms_rbBundle = null;
         }

         // The result is null after a failed load, so callers have to check it before calling
         // getString on it.
         return ms_rbBundle;
      }
   }

  /**
   * This array contains messaged texts and their IDs.
   */

  static final Object[][] resources =
  {
            {"DB_MANAGED_BY_CA",
                    "データベース{0}は、{1}に配置されているEnterprise Manager Grid Control Agentにより管理されています"},
    {
                        "SKIPPING_CHECKPOINT",
                        "データベース{1}の操作''{0}''をスキップしています"
                    },
    {
                        "SPECIFY_CA_PATH",
                        "データベース{0}を管理するEnterprise Manager Grid Control AgentのOracleホームのパスを指定してください"
                    },
    {
                        "CA_CLEAN_PHASE",
                        "データベース{0}のEnterprise Manager Grid Control Agentのターゲットの更新"
                    },
    {
                        "INVALID_PARAM",
                        "無効なパラメータ値: {0}={1}"
                    },
    {
                        "INVALID_CHECKPOINT",
                        "無効なオペレーション: {0}"
                    },
    {
                        "DBC_CLEAN_PHASE",
                        "データベース{0}のEnterprise Manager Database Controlの構成の更新"
                    },
    {
                        "DBC_CLEAN_SUCCESS",
                        "データベース: {0}について、Enterprise Managerの構成を正常に解除しました"
                    },
    {
                        "EMCTL_MISSING",
                        "{0}スクリプトは存在しません。Enterprise Manager Database Controlは停止しません"
                    },
    {
                        "EMCA_DECONFIG_START",
                        "\nEnterprise Manager Configuration Assistant START"
                    },
    {
                        "EMCA_DECONFIG_LOG_LOCATION",
                        "\nEMCA構成解除トレース・ファイルの場所: {0} \n"
                    },
    {
                        "EMCA_DECONFIG_FINISH",
                        "Enterprise Manager Configuration Assistant END"
                    },
    {
                        "EMCA_CHECK_DB",
                        "データベース{0}の構成を確認しています"
                    },
    {
                        "EMCA_CHECK_ASM",
                        "ASM {0}の構成を確認しています"
                    },
    {
                        "EMCA_CHECK_LSNR",
                        "リスナー{0}の構成を確認しています"
                    },
    {
                        "PROVIDE_PROPERTY",
                        "プロパティ{0}を指定します"
                    },
    {
                        "ORIGINAL_LSNR_PORT",
                        "データベース{0}の元のリスナー・ポート"
                    },
    {
                        "ORIGINAL_ASM_LSNR_PORT",
                        "ASMの元のリスナー・ポート"
                    },
    {
                        "CLEAN_ASM",
                        "Enterprise Manager ASMターゲットを更新しています(ある場合)"
                    },
    {
                        "CLEAN_LSNR",
                        "Enterprise Managerのリスナー・ターゲットを更新しています(ある場合)"
                    },
    {
                        "UPDATED_LSNR_TARGET",
                        "接頭辞{0}のあるリスナーのEnterprise Managerのターゲットを更新しました"
                    },
    {
                        "UPDATED_LSNR_TARGET_FAILED",
                        "接頭辞{0}のあるリスナーのEnterprise Managerのターゲットを更新できませんでした"
                    },
    {
                        "UPDATE_ASM_FAILED",
                        "ASM {0}のEnterprise Managerのターゲットを更新できませんでした"
                    },
    {
                        "UPDATE_ASM_SUCC",
                        "ASM {0}のEnterprise Managerのターゲットを更新しました"
                    },
    {
                        "UPDATE_DB_FAILED",
                        "データベース{0}のEnterprise Managerの構成を更新できませんでした"
                    },
    {
                        "UPDATE_DB_SUCC",
                        "データベース{0}のEnterprise Managerの構成を更新しました"
                    },
    {
                        "NO_LSNR_TO_MIGRATE",
                        "移行するEnterprise Managerのリスナー・ターゲットはありません"
                    },
    {
                        "LSNR_TO_MIGRATE",
                        "接頭辞{0}のあるリスナーのEnterprise Managerのターゲットを更新しますか"
                    },
    {
                        "NO_ASM_TO_UPDATE",
                        "更新するEnterprise Manager ASMターゲットはありません"
                    },
    {
                        "ASM_TO_UPDATE",
                        "ASM {0}のEnterprise Managerのターゲットを更新しますか"
                    },
    {
                        "NO_ASM_PORT",
                        "ASMをサービスする、元のまたは以前のリスナーのポートが指定されていません"
                    },
    {
                        "NO_DB_PORT",
                        "データベース{0}をサービスする元の、または以前のリスナーのポートが指定されていません"
                    },
    {
                        "NO_CA_PATH",
                        "データベース{0}を管理するEnterprise Manager Grid Control Agentのパスが指定されていません"
                    },
    {
                        "NO_DB_TO_UPDATE",
                        "データベース用に更新されるEnterprise Managerの構成はありません"
                    },
    {
                        "DB_TO_UPDATE",
                        "次のデータベースのEnterprise Managerの構成を更新しますか: {0}"
                    },
            {
                      "SKIPPING_GC_REG",
                      "Grid Control Agentがあるターゲットの登録"
            },
            {
                      "SKIPPING_GC_UNREG",
                      "Grid Control Agentがあるターゲットの登録解除"
            }
  };
}
