/*
 * Stores each learner info update in the view model, then requests badges in a fixed order, and
 * the condition-specific badge goes out 500 ms after the others.
 */
package com.syvorio.mathpid.activity.home

import androidx.lifecycle.lifecycleScope
import com.syvorio.mathpid.model.LrnCmnInfoModel
import com.syvorio.mathpid.util.CommonUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
Delay를 주고 획득 가능한 뱃지를 획득하는 Lambda 함수 객체이다.
 */
internal class LrnCmnInfoObserver(
    private val viewModel: HomeActivityViewModel,
    private val activity: HomeActivity
) : (LrnCmnInfoModel?) -> Unit {

    override fun invoke(model: LrnCmnInfoModel?) {
        // A null model throws here, before any badge is requested.
        viewModel.sendLrnCmnInfo(model!!)
        val learnerId = viewModel.getLearnerId()
        val acceptLanguage = CommonUtil.getAcceptLanguage()
        val langCd = CommonUtil.getLangCd()

        var condType = activity.viewModel.condType

        // The purchase flag is read and then cleared, so PREMIUM overrides condType for one update
        // only.
        if (activity.commonPreferenceManager.getBoolean("in_app_purchase_badge", false)) {
            activity.commonPreferenceManager.setBoolean("in_app_purchase_badge", false)
            condType = HomeDataVariable.PREMIUM
        }

        if (condType == HomeDataVariable.PROFILE) {
            viewModel.acquireBadge(acceptLanguage, learnerId, langCd, HomeDataVariable.JOIN)
        }

        // For example, PROFILE sends JOIN, then MAIN, then PROFILE after the delay, while MAIN
        // sends only the delayed MAIN.
        if (condType != HomeDataVariable.MAIN) {
            viewModel.acquireBadge(acceptLanguage, learnerId, langCd, HomeDataVariable.MAIN)
        }

        // 앞선 뱃지 요청 이후 500ms 뒤에 condType 뱃지를 요청한다.
        activity.lifecycleScope.launch {
            delay(500L)
            viewModel.acquireBadge(acceptLanguage, learnerId, langCd, condType)
        }
    }
}
