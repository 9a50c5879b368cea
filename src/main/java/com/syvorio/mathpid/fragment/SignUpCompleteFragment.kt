/*
 * Shows the sign-up completion screen inside the sign-up activity and shares that activity's view
 * model to get the new account's email. The ad consent flag and the nickname travel in the
 * fragment arguments set by newInstance. They are read back when the view is set up and sent in
 * one SGN_006 event through XAPI. The start button hands control back to the activity's sign-in
 * flow.
 */
package com.syvorio.mathpid.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.signup.SignUpActivity
import com.syvorio.mathpid.activity.signup.SignUpActivityViewModel
import com.syvorio.mathpid.base.BaseFragment
import com.syvorio.mathpid.databinding.FragmentSignUpDialogBinding
import com.syvorio.mathpid.manager.XAPI
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class SignUpCompleteFragment: BaseFragment() {

    lateinit var binding: FragmentSignUpDialogBinding

    val viewModel: SignUpActivityViewModel by sharedViewModel()

    companion object {

        fun newInstance(
                adRcv: Boolean, nickname: String
        ) = SignUpCompleteFragment().apply {
            arguments = bundleOf(
                    "adRcv" to adRcv,
                    "nickname" to nickname
            )
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("SignupCompleteFragment onCreate")
        binding = FragmentSignUpDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        traceStart("가입 완료 화면")

        binding.run {
            // The email is formatted into the resource string and the result is parsed as HTML so
            // its markup renders. With a null email the layout's default text stays.
            viewModel.newEmail?.let { email ->
                val htmlStr = requireActivity().getString(R.string.MB_03_03_msg003).format(email)
                tvSignUpCompleteDetail.text = Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY)
            }

            viewHeaderMathpid.isEnabled = false
            viewHeaderMathpid.setHeaderTitleWithText("")
            viewHeaderMathpid.hideBackButton()

            tvStartProfile.setOnClickListener {
                // Only a SignUpActivity host reacts to the tap. In any other activity the tap does
                // nothing.
                if (requireActivity() is SignUpActivity) {
                    val signUpActivity = requireActivity() as SignUpActivity
                    signUpActivity.signInStart()
                }
            }
        }

        traceStop("가입 완료 화면")
        // Missing arguments or a missing key count as false and give "N". A missing nickname is
        // sent as "NA".
        val adRcv: String = if (arguments?.getBoolean("adRcv", false) == true) "Y" else "N"
        val nickname = arguments?.getString("nickname") ?: "NA"
        // This runs on every view creation, so recreating the view sends the event again.
        XAPI.SGN_006(
                requireContext().javaClass.name,
                nickname,
                adRcv
                )
    }
}
