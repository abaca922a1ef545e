package com.talrator.common.baobei

import com.talrator.common.util.AppConfig
import com.talrator.common.util.CommonDataListUtil
import java.net.URLEncoder

/**
 * The hot-words feature ("宝贝"): its switch, floating icon, words and search page come from the
 * backend's common list.
 */
class BaobeiUtil private constructor() {

    companion object {
        private val instance = BaobeiUtil()
        fun getInstance() = instance
    }

    private val values get() = CommonDataListUtil.values

    val isBaobei: Boolean get() = values["baobei"] == "1"

    val baobeiImage: String? get() = values["baobeiImage"]?.let(::absolute)

    val words: List<String> get() = values["baobeiWords"]?.split(",")?.filter { it.isNotBlank() } ?: emptyList()

    /** The search page of a word. */
    fun searchUrl(word: String): String = absolute(values["baobeiSearchUrl"] ?: "") + URLEncoder.encode(word, "UTF-8")

    /** A path of the backend's site becomes a URL on the backend. */
    private fun absolute(url: String) = if (url.startsWith("http")) url else AppConfig.BASE_URL + url
}
