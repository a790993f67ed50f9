/*
 * Subclasses AgentWeb's WebChromeClient so that each received page title is passed to a lambda
 * before the default title handling runs.
 */
package com.cyvirio.green.chorus.ui.activity.webview

import android.webkit.WebView

/**
 * Reports each received page title to [receivedTitle].
 */
open class WebChromeClient(var receivedTitle: ((String?) -> Unit)) : com.just.agentweb.WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        receivedTitle.invoke(title)
        super.onReceivedTitle(view, title)
    }

}
