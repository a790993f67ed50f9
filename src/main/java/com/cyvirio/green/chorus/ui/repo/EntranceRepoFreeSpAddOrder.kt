/*
 * Suspending wrapper that forwards spType and spId, in that order, to freeSpAddOrderApi and
 * returns its Result.
 */
package com.cyvirio.green.chorus.ui.repo

/**
 * 免费品种添加到订单
 */
suspend fun freeSpAddOrder(spType: String, spId: String): Result<String> {
    return freeSpAddOrderApi(spType, spId)
}
