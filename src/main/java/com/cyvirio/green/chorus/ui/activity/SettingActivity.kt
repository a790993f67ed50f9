/*
 * Shows the signed-in user's profile (avatar, nickname, mobile, uid) from MmkvUtil and turns
 * SettingViewModel events into popups and requests. To change the avatar, changeAvatarEvent opens
 * SelectAvatarPopup, the cropped image is uploaded, and the returned URL is kept in avatar and
 * sent with changeAvatar; once that succeeds, the URL is stored and shown. Logout and account
 * deletion each ask for confirmation first; on success they clear the stored user info, refresh
 * the views and close the screen after 500 ms.
 */
package com.cyvirio.green.chorus.ui.activity

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.SettingActivityBinding
import com.cyvirio.green.chorus.ui.viewmodel.SettingViewModel
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.lib_common.helper.ImageLoaderHelper
import com.braravo.lib_common.popup.ConfirmPop
import com.braravo.lib_common.popup.SelectAvatarPopup
import com.braravo.lib_common.util.ktxRunOnUiDelay
import com.braravo.network.livedata.StateObserver
import java.io.File

/*
* 设置中心
* */
class SettingActivity : BaseVMActivity<SettingViewModel, SettingActivityBinding>() {
    override fun contentViewId(): Int? {
        return R.layout.setting_activity
    }

    /**
     * Data-binding id of the layout variable named vm in setting_activity.
     */
    override val initVariableId: Int = BR.vm

    override fun processLogic(savedInstanceState: Bundle?) {
        setTitle("设置")
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Reloads every profile view from MmkvUtil; an empty stored avatar falls back to the bundled
     * pic_avatar drawable.
     */
    fun changeUI(){
        binding.apply {
            if(MmkvUtil.avatar.isEmpty()){
                ImageLoaderHelper.getInstance().load(context, R.drawable.pic_avatar,ivAvatar)
            }else{
                ImageLoaderHelper.getInstance().load(context, MmkvUtil.avatar,ivAvatar)
            }
            tvNickname.text = MmkvUtil.nickname
            tvMobile.text = MmkvUtil.mobile
            // The arrow shows only when no mobile is stored: "" gives VISIBLE, any non-empty
            // number gives GONE.
            ivMobileArrow.visibility = if(MmkvUtil.mobile.isEmpty()) View.VISIBLE else View.GONE
            tvId.text = MmkvUtil.uid
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so profile changes made while this screen was in the background
        // appear when it returns.
        changeUI()
    }

    /**
     * Carries the uploaded URL from the upload result to the submit result, since the submit
     * response's data is not used.
     */
    var avatar = ""
    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        binding.apply {
            mViewModel.changeAvatarEvent.observe(this@SettingActivity) {
                SelectAvatarPopup.get().show(
                    context,
                    object : SelectAvatarPopup.SelectAvatarListener {
                        override fun onSuccess(path: String?, cutPath: String?) {
                            // Only the cropped file is uploaded; the uncropped path is ignored,
                            // and a null crop does nothing.
                            if(cutPath!=null)
                                cutPath.let { path ->
                                    //此处为上传操作
                                    File(path).run {
                                        LogUtils.e(path)
                                        mViewModel.uploadFile(this,context)
                                    }
                                }
                        }

                        override fun onFail() {
                        }

                    })
            }
            mViewModel.uploadFileEvent.observe(this@SettingActivity) {
                // Reset on every upload response so a failed upload cannot leave an earlier URL to
                // be saved later.
                avatar = ""
                // A null response shows the error toast, while a response with a null errorMsg
                // does nothing and sends no changeAvatar request.
                if (it != null) {
                    // 上传接口把头像地址放在 errorMsg 中返回
                    it.errorMsg?.let { url ->
                        avatar = url
                        mViewModel.changeAvatar(url)
                    }
                } else {
                    showToast("上传头像异常请稍后再试")
                }
            }

            mViewModel.changeAvatarSubmitEvent.observe(
                this@SettingActivity,
                object : StateObserver<String>(
                    layout,
                    layout
                ) {
                    override fun onDataChange(data: String?) {
                        // Saves the URL captured at upload time, not the data passed to this
                        // callback.
                        MmkvUtil.avatar = avatar
                        ImageLoaderHelper.getInstance().load(context, avatar,binding.ivAvatar)
                        showToast("上传头像成功")
                    }
                }
            )

            mViewModel.logoutEvent.observe(this@SettingActivity){
                ConfirmPop.show(this@SettingActivity,"确定退出登录？",null,null,null,true,false,true,null, object : ConfirmPop.OnConfirmListener{
                    override fun onConfirm() {
                        // The outcome arrives through logoutDataEvent below.
                        mViewModel.logout()
                    }

                })
            }
            mViewModel.logoutDataEvent.observe(this@SettingActivity, object :
                StateObserver<String>(
                    layout,
                    layout
                ) {
                override fun onDataChange(data: String?) {
                    // Clearing comes before changeUI, so during the 500 ms before finish the
                    // screen already shows the placeholder avatar and empty fields.
                    MmkvUtil.clearUserInfo()
                    showToast("退出登录成功")
                    changeUI()
                    ktxRunOnUiDelay(this,500){
                        finish()
                    }
                }
            })

            mViewModel.signOutEvent.observe(this@SettingActivity){
                ConfirmPop.show(this@SettingActivity,"注销当前账号后将无法登录也无法继续享受账号权益，确认注销账号？",null,null,null,true,false,true,null, object : ConfirmPop.OnConfirmListener{
                    override fun onConfirm() {
                        // The outcome arrives through deleteUserEvent below.
                        mViewModel.deleteUser()
                    }

                })
            }
            mViewModel.deleteUserEvent.observe(this@SettingActivity, object :
                StateObserver<String>(
                    layout,
                    layout
                ) {
                override fun onDataChange(data: String?) {
                    // Same cleanup as logout: clear, refresh, then finish after 500 ms.
                    MmkvUtil.clearUserInfo()
                    showToast("账号注销成功")
                    changeUI()
                    ktxRunOnUiDelay(this,500){
                        finish()
                    }
                }
            })
        }
    }

}
