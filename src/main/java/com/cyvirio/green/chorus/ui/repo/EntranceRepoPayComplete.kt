/*
 * Forwards the orderId to payCompleteApi and returns its paged OrderServiceEntity Result
 * unchanged, adding no handling.
 */
package com.cyvirio.green.chorus.ui.repo

import com.cyvirio.green.chorus.ui.activity.orderService.OrderServiceEntity
import com.braravo.network.entity.PageList

suspend fun payComplete(orderId: String): Result<PageList<OrderServiceEntity>> =
        payCompleteApi(orderId)
