package com.talrator.common.ad.model.activeNew

/**
 * Activation answer: the ad plan and account that brought the user, absent for natural users.
 */
data class ActiveData(
    val planId: String? = null,
    val accountId: String? = null
)
