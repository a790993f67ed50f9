/*
 * Draws each membership plan card by binding the item and choosing a highlighted or plain
 * background from isSelect. It then shows the plan's price and its struck-through original price.
 */
package com.cyvirio.green.chorus.ui.activity.member

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.OpenMemberRlvItemBinding
import com.braravo.lib_common.adapter.brvah.BaseAdapter

class OpenMemberAdapter : BaseAdapter<OpenMemberVipEntity, BaseDataBindingHolder<OpenMemberRlvItemBinding>>(R.layout.open_member_rlv_item) {

    override fun convert(holder: BaseDataBindingHolder<OpenMemberRlvItemBinding>, item: OpenMemberVipEntity) {
        holder.dataBinding?.run {
            data = item
            layout.setBackgroundResource(
                if (item.isSelect) R.drawable.bg_0e632b_line_0e632b_20
                else R.drawable.bg_0e632b_10_20
            )
            tvPrice.text = item.price.toString()
            tvOriginalPrice.text = item.price.toString()
            // SpanUtils sets the final text of this view: the old price inside a label, drawn with
            // a strikethrough.
            SpanUtils.with(tvOriginalPrice)
                .append("原价${item.priceOld}元")
                .setStrikethrough()
                .create()
            // Applies the binding now, so the recycled card shows this item at once.
            executePendingBindings()
        }
    }
}
