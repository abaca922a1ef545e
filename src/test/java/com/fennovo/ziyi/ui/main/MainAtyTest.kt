/*
 * Tests the main activity's bottom navigation and interstitials, double back to exit, the
 * channel-dependent phone dialogs and the floating icon driven by the common config list. setUp
 * resets shared state and clears the static LocalAppFunctionData.appFunctionList, so the first
 * test's wait only passes once the list is loaded again. startMain builds a fully set-up activity.
 * idleFor advances the main looper by the given milliseconds, which is how the back-press window
 * is crossed.
 */
package com.fennovo.ziyi.ui.main

import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.ziyi.R
import com.fennovo.ziyi.TestSupport
import com.fennovo.ziyi.TestSupport.waitUntil
import com.fennovo.ziyi.ui.CheckPhoneNumberDialog
import com.fennovo.ziyi.ui.LoginPhoneDialog
import com.fennovo.ziyi.ui.about.AboutAty
import com.quanotra.moge.base.LocalAppFunctionData
import com.quanotra.moge.base.tool.MMKVUtils
import com.talrator.common.baobei.SearchWebActivity
import com.talrator.common.baobei.WordsActivity
import com.talrator.common.base.BaseViewModel
import com.talrator.common.util.AppConfig
import com.talrator.common.util.CommonDataListUtil
import com.talrator.common.util.UserUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URLEncoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainAtyTest {

    @Before
    fun setUp() {
        TestSupport.reset()
        LocalAppFunctionData.appFunctionList = null
    }

    private fun startMain(): MainAty = Robolectric.buildActivity(MainAty::class.java).setup().get()

    private fun idleFor(ms: Long) = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun tabsSwitchPageAndSelectionTryInterstitialsAndTheFunctionListLoads() {
        TestSupport.adsOn()
        val main = startMain()
        val b = main.binding
        assertEquals(0, b.viewPager.currentItem)
        assertTrue(b.tvHome.isSelected)
        // Tapping wallpaper, avatar, mine, then home moves the pager to 1, 2, 3 and 0 by (index +
        // 1) % 4, and only the tapped view stays selected.
        for ((index, tab) in listOf(b.tvWallpaper, b.tvAvatar, b.tvMine, b.tvHome).withIndex()) {
            tab.performClick()
            waitUntil { true }
            assertEquals((index + 1) % 4, b.viewPager.currentItem)
            assertEquals(listOf(tab), b.llNavi.children.filter { it.isSelected }.toList())
        }
        // One interstitial on the start and one on each tab tap.
        waitUntil { TestSupport.server.adUploads().count { it["type"] == "price" && it["adType"] == "插屏" } == 5 }
        waitUntil { LocalAppFunctionData.appFunctionList != null }
        // The loaded list resolves this function name to the pair of "1003" and 2.
        assertEquals("1003" to 2, LocalAppFunctionData.getFunctionData("设置动态壁纸"))
    }

    @Test
    fun backTwiceWithinOneAndAHalfSecondsExits() {
        val main = startMain()
        // A second activity is started so that the exit can be seen to finish it as well as the
        // main activity.
        val about = Robolectric.buildActivity(AboutAty::class.java).setup().get()
        main.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        // 1600 ms is past the 1.5 s window, so the next press starts over with the toast; 1000 ms
        // later the third press falls inside the window and finishes.
        idleFor(1600)
        ShadowToast.reset()
        main.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        idleFor(1000)
        main.onBackPressed()
        assertTrue(main.isFinishing)
        assertTrue(about.isFinishing)
    }

    @Test
    fun huaweiAsksForPhoneLoginOnlyWithAdsOffAndNobodyLoggedIn() {
        // On this channel, with ads off and nobody logged in, the phone login dialog shows; a new
        // main activity shows none once login completes or ads are on.
        AppConfig.setChannel("huawei")
        assertTrue(startMain().supportFragmentManager.findFragmentByTag("LoginPhoneDialog") is LoginPhoneDialog)
        waitUntil { UserUtil.isLogin }
        assertNull(startMain().supportFragmentManager.findFragmentByTag("LoginPhoneDialog"))
        UserUtil.logout()
        TestSupport.adsOn()
        assertNull(startMain().supportFragmentManager.findFragmentByTag("LoginPhoneDialog"))
    }

    @Test
    fun yingyongbaoAsksForThePhoneNumberUntilOneIsEntered() {
        AppConfig.setChannel("yingyongbao")
        val main = startMain()
        val dialog = main.supportFragmentManager.findFragmentByTag("CheckPhoneNumberDialog") as CheckPhoneNumberDialog
        val phone = dialog.requireView().findViewById<EditText>(R.id.etPhone)
        val confirm = dialog.requireView().findViewById<TextView>(R.id.tvConfirm)
        // Five digits are rejected with a toast, the dialog stays and the flag stays false; an
        // eleven-digit number dismisses it and sets input_phone_number, which keeps the dialog
        // away on the next start.
        phone.setText("12345")
        confirm.performClick()
        waitUntil { true }
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)
        assertFalse(MMKVUtils.getBoolean("input_phone_number", false))
        phone.setText("13800138000")
        confirm.performClick()
        waitUntil { !dialog.isAdded }
        assertTrue(MMKVUtils.getBoolean("input_phone_number", false))
        assertNull(startMain().supportFragmentManager.findFragmentByTag("CheckPhoneNumberDialog"))
    }

    @Test
    fun floatingIconShowsWhenTheCommonListEnablesItAndOpensTheWordsAndTheirSearch() {
        val plain = startMain()
        // Before the common list is loaded, content holds only the activity layout; once baobei is
        // among CommonDataListUtil.values, a new main activity adds exactly one ImageView.
        assertEquals(1, (plain.findViewById<FrameLayout>(android.R.id.content)).childCount)
        CommonDataListUtil.getCommonList(BaseViewModel())
        waitUntil { CommonDataListUtil.values.containsKey("baobei") }
        val main = startMain()
        val icon = main.findViewById<FrameLayout>(android.R.id.content).children.filterIsInstance<ImageView>().single()
        icon.performClick()
        val words = TestSupport.startNext() as WordsActivity
        val list = words.findViewById<RecyclerView>(com.android.base.R.id.rv_list)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // The words list has five entries; clicking the first opens the search page with that word
        // URL-encoded as UTF-8 in the query.
        assertEquals(5, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val search = TestSupport.startNext() as SearchWebActivity
        assertEquals(AppConfig.BASE_URL + "h5/search.html?word=" + URLEncoder.encode("高清壁纸", "UTF-8"),
            shadowOf(search.findViewById<WebView>(com.android.base.R.id.webView)).lastLoadedUrl)
    }
}
