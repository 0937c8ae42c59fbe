/*
 * Supplies the Korean texts for the deconfiguration messages through the standard
 * ListResourceBundle lookup. The ResourceBundle machinery calls getContents to get the static
 * array of key/text pairs and answers getString requests by key. getResBundle loads the family's
 * base name for the default locale once, keeps the result in a static field, and returns that same
 * instance on later calls. Texts hold indexed placeholders, {0} and {1}, which a formatter fills
 * from caller arguments.
 */
package oracle.sysman.emcp.deconfig.rsc;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Rows in resources are pairs, with the message key first and the Korean text second.
 * ResourceBundle.getBundle finds this class for a Korean locale by its "_ko" suffix on the family
 * base name.
 */
public class EMCPDeconfigRscBndl_ko extends ListResourceBundle
{

   /**
   * This method returns messages texts and its assigned IDs present in this class.
   *
   *
   * @return     Object[][]    Array containing all the msg IDs and msg texts
   */

  protected Object[][] getContents() {
     // Hands back the static array itself rather than a copy, and ListResourceBundle builds its
     // key table from it on first lookup. INVALID_PARAM shows how the placeholders fill: with
     // arguments ("port", "abc") it formats as "부적합한 매개변수 값: port=abc". SKIPPING_CHECKPOINT puts
     // {1} ahead of {0}, and its doubled apostrophes print as single quotes around the first
     // argument.
     return resources;
   }

   /**
    * Cache used only by getResBundle. It is null until a load succeeds, and it is a separate field
    * from the Japanese class's cache even though both load the same family name.
    */
   static ResourceBundle ms_rbBundle;

   // This method returns instance to the resource bundle class.
   //
   // @return     ResourceBundle    instance attached to the resource bundle class
   //
   public static ResourceBundle getResBundle()
   {
      // Once the cache is set it is returned unchanged. The locale chosen on the first successful
      // call therefore sticks, even if Locale.getDefault() changes afterwards.
      if (ms_rbBundle != null)
         return ms_rbBundle;
      else
      {
         try {
             // Loading by the base family name lets the runtime pick the locale variant. With a
             // default of ko_KR it tries the _ko_KR class, then the _ko class (this one), and then
             // the base class.
             ms_rbBundle = ResourceBundle.getBundle("oracle.sysman.emcp.deconfig.rsc.EMCPDeconfigRscBndl",
                     Locale.getDefault());
         } catch (Exception _ex) {
             // On any exception, such as MissingResourceException when no class of the family
             // exists, the cache stays null. The method returns null instead of propagating the
             // error, and the next call tries the load again.
             ms_rbBundle = null;
         }

         // Null is a possible result after a failed load, so callers need to test it before
         // looking up any key.
         return ms_rbBundle;
      }
   }

  /**
   * This array contains messaged texts and their IDs.
   */

  static final Object[][] resources =
  {
            {"DB_MANAGED_BY_CA",
                    "{0} 데이터베이스가 {1}에 있는 Enterprise Manager Grid Control 에이전트에 의해 관리되고 있습니다."},
    {
                        "SKIPPING_CHECKPOINT",
                        "{1} 데이터베이스에 대한 ''{0}'' 작업을 건너 뛰는 중"
                    },
    {
                        "SPECIFY_CA_PATH",
                        "{0} 데이터베이스를 관리 중인 Enterprise Manager Grid Control 에이전트의 Oracle 홈 경로를 지정하십시오."
                    },
    {
                        "CA_CLEAN_PHASE",
                        "{0} 데이터베이스에 대한 Enterprise Manager Grid Control 에이전트 대상을 갱신하는 중"
                    },
    {
                        "INVALID_PARAM",
                        "부적합한 매개변수 값: {0}={1}"
                    },
    {
                        "INVALID_CHECKPOINT",
                        "부적합한 작업: {0}"
                    },
    {
                        "DBC_CLEAN_PHASE",
                        "{0} 데이터베이스에 대한 Enterprise Manager Database Control 구성을 갱신하는 중"
                    },
    {
                        "DBC_CLEAN_SUCCESS",
                        "{0} 데이터베이스에 대한 Enterprise Manager 구성이 성공적으로 해제되었습니다."
                    },
    {
                        "EMCTL_MISSING",
                        "{0} 스크립트가 존재하지 않습니다. Enterprise Manager Database Control이 정지되지 않습니다."
                    },
    {
                        "EMCA_DECONFIG_START",
                        "\nEnterprise Manager Configuration Assistant START"
                    },
    {
                        "EMCA_DECONFIG_LOG_LOCATION",
                        "\nEMCA 구성 해제 추적 파일 위치: {0} \n"
                    },
    {
                        "EMCA_DECONFIG_FINISH",
                        "Enterprise Manager Configuration Assistant END"
                    },
    {
                        "EMCA_CHECK_DB",
                        "{0} 데이터베이스에 대한 구성 확인 중"
                    },
    {
                        "EMCA_CHECK_ASM",
                        "ASM {0}에 대한 구성 확인 중"
                    },
    {
                        "EMCA_CHECK_LSNR",
                        "{0} 리스너에 대한 구성 확인 중"
                    },
    {
                        "PROVIDE_PROPERTY",
                        "{0} 속성을 지정하십시오."
                    },
    {
                        "ORIGINAL_LSNR_PORT",
                        "{0} 데이터베이스에 대한 원래 리스너 포트"
                    },
    {
                        "ORIGINAL_ASM_LSNR_PORT",
                        "ASM에 대한 원래 리스너 포트"
                    },
    {
                        "CLEAN_ASM",
                        "Enterprise Manager ASM 대상(있는 경우)을 갱신하는 중"
                    },
    {
                        "CLEAN_LSNR",
                        "Enterprise Manager 리스너 대상(있는 경우)을 갱신하는 중"
                    },
    {
                        "UPDATED_LSNR_TARGET",
                        "접두어가 {0}인 리스너에 대한 Enterprise Manager 대상을 갱신했습니다."
                    },
    {
                        "UPDATED_LSNR_TARGET_FAILED",
                        "접두어가 {0}인 리스너에 대한 Enterprise Manager 대상 갱신을 실패했습니다."
                    },
    {
                        "UPDATE_ASM_FAILED",
                        "ASM {0}에 대한 Enterprise Manager 대상 갱신을 실패했습니다."
                    },
    {
                        "UPDATE_ASM_SUCC",
                        "ASM {0}에 대한 Enterprise Manager 대상을 갱신했습니다."
                    },
    {
                        "UPDATE_DB_FAILED",
                        "{0} 데이터베이스에 대한 Enterprise Manager 구성 갱신을 실패했습니다."
                    },
    {
                        "UPDATE_DB_SUCC",
                        "{0} 데이터베이스에 대한 Enterprise Manager 구성을 갱신했습니다."
                    },
    {
                        "NO_LSNR_TO_MIGRATE",
                        "이전할 Enterprise Manager 리스너 대상이 없습니다."
                    },
    {
                        "LSNR_TO_MIGRATE",
                        "접두어가 {0}인 리스너에 대한 Enterprise Manager 대상을 갱신합니다."
                    },
    {
                        "NO_ASM_TO_UPDATE",
                        "갱신할 Enterprise Manager ASM 대상이 없습니다."
                    },
    {
                        "ASM_TO_UPDATE",
                        "ASM {0}에 대한 Enterprise Manager 대상을 갱신합니다."
                    },
    {
                        "NO_ASM_PORT",
                        "ASM을 서비스하는 원래 또는 이전 리스너에 대해 지정된 포트가 없습니다."
                    },
    {
                        "NO_DB_PORT",
                        "{0} 데이터베이스를 서비스하는 원래 또는 이전 리스너에 대해 지정된 포트가 없습니다."
                    },
    {
                        "NO_CA_PATH",
                        "{0} 데이터베이스를 관리 중인 Enterprise Manager Grid Control 에이전트에 대해 지정된 경로가 없습니다."
                    },
    {
                        "NO_DB_TO_UPDATE",
                        "임의의 데이터베이스에 대해 갱신할 Enterprise Manager 구성이 없습니다."
                    },
    {
                        "DB_TO_UPDATE",
                        "다음 데이터베이스에 대한 Enterprise Manager 구성 갱신: {0}"
                    },
            {
                      "SKIPPING_GC_REG",
                      "Grid Control 에이전트에 대상 등록"
            },
            {
                      "SKIPPING_GC_UNREG",
                      "Grid Control 에이전트에 대상 등록 해제"
            }
  };
}
