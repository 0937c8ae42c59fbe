/*
 * Supplies a fixed table of user-facing message strings for the ko locale, stored as key/value
 * rows that the standard ListResourceBundle machinery turns into a lookup by key. The values are
 * text templates: many hold numbered placeholders such as {0} or {1}, and this class leaves them
 * unfilled for whoever formats the message. The class also has a static accessor. It resolves the
 * whole bundle family for the JVM's default locale once, then keeps the result in a shared static
 * field. Later calls return that stored bundle and do not repeat the lookup. If resolution fails,
 * the accessor returns null and tries again on its next call.
 */
package oracle.sysman.emcp.resource;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Extends ListResourceBundle, so the only hook it must provide is getContents. The inherited
 * getString and getObject then find entries by key in the rows that method returns. Because the
 * class name ends in _ko, ResourceBundle.getBundle picks it for the base name
 * oracle.sysman.emcp.resource.EMCAResourceBundle when the requested locale's language is ko. A
 * lookup for a key that is not in the table falls through to the parent bundle in that family, if
 * one was chained in by getBundle.
 */
public class EMCAResourceBundle_ko extends ListResourceBundle
{

    /**
     * Static cache for getResBundle, shared by every caller in the JVM. It starts as null and
     * stays null until a getBundle call succeeds. From then on it holds whatever bundle that call
     * resolved, which is not necessarily an instance of this class. It is only reset to null
     * inside the catch block of getResBundle.
     */
    static ResourceBundle ms_rbBundle = null;

    /**
     * Each inner row has exactly two elements, a String key and its String message. Keys are
     * case-sensitive, so YES and yes are two separate entries that happen to share the same value.
     * Placeholder numbers depend on the message: COPYING_FILE uses {0} and {1};
     * ERROR_START_OMS_RAC uses {0} twice plus {1}, {2} and {3}; EM_SECURE_DBC_RAC_FAILED goes up
     * to {4}. Several values embed \n to print on multiple lines, and some deliberately begin or
     * end with a space. The comma after the final row is legal in a Java array initializer.
     */
    static final Object resources[][] =
    {

            {
             "CREATE_DIR", "{0} \uB514\uB809\uD1A0\uB9AC \uC0DD\uC131"
            },
            {
             "DELETING_FILE", "{0} \uD30C\uC77C \uC0AD\uC81C \uC911"
            },
            {
             "COPYING_FILE", "{1}(\uC73C)\uB85C {0} \uD30C\uC77C \uBCF5\uC0AC \uC911"
            },
            {
             "ERROR_WRITE_FILE",
            "{0} \uD30C\uC77C\uC5D0 \uC4F0\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "COMPLETE_COPYING_FILE", "{1}\uC5D0 {0} \uD30C\uC77C \uBCF5\uC0AC \uC644\uB8CC"
            },
            {
             "FILE_NOT_EXIST",
            "{0} \uD30C\uC77C/\uB514\uB809\uD1A0\uB9AC\uAC00 \uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
            },
            {
             "CANNOT_READ_FILE",
            "{0} \uD30C\uC77C\uC744 \uC77D\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
            },
            {
             "DELETING_DIRECTORY", "{0} \uB514\uB809\uD1A0\uB9AC \uC0AD\uC81C \uC911"
            },
            {
             "FILE_EXISTS_NOT_COPIED",
            "{0} \uD30C\uC77C\uC774 \uC874\uC7AC\uD558\uBBC0\uB85C \uBCF5\uC0AC\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."
            },
            {
             "EXPAND_WILDCARD",
            "\uC640\uC77C\uB4DC \uCE74\uB4DC \uBB38\uC790 \uC0AC\uC591\uC744 \uD655\uC7A5\uD558\uB294 \uC911 \uC624\uB958 \uBC1C\uC0DD: {0} "
            },
            {
             "BACKUP_ERROR", "{0} \uD30C\uC77C\uC744 \uBC31\uC5C5\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
            },
            {
             "BACKUP_FILE",
            "{1}\uC5D0 \uC6D0\uBCF8 \uD30C\uC77C {0}\uC774(\uAC00) \uBCF5\uC0AC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "UPDATE_FILE", "{0} \uD30C\uC77C \uAC31\uC2E0 \uC911..."
            },
            {
             "ERROR_READ_FILE",
            "{0} \uD30C\uC77C\uC744 \uC77D\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "COMMAND", "\uBA85\uB839"
            },
            {
             "UPDATE_COMPLETE",
            "{0} \uD30C\uC77C\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uAC31\uC2E0\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "COMMAND_COMPLETE",
            "{0}\uC758 \uC2E4\uD589\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC644\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "START_COMMAND", "\uC2E4\uD589 \uC2DC\uC791 \uC911: {0}"
            },

            {
             "CREATE_REPOS",
            "EM \uC800\uC7A5\uC18C\uB97C \uC0DD\uC131\uD558\uB294 \uC911\uC785\uB2C8\uB2E4. \uC774 \uC791\uC5C5\uC740 \uC57D\uAC04\uC758 \uC2DC\uAC04\uC774 \uAC78\uB9B4 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
            },
            {
             "DROP_REPOS",
            "EM \uC800\uC7A5\uC18C\uB97C \uC0AD\uC81C\uD558\uB294 \uC911\uC785\uB2C8\uB2E4. \uC774 \uC791\uC5C5\uC740 \uC57D\uAC04\uC758 \uC2DC\uAC04\uC774 \uAC78\uB9B4 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
            },
            {
             "CONFIG_DATA_UPLOAD_REPOS",
            "EM \uC800\uC7A5\uC18C\uC5D0 \uAD6C\uC131 \uB370\uC774\uD130\uB97C \uC5C5\uB85C\uB4DC\uD558\uB294 \uC911\uC785\uB2C8\uB2E4. \uC774 \uC791\uC5C5\uC740 \uC57D\uAC04\uC758 \uC2DC\uAC04\uC774 \uAC78\uB9B4 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_GET_VERSION",
            "XML\uC5D0\uC11C \uBC84\uC804\uC744 \uAC00\uC838\uC624\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uAE30\uBCF8 \uBC84\uC804\uC774 \uC0AC\uC6A9\uB429\uB2C8\uB2E4."
            },
            {
             "ERROR_GET_HOSTNAME",
            "\uD638\uC2A4\uD2B8 \uC774\uB984\uC744 \uAC00\uC838\uC624\uB294 \uC911 \uC624\uB958 \uBC1C\uC0DD"
            },
            {
             "START_OMS",
            "Database Control\uC744 \uC2DC\uC791\uD558\uB294 \uC911\uC785\uB2C8\uB2E4. \uC774 \uC791\uC5C5\uC740 \uC57D\uAC04\uC758 \uC2DC\uAC04\uC774 \uAC78\uB9B4 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
            },
            {
             "SECURE_DBC_START",
            "Database Control \uBCF4\uC548\uC744 \uC124\uC815\uD558\uB294 \uC911\uC785\uB2C8\uB2E4. \uC774 \uC791\uC5C5\uC740 \uC57D\uAC04\uC758 \uC2DC\uAC04\uC774 \uAC78\uB9B4 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
            },
            {
             "SECURE_DBC_SUCC",
            "Database Control \uBCF4\uC548 \uC124\uC815\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC644\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "SECURE_DBC_RAC_SUCC",
            "{0} \uB178\uB4DC\uC5D0 \uB300\uD55C Database Control \uBCF4\uC548 \uC124\uC815\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC644\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "ENABLE_EONS",
            "\uBAA8\uB4E0 \uB178\uB4DC\uC5D0\uC11C EONS nodeapp\uB97C \uC0AC\uC6A9\uC73C\uB85C \uC124\uC815\uD558\uB294 \uC911..."
            },
            {
             "ERROR_ENABLE_EONS",
            "EONS nodeapp\uB97C \uC0AC\uC6A9\uC73C\uB85C \uC124\uC815\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ENABLE_EONS_SUCC",
            "EONS nodeapp\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uC0AC\uC6A9\uC73C\uB85C \uC124\uC815\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "START_EONS",
            "\uBAA8\uB4E0 \uB178\uB4DC\uC5D0\uC11C EONS nodeapp\uB97C \uC2DC\uC791\uD558\uB294 \uC911..."
            },
            {
             "ERROR_START_EONS",
            "EONS nodeapp\uB97C \uC2DC\uC791\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "START_EONS_SUCC",
            "EONS nodeapp\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uC2DC\uC791\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "DISPLAY_REPOS_URL",
            ">>>>>>>>>>> Database Control URL\uC740 {0}\uC785\uB2C8\uB2E4. <<<<<<<<<<<"
            },
            {
             "DBCONTROL_URL", "Enterprise Manager Database Control URL - {0}:"
            },
            {
             "ERROR_CREATE_REPOS",
            "\uC800\uC7A5\uC18C\uB97C \uC0DD\uC131\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "CREATE_REPOS_SUCC",
            "\uC800\uC7A5\uC18C\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uC0DD\uC131\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_DROP_DBCONTROL_REPOS",
            "\uC9C0\uC815\uB41C \uAE30\uC874 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 Grid Control \uC800\uC7A5\uC18C\uAC00 \uC788\uC2B5\uB2C8\uB2E4. \uC774 \uC791\uC5C5\uC740 \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4.\n"
            },
            {
             "ERROR_CENTRAL_REPOS_EXISTS",
            "\uC9C0\uC815\uB41C \uAE30\uC874 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 Grid Control \uC800\uC7A5\uC18C\uAC00 \uC788\uC2B5\uB2C8\uB2E4. \uC774 \uC791\uC5C5\uC740 \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4.\n"
            },
            {
             "ERROR_DROP_REPOS",
            "\uC800\uC7A5\uC18C\uB97C \uC0AD\uC81C\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "DROP_REPOS_SUCC",
            "\uC800\uC7A5\uC18C\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uC0AD\uC81C\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_CONFIG_DATA_UPLOAD_REPOS",
            "\uAD6C\uC131 \uB370\uC774\uD130\uB97C \uC800\uC7A5\uC18C\uC5D0 \uC5C5\uB85C\uB4DC\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "CONFIG_DATA_UPLOAD_SUCC",
            "\uAD6C\uC131 \uB370\uC774\uD130\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uC5C5\uB85C\uB4DC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "DATABASE_QUIESCE_MODE",
            "\uACBD\uACE0: \uC800\uC7A5\uC18C\uAC00 \uC0AD\uC81C\uB418\uB294 \uB3D9\uC548 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB294 \uC815\uC9C0 \uBAA8\uB4DC\uB85C \uC124\uC815\uB429\uB2C8\uB2E4."
            },
            {
             "ERROR_SET_AUTO_BACKUP",
            "\uC790\uB3D9 \uBC31\uC5C5\uC744 \uC124\uC815\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "SET_AUTO_BACKUP_SUCC",
            "\uC790\uB3D9 \uBC31\uC5C5 \uC791\uC5C5\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC81C\uCD9C\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_START_OMS",
            "Database Control\uC744 \uC2DC\uC791\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uB2E4\uC74C \uBA85\uB839\uC744 \uC2E4\uD589\uD558\uC2ED\uC2DC\uC624.\n \n 1) \uD658\uACBD \uBCC0\uC218 {2}\uC744(\uB97C) {0}(\uC73C)\uB85C \uC124\uC815 \n 2) {1} start dbconsole"
            },
            {
             "ERROR_START_OMS_RAC",
            "{0} \uB178\uB4DC\uC5D0\uC11C Database Control\uC744 \uC2DC\uC791\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. {0} \uB178\uB4DC\uC5D0\uC11C \uB2E4\uC74C \uBA85\uB839\uC744 \uC2E4\uD589\uD558\uC2ED\uC2DC\uC624. \n \n 1) \uD658\uACBD \uBCC0\uC218 {3}\uC744(\uB97C) {1}(\uC73C)\uB85C \uC124\uC815 \n 2) {2} start dbconsole"
            },
            {
             "ERROR_STOP_OMS",
            "Database Control\uC744 \uC815\uC9C0\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_CANNOT_START_OMS",
            "Database Control\uC744 \uC2DC\uC791\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
            },
            {
             "START_OMS_SUCC", "Database Control\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC2DC\uC791\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_DEPLOY_CLASSES",
            "EM \uD074\uB798\uC2A4\uB97C \uBC30\uCE58\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. EM \uBC30\uCE58\uB97C \uC644\uB8CC\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
            },
            {
             "DEPLOY_CLASSES_SUCC", "EM \uBC30\uCE58\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uC644\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "START_DEPLOY", "EM \uD074\uB798\uC2A4 \uBC30\uCE58 \uC911..."
            },
            {
             "ERROR_GETTING_HOSTNAME",
            "\uD074\uB7EC\uC2A4\uD130 \uB178\uB4DC {0}\uC5D0 \uB300\uD55C \uD638\uC2A4\uD2B8 \uC774\uB984\uC744 \uAC00\uC838\uC624\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uC774 \uB178\uB4DC\uAC00 \uC62C\uBC14\uB974\uAC8C \uAD6C\uC131\uB418\uC9C0 \uC54A\uC744 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
            },
            {
             "NO_NODE_LIST_FOUND",
            "EM\uC5D0 \uB300\uD55C RAC \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uAD6C\uC131 \uC2DC \uD074\uB7EC\uC2A4\uD130 \uB178\uB4DC\uB97C \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
            },
            {
             "NO_SID_FOUND", "\uC9C0\uC815\uB41C SID\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."
            },
            {
             "NO_SERVICE_NAME_FOUND", "\uC9C0\uC815\uB41C \uC11C\uBE44\uC2A4 \uC774\uB984\uC774 \uC5C6\uC2B5\uB2C8\uB2E4."
            },
            {
             "NO_USER_FOUND", "\uC9C0\uC815\uB41C \uC0AC\uC6A9\uC790\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."
            },
            {
             "NO_HOST_FOUND", "\uC2E4\uD589 \uC911\uC778 \uC778\uC2A4\uD134\uC2A4\uC640 \uD568\uAED8 \uC9C0\uC815\uB41C \uD638\uC2A4\uD2B8\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."
            },
            {
             "NO_PORT_FOUND", "\uC9C0\uC815\uB41C \uB9AC\uC2A4\uB108 \uD3EC\uD2B8\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."
            },
            {
             "PROPAGATE_FILES", "\uC6D0\uACA9 \uB178\uB4DC\uC5D0 {0} \uC804\uB2EC \uC911..."
            },
            {
             "ERROR_GETTING_LOCALNODE",
            "\uD074\uB7EC\uC2A4\uD130\uC5D0 \uB300\uD55C \uB85C\uCEEC \uB178\uB4DC\uB97C \uAC80\uC0C9\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "NO_PARAM_VALUE", "{0} \uB9E4\uAC1C\uBCC0\uC218\uC5D0 \uB300\uD574 \uC124\uC815\uB41C \uAC12\uC774 \uC5C6\uC2B5\uB2C8\uB2E4."
            },
            {
             "UPDATE_PROPS_NOT_SET",
            "\uAC31\uC2E0\uD560 \uC18D\uC131\uC774 \uC9C0\uC815\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."
            },

            {
             "ERROR_INIT_SQLENGINE",
            "SQL \uC811\uC18D\uC744 \uCD08\uAE30\uD654\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. SQL \uC791\uC5C5\uC744 \uC218\uD589\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_CENTRAL_SETUP",
            "\uC911\uC559 \uAD00\uB9AC\uB97C \uAD6C\uC131\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uC774 \uB300\uC0C1\uC740 \uC911\uC559\uC5D0\uC11C \uAD00\uB9AC\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
            },
            {
             "CENTRAL_SETUP_SUCC",
            "\uC911\uC559 \uAD00\uB9AC \uAD6C\uC131\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC644\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "NO_UNIQUE_DB_NAME",
            "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uACE0\uC720 \uC774\uB984\uC744 \uC62C\uBC14\uB974\uAC8C \uC124\uC815\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
            },
            {
             "INVALID_HOSTNAME",
            " {0}\uC740(\uB294) \uBD80\uC801\uD569\uD55C \uD638\uC2A4\uD2B8 \uC774\uB984\uC785\uB2C8\uB2E4. \uD638\uC2A4\uD2B8 \uC774\uB984\uC740 \uBC11\uC904(_)\uC744 \uD3EC\uD568\uD558\uBA74 \uC548\uB429\uB2C8\uB2E4."
            },
            {
             "ERROR_UPDATE_CONFIG_FILES",
            "\uD544\uC694\uD55C EM \uAD6C\uC131 \uD30C\uC77C\uC744 \uAC31\uC2E0\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "INCORRECT_USAGE",
            "\uBD80\uC815\uD655\uD55C \uC0AC\uC6A9\uBC95\uC785\uB2C8\uB2E4. \uC790\uC138\uD55C \uB0B4\uC6A9\uC744 \uBCF4\uB824\uBA74 'emca -help'\uB97C \uC2E4\uD589\uD558\uC2ED\uC2DC\uC624."
            },
            {
             "ERROR_GETTING_ON_NODE",
            "{1} \uB178\uB4DC\uC5D0 \uB300\uD55C {0}\uC744(\uB97C) \uAC80\uC0C9\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "REMOVE_DBMS_JOBS_SUC",
            "DBMS \uC791\uC5C5\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC81C\uAC70\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_REMOVE_DBMS_JOBS", "DBMS \uC791\uC5C5\uC744 \uC81C\uAC70\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_INCOMPLETE_EM_CONFIG",
            "{0} \uD30C\uC77C\uC5D0\uC11C \uBD88\uC644\uC804\uD55C EM \uAD6C\uC131\uC774 \uBC1C\uACAC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "EM_DB_CONTROL_ALREADY_CONFIGURED",
            "{0} \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD55C Database Control\uC774 \uC774\uBBF8 \uAD6C\uC131\uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4."
            },
            {
             "EM_CENTRAL_ALREADY_CONFIGURED",
            "{0} \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 \uC774\uBBF8 \uC911\uC559 \uC5D0\uC774\uC804\uD2B8\uC5D0\uC11C \uBAA8\uB2C8\uD130\uB418\uACE0 \uC788\uC2B5\uB2C8\uB2E4."
            },
            {
             "EM_DB_CONTROL_CONFIG_CHOSEN",
            "{0} \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uAD00\uB9AC\uB97C \uC704\uD574 Database Control\uC744 \uAD6C\uC131\uD558\uB3C4\uB85D \uC120\uD0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "EM_CENTRAL_CONFIG_CHOSEN",
            "{1} \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uBAA8\uB2C8\uD130\uB97C \uC704\uD574 \uC911\uC559 \uC5D0\uC774\uC804\uD2B8 {0}\uC744(\uB97C) \uC120\uD0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "REMOVE_EXISTING_CONFIG",
            "\uAE30\uC874 \uAD6C\uC131 \uBC0F \uAE30\uBCF8 \uC124\uC815\uC774 \uC81C\uAC70\uB418\uACE0 \uC0C8\uB85C\uC6B4 \uAD6C\uC131\uC774 \uC218\uD589\uB429\uB2C8\uB2E4."
            },
            {
             "DB_CONTROL_MONITOR_EXISTING_TARGETS",
            "Database Control\uC774 \uAE30\uC874 \uB300\uC0C1\uC744 \uBAA8\uB2C8\uD130\uD569\uB2C8\uB2E4."
            },
            {
             "CENTRAL_MONITOR_EXISTING_TARGETS",
            "\uC911\uC559 \uC5D0\uC774\uC804\uD2B8 {0}\uC774(\uAC00) \uAE30\uC874 \uB300\uC0C1\uC744 \uBAA8\uB2C8\uD130\uD569\uB2C8\uB2E4."
            },
            {
             "INVALID_OH", "ORACLE_HOME\uC774 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4."
            },
            {
             "EMCA_STARTED", "EMCA \uC2DC\uC791 \uC2DC\uAC04"
            },
            {
             "EMCA_FINISHED", "EMCA \uC644\uB8CC \uC2DC\uAC04"
            },
            {
             "ERROR_LOADING_PARAM_FILE",
            "\uB9E4\uAC1C\uBCC0\uC218 \uD30C\uC77C\uC744 \uB85C\uB4DC\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "INTERVIEW_INTRO", "\uB2E4\uC74C \uC815\uBCF4 \uC785\uB825:"
            },
            {
             "PARAMS_OPTIONS", "\uB9E4\uAC1C\uBCC0\uC218 \uBC0F \uC635\uC158"
            },
            {
             "PARAMETERS", "\uB9E4\uAC1C\uBCC0\uC218"
            },
            {
             "FILENAME", "\uD30C\uC77C \uC774\uB984"
            },
            {
             "PARAM_NAME_VALUE", "-paramName paramValue"
            },
            {
             "DATABASE_INSTANCE_HOSTNAME",
            "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC778\uC2A4\uD134\uC2A4 \uD638\uC2A4\uD2B8 \uC774\uB984"
            },
            {
             "ORACLE_HOSTNAME", "\uB85C\uCEEC \uD638\uC2A4\uD2B8 \uC774\uB984"
            },
            {
             "LISTENER_PORT", "\uB9AC\uC2A4\uB108 \uD3EC\uD2B8 \uBC88\uD638"
            },
            {
             "LISTENER_NAME", "\uB9AC\uC2A4\uB108 \uC774\uB984"
            },
            {
             "LISTENER_OH", "\uB9AC\uC2A4\uB108 ORACLE_HOME"
            },
            {
             "REP_DB_HOST", "\uB9AC\uC2A4\uB108 \uD638\uC2A4\uD2B8"
            },
            {
             "DATABASE_SID", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 SID"
            },
            {
             "CLUSTER_NAME", "\uD074\uB7EC\uC2A4\uD130 \uC774\uB984"
            },

            {
             "CRS_HOME", "\uD074\uB7EC\uC2A4\uD130 ORACLE_HOME"
            },

            {
             "DATABASE_NAME", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC774\uB984"
            },
            {
             "DATABASE_UNIQUE_NAME", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uACE0\uC720 \uC774\uB984"
            },
            {
             "DATABASE_SERVICE_NAME", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC11C\uBE44\uC2A4 \uC774\uB984"
            },
            {
             "NODE_NAME", "\uB178\uB4DC \uC774\uB984"
            },
            {
             "ASM_NODE_LIST", "ASM \uB178\uB4DC \uBAA9\uB85D[\uCF64\uB9C8\uB85C \uAD6C\uBD84\uB428]"
            },
            {
             "ASM_SID_LIST", "ASM SID \uBAA9\uB85D[\uCF64\uB9C8\uB85C \uAD6C\uBD84\uB428]"
            },
            {
             "NODE_LIST", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uB178\uB4DC \uBAA9\uB85D[\uCF64\uB9C8\uB85C \uAD6C\uBD84\uB428]"
            },

            {
             "SID_LIST", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 SID \uBAA9\uB85D[\uCF64\uB9C8\uB85C \uAD6C\uBD84\uB428]"
            },

            {
             "SERVICE_NAME", "\uC11C\uBE44\uC2A4 \uC774\uB984"
            },
            {
             "DBC_NODE", "Database Control \uB178\uB4DC \uC774\uB984"
            },
            {
             "AGENT_NODE_LIST", "\uC5D0\uC774\uC804\uD2B8 \uB178\uB4DC \uBAA9\uB85D[\uCF64\uB9C8\uB85C \uAD6C\uBD84\uB428]"
            },
            {
             "AGENT_SID_LIST", "\uC5D0\uC774\uC804\uD2B8 SID \uBAA9\uB85D[\uCF64\uB9C8\uB85C \uAD6C\uBD84\uB428]"
            },
            {
             "EMAIL_ADD", "\uD1B5\uC9C0\uB97C \uC704\uD55C \uC804\uC790 \uBA54\uC77C \uC8FC\uC18C"
            },
            {
             "EMAIL_GATEWAY", "\uD1B5\uC9C0\uB97C \uC704\uD55C \uC1A1\uC2E0 \uBA54\uC77C(SMTP) \uC11C\uBC84"
            },
            {
             "SPECIFY_BACKUP_SCHEDULE", "\uC790\uB3D9 \uBC31\uC5C5 \uC77C\uC815(HH:MM) \uC9C0\uC815"
            },
            {
             "BACKUP_SCHEDULE", "\uC790\uB3D9 \uBC31\uC5C5 \uC77C\uC815(HH:MM)"
            },
            {
             "YES", "\uC608"
            },
            {
             "NO", "\uC544\uB2C8\uC624"
            },
            {
             "yes", "\uC608"
            },
            {
             "no", "\uC544\uB2C8\uC624"
            },
            {
             "BACKUP_HOST_USER", "\uC790\uB3D9 \uBC31\uC5C5\uC6A9 \uD638\uC2A4\uD2B8 \uC0AC\uC6A9\uC790 \uC774\uB984"
            },
            {
             "BACKUP_USER_PASSWORD",
            "\uC790\uB3D9 \uBC31\uC5C5\uC6A9 \uD638\uC2A4\uD2B8 \uC0AC\uC6A9\uC790 \uBE44\uBC00\uBC88\uD638"
            },
            {
             "ASM_ORACLE_HOME", "ASM ORACLE_HOME"
            },
            {
             "ASM_SID", "ASM SID"
            },
            {
             "ASM_PORT", "ASM \uD3EC\uD2B8"
            },
            {
             "ASM_USER_ROLE", "ASM \uC0AC\uC6A9\uC790 \uB864"
            },
            {
             "ASM_USER_NAME", "ASM \uC0AC\uC6A9\uC790 \uC774\uB984"
            },
            {
             "ASM_USER_PASSWORD", "ASM \uC0AC\uC6A9\uC790 \uBE44\uBC00\uBC88\uD638"
            },
            {
             "DBSNMP_PASSWORD", "DBSNMP \uC0AC\uC6A9\uC790 \uBE44\uBC00\uBC88\uD638"
            },
            {
             "SYSMAN_PASSWORD", "SYSMAN \uC0AC\uC6A9\uC790 \uBE44\uBC00\uBC88\uD638"
            },
            {
             "SYS_PASSWORD", "SYS \uC0AC\uC6A9\uC790 \uBE44\uBC00\uBC88\uD638"
            },

            {
             "AGENT_REGISTRATION_PWD", "\uC5D0\uC774\uC804\uD2B8 \uB4F1\uB85D \uBE44\uBC00\uBC88\uD638"
            }

            ,
            {
             "DATABASE_ORACLE_HOME", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 ORACLE_HOME"
            },
            {
             "EM_SRC_OH", "\uC5C5\uADF8\uB808\uC774\uB4DC\uD560 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD55C ORACLE_HOME"
            },
            {
             "EM_RESTORE_OH", "\uBCF5\uC6D0\uD560 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD55C ORACLE_HOME"
            },
            {
             "DBCONTROL_HTTP_PORT", "Database Control HTTP \uD3EC\uD2B8"
            },

            {
             "AGENT_PORT", "EM \uC5D0\uC774\uC804\uD2B8 \uD3EC\uD2B8"
            },

            {
             "RMI_PORT", "Database Control\uC5D0 \uB300\uD55C RMI \uD3EC\uD2B8"
            },

            {
             "JMS_PORT", "Database Control\uC5D0 \uB300\uD55C JMS \uD3EC\uD2B8"
            },

            {
             "EM_SWLIB_STAGE_LOC", " \uC18C\uD504\uD2B8\uC6E8\uC5B4 \uB77C\uC774\uBE0C\uB7EC\uB9AC \uC704\uCE58"
            },

            {
             "PORTS_FILE",
            "\uC0AC\uC6A9\uD560 \uD3EC\uD2B8\uB97C \uC9C0\uC815\uD558\uB294 \uC815\uC801 \uD30C\uC77C\uC5D0 \uB300\uD55C \uACBD\uB85C\uC785\uB2C8\uB2E4(\uAE30\uBCF8\uAC12: ${ORACLE_HOME}/install/staticports.ini)."
            },
            {
             "CONFIRMATION_INTRO", "\uB2E4\uC74C \uC124\uC815\uC744 \uC9C0\uC815\uD588\uC2B5\uB2C8\uB2E4."
            },

            {
             "CONFIRMATION_QUESTION", "\uACC4\uC18D\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
            },
            {
             "RECONFIGURATION_QUESTION",
            "\uC9C0\uC815\uB41C \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD55C Database Control\uC744 \uC7AC\uAD6C\uC131\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
            },
            {
             "CENTRAL_RECONFIGURATION_QUESTION",
            "\uC774 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC758 \uC911\uC559 \uC5D0\uC774\uC804\uD2B8 \uAD00\uB9AC\uB97C \uC7AC\uAD6C\uC131\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
            },
            {
             "RECONFIGURATION_READY",
            "\uACC4\uC18D\uD560 \uC900\uBE44\uAC00 \uB418\uC5C8\uC73C\uBA74 <Enter>\uB97C \uB204\uB974\uC2ED\uC2DC\uC624."
            },
            {
             "LOCAL_CONNECTION_ERROR",
            "\uB85C\uCEEC \uC778\uC2A4\uD134\uC2A4\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC73C\uBBC0\uB85C Enterprise Manager \uAD6C\uC131\uC744 \uC218\uD589\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uD558\uB098 \uC774\uC0C1\uC758 \uC778\uC2A4\uD134\uC2A4\uAC00 \uC2E4\uD589 \uC911\uC778 \uB178\uB4DC\uC5D0\uC11C emca \uC2A4\uD06C\uB9BD\uD2B8\uB97C \uC7AC\uC2E4\uD589\uD558\uC2ED\uC2DC\uC624."
            },
            {
             "HELP_GENERAL_FORMAT",
            "[\uC791\uC5C5] [\uBAA8\uB4DC] [db \uC720\uD615] [\uD50C\uB798\uADF8] [\uB9E4\uAC1C\uBCC0\uC218]"
            },

            {
             "HELP_MSG", "\uC774 \uB3C4\uC6C0\uB9D0 \uBA54\uC2DC\uC9C0\uB97C \uCD9C\uB825\uD569\uB2C8\uB2E4."
            },
            {
             "HELP_VERSION_MSG", "\uBC84\uC804\uC744 \uCD9C\uB825\uD569\uB2C8\uB2E4."
            },
            {
             "HELP_DBCONTROL_CONFIG",
            "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD574 Database Control \uAD6C\uC131"
            },
            {
             "HELP_CENTRAL_AGENT_CONFIG", "\uC911\uC559 \uC5D0\uC774\uC804\uD2B8 \uAD00\uB9AC \uAD6C\uC131"
            },
            {
             "HELP_DBC_CA_CONFIG",
            "Database Control \uBC0F \uC911\uC559 \uC5D0\uC774\uC804\uD2B8 \uAD00\uB9AC \uBAA8\uB450 \uAD6C\uC131"
            },
            {
             "HELP_DBCONTROL_DECONFIG", "Database Control \uAD6C\uC131 \uD574\uC81C"
            },
            {
             "HELP_CENTRAL_AGENT_DECONFIG",
            "\uC911\uC559 \uC5D0\uC774\uC804\uD2B8 \uAD00\uB9AC \uAD6C\uC131 \uD574\uC81C"
            },
            {
             "HELP_DBC_CA_DECONFIG",
            "Database Control \uBC0F \uC911\uC559 \uC5D0\uC774\uC804\uD2B8 \uAD00\uB9AC \uBAA8\uB450 \uAD6C\uC131 \uD574\uC81C"
            },
            {
             "HELP_ADD_NODE",
            "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD574 \uC0C8\uB85C \uCD94\uAC00\uB41C \uB178\uB4DC\uC5D0 \uB300\uD55C EM \uAD6C\uC131"
            },
            {
             "HELP_DEL_NODE",
            "\uC0AD\uC81C \uC911\uC778 \uB178\uB4DC\uC758 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD574 EM \uAD6C\uC131 \uD574\uC81C"
            },
            {
             "HELP_ADD_INST", "\uC0C8 RAC \uC778\uC2A4\uD134\uC2A4\uC5D0 \uB300\uD55C EM \uAD6C\uC131"
            },
            {
             "HELP_DEL_INST",
            "\uC9C0\uC815\uB41C RAC \uC778\uC2A4\uD134\uC2A4\uC5D0 \uB300\uD55C EM \uAD6C\uC131 \uD574\uC81C"
            },
            {
             "HELP_REASSIGN_DBC_PORTS",
            "\uBA85\uC2DC\uC801\uC73C\uB85C Database Control \uD3EC\uD2B8 \uC7AC\uC9C0\uC815"
            },
            {
             "HELP_DBC_DEPLOY_RAC_DB", "RAC Database Control \uBC30\uCE58 \uC7AC\uAD6C\uC131"
            },
            {
             "HELP_UPGRADE_EM",
            "\uC774\uC804 \uBC84\uC804\uC758 EM \uAD6C\uC131\uC744 \uD604\uC7AC \uBC84\uC804\uC73C\uB85C \uC5C5\uADF8\uB808\uC774\uB4DC\uD569\uB2C8\uB2E4."
            },
            {
             "HELP_UPDATE_TARGETS_MODE_EM",
            "crs \uC5C5\uADF8\uB808\uC774\uB4DC \uC2DC \uBAA8\uB4E0 dbcontrol \uBC0F \uC911\uC559 \uC5D0\uC774\uC804\uD2B8\uC5D0 \uB300\uD574 \uC0C8 crs \uD648\uC744 \uAC31\uC2E0\uD569\uB2C8\uB2E4."
            },
            {
             "HELP_RESTORE_EM",
            "\uD604\uC7AC \uBC84\uC804\uC758 EM \uAD6C\uC131\uC744 \uC774\uC804 \uBC84\uC804\uC73C\uB85C \uBCF5\uC6D0\uD569\uB2C8\uB2E4."
            },
            {
             "HELP_DISPLAY_CONFIG_MODE",
            "RAC Database Control \uAD6C\uC131\uC5D0 \uB300\uD55C \uC815\uBCF4\uB97C \uD45C\uC2DC\uD569\uB2C8\uB2E4."
            },
            {
             "HELP_MIGRATE_MODE_DBC_TO_CA",
            "EM \uAD6C\uC131\uC744 Database Control\uC5D0\uC11C \uC911\uC559 \uC5D0\uC774\uC804\uD2B8\uB85C \uC774\uC804\uD569\uB2C8\uB2E4."
            },
            {
             "HELP_MIGRATE_MODE_CA_TO_DBC",
            "EM \uAD6C\uC131\uC744 \uC911\uC559 \uC5D0\uC774\uC804\uD2B8\uC5D0\uC11C Database Control\uB85C \uC774\uC804\uD569\uB2C8\uB2E4."
            },
            {
             "HELP_DB_OPTION",
            "\uB370\uC774\uD130\uBCA0\uC774\uC2A4(ASM\uC744 \uC0AC\uC6A9\uD558\uB294 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uD3EC\uD568)\uC5D0 \uB300\uD55C \uAD6C\uC131 \uC791\uC5C5 \uC218\uD589"
            },
            {
             "HELP_ASM_OPTION", "ASM \uC804\uC6A9 \uC778\uC2A4\uD134\uC2A4\uC5D0 \uB300\uD55C \uAD6C\uC131 \uC791\uC5C5 \uC218\uD589"
            },
            {
             "HELP_DB_ASM_OPTION",
            "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uBC0F ASM \uC778\uC2A4\uD134\uC2A4\uC5D0 \uB300\uD55C \uC5C5\uADF8\uB808\uC774\uB4DC/\uBCF5\uC6D0 \uC791\uC5C5 \uC218\uD589"
            },
            {
             "HELP_REPOS_CREATE", "\uC0C8 Database Control \uC800\uC7A5\uC18C \uC0DD\uC131"
            },
            {
             "HELP_REPOS_DROP", "\uD604\uC7AC Database Control \uC800\uC7A5\uC18C \uC0AD\uC81C"
            },
            {
             "HELP_REPOS_RECREATE",
            "\uD604\uC7AC Database Control \uC800\uC7A5\uC18C \uC0AD\uC81C \uBC0F \uC0C8 \uC800\uC7A5\uC18C \uC7AC\uC0DD\uC131"
            },
            {
             "HELP_CLUSTER_OPTION",
            "RAC \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD55C \uAD6C\uC131 \uC791\uC5C5 \uC218\uD589"
            },
            {
             "HELP_SILENT_OPTION",
            "\uB9E4\uAC1C\uBCC0\uC218\uC5D0 \uB300\uD55C \uD504\uB86C\uD504\uD2B8 \uC5C6\uC774 \uAD6C\uC131 \uC791\uC5C5 \uC218\uD589"
            },
            {
             "HELP_BACKUP_OPTION", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD55C \uC790\uB3D9 \uBC31\uC5C5 \uAD6C\uC131"
            },
            {
             "SINGLE_INST_PARAMS",
            "\uB2E8\uC77C \uC778\uC2A4\uD134\uC2A4 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD55C \uB9E4\uAC1C\uBCC0\uC218"
            },
            {
             "CLUSTER_PARAMS",
            "\uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD55C \uCD94\uAC00 \uB9E4\uAC1C\uBCC0\uC218"
            },
            {
             "EM_CONFIG_SUCCESS",
            "Enterprise Manager \uAD6C\uC131\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC644\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "EM_CONFIG_FAILURE", "\uAD6C\uC131\uC744 \uC644\uB8CC\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
            },
            {
             "REFER_LOG_FILE", "\uC790\uC138\uD55C \uB0B4\uC6A9\uC740 {0}\uC5D0 \uC788\uB294 \uB85C\uADF8 \uD30C\uC77C\uC744 \uCC38\uC870\uD558\uC2ED\uC2DC\uC624."
            },
            {
             "OPERATION_LOGGED_AT", "\uC774 \uC791\uC5C5\uC740 {0}\uC5D0 \uAE30\uB85D\uB418\uACE0 \uC788\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_READING_INPUT", "\uC785\uB825\uAC12\uC744 \uC77D\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_READING_PASSWORD", "\uBE44\uBC00\uBC88\uD638\uB97C \uC77D\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "OPTIONAL", "\uC120\uD0DD \uC0AC\uD56D"
            },
            {
             "ERROR_INSTANTIATING_EM_CONFIG",
            "EM \uAD6C\uC131 \uD30C\uC77C\uC744 \uC778\uC2A4\uD134\uC2A4\uD654\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_INSTANTIATING_OC4J_CONFIG",
            "OC4J \uAD6C\uC131 \uD30C\uC77C\uC744 \uC778\uC2A4\uD134\uC2A4\uD654\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_GETTING_FREE_PORTS",
            "{0} \uD504\uB85C\uC138\uC2A4\uC5D0 \uB300\uD574 \uC9C0\uC815\uB41C \uBC94\uC704\uC758 \uD3EC\uD2B8 \uD560\uB2F9\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4. \uC624\uB958\uB97C \uC218\uC815\uD558\uACE0 EM Configuration Assistant\uB97C \uC7AC\uC2E4\uD589\uD558\uC2ED\uC2DC\uC624.\n\n\uAC00\uB2A5\uD55C \uC6D0\uC778\uC740 \uB2E4\uC74C\uACFC \uAC19\uC2B5\uB2C8\uB2E4.\n\n1) \uBC29\uD654\uBCBD\uC774 \uC124\uC815\uB418\uC5B4 \uC788\uC744 \uC218 \uC788\uC2B5\uB2C8\uB2E4. \uBC29\uD654\uBCBD\uC744 \uD574\uC81C\uD558\uC2ED\uC2DC\uC624. \n2) \uB2E4\uB978 \uD504\uB85C\uC138\uC2A4\uC5D0\uC11C \uD3EC\uD2B8\uB97C \uC774\uBBF8 \uC0AC\uC6A9\uD558\uACE0 \uC788\uC2B5\uB2C8\uB2E4. \uD3EC\uD2B8\uB97C \uD655\uBCF4\uD558\uAC70\uB098 \uBA85\uB839\uD589 \uC635\uC158\uC73C\uB85C \uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uD3EC\uD2B8\uB97C \uC81C\uACF5\uD558\uC5EC emca \uC2A4\uD06C\uB9BD\uD2B8\uB97C \uC7AC\uC2E4\uD589\uD558\uC2ED\uC2DC\uC624.\n "
            },
            {
             "PORT_IN_USE", "\uC9C0\uC815\uB41C \uD3EC\uD2B8 {0}\uC774(\uAC00) \uC774\uBBF8 \uC0AC\uC6A9 \uC911\uC785\uB2C8\uB2E4."
            },
            {
             "PORTS_STILL_IN_USE", "\uC774\uBBF8 \uC0AC\uC6A9 \uC911\uC778 \uD3EC\uD2B8: {0}."
            },
            {
             "ERROR_UPDATE",
            "{0}\uC744(\uB97C) \uAC31\uC2E0\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "COPY_OC4J_FILES_START",
            "{0}\uC5D0\uC11C {1}(\uC73C)\uB85C OC4J \uAD6C\uC131 \uD30C\uC77C \uBCF5\uC0AC \uC911"
            },
            {
             "COPY_OC4J_FILES_FINISH", "OC4J \uAD6C\uC131 \uD30C\uC77C \uBCF5\uC0AC\uAC00 \uC644\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_COPY_OC4J_FILES",
            "{0}\uC5D0\uC11C {1}(\uC73C)\uB85C OC4J \uAD6C\uC131 \uD30C\uC77C\uC744 \uBCF5\uC0AC\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_CREATE_OC4J_SUBIDRS",
            "{0} \uC544\uB798\uC5D0 OC4J \uD558\uC704 \uB514\uB809\uD1A0\uB9AC\uB97C \uC0DD\uC131\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_PARSE_XML",
            "{0} \uD30C\uC77C\uC758 \uAD6C\uBB38\uC744 \uBD84\uC11D\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_RUNNING",
            "{0}\uC744(\uB97C) \uC2E4\uD589\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_INVALID_NODE_SID_SPECIFIED",
            "\uBD80\uC801\uD569\uD55C \uB178\uB4DC({0}) \uB610\uB294 SID({1})\uAC00 \uC9C0\uC815\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_DBC_CONFIGURED_ON_NODE",
            "Database Control\uC774 \uC774\uBBF8 {0} \uB178\uB4DC\uC5D0\uC11C \uC2E4\uD589 \uC911\uC785\uB2C8\uB2E4."
            },
            {
             "ERROR_CENTRAL_AGENT_ALREADY_CONFIGURED",
            "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 \uC774\uBBF8 \uC911\uC559 \uC5D0\uC774\uC804\uD2B8\uC5D0 \uC758\uD574 \uAD00\uB9AC\uB418\uACE0 \uC788\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_CENTRAL_AGENT_NOT_CONFIGURED",
            "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 \uC911\uC559 \uC5D0\uC774\uC804\uD2B8\uC5D0 \uC758\uD574 \uAD00\uB9AC\uB418\uACE0 \uC788\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_DBCONTROL_ALREADY_CONFIGURED",
            "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD55C Database Control\uC774 \uC774\uBBF8 \uAD6C\uC131\uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4."
            },
            {
             "MIGRATE_AGENT_COLLECTIONS", "\uC5D0\uC774\uC804\uD2B8 \uBAA8\uC74C \uC774\uC804 \uC911"
            },
            {
             "SUCCESS_MIGRATING_COLLECTIONS",
            "\uBAA8\uC74C\uC744 \uC131\uACF5\uC801\uC73C\uB85C \uC774\uC804\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_MIGRATING_COLLECTIONS", "\uBAA8\uC74C \uC774\uC804\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "STOP_OMS",
            "Database Control \uC815\uC9C0\uD558\uB294 \uC911\uC785\uB2C8\uB2E4. \uC774 \uC791\uC5C5\uC740 \uC57D\uAC04\uC758 \uC2DC\uAC04\uC774 \uAC78\uB9B4 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
            },
            {
             "REGISTER_CENTRAL_AGENT",
            "\uC911\uC559 \uC5D0\uC774\uC804\uD2B8\uC5D0 \uB300\uC0C1\uC744 \uB4F1\uB85D\uD558\uB294 \uC911\uC785\uB2C8\uB2E4. \uC774 \uC791\uC5C5\uC740 \uC57D\uAC04\uC758 \uC2DC\uAC04\uC774 \uAC78\uB9B4 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
            },
            {
             "UNREGISTER_CENTRAL_AGENT",
            "\uC911\uC559 \uC5D0\uC774\uC804\uD2B8\uC5D0\uC11C \uB300\uC0C1 \uB4F1\uB85D\uC744 \uD574\uC81C\uD558\uB294 \uC911\uC785\uB2C8\uB2E4. \uC774 \uC791\uC5C5\uC740 \uC57D\uAC04\uC758 \uC2DC\uAC04\uC774 \uAC78\uB9B4 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_RETRIEVING_LISTENER",
            "{0}\uC5D0 \uB300\uD55C \uB9AC\uC2A4\uB108\uB97C \uAC80\uC0C9\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_CLUSTER_LISTENER_NOT_UP",
            "\uC2A4\uCE94 \uB9AC\uC2A4\uB108\uAC00 \uC791\uB3D9\uB418\uACE0 \uC788\uC9C0 \uC54A\uAC70\uB098 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC11C\uBE44\uC2A4\uAC00 \uC2A4\uCE94 \uB9AC\uC2A4\uB108\uC5D0 \uB4F1\uB85D\uB418\uC5B4 \uC788\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uC2A4\uCE94 \uB9AC\uC2A4\uB108\uB97C \uC2DC\uC791\uD558\uACE0 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC11C\uBE44\uC2A4\uB97C \uB4F1\uB85D\uD55C \uD6C4 EM Configuration Assistant\uB97C \uB2E4\uC2DC \uC2E4\uD589\uD558\uC2ED\uC2DC\uC624."
            },
            {
             "ERROR_LISTENER_NOT_UP",
            "\n\n\uB9AC\uC2A4\uB108\uB97C \uD1B5\uD55C \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC811\uC18D\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4. \uC624\uB958\uB97C \uC218\uC815\uD558\uACE0 EM Configuration Assistant\uB97C \uB2E4\uC2DC \uC2E4\uD589\uD558\uC2ED\uC2DC\uC624.\n\n\uAC00\uB2A5\uD55C \uC6D0\uC778\uC740 \uB2E4\uC74C\uACFC \uAC19\uC2B5\uB2C8\uB2E4. \n\n1) \uC81C\uACF5\uB41C \uB9AC\uC2A4\uB108 \uD3EC\uD2B8 {1}\uC774(\uAC00) \uC62C\uBC14\uB974\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uC62C\uBC14\uB978 \uD3EC\uD2B8\uB97C \uC81C\uACF5\uD558\uC2ED\uC2DC\uC624.\n2) \uB9AC\uC2A4\uB108\uAC00 \uC791\uB3D9 \uC911\uC774 \uC544\uB2D9\uB2C8\uB2E4. \uB9AC\uC2A4\uB108\uB97C \uC2DC\uC791\uD558\uC2ED\uC2DC\uC624.\n3) \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC11C\uBE44\uC2A4 {2}\uC774(\uAC00) \uB9AC\uC2A4\uB108\uC5D0 \uB4F1\uB85D\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC11C\uBE44\uC2A4\uB97C \uB4F1\uB85D\uD558\uC2ED\uC2DC\uC624. \n4) \uB9AC\uC2A4\uB108\uB294 \uBB3C\uB9AC\uC801 \uD638\uC2A4\uD2B8\uC5D0\uC11C \uC791\uB3D9 \uC911\uC774\uBA70 ORACLE_HOSTNAME \uD658\uACBD \uBCC0\uC218\uB294 \uAC00\uC0C1 \uD638\uC2A4\uD2B8\uB85C \uC124\uC815\uB418\uC5C8\uC2B5\uB2C8\uB2E4. ORACLE_HOSTNAME \uD658\uACBD \uBCC0\uC218\uC758 \uC124\uC815\uC744 \uD574\uC81C\uD558\uC2ED\uC2DC\uC624. \n5) \uB9AC\uC2A4\uB108\uAC00 \uAC00\uC0C1 \uD638\uC2A4\uD2B8\uC5D0\uC11C \uC791\uB3D9 \uC911\uC785\uB2C8\uB2E4. \uD658\uACBD \uBCC0\uC218 ORACLE_HOSTNAME=<virtual host>\uB97C \uC124\uC815\uD558\uC2ED\uC2DC\uC624.\n6) /etc/hosts\uAC00 \uD638\uC2A4\uD2B8 \uC774\uB984\uC5D0 \uB300\uD574 \uC62C\uBC14\uB978 \uD56D\uBAA9\uC774 \uC544\uB2D9\uB2C8\uB2E4. \n"
            },
            {
             "ERROR_PWD_FILE_NOT_EXISTS",
            "\uBE44\uBC00\uBC88\uD638 \uD30C\uC77C\uC774 \uB204\uB77D\uB418\uC5C8\uAC70\uB098 \uC798\uBABB \uAD6C\uC131\uB418\uC5C8\uC744 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_RETRIEVING_VIP", "{0}\uC5D0 \uB300\uD55C VIP\uB97C \uAC80\uC0C9\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "CENTRAL_AGENT_HOME", "\uC911\uC559 \uC5D0\uC774\uC804\uD2B8 \uD648"
            },
            {
             "ERROR_REPOS_EXISTS", "Dbcontrol \uC800\uC7A5\uC18C\uAC00 \uC874\uC7AC\uD569\uB2C8\uB2E4."
            },

            {
             "ERROR_REPOS_DOESNOT_EXIST", "\uC800\uC7A5\uC18C\uAC00 \uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
            },

            {
             "ERROR_REPOS_INCORRECT_COMPS",
            "\uC800\uC7A5\uC18C\uC5D0 \uBD80\uC815\uD655\uD55C \uC218\uC758 EM \uAD6C\uC131 \uC694\uC18C\uAC00 \uC788\uC2B5\uB2C8\uB2E4."
            },

            {
             "ERROR_SHARED_POOL_SIZE",
            "'shared_pool_size'\uB294 80MB\uBCF4\uB2E4 \uD06C\uAC70\uB098 \uAC19\uC544\uC57C \uD569\uB2C8\uB2E4."
            },

            {
             "ERROR_DB_BLOCK_SIZE",
            "'db_block_size'\uB294 8192\uBCF4\uB2E4 \uD06C\uAC70\uB098 \uAC19\uC544\uC57C \uD569\uB2C8\uB2E4."
            },

            {
             "ERROR_JOB_QUEUE",
            "'job_queue_processes'\uB294 1\uBCF4\uB2E4 \uD06C\uAC70\uB098 \uAC19\uC544\uC57C \uD569\uB2C8\uB2E4."
            },

            {
             "ERROR_DB_RECOVERY_FILE_DEST",
            "'db_recovery_file_dest'\uAC00 \uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
            },

            {
             "ERROR_DB_RECOVERY_FILE_SIZE",
            "'db_recovery_file_dest_size'\uB294 0\uBCF4\uB2E4 \uCEE4\uC57C \uD569\uB2C8\uB2E4."
            },

            {
             "ERROR_RUN_EMCA",
            "\uC624\uB958\uB97C \uC218\uC815\uD558\uACE0 EM Configuration Assistant\uB97C \uB2E4\uC2DC \uB3C5\uB9BD\uD615 \uBAA8\uB4DC\uB85C \uC2E4\uD589\uD558\uC2ED\uC2DC\uC624."
            },
            {
             "ERROR_DECONFIGURE_DB",
            "{0} \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD574 EM \uAD6C\uC131\uC744 \uD574\uC81C\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_UPDATE_NODE",
            "{0} \uB178\uB4DC\uC5D0 \uB300\uD55C EM \uAD6C\uC131\uC744 \uAC31\uC2E0\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_EM_NOT_CONFIGURED_RAC",
            "\uC774 \uD074\uB7EC\uC2A4\uD130\uC5D0 \uB300\uD55C EM\uC774 \uAD6C\uC131\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. \uC218\uD589\uD560 \uC218 \uC788\uB294 EM \uD2B9\uC815 \uC791\uC5C5\uC774 \uC5C6\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_EM_NOT_CONFIGURED",
            "EM\uC774 \uC774 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD574 \uAD6C\uC131\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. EM \uAD00\uB828 \uC791\uC5C5\uC744 \uC218\uD589\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uAC00\uB2A5\uD55C \uC6D0\uC778\uC740 \uB2E4\uC74C\uACFC \uAC19\uC2B5\uB2C8\uB2E4. \n 1) EM\uC774 \uBB3C\uB9AC\uC801 \uD638\uC2A4\uD2B8\uAC00 \uC544\uB2CC \uB2E4\uB978 \uD638\uC2A4\uD2B8 \uC774\uB984\uC73C\uB85C \uAD6C\uC131\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uD658\uACBD \uBCC0\uC218 ORACLE_HOSTNAME=<hostname>\uC744 \uC124\uC815\uD558\uACE0 EMCA \uC2A4\uD06C\uB9BD\uD2B8\uB97C \uC7AC\uC2E4\uD589\uD558\uC2ED\uC2DC\uC624. \n 2) ORACLE_HOSTNAME\uC774 \uC124\uC815\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uC124\uC815\uC744 \uD574\uC81C\uD558\uACE0 EMCA \uC2A4\uD06C\uB9BD\uD2B8\uB97C \uC7AC\uC2E4\uD589\uD558\uC2ED\uC2DC\uC624."
            },
            {
             "ERROR_DB_CONTROL_NOT_CONFIGURED",
            "\uC774 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD55C Database Control\uC774 \uAD6C\uC131\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."
            },

            {
             "EM_HTTP_PORT", "Enterprise Manager \uCF58\uC194 HTTP \uD3EC\uD2B8({0})"
            },
            {
             "EM_AGENT_PORT", "Enterprise Manager \uC5D0\uC774\uC804\uD2B8 \uD3EC\uD2B8({0})"
            },

            {
             "VERSION", "EM Configuration Assistant, \uBC84\uC804 {0} Production"
            },

            {
             "COPYRIGHT", "Copyright (c) {0}, {1}, Oracle.  All rights reserved.\n"
            },

            {
             "INVALID_INPUT", "\uC785\uB825\uAC12\uC774 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4."
            },

            {
             "INVALID_PASSWORD", "\uC0AC\uC6A9\uC790 \uC774\uB984/\uBE44\uBC00\uBC88\uD638\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4."
            },

            {
             "INVALID_PASSWORD_RAC",
            "\uBE44\uBC00\uBC88\uD638 \uAC80\uC99D\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4. \uAC00\uB2A5\uD55C \uC6D0\uC778\uC740 \uB2E4\uC74C\uACFC \uAC19\uC2B5\uB2C8\uB2E4.\n \n1) \uC0AC\uC6A9\uC790 \uC774\uB984/\uBE44\uBC00\uBC88\uD638\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4. \n2) \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 \uC791\uB3D9 \uC911\uC774 \uC544\uB2D9\uB2C8\uB2E4. \n3) \uC2A4\uCE94 \uB9AC\uC2A4\uB108\uAC00 \uC791\uB3D9 \uC911\uC774 \uC544\uB2D9\uB2C8\uB2E4. \n4) \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC11C\uBE44\uC2A4\uAC00 \uC2A4\uCE94 \uB9AC\uC2A4\uB108\uC5D0 \uB4F1\uB85D\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. \n5) \uBE44\uBC00\uBC88\uD638 \uD30C\uC77C\uC774 \uB204\uB77D\uB418\uC5C8\uAC70\uB098 \uC798\uBABB \uAD6C\uC131\uB418\uC5C8\uC744 \uC218 \uC788\uC2B5\uB2C8\uB2E4. \n"
            },

            {
             "INVALID_NUMBER", "\uC22B\uC790\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4."
            },

            {
             "INVALID_EMAIL", "\uC804\uC790 \uBA54\uC77C \uC8FC\uC18C\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4."
            },

            {
             "INVALID_MAIL_GATEWAY", "SMTP \uC11C\uBC84\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4."
            },

            {
             "INVALID_PORT", "\uD3EC\uD2B8\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4."
            },

            {
             "INVALID_PARAM_VALUE",
            "{1} \uB9E4\uAC1C\uBCC0\uC218\uC5D0 \uB300\uD55C {0} \uAC12\uC774 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4."
            },

            {
             "DATABASE_UNAVAILABLE",
            "\n\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC778\uC2A4\uD134\uC2A4\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uBC1C\uC0DD\uD55C ORA \uC624\uB958\uB97C \uC218\uC815\uD558\uACE0 EM Configuration Assistant\uB97C \uB2E4\uC2DC \uC2E4\uD589\uD558\uC2ED\uC2DC\uC624.\n\n\uAC00\uB2A5\uD55C \uC6D0\uC778\uC740 \uB2E4\uC74C\uACFC \uAC19\uC2B5\uB2C8\uB2E4. \n\n1) \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 \uC791\uB3D9 \uC911\uC774 \uC544\uB2D0 \uC218 \uC788\uC2B5\uB2C8\uB2E4. \n2) \uD658\uACBD \uBCC0\uC218 ORACLE_HOME\uC5D0 \uD6C4\uD589 '/'\uAC00 \uC124\uC815\uB41C \uC0C1\uD0DC\uB85C \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 \uC2DC\uC791\uB418\uC5C8\uC2B5\uB2C8\uB2E4. ORACLE_HOME\uC744 \uC7AC\uC124\uC815\uD558\uACE0 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C \uC7AC\uBC1C\uC1A1\uD558\uC2ED\uC2DC\uC624. \n\n\uC608\uB97C \uB4E4\uC5B4, \uD658\uACBD \uBCC0\uC218 ORACLE_HOME=/scratch/db/\uAC00 \uC124\uC815\uB41C \uC0C1\uD0DC\uB85C \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 \uC2DC\uC791\uB41C \uACBD\uC6B0, ORACLE_HOME=/scratch/db\uB85C \uC7AC\uC124\uC815\uD558\uACE0 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C \uC7AC\uBC1C\uC1A1\uD558\uC2ED\uC2DC\uC624.\n"
            },

            {
             "DATE", "\uB0A0\uC9DC"
            },

            {
             "SELECTED_DB_CONSOLE",
            "\uC9C0\uC815\uB41C \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uAD00\uB9AC\uB97C \uC704\uD574 Database Control\uC744 \uAD6C\uC131\uD558\uB3C4\uB85D \uC120\uD0DD\uD588\uC2B5\uB2C8\uB2E4. \uADF8\uB7EC\uBA74 \uAE30\uC874 Enterprise Manager \uAD6C\uC131 \uC791\uC5C5\uC774 \uCDE8\uC18C\uB429\uB2C8\uB2E4."
            },
            {
             "SELECTED_CENTRAL_AGENT",
            "\uC774 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C \uBAA8\uB2C8\uD130\uD558\uAE30 \uC704\uD574 \uC9C0\uC815\uB41C \uC911\uC559 \uC5D0\uC774\uC804\uD2B8\uB97C \uAD6C\uC131\uD558\uB3C4\uB85D \uC120\uD0DD\uD588\uC2B5\uB2C8\uB2E4. \uADF8\uB7EC\uBA74 \uAE30\uC874 Enterprise Manager \uAD6C\uC131 \uC791\uC5C5\uC774 \uCDE8\uC18C\uB429\uB2C8\uB2E4."
            },
            {
             "EM_DECONFIG_SUCCESS",
            "Enterprise Manager \uAD6C\uC131 \uD574\uC81C\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uC644\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "CENTRAL_RAC_WINDOWS_NOT_SUPPORTED",
            "Windows\uC5D0\uC11C RAC \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD574 \uC774 \uC720\uD2F8\uB9AC\uD2F0\uB97C \uD1B5\uD55C \uC911\uC559 \uC5D0\uC774\uC804\uD2B8 \uAD6C\uC131\uC740 \uC774 \uB9B4\uB9AC\uC2A4\uC5D0\uC11C \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
            },
            {
             "DATABASE_RESTRICTED_MODE_NOT_SUPPORTED",
            "Enterprise Manager \uAD6C\uC131\uC740 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC81C\uD55C \uBAA8\uB4DC\uC5D0\uC11C\uB294 \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
            },
            {
             "DATABASE_GUARD_ENABLED_MODE_NOT_SUPPORTED",
            "Database Guard\uAC00 \uC0AC\uC6A9\uC73C\uB85C \uC124\uC815\uB418\uC5B4 \uC788\uC73C\uBBC0\uB85C Enterprise Manager \uAD6C\uC131\uC744 \uC218\uD589\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. Database Guard\uB97C \uC0AC\uC6A9 \uC548\uD568\uC73C\uB85C \uC124\uC815\uD558\uACE0 EM Configuration Assistant\uB97C \uC2E4\uD589\uD558\uC2ED\uC2DC\uC624."
            },
            {
             "SERVICE_CENTRIC_OPERATION_NOT_SUPPORTED",
            " \uC791\uC5C5\uC740 \uC815\uCC45 \uAD00\uB9AC \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uAD6C\uC131\uC5D0\uC11C \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
            },
            {
             "DATABASE_CENTRIC_OPERATION_NOT_SUPPORTED",
            " \uC791\uC5C5\uC740 \uAD00\uB9AC\uC790 \uAD00\uB9AC \uAD6C\uC131\uC5D0\uC11C \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
            },
            {
             "RELOAD_AGENT_ON_NODES",
            "Enterprise Manager\uC5D0 \uBCC0\uACBD \uC0AC\uD56D\uC744 \uC801\uC6A9\uD558\uB824\uBA74 \uD074\uB7EC\uC2A4\uD130\uC758 \uD638\uC2A4\uD2B8\uC5D0 \uC788\uB294 \uB2E4\uC74C Oracle \uD648\uC5D0 \uC5D0\uC774\uC804\uD2B8\uB97C \uC7AC\uB85C\uB4DC\uD558\uC2ED\uC2DC\uC624:  {0}"
            },
            {
             "HOST", "\uD638\uC2A4\uD2B8"
            },
            {
             "UNLOCK_ACCOUNTS_FAILURE",
            "\uBAA8\uB4E0 EM \uAD00\uB828 \uACC4\uC815 \uC7A0\uAE08 \uD574\uC81C\uB97C \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_DETERMINING_NODELIST",
            "\uD074\uB7EC\uC2A4\uD130 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 {0}\uACFC(\uC640) \uC5F0\uAD00\uB41C \uB178\uB4DC\uB97C \uACB0\uC815\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_INIT_EMCA_LOG_SETTING",
            "EMCA \uB85C\uAC70 \uC124\uC815\uC744 \uCD08\uAE30\uD654\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uAE30\uBCF8 \uC124\uC815\uC774 \uC0AC\uC6A9\uB429\uB2C8\uB2E4."
            },
            {
             "EMCA_LOG_PROPERTY_FILE_NOT_FOUND",
            "EMCA \uB85C\uAC70\uB97C \uCD08\uAE30\uD654\uD558\uB294 \uB370 \uD544\uC694\uD55C \uC18D\uC131 \uD30C\uC77C {0}\uC744(\uB97C) \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uAE30\uBCF8 \uC124\uC815\uC774 \uC0AC\uC6A9\uB429\uB2C8\uB2E4."
            },
            {
             "ERROR_INVALID_LOG_DIR",
            "\uBD80\uC801\uD569\uD55C \uB85C\uADF8 \uB514\uB809\uD1A0\uB9AC {0}\uC774(\uAC00) \uC9C0\uC815\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uBA54\uC2DC\uC9C0\uAC00 \uC774 \uB514\uB809\uD1A0\uB9AC\uC5D0 \uAE30\uB85D\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_ADDING_LOG_FILE",
            "\uB85C\uADF8 \uD30C\uC77C {0} \uCD94\uAC00\uB97C \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4. \uBA54\uC2DC\uC9C0\uAC00 \uC774 \uD30C\uC77C\uC5D0 \uAE30\uB85D\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
            },
            {
             "CANNOT_DELETE_NODE_FROM_SAME_NODE",
            "\uC778\uC2A4\uD134\uC2A4\uAC00 \uC788\uB294 \uB3D9\uC77C\uD55C \uB178\uB4DC\uC5D0\uC11C RAC \uC778\uC2A4\uD134\uC2A4\uC5D0 \uB300\uD55C EM \uAD6C\uC131\uC744 \uD574\uC81C\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
            },
            {
             "CANNOT_ADD_NODE_FROM_SAME_NODE",
            "\uC778\uC2A4\uD134\uC2A4\uAC00 \uC788\uB294 \uB3D9\uC77C\uD55C \uB178\uB4DC\uC5D0\uC11C RAC \uC778\uC2A4\uD134\uC2A4\uC5D0 \uB300\uD55C EM\uC744 \uAD6C\uC131\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
            },
            {
             "DBC_SHORTCUT_CREATION_SUCCESS",
            "Database Control \uB2E8\uCD95\uD0A4\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uC0DD\uC131\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "DBC_SHORTCUT_CREATION_FAILURE",
            "Database Control \uB2E8\uCD95\uD0A4\uB97C \uC0DD\uC131\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
            },
            {
             "DBC_SHORTCUT_REMOVAL_SUCCESS",
            "Database Control \uB2E8\uCD95\uD0A4\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uC81C\uAC70\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "DBC_SHORTCUT_REMOVAL_FAILURE",
            "Database Control \uB2E8\uCD95\uD0A4\uB97C \uC81C\uAC70\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
            },
            {
             "EMCA_PROP_FILE_NOT_FOUND",
            "EMCA \uC18D\uC131 \uD30C\uC77C {0}\uC744(\uB97C) \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uAE30\uBCF8\uAC12\uC774 \uC0AC\uC6A9\uB429\uB2C8\uB2E4."
            },
            {
             "FAILED_TO_CREATE_SERVICE_ON_WINDOWS",
            "Windows\uC5D0\uC11C \uC11C\uBE44\uC2A4 \uBC0F \uB808\uC9C0\uC2A4\uD2B8\uB9AC \uD56D\uBAA9 \uC0DD\uC131\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "SET_NULL_VALUE",
            "{0}\uC744(\uB97C) \uB110 \uAC12\uC73C\uB85C \uC124\uC815\uD558\uB824\uACE0 \uC2DC\uB3C4\uD558\uB294 \uC911"
            },
            {
             "INVALID_DECONFIGURE_DB",
            "\uAD6C\uC131 \uD574\uC81C\uC5D0 \uBD80\uC801\uD569\uD55C \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 \uC9C0\uC815\uB428: {0}"
            },
            {
             "INVALID_NODE", "\uBD80\uC801\uD569\uD55C \uB178\uB4DC\uAC00 \uC9C0\uC815\uB428: {0}"
            },
            {
             "INVALID_SID", "\uBD80\uC801\uD569\uD55C SID\uAC00 \uC9C0\uC815\uB428: {0}"
            },
            {
             "INVALID_DB", "\uBD80\uC801\uD569\uD55C \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 \uC9C0\uC815\uB428: {0}"
            },
            {
             "FLAG_NOT_SET", "{0} \uD50C\uB798\uADF8\uAC00 \uC124\uC815\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_RETRIEVE_EXISTING_PORTS",
            "\uAE30\uC874 Database Control \uD3EC\uD2B8\uB97C \uAC80\uC0C9\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_UNREGISTER_CENTRAL_AGENT",
            "\uC911\uC559 \uC5D0\uC774\uC804\uD2B8\uC5D0\uC11C \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uB300\uC0C1\uC758 \uB4F1\uB85D\uC744 \uD574\uC81C\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "SUCCESS_UNREGISTER_CENTRAL_AGENT",
            "\uC911\uC559 \uC5D0\uC774\uC804\uD2B8\uC5D0\uC11C \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uB300\uC0C1\uC758 \uB4F1\uB85D\uC744 \uC131\uACF5\uC801\uC73C\uB85C \uD574\uC81C\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_REGISTER_CENTRAL_AGENT",
            "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uB300\uC0C1\uC744 \uC911\uC559 \uC5D0\uC774\uC804\uD2B8\uC5D0 \uB4F1\uB85D\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "SUCCESS_REGISTER_CENTRAL_AGENT",
            "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uB300\uC0C1\uC744 \uC911\uC559 \uC5D0\uC774\uC804\uD2B8\uC5D0 \uC131\uACF5\uC801\uC73C\uB85C \uB4F1\uB85D\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_UPDATE_AGENT_CONFIG_FILES",
            "\uC5D0\uC774\uC804\uD2B8 \uAD6C\uC131 \uD30C\uC77C\uC744 \uAC31\uC2E0\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_REPOSITORY_NOT_UPGRADED",
            "Database Control \uC800\uC7A5\uC18C\uAC00 \uD604\uC7AC \uBC84\uC804\uC73C\uB85C \uC5C5\uADF8\uB808\uC774\uB4DC\uB418\uC9C0 \uC54A\uC74C: {0}."
            },
            {
             "ERROR_RETRIEVE_EXISTING_VALUES",
            "\uAE30\uC874 EM \uAD6C\uC131 \uAC12\uC744 \uAC80\uC0C9\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_UPGRADE_EM_CONFIG",
            "EM \uAD6C\uC131\uC744 \uCD5C\uC2E0 \uBC84\uC804\uC73C\uB85C \uC5C5\uADF8\uB808\uC774\uB4DC\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_UPDATE_TARGETS",
            "EM \uB300\uC0C1\uC744 \uAC31\uC2E0\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_MERGING_FILES",
            "\uAD6C\uC131 \uD30C\uC77C\uC744 \uBCD1\uD569\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_INPLACE_RAC_UPGRADE_NOT_SUPPORTED",
            "\uC774 \uB9B4\uB9AC\uC2A4\uC5D0\uC11C\uB294 RAC \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD55C Enterprise Manager \uC778\uD50C\uB808\uC774\uC2A4(in-place) \uC5C5\uADF8\uB808\uC774\uB4DC\uAC00 \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_INPLACE_RESTORE_NOT_SUPPORTED",
            "\uC774 \uB9B4\uB9AC\uC2A4\uC5D0\uC11C\uB294 Enterprise Manager \uC778\uD50C\uB808\uC774\uC2A4(in-place) \uBCF5\uC6D0\uC774 \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_RESTORE_EM_CONFIG",
            "EM \uAD6C\uC131\uC744 \uC774\uC804 \uBC84\uC804\uC73C\uB85C \uBCF5\uC6D0\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "CURRENT_CONFIGURATION",
            "****************  \uD604\uC7AC \uAD6C\uC131  ****************"
            },
            {
             "WARNING", "************************  WARNING  ************************"
            },
            {
             "END_WARNING", "***********************************************************"
            },
            {
             "INSTANCE", " INSTANCE "
            },
            {
             "NODE", "   NODE   "
            },
            {
             "DBCONTROL_UPLOAD_HOST", "DBCONTROL_UPLOAD_HOST"
            },
            {
             "NOT_CONFIGURED", "<\uAD6C\uC131\uB418\uC9C0 \uC54A\uC74C>"
            },
            {
             "NODE_MAY_BE_DOWN",
            "\uB178\uB4DC\uC758 \uC791\uB3D9\uC774 \uC911\uC9C0\uB418\uC5C8\uC744 \uC218 \uC788\uC2B5\uB2C8\uB2E4. \uC815\uBCF4\uB294 \uD30C\uC77C\uC758 \uB85C\uCEEC \uBCF5\uC0AC\uBCF8\uC5D0 \uC900\uD569\uB2C8\uB2E4."
            },

            // for repos
            {
             "SUCC_SECURE_EMKEY",
            "Management Repository\uAC00 \uBCF4\uC548 \uBAA8\uB4DC\uB85C \uC804\uD658\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uC774 \uBAA8\uB4DC\uC5D0\uC11C Enterprise Manager \uB370\uC774\uD130\uAC00 \uC554\uD638\uD654\uB429\uB2C8\uB2E4. \uC554\uD638\uD654 \uD0A4\uB294 {0} \uD30C\uC77C\uC5D0 \uC788\uC2B5\uB2C8\uB2E4. \uC774 \uD30C\uC77C\uC774 \uC190\uC2E4\uB418\uBA74 \uC554\uD638\uD654\uB41C \uB370\uC774\uD130\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC73C\uBBC0\uB85C \uC774 \uD30C\uC77C\uC774 \uBC31\uC5C5\uB418\uC5C8\uB294\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."
            },
            {
             "SUCC_REMOVE_EMKEY",
            "Management Repository\uC5D0\uC11C Em \uD0A4\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uC81C\uAC70\uB418\uC5C8\uC2B5\uB2C8\uB2E4. "
            },
            {
             "EMKEY_NOT_IN_REPOS",
            "Management Repository\uC5D0\uC11C Em \uD0A4\uB97C \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. Em \uD0A4\uB97C Management Repository\uB85C \uBCF5\uC0AC\uD558\uB294 \uC911\uC785\uB2C8\uB2E4. "
            },
            {
             "ERROR_SECURE_EMKEY",
            "Management Repository\uC5D0\uC11C Em \uD0A4 \uC81C\uAC70\uB97C \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_COPY_EMKEY_TO_REPOS",
            "Em \uD0A4\uB97C Management Repository\uB85C \uBCF5\uC0AC\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. Em \uD0A4\uAC00 \uC81C\uB300\uB85C \uAD6C\uC131\uB418\uC9C0 \uC54A\uC558\uAC70\uB098 \uD30C\uC77C \uC2DC\uC2A4\uD15C\uC5D0\uC11C \uC190\uC0C1\uB418\uC5B4 Management Repository\uC5D0 \uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uBB38\uC81C\uB97C \uD574\uACB0\uD558\uB824\uBA74 \uB2E4\uC74C\uC744 \uC218\uD589\uD558\uC2ED\uC2DC\uC624.\n  \n 1) \uB2E4\uB978 OMS \uB610\uB294 \uBC31\uC5C5 \uC2DC\uC2A4\uD15C\uC5D0\uC11C {0}/sysman/config\uB85C emkey.ora \uD30C\uC77C\uC744 \uBCF5\uC0AC\uD558\uACE0 \uB2E4\uC74C \uBA85\uB839\uC744 \uC2E4\uD589\uD569\uB2C8\uB2E4.\n \n i) {0}/bin/emctl config emkey -emkeyfile {0}/sysman/config/emkey.ora  -force \n \n ii) {0}/bin/emctl  config emkey -copy_to_repos \n \n iii) EM Configuration Assistant\uB97C \uB2E4\uC2DC \uC2E4\uD589\uD569\uB2C8\uB2E4. \n \n 2) \uBC31\uC5C5\uC5D0\uC11C emkey.ora\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uB294 \uACBD\uC6B0 {0}/bin/emca\uB97C -repos \uC0DD\uC131 \uC635\uC158\uACFC \uD568\uAED8 \uC2E4\uD589\uD569\uB2C8\uB2E4. \n "
            },
            {
             "SUCC_COPY_EMKEY_TO_REPOS",
            "Em \uD0A4\uB97C Management Repository\uB85C \uC131\uACF5\uC801\uC73C\uB85C \uBCF5\uC0AC\uD588\uC2B5\uB2C8\uB2E4. "
            },
            {
             "ERROR_SECURE_DBCONTROL",
            "Database Control \uBCF4\uC548\uC744 \uC124\uC815\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "SUCC_SECURE_DBC",
            "Database Control \uBCF4\uC548\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC124\uC815\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },

            {
             "SOFTWARE_LIB_ALREADY_CONFIGURED",
            "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uB77C\uC774\uBE0C\uB7EC\uB9AC\uAC00 \uC774\uBBF8 \uAD6C\uC131\uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4."
            },
            {
             "SOFTWARE_LIB_CONFIGURED_LOC", "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uB77C\uC774\uBE0C\uB7EC\uB9AC\uAC00 {0} \uC704\uCE58\uC5D0 \uAD6C\uC131\uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4."
            },
            {
             "IGNORE_EM_SWLIB_STAGE_LOC", " EM_SWLIB_STAGE_LOC(\uAC12)\uAC00 \uBB34\uC2DC\uB429\uB2C8\uB2E4."
            },
            {
             "ERROR_CONFIGURING_SOFTWARE_LIBRARY",
            "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uB77C\uC774\uBE0C\uB7EC\uB9AC \uAD6C\uC131\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4. \uD504\uB85C\uBE44\uC804 \uC544\uCE74\uC774\uBE0C\uAC00 \uBC30\uCE58\uB429\uB2C8\uB2E4. \uC218\uB3D9\uC73C\uB85C \uAD6C\uC131\uD558\uC2ED\uC2DC\uC624."
            },
            {
             "ERROR_CONFIGURING_SOFTWARE_LIBRARY_RAC",
            " {0} \uC704\uCE58\uAC00 \uACF5\uC720\uB418\uC5B4 \uC788\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uC18C\uD504\uD2B8\uC6E8\uC5B4 \uB77C\uC774\uBE0C\uB7EC\uB9AC\uB97C \uAD6C\uC131\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uD504\uB85C\uBE44\uC804 \uC544\uCE74\uC774\uBE0C\uAC00 \uBC30\uCE58\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uC218\uB3D9\uC73C\uB85C \uAD6C\uC131\uD558\uC2ED\uC2DC\uC624."
            },
            {
             "CONFIGURING_SOFTWARE_LIBRARY_SUCC",
            "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uB77C\uC774\uBE0C\uB7EC\uB9AC\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uAD6C\uC131\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "PAR_DEPLOY", "\uD504\uB85C\uBE44\uC804 \uC544\uCE74\uC774\uBE0C \uBC30\uCE58 \uC911..."
            },
            {
             "PAR_DEPLOY_SUCC",
            "\uD504\uB85C\uBE44\uC804 \uC544\uCE74\uC774\uBE0C\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uBC30\uCE58\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
            },
            {
             "ERROR_PAR_DEPLOY",
            "\uD504\uB85C\uBE44\uC804 \uC544\uCE74\uC774\uBE0C \uBC30\uCE58\uB97C \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4. \uC218\uB3D9\uC73C\uB85C \uAD6C\uC131\uD558\uC2ED\uC2DC\uC624."
            },
            {
             "NODES_UNAVAILABLE", "\uC0AC\uC6A9\uD560 \uC218 \uC5C6\uB294 \uD074\uB7EC\uC2A4\uD130 \uB178\uB4DC: {0}."
            },
            {
             "NO_PERFORM_OP_ON_INSTS", "\uC694\uCCAD\uD55C \uC791\uC5C5\uC774 \uC218\uD589\uB418\uC9C0 \uC54A\uB294 \uC778\uC2A4\uD134\uC2A4: {0}."
            },
            {
             "EM_CONFIG_COMPLETE",
            "Enterprise Manager Database Control \uAD6C\uC131\uC774 \uC644\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uD638\uC2A4\uD2B8\uC5D0\uC11C {0} \uBA85\uB839\uC744 \uC2E4\uD589\uD558\uC2ED\uC2DC\uC624. {1}"
            },
            {
             "SET_ENV_VARIABLE", "{0} \uD658\uACBD \uBCC0\uC218 {1}\uC744(\uB97C) {2}(\uC73C)\uB85C \uC124\uC815"
            },
            {
             "EM_SECURE_DBC_RAC_FAILED",
            "Database Control \uBCF4\uC548\uC744 \uC124\uC815\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD558\uC5EC Database Control\uC774 {0} \uB178\uB4DC\uC5D0\uC11C \uC2DC\uC791\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. {0} \uB178\uB4DC\uC5D0\uC11C \uB2E4\uC74C \uBA85\uB839\uC744 \uC2E4\uD589\uD558\uC2ED\uC2DC\uC624. \n \n 1) \uD658\uACBD \uBCC0\uC218 {4}\uC744(\uB97C) {1}(\uC73C)\uB85C \uC124\uC815 \n 2) {2} config emkey -repos -sysman_pwd < {3} > -host <node> -sid < {1} > \n 3) {2} secure dbconsole -sysman_pwd < {3} > -host <node> -sid < {1} > \n 4) {2} start dbconsole \n \n EM \uD0A4 \uBCF4\uC548\uC744 \uC124\uC815\uD558\uB824\uBA74 {2} config emkey -remove_from_repos -sysman_pwd < {3} >\uC744(\uB97C) \uC2E4\uD589\uD558\uC2ED\uC2DC\uC624."
            },
            {
             "EM_SECURE_DBC_RAC_FAIL",
            "{0} \uB178\uB4DC\uC5D0 \uB300\uD55C Database Control \uBCF4\uC548\uC744 \uC124\uC815\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "EXECUTE", "{0} {1} \uC2E4\uD589"
            },
            {
             "EM_SECURE_DBC_SI_FAIL",
            "Database Control \uBCF4\uC548\uC744 \uC124\uC815\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "EM_SECURE_DBC_SI_FAILED",
            "Database Control \uBCF4\uC548\uC744 \uC124\uC815\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD558\uC5EC Database Control\uC774 \uBE44\uBCF4\uC548 \uBAA8\uB4DC\uC5D0\uC11C \uC2DC\uC791\uB418\uC5C8\uC2B5\uB2C8\uB2E4. Database Control \uBCF4\uC548\uC744 \uC124\uC815\uD558\uB824\uBA74 \uB2E4\uC74C \uBA85\uB839\uC744 \uC2E4\uD589\uD558\uC2ED\uC2DC\uC624. \n \n 1) \uD658\uACBD \uBCC0\uC218 {3}\uC744(\uB97C) {0}(\uC73C)\uB85C \uC124\uC815 \n 2) {1} stop dbconsole \n 3) {1} config emkey -repos -sysman_pwd < {2} >  \n 4) {1} secure dbconsole -sysman_pwd < {2} >  \n 5) {1} start dbconsole \n \n EM \uD0A4 \uBCF4\uC548\uC744 \uC124\uC815\uD558\uB824\uBA74 {1} config emkey -remove_from_repos -sysman_pwd < {2} >\uC744(\uB97C) \uC2E4\uD589\uD558\uC2ED\uC2DC\uC624."
            },
            {
             "CONFIG_EMKEY_SI_FAIL", "EM \uD0A4 \uAD6C\uC131\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."
            },
            {
             "CONFIG_EMKEY_RAC_FAIL", "{0} \uB178\uB4DC\uC5D0 \uB300\uD55C EM \uD0A4 \uAD6C\uC131\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."
            },

    };

    /**
     * ListResourceBundle calls this the first time a key is looked up and builds its key-to-value
     * lookup from the rows it returns. Later lookups use that lookup, not this array. All values
     * are Strings, so getString works for every key. If a value were read through getStringArray,
     * the String would not cast to String[] and the call would fail with a ClassCastException.
     */
    protected Object[][] getContents(){
        return resources;
    }



    /**
     * Returns the bundle for the default locale, not necessarily this ko table. With a default
     * locale of en_US, getBundle tries EMCAResourceBundle_en_US, then _en, then the base
     * EMCAResourceBundle. It would return this class only if the language resolves to ko. The
     * result may be null, so callers need to check for it before calling getString.
     */
    public static ResourceBundle getResBundle()
    {
        // Fast path: after one successful lookup, every later call returns the same object without
        // consulting Locale or ResourceBundle again. As a result, changing the default locale
        // after the first successful call has no effect on what this method returns.
        if (ms_rbBundle != null)
            return ms_rbBundle;

        // getBundle reports a family it cannot resolve by throwing MissingResourceException.
        // Catching Exception here also absorbs that case and turns it into a null result rather
        // than an error thrown to the caller.
        try
        {
            // Locale.getDefault() is read at this moment, so the locale in effect during the first
            // successful call determines the cached bundle. The base name is the family name
            // without the _ko suffix, which lets getBundle choose the variant and chain parent
            // bundles for missing keys.
            ms_rbBundle = ResourceBundle.getBundle("oracle.sysman.emcp.resource.EMCAResourceBundle", Locale.getDefault());
        }
        catch (Exception ex)
        {
            // Leaving the field null keeps the failure out of the cache, so the next call repeats
            // the lookup instead of returning the failure permanently.
            ms_rbBundle = null;
        }
        // Returns either the freshly cached bundle or null after a failed lookup. This return is
        // shared by both the success and the failure path after the try block.
        return ms_rbBundle;
    }
}
