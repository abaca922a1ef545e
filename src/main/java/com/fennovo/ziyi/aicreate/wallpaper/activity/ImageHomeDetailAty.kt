/*
 * Shows one wallpaper passed in through the intent and offers download and set-as-wallpaper
 * actions, both gated by checkUseFunc. The "model" parcel supplies the image URL, and "isVipRes"
 * decides both whether the VIP badge shows and whether an action counts as free. Each download
 * raises a counter stored through SPUtils under nature_downnum_key before the URL goes to
 * DownloadVM, and checkUseFunc reads that same counter for its free-use limit. Setting the
 * wallpaper opens a dialog whose three choices call WallpaperHelper with different targets, each
 * inside the view model's loading indicator.
 */
package com.fennovo.ziyi.aicreate.wallpaper.activity

import android.view.View
import com.quanotra.moge.aicreate.databinding.ActivityImageHomeDetailBinding
import com.quanotra.moge.base.network.model.ResCommonModel
import com.quanotra.moge.base.tool.VipUtil
import com.quanotra.moge.base.tool.WallpaperHelper
import com.quanotra.moge.base.unlock.UnlockDialog
import com.quanotra.moge.base.vm.DownloadVM
import com.talrator.common.base.BaseActivity
import com.talrator.common.ext.onClick
import com.talrator.common.ext.showToast
import com.talrator.common.manager.AdManager
import com.talrator.common.util.SPUtils
import com.talrator.common.util.SniperTargetAppUtils
import com.talrator.common.util.UserUtil
import com.talrator.common.util.loadRoundImage
import com.fennovo.ziyi.aicreate.wallpaper.dialog.OnItemClickListener
import com.fennovo.ziyi.aicreate.wallpaper.dialog.WallpaperSetupDialog

class ImageHomeDetailAty : BaseActivity<ActivityImageHomeDetailBinding, DownloadVM>() {

    /**
     * Read from the intent on first access; it is null when the extra is absent, in which case no
     * image loads and a download shows the error toast.
     */
    val model by lazy {
        intent?.getParcelableExtra<ResCommonModel>("model")
    }

    /**
     * Falls back to false when the intent or extra is missing, so the resource is then treated as
     * free.
     */
    private val isVipRes by lazy {
        intent?.getBooleanExtra("isVipRes", false) ?: false
    }

    /**
     * Shared key for the download counter read by checkUseFunc and written by the download
     * handler.
     */
    val nature_downnum_key = "nature_downnum_key"

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("壁纸")
        model?.let { binding.ivImage.loadRoundImage(it.documentUrl) }
        // The badge shows only for a non-VIP user viewing a VIP resource; VIP users and free
        // resources hide it.
        binding.ivVipLogo.visibility =
            if (UserUtil.isVip() || !isVipRes) View.GONE else View.VISIBLE
    }

    /**
     * 检查使用功能是否可用
     * @param isFree 是否是完全免费功能
     * @param nextAction 验证通过后要执行的操作
     */
    private fun checkUseFunc(isFree: Boolean = false, nextAction: () -> Unit) {
        // Non-VIP users reach nextAction only when the feature is free, the build is nature and
        // fewer than two downloads are counted, or when the ad SDK is closed; otherwise natural users
        // go to the VIP page and the others get the unlock dialog. With num 0 or 1 a free resource
        // passes, and at num 2 it does not.
        val num = SPUtils.getParam(nature_downnum_key, 0) as Int
        // 检查VIP状态
        if (!UserUtil.isVip() && !(isFree && SniperTargetAppUtils.isNature() && num < 2) && AdManager.getInstance().isSdkOpen) {
            if (SniperTargetAppUtils.isNature()) {
                VipUtil.toVipAty(this@ImageHomeDetailAty)
            } else {
                // The caller's action is handed to the dialog instead of being run here.
                showUnlockDialog(nextAction)
            }
        } else {
            nextAction()
        }
    }

    private fun showUnlockDialog(nextAction: () -> Unit) {
        UnlockDialog().apply {
            // Wraps the caller's action in a new lambda assigned to the dialog's nextAction field.
            this.nextAction = {
                nextAction()
            }
        }.showSafe(supportFragmentManager, "UnlockDialog")
    }

    override fun initClick() {
        super.initClick()
        binding.tvDownload.onClick {
            // Passing !isVipRes as isFree means only non-VIP resources can use the free allowance.
            checkUseFunc(!isVipRes) {
                model?.documentUrl?.let { url ->
                    val num = SPUtils.getParam(nature_downnum_key, 0) as Int
                    // The count rises before the download starts and whatever its outcome; going
                    // from 1 to 2, for example, ends the free allowance for non-VIP nature users.
                    SPUtils.setParam(nature_downnum_key, num + 1)
                    viewModel.downloadImage(url)
                } ?: run {
                    // Reached when the model or its documentUrl is null.
                    showToast("图片资源异常")
                }
            }
        }
        binding.tvSetup.onClick {
            checkUseFunc(!isVipRes) {
                WallpaperSetupDialog().apply {
                    setOnItemClick(object : OnItemClickListener {
                        override fun onSetupDesk() {
                            viewModel.loadingHost.showLoading()
                            // An empty string is passed when the model is null, leaving the
                            // outcome to WallpaperHelper.
                            WallpaperHelper.setWallpaperFromUrl(
                                this@ImageHomeDetailAty,
                                model?.documentUrl ?: "",
                                WallpaperHelper.WallpaperType.HOME_SCREEN
                            ) { success, message ->
                                showToast(message)
                                // Loading is hidden and the message toasted on every callback; the
                                // success flag is not checked.
                                viewModel.loadingHost.hideLoading()
                            }
                        }

                        override fun onSetupLock() {
                            viewModel.loadingHost.showLoading()
                            // Same flow as the desktop choice, differing only in the LOCK_SCREEN
                            // target.
                            WallpaperHelper.setWallpaperFromUrl(
                                this@ImageHomeDetailAty,
                                model?.documentUrl ?: "",
                                WallpaperHelper.WallpaperType.LOCK_SCREEN
                            ) { success, message ->
                                showToast(message)
                                viewModel.loadingHost.hideLoading()
                            }
                        }

                        override fun onSetupAll() {
                            viewModel.loadingHost.showLoading()
                            // BOTH applies the image to the home and lock screens in one call.
                            WallpaperHelper.setWallpaperFromUrl(
                                this@ImageHomeDetailAty,
                                model?.documentUrl ?: "",
                                WallpaperHelper.WallpaperType.BOTH
                            ) { success, message ->
                                showToast(message)
                                viewModel.loadingHost.hideLoading()
                            }
                        }
                    })
                }.showSafe(supportFragmentManager, "WallpaperSetupDialog")
            }
        }
    }
}
