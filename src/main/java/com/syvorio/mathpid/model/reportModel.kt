/*
 * Immutable record holding string averages, last-stage position fields and a nested ThmaModel
 * list.
 */
package com.syvorio.mathpid.model

data class reportModel(
    val yrMnth: String,
    val avgMbrSped: String,
    val avgAcrcyRt: String,
    val avgCransrRt: String,
    val lastStgGrp: String,
    val lastCursCd: String,
    val lastStgRow: Int,
    val thmaList: List<ThmaModel>
){}
