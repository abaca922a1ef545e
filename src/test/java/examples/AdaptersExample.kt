/*
 * Runs the HC adapters for all four ad formats on a plain Activity under Robolectric, in this
 * order: network initialisation, every load, then every show, with main-looper time after each
 * show. What each adapter reports comes from its calls record and is printed rather than asserted,
 * so a change in behaviour shows only in the output.
 */
package examples

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.evvetec.advlib.gm.HCCustomerConfig
import com.evvetec.advlib.gm.HCInterstitialAdapter
import com.evvetec.advlib.gm.HCNativeAdapter
import com.evvetec.advlib.gm.HCRewardVideoAdapter
import com.evvetec.advlib.gm.HCSplashAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The mediation SDK's part, which is not served here: it initialises the HC network, then loads
 * and shows a splash, an interstitial, a rewarded and a native ad through the HC adapters, on the
 * com.elravo stand-in, and prints what each adapter reported.
 *
 *     mvn -q test -Dtest=AdaptersExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class AdaptersExample {

    private val looper get() = shadowOf(Looper.getMainLooper())

    /** Lets the posted callbacks run, and a full-screen ad play to its end. */
    private fun play() {
        looper.idle()
        // idle runs what is already due; idleFor then moves the clock forward so that delayed
        // callbacks fire too.
        looper.idleFor(Duration.ofMillis(3_100))
    }

    @Test
    fun run() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)

        val network = HCCustomerConfig()
        network.initializeADN(activity, MediationCustomInitConfig("hc-app-key"), emptyMap())
        println("HCCustomerConfig: initialised=${network.isInit} sdk=${network.networkSdkVersion}")

        val slot = AdSlot.Builder().setCodeId("gm-slot").build()
        fun slotOf(id: String) = MediationCustomServiceConfig(id)

        // biddingType is set only on the splash adapter; the other adapters keep their default.
        val splash = HCSplashAdapter().apply { biddingType = 1 }
        splash.load(activity, slot, slotOf("hc-splash"))
        val interstitial = HCInterstitialAdapter()
        interstitial.load(activity, slot, slotOf("hc-interstitial"))
        val reward = HCRewardVideoAdapter()
        reward.load(activity, slot, slotOf("hc-reward"))
        val nativeAds = mutableListOf<MediationCustomNativeAd>()
        // The anonymous subclass collects the native ads from callLoadSuccess, and calling super
        // keeps the adapter's own handling of a successful load.
        val native = object : HCNativeAdapter() {
            override fun callLoadSuccess(list: List<MediationCustomNativeAd>) {
                super.callLoadSuccess(list)
                nativeAds += list
            }
        }
        native.load(activity, slot, slotOf("hc-native"))
        // The looper runs after all four loads and before any show, so work the loads post to the
        // main thread has finished.
        looper.idle()

        splash.showAd(container)
        play()
        interstitial.showAd(activity)
        play()
        reward.showAd(activity)
        play()
        // single() fails if the native load delivered no ad or more than one.
        val nativeAd = nativeAds.single()
        nativeAd.render()
        container.addView(nativeAd.expressView)
        // The looper runs after the express view joins the container, so callbacks posted by
        // render or by attaching the view reach the ad's calls record before it is printed.
        looper.idle()

        println("HCSplashAdapter: ${splash.calls}")
        println("HCInterstitialAdapter: ${interstitial.calls}")
        println("HCRewardVideoAdapter: ${reward.calls}")
        println("HCNativeAdapter: ${native.calls}")
        println("HCNativeAd: ${nativeAd.calls} title=${nativeAd.values["title"]} price=${nativeAd.values["biddingPrice"]}")
    }
}
