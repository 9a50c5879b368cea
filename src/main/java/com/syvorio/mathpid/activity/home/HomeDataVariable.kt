/*
 * Holds string and number constants for the home screen, and the badge flow in LrnCmnInfoObserver
 * uses several of them. That flow compares condType with PREMIUM, MAIN and PROFILE, and it sends
 * JOIN as a badge type.
 */
package com.syvorio.mathpid.activity.home

/*
 * 홈액티비티에서 사용되는 변수를 정리해놓은 클래스이다.
 */
class HomeDataVariable {

    companion object {
        /**
         * These condition strings go to acquireBadge unchanged, so editing a value changes which
         * badge is requested.
         */
        const val PREMIUM = "PREMIUM"
        const val MAIN = "MAIN"
        const val JOIN = "JOIN"

        const val PROFILE = "PROFILE"

        const val BETT_URL = "https://me2.do/Ix7PjfoB"
        const val PENGUIN_RUSH_URL = "com.beyondisoft.PenguinRush"

        const val PURCHASE_N = 34
        const val PURCHASE_Y = 17

        const val TOPIC_MAIN_PATH = "TOPIC_MAIN"
        const val TOPIC_CONTINUE_PATH = "TOPIC_CONTINUE"
        const val COURSE_MAIN_PATH = "COURSE_MAIN"
        const val COURSE_CONTINUE_PATH = "COURSE_CONTINUE"

        const val WORK_SHEET_PATH = "WORK_SHEET"
        const val CHECK_THE_CONCEPT_PATH = "CHECK_THE_CONCEPT"
        const val AI_TEST_START_PATH = "AI_TEST"
        const val AI_TEST_RESULT_PATH = "AI_TEST_RESULT"

        const val BADGE_CURRENCY = "BADGE"

        const val OCR_PUSH_PATH = "OCR_CAMERA"
        const val WEEKLY_MISSION_PUSH_PATH = "WEEKLY_MISSION"

        const val ALL_FREE = 0

        /**
         * Message codes are kept as strings, not numbers.
         */
        const val FIRST_FACILITATOR_GUEST = "MSG101"
        const val FIRST_FACILITATOR_MEMBER = "MSG102"
    }
}
