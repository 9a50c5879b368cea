/*
 * Shows or hides a notice panel on the home screen from a PMCheckHelper result, and error and
 * initial states leave the views untouched.
 */
package com.syvorio.mathpid.activity.home

import android.view.View
import com.syvorio.mathpid.util.PMCheckHelper

internal class NoticePmStateObserver(
    private val activity: HomeActivity
) : (PMCheckHelper.PMResponseState) -> Unit {
    override fun invoke(pmModelState: PMCheckHelper.PMResponseState) {
        when (pmModelState) {
            is PMCheckHelper.PMResponseState.Error -> {
                //Do Nothing
            }
            is PMCheckHelper.PMResponseState.InitialState -> {
                //Do Nothing
            }
            is PMCheckHelper.PMResponseState.Success -> {
                with(pmModelState.data) {
                    // The panel and its spacer are toggled together, so the gap appears only with
                    // the notice.
                    if (isNoticeOn) {
                        activity.activityHomeBinding.viewHomeServerCheckTime.clRoot.visibility = View.VISIBLE
                        // Literal backslash-n sequences in the title become real line breaks, and
                        // a null title shows empty text.
                        activity.activityHomeBinding.viewHomeServerCheckTime.tvSystemCheck.text = title?.replace("\\n", "\n") ?: ""
                        // The safe call skips the spacer when this binding lacks it.
                        activity.activityHomeBinding.spaceVerticalNsv4?.visibility = View.VISIBLE
                    } else {
                        activity.activityHomeBinding.viewHomeServerCheckTime.clRoot.visibility = View.GONE
                        activity.activityHomeBinding.spaceVerticalNsv4?.visibility = View.GONE
                    }
                }
            }
        }
    }
}
