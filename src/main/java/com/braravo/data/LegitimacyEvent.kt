/*
 * Event payload with one mutable date string, carried on LiveEventBus.
 */
package com.braravo.data

import com.jeremyliao.liveeventbus.core.LiveEvent

data class LegitimacyEvent(var date: String = "") : LiveEvent
