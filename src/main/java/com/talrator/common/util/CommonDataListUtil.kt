package com.talrator.common.util

import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.request
import com.talrator.common.net.CommonRetrofitManager

/**
 * The common settings list (ad slots, download counts, validity periods), kept by name.
 */
object CommonDataListUtil {

    val values = mutableMapOf<String, String>()

    fun getCommonList(vm: BaseViewModel) {
        vm.request { CommonRetrofitManager.commonApi.getCommonList(mapOf("appId" to AppConfig.APP_ID)) }
            .success { list ->
                list?.forEach { item -> item.name?.let { values[it] = item.value ?: "" } }
            }.launch()
    }
}
