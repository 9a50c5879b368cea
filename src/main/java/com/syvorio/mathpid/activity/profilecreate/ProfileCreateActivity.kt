/*
 * Lets the user name a new learner profile, pick a character and save it, then moves on to the
 * home screen. onCreate asks the view model for the subscriber member id and a default learner
 * before it wires the views and observers. Save passes the language, subscriber id, name and
 * default character id to viewModel.addProfile; a success code starts a profile list refresh, and
 * a true bind-complete event navigates home with the new learner's member id. Character taps
 * return through clickedCharacterIdLiveData, which updates the selection, reorders the adapter and
 * toggles overlay images on visible cells. The save button's enabled flag guards against double
 * submission and is turned back on only by failed validation, an error or a dialog.
 */
package com.syvorio.mathpid.activity.profilecreate

import ai.mindhub.zenicog.android.activities.patient.views.decorations.CharacterDecoration
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.adapter.ProfileCreateCharacterAdapter
import com.syvorio.mathpid.adapter.viewholder.ProfileCreateCharacterDetailViewHolder
import com.syvorio.mathpid.adapter.viewholder.ProfileCreateCharacterViewHolder
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityProfileCreateBinding
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.CharacterDetailModel
import com.syvorio.mathpid.model.CharacterModel
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.KeyboardVisibilityUtils
import com.syvorio.mathpid.util.NavigationController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileCreateActivity : BaseActivity() {

    companion object {
        private fun createIntent(context: Context): Intent {
            return Intent(context, ProfileCreateActivity::class.java)
        }

        /**
         * The launch intent carries no extras; everything the screen needs comes through the view
         * model.
         */
        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
    }

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later listener works
     * on that same view tree.
     */
    private val activityProfileCreateBinding: ActivityProfileCreateBinding by lazy {
        ActivityProfileCreateBinding.inflate(layoutInflater)
    }
    private val viewModel: ProfileCreateActivityViewModel by viewModel()
    /**
     * Koin resolves the controller with this activity passed as its parameter.
     */
    private val navigationController: NavigationController by inject { org.koin.core.parameter.parametersOf(this) }
    private val rvCharacterAdapter: ProfileCreateCharacterAdapter by lazy {
        ProfileCreateCharacterAdapter(viewModel)
    }
    /**
     * Kept in a field so the keyboard callback stays referenced for the activity's lifetime; it
     * stays null until setView runs.
     */
    private var keyboardVisibilityUtils: KeyboardVisibilityUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityProfileCreateBinding.root)
        // Both requests start before the views are wired, so sbsceMbrId and defaultLearner may
        // already be set when Save is tapped; if they are still null, the save check fails.
        viewModel.getSbsceMbrIdFromPref()
        viewModel.getDefaultLearnerModel(getString(R.string.character_01))
        initialize()
    }

    private fun initialize() {
        setView()
        setObserver()
    }

    private fun setView() {
        activityProfileCreateBinding.apply {
            // When the keyboard opens, the nested scroll view moves down by the amount the
            // callback reports.
            keyboardVisibilityUtils = KeyboardVisibilityUtils(window,
                onShowKeyboard = {
                    nsvRoot.smoothScrollTo(nsvRoot.scrollX, nsvRoot.scrollY + it)
                })

            viewHeaderMathpid.apply {
                setHeaderTitleWithText(getString(R.string.PR_02_02_msg001))
                // Only the back button id closes the screen; clicks with any other header id are
                // ignored.
                setHeaderButtonClickListener { _, id ->
                    if (id == R.id.iv_back_btn) finish()
                }
            }

            rvCharacter.apply {
                layoutManager = LinearLayoutManager(this@ProfileCreateActivity, RecyclerView.VERTICAL, false)
                // Spacing of 10 dp is converted to pixels for the current display before it
                // reaches the decoration.
                addItemDecoration(CharacterDecoration(CommonUtil.convertDpToPx(this@ProfileCreateActivity, 10)))
                adapter = rvCharacterAdapter
            }

            etProfileName.apply {
                // Runs after every edit, so the slide helper is called again each time with the
                // same flag; whitespace-only text counts as blank and hides both the clear icon
                // and the save button.
                doAfterTextChanged {
                    if (it.isNullOrBlank()) {
                        ivDeleteProfileName.visibility = View.GONE
                        CommonUtil.viewSlideUpAndDown(false, clRoot, tvSaveBtn)
                    } else {
                        ivDeleteProfileName.visibility = View.VISIBLE
                        CommonUtil.viewSlideUpAndDown(true, clRoot, tvSaveBtn)
                    }}
            }

            ivDeleteProfileName.setOnClickListener {
                etProfileName.text.clear()
            }

            tvSaveBtn.setOnClickListener {
                // Disabling before any work makes a second tap, made while a request is pending,
                // return here.
                if (!tvSaveBtn.isEnabled) return@setOnClickListener
                tvSaveBtn.isEnabled = false
                val activityName = this@ProfileCreateActivity.javaClass.name
                // The log call comes before validation, so it fires even when the save does not go
                // ahead.
                XAPI.ACC_016(activityName)
                if(!etProfileName.text.isNullOrBlank()) {
                    val profileName = etProfileName.text.toString()
                    // Clearing the field fires doAfterTextChanged again, which hides the clear
                    // icon and slides the save button away.
                    etProfileName.text = null
                    // Null ids become empty strings, fail the isNotBlank check and fall through to
                    // re-enabling the button.
                    val sbsceMbrId = viewModel.sbsceMbrId ?: ""
                    val characterId = viewModel.defaultLearner?.characterId ?: ""
                    if(sbsceMbrId.isNotBlank() && characterId.isNotBlank()) {
                        val currentLanguage = CommonUtil.acceptLanguage
                        viewModel.addProfile(currentLanguage, sbsceMbrId, profileName, characterId)
                        // Returning here leaves the button disabled; only the error or dialog
                        // observers re-enable it, and after a successful add it stays disabled.
                        return@setOnClickListener
                    }
                }
                tvSaveBtn.isEnabled = true
            }
        }
    }

    private fun setObserver() {
        // Re-enables Save so the user can retry after the failure popup.
        viewModel.throwableMessageLiveData.observe(this@ProfileCreateActivity, EventObserver {
            activityProfileCreateBinding.tvSaveBtn.isEnabled = true
            showApiErrorPopup(it)
        })

        viewModel.dialogMessageLiveData.observe(this@ProfileCreateActivity, EventObserver {
            activityProfileCreateBinding.tvSaveBtn.isEnabled = true
            val commonDialog: CommonDialog by inject()

            commonDialog.bindDialogData(it,
                isTwoButton = false, rightBtnText = getString(
                    R.string.confirm_text
                )
            )
                .bindButtonListener {
                    commonDialog.dismiss()
                }.show(supportFragmentManager, "CommonDialog")
        })

        viewModel.loadingLiveData.observe(this@ProfileCreateActivity) { isLoading ->
            activityProfileCreateBinding.apply {
                if (isLoading) viewLoading.visibility = View.VISIBLE
                else viewLoading.visibility = View.GONE
            }
        }

        // LiveData hands the current value to a new observer right away, so this captured
        // reference lets the identity check skip a result left over from an earlier add and react
        // only to fresh results.
        val staleAddResult = viewModel.addCompleteLiveData.value
        viewModel.addCompleteLiveData.observe(this@ProfileCreateActivity) {
            if (it === staleAddResult) return@observe
            // Only this response code counts as success; any other code is silently ignored here.
            if (it.code == "S000000") {
                // A free membership logs a fixed label as the amount; otherwise the CRNCY0045
                // entry is used, or "3000" when that entry is missing.
                val paymentAmount = if(app.crncyFreeYn == "Y") "무제한회원" else app.crncyList["CRNCY0045"] ?: "3000"
                XAPI.ACC_017(this@ProfileCreateActivity.javaClass.name,
                    it.data.lrnInfo.characterNm,
                    it.data.lrnInfo.characterId,
                    it.data.lrnInfo.mbrNm, paymentAmount)
                // The refresh happens only when a subscriber id is known; its completion arrives
                // as isProfileBindCompleteLiveData.
                viewModel.sbsceMbrId?.let { id ->
                    val currentLanguage = CommonUtil.acceptLanguage
                    viewModel.refreshProfileList(currentLanguage, id)
                }
            }
        }

        viewModel.isProfileBindCompleteLiveData.observe(
            this@ProfileCreateActivity,
            EventObserver {
                if (it) {
                    // Navigation uses the most recent add result; if it holds no data or no
                    // learner info, nothing happens.
                    viewModel.addCompleteLiveData.value?.data?.let { data ->
                        data.lrnInfo?.let { lrnInfo ->
                            if(viewModel.getCrncyFreeYn(this@ProfileCreateActivity) == "Y") {
                                // Free members go home without an amount; other members also pass
                                // the CRNCY0045 amount, which defaults to "3000".
                                navigationController.navigateToHomeActivity(
                                    lrnInfo.mbrId, from = "PROFILE")
                            } else {
                                val paymentAmount = (applicationContext as? MathpidApplication)?.crncyList!!["CRNCY0045"] ?: "3000"
                                navigationController.navigateToHomeActivity(
                                    lrnInfo.mbrId, paymentAmount, "PROFILE")
                            }
                        }
                    }
                }
            }
        )

        // The triple holds the previous row, the current row and the tapped position inside that
        // row.
        viewModel.clickedCharacterIdLiveData.observe(this@ProfileCreateActivity) {
            val previousViewHolderPosition = it.first
            val currentViewHolderPosition = it.second
            val currentChildItemViewHolderPosition = it.third
            viewModel.fetchSelectedCharacterModel(currentViewHolderPosition)
            // Screen type 17 shows the characters in rows of three; any other type marks across all rows
            val selectedViewHolderPos = if(CommonUtil.getScreenType(this@ProfileCreateActivity) == 17)
                previousViewHolderPosition
            else
                "tablet"

            rvCharacterAdapter.changeListByCheckedPosition(currentViewHolderPosition)
            // Loops over adapter positions 0 up to the number of attached child views; positions
            // without a bound holder return null and are skipped.
            for (i in 0 until activityProfileCreateBinding.rvCharacter.childCount) {
                val viewHolder = activityProfileCreateBinding.rvCharacter.findViewHolderForAdapterPosition(i)
                val childItemViewHolder = viewHolder as? ProfileCreateCharacterViewHolder
                childItemViewHolder?.let { holder ->
                    val rvCharacterDetail = holder.itemView.findViewById<RecyclerView>(R.id.rv_character_list)
                    if (rvCharacterDetail.adapter != null && rvCharacterDetail.adapter?.itemCount!! > 0) {

                        for (j in 0 until rvCharacterDetail.adapter!!.itemCount) {
                            // Example for type 17 with previous row "1" and child position 2: in
                            // row 1 only cell 2 gets dim and check shown, and every other visited
                            // cell has them hidden; on other screen types cell 2 is marked in
                            // every row.
                            if ((selectedViewHolderPos == "tablet" || selectedViewHolderPos == i.toString()) && j == currentChildItemViewHolderPosition) {
                                val viewHolder1 = rvCharacterDetail.findViewHolderForAdapterPosition(j)
                                if(selectedViewHolderPos == "tablet" || i.toString() == selectedViewHolderPos) {
                                    val childHolder = viewHolder1 as? ProfileCreateCharacterDetailViewHolder
                                    childHolder?.let { childViewHolder ->
                                        childViewHolder.itemView.findViewById<ImageView>(R.id.iv_dim)
                                            .visibility = View.VISIBLE
                                        childViewHolder.itemView.findViewById<ImageView>(R.id.iv_check_img)
                                            .visibility = View.VISIBLE
                                    }
                                }
                            } else {
                                val childHolder = rvCharacterDetail.findViewHolderForAdapterPosition(j) as? ProfileCreateCharacterDetailViewHolder
                                childHolder?.let { childViewHolder ->
                                    childViewHolder.itemView.findViewById<ImageView>(R.id.iv_dim)
                                        .visibility = View.GONE
                                    childViewHolder.itemView.findViewById<ImageView>(R.id.iv_check_img)
                                        .visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }

        // Each new learner member id triggers a fresh character list fetch.
        viewModel.lrnMbrIdLiveData.observe(this@ProfileCreateActivity) { lrnMbrId ->
            viewModel.fetchCharacterList(lrnMbrId)
        }
        viewModel.characterLiveData.observe(this@ProfileCreateActivity) {
            rvCharacterAdapter.updateList(it)
            if(CommonUtil.getScreenType(this@ProfileCreateActivity) == 17) {
                val rvCharacterList = ArrayList<CharacterModel>()
                var indexer = 0
                // Only the first group's characters are regrouped into rows of three; seven
                // characters give rows with ids "", "1" and "2", the last holding one character.
                it[0].characterList.chunked(3).forEach { characterModel ->
                    if (indexer == 0) {
                        rvCharacterList.add(
                            CharacterModel(
                                "",
                                characterModel
                            )
                        )
                    } else {
                        rvCharacterList.add(
                            CharacterModel(
                                indexer.toString(),
                                characterModel
                            )
                        )
                    }
                    indexer++
                }
                rvCharacterAdapter.updateList(rvCharacterList)
            } else {
                rvCharacterAdapter.updateList(it)
            }
            activityProfileCreateBinding.apply {
                // Waits for the first layout in which the list has a non-zero size, then removes
                // itself so the trace is stopped only once per list update.
                rvCharacter.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (rvCharacter.measuredWidth > 0 && rvCharacter.measuredHeight > 0) {
                            rvCharacter.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            traceStop("메인 UI")
                        }
                    }
                })
            }
        }
        // Each checked character goes through bindActivityLauncherData, which ignores null.
        viewModel.checkedCharacterLiveData.observe(this@ProfileCreateActivity) { checkedCharacterInfo ->
            bindActivityLauncherData(checkedCharacterInfo)
        }
    }

    private fun bindActivityLauncherData(
        checkedCharacterInfo : CharacterDetailModel?
    )
    {
        // A non-null selection is handed back to the view model as the selected character.
        checkedCharacterInfo?.let { characterDetailModel ->
            viewModel.changeSelectedLiveData(characterDetailModel)
        }
    }
}
