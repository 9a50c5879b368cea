package com.syvorio.mathpid.eventbus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * App-wide bus for one-off events such as an earned badge. Events are not replayed, so only
 * collectors of [events] that are active when an event is posted receive it.
 */
object EventBus {

    private val _events = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val events: SharedFlow<Any> = _events.asSharedFlow()

    fun post(event: Any) {
        _events.tryEmit(event)
    }
}
