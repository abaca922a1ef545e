package com.talrator.common.ad.model

/**
 * One ad slot of the ad config: its name, status (1 on) and placement id.
 */
data class AdData(
    val name: String? = null,
    val status: Int = 0,
    val placementId: String? = null
)
