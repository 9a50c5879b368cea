/*
 * Shows a non-cancelable dialog with a title and a message that the caller sets through the
 * chained bindDialogData and bindButtonListener calls before the dialog is shown. The stored
 * fields are read only when the view is created, in initialize, which rebuilds the title's line
 * breaks and wires the confirm button to the listener. Dismissing resets both texts to empty, so a
 * reused instance must be bound again before it is shown.
 */
package com.syvorio.mathpid.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseDialogFragment
import com.syvorio.mathpid.databinding.FragmentServerStopBinding
import com.syvorio.mathpid.listener.OnServerStopClickListener

class ServerStopFragment : BaseDialogFragment() {

    lateinit var binding: FragmentServerStopBinding

    var title: String? = null
    var message: String? = null

    private var onServerStopClickListener: OnServerStopClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_for_common)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentServerStopBinding.inflate(inflater, container, false)
        // Back presses and outside touches no longer close the dialog, so the confirm button is
        // the only way out. Its click calls the listener but does not dismiss, so the listener has
        // to close the dialog itself.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        traceStart("서버 중지 시간에 따른 화면")

        binding.run {
            // The title separates its lines with a literal "\n" sequence
            val titleLines: List<String>? = title?.split("\\n")
            var setTitle: String = ""
            // Rejoins the parts with real line breaks: parts A, B and C give A, B and C on
            // separate lines with no trailing break. With a single part, the index-0 branch wins,
            // so the text ends in a line break. A null title leaves the view's text empty.
            titleLines?.let { lines ->
                lines.forEachIndexed { index, line ->
                    when(index) {
                        0 -> {
                            setTitle = line + "\n"
                        }
                        lines.size - 1 -> {
                            setTitle += line
                        }
                        else -> {
                            setTitle += line + "\n"
                        }
                    }
                }
            }

            tvTimeInfo.text = setTitle
            tvServerStopInfo.text = message

            tvConfirmBtn.setOnClickListener {
                onServerStopClickListener?.onServerStopClickListener()
            }
        }

        traceStop("서버 중지 시간에 따른 화면")
    }

    override fun dismiss() {
        binding.run {
            title = ""
            message = ""
        }
        super.dismiss()
    }

    fun bindButtonListener(
        onServerStopClickListener: OnServerStopClickListener? = null
    ): ServerStopFragment {
        this.onServerStopClickListener = onServerStopClickListener
        return this
    }

    fun bindDialogData(
        title: String,
        message: String
    ): ServerStopFragment {
        this.title = title
        this.message = message
        return this
    }
}
