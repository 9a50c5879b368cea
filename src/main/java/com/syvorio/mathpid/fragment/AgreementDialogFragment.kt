/*
 * Shows a full-screen dialog that loads the URL given to newInstance in a web view, with an
 * optional agree button. onCreate copies the arguments into url and isNeedToShowAgree.
 * onViewCreated wires the header close button, loads the page and sets the button's visibility.
 * Tapping agree derives an AgreementType from the URL and passes it to the host activity through
 * AgreementInterface before dismissing. Closing from the header dismisses without reporting
 * anything.
 */
package com.syvorio.mathpid.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.signup.AgreementInterface
import com.syvorio.mathpid.activity.signup.AgreementInterface.AgreementType
import com.syvorio.mathpid.base.BaseDialogFragment
import com.syvorio.mathpid.databinding.FragmentAgreementDialogBinding

import timber.log.Timber

class AgreementDialogFragment : BaseDialogFragment() {
    companion object {
        /**
         * Values go into the arguments bundle rather than fields, so onCreate can read them back
         * after the fragment is recreated.
         */
        fun newInstance(url: String, isAgreeButtonShow: Boolean = true) = AgreementDialogFragment().apply {
            arguments = bundleOf("url" to url, "isAgreeButtonShow" to isAgreeButtonShow)
        }
    }

    lateinit var binding: FragmentAgreementDialogBinding
    var url = ""

    /**
     * - 가입 시 보여줄 화면은 url 을 활용해서 어떤 화면인지 파악해서 버튼을 보여주는데
     * 가입 관련 화면이 아닐 때는 버튼을 안보여주기 위해서 사용하는 변수
     */
    private var isNeedToShowAgree = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null or empty url argument leaves url as the empty string, which agreementType later
        // maps to NONE.
        requireArguments().getString("url").let {
            if (!it.isNullOrEmpty()) url = it
        }
        isNeedToShowAgree = requireArguments().getBoolean("isAgreeButtonShow")
        Timber.d("AgreementDialogFragment onCreate")
        // The style is set here, before the dialog is built, so that it takes effect.
        setStyle(STYLE_NO_TITLE, R.style.dialog_full_Screen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAgreementDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        traceStart("가입 동의 url 화면")

        // Wires the header close button and ends the trace started above, before the page starts
        // loading.
        initialize(savedInstanceState)
        // 웹뷰 로드
        binding.webviewAgreement.loadUrl(url)
        // 버튼 노출 유무 확인
        if (isNeedToShowAgree) {
            binding.textviewAgree.visibility = View.VISIBLE
        } else {
            binding.textviewAgree.visibility = View.GONE
        }
        // 동의 버튼 클릭 시
        binding.textviewAgree.setOnClickListener {
            // 전달할 수 없는 동의 팝업이면 none 타입으로 체크
            (requireActivity() as? AgreementInterface)?.agreementFragmentClosed(
                agreementType
            )
            // If the host activity does not implement AgreementInterface, the safe cast yields
            // null, so no callback fires but the dialog still closes.
            dismiss()
        }
    }

    private val agreementType: AgreementType
        get() {
            // Checks run in order and the first URL prefix found wins. For example, a URL
            // containing the privacy-policy prefix yields PERSONAL_INFORMATION, and an unmatched
            // URL falls through to NONE.
            return if (url.isEmpty()) {
                AgreementType.NONE
            } else if (url.contains("https://cdn.example/html/app_terms_of_use_")) {
                AgreementType.TERMS_OF_USE
            } else if (url.contains("https://cdn.example/html/app_privacy_policy_")) {
                AgreementType.PERSONAL_INFORMATION
            } else if (url.contains("https://cdn.example/html/app_marketing_consent_")) {
                AgreementType.RECEIVE_MARKETING
            } else {
                AgreementType.NONE
            }
        }

    private fun initialize(savedInstanceState: Bundle?) {
        // 헤더 버튼 클릭 시
        binding.viewHeaderMathpid.setHeaderButtonClickListener { _, _ ->
            dismiss()
        }
        // 데이터 복구
        savedInstanceState?.let {
            binding.textviewAgree.visibility =
                if (!it.getBoolean("isAgreeButtonShow")) View.GONE else View.VISIBLE
        }
        traceStop("가입 동의 url 화면")
    }
}
