package com.talrator.common.util

import android.app.Activity
import android.content.Intent
import com.talrator.common.ad.activity.SplashAdShowActivity
import com.talrator.common.manager.ActivityManager
import com.talrator.common.manager.AdManager

/**
 * Entry to the ad layer: the ad config and the splash ad.
 */
class AdUtils private constructor() {

    companion object {
        @JvmField
        val instance = AdUtils()

        fun getInstance(): AdUtils = instance
    }

    val adManager: AdManager get() = AdManager.getInstance()

    val splashAdManager = SplashAdManager()

    /** Which splash placement the given activity shows. */
    fun addSplashPlacementName(cls: Class<*>, name: String) {
        splashAdManager.placements[cls] = name
    }

    class SplashAdManager {
        internal val placements = mutableMapOf<Class<*>, String>()

        /** The page the splash ad leads to when it ends. */
        var mainPage: Class<out Activity>? = null

        /** Opens the splash ad of the top activity's placement. */
        fun showSplashAd() {
            val activity = ActivityManager.getInstance().topActivity ?: return
            val name = placements[activity.javaClass] ?: return
            activity.startActivity(
                Intent(activity, SplashAdShowActivity::class.java).putExtra(SplashAdShowActivity.PLACEMENT, name)
            )
        }
    }
}
