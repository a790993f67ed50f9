/*
 * Base ViewModel that never touches views directly. Its methods turn toast, snackbar, loading,
 * finish, back, exit and navigation requests into values on one-shot events held by ui, which an
 * observing screen reads and acts on. Navigation requests travel as string-keyed maps built from
 * the ParameterField keys, so the reader must use the same keys. Rx work passed to addDisposable,
 * or converted with asDialog, is tied to this ViewModel's lifetime.
 */
package com.braravo.lib_common.base.viewmodel

import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.braravo.lib_common.event.SingleLiveEvent
import com.rxjava.rxlife.ObservableLife
import com.rxjava.rxlife.ScopeViewModel
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.Observable
import io.reactivex.ObservableConverter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Passes the Application from Utils to the rxlife scoped base, which lets lifeOnMain below bind
 * streams to this instance.
 */
open class BaseViewModel : ScopeViewModel(Utils.getApp()), IBaseViewModel {

    /**
     * ui事件
     */
    val ui by lazy { UILiveEvent() }

    /**
     * Inner class, so each holder belongs to one ViewModel. Every event is created lazily on first
     * access, so only the events a screen touches are ever built.
     */
    inner class UILiveEvent : SingleLiveEvent<Any>() {

        val startActivityEvent: SingleLiveEvent<Map<String, Any?>> by lazy { SingleLiveEvent() }

        /**
         * 启动容器 Activity
         */
        val startContainerActivityEvent: SingleLiveEvent<Map<String, Any?>> by lazy { SingleLiveEvent() }

        /**
         * 关闭当前界面
         */
        val finishEvent: SingleLiveEvent<Void?> by lazy { SingleLiveEvent() }

        /**
         * 设备返回键
         */
        val onBackPressedEvent: SingleLiveEvent<Void?> by lazy { SingleLiveEvent() }

        /**
         * 退出
         */
        val exitEvent: SingleLiveEvent<Void?> by lazy { SingleLiveEvent() }


        /**
         * 显示loading弹框
         */
        val showLoadingEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent() }

        /**
         * 隐藏loading弹框
         */
        val hideLoadingEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent() }

        /**
         * toast
         */
        val toastEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent() }

        /**
         * snackBar
         */
        val snackBarEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
    }


    /**
     * Keys shared by the navigation maps below. The observer has to look values up with these same
     * constants.
     */
    object ParameterField {
        const val PATH = "path"
        const val FINISH = "finish"

        //启动容器类
        const val BUNDLE = "bundle"
        /**
         * CANONICAL_NAME and CANONICAL_PATH are mutable fields, not constants. Reassigning one
         * changes the key used by every later jumpContainerActivity call, and the reading side
         * must follow.
         */
        @JvmField
        var CANONICAL_NAME = "CANONICAL_NAME"
        @JvmField
        var CANONICAL_PATH = "CANONICAL_PATH"
    }

    /**
     * 管理订阅
     */
    private val mCompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Disposing cancels every subscription added through addDisposable. Anything
     * CompositeDisposable receives after that is disposed at once.
     */
    override fun onCleared() {
        super.onCleared()
        //ViewModel销毁时会执行，同时取消所有异步任务
        mCompositeDisposable.dispose()
    }

    protected fun addDisposable(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    /**
     * setValue must run on the main thread, as in showSnackBar. The loading and navigation helpers
     * use postValue instead.
     */
    fun showToast(content: String) {
        ui.toastEvent.value = content
    }

    fun showSnackBar(content: String) {
        ui.snackBarEvent.value = content
    }


    /**
     * 关闭界面
     */
    fun finish() {
        // Void? events carry no payload. Only the firing matters to the observer.
        ui.finishEvent.call()
    }

    fun exit() {
        ui.exitEvent.call()
    }

    /**
     * 处理返回键
     */
    fun onBackPressed() {
        ui.onBackPressedEvent.call()
    }

    /**
     * 显示 loading 弹框
     */
    fun showLoading() {
        // postValue can be called from any thread but delivers later on the main thread. If
        // several posts happen before delivery, only the latest is seen.
        ui.showLoadingEvent.postValue("")
    }

    /**
     * 隐藏 loading 弹框
     */
    fun hideLoading() {
        ui.hideLoadingEvent.postValue("")
    }

    //订阅时显示 loading 弹框，结束时隐藏
    fun <T> tipDialog(): ObservableConverter<T, ObservableLife<T>> {
        return ObservableConverter {
            it.doOnSubscribe {
                showLoading()
            }.doFinally {
                hideLoading()
            }.lifeOnMain(this@BaseViewModel)
        }
    }

    //扩展RxJava_Observable
    fun <T> Observable<T>.asDialog(): ObservableLife<T> {
        // Member extension, usable only inside BaseViewModel subclasses, e.g.
        // source.asDialog().subscribe { }.
        return `as`(tipDialog())
    }

    /**
     * 跳入下级界面
     * @param path 页面path
     * @param finish 是否关闭当前界面
     */
    @JvmOverloads
    fun jumpActivity(path: String, finish: Boolean = false) {
        // Example: jumpActivity("/main/home", true) posts {path=/main/home, finish=true}. The
        // finish flag is only carried in the map, and acting on it is left to whoever observes
        // startActivityEvent.
        val params: MutableMap<String, Any?> = HashMap()
        params[ParameterField.PATH] = path
        params[ParameterField.FINISH] = finish
        ui.startActivityEvent.postValue(params)
    }


    /**
     * 跳转容器类
     * @param fragmentPath fragment的path
     * @param fragment fragment 使用此方式切换fragment，统一由一个容器Activity管理
     * @param bundle 数据
     */
    @JvmOverloads
    fun jumpContainerActivity(
        fragmentPath: String? = null,
        fragment: Class<*>? = null,
        bundle: Bundle? = null
    ) {
        // All three entries are written even when null. With only default arguments, the posted
        // map holds three keys with null values.
        val params: MutableMap<String, Any?> = HashMap()
        params[ParameterField.CANONICAL_NAME] = fragment
        params[ParameterField.CANONICAL_PATH] = fragmentPath
        params[ParameterField.BUNDLE] = bundle
        ui.startContainerActivityEvent.postValue(params)
    }


    /**
     * 自定义携带参数跳转页面
     *
     * @param path                  路由名
     * @param isCloseCurrentActivity 是否关闭当前页面 默认 false
     */
    @JvmOverloads
    fun withValueActivity(path: String?, isCloseCurrentActivity: Boolean = false): Postcard {
        // The finish event is emitted before the caller navigates with the returned Postcard, so
        // closing can begin before the next page starts.
        val postcard = ARouter.getInstance().build(path)
        if (isCloseCurrentActivity) {
            finish()
        }
        return postcard
    }

    /**
     * Public and inline with a reified T, so T::class.java is resolved at each call site for the
     * provider lookup.
     */
    inline fun <reified T : IProvider?> jumpService(): T {
        return ARouter.getInstance().navigation(T::class.java)
    }

    /**
     * Empty defaults, so subclasses override only what they need. Nothing in this class calls
     * them.
     */
    override fun registerLiveBus() {

    }

    override fun removeLiveBus() {

    }


}
