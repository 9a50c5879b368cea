/*
 * Shows one support inquiry as a header and a list below it, and lets the user post a follow-up
 * question, delete one entry, or delete the whole inquiry. The header holds the category, title,
 * date, first question and first answer, and the list holds the later question and answer entries.
 * onCreate asks the view model for the member, subscriber id and inquiry number. Once the inquiry
 * number arrives, the detail is fetched and the response is split between the header and the
 * adapter. Each user action passes a confirmation dialog or a blank check, then calls the view
 * model; its completion LiveData then triggers a reload, a reset of the input area, or back
 * navigation. Two text inputs swap places: focusing the collapsed one shows an expanded one with
 * the keyboard, and touching outside it or posting successfully collapses it again.
 */
package com.syvorio.mathpid.fragment.customersupportdetail

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.customersupport.CustomerSupportActivity
import com.syvorio.mathpid.adapter.CustomerSupportDetailAdapter
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.base.BaseFragment
import com.syvorio.mathpid.databinding.FragmentCustomerSupportDetailBinding
import com.syvorio.mathpid.listener.OnCustomerDetailDeleteClickListener
import com.syvorio.mathpid.model.DetailInqInfoModel
import com.syvorio.mathpid.model.InqQuestionAnswerModel
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.setCharacterBackgroundTint

import java.util.regex.Matcher
import java.util.regex.Pattern

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

import unnamed.ResizeHeightAnimation

/**
 * Posting or deleting a single entry needs both sbsceMbrIdLiveData and inqSnoLiveData to hold
 * values, while deleting the whole inquiry and reloading need only inqSnoLiveData; when a needed
 * value is null the action silently does nothing.
 */
class CustomerSupportDetailFragment : BaseFragment() {
    companion object {
        /**
         * Compared with each entry's clTyCd to sort entries between header and list; QUESTION_TYPE
         * is also the type sent when a new entry is posted.
         */
        const val QUESTION_TYPE = "QES" // 문의
        const val REPLY_TYPE = "RPL" // 답변

        fun newInstance() = CustomerSupportDetailFragment()
    }

    private lateinit var fragmentCustomerSupportDetailBinding: FragmentCustomerSupportDetailBinding
    val fragmentViewModel by viewModel<CustomerSupportDetailFragmentViewModel>()

    /**
     * Lazy on the fragment, so one adapter lives as long as the fragment instance, while its
     * delete listener is set again each time setView runs on a new view.
     */
    private val customerSupportDetailAdapter by lazy {
        CustomerSupportDetailAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("CustomerSupportDetailFragment onCreate")
        // These requests run before any view or observer exists; results stored in LiveData still
        // reach the observers registered later in setObserver, because LiveData hands its current
        // value to a new observer.
        fragmentViewModel.getMemberInfo()
        fragmentViewModel.getSbsceMbrId()
        fragmentViewModel.getInqSno()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is lateinit and replaced on every view creation; touching it before
        // onCreateView throws.
        fragmentCustomerSupportDetailBinding =
            FragmentCustomerSupportDetailBinding.inflate(inflater, container, false)
        return fragmentCustomerSupportDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // traceStart here is paired with traceStop at the end of setView under the same label, so
        // the trace covers the listener wiring.
        traceStart("\uace0\uac1d \uc11c\ud3ec\ud2b8 \uc0c1\uc138 \ud654\uba74")
        initialize()
    }

    /**
     * Listeners are wired before observers are registered; observer callbacks fire only once the
     * view lifecycle is started.
     */
    private fun initialize() {
        setView()
        setObserver()
    }

    private fun setView() {
        fragmentCustomerSupportDetailBinding.run {
            rvCustomerSupportDetail.run {
                with(customerSupportDetailAdapter) {
                    // The adapter calls this with the tapped row's value as it, which becomes the
                    // last argument of deleteSpecificQnA on confirmation.
                    onCustomerDetailDeleteClickListener = OnCustomerDetailDeleteClickListener {
                        // by inject() resolves the dialog from Koin on first use inside this
                        // click, not when the listener is created.
                        val dialog: CommonDialog by inject()
                        dialog
                            .bindDialogData(
                                message = requireActivity().getString(R.string.CS_01_01_msg022),
                                isTwoButton = true,
                                leftBtnText = requireActivity().getString(R.string.cancel_text),
                                rightBtnText = requireActivity().getString(R.string.complete_text)
                            )
                            .bindButtonListener({
                                dialog.dismiss()
                            }, {
                                // Confirming deletes only when both ids are present; otherwise the
                                // dialog just closes. Success comes back through
                                // specificDeleteCompleteLiveData, which reloads the whole detail.
                                fragmentViewModel.run {
                                    if (inqSnoLiveData.value != null && sbsceMbrIdLiveData.value != null) {
                                        deleteSpecificQnA(
                                            CommonUtil.getAcceptLanguage(),
                                            sbsceMbrIdLiveData.value!!,
                                            inqSnoLiveData.value!!,
                                            it
                                        )
                                    }
                                }
                                dialog.dismiss()
                            }).show(requireActivity().supportFragmentManager, "CommonDialog")
                    }
                }

                adapter = customerSupportDetailAdapter
                layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            }

            // Touching outside a focused input clears its focus and hides the keyboard
            arrayOf(rvCustomerSupportDetail, nsvRoot).forEach { view ->
                view.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // Only ACTION_DOWN is checked, and a touch inside the focused input's
                        // visible bounds leaves it focused.
                        if (etWriteQuestion.isFocused) {
                            val outRect = Rect()
                            etWriteQuestion.getGlobalVisibleRect(outRect)
                            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                                etWriteQuestion.clearFocus()
                                val imm: InputMethodManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.hideSoftInputFromWindow(v.windowToken, 0)
                            }
                        }
                        if (etWriteQuestion2.isFocused) {
                            val outRect = Rect()
                            etWriteQuestion2.getGlobalVisibleRect(outRect)
                            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                                etWriteQuestion2.clearFocus()
                                val imm: InputMethodManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.hideSoftInputFromWindow(v.windowToken, 0)
                                // Collapsing is the reverse of the focus handler: the collapsed
                                // input, its button and pen come back, and the expanded set is
                                // hidden right after its resize animation starts.
                                etWriteQuestion.visibility = View.VISIBLE
                                viewWriteBtnBg.visibility = View.VISIBLE
                                ivPen.visibility = View.VISIBLE
                                etWriteQuestion2.clearAnimation()
                                val writeQuestionAnim = ResizeHeightAnimation(etWriteQuestion2, 300)
                                writeQuestionAnim.duration = 100
                                etWriteQuestion2.startAnimation(writeQuestionAnim)
                                etWriteQuestion2.visibility = View.INVISIBLE
                                viewWriteBtnBg2.visibility = View.INVISIBLE
                                ivPen2.visibility = View.INVISIBLE
                            }
                        }
                    }
                    // Returning false leaves the event unconsumed, so the list and scroll view
                    // still scroll and rows still get clicks.
                    return@setOnTouchListener false
                }
            }

            // Only gaining focus is handled here; collapsing happens in the touch listener above
            // and in the register-complete observer.
            etWriteQuestion.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    etWriteQuestion.visibility = View.INVISIBLE
                    viewWriteBtnBg.visibility = View.INVISIBLE
                    ivPen.visibility = View.INVISIBLE
                    etWriteQuestion2.visibility = View.VISIBLE
                    viewWriteBtnBg2.visibility = View.VISIBLE
                    ivPen2.visibility = View.VISIBLE
                    val writeQuestionAnim = ResizeHeightAnimation(etWriteQuestion2, 300)
                    writeQuestionAnim.duration = 200
                    etWriteQuestion2.startAnimation(writeQuestionAnim)

                    // Focus is dropped here and handed to the second input by the delayed runnable
                    // posted once the animation starts.
                    clRoot.clearFocus()

                    writeQuestionAnim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            // Focus and the keyboard move to the second input 50 ms after the
                            // expand animation starts. If the fragment is detached by then,
                            // the keyboard is not shown.
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                etWriteQuestion2.requestFocus()
                                val imm: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                                imm?.showSoftInput(etWriteQuestion2, 0)
                            }, 50)
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    })
                }
            }

            // Whitespace-only text opens an info dialog instead of posting. For example, "  " is
            // rejected, while " a " is sent as typed, spaces included, as a QUESTION_TYPE entry.
            viewWriteBtnBg2.setOnClickListener {
                val getString = etWriteQuestion2.text.toString()
                if (getString.isNotBlank()) {
                    fragmentViewModel.run {
                        if (sbsceMbrIdLiveData.value != null && inqSnoLiveData.value != null) {
                            registerSpecificQnA(
                                CommonUtil.getAcceptLanguage(),
                                sbsceMbrIdLiveData.value!!,
                                inqSnoLiveData.value!!,
                                QUESTION_TYPE,
                                etWriteQuestion2.text.toString(),
                            )
                        }
                    }
                } else {
                    val dialog: CommonDialog by inject()
                    dialog
                        .bindDialogData(
                            message = requireActivity().getString(R.string.there_is_no_data_dialog_text),
                            isTwoButton = false,
                            rightBtnText = requireActivity().getString(R.string.confirm_text)
                        )
                        .bindButtonListener {
                            dialog.dismiss()
                        }.show(requireActivity().supportFragmentManager, "CommonDialog")
                }
            }

            // The trash icon in the header deletes the whole inquiry. inqSno is checked before the
            // dialog opens and again on confirm, since it could change while the dialog is
            // showing.
            viewCustomerHeaderDetailInfo.run {
                ivTrash.setOnClickListener {
                    fragmentViewModel.run {
                        if (inqSnoLiveData.value != null) {
                            val dialog: CommonDialog by inject()
                            dialog
                                .bindDialogData(
                                    message = requireActivity().getString(R.string.CS_01_01_msg022),
                                    isTwoButton = true,
                                    leftBtnText = requireActivity().getString(R.string.cancel_text),
                                    rightBtnText = requireActivity().getString(R.string.complete_text)
                                )
                                .bindButtonListener({
                                    dialog.dismiss()
                                }, {
                                    fragmentViewModel.run {
                                        if (inqSnoLiveData.value != null) {
                                            // Success is reported through
                                            // inquiryDeleteCompleteLiveData, whose observer
                                            // navigates back.
                                            deleteThisInquiry(
                                                CommonUtil.getAcceptLanguage(),
                                                inqSnoLiveData.value!!
                                            )
                                        }
                                    }
                                    dialog.dismiss()
                                }).show(requireActivity().supportFragmentManager, "CommonDialog")
                        }
                    }
                }
            }
        }
        traceStop("\uace0\uac1d \uc11c\ud3ec\ud2b8 \uc0c1\uc138 \ud654\uba74")
    }

    private fun setObserver() {
        fragmentViewModel.run {
            // Every observer here uses the fragment view as its lifecycle owner, so it stays active
            // only for as long as the fragment view.
            throwableMessageLiveData.observe(viewLifecycleOwner, EventObserver { errorMessage ->
                (requireActivity() as? BaseActivity)?.showApiErrorPopup(errorMessage)
            })

            // Messages from the view model appear in a single-button dialog that only closes
            // itself.
            dialogMessageLiveData.observe(viewLifecycleOwner, EventObserver { error ->
                val dialog: CommonDialog by inject()
                dialog
                    .bindDialogData(
                        message = error,
                        isTwoButton = false,
                        rightBtnText = requireActivity().getString(R.string.confirm_text)
                    )
                    .bindButtonListener {
                        dialog.dismiss()
                    }.show(requireActivity().supportFragmentManager, "CommonDialog")
            })

            // viewLoading is made GONE rather than INVISIBLE when loading ends, so it takes no
            // layout space.
            loadingLiveData.observe(viewLifecycleOwner, { isLoading ->
                fragmentCustomerSupportDetailBinding.run {
                    if (isLoading) {
                        viewLoading.visibility = View.VISIBLE
                    } else {
                        viewLoading.visibility = View.GONE
                    }
                }
            })

            // Every new inquiry number triggers a fresh detail fetch; refreshList ignores null.
            inqSnoLiveData.observe(viewLifecycleOwner, { inqSno ->
                refreshList(inqSno)
            })

            // The host must be CustomerSupportActivity, since the cast uses as and throws
            // otherwise; false values do nothing.
            inquiryDeleteCompleteLiveData.observe(viewLifecycleOwner, { isComplete ->
                if (isComplete) {
                    (requireActivity() as CustomerSupportActivity).onBackPressedDispatcher?.onBackPressed()
                }
            })

            // After a single entry is deleted, the whole detail is fetched again instead of the
            // row being removed locally.
            specificDeleteCompleteLiveData.observe(viewLifecycleOwner, { isComplete ->
                if (isComplete) {
                    fragmentViewModel.run {
                        if (inqSnoLiveData.value != null) {
                            refreshList(inqSnoLiveData.value!!)
                        }
                    }
                }
            })

            specificRegisterCompleteLiveData.observe(viewLifecycleOwner, { isComplete ->
                if (isComplete) {
                    // A successful post collapses the writing area the same way an outside touch
                    // does, empties the expanded input and reloads so the new entry appears.
                    fragmentCustomerSupportDetailBinding.run {
                        etWriteQuestion2.clearFocus()
                        val imm: InputMethodManager =
                            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(root.windowToken, 0)
                        etWriteQuestion.visibility = View.VISIBLE
                        viewWriteBtnBg.visibility = View.VISIBLE
                        ivPen.visibility = View.VISIBLE
                        etWriteQuestion2.clearAnimation()
                        val writeQuestionAnim = ResizeHeightAnimation(etWriteQuestion2, 300)
                        writeQuestionAnim.duration = 100
                        etWriteQuestion2.startAnimation(writeQuestionAnim)
                        etWriteQuestion2.visibility = View.INVISIBLE
                        viewWriteBtnBg2.visibility = View.INVISIBLE
                        ivPen2.visibility = View.INVISIBLE
                        etWriteQuestion2.setText("")
                        fragmentViewModel.run {
                            if (inqSnoLiveData.value != null) {
                                refreshList(inqSnoLiveData.value!!)
                            }
                        }
                    }
                }
            })

            // Only responses with code "S000000" are rendered; any other code, or a null rplList,
            // leaves header and list as they were.
            detailInqInfoLiveData.observe(viewLifecycleOwner, { detailInqInfoModel ->
                if (detailInqInfoModel.code == "S000000") {
                    fragmentCustomerSupportDetailBinding.run {
                        detailInqInfoModel.data.rplList?.run {
                            when (this.size) {
                                // With no entries, the header gets only the inquiry info; the
                                // answer group is hidden and the question text is left unchanged.
                                0 -> {
                                    detailInqInfoModel.data.info?.run {
                                        bindFirstQnAToCustomHeaderView(this)
                                    }
                                }
                                1 -> {
                                    // A single entry is shown in the question slot whatever its
                                    // clTyCd, the answer group is hidden and the list is emptied.
                                    bindFirstQnAToCustomHeaderView(detailInqInfoModel.data.info, this[0])
                                    customerSupportDetailAdapter.updateList(emptyList())
                                }
                                else -> {
                                    // The leading question and its answer go to the header; the rest to the list
                                    var isHaveQuestion = false
                                    var isHaveAnswer = false
                                    var questionModel: InqQuestionAnswerModel? = null
                                    var answerModel: InqQuestionAnswerModel? = null

                                    // Example: types [QES, RPL, QES] put items 0 and 1 in the
                                    // header and list [item 2]; [QES, QES, RPL] put item 0 in the
                                    // header with no answer and list items 1 and 2.
                                    if (this[0].clTyCd == QUESTION_TYPE) {
                                        isHaveQuestion = true
                                        questionModel = this[0]
                                    }

                                    if (this[1].clTyCd == REPLY_TYPE) {
                                        isHaveAnswer = true
                                        answerModel = this[1]
                                    }

                                    bindFirstQnAToCustomHeaderView(detailInqInfoModel.data.info, questionModel, answerModel)

                                    // If the first entry is not QUESTION_TYPE, neither branch
                                    // runs, so the adapter keeps its previous list.
                                    if (isHaveQuestion && !isHaveAnswer) {
                                        // subList returns a view backed by rplList, not a copy, so
                                        // the adapter receives entries sharing that list.
                                        customerSupportDetailAdapter.updateList(this.subList(1, this.size))
                                    } else if (isHaveQuestion && isHaveAnswer) {
                                        customerSupportDetailAdapter.updateList(this.subList(2, this.size))
                                    }
                                }
                            }
                        }
                    }
                }
            })

            memberInfoLiveData.observe(viewLifecycleOwner, { memberModel ->
                fragmentCustomerSupportDetailBinding.viewWriteBtnBg2.setCharacterBackgroundTint(requireActivity(), memberModel.characterId)
            })
        }
    }

    /**
     * The info argument must be non-null or the !! below throws. The first model sets only the
     * question text when given, and the second decides whether the answer group is shown.
     */
    private fun bindFirstQnAToCustomHeaderView(
        detailInqInfoModel: DetailInqInfoModel?,
        firstQuestionModel: InqQuestionAnswerModel? = null,
        secondQuestionModel: InqQuestionAnswerModel? = null
    ) {
        fragmentCustomerSupportDetailBinding.viewCustomerHeaderDetailInfo.run {
            tvCategoryItem.text = detailInqInfoModel!!.clNm
            tvTitle.text = detailInqInfoModel.title
            tvWrittenDate.text =
                CommonUtil.customerSupportDateChange(detailInqInfoModel.rgtnDt)

            firstQuestionModel?.run {
                // Content that contains a tag is parsed as HTML in legacy mode; anything else is
                // set as plain text, so for example "a < b" is shown literally.
                if (hasHTMLTags(this.rplCn)) {
                    tvContentQuestion.text = Html.fromHtml(this.rplCn, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    tvContentQuestion.text = this.rplCn
                }
            }

            // A null answer hides groupAnswer, so a header reused after an answer was deleted no
            // longer shows the stale answer.
            if (secondQuestionModel != null) {
                val answerModel = secondQuestionModel
                groupAnswer.visibility = View.VISIBLE

                if (hasHTMLTags(answerModel.rplCn)) {
                    tvContentAnswer.text =
                        Html.fromHtml(answerModel.rplCn, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    tvContentAnswer.text = answerModel.rplCn
                }

                tvWrittenDateOfAnswer.text =
                    CommonUtil.customerSupportDateChange(answerModel.rgtnDt)
            } else {
                groupAnswer.visibility = View.GONE
            }
        }
    }

    private fun hasHTMLTags(text: String): Boolean {
        // Matches a '<', then any run of double-quoted strings, single-quoted strings or
        // characters other than quotes and '>', then '>'. For example "x <br> y" matches "<br>",
        // "1 < 2" does not match, and "<>" matches with zero repetitions. The pattern is compiled
        // again on every call.
        val pattern: Pattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>")
        val matcher: Matcher = pattern.matcher(text)
        return matcher.find()
    }

    /**
     * A null inqSno does nothing; otherwise the detail is fetched with the accept-language value,
     * the inquiry number and the language code, and the result arrives through
     * detailInqInfoLiveData.
     */
    private fun refreshList(inqSno: Int? = null) {
        inqSno?.let {
            fragmentViewModel.run {
                fetchDetailInqInfo(
                    CommonUtil.getAcceptLanguage(),
                    it,
                    CommonUtil.getLangCd()
                )
            }
        }
    }
}
