package com.talrator.common.util

import com.tencent.mmkv.MMKV

/**
 * Whether this install is a natural (organic) user, as the start-up chain decided from the
 * activation; natural users see no ads. Kept across restarts.
 */
object SniperTargetAppUtils {

    private const val KEY = "is_nature"

    fun isNature(): Boolean = MMKV.defaultMMKV().decodeBool(KEY, false)

    fun setNature(nature: Boolean) {
        MMKV.defaultMMKV().encode(KEY, nature)
    }
}
