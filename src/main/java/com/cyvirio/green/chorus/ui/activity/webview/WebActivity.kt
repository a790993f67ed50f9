/*
 * Shows a web page in an AgentWeb view that fills binding.container, using a title and URL taken
 * from intent extras. initWeb builds mAgentWeb, and loadUrl and every override reach it through
 * null checks, so they do nothing until initWeb has run. The title bar shows the extra title if
 * one was given, and otherwise the title of each loaded page. Resume, pause, destroy, key and back
 * events go to AgentWeb first, and the default handling runs only after that.
 */
package com.cyvirio.green.chorus.ui.activity.webview

import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.WebActivityBinding
import com.braravo.lib_common.base.activity.BaseActivity

class WebActivity : BaseActivity<WebActivityBinding>() {
    /**
     * Exposed as a plain field so WebActivity$$ARouter$$Autowired can assign it from the "title"
     * extra.
     */
    @JvmField
    var titleStr: String? = null

    /**
     * Filled from the "url" extra by WebActivity$$ARouter$$Autowired.
     */
    @JvmField
    var url: String? = null

    /**
     * Stays null until initWeb assigns it, so every use below checks for null first.
     */
    private var mAgentWeb: AgentWeb? = null

    override fun processLogic(savedInstanceState: Bundle?) {
        setTitle("")
        initWeb()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A blank title is skipped here, which leaves the page title to fill the bar through the
        // same check in initWeb.
        if (!titleStr.isNullOrBlank()) {
            titleBar.setTitle(titleStr ?: "")
        }
        if (!url.isNullOrBlank()) {
            loadUrl(url ?: "")
        }
    }

    /**
     * When AgentWeb's back() returns false, the activity's own back handling runs; while mAgentWeb
     * is null, nothing happens.
     */
    override fun popToBack() {
        if (mAgentWeb != null) {
            if (!mAgentWeb!!.back()) {
                onBackPressed()
            }
        }

    }

    private fun loadUrl(url: String) {
        val url= if (url.startsWith("www")) {
            "http://$url"
        } else {
            url
        }
        mAgentWeb?.urlLoader?.loadUrl(url)
    }


    private fun initWeb() {

        // The chain sets up a progress bar in primaryColor of size 2, Webclient for loads, a title
        // callback, the "androidJs" script bridge, and an error page whose tv_refresh view
        // retries.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.container,
                -1,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator(ColorUtils.getColor(R.color.primaryColor), 2)
            .setAgentWebWebSettings(AbsAgentWebSettings.getInstance())
            .setWebViewClient(Webclient(this))
            .setWebChromeClient(WebChromeClient {
                LogUtils.e("webTitle==$it")
                // the page title is only used when no title was passed in
                if (titleStr.isNullOrBlank()) {
                    titleBar.setTitle(it)
                }
            })
            .addJavascriptInterface("androidJs", AndroidInterface(this))
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setMainFrameErrorView(R.layout.layout_error, R.id.tv_refresh)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .createAgentWeb()
            .ready()
            .get()
        // This must run after mAgentWeb is assigned, or the apply block below is skipped.
        setUseAgent()
    }

    /**
     * Each call appends the suffix again, so calling it twice leaves "-braravo-braravo" at the
     * end.
     */
    fun setUseAgent() {
        mAgentWeb?.apply {
            agentWebSettings.webSettings.apply {
                // Appends instead of replacing, so the WebView's default agent text is kept ahead
                // of the "-braravo" suffix.
                userAgentString += "-braravo"
            }
        }

    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // If AgentWeb consumed the key, true is returned and the activity's default key handling
        // is skipped.
        if (mAgentWeb != null && mAgentWeb!!.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
