/*
 * Hosts the class screen, whose header holds a back button, an AI mode switch and a country/room
 * flag, with one of three fragments shown in a shared container below it. The view model's class
 * mode and LMS info are combined so that a single observer picks the fragment and the switch state
 * together. Header clicks go to the view model. Its events come back here to open the country
 * dialog, open wing purchase or restyle the header. Launch extras seed the view model once in
 * onCreate. On each resume, member and LMS info are refreshed and a one-time tooltip may point at
 * the AI switch.
 */
package com.syvorio.mathpid.activity.myclass

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.awaitBalloons
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.myclass.countryselect.CountrySelectDialog
import com.syvorio.mathpid.activity.myclass.model.ClassMode
import com.syvorio.mathpid.activity.myclass.model.Modetype
import com.syvorio.mathpid.activity.wingPurchase.WingPurchaseActivity
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityMyClassBinding
import com.syvorio.mathpid.fragment.myclass.aioff.AiOffFragment
import com.syvorio.mathpid.fragment.myclass.aion.AiOnFragment
import com.syvorio.mathpid.fragment.myclass.lmsclass.LmsClassFragment
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.model.PushMessageVariable
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.aiSwitchDrawable
import com.syvorio.mathpid.util.replaceFragment
import com.syvorio.mathpid.util.setCharacterBackground
import com.syvorio.mathpid.util.showDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class MyClassActivity : BaseActivity() {

    companion object {
        private const val INTENT_GOTO_HOMEWORK = "intent_goto_homework"
        private const val INTENT_PUSH_VARIABLE = "intent_push_variable"

        /**
         * @return 클래스 화면을 띄우기 위한 Intent
         * @param context 컨텍스트
         */
        private fun createIntent(context: Context): Intent {
            return Intent(context, MyClassActivity::class.java)
        }

        /**
         * Only two gubun values add an extra: "class_exe_moderator" adds a marker, of which only
         * its presence is checked, and "class_exe_push" adds the push payload when it is non-null.
         * Any other value starts the screen with no extra.
         */
        fun start(context: Context, gubun: String? = null, pushVariable: PushMessageVariable?) {
            val intent = createIntent(context)
            if (gubun == "class_exe_moderator") {
                intent.putExtra(INTENT_GOTO_HOMEWORK, "dummy")
            }
            if (gubun == "class_exe_push" && pushVariable != null) {
                intent.putExtra(INTENT_PUSH_VARIABLE, pushVariable)
            }
            context.startActivity(intent)
        }
    }

    internal val binding: ActivityMyClassBinding by lazy { ActivityMyClassBinding.inflate(layoutInflater) }
    private val viewModel: MyClassViewModel by viewModel()
    /**
     * Lets the first non-LMS emission after creation skip marking the AI tooltip as shown, so only
     * later emissions, such as a mode change, mark it.
     */
    private var isFirstTimeInNotLmsClassMode = true
    private val commonPreferenceManager: CommonPreferenceManager by inject()

    lateinit var balloon: Balloon
    val navigationController: NavigationController by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.d("MyClassActivity onCreate")

        setContentView(binding.root)

        binding.viewHeader.headerBackLayout.backBtnImageView.setOnClickListener {
            finish()
        }
        binding.viewHeader.headerBackLayout.textViewNavigation.setText(R.string.HM_01_msg005) // 클래스 텍스트

        binding.viewHeader.tvAI.setOnClickListener {
            viewModel.onClassModeClicked()
        }

        binding.viewHeader.ivNationalFlag.setOnClickListener {
            viewModel.onChangeCountryButtonClicked()
        }

        // Each launch extra is removed once it has been handed to the view model, so later reads
        // of this intent no longer see it.
        if (intent.hasExtra(INTENT_GOTO_HOMEWORK)) {
            viewModel.gotoMyClassSelected()
            viewModel.refreshAsgnInfo()
            intent.removeExtra(INTENT_GOTO_HOMEWORK)
        }

        if (intent.hasExtra(INTENT_PUSH_VARIABLE)) {
            viewModel.gotoMyClassSelected()
            // API 33 and above use the typed getParcelable overload, and older versions fall back
            // to the untyped one. extras is non-null here because hasExtra just returned true.
            val pushVariable = if (Build.VERSION.SDK_INT >= 33) {
                intent.extras!!.getParcelable(INTENT_PUSH_VARIABLE, PushMessageVariable::class.java)
            } else {
                intent.extras!!.getParcelable(INTENT_PUSH_VARIABLE)
            }
            viewModel.assignPushMessageVariable(pushVariable)
            intent.removeExtra(INTENT_PUSH_VARIABLE)
        }

        setObserver()

        // When getScreenType returns 17 the tooltip spans 0.8 of the width ratio, and for any
        // other value it spans 0.2.
        val balloonWidth: Float = (if (CommonUtil.getScreenType(this) == 17
        ) 0.8f else 0.2f)

        // The tooltip is tied to this activity's lifecycle and is not dismissed by a click.
        // Touches inside and outside it are forwarded as performClick on the touched view.
        balloon = Balloon.Builder(this)
            .setWidthRatio(balloonWidth)
            .setHeight(BalloonSizeSpec.WRAP)
            .setText(getString(R.string.ai_off_toggle_tooltip))
            .setTextColorResource(R.color.white)
            .setTextSize(15f)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowSize(10)
            .setArrowPosition(0.5f)
            .setPadding(12)
            .setCornerRadius(21f)
            .setBackgroundColorResource(R.color.bg_background_dialog)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(this)
            .setDismissWhenClicked(false)
            .setOnBalloonTouchListener { view, _ ->
                view.performClick()
            }
            .setOnBalloonOutsideTouchListener { view, _ ->
                view.performClick()
            }
            .build()

        val currentViewName = this::class.java.name
        viewModel.setActivityJavaClassName(currentViewName)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that getIntent returns the newest one. The extras are only
        // read in onCreate.
        setIntent(intent)
    }

    private fun setObserver() {
        // combine emits only after both classMode and lmsYn hold a value, and then again on each
        // change to either. In the pair, second.first is the LMS flag and second.second is the LMS
        // type string.
        viewModel.classMode
            .asFlow()
            .combine(viewModel.lmsYn.asFlow()) { classMode, lmsInfo ->
                classMode to lmsInfo
            }
            .asLiveData(Dispatchers.Main)
            .observe(this) { data ->
                Timber.d("classMode+lmsYn combine.. result=$data")

                aiToggleChange(data.second.second)
                binding.viewHeader.tvAI.isSelected = data.first == ClassMode.AI_ON

                // The LMS fragment is used only when the flag is true and the type is "ASGN".
                // Every other combination falls back to the AI on or off fragment that classMode
                // selects.
                if (data.second.first && data.second.second == "ASGN") { // new lms mode 로 진입
                    showLmsClassMode()
                } else {
                    // old ai on/off mode
                    if (data.first == ClassMode.AI_OFF) {
                        showAIOffMode()
                    } else {
                        showAIOnMode()
                    }

                    // For example, the first emission after creation only clears the flag. A later
                    // toggle from AI_OFF to AI_ON swaps the fragment and then marks the tooltip as
                    // shown.
                    if (isFirstTimeInNotLmsClassMode) {
                        isFirstTimeInNotLmsClassMode = false
                    } else {
                        updateShownTooltipForAI()
                    }
                }
            }

        viewModel.showWingPurchaseEvent.observe(this) {
            navigationController.navigateToWingPurchaseActivity(
                WingPurchaseActivity.SubjectType.WING_PURCHASE_LACK,
                app.crncyList["CRNCY0039"] ?: "100"
            )
        }

        // One character id drives the header background, the content background and the AI switch
        // image, keeping them in step.
        viewModel.characterId.observe(this) { characterId ->

            val characterDrawable = characterId

            // Header 캐릭터 배경 이미지
            binding.viewHeader.headerBackgroundLayout.setCharacterBackground(this, characterDrawable)
            // 컨텐츠 배경 이미지
            binding.layoutMain.setCharacterBackground(this, characterDrawable)
            binding.viewHeader.tvAI.setImageResource(aiSwitchDrawable(characterId))
        }

        viewModel.showSelectCountryEvent.observe(this) {
            // Only the AI on and AI off fragments are told that the menu opened. An LMS fragment,
            // or an empty container, is skipped, and the dialog opens in every case.
            supportFragmentManager.findFragmentById(R.id.classContainer).let { fragment ->
                (fragment as? AiOffFragment)?.countrySelectMenuOpened()
                (fragment as? AiOnFragment)?.countrySelectMenuOpened()
            }
            showDialogFragment(CountrySelectDialog())
        }

        // Null selections are ignored, and types outside the five listed leave the current flag
        // image as it is.
        viewModel.selectedCountryOrClass.observe(this) { selected ->
            selected ?: return@observe
            when (selected) {
                Modetype.MyRoom -> binding.viewHeader.ivNationalFlag.setImageResource(R.drawable.img_myroom)
                Modetype.Korea -> binding.viewHeader.ivNationalFlag.setImageResource(R.drawable.img_kor_32x26)
                Modetype.America -> binding.viewHeader.ivNationalFlag.setImageResource(R.drawable.img_america_32x26)
                Modetype.England -> binding.viewHeader.ivNationalFlag.setImageResource(R.drawable.img_england_32x26)
                Modetype.India -> binding.viewHeader.ivNationalFlag.setImageResource(R.drawable.img_india_32x26)
                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both refreshes run on every resume, so returning from another screen updates the header
        // and may switch the fragment through the combined observer.
        viewModel.refreshMemberInfo()
        viewModel.refreshLmsInfo()

        if (isShownTooltipForAI()) {
            // Toggles the switch's selected state after 1000 ms and toggles it back after 500 more
            // ms, a short blink that ends in the original state. Then it shows the tooltip below
            // the switch, but only if the switch is visible. A hidden switch in LMS "ASGN" mode
            // gets no tooltip.
            lifecycleScope.launch {
                delay(1000)
                binding.viewHeader.tvAI.isSelected = !binding.viewHeader.tvAI.isSelected
                delay(500)
                binding.viewHeader.tvAI.isSelected = !binding.viewHeader.tvAI.isSelected
                awaitBalloons {
                    if (binding.viewHeader.tvAI.isVisible) {
                        binding.viewHeader.tvAI.alignBottom(balloon)
                    }
                }
            }
        }
    }


    private fun showAIOffMode() {
        val fragmentInFrame = supportFragmentManager.findFragmentById(R.id.classContainer)
        // Replaces the fragment only when the container does not already hold this type, so
        // repeated emissions with the same mode do not rebuild it. The two methods below follow
        // the same rule.
        if (fragmentInFrame !is AiOffFragment) {
            supportFragmentManager.replaceFragment(R.id.classContainer, AiOffFragment.newInstance())
        }
    }

    private fun showAIOnMode() {
        val fragmentInFrame = supportFragmentManager.findFragmentById(R.id.classContainer)
        if (fragmentInFrame !is AiOnFragment) {
            supportFragmentManager.replaceFragment(R.id.classContainer, AiOnFragment.newInstance())
        }
    }

    private fun showLmsClassMode() {
        val fragmentInFrame = supportFragmentManager.findFragmentById(R.id.classContainer)
        if (fragmentInFrame !is LmsClassFragment) {
            supportFragmentManager.replaceFragment(R.id.classContainer, LmsClassFragment.newInstance())
        }
    }

    /**
     * "ASGN" hides the switch, while "CURR" or null shows it. Any other type leaves the visibility
     * unchanged.
     */
    private fun aiToggleChange(lmsType: String?) {
        if (lmsType == "ASGN") {
            binding.viewHeader.tvAI.visibility = View.GONE
        } else if (lmsType == "CURR" || lmsType == null) {
            binding.viewHeader.tvAI.visibility = View.VISIBLE
        }
    }

    /**
     * Both keys are suffixed with the stored learner id, so each learner keeps their own state.
     * Both default to true, so the result is true only when the first key has been stored as false
     * and the second is still true or absent.
     */
    private fun isShownTooltipForAI(): Boolean {
        val lrnIdFromPref = commonPreferenceManager.getString("preference_lrnid", "")
        val ctg1ShownTooltipPrefKey = "preference_tooltip_shown_my_class_" + lrnIdFromPref
        val preferenceTooltipShown = "preference_tooltip_shown_my_class_ai_on_off_" + lrnIdFromPref

        val ctg1BoardVisited = commonPreferenceManager.getBoolean(ctg1ShownTooltipPrefKey, true)
        val isFreshUserLegacyLogin = commonPreferenceManager.getBoolean(preferenceTooltipShown, true)

        return !ctg1BoardVisited && isFreshUserLegacyLogin
    }

    /**
     * Applies the same check as isShownTooltipForAI and, when it passes, stores false under the
     * second key. After that, isShownTooltipForAI returns false for this learner and onResume
     * stops showing the tooltip.
     */
    private fun updateShownTooltipForAI() {
        val lrnIdFromPref = commonPreferenceManager.getString("preference_lrnid", "")
        val ctg1ShownTooltipPrefKey = "preference_tooltip_shown_my_class_" + lrnIdFromPref
        val preferenceTooltipShown = "preference_tooltip_shown_my_class_ai_on_off_" + lrnIdFromPref

        val ctg1BoardVisited = commonPreferenceManager.getBoolean(ctg1ShownTooltipPrefKey, true)
        val isFreshUserLegacyLogin = commonPreferenceManager.getBoolean(preferenceTooltipShown, true)

        if (!ctg1BoardVisited && isFreshUserLegacyLogin) {
            commonPreferenceManager.setBoolean(preferenceTooltipShown, false)
        }
    }

    override fun isRequireLeanerID(): Boolean {
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 카메라 키 롱프레스는 처리하지 않음
        return when {
            // A long-press of the camera key returns false without reaching super, so the key is
            // reported as unhandled. All other keys keep the default handling.
            KeyEvent.KEYCODE_CAMERA == keyCode && true == event?.isLongPress -> {
                false
            }
            else ->{
                super.onKeyDown(keyCode, event)
            }
        }
    }

}
