/*
 * A reusable header bar that inflates its own layout and lets screens switch parts on, restyle
 * them and listen for clicks. Both constructors call initView, which must run before any other
 * method because binding is lateinit. The setters only reveal or restyle views and never hide them
 * again, except the back button. Clicks on the back, right-text and edit buttons all go to one
 * callback, which tells them apart by view id.
 */
package com.syvorio.mathpid.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.syvorio.mathpid.R
import com.syvorio.mathpid.databinding.ViewMathpidHeaderBinding

class MathpidHeaderView: ConstraintLayout {

    private lateinit var binding: ViewMathpidHeaderBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView(){
        val inflater = LayoutInflater.from(context)
        // Passing this as parent with attachToRoot false lets the root's layout params be built
        // for a ConstraintLayout. The addView call then attaches it; inflating with true as well
        // would make addView fail because the view would already have a parent.
        binding = ViewMathpidHeaderBinding.inflate(inflater, this,false )
        addView(binding.root)
    }

    fun setHeaderTitleWithText(value: String){
        binding.tvHeaderTitle.visibility = View.VISIBLE
        binding.tvHeaderTitle.text = value
    }

    fun hideBackButton(){
        binding.clBackBtn.visibility = View.GONE
    }

    fun changeAllViewColorWhite(){
        binding.ivBackBtn.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
        binding.tvHeaderTitle.setTextColor(ResourcesCompat.getColor(context.resources,R.color.white,null))
    }

    fun changeBackBtnBackground(drawableId: Int){
        binding.ivBackBtn.background = ResourcesCompat.getDrawable(context.resources,drawableId,null)
    }

    fun visibleRightEditButton(value: String){
        binding.btEdit.visibility = View.VISIBLE
        binding.btEdit.text = value
    }

    fun visibleRightWingScoreText(score: String){
        binding.tvWingHeadup.visibility = View.VISIBLE
        binding.ivWing.visibility = View.VISIBLE
        binding.tvWingHeadup.text = score
    }

    /**
     * The back button always reports an empty string. The other two buttons report their current
     * text at click time. Calling this again replaces all three listeners.
     */
    fun setHeaderButtonClickListener(onHeaderBackBtnListener: (String,Int) -> Unit){
        binding.ivBackBtn.setOnClickListener {
            onHeaderBackBtnListener("",it.id)
        }

        binding.tvRightBtn.setOnClickListener {
            onHeaderBackBtnListener(binding.tvRightBtn.text.toString(),it.id)
        }

        binding.btEdit.setOnClickListener {
            onHeaderBackBtnListener(binding.btEdit.text.toString(),it.id)
        }
    }
}
