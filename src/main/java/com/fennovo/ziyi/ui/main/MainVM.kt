/*
 * Handles the tourist login and the fetch of the function list, running each call through
 * request(...).success{...}.launch(). Login sends channel, app and device identifiers and stores
 * the returned LoginInfo in UserUtil.userInfo. The function-list call sends the package name and
 * stores the result in LocalAppFunctionData.appFunctionList. Results land in shared global
 * holders, so other code reads them from there.
 */
package com.fennovo.ziyi.ui.main

import com.android.base.R
import com.blankj.utilcode.util.AppUtils
import com.talrator.common.base.BaseApplication
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.request
import com.talrator.common.model.LoginInfo
import com.talrator.common.net.CommonRetrofitManager
import com.talrator.common.util.AppConfig
import com.talrator.common.util.UserUtil
import com.quanotra.moge.base.LocalAppFunctionData

class MainVM : BaseViewModel() {

    /**
     * 请求登录
     */
    fun loginTourist() {
        request(
            {
                // toMap() turns the mutable map from getLoginMap into a read-only map for the API
                // call.
                CommonRetrofitManager.commonApi.touristLogin(getLoginMap().toMap())
            }
        ).success {
            formationLoginJson(it)
        }.launch()
    }

    /**
     * 登录接口数据拼装
     */
    private fun getLoginMap(): Map<String, String> {
        return mutableMapOf<String, String>(
            "channel" to AppConfig.channel,
            "appId" to AppConfig.APP_ID,
            "mjName" to BaseApplication.context.getString(R.string.app_name) + AppConfig.channel,
            "packageName" to AppUtils.getAppPackageName(),
            "oaid" to AppConfig.oaid,
            "userId" to "0"
        )
    }

    /**
     * 保存登录返回的用户信息
     */
    private fun formationLoginJson(loginInfo: LoginInfo?) {
        // A null response leaves any earlier user info in place.
        loginInfo?.let {
            UserUtil.userInfo = it
        }
    }

    /**
     * 获取功能ID列表
     */
    fun getFunctionIdList() {
        request(
            {
                val map =
                    hashMapOf<String, Any>("packageName" to BaseApplication.context.packageName)
                CommonRetrofitManager.commonApi.getAppList(map)
            }
        ).success {
            // Each successful response replaces the whole stored list.
            LocalAppFunctionData.appFunctionList = it
        }.launch()
    }
}
