/*
 * Adapts a lambda to a LiveData Observer and hands every received value, null included, straight
 * to that lambda.
 */
package com.syvorio.mathpid.activity.wingPurchase

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    /**
     * Equality and hash both follow the wrapped lambda, so two wrappers around one lambda count as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*>
        = function as Function<*>

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
