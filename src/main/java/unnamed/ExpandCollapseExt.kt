/*
 * Animates a view open or shut by changing its layout height on each animation frame. Expand
 * measures the natural height at the parent's width, grows from 0 to that height, and then
 * switches to WRAP_CONTENT. Collapse shrinks from the last measured height to 0 and then hides the
 * view with GONE. Both start the animation and return it so callers can attach listeners.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

fun View.expand(view: View = this): Animation {
    val parent: View = view.parent as View
    val matchParentMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
    val wrapContentMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    // An exact parent width with an unspecified height yields the height the view wants when shown
    // at full width.
    view.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
    val targetHeight: Int = view.measuredHeight
    // Zeroing the height before making the view visible keeps the first frame from showing it at
    // full size.
    view.layoutParams.height = 0
    view.visibility = ViewGroup.VISIBLE
    val a: Animation = object : Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation?
        ) {
            // Truncation makes this true only at the final frame, when interpolatedTime reaches 1.
            val isExpanding = interpolatedTime.toInt() == 1
            if (isExpanding){
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else if (!isExpanding) {
                view.layoutParams.height = (targetHeight * interpolatedTime).toInt()
            }
            view.requestLayout()
        }
        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    // One millisecond per dp of height
    val speed: Float =
        view.context.resources.displayMetrics.density
    // For example, 300 px at density 2.0 gives 150 ms.
    val time: Float = targetHeight / speed
    a.duration = time.toLong()
    view.startAnimation(a)
    return a
}

fun View.collapse(view: View = this): Animation {
    // This relies on an earlier layout pass, because a view that was never measured reports 0.
    val initialHeight: Int = view.measuredHeight
    val a: Animation = object : Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation?
        ) {
            val isCollapsing = interpolatedTime.toInt() == 1
            if (isCollapsing) {
                view.visibility = ViewGroup.GONE
            } else if (!isCollapsing) {
                // For example, an initial height of 200 with interpolatedTime 0.25 gives 200 - 50
                // = 150.
                view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                view.requestLayout()
            }
        }
        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    // One millisecond per dp of height
    val speed: Float =
        view.context.resources.displayMetrics.density
    val time: Float = initialHeight / speed
    a.duration = time.toLong()
    view.startAnimation(a)
    return a
}
