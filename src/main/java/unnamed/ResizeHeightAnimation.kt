package unnamed

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Animates a view's height from its current height to [targetHeight] (in pixels). The duration is
 * set by the caller.
 */
class ResizeHeightAnimation(private val view: View, private val targetHeight: Int) : Animation() {
    private val startHeight: Int = view.height

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        view.layoutParams.height = (startHeight + (targetHeight - startHeight) * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
