/*
 * Drives the home and avatar pages of the main activity and the list host activity against the
 * test backend. The tests check tab titles and styles, the category list each page fetches, where
 * ad placeholders are inserted, and which detail activity a click opens with which VIP flag.
 * loadedPage polls the fragment manager for the ImageResListFragment whose appId argument matches
 * and whose list is non-empty. items reads that list back from its BaseQuickAdapter, where null
 * entries are ad slots. Every test starts from TestSupport.reset and calls adsOn where ad slots
 * are expected.
 */
package com.fennovo.ziyi.aicreate.wallpaper.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.markPaid
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fennovo.ziyi.TestSupport
import com.fennovo.ziyi.TestSupport.waitUntil
import com.fennovo.ziyi.aicreate.wallpaper.activity.HomeImgListDetailAty
import com.fennovo.ziyi.aicreate.wallpaper.activity.ImageAvatarDetailAty
import com.fennovo.ziyi.aicreate.wallpaper.activity.ImageHomeDetailAty
import com.fennovo.ziyi.aicreate.wallpaper.activity.ImagePyqDetailAty
import com.fennovo.ziyi.ui.main.MainAty
import com.fennovo.ziyi.ui.vip.VipActivity
import com.quanotra.moge.aicreate.R
import com.quanotra.moge.base.network.model.ResCommonModel
import com.talrator.common.manager.AdManager
import com.talrator.common.net.CommonRetrofitManager
import com.talrator.common.util.SniperTargetAppUtils
import com.talrator.common.util.UserUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomePagesTest {

    /**
     * A getter, so each use wraps the current application in a fresh shadow.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() = TestSupport.reset()

    /** The list page of the category [appId] once its list has arrived, and that list. */
    private fun loadedPage(act: FragmentActivity, appId: String): Pair<ImageResListFragment, List<ResCommonModel?>> {
        lateinit var page: ImageResListFragment
        // The fragment needs a view as well as a non-empty list; page is assigned inside the poll,
        // so it holds the match once the condition passes.
        waitUntil {
            act.supportFragmentManager.fragments.filterIsInstance<ImageResListFragment>()
                .firstOrNull { it.arguments?.getString("appId") == appId && it.view != null }
                ?.also { page = it }?.let { items(it).isNotEmpty() } == true
        }
        return page to items(page)
    }

    /**
     * The adapter's item type is not known statically, so the cast is unchecked; null items are
     * the ad placeholders.
     */
    @Suppress("UNCHECKED_CAST")
    private fun items(page: ImageResListFragment) =
        (page.binding.rvList.adapter as BaseQuickAdapter<ResCommonModel?, *>).items

    @Test
    fun homeTabListsItsCategoryWithAdSlotsAndOpensDetails() {
        TestSupport.adsOn()
        val main = Robolectric.buildActivity(MainAty::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().single()
        val tabs = home.binding.tabLayout
        // The five expected tab titles, read from each tab's custom view in order.
        assertEquals(listOf("精选壁纸", "超清精选", "美女车模", "风景建筑", "卡通动漫"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvTabName).text.toString() })
        val first = tabs.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tvTabName)
        assertEquals(Color.WHITE, first.currentTextColor)
        assertEquals(Typeface.BOLD, first.typeface.style)

        val (page, list) = loadedPage(main, HOME_A)
        // The category's ten files hold eight png/jpg; an ad slot follows every fourth.
        assertEquals(10, list.size)
        // Eight models plus two nulls make ten entries, so the nulls land at 4 and 9.
        assertEquals(listOf(4, 9), list.indices.filter { list[it] == null })
        assertTrue(list.filterNotNull().all { it.documentUrl!!.matches(Regex(".*/home-a-\\d+\\.(png|jpg)")) })
        // Raw sizes without a mode flag are UNSPECIFIED measure specs; the layout pass is what
        // attaches rows so that holders can be looked up by position.
        page.binding.rvList.measure(1080, 1920)
        page.binding.rvList.layout(0, 0, 1080, 1920)
        // The null at 4 reports the ad type 3, while the model at 3 reports type 0.
        assertEquals(3, page.binding.rvList.adapter!!.getItemViewType(4))
        assertEquals(0, page.binding.rvList.adapter!!.getItemViewType(3))

        // Position 0 is expected to be free and position 2 VIP; the inverted default makes a
        // missing extra fail.
        for ((pos, vip) in listOf(0 to false, 2 to true)) {
            page.binding.rvList.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
            val intent = app.nextStartedActivity
            assertEquals(ImageHomeDetailAty::class.java.name, intent.component!!.className)
            assertEquals(vip, intent.getBooleanExtra("isVipRes", !vip))
            assertEquals(list[pos], intent.getParcelableExtra<ResCommonModel>("model"))
        }
        // Another tab takes the selected style and shows its own category.
        tabs.getTabAt(2)!!.select()
        // The first tab falls back to the unselected grey once another tab is chosen.
        assertEquals(Color.parseColor("#666666"), first.currentTextColor)
        assertEquals(Color.WHITE, tabs.getTabAt(2)!!.customView!!.findViewById<TextView>(R.id.tvTabName).currentTextColor)
        // The third tab's page is found by its appId, and every non-null entry must be a home-c
        // file.
        assertTrue(loadedPage(main, "54804cca223b4ae2ba40d956cce9c1da").second.all { it == null || it.documentUrl!!.contains("/home-c-") })
        home.binding.tvVip.performClick()
        assertEquals(VipActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun adSlotsOnlyForAdUsersAndDroppedOnResumeOnceVip() {
        TestSupport.adsOn()
        // A natural user gets no ad slots even with ads on, so only the eight models remain.
        SniperTargetAppUtils.setNature(true)
        val natural = Robolectric.buildActivity(HomeImgListDetailAty::class.java).setup().get()
        assertEquals(8, loadedPage(natural, HOME_A).second.size)
        SniperTargetAppUtils.setNature(false)
        // A device flagged through the device status gets no ad slots either; the flag is cleared
        // afterwards so that the main activity below does show slots.
        AdManager.getInstance().aliyunDeviceStatus = true
        val risk = Robolectric.buildActivity(HomeImgListDetailAty::class.java).setup().get()
        assertEquals(8, loadedPage(risk, HOME_A).second.size)
        AdManager.getInstance().aliyunDeviceStatus = false

        val controller = Robolectric.buildActivity(MainAty::class.java).setup()
        val (page, list) = loadedPage(controller.get(), HOME_A)
        assertTrue(list.contains(null))
        // The user pays, as the VIP centre would see it; back on the page the ad slots go.
        waitUntil { UserUtil.isLogin() }
        val order = runBlocking { CommonRetrofitManager.commonApi.createOrder(mapOf("vipGoodsId" to "1", "payType" to "0")) }
        // markPaid settles the order on the test server, so the following VIP query reports the
        // user as VIP.
        TestSupport.server.markPaid(order.data!!.orderNo!!)
        UserUtil.getVipData(controller.get().viewModel) {}
        waitUntil { UserUtil.isVip() }
        // Pause then resume makes the page drop its placeholders, leaving the eight models in
        // their original order.
        controller.pause().resume()
        waitUntil { items(page).size == 8 }
        assertEquals(list.filterNotNull(), items(page))
    }

    @Test
    fun avatarPageHasAvatarAndMomentsTabs() {
        val main = Robolectric.buildActivity(MainAty::class.java).setup().get()
        main.findViewById<View>(com.fennovo.ziyi.R.id.tvAvatar).performClick()
        val avatar = main.supportFragmentManager.fragments.filterIsInstance<AvatarFragment>().single()
        val tabs = avatar.binding.tabLayout
        fun tab(i: Int) = tabs.getTabAt(i)!!.customView!!
        fun name(i: Int) = tab(i).findViewById<TextView>(R.id.tvTabName)
        fun indicator(i: Int) = tab(i).findViewById<View>(R.id.ivIndicator).visibility
        assertEquals(listOf("精选头像", "朋友圈背景"), (0..1).map { name(it).text.toString() })
        // Only the selected tab shows its indicator.
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { indicator(it) })
        assertEquals(Typeface.BOLD, name(0).typeface.style)

        // Each tab is selected in turn: its list must match its file prefix, row 0's view type is
        // 1 on the avatar tab and 2 on the moments tab, and isVipRes is true only on the moments
        // tab.
        for ((i, appId, target) in listOf(Triple(0, AVATAR, ImageAvatarDetailAty::class.java), Triple(1, MOMENTS, ImagePyqDetailAty::class.java))) {
            tabs.getTabAt(i)!!.select()
            assertEquals(View.VISIBLE, indicator(i))
            assertEquals(View.GONE, indicator(1 - i))
            assertEquals(Color.parseColor("#666666"), name(1 - i).currentTextColor)
            val (page, list) = loadedPage(main, appId)
            val prefix = if (i == 0) "avatar" else "moments"
            assertTrue(list.all { it!!.documentUrl!!.matches(Regex(".*/$prefix-\\d+\\.(png|jpg)")) })
            assertEquals(1 + i, page.binding.rvList.adapter!!.getItemViewType(0))
            page.binding.rvList.measure(1080, 1920)
            page.binding.rvList.layout(0, 0, 1080, 1920)
            // i * 3 clicks row 0 on the first tab and row 3 on the second.
            page.binding.rvList.findViewHolderForAdapterPosition(i * 3)!!.itemView.performClick()
            val intent = app.nextStartedActivity
            assertEquals(target.name, intent.component!!.className)
            assertEquals(i == 1, intent.getBooleanExtra("isVipRes", false))
        }
    }

    @Test
    fun listPageToastsWhenTheBackendIsDown() = TestSupport.withBackendDown {
        val act = Robolectric.buildActivity(HomeImgListDetailAty::class.java).setup().get()
        // Polls for the network-error toast, because the failure arrives asynchronously.
        waitUntil { ShadowToast.getTextOfLatestToast() == "网络异常，请稍后重试" }
        val page = act.supportFragmentManager.fragments.filterIsInstance<ImageResListFragment>().single()
        // A failed load leaves the adapter empty; no placeholders are added.
        assertEquals(0, page.binding.rvList.adapter!!.itemCount)
    }

    /**
     * Category appIds for the first home tab, the avatar tab and the moments tab.
     */
    private companion object {
        const val HOME_A = "9b53517703c94ccfb4125159fa26c675"
        const val AVATAR = "87fdbad24aeb416889b15c597b998876"
        const val MOMENTS = "3cb7b368d0264da4a040ac2783a7f048"
    }
}
