/*
 * Suspending wrapper that passes gwcId to confirmOrderFromShopCartApi and returns its
 * ConfirmOrderSubmitEntity Result unchanged.
 */
package com.cyvirio.green.chorus.ui.repo

import com.cyvirio.green.chorus.ui.entity.ConfirmOrderSubmitEntity

/**
 * 从我的购物车中生成订单
 */
suspend fun confirmOrderFromShopCart(gwcId: String): Result<ConfirmOrderSubmitEntity> {
    return confirmOrderFromShopCartApi(gwcId)
}
