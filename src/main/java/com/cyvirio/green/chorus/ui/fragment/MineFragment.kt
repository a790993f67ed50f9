/*
 * Shows the profile screen from user state cached in MmkvUtil: avatar, nickname, login tip and VIP
 * badge and texts. Each time the screen becomes visible it redraws from the cache, then asks the
 * view model for fresh user info if the user is logged in. The result is written back into
 * MmkvUtil and the screen is redrawn. Plate info is requested once and only cached. The isOpenVip
 * field, set by changeUI, decides where the VIP event navigates.
 */
package com.cyvirio.green.chorus.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.MineFragmentBinding
import com.cyvirio.green.chorus.ui.entity.PlateInfoEntity
import com.cyvirio.green.chorus.ui.event.LoginSuccessEvent
import com.cyvirio.green.chorus.ui.viewmodel.MineViewModel
import com.braravo.data.LogoutEvent
import com.braravo.data.MmkvUtil
import com.braravo.data.bean.UserInfoEntity
import com.braravo.data.router.SERVICE_INVOICE
import com.braravo.data.router.SERVICE_POWER_ATTORNEY
import com.braravo.lib_common.base.fragment.BaseVMFragment
import com.braravo.lib_common.helper.ImageLoaderHelper
import com.braravo.network.livedata.StateObserver
import com.xuexiang.xui.utils.StatusBarUtils

class MineFragment : BaseVMFragment<MineViewModel, MineFragmentBinding>() {
    /**
     * Updated only in changeUI. The VIP navigation reads the status as of the last redraw.
     */
    private var isOpenVip = false
    override fun contentViewId(): Int? {
        return R.layout.mine_fragment
    }

    override val initVariableId: Int = BR.viewModel

    override fun initData() {
        // Runs once, unlike the user info request, which repeats on every onVisible.
        mViewModel.getPlateInfo()
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        // The layout is drawn behind a translucent status bar, so the title bar is pushed down by
        // the bar height. Both top layouts grow by it so their backgrounds fill the area behind
        // the bar. For example, a height of 200 px with a 60 px bar becomes 260 px.
        initTheme(translucent = true)
        binding.titleBar.layoutParams.apply {
            // This cast assumes the parent gives margin layout params; any other type would throw.
            this as ViewGroup.MarginLayoutParams
            topMargin = StatusBarUtils.getStatusBarHeight(context)
            // Assigning the params back makes the view lay out again with the new margin.
            binding.titleBar.layoutParams = this
        }
        binding.topLayout.layoutParams.apply {
            height += StatusBarUtils.getStatusBarHeight(context)
            binding.topLayout.layoutParams = this
        }
        binding.topLayout2.layoutParams.apply {
            height += StatusBarUtils.getStatusBarHeight(context)
            binding.topLayout2.layoutParams = this
        }
        changeUI()
    }

    internal fun changeUI() {
        // An empty cached avatar falls back to the bundled default picture.
        if (MmkvUtil.avatar.isEmpty())
            ImageLoaderHelper.getInstance().load(requireContext(), R.drawable.pic_avatar, binding.ivAvatar)
        else
            ImageLoaderHelper.getInstance().load(requireContext(), MmkvUtil.avatar, binding.ivAvatar)
        binding.tvName.text = MmkvUtil.nickname
        isOpenVip = MmkvUtil.isMember
        binding.ivVip.setImageResource(if (MmkvUtil.isMember) R.drawable.ic_vip_open else R.drawable.ic_vip_default )
        // The name group and the login tip are always shown in opposite states.
        binding.gpName.visibility = if (!MmkvUtil.isNeedLogin) View.VISIBLE else View.GONE
        binding.loginTip.visibility = if (MmkvUtil.isNeedLogin) View.VISIBLE else View.GONE
        binding.ivOpenVip.visibility = if (!isOpenVip) View.VISIBLE else View.GONE
        // Every member sees the same fixed level text.
        binding.tvVipLevel.text = if (isOpenVip) "VIP1" else "成为会员"
        binding.tvVipInfo.text = if (isOpenVip) "会员至: " + MmkvUtil.endVipTime + " 到期" else "畅听畅看无打扰"
    }

    override fun onVisible() {
        super.onVisible()
        // Draws the cached state at once. The user info result redraws again when it arrives.
        changeUI()
        StatusBarUtils.setStatusBarDarkMode(activity)
        getData()
    }

    override fun onVisibleExceptFirst() {
        super.onVisibleExceptFirst()
    }

    private fun getData(){
        //如果未登录直接return
        if(MmkvUtil.isNeedLogin){
            return
        }
        mViewModel.getUserInfo()
    }


    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        // Login and logout both change MmkvUtil, so redrawing is enough to reflect them.
        LiveEventBus.get(LogoutEvent::class.java).observe(this){
            changeUI()
        }
        LiveEventBus.get(LoginSuccessEvent::class.java).observe(this){
            changeUI()
        }
        mViewModel.getUserInfoEvent.observe(this,object :StateObserver<UserInfoEntity>(binding.root){
            override fun onDataChange(data: UserInfoEntity?) {
                // A null result leaves the cache and the screen unchanged.
                if(data!=null){
                    MmkvUtil.apply {
                        // Missing fields are stored as empty strings, so they overwrite any
                        // earlier cached value instead of keeping it.
                        uid = data.id?:""
                        openVipTime = data.memberStartTime?:""
                        endVipTime = data.memberExpireTime?:""
                        setIsMember(data.isMember?:"")
                        nickname = data.nickName?:""
                        mobile = data.phone?:""
                    }
                    // Redraws after the cache is written, so isOpenVip and the VIP texts match the
                    // new data.
                    changeUI()
                }
            }

        })
        mViewModel.getPlateInfoEvent.observe(this,object :StateObserver<PlateInfoEntity>(binding.root){
            override fun onDataChange(data: PlateInfoEntity?) {
                if(data!=null){
                    // These values are only cached and are not shown on this screen.
                    MmkvUtil.apply {
                        customer = data.appPhone?:""
                        platform = data.appContent?:""
                    }
                }
            }
        })
       mViewModel.openVipEvent.observe(viewLifecycleOwner){
           // Members go to the membership detail page and everyone else goes to the page for
           // opening a membership.
           if(isOpenVip){
               jumpActivity("/mine/MemberDetailActivity")
           }else{
               jumpActivity("/mine/OpenMemberActivity")
           }
       }
        mViewModel.serviceEvent.observe(viewLifecycleOwner){
            withValueActivity("/Invoice/InvoiceServiceActivity")
                .withInt("entity",if(it==0) SERVICE_INVOICE else SERVICE_POWER_ATTORNEY).navigation()
        }

    }

}
