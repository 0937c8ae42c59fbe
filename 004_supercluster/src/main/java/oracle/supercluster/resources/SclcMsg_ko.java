/*
 * Supplies Korean text for the supercluster client messages through the standard
 * ListResourceBundle mechanism. getContents hands the static contents table to the
 * ListResourceBundle base class, which builds its key lookup from that table the first time a key
 * is requested. Each row pairs a key taken from an SclcMsgID constant with a three-string array:
 * the message text, a line that starts with the Korean word for Cause, and a line that starts with
 * the Korean word for Action. Because of the _ko suffix, ResourceBundle.getBundle selects this
 * class for Korean locales under the base name oracle.supercluster.resources.SclcMsg. Keys not
 * found here are looked up in any parent bundle in the locale chain.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 *  ID, Msg, Cause, Action (4 entries)
 */
public class SclcMsg_ko extends ListResourceBundle {

    /**
     * Called by the ListResourceBundle base class, not by message code directly. Callers look an
     * entry up with getObject or getStringArray and the key, and get back the whole three-element
     * array. They then pick the message, cause or action line by index 0, 1 or 2.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so a caller that changed it would
        // change the table for every user of this class. The base class reads it only once, when
        // it builds its lookup map, so later changes do not reach a bundle that is already loaded.
        return contents;
    }

    /**
     * Every key must be a String, because the base class casts each row's first element to String
     * while loading. A null key or a null value makes that load fail with a NullPointerException.
     * If two rows share a key, the later row replaces the earlier one. Numbered placeholders such
     * as {0}, {1} and {2} keep their numbers from the argument list wherever they sit in the
     * sentence. For example, the GET_TIER_MBRS_FAILED text places {1} before {0}, and
     * SET_FILTERS_FAILED runs from {2} through {1} and {0} to {3}. The final row keys on name()
     * rather than the ID field that every other row uses, so its key is whatever that call returns
     * for the constant.
     */
    private static final Object[][] contents = {
        { SclcMsgID.GET_ADDR_FAILED.ID,
            new String[] {
                    "{0}의 주소 검색 실패, {1}",
                    "*원인: 리소스의 현재 주소 검색을 실패했습니다.",
                    "*조치: 리소스가 실행 중인지, 사용자에게 리소스 프로파일에 대한 읽기 권한이 있는지 확인한 후 다시 시도하십시오." }
        },
        { SclcMsgID.GET_REFRESH_RATE_FAILED.ID,
                new String[] {
                        "더미 메시지 행",
                        "*원인:",
                        "*조치:"
                    }
          },
        { SclcMsgID.SET_REFRESH_RATE_FAILED.ID,
                new String[] {
                        "더미 메시지 행",
                        "*원인:",
                        "*조치:"
                    }
         },
        { SclcMsgID.GET_TIER_NAMES_FAILED.ID,
                new String[] {
                        "{0}(으)로 등록된 계층 이름 검색 실패, {1}",
                        "*원인: 계층 이름 검색을 실패했습니다.",
                        "*조치: 리소스가 실행 중인지 확인하고 다시 시도하십시오."
                    }
          },
	{ SclcMsgID.GET_TIER_MBRS_FAILED.ID,
		new String[] {
			"{1}(으)로 등록된 {0} 계층의 멤버 검색 실패, {2}",
			"*원인: 계층 멤버 검색을 실패했습니다.",
			"*조치: 리소스가 실행 중인지 확인하고 다시 시도하십시오."
		}
	},
	{ SclcMsgID.GET_TIERS_FAILED.ID,
		new String[] {
			"멤버 계층 가져오기 실패, {0}",
			"*원인: 멤버 계층 가져오기를 실패했습니다.",
			"*조치: 계층 특정 대표가 실행 중인지 확인하고 다시 시도하십시오."
		}
	},
	{ SclcMsgID.GET_CLUSTER_TIER_FAILED.ID,
		new String[] {
			"클러스터 계층 인스턴스 가져오기 실패, {0}",
			"*원인: 클러스터 계층 인스턴스 가져오기를 실패했습니다.",
			"*조치: 클러스터 계층이 구성되었는지 확인하고 다시 시도하십시오."
		}
	},
	{ SclcMsgID.GET_TDI_FAILED.ID,
		new String[] {
                    "{0} 계층에 대한 검색 정보 가져오기 실패, {1}",
                    "*원인: 계층 검색 정보 가져오기를 실패했습니다.",
                    "*조치: 메시지에 표시된 원인을 해결한 후 재시도하십시오."
		}
	},
	{ SclcMsgID.GET_FILTERS_FAILED.ID,
		new String[] {
                    "{1} 계층에 대해 {0} 위치에서 필터 가져오기를 실패했습니다.",
                    "*원인: 계층에 대해 지정된 위치에서 등록된 필터 가져오기를 실패했습니다.",
                    "*조치: 메시지에 표시된 원인을 해결한 후 재시도하십시오."
		}
	},
	{ SclcMsgID.SET_FILTERS_FAILED.ID,
		new String[] {
                    "{2} 계층의 {1} 위치에서 {0} 필터 설정 실패, {3}",
                    "*원인: 계층의 지정된 위치에서 필터 설정을 실패했습니다.",
                    "*조치: 메시지에 표시된 원인을 해결한 후 재시도하십시오."
		}
	},
	{ SclcMsgID.CREATE_GOSSIPSERVER_FAILED.ID,
		new String[] {
			"검색 서버 생성 실패, {0}",
			"*원인: 검색 서버 초기화를 실패했습니다.",
			"*조치: 메시지에 표시된 원인을 해결한 후 재시도하십시오."
		}
	},
	{ SclcMsgID.GET_GOSSIPSERVER_FAILED.ID,
		new String[] {
			"검색 서버 참조 가져오기 실패, {0}",
			"*원인: 검색 서버 참조 가져오기를 실패했습니다.",
			"*조치: 검색 서버가 올바르게 구성되지 않았습니다. 오라클 고객 지원 센터로 문의하십시오."
		}
	},
	{ SclcMsgID.GET_EONSSERVER_FAILED.ID,
		new String[] {
			"더미 메시지 행",
			"*원인:",
			"*조치:"
		}
	},
	{ SclcMsgID.GET_SCREP_FAILED.ID,
		new String[] {
			"수퍼 클러스터 대표 참조 가져오기 실패, {0}",
			"*원인: 수퍼 클러스터 대표 참조 가져오기를 실패했습니다.",
			"*조치: 수퍼 클러스터 대표가 실행 중이 아닙니다. 시작 후 재시도하십시오."
		}
	},
	{ SclcMsgID.NOT_MCAST_ADDRESS.ID,
		new String[] {
			"{0} 주소는 멀티캐스트 주소가 아닙니다.",
			"*원인: 제공된 IP 주소가 멀티캐스트 주소가 아니므로 멀티캐스트 검색에 사용할 수 없습니다.",
			"*조치: 멀티캐스트 IP 주소를 제공하고 다시 시도하십시오."
		}
	},
	{ SclcMsgID.GET_MCAST_ADDR_FAILED.ID,
		new String[] {
			"{0} 계층에 대해 구성된 멀티캐스트 주소 검색을 실패했습니다.",
			"*원인: 멀티캐스트 주소 검색을 실패했습니다.",
			"*조치: 메시지에 표시된 원인을 해결한 후 재시도하십시오."
		}
	},
	{ SclcMsgID.GET_DISC_METHOD_FAILED.ID,
		new String[] {
			"{0} 계층에 대한 검색 방법 검색을 실패했습니다.",
			"*원인: 제공된 계층에 대한 검색 방법 검색을 실패했습니다.",
			"*조치: 메시지에 표시된 원인을 해결한 후 재시도하십시오."
		}
	},
	{ SclcMsgID.NOT_MCAST_DISC_METHOD.ID,
		new String[] {
			"{0} 계층에 대해 멀티캐스트 검색 방법이 구성되지 않음, {1}",
			"*원인: 멀티캐스트 검색 방법이 구성되지 않았습니다.",
			"*조치: 이 작업은 멀티캐스트 검색 방법에 대해서만 적용할 수 있습니다. 이 계층에 대해 멀티캐스트 검색 방법을 구성한 다음 시도하십시오."
		}
	},
	{ SclcMsgID.NOT_GOSSIPSERVER_DISC_METHOD.ID,
		new String[] {
			"검색 서버 검색 방법이 {0} 계층에 대해 구성되지 않음, {1}",
			"*원인: 검색 서버 검색 방법이 구성되지 않았습니다.",
			"*조치: 이 작업은 검색 서버 검색 방법에 대해서만 적용할 수 있습니다."
		}
	},
	{ SclcMsgID.GET_MBRS_FAILED.ID,
		new String[] {
                    "{0} 계층에 대해 멤버 목록 검색 실패, {1}",
                    "*원인: 계층에 대한 현재 멤버 목록 검색을 실패했습니다.",
                    "*조치: 메시지에 표시된 원인을 해결한 후 재시도하십시오."
		}
	},
	{ SclcMsgID.SET_MBRS_FAILED.ID,
		new String[] {
			"더미 메시지 행",
			"*원인:",
			"*조치:"
		}
	},
	{ SclcMsgID.GET_TIER_NAME_FAILED.ID,
		new String[] {
                    "{0} 계층의 이름 검색을 실패했습니다.",
                    "*원인: 계층의 이름 검색을 실패했습니다.",
                    "*조치: 메시지에 표시된 원인을 해결한 후 재시도하십시오."
		}
	},
	{ SclcMsgID.SET_TIER_NAME_FAILED.ID,
		new String[] {
                    "{0} 계층의 이름 갱신 실패, {1}",
                    "*원인: 계층의 이름 갱신을 실패했습니다.",
                    "*조치: 메시지에 표시된 원인을 해결한 후 재시도하십시오."
		}
	},
	{ SclcMsgID.GET_SCREP_COUNT_FAILED.ID,
		new String[] {
                    "{0} 계층에 대한 대표 수 검색을 실패했습니다.",
                    "*원인: 제공된 계층에 대해 구성된 대표 수 검색을 실패했습니다.",
                    "*조치: 메시지에 표시된 원인을 해결한 후 재시도하십시오."
		}
	},
	{ SclcMsgID.SET_SCREP_COUNT_FAILED.ID,
		new String[] {
                    "{0} 계층에 대한 대표 수 갱신 실패, {1}",
                    "*원인: 제공된 계층에 대한 대표 수 갱신을 실패했습니다.",
                    "*조치: 메시지에 표시된 원인을 해결한 후 재시도하십시오."
		}
	},
	{ SclcMsgID.SERVER_START_FAILED.ID,
		new String[] {
			"{0} 시작 실패, {1}",
			"*원인: 제공된 서버 시작을 실패했습니다.",
			"*조치: 메시지에 표시된 원인을 해결한 후 재시도하십시오."
		}
	},
	{ SclcMsgID.SERVER_STOP_FAILED.ID,
		new String[] {
			"{0} 정지 실패, {1}",
			"*원인: 제공된 서버 정지를 실패했습니다.",
			"*조치: 메시지에 표시된 원인을 해결한 후 재시도하십시오."
		}
	},
	{ SclcMsgID.SERVER_STAT_FAILED.ID,
		new String[] {
			"{0}의 상태 확인 실패, {1}",
			"*원인: 제공된 서버의 상태 확인을 실패했습니다.",
			"*조치: 메시지에 표시된 원인을 해결한 후 재시도하십시오."
		}
	},
	{ SclcMsgID.SERVER_NOT_RUNNING.ID,
		new String[] {
			"{0} 서버가 실행 중이 아닙니다.",
			"*원인: 서버가 실행 중이 아닙니다.",
			"*조치: 서버를 시작한 후 재시도하십시오."
		}
	},
	{ SclcMsgID.ILLEGAL_ARG.ID,
		new String[] {
                    "잘못된 인수: {0}",
                    "*원인: 제공된 인수가 잘못되었습니다.",
                    "*조치: 명령 사용법을 참조하십시오."
		}
	},
	{ SclcMsgID.SCRIPT_USAGE.ID,
		new String[] {
			"사용법: {0} {1} {2}",
			"*원인: 제공된 조치 스크립트 사용법을 출력합니다.",
			"*조치: 없습니다."
		}
	},
	{ SclcMsgID.SCCL_CREATE_FAILED.ID,
		new String[] {
			"{0} 계층에 대한 수퍼 클러스터 클라이언트 생성 실패, {1}",
			"*원인: 계층에 대한 수퍼 클러스터 클라이언트 생성을 실패했습니다.",
			"*조치: 메시지에 표시된 원인을 해결한 후 재시도하십시오."
		}
	},
	{ SclcMsgID.NO_ARGS.ID,
		new String[] {
			"{0}에 인수가 제공되지 않았습니다.",
			"*원인: 인수 없이 툴이 호출되었습니다. 사용법을 참조하십시오.",
			"*조치: 사용법에 설명된 대로 인수를 사용하여 툴을 호출하십시오."
		}
	},
	{ SclcMsgID.LOGGER_CONFIG_FAILED.ID,
		new String[] {
			"{0}에 대한 로거 구성을 실패했습니다.",
			"*원인: 제공된 프로그램에 대한 로거를 구성하는 중 오류가 발생했습니다. 이 메시지 다음에는 추가 정보가 포함된 예외 사항 메시지가 표시됩니다. 이 오류의 가능한 원인은 <crs_home>/log/<hostname>/srvm 디렉토리의 파일 생성/갱신 권한 부족 때문일 수 있습니다.",
			"*조치: 현재 사용자에게 <crs_home>/log/<hostname>/srvm 디렉토리의 파일 생성/갱신 권한을 부여하여 예외 사항 메시지에 보고된 오류를 해결하십시오."
		}
	},
    
    { SclcMsgID.STATUS_LISTENER_FAILED.ID,
		new String[] {
			"eONS 서버 {0}에 대한 상태 리스너 시작 실패, {1}",
			"*원인: 지정된 eONS 서버가 사용 가능한 포트 가져오기 또는 상태 리스너 스레드 생성을 실패했습니다.",
			"*조치: 이 시스템에 사용 가능한 포트가 있는지 확인하십시오."
		}
	},
	{ SclcMsgID.PORT_FILE_FAILED.ID,
		new String[] {
			"eONS 서버 {0}에 대한 포트 파일 생성 실패, {1}",
			"*원인: <crs_home>/eons/init 디렉토리에 파일을 생성하는 중 오류가 발생했습니다.",
			"*조치: 파일 시스템 권한이 정확한지와 사용 가능한 디스크 공간이 있는지를 확인하십시오."
		}
	},
        { SclcMsgID.DUMMY.name(),
		new String[] {
			"Dummy message",
			"Cause",
			"Action"
		}
	}
    };
}
