package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.GradeModel

/**
 * Only currList and selectCurrId are declared nullable; every other field, the lists included, is
 * expected to be present. This is a plain class, so instances compare by identity, not by field
 * values.
 */
class LevelTestData(
  val lrnMbrId: String,
  val lrnMbrNm: String,
  val dgnsBgnDt: String,
  val dgnsEndDt: String,
  val stgCd: String,
  val stgGrp: String,
  val stgNm: String,
  val cursCd: String,
  val cursNm: String,
  val unitCd: String,
  val unitNm: String,
  val totQstCt: Int,  // number of questions overall
  val cransrCt: Int,
  val explTime: Int,
  val calclAcrcyCordn: String, // 정확도 좌표
  val calclSpedCordn: String,  // 속도 좌표
  val cnAnsrCnt: Int, // Number of current correct answers
  val nationCurs: List<GradeModel>,
  val totalStgRow: Int, // total stg rows
  val nowStgRow: Int,  // now stg row
  val levelTestStgRow: Int,
  val cransr: List<CorrectAnswer>, // 정답
  val totalDgnsHst: Int,
  val aiOnHstYn: String,
  val currList: List<LevelTestCurriculum>?,
  val selectCurrId: String?
)
