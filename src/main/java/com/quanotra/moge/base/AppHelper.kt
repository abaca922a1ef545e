/*
 * Keeps the Application given to init so getAppContext can return it anywhere; calling it before
 * init throws IllegalStateException via error().
 */
package com.quanotra.moge.base

import android.app.Application
import android.content.Context

/** 全局 Application 访问助手 */
object AppHelper {

    private var appContext: Application? = null

    /** 在 App.onCreate 中调用一次 */
    fun init(application: Application) {
        appContext = application
    }

    /** 获取全局 Context，未初始化时抛异常提示开发者 */
    fun getAppContext(): Context =
        appContext ?: error("AppHelper 未初始化！App.onCreate 中调用 AppHelper.init(this)")
}
