package com.syvorio.mathpid.activity.wingPurchase

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    /**
     * Equality and hash code follow the wrapped function, so two observers wrapping the same
     * function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override val functionDelegate: Function<*>
        get() = function as Function<*>

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
