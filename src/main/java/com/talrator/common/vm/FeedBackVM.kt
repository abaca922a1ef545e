/*
 * Sends user feedback in two stages. uploadImage walks the photo paths one at a time, and each
 * upload's success starts the next. Past the end it calls submit, which posts the three text
 * fields with the collected URLs and sets feedbackLiveData to true. The text fields must be set
 * before the first upload, because submit reads them only at the end.
 */
package com.talrator.common.vm

import androidx.lifecycle.MutableLiveData
import com.quanotra.moge.base.network.AppApi
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.request
import com.talrator.common.ext.showToast
import com.talrator.common.net.CommonRetrofitManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Feedback: the photos are uploaded one by one, then the feedback is sent with their URLs;
 * feedbackLiveData fires once it is sent.
 */
class FeedBackVM : BaseViewModel() {

    var feedBackTitle = ""
    var feedBackConstract = ""
    var feedBackContent = ""
    val feedbackLiveData = MutableLiveData<Boolean>()

    private val api by lazy { CommonRetrofitManager.create(AppApi::class.java) }

    /** Uploads paths[index..] (skipping the "" add cell), collecting their URLs in uploaded. */
    fun uploadImage(index: Int, paths: MutableList<String>, uploaded: MutableList<String>) {
        // Past the last path, including an empty list from the start, the feedback is submitted;
        // with no photos, images is sent as an empty string.
        if (index >= paths.size) {
            submit(uploaded)
            return
        }
        val path = paths[index]
        // Empty entries are skipped without a request, so paths ["a", "", "b"] make two uploads
        // and a two-URL list.
        if (path.isEmpty()) {
            uploadImage(index + 1, paths, uploaded)
            return
        }
        val file = File(path)
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType()))
        request { api.uploadPhoto(part, "feedback") }
            .success { url ->
                uploaded.add(url)
                // The next upload starts only from this success callback; a failed upload shows a
                // toast and ends the chain, so submit is never reached and feedbackLiveData is not
                // set.
                uploadImage(index + 1, paths, uploaded)
            }.error { _, msg -> showToast(msg ?: "图片上传失败") }
            .launch()
    }

    private fun submit(images: List<String>) {
        val params = mapOf(
            "title" to feedBackTitle,
            "contact" to feedBackConstract,
            "content" to feedBackContent,
            "images" to images.joinToString(",")
        )
        request { CommonRetrofitManager.commonApi.feedback(params) }
            .success {
                showToast("提交成功，感谢您的反馈")
                feedbackLiveData.value = true
            }.error { _, msg -> showToast(msg) }
            .launch()
    }
}
