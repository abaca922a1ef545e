package com.talrator.common.model

/**
 * One VIP plan. isCheck is the plan's selection state in the price lists.
 */
data class VipData(
    val id: String? = null,
    val name: String? = null,
    val price: Double = 0.0,
    val discountPrice: Double = 0.0,
    val originalPrice: Double = 0.0,
    val tips: String? = null,
    var isCheck: Boolean = false
)
