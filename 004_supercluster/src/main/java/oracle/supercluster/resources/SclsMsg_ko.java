/*
 * Supplies the Korean texts for the supercluster messages as a ListResourceBundle, which
 * ResourceBundle finds from the base name SclsMsg plus the _ko suffix. The one overridden method
 * hands back a static table of key/value rows, and the bundle builds its lookup map from it. Each
 * value is a three-string array of message, cause line and action line, in that order.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

public class SclsMsg_ko extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a message key with its three strings; {0} and {1} in the message line are
     * filled from the caller's arguments by index, so the Korean order may differ from other
     * locales.
     */
    private static final Object[][] contents = {
        {
            SclsMsgID.SCREP_CREATE_FAILED.ID,
            new String[] {
                "{0} 계층에 대한 수퍼 클러스터 대표 서버 생성 실패, {1}",
                "*원인: 제공된 서버에 대한 수퍼 클러스터 대표 서버 생성을 실패했습니다.",
                "*조치: 메시지에 표시된 원인을 해결한 후 재시도하십시오."
            }
        },
        {
            SclsMsgID.GET_ONS_FAILED.ID,
            new String[] {
                "{0}의 ONS 런타임 가져오기를 실패했습니다.",
                "*원인: 제공된 서버의 ONS 런타임 가져오기를 실패했습니다.",
                "*조치: 메시지에 표시된 원인을 해결한 후 재시도하십시오."
            }
        },
        {
            SclsMsgID.GET_MBRLIST_FAILED.ID,
            new String[] {
                "{0} 계층의 현재 멤버 목록 가져오기를 실패했습니다.",
                "*원인: 제공된 계층의 현재 멤버 목록 가져오기를 실패했습니다.",
                "*조치: 메시지에 표시된 원인을 해결한 후 재시도하십시오."
            }
        },
        {
            SclsMsgID.EONS_RUNTIME_NOT_ACTIVE.ID,
            new String[] {
                "eONS 런타임이 {0} 계층에 대해 실행 중이 아닙니다.",
                "*원인: eONS 런타임이 비정상적으로 정지되었습니다.",
                "*조치: 클러스터 환경의 경우 srvctl stop nodeapps -n <node> 및 srvctl start nodeapps -n <node>를 사용해 보십시오. Oracle Restart 환경의 경우 srvctl stop eons 및 srvctl start eons를 사용해 보십시오."
            }
        },
        {
            SclsMsgID.EONS_SETLISTENPORT_FAILED.ID,
            new String[] {
                "{1}에 대한 수신 포트를 {0}(으)로 설정하는 데 실패했습니다.",
                "*원인: 이 계층에 대해 eONS 런타임의 수신 포트 갱신을 실패했습니다.",
                "*조치: 사용자에게 리소스 속성 갱신을 위한 권한이 있는지 확인하십시오. 클러스터 환경의 경우 클러스터웨어 스택이 작동 중인지 확인하십시오."
            }
        },
        {
            SclsMsgID.INVALID_LOCALPORT_NUMBER.ID,
            new String[] {
                "eONS에 대해 부적합한 수신 포트 {0}이(가) 지정되었습니다.",
                "*원인: 지정된 eONS 수신 포트 번호가 부적합합니다.",
                "*조치: Unix의 경우 적합한 포트 번호는 1025에서 65535까지입니다. 수신할 eONS에 대해 적합한 포트 번호를 제공하십시오."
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
