/*
 * Lets the user bind a mobile number through SettingViewModel. The field is prefilled from
 * MmkvUtil.mobile and revalidated on every edit, and the result is kept in isMobile, which decides
 * whether tapping the countdown button asks the view model for an SMS code. A submitMobileEvent
 * from the view model triggers an empty-field check and then bindMobile. A successful
 * bindMobileEvent saves the number to MmkvUtil and closes the screen after 500 ms.
 */
package com.cyvirio.green.chorus.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.RegexUtils
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.SettingMobileActivityBinding
import com.cyvirio.green.chorus.ui.viewmodel.SettingViewModel
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.lib_common.util.ktxRunOnUiDelay
import com.braravo.network.livedata.StateObserver

class SettingMobileActivity :
    BaseVMActivity<SettingViewModel, SettingMobileActivityBinding>() {

    /**
     * Last validation result for the mobile field; only checkMobile writes it, and the countdown
     * click handler reads it.
     */
    private var isMobile = false

    override fun contentViewId(): Int? = R.layout.setting_mobile_activity

    override fun initData(savedInstanceState: Bundle?) {}

    override val initVariableId: Int = BR.vm

    override fun processLogic(savedInstanceState: Bundle?) {
        setTitle("绑定手机号")
        binding.etMobile.setText(MmkvUtil.mobile)
        // The text watcher is added after setText, so the prefill never reaches it; this call
        // validates a stored number up front, since otherwise isMobile stays false until the first
        // edit.
        checkMobile()
        binding.btCountdown.setOnClickListener {
            // A tap with an invalid number only shows a toast and sends nothing.
            if (!isMobile) {
                showToast("请输入正确的手机号")
                return@setOnClickListener
            }
            mViewModel.sendSms(binding.etMobile.text.toString())
        }
        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Revalidates after each edit, so isMobile and the button state follow the current
                // text.
                s?.let { checkMobile() }
            }
        })

    }

    // Enables the countdown button only for a valid mobile number
    private fun checkMobile() {
        // RegexUtils.isMobileExact applies the library's strict mobile-number pattern, so partial
        // input such as the first few digits is rejected.
        isMobile =
            RegexUtils.isMobileExact(binding.etMobile.text.toString())
        binding.btCountdown.setEnableCountDown(isMobile)
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        mViewModel.run {
            bindMobileEvent.observe(this@SettingMobileActivity, object :
                StateObserver<String>(binding.layout, binding.layout) {
                override fun onDataChange(data: String?) {
                    showToast("绑定手机号成功")
                    // Saving the number here means the next visit prefills it.
                    MmkvUtil.mobile = binding.etMobile.text.toString()
                    // The 500 ms delay gives the success toast time to appear before the screen
                    // closes.
                    ktxRunOnUiDelay(500) { finish() }
                }
            })
            sendSmsEvent.observe(this@SettingMobileActivity, object :
                StateObserver<String>(binding.layout, binding.layout) {
                override fun onDataChange(data: String?) {
                    showToast("获取验证码成功")
                }
            })
            submitMobileEvent.observe(
                this@SettingMobileActivity,
                Observer {
                    // The fields are checked in order, mobile first and then code, so if both are
                    // empty only the mobile prompt shows; the number's format is not rechecked
                    // here.
                    if (binding.etMobile.text.toString().isEmpty()) {
                        showToast("请输入手机号")
                        return@Observer
                    }
                    if (binding.etCode.text.toString().isEmpty()) {
                        showToast("请输入验证码")
                        return@Observer
                    }
                    // The code comes first and the mobile second, matching bindMobile's parameter
                    // order.
                    mViewModel.bindMobile(
                        binding.etCode.text.toString(),
                        binding.etMobile.text.toString()
                    )
                })
        }
    }

}
