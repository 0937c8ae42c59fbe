/*
 * Supplies the Traditional Chinese (zh_TW) texts for numbered messages through the standard
 * ListResourceBundle mechanism. A caller asks ResourceBundle.getBundle for the base bundle under a
 * zh_TW locale, and the library finds this class by its locale suffix. It then looks messages up
 * by their string ID, such as "1014". The bundle only stores and hands back data; it does no
 * formatting and has no logic of its own. Keys not found here fall back to the parent bundle in
 * the usual ResourceBundle chain, so a missing translation does not make the lookup fail when a
 * parent holds that key.
 */
package oracle.ops.mgmt.has.resource;

import java.util.ListResourceBundle;

/**
 * Defines zh_TW-specific message bundle for the HAS SRVM Resource Utility
 */ 

public class PrkhMsg_zh_TW extends ListResourceBundle implements PrkhMsgID
{
   
   /**
    * ListResourceBundle calls this hook once, on first lookup, and copies every pair into its
    * internal map. It then serves getObject and getStringArray from that map, so later changes to
    * the returned array do not show through lookups that have already loaded. The library throws
    * NullPointerException if any key or value here is null.
    */
   @Override
   public Object[][] getContents()
   {
      // Hands back the same static array on every call rather than building a new one, so all
      // instances of this bundle share the one table.
      return contents;
   }

   private static final Object[][] contents =
   {
      { "1000", new String[] {
          "無法載入 SRVM HAS 共用程式庫",
          "*原因:", "*動作:"}
      },
      { "1001", new String[] {
          "HASContext 內部錯誤",
          "*原因:", "*動作:"}
      },
      { "1002", new String[] {
          "內部 HASContext 錯誤: JNI 自呼叫失敗",
          "*原因:", "*動作:"}
      },
      { "1003", new String[] {
          "無法在原生層 (native layer) 配置記憶體: ",
          "*原因:", "*動作:"}
      },
      { "1004", new String[] {
          "無法執行下列節點的遠端加入叢集別名 {0}: ",
          "*原因:", "*動作:"}
      },
      { "1005", new String[] {
          "無法執行下列節點的遠端退出叢集別名 {0}: ",
          "*原因:", "*動作:"}
      },
      { "1006", new String[] {
          "下列節點不在作用中或是尚未設定: ",
          "*原因:", "*動作:"}
      },
      { "1007", new String[] {
          "異常狀況發生原因: ",
          "*原因:", "*動作:"}
      },
      { "1008", new String[] {
          "內部 HASContext 錯誤: 必須設定引數 {0}.",
          "*原因:", "*動作:"}
      },
      { "1009", new String[] {
          "必須在環境或 Oracle Cluster Registry 中定義 CRS HOME",
          "*原因:", "*動作:"}
      },
      { "1010", new String[] {
          "無法與 CRS 服務通訊.",
          "*原因:", "*動作:"}
      },
      { "1011", new String[] {
          "處理作業沒有執行要求之作業的權限. {0}",
          "*原因:", "*動作:"}
      },

      { "1012", new String[] {
          "無法尋找或解析使用者 {0}.",
          "*原因:", "*動作:"}
      },
      { "1013", new String[] {
          "Oracle 本位目錄 {0} 不存在.",
          "*原因:", "*動作:"}
      },
      { "1014", new String[] {
          "目前的使用者 \"{0}\" 不是 Oracle 本位目錄 \"{2}\" 的 Oracle 擁有者使用者 \"{1}\"",
          "*原因: 執行命令時所用的使用者身分不同於 Oracle 本位目錄路徑的擁有者使用者.",
          "*動作: 以擁有指定 Oracle 本位目錄的使用者身分重試命令."}
      },
      { "1015", new String[] {
          "無法從引數為 {1} 及環境為 {2}, {3} 的執行檔 {0} 建立協助程式處理作業",
          "*原因:", "*動作:"}
      },
      { "1016", new String[] {
          "無法取得 CSS 模式",
          "*原因: Cluster Synchronization Services 要求發生錯誤.  此訊息可能伴隨其他識別特定問題的資訊.",
          "*動作: 更正訊息所指示的問題 (如果可能的話). 否則,\n         請洽詢「Oracle 客戶服務部」」."}
      },

      { "1050", new String[] {
          "緩衝區太小",
          "*原因: 發生內部錯誤.",
          "*動作: 洽詢「Oracle 客戶服務部」."}
      },
      { "1051", new String[] {
          "叢集軟體 (skgxn) 錯誤",
          "*原因: Cluster Synchronization Services 嘗試使用非 Oracle 廠商叢集軟體時發生錯誤.  此訊息可能伴隨其他識別特定問題的資訊.",
          "*動作: 更正訊息所指示的問題 (如果可能的話). 否則, 請洽詢「Oracle 客戶服務部」」."}
      },
      { "1052", new String[] {
          "無效的引數",
          "*原因: 發生內部錯誤.",
          "*動作: 洽詢「Oracle 客戶服務部」."}
      },
      { "1053", new String[] {
          "Cluster Synchronization Services 沒有作用",
          "*原因: CSS 協助程式未執行或無法與 CSS 協助程式進行認證",
          "*動作: 使用 'crsctl check css' 確認 CSS 協助程式是否處於執行中. 如果 CSS 協助程式未處於執行中, 請執行 'crsctl start crs' 命令"}
      },
      { "1054", new String[] {
          "通訊錯誤",
          "*原因: CSS 協助程式未在本機節點上執行, 或無法向 CSS 協助程式進行認證",
          "*動作: 使用 'crsctl check css' 確認 CSS 協助程式是否處於執行中. 如果 CSS 協助程式未處於執行中, 請執行 'crsctl start crs' 命令"}
      },
      { "1055", new String[] {
          "Oracle Cluster Registry 錯誤",
          "*原因: OCR 在處理 CSS 要求時傳回錯誤",
          "*動作: 確定 CRSD 協助程式在執行中, 列如使用 crsctl check clusterware"}
      },
      { "1056", new String[] {
          "未預期的 CSS 錯誤",
          "*原因: 發生內部錯誤.",
          "*動作: 洽詢「Oracle 客戶服務部」."}
      },
      { "1057", new String[] {
          "檢查節點標號為 0 的節點失敗.",
          "*原因: CSS 協助程式未在本機節點上執行, 或無法向 CSS 協助程式進行認證",
          "*動作: 使用 'crsctl check css' 確認 CSS 協助程式是否處於執行中. 如果 CSS 協助程式未處於執行中, 請執行 'crsctl start crs' 命令"}
      },
      { "1058", new String[] {
          "為節點名稱查詢指定的節點編號超出允許的節點標號範圍",
          "*原因: 發生內部錯誤.",
          "*動作: 洽詢「Oracle 客戶服務部」."}
      },

      { "3002", new String[] {
          "Cluster Synchronization Services 發生廠商叢集軟體錯誤",
          "*原因: Cluster Synchronization Services 嘗試使用非 Oracle 廠商叢集軟體時發生錯誤.  此訊息可能伴隨其他識別特定問題的資訊.",
          "*動作: 更正訊息所指示的問題 (如果可能的話). 否則, 請洽詢「Oracle 客戶服務部」」."}
      },
      { "3003", new String[] {
          "嘗試與 CSS 協助程式通訊時失敗",
          "*原因: CSS 協助程式未執行.",
          "*動作: 確定 CSS 協助程式在執行中."}
      },
      { "3004", new String[] {
          "由於 Cluster Synchronization Services 的記憶體不足, 因而失敗",
          "*原因: 發生內部錯誤.",
          "*動作: 洽詢「Oracle 客戶服務部」."}
      },
      { "3005", new String[] {
          "個體 {0} 未在 CSS 註冊",
          "*原因: 指定的個體 (例如, 執行處理) 未在 CSS 註冊.",
          "*動作: 先啟動個體, 再重試作業."}
      },
      { "3009", new String[] {
          "Cluster Synchronization Services 嘗試釋出未保留的鎖定",
          "*原因: 發生內部錯誤.",
          "*動作: 洽詢「Oracle 客戶服務部」."}
      },

      { "3011", new String[] {
          "已啟動 Cluster Synchronization Services, 但尚未完成啟動",
          "*原因: 嘗試連線 CSS 時失敗, 因為仍在進行初始化.",
          "*動作: 無"}
      },
      { "3013", new String[] {
          "提供給 Cluster Synchronization Services 的緩衝區引數不正確",
          "*原因: 此為內部錯誤.",
          "*動作: 洽詢「Oracle 客戶服務部」."}
      },
      { "3016", new String[] {
          "無效的引數",
          "*原因: 發生內部錯誤.",
          "*動作: 洽詢「Oracle 客戶服務部」."}
      },
      { "3050", new String[] {
          "Cluster Synchronization Services 傳回未預期的錯誤 ({0})",
          "*原因: 發生內部錯誤.",
          "*動作: 洽詢「Oracle 客戶服務部」."}
      },

      { "3101", new String[] {
          "DHCP 模組傳回 GIPC 錯誤",
          "*原因: DHCP 作業發生通訊錯誤. 此訊息可能伴隨其他識別特定問題的資訊.",
          "*動作: 更正訊息所指示的問題 (如果可能的話). 否則, 請洽詢「Oracle 客戶服務部」」."}
      },
      { "3150", new String[] {
          "DHCP 模組傳回未預期的錯誤 ({0})",
          "*原因: 發生內部錯誤.",
          "*動作: 洽詢「Oracle 客戶服務部」."}
      },
      { "3202", new String[] {
          "「作業系統」函數呼叫或要求時, Oracle Clusterware 發生錯誤",
          "*原因: Oracle Clusterware 發生錯誤.  此訊息可能伴隨其他識別特定問題的資訊.",
          "*動作: 更正訊息所指示的問題 (如果可能的話). 否則, 請洽詢「Oracle 客戶服務部」」."}
      },
      { "3203", new String[] {
          "未提供必要的密碼",
          "*原因: 要求的作業需要密碼, 但未提供任何密碼. 此訊息可能伴隨其他識別特定問題的資訊.",
          "*動作: 更正訊息所指示的問題 (如果可能的話). 否則, 請洽詢「Oracle 客戶服務部」」."}
      },
      { "3204", new String[] {
          "提供給 Oracle Clusterware 的緩衝區引數不正確",
          "*原因: 發生內部錯誤.",
          "*動作: 洽詢「Oracle 客戶服務部」."}
      },
      { "3205", new String[] {
          "Oracle Clusterware 發生內部錯誤",
          "*原因: 發生內部錯誤.",
          "*動作: 洽詢「Oracle 客戶服務部」."}
      },
      { "3250", new String[] {
          "Oracle Clusterware 傳回未預期的錯誤 ({0})",
          "*原因: 發生內部錯誤.",
          "*動作: 洽詢「Oracle 客戶服務部」."}
      },
      { "3301", new String[] {
          "無效的引數",
          "*原因: 發生內部錯誤.",
          "*動作: 洽詢「Oracle 客戶服務部」."}
      },
      { "3302", new String[] {
          "Oracle Clusterware 資料庫支援層傳回 OCR 錯誤",
          "*原因: 此訊息可能伴隨其他識別特定問題的資訊.",
          "*動作: 更正訊息所指示的問題 (如果可能的話). 否則, 請洽詢「Oracle 客戶服務部」」."}
      },
      { "3303", new String[] {
          "Oracle Clusterware 資料庫支援層傳回 OSD 錯誤",
          "*原因: 此訊息可能伴隨其他識別特定問題的資訊.",
          "*動作: 更正訊息所指示的問題 (如果可能的話). 否則, 請洽詢「Oracle 客戶服務部」」."}
      },
      { "3304", new String[] {
          "Oracle Clusterware 資料庫支援層傳回內部錯誤",
          "*原因: 發生內部錯誤.",
          "*動作: 洽詢「Oracle 客戶服務部」."}
      },
      { "3306", new String[] {
          "Oracle Clusterware 資料庫支援層傳回內部錯誤",
          "*原因: 發生內部錯誤.",
          "*動作: 洽詢「Oracle 客戶服務部」."}
      },
      { "3307", new String[] {
          "Oracle Clusterware 資料庫支援層傳回內部錯誤",
          "*原因: 發生內部錯誤.",
          "*動作: 洽詢「Oracle 客戶服務部」."}
      },
      { "3340", new String[] {
          "Oracle Clusterware 資料庫支援層發生下列 VIP 錯誤",
          "*原因: 處理 VIP 要求時發生錯誤. 此訊息可能伴隨其他識別特定問題的資訊.",
          "*動作: 更正訊息所指示的問題 (如果可能的話). 否則, 請洽詢「Oracle 客戶服務部」」."}
      },
      { "3350", new String[] {
          "Oracle Clusterware 資料庫支援層傳回未預期的錯誤",
          "*原因: 發生內部錯誤.",
          "*動作: 洽詢「Oracle 客戶服務部」."}
      },
      { "3401", new String[] {
          "提供給內部介面的緩衝區引數不正確",
          "*原因: 發生內部錯誤.",
          "*動作: 洽詢「Oracle 客戶服務部」."}
      },
      { "3402", new String[] {
          "內部介面傳回 OCR 錯誤",
          "*原因: 內部介面在處理 OCR 時發生錯誤. 此訊息可能伴隨其他識別特定問題的資訊.",
          "*動作: 更正訊息所指示的問題 (如果可能的話). 否則, 請洽詢「Oracle 客戶服務部」」."}
      },
      { "3450", new String[] {
          "內部介面傳回未預期的錯誤 ({0})",
          "*原因: 發生內部錯誤.",
          "*動作: 洽詢「Oracle 客戶服務部」."}
      },
      { "99999", new String[] {
          "虛擬訊息",
          "原因", "動作"}
      }
   };

}
