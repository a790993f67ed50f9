/*
 * LiveEventBus payload whose code may be null; msg defaults to empty.
 */
package com.cyvirio.green.chorus.ui.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class WechatLoginEvent(var code: String?, var msg: String = "") : LiveEvent
