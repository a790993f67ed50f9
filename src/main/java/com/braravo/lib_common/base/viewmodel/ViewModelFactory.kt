/*
 * Builds each requested ViewModel reflectively with its no-argument constructor, so classes
 * needing constructor arguments fail when created.
 */
package com.braravo.lib_common.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Description: 创建ViewModel的工厂
 */
class ViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.newInstance()
    }

}
