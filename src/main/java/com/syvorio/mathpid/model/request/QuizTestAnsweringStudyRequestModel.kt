package com.syvorio.mathpid.model.request

/**
 * Plain class with var fields, so equality is by identity, fields stay editable, and only the last
 * two may be null.
 */
class QuizTestAnsweringStudyRequestModel(
    // 요청 모델
    var quizSid : String,       // 퀴즈 ID
    var langCd : String,        // 학습 언어 코드
    var lrnMbrId : String ,     // 학생 학습자 ID
    var qstSeq : String,        // 문제 번호
    var qstCd: String,          // 문제 고유번호
    var qstCransr: String,      // 채점용 정답
    var inputTy: String,        // 문제 입력 유형
    var cransrYn : String,      // 정답 여부
    var slvTime : String,       // 풀이 시간
    var inptTime : String,      // 요청한 시간 (UTC)
    var lrnTotScond : String,   // 풀이 시간 (초단위)
    var dknowYn : String?,      // 잘 모르겠어요 선택 여부
    var objctExmpCn : String?,  // 고객 입력값
)
