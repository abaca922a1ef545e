/*
 * Exercises the app's ad helpers: the native ad in AboutAty's layoutAtAd container, the
 * rewarded-video utility and the interstitial utility. Tests reconfigure AdManager with initAd to
 * switch placements on or off. They read the ad reports that the test server recorded through
 * uploads. Showing, closing and failing are seen in two ways: through listener callbacks collected
 * in order, and through the child count of an activity's content view.
 */
package com.talrator.common.ad.util

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.markPaid
import com.android.base.R
import com.fennovo.ziyi.TestSupport
import com.fennovo.ziyi.TestSupport.waitUntil
import com.fennovo.ziyi.ui.about.AboutAty
import com.talrator.common.ad.model.AdData
import com.talrator.common.ad.myinterface.IntersititialAdListener
import com.talrator.common.ad.myinterface.RewardVideoExListener
import com.talrator.common.manager.AdManager
import com.talrator.common.net.CommonRetrofitManager
import com.talrator.common.util.SniperTargetAppUtils
import com.talrator.common.util.UserUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdUtilTest {

    @Before
    fun setUp() = TestSupport.reset()

    /** The about page: a BaseActivity that shows a native ad. */
    private fun host() = Robolectric.buildActivity(AboutAty::class.java).setup().get()

    /**
     * Keeps only the server's ad reports for one adType and returns each report's type value, such
     * as "price" or "active".
     */
    private fun uploads(adType: String) =
        TestSupport.server.adUploads().filter { it["adType"] == adType }.map { it["type"] }

    private fun adContainer(host: AboutAty) = host.binding.layoutAtAd

    @Test
    fun nativeAdReachesItsContainerOnTheExpressAndTheSelfRenderedPath() {
        TestSupport.adsOn()
        val express = adContainer(host())
        waitUntil { express.childCount == 1 }
        assertEquals(View.VISIBLE, express.visibility)
        assertEquals("广告 Ad", (express.getChildAt(0) as TextView).text)
        waitUntil { uploads("原生").size == 2 }
        // A shown native ad is expected to send one price report and one active report; comparing
        // sets ignores their order.
        assertEquals(setOf("price", "active"), uploads("原生").toSet())

        // With this config the same container is expected to hold the self-rendered layout, so the
        // check goes through its title view rather than a bare TextView.
        AdManager.getInstance().initAd(listOf(AdData("原生", 1, "self-103100001")))
        val self = adContainer(host())
        waitUntil { self.childCount == 1 }
        assertEquals("广告标题 Ad title", self.findViewById<TextView>(R.id.tv_listitem_ad_title).text)
    }

    @Test
    fun nativeAdIsSkippedWithAdsOffTheSlotOffForNaturalUsersAndForVips() {
        // No ads are switched on yet, so the container is expected to stay GONE.
        assertEquals(View.GONE, adContainer(host()).visibility)

        // Here the native entry carries 0 while the interstitial entry carries 1, and the native
        // container is still expected to be GONE.
        AdManager.getInstance().initAd(listOf(AdData("原生", 0, "103100001"), AdData("插屏", 1, "103100002")))
        assertEquals(View.GONE, adContainer(host()).visibility)

        TestSupport.adsOn()
        // Marking the user natural is expected to hide the ad. The flag is set back afterwards so
        // that the VIP case below starts from an ordinary user.
        SniperTargetAppUtils.setNature(true)
        assertEquals(View.GONE, adContainer(host()).visibility)
        SniperTargetAppUtils.setNature(false)

        val host = host()
        // The tourist login gives UserUtil a logged-in user, so createOrder runs as that user; the
        // order is then marked paid on the server, and getVipData fetches the resulting VIP state.
        UserUtil.userInfo = runBlocking { CommonRetrofitManager.commonApi.touristLogin(mapOf("oaid" to "ad-test")) }.data
        val order = runBlocking {
            CommonRetrofitManager.commonApi.createOrder(mapOf("vipGoodsId" to "1", "payType" to "1"))
        }.data!!
        TestSupport.server.markPaid(order.orderNo!!)
        UserUtil.getVipData(host.viewModel) {}
        waitUntil { UserUtil.isVip }
        // The rule is checked through isShowAd and through the view of a freshly built host, so
        // both are expected to agree for a VIP.
        assertEquals(false, AdManager.getInstance().isShowAd("原生"))
        assertEquals(View.GONE, adContainer(host()).visibility)
    }

    @Test
    fun rewardedVideoRewardsThenClosesAndFailsWithoutAPlacement() {
        TestSupport.adsOn()
        val host = host()
        // The video shows on the activity showAd is given, not on the one that loaded it.
        val shown = host()
        val content = shown.findViewById<ViewGroup>(android.R.id.content)
        // The count taken before loading lets the show be detected as exactly one extra child in
        // the shown activity's content view.
        val before = content.childCount
        val events = mutableListOf<String>()
        val listener = object : RewardVideoExListener {
            override fun onRewardFailed(msg: String?) { events += "failed" }
            override fun onRewardedVideoAdLoaded() {
                events += "loaded"
                // showAd runs inside the loaded callback, so the show follows the load with no
                // separate wait.
                RewardVideoAdUtil.getInstance().showAd(shown)
            }
            override fun onReward(isRewardValid: Boolean) { events += "reward $isRewardValid" }
            override fun onClose() { events += "close" }
        }
        RewardVideoAdUtil.getInstance().loadAd("激励视频", host, listener)
        waitUntil { content.childCount == before + 1 }
        waitUntil { "close" in events }
        assertEquals(listOf("loaded", "reward true", "close"), events)
        // The reports may arrive after close, which is why this wait is separate from the one on
        // the events.
        waitUntil { uploads("激励视频").size == 2 }

        // A closed video is gone: showing again before a new load shows nothing.
        events.clear()
        RewardVideoAdUtil.getInstance().showAd(shown)
        // Five seconds of looper time give any late show its chance before the empty checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(emptyList<String>(), events)
        assertEquals(before, content.childCount)

        // A config without the rewarded placement is expected to make the next load report only
        // onRewardFailed.
        AdManager.getInstance().initAd(listOf(AdData("原生", 1, "103100001")))
        RewardVideoAdUtil.getInstance().loadAd("激励视频", host, listener)
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf("failed"), events)
    }

    @Test
    fun interstitialLoadsShowsClosesAndFailsWithoutPlacementOrActivity() {
        TestSupport.adsOn()
        val host = host()
        val content = host.findViewById<ViewGroup>(android.R.id.content)
        val before = content.childCount
        // showInsertAd both loads and shows. The ad is expected to add one child, report twice and
        // then remove itself, with no further call from the test.
        host.showInsertAd()
        waitUntil { content.childCount == before + 1 }
        waitUntil { uploads("插屏").size == 2 }
        waitUntil { content.childCount == before }

        val events = mutableListOf<String>()
        val listener = object : IntersititialAdListener {
            override fun adLoaded() { events += "loaded" }
            override fun adClose() { events += "close" }
            override fun adLoadFail() { events += "fail" }
        }
        // A load with false shows nothing yet: the content view keeps its count until
        // showInterstitialFullAd is called.
        InterstitialAdUtil.getInstance().loadAd(host, "插屏", false, listener)
        waitUntil { "loaded" in events }
        assertEquals(before, content.childCount)
        InterstitialAdUtil.getInstance().showInterstitialFullAd()
        waitUntil { "close" in events }
        assertEquals(listOf("loaded", "close"), events)

        events.clear()
        // Both failures are expected to be reported before loadAd returns, so no wait precedes the
        // check: first a null activity, then a config that lacks the placement.
        InterstitialAdUtil.getInstance().loadAd(null, "插屏", true, listener)
        AdManager.getInstance().initAd(listOf(AdData("原生", 1, "103100001")))
        InterstitialAdUtil.getInstance().loadAd(host, "插屏", true, listener)
        assertEquals(listOf("fail", "fail"), events)
    }
}
