/*
 * Loads the splash ad for a placement key from the intent, puts its rendered view in the
 * container, then moves on to the main page. A load failure, a render failure, the ad's close and
 * a tap on the skip view all call goMain, whose done flag lets the main page open only the first
 * time.
 */
package com.talrator.common.ad.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.android.base.R
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.talrator.common.ad.util.TTAdManagerHolder
import com.talrator.common.ad.util.UIUtils
import com.talrator.common.manager.AdManager
import com.talrator.common.util.AdUtils

/**
 * Shows the splash ad of the placement in the intent, then opens the main page. A failed load, the
 * ad's close or the skip text all lead there, once.
 */
class SplashAdShowActivity : AppCompatActivity() {

    companion object {
        const val PLACEMENT = "placement"
        private const val TIMEOUT_MS = 3500
    }

    /**
     * Set by the first goMain call, so later callbacks or a second skip tap do nothing.
     */
    private var done = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_ad_show)
        val container = findViewById<FrameLayout>(R.id.splash_ad_container)
        findViewById<View>(R.id.splash_ad_skip).setOnClickListener { goMain() }
        // The key from the intent passes through AdManager to become the ad network's placement
        // id.
        val codeId = AdManager.getInstance().getPlacementId(intent.getStringExtra(PLACEMENT) ?: "")
        // Asks for a creative sized to the full screen width and height in pixels.
        val slot = AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(
            UIUtils.getScreenWidthInPx(this), resources.displayMetrics.heightPixels
        ).build()
        // TIMEOUT_MS, 3500 ms, is passed to the SDK as the load timeout.
        TTAdManagerHolder.get().createAdNative(this).loadSplashAd(slot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd) {}

            override fun onSplashLoadFail(error: CSJAdError) {
                Log.d("Const.TAG", "splash load fail: ${error.code}, ${error.msg}")
                goMain()
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdShow(ad: CSJSplashAd) {}
                    override fun onSplashAdClick(ad: CSJSplashAd) {}
                    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) = goMain()
                })
                // The splash view is detached from any earlier parent first, because a view can
                // have only one parent and addView would otherwise throw.
                UIUtils.removeFromParent(ad.splashView)
                container.removeAllViews()
                container.addView(ad.splashView)
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) = goMain()
        }, TIMEOUT_MS)
    }

    private fun goMain() {
        if (done) return
        done = true
        // With no main page class set, the activity still finishes.
        AdUtils.getInstance().splashAdManager.mainPage?.let { startActivity(Intent(this, it)) }
        finish()
    }
}
