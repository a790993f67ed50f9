package com.braravo.lib_common.base

import com.braravo.lib_common.base.viewmodel.BaseViewModel

/**
 * A screen with a view model: the binding variable the view model is handed to.
 */
interface IView<VM : BaseViewModel> {
    val initVariableId: Int
}
