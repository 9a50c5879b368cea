/*
 * Lists the states an answering session can report, each paired with a one-letter code.
 */
package com.syvorio.mathpid.activity.test

/**
 * def holds the letter code. The eight codes W, D, C, E, T, B, U and X are distinct, so any code
 * maps back to at most one state.
 */
enum class AnsweringQuestionsProgressEnum(val def:String) {
    CONTINUE("W"),                                     // 답안지계속풀기(콜백전용X) 예) 위치동기화/나려가기버튼 이벤트
    DRILL_DOWN("D"),                                   // 답안지다시풀기(안풀린문제만)(콜백전용X)
    CONCEPT_CHECK("C"),                                // 개념확인하기화면
    COMPLETE("E"),                                     // 답안지검토하기창으로가기(콜백전용X)
    TOPIC_LEARNING_RECOMMENDATION_AND_COMPLETE("T"),   // 개념확인완료창(답안지)
    FALSENESS_COMPLETE("B"),                           // 부실답안차단화면
    USER_CLOSE("U"),                                   // 회원강제종료
    SYSTEM_CLOSE("X")                                  // 시스템강제종료
}
