package com.talrator.common.ad.util.uploadPriceUtil

import android.app.Activity
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.talrator.common.ad.model.activeNew.ActiveData
import com.talrator.common.net.CommonRetrofitManager

/**
 * Reports the eCPM of each shown ad to the backend, with the activation's plan and account.
 */
object UpdateAdPriceUtil {

    private var activeData: ActiveData? = null

    fun setLocalData(data: ActiveData) {
        activeData = data
    }

    fun uploadPrice(activity: Activity?, ecpmInfo: MediationAdEcpmInfo, adType: String) {
        report(activeData, ecpmInfo, adType) { CommonRetrofitManager.commonApi.uploadPrice(it) }
    }
}
