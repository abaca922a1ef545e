package com.quanotra.moge.base.data

import com.quanotra.moge.base.tool.MMKVUtils

/**
 * Local counters: the free live-wallpaper uses left to a non-VIP user (one to start with).
 */
object LocalDataSource {

    private const val KEY_FREE_TIME_BY_LIVE = "free_time_by_live"

    fun getFreeTimeByLive(): Int = MMKVUtils.getInt(KEY_FREE_TIME_BY_LIVE, 1)

    fun setFreeTimeByLive(times: Int) {
        MMKVUtils.putInt(KEY_FREE_TIME_BY_LIVE, times)
    }
}
