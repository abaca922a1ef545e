/*
 * Fetches company resources for an app id and publishes them through companyResLiveData. A null
 * result is published as an empty list, and an error only shows a toast.
 */
package com.fennovo.ziyi.aicreate.wallpaper.vm

import androidx.lifecycle.MutableLiveData
import com.quanotra.moge.base.network.AppApi
import com.quanotra.moge.base.network.model.ResCommonModel
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.request
import com.talrator.common.ext.showToast
import com.talrator.common.net.CommonRetrofitManager

class HomeVM : BaseViewModel() {

    /**
     * This class never sets it to null; observers receive an empty list when the server returns
     * none.
     */
    val companyResLiveData = MutableLiveData<MutableList<ResCommonModel>>()

    /** Loads the resources of the category [appId]. */
    fun fetchCompanyRes(appId: String) {
        request { CommonRetrofitManager.create(AppApi::class.java).fetchCompanyRes(mapOf("appId" to appId)) }
            .success { companyResLiveData.value = it ?: mutableListOf() }
            .error { _, msg -> showToast(msg) }
            .launch()
    }
}
