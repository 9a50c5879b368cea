/*
 * Shows a reward popup with a firework animation, a "+points" count and a subtitle built from the
 * bound model. The caller gets an instance from newInstance and must call bindData before the view
 * is created; the model and close callback live only in fields, so a recreated instance starts
 * with both null and dismisses itself in onViewCreated. Otherwise initialize fills the views and
 * wires the close area, which runs the callback and then dismisses.
 */
package com.syvorio.mathpid.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseDialogFragment
import com.syvorio.mathpid.databinding.FragmentCurrencyPopupBinding
import com.syvorio.mathpid.model.CurrencyDataModel
import com.syvorio.mathpid.util.setWebPImage
import timber.log.Timber

class CurrencyPopupFragment : BaseDialogFragment() {
    private var currencyDataModel : CurrencyDataModel? = null
    private var onCurrencyPopupListener: (() -> Unit)? = null
    private lateinit var binding : FragmentCurrencyPopupBinding

    companion object {
        fun newInstance() = CurrencyPopupFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("CurrencyPopupFragment onCreate")
        setStyle(STYLE_NO_TITLE, R.style.dialog_for_common)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCurrencyPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a bound model there is nothing to show, so the dialog closes before initialize
        // can touch the model.
        if(currencyDataModel == null) {
            dismiss()
            return
        }
        initialize()
    }

    private fun initialize(){
        traceStart("커런시 팝업 화면")
        binding.run {
            ivFireworkAnimation.visibility = View.VISIBLE
            ivFireworkAnimation.setWebPImage(requireActivity(), requireActivity().getString(R.string.webp_particle_wm_mission), true)
            tvYouGotNewBadge.visibility=View.VISIBLE
            val paymentCount = currencyDataModel?.pymntCnt
            val pymntSittn = currencyDataModel?.pymntSittn
            // The point value gets a leading plus sign, so a pnt of 30 shows as "+30".
            tvCurrencyCount.text =  "+" + currencyDataModel?.pnt
            // The subtitle is the situation text, a space, the payment count, a space and the
            // localized message.
            tvSubtitle.text= "$pymntSittn $paymentCount " + getString(R.string.WM_02_msg004)

            // The callback runs before dismiss, so the caller can react while the dialog is still
            // attached.
            clClose.setOnClickListener {
                onCurrencyPopupListener?.invoke()
                dismiss()
            }
        }
        traceStop("커런시 팝업 화면")
    }

    /**
     * Returns this so a caller can chain it, as in newInstance().bindData(model) { }.
     */
    fun bindData(currencyDataModel: CurrencyDataModel, onCurrencyPopupListener: () -> Unit): CurrencyPopupFragment {
        this.currencyDataModel = currencyDataModel
        this.onCurrencyPopupListener = onCurrencyPopupListener


        return this
    }
}
