/*
 * Logout provider: it clears stored user data, broadcasts a LogoutEvent over LiveEventBus, then
 * navigates to the login route.
 */
package com.braravo.data.arouter.service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.data.LogoutEvent
import com.braravo.data.MmkvUtil
import com.braravo.data.router.LoginActivityPath

/**
 * 退出登录服务
 */
class LogoutService : IProvider {

    /**
     * 登出账号 并跳转到登录页面
     */
    fun logout(context: Context?) {
        // Clearing runs before the event is posted, so LogoutEvent observers already see the
        // emptied user info.
        MmkvUtil.clearUserInfo()
        //发送退出登录通知
        LiveEventBus.get(LogoutEvent::class.java).post(LogoutEvent())
        ARouter.getInstance().build(LoginActivityPath).navigation()
    }

    override fun init(context: Context) {

    }
}
