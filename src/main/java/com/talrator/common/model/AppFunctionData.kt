package com.talrator.common.model

/**
 * A paid function of the app and the tokens it costs.
 */
data class AppFunctionData(
    val id: String = "",
    val name: String? = null,
    val token: Int = 0
)
