/*
 * Inflates a view binding for a dialog fragment and keeps it only while the fragment's view
 * exists. onCreateView creates it, onViewCreated passes it to initView and then calls
 * setObservers, and onDestroyView clears it. Subclasses override those two hooks. binding is null
 * before onCreateView and after onDestroyView.
 */
package com.syvorio.mathpid.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

/**
 * Dialog counterpart of BindingBaseFragment: inflate is usually a generated binding's static
 * inflate function.
 */
abstract class BindingDialogFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseDialogFragment() {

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
        val binding = binding ?: return
        initView(binding, savedInstanceState)
        setObservers()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    open fun initView(binding: VB, savedInstanceState: Bundle?) {

    }

    open fun setObservers() {

    }
}
