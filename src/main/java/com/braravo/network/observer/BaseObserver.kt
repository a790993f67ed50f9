/*
 * RxJava observer base that shows a loading indicator on subscribe and hides it on completion or
 * error, but only when built with TipViewType.DIALOG. The indicator comes from a LoadingService
 * looked up by route, and a null lookup just skips the call. Raw throwables are converted by
 * ApiException.handleException and passed to the overridable onError(ApiException), which by
 * default forwards to errorFunction with the stored context.
 */
package com.braravo.network.observer

import android.content.Context
import com.braravo.data.arouter.RouteServiceManager
import com.braravo.data.arouter.service.LoadingService
import com.braravo.network.exception.ApiException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 描    述：请求观察者，按 tipViewType 显示/隐藏加载框，并统一转换、处理异常
 */
abstract class BaseObserver<T> : Observer<T> {
    var tipViewType: TipViewType = TipViewType.NULL
    var context: Context? = null

    constructor()

    constructor(tipViewType: TipViewType, context: Context) {
        this.tipViewType = tipViewType
        this.context = context
        if (tipViewType == TipViewType.DIALOG) {
            showDialog = true
        }
    }

    /**
     * Only the DIALOG constructor sets this to true, and the no-arg constructor leaves loading
     * hidden. Property initializers run before secondary constructor bodies, so the true set there
     * is kept.
     */
    private var showDialog = false

    override fun onSubscribe(d: Disposable) {
        if (showDialog) {
            (RouteServiceManager.provide("/service/loadingChangeService") as LoadingService?)?.showLoading(
                context
            )
        }
    }

    final override fun onError(e: Throwable) {
        if (showDialog) {
            (RouteServiceManager.provide("/service/loadingChangeService") as LoadingService?)?.hideLoading(
                context
            )
        }
        val exception: ApiException = ApiException.handleException(e)
        onError(exception)
    }

    override fun onComplete() {
        if (showDialog) {
            (RouteServiceManager.provide("/service/loadingChangeService") as LoadingService?)?.hideLoading(
                context
            )
        }
    }

    open fun onError(apiException: ApiException) {
        errorFunction(apiException, context)
    }
}
