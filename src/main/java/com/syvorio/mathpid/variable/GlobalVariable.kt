/*
 * Gathers app-wide constants in one object: dialog tags, currency and study codes, intent and
 * preference keys, screen values, web addresses and a password pattern. Each is a const val, so
 * its value is inlined at compile time into every place that reads it. The password pattern needs
 * at least one letter, one digit and one of # ? ! @ $ % ^ & * -, allows only those characters, and
 * needs eight or more of them: "abc12345!" passes, while "abcdefg1" fails for lacking a symbol.
 * The \$ escapes stop Kotlin from reading $ as a template, so the regex gets a literal $ inside
 * the class and an end anchor at the close.
 */
package com.syvorio.mathpid.variable

object GlobalVariable {

    //DEBUG_MODE
    const val DEBUG_MODE = false

    //COMMON_DIALOG_TAG
    const val COMMON_DIALOG_TAG = "CommonDialog"

    //COMMON_AGREE_DIALOG_TAG
    const val COMMON_AGREE_DIALOG_TAG = "CommonAgreeDialog"

    //CRNCY CODE
    const val CRNCY_MY_CLASS_ON = "CRNCY0039"
    /**
     * Declared out of numeric order, with 0041 here and 0040 on the next line, so look codes up by
     * name.
     */
    const val CRNCY_AI_LEVEL_TEST = "CRNCY0041"
    const val CRNCY_USE_OCR = "CRNCY0040"
    const val CRNCY_CREATE_PROFILE = "CRNCY0045"
    const val CRNCY_CHANGE_CHRACTER = "CRNCY0046"

    //PATH
    const val PUSH_PATH = "path"
    const val PUSH_PATH_DETAIL = "path_detail"

    const val PUSH_PATH_TOMARKET = "push_path_tomarket"

    //진단 gubun
    const val GRD_0005 = "GRD_0005"
    const val GRD_0006 = "GRD_0006"

    const val HOME_FACILITATOR_P1 = "P1"
    const val HOME_FACILITATOR_P2 = "P2"
    const val HOME_FACILITATOR_P3 = "P3"
    const val HOME_FACILITATOR_P4 = "P4"
    const val HOME_FACILITATOR_P5 = "P5"
    const val HOME_FACILITATOR_P6 = "P6"
    const val HOME_FACILITATOR_P7 = "P7"
    /**
     * Unlike P1 to P7, this value ends in a lower-case n rather than a digit.
     */
    const val HOME_FACILITATOR_PN = "Pn"

    const val STUDY_FLESC01 = "FLESC01"
    const val STUDY_FLESC02 = "FLESC02"

    const val STUDY_DLESC01 = "DLESC01"
    const val STUDY_DLESC02 = "DLESC02"

    const val STUDY_LESC01 = "LESC01"
    const val STUDY_LESC02 = "LESC02"
    const val STUDY_LESC04 = "LESC04"
    const val STUDY_LESC05 = "LESC05"
    const val STUDY_LESC06 = "LESC06"

    const val EN = "EN"
    const val KO = "KO"

    const val APP_TIME_OVER = 10
    const val BACKGROUND_TIME_OVER = 600

    const val UPLOAD_GRADE_DIAGNOSIS = "GRD_0001"

    const val GO_TO_DEFAULT_MODE = 20022
    const val GO_TO_EDIT_MODE = 10011

    /**
     * Like DEBUG_MODE, this is a compile-time false, so switching it means a rebuild rather than a
     * runtime change.
     */
    const val BETA_CHECK = false

    /**
     * profile tag
     **/
    const val INTENT_CREATE_RPOFILE_KEY: String = "create_profile_key"

    const val INTENT_PROFILE_CRNCY_KEY: String = "profile_crncy_key"


    const val INTENT_PROFILE_SIZE_FOR_DELETE_BUTTON: String = "profile_size_for_delete_button"

    const val INTENT_PROFILE_EDIT_LEARNER_ID_KEY: String = "profile_edit_learner_id_key"
    const val INTENT_PROFILE_EDIT_LEARNER_ID_FROM_HOME_KEY: String = "profile_edit_learner_id_from_home_key"

    const val INTENT_LEARNER_ID_FOR_HOME_KEY: String = "learner_id_for_home_key"

    const val INTENT_NO_HEADER: String = "no_header"

    const val INTENT_FROM_ON_BOARDING = "from_onboarding_key"

    const val INTENT_HOME_BADGE: String = "home_badge_type"

    const val INTENT_CHARACTER_RESULT_KEY: String = "character_result_key"

    const val INTENT_PUSH_VARIABLE: String = "push_variable"

    /**
     * The only key here written with dots instead of underscores.
     */
    const val INTENT_EXTRA_RESOURCE_ID: String = "extra.resource.id"

    /**
     * user variable
     **/

    const val MEMBER = "MEMBER"
    const val GUEST = "GUEST"

    /**
     * preference tag
     */

    const val NOT_FIRST_TIME = "not_first_time"

    /**
     * extra data
     */

    const val CLASS_EXE_GUBUN_PUSH = "class_exe_push"
    const val CLASS_EXE_GUBUN_MODERATOR = "class_exe_moderator"

    //password pattern
    const val PASSWORD_PATTERN_REGEX =
        "^(?=.*[a-zA-Z])(?=.*\\d)(?=.*[#\\?!@\$%^&*\\-])[A-Za-z\\d#\\?!@\$%^&*\\-]{8,}\$"

    /**
     * screen orientation
     */
    const val TABLET_LANDSCAPE = 51
    const val TABLET_PORTRAIT = 34
    const val PHONE_PORTRAIT = 17 //phone portrait

    const val DIAGNOSIS_OLD = "DIAGNOSIS_OLD"
    const val DIAGNOSIS_MINI = "DIAGNOSIS_MINI"

    //STORE URL
    const val MATHPID_GOOGLE_STORE_URL = "https://play.google.com/store/apps/details?id=com.example.app"

    /**
     * Same address as the Korean variant below, minus its /ko path segment.
     */
    const val MATHPID_LMS_INTRODUCE_URL = "https://learnapp.example/pages/join-lms"

    const val MATHPID_LMS_INTRODUCE_KO_URL = "https://learnapp.example/ko/pages/join-lms"

    /**
     * This address and the next two end in an underscore with no file name after it, so each is a
     * prefix and not a full page on its own.
     */
    const val PERSONAL_INFORMATION_URL = "https://cdn.learnapp.example/html/privacy_policy_"

    const val TERMS_OF_USE_URL = "https://cdn.learnapp.example/html/terms_of_use_"

    const val RECEIVE_MARKETING_URL = "https://cdn.learnapp.example/html/marketing_consent_"
}
