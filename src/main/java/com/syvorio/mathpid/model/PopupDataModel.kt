/*
 * Popup content model whose last three fields default to null, so callers may omit them.
 */
package com.syvorio.mathpid.model

data class PopupDataModel(
    val titleNm: String,
    val questNm: String,
    val badgeImg: String,
    val pymntDt: String? = null,
    val pnt: String? = null,
    val pymntCo: String? = null
)
