package com.talrator.common.net

/**
 * Envelope of every backend answer: code 200 means success, msg carries the reason otherwise.
 */
data class BaseBean<out T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null
)
