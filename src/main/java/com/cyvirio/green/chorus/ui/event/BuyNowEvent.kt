/*
 * LiveEventBus payload pairing a required id with a required data string.
 */
package com.cyvirio.green.chorus.ui.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class BuyNowEvent(var id: String, var dataJson: String) : LiveEvent
