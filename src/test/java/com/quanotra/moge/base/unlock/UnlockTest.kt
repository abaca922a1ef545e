package com.quanotra.moge.base.unlock

import android.content.Context
import android.os.Looper
import android.view.View
import backend.markPaid
import com.fennovo.ziyi.TestSupport
import com.fennovo.ziyi.TestSupport.click
import com.fennovo.ziyi.TestSupport.waitUntil
import com.fennovo.ziyi.ui.about.AboutAty
import com.quanotra.moge.base.LocalAppFunctionData
import com.talrator.common.manager.AdManager
import com.talrator.common.net.CommonRetrofitManager
import com.talrator.common.util.AppFunctionUtil
import com.talrator.common.util.UserUtil
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
class UnlockTest {

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    private val openVip = "com.fennovo.ziyi.OPEN_VIP"

    @Before
    fun setUp() {
        TestSupport.reset()
        TestSupport.wechatIds()
        LocalAppFunctionData.appFunctionList = null
    }

    private fun host() = Robolectric.buildActivity(AboutAty::class.java).setup().get()

    private fun showDialog(host: AboutAty) = UnlockDialog().also {
        it.showSafe(host.supportFragmentManager, "UnlockDialog")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The action of the next activity start the app asked for, null when none. */
    private fun started(): String? = app.nextStartedActivity?.action

    private fun login() {
        UserUtil.userInfo = runBlocking {
            CommonRetrofitManager.commonApi.touristLogin(mapOf("oaid" to "unlock-test"))
        }.data
    }

    /** Only a test can pay: an order of the logged-in user, marked paid on the backend. */
    private fun payVip() {
        val order = runBlocking {
            CommonRetrofitManager.commonApi.createOrder(mapOf("vipGoodsId" to "1", "payType" to "1"))
        }.data!!
        TestSupport.server.markPaid(order.orderNo!!)
    }

    @Test
    fun unlockDialogLeadsToTheVipPageWithoutARewardedAd() {
        // The granted reward runs the dialog's action: ImageDetailsTest, from a detail screen.
        TestSupport.adsOn()
        val host = host()
        started()
        val member = showDialog(host)
        click(member.binding.ivMember)
        assertEquals(openVip, started())
        assertTrue(member.isAdded)

        // No rewarded ad to play: the unlock button opens the VIP page and closes the dialog.
        AdManager.getInstance().initAd(emptyList())
        click(member.binding.ivUnlock)
        waitUntil { !member.isAdded }
        assertEquals(openVip, started())
    }

    @Test
    fun functionCheckAsksForLoginPassesWithAdsOffAndOtherwiseAsksTheBackendForTokens() {
        val host = host()
        val vm = UnlockVM()
        var runs = 0
        vm.checkUseVipFunc2(host, "设置壁纸") { runs++ }
        waitUntil { host.supportFragmentManager.findFragmentByTag("LoginDialog") != null }
        assertEquals(0, runs)

        login()
        vm.checkUseVipFunc2(host, "设置壁纸") { runs++ }
        assertEquals(1, runs)

        TestSupport.adsOn()
        AppFunctionUtil.getAppFunctionList(host.viewModel)
        waitUntil { LocalAppFunctionData.appFunctionList != null }
        assertEquals("1003" to 2, LocalAppFunctionData.getFunctionData("设置动态壁纸"))
        assertNull(LocalAppFunctionData.getFunctionData("未知功能"))

        // A new user has no tokens: the VIP page.
        started()
        vm.checkUseVipFunc2(host, "设置壁纸") { runs++ }
        waitUntil { app.peekNextStartedActivity() != null }
        assertEquals(openVip, started())
        assertEquals(1, runs)

        payVip()
        vm.checkUseVipFunc2(host, "设置动态壁纸") { runs++ }
        waitUntil { runs == 2 }
        assertNull(started())

        // No answer from the backend counts as no tokens.
        TestSupport.withBackendDown {
            vm.checkUseVipFunc2(host, "设置动态壁纸") { runs++ }
            waitUntil { app.peekNextStartedActivity() != null }
        }
        assertEquals(openVip, started())
        assertEquals(2, runs)
    }

    @Test
    fun vipCheckRunsTheActionForVipsOrWithAdsOrTheDeviceCheckOffElseOpensTheVipPage() {
        val host = host()
        val vm = UnlockVM()
        val checks = listOf<(Context, () -> Unit) -> Unit>(BizHelper::checkUseVipFunc, vm::checkUseVipFunc)
        fun outcomes(): List<String?> = checks.map { check ->
            started()
            var ran = false
            check(host) { ran = true }
            if (ran) "action" else started()
        }

        TestSupport.adsOn()
        AdManager.getInstance().setAliyunDeviceOpen(true)
        assertEquals(listOf(openVip, openVip), outcomes())

        AdManager.getInstance().setAliyunDeviceOpen(false)
        assertEquals(listOf("action", "action"), outcomes())

        AdManager.getInstance().setAliyunDeviceOpen(true)
        AdManager.getInstance().initAd(emptyList())
        assertEquals(listOf("action", "action"), outcomes())

        TestSupport.adsOn()
        login()
        payVip()
        UserUtil.getVipData(host.viewModel) {}
        waitUntil { UserUtil.isVip }
        assertEquals(listOf("action", "action"), outcomes())
    }
}
