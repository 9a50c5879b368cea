/*
 * Shows a network error screen whose confirm button shuts the whole app down: it finishes every
 * activity in the task affinity, kills its own process, then exits the JVM. A screen trace is
 * started in onCreate and stopped once the view has been set up.
 */
package com.syvorio.mathpid.fragment.networkerror

import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.syvorio.mathpid.base.BaseFragment
import com.syvorio.mathpid.databinding.FragmentNetworkErrorBinding
import kotlin.system.exitProcess

class NetworkErrorFragment : BaseFragment() {
    companion object {
        fun newInstance(): NetworkErrorFragment {
            return NetworkErrorFragment()
        }
    }

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentNetworkErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        traceStart("네트워크 에러 화면")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNetworkErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvConfirm.setOnClickListener {
            requireActivity().finishAffinity()
            // Killing its own pid normally ends the process here, so exitProcess acts as a
            // fallback.
            Process.killProcess(Process.myPid())
            exitProcess(0)
        }
        traceStop("네트워크 에러 화면")
    }
}
