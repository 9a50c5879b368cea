/*
 * Shows a popup asking the user to allow or refuse push notifications and removes itself once the
 * choice is saved or an error dialog is confirmed. The member id is read from preferences in
 * onCreate, and each button sends it to the view model with "Y" or "N". Observers in setObserver
 * handle every outcome. A successful update or a confirmed error dialog calls disableIsMbrIdPref
 * with a route code. That code comes back through isMbrIdPrefLiveData, which triggers removal of
 * the fragment.
 */
package com.syvorio.mathpid.fragment.pushpopup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.home.HomeActivity
import com.syvorio.mathpid.base.BaseFragment
import com.syvorio.mathpid.databinding.FragmentPushPopupBinding
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.setCharacterBackground
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class PushPopupFragment : BaseFragment() {

    companion object {
        /**
         * Route codes passed to disableIsMbrIdPref and echoed back in isMbrIdPrefLiveData, so that
         * observer can tell which path finished; they only need to differ from each other.
         */
        const val PUSH_SUCCESS = 17
        const val ERROR_DIALOG = 34
        const val THROWABLE_DIALOG = 51
        fun newInstance() = PushPopupFragment()
    }
    private val fragmentViewModel: PushPopupFragmentViewModel by viewModel()
    /**
     * Read once in onCreate; when null or blank, neither button sends a request.
     */
    private var sbsceMbrId: String? = null
    lateinit var binding: FragmentPushPopupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sbsceMbrId = CommonPreferenceManager().getString("subscribe_member_id", "")
        // Runs before the view exists; the LiveData keeps the value, so the observer attached
        // later in onViewCreated still receives it.
        fragmentViewModel.fetchCharacterId()
        Timber.d("PushPopupFragment onCreate")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPushPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        setView()
        setObserver()
    }

    private fun setView() {
        traceStart("푸쉬 팝업 화면")

        // The second title line is hidden only when the language code is "KO".
        if (CommonUtil.getLangCd() == "KO") {
            binding.tvNotiTitle2.visibility = View.GONE
        } else {
            binding.tvNotiTitle2.visibility = View.VISIBLE
        }

        binding.tvDontAllow.setOnClickListener {
            // A missing or blank id makes the click do nothing, so the popup stays open.
            sbsceMbrId?.let {
                if (it.isNotBlank()) {
                    fragmentViewModel.updatePushData(CommonUtil.getAcceptLanguage(), it, "N")
                }
            }
        }

        binding.tvAllow.setOnClickListener {
            sbsceMbrId?.let {
                if (it.isNotBlank()) {
                    fragmentViewModel.updatePushData(CommonUtil.getAcceptLanguage(), it, "Y")
                }
            }
        }

        traceStop("푸쉬 팝업 화면")
    }

    private fun setObserver() {
        // Any successful response clears the preference flag and reports PUSH_SUCCESS, which the
        // isMbrIdPrefLiveData observer turns into removal.
        fragmentViewModel.pushInfoLiveData.observe(viewLifecycleOwner, {
            fragmentViewModel.disableIsMbrIdPref(false, PUSH_SUCCESS)
        })

        // A server-side failure shows its message; only confirming the dialog clears the flag and
        // closes the popup via ERROR_DIALOG.
        fragmentViewModel.dialogMessageLiveData.observe(viewLifecycleOwner, EventObserver { message ->
            requireActivity().inject<CommonDialog>().value.bindDialogData(message, null, null, false, null, requireActivity().getString(R.string.confirm_text))
                .bindButtonListener(rightBtnListener = {
                    fragmentViewModel.disableIsMbrIdPref(false, ERROR_DIALOG)
                }).show(requireActivity().supportFragmentManager, "CommonDialog")
        })

        // Exceptions are shown only when the host is a HomeActivity; the popup stays open in
        // either case.
        fragmentViewModel.throwableMessageLiveData.observe(viewLifecycleOwner, EventObserver { message ->
            (requireActivity() as? HomeActivity)?.showApiErrorPopup(message)
        })

        fragmentViewModel.characterIdLiveData.observe(viewLifecycleOwner, EventObserver { characterId ->
            binding.tvAllow.setCharacterBackground(requireContext(), characterId, true)
        })

        // The flag is true on every value set by disableIsMbrIdPref; both known routes remove this
        // fragment through the activity's fragment manager.
        fragmentViewModel.isMbrIdPrefLiveData.observe(viewLifecycleOwner, { result ->
            if (result.first) {
                when (result.second) {
                    PUSH_SUCCESS -> {
                        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
                    }
                    ERROR_DIALOG -> {
                        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
                    }
                    else -> {
                        // 아무 동작도 없음
                    }
                }
            }
        })
    }
}
