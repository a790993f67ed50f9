/*
 * Lets the user change their nickname. The field is prefilled from MmkvUtil.nickname. A
 * submitNicknameEvent from SettingViewModel is answered by an empty check and then changeNickname.
 * A successful changeNicknameEvent stores the new name locally and closes the screen after 500 ms.
 */
package com.cyvirio.green.chorus.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.SettingNicknameActivityBinding
import com.cyvirio.green.chorus.ui.viewmodel.SettingViewModel
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.lib_common.util.ktxRunOnUiDelay
import com.braravo.network.livedata.StateObserver

class SettingNicknameActivity :
    BaseVMActivity<SettingViewModel, SettingNicknameActivityBinding>() {

    override fun contentViewId(): Int? = R.layout.setting_nickname_activity

    override fun initData(savedInstanceState: Bundle?) {}

    override val initVariableId: Int = BR.vm

    override fun processLogic(savedInstanceState: Bundle?) {
        setTitle("修改昵称")
        // Shows the saved nickname so the user edits it rather than typing it again.
        binding.etNickname.setText(MmkvUtil.nickname)
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        mViewModel.run {
            changeNicknameEvent.observe(this@SettingNicknameActivity, object :
                StateObserver<String>(binding.layout, binding.layout) {
                override fun onDataChange(data: String?) {
                    showToast("修改昵称成功")
                    MmkvUtil.nickname = binding.etNickname.text.toString()
                    // A short delay leaves the success toast visible before finish.
                    ktxRunOnUiDelay(500) { finish() }
                }
            })
            submitNicknameEvent.observe(this@SettingNicknameActivity, Observer {
                // Only empty input is rejected; a nickname made of spaces is still sent.
                if (binding.etNickname.text.toString().isEmpty()) {
                    showToast("请输入昵称")
                    return@Observer
                }
                mViewModel.changeNickname(
                    binding.etNickname.text.toString()
                )
            })
        }
    }
}
