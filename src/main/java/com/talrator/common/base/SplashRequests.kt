/*
 * Wraps each backend call of the start-up chain in a suspend function that sends the same install
 * fields: app id, package name, channel and oaid. They return the raw BaseBean, so callers must
 * check the code and catch exceptions themselves.
 */
package com.talrator.common.base

import android.app.Activity
import android.os.Build
import com.talrator.common.ad.model.AdData
import com.talrator.common.ad.model.activeNew.ActiveData
import com.talrator.common.model.LoginId
import com.talrator.common.model.aliyun.AliyunTime
import com.talrator.common.model.promote.PromoteWebData
import com.talrator.common.net.BaseBean
import com.talrator.common.net.CommonRetrofitManager
import com.talrator.common.util.AppConfig

/**
 * The backend calls of the start-up chain (BaseSplashVM). Each carries the install's identity.
 */
private fun installParams(): Map<String, String> = mapOf(
    "appId" to AppConfig.APP_ID,
    "packageName" to BaseApplication.context.packageName,
    "channel" to AppConfig.channel,
    "oaid" to AppConfig.oaid
)

/**
 * This is a getter, so the API object is read from CommonRetrofitManager on every call and is not
 * captured when the file is loaded.
 */
private val api get() = CommonRetrofitManager.commonApi

internal suspend fun getPromote1(): BaseBean<PromoteWebData> = api.getPromote(installParams())

internal suspend fun preActiveGetChannel1(): BaseBean<Any> = api.preActiveGetChannel(installParams())

internal suspend fun getAdInfo1(): BaseBean<List<AdData>> = api.getAdInfo(installParams())

internal suspend fun getAliyunSdkSwitch1(): BaseBean<Boolean> = api.getAliyunSdkSwitch(installParams())

internal suspend fun getAliyunTime1(): BaseBean<List<AliyunTime>> = api.getAliyunTime(installParams())

/**
 * The plus keeps all install fields and adds token. If the key already existed, the right-hand
 * pair would win.
 */
internal suspend fun checkUserDeviceInfo1(token: String): BaseBean<String> =
    api.checkUserDeviceInfo(installParams() + ("token" to token))

internal suspend fun jihuo1(): BaseBean<ActiveData> = api.jihuo(installParams())

/** The device description; the activity is the screen the upload was made from. */
internal suspend fun uploadDeviceNumber1(activity: Activity?): BaseBean<Any> = api.uploadDeviceNumber(
    installParams() + mapOf(
        "brand" to Build.BRAND,
        "model" to Build.MODEL,
        "osVersion" to Build.VERSION.RELEASE,
        "page" to (activity?.javaClass?.simpleName ?: "")
    )
)

internal suspend fun getLoginId1(): BaseBean<LoginId> = api.getLoginId(installParams())
