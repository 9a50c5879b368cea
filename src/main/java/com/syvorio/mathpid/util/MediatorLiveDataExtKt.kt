package com.syvorio.mathpid.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Every change in any source recomputes the whole value, and onChanged has no argument, so it
 * reads the sources itself.
 */
fun <T> MediatorLiveData<T>.addSourceList(liveDataArgument: Array<MutableLiveData<*>>, onChanged: () -> T?) {
    liveDataArgument.forEach {
        this.addSource(it) {
            this.value = onChanged.invoke()
        }
    }
}

/**
 * Combines two LiveData: whenever either one changes, [block] gets both current values (null for
 * one not yet set) and its result is emitted.
 */
fun <A, B, R> LiveData<A>.combineWith(liveData: LiveData<B>, block: (A?, B?) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) {
        result.value = block(this.value, liveData.value)
    }
    result.addSource(liveData) {
        result.value = block(this.value, liveData.value)
    }
    return result
}

@JvmName("combineLiveData")
fun <A, B, R> combineWith(liveDataA: LiveData<A>, liveDataB: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
    liveDataA.combineWith(liveDataB, block)
