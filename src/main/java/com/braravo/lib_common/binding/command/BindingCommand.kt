/*
 * Wraps an optional action for layouts; execute runs it, or does nothing when the action is null.
 */
package com.braravo.lib_common.binding.command

/** What a bound view runs. */
fun interface BindingAction {
    fun call()
}

/**
 * A command a layout binds to a view (see binding.bindingadapter.view.ViewAdapter.onClickCommand).
 */
class BindingCommand<T>(private val execute: BindingAction?) {
    fun execute() {
        execute?.call()
    }
}
