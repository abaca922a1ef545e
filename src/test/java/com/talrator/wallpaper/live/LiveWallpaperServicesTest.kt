/*
 * Checks that the manifest declares LiveWallpaperServices as a wallpaper service. It then walks
 * the service's VideoEngine through the surface and visibility callbacks that the system makes. A
 * ShadowMediaPlayer create listener collects every player the engines build. The player's shadow
 * state shows each step: prepared once the main looper runs, started when visible, paused when
 * hidden, and ended when the surface is destroyed. Whether a player is built at all depends on the
 * URL stored under liveWallpaperUrl.
 */
package com.talrator.wallpaper.live

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.Surface
import android.view.SurfaceHolder
import com.fennovo.ziyi.TestSupport
import com.quanotra.moge.base.tool.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class LiveWallpaperServicesTest {

    /** The wallpaper's surface, as the system hands it to the engine. */
    private class Holder : SurfaceHolder {
        private val surface = Surface(SurfaceTexture(0))
        override fun getSurface() = surface
        override fun addCallback(callback: SurfaceHolder.Callback?) {}
        override fun removeCallback(callback: SurfaceHolder.Callback?) {}
        override fun isCreating() = false
        @Deprecated("") override fun setType(type: Int) {}
        override fun setFixedSize(width: Int, height: Int) {}
        override fun setSizeFromLayout() {}
        override fun setFormat(format: Int) {}
        override fun setKeepScreenOn(screenOn: Boolean) {}
        /**
         * Both lockCanvas overloads return null, so this holder gives no canvas to draw on; the
         * engine is only expected to hand its surface to the player.
         */
        override fun lockCanvas(): Canvas? = null
        override fun lockCanvas(dirty: Rect?): Canvas? = null
        override fun unlockCanvasAndPost(canvas: Canvas?) {}
        override fun getSurfaceFrame() = Rect(0, 0, 1080, 1920)
    }

    @Test
    fun engineLoopsTheStoredVideoMutedWhileVisible() {
        TestSupport.reset()
        // Declared so that the system's chooser lists it as a live wallpaper.
        val declared = RuntimeEnvironment.getApplication().packageManager.queryIntentServices(
            Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).single().serviceInfo
        assertEquals(LiveWallpaperServices::class.java.name, declared.name)
        assertEquals(Manifest.permission.BIND_WALLPAPER, declared.permission)
        // getInt gives 0 when the meta-data entry is absent, so a nonzero value means a wallpaper
        // resource is attached.
        assertTrue(declared.metaData.getInt(WallpaperService.SERVICE_META_DATA) != 0)
        val holder = Holder()
        val players = mutableListOf<MediaPlayer>()
        // The listener is registered before the service is set up, so it sees every player that
        // any engine creates.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        val service = Robolectric.setupService(LiveWallpaperServices::class.java)
        val idle = service.onCreateEngine() as LiveWallpaperServices.VideoEngine
        idle.onSurfaceCreated(holder)
        // Nothing has been stored under liveWallpaperUrl in this test yet, so the first engine is
        // expected to build no player.
        assertTrue(players.isEmpty())

        val url = TestSupport.server.baseUrl() + "files/live-1.mp4"
        // addMediaInfo lets ShadowMediaPlayer prepare this source: one hour long with zero
        // preparation delay, so preparing finishes when the main looper next runs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(3_600_000, 0))
        MMKVUtils.putString("liveWallpaperUrl", url)
        val engine = service.onCreateEngine() as LiveWallpaperServices.VideoEngine
        engine.onSurfaceCreated(holder)
        val player = players.single()
        val shadow = shadowOf(player)
        assertEquals(DataSource.toDataSource(url), shadow.dataSource)
        assertTrue(player.isLooping)
        // Muting is checked as the sum of both channel volumes being zero.
        assertEquals(0f, shadow.leftVolume + shadow.rightVolume)
        ShadowLooper.idleMainLooper()
        assertEquals(State.PREPARED, shadow.state)
        engine.onVisibilityChanged(true)
        assertEquals(State.STARTED, shadow.state)
        engine.onVisibilityChanged(false)
        assertEquals(State.PAUSED, shadow.state)
        engine.onSurfaceDestroyed(holder)
        assertEquals(State.END, shadow.state)
    }
}
