/*
 * Shows the subscriber's learner profiles in a two-column grid and passes the chosen profile to a
 * host-supplied listener. On each resume the view model is asked for the subscriber member id, and
 * once a non-blank id arrives the profile list is requested and then given to
 * sendProfileDataToLocal and the adapter. A tap reaches goToHome, which asks the view model to
 * select that profile. When the view model reports the selection sent, the learner member id goes
 * to the listener set through setChangeListener.
 */
package com.syvorio.mathpid.fragment.profileselect

import ai.mindhub.zenicog.android.activities.patient.views.decorations.ProfileDecoration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.syvorio.mathpid.R
import com.syvorio.mathpid.adapter.ProfileSelectRvAdapter
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.base.BaseFragment
import com.syvorio.mathpid.databinding.FragmentProfileSelectBinding
import com.syvorio.mathpid.listener.OnProfileSelectClickListener
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileSelectFragment : BaseFragment() {

    companion object {
        fun newInstance(): ProfileSelectFragment {
            return ProfileSelectFragment()
        }
    }

    lateinit var binding: FragmentProfileSelectBinding
    private val viewModel: ProfileSelectViewModel by viewModel()

    /**
     * lateinit, so setChangeListener must run before selectedProfileSentOkLiveData emits, or
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var onProfileSelectClickListener: OnProfileSelectClickListener

    /**
     * Created lazily on first use in setView; the adapter gets the view model itself rather than a
     * separate callback.
     */
    internal val profileSelectRvAdapter: ProfileSelectRvAdapter by lazy {
        ProfileSelectRvAdapter(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProfileSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivDimBg.visibility = View.GONE
        binding.ivPencilEdit.visibility = View.GONE
        binding.viewHeaderMathpid.visibility = View.GONE
        viewModel.setActivityJavaClassName(javaClass.name)
        setView()
        setObserver()
    }

    override fun onResume() {
        super.onResume()
        // Done here rather than in onViewCreated so that each return to the foreground can trigger
        // a fresh list fetch through the sbsceMbrIdLiveData observer.
        viewModel.getSbsceMbrId()
    }

    private fun setView() {
        binding.rvProfile.apply {
            this.adapter = profileSelectRvAdapter
            this.layoutManager = GridLayoutManager(requireContext(), 2,GridLayoutManager.VERTICAL,false)
            // Both spacing arguments are 20dp converted to pixels for the current display density.
            this.addItemDecoration(ProfileDecoration(CommonUtil.convertDpToPx(requireContext(),20),
                CommonUtil.convertDpToPx(requireContext(),20)))
        }

        binding.clAddProfile.visibility = View.GONE
        binding.tvProfileToLearn.setText(getString(R.string.PR_01_01_msg001))
    }

    private fun setObserver() {
        viewModel.run {
            // These observers are bound to the fragment's view lifecycle.
            throwableMessageLiveData.observe(viewLifecycleOwner, EventObserver {
                (requireActivity() as? BaseActivity)?.showApiErrorPopup(it)
            })

            dialogMessageLiveData.observe(viewLifecycleOwner, EventObserver {
                val dialog: CommonDialog by inject()
                // isCancelable is false, so the dialog closes only through its confirm button,
                // whose listener dismisses it.
                dialog.apply { isCancelable = false }.bindDialogData(it, rightBtnText = requireActivity().getString(R.string.confirm_text))
                    .bindButtonListener {
                        dialog.dismiss()
                    }
                    .show(requireActivity().supportFragmentManager, "CommonDialog")
            })

            loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    binding.viewLoading.visibility = View.VISIBLE
                } else {
                    binding.viewLoading.visibility = View.GONE
                }
            }

            sbsceMbrIdLiveData.observe(viewLifecycleOwner) {
                // A null or blank id is ignored, so no list request is made until a usable id
                // arrives.
                if (!it.isNullOrBlank()) {
                    refreshProfileList(CommonUtil.getAcceptLanguage(), it)
                }
            }

            profileListLiveData.observe(viewLifecycleOwner) { list ->
                sendProfileDataToLocal(list)
                // The data goes to sendProfileDataToLocal before the adapter, and the prompt text
                // becomes visible only once a list has arrived.
                profileSelectRvAdapter.updateList(list)
                binding.tvProfileToLearn.visibility = View.VISIBLE
            }

            clickedProfileLiveData.observe(viewLifecycleOwner, EventObserver {
                // The non-null assertion relies on sbsceMbrIdLiveData already holding an id, which
                // is the case whenever the list came from a fetch triggered by that id.
                goToHome(sbsceMbrIdLiveData.value!!, it.lrnMbrId)
            })

            selectedProfileSentOkLiveData.observe(viewLifecycleOwner) {
                onProfileSelectClickListener.onClick(it.lrnMbrId)
            }
        }
    }

    /**
     * 홈 화면으로
     */
    private fun goToHome(sbsceMbrId: String, lrnMbrId: String) {
        // The result does not come back here; it arrives later through
        // selectedProfileSentOkLiveData.
        viewModel.selectItem(
            CommonUtil.getAcceptLanguage(),
            sbsceMbrId,
            lrnMbrId
        )
    }

    fun setChangeListener(onProfileSelectClickListener: OnProfileSelectClickListener) {
        this.onProfileSelectClickListener = onProfileSelectClickListener
    }

}
