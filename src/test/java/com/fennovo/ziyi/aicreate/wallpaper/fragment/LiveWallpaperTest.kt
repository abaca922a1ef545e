/*
 * Covers the live wallpaper tab of the main activity: its pager of video pages, playback, saving a
 * video to the media store and setting it as the live wallpaper. It also covers the free use and
 * unlock dialog, a cap on pager size and the periodic interstitial. liveTab opens the tab and
 * waits for pager items, page then waits for the resumed VideoWallpaperFragment, and model reads
 * that page's ResCommonModel argument. The MediaPlayer create listener registered in setUp fills
 * players, which is a fresh instance field for each test because JUnit builds a new test instance
 * per test method.
 */
package com.fennovo.ziyi.aicreate.wallpaper.fragment

import android.app.WallpaperManager
import android.content.ComponentName
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.TextView
import com.fennovo.ziyi.TestSupport
import com.fennovo.ziyi.TestSupport.click
import com.fennovo.ziyi.TestSupport.waitUntil
import com.fennovo.ziyi.ui.main.MainAty
import com.quanotra.moge.aicreate.R
import com.quanotra.moge.base.network.model.ResCommonModel
import com.quanotra.moge.base.unlock.UnlockDialog
import com.talrator.wallpaper.live.LiveWallpaperServices
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LiveWallpaperTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun setUp() {
        TestSupport.reset()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    }

    /** MainAty on the live wallpaper tab, once its pager has pages. */
    private fun liveTab(): LiveWallpaperFragment {
        val main = Robolectric.buildActivity(MainAty::class.java).setup().get()
        main.findViewById<View>(com.fennovo.ziyi.R.id.tvWallpaper).performClick()
        val live = main.supportFragmentManager.fragments.filterIsInstance<LiveWallpaperFragment>().single()
        // Pages exist only once the category list has arrived, so the wait is on the adapter's
        // item count rather than on the fragment.
        waitUntil { (live.binding.viewPager.adapter?.itemCount ?: 0) > 0 }
        return live
    }

    private fun page(live: LiveWallpaperFragment): VideoWallpaperFragment {
        lateinit var page: VideoWallpaperFragment
        waitUntil {
            // Picks the resumed child, which is the page the pager is currently showing.
            live.childFragmentManager.fragments.filterIsInstance<VideoWallpaperFragment>()
                .firstOrNull { it.isResumed }?.also { page = it } != null
        }
        return page
    }

    private fun model(page: VideoWallpaperFragment) = page.requireArguments().getParcelable<ResCommonModel>("model")!!

    @Test
    fun livePagesPlayTheirVideosDownloadAndSetTheLiveWallpaper() {
        val live = liveTab()
        // The category's nine files hold eight videos.
        assertEquals(8, live.binding.viewPager.adapter!!.itemCount)
        val page = page(live)
        val model = model(page)
        assertTrue(model.documentUrl!!.matches(Regex(".*/live-\\d+\\.mp4")))
        // The keyword label shows the model's remark.
        assertEquals(model.remark, page.requireView().findViewById<TextView>(R.id.tvKeyword).text.toString())
        // Polls for a STARTED player whose data source is this page's URL.
        waitUntil { players.any { it.dataSource == DataSource.toDataSource(model.documentUrl) && it.state == ShadowMediaPlayer.State.STARTED } }

        // Taking the count before the click lets the wait detect a new toast rather than an
        // earlier one.
        val toasts = ShadowToast.shownToastCount()
        click(page.requireView().findViewById(R.id.tvDownloadWallpaper))
        waitUntil { ShadowToast.shownToastCount() > toasts }
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        // Exactly one insert was made, into the external video collection.
        val insert = shadowOf(context.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, insert.uri)

        click(page.requireView().findViewById(R.id.ivSetup))
        // Setting stores the chosen URL in MMKV under liveWallpaperUrl and starts the system live
        // wallpaper chooser with the app's wallpaper service as the component.
        assertEquals(model.documentUrl, MMKV.defaultMMKV().decodeString("liveWallpaperUrl", null))
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(ComponentName(context, LiveWallpaperServices::class.java),
            chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
    }

    @Test
    fun oneFreeUseThenTheUnlockDialogAndXiaomiIsRefused() {
        TestSupport.adsOn()
        TestSupport.wechatIds()
        val page = page(liveTab())
        val setup = page.requireView().findViewById<View>(R.id.ivSetup)
        // On this manufacturer the click only shows the refusal toast, and no URL is stored.
        ShadowBuild.setManufacturer("Xiaomi")
        click(setup)
        assertEquals("当前系统不支持设置动态壁纸", ShadowToast.getTextOfLatestToast())
        assertNull(MMKV.defaultMMKV().decodeString("liveWallpaperUrl", null))
        ShadowBuild.setManufacturer("HUAWEI")
        // The refusal spent nothing: the one free use sets the wallpaper.
        shadowOf(context).clearNextStartedActivities()
        click(setup)
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(context).nextStartedActivity.action)
        // After the free use, both setting and downloading open the unlock dialog; closing it
        // starts nothing, and no media insert is made.
        for (view in listOf(setup, page.requireView().findViewById(R.id.tvDownloadWallpaper))) {
            click(view)
            click((page.childFragmentManager.findFragmentByTag("UnlockDialog") as UnlockDialog).binding.ivClose)
            assertNull(shadowOf(context).nextStartedActivity)
        }
        assertTrue(shadowOf(context.contentResolver).insertStatements.isEmpty())
    }

    @Test
    fun pagerTakesAtMostTwentyVideos() {
        val live = liveTab()
        live.viewModel.companyResLiveData.value =
            MutableList(30) { ResCommonModel("http://x/$it." + if (it % 6 == 0) "jpg" else "mp4") }
        assertEquals(20, live.binding.viewPager.adapter!!.itemCount)
    }

    @Test
    fun anInterstitialTriedEveryTwentySecondsWhileShownUntilOneIsShown() {
        TestSupport.adsOn()
        val main = liveTab().requireActivity()
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        // Counts the full-screen ads that come up over the screen, second by second.
        fun adsIn(seconds: Int): Int {
            var shown = 0
            var was = true
            repeat(seconds) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                val now = content.children.any { (it as? TextView)?.text == "广告 Ad" }
                if (now && !was) shown++
                was = now
            }
            return shown
        }
        // Away from the tab none comes up; back on it, one, and no more once it has been shown.
        main.findViewById<View>(com.fennovo.ziyi.R.id.tvHome).performClick()
        // The result is discarded, so the tab switch settles before counting starts.
        adsIn(5)
        // 46 seconds spans more than two 20-second periods, yet nothing comes up away from the
        // tab.
        assertEquals(0, adsIn(46))
        main.findViewById<View>(com.fennovo.ziyi.R.id.tvWallpaper).performClick()
        adsIn(5)
        // 66 seconds spans more than three periods, yet only one ad comes up.
        assertEquals(1, adsIn(66))
    }
}
