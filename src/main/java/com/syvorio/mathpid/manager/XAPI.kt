package com.syvorio.mathpid.manager

import com.syvorio.mathpid.MathpidApplication

/**
 * Each public function pairs one event code with one verb and puts the caller's values under fixed
 * context keys. All of them go through XApiLog, so callers never pass member ids. Function names
 * are the upper-case form of the event code they send. The map keys are the field names handed to
 * sendLog, so renaming a key string changes the payload, while renaming a parameter does not.
 */
object XAPI {
    /**
     * Member ids are read from the application on every call rather than captured once, so an id
     * set or changed after start-up is used by the next event. contextInfo defaults to an empty
     * map, which is what the events without extra fields rely on. No value in contextInfo is
     * checked or replaced, so an empty string is sent as an empty string; only the two ids get the
     * "NA" fallback.
     */
    private fun XApiLog(
        javaClassName: String,
        event: String,
        verb: String,
        contextInfo: Map<String, String> = emptyMap()
    ) {
        // The preference store is read only when application.sbsceMbrId is null. A blank
        // application value goes straight to "NA" through ifBlank without reading preferences. For
        // example, a null application value with a stored "" gives "NA", and an application value
        // of " " gives "NA" too.
        val application = MathpidApplication.instance
        // Falls back to the stored subscriber id, and to "NA" when nothing usable is found
        val sbsceMbrId = (application.sbsceMbrId
            ?: CommonPreferenceManager().getString("subscribe_member_id", "NA")).ifBlank { "NA" }

        // Only null becomes "NA" here. A blank lrnMbrId is sent as it is, unlike the subscriber id
        // above, which is also mapped to "NA" when blank.
        val lrnMbrId = application.lrnMbrId ?: "NA"

        // sendLog takes the ids, event and verb by position, and all are Strings. Swapping
        // sbsceMbrId with lrnMbrId, or event with verb, still compiles, so this order has to be
        // kept by hand.
        application.xApiManager.sendLog(javaClassName, sbsceMbrId, lrnMbrId, event, verb, contextInfo)
    }

    /**
     * Sends no context fields, only the ids, event code and verb.
     */
    fun APP_000(javaClassName: String) {
        XApiLog(javaClassName, "app_000", "initialized")
    }

    fun APP_002(javaClassName: String) {
        // entryAction and destScreen are always the literal "NA"; callers cannot set them through
        // this function.
        XApiLog(javaClassName, "app_002", "focused", mapOf("entryAction" to "NA", "destScreen" to "NA"))
    }

    /**
     * Every parameter is a String, so a caller passing arguments by position can swap two fields
     * without a compile error. Named arguments avoid that, here and in every larger function
     * below.
     */
    fun APP_005(
        javaClassName: String,
        screenCd: String,
        osType: String,
        country: String,
        appVersion: String,
        mbrCd: String
    ) {
        XApiLog(
            javaClassName,
            "app_005",
            "opened",
            mapOf(
                "screenCd" to screenCd,
                "osType" to osType,
                "country" to country,
                "appVersion" to appVersion,
                "mbrCd" to mbrCd
            )
        )
    }

    /**
     * APP_006 through APP_029 share one shape: verb "selected" and a single screenCd field. They
     * differ only in the event code.
     */
    fun APP_006(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "app_006", "selected", mapOf("screenCd" to screenCd))
    }
    fun APP_007(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "app_007", "selected", mapOf("screenCd" to screenCd))
    }
    fun APP_008(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "app_008", "selected", mapOf("screenCd" to screenCd))
    }
    fun APP_009(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "app_009", "selected", mapOf("screenCd" to screenCd))
    }
    fun APP_010(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "app_010", "selected", mapOf("screenCd" to screenCd))
    }
    fun APP_011(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "app_011", "selected", mapOf("screenCd" to screenCd))
    }
    fun APP_012(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "app_012", "selected", mapOf("screenCd" to screenCd))
    }
    fun APP_013(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "app_013", "selected", mapOf("screenCd" to screenCd))
    }
    fun APP_014(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "app_014", "selected", mapOf("screenCd" to screenCd))
    }
    fun APP_015(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "app_015", "selected", mapOf("screenCd" to screenCd))
    }
    fun APP_016(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "app_016", "selected", mapOf("screenCd" to screenCd))
    }
    fun APP_017(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "app_017", "selected", mapOf("screenCd" to screenCd))
    }
    fun APP_018(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "app_018", "selected", mapOf("screenCd" to screenCd))
    }
    fun APP_020(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "app_020", "selected", mapOf("screenCd" to screenCd))
    }
    fun APP_021(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "app_021", "selected", mapOf("screenCd" to screenCd))
    }
    fun APP_022(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "app_022", "selected", mapOf("screenCd" to screenCd))
    }
    fun APP_023(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "app_023", "selected", mapOf("screenCd" to screenCd))
    }
    fun APP_024(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "app_024", "selected", mapOf("screenCd" to screenCd))
    }
    fun APP_025(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "app_025", "selected", mapOf("screenCd" to screenCd))
    }
    fun APP_029(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "app_029", "selected", mapOf("screenCd" to screenCd))
    }

    /**
     * The GAM events use the same screenCd-only "selected" shape as the APP ones above.
     */
    fun GAM_001(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "gam_001", "selected", mapOf("screenCd" to screenCd))
    }
    fun GAM_002(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "gam_002", "selected", mapOf("screenCd" to screenCd))
    }
    fun GAM_003(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "gam_003", "selected", mapOf("screenCd" to screenCd))
    }
    fun GAM_004(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "gam_004", "selected", mapOf("screenCd" to screenCd))
    }
    fun GAM_005(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "gam_005", "selected", mapOf("screenCd" to screenCd))
    }
    fun GAM_006(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "gam_006", "selected", mapOf("screenCd" to screenCd))
    }

    /**
     * CRR_000 is the only CRR event with verb "completed"; CRR_001 to CRR_004 use "selected".
     */
    fun CRR_000(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "crr_000", "completed", mapOf("screenCd" to screenCd))
    }
    fun CRR_001(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "crr_001", "selected", mapOf("screenCd" to screenCd))
    }
    fun CRR_002(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "crr_002", "selected", mapOf("screenCd" to screenCd))
    }
    fun CRR_003(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "crr_003", "selected", mapOf("screenCd" to screenCd))
    }
    fun CRR_004(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "crr_004", "selected", mapOf("screenCd" to screenCd))
    }

    /**
     * BGE_000 uses "opened", while BGE_001 and BGE_002 use "selected"; all three send only
     * screenCd.
     */
    fun BGE_000(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "bge_000", "opened", mapOf("screenCd" to screenCd))
    }

    fun BGE_001(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "bge_001", "selected", mapOf("screenCd" to screenCd))
    }
    fun BGE_002(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "bge_002", "selected", mapOf("screenCd" to screenCd))
    }

    // rep_000부터 rep_002
    fun REP_000(
        javaClassName: String,
        currGrp: String,
        sumDate: String,
        sumTime: String,
        answeredCnt: String,
        avgTime: String,
        correctRate: String,
        completeRate: String,
        country: String,
        elem11: String,
        elem12: String,
        elem21: String,
        elem22: String,
        elem31: String,
        elem32: String,
        elem41: String,
        elem42: String,
        elem51: String,
        elem52: String,
        elem61: String,
        elem62: String,
        midl1: String,
        midl2: String,
        midl3: String
    ) {
        // Twenty-three String fields, whose map keys match the parameter names one for one.
        // Because every field has the same type, a shifted argument lands under the neighbouring
        // key without any error.
        XApiLog(
            javaClassName,
            "rep_000",
            "opened",
            mapOf(
                "currGrp" to currGrp,
                "sumDate" to sumDate,
                "sumTime" to sumTime,
                "answeredCnt" to answeredCnt,
                "avgTime" to avgTime,
                "correctRate" to correctRate,
                "completeRate" to completeRate,
                "country" to country,
                "elem11" to elem11,
                "elem12" to elem12,
                "elem21" to elem21,
                "elem22" to elem22,
                "elem31" to elem31,
                "elem32" to elem32,
                "elem41" to elem41,
                "elem42" to elem42,
                "elem51" to elem51,
                "elem52" to elem52,
                "elem61" to elem61,
                "elem62" to elem62,
                "midl1" to midl1,
                "midl2" to midl2,
                "midl3" to midl3
            )
        )
    }

    fun REP_001(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "rep_001", "selected", mapOf("screenCd" to screenCd))
    }

    /**
     * thisUnder01..thisUnder15 and lastUnder01..lastUnder15 are paired by number. A caller that
     * shifts one side by one position sends every later value under the wrong key. These are
     * separate fields, not collections, so exactly fifteen per side are always sent.
     */
    fun REP_002(
        javaClassName: String,
        screenCd: String,
        nickNm: String,
        thisPoint: String,
        lastPoint: String,
        sumDate: String,
        sumTime: String,
        thisAnswer: String,
        thisSpeed: String,
        thisAccuracy: String,
        lastAnswer: String,
        lastSpeed: String,
        lastAccuracy: String,
        thisUnder01: String,
        thisUnder02: String,
        thisUnder03: String,
        thisUnder04: String,
        thisUnder05: String,
        thisUnder06: String,
        thisUnder07: String,
        thisUnder08: String,
        thisUnder09: String,
        thisUnder10: String,
        thisUnder11: String,
        thisUnder12: String,
        thisUnder13: String,
        thisUnder14: String,
        thisUnder15: String,
        lastUnder01: String,
        lastUnder02: String,
        lastUnder03: String,
        lastUnder04: String,
        lastUnder05: String,
        lastUnder06: String,
        lastUnder07: String,
        lastUnder08: String,
        lastUnder09: String,
        lastUnder10: String,
        lastUnder11: String,
        lastUnder12: String,
        lastUnder13: String,
        lastUnder14: String,
        lastUnder15: String
    ) {
        // Key order follows parameter order. mapOf keeps insertion order, and if a key were listed
        // twice the later value would replace the earlier one without warning.
        XApiLog(
            javaClassName,
            "rep_002",
            "opened",
            mapOf(
                "screenCd" to screenCd,
                "nickNm" to nickNm,
                "thisPoint" to thisPoint,
                "lastPoint" to lastPoint,
                "sumDate" to sumDate,
                "sumTime" to sumTime,
                "thisAnswer" to thisAnswer,
                "thisSpeed" to thisSpeed,
                "thisAccuracy" to thisAccuracy,
                "lastAnswer" to lastAnswer,
                "lastSpeed" to lastSpeed,
                "lastAccuracy" to lastAccuracy,
                "thisUnder01" to thisUnder01,
                "thisUnder02" to thisUnder02,
                "thisUnder03" to thisUnder03,
                "thisUnder04" to thisUnder04,
                "thisUnder05" to thisUnder05,
                "thisUnder06" to thisUnder06,
                "thisUnder07" to thisUnder07,
                "thisUnder08" to thisUnder08,
                "thisUnder09" to thisUnder09,
                "thisUnder10" to thisUnder10,
                "thisUnder11" to thisUnder11,
                "thisUnder12" to thisUnder12,
                "thisUnder13" to thisUnder13,
                "thisUnder14" to thisUnder14,
                "thisUnder15" to thisUnder15,
                "lastUnder01" to lastUnder01,
                "lastUnder02" to lastUnder02,
                "lastUnder03" to lastUnder03,
                "lastUnder04" to lastUnder04,
                "lastUnder05" to lastUnder05,
                "lastUnder06" to lastUnder06,
                "lastUnder07" to lastUnder07,
                "lastUnder08" to lastUnder08,
                "lastUnder09" to lastUnder09,
                "lastUnder10" to lastUnder10,
                "lastUnder11" to lastUnder11,
                "lastUnder12" to lastUnder12,
                "lastUnder13" to lastUnder13,
                "lastUnder14" to lastUnder14,
                "lastUnder15" to lastUnder15
            )
        )
    }

    // acc_000부터 acc_023
    fun ACC_000(javaClassName: String) {
        // ACC events without context send only the ids, event code and verb.
        XApiLog(javaClassName, "acc_000", "opened")
    }

    fun ACC_001(javaClassName: String) {
        XApiLog(javaClassName, "acc_001", "completed")
    }

    fun ACC_002(javaClassName: String) {
        XApiLog(javaClassName, "acc_002", "selected")
    }

    fun ACC_003(javaClassName: String) {
        XApiLog(javaClassName, "acc_003", "selected")
    }

    fun ACC_004(javaClassName: String) {
        XApiLog(javaClassName, "acc_004", "opened")
    }

    fun ACC_005(javaClassName: String) {
        XApiLog(javaClassName, "acc_005", "selected")
    }

    fun ACC_007(javaClassName: String) {
        XApiLog(javaClassName, "acc_007", "selected")
    }

    fun ACC_008(javaClassName: String) {
        XApiLog(javaClassName, "acc_008", "opened")
    }

    fun ACC_009(javaClassName: String) {
        XApiLog(javaClassName, "acc_009", "selected")
    }

    fun ACC_011(javaClassName: String) {
        XApiLog(javaClassName, "acc_011", "selected")
    }

    /**
     * ACC_012 and ACC_017 send the same four fields and differ only in event code and verb
     * ("opened" against "completed"). ACC_014 sends the same fields without wingSp.
     */
    fun ACC_012(javaClassName: String, characterNm: String, characterId: String, nickNm: String, wingSp: String) {
        XApiLog(
            javaClassName,
            "acc_012",
            "opened",
            mapOf("characterNm" to characterNm, "characterId" to characterId, "nickNm" to nickNm, "wingSp" to wingSp)
        )
    }

    fun ACC_013(javaClassName: String) {
        XApiLog(javaClassName, "acc_013", "selected")
    }

    fun ACC_014(javaClassName: String, characterNm: String, characterId: String, nickNm: String) {
        XApiLog(javaClassName, "acc_014", "selected", mapOf("characterNm" to characterNm, "characterId" to characterId, "nickNm" to nickNm))
    }

    fun ACC_015(javaClassName: String) {
        XApiLog(javaClassName, "acc_015", "selected")
    }

    fun ACC_016(javaClassName: String) {
        XApiLog(javaClassName, "acc_016", "selected")
    }

    fun ACC_017(javaClassName: String, characterNm: String, characterId: String, nickNm: String, wingSp: String) {
        XApiLog(
            javaClassName,
            "acc_017",
            "completed",
            mapOf("characterNm" to characterNm, "characterId" to characterId, "nickNm" to nickNm, "wingSp" to wingSp)
        )
    }

    fun ACC_018(javaClassName: String) {
        XApiLog(javaClassName, "acc_018", "selected")
    }

    fun ACC_019(javaClassName: String) {
        XApiLog(javaClassName, "acc_019", "opened")
    }

    fun ACC_021(javaClassName: String) {
        XApiLog(javaClassName, "acc_021", "selected")
    }

    fun ACC_022(javaClassName: String) {
        XApiLog(javaClassName, "acc_022", "selected")
    }

    fun ACC_023(javaClassName: String) {
        XApiLog(javaClassName, "acc_023", "selected")
    }

    // sgn_000부터 sgn_006
    fun SGN_000(javaClassName: String) {
        XApiLog(javaClassName, "sgn_000", "selected")
    }

    fun SGN_001(javaClassName: String) {
        XApiLog(javaClassName, "sgn_001", "opened")
    }

    fun SGN_002(javaClassName: String) {
        XApiLog(javaClassName, "sgn_002", "selected")
    }

    fun SGN_003(javaClassName: String) {
        XApiLog(javaClassName, "sgn_003", "selected")
    }

    fun SGN_004(javaClassName: String) {
        XApiLog(javaClassName, "sgn_004", "selected")
    }

    fun SGN_005(javaClassName: String) {
        XApiLog(javaClassName, "sgn_005", "selected")
    }

    /**
     * adRcv is a String like every other field, so any other form the caller holds must be turned
     * into a string before the call.
     */
    fun SGN_006(javaClassName: String, nickNm: String, adRcv: String) {
        XApiLog(
            javaClassName,
            "sgn_006",
            "completed",
            mapOf("nickNm" to nickNm, "adRcv" to adRcv)
        )
    }

    // tst_000부터 tst_027
    fun TST_000(javaClassName: String, screenCd: String, countrySelect: String, grade: String, stgGrp: String, subjectNm: String, subjectCd: String) {
        // The parameter order (screenCd before countrySelect) differs from the key order
        // (countrySelect first). Only the keys decide where a value lands in the payload.
        XApiLog(
            javaClassName,
            "tst_000",
            "selected",
            mapOf(
                "countrySelect" to countrySelect,
                "screenCd" to screenCd,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd
            )
        )
    }

    fun TST_001(javaClassName: String) {
        XApiLog(javaClassName, "tst_001", "opened")
    }

    fun TST_002(javaClassName: String) {
        XApiLog(javaClassName, "tst_002", "terminated")
    }

    fun TST_003(javaClassName: String) {
        XApiLog(javaClassName, "tst_003", "selected")
    }

    fun TST_004(javaClassName: String) {
        XApiLog(javaClassName, "tst_004", "selected")
    }

    fun TST_005(javaClassName: String) {
        XApiLog(javaClassName, "tst_005", "terminated")
    }

    fun TST_006(javaClassName: String) {
        XApiLog(javaClassName, "tst_006", "selected")
    }

    /**
     * TST_007 carries wingSp, while TST_008 and TST_015, with otherwise the same fields, do not.
     * The trailing comma after wingSp is allowed in Kotlin argument lists.
     */
    fun TST_007(javaClassName: String, subjectNm: String, subjectCd: String, questionCd: String, answerCnt: String, questionOdr: String, countrySelect: String, grade: String, wingSp: String) {
        XApiLog(
            javaClassName,
            "tst_007",
            "opened",
            mapOf(
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "questionCd" to questionCd,
                "answerCnt" to answerCnt,
                "questionOdr" to questionOdr,
                "countrySelect" to countrySelect,
                "grade" to grade,
                "wingSp" to wingSp,
            )
        )
    }

    fun TST_008(javaClassName: String, subjectNm: String, subjectCd: String, questionCd: String, answerCnt: String, questionOdr: String, countrySelect: String, grade: String) {
        XApiLog(
            javaClassName,
            "tst_008",
            "selected",
            mapOf("subjectNm" to subjectNm, "subjectCd" to subjectCd, "questionCd" to questionCd, "answerCnt" to answerCnt, "questionOdr" to questionOdr, "countrySelect" to countrySelect, "grade" to grade)
        )
    }

    /**
     * TST_009, TST_011 to TST_014 and TST_016 to TST_020 take questionCd first, then subjectNm,
     * subjectCd, countrySelect and grade. TST_008 instead starts with subjectNm, so callers moving
     * between these must reorder their arguments.
     */
    fun TST_009(javaClassName: String, questionCd: String, subjectNm: String, subjectCd: String, countrySelect: String, grade: String) {
        XApiLog(javaClassName, "tst_009", "selected", mapOf("questionCd" to questionCd, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "countrySelect" to countrySelect, "grade" to grade))
    }

    fun TST_010(javaClassName: String) {
        XApiLog(javaClassName, "tst_010", "selected")
    }

    fun TST_011(javaClassName: String, questionCd: String, subjectNm: String, subjectCd: String, countrySelect: String, grade: String) {
        XApiLog(javaClassName, "tst_011", "selected", mapOf("questionCd" to questionCd, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "countrySelect" to countrySelect, "grade" to grade))
    }

    fun TST_012(javaClassName: String, questionCd: String, subjectNm: String, subjectCd: String, countrySelect: String, grade: String) {
        XApiLog(javaClassName, "tst_012", "selected", mapOf("questionCd" to questionCd, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "countrySelect" to countrySelect, "grade" to grade))
    }

    fun TST_013(javaClassName: String, questionCd: String, subjectNm: String, subjectCd: String, countrySelect: String, grade: String) {
        XApiLog(javaClassName, "tst_013", "selected", mapOf("questionCd" to questionCd, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "countrySelect" to countrySelect, "grade" to grade))
    }

    fun TST_014(javaClassName: String, questionCd: String, subjectNm: String, subjectCd: String, countrySelect: String, grade: String) {
        XApiLog(javaClassName, "tst_014", "selected", mapOf("questionCd" to questionCd, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "countrySelect" to countrySelect, "grade" to grade))
    }

    fun TST_015(javaClassName: String, subjectNm: String, subjectCd: String, questionCd: String, answerCnt: String, questionOdr: String, countrySelect: String, grade: String) {
        XApiLog(
            javaClassName,
            "tst_015",
            "opened",
            mapOf("subjectNm" to subjectNm, "subjectCd" to subjectCd, "questionCd" to questionCd, "answerCnt" to answerCnt, "questionOdr" to questionOdr, "countrySelect" to countrySelect, "grade" to grade)
        )
    }

    fun TST_016(javaClassName: String, questionCd: String, subjectNm: String, subjectCd: String, countrySelect: String, grade: String) {
        XApiLog(javaClassName, "tst_016", "selected", mapOf("questionCd" to questionCd, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "countrySelect" to countrySelect, "grade" to grade))
    }

    fun TST_017(javaClassName: String, questionCd: String, subjectNm: String, subjectCd: String, countrySelect: String, grade: String) {
        XApiLog(javaClassName, "tst_017", "selected", mapOf("questionCd" to questionCd, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "countrySelect" to countrySelect, "grade" to grade))
    }

    fun TST_018(javaClassName: String, questionCd: String, subjectNm: String, subjectCd: String, countrySelect: String, grade: String) {
        XApiLog(javaClassName, "tst_018", "selected", mapOf("questionCd" to questionCd, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "countrySelect" to countrySelect, "grade" to grade))
    }

    fun TST_019(javaClassName: String, questionCd: String, subjectNm: String, subjectCd: String, countrySelect: String, grade: String) {
        XApiLog(javaClassName, "tst_019", "selected", mapOf("questionCd" to questionCd, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "countrySelect" to countrySelect, "grade" to grade))
    }

    fun TST_020(javaClassName: String, questionCd: String, subjectNm: String, subjectCd: String, countrySelect: String, grade: String) {
        XApiLog(javaClassName, "tst_020", "selected", mapOf("questionCd" to questionCd, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "countrySelect" to countrySelect, "grade" to grade))
    }

    /**
     * TST_022 takes the same fields as TST_021 except correctAns, and it uses verb "terminated"
     * instead of "selected".
     */
    fun TST_021(javaClassName: String, subjectNm: String, subjectCd: String, questionCd: String, answerCnt: String, questionOdr: String, noteUsage: String, exampleUsage: String, answerMtd: String, correctAns: String, countrySelect: String, grade: String) {
        XApiLog(
            javaClassName,
            "tst_021",
            "selected",
            mapOf(
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "questionCd" to questionCd,
                "answerCnt" to answerCnt,
                "questionOdr" to questionOdr,
                "noteUsage" to noteUsage,
                "exampleUsage" to exampleUsage,
                "answerMtd" to answerMtd,
                "correctAns" to correctAns,
                "countrySelect" to countrySelect,
                "grade" to grade
            )
        )
    }

    fun TST_022(javaClassName: String, subjectNm: String, subjectCd: String, questionCd: String, answerCnt: String, questionOdr: String, noteUsage: String, exampleUsage: String, answerMtd: String, countrySelect: String, grade: String) {
        XApiLog(
            javaClassName,
            "tst_022",
            "terminated",
            mapOf(
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "questionCd" to questionCd,
                "answerCnt" to answerCnt,
                "questionOdr" to questionOdr,
                "noteUsage" to noteUsage,
                "exampleUsage" to exampleUsage,
                "answerMtd" to answerMtd,
                "countrySelect" to countrySelect,
                "grade" to grade
            )
        )
    }

    /**
     * questionCnt, answeredCnt and progress are passed as separate strings. Nothing here derives
     * progress from the counts, so keeping them consistent is the caller's job.
     */
    fun TST_023(javaClassName: String, subjectNm: String, subjectCd: String, questionCnt: String, answeredCnt: String, progress: String, countrySelect: String, grade: String, stgGrp: String, testDate: String, recomSbjt: String) {
        XApiLog(
            javaClassName,
            "tst_023",
            "completed",
            mapOf(
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "questionCnt" to questionCnt,
                "answeredCnt" to answeredCnt,
                "progress" to progress,
                "countrySelect" to countrySelect,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "testDate" to testDate,
                "recomSbjt" to recomSbjt
            )
        )
    }

    fun TST_024(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "tst_024", "opened", mapOf("screenCd" to screenCd))
    }

    /**
     * TST_025 sends countrySelect, subjectNm, grade and stgGrp but no subjectCd, unlike TST_000.
     */
    fun TST_025(javaClassName: String, countrySelect: String, subjectNm: String, grade: String, stgGrp: String) {
        XApiLog(javaClassName, "tst_025", "selected", mapOf("countrySelect" to countrySelect, "subjectNm" to subjectNm, "grade" to grade, "stgGrp" to stgGrp))
    }

    fun TST_026(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "tst_026", "selected", mapOf("screenCd" to screenCd))
    }

    fun TST_027(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "tst_027", "selected", mapOf("screenCd" to screenCd))
    }

    // lrn_000부터 lrn_041
    fun LRN_000(javaClassName: String) {
        XApiLog(javaClassName, "lrn_000", "selected")
    }

    fun LRN_001(javaClassName: String, countrySelect: String) {
        XApiLog(javaClassName, "lrn_001", "selected", mapOf("countrySelect" to countrySelect))
    }

    fun LRN_002(javaClassName: String, countrySelect: String) {
        XApiLog(javaClassName, "lrn_002", "selected", mapOf("countrySelect" to countrySelect))
    }

    /**
     * stgGrpLst is a single String, so any list has to be turned into one string by the caller
     * first.
     */
    fun LRN_003(javaClassName: String, grade: String, stgGrp: String, subjectNm: String, countrySelect: String, progress: String, ranking: String, nickNm: String, xp: String, sid: String, stgGrpLst: String) {
        XApiLog(
            javaClassName,
            "lrn_003",
            "opened",
            mapOf(
                "grade" to grade,
                "stgGrp" to stgGrp,
                "subjectNm" to subjectNm,
                "countrySelect" to countrySelect,
                "progress" to progress,
                "ranking" to ranking,
                "nickNm" to nickNm,
                "xp" to xp,
                "sid" to sid,
                "stgGrpLst" to stgGrpLst
            )
        )
    }

    /**
     * gradeSelect here and grade in the other LRN events are distinct keys.
     */
    fun LRN_004(javaClassName: String, gradeSelect: String, countrySelect: String, currentLocation: String) {
        XApiLog(javaClassName, "lrn_004", "opened", mapOf("gradeSelect" to gradeSelect, "countrySelect" to countrySelect, "currentLocation" to currentLocation))
    }

    fun LRN_005(javaClassName: String, countrySelect: String, gradeSelect: String) {
        XApiLog(javaClassName, "lrn_005", "selected", mapOf("countrySelect" to countrySelect, "gradeSelect" to gradeSelect))
    }

    fun LRN_006(javaClassName: String, countrySelect: String, gradeSelect: String, gradeSet: String) {
        XApiLog(javaClassName, "lrn_006", "selected", mapOf("countrySelect" to countrySelect, "gradeSelect" to gradeSelect, "gradeSet" to gradeSet))
    }

    /**
     * Among the question-level LRN events here, LRN_007 is the only one that carries wingSp.
     */
    fun LRN_007(javaClassName: String, grade: String, stgGrp: String, currentLocation: String, subjectType: String, countrySelect: String, subjectNm: String, subjectCd: String, questionCd: String, sid: String, qstDiffcltRt: String, questionInfo: String, wingSp: String) {
        XApiLog(
            javaClassName,
            "lrn_007",
            "opened",
            mapOf(
                "grade" to grade,
                "stgGrp" to stgGrp,
                "currentLocation" to currentLocation,
                "subjectType" to subjectType,
                "countrySelect" to countrySelect,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "questionCd" to questionCd,
                "sid" to sid,
                "qstDiffcltRt" to qstDiffcltRt,
                "questionInfo" to questionInfo,
                "wingSp" to wingSp
            )
        )
    }

    /**
     * The parameter list starts with subjectType, but the map starts with grade. LRN_041 takes
     * exactly these parameters in the same order, plus inputText, answerText and slvQstTime.
     */
    fun LRN_008(javaClassName: String, subjectType: String, grade: String, stgGrp: String, countrySelect: String, subjectNm: String, subjectCd: String, questionCd: String, answerCnt: String, questionOdr: String, noteUsage: String, exampleUsage: String, answerMtd: String, answeredCnt: String, correctAns: String, sid: String, qstDiffcltRt: String, questionInfo: String) {
        XApiLog(
            javaClassName,
            "lrn_008",
            "selected",
            mapOf(
                "grade" to grade,
                "stgGrp" to stgGrp,
                "subjectType" to subjectType,
                "countrySelect" to countrySelect,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "questionCd" to questionCd,
                "answerCnt" to answerCnt,
                "questionOdr" to questionOdr,
                "noteUsage" to noteUsage,
                "exampleUsage" to exampleUsage,
                "answerMtd" to answerMtd,
                "answeredCnt" to answeredCnt,
                "correctAns" to correctAns,
                "sid" to sid,
                "qstDiffcltRt" to qstDiffcltRt,
                "questionInfo" to questionInfo
            )
        )
    }

    /**
     * LRN_009 sends LRN_008's fields without answeredCnt and correctAns, under verb "terminated".
     * Its parameter order also differs, with countrySelect before grade.
     */
    fun LRN_009(javaClassName: String, subjectType: String, countrySelect: String, grade: String, stgGrp: String, subjectNm: String, subjectCd: String, questionCd: String, answerCnt: String, questionOdr: String, noteUsage: String, exampleUsage: String, answerMtd: String, sid: String, qstDiffcltRt: String, questionInfo: String) {
        XApiLog(
            javaClassName,
            "lrn_009",
            "terminated",
            mapOf(
                "subjectType" to subjectType,
                "countrySelect" to countrySelect,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "questionCd" to questionCd,
                "answerCnt" to answerCnt,
                "questionOdr" to questionOdr,
                "noteUsage" to noteUsage,
                "exampleUsage" to exampleUsage,
                "answerMtd" to answerMtd,
                "sid" to sid,
                "qstDiffcltRt" to qstDiffcltRt,
                "questionInfo" to questionInfo
            )
        )
    }

    /**
     * LRN_010 starts with countrySelect. LRN_011 starts with questionCd and puts grade before
     * countrySelect. LRN_012 to LRN_016 and LRN_018 to LRN_021 also start with questionCd but put
     * countrySelect before subjectType. All three orders send the same ten keys, so only
     * positional callers are affected.
     */
    fun LRN_010(javaClassName: String, countrySelect: String, subjectType: String, subjectNm: String, subjectCd: String, questionCd: String, grade: String, stgGrp: String, sid: String, qstDiffcltRt: String, questionInfo: String) {
        XApiLog(
            javaClassName,
            "lrn_010",
            "selected",
            mapOf(
                "countrySelect" to countrySelect,
                "subjectType" to subjectType,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "questionCd" to questionCd,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "sid" to sid,
                "qstDiffcltRt" to qstDiffcltRt,
                "questionInfo" to questionInfo
            )
        )
    }

    fun LRN_011(javaClassName: String, questionCd: String, subjectNm: String, subjectCd: String, grade: String, stgGrp: String, countrySelect: String, subjectType: String, sid: String, qstDiffcltRt: String, questionInfo: String) {
        XApiLog(
            javaClassName,
            "lrn_011",
            "selected",
            mapOf(
                "questionCd" to questionCd,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "countrySelect" to countrySelect,
                "subjectType" to subjectType,
                "sid" to sid,
                "qstDiffcltRt" to qstDiffcltRt,
                "questionInfo" to questionInfo
            )
        )
    }

    fun LRN_012(javaClassName: String, questionCd: String, subjectNm: String, subjectCd: String, countrySelect: String, subjectType: String, grade: String, stgGrp: String, sid: String, qstDiffcltRt: String, questionInfo: String) {
        XApiLog(
            javaClassName,
            "lrn_012",
            "selected",
            mapOf(
                "questionCd" to questionCd,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "countrySelect" to countrySelect,
                "subjectType" to subjectType,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "sid" to sid,
                "qstDiffcltRt" to qstDiffcltRt,
                "questionInfo" to questionInfo
            )
        )
    }

    fun LRN_013(javaClassName: String, questionCd: String, subjectNm: String, subjectCd: String, countrySelect: String, subjectType: String, grade: String, stgGrp: String, sid: String, qstDiffcltRt: String, questionInfo: String) {
        XApiLog(
            javaClassName,
            "lrn_013",
            "selected",
            mapOf(
                "questionCd" to questionCd,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "countrySelect" to countrySelect,
                "subjectType" to subjectType,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "sid" to sid,
                "qstDiffcltRt" to qstDiffcltRt,
                "questionInfo" to questionInfo
            )
        )
    }

    fun LRN_014(javaClassName: String, questionCd: String, subjectNm: String, subjectCd: String, countrySelect: String, subjectType: String, grade: String, stgGrp: String, sid: String, qstDiffcltRt: String, questionInfo: String) {
        XApiLog(
            javaClassName,
            "lrn_014",
            "selected",
            mapOf(
                "questionCd" to questionCd,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "countrySelect" to countrySelect,
                "subjectType" to subjectType,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "sid" to sid,
                "qstDiffcltRt" to qstDiffcltRt,
                "questionInfo" to questionInfo
            )
        )
    }

    fun LRN_015(javaClassName: String, questionCd: String, subjectNm: String, subjectCd: String, countrySelect: String, subjectType: String, grade: String, stgGrp: String, sid: String, qstDiffcltRt: String, questionInfo: String) {
        XApiLog(
            javaClassName,
            "lrn_015",
            "selected",
            mapOf(
                "questionCd" to questionCd,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "countrySelect" to countrySelect,
                "subjectType" to subjectType,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "sid" to sid,
                "qstDiffcltRt" to qstDiffcltRt,
                "questionInfo" to questionInfo
            )
        )
    }

    fun LRN_016(javaClassName: String, questionCd: String, subjectNm: String, subjectCd: String, countrySelect: String, subjectType: String, grade: String, stgGrp: String, sid: String, qstDiffcltRt: String, questionInfo: String) {
        XApiLog(
            javaClassName,
            "lrn_016",
            "selected",
            mapOf(
                "questionCd" to questionCd,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "countrySelect" to countrySelect,
                "subjectType" to subjectType,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "sid" to sid,
                "qstDiffcltRt" to qstDiffcltRt,
                "questionInfo" to questionInfo
            )
        )
    }

    /**
     * LRN_017 sends no context fields, unlike the events around it.
     */
    fun LRN_017(javaClassName: String) {
        XApiLog(javaClassName, "lrn_017", "selected")
    }

    fun LRN_018(javaClassName: String, questionCd: String, subjectNm: String, subjectCd: String, countrySelect: String, subjectType: String, grade: String, stgGrp: String, sid: String, qstDiffcltRt: String, questionInfo: String) {
        XApiLog(
            javaClassName,
            "lrn_018",
            "selected",
            mapOf(
                "questionCd" to questionCd,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "countrySelect" to countrySelect,
                "subjectType" to subjectType,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "sid" to sid,
                "qstDiffcltRt" to qstDiffcltRt,
                "questionInfo" to questionInfo
            )
        )
    }

    fun LRN_019(javaClassName: String, questionCd: String, subjectNm: String, subjectCd: String, countrySelect: String, subjectType: String, grade: String, stgGrp: String, sid: String, qstDiffcltRt: String, questionInfo: String) {
        XApiLog(
            javaClassName,
            "lrn_019",
            "selected",
            mapOf(
                "questionCd" to questionCd,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "countrySelect" to countrySelect,
                "subjectType" to subjectType,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "sid" to sid,
                "qstDiffcltRt" to qstDiffcltRt,
                "questionInfo" to questionInfo
            )
        )
    }

    fun LRN_020(javaClassName: String, questionCd: String, subjectNm: String, subjectCd: String, countrySelect: String, subjectType: String, grade: String, stgGrp: String, sid: String, qstDiffcltRt: String, questionInfo: String) {
        XApiLog(
            javaClassName,
            "lrn_020",
            "selected",
            mapOf(
                "questionCd" to questionCd,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "countrySelect" to countrySelect,
                "subjectType" to subjectType,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "sid" to sid,
                "qstDiffcltRt" to qstDiffcltRt,
                "questionInfo" to questionInfo
            )
        )
    }

    fun LRN_021(javaClassName: String, questionCd: String, subjectNm: String, subjectCd: String, countrySelect: String, subjectType: String, grade: String, stgGrp: String, sid: String, qstDiffcltRt: String, questionInfo: String) {
        XApiLog(
            javaClassName,
            "lrn_021",
            "selected",
            mapOf(
                "questionCd" to questionCd,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "countrySelect" to countrySelect,
                "subjectType" to subjectType,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "sid" to sid,
                "qstDiffcltRt" to qstDiffcltRt,
                "questionInfo" to questionInfo
            )
        )
    }

    /**
     * questionCnt, answeredCnt, wrongCnt, solvingTime and progress are all supplied separately;
     * none is computed or checked against the others here.
     */
    fun LRN_022(javaClassName: String, subjectType: String, countrySelect: String, subjectNm: String, subjectCd: String, questionCnt: String, answeredCnt: String, grade: String, stgGrp: String, solvingTime: String, wrongCnt: String, progress: String, sid: String) {
        XApiLog(
            javaClassName,
            "lrn_022",
            "completed",
            mapOf(
                "subjectType" to subjectType,
                "countrySelect" to countrySelect,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "questionCnt" to questionCnt,
                "answeredCnt" to answeredCnt,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "solvingTime" to solvingTime,
                "wrongCnt" to wrongCnt,
                "progress" to progress,
                "sid" to sid
            )
        )
    }

    /**
     * subjectType comes before screenCd in the parameters, while the map puts screenCd first.
     */
    fun LRN_023(javaClassName: String, subjectType: String, screenCd: String, subjectNm: String, subjectCd: String, grade: String, stgGrp: String, questionCnt: String, answeredCnt: String, solvingTime: String, wrongCnt: String, sid: String, accrcyRt: String, explSped: String, climbUp: String, stgsInfo: String) {
        XApiLog(
            javaClassName,
            "lrn_023",
            "opened",
            mapOf(
                "screenCd" to screenCd,
                "subjectType" to subjectType,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "questionCnt" to questionCnt,
                "answeredCnt" to answeredCnt,
                "solvingTime" to solvingTime,
                "wrongCnt" to wrongCnt,
                "sid" to sid,
                "accrcyRt" to accrcyRt,
                "explSped" to explSped,
                "climbUp" to climbUp,
                "stgsInfo" to stgsInfo
            )
        )
    }

    /**
     * LRN_024 to LRN_026 share one signature. LRN_027 drops qstDiffcltRt and questionInfo from it.
     */
    fun LRN_024(javaClassName: String, screenCd: String, subjectNm: String, subjectCd: String, questionCd: String, grade: String, stgGrp: String, sid: String, qstDiffcltRt: String, questionInfo: String) {
        XApiLog(
            javaClassName,
            "lrn_024",
            "selected",
            mapOf(
                "screenCd" to screenCd,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "questionCd" to questionCd,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "sid" to sid,
                "qstDiffcltRt" to qstDiffcltRt,
                "questionInfo" to questionInfo
            )
        )
    }

    fun LRN_025(javaClassName: String, screenCd: String, subjectNm: String, subjectCd: String, questionCd: String, grade: String, stgGrp: String, sid: String, qstDiffcltRt: String, questionInfo: String) {
        XApiLog(
            javaClassName,
            "lrn_025",
            "selected",
            mapOf(
                "screenCd" to screenCd,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "questionCd" to questionCd,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "sid" to sid,
                "qstDiffcltRt" to qstDiffcltRt,
                "questionInfo" to questionInfo
            )
        )
    }

    fun LRN_026(javaClassName: String, screenCd: String, subjectNm: String, subjectCd: String, questionCd: String, grade: String, stgGrp: String, sid: String, qstDiffcltRt: String, questionInfo: String) {
        XApiLog(
            javaClassName,
            "lrn_026",
            "selected",
            mapOf(
                "screenCd" to screenCd,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "questionCd" to questionCd,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "sid" to sid,
                "qstDiffcltRt" to qstDiffcltRt,
                "questionInfo" to questionInfo
            )
        )
    }

    fun LRN_027(javaClassName: String, screenCd: String, subjectNm: String, subjectCd: String, questionCd: String, grade: String, stgGrp: String, sid: String) {
        XApiLog(
            javaClassName,
            "lrn_027",
            "selected",
            mapOf(
                "screenCd" to screenCd,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "questionCd" to questionCd,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "sid" to sid
            )
        )
    }

    /**
     * subjectType is the last parameter here, unlike most LRN events, where it comes near the
     * front.
     */
    fun LRN_028(javaClassName: String, screenCd: String, subjectNm: String, subjectCd: String, grade: String, stgGrp: String, subjectType: String) {
        XApiLog(
            javaClassName,
            "lrn_028",
            "selected",
            mapOf(
                "screenCd" to screenCd,
                "grade" to grade,
                "stgGrp" to stgGrp,
                "subjectNm" to subjectNm,
                "subjectCd" to subjectCd,
                "subjectType" to subjectType
            )
        )
    }


    fun LRN_031(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "lrn_031", "selected", mapOf("screenCd" to screenCd))
    }


    /**
     * LRN_032 carries the subject and difficulty fields but no questionCd.
     */
    fun LRN_032(javaClassName: String, subjectNm: String, subjectCd: String, countrySelect: String, subjectType: String, grade: String, stgGrp: String, sid: String, qstDiffcltRt: String, questionInfo: String) {
        XApiLog(javaClassName, "lrn_032", "selected", mapOf("subjectNm" to subjectNm, "subjectCd" to subjectCd, "countrySelect" to countrySelect, "subjectType" to subjectType, "grade" to grade, "stgGrp" to stgGrp, "sid" to sid, "qstDiffcltRt" to qstDiffcltRt, "questionInfo" to questionInfo))
    }

    fun LRN_033(javaClassName: String) {
        // Passing emptyMap() has the same effect as leaving the argument out, since the parameter
        // already defaults to an empty map.
        XApiLog(javaClassName, "lrn_033", "opened", emptyMap())
    }

    fun LRN_034(javaClassName: String) {
        XApiLog(javaClassName, "lrn_034", "opened", emptyMap())
    }

    fun LRN_035(javaClassName: String) {
        XApiLog(javaClassName, "lrn_035", "opened", emptyMap())
    }

    fun LRN_037(javaClassName: String, screenCd: String, subjectType: String, grade: String, stgGrp: String, subjectNm: String, subjectCd: String, sid: String) {
        XApiLog(javaClassName, "lrn_037", "selected", mapOf("screenCd" to screenCd, "subjectType" to subjectType, "grade" to grade, "stgGrp" to stgGrp, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "sid" to sid))
    }
    fun LRN_038(javaClassName: String, screenCd: String, subjectType: String, grade: String, stgGrp: String, subjectNm: String, subjectCd: String, sid: String) {
        XApiLog(javaClassName, "lrn_038", "selected", mapOf("screenCd" to screenCd, "subjectType" to subjectType, "grade" to grade, "stgGrp" to stgGrp, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "sid" to sid))
    }
    fun LRN_039(javaClassName: String, screenCd: String, subjectType: String, grade: String, stgGrp: String, subjectNm: String, subjectCd: String, sid: String) {
        XApiLog(javaClassName, "lrn_039", "terminated", mapOf("screenCd" to screenCd, "subjectType" to subjectType, "grade" to grade, "stgGrp" to stgGrp, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "sid" to sid))
    }

    fun LRN_036(javaClassName: String) {
        XApiLog(javaClassName, "lrn_036", "selected", emptyMap())
    }



    /**
     * Twenty-one String parameters; only inputText, answerText and slvQstTime go beyond LRN_008's
     * fields.
     */
    fun LRN_041(javaClassName: String, subjectType: String, grade: String, stgGrp: String, countrySelect: String, subjectNm: String, subjectCd: String, questionCd: String, answerCnt: String, questionOdr: String, noteUsage: String, exampleUsage: String, answerMtd: String, answeredCnt: String, correctAns: String, sid: String, qstDiffcltRt: String, questionInfo: String, inputText: String, answerText: String, slvQstTime: String) {
        XApiLog(javaClassName, "lrn_041", "selected", mapOf("grade" to grade, "stgGrp" to stgGrp, "subjectType" to subjectType, "countrySelect" to countrySelect, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "questionCd" to questionCd, "answerCnt" to answerCnt, "questionOdr" to questionOdr, "noteUsage" to noteUsage, "exampleUsage" to exampleUsage, "answerMtd" to answerMtd, "answeredCnt" to answeredCnt, "correctAns" to correctAns, "sid" to sid, "qstDiffcltRt" to qstDiffcltRt, "questionInfo" to questionInfo, "inputText" to inputText, "answerText" to answerText, "slvQstTime" to slvQstTime))
    }

    // ocr_000부터 ocr_012
    fun OCR_000(javaClassName: String) {
        XApiLog(javaClassName, "ocr_000", "opened")
    }

    fun OCR_001(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "ocr_001", "selected", mapOf("screenCd" to screenCd))
    }

    fun OCR_002(javaClassName: String) {
        XApiLog(javaClassName, "ocr_002", "selected")
    }

    fun OCR_003(javaClassName: String) {
        XApiLog(javaClassName, "ocr_003", "selected")
    }

    /**
     * ocrUploadType is sent under the same key by OCR_004, OCR_005 and OCR_011.
     */
    fun OCR_004(javaClassName: String, ocrUploadType: String, wingSp: String) {
        XApiLog(javaClassName, "ocr_004", "selected", mapOf("ocrUploadType" to ocrUploadType, "wingSp" to wingSp))
    }

    /**
     * wingRe and wingSp are separate keys; this event sends wingRe only.
     */
    fun OCR_005(javaClassName: String, ocrUploadType: String, screenCd: String, wingRe: String) {
        XApiLog(javaClassName, "ocr_005", "opened", mapOf("ocrUploadType" to ocrUploadType, "screenCd" to screenCd, "wingRe" to wingRe))
    }

    fun OCR_006(javaClassName: String, screenCd: String) {
        XApiLog(javaClassName, "ocr_006", "opened", mapOf("screenCd" to screenCd))
    }

    fun OCR_007(javaClassName: String) {
        XApiLog(javaClassName, "ocr_007", "selected")
    }

    fun OCR_008(javaClassName: String) {
        XApiLog(javaClassName, "ocr_008", "selected")
    }

    fun OCR_009(javaClassName: String) {
        XApiLog(javaClassName, "ocr_009", "selected")
    }

    fun OCR_010(javaClassName: String) {
        XApiLog(javaClassName, "ocr_010", "completed")
    }

    /**
     * camRecomResult, currGrp and currNm are also sent by OCR_012 under the same keys, so the two
     * events can be matched on them.
     */
    fun OCR_011(javaClassName: String, screenCd: String, camRecomResult: String, subjectNm: String, subjectCd: String, countrySelect: String, grade: String, stgGrp: String, ocrUploadType: String, recogQuestion: String, questionAns: String, currGrp: String, currNm: String, subjectType: String) {
        XApiLog(javaClassName, "ocr_011", "opened", mapOf("screenCd" to screenCd, "camRecomResult" to camRecomResult, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "countrySelect" to countrySelect, "grade" to grade, "stgGrp" to stgGrp, "ocrUploadType" to ocrUploadType, "recogQuestion" to recogQuestion, "questionAns" to questionAns, "currGrp" to currGrp, "currNm" to currNm, "subjectType" to subjectType))
    }

    fun OCR_012(javaClassName: String, screenCd: String, camRecomResult: String, questionCd: String, subjectNm: String, subjectCd: String, currGrp: String, currNm: String, subjectType: String, wingSp: String) {
        XApiLog(javaClassName, "ocr_012", "selected", mapOf("screenCd" to screenCd, "camRecomResult" to camRecomResult, "questionCd" to questionCd, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "currGrp" to currGrp, "currNm" to currNm, "subjectType" to subjectType, "wingSp" to wingSp))
    }

    // vid_000부터 vid_005
    fun VID_000(javaClassName: String, screenCd: String, subjectType: String, subjectNm: String, subjectCd: String, contentLength: String, countrySelect: String, grade: String, stgGrp: String) {
        // VID_000 takes subjectType second, while VID_001 to VID_004 take it after countrySelect.
        // Those four share one parameter order.
        XApiLog(javaClassName, "vid_000", "opened", mapOf("screenCd" to screenCd, "subjectType" to subjectType, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "contentLength" to contentLength, "countrySelect" to countrySelect, "grade" to grade, "stgGrp" to stgGrp))
    }

    fun VID_001(javaClassName: String, screenCd: String, subjectNm: String, subjectCd: String, contentLength: String, countrySelect: String, subjectType: String, grade: String, stgGrp: String) {
        XApiLog(javaClassName, "vid_001", "selected", mapOf("screenCd" to screenCd, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "contentLength" to contentLength, "countrySelect" to countrySelect, "subjectType" to subjectType, "grade" to grade, "stgGrp" to stgGrp))
    }

    fun VID_002(javaClassName: String, screenCd: String, subjectNm: String, subjectCd: String, contentLength: String, countrySelect: String, subjectType: String, grade: String, stgGrp: String) {
        XApiLog(javaClassName, "vid_002", "selected", mapOf("screenCd" to screenCd, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "contentLength" to contentLength, "countrySelect" to countrySelect, "subjectType" to subjectType, "grade" to grade, "stgGrp" to stgGrp))
    }

    fun VID_003(javaClassName: String, screenCd: String, subjectNm: String, subjectCd: String, contentLength: String, countrySelect: String, subjectType: String, grade: String, stgGrp: String) {
        XApiLog(javaClassName, "vid_003", "selected", mapOf("screenCd" to screenCd, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "contentLength" to contentLength, "countrySelect" to countrySelect, "subjectType" to subjectType, "grade" to grade, "stgGrp" to stgGrp))
    }

    fun VID_004(javaClassName: String, screenCd: String, subjectNm: String, subjectCd: String, contentLength: String, countrySelect: String, subjectType: String, grade: String, stgGrp: String) {
        XApiLog(javaClassName, "vid_004", "selected", mapOf("screenCd" to screenCd, "subjectNm" to subjectNm, "subjectCd" to subjectCd, "contentLength" to contentLength, "countrySelect" to countrySelect, "subjectType" to subjectType, "grade" to grade, "stgGrp" to stgGrp))
    }

    /**
     * VID_005 has no screenCd, adds endPoint and progress, and uses verb "terminated".
     */
    fun VID_005(javaClassName: String, subjectNm: String, subjectCd: String, contentLength: String, endPoint: String, progress: String, countrySelect: String, subjectType: String, grade: String, stgGrp: String) {
        XApiLog(javaClassName, "vid_005", "terminated", mapOf("subjectNm" to subjectNm, "subjectCd" to subjectCd, "contentLength" to contentLength, "endPoint" to endPoint, "progress" to progress, "countrySelect" to countrySelect, "subjectType" to subjectType, "grade" to grade, "stgGrp" to stgGrp))
    }

    // mnt_000부터 mnt_004
    fun MNT_000(javaClassName: String, wingMy: String, wingNeed: String) {
        // osType is always the literal "android" here, whereas APP_005 takes it from the caller.
        XApiLog(javaClassName, "mnt_000", "opened", mapOf("osType" to "android", "wingMy" to wingMy, "wingNeed" to wingNeed))
    }

    fun MNT_001(javaClassName: String, productCd: String) {
        XApiLog(javaClassName, "mnt_001", "selected", mapOf("productCd" to productCd))
    }

    fun MNT_002(javaClassName: String, productCd: String) {
        XApiLog(javaClassName, "mnt_002", "opened", mapOf("productCd" to productCd))
    }

    fun MNT_003(javaClassName: String) {
        XApiLog(javaClassName, "mnt_003", "selected")
    }

    /**
     * This event sends country, not countrySelect; the two are separate keys.
     */
    fun MNT_004(javaClassName: String, userType: String, country: String) {
        XApiLog(javaClassName, "mnt_004", "selected", mapOf("userType" to userType, "country" to country))
    }

}
