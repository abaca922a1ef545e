/*
 * Opens the search page for one hot word, with the word as the title; the address comes from
 * BaobeiUtil.searchUrl, which URL-encodes the word.
 */
package com.talrator.common.baobei

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.android.base.R
import com.talrator.common.widget.TitleBar

/**
 * The search page of the "word" extra.
 */
class SearchWebActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_web)
        val word = intent.getStringExtra("word") ?: ""
        findViewById<TitleBar>(R.id.layout_title).setTitle(word)
        findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            // Keeps navigation inside this WebView.
            webViewClient = WebViewClient()
            // For example, "a b" is encoded as "a+b" and appended to the configured search
            // address.
            loadUrl(BaobeiUtil.getInstance().searchUrl(word))
        }
    }
}
