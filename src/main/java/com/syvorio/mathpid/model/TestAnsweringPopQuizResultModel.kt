/*
 * Pairs one result summary with a single stage record, not a list.
 */
package com.syvorio.mathpid.model

data class TestAnsweringPopQuizResultModel(
        var result: TestAnsweringPopQuizModelResult,
        var stgList : TestAnsweringPopQuizModelStg
){
}
