/*
 * Plays one looping video from a resource model passed in the arguments, and lets the user
 * download it or set it as the live wallpaper. Create it through newInstance: the model is read
 * lazily from the "model" argument, and a null model skips all player setup. Playback follows the
 * lifecycle: pause on pause, start on resume if not already playing, and release when the view is
 * destroyed. Both buttons go through checkUseFunc. The set path stores the URL in MMKV and then
 * opens the system live wallpaper screen for LiveWallpaperServices.
 */
package com.fennovo.ziyi.aicreate.wallpaper.fragment

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import androidx.core.os.bundleOf
import com.quanotra.moge.aicreate.databinding.FragmentWallpaperVideoBinding
import com.quanotra.moge.base.data.LocalDataSource
import com.quanotra.moge.base.network.model.ResCommonModel
import com.quanotra.moge.base.tool.MMKVUtils
import com.quanotra.moge.base.tool.VipUtil
import com.quanotra.moge.base.unlock.UnlockDialog
import com.quanotra.moge.base.vm.DownloadVM
import com.talrator.common.base.BaseFragment
import com.talrator.common.ext.onClick
import com.talrator.common.ext.showToast
import com.talrator.common.manager.AdManager
import com.talrator.common.util.SniperTargetAppUtils
import com.talrator.common.util.UserUtil
import com.talrator.wallpaper.live.LiveWallpaperServices
import java.util.Locale
import xyz.doikki.videoplayer.player.VideoView

class VideoWallpaperFragment : BaseFragment<FragmentWallpaperVideoBinding,DownloadVM>() {
    /**
     * The read happens on first use, after newInstance has set the arguments; it stays null when
     * there is no "model" entry.
     */
    private val model by lazy {
        arguments?.getParcelable<ResCommonModel>("model")
    }
    override fun initView() {
        super.initView()
        model?.let {
            binding.videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
            binding.videoView.setLooping(true)
            binding.videoView.setMute(false)
            binding.videoView.setUrl(it.documentUrl)
            binding.tvKeyword.text = it.remark
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        // The guard avoids restarting a player that is already running; the first resume starts
        // the URL set in initView.
        if (!binding.videoView.isPlaying) {
            binding.videoView.start()
        }
    }

    override fun onDestroyView() {
        binding.videoView.release()
        super.onDestroyView()
    }
    override fun initClick() {
        super.initClick()
        binding.tvDownloadWallpaper.onClick {
            checkUseFunc {
                // When the model or its URL is null, the toast is shown instead of starting a
                // download.
                model?.documentUrl?.let {
                    viewModel.downloadVideo(it)
                } ?: showToast("视频资源异常")
            }
        }
        binding.ivSetup.onClick {
            // This check runs before checkUseFunc, so a blocked device spends no free count.
            if (isXiaomiDevice()) {
                showToast("当前系统不支持设置动态壁纸")
                return@onClick
            }
            checkUseFunc {
                // The URL is stored before the wallpaper screen is launched.
                setLiveWallpaperUrl()
                setVideoWallpaper()
            }
        }
    }

    companion object {
        fun newInstance(model: ResCommonModel): VideoWallpaperFragment {
            val fragment = VideoWallpaperFragment()
            fragment.arguments = bundleOf("model" to model)
            return fragment
        }
    }

    private fun setLiveWallpaperUrl() {
        MMKVUtils.putString("liveWallpaperUrl", model?.documentUrl)
    }
    private fun setVideoWallpaper() {
        Intent().also {
            it.action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
            it.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(requireActivity(), LiveWallpaperServices::class.java)
            )
            startActivity(it)
        }
    }

    private fun checkUseFunc(function: () -> Unit) {
        // VIP users, or runs with the ad SDK off, cost nothing. Otherwise each use spends one free
        // count. For example, a count of 1 is stored as 0 and the action runs, then the next tap
        // opens the VIP screen for natural users and the unlock dialog for the others.
        if (!UserUtil.isVip() && AdManager.getInstance().isSdkOpen) {
            val freeTimeByLive = LocalDataSource.getFreeTimeByLive()
            if (freeTimeByLive <= 0) {
                if (SniperTargetAppUtils.isNature()) {
                    VipUtil.toVipAty(requireContext())
                } else {
                    showUnlockDialog(function)
                }
            } else {
                LocalDataSource.setFreeTimeByLive(freeTimeByLive - 1)
                function()
            }
        } else function()
    }
    private fun showUnlockDialog(function: () -> Unit) {
        UnlockDialog().apply {
            // No free count is spent on this path; the action runs only when the dialog calls
            // nextAction.
            nextAction = {
                function()
            }
        }.showSafe(childFragmentManager, "UnlockDialog")
    }

    fun isXiaomiDevice(): Boolean {
        // The ROOT locale keeps lowercasing independent of the device language; for example,
        // "Xiaomi" becomes "xiaomi" and matches the first test.
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
        return manufacturer.contains("xiaomi") ||
                manufacturer.contains("redmi") ||
                manufacturer.contains("mi")
    }

}
