/*
 * Passes orderId and payCode in that order to payOrderApi, returning its PayEntity Result
 * unchanged.
 */
package com.cyvirio.green.chorus.ui.repo

import com.cyvirio.green.chorus.ui.entity.PayEntity

suspend fun payOrder(orderId: String, payCode: String): Result<PayEntity> =
        payOrderApi(orderId, payCode)
