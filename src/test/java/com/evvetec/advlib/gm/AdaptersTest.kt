/*
 * Drives the HC splash, reward video, interstitial and native adapters under Robolectric. Each
 * test loads through an AdSlot and a MediationCustomServiceConfig, runs the main looper so posted
 * callbacks arrive, and compares each adapter's recorded calls with the expected sequence.
 * HCAdConfig is global: clientBidding replaces it before loads, and tearDown clears it.
 */
package com.evvetec.advlib.gm

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.android.base.R
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The mediation SDK's part: it loads the HC adapters, reads what they report and shows their ads. */
@RunWith(RobolectricTestRunner::class)
class AdaptersTest {

    private lateinit var activity: Activity
    private val slot = AdSlot.Builder().setCodeId("gm-slot").build()

    @Before
    fun setUp() {
        // A created and resumed activity gives the adapters a context to load with and a window to
        // show into.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = HCAdConfig.init(null)

    private fun config(slotId: String) = MediationCustomServiceConfig(slotId)

    /**
     * Moves the main looper's clock on by ms and runs what falls due; with 0 it runs only what is
     * already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun clientBidding(price: Double) =
        HCAdConfig.init(HCAdConfig.Builder().setClientBiddingEnabled(true).setEcpmPrice(price).build())

    @Test
    fun adaptersReportTheirLoadWithTheBiddingEcpmOrTheirFailure() {
        clientBidding(20.0)
        // idle() lets the splash's pending callbacks run before the price is changed to 5 for the
        // adapters that follow.
        val splash = HCSplashAdapter().apply { biddingType = 1; load(activity, slot, config("hc-splash")) }
        idle()
        clientBidding(5.0)
        val reward = HCRewardVideoAdapter().apply { biddingType = 1; load(activity, slot, config("hc-reward")) }
        val interstitial = HCInterstitialAdapter().apply { biddingType = 1; load(activity, slot, config("hc-interstitial")) }
        // Without biddingType set, the success is reported with no price.
        val plain = HCInterstitialAdapter().apply { load(activity, slot, config("hc-interstitial")) }
        // An empty slot id fails with code 1001 and leaves the adapter not ready.
        val failed = HCRewardVideoAdapter().apply { load(activity, slot, config("")) }
        idle()
        // The stand-in network bids 10: client bidding raises it to the configured price, never lowers it.
        assertEquals(listOf("callLoadSuccess(20.0)"), splash.calls)
        // The network's 10 stays, since 5 is lower; the splash got 20 because 20 is higher than
        // 10.
        assertEquals(listOf("callLoadSuccess(10.0)"), reward.calls)
        assertEquals(listOf("callLoadSuccess(10.0)"), interstitial.calls)
        assertEquals(listOf("callLoadSuccess()"), plain.calls)
        assertEquals(listOf("callLoadFail(1001, slot id is empty)"), failed.calls)
        assertEquals(AdIsReadyStatus.AD_IS_READY, reward.isReadyCondition())
        assertEquals(AdIsReadyStatus.AD_IS_NOT_READY, failed.isReadyCondition())
    }

    @Test
    fun splashInterstitialAndRewardedAdaptersReportTheirShowAndEnd() {
        val splash = HCSplashAdapter().apply { load(activity, slot, config("hc-splash")) }
        val interstitial = HCInterstitialAdapter().apply { load(activity, slot, config("hc-interstitial")) }
        val reward = HCRewardVideoAdapter().apply { load(activity, slot, config("hc-reward")) }
        idle()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        splash.showAd(container)
        interstitial.showAd(activity)
        reward.showAd(activity)
        idle()
        // Once shown, the splash view sits in the host container.
        assertEquals(1, container.childCount)
        // 3.1 s of looper time lets each ad run to its end; the splash then removes its view,
        // leaving the container empty.
        idle(3_100)
        assertEquals(listOf("callLoadSuccess()", "callSplashAdShow()", "callSplashAdDismiss()"), splash.calls)
        assertEquals(listOf("callLoadSuccess()", "callInterstitialShow()", "callInterstitialClosed()"), interstitial.calls)
        assertEquals(listOf("callLoadSuccess()", "callRewardVideoAdShow()", "callRewardVideoComplete()",
            "callRewardVideoRewardVerify(base, 0.0, true)", "callRewardVideoAdClosed()"), reward.calls)
        assertEquals(0, container.childCount)
    }

    @Test
    fun nativeAdsComeRenderedByTheNetworkOrAreDrawnIntoTheHostsContainer() {
        clientBidding(20.0)
        val ads = mutableListOf<MediationCustomNativeAd>()
        // An anonymous subclass captures the loaded native ads while still recording the call
        // through super.
        val adapter = object : HCNativeAdapter() {
            override fun callLoadSuccess(list: List<MediationCustomNativeAd>) {
                super.callLoadSuccess(list)
                ads += list
            }
        }
        adapter.load(activity, slot, config("hc-native"))
        // The two slot ids give one network-rendered express ad and one self-rendered ad, in that
        // order, which the destructuring below relies on.
        adapter.load(activity, slot, config("hc-native-self"))
        idle()
        assertEquals(listOf("callLoadSuccess(1 ads)", "callLoadSuccess(1 ads)"), adapter.calls)
        val (express, self) = ads
        // The express ad carries the client bidding price of 20 set above.
        assertEquals(20.0, express.values["biddingPrice"])
        assertEquals("广告标题 Ad title", express.values["title"])

        express.render()
        activity.setContentView(express.expressView)
        idle()
        assertEquals(listOf("callRenderSuccess(0.0, 0.0)", "callAdShow()"), express.calls)

        val container = FrameLayout(activity)
        activity.setContentView(container)
        // registerView draws the ad into the given container, so its title view can be found there
        // and clicked.
        self.registerView(activity, container, mutableListOf(), mutableListOf(), mutableListOf(), null)
        idle()
        val title = container.findViewById<TextView>(R.id.demo_native_ad_title)
        assertEquals("广告标题 Ad title", title.text)
        title.performClick()
        // The click on the drawn title reaches the ad as callAdClick, after the show it reported
        // on registration.
        assertEquals(listOf("callAdShow()", "callAdClick()"), self.calls)
    }
}
