/*
 * Holds the expand state, the category labels, and the clicked index and text for a category view.
 * Read-only LiveData is exposed, while subclasses write the protected mutable fields.
 */
package com.syvorio.mathpid.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

open class BaseCategoryViewModel : BaseViewModel() {

    protected val _isExpandLiveData : MutableLiveData<Boolean> = MutableLiveData()
    val isExpandLiveData : LiveData<Boolean> get() = _isExpandLiveData

    protected val _categoryListLiveData : MutableLiveData<List<String>> = MutableLiveData()
    val categoryListLiveData : LiveData<List<String>> get() = _categoryListLiveData

    protected val _clickedLiveData : MutableLiveData<Int> = MutableLiveData()
    val clickedLiveData : LiveData<Int> get() = _clickedLiveData

    protected val _clickedTextLiveData : MutableLiveData<String> = MutableLiveData()
    val clickedTextLiveData : LiveData<String> get() = _clickedTextLiveData

    /**
     * From an unset value, the first call yields false: null becomes true and is then inverted.
     * Later calls flip between false and true.
     */
    fun changeExpandLiveData(){
        if(_isExpandLiveData.value == null) _isExpandLiveData.value = true
        _isExpandLiveData.value = !_isExpandLiveData.value!!
    }

    /**
     * Assigns through setValue, so callers must be on the main thread.
     */
    fun updateClickedLiveData(intValue: Int){
        _clickedLiveData.value = intValue
    }

    fun updateClickedTextLiveData(strValue: String){
        _clickedTextLiveData.value = strValue
    }
}
