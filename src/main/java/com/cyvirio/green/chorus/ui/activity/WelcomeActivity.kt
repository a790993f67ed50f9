/*
 * Shows the launch screen and decides how the app enters its main screen, based on whether the
 * user has agreed to the privacy policy. If they have, the ad manager is started with two
 * callbacks: one shows a splash ad in the container and then goes to the main activity, the other
 * goes there directly. If not, a privacy dialog is shown, and confirming it starts the ad manager
 * and opens the main activity with no splash.
 */
package com.cyvirio.green.chorus.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.WelcomeActivityBinding
import com.cyvirio.green.chorus.popu.PrivacyPolicyConfirmPop
import com.cyvirio.green.chorus.popu.onConfirmListener
import com.cyvirio.green.chorus.txad.TxAdManager
import com.cyvirio.green.chorus.ui.viewmodel.WelcomeViewModel
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.activity.BaseVMActivity

class WelcomeActivity : BaseVMActivity<WelcomeViewModel, WelcomeActivityBinding>() {

    /**
     * 绑定的初始化变量的id
     */
    override val initVariableId: Int = BR.viewModel

    override fun contentViewId(): Int? = R.layout.welcome_activity
    override fun processLogic(savedInstanceState: Bundle?) {
        if (MmkvUtil.isAgreePrivacyPolicy()) {
            TxAdManager.start(this, {
                // This is the first start callback: the splash ad fills the container, and its own
                // two callbacks hide the default layout and then leave for the main activity.
                TxAdManager.showSplashAd(this, binding.splashContainer, {
                    // Callbacks are wrapped in runOnUiThread so view changes and navigation run on
                    // the main thread, whichever thread the ad code calls back on.
                    runOnUiThread {
                        binding.defaultLayout.visibility = View.GONE
                    }
                }, {
                    runOnUiThread {
                        ARouter.getInstance().build("/entrance/MainActivity").navigation()
                        // Finishing after navigation removes the welcome screen from the back
                        // stack, so Back from the main activity does not return here.
                        finish()
                    }
                })
            }, {
                // This is the second start callback, which skips the splash and navigates straight
                // away.
                runOnUiThread {
                    ARouter.getInstance().build("/entrance/MainActivity").navigation()
                    finish()
                }
            })
        } else {
            PrivacyPolicyConfirmPop.show(context, object : onConfirmListener {
                override fun onConfirm() {
                    runOnUiThread {
                        TxAdManager.start(context)
                        ARouter.getInstance().build("/entrance/MainActivity").navigation()
                        finish()
                    }
                }
            })
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        LogUtils.e(savedInstanceState)
    }

    override fun initTheme(style: Int, statusBarLight: Boolean, translucent: Boolean) {
        // Always passes true for translucent, ignoring the argument.
        super.initTheme(style, statusBarLight, true)
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}

}
