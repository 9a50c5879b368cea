/*
 * Describes one quiz stage: its theme, stage names, meta-link flag and concept meta file location,
 * each a mutable String.
 */
package com.syvorio.mathpid.model

data class TestAnsweringPopQuizModelStg (
        var thmaCd : String,                //테마코드
        var thmaNm : String,                //테마명
        var stgCd : String,                 //단계코드
        var stgNm : String,                 //단계명
        var metaYn : String,                //메타연계여부
        var cncpMetaFilePath : String,      //개념메타파일경로
        var cncpMetaFileNm : String,        //개념메타파일명
        var stepNm : String                 //단계
)
