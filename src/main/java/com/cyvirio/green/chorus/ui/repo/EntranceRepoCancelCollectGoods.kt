/*
 * Suspending wrapper that passes spId to cancelCollectGoodsApi and returns its Result unchanged.
 */
package com.cyvirio.green.chorus.ui.repo

/**
 * 取消收藏
 */
suspend fun cancelCollectGoods(spId: String): Result<String> {
    return cancelCollectGoodsApi(spId)
}
