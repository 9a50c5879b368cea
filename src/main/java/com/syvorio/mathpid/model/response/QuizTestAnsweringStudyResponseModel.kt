/*
 * Pairs the base response's msg and code with a non-null QuizTestAnsweringStudyModel payload.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.QuizTestAnsweringStudyModel

class QuizTestAnsweringStudyResponseModel(
    override val msg: String,
    override val code: String,
    val data: QuizTestAnsweringStudyModel
) : BaseResponseModel()
