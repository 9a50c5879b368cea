/*
 * Kotlin view extensions and data-binding adapters: text-change callbacks, group click listeners,
 * decoration removal, a callback after measurement, attribute setters and dp-to-pixel conversion.
 * Data binding calls each @BindingAdapter function for the XML attribute it names. The adapters
 * that take a nullable Boolean leave the view unchanged when the bound value is null.
 */
package com.syvorio.mathpid.util

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.databinding.ViewRenewHomeGameBinding

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    // Every call adds another watcher; none is removed here.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // A null editable becomes the string "null".
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    })
}

fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    // Each referenced id is looked up from the root view and given the same listener.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

fun RecyclerView.removeAllDecorations() {
    // The count is read once up front; removing index 0 repeatedly works because the remaining
    // decorations shift down, so 3 decorations take 3 removals at 0.
    val itemDecorationCount = itemDecorationCount.takeIf { it > 0 } ?: return
    repeat(itemDecorationCount) {
        removeItemDecorationAt(0)
    }
}

/** 홈 이전차시페이지/결과보기 페이지에의 View형태 변경 **/
fun ViewRenewHomeGameBinding.changeViewStyle(isHome: Boolean) {
    // Only the non-home case changes anything; passing true does not restore these views.
    if(!isHome){
        // The safe calls skip views that are absent from the inflated layout variant.
        this.ivTopLeftImg?.visibility = View.GONE
        this.tvTitle?.visibility = View.GONE
        this.circleDotIndicator?.visibility = View.GONE
        this.tvTitleResultPage?.visibility = View.VISIBLE
    }
}

/* View의 크기가 측정된 후 f를 실행하는 함수 */
inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout can fire before the view has a size, so f waits for positive width and
            // height; removing the listener first makes f run once.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

@BindingAdapter("isSelected")
fun View.setSelectedState(isSelected: Boolean?) {
    // Null leaves the current selection unchanged.
    isSelected ?: return
    this.isSelected = isSelected
}

@BindingAdapter("isBold")
fun TextView.setBold(isBold: Boolean) {
    if(isBold){
        this.setTypeface(null, Typeface.BOLD)
    }else{
        this.setTypeface(null, Typeface.NORMAL)
    }
}

@BindingAdapter(value = ["isVisible"])
fun View.setVisibility(visible: Boolean?) {
    visible ?: return
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["isChracterSelected"])
fun View.settingbackground(resId: Int) {
    this.setBackgroundResource(resId)
}

@BindingAdapter("indentText")
fun TextView.setIndentLeadingMarginSpan(indentText: CharSequence?) {
    // Null keeps the existing text; otherwise the whole text gets one IndentLeadingMarginSpan.
    val text = indentText ?: return
    val spannableStringBuilder = SpannableStringBuilder(text)
    val indentLeadingMarginSpan = IndentLeadingMarginSpan()
    spannableStringBuilder.setSpan(indentLeadingMarginSpan, 0, spannableStringBuilder.length, 0)
    this.text = spannableStringBuilder
}

@BindingAdapter(value = ["imgRes"])
fun ImageView.setImageRes(resId: Int) {
    setImageResource(resId)
}

/** Hides every view in the list (GONE). */
fun allViewGone(views: List<View>) {
    views.forEach { it.visibility = View.GONE }
}

/** Converts dp to whole pixels with the context's display density. */
fun dp2Px(context: Context, dp: Int): Int = context.dp2Px(dp)

/**
 * The JvmName keeps this from clashing on the JVM with the top-level dp2Px(Context, Int), since
 * both compile to static methods taking Context and int; toInt truncates, so 3 dp at density 1.5
 * gives 4.
 */
@JvmName("dp2PxOf")
fun Context.dp2Px(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

/** Converts dp to pixels, keeping the fraction. */
fun Context.dp2PxF(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
