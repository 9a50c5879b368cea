/*
 * Inflates a view binding with the constructor's inflate function, then in onViewCreated calls
 * initViewWithBinding before setObservers. The binding is dropped in onDestroyView, so it is null
 * whenever the fragment has no view.
 */
package com.syvorio.mathpid.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

abstract class BindingBaseFragment<VB: ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment() {

    var binding: VB? = null
        protected set

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skips both hooks when no binding is set.
        val binding = binding ?: return
        initViewWithBinding(binding, savedInstanceState)
        setObservers()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    open fun initViewWithBinding(binding: VB, savedInstanceState: Bundle?) {

    }

    open fun setObservers() {

    }

}
