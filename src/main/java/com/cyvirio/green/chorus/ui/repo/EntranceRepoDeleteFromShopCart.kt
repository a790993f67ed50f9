/*
 * Suspending wrapper that passes gwcId to deleteFromShopCartApi and returns its Result unchanged.
 */
package com.cyvirio.green.chorus.ui.repo

/**
 * 删除购物车
 */
suspend fun deleteFromShopCart(gwcId: String): Result<String> {
    return deleteFromShopCartApi(gwcId)
}
