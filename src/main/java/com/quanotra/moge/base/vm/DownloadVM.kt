package com.quanotra.moge.base.vm

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.lifecycle.viewModelScope
import com.talrator.common.base.BaseApplication
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * Saves a picture or a video from the network into the device's gallery, with the loading shown
 * meanwhile and the result toasted.
 */
open class DownloadVM : BaseViewModel() {

    /** The gallery type follows the file name's extension (png, jpg, …); JPEG when it has none known. */
    fun downloadImage(url: String) {
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)) ?: "image/jpeg"
        save(url, mime, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES)
    }

    fun downloadVideo(url: String) = save(url, "video/mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES)

    private fun save(url: String, mime: String, collection: android.net.Uri, directory: String) {
        loadingHost.showLoading()
        viewModelScope.launch {
            val ok = withContext(Dispatchers.IO) {
                try {
                    val resolver = BaseApplication.context.contentResolver
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, url.substringAfterLast('/').substringBefore('?'))
                        put(MediaStore.MediaColumns.MIME_TYPE, mime)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
                    }
                    // The source opens first, so a file that cannot be fetched leaves no empty gallery entry.
                    URL(url).openStream().use { input ->
                        val item = resolver.insert(collection, values) ?: return@withContext false
                        resolver.openOutputStream(item)?.use { out -> input.copyTo(out) } != null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
            loadingHost.hideLoading()
            showToast(if (ok) "已保存到相册" else "保存失败，请稍后重试")
        }
    }
}
