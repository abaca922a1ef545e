/*
 * Shows the user's profile card, VIP status, a list of function entries and an optional bottom
 * native ad, and sends taps on them to screens or dialogs. initView binds the list adapter, fills
 * the profile through updateUI, sets login-card visibility with checkShowVip and tries to load the
 * ad. onResume repeats updateUI and the ad load, so login, VIP and ad state refresh whenever the
 * fragment comes back to the front. Logout and account deletion go through the view model, and its
 * LiveData results lead back into updateUI, which rebuilds the menu for the current login state.
 */
package com.fennovo.ziyi.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.talrator.common.activity.FeedBackAty
import com.talrator.common.activity.WebAty
import com.talrator.common.ad.util.NativeAdUtil
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseFragment
import com.talrator.common.ext.bindLinearManagerAdapter
import com.talrator.common.ext.onClick
import com.talrator.common.ext.setBarHeight
import com.talrator.common.manager.ActivityManager
import com.talrator.common.manager.AdManager
import com.talrator.common.util.AdUtils
import com.talrator.common.util.AppConfig
import com.talrator.common.util.LoginDialogUtils
import com.talrator.common.util.SniperTargetAppUtils
import com.talrator.common.util.UserUtil
import com.talrator.common.util.loadCircleImage
import com.fennovo.ziyi.R
import com.fennovo.ziyi.TeenagerModeDialog
import com.fennovo.ziyi.databinding.FragmentMineBinding
import com.fennovo.ziyi.ui.ChatUsDialog
import com.fennovo.ziyi.ui.LogOffDialog
import com.fennovo.ziyi.ui.LoginPhoneDialog
import com.fennovo.ziyi.ui.about.AboutAty
import com.fennovo.ziyi.ui.vip.VipActivity
import kotlinx.coroutines.delay

class MineFragment : BaseFragment<FragmentMineBinding, MineVM>() {


    /**
     * Items are pairs of icon resource and label. Click handling dispatches on the label string,
     * so the labels in getMineFuncList and the branches in initClick must match exactly.
     */
    private val mineFuncAdapter = MineFuncAdapter()


    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        binding.run {
            viewTopLine.setBarHeight()
            rvList.bindLinearManagerAdapter(orientation = LinearLayoutManager.VERTICAL, adapter = mineFuncAdapter)
        }
        updateUI()
        checkShowVip()
        //加载广告
        loadNativeAdIfNeeded()
    }

    /**
     * 加载原生广告（如果符合条件）
     */
    private fun loadNativeAdIfNeeded() {
        // When ads must not show, any ad attached earlier is removed and the container hidden, for
        // example after UserUtil.isVip turns true and isAdShow returns false.
        if (!isAdShow()) {
            binding.frameBottomAd.removeAllViews()
            binding.frameBottomAd.visibility = View.GONE
            return
        }
        // A container that already has children holds a loaded ad. onResume calls this method on
        // every resume, so this guard keeps the ad from being requested again each time.
        if (binding.frameBottomAd.childCount > 0) {
            return
        }
        Log.d("MineFragment", "placementId=${AdManager.getInstance().getPlacementId("原生")}, isSdkOpen=${AdManager.getInstance().isSdkOpen}")
        binding.frameBottomAd.visibility = View.VISIBLE
        // Loading is handed to NativeAdUtil with the placement name and the container. The host
        // activity must be a BaseActivity, otherwise the cast throws.
        NativeAdUtil.getInstance().loadNativeAd(
            requireActivity() as BaseActivity<*, *>,
            "原生",
            binding.frameBottomAd,
        )
    }

    @SuppressLint("SetTextI18n")
    fun updateUI() {
        // There are three outcomes. Logged in with cached user info shows avatar, name and ID and
        // requests VIP data. Logged in without user info, or logged out, shows placeholder texts.
        // In the first case the VIP labels are set later by vipInfoLiveData.
        val isLogin = UserUtil.isLogin
        if (isLogin) {
            val userInfo = UserUtil.getUserInfo()
            if (userInfo != null) {
                // An avatar value of "1" is handled like a missing avatar and shows the launcher
                // icon. Any other non-empty string is passed to loadCircleImage as the image
                // source.
                if (userInfo.user.avator == "1") {
                    binding.ivAvatar.loadCircleImage(R.mipmap.ic_launcher)
                } else {
                    val avator = userInfo.user.avator
                    if (!avator.isNullOrEmpty()) {
                        binding.ivAvatar.loadCircleImage(avator)
                    } else {
                        binding.ivAvatar.loadCircleImage(R.mipmap.ic_launcher)
                    }
                }
                binding.tvUsername.text = userInfo.user.nickName
                binding.tvUserId.text = "ID:${userInfo.user.userId}"
                //更新VIP状态
                viewModel.getVipData()
            } else {
                binding.tvUsername.text = "未登录"
                binding.tvUserId.text = ""
                binding.ivAvatar.loadCircleImage(R.mipmap.ic_launcher)
                binding.tvVipTips.text = "开通会员，享更多权益"
                binding.tvTobeVip.text = "成为会员"
            }
            // The binding row shows only when isTourists is exactly true, so null counts as not a
            // tourist.
            binding.llBinding.visibility = if (UserUtil.isTourists == true) View.VISIBLE else View.GONE
        } else {
            binding.tvUsername.text = "未登录"
            binding.tvUserId.text = ""
            binding.ivAvatar.loadCircleImage(R.mipmap.ic_launcher)
            binding.tvVipTips.text = "开通会员，享更多权益"
            binding.tvTobeVip.text = "成为会员"
            binding.llBinding.visibility = View.GONE
        }
        // The list is rebuilt on every call, so the logoff and logout entries appear or disappear
        // with the current login state.
        mineFuncAdapter.submitList(getMineFuncList())
    }


    override fun initClick() {
        super.initClick()
        // Handlers match the label (second of the pair), not the position. Reordering items is
        // harmless, but renaming a label requires changing its branch too.
        mineFuncAdapter
            .setOnItemClickListener { adapter, view, position ->
                adapter.getItem(position)?.second?.let {
                    when (it) {
                        "实时客服" -> {
                            // Screens are started from the manager's top activity rather than the
                            // fragment's host. If there is no top activity, the tap does nothing.
                            ActivityManager.getInstance().topActivity?.let { act ->
                                val intent = Intent(act, WebAty::class.java)
                                val appId = AppConfig.APP_ID
                                // An empty token is sent as "0", so the query always carries a
                                // token value even when logged out.
                                val token = UserUtil.token.ifEmpty {
                                    "0"
                                }
                                // Joins app name and channel with an underscore, for example name
                                // "A" and channel "ch" give "A_ch".
                                val appName = "${AppUtils.getAppName()}_${AppConfig.channel}"
                                val packageName = AppUtils.getAppPackageName()
                                val url = "https://h5.service.example/userService/#/?token=$token&appid=$appId&appName=$appName&packageName=$packageName&channel=${AppConfig.channel}"
                                intent.putExtra("url", url)
                                intent.putExtra("title", "实时客服")
                                act.startActivity(intent)
                            }
                        }

                        "应用设置" -> {
                            ActivityManager.getInstance().topActivity?.let {
                                it.startActivity(Intent(it, AppSettingsAty::class.java))
                            }

                        }

                        "青少年模式" -> {
                            // onConfirm refreshes the profile and menu once the dialog confirms.
                            TeenagerModeDialog().apply {
                                onConfirm = {
                                    updateUI()
                                }
                            }.showSafe(childFragmentManager, "TeenagerModeDialog")

                        }

                        "用户协议" -> {
                            ActivityManager.getInstance().topActivity?.let {
                                val intent = Intent(it, WebAty::class.java)
                                intent.putExtra("url", AppConfig.URL_USER_AGREEMENT)
                                intent.putExtra("title", "用户协议")
                                it.startActivity(intent)
                            }
                        }

                        "隐私政策" -> {
                            ActivityManager.getInstance().topActivity?.let {
                                val intent = Intent(it, WebAty::class.java)
                                intent.putExtra("url", AppConfig.URL_PRIVACY)
                                intent.putExtra("title", "隐私政策")
                                it.startActivity(intent)
                            }
                        }

                        "意见反馈" -> {
                            ActivityManager.getInstance().topActivity?.let {
                                it.startActivity(Intent(it, FeedBackAty::class.java))
                            }
                        }

                        "关于我们" -> {
                            ActivityManager.getInstance().topActivity?.let {
                                it.startActivity(Intent(it, AboutAty::class.java))
                            }
                        }

                        "联系我们" -> {
                            ChatUsDialog().show(childFragmentManager, "ChatUsDialog")
                        }

                        "注销帐号" -> {
                            // Both account actions reuse LogOffDialog. Its back callback runs the
                            // view model call, whose result arrives through logoffLiveData or
                            // logoutLiveData in initObserver.
                            LogOffDialog().apply {
                                content = "是否确认注销用户，注销后会删除您的用户 信息并不可恢复，请谨慎处理！"
                                title = "注销用户"
                                back = {
                                    viewModel.doLogoff()
                                }
                            }.show(childFragmentManager, "LogOffDialog")
                        }

                        "退出登录" -> {
                            LogOffDialog().apply {
                                content = "是否确认退出登录？"
                                title = "退出登录"
                                back = {
                                    viewModel.doLogout()
                                }
                            }.show(childFragmentManager, "LogOffDialog")
                        }
                    }
                }
            }

        // The log line records login state and whether an access token exists, without its value.
        // For a logged-in user the tap ends here.
        binding.clLogin.onClick {
            val isLogin = UserUtil.isLogin
            val userId = UserUtil.getUserInfo()?.user?.userId
            val accessToken = UserUtil.getUserInfo()?.accessToken
            Log.d("MineFragment", "clLogin clicked, isLogin=$isLogin, userId=$userId, hasAccessToken=${!accessToken.isNullOrEmpty()}")
            if (UserUtil.isLogin) {
                return@onClick
            }
            // After the login dialog calls back, the coroutine waits until the fragment is
            // resumed, then another 500 ms, before refreshing the UI.
            LoginDialogUtils.getInstance().showLoginDialog(requireActivity() as BaseActivity<*, *>, callBack = {
                lifecycleScope.launchWhenResumed {
                    delay(500)
                    updateUI()
                }
            })
        }

        binding.llBinding.onClick {
            Log.d("MineFragment", "llBinding clicked, isLogin=${UserUtil.isLogin}")
            // Returns early only for a logged-in non-tourist. Logged-out users and tourists both
            // get the login dialog.
            if (UserUtil.isLogin && !UserUtil.isTourists!!) {
                return@onClick
            }
            LoginDialogUtils.getInstance().showLoginDialog(requireActivity() as BaseActivity<*, *>, callBack = {
                lifecycleScope.launchWhenResumed {
                    delay(500)
                    updateUI()
                }
            })
        }

        binding.clVIP.onClick {
            ActivityManager.getInstance().topActivity?.let {
                it.startActivity(Intent(it, VipActivity::class.java))
            }
        }
    }


    override fun initObserver() {
        super.initObserver()
        viewModel.run {
            // After logout or account deletion, this may first show the phone-login dialog, then
            // refreshes so the menu drops the account entries.
            logoutLiveData.observe(this@MineFragment) {
                showPhoneNumberLoginByHuaWei()
                updateUI()
            }
            logoffLiveData.observe(this@MineFragment) {
                showPhoneNumberLoginByHuaWei()
                updateUI()
            }
            // A null payload and a non-VIP payload both reset to the default offer texts. A VIP
            // sees endTime followed by the expiry suffix, plus the renew label.
            vipInfoLiveData.observe(this@MineFragment) {
                if (it != null) {
                    if (it.isVip) {
                        binding.tvVipTips.text = "${it.endTime}到期"
                        binding.tvTobeVip.text = "续费会员"
                    } else {
                        binding.tvVipTips.text = "开通会员，享更多权益"
                        binding.tvTobeVip.text = "成为会员"
                    }
                } else {
                    binding.tvVipTips.text = "开通会员，享更多权益"
                    binding.tvTobeVip.text = "成为会员"
                }
            }
        }
    }


    fun getMineFuncList(): List<Pair<Int, String>> {
        val list = mutableListOf(
            R.mipmap.ic_mine_func_teenager_mode to "青少年模式",
            R.mipmap.ic_mine_func_kefu to "实时客服",
            R.mipmap.ic_mine_func_user_agreement to "用户协议",
            R.mipmap.ic_mine_func_feedback to "意见反馈",
            R.mipmap.ic_mine_func_privacy_policy to "隐私政策",
            R.mipmap.ic_mine_func_about_us to "关于我们",
            R.mipmap.ic_mine_func_app_setting to "应用设置",
        )
        // The contact entry is added only while the ad SDK is closed.
        if (!AdManager.getInstance().isSdkOpen) {
            list.add(R.mipmap.ic_chat_us to "联系我们")
        }
        if (UserUtil.isLogin) {
            list.add(R.mipmap.ic_mine_func_logoff to "注销帐号")
            list.add(R.mipmap.ic_mine_func_logout to "退出登录")
        }
        return list
    }

    override fun onResume() {
        super.onResume()
        updateUI()
        loadNativeAdIfNeeded()
    }

    private fun showPhoneNumberLoginByHuaWei() {
        // Phone login is offered for this one channel value only, and only when the ad SDK is
        // closed or isNature() is true. It also requires that nobody is logged in at that point.
        if (AppConfig.channel == "huawei") {
            if (!AdManager.getInstance().isSdkOpen || SniperTargetAppUtils.isNature()) {
                if (!UserUtil.isLogin) {
                    LoginPhoneDialog().show(childFragmentManager, "LoginPhoneDialog")
                }
            }
        }
    }

    fun checkShowVip() {
        // clLogin shows if either config is present. clVIP and ivBindWx need both the WeChat ID
        // and secret, while ivBindQq needs only the QQ ID. For example, with the QQ ID set and the
        // WeChat secret empty, the login card and QQ icon show, and the VIP card and WeChat icon
        // hide.
        val showqq = AppConfig.QQ_APP_ID.isNotEmpty()
        val showwx = AppConfig.WECHAT_APP_ID.isNotEmpty() && AppConfig.WECHAT_APP_SECRET.isNotEmpty()
        binding.clLogin.visibility = if (showqq || showwx) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.clVIP.visibility = if (showwx) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.ivBindQq.visibility = if (showqq) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.ivBindWx.visibility = if (showwx) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 是否显示广告
     */
    fun isAdShow(): Boolean {
        // Ads show only when all four conditions hold: the placement is enabled, isNature() is
        // false, aliyunDeviceStatus is false and the user is not VIP. Any one failing hides the
        // ad.
        val flag1 = AdManager.getInstance().isShowAd("原生")
        val flag2 = !SniperTargetAppUtils.isNature()
        val flag3 = !AdUtils.getInstance().adManager.aliyunDeviceStatus
        val flag4 = !UserUtil.isVip
        Log.d("MineFragment", "isAdShow: flag1=$flag1, flag2=$flag2, flag3=$flag3, flag4=$flag4, result=${flag1 && flag2 && flag3 && flag4}")
        return flag1 && flag2 && flag3 && flag4
    }

}
