/*
 * Shows a character's curriculum stages as a scrolling list with a schoolwork tab and a homework
 * tab, driven by a screen-level view model shared with the host activity and by this fragment's
 * own view model. The shared model supplies the character id, the selected country or class, and a
 * one-shot assignment or notification target. The fragment forwards these to its own model. It
 * then rebuilds the list whenever the character or the curriculum changes, scrolling either to the
 * targeted assignment or to the position the model supplies. Tab clicks, scrolling and the next
 * button are reported back so the model can drive tab, empty-screen, loading and button
 * visibility.
 */
package com.syvorio.mathpid.fragment.myclass.lmsclass

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.myclass.MyClassViewModel
import com.syvorio.mathpid.base.BindingBaseFragment
import com.syvorio.mathpid.databinding.FragmentLmsClassBinding
import com.syvorio.mathpid.fragment.myclass.lmsclass.model.MyLmsClassCurriculum
import com.syvorio.mathpid.fragment.myclass.lmsclass.viewHolder.LmsStageItem
import com.syvorio.mathpid.fragment.myclass.lmsclass.viewHolder.LmsStageItemData
import com.syvorio.mathpid.model.AsgnInfo
import com.syvorio.mathpid.util.setCharacterBackgroundTint
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class  LmsClassFragment : BindingBaseFragment<FragmentLmsClassBinding>(FragmentLmsClassBinding::inflate) {
    /**
     * Obtained through the host activity's scope, so its character id and pending assignment or
     * notification values are shared with the activity and its other fragments.
     */
    private val myClassViewModel: MyClassViewModel by sharedViewModel()
    private val viewModel: LmsClassViewModel by viewModel()
    /**
     * Created with the fragment rather than its view, so the same adapter is reattached if the
     * view is recreated.
     */
    private val lmsClassCurriculumAdapter = GroupieAdapter()

    /**
     * Wires the list and the controls; the on-screen results arrive through the observers
     * registered in setObservers.
     */
    override fun initViewWithBinding(binding: FragmentLmsClassBinding, savedInstanceState: Bundle?) {
        binding.rvLmswork.apply {
            adapter = lmsClassCurriculumAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // RecyclerView also calls onScrolled after layout passes while idle, so only a
                    // scroll in progress reports a new visible range.
                    if (binding.rvLmswork.scrollState == RecyclerView.SCROLL_STATE_IDLE) return
                    refreshStageVisibleRange(binding, this@LmsClassFragment)
                }
            })
        }

        // The values 1 and 2 match changeTabSelectedAppearance, where 1 selects the schoolwork tab
        // and any other value selects homework.
        binding.textviewTabSchoolwork.setOnClickListener {
            viewModel.setWorkTypeChange(1)
        }
        
        binding.textviewTabHomework.setOnClickListener {
            viewModel.setWorkTypeChange(2)
        }

        binding.btnScrollToNext.setOnClickListener {
            viewModel.btnScrollToNextClicked()

            // Waits 100 ms before reading the visible positions, so that the positions read
            // reflect the list after any scroll this click causes rather than the range before it.
            lifecycleScope.launch {
                delay(100L)
                refreshStageVisibleRange(binding, this@LmsClassFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        
        Timber.d("LmsClassFragment 2-1.onResume")
        viewModel.onViewResumed()
    }

    /**
     * Reports the first and last visible adapter positions; the fragment argument is always this
     * fragment.
     */
    private fun refreshStageVisibleRange(binding: FragmentLmsClassBinding, fragment: LmsClassFragment) {
        val rvLayoutManager = binding.rvLmswork.layoutManager as LinearLayoutManager

        val firstVisibleItemPosition = rvLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = rvLayoutManager.findLastVisibleItemPosition()

        fragment.viewModel.stageVisibleRangeChanged(firstVisibleItemPosition, lastVisibleItemPosition)
    }

    override fun setObservers() {
        myClassViewModel.characterId.observe(viewLifecycleOwner) {
            Timber.d("LmsClassFragment 1.characterId.observe it=$it")

            // Runs before the lms type is set and the tab index is read, so the view model already
            // has the new character id when it picks the tab.
            viewModel.setCharacterId(it)

            // Both targets set the lms type; when both exist, the notification's value is applied
            // second and wins.
            myClassViewModel.apply {
                asgnInfo?.let {
                    setLmsType(it.lrnPlace)
                }

                // Notification 별 lms Type 값을 가져오기 위해 설정
                mPushMessageVariable?.pathDetail?.let {
                    setLmsType(it.lrn_place)
                }
            }
            val tabChangeData = viewModel.setLmsTypeAndGetIndex()

            changeTabSelectedAppearance(binding?.textviewTabSchoolwork!!, binding?.textviewTabHomework!!,
                tabChangeData, it)
        }

        myClassViewModel.selectedCountryOrClass.observe(viewLifecycleOwner) {
            Timber.d("LmsClassFragment 2.selectedCountryOrClass.observe")
            viewModel.setCountry(it)
        }

        // combine emits only after both the character id and the curriculum have a value, then
        // again each time either one changes, pairing the latest of each.
        myClassViewModel.characterId.asFlow()
            .combine(viewModel.lmsClassCurriculumWithPosLiveData.asFlow()) { char, lms ->
                char to lms
            }.asLiveData(Dispatchers.Main)
            .observe(viewLifecycleOwner) {
                Timber.d("LmsClassFragment 3. myClassViewModel.characterId + viewModel.lmsCurriculum observe")

                // Makes the fallback plain update run only when neither a pending assignment nor a
                // notification path was applied.
                var isAsgnInfoSelected = false

                myClassViewModel.asgnInfo?.run {
                    Timber.d("myClassViewModel.asgnInfo=${myClassViewModel.asgnInfo}")
                    updateCurriculumList(it.first, it.second, myClassViewModel.asgnInfo)
                    // Cleared after one use, so later emissions rebuild the list without jumping
                    // back to the same assignment.
                    myClassViewModel.asgnInfo = null
                    isAsgnInfoSelected = true
                }

                // If both targets are pending, the list is built twice and the notification's
                // target is used last. If neither is pending, it is built once with no target.
                myClassViewModel.mPushMessageVariable?.pathDetail?.let { _ ->
                    Timber.d("myClassViewModel.mPushMessageVariable?.pathDetail=${myClassViewModel.mPushMessageVariable?.pathDetail}")
                    updateCurriculumList(it.first, it.second, myClassViewModel.mPushMessageVariable?.pathDetail?.toAsgnInfo())
                    myClassViewModel.mPushMessageVariable = null
                } ?: kotlin.run { if(!isAsgnInfoSelected) updateCurriculumList(it.first,it.second,null) }
            }

        viewModel.tabChangeDataLiveData.observe(viewLifecycleOwner) {
            changeTabSelectedAppearance(binding?.textviewTabSchoolwork!!, binding?.textviewTabHomework!!,
                it.first, it.second)
        }

        viewModel.dataChkYnLiveData.observe(viewLifecycleOwner) { showEmptyScreen ->
            binding?.clEmpty?.visibility = if(showEmptyScreen) View.VISIBLE else View.GONE
            binding?.rvLmswork?.visibility = if(showEmptyScreen) View.GONE else View.VISIBLE
        }

        viewModel.showScrollToNextButtonLiveData.observe(viewLifecycleOwner) { showScrollToNextButton ->
            binding?.btnScrollToNext?.visibility = if(showScrollToNextButton) View.VISIBLE else View.GONE
        }

        viewModel.loadingVisible.observe(viewLifecycleOwner) {
            binding?.loadingProgressView?.visibility = if(it) View.VISIBLE else View.GONE
        }
    }

    /**
     * For example, index 1 highlights schoolwork and greys homework, while 2 does the reverse;
     * setCharacterBackgroundTint runs after the fixed tint, so its result is applied last.
     */
    private fun changeTabSelectedAppearance(tvSchoolWork: TextView, tvHomeWork: TextView, index: Int, characterId: String) {
        val tabSelected = if(index == 1) tvSchoolWork else tvHomeWork
        val tabNotSelected = if(index == 1) tvHomeWork else tvSchoolWork

        tabSelected.run {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(),
                    R.color.subscribe_content_dialog_start_color))

            setCharacterBackgroundTint(requireContext(), characterId)
        }

        tabNotSelected.run {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.home_border_color))
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(),
                    R.color.border_color))
        }
    }

    /**
     * A null curriculum empties the list and skips scrolling. Otherwise each unit becomes its own
     * Section holding one stage item that knows its neighbours' states.
     */
    private fun updateCurriculumList(characterId: String, lmsCurriculum: Pair<MyLmsClassCurriculum, Int?>?,
                                     asgnInfo: AsgnInfo?) {
        Timber.d("LmsClassFragment 4. updateCurriculumList called.")
        
        val newList = mutableListOf<Section>()
        if(lmsCurriculum == null) {
            lmsClassCurriculumAdapter.replaceAll(newList)
            return
        }

        val updatedCurriculum = lmsCurriculum.first
        val indexForScrolledNextPosition = lmsCurriculum.second

        Timber.d("updcateCurriculumList lms.first.unit=${updatedCurriculum.units}")

        val unitCount = updatedCurriculum.units.size
        // With three units, unit 0 gets a null prevState and unit 1's state as nextState, and unit
        // 2 gets isLastItem true and a null nextState. With no units, the loop is skipped and the
        // adapter is emptied.
        val unitLastIndex = unitCount - 1
        updatedCurriculum.units.forEachIndexed { index, unit ->
            val section = Section()
            section.add(LmsStageItem(LmsStageItemData(
                prevState = if (index > 0) updatedCurriculum.units[index - 1].state else null,
                nextState = updatedCurriculum.units.getOrNull(index + 1)?.state,
                lmsStage = unit,
                isLastItem = index == unitLastIndex,
                isCardExpanded = viewModel.checkCardExpanded(unit, asgnInfo)
            ), characterId, viewModel.stageClickCallback))

            newList.add(section)
        }

        lmsClassCurriculumAdapter.replaceAll(newList)

        binding?.rvLmswork?.let {
            // Stops any fling first so it cannot carry the list away from the position set below.
            it.stopScroll()
            val rvLayoutManager = it.layoutManager as? LinearLayoutManager
            // An assignment target takes precedence over the view model's scroll index. Its key
            // joins the two numbers with an underscore, so asgnSno 12 and asgnDtlsno 3 give
            // "12_3".
            asgnInfo?.apply {
                val nextStagePosition = viewModel.findNextStagePosition("$asgnSno" + "_" + "$asgnDtlsno")

                // Offset 0 places the found item at the top edge of the list.
                rvLayoutManager?.scrollToPositionWithOffset(nextStagePosition, 0)
            } ?: run {
                indexForScrolledNextPosition?.let { indexToScrolledTo ->
                    rvLayoutManager?.scrollToPositionWithOffset(indexToScrolledTo, 0)
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; everything the fragment shows comes from the two view models.
         */
        fun newInstance(): LmsClassFragment = LmsClassFragment()
    }
}
