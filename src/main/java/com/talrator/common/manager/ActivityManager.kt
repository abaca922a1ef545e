package com.talrator.common.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The live activities, in start order; the top one is the last resumed that is not finishing.
 */
class ActivityManager private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmField
        val instance = ActivityManager()

        fun getInstance(): ActivityManager = instance
    }

    private val activities = mutableListOf<Activity>()

    /** True from the start of a cold launch. */
    var firstStart = false

    @get:JvmName("topActivityProp")
    val topActivity: Activity?
        get() = activities.lastOrNull { !it.isFinishing }

    fun getTopActivity(): Activity? = topActivity

    fun finishActivity(className: String) {
        activities.filter { it.javaClass.name == className }.forEach { it.finish() }
    }

    fun finishAll() {
        activities.toList().forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        // A resumed activity comes to the top.
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
