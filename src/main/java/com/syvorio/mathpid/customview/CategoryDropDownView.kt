/*
 * A dropdown made of a header text view, an arrow view and a RecyclerView list, whose open or
 * closed state is kept in a BaseCategoryViewModel rather than in the view. The constructors
 * inflate the layout and attach the adapter. updateList must then be called to supply the view
 * model, the items and the click callback. Tapping the header starts the expand or collapse
 * animation and calls changeExpandLiveData, and picking an item writes its text to the header and
 * collapses the list. When the context is an AppCompatActivity, an observer on isExpandLiveData
 * rotates the arrow to match.
 */
package com.syvorio.mathpid.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvorio.mathpid.R
import com.syvorio.mathpid.adapter.CategoryDropdownAdapter
import com.syvorio.mathpid.base.BaseCategoryViewModel
import com.syvorio.mathpid.databinding.ViewCategoryDropdownBinding
import com.syvorio.mathpid.listener.OnCategoryClickListener
import unnamed.collapse
import unnamed.expand

class CategoryDropDownView : ConstraintLayout {
    private lateinit var binding: ViewCategoryDropdownBinding
    /**
     * Set by updateList to the list's context when that context is an AppCompatActivity. It stays
     * null otherwise, and then no observer on isExpandLiveData is registered.
     */
    private var privateLifecycleOwner: AppCompatActivity? = null
    /**
     * Created on first access, which is setView during construction, so the same adapter instance
     * serves every later updateList call.
     */
    val categoryDropdownAdapter: CategoryDropdownAdapter by lazy {
        CategoryDropdownAdapter()
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToParent false and then added by hand, so the layout root becomes
        // the only child of this ConstraintLayout.
        binding = ViewCategoryDropdownBinding.inflate(inflater, this, false)
        addView(binding.root)

        setView()
        setCustomViewObserver()
    }

    private fun setView() {
        binding.run {
            rvCategoryDropdown.adapter = categoryDropdownAdapter
        }
    }

    fun setDefaultText(strValue: String) {
        binding.tvSelectedItem.text = strValue
    }

    /**
     * intValue is a style constant; with a null typeface, the TextView uses the default typeface
     * in that style.
     */
    fun setTypeFace(intValue: Int) {
        binding.tvSelectedItem.setTypeface(null, intValue)
    }

    fun setTextViewColor(colorValue: Int) {
        binding.tvSelectedItem.setTextColor(colorValue)
    }

    fun updateList(
        viewModel: BaseCategoryViewModel,
        dataList: List<String>,
        onCategoryClickListener: OnCategoryClickListener
    ) {
        val clickEventBinding = binding
        val clickEventRV = clickEventBinding.rvCategoryDropdown
        val clickEventAdapter = categoryDropdownAdapter
        val context = clickEventRV.context
        // as? yields null instead of throwing when the context is not an AppCompatActivity.
        privateLifecycleOwner = context as? AppCompatActivity
        clickEventAdapter.viewModel = viewModel
        // Wraps the caller's listener: the caller is told first, then the header shows the picked
        // text, the list collapses and changeExpandLiveData is called.
        clickEventAdapter.onCategoryClickListener = OnCategoryClickListener { position, data ->
            onCategoryClickListener.onCategoryClick(position, data)
            clickEventBinding.tvSelectedItem.text = data
            clickEventRV.collapse().setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }
                override fun onAnimationEnd(animation: Animation?) {
                    // The default background returns only once the collapse animation has ended.
                    clickEventBinding.tvSelectedItem.background = ResourcesCompat.getDrawable(clickEventRV.resources, R.drawable.bg_category_dropdown_default, null)
                }
                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            viewModel.changeExpandLiveData()
        }
        // Reassigned on every updateList call, together with a new vertical LinearLayoutManager.
        clickEventRV.adapter = clickEventAdapter
        clickEventRV.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        categoryDropdownAdapter.updateList(dataList)

        val view = this
        binding.run {
            tvSelectedItem.setOnClickListener {
                // A value of false leads to collapse, and true or null leads to expand; either
                // branch then calls changeExpandLiveData.
                if (viewModel.isExpandLiveData.value == false) {
                    clickEventRV.collapse().setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                        }
                        override fun onAnimationEnd(animation: Animation?) {
                            clickEventBinding.tvSelectedItem.background = ResourcesCompat.getDrawable(view.resources, R.drawable.bg_category_dropdown_default, null)
                        }
                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    })
                    viewModel.changeExpandLiveData()
                } else {
                    clickEventRV.expand().setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            // The top-style background is set as soon as the expand animation
                            // starts, while the collapse branches restore the default only at the
                            // end.
                            clickEventBinding.tvSelectedItem.background = ResourcesCompat.getDrawable(view.resources, R.drawable.bg_category_dropdown_top, null)
                        }
                        override fun onAnimationEnd(animation: Animation?) {
                        }
                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    })
                    viewModel.changeExpandLiveData()
                }
            }
        }
        privateLifecycleOwner?.let {
            // The observer is bound to the activity's lifecycle; true turns the arrow to 0 degrees
            // and false turns it to 180, each over 150 ms.
            viewModel.isExpandLiveData.observe(it) { isExpand ->
                when (isExpand) {
                    true -> {
                        binding.run {
                            viewDownArrow.animate().rotation(0f).setDuration(150)
                        }
                    }
                    false -> {
                        binding.run {
                            viewDownArrow.animate().rotation(180f).setDuration(150)
                        }
                    }
                }
            }
        }
    }

    private fun setCustomViewObserver() {

    }
}
