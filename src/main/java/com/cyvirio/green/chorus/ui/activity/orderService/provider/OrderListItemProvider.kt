/*
 * Renders an order row of the LIST view type: a header with the order code above a nested vertical
 * list of the order's products. Each bind builds a fresh child adapter and layout manager, so a
 * recycled row never shows the previous order's products.
 */
package com.cyvirio.green.chorus.ui.activity.orderService.provider

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.ui.activity.orderService.OrderServiceEntity
import com.braravo.lib_common.ext.withValueActivity

class OrderListItemProvider : BaseItemProvider<OrderServiceEntity>() {
    override val itemViewType: Int = OrderServiceEntity.LIST
    override val layoutId: Int = R.layout.order_service_list_item

    override fun convert(helper: BaseViewHolder, item: OrderServiceEntity) {
        helper.setText(R.id.tvOrderNum, "订单编号: ${item.orderCode}")

        val rlvList = helper.getView<RecyclerView>(R.id.rlvList)
        val adapter = OrderListItemChildrenAdapter()
        val layoutManager = LinearLayoutManager(rlvList.context)
        rlvList.layoutManager = layoutManager
        rlvList.adapter = adapter
        rlvList.setHasFixedSize(true)
        adapter.setList(item.orderSpList)

        // The clicked position is ignored, so tapping any product opens the same detail screen
        // with the whole order passed under "entity".
        adapter.setOnItemClickListener { adapter, view, position ->
            withValueActivity("/Order/OrderServiceDetailActivity").withSerializable("entity", item).navigation()
        }

    }
}
