/*
 * Shows a full-screen dialog that loads the URL given to newInstance in a web view and closes when
 * the header button is pressed. The URL is read from the arguments in onCreate, then loaded in
 * onViewCreated once the binding exists.
 */
package com.syvorio.mathpid.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseDialogFragment
import com.syvorio.mathpid.databinding.FragmentContainerWebviewBinding

import timber.log.Timber

class ContainerWebviewFragment : BaseDialogFragment() {
    companion object {
        fun newInstance(url: String) = ContainerWebviewFragment().apply {
            arguments = bundleOf("url" to url)
        }
    }

    lateinit var binding: FragmentContainerWebviewBinding
    private var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or empty argument leaves url as the empty string, which is still passed to
        // loadUrl.
        requireArguments().getString("url")?.let {
            if (it.isNotEmpty()) url = it
        }
        Timber.d("ContainerWebviewFragment onCreate")
        setStyle(STYLE_NO_TITLE, R.style.dialog_full_Screen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContainerWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webviewAgreement.loadUrl(url)
        // The header button's two callback arguments are ignored; any press dismisses the dialog.
        binding.viewHeaderMathpid.setHeaderButtonClickListener { _, _ ->
            dismiss()
        }
    }
}
