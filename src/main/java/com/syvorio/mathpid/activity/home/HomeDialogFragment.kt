/*
 * Shows a dialog that cannot be cancelled and has two buttons, passing their clicks to an optional
 * listener set by the host. The close button also dismisses the dialog.
 */
package com.syvorio.mathpid.activity.home

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.syvorio.mathpid.databinding.FragmentHomeDialogBinding

class HomeDialogFragment : DialogFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView. Reading binding outside
     * that window throws.
     */
    private var _binding: FragmentHomeDialogBinding? = null
    private val binding
        get() = _binding!!

    var listener: HomeDialogFragmentListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press and outside touches cannot close the dialog, so the close button is the only
        // way to leave it.
        isCancelable = false

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeDialogBinding.inflate(inflater, container, false)

        // Clears the window's default background so only the inflated layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.faqButton.setOnClickListener {
            listener?.onLinkClick()
        }
        binding.closeButton.setOnClickListener {
            // The listener hears onDismiss before dismiss() runs. If no listener is set, the
            // dialog still closes.
            listener?.onDismiss()
            dismiss()
        }
    }

    private fun openURL(uri: Uri) {
        try {
            //열린 url을 웹브라우저를 통해 확인 할 수 있도록 처리
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intent)
        } catch (_: Exception) {
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
