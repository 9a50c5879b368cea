/*
 * Declares four status kinds, with ordinals from CUMULATE=0 to TOPIC=3.
 */
package com.syvorio.mathpid.activity.progressreport

enum class StatusType {
    CUMULATE,
    DIAGNOSTIC,
    COURSE,
    TOPIC
}
