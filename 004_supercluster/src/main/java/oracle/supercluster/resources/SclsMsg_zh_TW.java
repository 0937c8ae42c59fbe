/*
 * Carries the Traditional Chinese texts for the supercluster messages as a ListResourceBundle that
 * ResourceBundle selects through the _zh_TW suffix on the base name SclsMsg. getContents exposes
 * one static table in which each key maps to a three-string array: message, cause line, action
 * line.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

public class SclsMsg_zh_TW extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * As in the zh_CN table, the listen-port text places {1} ahead of {0}. That works because
     * placeholders are bound by index, so arguments 6200 and tier1 yield "無法將 tier1 的監聽連接埠設為
     * 6200".
     */
    private static final Object[][] contents = {
        {
            SclsMsgID.SCREP_CREATE_FAILED.ID,
            new String[] {
                "無法建立層 {0} 的超級叢集代表伺服器, {1}",
                "*原因: 無法建立指定層的超級叢集代表伺服器.",
                "*動作: 解決訊息中所述的原因之後再重試."
            }
        },
        {
            SclsMsgID.GET_ONS_FAILED.ID,
            new String[] {
                "無法取得 {0} 的 ONS 程式實際執行",
                "*原因: 無法取得指定伺服器的 ONS 程式實際執行.",
                "*動作: 解決訊息中所述的原因之後再重試."
            }
        },
        {
            SclsMsgID.GET_MBRLIST_FAILED.ID,
            new String[] {
                "無法取得層 {0} 的目前成員清單",
                "*原因: 無法取得指定層的目前成員清單.",
                "*動作: 解決訊息中所述的原因之後再重試."
            }
        },
        {
            SclsMsgID.EONS_RUNTIME_NOT_ACTIVE.ID,
            new String[] {
                "層 {0} 的 eONS 程式實際執行未執行",
                "*原因: eONS 程式實際執行已異常停止.",
                "*動作: 在叢集環境中, 請嘗試 srvctl stop nodeapps -n <node> 和 srvctl start nodeapps -n <node>. 在 Oracle Restart 環境中, 請嘗試 srvctl stop eons 和 srvctl start eons."
            }
        },
        {
            SclsMsgID.EONS_SETLISTENPORT_FAILED.ID,
            new String[] {
                "無法將 {1} 的監聽連接埠設為 {0}",
                "*原因: 無法更新此層之 eONS 程式實際執行的監聽連接埠.",
                "*動作: 確定使用者擁有更新資源屬性的權限. 在叢集環境中, 請確定叢集軟體堆疊已經啟動."
            }
        },
        {
            SclsMsgID.INVALID_LOCALPORT_NUMBER.ID,
            new String[] {
                "為 eONS 指定的監聽連接埠 {0} 無效",
                "*原因: 指定的 eONS 監聽連接埠號碼無效.",
                "*動作: Unix 上的有效連接埠號碼介於 1025 到 65535 之間. 請為 eONS 提供要監聽的有效連接埠號碼."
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
