/*
 * Holds the message keys of the deconfiguration resource bundles as string constants, so callers
 * can refer to a key by constant rather than by a literal string.
 */
package oracle.sysman.emcp.deconfig.rsc;

/**
 * Each constant's value equals its own name and must match a key in the bundle tables exactly.
 * Looking up a key that is absent from a bundle and its parents makes ResourceBundle.getString
 * throw MissingResourceException.
 */
public final class EMCPDeconfigRscBndlID
{

    public static final String DB_MANAGED_BY_CA = "DB_MANAGED_BY_CA";
    public static final String SKIPPING_CHECKPOINT = "SKIPPING_CHECKPOINT";
    public static final String SPECIFY_CA_PATH = "SPECIFY_CA_PATH";
    public static final String CA_CLEAN_PHASE = "CA_CLEAN_PHASE";
    public static final String INVALID_PARAM = "INVALID_PARAM";
    public static final String INVALID_CHECKPOINT = "INVALID_CHECKPOINT";
    public static final String DBC_CLEAN_PHASE = "DBC_CLEAN_PHASE";
    public static final String DBC_CLEAN_SUCCESS = "DBC_CLEAN_SUCCESS";
    public static final String EMCTL_MISSING = "EMCTL_MISSING";
    public static final String EMCA_DECONFIG_START = "EMCA_DECONFIG_START";
    public static final String EMCA_DECONFIG_FINISH = "EMCA_DECONFIG_FINISH";
    public static final String EMCA_DECONFIG_LOG_LOCATION = "EMCA_DECONFIG_LOG_LOCATION";
    public static final String EMCA_CHECK_DB = "EMCA_CHECK_DB";
    public static final String EMCA_CHECK_ASM = "EMCA_CHECK_ASM";
    public static final String EMCA_CHECK_LSNR = "EMCA_CHECK_LSNR";
    public static final String PROVIDE_PROPERTY = "PROVIDE_PROPERTY";
    public static final String ORIGINAL_LSNR_PORT = "ORIGINAL_LSNR_PORT";
    public static final String ORIGINAL_ASM_LSNR_PORT = "ORIGINAL_ASM_LSNR_PORT";
    public static final String CLEAN_ASM = "CLEAN_ASM";
    public static final String CLEAN_LSNR = "CLEAN_LSNR";
    public static final String UPDATED_LSNR_TARGET = "UPDATED_LSNR_TARGET";
    public static final String UPDATED_LSNR_TARGET_FAILED = "UPDATED_LSNR_TARGET_FAILED";
    public static final String UPDATE_ASM_FAILED = "UPDATE_ASM_FAILED";
    public static final String UPDATE_ASM_SUCC = "UPDATE_ASM_SUCC";
    public static final String UPDATE_DB_FAILED = "UPDATE_DB_FAILED";
    public static final String UPDATE_DB_SUCC = "UPDATE_DB_SUCC";
    public static final String NO_LSNR_TO_MIGRATE = "NO_LSNR_TO_MIGRATE";
    public static final String LSNR_TO_MIGRATE = "LSNR_TO_MIGRATE";
    public static final String NO_ASM_TO_UPDATE = "NO_ASM_TO_UPDATE";
    public static final String ASM_TO_UPDATE = "ASM_TO_UPDATE";
    public static final String NO_ASM_PORT = "NO_ASM_PORT";
    public static final String NO_DB_PORT = "NO_DB_PORT";
    public static final String NO_CA_PATH = "NO_CA_PATH";
    public static final String NO_DB_TO_UPDATE = "NO_DB_TO_UPDATE";
    public static final String DB_TO_UPDATE = "DB_TO_UPDATE";
    public static final String SKIPPING_GC_REG = "SKIPPING_GC_REG";
    public static final String SKIPPING_GC_UNREG = "SKIPPING_GC_UNREG";

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private EMCPDeconfigRscBndlID()
    {
    }

}
