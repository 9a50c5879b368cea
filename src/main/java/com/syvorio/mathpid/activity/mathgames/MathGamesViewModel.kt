/*
 * Exposes member info from the home repository as read-only LiveData. getMbrInfo fetches it
 * synchronously and publishes only a non-null result, so a null leaves the previous value in
 * place.
 */
package com.syvorio.mathpid.activity.mathgames

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.repository.home.HomeRepositoryCo

class MathGamesViewModel(
    private val homeRepository: HomeRepositoryCo
) : BaseViewModel() {

    private val _memberInfo = MutableLiveData<MemberInfoV3Model>()
    val memberInfo: LiveData<MemberInfoV3Model>
        get() = _memberInfo

    fun getMbrInfo(){
        homeRepository.getMemberInfo()?.let {
            _memberInfo.setValue(it)
        }
    }
}
