/*
 * Shows the OCR how-to-use guide inside OcrActivity and decides what closing it does. onAttach
 * casts the host to OcrActivity, so the fragment works only in that activity, and onCreateView
 * inflates the binding before setView uses it. Closing by button or by back checks the
 * first_time_ocr preference. The first time, it asks the activity for permission, stores true and
 * opens the start fragment; after that it only hides the guide. The header and layout are tinted
 * with the member's character id, falling back to character_01.
 */
package com.syvorio.mathpid.activity.ocr

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseFragment
import com.syvorio.mathpid.databinding.FragmentOcrHowToUseBinding
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.util.setCharacterBackgroundTint

class OcrHowToUseFragment : BaseFragment() {
    private lateinit var mContext: Context
    private lateinit var ocrActivity: OcrActivity
    lateinit var fragmentBinding: FragmentOcrHowToUseBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // A host that is not an OcrActivity throws ClassCastException here.
        ocrActivity = context as OcrActivity
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentBinding = FragmentOcrHowToUseBinding.inflate(inflater, container, false)

        // This traceStart pairs with the traceStop at the end of setView under the same label, so
        // the timed span covers building the view.
        traceStart("OCR 사용 방법 화면")
        setBinding()
        setView()

        return fragmentBinding.root
    }

    private fun setBinding() {
    }

    private fun setView() {
        fragmentBinding.btnClose.setOnClickListener {
            // The flag is written only on this branch, so the permission request and the start
            // fragment happen once per stored preference; later taps only hide the guide.
            if(!CommonPreferenceManager().getBoolean("first_time_ocr", false)){
                ocrActivity.onRequestPermission()
                CommonPreferenceManager().setBoolean("first_time_ocr",true)
                ocrActivity.openStartFragment()
            }else {
                ocrActivity.hideHowToUseFragment()
            }
        }

        fragmentBinding.tvHeaderTitle.text =  requireActivity().getString(R.string.OC_01_msg001)

        // Both branches give character_01 when there is no member info or its characterId is null;
        // otherwise the member's own id is used for both tints below.
        val characterId = when {
            ocrActivity.viewModel.homeRepository.getMemberInfo() == null -> {
                getString(R.string.character_01)
            }
            else -> {
                ocrActivity.viewModel.homeRepository.getMemberInfo()?.characterId ?: getString(R.string.character_01)
            }
        }

        fragmentBinding.layout.setCharacterBackgroundTint(
            ocrActivity,
            characterId
        )
        fragmentBinding.clHeader.setCharacterBackgroundTint(
            ocrActivity,
            characterId
        )

        traceStop("OCR 사용 방법 화면")

        val mpFirebaseClassName: String = requireContext().javaClass.name
        XAPI.OCR_000(mpFirebaseClassName)
    }

    /**
     * Repeats the close-button logic so back and close behave the same; a change to one has to be
     * copied to the other.
     */
    fun onBackPressed() {
            if(!CommonPreferenceManager().getBoolean("first_time_ocr", false)){
                ocrActivity.onRequestPermission()
                CommonPreferenceManager().setBoolean("first_time_ocr",true)
                ocrActivity.openStartFragment()
            }else {
                ocrActivity.hideHowToUseFragment()
            }
    }
}
