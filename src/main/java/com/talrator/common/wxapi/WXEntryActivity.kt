/*
 * Receives WeChat's reply to a login request through the SDK's handleIntent. On an OK SendAuth
 * response it trades the code through the wechatLogin call, stores the returned user in UserUtil
 * and sends LOGIN_SUCCESS. Every path ends by finishing the activity.
 */
package com.talrator.common.wxapi

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.talrator.common.ext.sendEvent
import com.talrator.common.ext.showToast
import com.talrator.common.net.CommonRetrofitManager
import com.talrator.common.util.UserUtil
import com.talrator.common.util.WxUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import kotlinx.coroutines.launch

/**
 * WeChat's answer to a login request: the code is exchanged with the backend for the user.
 */
class WXEntryActivity : ComponentActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no app id configured, register returns null, so the comparison is not true and the
        // activity closes at once.
        if (WxUtil.register(this)?.handleIntent(intent, this) != true) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        val code = (resp as? SendAuth.Resp)?.code
        // A non-OK error code, a response that is not a SendAuth.Resp, or an empty code are all
        // reported as a cancelled login.
        if (resp?.errCode != BaseResp.ErrCode.ERR_OK || code.isNullOrEmpty()) {
            showToast("微信登录已取消")
            finish()
            return
        }
        lifecycleScope.launch {
            val bean = runCatching { CommonRetrofitManager.commonApi.wechatLogin(mapOf("code" to code)) }.getOrNull()
            if (bean?.code == 200 && bean.data != null) {
                UserUtil.userInfo = bean.data
                sendEvent("LOGIN_SUCCESS")
            } else {
                showToast(bean?.msg ?: "微信登录失败")
            }
            finish()
        }
    }
}
