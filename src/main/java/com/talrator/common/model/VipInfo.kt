package com.talrator.common.model

/**
 * VIP state of the logged-in user; endTime is the expiry date shown to the user.
 */
data class VipInfo(
    val isVip: Boolean = false,
    val endTime: String? = null
)
