package com.talrator.common.util

import android.content.pm.PackageManager
import com.android.base.R
import com.talrator.common.base.BaseApplication

/**
 * App settings: the backend's address, the channel, the device's OAID, the third-party ids
 * (fetched from the backend at start-up when empty) and the agreement pages.
 */
object AppConfig {

    const val APP_ID = "YOUR_APP_ID"
    const val ALIYUN_KEY = "YOUR_ALIYUN_KEY"

    /** The backend: the manifest's API_BASE_URL setting, which points at this machine. */
    var BASE_URL: String = metaData("API_BASE_URL")

    /** Set from the manifest at start-up (UMENGUtil.initChannel) and by the backend. */
    private var channelName = ""

    val channel: String get() = channelName

    fun setChannel(channel: String) {
        channelName = channel
    }

    var oaid: String = ""

    var QQ_APP_ID = ""
    var WECHAT_APP_ID = ""
    var WECHAT_APP_SECRET = ""

    val URL_USER_AGREEMENT get() = BASE_URL + string(R.string.user_agreement)
    val URL_PRIVACY get() = BASE_URL + string(R.string.privacy_agreement)
    val URL_VIP_SERVICE get() = BASE_URL + string(R.string.vip_agreement)
    val third_Party_Sdk get() = BASE_URL + string(R.string.third_party_sdk)
    val personal_Info_Collection get() = BASE_URL + string(R.string.personal_info_collection)
    val permission_List get() = BASE_URL + string(R.string.permission_list)

    private fun string(id: Int) = BaseApplication.context.getString(id)

    private fun metaData(name: String): String {
        // A setting of the manifest's application element.
        val context = BaseApplication.context
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString(name) ?: ""
    }
}
