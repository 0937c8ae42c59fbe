/*
 * Supplies Japanese message text for a set of numeric message ids through the standard
 * ResourceBundle mechanism. A single static table holds one row per id, and getContents hands that
 * table to ListResourceBundle, which turns it into its key map when lookups begin. Each value is a
 * three-element String array rather than a String, so callers must read entries with getObject or
 * getStringArray; getString on any of these keys fails with a ClassCastException. Placeholders
 * such as {0} are returned as written, and filling them in is left to the caller.
 */
package oracle.ops.mgmt.has.resource;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is what lets ResourceBundle.getBundle choose this class for a Japanese locale
 * when the base name is PrkhMsg. A key missing here is looked up in any parent bundle, and if no
 * bundle has it a MissingResourceException is thrown. Keys must match the table's strings exactly,
 * so "1014" finds a row while "01014" or " 1014" does not. Ids come in separate ranges (1000–1016,
 * 1050–1058, 3002–3050, 3101–3150, 3202–3250, 3301–3350, 3401–3450, and 99999), so numbers between
 * those ranges, such as 1017 or 3000, have no entry here.
 */
public class PrkhMsg_ja extends ListResourceBundle implements PrkhMsgID 
{

  /**
   * The constructor must stay public and take no arguments, because ResourceBundle.getBundle
   * creates the bundle reflectively by class name and cannot load a class that lacks such a
   * constructor.
   */
  public PrkhMsg_ja() 
  {
    // Nothing else needs setting up per instance, since the contents table is static and is built
    // when the class is initialised, before any instance exists.
    super();
  }

  
  /**
   * ListResourceBundle calls this the first time a key is requested or the keys are listed. It
   * copies each row's first element as the key and its second element as the value into its own
   * map, and later lookups use that map without calling this method again. Removing or changing a
   * row therefore changes what every lookup through this bundle returns.
   */
  @Override
  public Object[][] getContents() 
  {
    // The shared static array is returned itself, not a copy. The map the base class builds holds
    // references to these same String[] rows, so a caller that changes an element of an array it
    // received changes what later lookups return. Within each row, index 0 is the message and
    // indexes 1 and 2 are the cause and action texts. For many ids, indexes 1 and 2 hold only the
    // label with nothing after it, so showing them yields a bare heading. In row 1014 the
    // placeholders appear as {0}, then {2}, then {1}, with {0} the current user, {1} the owner
    // user and {2} the home path. Arguments are bound by index, not by the order they appear in
    // the sentence, so an argument array like {"alice", "oracle", "/u01/home"} places "/u01/home"
    // in the first quoted slot after "Oracleホーム". Several rows, such as 1003, 1004 and 1007, end
    // in a colon and a space, leaving room for further text to be appended after the message.
    return contents;
  }

  // Each row: message id, then message text, cause and action
  private static final Object[][] contents = 
  {
    {
      "1000", 
      new String[]
      {
          "SRVM HAS共有ライブラリをロードできません。",
          "*原因:", 
          "*処置:"
      }
    },
    {
      "1001", 
      new String[]
      {
          "内部エラーHASContext",
          "*原因:", 
          "*処置:"
      }
    },
    {
      "1002", 
      new String[]
      {
          "内部エラーHASContext: JNIネイティブ・コールに失敗しました。",
          "*原因:", 
          "*処置:"
      }
    },
    {
      "1003", 
      new String[]
      {
          "ネイティブ・レイヤーへのメモリーの割当てに失敗しました: ",
          "*原因:", 
          "*処置:"
      }
    },
    {
      "1004", 
      new String[]
      {
          "ノードのリモート結合クラスタ別名{0}の実行に失敗しました: ",
          "*原因:", 
          "*処置:"
      }
    },
    {
      "1005", 
      new String[]
      {
          "ノードのリモート・リーブ・クラスタ別名{0}の実行に失敗しました: ",
          "*原因:", 
          "*処置:"
      }
    },
    {
      "1006", 
      new String[]
      {
          "次のノードはアクティブでないか、構成されていないかのいずれかです: ",
          "*原因:", 
          "*処置:"
      }
    },
    {
      "1007", 
      new String[]
      {
          "次の原因による例外: ",
          "*原因:", 
          "*処置:"
      }
    },
    {
      "1008", 
      new String[]
      {
          "内部エラーHASContext: 引数{0}を設定する必要があります。 ",
          "*原因:", 
          "*処置:"
      }
    },
    {
      "1009", 
      new String[]
      {
          "CRSホームは、その環境またはOracle Cluster Registryで定義する必要があります",
          "*原因:", 
          "*処置:"
      }
    },
    {
      "1010", 
      new String[]
      {
          "CRSサービスと通信できません。",
          "*原因:", 
          "*処置:"
      }
    },
    {
      "1011", 
      new String[]
      {
          "プロセスに、リクエストされた操作を実行するための十分な権限がありません。 {0}",
          "*原因:", 
          "*処置:"
      }
    },
    {
      "1012", 
      new String[]
      {
          "ユーザー{0}を検索または解決できません。",
          "*原因:", 
          "*処置:"
      }
    },
    {
      "1013", 
      new String[]
      {
          "Oracleホームには{0}は存在しません。",
          "*原因:", 
          "*処置:"
      }
    },
    {
      "1014", 
      new String[]
      {
          "現在のユーザー\"{0}\"は、Oracleホーム\"{2}\"のOracle所有者ユーザー\"{1}\"ではありません",
          "*原因: Oracleホーム・パスの所有者ユーザー以外のユーザーとしてコマンドが実行されました。", 
          "*処置: 指定したOracleホームを所有するユーザーとしてコマンドを再試行してください。"
      }
    },
    {
      "1015", 
      new String[]
      {
          "引数{1}および環境{2}、{3}を持つ実行可能ファイル{0}からのデーモン・プロセスの作成に失敗しました",
          "*原因:", 
          "*処置:"
      }
    },
    {
      "1016", 
      new String[]
      {
          "CSSモードの取得に失敗しました",
          "*原因: Cluster Synchronization Servicesリクエストでエラーが発生しました。このメッセージには、特定の問題を示す別のメッセージが付随する場合があります。", 
          "*処置: 可能な場合、付随するメッセージが示す問題を修正してください。\n可能でない場合、Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "1050", 
      new String[]
      {
          "バッファが小さすぎます",
          "*原因: 内部エラーが発生しました。", 
          "*処置: Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "1051", 
      new String[]
      {
          "クラスタ・ソフトウェア(skgxn)のエラー",
          "*原因: Cluster Synchronization ServicesがOracle以外のベンダーのクラスタウェアを使用しようとしてエラーが発生しました。このメッセージには、特定の問題を示す別のメッセージが付随する場合があります。", 
          "*処置: 可能な場合、付随するメッセージが示す問題を修正してください。可能でない場合、Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "1052", 
      new String[]
      {
          "引数が無効です",
          "*原因: 内部エラーが発生しました。", 
          "*処置: Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "1053", 
      new String[]
      {
          "Cluster Synchronization Servicesはアクティブではありません",
          "*原因: CSSデーモンは実行されていないか、CSSデーモンを使用して認証できません", 
          "*処置: 'crsctl check css'を使用してCSSデーモンが実行されていることを確認してください。CSSデーモンが実行されていない場合は、'crsctl start crs'コマンドを実行してください。"
      }
    },
    {
      "1054", 
      new String[]
      {
          "通信エラー",
          "*原因: CSSデーモンがローカル・ノードで実行されていないか、CSSデーモンを使用して認証できません", 
          "*処置: 'crsctl check css'を使用してCSSデーモンが実行されていることを確認してください。CSSデーモンが実行されていない場合は、'crsctl start crs'コマンドを実行してください。"
      }
    },
    {
      "1055", 
      new String[]
      {
          "Oracle Cluster Registryエラー",
          "*原因: CSSリクエストの処理中にOCRでエラーが返されました", 
          "*処置: たとえば、crsctl check clusterwareを使用して、CRSDデーモンが実行されていることを確認します"
      }
    },
    {
      "1056", 
      new String[]
      {
          "予期しないCSSエラー",
          "*原因: 内部エラーが発生しました。", 
          "*処置: Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "1057", 
      new String[]
      {
          "ノード番号0のノードの確認に失敗しました。",
          "*原因: CSSデーモンがローカル・ノードで実行されていないか、CSSデーモンを使用して認証できません。", 
          "*処置: 'crsctl check css'を使用してCSSデーモンが実行されていることを確認してください。CSSデーモンが実行されていない場合は、'crsctl start crs'コマンドを実行してください。"
      }
    },
    {
      "1058", 
      new String[]
      {
          "ノード名参照に対して指定されたノード番号は、ノード番号の許容範囲を超えています",
          "*原因: 内部エラーが発生しました。", 
          "*処置: Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3002", 
      new String[]
      {
          "Cluster Synchronization Servicesでベンダーのクラスタ・ソフトウェア・エラーが発生しました",
          "*原因: Cluster Synchronization ServicesがOracle以外のベンダーのクラスタウェアを使用しようとしてエラーが発生しました。このメッセージには、特定の問題を示す別のメッセージが付随する場合があります。", 
          "*処置: 可能な場合、付随するメッセージが示す問題を修正してください。可能でない場合、Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3003", 
      new String[]
      {
          "CSSデーモンと通信しようとして失敗しました",
          "*原因: CSSデーモンは実行されていません。", 
          "*処置: CSSデーモンが実行されていることを確認してください。"
      }
    },
    {
      "3004", 
      new String[]
      {
          "Cluster Synchronization Servicesのメモリーが十分でないため失敗しました",
          "*原因: 内部エラーが発生しました。", 
          "*処置: Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3005", 
      new String[]
      {
          "エンティティ{0}はCSSに登録されていません",
          "*原因: 指定したエンティティ(例: インスタンス)はCSSに登録されていません。", 
          "*処置: エンティティを起動してから、操作を再試行してください。"
      }
    },
    {
      "3009", 
      new String[]
      {
          "Cluster Synchronization Servicesで、保持していないロックを解放しようとしました",
          "*原因: 内部エラーが発生しました。", 
          "*処置: Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3011", 
      new String[]
      {
          "Cluster Synchronization Servicesが起動されましたが、起動が完了していません",
          "*原因: CSSに接続しようとしましたが、初期化が進行中のために失敗しました。", 
          "*処置: なし"
      }
    },
    {
      "3013", 
      new String[]
      {
          "Cluster Synchronization Servicesに不適切なバッファ引数が指定されました",
          "*原因: これは内部エラーです。", 
          "*処置: Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3016", 
      new String[]
      {
          "引数が無効です",
          "*原因: 内部エラーが発生しました。", 
          "*処置: Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3050", 
      new String[]
      {
          "Cluster Synchronization Servicesから予期しないエラー({0})が返されました",
          "*原因: 内部エラーが発生しました。", 
          "*処置: Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3101", 
      new String[]
      {
          "DHCPモジュールからGIPCエラーが返されました",
          "*原因: DHCP操作で通信エラーが発生しました。このメッセージには、特定の問題を示す別のメッセージが付随する場合があります。", 
          "*処置: 可能な場合、付随するメッセージが示す問題を修正してください。可能でない場合、Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3150", 
      new String[]
      {
          "DHCPモジュールから予期しないエラー({0})が返されました",
          "*原因: 内部エラーが発生しました。", 
          "*処置: Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3202", 
      new String[]
      {
          "オペレーティング・システムの関数コールまたはリクエスト中に、Oracleクラスタウェアでエラーが発生しました",
          "*原因: Oracleクラスタウェアでエラーが発生しました。このメッセージには、特定の問題を示す別のメッセージが付随する場合があります。", 
          "*処置: 可能な場合、付随するメッセージが示す問題を修正してください。可能でない場合、Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3203", 
      new String[]
      {
          "必須のパスワードが指定されていません",
          "*原因: リクエストされた操作にはパスワードが必要ですが、指定されていません。このメッセージには、特定の問題を示す別のメッセージが付随する場合があります。", 
          "*処置: 可能な場合、付随するメッセージが示す問題を修正してください。可能でない場合、Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3204", 
      new String[]
      {
          "Oracleクラスタウェアに不適切なバッファ引数が指定されました",
          "*原因: 内部エラーが発生しました。", 
          "*処置: Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3205", 
      new String[]
      {
          "Oracleクラスタウェアの内部エラーです",
          "*原因: 内部エラーが発生しました。", 
          "*処置: Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3250", 
      new String[]
      {
          "Oracleクラスタウェアから予期しないエラー({0})が返されました",
          "*原因: 内部エラーが発生しました。", 
          "*処置: Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3301", 
      new String[]
      {
          "引数が無効です",
          "*原因: 内部エラーが発生しました。", 
          "*処置: Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3302", 
      new String[]
      {
          "Oracleクラスタウェア・データベースのサポート・レイヤーでOCRエラーが返されました",
          "*原因: このメッセージには、特定の問題を示す別のメッセージが付随する場合があります。", 
          "*処置: 可能な場合、付随するメッセージが示す問題を修正してください。可能でない場合、Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3303", 
      new String[]
      {
          "Oracleクラスタウェア・データベースのサポート・レイヤーでOSDエラーが返されました",
          "*原因: このメッセージには、特定の問題を示す別のメッセージが付随する場合があります。", 
          "*処置: 可能な場合、付随するメッセージが示す問題を修正してください。可能でない場合、Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3304", 
      new String[]
      {
          "Oracleクラスタウェア・データベースのサポート・レイヤーから内部エラーが返されました",
          "*原因: 内部エラーが発生しました。", 
          "*処置: Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3306", 
      new String[]
      {
          "Oracleクラスタウェア・データベースのサポート・レイヤーから内部エラーが返されました",
          "*原因: 内部エラーが発生しました。", 
          "*処置: Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3307", 
      new String[]
      {
          "Oracleクラスタウェア・データベースのサポート・レイヤーから内部エラーが返されました",
          "*原因: 内部エラーが発生しました。", 
          "*処置: Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3340", 
      new String[]
      {
          "Oracleクラスタウェア・データベースのサポート・レイヤーで次のVIPエラーが発生しました",
          "*原因: VIPリクエストの処理中にエラーが発生しました。このメッセージには、特定の問題を示す別のメッセージが付随する場合があります。", 
          "*処置: 可能な場合、付随するメッセージが示す問題を修正してください。可能でない場合、Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3350", 
      new String[]
      {
          "Oracleクラスタウェア・データベースのサポート・レイヤーから予期しないエラーが返されました",
          "*原因: 内部エラーが発生しました。", 
          "*処置: Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3401", 
      new String[]
      {
          "内部インタフェースに不適切なバッファ引数が指定されました",
          "*原因: 内部エラーが発生しました。", 
          "*処置: Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3402", 
      new String[]
      {
          "内部インタフェースからOCRエラーが返されました",
          "*原因: 内部インタフェースでOCRの処理中にエラーが発生しました。このメッセージには、特定の問題を示す別のメッセージが付随する場合があります。", 
          "*処置: 可能な場合、付随するメッセージが示す問題を修正してください。可能でない場合、Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "3450", 
      new String[]
      {
          "内部インタフェースから予期しないエラー({0})が返されました",
          "*原因: 内部エラーが発生しました。", 
          "*処置: Oracleサポート・サービスに連絡してください。"
      }
    },
    {
      "99999",
      new String[]
      {
          "ダミー・メッセージ",
          "原因",
          "処置"
      }
    } };
  
}
