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
