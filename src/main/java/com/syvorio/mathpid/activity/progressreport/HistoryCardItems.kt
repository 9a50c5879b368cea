/*
 * Declares the nine history-card values; ordinals follow declaration order, starting at ALL.
 */
package com.syvorio.mathpid.activity.progressreport

enum class HistoryCardItems {
    ALL,
    Course,
    Topic,
    MathCamera,
    Test,
    AI_ON,
    AI_OFF,
    Home,
    School
}
