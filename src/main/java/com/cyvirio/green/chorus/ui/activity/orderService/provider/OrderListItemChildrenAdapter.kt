/*
 * Binds each OrderSp of one order into a product row showing the icon for its format, its name,
 * its format and its price.
 */
package com.cyvirio.green.chorus.ui.activity.orderService.provider

import android.widget.ImageView

import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.ui.activity.orderService.OrderSp
import com.braravo.lib_common.adapter.brvah.BaseAdapter
import com.braravo.lib_common.adapter.brvah.IViewHolder
import com.braravo.lib_common.helper.ImageLoaderHelper

class OrderListItemChildrenAdapter : BaseAdapter<OrderSp, IViewHolder>(R.layout.order_service_detail_rlv_item) {
    override fun convert(helper: IViewHolder, item: OrderSp) {
        ImageLoaderHelper.getInstance().load(context, item.getIcon, helper.getView<ImageView>(R.id.ivType))
        helper
                .setText(R.id.tvTitle, item.spName)
                .setText(R.id.tvType, "格式: ${item.spGs}")
                .setText(R.id.tvMoney, "¥${item.spPrice}")
    }
}
