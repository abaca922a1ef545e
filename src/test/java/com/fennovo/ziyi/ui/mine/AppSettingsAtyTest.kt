/*
 * Checks that the settings list shows its five rows in order, and that each row opens WebAty with
 * the row's title and its AppConfig URL.
 */
package com.fennovo.ziyi.ui.mine

import android.webkit.WebView
import android.widget.TextView
import com.android.base.R
import com.fennovo.ziyi.TestSupport
import com.fennovo.ziyi.TestSupport.waitUntil
import com.talrator.common.activity.WebAty
import com.talrator.common.util.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppSettingsAtyTest {

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun eachRowOpensItsWebPageUnderItsTitle() {
        val settings = Robolectric.buildActivity(AppSettingsAty::class.java).setup().get()
        waitUntil { true }
        val pages = listOf(
            "用户协议" to AppConfig.URL_USER_AGREEMENT, "隐私政策" to AppConfig.URL_PRIVACY,
            "第三方SDK清单" to AppConfig.third_Party_Sdk, "个人信息收集清单" to AppConfig.personal_Info_Collection,
            "权限列表" to AppConfig.permission_List
        )
        val rv = settings.binding.rvList
        // Each adapter item's second element is the title shown in the row.
        assertEquals(pages.map { it.first }, (rv.adapter as MineFuncAdapter).items.map { it.second })
        for ((position, page) in pages.withIndex()) {
            // Holders exist only for rows that are laid out, so each row is scrolled to and
            // awaited before it is clicked.
            rv.scrollToPosition(position)
            waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
            rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            // The started activity must carry the row's title in its header and have loaded the
            // row's URL in its WebView.
            val web = TestSupport.startNext() as WebAty
            assertEquals(page.first, web.findViewById<TextView>(R.id.layout_title_title).text.toString())
            assertEquals(page.second, shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }
}
