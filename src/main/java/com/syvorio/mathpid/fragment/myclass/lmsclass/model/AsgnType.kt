/*
 * Names three assignment kinds; MyLmsClassStage stores its type as a string instead.
 */
package com.syvorio.mathpid.fragment.myclass.lmsclass.model

/**
 * 과제 타입
 */
enum class AsgnType{
    LEARNING,
    QUIZ,
    LEVELTEST
}
