/*
 * Supplies the Chinese (zh_CN) text for a set of numbered error messages through the standard Java
 * resource bundle mechanism. ResourceBundle.getBundle chooses a class by its base name plus a
 * locale suffix, so this class is picked when the zh_CN locale is requested and its base-name
 * bundle is found. The bundle learns its entries by calling getContents, which hands over the
 * single static table. Each entry maps a numeric key to a three-string array of message, cause and
 * action text.
 */
package oracle.ops.mgmt.has.resource;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, it needs only getContents; key lookup, caching and fallback to
 * parent bundles come from the base class.
 */
public class PrkhMsg_zh_CN extends ListResourceBundle implements PrkhMsgID
{
   /**
    * ListResourceBundle calls this lazily on the first key lookup and copies the pairs into its
    * own lookup map, so later lookups do not come back here.
    */
   @Override
   public Object[][] getContents()
   {
      // The same static array is returned on every call; it is fully built during class
      // initialization, before any instance method can run.
      return contents;
   }
   
   private static final Object[][] contents =
   {
      {"1000", new String[]
                        { "无法加载 SRVM HAS 共享库", 
                          "*原因:", 
                          "*操作:"}},
      {"1001", new String[]
                        { "HASContext 内部错误", 
                          "*原因:", 
                          "*操作:"}},  
      {"1002", new String[]
                        { "内部 HASContext 错误: JNI 本机呼叫失败", 
                          "*原因:", 
                          "*操作:"}},
      {"1003", new String[]
                        { "无法在本机层中分配内存: ", 
                          "*原因:", 
                          "*操作:"}},
      {"1004", new String[]
                        { "无法为以下节点执行远程联接集群别名 {0}: ", 
                          "*原因:", 
                          "*操作:"}},
      {"1005", new String[]
                        { "无法为以下节点执行远程退出集群别名 {0}: ", 
                          "*原因:", 
                          "*操作:"}},
      {"1006", new String[]
                        { "以下节点不活动或尚未配置: ", 
                          "*原因:", 
                          "*操作:"}},
      {"1007", new String[]
                        { "引起异常错误的原因: ", 
                          "*原因:", 
                          "*操作:"}},
      {"1008", new String[]
                        { "内部 HASContext 错误: 参数 {0} 必须设置。", 
                          "*原因:", 
                          "*操作:"}},
      {"1009", new String[]
                        { "必须在此环境或 Oracle Cluster Registry 中定义 CRS HOME", 
                          "*原因:", 
                          "*操作:"}},
      {"1010", new String[]
                        { "无法与 CRS 服务通信。", 
                          "*原因:", 
                          "*操作:"}},    
      {"1011", new String[]
                        { "进程没有足够的权限执行所请求的操作。{0}", 
                          "*原因:", 
                          "*操作:"}},
      {"1012", new String[]
                        { "无法查找或解析用户 {0}。", 
                          "*原因:", 
                          "*操作:"}},
      {"1013", new String[]
                        { "Oracle 主目录 {0} 不存在。", 
                          "*原因:", 
                          "*操作:"}},
      {"1014", new String[]
                        { "当前用户 \"{0}\" 不是 Oracle 主目录 \"{2}\" 的 Oracle 所有者用户 \"{1}\"",
                          "*原因: 使用并非 Oracle 主目录路径所有者用户的用户身份运行了命令。",
                          "*操作: 以拥有指定 Oracle 主目录的用户身份重试命令。"}},
      {"1015", new String[]
                        { "无法从可执行 {0} 使用参数 {1} 和环境 {2}, {3} 创建守护程序进程", 
                          "*原因:", 
                          "*操作:"}},
      {"1016", new String[]
                        { "无法获取 CSS 模式", "*原因: 处理集群同步服务请求时出错。此消息可能附带确定特定问题的其他消息。", "*操作: 如果可能, 请更正由附带消息指示的问题。否则,\n         请与 Oracle 技术支持服务联系。"}},
      {"1050", new String[]
                        { "缓冲区太小", "*原因: 出现内部错误。", "*操作: 请与 Oracle 技术支持服务联系。"}},
      {"1051", new String[]
                        { "集群软件 (skgxn) 错误", "*原因: 集群同步服务尝试使用非 Oracle 供应商集群件时出错。此消息可能附带确定特定问题的其他消息。", "*操作: 如果可能, 请更正由附带消息指示的问题。否则, 请与 Oracle 技术支持服务联系。"}},
      {"1052", new String[]
                        { "参数无效", "*原因: 出现内部错误。", "*操作: 请与 Oracle 技术支持服务联系。"}},
      {"1053", new String[]
                        { "集群同步服务不活动", "*原因: CSS 守护程序未运行或者无法向 CSS 守护程序进行验证", "*操作: 使用 'crsctl check css' 确保 CSS 守护程序正在运行。如果 CSS 守护程序未运行, 请执行 'crsctl start crs' 命令。"}},
      {"1054", new String[]
                        { "通信错误", "*原因: CSS 守护程序未在本地节点上运行或者无法向 CSS 守护程序进行验证", "*操作: 使用 'crsctl check css' 确保 CSS 守护程序正在运行。如果 CSS 守护程序未运行, 请执行 'crsctl start crs' 命令。"}},
      {"1055", new String[]
                        { "Oracle 集群注册表错误", "*原因: 处理 CSS 请求时 OCR 返回了一个错误", "*操作: 请确保 CRSD 守护程序正在运行, 例如正在对 crsctl 检查集群件运行"}},
      {"1056", new String[]
                        { "意外的 CSS 错误", "*原因: 出现内部错误。", "*操作: 请与 Oracle 技术支持服务联系。"}},
      {"1057", new String[]
                        { "检查具有节点编号 0 的节点时失败。", "*原因: CSS 守护程序未在本地节点上运行或者无法向 CSS 守护程序进行验证。", "*操作: 使用 'crsctl check css' 确保 CSS 守护程序正在运行。如果 CSS 守护程序未运行, 请执行 'crsctl start crs' 命令。"}},
      {"1058", new String[]
                        { "为节点名称查找指定的节点编号超出了允许的节点编号范围", "*原因: 出现内部错误。", "*操作: 请与 Oracle 技术支持服务联系。"}},
      {"3002", new String[]
                        { "集群同步服务中出现供应商集群软件错误", "*原因: 集群同步服务尝试使用非 Oracle 供应商集群件时出错。此消息可能附带确定特定问题的其他消息。", "*操作: 如果可能, 请更正由附带消息指示的问题。否则, 请与 Oracle 技术支持服务联系。"}},
      {"3003", new String[]
                        { "尝试与 CSS 守护程序通信时失败", "*原因: CSS 守护程序未运行。", "*操作: 确保 CSS 守护程序正在运行。"}},
      {"3004", new String[]
                        { "由于集群同步服务的内存不足而失败", "*原因: 出现内部错误。", "*操作: 请与 Oracle 技术支持服务联系。"}},
      {"3005", new String[]
                        { "实体 {0} 未注册到 CSS", "*原因: 指定的实体 (例如实例) 未注册到 CSS。", "*操作: 在重试操作前启动实体。"}},
      {"3009", new String[]
                        { "集群同步服务尝试释放未持有的锁", "*原因: 出现内部错误。", "*操作: 请与 Oracle 技术支持服务联系。"}},
      {"3011", new String[]
                        { "集群同步服务已启动但未完全启动", "*原因: 由于初始化仍在进行中, 尝试连接到 CSS 时失败。", "*操作: 无"}},
      {"3013", new String[]
                        { "向集群同步服务提供的缓冲区参数不正确", "*原因: 这是内部错误。", "*操作: 请与 Oracle 技术支持服务联系。"}},
      {"3016", new String[]
                        { "参数无效", "*原因: 出现内部错误。", "*操作: 请与 Oracle 技术支持服务联系。"}},
      {"3050", new String[]
                        { "从集群同步服务返回了意外错误 ({0})", "*原因: 出现内部错误。", "*操作: 请与 Oracle 技术支持服务联系。"}},
      {"3101", new String[]
                        { "从 DHCP 模块返回了 GIPC 错误", "*原因: 执行 DHCP 操作时出现通信错误。此消息可能附带确定特定问题的其他消息。", "*操作: 如果可能, 请更正由附带消息指示的问题。否则, 请与 Oracle 技术支持服务联系。"}},
      {"3150", new String[]
                        { "从 DHCP 模块返回了意外错误 ({0})", "*原因: 出现内部错误。", "*操作: 请与 Oracle 技术支持服务联系。"}},
      {"3202", new String[]
                        { "操作系统函数调用或请求期间 Oracle Clusterware 中出错", "*原因: Oracle Clusterware 中出错。此消息可能附带确定特定问题的其他消息。", "*操作: 如果可能, 请更正由附带消息指示的问题。否则, 请与 Oracle 技术支持服务联系。"}},
      {"3203", new String[]
                        { "未提供必需的口令", "*原因: 请求的操作需要口令, 但未提供任何口令。此消息可能附带确定特定问题的其他消息。", "*操作: 如果可能, 请更正由附带消息指示的问题。否则, 请与 Oracle 技术支持服务联系。"}},
      {"3204", new String[]
                        { "向 Oracle Clusterware 提供的缓冲区参数不正确", "*原因: 出现内部错误。", "*操作: 请与 Oracle 技术支持服务联系。"}},
      {"3205", new String[]
                        { "Oracle Clusterware 中出现内部错误", "*原因: 出现内部错误。", "*操作: 请与 Oracle 技术支持服务联系。"}},
      {"3250", new String[]
                        { "从 Oracle Clusterware 返回了意外错误 ({0})", "*原因: 出现内部错误。", "*操作: 请与 Oracle 技术支持服务联系。"}},
      {"3301", new String[]
                        { "参数无效", "*原因: 出现内部错误。", "*操作: 请与 Oracle 技术支持服务联系。"}},
      {"3302", new String[]
                        { "Oracle Clusterware 数据库支持层返回了 OCR 错误", "*原因: 此消息可能附带确定特定问题的其他消息。", "*操作: 如果可能, 请更正由附带消息指示的问题。否则, 请与 Oracle 技术支持服务联系。"}},
      {"3303", new String[]
                        { "Oracle Clusterware 数据库支持层返回了 OSD 错误", "*原因: 此消息可能附带确定特定问题的其他消息。", "*操作: 如果可能, 请更正由附带消息指示的问题。否则, 请与 Oracle 技术支持服务联系。"}},
      {"3304", new String[]
                        { "从 Oracle Clusterware 数据库支持层返回了内部错误", "*原因: 出现内部错误。", "*操作: 请与 Oracle 技术支持服务联系。"}},
      {"3306", new String[]
                        { "从 Oracle Clusterware 数据库支持层返回了内部错误", "*原因: 出现内部错误。", "*操作: 请与 Oracle 技术支持服务联系。"}},
      {"3307", new String[]
                        { "从 Oracle Clusterware 数据库支持层返回了内部错误", "*原因: 出现内部错误。", "*操作: 请与 Oracle 技术支持服务联系。"}},
      {"3340", new String[]
                        { "Oracle Clusterware 数据库支持层中出现以下 VIP 错误", "*原因: 处理 VIP 请求时出错。此消息可能附带确定特定问题的其他消息。", "*操作: 如果可能, 请更正由附带消息指示的问题。否则, 请与 Oracle 技术支持服务联系。"}},
      {"3350", new String[]
                        { "从 Oracle Clusterware 数据库支持层返回了意外错误", "*原因: 出现内部错误。", "*操作: 请与 Oracle 技术支持服务联系。"}},
      {"3401", new String[]
                        { "向内部接口提供的缓冲区参数不正确", "*原因: 出现内部错误。", "*操作: 请与 Oracle 技术支持服务联系。"}},
      {"3402", new String[]
                        { "从内部接口返回了 OCR 错误", "*原因: OCR 处理期间内部接口出错。此消息可能附带确定特定问题的其他消息。", "*操作: 如果可能, 请更正由附带消息指示的问题。否则, 请与 Oracle 技术支持服务联系。"}},
      {"3450", new String[]
                        { "从内部接口返回了意外错误 ({0})", "*原因: 出现内部错误。", "*操作: 请与 Oracle 技术支持服务联系。"}},
      {"99999", new String[]
                        { "伪消息", "原因", "操作"}}
   };
}
