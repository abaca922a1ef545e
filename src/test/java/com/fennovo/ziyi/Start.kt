package com.fennovo.ziyi

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.android.base.R
import com.fennovo.ziyi.ui.splash.SplashAty
import com.talrator.common.util.AppConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URI
import java.time.Duration

/**
 * Starts the app the way Android does, here with Robolectric as the host and the backend stand-in
 * on loopback: the launcher activity, then each activity the app asks for, until it settles. On the
 * first run the consent dialog is shown and tapped as a user would. Prints the screen reached and
 * its texts and saves a picture of it to target/start.png. Run: see README.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val backend = BackendServer.start(URI(AppConfig.BASE_URL).port)
        println("backend stand-in on ${backend.baseUrl()}")
        var screen: Activity = Robolectric.buildActivity(SplashAty::class.java).setup().get()
        TestSupport.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val consent = ShadowDialog.getLatestDialog()
        println("consent dialog: " + texts(consent.window!!.decorView))
        consent.findViewById<View>(R.id.tv_dialog_enter).performClick()
        // Settled: no new screen for 12 s of the app's clock (and ~3 s of real time for the backend).
        var quiet = 0
        while (quiet < 120) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(25)
            val next = TestSupport.startNext()
            if (next != null) screen = next
            quiet = if (next != null) 0 else quiet + 1
        }
        val root = screen.window.decorView
        println("showing: ${screen.javaClass.name}")
        println("texts: " + texts(root))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: target/start.png")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
