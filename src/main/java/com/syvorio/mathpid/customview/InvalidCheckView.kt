/*
 * A validation banner that stays hidden until showInvalidMessage is called with one of three
 * message kinds. The message TextViews and the left icon are held in one list, so showing and
 * hiding can pass them together to allViewGone. A message is picked by comparing each TextView's
 * current text with the string resolved from the enum's resource id, so the layout texts and those
 * resources must agree.
 */
package com.syvorio.mathpid.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvorio.mathpid.R
import com.syvorio.mathpid.databinding.ViewMathpidInvalidBinding
import com.syvorio.mathpid.util.allViewGone

class InvalidCheckView : ConstraintLayout {
    private lateinit var binding: ViewMathpidInvalidBinding
    private lateinit var viewListForVisibility: MutableList<View>

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent and then added, so the root becomes this view's only child.
        binding = ViewMathpidInvalidBinding.inflate(inflater)
        addView(binding.root)

        binding.run {
            clInvalidRoot.visibility = GONE

            viewListForVisibility = arrayListOf(
                ivLeftAlertEmailInvalid,
                tvAlertEmailInvalid,
                tvAlertPasswordLimit,
                tvAlertEmailPasswordNotMatch,
                tvAlertPasswordBothNotMatch
            )
            allViewGone(viewListForVisibility)
        }
    }

    fun showInvalidMessage(invalidStrIdEnum: InvalidStrIdEnum) {
        binding.run {
            clInvalidRoot.visibility = VISIBLE
            allViewGone(viewListForVisibility)
            // Only TextViews are compared, so the icon is left out of the match.
            val item = viewListForVisibility.filter { it is TextView }
            item.run {
                for (viewForVisibility in this) {
                    if (context.getString(invalidStrIdEnum.strId) == (viewForVisibility as TextView).text) {
                        viewForVisibility.visibility = VISIBLE
                    }
                }
                // count() counts the TextViews in the filtered list, so the icon is visible
                // whenever that list holds any TextView.
                ivLeftAlertEmailInvalid.visibility = when (count() > 0) {
                    true -> VISIBLE
                    false -> GONE
                }
            }
        }
    }

    fun hideInvalidMessage() {
        binding.run {
            clInvalidRoot.visibility = GONE
            allViewGone(viewListForVisibility)
        }
    }

    /**
     * Each entry carries the string resource id that showInvalidMessage resolves and matches
     * against the TextView texts.
     */
    enum class InvalidStrIdEnum(val strId: Int) {
        EMAIL_INVALID(R.string.MB_01_msg003),
        PASSWORD_LIMIT_INVALID(R.string.AC_01_01_msg020),
        PASSWORD_BOTH_DO_NOT_MATCH(R.string.AC_01_01_msg018)
    }
}
