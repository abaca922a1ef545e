/*
 * Shows VIP price plans in a two-column grid, together with a payment-method choice and a
 * service-agreement checkbox. setList resets the selection so the first plan starts checked, and
 * VipPriceDialogAdapter keeps one plan checked as the user taps. When pay is tapped with the
 * agreement accepted, the dialog hands a pay type and the checked plan's id to onPay. onPay should
 * be set by the host before that, because while it is null the tap does nothing.
 */
package com.fennovo.ziyi.ui.vip

import android.content.Intent
import com.quanotra.moge.base.itemDecoration.GridItemDecoration
import com.talrator.common.activity.WebAty
import com.talrator.common.base.dialog.BaseDialogFragment
import com.talrator.common.ext.bindGridManagerAdapter
import com.talrator.common.ext.dp2px
import com.talrator.common.ext.onClick
import com.talrator.common.ext.showToast
import com.talrator.common.manager.ActivityManager
import com.talrator.common.model.VipData
import com.talrator.common.util.AppConfig
import com.talrator.common.util.textRegularFilter
import com.fennovo.ziyi.R
import com.fennovo.ziyi.databinding.DialogVipPriceBinding
import kotlin.text.Regex

class VipPriceDialog : BaseDialogFragment<DialogVipPriceBinding>() {

    private val mAdapter = VipPriceDialogAdapter()
    var onPay: ((Int, String) -> Unit)? = null

    override fun initData() {
        // The regex picks out the agreement title inside tvPrivacy and styles it at 12f in
        // main_color with an underline. Tapping it opens WebAty with the service URL, started from
        // the top activity, and does nothing when there is no top activity.
        binding.tvPrivacy.textRegularFilter(
            Regex("《会员服务协议》"), 12f, R.color.main_color, underLine = true,
            bold = false, italic = false, tBlock = {
                val activity = ActivityManager.instance.getTopActivity() ?: return@textRegularFilter
                val i = Intent(activity, WebAty::class.java)
                i.putExtra("url", AppConfig.URL_VIP_SERVICE)
                i.putExtra("title", "会员服务协议")
                activity.startActivity(i)
            })
        binding.rvVipPrice.run {
            bindGridManagerAdapter(2, adapter = mAdapter)
            addItemDecoration(GridItemDecoration(2, 1.5.dp2px))
        }

        binding.tvPayNow.onClick {
            if (binding.cbPrivacy.isChecked) {
                // rbWechat gives 0 and anything else gives 1, which VipVM.createOrder routes to
                // the WeChat and Alipay orders.
                val payType = if (binding.rbWechat.isChecked) 0 else 1
                // With no checked plan, such as after an empty list, an empty id is passed on.
                val plan = mAdapter.items.find { it?.isCheck == true }
                onPay?.invoke(payType, plan?.id ?: "")
            } else {
                showToast("请勾选会员服务协议~")
            }
        }
        binding.ivClose.onClick {
            dismissSafe()
        }
    }

    /**
     * Clears every isCheck and then checks index 0, so exactly one plan starts selected. An empty
     * list is submitted as is, with nothing selected.
     */
    fun setList(list: List<VipData>) {
        if (list.isNotEmpty()) {
            list.forEach {
                it?.isCheck = false
            }
            list[0]?.isCheck = true
        }
        mAdapter.submitList(list)
    }
}
