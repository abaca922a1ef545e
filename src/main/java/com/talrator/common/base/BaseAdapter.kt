/*
 * Lets list adapters get their row views from a view binding without their own inflation code.
 * onCreateViewHolder reads the binding class from the subclass's second type argument and inflates
 * it by reflection. onBindViewHolder then passes each row to bindData and after that to initClick.
 */
package com.talrator.common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A list adapter of items T whose rows are the binding VB (type argument 1). Each bind runs
 * bindData, then initClick.
 */
abstract class BaseAdapter<T, VB : ViewBinding> : BaseQuickAdapter<T, BaseAdapter.VBViewHolder<VB>>() {

    class VBViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    abstract fun bindData(holder: VBViewHolder<VB>, item: T?, position: Int)

    open fun initClick(holder: VBViewHolder<VB>, item: T?, position: Int) {}

    /**
     * The subclass must name a concrete binding class as VB; a type variable there fails the cast
     * to Class. The row is inflated into parent without attaching, so it takes the parent's layout
     * params.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VBViewHolder<VB> =
        VBViewHolder(inflateBinding(typeArgument(javaClass, BaseAdapter::class.java, 1), LayoutInflater.from(context), parent))

    override fun onBindViewHolder(holder: VBViewHolder<VB>, position: Int, item: T?) {
        bindData(holder, item, position)
        initClick(holder, item, position)
    }
}
