/*
 * Holds the splash state a welcome screen binds to: the advertising picture, the countdown text
 * and the skip button's visibility, which starts as GONE. Tapping skip goes to the main entrance
 * route through jumpActivity, passing true.
 */
package com.cyvirio.green.chorus.ui.viewmodel

import android.view.View
import com.braravo.lib_common.base.viewmodel.BaseViewModel
import com.braravo.lib_common.binding.command.BindingAction
import com.braravo.lib_common.binding.command.BindingCommand
import com.braravo.lib_common.event.SingleLiveEvent

/**
 * The welcome screen's own splash: an advertising picture, its countdown text and the skip button, which
 * stays hidden while there is nothing to skip.
 */
class WelcomeViewModel : BaseViewModel() {
    @JvmField
    val advertising = SingleLiveEvent<String>()

    @JvmField
    val countdown = SingleLiveEvent<String>()

    @JvmField
    val showSkip = SingleLiveEvent(View.GONE)

    @JvmField
    val skipOnClickCommand = BindingCommand<Any>(BindingAction { jumpActivity("/entrance/MainActivity", true) })
}
