/*
 * Counts down one tick per second and shows the time left in the given text view. When the time
 * runs out, it clears the activity's ranking timer and refreshes the ranking list with the list it
 * was given.
 */
package com.syvorio.mathpid.activity.myclasscomplete

import android.os.CountDownTimer
import android.widget.TextView
import com.syvorio.mathpid.model.response.DailyRank
import com.syvorio.mathpid.util.CommonUtil

class RankingCountDownTimer(
    millisInFuture: Long,
    private val view: TextView?,
    private val activity: MyClassCompleteActivity,
    private val list: List<DailyRank>
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // The view is nullable, so a missing view skips the update while the timer keeps running.
        view?.text = CommonUtil.longToDate(
            millisUntilFinished
        )
    }

    override fun onFinish() {
        // The activity's field is cleared so it no longer points at this finished timer.
        activity.rankingTimer?.cancel()
        activity.rankingTimer = null
        activity.updateRankingList(list)
    }
}
