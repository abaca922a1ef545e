/*
 * Application subclass whose onCreate runs base setup, then AppHelper.init(this).
 */
package com.fennovo.ziyi

import com.quanotra.moge.base.AppHelper
import com.talrator.common.base.BaseApplication

class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        AppHelper.init(this)
    }
}
