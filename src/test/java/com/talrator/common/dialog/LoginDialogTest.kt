/*
 * Opens the login dialog from the mine page of a MainAty started inside
 * TestSupport.withBackendDown. It then drives the dialog by clicking its views and setting text:
 * the privacy toggle, the shared input field, the confirm button and the WeChat entry. One test
 * follows a phone login to the end, with the SMS code read back from the test server, then checks
 * the stored user and the refreshed page. The other tests cover the refusals, a WeChat answer
 * delivered through WXEntryActivity.onResp, and the dialog's width.
 */
package com.talrator.common.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.android.base.R
import com.fennovo.ziyi.TestSupport
import com.fennovo.ziyi.TestSupport.waitUntil
import com.fennovo.ziyi.ui.main.MainAty
import com.fennovo.ziyi.ui.mine.MineFragment
import com.fennovo.ziyi.ui.mine.MineFuncAdapter
import com.talrator.common.ext.observeEvent
import com.talrator.common.util.UserUtil
import com.talrator.common.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginDialogTest {

    private val mobile = "13800138000"

    @Before
    fun setUp() {
        TestSupport.reset()
        TestSupport.wechatIds()
    }

    /** The mine page of a main screen whose tourist login failed, and the login dialog opened from its header. */
    private fun openFromHeader(): Pair<MineFragment, LoginDialog> {
        lateinit var main: MainAty
        TestSupport.withBackendDown {
            main = Robolectric.buildActivity(MainAty::class.java).setup().get()
            // The block runs until one second of wall-clock time has passed, with waitUntil
            // polling the clock, so the start-up work made in that window happens inside
            // withBackendDown.
            val end = System.currentTimeMillis() + 1000
            waitUntil { System.currentTimeMillis() > end }
        }
        main.binding.tvMine.performClick()
        waitUntil { true }
        // single() fails the test if the mine tab produced no MineFragment or more than one.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        mine.binding.clLogin.performClick()
        waitUntil { true }
        // The dialog is found by the tag LoginDialog; the cast throws if nothing was shown under
        // that tag.
        return mine to main.supportFragmentManager.findFragmentByTag("LoginDialog") as LoginDialog
    }

    /**
     * The same EditText takes the phone number first and the code second; its hint is what tells
     * the two steps apart.
     */
    private fun LoginDialog.input() = requireView().findViewById<EditText>(R.id.et)

    private fun LoginDialog.next() {
        requireView().findViewById<TextView>(R.id.tv_sure).performClick()
        waitUntil { true }
    }

    @Test
    fun phoneLoginStoresTheUserAndRefreshesTheMinePage() {
        val (mine, dialog) = openFromHeader()
        assertEquals("未登录", mine.binding.tvUsername.text.toString())
        var events = 0
        // Counting LOGIN_SUCCESS events lets the check after the dialog closes prove that exactly
        // one was sent.
        mine.observeEvent<String>("LOGIN_SUCCESS") { events++ }
        // The privacy toggle has to be set first; without it, next only raises a toast, as the
        // refusal test shows.
        dialog.requireView().findViewById<View>(R.id.img_privacy).performClick()
        dialog.input().setText(mobile)
        dialog.next()
        // lastSmsCode returns the last code the backend issued for this number. The hint change
        // marks the dialog's move to the code step.
        waitUntil { TestSupport.server.lastSmsCode(mobile) != null && dialog.input().hint == "请输入验证码" }
        assertEquals("验证码已发送至 $mobile", dialog.requireView().findViewById<TextView>(R.id.tv_msg).text.toString())
        dialog.input().setText(TestSupport.server.lastSmsCode(mobile))
        dialog.next()
        waitUntil { !dialog.isAdded }
        assertEquals(1, events)
        val user = UserUtil.userInfo!!
        assertEquals(mobile, user.user.mobile)
        // The backend's mobile login creates the user with tourist false, unlike the tourist login
        // attempted at start-up.
        assertEquals(false, user.tourist)
        waitUntil { mine.binding.tvUsername.text.toString() == user.user.nickName }
        assertEquals("ID:${user.user.userId}", mine.binding.tvUserId.text.toString())
        assertEquals(View.GONE, mine.binding.llBinding.visibility)
        // Once logged in, the last entry of the function list is expected to be the logout item.
        assertEquals("退出登录", (mine.binding.rvList.adapter as MineFuncAdapter).items.last().second)
    }

    @Test
    fun refusesWithoutAgreementOrWeChatABadNumberAndAWrongCode() {
        val (_, dialog) = openFromHeader()
        dialog.input().setText(mobile)
        dialog.next()
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        dialog.requireView().findViewById<View>(R.id.img_privacy).performClick()
        val wechat = dialog.requireView().findViewById<View>(R.id.tv_wechart_login)
        assertEquals(View.VISIBLE, wechat.visibility)
        wechat.performClick()
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        // The number has ten digits and is refused with a toast. A null lastSmsCode then shows
        // that no code was issued for it.
        dialog.input().setText("1380013800")
        dialog.next()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertNull(TestSupport.server.lastSmsCode("1380013800"))
        dialog.input().setText(mobile)
        dialog.next()
        waitUntil { dialog.input().hint == "请输入验证码" }
        val code = TestSupport.server.lastSmsCode(mobile)!!
        // Picks a code that differs from the issued one in every case, since the issued code is
        // random and could itself be 000000.
        dialog.input().setText(if (code == "000000") "000001" else "000000")
        dialog.next()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // The backend removes a code only after a successful login, so a wrong code leaves the
        // dialog open and no user logged in.
        assertTrue(dialog.isAdded)
        assertFalse(UserUtil.isLogin)
    }

    @Test
    fun weChatsAnswerLogsInThroughTheBackendAndEndsTheDialog() {
        val (mine, dialog) = openFromHeader()
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertEquals("微信登录已取消", ShadowToast.getTextOfLatestToast())
        entry.onResp(SendAuth.Resp().apply {
            errCode = BaseResp.ErrCode.ERR_OK
            // The backend's WeChat login needs only a non-empty code; the code becomes a "w:" key,
            // so an unseen code creates a new non-tourist user.
            code = "wx-auth-code"
        })
        waitUntil { !dialog.isAdded }
        assertFalse(UserUtil.isTourists!!)
        waitUntil { mine.binding.tvUsername.text.toString() == UserUtil.userInfo!!.user.nickName }
    }

    @Test
    fun theDialogTakesTheOtherDialogsWidthAtThePhoneAndTheCodeStep() {
        val (_, dialog) = openFromHeader()
        // 80% of the screen width in pixels, using integer division; on a screen 1080 px wide this
        // gives 864.
        val width = dialog.resources.displayMetrics.widthPixels * 80 / 100
        assertEquals(width, dialog.requireView().width)
        dialog.requireView().findViewById<View>(R.id.img_privacy).performClick()
        dialog.input().setText(mobile)
        dialog.next()
        waitUntil { dialog.input().hint == "请输入验证码" }
        // Right after the code is sent, the countdown is expected to show its starting value, and
        // the width is checked again at this step.
        assertEquals("60s", dialog.requireView().findViewById<TextView>(R.id.tv_time).text.toString())
        assertEquals(width, dialog.requireView().width)
    }
}
