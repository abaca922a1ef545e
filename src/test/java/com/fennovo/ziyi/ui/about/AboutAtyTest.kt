/*
 * Checks the about screen's version, company and app name texts, and that its native ad container
 * fills and is visible while ads are on. After reset, a fresh activity hides the container.
 */
package com.fennovo.ziyi.ui.about

import android.view.View
import com.fennovo.ziyi.TestSupport
import com.fennovo.ziyi.TestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutAtyTest {

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun showsVersionRecordNumberCompanyAndANativeAdForAdUsers() {
        TestSupport.adsOn()
        val about = Robolectric.buildActivity(AboutAty::class.java).setup().get()
        // The ad loads asynchronously, so the test waits for the container to get a child before
        // reading the texts.
        waitUntil { about.binding.layoutAtAd.childCount > 0 }
        assertEquals("版本号：V1.0.0 YOUR_ICP_RECORD_NUMBER", about.binding.tvAppVersionName.text.toString())
        assertEquals("YOUR_COMPANY_NAME", about.binding.tvCompanyName.text.toString())
        assertEquals("字艺壁纸", about.binding.tvAppName.text.toString())
        assertEquals(View.VISIBLE, about.binding.layoutAtAd.visibility)
        // Reset turns ads off again for the second activity.
        TestSupport.reset()
        val plain = Robolectric.buildActivity(AboutAty::class.java).setup().get()
        assertEquals(View.GONE, plain.binding.layoutAtAd.visibility)
    }
}
