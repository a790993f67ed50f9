/*
 * ARouter provider that forwards show and hide requests to LoadingPopup.
 */
package com.braravo.data.arouter.service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.braravo.data.loading.LoadingPopup

/**
 * 加载界面服务
 */
class LoadingService : IProvider {

    /**
     * 显示loading
     */
    fun showLoading(context: Context) {
        LoadingPopup.show(context)
    }

    /**
     * 隐藏loading
     */
    fun hideLoading(context: Context) {
        // The context is not used; hiding works without it.
        LoadingPopup.hide()
    }

    /**
     * No setup is needed when ARouter initializes the provider.
     */
    override fun init(context: Context) {

    }
}
