package com.talrator.common.util

import com.google.gson.Gson
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.request
import com.talrator.common.model.LoginInfo
import com.talrator.common.model.VipInfo
import com.talrator.common.net.CommonRetrofitManager
import com.tencent.mmkv.MMKV

/**
 * The logged-in user and their VIP state, kept across restarts. VIP comes only from the backend.
 */
object UserUtil {

    private const val KEY_USER = "user_info"
    private const val KEY_VIP = "vip_info"
    private val gson = Gson()

    @get:JvmName("userInfoProp")
    var userInfo: LoginInfo?
        get() = read(KEY_USER, LoginInfo::class.java)
        set(value) {
            // Another account does not inherit the previous one's VIP state.
            if (value?.user?.userId != userInfo?.user?.userId) vipInfo = null
            write(KEY_USER, value)
        }

    fun getUserInfo(): LoginInfo? = userInfo

    var vipInfo: VipInfo?
        get() = read(KEY_VIP, VipInfo::class.java)
        private set(value) = write(KEY_VIP, value)

    @get:JvmName("isLoginProp")
    val isLogin: Boolean get() = !userInfo?.accessToken.isNullOrEmpty()

    fun isLogin(): Boolean = isLogin

    @get:JvmName("isVipProp")
    val isVip: Boolean get() = isLogin && vipInfo?.isVip == true

    fun isVip(): Boolean = isVip

    val isTourists: Boolean? get() = userInfo?.tourist

    val token: String get() = userInfo?.accessToken ?: ""

    /** Asks the backend for the VIP state, keeps it and hands it on; null when the call failed. */
    fun getVipData(vm: BaseViewModel, callback: (VipInfo?) -> Unit) {
        vm.request { CommonRetrofitManager.commonApi.getVipInfo(mapOf()) }
            .success {
                vipInfo = it
                callback(it)
            }.error { _, _ -> callback(null) }
            .launch()
    }

    fun logout() {
        write(KEY_USER, null)
        vipInfo = null
    }

    private fun <T> read(key: String, type: Class<T>): T? =
        MMKV.defaultMMKV().decodeString(key, null)?.let { gson.fromJson(it, type) }

    private fun write(key: String, value: Any?) {
        MMKV.defaultMMKV().encode(key, value?.let { gson.toJson(it) })
    }
}
