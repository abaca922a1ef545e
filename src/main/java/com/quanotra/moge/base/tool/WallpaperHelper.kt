package com.quanotra.moge.base.tool

import android.app.Activity
import android.app.WallpaperManager
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.net.URL
import kotlin.concurrent.thread

/**
 * Sets a picture from the network as the home screen, lock screen or both wallpapers.
 */
object WallpaperHelper {

    enum class WallpaperType { HOME_SCREEN, LOCK_SCREEN, BOTH }

    /** Downloads and sets the picture off the main thread; the callback runs once, on the main thread. */
    fun setWallpaperFromUrl(activity: Activity, urlString: String, type: WallpaperType, callback: (Boolean, String) -> Unit) {
        val context = activity.applicationContext
        val main = Handler(Looper.getMainLooper())
        if (urlString.isEmpty()) {
            main.post { callback(false, "图片地址为空") }
            return
        }
        thread {
            val ok = try {
                val bitmap = URL(urlString).openStream().use { BitmapFactory.decodeStream(it) }
                val flags = when (type) {
                    WallpaperType.HOME_SCREEN -> WallpaperManager.FLAG_SYSTEM
                    WallpaperType.LOCK_SCREEN -> WallpaperManager.FLAG_LOCK
                    WallpaperType.BOTH -> WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
                }
                bitmap != null && WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, flags) != 0
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            main.post { callback(ok, if (ok) "壁纸设置成功" else "壁纸设置失败") }
        }
    }
}
