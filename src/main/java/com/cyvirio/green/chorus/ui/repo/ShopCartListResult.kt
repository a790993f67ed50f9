/*
 * Returns getShopCartListApi's paged Result directly, so success and failure both pass through
 * unchanged.
 */
package com.cyvirio.green.chorus.ui.repo

import com.cyvirio.green.chorus.ui.fragment.shoppingcart.ShoppingCartEntity
import com.braravo.network.entity.PageList

suspend fun shopCartListResult(): Result<PageList<ShoppingCartEntity>> = getShopCartListApi()
