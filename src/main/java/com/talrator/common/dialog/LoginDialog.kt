/*
 * Runs login as a two-step form on one input. The first tap checks the agreement and an 11-digit
 * number and asks for an SMS code. After that, mobile is set and the same input takes the code, so
 * later taps post the number with the code. WeChat login only sends an auth request, and phone
 * login ends by sending LOGIN_SUCCESS. That event closes the dialog and runs onLogin. Backend
 * calls go through call on the fragment's lifecycle scope.
 */
package com.talrator.common.dialog

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.android.base.R
import com.quanotra.moge.base.network.AppApi
import com.talrator.common.activity.WebAty
import com.talrator.common.base.dialog.BaseDialogFragment
import com.talrator.common.ext.observeEvent
import com.talrator.common.ext.sendEvent
import com.talrator.common.ext.showToast
import com.talrator.common.net.BaseBean
import com.talrator.common.net.CommonRetrofitManager
import com.talrator.common.util.AppConfig
import com.talrator.common.util.UserUtil
import com.talrator.common.util.WxUtil
import com.talrator.common.util.textRegularFilter
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Login: the phone number, then the SMS code the backend sends to it; or WeChat where configured.
 * The agreement must be accepted first. A login stores the user, sends LOGIN_SUCCESS and calls
 * onLogin. BaseDialogFragment sizes it like the other dialogs; it inflates its layout itself,
 * without a binding.
 */
open class LoginDialog : BaseDialogFragment<ViewBinding>() {

    var onLogin: (() -> Unit)? = null

    private val api by lazy { CommonRetrofitManager.create(AppApi::class.java) }
    /**
     * Stays empty until a code is sent, and decides whether the button sends a code or logs in.
     * Edits to the input later never change it.
     */
    private var mobile = ""
    private var agreed = false

    /**
     * Overridden, so binding is never set. Code here must use requireView and findViewById;
     * reading binding would throw.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_login_layout, container, false)

    override fun initData() {
        val view = requireView()
        val input = view.findViewById<EditText>(R.id.et)
        val next = view.findViewById<TextView>(R.id.tv_sure)
        val resend = view.findViewById<TextView>(R.id.tv_time)
        val privacy = view.findViewById<View>(R.id.img_privacy)
        view.findViewById<View>(R.id.img_close_dialog).setOnClickListener { dismissAllowingStateLoss() }
        privacy.setOnClickListener {
            agreed = !agreed
            it.isSelected = agreed
        }
        view.findViewById<TextView>(R.id.privacy_agreement).apply {
            textRegularFilter(Regex("《用户协议》"), 13f, R.color.main_color) { openPage(AppConfig.URL_USER_AGREEMENT, "用户协议") }
            textRegularFilter(Regex("《隐私政策》"), 13f, R.color.main_color) { openPage(AppConfig.URL_PRIVACY, "隐私政策") }
        }
        next.setOnClickListener {
            val text = input.text.toString().trim()
            when {
                !agreed -> showToast("请先阅读并同意用户协议和隐私政策")
                // A failed send leaves mobile empty, so the next tap tries the number again.
                mobile.isEmpty() -> sendCode(text) {
                    mobile = text
                    view.findViewById<TextView>(R.id.tv_msg).text = "验证码已发送至 $text"
                    input.setText("")
                    input.hint = "请输入验证码"
                    input.inputType = InputType.TYPE_CLASS_NUMBER
                    next.text = "登录"
                    countDown(resend)
                }
                else -> call({ api.loginByMobile(mapOf("mobile" to mobile, "code" to text)) }) {
                    UserUtil.userInfo = it
                    sendEvent("LOGIN_SUCCESS")
                }
            }
        }
        // Resend only works after a first successful send. The 60-second count restarts only once
        // the backend accepts.
        resend.setOnClickListener { if (mobile.isNotEmpty()) sendCode(mobile) { countDown(resend) } }
        val wx = view.findViewById<View>(R.id.tv_wechart_login)
        wx.visibility = if (AppConfig.WECHAT_APP_ID.isNotEmpty()) View.VISIBLE else View.GONE
        wx.setOnClickListener { loginByWechat() }
        // Any login, here or through WeChat's answer, ends the dialog.
        observeEvent<String>("LOGIN_SUCCESS") {
            dismissAllowingStateLoss()
            onLogin?.invoke()
        }
    }

    private fun openPage(url: String, title: String) {
        startActivity(Intent(requireContext(), WebAty::class.java).putExtra("url", url).putExtra("title", title))
    }

    private fun sendCode(text: String, sent: () -> Unit) {
        if (!Regex("\\d{11}").matches(text)) {
            showToast("请输入正确的手机号")
            return
        }
        // The answer carries no data.
        call<Any?>({ api.sendSmsCode(mapOf("mobile" to text)) }) { sent() }
    }

    private fun countDown(view: TextView) {
        view.isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch {
            // Counts 60 down to 1 in one-second steps, about a minute, then enables resend. The
            // job belongs to the view lifecycle and ends with it.
            for (left in 60 downTo 1) {
                view.text = "${left}s"
                delay(1000)
            }
            view.text = "重新发送"
            view.isEnabled = true
        }
    }

    private fun loginByWechat() {
        // Uses the same agreement check as the phone path. Only the auth request is sent from
        // here; the dialog closes on a LOGIN_SUCCESS event.
        if (!agreed) return showToast("请先阅读并同意用户协议和隐私政策")
        val wx = WxUtil.register(requireContext())
        if (wx == null || !wx.isWXAppInstalled) return showToast("请先安装微信")
        wx.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login"
        })
    }

    /**
     * Any exception from the block ends in the generic network toast. A code other than 200 shows
     * the backend's message. Only 200 reaches success, with data cast to T even when it is null.
     */
    private fun <T> call(block: suspend () -> BaseBean<T>, success: (T) -> Unit) {
        lifecycleScope.launch {
            val bean = runCatching { block() }.getOrNull()
            when {
                bean == null -> showToast("网络异常，请稍后重试")
                bean.code != 200 -> showToast(bean.msg)
                else -> @Suppress("UNCHECKED_CAST") success(bean.data as T)
            }
        }
    }
}
