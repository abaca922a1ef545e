package com.talrator.common.model

/**
 * Third-party login ids: WeChat app id and secret, QQ app id.
 */
data class LoginId(
    val appId: String? = null,
    val appSecret: String? = null,
    val qqId: String? = null
)
