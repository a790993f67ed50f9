/*
 * LiveEventBus payload reporting a success flag together with a message string.
 */
package com.cyvirio.green.chorus.ui.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class PayResultEvent(var success: Boolean, var msg: String) : LiveEvent
