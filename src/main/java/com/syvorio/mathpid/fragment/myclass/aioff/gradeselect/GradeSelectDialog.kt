/*
 * Shows a full-screen, undimmed dialog that lists grades in a grid, reading the grade list and the
 * current selection from the parent fragment's AiOffViewModel. Each gradeListLiveData emission
 * replaces every grid item, and tapping a grade reports it to the ViewModel and dismisses the
 * dialog. While the dialog is resumed, a layout-change listener on the root shifts the index image
 * by the end margin passed to newInstance and may reduce the number of grid columns. Tapping the
 * root or the bottom view also dismisses.
 */
package com.syvorio.mathpid.fragment.myclass.aioff.gradeselect

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.syvorio.mathpid.base.BindingDialogFragment
import com.syvorio.mathpid.databinding.DialogMyClassAiOffSelectGradeBinding
import com.syvorio.mathpid.fragment.myclass.aioff.AiOffViewModel
import com.syvorio.mathpid.fragment.myclass.aioff.model.MyClassGrade
import com.syvorio.mathpid.util.CommonUtil
import com.xwray.groupie.GroupieAdapter

class GradeSelectDialog: BindingDialogFragment<DialogMyClassAiOffSelectGradeBinding>(DialogMyClassAiOffSelectGradeBinding::inflate) {

    /**
     * Scoped to requireParentFragment(), so this dialog must be shown as a child of the fragment
     * that owns this ViewModel, and both then share one instance.
     */
    private val aiOffViewModel by viewModels<AiOffViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    private val adapter = GroupieAdapter()

    companion object {
        private const val KEY_INDEX_END_MARGIN = "key_index_end_margin"

        // The margin is kept in the arguments so it survives re-creation; the layout listener
        // reads it back and falls back to 0 if it is missing.
        fun newInstance(indexEndMargin: Int): GradeSelectDialog {
            return GradeSelectDialog().apply {
                arguments = bundleOf(KEY_INDEX_END_MARGIN to indexEndMargin)
            }
        }
    }

    /**
     * Converts dp to px with the system display metrics; for example, 355 dp at density 2.0 gives
     * 710 px.
     */
    val Number.toPx: Float get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )

    // On narrow non-tablet layouts, drop one grid column at a time (down to 2)
    private fun changeLayoutManager() {
        if (CommonUtil.getScreenType(requireContext()) == 51) return

        binding?.run {
            val layoutWidth = root.measuredWidth

            // Width is 0 before the first measure pass, so the grid is left unchanged until the
            // root has a size.
            if (layoutWidth == 0) return

            val layoutMaxSpan = 2

            // Each call removes at most one column. For example, a 3-column grid narrower than 355
            // dp becomes 2 columns, and a later call leaves 2 unchanged because 1 is below
            // layoutMaxSpan.
            if (layoutWidth < 355.toPx) {
                val currentSpanCount = (rvGrade.layoutManager as GridLayoutManager).spanCount

                val newSpanCount = currentSpanCount - 1

                if (newSpanCount >= layoutMaxSpan) {
                    val newLayoutManager = GridLayoutManager(requireContext(), newSpanCount, GridLayoutManager.VERTICAL, false)
                    rvGrade.layoutManager = newLayoutManager
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private val layoutChangeListener =
        View.OnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            binding?.run {
                if (ivIndex.width != 0) {
                    // Centres the index image on the given end margin; for example, a margin of
                    // 120 with a 40-wide image gives a right margin of 100.
                    val moveSize = (arguments?.getInt(KEY_INDEX_END_MARGIN) ?: 0) - ivIndex.width / 2

                    ivIndex.layoutParams = (ivIndex.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.rightMargin = moveSize
                    }
                }
                // Runs on every root layout change, after the margin update, whether or not the
                // image has a width yet.
                changeLayoutManager()
            }
        }

    override fun initView(binding: DialogMyClassAiOffSelectGradeBinding, savedInstanceState: Bundle?) {
        with(binding) {
            rvGrade.run {
                layoutManager = this@GradeSelectDialog.getLayoutManager()
                adapter = this@GradeSelectDialog.adapter
            }

            root.setOnClickListener { dismiss() }
            bottom.setOnClickListener { dismiss() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so the listener only runs while resumed and is not
        // attached twice.
        binding?.root?.addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onPause() {
        binding?.root?.removeOnLayoutChangeListener(layoutChangeListener)
        super.onPause()
    }

    override fun setObservers() {
        with(aiOffViewModel) {
            gradeListLiveData.observe(viewLifecycleOwner) {
                // characterRes and mNatnCd must be non-null when a list arrives, because
                // setGradeList applies !! to both and throws on null.
                setGradeList(it, selectedGradeLiveData.value, characterRes, mNatnCd) { gradeItem ->
                    aiOffViewModel.onGradeItemClicked(gradeItem)
                    dismiss()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window fills the screen, so the root view covers it and a tap anywhere outside the
        // content reaches the root's dismiss listener.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Without the dim flag, the screen behind the dialog stays fully visible.
            this.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    private fun getLayoutManager(): GridLayoutManager {
        // Screen type 51 starts with 6 columns and is never narrowed by changeLayoutManager; every
        // other type starts with 3.
        val spanCount = when(CommonUtil.getScreenType(requireContext())) {
            51 -> 6
            else -> 3
        }

        return GridLayoutManager(requireContext(), spanCount, GridLayoutManager.VERTICAL, false)
    }

    private fun setGradeList(gradeList: List<MyClassGrade>, selectedGrade: MyClassGrade?, characterRes: Int?, natnCd: String?, gradeItemClicked: (MyClassGrade) -> Unit) {
        adapter.replaceAll(
            gradeList.map {
                // Selection is matched by code rather than by identity; when no grade is selected,
                // no item is marked.
                GradeSelectItem(GradeSelectItemData(it, it.code == selectedGrade?.code, characterRes!!, natnCd!!, gradeItemClicked))
            }
        )
    }
}
