/*
 * Wraps LevelTestData with code and msg; as a plain class, equality is by reference.
 */
package com.syvorio.mathpid.model.response

class LevelTestResponse(
  override val msg: String,
  override val code: String,
  val data: LevelTestData
) : BaseResponseModel()
