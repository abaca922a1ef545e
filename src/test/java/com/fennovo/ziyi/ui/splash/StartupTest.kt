package com.fennovo.ziyi.ui.splash

import android.app.Activity
import android.widget.TextView
import com.android.base.R
import com.fennovo.ziyi.TestSupport
import com.fennovo.ziyi.TestSupport.waitUntil
import com.fennovo.ziyi.ui.main.MainAty
import com.talrator.common.ad.activity.SplashAdShowActivity
import com.talrator.common.manager.AdManager
import com.talrator.common.util.AppConfig
import com.talrator.common.util.KvUtil
import com.talrator.common.util.SniperTargetAppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StartupTest {

    @Before
    fun setUp() = TestSupport.reset()

    private fun launch(): SplashAty = Robolectric.buildActivity(SplashAty::class.java).setup().get()

    private fun answerConsent(agree: Boolean) {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<TextView>(if (agree) R.id.tv_dialog_enter else R.id.tv_dialog_cancle).performClick()
    }

    /** The screen the start-up chain opens after the splash screen. */
    private fun nextScreen(): Activity {
        var next: Activity? = null
        waitUntil(30_000) { TestSupport.startNext()?.also { next = it } != null }
        return next!!
    }

    /** A later launch: consent was given on an earlier one. */
    private fun launchAgain(): SplashAty {
        KvUtil.setFirstCome(false)
        return launch()
    }

    @Test
    fun firstRunAsksConsentThenShowsTheSplashAdAndReachesMain() {
        val splash = launch()
        answerConsent(agree = true)
        assertTrue(nextScreen() is SplashAdShowActivity)
        assertTrue(splash.isFinishing)
        assertFalse(KvUtil.isFirstCome())
        // The start-up chain configured the app from the backend on its way.
        assertEquals("wx-stub-appid", AppConfig.WECHAT_APP_ID)
        assertTrue(AdManager.getInstance().isSdkOpen)
        assertTrue(nextScreen() is MainAty)
    }

    @Test
    fun decliningConsentLeavesTheAppAndAsksAgainNextTime() {
        val splash = launch()
        answerConsent(agree = false)
        assertTrue(splash.isFinishing)
        assertTrue(KvUtil.isFirstCome())
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun reachesMainWhenTheBackendIsDown() = TestSupport.withBackendDown {
        // The QQ id is missing, so the ids are asked for; the failed ask still starts WeChat with the id kept.
        AppConfig.WECHAT_APP_ID = "wx-kept-appid"
        launch()
        answerConsent(agree = true)
        assertTrue(nextScreen() is MainAty)
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.PaySdk.WXFactory").any { "wx-kept-appid" in it.msg })
    }

    @Test
    fun naturalUsersAndAdsOffGoStraightToMain() {
        // Natural: the buy-control switch is on and the activation names no ad plan.
        TestSupport.server.override("ads", """[{"name":"原生","status":1,"placementId":"1"},{"name":"控制买量自然量开关","status":1}]""")
        TestSupport.server.override("attribution", """{"planId":null,"accountId":null}""")
        launchAgain()
        assertTrue(nextScreen() is MainAty)
        assertTrue(SniperTargetAppUtils.isNature())

        TestSupport.reset()
        TestSupport.server.override("ads", "[]")
        launchAgain()
        assertTrue(nextScreen() is MainAty)
        assertFalse(AdManager.getInstance().isSdkOpen)
    }

    @Test
    fun aRiskVerdictHoldsWithinTheRecheckWindowThenTheDeviceIsCheckedAgain() {
        val ads = AdManager.getInstance()
        ads.aliyunDeviceStatus = true
        ads.aliyunTime = System.currentTimeMillis() - 60_000
        launchAgain()
        // Within the 6 h window the earlier verdict stands: no splash ad for a risk device.
        assertTrue(nextScreen() is MainAty)
        assertTrue(ads.aliyunDeviceStatus)

        ads.aliyunTime = System.currentTimeMillis() - 7 * 3600_000L
        launchAgain()
        assertTrue(nextScreen() is SplashAdShowActivity)
        assertFalse(ads.aliyunDeviceStatus)
    }
}
