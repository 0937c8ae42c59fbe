/*
 * Supplies the Japanese wording for the supercluster message keys, loaded by ListResourceBundle
 * from one static table. Each key maps to a message, a cause and an action. Placeholders are bound
 * by index, not by position, so the listen-port message puts {1} before {0} to suit Japanese word
 * order.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * Used by ResourceBundle for Japanese locales through the _ja suffix; absent keys go to the parent
 * bundle.
 */
public class SclsMsg_ja extends ListResourceBundle
{
    @Override
    public Object[][] getContents()
    {
        // Returns the same static array on every call.
        return contents;
    }

    /**
     * For example, arguments "7000" and "tier1" give "tier1の7000へのリスニング・ポートの設定に失敗しました", with 7000
     * still filling {0}. Rows here keep the message, cause, action order used in the other
     * locales.
     */
    private static final Object[][] contents = 
    {
        {SclsMsgID.SCREP_CREATE_FAILED.ID, new String[]{
  "層{0}、{1}のスーパー・クラスタの代表サーバーの作成に失敗しました",
  "*原因: 指定した層のスーパー・クラスタの代表サーバーの作成に失敗しました。",
  "*処置: メッセージに示された原因を解決してから、再試行してください。"}
        },
  
        {SclsMsgID.GET_ONS_FAILED.ID, new String[]{  
  "{0}のONSランタイムの取得に失敗しました",
  "*原因: 指定したサーバーのONSランタイムの取得に失敗しました。",
  "*処置: メッセージに示された原因を解決してから、再試行してください。"}
        },
  
        {SclsMsgID.GET_MBRLIST_FAILED.ID, new String[]{  
  "層{0}の現在のメンバー・リストの取得に失敗しました",
  "*原因: 指定した層の現在のメンバー・リストの取得に失敗しました。",
  "*処置: メッセージに示された原因を解決してから、再試行してください。"}
        },

        {SclsMsgID.EONS_RUNTIME_NOT_ACTIVE.ID, new String[]{  
  "eONSランタイムは層{0}に対して実行されていませんでした",
  "*原因: eONSランタイムは異常終了しました。",
  "*処置: クラスタ環境で、srvctl stop nodeapps -n <node>およびsrvctl start nodeapps -n <node>を試行してください。Oracle Restart環境で、srvctl stop eonsおよびsrvctl start eonsを試行してください。"} 
        },

        {SclsMsgID.EONS_SETLISTENPORT_FAILED.ID, new String[]{  
  "{1}の{0}へのリスニング・ポートの設定に失敗しました",
  "*原因: この層のeONSランタイムのリスニング・ポートの更新に失敗しました。",
  "*処置: ユーザーにリソース属性を更新する権限があることを確認してください。クラスタ環境で、クラスタウェア・スタックが起動していることを確認してください。"}
        },

        {SclsMsgID.INVALID_LOCALPORT_NUMBER.ID, new String[]{  
  "eONSに無効なリスニング・ポート{0}が指定されました",
  "*原因: 指定したeONSリスニング・ポート番号が無効です。",
  "*処置: UNIXで有効なポート番号は1025から65535です。リスニングするeONSの有効なポート番号を指定してください。"}
        },

        {SclsMsgID.DUMMY.name(), new String[]{"Dummy message", "Cause", "Action"}}
    };
}

// End of file.
