/*
 * Serializable three-string entry; LevelTestData holds a nullable list of these as currList.
 */
package com.syvorio.mathpid.model.response

import kotlinx.serialization.Serializable

@Serializable
class LevelTestCurriculum(
  val currId: String,
  val bssCurrYn: String,
  val natnCd: String
)
