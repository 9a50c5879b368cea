/*
 * Requires lrnMbrId; langCd is nullable but has no default, so callers must pass it.
 */
package com.syvorio.mathpid.model.request

data class ProgressAiReportRequestModel (
        val lrnMbrId: String,
        val langCd: String?
)
