/*
 * Provides the Simplified Chinese texts for the same deconfiguration message ids as its sibling
 * locale classes, and the resource bundle framework reads them through getContents. getResBundle
 * repeats the lazy, cached lookup of the family for the default locale, so it may hand back
 * another locale's class rather than this one.
 */
package oracle.sysman.emcp.deconfig.rsc;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

// This file has been Saved with Encoding UTF-8
public class EMCPDeconfigRscBndl_zh_CN extends ListResourceBundle
{
  /**
   * Cache private to this class, separate from the field of the same name in the other locale
   * classes; a null value makes the next getResBundle call try the lookup again.
   */
  static ResourceBundle ms_rbBundle = null;

  /**
   * Localized deconfiguration messages, keyed by message id.
   */
  static final Object[][] resources =
    {
      { "DB_MANAGED_BY_CA", "数据库 {0} 正在由位于 {1} 的 Enterprise Manager Grid Control 代理管理"},
      { "SKIPPING_CHECKPOINT", "跳过数据库 {1} 的操作 ''{0}''" },
      { "SPECIFY_CA_PATH", "指定用于管理数据库 {0} 的 Enterprise Manager Grid Control 代理的 Oracle 主目录路径" },
      {"CA_CLEAN_PHASE", "更新数据库 {0} 的 Enterprise Manager Grid Control 代理目标"},
      { "INVALID_PARAM", "无效的参数值: {0}={1}" },
      { "INVALID_CHECKPOINT", "无效的操作: {0}" },
      { "DBC_CLEAN_PHASE", "更新数据库 {0} 的 Enterprise Manager Database Control 配置" },
      { "DBC_CLEAN_SUCCESS", "已成功为以下数据库取消配置 Enterprise Manager: {0}" },
      { "EMCTL_MISSING", "{0} 脚本不存在。Enterprise Manager Database Control 将不会被停止" },
      { "EMCA_DECONFIG_START", "\nEnterprise Manager Configuration Assistant START" },
      { "EMCA_DECONFIG_LOG_LOCATION", "\nEMCA 取消配置跟踪文件位置: {0} \n" },
      {"EMCA_DECONFIG_FINISH", "Enterprise Manager Configuration Assistant END"},
      {"EMCA_CHECK_DB", "检查数据库 {0} 的配置"},
      {"EMCA_CHECK_ASM", "检查 ASM {0} 的配置"},
      {"EMCA_CHECK_LSNR", "检查监听程序 {0} 的配置"},
      { "PROVIDE_PROPERTY", "指定属性 {0}"},
      {"ORIGINAL_LSNR_PORT",  "数据库 {0} 的原始监听程序端口"},
      {"ORIGINAL_ASM_LSNR_PORT", "ASM 的原始监听程序端口"},
      {"CLEAN_ASM", "更新 Enterprise Manager ASM 目标 (如果有)"},
      {"CLEAN_LSNR", "更新 Enterprise Manager 监听程序目标 (如果有)"},
      {"UPDATED_LSNR_TARGET", "已更新具有前缀 {0} 的监听程序的 Enterprise Manager 目标"},
      {"UPDATED_LSNR_TARGET_FAILED", "无法更新具有前缀 {0} 的监听程序的 Enterprise Manager 目标"},
      {"UPDATE_ASM_FAILED", "无法更新 ASM {0} 的 Enterprise Manager 目标"},
      {"UPDATE_ASM_SUCC", "已更新 ASM {0} 的 Enterprise Manager 目标"},
      {"UPDATE_DB_FAILED", "无法更新数据库 {0} 的 Enterprise Manager 配置"},
      {"UPDATE_DB_SUCC", "已更新数据库 {0} 的 Enterprise Manager 配置"},
      { "NO_LSNR_TO_MIGRATE", "没有要移植的 Enterprise Manager 监听程序目标"},
      {"LSNR_TO_MIGRATE", "将会更新具有前缀 {0} 的监听程序的 Enterprise Manager 目标"},
      {"NO_ASM_TO_UPDATE", "没有要更新的 Enterprise Manager ASM 目标"},
      {"ASM_TO_UPDATE", "将会更新 ASM {0} 的 Enterprise Manager 目标"},
      {"NO_ASM_PORT", "没有为服务于 ASM 的原始监听程序或先前的监听程序指定端口"},
      {"NO_DB_PORT", "没有为服务于数据库 {0} 的原始监听程序或先前的监听程序指定端口"},
      {"NO_CA_PATH", "没有为管理数据库 {0} 的 Enterprise Manager Grid Control 代理指定路径"},
      {"NO_DB_TO_UPDATE", "对于任何数据库, 没有要更新的 Enterprise Manager 配置"},
      {"DB_TO_UPDATE", "将为以下数据库更新 Enterprise Manager 配置: {0}"},
      {"SKIPPING_GC_REG", "将目标注册到 Grid Control 代理"},
      {"SKIPPING_GC_UNREG", "从 Grid Control 代理注销目标"}
    };

  /**
   * @see java.util.ListResourceBundle.getContents()
   */
  @Override
  protected Object[][] getContents()
  {
    // Placeholders are matched by number, not by position, so a translation may reorder them:
    // SKIPPING_CHECKPOINT here puts {1} before {0}, so with arguments op and orcl the database
    // name orcl is printed ahead of the operation.
    return resources;
  }

  public static ResourceBundle getResBundle()
  {
    if (ms_rbBundle != null)
    {
      return ms_rbBundle;
    }
    try
    {
      // With zh_CN as the default locale the candidate EMCPDeconfigRscBndl_zh_CN is this class;
      // under zh_TW the lookup resolves to the zh_TW class instead.
      ms_rbBundle =
        ResourceBundle.getBundle("oracle.sysman.emcp.deconfig.rsc.EMCPDeconfigRscBndl", Locale.getDefault());
    }
    catch (Exception ex)
    {
      // Any exception from the lookup is swallowed here, leaving the method to return null.
      ms_rbBundle = null;
    }
    return ms_rbBundle;
  }
}
