/*
 * Tests the image detail screens against the server in TestSupport. Each test opens an activity
 * with a ResCommonModel that points at a served file, plus the VIP flag, and clicks as a user
 * would. It then checks the toasts, the gallery insert and its bytes, and the wallpaper flags
 * recorded by WallpaperManagerShadow. It also checks whether the unlock dialog or the VIP page
 * comes up. setUp resets shared app state and routes the first gallery insert into an in-memory
 * stream, so saved bytes can be compared with what the server serves.
 */
package com.fennovo.ziyi.aicreate.wallpaper.activity

import android.app.Activity
import android.app.WallpaperManager
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fennovo.ziyi.aicreate.wallpaper.fragment.ImageResListFragment
import com.fennovo.ziyi.TestSupport
import com.fennovo.ziyi.TestSupport.click
import com.fennovo.ziyi.TestSupport.waitUntil
import com.quanotra.moge.aicreate.R
import com.quanotra.moge.base.network.model.ResCommonModel
import com.quanotra.moge.base.unlock.UnlockDialog
import com.talrator.common.ad.model.AdData
import com.talrator.common.manager.AdManager
import com.talrator.common.util.SPUtils
import com.talrator.common.util.SniperTargetAppUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fennovo.ziyi.ui.vip.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/**
 * Robolectric 4.18.1's own WallpaperManager shadow cannot load on SDK 35 (it names the SDK 36 class
 * WallpaperDescription), so WallpaperManager fails to initialise; this one, named in
 * robolectric.properties, takes its place and records the flags each picture was set with.
 */
@Implements(WallpaperManager::class)
class WallpaperManagerShadow {
    @Implementation
    protected fun setBitmap(bitmap: Bitmap, visibleCrop: Rect?, allowBackup: Boolean, which: Int): Int {
        // Each call appends its which flags in call order, so tests take them from the front; the
        // returned value is only the count so far.
        flags += which
        return flags.size
    }

    companion object {
        /**
         * The list lives in the companion and is shared across tests, so setUp clears it.
         */
        val flags = mutableListOf<Int>()
    }
}

@RunWith(RobolectricTestRunner::class)
class ImageDetailsTest {

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Receives the bytes written for the gallery insert registered in setUp, compared later with
     * the served file.
     */
    private val saved = ByteArrayOutputStream()

    @Before
    fun setUp() {
        TestSupport.reset()
        WallpaperManagerShadow.flags.clear()
        // Where the gallery keeps the first picture inserted.
        shadowOf(context.contentResolver).registerOutputStream(
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        // Gives the next insert id 1, matching the URI whose output stream was registered just
        // above, so the saved picture lands in saved.
        shadowOf(context.contentResolver).setNextDatabaseIdForInserts(1)
    }

    private fun url(file: String) = TestSupport.server.baseUrl() + "files/" + file

    /**
     * Passes the picture URL inside a ResCommonModel as model and the VIP flag as isVipRes, then
     * builds the activity through resume so its views exist.
     */
    private fun <T : Activity> open(cls: Class<T>, file: String, vip: Boolean): T =
        Robolectric.buildActivity(cls, Intent(context, cls)
            .putExtra("model", ResCommonModel(url(file)))
            .putExtra("isVipRes", vip)).setup().get()

    /** Clicks the view as a user would, past the click guard, and waits for the toast it brings. */
    private fun clickForToast(view: View): String {
        val count = ShadowToast.shownToastCount()
        click(view)
        // Waits on the toast count rather than the text, so a toast with the same text as the
        // previous one still counts as new.
        waitUntil { ShadowToast.shownToastCount() > count }
        return ShadowToast.getTextOfLatestToast()
    }

    private fun setupDialog(act: FragmentActivity): View {
        click(act.findViewById(R.id.tvSetup))
        // The setup dialog is a DialogFragment found by its tag; the cast or requireView fails if
        // it was not shown.
        return (act.supportFragmentManager.findFragmentByTag("WallpaperSetupDialog") as DialogFragment).requireView()
    }

    /** The unlock dialog the screen shows, closed again by its close button when [close]. */
    private fun unlockDialog(act: FragmentActivity, close: Boolean = false): UnlockDialog {
        val dialog = act.supportFragmentManager.findFragmentByTag("UnlockDialog") as UnlockDialog
        if (close) click(dialog.binding.ivClose)
        return dialog
    }

    /** Whether the screen last asked for the VIP page (the implicit OPEN_VIP intent). */
    private fun vipPageAsked(): Boolean {
        // Consumes one started intent and resolves its implicit action through the package
        // manager; returns false when none is queued.
        val intent = shadowOf(context).nextStartedActivity ?: return false
        return intent.action == "com.fennovo.ziyi.OPEN_VIP" &&
            context.packageManager.resolveActivity(intent, 0)?.activityInfo?.name == VipActivity::class.java.name
    }

    @Test
    fun freeAvatarDownloadsAndSetsHomeLockAndBothWallpapers() {
        TestSupport.adsOn()
        val act = open(ImageAvatarDetailAty::class.java, "avatar-2.png", vip = false)
        assertEquals(View.GONE, act.findViewById<View>(R.id.ivVipLogo).visibility)

        assertEquals("已保存到相册", clickForToast(act.findViewById(R.id.tvDownload)))
        // single() also proves exactly one gallery insert was made.
        val insert = shadowOf(context.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("avatar-2.png", insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        val served = java.net.URL(url("avatar-2.png")).readBytes()
        // The gallery bytes equal the server's file, fetched again directly.
        assertTrue(served.contentEquals(saved.toByteArray()))

        // Each option is paired with the flags it is expected to pass; the setup dialog is
        // reopened for every option, since choosing one closes it.
        for ((option, flags) in listOf(R.id.tvSetupDeskWallpaper to WallpaperManager.FLAG_SYSTEM,
                R.id.tvSetupLockWallpaper to WallpaperManager.FLAG_LOCK,
                R.id.tvSetupAll to (WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK))) {
            assertEquals("壁纸设置成功", clickForToast(setupDialog(act).findViewById(option)))
            assertEquals(flags, WallpaperManagerShadow.flags.removeAt(0))
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
        assertNull(act.supportFragmentManager.findFragmentByTag("WallpaperSetupDialog"))
    }

    @Test
    fun vipImagesOfferNonVipAdUsersTheUnlockDialog() {
        TestSupport.adsOn()
        TestSupport.wechatIds()
        for (cls in listOf(ImageHomeDetailAty::class.java, ImageAvatarDetailAty::class.java, ImagePyqDetailAty::class.java)) {
            val act = open(cls, "home-a-1.jpg", vip = true)
            assertEquals(View.VISIBLE, act.findViewById<View>(R.id.ivVipLogo).visibility)
            click(act.findViewById(R.id.tvDownload))
            // Closing through ivClose removes the dialog fragment, so it is no longer added.
            assertFalse(unlockDialog(act, close = true).isAdded)
            click(act.findViewById(R.id.tvSetup))
            unlockDialog(act, close = true)
            // For each of the three screens, closing the dialog asks for nothing else and opens no
            // setup dialog.
            assertFalse(vipPageAsked())
            assertNull(act.supportFragmentManager.findFragmentByTag("WallpaperSetupDialog"))
        }
        // No picture was saved on any screen while gated.
        assertTrue(shadowOf(context.contentResolver).insertStatements.isEmpty())
        // With the ad SDK closed nothing is gated.
        TestSupport.reset()
        // reset() above also called initAd with an empty list, so this VIP picture on the moments
        // screen saves straight away.
        val act = open(ImagePyqDetailAty::class.java, "moments-1.jpg", vip = true)
        assertEquals("已保存到相册", clickForToast(act.findViewById(R.id.tvDownload)))
    }

    @Test
    fun aRewardedAdUnlocksTheDownloadOfAVipImage() {
        TestSupport.adsOn()
        TestSupport.wechatIds()
        val act = open(ImageHomeDetailAty::class.java, "home-a-1.jpg", vip = true)
        click(act.findViewById(R.id.tvDownload))
        val dialog = unlockDialog(act)
        assertEquals("看广告解锁", dialog.binding.ivUnlock.text.toString())
        // Watching the rewarded ad completes the download and closes the dialog.
        assertEquals("已保存到相册", clickForToast(dialog.binding.ivUnlock))
        assertFalse(dialog.isAdded)
        // The ad reports reach the server on other threads, so the test waits until both a price
        // and an active report for the rewarded ad have arrived.
        waitUntil {
            TestSupport.server.adUploads().filter { it["adType"] == "激励视频" }.map { it["type"] }.toSet() == setOf("price", "active")
        }
        assertTrue(java.net.URL(url("home-a-1.jpg")).readBytes().contentEquals(saved.toByteArray()))

        // A rewarded ad that cannot load grants no reward: the VIP page instead, nothing saved.
        AdManager.getInstance().initAd(listOf(AdData("原生", 1, "103100001"), AdData("激励视频", 1, "")))
        click(act.findViewById(R.id.tvDownload))
        val failed = unlockDialog(act)
        // The unlock button still closes the dialog after the ad fails, which the wait on isAdded
        // checks.
        click(failed.binding.ivUnlock)
        waitUntil { !failed.isAdded }
        assertTrue(vipPageAsked())
        // The only insert is still the one from the earlier download.
        assertEquals(1, shadowOf(context.contentResolver).insertStatements.size)
    }

    @Test
    fun naturalUsersGetTwoFreeDownloadsOnTheHomeDetail() {
        TestSupport.adsOn()
        TestSupport.wechatIds()
        val act = open(ImageHomeDetailAty::class.java, "home-a-1.jpg", vip = false)
        // Free items are gated for users who are not natural.
        click(act.findViewById(R.id.tvDownload))
        unlockDialog(act, close = true)
        assertFalse(vipPageAsked())
        // From here each save raises nature_downnum_key by one.
        SniperTargetAppUtils.setNature(true)
        for (n in 1..2) {
            assertEquals("已保存到相册", clickForToast(act.findViewById(R.id.tvDownload)))
            assertEquals(n, SPUtils.getParam("nature_downnum_key", 0))
        }
        // A third download goes to the VIP page instead, and so does setup once the two free uses
        // are spent.
        click(act.findViewById(R.id.tvDownload))
        assertTrue(vipPageAsked())
        click(act.findViewById(R.id.tvSetup))
        assertTrue(vipPageAsked())
        // Only the two free downloads saved anything.
        assertEquals(2, shadowOf(context.contentResolver).insertStatements.size)
    }

    @Test
    fun aFailedDownloadLeavesNothingInTheGallery() {
        val act = open(ImagePyqDetailAty::class.java, "moments-404.jpg", vip = false)
        // A download that fails shows the retry toast and inserts nothing.
        assertEquals("保存失败，请稍后重试", clickForToast(act.findViewById(R.id.tvDownload)))
        assertTrue(shadowOf(context.contentResolver).insertStatements.isEmpty())
    }

    @Test
    fun categoryListScreenShowsTheTitleAndListOfItsType() {
        val act = Robolectric.buildActivity(HomeImgListDetailAty::class.java,
            Intent(context, HomeImgListDetailAty::class.java).putExtra("type", 3)).setup().get()
        // Type 3 puts 超清精选 on the TitleBar's title view.
        assertEquals("超清精选", act.findViewById<TextView>(com.android.base.R.id.layout_title_title).text)
        val list = act.supportFragmentManager.fragments.filterIsInstance<ImageResListFragment>().single().binding.rvList
        // The list fills only after the server answers, so the test waits until the adapter has
        // items.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val items = (list.adapter as BaseQuickAdapter<ResCommonModel, *>).items
        assertEquals(8, items.size)
        // All eight items are home-b pictures.
        assertTrue(items.all { it.documentUrl!!.matches(Regex(".*/home-b-\\d+\\.(png|jpg)")) })
    }
}
