package com.fennovo.ziyi.ui.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.markPaid
import com.fennovo.ziyi.R
import com.fennovo.ziyi.TeenagerModeDialog
import com.fennovo.ziyi.TestSupport
import com.fennovo.ziyi.TestSupport.waitUntil
import com.fennovo.ziyi.ui.ChatUsDialog
import com.fennovo.ziyi.ui.LogOffDialog
import com.fennovo.ziyi.ui.LoginPhoneDialog
import com.fennovo.ziyi.ui.about.AboutAty
import com.fennovo.ziyi.ui.main.MainAty
import com.fennovo.ziyi.ui.vip.VipActivity
import com.talrator.common.activity.FeedBackAty
import com.talrator.common.activity.WebAty
import com.talrator.common.dialog.LoginDialog
import com.talrator.common.net.CommonRetrofitManager
import com.talrator.common.util.AppConfig
import com.talrator.common.util.UserUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @Before
    fun setUp() {
        // Clears the backend and the app's process-wide state, so no login, VIP state or channel
        // leaks between tests.
        TestSupport.reset()
        // TestSupport says the VIP paths need the WeChat ids, so every test gets them.
        TestSupport.wechatIds()
    }

    /** The main screen on the mine tab, once [ready] holds. */
    private fun minePage(ready: () -> Boolean = { UserUtil.isLogin }): MineFragment {
        val main = Robolectric.buildActivity(MainAty::class.java).setup().get()
        // The start-up chain logs in through the backend, so the default waits until a login has
        // been stored.
        waitUntil(done = ready)
        main.binding.tvMine.performClick()
        // With a condition that holds at once, waitUntil only runs its final idle, which runs what
        // the tab switch posted.
        waitUntil { true }
        // single() fails the test if the tab switch did not leave exactly one MineFragment.
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /**
     * Each adapter item is a pair whose second part is the row's visible label.
     */
    private fun MineFragment.rows() = (binding.rvList.adapter as MineFuncAdapter).items.map { it.second }

    private fun MineFragment.clickRow(label: String): View {
        val rv: RecyclerView = binding.rvList
        val position = rows().indexOf(label)
        rv.scrollToPosition(position)
        // A view holder exists only after RecyclerView has laid out that position, which the
        // scroll only requests.
        waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView.also {
            it.performClick()
            waitUntil { true }
        }
    }

    /**
     * Each call takes the next started intent off Robolectric's queue, so successive calls see
     * successive starts in order.
     */
    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * The cast fails the test when no dialog with that tag was added.
     */
    private inline fun <reified T : Fragment> MineFragment.dialog(tag: String) = childFragmentManager.findFragmentByTag(tag) as T

    @Test
    fun touristHeaderBindRowVipEntryAndNativeAd() {
        // With the ad config on, the header's bottom frame gets a native ad view.
        TestSupport.adsOn()
        val mine = minePage()
        val b = mine.binding
        val user = UserUtil.userInfo!!.user
        assertEquals(true, UserUtil.isTourists)
        assertEquals(user.nickName, b.tvUsername.text.toString())
        assertEquals("ID:${user.userId}", b.tvUserId.text.toString())
        // The VIP tips text depends on the VIP state, which arrives from the backend after the
        // page is shown.
        waitUntil { UserUtil.vipInfo != null }
        assertEquals("开通会员，享更多权益", b.tvVipTips.text.toString())
        assertEquals(View.VISIBLE, b.llBinding.visibility)
        assertTrue(b.frameBottomAd.childCount > 0)
        assertFalse("联系我们" in mine.rows())
        assertEquals(listOf("注销帐号", "退出登录"), mine.rows().takeLast(2))
        b.clVIP.performClick()
        assertEquals(VipActivity::class.java.name, nextStarted().component!!.className)
        // A tourist tapping the login header gets no LoginDialog; only the bind row opens one.
        b.clLogin.performClick()
        waitUntil { true }
        assertNull(mine.requireActivity().supportFragmentManager.findFragmentByTag("LoginDialog"))
        b.llBinding.performClick()
        waitUntil { true }
        assertTrue(mine.requireActivity().supportFragmentManager.findFragmentByTag("LoginDialog") is LoginDialog)
    }

    @Test
    fun aVipUserSeesTheExpiryDate() {
        minePage()
        // The first minePage left a login whose token this call uses; the order is for goods "1"
        // with pay type "0".
        val order = runBlocking { CommonRetrofitManager.commonApi.createOrder(mapOf("vipGoodsId" to "1", "payType" to "0")) }
        // Only the test can pay an order, so this stands in for the payment; the second minePage
        // then fetches the new VIP state.
        TestSupport.server.markPaid(order.data!!.orderNo!!)
        val mine = minePage()
        waitUntil { mine.binding.tvTobeVip.text.toString() == "续费会员" }
        assertTrue(UserUtil.isVip)
        assertEquals("${UserUtil.vipInfo!!.endTime}到期", mine.binding.tvVipTips.text.toString())
    }

    @Test
    fun loggedOutHeaderHasNoBindRowNorAccountRows() {
        lateinit var mine: MineFragment
        val end = System.currentTimeMillis() + 1000
        // With the backend down no login can arrive, so the page is taken after one second of real
        // time instead.
        TestSupport.withBackendDown { mine = minePage { System.currentTimeMillis() > end } }
        assertFalse(UserUtil.isLogin)
        assertEquals("未登录", mine.binding.tvUsername.text.toString())
        assertEquals("", mine.binding.tvUserId.text.toString())
        assertEquals(View.GONE, mine.binding.llBinding.visibility)
        assertEquals(View.GONE, mine.binding.frameBottomAd.visibility)
        assertEquals("联系我们", mine.rows().last())
    }

    @Test
    fun eachFunctionRowDoesItsAction() {
        val mine = minePage()
        val token = UserUtil.token
        val pages = mapOf(
            "实时客服" to "token=$token&appid=${AppConfig.APP_ID}&appName=字艺壁纸_&packageName=com.fennovo.ziyi",
            "用户协议" to AppConfig.URL_USER_AGREEMENT,
            "隐私政策" to AppConfig.URL_PRIVACY
        )
        for ((label, url) in pages) {
            mine.clickRow(label)
            val intent = nextStarted()
            assertEquals(WebAty::class.java.name, intent.component!!.className)
            assertEquals(label, intent.getStringExtra("title"))
            // The URL is checked with contains, so extra query parameters around the expected part
            // do not fail it.
            assertTrue(intent.getStringExtra("url")!!, intent.getStringExtra("url")!!.contains(url))
        }
        for ((label, page) in listOf("意见反馈" to FeedBackAty::class, "关于我们" to AboutAty::class, "应用设置" to AppSettingsAty::class)) {
            mine.clickRow(label)
            assertEquals(page.java.name, nextStarted().component!!.className)
        }
        // Tapping the teenager row opens its dialog; confirming stores the teenagerModeSwitch
        // flag.
        val switch = mine.clickRow("青少年模式").findViewById<View>(R.id.ivSwitch)
        mine.dialog<TeenagerModeDialog>("TeenagerModeDialog").binding.tvConfirm.performClick()
        waitUntil { true }
        assertTrue(com.tencent.mmkv.MMKV.defaultMMKV().decodeBool("teenagerModeSwitch", false))
        // The row at position 0 is read anew after the confirm, since the flag change rebinds it
        // with the open icon.
        val row = mine.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.ImageView>(R.id.ivSwitch)
        assertEquals(R.mipmap.ic_teenager_mode_switch_open, shadowOf(row.drawable).createdFromResId)
        assertEquals(View.VISIBLE, switch.visibility)
        mine.clickRow("联系我们")
        mine.dialog<ChatUsDialog>("ChatUsDialog").binding.tvConfirm.performClick()
        val dial = nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:YOUR_CONTACT_NUMBER", dial.dataString)
    }

    @Test
    fun logoffAndLogoutEndTheLoginAndHuaweiThenAsksForPhoneLogin() {
        // With the huawei channel, ending the login also opens the phone login dialog.
        AppConfig.setChannel("huawei")
        var mine = minePage()
        mine.clickRow("注销帐号")
        mine.dialog<LogOffDialog>("LogOffDialog").binding.tvConfirm.performClick()
        waitUntil { mine.binding.tvUsername.text.toString() == "未登录" }
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast())
        assertFalse(UserUtil.isLogin)
        assertFalse("退出登录" in mine.rows())
        assertTrue(mine.childFragmentManager.findFragmentByTag("LoginPhoneDialog") is LoginPhoneDialog)
        // A fresh MainAty runs the start-up chain again, which logs in anew for the logout half.
        mine = minePage()
        mine.clickRow("退出登录")
        mine.dialog<LogOffDialog>("LogOffDialog").binding.tvConfirm.performClick()
        waitUntil { mine.binding.tvUsername.text.toString() == "未登录" }
        assertFalse(UserUtil.isLogin)
        assertEquals(View.GONE, mine.binding.llBinding.visibility)
    }

    @Test
    fun withoutTheBackendLogoffKeepsTheLoginAndLogoutEndsIt() {
        val mine = minePage()
        TestSupport.withBackendDown {
            mine.clickRow("注销帐号")
            mine.dialog<LogOffDialog>("LogOffDialog").binding.tvConfirm.performClick()
            // Logoff needs the backend, so it fails with the network toast and the login stays.
            waitUntil { ShadowToast.getTextOfLatestToast() == "网络异常，请稍后重试" }
            assertTrue(UserUtil.isLogin)
            mine.clickRow("退出登录")
            mine.dialog<LogOffDialog>("LogOffDialog").binding.tvConfirm.performClick()
            // Logout ends the login even while the backend is down.
            waitUntil { !UserUtil.isLogin }
            assertEquals("未登录", mine.binding.tvUsername.text.toString())
        }
    }
}
