/*
 * Loads VIP goods for a type and buys a plan. createWxOrder or createAliOrder first lets the
 * subclass note the discount, then posts getOrderMap's fields to the backend's createOrder, then
 * hands the returned order to the WeChat or Alipay SDK. A failed backend call only shows a toast.
 */
package com.talrator.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.talrator.common.ext.request
import com.talrator.common.ext.sendEvent
import com.talrator.common.ext.showToast
import com.talrator.common.manager.ActivityManager
import com.talrator.common.model.OrderData
import com.talrator.common.model.VipData
import com.talrator.common.net.CommonRetrofitManager
import com.talrator.common.util.WxUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * VIP plans and their purchase: the order is created by the backend, then paid through WeChat or
 * Alipay. Only the backend makes a user VIP; BUY_VIP_SUCCESS is sent when a payment SDK reports
 * the payment done.
 */
abstract class BaseVipVM : BaseViewModel() {

    val vipDataList = MutableLiveData<List<VipData>>()

    /** The amount of the order being paid. */
    var vipMoney = 0.0
        private set

    fun getProduct(type: String, callback: (List<VipData>) -> Unit) {
        request { CommonRetrofitManager.commonApi.getVipGoods(mapOf("type" to type)) }
            .success {
                // A null data list becomes an empty one, so both vipDataList and the callback
                // always get a list.
                val list = it ?: emptyList()
                vipDataList.value = list
                callback(list)
            }.error { _, msg -> showToast(msg) }
            .launch()
    }

    abstract fun getOrderMap(isDiscount: Boolean, payType: Int): Map<String, String>

    open fun setIsDiscountMoney(discount: Boolean) {}

    /**
     * vipMoney's setter is private, so subclasses can only set the amount through this method.
     */
    protected fun setVipMoney(money: Double) {
        vipMoney = money
    }

    /**
     * payType 0 is WeChat. The order's prepay fields are copied into the request unchanged.
     */
    fun createWxOrder(isDiscount: Boolean) = createOrder(isDiscount, 0) { order ->
        val api = WxUtil.register(BaseApplication.context)
        if (api == null || !api.isWXAppInstalled) {
            showToast("请先安装微信")
            return@createOrder
        }
        api.sendReq(PayReq().apply {
            appId = order.appId
            partnerId = order.partnerId
            prepayId = order.prepayId
            packageValue = order.packageValue
            nonceStr = order.nonceStr
            timeStamp = order.timeStamp
            sign = order.sign
        })
    }

    fun createAliOrder(isDiscount: Boolean) = createOrder(isDiscount, 1) { order ->
        val activity = ActivityManager.getInstance().topActivity ?: return@createOrder
        viewModelScope.launch {
            // payV2 blocks until the payment ends, so it runs on the IO dispatcher; its result is
            // a map read by the keys resultStatus and memo.
            val result = withContext(Dispatchers.IO) { PayTask(activity).payV2(order.orderInfo, true) }
            if (result["resultStatus"] == "9000") sendEvent("BUY_VIP_SUCCESS") else showToast(result["memo"])
        }
    }

    /**
     * setIsDiscountMoney runs before getOrderMap, so the subclass's state is set when the map is
     * built. A code-200 answer with null data is dropped without a message.
     */
    private fun createOrder(isDiscount: Boolean, payType: Int, pay: (OrderData) -> Unit) {
        setIsDiscountMoney(isDiscount)
        request { CommonRetrofitManager.commonApi.createOrder(getOrderMap(isDiscount, payType)) }
            .success { order -> order?.let(pay) }
            .error { _, msg -> showToast(msg) }
            .launch()
    }
}
