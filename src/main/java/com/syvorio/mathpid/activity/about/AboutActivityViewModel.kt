/*
 * Hands the about screen the repository's member info, used for indicator styling and passed to
 * its pager adapter.
 */
package com.syvorio.mathpid.activity.about

import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.repository.home.HomeRepositoryCo

class AboutActivityViewModel(private val homeRepository: HomeRepositoryCo): BaseViewModel() {

    fun getMemberInfo(): MemberInfoV3Model? = homeRepository.getMemberInfo()
}
