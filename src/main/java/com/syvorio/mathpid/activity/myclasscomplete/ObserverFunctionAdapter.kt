/*
 * Wraps a plain lambda as a LiveData Observer whose equality and hash follow the wrapped lambda.
 */
package com.syvorio.mathpid.activity.myclasscomplete

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Adapters count as equal when they delegate to the same function, so a new adapter around the
     * same lambda still matches on removal.
     */
    override fun equals(other: Any?) = if (other is Observer<*> && other is FunctionAdapter) {
        functionDelegate == other.functionDelegate
    } else false

    override fun hashCode() = functionDelegate.hashCode()
}
