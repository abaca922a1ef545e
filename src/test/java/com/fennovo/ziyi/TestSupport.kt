package com.fennovo.ziyi

import android.app.Activity
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.talrator.common.ad.model.AdData
import com.talrator.common.manager.AdManager
import com.talrator.common.util.AppConfig
import com.talrator.common.util.CommonDataListUtil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * The backend stand-in on a free loopback port, one per test JVM, with the app's API_BASE_URL setting
 * pointed at it; and the app's process-wide state put back between tests.
 */
object TestSupport {

    var server: BackendServer = BackendServer.start(0)
        private set

    /** The backend goes away (its port closes) while [block] runs. */
    fun withBackendDown(block: () -> Unit) {
        val port = server.port()
        server.stop()
        try {
            block()
        } finally {
            server = BackendServer.start(port)
        }
    }

    /**
     * Android's part: starts the activity an activity asked for, as the system would. Null when
     * none was asked for.
     */
    fun startNext(): Activity? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** A fresh backend and an app that has not run the start-up chain. */
    fun reset() {
        AppConfig.BASE_URL = server.baseUrl()
        // Every video plays for an hour in Robolectric's media player (the live wallpapers loop theirs).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
        server.reset()
        AdManager.getInstance().initAd(emptyList())
        AdManager.getInstance().promoteWebData = null
        AdManager.getInstance().promoteActionLists = emptyList()
        CommonDataListUtil.values.clear()
        AppConfig.setChannel("")
        AppConfig.WECHAT_APP_ID = ""
        AppConfig.WECHAT_APP_SECRET = ""
        AppConfig.QQ_APP_ID = ""
    }

    /** The ad config of the backend's data, as the start-up chain sets it. */
    fun adsOn() {
        AdManager.getInstance().initAd(listOf(
            AdData("原生", 1, "103100001"), AdData("插屏", 1, "103100002"),
            AdData("冷启动开屏1", 1, "103100003"), AdData("激励视频", 1, "103100004")
        ))
    }

    /** The WeChat ids the backend hands out, which the VIP paths need. */
    fun wechatIds() {
        AppConfig.WECHAT_APP_ID = "wx-stub-appid"
        AppConfig.WECHAT_APP_SECRET = "stub-wechat-secret"
    }

    /**
     * Runs the main looper, moving its clock on, until [done] holds: backend answers arrive on
     * other threads in real time.
     */
    fun waitUntil(timeoutMs: Long = 15_000, step: Duration = Duration.ofMillis(50), done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks once the views' 500 ms double-click guard (onClick) has passed, then runs what it posted. */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
