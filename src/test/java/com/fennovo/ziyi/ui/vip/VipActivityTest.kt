package com.fennovo.ziyi.ui.vip

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.markPaid
import com.fennovo.ziyi.R
import com.fennovo.ziyi.TestSupport
import com.fennovo.ziyi.TestSupport.click
import com.fennovo.ziyi.TestSupport.waitUntil
import com.talrator.common.manager.AdManager
import com.talrator.common.net.CommonRetrofitManager
import com.talrator.common.util.UserUtil
import com.talrator.common.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipActivityTest {

    @Before
    fun setUp() {
        TestSupport.reset()
        TestSupport.wechatIds()
    }

    private fun row(rv: RecyclerView, position: Int): View {
        waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun toastSays(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

    private fun openVip() = Robolectric.buildActivity(VipActivity::class.java).setup().also { c ->
        waitUntil { c.get().binding.rvVipPrice.adapter!!.itemCount == 3 }
    }

    @Test
    fun plansFromTheBackendFillTheGridAndThePriceFollowsSelectionAndPayMethod() {
        TestSupport.withBackendDown {
            Robolectric.buildActivity(VipActivity::class.java).setup()
            toastSays("网络异常，请稍后重试")
        }
        val vip = openVip().get()
        val b = vip.binding
        val names = (0..2).map { row(b.rvVipPrice, it).findViewById<TextView>(R.id.tvVipLevel).text }
        assertEquals(listOf("月度会员", "季度会员", "年度会员"), names)
        assertEquals("25.0", b.tvPayPrice.text.toString())
        assertEquals("/月度会员", b.tvPayVipLevel.text.toString())
        assertEquals(View.VISIBLE, b.rbZfb.visibility)

        click(b.rbZfb)
        assertEquals("支付宝 立减7.0元", b.rbZfb.text.toString())
        assertEquals("18.0", b.tvPayPrice.text.toString())
        assertEquals("18.0", row(b.rvVipPrice, 0).findViewById<TextView>(R.id.tvNewPrice).text.toString())

        click(row(b.rvVipPrice, 1))
        assertEquals("48.0", b.tvPayPrice.text.toString())
        assertEquals("/季度会员", b.tvPayVipLevel.text.toString())
        assertEquals("支付宝", b.rbZfb.text.toString())
        val items = (b.rvVipPrice.adapter as VipPriceAdapter).items
        assertEquals(listOf(false, true, false), items.map { it?.isCheck })

        click(b.rbWechat)
        assertEquals("58.0", b.tvPayPrice.text.toString())

        // A risk device gets neither the Alipay discount nor its label.
        AdManager.getInstance().aliyunDeviceStatus = true
        click(row(b.rvVipPrice, 0))
        click(b.rbZfb)
        assertEquals("支付宝", b.rbZfb.text.toString())
        assertEquals("25.0", b.tvPayPrice.text.toString())
    }

    @Test
    fun anOrderNeedsTheAgreementAndALoginStaysUnpaidAndAPaidOrderClosesThePage() {
        val controller = openVip()
        val vip = controller.get()
        val b = vip.binding

        click(b.tvToPay)
        assertEquals("请勾选会员服务协议~", ShadowToast.getTextOfLatestToast())

        click(b.cbPrivacy)
        click(b.tvToPay)
        toastSays("请先登录")

        UserUtil.userInfo = runBlocking {
            CommonRetrofitManager.commonApi.touristLogin(mapOf("oaid" to "vip-test"))
        }.data
        click(b.tvToPay)
        toastSays("请先安装微信")
        click(b.rbZfb)
        click(b.tvToPay)
        toastSays("支付未完成")
        controller.pause().resume()
        // The VIP state the resume asked for has arrived: not VIP.
        waitUntil { UserUtil.vipInfo != null }
        assertEquals("开通会员，享更多权益", b.tvDesc.text.toString())
        assertFalse(UserUtil.isVip)
        assertFalse(vip.isFinishing)

        // Only a test can pay: the app's order, marked paid on the backend.
        TestSupport.server.markPaid(TestSupport.server.lastOrderNo())
        controller.pause().resume()
        waitUntil { b.tvDesc.text.endsWith("到期") }
        assertTrue(UserUtil.isVip)
        controller.pause().resume()
        assertTrue(vip.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(vip).resultCode)
    }

    @Test
    fun aWeChatPaymentReportedWhileThePageIsAwayClosesItOnReturn() {
        val controller = openVip()
        controller.pause().stop()
        val pay = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        pay.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast())
        pay.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        assertFalse(controller.get().isFinishing)
        // BUY_VIP_SUCCESS waits for the page to come back.
        controller.start().resume()
        assertTrue(controller.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
    }

    @Test
    fun leavingOpensThePriceDialogOnTheFirstPlanWhichNeedsTheAgreementAndOrders() {
        val vip = openVip().get()
        vip.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = vip.supportFragmentManager.findFragmentByTag("VipPriceDialog") as VipPriceDialog
        assertFalse(vip.isFinishing)
        val plans = (dialog.binding.rvVipPrice.adapter as VipPriceDialogAdapter).items
        assertEquals(listOf("4", "5"), plans.map { it?.id })
        val d = dialog.binding
        assertEquals(listOf(true, false), plans.map { it?.isCheck })
        assertNotNull(row(d.rvVipPrice, 1))

        click(d.tvPayNow)
        assertEquals("请勾选会员服务协议~", ShadowToast.getTextOfLatestToast())
        assertEquals(null, TestSupport.server.lastOrderNo())

        // The pay callback orders the chosen plan: here as a tourist, with WeChat not installed.
        UserUtil.userInfo = runBlocking { CommonRetrofitManager.commonApi.touristLogin(mapOf("oaid" to "dialog")) }.data
        click(d.cbPrivacy)
        click(row(d.rvVipPrice, 1))
        click(d.tvPayNow)
        toastSays("请先安装微信")
        assertEquals(listOf(false, true), plans.map { it?.isCheck })
        assertNotNull(TestSupport.server.lastOrderNo())

        // The dialog shows once; a second back leaves.
        vip.onBackPressed()
        assertTrue(vip.isFinishing)
    }

    @Test
    fun thePriceDialogOrdersThePriceItShowsAlsoByAlipay() {
        val vip = openVip().get()
        UserUtil.userInfo = runBlocking { CommonRetrofitManager.commonApi.touristLogin(mapOf("oaid" to "alipay")) }.data
        vip.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val d = (vip.supportFragmentManager.findFragmentByTag("VipPriceDialog") as VipPriceDialog).binding
        assertEquals("12.0", row(d.rvVipPrice, 0).findViewById<TextView>(R.id.tvNewPrice).text.toString())
        click(d.cbPrivacy)
        click(d.rbZfb)
        click(d.tvPayNow)
        toastSays("支付未完成")
        assertEquals(12.0, TestSupport.server.orderAmount(TestSupport.server.lastOrderNo()), 0.0)
    }
}
