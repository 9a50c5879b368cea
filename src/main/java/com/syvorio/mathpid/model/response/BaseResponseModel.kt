package com.syvorio.mathpid.model.response

// Sealed Class: 같은 패키지의 응답 모델만 상속 가능
// code가 S000000이면 성공
sealed class BaseResponseModel{
    abstract val code : String
    abstract val msg : String

    /**
     * Exact, case-sensitive match on code alone; msg plays no part in success.
     */
    val isSuccess: Boolean get() = code == "S000000"
}
