/*
 * Shows a badge quest popup whose content comes from bindData rather than from arguments. Callers
 * build it with newInstance, call bindData with the popup model and flags, then show it.
 * onViewCreated dismisses at once if no model was bound; otherwise initialize picks the locked or
 * earned look, fills the texts and wires the buttons. The move button opens the badge quest list,
 * and only the close button invokes onBadgePopupListener before dismissing.
 */
package com.syvorio.mathpid.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseDialogFragment
import com.syvorio.mathpid.databinding.FragmentBadgePopupBinding
import com.syvorio.mathpid.extensions.formatNumberWithCommas
import com.syvorio.mathpid.model.PopupDataModel
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.setCharacterBackgroundTint
import com.syvorio.mathpid.util.setLocalImage
import com.syvorio.mathpid.util.setUrlImage
import com.syvorio.mathpid.util.setWebPImage

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class BadgeQuestDialogFragment : BaseDialogFragment() {

    companion object {
        fun newInstance() = BadgeQuestDialogFragment()
    }

    /**
     * Koin resolves this lazily with the host activity as a parameter, so requireActivity only
     * runs on first use, when the move button is tapped.
     */
    private val navigationController: NavigationController by inject {
        parametersOf(
            requireActivity()
        )
    }

    private lateinit var binding: FragmentBadgePopupBinding

    private var characterId: String? = null
    /**
     * Held only in memory, so after the fragment is recreated this is null again and onViewCreated
     * then closes the popup.
     */
    private var popUpDataModel: PopupDataModel? = null
    private var onBadgePopupListener: (() -> Unit)? = null

    /**
     * - 아래의 변수가 null이 아닌 true로 들어올 때, 이동 버튼을 노출 시킵니다.
     */
    private var isButtonShowing: Boolean? = null

    /**
     * - pymntDt가 없는 경우 해당 변수로 잠금 팝업인지 확인합니다.
     */
    private var isLocked: Boolean? = null

    /**
     * - 날개가 있는 뱃지 퀘스트와 없는 뱃지 퀘스트가 나뉘어 있어서 사용하는 변수
     */
    private var isWing = true

    /**
     * 팝업에 표시할 데이터를 설정합니다.
     */
    fun bindData(
        characterId: String? = null,
        popupDataModel: PopupDataModel? = null,
        onBadgePopupListener: (() -> Unit)? = null,
        isButtonShowing: Boolean? = null,
        isLocked: Boolean? = null,
        isWing: Boolean = true,
    ): BadgeQuestDialogFragment {
        // Fields are overwritten on each call and the same instance is returned, so the call can
        // be chained onto newInstance before showing.
        this@BadgeQuestDialogFragment.characterId = characterId
        this@BadgeQuestDialogFragment.popUpDataModel = popupDataModel
        this@BadgeQuestDialogFragment.onBadgePopupListener = onBadgePopupListener
        this@BadgeQuestDialogFragment.isButtonShowing = isButtonShowing
        this@BadgeQuestDialogFragment.isLocked = isLocked
        this@BadgeQuestDialogFragment.isWing = isWing
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("BadgeQuestDialogFragment onCreate")
        setStyle(STYLE_NO_TITLE, R.style.dialog_for_common)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBadgePopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 팝업 데이터가 없는 경우 더 이상 표시되면 안 되기 때문에 팝업 닫기
        if (popUpDataModel == null) {
            dismiss()
            return
        }

        initialize()
    }

    private fun initialize() {
        traceStart("뱃지 퀘스트 다이얼로그 화면")
        with(binding) {
            // The badge counts as locked when there is no payment date and isLocked is null or
            // true. For example, pymntDt null with isLocked false still takes the earned branch,
            // and any non-null pymntDt shows the earned badge whatever isLocked says.
            if (popUpDataModel?.pymntDt == null && isLocked != false) { // 잠겨 있는 배지 이미지
                // 폭죽 애니메이션 숨기기
                ivFireworkAnimation.visibility = View.GONE
                // 잠겨 있는 뱃지 노출
                ivBadgeImage.setLocalImage(
                    requireActivity(),
                    R.drawable.icon_all_b_64_locked,
                    true
                )
                // 새 뱃지 숨기기
                tvYouGotNewBadge.visibility = View.GONE
                // 잠겨 있는 날개 노출
                iconWing.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_wing_badge_gray
                    )
                )
            } else { // 획득한 배지 이미지
                // 폭죽 애니메이션 노출
                ivFireworkAnimation.visibility = View.VISIBLE
                ivFireworkAnimation.setWebPImage(
                    requireActivity(),
                    requireActivity().getString(R.string.webp_particle_wm_mission),
                    true
                )
                // 획득한 배지 이미지 노출
                popUpDataModel?.let {
                    // The earned badge image comes from the model's badgeImg URL, whereas the
                    // locked one is a bundled drawable.
                    ivBadgeImage.setUrlImage(requireActivity(), it.badgeImg, true)
                }
                // 새 뱃지 노출
                tvYouGotNewBadge.visibility = View.VISIBLE
                // 날개 노출
                iconWing.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_wing_badge
                    )
                )
            }

            // 타이틀
            tvTitle.text = popUpDataModel?.titleNm

            // 서브 타이틀 (타이틀 하단)
            tvSubtitle.text = popUpDataModel?.questNm

            // 날개 텍스트
            tvWing.text = "+${popUpDataModel?.pnt.formatNumberWithCommas()}"

            // 이동 버튼
            if (isButtonShowing == true) {
                // isButtonShowing must be exactly true; null, the default from bindData, hides the
                // button just like false.
                clMoveBtn.visibility = View.VISIBLE
                // The tint is applied only for a non-blank characterId; orEmpty just satisfies the
                // non-null parameter after that check.
                if (!characterId.isNullOrBlank()) {
                    clMoveBtn.setCharacterBackgroundTint(
                        requireActivity(),
                        characterId.orEmpty()
                    )
                }
            } else {
                clMoveBtn.visibility = View.GONE
            }

            // 이동 버튼 클릭 시
            clMoveBtn.setOnClickListener {
                // 뱃지 퀘스트 리스트 페이지로 이동합니다.
                navigationController.navigateToBadgeQuestActivity(false)
                // Leaving for the quest list closes the popup without calling
                // onBadgePopupListener.
                dismiss()
            }

            // 닫기 버튼 클릭 시
            clClose.setOnClickListener {
                // 리스너에 팝업 닫힘을 알린 후 팝업을 닫습니다.
                onBadgePopupListener?.invoke()
                dismiss()
            }

            // The wing row is only ever hidden here and never re-shown, so it stays visible by
            // default when isWing is true.
            if (!isWing) {
                layoutWing.visibility = View.GONE
            }
        }
        // Ends the trace opened at the top of initialize with the same label.
        traceStop("뱃지 퀘스트 다이얼로그 화면")
    }
}
