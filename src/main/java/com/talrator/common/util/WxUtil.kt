package com.talrator.common.util

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The WeChat SDK handle of the configured WeChat app id (login and pay).
 */
object WxUtil {

    private var api: IWXAPI? = null
    private var appId = ""

    fun register(context: Context): IWXAPI? {
        if (AppConfig.WECHAT_APP_ID.isEmpty()) return null
        if (api == null || appId != AppConfig.WECHAT_APP_ID) {
            appId = AppConfig.WECHAT_APP_ID
            api = WXAPIFactory.createWXAPI(context.applicationContext, appId, true).also { it.registerApp(appId) }
        }
        return api
    }
}
