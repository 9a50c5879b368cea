/*
 * Mutable holder for test-answering progress state; only rslt and climbUp accept null.
 */
package com.syvorio.mathpid.model

data class TestAnsweringProgressModel(
    var lrnMbrId: String,
    var prgsCd: String,
    var lrnTmeSn: Int,
    var views: TestAnsweringModelViews,
    var prgs: TestAnsweringModelPrgs,
    var qst: TestAnsweringModelQST,
    var rslt: TestAnsweringModelRslt?,
    var climbUp: String?
)
