/*
 * Shows a full-screen dialog that asks the user to retype their password before deleting the
 * profile. Typing slides the save button into view, and clearing the field slides it away again.
 * Tapping save passes the typed text to ProfileEditActivity.verifyPassword. The host can then
 * toggle the mismatch message through pwErrorTextVisible and pwErrorTextInvisible. The save
 * button's background follows the character id published by the view model that is shared with the
 * activity.
 */
package com.syvorio.mathpid.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.profileedit.ProfileEditActivity
import com.syvorio.mathpid.activity.profileedit.ProfileEditActivityViewModel
import com.syvorio.mathpid.base.BaseDialogFragment
import com.syvorio.mathpid.databinding.FragmentDeleteConfirmDialogBinding
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.setCharacterBackground
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber
import kotlin.LazyThreadSafetyMode

class DeleteConfirmFragment : BaseDialogFragment() {
    /**
     * The view model is resolved against the activity, so this dialog reads the same instance as
     * ProfileEditActivity rather than one of its own. It is created lazily on first use in
     * setObserver.
     */
    private val viewModel: ProfileEditActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        requireActivity().getViewModel<ProfileEditActivityViewModel>()
    }

    private lateinit var binding: FragmentDeleteConfirmDialogBinding
    companion object {
        fun newInstance() = DeleteConfirmFragment()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("DeleteConfirmFragment onCreate")
        setStyle(STYLE_NO_TITLE, R.style.dialog_full_Screen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeleteConfirmDialogBinding.inflate(inflater, container, false)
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
        traceStart("삭제 컨펌 화면")
        binding.viewHeaderMathpid.run {
            setHeaderTitleWithText(getString(R.string.PR_02_04_msg005))
            setHeaderButtonClickListener { view, id ->
                when(id) {
                    // The back button takes this dialog off the activity's fragment manager with a
                    // plain remove transaction.
                    R.id.iv_back_btn -> requireActivity().supportFragmentManager.beginTransaction()
                        .remove(this@DeleteConfirmFragment).commit()
                }
            }
        }

        binding.etConfirmPassword.run {
            // 비밀번호 마스킹 처리
            transformationMethod = PasswordTransformationMethod()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                // An empty or whitespace-only entry, such as "   ", counts as blank and keeps the
                // save button hidden. Any other text clears a shown mismatch error and slides the
                // button up.
                override fun afterTextChanged(p0: Editable?) {
                    if (p0 == null || p0.isBlank()) {
                        CommonUtil.viewSlideUpAndDown(
                            false,
                            binding.clRoot,
                            binding.tvSaveBtn
                        )
                    } else {
                        pwErrorTextInvisible()
                        CommonUtil.viewSlideUpAndDown(
                            true,
                            binding.clRoot,
                            binding.tvSaveBtn
                        )
                    }
                }
            })
        }

        // This handler ignores both arguments, so a click on any header button, whatever its id,
        // dismisses the dialog.
        binding.viewHeaderMathpid.setHeaderButtonClickListener { _, _ ->
            dismiss()
        }

        // The cast is checked, so if the host is not a ProfileEditActivity the tap does nothing.
        binding.tvSaveBtn.setOnClickListener {
            val params = mutableMapOf<String, Any>()

            (requireActivity() as? ProfileEditActivity)?.verifyPassword(binding.etConfirmPassword.text.toString())
        }
        traceStop("삭제 컨펌 화면")
    }

    private fun setObserver() {
        // The dialog's view is the lifecycle owner here, so updates follow this dialog's view
        // rather than the activity's lifecycle.
        viewModel.originalCharacterIdLiveData.observe(viewLifecycleOwner) {
            // Each new character id recolors the save button for that character.
            binding.tvSaveBtn.setCharacterBackground(requireActivity(), it)
        }
    }

    /**
     * Made public so the host can show the mismatch message after verifying the password.
     */
    fun pwErrorTextVisible() {
        binding.tvPasswordNotMatchError.visibility = View.VISIBLE
    }

    fun pwErrorTextInvisible() {
        // GONE also frees the message's space in the layout. The next non-blank edit calls this
        // again.
        binding.tvPasswordNotMatchError.visibility = View.GONE
    }
}
