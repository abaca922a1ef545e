/*
 * Hosts the four main tabs in a ViewPager2 and runs the startup sequence. initView builds the
 * pager, bolds the bottom bar, shows channel-specific phone dialogs, requests the function list,
 * logs in as a tourist when needed and tries an interstitial ad. Tab taps are the only way to
 * change page; each one moves the pager, refreshes the bar's selected state and tries another
 * interstitial. initData adds an app-wide floating shortcut only when BaobeiUtil enables it. The
 * order of the fragments list must match both the tab indices and the HomeFragment2 cast.
 */
package com.fennovo.ziyi.ui.main

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import com.quanotra.moge.base.ComFragmentPagerAdapter
import com.quanotra.moge.base.tool.MMKVUtils
import com.talrator.common.ad.activity.SplashAdShowActivity
import com.talrator.common.ad.myinterface.IntersititialAdListener
import com.talrator.common.ad.util.InterstitialAdUtil
import com.talrator.common.baobei.BaobeiUtil
import com.talrator.common.baobei.SearchWebActivity
import com.talrator.common.baobei.WordsActivity
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseFragment
import com.talrator.common.ext.getDp2px
import com.talrator.common.ext.onClick
import com.talrator.common.manager.AdManager
import com.talrator.common.util.AdUtils
import com.talrator.common.util.AppConfig
import com.talrator.common.util.loadImage
import com.talrator.common.util.SniperTargetAppUtils
import com.talrator.common.util.UserUtil
import com.talrator.common.wxapi.WXEntryActivity
import com.talrator.common.wxapi.WXPayEntryActivity
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.FxScopeType
import com.fennovo.ziyi.R
import com.fennovo.ziyi.aicreate.wallpaper.fragment.AvatarFragment
import com.fennovo.ziyi.aicreate.wallpaper.fragment.HomeFragment2
import com.fennovo.ziyi.aicreate.wallpaper.fragment.LiveWallpaperFragment
import com.fennovo.ziyi.databinding.ActivityMainBinding
import com.fennovo.ziyi.ui.CheckPhoneNumberDialog
import com.fennovo.ziyi.ui.LoginPhoneDialog
import com.fennovo.ziyi.ui.mine.MineFragment
import com.fennovo.ziyi.ui.vip.VipActivity

class MainAty :BaseActivity<ActivityMainBinding, MainVM>() {
    /**
     * Order fixes the page indices used by the tab listeners (0 home, 1 wallpaper, 2 avatar, 3
     * mine) and the HomeFragment2 cast on index 0.
     */
    private val fragments= mutableListOf<BaseFragment<*,*>>(
        HomeFragment2(),
        LiveWallpaperFragment(),
        AvatarFragment(),
        MineFragment())

    override fun initView() {
        super.initView()
        initViewPager()
        textBold()
        showTipsTestDialog()
        showCheckPhoneDialog()
        viewModel.getFunctionIdList()
        // Runs only without a logged-in user; the phone login check below reads UserUtil.isLogin()
        // again right after this request is issued.
        if (!UserUtil.isLogin()) viewModel.loginTourist()

        //华为Id取号登陆初始化
        showPhoneNumberLoginByHuaWei()
        showInterAd()

    }

    override fun initData() {
        super.initData()
        initFloating()
    }

    /**
     * 华为取号登陆初始化
     */
    private fun showPhoneNumberLoginByHuaWei() {
        // The dialog appears only for this channel, when the ad SDK is not open or the install
        // counts as natural, and only if no user is logged in.
        if (AppConfig.channel == "huawei"
        && (!AdManager.getInstance().isSdkOpen() || SniperTargetAppUtils.isNature())) {
            if(!UserUtil.isLogin())
                LoginPhoneDialog().show(supportFragmentManager,"LoginPhoneDialog")
        }
    }

    /**
     * 展示输入手机号的dialog
     */
    private fun showCheckPhoneDialog() {
        // The prompt appears on each launch for this channel while the stored input_phone_number
        // flag is absent or false.
        if (AppConfig.channel == "yingyongbao"
            && !MMKVUtils.getBoolean("input_phone_number", false)
        ) {
            val dialog = CheckPhoneNumberDialog()
            dialog.showSafe(supportFragmentManager, "CheckPhoneNumberDialog")
        }
    }

    private fun initViewPager() {
        binding.tvHome.isSelected = true
        binding.viewPager.adapter = ComFragmentPagerAdapter(this,fragments)
        // Swiping is off, so pages change only through the tab listeners below, which keep the bar
        // selection in step.
        binding.viewPager.isUserInputEnabled = false
        // With four pages, a limit of 4 keeps every fragment retained once created, so switching
        // tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = 4
        binding.tvHome.onClick {
            binding.viewPager.currentItem = 0
            // Each listener resets the bar to white and reapplies the tab color state list before
            // updateTab changes which child is selected.
            binding.llNavi.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.llNavi.children.forEach {
                if(it is TextView) it.setTextColor(getColorStateList(R.color.cs_main_tab))
            }
            updateTab(binding.tvHome)
            //壁纸切换回首页展示插屏广告
            showInterstitialAd()
        }
        binding.tvWallpaper.onClick {
            binding.viewPager.currentItem = 1
            binding.llNavi.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.llNavi.children.forEach {
                if(it is TextView) it.setTextColor(getColorStateList(R.color.cs_main_tab))
            }
            updateTab(binding.tvWallpaper)
            //壁纸切换展示插屏广告
            showInterstitialAd()
        }
        binding.tvAvatar.onClick {
            binding.viewPager.currentItem = 2
            binding.llNavi.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.llNavi.children.forEach {
                if(it is TextView) it.setTextColor(getColorStateList(R.color.cs_main_tab))
            }
            updateTab(binding.tvAvatar)
            showInterstitialAd()
        }
        binding.tvMine.onClick {
            binding.viewPager.currentItem = 3
            binding.llNavi.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.llNavi.children.forEach {
                if(it is TextView) it.setTextColor(getColorStateList(R.color.cs_main_tab))
            }
            updateTab(binding.tvMine)
            showInterstitialAd()
        }
        //首页激活VIP按钮跳转到会员充值中心
        (fragments[0] as HomeFragment2).toVipCenterAction = { startActivity(Intent(this,VipActivity::class.java)) }
    }

    /**
     * Every tab tap goes through here, even a tap on the tab already shown, and requests a new
     * interstitial.
     */
    private fun showInterstitialAd() {
        showInterAd()
    }

    /**
     * Every child of llNavi gets isSelected = (child == tv), so only the tapped tab stays
     * selected.
     */
    private fun updateTab(tv: TextView) {
        binding.llNavi.children.forEach {
            it.isSelected = tv == it
        }
    }
    private fun textBold() {
        binding.llNavi.children.forEach {
            if(it is TextView){
                it.setTypeface(null, Typeface.BOLD)
            }
        }
    }

    /**
     * Back is routed to the base class's exitWithTips with 1500 ms; super is not called.
     */
    override fun onBackPressed() {
        exitWithTips(1500L)
    }

    /**
     * Loads only when AdManager allows the "插屏" placement and shows the ad as soon as it loads.
     * Close and load failure are ignored, so a failed load just means no ad this time.
     */
    fun showInterAd() {
        if (AdUtils.getInstance().adManager
                .isShowAd("插屏")
        ) {
            InterstitialAdUtil.getInstance().loadAd(
                this, "插屏", false,
                object : IntersititialAdListener {
                    override fun adLoaded() {
                        InterstitialAdUtil.getInstance()
                            .showInterstitialFullAd()
                    }

                    override fun adClose() {

                    }

                    override fun adLoadFail() {

                    }
                })
        }
    }

    private fun initFloating() {
        // Nothing floats unless BaobeiUtil reports the feature on.
        if (!BaobeiUtil.getInstance().isBaobei)
            return
        val ivFloating = ImageView(this)
        ivFloating.loadImage(BaobeiUtil.getInstance().baobeiImage)

        FloatingX.install {
            setScopeType(FxScopeType.APP)
            setGravity(FxGravity.RIGHT_OR_CENTER)
            setOffsetXY(getDp2px(0),getDp2px(60))
            // The floating button is kept off these activities, including the WX entry screens,
            // the splash ad, the WordsActivity it opens and the VIP page.
            addInstallBlackClass(arrayListOf(WXEntryActivity::class.java,
                WXPayEntryActivity::class.java,
                SplashAdShowActivity::class.java,
                WordsActivity::class.java,
                SearchWebActivity::class.java,
                VipActivity::class.java))
            setContext(this@MainAty)
            setLayoutView(ivFloating)
            setOnClickListener {
                startActivity(Intent(this@MainAty,WordsActivity::class.java))
            }
        }.show()

        // A newly built ImageView has no layout params until a parent assigns them, so the 60dp
        // square is applied only after show() has attached the view.
        ivFloating.layoutParams.let {
            it.width=getDp2px(60)
            it.height=getDp2px(60)
            ivFloating.layoutParams=it
        }
    }
}
