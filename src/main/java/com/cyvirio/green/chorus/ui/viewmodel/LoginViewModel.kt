/*
 * Drives a login screen through two paths, both gated by checkAgree: the login command checks the
 * phone and code fields and signals the view through loginEvent, while wxLogin shows loading and
 * asks WechatUtils for a token. loginMobile sends the phone request into loginMobileEvent, and
 * loginWechat posts the WeChat user to loginWechatEvent, hiding loading on success or failure.
 */
package com.cyvirio.green.chorus.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyvirio.green.chorus.wechat.WechatUtils
import com.braravo.data.bean.MineUserInfoEntity
import com.braravo.lib_common.binding.command.BindingCommand
import com.braravo.lib_common.event.SingleLiveEvent
import com.braravo.network.exception.errorMsg
import com.braravo.network.livedata.StateLiveData
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

open class LoginViewModel : EntranceBaseViewModel() {
    @JvmField
    var username = SingleLiveEvent("")
    @JvmField
    var pwd = SingleLiveEvent("")

    // 协议选中状态
    var checkAgree = SingleLiveEvent(false)

    //微信登录点击
    @JvmField
    var wxLogin = BindingCommand<Any> {
        if (checkAgree.value!!) {
            // Loading stays visible until loginWechat completes, so a token flow that never
            // reaches loginWechat leaves it shown.
            showLoading()
            WechatUtils.getToken()
        } else
            showToast("请勾选同意协议")
    }

    //手机登录点击
    var loginEvent = SingleLiveEvent(0)
    var login = BindingCommand<Any> {
        if (checkAgree.value!!) {
            // A null field passes this check, since null?.isEmpty() == true is false; only an
            // empty string is rejected.
            if (username.value?.isEmpty() == true) {
                showToast("请输入手机号")
            } else if (pwd.value?.isEmpty() == true) {
                showToast("请输入验证码")
            } else {
                // No request is made here; an observer of loginEvent must start it.
                loginEvent.postValue(0)
            }
        } else
            showToast("请勾选同意协议")
    }

    /**
     * 手机登录结果数据
     */
    var loginMobileEvent = StateLiveData<MineUserInfoEntity>()

    /**
     * 手机登录接口
     */
    fun loginMobile(smscode: String, phone: String, isLogin: Boolean) {
        viewModelScope.launch {
            // The boolean is sent as the string "1" or "0".
            repo.login((if (isLogin) "1" else "0"), phone, smscode, loginMobileEvent)
        }
    }

    /**
     * 微信登录结果数据
     */
    var loginWechatEvent = SingleLiveEvent<MineUserInfoEntity>()

    /**
     * 微信登录接口
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loginWechat(code: String) {
        viewModelScope.launch {
            val result = runCatching {
                // runCatching turns any request or parsing exception into a failed result instead
                // of crashing the coroutine.
                RxHttp.postJson("/sys/wxLogin")
                    .add("code", code)
                    .toAwait(BaseRxHttp.wrapResponseParser<MineUserInfoEntity>(typeOf<MineUserInfoEntity>().javaType))
                    .await()
            }
            result.onSuccess {
                hideLoading()
                loginWechatEvent.postValue(it)
            }
            result.onFailure {
                hideLoading()
                // A blank error message falls back to a fixed network-error text.
                showToast(it.errorMsg.ifBlank { "网络异常请稍后再试" })
            }
        }
    }

}
