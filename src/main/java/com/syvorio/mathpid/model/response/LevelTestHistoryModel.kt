/*
 * Immutable data class holding one history record: string fields, three Double values and four
 * Long values, compared by content.
 */
package com.syvorio.mathpid.model.response

data class LevelTestHistoryModel(
  val sid: String,
  val lrnMbrId: String,
  val natnCd: String,
  val cransrRt: Double,
  val explSped: Double,
  val explAcrcyRt: Double,
  val lrnBgnDt: String,
  val lrnEndDt: String,
  val lrnTotScond: Long,
  val totQstCt: Long,
  val cransrQstCt: Long,
  val wransrQstCt: Long
)
