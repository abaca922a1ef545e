/*
 * Shows one web page in a WebView under a title bar; both the title and the address arrive as
 * Intent extras.
 */
package com.talrator.common.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.android.base.R
import com.talrator.common.widget.TitleBar

/**
 * A web page: the "url" extra under the "title" extra.
 */
class WebAty : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        // A missing title extra leaves the bar blank.
        findViewById<TitleBar>(R.id.layout_title).setTitle(intent.getStringExtra("title") ?: "")
        findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
            // another app.
            webViewClient = WebViewClient()
            loadUrl(intent.getStringExtra("url") ?: "")
        }
    }
}
