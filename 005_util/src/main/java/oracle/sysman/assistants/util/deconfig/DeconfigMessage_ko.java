/*
 * Supplies the Korean-locale text for the deconfiguration tool's messages as a ListResourceBundle.
 * Each row of the static contents table pairs a lookup key with a localized string, and
 * getContents hands that table to the ResourceBundle machinery, which builds its key-to-string map
 * from it the first time a key is requested. ResourceBundle.getBundle finds the class through the
 * _ko suffix on the DeconfigMessage base name, and a key absent here falls back to the parent
 * bundle in the locale chain. The strings cover prompts, echoed values, yes/no confirmations,
 * progress banners and success or failure reports, many with numbered placeholders that the caller
 * fills.
 */
package oracle.sysman.assistants.util.deconfig;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, so every lookup is answered from the static table below. To change a
 * message, edit the row whose key matches the one callers pass to getString. A key spelled
 * differently here is never reached, and lookups for the intended key fall through to the parent
 * bundle, or throw MissingResourceException if no bundle in the chain defines it. Some distinct
 * keys carry identical text, such as MSG_DB_CHOSEN and MSG_DB_CREATE, or
 * MSG_SILENT_DB_MODE_NOT_SPECIFIED and MSG_SILENT_DBNAME_DELTA, so editing one leaves the other
 * unchanged. MSG_DB_TYPE_OPT1 to MSG_DB_TYPE_OPT4 number the same four choices that
 * MSG_DB_TYPE_SI, MSG_DB_TYPE_SIHA, MSG_DB_TYPE_RAC and MSG_DB_TYPE_RACONE name without numbers.
 */
public class DeconfigMessage_ko extends ListResourceBundle
{

   /**
    * ListResourceBundle calls this when it first loads a bundle instance's lookup map. It puts
    * each row's first element in as the key and the second as the value, so a later row with a
    * repeated key would replace an earlier one. A null key or value in any row makes that load
    * throw NullPointerException.
    */
   public Object[][] getContents() {
        // Hands back the static array itself, not a copy. Each row must be a two-element array
        // with a String at index 0, because the loader casts that element to String. A non-String
        // key therefore fails with ClassCastException the first time the bundle is used, not when
        // the class loads.
        return(contents);
   }

   /**
    * Values are patterns with numbered arguments such as {0}. When a caller formats one with
    * java.text.MessageFormat, a doubled apostrophe yields one literal apostrophe. For example,
    * MSG_DB_PROMPT with the argument orcl prints ###### 'orcl' 데이터베이스의 경우 ######. A single
    * apostrophe would instead open a quoted span, leaving the braces after it unreplaced.
    * MSG_PARAM_DISCREPANCY takes three arguments: {0} the parameter name, {1} the supplied value
    * and {2} the detected value. MSG_DB_CONFIRM uses {0} twice, so both spots get the same
    * argument. Leading and trailing spaces, as in MSG_ASM_DETAILS_YES_NO and
    * MSG_DB_LOCALINST_DISPLAY, are part of the returned text.
    */
   static final Object[][] contents = {

      {
         "MSG_PARAM_FILE_DATABASE_NAMES",
         "매개변수 파일에 추가 데이터베이스 이름이 지정되었습니다."
      },

      {
         "MSG_DISCOVERED_DATABASE_NAMES",
         "지정된 Oracle 홈에서 검색된 데이터베이스: {0}"
      },
      
      { 
         "MSG_DB_NAMES", 
         "이 Oracle 홈에 구성된 데이터베이스 이름 목록을 지정하십시오."
      },
     
      { 
         "MSG_NO_DB_NAMES_DISCOVERED", 
         "경고! Oracle 홈에서 검색된 데이터베이스가 없으며 지정된 데이터베이스가 없습니다." 
      },
      
      { 
         "MSG_NO_DB_NAMES", 
         "경고! 사용자가 지정한 Oracle 홈에서 검색된 데이터베이스가 없습니다." 
      },
      
      { 
         "MSG_DB_PROMPT", 
         "###### ''{0}'' 데이터베이스의 경우 ######" 
      },
      
      { 
         "MSG_ASM_PROMPT", 
         "###### ASM 인스턴스의 경우 ######" 
      },
      
      { 
         "MSG_COMMA_USAGE", 
         "값 목록을 입력값으로 지정하는 경우 콤마를 구분 기호로 사용하십시오." 
      },
      
      { 
         "MSG_DB_MODE", 
         "업그레이드된 데이터베이스인지 여부를 지정하십시오. 업그레이드된 데이터베이스 {0}일 경우 구성 해제 툴이 데이터베이스를 이전 버전으로 다운그레이드하려고 시도합니다." 
      },
      
      { 
         "MSG_DB_ADR", 
         "데이터베이스의 진단 대상 위치를 지정하십시오." 
      },
      
      { 
         "MSG_DB_ADR_DISPLAY", 
         "데이터베이스의 진단 대상 위치: {0}" 
      },
      
      { 
         "MSG_DB_MODE_DISPLAY", 
         "업그레이드된 데이터베이스인지 여부(업그레이드된 데이터베이스일 경우 구성 해제 툴이 데이터베이스를 이전 버전으로 다운그레이드하려고 시도함): {0}" 
      },
      
      { 
         "MSG_DB_CONFIRM", 
         "{0} 데이터베이스 세부 정보가 자동으로 검색되었습니다. {1} 데이터베이스의 경우 세부 정보 확인 메시지가 표시됩니다. {0} 데이터베이스의 세부 정보를 수정하겠습니까?" 
      },
      
      { 
         "MSG_DB_CONFIRM2", 
         "{0} 데이터베이스의 세부 정보가 자동으로 검색되었습니다. {0} 데이터베이스의 세부 정보를 수정하겠습니까?" 
      },
      
      { 
         "MSG_DBS_CONFIRM", 
         "검색된 데이터베이스 목록 ''{1}''의 데이터베이스 하나 이상이 지정된 데이터베이스 목록 ''{0}''에서 누락되었습니다. Oracle 홈이 정리되므로 설치를 해제한 후에는 모든 데이터베이스를 사용할 수 없게 됩니다. 특정 데이터베이스를 제거하려면 대신 DBCA를 사용하십시오. 계속하겠습니까?" 
      },
      
      { 
         "MSG_DB_HOSTS", 
         "이 데이터베이스가 인스턴스를 포함하는 노드 목록을 지정하십시오." 
      },
      
      { 
         "MSG_DB_HOSTS_DISPLAY", 
         "이 데이터베이스가 인스턴스를 포함하는 노드: {0}" 
      },
      
      { 
         "MSG_DB_TYPE", 
         "이 데이터베이스({0})의 유형을 지정하십시오." 
      },
      
      { 
         "MSG_DB_TYPE_OPT1", 
         "1. 단일 인스턴스 데이터베이스" 
      },
      
      { 
         "MSG_DB_TYPE_OPT2", 
         "2. Oracle Restart 사용 데이터베이스" 
      },
      
      { 
         "MSG_DB_TYPE_OPT3", 
         "3. RAC 데이터베이스" 
      },
      
      { 
         "MSG_DB_TYPE_OPT4", 
         "4. RAC One Node 데이터베이스" 
      },
      
      { 
         "MSG_DB_TYPE_SI", 
         "단일 인스턴스 데이터베이스" 
      },
      
      { 
         "MSG_DB_TYPE_SIHA", 
         "Oracle Restart 사용 데이터베이스" 
      },
      
      { 
         "MSG_DB_TYPE_RAC", 
         "RAC 데이터베이스" 
      },
      
      { 
         "MSG_DB_TYPE_RACONE", 
         "RAC One Node 데이터베이스" 
      },
      
      { 
         "MSG_DB_INSTS", 
         "인스턴스 이름 목록을 지정하십시오." 
      },
      
      { 
         "MSG_DB_INSTS_DISPLAY", 
         "인스턴스 이름: {0}" 
      },
      
      { 
         "MSG_DB_REMOTE_HOST", 
         "인스턴스가 실행 중인 호스트의 이름을 지정하십시오." 
      },
      
      { 
         "MSG_DB_REMOTE_INST", 
         "{0} 노드에서 실행 중인 인스턴스의 이름을 지정하십시오." 
      },
      
      { 
         "MSG_DB_LOCALINST", 
         "{0} 노드의 로컬 인스턴스 이름을 지정하십시오." 
      },
      
      { 
         "MSG_DB_LOCALINST_DISPLAY", 
         "노드의 로컬 인스턴스 이름: {0} " 
      },
      
      { 
         "MSG_DB_OLDOH", 
         "업그레이드 전 Oracle 홈 경로를 지정하십시오." 
      },
      
      { 
         "MSG_DB_OLDVER", 
         "업그레이드({0}) 전 데이터베이스 버전을 지정하십시오." 
      },
      
      { 
         "MSG_DB_BACKUPLOC", 
         "Database Upgrade Assistant 복원 스크립트 위치를 지정하십시오. 업그레이드 시 DBUA에서 백업 옵션이 선택되지 않은 경우 구성 해제 툴이 구성을 복원하려고 시도하며 수동으로 백업에서 데이터베이스를 복원해야 할 수도 있습니다." 
      },
      
      { 
         "MSG_DB_SYSAUXLOC", 
         "SYSAUX 데이터 파일 위치를 지정하십시오." 
      },
      
      { 
         "MSG_DB_OLDOH_DISPLAY", 
         "업그레이드 전 Oracle 홈 경로: {0}" 
      },
      
      { 
         "MSG_DB_OLDVER_DISPLAY", 
         "업그레이드 전 데이터베이스 버전: {0}" 
      },
      
      { 
         "MSG_DB_BACKUPLOC_DISPLAY", 
         "Database Upgrade Assistant 복원 스크립트 위치(업그레이드 시 DBUA에서 백업 옵션이 선택되지 않은 경우 구성 해제 툴이 구성을 복원하려고 시도하며 수동으로 백업에서 데이터베이스를 복원해야 할 수도 있음): {0}" 
      },
      
      { 
         "MSG_DB_SYSAUXLOC_DISPLAY", 
         "SYSAUX 데이터 파일 위치: {0}" 
      },
     
      { 
         "MSG_ASM_MODE", 
         "ASM이 이전 버전 {0}에서 업그레이드되었는지 여부를 지정하십시오." 
      },
      
      { 
         "MSG_ASM_HOSTS", 
         "ASM이 구성된 노드 목록을 지정하십시오." 
      },
      
      { 
         "MSG_ASM_INSTS", 
         "ASM 인스턴스 이름을 지정하십시오." 
      },
      
      { 
         "MSG_ASM_HOSTS_NO_ASM", 
         "이 Oracle 홈에서 ASM이 감지되지 않았습니다. ASM이 구성된 노드 목록을 지정하십시오. ASM이 Oracle 홈에서 구성되지 않은 경우 Enter를 누르십시오." 
      },
      
      { 
         "MSG_ASM_SPFILE", 
         "ASM이 spfile로 구성된 경우 spfile 위치를 지정하십시오." 
      },
      
      { 
         "MSG_ASM_LOCALINST", 
         "노드의 로컬 ASM 인스턴스를 지정하십시오." 
      },
      
      { 
         "MSG_ASM_DISKSTRING", 
         "디스크 문자열을 지정하십시오." 
      },
      
      { 
         "MSG_ASM_DISKGROUPS", 
         "이 ASM 인스턴스가 관리하는 디스크 그룹을 지정하십시오." 
      },
      
      { 
         "MSG_ASM_DISKGROUPS_WARN", 
         "ASM의 구성을 해제하면 정리 시 디스크 그룹이 삭제됩니다. 구성 해제 툴을 통해 디스크 그룹 {0}을(를) 삭제하겠습니까?" 
      },
      
      { 
         "MSG_ASM_OLDOH", 
         "ASM 인스턴스가 업그레이드된 이전 Oracle 홈을 지정하십시오." 
      },
      
      { 
         "MSG_ASM_LOCALLSNR", 
         "업그레이드 전 ASM 인스턴스의 local_listener 매개변수에 대한 tns_alias 값을 지정하십시오." 
      },
      
      { 
         "MSG_ASM_REMOTELSNR", 
         "업그레이드 전 ASM 인스턴스의 remote_listener 매개변수에 대한 tns_alias 값을 지정하십시오." 
      },
      
      { 
         "MSG_FILE_NOTEXIST", 
         "{0} 파일이 존재하지 않습니다." 
      },
      
      { 
         "MSG_DIR_NOTEXIST", 
         "{0} 디렉토리가 존재하지 않습니다." 
      },
      
      { 
         "MSG_CLEAN_DB", 
         "''{0}'' 데이터베이스를 정리하십시오." 
      },
      
      { 
         "MSG_CLEAN_ASM", 
         "ASM을 정리하십시오." 
      },
      
      { 
         "MSG_DONE", 
         "완료되었습니다." 
      },
      
      {
         "MSG_STORAGE_TYPE", 
         "{0} 데이터베이스에서 사용하는 저장 영역 유형을 지정하십시오."
      },     
         
      { 
	 "MSG_DBF_FILE_LOCATION", 
	 "공유 파일 시스템에 데이터베이스 파일이 존재할 경우 디렉토리 목록을 지정하십시오. ''{0}'' 하위 디렉토리가 발견될 경우 삭제됩니다. 그렇지 않을 경우 지정된 디렉토리가 삭제됩니다. 또는 전체 경로와 함께 데이터베이스 파일 목록을 지정할 수도 있습니다."
      },
 
      {
         "MSG_DBF_FILE_LOCATION_DISPLAY",
	 "데이터베이스 파일 위치: {0}"
      },
      
      { 
	 "MSG_STORAGE_TYPE_DISPLAY", 
	 "데이터베이스에서 사용하는 저장 영역 유형: {0}"
      },
      
      { 
         "MSG_FLASH_RECOVERY_LOCATION", 
	 "빠른 복구 영역 위치(파일 시스템에 구성된 경우)를 지정하십시오. ''{0}'' 하위 디렉토리가 발견될 경우 삭제됩니다."
      },
      
      {
	"MSG_FLASH_RECOVERY_DISPLAY",
	 "빠른 복구 영역 위치: {0}"
      },
      
      {
        "MSG_DB_DISK_GROUPS",
	"빠른 복구 영역(구성된 경우)을 비롯하여 데이터베이스 파일에 대해 사용된 disk_groups 목록을 지정하십시오."
      },
 
      { 
         "MSG_ASM_HOME", 
         "ASM 인스턴스가 구성된 Oracle 홈을 지정하십시오." 
      },
      
      {
        "MSG_DBF_LOCATION_HELP",
	"데이터베이스가 여러 위치를 사용할 경우 콤마를 사용하여 구분하십시오."	  
      },
      
      { 
         "MSG_RAW_DEVICE_MAP_FILE", 
	 "원시 장치 매핑 파일을 지정하십시오."
      },
      
      { 
         "MSG_DUMP_LOCATION", 
	 "데이터베이스 덤프 대상 디렉토리를 지정하십시오. 여러 디렉토리가 구성된 경우 콤마로 구분된 목록을 지정하십시오."
      },
      
      { 
         "MSG_DUMP_LOCATION_SAME", 
	 "덤프 대상 디렉토리가 모든 노드 {0}에서 동일합니까?"
      },

      {
	"MSG_DUMP_LOCATION_NODE",
	"이 노드에 대한 데이터베이스 덤프 대상 디렉토리를 지정하십시오."
      },

      { 
         "MSG_ARCHIVE_LOG_LOCATION", 
	 "아카이브 로그 대상 디렉토리를 지정하십시오."
      },
      
      { 
         "MSG_ARCHIVE_LOG_DISPLAY", 
	 "데이터베이스 아카이브 로그 대상 디렉토리: {0}"
      },

      { 
         "MSG_DB_SPFILE", 
	 "데이터베이스 spfile 위치를 지정하십시오."
      },

      { 
         "MSG_DB_SPFILE_DISPLAY", 
	 "데이터베이스 spfile 위치: {0}"
      },

      { 
         "MSG_BINARY_NOT_OK_SILENT", 
	 "입력한 Oracle 홈에 필수 이진이 없습니다. 구성 해제 툴이 데이터베이스 상태를 확인할 수 없으므로 사용자가 구성 정보를 제공해야 합니다."
      },
      
      {
	"MSG_NO_DATABASE_NAMES_SILENT",
	"입력한 Oracle 홈에 구성된 데이터베이스가 없습니다. 사용자가 제거할 데이터베이스 이름을 지정하지 않았습니다. -silent 옵션을 사용하지 않은 상태로 구성 해제 툴을 재실행하십시오."
      },
      
      {
        "MSG_BINARY_NOT_OK",
         "입력한 Oracle 홈에 필수 이진이 없습니다. 구성 해제 툴이 데이터베이스 상태를 확인할 수 없으므로 사용자가 정보를 입력해야 합니다. 계속하겠습니까? ({0})"
      },

      {
         "MSG_CLEAN_BINARY_NOT_OK",
         "입력한 Oracle 홈에 정리를 올바르게 수행하기 위한 필수 이진이 없습니다. 구성 해제 툴이 작업을 계속 진행할 수 없습니다. 구성 해제 툴의 전체 버전을 다운로드한 후 다시 시도하십시오."
      },

      { 
         "MSG_CHECK_SILENT_OPTION", 
         "자동 옵션이 지정되었습니다."
      },

      { 
         "MSG_CLEAN_SILENT_OPTION", 
         "삭제 작업에 대해 자동 옵션이 지정되었습니다."
      },

      {
 	"MSG_CHECK_LOCAL_OPTION",
	"-local 옵션이 지정되었습니다. 모든 노드에 대해 확인 작업이 계속 진행됩니다."
      },

      {
	"MSG_CLEAN_LOCAL_OPTION",
	"-local 옵션이 지정되었습니다. 모든 노드에 대해 삭제 작업이 계속 진행됩니다."
      },
      
      { 
         "MSG_PARAM_DISCREPANCY", 
	 "제공된 구성 정보가 구성 해제 툴에서 검색한 정보와 다릅니다. ''{0}'' 매개변수에 대해 제공된 값은 ''{1}'', 감지된 실제 값은 ''{2}''입니다."
      },

      {
       "MSG_DBS_USING_ASM",
       "구성 해제 툴이 ASM 클라이언트(데이터베이스 및/또는 ASM 클러스터 파일 시스템) ''{0}''에서 ASM 인스턴스를 사용하고 있음을 감지했습니다. Database Configuration Assistant를 사용하여 데이터베이스를 삭제하거나 구성 해제 툴을 사용하여 Oracle 홈을 제거하십시오. ASM 클러스터 파일 시스템의 경우 ASM 클러스터 파일 시스템의 마운트를 해제하십시오."
      },

      {
	"MSG_QUIT",
         "사용자가 작업을 취소했습니다. 종료하는 중입니다."
      },

      {
	"MSG_DB_CHECK_START",
	"데이터베이스 확인 구성 시작"
      },
	 
      {
	"MSG_DB_CHECK_END",
	"데이터베이스 확인 구성 종료"
      },

      {
	"MSG_ASM_CHECK_START",
	"ASM 확인 구성 시작"
      },

      {
	"MSG_ASM_CHECK_END",
	"ASM 확인 구성 종료"
      },
      
      {
	"MSG_DBUA_CLEANUP_START",
	"업그레이드 데이터베이스 정리 구성 시작"
      },

      {
	"MSG_DBUA_CLEANUP_END",
	"업그레이드 데이터베이스 정리 구성 종료"
      },
   
      {
	"MSG_DBCA_CLEANUP_START",
	"데이터베이스 정리 구성 시작"
      },

      {
	"MSG_DBCA_CLEANUP_END",
	"데이터베이스 정리 구성 종료"
      },

      {
	"MSG_ASM_CLEANUP_START",
	"ASM 정리 구성 시작"
      },

      {
	"MSG_ASM_CLEANUP_END",
	"ASM 정리 구성 종료"
      },

      {
	"MSG_LOG_LOCATION",
        "데이터베이스 구성 해제 추적 파일 위치: {0}"
      },

      {
	"MSG_ASM_LOG_LOCATION",
        "ASM 구성 해제 추적 파일 위치: {0}"
      },

      {
	"MSG_ASM_UPGRADE_CLEAN_SUCCESS",
	"ASM을 Oracle 홈 {0}(으)로 다운그레이드하는 작업을 성공했습니다."
      },
      
      { 
	"MSG_ASM_UPGRADE_CLEAN_FAILED",
	"ASM을 Oracle 홈 {0}(으)로 다운그레이드하는 작업을 실패했습니다."
      },
      
      { 
	"MSG_ASM_CREATE_CLEAN_SUCCESS",
	"Oracle 홈에서 ASM 인스턴스의 구성이 성공적으로 해제되었습니다."
      },
      
      {
	"MSG_ASM_CREATE_CLEAN_FAILED",
	"Oracle 홈에서 ASM 인스턴스의 구성 해제를 실패했습니다."
      },

      {
	"MSG_DB_UPGRADE_CLEAN_SUCCESS",
	"성공적으로 다운그레이드된 데이터베이스 인스턴스: {0}"
      },
      
      { 
	"MSG_DB_UPGRADE_CLEAN_FAILED",
	"다운그레이드를 실패한 데이터베이스 인스턴스: {0}"
      },
      
      { 
	"MSG_DB_CREATE_CLEAN_SUCCESS",
	"성공적으로 구성이 해제된 데이터베이스 인스턴스: {0}"
      },
      
      {
	"MSG_DB_CREATE_CLEAN_FAILED",
	"구성 해제를 실패한 데이터베이스 인스턴스: {0}"
      },

      {
	"MSG_ASM_UPGRADE",
        "이 Oracle 홈의 ASM 인스턴스가 Oracle 홈 {0}(으)로 다운그레이드됩니다."
      },

      {
	"MSG_ASM_CREATE",
        "이 Oracle 홈에서 ASM 인스턴스의 구성이 해제됩니다."
      },
      
      {
	"MSG_DB_CHOSEN",
        "구성 해제 대상으로 선택된 데이터베이스: {0}"
      },
      
      {
	"MSG_DB_UPGRADE",
        "다운그레이드 대상으로 선택된 데이터베이스: {0}"
      },
      
      {
	"MSG_DB_UPGRADE_DETAILS1",
	"데이터베이스 고유 이름: {0}"
      },
      
      {
	"MSG_DB_UPGRADE_DETAILS2",
	"대상 Oracle 홈: {0}"
      },
      
      { 
	"MSG_DB_UPGRADE_DETAILS3",
	"대상 버전: {0}"
      },
      
      {
	"MSG_DB_CREATE",
        "구성 해제 대상으로 선택된 데이터베이스: {0}"
      },
      
      { 
	"MSG_DB_CREATE_DETAILS1",
	"데이터베이스 고유 이름: {0}"
      },
      
      {
	"MSG_DB_CREATE_DETAILS2",
	"사용된 저장 영역: {0}"
      },
      
      {
	"MSG_PROGRESS",
        "이 작업은 몇 분 정도 걸릴 수 있습니다."
      },
      {
	"MSG_UNABLE_TO_STOP_DB",
        "데이터베이스 인스턴스를 정지할 수 없습니다."
      },
      {
	"MSG_SILENT_ASM_MODE_NOT_SPECIFIED",
        "구성 해제 툴은 속성 파일 {0}에 지정된 속성 중 ASM 인스턴스와 이전에 업그레이드되었거나 새로 생성된 인스턴스를 구별하는 데 필요한 속성을 찾지 못해 자동 모드로 작업을 계속 진행할 수 없습니다. ''-silent'' 옵션을 사용하여 실행하기 전에 ASM 구성 속성을 대화식으로 생성하는 ''-checkonly'' 옵션을 사용하여 툴을 재실행하십시오. 또는 자동 모드로 실행되도록 설정된 ASM 구성 속성을 지정하는 ''-paramfile'' 옵션을 사용하여 툴을 재실행하십시오."
      },
      {
	"MSG_SILENT_DB_MODE_NOT_SPECIFIED",
        "구성 해제 툴은 속성 파일 {0}에 지정된 속성 중 데이터베이스와 이전에 업그레이드되었거나 새로 생성된 데이터베이스를 구별하는 데 필요한 속성을 찾지 못해 자동 모드로 작업을 계속 진행할 수 없습니다. ''-silent'' 옵션을 사용하여 실행하기 전에 데이터베이스 구성 속성을 대화식으로 생성하는 ''-checkonly'' 옵션을 사용하여 툴을 재실행하십시오. 또는 자동 모드로 실행되도록 설정된 데이터베이스 구성 속성을 지정하는 ''-paramfile'' 옵션을 사용하여 툴을 재실행하십시오."
      },
      {
	"MSG_SILENT_NO_PROPERTIES",
        "구성 해제 툴은 속성 파일을 찾지 못해 자동 모드로 작업을 계속 진행할 수 없습니다. ''-silent'' 옵션을 사용하여 실행하기 전에 데이터베이스 구성 속성을 대화식으로 생성하는 ''-checkonly'' 옵션을 사용하여 툴을 재실행하십시오. 또는 자동 모드로 실행되도록 설정된 데이터베이스 구성 속성을 지정하는 ''-paramfile'' 옵션을 사용하여 툴을 재실행하십시오."
      },
      {
	"MSG_SILENT_DBNAME_DELTA",
        "구성 해제 툴은 속성 파일 {0}에 지정된 속성 중 데이터베이스와 이전에 업그레이드되었거나 새로 생성된 데이터베이스를 구별하는 데 필요한 속성을 찾지 못해 자동 모드로 작업을 계속 진행할 수 없습니다. ''-silent'' 옵션을 사용하여 실행하기 전에 데이터베이스 구성 속성을 대화식으로 생성하는 ''-checkonly'' 옵션을 사용하여 툴을 재실행하십시오. 또는 자동 모드로 실행되도록 설정된 데이터베이스 구성 속성을 지정하는 ''-paramfile'' 옵션을 사용하여 툴을 재실행하십시오."
      },
      {
 	"MSG_ASM_YES_NO",
	"ASM(Automatic Storage Management) 인스턴스가 이 Oracle 홈 {0}에서 실행 중인지 여부를 지정하십시오."
      },
      {	
	"MSG_UNABLE_TO_STOP_ASM",
	"원격 인스턴스를 정지할 수 없습니다."
      },
      {	
	"MSG_UNABLE_TO_REMOVE_ASM",
	"ASM 인스턴스를 제거할 수 없습니다."
      },
      {
	"MSG_UNABLE_TO_CREATE_CRS_RESOURCE",
	"데이터베이스에 대한 CRS 리소스를 재생성할 수 없습니다."
      },
      {
	"MSG_UNABLE_TO_REMOVE_CRS_RESOURCE",
	"데이터베이스에 대한 CRS 리소스를 제거할 수 없습니다."
      },
      {
	"MSG_UNABLE_TO_REMOVE_HA_RESOURCE",
	"데이터베이스에 대한 HA 리소스를 제거할 수 없습니다."
      },
      {
	"MSG_UNABLE_TO_REMOVE_DB",
	"CRS DB 인스턴스를 제거할 수 없습니다."
      },
      {
	"MSG_UNABLE_TO_CHANGE_OH_ASM",
	"ASM CRS 인스턴스 리소스의 Oracle 홈을 변경할 수 없습니다."
      },
      {
	"MSG_WRONG_HOME_TYPE",
	"홈 유형이 잘못되었습니다."
      },

      {
     	"NOT_FOUND",
     	"존재하지 않습니다."
      },
     
      {
	"MSG_ASM_DETAILS_1",
	"이 Oracle 홈 {0}에서 ASM(Automatic Storage Management) 인스턴스가 감지되었습니다."
      },
     
      {
	"MSG_ASM_DETAILS_2",
	"ASM 진단 대상: {0}"
      },
    
      {
	"MSG_ASM_DETAILS_3",
	"ASM 디스크 그룹: {0}"
      },
     
      {
	"MSG_ASM_DETAILS_4",
	"ASM 볼륨: {0}"
      },
     
      {
	"MSG_ASM_DETAILS_5",
	"ASM 클러스터 파일 시스템: {0}"
      },
     
      {
	"MSG_ASM_DETAILS_6",
	"ASM의 구성을 해제하면 정리 시 모든 디스크 그룹과 해당 콘텐츠가 삭제됩니다. 이는 이 ASM 인스턴스를 사용하는 모든 데이터베이스와 ACFS에 적용됩니다."
      },
     
      {
	"MSG_ASM_DETAILS_7",
	"ASM 디스크 문자열: {0}"
      },
     
      {
	"MSG_ASM_DISKSTRING_DEFAULT",
	"기본값"
      },
     
      {
	"MSG_ASM_DETAILS_YES_NO",
	" 기존 디스크 그룹을 보존하려는 경우 또는 감지된 정보가 올바르지 않을 경우 ''y''를 입력하여 수정할 수 있습니다. 위 정보 {0}을(를) 수정하겠습니까?"
      },
      
      {
	"MSG_ASM_DETAILS_DG_NOT_DROPPED_YES_NO",
	"디스크 그룹을 삭제하려는 경우 또는 감지된 정보가 올바르지 않을 경우 ''y''를 입력하여 수정할 수 있습니다. 위 정보 {0}을(를) 수정하겠습니까?"
      },
      
      {
	"MSG_ASM_NOT_DETECTED",
	"이 Oracle 홈에서 ASM이 감지되지 않았습니다."
      },
      
      {
	"MSG_ASM_DIAGNOSTIC_DEST",
	"ASM 진단 대상을 지정하십시오."
      },
      
      {
	"MSG_ASM_DISKGROUP_DROPPED",
	"디스크 그룹이 삭제됩니다."
      },
      
      {
	"MSG_ASM_DISKGROUP_NOT_DROPPED",
	"디스크 그룹이 삭제되지 않습니다."
      },
      
      {    
	"ASM_DELETE_MSG_PROGRESS",
	"ASM 삭제가 진행 중입니다. 이 작업은 몇 분 정도 걸릴 수 있습니다."
      },
      {
	"MSG_ASM_CONFIGURED_YES_NO",
	"이 Oracle 홈에서 ASM 구성이 감지되지 않았습니다. 이 Oracle 홈 {0}에서 ASM을 구성했습니까?"
      },
      {
	"MSG_OCR_VD_IN_ASM",
	"ASM {0}에 OCR/선호 디스크가 배치되었습니까?"
      },
      {
	"MSG_OCR_DISKGROUPS",
	"OCR/선호 디스크의 디스크 그룹 이름을 입력하십시오."
      },
      
      {
	"MSG_LOCAL_OPTION_MESG",
	"-local 옵션은 이 Oracle 홈에 대한 데이터베이스 구성을 수정하지 않습니다."
      },
      
      {
	"MSG_LOCAL_OPTION_LOCAL_INSTANCE",
	"다음 데이터베이스는 인스턴스가 로컬 노드에 구성되어 있습니다 - ''{0}''. 로컬 Oracle 홈의 설치를 해제하기 전에 dbca를 사용하여 이러한 데이터베이스 인스턴스를 제거하십시오."
      }


      
   };

  
}
