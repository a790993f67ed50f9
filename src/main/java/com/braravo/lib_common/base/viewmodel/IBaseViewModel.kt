/*
 * Contract pairing lifecycle-observer callbacks with hooks to register and later remove live-bus
 * subscriptions.
 */
package com.braravo.lib_common.base.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver

interface IBaseViewModel : DefaultLifecycleObserver {

    /**
     * 注册
     */
    fun registerLiveBus()

    /**
     * 移除
     */
    fun removeLiveBus()

}
