package com.fennovo.ziyi.aicreate.wallpaper.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quanotra.moge.aicreate.databinding.FragmentWallpaperBinding
import com.talrator.common.ad.myinterface.IntersititialAdListener
import com.talrator.common.ad.util.InterstitialAdUtil
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseFragment
import com.talrator.common.ext.d
import com.talrator.common.manager.ActivityManager
import com.talrator.common.util.AdUtils
import com.fennovo.ziyi.aicreate.wallpaper.vm.HomeVM
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class LiveWallpaperFragment : BaseFragment<FragmentWallpaperBinding,HomeVM>() {

    private var isShow : Boolean = false

    override fun initView() {
        // Every 20 seconds, try to show an interstitial until one has been shown
        lifecycleScope.launch {
            // showAdAndWait returns only after a close or a load failure. A shown ad leaves isShow
            // true, which ends the loop; a load failure sets it back to false, so the loop goes on.
            while (isActive && !isShow){
                delay(20000)
                showAdAndWait()
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.fetchCompanyRes("b5f50b1dbfd54d288d41b3fbe42b2c18")
    }

    var showInterstitialAd: Boolean = false

    private suspend fun showAdAndWait() {
        // Resumes exactly once on each path: close, load failure, ad switched off, or not resumed.
        // adLoaded does not resume, so the wait covers the whole time the ad is on screen.
        suspendCancellableCoroutine { continuation ->
            "showAdAndWait >> $showInterstitialAd".d
            // True only between onResume and onPause, so no ad is requested while the fragment is
            // not resumed.
            if(showInterstitialAd){
                val adManager = AdUtils.getInstance().adManager
                // When this returns false, the wait ends without loading anything.
                val showAd = adManager.isShowAd("插屏")
                if(!showAd) {
                    continuation.resume(Unit)
                } else {
                    InterstitialAdUtil.getInstance().loadAd(
                        ActivityManager.getInstance().topActivity as? BaseActivity<*, *>,
                        "插屏",
                        false,
                        object : IntersititialAdListener {
                            override fun adClose() {
                                continuation.resume(Unit)
                            }

                            override fun adLoaded() {
                                isShow = true
                                InterstitialAdUtil.getInstance().showInterstitialFullAd()
                            }

                            override fun adLoadFail() {
                                isShow = false
                                continuation.resume(Unit)
                            }

                        })
                }
            }else{
                continuation.resume(Unit)
            }
        }
    }
    override fun initObserver() {
        super.initObserver()

        viewModel.companyResLiveData.observe(this){data->
            val list = data.filter { it.documentUrl?.endsWith(".mp4") == true }.shuffled().take(20)
            val adapter = object :FragmentStateAdapter(this){
                override fun createFragment(position: Int): Fragment {
                    // getItemCount bounds position to [0, list.size).
                    return VideoWallpaperFragment.newInstance(list[position])
                }

                override fun getItemCount(): Int {
                    return list.size
                }

            }

            binding.viewPager.adapter = adapter
        }
    }

    override fun onPause() {
        super.onPause()
        showInterstitialAd = false
    }

    override fun onResume() {
        super.onResume()
        showInterstitialAd = true
    }
}
