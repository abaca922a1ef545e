package com.talrator.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's pages: the binding (type argument 0) and a ViewModel of the fragment's own
 * scope (type argument 1); the hooks run once the view exists: initView, initData, initClick,
 * initObserver.
 */
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: VB
    lateinit var viewModel: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(typeArgument(javaClass, BaseFragment::class.java, 0), inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this)[typeArgument(javaClass, BaseFragment::class.java, 1) as Class<VM>]
        initView()
        initData()
        initClick()
        initObserver()
    }

    open fun initView() {}
    open fun initData() {}
    open fun initClick() {}
    open fun initObserver() {}
}
