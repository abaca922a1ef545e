package com.talrator.common.model

/**
 * A created order with what the payment SDK needs: the WeChat Pay fields, or Alipay's order string.
 */
data class OrderData(
    val orderNo: String? = null,
    val payType: Int = 0,
    val appId: String? = null,
    val partnerId: String? = null,
    val prepayId: String? = null,
    val packageValue: String? = null,
    val nonceStr: String? = null,
    val timeStamp: String? = null,
    val sign: String? = null,
    val orderInfo: String? = null
)
