/*
 * Supplies the Traditional Chinese texts of the deconfiguration messages under the same keys as
 * the other locale classes, for lookup through the standard resource bundle mechanism. getContents
 * exposes the message table, and getResBundle loads and caches the family's bundle for the JVM
 * default locale, returning null when that fails.
 */
package oracle.sysman.emcp.deconfig.rsc;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

// This file has been Saved with Encoding UTF-8
public class EMCPDeconfigRscBndl_zh_TW extends ListResourceBundle
{
  /**
   * Per-class cache for getResBundle; it is filled only by a successful lookup and is not reset by
   * this class afterwards.
   */
  static ResourceBundle ms_rbBundle = null;

  /**
   * Localized deconfiguration messages, keyed by message id.
   */
  static final Object[][] resources =
    {
      { "DB_MANAGED_BY_CA", "資料庫 {0} 目前由位於 {1} 的「Enterprise Manager Grid Control 代理程式」管理"},
      { "SKIPPING_CHECKPOINT", "略過資料庫 {1} 的作業 ''{0}''" },
      { "SPECIFY_CA_PATH", "指定管理資料庫 {0} 之「Enterprise Manager Grid Control 代理程式」的 Oracle 本位目錄路徑" },
      {"CA_CLEAN_PHASE", "更新資料庫 {0} 的「Enterprise Manager Grid Control 代理程式」目標"},
      { "INVALID_PARAM", "無效的參數值: {0}={1}" },
      { "INVALID_CHECKPOINT", "無效的作業: {0}" },
      { "DBC_CLEAN_PHASE", "更新資料庫 {0} 的 Enterprise Manager Database Control 組態" },
      { "DBC_CLEAN_SUCCESS", "成功地為下列資料庫取消設定 Enterprise Manager : {0}" },
      { "EMCTL_MISSING", "{0} 命令檔不存在. 將不會停止 Enterprise Manager Database Control." },
      { "EMCA_DECONFIG_START", "\n啟動 Enterprise Manager 組態輔助程式" },
      { "EMCA_DECONFIG_LOG_LOCATION", "\nEMCA 取消組態設定追蹤檔位置: {0} \n" },
      {"EMCA_DECONFIG_FINISH", "結束 Enterprise Manager 組態輔助程式"},
      {"EMCA_CHECK_DB", "檢查資料庫 {0} 的組態"},
      {"EMCA_CHECK_ASM", "檢查 ASM {0} 的組態"},
      {"EMCA_CHECK_LSNR", "檢查監聽器 {0} 的組態"},
      { "PROVIDE_PROPERTY", "指定特性 {0}"},
      {"ORIGINAL_LSNR_PORT",  "資料庫 {0} 的原始監聽器連接埠"},
      {"ORIGINAL_ASM_LSNR_PORT", "ASM 的原始監聽器連接埠"},
      {"CLEAN_ASM", "更新 Enterprise Manager ASM 目標 (如果有的話)"},
      {"CLEAN_LSNR", "更新 Enterprise Manager 監聽器目標 (如果有的話)"},
      {"UPDATED_LSNR_TARGET", "已更新前置碼為 {0} 之監聽器的 Enterprise Manager 目標"},
      {"UPDATED_LSNR_TARGET_FAILED", "無法更新前置碼為 {0} 之監聽器的 Enterprise Manager 目標"},
      {"UPDATE_ASM_FAILED", "無法更新 ASM {0} 的 Enterprise Manager 目標"},
      {"UPDATE_ASM_SUCC", "已更新 ASM {0} 的 Enterprise Manager 目標"},
      {"UPDATE_DB_FAILED", "無法更新資料庫 {0} 的 Enterprise Manager 組態"},
      {"UPDATE_DB_SUCC", "已更新資料庫 {0} 的 Enterprise Manager 組態"},
      { "NO_LSNR_TO_MIGRATE", "沒有可移轉的 Enterprise Manager 監聽器目標"},
      {"LSNR_TO_MIGRATE", "將更新前置碼為 {0} 之監聽器的 Enterprise Manager 目標"},
      {"NO_ASM_TO_UPDATE", "沒有可更新的 Enterprise Manager ASM 目標"},
      {"ASM_TO_UPDATE", "將更新 ASM {0} 的 Enterprise Manager 目標"},
      {"NO_ASM_PORT", "未指定原始或先前服務 ASM 之監聽器的連接埠"},
      {"NO_DB_PORT", "未指定原始或先前服務資料庫 {0} 之監聽器的連接埠"},
      {"NO_CA_PATH", "未指定管理資料庫 {0} 之「Enterprise Manager Grid Control 代理程式」的路徑"},
      {"NO_DB_TO_UPDATE", "資料庫沒有需要更新的 Enterprise Manager 組態"},
      {"DB_TO_UPDATE", "將更新下列資料庫的 Enterprise Manager 組態: {0}"},
      {"SKIPPING_GC_REG", "在「Grid Control 代理程式」註冊的目標"},
      {"SKIPPING_GC_UNREG", "在「Grid Control 代理程式」取消註冊的目標"}
    };

  /**
   * @see java.util.ListResourceBundle.getContents()
   */
  @Override
  protected Object[][] getContents()
  {
    // Entries such as EMCA_DECONFIG_START and EMCA_DECONFIG_LOG_LOCATION start with \n, and the
    // latter also ends with one, so these line breaks are part of each translation.
    return resources;
  }

  public static ResourceBundle getResBundle()
  {
    // An earlier success is reused without a new lookup.
    if (ms_rbBundle != null)
    {
      return ms_rbBundle;
    }
    try
    {
      // Resolution follows Locale.getDefault() at the time of the first successful call; with
      // zh_TW as default this class is the first candidate, and a default of zh_CN would select
      // the zh_CN class instead.
      ms_rbBundle =
        ResourceBundle.getBundle("oracle.sysman.emcp.deconfig.rsc.EMCPDeconfigRscBndl", Locale.getDefault());
    }
    catch (Exception ex)
    {
      // Catching Exception covers MissingResourceException, so callers receive null instead of an
      // exception and must test for it.
      ms_rbBundle = null;
    }
    return ms_rbBundle;
  }
}
