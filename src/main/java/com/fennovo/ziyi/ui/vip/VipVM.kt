/*
 * Loads VIP products into product when created and places payment orders. createOrder looks up the
 * chosen plan by id in vipDataList and stores it in sVipData. getOrderMap and setIsDiscountMoney
 * then read sVipData, falling back to an empty id and 0.0 when nothing matched.
 */
package com.fennovo.ziyi.ui.vip

import androidx.lifecycle.MutableLiveData
import com.talrator.common.base.BaseVipVM
import com.talrator.common.model.VipData

class VipVM : BaseVipVM() {

    val product = MutableLiveData<List<VipData>>(mutableListOf())
    init {
        getProduct("") {
            product.value = it
        }
    }

    /**
     * All values are strings, with autoRenew fixed to "0" and isBuyAwardToken to "true".
     */
    override fun getOrderMap(isDiscount: Boolean, payType: Int): Map<String, String> {
        return hashMapOf(
            "isDiscount" to isDiscount.toString(),
            "payType" to payType.toString(),
            "vipGoodsId" to (sVipData?.id ?: "").toString(),
            "autoRenew" to "0",
            "isBuyAwardToken" to "true"
        )
    }

    override fun setIsDiscountMoney(discount: Boolean) {
        setVipMoney(if (discount) {
            sVipData?.discountPrice ?: 0.0
        } else {
            sVipData?.price ?: 0.0
        })
    }

    var sVipData: VipData? = null

    fun createOrder(payType: Int, isDiscount: Boolean, goodsId: String) {
        sVipData = vipDataList.value?.find { it.id == goodsId }
        // Pay type 0 creates a WeChat order, and any other value creates an Alipay order.
        if (payType == 0) {
            createWxOrder(isDiscount)
        } else {
            createAliOrder(isDiscount)
        }
    }
}
