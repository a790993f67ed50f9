/*
 * Binds each ShoppingCartEntity into a data-binding row of the confirm-order list, showing the
 * item's icon, its "格式" (format) label and its price. ShoppingCarConfirmOrderActivity supplies the
 * rows through setList.
 */
package com.cyvirio.green.chorus.ui.activity.order.shopcar

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.ShopcarConfirmOrderRlvItemBinding
import com.cyvirio.green.chorus.ui.fragment.shoppingcart.ShoppingCartEntity
import com.braravo.lib_common.adapter.brvah.BaseAdapter
import com.braravo.lib_common.helper.ImageLoaderHelper

class ShoppingCartConfirmAdapter : BaseAdapter<ShoppingCartEntity, BaseDataBindingHolder<ShopcarConfirmOrderRlvItemBinding>>(R.layout.shopcar_confirm_order_rlv_item) {

    override fun convert(holder: BaseDataBindingHolder<ShopcarConfirmOrderRlvItemBinding>, item: ShoppingCartEntity) {
        // If the holder has no binding, the row is left unfilled.
        holder.dataBinding?.run {
            data = item
            ImageLoaderHelper.getInstance().load(context, item.getGetIcon(), ivType)
            tvType.text = "格式: " + item.spGs
            // The price is shown as spPrice prefixed by whatever getRMB() returns.
            tvMoney.text = "${getRMB()}${item.spPrice}"

            // Applies the bindings now, so a recycled row does not briefly show the previous item
            // while scrolling.
            executePendingBindings()
        }
    }


}
