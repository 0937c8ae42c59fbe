/*
 * Provides the Simplified Chinese texts for the supercluster messages through a ListResourceBundle
 * chosen by the _zh_CN suffix on the base name SclsMsg. A static table of rows, each holding a key
 * and a message/cause/action string triple, is returned by getContents and indexed by the bundle
 * for lookups.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

public class SclsMsg_zh_CN extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The listen-port message puts {1} before {0}, which still reads correctly because each
     * placeholder is filled by its index: with arguments 6200 and tier1 it becomes "无法将 tier1
     * 的监听端口设置为 6200".
     */
    private static final Object[][] contents = {
        {
            SclsMsgID.SCREP_CREATE_FAILED.ID,
            new String[] {
                "无法为层 {0} 创建超级集群代表服务器, {1}",
                "*原因: 无法为指定层创建超级集群代表服务器。",
                "*操作: 在解决消息中所述原因后重试。"
            }
        },
        {
            SclsMsgID.GET_ONS_FAILED.ID,
            new String[] {
                "无法获取 {0} 的 ONS 运行时",
                "*原因: 无法获取指定服务器的 ONS 运行时。",
                "*操作: 在解决消息中所述原因后重试。"
            }
        },
        {
            SclsMsgID.GET_MBRLIST_FAILED.ID,
            new String[] {
                "无法获取层 {0} 的当前成员列表",
                "*原因: 无法获取指定层的当前成员列表。",
                "*操作: 在解决消息中所述原因后重试。"
            }
        },
        {
            SclsMsgID.EONS_RUNTIME_NOT_ACTIVE.ID,
            new String[] {
                "层 {0} 的 eONS 运行时没有运行",
                "*原因: eONS 运行时已异常停止。",
                "*操作: 在集群环境中, 尝试 srvctl stop nodeapps -n <node> 和 srvctl start nodeapps -n <node>。在 Oracle Restart 环境中, 尝试 srvctl stop eons 和 srvctl start eons。"
            }
        },
        {
            SclsMsgID.EONS_SETLISTENPORT_FAILED.ID,
            new String[] {
                "无法将 {1} 的监听端口设置为 {0}",
                "*原因: 无法为此层更新 eONS 运行时的监听端口。",
                "*操作: 确保用户有权更新资源属性。在集群环境中, 确保集群件堆栈已启动。"
            }
        },
        {
            SclsMsgID.INVALID_LOCALPORT_NUMBER.ID,
            new String[] {
                "为 eONS 指定的监听端口 {0} 无效",
                "*原因: 指定的 eONS 监听端口号无效。",
                "*操作: Unix 上的有效端口号是从 1025 到 65535。请为 eONS 提供有效的监听端口号。"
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
