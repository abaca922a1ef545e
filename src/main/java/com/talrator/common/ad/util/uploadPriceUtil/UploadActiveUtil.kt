/*
 * Keeps the activation's plan and account for impression reports and holds the shared report
 * function that both this object and UpdateAdPriceUtil use. report builds the parameter map and
 * sends it on a background scope.
 */
package com.talrator.common.ad.util.uploadPriceUtil

import android.app.Activity
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.talrator.common.ad.model.activeNew.ActiveData
import com.talrator.common.net.BaseBean
import com.talrator.common.net.CommonRetrofitManager
import com.talrator.common.util.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Reports each shown ad (an impression) to the backend for the activation's conversion feedback.
 */
object UploadActiveUtil {

    /**
     * Stays null until setLocalData runs; reports sent before then carry an empty planId and
     * accountId.
     */
    private var activeData: ActiveData? = null

    fun setLocalData(data: ActiveData) {
        activeData = data
    }

    fun uploadActive(activity: Activity?, ecpmInfo: MediationAdEcpmInfo, adType: String) {
        report(activeData, ecpmInfo, adType) { CommonRetrofitManager.commonApi.uploadActive(it) }
    }
}

/**
 * SupervisorJob keeps one failed report from cancelling the scope for later ones; Dispatchers.IO
 * keeps the network calls off the main thread.
 */
private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/** Sends one ad report; a failed report is dropped. */
internal fun report(data: ActiveData?, ecpmInfo: MediationAdEcpmInfo, adType: String, call: suspend (Map<String, String>) -> BaseBean<Any>) {
    val params = mapOf(
        "adType" to adType,
        "ecpm" to (ecpmInfo.ecpm ?: ""),
        "planId" to (data?.planId ?: ""),
        "accountId" to (data?.accountId ?: ""),
        "channel" to AppConfig.channel,
        "oaid" to AppConfig.oaid
    )
    scope.launch { runCatching { call(params) } }
}
