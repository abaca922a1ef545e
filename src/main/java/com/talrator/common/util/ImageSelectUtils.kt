package com.talrator.common.util

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talrator.common.manager.ActivityManager
import java.io.File

/** A picked image, copied into the app's cache so it has a file path. */
class LocalMedia(val realPath: String)

/**
 * Picks up to maxSelectNum images with the system picker, from the top activity.
 */
class ImageSelectUtils private constructor() {

    companion object {
        private val instance = ImageSelectUtils()
        fun getInstance() = instance
    }

    fun select(maxSelectNum: Int, callback: (List<LocalMedia?>?) -> Unit) {
        val activity = ActivityManager.getInstance().topActivity as? FragmentActivity ?: return
        activity.supportFragmentManager.beginTransaction()
            .add(PickFragment().also { it.maxSelectNum = maxSelectNum; it.callback = callback }, "ImageSelect")
            .commitAllowingStateLoss()
    }

    /** A view-less fragment that runs the picker and hands on the result. */
    class PickFragment : Fragment() {
        var maxSelectNum = 1
        var callback: ((List<LocalMedia?>?) -> Unit)? = null

        private val picker = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            callback?.invoke(uris.take(maxSelectNum).mapNotNull { copy(it) }.map { LocalMedia(it.absolutePath) })
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) picker.launch("image/*")
        }

        private fun copy(uri: Uri): File? {
            val context = requireContext()
            val file = File(context.cacheDir, "pick_${System.nanoTime()}.jpg")
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { src -> file.outputStream().use { src.copyTo(it) } }
            return file
        }
    }
}
