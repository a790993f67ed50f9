// Stand-in for AgentWeb's settings (com.just.agentweb), which no registry serves; written for this project.
// Turns on what pages need (JavaScript, DOM storage, wide viewport) on the WebView it is bound to.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings {
    private WebSettings webSettings;

    public static AbsAgentWebSettings getInstance() {
        return new AbsAgentWebSettings() {
        };
    }

    void bind(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
    }

    public WebSettings getWebSettings() {
        return webSettings;
    }
}
