/*
 * Shows one image passed in the intent as the parcelable "model" and lets the user download it or
 * set it as wallpaper. Both buttons go through checkUseFunc, which either runs the action at once
 * or sends the user to VIP or an unlock first. Download goes to DownloadVM. Wallpaper goes through
 * WallpaperSetupDialog, whose three choices each call WallpaperHelper.setWallpaperFromUrl with a
 * different target, showing the view model's loading host until the helper's callback hides it.
 */
package com.fennovo.ziyi.aicreate.wallpaper.activity

import android.view.View
import com.quanotra.moge.aicreate.databinding.ActivityImageAvatarDetailBinding
import com.quanotra.moge.base.network.model.ResCommonModel
import com.quanotra.moge.base.tool.VipUtil
import com.quanotra.moge.base.tool.WallpaperHelper
import com.quanotra.moge.base.unlock.UnlockDialog
import com.quanotra.moge.base.vm.DownloadVM
import com.talrator.common.base.BaseActivity
import com.talrator.common.ext.onClick
import com.talrator.common.ext.showToast
import com.talrator.common.manager.AdManager
import com.talrator.common.util.SniperTargetAppUtils
import com.talrator.common.util.UserUtil
import com.talrator.common.util.loadRoundImage
import com.fennovo.ziyi.aicreate.wallpaper.dialog.OnItemClickListener
import com.fennovo.ziyi.aicreate.wallpaper.dialog.WallpaperSetupDialog

class ImageAvatarDetailAty :
    BaseActivity<ActivityImageAvatarDetailBinding, DownloadVM>() {

    /**
     * Null when the intent has no "model" extra. Then no image loads, download shows an error
     * toast, and the wallpaper calls receive an empty URL.
     */
    val model: ResCommonModel? by lazy { intent?.getParcelableExtra("model") }
    /**
     * Defaults to false, so an item is treated as free unless the caller flags it.
     */
    private val isVipRes: Boolean by lazy { intent?.getBooleanExtra("isVipRes", false) ?: false }
    override fun initView() {
        binding.titleBar.setTitle("精选头像")
        model?.run {
            binding.ivImage.loadRoundImage(documentUrl, radius = 10)
        }
        // The VIP badge shows only for a VIP item viewed by a non-VIP user.
        binding.ivVipLogo.visibility =
            if (UserUtil.isVip() || !isVipRes) View.GONE else View.VISIBLE
    }

    override fun initClick() {
        binding.tvDownload.onClick {
            // !isVipRes is passed as isFree, so non-VIP items skip the VIP and ad checks.
            checkUseFunc(!isVipRes) {
                // The toast runs when either model or its documentUrl is null.
                model?.documentUrl?.let {
                    viewModel.downloadImage(it)
                } ?: showToast("图片资源异常")
            }
        }
        binding.tvSetup.onClick {
            checkUseFunc(!isVipRes) {
                WallpaperSetupDialog().apply {
                    setOnItemClick(object : OnItemClickListener {
                        override fun onSetupDesk() {
                            // Loading stays visible until the helper's callback. The success flag
                            // is ignored and the message is shown either way.
                            viewModel.loadingHost.showLoading()
                            val url = model?.documentUrl ?: ""
                            WallpaperHelper.setWallpaperFromUrl(activity = this@ImageAvatarDetailAty, urlString = url, WallpaperHelper.WallpaperType.HOME_SCREEN) { success, message ->
                                showToast(message)
                                viewModel.loadingHost.hideLoading()
                            }
                        }

                        // Same flow as onSetupDesk, targeting only the lock screen.
                        override fun onSetupLock() {
                            viewModel.loadingHost.showLoading()
                            val url = model?.documentUrl ?: ""
                            WallpaperHelper.setWallpaperFromUrl(activity = this@ImageAvatarDetailAty, urlString = url, WallpaperHelper.WallpaperType.LOCK_SCREEN) { success, message ->
                                showToast(message)
                                viewModel.loadingHost.hideLoading()
                            }

                        }

                        // Same flow, targeting both home and lock screens at once.
                        override fun onSetupAll() {
                            viewModel.loadingHost.showLoading()
                            val url = model?.documentUrl ?: ""
                            WallpaperHelper.setWallpaperFromUrl(activity = this@ImageAvatarDetailAty, urlString = url, WallpaperHelper.WallpaperType.BOTH) { success, message ->
                                showToast(message)
                                viewModel.loadingHost.hideLoading()
                            }

                        }

                    })
                }.showSafe(supportFragmentManager, "WallpaperSetupDialog")
            }
        }

    }

    /**
     * Runs nextAction for VIP users, for free items, or when the ad SDK is closed. Otherwise natural
     * users get the VIP screen, and the others the unlock dialog, which runs nextAction after a
     * rewarded ad.
     */
    private fun checkUseFunc(isFree: Boolean = false, nextAction: () -> Unit) {
        if (UserUtil.isVip() || isFree || !AdManager.getInstance().isSdkOpen()) {
            nextAction()
        } else {
            // Reached only for a non-VIP user on a VIP item while the ad SDK is open. Natural
            // users never see the unlock dialog.
            if (SniperTargetAppUtils.isNature()) {
                VipUtil.toVipAty(this)
            } else {
                showUnlockDialog(nextAction)
            }
        }
    }

    private fun showUnlockDialog(nextAction: () -> Unit) {
        UnlockDialog().apply {
            // The caller's action is stored on the dialog, so it runs only if the dialog invokes
            // it.
            this.nextAction = {
                nextAction()
            }
        }.showSafe(supportFragmentManager, "UnlockDialog")
    }

}
