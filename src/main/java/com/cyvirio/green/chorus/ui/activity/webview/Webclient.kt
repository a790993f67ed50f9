package com.cyvirio.green.chorus.ui.activity.webview

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.just.agentweb.WebViewClient
import com.braravo.lib_common.util.ktxRunOnUi

class Webclient(val context: Context) : WebViewClient() {


    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest
    ): Boolean {
        // The request form hands its URL to the string form, so both paths share the "www"
        // rewrite.
        return shouldOverrideUrlLoading(view, request.url.toString())
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // addresses starting with "www" get an http scheme
        return super.shouldOverrideUrlLoading(view, url?.let {

            if (it.startsWith("www")) {
                "http://$it"
            } else {
                it
            }

        })
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        ktxRunOnUi {

        }
    }

}
