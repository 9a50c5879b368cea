/*
 * Pairs the base response's msg and code with a non-null QuizTestAnsweringModel payload.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.QuizTestAnsweringModel

class QuizTestAnsweringInitResponseModel(
    override val msg: String,
    override val code: String,
    val data: QuizTestAnsweringModel
) : BaseResponseModel()
