/*
 * Shows the member detail screen. processLogic sets the title and fills the pay time and end time
 * fields from values held in MmkvUtil. Each submitEvent from the OrderViewModel opens the
 * open-member screen by its route.
 */
package com.cyvirio.green.chorus.ui.activity.member

import android.os.Bundle
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.MemberDetailActivityBinding
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.activity.BaseVMActivity

/**
 * 功能： 会员详情
 */
class MemberDetailActivity : BaseVMActivity<OrderViewModel, MemberDetailActivityBinding>() {

    override val initVariableId: Int = BR.vm

    override fun contentViewId(): Int? = R.layout.member_detail_activity

    override fun initStatusBarStyle() {

    }

    override fun processLogic(savedInstanceState: Bundle?) {
        setTitle("会员详情")

        binding.apply {
            // Both times are read once when the screen is built, so they do not refresh while it
            // stays open.
            tvPayTime.text = MmkvUtil.openVipTime
            tvEndTime.text = MmkvUtil.endVipTime
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)

        mViewModel.submitEvent.observe(this) {
            jumpActivity("/mine/OpenMemberActivity", true)
        }
    }
}
