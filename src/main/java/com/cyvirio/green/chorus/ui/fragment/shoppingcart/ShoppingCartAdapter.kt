/*
 * Fills each cart row from a ShoppingCartEntity: selection mark from isSelect, format icon, format
 * label and price.
 */
package com.cyvirio.green.chorus.ui.fragment.shoppingcart

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.ShoppingCartRlvItemBinding
import com.braravo.lib_common.adapter.brvah.BaseAdapter
import com.braravo.lib_common.helper.ImageLoaderHelper

class ShoppingCartAdapter : BaseAdapter<ShoppingCartEntity, BaseDataBindingHolder<ShoppingCartRlvItemBinding>>(R.layout.shopping_cart_rlv_item) {


    init {
        // Taps on llSel arrive through the child-click listener rather than the item-click
        // listener.
        addChildClickViewIds(R.id.llSel)
    }

    override fun convert(holder: BaseDataBindingHolder<ShoppingCartRlvItemBinding>, item: ShoppingCartEntity) {
        holder.dataBinding?.apply {
            this.data = item
            ivSel.setImageResource(if (item.isSelect) R.drawable.ic_sel_green else R.drawable.ic_unselect_green)

            ImageLoaderHelper.getInstance().load(context, item.getGetIcon(), ivType)

            tvType.text = "格式: ${item.spGs}"

            tvMoney.text = getRMB() + item.spPrice

            // Applies the binding at once, so a recycled row does not briefly show the previous
            // item's data.
            executePendingBindings()
        }
    }
}
