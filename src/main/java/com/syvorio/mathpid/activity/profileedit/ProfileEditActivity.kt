/*
 * Edits one learner profile's nickname and character, and deletes the profile. onCreate loads
 * stored values and the currency count into the view model, then wires the views, copies intent
 * extras into the view model, and attaches observers, in that order. The save button compares the
 * current nickname and character with the originals and does one of three things: it reports that
 * nothing changed, it opens the wing purchase screen, or it calls modifySelectedProfile with only
 * the changed fields. The results come back through modifyCompleteLiveData and
 * isProfileBindCompleteLiveData, which finish the screen or go home. Deletion runs through a
 * dialog for SSO users and through DeleteConfirmFragment plus verifyPassword for everyone else.
 */
package com.syvorio.mathpid.activity.profileedit

import ai.mindhub.zenicog.android.activities.patient.views.decorations.CharacterDecoration
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.wingPurchase.WingPurchaseActivity
import com.syvorio.mathpid.adapter.ProfileCharacterAdapter
import com.syvorio.mathpid.adapter.viewholder.ProfileCharacterDetailViewHolder
import com.syvorio.mathpid.adapter.viewholder.ProfileCharacterViewHolder
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityProfileEditBinding
import com.syvorio.mathpid.fragment.DeleteConfirmFragment
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.CharacterDetailModel
import com.syvorio.mathpid.model.CharacterModel
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.KeyboardVisibilityUtils
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.setCharacterBackground
import java.io.Serializable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ProfileEditActivity : BaseActivity() {
    /**
     * Created in setView; its callback scrolls nsvRoot down by the distance it reports.
     */
    private var keyboardVisibilityUtils: KeyboardVisibilityUtils? = null
    /**
     * Inflated lazily on first access, which is setContentView in onCreate; every later access
     * reuses that same binding.
     */
    private val activityProfileEditBinding by lazy {
        ActivityProfileEditBinding.inflate(layoutInflater)
    }
    /**
     * The same view model instance is handed to the adapter below, so the adapter and this
     * activity work on shared LiveData.
     */
    val viewModel by viewModel<ProfileEditActivityViewModel>()
    /**
     * Koin builds the controller with this activity as its parameter.
     */
    private val navigationController by inject<NavigationController> { parametersOf(this) }

    private val rvCharacterAdapter by lazy { ProfileCharacterAdapter(viewModel) }
    /**
     * Read for the "is_sso_login" flag, which picks the delete flow.
     */
    val commonPreferenceManager by inject<CommonPreferenceManager>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityProfileEditBinding.root)
        Timber.d("ProfileEditActivity onCreate")

        // Stored values are loaded before initialize(); save, delete and the password check later
        // read sbsceMbrIdLiveData and skip their calls when it is blank.
        viewModel.getSbsceMbrIdFromPref()
        viewModel.getUserStateFromPref()
        // The save check later reads the balance from the application's getCurrency(), which the
        // crncyCntChkLiveData observer keeps updated.
        viewModel.getCrncyCnt(this)
        initialize()
    }

    /**
     * onStart runs on every return to the foreground, so the character list is fetched again each
     * time and isCreate is reassigned from the extras.
     */
    override fun onStart() {
        super.onStart()
        intent?.extras?.let {
            val fromHomeLrnMbrId = it.get("profile_edit_learner_id_from_home_key").toString()
            // A blank id skips the fetch.
            if (fromHomeLrnMbrId.isNotBlank()) viewModel.fetchCharacterList(fromHomeLrnMbrId)
            // getBoolean gives false when the extra is missing or holds null, as it does when
            // start() is called with isCreate left null.
            val isCreateProfile: Boolean = it.getBoolean("create_profile_key")
            viewModel.isCreate = isCreateProfile
        }
    }

    /**
     * Views are set up first, and the observers are attached after checkIntent has started its
     * fetches; LiveData hands an observer its current value when it becomes active, so values set
     * earlier still reach the observers.
     */
    private fun initialize() {
        setView()
        checkIntent()
        setObserver()
    }

    private fun checkIntent() {
        // The guard keeps a retained view model that already holds an id from being reset and
        // refetched when the activity is recreated.
        if (viewModel.lrnMbrIdLiveData.value == null) {
            intent.extras?.let {
                val fromProfileLrnMbrId = it.getString("profile_edit_learner_id_key")
                if (fromProfileLrnMbrId != null) {
                    viewModel.fetchLrnMbrId(fromProfileLrnMbrId)
                    viewModel.fetchSelectedProfile(fromProfileLrnMbrId)
                }
                val fromHomeLrnMbrId = it.getString("profile_edit_learner_id_from_home_key")
                // start() puts the same id under both keys, so both branches run: the id and
                // profile are fetched twice and bindFromHomeLiveData is called.
                if (fromHomeLrnMbrId != null) {
                    viewModel.fetchLrnMbrId(fromHomeLrnMbrId)
                    viewModel.fetchSelectedProfile(fromHomeLrnMbrId)
                    viewModel.bindFromHomeLiveData()
                }
                // A missing extra reads as 0, and the listSizeLiveData observer hides the delete
                // row for 0.
                viewModel.setListSizeLiveData(it.getInt("profile_size_for_delete_button"))
            }
        }
    }

    private fun setView() {
        activityProfileEditBinding.run {
            keyboardVisibilityUtils =
                KeyboardVisibilityUtils(this@ProfileEditActivity.window, { distance ->
                    nsvRoot.smoothScrollTo(nsvRoot.scrollX, nsvRoot.scrollY + distance)
                })
            viewHeaderMathpid.run {
                setHeaderTitleWithText(getString(R.string.PR_02_04_msg006))
                setHeaderButtonClickListener { _, buttonId ->
                    when (buttonId) {
                        R.id.iv_back_btn -> finish()
                    }
                }
            }
            // A vertical list; CharacterDecoration gets 10dp converted to pixels.
            rvCharacter.let {
                it.layoutManager = LinearLayoutManager(this@ProfileEditActivity, LinearLayoutManager.VERTICAL, false)
                it.addItemDecoration(
                    CharacterDecoration(
                        CommonUtil.convertDpToPx(
                            this@ProfileEditActivity,
                            10
                        )
                    )
                )
                it.adapter = rvCharacterAdapter
            }
            etProfileName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Every edit pushes the text to the view model. Non-blank text shows the clear
                // icon and slides the save button in; blank text hides both. For example, typing
                // "a" shows them and deleting it hides them again.
                override fun afterTextChanged(p0: Editable?) {
                    viewModel.sendEditTextLiveData(p0.toString())
                    if (!p0.isNullOrBlank()) {
                        ivDeleteProfileName.visibility = View.VISIBLE
                        CommonUtil.viewSlideUpAndDown(
                            true,
                            clRoot,
                            tvSaveBtn
                        )
                    } else {
                        ivDeleteProfileName.visibility = View.GONE
                        CommonUtil.viewSlideUpAndDown(
                            false,
                            clRoot,
                            tvSaveBtn
                        )
                    }
                }
            })
            // Clearing the text fires afterTextChanged with empty text, which hides the icon and
            // the save button.
            ivDeleteProfileName.setOnClickListener { etProfileName.text.clear() }
            tvSaveBtn.setOnClickListener {
                // This runs on every tap, including taps that end in a dialog or in the purchase
                // screen.
                viewModel.bindFromHomeLiveData()
                XAPI.ACC_011(this@ProfileEditActivity.javaClass.name)

                val nickName = etProfileName.text.toString()

                val isOriginSameAsProfileName = nickName == viewModel.originalNickName.value
                // If no learner is selected, the left side is null, and it matches only when the
                // original id is null too.
                val isOriginSameAsCharacterId =
                    viewModel.originalCharacterIdLiveData.value == viewModel.selectedLearnerLiveData.value?.characterId
                if(!isOriginSameAsProfileName) {    // 닉네임이 바뀌면
                    // The 50-character limit is checked only when the nickname changed. Text that
                    // is too long brings up a dialog, which restores the original nickname when
                    // confirmed, and nothing is sent.
                    if (etProfileName.text.length > 50) {
                        val refinedDialog = inject<CommonDialog>()
                        refinedDialog.value.bindDialogData(
                            getString(R.string.profile_edit_nickname_length),
                            null, null, false,
                            null, getString(R.string.confirm_text)
                        ).bindButtonListener(rightBtnListener = {
                            refinedDialog.value.dismiss()
                            etProfileName.setText(viewModel.originalNickName.value)
                        }).show(supportFragmentManager, "CommonDialog")
                        return@setOnClickListener
                    }
                }
                // Nothing changed: the dialog closes the screen when confirmed.
                if (isOriginSameAsProfileName && isOriginSameAsCharacterId) {
                    val dataDialog = inject<CommonDialog>()
                    dataDialog.value.bindDialogData(
                        getString(R.string.AC_01_01_msg034),
                        null, null, false,
                        null, getString(R.string.confirm_text)
                    ).bindButtonListener(rightBtnListener = {
                        dataDialog.value.dismiss()
                        finish()
                    }).show(supportFragmentManager, "CommonDialog")
                } else {
                    // A missing or null currency counts as 0.
                    val crncyBalance = (applicationContext as MathpidApplication).getCurrency()?.toInt() ?: 0
                    var crncyCd = "300"
                    // Only character changes are held back. For example, a changed character with
                    // crncyFreeYn "N" and a balance of 250 opens the purchase screen, while a
                    // balance of 300 goes on to save. A nickname-only change is never stopped
                    // here.
                    if (viewModel.selectedLearnerLiveData.value?.characterId != viewModel.originalCharacterIdLiveData.value
                        && viewModel.crncyFreeYn == "N" && crncyBalance < 300) {
                        // The purchase code comes from crncyList and falls back to "300" when the
                        // entry is absent.
                        crncyCd = (applicationContext as? MathpidApplication)?.crncyList!!["CRNCY0046"] ?: "300"
                        navigationController.navigateToWingPurchaseActivity(
                            WingPurchaseActivity.SubjectType.WING_PURCHASE_LACK, crncyCd
                        )
                    } else {
                        val sbsceMbrId = viewModel.sbsceMbrIdLiveData.value ?: ""
                        val lrnMbrId = viewModel.lrnMbrIdLiveData.value ?: ""
                        val characterId = viewModel.selectedLearnerLiveData.value?.characterId ?: ""
                        val characterNm = viewModel.selectedLearnerLiveData.value?.characterNm ?: ""
                        // A character id is needed even for a nickname-only change; if any id is
                        // blank, nothing is sent and the user gets no feedback.
                        if (sbsceMbrId.isNotBlank() && lrnMbrId.isNotBlank() && characterId.isNotBlank()) {
                            // An empty string stands for an unchanged field. For example, nickname
                            // "A" to "B" with the same character sends ("B", ""). The final else
                            // branch is reached only when both fields changed, since the
                            // both-unchanged case was handled above.
                            if (isOriginSameAsCharacterId && !isOriginSameAsProfileName) {    // 닉네임이 다르고, 캐릭터가 같을때
                                viewModel.modifySelectedProfile(
                                    CommonUtil.acceptLanguage, sbsceMbrId, lrnMbrId, nickName, ""
                                )
                            } else if (!isOriginSameAsCharacterId && isOriginSameAsProfileName) {    // 닉네임이 같고, 캐릭터가 다를때
                                viewModel.modifySelectedProfile(
                                    CommonUtil.acceptLanguage, sbsceMbrId, lrnMbrId, "", characterId
                                )
                            } else {    // 둘다 다를때
                                viewModel.modifySelectedProfile(
                                    CommonUtil.acceptLanguage, sbsceMbrId, lrnMbrId, nickName, characterId
                                )
                            }
                            // This code only goes to ACC_012, and it is replaced by a fixed label
                            // whenever crncyFreeYn is not "N".
                            crncyCd = (applicationContext as? MathpidApplication)?.crncyList!!["CRNCY0046"] ?: "300"
                            if (viewModel.crncyFreeYn != "N") crncyCd = "무제한회원"
                            XAPI.ACC_012(this@ProfileEditActivity.javaClass.name,
                                characterNm,
                                characterId,
                                nickName,
                                crncyCd)
                        }
                    }
                }

            }
            clDeleteRoot.setOnClickListener {
                XAPI.ACC_013(this@ProfileEditActivity.javaClass.name)

                // SSO users confirm in a dialog and the profile is deleted right away; other users
                // go to DeleteConfirmFragment for a password check.
                val isSsoUser = commonPreferenceManager.getBoolean("is_sso_login", false)
                if (isSsoUser) {
                    val refinedDialog = inject<CommonDialog>()
                    refinedDialog.value.bindDialogData(
                        getString(R.string.profile_delete),
                        null, null, true,
                        getString(R.string.close_text), getString(R.string.complete_text)
                    ).bindButtonListener(leftBtnListener = {
                        refinedDialog.value.dismiss()
                    }, {
                        refinedDialog.value.dismiss()
                        deleteSpecificProfile()
                    }).show(supportFragmentManager, "CommonDialog")
                } else {
                    navigationController.navigateToDeleteConfirmFragment()
                }
            }
            viewHeaderMathpid.setHeaderButtonClickListener { _, buttonId ->
                when (buttonId) {
                    R.id.iv_back_btn -> finish()
                }
            }
        }
    }

    private fun setObserver() {
        viewModel.run {
            // API errors and view-model messages both show as dialogs.
            throwableMessageLiveData.observe(this@ProfileEditActivity, EventObserver { showApiErrorPopup(it) })
            dialogMessageLiveData.observe(this@ProfileEditActivity, EventObserver {
                val refinedDialog = inject<CommonDialog>()
                refinedDialog.value.bindDialogData(
                    it, null, null, false, null, getString(R.string.confirm_text)
                ).bindButtonListener(rightBtnListener = { refinedDialog.value.dismiss() }).show(supportFragmentManager, "CommonDialog")
            })
            // The loading overlay follows the view model's busy flag.
            loadingLiveData.observe(this@ProfileEditActivity) {
                if (it) {
                    activityProfileEditBinding.viewLoading.visibility = View.VISIBLE
                } else {
                    activityProfileEditBinding.viewLoading.visibility = View.GONE
                }
            }
            // These observers do nothing, but each one keeps its LiveData active while the
            // activity is started.
            lrnMbrIdLiveData.observe(this@ProfileEditActivity) {
            }

            combinedLiveData.observe(this@ProfileEditActivity) {
            }
            // The save button's background follows the original character, not the one currently
            // selected.
            originalCharacterIdLiveData.observe(this@ProfileEditActivity) {
                activityProfileEditBinding.tvSaveBtn.setCharacterBackground(this@ProfileEditActivity, it)
            }
            // A passed password check deletes the profile. A failed one shows the error text in
            // each DeleteConfirmFragment currently attached.
            verifyLiveData.observe(this@ProfileEditActivity) { isVisible ->
                if (isVisible) {
                    deleteSpecificProfile()
                } else {
                    supportFragmentManager.let {
                        for (fragment in it.fragments) {
                            if (fragment is DeleteConfirmFragment) {
                                fragment.pwErrorTextVisible()
                            }
                        }
                    }
                }
            }
            // first is the success flag and second is a message or amount. On success from home,
            // the profile list is refreshed, provided there is a subscriber id. On success
            // otherwise, the screen closes. On failure, second goes to setDialogStr.
            modifyCompleteLiveData.observe(this@ProfileEditActivity) {
                if (it.first) {
                    if (viewModel.isFromHomeLiveData.value == true) {
                        viewModel.sbsceMbrIdLiveData.value.let { sbsceMbrId ->
                            if (sbsceMbrId.isNullOrBlank()) return@let
                            viewModel.refreshProfileList(CommonUtil.acceptLanguage, sbsceMbrId)
                        }
                    } else {
                        finish()
                    }
                } else {
                    viewModel.setDialogStr(it.second)
                }
            }
            // This fires after the refresh. The amount is read from modifyCompleteLiveData's
            // second value; when it is non-empty and crncyFreeYn is "N", home receives the
            // currency code as well, otherwise only the learner id and "PROFILE".
            isProfileBindCompleteLiveData.observe(this@ProfileEditActivity, EventObserver {
                if (it) {
                    viewModel.lrnMbrIdLiveData.value?.let { lrnMbrId ->
                        val givenCashAmount = viewModel.modifyCompleteLiveData.value!!.second

                        if (viewModel.crncyFreeYn == "N" && givenCashAmount.isNotEmpty()) {
                            var crncyCd = (applicationContext as? MathpidApplication)?.crncyList!!["CRNCY0046"] ?: "300"
                            navigationController.navigateToHomeActivity(lrnMbrId, crncyCd, "PROFILE")
                        } else {
                            navigationController.navigateToHomeActivity(lrnMbrId, from = "PROFILE")
                        }
                    }
                }
            })
            // The delete row shows only for two or more profiles. A count of 1 hides it, so the
            // last profile cannot be deleted from here.
            listSizeLiveData.observe(this@ProfileEditActivity) {
                when (it) {
                    0, -1, 1 -> activityProfileEditBinding.clDeleteRoot.visibility = View.GONE
                    else -> activityProfileEditBinding.clDeleteRoot.visibility = View.VISIBLE
                }
            }
            deleteCompleteLiveData.observe(this@ProfileEditActivity) {
                Timber.d("deleteCompleteLiveData is called.. it=$it")
                // A successful delete goes to the profile screen without a header.
                if (it) navigationController.navigateToProfileActivity(isNoHeader = true)
            }
            characterLiveData.observe(this@ProfileEditActivity) {
                traceStart("메인 UI")
                rvCharacterAdapter.run {
                    updateList(it)
                    // Screen type 17 shows the characters in groups of three
                    if (CommonUtil.getScreenType(this@ProfileEditActivity) == 17) {
                        updateList(
                            it[0].characterList.chunked(3).mapIndexed { group, subList ->
                                CharacterModel(if (group == 0) "" else group.toString(), subList)
                            }.toMutableList()
                        )
                    } else updateList(it)

                    activityProfileEditBinding.rvCharacter.let { recyclerView ->
                        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            // The listener removes itself once the list has a non-zero size, so
                            // the trace stops once, at the first real layout.
                            override fun onGlobalLayout() {
                                if (recyclerView.measuredWidth > 0 && recyclerView.measuredHeight > 0) {
                                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    this@ProfileEditActivity.traceStop("메인 UI")
                                }
                            }
                        })
                    }
                }
            }
            clickedCharacterIdLiveData.observe(this@ProfileEditActivity) {
                // On screens other than type 17, real is "tablet" and the column index is ignored,
                // so the child row is matched in every group.
                val (groupColumnIdx, characterId, childRowIdx) = it
                val real = if (CommonUtil.getScreenType(this@ProfileEditActivity) != 17) "tablet"
                else groupColumnIdx

                // The view model and the adapter data are updated first. The loops below then
                // repaint only holders that are currently bound, because
                // findViewHolderForAdapterPosition returns null for positions that are not laid
                // out.
                viewModel.fetchSelectedCharacterModel(characterId)
                rvCharacterAdapter.changeListByCheckedPosition(characterId)
                for (firstItemPos in 0 until activityProfileEditBinding.rvCharacter.childCount) {
                    val firstTitleViewHolder =
                        activityProfileEditBinding.rvCharacter.findViewHolderForAdapterPosition(
                            firstItemPos
                        )
                    if (firstTitleViewHolder is ProfileCharacterViewHolder) {
                        val secondRecyclerView: RecyclerView =
                            firstTitleViewHolder.itemView.findViewById(R.id.rv_character_list)
                        val secondRecyclerViewAdapter = secondRecyclerView.adapter
                        if (secondRecyclerViewAdapter != null && secondRecyclerViewAdapter.itemCount > 0) {
                            for (secondItemPos in 0 until secondRecyclerViewAdapter.itemCount) {
                                // For example, on a type-17 screen a click with column "1" and
                                // child row 2 shows the dim and check on group 1, item 2, and
                                // hides them on every other visible item.
                                if ((real == "tablet" || firstItemPos.toString() == real) && secondItemPos == childRowIdx) {
                                    // 선택된 애
                                    val secondRecyclerViewHolder =
                                        secondRecyclerView.findViewHolderForAdapterPosition(
                                            secondItemPos
                                        )
                                    if ((real == "tablet" || firstItemPos.toString() == real) && secondRecyclerViewHolder is ProfileCharacterDetailViewHolder) {
                                        val ivDim: ImageView =
                                            secondRecyclerViewHolder.itemView.findViewById(R.id.iv_dim)
                                        ivDim.visibility = View.VISIBLE

                                        val ivCheckImg: ImageView = secondRecyclerViewHolder.itemView.findViewById(
                                            R.id.iv_check_img)
                                        ivCheckImg.visibility = View.VISIBLE
                                    }
                                } else {   // 선택되지 않은 애
                                    val secondRecyclerViewHolder =
                                        secondRecyclerView.findViewHolderForAdapterPosition(
                                            secondItemPos
                                        )
                                    if (secondRecyclerViewHolder is ProfileCharacterDetailViewHolder) {
                                        val ivDim: ImageView =
                                            secondRecyclerViewHolder.itemView.findViewById(R.id.iv_dim)
                                        ivDim.visibility = View.GONE

                                        val ivCheckImg: ImageView =
                                            secondRecyclerViewHolder.itemView.findViewById(R.id.iv_check_img)
                                        ivCheckImg.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A null character is ignored in bindActivityLauncherData.
            checkedCharacterLiveData.observe(this@ProfileEditActivity) {
                bindActivityLauncherData(it)
            }
            // The balance stored on the application is what the save check reads through
            // getCurrency().
            this.crncyCntChkLiveData.observe(this@ProfileEditActivity) { crncyBalance ->
                this@ProfileEditActivity.app.setCurrency(
                    crncyBalance
                )
            }
            this.selectedLearnerLiveData.observe(this@ProfileEditActivity) {
                // Setting the text fires the TextWatcher, which copies the name to the view model
                // and moves the save button.
                activityProfileEditBinding.etProfileName.setText(it.component2())
            }
        }
    }

    private fun bindActivityLauncherData(character: CharacterDetailModel?) {
        character?.let {
            viewModel.changeSelectedLiveData(it)
        }
    }

    /**
     * ACC_014 is sent even when the ids are blank. The delete call itself needs the subscriber and
     * learner ids, but not a character id.
     */
    private fun deleteSpecificProfile() {
        val sbsceMbrId = viewModel.sbsceMbrIdLiveData.value ?: ""
        val lrnMbrId = viewModel.lrnMbrIdLiveData.value ?: ""
        val characterId = viewModel.selectedLearnerLiveData.value?.characterId ?: ""
        val characterNm = viewModel.selectedLearnerLiveData.value?.characterNm ?: ""
        XAPI.ACC_014(javaClass.name,
            characterNm,
            characterId,
            activityProfileEditBinding.etProfileName.text.toString())
        if (sbsceMbrId.isNotBlank() && lrnMbrId.isNotBlank()) {
            viewModel.deleteSpecificProfile(CommonUtil.acceptLanguage, sbsceMbrId, lrnMbrId)
        }
    }

    /**
     * The outcome arrives through verifyLiveData; a blank subscriber id sends nothing, so no
     * result ever comes.
     */
    fun verifyPassword(password: String) {
        val sbsceMbrId = viewModel.sbsceMbrIdLiveData.value ?: ""
        if (sbsceMbrId.isNotBlank()) {
            viewModel.verifyPassword(CommonUtil.acceptLanguage, sbsceMbrId, password)
        }
    }

    companion object {
        /**
         * Both learner-id keys get the same id, so checkIntent takes the profile and home branches
         * and onStart fetches the characters. listSize decides whether the delete row shows.
         */
        fun start(context: Context, lrnMbrId: String, listSize: Int, isCreate: Boolean? = null) {
            val intent = Intent(context, ProfileEditActivity::class.java).apply {
                putExtra("profile_edit_learner_id_key", lrnMbrId)
                putExtra("profile_size_for_delete_button", listSize)
                putExtra("profile_edit_learner_id_from_home_key", lrnMbrId)
                putExtra("create_profile_key", isCreate as Serializable?)
            }
            context.startActivity(intent)
        }
    }
}
