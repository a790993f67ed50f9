/*
 * Binds each HomeColumnEntity into a home_top_rlv_item row through data binding, giving the row a
 * background and matching shadow color from a four-color cycle keyed on position, and padding
 * sized by the name length.
 */
package com.cyvirio.green.chorus.ui.fragment.home

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.HomeTopRlvItemBinding
import com.braravo.lib_common.adapter.brvah.BaseAdapter

class HomeColumnAdapter :
    BaseAdapter<HomeColumnEntity, BaseDataBindingHolder<HomeTopRlvItemBinding>>(R.layout.home_top_rlv_item) {


    override fun convert(holder: BaseDataBindingHolder<HomeTopRlvItemBinding>, item: HomeColumnEntity) {
        holder.dataBinding?.apply {
            data = item
            // Position is shifted by one, so row 0 gets color_5dcc8f (1%4) and row 3 gets
            // color_ea7979 (4%4).
            layout.setShadowColor(ColorUtils.getColor(getBgColor(holder.layoutPosition+1)))
            // Names of four or more characters get 8dp padding, shorter ones 1dp.
            val padding = SizeUtils.dp2px(if (item.name.length >=4 ) 8f else 1f)
            layout.setPadding(padding, padding, padding, padding)
            layout.setBackgroundResource(getBgColor(holder.layoutPosition+1))
            executePendingBindings()
        }
    }

    private fun getBgColor(pos: Int): Int{
        return when(pos%4){
            0 -> R.color.color_ea7979
            1 -> R.color.color_5dcc8f
            2 -> R.color.color_50a6f5
            3 -> R.color.color_eca03e
            else -> R.color.color_5dcc8f
        }
    }

}
