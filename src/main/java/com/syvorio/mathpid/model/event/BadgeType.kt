/*
 * Lists five badge categories as plain constants with no data or behavior.
 */
package com.syvorio.mathpid.model.event

enum class BadgeType {
    JOIN,
    MAIN,
    PREMIUM,
    BADGE_CURRENCY,
    PROFILE
}
