/*
 * Shows two image-list pages in a ViewPager2 under a TabLayout with custom tab views. initVP
 * builds one ImageResListFragment per category id and sets the pager adapter. It then registers a
 * listener that restyles tabs on selection and attaches a TabLayoutMediator that inflates each
 * tab's view. The listener and the mediator depend on the same tab layout ids, ivIndicator and
 * tvTabName.
 */
package com.fennovo.ziyi.aicreate.wallpaper.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quanotra.moge.aicreate.R
import com.quanotra.moge.aicreate.databinding.FragmentAvatarBinding
import com.quanotra.moge.aicreate.databinding.TabItemResHome3Binding
import com.quanotra.moge.base.ComFragmentPagerAdapter
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.setBarHeight

class AvatarFragment: BaseFragment<FragmentAvatarBinding, BaseViewModel>() {
    override fun initView() {
        super.initView()
        binding.viewTopLine.setBarHeight()

        initVP()
    }

    private fun initVP() {
        // The mediator reads titles by pager position, so this list must match the fragments list
        // in order and be at least as long.
        val titles = listOf("精选头像", "朋友圈背景")
        val fragments = listOf(
            ImageResListFragment.newInstance("87fdbad24aeb416889b15c597b998876"),
            ImageResListFragment.newInstance("3cb7b368d0264da4a040ac2783a7f048"),
        )
        binding.viewPager.adapter = ComFragmentPagerAdapter(requireActivity() , fragments)
        // A selected tab shows its indicator with bold dark text, and an unselected tab hides the
        // indicator with GONE and uses normal grey text. A null tab, or a view without those ids,
        // is skipped.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatImageView>(R.id.ivIndicator)?.visibility = View.VISIBLE
                tab?.customView?.findViewById<TextView>(R.id.tvTabName)?.apply {
                    setTextColor(Color.parseColor("#333333"))
                    this.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatImageView>(R.id.ivIndicator)?.visibility = View.GONE
                tab?.customView?.findViewById<TextView>(R.id.tvTabName)?.apply {
                    setTextColor(Color.parseColor("#666666"))
                    this.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Each tab gets a new view that is inflated without a parent and set as its customView.
        // The listener above finds ivIndicator and tvTabName inside this view.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val bindingTab = TabItemResHome3Binding.inflate(LayoutInflater.from(requireContext()),null,false)
            bindingTab.tvTabName.text = titles[position]
            tab.customView = bindingTab.root
        }.attach()
    }

    override fun initClick() {
        super.initClick()
    }
}
