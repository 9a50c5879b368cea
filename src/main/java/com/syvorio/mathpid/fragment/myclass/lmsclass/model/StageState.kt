package com.syvorio.mathpid.fragment.myclass.lmsclass.model

/**
 * 상태
 */
enum class StageState{
    /**
     * getCardExpanded branches on each value; adding one makes it throw.
     */
    Done, //이미 푼 상태
    Resume, //다시풀기 버튼 보이는 상태
    Next, //다음레벨부터 푸는 상태
    New, //새로 푸는상태
}
