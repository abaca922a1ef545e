/*
 * Drives the splash screen through Robolectric. It checks that both ways out of it, a load that
 * fails and a tap on the skip view, start the main page exactly once and finish the splash. setUp
 * points the splash manager's mainPage at MainAty, the class that startedMain compares against.
 */
package com.talrator.common.ad.activity

import android.content.Intent
import android.os.Looper
import com.android.base.R
import com.fennovo.ziyi.TestSupport
import com.fennovo.ziyi.TestSupport.waitUntil
import com.fennovo.ziyi.ui.main.MainAty
import com.talrator.common.util.AdUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashAdShowActivityTest {

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        TestSupport.reset()
        TestSupport.adsOn()
        AdUtils.getInstance().splashAdManager.mainPage = MainAty::class.java
    }

    private fun splash(placement: String) = Robolectric.buildActivity(
        SplashAdShowActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SplashAdShowActivity::class.java)
            .putExtra(SplashAdShowActivity.PLACEMENT, placement)
    ).setup().get()

    /**
     * nextStartedActivity removes the intent it returns, so each call sees only the starts made
     * since the previous call; the peek in the first wait leaves the intent queued.
     */
    private fun startedMain(): Boolean = app.nextStartedActivity?.component?.className == MainAty::class.java.name

    @Test
    fun aFailedLoadOrTheSkipLeadsToTheMainPageOnce() {
        val failed = splash("没有的广告位")
        waitUntil { app.peekNextStartedActivity() != null }
        assertTrue(startedMain())
        assertTrue(failed.isFinishing)

        val skipped = splash("冷启动开屏1")
        shadowOf(Looper.getMainLooper()).idle()
        skipped.findViewById<android.view.View>(R.id.splash_ad_skip).performClick()
        assertTrue(startedMain())
        // Five seconds of main-looper time let any delayed start run; the skip's start was already
        // taken, so a second start would fail the check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(startedMain())
        assertTrue(skipped.isFinishing)
    }
}
