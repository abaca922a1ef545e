/*
 * Gates a VIP feature: runs nextAction for VIP users or when either ad switch is off, otherwise
 * opens the VIP page.
 */
package com.quanotra.moge.base.unlock

import android.content.Context
import com.quanotra.moge.base.tool.VipUtil
import com.talrator.common.manager.AdManager
import com.talrator.common.util.UserUtil

object BizHelper {

    fun checkUseVipFunc(context: Context, nextAction: () -> Unit) {
        if (UserUtil.isVip() || !AdManager.getInstance().isSdkOpen() || !AdManager.getInstance().isAliyunDeviceOpen())
            nextAction()
        else {
            context.packageName
            VipUtil.toVipAty(context)
        }
    }
}
