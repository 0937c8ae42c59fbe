/*
 * Supplies the Traditional Chinese (Taiwan) text for the supercluster's message catalogue as a
 * ListResourceBundle. The _zh_TW suffix on the class name is what ResourceBundle.getBundle matches
 * when it looks up this base name for a zh_TW locale. Each message ID key maps to a three-string
 * array: the message text, then its cause, then the suggested action. Callers look up a key, take
 * the first string, and fill its numbered {n} slots with their own arguments.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

public class SclcMsg_zh_TW extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this when it first needs a lookup and copies the key/value pairs
     * into its own map. Later lookups go through that map, not through this method. The reference
     * to the static array is returned as is, not a copy, so any change made through it would reach
     * the shared table.
     */
    public Object[][] getContents()
    {
        // Each row must hold a non-null String key and a non-null value. ListResourceBundle fails
        // when it builds its lookup map if a key is not a String, or if a key or value is null. If
        // two rows share a key, the later row overwrites the earlier one in that map.
        return contents;
    }

    private static final Object contents[][] = {
        { 
               	SclcMsgID.GET_ADDR_FAILED.ID,
        		new String[] { "無法擷取 {0} 的位址, {1}",
        		                "*原因: 無法擷取資源的目前位址.",
        		                "*動作: 確定資源正在執行, 且該使用者擁有資源設定檔的讀取權限, 然後再試一次."
            }
	},
	
        { 
               	SclcMsgID.GET_REFRESH_RATE_FAILED.ID,
        		new String[] { "虛擬訊息列", 
                               "*原因:",
                               "*動作:"
            }
	},

        { 
    		SclcMsgID.SET_REFRESH_RATE_FAILED.ID,
    		new String[] { "虛擬訊息列",
    		                "*原因:",
    		                "*動作:"
                        }
    	},
    	
        { 
           	SclcMsgID.GET_TIER_NAMES_FAILED.ID,
    		new String[] { "無法擷取在 {0} 中註冊的層名稱, {1}",
    		                "*原因: 無法擷取層名稱.",
    		                "*動作: 確定資源正在執行, 然後再試一次."
    		            }
    	},
    	
        { 
           	SclcMsgID.GET_TIER_MBRS_FAILED.ID,
    		new String[] { "無法擷取在 {1} 中註冊的層 {0} 成員, {2}",
    		                "*原因: 無法擷取層成員.",
    		                "*動作: 確定資源正在執行, 然後再試一次."
    		            }
    	},
    	
        { 
           	SclcMsgID.GET_TIERS_FAILED.ID,
    		new String[] { "無法取得成員層, {0}",
    		                "*原因: 無法取得成員層.",
    		                "*動作: 確定層專用代表正在執行, 然後再試一次."
    		            }
    	},

        { 
           	SclcMsgID.GET_CLUSTER_TIER_FAILED.ID,
    		new String[] { "無法取得叢集層執行處理, {0}",
    		                "*原因: 無法取得叢集層執行處理.",
    		                "*動作: 確定叢集層已設定, 然後再試一次."
    		            }
    	},
    	

        { 
           	SclcMsgID.GET_TDI_FAILED.ID,
    		new String[] { "無法取得層 {0} 的尋找資訊, {1}",
    		                "*原因: 無法取得層尋找資訊",
    		                "*動作: 解決訊息中所述的原因後再重試"
    		            }
    	},
    	
        { 
           	SclcMsgID.GET_FILTERS_FAILED.ID,
    		new String[] { "無法取得層 {1} 在位置 {0} 的篩選", 
    		                "*原因: 無法取得在層的指定位置註冊的篩選.",
    		                "*動作: 解決訊息中所述的原因後再重試"
                         }
    	},
    	
        { 
           	SclcMsgID.SET_FILTERS_FAILED.ID,
    		new String[] { "無法設定層 {2} 之位置 {1} 的篩選 {0}, {3}",
    		                "*原因: 無法在層的指定位置設定篩選.",
    		                "*動作: 解決訊息中所述的原因後再重試"
    		            }
    	},
    	
        { 
           	SclcMsgID.CREATE_GOSSIPSERVER_FAILED.ID,
    		new String[] { "無法建立 Discovery Server, {0}",
    		                "*原因: 無法起始 Discovery Server",
    		                "*動作: 解決訊息中所述的原因之後再重試."
            }
    	},
    	
        { 
           	SclcMsgID.GET_GOSSIPSERVER_FAILED.ID,
    		new String[] { "無法取得 Discovery Server 參照, {0}",
    		                "*原因: 無法取得 Discovery Server 參照",
    		                "*動作: Discovery Server 未正確設定, 請洽詢 Oracle 客戶服務部."
            }
    	},

    	
        { 
           	SclcMsgID.GET_EONSSERVER_FAILED.ID,
    		new String[] { "虛擬訊息列",
    		                "*原因:",
    		                "*動作:"
                        }
    	},

        { 
           	SclcMsgID.GET_SCREP_FAILED.ID,
    		new String[] { "無法取得「超級叢集代表」參照, {0}",
    		                "*原因: 無法取得「超級叢集代表」參照",
    		                "*動作:「超級叢集代表」不在執行中, 請啟動它, 然後重試."
                        }
    	},
    	
        { 
           	SclcMsgID.NOT_MCAST_ADDRESS.ID,
    		new String[] { "位址 {0} 不是多點傳送位址", 
    		                "*原因: 指定的 IP 位址不是多點傳送位址, 因此無法用於多點傳送尋找.",
    		                "*動作: 提供多點傳送 IP 位址, 然後再試一次."
    		            }    	
    	},
    	
        { 
           	SclcMsgID.GET_MCAST_ADDR_FAILED.ID,
    		new String[] { "無法擷取層 {0} 的已設定多點傳送位址",
		                "*原因: 無法擷取多點傳送位址.",
		                "*動作: 解決訊息中所述的原因後再重試"
    		            }
    	},
    	
        { 
           	SclcMsgID.GET_DISC_METHOD_FAILED.ID,
    		new String[] { "無法擷取層 {0} 的尋找方法",
		                "*原因: 無法擷取指定層的尋找方法.",
		                "*動作: 解決訊息中所述的原因後再重試"
    		            }
    	},
    	
        { 
           	SclcMsgID.NOT_MCAST_DISC_METHOD.ID,
    		new String[] { "未設定層 {0} 的多點傳送尋找方法, {1}",
    		                "*原因: 未設定多點傳送尋找方法.",
    		                "*動作: 此作業僅適用於多點傳送尋找方法. 請在設定此層的多點傳送尋找方法之後重試."
    		            }
    	},
    	
        { 
           	SclcMsgID.NOT_GOSSIPSERVER_DISC_METHOD.ID,
    		new String[] { "未設定層 {0} 的 Discovery Server 尋找方法, {1}", 
    		                "*原因: 未設定 Discovery Server 尋找方法.",
    		                "*動作: 此作業僅使用於 Discovery Server 尋找方法."
                        }
    	},
    	
        { 
           	SclcMsgID.GET_MBRS_FAILED.ID,
    		new String[] { "無法擷取層 {0} 的成員清單, {1}",
    		                "*原因: 無法擷取層的目前成員清單.",
    		                "*動作: 解決訊息中所述的原因後再重試"
                        }
    	},
    	
        { 
           	SclcMsgID.SET_MBRS_FAILED.ID,
    		new String[] { "虛擬訊息列",
    		                "*原因:",
    		                "*動作:"
    		            }
    	},
    	
        { 
           	SclcMsgID.GET_TIER_NAME_FAILED.ID,
    		new String[] { "無法擷取層 {0} 的名稱.",
    		                "*原因: 無法擷取層的名稱.",
    		                "*動作: 解決訊息中所述的原因之後再重試."
    		            }
    	},
    	
        { 
           	SclcMsgID.SET_TIER_NAME_FAILED.ID,
    		new String[] { "無法更新層 {0} 的名稱, {1}",
    		                "*原因: 無法更新層的名稱.",
    		                "*動作: 解決訊息中所述的原因之後再重試."
    		            }
    	},
    	
        { 
           	SclcMsgID.GET_SCREP_COUNT_FAILED.ID,
    		new String[] { "無法擷取層 {0} 的代表計數",
    		                "*原因: 無法擷取為指定層所設定的代表數目.",
    		                "*動作: 解決訊息中所述的原因之後再重試."
    		            }
    	},
    	
        { 
           	SclcMsgID.SET_SCREP_COUNT_FAILED.ID,
    		new String[] { "無法更新層 {0} 的代表計數, {1}",
                            "*原因: 無法更新指定層的代表數目.",
                            "*動作: 解決訊息中所述的原因之後再重試."
                        }
    	},
    	
        { 
           	SclcMsgID.SERVER_START_FAILED.ID,
    		new String[] { "無法啟動 {0}, {1}",
    		                "*原因: 無法啟動指定的伺服器.",
    		                "*動作: 解決訊息中所述的原因之後再重試."
    		            }
    	},
    	
    	
        { 
           	SclcMsgID.SERVER_STOP_FAILED.ID,
    		new String[] { "無法停止 {0}, {1}",
                            "*原因: 無法停止指定的伺服器.",
                            "*動作: 解決訊息中所述的原因之後再重試."
                        }
    	},
    	
    	
        { 
           	SclcMsgID.SERVER_STAT_FAILED.ID,
    		new String[] { "無法檢查 {0} 的狀態, {1}",
    		                "*原因: 無法檢查指定伺服器的狀態.",
    		                "*動作: 解決訊息中所述的原因之後再重試."
    		            }
    	},
    	
    	
        { 
           	SclcMsgID.SERVER_NOT_RUNNING.ID,
    		new String[] { "{0} 伺服器未執行",
    		                "*原因: 伺服器未執行.",
    		                "*動作: 啟動伺服器之後重試."
    		            }
    	},
    	
    	
        { 
           	SclcMsgID.ILLEGAL_ARG.ID,
    		new String[] { "無效的引數: {0}",
    		                "*原因: 指定的引數無效.",
    		                "*動作: 請參閱命令用法."
    		            }
    	},
    	
        { 
           SclcMsgID.SCRIPT_USAGE.ID,
    		new String[] { "用法: {0} {1} {2}",
    		                "*原因: 列印指定的動作命令檔用法.",
    		                "*動作: 無"
    		            }
    	},
    	
        { 
           	SclcMsgID.SCCL_CREATE_FAILED.ID,
    		new String[] { "無法建立層 {0} 的超級叢集從屬端, {1}",
    		                "*原因: 無法建立層的超級叢集從屬端.",
    		                "*動作: 解決訊息中所述的原因之後再重試."
    		            }
    	},
    	
        { 
           	SclcMsgID.NO_ARGS.ID,
    		new String[] { "未提供引數給 {0}",
    		                "*原因: 未使用任何引數來呼叫工具, 請參閱其用法.",
    		                "*動作: 使用工具用法中所述的引數來呼叫工具."
    		            }
    	},
    	
    	{ 
           	SclcMsgID.LOGGER_CONFIG_FAILED.ID,
    		new String[] { "無法設定 {0} 的日誌",
    		                "*原因: 在設定指定程式的日誌時發生錯誤. 此訊息之後會出現包含更多資訊的異常狀況訊息, 最有可能的錯誤原因是缺少在 <crs_home>/log/<hostname>/srvm 目錄中建立/更新檔案的權限.",
    					    "*動作: 修正異常狀況訊息中所報告的錯誤, 方法是授與權限給目前的使用者, 使其可以在 <crs_home>/log/<hostname>/srvm 目錄中建立/更新檔案."
    		            }
    	},
    	
        { 
           	SclcMsgID.STATUS_LISTENER_FAILED.ID,
    		new String[] { "無法啟動 EONS 伺服器 {0} 的狀態監聽器, {1}",
    		                "*原因: 指定的 EONS 伺服器無法取得可用的連接埠, 或無法建立狀態監聽器繫線.",
    		                "*動作: 檢查此系統上是否有可用的連接埠."
    		            }
    	},
    	
        { 
           	SclcMsgID.PORT_FILE_FAILED.ID,
    		new String[] { "無法建立 EONS 伺服器 {0} 的連接埠檔案, {1}",
		                    "*原因: 在 <crs_home>/eons/init 目錄中建立檔案時發生錯誤.",
	                        "*動作: 確定檔案系統權限正確, 且可以使用該磁碟空間."
    		            }
    	},

    	{ 
           	SclcMsgID.DUMMY.name() ,
    		new String[] { "Dummy message", "Cause", "Action" }	
    	},
    
    };
    
}
