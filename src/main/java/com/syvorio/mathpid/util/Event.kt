package com.syvorio.mathpid.util

/**
 * One-shot content carried by LiveData: the first reader takes it, later reads (for example after a
 * configuration change) get null.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
