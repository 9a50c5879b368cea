package com.syvorio.mathpid.enummathpid

/**
 * Renaming a constant breaks any valueOf lookup by its name.
 */
enum class PushPathEnum {
    HOME,               // 홈
    MY_CLASS,           // 나의 학습실
    MATH_CAMERA,        // 문제 풀기 홈 (수학사진기)
    LEARN_REPORT,       // 학습리포트
    BATCH_QUEST,        // 미션 미로게임
    ASSIGNMENT,         // 과제
}
