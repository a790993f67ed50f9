package com.cyvirio.green.chorus.ui.activity.orderService.provider

import android.widget.ImageView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.ui.activity.orderService.OrderServiceEntity
import com.cyvirio.green.chorus.ui.activity.orderService.OrderSp
import com.braravo.lib_common.helper.ImageLoaderHelper

class OrderOneItemProvider : BaseItemProvider<OrderServiceEntity>() {
    override val itemViewType: Int = OrderServiceEntity.ONE
    override val layoutId: Int = R.layout.order_service_item

    override fun convert(helper: BaseViewHolder, item: OrderServiceEntity) {
        // Only the first product is shown in this single-item layout. With a null or empty list
        // a blank product fills the row, so a reused row keeps nothing of the order before.
        val orderSp = item.orderSpList?.firstOrNull() ?: OrderSp()

        ImageLoaderHelper.getInstance().load(context, orderSp.getIcon, helper.getView<ImageView>(R.id.ivType))
        helper.setText(R.id.tvOrderNum, "订单编号: ${item.orderCode}")
                .setText(R.id.tvTitle, orderSp.spName)
                .setText(R.id.tvType, "格式: ${orderSp.spGs}")
                .setText(R.id.tvMoney, "¥${orderSp.spPrice}")
                .setText(R.id.tv_status, if (item.orderPayStatus == "1") "已支付" else "未支付")
                .setTextColorRes(R.id.tv_status, if (item.orderPayStatus == "1") R.color.C1F8743 else R.color.CFE0000)
    }
}
