/*
 * Holds one inquiry row and maps reply-status strings to display text. The no-argument mapper only
 * corrects the spelling "Wating". The two-argument mapper normalises a dropdown label using the
 * global CommonUtil.langCd.
 */
package com.syvorio.mathpid.model

import android.content.Context
import com.syvorio.mathpid.util.CommonUtil

data class InquiryDetailModel(
    val inqSno: Int,
    val sbsceMbrId: String,
    val clCd: String,
    val clNm: String,
    val rcpMail: String,
    val title: String,
    val rplSts: String,
    val rgtnUser: String,
    val rgtnDt: String,
    val rplStsChanged: String
) {

    /**
     * Returns rplSts unchanged unless it exactly equals "Wating". The match is case-sensitive.
     */
    fun getRplStsRenewal() : String {

        if (rplSts == "Wating") {
            return "Waiting"
        }

        return rplSts

    }

    /**
     * Each accepted spelling in a group gives the Korean label when langCd is "KO", else the
     * English one. For example, "완료" with langCd "EN" gives "complete".
     */
    fun getRplStsRenewal(context: Context, dropDownStr: String) : String {
        if (dropDownStr == "Wating" || dropDownStr == "Waiting" || dropDownStr == "대기") {
            if (CommonUtil.langCd != "KO") {
                return "Waiting"
            }
            return "대기"
        } else if (dropDownStr == "complete" || dropDownStr == "Complete" || dropDownStr == "완료") {
            if (CommonUtil.langCd != "KO") {
                return "complete"
            }
            return "완료"
        } else if (dropDownStr == "ALL" || dropDownStr == "All" ||  dropDownStr == "전체") {
            if (CommonUtil.langCd != "KO") {
                return "ALL"
            }
            return "전체"
        } else {
            // Any unmatched input, including an empty string, gives "ALL" in every language.
            return "ALL"
        }
    }
}
