package com.talrator.common.model

/**
 * A logged-in account as the backend returns it. tourist marks an account made by tourist login.
 */
data class LoginInfo(
    val user: User = User(),
    val accessToken: String? = null,
    val tourist: Boolean? = null
)

data class User(
    val userId: String? = null,
    val nickName: String? = null,
    val avator: String? = null,
    val mobile: String? = null
)
