package com.cyvirio.green.chorus.ui.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Both fields have defaults, so ScanEvent() builds an event with empty data.
 */
data class ScanEvent(var data: String = "",
                     /**
                      * Kind of scan; -1 when not set
                      */
                     var type: Int = -1) : LiveEvent
