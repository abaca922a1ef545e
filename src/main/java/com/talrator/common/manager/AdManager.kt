package com.talrator.common.manager

import com.talrator.common.ad.model.AdData
import com.talrator.common.model.promote.PromoteWebData
import com.talrator.common.util.UserUtil
import com.tencent.mmkv.MMKV

/**
 * The ad config from the backend and the device-risk verdict. The risk state is kept across
 * restarts, because within the re-check window the check is skipped.
 */
class AdManager private constructor() {

    companion object {
        @JvmField
        val instance = AdManager()

        fun getInstance(): AdManager = instance

        private const val KEY_RISK_OPEN = "aliyun_device_open"
        private const val KEY_RISK_STATUS = "aliyun_device_status"
        private const val KEY_RISK_TIME = "aliyun_time"
    }

    private var adList: List<AdData> = emptyList()

    /** The ad master switch: on once the ad config has an enabled slot. */
    @get:JvmName("isSdkOpenProp")
    val isSdkOpen: Boolean get() = adList.any { it.status == 1 && !it.placementId.isNullOrEmpty() }

    fun isSdkOpen(): Boolean = isSdkOpen

    fun initAd(list: List<AdData>) {
        adList = list
    }

    /** Whether the placement shows an ad now: slot enabled, ads on, and the user is not VIP. */
    fun isShowAd(key: String): Boolean =
        isSdkOpen && adList.any { it.name == key && it.status == 1 } && !UserUtil.isVip

    fun getPlacementId(key: String): String = adList.lastOrNull { it.name == key }?.placementId ?: ""

    private val kv get() = MMKV.defaultMMKV()

    fun isAliyunDeviceOpen(): Boolean = kv.decodeBool(KEY_RISK_OPEN, false)

    fun setAliyunDeviceOpen(open: Boolean) {
        kv.encode(KEY_RISK_OPEN, open)
    }

    /** True when the device check found a risk device. */
    var aliyunDeviceStatus: Boolean
        get() = kv.decodeBool(KEY_RISK_STATUS, false)
        set(value) {
            kv.encode(KEY_RISK_STATUS, value)
        }

    /** When the device was last checked, 0 before the first check. */
    var aliyunTime: Long
        get() = kv.decodeLong(KEY_RISK_TIME, 0L)
        set(value) {
            kv.encode(KEY_RISK_TIME, value)
        }

    /** How long the VIP notice shows, in ms. */
    var vipNoticeTime: Int = 0

    var promoteWebData: PromoteWebData? = null

    var promoteActionLists: List<String> = emptyList()
}
