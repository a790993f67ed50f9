/*
 * Shows the about screen. The title is set once when the logic runs. Each time the screen resumes,
 * the app version is filled in and two rows are set to open in-app web pages for the user
 * agreement and the privacy policy.
 */
package com.cyvirio.green.chorus.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.AboutUsActivityBinding
import com.cyvirio.green.chorus.ui.viewmodel.SettingViewModel
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.braravo.data.onClick
import com.braravo.lib_common.base.activity.BaseVMActivity

/**
 * 关于我们activity
 *
 */
class AboutUsActivity: BaseVMActivity<SettingViewModel, AboutUsActivityBinding>() {


    override fun contentViewId(): Int? = R.layout.about_us_activity

    override fun processLogic(savedInstanceState: Bundle?) {

        setTitle("关于我们")

    }

    /**
     * Runs from onResume, so the version text and both click listeners are set again on every
     * resume. Each new listener replaces the one set before.
     */
    private fun changeUI(){

        binding.version.text="版本:${AppUtils.getAppVersionName()}"

        binding.llUser.onClick {

            JumpUtils.moveToWebView("http://app.example/xy/xyUser.html","用户协议")

        }

        binding.llPrivacy.onClick {

            JumpUtils.moveToWebView("http://app.example/xy/xy.html","隐私政策")

        }

    }


    override fun onResume() {
        super.onResume()

        changeUI()

    }

    override fun initData(savedInstanceState: Bundle?) {

    }


    override val initVariableId: Int = BR.vm


}
