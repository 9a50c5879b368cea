/*
 * Response carrying an AppIdSignInData payload; isSuccess comes from the base class and is true
 * only when code is S000000.
 */
package com.syvorio.mathpid.model.response

class AppIdSignInResponse(override val code: String, override val msg: String, val data: AppIdSignInData) : BaseResponseModel()
