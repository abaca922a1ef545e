package com.talrator.common.util

import com.tencent.mmkv.MMKV

/**
 * Flags kept in the app's key/value store.
 */
object KvUtil {

    private const val KEY_FIRST_COME = "first_come"

    /** True until the user has agreed to the privacy policy on a first launch. */
    fun isFirstCome(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_FIRST_COME, true)

    fun setFirstCome(first: Boolean) {
        MMKV.defaultMMKV().encode(KEY_FIRST_COME, first)
    }
}
