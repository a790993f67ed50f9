// Stand-in for AgentWeb (com.just.agentweb), which no registry serves; written for this project.
// Puts an android.webkit.WebView (with a thin progress line and, on a main-frame error, the given error layout) into
// the given parent, runs the given clients and JavaScript interfaces, and passes back keys and lifecycle calls on.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public class AgentWeb {
    public enum SecurityType { STRICT_CHECK }

    public interface IUrlLoader {
        void loadUrl(String url);
    }

    private final Activity activity;
    private final WebView webView;
    private final FrameLayout frame;
    private final ProgressBar indicator;
    private final AbsAgentWebSettings settings;
    private final int errorLayout, errorClickId;
    private final WebLifeCycle lifeCycle = new WebLifeCycle();
    private View errorView;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWeb(AgentBuilder b) {
        activity = b.activity;
        webView = new WebView(activity);
        frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (b.indicatorColor != null) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(b.indicatorColor));
            indicator.setVisibility(View.GONE);
            int height = (int) (b.indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
        } else {
            indicator = null;
        }
        settings = b.settings != null ? b.settings : AbsAgentWebSettings.getInstance();
        settings.bind(webView);
        WebViewClient client = b.client != null ? b.client : new WebViewClient();
        client.agentWeb = this;
        client.openOtherPageWays = b.openOtherPageWays;
        webView.setWebViewClient(client);
        WebChromeClient chrome = b.chrome != null ? b.chrome : new WebChromeClient();
        chrome.agentWeb = this;
        webView.setWebChromeClient(chrome);
        for (Map.Entry<String, Object> js : b.interfaces.entrySet()) {
            if (b.securityType == SecurityType.STRICT_CHECK && !hasJavascriptMethod(js.getValue())) {
                Log.w("AgentWeb", "not added: " + js.getKey() + " has no @JavascriptInterface method");
            } else {
                webView.addJavascriptInterface(js.getValue(), js.getKey());
            }
        }
        errorLayout = b.errorLayout;
        errorClickId = b.errorClickId;
        b.parent.addView(frame, b.index, b.layoutParams);
    }

    private static boolean hasJavascriptMethod(Object o) {
        for (Method m : o.getClass().getMethods()) {
            if (m.isAnnotationPresent(JavascriptInterface.class)) return true;
        }
        return false;
    }

    public IUrlLoader getUrlLoader() {
        return webView::loadUrl;
    }

    public AbsAgentWebSettings getAgentWebSettings() {
        return settings;
    }

    public WebLifeCycle getWebLifeCycle() {
        return lifeCycle;
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    void onProgress(int progress) {
        if (indicator == null) return;
        indicator.setProgress(progress);
        indicator.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }

    void showError() {
        if (errorLayout == 0) return;
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
            View retry = errorClickId != 0 ? errorView.findViewById(errorClickId) : null;
            (retry != null ? retry : errorView).setOnClickListener(v -> {
                hideError();
                webView.reload();
            });
            frame.addView(errorView);
        }
        errorView.setVisibility(View.VISIBLE);
    }

    void hideError() {
        if (errorView != null) errorView.setVisibility(View.GONE);
    }

    public final class WebLifeCycle {
        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        public void onDestroy() {
            if (frame.getParent() instanceof ViewGroup) ((ViewGroup) frame.getParent()).removeView(frame);
            webView.stopLoading();
            webView.destroy();
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        private PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            // Returns at once because the constructor already did all setup, while in AgentWeb
            // ready() runs the setup and get() runs it if ready() was not called.
            return this;
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private int index = -1, indicatorHeightDp, errorLayout, errorClickId;
        private ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;
        private AbsAgentWebSettings settings;
        private WebViewClient client;
        private WebChromeClient chrome;
        private final Map<String, Object> interfaces = new LinkedHashMap<>();
        private SecurityType securityType;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;

        private AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(AbsAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            this.client = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient chrome) {
            this.chrome = chrome;
            return this;
        }

        public AgentBuilder addJavascriptInterface(String name, Object object) {
            interfaces.put(name, object);
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int layout, int clickId) {
            errorLayout = layout;
            errorClickId = clickId;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
