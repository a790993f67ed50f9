/*
 * A binding adapter that wires a view's click to a BindingCommand, either throttled or plain.
 */
package com.braravo.lib_common.binding.bindingadapter.view

import android.view.View
import com.braravo.lib_common.binding.command.BindingCommand
import com.braravo.data.onClick

object ViewAdapter {
    /** Binds a click to the command; throttled clicks ignore repeats within the interval onClick keeps. */
    @JvmStatic
    fun onClickCommand(view: View, clickCommand: BindingCommand<*>?, isThrottleFirst: Boolean) {
        // With no command, no listener is set and any existing one stays.
        if (clickCommand == null) return
        if (isThrottleFirst) view.onClick { clickCommand.execute() }
        else view.setOnClickListener { clickCommand.execute() }
    }
}
