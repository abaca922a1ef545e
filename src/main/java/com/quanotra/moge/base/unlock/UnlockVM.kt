/*
 * Decides whether a gated feature may run: checkUseVipFunc repeats the VIP-or-ads-off rule, while
 * checkUseVipFunc2 requires login, then uploads the feature's id and runs the action only on
 * success, otherwise opening the VIP page.
 */
package com.quanotra.moge.base.unlock

import android.content.Context
import com.quanotra.moge.base.LocalAppFunctionData
import com.quanotra.moge.base.tool.VipUtil
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.request
import com.talrator.common.manager.AdManager
import com.talrator.common.util.LoginDialogUtils
import com.talrator.common.util.UserUtil

class UnlockVM : BaseViewModel() {

    fun checkUseVipFunc(context: Context, nextAction: () -> Unit) {
        if (UserUtil.isVip() || !AdManager.getInstance().isSdkOpen() || !AdManager.getInstance().isAliyunDeviceOpen())
            nextAction()
        else {
            context.packageName
            VipUtil.toVipAty(context)
        }
    }

    fun checkUseVipFunc2(context: Context, funcName: String, nextAction: () -> Unit) {
        if (!UserUtil.isLogin()) {
            // The cast requires context to be a BaseActivity; any other Context throws
            // ClassCastException.
            LoginDialogUtils.getInstance().showLoginDialog(context as BaseActivity<*, *>)
            return
        }
        // With the ad SDK off, the action runs at once and the token upload is skipped.
        if (!AdManager.getInstance().isSdkOpen()) {
            nextAction()
            return
        }

       // An unknown funcName or an unloaded list returns silently, running neither the action nor
       // the VIP page.
       val (id, _) = LocalAppFunctionData.getFunctionData(funcName) ?: return
       uploadToken(id) { isSuccess ->
           if(isSuccess)
               nextAction()
           else {
               context.packageName
               VipUtil.toVipAty(context)
           }
       }
    }

    private fun uploadToken(funcId: String, onResult: (Boolean) -> Unit) {
        // A successful request passes its Boolean through, and any error reports false, which
        // sends the user to the VIP page.
        request({ uploadTokenRequest(funcId) })
            .success { result ->
                onResult(result)
            }
            .error { _, _ ->
                onResult(false)
            }.launch()
    }

}
