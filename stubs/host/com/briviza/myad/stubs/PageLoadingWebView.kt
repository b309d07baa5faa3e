// Stand-in for a device WebView's page loading, which Robolectric's WebView lacks (it loads nothing).
// A Robolectric shadow: loadUrl and postUrl fetch the page over HTTP on the main thread (a page under
// file:///android_asset/ from the app's assets, as a device does), send and keep cookies through
// CookieManager, follow redirects asking the WebViewClient's shouldOverrideUrlLoading
// first (true stops the load, as for an app's custom-scheme redirect) and end with onPageStarted and
// onPageFinished on the page reached. No rendering, no scripts; submitForm stands for a person filling
// in and sending the page's form. Installed by @Config(shadows = [PageLoadingWebView::class]).
package com.briviza.myad.stubs

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder

@Implements(WebView::class)
class PageLoadingWebView : ShadowWebView() {

    @RealObject
    private lateinit var view: WebView

    /** The address and the HTML of the page the last load reached. */
    var pageUrl: String? = null
        private set
    var page: String = ""
        private set

    @Implementation
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        Handler(Looper.getMainLooper()).post { load(url, null) }
    }

    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        Handler(Looper.getMainLooper()).post { load(url, postData) }
    }

    /** Sends the page's form with its hidden fields and the given ones, as a person would. */
    fun submitForm(vararg fields: Pair<String, String>) {
        val form = Regex("<form[^>]*action=\"([^\"]*)\"").find(page) ?: throw IllegalStateException("No form on $pageUrl")
        val hidden = Regex("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\">").findAll(page)
            .map { unescape(it.groupValues[1]) to unescape(it.groupValues[2]) }
        val body = (hidden + fields).joinToString("&") { (k, v) -> "${encode(k)}=${encode(v)}" }
        view.postUrl(URI(pageUrl!!).resolve(unescape(form.groupValues[1])).toString(), body.toByteArray())
    }

    private fun load(start: String, postData: ByteArray?) {
        val client = webViewClient ?: WebViewClient()
        val cookies = CookieManager.getInstance()
        var url = start
        var body = postData
        try {
            while (true) {
                if (url.startsWith(ASSETS)) {
                    page = view.context.assets.open(url.removePrefix(ASSETS)).use { it.readBytes().toString(Charsets.UTF_8) }
                    break
                }
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.instanceFollowRedirects = false
                cookies.getCookie(url)?.let { connection.setRequestProperty("Cookie", it) }
                if (body != null) {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    connection.outputStream.use { it.write(body) }
                }
                val code = connection.responseCode
                connection.headerFields.filterKeys { it.equals("Set-Cookie", ignoreCase = true) }.values.flatten().forEach { cookies.setCookie(url, it) }
                val location = connection.getHeaderField("Location")
                if (code in 300..399 && location != null) {
                    val next = URI(url).resolve(location).toString()
                    if (client.shouldOverrideUrlLoading(view, Request(next, redirect = true))) return
                    url = next
                    body = null
                    continue
                }
                page = (if (code >= 400) connection.errorStream else connection.inputStream)?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
                break
            }
        } catch (e: IOException) {
            page = ""
        }
        pageUrl = url
        client.onPageStarted(view, url, null)
        client.onPageFinished(view, url)
    }

    private class Request(private val url: String, private val redirect: Boolean) : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = redirect
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private companion object {
        const val ASSETS = "file:///android_asset/"
        fun encode(text: String): String = URLEncoder.encode(text, "UTF-8")
        fun unescape(text: String) = text.replace("&quot;", "\"").replace("&gt;", ">").replace("&lt;", "<").replace("&amp;", "&")
    }
}
