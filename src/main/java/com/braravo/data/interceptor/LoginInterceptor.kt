/*
 * Checks every ARouter navigation and sends routes tagged with needLogin to the login screen
 * whenever MmkvUtil reports that login is still needed. Untagged routes, and tagged routes once
 * logged in, pass through via onContinue. On a redirect, the original path and extras go along
 * with the login request, and the original navigation is stopped with onInterrupt.
 */
package com.braravo.data.interceptor

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.braravo.data.MmkvUtil
import com.braravo.data.arouter.DestinationBundle
import com.braravo.data.arouter.DestinationPath
import com.braravo.data.router.LoginActivityPath

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@Interceptor(name = "login", priority = 0)
class LoginInterceptor : IInterceptor {
    override fun init(context: Context) {}
    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        val isNeedLogin = MmkvUtil.isNeedLogin()
        val bundle = postcard.extras
        // postcard.extra is the int given in a route's @Route extras, so only routes declared with
        // 100 are checked.
        if (needLogin == postcard.extra) {//此路由是否需要登录跳转
            if (isNeedLogin) {//是否需要登录
                val path = postcard.path
                // Single.just(1) with observeOn moves the login navigation and the interrupt onto
                // the main thread, because ARouter calls interceptors off the main thread.
                Single.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<Int> {
                        override fun onSubscribe(d: Disposable) {}
                        override fun onSuccess(integer: Int) {
                            ARouter.getInstance().build(LoginActivityPath)
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .withString(DestinationPath, path)
                                .withBundle(DestinationBundle, bundle)
                                .greenChannel()
                                .navigation()
                            // Ends the original navigation, so the tagged destination does not
                            // open.
                            callback.onInterrupt(null)
                        }

                        override fun onError(e: Throwable) {}
                    })
            } else {
                callback.onContinue(postcard) //已登录，继续跳转。
            }
        } else callback.onContinue(postcard)
    }
}
