/*
 * Suspending wrapper that passes spId to collectGoodsApi and returns its Result unchanged.
 */
package com.cyvirio.green.chorus.ui.repo

/**
 * 收藏商品
 */
suspend fun collectGoods(spId: String): Result<String> {
    return collectGoodsApi(spId)
}
