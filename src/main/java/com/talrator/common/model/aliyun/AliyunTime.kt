package com.talrator.common.model.aliyun

/**
 * A dictionary value of the device-risk settings: the re-check window in hours, then the VIP notice
 * time in seconds.
 */
data class AliyunTime(
    val dictLabel: String? = null,
    val dictValue: String? = null
)
