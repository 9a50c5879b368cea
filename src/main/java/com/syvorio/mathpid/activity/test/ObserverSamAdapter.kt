/*
 * Adapts a plain Kotlin function into a LiveData Observer, forwarding each value from onChanged to
 * that function.
 */
package com.syvorio.mathpid.activity.test

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; adapters are equal when their functions are
internal class ObserverSamAdapter<T>(private val function: (T) -> Unit): Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }
    override fun equals(other: Any?): Boolean {
        // Equality depends only on the wrapped function. Two adapters built around one lambda
        // therefore match in equals-based lookups, such as removing an observer.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }
    override fun hashCode(): Int {
        // Follows the same function as equals, keeping the equals and hashCode contract.
        return functionDelegate.hashCode()
    }
    override fun getFunctionDelegate(): Function<*> = function
}
