package com.syvorio.mathpid.model

/**
 * checkYn is a mutable String, not a Boolean, and data-class equality compares it.
 */
data class TestAnsweringCheckModel(

    // 틀린답 다시 확인 플래그
    var checkYn : String

)
