/*
 * Adapts a plain Kotlin function into a LiveData Observer that forwards each emitted value to that
 * function.
 */
package com.syvorio.mathpid.activity.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/*
 * 함수를 Observer 로 감싸는 클래스이다.
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality and hash follow the wrapped function, so two wrappers around the same function
        // compare equal.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
