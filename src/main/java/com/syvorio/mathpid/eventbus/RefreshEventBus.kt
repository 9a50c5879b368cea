/*
 * Broadcasts app-wide refresh events through one shared flow. Producers emit without waiting, and
 * each subscriber suspends while collecting only the event type it asked for.
 */
package com.syvorio.mathpid.eventbus

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

class RefreshEventBus {

    enum class GlobalRefreshEvent {
        ClassComplete,
        PaymentSuccess,
        Join, // 가입 성공
        ProfileUpdate
    }

    /**
     * With no replay or buffer, an event emitted while nobody is collecting is dropped.
     */
    private val events = MutableSharedFlow<GlobalRefreshEvent>()

    fun produceEvent(event: GlobalRefreshEvent) {
        // GlobalScope lets callers fire without suspending, since emit waits for subscribers.
        GlobalScope.launch {
            events.emit(event)
        }
    }

    /**
     * Never returns normally and runs until the caller's coroutine is cancelled.
     */
    suspend fun subscribeEvent(globalRefreshEvent: GlobalRefreshEvent, onEvent: () -> Unit) {
        events.filter { event -> event == globalRefreshEvent }.collect {
            onEvent()
        }

    }
}
