/*
 * Thin wrappers over the default MMKV instance; each call fetches that instance again, and MMKV
 * must already be initialized when the first call runs.
 */
package com.quanotra.moge.base.tool

import com.tencent.mmkv.MMKV

/**
 * Values of the app's key/value store.
 */
object MMKVUtils {

    fun getBoolean(key: String, default: Boolean): Boolean = MMKV.defaultMMKV().decodeBool(key, default)

    fun putBoolean(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    /**
     * Returns default when the key has never been written.
     */
    fun getInt(key: String, default: Int): Int = MMKV.defaultMMKV().decodeInt(key, default)

    fun putInt(key: String, value: Int) {
        MMKV.defaultMMKV().encode(key, value)
    }

    fun putString(key: String, value: String?) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
