/*
 * Holds one AI message with its display-situation code and serial number.
 */
package com.syvorio.mathpid.model

data class TestAnsweringModelViews(
    var cncpMeta: String,
    // 표시상황코드 dspSitutCd
    var dspSitutCd: String,
    var msgeSn: Int,
    // AI 메시지
    var aiMsge: String,
    var hstY: String,
)
