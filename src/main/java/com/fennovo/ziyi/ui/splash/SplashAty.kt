package com.fennovo.ziyi.ui.splash

import android.content.Intent
import com.fennovo.ziyi.R
import com.fennovo.ziyi.databinding.ActivitySplashBinding
import com.fennovo.ziyi.ui.main.MainAty
import com.talrator.common.base.BaseActivity
import com.talrator.common.util.AdUtils

class SplashAty : BaseActivity<ActivitySplashBinding, SplashVM>() {

    override fun initView() {
        super.initView()
        binding.ivAppIcon.setImageResource(R.mipmap.ic_launcher)
        binding.tvAppName.text = getString(R.string.app_name)
        binding.progressBar.max = 100f
        // The splash ad goes on to the main page itself.
        AdUtils.getInstance().splashAdManager.mainPage = MainAty::class.java
        viewModel.init()
    }

    override fun initObserver() {
        viewModel.progress.observe(this) {
            binding.progressBar.progress = it.toFloat()
            // A chain that stops without an answer still ends on the main page when the bar is full.
            if (it >= 100) viewModel.nextPage()
        }
        viewModel.toMain.observe(this) {
            if (it) {
                startActivity(Intent(this, MainAty::class.java))
                finish()
            }
        }
    }
}
