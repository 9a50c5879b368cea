/*
 * Displays a network error layout with no click handler attached, so it only informs and leaves
 * the app running. Like NetworkErrorFragment, it starts a trace under the same label in onCreate
 * and stops it at the end of onViewCreated.
 */
package com.syvorio.mathpid.fragment.networkerror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.syvorio.mathpid.base.BaseFragment
import com.syvorio.mathpid.databinding.FragmentNetworkErrorOnlyShowBinding

class NetworkErrorOnlyShowFragment : BaseFragment() {
    companion object {
        fun newInstance(): NetworkErrorOnlyShowFragment {
            return NetworkErrorOnlyShowFragment()
        }
    }

    lateinit var binding : FragmentNetworkErrorOnlyShowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        traceStart("네트워크 에러 화면")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNetworkErrorOnlyShowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stopping here makes the trace span fragment creation through view setup.
        traceStop("네트워크 에러 화면")
    }
}
