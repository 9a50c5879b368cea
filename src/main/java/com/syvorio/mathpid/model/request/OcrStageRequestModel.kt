/*
 * Bundles langCd and lrnMbrId with stgCdList, a mutable java.util.ArrayList of strings.
 */
package com.syvorio.mathpid.model.request

import java.util.ArrayList

data class OcrStageRequestModel(
    val langCd: String,
    val lrnMbrId: String,
    val stgCdList: ArrayList<String>
)
