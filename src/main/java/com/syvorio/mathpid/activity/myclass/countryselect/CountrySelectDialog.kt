/*
 * Shows a full-screen, undimmed picker where the user chooses a curriculum country or the room
 * option, and hands that choice to the activity-scoped MyClassViewModel before closing. initView
 * shows only the country buttons whose code appears in the application's curriculum list. It shows
 * the room button only when the first flag of lmsYn is true. It paints each button's background
 * from the current selection and color. onCreateDialog watches the selection and scrolls toward
 * the Korea button on one screen type.
 */
package com.syvorio.mathpid.activity.myclass.countryselect

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.activity.myclass.MyClassViewModel
import com.syvorio.mathpid.activity.myclass.model.Country
import com.syvorio.mathpid.activity.myclass.model.Modetype
import com.syvorio.mathpid.base.BindingDialogFragment
import com.syvorio.mathpid.databinding.DialogMyClassSelectCountryBinding
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.settingbackground
import timber.log.Timber

class CountrySelectDialog : BindingDialogFragment<DialogMyClassSelectCountryBinding>(
    DialogMyClassSelectCountryBinding::inflate
) {

    // Activity 스코프의 ViewModel을 공유하여 상태를 관리합니다.
    private val viewModel: MyClassViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog undimmed.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // The observer is tied to the fragment's own lifecycle, so it also fires once with the
        // current value when it becomes active.
        viewModel.selectedCountryOrClass.observe(this) { country ->

            when (CommonUtil.getScreenType(requireContext())) {
                // Only screen type 17 is handled; every other type skips the scroll.
                17 -> {
                    if (country == Modetype.Korea) {
                        // The 300 ms delay runs the scroll after layout, when btnKorea.right holds
                        // a measured value. smoothScrollBy moves relative to the current offset,
                        // so from offset 0 with right=900 it ends near 900.
                        binding?.scrollviewMain?.postDelayed({
                            binding?.scrollviewMain?.smoothScrollBy(
                                binding!!.btnKorea.right, 0
                            )
                        }, 300)
                    }
                }
            }
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Sizing the window in onStart, after it exists, makes the dialog fill the screen.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun initView(
        binding: DialogMyClassSelectCountryBinding,
        savedInstanceState: Bundle?
    ) {
        // Tapping the area outside the buttons closes the dialog without changing the selection.
        binding.root.setOnClickListener {
            dismiss()
        }
        // Each country button reports its Country to the shared ViewModel before dismissing, so
        // the choice outlives this dialog.
        binding.btnAmerica.setOnClickListener {
            viewModel.onCountrySelected(Country.America)
            dismiss()
        }
        binding.btnEngland.setOnClickListener {
            viewModel.onCountrySelected(Country.England)
            dismiss()
        }
        binding.btnIndia.setOnClickListener {
            viewModel.onCountrySelected(Country.India)
            dismiss()
        }
        binding.btnKorea.setOnClickListener {
            viewModel.onCountrySelected(Country.Korea)
            dismiss()
        }
        // The room option uses its own ViewModel method instead of passing a Country.
        binding.btnMyRoom.setOnClickListener {
            viewModel.onMyClassSelected()
            dismiss()
        }

        Timber.d("MathpidApplication.instance.currlist=${MathpidApplication.instance.currlist}")
        // A null lmsYn hides the room button; otherwise the pair's first value decides.
        binding.btnMyRoom.visibility =
            getVisibleInt(isTrue = viewModel.lmsYn.value != null && viewModel.lmsYn.value!!.first)
        // Each country button stays GONE unless currlist holds an entry with the matching natnCd;
        // a null list hides all four.
        binding.btnAmerica.visibility = getVisibleInt(existsCurtainCountryInCurrList("US"))
        binding.btnEngland.visibility = getVisibleInt(existsCurtainCountryInCurrList("GB"))
        binding.btnIndia.visibility = getVisibleInt(existsCurtainCountryInCurrList("IN"))
        binding.btnKorea.visibility = getVisibleInt(existsCurtainCountryInCurrList("KR"))


        // Backgrounds come from onSelectCharacter, given whether this button is the current
        // selection and the selected color (0 when unset). These values are read once here and not
        // observed.
        binding.btnMyRoom.settingbackground(
            viewModel.onSelectCharacter(
                viewModel.selectedCountryOrClass.value == Modetype.MyRoom,
                viewModel.selectedColor.value ?: 0
            )
        )
        binding.btnAmerica.settingbackground(
            viewModel.onSelectCharacter(
                viewModel.selectedCountryOrClass.value == Modetype.America,
                viewModel.selectedColor.value ?: 0
            )
        )
        binding.btnEngland.settingbackground(
            viewModel.onSelectCharacter(
                viewModel.selectedCountryOrClass.value == Modetype.England,
                viewModel.selectedColor.value ?: 0
            )
        )
        binding.btnIndia.settingbackground(
            viewModel.onSelectCharacter(
                viewModel.selectedCountryOrClass.value == Modetype.India,
                viewModel.selectedColor.value ?: 0
            )
        )
        binding.btnKorea.settingbackground(
            viewModel.onSelectCharacter(
                viewModel.selectedCountryOrClass.value == Modetype.Korea,
                viewModel.selectedColor.value ?: 0
            )
        )
    }

    /**
     * 커리큘럼 국적이 있는지 확인한다.
     *
     * @param nationalCd 국적코드
     * @return 커리큘럼 국적이 있는지 확인
     */
    private fun existsCurtainCountryInCurrList(nationalCd: String): Boolean {
        // any gives false for an empty list, and the elvis operator gives false for a null list.
        return MathpidApplication.instance.currlist?.any { it.natnCd == nationalCd } ?: false
    }

    /**
     * boolean 값에 따라 visible 처리
     *
     * @param isTrue 참 거짓
     * @return visible 처리
     */
    private fun getVisibleInt(isTrue: Boolean): Int {
        // GONE rather than INVISIBLE, so hidden buttons take no layout space.
        return if (isTrue) View.VISIBLE else View.GONE
    }

}
