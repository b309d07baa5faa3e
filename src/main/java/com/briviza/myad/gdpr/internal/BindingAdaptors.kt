package com.briviza.myad.gdpr.internal

import android.webkit.WebView
import androidx.databinding.BindingAdapter

/**
 * Loads the page at [url] (the GDPR notice) in the WebView.
 */
@BindingAdapter("url")
fun setUrl(webView: WebView, url: String) {
    webView.loadUrl(url)
}
