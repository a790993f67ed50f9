/*
 * LiveEventBus payload carrying a url, a name and an Int id.
 */
package com.cyvirio.green.chorus.ui.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class DownloadEvent(var url: String, var name: String, var id: Int) : LiveEvent
