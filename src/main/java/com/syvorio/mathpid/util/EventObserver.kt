package com.syvorio.mathpid.util

import androidx.lifecycle.Observer

/**
 * Calls onEventUnhandledContent only for an Event that no observer has taken yet.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
