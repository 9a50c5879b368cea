/*
 * Keeps only CONTINUE and COMPLETE, with the same W and E codes as the full progress enum.
 */
package com.syvorio.mathpid.activity.test

enum class AnsweringQuestionsProgressEnumForNew(val def:String) {
    CONTINUE("W"),                                     // 답안지계속풀기(콜백전용X) 예) 위치동기화/나려가기버튼 이벤트
    COMPLETE("E")                                      // 답안지검토하기창으로가기(콜백전용X)
}
