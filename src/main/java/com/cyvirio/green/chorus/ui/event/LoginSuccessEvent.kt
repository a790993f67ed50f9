/*
 * LiveEventBus payload with one url that defaults to an empty string.
 */
package com.cyvirio.green.chorus.ui.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class LoginSuccessEvent(var url: String = ""): LiveEvent
