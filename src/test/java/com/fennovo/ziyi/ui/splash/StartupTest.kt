package com.fennovo.ziyi.ui.splash

import android.app.Dialog
import android.widget.TextView
import com.android.base.R
import com.fennovo.ziyi.TestSupport
import com.fennovo.ziyi.TestSupport.waitUntil
import com.fennovo.ziyi.ui.main.MainAty
import com.talrator.common.ad.activity.SplashAdShowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartupTest {

    @Before
    fun setUp() = TestSupport.reset()

    private fun agreeToPrivacy(): Dialog {
        lateinit var dialog: Dialog
        waitUntil { ShadowDialog.getLatestDialog()?.also { dialog = it } != null }
        dialog.findViewById<TextView>(R.id.tv_dialog_enter).performClick()
        return dialog
    }

    @Test
    fun firstRunAsksConsentThenShowsTheSplashAdAndReachesMain() {
        val splash = Robolectric.buildActivity(SplashAty::class.java).setup().get()
        agreeToPrivacy()
        var next: Any? = null
        waitUntil(30_000) { TestSupport.startNext()?.also { next = it } != null }
        assertTrue(next is SplashAdShowActivity)
        assertTrue(splash.isFinishing)
        var main: Any? = null
        waitUntil { TestSupport.startNext()?.also { main = it } != null }
        assertTrue(main is MainAty)
    }

    @Test
    fun reachesMainWhenTheBackendIsDown() = TestSupport.withBackendDown {
        Robolectric.buildActivity(SplashAty::class.java).setup()
        agreeToPrivacy()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil(30_000) { app.peekNextStartedActivity() != null }
        assertEquals(MainAty::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
