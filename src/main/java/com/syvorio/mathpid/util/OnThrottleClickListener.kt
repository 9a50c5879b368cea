/*
 * Wraps a click listener so that after one click, later clicks are only logged until interval
 * milliseconds pass, when a runnable posted to the view enables clicking again.
 */
package com.syvorio.mathpid.util

import android.view.View
import timber.log.Timber

//클릭 후 interval 동안 추가 클릭을 무시한다
class OnThrottleClickListener(private val clickListener: View.OnClickListener, private val interval: Long = 300) : View.OnClickListener {

    private var clickable = true

    override fun onClick(v: View?) {

        if (clickable) {
            clickable = false

            if (v != null) {
                v.postDelayed({
                    clickable = true
                }, interval)

                clickListener.onClick(v)
            }
        } else {
            Timber.d("waiting for a while")
        }
    }
}
