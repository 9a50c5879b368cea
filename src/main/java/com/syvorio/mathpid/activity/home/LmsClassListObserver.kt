/*
 * Forwards the first class of each emitted list to the view model.
 */
package com.syvorio.mathpid.activity.home

import com.syvorio.mathpid.model.LmsClass

internal class LmsClassListObserver(
    private val viewModel: HomeActivityViewModel
) : (List<LmsClass?>?) -> Unit {
    /**
     * A null or empty list throws.
     */
    override fun invoke(lmsClassList: List<LmsClass?>?) {
        //기본 첫번째 Lmsclass model 선택한다
        viewModel.sendLmsClassModel(lmsClassList!!.first())
    }
}
