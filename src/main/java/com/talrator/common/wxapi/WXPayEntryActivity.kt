/*
 * Receives WeChat Pay's result through the SDK's handleIntent and maps its error code to one
 * outcome. ERR_OK sends BUY_VIP_SUCCESS, while a user cancel or any other code shows a toast; the
 * activity then finishes.
 */
package com.talrator.common.wxapi

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.talrator.common.ext.sendEvent
import com.talrator.common.ext.showToast
import com.talrator.common.util.WxUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat Pay's answer: a paid order sends BUY_VIP_SUCCESS; the VIP state itself comes from the
 * backend.
 */
class WXPayEntryActivity : ComponentActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a configured app id nothing is handled and the activity closes.
        if (WxUtil.register(this)?.handleIntent(intent, this) != true) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> sendEvent("BUY_VIP_SUCCESS")
            BaseResp.ErrCode.ERR_USER_CANCEL -> showToast("支付已取消")
            else -> showToast("支付失败")
        }
        finish()
    }
}
