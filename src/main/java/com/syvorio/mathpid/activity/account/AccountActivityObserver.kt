/*
 * Adapts a plain (Any?) -> Unit callback into a LiveData Observer: each value the observed data
 * emits goes straight to the callback, with no filtering or null check.
 */
package com.syvorio.mathpid.activity.account

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AccountActivityObserver(private val function : (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Equality and hash use only the wrapped function, so two adapters built around the same
        // callback compare equal.
        return if(other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.functionDelegate else false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
