/*
 * Holds constant result codes and message markers that network responses and errors are compared
 * against.
 */
package com.syvorio.mathpid.error

object NetworkVariable {
    const val SUCCESS = "S000000"
    const val ALREADY_REGISTERED_ORDER_ID = "S000050"
    const val TOKEN_EXPIRED_ERROR = "E000018"
    // 네트워크 연결 확인 에러
    const val NETWORK_FAIL = "Unable to resolve"
    const val DUP_MESSSAGE = "DUP"
    const val DUP_CODE = 22222
}
