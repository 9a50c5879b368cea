/*
 * Three outcome labels: success, network error, and an unknown fallback.
 */
package com.syvorio.mathpid.enummathpid

enum class MessageSet {
    SUCCESS,
    NETWORK_ERROR,
    UNKNOWN
}
