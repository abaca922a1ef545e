package com.talrator.common.model

/**
 * One entry of the common list (ad slots, download counts, validity periods), by name.
 */
data class CommonData(
    val name: String? = null,
    val value: String? = null
)
