package com.talrator.common.util

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.provider.Settings
import com.android.base.R
import com.talrator.common.base.BaseApplication
import com.umeng.commonsdk.UMConfigure

/**
 * Channel, device id and analytics. Analytics is pre-initialised with the channel at once and fully
 * initialised only after consent, on the ad path of the start-up chain.
 */
object UMENGUtil {

    private val context get() = BaseApplication.context
    private val appKey get() = context.getString(R.string.umeng_key)

    /** The build's channel, from the manifest's UMENG_CHANNEL. */
    fun initChannel() {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        AppConfig.setChannel(info.metaData?.getString("UMENG_CHANNEL") ?: "")
        UMConfigure.preInit(context, appKey, AppConfig.channel)
    }

    /**
     * The device's advertising id. No OAID provider is part of this build, so the device's
     * ANDROID_ID stands for it.
     */
    @SuppressLint("HardwareIds")
    fun initOaid(callback: () -> Unit) {
        AppConfig.oaid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        callback()
    }

    fun initUMENT() {
        UMConfigure.init(context, appKey, AppConfig.channel, UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
