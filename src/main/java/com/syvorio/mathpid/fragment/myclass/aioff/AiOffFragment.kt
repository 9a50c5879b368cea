/*
 * Shows a curriculum of units and stages in a RecyclerView and keeps that list in step with the
 * shared character id and the view model's curriculum stream. Each rebuild turns the curriculum
 * into Groupie sections and may jump to a requested position. Scrolling reports the visible range
 * and the grade of the top item back to AiOffViewModel. AiOffViewModel then drives the grade
 * label, the scroll-to-next button and later scroll events. The other observers show toasts, API
 * error popups, a loading view, a grade picker and a Play in-app review prompt.
 */
package com.syvorio.mathpid.fragment.myclass.aioff

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.review.ReviewManagerFactory
import com.syvorio.mathpid.activity.myclass.MyClassViewModel
import com.syvorio.mathpid.activity.myclass.model.Country
import com.syvorio.mathpid.activity.myclass.model.asNatnCd
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.base.BindingBaseFragment
import com.syvorio.mathpid.databinding.FragmentMyClassAiOffBinding
import com.syvorio.mathpid.fragment.myclass.aioff.gradeselect.GradeSelectDialog
import com.syvorio.mathpid.fragment.myclass.aioff.model.MyClassCurriculum
import com.syvorio.mathpid.fragment.myclass.aioff.model.MyClassGrade
import com.syvorio.mathpid.fragment.myclass.aioff.viewholder.StageItem
import com.syvorio.mathpid.fragment.myclass.aioff.viewholder.StageItemData
import com.syvorio.mathpid.fragment.myclass.aioff.viewholder.UnitItem
import com.syvorio.mathpid.fragment.myclass.aioff.viewholder.UnitItemData
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.util.showDialogFragment
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class AiOffFragment : BindingBaseFragment<FragmentMyClassAiOffBinding>(FragmentMyClassAiOffBinding::inflate) {

    companion object {
        fun newInstance() = AiOffFragment()
    }

    /**
     * Koin's sharedViewModel resolves this from the host activity, so the selected country, colour
     * and character come from the same instance the activity and sibling screens use.
     */
    private val myClassViewModel: MyClassViewModel by sharedViewModel()
    private val viewModel: AiOffViewModel by viewModel()

    /**
     * Created once per fragment instance rather than per view, so the adapter is reattached to
     * each new RecyclerView and refilled through replaceAll.
     */
    private val curriculumAdapter: GroupieAdapter = GroupieAdapter()

    private val commonPreferenceManager: CommonPreferenceManager by inject()

    override fun initViewWithBinding(binding: FragmentMyClassAiOffBinding, savedInstanceState: Bundle?) {
        binding.rvCurriculum.adapter = curriculumAdapter
        binding.rvCurriculum.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Callbacks that arrive while the list is idle, such as after a programmatic jump,
                // are ignored here, so jumps made in code must refresh the range themselves, as
                // the scroll-to-next button does.
                if (binding.rvCurriculum.scrollState == RecyclerView.SCROLL_STATE_IDLE) return
                refreshStageVisibleRange(binding, this@AiOffFragment)
            }
        })
        binding.btnScrollToNext.setOnClickListener {
            // The view model picks the target and sends it back through
            // scrollTopPositionEventLiveData, and that jump happens while the list is idle.
            viewModel.btnScrollToNextClicked()

            lifecycleScope.launch {
                // Refresh the visible range shortly after the scroll request
                delay(100)
                refreshStageVisibleRange(binding, this@AiOffFragment)
            }
        }
        binding.layoutGrade.setOnClickListener {
            viewModel.onGradeButtonClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("AiOffFragment 2-1.onResume")
        viewModel.onViewResumed()
    }

    fun countrySelectMenuOpened() {
        // A missing currNatnCd or one that Country.byName does not recognise falls back to "NA".
        val natnCd = Country.byName(myClassViewModel.memberInfo.value?.currNatnCd)?.asNatnCd() ?: "NA"
        XAPI.LRN_001(this@AiOffFragment.requireContext().javaClass.name, natnCd)
    }

    override fun setObservers() {
        myClassViewModel.selectedCountryOrClass.observe(viewLifecycleOwner) { model ->
            viewModel.setCountry(model)
        }
        myClassViewModel.selectedColor.observe(viewLifecycleOwner) { res ->
            Timber.d("myClassViewModel.selectedColor res=$res")
            viewModel.characterRes = res
        }
        // combine emits only after both sources have emitted once, then again on every change of
        // either. A character change therefore rebuilds the list and also reapplies the scroll
        // position held in the pair.
        myClassViewModel.characterId.asFlow().combine(
            viewModel.curriculumWithPosLiveData.asFlow()
        ) { a, b -> Pair(a, b) }.asLiveData(Dispatchers.Main).observe(viewLifecycleOwner) {
            Timber.d("updateCurriculumList it.first=${it.first}")
            updateCurriculumList(it.first, it.second)
        }

        viewModel.toastLiveEvent.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        viewModel.gradeSelectBoardVisibleLiveData.observe(viewLifecycleOwner) {
            showSelectGradeView()
        }
        viewModel.errorAlertLiveEvent.observe(viewLifecycleOwner) {
            (requireActivity() as? BaseActivity)?.showApiErrorPopup(
                message = it
            )
        }
        viewModel.scrollTopPositionEventLiveData.observe(viewLifecycleOwner) {
            binding?.rvCurriculum?.let { view ->
                requireActivity().runOnUiThread {
                    // Stopping the scroll first keeps an ongoing fling from carrying the list past
                    // the target, and offset 0 pins the target item to the top edge.
                    view.stopScroll()
                    view.layoutManager
                        ?.let { it as? LinearLayoutManager }
                        ?.scrollToPositionWithOffset(it, 0)
                }
            }
        }
        // Both the view model's flag and the preference check must pass before any review request
        // is made.
        viewModel.checkInAppReviewLiveData.observe(viewLifecycleOwner) { shouldRequestReview ->
            if (shouldRequestReview && commonPreferenceManager.canRequestInAppReview()) {
                // 1. Instantiate the ReviewManager
                val manager = ReviewManagerFactory.create(requireContext())

                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        Timber.d("success inApp review")
                        // The request date is saved as soon as ReviewInfo is obtained, before the
                        // flow is launched, and stays unsaved when the request fails.
                        commonPreferenceManager.updateInAppReviewRequestDate()

                        // 2. We got the ReviewInfo object
                        val reviewInfo = task.result

                        // 3. Launch the in-app review flow
                        activity?.let { manager.launchReviewFlow(it, reviewInfo) }
                    } else {
                        Timber.d("failed inApp review")
                    }
                }
            }
        }
        viewModel.selectedGradeLiveData.observe(viewLifecycleOwner) { grade ->
            binding?.let { view ->
                view.tvGradeText.text = grade.name
                // An empty grade name hides the icon next to the label.
                view.ivGradeIcon.isVisible = grade.name.isNotEmpty()
            }
        }
        viewModel.showScrollToNextButtonLiveData.observe(viewLifecycleOwner) {
            binding?.let { view ->
                view.btnScrollToNext.isVisible = it
            }
        }
        viewModel.loadingVisible.observe(viewLifecycleOwner) { loadingVisible ->
            binding?.let { view ->
                view.loadingProgressView.isVisible = loadingVisible
            }
        }
    }

    /**
     * Passes the dialog the distance from the icon's horizontal centre to the right screen edge.
     * For example, a screen width of 1080, an icon at x 900 and an icon width of 60 give 1080 -
     * 900 - 30 = 150.
     */
    private fun showSelectGradeView() {
        val displayWidth = resources.displayMetrics.widthPixels
        binding?.let { binding ->
            val location = intArrayOf(0, 0)
            binding.ivGradeIcon.getLocationOnScreen(location)
            val startX = location.first()
            showDialogFragment(
                GradeSelectDialog.newInstance(
                    indexEndMargin = displayWidth - startX - binding.ivGradeIcon.width / 2
                )
            )
        }
    }

    /**
     * Each unit becomes one Section with a UnitItem header followed by one StageItem per stage, so
     * adapter positions run header, stages, next header and so on.
     */
    private fun updateCurriculumList(
        characterId: String,
        argCurriculum: Pair<MyClassCurriculum, Int?>
    ) {
        val curriculum = argCurriculum.first
        val scrollPosition = argCurriculum.second
        val list: ArrayList<Section> = ArrayList()
        curriculum.units.forEach { unit ->
            list.add(Section().apply {
                val unitItemData = UnitItemData(
                    code = unit.code,
                    name = unit.name,
                    grade = MyClassGrade(code = unit.cursCd, name = unit.cursNm)
                )
                setHeader(UnitItem(data = unitItemData, characterId = characterId))
                // A unit with no stages gives lastIndex -1 and adds only its header.
                val lastIndex = unit.stages.size - 1
                // Each stage also gets its neighbours' states. For stages [A, B, C], B gets prev
                // A.state and next C.state, while C gets next null and isLastItem true.
                addAll(unit.stages.mapIndexed { index, stage ->
                    StageItem(
                        data = StageItemData(
                            prevState = if (index > 0) unit.stages[index - 1].state else null,
                            nextState = unit.stages.getOrNull(index + 1)?.state,
                            isLastItem = index == lastIndex,
                            stage = stage,
                            isCardExpanded = viewModel.checkCardExpanded(stage = stage)
                        ),
                        clickCallback = viewModel.stageClickCallback,
                        characterId = characterId
                    )
                })
            })
        }

        curriculumAdapter.replaceAll(list)

        // A null position replaces the list without moving the scroll.
        scrollPosition?.let {
            binding?.rvCurriculum?.let { view ->
                view.stopScroll()
                view.layoutManager
                    ?.let { it as? LinearLayoutManager }
                    ?.scrollToPositionWithOffset(it, 0)

                // The 100 ms delay lets the jump lay out before the first visible item is read. A
                // result of -1, or a position past the item count, skips the grade update.
                Handler(Looper.getMainLooper()).postDelayed({
                    val currentPosition = (view.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                    currentPosition?.let { position ->
                        if (position >= 0 && curriculumAdapter.itemCount > position) {
                            // The grade comes from the header's data when the top item is a
                            // UnitItem, and otherwise is rebuilt from the stage's rawData cursCd
                            // and cursNm.
                            val sectionItemData = (curriculumAdapter.getItem(position) as? UnitItem)?.data?.grade
                                ?: (curriculumAdapter.getItem(position) as? StageItem)?.data?.stage?.rawData?.let { stage ->
                                    MyClassGrade(
                                        code = stage.cursCd,
                                        name = stage.cursNm
                                    )
                                }
                            // This is the same grade lookup refreshStageVisibleRange performs, so
                            // a programmatic jump updates the grade label just as a manual scroll
                            // would.
                            sectionItemData?.let { viewModel.scrollingSectionGrade(it) }
                        }
                    }
                }, 100L)

            }
        }
    }

    /**
     * Reads the first and last visible adapter positions, reports the grade of the top item, then
     * hands both positions to the view model. The fragment is passed explicitly because the method
     * is called from inside an anonymous listener.
     */
    private fun refreshStageVisibleRange(
        binding: FragmentMyClassAiOffBinding,
        fragment: AiOffFragment
    ) {
        (binding.rvCurriculum.layoutManager as LinearLayoutManager).apply {
            val firstVisibleItemPosition = findFirstVisibleItemPosition()
            val sectionItemData =
                (fragment.curriculumAdapter.getItem(firstVisibleItemPosition) as? UnitItem)?.data?.grade
                    ?: (fragment.curriculumAdapter.getItem(firstVisibleItemPosition) as? StageItem)?.data?.stage?.rawData?.let { stage ->
                        MyClassGrade(
                            code = stage.cursCd,
                            name = stage.cursNm
                        )
                    }
            sectionItemData?.let { fragment.viewModel.scrollingSectionGrade(it) }
            val lastVisibleItemPosition = findLastVisibleItemPosition()
            // Both ends of the range are reported on every call, even when only the grade changed.
            fragment.viewModel.stageVisibleRangeChanged(
                first = firstVisibleItemPosition,
                last = lastVisibleItemPosition
            )
        }
    }
}
