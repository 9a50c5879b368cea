/*
 * Shows a purchase result popup whose badge, title and wing count depend on a product type string.
 * Callers must call bindData before showing the popup, because the fields are read only when the
 * view is created. The move button and the close button each run the bound callback and then
 * dismiss the dialog.
 */
package com.syvorio.mathpid.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseDialogFragment
import com.syvorio.mathpid.databinding.FragmentWingPopupBinding
import com.syvorio.mathpid.util.setWebPImage
import timber.log.Timber

class WingPopupFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentWingPopupBinding

    private var type: String? = null
    private var wing: String? = null
    private var onWingPopupListener: (() -> Unit)? = null

    companion object {
        fun newInstance() = WingPopupFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("WingPopupFragment onCreate")
        setStyle(STYLE_NO_TITLE, R.style.dialog_for_common)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWingPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // type is null here when bindData was never called, and a dismiss is requested in that
        // case.
        if (type == null) this.dismiss()
        initialize()
    }

    private fun initialize() {
        traceStart("윙 팝업 화면")

        binding.ivFireworkAnimation.visibility = View.VISIBLE
        binding.ivFireworkAnimation.setWebPImage(requireActivity(), requireActivity().getString(R.string.webp_particle_wm_mission), true)
        // "a_inapp_wing_refresh" shows the wing balance. The one-month subscription and every
        // other type show the unlimited badge and hide the count, and those two cases differ only
        // in their title.
        when (type) {
            "a_inapp_wing_refresh" -> {
                binding.ivBadgeImage.setBackgroundResource(R.drawable.icon_all_b_128_wing)
                binding.tvPurhcaseTitle.text = requireActivity().getString(R.string.WP_02_01_msg001)
                // For this type, wing must parse as an Int, or toInt throws. "%,3d" groups
                // thousands and pads to a width of three, so "12345" shows as "12,345" and "5"
                // shows as "  5".
                binding.tvCurrWing.text = requireActivity().getString(R.string.WP_02_01_msg005, String.format("%,3d", wing!!.toInt()))
            }
            "a_subscription_1_month" -> {
                binding.ivBadgeImage.setBackgroundResource(R.drawable.icon_all_b_128_wing_unlimited)
                binding.tvPurhcaseTitle.text = requireActivity().getString(R.string.WP_02_01_msg007)
                // INVISIBLE, unlike GONE, keeps the view's space in the layout.
                binding.tvCurrWing.visibility = View.INVISIBLE
            }
            else -> {
                binding.ivBadgeImage.setBackgroundResource(R.drawable.icon_all_b_128_wing_unlimited)
                binding.tvPurhcaseTitle.text = requireActivity().getString(R.string.WP_02_01_msg003)
                binding.tvCurrWing.visibility = View.INVISIBLE
            }
        }

        // The callback runs before dismiss, so it runs while the dialog is still showing. The
        // close button below behaves the same way.
        binding.clMoveBtn.setOnClickListener {
            onWingPopupListener?.invoke()
            this.dismiss()
        }

        binding.clClose.setOnClickListener {
            onWingPopupListener?.invoke()
            this.dismiss()
        }

        traceStop("윙 팝업 화면")
    }

    fun bindData(
        type: String,
        wing: String,
        onWingPopupListener: () -> Unit
    ): WingPopupFragment {
        this.type = type
        this.wing = wing
        this.onWingPopupListener = onWingPopupListener
        return this
    }
}
