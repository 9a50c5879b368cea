/*
 * Shows the screen that follows account withdrawal and starts a sign-in when the confirm button is
 * tapped, using device and locale values plus the UUID held by the activity-shared view model. The
 * fragment view model reports results through LiveData. Errors and dialog messages arrive as
 * one-shot events, and the login response is passed field by field to bindAllPref. A true
 * isAllPrefLiveData then stores the learner profiles and opens the home activity. All setup runs
 * from onViewCreated, so every observer is bound to the view's lifecycle.
 */
package com.syvorio.mathpid.fragment.withdrawalcomplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.withdrawal.WithdrawalActivityViewModel
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.base.BaseFragment
import com.syvorio.mathpid.databinding.FragmentWithdrawalCompleteBinding
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.setLocalImage
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class WithdrawalCompleteFragment : BaseFragment() {
    companion object {
        fun newInstance() = WithdrawalCompleteFragment()
    }

    /**
     * Scoped to this fragment; it owns the sign-in call and its result streams.
     */
    private val fragmentViewModel: WithdrawalCompleteFragmentViewModel by viewModel()
    /**
     * Shared with the hosting activity, which supplies the UUID and the profile repository.
     */
    private val viewModel: WithdrawalActivityViewModel by sharedViewModel()
    /**
     * Resolved lazily on first access, so the activity passed to the injector is only read once
     * the fragment is attached.
     */
    val navigationController: NavigationController by inject {
        parametersOf((requireActivity()))
    }

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    lateinit var binding: FragmentWithdrawalCompleteBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentWithdrawalCompleteBinding.inflate(inflater, container, false)
        Timber.d("WithdrawableCompleteFragment onCreateView")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        // The view is configured before observers are registered, so the click listener and header
        // exist by the time any result arrives.
        setView()
        setObserver()
    }

    private fun setView() {
        traceStart("탈퇴 완료 화면")
        with(binding) {
            // The header is disabled, has an empty title and no back button, so the confirm button
            // is the only way to leave the screen.
            viewHeaderMathpid.apply {
                isEnabled = false
                setHeaderTitleWithText("")
                hideBackButton()
            }

            // A screen type of 17 loads img_ac_membership; any other value loads the tablet
            // variant.
            if (CommonUtil.getScreenType(requireActivity()) == 17) {
                ivCenterImageWithdrawal.setLocalImage(
                    requireActivity(),
                    R.drawable.img_ac_membership,
                    false
                )
            } else {
                ivCenterImageWithdrawal.setLocalImage(
                    requireActivity(),
                    R.drawable.img_ac_membership_tablet,
                    false
                )
            }

            tvConfirm.setOnClickListener {
                val acceptLanguage = CommonUtil.getAcceptLanguage()
                val pkgName = requireActivity().packageName
                val appVersion = BuildC.versionName
                val deviceName = CommonUtil.getDeviceName()
                val langCd = CommonUtil.getLangCd()

                // The sign-in is skipped without feedback when the device name is null or blank,
                // or the shared UUID is unset or blank. For example, a UUID of "" makes the tap do
                // nothing.
                if (!deviceName.isNullOrBlank() && !viewModel.uuidLiveData.value.isNullOrBlank()) {
                    fragmentViewModel.proceedSignIn(
                        acceptLanguage, pkgName!!, appVersion!!, deviceName,
                        viewModel.uuidLiveData.value!!, langCd
                    )
                }
            }
        }

        traceStop("탈퇴 완료 화면")
    }

    private fun setObserver() {
        fragmentViewModel.apply {
            // Observers are tied to the fragment view's lifecycle, so they are removed when the
            // view is destroyed.
            throwableMessageLiveData.observe(viewLifecycleOwner, EventObserver {
                (requireActivity() as? BaseActivity)?.showApiErrorPopup(it)
            })

            // A CommonDialog is injected for each message event. It cannot be dismissed by back or
            // an outside touch, only by its confirm button.
            dialogMessageLiveData.observe(viewLifecycleOwner, EventObserver { message ->
                val dialog: CommonDialog by inject()
                val commonDialog = dialog.apply { isCancelable = false }.bindDialogData(
                    message = message,
                    rightBtnText = requireActivity().getString(R.string.confirm_text)
                ).bindButtonListener(rightBtnListener = { dialog.dismiss() })
                commonDialog.show(
                    requireActivity().supportFragmentManager,
                    "CommonDialog"
                )
            })

            loadingLiveData.observe(viewLifecycleOwner) {
                binding
            }

            loginResponseLiveData.observe(viewLifecycleOwner) {
                val loginResponseModel = it
                bindAllPref(
                    loginResponseModel.memberType,
                    loginResponseModel.sbsceMbrId,
                    loginResponseModel.accessToken,
                    loginResponseModel.emailAdrs,
                    loginResponseModel.item4 ?: "",
                    loginResponseModel.location?.country_cd ?: "ZZ",
                    loginResponseModel.location?.ipAddress ?: "0.0.0.0"
                )
            }

            isAllPrefLiveData.observe(viewLifecycleOwner) {
                if (it) {
                    // Fires once preferences are stored; profile data is saved locally before
                    // navigating, and the first learner's id picks the home screen. With no
                    // learner, the screen stays.
                    fragmentViewModel.loginResponseLiveData.value?.learner?.takeIf { it.isNotEmpty() }?.let { luList ->
                        viewModel.profileRepository.sendProfileDataToLocal(luList) // ProfileRepository 에 프로파일 데이터 저장
                        navigationController.navigateToHomeActivity(luList[0].lrnMbrId)
                    }
                }
            }
        }
    }

}
