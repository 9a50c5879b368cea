/*
 * A reusable popup dialog fragment. Callers set its text, button count, position and click
 * handlers through the chained bindDialogData and bindButtonListener calls, then call show. Those
 * values sit in mutable fields until onViewCreated runs initialize. initialize first hides all
 * three views, then shows the content, the left button and the right button (which always appears)
 * according to what was bound. The right button's tint comes from a character id: a passed-in id
 * wins over the repository's member info. onDismiss blanks the texts before the normal dismissal.
 */
package com.syvorio.mathpid.util

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.syvorio.mathpid.R
import com.syvorio.mathpid.databinding.CommonPopupDialogBinding
import com.syvorio.mathpid.listener.OnCommonDialogLeftBtnListener
import com.syvorio.mathpid.listener.OnCommonDialogRightBtnListener
import com.syvorio.mathpid.repository.home.HomeRepositoryCo

/**
 * Both constructor arguments default to null. If both are null, the dialog dismisses itself as
 * soon as its view is created.
 */
class CommonDialog(
    private val contextForDialog: Context? = null
    , private val homeRepository: HomeRepositoryCo? = null
) : DialogFragment() {
    var binding: CommonPopupDialogBinding? = null
    var message: String? = null
    var coloredMessage: Spanned? = null
    var characterIdFromProfileChanged: String? = null
    var isTwoButton: Boolean? = null
    var centerPopup: Boolean? = null
    var leftBtnText: String? = null
    var rightBtnText: String? = null

    var onCommonDialogLeftBtnListener: OnCommonDialogLeftBtnListener? = null
    var onCommonDialogRightBtnListener: OnCommonDialogRightBtnListener? = null
    /**
     * Assigned only in initialize, so reading it before the view is created throws.
     */
    lateinit var viewList: ArrayList<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_for_common)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CommonPopupDialogBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(homeRepository == null && contextForDialog == null) {
            dismiss()
            return
        } else {
            initialize()
        }
    }

    /**
     * Commits while allowing state loss, so calling show after the host has saved its state does
     * not throw, as a plain commit would.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction: FragmentTransaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    private fun initialize() {
        binding?.let { binding ->
            viewList = arrayListOf(
                binding.tvContent, binding.tvLeftBtn, binding.tvRightBtn
            )

            // 모든 뷰 숨김 처리
            allViewGone(viewList)

            // 오른쪽 버튼은 항상 표시
            binding.tvRightBtn.visibility = View.VISIBLE

            message?.let {
                binding.tvContent.visibility = View.VISIBLE
                binding.tvContent.text = message
            }

            // Runs after the plain message, so when both are bound the Spanned text is the one
            // shown.
            coloredMessage?.let {
                binding.tvContent.visibility = View.VISIBLE
                binding.tvContent.text = coloredMessage
            }

            // A null value skips this block, which leaves the left button hidden by allViewGone
            // and its text unset. The bindDialogData overloads default this value to false.
            isTwoButton?.let { isTwoButton ->
                binding.tvLeftBtn.visibility = if (isTwoButton) View.VISIBLE else View.GONE
                leftBtnText?.let { leftBtnText ->
                    binding.tvLeftBtn.text = leftBtnText
                }
            }

            // 우측 버튼 텍스트 설정
            binding.tvRightBtn.text = rightBtnText

            // The listener field is read at click time, not captured here. Nothing in this class
            // dismisses the dialog on a click.
            binding.tvLeftBtn.setOnClickListener {
                onCommonDialogLeftBtnListener?.onClick()
            }

            binding.tvRightBtn.setOnClickListener {
                onCommonDialogRightBtnListener?.onClick()
            }

            // 팝업 세로 위치를 가운데로 설정
            if(centerPopup == true) {
                // A vertical bias of 0.5 centres the box between its constraints. Without
                // centerPopup, the layout's own bias is kept.
                val layoutParam = binding.clDialogRoot.layoutParams as ConstraintLayout.LayoutParams
                layoutParam.verticalBias = 0.5f
                binding.clDialogRoot.layoutParams = layoutParam
            }

            homeRepository?.let {
                // Uses the repository's character only when no profile-changed id was bound, so at
                // most one of the two tint branches runs.
                if(homeRepository.memberInfo != null && characterIdFromProfileChanged.isNullOrBlank()) {
                    binding.tvRightBtn.setCharacterBackgroundTint(contextForDialog!!, homeRepository.memberInfo!!.characterId)
                }
            }

            if(characterIdFromProfileChanged != null && characterIdFromProfileChanged!!.isNotBlank()) {
                binding.tvRightBtn.setCharacterBackgroundTint(contextForDialog!!, characterIdFromProfileChanged!!)
                // Cleared after use, so a later view creation falls back to the repository's
                // character.
                characterIdFromProfileChanged = null
            }
        }
    }

    /**
     * The default for rightBtnText is evaluated at each call from contextForDialog, and is null
     * when there is no context. This overload leaves centerPopup unchanged.
     */
    fun bindDialogData(
        message: String? = null
        , coloredMessage: Spanned? = null
        , characterIdFromProfileChanged: String? = null
        , isTwoButton: Boolean? = false
        , leftBtnText: String? = null
        , rightBtnText: String? = contextForDialog?.getString(R.string.confirm_text)
    ) : CommonDialog {
        this.message = message
        this.characterIdFromProfileChanged = characterIdFromProfileChanged
        this.isTwoButton = isTwoButton
        this.coloredMessage = coloredMessage
        this.leftBtnText = leftBtnText
        this.rightBtnText = rightBtnText
        return this
    }

    /**
     * center has no default and follows parameters that do, so it must be passed by name. Naming
     * it is what selects this overload over the other one.
     */
    fun bindDialogData(
        message: String? = null
        , coloredMessage: Spanned? = null
        , characterIdFromProfileChanged: String? = null
        , isTwoButton: Boolean? = false
        , leftBtnText: String? = null
        , rightBtnText: String? = contextForDialog?.getString(R.string.confirm_text)
        , center: Boolean
    ) : CommonDialog {
        this.message = message
        this.characterIdFromProfileChanged = characterIdFromProfileChanged
        this.isTwoButton = isTwoButton
        this.coloredMessage = coloredMessage
        this.leftBtnText = leftBtnText
        this.rightBtnText = rightBtnText
        this.centerPopup = center
        return this
    }

    fun bindButtonListener(
        leftBtnListener: OnCommonDialogLeftBtnListener? = null
        , rightBtnListener: OnCommonDialogRightBtnListener? = null
    ) : CommonDialog {
        this.onCommonDialogLeftBtnListener = leftBtnListener
        this.onCommonDialogRightBtnListener = rightBtnListener
        return this
    }

    /**
     * Blanks the three texts before the base class finishes the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        binding?.let { binding ->
            binding.tvContent.text = ""
            binding.tvLeftBtn.text = ""
            binding.tvRightBtn.text = ""
        }

        super.onDismiss(dialog)
    }
}
