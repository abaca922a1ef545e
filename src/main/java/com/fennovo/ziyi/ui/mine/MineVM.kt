package com.fennovo.ziyi.ui.mine

import androidx.lifecycle.MutableLiveData
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.request
import com.talrator.common.ext.showToast
import com.talrator.common.model.VipInfo
import com.talrator.common.net.CommonRetrofitManager
import com.talrator.common.util.UserUtil

class MineVM : BaseViewModel() {

    val logoutLiveData = MutableLiveData<Boolean>()
    val logoffLiveData = MutableLiveData<Boolean>()
    val vipInfoLiveData = MutableLiveData<VipInfo?>()

    fun getVipData() {
        UserUtil.getVipData(this) { vipInfoLiveData.value = it }
    }

    fun doLogout() {
        // The local login ends whatever the backend answered, also without an answer.
        val end = {
            UserUtil.logout()
            logoutLiveData.value = true
        }
        request { CommonRetrofitManager.commonApi.logout(mapOf()) }
            .complete { end() }
            .error { code, _ -> if (code == -1) end() }
            .launch()
    }

    /** Deletes the account on the backend; the local login ends only when that succeeded. */
    fun doLogoff() {
        request { CommonRetrofitManager.commonApi.logoff(mapOf()) }
            .success {
                UserUtil.logout()
                showToast("账号已注销")
                logoffLiveData.value = true
            }.error { _, msg -> showToast(msg) }
            .launch()
    }
}
