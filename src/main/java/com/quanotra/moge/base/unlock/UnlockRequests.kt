package com.quanotra.moge.base.unlock

import com.talrator.common.net.BaseBean
import com.talrator.common.net.CommonRetrofitManager

/** Spends the function's tokens for the logged-in user; true when the function may be used. */
internal suspend fun uploadTokenRequest(funcId: String): BaseBean<Boolean> =
    CommonRetrofitManager.commonApi.uploadToken(mapOf("funcId" to funcId))
