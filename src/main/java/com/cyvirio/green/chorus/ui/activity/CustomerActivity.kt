/*
 * Shows the platform customer-service content. When the logic runs, it wraps the HTML text read
 * from MmkvUtil in a fixed page template and loads the result into the layout's WebView.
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

/**
 * 客服
 */
class CustomerActivity : BaseVMActivity<SettingViewModel, PlatformActivityBinding>() {



    override fun contentViewId(): Int? = R.layout.platform_activity

    override fun processLogic(savedInstanceState: Bundle?) {
        setTitle("平台客服")
        // Scripts inside the stored HTML can only run because JavaScript is switched on here,
        // before the page is loaded.
        binding.webView.settings.javaScriptEnabled=true
        // With a plain WebViewClient set, links tapped in the page load inside this WebView
        // instead of being handed to another app.
        binding.webView.webViewClient= WebViewClient()
        // The viewport tag and the img rule shrink wide images to the screen width while keeping
        // their aspect ratio. The stored content is inserted into the body as it is.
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
                                            ${MmkvUtil.getCustomer()}
                                        </body>
                                        </html>
                                    """
        // With a null base URL, relative links and image paths in the content have no site to
        // resolve against.
        binding.webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)



    }

    override fun initData(savedInstanceState: Bundle?) {}

    override val initVariableId: Int = BR.vm

    /**
     * Overridden with an empty body and no super call, so this screen does no status-bar styling
     * here.
     */
    override fun initStatusBarStyle() {
    }

}
