/*
 * Opens the VIP page through an implicit intent whose action is built from the app's package name,
 * doing nothing when the WeChat id or secret is empty.
 */
package com.quanotra.moge.base.tool

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.talrator.common.util.AppConfig

object VipUtil {

    /**
     * 跳转到开通会员页面
     */
    fun toVipAty(context: Context) {
        if (AppConfig.WECHAT_APP_ID.isEmpty() || AppConfig.WECHAT_APP_SECRET.isEmpty())
            return

        // startActivity throws ActivityNotFoundException when nothing handles the action; the
        // catch keeps the caller from crashing.
        try {
            val intent = Intent(AppUtils.getAppPackageName() + ".OPEN_VIP")
            intent.addCategory("android.intent.category.DEFAULT")
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }
}
