/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each emitted value to it and
 * treating adapters as equal when they wrap the same function.
 */
package com.syvorio.mathpid.activity.test

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ReTestAnsweringObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(o: Any?) {
        function(o)
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    /**
     * An adapter built from the same function as a registered one compares equal, so it can stand
     * in for it.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
