/*
 * Renders order rows through two item providers and picks one per row from that row's itemType,
 * which depends on how many goods the order holds; the lifecycle owner is handed to the base
 * class.
 */
package com.cyvirio.green.chorus.ui.activity.orderService

import androidx.lifecycle.LifecycleOwner
import com.cyvirio.green.chorus.ui.activity.orderService.provider.OrderListItemProvider
import com.cyvirio.green.chorus.ui.activity.orderService.provider.OrderOneItemProvider
import com.braravo.lib_common.adapter.brvah.PageMultiProviderAdapterRxjava

class OrderServiceAdapter(lifecycleOwner: LifecycleOwner) :
    PageMultiProviderAdapterRxjava<OrderServiceEntity>(lifecycleOwner) {


    init {
        //一个订单一个商品
        addItemProvider(OrderOneItemProvider())
        //一个订单多个商品
        addItemProvider(OrderListItemProvider())

    }

    /**
     * Returns the entity's computed itemType: 1 when the order has more than one good, otherwise
     * 2.
     */
    override fun getItemType(data: List<OrderServiceEntity>, position: Int): Int {
        return data[position].itemType
    }
}
