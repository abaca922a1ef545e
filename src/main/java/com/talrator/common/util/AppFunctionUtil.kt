/*
 * Fetches this package's function list and stores it globally when the call succeeds.
 */
package com.talrator.common.util

import com.quanotra.moge.base.LocalAppFunctionData
import com.talrator.common.base.BaseApplication
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.request
import com.talrator.common.net.CommonRetrofitManager

/**
 * Loads the app's paid-function list into LocalAppFunctionData.
 */
object AppFunctionUtil {

    fun getAppFunctionList(vm: BaseViewModel) {
        vm.request {
            CommonRetrofitManager.commonApi.getAppList(hashMapOf("packageName" to BaseApplication.context.packageName))
        }.success {
            // Only a success writes the list, so after a failed call the previous list stays in
            // place.
            LocalAppFunctionData.appFunctionList = it
        }.launch()
    }
}
