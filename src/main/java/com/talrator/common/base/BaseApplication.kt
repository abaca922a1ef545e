package com.talrator.common.base

import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.talrator.common.ad.util.TTAdManagerHolder
import com.talrator.common.manager.ActivityManager
import com.talrator.common.util.WxUtil
import com.talrator.common.util.CommonUtils
import com.tencent.mmkv.MMKV

/**
 * Base of the app's Application: keeps the context, the key/value store and the activity stack.
 * The third-party SDKs start only after the user has agreed to the privacy policy, when the
 * start-up chain calls initThirdParty, initWebViewSet and initAd.
 */
open class BaseApplication : Application() {

    companion object {
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        MMKV.initialize(this)
        Utils.init(this)
        CommonUtils.getInstance().application = this
        registerActivityLifecycleCallbacks(ActivityManager.getInstance())
    }

    /** Starts what needs the login ids the start-up chain fetched (WeChat). */
    open fun initThirdParty() {
        WxUtil.register(this)
    }

    /** A WebView of the main process needs its own data directory before any ad SDK makes one. */
    open fun initWebViewSet() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val process = getProcessName()
            if (process != packageName) WebView.setDataDirectorySuffix(process)
        }
    }

    open fun initAd(callback: TTAdSdk.Callback) {
        TTAdManagerHolder.init(this, callback)
    }
}
