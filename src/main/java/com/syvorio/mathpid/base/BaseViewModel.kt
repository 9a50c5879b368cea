/*
 * Base view model offering one-shot error and toast events and a loading flag. It also holds an Rx
 * disposable container that is disposed when the view model is cleared.
 */
package com.syvorio.mathpid.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel : ViewModel() {
    val errorAlertLiveEvent = SingleLiveData<String>()
    val toastLiveEvent = SingleLiveData<String>()
    val loadingVisible = MutableLiveData<Boolean>()

    protected val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
