/*
 * A screen contract plus a helper that finds a class's nearest superclass with type arguments.
 */
package com.braravo.lib_common.base

import com.braravo.lib_common.base.viewmodel.BaseViewModel
import java.lang.reflect.Type

/**
 * A screen with a view model: the binding variable the view model is handed to.
 */
interface IView<VM : BaseViewModel> {
    val initVariableId: Int
}

/**
 * The nearest generic superclass, whose type arguments name a screen's view model and binding: a screen that
 * extends a concrete one without type arguments reads its parent's.
 */
internal fun Class<*>.nearestGenericSuperclass(): Type? {
    var type = genericSuperclass
    // Climbs while the superclass has no type arguments: C extends A extends Base<VM, B> yields
    // Base<VM, B>, and reaching Object gives null.
    while (type is Class<*>) type = type.genericSuperclass
    return type
}
