/*
 * Holds one pop-quiz attempt's summary: member, quiz serial, start and end times, total time and
 * question counts, all as mutable Strings.
 */
package com.syvorio.mathpid.model

/**
 * Counts and times are text, so they must be parsed before any arithmetic.
 */
data class TestAnsweringPopQuizModelResult (
        var lrnMbrId : String,          //학습회원Id
        var popSid : String,            //팝퀴즈일련번호
        var lrnBgnDt : String,          //학습시작일시
        var lrnEndDt : String,          //학습종료일시
        var lrnTotScond : String,       //학습총시간
        var totQstCt : String,          //총문항수
        var cransrQstCt : String,       //정답문항수
        var wransrQstCt : String,       //오답문항수
        var stgCdList : String          //단계코드List
)
