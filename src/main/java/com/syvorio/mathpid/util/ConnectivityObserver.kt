package com.syvorio.mathpid.util

import kotlinx.coroutines.flow.Flow

/**
 * Observes the device's network connectivity and reports each change as a [Status].
 */
interface ConnectivityObserver {

    fun observe(): Flow<Status>

    enum class Status {
        Available, Unavailable, Losing, Lost
    }
}
