/*
 * Wraps a one-argument function as a LiveData observer that passes each changed value to that
 * function, with equality based on the wrapped function.
 */
package com.syvorio.mathpid.activity.test

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LifecycleObserverAdapter (private val function: Function1<Any?, Unit>) : FunctionAdapter,
    Observer<Any?> {
    /**
     * Two adapters around the same function are equal and hash alike, so a fresh wrapper matches
     * one already registered.
     */
    override fun equals(other: Any?): Boolean {
        return if(other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
