/*
 * Shows one image resource passed in the launching intent and lets the user download it or set it
 * as wallpaper. Both actions go through checkUseFunc, which runs the action at once or sends the
 * user to the VIP screen or the unlock dialog. That choice depends on VIP status, the intent's VIP
 * flag and whether the ad SDK is open. The wallpaper dialog offers home, lock or both targets, and
 * each target shows the view model's loading indicator until WallpaperHelper's callback returns a
 * message.
 */
package com.fennovo.ziyi.aicreate.wallpaper.activity

import androidx.core.view.isVisible
import com.quanotra.moge.aicreate.databinding.ActivityImagePyqDetailBinding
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

class ImagePyqDetailAty : BaseActivity<ActivityImagePyqDetailBinding, DownloadVM>() {

    /**
     * Read once, on first use, from the "model" extra. If the extra is missing, no image loads,
     * download shows an error toast, and setup passes an empty URL.
     */
    private val model: ResCommonModel? by lazy {
        intent?.getParcelableExtra("model")
    }

    /**
     * Defaults to false when the extra is absent, which makes both actions free and hides the VIP
     * badge.
     */
    private val isVipRes: Boolean by lazy {
        intent?.getBooleanExtra("isVipRes", false) ?: false
    }

    override fun initView() {
        binding.titleBar.setTitle("朋友圈背景")
        model?.let {
            binding.ivImage.loadRoundImage(it.documentUrl, radius = 10)
        }

        // The badge shows only for a non-VIP user on a VIP resource. A VIP user viewing a VIP
        // resource, or anyone viewing a free one, sees no badge.
        binding.ivVipLogo.isVisible = !UserUtil.isVip() && isVipRes
    }

    override fun initClick() {
        binding.tvDownload.onClick {
            // The action counts as free exactly when the resource is not VIP, so free resources
            // skip all gating.
            checkUseFunc(!isVipRes) {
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
                            // The loading indicator is hidden in the callback whatever its first
                            // argument reports, so success and failure both end it and show the
                            // message.
                            viewModel.loadingHost.showLoading()
                            WallpaperHelper.setWallpaperFromUrl(
                                this@ImagePyqDetailAty,
                                model?.documentUrl.orEmpty(),
                                WallpaperHelper.WallpaperType.HOME_SCREEN
                            ) { _, msg ->
                                showToast(msg)
                                viewModel.loadingHost.hideLoading()
                            }

                        }

                        override fun onSetupLock() {
                            viewModel.loadingHost.showLoading()
                            WallpaperHelper.setWallpaperFromUrl(
                                this@ImagePyqDetailAty,
                                model?.documentUrl.orEmpty(),
                                WallpaperHelper.WallpaperType.LOCK_SCREEN
                            ) { _, msg ->
                                showToast(msg)
                                viewModel.loadingHost.hideLoading()
                            }
                        }

                        override fun onSetupAll() {
                            viewModel.loadingHost.showLoading()
                            WallpaperHelper.setWallpaperFromUrl(
                                this@ImagePyqDetailAty,
                                model?.documentUrl.orEmpty(),
                                WallpaperHelper.WallpaperType.BOTH
                            ) { _, msg ->
                                showToast(msg)
                                viewModel.loadingHost.hideLoading()
                            }
                        }

                    })
                }.showSafe(supportFragmentManager, "WallpaperSetupDialog")

            }
        }
    }

    private fun checkUseFunc(
        isFree: Boolean = false,
        nextAction: () -> Unit
    ) {
        // When none of these hold, nextAction is not run here: natural users are sent to the VIP
        // screen, the others get the unlock dialog, which runs it after a rewarded ad.
        if (UserUtil.isVip() || isFree || !AdManager.getInstance().isSdkOpen()) { // vip或广告还未启用，直接执行
            nextAction()
        } else {
            if (SniperTargetAppUtils.isNature()) {
                VipUtil.toVipAty(this)
            } else {
                showUnlockDialog(nextAction)
            }
        }
    }

    /**
     * The dialog receives a new lambda that forwards to the caller's action, and the dialog
     * decides whether and when to invoke it.
     */
    private fun showUnlockDialog(nextAction: () -> Unit) {
        UnlockDialog().apply {
            this.nextAction = { nextAction() }
        }.showSafe(supportFragmentManager, "UnlockDialog")
    }

}
