/*
 * Pairs a pop quiz progress code with a TestAnsweringPopQuizModelQST value.
 */
package com.syvorio.mathpid.model

data class TestAnsweringPopQuizModel(
    // 진행코드 prgsCd
    var prgsCd: String,
    var qstInfo: TestAnsweringPopQuizModelQST,
)
