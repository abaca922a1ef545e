/*
 * Home page with five wallpaper categories in a ViewPager2 linked to a TabLayout, plus a VIP
 * button. It builds one ImageResListFragment per category id and sets the adapter. It then
 * registers a listener that restyles tabs on selection and attaches a mediator that gives each tab
 * a custom view. The VIP tap is not handled here and is passed on to toVipCenterAction.
 */
package com.fennovo.ziyi.aicreate.wallpaper.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quanotra.moge.aicreate.R
import com.quanotra.moge.aicreate.databinding.FragmentHome2Binding
import com.quanotra.moge.aicreate.databinding.TabItemResHomeBinding
import com.quanotra.moge.base.ComFragmentPagerAdapter
import com.talrator.common.base.BaseFragment
import com.talrator.common.ext.onClick
import com.fennovo.ziyi.aicreate.wallpaper.vm.HomeVM

class HomeFragment2: BaseFragment<FragmentHome2Binding, HomeVM>() {
    var toVipCenterAction: (() -> Unit)? = null

    override fun initView() {
        super.initView()
        initTabAndViewPager()
    }

    private fun initTabAndViewPager() {
        // There are five titles for five fragments, and position n titles fragment n, so edit both
        // lists together.
        val titles = listOf("精选壁纸","超清精选","美女车模", "风景建筑", "卡通动漫")
        //分类列表
        val fragments = listOf(
            ImageResListFragment.newInstance("9b53517703c94ccfb4125159fa26c675"),
            ImageResListFragment.newInstance("9db9e04c798a4f65a3a5c56254d014fc"),
            ImageResListFragment.newInstance("54804cca223b4ae2ba40d956cce9c1da"),
            ImageResListFragment.newInstance("60f96e38f7074a21a8a47f021c48fe16"),
            ImageResListFragment.newInstance("e143c7d7ab394cfaa076ae07cb183f88")
        )
        binding.viewPager.adapter = ComFragmentPagerAdapter(requireActivity() , fragments)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A selected tab gets white bold text on the cltop_tab_bg background. An unselected
            // tab goes back to grey normal text on db_hometab_bz_bg.
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tvTabName)?.apply {
                    setTextColor(Color.parseColor("#FFFFFF"))
                    this.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    setBackgroundResource(R.drawable.cltop_tab_bg)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tvTabName)?.apply {
                    setTextColor(Color.parseColor("#666666"))
                    this.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    setBackgroundResource(R.drawable.db_hometab_bz_bg)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // 关联 TabLayout 和 ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val bindingTab = TabItemResHomeBinding.inflate(LayoutInflater.from(requireContext()),null,false)
            // The view is inflated without a parent so the TabLayout can host it as the tab's
            // customView. The selection listener looks up tvTabName inside it.
            bindingTab.tvTabName.text = titles[position]
            tab.customView = bindingTab.root
        }.attach()
    }

    override fun initClick() {
        super.initClick()
        binding.tvVip.onClick {
            // This stays null until the owner assigns it, and while it is null the tap does
            // nothing.
            toVipCenterAction?.invoke()
        }
    }

}
