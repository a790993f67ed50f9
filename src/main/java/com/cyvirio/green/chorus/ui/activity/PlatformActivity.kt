/*
 * Shows a titled page that renders the platform introduction HTML, read from MmkvUtil, inside a
 * WebView. The stored markup is inserted unescaped into a small document whose viewport meta and
 * image rule fit it to the screen width. Everything happens in processLogic; the other lifecycle
 * hooks are left empty.
 */
package com.cyvirio.green.chorus.ui.activity

import android.os.Bundle
import android.webkit.WebViewClient
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.PlatformActivityBinding
import com.cyvirio.green.chorus.ui.viewmodel.SettingViewModel
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.activity.BaseVMActivity

class PlatformActivity : BaseVMActivity<SettingViewModel, PlatformActivityBinding>() {

    override val initVariableId: Int = BR.vm

    /**
     * This is left empty, so this screen keeps the default status bar instead of the transparent
     * style used at login.
     */
    override fun initStatusBarStyle() {
    }

    override fun contentViewId(): Int = R.layout.platform_activity

    override fun processLogic(savedInstanceState: Bundle?) {

        setTitle("平台介绍")

        binding.webView.settings.javaScriptEnabled = true
        // Setting a plain WebViewClient keeps clicked links inside this WebView instead of handing
        // them to an external browser.
        binding.webView.webViewClient = WebViewClient()

        // 对 <img> 标签的内容进行调整
        val htmlContent = """
                                        <!DOCTYPE html>
                                        <html>
                                        <head>
                                            <meta name="viewport" content="width=device-width, initial-scale=1.0">
                                            <style>
                                                img {
                                                    max-width: 100%;
                                                    height: auto;
                                                }
                                            </style>
                                        </head>
                                        <body>
                                            ${MmkvUtil.getPlatform()}
                                        </body>
                                        </html>
                                    """

        // 加载包含 <img> 标签的 HTML 内容
        binding.webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)

    }

    override fun initData(savedInstanceState: Bundle?) {
    }

}
