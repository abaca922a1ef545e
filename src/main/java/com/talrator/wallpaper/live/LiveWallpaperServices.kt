/*
 * Each engine owns one MediaPlayer, created when the surface appears, started or paused as
 * visibility changes, and released with the surface. The prepared flag keeps visibility changes
 * from touching a player that is still preparing.
 */
package com.talrator.wallpaper.live

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.tencent.mmkv.MMKV

/**
 * The live wallpaper: plays the video stored under "liveWallpaperUrl", looped and muted, on the
 * wallpaper's surface while it is visible.
 */
class LiveWallpaperServices : WallpaperService() {

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null
        private var prepared = false

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            // Without a stored URL no player is made, and later visibility changes return early.
            val url = MMKV.defaultMMKV().decodeString("liveWallpaperUrl", null) ?: return
            player = MediaPlayer().apply {
                setSurface(holder.surface)
                setDataSource(url)
                isLooping = true
                setVolume(0f, 0f)
                setOnPreparedListener {
                    prepared = true
                    // The player may finish preparing while the wallpaper is hidden; it then waits
                    // for onVisibilityChanged to start it.
                    if (isVisible) it.start()
                }
                prepareAsync()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            val player = player?.takeIf { prepared } ?: return
            if (visible) player.start() else if (player.isPlaying) player.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            player?.release()
            player = null
            prepared = false
            super.onSurfaceDestroyed(holder)
        }
    }
}
